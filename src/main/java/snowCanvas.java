/*
 * Runs a touch-and-key snowboarding game on a MIDP GameCanvas, built around one static state
 * machine, GAME_MODE, that covers the logo, splash, menus, level start, play, pause and result
 * screens. The constructor starts a thread whose run loop advances the current mode about every 60
 * ms and then calls repaint, and paint draws that same mode. The per-frame work covers steering,
 * jumps, tricks, collisions, scrolling and the second rider steered by AIMove on race levels. Key
 * and pointer callbacks turn touches into key codes, change GAME_MODE and call resetLevel, which
 * prepares the mode just entered. Images load on short worker threads that also switch the mode
 * when they finish, and nearly all per-rider data sits in static two-slot arrays where index 0 is
 * the player and index 1 the opponent.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Runnable so the constructor can hand this canvas to the game thread; run keeps looping only
 * while gameThread still refers to the thread that is running it, so reassigning that field is
 * what ends the loop.
 */
public class snowCanvas extends GameCanvas implements Runnable 
{
	/**
	 * The owning midlet supplies the saved sound setting, the unlock flags, scores and best times,
	 * and exit; this canvas writes changed records and unlock flags back through it.
	 */
	public snowMidlet midlet;
	//	Game Thread
	public Thread gameThread;
	/**
	 * Shared source of randomness for the obstacle shuffle, spray timing while riding, the
	 * opponent's animation pace and its trick picks.
	 */
	public Random random;
	/**
	 * Sized to noOfObs in resetLevel. Slots whose shuffled value is a pickup or the hump stay
	 * null, and slot 5 receives the rail when one is made, so rail geometry is always read from
	 * obs[5] directly.
	 */
	public obstacles obs[];//the obstacles
	/**
	 * Eight trail marks behind player 0. Each play frame every live mark's lifeTime drops by one,
	 * and the first mark found at zero is handed to reset with the board position, so the trail is
	 * a ring of at most eight marks. path1 plays the same role for player 1 and is created only on
	 * race levels.
	 */
	public path path[];
	public path path1[];
	/**
	 * Six slots for animated objects, though init fills only slot 0 (the star, made with 1) and
	 * slot 1 (the hump, made with 2); every loop over the array skips null slots.
	 */
	public AnimObstacles animObs[];
	/**
	 * Slot 0 is the heart that adds life and slot 1 the energy icon that adds fuel; drawObstacles
	 * draws slot i with icon[i + 1].
	 */
	life lifeOb[];
	Display display;
	
	// Player ImageArry.
	public Image player[][][];
	public Image enemy[][];
	// player leg ImageArry.
	public Image leg[];
	public Image wood;
	public Image icon[];
	public Image lock;
	public Image menuImg[];
	// snow effect
	public Image rider_snow;
	public Image bg1;
	public Image tree[];
	public Image num[];
	public Image intro[];
	public Image ready[];
	public Image intro_tree;
	public Image bg2;
	public Image fontHeader;
	public Image fontBody;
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
	
	/**
	 * plSnow holds 50x67 snow-spray frames chosen by flyCount or count; jump_bg holds one 78x49
	 * ramp half that is painted twice, once mirrored, for both jump ramps and the rail's ramp.
	 */
	Sprite plSnow, jump_bg;
	Image imglogo, select, exit, back, transe_img;
	Image fontBody_White;
	
	public static final int GAMEWIDTH=240; //the actual game screen width
	public static final int GAMEHEIGHT=400;// the actual game screen height
	public static final int TOP_LEFT=Graphics.TOP|Graphics.LEFT;
	
	public static final int FONT_HEAD=0;
	public static final int FONT_YELLOW=1;
	public static final int FONT_WHITE=2;
	
	
	public static int WIDTH;//outer screen width
	public static int HEIGHT;//outer screen height
	public static int WORLD_WIDTH;//worldWidth
	//	world Height , Translating dy
	public static int WORLD_HEIGHT;//worldHeight
	/**
	 * Top-left corner of the 240x400 play area, used as the base of the clip.
	 */
	// World translate offsets
	public static int WTX;//The horizontal translation of the world
	public static int WTY;//The vertical translation of the world
	public static int TX;  //translation x
	public static int TY;	//translation y
	
	/**
	 * initialTime is the second at which play began, shifted forward on resume so paused time is
	 * not counted; GM_Run_Time is the elapsed seconds saved on pause; Tot_duration the elapsed
	 * seconds shown and judged; thread_Duration one loop pass in milliseconds; preBestTime the
	 * best time stored before this run.
	 */
	public long initialTime, GM_Run_Time, Tot_duration;
	public long thread_Duration, preBestTime; 
	/**
	 * Side outputs of HourString, overwritten on every call, including calls made only for
	 * drawing.
	 */
	public int hour, min, sec;
	public int points; 
	public String hourString="00:00:00";
	
	/**
	 * counter cycles 0 to 9 once per loop pass; the game-over screen shows its prompt only while
	 * it is below 5, so the prompt blinks.
	 */
	int counter,ctr;
	/**
	 * Frames spent on the splash or on the unlock banner. keyPressed leaves the splash only after
	 * it passes 2, and run advances the unlock banner itself after it passes 50.
	 */
	int splashcounter;
	
	
	//Key Parameters
	public byte KEY[]={0,1};//contains keys currently pressed
	
	public static final byte SOFT_LEFT=-6;
	public static final byte SOFT_RIGHT=-7;
	public static final byte KEY_LEFT= 1;
	public static final byte KEY_RIGHT= 2;
	public static final byte KEY_DOWN=3;
	public static final byte KEY_ONE=4;
	public static final byte KEY_TWO=5;
	public static final byte KEY_THREE=6;
	public static final byte KEY_FOUR=7;
	public static final byte KEY_FIVE=8;
	
	public byte KEY_PRE[]={0,0}; //contains keys previously pressed
		
	// player data
	// player State
	public static byte PLAYER_STATE[]={0,1};
	/**
	 * Copied from PLAYER_STATE at the end of several animation states. The steering keys test for
	 * a previous value of 0 before restarting the turn frames at their middle.
	 */
	public static byte PLAYER_PREVIOUS[]={0,1};
	/**
	 * Values kept in PLAYER_STATE. Most code compares against the plain numbers: 3 is airborne
	 * after a ramp, 4 a crash, 5 sliding a rail, 6 a short hop or rail launch, and 7 a crouch held
	 * with key 5.
	 */
	public static final byte PLAYER_MOVE=0;
	public static final byte PLAYER_LEFT=1;
	public static final byte PLAYER_RIGHT=2;
	public static final byte PLAYER_JUMP=3;
	public static final byte PLAYER_DOWN=4;
	public static final byte PLAYER_TRACK=5;
	public static final byte PLAYER_FLY=6;
	public static final byte PLAYER_CROUCH=7;
	/**
	 * World coordinates of each rider's top-left corner. PY grows down the slope, so a larger PY
	 * means further down the run and, in races, ahead.
	 */
	public static int PX[];//player position in X axis
	public static int PY[];//player position in Y axis
	public static int PSPEED[];//player speed..
	public static int pCount[];
	public static int pAnimCount[];
	/**
	 * Mode of the whole canvas. run, paint and the input callbacks mostly switch on plain numbers,
	 * so 16 is GM_LOGO, 14 LOADING, 9 GM_START, 10 GM_PLAY, 11 GM_LEVEL, 12 GM_PAUSE and so on;
	 * changing a constant here would not change those literals.
	 */
	public static byte GAME_MODE = 0; 
	public static final byte SPLASH = 0;
	public static final byte MENU = 1;
	public static final byte GM_TYPE = 2;	
	public static final byte HELP = 5;
	public static final byte ABOUT = 6;
	public static final byte SETTINGS = 19;
	public static final byte RESETGAME = 20;
	public static final byte QUICK_PLAY = 7;
	public static final byte ARCADE = 8;
	public static final byte GM_START = 9;
	public static final byte GM_PLAY = 10;
	public static final byte GM_LEVEL = 11;
	public static final byte GM_PAUSE = 12;
	public static final byte GM_OVER = 13;
	public static final byte LOADING = 14;
	public static final byte GM_GOALS = 15;
	public static final byte GM_LOGO = 16;
	public static final byte GM_SOUND = 17;
	public static final byte GM_UNLOCK = 18;
	
	/**
	 * Also drawn as the width in pixels of the blue life bar. Outside play, run reuses life and
	 * fuel as the snow-sway value, so the play branch of resetLevel has to set both again when a
	 * run starts.
	 */
	public static byte life;//life ranges 1 to 51 after tricks each side , tilt,collision or falls to earth
	public static byte fuel;
	//	 No Of Obstacles
	public static byte noOfObs;
	/**
	 * 2 on race levels (level above 5), otherwise 1; every per-rider loop in update, collision and
	 * drawing code runs to this count.
	 */
	public static byte noOfPlayer = 1;
	/**
	 * 0 to 2 are the quick-game levels, 3 to 5 the challenges with goals, and 6 to 8 the races
	 * against player 1. Many checks group levels 2, 5 and 8, which use the wide tree gap, nine
	 * obstacles and no rail.
	 */
	public static byte level=0;
	
	/**
	 * Current trick per rider while airborne: 0 none, 1 grab, 2 back flip, 3 right rotation, 4
	 * front flip, 5 left rotation, set together with the matching KEY value. During GM_START
	 * trick[0] serves instead as the countdown clock.
	 */
	public static byte trick[]={0,0};
	public static byte aiTrickCount;//player 1's updates in the air between trick picks
	/**
	 * General per-rider frame counter whose meaning depends on the state: frames since a crash,
	 * the hop height in state 6, or, for count[0] in menus, the divider that paces the rider
	 * animation.
	 */
	public static int count[];
	/**
	 * Y and x of the six tree rows lining the run; reset moves a row below the view once it has
	 * scrolled off the top. treeX has seven entries, but the tree loops use six.
	 */
	public static int treeY[];
	public static int treeX[];
	/**
	 * Air height in pixels while jumping, and the snow-spray frame while riding or turning, where
	 * 7 or more means no spray is drawn.
	 */
	public static int flyCount[];
	/**
	 * Points for the current run: a star adds 50, each trick count in a cleanly landed jump 25,
	 * and a completed rail 250.
	 */
	public static int score;
	/**
	 * Eighteen x,y anchors for the menu snowfall; paint draws four flakes per anchor, shifted by
	 * snowX, snowY and the sway value kept in life.
	 */
	public static int flakeXY[][]={  {83,8},{33,31},{147,27},{225,32},{120,80},
	                                {26,108},{147,120},{214,100},{53,153},{153,128},
	                                {50,160},{115,170},{163,192},{206,200},{35,243},
	                                {123,244},{144,50},{44,300},
	                                };

	/**
	 * Per-frame x shifts that keep animation frames aligned. Rows 0 to 3 have 5, 8, 6 and 11
	 * entries, and the ping-pong indices in paint stay within those lengths.
	 */
	// x offsets per animation frame, one row per animation set
	public static short offset[][]={ {3,5,5,1,14},
	                                 {16,14,4,9,26,14,5,8},
	                                 {3,3,1,10,2,3},
	                                 {6,5,6,11,15,11,13,13,11,8,6},
	                                 {10,5,6,3,4},
	                                 {1,0,0,0},

	                                };
	
	/**
	 * Permutation of obstacle indices: resetLevel fills it with 0 to noOfObs - 1, shuffle mixes
	 * its front part, and init reads each value as the kind of object for that slot. shuffleIndex,
	 * shuffleCount and shuffleValue are shuffle's working state, and shuffleIndex is also toggled
	 * on the game-type screen.
	 */
	public static byte RandArray[];
	public static byte shuffleIndex;
	public static byte shuffleCount;
	public static byte shuffleValue;
	public static byte balance[];//the balance on a rail, -20 to 20
	
	/**
	 * Frame order for the turn animations. Every value ever assigned is the identity, so only its
	 * length matters: with 11 entries in play it bounds pAnimCount at 10 in the turn states.
	 */
	byte seq[]={0,1,2,3,4,5,6,7,8,9,10};
	/**
	 * Text for the help pages and the start screen, rebuilt in place with delete and append so no
	 * new buffer is made.
	 */
	StringBuffer mess=new StringBuffer("MENU");
	/**
	 * Goal text built by resetLevel for GM_START and shown again by the goals overlay from pause.
	 */
	StringBuffer GOALS=new StringBuffer("");
	/**
	 * Index 5 is the sound label, rewritten whenever sound is toggled; the settings screen draws
	 * only that entry from this array.
	 */
	String menuString[]={"NEW GAME","QUICK GAME","SETTINGS","HELP","ABOUT","SOUND  OFF"};
	String gameString[]={"CHALLENGE","RACE"};
	static final String sel[]={"SELECT","EXIT","BACK","RESUME","RESTART","VIEW GOALS","RESET GAME"};
	/**
	 * Labels of the three quick-game levels; the chosen row index becomes level directly.
	 */
	static String gm_Type[]={"LEVEL 1","LEVEL 2","LEVEL 3"};
	
	
	/**
	 * Result-screen texts, read by fixed indices 0 to 19 in paint. resetLevel nulls the array for
	 * every other mode and installs a fresh copy for GM_LEVEL and GM_OVER, so those screens are
	 * entered through resetLevel before they are drawn.
	 */
	String gm_commands[]=null;
	/**
	 * Trick labels in numberOfTricks order; entry 5 labels the rail slide. Set when play starts
	 * and cleared by CleanGamImg.
	 */
	String trickName[]=null;
	
	/**
	 * Tricks finished by player 0 in the current jump, one counter per trick: 0 grab, 1 back flip,
	 * 2 front flip, 3 left rotation, 4 right rotation. A clean landing turns each into 25 points
	 * per count and clears them; a crash clears them without points.
	 */
	byte numberOfTricks[]={0,0,0,0,0};
	/**
	 * Best trick count seen at a landing in this run; Result needs it above 1, 2 or 3 for the
	 * challenge goals.
	 */
	byte maxCombo;
	/**
	 * Rails completed by player 0 in this run; challenges 3 and 4 need at least one and two.
	 */
	byte maxRail;
	// 0 for 2 Combo and Rail, 1 for 3 Combo and Double Rail, 2 for flip , 3 for 5 Combo , 4 for score 200
	byte goals[]={0,0,0,0,0};
	
	
	public static short IVALUE;//The vertical distance between any two trees..
		
	/**
	 * Per-frame hit box of a rider, one row per pAnimCount value 0 to 10: left edge, right edge,
	 * top and bottom, each as an offset from PX or PY. Tests take the form PX + row[1] > object
	 * left, PX + row[0] < object right, and the same with rows 3 and 2 vertically, so pAnimCount
	 * must stay within 0 to 10 wherever collisions run.
	 */
	public static byte[][] frameWidth={
		 {2,  61,  50,  63},
		 {2,  60,  44,  63},
		 {4,  52,  42,  70},
		 {10, 45,  36,  73},
		 {15, 40,  35,  73},
		 {20, 41,  35,  73},
		 {22, 44,  36,  73},
		 {16, 48,  36,  70},    
		 {11, 50,  42,  67},
		 {7,  55,  42,  65},
		 {2,  62,  47,  56},  
		};

	/**
	 * Streams for three MIDI clips: background music, the pickup sound and the crash sound.
	 */
	public InputStream is1,is2,is3;
	/**
	 * Players for the same clips, selected by playSound with 0, 1 and 2; mp1 alone may be closed
	 * and recreated.
	 */
	public Player mp1,mp2,mp3;
	/**
	 * Set once a jump has reached its peak; from then the air height can fall, tricks may be
	 * driven by input and the next landing is judged.
	 */
	boolean isCount[]={false,false};
	/**
	 * Loaded from midlet.setting[0] and toggled from settings or pause; playSound does nothing
	 * while it is false.
	 */
	boolean isSound = true;
	/**
	 * Set by key 8 while riding straight; input then spends fuel for a speed burst until the burst
	 * ends.
	 */
	boolean isEnergy=false;
	/**
	 * Side toward which the rail balance drifts; the left and right keys flip it while sliding.
	 */
	boolean isLeft[]={false, false};
	/**
	 * Frames of the current energy burst; input spends one fuel and ends the burst when it reaches
	 * 40.
	 */
	public byte EnergyCount;
	/**
	 * Outcome of the last run: 0 none or lost, 1 won, 2 the opponent finished first. Result sets
	 * it for quick and challenge levels, while run sets it from the finish order on races.
	 */
	public byte result;
	/**
	 * Vertical scroll of the two snowflake layers; both move 2 px per frame and wrap from above
	 * 260 back to -260.
	 */
	int snowX, snowY = -240;
	/**
	 * Draw order of the riders: the one with the smaller PY, further up the slope, is drawn first
	 * so the lower rider overlaps it.
	 */
	int []playerOrder;//the order to be drawn..
	/**
	 * Stored best score before this run, shown beside the new score on result screens.
	 */
	int preScore;
	/**
	 * Distinct trick kinds done in the current jump; a kind counts once however often it repeats,
	 * and maxCombo may take this value at landing.
	 */
	byte totTricks;
	/**
	 * Which challenge levels are open; a copy of the midlet's flags, written back when a race win
	 * opens the next challenge.
	 */
	boolean isUnlocked[] = {true,false,false};
	/**
	 * Which race levels are open, one per challenge; a challenge win sets its entry through the
	 * unlock banner.
	 */
	boolean isUnlockedRace[] = {false,false,false};
	
	//	Selection Index in Menu
	byte selectioIndex = 0;
	/**
	 * Timing counter for start and result screens; result prompts show while it is 10 or more,
	 * twenty of every thirty frames.
	 */
	byte frameCount = 0;
	/**
	 * No code in this class assigns it after this, so the == 0 to == 3 alternatives in the result
	 * tests never match, while the < 0 and != 0 tests always do.
	 */
	byte gm_level_Checking = -1;//no level running
	private Image aboutLogo;
	 /**
	  * Eight images for the four on-screen keys: an even index for the idle look and the next odd
	  * index for pressed.
	  */
	 public static Image imgVirtualKey[];
	    /**
	     * Key code under the finger during play: 52, 50, 54 or 56 for '4', '2', '6', '8', or 0 for
	     * none. run re-sends it every frame.
	     */
	    public static byte selectedKey;
	 
	/**
	 * Asks paint to draw the highlight bar on the row given by selectioIndex while a finger is
	 * down.
	 */
	boolean ispress;
	/**
	 * Highlights the menu's Exit row instead of a numbered row.
	 */
	boolean isExitPressed=false;
	Image imgBox,imgHome,imgAboutLogo;
	/**
	 * Paints spent on the splash screen; after 30, paint sends key 5 itself to leave it.
	 */
	int splashCnt=0;
	
	/**
	 * Sets up centring and sound, loads what the logo, splash and fonts need, creates the three
	 * MIDI players, then starts the menu image loader, allocates the per-rider arrays and starts
	 * the game thread.
	 */
	public snowCanvas(snowMidlet midlet)
	{
		// false keeps game-key events coming through keyPressed; true would suppress them.
		super(false); //do not suppress key events
		setFullScreenMode(true); //use the whole screen
		this.midlet=midlet;
		WIDTH = getWidth();       // width
	    HEIGHT = getHeight(); // height
	    // A stored value of 1 means sound on; any other value starts muted, and the menu label is
	    // set to match.
	    if(midlet.setting[0] == 1)
	    {
	    	isSound = true;
	    	menuString[5] = "SOUND      ON";
	    }
	    else
	    {
	    	isSound = false;
	    	menuString[5] = "SOUND   OFF";
	    }
	    // Offsets that centre the fixed 240x400 play area; a 320x480 screen gives TX (320 - 240)
	    // >> 1 = 40 and TY 40. On a smaller screen they go negative and the area is cropped.
	    TX=(WIDTH-GAMEWIDTH)>>1;
		TY=(HEIGHT-GAMEHEIGHT)>>1;
	    random = new Random();
	    // Player 0's trail marks are created once here and reused for every run.
	    path = new path[8];
		for(int i=0;i<path.length;i++){
			path[i] = new path();
		}
		// One try covers all loads, so the first failing resource skips every later one; the error
		// is only printed.
		try{
			menuImg = new Image[2];
			menuImg[1] = Image.createImage("/res/splash.png"); 
			imglogo = Image.createImage("/res/logoNext.png");
			aboutLogo = Image.createImage("/res/aboutLogo.png");
			fontHeader = Image.createImage("/res/fontHeader.png");
			fontBody = Image.createImage("/res/tahoma11b_br.png");
			fontBody_White = Image.createImage("/res/tahoma11b_w.png");
			is1 = getClass().getResourceAsStream("/res/background1.mid");
			is2 = getClass().getResourceAsStream("/res/Burst.mid");
			is3 = getClass().getResourceAsStream("/res/hitfloor.mid");
			// The three players are created once here; playSound recreates only the background
			// player after closing it.
			mp1 = Manager.createPlayer(is1, "audio/midi");
			mp2 = Manager.createPlayer(is2, "audio/midi");
			mp3 = Manager.createPlayer(is3, "audio/midi");
					
			imgBox =Image.createImage("/res/Blue-Box-80.png");
			imgHome =Image.createImage("/res/Home-Button.png");
			imgAboutLogo =Image.createImage("/res/newaboutlogo.png");
			
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
		// The loop counts 41 frames on the logo before switching to the splash and starting the
		// music.
		GAME_MODE=GM_LOGO;//GM_LOGO
		// Start-up copy of the result texts; resetLevel replaces it before any result screen is
		// drawn.
		String commands[]={ "Congratulations!","Previous Time", "New Best Time ","Previous Score ","New Best Score ",
        		"Game Over",
        		"Touch to continue",
        		"Your Score  ","Try Again?", "You Lose!","Your Time ",
        		
        		"Challenge Successful!!","Touch to continue", " You Have Unlocked Race Level","Challenge Failed!",
        		"Race Completed!","Game Over","Touch to continue", "You Have Unlocked New Level","Race Lost!!"};
        
		gm_commands=commands;  

        // Runs on its own thread and switches LOADING to MENU when done.
        loadMenuImg();
		
		// Must come before the game thread starts, because run reads count, PX and the other
		// arrays allocated there.
		varInit();
		
		gameThread = new Thread(this);
		// From here the game loop shares the static state with the UI callbacks.
		gameThread.start();
		
	}

	/**
	 * Allocates the per-rider and per-object arrays and copies the three challenge and three race
	 * unlock flags from the midlet. Only PY[0] is preset; everything else starts at zero.
	 */
	void varInit()
	{
		for(int i=0; i<3; i++)
		{
			isUnlocked[i]=midlet.isUnlocked[i];
			isUnlockedRace[i]=midlet.isUnlockedRace[i];
		}
		noOfObs=5;
		treeX = new int[7];
		treeY = new int[6];
		PX=new int[2];
		PY=new int[2];
		PY[0] = -240;
		count=new int[2];
		pAnimCount = new int[2];
		pCount = new int[2];
		PSPEED = new int[2];
		flyCount=new int[2];
		balance = new byte[2];
		animObs = new AnimObstacles[6];
		lifeOb = new life[6];
		playerOrder = new int[2];
	}
	
	/**
	 * Prepares state for the mode just stored in GAME_MODE, so callers assign GAME_MODE first.
	 * HELP builds page text, LOADING frees menu images and loads game images, GM_START resets
	 * riders and goal text, play builds the slope, and GM_LEVEL or GM_OVER install result texts.
	 * Some branches set GAME_MODE again and call resetLevel once more.
	 */
	public void resetLevel()//here goes variables which are same for any levels
	{
		// Drops the result texts on leaving a result screen; GM_OVER is not excluded here but gets
		// a fresh array in its own branch below.
		if(GAME_MODE!=GM_LEVEL)//the game modes which doesnot use gm_commands to be cleaned..
			gm_commands = null;
		if(GAME_MODE==HELP)
		{
			// Page numbers of the eight help pages; pages 4 to 7 show icons and bars instead of
			// rider animations, so only the first four set seq.
			final byte LE_RI=0,JUMP=1,FLIP=2,ROT=3,STAR=4,HEART=5,ENERGY=6;
			// Empties mess before the page text is appended.
			mess.delete(0,mess.toString().length());
			pAnimCount[0] = 0;
			switch(selectioIndex)
			{
				case LE_RI:
				{
					
					byte []s={0,1,2,3,4,5,6,7,8,9,10};//sequence of pics to be seen
					seq = s;
				    mess.append("\nTouch left & right virtual key to\n\nturn left & right.");
					break;
				}	
				case JUMP:
				{
					byte []s={0,1,2,3,4};//sequence of pics to be seen
					seq = s;
					mess.append("\nWhile in the air \n\ntouch the screen to hold\n\ndown the board");
					break;
				}
			    case FLIP:
				{
			    	byte []s={0,1,2,3,4,5};//sequence of pics to be seen
					seq = s;
			    	mess.append("While in the air \n\ntouch up or down virtual key to\n\n flip");
			    	break;
				}	
				case ROT:
				{
					byte []s={0,1,2,3,4,5,6,7};//sequence of pics to be seen
					seq = s;
					mess.append("\nWhile in the air \n\ntouch left or right virtual key \n\nto rotate.");
					break;
				}
				case STAR:
				{
					mess.append("\nEarn extra points by picking \n\nup the `Star` icons.");
					break;
				}
				case HEART:
				{
					mess.append("\nGet a life by picking up\n\n `Heart` icons.");
					break;
				}
				case ENERGY:
				{
					mess.append("\nGet energy by picking up \n\n`E` icon and tap on Down Key\n\n to use it");
					break;
				}
				case 7:
				{
					mess.append("\nThe Red and Blue bar represent\n\n Life & Energy of players");
					break;
				}
			}	
		}
		else if(GAME_MODE == LOADING)
		{
			// Frees the menu images, and runs the collector, before the game images are loaded.
			if(menuImg[1] != null)
				cleanMenuImg();
			
			if(level > 5)
				noOfPlayer = 2;
			else
				noOfPlayer = 1;
			// Clears per-rider counters left over from menus, where count[0] and pAnimCount[0]
			// drive animations.
			for(int i=0;i<2;i++)
			{
				flyCount[i] = 0;//...reset current level variables again
				pAnimCount[i] =0;
				count[i] = 0;
			}
			for(int i=path.length-1; i>=0; i--)
				path[i].lifeTime = 0;
			shuffleIndex = 0;
			shuffleCount = 0;
			noOfObs = 0;
			score = 0;
			mess.delete(0,mess.toString().length());
			mess.append("Menu");
			// intro is the sign that game images are loaded: CleanGamImg nulls it, so after a
			// return to the menu the loader runs again; otherwise the start screen is entered at
			// once.
			if(intro==null)
				loadGameImage();
			else
			{
				GAME_MODE = GM_START;
				resetLevel();
			}
		}
		else if(GAME_MODE == GM_START)
		{
			// Goal text by level group: challenges list their goals, quick levels show the stored
			// time and score to beat, races ask to beat the opponent.
			if(level == 3)
			{
				GOALS.delete(0,GOALS.toString().length());
				GOALS.append("Score 1000\n\n"+"Complete a rail\n\n"+
						"Do any 2 tricks\n\n"+"Rotate left & right\n\n"+"\nTouch to start");
			}
			else if(level == 4)
			{
				GOALS.delete(0,GOALS.toString().length());
				GOALS.append("Score 2000\n\n"+"Complete 2 rails\n\n"+
						"Do any 3 tricks\n\n"+"Do a front & back flip\n\n"+"\nTouch to start");
			}
			else if(level == 5){
				GOALS.delete(0,GOALS.toString().length());
				GOALS.append("Score 1000\n\n"+
						"Do any 4 tricks\n\n"+"Do a front & back flip\n\n"+
						"Rotate left & right\n\n"+"\nTouch to start");
			}	
			else if(level < 3)
				{
			  GOALS.delete(0,GOALS.toString().length());
			  // Example: a stored best of 95 s and score 500 gives "Beat the previous best time",
			  // then "0:01:35", then "Beat the previous best score 500", separated by blank lines.
			  GOALS.append("Beat the previous best time \n\n"+HourString(midlet.bestTime[level])+"\n\n"+"Beat the previous best score "+
					  midlet.scores[level]+"\n\n"+"\nTouch to start");
				}
			else
			{
				GOALS.delete(0,GOALS.toString().length());
				GOALS.append("Better your opponent`s score\n\n"+"\nTouch to start");
			}
			// The body sets shared values on each pass; with two riders the second pass leaves
			// PX[1] at 0 and PY[1] at 166, and PX[0] stays at -35 for the slide-in.
			for(int i=0; i<noOfPlayer; i++)
			{
				PX[i] = -35;
				PY[i] = 166;
				PX[1] = 0;
				pAnimCount[0] = 0;
				pAnimCount[1] = 0;
				trick[0] = 0;
				pCount[0]=0;
				pCount[1]=0;
				life = 51;
				fuel = 8;
			}
			// Goals and trick counters start at zero for every attempt so Result judges only this
			// run.
			for(int i=0; i<5; i++)
			{
				goals[i]=0;
				numberOfTricks[i]=0;
			}
			maxCombo = 0;
			maxRail = 0;
			totTricks = 0;
			for(int i=path.length-1; i>=0; i--)
				path[i].lifeTime = 0;
						
		}
		else if(GAME_MODE >= GM_PLAY && GAME_MODE !=GM_LEVEL && GAME_MODE!=GM_OVER && GAME_MODE!=SETTINGS)
		{
			score = 0;
			totTricks = 0;
			life = 51;
			fuel = 8;
			result = 0;
			// With WORLD_WIDTH equal to the play width, every branch of translateMap leaves WTX at
			// 0.
			WORLD_WIDTH = GAMEWIDTH;
			WTX = 0;
			WTY = 0;
			for(int i=0; i<2; i++)
			{
				pAnimCount[i] = 0;
				pCount[i] = 0;
				flyCount[i] = 0;
				trick[i] = 0;
				isCount[i] = false;
				PLAYER_STATE[i]=0;
			}
			for(int i=path.length-1; i>=0; i--)
				path[i].lifeTime = 0;
			// Race levels get the opponent's trail and start it at PX 150, beside player 0 at 90.
			if(level > 5){
				path1 = new path[8];
				for(int i=0;i<path1.length;i++){
					path1[i] = new path();
				}
				PLAYER_STATE[1] = 0;
				PX[1] = 150;
				PY[1] = -50;
				PSPEED[1] = 10;
			}
			// Races run twice as long: 30000 world rows against 15000.
			WORLD_HEIGHT=15000;
			if(level >=6)
				WORLD_HEIGHT=30000;
			PX[0] = 90;
			IVALUE=250;
			PY[0] = -50;
			PSPEED[0] = 10;
			// Lays out six tree rows. Levels 2, 5 and 8 use a 450 gap from 200 and nine obstacles;
			// the rest use 250 from 40 and ten. Example: level 0, row 3 gives treeY 3 * 250 + 40 =
			// 790 and, being odd, treeX -20 + 230 = 210; level 2, row 1 gives 650 and 64.
			for(int j=0;j<6;j++)
			{
				if(level==2 || level==5 || level==8)//wider tree gap
				{
					noOfObs=9;
					IVALUE=450;//The tree gap
					treeY[j]=WTY+(j)*IVALUE+200;
					treeX[j]=-20;
					if(j%2==1)
						treeX[j] += 84;
				}
				else
				{
					noOfObs=10;
					treeY[j]=WTY+(j)*IVALUE+40;
					treeX[j]=-20;
					if((level==0 || level==3 || level==6) && (j%2==1))
						treeX[j] += 230;
				}
				// Sets the shuffle range: with ten obstacles shuffleCount is 5, so shuffle
				// permutes RandArray[0..4] only and values 5 to 9 keep their slots; with nine it
				// is 4, permuting entries 0 to 3.
				shuffleCount=(byte) (noOfObs-5);
			}
			// The obstacle array is rebuilt each run and RandArray reset to the identity before
			// shuffling.
			obs = new obstacles[noOfObs];
			RandArray=new byte[noOfObs];
			for(int i=0;i<noOfObs;i++)
			{
				obs[i]=null;
				RandArray[i]=(byte)i;
			}
			init();
			byte []s={0,1,2,3,4,5,6,7,8,9,10};//sequence of pics to be seen
			seq = s;
			// Labels in numberOfTricks order, plus the rail label at index 5 for the slide banner.
			String triName[] = {"Palm Grab","Back Flip","Front Flip",
				"L Rotation","R Rotation","Blade Ride"};
			trickName=triName;
		}
		else if(GAME_MODE==GM_LEVEL || GAME_MODE==GM_OVER)
		{
			String commands[]={"Congrats!","Previous Time ", "New Best Time ","Previous Score ","New Best Score ",
	        		"Game Over",
	        		"Touch to start",
	        		"Your Score  ","Try Again?", "You Lose!","Your Time ",
	        		
	        		"Challange Completed!","Touch to start", "You Have Unlocked Race Level","Challange Failed!",
	        		"Race Completed!","Game Over","Touch to start", "You Have Unlocked New Level","Race Failed!",};
	    	gm_commands=commands;
		}
		else if(GAME_MODE==SETTINGS)
		{
			pAnimCount[0] = 0;
			byte []s={0,1,2,3,4,5,6,7};//sequence of pics to be seen
			seq = s;
		}
	}
	


    /**
     * Shuffles RandArray and creates one object per slot, its kind given by the slot's value and
     * its y by the slot: WTY + (i + 1) * IVALUE. Values 0 to 4 fill obs[i]; values 5 to 8 fill the
     * star, hump, heart and energy slots of animObs and lifeOb, leaving obs[i] null; value 9 puts
     * the rail into obs[5] 150 rows lower. With nine obstacles no value 9 exists, so those levels
     * get no rail.
     */
    public void init() {
        shuffle();
        final byte BTREE = 0, STREE = 1, WOOD = 2,
                JUMP = 3, ROCK = 4, STAR = 5, HUMP = 6,
                HEART = 7, ENERGY = 8, RAIL = 9;
        for (int i = 0; i < noOfObs; i++) {
            //=========generating different blocks=======
            switch (RandArray[i]) {
                case BTREE:
                    // Example: slot 2 with IVALUE 250 and WTY 0 lands at y 750. Most kinds
                    // alternate between two x positions by slot parity.
                    obs[i] = new obstacles(10, WTY + (i + 1) * IVALUE, RandArray[i]);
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
                    // Written to slot 5 whichever slot holds value 9; slot 5 itself holds the star
                    // value, which shuffle never moves, so it is otherwise empty.
                    obs[5] = new obstacles(110, WTY + 150 + (i + 1) * IVALUE, 5);
                    break;
            }
            //=========end of obstacle generation=========
        }//for
    }

    /**
     * Loads menu artwork, both riders' rotate frames and player 0's other frame sets on a worker
     * thread. It ends by seeding flyCount[0] with 11 and, if the canvas is still in LOADING,
     * switching to MENU through resetLevel. A failing image stops the rest and leaves the mode
     * unchanged.
     */
    public void loadMenuImg() {
        Thread menuThread = new Thread(new Runnable() {

            public void run() {
                try {                  
                    // The constructor may already have loaded the splash; after cleanMenuImg it is
                    // null and is loaded again.
                    if (menuImg[1] == null) {
                        menuImg[1] = Image.createImage("/res/splash.png");
                    }
                    menuImg[0] = Image.createImage("/res/player.png");
                    // Rider frames as [rider][set][frame]: set 0 jump (5 frames), 1 rotate (8), 2
                    // flip (6), 3 turn (11), 4 crash (5), 5 upper body (4). Only the rotate set is
                    // made for rider 1 here; load2ndPlayer fills its other sets.
                    player = new Image[2][6][];
                    player[0][1] = new Image[8];
                    player[1][1] = new Image[8];
                    player[0][0] = new Image[5];
                    player[0][2] = new Image[6];
                    player[0][3] = new Image[11];
                    player[0][4] = new Image[5];
                    player[0][5] = new Image[4];
                    // One pass per turn frame, 0 to 10; shorter sets load only while j is below
                    // their length, so j below 4 loads five sets, j 4 four, j 5 two, and later
                    // passes only the turn set.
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
                    // At 11 the LOADING case in run does not count, so the switch to MENU just
                    // below is what leaves LOADING unless key 5 on the splash has raised the value
                    // to 14.
                    flyCount[0] = 11;                   
                    // 14 is LOADING and 1 is MENU.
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
     * Loads gameplay art, the countdown images and the eight virtual-key images on a worker
     * thread, then enters GM_START for levels up to 5 or hands over to load2ndPlayer for races.
     * Only IOException is caught here.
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
                    // Key images key0 to key7, in idle and pressed pairs for keys '4', '2', '6'
                    // and '8'.
                    for (byte i = 0; i < 8; i++) {
                        imgVirtualKey[i] = Image.createImage("/res/key" + i + ".png");
                    }
                    // 9 is GM_START; race levels wait for the opponent's frames before the start
                    // screen.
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
     * Loads rider 1's jump, flip, turn, crash and upper-body frames and its leg, in the same
     * layout as rider 0, then enters GM_START. It needs player, made by loadMenuImg, and leg, made
     * by loadGameImage, to exist already.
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
     * Releases the menu-only images and gives the collector a chance to run; the 40 ms sleep
     * happens on whichever thread called resetLevel.
     */
    public void cleanMenuImg() {
        menuImg[0] = null;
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
     * Releases gameplay images before the menu is reloaded. Nulling player means loadMenuImg must
     * rebuild it, and nulling intro makes the next LOADING load the game images again.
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
     * Partial Fisher-Yates shuffle. Each pass picks a random index in [0, shuffleCount), swaps
     * that entry to position shuffleCount-1 and shrinks shuffleCount, so the last noOfObs-5 slots
     * below the starting shuffleCount end up holding distinct picks. shuffleCount is not reset
     * here and carries over between calls. It must stay above zero on every pass, or the modulo
     * throws ArithmeticException. If noOfObs is 5 or less, nothing moves.
     */
    public void shuffle() {
        for (int i = 0; i < noOfObs - 5; i++) {
            // The remainder lies strictly between -shuffleCount and shuffleCount, so abs gives a
            // valid index. For example, with shuffleCount = 10 and noOfObs = 8 there are three
            // swaps and shuffleCount ends at 7.
            shuffleIndex = (byte) Math.abs(random.nextInt() % shuffleCount);
            shuffleValue = RandArray[shuffleIndex];
            shuffleCount--;
            RandArray[shuffleIndex] = RandArray[shuffleCount];
            RandArray[shuffleCount] = shuffleValue;
        }
    }

//	reset Obstacles
	public void reset() {
		// obstacle types
		final byte BTREE = 0;
		// Object kinds as stored in obs[i].type; 5 is the rail.
		final byte STREE = 1;
		final byte WOOD = 2;
		final byte JUMP = 3;
		final byte ROCK = 4;
		final byte RAIL = 5;
		// Recycles slope objects each frame in play. Anything whose top has scrolled a little
		// above WTY is moved below the view, unless the camera is already within a margin of the
		// finish, so the end of the run clears out. Trees, animated objects, pickups and obstacles
		// each use their own margin.
		for(int i = 0; i < 6; i++) {
			// A row is reused once its top plus one gap, less 5, is above WTY, and only while WTY
			// is more than 1500 (2000 on wide-gap levels) before the world's end. Example: with
			// IVALUE 250 a row at 40 moves once WTY reaches 285, to 285 + 5 * 250 = 1535.
			if(treeY[i] + IVALUE-5<= WTY  && WTY <  WORLD_HEIGHT - (level !=2 && level != 5 && level != 8 ? 1500:2000)) {
				treeY[i] = WTY + 5 * IVALUE;
				treeX[i] = -20;
				// Odd rows get a second-side x except on levels 1, 4 and 7; wide-gap levels add 94
				// here where resetLevel added 84.
				if(level !=1 && level!= 4 && level != 7 && i%2 == 1) {
					if(level != 0 && level != 3 && level != 6) {
						treeX[i] = treeX[i] + 94;
					}
					else {
						treeX[i] = treeX[i] + 230;
					}
				}
			}
			// Only animated objects of type above 0 are recycled, with a larger margin before the
			// end: 2500, or 4000 on wide-gap levels. Their state returns to 0 so they can be
			// collected again.
			if(animObs[i] != null)
			if(animObs[i].y+ IVALUE-5 <= WTY && animObs[i].type >0 && WTY <  WORLD_HEIGHT - (level !=2 && level != 5 && level != 8 ? 2500:4000)) {
				animObs[i].state = 0;
				// Example: ten obstacles and a 250 gap place it (10 + 1) * 250 = 2750 below WTY;
				// wide-gap levels use noOfObs - 1.
				animObs[i].y =  WTY+ (level !=2 && level != 5 && level != 8 ? (noOfObs+ 1):( noOfObs-1)) * IVALUE;
				animObs[i].x = 50;
				if(i%2==1) animObs[i].x = 150;
			}
			// Hearts and energy come back the same way; state 0 makes them drawable and
			// collectable again.
			if(lifeOb[i] !=null)
			if(lifeOb[i].y +  IVALUE-5 <= WTY && WTY < WORLD_HEIGHT - (level !=2 && level != 5 && level != 8 ? 2500:3000)) {
				lifeOb[i].y =  WTY + (level !=2 && level != 5 && level != 8 ? (noOfObs+ 1):( noOfObs-1)) * IVALUE;
				lifeOb[i].state = 0;
				lifeOb[i].x = 50;
				if(i%2== 1) lifeOb[i].x = 180;
			}
			// Checks slots 0 to noOfObs - 5, so 0 to 5 with ten obstacles; pickup and hump slots
			// are null in obs and are skipped.
			if(i <noOfObs - 4  && obs[i] !=null ) {
				// When slot 0 is recycled on a level with a rail, the rail moves too, to WTY - 650
				// + (noOfObs + 1) * IVALUE, 2100 below WTY for ten obstacles and a 250 gap. The
				// (noOfObs + 3) * 350 test, 4550 rows for ten, stops recycling near the finish.
				if( i == 0 && obs[i].y +  IVALUE  <= WTY   &&  (WTY+ (noOfObs+3)*350 < WORLD_HEIGHT)                 &&  WTY > (level !=2 && level != 5 && level != 8 ? 1500:2000) && level != 2 && level != 5 && level != 8) {
					obs[5].reset( 110, WTY-650+ (noOfObs+ 1) * IVALUE, obs[5].type);		 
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
		// Game loop: each pass advances the current mode once, fixes the draw order, repaints and
		// sleeps to fill a 60 ms frame.
		Thread currentThread = Thread.currentThread();
		// Seconds, not milliseconds, so the play clock ticks in whole seconds.
		initialTime = System.currentTimeMillis()/1000;
		while (currentThread == gameThread) {
			thread_Duration = System.currentTimeMillis();
			counter++;
			counter%=10;
			// The logo lasts 41 frames, about 2.5 s at 60 ms per pass, then the splash and its
			// music start.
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
				if(splashcounter >50) {
					keyPressed(53);
					splashcounter = 0;
				}
			}
			try {	
				// Menu-like modes (up to GM_START, plus LOADING, SETTINGS and RESETGAME) scroll
				// the snow and swing the flake sway on every even count[0]: fuel runs 0 to 19 and
				// life becomes |10 - fuel|, so fuel 13 gives 3. This overwrites any run's life and
				// fuel, which resetLevel sets again when play begins.
				if(GAME_MODE <= 9 || GAME_MODE == 14 || GAME_MODE == 19 || GAME_MODE == 20) {
					snowX += 2;
					snowY += 2;
					if (snowX > 260) snowX = -260;
					if (snowY > 260)snowY = -260;
					if (count[0]%2 == 0) {
						fuel++;
						fuel %= 20;
						life = (byte)Math.abs(10-fuel);
					}
				}
				switch(GAME_MODE) {
				// Splash: advances the rotating rider every fourth frame. No break follows, so the
				// loading check below also runs; count[0] was just masked to 0..3, so its > 30
				// test cannot pass from here.
				case 0:
					count[0]++;
					count[0] &=3;
					if(count[0] == 0) {
						pAnimCount[0]++;
						pAnimCount[0]%= 8;
					}
					byte[] sequence = {0,1,2,3,4,5,6,7};
					seq = sequence;
				// LOADING leaves for MENU after 31 counted frames once flyCount[0] is above 12
				// (key 5 on the splash raises it to 14); the menu loader can switch earlier.
				case 14:
					if(flyCount[0] > 12) {
						count[0]++;
					}
					if(count[0] > 30) {
						GAME_MODE = 1;
						count[0] = 0;
					}
					break;
				// Menus and level lists: the rider rotation advances every fourth frame through
				// eight frames.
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
					
				// Help pages: each page wraps pAnimCount at the length of its own ping-pong cycle,
				// and paint folds values past the middle back onto the frames.
				case 5:
					count[0]++;
					final byte LE_RI = 0;
					final byte JUMP = 1;
					final byte FLIP = 2;
					final byte ROT = 3;
					final byte STAR = 4;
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
					
						// Start screen: trail marks as in play, then the rider slides in from PX
						// -35 by 12 per frame until past 130 and drops 5 per frame until PY
						// reaches 230, where it waits for the tap that sets pCount[1].
						case 9:
							for(int i = 0; i < path.length; i++) {
								if (path[i].lifeTime > 0)
									path[i].lifeTime --;
							}
							for(int i = 0;  i < path.length; i++) {
								if(	 path[i].lifeTime == 0 )	{
									// The first free mark is handed to reset at the board's
									// position, 20 right of and 50 below the rider's corner.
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
										// pAnimCount[1] picks the intro frame 9 - pAnimCount[1] in
										// paint and stops at 5, which is frame 4.
										pAnimCount[1]++;
										if(pAnimCount[1] > 4)
											pAnimCount[1] = 5;
									}
								}
								
							}	
							else {
								// After the tap, trick[0] ticks up every third frame as the
								// countdown drawn by paint. The rider moves again past 22, and
								// past 28 the loop sends key 5, which starts play: about 29 * 3 =
								// 87 frames, roughly 5 s.
								if(pCount[1] >= 1) {
									pCount[0]++;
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
						// Play. A held virtual key is re-sent every frame so steering and tricks
						// keep going while the finger stays down.
						case 10:
							if(selectedKey != 0) {
								keyPressed(selectedKey);
							}
						for(int i = 0; i < path.length; i++) {
							if (path[i].lifeTime > 0)
								path[i].lifeTime --;
						}			
							// New trail marks only while the board is on the snow: not in the air,
							// crashed, on the rail or hopping.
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
							
							// Race finish: whichever rider's bottom (PY + 71) first passes 200
							// rows before the end decides result; player 0 is checked first, so it
							// wins a tie.
							if(PY[0] +71 > WORLD_HEIGHT-200 && result == 0 && level > 5) {
								result = 1;
							}
							if(PY[1]+71>WORLD_HEIGHT-200 && result == 0 && level > 5) {
								result = 2;
							}
							// Full update until 160 rows before the end. The order matters:
							// steering input moves riders sideways, speed moves them down,
							// animation changes state and frame, then both collision passes test
							// the new positions before reset recycles what has scrolled away.
							if(PY[0] <= WORLD_HEIGHT- 160) 
							{
								// The opponent stops steering 400 rows before the end.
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
								// A crash that drops life to zero ends the run with GM_OVER.
								if(life <= 0) {
									GAME_MODE = 13;
									resetLevel();
								}
								// Elapsed play seconds; resuming from pause shifts initialTime so
								// paused time is left out.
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
								// Result must run before GM_LEVEL's resetLevel, because the result
								// screen compares the records Result reads and saves.
								Result();
								GAME_MODE = 11;
								resetLevel();
							}
						}
						// The camera follows player 0 after all movement of this frame.
						translateMap();
							break;
						// Result screens blink their prompt with frameCount cycling 0 to 29.
						case 11:
									frameCount++;
									frameCount %= 30;
								break;
						case 15:
									frameCount++;
									frameCount %= 10;
							break;
			}
				// Sorts riders by PY so paint draws the higher one first.
				if(noOfPlayer > 1) {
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
				// Pads each pass to 60 ms; a pass taking 25 ms sleeps 35, and a slow pass does not
				// sleep at all.
				if (thread_Duration < 60) Thread.sleep(60 - thread_Duration);
			} catch (Exception e) {
				e.printStackTrace();
				// Any exception thrown during a pass returns to the menu and frees the game
				// images.
				GoToMenu();
			}
			
		}
	}
	
	/**
	 * Formats seconds as h:mm:ss without padding the hour: 3725 s gives sec 5, min 62 % 60 = 2,
	 * hour 1, so "1:02:05". The parts are also left in the sec, min and hour fields.
	 */
	String HourString(long time){
//		convert seconds to h:mm:ss format
		sec =(int)(time%60);
		min =(int)(time/60)%60;
		hour =(int)(time/3600);
		String hourString = String.valueOf(hour)+":";
		hourString +=((min == 0)?"00:":(min <10)?"0"+min+":":String.valueOf(min)+":");
		hourString += ((sec==0)?"00":(sec<10)?"0"+sec:String.valueOf(sec));
		return hourString;
	}

	

	
	/**
	 * Advances each rider's animation and state once per frame in play. States keep their own
	 * counters in count, pCount, flyCount and pAnimCount, and several return the rider to 0,
	 * riding straight, when they finish.
	 */
	public void PlayerAnimationProcess(){
		
		for(int j=0;j<noOfPlayer;j++){
			// advance each player's animation according to its current state
			switch(PLAYER_STATE[j]){
		
				// Riding straight: spray frames count up to 7, which stops the spray. Player 0
				// steps its body frame every third frame; player 1 uses a random divider of 1 to 3
				// each frame, so the two riders do not move in step.
				case 0 :
					
					count[j]++;
					if(Math.abs(random.nextInt()) % 2 ==0){
						flyCount[j]++;
						if(flyCount[j]>7)
							flyCount[j]=7;
					}
					
					if(j==0){
						
					count[j]%=3;
						
						
					if(count[j]==0){
						pAnimCount[j]++;
						pAnimCount[j]&=7;
					
						}
					}
					else{
					count[j] %=(1+Math.abs(random.nextInt())%3);
						
					
						if(count[j]==0){
						pAnimCount[j]++;
						pAnimCount[j]&=7;
						
						}
					
					}
					
					PLAYER_PREVIOUS[j]=PLAYER_STATE[j];
					break;
			
					
					
				// Left turn. While KEY is 1 the frame counts down toward 0, turned fully left;
				// after release it counts up and past 5 the rider returns to straight. A step
				// comes every 2 frames, or every 3 when PSPEED is above 8, so at the usual speed
				// 10 it is every third frame.
				case 1 :
					
				
					pCount[j]++;
			
					// Spray runs while the frame is past 1 and is hidden, at 7, once the turn is
					// complete.
					if(pAnimCount[j]>1){
						flyCount[j]++;
						flyCount[j]&=7;
					}
					else
						flyCount[j]=7;
					
					
					if(KEY[j]==1){
						pCount[j] %=(PSPEED[j]<8 && PSPEED[j]>1 ? 2 :(PSPEED[j]>8 ?3 :2));
					if(pCount[j]==0){
						
						if(pAnimCount[j]>0)
							pAnimCount[j]--;
					
							
							// The opponent lets go of left once it is nearly fully turned, which
							// starts the return to straight.
							if(j==1 && pAnimCount[1] <=1)
								 KEY[1]=0;
								
						
						}
					}
					else {
						
						pCount[j] %=(PSPEED[j]<8 && PSPEED[j]>1 ? 2 :(PSPEED[j]>8 ?3 :2));
						if(pCount[j]==0){
							
						if(pAnimCount[j]<seq.length -1)
							pAnimCount[j]++;
						
						if(pAnimCount[j]>5){
							pAnimCount[j]=0;
							PLAYER_STATE[j]=0;
						}
								
						}
					
					}
					
					PLAYER_PREVIOUS[j]=PLAYER_STATE[j];
					break;
			
					
					
				// Right turn, the mirror of the left: the turn starts at frame 6 and counts up to
				// 10 while held, then back down, and at 5 or below the rider returns to straight.
				case 2:
					
					
					if(pAnimCount[j]<seq.length-1){
						flyCount[j]++;
						flyCount[j]&=7;
					}
					
					else flyCount[j]=7;
					
					pCount[j]++;
				
					
					if (KEY[j] == 2) {

						pCount[j] %= (PSPEED[j] < 8 && PSPEED[j] > 1 ? 2  :  (PSPEED[j] > 8 ? 3 : 2));
										
						if (pCount[j] == 0) {

							if (pAnimCount[j] < seq.length - 1)
								pAnimCount[j]++;

							// The opponent lets go of right at frame 9 or more.
							if(j==1 && pAnimCount[1]>=seq.length-2)
							 KEY[1]=0;
													
						}
					}
					else{	
						
						pCount[j] %=(PSPEED[j]<8 && PSPEED[j]>1 ? 2 :(PSPEED[j]>8 ?3 :2));
					
						if (pCount[j] == 0) {
							if (pAnimCount[j] > 5)
								pAnimCount[j]--;
						

							if (pAnimCount[j] <= 5){	
								pAnimCount[j] = 0;
								PLAYER_STATE[j] = 0;
								
							}
						}
						
					}
		
					
							
					PLAYER_PREVIOUS[j]=PLAYER_STATE[j];
					break;
						
					
				
					
				// Airborne after a ramp. The climb adds ((PSPEED + 1) >> 1) + 2 per frame until
				// flyCount reaches ((PSPEED + 1) >> 1) * 12; at speed 10 that is 7 per frame from
				// 0 to 63 after nine frames, past the 60 threshold. isCount then marks the peak,
				// pCount counts frames there, and once pCount reaches the threshold the height
				// falls 5 per frame.
				case 3:
					
					
					if(flyCount[j]>=((PSPEED[j]+1)>>1)*12){
						isCount[j]=true;
						pCount[j]++;	
					}
					else if(!isCount[j])
						flyCount[j]+= ((PSPEED[j]+1)>>1)+2;
						
					// Touchdown when the height reaches 0 after the peak. A rider with no trick
					// running and the board down (frame 2 or less) lands clean and scores;
					// otherwise it crashes.
					if( isCount[j] && flyCount[j]<=0){
						
						if(trick[j]==0 && pAnimCount[j]<=2){
						pCount[j]=0;
						flyCount[j]=0;
						isCount[j]=false;
						PLAYER_STATE[j]=0;
						// Clean landing: 25 points for each trick count, so two back flips and one
						// grab add 75; maxCombo keeps the largest single count or number of
						// distinct tricks seen.
						for(int i=0;i<5;i++){
							
							score+=numberOfTricks[i]*25;
							if(maxCombo < numberOfTricks[i])
								maxCombo=numberOfTricks[i];
							if(maxCombo < totTricks)
								maxCombo=totTricks;
						}
						totTricks=0;
						for(int i=0;i<5;i++)
							numberOfTricks[i]=0;
							
						}
						else{
						// Crash on landing: every counter resets, the rider enters state 4 and the
						// tricks are lost without points.
						count[j]=0;
						pCount[j]=0;
						flyCount[j]=0;
						trick[j]=0;
						pAnimCount[j]=0;
						isCount[j]=false;
						PLAYER_STATE[j]=4;
						
						// Player 1 plays the crash sound only when PY[1] lies between PY[0] - 220
						// and PY[0] + 250, near player 0's view; the same test recurs at every
						// crash.
						if(j==0 || (j==1 && ((PY[0]-150) < (PY[1]+70)) && ((PY[0]+250)>PY[1])))			
							playSound(2);
						
						for(int i=0;i<5;i++)
							numberOfTricks[i]=0;
							
						totTricks=0;
						}
					}
					
					
					if(isCount[j] && pCount[j]>=((PSPEED[j]+1)>>1)*12){
						if(flyCount[j]>0){
							flyCount[j]-=5;
							
							
						}
					}
									
					// Without a trick, the frame rises to the jump pose (2) every fourth frame on
					// the way up and drops back toward 0 below height 10 on the way down, so the
					// landing test can pass.
					switch(trick[j]){
					
					case 0:
						
						// Keeps the opponent's frame within the five jump frames while it has no
						// trick.
						if(pAnimCount[1]>4 && PLAYER_STATE[1]==3 && trick[1]==0)
							pAnimCount[1]=4;
						
						
						count[j]++;
						count[j]&=3;
						if(count[j]==0 && flyCount[j]>10){
							++pAnimCount[j];	
							if(pAnimCount[j]>1){
								pAnimCount[j]=2;
							}
						}
						else{
						
							if(count[j]%2==0 && flyCount[j]<10 && pCount[0]>0 && isCount[j]){
								--pAnimCount[j];
								if(pAnimCount[j] <=0)
									pAnimCount[j]=0;
								
							}
						}
						break;
					}
					
					break;
					

				// Crash. count gives frames since the crash: the rider tumbles, lies still, then
				// flickers back upright.
				case 4:	
					flyCount[j]++;
				
					
					if(flyCount[j] > 6)
						flyCount[j]%=8;
					
					pCount[j]++;
					
					count[j]++;
					
					
					// Player 0 loses 5 life once per crash, at count 11 only, so a rider at 51
					// goes to 46.
					if(count[0]>10 && count[0]<12 && PLAYER_STATE[0]==4 && j==0 && life>0)
						life-=5;
					
					// count is already above 0 here, so the tumble frame steps every third frame
					// and stops at 4.
					if(count[j]>0){					
						pCount[j] %= 3; 
						if(pCount[j]==0){
							pAnimCount[j]++;
						if(pAnimCount[j] > 3)
							pAnimCount[j]=4;
						}	
					}
					
					// From count 28 the end of the crash is checked on every fourth pCount step,
					// and after count 35 player 0 is put back at PX 90. pAnimCount only rises in
					// this state, so once it has reached 4 the crash ends when count passes 64.
					if(count[j]>=28){
						
						pCount[j] %= 4; 
					if(pCount[j] == 0){
						
						if(count[0]>35)	
							if(PLAYER_STATE[0]==4)
							PX[0]=90;
						
						
						if(pAnimCount[j] == 0 || count[j]>64){
								flyCount[j]=0;
								pCount[j]=0;
								pAnimCount[j]=0;
								count[j]=0;
								PLAYER_STATE[j]=0;
								PLAYER_PREVIOUS[j]=PLAYER_STATE[j];
					}
					}
					}
					break;
					
				
				// Rail slide. Balance drifts 5 toward isLeft's side every 10 frames (15 for player
				// 1) and is held within -20..20; beyond 18 either way the rider falls off 50 px to
				// the right. Example: balance 15 drifting right reaches 20 on the next step and
				// falls.
				case 5:
					pCount[j]++;
					pCount[j] %= (j==0 ? 10 : 15);
					if(pCount[j]==0){
						if(!isLeft[j]){
						balance[j]+=5;
						if(balance[j]>20)
							balance[j]=20;
						}
						else{
							balance[j]-=5;
							if(balance[j]<-20)
								balance[j]=-20;
							
						}
					}
					if(balance[j]>18 || balance[j]<-18){
						PLAYER_STATE[j]=4;
						if(j==0 || (j==1 && ((PY[0]-150) < (PY[1]+70)) && ((PY[0]+250)>PY[1])))			
							playSound(2);
						pAnimCount[j]=0;
						PX[j]=PX[j]+50;
						pCount[j]=0;
						count[j]=0;
						balance[j] = 0;
					}
					// Follows the drawn zigzag: relative to the rail's y, rows 80 to 170 move 4
					// left per 9 down, 170 to 280 move right, and past 280 left again, close to
					// the 60 px across per 120 rows of the drawn legs.
					if(obs[5].y+80<(PY[j]+70) && (obs[5].y+170)>PY[j]){
						pAnimCount[j]=3;
						PX[j]-=4;
						PY[j]+=9;
							
					}else if((obs[5].y+170)<=PY[j] && (obs[5].y+280)>PY[j]){
						pAnimCount[j]=6;
						PX[j]+=4;
						PY[j]+=9;
					}
					else if((obs[5].y+280)<=PY[j]){
						pAnimCount[j]=3;
						PX[j]-=3;
						PY[j]+=9;
					}
				
					break;
					
				// Hop: count rises 4 per frame until 100, 25 frames from 0, stepping the frame at
				// each multiple of 20; drawPlayer lifts the rider by count up to 50 and lowers it
				// again.
				case 6:
					if(count[j]<100)
						count[j]+=4;
					if(count[j]%20==0){
						pAnimCount[j]++;
						
					}
					pAnimCount[j] %= 6;
					if(count[j]>=100){
						pAnimCount[j]=5;
						count[j]=0;
						PLAYER_STATE[j] = 0;
					}	
					break;
				// Crouch, player 0 only: three frames, stepping every second frame.
				case 7:
					
					pCount[0]++;
					pCount[0] %= 2;
					if(pCount[0]==0)
						pAnimCount[0]++;
					pAnimCount[0] %= 3;
					break;
					
			}
		}
		
		
	}


	/**
	 * Moves riders down the slope. Riders not crashed ride at 10, or gain 1 per frame up to 11
	 * while crouching; on the rail the slide moves them instead. Crashed riders creep 4 per frame
	 * except while lying still at count 28 to 40.
	 */
	public void playerSpeed(){
		
		for(int i=0;i<noOfPlayer;i++){
		
		if(PLAYER_STATE[i] != 4){
		if(PLAYER_STATE[i]==7)
			PSPEED[i] = (PSPEED[i]<=10 ? PSPEED[i]+1  : PSPEED[i]);
		else if(PLAYER_STATE[i]!=4)
			PSPEED[i] = 10;
		
		if(PLAYER_STATE[i]!=5){
		if(PLAYER_STATE[i]==2 || PLAYER_STATE[i]==1)
			PY[i]+=PSPEED[i];
		else{
		if(PLAYER_STATE[i]!=4 && PLAYER_STATE[i] != 5){
		// balance serves here only as a step counter off the rail; keyReleased clears it whenever
		// player 0 is not sliding.
		balance[i]++;
		if(PSPEED[i]<10 && PLAYER_STATE[i]==0 && balance[i]%2==0)
			PSPEED[i]++;
		// Player 1 stops 150 rows before the end so it waits at the finish.
		if(PY[1]>(WORLD_HEIGHT-150))
			PSPEED[1]=0;
		PY[i]+=PSPEED[i];
		}
		}
		}
		}
	if(PLAYER_STATE[i]==4){
		if(count[i]<28 || count[i]>40)
			PY[i]+=4;
		PSPEED[i]=4;
		}
		}
		// Adds 2 to PY[1] while it is above 730, also when only one rider plays.
		if(PY[1]<(730))
			PY[1]=PY[1]+2;
	
	}
	
	
/**
 * Crash tests against the tree rows and pickup tests, for each of the six rows or slots and each
 * rider. Airborne, hopping or crashed riders skip the tree tests. The second tree of a row sits at
 * a level-dependent offset matching where drawGame draws it.
 */
public void PlayerWithTreeCollision(){
		
		for(int i=0;i<6 ; ++i)
		
			for(int j=0; j<noOfPlayer ; ++j){
				if(PLAYER_STATE[j]!=3 && PLAYER_STATE[j]!=6 && PLAYER_STATE[j]!=4){
					// Left tree trunk: the box must cross x treeX + 20..25 and y treeY + 100..117.
					// Example: a tree at -20, 790 is hit when PX + right edge > 0, PX + left edge
					// < 5 and the box spans rows 890 to 907.
					if(PX[j]+ frameWidth[pAnimCount[j]][1] > treeX[i] + 20 && PX[j] + frameWidth[pAnimCount[j]][0] < treeX[i] + 25
				
							&& PY[j] + frameWidth[pAnimCount[j]][3] > treeY[i] + 100 &&
							PY[j] + frameWidth[pAnimCount[j]][2] < treeY[i] +117)
					{
						PLAYER_STATE[j] = 4;
						if(j==0 || (j==1 && ((PY[0]-150) < (PY[1]+70)) && ((PY[0]+250)>PY[1])))			
							playSound(2);	
							
						}
					// Levels 0, 3 and 6 draw the second tree at +230; its hit zone is x +250 and y
					// +80 to +100.
					if(level==0 || level==3 || level==6){
						
							if(PX[j]+ frameWidth[pAnimCount[j]][1] > treeX[i] + 250 && PX[j] + frameWidth[pAnimCount[j]][0]
							                    < treeX[i] + 230+ 20 &&   PY[j] + frameWidth[pAnimCount[j]][3] > treeY[i] + 40 + 40 &&   PY[j] + frameWidth[pAnimCount[j]][2] < treeY[i] + 40 + 60 ){
							
				PLAYER_STATE[j] = 4;
				if(j==0 || (j==1 && ((PY[0]-150) < (PY[1]+70)) && ((PY[0]+250)>PY[1])))			
					playSound(2);
				
							
								}
					}
					else	if(level==1 || level==4 || level==7){
						
						
						if(PX[j]+ frameWidth[pAnimCount[j]][1] > treeX[i] + 240 && PX[j] + frameWidth[pAnimCount[j]][0]
						                    < treeX[i] + 260 &&   PY[j] + frameWidth[pAnimCount[j]][3] > treeY[i] + 40 + 40 &&   PY[j] + frameWidth[pAnimCount[j]][2] < treeY[i] + 40 + 60 ){
						
			PLAYER_STATE[j] = 4;
			if(j==0 || (j==1 && ((PY[0]-150) < (PY[1]+70)) && ((PY[0]+250)>PY[1])))			
				playSound(2);
						
				}
					
					
				
				}
					
					
					else if(level == 2 || level  == 5|| level  ==8 ){
						// Levels 2, 5 and 8 place the second tree at +120; the box must straddle x
						// +140 and reach y +90 to +100.
						if(PX[j]+ frameWidth[pAnimCount[j]][1] > treeX[i] + 140 && PX[j] + frameWidth[pAnimCount[j]][0]
						                    < treeX[i] + 140 &&   PY[j] + frameWidth[pAnimCount[j]][3] > treeY[i] + 40 + 50 &&  
						                    PY[j] + frameWidth[pAnimCount[j]][2] < treeY[i] + 40 + 60 ){
							PLAYER_STATE[j] = 4;
							if(j==0 || (j==1 && ((PY[0]-150) < (PY[1]+70)) && ((PY[0]+250)>PY[1])))
								playSound(2);
							
							}
						
						else if(PX[j]+ frameWidth[pAnimCount[j]][1] > (treeX[i] >0?0:165) 
								&& PX[j] + frameWidth[pAnimCount[j]][0]< (treeX[i]>0 ?70:230)  &&   PY[j] + frameWidth[pAnimCount[j]][3] > treeY[i] +10 && 
								PY[j] + frameWidth[pAnimCount[j]][3] < treeY[i]+35){
							PLAYER_STATE[j]=4;
							if(j==0 || (j==1 && ((PY[0]-150) < (PY[1]+70)) && ((PY[0]+250)>PY[1])))			
								playSound(2);
						}
						
			
			}
				
				
				
					// Animated objects. The airborne test here uses player 0's state even inside
					// the rider loop.
					if(animObs[i]!=null && PLAYER_STATE[0]!=6 && PLAYER_STATE[0]!=3 ){
						if(animObs[i].type==0){
						if(PX[j]+ frameWidth[pAnimCount[j]][1] >animObs[i].x  && PX[j] + frameWidth[pAnimCount[j]][0]
			                              < animObs[i].x+7 &&   PY[j] + frameWidth[pAnimCount[j]][3] >(animObs[i].y+15)  &&
			                              PY[j] + frameWidth[pAnimCount[j]][2] <(animObs[i].y+37)){
							animObs[i].state=1;
							animObs[i].AnimIndex=0;
							if(j==0)
							playSound(1);
						}
						}else if( animObs[i].type>0 ){
							// Objects of type above 0 use player 0's position with a fixed box;
							// type 1 adds 50 points. state 1 stops the star being drawn until
							// reset recycles it.
							if(PX[0]+30 > animObs[i].x+4 &&PX[0]+2 < animObs[i].x+animObs[i].width-5
									&& PY[0]+60 > animObs[i].y && PY[0] <animObs[i].y+30 && animObs[i].state!=1 ){
													
								animObs[i].state = 1;
								if(animObs[i].type==1)
									score+=50;
								playSound(1);	
									
							
							}
											
						}
						
					}
					
					// Heart (slot 0) adds 4 life while below 48; energy (slot 1) adds 4 fuel while
					// below 37. Example: life 47 becomes 51.
					if(lifeOb[i]!=null && PLAYER_STATE[0]!=6 && PLAYER_STATE[0]!=3 ){
						if(PX[0]+ frameWidth[pAnimCount[0]][1] >lifeOb[i].x+4  && PX[0] + frameWidth[pAnimCount[0]][0]
		                              < lifeOb[i].x+14 &&   PY[0] + frameWidth[pAnimCount[0]][3] >(lifeOb[i].y+5)  &&
		                              PY[0] + frameWidth[pAnimCount[0]][2] <(lifeOb[i].y+15) && lifeOb[i].state!=1){
							lifeOb[i].state=1;
						
							if(i==0 && life<48)
							life+=4;
							else if(i==1 && fuel<37)
								fuel+=4;
						playSound(1);
						}
						
						
						}
				}	
			}
		
	}


        /**
         * Tests every obstacle against every rider. Grounded riders crash on trees, logs and
         * rocks, launch from a jump ramp (state 3) or the rail's ramp (state 6), finish a rail
         * they slide to its end, and crash on the rail's sides. A hopping rider over the rail
         * lands on it and starts sliding.
         */
        public void PlayerWithObstaclesCollision() {
            for (int x = 0; x < noOfObs; x++) {
                for (int y = 0; y < noOfPlayer; y++) {
                    if (obs[x] != null) {
                        if ((PLAYER_STATE[y] != 3) && (PLAYER_STATE[y] != 6) && (PLAYER_STATE[y] != 4)) {
                            if ((obs[x].type != 3) && (obs[x].type != 0) && (obs[x].type != 5) && (obs[x].type != 1)) {
                                // Logs, rocks and other kinds not handled below: a hit needs the
                                // box to cross the line at half the obstacle's height and overlap
                                // x +20 to width - 12. Example: width 60, height 40 hits across y
                                // + 20 and x + 20 to + 48.
                                if ((PX[y] + frameWidth[pAnimCount[y]][1] > obs[x].x + 20) && (PX[y] + frameWidth[pAnimCount[y]][0] < obs[x].x + obs[x].width - 12) && (PY[y] + frameWidth[pAnimCount[y]][3] > obs[x].y + (obs[x].height >> 1)) && (PY[y] + frameWidth[pAnimCount[y]][2] < obs[x].y + (obs[x].height >> 1))) {
                                    pAnimCount[y] = 0;
                                    PLAYER_STATE[y] = 4;
                                    if ((y == 0) || ((y == 1) && (PY[0] - 150 < PY[1] + 70) && (PY[0] + 250 > PY[1]))) {
                                        playSound(2);
                                    }
                                }
                            } else if ((obs[x].type == 1) && (PX[y] + frameWidth[pAnimCount[y]][1] > obs[x].x + 20) && (PX[y] + frameWidth[pAnimCount[y]][0] < obs[x].x + obs[x].width - 10) && (PY[y] + frameWidth[pAnimCount[y]][3] > obs[x].y + 50) && (PY[y] + frameWidth[pAnimCount[y]][2] < obs[x].y + (obs[x].height - 10))) {
                                // Small tree (type 1): the zone runs from 50 below its top to 10
                                // above its bottom, 20 in from the left and 10 from the right.
                                pAnimCount[y] = 0;
                                PLAYER_STATE[y] = 4;
                                if ((y == 0) || ((y == 1) && (PY[0] - 150 < PY[1] + 70) && (PY[0] + 250 > PY[1]))) {
                                    playSound(2);
                                }
                            } else if ((obs[x].type == 0) && (PX[y] + frameWidth[pAnimCount[y]][1] > obs[x].x + 20) && (PX[y] + frameWidth[pAnimCount[y]][0] < obs[x].x + obs[x].width - 20) && (PY[y] + frameWidth[pAnimCount[y]][3] > obs[x].y + 70) && (PY[y] + frameWidth[pAnimCount[y]][2] < obs[x].y + (obs[x].height - 20))) {
                                // Big tree (type 0): the zone runs from 70 below its top to 20
                                // above its bottom, 20 in from each side.
                                pAnimCount[y] = 0;
                                PLAYER_STATE[y] = 4;
                                if ((y == 0) || ((y == 1) && (PY[0] - 150 < PY[1] + 70) && (PY[0] + 250 > PY[1]))) {
                                    playSound(2);
                                }
                            } else if ((obs[x].type == 3) && (PX[y] + frameWidth[pAnimCount[y]][1] > obs[x].x + 50) && (PX[y] + frameWidth[pAnimCount[y]][0] < obs[x].x + obs[x].width - 25) && (PY[y] + frameWidth[pAnimCount[y]][3] > obs[x].y + 20) && (PY[y] + frameWidth[pAnimCount[y]][2] < obs[x].y + 30)) {
                                // take-off: the player jumps
                                pAnimCount[y] = 0;
                                PLAYER_STATE[y] = 3;
                            } else if ((obs[x].type == 5) && (PX[y] + frameWidth[pAnimCount[y]][1] > obs[5].x) && (PX[y] + frameWidth[pAnimCount[y]][0] < obs[5].x + obs[5].width) && (PY[y] + frameWidth[pAnimCount[y]][3] > obs[5].y - 140) && (PY[y] + frameWidth[pAnimCount[y]][2] < obs[5].y - 130)) {
                                // The rail's ramp is drawn 150 rows above the rail; crossing rows
                                // -140 to -130 launches a hop toward the rail.
                                pAnimCount[y] = 0;
                                PLAYER_STATE[y] = 6;
                            }

                            // Sliding past 500 rows below the rail's y finishes it: player 0 gets
                            // 250 points and a maxRail count, and the rider hops off.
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
                                    // Riders beside the rail crash on its legs. The x limits move
                                    // 4 px per 10 rows of depth with integer division, so at 100
                                    // rows below the rail the first zone spans 84 - 40 = 44 to 154
                                    // - 40 = 114.
                                    PLAYER_STATE[y] = 4;
                                    if ((y == 0) || ((y == 1) && (PY[0] - 150 < PY[1] + 70) && (PY[0] + 250 > PY[1]))) {
                                        playSound(2);
                                    }
                                } else if ((PX[y] + frameWidth[pAnimCount[y]][1] > 120 - (PY[y] - (obs[5].y + 50)) / 10 * 4) && (PX[y] + frameWidth[pAnimCount[y]][0] < 140 - (PY[y] - obs[5].y) / 10 * 4) && (obs[5].y + 80 < PY[y] + 50) && (obs[5].y + 140 > PY[y]) && (PLAYER_STATE[y] != 0) && (PLAYER_STATE[y] != 6)) {
                                    PLAYER_STATE[y] = 4;
                                    if ((y == 0) || ((y == 1) && (PY[0] - 150 < PY[1] + 70) && (PY[0] + 250 > PY[1]))) {
                                        playSound(2);
                                    }
                                } else if ((PX[y] > 32 + (PY[y] - (obs[5].y + 150)) / 10 * 4) && (PX[y] + frameWidth[5][0] < 72 + (PY[y] - (obs[5].y + 150)) / 10 * 4) && (obs[5].y + 150 <= PY[y]) && (obs[5].y + 260 > PY[y]) && (PLAYER_STATE[y] == 0) && (PLAYER_STATE[y] != 6)) {
                                    PLAYER_STATE[y] = 4;
                                    if ((y == 0) || ((y == 1) && (PY[0] - 150 < PY[1] + 70) && (PY[0] + 250 > PY[1]))) {
                                        playSound(2);
                                    }
                                } else if ((PX[y] + frameWidth[pAnimCount[y]][1] > 67 + (PY[y] - (obs[5].y + 170)) / 10 * 4) && (PX[y] + frameWidth[pAnimCount[y]][0] < 87 + (PY[y] - (obs[5].y + 170)) / 10 * 4) && (obs[5].y + 170 <= PY[y]) && (obs[5].y + 270 > PY[y]) && (PLAYER_STATE[y] != 0) && (PLAYER_STATE[y] != 6)) {
                                    PLAYER_STATE[y] = 4;
                                    if ((y == 0) || ((y == 1) && (PY[0] - 150 < PY[1] + 70) && (PY[0] + 250 > PY[1]))) {
                                        playSound(2);
                                    }
                                } else if ((PX[y] + frameWidth[pAnimCount[y]][1] > 120 - (PY[y] - (obs[5].y + 280)) / 10 * 4) && (PX[y] + frameWidth[pAnimCount[y]][0] < 120 - (PY[y] - (obs[5].y + 280)) / 10 * 4) && (obs[5].y + 280 <= PY[y]) && (obs[5].y + 380 > PY[y]) && (PLAYER_STATE[y] != 6)) {
                                    PLAYER_STATE[y] = 4;
                                    if ((y == 0) || ((y == 1) && (PY[0] - 150 < PY[1] + 70) && (PY[0] + 250 > PY[1]))) {
                                        playSound(2);
                                    }
                                }
                            }
                        } else if ((obs[x].type == 5) && (PLAYER_STATE[y] == 6) && (PX[y] + frameWidth[pAnimCount[y]][1] > obs[5].x + 15) && (PX[y] + frameWidth[pAnimCount[y]][0] < obs[5].x + obs[x].width - 20) && (PY[y] + frameWidth[pAnimCount[y]][3] > obs[5].y + 90) && (PY[y] + frameWidth[pAnimCount[y]][2] < obs[5].y + 500) && ((count[y] > 80) || ((PY[y] - obs[5].y) >= 35))) {
                            // landing on the rail: start sliding along it
                            pAnimCount[y] = 5;
                            // Only player 0 records the side it came from, comparing PX + 29 with
                            // obs[5].x + 15. The slide then starts from a fixed spot, PX 84 and 35
                            // rows below the rail's y, with balance cleared.
                            if (y == 0) {
                                if ((PX[0] + 29) > ((obs[5].x + 15))) {
                                    isLeft[0] = false;
                                } else {
                                    isLeft[0] = true;
                                }
                            }
                            balance[y] = 0;
                            PX[y] = 84;
                            PY[y] = obs[5].y + 35;
                            PLAYER_STATE[y] = 5;
                        }
                    }
                }
            }
        }

        /**
         * Steers player 1 on race levels: it turns away from obstacles ahead, turns away near the
         * rail, reacts to contact with player 0, keeps its speed at 10, picks random tricks in the
         * air and turns toward a type-0 animated object ahead. Turns set PLAYER_STATE, a starting
         * frame of 5 and KEY, which PlayerAnimationProcess then plays out.
         */
        public void AIMove() {
            for (int i = 0; i < noOfObs; i++) {
                if ((obs[i] != null) && (obs[i].type != 3) && (obs[i].type != 5)) {
                    if ((PLAYER_STATE[1] != 3) && (PLAYER_STATE[1] != 4)) {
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
                                // An obstacle 40 to 185 rows ahead and overlapping the rider sends
                                // it right when the obstacle sits left of x 80, otherwise left.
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
                } else if ((obs[i] != null) && (obs[i].type == 5) && (PLAYER_STATE[1] != 5) && (PX[1] + frameWidth[pAnimCount[1]][1] > obs[i].x) && (PX[1] + frameWidth[pAnimCount[1]][0] < obs[i].x + obs[i].width) && (PY[1] + frameWidth[pAnimCount[1]][3] > obs[i].y + 120) && (PY[1] + frameWidth[pAnimCount[1]][2] < obs[i].y + 300) && ((PLAYER_STATE[1] != 3) && (PLAYER_STATE[1] != 5) && (PLAYER_STATE[1] != 4))) {
                    // Near the rail's middle rows the opponent turns right when the rail is left
                    // of x 90, otherwise left.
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

            // Overlapping riders push apart: player 1 moves up 4 and player 0 down 4.
            if (((PLAYER_STATE[1] == 0) || (PLAYER_STATE[1] == 2) || (PLAYER_STATE[1] == 1)) && (PX[0] + frameWidth[pAnimCount[0]][1] > PX[1] + frameWidth[pAnimCount[1]][0]) && (PX[0] + frameWidth[pAnimCount[0]][0] < PX[1] + frameWidth[pAnimCount[1]][1]) && (PY[0] + frameWidth[pAnimCount[0]][3] + 20 > PY[1] + frameWidth[pAnimCount[1]][2]) && (PY[0] + frameWidth[pAnimCount[0]][2] < PY[1] + frameWidth[pAnimCount[1]][3])) {
                PSPEED[1] = 0;
                PY[1] -= 4;
                PY[0] += 4;
            }
            // Further contact cases by how far player 0's bottom reaches into player 1: the near
            // band pushes player 1 down, the middle band also slows it, and the far band moves
            // them 4 each way.
            if (((PLAYER_STATE[1] == 0) || (PLAYER_STATE[1] == 2) || (PLAYER_STATE[1] == 1)) && (PX[1] + frameWidth[pAnimCount[1]][1] > PX[0] + frameWidth[pAnimCount[0]][0]) && (PX[1] + frameWidth[pAnimCount[1]][0] < PX[0] + frameWidth[pAnimCount[0]][1]) && (PY[0] + 20 + frameWidth[pAnimCount[0]][3] > PY[1]) && (PY[0] + frameWidth[pAnimCount[0]][3] < PY[1] + 30)) {
                // player 0 collides with player 1
                PY[1] += 4;
            } else if (((PLAYER_STATE[1] == 0) || (PLAYER_STATE[1] == 2) || (PLAYER_STATE[1] == 1)) && (PX[0] + 10 + frameWidth[pAnimCount[0]][1] > PX[1]) && (PX[0] < PX[1] + 10 + frameWidth[pAnimCount[0]][1]) && (PY[0] + 20 + frameWidth[pAnimCount[0]][3] > PY[1] + 30) && (PY[0] + frameWidth[pAnimCount[0]][3] < PY[1] + 60)) {
                PY[1] += 4;
                PSPEED[1] -= 4;
            } else if (((PLAYER_STATE[1] == 0) || (PLAYER_STATE[1] == 2) || (PLAYER_STATE[1] == 1)) && (PX[0] + 10 + frameWidth[pAnimCount[0]][1] > PX[1]) && (PX[0] < PX[1] + 10 + frameWidth[pAnimCount[0]][1]) && (PY[0] + 20 + frameWidth[pAnimCount[0]][3] > PY[1] + 60) && (PY[0] + frameWidth[pAnimCount[0]][3] < PY[1] + 90)) {
                PY[0] += 4;
                PY[1] -= 4;
            }
            // When close, a riding opponent swerves away from player 0's side (left when player 0
            // is right of 90), and either speeds up to 14 if it is well behind or slows player 0
            // to 8.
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

            // Overrides the speed changes above for player 1; playerSpeed, which runs next this
            // frame, sets player 0 back to 10 unless it is crouching or crashed.
            PSPEED[1] = 10;

            if (PLAYER_STATE[1] == 3) {
                aiTrickCount++;
                byte NOTRICKS = 0;
                byte TOUCHBOARD = 1;
                byte FLIBFRONT = 4;
                byte FLIBBACK = 2;
                byte ROTLEFT = 3;
                byte ROTRIGHT = 5;
                // aiTrickCount cycles 0..19, so a trick can start once per 20 updates in the air,
                // only after flyCount[1] passes 30 and only while no trick is active. The modulo
                // also keeps the byte from overflowing.
                aiTrickCount = (byte) (aiTrickCount % 20);
                // while airborne, pick a random trick every 20 updates
                if ((aiTrickCount == 0) && (trick[1] == 0) && (flyCount[1] > 30) && (isCount[1])) {
                    // abs of a remainder smaller than 5 in magnitude gives 0 to 4, so the trick is
                    // 1 to 5. The keys: 1 grab (4), 2 back flip (5), 3 key 8, 4 front flip (7), 5
                    // key 6.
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
                    // Falling below height 30 clears the key and trick so the rider can land.
                    KEY[1] = 0;
                    trick[1] = 0;
                }
            }

            // Riding straight with a type-0 animated object 52 to 172 rows ahead, the opponent
            // turns toward its x.
            if (PLAYER_STATE[1] == 0) {
                for (int i = 0; i < animObs.length; i++) {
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
         * Keeps the view on player 0. WTX follows x but stays 0 while WORLD_WIDTH is 240; WTY
         * holds still near the top, follows the rider in the middle and locks 400 rows above the
         * end.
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
                // Keeps player 0 140 rows below the view's top: PY 1000 gives WTY 860.
                WTY = (PY[0] - 200 + 60);
            }
        }


    // draws the screen for the current GAME_MODE
    public void paint(Graphics g) {
        // Draws the current GAME_MODE. The canvas is cleared to black and the origin moved to the
        // centred play area, so every mode draws in 240x400 coordinates; any exception is printed
        // and the frame is left as drawn.
        try {
            g.setColor(0);
            g.fillRect(0, 0, WIDTH, HEIGHT);
            g.translate(TX, TY);

            if (GAME_MODE == 16) {
                g.setColor(16777215);
                g.fillRect(0, 0, 240, 400);
                g.drawImage(imglogo, 120, 200, Graphics.HCENTER | Graphics.VCENTER);
            }


            // Modes below GM_START share the splash picture as background.
            if (GAME_MODE < 9) {
                g.drawImage(menuImg[1], 0, 0, Graphics.TOP | Graphics.LEFT);              //Drawing Background
            }

            switch (GAME_MODE) {
                case 0:
                    g.drawImage(menuImg[0], 60, 160, Graphics.TOP | Graphics.LEFT);
                    g.setColor(16777215);
                    g.fillRoundRect(0, 0, 0, 0, 0, 0);          //Drawing Snowflakes falling
                    // GAME_MODE is 0 in this case, so the clip is 340 high and flakes stop above
                    // the bottom 60 rows.
                    g.setClip(0, 0, 240, GAME_MODE == 14 ? 400 : 340);

                    for (int i = 0; i < flakeXY.length; i++) {
                        for (int j = 0; j < 1; j++) {
                            // The inner loop runs once with j = 0, so flakeXY[i][0] is x and
                            // flakeXY[i][1] is y. Each anchor gives two 2-px flakes swayed by life
                            // - 10 and 10 - life. For example, x 83 with life 3 gives 76 and 90.
                            // Two 3-px flakes sit 50 px lower, one set offset by snowX and one by
                            // snowY.
                            g.fillRect(flakeXY[i][j] + (GAME_MODE != 9 ? life - 10 : 0), flakeXY[i][j + 1] + snowX, 2, 2);
                            g.fillRect(flakeXY[i][j] + (GAME_MODE != 9 ? 10 - life : 0), flakeXY[i][j + 1] + snowY, 2, 2);
                            g.fillRect(flakeXY[i][j], flakeXY[i][j + 1] + 50 + snowX, 3, 3);
                            g.fillRect(flakeXY[i][j], flakeXY[i][j + 1] + 50 + snowY, 3, 3);
                        }
                    }
                    // After 30 paints the splash sends key 5 itself; keyPressed leaves the splash
                    // once the loop has counted more than 2 frames there.
                    splashCnt++;
                    if (splashCnt > 30) {
                        splashCnt = 0;
                        keyPressed(KEY_NUM5);
                    }
                    break;

                // Menu (1) and game-type choice (2) share the snow and the rotating rider; the
                // rider sits lower on the game-type screen.
                case 1:
                case 2: {
                    g.setColor(16777215);
                    g.fillRoundRect(0, 0, 0, 0, 0, 0);
                    g.setClip(0, 0, 240, GAME_MODE == 14 ? 400 : 340);

                    for (int i = 0; i < flakeXY.length; i++) {
                        for (int j = 0; j < 1; j++) {
                            g.fillRect(flakeXY[i][j] + (GAME_MODE != 9 ? life - 10 : 0), flakeXY[i][j + 1] + snowX, 2, 2);
                            g.fillRect(flakeXY[i][j] + (GAME_MODE != 9 ? 10 - life : 0), flakeXY[i][j + 1] + snowY, 2, 2);
                            g.fillRect(flakeXY[i][j], flakeXY[i][j + 1] + 50 + snowX, 3, 3);
                            g.fillRect(flakeXY[i][j], flakeXY[i][j + 1] + 50 + snowY, 3, 3);
                        }
                    }
                    g.setClip(0, 0, 240, 400);     // player

                    if (GAME_MODE == 1) {
                        g.drawImage(player[0][1][pAnimCount[0]], 80 + offset[1][pAnimCount[0]], 140, Graphics.TOP | Graphics.LEFT);
                    } else {
                        g.drawImage(player[0][1][pAnimCount[0]], 80 + offset[1][pAnimCount[0]], 175, Graphics.TOP | Graphics.LEFT);
                    }

                    g.setClip(0, 0, 240, 400);


                    // Menu rows are 32 apart from y 224 to 384, with EXIT last; the highlight for
                    // row n starts at 215 + 32n, e.g. row 2 at 279.
                    if (GAME_MODE == 1) {
                        int heit = 75;
                        g.setColor(2988491);

                        g.drawImage(imgBox, (240 - imgBox.getWidth()) >> 1, 290 - heit - 2, Graphics.TOP | Graphics.LEFT);
                        if (isExitPressed) {
                            g.setColor(17991);
                            // Exit's highlight is drawn at 355 plus 4 rows per selectioIndex.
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
                            g.fillRect(2, (400 - high) - 95 + 12 + (selectioIndex * 40), 240, 29);
                        }
                        if (selectioIndex == 0) {
                            // level is 3 to 5 here, set by the challenge list, so level - 3
                            // indexes the race flag and the lock marks the RACE row. Both branches
                            // draw CHALLENGE above RACE.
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
                // Help: snow, a panel, page arrows that jitter by 0, 1, 1, 0 px with count[0], the
                // page number, then each page's picture and text.
                case 5: {
                    g.setColor(16777215);
                    g.fillRoundRect(0, 0, 0, 0, 0, 0);
                    g.setClip(0, 0, 240, GAME_MODE == 14 ? 400 : 340);

                    for (int i = 0; i < flakeXY.length; i++) {
                        for (int j = 0; j < 1; j++) {
                            g.fillRect(flakeXY[i][j] + (GAME_MODE != 9 ? life - 10 : 0), flakeXY[i][j + 1] + snowX, 2, 2);
                            g.fillRect(flakeXY[i][j] + (GAME_MODE != 9 ? 10 - life : 0), flakeXY[i][j + 1] + snowY, 2, 2);
                            g.fillRect(flakeXY[i][j], flakeXY[i][j + 1] + 50 + snowX, 3, 3);
                            g.fillRect(flakeXY[i][j], flakeXY[i][j + 1] + 50 + snowY, 3, 3);
                        }
                    }
                    g.setClip(0, 0, 240, 400);

                    int ex = 20;
                    g.setColor(2988491);
                    g.fillRect(0, 260 - ex, 240, 134);


                    drawStringCenter("<", g, 5 + (count[0] < 2 ? count[0] : 3 - count[0]), 326 - ex, 0, 240, 0);
                    drawStringCenter(">", g, 225 - (count[0] < 2 ? count[0] : 3 - count[0]), 326 - ex, 0, 240, 2);
                    drawStringCenter((selectioIndex + 1) + " / 8", g, 0, 359 - ex, 2, 240, 1);

                    g.setClip(0, 0, 240, 400);

                    switch (selectioIndex) {
                        case 0:
                            // Ping-pong through the 11 turn frames: values 0 to 10 play forward
                            // and 11 to 20 map to 20 - value, so 14 shows frame 6.
                            g.drawImage(player[0][3][seq[pAnimCount[0] < 11 ? pAnimCount[0] : 20 - pAnimCount[0]]], 80 + 7 + offset[3][seq[pAnimCount[0] < 11 ? pAnimCount[0] : 20 - pAnimCount[0]]], 160 + 20 - ex, Graphics.TOP | Graphics.LEFT);
                            drawStringCenter(mess.toString(), g, 0, 281 - ex, 2, 240, 1);
                            break;
                        case 1:
                            // Jump page: values 5 to 9 play frames 4 down to 0.
                            g.drawImage(player[0][0][seq[pAnimCount[0] < 5 ? pAnimCount[0] : 9 - pAnimCount[0]]], 80 + 15 + offset[0][seq[pAnimCount[0] < 5 ? pAnimCount[0] : 9 - pAnimCount[0]]], 160 + 20 - ex, Graphics.TOP | Graphics.LEFT);
                            drawStringCenter(mess.toString(), g, 0, 271 - ex, 2, 240, 1);
                            break;
                        case 2:
                            g.drawImage(player[0][2][seq[pAnimCount[0] < 6 ? pAnimCount[0] : 10 - pAnimCount[0]]], 80 + offset[2][seq[pAnimCount[0] < 6 ? pAnimCount[0] : 10 - pAnimCount[0]]] + 17, 160 + 20 - ex, Graphics.TOP | Graphics.LEFT);
                            drawStringCenter(mess.toString(), g, 0, 281 - ex, 2, 240, 1);
                            break;
                        case 3:
                            g.drawImage(player[0][1][seq[pAnimCount[0] < 8 ? pAnimCount[0] : 15 - pAnimCount[0]]], 80 + offset[1][seq[pAnimCount[0] < 8 ? pAnimCount[0] : 15 - pAnimCount[0]]], 160 + 20 - ex, Graphics.TOP | Graphics.LEFT);
                            drawStringCenter(mess.toString(), g, 0, 271 - ex, 2, 240, 1);
                            break;
                        case 4:
                            // The star icon is a strip of 28-px frames; clipping to one cell and
                            // shifting by pAnimCount * 28 shows frame 0 to 4.
                            g.setClip(80 + 27, 160 + 32 - ex, 28, 26);
                            g.drawImage(icon[0], 80 + 27 - pAnimCount[0] * 28, 160 + 32 - ex, Graphics.TOP | Graphics.LEFT);
                            g.setClip(0, 0, 240, 400);
                            drawStringCenter(mess.toString(), g, 0, 281 - ex, 2, 240, 1);
                            break;
                        // No break: page 5 falls into page 6 to draw icon[1], the heart; page 6
                        // draws icon[2], the energy icon, and its own text.
                        case 5:
                            drawStringCenter(mess.toString(), g, 0, 281 - ex, 2, 240, 1);
                        case 6:
                            g.drawImage(icon[selectioIndex - 4], 80 + 32, 160 + 37 - ex, Graphics.TOP | Graphics.LEFT);
                            if (selectioIndex == 6) {
                                drawStringCenter(mess.toString(), g, 0, 271 - ex, 2, 240, 1);
                            }
                            break;
                        // Page 7 mocks the in-game bars: blue rows for life and red and orange
                        // rows for fuel, beside the life and player icons.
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
                // About: snow, the logo centred at y 150, and the back key.
                case 6:

                    g.setColor(16777215);
                    g.fillRoundRect(0, 0, 0, 0, 0, 0);
                    g.setClip(0, 0, 240, GAME_MODE == 14 ? 400 : 340);

                    for (int i = 0; i < flakeXY.length; i++) {
                        for (int j = 0; j < 1; j++) {
                            g.fillRect(flakeXY[i][j] + (GAME_MODE != 9 ? life - 10 : 0), flakeXY[i][j + 1] + snowX, 2, 2);
                            g.fillRect(flakeXY[i][j] + (GAME_MODE != 9 ? 10 - life : 0), flakeXY[i][j + 1] + snowY, 2, 2);
                            g.fillRect(flakeXY[i][j], flakeXY[i][j + 1] + 50 + snowX, 3, 3);
                            g.fillRect(flakeXY[i][j], flakeXY[i][j + 1] + 50 + snowY, 3, 3);
                        }
                    }

                    g.setClip(0, 0, 240, 400);
                    g.drawImage(imgAboutLogo, (240 - imgAboutLogo.getWidth()) >> 1, 150, Graphics.TOP | Graphics.LEFT);

                    g.setClip(0, 0, 240, 400);
                    g.drawImage(back, 238, 398, Graphics.BOTTOM
                            | Graphics.RIGHT);

                    g.setColor(16777215);
                    break;


                // Level lists: quick game (7) shows three levels and challenge (8) marks locked
                // ones. Highlight rows start at 277 and step 30.
                case 7:
                case 8: {

                    int heit = 30;
                    g.setColor(16777215);
                    g.fillRoundRect(0, 0, 0, 0, 0, 0);          //Drawing Snowflakes falling
                    g.setClip(0, 0, 240, GAME_MODE == 14 ? 400 : 340);


                    for (int i = 0; i < flakeXY.length; i++) {
                        for (int j = 0; j < 1; j++) {
                            g.fillRect(flakeXY[i][j] + (GAME_MODE != 9 ? life - 10 : 0), flakeXY[i][j + 1] + snowX, 2, 2);
                            g.fillRect(flakeXY[i][j] + (GAME_MODE != 9 ? 10 - life : 0), flakeXY[i][j + 1] + snowY, 2, 2);
                            g.fillRect(flakeXY[i][j], flakeXY[i][j + 1] + 50 + snowX, 3, 3);
                            g.fillRect(flakeXY[i][j], flakeXY[i][j + 1] + 50 + snowY, 3, 3);
                        }
                    }
                    // drawing game mode box
                    g.setClip(0, 0, 240, 400);
                    g.drawImage(player[0][1][pAnimCount[0]], 80 + offset[1][pAnimCount[0]], 160, Graphics.TOP | Graphics.LEFT);
                    g.setColor(2988491);
                    g.fillRect(0, 290 - heit, 240, 112);


                    if (ispress) {
                        g.setColor(17991);
                        g.fillRect(0, 307 - heit + (selectioIndex * 30), 240, 14);
                    }
                    if (GAME_MODE == 7) {
                        drawStringCenter(gm_Type[0], g, 0, 400 - heit - 90, 0, 240, 1);
                        drawStringCenter(gm_Type[1], g, 0, 400 - heit - 60, 0, 240, 1);
                        drawStringCenter(gm_Type[2], g, 0, 400 - heit - 30, 0, 240, 1);

                    } else {

                        // A locked third challenge is marked; the first challenge's lock is drawn
                        // only when the third is open; the second's whenever it is locked.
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

                // Start screen: sky, snow ground from y 320 and intro art, all shifted down 80;
                // the goal text until the player taps, then the countdown images and the rider.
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

                        for (int i = 0; i < flakeXY.length; i++) {
                            for (int j = 0; j < 1; j++) {
                                g.fillRect(flakeXY[i][j] + (GAME_MODE != 9 ? life - 10 : 0), flakeXY[i][j + 1] + snowX + high, 2, 2);
                                g.fillRect(flakeXY[i][j] + (GAME_MODE != 9 ? 10 - life : 0), flakeXY[i][j + 1] + snowY + high, 2, 2);
                                g.fillRect(flakeXY[i][j], flakeXY[i][j + 1] + 50 + snowX + high, 3, 3);
                                g.fillRect(flakeXY[i][j], flakeXY[i][j + 1] + 50 + snowY + high, 3, 3);
                            }
                        }
                        // The goal box height follows the number of text lines in each level
                        // group's goals.
                        if (pCount[1] == 0) {
                            g.setColor(0x000000);
                            int len = 30;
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
                        for (int i = 0; i < path.length; i++) {
                            if (path[i].lifeTime > 0) {
                                g.setColor(14541029);
                                // On race levels a second trail is drawn 50 px to the right for
                                // the opponent.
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
                        // The rider, and on races the opponent 50 px to its right, in turn frame 9
                        // - pAnimCount[1].
                        if (PY[0] <= 240) {
                            /*Player Image*/

                            if (level > 5) {
                                g.drawImage(player[1][3][9 - pAnimCount[1]], 50 + PX[0] + offset[3][9 - pAnimCount[1]], PY[0] + high, Graphics.TOP | Graphics.LEFT);
                            }
                            g.drawImage(player[0][3][9 - pAnimCount[1]], PX[0] + offset[3][9 - pAnimCount[1]], PY[0] + high, Graphics.TOP | Graphics.LEFT);
                        }
                        // trick[0] is the countdown clock here: values 1-2, 5-7, 10-13, 16-18 and
                        // 20 show one of the ready images through a small clip, and values between
                        // show none. Within a step the image slides left one cell per tick; trick
                        // 5 draws ready[1] at 97 under a clip at 106, exposing its second 9-px
                        // column.
                        if (trick[0] > 0) {
                            g.setClip(0, 0, 240, 400);
                            if (trick[0] < 3) {
                                g.setClip(87, 169 + 13 + high, 66, 18);
                                g.drawImage(ready[0], 87, 169 + 13 + high, Graphics.TOP | Graphics.LEFT);
                            } else if (trick[0] > 4 && trick[0] < 8) {
                                g.setClip(97 + 9, 178 + 15 + high, 9, 13);

                                if (trick[0] < 7) {
                                    g.drawImage(ready[1], 97 + 9 - (trick[0] - 4) * 9, 178 + 15 + high, Graphics.TOP | Graphics.LEFT);

                                } else {
                                    g.drawImage(ready[1], 97, 178 + 15 + high, Graphics.TOP | Graphics.LEFT);
                                }
                            } else if (trick[0] > 9 && trick[0] < 14) {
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
                                g.setClip(87, 182 + high, 66, 18);
                                g.drawImage(ready[0], 87, 164 + high, Graphics.TOP | Graphics.LEFT);

                            }
                            /*Player Image*/
                            g.setClip(0, 0, 240, 400);
                            if (level > 5) {
                                g.drawImage(player[1][3][9 - pAnimCount[1]], 50 + PX[0] + offset[3][9 - pAnimCount[1]], PY[0] + high, Graphics.TOP | Graphics.LEFT);
                            }
                            g.drawImage(player[0][3][9 - pAnimCount[1]], PX[0] + offset[3][9 - pAnimCount[1]], PY[0] + high, Graphics.TOP | Graphics.LEFT);

                        }
                        g.setClip(0, 0, 240, 400);


                        g.drawImage(intro[1], 0, 178 + high, Graphics.TOP | Graphics.LEFT);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 10:

                    // drawGame leaves the origin moved by -WTY (WTX is 0); this translate puts it
                    // back on the play area for the on-screen keys and home button.
                    drawGame(g);
                    g.translate(WTX, WTY);
                    // Key images are placed from the canvas size inside the translated play area,
                    // while the pointer tests use raw canvas coordinates; the two agree when TX
                    // and TY are 0.
                    drawVirtualKey(g);
                    g.drawImage(imgHome, 238, 0 + imgHome.getHeight(), Graphics.BOTTOM
                            | Graphics.RIGHT);
                    break;
                // Results over the frozen game. Four boxes per level group depend on whether the
                // time beat preBestTime and whether the score beat preScore, both read before
                // Result saved new records.
                case 11: {
                    drawGame(g);
                    g.translate(WTX, WTY);

                    g.setClip(0, 0, 240, 400);

                    int len = 10;
                    // Quick levels: with both beaten, a congratulation box with the tap prompt
                    // (blinking, or the game-over line on level 2); the other three boxes offer
                    // the soft keys.
                    if (level < 3) {
                        g.setColor(0x000000);
                        /*Drawing Box*/
                        if ((preBestTime > Tot_duration
                                && preScore < score) || (gm_level_Checking == 0)) {

                            g.setColor(2988491);
                            g.fillRect(0, 187, 240, 120 + len);

                            drawStringCenter(gm_commands[0], g, 0, 194, 1, 240, 1);

                            drawStringCenter(gm_commands[1], g, 10, 214, 2, 240, 0);
                            drawStringCenter(HourString(preBestTime), g, 230, 214, 2, 240, 2);
                            drawStringCenter(gm_commands[2], g, 10, 234, 1, 240, 0);
                            drawStringCenter(HourString(Tot_duration), g, 230, 234, 1, 240, 2);
                            drawStringCenter(gm_commands[3], g, 10, 254, 2, 240, 0);
                            drawStringCenter("" + preScore, g, 230, 254, 2, 240, 2);
                            drawStringCenter(gm_commands[4], g, 10, 274, 1, 240, 0);
                            drawStringCenter("" + score, g, 230, 274, 1, 240, 2);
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

                    // Challenges: any result but 1 draws the failure boxes (text 14) with soft
                    // keys; a win draws the success boxes (text 11) with a blinking tap prompt.
                    if (level >= 3 && level < 6) {
                        g.setColor(0x000000);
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
                            g.fillRect(0, 147, 240, 133 + len);
                            drawStringCenter(gm_commands[15], g, 0, 155, 1, 240, 1);
                            drawStringCenter(gm_commands[1], g, 10, 175, 2, 240, 0);
                            drawStringCenter(HourString(preBestTime), g, 230, 175, 2, 240, 2);
                            drawStringCenter(gm_commands[2], g, 10, 195, 1, 240, 0);
                            drawStringCenter(HourString(Tot_duration), g, 230, 195, 1, 240, 2);
                            drawStringCenter(gm_commands[3], g, 10, 215, 2, 240, 0);
                            drawStringCenter("" + preScore, g, 230, 215, 2, 240, 2);
                            drawStringCenter(gm_commands[4], g, 10, 235, 1, 240, 0);
                            drawStringCenter("" + score, g, 230, 235, 1, 240, 2);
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


                // Pause menu over the frozen game, rows in the order the selection indices act on:
                // Resume, Main Menu, Sound, Restart, View Goals, Exit.
                case 12: {
                    // Drawing Pause Menu Box
                    drawGame(g);                   //Drawing Game
                    int hig = 25;
                    g.translate(WTX, WTY);
                    g.setColor(2988491);
                    g.fillRoundRect(0, 118 - hig, 240, 208, 10, 10);
                    g.setColor(17991);
                    if (ispress) {
                        // Each row has its own base so the bar lands on its text: index 3 gives
                        // 175 + 60 - 25 = 210, the Restart row.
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

                // Game over over the frozen game: the title, the score and a prompt visible while
                // counter is below 5, half of each 10-frame cycle.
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

                    if (counter < 5) {
                        drawStringCenter("Touch to continue", g, 0, 200,
                                1, 240, 1);
                    }

                    break;

                // Loading screen: green fill, snow over the full height, and the text.
                case 14:
                    g.setColor(6339557);
                    g.fillRect(0, 0, 240, 400);

                    g.setColor(16777215);
                    g.fillRoundRect(0, 0, 0, 0, 0, 0);
                    g.setClip(0, 0, 240, GAME_MODE == 14 ? 400 : 340);

                    for (int i = 0; i < flakeXY.length; i++) {
                        for (int j = 0; j < 1; j++) {
                            g.fillRect(flakeXY[i][j] + (GAME_MODE != 9 ? life - 10 : 0), flakeXY[i][j + 1] + snowX, 2, 2);
                            g.fillRect(flakeXY[i][j] + (GAME_MODE != 9 ? 10 - life : 0), flakeXY[i][j + 1] + snowY, 2, 2);
                            g.fillRect(flakeXY[i][j], flakeXY[i][j + 1] + 50 + snowX, 3, 3);
                            g.fillRect(flakeXY[i][j], flakeXY[i][j + 1] + 50 + snowY, 3, 3);
                        }
                    }
                    g.setClip(0, 0, 240, 400);
                    drawStringCenter("Loading...", g, 0, 195, 2, 240, 1);
                    g.setColor(0xFFFFFF);
                    break;


                // Goals overlay from the pause menu; a tap returns to pause.
                case 15:
                    drawGame(g);              //Drawing Game
                    g.translate(WTX, WTY);

                    g.setColor(0x000000);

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

                // Banner naming what the win opened, shown until the loop or a tap moves on.
                case 18:
                    drawGame(g);
                    g.translate(WTX, WTY);
                    g.setClip(0, 0, 240, 400);
                    g.setColor(0x000000);
                    //Board Box
                    g.fillRect(0, 188, 240, 24);
                    g.setColor(2988491);
                    g.fillRect(0, 189, 240, 22);

                    if (level > 2 && level < 6) {
                        drawStringCenter("Race Mode Unlocked", g, 0,
                                194, 1, 240, 1);
                    }
                    if (level > 5 && level < 8) {
                        drawStringCenter("New Level Unlocked", g, 0,
                                194, 1, 240, 1);
                    }
                    break;
                // Settings: the sound label and RESET GAME rows under the rotating rider.
                case 19: {

                    int hight = 40;
                    g.setClip(0, 0, 240, 400);

                    g.drawImage(menuImg[1], 0, 0, Graphics.TOP | Graphics.LEFT);              //Drawing Background


                    g.setColor(16777215);
                    g.fillRoundRect(0, 0, 0, 0, 0, 0);
                    g.setClip(0, 0, 240, GAME_MODE == 14 ? 400 : 340);

                    for (int i = 0; i < flakeXY.length; i++) {
                        for (int j = 0; j < 1; j++) {
                            g.fillRect(flakeXY[i][j] + (GAME_MODE != 9 ? life - 10 : 0),
                                    flakeXY[i][j + 1] + snowX,
                                    2,
                                    2);
                            g.fillRect(flakeXY[i][j] + (GAME_MODE != 9 ? 10 - life : 0),
                                    flakeXY[i][j + 1] + snowY,
                                    2,
                                    2);
                            g.fillRect(flakeXY[i][j],
                                    flakeXY[i][j + 1] + 50 + snowX,
                                    3,
                                    3);
                            g.fillRect(flakeXY[i][j],
                                    flakeXY[i][j + 1] + 50 + snowY,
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
                // Reset confirmation: the select image at bottom left confirms and the exit image
                // at bottom right cancels, matching pointerReleased for this mode.
                case 20:
                    g.drawImage(menuImg[1], 0, 0, Graphics.TOP | Graphics.LEFT);              //Drawing Background


                    g.setColor(16777215);
                    g.fillRoundRect(0, 0, 0, 0, 0, 0);
                    g.setClip(0, 0, 240, GAME_MODE == 14 ? 400 : 340);

                    for (int i = 0; i < flakeXY.length; i++) {
                        for (int j = 0; j < 1; j++) {
                            g.fillRect(flakeXY[i][j] + (GAME_MODE != 9 ? life - 10 : 0), flakeXY[i][j + 1] + snowX, 2, 2);
                            g.fillRect(flakeXY[i][j] + (GAME_MODE != 9 ? 10 - life : 0), flakeXY[i][j + 1] + snowY, 2, 2);
                            g.fillRect(flakeXY[i][j], flakeXY[i][j + 1] + 50 + snowX, 3, 3);
                            g.fillRect(flakeXY[i][j], flakeXY[i][j + 1] + 50 + snowY, 3, 3);
                        }
                    }
                    g.fillRect(0, 188, 240, 24);
                    g.setColor(2988491);
                    g.fillRect(0, 189, 240, 22);

                    drawStringCenter("Reset Game ?", g, 63, 194, 2, 115, 1);
                    g.drawImage(select, 2, 398, Graphics.BOTTOM | Graphics.LEFT);

                    g.drawImage(exit, 238, 398, Graphics.BOTTOM | Graphics.RIGHT);

                    break;
                default:
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    } // paint

	// Drawing code of snowCanvas: the virtual key overlay, the game scene with its trees,
	// flags, players and HUD, and the background.

	/////////////// Navigation Keys //////////////////
	public void drawVirtualKey(  Graphics g)
	{		
		// Draws over the full canvas size, not the play-area clip.
		g.setClip(0,0,getWidth(),getHeight()); 
		// Left to right: key '4' at the left edge, '2' 55 px further, '8' 110 px from the right
		// and '6' at the right edge; the pressed image replaces the idle one for the held key.
		if(selectedKey== 52)
		{  g.drawImage(imgVirtualKey[1], 5, getHeight() - imgVirtualKey[1].getHeight() -5, Graphics.TOP | Graphics.LEFT);	
		
		}else
		{g.drawImage(imgVirtualKey[0], 5, getHeight() - imgVirtualKey[0].getHeight() -5, Graphics.TOP | Graphics.LEFT);
		
	}
		if(selectedKey== 50)
		{  g.drawImage(imgVirtualKey[3], 5+ 55, getHeight() - imgVirtualKey[3].getHeight() -5, Graphics.TOP | Graphics.LEFT);
				
		}else
		{g.drawImage(imgVirtualKey[2], 5+55, getHeight() - imgVirtualKey[2].getHeight() -5, Graphics.TOP | Graphics.LEFT);
		}
		if(selectedKey== 54) 
		{  g.drawImage(imgVirtualKey[5],getWidth() - 5- 50, getHeight() - imgVirtualKey[5].getHeight() -5, Graphics.TOP | Graphics.LEFT);
		
		}else
		{g.drawImage(imgVirtualKey[4], getWidth() -5-50, getHeight() - imgVirtualKey[4].getHeight() -5, Graphics.TOP | Graphics.LEFT);
		}
		if(selectedKey== 56)
		{  g.drawImage(imgVirtualKey[7], getWidth() -5- 110, getHeight() - imgVirtualKey[7].getHeight()-5, Graphics.TOP | Graphics.LEFT);
				
		}else
		{g.drawImage(imgVirtualKey[6], getWidth()  -5-110, getHeight() - imgVirtualKey[6].getHeight() -5, Graphics.TOP | Graphics.LEFT);
		}
	}

///////////// game///////////////
	public void drawGame(Graphics g)
	{ 
	// Draws a play frame: background, trails, crash snow, obstacles, trees and riders in depth
	// order, the finish line, then the HUD. Quick and challenge levels tile bg1 in screen space,
	// seven 64-row strips.
	if(level<=5)
	{ 
	for( int i=0;i<7;i++)
	{
		g.drawImage(bg1, 0, 0+i*64, Graphics.TOP | Graphics.LEFT);
	}
	}
	// From here world y is drawn at y - WTY.
	g.translate(0, -WTY);
	// Race levels tile bg2 in world space instead.
	if(level>5)drawBg(g);
	g.setColor(0xd4d4d4);
	for(int i=0;i<path.length;i++)
	{ 		
		if(path[i].lifeTime>0)
		{  			
			g.setColor(0xf4f7f9);
			g.fillRect(path[i].x-2, path[i].y, 18, 10);
			g.setColor(0xf2f8f8);
			g.fillRect(path[i].x+2, path[i].y, 10, 10);
		}		
	}
	if(level>5)
	{
		for(int i=0;i<path1.length;i++)
		{ 		
			if(path1[i].lifeTime>0)
			{  			
				g.setColor(0xf4f7f9);
				g.fillRect(path1[i].x-2, path1[i].y, 18, 10);
				g.setColor(0xf2f8f8);
				g.fillRect(path1[i].x+2, path1[i].y, 10, 10);
			}		
		}
	}
	// A snow burst while a crashed rider's count is 14 to 29.
	for(int i=0;i<noOfPlayer ;i++)
	{
		if(PLAYER_STATE[i]==4 &&count[i]>13&&count[i]<30){
							plSnow.setTransform(Sprite.TRANS_NONE);
							plSnow.setPosition(PX[i]+0, PY[i]+50);
							plSnow.setFrame(Math.abs(flyCount[i]%5));
							plSnow.paint(g);
		}
	}
		drawObstacles(g);
		// Depth by pass: a tree whose base is above the rider's feet (PY + 71) is drawn now,
		// behind the rider, and the rest after it. A big tree's base is y + 106 and a small tree's
		// y + 65.
		for( int i=0;i<noOfObs ;i++)
		{ if(obs[ i]==null)continue;
			
		// Nothing within 200 rows of the end is drawn, leaving the finish clear.
		if(WORLD_HEIGHT -200  <= obs[ i].y)continue;			
			if(obs[ i].type==0)
			{
				if((PY[0]+71 )> ( obs[ i].y+53+53) && obs[ i].y<(WTY+400))
				if(level<6)
				g.drawImage(tree[0], obs[ i].x,obs[ i].y, Graphics.TOP | Graphics.LEFT );
				else 
				g.drawImage(tree[1], obs[i].x,obs[ i].y, Graphics.TOP | Graphics.LEFT );
			}
			else if(obs[ i].type==1)
			{ 
				if((PY[0]+71)> (obs[i].y+65) && obs[ i].y<(WTY+400))
					g.drawImage(tree[2], obs[ i].x,obs[ i].y, Graphics.TOP | Graphics.LEFT );
			}
		}
		
		// Near the end the finish line appears: a white band 200 rows before the end, a checkered
		// row of 10-px squares and two flags, each clipped to an 8x8 head and a 7x38 pole.
		if(PY[0]>WORLD_HEIGHT -500)
		{
			g.setColor(0xffffff);
			
    
    		
    		g.fillRect(60, WORLD_HEIGHT -200, 100,  60 );
        		
    		// Checkered pattern
    		
    		g.setColor(0x000000);
    		for(int i=0;i<3;i++)
    		{
    			for(int j=0;j<7;j++)
    			{
	           	 // Rows alternate a 10-px shift: row 1 places squares at 60 + 20j.
	           	 g.fillRect(  50+(i%2)*10+ j*20, WORLD_HEIGHT -200+i*10,   10, 10 );
	           	 
	    		}
        	}
    		
			
			/// Flags /////
    		g.setClip(210, WORLD_HEIGHT -220, 8, 8);
			g.drawImage(flag[0], 210, WORLD_HEIGHT -220, Graphics.TOP | Graphics.LEFT);
			g.setClip(207, WORLD_HEIGHT -212, 7, 38);
			 g.drawImage(flag[1],207, WORLD_HEIGHT -212, Graphics.TOP | Graphics.LEFT);
			 // left flag
			 g.setClip(30, WORLD_HEIGHT -220, 8, 8);
				g.drawImage(flag[0],30, WORLD_HEIGHT -220,Graphics.TOP | Graphics.LEFT );
				g.setClip(27, WORLD_HEIGHT -212,7 , 38);
				 g.drawImage(flag[1],27, WORLD_HEIGHT -212, Graphics.TOP | Graphics.LEFT);
		}
		 // Trees and riders are clipped to the visible world window.
		 g.setClip(WTX, WTY, 240, 400); 		
			for(int i=0;i<6;i++)
			{	 
				// && binds tighter than ||, so the on-screen test applies only to level 8; levels
				// 2 and 5 draw the log for every row.
				if(level==5|| level==2|| level==8 && treeY[ i]<(WTY+400))
						g.drawImage(wood1,(treeX[i]>0)?0:135, treeY[ i] ,Graphics.TOP | Graphics.LEFT); 
						  
				// Trees behind the rider: the row's left tree and its second tree at the level's
				// offset, matching the collision zones.
				if((PY[0]+71 )> (treeY[ i]+55+53) && treeY[i ]<(WTY+400))
				{ 		
					
				if(level<6)g.drawImage(tree[0], treeX[ i], treeY[ i], Graphics.TOP | Graphics.LEFT); 
				else g.drawImage(tree[1], treeX[ i], treeY[ i], Graphics.TOP | Graphics.LEFT);
		
						switch(level)
						{
							case 0:
							case 3:
								g.drawImage(tree[0], treeX[ i]+230, treeY[ i], Graphics.TOP | Graphics.LEFT);								
							break;
							case 1:		
							case 4:
								g.drawImage(tree[0], treeX[ i]+224, treeY[ i], Graphics.TOP | Graphics.LEFT);								
							break;
							case 2:		
							case 5:
								g.drawImage(tree[0], treeX[ i]+120, treeY[ i], Graphics.TOP | Graphics.LEFT);		
								
							break;
							case 6: 
							case 7: 
							case 8:		
								if(level==8)
								{
								g.drawImage(tree[1], treeX[ i]+120, treeY[ i], Graphics.TOP | Graphics.LEFT);			
								}else
								g.drawImage(tree[1], treeX[ i]+230, treeY[ i], Graphics.TOP | Graphics.LEFT);			
							break;
							
							}			
					
				}
				
			}
			
		// Riders are drawn here unless player 0 is airborne, in which case both are drawn later,
		// above every tree.
		if(PLAYER_STATE[0]!=3)	drawPlayer(g);
		for( int i=0;i<noOfObs ;i++)
		{ if(obs[ i]==null)continue;
		if(WORLD_HEIGHT -200  <= obs[ i].y)continue;
			if(obs[ i].type==0)
			{  if((PY[0]+71 )<=(obs[ i].y+53+53) && obs[ i].y<(WTY+400))
					 if(level<6)
					g.drawImage(tree[0], obs[ i].x,obs[ i].y, Graphics.TOP | Graphics.LEFT);
					 else g.drawImage(tree[1], obs[ i].x,obs[ i].y, Graphics.TOP | Graphics.LEFT);
			}
			else if(obs[ i].type==1) 
			if((PY[0]+71)<=(obs[ i].y+65) && obs[ i].y<(WTY+400) ) 
						
				g.drawImage(tree[2], obs[ i].x,obs[ i].y, Graphics.TOP | Graphics.LEFT );	
				
		}
	
			// Trees in front of the rider.
			for(int i=0;i<6;i++)
			{
				if((PY[0]+71)<=(treeY[ i]+55+53) && treeY[i ]<(WTY+400))
				{
					if(level<6)
						g.drawImage(tree[0], treeX[ i], treeY[ i], Graphics.TOP | Graphics.LEFT);
					else g.drawImage(tree[1], treeX[ i], treeY[ i], Graphics.TOP | Graphics.LEFT);
					
					switch(level)
						{
						case 0: 
						case 3:
							g.drawImage(tree[0], treeX[ i]+230, treeY[ i], Graphics.TOP | Graphics.LEFT);								
						break;
						case 1:		
						case 4:
							g.drawImage(tree[0], treeX[ i]+224, treeY[ i], Graphics.TOP | Graphics.LEFT);								
						break;
						case 2:	
						case 5:
							g.drawImage(tree[0], treeX[ i]+120, treeY[ i], Graphics.TOP | Graphics.LEFT);		
							
						break;
						case 6: 
						case 7: 
						case 8:		
							if(level==8)
							{
							g.drawImage(tree[1], treeX[ i]+120, treeY[ i], Graphics.TOP | Graphics.LEFT);			
							}else
							g.drawImage(tree[1], treeX[ i]+230, treeY[ i], Graphics.TOP | Graphics.LEFT);			
						break;
						
						}			
				}
			
			}
			// Shadow of the airborne player, drawn lower the higher it flies.
			if(PLAYER_STATE[0]==3 && PLAYER_STATE[0]!=4)
			{ g.setColor(0xf4f7f9);
				g.fillRoundRect(PX[0]+10, PY[0]+40+((flyCount[0] ))  , 15, 40,10,10);
		}
		///// Hour //////
		g.translate(WTX, WTY);
		g.drawImage(bar,20, 42, Graphics.TOP | Graphics.LEFT);
		drawStringCenter(hourString,g,120,15,1,240,0);
		
		// Progress markers move 1 px per 100 rows (200 on races), so the full run spans 150 px
		// from x 25: PY 7500 gives x 100.
		if(level<= 5 )
		{
			g.setClip(25+PY[0]/100,45, 3, 3);
			// Anchor 20 is Graphics.TOP | Graphics.LEFT, used by most image calls in this class.
			g.drawImage(Gplayers,  25+PY[0]/100, 45,20);
	}else {
			g.setClip(25+PY[0]/200,43, 3, 3);
			g.drawImage(Gplayers,  25+PY[0]/200, 44,20);
			g.setClip(25+PY[1]/200,48, 3, 3);
			
			g.drawImage(Gplayers,  22+PY[1]/200,49,20);
		}
		
		drawScore(g);
		// Back to world space so an airborne player 0 is drawn above everything.
		g.translate(0, -WTY);
		// mess appears from PY 100 during GM_START.
		if(PY[0]>= 100 &&GAME_MODE==9)
			drawStringCenter(mess.toString(),g, 60,150,1,240,1);
		if(PLAYER_STATE[0]==3)	drawPlayer(g);
		
		
	g.translate(WTX, WTY);
	
		if(GAME_MODE!=11 && GAME_MODE!=13)
		{   
		int ym=350;
			g.setClip(0, 0, 240, 400);
			g.drawImage(life_img, 8, 355-ym,Graphics.TOP | Graphics.LEFT);
			g.drawImage(pl_icon, 12, 360-ym,Graphics.TOP | Graphics.LEFT);
			
			g.setClip(0, 0, 240, 400);
			int temp=0;
				 // One line per trick done in this jump, name, count and points, so two back flips
				 // read "Back Flip2 X 50".
				 for(int i=0;i< numberOfTricks.length;i++)
				{   if(numberOfTricks[i]>0)
				  {
					drawStringCenter(trickName[i]+(numberOfTricks[i]+"")+" X "+numberOfTricks[i]*25,g,130,60+(temp*15),1,240,2);
				  temp++;
				  }
				}
			 
			if(GAME_MODE==10)
				drawStringCenter("}",g, 229,390,1,240,1);
				
			// The life bar is life px wide, 51 when full, and the fuel bar fuel px; each is three
			// 1-px lines.
			g.setColor(0x008aff);
			g.fillRoundRect(0, 0, 0, 0, 0, 0);
			g.fillRect(45,  366-ym, life ,1);
			g.fillRect(46,  368-ym, life-1, 1);
			g.fillRect(45,  367-ym, life ,1);
			g.setColor(0xe50101);
			g.fillRoundRect(0, 0, 0, 0, 0, 0);
			g.fillRect(46,  375-ym, fuel ,1);
			g.fillRect(45,   377-ym, fuel, 1);
			g.setColor(0xeb6604);
			g.fillRoundRect(0, 0, 0, 0, 0, 0);
			g.fillRect(45,   376-ym, fuel, 1);	
			// In races player 0 leads when its PY is larger.
			if(level>5 && PY[0]<= WORLD_HEIGHT -200)
			{
				if(PY[0]>PY[1]) drawStringCenter("You 1st ",g,226,54,1,240,2);
				else drawStringCenter("You 2nd ",g,226,54,1,240,2);
			}
			
	}
		// Leaves the origin at -WTY; callers translate back.
		g.translate(0, -WTY);
	
	
	}

//////////////Back Ground ///////
	public void drawBg(Graphics g)
		{ 
			// Snaps the tile origin to 120-px columns and 64-px rows so tiles line up as the view
			// scrolls: WTY 1000 gives 960, and eight rows cover the 400-row view plus the partial
			// strip.
			int bg_orginX = (WTX /120)*120;
			int bg_orginY = (WTY/64)*64;
		
		    int row=8;
			for(int i=0;i<row;i++)
			{
				
				g.drawImage(bg2, bg_orginX ,bg_orginY+i*64, Graphics.TOP | Graphics.LEFT);
				
			}	
			
		}


    /**
     * Draws the star, hump, pickups and ground obstacles. The first loop runs twice, drawing the
     * star and hump each pass and lifeOb[i] for i 0 and 1.
     */
    public void drawObstacles(Graphics g) {
        int j;
        for (int i = 0; i < 2; i++) {
            if (animObs[0] != null &&
                    (animObs[0].state == 0)) {

                g.setClip(animObs[0].x, animObs[0].y, animObs[0].width, animObs[0].height);
                // frames 0..4 play forward, then 5..9 play back
                if (animObs[0].AnimIndex > 4) {
                    j = 9 - animObs[0].AnimIndex;
                } else {
                    j = animObs[0].AnimIndex;
                }
                // Each frame is width px wide in icon[0]; shifting left by width * j under the
                // clip shows frame j, so AnimIndex 7 shows frame 2.
                g.drawImage(icon[0], animObs[0].x - (animObs[0].width * j), animObs[0].y, 20);

            }
            if (animObs[1] != null && snowHump != null) {
                // The hump sheet uses 102-px frames.
                g.setClip(animObs[1].x, animObs[1].y, 102, animObs[1].height);
                j = animObs[1].AnimIndex;
                g.drawImage(snowHump, animObs[1].x - (102 * j), animObs[1].y, 20);
            }

            g.setClip(WTX, WTY, 240, 400);

            if (lifeOb[i] != null && lifeOb[i].state == 0) {
                // The heart uses icon[1] and energy icon[2].
                g.drawImage(icon[i + 1], lifeOb[i].x, lifeOb[i].y, 20);
            }
        }
        for (int i = 0; i < noOfObs; i++) {
            if (obs[i] != null && WORLD_HEIGHT - 200 > obs[i].y) {

                switch (obs[i].type) {

                    case 2:

                        g.drawImage(wood, obs[i].x, obs[i].y, 20);
                        break;
                    case 3:
                        // setTransform keeps the reference pixel fixed and can move the sprite, so
                        // setPosition must come after it. The reset to TRANS_NONE is needed because
                        // the last paint may have left the sprite mirrored.
                        jump_bg.setTransform(Sprite.TRANS_NONE);
                        jump_bg.setPosition(obs[i].x, obs[i].y);
                        jump_bg.paint(g);
                        // The mirrored copy is drawn 78 px to the right, giving a left and right
                        // half.
                        jump_bg.setTransform(Sprite.TRANS_MIRROR);
                        jump_bg.setPosition(obs[i].x + 78, obs[i].y);
                        jump_bg.paint(g);
                        break;
                    case 4:
                        // Rock art by level: rock for levels 0, 3 and 6 to 8, rock1 for 1 and 4,
                        // and three rocks in a cluster for 2 and 5.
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
                        // Rail: its ramp 150 rows above, then a three-legged zigzag from y + 100
                        // to y + 480, each leg shifting 60 px across 120 rows, drawn as outlines,
                        // two fill shades, a highlight and dark support ticks.
                        jump_bg.setTransform(Sprite.TRANS_NONE);
                        jump_bg.setPosition(obs[i].x - 50, obs[i].y - 150);
                        jump_bg.paint(g);
                        jump_bg.setTransform(Sprite.TRANS_MIRROR);
                        jump_bg.setPosition(obs[i].x + 28, obs[i].y - 150);
                        jump_bg.paint(g);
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
                        g.setColor(0x828282);
                        g.drawLine(obs[i].x - 51, obs[i].y + 479, obs[i].x - 37, obs[i].y + 479);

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
                        // Dark ticks every 20 rows along the legs, each made of three 1-px columns
                        // of falling length.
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
                        // Types 6 and 7 draw the star or life icon; the star is clipped to one
                        // 28-px frame.
                        g.setClip(obs[i].x, obs[i].y, 28, obs[i].height);
                        g.drawImage(icon[0], obs[i].x, obs[i].y, 20);
                        g.setClip(WTX, WTY, 240, 400);
                        break;
                    case 7:
                        g.drawImage(icon[1], obs[i].x, obs[i].y, 20);
                        break;

                }
            }
        }
    }


	/**
	 * Draws each rider in playerOrder, choosing images by state and frame. Each rider resets the
	 * clip to the view, and an exception prints the frame and state instead of stopping the paint.
	 */
	public void drawPlayer(Graphics g) {
		
		for (int i=0 ; i<noOfPlayer ; i++){
			try {
				g.setClip(WTX, WTY, 240, 400);
				switch (PLAYER_STATE[playerOrder[i]]) {
				case 0:
					// Riding: legs, the upper body in a four-frame ping-pong (pAnimCount 5 gives 7
					// - 5 = 2), a 25x30 window of board snow chosen by pAnimCount % 3, and spray
					// while flyCount is below 7.
					g.drawImage(leg[playerOrder[i]], PX[playerOrder[i]] + 19,PY[playerOrder[i]] + 34, 20);
					g.drawImage(player[playerOrder[i]][5][pAnimCount[playerOrder[i]] > 3 ? 7 - pAnimCount[playerOrder[i]] : pAnimCount[playerOrder[i]]],9 + PX[playerOrder[i]]+ offset[5][pAnimCount[playerOrder[i]] > 3 ? 7 - pAnimCount[playerOrder[i]] : pAnimCount[playerOrder[i]]],7+ PY[playerOrder[i]], 20);
					g.setClip(16 + PX[playerOrder[i]],49 + PY[playerOrder[i]],25,30);
					g.drawImage(rider_snow,16 + PX[playerOrder[i]]- (pAnimCount[playerOrder[i]] % 3) * 25,49 + PY[playerOrder[i]], 20);
					g.setClip(0, 0, 240, 400);
					if (flyCount[playerOrder[i]] < 7) {
						plSnow.setTransform(Sprite.TRANS_NONE);
						plSnow.setPosition(PX[playerOrder[i]] + 0,PY[playerOrder[i]] + 10);
						plSnow.setFrame(flyCount[playerOrder[i]]);
						plSnow.paint(g);
					}
					break;
				// Left turn: the turn frame and a mirrored spray, except at the end frames 0 and
				// 10.
				case 1:
					g.drawImage(player[playerOrder[i]][3][seq[pAnimCount[playerOrder[i]]]],
							PX[playerOrder[i]] + offset[3][seq[pAnimCount[playerOrder[i]]]],
							PY[playerOrder[i]], 20);
					if (pAnimCount[playerOrder[i]] != 0 && pAnimCount[playerOrder[i]] != 10) {
						plSnow.setTransform(Sprite.TRANS_MIRROR);
						plSnow.setPosition(PX[playerOrder[i]] + 10,
								PY[playerOrder[i]] + 15);
						plSnow.setFrame(flyCount[playerOrder[i]]);
						plSnow.paint(g);
					}
					break;
				// Right turn: the same frames with an unmirrored spray.
				case 2:
					g.drawImage(player[playerOrder[i]][3][seq[pAnimCount[playerOrder[i]]]], PX[playerOrder[i]] + offset[3][seq[pAnimCount[playerOrder[i]]]],
							PY[playerOrder[i]], 20);
					if (pAnimCount[playerOrder[i]] != 0 && pAnimCount[playerOrder[i]] != 10) {
						plSnow.setTransform(Sprite.TRANS_NONE);
						plSnow.setPosition(PX[playerOrder[i]] + 0, PY[playerOrder[i]] + 10);
						plSnow.setFrame(Math.abs(flyCount[playerOrder[i]] % 8));
						plSnow.paint(g);
					}
					break;
					// performing trick
				case 3:					
					// Airborne: every image is raised by flyCount. No trick shows the jump frames;
					// after the peak, a grab uses them too, flips use the flip set and rotations
					// the rotate set 16 px left.
					if (trick[playerOrder[i]] == 0) {
						g.drawImage(player[playerOrder[i]][0][pAnimCount[playerOrder[i]]], PX[playerOrder[i]]+ offset[0][pAnimCount[playerOrder[i]]],PY[playerOrder[i]]- flyCount[playerOrder[i]], 20);
					} else if (trick[playerOrder[i]] == 1 && isCount[playerOrder[i]]) {
						g.drawImage(player[playerOrder[i]][0][pAnimCount[playerOrder[i]]], PX[playerOrder[i]]+ offset[0][pAnimCount[playerOrder[i]]],PY[playerOrder[i]]- flyCount[playerOrder[i]], 20);
					} else if (trick[playerOrder[i]] == 2 && isCount[playerOrder[i]]) {
						g.drawImage(player[playerOrder[i]][2][pAnimCount[playerOrder[i]]], PX[playerOrder[i]]+ offset[2][pAnimCount[playerOrder[i]]],PY[playerOrder[i]]- flyCount[playerOrder[i]], 20);
					} else if (trick[playerOrder[i]] == 3 && isCount[playerOrder[i]]) {
						g.drawImage(player[playerOrder[i]][1][pAnimCount[playerOrder[i]]], PX[playerOrder[i]]+ offset[1][pAnimCount[playerOrder[i]]] - 16,PY[playerOrder[i]]- flyCount[playerOrder[i]], 20);
					} else if (trick[playerOrder[i]] == 4 && isCount[playerOrder[i]]) {
						// A front flip after a back-flip key (KEY_PRE 5) plays the flip frames
						// forward, otherwise reversed as 5 - frame.
						if (KEY_PRE[playerOrder[i]] == 5) {
							g.drawImage(player[playerOrder[i]][2][pAnimCount[playerOrder[i]]], PX[playerOrder[i]]+ offset[2][pAnimCount[playerOrder[i]]],PY[playerOrder[i]]- flyCount[playerOrder[i]], 20);
						} else {
							
							g.drawImage(player[playerOrder[i]][2][5 - pAnimCount[playerOrder[i]]], PX[playerOrder[i]]+ offset[2][5 - pAnimCount[playerOrder[i]]],PY[playerOrder[i]]- flyCount[playerOrder[i]], 20);
						}
					} else if (trick[playerOrder[i]] == 5 && isCount[playerOrder[i]]) {

						// Rotations likewise: reversed as 7 - frame unless the last trick key was
						// 6.
						if (KEY_PRE[playerOrder[i]] == 6) {
							g.drawImage(player[playerOrder[i]][1][pAnimCount[playerOrder[i]]], PX[playerOrder[i]]+ offset[1][pAnimCount[playerOrder[i]]] - 16,PY[playerOrder[i]]- flyCount[playerOrder[i]], 20);
						} else {
							
							g.drawImage(player[playerOrder[i]][1][7 - pAnimCount[playerOrder[i]]], PX[playerOrder[i]]+ offset[1][7 - pAnimCount[playerOrder[i]]] - 16,
												PY[playerOrder[i]]- flyCount[playerOrder[i]], 20);

						}
					}
					break;
				// Crash by count: below 12 the rider slides down 8 rows per count, 12 to 26 it
				// lies at +46, 27 to 34 it flickers on every fourth pCount, and past 35 the
				// standing rider flickers; count 35 itself draws nothing.
				case 4:
					if (count[playerOrder[i]] >= 27 && count[playerOrder[i]] < 35) {
						if (pCount[playerOrder[i]] % 4 == 0)
							g.drawImage(player[playerOrder[i]][4][pAnimCount[playerOrder[i]]], PX[playerOrder[i]]+ offset[4][pAnimCount[playerOrder[i]]],96 + PY[playerOrder[i]] - 50, 20);
					} else if (count[playerOrder[i]] < 12) {
						
						g.drawImage(	player[playerOrder[i]][4][pAnimCount[playerOrder[i]] % 5], PX[playerOrder[i]]+ offset[4][pAnimCount[playerOrder[i]] % 5],count[playerOrder[i]] * 8 + PY[playerOrder[i]] - 50,20);
					} else if (count[playerOrder[i]] < 27) {
						g.drawImage(player[playerOrder[i]][4][pAnimCount[playerOrder[i]]], PX[playerOrder[i]] + offset[4][pAnimCount[playerOrder[i]]],96 + PY[playerOrder[i]] - 50, 20);
					} else if (count[playerOrder[i]] > 35){
						if(pCount[playerOrder[i]]%4==0){
							g.drawImage(leg[playerOrder[i]],11 + PX[playerOrder[i]]+ 10,27 + PY[playerOrder[i]]+ 7, 20);
							g.drawImage(player[playerOrder[i]][5][0],11 + PX[playerOrder[i]]+ offset[5][0],7 + PY[playerOrder[i]], 20);
						}
					}
					break;
				case 5:
					g.drawImage(player[playerOrder[i]][3][pAnimCount[playerOrder[i]]],
							9+ PX[playerOrder[i]]	+ offset[3][pAnimCount[playerOrder[i]]],
							7+ PY[playerOrder[i]], 20);
					// Only the first player gets the trick banner and the meter. The marker sits
					// at 172 plus balance[0] on a bar that starts at 145.
					if(playerOrder[i]==0){
						g.translate(WTX, WTY);
						g.setClip(0, 0, 240, 400);
						drawStringCenter(trickName[5] + "  250", g,120, 67, 1, 240, 2);
						g.setColor(0xfc9c2b);
						g.fillRect(145, 280, 60, 10);
						g.setColor(0xff);
						g.fillRect(172 + balance[0], 278, 3, 14);
						g.translate(-WTX, -WTY);
					}
					break;
				case 6:
					// Hop: a shadow falls away while the rider rises by count up to 50 and comes
					// back, using jump frames 0 to 2 then 2 to 0.
					g.setColor(0xf4f7f9);
					g.fillRoundRect(PX[playerOrder[i]] + 10,PY[playerOrder[i]] + 70+ (count[playerOrder[i]] <= 50 ? count[playerOrder[i]]: 100 - count[playerOrder[i]]), 15, 40, 10,10);
					g.drawImage(player[playerOrder[i]][0][pAnimCount[playerOrder[i]] < 3 ? pAnimCount[playerOrder[i]] : 5 - pAnimCount[playerOrder[i]]],PX[playerOrder[i]] + offset[0][pAnimCount[playerOrder[i]] < 3 ? pAnimCount[playerOrder[i]] : 5 - pAnimCount[playerOrder[i]]],PY[playerOrder[i]] - (count[playerOrder[i]] <= 50 ? count[playerOrder[i]]: 100 - count[playerOrder[i]]), 20);
					break;
				case 7:

					// Crouch: a fixed jump frame 6 px lower, with the board snow.
					g.drawImage(player[playerOrder[i]][0][3], PX[playerOrder[i]] + offset[0][3], PY[playerOrder[i]] + 6, 20);
					g.setClip(10 + PX[playerOrder[i]], 49 + PY[playerOrder[i]],25, 30);
					g.drawImage(rider_snow, 10 + PX[playerOrder[i]]- (pAnimCount[playerOrder[i]] % 3) * 25,49 + PY[playerOrder[i]], 20);
					break;
				}
			} catch (Exception e) {
				System.out.println("pAnimCount[playerOrder[i]] "+ pAnimCount[playerOrder[i]] + " state of player : " + PLAYER_STATE[playerOrder[i]]);
				e.printStackTrace();
			}
			
			g.setClip(WTX, WTY, 240, 400);

		}
	}

	/**
	 * Draws score from a digit strip where digit j sits at j * 8. Digits go right to left from x
	 * 210: for 250, 0 at 210, then 5 at 202 by drawing the strip at 210 - (1 + 5) * 8 = 162, then
	 * 2 at 194. A zero score draws one 0.
	 */
	public void drawScore(Graphics g) {
		int score1 = score;
		int j = 0;
		if(score==0){
			g.setClip(210,42,8, 13);
			g.drawImage(numbers,210,42, 20);
		}else {
			for (int i = 0; i < 10; i++) {
				j=score1%10;
				if(score1!=0){
					score1 /= 10;
					g.setClip(210 - (i * 8), 42, 8, 13);
					g.drawImage(numbers, 210 - ((i + j) * 8),42, 20);
					}
			}
		}

	}

	
	// Draw text using font of type image.
	// fontType : Header font, Body font, white Body font
	// align     : left border, center, right
	byte[] fontWidthBody = { 3, 7, 8, 8, 16, 12, 3, 5, 5, 6, 9, 3, 5, 3, 5,9, 6, 9, 9, 9, 9, 9, 9, 9, 9, 3, 3, 9, 9, 9, 9, 16, 12, 11, 11,11, 11, 10, 11, 11, 3, 9, 11, 9, 12, 11, 11, 10, 11, 12, 11, 11, 11,12, 16, 10, 11, 10, 5, 5, 5, 9, 10, 4, 9, 9, 8, 9, 8, 7, 9, 9, 3, 5,8, 3, 13, 9, 9, 9, 9, 6, 8, 6, 9, 8, 14, 8, 10, 8, 7, 3, 7, 9, 9 };
	/**
	 * Glyph widths for the header font, indexed by character code minus 33.
	 */
	public byte[] fontWidthHeader = { 3, 4, 9, 10, 9, 11, 3, 5, 5, 10, 9, 3, 8, 3, 9, 10, 5, 10, 10, 10, 10, 10, 10, 10, 10, 3,3, 6, 8, 6, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 3, 10, 10, 10, 11, 9, 10, 10, 10, 10, 10, 11, 10, 10, 11, 11, 11, 10, 9, 0, 9 };
	/**
	 * Glyph widths used for both body fonts, indexed by character code minus 33.
	 */
	byte[] fontWidthBody1 = { 3, 6, 10, 8, 14, 10, 3, 6, 6, 9, 9, 4, 6, 3, 7,9, 7, 8, 8, 9, 8, 9, 8, 9, 9, 3, 4, 9, 10, 9, 8, 13, 9, 9, 10, 11,9, 8, 10, 10, 5, 7, 9, 8, 11, 10, 11, 9, 11, 10, 9, 11, 10, 9, 15, 9,9, 9, 6, 7, 6, 10, 10, 4, 8, 9, 8, 9, 8, 7, 9, 9, 3, 6, 8, 3, 11, 9,9, 9, 9, 6, 7, 7, 9, 9, 11, 9, 9, 7, 7, 3, 7, 10, 0, 0 };
	public void drawStringCenter(String str, Graphics g, int xpos, int ypos,int fontType, int width, int align) {
		char[] chars = str.toCharArray();

		int i = 0, n = 0;
		int pos = xpos;
		int clipx = g.getClipX();
		int clipy = g.getClipY();
		int clipw = g.getClipWidth();
		int cliph = g.getClipHeight();

		while (i < chars.length) {
			int dx = 0, nw = 0, ld = i;
			for (; (dx + nw) < width; ld++) {
				if (ld == chars.length || chars[ld] == '\n') {
					dx += nw;
					n = ld;
					break;
				} else if (chars[ld] == ' ') {
					dx += nw;
					n = ld;
					nw = 3;
				} else if (chars[ld] >= 33 && chars[ld] <= 125) {

					if (fontType == 0 && chars[ld] <= 93)
						nw += fontWidthHeader[chars[ld] - 33];
					else
						nw += fontWidthBody1[chars[ld] - 33];
				}
			}
			pos = align == 0 ? xpos : align == 1 ? xpos + ((width - dx) >> 1) : xpos - dx;

			for (int j = i; j < n; j++) {
				char c = (char) (chars[j] - 33);
				if (chars[j] <= 32)
					pos += 3;
				else if (chars[j] <= 125) {
					if (fontType == 0 && chars[j] <= 93) {
						g.clipRect(pos, ypos, fontWidthHeader[c], 9);
						g.drawImage(fontHeader, pos - ((c >> 4) * 11), ypos- ((c & 0x0f) * 9), 20);
						pos += fontWidthHeader[c];
					} else {
						g.clipRect(pos, ypos, fontWidthBody1[c], 16);
						if (fontType == 1)
							g.drawImage(fontBody, pos - ((c >> 4) * 15),ypos - ((c & 0x0f) * 16), 20);
						else
							g.drawImage(fontBody_White, pos- ((c >> 4) * 15), ypos - ((c & 0x0f) * 16), 20);

						pos += fontWidthBody1[c];
					}
				}
				g.setClip(clipx, clipy, clipw, cliph);
			}
			g.setClip(clipx, clipy, clipw, cliph);
			i = n + 1;
			pos = xpos;
			if (fontType == 0)
				ypos += 9;
			else
				ypos += 10;
		}
		g.setClip(0, 0, 240, 400);
	}

	 
	public void input() 
	{
		if(PLAYER_STATE[0] == 0){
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
					if (PX[i] > -1 ) PX[i] -= 6;
				}
				else if(level > 5 && PX[i] > (37-14) ) PX[i] -= 6;
			}

			// tricks are only taken while flying
			if (PLAYER_STATE[i] == 3 && isCount[i] && flyCount[i] > 20) 
			{
				switch (KEY[i]) 
				{
				case 4:
				
					count[i]++;
					count[i] &= 1;
					if (count[i] == 0) 
					{
						if (pAnimCount[i] >= 2 && pAnimCount[i] < 4)
							pAnimCount[i]++;
						if (pAnimCount[i] >= 4 && i == 0)
						{
							if(numberOfTricks[0] == 0)
							{
								totTricks++;
								goals[0]++;
							}
							numberOfTricks[0]++;
						}
					}
					break;
					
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
			isExitPressed = true;
			ispress = false;
			}
		}
			break;
		case 2:
			if(x > 38 && x < getWidth()-38 && y > 269 && y< 359)
			{
				selectioIndex = (byte)((y-269)/45);
				ispress = true;
			}
			break;
		case 7:	
		case 8:
				if(x > 38 && x < getWidth()-38 && y> 260 && y < 374)
				{
					
					selectioIndex = (byte)((y-273)/38);
					ispress = true;
				}
				break;
				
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
			if(x > 0 && x < 240 && y > 94 && y < 130 )
			{	
				selectioIndex = 0;
				ispress = true;
			}
			else if(x > 0 && x < 240 && y > 130 && y < 167)
			{
				selectioIndex = 1;
				ispress = true;
			}
			else if(x > 0 && x < 240 && y > 167 && y < 202)
			{
				selectioIndex = 2;
				ispress = true;
			}
			else if(x > 0 && x < 240 && y > 202 && y < 236)
			{
				selectioIndex = 3;
				ispress = true;
			}
			else if(x > 0 && x < 240 && y > 236 && y < 270)
			{
				selectioIndex = 4;
				ispress = true;
			}
			else if(x > 0 && x < 240 && y > 270 && y < 302)
		{
			selectioIndex = 5;
			ispress = true;
		}
		
			break;
		case 19:
		if(x > 38 && x < getWidth()-38 && y> 268 && y < 364)
		{
			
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
					isExitPressed = false;
					ispress = false;
					keyPressed(-7);
				}
				else
				{
					ispress = false;
					isExitPressed = false;
				}
				break;
			}
			case 5:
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
				keyReleased(selectedKey);
				selectedKey = 0;
				break;
			case 11:
			{
				boolean press5 = false;
				if(level < 3)
				{
								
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
				keyPressed(53);
				break;
			}

		}

	// Key input handling and game-mode transitions.

   
    protected void keyPressed(int keyCode) {
        if (GAME_MODE != 16) {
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
                    resetGame();
                    GAME_MODE = 19;
                    selectioIndex = 0;
                } else if (GAME_MODE == 19) {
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
                        noOfObs = 5;
                        GAME_MODE = 1;
                    }
                } else if (GAME_MODE == 10) {

                    mess.delete( 0, mess.toString().length() );
                    mess.append("MAINMENU" );

                    if (isSound) {
                        menuString[5] = "SOUND      ON";
                    } else {
                        menuString[5] = "SOUND   OFF";
                    }
                    GAME_MODE = 12;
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
                        if (level > 5 && player[1][0] == null) {
                            load2ndPlayer();
                        }
                        resetLevel();
                    } else {
                        if (result == 1) {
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
                        selectioIndex = (byte) ((selectioIndex + noOfObs - 1) % noOfObs);
                        return;
                    case 2:
                        shuffleIndex = (byte) ((shuffleIndex + 1) % 2);
                        selectioIndex = (byte) ((selectioIndex + 1) % 2);

                        return;
                    case 7:
                    case 8:
                        selectioIndex = (byte) ((selectioIndex + 2) % 3);
                        return;
                    case 10:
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
                        selectioIndex = (byte) ((selectioIndex + 5) % 6);
                        return;
                    case 19:
                        break;
                    default:
                        return;
                }
                if (selectioIndex == 1) {
                    selectioIndex = 0;

                } else if (selectioIndex == 0) {
                    selectioIndex = 1;

                }
                //movement to left
            } else if (keyCode == KEY_NUM4) {

                if (GAME_MODE == 5) {
                    selectioIndex = (byte) ((selectioIndex + 7) % 8);
                    resetLevel();

                } else if (GAME_MODE == 10) {
                    // Below the line WORLD_HEIGHT - 420 (for example PY 580 when WORLD_HEIGHT is
                    // 1000), and in states 3, 5 and 6, left cannot steer. It only does tricks, or
                    // in state 5 turns balance by 8 and flips isLeft.
                    if (PY[0] >= WORLD_HEIGHT - 400 - 20 || PLAYER_STATE[0] == 3 || PLAYER_STATE[0] == 5 || PLAYER_STATE[0] == 6) {
                        if (PLAYER_STATE[0] == 3 && isCount[0] && (trick[0] == 0 || trick[0] == 5 || trick[0] == 3)) {
                            if (trick[0] == 0) {
                                pAnimCount[0] = 0;
                                pAnimCount[1] = 0;
                            }
                            KEY[0] = 8;
                            trick[0] = 5;
                        } else if (PLAYER_STATE[0] == 5) {
                            balance[0] -= 8;
                            if (isLeft[0]) {
                                isLeft[0] = false;
                            } else {
                                isLeft[0] = true;
                            }
                        }
                    } else {
                        KEY[0] = 1;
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

                        if (PLAYER_STATE[0] == 3 && isCount[0] && (trick[0] == 0 || trick[0] == 3 || trick[0] == 5)) {
                            if (trick[0] == 0) {
                                pAnimCount[0] = 0;
                                pAnimCount[1] = 0;
                            }
                            KEY[0] = 6;
                            trick[0] = 3;
                        } else if (PLAYER_STATE[0] == 5) {
                            balance[0] += 8;
                            if (isLeft[0]) {
                                isLeft[0] = false;
                            } else {
                                isLeft[0] = true;
                            }
                        }
                    } else {
                        KEY[0] = 2;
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
                        mess.append("\nPress 4 and 6 to turn \n\nleft and right.");
                        GAME_MODE = 5;
                        resetLevel();
                    } else if (selectioIndex == 4) {
                        selectioIndex = 0;
                        mess.delete( 0, mess.toString().length() );
                        mess.append("Developed By");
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
                    if (isUnlocked[selectioIndex]) {
                        level = (byte) (3 + selectioIndex);
                        GAME_MODE = 2;
                        selectioIndex = 0;
                    }
                }
                if (GAME_MODE == 9) {
                    if (PY[0] >= 230 && PY[0] < 240) {
                        pCount[1] = 1;
                    } else if (trick[0] > 28) {
                        totTricks = 0;
                        initialTime = (System.currentTimeMillis() / 1000);
                        GAME_MODE = 10;
                        isEnergy = false;
                        aiTrickCount = 0;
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
                        initialTime = (System.currentTimeMillis() / 1000) - GM_Run_Time;
                        GAME_MODE = 10;

                    } else if (selectioIndex == 1) {
                        GoToMenu();

                    } else if (selectioIndex == 3) {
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
                    }
                } else if (GAME_MODE == 15) {
                    GAME_MODE = 12;
                } else if (GAME_MODE == 10) {

                    if ((level == 2 || level == 5 || level == 8 || PLAYER_STATE[0] != 0
                            || PX[0] + frameWidth[5][1] <= obs[5].x
                            || PX[0] + frameWidth[5][0] >= obs[5].x + obs[5].width
                            || PY[0] + frameWidth[5][3] <= obs[5].y - 140 || PY[0] + frameWidth[5][2] >= obs[5].y + 100)
                            && PLAYER_STATE[0] == 0) {
                        PLAYER_STATE[0] = 7;
                    }
                    
                    if (PLAYER_STATE[0] == 3 && isCount[0] && (trick[0] == 1 || trick[0] == 0)) {
                        KEY[0] = 4;
                        trick[0] = 1;
                    }
                } else if (GAME_MODE == 11) {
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

	private static final byte LANDING = 3;
	private static final byte PUMP = 4;
	private static final byte KEY_NONE = 0;
	private static final byte KEY_RANDOM = 4;

	void GoToMenu() {
		noOfObs = 5;
		count[0] = 0;
		shuffleIndex = 0;
		shuffleValue = 0;

		selectioIndex = 0;
		shuffleCount = 0;
		pAnimCount[0] = 0;
		GAME_MODE = LOADING;
		PY[0] = -280;

		CleanGamImg();
		loadMenuImg();
	}

	void Result() {
		midlet.getHighScores();
		preScore = midlet.scores[level];
		preBestTime = midlet.bestTime[level];
		// Advanture Mode
		if (level < 3) {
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
				(score >= 1000) &&
				(maxCombo > 3) && (level == 5))
				result = 1;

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
						// Switching tracks closes the background player and its stream and drops
						// both references, so case 0 reopens the resource next time.
						if (mp1 != null) {
							if (mp1.getState() != Player.CLOSED) {
								mp1.deallocate();
								mp1.close();
								if (is1 != null) {
									is1.close();
									is1 = null;
								}
								mp1 = null;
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
									is1.close();
									is1 = null;
								}
								mp1 = null;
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
		if (GAME_MODE == GM_PLAY) {
			keyPressed( -7);
		}
	}

	protected void showNotify() {
	}

	protected void keyRepeated(int keyCode) {
		if (GAME_MODE == GM_PLAY)
			keyPressed(keyCode);
	}

	protected void sizeChanged(int w, int h) {
		WIDTH = w;
		HEIGHT = h;
		TX = (WIDTH - 240) >> 1;
		TY = (HEIGHT - 400) >> 1;

	}

	protected void keyReleased(int keyCode) {
		if (PLAYER_STATE[0] == PLAYER_CROUCH) {
			pAnimCount[0] = 0;
			count[0] = 0;
			PLAYER_STATE[0] = PLAYER_FLY;

		}

		if (pAnimCount[0] == PUMP && PLAYER_STATE[0] == PLAYER_JUMP) {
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
		if (PLAYER_STATE[0] != PLAYER_TRACK) {
			balance[0] = 0;
			balance[1] = 0;
 		}

		KEY[0] = KEY_NONE;
	}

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
