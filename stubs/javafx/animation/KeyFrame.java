// Stand-in for the JavaFX 1.x runtime, which no registry serves: a key frame keeps its time and action; whoever plays the host fires the action.
package javafx.animation;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;

import javafx.lang.Duration;

public class KeyFrame extends FXBase implements FXObject {
    public static int VOFF$time = 0;
    public static int VOFF$action = VOFF$time + 1;
    private static int VCNT$ = VOFF$action + 1;
    public Duration $time = Duration.$ZERO;
    public short VFLG$time = 1;
    public Function0<Void> $action;

    public KeyFrame(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public int count$() {
        return VCNT$;
    }

    public Duration get$time() {
        return $time;
    }

    /**
     * Only stores the value, with no flag change or dependent notice, unlike compiled JavaFX 1.x
     * setters, which invalidate the var.
     */
    public Duration set$time(Duration value) {
        return $time = value;
    }

    public void invalidate$time(int phase) {
        VFLG$time = invalidateFlags$(VFLG$time, phase, VOFF$time);
    }

    public void onReplace$time(Duration oldValue, Duration newValue) {
    }

    public Function0<Void> get$action() {
        return $action;
    }

    public Function0<Void> set$action(Function0<Void> value) {
        return $action = value;
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$time) {
            return VFLG$time = (short) (VFLG$time & ~clearBits | setBits);
        }
        return super.varChangeBits$(varNum, clearBits, setBits);
    }
}
