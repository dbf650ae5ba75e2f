/**
 * Number helpers shared by the panels and plots: rounding for display, extremes of an array, the
 * linear map from values to pixels and the clamp of plot data into a fixed range.
 */
public class MaestroA {

  /**
   * Rounds half up to the given number of decimals; 1.6294 with 2 gives 1.63. Infinite and NaN
   * values come back unchanged.
   */
  public static double rounder(double value, int digits) {
    double scale = Math.pow(10.0, digits);
    // Adding 0.5 before the floor rounds halves towards plus infinity, so -2.5 with 0 digits gives
    // -2, not -3.
    return Math.floor(value * scale + 0.5) / scale;
  }

  /**
   * a must hold at least one element, or a[0] throws. A NaN never wins the comparison, so it comes
   * back only when it sits in a[0].
   */
  public static double getMax(double[] a) {
    double max = a[0];
    for (int i = 1; i < a.length; i++) {
      if (a[i] > max) max = a[i];
    }
    return max;
  }

  /**
   * The same rules as getMax.
   */
  public static double getMin(double[] a) {
    double min = a[0];
    for (int i = 1; i < a.length; i++) {
      if (a[i] < min) min = a[i];
    }
    return min;
  }

  /**
   * Linear map that sends the value v1 to p1 and v2 to p2; callers pass the pixel bounds first and
   * the value bounds max-first, e.g. mapper(y, TopSep, height-BottomSep, ymax, ymin).
   */
  public static double mapper(double v, double p1, double p2, double v1, double v2) {
    // v1 must differ from v2. For example, v = 0 with v1 = 1, v2 = -1, p1 = 10 and p2 = 110 gives
    // 60.
    return p1 + (v - v1) * (p2 - p1) / (v2 - v1);
  }

  /**
   * Clamps every element of a into [min, max], in place.
   */
  public static void confiner(double[] a, double max, double min) {
    for (int i = 0; i < a.length; i++) {
      // If max is below min, every element ends at min, because the lower clamp runs last.
      if (a[i] > max) a[i] = max;
      if (a[i] < min) a[i] = min;
    }
  }
}
