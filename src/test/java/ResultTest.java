/*
 * Sets the level, goals, score, rails, combo and time on the live canvas by hand, calls Result()
 * directly, and checks its pass code, the SCORE records and the midlet's arrays; it also reloads
 * the midlet's saved records and checks HourString.
 */
import java.io.DataInputStream;

import org.junit.Test;

import static org.junit.Assert.*;

/** The rules the result screens rest on: Result(), the records it keeps, and the clock's text. */
public class ResultTest {
	final snowCanvas canvas = Play.menu();

	/**
	 * Resets every input Result() reads, with a fixed time of 100, and returns 1 for a pass and 0
	 * for a fail.
	 */
	int result(int level, int[] goals, int score, int rails, int combo) {
		snowCanvas.level = (byte) level;
		canvas.goals = new byte[5];
		for (int goal : goals)
			canvas.goals[goal] = 1;
		snowCanvas.score = score;
		canvas.maxRail = (byte) rails;
		canvas.maxCombo = (byte) combo;
		canvas.Tot_duration = 100;
		canvas.result = 0;
		canvas.Result();
		return canvas.result;
	}

	@Test
	public void eachChallengeLevelPassesOnlyWithEveryGoalItsGoalsScreenShows() {
		int[][] goals = {{3, 4}, {1, 2}, {1, 2, 3, 4}}; // rotations, flips, both
		// Levels 3 to 5 pass with exactly these values and fail with the lower score, a combo one
		// less, one rail fewer, or any goal removed; level 5 needs no rail, so that case is
		// skipped.
		int[] score = {1000, 2000, 1000}, below = {999, 1999, 600}, rails = {1, 2, 0}, combo = {2, 3, 4};
		for (int i = 0; i < 3; i++) {
			int level = i + 3;
			String goalsScreen = "level " + level;
			assertEquals(goalsScreen, 1, result(level, goals[i], score[i], rails[i], combo[i]));
			assertEquals(goalsScreen + " score", 0, result(level, goals[i], below[i], rails[i], combo[i]));
			assertEquals(goalsScreen + " combo", 0, result(level, goals[i], score[i], rails[i], combo[i] - 1));
			if (rails[i] > 0)
				assertEquals(goalsScreen + " rails", 0, result(level, goals[i], score[i], rails[i] - 1, combo[i]));
			for (int missing = 0; missing < goals[i].length; missing++) {
				int[] fewer = new int[goals[i].length - 1];
				// Copies the goals except the one at index missing; for example, {1,2,3,4} without
				// index 2 gives {1,2,4}.
				for (int k = 0, n = 0; k < goals[i].length; k++)
					if (k != missing)
						fewer[n++] = goals[i][k];
				assertEquals(goalsScreen + " goal " + goals[i][missing], 0, result(level, fewer, score[i], rails[i], combo[i]));
			}
		}
	}

	void ride(int level, long time, int score) {
		snowCanvas.level = (byte) level;
		canvas.Tot_duration = time;
		snowCanvas.score = score;
		canvas.result = 0;
		canvas.Result();
	}

	void assertRecord(int level, long time, int score) throws Exception {
		DataInputStream record = Play.record("SCORE", level + 1);
		assertEquals(time, record.readLong());
		assertEquals(score, record.readInt());
		assertEquals(time, Play.midlet.bestTime[level]);
		assertEquals(score, Play.midlet.scores[level]);
	}

	@Test
	public void quickGameKeepsABetterTimeOrScoreAndPassesOnlyWithBoth() throws Exception {
		// Time and score are kept apart, starting from the defaults 120 and 500: 200/100 changes
		// neither, 90 improves the time, 700 improves the score, and only 80/800, better than both
		// stored values, passes.
		ride(0, 200, 100);
		assertEquals(0, canvas.result);
		assertRecord(0, 120, 500);
		ride(0, 90, 100);
		assertEquals(0, canvas.result);
		assertEquals(120, canvas.preBestTime);
		assertRecord(0, 90, 500);
		ride(0, 95, 700);
		assertEquals(0, canvas.result);
		assertEquals(500, canvas.preScore);
		assertRecord(0, 90, 700);
		ride(0, 80, 800);
		assertEquals(1, canvas.result);
		assertRecord(0, 80, 800);
	}

	@Test
	public void raceKeepsABetterTimeAndScore() throws Exception {
		ride(6, 50, 700);
		assertRecord(6, 50, 700);
	}

	@Test
	public void midletRecordsRoundTrip() {
		snowMidlet midlet = Play.midlet;
		// The level 8 values must come back from the SCORE store after being cleared.
		midlet.scores[8] = 4321;
		midlet.bestTime[8] = 77;
		midlet.goals[8] = 3;
		midlet.setHighScore();
		midlet.scores[8] = 0;
		midlet.bestTime[8] = 0;
		midlet.goals[8] = 0;
		midlet.getHighScores();
		assertEquals(4321, midlet.scores[8]);
		assertEquals(77, midlet.bestTime[8]);
		assertEquals(3, midlet.goals[8]);

		midlet.isUnlocked[2] = midlet.isUnlockedRace[2] = true;
		midlet.setLockInfo();
		midlet.isUnlocked[2] = midlet.isUnlockedRace[2] = false;
		midlet.getLockInfo();
		assertTrue(midlet.isUnlocked[2]);
		assertTrue(midlet.isUnlockedRace[2]);
		assertFalse(midlet.isUnlocked[1]);

		midlet.setting[0] = 0;
		midlet.setSettings();
		// The array is replaced before reloading, so the 0 must come from the SETTING store.
		midlet.setting = new byte[] {1};
		midlet.getSettings();
		assertEquals(0, midlet.setting[0]);
	}

	@Test
	public void hourStringPadsMinutesAndSecondsButNotHours() {
		// 3725 seconds is 1 hour, 2 minutes and 5 seconds.
		assertEquals("1:02:05", canvas.HourString(3725));
		assertEquals("0:10:00", canvas.HourString(600));
		assertEquals("0:00:59", canvas.HourString(59));
	}
}
