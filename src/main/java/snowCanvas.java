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
 * Game canvas whose setup depends on the static GAME_MODE. resetLevel() prepares whichever mode is
 * current, so callers set GAME_MODE first and then call it.
 */
public class snowCanvas extends GameCanvas implements Runnable 
{
	public snowMidlet midlet;
	public Thread gameThread;
	public Random random;
	public obstacles obs[];//the obstacles
	public path path[];
	public path path1[];
	public AnimObstacles animObs[];
	life lifeOb[];
	Display display;
	
	public Image player[][][];
	public Image enemy[][];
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
	public static int WORLD_HEIGHT;//worldHeight
	public static int WTX;//The horizontal translation of the world
	public static int WTY;//The vertical translation of the world
	public static int TX;  //translation x
	public static int TY;	//translation y
	
	public long initialTime, GM_Run_Time, Tot_duration;
	public long thread_Duration, preBestTime; 
	public int hour, min, sec;
	public int points; 
	public String hourString="00:00:00";
	
	int counter,ctr;
	int splashcounter;
	
	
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
		
	public static byte PLAYER_STATE[]={0,1};
	public static byte PLAYER_PREVIOUS[]={0,1};
	public static final byte PLAYER_MOVE=0;
	public static final byte PLAYER_LEFT=1;
	public static final byte PLAYER_RIGHT=2;
	public static final byte PLAYER_JUMP=3;
	public static final byte PLAYER_DOWN=4;
	public static final byte PLAYER_TRACK=5;
	public static final byte PLAYER_FLY=6;
	public static final byte PLAYER_CROUNCH=7;
	public static int PX[];//player position in X axis
	public static int PY[];//player position in Y axis
	public static int PSPEED[];//player speed..
	public static int pCount[];
	public static int pAnimCount[];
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
	
	public static byte life;//life ranges 1 to 51 after tricks each side , tilt,collision or falls to earth
	public static byte fuel;
	public static byte noOfObs;
	public static byte noOfPlayer = 1;
	public static byte level=0;
	
	public static byte trick[]={0,0};
	public static byte Ecount;//the number array of image parts of Eagle head and body
	public static int count[];
	public static int treeY[];
	public static int treeX[];
	public static int flyCount[];
	public static int score;
	public static int treeXY[][]={  {83,8},{33,31},{147,27},{225,32},{120,80},
	                                {26,108},{147,120},{214,100},{53,153},{153,128},
	                                {50,160},{115,170},{163,192},{206,200},{35,243},
	                                {123,244},{144,50},{44,300},
	                                };

	public static short offset[][]={ {3,5,5,1,14},
	                                 {16,14,4,9,26,14,5,8},
	                                 {3,3,1,10,2,3},
	                                 {6,5,6,11,15,11,13,13,11,8,6},
	                                 {10,5,6,3,4},
	                                 {1,0,0,0},

	                                };
	
	public static byte RandArray[];
	public static byte temp_ind;
	public static byte tempcount;
	public static byte temp_value;
	public static byte varCount[];//for handling eagle flying up,down,left & right
	
	byte seq[]={0,1,2,3,4,5,6,7,8,9,10};
	StringBuffer mess=new StringBuffer("MENU");
	StringBuffer GOALS=new StringBuffer("");
	String menuString[]={"NEW GAME","QUICK GAME","SETTINGS","HELP","ABOUT","SOUND  OFF"};
	String gameString[]={"CHALLENGE","RACE"};
	static final String sel[]={"SELECT","EXIT","BACK","RESUME","RESTART","VIEW GOALS","RESET GAME"};
	static String gm_Type[]={"LEVEL 1","LEVEL 2","LEVEL 3"};
	
	
	String gm_commands[]=null;
	String trickName[]=null;
	
	byte numberOfTricks[]={0,0,0,0,0};
	byte maxCombo;
	byte maxRail;
	// 0 for 2 Combo and Rail, 1 for 3 Combo and Double Rail, 2 for flip , 3 for 5 Combo , 4 for score 200
	byte goals[]={0,0,0,0,0};
	
	
	public static short IVALUE;//The vertical distance between any two trees..
		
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

	public InputStream is1,is2,is3;
	public Player mp1,mp2,mp3;
	boolean isCount[]={false,false};
	boolean isSound = true;
	boolean isEnergy=false;
	boolean isLeft[]={false, false};
	public byte EnergyCount;
	public byte result;
	int snowX, snowY = -240;
	int []playerOrder;//the order to be drawn..
	int preScore;
	byte totTricks;
	boolean isUnlocked[] = {true,false,false};
	boolean isUnlockedRace[] = {false,false,false};
	
	byte selectioIndex = 0;
	byte frameCount = 0;
	byte gm_level_Checking = -1;//no level running
	private Image aboutLogo;
	 public static Image imgVirtualKey[];
	    public static byte selectedKey;
	 
	boolean ispress;
	boolean isexispress=false;
	Image imgBox,imgHome,imgAboutLogo;
	int splashCnt=0;
	
	public snowCanvas(snowMidlet midlet)
	{
		super(false); //do not suppress key events
		setFullScreenMode(true); //use the whole screen
		this.midlet=midlet;
		WIDTH = getWidth();       // width
	    HEIGHT = getHeight(); // height
	    // A setting of 1 means sound on. Any other value turns sound off.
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
	    // Centres the 240x400 game area on the real screen. For example, a 360x640 screen gives
	    // TX=60 and TY=120. A screen smaller than the game area gives negative offsets.
	    TX=(WIDTH-GAMEWIDTH)>>1;
		TY=(HEIGHT-GAMEHEIGHT)>>1;
	    random = new Random();
	    // The eight paths are created once and reused across levels. Each level reset only clears
	    // their lifeTime.
	    path = new path[8];
		for(int i=0;i<path.length;i++){
			path[i] = new path();
		}
		// Everything loads in one try block, so if one resource throws, every field after it stays
		// null.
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
		GAME_MODE=GM_LOGO;//GM_LOGO
		// The order of these 20 messages matters. resetLevel() rebuilds a list of the same length
		// and order for GM_LEVEL and GM_OVER.
		String commands[]={ "Congratulations!","Previous Time", "New Best Time ","Previous Score ","New Best Score ",
        		"Game Over",
        		"Touch to continue",
        		"Your Score  ","Try Again?", "You Lose!","Your Time ",
        		
        		"Challenge Successful!!","Touch to continue", " You Have Unlocked Race Level","Challenge Failed!",
        		"Race Completed!","Game Over","Touch to continue", "You Have Unlocked New Level","Race Lost!!"};
        
		gm_commands=commands;  

        loadMenuImg();
		
		varInit();
		
		// The thread starts last, so every field assigned above is set before it runs.
		gameThread = new Thread(this);
		gameThread.start();
		
	}

	/**
	 * Copies three unlock flags from the midlet, so its isUnlocked and isUnlockedRace arrays need
	 * at least three entries. Per-player arrays have two slots because noOfPlayer is only ever 1
	 * or 2.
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
		varCount = new byte[2];
		animObs = new AnimObstacles[6];
		lifeOb = new life[6];
		playerOrder = new int[2];
	}
	
	public void resetLevel()//here goes variables which are same for any levels
	{
		// Every mode except GM_LEVEL drops the message list. The GM_LEVEL and GM_OVER branch below
		// builds it again.
		if(GAME_MODE!=GM_LEVEL)//the game modes which doesnot use gm_commands to be cleaned..
			if(gm_commands != null)
				gm_commands = null;
		if(GAME_MODE==HELP)
		{
			final byte LE_RI=0,JUMP=1,FLIP=2,ROT=3,STAR=4,HEART=5,ENERGY=6;
			mess.delete(0,mess.toString().length());
			pAnimCount[0] = 0;
			// selectioIndex 0 to 7 picks a help page. Pages 4 to 7 keep the previous seq, and any
			// other value leaves mess empty.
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
			if(menuImg[1] != null)
				cleanMenuImg();
			
			// Levels above 5 are races with a second player.
			if(level > 5)
				noOfPlayer = 2;
			else
				noOfPlayer = 1;
			for(int i=0;i<2;i++)
			{
				flyCount[i] = 0;//...reset current level variables again
				pAnimCount[i] =0;
				count[i] = 0;
			}
			for(int i=path.length-1; i>=0; i--)
				path[i].lifeTime = 0;
			temp_ind = 0;
			tempcount = 0;
			noOfObs = 0;
			score = 0;
			mess.delete(0,mess.toString().length());
			mess.append("Menu");
			// On the first load intro is null, so the game images load. Otherwise the mode
			// switches to GM_START and this method runs once more. That call takes the GM_START
			// branch, so it cannot loop.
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
			// Levels 0 to 2 show the stored best time and score, 3 to 5 show fixed challenge
			// goals, and 6 and up show the race goal.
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
			  // Only reached for levels 0 to 2, so bestTime and scores are indexed by those
			  // values.
			  GOALS.append("Beat the previous best time \n\n"+HourString(midlet.bestTime[level])+"\n\n"+"Beat the previous best score "+
					  midlet.scores[level]+"\n\n"+"\nTouch to start");
				}
			else
			{
				GOALS.delete(0,GOALS.toString().length());
				GOALS.append("Better your opponent`s score\n\n"+"\nTouch to start");
			}
			// The body writes player 1's fields whatever i is. After the loop PX[0] is -35 and
			// PX[1] is 0.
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
			// Race levels get a second path set and start the second player at x 150.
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
			// Race levels use a world twice as long, 30000 instead of 15000.
			WORLD_HEIGHT=15000;
			if(level >=6)
				WORLD_HEIGHT=30000;
			PX[0] = 90;
			IVALUE=250;
			PY[0] = -50;
			PSPEED[0] = 10;
			// Places six trees; WTY is 0 here. On levels 2, 5 and 8 they sit at y 200, 650, 1100
			// and so on, with odd trees at x 64. Otherwise they sit at y 40, 290, 540 and so on.
			// On levels 0, 3 and 6 the odd trees are at x 210, and on the rest every tree is at x
			// -20.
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
				// Gives 4 when noOfObs is 9 and 5 when it is 10. The value is the same on every
				// pass.
				tempcount=(byte) (noOfObs-5);
			}
			obs = new obstacles[noOfObs];
			RandArray=new byte[noOfObs];
			// Obstacle slots start empty, and RandArray starts as the identity order 0..noOfObs-1.
			for(int i=0;i<noOfObs;i++)
			{
				obs[i]=null;
				RandArray[i]=(byte)i;
			}
			// Called only after obs and RandArray are sized for this level.
			init();
			byte []s={0,1,2,3,4,5,6,7,8,9,10};//sequence of pics to be seen
			seq = s;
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
	
}
