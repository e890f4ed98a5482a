import java.util.Random;
import javax.microedition.lcdui.game.GameCanvas;

public class snowCanvas extends GameCanvas implements Runnable
    {
        public Random random;

        public obstacles[] obs;
        public AnimObstacles[] animObs;

        public static int WORLD_WIDTH;
        public static int WORLD_HEIGHT;
        /**
         * View offset into the world, set by translateMap from player 0's position.
         */
        public static int WTX;
        public static int WTY;

        public byte KEY[] = {0, 1};
        public static byte PLAYER_STATE[] = {0, 1};
        public static int PX[], PY[];
        public static int PSPEED[];
        public static int pAnimCount[];
        public static byte noOfObs;
        public static byte noOfPlayer = 1;
        public static byte level = 0;
        public static byte trick[] = {0, 0};
        public static byte Ecount;
        public static int count[];
        public static int treeY[];
        public static int treeX[];
        public static int flyCount[];
        public static int score;
        public static byte varCount[];
        byte maxRail;

        boolean isCount[] = {false, false};
        boolean isLeft[] = {false, false};

        public void PlayerWithObstaclesCollision() {
            for (int x = 0; x < noOfObs; x++) {
                for (int y = 0; y < noOfPlayer; y++) {
                    if (obs[x] != null) {
                        // Players in state 3 (airborne after a take-off), 4 (already crashed) or 6
                        // skip all ground hits; the only check left for them is the rail landing
                        // further down, which needs state 6.
                        if ((PLAYER_STATE[y] != 3) && (PLAYER_STATE[y] != 6) && (PLAYER_STATE[y] != 4)) {
                            if ((obs[x].type != 3) && (obs[x].type != 0) && (obs[x].type != 5) && (obs[x].type != 1)) {
                                // frameWidth[frame][0] and [1] offset the player's left and right
                                // edges from PX, and [2] and [3] the top and bottom from PY. For
                                // other types a hit needs overlap with x+20 to x+width-12 and a
                                // box that straddles the obstacle's vertical midline; a height of
                                // 60 puts that line at y+30.
                                if ((PX[y] + frameWidth[pAnimCount[y]][1] > obs[x].x + 20) && (PX[y] + frameWidth[pAnimCount[y]][0] < obs[x].x + obs[x].width - 12) && (PY[y] + frameWidth[pAnimCount[y]][3] > obs[x].y + (obs[x].height >> 1)) && (PY[y] + frameWidth[pAnimCount[y]][2] < obs[x].y + (obs[x].height >> 1))) {
                                    pAnimCount[y] = 0;
                                    PLAYER_STATE[y] = 4;
                                    if ((y == 0) || ((y == 1) && (PY[0] - 150 > PY[1] + 70) && (PY[0] + 250 < PY[1]))) {
                                        playSound(2);
                                    }
                                }
                            } else if ((obs[x].type == 1) && (PX[y] + frameWidth[pAnimCount[y]][1] > obs[x].x + 20) && (PX[y] + frameWidth[pAnimCount[y]][0] < obs[x].x + obs[x].width - 10) && (PY[y] + frameWidth[pAnimCount[y]][3] > obs[x].y + 50) && (PY[y] + frameWidth[pAnimCount[y]][2] < obs[x].y + (obs[x].height - 10))) {
                                pAnimCount[y] = 0;
                                PLAYER_STATE[y] = 4;
                                if ((y == 0) || ((y == 1) && (PY[0] - 150 > PY[1] + 70) && (PY[0] + 250 < PY[1]))) {
                                    playSound(2);
                                }
                            } else if ((obs[x].type == 0) && (PX[y] + frameWidth[pAnimCount[y]][1] > obs[x].x + 20) && (PX[y] + frameWidth[pAnimCount[y]][0] < obs[x].x + obs[x].width - 20) && (PY[y] + frameWidth[pAnimCount[y]][3] > obs[x].y + 70) && (PY[y] + frameWidth[pAnimCount[y]][2] < obs[x].y + (obs[x].height - 20))) {
                                pAnimCount[y] = 0;
                                PLAYER_STATE[y] = 4;
                                if ((y == 0) || ((y == 1) && (PY[0] - 150 > PY[1] + 70) && (PY[0] + 250 < PY[1]))) {
                                    playSound(2);
                                }
                            } else if ((obs[x].type == 3) && (PX[y] + frameWidth[pAnimCount[y]][1] > obs[x].x + 50) && (PX[y] + frameWidth[pAnimCount[y]][0] < obs[x].x + obs[x].width - 25) && (PY[y] + frameWidth[pAnimCount[y]][3] > obs[x].y + 20) && (PY[y] + frameWidth[pAnimCount[y]][2] < obs[x].y + 30)) {
                                // take-off: the player jumps
                                pAnimCount[y] = 0;
                                PLAYER_STATE[y] = 3;
                            } else if ((obs[x].type == 5) && (PX[y] + frameWidth[pAnimCount[y]][1] > obs[5].x) && (PX[y] + frameWidth[pAnimCount[y]][0] < obs[5].x + obs[5].width) && (PY[y] + frameWidth[pAnimCount[y]][3] > obs[5].y - 140) && (PY[y] + frameWidth[pAnimCount[y]][2] < obs[5].y - 130)) {
                                pAnimCount[y] = 0;
                                PLAYER_STATE[y] = 6;
                            }

                            // Sliding (state 5) ends once the bottom edge passes 500 rows below
                            // the rail's y. Only player 0 earns the 250 points and the maxRail
                            // count.
                            if ((obs[x].type == 5) && (PLAYER_STATE[y] == 5) && (PY[y] + frameWidth[pAnimCount[y]][3] > obs[5].y + 500) && (PLAYER_STATE[y] != 6)) {
                                // end of the rail reached
                                count[y] = 0;
                                if (y == 0) {
                                    maxRail++;
                                    score += 250;
                                }
                                pAnimCount[y] = 0;
                                PLAYER_STATE[y] = 6;
                            } else if ((obs[x].type == 5) && (PLAYER_STATE[y] != 5) && (PY[y] + 70 > obs[5].y + 80) && (PLAYER_STATE[y] != 6)) {
                                // hitting the rail's supports from the side
                                if ((PX[y] > 84 - (PY[y] - obs[5].y) / 10 * 4) && (PX[y] + frameWidth[5][0] < 154 - (PY[y] - obs[5].y) / 10 * 4) && (obs[5].y + 80 < PY[y] + 50) && (obs[5].y + 140 > PY[y]) && (PLAYER_STATE[y] == 0) && (PLAYER_STATE[y] != 6)) {
                                    PLAYER_STATE[y] = 4;
                                    if ((y == 0) || ((y == 1) && (PY[0] - 150 > PY[1] + 70) && (PY[0] + 250 < PY[1]))) {
                                        playSound(2);
                                    }
                                } else if ((PX[y] + frameWidth[pAnimCount[y]][1] > 120 - (PY[y] - (obs[5].y + 50)) / 10 * 4) && (PX[y] + frameWidth[pAnimCount[y]][0] < 140 - (PY[y] - obs[5].y) / 10 * 4) && (obs[5].y + 80 < PY[y] + 50) && (obs[5].y + 140 > PY[y]) && (PLAYER_STATE[y] != 0) && (PLAYER_STATE[y] != 6)) {
                                    PLAYER_STATE[y] = 4;
                                    if ((y == 0) || ((y == 1) && (PY[0] - 150 > PY[1] + 70) && (PY[0] + 250 < PY[1]))) {
                                        playSound(2);
                                    }
                                } else if ((PX[y] > 32 + (PY[y] - (obs[5].y + 150)) / 10 * 4) && (PX[y] + frameWidth[5][0] < 72 + (PY[y] - (obs[5].y + 150)) / 10 * 4) && (obs[5].y + 150 <= PY[y]) && (obs[5].y + 260 > PY[y]) && (PLAYER_STATE[y] == 0) && (PLAYER_STATE[y] != 6)) {
                                    PLAYER_STATE[y] = 4;
                                    if ((y == 0) || ((y == 1) && (PY[0] - 150 > PY[1] + 70) && (PY[0] + 250 < PY[1]))) {
                                        playSound(2);
                                    }
                                } else if ((PX[y] + frameWidth[pAnimCount[y]][1] > 67 + (PY[y] - (obs[5].y + 170)) / 10 * 4) && (PX[y] + frameWidth[pAnimCount[y]][0] < 87 + (PY[y] - (obs[5].y + 170)) / 10 * 4) && (obs[5].y + 170 <= PY[y]) && (obs[5].y + 270 > PY[y]) && (PLAYER_STATE[y] != 0) && (PLAYER_STATE[y] != 6)) {
                                    PLAYER_STATE[y] = 4;
                                    if ((y == 0) || ((y == 1) && (PY[0] - 150 > PY[1] + 70) && (PY[0] + 250 < PY[1]))) {
                                        playSound(2);
                                    }
                                } else if ((PX[y] + frameWidth[pAnimCount[y]][1] > 120 - (PY[y] - (obs[5].y + 280)) / 10 * 4) && (PX[y] + frameWidth[pAnimCount[y]][0] < 120 - (PY[y] - (obs[5].y + 280)) / 10 * 4) && (obs[5].y + 280 <= PY[y]) && (obs[5].y + 380 > PY[y]) && (PLAYER_STATE[y] != 6)) {
                                    PLAYER_STATE[y] = 4;
                                    if ((y == 0) || ((y == 1) && (PY[0] - 150 > PY[1] + 70) && (PY[0] + 250 < PY[1]))) {
                                        playSound(2);
                                    }
                                }
                            }
                        } else if ((obs[x].type == 5) && (PLAYER_STATE[y] == 6) && (PX[y] + frameWidth[pAnimCount[y]][1] > obs[5].x + 15) && (PX[y] + frameWidth[pAnimCount[y]][0] < obs[5].x + obs[x].width - 20) && (PY[y] + frameWidth[pAnimCount[y]][3] > obs[5].y + 90) && (PY[y] + frameWidth[pAnimCount[y]][2] < obs[5].y + 500) && ((count[y] > 80) || ((PY[0] - obs[5].y) >= 35))) {
                            // landing on the rail: start sliding along it
                            pAnimCount[y] = 5;
                            // Only player 0 records the side it came from, comparing PX + 29 with
                            // obs[5].x + 15. The slide then starts from a fixed spot, PX 84 and 35
                            // rows below the rail's y, with varCount cleared.
                            if (y == 0) {
                                if ((PX[0] + 29) > ((obs[5].x + 15))) {
                                    isLeft[0] = false;
                                } else {
                                    isLeft[0] = true;
                                }
                            }
                            varCount[y] = 0;
                            PX[y] = 84;
                            PY[y] = obs[5].y + 35;
                            PLAYER_STATE[y] = 5;
                        }
                    }
                }
            }
        }

        /**
         * Drives player 1; turns pair state 1 with KEY 1 and state 2 with KEY 2, and pAnimCount 5
         * marks the start of a turn.
         */
        public void AIMove() {
            for (int i = 0; i < noOfObs; i++) {
                if ((obs[i] != null) && (obs[i].type != 3) && (obs[i].type != 5)) {
                    if ((PLAYER_STATE[1] != 3) && (PLAYER_STATE[1] != 4)) {
                        // On level 8 the sign of treeX picks the turn, for a tree within 250 rows
                        // below PY[1]. The PX limits of 60 and 150 allow each turn only on one
                        // side of the course.
                        if (level == 8 && treeX[i] < 0 && PX[1] > 60 && PY[1] + 250 > treeY[i] && PY[1] < treeY[i] && PLAYER_STATE[1] != 4) {
                            if (PLAYER_STATE[1] != 1) {
                                PLAYER_STATE[1] = 1;
                                pAnimCount[1] = 5;
                            }
                            KEY[1] = 1;
                        } else if (level == 8 && treeX[i] > 0 && PX[1] < 150 && PY[1] + 250 > treeY[i] && PY[1] < treeY[i] && PLAYER_STATE[1] != 4) {
                            if (PLAYER_STATE[1] != 2) {
                                PLAYER_STATE[1] = 2;
                                pAnimCount[1] = 5;
                                KEY[1] = 2;
                            }
                        } else if ((PLAYER_STATE[1] == 0) && (PX[1] + 25 > obs[i].x + 4) && (PX[1] + 10 < obs[i].x + obs[i].width - 2) && (PY[1] + 185 > obs[i].y + (obs[i].height >> 1)) && (PY[1] + 40 < obs[i].y + (obs[i].height >> 1))) {
                            // steer away from the obstacle ahead
                            if (obs[i].x < 80) {
                                // The look-ahead box spans 40 to 185 rows below PY[1]; an obstacle
                                // whose x is under 80 turns the rider to state 2, otherwise state
                                // 1. The rail check below splits at 90.
                                if (PLAYER_STATE[1] != 2) {
                                    PLAYER_STATE[1] = 2;
                                    pAnimCount[1] = 5;
                                }
                                KEY[1] = 2;
                            } else {
                                if (PLAYER_STATE[1] != 1) {
                                    PLAYER_STATE[1] = 1;
                                    pAnimCount[1] = 5;
                                }
                                KEY[1] = 1;
                            }
                        }
                    } else if ((obs[i].type == 5) && (PLAYER_STATE[1] != 5) && (PX[1] + frameWidth[pAnimCount[1]][1] > obs[i].x) && (PX[1] + frameWidth[pAnimCount[1]][0] < obs[i].x + obs[i].width) && (PY[1] + frameWidth[pAnimCount[1]][3] > obs[i].y + 120) && (PY[1] + frameWidth[pAnimCount[1]][2] < obs[i].y + 300) && ((PLAYER_STATE[1] != 3) && (PLAYER_STATE[1] != 5) && (PLAYER_STATE[1] != 4))) {
                        if (obs[i].x < 90) {
                            if (PLAYER_STATE[1] != 2) {
                                PLAYER_STATE[1] = 2;
                                pAnimCount[1] = 5;
                            }
                            KEY[1] = 2;
                        } else {
                            if (PLAYER_STATE[1] != 1) {
                                PLAYER_STATE[1] = 1;
                                pAnimCount[1] = 5;
                            }
                            KEY[1] = 1;
                        }
                    }
                }
            }

            // When the riders' boxes overlap, player 1 stops and both are pushed 4 rows apart. The
            // branches below pick a response by how far player 0's bottom edge reaches past player
            // 1's PY: roughly within 30, 30 to 60, or 60 to 90 rows.
            if (((PLAYER_STATE[1] == 0) || (PLAYER_STATE[1] == 2) || (PLAYER_STATE[1] == 1)) && (PX[0] + frameWidth[pAnimCount[0]][1] > PX[1] + frameWidth[1][0]) && (PX[0] + frameWidth[0][0] < PX[1] + frameWidth[pAnimCount[1]][1]) && (PY[0] + frameWidth[pAnimCount[0]][3] + 20 > PY[1] + frameWidth[pAnimCount[1]][2]) && (PY[0] + frameWidth[pAnimCount[0]][2] < PY[1] + frameWidth[pAnimCount[1]][3])) {
                PSPEED[1] = 0;
                PY[1] -= 4;
                PY[0] += 4;
            }
            if (((PLAYER_STATE[1] == 0) || (PLAYER_STATE[1] == 2) || (PLAYER_STATE[1] == 1)) && (PX[1] + frameWidth[pAnimCount[1]][1] > PX[0] + frameWidth[pAnimCount[0]][0]) && (PX[1] + frameWidth[pAnimCount[1]][0] < PX[0] + frameWidth[pAnimCount[0]][1]) && (PY[0] + 20 + frameWidth[pAnimCount[0]][3] > PY[1]) && (PY[0] + frameWidth[pAnimCount[0]][3] < PY[1] + 30)) {
                // player 0 collides with player 1
                PY[1] += 4;
            } else if (((PLAYER_STATE[1] == 0) || (PLAYER_STATE[1] == 2) || (PLAYER_STATE[1] == 1)) && (PX[0] + 10 + frameWidth[pAnimCount[0]][1] > PX[1]) && (PX[0] < PX[1] + 10 + frameWidth[pAnimCount[0]][1]) && (PY[0] + 20 + frameWidth[pAnimCount[0]][3] > PY[1] + 30) && (PY[0] + frameWidth[pAnimCount[0]][3] < PY[1] + 60)) {
                PY[1] += 4;
                PSPEED[1] -= 4;
            } else if (((PLAYER_STATE[1] == 0) || (PLAYER_STATE[1] == 2) || (PLAYER_STATE[1] == 1)) && (PX[0] + 10 + frameWidth[pAnimCount[0]][1] > PX[1]) && (PX[0] < PX[1] + 10 + frameWidth[pAnimCount[0]][1]) && (PY[0] + 20 + frameWidth[pAnimCount[0]][3] > PY[1] + 60) && (PY[0] + frameWidth[pAnimCount[0]][3] < PY[1] + 90)) {
                PSPEED[1] -= 0;
                PY[0] += 4;
                PY[1] -= 4;
            }
            if (((PLAYER_STATE[1] == 0) || (PLAYER_STATE[1] == 2) || (PLAYER_STATE[1] == 1)) && (PX[0] + 10 + frameWidth[pAnimCount[0]][1] > PX[1]) && (PX[0] < PX[1] + 10 + frameWidth[pAnimCount[0]][1]) && (PY[0] + 75 > PY[1]) && (PY[0] >= PY[1] + 75)) {
            }

            // When the riders are within 50 rows of each other, an AI going straight (state 0)
            // sidesteps; whether PX[0] is past 90 picks state 1 or state 2.
            if (((PLAYER_STATE[1] == 0) || (PLAYER_STATE[1] == 2) || (PLAYER_STATE[1] == 1)) && (PX[1] + frameWidth[pAnimCount[1]][1] > PX[0] + frameWidth[pAnimCount[0]][0]) && (PX[1] + frameWidth[pAnimCount[1]][0] < PX[0] + frameWidth[pAnimCount[0]][1]) && (PY[1] + 50 + frameWidth[pAnimCount[1]][3] > PY[0]) && (PY[1] < PY[0] + 50 + frameWidth[pAnimCount[0]][3])) {
                if (PX[0] > 90) {
                    if (PLAYER_STATE[1] == 0) {
                        KEY[1] = 1;
                        if ((PY[0] + 70) < PY[1]) {
                            PSPEED[1] = 14;
                        } else {
                            PSPEED[0] = 8;
                        }
                        PLAYER_STATE[1] = 1;
                        pAnimCount[1] = 5;
                    }
                } else {
                    if (PLAYER_STATE[1] == 0) {
                        KEY[1] = 2;
                        if ((PY[0] + 70) < PY[1]) {
                            PSPEED[1] = 14;
                        } else {
                            PSPEED[0] = 8;
                        }
                        PLAYER_STATE[1] = 2;
                        pAnimCount[1] = 5;
                    }
                }
            }

            if (PSPEED[1] != 10) {
                PSPEED[1] = 10;
            }

            if (PLAYER_STATE[1] == 3) {
                Ecount++;
                byte NOTRICKS = 0;
                byte TOUCHBOARD = 1;
                byte FLIBFRONT = 4;
                byte FLIBBACK = 2;
                byte ROTLEFT = 3;
                byte ROTRIGHT = 5;
                // Ecount cycles 0..19, so a trick can start once per 20 updates in the air, only
                // after flyCount[1] passes 30 and only while no trick is active. The modulo also
                // keeps the byte from overflowing.
                Ecount = (byte) (Ecount % 20);
                // while airborne, pick a random trick every 20 updates
                if ((Ecount == 0) && (trick[1] == 0) && (flyCount[1] > 30) && (isCount[1])) {
                    // nextInt() % 5 lies in -4..4, so abs plus one gives a trick from 1 to 5, and
                    // the remainder can never be Integer.MIN_VALUE, so Math.abs stays
                    // non-negative. Each trick maps to its own KEY from 4 to 8.
                    trick[1] = (byte) (1 + Math.abs(random.nextInt() % 5));

                    switch (trick[1]) {
                        case 1:
                            KEY[1] = 4;
                            break;
                        case 2:
                            KEY[1] = 5;
                            break;
                        case 3:
                            KEY[1] = 8;
                            break;
                        case 4:
                            KEY[1] = 7;
                            break;
                        case 5:
                            KEY[1] = 6;
                            break;
                        default:
                            break;
                    }
                } else if (flyCount[1] < 30) {
                    // Early in a jump (flyCount under 30) the trick is cleared so it can be picked
                    // again later.
                    KEY[1] = 0;
                    trick[1] = 0;
                }
            }

            if (PLAYER_STATE[1] == 0) {
                for (int i = 0; i < animObs.length; i++) {
                    // A type-0 moving obstacle 52 to 172 rows below player 1 turns a
                    // straight-riding AI; equal x leaves the state unchanged.
                    if ((animObs[i] != null) && (animObs[i].type == 0) && (PY[1] + 172 > animObs[i].y) && (PY[1] + 52 < animObs[i].y)) {
                        if (animObs[i].x < PX[1]) {
                            pAnimCount[1] = 5;
                            KEY[1] = 1;
                            PLAYER_STATE[1] = 1;
                        } else if (animObs[i].x > PX[1]) {
                            pAnimCount[1] = 5;
                            KEY[1] = 2;
                            PLAYER_STATE[1] = 2;
                        }
                    }
                }
            }
        }

        /**
         * Keeps a 240-wide view centred on player 0 and clamped to the world. For WORLD_WIDTH 480
         * and PX 300, WTX = 180; the clamps meet the centred formula at PX 120 and WORLD_WIDTH -
         * 120. While PY[0] is under 140, WTY keeps its last value.
         */
        public void translateMap() {
            // Moving the world along....

            /* check the X */
            if (PX[0] < 120) {
                /* we stick at the left */
                WTX = 0;
            } else if (PX[0] > (WORLD_WIDTH - 120)) {
                /* we stick at the right */
                WTX = WORLD_WIDTH - 240;
            } else {
                /* we are in the middle */
                WTX = PX[0] - 120;
            }

            /* check the Y */
            if (PY[0] < 140) {
                /* we don't move the world here */
            } else if (PY[0] > (WORLD_HEIGHT - 200 - 60)) {
                /* we stick at the bottom */
                WTY = WORLD_HEIGHT - 400;
            } else {
                // Player 0 stays 140 rows below the view's top. At PY 140 this gives 0, and at
                // WORLD_HEIGHT - 260 it gives WORLD_HEIGHT - 400, the bottom clamp, so both ends
                // join without a jump.
                WTY = (PY[0] - 200 + 60);
            }
        }

    }
