import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class EffectsRulesTest {

  @BeforeClass
  public static void toMenu() throws Exception {
    Phone.startToMenu();
  }

  /**
   * Lays a board in play: the car at line 0, col 0 and the given tiles {line, col, type}, the
   * rest empty. The tiles, a marked one among them, go down first, so the round can't end while
   * the board is being laid.
   */
  private static void lay(GameBoard game, int car, int[]... tiles) {
    for (int[] tile : tiles) {
      game.cell[tile[0]][tile[1]].type = tile[2];
    }
    game.line = 0;
    game.col = 0;
    for (int line = 0; line <= 3; line++) {
      for (int col = 0; col <= 5; col++) {
        boolean listed = false;
        for (int[] tile : tiles) {
          listed |= tile[0] == line && tile[1] == col;
        }
        if (!listed) {
          game.cell[line][col].type = 0;
        }
      }
    }
    game.cell[0][0].type = car;
  }

  @Test
  public void aMoveOntoTheLastMarkedTileClearsTheBoardWithoutLosingALife() throws Exception {
    GameBoard game = EffectsTest.open();
    int lives = game.lives, moves = game.nagrada;
    lay(game, 12, new int[] {1, 0, 3});
    Phone.press(Phone.RIGHT);
    Phone.waitFor("the end of the round", 5, () -> game.status == 100);
    assertEquals(moves + 1, game.nagrada);
    assertEquals(lives, game.lives);
    assertEquals(11, game.cell[1][0].type);
    assertEquals(5, game.cell[0][0].type);
    Phone.waitFor("the explosion to clear", 5, () -> game.cell[0][0].type == 0);

    EffectsTest.awaitPlay(game);
    EffectsTest.command("backCommand");
    Phone.waitForMenu();
  }

  @Test
  public void aMoveOntoAnUnmarkedTileIsRefused() throws Exception {
    GameBoard game = EffectsTest.open();
    int moves = game.nagrada;
    lay(game, 11, new int[] {0, 1, 3}, new int[] {1, 0, 1});
    Phone.press(Phone.RIGHT);
    // DOWN, toward the marked tile, is taken once RIGHT has been used up.
    Phone.waitFor("the move down", 5, () -> {
      if (game.direction == 0) {
        Phone.press(Phone.DOWN);
      }
      return game.nagrada > moves;
    });
    assertEquals(moves + 1, game.nagrada);
    assertEquals(0, game.line);
    assertEquals(1, game.col);
    assertEquals(1, game.cell[1][0].type);
    EffectsTest.command("backCommand");
    Phone.waitForMenu();
  }

  @Test
  public void aRoundEndingWithTilesLeftCostsALifeAndTheLastEndsTheGame() throws Exception {
    GameBoard game = EffectsTest.open();
    game.lives = 2;
    lay(game, 12, new int[] {1, 0, 3}, new int[] {3, 5, 1});
    Phone.press(Phone.RIGHT);
    Phone.waitFor("the end of the round", 5, () -> game.status == 100);
    assertEquals(1, game.lives);

    EffectsTest.awaitPlay(game);
    lay(game, 12, new int[] {1, 0, 3}, new int[] {3, 5, 1});
    Phone.press(Phone.RIGHT);
    Phone.waitFor("game over", 5, () -> game.status == 10);
    assertEquals(0, game.lives);
    Phone.menuFromGameOver();
  }
}
