// Stand-in for the JavaFX 1.x runtime, which no registry serves: a sequence built by adding elements, then used as a value.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

import java.util.ArrayList;
import java.util.List;

public class ObjectArraySequence<T> implements Sequence<T> {
    private final List<T> items;

    public ObjectArraySequence(TypeInfo<T> typeInfo) {
        this(0, typeInfo);
    }

    public ObjectArraySequence(int capacity, TypeInfo<T> typeInfo) {
        items = new ArrayList<T>(capacity);
    }

    public void add(T value) {
        items.add(value);
    }

    public void addAll(Sequence<? extends T> values) {
        for (int i = 0; i < Sequences.size(values); i++) {
            items.add(values.get(i));
        }
    }

    public int size() {
        return items.size();
    }

    public T get(int pos) {
        return pos >= 0 && pos < items.size() ? items.get(pos) : null;
    }
}
