/*
 * Runs a small tile puzzle on a Java ME canvas. As a Runnable, run loops once per frame: its first
 * ten passes load images and fill a loading bar, then it picks one of 70 fixed layouts for a 4 by
 * 6 grid and moves a car one cell for each direction request. A move is taken only onto a marked
 * cell next to the car. The cell left behind either weakens from type 1 to type 2 or explodes, and
 * the plain tiles around the new spot become marked. The round ends when nothing is marked,
 * costing a life if other tiles remain. render reads the same public fields (phase, status, lives,
 * option, cell) to draw the loading screen, grid, scores and prompts, while direction, option and
 * status are public so input code can set them between passes.
 */
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Cell types used throughout: 0 empty, 1 and 2 plain tiles, 3 and 4 the same tiles marked as move
 * targets (+2), 5 an exploding tile, and 11 and 12 a tile of type 1 or 2 with the car on it (+10).
 */
public final class GameBoard implements Runnable {

/*Canvas*/
public Canvas  canvas  ;
/*Images*/
private Image  tileSheet   ;
/**
 * Cell sprite sheet: rows at y 0 and 57 hold the two tile kinds, y 114 the explosion frames, and x
 * 120 a 13 px car strip.
 */
private Image  cellSheet   ;
/**
 * Tile repeated across the bottom 320 px of background by buildBackGround.
 */
private Image  backgroundTile;
/**
 * Offscreen image of screen size, built once at load step 9 and drawn first in every game frame,
 * so the grid and text only draw over it.
 */
private Image  background  ;

/**
 * Checked once per pass, so clearing it ends run after the current pass and its sleep.
 */
public boolean run         ;
/**
 * Sleep per pass in ms: 150 while loading, 250 from load step 10 on.
 */
private int    timeDelay   ;
/**
 * Counts passes from 0 and stops at 20; 1 to 10 are load steps, and above 10 the game runs.
 */
private int    phase       ;
/**
 * Screen size in pixels; this class never assigns them, so they must hold the real size before
 * load step 9 builds the background.
 */
public int     scrW, scrH  ;

/**
 * Read once per pass while status is 0: 1 is col-1, 3 col+1, 2 line+1, 4 line-1. On screen, col
 * moves between rows and line between columns. run resets it to 0 after reading, whether or not
 * the move was taken.
 */
public int     direction   ;
/**
 * 1 asks run to build a new level, 0 is play, and 100 and 10 are the end-of-round prompts; run
 * sets 100 when lives remain and 10 when none do.
 */
public int     status      ;
public int     level       ;
public int     loadProgress;
/**
 * Selected prompt entry; render only tests it for 0, and any other value marks the second entry.
 */
public int     option      ;
public int     line, col   ;
/**
 * Set to 1 by run when any cell of type 3 or 4 remains after a move; 0 ends the round.
 */
public int     markedFound ;
/**
 * Drawn bottom left, padded to three digits; this class never changes it.
 */
public int     highScore   ;
/**
 * Raised by one in moveCar for each accepted move and drawn top left; this class never resets it.
 */
public int     nagrada     ;
/**
 * Set to 3 at load step 10, not per level, and lowered by run when a round ends with tiles left;
 * render shows at most three icons.
 */
public int     lives       ;
/**
 * Indexed [col][line], the transpose of cell. parseRow writes levelMap[x][row], and setupLevel
 * copies levelMap[y][x] into cell[x][y].
 */
public int[][] levelMap = new int[6][4];
/**
 * 4 lines by 6 cols. The constructor fills every slot, since run and render read type and timer of
 * all 24 cells without null checks.
 */
public Cell[][] cell   ;

	public GameBoard( Canvas canv ) {
		
		canvas = canv;
		
		cell = new Cell[4][6];
		
		cell[0][0] = new Cell();
		cell[0][1] = new Cell();
		cell[0][2] = new Cell();
		cell[0][3] = new Cell();
		cell[0][4] = new Cell();
		cell[0][5] = new Cell();
		cell[1][0] = new Cell();
		cell[1][1] = new Cell();
		cell[1][2] = new Cell();
		cell[1][3] = new Cell();
		cell[1][4] = new Cell();
		cell[1][5] = new Cell();
		cell[2][0] = new Cell();
		cell[2][1] = new Cell();
		cell[2][2] = new Cell();
		cell[2][3] = new Cell();
		cell[2][4] = new Cell();
		cell[2][5] = new Cell();
		cell[3][0] = new Cell();
		cell[3][1] = new Cell();
		cell[3][2] = new Cell();
		cell[3][3] = new Cell();
		cell[3][4] = new Cell();
		cell[3][5] = new Cell();
		
	}

	/**
	 * One pass loads a resource or advances the game, asks for a repaint and waits for it, sleeps
	 * timeDelay, then ages every cell's timer. Game logic runs only once phase exceeds 10, so a
	 * direction set while loading stays pending until the first game pass.
	 */
	public final void run() {

		// Status 1 makes the first game pass build a level.
		status = 1;
		run = true;
		timeDelay = 150;

		/*Start parambs*/
		status = 1;

		// Starting car position, replaced by setupLevel whenever the chosen layout holds a car
		// cell.
		line = 3;
		col = 4;
		
		while(run) {

			/*инициализация отрисовки*/
			try {
				// Steps 1 to 10 of phase each do one load step. loadProgress is the percent shown
				// on the loading bar. buildBackGround at step 9 needs tileSheet and backgroundTile
				// from steps 2 and 4, and needs scrW and scrH already set.
				if (phase == 1) {
					cellSheet = Image.createImage("/c.png");
					loadProgress = 30;											
				}
				if (phase == 2) {
					tileSheet = Image.createImage("/k.png");
					loadProgress = 60;	
				}					
				if (phase == 3) {
					Image.createImage("/d.png");
					loadProgress = 80;									
				}
				if (phase == 4) {
					backgroundTile = Image.createImage("/e.png");    // фон игры
					loadProgress = 85;									
				}				
				if (phase == 9) {

					buildBackGround();
					loadProgress = 90;				

				}				
				if (phase == 10) {
					loadProgress = 100;
					timeDelay = 250;
					// Lives are set once here, so losses carry across rounds.
					lives = 3;					
					
				}			
			}
			catch(IOException ioe) { System.out.println(ioe.getMessage()); }
				
			// phase stops at 20, so this stays true once loading is done.
			if (phase > 10) {				
				// проверка статуса и его изменение
				if (status == 1) {
					// The layout is built and the car's neighbours marked before the move check,
					// and status 0 lets this same pass go on to read direction.
					setupLevel();
					status = 0;				
				}	
				// получение направления для движения машиной и её перемещение
				if (status == 0) {
					// Each branch checks the grid edge first, so a move off the board is dropped.
					// moveCar also drops moves onto cells that are not marked.
					if (direction == 1) {
						if (col - 1 >= 0) {
							moveCar(line, col, line, col-1);
						}
						direction = 0;
					}
					if (direction == 3) {
						if (col + 1 <= 5) {
							moveCar(line, col, line, col+1);
						}
						direction = 0;
					}		
					if (direction == 2) {
						if (line + 1 <= 3) {
							moveCar(line, col, line+1, col);
						}
						direction = 0;
					}		
					if (direction == 4) {
						if (line - 1 >= 0) {
							moveCar(line, col, line-1, col);
						}
						direction = 0;
					}
	
					// проверка на совершение "хода" в игре
					int tileCount = 0;
					// tileCount counts every cell that is neither empty nor exploding, the car's
					// cell included. Example: the car cell plus one leftover tile gives 2, which
					// costs a life below.
					markedFound = 0;
					
					for(int a = 0; a <= 3; a++)
						for(int b = 0; b <= 5; b++) {
							
							// Single & and | evaluate both sides; on these int comparisons the
							// result equals && and ||.
							if (cell[a][b].type!=0 & cell[a][b].type!=5)
								tileCount++;
							
							if (cell[a][b].type==3 | cell[a][b].type==4)
								markedFound = 1;
						}			
					
					// With no marked target left the round ends. A life is lost only if tiles other
					// than the car's cell remain (tileCount > 1). With lives left status goes to
					// 100, else to 10; both stop this block until status changes.
					if (markedFound==0) {
						if (tileCount>1)
							lives--;
						if (lives>0)
							status = 100;
						else
							status = 10;
					}
				}// if.. status=0
			
			}// if.. phase > 10

			// serviceRepaints blocks until the requested paint is done, so each pass is shown
			// before the sleep and before timers change.
			canvas.repaint();
			canvas.serviceRepaints();

			try {
				Thread.sleep(timeDelay);
			} catch(InterruptedException ie) {}

			// Capping at 20 keeps phase above 10 for good and never lets it overflow.
			if (phase<20) phase++;

			// Timers rise by one per pass and wrap from 40 to 0; render uses them for blink and
			// explosion frames.
			for(int a = 0; a <= 3; a++)
				for(int b = 0; b <= 5; b++) {

					cell[a][b].timer++;
				
					if (cell[a][b].timer > 39) cell[a][b].timer = 0;		
				
					// An explosion lives for timer values 0 to 4. moveCar sets 0, and the pass
					// that brings it to 5 clears the cell, so render draws five frames at sprite x
					// 0, 30, 60, 90 and 120.
					if (cell[a][b].type == 5 & cell[a][b].timer >=5)
						cell[a][b].type = 0;
				
				}

		}// while

	}// run;

	/**
	 * Draws one frame from the current fields. Until phase passes 10 it draws only the loading
	 * screen, which needs none of the images that are still loading.
	 */
	public final void render(Graphics g) {

		// Loading screen while phase is at most 10. The bar is 100 px wide, so loadProgress in
		// pixels matches its percent.
		if (phase<=10) {
			
			g.setColor(0,0,0);
			g.fillRect(0,0,scrW,scrH);	
			g.setColor(0,255,255);
			g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
			g.drawString("Loading",scrW/2,scrH/2-5,Graphics.HCENTER|Graphics.BOTTOM);

			g.setColor(100,140,200);
			g.drawRect((scrW/2)-50,scrH/2,100,10);
			g.fillRect((scrW/2)-50,scrH/2,loadProgress,10);

			g.setColor(0,255,255);
			g.drawString(Integer.toString(loadProgress)+" %",scrW/2,(scrH/2)+15,Graphics.HCENTER|Graphics.TOP);
			return;
			}
		
		else {

			// The sprite draws below narrow the clip, so it is widened to the full screen before
			// the prebuilt background is drawn.
			g.setClip(0,0,scrW,scrH);
			g.drawImage(background,0,0,Graphics.TOP|Graphics.LEFT);

			String scoreText;
			int scoreX = 2;

			scoreText = Integer.toString(nagrada);	
			// Pads with leading zeros to three digits, so 7 becomes 007. Longer numbers are drawn
			// whole, each digit 9 px right of the last.
			for(;scoreText.length()<3;) scoreText = '0' + scoreText;
			for(int u=0;u<=scoreText.length()-1;u++) {
				drawDigit(g, scoreText.substring(u,u+1), scoreX, 13);
				scoreX += 9;
				}
			
			String highScoreText;
			int highScoreX = 69;

			highScoreText = Integer.toString(highScore);	
			for(;highScoreText.length()<3;) highScoreText = '0' + highScoreText;	
			for(int u=0;u<=highScoreText.length()-1;u++) {
				// The high score sits in the bottom strip at x 69, just right of the 64 px label
				// that buildBackGround draws at x 2.
				drawDigit(g, highScoreText.substring(u,u+1), highScoreX, scrH-11);
				highScoreX += 9;
				}
			// выводим количество "жизней"
			if (lives>=1) {
				// Life icons come from tileSheet at offset 138,140, each 13x32, placed 18 px apart
				// from the right edge.
				g.setClip(scrW-18, 5, 13, 32);
				g.drawImage(tileSheet,(scrW-18)-138, -140,Graphics.TOP|Graphics.LEFT);	
				}
			
			if (lives>=2) {
				g.setClip(scrW-36, 5, 13, 32);
				g.drawImage(tileSheet,(scrW-36)-138, -140,Graphics.TOP|Graphics.LEFT);	
				}
			
			if (lives>=3) {
				g.setClip(scrW-54, 5, 13, 32);
				g.drawImage(tileSheet,(scrW-54)-138, -140,Graphics.TOP|Graphics.LEFT);	
				}

			// Grid layout: line a runs across in 32 px steps and col b runs down in steps of
			// rowStep. Example: scrW 176 and scrH 208 give x from 24 to 120, rowStep of 25, and a
			// first y of 59.
			int x = (scrW/2)-64;
			int y = 0;
			// Rows overlap, because sprites are 57 px tall but rows are only 25 or 35 px apart.
			int rowStep;

			if (scrH>=209)
				rowStep = 35;
			else
				rowStep = 25;

			// y is the bottom edge of the current row; each sprite is clipped to the clipY pixels
			// above it.
			y = (scrH/2)-(2*rowStep)+5;

			
			// проверка типов и отрисовка
			for(int b = 0; b <= 5; b++) {

						// Rows go top to bottom, so each lower row's sprites paint over the bottom
						// part of the row above.
						for(int a = 0; a <= 3; a++) {

									if (cell[a][b].type != 0) {

										// spriteX and spriteY pick the frame's top-left corner in
										// cellSheet, and clipX and clipY its size. A type matched
										// by none of the branches keeps a 0 by 0 clip and draws
										// nothing.
										int spriteX = 0;
										int spriteY = 0;
										int clipX 	= 0; 
										int clipY   = 0;
											
										/* авто */
										if (cell[a][b].type==1 | cell[a][b].type==11) {

											spriteX = 0;
											spriteY = 0;
											clipX	= 30;
											clipY   = 57;

											// Plain tiles show their second frame only at timer 5,
											// 25 and 27. Since setupLevel gives each tile a random
											// timer, they flicker at different moments.
											if (cell[a][b].timer==5 | cell[a][b].timer==25 | cell[a][b].timer==27)
												spriteX = 30;
										
											}
										if (cell[a][b].type==2 | cell[a][b].type==12) {

											spriteX = 0;
											spriteY = 57;
											clipX	= 30;
											clipY   = 57;

											if (cell[a][b].timer==5 | cell[a][b].timer==25 | cell[a][b].timer==27)
												spriteX = 30;
										
											}
										if (cell[a][b].type==3) {

											spriteX = 0;
											spriteY = 0;
											clipX	= 30;
											clipY   = 57;
											
											// Marked tiles switch between frames at x 60 and 90 on
											// every pass, since timer rises by one per pass.
											if (cell[a][b].timer%2==0)
												spriteX = 60;
											if (cell[a][b].timer%2==1)
												spriteX = 90;
										
											}																														
										if (cell[a][b].type==4) {

											spriteX = 0;
											spriteY = 57;
											clipX	= 30;
											clipY   = 57;
											
											if (cell[a][b].timer%2==0)
												spriteX = 60;
											if (cell[a][b].timer%2==1)
												spriteX = 90;												
																			}										
										// взрыв
										if (cell[a][b].type==5) {

											// Frame n of the explosion sits at x n*30. While type
											// is 5, timer never passes 4, so x stays within 0 to
											// 120.
											spriteX = cell[a][b].timer * 30;
											spriteY = 114;
											clipX	= 30;
											clipY   = 52;
											
											}												
										
										// Drawing the sheet at x-spriteX and (y-clipY)-spriteY
										// puts the frame's top-left pixel on the clip's top-left
										// corner.
										g.setClip(x, y-clipY, clipX, clipY);	
										g.drawImage(cellSheet,x-spriteX, (y-clipY)-spriteY,Graphics.TOP|Graphics.LEFT);	
										
										if (cell[a][b].type==12 | cell[a][b].type==11)
										{
											// The car is a 13 px strip at x 120 of cellSheet, drawn
											// over the tile 15 px in from its left.
											g.setClip(x+15, y-57, 13, 57);	
											g.drawImage(cellSheet,(x+15)-120, (y-57),Graphics.TOP|Graphics.LEFT);	

										}
																				
									}// if..cell[a][b].type <> 0;	

									// The next line is 32 px right; after four lines, x is reset
									// for the next row.
									x += 32;
	
						} // for..a
				       
					   y += rowStep;
					   x = (scrW/2)-64;

			} // for..b

			// запрос продолжения игры
			if (status==10) {
				
				// Status 10 prompt (no lives left): a 125x17 title from tileSheet at 0,162 and two
				// 68x11 entries from 0,179 and 0,190, all centred.
				g.setClip((scrW/2)-62, (scrH/2)-9, 125, 17);
				g.drawImage(tileSheet,(scrW/2)-62, ((scrH/2)-9)-162,Graphics.TOP|Graphics.LEFT);										
				
				g.setClip((scrW/2)-34, (scrH/2)+12, 68, 11);
				g.drawImage(tileSheet,(scrW/2)-34, ((scrH/2)+12)-179,Graphics.TOP|Graphics.LEFT);	
	
				g.setClip((scrW/2)-34, (scrH/2)+24, 68, 11);
				g.drawImage(tileSheet,(scrW/2)-34, ((scrH/2)+24)-190,Graphics.TOP|Graphics.LEFT);

				int choice = 0;
				
				// option picks the marked row: 0 puts the markers beside the first line, anything
				// else beside the second.
				if (option==0) 
					choice = 11;
				else
					choice = 24;
				
				// Two 6x11 markers bracket the chosen entry, 41 px left and 35 px right of centre.
				// The left one comes from tileSheet at 74,179 and the right one from 68,179.
				g.setClip((scrW/2)-41, (scrH/2)+choice, 6, 11);
				g.drawImage(tileSheet,((scrW/2)-41)-74, ((scrH/2)+choice)-179,Graphics.TOP|Graphics.LEFT);

				g.setClip((scrW/2)+35, (scrH/2)+choice, 6, 11);
				g.drawImage(tileSheet,((scrW/2)+35)-68, ((scrH/2)+choice)-179,Graphics.TOP|Graphics.LEFT);
				
				}									

			// вывод меню «Скорей всего продолжай»
			if (status==100) {
				
				// Status 100 prompt (lives left) shares the title, second entry and markers with
				// the status 10 prompt. Only its first entry differs: 66 px wide, from tileSheet
				// at 80,190.
				g.setClip((scrW/2)-62, (scrH/2)-9, 125, 17);
				g.drawImage(tileSheet,(scrW/2)-62, ((scrH/2)-9)-162,Graphics.TOP|Graphics.LEFT);										
				
				g.setClip((scrW/2)-32, (scrH/2)+12, 66, 11);
				g.drawImage(tileSheet,((scrW/2)-32)-80, ((scrH/2)+12)-190,Graphics.TOP|Graphics.LEFT);	
	
				g.setClip((scrW/2)-34, (scrH/2)+24, 68, 11);
				g.drawImage(tileSheet,(scrW/2)-34, ((scrH/2)+24)-190,Graphics.TOP|Graphics.LEFT);

				int choice = 0;
				
				if (option==0) 
					choice = 11;
				else
					choice = 24;
				
				g.setClip((scrW/2)-41, (scrH/2)+choice, 6, 11);
				g.drawImage(tileSheet,((scrW/2)-41)-74, ((scrH/2)+choice)-179,Graphics.TOP|Graphics.LEFT);

				g.setClip((scrW/2)+35, (scrH/2)+choice, 6, 11);
				g.drawImage(tileSheet,((scrW/2)+35)-68, ((scrH/2)+choice)-179,Graphics.TOP|Graphics.LEFT);
				
				}														
			
			
			}// else phase <= 10

		return;
	}

	/**
	 * Moves the car from cell[fromY][fromX] to cell[toY][toX] only when the target is type 3 or 4;
	 * any other target leaves everything unchanged. fromY and toY are line indexes, fromX and toX
	 * col indexes.
	 */
	private void moveCar(int fromY, int fromX, int toY, int toX) {

		// проверка куда- двинется машина
		if (cell[toY][toX].type==3 | cell[toY][toX].type==4) {

					// All marks are cleared first, the target's included, so the +10 below turns
					// the target into 11 or 12 and not 13 or 14.
					for(int c = 0; c <= 5; c++)
						for(int d = 0; d <= 3; d++)
							{

								if (cell[d][c].type == 3)
									cell[d][c].type=1;
								if (cell[d][c].type == 4)
									cell[d][c].type=2;

							}
	
					// Takes the car off the old cell (11 to 1, 12 to 2) and puts it on the target.
					cell[fromY][fromX].type -= 10;
					cell[toY][toX].type += 10;

					// The cell left behind wears down: leaving 11 gives 1, then 2, and leaving 12
					// gives 2, then 5, which run clears five passes later. The old cell is next to
					// the target, so a tile that became 2 is marked again below and stays a legal
					// move back; an exploding cell is not.
					if (cell[fromY][fromX].type==1) {
						
						cell[fromY][fromX].type=2;
						
						
					} else
	
						if (cell[fromY][fromX].type==2) {

							cell[fromY][fromX].type=5;
							cell[fromY][fromX].timer=0;
								
						} // if cell[fromY][fromX].type=1

					// проверка на ближние для выезда 
					// слева 
					if (toX-1>=0)
						if (cell[toY][toX-1].type==1 | cell[toY][toX-1].type==2)
							cell[toY][toX-1].type+=2;
					// справа
					if (toX+1<=5)   
						if (cell[toY][toX+1].type==1 | cell[toY][toX+1].type==2)
							cell[toY][toX+1].type+=2;

					// сверху
					if (toY-1>=0)   
						if (cell[toY-1][toX].type==1 | cell[toY-1][toX].type==2)
							cell[toY-1][toX].type+=2;

					// снизу
					if (toY+1<=3)   
						if (cell[toY+1][toX].type==1 | cell[toY+1][toX].type==2)
							cell[toY+1][toX].type+=2;
					
					// запомнить положение машины
					line = toY;
					col = toX;

					// Score rises by one for each accepted move.
					nagrada++;

			}
		
	} 	
	
	/**
	 * Picks one of 70 fixed layouts at random and copies it into cell. It gives each filled cell a
	 * random timer, then marks the plain tiles next to the car. Each layout string is one line of
	 * six cells in col order, using the codes 0, 1, 2, 11 and 12.
	 */
	private void setupLevel() {
		Random rand = new Random();
		String lev0 = "",lev1 = "",lev2 = "",lev3 = "";
		
		// Masking the sign bit makes the value non-negative before %, so level is always 1 to 70.
		level = (rand.nextInt() & 0x7fffffff) % 70 + 1;	
		
		if (level==1) {
			
			lev0 = "11; 1; 2; 0; 0; 0; ";
			lev1 = "1; 1; 2; 0; 0; 0; ";
			lev2 = "0; 0; 0; 0; 0; 0; ";
			lev3 = "0; 0; 0; 0; 0; 0; ";
		}

		if (level==2) {
			
			lev0 = "1; 1; 2; 0; 0; 0; ";
			lev1 = "1; 1; 2; 0; 0; 0; ";
			lev2 = "1; 1; 2; 12; 0; 0; ";
			lev3 = "1; 1; 0; 0; 0; 0; ";
		}

		if (level==3) {
			
			lev0 = "0; 0; 2; 1; 1; 12; ";
			lev1 = "0; 0; 2; 2; 1; 1; ";
			lev2 = "0; 0; 2; 0; 0; 2; ";
			lev3 = "0; 0; 1; 1; 1; 1; ";
		}
		
		if (level==4) {
			
			lev0 = "2; 1; 1; 1; 0; 0; ";
			lev1 = "0; 2; 1; 1; 0; 0; ";
			lev2 = "0; 12; 1; 1; 2; 0; ";
			lev3 = "0; 2; 2; 0; 0; 0; ";
		}		
		
		if (level==5) {
			
			lev0 = "0; 1; 1; 0; 11; 2; ";
			lev1 = "0; 1; 1; 1; 1; 0; ";
			lev2 = "2; 1; 1; 2; 1; 0; ";
			lev3 = "0; 2; 1; 0; 2; 0; ";
		}				

		if (level==6) {
			
			lev0 = "11; 1; 1; 0; 0; 0; ";
			lev1 = "1; 1; 1; 0; 0; 0; ";
			lev2 = "2; 0; 0; 0; 0; 0; ";
			lev3 = "1; 2; 0; 0; 0; 0; ";
		}				

		if (level==7) {
			
			lev0 = "0; 0; 0; 2; 1; 11; ";
			lev1 = "0; 0; 0; 1; 1; 1; ";
			lev2 = "0; 0; 2; 1; 1; 2; ";
			lev3 = "0; 0; 0; 0; 2; 0; ";
		}

		if (level==8) {
			
			lev0 = "0; 0; 1; 1; 2; 2; ";
			lev1 = "0; 0; 1; 2; 0; 2; ";
			lev2 = "0; 0; 1; 1; 0; 2; ";
			lev3 = "0; 0; 2; 2; 0; 12; ";
		}

		if (level==9) {
			
			lev0 = "0; 0; 0; 0; 0; 0; ";
			lev1 = "0; 0; 2; 1; 2; 0; ";
			lev2 = "0; 0; 0; 1; 1; 2; ";
			lev3 = "0; 0; 0; 1; 1; 12; ";
		}

		if (level==10) {
			
			lev0 = "1; 1; 11; 2; 0; 0; ";
			lev1 = "1; 1; 2; 2; 0; 0; ";
			lev2 = "1; 1; 0; 0; 0; 0; ";
			lev3 = "2; 1; 2; 0; 0; 0; ";
		}		

		if (level==11) {
			
			lev0 = "0; 2; 0; 1; 1; 2; ";
			lev1 = "2; 2; 0; 1; 1; 11; ";
			lev2 = "1; 1; 2; 2; 0; 0; ";
			lev3 = "0; 1; 1; 0; 0; 0; ";
		}
		
		if (level==12) {
			
			lev0 = "0; 0; 2; 1; 1; 11; ";
			lev1 = "0; 0; 1; 1; 1; 1; ";
			lev2 = "0; 0; 2; 2; 2; 1; ";
			lev3 = "0; 0; 2; 1; 2; 2; ";
		}				

		if (level==13) {
			
			lev0 = "0; 2; 2; 1; 1; 12; ";
			lev1 = "2; 1; 1; 1; 1; 1; ";
			lev2 = "0; 0; 2; 1; 2; 0; ";
			lev3 = "0; 0; 0; 0; 0; 0; ";
		}

		if (level==14) {
			
			lev0 = "1; 1; 1; 2; 0; 0; ";
			lev1 = "1; 1; 2; 0; 0; 0; ";
			lev2 = "1; 0; 0; 0; 0; 0; ";
			lev3 = "11; 2; 0; 0; 0; 0; ";
		}

		if (level==15) {
			
			lev0 = "0; 0; 2; 1; 1; 12; ";
			lev1 = "0; 0; 0; 1; 1; 1; ";
			lev2 = "0; 0; 0; 2; 0; 1; ";
			lev3 = "0; 0; 0; 0; 0; 2; ";
		}
		
		if (level==16) {
			
			lev0 = "0; 2; 1; 12; 1; 1; ";
			lev1 = "0; 0; 1; 1; 2; 1; ";
			lev2 = "0; 0; 2; 1; 2; 1; ";
			lev3 = "0; 0; 0; 0; 0; 0; ";
		}
		
		if (level==17) {
			
			lev0 = "1; 1; 1; 0; 0; 0; ";
			lev1 = "11; 1; 1; 0; 0; 0; ";
			lev2 = "0; 2; 0; 0; 0; 0; ";
			lev3 = "2; 1; 0; 0; 0; 0; ";
		}
		
		if (level==18) {
			
			lev0 = "0; 0; 0; 0; 2; 0; ";
			lev1 = "0; 0; 0; 0; 1; 0; ";
			lev2 = "0; 0; 0; 0; 1; 1; ";
			lev3 = "0; 0; 0; 2; 1; 11; ";
		}

		if (level==19) {
			
			lev0 = "0; 0; 1; 1; 0; 0; ";
			lev1 = "2; 2; 1; 1; 2; 0; ";
			lev2 = "1; 1; 1; 1; 1; 1; ";
			lev3 = "0; 0; 0; 11; 2; 2; ";
		}

		if (level==20) {
			
			lev0 = "0; 0; 12; 0; 1; 1; ";
			lev1 = "0; 2; 2; 0; 2; 1; ";
			lev2 = "0; 1; 1; 1; 1; 1; ";
			lev3 = "0; 2; 2; 2; 1; 1; ";
		}

		if (level==21) {
			
			lev0 = "0; 0; 0; 0; 1; 1; ";
			lev1 = "0; 0; 0; 0; 1; 1; ";
			lev2 = "0; 0; 0; 0; 1; 1; ";
			lev3 = "0; 0; 0; 0; 1; 11; ";
		}

		if (level==22) {
			
			lev0 = "1; 1; 2; 2; 0; 0; ";
			lev1 = "1; 1; 1; 2; 2; 2; ";
			lev2 = "2; 2; 1; 2; 12; 2; ";
			lev3 = "0; 0; 1; 1; 0; 0; ";
		}
		
		if (level==23) {
			
			lev0 = "0; 0; 0; 0; 1; 2; ";
			lev1 = "0; 0; 2; 0; 1; 1; ";
			lev2 = "0; 0; 1; 1; 2; 1; ";
			lev3 = "0; 0; 11; 1; 1; 1; ";
		}

		if (level==24) {
			
			lev0 = "1; 1; 2; 0; 0; 1; ";
			lev1 = "1; 1; 2; 2; 1; 1; ";
			lev2 = "0; 1; 1; 1; 2; 0; ";
			lev3 = "0; 11; 0; 0; 0; 0; ";
		}		

		if (level==25) {
			
			lev0 = "0; 0; 0; 1; 1; 2; ";
			lev1 = "0; 0; 2; 1; 1; 1; ";
			lev2 = "0; 0; 0; 2; 1; 1; ";
			lev3 = "0; 0; 0; 2; 2; 12; ";
		}

		if (level==26) {
			
			lev0 = "0; 0; 2; 1; 2; 0; ";
			lev1 = "0; 0; 0; 1; 2; 2; ";
			lev2 = "11; 2; 0; 1; 1; 2; ";
			lev3 = "1; 1; 2; 2; 1; 2; ";
		}		

		if (level==27) {
			
			lev0 = "1; 11; 1; 2; 2; 0; ";
			lev1 = "2; 1; 1; 2; 2; 0; ";
			lev2 = "0; 1; 2; 2; 0; 0; ";
			lev3 = "0; 1; 1; 1; 2; 0; ";
		}	

		if (level==28) {
			
			lev0 = "12; 1; 2; 0; 0; 0; ";
			lev1 = "1; 1; 0; 0; 0; 0; ";
			lev2 = "1; 1; 2; 0; 0; 0; ";
			lev3 = "2; 1; 1; 2; 0; 0; ";
		}	

		if (level==29) {
			
			lev0 = "2; 1; 1; 1; 1; 0; ";
			lev1 = "0; 0; 11; 2; 1; 2; ";
			lev2 = "0; 0; 0; 0; 1; 2; ";
			lev3 = "0; 0; 0; 0; 2; 0; ";
		}				

		if (level==30) {
			
			lev0 = "1; 1; 2; 0; 0; 0; ";
			lev1 = "1; 1; 1; 0; 0; 0; ";
			lev2 = "1; 1; 1; 0; 0; 0; ";
			lev3 = "2; 2; 12; 0; 0; 0; ";
		}				
		
		if (level==31) {
			
			lev0 = "0; 2; 2; 0; 0; 0; ";
			lev1 = "2; 1; 2; 0; 0; 0; ";
			lev2 = "1; 1; 2; 2; 0; 0; ";
			lev3 = "11; 1; 1; 2; 0; 0; ";
		}
		
		if (level==32) {
			
			lev0 = "2; 1; 0; 0; 0; 11; ";
			lev1 = "1; 1; 0; 0; 0; 1; ";
			lev2 = "2; 2; 2; 2; 1; 1; ";
			lev3 = "0; 0; 0; 2; 1; 2; ";
		}
		
		if (level==33) {
			
			lev0 = "2; 1; 11; 1; 1; 2; ";
			lev1 = "2; 1; 1; 1; 0; 0; ";
			lev2 = "0; 0; 0; 1; 2; 2; ";
			lev3 = "0; 0; 0; 2; 1; 1; ";
		}		
		
		if (level==34) {
			
			lev0 = "0; 0; 2; 0; 0; 0; ";
			lev1 = "2; 2; 2; 0; 0; 12; ";
			lev2 = "1; 1; 1; 2; 2; 2; ";
			lev3 = "2; 1; 1; 0; 1; 1; ";
		}		
		
		if (level==35) {
			
			lev0 = "0; 0; 0; 2; 2; 0; ";
			lev1 = "0; 0; 2; 1; 2; 0; ";
			lev2 = "2; 2; 2; 1; 0; 12; ";
			lev3 = "2; 2; 2; 1; 1; 1; ";
		}				

		if (level==36) {
			
			lev0 = "0; 0; 0; 0; 0; 0; ";
			lev1 = "2; 0; 0; 0; 0; 0; ";
			lev2 = "1; 1; 1; 2; 1; 1; ";
			lev3 = "2; 1; 1; 1; 1; 11; ";
		}		

		if (level==37) {
			
			lev0 = "0; 0; 0; 2; 2; 2; ";
			lev1 = "0; 0; 0; 2; 2; 1; ";
			lev2 = "0; 0; 0; 2; 1; 1; ";
			lev3 = "0; 0; 0; 0; 1; 11; ";
		}						
		
		if (level==38) {
			
			lev0 = "0; 0; 2; 2; 1; 11; ";
			lev1 = "0; 1; 1; 0; 2; 2; ";
			lev2 = "0; 1; 1; 0; 2; 0; ";
			lev3 = "0; 2; 1; 1; 1; 0; ";
		}						
		
		if (level==39) {
			
			lev0 = "2; 2; 0; 0; 0; 0; ";
			lev1 = "2; 1; 1; 1; 2; 0; ";
			lev2 = "2; 1; 1; 1; 0; 0; ";
			lev3 = "11; 1; 2; 2; 0; 0; ";
		}						

		if (level==40) {
			
			lev0 = "0; 0; 2; 2; 1; 2; ";
			lev1 = "0; 0; 2; 1; 1; 1; ";
			lev2 = "0; 0; 12; 1; 1; 1; ";
			lev3 = "0; 0; 0; 2; 1; 2; ";
		}						

		if (level==41) {
			
			lev0 = "0; 2; 2; 1; 1; 0; ";
			lev1 = "0; 1; 1; 1; 1; 1; ";
			lev2 = "0; 2; 0; 11; 1; 2; ";
			lev3 = "0; 2; 2; 2; 2; 0; ";
		}		

		if (level==42) {
			
			lev0 = "0; 0; 0; 0; 0; 0; ";
			lev1 = "0; 0; 0; 2; 1; 1; ";
			lev2 = "0; 2; 11; 1; 2; 1; ";
			lev3 = "0; 1; 1; 1; 1; 1; ";
		}		

		if (level==43) {
			
			lev0 = "1; 1; 2; 1; 1; 11; ";
			lev1 = "1; 2; 0; 1; 2; 2; ";
			lev2 = "2; 0; 0; 1; 1; 1; ";
			lev3 = "0; 0; 0; 0; 2; 1; ";
		}		
		
		if (level==44) {
			
			lev0 = "0; 0; 0; 0; 2; 0; ";
			lev1 = "2; 1; 1; 1; 1; 0; ";
			lev2 = "1; 11; 1; 1; 2; 0; ";
			lev3 = "1; 1; 2; 0; 0; 0; ";
		}		

		if (level==45) {
			
			lev0 = "0; 0; 2; 2; 0; 0; ";
			lev1 = "2; 2; 2; 2; 2; 0; ";
			lev2 = "11; 1; 1; 1; 1; 0; ";
			lev3 = "2; 1; 1; 1; 1; 0; ";
		}	

		if (level==46) {
			
			lev0 = "2; 1; 1; 1; 1; 1; ";
			lev1 = "1; 1; 1; 1; 11; 1; ";
			lev2 = "2; 0; 0; 0; 0; 0; ";
			lev3 = "2; 0; 0; 0; 0; 0; ";
		}	

		if (level==47) {
			
			lev0 = "1; 1; 2; 1; 2; 0; ";
			lev1 = "1; 1; 11; 2; 0; 0; ";
			lev2 = "1; 1; 1; 0; 0; 0; ";
			lev3 = "2; 1; 1; 0; 0; 0; ";
		}	

		if (level==48) {
			
			lev0 = "12; 1; 2; 2; 1; 1; ";
			lev1 = "0; 1; 2; 0; 2; 2; ";
			lev2 = "2; 1; 2; 0; 0; 0; ";
			lev3 = "0; 1; 1; 0; 0; 0; ";
		}	

		if (level==49) {
			
			lev0 = "0; 2; 2; 2; 2; 2; ";
			lev1 = "0; 2; 12; 1; 1; 1; ";
			lev2 = "2; 1; 1; 1; 2; 1; ";
			lev3 = "0; 0; 1; 1; 2; 2; ";
		}	

		if (level==50) {
			
			lev0 = "2; 1; 1; 11; 0; 0; ";
			lev1 = "2; 0; 0; 1; 0; 0; ";
			lev2 = "1; 1; 1; 1; 0; 0; ";
			lev3 = "2; 1; 1; 0; 0; 0; ";
		}	

		if (level==51) {
			
			lev0 = "1; 2; 2; 2; 1; 2; ";
			lev1 = "11; 0; 0; 2; 1; 2; ";
			lev2 = "1; 2; 2; 0; 0; 2; ";
			lev3 = "1; 2; 1; 2; 2; 2; ";
		}	

		if (level==52) {
			
			lev0 = "2; 0; 1; 1; 1; 1; ";
			lev1 = "1; 1; 1; 0; 2; 1; ";
			lev2 = "2; 2; 2; 0; 0; 0; ";
			lev3 = "0; 0; 2; 2; 12; 0; ";
		}	

		if (level==53) {
			
			lev0 = "1; 1; 0; 1; 1; 12; ";
			lev1 = "2; 1; 2; 2; 0; 0; ";
			lev2 = "2; 1; 1; 0; 0; 0; ";
			lev3 = "2; 2; 1; 0; 0; 0; ";
		}	

		if (level==54) {
			
			lev0 = "2; 1; 0; 0; 0; 0; ";
			lev1 = "1; 1; 1; 2; 0; 0; ";
			lev2 = "1; 1; 2; 2; 0; 0; ";
			lev3 = "12; 1; 2; 2; 0; 0; ";
		}	

		// This layout holds no car, so line and col keep their earlier values and no neighbour is
		// marked. The next check in run then finds no mark and no tiles, so the round ends with no
		// life lost and status 100.
		if (level==55) {
			
			lev0 = "0; 0; 0; 0; 0; 0; ";
			lev1 = "0; 0; 0; 0; 0; 0; ";
			lev2 = "0; 0; 0; 0; 0; 0; ";
			lev3 = "0; 0; 0; 0; 0; 0; ";
		}	

		if (level==56) {
			
			lev0 = "1; 1; 1; 11; 0; 0; ";
			lev1 = "2; 0; 0; 0; 0; 2; ";
			lev2 = "2; 0; 2; 1; 1; 1; ";
			lev3 = "2; 2; 2; 1; 1; 2; ";
		}	

		if (level==57) {
			
			lev0 = "1; 1; 2; 0; 0; 0; ";
			lev1 = "11; 1; 2; 0; 0; 0; ";
			lev2 = "1; 1; 1; 2; 0; 0; ";
			lev3 = "1; 1; 2; 0; 0; 0; ";
		}	

		if (level==58) {
			
			lev0 = "0; 0; 0; 0; 2; 1; ";
			lev1 = "0; 0; 0; 2; 1; 1; ";
			lev2 = "0; 0; 0; 2; 1; 11; ";
			lev3 = "0; 0; 0; 0; 1; 1; ";
		}		

		if (level==59) {
			
			lev0 = "0; 0; 1; 1; 1; 0; ";
			lev1 = "0; 1; 1; 1; 1; 0; ";
			lev2 = "0; 1; 1; 1; 0; 0; ";
			lev3 = "0; 12; 2; 2; 0; 0; ";
		}
		
		if (level==60) {
			
			lev0 = "0; 0; 0; 1; 1; 11; ";
			lev1 = "0; 0; 2; 1; 1; 1; ";
			lev2 = "0; 0; 0; 0; 0; 0; ";
			lev3 = "0; 0; 0; 0; 0; 0; ";
		}		

		if (level==61) {
			
			lev0 = "1; 1; 1; 11; 2; 1; ";
			lev1 = "1; 2; 1; 1; 1; 1; ";
			lev2 = "0; 2; 2; 2; 2; 0; ";
			lev3 = "0; 2; 2; 2; 0; 0; ";
		}		

		if (level==62) {
			
			lev0 = "0; 0; 0; 0; 0; 2; ";
			lev1 = "0; 0; 0; 0; 0; 2; ";
			lev2 = "2; 2; 1; 2; 2; 1; ";
			lev3 = "1; 1; 1; 1; 1; 11; ";
		}		

		if (level==63) {
			
			lev0 = "2; 1; 0; 0; 0; 0; ";
			lev1 = "0; 2; 0; 0; 0; 0; ";
			lev2 = "0; 1; 1; 1; 2; 0; ";
			lev3 = "0; 11; 1; 1; 1; 2; ";
		}		

		if (level==64) {
			
			lev0 = "1; 1; 0; 0; 0; 0; ";
			lev1 = "1; 1; 1; 1; 0; 0; ";
			lev2 = "1; 1; 1; 2; 0; 0; ";
			lev3 = "2; 2; 1; 11; 0; 0; ";
		}	

		if (level==65) {
			
			lev0 = "0; 0; 12; 2; 2; 0; ";
			lev1 = "0; 0; 2; 1; 1; 2; ";
			lev2 = "0; 2; 1; 1; 1; 1; ";
			lev3 = "0; 2; 1; 1; 1; 1; ";
		}	

		if (level==66) {
			
			lev0 = "1; 1; 1; 1; 2; 0; ";
			lev1 = "2; 0; 2; 1; 2; 2; ";
			lev2 = "0; 0; 0; 11; 1; 1; ";
			lev3 = "0; 0; 0; 0; 1; 1; ";
		}	

		if (level==67) {
			
			lev0 = "0; 0; 2; 1; 2; 2; ";
			lev1 = "0; 0; 2; 1; 1; 1; ";
			lev2 = "0; 0; 1; 1; 1; 1; ";
			lev3 = "0; 0; 2; 12; 1; 1; ";
		}	

		if (level==68) {
			
			lev0 = "0; 0; 0; 1; 2; 0; ";
			lev1 = "0; 0; 0; 1; 2; 1; ";
			lev2 = "0; 0; 0; 1; 2; 1; ";
			lev3 = "0; 2; 1; 1; 1; 11; ";
		}	

		if (level==69) {
			
			lev0 = "0; 2; 2; 1; 1; 2; ";
			lev1 = "0; 2; 2; 1; 1; 1; ";
			lev2 = "0; 2; 2; 0; 1; 11; ";
			lev3 = "0; 0; 0; 0; 2; 0; ";
		}	

		if (level==70) {
			
			lev0 = "2; 0; 0; 2; 1; 1; ";
			lev1 = "2; 2; 0; 2; 0; 2; ";
			lev2 = "0; 1; 1; 1; 1; 2; ";
			lev3 = "2; 1; 1; 11; 2; 0; ";
		}									

									
		// Clears both grids; here y walks col and x walks line, matching levelMap[col][line] and
		// cell[line][col].
		for(int y = 0; y <= 5; y++)
			for(int x = 0; x <= 3; x++)
				{
	
					levelMap[y][x] = 0;
					cell[x][y].type = 0;
			
				}
	
		// lastCell 5 reads six tokens per line, and each layout string holds six, each ending in
		// "; ".
		parseRow(0,lev0,5);
		parseRow(1,lev1,5);
		parseRow(2,lev2,5);
		parseRow(3,lev3,5);
		
		for(int y = 0; y <= 5; y++)
			for(int x = 0; x <= 3; x++)
				{
	
					// Transposes levelMap[col][line] into cell[line][col].
					cell[x][y].type = levelMap[y][x];
					
					// Only the timer assignment belongs to this if: filled cells get a timer of 1
					// to 40 to spread their blink frames, and empty cells keep their old timer.
					if (levelMap[y][x] > 0)
						cell[x][y].timer = (rand.nextInt() & 0x7fffffff) % 40 + 1; 
	
						// Runs for every cell. The car's cell (type over 10) sets line and col; if
						// there were two, the one scanned last (highest col, then highest line)
						// would win.
						if (cell[x][y].type > 10) {
	
							line = x;
							col = y;
							}	
					
				}

		// Marks up to four plain neighbours of the car, as moveCar does, so the first move has
		// targets.
		if 		(col-1>=0)
			if (cell[line][col-1].type==1 | cell[line][col-1].type==2)
				cell[line][col-1].type+=2;		

		if 		(col+1<=5)
			if (cell[line][col+1].type==1 | cell[line][col+1].type==2)
				cell[line][col+1].type+=2;		

		if 		(line-1>=0)
			if (cell[line-1][col].type==1 | cell[line-1][col].type==2)
				cell[line-1][col].type+=2;		

		if 		(line+1<=3)
			if (cell[line+1][col].type==1 | cell[line+1][col].type==2)
				cell[line+1][col].type+=2;		
		
	}

	/**
	 * Reads lastCell+1 tokens of the form "number; " from rowText into levelMap[x][row]. Every
	 * token, the last one too, must be followed by "; ", else substring runs past the end and
	 * throws. Example: for "11; 1; " the first token is 11, the scan then skips "; ", and the next
	 * token starts at position 4.
	 */
	private void parseRow(int row, String rowText, int lastCell) 
	{
		String ch = null;
		
		// read position is shared by all cells of the row
		int position = 0;
		
		// position carries over between cells, so each token starts right after the previous
		// token's "; ".
		for(int x = 0; x <= lastCell; x++) 
			{
				String token = "";
				String ch2 = "";
				
				// Appends the char at position-1 while peeking at the one at position, and stops
				// when the peek is ";". For "1; " this takes one step and gives "1".
				for(;ch2.equals(";") == false;) 
					{
	 
						position = position + 1;
						ch = rowText.substring(position-1,position);
						ch2 = rowText.substring(position,position+1);
						
						token = token + ch;
						
					}
					
				ch2 = "";
				
					// Skips the ";" and then the " ", leaving position on the first character of
					// the next token.
					for(;ch2.equals(" ") == false;) 
						{
							position = position + 1;
							ch2 = rowText.substring(position-1,position);
						}
					
				// parseInt sees only digits, since separators are never appended to token.
				levelMap[x][row]=Integer.parseInt(token);
			}	

	}

	/**
	 * Draws one 9x9 glyph from the digit strip in tileSheet at y 136, 9 px per digit, from "1" at 0
	 * to "0" at 81.
	 */
	private void drawDigit(Graphics g, String digit, int x, int y) {

		       	int   	   digitX;

	       			// The 9x9 clip shows just one glyph of the strip.
	       			g.setClip(x,y,9,9);
			     	digitX=0;
						// A string that is no digit leaves digitX at 0 and so draws the glyph for
						// 1.
						if (digit.equals("1")==true)
	 						digitX = 0;
						else if (digit.equals("2")==true)
	 						digitX = 9;
							else if (digit.equals("3")==true)
	 							digitX = 18;
								else if (digit.equals("4")==true)
			 						digitX = 27;
									else if (digit.equals("5")==true)
				 						digitX = 36;
										else if (digit.equals("6")==true)
					 						digitX = 45;
											else if (digit.equals("7")==true)
						 						digitX = 54;
												else if (digit.equals("8")==true)
							 						digitX = 63;
													else if (digit.equals("9")==true)
								 						digitX = 72;
														else if (digit.equals("0")==true)
									 						digitX = 81;
	
	
		  		// Shifting the sheet left by digitX and up by 136 brings the chosen glyph under
		  		// the clip. Example: "3" draws tileSheet at x-18, so its column 18 shows at x.
		  		g.drawImage(tileSheet, x - (digitX),y - (127 + 9),Graphics.TOP|Graphics.LEFT);

				return;

	}

	/**
	 * Builds the static background once into an offscreen image of screen size: a white fill,
	 * backgroundTile tiled every 64 px along the bottom 320 px, and the two labels from tileSheet.
	 */
	private void buildBackGround() {

		background=null;
		// A size-based createImage gives a mutable image, which getGraphics requires.
		background=Image.createImage(scrW,scrH);
		Graphics b = background.getGraphics();

		b.setClip(0,0,scrW,scrH);
		b.setColor(255,255,255);
		b.fillRect(0,0,scrW,scrH);

		// Tiles go every 64 px while i is at most scrW; scrW 176 gives tiles at 0, 64 and 128, the
		// last cut at the image edge. On screens shorter than 320 px, the tiles' tops lie above
		// the image and are cut off.
		for(int i=0;i<=scrW;i+=64) {
			b.setClip(i,scrH-320,64,320);
			b.drawImage(backgroundTile,i,scrH-320,Graphics.TOP|Graphics.LEFT);			
			}			
		
		// рисуем шапку
		b.setClip(2,2,83,9);
		// Top label: tileSheet at 0,118, 83x9, drawn at 2,2 just above the score digits at y 13.
		b.drawImage(tileSheet,2,0-(136-20),Graphics.TOP|Graphics.LEFT);
		
		b.setClip(2,scrH-11,64,9);
		// Bottom label: tileSheet at 0,127, 64x9, drawn at 2,scrH-11 on the same line as the high
		// score digits.
		b.drawImage(tileSheet,2,(scrH-11)-127,Graphics.TOP|Graphics.LEFT);
						
	}

}// end class GameBoard
