import java.lang.reflect.Field;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.fail;

/**
 * Test helper: starts Friday in MicroEmulator, headless with record stores in memory, and drives
 * it with key presses as the emulator's keypad would. The emulator is static, so once per JVM.
 */
final class Phone {
  static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5;

  interface Condition {
    boolean holds() throws Exception;
  }

  static Friday start() {
    Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "Friday"});
    return (Friday) MIDletBridge.getCurrentMIDlet();
  }

  static DisplayAccess display() {
    return MIDletBridge.getMIDletAccess().getDisplayAccess();
  }

  /** What the MIDlet shows, or null once it has ended. */
  static Displayable current() {
    DisplayAccess display = MIDletBridge.getMIDletAccess() == null ? null : display();
    return display == null ? null : display.getCurrent();
  }

  static void press(int keyCode) {
    DisplayAccess display = display();
    display.keyPressed(keyCode);
    display.keyReleased(keyCode);
  }

  /** Polls every 20 ms until the condition holds, failing after the given seconds. */
  static void waitFor(String what, int seconds, Condition condition) throws Exception {
    long end = System.currentTimeMillis() + seconds * 1000L;
    while (!condition.holds()) {
      if (System.currentTimeMillis() > end) {
        fail("timed out waiting for " + what);
      }
      Thread.sleep(20);
    }
  }

  static void waitForMenu() throws Exception {
    waitFor("the menu", 5, () -> current() instanceof Friday.MainMenu);
  }

  /** On a game's game-over screen: DOWN picks the menu and FIRE confirms it. */
  static void menuFromGameOver() throws Exception {
    press(DOWN);
    press(FIRE);
    waitForMenu();
  }

  /** Starts the MIDlet and gets past the splash and the logo to the menu. */
  static Friday startToMenu() throws Exception {
    Friday friday = start();
    press(FIRE);
    waitFor("the logo", 5, () -> current() instanceof LogoScreen);
    press(FIRE);
    waitForMenu();
    return friday;
  }

  /** Moves through the menu to the item and selects it with FIRE; returns what is then shown. */
  static Displayable choose(int item) throws Exception {
    waitForMenu();
    List menu = (List) current();
    while (menu.getSelectedIndex() != item) {
      int next = menu.getSelectedIndex() + (menu.getSelectedIndex() < item ? 1 : -1);
      press(next > menu.getSelectedIndex() ? DOWN : UP);
      waitFor("menu item " + next, 5, () -> menu.getSelectedIndex() == next);
    }
    press(FIRE);
    waitFor("item " + item + " to show", 5, () -> current() != menu);
    return current();
  }

  /** Reads a field of a screen whose class the tests can't name, such as an anonymous canvas. */
  static Object field(Object owner, String name) throws Exception {
    Field field = owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }
}
