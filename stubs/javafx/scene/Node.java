// Stand-in for the JavaFX 1.x runtime, which no registry serves: a node draws nothing; its vars keep their values and flags.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;

import javafx.scene.input.KeyEvent;

public class Node extends FXBase implements FXObject {
    public static int VOFF$translateX = 0;
    public static int VOFF$translateY = VOFF$translateX + 1;
    public static int VOFF$onKeyPressed = VOFF$translateY + 1;
    private static int VCNT$ = VOFF$onKeyPressed + 1;
    public float $translateX;
    public float $translateY;
    public short VFLG$translateY = 1;
    public Function1<Void, ? super KeyEvent> $onKeyPressed;

    public Node(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public int count$() {
        return VCNT$;
    }

    public float set$translateX(float value) {
        return $translateX = value;
    }

    public float get$translateY() {
        return $translateY;
    }

    public void invalidate$translateY(int phase) {
        VFLG$translateY = invalidateFlags$(VFLG$translateY, phase, VOFF$translateY);
    }

    public void onReplace$translateY(float oldValue, float newValue) {
    }

    public Function1<Void, ? super KeyEvent> get$onKeyPressed() {
        return $onKeyPressed;
    }

    public Function1<Void, ? super KeyEvent> set$onKeyPressed(Function1<Void, ? super KeyEvent> value) {
        return $onKeyPressed = value;
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$translateY) {
            return VFLG$translateY = (short) (VFLG$translateY & ~clearBits | setBits);
        }
        return super.varChangeBits$(varNum, clearBits, setBits);
    }
}
