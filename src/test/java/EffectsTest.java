import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class EffectsTest {

  /** Chooses the effects game from the menu and waits until a level is in play (state 0). */
  static GameBoard open() throws Exception {
    GameBoard game = (GameBoard) Phone.field(Phone.choose(1), "effectsGame");
    awaitPlay(game);
    return game;
  }

  /** Waits for a level in play. One level has no tiles and ends at once; FIRE goes on from it. */
  static void awaitPlay(GameBoard game) throws Exception {
    Phone.waitFor("a level in play", 10, () -> {
      if (game.status == 100) {
        Phone.press(Phone.FIRE);
      }
      return game.lives > 0 && game.status == 0;
    });
  }

  /** Gives a menu command of the effects screen, "В меню" (backCommand) or "Сначала". */
  static void command(String name) throws Exception {
    Displayable screen = Phone.current();
    Phone.display().commandAction((Command) Phone.field(screen, name), screen);
  }

  static boolean marked(GameBoard game, int line, int col) {
    return line >= 0 && line <= 3 && col >= 0 && col <= 5
        && (game.cell[line][col].type == 3 || game.cell[line][col].type == 4);
  }

  /** Plays a round as a player would: the arrow toward a marked tile until none is left. */
  static void playRound(GameBoard game) throws Exception {
    while (game.status == 0) {
      int line = game.line, col = game.col, car = game.cell[line][col].type;
      int key = marked(game, line, col - 1) ? Phone.UP : marked(game, line, col + 1) ? Phone.DOWN
          : marked(game, line + 1, col) ? Phone.RIGHT : marked(game, line - 1, col) ? Phone.LEFT : 0;
      if (key == 0) {
        Phone.waitFor("the end of the round", 5, () -> game.status != 0);
        return;
      }
      int moves = game.nagrada;
      Phone.press(key);
      Phone.waitFor("the car to move", 5, () -> game.nagrada == moves + 1);
      // A tile left turns (1 to 2, marked again at once as the car's neighbour) or explodes.
      assertEquals(car == 11 ? 4 : 5, game.cell[line][col].type);
    }
  }

  @Test
  public void playToGameOverSavesTheMostMoves() throws Exception {
    Friday friday = Phone.startToMenu();
    GameBoard game = open();
    int best = game.highScore;
    for (int round = 0; round < 50 && game.status != 10; round++) {
      playRound(game);
      if (game.status == 100) {
        assertTrue(game.lives > 0);
        awaitPlay(game);
      }
    }
    assertEquals(10, game.status);
    assertEquals(0, game.lives);
    int moves = game.nagrada;
    assertTrue(moves > best);

    Phone.menuFromGameOver();
    assertEquals(1, Friday.getGluk1Store(friday).getNumRecords());
    GameBoard again = open();
    assertEquals(moves, again.highScore);

    playRound(again);
    command("restartCommand");
    Phone.waitFor("a new level", 5, () -> again.status != 100);
    command("backCommand");
    Phone.waitForMenu();
  }
}
