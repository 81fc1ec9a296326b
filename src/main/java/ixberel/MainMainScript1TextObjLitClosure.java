/*
 * Gives a Text whose content and fill are each read from a Main getter, content from
 * get$$content$ol$5 and fill from get$$fill$ol$6. DCNT$ reserves two consecutive dependency slots
 * after Text's slots, content first. initVars$ registers both slots with the Main script object
 * under 28 and 29. update$ sends each notice to the matching invalidate method. Each variable has
 * its own flag word, and its get, set and applyDefaults$ path follows the same lazy recompute
 * pattern.
 */
package ixberel;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.paint.Paint;
import javafx.scene.shape.Shape;
import javafx.scene.text.Text;

/**
 * Text literal of the Main script whose content and fill are bound to script-level expressions.
 */
@ScriptPrivate
final class MainMainScript1TextObjLitClosure extends Text implements FXObject {

    private static int depCount = -1;

    public static int depMainFill6;

    public static int depMainContent5;

    final Main.Main$Script owner;

    static {
        // Built once at class load from VCNT$() and the offsets of font, x and y.
        Main.MAP$Text$ObjLit$1 = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$font, VOFF$x, VOFF$y});
    }

    public String get$content() {
        if ((VFLG$content & 0x18) == 0) {
            VFLG$content |= 0x400;
        } else if ((VFLG$content & 0x104) == 260) {
            final int flags$ = VFLG$content;
            // Clearing 0x18 during the call keeps a reentrant get$content from recomputing.
            VFLG$content = (short) (VFLG$content & ~0x18 | 0);
            String $value$;
            try {
                $value$ = Main.get$$content$ol$5();
            } catch (final RuntimeException $e$) {
                ErrorHandler.bindException($e$);
                // On a RuntimeException the error goes to ErrorHandler.bindException and content
                // becomes the empty string.
                $value$ = "";
            }
            VFLG$content |= 0x200;
            // Bit 0x4 set without 0x1 restores the saved flags and returns the value unstored.
            if ((VFLG$content & 5) == 4) {
                VFLG$content = (short) flags$;
                return $value$;
            }
            final String oldValue$ = $content;
            VFLG$content = (short) (VFLG$content & ~7 | 0x19);
            // Content uses Checks.equals, so equal strings from distinct objects cause no
            // onReplace$content once 0x10 was set.
            if (!Checks.equals(oldValue$, $value$) || ((flags$ & 0x10)) == 0) {
                $content = $value$;
                onReplace$content(oldValue$, $value$);
            }
        }
        return $content;
    }

    @Override
    public String set$content(final String $value) {
        restrictSet$(VFLG$content);
        VFLG$content |= 0x200;
        final String oldValue$ = $content;
        final int flags$ = VFLG$content;
        VFLG$content |= 0x18;
        if (!Checks.equals(oldValue$, $value) || ((flags$ & 0x10)) == 0) {
            // Phase 97 precedes the store and phase 94 follows it, then onReplace$content runs.
            invalidate$content(97);
            $content = $value;
            invalidate$content(94);
            onReplace$content(oldValue$, $value);
        }
        VFLG$content = (short) (VFLG$content & ~7 | 1);
        return $content;
    }

    public Paint get$fill() {
        if ((VFLG$fill & 0x18) == 0) {
            VFLG$fill |= 0x400;
        } else if ((VFLG$fill & 0x104) == 260) {
            final int flags$ = VFLG$fill;
            VFLG$fill = (short) (VFLG$fill & ~0x18 | 0);
            Paint $value$;
            try {
                $value$ = Main.get$$fill$ol$6();
            } catch (final RuntimeException $e$) {
                ErrorHandler.bindException($e$);
                // A failing fill expression leaves fill null after reporting to
                // ErrorHandler.bindException.
                $value$ = null;
            }
            VFLG$fill |= 0x200;
            if ((VFLG$fill & 5) == 4) {
                VFLG$fill = (short) flags$;
                return $value$;
            }
            final Paint oldValue$ = $fill;
            VFLG$fill = (short) (VFLG$fill & ~7 | 0x19);
            // Unlike content, fill is compared by reference, so a new but equal Paint still fires
            // onReplace$fill.
            if (oldValue$ != $value$ || ((flags$ & 0x10)) == 0) {
                $fill = $value$;
                onReplace$fill(oldValue$, $value$);
            }
        }
        return $fill;
    }

    @Override
    public Paint set$fill(final Paint $value) {
        restrictSet$(VFLG$fill);
        VFLG$fill |= 0x200;
        final Paint oldValue$ = $fill;
        final int flags$ = VFLG$fill;
        VFLG$fill |= 0x18;
        // The first set always replaces, because flags$ had no 0x10 yet.
        if (oldValue$ != $value || ((flags$ & 0x10)) == 0) {
            invalidate$fill(97);
            $fill = $value;
            invalidate$fill(94);
            onReplace$fill(oldValue$, $value);
        }
        VFLG$fill = (short) (VFLG$fill & ~7 | 1);
        return $fill;
    }

    @Override
    public void applyDefaults$(final int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            // fill and content are each invalidated in phases 65 then 92 and evaluated at once
            // when 0x40 or 0x400 is set; other offsets go to Text.
            if (Shape.VOFF$fill == varNum$) {
                invalidate$fill(65);
                invalidate$fill(92);
                if ((VFLG$fill & 0x440) != 0) {
                    get$fill();
                }
            } else if (Text.VOFF$content == varNum$) {
                invalidate$content(65);
                invalidate$content(92);
                if ((VFLG$content & 0x440) != 0) {
                    get$content();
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
        // The numbers 28 and 29 select which script value each slot follows; the slots come from
        // DCNT$.
        FXBase.addDependent$(Main.$script$ixberel$Main$, 28, this, depMainContent5);
        FXBase.addDependent$(Main.$script$ixberel$Main$, 29, this, depMainFill6);
    }

    public static int DCNT$() {
        if (depCount == -1) {
            // Example: if Text.DCNT$() returns 50, content uses slot 50, fill uses 51 and depCount
            // is 52.
            depMainContent5 = Text.DCNT$();
            depMainFill6 = depMainContent5 + 1;
            depCount = depMainFill6 + 1;
        }
        return depCount;
    }

    @Override
    public boolean update$(final FXObject instance$, final int depNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        switch (depNum$ - depCount) {
            // A difference of -2 selects content and -1 selects fill; a non-matching instance
            // breaks out to return false.
            case -2:
                if (instance$ == Main.$script$ixberel$Main$) {
                    invalidate$content(phase$);
                    return true;
                }
                break;
            case -1:
                if (instance$ == Main.$script$ixberel$Main$) {
                    invalidate$fill(phase$);
                    return true;
                }
                break;
            default:
                return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
        }
        return false;
    }

    public MainMainScript1TextObjLitClosure(final Main.Main$Script owner$) {
        this(owner$, false);
        initialize$(false);
    }

    public MainMainScript1TextObjLitClosure(final Main.Main$Script owner$, final boolean init$) {
        super(init$);
        owner = owner$;
        // Slots are fixed here, before initialize$ reaches initVars$ in the one-argument
        // constructor.
        DCNT$();
        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
        // Both flag words keep only bit 0x40 and gain 0x200, 0x100 and 0x1.
        VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
    }
}
