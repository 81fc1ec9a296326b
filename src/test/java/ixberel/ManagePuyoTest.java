/*
 * Tests ManagePuyo alone, with no window or timeline: each test begins from a new, reset manager,
 * moves the falling pair with act4MovePuyo commands, writes colours straight into the grid through
 * put, and checks cells, circle positions and score. A cell holds a colour index 0 to 4 or -1 for
 * empty, at x * 13 + y, with row 0 at the bottom and row 12 the top row that never joins a group.
 * MoveDown returns false on the call that lands the pair, and landing does not release the next
 * pair, so these tests call releaseNewPuyo themselves.
 */
package ixberel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.paint.RadialGradient;
import javafx.scene.shape.Circle;

import org.junit.Before;
import org.junit.Test;

public class ManagePuyoTest {
    private static final List<Color> COLORS = Arrays.asList(Color.get$RED(), Color.get$GREEN(),
            Color.get$SKYBLUE(), Color.get$YELLOW(), Color.get$PURPLE());

    private ManagePuyo manager;

    @Before
    public void newGame() {
        manager = new ManagePuyo();
        manager.reset();
    }

    // The colour index of a fill, in the order of puyoColor; -1 for any other fill.
    static int colorIndex(Paint fill) {
        // Reads the colour of the gradient's second stop; a fill that is not a RadialGradient
        // throws ClassCastException instead of giving -1.
        return COLORS.indexOf(((RadialGradient) fill).elem$stops(1).get$color());
    }

    /**
     * Sets the colour index of grid cell x * 13 + y on the manager's setPositions var, bypassing
     * the falling pair.
     */
    private void put(int x, int y, int color) {
        Sequences.set(manager, ManagePuyo.VOFF$setPositions, color, x * 13 + y);
    }

    /**
     * Copies the sequence so assertEquals can compare it with an Arrays.asList value.
     */
    private static List<Integer> list(Sequence<? extends Integer> seq) {
        List<Integer> result = new ArrayList<Integer>();
        for (int i = 0; i < seq.size(); i++) {
            result.add(seq.getAsInt(i));
        }
        return result;
    }

    private static void assertAt(Circle circle, float centerX, float centerY) {
        assertEquals(centerX, circle.get$centerX(), 0f);
        assertEquals(centerY, circle.get$centerY(), 0f);
    }

    /**
     * The loop ends on the MoveDown call that lands the pair.
     */
    private void dropUntilLanded() {
        while (manager.act4MovePuyo("MoveDown")) {
        }
    }

    @Test
    public void resetStartsANewGame() {
        dropUntilLanded();
        manager.reset();
        // A reset after a landing must give empty cells, no landed circles, the pair back at
        // column 2 rows 11 and 12, the preview at x 315 and score 0.
        assertEquals(78, manager.size$setPositions());
        for (int i = 0; i < 78; i++) {
            assertEquals(-1, manager.elem$setPositions(i));
        }
        assertEquals(0, manager.size$setPuyos());
        assertAt(manager.elem$movePuyos(0), 135, 75);
        assertAt(manager.elem$movePuyos(1), 135, 45);
        assertAt(manager.elem$nextPuyos(0), 315, 150);
        assertAt(manager.elem$nextPuyos(1), 315, 120);
        for (Circle circle : new Circle[]{manager.elem$movePuyos(0), manager.elem$movePuyos(1),
                manager.elem$nextPuyos(0), manager.elem$nextPuyos(1)}) {
            assertEquals(15f, circle.get$radius(), 0f);
            assertTrue(colorIndex(circle.get$fill()) >= 0);
        }
        assertEquals(0, manager.get$getScore());
    }

    @Test
    public void movesOneColumnAndStopsAtWallsAndPuyos() {
        // Cell 3,11 is just right of the base, so MoveRight is blocked yet still returns true: the
        // result does not report a blocked sideways move.
        put(3, 11, 0);
        assertTrue(manager.act4MovePuyo("MoveRight"));
        assertAt(manager.elem$movePuyos(0), 135, 75);
        manager.act4MovePuyo("MoveLeft");
        assertAt(manager.elem$movePuyos(0), 105, 75);
        assertAt(manager.elem$movePuyos(1), 105, 45);
        // The third MoveLeft would cross the wall past column 0 (x 75), so the pair stays.
        manager.act4MovePuyo("MoveLeft");
        manager.act4MovePuyo("MoveLeft");
        assertAt(manager.elem$movePuyos(0), 75, 75);
        assertAt(manager.elem$movePuyos(1), 75, 45);
    }

    @Test
    public void rotatesTheSecondPuyoAroundTheFirst() {
        // RotateRight turns the upper puyo clockwise round the base, from above to right to below;
        // RotateLeft turns it back, and from above goes to the left.
        manager.act4MovePuyo("RotateRight");
        assertAt(manager.elem$movePuyos(0), 135, 75);
        assertAt(manager.elem$movePuyos(1), 165, 75);
        manager.act4MovePuyo("RotateRight");
        assertAt(manager.elem$movePuyos(1), 135, 105);
        manager.act4MovePuyo("RotateLeft");
        manager.act4MovePuyo("RotateLeft");
        assertAt(manager.elem$movePuyos(1), 135, 45);
        manager.act4MovePuyo("RotateLeft");
        assertAt(manager.elem$movePuyos(1), 105, 75);
    }

    @Test
    public void rotationKicksOffAWallAndStaysPutWhenBothSidesAreTaken() {
        // Three moves right put the base in column 5 (x 225); a right turn would push the other
        // puyo past the wall, so the pair shifts one column left instead.
        for (int i = 0; i < 3; i++) {
            manager.act4MovePuyo("MoveRight");
        }
        manager.act4MovePuyo("RotateRight");
        assertAt(manager.elem$movePuyos(0), 195, 75);
        assertAt(manager.elem$movePuyos(1), 225, 75);

        // With both cells beside the base taken, after a turn each way the pair must still stand
        // upright in column 2.
        newGame();
        put(1, 11, 0);
        put(3, 11, 0);
        manager.act4MovePuyo("RotateRight");
        manager.act4MovePuyo("RotateLeft");
        assertAt(manager.elem$movePuyos(0), 135, 75);
        assertAt(manager.elem$movePuyos(1), 135, 45);
    }

    @Test
    public void dropsUntilBlockedThenLands() {
        int base = colorIndex(manager.elem$movePuyos(0).get$fill());
        int sub = colorIndex(manager.elem$movePuyos(1).get$fill());
        assertTrue(manager.act4MovePuyo("MoveDown"));
        assertAt(manager.elem$movePuyos(0), 135, 105);
        assertAt(manager.elem$movePuyos(1), 135, 75);
        int drops = 1;
        while (manager.act4MovePuyo("MoveDown")) {
            drops++;
        }
        // Eleven drops take the base from row 11 to row 0; the twelfth call lands it in cells 26
        // and 27, base below.
        assertEquals(11, drops);
        assertEquals(base, manager.elem$setPositions(26));
        assertEquals(sub, manager.elem$setPositions(27));
        assertEquals(2, manager.size$setPuyos());
        assertAt(manager.elem$setPuyos(0), 135, 405);
        assertAt(manager.elem$setPuyos(1), 135, 375);
        // After landing the falling circles carry a fill whose second stop is none of the five
        // colours, until the next release.
        assertEquals(-1, colorIndex(manager.elem$movePuyos(0).get$fill()));
        assertEquals(-1, colorIndex(manager.elem$movePuyos(1).get$fill()));
    }

    @Test
    public void landedPuyosKeepBoardOrder() {
        dropUntilLanded();
        manager.releaseNewPuyo();
        manager.act4MovePuyo("MoveLeft");
        manager.act4MovePuyo("MoveLeft");
        manager.act4MovePuyo("RotateRight");
        dropUntilLanded();
        // The second pair lands in columns 0 and 1 of row 0 after the first; setPuyos follows grid
        // order x * 13 + y, not landing order, so the newer circles come first.
        float[] centerX = {75, 105, 135, 135};
        float[] centerY = {405, 405, 405, 375};
        assertEquals(4, manager.size$setPuyos());
        for (int i = 0; i < 4; i++) {
            assertAt(manager.elem$setPuyos(i), centerX[i], centerY[i]);
        }
    }

    @Test
    public void releaseNewPuyoPassesTheNextPairOn() {
        dropUntilLanded();
        // Read before the release, which hands these fills to the falling pair and refills the
        // preview.
        Paint lower = manager.elem$nextPuyos(0).get$fill();
        Paint upper = manager.elem$nextPuyos(1).get$fill();
        manager.releaseNewPuyo();
        assertEquals(lower, manager.elem$movePuyos(0).get$fill());
        assertEquals(upper, manager.elem$movePuyos(1).get$fill());
        assertAt(manager.elem$movePuyos(0), 135, 75);
        assertAt(manager.elem$movePuyos(1), 135, 45);
        assertTrue(colorIndex(manager.elem$nextPuyos(0).get$fill()) >= 0);
        assertTrue(colorIndex(manager.elem$nextPuyos(1).get$fill()) >= 0);
        assertTrue(manager.act4MovePuyo("MoveDown"));
        assertAt(manager.elem$movePuyos(1), 135, 75);
    }

    @Test
    public void fallPuyosDropsEachPuyoToTheLowestFreeCell() {
        // fallPuyos returns, per puyo in grid order, how many rows it fell: 0 for row 0, 2 for row
        // 3 down to 1, 5 for column 1 row 5 down to 0.
        put(0, 0, 1);
        put(0, 3, 2);
        put(1, 5, 3);
        assertEquals(Arrays.asList(0, 2, 5), list(manager.fallPuyos()));
        assertEquals(2, manager.elem$setPositions(1));
        assertEquals(-1, manager.elem$setPositions(3));
        assertEquals(3, manager.elem$setPositions(13));
        assertEquals(-1, manager.elem$setPositions(18));
    }

    @Test
    public void clearsGroupsOfFourAndScoresThem() {
        // Four colour-0 puyos in an L plus a colour-1 puyo at 2,0; clearPuyos returns, per puyo in
        // grid order, the number of its cleared group or 0.
        for (int y = 0; y < 3; y++) {
            put(0, y, 0);
        }
        put(1, 0, 0);
        put(2, 0, 1);
        assertEquals(Arrays.asList(1, 1, 1, 1, 0), list(manager.clearPuyos(1)));
        for (int i : new int[]{0, 1, 2, 13}) {
            assertEquals(-1, manager.elem$setPositions(i));
        }
        // Clearing lowers nothing: the colour-1 puyo stays in cell 26.
        assertEquals(1, manager.elem$setPositions(26));
        assertEquals(40, manager.get$getScore());
    }

    @Test
    public void aGroupOfThreeStays() {
        // Three alike are fewer than the four needed, so nothing clears and nothing scores.
        for (int y = 0; y < 3; y++) {
            put(0, y, 2);
        }
        assertEquals(Arrays.asList(0, 0, 0), list(manager.clearPuyos(1)));
        assertEquals(2, manager.elem$setPositions(2));
        assertEquals(0, manager.get$getScore());
    }

    @Test
    public void theHiddenRowNeverJoinsAGroup() {
        // Counting row 12, eight colour-3 puyos would connect; without it only rows 9 to 11 of
        // column 0 touch, three, so all get 0.
        for (int y = 9; y <= 12; y++) {
            put(0, y, 3);
        }
        for (int x = 1; x <= 4; x++) {
            put(x, 12, 3);
        }
        assertEquals(Arrays.asList(0, 0, 0, 0, 0, 0, 0, 0), list(manager.clearPuyos(1)));
        assertEquals(3, manager.elem$setPositions(12));
    }

    @Test
    public void chainGroupAndColourBonusesEachChangeTheScore() {
        // Each assertion is that call's points alone, not a running sum: puyos × 10 × a multiplier
        // that is 8 for chain 2, 384 for chain 15, 2 for a group of five and 3 for two colours.
        for (int y = 0; y < 4; y++) {
            put(0, y, 0);
        }
        manager.clearPuyos(2);
        assertEquals(4 * 10 * 8, manager.get$getScore());

        for (int y = 0; y < 4; y++) {
            put(0, y, 0);
        }
        manager.clearPuyos(15);
        assertEquals(4 * 10 * 384, manager.get$getScore());

        for (int y = 0; y < 5; y++) {
            put(0, y, 1);
        }
        manager.clearPuyos(1);
        assertEquals(5 * 10 * 2, manager.get$getScore());

        for (int y = 0; y < 4; y++) {
            put(0, y, 2);
            put(2, y, 4);
        }
        // Two separate groups of four are numbered 1 and 2 in grid order.
        assertEquals(Arrays.asList(1, 1, 1, 1, 2, 2, 2, 2), list(manager.clearPuyos(1)));
        assertEquals(8 * 10 * 3, manager.get$getScore());
    }
}
