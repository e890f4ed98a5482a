import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Canvas for a one- or two-player game: per-tick movement and trick input, and touch events turned
 * into key codes according to GAME_MODE.
 */
public class snowCanvas extends GameCanvas implements Runnable {
	
	public long Tot_duration,preBestTime;
	

	byte [] numberOfTricks = {0,0,0,0,0};
	byte [] goals = {0,0,0,0,0};
	
	public byte[] KEY = { 0, 1 };
	public byte[] KEY_PRE = { 0, 0 };

	 public static byte[] PLAYER_STATE = { 0, 1 };

	public static int[] PX;
	public static int[] PY;
	public static int[] pAnimCount;

	public static byte GAME_MODE = 0;
	public static byte fuel;
	public static byte noOfPlayer = 1;
	public static byte level = 0;

	public static int[] count;
	public static int[] flyCount;
	public static int score;

	boolean[] isCount = { false, false };
	boolean isEnergy = false;
	public byte EnergyCount;
	
	public byte result;

	int preScore;

	byte totTricks;
	
	byte selectioIndex = 0;
	
	byte gm_level_Checking = -1;
	
	  public static byte selectedKey;
	
	  boolean ispress,isexispress = false;
	 
	 Image imgHome;
	 
	public void input() 
	{
		if(PLAYER_STATE[0] == 0 || PLAYER_STATE[0] == 0){
			// Energy boost: while fuel lasts, each call moves player 0 down 4 px; after 40 calls
			// (160 px) one fuel unit is spent and the boost ends.
			if(isEnergy && fuel > 0)
			{
				PY[0] += 4;
				EnergyCount++;
				if(EnergyCount == 40)
				{
					fuel--;
					isEnergy = false;
					EnergyCount = 0;
				}
			}
		}
		// Steps are 6 px and are checked before moving, so the position can pass a limit by up to
		// 5 px (e.g. 180 becomes 186 against the 184 limit).
		for (int i = 0; i < noOfPlayer; i++)
		{
			if (PLAYER_STATE[i] == 2)
			{
				
				if(level <= 5 )
				{
					if (PX[i] < 184 ) PX[i] += 6;
				}
				else if(level > 5 && PX[i] < 154 ) PX[i] += 6;
			} 
			else if (PLAYER_STATE[i] == 1)
			{
				
				if(level <= 5 )
				{
					if (PX[i] > -1 && PX[i] > -1 ) PX[i] -= 6;
				}
				else if(level > 5 && PX[i] > (37-14) ) PX[i] -= 6;
			}

			// tricks are only taken while flying
			if (PLAYER_STATE[i] == 3 && isCount[i] && flyCount[i] > 20) 
			{
				switch (KEY[i]) 
				{
				case 4:
				
					// count toggles between 0 and 1, so a held key advances the trick animation
					// only on every second call.
					count[i]++;
					count[i] &= 1;
					if (count[i] == 0) 
					{
						if (pAnimCount[i] >= 2 && pAnimCount[i] < 4)
							pAnimCount[i]++;
						// Only player 0 counts tricks; key 4 holds at frame 4 and counts once per
						// advancing call from then on.
						if (pAnimCount[i] >= 4 && i == 0)
						{
							// totTricks counts each trick kind once, on its first completion.
							if(numberOfTricks[0] == 0)
							{
								totTricks++;
								goals[0]++;
							}
							numberOfTricks[0]++;
						}
					}
					break;
					
				// Key 5 cycles frames 0..5 and completes at frame 5. After key 7 it continues the
				// frames already reached by 7 instead of restarting.
				case 5:
					if (i == 0 && KEY_PRE[0] == 7 && pAnimCount[0] > 0) {
						count[0]++;
						count[0] &= 1;
						if (count[0] == 0) {
							pAnimCount[0]++;
							pAnimCount[0] %= 6;
						}
					} else if (pAnimCount[i] == 0 || KEY_PRE[0] == 5 || KEY[i] == 5) 
					{
						count[i]++;
						count[i] &= 1;
						if (count[i] == 0) 
						{
							pAnimCount[i]++;
							pAnimCount[i] %= 6;
							if (pAnimCount[i] == 5 && i == 0)
							{
								if(numberOfTricks[1] == 0)
								{
									totTricks++;
									
								}
								numberOfTricks[1]++;
								goals[1]++;
								
							}
						}
						if (i == 0)
							KEY_PRE[0] = KEY[0];
					}

					break;
				// Keys 6 and 8 cycle frames 0..7 (&7 acts as %8 for these non-negative values) and
				// complete at frame 7.
				case 6:
					
					if (i == 0 && KEY_PRE[0] == 8 && pAnimCount[0] > 0) {
						count[0]++;
						count[0] &= 1;
						if (count[0] == 0) {
							pAnimCount[0]++;
							pAnimCount[0] &= 7;
						}
					} else if (pAnimCount[i] == 0 ||KEY_PRE[0] == 6 || KEY[i] == 6) 
					{
						count[i]++;
						count[i] &= 1;
						if (count[i] == 0) 
						{
							pAnimCount[i]++;
							pAnimCount[i] &= 7;
							if (pAnimCount[i] == 7 && i == 0) 
							{
								if(numberOfTricks[4] == 0)
								{
									totTricks++;
									
								}
								numberOfTricks[4]++;
								goals[4]++;
							}
						}
						if (i == 0)
							KEY_PRE[0] = KEY[0];
					}
					break;
				// Key 7 right after key 5 winds the animation back one frame per two calls instead
				// of starting its own trick.
				case 7:
					if (i == 0 && KEY_PRE[0] == 5 && pAnimCount[0] > 0) 
					{
						count[0]++;
						count[0] &= 1;
						if (count[0] == 0) 
							pAnimCount[0]--;

					} 
					else if (pAnimCount[i] == 0 || KEY_PRE[0] == 7 || KEY[i] == 7) 
					{
						count[i]++;
						count[i] &= 1;
						if (count[i] == 0) 
						{
							pAnimCount[i]++;
							pAnimCount[i] %= 6;
							if (pAnimCount[i] == 5 && i == 0) 
							{
								if(numberOfTricks[2] == 0)
								{
									totTricks++;
								}
									numberOfTricks[2]++;
									goals[2]++;	
							}
						}
						if (i == 0)
							KEY_PRE[0] = KEY[0];
					}
					break;
				case 8:
					if (i == 0 && KEY_PRE[0] == 6 && pAnimCount[0] > 0) 
					{
						count[0]++;
						count[0] &= 1;
						if (count[0] == 0)
						{
							pAnimCount[0]--;
						}

					} 
					else if (pAnimCount[i] == 0 || KEY_PRE[0] == 8 || KEY[i] == 8) 
					{
						count[i]++;
						count[i] &= 1;
						if (count[i] == 0) 
						{
							pAnimCount[i]++;
							pAnimCount[i] &= 7;
							if (pAnimCount[i] == 7 && i == 0)
							{ 
								if(numberOfTricks[3] == 0)
								{
									totTricks++;
								}
								numberOfTricks[3]++;
								goals[3]++;
							}
						}
						if (i == 0)
							KEY_PRE[0] = KEY[0];
					}
					break;
				
				}
			}
		}

	}
	protected void pointerPressed(int x, int y)
		{
		switch (GAME_MODE) {
		
		case 1:
		{
			// Menu rows are 31 px high with 4 px gaps starting at y=212: row 0 is 212..243, row 1
			// is 247..278. The sixth row is exit.
			int h = 37;
			if (x > 40 && x < 200 && y > 249 - h && y < 249 - h + 31)
			{
				selectioIndex = 0;
				ispress = true;
			}
			else if (x > 40 && x < 200 && y > 249 - h + 31 + 4 && y < 249 - h + 62 + 4)
			{
				selectioIndex = 1;
				ispress = true;
			}
			else if (x > 40 && x < 200 && y > 249 - h + 62 + 8 && y < 249 - h + 93 + 8)
			{
				selectioIndex = 2;
				ispress = true;
			}
			else if (x > 40 && x < 200 && y > 249 - h + 93 + 12 && y < 249 - h + 124 + 12)
			{
				selectioIndex = 3;
				ispress = true;
			}
			else if (x > 40 && x < 200 && y > 249 - h + 124 + 16 && y < 249 - h + 155 + 16)
			{
				selectioIndex = 4;
				ispress = true;
			}
			else if (x > 40 && x < 200 && y > 249 - h + 155 + 20 && y < 249 - h + 186 + 20)
			{
			isexispress = true;
			ispress = false;
			}
		}
			break;
		case 2:
			if(x > 38 && x < getWidth()-38 && y > 269 && y< 359)
			{
				// y 270..358 gives index 0 (270..313) or 1 (314..358).
				selectioIndex = (byte)((y-269)/45);
				ispress = true;
			}
			break;
		case 7:	
		case 8:
				if(x > 38 && x < getWidth()-38 && y> 260 && y < 374)
				{
					
					// The hit area starts above the offset 273. Integer division truncates toward
					// zero, so y 261..310 gives 0, 311..348 gives 1 and 349..373 gives 2.
					selectioIndex = (byte)((y-273)/38);
					ispress = true;
				}
				break;
				
		// A key is only armed here. It fires on release, and only if the pointer is still on it.
		case 10:
			// on-screen keys '4', '2', '6' and '8' along the bottom edge
			if (x > 0 && x < 55 && y > getHeight() - 60 && y < getHeight())
				selectedKey = 52;
			else if (x > 60 && x < 115 && y > getHeight() - 60 && y < getHeight())
				selectedKey = 50;
			else if (x > getWidth() - 55 && x < getWidth() - 55 + 50 && y > getHeight() - 60 && y < getHeight())
				selectedKey = 54;
			else if (x > getWidth() - 115 && x < getWidth() - 115 + 55 && y > getHeight() - 60 && y < getHeight())
				selectedKey = 56;
			else
		    keyPressed(53);
		
			break;	
		case 12:
			// Bounds are strict, so a touch exactly on a band edge (e.g. y=130) selects nothing.
			if(x > 0 && x < 240 && y > 94 && y < 130 )
			{	
				selectioIndex = (byte)0;
				ispress = true;
			}
			else if(x > 0 && x < 240 && y > 130 && y < 167)
			{
				selectioIndex = (byte)1;
				ispress = true;
			}
			else if(x > 0 && x < 240 && y > 167 && y < 202)
			{
				selectioIndex = (byte)2;
				ispress = true;
			}
			else if(x > 0 && x < 240 && y > 202 && y < 236)
			{
				selectioIndex = (byte)3;
				ispress = true;
			}
			else if(x > 0 && x < 240 && y > 236 && y < 270)
			{
				selectioIndex = (byte)4;
				ispress = true;
			}
			else if(x > 0 && x < 240 && y > 270 && y < 302)
		{
			selectioIndex = (byte)5;
			ispress = true;
		}
		
			break;
		case 19:
		if(x > 38 && x < getWidth()-38 && y> 268 && y < 364)
		{
			
			// y 269..363 maps to indices 0..2 in steps of 43 px.
			selectioIndex = (byte)((y-268)/43);
			ispress = true;
		}
			break;
		
		default:
			break;
		}
	}
	
	protected void pointerDragged(int x, int y)
		{
			switch (GAME_MODE)
			{	
			
			case 10:
				// Dragging off the armed key disarms it, so the release will not fire it.
				if (selectedKey == 0)
					return;
				// drop the key once the pointer leaves its area
				switch (selectedKey) 
				{
				case 52:
				if (!(x > 0 && x < 55 && y > getHeight() - 60 && y < getHeight()))
					selectedKey = 0;
				break;
				
				case 50:
				if (!(x > 60 && x < 115 && y > getHeight() - 60 && y < getHeight()))
					selectedKey = 0;
				break;
			
				case 54:
				if (!(x > getWidth() - 55 && x < getWidth() - 55 + 50 && y > getHeight() - 60 && y < getHeight()))
					selectedKey = 0;
				break;
			
				case 56:
				if (!(x > getWidth() - 115 && x < getWidth() - 115 + 55 && y > getHeight() - 60 && y < getHeight()))
					selectedKey = 0;
				break;
				}
				break;
			default:
				break;
		}
	}
				
			protected void pointerReleased(int x, int y) {
			switch (GAME_MODE) {
			case 0:
				keyPressed(53);
				break;
			case 1:
			{
				int h = 37;
				// All five rows send the same code; the entry comes from selectioIndex set on
				// press.
				if (x > 40 && x < 200 && y > 249 - h && y < 249 - h + 31)
				{
					keyPressed(-6);
					ispress = false;
				}
				else if (x > 40 && x < 200 && y > 249 - h + 31 + 4 && y < 249 - h + 62 + 4)
				{
					keyPressed(-6);
					ispress = false;
				}
				else if (x > 40 && x < 200 && y > 249 - h + 62 + 8 && y < 249 - h + 93 + 8)
				{
					keyPressed(-6);
					ispress = false;
				}
				else if (x > 40 && x < 200 && y > 249 - h + 93 + 12 && y < 249 - h + 124 + 12)
				{
					keyPressed(-6);
					ispress = false;
				}
				else if (x > 40 && x < 200 && y > 249 - h + 124 + 16 && y < 249 - h + 155 + 16)
				{
					keyPressed(-6);
					ispress = false;
				}
				else if (x > 40 && x < 200 && y > 249 - h + 155 + 20 && y < 249 - h + 186 + 20)
				{
					isexispress = false;
					ispress = false;
					keyPressed(-7);
				}
				else
				{
					ispress = false;
					isexispress = false;
				}
				break;
			}
			case 5:
				// The bottom-right corner takes priority. A tap exactly on the centre line sends
				// nothing.
				if (x > getWidth() - 45 && y > getHeight() - 50)
					keyPressed(-7);
				else if (x < (getWidth() >> 1))
					keyPressed(52);
				else if (x > (getWidth() >> 1))
					keyPressed(54);
				break;
			case 6:
				if (x > getWidth() - 45 && y > getHeight() - 50) {
					keyPressed(-7);
				}
				break;
			case 10:
				// imgHome must be loaded before mode 10 is shown.
				if (y > 0 && y < imgHome.getHeight()+2) {
					if (x > getWidth() - 70)
						keyPressed(-7);
					} 
				else if (x > 0 && x < 55 && y > getHeight() - 60 && y < getHeight()) 
				{
					if (selectedKey == 52)
						keyPressed(selectedKey);
				} 
				else if (x > 60 && x < 115 && y > getHeight() - 60 && y < getHeight())
				{
					if (selectedKey == 50)
						keyPressed(selectedKey);
				} 
				else if (x > getWidth() - 55 && x < getWidth() - 55 + 50 && y > getHeight() - 60 && y < getHeight()) 
				{
					if (selectedKey == 54)
						keyPressed(selectedKey);
				} 
				else if (x > getWidth() - 115 && x < getWidth() - 115 + 55 && y > getHeight() - 60 && y < getHeight()) 
				{
					if (selectedKey == 56)
						keyPressed(selectedKey);
				}
				// The release is always reported and the key disarmed, whether or not it fired.
				keyReleased(selectedKey);
				selectedKey = 0;
				break;
			case 11:
			{
				boolean press5 = false;
				if(level < 3)
				{
								
					// At these levels only the first condition makes press5 true; all later
					// branches leave it false.
					if( (preBestTime > Tot_duration && preScore < score) || gm_level_Checking == 0)
					{
						press5 = true;
					}
					else if((preBestTime > Tot_duration && preScore >= score) || gm_level_Checking == 1)
					{
						press5 = false;
					}
					else if( (preBestTime <= Tot_duration && preScore<score) || gm_level_Checking == 2)
					{
						press5 = false;
					}
					else if( (preBestTime <= Tot_duration && preScore >= score) || gm_level_Checking == 3)
					{
						press5 = false;
					}
			}
				else if(level >= 3 && level < 6)
				{
					if(result ==  1 || gm_level_Checking >= 0)
					{
						press5 = true;
					}else
					{
						press5 = false;
					}
					
				}
				else if(level >= 6) 
				{
				if(result ==1 || gm_level_Checking == 0)
				{
					press5 = true;
				}else
				{
					press5 = false;		
					}
				}
				// When press5 is set, a tap anywhere continues; otherwise only the bottom corners
				// respond.
				if(press5)
				{
					keyPressed(53);
				}
				else
				{
				if (y > getHeight() - 50) 
				{
					if (x < 45) 
					{
						keyPressed(-6);
					} 
					else if (x > getWidth() - 45) 
						keyPressed(-7);
					} 
				}
			}
			break;
			case 9:
				keyPressed(53);
				break;
			case 2:
					
			if(x > 38 && x < getWidth()-38 )
			{
				if(y > 269 && y< 359)
				{
					keyPressed(-6);
					ispress = false;
				}
			}
				else if (x > getWidth() - 80 &&  y > getHeight() - 80)
					   keyPressed(-7);
						else ispress = false;
				break;
			case 7:	
			case 8:
				if(x > 38 && x < getWidth()-38 )
				{
					if(y> 260 && y< 374)
					{
						ispress = false;
						keyPressed(-6);
					}
				}
				else if (x > getWidth() - 45 &&  y > getHeight() - 50)
				   keyPressed(-7);
					else ispress = false;
				
				break;
				case 15:
					keyPressed(53);
				break;
				case 18:
					keyPressed(53);
				break;
			case 12:
					if(x > 0 && x < 240 && y > 94 && y < 130 )
					{	
						keyPressed(53);
						ispress = false;
					}
					else if(x > 0 && x < 240 && y > 130 && y < 167)
					{
						keyPressed(53);
						ispress = false;
					}
					else if(x > 0 && x < 240 && y > 167 && y < 202)
					{
						keyPressed(53);
						ispress = false;
					}
					else if(x > 0 && x < 240 && y > 202 && y < 236)
					{
						keyPressed(53);
						ispress = false;
					}
					else if(x > 0 && x < 240 && y > 236 && y < 270)
					{
						keyPressed(53);
						ispress = false;
					}
					else if(x > 0 && x < 240 && y > 270 && y < 302)
				{
					keyPressed(53);
					ispress = false;
				}
				else ispress = false;
					
				break;
				
			case 19:
				if(x > 38 && x < getWidth()-38 )
				{
					if(y> 268 && y<364)
					{
						// selectioIndex is recomputed from the release point, so the row under the
						// finger on release is chosen.
						selectioIndex = (byte)((y-268)/43);
						ispress = false;
						keyPressed(53);
					}
				}
				else if (x > getWidth() - 80 &&  y > getHeight() - 80)
				   keyPressed(-7);
					else ispress = false;
				
				break;
			case 20:
				if (x < 80 && y > getHeight() - 80)
					keyPressed(-6);
				else if (x > getWidth() - 80 && y > getHeight() - 80)
					keyPressed(-7);
				break;
			
			default:
				// Unlisted modes treat any tap as key 53.
				keyPressed(53);
				break;
			}

		}
}
