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

	/**
	 * From the menu: NEW GAME, the challenge level of a row, then its race, both opened as met goals
	 * open them; the locks are put back once the ride starts, for the other tests.
	 */
	static snowCanvas race(int row) {
		snowCanvas canvas = Play.menu();
		Play.key(Play.KEY_5); // NEW GAME
		Play.mode(snowCanvas.ARCADE);
		boolean level = canvas.isUnlocked[row], race = canvas.isUnlockedRace[row];
		canvas.isUnlocked[row] = canvas.isUnlockedRace[row] = true;
		for (int i = 0; i < row; i++)
			Play.key(Play.KEY_8);
		Play.key(Play.KEY_5);
		Play.mode(snowCanvas.GM_TYPE);
		Play.key(Play.KEY_8);
		Play.key(Play.KEY_5); // RACE
		Play.ride();
		canvas.isUnlocked[row] = level;
		canvas.isUnlockedRace[row] = race;
		return canvas;
	}

	@Test
	public void theComputerTurnsAwayFromTheRailsSupports() {
		snowCanvas canvas = race(0);
		// The game's thread sets GM_PLAY before it builds the race's obstacles.
		Play.waitFor("the race's rail", () -> canvas.obs[5] != null);
		obstacles rail = canvas.obs[5];
		assertEquals(5, rail.type);
		boolean[] placed = {false};
		Play.waitFor("a turn away from the rail", () -> {
			if (snowCanvas.PLAYER_STATE[1] == 0) {
				snowCanvas.PX[1] = rail.x;
				snowCanvas.PY[1] = rail.y + 150;
				placed[0] = true;
			}
			Play.sleep(100);
			return placed[0] && snowCanvas.PLAYER_STATE[1] == 1 && canvas.KEY[1] == 1;
		});
	}

	@Test
	public void theComputerFallsAtTheHazardBesideTheTreesOfTheLastRace() {
		race(2);
		assertEquals(8, snowCanvas.level);
		Play.waitFor("the computer's fall", () -> {
			for (int i = 0; i < 6; i++)
				if (snowCanvas.treeX[i] < 0 && snowCanvas.treeY[i] > snowCanvas.WTY + 200) {
					snowCanvas.PX[1] = snowCanvas.treeX[i] + 110;
					snowCanvas.PY[1] = snowCanvas.treeY[i] + 30;
					break;
				}
			Play.sleep(100);
			return snowCanvas.PLAYER_STATE[1] == 4;
		});
	}
}
