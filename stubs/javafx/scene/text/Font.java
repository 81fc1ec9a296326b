// Stand-in for the JavaFX 1.x runtime, which no registry serves: a font's name and size; nothing is drawn with it.
package javafx.scene.text;

public class Font {
    private final String name;
    private final float size;

    private Font(String name, float size) {
        this.name = name;
        this.size = size;
    }

    public static Font font(String name, float size) {
        return new Font(name, size);
    }
}
