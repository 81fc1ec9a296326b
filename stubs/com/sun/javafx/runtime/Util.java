// Stand-in for the JavaFX 1.x runtime, which no registry serves: conversions of boxed values.
package com.sun.javafx.runtime;

public final class Util {
    private Util() {
    }

    public static int objectToInt(Object value) {
        return value == null ? 0 : ((Number) value).intValue();
    }
}
