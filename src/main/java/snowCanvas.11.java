import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

// Key input handling and game-mode transitions.
public class snowCanvas extends GameCanvas implements Runnable
{
  public obstacles [] obs;
  public path[] path;
  public Image[][][] player;
  public static int WORLD_HEIGHT;

  public snowMidlet midlet;
    public long initialTime;
    public long GM_Run_Time;
  int splashcounter;

  //Key Parameters
  public byte[] KEY = {0, 1};
  /**
   * Index 0 is the key-driven player. Index 1 is used only when noOfPlayer is 2.
   */
  public static byte [] PLAYER_STATE = {0,1};
  public static byte [] PLAYER_PREVIOUS = {0,1};

  public static int PX [],PY[];
  public static int [] pCount;
  public static int[] pAnimCount;
  public static byte GAME_MODE=  0  ;
  public static byte noOfObs ;


  public static byte noOfPlayer = 1 ;
  public static byte level =0;
  public static byte[] trick = {0,0};
  public static byte Ecount;
  public static int[] count;
  public static int[] flyCount;
  public static byte temp_ind;
  public static byte[] varCount;


    StringBuffer mess= new StringBuffer("MENU" );
    String menuString[] = {
        "NEW GAME",
        "QUICK GAME",
        "SETTINGS",
        "HELP",
        "ABOUT",
        "SOUND  OFF"};
    boolean[] isCount = { false, false};
    boolean isSound=true;
    boolean isEnergy  =false;
    boolean[] isLeft={false,false};
    public byte result;
    byte totTricks;
    boolean[] isUnlocked ={true,false,false};

    boolean [] isUnlockedRace={false,false,false};
    byte selectioIndex=0;

   
    protected void keyPressed(int keyCode) {
        if (GAME_MODE != 16) {
            // The splash screen ignores keys until splashcounter passes 2. flyCount[0] is raised
            // to at least 14 and never lowered.
            if (GAME_MODE == 0 && splashcounter > 2) {
                GAME_MODE = 14;
                splashcounter = 0;
                if (flyCount[0] < 14) {
                    flyCount[0] = 14;
                }
            } else if (GAME_MODE == 18 && level >= 3) {
                if (level >= 3 && level <6 && result == 1) {
                    if (!isUnlockedRace[level - 3]) {
                        isUnlockedRace[level - 3] = true;
                        midlet.isUnlockedRace[level - 3] = true;
                        midlet.setLockInfo();
                    }
                } else {
                    if (level >= 6 && result == 1 && level < 8) {
                        if (!isUnlocked[level - 5]) {
                            isUnlocked[level - 5] = true;
                            midlet.isUnlocked[level - 5] = true;
                            midlet.setLockInfo();
                        }
                    }
                }
            }
            if (keyCode == -6) {
                if (GAME_MODE == 11 && (result == 0 || result == 2)) {
                    GoToMenu();
                } else if (GAME_MODE == 20) {
                    // The game is reset before returning to mode 19, with the selection set to its
                    // first entry.
                    resetGame();
                    GAME_MODE = 19;
                    selectioIndex = 0;
                }
                // This chain reads GAME_MODE after the branch above may have changed it, so a mode
                // set there is handled here in the same call.
                if (GAME_MODE == 19) {
                    keyPressed(KEY_NUM5);
                } else if (GAME_MODE == 9) {
                } else if (GAME_MODE == 8) {
                    keyPressed(KEY_NUM5);
                } else if (GAME_MODE < 9 && GAME_MODE != 8) {
                    keyPressed(KEY_NUM5);
                }
            } else if (keyCode == -7) {
                if (GAME_MODE == 17) {
                    isSound = false;
                    // Leaving mode 17 this way always turns sound off.
                    GAME_MODE = 0;
                    resetLevel();
                } else if (GAME_MODE == 20) {
                    GAME_MODE = 19;
                    selectioIndex = 0;
                } else if (GAME_MODE == 14) {
                } else if (GAME_MODE == 7 || GAME_MODE == 8) {
                    pAnimCount[0] = 0;
                    GAME_MODE = 1;
                } else if (GAME_MODE == 2) {
                    selectioIndex = 0;
                    GAME_MODE = 8;
                } else if (GAME_MODE > 1 && GAME_MODE < 9 || GAME_MODE == 19) {
                    if (GAME_MODE != 16) {
                        pAnimCount[0] = 0;
                        selectioIndex = 0;
                        // The main menu (mode 1) has 5 entries, indices 0..4 handled under
                        // KEY_NUM5. Mode-1 wrapping depends on this count.
                        noOfObs = 5;
                        GAME_MODE = 1;
                    }
                } else if (GAME_MODE == 10) {

                    // The buffer is cleared in place because the same StringBuffer is reused for
                    // each screen's text.
                    mess.delete( 0, mess.toString().length() );
                    mess.append("MAINMENU" );

                    if (isSound) {
                        menuString[5] = "SOUND      ON";
                    } else {
                        menuString[5] = "SOUND   OFF";
                    }
                    GAME_MODE = 12;
                    // Saves the elapsed race seconds so that resuming from mode 12 (entry 0) can
                    // rebuild initialTime from them.
                    GM_Run_Time = ((System.currentTimeMillis() / 1000) - initialTime);
                } else if (GAME_MODE == 1) {
                    pAnimCount[0] = 0;
                    midlet.exit();
                } else if (GAME_MODE == 9 || GAME_MODE == 12 || GAME_MODE == 15) {
                } else if (GAME_MODE == 11 && (result == 0 || result == 2)) {
                    if (level == 2 || level == 8) {
                        if (level > 5) {
                            GAME_MODE = 14;
                            noOfPlayer = 2;
                        } else {
                            noOfPlayer = 1;
                            GAME_MODE = 9;
                        }
                        resetLevel();
                        // The second player is loaded only once, on the first two-player level.
                        // resetLevel runs again afterwards so the reset also covers what
                        // load2ndPlayer sets up.
                        if (level > 5 && player[1][0] == null) {
                            load2ndPlayer();
                        }
                        resetLevel();
                    } else {
                        if (result == 1) {
                            // Progression on a win: 0→1, 1→2, 3..5 add 3 (for example 4→7), 6..8
                            // subtract 2 (for example 7→5). Levels 2 and 8 never reach here.
                            if (level < 2) {
                                level++;
                            } else if (level >= 3 && level <6) {
                                if (result == 1) {
                                    level += 3;
                                }
                            } else if (result == 1 && level >= 6 && level < 9) {
                                level -= 2;
                            }
                            result = 0;
                        }
                        // Levels above 5 use two players and start through mode 14. Lower levels
                        // use one player and start through mode 9.
                        if (level > 5) {
                            noOfPlayer = 2;
                            GAME_MODE = 14;
                        } else {
                            noOfPlayer = 1;
                            GAME_MODE = 9;
                        }
                        resetLevel();
                        if (level > 5 && player[1][0] == null) {
                            load2ndPlayer();
                        }
                        resetLevel();
                    }
                }
                //movement up
            } else if (keyCode == KEY_NUM2) {
                switch (GAME_MODE) {
                    case 1:
                        // Adding noOfObs - 1 instead of subtracting 1 keeps the result
                        // non-negative, because Java % keeps the sign of the dividend. With 5
                        // entries, 0 wraps to 4. noOfObs must be non-zero here or % throws
                        // ArithmeticException.
                        selectioIndex = (byte) ((selectioIndex + noOfObs - 1) % noOfObs);
                        return;
                    case 2:
                        temp_ind = (byte) ((temp_ind + 1) % 2);
                        selectioIndex = (byte) ((selectioIndex + 1) % 2);

                        return;
                    case 7:
                    case 8:
                        // Adding 2 modulo 3 steps back one entry with wrap, so 0 becomes 2.
                        selectioIndex = (byte) ((selectioIndex + 2) % 3);
                        return;
                    case 10:
                        // Trick input is taken only in PLAYER_STATE 3 with isCount set. Up (trick
                        // 2) may replace only 0, 2 or 4, so a trick can switch only along the same
                        // axis. Starting from 0 restarts both animation counters.
                        if (PLAYER_STATE[0] == 3 && isCount[0] && (trick[0] == 0 || trick[0] == 2 || trick[0] == 4)) {
                            if (trick[0] == 0) {
                                pAnimCount[0] = 0;
                                pAnimCount[1] = 0;
                            }
                            KEY[0] = 5;
                            trick[0] = 2;
                        }
                        break;
                    case 12:
                        // Adding 5 modulo 6 steps back through the 6 pause-menu entries, so 0
                        // becomes 5.
                        selectioIndex = (byte) ((selectioIndex + 5) % 6);
                        return;
                    case 19:
                        break;
                    default:
                        return;
                }
                // Only modes 10 and 19 reach here. They toggle selectioIndex between 0 and 1 and
                // leave any other value unchanged.
                if (selectioIndex == 1) {
                    selectioIndex = 0;

                } else if (selectioIndex == 0) {
                    selectioIndex = 1;

                }
                //movement to left
            } else if (keyCode == KEY_NUM4) {

                if (GAME_MODE == 5) {
                    // Adding 7 modulo 8 steps back through 8 entries, so 0 wraps to 7. The level
                    // is reset on each step.
                    selectioIndex = (byte) ((selectioIndex + 7) % 8);
                    resetLevel();

                } else if (GAME_MODE == 10) {
                    // Below the line WORLD_HEIGHT - 420 (for example PY 580 when WORLD_HEIGHT is
                    // 1000), and in states 3, 5 and 6, left cannot steer. It only does tricks, or
                    // in state 5 turns varCount by 8 and flips isLeft.
                    if (PY[0] >= WORLD_HEIGHT - 400 - 20 || PLAYER_STATE[0] == 3 || PLAYER_STATE[0] == 5 || PLAYER_STATE[0] == 6) {
                        // Left gives trick 5 and may replace only 0, 3 or 5, which is the
                        // left/right pair.
                        if (PLAYER_STATE[0] == 3 && isCount[0] && (trick[0] == 0 || trick[0] == 5 || trick[0] == 3)) {
                            if (trick[0] == 0) {
                                pAnimCount[0] = 0;
                                pAnimCount[1] = 0;
                            }
                            KEY[0] = 8;
                            trick[0] = 5;
                        } else if (PLAYER_STATE[0] == 5) {
                            varCount[0] -= 8;
                            if (isLeft[0]) {
                                isLeft[0] = false;
                            } else {
                                isLeft[0] = true;
                            }
                        }
                    } else {
                        KEY[0] = 1;
                        // Steering is blocked in states 3 to 6. State 4 releases it only after
                        // count[0] passes 40.
                        if ((PLAYER_PREVIOUS[0] == 0 && PLAYER_STATE[0] != 4 && PLAYER_STATE[0] != 3 && PLAYER_STATE[0] != 5 && PLAYER_STATE[0] != 6) || (PLAYER_STATE[0] == 4 && count[0] > 40)) {
                            pAnimCount[0] = 4;
                        }
                        if ((PLAYER_STATE[0] != 3 && PLAYER_STATE[0] != 4 && PLAYER_STATE[0] != 5 && PLAYER_STATE[0] != 6) || (PLAYER_STATE[0] == 4 && count[0] > 40)) {
                            flyCount[0] = 0;
                            PLAYER_STATE[0] = 1;
                            count[0] = 0;
                        }
                    }
                }
            } else if (keyCode == KEY_NUM6) { //movement to right
                if (GAME_MODE == 5) {
                    selectioIndex = (byte) ((selectioIndex + 1) % 8);
                    resetLevel();


                } else if (GAME_MODE == 10) {
                    
                    if (PY[0] >= WORLD_HEIGHT - 400 - 20 || PLAYER_STATE[0] == 3 || PLAYER_STATE[0] == 5 || PLAYER_STATE[0] == 6) {

                        // Right gives trick 3 and may replace only 0, 3 or 5.
                        if (PLAYER_STATE[0] == 3 && isCount[0] && (trick[0] == 0 || trick[0] == 3 || trick[0] == 5)) {
                            if (trick[0] == 0) {
                                pAnimCount[0] = 0;
                                pAnimCount[1] = 0;
                            }
                            KEY[0] = 6;
                            trick[0] = 3;
                        } else if (PLAYER_STATE[0] == 5) {
                            varCount[0] += 8;
                            if (isLeft[0]) {
                                isLeft[0] = false;
                            } else {
                                isLeft[0] = true;
                            }
                        }
                    } else {
                        KEY[0] = 2;
                        // Mirrors the left-steer rules with KEY 2, animation frame 6 and state 2.
                        if ((PLAYER_PREVIOUS[0] == 0 && PLAYER_STATE[0] != 4 && PLAYER_STATE[0] != 3 && PLAYER_STATE[0] != 5 && PLAYER_STATE[0] != 6) || (PLAYER_STATE[0] == 4 && count[0] > 40)) {
                            pAnimCount[0] = 6;
                        }
                        if ((PLAYER_STATE[0] != 3 && PLAYER_STATE[0] != 4 && PLAYER_STATE[0] != 5 && PLAYER_STATE[0] != 6) || (PLAYER_STATE[0] == 4 && count[0] > 40)) {
                            flyCount[0] = 0;
                            PLAYER_STATE[0] = 2;
                            count[0] = 0;
                        }
                    }
                }
            } else if (keyCode == KEY_NUM8) {
                // KEY[0] is set to 3 for every mode, before the mode switch runs.
                KEY[0] = 3;

                switch (GAME_MODE) {
                    case 1:
                        selectioIndex = (byte) ((selectioIndex + 1) % noOfObs);
                        return;

                    case 2:
                        selectioIndex = (byte) ((selectioIndex + 1) % 2);
                        return;

                    case 7:
                    case 8:
                        selectioIndex = (byte) ((selectioIndex + 1) % 3);
                        return;

                    case 10:
                        // Down gives trick 4 and may replace only 0, 2 or 4. Otherwise, in state
                        // 0, down sets isEnergy instead.
                        if (PLAYER_STATE[0] == 3 && isCount[0] && (trick[0] == 0 || trick[0] == 4 || trick[0] == 2)) {
                            if (trick[0] == 0) {
                                pAnimCount[0] = 0;
                                pAnimCount[1] = 0;
                            }
                            KEY[0] = 7;
                            trick[0] = 4;
                        } else if (PLAYER_STATE[0] == 0) {
                            isEnergy = true;
                        }
                        return;



                    case 12:
                        selectioIndex = (byte) ((selectioIndex + 1) % 6);
                        return;


                    case 19:
                        if (selectioIndex == 0) {
                            selectioIndex = 1;

                        } else if (selectioIndex == 1) {
                            selectioIndex = 0;
                        }
                        return;

                    default:
                        return;
                }
            } else if (keyCode == KEY_NUM5) {
                if (GAME_MODE == 1) {
                    if (selectioIndex == 0) {
                        GAME_MODE = 8;
                        selectioIndex = 0;
                    } else if (selectioIndex == 1) {
                        GAME_MODE = 7;
                        selectioIndex = 0;
                    } else if (selectioIndex == 2) {
                        GAME_MODE = 19;
                        selectioIndex = 0;
                        resetLevel();
                    } else if (selectioIndex == 3) {
                        pAnimCount[0] = 0;
                        selectioIndex = 0;
                        mess.delete( 0, mess.toString().length() );
                        mess = mess.append("\nPress 4 and 6 to turn \n\nleft and right.");
                        GAME_MODE = 5;
                        resetLevel();
                    } else if (selectioIndex == 4) {
                        selectioIndex = 0;
                        mess.delete( 0, mess.toString().length() );
                        mess = mess.append("Developed By");
                        GAME_MODE = 6;
                    }
                } else if (GAME_MODE == 19) {
                    switch (selectioIndex) {
                        case 0:
                            if (isSound) {
                                isSound = false;
                                menuString[5] = "SOUND   OFF";
                            } else {
                                menuString[5] = "SOUND   ON";
                                isSound = true;
                                playSound(1);
                            }
                            break;
                        case 1:
                            GAME_MODE = 20;
                            break;
                    }
                } else if (GAME_MODE == 2) {
                    // level is 3..5 here, set by mode 8. Entry 1 adds 3 (to 6..8) only if that
                    // race is unlocked. Entry 0 keeps the level.
                    if (isUnlockedRace[level - 3] && selectioIndex == 1) {
                        level += selectioIndex * 3;
                        GAME_MODE = 14;
                        resetLevel();
                    } else {
                        if (selectioIndex == 0) {
                            level += selectioIndex * 3;
                            GAME_MODE = 14;
                            resetLevel();
                        }
                    }
                } else if (GAME_MODE == 7) {
                    level = selectioIndex;
                    GAME_MODE = 14;
                    resetLevel();
                } else if (GAME_MODE == 8) {
                    // Locked entries ignore select. isUnlocked[0] starts true, so level 3 is
                    // always open.
                    if (isUnlocked[selectioIndex]) {
                        level = (byte) (3 + selectioIndex);
                        GAME_MODE = 2;
                        selectioIndex = 0;
                    }
                }
                if (GAME_MODE == 9) {
                    // Outside PY 230..239 the race starts only once trick[0] has passed 28.
                    // Starting resets the trick total and energy and stamps initialTime.
                    if (PY[0] >= 230 && PY[0] < 240) {
                        pCount[1] = 1;
                    } else if (trick[0] > 28) {
                        totTricks = 0;
                        initialTime = (System.currentTimeMillis() / 1000);
                        GAME_MODE = 10;
                        isEnergy = false;
                        Ecount = 0;
                        resetLevel();
                    }

                } else if (GAME_MODE == 12) {

                    if (selectioIndex == 2) {
                        if (isSound) {
                            isSound = false;
                            menuString[5] = "SOUND   OFF";
                        } else {
                            menuString[5] = "SOUND      ON";
                            isSound = true;
                            playSound(1);
                        }
                    } else if (selectioIndex == 0) {
                        // Shifts the start time so the paused span is left out. For example, a
                        // start at 100 s and a pause at 160 s store GM_Run_Time 60. Resuming at
                        // 300 s sets initialTime to 240, so the elapsed time again reads 60.
                        initialTime = (System.currentTimeMillis() / 1000) - GM_Run_Time;
                        GAME_MODE = 10;

                    } else if (selectioIndex == 1) {
                        GoToMenu();

                    } else if (selectioIndex == 3) {
                        // Entry 3 restarts from a fixed spot (-35, 166). It clears both players'
                        // counters and every path's lifeTime, then returns to mode 9.
                        PX[0] = -35;
                        PY[0] = 166;
                        trick[0] = 0;
                        trick[1] = 0;
                        pCount[1] = 0;
                        pAnimCount[1] = 0;
                        pAnimCount[0] = 0;
                        flyCount[0] = 0;
                        flyCount[1] = 1;
                        isCount[0] = false;
                        isCount[1] = false;
                        pCount[0] = 0;
                        pCount[1] = 0;
                        for (int i = path.length - 1; i >= 0; i--) {
                            path[i].lifeTime = 0;
                        }
                        GAME_MODE = 9;
                    } else if (selectioIndex == 4) {
                        GAME_MODE = 15;
                    } else if (selectioIndex == 5) {
                        midlet.exit();
                    } else if (selectioIndex == 4) {
                        midlet.exit();
                    }
                } else if (GAME_MODE == 15) {
                    GAME_MODE = 12;
                } else if (GAME_MODE == 10) {

                    // State 7 is entered only from state 0. On levels 2, 5 and 8 it is always
                    // entered. On other levels it needs the player's frame box to be clear of
                    // obs[5]'s area widened 140 above and 100 below.
                    if ((level == 2 || level == 5 || level == 8 || PLAYER_STATE[0] != 0
                            || PX[0] + frameWidth[5][1] <= obs[5].x
                            || PX[0] + frameWidth[5][0] >= obs[5].x + obs[5].width
                            || PY[0] + frameWidth[5][3] <= obs[5].y - 140 || PY[0] + frameWidth[5][2] >= obs[5].y + 100)
                            && PLAYER_STATE[0] == 0) {
                        PLAYER_STATE[0] = 7;
                    }
                    
                    // Select gives trick 1 and may only start it or repeat it.
                    if (PLAYER_STATE[0] == 3 && isCount[0] && (trick[0] == 1 || trick[0] == 0)) {
                        KEY[0] = 4;
                        trick[0] = 1;
                    }
                } else if (GAME_MODE == 11) {
                    // && binds tighter than ||, so the isUnlocked check applies only to levels 6
                    // and 7. A win on a still-locked level goes to mode 18, where the next key
                    // press unlocks it.
                    if ((level > 2 && level <6 && !isUnlockedRace[level-3]) || (level == 6||level == 7)  && !isUnlocked[level-5]) {
                        if (result == 1) {
                            GAME_MODE = 18;
                        }
                    } else {
                        if (level == 2 || level == 8) {
                            if (result == 1) {
                                GoToMenu();
                            } else {
                                if (level > 5) {
                                    GAME_MODE = 14;
                                    noOfPlayer = 2;
                                } else {
                                    GAME_MODE = 9;
                                    noOfPlayer = 1;
                                }
                                resetLevel();
                                if (level > 5 && player[1][0] == null) {
                                    load2ndPlayer();
                                }
                            }
                        } else {
                            if (result == 1) {
                                if (level < 2) {
                                    level++;
                                } else if (level >= 3 && level < 6) {
                                    if (result == 1) {
                                        level += 3;
                                    }
                                } else if (result == 1 && level >= 6 && level < 9) {
                                    level -= 2;
                                }
                                result = 0;
                            }
                            if (level > 5) {
                                GAME_MODE = 14;
                                noOfPlayer = 2;
                            } else {
                                noOfPlayer = 1;
                                GAME_MODE = 9;
                            }
                            resetLevel();
                            if (level > 5 && player[1][0] == null) {
                                load2ndPlayer();
                            }
                            resetLevel();
                        }
                    }

                } else if(GAME_MODE==13){
                    GoToMenu();

                } else if (GAME_MODE == 18) {

                    if (level == 2 || level == 8) {
                        if (result == 1) {
                            GoToMenu();
                        } else {
                            if (level > 5) {
                                GAME_MODE = 14;
                                noOfPlayer = 2;
                            } else {
                                GAME_MODE = 9;
                                noOfPlayer = 1;
                            }
                            resetLevel();
                            if (level > 5 && player[1][0] == null) {
                                load2ndPlayer();
                            }
                        }
                    } else {
                        if (result == 1) {
                            if (level < 2) {
                                level++;
                            } else if (level >= 3 && level < 6) {
                                if (result == 1) {
                                    level += 3;
                                }
                            } else if (result == 1 && level >= 6 && level < 9) {
                                level -= 2;
                            }
                            result = 0;
                        }
                        if (level > 5) {
                            noOfPlayer = 2;
                            GAME_MODE = 14;
                        } else {
                            noOfPlayer = 1;
                            GAME_MODE = 9;
                        }
                        resetLevel();
                        if (level > 5 && player[1][0] == null) {
                            load2ndPlayer();
                        }
                        resetLevel();
                    }
                }




            } else {
                // Game actions are turned into number-key codes and sent back through this method:
                // UP (1) becomes 50 (KEY_NUM2), DOWN (6) becomes 56, RIGHT (5) becomes 54, LEFT
                // (2) becomes 52 and FIRE (8) becomes 53. This keeps direction keys and number
                // keys in step. Any other action is ignored.
                switch (getGameAction(keyCode)) {

                    case 1:
                        keyPressed(50);
                        break;
                    case 6:
                        keyPressed(56);
                        break;
                    case 5:
                        keyPressed(54);
                        break;
                    case 2:
                        keyPressed(52);
                        break;
                    case 8:
                        keyPressed(53);
                        break;
                }
            }
        }
    }
}
