// Stand-in for the JavaFX 1.x runtime, which no registry serves: a timeline keeps its key frames and only records whether it runs; it fires nothing by itself.
package javafx.animation;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;

public class Timeline extends FXBase implements FXObject {
    public static int VOFF$repeatCount = 0;
    public static int VOFF$keyFrames = VOFF$repeatCount + 1;
    private static int VCNT$ = VOFF$keyFrames + 1;
    public float $repeatCount = 1.0f;
    private boolean running;

    public Timeline(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public int count$() {
        return VCNT$;
    }

    public static float get$INDEFINITE() {
        return -1.0f;
    }

    public float set$repeatCount(float value) {
        return $repeatCount = value;
    }

    @SuppressWarnings("unchecked")
    public Sequence<? extends KeyFrame> get$keyFrames() {
        return (Sequence<? extends KeyFrame>) get$(VOFF$keyFrames);
    }

    public boolean get$running() {
        return running;
    }

    public void playFromStart() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
