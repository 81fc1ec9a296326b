// Stand-in for the JavaFX 1.x runtime, which no registry serves: a sequence that reads a sequence var of an object.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

public class SequenceRef<T> implements Sequence<T> {
    private final FXObject instance;
    private final int varNum;

    public SequenceRef(TypeInfo<T> typeInfo, FXObject instance, int varNum) {
        this.instance = instance;
        this.varNum = varNum;
    }

    public int size() {
        return instance.size$(varNum);
    }

    @SuppressWarnings("unchecked")
    public T get(int pos) {
        return (T) instance.elem$(varNum, pos);
    }
}
