/*
 * Checks that the Помощь and Об игре menu items each show an Alert with the expected text, and
 * that dismissing the Alert returns to the menu.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class MenuTest {
  @BeforeClass
  public static void toMenu() throws Exception {
    Phone.startToMenu();
  }

  private static String showAndDismiss(int item) throws Exception {
    Displayable shown = Phone.choose(item);
    assertTrue(shown instanceof Alert);
    // Acts as the user dismissing the alert; the text is read afterwards from the kept reference.
    Phone.display().commandAction(Alert.DISMISS_COMMAND, shown);
    Phone.waitForMenu();
    return ((Alert) shown).getString();
  }

  @Test
  public void helpShowsTheControls() throws Exception {
    assertTrue(showAndDismiss(3).startsWith("Движение:\n«Влево» - кнопка ВЛЕВО или «4»"));
  }

  @Test
  public void aboutShowsTheGame() throws Exception {
    assertTrue(showAndDismiss(4).contains("Развлечение бармена, Спецэффекты и Дорога домой"));
  }
}
