/*
 * Checks barman's lane rules in the running emulator: moving into a lane whose counter is at 8
 * serves its car and resets the counter to 1, the barman stops at lane 1, a queued lane's counter
 * grows one per tick, and a restart keeps the best score but zeroes the score. The MIDlet starts
 * once for the class, so each test must end on the menu, which it reaches through endGame and
 * menuFromGameOver.
 */
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BarmanRulesTest {

  @BeforeClass
  public static void toMenu() throws Exception {
    Phone.startToMenu();
  }

  /** Empties the lives and overfills a queue, so the next tick ends the game. */
  private static void endGame(GameLoop game) throws Exception {
    game.lives = 0;
    game.laneCounters[2] = 41;
    Phone.waitFor("game over", 5, () -> game.gameState == 100);
  }

  /** Starts play and returns once lane 1 has just stepped, so its next step is two ticks away. */
  private static GameLoop startJustAfterLaneOneSteps() throws Exception {
    GameLoop game = BarmanTest.open();
    BarmanTest.start(game);
    int step = game.laneCounters[0];
    Phone.waitFor("lane 1 to step", 5, () -> game.laneCounters[0] != step);
    return game;
  }

  @Test
  public void movingToALaneServesItsCarAtStepEightAndStopsAtTheEdge() throws Exception {
    GameLoop game = startJustAfterLaneOneSteps();
    // Set just after lane 1 stepped, so the move lands before the lane's next step can pass 8.
    game.laneCounters[0] = 8;
    int score = game.score;
    Phone.press(Phone.LEFT);
    Phone.waitFor("lane 1", 5, () -> game.selection == 1);
    assertEquals(1, game.laneCounters[0]);
    assertTrue(game.score > score);

    // LEFT at lane 1 changes nothing; selection then reaching 2 after one RIGHT shows the barman
    // stayed at the edge.
    Phone.press(Phone.LEFT);
    Phone.press(Phone.RIGHT);
    Phone.waitFor("lane 2", 5, () -> game.selection == 2);

    endGame(game);
    Phone.menuFromGameOver();
  }

  @Test
  public void aQueuedLaneGrowsByOneEachTick() throws Exception {
    GameLoop game = startJustAfterLaneOneSteps();
    // 12 is above 8, so the lane is queued rather than servable and should only count upward.
    game.laneCounters[0] = 12;
    // One full round of the three lanes' ticks, its own among them.
    for (int tick = 1; tick <= 3; tick++) {
      int queue = game.laneCounters[0];
      Phone.waitFor("a tick", 5, () -> game.laneCounters[0] != queue);
      // Lets any further change land, so the assert catches a jump of more than one.
      Thread.sleep(20);
      assertEquals(queue + 1, game.laneCounters[0]);
    }

    endGame(game);
    Phone.menuFromGameOver();
  }

  @Test
  public void restartAfterGameOverKeepsTheBestAndResetsTheScore() throws Exception {
    GameLoop game = BarmanTest.open();
    int best = game.highScore;
    BarmanTest.start(game);
    BarmanTest.serveACar(game);
    endGame(game);
    // Read after game over and before the restart, which zeroes the score.
    int score = game.score;
    // On the game-over screen UP then FIRE picks the restart, where DOWN then FIRE picks the menu.
    Phone.press(Phone.UP);
    Phone.press(Phone.FIRE);
    Phone.waitFor("the restart", 5, () -> game.gameState == 0);
    assertEquals(0, game.score);
    assertEquals(Math.max(best, score), game.highScore);

    // The restarted game is ended again so the test can leave through the game-over menu.
    BarmanTest.start(game);
    endGame(game);
    Phone.menuFromGameOver();
  }
}
