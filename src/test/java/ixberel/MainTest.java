/*
 * Drives the whole program as its window would: each test runs Main.main, takes the score text,
 * Start button, chain text and Stop button from places 0 to 3 of the scene, presses buttons, sends
 * key events to the board and fires the first key frame's action as one tick. Every assertion
 * reads the shared static fields of Main, so a test sees only what its own main call and presses
 * left there. Cell x,y of the 6 by 13 grid is stored at x * 13 + y and drawn centred at 75 + 30x,
 * 405 - 30y.
 */
package ixberel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyFrame;
import javafx.scene.control.Button;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Circle;
import javafx.scene.text.Text;

import org.junit.Before;
import org.junit.Test;

public class MainTest {
    private Text scoreText;
    private Button startButton;
    private Text rensaText;
    private Button stopButton;
    private KeyFrame keyFrame;

    /**
     * Widgets are taken by their index in the scene content, so reordering that content breaks
     * every test here.
     */
    @Before
    public void start() {
        Main.main(new String[0]);
        scoreText = (Text) Main.$stage.get$scene().get$content().get(0);
        startButton = (Button) Main.$stage.get$scene().get$content().get(1);
        rensaText = (Text) Main.$stage.get$scene().get$content().get(2);
        stopButton = (Button) Main.$stage.get$scene().get$content().get(3);
        keyFrame = Main.$timeline.get$keyFrames().get(0);
    }

    /**
     * One timeline step, made by calling the first key frame's action directly.
     */
    private void tick() {
        keyFrame.get$action().invoke();
    }

    /**
     * Builds a KeyEvent carrying only its code and hands it to the board's key handler.
     */
    private static void key(KeyCode code) {
        KeyEvent event = new KeyEvent();
        event.set$code(code);
        Main.$board.get$onKeyPressed().invoke(event);
    }

    /**
     * 0 is the base puyo of the falling pair, 1 the one that turns around it.
     */
    private static Circle falling(int i) {
        return Main.$manager.elem$movePuyos(i);
    }

    private static void assertAt(Circle circle, float centerX, float centerY) {
        assertEquals(centerX, circle.get$centerX(), 0f);
        assertEquals(centerY, circle.get$centerY(), 0f);
    }

    @Test
    public void startBuildsTheStage() {
        assertEquals(420f, Main.$stage.get$width(), 0f);
        assertEquals(480f, Main.$stage.get$height(), 0f);
        assertSame(Main.$board, Main.$stage.get$scene().get$content().get(4));
        assertEquals("Score: 0", scoreText.get$content());
        // A shown button sits at translateY 400; a hidden one at -100, above the window.
        assertEquals(400f, startButton.get$translateY(), 0f);
        assertEquals(-100f, stopButton.get$translateY(), 0f);
        assertEquals(-100f, rensaText.get$y(), 0f);
    }

    @Test
    public void startBeginsAGame() {
        Paint idleFill = scoreText.get$fill();
        startButton.get$action().invoke();
        assertTrue(Main.$playing);
        assertTrue(Main.$timeline.get$running());
        // Start empties all 78 cells; cell 37 is column 2, row 11, where each new pair's base
        // appears.
        assertEquals(78, Main.$manager.size$setPositions());
        assertEquals(-1, Main.$manager.elem$setPositions(37));
        assertEquals("Score: 0", scoreText.get$content());
        assertEquals(-100f, startButton.get$translateY(), 0f);
        assertEquals(400f, stopButton.get$translateY(), 0f);
        assertNotEquals(idleFill, scoreText.get$fill());
        // Two falling circles plus two preview circles, the falling base first.
        assertEquals(4, Main.$board.get$content().size());
        assertSame(falling(0), Main.$board.get$content().get(0));
    }

    @Test
    public void stopEndsTheGame() {
        startButton.get$action().invoke();
        stopButton.get$action().invoke();
        assertFalse(Main.$playing);
        assertFalse(Main.$timeline.get$running());
        assertEquals(400f, startButton.get$translateY(), 0f);
        assertEquals(-100f, stopButton.get$translateY(), 0f);
    }

    @Test
    public void aTickDropsThePairAndALandingReleasesTheNext() {
        startButton.get$action().invoke();
        Paint nextFill = Main.$manager.elem$nextPuyos(0).get$fill();
        tick();
        assertAt(falling(0), 135, 105);
        // With the base already at row 10, ten more ticks bring it to row 0 and the eleventh finds
        // the floor, so it lands in cells 26 and 27.
        for (int i = 0; i < 11; i++) {
            tick();
        }
        assertTrue(Main.$manager.elem$setPositions(26) >= 0);
        assertTrue(Main.$manager.elem$setPositions(27) >= 0);
        assertEquals(2, Main.$manager.size$setPuyos());
        // Landing releases the next pair in the same tick: a new base at the start with the
        // preview's fill, and two landed circles raise the board to six children.
        assertAt(falling(0), 135, 75);
        assertSame(nextFill, falling(0).get$fill());
        assertEquals(6, Main.$board.get$content().size());
        assertTrue(Main.$playing);
    }

    @Test
    public void aLandingThatClearsAGroupScoresItsChain() {
        startButton.get$action().invoke();
        Paint fill = falling(0).get$fill();
        falling(1).set$fill(fill);
        Main.$manager.elem$nextPuyos(0).set$fill(fill);
        Main.$manager.elem$nextPuyos(1).set$fill(fill);
        // Twelve ticks land the first pair in rows 0 and 1; the same-coloured second pair drops
        // nine rows to row 2 and lands on the tenth tick, making a column of four that clears.
        for (int i = 0; i < 12 + 10; i++) {
            tick();
        }
        // 4 puyos × 10 × 1 for a first chain; the chain text moves from y -100 into view at 260.
        assertEquals("Score: 40", scoreText.get$content());
        assertEquals("1 Rensa", rensaText.get$content());
        assertEquals(260f, rensaText.get$y(), 0f);
        assertEquals(996.0, keyFrame.get$time().toMillis(), 0.0);
        assertEquals(0, Main.$manager.size$setPuyos());
        assertEquals(-1, Main.$manager.elem$setPositions(26));
    }

    @Test
    public void aTakenStartCellEndsTheGame() {
        startButton.get$action().invoke();
        // Column 2, rows 0 to 10, alternates colours 0 and 1, so no four alike touch; the pair
        // then lands on the first tick and the next pair finds cell 37 taken.
        for (int y = 0; y <= 10; y++) {
            Sequences.set(Main.$manager, ManagePuyo.VOFF$setPositions, y % 2, 2 * 13 + y);
        }
        tick();
        assertTrue(Main.$manager.elem$setPositions(37) >= 0);
        assertFalse(Main.$playing);
        assertFalse(Main.$timeline.get$running());
        assertEquals(400f, startButton.get$translateY(), 0f);
    }

    @Test
    public void keysMoveRotateAndDropThePair() {
        startButton.get$action().invoke();
        key(KeyCode.VK_LEFT);
        assertAt(falling(0), 105, 75);
        key(KeyCode.VK_RIGHT);
        // X turns right, putting the upper puyo beside the base at x 165; Z turns it back above.
        key(KeyCode.VK_X);
        assertAt(falling(1), 165, 75);
        key(KeyCode.VK_Z);
        assertAt(falling(1), 135, 45);
        key(KeyCode.VK_DOWN);
        assertAt(falling(0), 135, 105);
    }

    @Test
    public void keysAndTicksDoNothingWhileNoGameRuns() {
        startButton.get$action().invoke();
        stopButton.get$action().invoke();
        // After Stop, neither ticks nor keys may move the pair from where Start put it.
        tick();
        key(KeyCode.VK_LEFT);
        key(KeyCode.VK_DOWN);
        assertAt(falling(0), 135, 75);
    }
}
