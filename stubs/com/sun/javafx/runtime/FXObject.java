// Stand-in for the JavaFX 1.x runtime, which no registry serves: what the runtime calls on any object of a compiled class.
package com.sun.javafx.runtime;

public interface FXObject {
    int count$();

    Object get$(int varNum);

    void seq$(int varNum, Object value);

    Object elem$(int varNum, int pos);

    int size$(int varNum);

    void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase);

    boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase);
}
