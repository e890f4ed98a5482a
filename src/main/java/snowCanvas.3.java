import javax.microedition.lcdui.game.GameCanvas;

public class snowCanvas extends GameCanvas implements Runnable {
//	Game Thread
	public Thread gameThread;
	public obstacles[] obs;
	public path[] path;
	public path[] path1;
	public AnimObstacles[] animObs;
	life[] lifeOb;
	//	world Height , Translating dy
	public static int	 WORLD_HEIGHT;
	public static int	 WTY;
	public long initialTime;
	public long Tot_duration;
	public long thread_Duration;
	public int hour;
	public int min;
	public int sec;
	public String hourString = "00:00:00";
	int counter;
	int splashcounter;
	public static byte[] PLAYER_STATE = {0, 1};
	public static int []PX;
	public static int []PY;
	public static int[] pCount;
	public static int[] pAnimCount;
	public static byte GAME_MODE = 0;
	public static byte life;
	public static byte fuel;
	//	 No Of Obstacles
	public static byte noOfObs;
	public static byte noOfPlayer = 1;
	public static byte level = 0;
	public static byte[] trick = {0, 0};
	public static int[] count;
	public static int[] treeY;
	public static int[] treeX;
	public static int[] flyCount;
	byte[] seq = {0,1,2,3,4,5,6,7,8,9,10};
	StringBuffer mess = new StringBuffer("MENU");
	public static short  IVALUE;
	public byte result;
	int snowX , snowY = -240;
	int[] playerOrder;

//	Selection Index in Menu
	byte selectioIndex = 0;
	byte frameCount = 0;
	public static byte selectedKey;
//	reset Obstacles
	public void reset() {
		// obstacle types
		final byte BTREE = 0;
		final byte STREE = 1;
		final byte WOOD = 2;
		final byte JUMP = 3;
		final byte ROCK = 4;
		final byte RAIL = 5;
		for(int i = 0; i < 6; i++) {
			// A tree that has scrolled past WTY is moved 5*IVALUE ahead. Near the end of the world
			// this stops: the margin is 2000 on levels 2, 5 and 8 and 1500 otherwise.
			if(treeY[i] + IVALUE-5<= WTY  && WTY <  WORLD_HEIGHT - (level !=2 && level != 5 && level != 8 ? 1500:2000)) {
				treeY[i] = WTY + 5 * IVALUE;
				treeX[i] = -20;
				// On levels 1, 4 and 7 every tree stays at x -20. Elsewhere, odd-indexed trees
				// shift right.
				if(level !=1 && level!= 4 && level != 7 && i%2 == 1) {
					if(level != 0 && level != 3 && level != 6) {
						treeX[i] = treeX[i] + 94;
					}
					else {
						treeX[i] = treeX[i] + 230;
					}
				}
			}
			if(animObs[i] != null)
			if(animObs[i].y+ IVALUE-5 <= WTY && animObs[i].type >0 && WTY <  WORLD_HEIGHT - (level !=2 && level != 5 && level != 8 ? 2500:4000)) {
				animObs[i].state = 0;
				animObs[i].y =  WTY+ (level !=2 && level != 5 && level != 8 ? (noOfObs+ 1):( noOfObs-1)) * IVALUE;
				animObs[i].x = 50;
				if(i%2==1) animObs[i].x = 150;
			}
			if(lifeOb[i] !=null)
			if(lifeOb[i].y +  IVALUE-5 <= WTY && WTY < WORLD_HEIGHT - (level !=2 && level != 5 && level != 8 ? 2500:3000)) {
				lifeOb[i].y =  WTY + (level !=2 && level != 5 && level != 8 ? (noOfObs+ 1):( noOfObs-1)) * IVALUE;
				lifeOb[i].state = 0;
				lifeOb[i].x = 50;
				if(i%2== 1) lifeOb[i].x = 180;
			}
			if(i <noOfObs - 4  && obs[i] !=null ) {
				// Levels 2, 5 and 8 are excluded here, so the threshold from the ternary is always
				// 1500. obs[5] is placed 650 closer than the other respawns.
				if( i == 0 && obs[i].y +  IVALUE  <= WTY   &&  (WTY+ (noOfObs+3)*350 < WORLD_HEIGHT)                 &&  WTY > (level !=2 && level != 5 && level != 8 ? 1500:2000) && level != 2 && level != 5 && level != 8) {
					obs[5].reset( i%2 == 0 ? 110:110, WTY-650+ (noOfObs+ 1) * IVALUE, obs[5].type);		 
				}
				if(obs[i].type != 5)
				if(obs[i].y +  IVALUE  <= WTY   &&  (WTY + (noOfObs+3)*350 < WORLD_HEIGHT)) {
					switch(obs[i].type) {
					case BTREE:
						obs[i].reset( i%2 == 0 ? 45:145, WTY+ (level !=2 && level != 5 && level != 8 ? (noOfObs+ 1):( noOfObs-1)) * IVALUE, obs[i].type);
						break;
					case STREE:
						obs[i].reset( i%2 == 0 ? 60:150, WTY+ (level !=2 && level != 5 && level != 8 ? (noOfObs+ 1):( noOfObs-1)) * IVALUE, obs[i].type);
						break;
					case WOOD:
						obs[i].reset( i%2 == 0 ? 00:100, WTY+ (level !=2 && level != 5 && level != 8 ? (noOfObs+ 1):( noOfObs-1)) * IVALUE, obs[i].type);		 
						break;		 
					case JUMP:
						obs[i].reset( i%2 == 0 ? 125:25, WTY+ (level !=2 && level != 5 && level != 8 ? (noOfObs+ 1):( noOfObs-1)) * IVALUE, obs[i].type);
						break;
					case ROCK:
						obs[i].reset( i%2 == 0 ? 20:120, WTY+ (level !=2 && level != 5 && level != 8 ? (noOfObs+ 1):( noOfObs-1)) * IVALUE, obs[i].type);
						break;
					case RAIL :
						if(obs[i].height <= WTY) {
							obs[5].reset( i%2 == 0 ? 160:60, WTY + (noOfObs+ 1) * IVALUE, obs[5].type);		 
						}
						break;
					}
				}
			}
		}	
		
	}
//	 Thread Started
	public void run() {
		Thread currentThread = Thread.currentThread();
		initialTime = System.currentTimeMillis()/1000;
		// The loop runs only while gameThread still refers to this thread. Reassigning gameThread
		// ends it after the current frame.
		while (currentThread == gameThread) {
			thread_Duration = System.currentTimeMillis();
			counter++;
			counter%=10;
			if(GAME_MODE == 16) {
				count[0]++;
				if(count[0] > 40) {
					GAME_MODE = 0;
					resetLevel();
					playSound(0);
					count[0] = 0;
				} 
			}
			if(GAME_MODE == 0) {
				splashcounter++;
			}
			else if(GAME_MODE == 18) {
				splashcounter++;
				// In mode 18, key 53 (the 5 key) is pressed automatically after 50 frames.
				if(splashcounter >50) {
					keyPressed(53);
					splashcounter = 0;
				}
			}
			try {	
				if(GAME_MODE <= 9 || GAME_MODE == 14 || GAME_MODE == 19 || GAME_MODE == 20) {
					snowX += 2;
					snowY += 2;
					if (snowX > 260) snowX = -260;
					if (snowY > 260)snowY = -260;
					if (count[0]%2 == 0) {
						fuel++;
						fuel %= 20;
						// fuel cycles 0..19, so life falls from 10 to 0 and then rises back to 9.
						life = (byte)Math.abs(10-fuel);
					}
				}
				switch(GAME_MODE) {
				case 0:
					count[0]++;
					count[0] &=3;
					if(count[0] == 0) {
						pAnimCount[0]++;
						pAnimCount[0]%= 8;
					}
					byte[] sequence = {0,1,2,3,4,5,6,7};
					seq = sequence;
				// Case 0 has no break, so it falls into case 14. Because count[0] is masked to
				// 0..3 above, the count[0] > 30 test never fires while in mode 0.
				case 14:
					if(flyCount[0] > 12) {
						count[0]++;
					}
					if(count[0] > 30) {
						GAME_MODE = 1;
						count[0] = 0;
					}
					break;
				case 7:
				case 8:
				case 19:
				case 1:
				case 2:
					count[0]++;
					count[0]&=3;
					if(count[0] == 0) {
						pAnimCount[0]++;
						pAnimCount[0]&= 7;
					}
					break;
					
				case 5:
					count[0]++;
					final byte LE_RI = 0;
					final byte JUMP = 1;
					final byte FLIP = 2;
					final byte ROT = 3;
					final byte STAR = 4;
						// Animation advances every 4th frame. Its frame range depends on the
						// selected trick, e.g. 0..20 for LE_RI.
						count[0] &=3;
					if(count[0] == 0) {
						pAnimCount[0]++;
						switch(selectioIndex) {
						case LE_RI:
							pAnimCount[0]%= 21;
							break;
						case JUMP:
							pAnimCount[0]%= 10;
							break;
						case FLIP:
							pAnimCount[0]%= 6;
							break;
						case ROT:
							pAnimCount[0]&= 7;
							break;
						case STAR:
							pAnimCount[0] %=5;
							break;
						}	
							}			
					break;	
					
						case 9:
							// Lifetimes tick down, then one expired trail slot per frame is reused
							// at the player. If no slot has expired, no segment is added.
							for(int i = 0; i < path.length; i++) {
								if (path[i].lifeTime > 0)
									path[i].lifeTime --;
							}
							for(int i = 0;  i < path.length; i++) {
								if(	 path[i].lifeTime == 0 )	{
									path[i].reset(PX[0] + 20, PY[0] + 50);
									break;
								}
							}	
							if(pCount[1] == 0) {
								frameCount++;
								frameCount%= 10;
							}	
							if(PY[0] < 230) {
								if(PX[0] <130)PX[0] += 12;
								if(PX[0] > 0) {
									PY[0]+= 5;
									pCount[0]++;
									pCount[0] %= 3;
									if(pCount[0] == 0) {
										pAnimCount[1]++;
										if(pAnimCount[1] > 4)
											pAnimCount[1] = 5;
									}
								}
								
							}	
							else {
								if(pCount[1] >= 1) {
									pCount[0]++;
									// Once trick[0] passes 22, the player starts moving down.
									// trick[0] advances every 3 frames, and past 28 the intro ends
									// with key 53.
									if(trick[0] >22) {
										PY[0] += 5;
									}
									pCount[0] %= 3;
									if(pCount[0] == 0) {
										trick[0]++;
										if(trick[0] > 28) {
											keyPressed(53);
										}
									}
								}
							}
							break;
						case 10:
							if(selectedKey != 0) {
								keyPressed(selectedKey);
							}
						for(int i = 0; i < path.length; i++) {
							if (path[i].lifeTime > 0)
								path[i].lifeTime --;
						}			
							if(PLAYER_STATE[0] !=3 && PLAYER_STATE[0] != 4 && PLAYER_STATE[0] != 5 && PLAYER_STATE[0] != 6) {
								for(int i = 0;  i < path.length; i++) {
									if(	 path[i].lifeTime == 0 )	{
										path[i].reset(PX[0] + 20, PY[0] + 50);
										break;
									}
								}	
							}
							if(level > 5) {
								for(int i = 0; i < path1.length; i++) {
									if (path1[i].lifeTime > 0)
										path1[i].lifeTime --;
								}
								if(PLAYER_STATE[0] !=3 && PLAYER_STATE[0] != 4 && PLAYER_STATE[0] != 5) {
									for(int i = 0;  i < path1.length; i++) {
										if(	 path1[i].lifeTime == 0 )	{
											path1[i].reset(PX[1] + 20, PY[1] + 50);
											break;
										}
									}									
								}
							}
							
							// Player 0 is checked first, so a tie in the same frame gives result
							// 1.
							if(PY[0] +71 > WORLD_HEIGHT-200 && result == 0 && level > 5) {
								result = 1;
							}
							if(PY[1]+71>WORLD_HEIGHT-200 && result == 0 && level > 5) {
								result = 2;
							}
							// Normal play runs until WORLD_HEIGHT-160. After that the player
							// slides 15 per frame until WORLD_HEIGHT-80, then the results are
							// shown.
							if(PY[0] <= WORLD_HEIGHT- 160) 
							{
								if(level > 5) {
									if(PY[0] < WORLD_HEIGHT - 400) {
										AIMove();
									}
								}
								input();
								playerSpeed();
								PlayerAnimationProcess();
								PlayerWithTreeCollision();
								PlayerWithObstaclesCollision();
								reset();
								for(int i = 0; i < 6; i++) {
									if(animObs[i] != null)
									animObs[i].Anim();
								}
								if(life <= 0) {
									GAME_MODE = 13;
									resetLevel();
								}
								Tot_duration = System.currentTimeMillis()/1000 - initialTime;
								hourString = HourString(Tot_duration);
							}
						else if (PY[0] <= WORLD_HEIGHT - 80) {
							PY[0]+= 15;
						}
						else {
							if (GAME_MODE != 11) {
								mess.delete(0, mess.toString().length()); 
								mess.append("Menu");
								Result();
								// Setting mode 11 keeps this branch from running again on the next
								// frame.
								GAME_MODE = 11;
								resetLevel();
							}
						}
						translateMap();
							break;
						case 11:
									frameCount++;
									frameCount %= 30;
								break;
						case 15:
									frameCount++;
									frameCount %= 10;
							break;
			}
				if(noOfPlayer > 1) {
					// The player with the smaller PY is listed first. A tie puts player 0 first.
					if(PY[0] <= PY[1]) {
						playerOrder[0] = 0;
						playerOrder[1] = 1;
					}
					else {
						playerOrder[0] = 1;
						playerOrder[1] = 0;
					}
				}
				else 	playerOrder[0] = 0;
				
				repaint();
				thread_Duration = System.currentTimeMillis()  - thread_Duration;
				// Paces frames to about 60 ms each. If the frame's work took 20 ms, it sleeps 40;
				// if it took 60 ms or more, it does not sleep.
				if (thread_Duration < 60) Thread.sleep(60 - thread_Duration);
			} catch (Exception e) {
				e.printStackTrace();
				GoToMenu();
			}
			
		}
	}
	
	/**
	 * Also stores hour, min and sec in the fields. Minutes and seconds are padded to two digits
	 * but hours are not, so 3725 becomes "1:02:05".
	 */
	String HourString(long time){
//		convert seconds to h:mm:ss format
		sec =(int)(time%60);
		min =(int)(time/60)%60;
		hour =(int)(time/3600);
		String hourString = "";
		hourString = String.valueOf(hour)+":";
		hourString +=((min == 0)?"00:":(min <10)?"0"+min+":":String.valueOf(min)+":");
		hourString += ((sec==0)?"00":(sec<10)?"0"+sec:String.valueOf(sec));
		return hourString;
	}


}
