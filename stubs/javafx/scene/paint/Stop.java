// Stand-in for the JavaFX 1.x runtime, which no registry serves: a stop of a gradient: its offset and colour.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;

public class Stop extends FXBase implements FXObject {
    public static int VOFF$offset = 0;
    public static int VOFF$color = VOFF$offset + 1;
    private static int VCNT$ = VOFF$color + 1;
    public float $offset;
    public Color $color;

    public Stop(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public int count$() {
        return VCNT$;
    }

    public float set$offset(float value) {
        return $offset = value;
    }

    public Color get$color() {
        return $color;
    }

    public Color set$color(Color value) {
        return $color = value;
    }
}
