import java.awt.Canvas;

/**
 * Holds the wave and observation-point values the frame hands on. It is not added to the window;
 * the setters only store, like those of NewGuideCanvas.
 */
public class NewGuideCanvas2 extends Canvas {

 /**
  * These fields are only written; nothing in this class reads them back.
  */
 private double frequency,epsilon_r,wavelength,theta,phi,distance;

 /**
  * Each setter locks on the canvas, the same as the other setters.
  */
 public synchronized void setFrequency(double frequency0)
  {
    frequency=frequency0;
  }
 public synchronized void setEpsilon(double eps)
  {
    epsilon_r=eps;
  }
 public synchronized void setWavelength(double wavelength0)
  {
    wavelength=wavelength0;
  }
 public synchronized void setTheta(double theta0)
  {
    theta=theta0;
  }
 public synchronized void setPhi(double phi0)
  {
    phi=phi0;
  }
 public synchronized void setDistance(double distance0)
  {
    distance=distance0;
  }
}
