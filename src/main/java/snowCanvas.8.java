import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public class snowCanvas extends GameCanvas implements Runnable {

    public Image wood, rock, snowHump, rock1;

    public Image[] icon;

    public obstacles[] obs;
    Sprite jump_bg;

    public static int WORLD_HEIGHT;
    /**
     * Top-left corner of the 240x400 play area, used as the base of the clip.
     */
    public static int WTX, WTY;

    /**
     * Number of leading obs slots that are drawn.
     */
    public static byte noOfObs;
    public static byte level = 0;
    public AnimObstacles animObs[];
    life lifeOb[];

    /**
     * Paints the animated obstacles, the two life pickups, then the static obstacles in array
     * order, so later entries in obs cover earlier ones. It leaves the clip at the world rectangle
     * and may leave the colour changed.
     */
    public void drawObstacls(Graphics g) {
        int j;
        // The loop runs twice so lifeOb[0] and lifeOb[1] get drawn. The animObs block inside it is
        // painted on both passes.
        for (int i = 0; i < 2; i++) {
            if (animObs[0] != null &&
                    (animObs[0].state == 0)) {

                // The clip must be set before the strip draw, or every frame of the strip would
                // show.
                g.setClip(animObs[0].x, animObs[0].y, animObs[0].width, animObs[0].height);
                // frames 0..4 play forward, then 5..9 play back
                if (animObs[0].AnimIndex > 4) {
                    // AnimIndex must stay within 0..9 for j to land in 0..4. For example, index 6
                    // gives frame 3.
                    j = 9 - animObs[0].AnimIndex;
                } else {
                    j = animObs[0].AnimIndex;
                }
                // icon[0] is a horizontal strip of equal-width frames. Clipping to one frame and
                // shifting the image left by width*j shows frame j. With width 30 and j 2, the
                // image is drawn at x-60. Anchor 20 is TOP|LEFT.
                g.drawImage(icon[0], animObs[0].x - (animObs[0].width * j), animObs[0].y, 20);

            }
            if (animObs[1] != null && snowHump != null) {
                // The snowHump strip uses a fixed frame width of 102 rather than animObs[1].width.
                g.setClip(animObs[1].x, animObs[1].y, 102, animObs[1].height);
                j = animObs[1].AnimIndex;
                g.drawImage(snowHump, animObs[1].x - (102 * j), animObs[1].y, 20);
            }

            // The clip goes back to the full 240x400 play area so the life icons and obstacles
            // below are not cut to the last animation frame.
            g.setClip(WTX, WTY, 240, 400);

            if (lifeOb[i] != null && lifeOb[i].state == 0) {
                // Slot i uses icon[i+1], so icon needs at least three entries.
                g.drawImage(icon[i + 1], lifeOb[i].x, lifeOb[i].y, 20);
            }
        }
        for (int i = 0; i < noOfObs; i++) {
            // Null slots are skipped. Only obstacles above WORLD_HEIGHT - 200 are painted. noOfObs
            // must not exceed obs.length.
            if (obs[i] != null && WORLD_HEIGHT - 200 > obs[i].y) {

                switch (obs[i].type) {

                    case 2:

                        g.drawImage(wood, obs[i].x, obs[i].y, 20);
                        break;
                    case 3:
                        // setTransform keeps the reference pixel fixed and can move the sprite, so
                        // setPosition must come after it. The reset to 0 is needed because the
                        // last paint may have left the sprite mirrored.
                        jump_bg.setTransform(0);
                        jump_bg.setPosition(obs[i].x, obs[i].y);
                        jump_bg.paint(g);
                        // Transform 2 is Sprite.TRANS_MIRROR. The mirrored copy is drawn 78 px to
                        // the right, giving a left and right half.
                        jump_bg.setTransform(2);
                        jump_bg.setPosition(obs[i].x + 78, obs[i].y);
                        jump_bg.paint(g);
                        break;
                    case 4:
                        if (level == 0 || level == 3 ||
                                level >= 6) {
                            g.drawImage(rock, obs[i].x, obs[i].y, 20);
                        } else if (level == 1 || level == 4) {

                            g.drawImage(rock1, obs[i].x, obs[i].y, 20);
                        } else {

                            g.drawImage(rock, obs[i].x, obs[i].y, 20);

                            g.drawImage(rock, obs[i].x + 20, obs[i].y + 5, 20);
                            g.drawImage(rock, obs[i].x, obs[i].y + 20, 20);

                        }
                        break;
                    case 5:
                        jump_bg.setTransform(0);
                        // Two jump_bg halves sit 150 px above the obstacle. A 14 px wide track
                        // then zigzags downward from y+100 to y+480: 60 px left, a 10 px step,
                        // back right, a step, then left again.
                        jump_bg.setPosition(obs[i].x - 50, obs[i].y - 150);
                        jump_bg.paint(g);
                        jump_bg.setTransform(2);
                        jump_bg.setPosition(obs[i].x + 28, obs[i].y - 150);
                        jump_bg.paint(g);
                        // The grey outline is drawn first. The fills start one pixel inside it so
                        // the edges stay visible.
                        g.setColor(0x828282);
                        g.drawLine(obs[i].x + 8, obs[i].y + 100, obs[i].x + 21, obs[i].y + 100);

                        g.drawLine(obs[i].x + 8, obs[i].y + 100, obs[i].x - 52, obs[i].y + 220);
                        g.drawLine(obs[i].x + 22, obs[i].y + 100, obs[i].x - 38, obs[i].y + 220);
                        g.drawLine(obs[i].x - 52, obs[i].y + 220, obs[i].x - 52, obs[i].y + 230);
                        g.drawLine(obs[i].x - 38, obs[i].y + 220, obs[i].x - 38, obs[i].y + 230);
                        g.drawLine(obs[i].x - 52, obs[i].y + 230, obs[i].x + 8, obs[i].y + 350);
                        g.drawLine(obs[i].x - 38, obs[i].y + 230, obs[i].x + 22, obs[i].y + 350);

                        g.drawLine(obs[i].x + 8, obs[i].y + 350, obs[i].x + 8, obs[i].y + 360);
                        g.drawLine(obs[i].x + 22, obs[i].y + 350, obs[i].x + 22, obs[i].y + 360);
                        g.drawLine(obs[i].x + 8, obs[i].y + 360, obs[i].x - 52, obs[i].y + 480);
                        g.drawLine(obs[i].x + 22, obs[i].y + 360, obs[i].x - 38, obs[i].y + 480);
                        g.setColor(0xD6D9DF);
                        g.fillTriangle(obs[i].x + 8, obs[i].y + 101, obs[i].x - 38, obs[i].y + 219, obs[i].x + 21,
                                obs[i].y + 101);

                        g.fillTriangle(obs[i].x + 8, obs[i].y + 101, obs[i].x - 51, obs[i].y + 219, obs[i].x - 38,
                                obs[i].y + 219);

                        g.fillRect(obs[i].x - 51, obs[i].y + 219, 13, 12);
                        g.fillTriangle(obs[i].x - 51, obs[i].y + 230, obs[i].x + 21, obs[i].y + 348, obs[i].x + 8,
                                obs[i].y + 348);

                        g.fillTriangle(obs[i].x - 51, obs[i].y + 230, obs[i].x + 21, obs[i].y + 348, obs[i].x - 38,
                                obs[i].y + 230);

                        g.drawLine(obs[i].x + 8, obs[i].y + 348, obs[i].x + 21, obs[i].y + 348);
                        g.fillRect(obs[i].x + 9, obs[i].y + 348, 13, 13);
                        g.fillTriangle(obs[i].x + 8, obs[i].y + 361, obs[i].x - 38, obs[i].y + 479, obs[i].x + 21,
                                obs[i].y + 361);

                        g.fillTriangle(obs[i].x + 8, obs[i].y + 361, obs[i].x - 51, obs[i].y + 479, obs[i].x - 38,
                                obs[i].y + 479);
                        // The bottom edge is redrawn because the last fills touch it.
                        g.setColor(0x828282);
                        g.drawLine(obs[i].x - 51, obs[i].y + 479, obs[i].x - 37, obs[i].y + 479);

                        // A narrower inner stripe is drawn over the base fill.
                        g.setColor(0xC3C5C9);
                        g.fillTriangle(obs[i].x + 12, obs[i].y + 101, obs[i].x - 41, obs[i].y + 219, obs[i].x + 18,
                                obs[i].y + 101);
                        g.fillTriangle(obs[i].x + 12, obs[i].y + 101, obs[i].x - 48, obs[i].y + 219, obs[i].x - 41,
                                obs[i].y + 219);
                        g.fillRect(obs[i].x - 47, obs[i].y + 219, 6, 12);

                        g.fillTriangle(obs[i].x - 48, obs[i].y + 230, obs[i].x + 18, obs[i].y + 348, obs[i].x + 11,
                                obs[i].y + 348);
                        g.fillTriangle(obs[i].x - 48, obs[i].y + 230, obs[i].x + 18, obs[i].y + 348, obs[i].x - 41,
                                obs[i].y + 230);
                        g.drawLine(obs[i].x + 12, obs[i].y + 348, obs[i].x + 18, obs[i].y + 348);
                        g.fillRect(obs[i].x + 13, obs[i].y + 348, 6, 13);

                        g.fillTriangle(obs[i].x + 12, obs[i].y + 361, obs[i].x - 41, obs[i].y + 479, obs[i].x + 18,
                                obs[i].y + 361);

                        g.fillTriangle(obs[i].x + 12, obs[i].y + 361, obs[i].x - 48, obs[i].y + 479, obs[i].x - 41,
                                obs[i].y + 479);
                        g.setColor(0xC1C1C1);
                        g.drawLine(obs[i].x + 25, obs[i].y + 120, obs[i].x - 37, obs[i].y + 220);
                        g.fillTriangle(obs[i].x + 25, obs[i].y + 120, obs[i].x + 12, obs[i].y + 120, obs[i].x - 37,
                                obs[i].y + 220);
                        g.fillTriangle(obs[i].x + 25, obs[i].y + 120, obs[i].x + 12, obs[i].y + 120, obs[i].x + 18,
                                obs[i].y + 110);

                        g.drawLine(obs[i].x - 34, obs[i].y + 225, obs[i].x + 14, obs[i].y + 330);
                        g.fillTriangle(obs[i].x - 30, obs[i].y + 230, obs[i].x - 38, obs[i].y + 230, obs[i].x + 13,
                                obs[i].y + 330);

                        g.fillTriangle(obs[i].x - 37, obs[i].y + 220, obs[i].x - 37, obs[i].y + 230, obs[i].x - 32,
                                obs[i].y + 230);
                        // Each group of three one-pixel columns, each shorter than the last, forms
                        // a mark along the slope. The groups step 10 px in x for every 20 px in y.
                        g.setColor(0x555454);
                        g.fillRect(obs[i].x + 12, obs[i].y + 120, 1, 16);
                        g.fillRect(obs[i].x + 11, obs[i].y + 120 + 2, 1, 14);
                        g.fillRect(obs[i].x + 10, obs[i].y + 120 + 4, 1, 12);
                        g.fillRect(obs[i].x + 2, obs[i].y + 140, 1, 15);
                        g.fillRect(obs[i].x + 1, obs[i].y + 140 + 2, 1, 13);
                        g.fillRect(obs[i].x + 0, obs[i].y + 140 + 4, 1, 11);
                        g.fillRect(obs[i].x - 8, obs[i].y + 160, 1, 14);
                        g.fillRect(obs[i].x - 9, obs[i].y + 160 + 2, 1, 12);
                        g.fillRect(obs[i].x - 10, obs[i].y + 160 + 4, 1, 10);
                        g.fillRect(obs[i].x - 18, obs[i].y + 180, 1, 12);
                        g.fillRect(obs[i].x - 19, obs[i].y + 180 + 2, 1, 10);
                        g.fillRect(obs[i].x - 20, obs[i].y + 180 + 4, 1, 8);
                        g.fillRect(obs[i].x - 28, obs[i].y + 200, 1, 10);
                        g.fillRect(obs[i].x - 29, obs[i].y + 200 + 2, 1, 8);
                        g.fillRect(obs[i].x - 30, obs[i].y + 200 + 4, 1, 6);
                        g.fillRect(obs[i].x - 47, obs[i].y + 241, 1, 8);
                        g.fillRect(obs[i].x - 46, obs[i].y + 241 + 2, 1, 6);
                        g.fillRect(obs[i].x - 45, obs[i].y + 241 + 4, 1, 4);
                        g.fillRect(obs[i].x - 37, obs[i].y + 261, 1, 10);
                        g.fillRect(obs[i].x - 36, obs[i].y + 261 + 2, 1, 8);
                        g.fillRect(obs[i].x - 35, obs[i].y + 261 + 4, 1, 6);
                        g.fillRect(obs[i].x - 27, obs[i].y + 281, 1, 12);
                        g.fillRect(obs[i].x - 26, obs[i].y + 281 + 2, 1, 10);
                        g.fillRect(obs[i].x - 25, obs[i].y + 281 + 4, 1, 8);
                        g.fillRect(obs[i].x - 17, obs[i].y + 301, 1, 10);
                        g.fillRect(obs[i].x - 16, obs[i].y + 301 + 2, 1, 8);
                        g.fillRect(obs[i].x - 15, obs[i].y + 301 + 4, 1, 6);
                        g.fillRect(obs[i].x - 7, obs[i].y + 321, 1, 8);
                        g.fillRect(obs[i].x - 6, obs[i].y + 321 + 2, 1, 6);
                        g.fillRect(obs[i].x - 5, obs[i].y + 321 + 4, 1, 4);
                        g.fillRect(obs[i].x + 4, obs[i].y + 341, 1, 8);
                        g.fillRect(obs[i].x + 4 + 1, obs[i].y + 341 + 2, 1, 6);
                        g.fillRect(obs[i].x + 4 + 2, obs[i].y + 341 + 4, 1, 4);
                        g.fillRect(obs[i].x + 17, obs[i].y + 371, 1, 8);
                        g.fillRect(obs[i].x + 17 - 1, obs[i].y + 371 + 2, 1, 6);
                        g.fillRect(obs[i].x + 17 - 2, obs[i].y + 371 + 4, 1, 4);
                        g.fillRect(obs[i].x + 7, obs[i].y + 391, 1, 12);
                        g.fillRect(obs[i].x + 7 - 1, obs[i].y + 391 + 2, 1, 10);
                        g.fillRect(obs[i].x + 7 - 2, obs[i].y + 391 + 4, 1, 8);
                        g.fillRect(obs[i].x - 3, obs[i].y + 411, 1, 14);
                        g.fillRect(obs[i].x - 3 - 1, obs[i].y + 411 + 2, 1, 12);
                        g.fillRect(obs[i].x - 3 - 2, obs[i].y + 411 + 4, 1, 10);
                        g.fillRect(obs[i].x - 13, obs[i].y + 431, 1, 12);
                        g.fillRect(obs[i].x - 13 - 1, obs[i].y + 431 + 2, 1, 10);
                        g.fillRect(obs[i].x - 13 - 2, obs[i].y + 431 + 4, 1, 8);
                        g.fillRect(obs[i].x - 23, obs[i].y + 451, 1, 10);
                        g.fillRect(obs[i].x - 23 - 1, obs[i].y + 451 + 2, 1, 8);
                        g.fillRect(obs[i].x - 23 - 2, obs[i].y + 451 + 4, 1, 6);
                        g.fillRect(obs[i].x - 33, obs[i].y + 471, 1, 6);
                        g.fillRect(obs[i].x - 33 - 1, obs[i].y + 471 + 2, 1, 4);
                        g.fillRect(obs[i].x - 33 - 2, obs[i].y + 471 + 4, 1, 2);
                        break;
                    case 6:
                        g.drawImage(icon[0], obs[i].x, obs[i].y, 20);
                        break;
                    case 7:
                        g.drawImage(icon[1], obs[i].x, obs[i].y, 20);
                        break;

                }
            }
        }
    }
}
