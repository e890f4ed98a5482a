import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public class snowCanvas extends GameCanvas implements Runnable {

	public Image[][][] player; // Player ImageArry.
	public Image       leg[]; // player leg ImageArry.
	public Image       rider_snow; // snow effect
	public Image fontHeader, fontBody, numbers;
	
	Sprite           plSnow;
	Image            fontBody_White;
	public static int WTX, WTY; // World translate offsets

	public byte[] KEY_PRE = { 0, 0 };
	// player data
	public static byte[] PLAYER_STATE={0,1}; // player State
	public static int[]            PX, PY, pCount, pAnimCount;
	public static byte             noOfPlayer = 1;
	public static byte             trick[] = { 0, 0 };
	public static int              count[], flyCount[], score;;

	// x offsets per animation frame, one row per animation set
	public static short offset[][] = {
		  {    3, 5,5,1,14          }, { 16, 14,4,9,26,14,5,8 },{3,3,1,10,2,3 },{ 6, 5, 6, 11, 15, 11, 13, 13, 11, 8, 6},{10, 5,6, 3, 4},{1, 0, 0, 0}

	};
	public static byte varCount[];
	byte[] seq = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };
	String[] trickName = null;
	boolean[] isCount = { false, false };
	int playerOrder[];

	public void drawPlayer(Graphics g) {
		
		for (int i=0 ; i<noOfPlayer ; i++){
			try {
				g.setClip(WTX, WTY, 240, 400);
				switch (PLAYER_STATE[playerOrder[i]]) {
				case 0:
					g.drawImage(leg[playerOrder[i]], PX[playerOrder[i]] + 19,PY[playerOrder[i]] + 34, 20);
					// pAnimCount 0..7 plays frames 0,1,2,3 and back as 3,2,1,0. Offset row 5 has
					// only four entries, so counts above 7 would overrun it.
					g.drawImage(player[playerOrder[i]][5][pAnimCount[playerOrder[i]] > 3 ? 7 - pAnimCount[playerOrder[i]] : pAnimCount[playerOrder[i]]],9 + PX[playerOrder[i]]+ offset[5][pAnimCount[playerOrder[i]] > 3 ? 7 - pAnimCount[playerOrder[i]] : pAnimCount[playerOrder[i]]],7+ PY[playerOrder[i]], 20);
					g.setClip(16 + PX[playerOrder[i]],49 + PY[playerOrder[i]],25,30);
					// rider_snow is a strip of 25-pixel cells seen through a 25x30 clip. For
					// example, pAnimCount 4 gives 4 % 3 = 1, which shifts the strip 25 left to
					// show the second cell.
					g.drawImage(rider_snow,16 + PX[playerOrder[i]]- (pAnimCount[playerOrder[i]] % 3) * 25,49 + PY[playerOrder[i]], 20);
					g.setClip(0, 0, 240, 400);
					if (flyCount[playerOrder[i]] < 7) {
						plSnow.setTransform(Sprite.TRANS_NONE);
						plSnow.setPosition(PX[playerOrder[i]] + 0,PY[playerOrder[i]] + 10);
						plSnow.setFrame(flyCount[playerOrder[i]]);
						plSnow.paint(g);
					}
					break;
				case 1:
					g.drawImage(player[playerOrder[i]][3][seq[pAnimCount[playerOrder[i]]]],
							PX[playerOrder[i]] + offset[3][seq[pAnimCount[playerOrder[i]]]],
							PY[playerOrder[i]], 20);
					if (pAnimCount[i] != 0 && pAnimCount[i] != 10) {
						plSnow.setTransform(Sprite.TRANS_MIRROR);
						plSnow.setPosition(PX[playerOrder[i]] + 10,
								PY[playerOrder[i]] + 15);
						plSnow.setFrame(flyCount[playerOrder[i]]);
						plSnow.paint(g);
					}
					break;
				case 2:
					g.drawImage(player[playerOrder[i]][3][seq[pAnimCount[playerOrder[i]]]], PX[playerOrder[i]] + offset[3][seq[pAnimCount[playerOrder[i]]]],
							PY[playerOrder[i]], 20);
					if (pAnimCount[i] != 0 && pAnimCount[i] != 10) {
						plSnow.setTransform(Sprite.TRANS_NONE);
						plSnow.setPosition(PX[playerOrder[i]] + 0, PY[playerOrder[i]] + 10);
						// The modulo and abs keep the frame in 0..7 even when flyCount is
						// negative.
						plSnow.setFrame(Math.abs(flyCount[playerOrder[i]] % 8));
						plSnow.paint(g);
					}
					break;
					// performing trick
				case 3:					
					if (trick[playerOrder[i]] == 0) {
						g.drawImage(player[playerOrder[i]][0][pAnimCount[playerOrder[i]]], PX[playerOrder[i]]+ offset[0][pAnimCount[playerOrder[i]]],PY[playerOrder[i]]- flyCount[playerOrder[i]], 20);
					} else if (trick[playerOrder[i]] == 1 && isCount[playerOrder[i]]) {
						g.drawImage(player[playerOrder[i]][0][pAnimCount[playerOrder[i]]], PX[playerOrder[i]]+ offset[0][pAnimCount[playerOrder[i]]],PY[playerOrder[i]]- flyCount[playerOrder[i]], 20);
					} else if (trick[playerOrder[i]] == 2 && isCount[playerOrder[i]]) {
						g.drawImage(player[playerOrder[i]][2][pAnimCount[playerOrder[i]]], PX[playerOrder[i]]+ offset[2][pAnimCount[playerOrder[i]]],PY[playerOrder[i]]- flyCount[playerOrder[i]], 20);
					} else if (trick[playerOrder[i]] == 3 && isCount[playerOrder[i]]) {
						// Animation set 1 is drawn 16 pixels further left than the other sets.
						g.drawImage(player[playerOrder[i]][1][pAnimCount[playerOrder[i]]], PX[playerOrder[i]]+ offset[1][pAnimCount[playerOrder[i]]] - 16,PY[playerOrder[i]]- flyCount[playerOrder[i]], 20);
					} else if (trick[playerOrder[i]] == 4 && isCount[playerOrder[i]]) {
						if (KEY_PRE[playerOrder[i]] == 5) {
							g.drawImage(player[playerOrder[i]][2][pAnimCount[playerOrder[i]]], PX[playerOrder[i]]+ offset[2][pAnimCount[playerOrder[i]]],PY[playerOrder[i]]- flyCount[playerOrder[i]], 20);
						} else {
							
							// This plays set 2 backwards. Row 2 has six offsets, so pAnimCount
							// must stay within 0..5.
							g.drawImage(player[playerOrder[i]][2][5 - pAnimCount[playerOrder[i]]], PX[playerOrder[i]]+ offset[2][5 - pAnimCount[playerOrder[i]]],PY[playerOrder[i]]- flyCount[playerOrder[i]], 20);
						}
					} else if (trick[playerOrder[i]] == 5 && isCount[playerOrder[i]]) {

						if (KEY_PRE[playerOrder[i]] == 6) {
							g.drawImage(player[playerOrder[i]][1][pAnimCount[playerOrder[i]]], PX[playerOrder[i]]+ offset[1][pAnimCount[playerOrder[i]]] - 16,PY[playerOrder[i]]- flyCount[playerOrder[i]], 20);
						} else {
							
							// This plays set 1 backwards over its eight frames, 7 down to 0.
							g.drawImage(player[playerOrder[i]][1][7 - pAnimCount[playerOrder[i]]], PX[playerOrder[i]]+ offset[1][7 - pAnimCount[playerOrder[i]]] - 16,
												PY[playerOrder[i]]- flyCount[playerOrder[i]], 20);

						}
					}
					break;
				case 4:
					if (count[playerOrder[i]] >= 27 && count[playerOrder[i]] < 35) {
						// The rider is drawn on every fourth pCount only, which makes it blink.
						if (pCount[playerOrder[i]] % 4 == 0)
							g.drawImage(player[playerOrder[i]][4][pAnimCount[playerOrder[i]]], PX[playerOrder[i]]+ offset[4][pAnimCount[playerOrder[i]]],96 + PY[playerOrder[i]] - 50, 20);
					} else if (count[playerOrder[i]] < 12) {
						
						// While falling, y grows 8 per count, so count 12 reaches 96. That matches
						// the fixed 96 used from 12 to 26. The % 5 keeps the frame inside offset
						// row 4.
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
					// at 172 plus varCount[0] on a bar that starts at 145.
					if(playerOrder[i]==0){
						g.translate(WTX, WTY);
						g.setClip(0, 0, 240, 400);
						drawStringCenter(trickName[5] + "  250", g,120, 67, 1, 240, 2);
						g.setColor(0xfc9c2b);
						g.fillRect(145, 280, 60, 10);
						g.setColor(0xff);
						g.fillRect(172 + varCount[0], 278, 3, 14);
						g.translate(0, -WTY);
					}
					break;
				case 6:
					g.setColor(0xf4f7f9);
					// count rises to 50 and then comes back down, so count 70 gives a height of
					// 30.
					g.fillRoundRect(PX[playerOrder[i]] + 10,PY[playerOrder[i]] + 70+ (count[playerOrder[i]] <= 50 ? count[playerOrder[i]]: 100 - count[playerOrder[i]]), 15, 40, 10,10);
					// Counts 0..5 map to frames 0,1,2,2,1,0.
					g.drawImage(player[playerOrder[i]][0][pAnimCount[playerOrder[i]] < 3 ? pAnimCount[playerOrder[i]] : 5 - pAnimCount[playerOrder[i]]],PX[playerOrder[i]] + offset[0][pAnimCount[playerOrder[i]] < 3 ? pAnimCount[playerOrder[i]] : 5 - pAnimCount[playerOrder[i]]],PY[playerOrder[i]] - (count[playerOrder[i]] <= 50 ? count[playerOrder[i]]: 100 - count[playerOrder[i]]), 20);
					break;
				case 7:

					g.drawImage(player[playerOrder[i]][0][3], PX[playerOrder[i]] + offset[0][3], PY[playerOrder[i]] + 6, 20);
					g.setClip(10 + PX[playerOrder[i]], 49 + PY[playerOrder[i]],25, 30);
					g.drawImage(rider_snow, 10 + PX[playerOrder[i]]- (pAnimCount[playerOrder[i]] % 3) * 25,49 + PY[playerOrder[i]], 20);
					break;
				}
			} catch (Exception e) {
				System.out.println("pAnimCount[playerOrder[i]] "+ pAnimCount[playerOrder[i]] + " state of player : " + PLAYER_STATE[i]);
				e.printStackTrace();
			}
			
			// Several cases narrow the clip for snow strips, so it is reset before the next
			// player.
			g.setClip(WTX, WTY, 240, 400);

		}
	}

	public void drawScore(Graphics g) {
		int score1 = score;
		int j = 0;
		// The loop below draws nothing for zero, so the 0 glyph is drawn directly.
		if(score==0){
			g.setClip(210,42,8, 13);
			g.drawImage(numbers,210,42, 20);
		}else {
			for (int i = 0; i < 10; i++) {
				j=score1%10;
				if(score1!=0){
					score1 /= 10;
					g.setClip(210 - (i * 8), 42, 8, 13);
					// Digits are placed right to left, 8 pixels each. The strip is shifted a
					// further j*8 so glyph j lands in the clip. For score 57, the 7 is at clip 210
					// with the image at 154, and the 5 is at clip 202.
					g.drawImage(numbers, 210 - ((i + j) * 8),42, 20);
					}
			}
		}

	}

	
	// Draw text using font of type image.
	// fontType : Header font, Body font, white Body font
	// align     : left border, center, right
	byte[] fontWidthBody = { 3, 7, 8, 8, 16, 12, 3, 5, 5, 6, 9, 3, 5, 3, 5,9, 6, 9, 9, 9, 9, 9, 9, 9, 9, 3, 3, 9, 9, 9, 9, 16, 12, 11, 11,11, 11, 10, 11, 11, 3, 9, 11, 9, 12, 11, 11, 10, 11, 12, 11, 11, 11,12, 16, 10, 11, 10, 5, 5, 5, 9, 10, 4, 9, 9, 8, 9, 8, 7, 9, 9, 3, 5,8, 3, 13, 9, 9, 9, 9, 6, 8, 6, 9, 8, 14, 8, 10, 8, 7, 3, 7, 9, 9 };
	public byte[] fontWidthHeader = { 3, 4, 9, 10, 9, 11, 3, 5, 5, 10, 9, 3, 8, 3, 9, 10, 5, 10, 10, 10, 10, 10, 10, 10, 10, 3,3, 6, 8, 6, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 3, 10, 10, 10, 11, 9, 10, 10, 10, 10, 10, 11, 10, 10, 11, 11, 11, 10, 9, 0, 9 };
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
			// This finds the last space, newline or end that fits in width. n marks that break and
			// dx is the width up to it. Spaces count 3.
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

					// The header font only has glyphs up to ']' (93), which is the last index of
					// fontWidthHeader. Other characters use the body widths.
					if (fontType == 0 && chars[ld] <= 93)
						nw += fontWidthHeader[chars[ld] - 33];
					else
						nw += fontWidthBody1[chars[ld] - 33];
				}
			}
			// Align 0 starts at xpos and align 1 centres in width, so width 240 and dx 100 start
			// at xpos+70. Any other align ends the line at xpos.
			pos = align == 0 ? xpos : align == 1 ? xpos + ((width - dx) >> 1) : xpos - dx;

			for (int j = i; j < n; j++) {
				char c = (char) (chars[j] - 33);
				if (chars[j] <= 32)
					pos += 3;
				else if (chars[j] <= 125) {
					if (fontType == 0 && chars[j] <= 93) {
						g.clipRect(pos, ypos, fontWidthHeader[c], 9);
						// Glyphs sit in a grid with the column at c>>4 and the row at c&15. Header
						// cells are 11x9 and body cells are 15x16, so 'A' (c=32) is at column 2,
						// row 0.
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
			// Skip the break character itself.
			i = n + 1;
			pos = xpos;
			if (fontType == 0)
				ypos += 9;
			else
				ypos += 10;
		}
		// The clip ends at the full screen, not at the clip the caller had.
		g.setClip(0, 0, 240, 400);
	}

}
