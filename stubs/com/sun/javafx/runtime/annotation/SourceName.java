// Stand-in for the JavaFX 1.x runtime, which no registry serves: the name a var has in the script source; nothing reads it.
package com.sun.javafx.runtime.annotation;

public @interface SourceName {
    String value();
}
