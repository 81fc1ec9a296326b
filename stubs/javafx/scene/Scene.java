// Stand-in for the JavaFX 1.x runtime, which no registry serves: a scene draws nothing; it keeps its content.
package javafx.scene;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;

public class Scene extends FXBase implements FXObject {
    public static int VOFF$content = 0;
    private static int VCNT$ = VOFF$content + 1;

    public Scene(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public int count$() {
        return VCNT$;
    }

    @SuppressWarnings("unchecked")
    public Sequence<? extends Node> get$content() {
        return (Sequence<? extends Node>) get$(VOFF$content);
    }
}
