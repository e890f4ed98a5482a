/*
 * Turns sound off in settings, backs out to the menu and exits, then checks that the game thread
 * and canvas are dropped and that SETTING stores 0.
 */
import org.junit.Test;

import static org.junit.Assert.*;

public class ExitTest {
	@Test
	public void exitOnTheMenuSavesTheSoundChoiceAndEndsTheMidlet() throws Exception {
		snowCanvas canvas = Play.menu();
		Play.choose(2, 0); // SETTINGS, then the sound row
		assertFalse(canvas.isSound);
		Play.key(Play.SOFT_RIGHT);
		Play.mode(snowCanvas.MENU);
		Play.key(Play.SOFT_RIGHT); // EXIT
		assertNull(canvas.gameThread);
		assertNull(Play.midlet.canvas);
		assertEquals(0, Play.record("SETTING", 1).readByte());
	}
}
