/**
 * Describes a fixed obstacle: a position plus a width and height chosen by type 0 to 13. Any other
 * type leaves both at zero. reset moves and retypes the obstacle without recomputing its size.
 */
public class obstacles {

	
	public int x;
	public int y;
	public int type;
	public int count;
	public int state;
	public int width;
	public int height;
	public obstacles(int x,int y,int type) {
		
		this.type=type;
		this.x=x;
		this.y=y;
		switch(type)
		{
			case 0: 
					width=49;
					height=90;
					break;
			case 1: width =25;
					height=72;
					break;
			case 2: width=94;
					height=26;
					break;
			case 3: width=140;
					height=49;
					break;   
			case 4:
					// Type 4 is 80 wide instead of 60 on levels 2, 5 and 8, read from the shared
					// snowCanvas.level when the obstacle is constructed.
					if(snowCanvas.level==2 || snowCanvas.level==5 || snowCanvas.level==8)
						width=80;
					else
						width=60;
					height=36;
					break;   
			case 5:
					width=40;
					height=350;
					break;   
			case 6: 
					width=36;
					height=50;
					break;      
			case 7: 
					width =18;
					height=21;
					break; 
			case 8:
					width=21;
					height=38;
					break;
			case 9:
					width=30;
					height=50;
					break;   
			case 10: width=63;
					 height=59;
					 break;   
			case 11: width=150;
					 height=74;
					 break;   
			case 12: width=110;
					 height=49;
					 break;   
			case 13: width=50;
				 	 height=40;
					 break;   
			
		}
	}
	
	public void reset(int x,int y,int type)
	{
		this.x=x;
		this.y=y;
		this.type=type;
	}
}
