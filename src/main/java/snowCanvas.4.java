import java.util.Random;
import javax.microedition.lcdui.game.GameCanvas;

public class snowCanvas extends GameCanvas implements Runnable {

	public Random random;
	
	public obstacles []obs;
	public AnimObstacles[] animObs;
	life[] lifeOb;
	
	public static int WORLD_HEIGHT;
   
	public byte [] KEY={0,1};
		
	public static byte [] PLAYER_STATE={0,1};
	public static byte [] PLAYER_PREVIOUS={0,1};
	
	public static int PX [];
	public static int PY[];
	
	public static int []PSPEED;
	public static int []pCount;
	public static int []pAnimCount;
	
	public static byte life;
	public static byte fuel;
	public static byte noOfPlayer=1;
	
	public static byte level=0;
	public static byte []trick={0,0};
	public static int count[]=null;
	public static int [] treeY=null;
	public static int [] treeX=null;	
	
	public static int []flyCount;
	
	public static int score;
	public static byte[]varCount;
	
	byte [] seq={0,1,2,3,4,5,6,7,8,9,10};
	byte [] numberOfTricks={0,0,0,0,0};
	byte maxCombo;
	boolean []isCount={false,false};
	boolean []isLeft={false,false};
	byte totTricks;
	

	
	public void PlayerAnimationProcess(){
		
		for(int j=0;j<noOfPlayer;j++){
			// advance each player's animation according to its current state
			switch(PLAYER_STATE[j]){
		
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
						// The mask keeps the frame within 0 to 7.
						pAnimCount[j]&=7;
					
						}
					}
					else{
					// Players other than 0 use a random divisor from 1 to 3, so their frames
					// advance at an uneven pace.
					count[j] %=(1+Math.abs(random.nextInt())%3);
						
					
						if(count[j]==0){
						pAnimCount[j]++;
						pAnimCount[j]&=7;
						
						}
					
					}
					
					PLAYER_PREVIOUS[j]=PLAYER_STATE[j];
					break;
			
					
					
				case 1 :
					
				
					pCount[j]++;
			
					if(pAnimCount[j]>1){
						flyCount[j]++;
						flyCount[j]&=7;
					}
					else
						flyCount[j]=7;
					
					
					if(KEY[j]==1){
						// Frame step rate: speeds from 2 to 7 step every 2 ticks, speeds 9 and up
						// every 3, and any other speed every 2. At PSPEED 10 the divisor is 3.
						pCount[j] %=(PSPEED[j]<8 && PSPEED[j]>1 ? 2 :(PSPEED[j]>8 ?3 :2));
					if(pCount[j]==0){
						
						if(pAnimCount[j]>0)
							pAnimCount[j]--;
					
							
							// Player 1 lets go of its key once the frame is back to 1 or below, so
							// the turn unwinds by itself.
							if(j==1 && pAnimCount[1] <=1)
								 KEY[1]=0;
								
						
						}
					}
					else {
						
						pCount[j] %=(PSPEED[j]<8 && PSPEED[j]>1 ? 2 :(PSPEED[j]>8 ?3 :2));
						if(pCount[j]==0){
							
						if(pAnimCount[j]<seq.length -1)
							pAnimCount[j]++;
						
						// Frames above 5 end the turn and return the player to state 0.
						if(pAnimCount[j]>5){
							pAnimCount[j]=0;
							PLAYER_STATE[j]=0;
						}
								
						}
					
					}
					
					PLAYER_PREVIOUS[j]=PLAYER_STATE[j];
					break;
			
					
					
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
						
					
				
					
				case 3:
					
					
					// Airtime cap scales with speed: at PSPEED 10 it is ((10+1)>>1)*12 = 60, and
					// flyCount climbs by 5+2 = 7 per tick until it reaches it.
					if(flyCount[j]>=((PSPEED[j]+1)>>1)*12){
						isCount[j]=true;
						pCount[j]++;	
					}
					else if(!isCount[j])
						flyCount[j]+= ((PSPEED[j]+1)>>1)+2;
						
					if( isCount[j] && flyCount[j]<=0){
						
						// A landing counts as clean only with no trick under way and the frame at
						// 2 or below. Each of the five trick counters then adds 25 points per
						// trick before all are cleared.
						if(trick[j]==0 && pAnimCount[j]<=2){
						pCount[j]=0;
						flyCount[j]=0;
						isCount[j]=false;
						PLAYER_STATE[j]=0;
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
						count[j]=0;
						pCount[j]=0;
						flyCount[j]=0;
						trick[j]=0;
						pAnimCount[j]=0;
						isCount[j]=false;
						PLAYER_STATE[j]=4;
						
						if(j==0 || (j==1 && ((PY[0]-150) > (PY[1]+70)) && ((PY[0]+250)<PY[1])))			
							playSound(2);
						
						for(int i=0;i<5;i++)
							numberOfTricks[i]=0;
							
						totTricks=0;
						}
					}
					
					
					// Descent starts only after pCount has also reached the cap, then drops
					// flyCount by 5 per tick until the landing check above fires.
					if(isCount[j] && pCount[j]>=((PSPEED[j]+1)>>1)*12){
						if(flyCount[j]>0){
							flyCount[j]-=5;
							
							
						}
					}
									
					switch(trick[j]){
					
					case 0:
						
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
					

				case 4:	
					flyCount[j]++;
				
					
					if(flyCount[j] > 6)
						flyCount[j]%=8;
					
					pCount[j]++;
					
					count[j]++;
					
					
					// Player 0 loses 5 life once per crash, on the single tick when count is 11.
					if(count[0]>10 && count[0]<12 && PLAYER_STATE[0]==4 && j==0 && life>0)
						life-=5;
					
					if(count[j]>0){					
						pCount[j] %= 3; 
						if(pCount[j]==0){
							pAnimCount[j]++;
						if(pAnimCount[j] > 3)
							pAnimCount[j]=4;
						}	
					}
					
					// After 28 ticks the crash can end. It resets when the frame is 0 or count
					// passes 64.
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
					
				
				case 5:
					pCount[j]++;
					// Balance changes every 10 ticks for player 0 and every 15 for player 1. Each
					// step is ±5, clamped to ±20.
					pCount[j] %= (j==0 ? 10 : 15);
					if(pCount[j]==0){
						if(!isLeft[j]){
						varCount[j]+=5;
						if(varCount[j]>20)
							varCount[j]=20;
						}
						else{
							varCount[j]-=5;
							if(varCount[j]<-20)
								varCount[j]=-20;
							
						}
					}
					// Passing ±18 is only possible at ±20, so four steps the same way (5, 10, 15,
					// 20) end in a fall.
					if(varCount[j]>18 || varCount[j]<-18){
						PLAYER_STATE[j]=4;
						if(j==0 || (j==1 && ((PY[0]-150) > (PY[1]+70)) && ((PY[0]+250)<PY[1])))			
							playSound(2);
						pAnimCount[j]=0;
						PX[j]=PX[j]+50;
						pCount[j]=0;
						count[j]=0;
						varCount[j] = 0;
					}
					// Position relative to obs[5] picks the drift. From 80 to 170 below it the
					// player drifts left, from 170 to 280 right, and past 280 left again.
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
					
				case 6:
					// The count rises by 4 up to 100, so this state lasts 25 ticks, and the frame
					// steps when the count is a multiple of 20.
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
				case 7:
					
					// This state always drives player 0's counters, whatever j is.
					pCount[0]++;
					pCount[0] %= 2;
					if(pCount[0]==0)
						pAnimCount[0]++;
					pAnimCount[0] %= 3;
					break;
					
			}
		}
		
		
	}


	public void playerSpeed(){
		
		for(int i=0;i<noOfPlayer;i++){
		
		if(PLAYER_STATE[i] != 4){
		// State 7 gains 1 per call up to 11. Every other state except 4 is set to 10 here.
		if(PLAYER_STATE[i]==7)
			PSPEED[i] = (PSPEED[i]<=10 ? PSPEED[i]+1  : PSPEED[i]);
		else if(PLAYER_STATE[i]!=4)
			PSPEED[i] = 10;
		
		if(PLAYER_STATE[i]!=5){
		if(PLAYER_STATE[i]==2 || PLAYER_STATE[i]==1)
			PY[i]+=PSPEED[i];
		else{
		if(PLAYER_STATE[i]!=4 && PLAYER_STATE[i] != 5){
		varCount[i]++;
		if(PSPEED[i]<10 && PLAYER_STATE[i]==0 && varCount[i]%2==0)
			PSPEED[i]++;
		// Player 1 stops moving down within 150 of WORLD_HEIGHT.
		if(PY[1]>(WORLD_HEIGHT-150))
			PSPEED[1]=0;
		PY[i]+=PSPEED[i];
		}
		}
		}
		}
	if(PLAYER_STATE[i]==4){
		if(count[i]<28 || count[i]>40)
			PY[i]+=+4;
		PSPEED[i]=4;
		}
		}
		// Player 1 is pushed down 2 per call until it reaches 730.
		if(PY[1]<(730))
			PY[1]=PY[1]+2;
	
	}
	
	
public void PlayerWithTreeCollision(){
		
		// Six slots are checked, so treeX, treeY, animObs and lifeOb need at least six entries.
		for(int i=0;i<6 ; ++i)
		
			for(int j=0; j<noOfPlayer ; ++j){
				if(PLAYER_STATE[j]!=3 && PLAYER_STATE[j]!=6 && PLAYER_STATE[j]!=4){
					// frameWidth columns 0 and 1 bound the hitbox in x, and columns 2 and 3 bound
					// it in y, for the current frame.
					if(PX[j]+ frameWidth[pAnimCount[j]][1] > treeX[i] + 20 && PX[j] + frameWidth[pAnimCount[j]][0] < treeX[i] + 25
				
							&& PY[j] + frameWidth[pAnimCount[j]][3] > treeY[i] + 100 &&
							PY[j] + frameWidth[pAnimCount[j]][2] < treeY[i] +117)
					{
						PLAYER_STATE[j] = 4;
						if(j==0 || (j==1 && ((PY[0]-150) > (PY[1]+70)) && ((PY[0]+250)<PY[1])))			
							playSound(2);	
							
						}
					// The second hazard's offsets follow level modulo 3.
					if(level==0 || level==3 || level==6){
						
							if(PX[j]+ frameWidth[pAnimCount[j]][1] > treeX[i] + 250 && PX[j] + frameWidth[pAnimCount[j]][0]
							                    < treeX[i] + 230+ 20 &&   PY[j] + frameWidth[pAnimCount[j]][3] > treeY[i] + 40 + 40 &&   PY[j] + frameWidth[pAnimCount[j]][2] < treeY[i] + 40 + 60 ){
							
				PLAYER_STATE[j] = 4;
				if(j==0 || (j==1 && ((PY[0]-150) > (PY[1]+70)) && ((PY[0]+250)<PY[1])))			
					playSound(2);
				
							
								}
					}
					else	if(level==1 || level==4 || level==7){
						
						
						if(PX[j]+ frameWidth[pAnimCount[j]][1] > treeX[i] + 240 && PX[j] + frameWidth[pAnimCount[j]][0]
						                    < treeX[i] + 260 &&   PY[j] + frameWidth[pAnimCount[j]][3] > treeY[i] + 40 + 40 &&   PY[j] + frameWidth[pAnimCount[j]][2] < treeY[i] + 40 + 60 ){
						
			PLAYER_STATE[j] = 4;
			if(j==0 || (j==1 && ((PY[0]-150) > (PY[1]+70)) && ((PY[0]+250)<PY[1])))			
				playSound(2);
						
				}
					
					
				
				}
					
					
					else if(level == 2 || level  == 5|| level  ==8 ){
						if(PX[j]+ frameWidth[pAnimCount[j]][1] > treeX[i] + 140 && PX[j] + frameWidth[pAnimCount[j]][0]
						                    < treeX[i] + 140 &&   PY[j] + frameWidth[pAnimCount[j]][3] > treeY[i] + 40 + 50 &&  
						                    PY[j] + frameWidth[pAnimCount[j]][2] < treeY[i] + 40 + 60 ){
							if(j==0 || (j==1 && ((PY[0]-150) > (PY[1]+70)) && ((PY[0]+250)<PY[1])))
								PLAYER_STATE[j] = 4;
							
							playSound(2);
							}
						
						else if(PX[j]+ frameWidth[pAnimCount[j]][1] > (treeX[i] >0?0:165) 
								&& PX[j] + frameWidth[pAnimCount[j]][0]< (treeX[i]>0 ?70:230)  &&   PY[j] + frameWidth[pAnimCount[j]][3] > treeY[i] +10 && 
								PY[j] + frameWidth[pAnimCount[j]][3] < treeY[i]+35){
							PLAYER_STATE[j]=4;
							if(j==0 || (j==1 && ((PY[0]-150) > (PY[1]+70)) && ((PY[0]+250)<PY[1])))			
								playSound(2);
						}
						
			
			}
				
				
				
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
							if(PX[0]+30 > animObs[i].x+4 &&PX[0]+2 < animObs[i].x+animObs[i].width-5
									&& PY[0]+60 > animObs[i].y && PY[0] <animObs[i].y+30 && animObs[i].state!=1 ){
													
								animObs[i].state = 1;
								// Only type 1 gives 50 points. Any type above 0 is triggered once,
								// since state 1 blocks a repeat.
								if(animObs[i].type==1)
									score+=50;
								playSound(1);	
									
							
							}
											
						}
						
					}
					
					if(lifeOb[i]!=null && PLAYER_STATE[0]!=6 && PLAYER_STATE[0]!=3 ){
						if(PX[0]+ frameWidth[pAnimCount[0]][1] >lifeOb[i].x+4  && PX[0] + frameWidth[pAnimCount[0]][0]
		                              < lifeOb[i].x+14 &&   PY[0] + frameWidth[pAnimCount[0]][3] >(lifeOb[i].y+5)  &&
		                              PY[0] + frameWidth[pAnimCount[0]][2] <(lifeOb[i].y+15) && lifeOb[i].state!=1){
							lifeOb[i].state=1;
						
							// Slot 0 restores life while it is under 48 and slot 1 restores fuel
							// while it is under 37. Each adds 4, so they can exceed those limits
							// by up to 3.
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


}
