/*
 * Shows a static help page for a dish antenna display. The left column lists the inputs and the
 * displayed results, and a second column gives the feed's illumination formula and the range of
 * its taper factor. On the right is a sketch of a horn feeding a dish, with a credits box at the
 * bottom and a framed CLOSE button. paint renders everything through drawCanvas onto an off-screen
 * image, then copies that image to the screen. Sizes, offsets and fonts are read from the shared
 * NewGuide_State, so its scaled fields must be ready before the constructor runs, because the
 * constructor and getImages already use them.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class Instructions extends Panel {

  private static final Color bgcolor = Color.white;
  public TextField epsilon;
  private Paint paint;
  private Image im;
  private Graphics buf;
  private BufferedImage figure;
  public Button bupdate;

  NewGuide_State state;
  /**
   * Copies of the icon images, rescaled by state.sfactor in getImages; drawCanvas reads their
   * widths and heights to place text beside them.
   */
  private BufferedImage bullet, less_or_equal;

  public Instructions(NewGuide_State state) {
    this.state = state;
    getImages();
    setLayout(null);
    setBackground(bgcolor);

    bupdate = new Button("CLOSE");
    bupdate.setFont(new Font("SansSerif", Font.BOLD, state.font12));
    bupdate.setBackground(new Color(240, 240, 255)); // very light blue
    add(bupdate);
    // Multiply before dividing so integer division loses little; if s900 were 900, bx would be 68
    // * 900 / 100 = 612.
    int bx = 68 * state.s900 / 100;
    int by = 72 * state.s300 / 100;
    int bw = state.s70;
    int bh = state.s27;
    bupdate.setBounds(bx, by, bw, bh);

    // With a null layout, components added earlier sit on top. So the button stays above this grey
    // panel, which is one pixel larger on each side, and the black panel added next is two pixels
    // larger. Together they show as a two-colour border around the button.
    Panel pf = new Panel();
    pf.setBackground(Color.lightGray);
    add(pf);
    pf.setBounds(bx - 1, by - 1, bw + 2, bh + 2);

    Panel pt = new Panel();
    pt.setBackground(Color.black);
    add(pt);
    pt.setBounds(bx - 2, by - 2, bw + 4, bh + 4);
  }

  private void getImages() {
    try {
      BufferedImage bullet0 = ImageIO.read(getClass().getResource("bullet.png"));
      // The cast truncates, so a 12-pixel-wide source at sfactor 1.5 becomes 18 pixels, and at
      // 1.25 it becomes 15.
      int width = (int) (state.sfactor * bullet0.getWidth());
      int height = (int) (state.sfactor * bullet0.getHeight());
      bullet = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
      // Draw stretched image
      Graphics2D gb = bullet.createGraphics();
      gb.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
      // Drawing from the full source rectangle into the full target rectangle stretches the icon,
      // with the bilinear hint smoothing the resampling.
      gb.drawImage(bullet0, 0, 0, width, height, 0, 0, bullet0.getWidth(), bullet0.getHeight(), null);
      gb.dispose();
    
      BufferedImage less_or_equal0 = ImageIO.read(getClass().getResource("less_or_equal.png"));
      width = (int) (state.sfactor * less_or_equal0.getWidth());
      height = (int) (state.sfactor * less_or_equal0.getHeight());
      less_or_equal = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
      // Draw stretched image
      gb = less_or_equal.createGraphics();
      gb.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
      gb.drawImage(less_or_equal0, 0, 0, width, height, 0, 0, less_or_equal0.getWidth(), less_or_equal0.getHeight(), null);
      gb.dispose();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * The buffer is created at the panel size of the first paint, and again when that size changes.
   */
  public void paint(Graphics g) {
    // Both branches redraw the whole page into buf; only the buffer allocation depends on the size
    // check.
    if (MaestroG.needsNewImage(im, this)) {
      im = createImage(this.getSize().width, this.getSize().height);
      buf = im.getGraphics();
      drawCanvas(buf);
    } else {
      drawCanvas(buf);
    }
    // Copying the finished image in one call keeps partly drawn frames off the screen.
    g.drawImage(im, 0, 0, null);
  }

  /**
   * Overridden so AWT's default background fill before paint is skipped, since drawCanvas already
   * clears the buffer itself.
   */
  public void update(Graphics g) {
    paint(g);
  }

  /**
   * Wipes the on-screen area directly; the repaint that follows then redraws the full page through
   * paint.
   */
  public void clear() {
    Graphics g = getGraphics();
    g.clearRect(0, 0, getSize().width, getSize().height);
    g.dispose();
    repaint();
  }

  public void drawCanvas(Graphics g) {
    final String code = "Instructions";
    ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    // The buffer is reused between paints, so the old contents are wiped before redrawing.
    g.clearRect(0, 0, this.getSize().width - 1, this.getSize().height - 1);

    // page header
    g.setColor(Color.black);
    Font font = new Font("SansSerif", Font.BOLD, state.font16);
    g.setFont(font);
    int x = state.s25;
    int y = state.s25;
    g.drawString(code, x, y);

    g.setColor(Color.red);
    font = new Font("SansSerif", Font.BOLD, state.font14);
    g.setFont(font);
    // Headings and rows use absolute state offsets, so text positions scale with the state values
    // but not with the panel size.
    y = state.s50;
    String s = "Input";
    g.drawString(s, x, y);

    g.setColor(Color.black);
    int xl = x;
    int ys = state.s20;
    y = state.s70;
    MaestroG.ImgSpecial3(bullet, " Antenna diameter  ", "d = ", "2", "a", g, state.font14, xl, y, this);
    y += ys;
    MaestroG.ImgSpecialgreek(bullet, " Taper factor ", " \u03b1", "", "", g, state.font14, xl, y, this);

    g.setColor(Color.red);
    font = new Font("SansSerif", Font.BOLD, state.font14);
    g.setFont(font);
    // The extra s10 leaves a wider gap before the next section heading than between rows.
    y += state.s10 + ys;
    s = "Displayed Information";
    g.drawString(s, xl, y);

    g.setColor(Color.black);
    font = new Font("SansSerif", Font.PLAIN, state.font14);
    g.setFont(font);
    y += ys;
    // The icon is drawn with its bottom at the text baseline y, and the label starts right after
    // the icon's width.
    g.drawImage(bullet, xl, y - bullet.getHeight(), this);
    STR.displayString(" Radiation pattern", g, xl + bullet.getWidth(), y);
    y += ys;
    MaestroG.ImgSpecial3(bullet, " Antenna Directivity  ", "D", "", "", g, state.font14, xl, y, this);
    y += ys;
    MaestroG.ImgSpecialgreek(bullet, " Antenna beamwidth  ", " \u03b2", "", "", g, state.font14, xl, y, this);

    // equations
    xl = state.s300 + state.s20;
    // The equation column starts two rows down at x = s300 + s20, independent of the left column's
    // y.
    y = 2 * ys;

    font = new Font("SansSerif", Font.PLAIN, state.font14);
    g.setFont(font);
    s = "The small horn illuminates the dish antenna with:";
    STR.displayString(s, g, xl, y);

    y += ys;
    y += ys;

    MaestroG.Formula1("E", "~", "a", " ( ", "r", "a ", ")", "  =  ", "E", "0 ", "[", " 1 - ", "\u03b1 ", " r", "a", "___", "a ", "]", g, state.font16, xl + state.s30, y);

    // An absolute position rather than an increment; with ys = 20 this gives 20 * 55 / 10 = 110.
    y = ys * 55 / 10;
    MaestroG.Img2Special3("0", less_or_equal, "\u03b1", less_or_equal, "1.0", g, state.font14, xl + state.s90, y, this);

    // With ys = 20 this adds 40, giving 150, and the next line sets y to 174, so the last two
    // lines sit 24 pixels apart.
    y += ys * 20 / 10;
    MaestroG.special3("Uniform illumination (no taper): ", " \u03b1", " = 0", "", g, state.font14, xl, y);
    y = ys * 87 / 10;
    MaestroG.special3("Steepest taper: ", " \u03b1", " = 1", "", g, state.font14, xl, y);

    // schematic illustration of the horn feeding the dish
    int xc = state.s30;
    int yc = state.s40;
    int yax = state.s48;
    // Unlike the text, the sketch is anchored at 79% of the panel width and 20% of its height, so
    // it moves when the panel is resized.
    xl = 79 * this.getSize().width / 100;
    y = 20 * this.getSize().height / 100;
    Color colsh = new Color(10, 150, 255); // not too light blue

    // aperture radius labels
    MaestroG.subscripterSymbol3B("r", "a", "", g, state.font16, xl + xc - state.s40, y - state.s25);
    MaestroG.subscripter("0", "", "", g, state.font15, xl + xc - state.s36, y + yax + state.s4);
    MaestroG.subscripter("a", "", "", g, state.font15, xl + xc - state.s36, y + state.s4);

    int n = 1;
    Color cangle = Color.gray.brighter();
    MaestroG.drawLineThick(g, xl + xc - state.s5, y + yax, xl + xc - state.s25, y + yax, n, cangle);
    MaestroG.drawLineThick(g, xl + xc - state.s15, y, xl + xc - state.s25, y, n, cangle);
    MaestroG.drawLineThick(g, xl + xc - state.s20, y + yax + state.s5, xl + xc - state.s20, y - state.s20, n, new Color(0, 200, 0));

    MaestroG.drawArrowScaled(xl + xc - state.s20, y - state.s20, n, state.sfactor, g);

    // dish reflector
    int la = state.s70;
    int da = state.s100;
    n = (int) state.s2;
    MaestroG.drawArcThick(g, xl + xc, y, la, da, 110, 140, n, Color.black);
    // Each white rectangle paints over what was drawn before it inside its bounds, so this order
    // of steps decides which part of the arc stays visible.
    g.setColor(Color.white);
    g.fillRect(xl + state.s9 + xc, y - state.s13, da, state.s150);
    MaestroG.drawLineThick(g, xl + state.s7 + xc, y + state.s80, xl + state.s25 + xc, y + state.s110, n, Color.black);
    MaestroG.drawLineThick(g, xl + state.s7 + xc, y + state.s17, xl + state.s25 + xc, y - state.s13, n, Color.black);

    // small horn: thick black outline, then hollowed out in white
    g.setColor(Color.white);
    g.fillRect(xl + state.s18 + xc, y - state.s20, da, state.s180);
    MaestroG.drawBendThickA(g, xl + xc + yc + state.s4, y + yax, xl + xc + yc + state.s18, y + yax, xl + xc + yc - state.s23, y + 2 * yax + state.s20, state.s4 + 2, Color.black);
    MaestroG.drawLineThick(g, xl + xc + yc + state.s3, y + yax - state.s2 - 1, xl + xc + yc, y + yax - state.s5 - 1, 1, Color.black);
    MaestroG.drawLineThick(g, xl + xc + yc + state.s3, y + yax + state.s2 + 1, xl + xc + yc, y + yax + state.s5 + 1, 1, Color.black);
    MaestroG.drawBendThickA(g, xl + xc + yc + state.s1, y + yax, xl + xc + yc + state.s18, y + yax, xl + xc + yc - state.s23, y + 2 * yax + state.s20, state.s4, Color.white);

    g.setColor(Color.white);
    // Covers the far end of the horn path with white.
    g.fillRect(xl + xc + yc - state.s35, y + 2 * yax + state.s15, state.s30, state.s30);

    // rays from the horn to the dish and reflected forward
    int lrx = state.s120;

    // Three mirrored pairs of dish points (offsets s17/s80, s27/s70, s37/s60) are joined to the
    // horn point at (xl + xc + yc, y + yax). Each pair's x offset shrinks toward the middle of the
    // dish.
    MaestroG.drawLineThick(g, xl + state.s9 + xc, y + state.s17, xl + xc + yc, y + yax, 1, colsh);
    MaestroG.drawLineThick(g, xl + state.s9 + xc, y + state.s80, xl + xc + yc, y + yax, 1, colsh);
    MaestroG.drawLineThick(g, xl + state.s5 + xc, y + state.s27, xl + xc + yc, y + yax, 1, colsh);
    MaestroG.drawLineThick(g, xl + state.s5 + xc, y + state.s70, xl + xc + yc, y + yax, 1, colsh);
    MaestroG.drawLineThick(g, xl + state.s3 + xc, y + state.s37, xl + xc + yc, y + yax, 1, colsh);
    MaestroG.drawLineThick(g, xl + state.s3 + xc, y + state.s60, xl + xc + yc, y + yax, 1, colsh);

    // The same six dish points then run horizontally to x = xl + lrx + xc; the start points here
    // must match those of the rays above.
    MaestroG.drawLineThick(g, xl + state.s9 + xc, y + state.s17, xl + lrx + xc, y + state.s17, 1, colsh);
    MaestroG.drawLineThick(g, xl + state.s9 + xc, y + state.s80, xl + lrx + xc, y + state.s80, 1, colsh);
    MaestroG.drawLineThick(g, xl + state.s5 + xc, y + state.s27, xl + lrx + xc, y + state.s27, 1, colsh);
    MaestroG.drawLineThick(g, xl + state.s5 + xc, y + state.s70, xl + lrx + xc, y + state.s70, 1, colsh);
    MaestroG.drawLineThick(g, xl + state.s3 + xc, y + state.s37, xl + lrx + xc, y + state.s37, 1, colsh);
    MaestroG.drawLineThick(g, xl + state.s3 + xc, y + state.s60, xl + lrx + xc, y + state.s60, 1, colsh);
    // drawArrowScaled is given no colour argument, so the ray colour is set on g first.
    g.setColor(colsh);

    MaestroG.drawArrowScaled(xl + lrx + xc, y + state.s17, 3, state.sfactor, g);
    MaestroG.drawArrowScaled(xl + lrx + xc, y + state.s27, 3, state.sfactor, g);
    MaestroG.drawArrowScaled(xl + lrx + xc, y + state.s37, 3, state.sfactor, g);
    MaestroG.drawArrowScaled(xl + lrx + xc, y + state.s60, 3, state.sfactor, g);
    MaestroG.drawArrowScaled(xl + lrx + xc, y + state.s70, 3, state.sfactor, g);
    MaestroG.drawArrowScaled(xl + lrx + xc, y + state.s80, 3, state.sfactor, g);

    drawCopyRight(g);
  } //drawCanvas  

  public void drawCopyRight(Graphics g) {
    int x = state.s25;
    // The credit block is anchored s90 above the bottom edge, so it follows the panel height.
    int y = this.getSize().height - state.s90;
    x = 0;
    int ys = state.s20;
    int y2h = ys / 2;
    int lkx = x + state.s15;
    g.setColor(Color.black);
    g.setColor(Color.black);
    Font font = new Font("SansSerif", Font.PLAIN, state.font14);
    g.setFont(font);
    int skb = state.s10;
    FontMetrics fm = g.getFontMetrics();
    g.drawString("Application Design: Dana Whitfield", lkx, y + ys + y2h);
    // This text contains markup that STR.displayString renders as a superscript; it is passed to
    // displayString rather than drawString.
    String s = "Interactive Java*superscript*TM*end-superscript* platform:  www.platform.example";
    STR.displayString(s, g, lkx, y + ys + ys + y2h);
    // Width is measured on the text without the markup, so the tag words do not widen the box.
    int skw = fm.stringWidth("Interactive JavaTM platform:  www.platform.example") + skb;
    g.drawString("All Rights Reserved", lkx, y + ys + ys + ys + y2h);
    // A top rule at y + s5 and a right-hand rule down to y + 4 * ys + y2h frame the block. The
    // rules reach 15 + s10 past the measured text width.
    g.drawLine(x, y + state.s5, x + 15 + skw + state.s10, y + state.s5);
    g.drawLine(x + 15 + skw + state.s10, y + state.s5, x + 15 + skw + state.s10, y + 4 * ys + y2h);
  } //drawCopyRight
} //class Instructions
