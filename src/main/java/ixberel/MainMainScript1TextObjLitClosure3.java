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
    if ((VFLG$y & 0x18) == 0) { VFLG$y |= 0x400;  }
    else if ((VFLG$y & 0x104) == 260) {
      int VFLGS$0 = VFLG$y;
      VFLG$y = (short)(VFLG$y & ~0x18 | 0);
      float $yl = 0.0f;
      
      try {
        $yl = Main.get$$y$ol$9();
      }
      catch(RuntimeException $sel$ex) {
        ErrorHandler.bindException($sel$ex);
        $yl = 0.0f;
      }
      
      VFLG$y |= 0x200;
      if ((VFLG$y & 0x5) == 4) {
        VFLG$y = (short)VFLGS$0;
        return $yl;
      }
      float $yo = $y;
      VFLG$y = (short)(VFLG$y & ~0x7 | 0x19);
      if ($yo != $yl || (VFLGS$0 & 0x10) == 0) {
        $y = $yl;
        onReplace$y($yo,$yl);
      }
    }
    return $y;
  }
  public float set$y(float $yv) {
    restrictSet$(VFLG$y);
    VFLG$y |= 0x200;
    float $yo = $y;
    int VFLGS$1 = VFLG$y;
    VFLG$y |= 0x18;
    if ($yo != $yv || (VFLGS$1 & 0x10) == 0) {
      invalidate$y(97);
      $y = $yv;
      invalidate$y(94);
      onReplace$y($yo,$yv);
    }
    VFLG$y = (short)(VFLG$y & ~0x7 | 0x1);
    return $y;
  }
  
  public String get$content() {
    if ((VFLG$content & 0x18) == 0) { VFLG$content |= 0x400;  }
    else if ((VFLG$content & 0x104) == 260) {
      int VFLGS$3 = VFLG$content;
      VFLG$content = (short)(VFLG$content & ~0x18 | 0);
      String $contentl = "";
      
      try {
        $contentl = Main.get$$content$ol$10();
      }
      catch(RuntimeException $sel$ex) {
        ErrorHandler.bindException($sel$ex);
        $contentl = "";
      }
      
      VFLG$content |= 0x200;
      if ((VFLG$content & 0x5) == 4) {
        VFLG$content = (short)VFLGS$3;
        return $contentl;
      }
      String $contento = $content;
      VFLG$content = (short)(VFLG$content & ~0x7 | 0x19);
      if (!Checks.equals($contento,$contentl) || (VFLGS$3 & 0x10) == 0) {
        $content = $contentl;
        onReplace$content($contento,$contentl);
      }
    }
    return $content;
  }
  public String set$content(String $contentv) {
    restrictSet$(VFLG$content);
    VFLG$content |= 0x200;
    String $contento = $content;
    int VFLGS$4 = VFLG$content;
    VFLG$content |= 0x18;
    if (!Checks.equals($contento,$contentv) || (VFLGS$4 & 0x10) == 0) {
      invalidate$content(97);
      $content = $contentv;
      invalidate$content(94);
      onReplace$content($contento,$contentv);
    }
    VFLG$content = (short)(VFLG$content & ~0x7 | 0x1);
    return $content;
  }
  
  public  void applyDefaults$(final int varNum) {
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
    if (MainMainScript1TextObjLitClosure3.dependentCount == -1) {
      MainMainScript1TextObjLitClosure3.dependentCount = Text.DCNT$() + 2;
      DEP$Main$_$$y$ol$9 = dependentCount - 2;
      DEP$Main$_$$content$ol$10 = dependentCount - 1;
    }
    return MainMainScript1TextObjLitClosure3.dependentCount;
  }
  ;
  public static int DEP$Main$_$$y$ol$9;
  public static int DEP$Main$_$$content$ol$10;
  public boolean update$(FXObject objArg, int depNum, int startPos, int endPos, int newLength, int phase) {
    switch(depNum - MainMainScript1TextObjLitClosure3.dependentCount)  {
      case -2 : {
        if (objArg == Main.$script$ixberel$Main$) {
          invalidate$y(phase);
          return true;
        }
        break;
      }
      case -1 : {
        if (objArg == Main.$script$ixberel$Main$) {
          invalidate$content(phase);
          return true;
        }
        break;
      }
      default:
        return super.update$(objArg, depNum, startPos, endPos, newLength, phase);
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
    VFLG$y = (short)(VFLG$y & 0x40 | 0x301);
    VFLG$content = (short)(VFLG$content & 0x40 | 0x301);
  }
}
