/**
 * Holds an x,y position set by the constructor and a state number that starts at zero.
 */
public class life {

	public int x;
	public int y;
	public int state;
	public life(int x,int y) {
		this.x=x;
		this.y=y;
	}
}
