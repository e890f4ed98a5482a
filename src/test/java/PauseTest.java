import org.junit.Test;

import static org.junit.Assert.*;

public class PauseTest {
	/** Touches a row of the pause menu: Resume, Main Menu, Sound, Restart, View Goals, Exit. */
	static void row(int index) {
		int[] y = {110, 150, 185, 220, 250, 285};
		Play.tap(120, y[index]);
	}

	@Test
	public void pauseResumesWithoutCountingThePauseAndOffersSoundGoalsRestartAndMenu() {
		snowCanvas canvas = Play.menu();
		Play.choose(1, 0);
		Play.ride();
		Play.sleep(1000);
		long before = canvas.Tot_duration;
		Play.key(Play.SOFT_RIGHT);
		Play.mode(snowCanvas.GM_PAUSE);
		Play.sleep(4000);
		row(0);
		Play.mode(snowCanvas.GM_PLAY);
		Play.sleep(300);
		assertTrue("clock " + canvas.Tot_duration + " after " + before, canvas.Tot_duration <= before + 2);

		Play.tap(230, 10); // the home icon
		Play.mode(snowCanvas.GM_PAUSE);
		boolean sound = canvas.isSound;
		row(2);
		assertEquals(!sound, canvas.isSound);
		row(4);
		Play.mode(snowCanvas.GM_GOALS);
		Play.tap(120, 200);
		Play.mode(snowCanvas.GM_PAUSE);
		row(3);
		Play.mode(snowCanvas.GM_START);
		assertTrue(snowCanvas.PY[0] < 230); // back at the start of the intro

		Play.ride();
		canvas.hideNotify(); // the host hides the screen
		Play.mode(snowCanvas.GM_PAUSE);
		row(1);
		Play.mode(snowCanvas.MENU);
	}
}
