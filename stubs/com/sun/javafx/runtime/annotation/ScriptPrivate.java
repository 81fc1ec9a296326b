// Stand-in for the JavaFX 1.x runtime, which no registry serves: marks a member as the compiler did; nothing reads it.
package com.sun.javafx.runtime.annotation;

public @interface ScriptPrivate {
}
