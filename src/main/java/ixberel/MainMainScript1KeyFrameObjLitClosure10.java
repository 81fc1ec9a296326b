/*
 * Gives a KeyFrame whose time is a Duration read from Main.get$$time$ol$12() and recomputed after
 * the Main script object reports a change. DCNT$ places one dependency slot after KeyFrame's
 * slots. initVars$ registers that slot, and update$ maps it to invalidate$time. get$time, set$time
 * and applyDefaults$ all read and rewrite the flag word VFLG$time.
 */
package ixberel;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.animation.KeyFrame;
import javafx.lang.Duration;

/**
 * KeyFrame literal of the Main script whose time is bound to a script-level expression.
 */
@ScriptPrivate
final class MainMainScript1KeyFrameObjLitClosure10 extends KeyFrame implements FXObject {

    private static int depCount = -1;

    public static int depMainTime12;

    final Main.Main$Script owner;

    public Duration get$time() {
        if ((VFLG$time & 0x18) == 0) {
            VFLG$time |= 0x400;
        } else if ((VFLG$time & 0x104) == 260) {
            final int flags$ = VFLG$time;
            // While the expression runs, 0x18 stays clear, so a nested get$time returns the stored
            // value.
            VFLG$time = (short) (VFLG$time & ~0x18 | 0);
            Duration $value$;
            try {
                $value$ = Main.get$$time$ol$12();
            } catch (final RuntimeException $e$) {
                ErrorHandler.bindException($e$);
                // A RuntimeException is handed to ErrorHandler.bindException and time falls back
                // to Duration.$ZERO.
                $value$ = Duration.$ZERO;
            }
            VFLG$time |= 0x200;
            if ((VFLG$time & 5) == 4) {
                VFLG$time = (short) flags$;
                return $value$;
            }
            final Duration oldValue$ = $time;
            VFLG$time = (short) (VFLG$time & ~7 | 0x19);
            // Durations are compared with Checks.equals, so an equal but distinct Duration does
            // not fire onReplace$time after the first evaluation.
            if (!Checks.equals(oldValue$, $value$) || ((flags$ & 0x10)) == 0) {
                $time = $value$;
                onReplace$time(oldValue$, $value$);
            }
        }
        return $time;
    }

    @Override
    public Duration set$time(final Duration $value) {
        restrictSet$(VFLG$time);
        VFLG$time |= 0x200;
        final Duration oldValue$ = $time;
        final int flags$ = VFLG$time;
        VFLG$time |= 0x18;
        // Replacement invalidates dependents in phase 97, stores the value, then invalidates in
        // phase 94 before onReplace$time.
        if (!Checks.equals(oldValue$, $value) || ((flags$ & 0x10)) == 0) {
            invalidate$time(97);
            $time = $value;
            invalidate$time(94);
            onReplace$time(oldValue$, $value);
        }
        // Clears the low three bits and sets 0x1 whether or not the value changed.
        VFLG$time = (short) (VFLG$time & ~7 | 1);
        return $time;
    }

    @Override
    public void applyDefaults$(final int varNum$) {
        // Only time is handled here; other variables that pass varTestBits$ go to KeyFrame.
        if (varTestBits$(varNum$, 56, 8)) {
            if (KeyFrame.VOFF$time == varNum$) {
                invalidate$time(65);
                invalidate$time(92);
                if ((VFLG$time & 0x440) != 0) {
                    get$time();
                }
            } else {
                super.applyDefaults$(varNum$);
            }
            return;
        }
    }

    @Override
    public void initVars$() {
        super.initVars$();
        FXBase.addDependent$(Main.$script$ixberel$Main$, 34, this, depMainTime12);
    }

    public static int DCNT$() {
        if (depCount == -1) {
            // Example: if KeyFrame.DCNT$() is 12, time uses slot 12 and depCount becomes 13.
            depMainTime12 = KeyFrame.DCNT$();
            depCount = depMainTime12 + 1;
        }
        return depCount;
    }

    @Override
    public boolean update$(final FXObject instance$, final int depNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        switch (depNum$ - depCount) {
            case -1:
                // Only a notice from the Main script object invalidates time, with the caller's
                // phase.
                if (instance$ == Main.$script$ixberel$Main$) {
                    invalidate$time(phase$);
                    return true;
                }
                return false;
            default:
                return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
        }
    }

    public MainMainScript1KeyFrameObjLitClosure10(final Main.Main$Script owner$) {
        this(owner$, false);
        initialize$(false);
    }

    public MainMainScript1KeyFrameObjLitClosure10(final Main.Main$Script owner$, final boolean init$) {
        super(init$);
        owner = owner$;
        DCNT$();
        // Keeps bit 0x40 of the inherited flags and sets 0x200, 0x100 and 0x1.
        VFLG$time = (short) (VFLG$time & 0x40 | 0x301);
    }
}
