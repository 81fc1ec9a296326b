// Stand-in for the JavaFX 1.x runtime, which no registry serves: a circle draws nothing; it keeps its centre and radius.
package javafx.scene.shape;

public class Circle extends Shape {
    public static int VOFF$centerX = Shape.VCNT$();
    public static int VOFF$centerY = VOFF$centerX + 1;
    public static int VOFF$radius = VOFF$centerY + 1;
    private static int VCNT$ = VOFF$radius + 1;
    public float $centerX;
    public float $centerY;
    public float $radius;

    public Circle(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VCNT$;
    }

    public int count$() {
        return VCNT$;
    }

    public float get$centerX() {
        return $centerX;
    }

    public float set$centerX(float value) {
        return $centerX = value;
    }

    public float get$centerY() {
        return $centerY;
    }

    public float set$centerY(float value) {
        return $centerY = value;
    }

    public float get$radius() {
        return $radius;
    }

    public float set$radius(float value) {
        return $radius = value;
    }
}
