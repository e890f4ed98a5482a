import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.function.BooleanSupplier;

import javax.microedition.rms.RecordStore;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * Starts the real MIDlet in MicroEmulator's headless host, once per test JVM, and drives it as a
 * player does: key codes, pointer presses and releases, and waits on the game's own state.
 */
class Play {
	static final int KEY_2 = 50, KEY_4 = 52, KEY_5 = 53, KEY_6 = 54, KEY_8 = 56, SOFT_LEFT = -6, SOFT_RIGHT = -7;
	static snowMidlet midlet;
	static snowCanvas canvas;

	static snowCanvas start() {
		if (canvas == null) {
			Thread host = new Thread(() -> Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
					"--resizableDevice", "240", "400", "snowMidlet"}));
			host.setDaemon(true);
			host.start();
			waitFor("the MIDlet", () -> MIDletBridge.getCurrentMIDlet() instanceof snowMidlet);
			midlet = (snowMidlet) MIDletBridge.getCurrentMIDlet();
			canvas = midlet.canvas;
		}
		return canvas;
	}

	/** Polls every 20 ms, for 30 s at the most. */
	static void waitFor(String what, BooleanSupplier ok) {
		long end = System.currentTimeMillis() + 30000;
		while (!ok.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				fail("timed out waiting for " + what + " (GAME_MODE " + snowCanvas.GAME_MODE + ")");
			sleep(20);
		}
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	static void mode(int mode) {
		waitFor("GAME_MODE " + mode, () -> snowCanvas.GAME_MODE == mode);
	}

	static void key(int code) {
		canvas.keyPressed(code);
		canvas.keyReleased(code);
	}

	static void tap(int x, int y) {
		canvas.pointerPressed(x, y);
		canvas.pointerReleased(x, y);
	}

	/** Starts the MIDlet if needed, passes the logo and splash, and comes back to the loaded menu. */
	static snowCanvas menu() {
		start();
		waitFor("the logo to pass", () -> snowCanvas.GAME_MODE != snowCanvas.GM_LOGO);
		waitFor("the splash to take a key", () -> {
			if (snowCanvas.GAME_MODE == snowCanvas.SPLASH)
				key(KEY_5);
			return snowCanvas.GAME_MODE != snowCanvas.SPLASH;
		});
		if (snowCanvas.GAME_MODE == snowCanvas.GM_PLAY)
			key(SOFT_RIGHT); // pause first, as a player does, so the ride stops before its images go
		if (snowCanvas.GAME_MODE != snowCanvas.MENU && snowCanvas.GAME_MODE != snowCanvas.LOADING)
			canvas.GoToMenu();
		waitFor("the menu", () -> snowCanvas.GAME_MODE == snowCanvas.MENU && canvas.lock != null);
		return canvas;
	}

	/** From the menu: a row of the main menu, then a row of the next list. */
	static void choose(int menuRow, int row) {
		menu();
		for (int i = 0; i < menuRow; i++)
			key(KEY_8);
		key(KEY_5);
		for (int i = 0; i < row; i++)
			key(KEY_8);
		key(KEY_5);
	}

	/** From the loading screen: the intro, a touch once the rider stops, the countdown, the ride. */
	static void ride() {
		waitFor("the intro", () -> snowCanvas.GAME_MODE == snowCanvas.GM_START && snowCanvas.PY[0] >= 230);
		key(KEY_5);
		mode(snowCanvas.GM_PLAY);
	}

	/** Puts the rider just before the finish line, so that the real finish runs from there. */
	static void nearFinish() {
		snowCanvas.PY[0] = snowCanvas.WORLD_HEIGHT - 200;
	}

	/** Finishes a won ride: the result screen, then the unlock screen; returns the LOCK record saved. */
	static DataInputStream finishWonAndUnlock(int lockRecord) throws Exception {
		nearFinish();
		mode(snowCanvas.GM_LEVEL);
		assertEquals(1, canvas.result);
		key(KEY_5);
		mode(snowCanvas.GM_UNLOCK);
		key(KEY_5);
		return record("LOCK", lockRecord);
	}

	/** Rides into the first tree of the left row until the rider falls (state 4). */
	static void crash() {
		waitFor("a crash", () -> {
			for (int i = 0; i < 6; i++)
				if (snowCanvas.treeX[i] < 0 && snowCanvas.treeY[i] > snowCanvas.WTY + 200) {
					snowCanvas.PX[0] = snowCanvas.treeX[i];
					snowCanvas.PY[0] = snowCanvas.treeY[i] + 45;
					break;
				}
			sleep(100);
			return snowCanvas.PLAYER_STATE[0] == 4;
		});
	}

	static DataInputStream record(String store, int id) throws Exception {
		return new DataInputStream(new ByteArrayInputStream(RecordStore.openRecordStore(store, false).getRecord(id)));
	}

	static int count(String store) throws Exception {
		return RecordStore.openRecordStore(store, false).getNumRecords();
	}
}
