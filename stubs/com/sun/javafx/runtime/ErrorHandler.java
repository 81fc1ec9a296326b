// Stand-in for the JavaFX 1.x runtime, which no registry serves: reports an exception thrown inside a bound expression; the bound var then takes its default.
package com.sun.javafx.runtime;

public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void bindException(RuntimeException e) {
        System.err.println("Exception in a bound expression: " + e);
    }
}
