/**
 * A positioned point whose reset also restores lifeTime to 8.
 */
public class path {
	
	public int x;
	public int y;
	public int lifeTime;
	public void reset(int x,int y)
	{
		this.x = x; 
		this.y = y;
		lifeTime = 8;
	}
	
}
