/*
 * Keeps the state and rules of a falling-pair puzzle on a board of 6 columns and 13 rows. The
 * state is a flat grid of color indices, plus the JavaFX circles that draw the preview pair, the
 * falling pair and the landed pieces, and the score of the last clear. reset fills the grid with
 * empty cells and builds fresh circles. releaseNewPuyo spawns each pair from the preview, and
 * act4MovePuyo moves or rotates it; when it can no longer drop, it writes both pieces into the
 * grid and into the landed list. fallPuyos and clearPuyos then settle and clear the grid, each
 * returning one entry per occupied cell in ascending board index, the order the landed circles are
 * kept in. Every variable can also be reached by numeric offset through the get$, set$, size$,
 * seq$, invalidate$ and varChangeBits$ dispatchers, which serve the runtime base class.
 */
package ixberel;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.IntArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.paint.RadialGradient;
import javafx.scene.paint.Stop;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Shape;

/**
 * Extends FXBase so each variable can be addressed by its VOFF$ offset, and each has a VFLG$ short
 * of state bits that varChangeBits$ rewrites and that the getters, setters and invalidate$ methods
 * test. The color and bonus tables hold empty sequences until applyDefaults$ fills them, and every
 * game method reads puyoColor or the bonus tables, so they must be filled before play.
 */
@Public
public class ManagePuyo extends FXBase implements FXObject {
    @SourceName("WIDTH")
    @ScriptPrivate
    @Def
    private int WIDTH = 420;
    @SourceName("HEIGHT")
    @ScriptPrivate
    @Def
    private int HEIGHT = 480;
    /**
     * Piece radius in pixels. One cell on screen is 2 * RADIUS = 30 pixels, so column x is drawn
     * at centerX 75 + 30x and row y at centerY 45 + 30 * (12 - y). Row 0 is therefore the bottom
     * row, at y 405, and row 12 the top, at y 45.
     */
    @SourceName("RADIUS")
    @ScriptPrivate
    @Def
    private int RADIUS = 15;
    /**
     * The five piece gradients, built by applyDefaults$ in the order red, green, skyblue, yellow,
     * purple. A piece's position in this list equals the number colorToIndex returns for its fill,
     * and that number is what the board stores for the piece.
     */
    @SourceName("puyoColor")
    @ScriptPrivate
    @Def
    private Sequence<? extends RadialGradient> $puyoColor = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    /**
     * Twenty entries indexed by the rensa argument of clearPuyos, capped at index 19. For example,
     * clearPuyos(3) adds 16 to the score multiplier, and any rensa of 19 or more adds 512.
     */
    @SourceName("rensaBonus")
    @ScriptPrivate
    @Def
    private Sequence<? extends Integer> $rensaBonus = (Sequence) TypeInfo.Integer.emptySequence;
    /**
     * Twelve entries indexed by the size of one cleared group, capped at index 11. A group of 4
     * adds 0, a group of 5 adds 2, and any group of 11 or more adds 10.
     */
    @SourceName("renketsuBonus")
    @ScriptPrivate
    @Def
    private Sequence<? extends Integer> $renketsuBonus = (Sequence) TypeInfo.Integer.emptySequence;
    /**
     * Six entries indexed by how many distinct colors had a group cleared in one call. Zero or one
     * color adds 0, two colors add 3, and all five add 24.
     */
    @SourceName("colorBonus")
    @ScriptPrivate
    @Def
    private Sequence<? extends Integer> $colorBonus = (Sequence) TypeInfo.Integer.emptySequence;
    /**
     * The board as a flat sequence: -1 for an empty cell, or 0 to 4 for the color of the piece
     * there. reset gives it 78 entries. movePuyosToSetPuyos, fallPuyos and clearPuyos change it
     * only through Sequences calls that name this object and VOFF$setPositions, so the runtime
     * sees every change.
     */
    @SourceName("setPositions")
    @PublicReadable
    @ScriptPrivate
    public Sequence<? extends Integer> $setPositions = (Sequence) TypeInfo.Integer.emptySequence;
    /**
     * The two preview circles. Index 0 is drawn at y 150, below index 1 at y 120. releaseNewPuyo
     * hands their fills to the falling pair and then rolls new ones, so the same two circles serve
     * the whole game after reset.
     */
    @SourceName("nextPuyos")
    @Public
    public Sequence<? extends Circle> $nextPuyos = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    /**
     * The falling pair: index 0 is the base piece at baseLocate and index 1 the sub piece at
     * subLocate. The same two circles are reused for every pair. Once a pair lands they get a
     * transparent fill until releaseNewPuyo colors them again.
     */
    @SourceName("movePuyos")
    @Public
    public Sequence<? extends Circle> $movePuyos = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    /**
     * Copies of every landed piece, kept in ascending board index. This lets the lists returned by
     * fallPuyos and clearPuyos be matched to circles by position.
     */
    @SourceName("setPuyos")
    @Public
    public Sequence<? extends Circle> $setPuyos = (Sequence) TypeInfo.getTypeInfo().emptySequence;
    /**
     * Points from the most recent clearPuyos call that removed anything. Each clear overwrites it
     * rather than adding to it, and reset sets it to 0 through set$getScore.
     */
    @SourceName("getScore")
    @PublicReadable
    @ScriptPrivate
    public int $getScore;
    /**
     * Scratch list of board indices for the group currently being searched. clearPuyos empties it
     * and seeds it with the start cell, then checkClearGroups appends to it while recursing. Its
     * size afterwards is the group size.
     */
    @SourceName("checkGroupPuyo")
    @ScriptPrivate
    private Sequence<? extends Integer> $checkGroupPuyo = (Sequence) TypeInfo.Integer.emptySequence;
    private short VFLG$puyoColor = 641;
    private short VFLG$rensaBonus = 641;
    private short VFLG$renketsuBonus = 641;
    private short VFLG$colorBonus = 641;
    /**
     * Board column (0 to 5) of the base piece. Together with baseLocateY (row 0 to 12, row 0 at
     * the bottom) it is what act4MovePuyo tests and turns into screen coordinates.
     */
    @SourceName("baseLocateX")
    @ScriptPrivate
    private int $baseLocateX;
    @SourceName("baseLocateY")
    @ScriptPrivate
    private int $baseLocateY;
    /**
     * Column and row of the sub piece. reset, releaseNewPuyo, the moves and checkDoRotating all
     * keep it one cell from the base, on the side given by rotate.
     */
    @SourceName("subLocateX")
    @ScriptPrivate
    private int $subLocateX;
    @SourceName("subLocateY")
    @ScriptPrivate
    private int $subLocateY;
    /**
     * Side of the base the sub piece sits on: 0 above, 1 right, 2 below, 3 left. It only changes
     * when checkDoRotating finds room.
     */
    @SourceName("rotate")
    @ScriptPrivate
    private int $rotate;
    public short VFLG$setPositions = 129;
    public short VFLG$nextPuyos = 129;
    public short VFLG$movePuyos = 129;
    public short VFLG$setPuyos = 129;
    public short VFLG$getScore = 1;
    /**
     * Static maps, one per class initialized here. Each GETMAP$ method builds its map on first
     * use, and every instance then shares it.
     */
    static short[] MAP$javafx$scene$paint$Stop;
    static short[] MAP$javafx$scene$paint$RadialGradient;
    static short[] MAP$javafx$scene$shape$Circle;
    /**
     * Each offset is one more than the one before, so the nine variables take offsets 0 to 8 in
     * declaration order and VCNT$ comes to 9.
     */
    public static final int VOFF$puyoColor = 0;
    public static final int VOFF$rensaBonus = VOFF$puyoColor + 1;
    public static final int VOFF$renketsuBonus = VOFF$rensaBonus + 1;
    public static final int VOFF$colorBonus = VOFF$renketsuBonus + 1;
    public static final int VOFF$setPositions = VOFF$colorBonus + 1;
    public static final int VOFF$nextPuyos = VOFF$setPositions + 1;
    public static final int VOFF$movePuyos = VOFF$nextPuyos + 1;
    public static final int VOFF$setPuyos = VOFF$movePuyos + 1;
    public static final int VOFF$getScore = VOFF$setPuyos + 1;
    private static int VCNT$ = VOFF$getScore + 1;
    
    
    /**
     * Returns the table field as stored. Unlike the public sequences, it never swaps in a
     * SequenceRef.
     */
    private Sequence<? extends RadialGradient> get$puyoColor() {
        return $puyoColor;
    }
    
    private Sequence<? extends Integer> get$rensaBonus() {
        return $rensaBonus;
    }
    
    private Sequence<? extends Integer> get$renketsuBonus() {
        return $renketsuBonus;
    }
    
    private Sequence<? extends Integer> get$colorBonus() {
        return $colorBonus;
    }
    
    /**
     * Normally returns the stored sequence. When the field still holds the shared empty sequence
     * and flag bit 256 is set, it first calls size$setPositions; if the field is still that empty
     * sequence afterwards, it stores a SequenceRef bound to this object and VOFF$setPositions, and
     * returns that instead.
     */
    public Sequence<? extends Integer> get$setPositions() {
        if (this.$setPositions == TypeInfo.Integer.emptySequence && (this.VFLG$setPositions & 256) == 256) {
            size$setPositions();
            if (this.$setPositions == TypeInfo.Integer.emptySequence) {
                this.$setPositions = new SequenceRef(TypeInfo.Integer,this, VOFF$setPositions);
            }
        }
        return this.$setPositions;
    }
    
    /**
     * Reads the raw field rather than going through get$setPositions, so no SequenceRef is ever
     * created on this path. The game methods call it with indices 0 to 77, the board size reset
     * sets up.
     */
    public int elem$setPositions(int $pos) {
        return this.$setPositions.getAsInt($pos);
    }
    
    public int size$setPositions() {
        return this.$setPositions.size();
    }
    
    /**
     * Forwards a change to elements startPos..endPos (newLength new ones) to dependents only while
     * flag bit 16 is set. The onReplace hook runs only when the phase has bit 8, startPos is not
     * negative, and flag bits 8 and 16 are both set.
     */
    public void invalidate$setPositions(int $startPos, int $endPos, int $newLength, int $phase) {
        if ((this.VFLG$setPositions & 16) == 16) {
            this.notifyDependents$(VOFF$setPositions, $startPos, $endPos, $newLength, $phase);
            if (($phase & 8) == 8 && $startPos >= 0 && (this.VFLG$setPositions & 24) == 24) {
                onReplace$setPositions($startPos, $endPos, $newLength);
            }
        }
    }
    
    /**
     * Empty hook, so a board change triggers nothing inside this class beyond the dependent
     * notification.
     */
    public void onReplace$setPositions(int startPos, int endPos, int newLength) {
    }
    
    /**
     * Same lazy SequenceRef substitution as get$setPositions, for the preview pair.
     */
    public Sequence<? extends Circle> get$nextPuyos() {
        if (this.$nextPuyos == TypeInfo.getTypeInfo().emptySequence && (this.VFLG$nextPuyos & 256) == 256) {
            size$nextPuyos();
            if (this.$nextPuyos == TypeInfo.getTypeInfo().emptySequence) {
                this.$nextPuyos = new SequenceRef(TypeInfo.getTypeInfo(),this, VOFF$nextPuyos);
            }
        }
        return this.$nextPuyos;
    }
    
    /**
     * Casts the element read from the raw field to Circle. releaseNewPuyo uses it to read the
     * preview fills.
     */
    public Circle elem$nextPuyos(int $pos) {
        return (Circle)this.$nextPuyos.get($pos);
    }
    
    public int size$nextPuyos() {
        return this.$nextPuyos.size();
    }
    
    /**
     * Same flag and phase gating as invalidate$setPositions, for the preview sequence.
     */
    public void invalidate$nextPuyos(int $startPos, int $endPos, int $newLength, int $phase) {
        if ((this.VFLG$nextPuyos & 16) == 16) {
            this.notifyDependents$(VOFF$nextPuyos, $startPos, $endPos, $newLength, $phase);
            if (($phase & 8) == 8 && $startPos >= 0 && (this.VFLG$nextPuyos & 24) == 24) {
                onReplace$nextPuyos($startPos, $endPos, $newLength);
            }
        }
    }
    
    public void onReplace$nextPuyos(int startPos, int endPos, int newLength) {
    }
    
    /**
     * Same lazy SequenceRef substitution as get$setPositions, for the falling pair.
     */
    public Sequence<? extends Circle> get$movePuyos() {
        if (this.$movePuyos == TypeInfo.getTypeInfo().emptySequence && (this.VFLG$movePuyos & 256) == 256) {
            size$movePuyos();
            if (this.$movePuyos == TypeInfo.getTypeInfo().emptySequence) {
                this.$movePuyos = new SequenceRef(TypeInfo.getTypeInfo(),this, VOFF$movePuyos);
            }
        }
        return this.$movePuyos;
    }
    
    /**
     * Index 0 is the base piece and 1 the sub piece. The game methods null-check each result
     * before using it.
     */
    public Circle elem$movePuyos(int $pos) {
        return (Circle)this.$movePuyos.get($pos);
    }
    
    public int size$movePuyos() {
        return this.$movePuyos.size();
    }
    
    /**
     * Same flag and phase gating as invalidate$setPositions, for the falling pair.
     */
    public void invalidate$movePuyos(int $startPos, int $endPos, int $newLength, int $phase) {
        if ((this.VFLG$movePuyos & 16) == 16) {
            this.notifyDependents$(VOFF$movePuyos, $startPos, $endPos, $newLength, $phase);
            if (($phase & 8) == 8 && $startPos >= 0 && (this.VFLG$movePuyos & 24) == 24) {
                onReplace$movePuyos($startPos, $endPos, $newLength);
            }
        }
    }
    
    public void onReplace$movePuyos(int startPos, int endPos, int newLength) {
    }
    
    /**
     * Same lazy SequenceRef substitution as get$setPositions, for the landed circles.
     * movePuyosToSetPuyos reads this list through this getter before inserting into it.
     */
    public Sequence<? extends Circle> get$setPuyos() {
        if (this.$setPuyos == TypeInfo.getTypeInfo().emptySequence && (this.VFLG$setPuyos & 256) == 256) {
            size$setPuyos();
            if (this.$setPuyos == TypeInfo.getTypeInfo().emptySequence) {
                this.$setPuyos = new SequenceRef(TypeInfo.getTypeInfo(),this, VOFF$setPuyos);
            }
        }
        return this.$setPuyos;
    }
    
    public Circle elem$setPuyos(int $pos) {
        return (Circle)this.$setPuyos.get($pos);
    }
    
    public int size$setPuyos() {
        return this.$setPuyos.size();
    }
    
    /**
     * Same flag and phase gating as invalidate$setPositions, for the landed circles.
     */
    public void invalidate$setPuyos(int $startPos, int $endPos, int $newLength, int $phase) {
        if ((this.VFLG$setPuyos & 16) == 16) {
            this.notifyDependents$(VOFF$setPuyos, $startPos, $endPos, $newLength, $phase);
            if (($phase & 8) == 8 && $startPos >= 0 && (this.VFLG$setPuyos & 24) == 24) {
                onReplace$setPuyos($startPos, $endPos, $newLength);
            }
        }
    }
    
    public void onReplace$setPuyos(int startPos, int endPos, int newLength) {
    }
    
    public int get$getScore() {
        return this.$getScore;
    }
    
    /**
     * Stores a new score and notifies dependents. When flag bit 512 is set, restrictSet$ is called
     * first. The flags are saved before bits 8 and 16 are added. A call made while bit 16 was
     * still clear fires even if the value is unchanged, which is how reset's set$getScore(0) can
     * notify when the score is already 0.
     */
    public int set$getScore(int $value) {
        if ((this.VFLG$getScore & 512) != 0) {
            this.restrictSet$(this.VFLG$getScore);
        }
        int $oldValue = this.$getScore;
        int $flags = this.VFLG$getScore;
        this.VFLG$getScore |= (8 | 16);
        if ($oldValue != $value || ($flags & 16) == 0) {
            // Two invalidation passes bracket the store, phase 97 before it and phase 94 after it.
            // onReplace$getScore then receives the old and new values last.
            this.invalidate$getScore(97);
            this.$getScore = $value;
            this.invalidate$getScore(94);
            this.onReplace$getScore($oldValue, $value);
        }
        // Whatever the two passes left in the low three flag bits, they are reset to 1. That is
        // the state in which the next call's first pass, with phase 97, succeeds.
        this.VFLG$getScore = (short) (this.VFLG$getScore & ~7 | 1);
        return this.$getScore;
    }
    
    /**
     * Runs only if every one of the low three flag bits is also set in phase. Trace from low bits
     * 1: phase 97 (0x61) passes, since 1 & 97 = 1; it stores 97 >> 4 = 6 in the low bits and
     * notifies with 97 & ~0x22 = 65. Phase 94 (0x5E) then passes, since 6 & 94 = 6; it stores 5
     * and notifies with 92.
     */
    public void invalidate$getScore(int $phase) {
        int $flags = this.VFLG$getScore & 7;
        boolean $invalidate = ($flags & $phase) == $flags;
        if ($invalidate) {
            this.VFLG$getScore = (short) (this.VFLG$getScore & ~7 | $phase >> 4);
            $phase &= ~0x22;
            this.notifyDependents$(VOFF$getScore, $phase);
        }
    }
    
    public void onReplace$getScore(int oldValue, int newValue) {
    }
    
    
    /**
     * Gives a variable its initial value by offset, only when varTestBits$ with mask 0x38 and
     * value 8 passes. The four tables are built from constants here. The four public sequences go
     * through Sequences.replaceSlice with bounds 0, 0 on their current value. Any other offset
     * goes to the superclass.
     */
    public void applyDefaults$(int $var) {
        if (varTestBits$($var, 0x38, 8)) {
            switch ($var) {
                case VOFF$puyoColor: {
                    // Capacity 5 for the five gradients. Their order, red, green, skyblue, yellow,
                    // purple, must stay the order in which colorToIndex numbers them 0 to 4, or
                    // stored board colors will no longer match fills.
                    ObjectArraySequence<RadialGradient> $gradients = new ObjectArraySequence<RadialGradient>(5, TypeInfo.getTypeInfo());
                    // Every object built in this class follows one order. Construct with true,
                    // call initVars$, mark each variable this code sets with
                    // varChangeBits$(offset, -1, 8), walk all the object's variables giving the
                    // marked ones their value and the rest applyDefaults$, then call complete$.
                    RadialGradient $redGradient = new RadialGradient(true);
                    $redGradient.initVars$();
                    {
                        ObjectArraySequence<Stop> $stops = new ObjectArraySequence<Stop>(2, TypeInfo.getTypeInfo());
                        Stop $innerStop = new Stop(true);
                        $innerStop.initVars$();
                        {
                            // Clearing with -1 and setting 8 leaves each of these two flags at
                            // exactly 8, since x & ~(-1) | 8 = 8. This happens before the loop
                            // below touches them.
                            $innerStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                            $innerStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                            int $count = $innerStop.count$();
                            // The map's case numbers follow the order of offsets passed to
                            // makeInitMap$ in GETMAP$javafx$scene$paint$Stop: case 1 is offset and
                            // case 2 is color. Any other entry falls to the default branch.
                            short $map[] = GETMAP$javafx$scene$paint$Stop();
                            for (int $i = 0; $i < $count; $i++) {
                                // Clear mask 0 with set 8 only adds bit 8, so the loop marks every
                                // variable of the stop, not just the two given values here.
                                $innerStop.varChangeBits$($i, 0, 8);
                                switch ($map[$i]) {
                                    case 1:
                                        $innerStop.set$offset(0);
                                        break;
                                        
                                    case 2:
                                        $innerStop.set$color(Color.get$WHITE());
                                        break;
                                        
                                    default:
                                        $innerStop.applyDefaults$($i);
                                }
                            }
                        }
                        $innerStop.complete$();
                        $stops.add($innerStop);
                        Stop $outerStop = new Stop(true);
                        $outerStop.initVars$();
                        {
                            $outerStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                            $outerStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                            int $count = $outerStop.count$();
                            short $map[] = GETMAP$javafx$scene$paint$Stop();
                            for (int $i = 0; $i < $count; $i++) {
                                $outerStop.varChangeBits$($i, 0, 8);
                                switch ($map[$i]) {
                                    case 1:
                                        $outerStop.set$offset(0.6f);
                                        break;
                                        
                                    case 2:
                                        // The outer stop is added second, so it is stops index 1.
                                        // colorToIndex compares only that stop, and its color
                                        // alone tells the five gradients apart, since each has the
                                        // same white inner stop.
                                        $outerStop.set$color(Color.get$RED());
                                        break;
                                        
                                    default:
                                        $outerStop.applyDefaults$($i);
                                }
                            }
                        }
                        $outerStop.complete$();
                        $stops.add($outerStop);
                        $redGradient.varChangeBits$(RadialGradient.VOFF$centerX, -1, 8);
                        $redGradient.varChangeBits$(RadialGradient.VOFF$centerY, -1, 8);
                        // The stops flag gets 136 rather than 8, so bit 128 is set on it as well.
                        // Unlike the two centre values, stops is assigned through Sequences.set in
                        // case 3 instead of a setter.
                        $redGradient.varChangeBits$(RadialGradient.VOFF$stops, -1, 136);
                        int $count = $redGradient.count$();
                        short $map[] = GETMAP$javafx$scene$paint$RadialGradient();
                        for (int $i = 0; $i < $count; $i++) {
                            $redGradient.varChangeBits$($i, 0, 8);
                            switch ($map[$i]) {
                                case 1:
                                    $redGradient.set$centerX(0.25f);
                                    break;
                                    
                                case 2:
                                    $redGradient.set$centerY(0.25f);
                                    break;
                                    
                                case 3:
                                    // The two-stop list built above is handed to the gradient
                                    // here, so it must be complete before this loop runs.
                                    Sequences.set($redGradient, RadialGradient.VOFF$stops, $stops);
                                    break;
                                    
                                default:
                                    $redGradient.applyDefaults$($i);
                            }
                        }
                    }
                    {
                        $redGradient.complete$();
                        // The green, skyblue, yellow and purple blocks below repeat the red block,
                        // changing only the outer stop's color.
                        $gradients.add($redGradient);
                        RadialGradient $greenGradient = new RadialGradient(true);
                        $greenGradient.initVars$();
                        {
                            ObjectArraySequence<Stop> $stops = new ObjectArraySequence<Stop>(2, TypeInfo.getTypeInfo());
                            Stop $innerStop = new Stop(true);
                            $innerStop.initVars$();
                            {
                                $innerStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                                $innerStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                                int $count = $innerStop.count$();
                                short $map[] = GETMAP$javafx$scene$paint$Stop();
                                for (int $i = 0; $i < $count; $i++) {
                                    $innerStop.varChangeBits$($i, 0, 8);
                                    switch ($map[$i]) {
                                        case 1:
                                            $innerStop.set$offset(0);
                                            break;
                                            
                                        case 2:
                                            $innerStop.set$color(Color.get$WHITE());
                                            break;
                                            
                                        default:
                                            $innerStop.applyDefaults$($i);
                                    }
                                }
                            }
                            $innerStop.complete$();
                            $stops.add($innerStop);
                            Stop $outerStop = new Stop(true);
                            $outerStop.initVars$();
                            {
                                $outerStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                                $outerStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                                int $count = $outerStop.count$();
                                short $map[] = GETMAP$javafx$scene$paint$Stop();
                                for (int $i = 0; $i < $count; $i++) {
                                    $outerStop.varChangeBits$($i, 0, 8);
                                    switch ($map[$i]) {
                                        case 1:
                                            $outerStop.set$offset(0.6f);
                                            break;
                                            
                                        case 2:
                                            // Green, second in the list, so colorToIndex maps it
                                            // to 1.
                                            $outerStop.set$color(Color.get$GREEN());
                                            break;
                                            
                                        default:
                                            $outerStop.applyDefaults$($i);
                                    }
                                }
                            }
                            $outerStop.complete$();
                            $stops.add($outerStop);
                            $greenGradient.varChangeBits$(RadialGradient.VOFF$centerX, -1, 8);
                            $greenGradient.varChangeBits$(RadialGradient.VOFF$centerY, -1, 8);
                            $greenGradient.varChangeBits$(RadialGradient.VOFF$stops, -1, 136);
                            int $count = $greenGradient.count$();
                            short $map[] = GETMAP$javafx$scene$paint$RadialGradient();
                            for (int $i = 0; $i < $count; $i++) {
                                $greenGradient.varChangeBits$($i, 0, 8);
                                switch ($map[$i]) {
                                    case 1:
                                        $greenGradient.set$centerX(0.25f);
                                        break;
                                        
                                    case 2:
                                        $greenGradient.set$centerY(0.25f);
                                        break;
                                        
                                    case 3:
                                        Sequences.set($greenGradient, RadialGradient.VOFF$stops, $stops);
                                        break;
                                        
                                    default:
                                        $greenGradient.applyDefaults$($i);
                                }
                            }
                        }
                        $greenGradient.complete$();
                        $gradients.add($greenGradient);
                        RadialGradient $skyblueGradient = new RadialGradient(true);
                        $skyblueGradient.initVars$();
                        {
                            ObjectArraySequence<Stop> $stops = new ObjectArraySequence<Stop>(2, TypeInfo.getTypeInfo());
                            Stop $innerStop = new Stop(true);
                            $innerStop.initVars$();
                            {
                                $innerStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                                $innerStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                                int $count = $innerStop.count$();
                                short $map[] = GETMAP$javafx$scene$paint$Stop();
                                for (int $i = 0; $i < $count; $i++) {
                                    $innerStop.varChangeBits$($i, 0, 8);
                                    switch ($map[$i]) {
                                        case 1:
                                            $innerStop.set$offset(0);
                                            break;
                                            
                                        case 2:
                                            $innerStop.set$color(Color.get$WHITE());
                                            break;
                                            
                                        default:
                                            $innerStop.applyDefaults$($i);
                                    }
                                }
                            }
                            $innerStop.complete$();
                            $stops.add($innerStop);
                            Stop $outerStop = new Stop(true);
                            $outerStop.initVars$();
                            {
                                $outerStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                                $outerStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                                int $count = $outerStop.count$();
                                short $map[] = GETMAP$javafx$scene$paint$Stop();
                                for (int $i = 0; $i < $count; $i++) {
                                    $outerStop.varChangeBits$($i, 0, 8);
                                    switch ($map[$i]) {
                                        case 1:
                                            $outerStop.set$offset(0.6f);
                                            break;
                                            
                                        case 2:
                                            // Skyblue, third in the list, so colorToIndex maps it
                                            // to 2.
                                            $outerStop.set$color(Color.get$SKYBLUE());
                                            break;
                                            
                                        default:
                                            $outerStop.applyDefaults$($i);
                                    }
                                }
                            }
                            $outerStop.complete$();
                            $stops.add($outerStop);
                            $skyblueGradient.varChangeBits$(RadialGradient.VOFF$centerX, -1, 8);
                            $skyblueGradient.varChangeBits$(RadialGradient.VOFF$centerY, -1, 8);
                            $skyblueGradient.varChangeBits$(RadialGradient.VOFF$stops, -1, 136);
                            int $count = $skyblueGradient.count$();
                            short $map[] = GETMAP$javafx$scene$paint$RadialGradient();
                            for (int $i = 0; $i < $count; $i++) {
                                $skyblueGradient.varChangeBits$($i, 0, 8);
                                switch ($map[$i]) {
                                    case 1:
                                        $skyblueGradient.set$centerX(0.25f);
                                        break;
                                        
                                    case 2:
                                        $skyblueGradient.set$centerY(0.25f);
                                        break;
                                        
                                    case 3:
                                        Sequences.set($skyblueGradient, RadialGradient.VOFF$stops, $stops);
                                        break;
                                        
                                    default:
                                        $skyblueGradient.applyDefaults$($i);
                                }
                            }
                        }
                        $skyblueGradient.complete$();
                        $gradients.add($skyblueGradient);
                        RadialGradient $yellowGradient = new RadialGradient(true);
                        $yellowGradient.initVars$();
                        {
                            ObjectArraySequence<Stop> $stops = new ObjectArraySequence<Stop>(2, TypeInfo.getTypeInfo());
                            Stop $innerStop = new Stop(true);
                            $innerStop.initVars$();
                            {
                                $innerStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                                $innerStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                                int $count = $innerStop.count$();
                                short $map[] = GETMAP$javafx$scene$paint$Stop();
                                for (int $i = 0; $i < $count; $i++) {
                                    $innerStop.varChangeBits$($i, 0, 8);
                                    switch ($map[$i]) {
                                        case 1:
                                            $innerStop.set$offset(0);
                                            break;
                                            
                                        case 2:
                                            $innerStop.set$color(Color.get$WHITE());
                                            break;
                                            
                                        default:
                                            $innerStop.applyDefaults$($i);
                                    }
                                }
                            }
                            $innerStop.complete$();
                            $stops.add($innerStop);
                            Stop $outerStop = new Stop(true);
                            $outerStop.initVars$();
                            {
                                $outerStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                                $outerStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                                int $count = $outerStop.count$();
                                short $map[] = GETMAP$javafx$scene$paint$Stop();
                                for (int $i = 0; $i < $count; $i++) {
                                    $outerStop.varChangeBits$($i, 0, 8);
                                    switch ($map[$i]) {
                                        case 1:
                                            $outerStop.set$offset(0.6f);
                                            break;
                                            
                                        case 2:
                                            // Yellow, fourth in the list, so colorToIndex maps it
                                            // to 3.
                                            $outerStop.set$color(Color.get$YELLOW());
                                            break;
                                            
                                        default:
                                            $outerStop.applyDefaults$($i);
                                    }
                                }
                            }
                            $outerStop.complete$();
                            $stops.add($outerStop);
                            $yellowGradient.varChangeBits$(RadialGradient.VOFF$centerX, -1, 8);
                            $yellowGradient.varChangeBits$(RadialGradient.VOFF$centerY, -1, 8);
                            $yellowGradient.varChangeBits$(RadialGradient.VOFF$stops, -1, 136);
                            int $count = $yellowGradient.count$();
                            short $map[] = GETMAP$javafx$scene$paint$RadialGradient();
                            for (int $i = 0; $i < $count; $i++) {
                                $yellowGradient.varChangeBits$($i, 0, 8);
                                switch ($map[$i]) {
                                    case 1:
                                        $yellowGradient.set$centerX(0.25f);
                                        break;
                                        
                                    case 2:
                                        $yellowGradient.set$centerY(0.25f);
                                        break;
                                        
                                    case 3:
                                        Sequences.set($yellowGradient, RadialGradient.VOFF$stops, $stops);
                                        break;
                                        
                                    default:
                                        $yellowGradient.applyDefaults$($i);
                                }
                            }
                        }
                        $yellowGradient.complete$();
                        $gradients.add($yellowGradient);
                        RadialGradient $purpleGradient = new RadialGradient(true);
                        $purpleGradient.initVars$();
                        {
                            ObjectArraySequence<Stop> $stops = new ObjectArraySequence<Stop>(2, TypeInfo.getTypeInfo());
                            Stop $innerStop = new Stop(true);
                            $innerStop.initVars$();
                            {
                                $innerStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                                $innerStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                                int $count = $innerStop.count$();
                                short $map[] = GETMAP$javafx$scene$paint$Stop();
                                for (int $i = 0; $i < $count; $i++) {
                                    $innerStop.varChangeBits$($i, 0, 8);
                                    switch ($map[$i]) {
                                        case 1:
                                            $innerStop.set$offset(0);
                                            break;
                                            
                                        case 2:
                                            $innerStop.set$color(Color.get$WHITE());
                                            break;
                                            
                                        default:
                                            $innerStop.applyDefaults$($i);
                                    }
                                }
                            }
                            $innerStop.complete$();
                            $stops.add($innerStop);
                            Stop $outerStop = new Stop(true);
                            $outerStop.initVars$();
                            {
                                $outerStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                                $outerStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                                int $count = $outerStop.count$();
                                short $map[] = GETMAP$javafx$scene$paint$Stop();
                                for (int $i = 0; $i < $count; $i++) {
                                    $outerStop.varChangeBits$($i, 0, 8);
                                    switch ($map[$i]) {
                                        case 1:
                                            $outerStop.set$offset(0.6f);
                                            break;
                                            
                                        case 2:
                                            // Purple, last in the list, so colorToIndex maps it to
                                            // 4. colorToIndex returns -1 for any outer color other
                                            // than these five.
                                            $outerStop.set$color(Color.get$PURPLE());
                                            break;
                                            
                                        default:
                                            $outerStop.applyDefaults$($i);
                                    }
                                }
                            }
                            $outerStop.complete$();
                            $stops.add($outerStop);
                            $purpleGradient.varChangeBits$(RadialGradient.VOFF$centerX, -1, 8);
                            $purpleGradient.varChangeBits$(RadialGradient.VOFF$centerY, -1, 8);
                            $purpleGradient.varChangeBits$(RadialGradient.VOFF$stops, -1, 136);
                            int $count = $purpleGradient.count$();
                            short $map[] = GETMAP$javafx$scene$paint$RadialGradient();
                            for (int $i = 0; $i < $count; $i++) {
                                $purpleGradient.varChangeBits$($i, 0, 8);
                                switch ($map[$i]) {
                                    case 1:
                                        $purpleGradient.set$centerX(0.25f);
                                        break;
                                        
                                    case 2:
                                        $purpleGradient.set$centerY(0.25f);
                                        break;
                                        
                                    case 3:
                                        Sequences.set($purpleGradient, RadialGradient.VOFF$stops, $stops);
                                        break;
                                        
                                    default:
                                        $purpleGradient.applyDefaults$($i);
                                }
                            }
                        }
                        $purpleGradient.complete$();
                        $gradients.add($purpleGradient);
                        // Stored straight into the field without notification. The table is only
                        // read afterwards, through get$puyoColor.
                        this.$puyoColor = Sequences.incrementSharing($gradients);
                    }
                    break;
                }
                case VOFF$rensaBonus: {
                    // Index i is the bonus for clearPuyos(i). Indices 0 and 1 give 0, 2 gives 8, 3
                    // gives 16 and 4 gives 32, then each step adds 32, up to 512 at index 19.
                    IntArraySequence $values = new IntArraySequence(20);
                    $values.add(0);
                    $values.add(0);
                    $values.add(8);
                    $values.add(16);
                    $values.add(32);
                    $values.add(64);
                    $values.add(96);
                    $values.add(128);
                    $values.add(160);
                    $values.add(192);
                    $values.add(224);
                    $values.add(256);
                    $values.add(288);
                    $values.add(320);
                    $values.add(352);
                    $values.add(384);
                    $values.add(416);
                    $values.add(448);
                    $values.add(480);
                    $values.add(512);
                    this.$rensaBonus = Sequences.incrementSharing($values);
                    break;
                }
                case VOFF$renketsuBonus: {
                    // Indexed by group size. Only groups of 4 or more ever score, so indices 0 to
                    // 3 are never read, and size 4, the first read, gives 0.
                    IntArraySequence $values = new IntArraySequence(12);
                    $values.add(0);
                    $values.add(0);
                    $values.add(0);
                    $values.add(0);
                    $values.add(0);
                    $values.add(2);
                    $values.add(3);
                    $values.add(4);
                    $values.add(5);
                    $values.add(6);
                    $values.add(7);
                    $values.add(10);
                    this.$renketsuBonus = Sequences.incrementSharing($values);
                    break;
                }
                case VOFF$colorBonus: {
                    // Indexed by the number of colors cleared. clearPuyos reads it on every call,
                    // getting 0 at index 0 when nothing clears.
                    IntArraySequence $values = new IntArraySequence(6);
                    $values.add(0);
                    $values.add(0);
                    $values.add(3);
                    $values.add(6);
                    $values.add(12);
                    $values.add(24);
                    this.$colorBonus = Sequences.incrementSharing($values);
                    break;
                }
                case VOFF$setPositions: {
                    Sequences.replaceSlice(this, ManagePuyo.VOFF$setPositions, this.$setPositions, 0, 0);
                    break;
                }
                case VOFF$nextPuyos: {
                    Sequences.replaceSlice(this, ManagePuyo.VOFF$nextPuyos, this.$nextPuyos, 0, 0);
                    break;
                }
                case VOFF$movePuyos: {
                    Sequences.replaceSlice(this, ManagePuyo.VOFF$movePuyos, this.$movePuyos, 0, 0);
                    break;
                }
                case VOFF$setPuyos: {
                    Sequences.replaceSlice(this, ManagePuyo.VOFF$setPuyos, this.$setPuyos, 0, 0);
                    break;
                }
                default: {
                    // Offsets not listed belong to the superclass.
                    super.applyDefaults$(($var));
                    break;
                }
            }
        }
    }
    
    /**
     * Returns any variable boxed, by offset. The sequences go through their getters, so a
     * SequenceRef may be created here, and getScore is boxed as an Integer.
     */
    public Object get$(int $var) {
        switch ($var) {
            case VOFF$puyoColor: {
                return get$puyoColor();
            }
            case VOFF$rensaBonus: {
                return get$rensaBonus();
            }
            case VOFF$renketsuBonus: {
                return get$renketsuBonus();
            }
            case VOFF$colorBonus: {
                return get$colorBonus();
            }
            case VOFF$setPositions: {
                return get$setPositions();
            }
            case VOFF$nextPuyos: {
                return get$nextPuyos();
            }
            case VOFF$movePuyos: {
                return get$movePuyos();
            }
            case VOFF$setPuyos: {
                return get$setPuyos();
            }
            case VOFF$getScore: {
                return get$getScore();
            }
            default: {
                return super.get$($var);
            }
        }
    }
    
    /**
     * Element access covers only the four public sequences. Any other offset, including the four
     * tables, goes to super.elem$.
     */
    public Object elem$(int $var, int $pos) {
        switch ($var) {
            case VOFF$setPositions: {
                return elem$setPositions($pos);
            }
            case VOFF$nextPuyos: {
                return elem$nextPuyos($pos);
            }
            case VOFF$movePuyos: {
                return elem$movePuyos($pos);
            }
            case VOFF$setPuyos: {
                return elem$setPuyos($pos);
            }
            default: {
                return super.elem$($var, $pos);
            }
        }
    }
    
    /**
     * setPositions is the only int sequence served here. The int bonus tables fall to
     * super.getAsInt$.
     */
    public int getAsInt$(int $var, int $pos) {
        switch ($var) {
            case VOFF$setPositions: {
                return elem$setPositions($pos);
            }
            default: {
                return super.getAsInt$($var, $pos);
            }
        }
    }
    
    /**
     * Sizes are answered only for the four public sequences.
     */
    public int size$(int $var) {
        switch ($var) {
            case VOFF$setPositions: {
                return size$setPositions();
            }
            case VOFF$nextPuyos: {
                return size$nextPuyos();
            }
            case VOFF$movePuyos: {
                return size$movePuyos();
            }
            case VOFF$setPuyos: {
                return size$setPuyos();
            }
            default: {
                return super.size$($var);
            }
        }
    }
    
    /**
     * Sequences are replaced through Sequences.set so the runtime can apply and report the change.
     * getScore is converted with Util.objectToInt and then goes through set$getScore. The four
     * tables have no case, so they fall to super.set$.
     */
    public void set$(int $var, Object $value) {
        switch ($var) {
            case VOFF$setPositions: {
                Sequences.set(this, ManagePuyo.VOFF$setPositions, ((Sequence)$value));
                break;
            }
            case VOFF$nextPuyos: {
                Sequences.set(this, ManagePuyo.VOFF$nextPuyos, ((Sequence)$value));
                break;
            }
            case VOFF$movePuyos: {
                Sequences.set(this, ManagePuyo.VOFF$movePuyos, ((Sequence)$value));
                break;
            }
            case VOFF$setPuyos: {
                Sequences.set(this, ManagePuyo.VOFF$setPuyos, ((Sequence)$value));
                break;
            }
            case VOFF$getScore: {
                this.set$getScore(Util.objectToInt($value));
                break;
            }
            default: {
                super.set$($var, $value);
                break;
            }
        }
    }
    
    /**
     * Stores a sequence straight into the field, with no flag changes and no notification, unlike
     * set$.
     */
    public void seq$(int $var, Object $value) {
        switch ($var) {
            case VOFF$setPositions: {
                this.$setPositions = ((Sequence)$value);
                break;
            }
            case VOFF$nextPuyos: {
                this.$nextPuyos = ((Sequence)$value);
                break;
            }
            case VOFF$movePuyos: {
                this.$movePuyos = ((Sequence)$value);
                break;
            }
            case VOFF$setPuyos: {
                this.$setPuyos = ((Sequence)$value);
                break;
            }
            default: {
                super.seq$($var, $value);
                break;
            }
        }
    }
    
    /**
     * getScore is not a sequence, so only the phase is passed on for it and the range arguments
     * are dropped.
     */
    public void invalidate$(int $var, int $startPos, int $endPos, int $newLength, int $phase) {
        switch ($var) {
            case VOFF$setPositions: {
                invalidate$setPositions($startPos, $endPos, $newLength, $phase);
                break;
            }
            case VOFF$nextPuyos: {
                invalidate$nextPuyos($startPos, $endPos, $newLength, $phase);
                break;
            }
            case VOFF$movePuyos: {
                invalidate$movePuyos($startPos, $endPos, $newLength, $phase);
                break;
            }
            case VOFF$setPuyos: {
                invalidate$setPuyos($startPos, $endPos, $newLength, $phase);
                break;
            }
            case VOFF$getScore: {
                invalidate$getScore($phase);
                break;
            }
            default: {
                super.invalidate$($var, $startPos, $endPos, $newLength, $phase);
                break;
            }
        }
    }
    
    /**
     * Each case computes flags & ~clear | set, stores the result back truncated to short, and
     * returns it. For example, clear -1 with set 8 gives exactly 8, while clear 0 with set 8 only
     * adds bit 8 to what was there.
     */
    public int varChangeBits$(int $var, int $clear, int $set) {
        switch ($var) {
            case VOFF$puyoColor: {
                return this.VFLG$puyoColor = (short) (this.VFLG$puyoColor & ~$clear | $set);
            }
            case VOFF$rensaBonus: {
                return this.VFLG$rensaBonus = (short) (this.VFLG$rensaBonus & ~$clear | $set);
            }
            case VOFF$renketsuBonus: {
                return this.VFLG$renketsuBonus = (short) (this.VFLG$renketsuBonus & ~$clear | $set);
            }
            case VOFF$colorBonus: {
                return this.VFLG$colorBonus = (short) (this.VFLG$colorBonus & ~$clear | $set);
            }
            case VOFF$setPositions: {
                return this.VFLG$setPositions = (short) (this.VFLG$setPositions & ~$clear | $set);
            }
            case VOFF$nextPuyos: {
                return this.VFLG$nextPuyos = (short) (this.VFLG$nextPuyos & ~$clear | $set);
            }
            case VOFF$movePuyos: {
                return this.VFLG$movePuyos = (short) (this.VFLG$movePuyos & ~$clear | $set);
            }
            case VOFF$setPuyos: {
                return this.VFLG$setPuyos = (short) (this.VFLG$setPuyos & ~$clear | $set);
            }
            case VOFF$getScore: {
                return this.VFLG$getScore = (short) (this.VFLG$getScore & ~$clear | $set);
            }
            default: {
                return super.varChangeBits$($var, $clear, $set);
            }
        }
    }
    
    /**
     * Builds the object without running initialize$. The init steps are then left to the caller,
     * as this code does when it calls new Circle(true) followed by initVars$ and complete$.
     */
    public ManagePuyo(boolean $dummy) {
        super($dummy);
    }
    
    /**
     * Usual constructor: runs initialize$(true) right after the bare constructor, so the object is
     * set up before any game method is called.
     */
    public ManagePuyo() {
        this(false);
        initialize$(true);
    }
    /**
     * Starts a new game. The board is emptied to 78 cells of -1 and all landed circles are
     * dropped. Two new preview circles and a new falling pair are built at their fixed points with
     * random colors, and locations, rotation and score are reset. The previous circle objects are
     * replaced, not reused, so any scene holding them keeps the old ones.
     */
    @Public
    public void reset() {
        ManagePuyo $this = this;
        // Emptied first so the loop always leaves exactly 78 entries, whatever size the board had
        // before.
        Sequences.set(this, VOFF$setPositions, TypeInfo.Integer.emptySequence);
        for (int $x = 1, $x1 = 78; $x <= $x1; $x += 1) {
            // -1 marks an empty cell, and 78 inserts give 6 columns of 13 rows.
            Sequences.insert(this, VOFF$setPositions, -1);
        }
        Sequences.set(this, VOFF$setPuyos, TypeInfo.getTypeInfo().emptySequence);
        ObjectArraySequence<Circle> $nextData = new ObjectArraySequence<Circle>(2, TypeInfo.getTypeInfo());
        Circle $nextLower = new Circle(true);
        $nextLower.initVars$();
        {
            $nextLower.varChangeBits$(Circle.VOFF$centerX, -1, 8);
            $nextLower.varChangeBits$(Circle.VOFF$centerY, -1, 8);
            $nextLower.varChangeBits$(Circle.VOFF$radius, -1, 8);
            $nextLower.varChangeBits$(Shape.VOFF$fill, -1, 8);
            int $count = $nextLower.count$();
            short $map[] = GETMAP$javafx$scene$shape$Circle();
            for (int $i = 0; $i < $count; $i++) {
                $nextLower.varChangeBits$($i, 0, 8);
                switch ($map[$i]) {
                    case 1:
                        // Preview pieces sit at x 315, to the right of the board, whose columns
                        // span x 75 to 225 (75 + 5 * 30).
                        $nextLower.set$centerX(315f);
                        break;
                        
                    case 2:
                        $nextLower.set$centerY(150f);
                        break;
                        
                    case 3:
                        // All circles use RADIUS, the same value the cell-to-pixel formula in
                        // act4MovePuyo is based on.
                        $nextLower.set$radius($this.RADIUS);
                        break;
                        
                    case 4:
                        // (int)(5 * random) gives table index 0 to 4 for a random value in [0, 1).
                        // Each piece's color is drawn on its own, so both pieces of a pair may
                        // share a color.
                        $nextLower.set$fill($this.get$puyoColor().get((int) (5 * javafx.util.Math.random())));
                        break;
                        
                    default:
                        $nextLower.applyDefaults$($i);
                }
            }
        }
        $nextLower.complete$();
        $nextData.add($nextLower);
        Circle $nextUpper = new Circle(true);
        $nextUpper.initVars$();
        {
            $nextUpper.varChangeBits$(Circle.VOFF$centerX, -1, 8);
            $nextUpper.varChangeBits$(Circle.VOFF$centerY, -1, 8);
            $nextUpper.varChangeBits$(Circle.VOFF$radius, -1, 8);
            $nextUpper.varChangeBits$(Shape.VOFF$fill, -1, 8);
            int $count = $nextUpper.count$();
            short $map[] = GETMAP$javafx$scene$shape$Circle();
            for (int $i = 0; $i < $count; $i++) {
                $nextUpper.varChangeBits$($i, 0, 8);
                switch ($map[$i]) {
                    case 1:
                        $nextUpper.set$centerX(315f);
                        break;
                        
                    case 2:
                        // The upper preview piece is 30 pixels, one cell, above the lower one.
                        $nextUpper.set$centerY(120f);
                        break;
                        
                    case 3:
                        $nextUpper.set$radius($this.RADIUS);
                        break;
                        
                    case 4:
                        $nextUpper.set$fill($this.get$puyoColor().get((int) (5 * javafx.util.Math.random())));
                        break;
                        
                    default:
                        $nextUpper.applyDefaults$($i);
                }
            }
        }
        $nextUpper.complete$();
        $nextData.add($nextUpper);
        // The preview pair is installed as a whole new sequence in one Sequences.set, after both
        // circles are complete.
        Sequences.set(this, VOFF$nextPuyos, $nextData);
        ObjectArraySequence<Circle> $moveData = new ObjectArraySequence<Circle>(2, TypeInfo.getTypeInfo());
        Circle $moveBase = new Circle(true);
        $moveBase.initVars$();
        {
            $moveBase.varChangeBits$(Circle.VOFF$centerX, -1, 8);
            $moveBase.varChangeBits$(Circle.VOFF$centerY, -1, 8);
            $moveBase.varChangeBits$(Circle.VOFF$radius, -1, 8);
            $moveBase.varChangeBits$(Shape.VOFF$fill, -1, 8);
            int $count = $moveBase.count$();
            short $map[] = GETMAP$javafx$scene$shape$Circle();
            for (int $i = 0; $i < $count; $i++) {
                $moveBase.varChangeBits$($i, 0, 8);
                switch ($map[$i]) {
                    case 1:
                        // x 135 and y 75 are the screen point of cell (2, 11), where baseLocate is
                        // put below: 75 + 2 * 30 and 45 + (12 - 11) * 30.
                        $moveBase.set$centerX(135f);
                        break;
                        
                    case 2:
                        $moveBase.set$centerY(75f);
                        break;
                        
                    case 3:
                        $moveBase.set$radius($this.RADIUS);
                        break;
                        
                    case 4:
                        $moveBase.set$fill($this.get$puyoColor().get((int) (5 * javafx.util.Math.random())));
                        break;
                        
                    default:
                        $moveBase.applyDefaults$($i);
                }
            }
        }
        $moveBase.complete$();
        $moveData.add($moveBase);
        Circle $moveSub = new Circle(true);
        $moveSub.initVars$();
        {
            $moveSub.varChangeBits$(Circle.VOFF$centerX, -1, 8);
            $moveSub.varChangeBits$(Circle.VOFF$centerY, -1, 8);
            $moveSub.varChangeBits$(Circle.VOFF$radius, -1, 8);
            $moveSub.varChangeBits$(Shape.VOFF$fill, -1, 8);
            int $count = $moveSub.count$();
            short $map[] = GETMAP$javafx$scene$shape$Circle();
            for (int $i = 0; $i < $count; $i++) {
                $moveSub.varChangeBits$($i, 0, 8);
                switch ($map[$i]) {
                    case 1:
                        $moveSub.set$centerX(135f);
                        break;
                        
                    case 2:
                        // y 45 is row 12, the top row, one cell above the base. This matches
                        // rotate 0.
                        $moveSub.set$centerY(45f);
                        break;
                        
                    case 3:
                        $moveSub.set$radius($this.RADIUS);
                        break;
                        
                    case 4:
                        $moveSub.set$fill($this.get$puyoColor().get((int) (5 * javafx.util.Math.random())));
                        break;
                        
                    default:
                        $moveSub.applyDefaults$($i);
                }
            }
        }
        $moveSub.complete$();
        $moveData.add($moveSub);
        Sequences.set(this, VOFF$movePuyos, $moveData);
        // The spawn cells and rotate 0 must agree with the circle points set above. act4MovePuyo
        // recomputes screen points from these fields, and checkMoving and checkDoRotating test
        // against them.
        $this.$baseLocateX = 2;
        $this.$baseLocateY = 11;
        $this.$subLocateX = 2;
        $this.$subLocateY = 12;
        $this.$rotate = 0;
        // Goes through set$getScore rather than the field, so dependents see the score reset.
        $this.set$getScore(0);
    }
    /**
     * Spawns the next pair without creating circles. The falling circles go back to the spawn
     * points and take the preview fills, the preview gets two new random fills, and locations and
     * rotation return to spawn. Each circle access is null-checked, so a null element is skipped.
     */
    @Public
    public void releaseNewPuyo() {
        ManagePuyo $this = this;
        // The base takes its x from the value returned by the sub circle's set$centerX. If the sub
        // circle is null, the base gets 0 rather than 135.
        float $cx = ($this.elem$movePuyos(1) != null) ? $this.elem$movePuyos(1).set$centerX(135f) : 0.0f;
        if ($this.elem$movePuyos(0) != null) $this.elem$movePuyos(0).set$centerX($cx);
        if ($this.elem$movePuyos(0) != null) $this.elem$movePuyos(0).set$centerY(75f);
        if ($this.elem$movePuyos(1) != null) $this.elem$movePuyos(1).set$centerY(45f);
        // Same pattern for the radius: the base copies what the sub's set$radius call returns, or
        // 0 when the sub circle is null.
        float $r = ($this.elem$movePuyos(1) != null) ? $this.elem$movePuyos(1).set$radius($this.RADIUS) : 0.0f;
        if ($this.elem$movePuyos(0) != null) $this.elem$movePuyos(0).set$radius($r);
        // The preview fills are read before the preview is re-rolled below. Reversing the order
        // would give the falling pair the new colors and lose the old preview.
        Paint $f0 = ($this.elem$nextPuyos(0) != null) ? $this.elem$nextPuyos(0).get$fill() : null;
        if ($this.elem$movePuyos(0) != null) $this.elem$movePuyos(0).set$fill($f0);
        Paint $f1 = ($this.elem$nextPuyos(1) != null) ? $this.elem$nextPuyos(1).get$fill() : null;
        if ($this.elem$movePuyos(1) != null) $this.elem$movePuyos(1).set$fill($f1);
        // Same 0 to 4 random pick as in reset, done separately for each preview piece.
        Paint $nextf0 = $this.get$puyoColor().get((int) (5 * javafx.util.Math.random()));
        if ($this.elem$nextPuyos(0) != null) $this.elem$nextPuyos(0).set$fill($nextf0);
        Paint $nextf1 = $this.get$puyoColor().get((int) (5 * javafx.util.Math.random()));
        if ($this.elem$nextPuyos(1) != null) $this.elem$nextPuyos(1).set$fill($nextf1);
        // Spawn cells must match the screen points 135/75 and 135/45 set above, since the next
        // act4MovePuyo redraws from these fields.
        $this.$baseLocateX = 2;
        $this.$baseLocateY = 11;
        $this.$subLocateX = 2;
        $this.$subLocateY = 12;
        $this.$rotate = 0;
    }
    /**
     * Applies one input to the falling pair and returns whether it is still falling. RotateRight
     * and RotateLeft step rotate by +1 and +3 mod 4 and pass the target to checkDoRotating. Moves
     * shift both pieces only if both target cells pass checkMoving. A failed MoveDown lands the
     * pair and returns false without redrawing. Every other input, including an unknown string,
     * redraws the pair and returns true.
     */
    @Public
    public boolean act4MovePuyo(String $act) {
        ManagePuyo $this = this;
        // +3 mod 4 is one step the other way without going negative: from rotate 0 it asks for 3,
        // and from 3 for 2.
        if (Checks.equals($act, "RotateRight")) $this.checkDoRotating((($this.$rotate + 1) % 4)); else if (Checks.equals($act, "RotateLeft")) $this.checkDoRotating((($this.$rotate + 3) % 4)); else if (Checks.equals($act, "MoveRight")) {
            // Each piece is tested against the board alone, and the board never holds the falling
            // pair. The partner's current cell therefore counts as empty, so a pair can shift into
            // a cell its other piece is leaving.
            if ($this.checkMoving(($this.$baseLocateX + 1), $this.$baseLocateY) && $this.checkMoving(($this.$subLocateX + 1), $this.$subLocateY)) {
                $this.$baseLocateX = $this.$baseLocateX + 1;
                $this.$subLocateX = $this.$subLocateX + 1;
            }
        } else if (Checks.equals($act, "MoveLeft")) {
            if ($this.checkMoving(($this.$baseLocateX - 1), $this.$baseLocateY) && $this.checkMoving(($this.$subLocateX - 1), $this.$subLocateY)) {
                $this.$baseLocateX = $this.$baseLocateX - 1;
                $this.$subLocateX = $this.$subLocateX - 1;
            }
        } else if (Checks.equals($act, "MoveDown")) {
            // With rotate 2 the sub is below the base, so the base's target is the sub's current
            // cell, which checkMoving sees as empty. Only the sub's own target decides the move.
            if ($this.checkMoving($this.$baseLocateX, ($this.$baseLocateY - 1)) && $this.checkMoving($this.$subLocateX, ($this.$subLocateY - 1))) {
                $this.$baseLocateY = $this.$baseLocateY - 1;
                $this.$subLocateY = $this.$subLocateY - 1;
            } else {
                // The pair lands on the first refused MoveDown, not when it first touches
                // something. The circles stay at their last drawn points.
                $this.movePuyosToSetPuyos();
                return false;
            }
        }
        // Cell to pixel: x = 75 + col * 30 and y = 45 + (12 - row) * 30. For example, after
        // MoveRight from spawn the base at (3, 11) is drawn at 165, 75.
        if ($this.elem$movePuyos(0) != null) $this.elem$movePuyos(0).set$centerX(75 + ($this.$baseLocateX * ($this.RADIUS * 2)));
        if ($this.elem$movePuyos(0) != null) $this.elem$movePuyos(0).set$centerY(45 + (12 - $this.$baseLocateY) * ($this.RADIUS * 2));
        if ($this.elem$movePuyos(1) != null) $this.elem$movePuyos(1).set$centerX(75 + ($this.$subLocateX * ($this.RADIUS * 2)));
        if ($this.elem$movePuyos(1) != null) $this.elem$movePuyos(1).set$centerY(45 + (12 - $this.$subLocateY) * ($this.RADIUS * 2));
        return true;
    }
    /**
     * True only for a cell on the board whose board entry is negative. The bounds are tested first
     * and && short-circuits, so the board is never read at an index outside 0 to 77.
     */
    @ScriptPrivate
    public boolean checkMoving(int $posx, int $posy) {
        ManagePuyo $this = this;
        // The board has 6 columns of 13 rows; a cell's index is x * 13 + y, and a negative value marks it empty.
        if (($posx >= 0 && $posx <= 5) && (($posy >= 0 && $posy <= 12) && (($this.elem$setPositions(($posx * 13 + $posy))) < 0))) return true; else return false;
    }
    /**
     * Puts the sub piece on the side of the base given by rot, if that cell is on the board and
     * empty. Otherwise nothing changes, rotate included. For rot 1 and 3, when the wanted side is
     * blocked it tries moving the base one column the other way, so the sub takes the base's old
     * cell. Rotations 0 and 2 have no such fallback.
     */
    @ScriptPrivate
    public void checkDoRotating(int $rot) {
        ManagePuyo $this = this;
        if ($rot == 0) {
            // Only the top bound needs testing, since the base's own row is already between 0 and
            // 12.
            if ($this.$baseLocateY + 1 <= 12 && ($this.elem$setPositions(($this.$baseLocateX * 13 + $this.$baseLocateY + 1)) < 0)) {
                $this.$rotate = 0;
                $this.$subLocateX = $this.$baseLocateX;
                $this.$subLocateY = $this.$baseLocateY + 1;
            }
        } else if ($rot == 1) {
            if ($this.$baseLocateX + 1 <= 5 && ($this.elem$setPositions((($this.$baseLocateX + 1) * 13 + $this.$baseLocateY)) < 0)) {
                $this.$rotate = 1;
                $this.$subLocateX = $this.$baseLocateX + 1;
                $this.$subLocateY = $this.$baseLocateY;
            } else if (($this.$baseLocateX - 1) >= 0 && ($this.elem$setPositions((($this.$baseLocateX - 1) * 13 + $this.$baseLocateY)) < 0)) {
                $this.$rotate = 1;
                // baseLocateX is changed before subLocateX is computed from it, so the sub ends up
                // one column right of the new base, in the base's old cell.
                $this.$baseLocateX = $this.$baseLocateX - 1;
                $this.$subLocateX = $this.$baseLocateX + 1;
                $this.$subLocateY = $this.$baseLocateY;
            }
        } else if ($rot == 2) {
            // Rotate 2 is the only turn that puts the sub below the base. Row - 1 must not go
            // under row 0.
            if ($this.$baseLocateY - 1 >= 0 && ($this.elem$setPositions(($this.$baseLocateX * 13 + $this.$baseLocateY - 1)) < 0)) {
                $this.$rotate = 2;
                $this.$subLocateX = $this.$baseLocateX;
                $this.$subLocateY = $this.$baseLocateY - 1;
            }
        } else if ($rot == 3) {
            if ($this.$baseLocateX - 1 >= 0 && ($this.elem$setPositions((($this.$baseLocateX - 1) * 13 + $this.$baseLocateY)) < 0)) {
                $this.$rotate = 3;
                $this.$subLocateX = $this.$baseLocateX - 1;
                $this.$subLocateY = $this.$baseLocateY;
            } else if (($this.$baseLocateX + 1) <= 5 && ($this.elem$setPositions((($this.$baseLocateX + 1) * 13 + $this.$baseLocateY)) < 0)) {
                $this.$rotate = 3;
                // Mirror of the rotate-1 fallback: the base moves right one column and the sub
                // takes its old cell, on the base's left.
                $this.$baseLocateX = $this.$baseLocateX + 1;
                $this.$subLocateX = $this.$baseLocateX - 1;
                $this.$subLocateY = $this.$baseLocateY;
            }
        }
    }
    /**
     * Lands the falling pair. Each falling circle is copied into a new circle, its color index is
     * written into the board at its cell, and the copy is inserted into setPuyos so the list stays
     * in ascending board index. The base is placed before the sub. Finally both falling circles
     * get a fully transparent fill, so they disappear until releaseNewPuyo colors them again.
     */
    @ScriptPrivate
    public void movePuyosToSetPuyos() {
        ManagePuyo $this = this;
        ObjectArraySequence<Circle> $landedData = new ObjectArraySequence<Circle>(2, TypeInfo.getTypeInfo());
        // Copies go into setPuyos, not the falling circles themselves, because the falling circles
        // are reused for every pair.
        Circle $baseCopy = new Circle(true);
        $baseCopy.initVars$();
        {
            $baseCopy.varChangeBits$(Circle.VOFF$centerX, -1, 8);
            $baseCopy.varChangeBits$(Circle.VOFF$centerY, -1, 8);
            $baseCopy.varChangeBits$(Circle.VOFF$radius, -1, 8);
            $baseCopy.varChangeBits$(Shape.VOFF$fill, -1, 8);
            int $count = $baseCopy.count$();
            short $map[] = GETMAP$javafx$scene$shape$Circle();
            for (int $i = 0; $i < $count; $i++) {
                $baseCopy.varChangeBits$($i, 0, 8);
                switch ($map[$i]) {
                    case 1:
                        // Position and fill come from the falling circle's current drawing, which
                        // act4MovePuyo last set from the board cell. A null falling circle gives
                        // point 0, 0 and a null fill.
                        $baseCopy.set$centerX(($this.elem$movePuyos(0) != null) ? $this.elem$movePuyos(0).get$centerX() : 0f);
                        break;
                        
                    case 2:
                        $baseCopy.set$centerY(($this.elem$movePuyos(0) != null) ? $this.elem$movePuyos(0).get$centerY() : 0f);
                        break;
                        
                    case 3:
                        $baseCopy.set$radius($this.RADIUS);
                        break;
                        
                    case 4:
                        $baseCopy.set$fill(($this.elem$movePuyos(0) != null) ? $this.elem$movePuyos(0).get$fill() : null);
                        break;
                        
                    default:
                        $baseCopy.applyDefaults$($i);
                }
            }
        }
        $baseCopy.complete$();
        $landedData.add($baseCopy);
        Circle $subCopy = new Circle(true);
        $subCopy.initVars$();
        {
            $subCopy.varChangeBits$(Circle.VOFF$centerX, -1, 8);
            $subCopy.varChangeBits$(Circle.VOFF$centerY, -1, 8);
            $subCopy.varChangeBits$(Circle.VOFF$radius, -1, 8);
            $subCopy.varChangeBits$(Shape.VOFF$fill, -1, 8);
            int $count = $subCopy.count$();
            short $map[] = GETMAP$javafx$scene$shape$Circle();
            for (int $i = 0; $i < $count; $i++) {
                $subCopy.varChangeBits$($i, 0, 8);
                switch ($map[$i]) {
                    case 1:
                        $subCopy.set$centerX(($this.elem$movePuyos(1) != null) ? $this.elem$movePuyos(1).get$centerX() : 0f);
                        break;
                        
                    case 2:
                        $subCopy.set$centerY(($this.elem$movePuyos(1) != null) ? $this.elem$movePuyos(1).get$centerY() : 0f);
                        break;
                        
                    case 3:
                        $subCopy.set$radius($this.RADIUS);
                        break;
                        
                    case 4:
                        $subCopy.set$fill(($this.elem$movePuyos(1) != null) ? $this.elem$movePuyos(1).get$fill() : null);
                        break;
                        
                    default:
                        $subCopy.applyDefaults$($i);
                }
            }
        }
        $subCopy.complete$();
        $landedData.add($subCopy);
        Sequence<? extends Circle> $landedPuyos = Sequences.incrementSharing($landedData);
        // The copy's fill is mapped back to 0 to 4 by colorToIndex. A fill that matches none of
        // the five table colors would be written as -1, leaving the cell empty.
        Sequences.set($this, VOFF$setPositions, $this.colorToIndex((RadialGradient) (($landedPuyos.get(0) != null) ? $landedPuyos.get(0).get$fill() : null)), ($this.$baseLocateX * 13 + $this.$baseLocateY));
        // Gathers landed circles whose board index is above the base cell. Because setPuyos is
        // kept sorted, these are exactly its tail.
        ObjectArraySequence<Circle> $later = new ObjectArraySequence<Circle>(TypeInfo.getTypeInfo());
        Sequence<? extends Circle> $placed = $this.get$setPuyos();
        int $size = Sequences.size($placed);
        for (int $i = 0; $i < $size; $i++) {
            Circle $puyo = $placed.get($i);
            // Converts the circle's screen position back to its board index and keeps those after this cell
            if ((13.0f * (($puyo != null) ? $puyo.get$centerX() : 0.0f) - (($puyo != null) ? $puyo.get$centerY() : 0.0f) - 930.0f)
                                / $this.RADIUS / 2.0f + 12.0f > 13 * $this.$baseLocateX + $this.$baseLocateY) {
                $later.add($puyo);
            }
        }
        Sequence<? extends Circle> $laterPuyos = Sequences.incrementSharing($later);
        if (Sequences.size($laterPuyos) == 0) {
            // No landed circle lies after this cell, so the copy goes at the end.
            Sequences.insert($this, VOFF$setPuyos, $landedPuyos.get(0));
        } else {
            // Insert position is the list size minus the tail length. For example, with five
            // landed circles of which two lie after the base cell, the copy goes at index 3, just
            // before the first of those two.
            int $insertIndex = (Sequences.size($this.get$setPuyos())) - (Sequences.size($laterPuyos));
            Sequences.insertBefore($this, VOFF$setPuyos, $landedPuyos.get(0), $insertIndex);
        }
        // The sub is placed once the base copy is already in setPuyos. With rotate 2 the base is
        // one index higher than the sub, so this scan counts the base copy in the tail and the sub
        // is inserted before it.
        Sequences.set($this, VOFF$setPositions, $this.colorToIndex((RadialGradient) (($landedPuyos.get(1) != null) ? $landedPuyos.get(1).get$fill() : null)), ($this.$subLocateX * 13 + $this.$subLocateY));
        ObjectArraySequence<Circle> $later2 = new ObjectArraySequence<Circle>(TypeInfo.getTypeInfo());
        Sequence<? extends Circle> $placed2 = $this.get$setPuyos();
        int $size2 = Sequences.size($placed2);
        for (int $i = 0; $i < $size2; $i++) {
            Circle $puyo = $placed2.get($i);
            if ((13.0f * (($puyo != null) ? $puyo.get$centerX() : 0.0f) - (($puyo != null) ? $puyo.get$centerY() : 0.0f) - 930.0f)
                                / $this.RADIUS / 2.0f + 12.0f > 13 * $this.$subLocateX + $this.$subLocateY) {
                $later2.add($puyo);
            }
        }
        Sequence<? extends Circle> $laterPuyos2 = Sequences.incrementSharing($later2);
        if (Sequences.size($laterPuyos2) == 0) {
            Sequences.insert($this, VOFF$setPuyos, $landedPuyos.get(1));
        } else {
            int $insertIndex2 = (Sequences.size($this.get$setPuyos())) - (Sequences.size($laterPuyos2));
            Sequences.insertBefore($this, VOFF$setPuyos, $landedPuyos.get(1), $insertIndex2);
        }
        // Both stops are black with alpha 0, so this gradient paints nothing, and colorToIndex
        // maps it to -1.
        RadialGradient $baseClear = new RadialGradient(true);
        $baseClear.initVars$();
        {
            ObjectArraySequence<Stop> $stops = new ObjectArraySequence<Stop>(2, TypeInfo.getTypeInfo());
            Stop $innerStop = new Stop(true);
            $innerStop.initVars$();
            {
                $innerStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                $innerStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                int $count = $innerStop.count$();
                short $map[] = GETMAP$javafx$scene$paint$Stop();
                for (int $i = 0; $i < $count; $i++) {
                    $innerStop.varChangeBits$($i, 0, 8);
                    switch ($map[$i]) {
                        case 1:
                            $innerStop.set$offset(0);
                            break;
                            
                        case 2:
                            $innerStop.set$color(Color.rgb(0, 0, 0, 0.0f));
                            break;
                            
                        default:
                            $innerStop.applyDefaults$($i);
                    }
                }
            }
            $innerStop.complete$();
            $stops.add($innerStop);
            Stop $outerStop = new Stop(true);
            $outerStop.initVars$();
            {
                $outerStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                $outerStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                int $count = $outerStop.count$();
                short $map[] = GETMAP$javafx$scene$paint$Stop();
                for (int $i = 0; $i < $count; $i++) {
                    $outerStop.varChangeBits$($i, 0, 8);
                    switch ($map[$i]) {
                        case 1:
                            $outerStop.set$offset(0.6f);
                            break;
                            
                        case 2:
                            $outerStop.set$color(Color.rgb(0, 0, 0, 0.0f));
                            break;
                            
                        default:
                            $outerStop.applyDefaults$($i);
                    }
                }
            }
            $outerStop.complete$();
            $stops.add($outerStop);
            $baseClear.varChangeBits$(RadialGradient.VOFF$centerX, -1, 8);
            $baseClear.varChangeBits$(RadialGradient.VOFF$centerY, -1, 8);
            $baseClear.varChangeBits$(RadialGradient.VOFF$stops, -1, 136);
            int $count = $baseClear.count$();
            short $map[] = GETMAP$javafx$scene$paint$RadialGradient();
            for (int $i = 0; $i < $count; $i++) {
                $baseClear.varChangeBits$($i, 0, 8);
                switch ($map[$i]) {
                    case 1:
                        $baseClear.set$centerX(0.25f);
                        break;
                        
                    case 2:
                        $baseClear.set$centerY(0.25f);
                        break;
                        
                    case 3:
                        Sequences.set($baseClear, RadialGradient.VOFF$stops, $stops);
                        break;
                        
                    default:
                        $baseClear.applyDefaults$($i);
                }
            }
        }
        $baseClear.complete$();
        // Only the falling circles are blanked; the copies placed above keep their colors.
        if ($this.elem$movePuyos(0) != null) $this.elem$movePuyos(0).set$fill($baseClear);
        RadialGradient $subClear = new RadialGradient(true);
        $subClear.initVars$();
        {
            ObjectArraySequence<Stop> $stops = new ObjectArraySequence<Stop>(2, TypeInfo.getTypeInfo());
            Stop $innerStop = new Stop(true);
            $innerStop.initVars$();
            {
                $innerStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                $innerStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                int $count = $innerStop.count$();
                short $map[] = GETMAP$javafx$scene$paint$Stop();
                for (int $i = 0; $i < $count; $i++) {
                    $innerStop.varChangeBits$($i, 0, 8);
                    switch ($map[$i]) {
                        case 1:
                            $innerStop.set$offset(0);
                            break;
                            
                        case 2:
                            $innerStop.set$color(Color.rgb(0, 0, 0, 0.0f));
                            break;
                            
                        default:
                            $innerStop.applyDefaults$($i);
                    }
                }
            }
            $innerStop.complete$();
            $stops.add($innerStop);
            Stop $outerStop = new Stop(true);
            $outerStop.initVars$();
            {
                $outerStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                $outerStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                int $count = $outerStop.count$();
                short $map[] = GETMAP$javafx$scene$paint$Stop();
                for (int $i = 0; $i < $count; $i++) {
                    $outerStop.varChangeBits$($i, 0, 8);
                    switch ($map[$i]) {
                        case 1:
                            $outerStop.set$offset(0.6f);
                            break;
                            
                        case 2:
                            $outerStop.set$color(Color.rgb(0, 0, 0, 0.0f));
                            break;
                            
                        default:
                            $outerStop.applyDefaults$($i);
                    }
                }
            }
            $outerStop.complete$();
            $stops.add($outerStop);
            $subClear.varChangeBits$(RadialGradient.VOFF$centerX, -1, 8);
            $subClear.varChangeBits$(RadialGradient.VOFF$centerY, -1, 8);
            $subClear.varChangeBits$(RadialGradient.VOFF$stops, -1, 136);
            int $count = $subClear.count$();
            short $map[] = GETMAP$javafx$scene$paint$RadialGradient();
            for (int $i = 0; $i < $count; $i++) {
                $subClear.varChangeBits$($i, 0, 8);
                switch ($map[$i]) {
                    case 1:
                        $subClear.set$centerX(0.25f);
                        break;
                        
                    case 2:
                        $subClear.set$centerY(0.25f);
                        break;
                        
                    case 3:
                        Sequences.set($subClear, RadialGradient.VOFF$stops, $stops);
                        break;
                        
                    default:
                        $subClear.applyDefaults$($i);
                }
            }
        }
        $subClear.complete$();
        // A separate transparent gradient is built for the sub, so the two falling circles never
        // share one fill object.
        if ($this.elem$movePuyos(1) != null) $this.elem$movePuyos(1).set$fill($subClear);
    }
    /**
     * Identifies a gradient by the color of its second stop (stops index 1), checking the five
     * table colors in table order, so the result is the gradient's position in puyoColor. The
     * gradient need not be a table object; only that stop's color matters. Any other color gives
     * -1.
     */
    @ScriptPrivate
    public int colorToIndex(RadialGradient $grad) {
        ManagePuyo $this = this;
        Stop $stopRed = ($grad != null) ? $grad.elem$stops(1) : null;
        if (Checks.equals((($stopRed != null) ? ($stopRed.get$color()) : null), Color.get$RED())) return 0;
        Stop $stopGreen = ($grad != null) ? $grad.elem$stops(1) : null;
        if (Checks.equals((($stopGreen != null) ? ($stopGreen.get$color()) : null), Color.get$GREEN())) return 1;
        Stop $stopSkyblue = ($grad != null) ? $grad.elem$stops(1) : null;
        if (Checks.equals((($stopSkyblue != null) ? ($stopSkyblue.get$color()) : null), Color.get$SKYBLUE())) return 2;
        Stop $stopYellow = ($grad != null) ? $grad.elem$stops(1) : null;
        if (Checks.equals((($stopYellow != null) ? ($stopYellow.get$color()) : null), Color.get$YELLOW())) return 3;
        Stop $stopPurple = ($grad != null) ? $grad.elem$stops(1) : null;
        if (Checks.equals((($stopPurple != null) ? ($stopPurple.get$color()) : null), Color.get$PURPLE())) return 4;
        return -1;
    }
    /**
     * Applies gravity to the board and returns how many rows each occupied cell fell, one entry
     * per occupied cell in board-index order. Each column is walked from row 0 up while counting
     * the empty cells seen so far, and every occupied cell moves down by that count. Only the
     * board changes here; the circles in setPuyos are not moved.
     */
    @Public
    public Sequence<? extends Integer> fallPuyos() {
        ManagePuyo $this = this;
        Sequence<? extends Integer> $fallingList = Sequences.incrementSharing(TypeInfo.Integer.emptySequence);
        int $numOfFall = 0;
        for (int $index = 0, $index1 = 77; $index <= $index1; $index += 1) {
            // A new column starts every 13 indices, so the empty count restarts at each column's
            // bottom row.
            if ($index % 13 == 0) $numOfFall = 0;
            if ($this.elem$setPositions($index) < 0) $numOfFall += 1; else {
                // Example: a column with rows 0 and 2 empty and pieces at rows 1 and 3 appends 1,
                // then 2, and the pieces end at rows 0 and 1.
                $fallingList = Sequences.insert($fallingList, $numOfFall);
                if ($numOfFall > 0) {
                    Sequences.set($this, VOFF$setPositions, $this.elem$setPositions($index), $index - $numOfFall);
                    // This runs after the copy. Since the count is above 0, the target was a lower
                    // cell, so clearing the old cell never erases the piece just moved.
                    Sequences.set($this, VOFF$setPositions, -1, $index);
                }
            }
        }
        return $fallingList;
    }
    /**
     * Finds same-color groups of four or more outside the top row, removes them from the board and
     * sets the score for the removal. It returns one number per occupied cell in board-index
     * order: 0 for a cell that stays, or the 1-based group number for a cell that clears. When
     * nothing clears, the score is left unchanged.
     */
    @Public
    public Sequence<? extends Integer> clearPuyos(int $rensa) {
        ManagePuyo $this = this;
        Sequence<? extends Integer> $clearPositions = Sequences.incrementSharing(TypeInfo.Integer.emptySequence);
        int $groupNum = 1;
        int $basicPoint = 0;
        // A rensa above 19 uses the last entry, 512.
        int $rensaPoint = $this.get$rensaBonus().getAsInt(($rensa > 19) ? 19 : $rensa);
        int $renketsuPoint = 0;
        // Count of cleared groups per color, indexed by color 0 to 4.
        IntArraySequence $counterData = new IntArraySequence(5);
        $counterData.add(0);
        $counterData.add(0);
        $counterData.add(0);
        $counterData.add(0);
        $counterData.add(0);
        Sequence<? extends Integer> $colorCounter = Sequences.incrementSharing($counterData);
        // -1 marks cells not yet visited. Empty cells keep it to the end, which leaves them out of
        // the result.
        for (int $p = 0, $p1 = 77; $p <= $p1; $p += 1) {
            $clearPositions = Sequences.insert($clearPositions, -1);
        }
        for (int $q = 0, $q1 = 77; $q <= $q1; $q += 1) {
            // Top-row cells (row 12) never start a group, and checkClearGroups never climbs into
            // row 12. Pieces there are therefore always kept, and the else branch below marks them
            // 0.
            if ($q % 13 != 12) {
                // A cell already labelled by an earlier search is skipped, so each connected group
                // is searched only once.
                if ($this.elem$setPositions($q) >= 0 && (($clearPositions.getAsInt($q)) < 0)) {
                    $this.$checkGroupPuyo = Sequences.set($this.$checkGroupPuyo, TypeInfo.Integer.emptySequence);
                    $this.$checkGroupPuyo = Sequences.insert($this.$checkGroupPuyo, $q);
                    $this.checkClearGroups($q, $this.elem$setPositions($q));
                    if (Sequences.size($this.$checkGroupPuyo) >= 4) {
                        Sequence<? extends Integer> $group = $this.$checkGroupPuyo;
                        int $groupSize = Sequences.size($group);
                        for (int $i = 0; $i < $groupSize; $i++) {
                            int $indnum = $group.getAsInt($i);
                            // Group numbers count only groups that clear, so the first clearing
                            // group is 1 even if smaller groups were found before it.
                            $clearPositions = Sequences.set($clearPositions, $groupNum, $indnum);
                        }
                        int $color = $this.elem$setPositions($q);
                        // The color is read from the start cell; every member has that color,
                        // since checkClearGroups only adds matching cells.
                        $colorCounter = Sequences.set($colorCounter, $colorCounter.getAsInt($color) + 1, $color);
                        int $numOfClearPuyo = Sequences.size($this.$checkGroupPuyo);
                        $basicPoint += $numOfClearPuyo;
                        // A group larger than 11 uses entry 11, worth 10.
                        $renketsuPoint += $this.get$renketsuBonus().getAsInt(($numOfClearPuyo > 11) ? 11 : $numOfClearPuyo);
                        $groupNum += 1;
                    } else {
                        Sequence<? extends Integer> $group = $this.$checkGroupPuyo;
                        int $groupSize = Sequences.size($group);
                        for (int $i = 0; $i < $groupSize; $i++) {
                            int $indnum = $group.getAsInt($i);
                            // Members of a small group are marked 0, so their other cells are not
                            // searched again later in the scan.
                            $clearPositions = Sequences.set($clearPositions, 0, $indnum);
                        }
                    }
                }
            } else if ($this.elem$setPositions($q) >= 0) {
                $clearPositions = Sequences.set($clearPositions, 0, $q);
            }
        }
        IntArraySequence $usedColors = new IntArraySequence();
        int $counterSize = Sequences.size($colorCounter);
        for (int $i = 0; $i < $counterSize; $i++) {
            int $n = $colorCounter.getAsInt($i);
            if ($n > 0) {
                $usedColors.add($n);
            }
        }
        // The size of usedColors is the number of distinct colors with at least one cleared group,
        // which is the colorBonus index.
        int $colorPoint = $this.get$colorBonus().getAsInt(Sequences.size($usedColors));
        IntArraySequence $clearedCells = new IntArraySequence();
        int $positionsSize = Sequences.size($clearPositions);
        for (int $i = 0; $i < $positionsSize; $i++) {
            int $r = $clearPositions.getAsInt($i);
            if ($r > 0) {
                $clearedCells.add($r);
            }
        }
        if (Sequences.size($clearedCells) > 0) {
            // Forces a multiplier of at least 1; otherwise a single group of four at rensa 0 or 1
            // would score 0.
            if ($rensaPoint + $renketsuPoint + $colorPoint == 0) $rensaPoint = 1;
            // Score is cleared pieces × 10 × (rensa + group size + color bonuses). One group of 4
            // at rensa 0 gives 4 × 10 × 1 = 40. A group of 5 at rensa 2 gives 5 × 10 × (8 + 2 + 0)
            // = 500. Two groups of 4 in two colors at rensa 2 give 8 × 10 × (8 + 0 + 3) = 880.
            $this.set$getScore($basicPoint * 10 * ($rensaPoint + $renketsuPoint + $colorPoint));
        }
        for (int $r = 0, $r1 = 77; $r <= $r1; $r += 1) {
            if (($clearPositions.getAsInt($r)) > 0) {
                // Board cells are emptied only after every group has been found, so removing one
                // group cannot change another group's search.
                Sequences.set($this, VOFF$setPositions, -1, $r);
            }
        }
        IntArraySequence $result = new IntArraySequence();
        int $resultSize = Sequences.size($clearPositions);
        for (int $i = 0; $i < $resultSize; $i++) {
            int $n = $clearPositions.getAsInt($i);
            // Empty cells (-1) are left out, so the result has one entry per piece that was on the
            // board before removal, in the ascending order setPuyos keeps.
            if ($n >= 0) {
                $result.add($n);
            }
        }
        return $result;
    }
    /**
     * Depth-first flood fill from index into the cells above, below, right and left. Each
     * neighbour of color colorNum that is not yet in checkGroupPuyo is appended and then searched
     * from. Membership is checked by scanning the list, so no cell is added twice and the
     * recursion ends.
     */
    @ScriptPrivate
    public void checkClearGroups(int $index, int $colorNum) {
        ManagePuyo $this = this;
        // Column and row of the cell, undoing index = column * 13 + row.
        int $indexX = $index / 13;
        int $indexY = $index % 13;
        // Row must be under 11 to step up. From row 10 the search may reach row 11, but it never
        // steps up into row 12.
        if ($indexY < 11 && ($this.elem$setPositions($index + 1) == $colorNum)) {
            IntArraySequence $clearA = new IntArraySequence();
            Sequence<? extends Integer> $group = $this.$checkGroupPuyo;
            int $groupSize = Sequences.size($group);
            for (int $i = 0; $i < $groupSize; $i++) {
                int $n = $group.getAsInt($i);
                if ($n == $index + 1) {
                    $clearA.add($n);
                }
            }
            if (Sequences.size($clearA) == 0) {
                // The cell is added before recursing, so the recursive call already sees it as a
                // member and never comes back to it.
                $this.$checkGroupPuyo = Sequences.insert($this.$checkGroupPuyo, $index + 1);
                $this.checkClearGroups($index + 1, $colorNum);
            }
        }
        if ($indexY > 0 && ($this.elem$setPositions($index - 1) == $colorNum)) {
            IntArraySequence $clearB = new IntArraySequence();
            Sequence<? extends Integer> $group = $this.$checkGroupPuyo;
            int $groupSize = Sequences.size($group);
            for (int $i = 0; $i < $groupSize; $i++) {
                int $n = $group.getAsInt($i);
                if ($n == $index - 1) {
                    $clearB.add($n);
                }
            }
            if (Sequences.size($clearB) == 0) {
                $this.$checkGroupPuyo = Sequences.insert($this.$checkGroupPuyo, $index - 1);
                $this.checkClearGroups($index - 1, $colorNum);
            }
        }
        // Column steps are ±13. Column bounds 0 and 5 keep the neighbour index between 0 and 77.
        if ($indexX < 5 && ($this.elem$setPositions($index + 13) == $colorNum)) {
            IntArraySequence $clearC = new IntArraySequence();
            Sequence<? extends Integer> $group = $this.$checkGroupPuyo;
            int $groupSize = Sequences.size($group);
            for (int $i = 0; $i < $groupSize; $i++) {
                int $n = $group.getAsInt($i);
                if ($n == $index + 13) {
                    $clearC.add($n);
                }
            }
            if (Sequences.size($clearC) == 0) {
                $this.$checkGroupPuyo = Sequences.insert($this.$checkGroupPuyo, $index + 13);
                $this.checkClearGroups($index + 13, $colorNum);
            }
        }
        if ($indexX > 0 && ($this.elem$setPositions($index - 13) == $colorNum)) {
            IntArraySequence $clearD = new IntArraySequence();
            Sequence<? extends Integer> $group = $this.$checkGroupPuyo;
            int $groupSize = Sequences.size($group);
            for (int $i = 0; $i < $groupSize; $i++) {
                int $n = $group.getAsInt($i);
                if ($n == $index - 13) {
                    $clearD.add($n);
                }
            }
            if (Sequences.size($clearD) == 0) {
                $this.$checkGroupPuyo = Sequences.insert($this.$checkGroupPuyo, $index - 13);
                $this.checkClearGroups($index - 13, $colorNum);
            }
        }
    }
    
    /**
     * Built once and then cached in the static field. The order of the offset list sets the case
     * numbers used in the init loops: offset is 1 and color is 2.
     */
    public static short[] GETMAP$javafx$scene$paint$Stop() {
        return MAP$javafx$scene$paint$Stop == null ? (MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(), new int[] {Stop.VOFF$offset, Stop.VOFF$color})) : MAP$javafx$scene$paint$Stop;
    }
    
    /**
     * Case numbers for gradients: centerX 1, centerY 2, stops 3.
     */
    public static short[] GETMAP$javafx$scene$paint$RadialGradient() {
        return MAP$javafx$scene$paint$RadialGradient == null ? (MAP$javafx$scene$paint$RadialGradient = FXBase.makeInitMap$(RadialGradient.VCNT$(), new int[] {RadialGradient.VOFF$centerX, RadialGradient.VOFF$centerY, RadialGradient.VOFF$stops})) : MAP$javafx$scene$paint$RadialGradient;
    }
    
    /**
     * Case numbers for circles: centerX 1, centerY 2, radius 3, fill 4.
     */
    public static short[] GETMAP$javafx$scene$shape$Circle() {
        return MAP$javafx$scene$shape$Circle == null ? (MAP$javafx$scene$shape$Circle = FXBase.makeInitMap$(Circle.VCNT$(), new int[] {Circle.VOFF$centerX, Circle.VOFF$centerY, Circle.VOFF$radius, Circle.VOFF$fill})) : MAP$javafx$scene$shape$Circle;
    }
    
    /**
     * Variable count for this class, 9.
     */
    public static int VCNT$() {
        return VCNT$;
    }
    
    /**
     * Same value as VCNT$(), returned per instance.
     */
    public int count$() {
        return VCNT$;
    }
}
