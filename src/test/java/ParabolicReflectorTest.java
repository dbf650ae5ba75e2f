/*
 * Builds the ParabolicReflector frame with peers but without showing it, drives it through
 * dispatched action and mouse events and slider setValue calls, then checks the shared
 * NewGuide_State and the plot canvases' arrays against a fresh computation from computed(). render
 * paints a component into a BufferedImage on the event thread, so pixel checks can look for the
 * red markers and the blue polar curve. Each test gets a new frame in open and loses it in close.
 * One test instead starts the whole program through main and ends it with a window-closing event.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * One test a job of the window, driven as a user drives it: the frame as ParabolicReflector builds
 * it, the events a click or a slider fires, then state and what the panels and plots hold.
 */
public class ParabolicReflectorTest {

  ParabolicReflector frame;
  NewGuide_State state;
  NewGuideInputPanel input;

  @Before
  public void open() {
    frame = new ParabolicReflector();
    // peers without showing, so the canvases can draw into images
    frame.addNotify();
    // state and input are the frame's own objects, so the assertions see exactly what its panels
    // wrote.
    state = frame.state;
    input = frame.inputpanel;
  }

  @After
  public void close() {
    // dispose releases the native resources that addNotify created, so frames do not pile up from
    // one test to the next.
    frame.dispose();
  }

  static void click(Button b) {
    // dispatchEvent runs the button's action listeners on the calling thread before returning,
    // with the label as the command, so the effects can be asserted on the next line.
    b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
  }

  static void clickAt(Component c, int x) {
    // One click at (x, 5) with no modifiers; only x varies, so callers reach items laid out along
    // a row, such as the second choice circle at s100.
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, x, 5, 1, false));
  }

  // Paints c into an image on the event thread, where its own repaints draw too.
  static BufferedImage render(Component c) {
    // The image takes the component's current size; BufferedImage rejects a zero width or height,
    // so the component must already be laid out.
    BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
    Runnable paint = () -> {
      Graphics g = img.getGraphics();
      c.paint(g);
      g.dispose();
    };
    try {
      // invokeAndWait throws when called from the dispatch thread itself, and the first test calls
      // render inside invokeAndWait, so the paint runs directly there.
      if (EventQueue.isDispatchThread()) paint.run();
      else EventQueue.invokeAndWait(paint);
    } catch (Exception e) {
      // invokeAndWait's checked interruption and invocation exceptions become a test failure.
      throw new AssertionError(e);
    }
    return img;
  }

  static boolean isBlue(int rgb) {
    Color c = new Color(rgb);
    // Pure blue (0, 0, 255) passes, while gray (128, 128, 128) and red fail, so only the polar
    // curve's ink counts.
    return c.getBlue() > 150 && c.getRed() < 100 && c.getGreen() < 100;
  }

  // The state a fresh computation gives for aperture a, as the frame's own state should hold it.
  static NewGuide_State computed(double a, double taper) {
    // The constructor has already computed everything for the default a and taper; after both are
    // changed, the three steps are run again so every result matches the new values.
    NewGuide_State s = new NewGuide_State();
    s.a = a;
    s.taper_parameter = taper;
    s.ignition();
    s.scanField();
    s.scan_coefficients();
    return s;
  }

  @Test
  public void startShowsEveryPartAndClosingEndsIt() throws Exception {
    // main builds and shows its own frame, so the test searches every frame for a showing
    // ParabolicReflector instead of using the one from open.
    ParabolicReflector.main(new String[0]);
    ParabolicReflector app = null;
    for (Frame f : Frame.getFrames()) {
      if (f instanceof ParabolicReflector && f.isShowing()) app = (ParabolicReflector) f;
    }
    assertNotNull(app);
    final ParabolicReflector shown = app;
    assertEquals("Module 9.4", shown.titlepanel.titulo);
    assertTrue(shown.instructions.isVisible() && shown.instrFrame.isVisible());
    final Component[] parts = {shown.titlepanel, shown.instructions, shown.rwc, shown.rwcca, shown.rwccf,
        shown.rwccg, shown.inputpanel, shown.outputpanel.rwocA, shown.rwconp};
    EventQueue.invokeAndWait(() -> {
      for (Component part : parts) {
        assertTrue(part.isShowing() && part.getWidth() > 0 && part.getHeight() > 0);
        BufferedImage img = render(part);
        Set<Integer> colours = new HashSet<>();
        // Every second pixel is sampled; more than two colours means more than a background and
        // one ink was drawn.
        for (int x = 0; x < img.getWidth(); x += 2) {
          for (int y = 0; y < img.getHeight(); y += 2) colours.add(img.getRGB(x, y));
        }
        assertTrue(part.getClass().getName(), colours.size() > 2);
      }
      // the input panel draws its sliders
      Rectangle slider = shown.inputpanel.slider1.getBounds();
      // The slider's bounds are in the input panel's coordinates, which are also the coordinates
      // of the rendered image.
      BufferedImage img = render(shown.inputpanel).getSubimage(slider.x, slider.y, slider.width, slider.height);
      Set<Integer> colours = new HashSet<>();
      for (int x = 0; x < img.getWidth(); x++) {
        for (int y = 0; y < img.getHeight(); y++) colours.add(img.getRGB(x, y));
      }
      assertTrue("slider", colours.size() > 2);
    });
    // The closing event goes through the event thread; the frame is no longer displayable only if
    // its close handling disposed it.
    EventQueue.invokeAndWait(() -> shown.dispatchEvent(new WindowEvent(shown, WindowEvent.WINDOW_CLOSING)));
    assertFalse(shown.isDisplayable());
  }

  @Test
  public void closeHidesTheInstructionsAndTheButtonShowsThem() {
    click(frame.instructions.bupdate);
    assertFalse(frame.instructions.isVisible() || frame.instrFrame.isVisible());
    click(frame.rwconp.about);
    assertTrue(frame.instructions.isVisible() && frame.instrFrame.isVisible());
  }

  @Test
  public void updateRecomputesAndRedrawsFromTypedParameters() {
    input.text1.setText("12");
    input.text2.setText("0.25");
    // With epsilon_r 1, 1.0E10 Hz gives a wavelength of 3e8 / 1e10 = 0.03.
    input.text4.setText("1.0E10");
    click(input.bupdate);
    assertEquals(12.0, state.a, 0.0);
    assertEquals("12", input.text1.getText());
    assertEquals(0.25, state.taper_parameter, 0.0);
    assertEquals(0.03, state.wavelength, 1e-12);
    NewGuide_State expected = computed(12.0, 0.25);
    assertEquals(expected.Directivity, state.Directivity, 1e-9);
    assertEquals(expected.BeamWidth, state.BeamWidth, 1e-9);
    // illumination from 1 at the centre to 1-α at r_a = a, with the red marker on its edge
    int last = frame.rwcca.x.length - 1;
    assertEquals(12.0, frame.rwcca.x[last], 0.0);
    assertEquals(0.75, frame.rwcca.y[last], 1e-12);
    assertEquals(12.0, frame.rwcca.xRef, 0.0);
    BufferedImage img = render(frame.rwcca);
    boolean red = false;
    for (int x = 0; x < img.getWidth(); x++) {
      for (int y = 0; y < img.getHeight(); y++) red |= img.getRGB(x, y) == Color.red.getRGB();
    }
    assertTrue("illumination marker", red);
    assertArrayEquals(expected.ethetaM_dB, frame.rwccf.y, 1e-9);
    assertArrayEquals(expected.ethetaM_dB, frame.rwccg.y, 1e-9);
  }

  @Test
  public void slidersRedrawForTheirNewValueInTheSameEvent() {
    // 5000 is the middle of 10000 steps, and 2 + 0.5 * (22 - 2) = 12.
    input.slider1.setValue(5000);
    assertEquals(12.0, state.a, 1e-12);
    assertEquals(12.0, frame.rwcca.x[frame.rwcca.x.length - 1], 1e-12);
    NewGuide_State expected = computed(12.0, 0.5);
    assertEquals(expected.Directivity, state.Directivity, 1e-9);
    assertArrayEquals(expected.ethetaM_dB, frame.rwccf.y, 1e-9);

    input.slider3.setValue(0);
    assertEquals(0.0, state.taper_parameter, 0.0);
    assertEquals(1.0, frame.rwcca.y[frame.rwcca.y.length - 1], 0.0);
    assertEquals(computed(12.0, 0.0).Directivity, state.Directivity, 1e-9);

    // 2000 of 10000 gives 1e9 + 0.2 * (2.1e10 - 1e9) = 5e9 Hz, and then a wavelength of 3e8 / 5e9
    // = 0.06.
    input.slider2.setValue(2000);
    assertEquals(5.0e9, state.frequency, 1.0);
    assertEquals(0.06, state.wavelength, 1e-12);
  }

  @Test
  public void thetaSlidersMoveTheDataAndTheMarker() {
    // The text field shows theta_angle - 90, so 100 appears as 10.0.
    input.sliderT.setValue(100);
    assertEquals(100.0, state.theta_angle, 1e-12);
    assertEquals("10.0", input.textT.getText());
    assertEquals(100.0, frame.rwccf.xRef, 1e-12);
    assertEquals(state.ethetaM[100], state.ethetaS, 1e-12);
    assertEquals(state.ethetaS * state.ethetaS, state.ethetaS2, 1e-15);
    GraphCanvasC plot = frame.rwccf;
    BufferedImage img = render(plot);
    // Pixel column of the marker: mapper sends plot.xmax / 2 to the right margin and plot.xmin to
    // the left one.
    int at = (int) MaestroA.mapper(100.0, plot.getWidth() - plot.RightMargin, plot.LeftMargin, plot.xmax / 2, plot.xmin);
    boolean marker = false;
    for (int y = 0; y < img.getHeight(); y++) marker |= img.getRGB(at, y) == Color.red.getRGB();
    assertTrue("marker", marker);

    // The fine slider adds 0.25 degree to the coarse value; further off the axis the main lobe
    // falls, so ethetaS drops below its value at 100.
    input.sliderT0.setValue(250);
    assertEquals(100.25, state.theta_angle, 1e-12);
    assertEquals(100.25, frame.rwccf.xRef, 1e-12);
    assertTrue(state.ethetaS < state.ethetaM[100]);
  }

  @Test
  public void choosingThePatternSwitchesBothPlots() {
    // Turning dB off first makes the plots hold the linear squared pattern ethetaM2, which is then
    // compared directly.
    click(frame.rwconp.DB);
    clickAt(frame.rwconp, state.s100);
    assertTrue(frame.rwconp.c2.isSelected() && state.SelectE2 && !state.SelectE);
    assertEquals(2, frame.rwccf.type);
    assertEquals(2, frame.rwccg.type);
    assertArrayEquals(state.ethetaM2, frame.rwccf.y, 1e-12);
    assertArrayEquals(state.ethetaM2, frame.rwccg.y, 1e-12);
    // a click on the name of the first choice, on its label
    Component name = frame.rwconp.Etheta;
    // The click lands at (5, 5) inside the first choice's label rather than on its circle.
    name.dispatchEvent(new MouseEvent(name, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
    assertTrue(frame.rwconp.c1.isSelected() && state.SelectE);
    assertEquals(1, frame.rwccf.type);
    assertArrayEquals(state.ethetaM, frame.rwccg.y, 1e-12);
  }

  // The polar curve: its main lobe reaches the outer curve on the axis, and nothing leaves it.
  void assertPolarCurve() {
    BufferedImage img = render(frame.rwccg);
    // The polar canvas is s200 + s96 pixels square; every blue pixel must lie within 3 pixels of
    // the outer circle, and one must touch it just right of centre.
    int size = state.s200 + state.s96;
    double centre = 0.5 * size, outer = 0.39 * size;
    boolean tip = false;
    for (int x = 0; x < img.getWidth(); x++) {
      for (int y = 0; y < img.getHeight(); y++) {
        if (!isBlue(img.getRGB(x, y))) continue;
        assertTrue(Math.hypot(x - centre, y - centre) < outer + 3);
        tip |= Math.abs(x - centre - outer) < 3 && Math.abs(y - centre) < 3;
      }
    }
    assertTrue("main lobe", tip);
  }

  @Test
  public void dBButtonSwitchesBothPlotsBetweenScales() {
    assertTrue(state.Is_dB && frame.rwccf.Is_dB && frame.rwccg.Is_dB);
    assertEquals(0.0, frame.rwccf.ymax, 0.0);
    assertTrue(frame.rwccf.ymin <= -100.0 && frame.rwccg.ymin <= -100.0);
    assertArrayEquals(state.ethetaM_dB, frame.rwccf.y, 0.0);
    assertPolarCurve();

    click(frame.rwconp.DB);
    assertFalse(state.Is_dB || frame.rwccf.Is_dB || frame.rwccg.Is_dB);
    assertEquals(Color.gray, frame.rwconp.DB.getForeground());
    assertEquals(1.0, frame.rwccf.ymax, 1e-12);
    assertEquals(0.0, frame.rwccg.ymin, 0.0);
    assertArrayEquals(state.ethetaM, frame.rwccg.y, 0.0);
    assertPolarCurve();

    click(frame.rwconp.DB);
    assertTrue(state.Is_dB);
    assertEquals(Color.red, frame.rwconp.DB.getForeground());
  }

  @Test
  public void apertureRangeSetsLimitsAndClampsD() {
    // at the top of its slider, d stays there when the range clamps it
    input.slider1.setValue(input.ScrollMax);
    click(input.b1);
    assertTrue(frame.a_panel.isVisible());
    assertFalse(input.isVisible());
    frame.a_panel.text1.setText("8");
    frame.a_panel.text2.setText("4");
    click(frame.a_panel.b1);
    assertEquals(8.0, state.a_maximum, 0.0);
    assertEquals(4.0, state.a_minimum, 0.0);
    assertEquals(8.0, state.a, 0.0);
    assertEquals(input.ScrollMax, input.slider1.getValue());
    assertEquals(8.0, frame.rwcca.x[frame.rwcca.x.length - 1], 0.0);
    assertArrayEquals(computed(8.0, 0.5).ethetaM_dB, frame.rwccf.y, 1e-9);
    assertTrue(input.isVisible());
    assertFalse(frame.a_panel.isVisible());
  }

  @Test
  public void frequencyRangeSetsLimitsAndClampsF() {
    click(input.b2);
    assertTrue(frame.frequency_panel.isVisible());
    // Lowering the maximum to 4e9 clamps the frequency from 1e10 to 4e9, giving a wavelength of
    // 3e8 / 4e9 = 0.075.
    frame.frequency_panel.text1.setText("4e9");
    frame.frequency_panel.text2.setText("2e9");
    click(frame.frequency_panel.b1);
    assertEquals(4.0e9, state.frequency_maximum, 0.0);
    assertEquals(2.0e9, state.frequency_minimum, 0.0);
    assertEquals(4.0e9, state.frequency, 0.0);
    assertEquals("4.0E9", input.text4.getText());
    assertEquals(0.075, state.wavelength, 1e-12);
    assertTrue(input.isVisible());
    assertFalse(frame.frequency_panel.isVisible());
  }
}
