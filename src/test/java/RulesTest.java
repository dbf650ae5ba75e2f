/*
 * Checks the program's rules through its real objects, not mocks. Some tests build a full
 * ParabolicReflector frame, type into its input fields, press the update button through
 * ParabolicReflectorTest.click, and read the clamped values back from the shared NewGuide_State.
 * Other tests run the antenna computation on a bare state in a fixed order, ignition then
 * scan_coefficients, with scanField between them where the pattern arrays are checked. The rest
 * call the static helpers in MaestroA and STR directly.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.apache.commons.math3.special.BesselJ;
import org.junit.Test;

/**
 * The rules the jobs rest on: input clamping and unparsable text, the range panel's rules, the
 * antenna computation, and the number and string helpers.
 */
public class RulesTest {

  @Test
  public void updateClampsEachInputToItsRange() {
    ParabolicReflector frame = new ParabolicReflector();
    NewGuideInputPanel input = frame.inputpanel;
    NewGuide_State state = frame.state;
    // Each value lies outside its field's range on purpose. The text "1.5" shows that
    // taper_parameter has an upper bound of 1.0.
    input.text1.setText("100");
    input.text2.setText("1.5");
    input.text4.setText("1e12");
    ParabolicReflectorTest.click(input.bupdate);
    assertEquals(state.a_maximum, state.a, 0.0);
    assertEquals(input.ScrollMax, input.slider1.getValue());
    assertEquals(1.0, state.taper_parameter, 0.0);
    // A clamped value is written back into its field as Java's double text, so "1.5" becomes
    // "1.0".
    assertEquals("1.0", input.text2.getText());
    assertEquals(state.frequency_maximum, state.frequency, 0.0);
    input.text1.setText("1");
    input.text2.setText("-3");
    input.text4.setText("10");
    ParabolicReflectorTest.click(input.bupdate);
    assertEquals(state.a_minimum, state.a, 0.0);
    assertEquals(0, input.slider1.getValue());
    assertEquals(0.0, state.taper_parameter, 0.0);
    assertEquals("0.0", input.text2.getText());
    assertEquals(state.frequency_minimum, state.frequency, 0.0);
    frame.dispose();
  }

  @Test
  public void unparsableFieldsFallToTheirMinimum() {
    ParabolicReflector frame = new ParabolicReflector();
    NewGuide_State state = frame.state;
    NewGuideInputPanel input = frame.inputpanel;
    // An empty or non-numeric field does not fail. It takes that input's minimum, and its slider
    // goes to position 0.
    input.text1.setText("");
    input.text4.setText("ten");
    ParabolicReflectorTest.click(input.bupdate);
    assertEquals(state.a_minimum, state.a, 0.0);
    assertEquals("" + state.a_minimum, input.text1.getText());
    assertEquals(0, input.slider1.getValue());
    assertEquals(state.frequency_minimum, state.frequency, 0.0);
    assertEquals("" + state.frequency_minimum, input.text4.getText());
    assertEquals(0, input.slider2.getValue());
    assertEquals(0.3, state.wavelength, 1e-12);
    frame.dispose();
  }

  @Test
  public void rangePanelRaisesAMaximumBelowTheMinimumAndResetsUnparsableText() {
    SetRangePanel panel = new SetRangePanel("Frequency", "  [ Hz ]", new NewGuide_State());
    // text1 holds the maximum and text2 the minimum. A maximum of 2 below a minimum of 5 is raised
    // to 11, which is six above the minimum.
    panel.text1.setText("2");
    panel.text2.setText("5");
    ParabolicReflectorTest.click(panel.b1);
    assertEquals(11.0, panel.getMaximum(), 0.0);
    assertEquals(5.0, panel.getMinimum(), 0.0);
    // One unparsable field resets both bounds to 0.0 and 1.0 and rewrites both fields.
    panel.text1.setText("x");
    ParabolicReflectorTest.click(panel.b1);
    assertEquals(1.0, panel.getMaximum(), 0.0);
    assertEquals(0.0, panel.getMinimum(), 0.0);
    assertEquals("1.0", panel.text1.getText());
    assertEquals("0.0", panel.text2.getText());
  }

  @Test
  public void uniformApertureGivesTheAiryPattern() {
    NewGuide_State s = new NewGuide_State();
    s.a = 10.0;
    s.taper_parameter = 0.0;
    s.ignition();
    s.scanField();
    s.scan_coefficients();
    // Pattern index i stands for the angle i - 90 degrees, so index 90 is the beam axis. Every
    // seventh index on one side is compared with the normalised Airy value |2 J1(u)/u|.
    for (int i = 91; i <= 180; i += 7) {
      double u = Math.PI * s.a * Math.sin(Math.toRadians(i - 90));
      assertEquals(Math.abs(2 * BesselJ.value(1, u) / u), s.ethetaM[i], 1e-6);
    }
    // With a = 10, the expected directivity is (10π)², about 987.
    assertEquals(Math.pow(Math.PI * s.a, 2), s.Directivity, 1e-9);
    assertEquals(5.9, s.BeamWidth, 0.01);
    assertEquals(1.0, s.ethetaM[90], 1e-12);
    assertEquals(0.0, s.ethetaM_dB[90], 1e-9);
    // The pattern must be mirror-symmetric about index 90.
    for (int i = 0; i <= 90; i++) assertEquals(s.ethetaM[90 - i], s.ethetaM[90 + i], 1e-12);
    // Indices above 180 are never filled, and their dB values sit at the -100 floor.
    for (int i = 181; i <= 360; i++) assertEquals(-100.0, s.ethetaM_dB[i], 0.0);
    assertEquals(s.ethetaM[90 + 7] * s.ethetaM[90 + 7], s.ethetaM2[90 + 7], 1e-15);
    assertEquals(0.03, s.wavelength, 1e-12);
  }

  @Test
  public void steepestTaperLowersDirectivityAndWidensTheBeam() {
    NewGuide_State s = new NewGuide_State();
    s.a = 10.0;
    s.taper_parameter = 1.0;
    s.ignition();
    s.scan_coefficients();
    // The full taper keeps two thirds of the uniform directivity.
    assertEquals(2.0 / 3.0 * Math.pow(Math.PI * s.a, 2), s.Directivity, 1e-9);
    assertTrue(s.BeamWidth > 5.9);
    // The last element of DVector is expected to be zero, and the last element of leng is expected
    // to equal the radius a.
    assertEquals(0.0, s.DVector[s.DVector.length - 1], 0.0);
    assertEquals(s.a, s.leng[s.leng.length - 1], 0.0);
  }

  @Test
  public void rounderMapperAndConfiner() {
    // Here 0.86 · 1080 / 570 = 1.6294…, which rounds half-up at two places to 1.63.
    assertEquals(1.63, MaestroA.rounder(0.86 * 1080 / 570, 2), 0.0);
    assertEquals(2.4, MaestroA.rounder(2.40004, 2), 0.0);
    assertEquals(-1.24, MaestroA.rounder(-1.2449, 2), 0.0);
    // value bounds max-first: ymax goes to the top pixel, ymin to the bottom one
    assertEquals(40.0, MaestroA.mapper(1.0, 40, 240, 1.0, 0.0), 0.0);
    assertEquals(240.0, MaestroA.mapper(0.0, 40, 240, 1.0, 0.0), 0.0);
    // The value -25 lies a quarter of the way down from 0 to -100, so it maps to 40 + 0.25 · 200 =
    // 90.
    assertEquals(90.0, MaestroA.mapper(-25.0, 40, 240, 0.0, -100.0), 0.0);
    double[] a = {-150, -20, 3};
    // The arguments give the upper bound before the lower one, and values outside are clipped in
    // place.
    MaestroA.confiner(a, 0, -100);
    assertArrayEquals(new double[] {-100, -20, 0}, a, 0.0);
  }

  @Test
  public void parseStringSplitsAtTheFirstMarker() {
    PARSEinfo pi = STR.parseString("Java*superscript*TM*end-superscript* platform");
    // Code 2 marks a superscript. Code 99 marks text with no marker, where all of it goes to str1.
    assertEquals(2, pi.delimType);
    assertEquals("Java", pi.str1);
    assertEquals("TM", pi.str2);
    assertEquals(" platform", "Java*superscript*TM*end-superscript* platform".substring(pi.nextIndex));
    // without its end marker the styled text runs to the end, and parsing ends there
    String open = "a*italicize*styled to the end";
    pi = STR.parseString(open);
    assertEquals("styled to the end", pi.str2);
    assertFalse(pi.nextIndex < open.length());
    pi = STR.parseString("plain");
    assertEquals(99, pi.delimType);
    assertEquals("plain", pi.str1);
    assertFalse(pi.nextIndex < "plain".length());
  }
}
