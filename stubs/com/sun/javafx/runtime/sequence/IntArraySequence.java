// Stand-in for the JavaFX 1.x runtime, which no registry serves: a sequence of Integer.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

public class IntArraySequence extends ObjectArraySequence<Integer> {
    public IntArraySequence() {
        super(TypeInfo.Integer);
    }

    public IntArraySequence(int capacity) {
        super(capacity, TypeInfo.Integer);
    }
}
