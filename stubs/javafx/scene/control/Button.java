// Stand-in for the JavaFX 1.x runtime, which no registry serves: a button draws nothing and takes no click; whoever plays the host calls its action.
package javafx.scene.control;

import com.sun.javafx.functions.Function0;

import javafx.scene.Node;

public class Button extends Node {
    public static int VOFF$text = Node.VCNT$();
    public static int VOFF$action = VOFF$text + 1;
    private static int VCNT$ = VOFF$action + 1;
    public String $text = "";
    public Function0<Void> $action;

    public Button(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public int count$() {
        return VCNT$;
    }

    public String set$text(String value) {
        return $text = value;
    }

    public Function0<Void> get$action() {
        return $action;
    }

    public Function0<Void> set$action(Function0<Void> value) {
        return $action = value;
    }
}
