/*
 * Runs a small MIDP game on its own thread, where run() is the loop and draw(Graphics) paints from
 * the same public fields. Over its first ten passes the loop loads two sprite sheets and
 * prerenders a background. After that, each pass updates the car's tilt, the sliding roadside
 * pieces, the score, the speed and the lives, then repaints and sleeps. The phase counter orders
 * everything: the sheets exist from phase 2 and the background from phase 9, and draw uses them
 * only once phase is above 10. width, height, direction, op and the move from state 0 to 1 are
 * only read here, so they come in from outside through the public fields.
 */
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Keeps all game state in fields that run() writes on its thread and draw() reads when painting;
 * nothing is passed between the two methods except these fields.
 */
public final class GameLoop2 implements Runnable {

	// Variavel de controle do canvas
	public Canvas canvas;
	
	// Variaveis de imagem
	private Image imgPlayer, imgObjetos, bufferImg;
	
	// Variaveis de controle do losso do jogo
	public boolean running;
	/**
	 * phase counts loop passes from 0 and stops at 20; passes 1, 2, 9 and 10 do the loading steps
	 * and anything above 10 means play. frame cycles 1..40, one step per pass, and times the
	 * turn-over delay, the speed-up and the wheel and lamp frames.
	 */
	private int phase, frame;
	/**
	 * Screen size in pixels. criartela creates an image of width by height at phase 9, which MIDP
	 * rejects unless both are positive, so both must be set before the loop reaches that pass.
	 */
	public int width, height;

	// Variaveis de jogo (left = vidas restantes, direction = comando do jogador: 0, 1 ou 2)
	public int left, state, loadProgress, direction;
	
	/**
	 * Distances from the screen centre of four pairs of roadside pieces. run shrinks them by 1, 2,
	 * 3 and 4 per step so the pieces slide inward, and resets all four together.
	 */
	public int radius1, radius2, radius3, radius4;
	/**
	 * Scratch values for the sprite being drawn: the target rectangle and the top-left corner of
	 * its source in the sheet (spriteXO, spriteYO). draw overwrites them for each sprite.
	 * spriteAnim is the exception: it is a 0..6 animation counter that run advances.
	 */
	public int spriteAnim, spriteX, spriteY, spriteW, spriteH, spriteXO, spriteYO;
	/**
	 * Drawn as digits at least three wide; only score is changed in this code.
	 */
	public int score, score_high;
	/**
	 * Game-over choice: 0 puts the selection markers beside the first button row, and any other
	 * value puts them beside the second.
	 */
	public int op;
	
	/**
	 * The per-pass pause is frameTime minus 50 ms; see the sleep below.
	 */
	public int frameTime;
		
	// posX = posicao horizontal do carro na tela
	public int posX, x, speed, anim;
		
	
	/**
	 * Keeps only the canvas; every other value is set when run starts or during loading.
	 */
	public GameLoop2(Canvas canvas) {
		
	   this.canvas = canvas;
	   
	}
	
	/**
	 * Thread body. It resets the state, then loops until running is cleared, doing one load or
	 * game step, one repaint and one pause per pass.
	 */
	public void run() {
		
		// Inicia o jogo
		
		running = true;
		
		// 50 makes the pause zero while loading, so the ten load passes run as fast as the work
		// allows.
		frameTime = 50;
		
		state = 0;
		op = 0;
		
		left = 3;

		// Same values as the reset further down, so the pieces start at their largest distance
		// from the centre.
		radius1 = 36;
		radius2 = 56;
		radius3 = 86;
		radius4 = 126;
		
		// Provisional centre; criartela sets posX again at phase 9.
		posX = width / 2;
		speed = 0;
		spriteW = 0; spriteH = 0;
		spriteX = 0; spriteY = 0;
		spriteXO = 0; spriteYO = 0;
		spriteAnim = 0;
		
		// One generator for the whole loop, used to pick a side whenever the tilt or the drift
		// lands on zero.
		Random random = new Random();
		
		while (running) {
			
			// Carrega os sprites
			
			try {
				
			  // phase is 0 on the first pass and rises by one per pass, so this load happens on
			  // the second pass.
			  if (phase == 1) {
				  
			    // Player sheet: the upright car frames, the tilted and fallen car, the wheels and
			    // the lamp pieces are all cut from this image.
			    imgPlayer = Image.createImage("/b.png");
			    
			    loadProgress = 30;
			    
			  }			  
			  
			  if (phase == 2) {
				  
			    // Scenery sheet for background tiles, roadside pieces, digits, life icons and
			    // messages. criartela draws from it, which is why it must load before phase 9.
			    imgObjetos = Image.createImage("/k.png");
			    
			    loadProgress = 60;
			    
			  }
			  
			  // Phases 3 to 8 do no work and only add passes between the loads.
			  if (phase == 9) {
				  
			    // Builds the background into bufferImg and resets lives, position and tilt for a
			    // new game.
			    criartela();
			    
			    loadProgress = 90;
			    
			  }
			  
			  if (phase == 10) {
				  
			    loadProgress = 100;
			    
			    // From here the pause is 100 ms per pass, the slowest game speed.
			    frameTime = 150;
			    
			  }			  
			  
			} catch (IOException e){
				
				// A failed load is only printed and phase still advances, so that load is not
				// tried again.
				System.out.println(e.getMessage());
				
			}		
			
			
			// Game logic runs only after loading and only while state is 1. In state 0 (waiting)
			// and state 100 (game over), only the counters and the repaint keep going.
			if (phase > 10) {
				
			if (state == 1) {
			
			// Move o jogador

			if ((speed >= -4) & (speed <= 4)) {
				
				// The player's command steers anim: 0 clears it, 1 lowers it by one per pass and 2
				// raises it by one; any other value leaves it unchanged.
				if (direction == 0) {
					
					anim = 0;
					
				}
				
				if (direction == 1) {
				
					anim--;
					
				}
				
				if (direction == 2) {
					
					anim++;
					
				}
				
				// Tilt level is the push plus the drift, divided by 3 with integer truncation
				// toward zero. Example: anim 2 and x 10 give 12 / 3 = 4. Then anim 3 and x 13 give
				// 16 / 3 = 5, which is outside -4..4 and starts the turn-over on the next pass.
				speed = (anim + x) / 3;
			
				if (speed == 0) {
					
					// Masking off the sign bit makes the remainder 0 or 1, and 0 is turned into
					// -1, so a zero tilt becomes 1 or -1 with equal odds.
					speed = (random.nextInt() & Integer.MAX_VALUE) % 2;
					
					if (speed == 0) {
						
						speed = -1;
						
					}
					
				}			

				// x is the running sum of anim. It then moves one step further from zero each
				// pass, so the car leans harder toward whichever side it already leans unless the
				// player counters it. Example: x 10 with anim 2 becomes 12, then 13.
				x += anim;
				
				if (x > 0) {
					
					x++;
					
				}
				
				if (x < 0) {
					
					x--;
					
				}
				
				// At exactly 0 the drift picks a side at random, so x is 1 or -1 after this step.
				if (x == 0) {
					
					x = (random.nextInt() & Integer.MAX_VALUE) % 2;
					
					if (x == 0) {
						
						x = -1;
						
					}
					
				}
				
				// Diminui o tamanho dos overlays de rodas
				
				if (spriteAnim % 2 == 0) {
									
				  // Runs when spriteAnim is even. That is every pass while spriteAnim stays 0, and
				  // every other pass (values 2, 4 and 6) while it cycles 1..6.
				  radius1--;
				  radius2 -= 2;
				  radius3 -= 3;
				  radius4 -= 4;
				  
				  // radius1 falls from 36 and resets on reaching 27, so one sweep takes 9 steps.
				  // At that point radius2 is 38, radius3 is 59 and radius4 is 90.
				  if (radius1 < 28) {
					  
					radius1 = 36;
					radius2 = 56;
					radius3 = 86;
					radius4 = 126;
					
				  }
				  
				}
				
				// Atualiza o score
				
				if ((spriteAnim == 3) | (spriteAnim == 6)) {
					
				  // spriteAnim hits 3 and 6 once each per 1..6 cycle, so the score grows by two
				  // every six passes; while spriteAnim is 0 the score does not grow.
				  score++;
				  
				}
				
				// Acelera o jogo
				
				if ((frame == 10) | (frame == 20) | (frame == 30)) {
					
				  // frame hits 10, 20 and 30 once per 40-pass cycle, so each cycle cuts the pause
				  // by 3 ms. Starting from 100 ms, the pause reaches zero after 34 cycles.
				  frameTime--;
				  
				}				
				
			} else {
			
				// O jogador virou o carro
				
				if (speed == 5) {
					
					// First pass outside the safe range: 5 becomes 6, which shows the fallen car.
					// Restarting frame at 1 gives the 20 passes before the life is lost.
					speed = 6;
					
					frame = 1;
					
				} else if (speed == -5) {
					
					speed = -6;
					frame = 1;
					
				} else if (speed >= 6) {
					
					// A tilt that jumps straight past 5 (for example (anim + x) / 3 = 7) is only
					// clamped to 6 here, without the frame restart. In that case the life check
					// below uses wherever frame already is.
					speed = 6;
					
				} else if (speed <= -6) {
					
					speed = -6;
					
				}
				
			}
			
			// Verifica Game Over (Capota ou Cai na beira do rio)
			
			if (((speed == 6) | (speed == -6)) & (frame > 20)) {
				
				// Any pass with speed at plus or minus 6 and frame above 20 costs a life; after
				// the restart at 1 this happens on frame 21.
				left--;
			  
			  	// With lives left, the car is set upright again. State 0 stops the logic until
			  	// state is set to 1 from outside. The tilt restarts at 1 or -1, with x equal to
			  	// it, so the drift begins on that side.
			  	if (left > 0) {
			  		
			  	  // Recria o Sprite
					
				  state = 0;
				  
				  posX = width / 2;
 
				  speed = (random.nextInt() & Integer.MAX_VALUE) % 2;
					
				  if (speed == 0) {
						
					speed = -1;
					
				  }
				  
				  x = speed;
				 
				  anim = 0;
 
				  // Zero stops the animation cycle, since the counter below only advances it once
				  // it is above zero.
				  spriteAnim = 0;
			  	  
			    } else {
			    	
			    	// Game Over
			    	
			      state = 100;
			      
			    }
			  
			  } 		    
			  						
			}
			
			}
			
			// Repinta a tela e aguarda
			
			canvas.repaint();
			// serviceRepaints waits until the pending paint has finished, so the screen shows this
			// pass's state before the pause starts.
			canvas.serviceRepaints();
			
			try {
            	// The pause is frameTime minus 50, so the starting 50 gives no pause while loading
            	// and the 150 set at phase 10 gives 100 ms per frame; each later lowering of
            	// frameTime shortens it by 1 ms, down to no pause.
            	Thread.sleep(Math.max(0, frameTime - 50));
            } catch (InterruptedException ie){
            }			
	       
	       // Incrementando valores
			
          if (phase < 20) {
        	  
        	  // phase stops at 20, which is past the 10 that ends loading.
        	  phase++;
          
          }
          
          frame++;
          
          // Wraps to 1 after 40.
          if (frame > 40) {
        	  
        	  frame = 1;
        	  
          }
          
          // A spriteAnim of 0 stays at 0. Once set above zero it cycles 1..6, one step per pass,
          // and drives the car frames, the jitter and the score.
          if (spriteAnim > 0) {
        	  
            spriteAnim += 1;
          
            if (spriteAnim > 6) {
          
        	  spriteAnim = 1;
          
            }  
          
          }          		         			
		
		}
		
	}
	
	/**
	 * Paints one frame from the shared fields: a loading bar up to phase 10, then the game screen.
	 * Every sprite is cut from a sheet the same way: setClip to the target rectangle, then
	 * drawImage at the target minus the source corner, so only the source rectangle shows.
	 */
	public void draw(Graphics g) {
		
		// Painel de Loading...
		
		if (phase <= 10) {
			
		g.setColor(0, 0, 0);
		  		  
	    g.fillRect(0, 0, width, height);		  
		  		  
		g.setColor(68, 254, 3);
		   		  
		g.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL));		  
		
		g.drawString("Loading", width / 2, height / 2 - 5, Graphics.BOTTOM | Graphics.HCENTER);		
		
		g.setColor(14, 49, 1);
		  
		g.fillRect((width / 2) - 50, height / 2, 100, 10);
		  
		g.setColor(27, 97, 0);
		
		// loadProgress is the percent shown, 0 before phase 1 and then 30, 60, 90 and 100; the bar
		// is 100 pixels wide, so it fills one pixel per percent.
		g.fillRect((width / 2) - 50, height / 2, loadProgress, 10);
		  
		g.setColor(45, 190, 0);
		
		g.drawRect((width / 2) - 50, height / 2, 100, 10);
		
		g.setColor(68, 254, 3);
		  
		g.drawString(Integer.toString(loadProgress) + " %", width / 2, height / 2 + 15, Graphics.TOP | Graphics.HCENTER);
		
		return;
		
		}
	
	if (phase > 10) {
		
		// Painel principal
		
		g.setClip(0, 0, width, height);
		
		// The prerendered background covers the whole screen, so no clearing is needed before it.
		g.drawImage(bufferImg, 0, 0, Graphics.TOP | Graphics.LEFT);
		
		// Each pair sits radiusN left and right of centre, with its bottom edge radiusN below
		// centre, so shrinking radii move the pieces up and inward along 45-degree lines. The
		// sources are 6x16 at (13,64), 8x23 at (12,95), and 12x34 at (0,64) for the last two
		// pairs.
		g.setClip((width / 2) - radius1 - 5, (height / 2) + radius1 - 16, 6, 16);
		g.drawImage(imgObjetos, (width / 2) - radius1 - 5 - 13, (height / 2) + radius1 - 16 - 64, Graphics.TOP | Graphics.LEFT);
		g.setClip((width / 2) + radius1 - 2, (height / 2) + radius1 - 16, 6, 16);
		g.drawImage(imgObjetos, (width / 2) + radius1 - 2 - 13, (height / 2) + radius1 - 16 - 64, Graphics.TOP | Graphics.LEFT);
		
		g.setClip((width / 2) - radius2 - 5, (height / 2) + radius2 - 23, 8, 23);
		g.drawImage(imgObjetos, (width / 2) - radius2 - 5 - 12, (height / 2) + radius2 - 23 - 95, Graphics.TOP | Graphics.LEFT);
		g.setClip((width / 2) + radius2 - 2, (height / 2) + radius2 - 23, 8, 23);
		g.drawImage(imgObjetos, (width / 2) + radius2 - 2 - 12, (height / 2) + radius2 - 23 - 95, Graphics.TOP | Graphics.LEFT);
		
		g.setClip((width / 2) - radius3 - 5, (height / 2) + radius3 - 34, 12, 34);
		g.drawImage(imgObjetos, (width / 2) - radius3 - 5, (height / 2) + radius3 - 34 - 64, Graphics.TOP | Graphics.LEFT);
		g.setClip((width / 2) + radius3 - 2, (height / 2) + radius3 - 34, 12, 34);
		g.drawImage(imgObjetos, (width / 2) + radius3 - 2, (height / 2) + radius3 - 34 - 64, Graphics.TOP | Graphics.LEFT);
		
		g.setClip((width / 2) - radius4 - 5, (height / 2) + radius4 - 34, 12, 34);
		g.drawImage(imgObjetos, (width / 2) - radius4 - 5, (height / 2) + radius4 - 34 - 64, Graphics.TOP | Graphics.LEFT);
		g.setClip((width / 2) + radius4 - 2, (height / 2) + radius4 - 34, 12, 34);
		g.drawImage(imgObjetos, (width / 2) + radius4 - 2, (height / 2) + radius4 - 34 - 64, Graphics.TOP | Graphics.LEFT);
		
		if ((speed >= -4) & (speed <= 4)) {
			
		  // Carro movendo
			
		  spriteY  = height / 2 + 35;
		  // Upright car frames sit in the sheet's top row. Each spriteAnim value picks a frame
		  // with its own width and source x, and spriteX is shifted by about half that width so
		  // the frame stays near posX.
		  spriteYO = 0;
		  
		  // Seta offset em x e sprite
		
		if (spriteAnim == 0) {
			
		  spriteX = (posX - 16);
		  
		  spriteW = 32; spriteH = 45;		  
			
		  spriteXO = 0;
		  
		}
		
		if (spriteAnim == 1) {
	 	  
		  spriteX = (posX - 17);	
		  
		  spriteW = 35; spriteH = 45;		  
			
		  spriteXO = 32;
		  		  
		}
		
		if (spriteAnim == 2) {
			
		  spriteX = (posX - 17);
		  
		  spriteW = 34; spriteH = 45;		  
			
		  spriteXO = 67;
		  
		}
		
		if (spriteAnim == 3) {
		  
		  spriteX = (posX - 15);
		  
		  spriteW = 31; spriteH = 45;		  
			
		  spriteXO = 101;
		  
		}
		
		if (spriteAnim == 4) {
			
		  spriteX = (posX - 17);
		  
		  spriteW = 35; spriteH = 45;		  
			
		  spriteXO = 132;
		  
		}
		
		if (spriteAnim == 5) {
	 	  
		  spriteX = (posX - 17);	
		  
		  spriteW = 34; spriteH = 45;		  
			
		  spriteXO = 167;
		  		  
		}
		
		if (spriteAnim == 6) {
			
		  spriteX = (posX - 15);
		  
		  spriteW = 31; spriteH = 45;		  
			
		  spriteXO = 201;
		  
		}	
		
		// Desenha o sprite
		
		g.setClip(spriteX, spriteY, spriteW, spriteH);
		g.drawImage(imgPlayer, spriteX - spriteXO, spriteY - spriteYO, Graphics.TOP | Graphics.LEFT);		
		
		} // If movendo		
		
		// Tilt sprites for each nonzero speed. For 1..4 and -1..-4 they are drawn on top of the
		// upright frame; for 5, 6, -5 and -6 only this sprite shows. Within each speed, spriteAnim
		// moves the sprite from its base at 0 by +1 at 1 and 3, +2 at 2, -1 at 4 and 6, and -2 at
		// 5. Example: speed 1 with spriteAnim 2 puts it at posX - 25.
		if (speed == 1) {  // Carro virado

			  if (spriteAnim == 0) {
				
				spriteX = (posX - 27);
			  
			  } else if ((spriteAnim == 1) | (spriteAnim == 3)) {
			
			    // Move sprite imperceptivelmente
			    
			    spriteX = (posX - 26);		    
			  
			  } else if (spriteAnim == 2) {
				  
				spriteX = (posX - 25);
				
			  } else if ((spriteAnim == 4) | (spriteAnim == 6)) {
					  
				spriteX = (posX - 28);
					
			  } else if (spriteAnim == 5) {
					  
				spriteX = (posX - 29);
					
			  }
			    
			  spriteY  = height / 2 + 9;
			  
			  spriteW = 40; spriteH = 39;
			  spriteXO = 126;
			  spriteYO = 45;
			  
		  } // If speed 1
		
		if (speed == 2) {  // Carro virado
				  
			  if (spriteAnim == 0) {
			
			    spriteX = (posX - 32);
			  
			  } else if ((spriteAnim == 1) | (spriteAnim == 3)) {
				
				// Move sprite imperceptivelmente
				    
				spriteX = (posX - 31);
				  
			  } else if (spriteAnim == 2) {
					  
				spriteX = (posX - 30);
					
			  } else if ((spriteAnim == 4) | (spriteAnim == 6)) {
							  
				spriteX = (posX - 33);
							
			  } else if (spriteAnim == 5) {
							  
				spriteX = (posX - 34);
							
			  }
			    
			  spriteY  = height / 2 + 10;
			  
			  spriteW = 50; spriteH = 31;
			  spriteXO = 166;
			  spriteYO = 45;
			  
		  } // If speed 2
		
		if (speed == 3) {  // Carro virado

			  if (spriteAnim == 0) {
			
			    spriteX = (posX - 34);
			  
			  } else if ((spriteAnim == 1) | (spriteAnim == 3)) {
				
				// Move sprite imperceptivelmente
				    
				spriteX = (posX - 33);
				  
			  } else if (spriteAnim == 2) {
					  
				spriteX = (posX - 32);
					
			  } else if ((spriteAnim == 4) | (spriteAnim == 6)) {
							  
				spriteX = (posX - 35);
							
			  } else if (spriteAnim == 5) {
							  
				spriteX = (posX - 36);
							
			  }
			    
			  spriteY  = height / 2 + 12;
			  
			  spriteW = 52; spriteH = 30;
			  spriteXO = 180;
			  spriteYO = 76;
			  
		  } // If speed 3
		
		if (speed == 4) {  // Carro virado

			  if (spriteAnim == 0) {
			
			    spriteX = (posX - 34);
			  
			  } else if ((spriteAnim == 1) | (spriteAnim == 3)) {
				
				// Move sprite imperceptivelmente
				    
				spriteX = (posX - 33);
				  
			  } else if (spriteAnim == 2) {
					  
				spriteX = (posX - 32);
					
			  } else if ((spriteAnim == 4) | (spriteAnim == 6)) {
							  
				spriteX = (posX - 35);
							
			  } else if (spriteAnim == 5) {
							  
				spriteX = (posX - 36);
							
			  }
			    
			  spriteY  = height / 2 + 12;
			  
			  spriteW = 55; spriteH = 30;
			  spriteXO = 125;
			  spriteYO = 84;
			  
		  } // If speed 4
		
		// Speeds 5 and 6 ignore spriteAnim, so the car stops shaking once it starts going over.
		if (speed == 5) {
				
				// Move sprite
			
			    spriteX = (posX + 5);
			  
			    spriteY  = height / 2 + 29;
			  
			    spriteW = 65; spriteH = 52;
			    spriteXO = 101;
			    spriteYO = 114;
			  
		} // If speed 5
		
		if (speed == 6) {
			
			// Move sprite
		
		    spriteX = (posX + 5);
		  
		    spriteY  = height / 2 + 51;
		  
		    spriteW = 88; spriteH = 32;
		    spriteXO = 0;
		    spriteYO = 157;
			
		} //If speed 6
		
		if (speed == -1) {  // Carro virado
				  
			  if (spriteAnim == 0) {
			
			    spriteX = (posX - 21);
			  
			  } else if ((spriteAnim == 1) | (spriteAnim == 3)) {
				
				// Move sprite imperceptivelmente
				    
				spriteX = (posX - 20);
				  
			  } else if (spriteAnim == 2) {
					  
				spriteX = (posX - 19);
					
			  } else if ((spriteAnim == 4) | (spriteAnim == 6)) {
							  
				spriteX = (posX - 22);
							
			  } else if (spriteAnim == 5) {
							  
				spriteX = (posX - 23);
							
			  }
			    
			  spriteY  = height / 2 + 9;
			  
			  spriteW = 34; spriteH = 43;
			  spriteXO = 0;
			  spriteYO = 76;
			  
		  } // If speed -1
		
		if (speed == -2) {  // Carro virado
				  
			  if (spriteAnim == 0) {
			
			    spriteX = (posX - 23);
			  
			  } else if ((spriteAnim == 1) | (spriteAnim == 3)) {
				
				// Move sprite imperceptivelmente
				    
				spriteX = (posX - 22);
				  
			  } else if (spriteAnim == 2) {
					  
				spriteX = (posX - 21);
					
			  } else if ((spriteAnim == 4) | (spriteAnim == 6)) {
							  
				spriteX = (posX - 24);
							
			  } else if (spriteAnim == 5) {
							  
				spriteX = (posX - 25);
							
			  }
			    
			  spriteY  = height / 2 + 10;
			  
			  spriteW = 34; spriteH = 49;
			  spriteXO = 34;
			  spriteYO = 76;
			  
		  } // If speed -2
		
		if (speed == -3) {  // Carro virado

			  if (spriteAnim == 0) {
			
			    spriteX = (posX - 17);
			  
			  } else if ((spriteAnim == 1) | (spriteAnim == 3)) {
				
				// Move sprite imperceptivelmente
				    
				spriteX = (posX - 16);
				  
			  } else if (spriteAnim == 2) {
					  
				spriteX = (posX - 15);
					
			  } else if ((spriteAnim == 4) | (spriteAnim == 6)) {
							  
				spriteX = (posX - 18);
							
			  } else if (spriteAnim == 5) {
							  
				spriteX = (posX - 19);
							
			  }
			    
			  spriteY  = height / 2 + 13;
			  
			  spriteW = 29; spriteH = 36;
			  spriteXO = 68;
			  spriteYO = 78;
			  
		  } // If speed -3
		
		if (speed == -4) {  // Carro virado

			  if (spriteAnim == 0) {
			
			    spriteX = (posX - 19);
			  
			  } else if ((spriteAnim == 1) | (spriteAnim == 3)) {
				
				// Move sprite imperceptivelmente
				    
				spriteX = (posX - 18);
				  
			  } else if (spriteAnim == 2) {
					  
				spriteX = (posX - 17);
					
			  } else if ((spriteAnim == 4) | (spriteAnim == 6)) {
							  
				spriteX = (posX - 20);
							
			  } else if (spriteAnim == 5) {
							  
				spriteX = (posX - 21);
							
			  }
			    
			  spriteY  = height / 2 + 12;
			  
			  spriteW = 33; spriteH = 30;
			  spriteXO = 93;
			  spriteYO = 45;
			  
		  } // If speed -4
		
		
            // Mirror of speed 5, placed left of posX.
            if (speed == -5) {
    				
    				// Move sprite
    			
    			    spriteX = (posX - 73);
    			  
    			    spriteY  = height / 2 + 23;
    			  
    			    spriteW = 65; spriteH = 57;
    			    spriteXO = 167;
    			    spriteYO = 114;
    			  
    		} // If speed -5
    		
    		if (speed == -6) {
    			
    			// Move sprite
    		
    		    spriteX = (posX - 91);
    		  
    		    spriteY  = height / 2 + 51;
    		  
    		    spriteW = 88; spriteH = 32;
    		    spriteXO = 0;
    		    spriteYO = 125;
    			
    		} //If speed -6			
		
		    // Desenha o sprite
		
		    g.setClip(spriteX, spriteY, spriteW, spriteH);
			// One draw call serves all the tilt branches above.
			g.drawImage(imgPlayer, spriteX - spriteXO, spriteY - spriteYO, Graphics.TOP | Graphics.LEFT);			
		  		  		
		    // Wheels for speeds -5..5: a 34x31 piece at (0,45), or at (34,45) on frames 1, 2 and
		    // 20, which gives a brief wheel change on those 3 passes of every 40.
		    if ((speed >= -5) & (speed <= 5)) {
		    	
			// Desenha rodas
		    	
			spriteW = 34; spriteH = 31;
			spriteYO = 45;
									
			if ((frame == 1) | (frame == 2) | (frame == 20)) {
				
				spriteXO = 34;
				
			} else {
				
				spriteXO = 0;
				
			}
			
			// Speed 0 has no case, so spriteX and spriteY would keep the values from the last
			// sprite drawn.
			switch (speed) {
			
			  case 1:
				  
				spriteX = (posX - 16);
				spriteY  = height / 2 - 18;
				
				break;
				
			  case 2:
					  
				spriteX = (posX - 8);
				spriteY  = height / 2 - 13;
					
				break;
			
			  case 3:
				  
				spriteX = (posX - 6);
				spriteY  = height / 2 - 11;
					
				break;
		
			  case 4:
				  
				spriteX = (posX - 4);
				spriteY  = height / 2 - 9;
					
				break;
				
			  case 5:
				  
				spriteX = (posX + 45);
				spriteY  = height / 2 + 23;
					
				break;
				
			  case -1:
				  
				spriteX = (posX - 20);
				spriteY  = height / 2 - 17;
					
				break;
				
			  case -2:
					  
				spriteX = (posX - 26);
				spriteY  = height / 2 - 14;
					
				break;
			
			  case -3:
				  
				spriteX = (posX - 28);
				spriteY  = height / 2 - 11;
					
				break;
		
			  case -4:
				  
				spriteX = (posX - 31);
				spriteY  = height / 2 - 9;
					
				break;
				
			  case -5:
				  
				spriteX = (posX - 84);
				spriteY  = height / 2 + 23;
					
				break;
					
			}
			
			// Move imperceptivelmente
			
            if ((spriteAnim == 1) | (spriteAnim == 3)) {
				    
				spriteX += 1;
				
			} else if (spriteAnim == 2) {
				  
				spriteX += 2;
					
			} else if ((spriteAnim == 4) | (spriteAnim == 6)) {
							  
				spriteX -= 1;
							
			} else if (spriteAnim == 5) {
							  
				spriteX -= 2;
							
			}						
			
			g.setClip(spriteX, spriteY, spriteW, spriteH);
			g.drawImage(imgPlayer, spriteX - spriteXO, spriteY - spriteYO, Graphics.TOP | Graphics.LEFT);	
			
		    } // If frente, esquerda e direita
		    
		    // Lamp for speeds -4..4. On frames 30 to 40 (11 of every 40 passes) it is a 23x32
		    // piece at (99,76). On the other frames it is an 11x25 piece at (216,45) plus a
		    // shaking 24x24 piece at (68,45).
		    if ((speed >= -4) & (speed <= 4)) {
		    	
		    	// Desenha lanterna
		    	
		    	if (frame >= 30) {
		    		
		    		spriteW = 23; spriteH = 32;
		    		spriteXO = 99;
		    		spriteYO = 76;
		    										
		    		switch (speed) {
					
					  case 1:
						  
						spriteX = (posX + 1);
						spriteY  = height / 2 - 13;
						
						break;
						
					  case 2:
							  
						spriteX = (posX + 9);
						spriteY  = height / 2 - 8;
							
						break;
					
					  case 3:
						  
						spriteX = (posX + 11);
						spriteY  = height / 2 - 6;
							
						break;
				
					  case 4:
						  
						spriteX = (posX + 13);
						spriteY  = height / 2 - 4;
							
						break;
						
					  case -1:
						  
						spriteX = (posX - 3);
						spriteY  = height / 2 - 12;
							
						break;
						
					  case -2:
							  
						spriteX = (posX - 9);
						spriteY  = height / 2 - 9;
							
						break;
					
					  case -3:
						  
						spriteX = (posX - 11);
						spriteY  = height / 2 - 6;
							
						break;
				
					  case -4:
						  
						spriteX = (posX - 13);
						spriteY  = height / 2 - 4;
							
						break;										
							
					}					
					
					// Move imperceptivelmente
					
		            if ((spriteAnim == 1) | (spriteAnim == 3)) {
						    
						spriteX += 1;
						
					} else if (spriteAnim == 2) {
						  
						spriteX += 2;
							
					} else if ((spriteAnim == 4) | (spriteAnim == 6)) {
									  
						spriteX -= 1;
									
					} else if (spriteAnim == 5) {
									  
						spriteX -= 2;
									
					}					
					
					g.setClip(spriteX, spriteY, spriteW, spriteH);
					g.drawImage(imgPlayer, spriteX - spriteXO, spriteY - spriteYO, Graphics.TOP | Graphics.LEFT);
					
		    	} else {
		    		
		    		spriteW = 11; spriteH = 25;
		    		spriteXO = 216;
		    		spriteYO = 45;
		    										
		    		switch (speed) {
					
					  case 1:
						  
						spriteX = (posX + 11);
						spriteY  = height / 2 + 10;
						
						break;
						
					  case 2:
							  
						spriteX = (posX + 16);
						spriteY  = height / 2 + 17;
							
						break;
					
					  case 3:
						  
						spriteX = (posX + 15);
						spriteY  = height / 2 + 19;
							
						break;
				
					  case 4:
						  
						spriteX = (posX + 17);
						spriteY  = height / 2 + 22;
							
						break;
						
					  case -1:
						  
						spriteX = (posX + 7);
						spriteY  = height / 2 + 9;
							
						break;
						
					  case -2:
							  
						spriteX = (posX + 2);
						spriteY  = height / 2 + 11;
							
						break;
					
					  case -3:
						  
						spriteX = (posX - 1);
						spriteY  = height / 2 + 15;
							
						break;
				
					  case -4:
						  
						spriteX = (posX - 1);
						spriteY  = height / 2 + 15;
							
						break;										
							
					}					
					
					// Move imperceptivelmente
					
		            if ((spriteAnim == 1) | (spriteAnim == 3)) {
						    
						spriteX += 1;
						
					} else if (spriteAnim == 2) {
						  
						spriteX += 2;
							
					} else if ((spriteAnim == 4) | (spriteAnim == 6)) {
									  
						spriteX -= 1;
									
					} else if (spriteAnim == 5) {
									  
						spriteX -= 2;
									
					}					
					
					g.setClip(spriteX, spriteY, spriteW, spriteH);
					g.drawImage(imgPlayer, spriteX - spriteXO, spriteY - spriteYO, Graphics.TOP | Graphics.LEFT);
					
					// The second piece sits 3 pixels left of and 10 below the first, including the
					// first piece's jitter.
					spriteX -= 3;
					
					spriteY  += 10;
					
					spriteW = 24; spriteH = 24;
		    		spriteXO = 68;
		    		spriteYO = 45;
					
					// Move Overlay aleatoriamente
					
					Random random3 = new Random();
					
					// (n & MAX_VALUE) % 5 - 2 lies in -2..2, so the piece moves up to 2 pixels on
					// each axis with every paint.
					spriteX = (spriteX + ((random3.nextInt() & Integer.MAX_VALUE) % 5) - 2);
					spriteY = (spriteY + ((random3.nextInt() & Integer.MAX_VALUE) % 5) - 2);					
					
					g.setClip(spriteX, spriteY, spriteW, spriteH);
					g.drawImage(imgPlayer, spriteX - spriteXO, spriteY - spriteYO, Graphics.TOP | Graphics.LEFT);
										
		    	}
		    	
		    } // Fim da Lanterna		    
		    
		     // Transforma a variavel 'score' para string
			
			 String texto1 = Integer.toString(score);
			
			 // Left-pads with zeros to three digits. Longer numbers keep all their digits: 7
			 // becomes 007 and 1234 stays as it is.
			 while (texto1.length() < 3) {
			
			   texto1 = '0' + texto1;
			
			}
			
			// Desenha os digitos do score e high score
			
			int scoreX = 2;
			// One 9-pixel glyph per digit, starting at x 2 just below the score label that
			// criartela draws at the top.
			for (int sp = 0; sp <= (texto1.length() - 1); sp++) {
		
		      printText(g, texto1.substring(sp, sp + 1), scoreX, 13);
			
			  scoreX += 9;		    
			
			}
		    
		     // Transforma a variavel 'score_high' para string
			
			 String texto2 = Integer.toString(score_high);
			
			 while (texto2.length() < 3) {
			
			   texto2 = '0' + texto2;
			
			}
			
			// Starts at 69, just right of the 64-pixel high-score label that criartela draws at x
			// 2 on the bottom row.
			int highScoreX = 69;
			for (int sp2 = 0; sp2 <= (texto2.length() - 1); sp2++) {
		
		      printText(g, texto2.substring(sp2, sp2 + 1), highScoreX, height - 11);
			
			  highScoreX += 9;		    
			
			}			
			
			// One 11x30 icon from (127,145) per remaining life, placed from the right edge
			// leftward 18 pixels apart; only lives 1 to 3 have an icon.
			if (left >= 1) {
				
			  g.setClip(width - 18, 5, 11, 30);
			  
			  g.drawImage(imgObjetos, width - 18 - 127, 5 - 145, Graphics.TOP | Graphics.LEFT);			
			
			}
			
			if (left >= 2) {
					
				g.setClip(width - 36, 5, 11, 30);
				  
				g.drawImage(imgObjetos, width - 36 - 127, 5 - 145, Graphics.TOP | Graphics.LEFT);			
				
			}
			
			if (left >= 3) {
					
				g.setClip(width - 54, 5, 11, 30);
				  
				g.drawImage(imgObjetos, width - 54 - 127, 5 - 145, Graphics.TOP | Graphics.LEFT);			
				
			}
			
			// Mensagem exibida enquanto o jogo esta parado
			
			if (state == 0) {
				
				// Waiting message: a 125x17 piece from (0,145), centred on screen.
				g.setClip((width / 2) - 62, (height / 2) - 9, 125, 17);
				  
				g.drawImage(imgObjetos, (width / 2) - 62, (height / 2) - 9 - 145, Graphics.TOP | Graphics.LEFT);
				
			}
			
			// Menu do Game Over
			
			if (state == 100) {
				
				// Mensagem de game over
				
				g.setClip((width / 2) - 62, (height / 2) - 9, 125, 17);
				  
				// Game-over message: a 125x17 piece from (0,162), in the same spot as the waiting
				// message.
				g.drawImage(imgObjetos, (width / 2) - 62, (height / 2) - 9 - 162, Graphics.TOP | Graphics.LEFT);
				
				// Botões SIM e NÃO
				
				g.setClip((width / 2) - 34, (height / 2) + 12, 68, 11);
				  
				// Button rows are 68x11 pieces from (0,179) and (0,190), placed 12 and 24 pixels
				// below centre.
				g.drawImage(imgObjetos, (width / 2) - 34, (height / 2) + 12 - 179, Graphics.TOP | Graphics.LEFT);			
				
				g.setClip((width / 2) - 34, (height / 2) + 24, 68, 11);				  
				  
				g.drawImage(imgObjetos, (width / 2) - 34, (height / 2) + 24 - 190, Graphics.TOP | Graphics.LEFT);
				
				// Seleção
				
				int spr;
				
				// spr 11 or 24 lines the markers up with the first or second button row.
				if (op == 0) {
					
					spr = 11;
					
				} else {
					
					spr = 24;
				}
				
				// Markers are 6x11 pieces, from (74,179) on the left and (68,179) on the right;
				// their source stays the same whichever row is chosen.
				g.setClip((width / 2) - 41, (height / 2) + spr, 6, 11);
				  
				g.drawImage(imgObjetos, (width / 2) - 41 - 74, (height / 2) + spr - 179, Graphics.TOP | Graphics.LEFT);
				
				g.setClip((width / 2) + 35, (height / 2) + spr, 6, 11);
				  
				g.drawImage(imgObjetos, (width / 2) + 35 - 68, (height / 2) + spr - 179, Graphics.TOP | Graphics.LEFT);				
				
			}

	} // Fim da atualização do Canvas				
					
	} // Fim do Draw

	/**
	 * Draws one character as a 9x9 glyph from the digit strip at sheet y 136, ordered 1..9 then 0.
	 * Digit d therefore sits at x 9 * (d - 1), and 0 sits at 81. Any other text keeps spritex 0
	 * and shows the 1 glyph.
	 */
	private void printText(Graphics g, String txt, int x, int y) {
		
		int spritex = 0; 
		
		g.setClip(x, y, 9, 9);						
		
		if (txt.equals("1")) {
			
			spritex = 0;
			   
		} else if (txt.equals("2")) {
			  		
			spritex = 9;
		  		  		  		  			  		  
		} else if (txt.equals("3")) {
			 		
			spritex = 18;
		  		  		  		 			  		  
		} else if (txt.equals("4")) {
			 		
			spritex = 27;
		  		   			  		  
		} else if (txt.equals("5")) {
				  		
			spritex = 36;
  		  		    	  		  		
		} else if (txt.equals("6")) {
				  	
			spritex = 45;
	    		  
		} else if (txt.equals("7")) {
				  		
			spritex = 54;
	  		  		   		  		
		} else if (txt.equals("8")) {
				  		
			spritex = 63;
	    		     			  
		} else if (txt.equals("9")) {
				  		
			spritex = 72;
	  		     	    			  
		} else if (txt.equals("0")) {
				  	
			spritex = 81;
		   		  		  		     			
		}
		
		g.drawImage(imgObjetos, x - spritex, y - 136, Graphics.TOP | Graphics.LEFT);
		
	}
	
	/**
	 * Prerenders the background into bufferImg once at phase 9, so draw can cover the screen with
	 * one call. It needs imgObjetos loaded and a positive width and height. It also resets lives,
	 * position and tilt for a new game.
	 */
	private void criartela() {
		
		bufferImg = null;
		
		// Cria Buffer Image
		
		bufferImg = Image.createImage(width, height);
		
		// g3 draws into the new image, not onto the screen.
		Graphics g3 = bufferImg.getGraphics();
		
		// Pinta a bufferImage
		
		g3.setClip(0, 0, width, height);		  		  
		  		  
		g3.setColor(0, 0, 0);		  		  
			  
	    g3.fillRect(0, 0, width, height);
	    
	    g3.setClip(0, 0, width, height);
		
		g3.setColor(0, 61, 113);
	  		    
	    // Top half dark blue; the bottom half stays black except where tiles and shapes cover it.
	    g3.fillRect(0, 0, width, height / 2);		    
	  		    
	    // Linha 1
		
		int subX = 0;
		
		// Each tile row runs while subX <= width, so the last tile can cross the right edge, where
		// the image bounds cut it off. Row 1 uses 38x34 tiles from (124,31), from 67 to 33 pixels
		// above centre.
		for (subX = 0; subX <= width; subX += 38) {
			
		  g3.setClip(subX, (height / 2) - 67, 38, 34);
	  		  
		  g3.drawImage(imgObjetos, subX - 124, (height / 2) - 67 - 31, Graphics.TOP | Graphics.LEFT);		  		  		  			
			
		}	  		    
	  		    
	    // Linha 2
		
		subX = 0;
		
		// Row 2 uses 32x31 tiles from (124,0), with the bottom edge on the centre line.
		for (subX = 0; subX <= width; subX += 32) {
			
		  g3.setClip(subX, (height / 2) - 31, 32, 31);
	  		  
		  g3.drawImage(imgObjetos, subX - 124, (height / 2) - 31, Graphics.TOP | Graphics.LEFT);		  		  		  			
			
		}		    
	  		    
	    // Linha 3
		
		subX = 0;
		
		// Row 3 uses 41x40 tiles from (124,104), from 13 to 53 pixels below centre.
		for (subX = 0; subX <= width; subX += 41) {
			
		  g3.setClip(subX, (height / 2) + 13, 41, 40);
	  		  
		  g3.drawImage(imgObjetos, subX - 124, (height / 2) + 13 - 104, Graphics.TOP | Graphics.LEFT);		  		  		  			
			
		}		    
	  		    
	    // Linhas de 4 a 6
		
		int subY = (height / 2) + 53;
		
		// Further rows of 41x39 tiles from (124,65) start 53 below centre and step down 39 pixels
		// until past the bottom edge.
		for (subY = (height / 2) + 53; subY <= height; subY += 39) {
		
          subX = 0;
          
          for (subX = 0; subX <= width; subX += 41) {
          			
     		  g3.setClip(subX, subY, 41, 39);
    	  		  
    		  g3.drawImage(imgObjetos, subX - 124, subY - 65, Graphics.TOP | Graphics.LEFT);						
			
		  }
		  
		}
	  	    		    
	    // Pinta o fundo do rio
	  		    
		g3.setClip(0, 0, width, height);
		
	    g3.setColor(54, 88, 112);
	  		  		  		  
	    // The apex is 3 pixels below centre and the base lies on the bottom edge, reaching half
	    // the height minus 3 to each side, so both sides slope at 45 degrees. Example: a 176x208
	    // screen gives apex (88,107) and a base from -13 to 189 at y 208.
	    g3.fillTriangle(width / 2, height / 2 + 3, (width / 2) - ((height / 2) - 3), height, (width / 2) + (height / 2) - 3, height);		    
		  		  		  		
		// Coloca a Ponte preta sobre o rio (onde está a própria ponte)
		
		g3.setClip(0, 0, width, height);

		g3.setColor(0, 0, 0);
	  		    
	    // A 40x11 black bar starting at the centre line, just above the bridge piece drawn next.
	    g3.fillRect((width / 2) - 20, height / 2, 40, 11);								    		  		  
		  		  		  		  		  		  		  
		// Coloca a Ponte preta sobre o rio (a própria ponte)
	
		g3.setClip((width / 2) - 69, (height / 2) + 11, 138, 61);
	  		  
	    // 138x61 piece from (0,201), placed directly under the black bar.
	    g3.drawImage(imgObjetos, (width / 2) - 69, (height / 2) + 11 - 201, Graphics.TOP | Graphics.LEFT);
       	  
       	g3.setClip((width / 2) - 35, (height / 2) - 77, 16, 16);
	  		  
	    // 16x16 piece from (95,118), placed 35 left of and 77 above centre.
	    g3.drawImage(imgObjetos, (width / 2) - 35 - 95, (height / 2) - 77 - 118, Graphics.TOP | Graphics.LEFT);	  		  
       	  
	    // Desenha score na parte superior da tela
		
		g3.setClip(2, 2, 83, 9);
	  		  
		// Score label: an 83x9 piece from (0,118) at the top-left; the score digits draw below it
		// at y 13.
		g3.drawImage(imgObjetos, 2, -116, Graphics.TOP | Graphics.LEFT);
	  		  		  		  		  		  
		// Desenha high score na parte inferior da tela
			  		  		  		  		    	    		    
		g3.setClip(2, height - 11, 64, 9);
	  		  
		// High-score label: a 64x9 piece from (0,127) on the bottom row; the digits follow it at x
		// 69.
		g3.drawImage(imgObjetos, 2, height - 11 - 127, Graphics.TOP | Graphics.LEFT);
		
		// Reseta as variaveis
		
		left = 3;
	    // Starts a new game: car centred, waiting in state 0 until play is started from outside.
	    posX = width / 2;
	    state = 0;
	    
	    // Reseta Player
	    
	    Random random = new Random();
	    
	    // Same coin flip as in run: the tilt starts at 1 or -1, never 0.
	    speed = (random.nextInt() & Integer.MAX_VALUE) % 2;
		
		if (speed == 0) {
			
			speed = -1;
			
		}
		
		// x starts equal to the tilt so the drift begins on that side.
		x = speed;
		
	} // Fim Criartela	
	
} // Fim do Jogo
