// Stand-in for the JavaFX 1.x runtime, which no registry serves: a group draws nothing; it keeps its content.
package javafx.scene;

import com.sun.javafx.runtime.sequence.Sequence;

public class Group extends Node {
    public static int VOFF$content = Node.VCNT$();
    private static int VCNT$ = VOFF$content + 1;

    public Group(boolean dummy) {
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
