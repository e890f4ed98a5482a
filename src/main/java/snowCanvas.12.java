import java.io.InputStream;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class snowCanvas extends GameCanvas implements Runnable  {

	public snowMidlet midlet;
	public static int WIDTH;
	public static int HEIGHT;
	public static int TX;
	public static int TY;
	public long Tot_duration;
	public long preBestTime; 
	public byte[] KEY =
	{0, 1};

	public static byte[] PLAYER_STATE =
	{0, 1};

 	public static int[] PY;

	public static int[] pAnimCount;
	private static final byte LANDING = 3;
	private static final byte PUMP = 4;
	private static final byte PRESS_LIFT = 5;
	private static final byte ONLYPRESS_LIFT = 6;
	private static final byte RETURNPRESS_LIFT = 7;
	private static final byte KEY_NONE = 0;
	private static final byte KEY_RANDOM = 4;
	public static byte GAME_MODE = 0;
	private static final byte SNOWBOARD = 10;
	private static final byte MENU_SCREEN = 14;
	
	public static byte noOfObs;
	public static byte level = 0;
	public static byte[] trick =
	{0, 0};

	public static int[] count;
	public static int score;
	public static byte temp_ind, tempcount, temp_value;
	public static byte[] varCount;
 	byte maxCombo;
	byte maxRail;
	byte[] goals =
	{0, 0, 0, 0, 0};

	public InputStream is1;
	public Player mp1, mp2, mp3;
	boolean isSound = true;

	public byte result;
	int preScore;
	boolean[] isUnlocked =
	{true, false, false};

	boolean[] isUnlockedRace =
	{false, false, false};

	byte selectioIndex = 0;

	void GoToMenu() {
 		if (GAME_MODE == 13) {
			noOfObs = 5;
		}
		else {
			noOfObs = 5;
		}
		count[0] = 0;
		temp_ind = 0;
		temp_value = 0;

		selectioIndex = 0;
		tempcount = 0;
		pAnimCount[0] = 0;
		GAME_MODE = MENU_SCREEN;
		PY[0] = -280;

		CleanGamImg();
		loadMenuImg();
	}

	void Result() {
		// Reloads stored records first so the comparisons below use saved values.
		midlet.getHighScores();
		preScore = midlet.scores[level];
		preBestTime = midlet.bestTime[level];
		// Advanture Mode
		if (level < 3) {
			// Adventure levels 0 to 2 save on a faster time or a higher score; result becomes 1
			// only when both improve.
			if ( (Tot_duration < midlet.bestTime[level]) ||
					(score > midlet.scores[level])) {
				if ( (Tot_duration < midlet.bestTime[level]) &&
						(score > midlet.scores[level])) {
					result = 1;
				}
				if (score > midlet.scores[level]) {
					preScore = midlet.scores[level];
					midlet.scores[level] = score;
				}

				if (Tot_duration < midlet.bestTime[level]) {
					preBestTime = midlet.bestTime[level];
					midlet.bestTime[level] = Tot_duration;
				}
				midlet.setHighScore();
			}
		} else if (level >= 3 && level < 6) {
			//Jam Mode
			if ( (goals[3] > 0) && (goals[4] > 0) && (score >= 1000) &&
				(maxRail > 0) &&
				(maxCombo > 1) && (level == 3))
				result = 1;
			if ( (goals[1] > 0) && (goals[2] > 0) && (score >= 2000) &&
				(maxRail > 1) &&
				(maxCombo > 2) && (level == 4))
				result = 1;
			if ( (goals[1] > 0) && (goals[2] > 0) && (goals[3] > 0) && (goals[4] > 0) &&
				(score >= 500) &&
				(maxCombo > 3) && (level == 5))
				result = 1;

			// A stored best time of 0 also enters the save block, so setHighScore runs even when
			// neither record changes.
			if ( (Tot_duration < midlet.bestTime[level]) ||
					(midlet.bestTime[level] == 0) ||
					(score > midlet.scores[level])) {
				if (score > midlet.scores[level]) {
					preScore = midlet.scores[level];
					midlet.scores[level] = score;
				}
				if (Tot_duration < midlet.bestTime[level]) {
					preBestTime = midlet.bestTime[level];
					midlet.bestTime[level] = Tot_duration;
				}
				midlet.setHighScore();
			}
		} else if (level >= 6 && level < 9) {
			//Racing Mode

			for (int i = 0; i < 9; i++) {
				if ( (Tot_duration < midlet.bestTime[level]) ||
						(midlet.bestTime[level] == 0) ||
						(score > midlet.scores[level])) {
					if (score > midlet.scores[level]) {
						preScore = midlet.scores[level];
						midlet.scores[level] = score;
					}
					if (Tot_duration < midlet.bestTime[level]) {
						preBestTime = midlet.bestTime[level];
						midlet.bestTime[level] = Tot_duration;
					}
					midlet.setHighScore();
				}

			}
		}

	}

	public void playSound(int sound) {
		if (isSound) {
			try {
				switch (sound) {
					case 0: //background sound
						// Stream and player are created once and reused; start is skipped if
						// already playing.
						if (is1 == null) {
							is1 = getClass().getResourceAsStream("/res/background1.mid");
						}
						if (mp1 == null) {
							mp1 = Manager.createPlayer(is1, "audio/midi");
						}
						if (mp1.getState() != Player.STARTED)
							mp1.start();
						break;
					case 1:
						// Switching tracks closes the background player and drops both references,
						// so case 0 reopens the resource next time.
						if (mp1 != null) {
							if (mp1.getState() != Player.CLOSED) {
								mp1.deallocate();
								mp1.close();
								if (is1 != null) {
									is1 = null;
								}
								if (mp1 != null) {
									mp1 = null;
								}
							}
						}


						if (mp2.getState() != Player.STARTED)
							mp2.start();
						break;
					case 2:
						if (mp1 != null) {
							if (mp1.getState() != Player.CLOSED) {
								mp1.deallocate();
								mp1.close();
								if (is1 != null) {
									is1 = null;
								}
								if (mp1 != null) {
									mp1 = null;
								}
							}
						}

						if (mp3.getState() != Player.STARTED)
							mp3.start();
						break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	protected void hideNotify() {
		if (GAME_MODE == SNOWBOARD) {
			// While playing, losing the screen is handled as a press of key code -7.
			keyPressed( -7);
		}
	}

	protected void showNotify() {
	}

	protected void keyRepeated(int keyCode) {
		if (GAME_MODE == SNOWBOARD)
			keyPressed(keyCode);
	}

	protected void sizeChanged(int w, int h) {
		WIDTH = w;
		HEIGHT = h;
		// Centres a 240x400 layout on the screen, e.g. 320x480 gives TX = 40, TY = 40; on a
		// smaller screen the offset goes negative, and the shift rounds down, so width 235 gives
		// -3.
		TX = (WIDTH - 240) >> 1;
		TY = (HEIGHT - 400) >> 1;

	}

	protected void keyReleased(int keyCode) {
		if (PLAYER_STATE[0] == RETURNPRESS_LIFT) {
			pAnimCount[0] = 0;
			count[0] = 0;
			PLAYER_STATE[0] = ONLYPRESS_LIFT;

		}

		if (pAnimCount[0] == PUMP && PLAYER_STATE[0] == LANDING) {
			if (trick[0] == 1) {
				pAnimCount[0] = LANDING;
				trick[0] = 0;
			}
		} else if ((trick[0] == 4 || trick[0] == 2) &&
				(pAnimCount[0] == 5 || pAnimCount[0] == 0)) {
			pAnimCount[0] = 2;
			trick[0] = 0;

		} 
		else if ((trick[0] == 3 || trick[0] == 5) &&
				(pAnimCount[0] == 7 || pAnimCount[0] == 0)) {
			pAnimCount[0] = 2;
			trick[0] = 0;

		}

		else if (KEY[0] == KEY_RANDOM && pAnimCount[0] == LANDING) {
			pAnimCount[0] = 2;
			trick[0] = 0;
		}
		if (PLAYER_STATE[0] != PRESS_LIFT) {
			varCount[0] = 0;
			varCount[1] = 0;
 		}

		// Cleared last because the KEY_RANDOM check above still needs the key from the press.
		KEY[0] = KEY_NONE;
	}

	/**
	 * Restores defaults for all 9 levels: score 500, best time 120, goals 0, only the first
	 * adventure unlocked, then saves and copies the unlock flags locally.
	 */
	public void resetGame() {
		midlet.isUnlocked[0] = true;
		midlet.isUnlocked[1] = false;
		midlet.isUnlocked[2] = false;
		for (int i = 0; i < 9; i++) {
			if (i < 3 ) {
				midlet.isUnlockedRace[i] = false;
 			}
			midlet.scores[i] = 500;
			midlet.goals[i] = 0;
			midlet.bestTime[i] = 120;
		}
		midlet.setLockInfo();
		midlet.setHighScore();
		for (int i = 0; i < 3; i++) {
			isUnlocked[i] = midlet.isUnlocked[i];
			isUnlockedRace[i] = midlet.isUnlockedRace[i];
 		}
 	}
}
