/*
 * Plays quick-game level 1 on the live game thread and checks steering, the finish with its saved
 * time, running out of life, trick scoring on clean and failed landings, and a rail slide. Helpers
 * move the rider onto ramps or rails by setting his position, then poll the game's state until it
 * reacts.
 */
import java.io.DataInputStream;

import org.junit.Test;

import static org.junit.Assert.*;

public class QuickGameTest {
	static snowCanvas canvas;

	/** Quick game, level 1, to the ride. */
	static void rideLevelOne() {
		canvas = Play.menu();
		Play.choose(1, 0);
		assertEquals(0, snowCanvas.level);
		Play.ride();
	}

	@Test
	public void quickGameRidesToTheResultAndStoresTheBetterTime() throws Exception {
		rideLevelOne();
		int x = snowCanvas.PX[0];
		Play.key(Play.KEY_4);
		Play.waitFor("a turn left", () -> snowCanvas.PX[0] < x);
		// The rider must finish the left turn and return to state 0 before a right turn can show.
		Play.waitFor("the turn to end", () -> snowCanvas.PLAYER_STATE[0] == 0);
		int x2 = snowCanvas.PX[0];
		Play.key(Play.KEY_6);
		Play.waitFor("a turn right", () -> snowCanvas.PX[0] > x2);

		Play.nearFinish();
		Play.mode(snowCanvas.GM_LEVEL);
		// The old best was the default 120 and this ride is shorter, so record 1 stores the new
		// time with the default score 500; the score is not beaten, so the result is 0.
		assertEquals(120, canvas.preBestTime);
		assertTrue(canvas.Tot_duration < 120);
		DataInputStream level1 = Play.record("SCORE", 1);
		assertEquals(canvas.Tot_duration, level1.readLong());
		assertEquals(500, level1.readInt());
		assertEquals(0, canvas.result);

		Play.key(Play.KEY_5);
		Play.mode(snowCanvas.GM_START);
		assertEquals(0, snowCanvas.level);
	}

	@Test
	public void runningOutOfLifeIsGameOverAndATouchReturnsToTheMenu() {
		rideLevelOne();
		snowCanvas.life = 5;
		Play.crash();
		Play.mode(snowCanvas.GM_OVER);
		assertEquals(0, snowCanvas.life);
		Play.tap(120, 200);
		Play.mode(snowCanvas.MENU);
	}

	/** Rides onto a ramp ahead and waits for the top of the jump, where tricks are taken. */
	static void jump() {
		Play.waitFor("the rider on the ground", () -> snowCanvas.PLAYER_STATE[0] == 0);
		Play.waitFor("a jump off a ramp", () -> {
			// Keeps setting the rider just above the first ramp, type 3, lying more than 200 below
			// WTY, until he is airborne in state 3.
			for (obstacles o : canvas.obs)
				if (o != null && o.type == 3 && o.y > snowCanvas.WTY + 200) {
					snowCanvas.PX[0] = o.x + 20;
					snowCanvas.PY[0] = o.y - 40;
					break;
				}
			Play.sleep(100);
			return snowCanvas.PLAYER_STATE[0] == 3;
		});
		Play.waitFor("the top of the jump", () -> canvas.isCount[0]);
	}

	/** Holds a key until the trick it starts is done once, then lets go. */
	static void trick(int key, int kind) {
		// The count grows only when a whole trick is done; afterwards, trick[0] back at 0 means no
		// trick is left half done.
		int before = canvas.numberOfTricks[kind];
		canvas.keyPressed(key);
		Play.waitFor("trick " + kind, () -> canvas.numberOfTricks[kind] > before);
		canvas.keyReleased(key);
		assertEquals(0, snowCanvas.trick[0]);
	}

	static int land() {
		Play.waitFor("the landing", () -> snowCanvas.PLAYER_STATE[0] != 3);
		return snowCanvas.PLAYER_STATE[0];
	}

	@Test
	public void trickKeysInTheAirScore25EachOnACleanLanding() {
		rideLevelOne();
		jump();
		int score = snowCanvas.score;
		trick(Play.KEY_2, 1); // back flip
		trick(Play.KEY_4, 3); // left rotation
		// Each finished trick adds 25 on a clean landing, two trick kinds make a combo of 2, and
		// all counters reset.
		int tricks = canvas.numberOfTricks[1] + canvas.numberOfTricks[3];
		assertEquals(0, land());
		assertEquals(score + 25 * tricks, snowCanvas.score);
		assertEquals(2, canvas.maxCombo);
		assertArrayEquals(new byte[5], canvas.numberOfTricks);

		jump();
		score = snowCanvas.score;
		trick(Play.KEY_8, 2); // front flip
		trick(Play.KEY_6, 4); // right rotation
		trick(Play.KEY_5, 0); // palm grab
		tricks = canvas.numberOfTricks[0] + canvas.numberOfTricks[2] + canvas.numberOfTricks[4];
		assertEquals(0, land());
		assertEquals(score + 25 * tricks, snowCanvas.score);
	}

	@Test
	public void landingInTheMiddleOfATrickIsACrashAndScoresNothing() {
		rideLevelOne();
		jump();
		int score = snowCanvas.score;
		canvas.keyPressed(Play.KEY_6);
		// Letting go with the frame between 2 and 5 leaves trick 3 unfinished, so the landing is a
		// fall, state 4, and scores nothing.
		Play.waitFor("half a rotation", () -> snowCanvas.pAnimCount[0] >= 2 && snowCanvas.pAnimCount[0] <= 5);
		canvas.keyReleased(Play.KEY_6);
		assertEquals(3, snowCanvas.trick[0]);
		assertEquals(4, land());
		assertEquals(score, snowCanvas.score);
		assertArrayEquals(new byte[5], canvas.numberOfTricks);
	}

	@Test
	public void slidingARailToItsEndScores250() {
		rideLevelOne();
		// The game's thread sets GM_PLAY before it builds the level's obstacles.
		Play.waitFor("the level's rail", () -> canvas.obs[5] != null);
		Play.waitFor("a hop onto the rail", () -> {
			// Keeps placing the rider at x 90, 195 above the rail, until he hops on, state 6, and
			// then slides, state 5.
			snowCanvas.PX[0] = 90;
			snowCanvas.PY[0] = canvas.obs[5].y - 195;
			Play.sleep(100);
			return snowCanvas.PLAYER_STATE[0] == 6;
		});
		Play.waitFor("the slide", () -> snowCanvas.PLAYER_STATE[0] == 5);
		int score = snowCanvas.score;
		// 4 and 6 keep the board in balance, as a player does when the marker runs to one side.
		Play.waitFor("the end of the rail", () -> {
			byte balance = snowCanvas.balance[0];
			// Each correcting key is sent once per lean: KEY_4 only when balance reaches 10 while
			// isLeft is false, KEY_6 only at -10 while isLeft is true.
			if (balance >= 10 && !canvas.isLeft[0])
				Play.key(Play.KEY_4);
			else if (balance <= -10 && canvas.isLeft[0])
				Play.key(Play.KEY_6);
			return snowCanvas.PLAYER_STATE[0] != 5;
		});
		// Sliding off the end puts him back in the air, state 6, counts one rail and adds 250.
		assertEquals(6, snowCanvas.PLAYER_STATE[0]);
		assertEquals(1, canvas.maxRail);
		assertEquals(score + 250, snowCanvas.score);
	}
}
