// Stand-in for the JavaFX 1.x runtime, which no registry serves: the element type of a sequence and its empty sequence.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

public final class TypeInfo<T> {
    public static final TypeInfo<java.lang.Integer> Integer = new TypeInfo<java.lang.Integer>();
    private static final TypeInfo<Object> OBJECT = new TypeInfo<Object>();

    public final Sequence<? extends T> emptySequence = new ObjectArraySequence<T>(this);

    @SuppressWarnings("unchecked")
    public static <T> TypeInfo<T> getTypeInfo() {
        return (TypeInfo<T>) OBJECT;
    }
}
