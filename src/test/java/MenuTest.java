/*
 * Drives the menu's side screens on the shared, already running MIDlet: the sound toggle and game
 * reset in settings, the help pages by key and touch, the about screen, the crash sound under the
 * sound setting, and touch on menu rows and on-screen keys.
 */
import java.io.DataInputStream;
import java.util.HashSet;
import java.util.Set;

import javax.microedition.media.Player;

import org.junit.Test;

import static org.junit.Assert.*;

public class MenuTest {
	@Test
	public void settingsToggleSoundAndResetGameAsksThenRestoresScoresTimesAndLocks() throws Exception {
		snowCanvas canvas = Play.menu();
		snowMidlet midlet = Play.midlet;
		// Saves faked progress first, level 1 at time 30 and score 900 with level 2 and race 1
		// opened, so the reset has something to undo.
		midlet.scores[0] = 900; // progress as a played game leaves it
		midlet.bestTime[0] = 30;
		midlet.isUnlocked[1] = canvas.isUnlocked[1] = true;
		midlet.isUnlockedRace[0] = canvas.isUnlockedRace[0] = true;
		midlet.setHighScore();
		midlet.setLockInfo();

		// Picking SOUND toggles it at once, so this expects sound to have been on; row 5 of the
		// menu text shows the state.
		Play.choose(2, 0); // SETTINGS, then SOUND
		assertFalse(canvas.isSound);
		assertTrue(canvas.menuString[5].endsWith("OFF"));
		Play.key(Play.KEY_5);
		assertTrue(canvas.isSound);

		Play.key(Play.KEY_8);
		Play.key(Play.KEY_5); // RESET GAME asks
		assertEquals(snowCanvas.RESETGAME, snowCanvas.GAME_MODE);
		Play.key(Play.SOFT_RIGHT); // no
		assertEquals(snowCanvas.SETTINGS, snowCanvas.GAME_MODE);
		// Declining leaves the faked time 30 in SCORE record 1.
		assertEquals(30, Play.record("SCORE", 1).readLong());

		Play.key(Play.KEY_8);
		Play.key(Play.KEY_5);
		// Yes restores level 1 to the defaults 120 and 500 and relocks level 2 and race 1, both in
		// the LOCK store and on the canvas, while the sound choice stays.
		Play.tap(20, 390); // yes
		assertEquals(snowCanvas.SETTINGS, snowCanvas.GAME_MODE);
		DataInputStream level1 = Play.record("SCORE", 1);
		assertEquals(120, level1.readLong());
		assertEquals(500, level1.readInt());
		DataInputStream lock1 = Play.record("LOCK", 1), lock2 = Play.record("LOCK", 2);
		assertTrue(lock1.readBoolean());
		assertFalse(lock1.readBoolean());
		assertFalse(lock2.readBoolean());
		assertFalse(canvas.isUnlocked[1]);
		assertFalse(canvas.isUnlockedRace[0]);
		assertTrue("the sound stays as it was", canvas.isSound);
	}

	@Test
	public void helpTurnsItsEightPagesWithKeysAndTouchAndAnimatesThem() {
		snowCanvas canvas = Play.menu();
		Play.key(Play.KEY_2);
		Play.key(Play.KEY_2); // up from NEW GAME wraps to ABOUT, then HELP
		Play.key(Play.KEY_5);
		assertEquals(snowCanvas.HELP, snowCanvas.GAME_MODE);
		int frame = snowCanvas.pAnimCount[0];
		Play.waitFor("the page's animation", () -> snowCanvas.pAnimCount[0] != frame);
		Set<String> pages = new HashSet<>();
		for (int i = 0; i < 8; i++) {
			assertEquals(i, canvas.selectioIndex);
			pages.add(canvas.mess.toString());
			// KEY_6 steps one page on, wrapping from the eighth page back to index 0.
			Play.key(Play.KEY_6);
		}
		assertEquals(8, pages.size());
		assertEquals(0, canvas.selectioIndex);
		Play.key(Play.KEY_4);
		assertEquals(7, canvas.selectioIndex);
		// A touch at x 40 goes back a page and one at x 200 goes forward.
		Play.tap(40, 200);
		assertEquals(6, canvas.selectioIndex);
		Play.tap(200, 200);
		assertEquals(7, canvas.selectioIndex);
		Play.tap(230, 390); // back
		assertEquals(snowCanvas.MENU, snowCanvas.GAME_MODE);
	}

	@Test
	public void aboutShowsAndGoesBack() {
		Play.menu();
		Play.key(Play.KEY_2);
		Play.key(Play.KEY_5);
		assertEquals(snowCanvas.ABOUT, snowCanvas.GAME_MODE);
		Play.key(Play.SOFT_RIGHT);
		assertEquals(snowCanvas.MENU, snowCanvas.GAME_MODE);
	}

	@Test
	public void theCrashSoundPlaysOnlyWhileSoundIsOn() {
		snowCanvas canvas = Play.menu();
		// The sound choice persists between tests, so it is toggled only when it is on.
		if (canvas.isSound)
			Play.choose(2, 0); // SETTINGS, SOUND off
		assertFalse(canvas.isSound);
		Play.choose(1, 0);
		Play.ride();
		Play.crash();
		Play.sleep(200);
		assertEquals(Player.UNREALIZED, canvas.mp3.getState());

		// Pause, turn sound on from the pause menu, resume, and let the rider get up before
		// crashing again.
		Play.key(Play.SOFT_RIGHT);
		PauseTest.row(2); // sound on
		assertTrue(canvas.isSound);
		PauseTest.row(0);
		Play.waitFor("the rider up again", () -> snowCanvas.PLAYER_STATE[0] == 0);
		Play.crash();
		Play.waitFor("the crash sound", () -> canvas.mp3.getState() != Player.UNREALIZED);
	}

	@Test
	public void touchPicksMenuRowsAndAnOnScreenKeyFiresOnReleaseOnlyOnTheKey() {
		Play.menu();
		Play.tap(120, 262); // QUICK GAME
		assertEquals(snowCanvas.QUICK_PLAY, snowCanvas.GAME_MODE);
		Play.tap(120, 285); // LEVEL 1
		Play.ride();

		// A press on the on-screen 4 that drags off and releases elsewhere does not turn the
		// rider; a full tap on the key sets state 1.
		Play.canvas.pointerPressed(25, 370); // on-screen 4
		Play.canvas.pointerDragged(120, 200);
		Play.canvas.pointerReleased(120, 200);
		Play.sleep(200);
		assertEquals(0, snowCanvas.PLAYER_STATE[0]);

		int x = snowCanvas.PX[0];
		Play.tap(25, 370);
		assertEquals(1, snowCanvas.PLAYER_STATE[0]);
		Play.waitFor("a turn left", () -> snowCanvas.PX[0] < x);
	}
}
