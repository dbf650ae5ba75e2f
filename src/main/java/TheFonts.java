import java.awt.Font;

/**
 * Fonts that STR.displayString uses for its styled runs. No TrueType font files ship with the
 * program, so useTTFonts is false and these are Java's logical fonts.
 */
public class TheFonts {

	public static boolean useTTFonts = false;

	// os.name is lower-cased first, as ParabolicReflector.main reads it.
	public static boolean MAC_OS_X = System.getProperty("os.name").toLowerCase().startsWith("mac os x");

	/**
	 * Read in the same lower-cased way as MAC_OS_X.
	 */
	public static boolean PC_OS = System.getProperty("os.name").toLowerCase().startsWith("windows");

	/**
	 * These point sizes are fixed and do not follow the layout scale sfactor.
	 */
	public static Font italic16 = new Font("Serif", Font.ITALIC, 16);

	public static Font bold16 = new Font("Serif", Font.BOLD, 16);

	// The logical Serif font maps to a face with Greek letters.
	public static Font symbol14 = new Font("Serif", Font.PLAIN, 14);

	public static Font serif14 = new Font("Serif", Font.PLAIN, 14);
}
