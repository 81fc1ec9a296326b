// Stand-in for the JavaFX 1.x runtime, which no registry serves: the sequence operations of compiled code.
// On a plain sequence each returns a new sequence and leaves the old one as it was; on a var of an
// object each stores the new sequence through seq$ and invalidates the replaced slice in two phases.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

public final class Sequences {
    private Sequences() {
    }

    public static <T> Sequence<T> incrementSharing(Sequence<T> seq) {
        return seq;
    }

    public static int size(Sequence<?> seq) {
        return seq == null ? 0 : seq.size();
    }

    @SuppressWarnings("unchecked")
    public static <T> Sequence<T> set(Sequence<? extends T> oldValue, Sequence<? extends T> newValue) {
        return (Sequence<T>) newValue;
    }

    @SuppressWarnings("unchecked")
    public static <T> Sequence<T> set(Sequence<? extends T> seq, T value, int pos) {
        return pos >= 0 && pos < size(seq) ? spliced(seq, single(value), pos, pos + 1) : (Sequence<T>) seq;
    }

    public static <T> Sequence<T> insert(Sequence<? extends T> seq, T value) {
        return spliced(seq, single(value), size(seq), size(seq));
    }

    public static void set(FXObject instance, int varNum, Sequence<?> value) {
        replaceSlice(instance, varNum, value, 0, size((Sequence<?>) instance.get$(varNum)));
    }

    public static void set(FXObject instance, int varNum, Object value, int pos) {
        if (pos >= 0 && pos < size((Sequence<?>) instance.get$(varNum))) {
            replaceSlice(instance, varNum, single(value), pos, pos + 1);
        }
    }

    public static void insert(FXObject instance, int varNum, Object value) {
        int end = size((Sequence<?>) instance.get$(varNum));
        replaceSlice(instance, varNum, single(value), end, end);
    }

    public static void insertBefore(FXObject instance, int varNum, Object value, int pos) {
        replaceSlice(instance, varNum, single(value), pos, pos);
    }

    public static void replaceSlice(FXObject instance, int varNum, Sequence<?> values, int startPos, int endPos) {
        instance.seq$(varNum, spliced((Sequence<?>) instance.get$(varNum), values, startPos, endPos));
        instance.invalidate$(varNum, startPos, endPos, size(values), 65);
        instance.invalidate$(varNum, startPos, endPos, size(values), 92);
    }

    // seq with the elements from startPos up to endPos (not included) replaced by values.
    private static <T> Sequence<T> spliced(Sequence<? extends T> seq, Sequence<? extends T> values, int startPos, int endPos) {
        ObjectArraySequence<T> result = new ObjectArraySequence<T>(TypeInfo.<T>getTypeInfo());
        for (int i = 0; i < startPos && i < size(seq); i++) {
            result.add(seq.get(i));
        }
        result.addAll(values);
        for (int i = Math.max(endPos, 0); i < size(seq); i++) {
            result.add(seq.get(i));
        }
        return result;
    }

    private static <T> Sequence<T> single(T value) {
        ObjectArraySequence<T> result = new ObjectArraySequence<T>(TypeInfo.<T>getTypeInfo());
        result.add(value);
        return result;
    }
}
