/*
 * Runs a phone game that offers three mini-games from a menu. The MIDlet first shows a splash
 * canvas. A key release moves on to the logo screen, and from there to a list menu whose entries
 * open a game canvas, show a help or about alert, or exit. Screens are kept in fields of the
 * MIDlet and reached through static getter and setter pairs that take the MIDlet as their
 * argument. Each game canvas reads its best score from its own record store when it is built,
 * starts its game loop on a new thread, and writes key presses straight into the loop's public
 * fields. When a round ends with a higher score, the canvas stores that score back as a single UTF
 * string record.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class Friday extends MIDlet
{
  /**
   * Set in startApp. Every screen switch in this file goes through it, so no screen can be shown
   * before startApp has run.
   */
  private Display display;
  private Canvas barmenScreen, roadHomeScreen;
  private Friday.EffectsScreen effectsScreen;
  /**
   * Starts at 0 from this initializer, then the constructor sets it to 1, so a new instance holds
   * 1.
   */
  public int sound = 0;
  private Friday.MainMenu mainMenu;
  private LogoScreen logoScreen;
  private Canvas splashScreen;
  public int level;
  public int lev;
  public int tip;
  public int gametype;
  /**
   * Field initializers run as part of the constructor, so if any of the three stores cannot be
   * opened or created, construction fails with the RecordStoreException the constructor declares.
   * The true argument creates a store that does not exist yet. This one holds the best score of
   * the game shown in barmenScreen.
   */
  private RecordStore barmenStore = RecordStore.openRecordStore("barmen", true);

  /**
   * Holds the best score of the game shown in roadHomeScreen.
   */
  private RecordStore homeStore = RecordStore.openRecordStore("home", true);
  /**
   * Holds the best score of the game shown in effectsScreen.
   */
  private RecordStore gluk1Store = RecordStore.openRecordStore("gluk1", true);
  public Player player;

  public Friday() throws RecordStoreException
  {
    this.sound = 1;
  }

  /**
   * Each call builds and shows a new splash canvas, including the call made when the application
   * resumes after a pause, so a resume lands on the splash screen.
   */
  public void startApp() {
    this.display = Display.getDisplay(this);
    this.splashScreen = new Canvas() {
      private Image splashImage;
      private int width;
      private int height;

      {
        // Full-screen mode is switched on before the size is read, so width and height describe
        // the full-screen area as reported at this point. paint corrects the height if a taller
        // one is reported later.
        setFullScreenMode(true);
        this.width = getWidth();
        this.height = getHeight();

        try {
          // If loading fails, the message is printed and splashImage stays null.
          this.splashImage = Image.createImage("/zast.png");
        } catch (IOException e) {
          System.out.println(e.getMessage());
        }
      }

      // Only a key release leaves the splash, not a press. Each release builds a new LogoScreen,
      // stores it in the MIDlet and then shows the stored one.
      public final void keyReleased(int keyCode) {
        Friday.setLogoScreen(Friday.this, new LogoScreen(Friday.this));
        Friday.getDisplay(Friday.this).setCurrent(Friday.getLogoScreen(Friday.this));
      }

      public final void paint(Graphics g) {
        // Height only grows. If the canvas now reports more than it did at construction, the
        // larger value is used for the fill and the centring. Width keeps its value from
        // construction.
        if (this.height < getHeight()) {
          this.height = getHeight();
        }
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, this.width, this.height);
        // The HCENTER and VCENTER anchor puts the image's centre at half the width and half the
        // height; on a 176 by 208 canvas that point is 88, 104.
        g.drawImage(this.splashImage, this.width / 2, this.height / 2, Graphics.HCENTER | Graphics.VCENTER);
      }
    };
    this.display.setCurrent(this.splashScreen);
  }

  public void pauseApp() {
  }

  /**
   * Ignores the unconditional flag and always calls notifyDestroyed. The menu's exit entry calls
   * this method directly with true.
   */
  public void destroyApp(boolean unconditional) {
    notifyDestroyed();
  }

  /**
   * These static accessors take the MIDlet as an argument. The inner classes, the anonymous
   * canvases and LogoScreen call them to reach its private fields.
   */
  public static RecordStore getGluk1Store(Friday friday) {
    return friday.gluk1Store;
  }

  /**
   * Each setter stores the value and returns the field it has just set. The callers in this file
   * ignore that return.
   */
  public static MainMenu setMainMenu(Friday friday, MainMenu menu) {
    friday.mainMenu = menu;
    return friday.mainMenu;
  }

  public static MainMenu getMainMenu(Friday friday) {
    return friday.mainMenu;
  }

  public static Display getDisplay(Friday friday) {
    return friday.display;
  }

  public static RecordStore getHomeStore(Friday friday) {
    return friday.homeStore;
  }

  public static RecordStore getBarmenStore(Friday friday) {
    return friday.barmenStore;
  }

  public static Canvas setBarmenScreen(Friday friday, Canvas screen) {
    friday.barmenScreen = screen;
    return friday.barmenScreen;
  }

  public static Canvas getBarmenScreen(Friday friday) {
    return friday.barmenScreen;
  }

  public static Friday.EffectsScreen setEffectsScreen(Friday friday, Friday.EffectsScreen screen) {
    friday.effectsScreen = screen;
    return friday.effectsScreen;
  }

  public static Friday.EffectsScreen getEffectsScreen(Friday friday) {
    return friday.effectsScreen;
  }

  public static Canvas setRoadHomeScreen(Friday friday, Canvas screen) {
    friday.roadHomeScreen = screen;
    return friday.roadHomeScreen;
  }

  public static Canvas getRoadHomeScreen(Friday friday) {
    return friday.roadHomeScreen;
  }

  public static LogoScreen setLogoScreen(Friday friday, LogoScreen screen) {
    friday.logoScreen = screen;
    return friday.logoScreen;
  }

  public static LogoScreen getLogoScreen(Friday friday) {
    return friday.logoScreen;
  }

  /**
   * An implicit list in which the selected index, not the label, decides what commandAction does.
   * The order of the append calls and the case numbers in commandAction must stay in step.
   */
  public final class MainMenu extends List
    implements CommandListener
  {
    /**
     * Body text of the about alert.
     */
    private String aboutText = "Copyright © 2006 Starfall.  All rights reserved.\nПятница - конец рабочей недели. Стройными рядами рабочий класс направляется в ближайшие места распития огненной воды.\n Игра состоит из трех частей: Развлечение бармена, Спецэффекты и Дорога домой.\nИ помните, Минздрав Starfall предупреждает: алкоголь в больших количествах вреден для вашего здоровья. \nОстальные наши игры можно найти на сайте mobil.starfall.example\n";
    /**
     * Body text of the help alert. It lists the direction keys and their numeric keypad
     * equivalents.
     */
    private String helpText = "Движение:\n«Влево» - кнопка ВЛЕВО или «4»\n«Вправо» - кнопка ВПРАВО или «6»\n«Вверх» - кнопка ВВЕРХ или «2»\n«Вниз» - кнопка ВНИЗ или «8»\n";
    private Image barmenIcon;
    private Image effectsIcon;
    private Image helpIcon;
    private Image aboutIcon;
    private Image exitIcon;
    private Image roadIcon;

    public MainMenu()
    {
      // Choosing an item delivers List.SELECT_COMMAND to commandAction.
      super("Пятница", List.IMPLICIT);
      // If one image fails to load, it and the images after it stay null and the message is
      // printed. append accepts a null image and then shows the text alone.
      try
      {
        this.barmenIcon = Image.createImage("/1.png");
        this.effectsIcon = Image.createImage("/2.png");
        this.roadIcon = Image.createImage("/3.png");
        this.helpIcon = Image.createImage("/faq.png");
        this.aboutIcon = Image.createImage("/about.png");
        this.exitIcon = Image.createImage("/exit.png");
      } catch (IOException e) {
        System.out.println(e.getMessage());
      }
      setCommandListener(this);

      // Positions 0 to 5 here match cases 0 to 5 in commandAction.
      append("  Бармен", this.barmenIcon);
      append("  Спецэффекты", this.effectsIcon);
      append("  Дорога домой", this.roadIcon);
      append("  Помощь", this.helpIcon);
      append("  Об игре", this.aboutIcon);
      append("  Выход", this.exitIcon);
    }

    public final void commandAction(Command command, Displayable displayable) {
      // The index is read from the menu stored in the MIDlet, not from this list. The two are the
      // same object, because every place here that shows a menu first stores a new one with
      // setMainMenu and then shows the stored one.
      if (command == List.SELECT_COMMAND)
        switch (Friday.getMainMenu(Friday.this).getSelectedIndex()) {
        case 0:
          // Each time this entry is chosen, a new canvas with a new GameLoop and a new thread is
          // built.
          Friday.setBarmenScreen(Friday.this, new Canvas() {
            private int width;
            private int height;
            public GameLoop game;

            {
              setFullScreenMode(true);
              this.width = getWidth();
              this.height = getHeight();
              int parsed = 0;

              // best score saved so far
              int best = 0;
              // Scans every record and keeps the largest integer. For example, records "12" and
              // "40" give best 40. With no records, best stays 0. A RecordStoreException ends the
              // scan silently, keeping whatever best had reached.
              try
              {
                RecordEnumeration records = Friday.getBarmenStore(Friday.this).enumerateRecords(null, null, false);
                if (records.numRecords() > 0) {
                  while (records.hasNextElement())
                  {
                    int recordId = records.nextRecordId();
                    byte[] record = Friday.getBarmenStore(Friday.this).getRecord(recordId);
                    ByteArrayInputStream byteIn = new ByteArrayInputStream(record);
                    DataInputStream dataIn = new DataInputStream(byteIn);
                    try
                    {
                      parsed = Integer.parseInt(dataIn.readUTF());
                      if (parsed > best)
                        best = parsed;
                    }
                    catch (IOException e)
                    {
                      e.printStackTrace();
                    }

                  }

                }

              }
              catch (RecordStoreException e)
              {
              }

              // The high score and screen size are assigned before the thread starts, and
              // Thread.start makes them visible to the loop from its first step.
              this.game = new GameLoop(this);
              this.game.highScore = best;

              this.game.screenWidth = this.width;
              this.game.screenHeight = this.height;

              new Thread(this.game).start();
            }

            // Runs on the UI thread and writes directly into the loop's public fields while the
            // loop's own thread keeps running.
            public final void keyPressed(int keyCode) {
              switch (getGameAction(keyCode)) {
              case FIRE:
                // FIRE in state 0 starts a round and seeds the three lane counters with 1, 2 and
                // 3.
                if (this.game.gameState == 0) {
                  this.game.gameState = 1;
                  this.game.laneCounters[0] = 1;
                  this.game.laneCounters[1] = 2;
                  this.game.laneCounters[2] = 3;
                }
                // In state 100 the score is saved before it is reset to 0, so the finished score
                // is what gets stored. option picks the choice: 0 (set by UP) restarts and 1
                // (set by DOWN) returns to the menu.
                if (this.game.gameState == 100) {
                  // Stores only a strictly greater score, so a tie does not rewrite the store.
                  if (this.game.highScore < this.game.score) {
                    saveRecord(Integer.toString(this.game.score));
                    this.game.highScore = this.game.score;
                  }
                  if (this.game.option == 0) {
                    this.game.gameState = 0;
                    this.game.score = 0;
                  }
                  if (this.game.option == 1) {
                    Friday.setMainMenu(Friday.this, Friday.this.new MainMenu());
                    Friday.getDisplay(Friday.this).setCurrent(Friday.getMainMenu(Friday.this));
                  }
                }
                break;
              // selection moves across lanes 1 to 3 and is clamped, so the index selection - 1
              // stays within 0 to 2. Landing on a lane whose counter is 8 resets that counter to
              // 1, adds a point and lowers frameDelay by one. For example, from lane 2 with
              // laneCounters[2] equal to 8, RIGHT sets selection to 3 and adds one to score. At
              // lane 3, RIGHT keeps selection at 3 but still checks that lane.
              case RIGHT:
                if (this.game.gameState == 1) {
                  this.game.selection += 1;
                  if (this.game.selection > 3) {
                    this.game.selection = 3;
                  }
                  if (this.game.laneCounters[(this.game.selection - 1)] == 8) {
                    this.game.laneCounters[(this.game.selection - 1)] = 1;
                    this.game.score += 1;
                    this.game.frameDelay -= 1;
                  }
                }
                break;
              // In state 100, DOWN only sets the choice that FIRE acts on. The break belongs to
              // the case, not to the if, so other states do nothing here.
              case DOWN:
                if (this.game.gameState == 100)
                  this.game.option = 1; break;
              // Mirrors RIGHT, clamped at lane 1.
              case LEFT:
                if (this.game.gameState == 1) {
                  this.game.selection -= 1;
                  if (this.game.selection < 1) {
                    this.game.selection = 1;
                  }
                  if (this.game.laneCounters[(this.game.selection - 1)] == 8) {
                    this.game.laneCounters[(this.game.selection - 1)] = 1;
                    this.game.score += 1;
                    this.game.frameDelay -= 1;
                  }
                }
                break;
              case UP:
                if (this.game.gameState == 100)
                  this.game.option = 0;
              }
              // Requests a repaint after every key, including keys the switch ignores.
              repaint();
            }

            // If the canvas reports a taller area, the larger height is passed on to the game's
            // screenHeight before drawing.
            public final void paint(Graphics g) {
              if (this.height < getHeight()) {
                this.height = getHeight();
                this.game.screenHeight = this.height;
              }
              // All drawing is delegated to the game loop.
              this.game.drawFrame(g);
            }

            // replaces the stored records with the given score
            private void saveRecord(String score) {
              try {
                // Deletes every existing record first, so the store keeps a single score. If
                // enumerating or deleting fails, the catch ends the loop and the new record is
                // still added below.
                RecordEnumeration records = Friday.getBarmenStore(Friday.this).enumerateRecords(null, null, false);
                while (records.hasNextElement())
                {
                  int recordId = records.nextRecordId();
                  System.out.println("Record id = " + recordId);
                  Friday.getBarmenStore(Friday.this).deleteRecord(recordId);
                }
              } catch (RecordStoreException e) {
              }
              ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
              DataOutputStream dataOut = new DataOutputStream(byteOut);
              try
              {
                // writeUTF writes a two-byte length followed by modified UTF-8, which readUTF
                // reverses when the score is loaded.
                dataOut.writeUTF(score);
              }
              catch (IOException e)
              {
                e.printStackTrace();
              }
              try {
                // toByteArray is called twice. Nothing is written between the two calls, so the
                // length matches the bytes passed.
                Friday.getBarmenStore(Friday.this).addRecord(byteOut.toByteArray(), 0, byteOut.toByteArray().length);
                System.out.println("Record = " + score);
              }
              catch (RecordStoreException e)
              {
              }
            }
          });
          Friday.getDisplay(Friday.this).setCurrent(Friday.getBarmenScreen(Friday.this));
          break;
        case 1:
          // A new EffectsScreen, with its own game thread, is built each time this entry is
          // chosen.
          Friday.setEffectsScreen(Friday.this, Friday.this.new EffectsScreen());
          Friday.getDisplay(Friday.this).setCurrent(Friday.getEffectsScreen(Friday.this));
          break;
        case 2:
          // Follows the same load, start and save scheme as the first game, but uses the home
          // store and the field names of GameLoop2.
          Friday.setRoadHomeScreen(Friday.this, new Canvas() {
            private int width;
            private int height;
            public GameLoop2 game;

            {
              setFullScreenMode(true);
              this.width = getWidth();
              this.height = getHeight();
              int parsed = 0;

              // best score saved so far
              int best = 0;
              try
              {
                RecordEnumeration records = Friday.getHomeStore(Friday.this).enumerateRecords(null, null, false);
                if (records.numRecords() > 0) {
                  while (records.hasNextElement())
                  {
                    int recordId = records.nextRecordId();
                    byte[] record = Friday.getHomeStore(Friday.this).getRecord(recordId);
                    ByteArrayInputStream byteIn = new ByteArrayInputStream(record);
                    DataInputStream dataIn = new DataInputStream(byteIn);
                    try
                    {
                      parsed = Integer.parseInt(dataIn.readUTF());
                      if (parsed > best)
                        best = parsed;
                    }
                    catch (IOException e)
                    {
                      e.printStackTrace();
                    }

                  }

                }

              }
              catch (RecordStoreException e)
              {
              }

              // width, height and score_high are assigned before the thread starts.
              this.game = new GameLoop2(this);
              this.game.width = this.width;

              this.game.height = this.height;

              this.game.score_high = best;
              new Thread(this.game).start();
            }

            public final void keyPressed(int keyCode) {
              switch (getGameAction(keyCode)) {
              case FIRE:
                // FIRE in state 0 starts a round.
                if (this.game.state == 0) {
                  this.game.state = 1;
                  // Starting play sets spriteAnim to 1. The restart branch below sets it back to 0.
                  this.game.spriteAnim = 1;
                }
                if (this.game.state == 100) {
                  if (this.game.score_high < this.game.score) {
                    saveRecord(Integer.toString(this.game.score));
                    this.game.score_high = this.game.score;
                  }
                  // Restarting puts posX at the screen centre, sets x and speed to 1, left to 3
                  // and frameTime to 150, and clears anim, spriteAnim and score. For example, on a
                  // 176-pixel-wide screen posX becomes 88.
                  if (this.game.op == 0) {
                    this.game.state = 0;
                    this.game.posX = (this.width / 2);
                    this.game.x = 1;
                    this.game.speed = 1;
                    this.game.anim = 0;
                    this.game.spriteAnim = 0;
                    this.game.score = 0;
                    this.game.left = 3;
                    this.game.frameTime = 150;
                  }
                  if (this.game.op == 1) {
                    Friday.setMainMenu(Friday.this, Friday.this.new MainMenu());
                    Friday.getDisplay(Friday.this).setCurrent(Friday.getMainMenu(Friday.this));
                  }
                }
                break;
              // As in the first game, the break sits outside the if, so this case ends here in
              // every state.
              case DOWN:
                if (this.game.state == 100)
                  this.game.op = 1; break;
              // direction 2 means steering right and 1 means steering left. It holds only while
              // the key is down.
              case RIGHT:
                if (this.game.state == 1)
                  this.game.direction = 2;
                break;
              case LEFT:
                if (this.game.state == 1)
                  this.game.direction = 1;
                break;
              case UP:
                if (this.game.state == 100)
                  this.game.op = 0;
              }
            }

            // A release clears direction only if it still names the released direction. Pressing
            // LEFT, then RIGHT, then releasing LEFT keeps steering right.
            public final void keyReleased(int keyCode) {
              switch (getGameAction(keyCode)) {
              case RIGHT:
                if (this.game.direction == 2)
                  this.game.direction = 0; break;
              case LEFT:
                if (this.game.direction == 1)
                  this.game.direction = 0; break;
              }
            }

            // If the canvas reports a taller area, the larger height is passed on to the game's
            // height before drawing.
            public final void paint(Graphics g) {
              if (this.height < getHeight()) {
                this.height = getHeight();
                this.game.height = this.height;
              }
              this.game.draw(g);
            }

            // replaces the stored records with the given score
            private void saveRecord(String score) {
              try {
                // Deletes every existing record first, so the home store keeps a single score.
                RecordEnumeration records = Friday.getHomeStore(Friday.this).enumerateRecords(null, null, false);
                while (records.hasNextElement())
                {
                  int recordId = records.nextRecordId();
                  System.out.println("Record id = " + recordId);
                  Friday.getHomeStore(Friday.this).deleteRecord(recordId);
                }
              } catch (RecordStoreException e) {
              }
              ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
              DataOutputStream dataOut = new DataOutputStream(byteOut);
              try
              {
                dataOut.writeUTF(score);
              }
              catch (IOException e)
              {
                e.printStackTrace();
              }
              try {
                // addRecord returns the new record's id, which is only logged.
                int addedId = Friday.getHomeStore(Friday.this).addRecord(byteOut.toByteArray(), 0, byteOut.toByteArray().length);
                System.out.println("Record id = " + addedId);
              }
              catch (RecordStoreException e)
              {
              }
            }
          });
          Friday.getDisplay(Friday.this).setCurrent(Friday.getRoadHomeScreen(Friday.this));
          break;
        case 3:
          // Shows the help text with no timeout, on top of the menu.
          Alert helpAlert = new Alert("Help");
          // The alert stays until dismissed. After that the display goes back to the menu, which
          // was current when the alert was shown.
          helpAlert.setTimeout(Alert.FOREVER);
          helpAlert.setString(this.helpText);
          Friday.getDisplay(Friday.this).setCurrent(helpAlert);
          break;
        case 4:
          // Built the same way as the help alert.
          Alert aboutAlert = new Alert("About Game");
          aboutAlert.setTimeout(Alert.FOREVER);
          aboutAlert.setString(this.aboutText);
          Friday.getDisplay(Friday.this).setCurrent(aboutAlert);
          break;
        case 5:
          // Exits through destroyApp(true), which calls notifyDestroyed.
          Friday.this.destroyApp(true);
        }
    }
  }

  /**
   * Effects game canvas. Its saved value is the highest move count, kept in the "gluk1" store and
   * handed to the game as highScore.
   */
  private final class EffectsScreen extends Canvas
    implements CommandListener
  {
    private int width;
    private int height;
    private Command backCommand;
    private Command restartCommand;
    public GameBoard effectsGame;

    /**
     * The two commands are added even though the canvas runs in full-screen mode.
     */
    public EffectsScreen()
    {
      setFullScreenMode(true);
      this.width = getWidth();
      this.height = getHeight();
      // The priorities 1 and 2 order the two commands.
      this.backCommand = new Command("В меню", Command.SCREEN, 1);
      this.restartCommand = new Command("Сначала", Command.SCREEN, 2);
      addCommand(this.backCommand);
      addCommand(this.restartCommand);

      // Commands from this canvas go to its own commandAction.
      setCommandListener(this);
      int parsed = 0;

      // best score saved so far
      int best = 0;
      try
      {
        // Uses the same maximum scan as the other games, but also logs each record's id and value.
        RecordEnumeration records = Friday.getGluk1Store(Friday.this).enumerateRecords(null, null, false);
        if (records.numRecords() > 0) {
          while (records.hasNextElement())
          {
            int recordId = records.nextRecordId();
            byte[] record = Friday.getGluk1Store(Friday.this).getRecord(recordId);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(record);
            DataInputStream dataIn = new DataInputStream(byteIn);
            try
            {
              parsed = Integer.parseInt(dataIn.readUTF());
              if (parsed > best)
                best = parsed;
              System.out.println("Record = " + recordId + " " + parsed);
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
        }
      } catch (RecordStoreException e) {
      }
      // highScore, scrW and scrH are assigned before the thread starts.
      this.effectsGame = new GameBoard(this);
      this.effectsGame.highScore = best;

      this.effectsGame.scrW = this.width;
      this.effectsGame.scrH = this.height;

      new Thread(this.effectsGame).start();
    }

    public final void commandAction(Command command, Displayable displayable) {
      // Restart changes only status. Lives and moves keep their current values, unlike a
      // restart chosen from state 10.
      if (command == this.restartCommand) {
        this.effectsGame.status = 1;
      }if (command == this.backCommand) {
        Friday.setMainMenu(Friday.this, Friday.this.new MainMenu());
        Friday.getDisplay(Friday.this).setCurrent(Friday.getMainMenu(Friday.this));
      }
    }

    public final void keyPressed(int keyCode) {
      switch (getGameAction(keyCode)) {
      case FIRE:
        // The save happens before the state-10 restart sets nagrada to 0, so the finished count is
        // what gets stored.
        if ((this.effectsGame.status == 10) && (this.effectsGame.highScore < this.effectsGame.nagrada)) {
          saveRecord(Integer.toString(this.effectsGame.nagrada));
          this.effectsGame.highScore = this.effectsGame.nagrada;
        }
        // The state-10 block sets status to 1, so the state-100 check after it cannot also fire
        // on the same press.
        if (this.effectsGame.status == 10) {
          if (this.effectsGame.option == 0) {
            this.effectsGame.status = 1;
            this.effectsGame.lives = 3;
            this.effectsGame.nagrada = 0;
          }
          if (this.effectsGame.option == 1) {
            Friday.setMainMenu(Friday.this, Friday.this.new MainMenu());
            Friday.getDisplay(Friday.this).setCurrent(Friday.getMainMenu(Friday.this));
          }
        }
        // In state 100, restarting only sets status to 1, so lives and nagrada keep their values.
        if (this.effectsGame.status == 100) {
          if (this.effectsGame.option == 0) {
            this.effectsGame.status = 1;
          }
          if (this.effectsGame.option == 1) {
            Friday.setMainMenu(Friday.this, Friday.this.new MainMenu());
            Friday.getDisplay(Friday.this).setCurrent(Friday.getMainMenu(Friday.this));
          }
        }
        break;
      case RIGHT:
        // A direction is accepted only in state 0 and while direction is 0. Codes: 1 up, 2
        // right, 3 down, 4 left.
        if ((this.effectsGame.status == 0) & (this.effectsGame.direction == 0))
          this.effectsGame.direction = 2;
        break;
      case DOWN:
        if ((this.effectsGame.status == 0) & (this.effectsGame.direction == 0))
          this.effectsGame.direction = 3;
        // In states 10 and 100, option is a choice between 0 and 1. DOWN raises it and clamps it
        // at 1; from 0 it becomes 1, and from 1 it stays at 1.
        if (this.effectsGame.status == 10) {
          this.effectsGame.option += 1;
          if (this.effectsGame.option > 1) {
            this.effectsGame.option = 1;
          }
        }
        if (this.effectsGame.status == 100) {
          this.effectsGame.option += 1;
          if (this.effectsGame.option > 1)
            this.effectsGame.option = 1;
        }
        break;
      case LEFT:
        if ((this.effectsGame.status == 0) & (this.effectsGame.direction == 0))
          this.effectsGame.direction = 4;
        break;
      case UP:
        if ((this.effectsGame.status == 0) & (this.effectsGame.direction == 0))
          this.effectsGame.direction = 1;
        // UP lowers option and clamps it at 0.
        if (this.effectsGame.status == 10) {
          this.effectsGame.option -= 1;
          if (this.effectsGame.option < 0) {
            this.effectsGame.option = 0;
          }
        }
        if (this.effectsGame.status == 100) {
          this.effectsGame.option -= 1;
          if (this.effectsGame.option < 0) {
            this.effectsGame.option = 0;
            return;
          }
        }
      }
    }

    /**
     * If the canvas reports a taller area, the larger height is passed on to the game's scrH
     * before rendering.
     */
    public final void paint(Graphics g) {
      if (this.height < getHeight()) {
        this.height = getHeight();
        this.effectsGame.scrH = this.height;
      }
      this.effectsGame.render(g);
    }

    // replaces the stored records with the given score
    private void saveRecord(String score) {
      try {
        // Deletes every existing record first, so the gluk1 store keeps a single value. A failure
        // in this loop still lets the new record be added.
        RecordEnumeration records = Friday.getGluk1Store(Friday.this).enumerateRecords(null, null, false);
        while (records.hasNextElement())
        {
          int recordId = records.nextRecordId();
          System.out.println("Record id = " + recordId);
          Friday.getGluk1Store(Friday.this).deleteRecord(recordId);
        }
      } catch (RecordStoreException e) {
      }
      ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
      DataOutputStream dataOut = new DataOutputStream(byteOut);
      try
      {
        dataOut.writeUTF(score);
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
      try {
        // The id of the new record is only logged.
        int addedId = Friday.getGluk1Store(Friday.this).addRecord(byteOut.toByteArray(), 0, byteOut.toByteArray().length);
        System.out.println("Record id = " + addedId);
      }
      catch (RecordStoreException e)
      {
      }
    }
  }
}
