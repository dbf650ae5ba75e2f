import org.apache.commons.math3.special.BesselJ;

/**
 * State shared by every panel and canvas: the screen scale, the inputs the panels write and the
 * results of the antenna computation that the plots and the Data panel read. The reflector is a
 * circular aperture of diameter d = a wavelengths, lit by E_a(r_a) = E_0 [1 - alpha r_a/(d/2)].
 */
public class NewGuide_State {
   /**
    * The same layout scale as the frame's sfactor, from the frame's screen fields.
    */
   public double sfactor=MaestroA.rounder(ParabolicReflector.Xfactor*Math.min(ParabolicReflector.screenHeight,ParabolicReflector.screenWidth)/(double)ParabolicReflector.base_height,2);
// pixel sizes scaled to the screen, rounded up like the frame's fields of the same names
   public int s1=(int)Math.ceil(1.*sfactor);
   /**
    * With sfactor 1.25, s2 is ceil(2.5) = 3 and s12 is 15, while font12 is floor(15) = 15 and
    * font11 is floor(13.75) = 13.
    */
   public int s2=(int)Math.ceil(2.*sfactor);
   public int s3=(int)Math.ceil(3.*sfactor);
   public int s4=(int)Math.ceil(4.*sfactor);
   public int s5=(int)Math.ceil(5.*sfactor);
   public int s6=(int)Math.ceil(6.*sfactor);
   public int s7=(int)Math.ceil(7.*sfactor);
   public int s8=(int)Math.ceil(8.*sfactor);
   public int s9=(int)Math.ceil(9.*sfactor);
   public int s10=(int)Math.ceil(10.*sfactor);
   public int s11=(int)Math.ceil(11.*sfactor);
   public int s12=(int)Math.ceil(12.*sfactor);
   public int s13=(int)Math.ceil(13.*sfactor);
   public int s14=(int)Math.ceil(14.*sfactor);
   public int s15=(int)Math.ceil(15.*sfactor);
   public int s16=(int)Math.ceil(16.*sfactor);
   public int s17=(int)Math.ceil(17.*sfactor);
   public int s18=(int)Math.ceil(18.*sfactor);
   public int s20=(int)Math.ceil(20.*sfactor);
   public int s22=(int)Math.ceil(22.*sfactor);
   public int s23=(int)Math.ceil(23.*sfactor);
   public int s24=(int)Math.ceil(24.*sfactor);
   public int s25=(int)Math.ceil(25.*sfactor);
   public int s26=(int)Math.ceil(26.*sfactor);
   public int s27=(int)Math.ceil(27.*sfactor);
   public int s28=(int)Math.ceil(28.*sfactor);
   public int s30=(int)Math.ceil(30.*sfactor);
   public int s33=(int)Math.ceil(33.*sfactor);
   public int s35=(int)Math.ceil(35.*sfactor);
   public int s36=(int)Math.ceil(36.*sfactor);
   public int s37=(int)Math.ceil(37.*sfactor);
   public int s40=(int)Math.ceil(40.*sfactor);
   public int s45=(int)Math.ceil(45.*sfactor);
   public int s48=(int)Math.ceil(48.*sfactor);
   public int s50=(int)Math.ceil(50.*sfactor);
   public int s55=(int)Math.ceil(55.*sfactor);
   public int s60=(int)Math.ceil(60.*sfactor);
   public int s64=(int)Math.ceil(64.*sfactor);
   public int s70=(int)Math.ceil(70.*sfactor);
   public int s75=(int)Math.ceil(75.*sfactor);
   public int s80=(int)Math.ceil(80.*sfactor);
   public int s85=(int)Math.ceil(85.*sfactor);
   public int s90=(int)Math.ceil(90.*sfactor);
   public int s96=(int)Math.ceil(96.*sfactor);
   public int s100=(int)Math.ceil(100.*sfactor);
   public int s110=(int)Math.ceil(110.*sfactor);
   public int s115=(int)Math.ceil(115.*sfactor);
   public int s120=(int)Math.ceil(120.*sfactor);
   public int s122=(int)Math.ceil(122.*sfactor);
   public int s125=(int)Math.ceil(125.*sfactor);
   public int s135=(int)Math.ceil(135.*sfactor);
   public int s145=(int)Math.ceil(145.*sfactor);
   public int s150=(int)Math.ceil(150.*sfactor);
   public int s155=(int)Math.ceil(155.*sfactor);
   public int s170=(int)Math.ceil(170.*sfactor);
   public int s180=(int)Math.ceil(180.*sfactor);
   public int s196=(int)Math.ceil(196.*sfactor);
   public int s200=(int)Math.ceil(200.*sfactor);
   public int s250=(int)Math.ceil(250.*sfactor);
   public int s300=(int)Math.ceil(300.*sfactor);
   public int s900=(int)Math.ceil(900.*sfactor);
// font sizes rounded down, like the frame's
   public int font10=(int)Math.floor(10.*sfactor);
   public int font11=(int)Math.floor(11.*sfactor);
   public int font12=(int)Math.floor(12.*sfactor);
   public int font13=(int)Math.floor(13.*sfactor);
   public int font14=(int)Math.floor(14.*sfactor);
   public int font15=(int)Math.floor(15.*sfactor);
   public int font16=(int)Math.floor(16.*sfactor);
   public int font18=(int)Math.floor(18.*sfactor);

   public boolean IsMac=System.getProperty("os.name").toLowerCase().startsWith("mac os x");
   // The first pattern choice is preselected, and the dB button starts red, which means on.
   public boolean SelectE=true, SelectE2=false, Is_dB=true;
   public boolean Is_theta, Is_radius, IsDirectivity, LicenseExpired;

// Inputs, as the input and range panels read and write them
   // Aperture diameter d in wavelengths. Both spans below divide the 10000 slider steps evenly, so
   // a typed value stays as typed when the slider lands on it.
   public double a=10.0, a_minimum=2.0, a_maximum=22.0;
   // Frequency in Hz
   public double frequency=1.0e10, frequency_minimum=1.0e9, frequency_maximum=2.1e10;
   // Taper factor alpha, from 0 (uniform) to 1; its slider starts at 500 of 1000.
   public double taper_parameter=0.5;
   // Shown as theta_angle-90, so 90 is the axis of the dish.
   public double theta_angle=90.0, theta_minimum=0.0, theta_maximum=180.0;
   /**
    * epsilon_r of 1 is free space. The wavelength is divided by its square root.
    */
   public double epsilon_r=1.0, wire_radius=1.0e-5, phi_angle=0.0;
   public double point_distance=10.0, distance_minimum=1.0, distance_maximum=100.0;

// Results
   public double wavelength, DVMax;
   // Illumination E_a/E_0 across the aperture, at leng[i] from 0 to a
   public double[] leng=new double[1001], DVector=new double[1001];
   // |E(theta)|/|E(0)| at the slider angle, its square F(theta) and its value in dB
   public double ethetaS, ethetaS2, ethetaS_dB;
   // The same at x_polar[i] = i degrees, theta = i-90; 181..360 lie behind the dish.
   public double[] x_polar=new double[361], ethetaM=new double[361], ethetaM2=new double[361], ethetaM_dB=new double[361];
   public double Directivity, BeamWidth;

   private static final double light_velocity=3.0e8;
   // Bottom of the plots' dB axis and floor of every dB value, where a null would give minus
   // infinity.
   public static final double dB_floor=-100.0;

   public NewGuide_State(){
      // The graph canvases read the arrays in their own constructors.
      ignition();
      scanField();
      scan_coefficients();
   }

   /**
    * Wavelength, the illumination across the aperture and the field at the slider angle. The angle
    * and taper sliders call only this.
    */
   public void ignition(){
      // lambda = c/(f sqrt(epsilon_r)); 1e10 Hz in free space gives 0.03 m.
      wavelength=light_velocity/(frequency*Math.sqrt(epsilon_r));
      // The illumination peaks at the centre, where DVector is 1 for any taper.
      DVMax=1.0;
      int n=leng.length-1;
      for (int i=0; i<=n; i++){
         // n is 1000. With a = 10 and taper 0.5, i = 500 gives leng 5 and DVector 0.75, and the
         // edge gets 0.5.
         leng[i]=a*i/n;
         DVector[i]=1.0-taper_parameter*i/n;
      }
      // Subtracting 90 gives the angle from the axis, which is what pattern expects.
      ethetaS=pattern(theta_angle-90.0);
      ethetaS2=ethetaS*ethetaS;
      // 20 log10 of the field ratio, which equals 10 log10 of F.
      ethetaS_dB=dB(ethetaS);
   }

   public void scanField(){
      // The pattern is symmetric about the axis (i = 90), so the upper half mirrors the lower one.
      for (int i=0; i<x_polar.length; i++){
         x_polar[i]=i;
         // Indices 91 to 180 copy entries that are already filled (i = 100 reads ethetaM[80]), so
         // the loop must run upward. Behind the dish the field is 0, and dB turns that into
         // dB_floor.
         ethetaM[i]=(i<=90) ? pattern(i-90.0) : ((i<=180) ? ethetaM[180-i] : 0.0);
         ethetaM2[i]=ethetaM[i]*ethetaM[i];
         ethetaM_dB[i]=dB(ethetaM[i]);
      }
   }

   /**
    * Directivity D = (4 pi/lambda^2) |int E_a dA|^2 / int |E_a|^2 dA over the aperture of radius
    * a lambda/2, and the half-power beam width in degrees.
    */
   public void scan_coefficients(){
      double t=taper_parameter;
      // Closed form of the directivity for this taper. Uniform illumination (t = 0) gives pi^2
      // a^2, about 987 for a = 10. For t in [0, 1] the denominator stays at 1/12 or above.
      Directivity=2.0*Math.PI*Math.PI*a*a*Math.pow(0.5-t/3.0,2)/(0.5-2.0*t/3.0+t*t/4.0);
      // F(theta) = 0.5 where |E| = 1/sqrt(2). The pattern depends on theta only through
      // u = pi a sin(theta), so the half-power u is bracketed on the main lobe, then bisected.
      double half=Math.sqrt(0.5), lo=0.0, hi=0.05;
      // field(0) is 1, which is above the threshold, so lo stays on the main lobe and hi ends just
      // past the half-power point.
      while (field(hi)>half){ lo=hi; hi+=0.05; }
      // Fifty halvings shrink the 0.05 bracket to below 1e-16.
      for (int k=0; k<50; k++){
         double mid=0.5*(lo+hi);
         if (field(mid)>half) lo=mid; else hi=mid;
      }
      // s is the sine of the half-power angle. Uniform illumination reaches half power near u =
      // 1.616, so a = 10 gives s ≈ 0.051 and a beam width of about 5.9 degrees. An s of 1 or more
      // means there is no half-power point before 90 degrees, and the width is shown as 180.
      double s=hi/(Math.PI*a);
      BeamWidth=(s<1.0) ? 2.0*Math.toDegrees(Math.asin(s)) : 180.0;
   }

   // |E(theta)|/|E(0)| at an angle in degrees from the axis of the dish
   private double pattern(double theta){
      // Taking the absolute value of sin makes angles on either side of the axis give the same u;
      // 90 degrees off axis gives u = pi a.
      return Math.abs(field(Math.PI*a*Math.abs(Math.sin(Math.toRadians(theta)))));
   }

   /**
    * E/E(0) = int_0^1 (1 - alpha t) J0(u t) t dt / int_0^1 (1 - alpha t) t dt, by Simpson's rule
    * with at least 25 intervals to each period of J0.
    */
   private double field(double u){
      // Kept even, as Simpson's rule needs: 200 intervals at u = 0 and 324 at u = 31.4.
      int n=2*(100+(int)(2.0*u));
      double h=1.0/n, sum=0.0;
      for (int k=0; k<=n; k++){
         double t=k*h;
         // Simpson weights 1, 4, 2, ..., 2, 4, 1.
         double w=(k==0 || k==n) ? 1.0 : ((k%2==1) ? 4.0 : 2.0);
         sum+=w*(1.0-taper_parameter*t)*BesselJ.value(0,u*t)*t;
      }
      // Divides by int_0^1 (1 - alpha t) t dt = 1/2 - alpha/3, so field(0) is 1. At alpha = 1 that
      // integral is 1/6.
      return sum*h/3.0/(0.5-taper_parameter/3.0);
   }

   private static double dB(double e){
      // A zero field, as behind the dish, gives minus infinity, which is raised to -100.
      return Math.max(dB_floor,20.0*Math.log10(e));
   }
}
