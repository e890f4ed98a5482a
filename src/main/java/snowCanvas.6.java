import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Game canvas whose paint draws one screen per GAME_MODE value into a 240x400 layout.
 */
public class snowCanvas extends GameCanvas implements Runnable {
    public path[] path;
    public Image[][][] player;
    public Image[] icon;
    public Image lock;
    public Image[] menuImg;
    public Image[] intro;
    public Image[] ready;
    public Image intro_tree;
    public Image life_img;
    public Image pl_icon;
    Image imglogo;
    Image select;
    Image exit;
    Image back;
    public static int WIDTH;
    public static int HEIGHT;
    /**
     * WTX and WTY are an extra translation applied on top of TX, TY for overlays drawn after
     * drawGame.
     */
    public static int WTX;
    public static int WTY;
    /**
     * TX and TY shift the 240x400 layout on the real WIDTH x HEIGHT screen. paint translates by
     * them before drawing.
     */
    public static int TX;
    public static int TY;
    public long Tot_duration;
    public long preBestTime;
    int counter;
    public static int[] PX;
    public static int[] PY;
    public static int[] pCount;
    public static int[] pAnimCount;
    public static byte GAME_MODE = 0;
    public static byte life;
    public static byte level = 0;
    /**
     * trick[0] drives the countdown overlay in mode 9 through value bands; see paint.
     */
    public static byte[] trick = {0, 0};
    public static int[] count;
    public static int score;
    /**
     * Flake anchor points as {x, y} in the 240x400 layout. paint adds snowX or snowY to y, plus 50
     * px for the larger flakes.
     */
    public static int[][] treeXY = {{83, 8}, {33, 31}, {147, 27}, {225, 32}, {120, 80}, {26, 108}, {147, 120},
            {214, 100}, {53, 153}, {153, 128}, {50, 160}, {115, 170}, {163, 192}, {206, 200}, {35, 243}, {123, 244},
            {144, 50}, {44, 300}};
    /**
     * Per-frame x shifts that keep animation frames aligned. Rows 0 to 3 have 5, 8, 6 and 11
     * entries, and the ping-pong indices in paint stay within those lengths.
     */
    public static short[][] offset = {{3, 5, 5, 1, 14}, {16, 14, 4, 9, 26, 14, 5, 8}, {3, 3, 1, 10, 2, 3},
            {6, 5, 6, 11, 15, 11, 13, 13, 11, 8, 6}, {10, 5, 6, 3, 4}, {1, 0, 0, 0}};
    /**
     * Identity table: seq[k] == k for 0 to 10, so lookups return the index unchanged. Indices
     * above 10 are outside it.
     */
    byte[] seq = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    StringBuffer mess = new StringBuffer("MENU");
    StringBuffer GOALS = new StringBuffer("");
    String[] menuString = {"NEW GAME", "QUICK GAME", "SETTINGS", "HELP", "ABOUT", "SOUND  OFF"};
    String[] gameString = {"CHALLENGE", "RACE"};
    static String[] gm_Type = {"LEVEL 1", "LEVEL 2", "LEVEL 3"};
    String[] gm_commands = null;
    boolean isSound = true;
    public byte result;
    int snowX;
    /**
     * Starts 240 px above snowX's set, so the two flake layers are staggered vertically.
     */
    int snowY = -240;
    int preScore;
    /**
     * Indexed by level 0 to 2, matching gm_Type. Only the first level starts unlocked.
     */
    boolean[] isUnlocked = {true, false, false};
    /**
     * Indexed by level - 3, so it covers levels 3 to 5.
     */
    boolean[] isUnlockedRace = {false, false, false};
    byte selectioIndex = 0;
    byte frameCount = 0;
    /**
     * -1 lets the time and score comparison choose the result panel. 0 to 3 force the matching
     * panel when no earlier test matches.
     */
    byte gm_level_Checking = -1;
    boolean ispress;
    boolean isexispress = false;
    Image imgBox;
    Image imgHome;
    Image imgAboutLogo;
    int splashCnt = 0;

    // draws the screen for the current GAME_MODE
    public void paint(Graphics g) {
        // Clears the whole screen to black before the layout is translated.
        try {
            g.setColor(0);
            g.fillRect(0, 0, WIDTH, HEIGHT);
            // All drawing after this uses a fixed 240x400 layout offset by TX, TY. The black fill
            // before it covers the whole WIDTH x HEIGHT screen, including the margins.
            g.translate(TX, TY);

            if (GAME_MODE == 16) {
                g.setColor(16777215);
                g.fillRect(0, 0, 240, 400);
                // 120, 200 is the centre of the 240x400 layout, so the logo is centred.
                g.drawImage(imglogo, 120, 200, Graphics.HCENTER | Graphics.VCENTER);
            }


            // Modes 0 to 8 share the menu background. Mode 9 and up paint their own, and mode 16
            // has no case, so it shows only the logo.
            if (GAME_MODE < 9) {
                g.drawImage(menuImg[1], 0, 0, Graphics.TOP | Graphics.LEFT);              //Drawing Background
            }

            switch (GAME_MODE) {
                case 0:
                    g.drawImage(menuImg[0], 60, 160, Graphics.TOP | Graphics.LEFT);
                    g.setColor(16777215);
                    g.fillRoundRect(0, 0, 0, 0, 0, 0);          //Drawing Snowflakes falling
                    // The flakes are clipped to the top 340 px. The 400 value applies only in mode
                    // 14, so here it is always 340.
                    g.setClip(0, 0, 240, GAME_MODE == 14 ? 400 : 340);

                    for (int i = 0; i < treeXY.length; i++) {
                        for (int j = 0; j < 1; j++) {
                            // The inner loop runs once with j = 0, so treeXY[i][0] is x and
                            // treeXY[i][1] is y. Each anchor gives two 2-px flakes swayed by life
                            // - 10 and 10 - life. For example, x 83 with life 3 gives 76 and 90.
                            // Two 3-px flakes sit 50 px lower, one set offset by snowX and one by
                            // snowY.
                            g.fillRect(treeXY[i][j] + (GAME_MODE != 9 ? life - 10 : 0), treeXY[i][j + 1] + snowX, 2, 2);
                            g.fillRect(treeXY[i][j] + (GAME_MODE != 9 ? 10 - life : 0), treeXY[i][j + 1] + snowY, 2, 2);
                            g.fillRect(treeXY[i][j], treeXY[i][j + 1] + 50 + snowX, 3, 3);
                            g.fillRect(treeXY[i][j], treeXY[i][j + 1] + 50 + snowY, 3, 3);
                        }
                    }
                    splashCnt++;
                    // After 31 painted frames the splash feeds KEY_NUM5 to keyPressed, so it
                    // advances with no input.
                    if (splashCnt > 30) {
                        splashCnt = 0;
                        keyPressed(KEY_NUM5);
                    }
                    break;

                case 1:
                case 2: {
                    g.setColor(16777215);
                    g.fillRoundRect(0, 0, 0, 0, 0, 0);
                    g.setClip(0, 0, 240, GAME_MODE == 14 ? 400 : 340);

                    for (int i = 0; i < treeXY.length; i++) {
                        for (int j = 0; j < 1; j++) {
                            g.fillRect(treeXY[i][j] + (GAME_MODE != 9 ? life - 10 : 0), treeXY[i][j + 1] + snowX, 2, 2);
                            g.fillRect(treeXY[i][j] + (GAME_MODE != 9 ? 10 - life : 0), treeXY[i][j + 1] + snowY, 2, 2);
                            g.fillRect(treeXY[i][j], treeXY[i][j + 1] + 50 + snowX, 3, 3);
                            g.fillRect(treeXY[i][j], treeXY[i][j + 1] + 50 + snowY, 3, 3);
                        }
                    }
                    // The full clip is restored before the player so the sprite is not cut at 340.
                    g.setClip(0, 0, 240, 400);     // player

                    if (GAME_MODE == 1) {
                        g.drawImage(player[0][1][pAnimCount[0]], 80 + offset[1][pAnimCount[0]], 140, Graphics.TOP | Graphics.LEFT);
                    } else {
                        g.drawImage(player[0][1][pAnimCount[0]], 80 + offset[1][pAnimCount[0]], 175, Graphics.TOP | Graphics.LEFT);
                    }

                    g.setClip(0, 0, 240, 400);


                    if (GAME_MODE == 1) {
                        int heit = 75;
                        g.setColor(2988491);

                        // (240 - width) >> 1 centres the box. A 200-px image starts at x 20.
                        g.drawImage(imgBox, (240 - imgBox.getWidth()) >> 1, 290 - heit - 2, Graphics.TOP | Graphics.LEFT);
                        if (isexispress) {
                            g.setColor(17991);
                            // Rows are 32 px apart: 4 px gap plus 28 px bar. With heit = 75, row i
                            // has its bar at 215 + 32i and its text at 224 + 32i. The exit branch
                            // always draws at 375, the row of index 5 where EXIT is written.
                            g.fillRect(0, (290 - heit) + (selectioIndex * 4) + 140, 240, 28);
                        } else if (ispress) {
                            g.setColor(17991);

                            g.fillRect(0, (290 - heit) + (selectioIndex * 4) + (selectioIndex * 28), 240, 28);
                        }
                        drawStringCenter(menuString[0], g, 0, 299 - heit, 0, 240, 1);
                        drawStringCenter(menuString[1], g, 0, 303 - heit + 28, 0, 240, 1);
                        drawStringCenter(menuString[2], g, 0, 307 - heit + 56, 0, 240, 1);

                        drawStringCenter(menuString[3], g, 0, 311 - heit + 84, 0, 240, 1);
                        drawStringCenter(menuString[4], g, 0, 315 - heit + 112, 0, 240, 1);
                        drawStringCenter("EXIT", g, 0, 319 - heit + 140, 0, 240, 1);
                    } else {
                        int high = 45;
                        g.setColor(2988491);
                        g.fillRect(1, (400 - high) - 100, 240, 102);
                        if (ispress) {
                            g.setColor(17991);
                            // With high = 45 the highlight top is 272 + selectioIndex * 40,
                            // covering the rows whose text is at 283 and 323.
                            g.fillRect(2, (400 - high) - 95 + 12 + (selectioIndex * 40), 240, 29);
                        }
                        // Both branches list CHALLENGE above RACE when selectioIndex is 0 or 1;
                        // only the index arithmetic differs.
                        if (selectioIndex == 0) {
                            // Indexes isUnlockedRace by level - 3, so this screen expects level to
                            // be 3 to 5.
                            if (!isUnlockedRace[level - 3]) {
                                g.drawImage(lock, 80, (400 - high) - 35, Graphics.TOP | Graphics.LEFT);
                            }
                            drawStringCenter(gameString[selectioIndex], g,
                                    0, (400 - high) - 94 + 22, 0, 240,
                                    1);
                            drawStringCenter(gameString[selectioIndex + 1], g,
                                    0, (400 - high) - 94 + 22 + 40, 0, 240,
                                    1);
                        } else {

                            if (!isUnlockedRace[level - 3]) {
                                g.drawImage(lock, 80, (400 - high) - 35, Graphics.TOP | Graphics.LEFT);
                            }

                            drawStringCenter(gameString[selectioIndex - 1], g,
                                    0, (400 - high) - 94 + 22, 0, 240,
                                    1);
                            drawStringCenter(gameString[selectioIndex], g,
                                    0, (400 - high) - 94 + 22 + 40, 0, 240,
                                    1);
                        }
                        g.drawImage(back, 238, 398, Graphics.BOTTOM
                                | Graphics.RIGHT);              //Back

                    }

                    break;
                }
                case 5: {
                    g.setColor(16777215);
                    g.fillRoundRect(0, 0, 0, 0, 0, 0);
                    g.setClip(0, 0, 240, GAME_MODE == 14 ? 400 : 340);

                    for (int i = 0; i < treeXY.length; i++) {
                        for (int j = 0; j < 1; j++) {
                            g.fillRect(treeXY[i][j] + (GAME_MODE != 9 ? life - 10 : 0), treeXY[i][j + 1] + snowX, 2, 2);
                            g.fillRect(treeXY[i][j] + (GAME_MODE != 9 ? 10 - life : 0), treeXY[i][j + 1] + snowY, 2, 2);
                            g.fillRect(treeXY[i][j], treeXY[i][j + 1] + 50 + snowX, 3, 3);
                            g.fillRect(treeXY[i][j], treeXY[i][j + 1] + 50 + snowY, 3, 3);
                        }
                    }
                    g.setClip(0, 0, 240, 400);

                    int ex = 20;
                    g.setColor(2988491);
                    g.fillRect(0, 260 - ex, 240, 134);


                    // count[0] values 0 to 3 map to 0, 1, 1, 0, so the arrows move 1 px inward and
                    // back.
                    drawStringCenter("<", g, 5 + (count[0] < 2 ? count[0] : 3 - count[0]), 326 - ex, 0, 240, 0);
                    drawStringCenter(">", g, 225 - (count[0] < 2 ? count[0] : 3 - count[0]), 326 - ex, 0, 240, 2);
                    // Pages are selectioIndex 0 to 7, shown as 1 / 8 to 8 / 8.
                    drawStringCenter((selectioIndex + 1) + " / 8", g, 0, 359 - ex, 2, 240, 1);

                    g.setClip(0, 0, 240, 400);

                    switch (selectioIndex) {
                        case 0:
                            // seq is the identity table, so this ping-pongs the frame.
                            // pAnimCount[0] from 0 to 20 gives 0 up to 10 and back to 0, for
                            // example 13 gives 7. offset[3] holds 11 shifts, so pAnimCount[0] must
                            // stay within 0 to 20.
                            g.drawImage(player[0][3][seq[pAnimCount[0] < 11 ? pAnimCount[0] : 20 - pAnimCount[0]]], 80 + 7 + offset[3][seq[pAnimCount[0] < 11 ? pAnimCount[0] : 20 - pAnimCount[0]]], 160 + 20 - ex, Graphics.TOP | Graphics.LEFT);
                            drawStringCenter(mess.toString(), g, 0, 281 - ex, 2, 240, 1);
                            break;
                        case 1:
                            // 9 - p folds p = 5 to 9 back onto 4 to 0, the 5 entries of offset[0].
                            g.drawImage(player[0][0][seq[pAnimCount[0] < 5 ? pAnimCount[0] : 9 - pAnimCount[0]]], 80 + 15 + offset[0][seq[pAnimCount[0] < 5 ? pAnimCount[0] : 9 - pAnimCount[0]]], 160 + 20 - ex, Graphics.TOP | Graphics.LEFT);
                            drawStringCenter(mess.toString(), g, 0, 271 - ex, 2, 240, 1);
                            break;
                        case 2:
                            // 10 - p folds p = 6 to 10 onto 4 to 0, inside the 6 entries of
                            // offset[2].
                            g.drawImage(player[0][2][seq[pAnimCount[0] < 6 ? pAnimCount[0] : 10 - pAnimCount[0]]], 80 + offset[2][seq[pAnimCount[0] < 6 ? pAnimCount[0] : 10 - pAnimCount[0]]] + 17, 160 + 20 - ex, Graphics.TOP | Graphics.LEFT);
                            drawStringCenter(mess.toString(), g, 0, 281 - ex, 2, 240, 1);
                            break;
                        case 3:
                            // 15 - p folds p = 8 to 15 onto 7 to 0, the 8 entries of offset[1].
                            g.drawImage(player[0][1][seq[pAnimCount[0] < 8 ? pAnimCount[0] : 15 - pAnimCount[0]]], 80 + offset[1][seq[pAnimCount[0] < 8 ? pAnimCount[0] : 15 - pAnimCount[0]]], 160 + 20 - ex, Graphics.TOP | Graphics.LEFT);
                            drawStringCenter(mess.toString(), g, 0, 271 - ex, 2, 240, 1);
                            break;
                        case 4:
                            // icon[0] is a strip of 28-px frames. The clip shows one, and the
                            // image is shifted left by pAnimCount[0] * 28. For example, 2 gives x
                            // 107 - 56 = 51.
                            g.setClip(80 + 27, 160 + 32 - ex, 28, 26);
                            g.drawImage(icon[0], 80 + 27 - pAnimCount[0] * 28, 160 + 32 - ex, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 240, 400);
                            drawStringCenter(mess.toString(), g, 0, 281 - ex, 2, 240, 1);
                            break;
                        // No break, so page 5 also draws icon[1] through case 6. Case 6 prints its
                        // own text only when selectioIndex is 6, so each page prints its text
                        // once.
                        case 5:
                            drawStringCenter(mess.toString(), g, 0, 281 - ex, 2, 240, 1);
                        case 6:
                            g.drawImage(icon[selectioIndex - 4], 80 + 32, 160 + 37 - ex, Graphics.TOP | Graphics.LEFT);
                            if (selectioIndex == 6) {
                                drawStringCenter(mess.toString(), g, 0, 271 - ex, 2, 240, 1);
                            }
                            break;
                        case 7: {
                            int ym = 0;
                            g.drawImage(life_img, 70, 175 - ym - ex, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(pl_icon, 70 + 4, 175 + 5 - ym - ex, Graphics.TOP | Graphics.LEFT);

                            drawStringCenter(mess.toString(), g, 0, 271 + 15 - ym - ex, 2, 240, 1);

                            g.setColor(35583);
                            g.fillRect(108, 176 + 10 - ym - ex, 40, 1);
                            g.fillRect(108 + 1, 176 + 12 - ym - ex, 39, 1);
                            g.setColor(47871);
                            g.fillRect(108, 176 + 11 - ym - ex, 40, 1);

                            g.setColor(15008001);
                            g.fillRect(108 + 1, 176 + 19 - ym - ex, 20, 1);
                            g.fillRect(108, 176 + 21 - ym - ex, 20, 1);
                            g.setColor(15427076);
                            g.fillRect(108, 176 + 20 - ym - ex, 20, 1);
                            break;
                        }
                        default:
                            break;

                    }
                    g.setClip(0, 0, 240, 400);
                    g.drawImage(back, 238, 398, Graphics.BOTTOM
                            | Graphics.RIGHT);
                    break;
                }
                case 6:

                    g.setColor(16777215);
                    g.fillRoundRect(0, 0, 0, 0, 0, 0);
                    g.setClip(0, 0, 240, GAME_MODE == 14 ? 400 : 340);

                    for (int i = 0; i < treeXY.length; i++) {
                        for (int j = 0; j < 1; j++) {
                            g.fillRect(treeXY[i][j] + (GAME_MODE != 9 ? life - 10 : 0), treeXY[i][j + 1] + snowX, 2, 2);
                            g.fillRect(treeXY[i][j] + (GAME_MODE != 9 ? 10 - life : 0), treeXY[i][j + 1] + snowY, 2, 2);
                            g.fillRect(treeXY[i][j], treeXY[i][j + 1] + 50 + snowX, 3, 3);
                            g.fillRect(treeXY[i][j], treeXY[i][j + 1] + 50 + snowY, 3, 3);
                        }
                    }

                    g.setClip(0, 0, 240, 400);
                    // Centred the same way as the menu box.
                    g.drawImage(imgAboutLogo, (240 - imgAboutLogo.getWidth()) >> 1, 150, Graphics.TOP | Graphics.LEFT);

                    g.setClip(0, 0, 240, 400);
                    g.drawImage(back, 238, 398, Graphics.BOTTOM
                            | Graphics.RIGHT);

                    g.setColor(16777215);
                    break;


                case 7:
                case 8: {

                    int heit = 30;
                    g.setColor(16777215);
                    g.fillRoundRect(0, 0, 0, 0, 0, 0);          //Drawing Snowflakes falling
                    g.setClip(0, 0, 240, GAME_MODE == 14 ? 400 : 340);


                    for (int i = 0; i < treeXY.length; i++) {
                        for (int j = 0; j < 1; j++) {
                            g.fillRect(treeXY[i][j] + (GAME_MODE != 9 ? life - 10 : 0), treeXY[i][j + 1] + snowX, 2, 2);
                            g.fillRect(treeXY[i][j] + (GAME_MODE != 9 ? 10 - life : 0), treeXY[i][j + 1] + snowY, 2, 2);
                            g.fillRect(treeXY[i][j], treeXY[i][j + 1] + 50 + snowX, 3, 3);
                            g.fillRect(treeXY[i][j], treeXY[i][j + 1] + 50 + snowY, 3, 3);
                        }
                    }
                    // drawing game mode box
                    g.setClip(0, 0, 240, 400);
                    g.drawImage(player[0][1][pAnimCount[0]], 80 + offset[1][pAnimCount[0]], 160, Graphics.TOP | Graphics.LEFT);
                    g.setColor(2988491);
                    g.fillRect(0, 290 - heit, 240, 112);


                    if (ispress) {
                        g.setColor(17991);
                        // With heit = 30 the 14-px highlight tops are 277, 307 and 337, just above
                        // the level texts at 280, 310 and 340.
                        g.fillRect(0, 307 - heit + (selectioIndex * 30), 240, 14);
                    }
                    if (GAME_MODE == 7) {
                        drawStringCenter(gm_Type[0], g, 0, 400 - heit - 90, 0, 240, 1);
                        drawStringCenter(gm_Type[1], g, 0, 400 - heit - 60, 0, 240, 1);
                        drawStringCenter(gm_Type[2], g, 0, 400 - heit - 30, 0, 240, 1);

                    } else {

                        // Locks are tied to rows. Index 2 is at y 338, index 0 at 278 and index 1
                        // at 308. The index 0 lock is considered only when level 3 (index 2) is
                        // unlocked.
                        if (!isUnlocked[2]) {
                            g.drawImage(lock, 70, 400 - heit - 32, Graphics.TOP | Graphics.LEFT);
                        } else {
                            if (!isUnlocked[0]) {
                                g.drawImage(lock, 70, 400 - heit - 92, Graphics.TOP | Graphics.LEFT);
                            }
                        }

                        if (!isUnlocked[1]) {
                            g.drawImage(lock, 70, 400 - heit - 62, Graphics.TOP | Graphics.LEFT);
                        }

                        drawStringCenter(gm_Type[0], g, 0, 400 - heit - 90, 0, 240, 1);
                        drawStringCenter(gm_Type[1], g, 0, 400 - heit - 60, 0, 240, 1);
                        drawStringCenter(gm_Type[2], g, 0, 400 - heit - 30, 0, 240, 1);

                    }


                    g.drawImage(back, 238, 398, Graphics.BOTTOM
                            | Graphics.RIGHT);              //DRAWING BACK
                    break;
                }

                case 9:

                    try {
                        int high = 80;
                        g.setClip(0, 0, 240, 400);
                        g.setColor(6719152);
                        g.fillRect(0, 0, 240, 400);
                        g.setColor(15133167);
                        g.fillRect(0, 320, 240, 80);
                        g.drawImage(intro[0], 0, 155 + high, Graphics.TOP | Graphics.LEFT);
                        g.drawImage(intro_tree, 185, 110 + high, Graphics.TOP | Graphics.LEFT);
                        g.setColor(16777215);
                        g.fillRoundRect(0, 0, 0, 0, 0, 0);
                        g.setClip(0, 0, 240, GAME_MODE == 14 ? 400 : 340);

                        for (int i = 0; i < treeXY.length; i++) {
                            for (int j = 0; j < 1; j++) {
                                // Inside mode 9 the GAME_MODE != 9 test is false, so the flakes
                                // get no horizontal sway here. Everything is shifted 80 px down by
                                // high.
                                g.fillRect(treeXY[i][j] + (GAME_MODE != 9 ? life - 10 : 0), treeXY[i][j + 1] + snowX + high, 2, 2);
                                g.fillRect(treeXY[i][j] + (GAME_MODE != 9 ? 10 - life : 0), treeXY[i][j + 1] + snowY + high, 2, 2);
                                g.fillRect(treeXY[i][j], treeXY[i][j + 1] + 50 + snowX + high, 3, 3);
                                g.fillRect(treeXY[i][j], treeXY[i][j + 1] + 50 + snowY + high, 3, 3);
                            }
                        }
                        if (pCount[1] == 0) {
                            g.setColor(0x000000);
                            int len = 30;
                            // The goals box height depends on the level band: 101 px below level
                            // 3, 136 px for levels 3 to 5, and 81 px from level 6.
                            if (level >= 3 && level < 6) {
                                g.setColor(2988491);
                                g.fillRect(0, 97, 240, 106 + len);
                            } else if (level < 3) {

                                g.setColor(2988491);
                                g.fillRect(0, 97, 240, 71 + len);
                            } else if (level >= 6) {
                                g.setColor(2988491);
                                g.fillRect(0, 97, 240, 51 + len);
                            }
                        }
                        if (pCount[1] == 0) {
                            drawStringCenter(GOALS.toString(), g, 0, 106, 2, 240,
                                    1);
                        }

                        g.setClip(0, 0, 240, 400);
                        g.setColor(13948116);
                        // Only path entries with lifeTime above 0 are drawn. Each is a 14x10 mark
                        // with a narrower 10-px inner stripe.
                        for (int i = 0; i < path.length; i++) {
                            if (path[i].lifeTime > 0) {
                                g.setColor(14541029);
                                g.fillRect(path[i].x, path[i].y + high, 14, 10);                    // ski path
                                g.setColor(14146790);
                                g.fillRect(path[i].x + 2, path[i].y + high, 10, 10);

                                if (level > 5) {
                                    g.setColor(14541029);
                                    g.fillRect(50 + path[i].x, path[i].y + high, 14, 10);
                                    g.setColor(14146790);
                                    g.fillRect(50 + path[i].x + 2, path[i].y + high, 10, 10);
                                }
                            }
                        }
                        // Past PY[0] = 240 the skier is not drawn here. With high = 80 that is y
                        // 320, where the light ground strip starts.
                        if (PY[0] <= 240) {
                            /*Player Image*/

                            if (level > 5) {
                                // 9 - pAnimCount[1] indexes offset[3], which has 11 entries, so it
                                // must stay within 0 to 10. For levels above 5, a second skier and
                                // a second track are drawn 50 px to the right.
                                g.drawImage(player[1][3][9 - pAnimCount[1]], 50 + PX[0] + offset[3][9 - pAnimCount[1]], PY[0] + high, Graphics.TOP | Graphics.LEFT);
                            }
                            g.drawImage(player[0][3][9 - pAnimCount[1]], PX[0] + offset[3][9 - pAnimCount[1]], PY[0] + high, Graphics.TOP | Graphics.LEFT);
                        }
                        if (trick[0] > 0) {
                            g.setClip(0, 0, 240, 400);
                            // trick[0] acts as a countdown in value bands. 1 to 2 shows ready[0].
                            // 5 to 7 steps through ready[1], 10 to 13 through ready[2] and 16 to
                            // 18 through ready[3]. 20 shows ready[0] again. The values in between
                            // draw nothing.
                            if (trick[0] < 3) {
                                g.setClip(87, 169 + 13 + high, 66, 18);
                                g.drawImage(ready[0], 87, 169 + 13 + high, Graphics.TOP | Graphics.LEFT);
                            } else if (trick[0] > 4 && trick[0] < 8) {
                                // The 9-px clip at x 106 shows one frame of the ready[1] strip.
                                // For trick 6 the image sits at 106 - 2*9 = 88, so the column 18
                                // px into the strip shows.
                                g.setClip(97 + 9, 178 + 15 + high, 9, 13);

                                if (trick[0] < 7) {
                                    g.drawImage(ready[1], 97 + 9 - (trick[0] - 4) * 9, 178 + 15 + high, Graphics.TOP | Graphics.LEFT);

                                } else {
                                    g.drawImage(ready[1], 97, 178 + 15 + high, Graphics.TOP | Graphics.LEFT);
                                }
                            } else if (trick[0] > 9 && trick[0] < 14) {
                                // The clip is 12 px wide at x 106. For trick 12 the image sits at
                                // 94 + 12 - 2*12 = 82, exposing the strip 24 px in.
                                g.setClip(97 + 9, 178 + 15 + high, 12, 13);
                                if (trick[0] < 13) {
                                    g.drawImage(ready[2], 94 + 12 - (trick[0] - 10) * 12, 178 + 15 + high, Graphics.TOP | Graphics.LEFT);
                                } else {
                                    g.drawImage(ready[2], 94, 178 + 15 + high, Graphics.TOP | Graphics.LEFT);
                                }
                            } else if (trick[0] > 15 && trick[0] < 19) {
                                g.setClip(97 + 9, 178 + 15 + high, 12, 13);
                                if (trick[0] < 18) {
                                    g.drawImage(ready[3], 94 + 12 - (trick[0] - 15) * 12, 178 + 15 + high, Graphics.TOP | Graphics.LEFT);
                                } else {
                                    g.drawImage(ready[3], 94, 178 + 15 + high, Graphics.TOP | Graphics.LEFT);
                                }
                            } else if (trick[0] == 20) {
                                // The clip starts 18 px below the image origin (182 versus 164),
                                // so the lower 18-px band of ready[0] shows, not the band used for
                                // values 1 to 2.
                                g.setClip(87, 182 + high, 66, 18);
                                g.drawImage(ready[0], 87, 164 + high, Graphics.TOP | Graphics.LEFT);

                            }
                            /*Player Image*/
                            g.setClip(0, 0, 240, 400);
                            // The skier is drawn again after the countdown overlay so it stays on
                            // top of it.
                            if (level > 5) {
                                g.drawImage(player[1][3][9 - pAnimCount[1]], 50 + PX[0] + offset[3][9 - pAnimCount[1]], PY[0] + high, Graphics.TOP | Graphics.LEFT);
                            }
                            g.drawImage(player[0][3][9 - pAnimCount[1]], PX[0] + offset[3][9 - pAnimCount[1]], PY[0] + high, Graphics.TOP | Graphics.LEFT);

                        }
                        g.setClip(0, 0, 240, 400);


                        // intro[1] is drawn last so it covers the lower part of the skier and the
                        // tracks as foreground.
                        g.drawImage(intro[1], 0, 178 + high, Graphics.TOP | Graphics.LEFT);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 10:

                    drawGame(g);
                    // Graphics.translate adds to the current origin, so the overlay below is drawn
                    // at TX + WTX, TY + WTY. drawGame itself was drawn at TX, TY only.
                    g.translate(WTX, WTY);
                    drawVirtualKey(g);
                    // With a BOTTOM anchor at y = image height, the home icon's top edge sits at y
                    // 0, in the top-right corner.
                    g.drawImage(imgHome, 238, 0 + imgHome.getHeight(), Graphics.BOTTOM
                            | Graphics.RIGHT);
                    break;
                case 11: {
                    drawGame(g);
                    g.translate(WTX, WTY);

                    g.setClip(0, 0, 240, 400);

                    int len = 10;
                    if (level < 3) {
                        // The four result panels are chosen in order, and the first match wins. A
                        // faster run means preBestTime > Tot_duration, and a better score means
                        // preScore < score. A gm_level_Checking value of 0 to 3 forces its panel,
                        // unless an earlier test already matched.
                        g.setColor(0x000000);
                        /*Drawing Box*/
                        if ((preBestTime > Tot_duration
                                && preScore < score) || (gm_level_Checking == 0)) {

                            g.setColor(2988491);
                            g.fillRect(0, 187, 240, 120 + len);

                            // gm_commands starts null. It must be filled before modes 11 and 13
                            // are painted, and it needs at least 20 entries because index 19 is
                            // read for levels 6 and up.
                            drawStringCenter(gm_commands[0], g, 0, 194, 1, 240, 1);

                            drawStringCenter(gm_commands[1], g, 10, 214, 2, 240, 0);
                            drawStringCenter(HourString(preBestTime), g, 230, 214, 2, 240, 2);
                            drawStringCenter(gm_commands[2], g, 10, 234, 1, 240, 0);
                            drawStringCenter(HourString(Tot_duration), g, 230, 234, 1, 240, 2);
                            drawStringCenter(gm_commands[3], g, 10, 254, 2, 240, 0);
                            drawStringCenter("" + preScore, g, 230, 254, 2, 240, 2);
                            drawStringCenter(gm_commands[4], g, 10, 274, 1, 240, 0);
                            drawStringCenter("" + score, g, 230, 274, 1, 240, 2);
                            // Only level 2 gets gm_commands[5]. Levels 0 and 1 show gm_commands[6]
                            // once frameCount reaches 10.
                            if (level >= 2) {
                                drawStringCenter(gm_commands[5], g, 0, 294, 1, 240, 1);
                            } else if (frameCount >= 10) {
                                drawStringCenter(gm_commands[6], g, 0, 294, 1, 240, 1);
                            }
                        } else if ((preBestTime > Tot_duration
                                && preScore >= score) || (gm_level_Checking == 1)) {
                            g.setColor(2988491);
                            g.fillRect(0, 200, 240, 100 + len);
                            drawStringCenter(gm_commands[0], g, 0, 205, 1, 240, 1);
                            drawStringCenter(gm_commands[1], g, 10, 225, 2, 240, 0);
                            drawStringCenter(HourString(preBestTime), g, 230, 225, 2, 240, 2);
                            drawStringCenter(gm_commands[2], g, 10, 245, 1, 240, 0);
                            drawStringCenter(HourString(Tot_duration), g, 230, 245, 1, 240, 2);
                            drawStringCenter(gm_commands[7], g, 10, 265, 2, 240, 0);
                            drawStringCenter("" + score, g, 230, 265, 2, 240, 2);
                            drawStringCenter(gm_commands[8], g, 0, 285, 1, 240, 1);

                            g.drawImage(select, 238, 398,
                                    Graphics.BOTTOM | Graphics.RIGHT);      //Drawing Soft key
                            g.drawImage(exit, 2, 398,
                                    Graphics.BOTTOM | Graphics.LEFT);        // for Exit
                        } else if ((preBestTime <= Tot_duration && preScore
                                < score) || (gm_level_Checking == 2)) {
                            g.setColor(2988491);
                            g.fillRect(0, 204, 240, 110 + len);
                            g.setClip(0, 0, 240, 400);
                            drawStringCenter(gm_commands[9], g, 0, 206, 1, 240, 1);
                            drawStringCenter(gm_commands[10], g, 10, 226, 2, 240, 0);
                            drawStringCenter(HourString(Tot_duration), g, 230, 226, 2, 240, 2);
                            drawStringCenter(gm_commands[3], g, 10, 246, 2, 240, 0);
                            drawStringCenter("" + preScore, g, 230, 246, 2, 240, 2);
                            drawStringCenter(gm_commands[4], g, 10, 266, 1, 240, 0);
                            drawStringCenter("" + score, g, 230, 266, 1, 240, 2);
                            drawStringCenter(gm_commands[8], g, 0, 286, 1, 240, 1);

                            g.drawImage(select, 238, 398,
                                    Graphics.BOTTOM | Graphics.RIGHT);      //Drawing Soft key
                            g.drawImage(exit, 2, 398,
                                    Graphics.BOTTOM | Graphics.LEFT);        // for Exit
                        } else if ((preBestTime <= Tot_duration && preScore
                                >= score) || (gm_level_Checking == 3)) {
                            g.setColor(2988491);
                            g.fillRect(0, 199, 240, 105 + len);
                            drawStringCenter(gm_commands[9], g, 0, 215, 1, 240, 1);
                            drawStringCenter(gm_commands[10], g, 10, 235, 2, 240, 0);
                            drawStringCenter(HourString(Tot_duration), g, 230, 235, 2, 240, 2);
                            drawStringCenter(gm_commands[7], g, 10, 255, 2, 240, 0);
                            drawStringCenter("" + score, g, 230, 255, 2, 240, 2);
                            drawStringCenter(gm_commands[8], g, 0, 275, 1, 240, 1);

                            g.drawImage(select, 238, 398,
                                    Graphics.BOTTOM | Graphics.RIGHT);      //Drawing Soft key
                            g.drawImage(exit, 2, 398,
                                    Graphics.BOTTOM | Graphics.LEFT);        // for Exit
                        }
                        break;
                    }

                    // Reached only for levels 3 to 5, because the level < 3 block above ends with
                    // break.
                    if (level >= 3 && level < 6) {
                        g.setColor(0x000000);
                        // This soft-key variant with gm_commands[14] is used only when result is
                        // not 1 and no panel is forced. Otherwise the gm_commands[11] panels below
                        // are drawn, and their last line waits until frameCount reaches 10.
                        if (result != 1 && gm_level_Checking < 0) {
                            g.setColor(2988491);
                            if ((preBestTime > Tot_duration
                                    && preScore < score) || (gm_level_Checking == 0)) {
                                g.setColor(2988491);
                                g.fillRect(0, 149, 240, 132 + len);
                                drawStringCenter(gm_commands[14], g, 0, 156, 1, 240, 1);
                                drawStringCenter(gm_commands[1], g, 10, 176, 2, 240, 0);
                                drawStringCenter(HourString(preBestTime), g, 230, 176, 2, 240, 2);
                                drawStringCenter(gm_commands[2], g, 10, 196, 1, 240, 0);
                                drawStringCenter(HourString(Tot_duration), g, 230, 196, 1, 240, 2);
                                drawStringCenter(gm_commands[3], g, 10, 216, 2, 240, 0);
                                drawStringCenter("" + preScore, g, 230, 216, 2, 240, 2);
                                drawStringCenter(gm_commands[4], g, 10, 236, 1, 240, 0);
                                drawStringCenter("" + score, g, 230, 236, 1, 240, 2);
                                drawStringCenter(gm_commands[8], g, 0, 256, 1, 240, 1);

                                g.drawImage(select, 238, 398,
                                        Graphics.BOTTOM | Graphics.RIGHT);      //Drawing Soft key
                                g.drawImage(exit, 2, 398,
                                        Graphics.BOTTOM | Graphics.LEFT);        // for Exit
                            } else if ((preBestTime > Tot_duration
                                    && preScore >= score) || (gm_level_Checking == 1)) {
                                g.setColor(2988491);
                                g.fillRect(0, 157, 240, 111 + len);
                                drawStringCenter(gm_commands[14], g, 0, 165, 1, 240, 1);
                                drawStringCenter(gm_commands[1], g, 10, 185, 2, 240, 0);
                                drawStringCenter(HourString(preBestTime), g, 230, 185, 2, 240, 2);
                                drawStringCenter(gm_commands[2], g, 10, 205, 1, 240, 0);
                                drawStringCenter(HourString(Tot_duration), g, 230, 205, 1, 240, 2);
                                drawStringCenter(gm_commands[7], g, 10, 225, 2, 240, 0);
                                drawStringCenter("" + score, g, 230, 225, 2, 240, 2);
                                drawStringCenter(gm_commands[8], g, 0, 245, 1, 240, 1);

                                g.drawImage(select, 238, 398,
                                        Graphics.BOTTOM | Graphics.RIGHT);      //Drawing Soft key
                                g.drawImage(exit, 2, 398,
                                        Graphics.BOTTOM | Graphics.LEFT);        // for Exit
                            } else if ((preBestTime <= Tot_duration
                                    && preScore < score) || (gm_level_Checking == 2)) {
                                g.setColor(2988491);
                                g.fillRect(0, 158, 240, 109 + len);
                                drawStringCenter(gm_commands[14], g, 0, 164, 1, 240, 1);
                                drawStringCenter(gm_commands[10], g, 10, 184, 2, 240, 0);
                                drawStringCenter(HourString(Tot_duration), g, 230, 184, 2, 240, 2);
                                drawStringCenter(gm_commands[3], g, 10, 204, 1, 240, 0);
                                drawStringCenter("" + preScore, g, 230, 204, 1, 240, 2);
                                drawStringCenter(gm_commands[4], g, 10, 224, 2, 240, 0);
                                drawStringCenter("" + score, g, 230, 224, 2, 240, 2);
                                drawStringCenter(gm_commands[8], g, 0, 244, 1, 240, 1);

                                g.drawImage(select, 238, 398,
                                        Graphics.BOTTOM | Graphics.RIGHT);      //Drawing Soft key
                                g.drawImage(exit, 2, 398,
                                        Graphics.BOTTOM | Graphics.LEFT);        // for Exit
                            } else if ((preBestTime <= Tot_duration
                                    && preScore >= score) || (gm_level_Checking == 3)) {
                                g.setColor(2988491);
                                g.fillRect(0, 168, 240, 87 + len);
                                drawStringCenter(gm_commands[14], g, 0, 175, 1, 240, 1);
                                drawStringCenter(gm_commands[10], g, 10, 195, 2, 240, 0);
                                drawStringCenter(HourString(Tot_duration), g, 230, 195, 2, 240, 2);
                                drawStringCenter(gm_commands[7], g, 10, 215, 2, 240, 0);
                                drawStringCenter("" + score, g, 230, 215, 2, 240, 2);
                                drawStringCenter(gm_commands[8], g, 0, 235, 1, 240, 1);

                                g.drawImage(select, 238, 398,
                                        Graphics.BOTTOM | Graphics.RIGHT);      //Drawing Soft key
                                g.drawImage(exit, 2, 398,
                                        Graphics.BOTTOM | Graphics.LEFT);        // for Exit
                            }
                            break;
                        }
                        if ((preBestTime > Tot_duration
                                && preScore < score) || (gm_level_Checking == 0)) {
                            g.setColor(2988491);
                            g.fillRect(0, 179, 240, 140 + len);
                            drawStringCenter(gm_commands[11], g, 0, 195, 1, 240, 1);
                            drawStringCenter(gm_commands[1], g, 10, 215, 2, 240, 0);
                            drawStringCenter(HourString(preBestTime), g, 230, 215, 2, 240, 2);
                            drawStringCenter(gm_commands[2], g, 10, 235, 1, 240, 0);
                            drawStringCenter(HourString(Tot_duration), g, 230, 235, 1, 240, 2);
                            drawStringCenter(gm_commands[3], g, 10, 255, 2, 240, 0);
                            drawStringCenter("" + preScore, g, 230, 255, 2, 240, 2);
                            drawStringCenter(gm_commands[4], g, 10, 275, 1, 240, 0);
                            drawStringCenter("" + score, g, 230, 275, 1, 240, 2);
                            if (frameCount >= 10) {
                                drawStringCenter(gm_commands[12], g, 0, 295, 1, 240, 1);
                            }

                        } else if ((preBestTime > Tot_duration
                                && preScore >= score) || (gm_level_Checking == 1)) {
                            g.setColor(2988491);
                            g.fillRect(0, 196, 240, 115 + len);
                            drawStringCenter(gm_commands[11], g, 0, 205, 1, 240, 1);
                            drawStringCenter(gm_commands[1], g, 10, 225, 2, 240, 0);
                            drawStringCenter(HourString(preBestTime), g, 230, 225, 2, 240, 2);
                            drawStringCenter(gm_commands[2], g, 10, 245, 1, 240, 0);
                            drawStringCenter(HourString(Tot_duration), g, 230, 245, 1, 240, 2);
                            drawStringCenter(gm_commands[7], g, 10, 265, 2, 240, 0);
                            drawStringCenter("" + score, g, 230, 265, 2, 240, 2);
                            if (frameCount >= 10) {
                                drawStringCenter(gm_commands[12], g, 0, 285, 1, 240, 1);
                            }
                        } else if ((preBestTime <= Tot_duration
                                && preScore < score) || (gm_level_Checking == 2)) {
                            g.setColor(2988491);
                            g.fillRect(0, 157, 240, 113 + len);
                            drawStringCenter(gm_commands[11], g, 0, 164, 1, 240, 1);
                            drawStringCenter(gm_commands[10], g, 10, 184, 2, 240, 0);
                            drawStringCenter(HourString(Tot_duration), g, 230, 184, 2, 240, 2);
                            drawStringCenter(gm_commands[3], g, 10, 204, 2, 240, 0);
                            drawStringCenter("" + preScore, g, 230, 204, 2, 240, 2);
                            drawStringCenter(gm_commands[4], g, 10, 224, 1, 240, 0);
                            drawStringCenter("" + score, g, 230, 224, 1, 240, 2);
                            if (frameCount >= 10) {
                                drawStringCenter(gm_commands[12], g, 0, 244, 1, 240, 1);
                            }
                        } else if ((preBestTime <= Tot_duration
                                && preScore >= score) || (gm_level_Checking == 3)) {
                            g.setColor(2988491);
                            g.fillRect(0, 169, 240, 88 + len);
                            drawStringCenter(gm_commands[11], g, 0, 176, 1, 240, 1);
                            drawStringCenter(gm_commands[10], g, 10, 196, 2, 240, 0);
                            drawStringCenter(HourString(Tot_duration), g, 230, 196, 2, 240, 2);
                            drawStringCenter(gm_commands[7], g, 10, 216, 2, 240, 0);
                            drawStringCenter("" + score, g, 230, 216, 2, 240, 2);
                            if (frameCount >= 10) {
                                drawStringCenter(gm_commands[12], g, 0, 236, 1, 240, 1);
                            }
                        }
                        break;
                    }

                    //NewLevel//
                    if ((level >= 6)) {
                        g.setColor(0x000000);
                        /*Drawing Box*/
                        if (result != 1 && gm_level_Checking != 0) {

                            if ((preBestTime > Tot_duration
                                    && preScore < score) || (gm_level_Checking == 0)) {
                                g.setColor(2988491);
                                g.fillRect(0, 148, 240, 127 + len);
                                drawStringCenter(gm_commands[19], g, 0, 155, 1, 240, 1);
                                drawStringCenter(gm_commands[1], g, 10, 175, 2, 240, 0);
                                drawStringCenter(HourString(preBestTime), g, 230, 175, 2, 240, 2);
                                drawStringCenter(gm_commands[2], g, 10, 195, 1, 240, 0);
                                drawStringCenter(HourString(Tot_duration), g, 230, 195, 1, 240, 2);
                                drawStringCenter(gm_commands[3], g, 10, 215, 2, 240, 0);
                                drawStringCenter("" + preScore, g, 230, 215, 2, 240, 2);
                                drawStringCenter(gm_commands[4], g, 10, 235, 1, 240, 0);
                                drawStringCenter("" + score, g, 230, 235, 1, 240, 2);
                                drawStringCenter(gm_commands[8], g, 0, 255, 1, 240, 1);
                            } else if ((preBestTime > Tot_duration
                                    && preScore >= score) || (gm_level_Checking == 1)) {
                                g.setColor(2988491);
                                g.fillRect(0, 158, 240, 107 + len);
                                drawStringCenter(gm_commands[19], g, 0, 165, 1, 240, 1);
                                drawStringCenter(gm_commands[1], g, 10, 185, 2, 240, 0);
                                drawStringCenter(HourString(preBestTime), g, 230, 185, 2, 240, 2);
                                drawStringCenter(gm_commands[2], g, 10, 205, 1, 240, 0);
                                drawStringCenter(HourString(Tot_duration), g, 230, 205, 1, 240, 2);
                                drawStringCenter(gm_commands[7], g, 10, 225, 2, 240, 0);
                                drawStringCenter("" + score, g, 230, 225, 2, 240, 2);
                                drawStringCenter(gm_commands[8], g, 0, 245, 1, 240, 1);
                            } else if ((preBestTime <= Tot_duration
                                    && preScore < score) || (gm_level_Checking == 2)) {
                                g.setColor(2988491);
                                g.fillRect(0, 158, 240, 107 + len);
                                drawStringCenter(gm_commands[19], g, 0, 165, 1, 240, 1);
                                drawStringCenter(gm_commands[10], g, 10, 185, 2, 240, 0);
                                drawStringCenter(HourString(Tot_duration), g, 230, 185, 2, 240, 2);
                                drawStringCenter(gm_commands[3], g, 10, 205, 2, 240, 0);
                                drawStringCenter("" + preScore, g, 230, 205, 2, 240, 2);
                                drawStringCenter(gm_commands[4], g, 10, 225, 1, 240, 0);
                                drawStringCenter("" + score, g, 230, 225, 1, 240, 2);
                                drawStringCenter(gm_commands[8], g, 0, 245, 1, 240, 1);
                            } else if ((preBestTime <= Tot_duration
                                    && preScore >= score) || (gm_level_Checking == 3)) {
                                g.setColor(2988491);
                                g.fillRect(0, 168, 240, 87 + len);
                                drawStringCenter(gm_commands[19], g, 0, 175, 1, 240, 1);
                                drawStringCenter(gm_commands[10], g, 10, 195, 2, 240, 0);
                                drawStringCenter(HourString(Tot_duration), g, 230, 195, 2, 240, 2);
                                drawStringCenter(gm_commands[7], g, 10, 215, 2, 240, 0);
                                drawStringCenter("" + score, g, 230, 215, 2, 240, 2);
                                drawStringCenter(gm_commands[8], g, 0, 235, 1, 240, 1);
                            }
                            g.drawImage(select, 238, 398,
                                    Graphics.BOTTOM | Graphics.RIGHT);      //Drawing Soft key
                            g.drawImage(exit, 2, 398,
                                    Graphics.BOTTOM | Graphics.LEFT);        // for Exit
                            break;
                        }
                        if ((preBestTime > Tot_duration
                                && preScore < score) || (gm_level_Checking == 0)) {

                            g.setColor(2988491);
                            g.fillRect(26, 147, 240, 133 + len);
                            drawStringCenter(gm_commands[15], g, 0, 155, 1, 240, 1);
                            drawStringCenter(gm_commands[1], g, 10, 175, 2, 240, 0);
                            drawStringCenter(HourString(preBestTime), g, 230, 175, 2, 240, 2);
                            drawStringCenter(gm_commands[2], g, 10, 195, 1, 240, 0);
                            drawStringCenter(HourString(Tot_duration), g, 230, 195, 1, 240, 2);
                            drawStringCenter(gm_commands[3], g, 10, 215, 2, 240, 0);
                            drawStringCenter("" + preScore, g, 230, 215, 2, 240, 2);
                            drawStringCenter(gm_commands[4], g, 10, 235, 1, 240, 0);
                            drawStringCenter("" + score, g, 230, 235, 1, 240, 2);
                            // Level 8 always shows gm_commands[16]. Other levels show
                            // gm_commands[17] only after frameCount reaches 10.
                            if (level == 8) {
                                drawStringCenter(gm_commands[16], g, 0, 255, 1, 240, 1);
                            } else if (frameCount >= 10) {
                                drawStringCenter(gm_commands[17], g, 0, 254, 1, 240, 1);
                            }

                        } else if ((preBestTime > Tot_duration
                                && preScore >= score) || (gm_level_Checking == 1)) {
                            g.setColor(2988491);
                            g.fillRect(0, 156, 240, 108 + len);
                            drawStringCenter(gm_commands[15], g, 0, 164, 1, 240, 1);
                            drawStringCenter(gm_commands[1], g, 10, 184, 2, 240, 0);
                            drawStringCenter(HourString(preBestTime), g, 230, 184, 2, 240, 2);
                            drawStringCenter(gm_commands[2], g, 10, 204, 1, 240, 0);
                            drawStringCenter(HourString(Tot_duration), g, 230, 204, 1, 240, 2);
                            drawStringCenter(gm_commands[7], g, 10, 224, 2, 240, 0);
                            drawStringCenter("" + score, g, 230, 224, 2, 240, 2);
                            if (level == 8) {
                                drawStringCenter(gm_commands[16], g, 0, 244, 1, 240, 1);
                            } else if (frameCount >= 10) {
                                drawStringCenter(gm_commands[17], g, 0, 244, 1, 240, 1);
                            }

                        } else if ((preBestTime <= Tot_duration
                                && preScore < score) || (gm_level_Checking == 2)) {
                            g.setColor(2988491);
                            g.fillRect(0, 157, 240, 108 + len);
                            drawStringCenter(gm_commands[15], g, 0, 164, 1, 240, 1);
                            drawStringCenter(gm_commands[10], g, 10, 184, 2, 240, 0);
                            drawStringCenter(HourString(Tot_duration), g, 230, 184, 2, 240, 2);
                            drawStringCenter(gm_commands[3], g, 10, 204, 2, 240, 0);
                            drawStringCenter("" + preScore, g, 230, 204, 2, 240, 2);
                            drawStringCenter(gm_commands[4], g, 10, 224, 1, 240, 0);
                            drawStringCenter("" + score, g, 230, 224, 1, 240, 2);
                            if (level == 8) {
                                drawStringCenter(gm_commands[16], g, 0, 244, 1, 240, 1);
                            } else if (frameCount >= 10) {
                                drawStringCenter(gm_commands[17], g, 0, 244, 1, 240, 1);
                            }

                        } else if ((preBestTime <= Tot_duration
                                && preScore >= score) || (gm_level_Checking == 3)) {
                            g.setColor(2988491);
                            g.fillRect(0, 167, 240, 86 + len);
                            drawStringCenter(gm_commands[15], g, 0, 174, 1, 240, 1);
                            drawStringCenter(gm_commands[10], g, 10, 194, 2, 240, 0);
                            drawStringCenter(HourString(Tot_duration), g, 230, 194, 2, 240, 2);
                            drawStringCenter(gm_commands[7], g, 10, 214, 2, 240, 0);
                            drawStringCenter("" + score, g, 230, 214, 2, 240, 2);
                            if (level == 8) {
                                drawStringCenter(gm_commands[16], g, 0, 234, 1, 240, 1);
                            } else if (frameCount >= 10) {
                                drawStringCenter(gm_commands[17], g, 0, 234, 1, 240, 1);
                            }
                        }

                    }

                    break;
                }


                case 12: {
                    // Drawing Pause Menu Box
                    drawGame(g);                   //Drawing Game
                    int hig = 25;
                    g.translate(WTX, WTY);
                    g.setColor(2988491);
                    g.fillRoundRect(0, 118 - hig, 240, 208, 10, 10);
                    g.setColor(17991);
                    if (ispress) {
                        // Each row has its own base, so the highlight lands on the label drawn
                        // below. With hig = 25 the bar tops are 105, 142, 176, 210, 243 and 276
                        // for indices 0 to 5. Those match Resume, Main Menu, Sound, Restart, View
                        // Goals and Exit in that on-screen order, not in the order the strings are
                        // drawn.
                        switch (selectioIndex) {
                            case 0:
                                g.fillRect(0, 130 + selectioIndex * 20 - hig, 240, 18);
                                break;
                            case 1:
                                g.fillRect(0, 147 + selectioIndex * 20 - hig, 240, 18);
                                break;
                            case 2:
                                g.fillRect(0, 161 + selectioIndex * 20 - hig, 240, 18);
                                break;
                            case 3:
                                g.fillRect(0, 175 + selectioIndex * 20 - hig, 240, 18);
                                break;
                            case 4:
                                g.fillRect(0, 188 + selectioIndex * 20 - hig, 240, 18);
                                break;
                            case 5:
                                g.fillRect(0, 201 + selectioIndex * 20 - hig, 240, 18);
                                break;
                            default:
                                break;
                        }
                    }
                    // Drawn second but sits at y 140, the second row. The screen order comes from
                    // the y values: Resume 105, Main Menu 140, Sound 176, Restart 210, View Goals
                    // 243, Exit 276.
                    drawStringCenter("Main Menu", g, 0, (146 - hig) + 11 + 8,
                            2,
                            240, 1);
                    drawStringCenter("Resume", g, 0, 126 - hig + 4, 2,
                            240, 1);
                    drawStringCenter("Restart", g, 0, 186 - hig + 19 + 30,
                            2, 240, 1);
                    if (isSound) {
                        drawStringCenter("Sound  On", g, 0, 166 - hig + 15 + 20,
                                2, 240, 1);
                    } else {
                        drawStringCenter("Sound  Off", g, 0, 166 - hig + 15 + 20,
                                2, 240, 1);
                    }
                    drawStringCenter("View Goals", g, 0, 206 - hig + 22 + 40,
                            2,
                            240, 1);
                    drawStringCenter("Exit", g, 0, 226 - hig + 25 + 50,
                            2,
                            240, 1);
                    break;
                }

                case 13:

                    drawGame(g);              //Drawing Game
                    g.translate(WTX, WTY);
                    g.setClip(0, 0, 240, 400);
                    g.setColor(0x000000);
                    g.fillRect(0, 142, 240, 84);
                    g.setColor(2988491);
                    g.fillRect(0, 143, 240, 82);

                    drawStringCenter(gm_commands[16], g, 0, 160,
                            1, 240, 1);
                    drawStringCenter(gm_commands[7], g, 10, 180,
                            2, 240, 0);
                    drawStringCenter("" + score, g, 230, 180,
                            2, 240, 2);

                    // The prompt shows only while counter is below 5, so its blinking depends on
                    // how counter cycles.
                    if (counter < 5) {
                        drawStringCenter("Touch to continue", g, 0, 200,
                                1, 240, 1);
                    }

                    break;

                case 14:
                    g.setColor(6339557);
                    g.fillRect(0, 0, 240, 400);

                    g.setColor(16777215);
                    g.fillRoundRect(0, 0, 0, 0, 0, 0);
                    g.setClip(0, 0, 240, GAME_MODE == 14 ? 400 : 340);

                    for (int i = 0; i < treeXY.length; i++) {
                        for (int j = 0; j < 1; j++) {
                            g.fillRect(treeXY[i][j] + (GAME_MODE != 9 ? life - 10 : 0), treeXY[i][j + 1] + snowX, 2, 2);
                            g.fillRect(treeXY[i][j] + (GAME_MODE != 9 ? 10 - life : 0), treeXY[i][j + 1] + snowY, 2, 2);
                            g.fillRect(treeXY[i][j], treeXY[i][j + 1] + 50 + snowX, 3, 3);
                            g.fillRect(treeXY[i][j], treeXY[i][j + 1] + 50 + snowY, 3, 3);
                        }
                    }
                    g.setClip(0, 0, 240, 400);
                    drawStringCenter("Loading...", g, 0, 195, 2, 240, 1);
                    g.setColor(0xFFFFFF);
                    break;


                case 15:
                    drawGame(g);              //Drawing Game
                    g.translate(WTX, WTY);

                    g.setColor(0x000000);

                    // The goals box height depends on the level band, matching the sizes used in
                    // mode 9.
                    if (level >= 3 && level < 6) {
                        g.setColor(2988491);
                        g.fillRect(0, 128, 240, 134);

                        drawStringCenter(GOALS.toString(), g, 0, 136, 2,
                                240, 1);
                    } else if (level < 3) {
                        g.setColor(2988491);
                        g.fillRect(0, 148, 240, 98);

                        drawStringCenter(GOALS.toString(), g, 0, 156, 2,
                                240, 1);
                    } else if (level >= 6) {
                        g.setColor(2988491);
                        g.fillRect(0, 148, 240, 80);

                        drawStringCenter(GOALS.toString(), g, 0, 156, 2,
                                240, 1);
                    }
                    break;

                case 18:
                    drawGame(g);
                    g.translate(WTX, WTY);
                    g.setClip(0, 0, 240, 400);
                    g.setColor(0x000000);
                    //Board Box
                    g.fillRect(0, 188, 240, 24);
                    g.setColor(2988491);
                    g.fillRect(0, 189, 240, 22);

                    // Levels 3 to 5 announce race mode, and 6 to 7 a new level. Other levels leave
                    // the bar empty.
                    if (level > 2 && level < 6) {
                        drawStringCenter("Race Mode Unlocked", g, 0,
                                194, 1, 240, 1);
                    }
                    if (level > 5 && level < 8) {
                        drawStringCenter("New Level Unlocked", g, 0,
                                194, 1, 240, 1);
                    }
                    break;
                case 19: {

                    int hight = 40;
                    g.setClip(0, 0, 240, 400);

                    g.drawImage(menuImg[1], 0, 0, Graphics.TOP | Graphics.LEFT);              //Drawing Background


                    g.setColor(16777215);
                    g.fillRoundRect(0, 0, 0, 0, 0, 0);
                    g.setClip(0, 0, 240, GAME_MODE == 14 ? 400 : 340);

                    for (int i = 0; i < treeXY.length; i++) {
                        for (int j = 0; j < 1; j++) {
                            g.fillRect(treeXY[i][j] + (GAME_MODE != 9 ? life - 10 : 0),
                                    treeXY[i][j + 1] + snowX,
                                    2,
                                    2);
                            g.fillRect(treeXY[i][j] + (GAME_MODE != 9 ? 10 - life : 0),
                                    treeXY[i][j + 1] + snowY,
                                    2,
                                    2);
                            g.fillRect(treeXY[i][j],
                                    treeXY[i][j + 1] + 50 + snowX,
                                    3,
                                    3);
                            g.fillRect(treeXY[i][j],
                                    treeXY[i][j + 1] + 50 + snowY,
                                    3,
                                    3);

                        }
                    }

                    g.setClip(0, 0, 240, 400);
                    g.drawImage(player[0][1][seq[pAnimCount[0] < 8 ? pAnimCount[0] : 15 - pAnimCount[0]]], 80 + offset[1][seq[pAnimCount[0] < 8 ? pAnimCount[0] : 15 - pAnimCount[0]]], 200 - hight, Graphics.TOP | Graphics.LEFT);
                    g.setColor(2988491);
                    g.fillRect(0, (400 - hight) - 100, 240, 102);

                    if (ispress) {
                        g.setColor(17991);
                        // The highlight tops are 282 and 322 for indices 0 and 1. Only those two
                        // indices draw labels.
                        g.fillRect(0, (400 - hight) - 95 + 17 + (selectioIndex * 40), 240, 20);
                    }

                    switch (selectioIndex) {
                        case 0:
                        case 1:
                            drawStringCenter(menuString[5], g, 63, (400 - hight) - 94 + 22,
                                    0, 115, 1);
                            drawStringCenter("RESET GAME", g, 63, (400 - hight) - 94 + 22 + 40,
                                    0, 115, 1);

                            break;
                        default:
                            break;
                    }

                    g.drawImage(back, 238, 398, Graphics.BOTTOM
                            | Graphics.RIGHT);

                    break;
                }
                case 20:
                    g.drawImage(menuImg[1], 0, 0, Graphics.TOP | Graphics.LEFT);              //Drawing Background


                    g.setColor(16777215);
                    g.fillRoundRect(0, 0, 0, 0, 0, 0);
                    g.setClip(0, 0, 240, GAME_MODE == 14 ? 400 : 340);

                    for (int i = 0; i < treeXY.length; i++) {
                        for (int j = 0; j < 1; j++) {
                            g.fillRect(treeXY[i][j] + (GAME_MODE != 9 ? life - 10 : 0), treeXY[i][j + 1] + snowX, 2, 2);
                            g.fillRect(treeXY[i][j] + (GAME_MODE != 9 ? 10 - life : 0), treeXY[i][j + 1] + snowY, 2, 2);
                            g.fillRect(treeXY[i][j], treeXY[i][j + 1] + 50 + snowX, 3, 3);
                            g.fillRect(treeXY[i][j], treeXY[i][j + 1] + 50 + snowY, 3, 3);
                        }
                    }
                    // The colour is still white from the flakes, so this 24-px band leaves a 1-px
                    // white border around the blue bar drawn next. Mode 18 uses black instead.
                    g.fillRect(0, 188, 240, 24);
                    g.setColor(2988491);
                    g.fillRect(0, 189, 240, 22);

                    drawStringCenter("Reset Game ?", g, 63, 194, 2, 115, 1);
                    // On this confirmation screen select sits at bottom-left and exit at
                    // bottom-right, the reverse of the result screens.
                    g.drawImage(select, 2, 398, Graphics.BOTTOM | Graphics.LEFT);

                    g.drawImage(exit, 238, 398, Graphics.BOTTOM | Graphics.RIGHT);

                    break;
                default:
                    break;

            }
        } catch (Exception e) {
            // Any exception thrown while drawing, for example from an unfilled gm_commands or an
            // index outside an image array, abandons the rest of this frame only; the next paint
            // starts again from the top.
            e.printStackTrace();
        }

    } // paint

}
