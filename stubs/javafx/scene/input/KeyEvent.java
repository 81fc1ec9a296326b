// Stand-in for the JavaFX 1.x runtime, which no registry serves: a key event and the code of its key; whoever plays the host makes it.
package javafx.scene.input;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;

public class KeyEvent extends FXBase implements FXObject {
    public static int VOFF$code = 0;
    private static int VCNT$ = VOFF$code + 1;
    public KeyCode $code;

    public KeyEvent() {
        this(false);
        initialize$(true);
    }

    public KeyEvent(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public int count$() {
        return VCNT$;
    }

    public KeyCode get$code() {
        return $code;
    }

    public KeyCode set$code(KeyCode value) {
        return $code = value;
    }
}
