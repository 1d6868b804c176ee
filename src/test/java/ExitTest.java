/*
 * Choosing the sixth menu item, Выход, must make the emulator drop the Friday MIDlet.
 */
import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

  @Test
  public void exitDestroysTheMidlet() throws Exception {
    Friday friday = Phone.startToMenu();
    Phone.choose(5);
    Phone.waitFor("the MIDlet to end", 5, () -> MIDletBridge.getCurrentMIDlet() != friday);
  }
}
