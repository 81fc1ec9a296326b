// Stand-in for the JavaFX 1.x runtime, which no registry serves: the codes of the keys that the game reads.
package javafx.scene.input;

/**
 * Only five codes exist here, while the real JavaFX 1.x KeyCode defines every key.
 */
public enum KeyCode {
    VK_LEFT, VK_RIGHT, VK_DOWN, VK_X, VK_Z
}
