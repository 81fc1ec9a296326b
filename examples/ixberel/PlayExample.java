package ixberel;

import com.sun.javafx.runtime.sequence.Sequence;

import javafx.animation.KeyFrame;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.text.Text;

/**
 * Does the host's part, which the JavaFX 1.x stand-in does not: starts the program, presses Start, sends a few
 * keys to the board, fires the key frame's action as the timeline would until pairs have landed, and prints
 * what the window would show.
 */
public class PlayExample {
    public static void main(String[] args) {
        Main.main(args);
        Sequence<? extends Node> content = Main.$stage.get$scene().get$content();
        ((Button) content.get(1)).get$action().invoke();
        KeyFrame keyFrame = Main.$timeline.get$keyFrames().get(0);
        KeyCode[][] keys = {{KeyCode.VK_LEFT, KeyCode.VK_LEFT}, {KeyCode.VK_X, KeyCode.VK_RIGHT},
            {KeyCode.VK_RIGHT, KeyCode.VK_RIGHT, KeyCode.VK_RIGHT}, {KeyCode.VK_Z}, {}, {KeyCode.VK_LEFT}};
        for (KeyCode[] pair : keys) {
            for (KeyCode code : pair) {
                KeyEvent event = new KeyEvent();
                event.set$code(code);
                Main.$board.get$onKeyPressed().invoke(event);
            }
            // A pair lands at the latest on the twelfth tick after its release.
            for (int tick = 0; tick < 12 && Main.$playing; tick++) {
                keyFrame.get$action().invoke();
            }
        }
        System.out.println(((Text) content.get(0)).get$content());
        System.out.println(((Text) content.get(2)).get$content());
        for (int y = 12; y >= 0; y--) {
            StringBuilder row = new StringBuilder();
            for (int x = 0; x < 6; x++) {
                int color = Main.$manager.elem$setPositions(x * 13 + y);
                row.append(color < 0 ? '.' : (char) ('0' + color));
            }
            System.out.println(row);
        }
    }
}
