// Stand-in for the JavaFX 1.x runtime, which no registry serves: a colour, equal to any colour of the same components.
package javafx.scene.paint;

public class Color extends Paint {
    private static final Color WHITE = new Color(255, 255, 255, 1.0f);
    private static final Color BLACK = new Color(0, 0, 0, 1.0f);
    private static final Color RED = new Color(255, 0, 0, 1.0f);
    private static final Color GREEN = new Color(0, 128, 0, 1.0f);
    private static final Color SKYBLUE = new Color(135, 206, 235, 1.0f);
    private static final Color YELLOW = new Color(255, 255, 0, 1.0f);
    private static final Color PURPLE = new Color(128, 0, 128, 1.0f);
    private final int red;
    private final int green;
    private final int blue;
    private final float opacity;

    private Color(int red, int green, int blue, float opacity) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.opacity = opacity;
    }

    public static Color rgb(int red, int green, int blue, float opacity) {
        return new Color(red, green, blue, opacity);
    }

    public static Color get$WHITE() {
        return WHITE;
    }

    public static Color get$BLACK() {
        return BLACK;
    }

    public static Color get$RED() {
        return RED;
    }

    public static Color get$GREEN() {
        return GREEN;
    }

    public static Color get$SKYBLUE() {
        return SKYBLUE;
    }

    public static Color get$YELLOW() {
        return YELLOW;
    }

    public static Color get$PURPLE() {
        return PURPLE;
    }

    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).red == red && ((Color) other).green == green
                && ((Color) other).blue == blue && ((Color) other).opacity == opacity;
    }

    public int hashCode() {
        return ((red * 256 + green) * 256 + blue) * 31 + Float.hashCode(opacity);
    }
}
