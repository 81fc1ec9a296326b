// Stand-in for the JavaFX 1.x runtime, which no registry serves: a stage opens no window; it keeps its title, size and scene.
package javafx.stage;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;

import javafx.scene.Scene;

public class Stage extends FXBase implements FXObject {
    public static int VOFF$title = 0;
    public static int VOFF$width = VOFF$title + 1;
    public static int VOFF$height = VOFF$width + 1;
    public static int VOFF$scene = VOFF$height + 1;
    private static int VCNT$ = VOFF$scene + 1;
    public String $title = "";
    public float $width;
    public float $height;
    public Scene $scene;

    public Stage(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public int count$() {
        return VCNT$;
    }

    public String set$title(String value) {
        return $title = value;
    }

    public float get$width() {
        return $width;
    }

    public float set$width(float value) {
        return $width = value;
    }

    public float get$height() {
        return $height;
    }

    public float set$height(float value) {
        return $height = value;
    }

    public Scene get$scene() {
        return $scene;
    }

    public Scene set$scene(Scene value) {
        return $scene = value;
    }
}
