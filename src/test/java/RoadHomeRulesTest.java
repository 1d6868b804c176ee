import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RoadHomeRulesTest {

  /** Holds the key that is wanted, releasing the one held before; 0 holds none. */
  private static int hold(int held, int wanted) {
    if (wanted != held) {
      if (held != 0) {
        Phone.display().keyReleased(held);
      }
      if (wanted != 0) {
        Phone.display().keyPressed(wanted);
      }
    }
    return wanted;
  }

  @Test
  public void steeringAgainstTheLeanHoldsTheCarUprightAndSteeringOneWayTipsIt() throws Exception {
    Phone.startToMenu();
    GameLoop2 game = RoadHomeTest.open();
    Phone.press(Phone.FIRE);
    Phone.waitFor("the drive", 5, () -> game.state == 1);
    // A player holds the key against the lean and lets go once the steering has built up.
    int held = 0;
    long end = System.currentTimeMillis() + 4000;
    while (System.currentTimeMillis() < end) {
      assertTrue("upright at speed " + game.speed, game.speed >= -4 && game.speed <= 4);
      held = hold(held, game.x > 0 ? (game.anim > -2 ? Phone.LEFT : 0)
          : (game.anim < 2 ? Phone.RIGHT : 0));
      Thread.sleep(20);
    }
    assertEquals(3, game.left);
    assertTrue(game.score > 0);

    hold(held, Phone.RIGHT);
    Phone.waitFor("the car to tip to the right", 5, () -> game.speed == 6);
    hold(Phone.RIGHT, 0);
    Phone.waitFor("a lost life", 5, () -> game.left == 2);

    // Long upright play lowers frameTime below 50, where frames run with no pause.
    game.frameTime = 49;
    Phone.press(Phone.FIRE);
    Phone.waitFor("the next lost life", 5, () -> game.left == 1);
  }
}
