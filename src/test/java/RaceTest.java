import java.io.DataInputStream;

import org.junit.Test;

import static org.junit.Assert.*;

public class RaceTest {
	@Test
	public void theFirstRiderAtTheFinishWinsAndAWonRaceUnlocksTheNextChallenge() throws Exception {
		snowCanvas canvas = Play.menu();
		Play.key(Play.KEY_5); // NEW GAME
		Play.key(Play.KEY_5); // LEVEL 1
		Play.mode(snowCanvas.GM_TYPE);
		Play.key(Play.KEY_8);
		Play.key(Play.KEY_5); // RACE, still locked
		assertEquals(snowCanvas.GM_TYPE, snowCanvas.GAME_MODE);
		canvas.isUnlockedRace[0] = true; // as a met challenge leaves it
		Play.key(Play.KEY_5);
		Play.ride();
		assertEquals(6, snowCanvas.level);
		assertEquals(2, snowCanvas.noOfPlayer);
		int ai = snowCanvas.PY[1];
		Play.waitFor("the second rider to ride", () -> snowCanvas.PY[1] > ai + 50);

		snowCanvas.PY[1] = snowCanvas.WORLD_HEIGHT - 260; // the computer is first
		Play.waitFor("the computer at the finish", () -> canvas.result == 2);
		Play.nearFinish();
		Play.mode(snowCanvas.GM_LEVEL);
		assertEquals(2, canvas.result);
		Play.key(Play.SOFT_RIGHT); // try again
		Play.ride();
		assertEquals(0, canvas.result);

		DataInputStream lock = Play.finishWonAndUnlock(2);
		assertTrue(lock.readBoolean()); // LEVEL 2 of the challenges
		assertTrue(canvas.isUnlocked[1]);
		Play.waitFor("challenge level 4", () -> snowCanvas.level == 4 && snowCanvas.GAME_MODE == snowCanvas.GM_START);
	}
}
