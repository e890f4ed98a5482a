import java.io.IOException;
import java.util.Random;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public class snowCanvas extends GameCanvas implements Runnable {

    public Random random;
    public obstacles obs[];
    public AnimObstacles animObs[];
    life lifeOb[];
    public Image player[][][];
    public Image leg[];
    public Image wood;
    public Image icon[];
    public Image lock;
    public Image menuImg[];
    public Image rider_snow;
    public Image bg1;
    public Image tree[];
    public Image num[];
    public Image intro[];
    public Image ready[];
    public Image intro_tree;
    public Image bg2;
    public Image bar;
    public Image Gplayers;
    public Image numbers;
    public Image life_img;
    public Image rock;
    public Image snowHump;
    public Image flag[];
    public Image pl_icon;
    public Image rock1;
    public Image wood1;
    Sprite plSnow;
    Sprite jump_bg;
    Image select;
    Image exit;
    Image back;
    Image transe_img;

    public static int WTY;
    public static byte GAME_MODE = 0;
    public static byte life;
    public static byte noOfObs;
    public static byte level = 0;
    public static int flyCount[];
    public static byte RandArray[];
    public static byte temp_ind, tempcount,
            temp_value;
    String[] trickName = null;
    public static short IVALUE;

    public static Image imgVirtualKey[];

    /**
     * Shuffles first, so each slot i receives a type from RandArray in random order.
     */
    public void init() {
        shuffle();
        final byte BTREE = 0, STREE = 1, WOOD = 2,
                JUMP = 3, ROCK = 4, STAR = 5, HUMP = 6,
                HEART = 7, ENERGY = 8, RAIL = 9;
        // Obstacle i is placed (i+1)*IVALUE past WTY. With WTY = 100 and IVALUE = 200, i = 2 lands
        // at 700. The x position alternates with the parity of i.
        for (int i = 0; i < noOfObs; i++) {
            //=========generating different blocks=======
            switch (RandArray[i]) {
                case BTREE:
                    obs[i] = new obstacles((i % 2 == 0) ? 10 : 10, WTY + (i + 1) * IVALUE, RandArray[i]);
                    break;
                case STREE:
                    obs[i] = new obstacles((i % 2 == 0) ? 60 : 150, WTY + (i + 1) * IVALUE, RandArray[i]);
                    break;
                case WOOD:
                    obs[i] = new obstacles((i % 2 == 0) ? 0 : 100, WTY + (i + 1) * IVALUE, RandArray[i]);
                    break;
                case JUMP:
                    obs[i] = new obstacles((i % 2 == 0) ? 25 : 125, WTY + (i + 1) * IVALUE, RandArray[i]);
                    break;
                case ROCK:
                    obs[i] = new obstacles((i % 2 == 0) ? 40 : 120, WTY + (i + 1) * IVALUE, RandArray[i]);
                    break;
                case STAR:
                    // STAR, HUMP, HEART and ENERGY write fixed slots, so if a type repeats, the
                    // last iteration wins. Their obs[i] entry is left as it was. A RandArray value
                    // outside 0..9 creates nothing.
                    animObs[0] = new AnimObstacles((i % 2 == 0) ? 50 : 150, WTY + (i + 1) * IVALUE, 1);
                    break;
                case HUMP:
                    animObs[1] = new AnimObstacles((i % 2 == 0) ? 50 : 150, WTY + (i + 1) * IVALUE, 2);
                    break;
                case HEART:
                    lifeOb[0] = new life((i % 2 == 0) ? 50 : 150, WTY + (i + 1) * IVALUE);
                    break;
                case ENERGY:
                    lifeOb[1] = new life((i % 2 == 0) ? 80 : 180, WTY + (i + 1) * IVALUE);
                    break;
                case RAIL:
                    // RAIL always writes obs[5] with type 5 and an extra 150 offset. An ordinary
                    // obstacle at i = 5 and the rail overwrite each other, and whichever iteration
                    // runs later wins.
                    obs[5] = new obstacles((i % 2 == 0) ? 110 : 110, WTY + 150 + (i + 1) * IVALUE, 5);
                    break;
            }
            //=========end of obstacle generation=========
        }//for
    }

    /**
     * Loads on a background thread and returns at once, so these fields may still be null or
     * partly filled right after the call. Any exception stops loading midway and leaves GAME_MODE
     * unchanged.
     */
    public void loadMenuImg() {
        Thread menuThread = new Thread(new Runnable() {

            public void run() {
                try {                  
                    // The splash is kept if it is already loaded. cleanMenuImg clears it, so it is
                    // reloaded next time.
                    if (menuImg[1] == null) {
                        menuImg[1] = Image.createImage("/res/splash.png");
                    }
                    menuImg[0] = Image.createImage("/res/player.png");
                    // Only player[0] and the rotate row player[1][1] are filled here. The rest of
                    // player[1] comes from load2ndPlayer, which needs this array to exist first.
                    player = new Image[2][6][];
                    player[0][1] = new Image[8];
                    player[1][1] = new Image[8];
                    player[0][0] = new Image[5];
                    player[0][2] = new Image[6];
                    player[0][3] = new Image[11];
                    player[0][4] = new Image[5];
                    player[0][5] = new Image[4];
                    // Loops to 11, the longest set. j 0..3 fills all five sets, j = 4 fills the
                    // 5-frame jump and fall sets, j = 5 fills the 6-frame flip set, and j 6..10
                    // fill moveLR only.
                    for (int j = 0; j < player[0][3].length; j++) {
                        if (j < 4) {                          
                            player[0][0][j] = Image.createImage("/res/pjump/pj" + j + ".png");
                            player[0][2][j] = Image.createImage("/res/pflip/pb" + j + ".png");
                            player[0][3][j] = Image.createImage("/res/pmoveLR/pm" + j + ".png");
                            player[0][4][j] = Image.createImage("/res/pfall/pf" + j + ".png");
                            player[0][5][j] = Image.createImage("/res/pupbody/pu" + j + ".png");
                        } else if (j < 5) {
                            player[0][0][j] = Image.createImage("/res/pjump/pj" + j + ".png");
                            player[0][2][j] = Image.createImage("/res/pflip/pb" + j + ".png");
                            player[0][3][j] = Image.createImage("/res/pmoveLR/pm" + j + ".png");
                            player[0][4][j] = Image.createImage("/res/pfall/pf" + j + ".png");
                        } else if (j < 6) {
                            player[0][2][j] = Image.createImage("/res/pflip/pb" + j + ".png");
                            player[0][3][j] = Image.createImage("/res/pmoveLR/pm" + j + ".png");
                        } else {                           
                            player[0][3][j] = Image.createImage("/res/pmoveLR/pm" + j + ".png");
                        }                        
                    }
                    for (int j = 0; j < player[0][1].length; j++) {
                        player[0][1][j] = Image.createImage("/res/protate/pr" + j + ".png");
                        player[1][1][j] = Image.createImage("/res/rotate/r" + j + ".png");                        
                    }
                    plSnow = new Sprite(Image.createImage("/res/snowanimation-2.png"), 50, 67);
                    icon = new Image[3];
                    icon[0] = Image.createImage("/res/points.png");
                    icon[1] = Image.createImage("/res/life-icon.png");
                    icon[2] = Image.createImage("/res/energy.png");                   
                    life_img = Image.createImage("/res/life.png");
                    pl_icon = Image.createImage("/res/pl.png");
                    num = new Image[2];
                    num[0] = Image.createImage("/res/num.png");
                    num[1] = Image.createImage("/res/num1.png");                   
                    lock = Image.createImage("/res/lock.png");
                    select = Image.createImage("/res/select.png");
                    exit = Image.createImage("/res/exit.png");
                    back = Image.createImage("/res/back.png");                   
                    flyCount[0] = 11;                   
                    // The mode switch and resetLevel happen only after every image above has
                    // loaded.
                    if (GAME_MODE == 14) {
                        GAME_MODE = 1;                        
                        resetLevel();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        menuThread.start();
    }

    /**
     * Also runs on its own thread. It catches only IOException, so other failures end the thread
     * without a mode change.
     */
    public void loadGameImage() {
        Thread gameImageThread = new Thread(new Runnable() {

            public void run() {
                try {                    
                    intro = new Image[2];
                    intro[0] = Image.createImage("/res/intro.png");
                    intro[1] = Image.createImage("/res/intro1.png");
                    intro_tree = Image.createImage("/res/intro-tree.png");
                    leg = new Image[2];
                    leg[0] = Image.createImage("/res/pleg.png"); //player leg                   
                    rider_snow = Image.createImage("/res/front-ice.png"); //front ice                   
                    tree = new Image[3];
                    tree[2] = Image.createImage("/res/tree2.png");
                    tree[0] = Image.createImage("/res/tree0.png");
                    tree[1] = Image.createImage("/res/tree1.png");
                    jump_bg = new Sprite(Image.createImage("/res/jump.png"), 78, 49);
                    snowHump = Image.createImage("/res/snow-hump.png");
                    rock = Image.createImage("/res/rock.png");
                    rock1 = Image.createImage("/res/rock1.png");
                    wood = Image.createImage("/res/log.png");
                    wood1 = Image.createImage("/res/log1.png");
                    // plSnow is also created by loadMenuImg, so whichever loader finishes last
                    // supplies the sprite.
                    plSnow = new Sprite(Image.createImage("/res/snowanimation-2.png"), 50, 67);
                    bg1 = Image.createImage("/res/bg-strip.png");
                    bar = Image.createImage("/res/time-bar.png");                   
                    numbers = Image.createImage("/res/numbers.png");                    
                    ready = new Image[4];
                    bg2 = Image.createImage("/res/bg2.png");
                    ready[0] = Image.createImage("/res/go.png");
                    ready[1] = Image.createImage("/res/one.png");
                    ready[2] = Image.createImage("/res/two.png");
                    ready[3] = Image.createImage("/res/three.png");
                    Gplayers = Image.createImage("/res/players.png");                   
                    flag = new Image[2];
                    flag[0] = Image.createImage("/res/flag-anim.png");
                    flag[1] = Image.createImage("/res/flag-wood.png");
                    transe_img = Image.createImage("/res/transparance.png");
                    imgVirtualKey = new Image[8];
                    for (byte i = 0; i < 8; i++) {
                        imgVirtualKey[i] = Image.createImage("/res/key" + i + ".png");
                    }
                    // Above level 5 the mode is set by load2ndPlayer after the second rider's
                    // frames exist, instead of here.
                    if (level <= 5) {
                        GAME_MODE = 9;                        
                        resetLevel();
                    } else {
                        load2ndPlayer();
                    }

                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        });
        gameImageThread.start();
    }

    /**
     * Writes into player[1] and leg, so loadMenuImg and loadGameImage must already have created
     * those arrays.
     */
    void load2ndPlayer() {
        Thread playerThread = new Thread(new Runnable() {

            public void run() {
                try {                  
                    player[1][0] = new Image[5];
                    player[1][2] = new Image[6];
                    player[1][3] = new Image[11];
                    player[1][4] = new Image[5];
                    player[1][5] = new Image[4];
                   // Same frame layout as player[0]: 5 jump, 6 flip, 11 moveLR, 5 fall, 4 upbody.
                   for (int j = 0; j < player[1][3].length; j++) {
                        if (j < 4) {
                            player[1][0][j] = Image.createImage("/res/jump/j" + j + ".png");
                            player[1][2][j] = Image.createImage("/res/flip/b" + j + ".png");
                            player[1][3][j] = Image.createImage("/res/moveLR/m" + j + ".png");
                            player[1][4][j] = Image.createImage("/res/fall/f" + j + ".png");
                            player[1][5][j] = Image.createImage("/res/upbody/u" + j + ".png");
                          
                        } else if (j < 5) {
                            player[1][0][j] = Image.createImage("/res/jump/j" + j + ".png");
                            player[1][2][j] = Image.createImage("/res/flip/b" + j + ".png");
                            player[1][3][j] = Image.createImage("/res/moveLR/m" + j + ".png");
                            player[1][4][j] = Image.createImage("/res/fall/f" + j + ".png");
                           

                        } else if (j < 6) {
                            player[1][2][j] = Image.createImage("/res/flip/b" + j + ".png");
                            player[1][3][j] = Image.createImage("/res/moveLR/m" + j + ".png");
                          
                        } else {                          
                            player[1][3][j] = Image.createImage("/res/moveLR/m" + j + ".png");
                            
                        }
                        
                    }                  

                    leg[1] = Image.createImage("/res/eleg.png");

                    GAME_MODE = 9;                    
                    resetLevel();

                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        });
        playerThread.start();
    }

    /**
     * Drops menu-only references so the collector can reclaim them, then pauses 40 ms after
     * requesting collection. player and icon stay, since the game uses them.
     */
    public void cleanMenuImg() {
        if (menuImg[0] != null) {
            menuImg[0] = null;
        }
        menuImg[1] = null;
        lock = null;
        num = null;

        System.gc();
        try {
            Thread.sleep(40);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * player and icon are cleared here too, so loadMenuImg must run again before they are drawn.
     * bg2, bar, transe_img, imgVirtualKey, select, exit and back stay loaded.
     */
    public void CleanGamImg() {
        try {
            trickName = null;
            player = null;
            tree = null;
            icon = null;
            flag = null;
            bg1 = null;
            ready = null;
            intro = null;
            leg = null;
            intro_tree = null;
            jump_bg = null;
            snowHump = null;
            rock1 = null;
            rock = null;
            wood1 = null;
            wood = null;
            plSnow = null;
            rider_snow = null;            
            life_img = null;          
            numbers = null;           
            Gplayers = null;            
            System.gc();
            Thread.sleep(40);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Partial Fisher-Yates shuffle. Each pass picks a random index in [0, tempcount), swaps that
     * entry to position tempcount-1 and shrinks tempcount, so the last noOfObs-5 slots below the
     * starting tempcount end up holding distinct picks. tempcount is not reset here and carries
     * over between calls. It must stay above zero on every pass, or the modulo throws
     * ArithmeticException. If noOfObs is 5 or less, nothing moves.
     */
    public void shuffle() {
        for (int i = 0; i < noOfObs - 5; i++) {
            // The remainder lies strictly between -tempcount and tempcount, so abs gives a valid
            // index. For example, with tempcount = 10 and noOfObs = 8 there are three swaps and
            // tempcount ends at 7.
            temp_ind = (byte) Math.abs(random.nextInt() % tempcount);
            temp_value = RandArray[temp_ind];
            tempcount--;
            RandArray[temp_ind] = RandArray[tempcount];
            RandArray[tempcount] = temp_value;
        }
    }
}
