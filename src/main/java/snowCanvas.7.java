import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

// Drawing code of snowCanvas: the virtual key overlay, the game scene with its trees,
// flags, players and HUD, and the background.
public class snowCanvas extends GameCanvas implements Runnable 
{
	public obstacles[] obs;
	public path[] path,path1;
	
	public Image bg1;
	public Image []tree;
	public Image bg2;
	public Image bar,life_img; 
	public Image Gplayers,flag[],pl_icon,wood1 ;
	Sprite plSnow;
		
	public static int WORLD_HEIGHT ;
	public static int WTX, WTY;
	
	public String hourString="00:00:00";	
	
	public static byte PLAYER_STATE[]={0,1};
	 public static int PX[] , PY[] ;
	public static byte GAME_MODE = 0;
	public static byte life,fuel, noOfObs;
	public static byte noOfPlayer  =1;
	public static byte level=0;
	public static int count[],treeY[],treeX[] , flyCount[];
	StringBuffer mess = new StringBuffer("MENU");
	String[] trickName = null;
	byte[] numberOfTricks = {0,0,0,0,0};
	
	public static byte selectedKey;

	/////////////// Navigation Keys //////////////////
	public void drawVirtualKey(  Graphics g)
	{		
		// Resets any clip left by earlier drawing so the overlay isn't cut.
		g.setClip(0,0,getWidth(),getHeight()); 
		// 52, 50, 54 and 56 are the KEY_NUM4, 2, 6 and 8 codes. Odd image indexes are the pressed
		// look.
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
	// Levels up to 5 tile bg1 before the translate, so the background stays fixed on screen.
	if(level<=5)
	{ 
	for( int i=0;i<7;i++)
	{
		g.drawImage(bg1, 0, 0+i*64, Graphics.TOP | Graphics.LEFT);
	}
	}
	g.translate(0, -WTY);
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
	for(int i=0;i<noOfPlayer ;i++)
	{
		if(PLAYER_STATE[i]==4 &&count[i]>13&&count[i]<30){
							plSnow.setTransform(Sprite.TRANS_NONE);
							plSnow.setPosition(PX[i]+0, PY[i]+50);
							// abs keeps the frame within 0..4 even when flyCount is negative.
							plSnow.setFrame(Math.abs(flyCount[i]%5));
							plSnow.paint(g);
		}
	}
		drawObstacls(g);
		// Trees and obstacles are drawn in two passes for depth. Those whose base (y+106) lies
		// above the player's feet (PY[0]+71) are drawn here, behind the player. The rest are drawn
		// after drawPlayer, so they cover the player. Moving drawPlayer out of the gap between the
		// passes breaks this overlap.
		for( int i=0;i<noOfObs ;i++)
		{ if(obs[ i]==null)continue;
			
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
		
		// The finish line and flags are drawn only once player 0 is within 500 of the world
		// bottom.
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
		 // Clips to the 240x400 view in world coordinates. This also clears the small flag clips
		 // above.
		 g.setClip(WTX, WTY, 240, 400); 		
			for(int i=0;i<6;i++)
			{	 
				if(level==5|| level==2|| level==8 && treeY[ i]<(WTY+400))
						g.drawImage(wood1,(treeX[i]>0)?0:135, treeY[ i] ,Graphics.TOP | Graphics.LEFT); 
						  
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
			
		if(PLAYER_STATE[0]!=3)	drawPlayer(g);
		// This is the second depth pass. It uses the exact complement of the first pass's test, so
		// each visible tree is drawn once.
		for( int i=0;i<noOfObs ;i++)
		{ if(obs[ i]==null)continue;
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
			if(PLAYER_STATE[0]==3 && PLAYER_STATE[0]!=4)
			{ g.setColor(0xf4f7f9);
				g.fillRoundRect(PX[0]+10, PY[0]+40+((flyCount[0] ))  , 15, 40,10,10);
		}
		///// Hour //////
		g.translate(WTX, WTY);
		g.drawImage(bar,20, 42, Graphics.TOP | Graphics.LEFT);
		drawStringCenter(hourString,g,120,15,1,240,0);
		
		if(level<= 5 )
		{
			// The position marker uses one pixel per 100 world units, for example PY 5000 gives x
			// 75. Levels above 5 use 200 per pixel so that two racers fit. The 3x3 clip shows only
			// the image's top-left corner. Anchor 20 is TOP|LEFT.
			g.setClip(25+PY[0]/100,45, 3, 3);
			g.drawImage(Gplayers,  25+PY[0]/100, 45,20);
	}else {
			g.setClip(25+PY[0]/200,43, 3, 3);
			g.drawImage(Gplayers,  25+PY[0]/200, 44,20);
			g.setClip(25+PY[1]/200,48, 3, 3);
			
			g.drawImage(Gplayers,  22+PY[1]/200,49,20);
		}
		
		drawScore(g);
		// The origin returns to world y, so the message and a state-3 player are placed on the
		// slope but drawn over the HUD.
		g.translate(0, -WTY);
		if(PY[0]>= 100 &&GAME_MODE==9)
			drawStringCenter(mess.toString(),g, 60,150,1,240,1);
		if(PLAYER_STATE[0]==3)	drawPlayer(g);
		
		
	g.translate(WTX, WTY);
	
		if(GAME_MODE!=11 && GAME_MODE!=13)
		{   
		// ym lifts rows written as bottom-of-screen values to the top, for example 355-350 gives
		// 5.
		int ym=350;
			g.setClip(0, 0, 240, 400);
			g.drawImage(life_img, 8, 355-ym,Graphics.TOP | Graphics.LEFT);
			g.drawImage(pl_icon, 12, 360-ym,Graphics.TOP | Graphics.LEFT);
			
			g.setClip(0, 0, 240, 400);
			int temp=0;
				 for(int i=0;i< numberOfTricks.length;i++)
				{   if(numberOfTricks[i]>0)
				  {
					// Each line shows name, count and count times 25, for example 3 gives "3 X
					// 75". Only non-zero entries take a row, stacked 15 pixels apart.
					drawStringCenter(trickName[i]+(numberOfTricks[i]+"")+" X "+numberOfTricks[i]*25,g,130,60+(temp*15),1,240,2);
				  temp++;
				  }
				}
			 
			if(GAME_MODE==10)
				drawStringCenter("}",g, 229,390,1,240,1);
				
			g.setColor(0x008aff);
			g.fillRoundRect(0, 0, 0, 0, 0, 0);
			// The bar width in pixels equals life, and fuel works the same way below. Three
			// 1-pixel rows form each bar.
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
			if(level>5 && PY[0]<= WORLD_HEIGHT -200)
			{
				// A larger PY is further down the slope, so it means ahead. A tie shows "2nd". The
				// text is shown only until the finish line at WORLD_HEIGHT-200.
				if(PY[0]>PY[1]) drawStringCenter("You 1st ",g,226,54,1,240,2);
				else drawStringCenter("You 2nd ",g,226,54,1,240,2);
			}
			
	}
		g.translate(0, -WTY);
	
	
	}

//////////////Back Ground ///////
	public void drawBg(Graphics g)
		{ 
			// Snaps the origin down to the tile grid, for example WTY 130 gives 128. Eight
			// 64-pixel rows cover the 400-pixel view plus a partial tile.
			int bg_orginX = (WTX /120)*120;
			int bg_orginY = (WTY/64)*64;
		
		    int row=8,column=1;
			for(int i=0;i<row;i++)
			{
				
				g.drawImage(bg2, bg_orginX ,bg_orginY+i*64, Graphics.TOP | Graphics.LEFT);
				
			}	
			
		}
	
		public static Image []imgVirtualKey = null;
	
}
