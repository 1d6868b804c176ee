/*
 * Starts the MIDlet fresh and checks the first screens in order: a splash canvas that is not the
 * logo, the logo after FIRE, then the menu titled Пятница with its six items.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest {

  @Test
  public void splashThenLogoThenTheMenuOfSixItems() throws Exception {
    Phone.start();
    Phone.waitFor("the splash", 5, () -> Phone.current() instanceof Canvas);
    assertTrue(!(Phone.current() instanceof LogoScreen));
    Phone.press(Phone.FIRE);
    Phone.waitFor("the logo", 5, () -> Phone.current() instanceof LogoScreen);
    // LEFT rather than FIRE also leaves the logo for the menu.
    Phone.press(Phone.LEFT);
    Phone.waitForMenu();
    List menu = (List) Phone.current();
    assertEquals("Пятница", menu.getTitle());
    assertEquals(6, menu.size());
    String[] items = {"Бармен", "Спецэффекты", "Дорога домой", "Помощь", "Об игре", "Выход"};
    for (int i = 0; i < items.length; i++) {
      // trim lets an item label carry surrounding spaces.
      assertEquals(items[i], menu.getString(i).trim());
    }
  }
}
