/*
 * A Text subclass whose y and content values are computed lazily by calling script-level functions
 * on Main, and recomputed after Main's script object reports a change. Each getter recomputes only
 * when its flag word allows it. A failure during recomputation goes to ErrorHandler and falls back
 * to 0.0f or "". Each setter stores the value directly, invalidating before and after the write
 * and calling the replace hook. initVars$ registers this object for two dependency numbers
 * assigned in DCNT$, and update$ turns each back into invalidation of y or content.
 */
package ixberel;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.text.Text;

@ScriptPrivate
final class MainMainScript1TextObjLitClosure3 extends Text implements FXObject {
  // Registers the init map for the font and x attributes of this object literal
  static {
    Main.MAP$Text$ObjLit$3 = FXBase.makeInitMap$(VCNT$(), new int[] {VOFF$font, VOFF$x});
  }
  
  public float get$y() {
    // With both 0x18 bits clear, only 0x400 is recorded and the stored $y is returned.
    // Recomputation runs only when bits 0x100 and 0x4 are both set, since 0x104 masked must equal
    // 260.
    if ((VFLG$y & 0x18) == 0) { VFLG$y |= 0x400;  }
    else if ((VFLG$y & 0x104) == 260) {
      int flags$ = VFLG$y;
      VFLG$y = (short)(VFLG$y & ~0x18 | 0);
      float $value$ = 0.0f;
      
      try {
        $value$ = Main.get$$y$ol$9();
      }
      catch(RuntimeException $e$) {
        // The bound call's exception is handed to ErrorHandler and never escapes the getter.
        ErrorHandler.bindException($e$);
        $value$ = 0.0f;
      }
      
      VFLG$y |= 0x200;
      // When 0x4 is set but 0x1 is clear, the saved flags are restored and the fresh value is
      // returned without storing it or calling onReplace$y.
      if ((VFLG$y & 0x5) == 4) {
        VFLG$y = (short)flags$;
        return $value$;
      }
      float oldValue$ = $y;
      VFLG$y = (short)(VFLG$y & ~0x7 | 0x19);
      // onReplace$y also fires for an equal value if bit 0x10 was clear in the flags saved before
      // recomputing.
      if (oldValue$ != $value$ || (flags$ & 0x10) == 0) {
        $y = $value$;
        onReplace$y(oldValue$,$value$);
      }
    }
    return $y;
  }
  public float set$y(float $value) {
    restrictSet$(VFLG$y);
    VFLG$y |= 0x200;
    float oldValue$ = $y;
    int flags$ = VFLG$y;
    VFLG$y |= 0x18;
    if (oldValue$ != $value || (flags$ & 0x10) == 0) {
      // Invalidation runs with 97 before and 94 after the store, and only when the value changes
      // or 0x10 was clear.
      invalidate$y(97);
      $y = $value;
      invalidate$y(94);
      onReplace$y(oldValue$,$value);
    }
    VFLG$y = (short)(VFLG$y & ~0x7 | 0x1);
    return $y;
  }
  
  public String get$content() {
    if ((VFLG$content & 0x18) == 0) { VFLG$content |= 0x400;  }
    else if ((VFLG$content & 0x104) == 260) {
      int flags$ = VFLG$content;
      VFLG$content = (short)(VFLG$content & ~0x18 | 0);
      String $value$ = "";
      
      try {
        $value$ = Main.get$$content$ol$10();
      }
      catch(RuntimeException $e$) {
        ErrorHandler.bindException($e$);
        $value$ = "";
      }
      
      VFLG$content |= 0x200;
      if ((VFLG$content & 0x5) == 4) {
        VFLG$content = (short)flags$;
        return $value$;
      }
      String oldValue$ = $content;
      VFLG$content = (short)(VFLG$content & ~0x7 | 0x19);
      // Checks.equals is used instead of != so that strings with the same text do not count as a
      // change.
      if (!Checks.equals(oldValue$,$value$) || (flags$ & 0x10) == 0) {
        $content = $value$;
        onReplace$content(oldValue$,$value$);
      }
    }
    return $content;
  }
  public String set$content(String $value) {
    restrictSet$(VFLG$content);
    VFLG$content |= 0x200;
    String oldValue$ = $content;
    int flags$ = VFLG$content;
    VFLG$content |= 0x18;
    if (!Checks.equals(oldValue$,$value) || (flags$ & 0x10) == 0) {
      invalidate$content(97);
      $content = $value;
      invalidate$content(94);
      onReplace$content(oldValue$,$value);
    }
    VFLG$content = (short)(VFLG$content & ~0x7 | 0x1);
    return $content;
  }
  
  public  void applyDefaults$(final int varNum) {
    // If varTestBits$ fails, nothing happens, not even the superclass call. Otherwise y or content
    // is invalidated and read at once when a 0x440 bit is set.
    if (varTestBits$(varNum, 56, 8)) {
      if (Text.VOFF$content == varNum) {
        invalidate$content(65);
        invalidate$content(92);
        if ((VFLG$content & 0x440) != 0) {
          get$content();
        }
        return;
      }
      if (Text.VOFF$y == varNum) {
        invalidate$y(65);
        invalidate$y(92);
        if ((VFLG$y & 0x440) != 0) {
          get$y();
        }
        return;
      }
      super.applyDefaults$(varNum);
      return;
    }
  }
  public  void initVars$() {
    super.initVars$();
    FXBase.addDependent$(Main.$script$ixberel$Main$, 31, this, MainMainScript1TextObjLitClosure3.DEP$Main$_$$y$ol$9);
    FXBase.addDependent$(Main.$script$ixberel$Main$, 32, this, MainMainScript1TextObjLitClosure3.DEP$Main$_$$content$ol$10);
  }
  static private int dependentCount= -1;
  static public int DCNT$() {
    // The -1 sentinel makes this run once. If Text.DCNT$() returned 5, the count is 7, y gets 5
    // and content gets 6.
    if (MainMainScript1TextObjLitClosure3.dependentCount == -1) {
      MainMainScript1TextObjLitClosure3.dependentCount = Text.DCNT$() + 2;
      DEP$Main$_$$y$ol$9 = dependentCount - 2;
      DEP$Main$_$$content$ol$10 = dependentCount - 1;
    }
    return MainMainScript1TextObjLitClosure3.dependentCount;
  }
  public static int DEP$Main$_$$y$ol$9;
  public static int DEP$Main$_$$content$ol$10;
  public boolean update$(FXObject instance$, int depNum, int startPos, int endPos, int newLength, int phase) {
    // Subtracting the total count maps y's number to -2 and content's to -1, and all other numbers
    // go to the superclass. A matching number from any instance other than Main's script object
    // returns false.
    switch(depNum - MainMainScript1TextObjLitClosure3.dependentCount)  {
      case -2 : {
        if (instance$ == Main.$script$ixberel$Main$) {
          invalidate$y(phase);
          return true;
        }
        break;
      }
      case -1 : {
        if (instance$ == Main.$script$ixberel$Main$) {
          invalidate$content(phase);
          return true;
        }
        break;
      }
      default:
        return super.update$(instance$, depNum, startPos, endPos, newLength, phase);
    }
    return false;
  }
  final Main.Main$Script owner;
  public MainMainScript1TextObjLitClosure3(final Main.Main$Script owner$) {
    this(owner$, false);
    initialize$(false);
  }
  public MainMainScript1TextObjLitClosure3(final Main.Main$Script owner$, boolean dummy$) {
    super(dummy$);
    owner = owner$; 
    DCNT$();
    // Only bit 0x40 of the inherited flags is kept before 0x301 is set.
    VFLG$y = (short)(VFLG$y & 0x40 | 0x301);
    VFLG$content = (short)(VFLG$content & 0x40 | 0x301);
  }
}
