import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Contains some basic static methods for writing a string on the graphics
 * screen. The string can contain unicode sequences such as represnet
 * (Greek)symbols etc. It is possible to make portions of the string
 * italic,bold or sub-superscript by embedding the corresponding string
 * descibed below in the string passed to "displayString"
 *
 */
public class STR {

	public static final String ITAL = "*italicize*";

	public static final String BOLD = "*bold*";

	public static final String SUP = "*superscript*";

	public static final String SUB = "*subscript*";

	public static final String BOLD_SUP = "*boldsuper*";

	public static final String BOLD_SUB = "*boldsub*";

	public static final String ITAL_SUP = "*italsuper*";

	public static final String ITAL_SUB = "*italsub*";

	public static final String RED = "*red*";

	public static final String BLUE = "*blue*";

	public static final String GREEN = "*green*";

	public static final String YELLOW = "*yellow*";

	public static final String PHIFONT = "*phifont*";

	public static final String SUBPHI = "*subphi*";
	
	public static final String SERIF14 = "*serif14*";

	public static final String SUBSUB = "*subsubscript*";

	public static final String SUBITAL = "*subscript-ital*";

	public static final String ENDITAL = "*end-italicize*";

	public static final String ENDBOLD = "*end-bold*";

	public static final String ENDSUP = "*end-superscript*";

	public static final String ENDSUB = "*end-subscript*";

	public static final String ENDBOLD_SUP = "*end-boldsuper*";

	public static final String ENDBOLD_SUB = "*end-boldsub*";

	public static final String ENDITAL_SUP = "*end-italsuper*";

	public static final String ENDITAL_SUB = "*end-italsub*";

	public static final String ENDRED = "*end-red*";

	public static final String ENDBLUE = "*end-blue*";

	public static final String ENDGREEN = "*end-green*";

	public static final String ENDYELLOW = "*end-yellow*";

	public static final String ENDPHIFONT = "*end-phifont*";

	public static final String ENDSUBPHI = "*end-subphi*";
	
	public static final String ENDSERIF14 = "*end-serif14*";

	public static final String ENDSUBSUB = "*end-subsubscript*";

	public static final String ENDSUBITAL = "*end-subscript-ital*";

	/**
	 * delims and enddelims are parallel arrays. Index i pairs delims[i] with enddelims[i], and the
	 * same i is the case number in displayString, so reordering either array changes which style
	 * each marker gets.
	 */
	public static String delims[] = { ITAL, BOLD, SUP, SUB, BOLD_SUP, BOLD_SUB,
			ITAL_SUP, ITAL_SUB, RED, BLUE, GREEN, YELLOW, PHIFONT, SUBPHI, SERIF14,
		    SUBSUB, SUBITAL};

	public static String enddelims[] = { ENDITAL, ENDBOLD, ENDSUP, ENDSUB,
			ENDBOLD_SUP, ENDBOLD_SUB, ENDITAL_SUP, ENDITAL_SUB, ENDRED,
			ENDBLUE, ENDGREEN, ENDYELLOW, ENDPHIFONT, ENDSUBPHI, ENDSERIF14, ENDSUBSUB,
			ENDSUBITAL};

	
	/**
	 * 
	 * @param str
	 *            String to be displayed.
	 * @param g
	 *            Graphics object on which to display.
	 * @param x1
	 *            The x location of the first letter of the string
	 * @param y1
	 *            The y location of the first letter of the string
	 * @return x2, the x location where the string finishes.
	 * 
	 *        To make a portion of the string italic or bold or to make it
	 *        superscript or subscript, use the following specforms:
	 * 
	 *        To italicize a portion of a string: Write:
	 *        "this is an *italicize* identical*end-italicize* string". Here
	 *        everything between *italicize* and *end-italicize* would be
	 *        italicized.
	 * 
	 *        To make it bold: Write: "this is an *bold* identical*end-bold*
	 *        string".
	 * 
	 * 
	 *        To make it superscript: Write: "this is an *superscript* identical
	 *        *end-superscript* string".
	 * 
	 *        To make it subscript: Write: "this is an *subscript* identical
	 *        *end-subscript* string".
	 *        
	 *         To change color write:
	 *        "asdfasfd*red* color*end-red* this".
	 *        
	 *        To draw a portion in a 14 point serif font on the same baseline:
	 *         write *serif14* sym *end-serif14*
	 *        
	 *        *subphi*...*end-subphi* draws a slashed "o" as a subscript;
	 *        *phifont*...*end-phifont* draws in the symbol font, with a phi
	 *        drawn as a slashed "O" when TrueType fonts are not used.
	 */
	public static int displayString(String str, Graphics g, int x1, int y1) {
		// x2 and y2 are the pen position. After each styled run, y2 returns to the baseline y1,
		// and x2 moves past the text plus a 1-pixel gap.
		int x2, xm, y2;
		x2 = x1;
		y2 = y1;
		String s;
		PARSEinfo pi;

		// The starting colour and font are captured so that each styled run can restore them
		// afterwards.
		Color beginColor = g.getColor();
		FontMetrics beginFontMetrics = g.getFontMetrics();
		Font beginFont = g.getFont();
		int beginFontSize = beginFont.getSize();

		s = str;
		// Each pass draws one plain prefix (str1) and one styled run (str2), then drops them from
		// s and continues with the rest of the string.
		while (s.length() > 0) {
			pi = parseString(s);
			switch (pi.delimType) {
			case 0:
				g.drawString(pi.str1, x2, y2);
				x2 = x2 + beginFontMetrics.stringWidth(pi.str1) + 1;
				if (TheFonts.useTTFonts)
					g.setFont(TheFonts.italic16.deriveFont((float) beginFontSize));
				else
					g.setFont(new Font("SansSerif", Font.ITALIC,
							beginFontSize + 1));
				xm = x2;
				FontMetrics thisMetric = g.getFontMetrics();
				g.drawString(pi.str2, xm, y2);
				x2 = xm + thisMetric.stringWidth(pi.str2) + 1;
				if (TheFonts.useTTFonts)
					g.setFont(beginFont);
				else
					g.setFont(beginFont.deriveFont(Font.PLAIN, beginFontSize));
				// Metrics are read again after the font is restored, because the next run's plain
				// prefix is measured with beginFontMetrics.
				beginFontMetrics = g.getFontMetrics();
				break;
			case 1:
				g.drawString(pi.str1, x2, y2);
				x2 = x2 + beginFontMetrics.stringWidth(pi.str1) + 1;
				if (TheFonts.useTTFonts)
					g.setFont(TheFonts.bold16.deriveFont((float) beginFontSize));
				else
					g.setFont(beginFont.deriveFont(Font.BOLD, beginFontSize));
				xm = x2;
				thisMetric = g.getFontMetrics();
				g.drawString(pi.str2, xm, y2);
				x2 = xm + thisMetric.stringWidth(pi.str2) + 1;
				if (TheFonts.useTTFonts)
					g.setFont(beginFont);
				else
					g.setFont(beginFont.deriveFont(Font.PLAIN, beginFontSize));
				beginFontMetrics = g.getFontMetrics();
				break;
			case 2:
				g.drawString(pi.str1, x2, y2);
				x2 = x2 + beginFontMetrics.stringWidth(pi.str1) + 1;
				if (TheFonts.useTTFonts)
					g.setFont(beginFont.deriveFont((float) (beginFontSize - 2)));
				else
					g.setFont(beginFont.deriveFont((float) (beginFontSize - 2)));
				xm = x2;
				thisMetric = g.getFontMetrics();
				// A superscript is raised by a third of the smaller font's height; with a height
				// of 15, it sits 5 pixels up. The pen is lowered back straight after drawing.
				y2 = y2 - thisMetric.getHeight() / 3;
				g.drawString(pi.str2, xm, y2);
				y2 = y2 + thisMetric.getHeight() / 3;
				x2 = xm + thisMetric.stringWidth(pi.str2) + 1;
				g.setFont(beginFont.deriveFont((float) (beginFontSize)));
				beginFontMetrics = g.getFontMetrics();
				break;
			case 3:
				g.drawString(pi.str1, x2, y2);
				x2 = x2 + beginFontMetrics.stringWidth(pi.str1) + 1;
				if (TheFonts.useTTFonts)
					g.setFont(beginFont.deriveFont((float) (beginFontSize - 4)));
				else
					g.setFont(beginFont.deriveFont((float) (beginFontSize - 2)));
				xm = x2;
				thisMetric = g.getFontMetrics();
				// A subscript is dropped by a third of its font's height, mirroring the
				// superscript case.
				y2 = y2 + thisMetric.getHeight() / 3;
				g.drawString(pi.str2, xm, y2);
				y2 = y2 - thisMetric.getHeight() / 3;
				x2 = xm + thisMetric.stringWidth(pi.str2) + 1;
				g.setFont(beginFont.deriveFont((float) (beginFontSize)));
				beginFontMetrics = g.getFontMetrics();
				break;
			case 4:
				System.out.println("bold-superscript");
				break;
			case 5:
				System.out.println("bold-subscript");
				break;
			case 6:
				System.out.println("ital-superscript");
				break;
			case 7:
				System.out.println("ital-subscript");
				break;
			// The colour cases keep the current font and change only the colour, so both runs are
			// measured with the same metrics.
			case 8:
				g.drawString(pi.str1, x2, y2);
				x2 = x2 + beginFontMetrics.stringWidth(pi.str1) + 1;
				g.setColor(Color.red.brighter().brighter());
				g.drawString(pi.str2, x2, y2);
				x2 = x2 + beginFontMetrics.stringWidth(pi.str2) + 1;
				g.setColor(beginColor);
				break;
			case 9:
				g.drawString(pi.str1, x2, y2);
				x2 = x2 + beginFontMetrics.stringWidth(pi.str1) + 1;
				g.setColor(Color.blue.brighter().brighter());
				g.drawString(pi.str2, x2, y2);
				x2 = x2 + beginFontMetrics.stringWidth(pi.str2) + 1;
				g.setColor(beginColor);
				break;
			case 10:
				g.drawString(pi.str1, x2, y2);
				x2 = x2 + beginFontMetrics.stringWidth(pi.str1) + 1;
				g.setColor(Color.green.darker().darker());
				g.drawString(pi.str2, x2, y2);
				x2 = x2 + beginFontMetrics.stringWidth(pi.str2) + 1;
				g.setColor(beginColor);
				break;
			case 11:
				g.drawString(pi.str1, x2, y2);
				x2 = x2 + beginFontMetrics.stringWidth(pi.str1) + 1;
				g.setColor(Color.yellow);
				g.drawString(pi.str2, x2, y2);
				x2 = x2 + beginFontMetrics.stringWidth(pi.str2) + 1;
				g.setColor(beginColor);
				break;
			case 12:
				g.drawString(pi.str1, x2, y2);
				x2 = x2 + beginFontMetrics.stringWidth(pi.str1) + 1;
				if (TheFonts.useTTFonts)
					g.setFont(TheFonts.symbol14);
				else
					g.setFont(TheFonts.symbol14);
				FontMetrics thisFontMetric = g.getFontMetrics();
				// Without TrueType fonts, phi is drawn as a slashed "O"
				if (pi.str2.equals(Character.toString('\u03c6')) && (!TheFonts.useTTFonts)) {
					g.setFont(new Font("SansSerif", Font.ITALIC, 12));
					FontMetrics thisFontMetric2 = g.getFontMetrics();
					g.drawString("O",x2,y2);
					g.setFont(new Font("Serif", Font.PLAIN, 16));
					if (TheFonts.MAC_OS_X || TheFonts.PC_OS)
						g.drawString("/",x2+3,y2+1);
					else g.drawString("/",x2+1,y2+1);
					x2=x2+(thisFontMetric2.stringWidth("O") + 1);
				} else {
					g.drawString(pi.str2, x2, y2);
					x2 = x2 + (thisFontMetric.stringWidth(pi.str2) + 1);
				}
				if (TheFonts.useTTFonts)
					g.setFont(beginFont);
				else
					g.setFont(beginFont.deriveFont(Font.PLAIN, beginFontSize));
				beginFontMetrics = g.getFontMetrics();
				break;
			case 13:
				g.drawString(pi.str1, x2, y2);
				x2 = x2 + beginFontMetrics.stringWidth(pi.str1) + 1;
				if (TheFonts.useTTFonts)
					g.setFont(beginFont.deriveFont((float) (beginFontSize - 4)));
				else
					g.setFont(beginFont.deriveFont((float) (beginFontSize - 2)));
				xm = x2;
				thisMetric = g.getFontMetrics();
				y2 = y2 + thisMetric.getHeight() / 3;
				// A slashed "o" is always drawn here, whatever str2 holds, but the pen still
				// advances by the width of str2.
				g.drawString("o", xm, y2);
				if (TheFonts.MAC_OS_X)
					g.drawString("/", xm, y2 + 1);
				else if (TheFonts.PC_OS)
					g.drawString("/", xm+2, y2 + 1);
				else g.drawString("/", xm, y2 +1);
				y2 = y2 - thisMetric.getHeight() / 3;
				x2 = xm + thisMetric.stringWidth(pi.str2) + 1;
				g.setFont(beginFont.deriveFont((float) (beginFontSize)));
				beginFontMetrics = g.getFontMetrics();
				break;
			case 14:
				g.drawString(pi.str1, x2, y2);
				x2 = x2 + beginFontMetrics.stringWidth(pi.str1) + 1;
				if (TheFonts.useTTFonts)
					g.setFont(TheFonts.serif14);
				else 
					g.setFont(new Font("Serif",Font.PLAIN,14));
					
				thisFontMetric = g.getFontMetrics();
				g.drawString(pi.str2, x2, y2);
				x2 = x2 + thisFontMetric.stringWidth(pi.str2) + 1;
				g.setFont(beginFont);
				beginFontMetrics = g.getFontMetrics();
				break;
			case 15:
				g.drawString(pi.str1, x2, y2);
				x2 = x2 + beginFontMetrics.stringWidth(pi.str1) + 1;
				if (TheFonts.useTTFonts)
					g.setFont(beginFont.deriveFont((float) (beginFontSize - 6)));
				else
					g.setFont(beginFont.deriveFont((float) (beginFontSize - 4)));
				xm = x2;
				thisMetric = g.getFontMetrics();
				// Lowered twice as far as a normal subscript; with a height of 15, the drop is 10
				// pixels.
				y2 = y2 + (int) (thisMetric.getHeight() / 1.5);
				g.drawString(pi.str2, xm, y2);
				y2 = y2 - (int) (thisMetric.getHeight() / 1.5);
				x2 = xm + thisMetric.stringWidth(pi.str2) + 1;
				g.setFont(beginFont.deriveFont((float) (beginFontSize)));
				beginFontMetrics = g.getFontMetrics();
				break;
			case 16:
				g.drawString(pi.str1, x2, y2);
				x2 = x2 + beginFontMetrics.stringWidth(pi.str1) + 1;
				if (TheFonts.useTTFonts)
					g.setFont(TheFonts.italic16
							.deriveFont((float) (beginFontSize - 4)));
				else
					g.setFont(new Font("SansSerif", Font.ITALIC,
							beginFontSize - 2));
				xm = x2;
				thisMetric = g.getFontMetrics();
				y2 = y2 + thisMetric.getHeight() / 3;
				g.drawString(pi.str2, xm, y2);
				y2 = y2 - thisMetric.getHeight() / 3;
				x2 = xm + thisMetric.stringWidth(pi.str2) + 1;
				g.setFont(beginFont.deriveFont((float) (beginFontSize)));
				beginFontMetrics = g.getFontMetrics();
				break;
			// No marker was found, so the whole remaining string is drawn plain, and nextIndex
			// equals its length, which ends the loop.
			case 99:
				g.drawString(pi.str1, x2, y2);
				x2 = x2 + beginFontMetrics.stringWidth(pi.str1) + 1;
				break;
			}
			// Stops once the consumed index reaches the end, so substring is never called past the
			// string.
			if (pi.nextIndex >= s.length())
				break;
			s = s.substring(pi.nextIndex);
		}
		return x2;
	}

	/**
	 * Splits s at the earliest start marker. str1 is the text before the marker, str2 is the text
	 * up to the matching end marker (or to the end of s), and nextIndex points just past the end
	 * marker (or past the end of s).
	 */
	public static PARSEinfo parseString(String s) {
		// The size 17 must equal delims.length, since each slot holds that marker's first
		// position, or -1 if absent.
		int[] indexes = new int[17];
		for (int i = 0; i < delims.length; i++)
			indexes[i] = s.indexOf(delims[i]);
		int minIndex = getMinNonZeroIndex(indexes);
		int nextIndex;
		PARSEinfo pi;
		if (minIndex == 99) {
			pi = new PARSEinfo(99, s, "", s.length());
		} else {
			int istring = indexes[minIndex] + delims[minIndex].length();
			int iend = s.indexOf(enddelims[minIndex]);
			if (iend < 0)
				iend = s.length();
			nextIndex = iend + enddelims[minIndex].length();
			pi = new PARSEinfo(minIndex, s.substring(0, indexes[minIndex]), s
					.substring(istring, iend), nextIndex);
		}
		return pi;
	}

	// Returns the delimiter with the smallest non-negative position, or 99 if none
	private static int getMinNonZeroIndex(int[] indexes) {
		int min = Integer.MAX_VALUE;
		int minIndex = 99;
		for (int i = 0; i < indexes.length; i++) {
			if (indexes[i] < min && indexes[i] >= 0) {
				min = indexes[i];
				minIndex = i;
			}
		}
		return minIndex;
	}

}
