/*
 * A full-screen canvas that paints a centred logo on black. Any key release builds a new main
 * menu, stores it in the MIDlet and shows it.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class LogoScreen extends Canvas
{
  private Image logoImage;
  private int width;
  private int height;
  /**
   * Kept so the key handler can reach the MIDlet's static menu and display accessors.
   */
  private final Friday friday;

  public LogoScreen(Friday friday)
  {
    this.friday = friday;
    setFullScreenMode(true);
    this.width = getWidth();
    this.height = getHeight();
    try {
      this.logoImage = Image.createImage("/logo.png");
    } catch (IOException e) {
      System.out.println(e.getMessage());
    }
  }

  public final void keyReleased(int keyCode) {
    Friday.setMainMenu(this.friday, this.friday.new MainMenu());
    Friday.getDisplay(this.friday).setCurrent(Friday.getMainMenu(this.friday));
  }

  public final void paint(Graphics g) {
    // Height only grows when a taller canvas is reported; width keeps its value from construction.
    if (this.height < getHeight()) {
      this.height = getHeight();
    }
    g.setColor(0, 0, 0);
    g.fillRect(0, 0, this.width, this.height);
    g.drawImage(this.logoImage, this.width / 2, this.height / 2, Graphics.HCENTER | Graphics.VCENTER);
  }
}
