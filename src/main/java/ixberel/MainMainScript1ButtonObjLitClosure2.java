/*
 * Gives a Button whose translateY comes from Main.get$$translateY$ol$8() rather than being stored
 * once. DCNT$ reserves one dependency slot after Button's own slots. The constructor fixes that
 * slot, and initVars$ registers it with the Main script object. update$ turns a notice on that
 * slot into invalidate$translateY, and get$translateY recomputes when the flag word
 * VFLG$translateY calls for it.
 */
package ixberel;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.Node;
import javafx.scene.control.Button;

/**
 * Button literal of the Main script whose translateY is bound to a script-level expression.
 */
@ScriptPrivate
final class MainMainScript1ButtonObjLitClosure2 extends Button implements FXObject {

    private static int depCount = -1;

    public static int depMainTranslateY8;

    final Main.Main$Script owner;

    static {
        // Runs once at class load, building the shared init map from VCNT$() and the offsets of
        // text, translateX and action.
        Main.MAP$Button$ObjLit$2 = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$text, VOFF$translateX, VOFF$action});
    }

    public float get$translateY() {
        if ((VFLG$translateY & 0x18) == 0) {
            VFLG$translateY |= 0x400;
        } else if ((VFLG$translateY & 0x104) == 260) {
            final int flags$ = VFLG$translateY;
            // Clearing 0x18 while the expression runs sends a reentrant get$translateY into the
            // first branch instead of recomputing again.
            VFLG$translateY = (short) (VFLG$translateY & ~0x18 | 0);
            float $value$;
            try {
                $value$ = Main.get$$translateY$ol$8();
            } catch (final RuntimeException $e$) {
                ErrorHandler.bindException($e$);
                $value$ = (float) 0.0;
            }
            VFLG$translateY |= 0x200;
            // Bit 0x4 set with bit 0x1 clear restores the saved flags and returns the fresh value
            // without storing it.
            if ((VFLG$translateY & 5) == 4) {
                VFLG$translateY = (short) flags$;
                return $value$;
            }
            final float oldValue$ = $translateY;
            VFLG$translateY = (short) (VFLG$translateY & ~7 | 0x19);
            // Fires onReplace$translateY on a change, or when flags$ lacked 0x10, so the first
            // evaluation always fires.
            if (oldValue$ != $value$ || ((flags$ & 0x10)) == 0) {
                $translateY = $value$;
                onReplace$translateY(oldValue$, $value$);
            }
        }
        return $translateY;
    }

    public float set$translateY(final float $value) {
        restrictSet$(VFLG$translateY);
        VFLG$translateY |= 0x200;
        final float oldValue$ = $translateY;
        final int flags$ = VFLG$translateY;
        VFLG$translateY |= 0x18;
        if (oldValue$ != $value || ((flags$ & 0x10)) == 0) {
            // Dependents are invalidated in phase 97 before the store and in phase 94 after it.
            invalidate$translateY(97);
            $translateY = $value;
            invalidate$translateY(94);
            onReplace$translateY(oldValue$, $value);
        }
        VFLG$translateY = (short) (VFLG$translateY & ~7 | 1);
        return $translateY;
    }

    @Override
    public void applyDefaults$(final int varNum$) {
        // If varTestBits$ fails nothing happens; otherwise translateY is invalidated in phases 65
        // then 92 and evaluated at once if bit 0x40 or 0x400 is set.
        if (varTestBits$(varNum$, 56, 8)) {
            if (Node.VOFF$translateY == varNum$) {
                invalidate$translateY(65);
                invalidate$translateY(92);
                if ((VFLG$translateY & 0x440) != 0) {
                    get$translateY();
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
        FXBase.addDependent$(Main.$script$ixberel$Main$, 30, this, depMainTranslateY8);
    }

    public static int DCNT$() {
        if (depCount == -1) {
            // Computed once: if Button.DCNT$() returns 40, translateY uses slot 40 and depCount is
            // 41.
            depMainTranslateY8 = Button.DCNT$();
            depCount = depMainTranslateY8 + 1;
        }
        return depCount;
    }

    @Override
    public boolean update$(final FXObject instance$, final int depNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        switch (depNum$ - depCount) {
            // A difference of -1 means depMainTranslateY8; a notice from any other instance
            // returns false.
            case -1:
                if (instance$ == Main.$script$ixberel$Main$) {
                    invalidate$translateY(phase$);
                    return true;
                }
                return false;
            default:
                return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
        }
    }

    public MainMainScript1ButtonObjLitClosure2(final Main.Main$Script owner$) {
        this(owner$, false);
        initialize$(false);
    }

    public MainMainScript1ButtonObjLitClosure2(final Main.Main$Script owner$, final boolean init$) {
        super(init$);
        owner = owner$;
        DCNT$();
        // DCNT$ runs first so the slot exists before initVars$ registers it; the flags keep only
        // 0x40 and gain 0x200, 0x100 and 0x1.
        VFLG$translateY = (short) (VFLG$translateY & 0x40 | 0x301);
    }
}
