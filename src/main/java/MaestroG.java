import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.Line2D;
import java.awt.geom.QuadCurve2D;
import java.awt.image.ImageObserver;

/**
 * Drawing helpers shared by the panels. The text helpers draw their pieces left to right on one
 * baseline from (x, y), each piece starting where the previous one ended, in the given point size
 * and the current colour: variable letters in italic serif, Greek symbols in serif, plain words in
 * sans serif, subscripts smaller and lowered, superscripts smaller and raised.
 */
public class MaestroG {

  // Draws s with its left end at x on baseline y and returns where the next piece starts.
  private static int piece(Graphics g, String s, Font f, int x, int y) {
    g.setFont(f);
    g.drawString(s, x, y);
    // The width is measured in f, which was just set, so the next piece starts flush against this
    // one.
    return x + g.getFontMetrics().stringWidth(s);
  }

  private static Font sans(int size) {
    return new Font("SansSerif", Font.PLAIN, size);
  }

  private static Font serif(int size) {
    return new Font("Serif", Font.PLAIN, size);
  }

  private static Font italic(int size) {
    return new Font("Serif", Font.ITALIC, size);
  }

  // size of a subscript or superscript
  private static int small(int size) {
    // Three quarters of the size and never below 1 point: 16 gives 12, and 1 gives 1.
    return Math.max(1, 3 * size / 4);
  }

  // main, then sub lowered by a quarter of the size, then tail in plain serif
  private static int subscripted(String main, Font mainFont, String sub, Font subFont, String tail,
      Graphics g, int size, int x, int y) {
    x = piece(g, main, mainFont, x, y);
    // Screen y grows downward, so adding size/4 lowers the subscript; at size 16 it drops 4
    // pixels.
    x = piece(g, sub, subFont, x, y + size / 4);
    // The tail goes back on the main baseline.
    return piece(g, tail, serif(size), x, y);
  }

  public static void subscripter(String main, String sub, String tail, Graphics g, int size, int x, int y) {
    subscripted(main, italic(size), sub, italic(small(size)), tail, g, size, x, y);
  }

  /**
   * The subscript is a Greek letter, e.g. |E_θ|.
   */
  public static void subscripterSymbol(String main, String sub, String tail, Graphics g, int size, int x, int y) {
    subscripted(main, italic(size), sub, serif(small(size)), tail, g, size, x, y);
  }

  /**
   * Bold main letter with an italic subscript, e.g. r_a.
   */
  public static void subscripterSymbol3B(String main, String sub, String tail, Graphics g, int size, int x, int y) {
    subscripted(main, new Font("Serif", Font.BOLD | Font.ITALIC, size), sub, italic(small(size)), tail, g, size, x, y);
  }

  /**
   * s1, sub1 lowered, s2, sub2 lowered, then sup raised.
   */
  public static void subscripterSymbolSup(String s1, String sub1, String s2, String sub2, String sup,
      Graphics g, int size, int x, int y) {
    x = subscripted(s1, serif(size), sub1, serif(small(size)), "", g, size, x, y);
    x = subscripted(s2, serif(size), sub2, serif(small(size)), "", g, size, x, y);
    // Raised by two fifths of the size, which is 6 pixels at 15. Where this piece ends is not
    // returned.
    piece(g, sup, serif(small(size)), x, y - 2 * size / 5);
  }

  /**
   * Plain text with the variable var in italic, e.g. "f  =  2.45   [ GHz ]".
   */
  public static void special(String pre, String var, String rest, String tail, Graphics g, int size, int x, int y) {
    x = piece(g, pre, sans(size), x, y);
    x = piece(g, var, italic(size), x, y);
    x = piece(g, rest, sans(size), x, y);
    piece(g, tail, sans(size), x, y);
  }

  /**
   * Plain text with a Greek symbol, e.g. "Steepest taper:  α = 1".
   */
  public static void special3(String text, String symbol, String rest, String tail, Graphics g, int size, int x, int y) {
    x = piece(g, text, sans(size), x, y);
    x = piece(g, symbol, serif(size), x, y);
    x = piece(g, rest, sans(size), x, y);
    piece(g, tail, sans(size), x, y);
  }

  /**
   * A title line in the current font's style: p1, var in italic, sign, var2 in serif, p2. Returns
   * where the sign starts.
   */
  public static int special4(String p1, String var, String sign, String var2, String p2, Graphics g, int size, int x, int y) {
    // deriveFont keeps the family and style of the font already set on g and changes only the
    // size.
    Font font = g.getFont().deriveFont((float) size);
    x = piece(g, p1, font, x, y);
    // Serif in the current style with italic added, so a bold title gives bold italic.
    x = piece(g, var, new Font("Serif", font.getStyle() | Font.ITALIC, size), x, y);
    // Taken before the sign is drawn, so callers get the sign's left edge.
    int xSign = x;
    x = piece(g, sign, font, x, y);
    x = piece(g, var2, new Font("Serif", font.getStyle(), size), x, y);
    piece(g, p2, font, x, y);
    return xSign;
  }

  // the image with its bottom on the baseline
  private static int image(Graphics g, Image img, int x, int y, ImageObserver observer) {
    // Subtracting the height puts the image's bottom on the baseline. Image.getHeight and getWidth
    // give -1 while the size is not yet known.
    g.drawImage(img, x, y - img.getHeight(observer), observer);
    return x + img.getWidth(observer);
  }

  /**
   * Bullet image, text, then var and tail in italic around sub, e.g. "d = 2a".
   */
  public static void ImgSpecial3(Image img, String text, String var, String sub, String tail, Graphics g, int size,
      int x, int y, ImageObserver observer) {
    x = image(g, img, x, y, observer);
    x = piece(g, text, sans(size), x, y);
    x = piece(g, var, italic(size), x, y);
    x = piece(g, sub, serif(size), x, y);
    piece(g, tail, italic(size), x, y);
  }

  /**
   * Bullet image, text, then a Greek symbol with its subscript and tail.
   */
  public static void ImgSpecialgreek(Image img, String text, String greek, String sub, String tail, Graphics g,
      int size, int x, int y, ImageObserver observer) {
    x = image(g, img, x, y, observer);
    x = piece(g, text, sans(size), x, y);
    subscripted(greek, serif(size), sub, italic(small(size)), tail, g, size, x, y);
  }

  /**
   * s1, image1, s2, image2, s3 in a row with a small gap round each image, e.g. 0 ≤ α ≤ 1.0.
   */
  public static void Img2Special3(String s1, Image img1, String s2, Image img2, String s3, Graphics g, int size,
      int x, int y, ImageObserver observer) {
    // A quarter of the size on each side of both images, which is 4 pixels at 16.
    int gap = size / 4;
    x = piece(g, s1, serif(size), x, y) + gap;
    x = image(g, img1, x, y, observer) + gap;
    x = piece(g, s2, serif(size), x, y) + gap;
    x = image(g, img2, x, y, observer) + gap;
    piece(g, s3, serif(size), x, y);
  }

  /**
   * The illumination formula E~_a(r_a) = E_0 [ 1 - α r_a / a ]: the tilde over the first E, the
   * subscripts lowered, and num, numSub over the bar over den as a stacked fraction.
   */
  public static void Formula1(String e, String tilde, String eSub, String open, String r, String rSub, String close,
      String equals, String e0, String e0Sub, String left, String one, String alpha, String num, String numSub,
      String bar, String den, String right, Graphics g, int size, int x, int y) {
    // Brackets are 1.5 times the size and are lowered by size/8 wherever they are drawn.
    Font bracket = serif(3 * size / 2);
    int start = x;
    x = piece(g, e, italic(size), x, y);
    g.setFont(serif(size));
    // Centres the tilde over the E just drawn: it starts at the midpoint of start and x, less half
    // the tilde's width, and is raised by three fifths of the size.
    g.drawString(tilde, (start + x - g.getFontMetrics().stringWidth(tilde)) / 2, y - 3 * size / 5);
    // An empty main puts the subscript straight after the E.
    x = subscripted("", serif(size), eSub, italic(small(size)), open, g, size, x, y);
    // close and equals are drawn together as the plain serif tail.
    x = subscripted(r, italic(size), rSub, italic(small(size)), close + equals, g, size, x, y);
    x = subscripted(e0, italic(size), e0Sub, serif(small(size)), "", g, size, x, y);
    x = piece(g, left, bracket, x, y + size / 8);
    x = piece(g, one, serif(size), x, y);
    x = piece(g, alpha, serif(size), x, y);
    // stacked fraction, each line centred on the widest
    int yNum = y - size / 2;
    // Sets italic(size) so that the bare getFontMetrics() calls below measure num and den in that
    // font.
    g.setFont(italic(size));
    // The numerator's width includes its subscript at the smaller size.
    int numWidth = g.getFontMetrics().stringWidth(num) + g.getFontMetrics(italic(small(size))).stringWidth(numSub);
    int denWidth = g.getFontMetrics().stringWidth(den);
    int barWidth = g.getFontMetrics(serif(size)).stringWidth(bar);
    int width = Math.max(numWidth, Math.max(denWidth, barWidth));
    subscripted(num, italic(size), numSub, italic(small(size)), "", g, size, x + (width - numWidth) / 2, yNum);
    piece(g, bar, serif(size), x + (width - barWidth) / 2, yNum);
    piece(g, den, italic(size), x + (width - denWidth) / 2, yNum + size);
    // The right bracket starts after the widest line, not after the last piece drawn.
    piece(g, right, bracket, x + width, y + size / 8);
  }

  // Draws the shape with a stroke of the given thickness; the stroke goes back to width 1 and the
  // colour stays set.
  private static void stroke(Graphics g, Shape shape, int thick, Color color) {
    // g must be a Graphics2D, or the cast throws.
    Graphics2D g2 = (Graphics2D) g;
    g2.setPaint(color);
    g2.setStroke(new BasicStroke(thick));
    // The antialiasing hint also stays on for whatever g draws next.
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2.draw(shape);
    g2.setStroke(new BasicStroke(1));
  }

  public static void drawLineThick(Graphics g, double x1, double y1, double x2, double y2, int thick, Color color) {
    stroke(g, new Line2D.Double(x1, y1, x2, y2), thick, color);
  }

  /**
   * An open arc in the box (x, y, w, h), from start through extent degrees.
   */
  public static void drawArcThick(Graphics g, double x, double y, double w, double h, double start, double extent,
      int thick, Color color) {
    stroke(g, new Arc2D.Double(x, y, w, h, start, extent, Arc2D.OPEN), thick, color);
  }

  /**
   * A curved stroke from (x1, y1) to (x3, y3), bent towards (x2, y2).
   */
  public static void drawBendThickA(Graphics g, double x1, double y1, double x2, double y2, double x3, double y3,
      int thick, Color color) {
    stroke(g, new QuadCurve2D.Double(x1, y1, x2, y2, x3, y3), thick, color);
  }

  /**
   * A filled arrowhead in the current colour whose base is centred on (x, y), the line's end, with
   * the tip 8*scale further on: 1 up, 2 down, 3 right, 4 left.
   */
  public static void drawArrowScaled(int x, int y, int direction, double scale, Graphics g) {
    // At scale 1 the tip is 8 pixels past (x, y) and the base is 6 wide. At 1.5 they are 12 and
    // 10, since 4.5 rounds up to 5.
    int length = (int) Math.round(8.0 * scale);
    int half = (int) Math.round(3.0 * scale);
    Polygon p = new Polygon();
    if (direction == 1) {
      p.addPoint(x, y - length); p.addPoint(x - half, y); p.addPoint(x + half, y);
    } else if (direction == 2) {
      p.addPoint(x, y + length); p.addPoint(x - half, y); p.addPoint(x + half, y);
    } else if (direction == 3) {
      p.addPoint(x + length, y); p.addPoint(x, y - half); p.addPoint(x, y + half);
    } else {
      // Any direction other than 1, 2 or 3 points left, not only 4.
      p.addPoint(x - length, y); p.addPoint(x, y - half); p.addPoint(x, y + half);
    }
    g.fillPolygon(p);
  }

  /**
   * A disc centred on (x, y), size pixels across: the control strip's choice circles, size s12
   * at s15 and s100, just fit between its labels at s24 and s115.
   */
  public static void fillCircle(int x, int y, int size, Graphics g) {
    g.fillOval(x - size / 2, y - size / 2, size, size);
  }

  public static void drawCircle(int x, int y, int size, Graphics g) {
    g.drawOval(x - size / 2, y - size / 2, size, size);
  }

  /**
   * True when c's offscreen image has to be made (again): there is none yet, or c's size changed.
   */
  public static boolean needsNewImage(Image im, Component c) {
    // A null image also counts as needing a new one, and so does an image whose width or height is
    // not yet known and reads -1.
    return im == null || im.getWidth(null) != c.getSize().width || im.getHeight(null) != c.getSize().height;
  }

  /**
   * Adds comp to c, whose layout is a GridBagLayout, at the given cell and span.
   */
  public static void addComponent(Container c, Component comp, int gridx, int gridy, int gridwidth, int gridheight,
      int weight, int anchor) {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.gridwidth = gridwidth;
    gbc.gridheight = gridheight;
    // The same weight goes to both axes.
    gbc.weightx = weight;
    gbc.weighty = weight;
    gbc.anchor = anchor;
    c.add(comp, gbc);
  }
}
