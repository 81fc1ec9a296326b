// Stand-in for the JavaFX 1.x runtime, which no registry serves: a text draws nothing; its vars keep their values and flags.
package javafx.scene.text;

import javafx.scene.shape.Shape;

public class Text extends Shape {
    public static int VOFF$font = Shape.VCNT$();
    public static int VOFF$x = VOFF$font + 1;
    public static int VOFF$y = VOFF$x + 1;
    public static int VOFF$content = VOFF$y + 1;
    private static int VCNT$ = VOFF$content + 1;
    public Font $font;
    public float $x;
    public float $y;
    public String $content = "";
    public short VFLG$y = 1;
    public short VFLG$content = 1;

    public Text(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public int count$() {
        return VCNT$;
    }

    public Font set$font(Font value) {
        return $font = value;
    }

    public float set$x(float value) {
        return $x = value;
    }

    public float get$y() {
        return $y;
    }

    public float set$y(float value) {
        return $y = value;
    }

    public void invalidate$y(int phase) {
        VFLG$y = invalidateFlags$(VFLG$y, phase, VOFF$y);
    }

    public void onReplace$y(float oldValue, float newValue) {
    }

    public String get$content() {
        return $content;
    }

    public String set$content(String value) {
        return $content = value;
    }

    public void invalidate$content(int phase) {
        VFLG$content = invalidateFlags$(VFLG$content, phase, VOFF$content);
    }

    public void onReplace$content(String oldValue, String newValue) {
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$y) {
            return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
        }
        if (varNum == VOFF$content) {
            return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
        }
        return super.varChangeBits$(varNum, clearBits, setBits);
    }
}
