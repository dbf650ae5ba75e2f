/**
 * One step of STR.parseString: the plain text before a style marker (str1), the styled text
 * (str2), which marker it was (delimType, 99 for none) and where the rest of the string starts.
 */
public class PARSEinfo {

	public int delimType;

	public String str1;

	public String str2;

	public int nextIndex;

	/**
	 * Stores the four values as given, with no checks, so a null str1 or str2 is kept as it is.
	 */
	public PARSEinfo(int delimType, String str1, String str2, int nextIndex) {
		this.delimType = delimType;
		this.str1 = str1;
		this.str2 = str2;
		this.nextIndex = nextIndex;
	}
}
