// Stand-in for the JavaFX 1.x runtime, which no registry serves: value equality as compiled scripts compare.
package com.sun.javafx.runtime;

public final class Checks {
    private Checks() {
    }

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
