/*
 * Holds helpers that BarmanRulesTest also uses to open barman, start play and play until a car is
 * served, plus one test. That test plays a whole game without further input until the lives run
 * out. It then checks that the score beat the old best, that the barman record store holds one
 * record, and that reopening the game reads the score back.
 */
import javax.microedition.rms.RecordStore;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BarmanTest {

  /** Chooses barman from the menu and waits out the loading bar; play is paused in state 0. */
  static GameLoop open() throws Exception {
    // Item 0 is Бармен; its canvas's game field is read by reflection.
    GameLoop game = (GameLoop) Phone.field(Phone.choose(0), "game");
    Phone.waitFor("loading", 10, () -> game.loadProgress == 100 && game.gameState == 0);
    return game;
  }

  static void start(GameLoop game) throws Exception {
    Phone.press(Phone.FIRE);
    Phone.waitFor("play", 5, () -> game.gameState == 1);
  }

  /** Plays as a player: moves to the lane whose car is nearest the bar until a car is served. */
  static void serveACar(GameLoop game) throws Exception {
    int score = game.score;
    long end = System.currentTimeMillis() + 30000;
    while (game.score == score) {
      assertTrue("timed out waiting for a served car", System.currentTimeMillis() < end);
      int lane = game.selection;
      // Example: counters {3, 7, 10} with selection 3. Lane 1 (3) replaces lane 3, whose 10 is
      // above 8. Lane 2 (7 > 3) then replaces lane 1, and lane 3 is skipped, so the barman heads
      // for lane 2.
      for (int other = 1; other <= 3; other++) {
        int step = game.laneCounters[other - 1];
        if (step <= 8 && (game.laneCounters[lane - 1] > 8 || step > game.laneCounters[lane - 1])) {
          lane = other;
        }
      }
      int from = game.selection;
      if (lane != from) {
        // One press moves one lane; waiting for the move lets the next pass choose again from the
        // new position.
        Phone.press(lane < from ? Phone.LEFT : Phone.RIGHT);
        Phone.waitFor("the barman to move", 5, () -> game.selection != from);
      }
      Thread.sleep(20);
    }
  }

  @Test
  public void playToGameOverSavesTheBestScore() throws Exception {
    Friday friday = Phone.startToMenu();
    GameLoop game = open();
    int best = game.highScore;
    start(game);
    // A copy, so the wait below compares against the counters before play began.
    int[] lanes = game.laneCounters.clone();
    Phone.waitFor("the lanes to advance", 5, () -> game.laneCounters[0] != lanes[0]);
    serveACar(game);
    assertTrue(game.frameDelay < 250);
    // Nothing is pressed any more, so the lives run out on their own; 90 seconds allows for that.
    Phone.waitFor("game over", 90, () -> game.gameState == 100);
    assertEquals(0, game.lives);
    int score = game.score;
    assertTrue(score > best);

    Phone.menuFromGameOver();
    RecordStore store = Friday.getBarmenStore(friday);
    assertEquals(1, store.getNumRecords());
    assertEquals(score, open().highScore);
  }
}
