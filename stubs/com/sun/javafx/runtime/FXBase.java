// Stand-in for the JavaFX 1.x runtime, which no registry serves: the base of every compiled class.
// It keeps the var flags (and the sequence vars a class keeps no field for), runs an object's
// initialisation and hands var changes on to the dependents.
// Flag bits, as compiled code reads them: 7 the state (1 valid, 4 invalid, 2 being invalidated),
// 8 init pending, 0x10 init ready, 0x100 bound. Phases: 97 and 94 from a setter, 65 and 92 to dependents.
package com.sun.javafx.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FXBase implements FXObject {
    // The flags of the vars that a class keeps no VFLG$ field for.
    private short[] flags$;
    // The values of the sequence vars that a class keeps no field for.
    private final Map<Integer, Object> values$ = new HashMap<Integer, Object>();
    // Each entry: the var number, the dependent and its dependency number.
    private final List<Object[]> dependents$ = new ArrayList<Object[]>();

    public FXBase() {
    }

    public FXBase(boolean dummy) {
    }

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public static int DCNT$() {
        return 0;
    }

    public static short[] makeInitMap$(int count, int[] varNums) {
        short[] map = new short[count];
        for (int i = 0; i < varNums.length; i++) {
            map[varNums[i]] = (short) (i + 1);
        }
        return map;
    }

    public void initialize$(boolean applyDefaults) {
        initVars$();
        int count = count$();
        for (int i = 0; i < count; i++) {
            varChangeBits$(i, 0, 8);
            applyDefaults$(i);
        }
        complete$();
    }

    public void initVars$() {
    }

    public void applyDefaults$(int varNum) {
    }

    public void complete$() {
        int count = count$();
        for (int i = 0; i < count; i++) {
            varChangeBits$(i, 0, 0x18);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (flags$ == null) {
            flags$ = new short[count$()];
        }
        return flags$[varNum] = (short) (flags$[varNum] & ~clearBits | setBits);
    }

    public boolean varTestBits$(int varNum, int maskBits, int testBits) {
        return (varChangeBits$(varNum, 0, 0) & maskBits) == testBits;
    }

    // The state change of invalidate$x(phase) for a var whose flags are varFlags: notifies the dependents
    // of each of varNums when the var changes state, and returns its new flags.
    public short invalidateFlags$(short varFlags, int phase, int... varNums) {
        int state = varFlags & 7;
        if ((state & phase) != state) {
            return varFlags;
        }
        for (int varNum : varNums) {
            notifyDependents$(varNum, phase & ~0x22);
        }
        return (short) (varFlags & ~7 | phase >> 4);
    }

    public void restrictSet$(int varFlags) {
        if ((varFlags & 0x100) != 0) {
            throw new IllegalStateException("cannot assign to a bound variable");
        }
    }

    public static void addDependent$(FXObject source, int varNum, FXObject dependent, int depNum) {
        ((FXBase) source).dependents$.add(new Object[]{varNum, dependent, depNum});
    }

    public void notifyDependents$(int varNum, int phase) {
        notifyDependents$(varNum, -1, -1, -1, phase);
    }

    public void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase) {
        for (int i = 0; i < dependents$.size(); i++) {
            Object[] dep = dependents$.get(i);
            if ((Integer) dep[0] == varNum) {
                ((FXObject) dep[1]).update$(this, (Integer) dep[2], startPos, endPos, newLength, phase);
            }
        }
    }

    public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    public Object get$(int varNum) {
        return values$.get(varNum);
    }

    public void set$(int varNum, Object value) {
    }

    public void seq$(int varNum, Object value) {
        values$.put(varNum, value);
    }

    public Object elem$(int varNum, int pos) {
        return null;
    }

    public int getAsInt$(int varNum, int pos) {
        return Util.objectToInt(elem$(varNum, pos));
    }

    public int size$(int varNum) {
        return 0;
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        notifyDependents$(varNum, startPos, endPos, newLength, phase);
    }
}
