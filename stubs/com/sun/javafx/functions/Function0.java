// Stand-in for the JavaFX 1.x runtime, which no registry serves: a function value with no argument, such as an action.
package com.sun.javafx.functions;

public interface Function0<R> {
    R invoke();
}
