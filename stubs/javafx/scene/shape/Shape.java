// Stand-in for the JavaFX 1.x runtime, which no registry serves: a shape draws nothing; its fill keeps its value and flags.
package javafx.scene.shape;

import javafx.scene.Node;
import javafx.scene.paint.Paint;

public abstract class Shape extends Node {
    public static int VOFF$fill = Node.VCNT$();
    private static int VCNT$ = VOFF$fill + 1;
    public Paint $fill;
    public short VFLG$fill = 1;

    public Shape(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public int count$() {
        return VCNT$;
    }

    public Paint get$fill() {
        return $fill;
    }

    public Paint set$fill(Paint value) {
        return $fill = value;
    }

    public void invalidate$fill(int phase) {
        VFLG$fill = invalidateFlags$(VFLG$fill, phase, VOFF$fill);
    }

    public void onReplace$fill(Paint oldValue, Paint newValue) {
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$fill) {
            return VFLG$fill = (short) (VFLG$fill & ~clearBits | setBits);
        }
        return super.varChangeBits$(varNum, clearBits, setBits);
    }
}
