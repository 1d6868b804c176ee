/*
 * Runs a three-lane arcade game on a MIDP canvas. run is a thread body that first spreads image
 * loading over several passes and then, in every pass after that, advances the lane counters,
 * repaints and sleeps. drawFrame paints whatever state run left behind. The two methods share
 * state only through instance fields: phase selects loading or play, laneCounters holds each
 * lane's progress, selection is the lane the player stands at, and animTick drives the idle
 * animation. Each sprite is drawn by clipping to a destination rectangle and offsetting a whole
 * sheet so that the wanted region lands inside it.
 */
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

//The main logic for the game
//Draws the images on the screen
//Uses many counters to control the sprites actions
public final class GameLoop implements Runnable {

    /**
     * Canvas that run asks to repaint, twice per gameplay pass and once per other pass, each time
     * waiting with serviceRepaints until the paint is done.
     */
    public Canvas canvas;
    /**
     * Only stores the canvas. Images are loaded and game values are set later, inside run and
     * buildBackground, so the play screen depends on phase passing 10 first.
     */
    public GameLoop(Canvas canvas) {
        this.canvas = canvas;

    }
    /**
     * The loop in run continues while this is true. run sets it to true on entry, so clearing it
     * before run starts has no effect, and clearing it later ends the loop only after the current
     * pass finishes.
     */
    public boolean running;
    /**
     * Pass counter of the loading sequence. It starts at 0 and rises by one per loop pass until it
     * stops at 20. Values 1, 2, 9 and 10 trigger loading steps, and anything above 10 switches
     * both run and drawFrame to the play screen.
     */
    private int phase;
    /**
     * Idle animation clock. It is 0 until the first pass ends, then cycles from 1 to 39, one step
     * per pass regardless of gameState. drawFrame picks head, body and phone frames from its
     * ranges.
     */
    private int animTick;
    /**
     * Loaded at phase 1, and the source of every game sprite and of some background pieces.
     */
    private Image spriteSheet;
    /**
     * Loaded at phase 2, and holds the tiles, labels, digits, banners and menu pieces.
     */
    private Image tileSheet;
    /**
     * Screen-sized image built once at phase 9 and copied first on every play frame, so the static
     * scene costs one drawImage per frame.
     */
    private Image background;
    /**
     * Lane whose counter advances in this pass. It is 1 to 3 and rotates 1, 2, 3, 1 at the end of
     * every loop pass, so a lane below 9 steps forward only once every third pass.
     */
    private int currentLane;
    /**
     * Pixel size of the drawing area. Both values must be positive before phase 9, because
     * buildBackground creates an image of exactly this size, and all layout positions are measured
     * from the centre or the bottom edge.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * 0 shows the paused banner and 100 shows the game-over menu. Only 1 lets run advance the
     * lanes. run writes 0 at start and 100 when any lane passes 40, and buildBackground writes 0
     * again.
     */
    public int gameState;
    /**
     * Loading percentage: 0, 30, 60, 90 or 100. The bar is 100 px wide, so this value is also the
     * width of the filled part in pixels.
     */
    public int loadProgress;
    /**
     * Lane the player stands at, 1 to 3; buildBackground sets it to 2. During gameplay run indexes
     * laneCounters with selection - 1, so any other value throws there.
     */
    public int selection;
    /**
     * Remaining lives, drawn as up to three icons. A big accident costs a life only while this is
     * above 0. At 0 nothing resets, and the overfull lane keeps growing until it passes 40 and
     * ends the game.
     */
    public int lives;
    /**
     * Scratch rectangle shared by every sprite in drawFrame. drawX, drawY, drawWidth and
     * drawHeight give the on-screen window, and srcX and srcY give the matching top-left point on
     * the sheet. A sprite block sets only some of them, so any value it skips carries over from
     * the previous sprite or frame.
     */
    public int drawX;
    public int drawY;
    public int drawWidth;
    public int drawHeight;
    public int srcX;
    public int srcY;
    /**
     * Only displayed, as at least three padded digits on the bottom row. run never changes it.
     */
    public int highScore;
    /**
     * Raised by one for each car cleared, and each point also lowers frameDelay by one.
     */
    public int score;
    /**
     * Game-over menu choice. 0 puts the markers beside the upper entry, and any other value puts
     * them beside the lower one.
     */
    public int option;
    /**
     * Milliseconds per gameplay pass: run sleeps 50 ms and then frameDelay - 50. It is 50 during
     * loading and 250 from phase 10 and after game over, and it drops by one per point. Example:
     * 200 points take a pass from 250 ms down to 50 ms.
     */
    public int frameDelay;
    /**
     * Progress of each lane. 0 means idle, and run never advances an idle lane. 1 to 8 are the
     * approach frames, 9 is the moment the car can be cleared, and anything above 9 is a growing
     * queue. Reaching 30 costs a life and resets every lane, and going above 40 ends the game.
     */
    public int[] laneCounters = new int[3];

    //Game initialisation and loop
    public final void run() {
        // Sets start values before the loop. buildBackground writes lives and gameState again at
        // phase 9 and also sets selection and the lanes, so the play screen starts from those
        // later values.
        running = true;
        // A value of 50 makes the end-of-pass sleep Math.max(0, 0), so the loading passes run back
        // to back.
        frameDelay = 50;
        gameState = 0;
        option = 0;
        lives = 3;
        drawX = 0;
        drawY = 0;
        drawWidth = 0;
        drawHeight = 0;
        srcX = 0;
        srcY = 0;
        currentLane = 1;
        // One generator serves every accident roll in this run.
        Random rand = new Random();
        //Game loop
        while (running) {
            //loading bar
            try {
                // Loading is spread over separate passes so that each step is followed by a
                // repaint of the bar. Phases 3 to 8 load nothing and only hold the bar at 60 %.
                if (phase == 1) {
                    // If the resource cannot be read, the catch below prints the message, the
                    // sheet stays null and loading carries on with the later phases.
                    spriteSheet = Image.createImage("/a.png");//loading images
                    loadProgress = 30;
                }
                if (phase == 2) {
                    tileSheet = Image.createImage("/k.png");//loading images
                    loadProgress = 60;
                }
                if (phase == 9) {
                    // Must come after both sheets have loaded, because the background is cut from
                    // them. It also needs screenWidth and screenHeight already set.
                    buildBackground();
                    loadProgress = 90;
                }
                if (phase == 10) {
                    loadProgress = 100;
                    // From here on, every pass sleeps frameDelay - 50 = 200 ms at its end.
                    // Gameplay passes add their own 50 ms, for 250 ms in total.
                    frameDelay = 250;
                }

            } catch (IOException ioe) {
                // The phase still advances after a failure, so a missing image never stops the
                // loop.
                System.out.println(ioe.getMessage());
            }
            //main gameplay
            if (phase > 10 && gameState == 1){
                //too many cars queued in a lane
                if (laneCounters[0] > 40 || laneCounters[1] > 40 || laneCounters[2] > 40) {
                // The rest of this pass still runs with the current lane values. From the next
                // pass gameState is no longer 1, so the counters freeze and drawFrame shows the
                // game-over menu.
                gameState = 100; //game over
                frameDelay = 250;
                }

                // Lanes are checked in the order 0, 1, 2, and each hit zeroes the other two.
                // Afterwards at most one lane is at 9 or more, and it is the lowest-indexed one.
                // Example: {3, 12, 10} becomes {0, 12, 0}, because lane 1 zeroes lane 2 before
                // lane 2 is checked.
                for(int i =0;i<=2;i++){
                    //traffic wave start
                    if(laneCounters[i] >= 9){
                    for(int j=0;j<=2;j++){
                    if(i!=j){
                    laneCounters[j] = 0;//prevent queued accidents
                    }
                    }
                    }
                }

                // After the wave step at most one lane can be at 30 or more. Resetting to 1, 2, 3
                // leaves every lane below 30, so at most one life is lost per pass. The values 1,
                // 2 and 3 put the next car in each lane at a different approach frame.
                for(int i =0;i<=2;i++){
                    //big accident code
                    if(laneCounters[i]>=30 & lives>0){
                    laneCounters[0]=1;laneCounters[1]=2;laneCounters[2]=3; //first cars get out in each lane
                    lives--; //lose a life
                    }

                }

                // Only the lane named by currentLane gets this update in a pass. The three blocks
                // differ only in the index (0, 1 or 2) and in the selection value they compare
                // against.
                if(currentLane==1){
                    //car enter
                    if(laneCounters[0]>0){
                    // A lane at 0 is never advanced here, so an idle lane stays idle until a reset
                    // sets it to 1 or more.
                    laneCounters[0]++;
                    }
                    //player press
                    if(laneCounters[0]==9 & selection==1){
                        // Clearing needs the counter to be exactly 9 after this pass's increment,
                        // which means it was 8 when its turn came and the player is standing
                        // there. A lane that has already passed 9 can no longer be cleared by the
                        // player.
                        laneCounters[0] = 1;//next car
                        score++; //increase score
                        // A lower frameDelay shortens the end-of-pass sleep, which speeds up the
                        // game.
                        frameDelay--; //speedup
                    }
                    //queueing cars
                    for(int i =0;i<=2;i++){
                    // Once at 9 or more, the lanes other than the current one grow every pass, and
                    // the current lane already grew above, so a waiting lane gains one per pass.
                    // Example: a lane left at 9 reaches 30 after 21 more passes.
                    if(laneCounters[i]>=9 & i!=currentLane-1){
                    laneCounters[i]++;
                    }
                    }
                    //car accident before brakes
                    if(laneCounters[0]==4){
                        //random number generator
                        int accidentChance = 0;
                        // nextInt can be negative. Masking off the sign bit gives 0 to 2147483647,
                        // so % 3 yields 0, 1 or 2 and the roll is 1 to 3. Example: 5 gives 5 % 3 =
                        // 2, plus 1 = 3, so the jump happens. An unmasked -7 would give -7 % 3 =
                        // -1 and a roll of 0.
                        accidentChance = rand.nextInt();
                        accidentChance = accidentChance & 0x7fffffff;
                        accidentChance = (accidentChance % 3) + 1;
                        if(accidentChance == 3){
                            // A roll of 3 (a 1 in 3 chance) sets 5 now, so the lane shows frame 5
                            // this pass, reads 6 on its next turn and stays one turn ahead from
                            // then on.
                            laneCounters[0] = 5;
                        }
                    }
                    //car brakes before accident
                    if(laneCounters[0] == 2){
                        //random number generator
                        int accidentChance = 0;
                        accidentChance = rand.nextInt();
                        accidentChance = accidentChance & 0x7fffffff;
                        // The same masking idea, with % 4 giving a roll from 1 to 4, so a hit is a
                        // 1 in 4 chance.
                        accidentChance = (accidentChance % 4) + 1;
                        if(accidentChance == 4){
                            // The jump skips frames 3, 4 and 5. The lane reads 7 on its next turn
                            // and reaches 9 three turns earlier than usual.
                            laneCounters[0] = 6;
                        }
                    }
                }

                // The same update as the lane 1 block, for index 1, with a press requiring
                // selection 2.
                if(currentLane==2){
                    //car enter
                    if(laneCounters[1]>0){
                    laneCounters[1]++;
                    }
                    //player press
                    if(laneCounters[1]==9 & selection==2){
                        laneCounters[1] = 1;//next car
                        score++;//increase score
                        frameDelay--;//speedup
                    }
                    //queueing cars
                    for(int i =0;i<=2;i++){
                    // Here currentLane - 1 is 1, so index 1 is skipped because it already grew
                    // above.
                    if(laneCounters[i]>=9 & i!=currentLane-1){
                    laneCounters[i]++;
                    }
                    }
                    //car accident before brakes
                    if(laneCounters[1]==4){
                        //random number generator
                        int accidentChance = 0;
                        accidentChance = rand.nextInt();
                        accidentChance = accidentChance & 0x7fffffff;
                        accidentChance = (accidentChance % 3) + 1;
                        if(accidentChance == 3){
                            laneCounters[1] = 5;
                        }
                    }
                    //car brakes before accident
                    if(laneCounters[1] == 2){
                        //random number generator
                        int accidentChance = 0;
                        accidentChance = rand.nextInt();
                        accidentChance = accidentChance & 0x7fffffff;
                        accidentChance = (accidentChance % 4) + 1;
                        if(accidentChance == 4){
                            laneCounters[1] = 6;
                        }
                    }
                }

                // The same update for index 2, with a press requiring selection 3.
                if(currentLane==3){
                    //car enter
                    if(laneCounters[2]>0){
                    laneCounters[2]++;
                    }
                    //player press
                    if(laneCounters[2]==9 & selection==3){
                        laneCounters[2] = 1; //next car
                        score++; //increase score
                        frameDelay--; //speedup
                    }
                    //queueing cars
                    for(int i =0;i<=2;i++){
                    // Here currentLane - 1 is 2, so index 2 is skipped because it already grew
                    // above.
                    if(laneCounters[i]>=9 & i!=currentLane-1){
                    laneCounters[i]++;
                    }
                    }
                    //car accident before brakes
                    if(laneCounters[2]==4){
                        //random number generator
                        int accidentChance = 0;
                        accidentChance = rand.nextInt();
                        accidentChance = accidentChance & 0x7fffffff;
                        accidentChance = (accidentChance % 3) + 1;
                        if(accidentChance == 3){
                            laneCounters[2] = 5;
                        }
                    }
                    //car brakes before accident
                    if(laneCounters[2] == 2){
                        //random number generator
                        int accidentChance = 0;
                        accidentChance = rand.nextInt();
                        accidentChance = accidentChance & 0x7fffffff;
                        accidentChance = (accidentChance % 4) + 1;
                        if(accidentChance == 4){
                            laneCounters[2] = 6;
                        }
                    }
                }

                //refresh game screen
                canvas.repaint();
                // Blocks until this pass's counters have been painted, before the pause below.
                canvas.serviceRepaints();
                try {
                    // The fixed part of a gameplay pass. The end-of-pass sleep adds frameDelay -
                    // 50.
                    Thread.sleep(50);//delay
                } catch (InterruptedException ie) {
                }

                //extra car coming
               if(laneCounters[selection-1]==8){
                   // Checked after the pause and only for the player's lane. A lane at 8 here is
                   // cleared one turn before it would reach 9 and scores the same as a press.
                   // selection must be 1 to 3, or the index is out of range.
                   laneCounters[selection-1] = 1;
                   score ++;//increase score
                   frameDelay--;//increase speed
                }

            }
            
            //refresh
            canvas.repaint();
            // Runs on every pass. During loading this is the only repaint, and it shows the new
            // loadProgress.
            canvas.serviceRepaints();
            try {
                // Math.max keeps the argument non-negative once frameDelay falls below 50, because
                // Thread.sleep rejects negative values. Example: frameDelay 250 sleeps 200 here,
                // and frameDelay 40 sleeps 0.
                Thread.sleep(Math.max(0, frameDelay - 50));//delay
            } catch (InterruptedException ie) {
            }
            //loop control
            if (phase < 20) {
                // Stops at 20 so phase stays above 10 for the rest of the run.
                phase++;
            }
            animTick++;
            if (animTick >= 40) {
                // Resets to 1 rather than 0, so after the first pass animTick stays within 1 to
                // 39.
                animTick = 1;
            }
            // Rotates the advancing lane on every pass, including passes outside gameplay, so
            // which lane moves first after a pause depends on how many passes went by.
            currentLane++;
            if (currentLane > 3) {
                currentLane = 1;
            }
        }
        
    }

    //draw the game screen
    public final void drawFrame(Graphics g) {
        // The screen is chosen from phase alone: 0 to 10 shows the loading bar, and anything above
        // 10 shows the play screen, which needs the background and both sheets.
        if (phase <= 10) {  //loading screen
            //background
            g.setColor(0x000000);
            g.fillRect(0, 0, screenWidth, screenHeight);
            //title
            g.setColor(0x44FE03);
            g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_SMALL));
            g.drawString("Loading",screenWidth/2,(screenHeight/2)-5, Graphics.HCENTER | Graphics.BOTTOM);
            //bar background
            g.setColor(0x0E3101);
            // The bar is 100 px wide, starting at centre - 50, so loadProgress maps one to one
            // onto filled pixels. The border is drawn after the fill so that it stays on top.
            g.fillRect(screenWidth/2-50,screenHeight/2,100,10);
            //bar inside
            g.setColor(0x1B6100);
            g.fillRect(screenWidth/2-50,screenHeight/2,loadProgress,10);
            //bar border
            g.setColor(0x2DBE00);
            g.drawRect(screenWidth/2-50,screenHeight/2,100,10);
            //write %
            g.setColor(0x44FE03);
            String progress = Integer.toString(loadProgress);
            // Example: loadProgress 60 prints "60 %" centred 15 px below the top of the bar.
            g.drawString(progress.concat(" %"),screenWidth/2,(screenHeight/2)+15, Graphics.HCENTER | Graphics.TOP);
        }else if (phase > 10) { //playing screen
            // Opens the clip to the whole screen before the background, because every sprite below
            // narrows it.
            g.setClip(0,0,screenWidth, screenHeight);
            g.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);//this is the background
            //score
            	String scoreNumber = Integer.toString(score);
		// Left-pads with zeros to at least three digits, and longer numbers are kept whole.
		// Example: a score of 7 becomes "007", drawn at x 2, 11 and 20, 9 px per digit.
		while(scoreNumber.length() < 3){
		scoreNumber = '0' + scoreNumber;
		}
		int currentX = 2;
		for (int i = 0; i <= scoreNumber.length()-1; i++){
                drawDigit(g, scoreNumber.substring(i, i+1),currentX, 13);
                currentX = currentX + 9;
		}
            //high score
            	String highScoreNumber = Integer.toString(highScore);
		while(highScoreNumber.length() < 3){
		highScoreNumber = '0' + highScoreNumber;
		}
		 // The high score uses the same padding, starting at x 69 on the bottom label row.
		 currentX = 69;
		for (int i = 0; i <= highScoreNumber.length()-1; i++){
                drawDigit(g, highScoreNumber.substring(i, i+1), currentX, screenHeight-11);
                currentX = currentX + 9;
		}
            //player sprite
                    if (selection == 1) {
                        // Positions of the player body for each lane. If selection is not 1 to 3,
                        // none of these branches run and the fields keep the last values from the
                        // previous frame.
                        drawX = screenWidth / 2 - 46;
                        drawY =  screenHeight-80;
                        drawWidth = 26;
                        drawHeight = 50;
                        srcX = 0 + 123;
                        srcY = 0;
                    }

                    if (selection == 2) {
                        drawX = screenWidth / 2 - 18;
                        drawY =  screenHeight-80;
                        drawWidth = 32;
                        drawHeight = 50;
                        srcX = 0 + 91;
                        srcY = 0;
                    }

                    if (selection == 3) {
                        drawX = screenWidth / 2 + 23;
                        drawY =  screenHeight-80;
                        drawWidth = 26;
                        drawHeight = 50;
                        srcX = 0 + 149;
                        srcY = 0;
                    }

                    // Clips to the destination window and then places the whole sheet so that its
                    // pixel (srcX, srcY) lands at (drawX, drawY). Only a drawWidth by drawHeight
                    // region shows. Example: selection 2 on a 176 px wide screen gives drawX 70,
                    // so the sheet is drawn at x 70 - 91 = -21 and columns 91 to 122 appear.
                    g.setClip(drawX, drawY, drawWidth, drawHeight);
                    g.drawImage(spriteSheet, drawX - (srcX), drawY - (srcY), Graphics.TOP | Graphics.LEFT);
            //arm
                    
                    drawWidth = 23;
                    drawHeight = 26;
                    srcX = 0 + 68;
                    srcY = 0;
                    drawY = screenHeight-106;

                    if (selection == 1) {
                        drawX = screenWidth / 2 - 50;
                    }
                    if (selection == 2) {
                        drawX = screenWidth / 2 - 12;
                    }
                    if (selection == 3) {
                        drawX = screenWidth / 2 + 29;
                    }

                    g.setClip(drawX, drawY, drawWidth, drawHeight);
                    g.drawImage(spriteSheet, drawX - (srcX), drawY - (srcY), Graphics.TOP | Graphics.LEFT);

            //head
            
                    drawWidth = 34;
                    drawHeight = 31;
                    srcY = 0;

                    // Ticks 1, 2 and 20 show the second head frame at sheet x 34, and every other
                    // tick shows the first. From tick 30 the head sits one pixel lower.
                    if (animTick == 1 | animTick == 2 | animTick == 20){
                        srcX = 0 + 34;
                    }else{
                        srcX = 0 + 0;
                    }

                    if(animTick >= 30){
                    drawY = screenHeight-134;
                    }else{
                    drawY = screenHeight-135;
                    }

                    if (selection == 1) {
                        drawX = screenWidth / 2 - 57;
                    }
                    if (selection == 2) {
                        drawX = screenWidth / 2 - 19;
                    }
                    if (selection == 3) {
                        drawX = screenWidth / 2 + 21;
                    }

                    g.setClip(drawX, drawY, drawWidth, drawHeight);
                    g.drawImage(spriteSheet, drawX - (srcX), drawY - (srcY), Graphics.TOP | Graphics.LEFT);

            //body
                    
                    drawY = screenHeight -106;
                    drawWidth = 11;
                    drawHeight = 41;
                    srcY = 0+31;

                    // & binds tighter than |, so this reads as ticks 10 to 19 or ticks 30 to 39.
                    // For those 20 of the 39 ticks the second body frame shows, shifted right by 2
                    // px in lanes 1 and 2 and by 1 px in lane 3.
                    if (animTick >= 10 & animTick < 20 | animTick >= 30 & animTick < 40){
                        srcX = 0 + 11;
                    }else{
                        srcX = 0 + 0;
                    }

                    if (selection == 1) {
                        if (animTick >= 10 & animTick < 20 | animTick >= 30 & animTick < 40){
                            drawX = screenWidth /2 - 56;
                        }else{
                            drawX = screenWidth /2 - 58;
                        }
                    }
                    if (selection == 2) {
                        if (animTick >= 10 & animTick < 20 | animTick >= 30 & animTick < 40){
                            drawX = screenWidth /2 - 18;
                        }else{
                            drawX = screenWidth /2 - 20;
                        }
                    }
                    if (selection == 3) {
                        if (animTick >= 10 & animTick < 20 | animTick >= 30 & animTick < 40){
                            drawX = screenWidth /2 + 22;
                        }else{
                            drawX = screenWidth /2 + 21;
                        }
                    }

                    g.setClip(drawX, drawY, drawWidth, drawHeight);
                    g.drawImage(spriteSheet, drawX - (srcX), drawY - (srcY), Graphics.TOP | Graphics.LEFT);

            //cars waiting
                    if (selection == 1 & laneCounters[0] != 1) {
                        // Drawn for the player's lane unless its counter is 1, which the
                        // cars-coming block handles. When the counter is 1, no branch runs and the
                        // body's fields stay, so the body is simply drawn again in the same place.
                        drawX = screenWidth / 2 - 29;
                        drawY = screenHeight - 104;
                        drawWidth = 11;
                        drawHeight = 42;
                        srcX = 0 + 22;
                        srcY = 0 + 31;
                    }
                    if (selection == 2 & laneCounters[1] != 1) {
                        drawX = screenWidth / 2 + 9;
                        drawY = screenHeight - 104;
                        drawWidth = 11;
                        drawHeight = 42;
                        srcX = 0 + 22;
                        srcY = 0 + 31;
                    }
                    if (selection == 3 & laneCounters[2] != 1) {
                        drawX = screenWidth / 2 + 50;
                        drawY = screenHeight - 104;
                        drawWidth = 11;
                        drawHeight = 42;
                        srcX = 0 + 22;
                        srcY = 0 + 31;
                    }

                    g.setClip(drawX, drawY, drawWidth, drawHeight);
                    g.drawImage(spriteSheet, drawX - (srcX), drawY - (srcY), Graphics.TOP | Graphics.LEFT);

            //explosion A
                    if (laneCounters[0] == 1) {
                        // Each counter value from 1 to 10 picks a frame and a position for lane
                        // 0's car, and 11 or more reuse one frame. A counter of 0 matches nothing,
                        // so the previous sprite's fields are drawn again unchanged.
                        drawX = screenWidth / 2 - 53;
                        drawY = screenHeight - 112;
                        drawWidth = 24;
                        drawHeight = 24;
                        srcX = 0 + 72;
                        srcY = 0 + 80;
                    }
                    if (laneCounters[0] == 2) {
                        drawX = screenWidth / 2 - 52;
                        drawY = screenHeight - 145;
                        drawWidth = 24;
                        drawHeight = 24;
                        srcX = 0 + 96;
                        srcY = 0 + 80;
                    }
                    if (laneCounters[0] == 3) {
                        drawX = screenWidth / 2 - 51;
                        drawY = screenHeight - 177;
                        drawWidth = 24;
                        drawHeight = 24;
                        srcX = 0 + 24;
                        srcY = 0 + 80;
                    }
                    if (laneCounters[0] == 4) {
                        drawX = screenWidth / 2 - 46;
                        drawY = screenHeight - 201;
                        drawWidth = 24;
                        drawHeight = 24;
                        srcX = 0 + 48;
                        srcY = 0 + 80;
                    }
                    if (laneCounters[0] == 5) {
                        drawX = screenWidth / 2 - 35;
                        drawY = screenHeight - 177;
                        drawWidth = 24;
                        drawHeight = 24;
                        srcX = 0 + 72;
                        srcY = 0 + 80;
                    }
                    if (laneCounters[0] == 6) {
                        drawX = screenWidth / 2 - 27;
                        drawY = screenHeight - 149;
                        drawWidth = 11;
                        drawHeight = 30;
                        srcX = 0 + 152;
                        srcY = 0 + 50;
                    }
                    if (laneCounters[0] == 7) {
                        drawX = screenWidth / 2 - 29;
                        drawY = screenHeight - 113;
                        drawWidth = 24;
                        drawHeight = 24;
                        srcX = 0 + 96;
                        srcY = 0 + 80;
                    }
                    if (laneCounters[0] == 8) {
                        // At 8 the sheet region depends on whether the player stands at this lane.
                        drawX = screenWidth / 2 - 28;
                        drawY = screenHeight - 74;
                        if (selection != 1) {
                            drawWidth = 24;
                            drawHeight = 24;
                            srcX = 0 + 24;
                            srcY = 0 + 80;
                        }
                        if (selection == 1) {
                            drawWidth = 24;
                            drawHeight = 24;
                            srcX = 0 + 0;
                            srcY = 0 + 80;
                        }
                    }
                    if (laneCounters[0] == 9) {
                        // From 9 upward are the queue frames, taken from sheet rows 128, 158 and
                        // 188, 30 px apart, all in one 44 by 30 slot at the bottom.
                        drawX = screenWidth / 2 - 33;
                        drawY = screenHeight - 40;
                        drawWidth = 44;
                        drawHeight = 30;
                        srcX = 0 + 44;
                        srcY = 0 + 128;
                    }
                    if (laneCounters[0] == 10) {
                        drawX = screenWidth / 2 - 33;
                        drawY = screenHeight - 40;
                        drawWidth = 44;
                        drawHeight = 30;
                        srcX = 0 + 44;
                        srcY = 0 + 158;
                    }
                    if (laneCounters[0] >= 11) {
                        drawX = screenWidth / 2 - 33;
                        drawY = screenHeight - 40;
                        drawWidth = 44;
                        drawHeight = 30;
                        srcX = 0 + 44;
                        srcY = 0 + 188;
                    }
                    g.setClip(drawX, drawY, drawWidth, drawHeight);
                    g.drawImage(spriteSheet, drawX - (srcX), drawY - (srcY), Graphics.TOP | Graphics.LEFT);
                
            //explosion B
                    if (laneCounters[1] == 1) {
                        // The same table for lane 1, with its own positions and sheet regions.
                        drawX = screenWidth / 2 - 15;
                        drawY = screenHeight - 112;
                        drawWidth = 24;
                        drawHeight = 24;
                        srcX = 0 + 67;
                        srcY = 0 + 31;
                    }
                    if (laneCounters[1] == 2) {
                        drawX = screenWidth / 2 - 14;
                        drawY = screenHeight - 145;
                        drawWidth = 24;
                        drawHeight = 24;
                        srcX = 0 + 67;
                        srcY = 0 + 55;
                    }
                    if (laneCounters[1] == 3) {
                        drawX = screenWidth / 2 - 13;
                        drawY = screenHeight - 177;
                        drawWidth = 24;
                        drawHeight = 24;
                        srcX = 0 + 91;
                        srcY = 0 + 50;
                    }
                    if (laneCounters[1] == 4) {
                        drawX = screenWidth / 2 - 8;
                        drawY = screenHeight - 201;
                        drawWidth = 24;
                        drawHeight = 24;
                        srcX = 0 + 115;
                        srcY = 0 + 50;
                    }
                    if (laneCounters[1] == 5) {
                        drawX = screenWidth / 2 + 3;
                        drawY = screenHeight - 177;
                        drawWidth = 24;
                        drawHeight = 24;
                        srcX = 0 + 67;
                        srcY = 0 + 31;
                    }
                    if (laneCounters[1] == 6) {
                        drawX = screenWidth / 2 + 11;
                        drawY = screenHeight - 149;
                        drawWidth = 11;
                        drawHeight = 30;
                        srcX = 0 + 163;
                        srcY = 0 + 50;
                    }
                    if (laneCounters[1] == 7) {
                        drawX = screenWidth / 2 + 8;
                        drawY = screenHeight - 113;
                        drawWidth = 24;
                        drawHeight = 24;
                        srcX = 0 + 67;
                        srcY = 0 + 55;
                    }
                    if (laneCounters[1] == 8) {
                        drawX = screenWidth / 2 + 10;
                        drawY = screenHeight - 74;
                        if (selection != 2) {
                            drawWidth = 24;
                            drawHeight = 24;
                            srcX = 0 + 91;
                            srcY = 0 + 50;
                        }
                        if (selection == 2) {
                            drawWidth = 24;
                            drawHeight = 24;
                            srcX = 0 + 33;
                            srcY = 0 + 56;
                        }
                    }
                    if (laneCounters[1] == 9) {
                        drawX = screenWidth / 2 + 5;
                        drawY = screenHeight - 40;
                        drawWidth = 44;
                        drawHeight = 30;
                        srcX = 0 + 0;
                        srcY = 0 + 128;
                    }
                    if (laneCounters[1] == 10) {
                        drawX = screenWidth / 2 + 5;
                        drawY = screenHeight - 40;
                        drawWidth = 44;
                        drawHeight = 30;
                        srcX = 0 + 0;
                        srcY = 0 + 158;
                    }
                    if (laneCounters[1] >= 11) {
                        drawX = screenWidth / 2 + 5;
                        drawY = screenHeight - 40;
                        drawWidth = 44;
                        drawHeight = 30;
                        srcX = 0 + 0;
                        srcY = 0 + 188;
                    }
                    g.setClip(drawX, drawY, drawWidth, drawHeight);
                    g.drawImage(spriteSheet, drawX - (srcX), drawY - (srcY), Graphics.TOP | Graphics.LEFT);
                
            //explosion C
                    if (laneCounters[2] == 1) {
                        // The same table for lane 2. For the 24 px frames it uses the columns of
                        // lane 0 on sheet row 104 instead of row 80.
                        drawX = screenWidth / 2 + 26;
                        drawY = screenHeight - 112;
                        drawWidth = 24;
                        drawHeight = 24;
                        srcX = 0 + 72;
                        srcY = 0 + 104;
                    }
                    if (laneCounters[2] == 2) {
                        drawX = screenWidth / 2 + 27;
                        drawY = screenHeight - 145;
                        drawWidth = 24;
                        drawHeight = 24;
                        srcX = 0 + 96;
                        srcY = 0 + 104;
                    }
                    if (laneCounters[2] == 3) {
                        drawX = screenWidth / 2 + 28;
                        drawY = screenHeight - 177;
                        drawWidth = 24;
                        drawHeight = 24;
                        srcX = 0 + 24;
                        srcY = 0 + 104;
                    }
                    if (laneCounters[2] == 4) {
                        drawX = screenWidth / 2 + 33;
                        drawY = screenHeight - 201;
                        drawWidth = 24;
                        drawHeight = 24;
                        srcX = 0 + 48;
                        srcY = 0 + 104;
                    }
                    if (laneCounters[2] == 5) {
                        drawX = screenWidth / 2 + 44;
                        drawY = screenHeight - 177;
                        drawWidth = 24;
                        drawHeight = 24;
                        srcX = 0 + 72;
                        srcY = 0 + 104;
                    }
                    if (laneCounters[2] == 6) {
                        drawX = screenWidth / 2 + 52;
                        drawY = screenHeight - 149;
                        drawWidth = 11;
                        drawHeight = 30;
                        srcX = 0 + 141;
                        srcY = 0 + 50;
                    }
                    if (laneCounters[2] == 7) {
                        drawX = screenWidth / 2 + 49;
                        drawY = screenHeight - 113;
                        drawWidth = 24;
                        drawHeight = 24;
                        srcX = 0 + 96;
                        srcY = 0 + 104;
                    }
                    if (laneCounters[2] == 8) {
                        drawX = screenWidth / 2 + 51;
                        drawY = screenHeight - 74;
                        if (selection != 3) {
                            drawWidth = 24;
                            drawHeight = 24;
                            srcX = 0 + 24;
                            srcY = 0 + 104;
                        }
                        if (selection == 3) {
                            drawWidth = 24;
                            drawHeight = 24;
                            srcX = 0 + 0;
                            srcY = 0 + 104;
                        }
                    }
                    if (laneCounters[2] == 9) {
                        drawX = screenWidth / 2 + 46;
                        drawY = screenHeight - 40;
                        drawWidth = 44;
                        drawHeight = 30;
                        srcX = 0 + 88;
                        srcY = 0 + 128;
                    }
                    if (laneCounters[2] == 10) {
                        drawX = screenWidth / 2 + 46;
                        drawY = screenHeight - 40;
                        drawWidth = 44;
                        drawHeight = 30;
                        srcX = 0 + 88;
                        srcY = 0 + 158;
                    }
                    if (laneCounters[2] >= 11) {
                        drawX = screenWidth / 2 + 46;
                        drawY = screenHeight - 40;
                        drawWidth = 44;
                        drawHeight = 30;
                        srcX = 0 + 88;
                        srcY = 0 + 188;
                    }

                    g.setClip(drawX, drawY, drawWidth, drawHeight);
                    g.drawImage(spriteSheet, drawX - (srcX), drawY - (srcY), Graphics.TOP | Graphics.LEFT);
                

            //cars coming
            if (selection == 1 & laneCounters[0] == 1) {
                        // Only for the player's lane at counter 1. Otherwise the fields from
                        // explosion C stay, and that sprite is drawn a second time.
                        drawX = screenWidth / 2 - 41;
                        drawY = screenHeight - 104;
                        drawWidth = 24;
                        drawHeight = 25;
                        srcX = 0 + 34;
                        srcY = 0 + 31;
                    }
                    if (selection == 2 & laneCounters[1] == 1) {
                        drawX = screenWidth / 2 - 3;
                        drawY = screenHeight - 104;
                        drawWidth = 24;
                        drawHeight = 25;
                        srcX = 0 + 34;
                        srcY = 0 + 31;
                    }
                    if (selection == 3 & laneCounters[2] == 1) {
                        drawX = screenWidth / 2 + 38;
                        drawY = screenHeight - 104;
                        drawWidth = 24;
                        drawHeight = 25;
                        srcX = 0 + 34;
                        srcY = 0 + 31;
                    }
                    g.setClip(drawX, drawY, drawWidth, drawHeight);
                    g.drawImage(spriteSheet, drawX - (srcX), drawY - (srcY), Graphics.TOP | Graphics.LEFT);
                
            //phone headset
                    drawX = screenWidth / 2 - 77;
                    drawY = screenHeight - 33;
                    drawWidth = 28;
                    drawHeight = 10;
                    srcX = 0 + 132;
                    srcY = 0 + 208;

                    if (laneCounters[0] >= 13) {
                        drawX = screenWidth / 2 - 31+5;
                    }
                    if (laneCounters[1] >= 13) {
                        drawX = screenWidth / 2 + 7+5;
                    }
                    if (laneCounters[2] >= 13) {
                        drawX = screenWidth / 2 + 48+5;
                    }

                    g.setClip(drawX, drawY, drawWidth, drawHeight);
                    g.drawImage(spriteSheet, drawX - (srcX), drawY - (srcY), Graphics.TOP | Graphics.LEFT);

            //phone handles
                    drawX = screenWidth / 2 - 77;
                    drawWidth = 28;
                    drawHeight = 24;
                    srcX = 0 + 132;
                    srcY = 0 + 184;

                    // Below tick 20 the handle rests. From tick 20 it shakes by one pixel on
                    // alternate ticks, and over a queue of 13 or more it sits lower and shakes by
                    // two.
                    if (animTick < 20) {
                        drawY = screenHeight - 57;
                    } else {
                        if (animTick%2 == 0) {
                            drawY = screenHeight - 56;
                        } else {
                            drawY = screenHeight - 55;
                        }
                    }
                    if (laneCounters[0] >= 13) {
                        drawX = screenWidth / 2 - 31+5;
                        if (animTick%2 == 0) {
                            drawY = screenHeight - 50;
                        } else {
                            drawY = screenHeight - 48;
                        }
                    }
                    if (laneCounters[1] >= 13) {
                        drawX = screenWidth / 2 + 7+5;
                        if (animTick%2 == 0) {
                            drawY = screenHeight - 50;
                        } else {
                            drawY = screenHeight - 48;
                        }
                    }
                    if (laneCounters[2] >= 13) {
                        drawX = screenWidth / 2 + 48+5;
                        if (animTick%2 == 0) {
                            drawY = screenHeight - 50;
                        } else {
                            drawY = screenHeight - 48;
                        }
                    }


                    g.setClip(drawX, drawY, drawWidth, drawHeight);
                    g.drawImage(spriteSheet, drawX - (srcX), drawY - (srcY), Graphics.TOP | Graphics.LEFT);

            //person
                    drawX = screenWidth / 2 - 77+10;
                    drawWidth = 8;
                    drawHeight = 6;
                    srcX = 0 + 166;
                    srcY = 0 + 212;

                    if (animTick < 20) {
                        // y -100 puts the clip above the screen, so nothing shows before tick 20
                        // unless a lane at 13 or more brings it on screen.
                        drawY = -100;
                    } else {
                        if (animTick%2 == 0) {
                            drawY = screenHeight - 56+20;
                        } else {
                            drawY = screenHeight - 55+20;
                        }
                    }
                    if (laneCounters[0] >= 13) {
                        drawX = screenWidth / 2 - 31+15;
                        if (animTick%2 == 0) {
                            drawY = screenHeight - 50+20;
                        } else {
                            drawY = screenHeight - 48+20;
                        }
                    }
                    if (laneCounters[1] >= 13) {
                        drawX = screenWidth / 2 + 7+15;
                        if (animTick%2 == 0) {
                            drawY = screenHeight - 50+20;
                        } else {
                            drawY = screenHeight - 48+20;
                        }
                    }
                    if (laneCounters[2] >= 13) {
                        drawX = screenWidth / 2 + 48+15;
                        if (animTick%2 == 0) {
                            drawY = screenHeight - 50+20;
                        } else {
                            drawY = screenHeight - 48+20;
                        }
                    }


                    g.setClip(drawX, drawY, drawWidth, drawHeight);
                    g.drawImage(spriteSheet, drawX - (srcX), drawY - (srcY), Graphics.TOP | Graphics.LEFT);
                

            //lives
            if (lives >= 1) {
                // Life icons run from right to left, 18 px apart, and all are cut from sheet point
                // (161, 180), 13 by 32.
                g.setClip(screenWidth - 18, 5, 13, 32);
                g.drawImage(spriteSheet, screenWidth - 18 - (0 + 161), 5 - (0 + 180), Graphics.TOP | Graphics.LEFT);
            }
            if (lives >= 2) {
                g.setClip(screenWidth - 36, 5, 13, 32);
                g.drawImage(spriteSheet, screenWidth - 36 - (0 + 161), 5 - (0 + 180), Graphics.TOP | Graphics.LEFT);
            }
            if (lives >= 3) {
                g.setClip(screenWidth - 54, 5, 13, 32);
                g.drawImage(spriteSheet, screenWidth - 54 - (0 + 161), 5 - (0 + 180), Graphics.TOP | Graphics.LEFT);
            }

            //paused
            if (gameState == 0) {
                // The tile sheet is drawn at the window's own left edge, so sheet column 0 lines
                // up with it, and row 145 supplies the 125 by 17 paused banner.
                g.setClip(screenWidth / 2 - 62, screenHeight / 2 - 9, 125, 17);
                g.drawImage(tileSheet, screenWidth / 2 - 62, screenHeight / 2 - 9 - (0 + 145), Graphics.TOP | Graphics.LEFT);
            }

            //game over
            if (gameState == 100) {

                // The banner comes from sheet row 162, and then two 68 by 11 menu rows from rows
                // 179 and 190 are stacked just below the centre.
                g.setClip(screenWidth / 2 - 62, screenHeight / 2 - 9, 125, 17);
                g.drawImage(tileSheet, screenWidth / 2 - 62, screenHeight / 2 - 9 - (0 + 162), Graphics.TOP | Graphics.LEFT);

                g.setClip(screenWidth / 2 - 34, screenHeight / 2 + 12, 68, 11);
                g.drawImage(tileSheet, screenWidth / 2 - 34, screenHeight / 2 + 12 - (0 + 179), Graphics.TOP | Graphics.LEFT);

                g.setClip(screenWidth / 2 - 34, screenHeight / 2 + 24, 68, 11);
                g.drawImage(tileSheet, screenWidth / 2 - 34, screenHeight / 2 + 24 - (0 + 190), Graphics.TOP | Graphics.LEFT);

                int choice = 11;
                // option 0 puts the markers at centre + 11, beside the upper row at + 12, and any
                // other value puts them at + 24, beside the lower row. The two 6 by 11 markers
                // come from sheet x 74 and x 68 on row 179 and sit left and right of the rows.
                if (option == 0) {choice = 11;}else{choice = 24;}

                g.setClip(screenWidth / 2 - 41, screenHeight / 2 + choice, 6, 11);
                g.drawImage(tileSheet, screenWidth / 2 - 41 - (0 + 74), screenHeight / 2 + choice - (0 + 179), Graphics.TOP | Graphics.LEFT);

                g.setClip(screenWidth / 2 + 35, screenHeight / 2 + choice, 6, 11);
                g.drawImage(tileSheet, screenWidth / 2 + 35 - (0 + 68), screenHeight / 2 + choice - (0 + 179), Graphics.TOP | Graphics.LEFT);

            }
        }

    }

    //draw the score numbers
    private void drawDigit(Graphics g, String number, int x, int y) {
        //numbers
                int offset = 0;
        // Clips a 9 by 9 cell and shifts the digit strip on sheet row 136 left by the glyph's
        // offset: 9 * (digit - 1) for 1 to 9, and 81 for 0. Example: "3" gives offset 18, so sheet
        // columns 18 to 26 show. Any other string keeps offset 0 and shows the 1 glyph.
        g.setClip(x, y, 9, 9);
                    if (number.equals("1")) offset = 0;
                    if (number.equals("2")) offset = 9;
                    if (number.equals("3")) offset = 18;
                    if (number.equals("4")) offset = 27;
                    if (number.equals("5")) offset = 36;
                    if (number.equals("6")) offset = 45;
                    if (number.equals("7")) offset = 54;
                    if (number.equals("8")) offset = 63;
                    if (number.equals("9")) offset = 72;
                    if (number.equals("0")) offset = 81;

                    g.drawImage(tileSheet, x - (offset), y - (0 + 136), Graphics.TOP | Graphics.LEFT);
        
    }

    //build the background once to use it later
    private void buildBackground(){
        // Renders the static scene once into a mutable screen-sized image. It needs screenWidth
        // and screenHeight above 0 and both sheets loaded. At the end it also resets lives,
        // selection, the lanes and gameState, so each run starts a new game here at phase 9.
        background = null;
        background = Image.createImage(screenWidth,screenHeight);
        Graphics bg = background.getGraphics();
        bg.setClip(0,0,screenWidth, screenHeight);
        // The white base shows through wherever neither the sky nor any tile covers the image.
        bg.setColor(255, 255, 255);
        bg.fillRect(0, 0, screenWidth, screenHeight);
        bg.setClip(0,0,screenWidth, screenHeight);
        //sky
                    bg.setColor(100, 176, 213);
                    // The sky fills the top of the image, down to 192 px above the bottom edge.
                    bg.fillRect(0, 0, screenWidth, screenHeight-192);
        //tile row1
        for (int y = screenHeight-71+10; y <= screenHeight; y+=12) {
            // Tiles the bottom band from screenHeight - 61 in 20 by 12 cells taken from sheet
            // point (0, 0). The loops run until x and y equal the size, so the last cells hang
            // past the edge and the image bounds crop them.
            for (int x = 0; x <= screenWidth; x+=20) {
                    bg.setClip(x,y,20, 12);
                    bg.drawImage(tileSheet, x + (0), y + (0), Graphics.TOP | Graphics.LEFT);

            }
            }
        //tile row2
        for (int x = 0; x <= screenWidth; x+=20) {
                    // Each 41 px tall strip shows sheet rows 12 to 52, because the sheet is drawn
                    // 12 px above the clip.
                    bg.setClip(x,screenHeight-92-10,20, 41);
                    bg.drawImage(tileSheet, x + (0), screenHeight-92-10 + (0 - 12), Graphics.TOP | Graphics.LEFT);
            }
        //tile row3
        for (int x = 0; x <= screenWidth; x+=29) {
                    // 29 px wide, 118 px tall columns from sheet x 95, repeated across the whole
                    // width.
                    bg.setClip(x,screenHeight-220,29, 118);
                    bg.drawImage(tileSheet, x + (0-95), screenHeight-220 + (0), Graphics.TOP | Graphics.LEFT);
            }
        // The start equals the bound, so this loop body runs exactly once, at x = screenWidth / 2
        // - 88, and the next loop likewise runs once at + 80. Both copy a 75 by 118 region from
        // sheet x 20.
        for (int x = screenWidth/2-88; x <= screenWidth/2-88; x+=21) {
                    bg.setClip(x,screenHeight-220,75, 118);
                    bg.drawImage(tileSheet, x + (0-20), screenHeight-220 + (0), Graphics.TOP | Graphics.LEFT);
            }
        for (int x = screenWidth/2+80; x <= screenWidth/2+80; x+=21) {
                    bg.setClip(x,screenHeight-220,75, 118);
                    bg.drawImage(tileSheet, x + (0-20), screenHeight-220 + (0), Graphics.TOP | Graphics.LEFT);
            }
                    // A single 48 by 41 piece from the sprite sheet at (126, 80), not from the
                    // tile sheet.
                    bg.setClip(screenWidth/2+22,screenHeight-173,48, 41);
                    bg.drawImage(spriteSheet, screenWidth/2+22 + (0 - 126), (screenHeight-173) + (0 - 80), Graphics.TOP | Graphics.LEFT);
        //tile row4
        for (int x = screenWidth/2-34; x <= screenWidth; x+=20) {
                    // Runs only from screenWidth / 2 - 34 rightward and again shows sheet rows 12
                    // to 52.
                    bg.setClip(x,screenHeight-71-12,20, 41);
                    bg.drawImage(tileSheet, x + (0), screenHeight-71-12 + (0 - 12), Graphics.TOP | Graphics.LEFT);

            }
            for (int x = screenWidth/2-35; x <= screenWidth; x+=20) {
                    // An 11 px strip showing sheet rows 53 to 63, laid from screenWidth / 2 - 35
                    // rightward.
                    bg.setClip(x,screenHeight-90,20, 11);
                    bg.drawImage(tileSheet, x + (0), (screenHeight-90) + (0 - 53), Graphics.TOP | Graphics.LEFT);
            }
          
        //clock
                    bg.setClip(screenWidth/2+59,screenHeight-106,18, 19);
                    // The clock is an 18 by 19 piece from the sprite sheet at (132, 165).
                    bg.drawImage(spriteSheet, screenWidth/2+59 + (0 - 132), (screenHeight-106) + (0 - 165), Graphics.TOP | Graphics.LEFT);

        //fixed stuff

                    bg.setClip(2,2,83, 9);//(x, y, width, height)
                    // The top-left label comes from tile sheet point (0, 116), 83 by 9. The
                    // per-frame score digits are drawn just below it, at y 13.
                    bg.drawImage(tileSheet, 2 + (0 - 0), (0 + 0) + (0 - 116), Graphics.TOP | Graphics.LEFT);

                  
                    bg.setClip(2,screenHeight-11,64, 9);
                    // The bottom label comes from (0, 127) and is 64 px wide. It ends at x 66,
                    // just left of the high-score digits that start at x 69 on the same row.
                    bg.drawImage(tileSheet, 2 + (0 - 0), (screenHeight-11) + (0 - 127), Graphics.TOP | Graphics.LEFT);

        //initialise variables
        lives = 3;
        // Game start values: the player begins at the middle lane, every lane is idle at 0, and
        // the game waits in the paused state.
        selection = 2;
        laneCounters[0] = 0;
        laneCounters[1] = 0;
        laneCounters[2] = 0;
        gameState = 0; //paused

    }
}
