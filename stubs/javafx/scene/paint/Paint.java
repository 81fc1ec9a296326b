// Stand-in for the JavaFX 1.x runtime, which no registry serves: what a shape is filled with.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;

public abstract class Paint extends FXBase implements FXObject {
    public Paint() {
    }

    public Paint(boolean dummy) {
        super(dummy);
    }
}
