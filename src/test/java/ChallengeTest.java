/*
 * Plays arcade level 1, whose challenge runs as level 3, after checking that the locked level 2
 * leaves the game in the arcade list; with its goals forced met, the won finish saves LOCK record
 * 1 with its race opened and then starts that race, level 6.
 */
import java.io.DataInputStream;

import org.junit.Test;

import static org.junit.Assert.*;

public class ChallengeTest {
	@Test
	public void lockedLevelRefusesAndMetGoalsOnLevelThreeUnlockItsRace() throws Exception {
		snowCanvas canvas = Play.menu();
		Play.key(Play.KEY_5); // NEW GAME
		Play.mode(snowCanvas.ARCADE);
		Play.key(Play.KEY_8);
		Play.key(Play.KEY_5); // LEVEL 2 is locked
		assertEquals(snowCanvas.ARCADE, snowCanvas.GAME_MODE);
		Play.key(Play.KEY_2);
		Play.key(Play.KEY_5); // LEVEL 1
		Play.mode(snowCanvas.GM_TYPE);
		assertEquals(3, snowCanvas.level);
		Play.key(Play.KEY_5); // CHALLENGE
		Play.ride();
		assertTrue(canvas.GOALS.toString().startsWith("Score 1000"));

		// These are exactly the goals level 3 demands: both rotations, one rail, a combo of 2 and
		// a score of 1000.
		canvas.goals[3] = canvas.goals[4] = 1; // both rotations
		canvas.maxRail = 1;
		canvas.maxCombo = 2;
		snowCanvas.score = 1000;
		DataInputStream lock = Play.finishWonAndUnlock(1);
		assertTrue(lock.readBoolean()); // LEVEL 1
		assertTrue(lock.readBoolean()); // and now its race
		assertTrue(canvas.isUnlockedRace[0]);
		Play.waitFor("the race", () -> snowCanvas.level == 6 && snowCanvas.GAME_MODE == snowCanvas.GM_START);
	}
}
