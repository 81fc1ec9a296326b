// Stand-in for the JavaFX 1.x runtime, which no registry serves: a read-only sequence; an index out of range reads as the default value.
package com.sun.javafx.runtime.sequence;

public interface Sequence<T> {
    int size();

    T get(int pos);

    default int getAsInt(int pos) {
        Object value = get(pos);
        return value == null ? 0 : ((Number) value).intValue();
    }
}
