// Stand-in for the JavaFX 1.x runtime, which no registry serves: a radial gradient: its centre and stops.
package javafx.scene.paint;

import com.sun.javafx.runtime.sequence.Sequence;

public class RadialGradient extends Paint {
    public static int VOFF$centerX = 0;
    public static int VOFF$centerY = VOFF$centerX + 1;
    public static int VOFF$stops = VOFF$centerY + 1;
    private static int VCNT$ = VOFF$stops + 1;
    public float $centerX;
    public float $centerY;

    public RadialGradient(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public int count$() {
        return VCNT$;
    }

    public float set$centerX(float value) {
        return $centerX = value;
    }

    public float set$centerY(float value) {
        return $centerY = value;
    }

    public Stop elem$stops(int pos) {
        return (Stop) ((Sequence<?>) get$(VOFF$stops)).get(pos);
    }
}
