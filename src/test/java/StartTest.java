/*
 * Logs each new GAME_MODE from start to the menu, pressing KEY_5 on the splash, and expects 16, 0,
 * 14, 1 in that order; then checks the first-start records: one SETTING with sound on, nine SCORE
 * records of 120, 500 and 0, and three LOCK pairs with only challenge 1 open.
 */
import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.*;

public class StartTest {
	@Test
	public void firstStartCreatesTheDefaultRecordsAndShowsLogoSplashLoadingAndMenu() throws Exception {
		Play.start();
		List<Integer> modes = new ArrayList<>();
		Play.waitFor("the menu", () -> {
			int mode = snowCanvas.GAME_MODE;
			// A mode is logged only when it differs from the last one, so repeated polls add
			// nothing.
			if (modes.isEmpty() || modes.get(modes.size() - 1) != mode)
				modes.add(mode);
			if (mode == snowCanvas.SPLASH)
				Play.key(Play.KEY_5);
			return mode == snowCanvas.MENU;
		});
		assertEquals(Arrays.asList(16, 0, 14, 1), modes);

		assertEquals(1, Play.count("SETTING"));
		assertEquals(1, Play.record("SETTING", 1).readByte());
		assertTrue(Play.canvas.isSound);
		assertEquals(9, Play.count("SCORE"));
		for (int id = 1; id <= 9; id++) {
			DataInputStream in = Play.record("SCORE", id);
			assertEquals(120, in.readLong());
			assertEquals(500, in.readInt());
			assertEquals(0, in.readByte());
		}
		assertEquals(3, Play.count("LOCK"));
		for (int id = 1; id <= 3; id++) {
			DataInputStream in = Play.record("LOCK", id);
			assertEquals("challenge " + id, id == 1, in.readBoolean());
			assertFalse("race " + id, in.readBoolean());
		}
	}
}
