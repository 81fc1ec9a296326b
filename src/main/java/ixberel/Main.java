/*
 * Runs a falling-pair puzzle game. main builds the score and chain texts, the Start and Stop
 * buttons and the board group into a stage, then adds a timeline whose single key frame repeats
 * indefinitely and calls dropPuyo while playing is true. Game state lives in ManagePuyo and in
 * three script vars, score, rensa and playing, which change only through their setters so that
 * Main$Script can invalidate the bound expressions reading them. dropPuyo moves the pair down;
 * when it cannot, it loops falling and clearing pieces, counting chains and adding score, then
 * ends the game or releases the next pair, and finally rebuilds the board's content. startGame and
 * stopGame need main to have run first, because they use $manager, $timeline and $board.
 */
package ixberel;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.lang.Duration;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Circle;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.stage.Stage;

/**
 * The Main script: the window with the board, the score and chain texts and the Start and Stop buttons,
 * and the repeating timeline whose key frame drops the falling pair.
 */
@Public
public class Main {
    /**
     * Board model used by every method here: created in main before any node is built, reset by
     * startGame, and the source of the circles that boardCircles puts on the board.
     */
    @SourceName("manager")
    @ScriptPrivate
    static ManagePuyo $manager;
    /**
     * Points so far, written only through set$score so that the readers of var 0 are invalidated;
     * it also shortens the key frame time through get$$time$ol$12.
     */
    @SourceName("score")
    @ScriptPrivate
    static int $score;
    /**
     * Chain count for the current landing: dropPuyo zeroes it when a pair lands and adds one per
     * clearing pass, so three successive clears leave it at 3 until the next landing.
     */
    @SourceName("rensa")
    @ScriptPrivate
    static int $rensa;
    /**
     * Checked by both the key handler and the key frame action; while it is false, keys and ticks
     * change nothing.
     */
    @SourceName("playing")
    @ScriptPrivate
    static boolean $playing;
    /**
     * Stored only after complete$; startGame and dropPuyo replace its whole content with a fresh
     * boardCircles() sequence.
     */
    @SourceName("board")
    @ScriptPrivate
    static Group $board;
    /**
     * Stored as the last step of main, so Start and Stop can only work once main has finished.
     */
    @SourceName("timeline")
    @ScriptPrivate
    static Timeline $timeline;
    @SourceName("stage")
    @ScriptPrivate
    static Stage $stage;
    /**
     * Flag words of the three script vars, changed only through Main$Script.varChangeBits$; they
     * start at 1, the value invalidate$ leaves in the low three bits.
     */
    static short VFLG$score = 1;
    static short VFLG$rensa = 1;
    static short VFLG$playing = 1;
    /**
     * Init maps: for each var number of a class, the literal slot (1, 2, ...) that var fills, or 0
     * for a var left to its default; the switch statements in main read them.
     */
    static short[] MAP$Text$ObjLit$1;
    static short[] MAP$Button$ObjLit$2;
    static short[] MAP$Text$ObjLit$3;
    static short[] MAP$Button$ObjLit$4;
    static short[] MAP$javafx$scene$Group;
    static short[] MAP$javafx$scene$Scene;
    static short[] MAP$javafx$stage$Stage;
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$animation$Timeline;
    /**
     * Declared after the flag words, so those are already set when its constructor runs
     * initialize$; every setter goes through this instance.
     */
    static final Main$Script $script$ixberel$Main$ = new Main$Script();

    /**
     * The script's instance: the var numbers of the script vars and of the bound expressions that the object
     * literals read, and the dependents of those expressions.
     */
    @ScriptPrivate
    static class Main$Script extends FXBase implements FXObject {
        /**
         * Script var numbers 0 to 2: they pick the row of READERS$ and the case in varChangeBits$.
         */
        public static final int VOFF$score = 0;
        public static final int VOFF$rensa = VOFF$score + 1;
        public static final int VOFF$playing = VOFF$rensa + 1;
        // The bound expressions keep the var numbers that the literal closures register with.
        public static final int VOFF$$content$ol$5 = 28;
        public static final int VOFF$$fill$ol$6 = 29;
        public static final int VOFF$$translateY$ol$8 = 30;
        public static final int VOFF$$y$ol$9 = 31;
        public static final int VOFF$$content$ol$10 = 32;
        public static final int VOFF$$translateY$ol$11 = 33;
        public static final int VOFF$$time$ol$12 = 34;
        /**
         * 35, one past the highest var number, 34.
         */
        private static int VCNT$ = VOFF$$time$ol$12 + 1;
        // The bound expressions that read each script var, by its var number.
        private static final int[][] READERS$ = {
            {VOFF$$content$ol$5, VOFF$$time$ol$12},
            {VOFF$$y$ol$9, VOFF$$content$ol$10},
            {VOFF$$fill$ol$6, VOFF$$translateY$ol$8, VOFF$$translateY$ol$11}};

        /**
         * Passes the flag on without initializing; the no-argument constructor adds
         * initialize$(true).
         */
        public Main$Script(boolean $dummy) {
            super($dummy);
        }

        public Main$Script() {
            this(false);
            initialize$(true);
        }

        // Hands the change of a script var on to the bound expressions that read it, in the two phases of a
        // setter, and leaves the var valid.
        public void invalidate$(int $var) {
            // Phase 97 runs before phase 94, so all readers are told in both phases; then clear
            // mask 7 and set 1 reset the low three bits to 1 while keeping higher bits, e.g. flags
            // 6 become 1 and flags 9 stay 9.
            invalidate$($var, 97);
            invalidate$($var, 94);
            varChangeBits$($var, 7, 1);
        }

        public void invalidate$(int $var, int $phase) {
            // Reads the flags unchanged (clear 0, set 0), lets invalidateFlags$ compute new flags
            // from them, the phase and this var's readers, then stores that result whole, because
            // clearing -1 drops every old bit. READERS$ has rows only for vars 0 to 2, so other
            // var numbers fall outside its range.
            varChangeBits$($var, -1, invalidateFlags$((short) varChangeBits$($var, 0, 0), $phase, READERS$[$var]));
        }

        public int varChangeBits$(int $var, int $clear, int $set) {
            // Computes (flags & ~clear) | set, since & binds tighter than |: flags 1 with clear 7
            // and set 1 give 1, and clear -1 replaces the flags with set. Only the three script
            // vars are kept here; other numbers, including the expression vars 28 to 34, go to
            // FXBase.
            switch ($var) {
                case VOFF$score:
                    return VFLG$score = (short) (VFLG$score & ~$clear | $set);
                case VOFF$rensa:
                    return VFLG$rensa = (short) (VFLG$rensa & ~$clear | $set);
                case VOFF$playing:
                    return VFLG$playing = (short) (VFLG$playing & ~$clear | $set);
                default:
                    return super.varChangeBits$($var, $clear, $set);
            }
        }

        /**
         * Both this and count$ report the same 35.
         */
        public static int VCNT$() {
            return VCNT$;
        }

        public int count$() {
            return VCNT$;
        }
    }

    /**
     * Assigns first and then invalidates var 0's readers, the score text and key frame time
     * expressions, so anything they recompute already reads the new score; returns the stored
     * value.
     */
    public static int set$score(int $value) {
        $score = $value;
        $script$ixberel$Main$.invalidate$(Main$Script.VOFF$score);
        return $score;
    }

    /**
     * Same order as set$score; var 1 feeds the chain text's content and y.
     */
    public static int set$rensa(int $value) {
        $rensa = $value;
        $script$ixberel$Main$.invalidate$(Main$Script.VOFF$rensa);
        return $rensa;
    }

    /**
     * Var 2 feeds the fill and both translateY expressions.
     */
    public static boolean set$playing(boolean $value) {
        $playing = $value;
        $script$ixberel$Main$.invalidate$(Main$Script.VOFF$playing);
        return $playing;
    }

    /**
     * Score 120 gives "Score: 120".
     */
    public static String get$$content$ol$5() {
        return String.format("Score: %s", $score);
    }

    /**
     * Black while a game runs, red once it is stopped or before the first start.
     */
    public static Paint get$$fill$ol$6() {
        return $playing ? Color.get$BLACK() : Color.get$RED();
    }

    /**
     * Mirror of get$$translateY$ol$11: while playing this gives -100 and that gives 400, and when
     * stopped the two swap.
     */
    public static float get$$translateY$ol$8() {
        return $playing ? -100f : 400f;
    }

    /**
     * 260 once the last landing cleared at least once, else -100; the value holds until the next
     * landing zeroes rensa.
     */
    public static float get$$y$ol$9() {
        return $rensa > 0 ? 260f : -100f;
    }

    /**
     * Rensa 2 gives "2 Rensa".
     */
    public static String get$$content$ol$10() {
        return String.format("%s Rensa", $rensa);
    }

    public static float get$$translateY$ol$11() {
        return $playing ? 400f : -100f;
    }

    /**
     * Integer division, clamped below at 200: score 0 gives 1000, 3000 gives 700, and 8000 or more
     * gives 200.
     */
    public static Duration get$$time$ol$12() {
        return Duration.valueOf(java.lang.Math.max(1000 - $score / 10, 200));
    }

    @ScriptPrivate
    public static void startGame() {
        // Resets the model before the board is rebuilt below, so the new content holds the fresh
        // pieces.
        $manager.reset();
        set$score(0);
        set$rensa(0);
        // Set before the timeline starts, because the key frame action drops nothing while playing
        // is false.
        set$playing(true);
        $timeline.playFromStart();
        // Replaces the whole board content, dropping the circles left from the last game.
        Sequences.set($board, Group.VOFF$content, boardCircles());
    }

    @ScriptPrivate
    public static void stopGame() {
        // Cleared before stopping the timeline, so a tick that still fires does nothing.
        set$playing(false);
        $timeline.stop();
    }

    // Drops the falling pair one row; once it lands, clears the chains it makes and releases the next pair.
    @ScriptPrivate
    public static void dropPuyo() {
        // False means the pair could not move down, i.e. it has landed; otherwise only the board
        // refresh at the end runs.
        if (!$manager.act4MovePuyo("MoveDown")) {
            // A new landing starts counting chains from zero.
            set$rensa(0);
            while (true) {
                // Fall distances in rows, read by index against setPuyos.
                Sequence<? extends Integer> $falls = $manager.fallPuyos();
                for (int $i = 0; $i < Sequences.size($falls); $i++) {
                    Circle $circle = $manager.elem$setPuyos($i);
                    // Null entries are skipped; a fall of 2 rows moves a circle down by 60, at 30
                    // per row.
                    if ($circle != null) $circle.set$centerY($circle.get$centerY() + $falls.getAsInt($i) * 30);
                }
                // Passes the number this chain would have, 1 for the first clear after a landing.
                Sequence<? extends Integer> $clears = $manager.clearPuyos($rensa + 1);
                // Settled circles that survive this pass, in their old order.
                ObjectArraySequence<Circle> $kept = new ObjectArraySequence<Circle>(TypeInfo.getTypeInfo());
                boolean $cleared = false;
                for (int $i = 0; $i < Sequences.size($clears); $i++) {
                    // A positive entry marks that index as cleared, so its circle is left out of
                    // $kept.
                    if ($clears.getAsInt($i) > 0) $cleared = true;
                    else if ($manager.elem$setPuyos($i) != null) $kept.add($manager.elem$setPuyos($i));
                }
                // Stops when a pass clears nothing; setPuyos is left as it was on that pass.
                if (!$cleared) break;
                set$rensa($rensa + 1);
                // Reads getScore after clearPuyos has run for this pass and adds it to the score.
                set$score($score + $manager.get$getScore());
                // Later passes index fallPuyos and clearPuyos results against this shortened list.
                Sequences.set($manager, ManagePuyo.VOFF$setPuyos, $kept);
            }
            // Index 37 is column 2, row 11 under the x*13+y layout that PlayExample prints; a
            // colour at or above zero there ends the game, otherwise the next pair is released.
            if ($manager.elem$setPositions(37) >= 0) stopGame(); else $manager.releaseNewPuyo();
        }
        // Runs on every drop, landed or not, so the board shows moved, fallen and removed circles.
        Sequences.set($board, Group.VOFF$content, boardCircles());
    }

    @ScriptPrivate
    public static Sequence<? extends Node> boardCircles() {
        // Settled circles first, then the falling pair, then the next pair; a new sequence each
        // call.
        ObjectArraySequence<Node> $circles = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
        $circles.addAll($manager.get$setPuyos());
        $circles.addAll($manager.get$movePuyos());
        $circles.addAll($manager.get$nextPuyos());
        return $circles;
    }

    public static void main(String[] $args) {
        // The script vars get their values before any node exists, through the setters so that
        // their flags are updated.
        set$score(0);
        set$rensa(0);
        set$playing(false);
        // Must come before the board group is built, whose content reads the manager through
        // boardCircles.
        $manager = new ManagePuyo();
        // Each literal follows the same order: initVars$, mark the vars it supplies with flags 8,
        // visit every var number adding bit 8, fill mapped slots, default the rest, then
        // complete$.
        MainMainScript1TextObjLitClosure $scoreText = new MainMainScript1TextObjLitClosure($script$ixberel$Main$, true);
        $scoreText.initVars$();
        {
            $scoreText.varChangeBits$(Text.VOFF$font, -1, 8);
            $scoreText.varChangeBits$(Text.VOFF$x, -1, 8);
            $scoreText.varChangeBits$(Text.VOFF$y, -1, 8);
            int $count = $scoreText.count$();
            // Maps each var number to this literal's case, 0 meaning the default.
            short $map[] = MAP$Text$ObjLit$1;
            for (int $i = 0; $i < $count; $i++) {
                $scoreText.varChangeBits$($i, 0, 8);
                switch ($map[$i]) {
                    case 1:
                        $scoreText.set$font(Font.font("Verdana", 20f));
                        break;

                    case 2:
                        $scoreText.set$x(260f);
                        break;

                    case 3:
                        $scoreText.set$y(220f);
                        break;

                    default:
                        // Vars this literal does not set get their class defaults.
                        $scoreText.applyDefaults$($i);
                }
            }
        }
        $scoreText.complete$();
        MainMainScript1ButtonObjLitClosure2 $startButton = new MainMainScript1ButtonObjLitClosure2($script$ixberel$Main$, true);
        $startButton.initVars$();
        {
            $startButton.varChangeBits$(Button.VOFF$text, -1, 8);
            $startButton.varChangeBits$(Button.VOFF$translateX, -1, 8);
            $startButton.varChangeBits$(Button.VOFF$action, -1, 8);
            int $count = $startButton.count$();
            short $map[] = MAP$Button$ObjLit$2;
            for (int $i = 0; $i < $count; $i++) {
                $startButton.varChangeBits$($i, 0, 8);
                switch ($map[$i]) {
                    case 1:
                        $startButton.set$text("Start");
                        break;

                    case 2:
                        $startButton.set$translateX(300f);
                        break;

                    case 3:
                        // Start runs startGame; invoking this action before main ends would meet a
                        // null timeline.
                        $startButton.set$action(new Function0<Void>() {
                            public Void invoke() {
                                startGame();
                                return null;
                            }
                        });
                        break;

                    default:
                        $startButton.applyDefaults$($i);
                }
            }
        }
        $startButton.complete$();
        // Only font and x are set here; var 1 feeds this text's bound content and y, so it can
        // move between 260 and -100.
        MainMainScript1TextObjLitClosure3 $rensaText = new MainMainScript1TextObjLitClosure3($script$ixberel$Main$, true);
        $rensaText.initVars$();
        {
            $rensaText.varChangeBits$(Text.VOFF$font, -1, 8);
            $rensaText.varChangeBits$(Text.VOFF$x, -1, 8);
            int $count = $rensaText.count$();
            short $map[] = MAP$Text$ObjLit$3;
            for (int $i = 0; $i < $count; $i++) {
                $rensaText.varChangeBits$($i, 0, 8);
                switch ($map[$i]) {
                    case 1:
                        $rensaText.set$font(Font.font("Verdana", 20f));
                        break;

                    case 2:
                        $rensaText.set$x(260f);
                        break;

                    default:
                        $rensaText.applyDefaults$($i);
                }
            }
        }
        $rensaText.complete$();
        MainMainScript1ButtonObjLitClosure4 $stopButton = new MainMainScript1ButtonObjLitClosure4($script$ixberel$Main$, true);
        $stopButton.initVars$();
        {
            $stopButton.varChangeBits$(Button.VOFF$text, -1, 8);
            $stopButton.varChangeBits$(Button.VOFF$translateX, -1, 8);
            $stopButton.varChangeBits$(Button.VOFF$action, -1, 8);
            int $count = $stopButton.count$();
            short $map[] = MAP$Button$ObjLit$4;
            for (int $i = 0; $i < $count; $i++) {
                $stopButton.varChangeBits$($i, 0, 8);
                switch ($map[$i]) {
                    case 1:
                        $stopButton.set$text("Stop");
                        break;

                    case 2:
                        $stopButton.set$translateX(300f);
                        break;

                    case 3:
                        // Stop only flips playing and stops the timeline; the board keeps its
                        // pieces.
                        $stopButton.set$action(new Function0<Void>() {
                            public Void invoke() {
                                stopGame();
                                return null;
                            }
                        });
                        break;

                    default:
                        $stopButton.applyDefaults$($i);
                }
            }
        }
        $stopButton.complete$();
        Group $group = new Group(true);
        $group.initVars$();
        {
            // Sequence-valued vars get flags 136 where plain vars get 8.
            $group.varChangeBits$(Group.VOFF$content, -1, 136);
            $group.varChangeBits$(Group.VOFF$onKeyPressed, -1, 8);
            int $count = $group.count$();
            short $map[] = GETMAP$javafx$scene$Group();
            for (int $i = 0; $i < $count; $i++) {
                $group.varChangeBits$($i, 0, 8);
                switch ($map[$i]) {
                    case 1:
                        // Initial board from the freshly built manager, before any game starts.
                        Sequences.set($group, Group.VOFF$content, boardCircles());
                        break;

                    case 2:
                        $group.set$onKeyPressed(new Function1<Void, KeyEvent>() {
                            public Void invoke(KeyEvent $e) {
                                // Keys are ignored unless a game is running.
                                if ($playing) {
                                    // A null event yields a null code, which matches no key.
                                    KeyCode $code = ($e != null) ? $e.get$code() : null;
                                    // Left and right move, X rotates right and Z rotates left
                                    // through act4MovePuyo alone; Down goes through dropPuyo,
                                    // which also rebuilds the board.
                                    if ($code == KeyCode.VK_LEFT) $manager.act4MovePuyo("MoveLeft");
                                    else if ($code == KeyCode.VK_RIGHT) $manager.act4MovePuyo("MoveRight");
                                    else if ($code == KeyCode.VK_X) $manager.act4MovePuyo("RotateRight");
                                    else if ($code == KeyCode.VK_Z) $manager.act4MovePuyo("RotateLeft");
                                    else if ($code == KeyCode.VK_DOWN) dropPuyo();
                                }
                                return null;
                            }
                        });
                        break;

                    default:
                        $group.applyDefaults$($i);
                }
            }
        }
        $group.complete$();
        // Stored only after complete$, so other code never sees a half-built group.
        $board = $group;
        Scene $scene = new Scene(true);
        $scene.initVars$();
        {
            // Node order is relied on: PlayExample reads index 0 as the score text, 1 as the Start
            // button and 2 as the chain text.
            ObjectArraySequence<Node> $nodes = new ObjectArraySequence<Node>(5, TypeInfo.getTypeInfo());
            $nodes.add($scoreText);
            $nodes.add($startButton);
            $nodes.add($rensaText);
            $nodes.add($stopButton);
            $nodes.add($group);
            $scene.varChangeBits$(Scene.VOFF$content, -1, 136);
            int $count = $scene.count$();
            short $map[] = GETMAP$javafx$scene$Scene();
            for (int $i = 0; $i < $count; $i++) {
                $scene.varChangeBits$($i, 0, 8);
                switch ($map[$i]) {
                    case 1:
                        Sequences.set($scene, Scene.VOFF$content, $nodes);
                        break;

                    default:
                        $scene.applyDefaults$($i);
                }
            }
        }
        $scene.complete$();
        Stage $window = new Stage(true);
        $window.initVars$();
        {
            $window.varChangeBits$(Stage.VOFF$title, -1, 8);
            $window.varChangeBits$(Stage.VOFF$width, -1, 8);
            $window.varChangeBits$(Stage.VOFF$height, -1, 8);
            $window.varChangeBits$(Stage.VOFF$scene, -1, 8);
            int $count = $window.count$();
            short $map[] = GETMAP$javafx$stage$Stage();
            for (int $i = 0; $i < $count; $i++) {
                $window.varChangeBits$($i, 0, 8);
                switch ($map[$i]) {
                    case 1:
                        // Title, 420 by 480 size and scene fill slots 1 to 4 of the Stage map.
                        $window.set$title("Puyo Puyo");
                        break;

                    case 2:
                        $window.set$width(420f);
                        break;

                    case 3:
                        $window.set$height(480f);
                        break;

                    case 4:
                        $window.set$scene($scene);
                        break;

                    default:
                        $window.applyDefaults$($i);
                }
            }
        }
        $window.complete$();
        $stage = $window;
        MainMainScript1KeyFrameObjLitClosure10 $keyFrame = new MainMainScript1KeyFrameObjLitClosure10($script$ixberel$Main$, true);
        $keyFrame.initVars$();
        {
            $keyFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
            int $count = $keyFrame.count$();
            short $map[] = GETMAP$javafx$animation$KeyFrame();
            for (int $i = 0; $i < $count; $i++) {
                $keyFrame.varChangeBits$($i, 0, 8);
                switch ($map[$i]) {
                    case 1:
                        // Each tick drops the pair only while playing, so the same guard holds if
                        // the timeline keeps running.
                        $keyFrame.set$action(new Function0<Void>() {
                            public Void invoke() {
                                if ($playing) dropPuyo();
                                return null;
                            }
                        });
                        break;

                    default:
                        $keyFrame.applyDefaults$($i);
                }
            }
        }
        $keyFrame.complete$();
        Timeline $frames = new Timeline(true);
        $frames.initVars$();
        {
            // The single key frame whose bound time reads score.
            ObjectArraySequence<KeyFrame> $keyFrames = new ObjectArraySequence<KeyFrame>(1, TypeInfo.getTypeInfo());
            $keyFrames.add($keyFrame);
            $frames.varChangeBits$(Timeline.VOFF$repeatCount, -1, 8);
            $frames.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
            int $count = $frames.count$();
            short $map[] = GETMAP$javafx$animation$Timeline();
            for (int $i = 0; $i < $count; $i++) {
                $frames.varChangeBits$($i, 0, 8);
                switch ($map[$i]) {
                    case 1:
                        // INDEFINITE, so ticks continue until stopGame stops the timeline.
                        $frames.set$repeatCount(Timeline.get$INDEFINITE());
                        break;

                    case 2:
                        Sequences.set($frames, Timeline.VOFF$keyFrames, $keyFrames);
                        break;

                    default:
                        $frames.applyDefaults$($i);
                }
            }
        }
        $frames.complete$();
        // Assigned last, so Start and Stop depend on the whole of main having run.
        $timeline = $frames;
    }

    public static short[] GETMAP$javafx$scene$Group() {
        // Built on first call and cached; the position of a var number in the list gives its case,
        // so content is 1 and onKeyPressed 2.
        return MAP$javafx$scene$Group == null ? (MAP$javafx$scene$Group = FXBase.makeInitMap$(Group.VCNT$(), new int[] {Group.VOFF$content, Group.VOFF$onKeyPressed})) : MAP$javafx$scene$Group;
    }

    public static short[] GETMAP$javafx$scene$Scene() {
        return MAP$javafx$scene$Scene == null ? (MAP$javafx$scene$Scene = FXBase.makeInitMap$(Scene.VCNT$(), new int[] {Scene.VOFF$content})) : MAP$javafx$scene$Scene;
    }

    public static short[] GETMAP$javafx$stage$Stage() {
        // Title, width, height and scene become cases 1 to 4, matching the switch that fills the
        // stage.
        return MAP$javafx$stage$Stage == null ? (MAP$javafx$stage$Stage = FXBase.makeInitMap$(Stage.VCNT$(), new int[] {Stage.VOFF$title, Stage.VOFF$width, Stage.VOFF$height, Stage.VOFF$scene})) : MAP$javafx$stage$Stage;
    }

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return MAP$javafx$animation$KeyFrame == null ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), new int[] {KeyFrame.VOFF$action})) : MAP$javafx$animation$KeyFrame;
    }

    public static short[] GETMAP$javafx$animation$Timeline() {
        return MAP$javafx$animation$Timeline == null ? (MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(), new int[] {Timeline.VOFF$repeatCount, Timeline.VOFF$keyFrames})) : MAP$javafx$animation$Timeline;
    }
}
