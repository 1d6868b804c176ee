import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RoadHomeTest {

  /** Chooses the road home from the menu and waits out the loading bar; it waits in state 0. */
  static GameLoop2 open() throws Exception {
    GameLoop2 game = (GameLoop2) Phone.field(Phone.choose(2), "game");
    Phone.waitFor("loading", 10, () -> game.loadProgress == 100 && game.state == 0);
    return game;
  }

  /** Lets the car tip over, life after life, starting each again with FIRE, to game over. */
  static void playOut(GameLoop2 game) throws Exception {
    Phone.waitFor("game over", 30, () -> {
      if (game.state == 0) {
        Phone.press(Phone.FIRE);
      }
      return game.state == 100;
    });
  }

  @Test
  public void driveToGameOverRestartAndSaveTheBestScore() throws Exception {
    Friday friday = Phone.startToMenu();
    GameLoop2 game = open();
    int best = game.score_high;
    Phone.press(Phone.FIRE);
    Phone.waitFor("the score to rise", 5, () -> game.state == 1 && game.score > 0);
    Phone.waitFor("the car to tip over", 10, () -> game.left == 2 && game.state == 0);
    assertEquals(0, game.spriteAnim);
    assertEquals(game.width / 2, game.posX);
    playOut(game);
    assertEquals(0, game.left);
    int score = game.score;
    assertTrue(score > best);

    Phone.press(Phone.UP);
    Phone.press(Phone.FIRE);
    Phone.waitFor("the restart", 5, () -> game.state == 0 && game.left == 3);
    assertEquals(0, game.score);
    assertEquals(150, game.frameTime);
    assertEquals(score, game.score_high);

    playOut(game);
    int most = Math.max(score, game.score);
    Phone.menuFromGameOver();
    assertEquals(1, Friday.getHomeStore(friday).getNumRecords());
    assertEquals(most, open().score_high);
  }
}
