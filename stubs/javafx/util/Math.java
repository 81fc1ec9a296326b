// Stand-in for the JavaFX 1.x runtime, which no registry serves: the script functions of javafx.util.Math that the game calls.
package javafx.util;

public final class Math {
    private Math() {
    }

    public static double random() {
        return java.lang.Math.random();
    }
}
