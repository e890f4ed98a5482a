/**
 * Holds an animated obstacle's position, a size chosen by type, and a frame index that each Anim
 * call advances. The caller sets state, which picks the animation mode, and count paces how often
 * the frame changes.
 */
public class AnimObstacles { 
						
	int x;
	int y;
	int width;
	int height;
	int state;
	int type;
	int AnimIndex;
	int count;
	public AnimObstacles(int x,int y,int type) {
		
		this.x=x;
		this.y=y;
		this.type=type;
		switch (type)
		{	
			case 0: 
				width=8;
				height=8;
				break;
			case 1: 
					width=28;
					height=26;
					break;
			case 2:  
				width=70;
				height=60;
				break;
		
		}		 
	}
	public void Anim()
	{
		switch(type)
		{  
			case 0: if(state==0)
					{
						count++;
						count%=3;
						if(count==0)
						{
							AnimIndex++;
							AnimIndex%=6;
						}
					}
					else if(state==1)
					{
						count++;
						// Plays one pass: the frame steps every third tick while count is under
						// 31, and once count reaches 32 state returns to 0. At count 31 neither
						// branch runs.
						if(count%3==0 && count<31)
						{
							AnimIndex++;
							AnimIndex%=6;
						}
						else if(count>31)
						{
							state=0;
						}
					}
					break; 
			case 1:	
					if(state==0)
					{
						count++;
						count%=2;
						if(count==0)
						{
							AnimIndex++;
							AnimIndex%=10;
						}
					} 
					break; 	
			case 2: if(state==0)
					{								
						AnimIndex=0;					 		
					}
					else if(state==1)
					{
						count++;
						count%=2;
						if(count==0)
						{
							AnimIndex++;
							// Frame 3 is the last frame, so the animation holds there.
							if(AnimIndex>3)
								AnimIndex=3;
						} 
					}  	
					break;
			 
		}	
	}
	public void reset(int x,int y,int type)
	{
		this.x=x;
		this.y=y;
		System.out.println(" y : " + y);
		this.type=type;
	}
}
