import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.RenderingHints;

public class GraphCanvasC extends Canvas{

 protected static final Color bgcolor = Color.lightGray;
 // Offscreen image for double buffering
 protected Image im; 
 protected Graphics buf;
 // Separation between display edges and graph 
 protected int LeftMargin, TopSep, BottomSep, RightMargin;

 // Plot's beginning
 protected int VPos=0;

 // Labels 
 protected String XLabel, YLabel, TITLE; 

 // Ordinates (y-axis) minimum, mid and maximum values
 protected String Y1, Y2, Y3; 

 // Abscissas (x-axis) beginning, mid and end values
 protected String X1, X2, X3; 

 // Number of points to plot
 protected int NumPoints; 

 // Values for x-axis and y-axis
 protected double[] x, y;            
    
// to defined the phi azimuthal angle
// with a user-friendly interface
   protected double phi_angle;  

  // y-axis min and max values
  protected double ymin, ymax;
  // x-axis min and max values
  protected double xmin, xmax;
  // Pixel positions:
  protected int[] xx, yy; 
  protected int flag;


protected int type;
protected double xRef;

// boolean variables to designate if we should plot reference point or not
protected boolean Should_Plot_Zero_Line;
protected boolean Should_Plot_Ref_Point;
// control the operating mode: use manual range, use auto range
protected boolean IsYRangeMinSet,IsYRangeMaxSet,IsXRangeMinSet,IsXRangeMaxSet;

protected boolean IsPolar;
protected boolean is_theta_plane;
protected boolean Is_dB;

protected Font font1 ;
protected Font font2 ;

NewGuide_State state;
 
public  GraphCanvasC(NewGuide_State statet){

state=statet;

    // Margins come from the state's scaled sizes, so they follow its scale factor rather than
    // fixed pixels.
    LeftMargin = state.s60;
    TopSep     = state.s40;
    BottomSep  = state.s40;
    RightMargin= state.s40;

    font1 = new Font("Serif",Font.PLAIN,state.font12); // label font style
    font2 = new Font("SansSerif",Font.PLAIN,state.font11); // label font style

    setBackground(bgcolor);
    XLabel = "x-axis";
    YLabel = "y-axis";
    TITLE  = "Unknown Title";
    Y1 = " ";
    Y2 = " ";
    Y3 = " ";
    X1 = " ";
    X2 = " ";
    X3 = " ";
    // By default: use 361 points
    NumPoints = 361;
    // The defaults are 361 points with x = 0..360 and y all zero, enough for both polar loops and
    // the 181-point Cartesian curve.
    x = new double[NumPoints];
    y = new double[NumPoints];
    xx= new int[NumPoints];
    yy= new int[NumPoints];
    // Generate x values
    // Generate y defaults
    for (int i=0; i<NumPoints; i++) {
      x[i] = i;
      y[i] = 0.0;
    }
    // Initialize flags
    IsYRangeMinSet=false;
    IsYRangeMaxSet=false;
    IsXRangeMinSet=false;
    IsXRangeMaxSet=false;
    // By default: a Cartesian plot, not Polar:
    IsPolar=false;
    
    // By default: show data in dB:
    Is_dB=true;

    // By default: Theta plane plotted in Polar mode:
    is_theta_plane=true;

//  value for xRef at which to plot the reference point (Cartesian mode):
xRef=0;

//_______________________PHI_ANGLE in polar mode_________ (45 degrees default)
phi_angle=45.0;
//___________________TYPE OF FIELD COMPONENT TO DISPLAY IN GRAPH
type=1; // E field in the theta plane by default

// By default: DO NOT plot Zero line
Should_Plot_Zero_Line=false;
// or Reference point
Should_Plot_Ref_Point=false;

  }

  //************************************************************************
  // Buffering
  //************************************************************************


  public void paint( Graphics g ) {

    // CREATE IT AND DRAW THEN SHOW IN NEXT STEP (first time only)
    // NOTE: This entire section is the routine for doing offscreen buffer
    // drawing
    // For this, we check if im is null or no longer has the canvas size
    if ( MaestroG.needsNewImage(im, this) ) {
      // 1st: If call for 1st time then create image and buffered graphics
      // 2nd: Draw image and buffered graphics
      im = createImage( getSize().width, getSize().height );
      // Create buffer for image
      buf = im.getGraphics(); 
      // Actually draw here contents of the image
      if (IsPolar==false) {drawGraph( buf ); }
      else {drawGraph2( buf );}
    }

    // ELSE: If call is NOT for 1st time the image is already here stored
    // Draw here contents of the image
    if (IsPolar==false) {drawGraph( buf ); }
    else {drawGraph2( buf );}

    // Draw image on the screen
    g.drawImage( im, 0, 0, null );
  }

  public void drawGraph2(Graphics g){

    //clean
    g.clearRect(  0, 0, getSize().width, getSize().height );

    //width of polar image
    int L=state.s200+state.s96;
    // H equals L, so the mesh is square. The data and phi-line code scale both coordinates by L
    // alone.
    int H=state.s200+state.s96;

    // phi_angle used to simulate the rotation of theta  by phi_angle
    double phi=(int)(phi_angle);


    //re-paint all pixel where diagram will be drawn with lightGray
    g.setColor(Color.lightGray); 
    g.fill3DRect(0,0,L-1,H-1,true);
    Graphics2D g2 = (Graphics2D)g;
    // This assumes the offscreen Graphics is a Graphics2D. Antialiasing is switched on and off
    // around each group, so the next group starts from the state it expects.
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

    //global title of diagram, depending on field and component selected
    g.setColor(Color.black);

    if     (type==1){MaestroG.subscripterSymbol("| E",  "\u03b8", " |",g,state.font14,getSize().width-50,20);}
    if     (type==2){MaestroG.subscripter("| E",  "R", " |",g,state.font14,20,20);}
    if     (type==3){MaestroG.subscripter("| E",  "x", " |",g,state.font14,20,20);}
    if     (type==4){MaestroG.subscripter("| E",  "y", " |",g,state.font14,20,20);}
    if     (type==5){MaestroG.subscripter("| E",  "z", " |",g,state.font14,20,20);}
    if     (type==6){MaestroG.subscripterSymbol("| H",  "\u03c6", " |",g,state.font14,20,20);}
    if     (type==7){MaestroG.subscripter("| H",  "x", " |",g,state.font14,20,20);}
    if     (type==8){MaestroG.subscripter("| H",  "y", " |",g,state.font14,20,20);}

    //--------------------Plot polar mesh---------------------

    g.setColor(Color.white);

    g.drawOval((int)(L*0.4),(int)(H*0.4),(int)(L*0.2),(int)(H*0.2));

    g.drawOval((int)(L*0.3),(int)(H*0.3),(int)(L*0.4),(int)(H*0.4));

    g.drawOval((int)(L*0.2),(int)(H*0.2),(int)(L*0.6),(int)(H*0.6));

    g.drawOval((int)(L*0.1),(int)(H*0.1),(int)(L*0.8),(int)(H*0.8));

    g.drawLine((int)(L*0.10),(int)(H*0.5000),(int)(L*0.90),(int)(H*0.5000));

    g.drawLine((int)(L*0.5),(int)(H*0.10),(int)(L*0.5),(int)(H*0.90));              


    // These are 30° spokes on the outer ring of radius 0.4. For example 0.5 ± 0.4·cos30° = 0.8464
    // / 0.1536, and 0.5 ± 0.4·sin30° = 0.7 / 0.3.
    g.drawLine((int)(L*0.8464),(int)(H*0.7000),(int)(L*0.15359999999999996),(int)(H*0.3000));
    g.drawLine((int)(L*0.15359999999999996),(int)(H*0.7000),(int)(L*0.8464),(int)(H*0.3000));          

    g.drawLine((int)(L*0.7000),(int)(H*0.8464),(int)(L*0.3000),(int)(H*0.15359999999999996));            
    g.drawLine((int)(L*0.3000),(int)(H*0.8464),(int)(L*0.7000),(int)(H*0.15359999999999996));

    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);

//------------------------REFERENCES TO RED SYMBOL AND MESHES
    g.setColor(Color.black);

    // Label positions are fixed fractions of L, placed around the outer ring. Only the text
    // differs between the theta and phi planes.
    if (is_theta_plane==true) {
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(Color.red);
    g.setFont(new Font("Serif",Font.PLAIN,18));
    g.drawString("\u03b8",20,getSize().height-25);
    g.setColor(Color.black);
    g.setFont(new Font("SansSerif",Font.PLAIN,11));
    g.drawString("0\u00BA",(int)(L*0.4874)+2,(int)(H*0.08000000000000002));   
    g.drawString("30\u00BA",(int)(L*0.71),(int)(H*0.11896000000000001));
    g.drawString("-30\u00BA",(int)(L*0.2800-8),(int)(H*0.11896000000000001));
    g.drawString("60\u00BA",(int)(L*0.86372),(int)(H*0.2800));
    g.drawString("-60\u00BA",(int)(L*0.06),(int)(H*0.2932));
    g.drawString("90\u00BA",(int)(L*0.9199999999999999),(int)(H*0.5210));
    g.drawString("-90\u00BA",(int)(L*0.01469999999999999),(int)(H*0.5225));
    g.drawString("120\u00BA",(int)(L*0.8723799999999999),(int)(H*0.7400));
    g.drawString("-120\u00BA",(int)(L*0.04400000000000004),(int)(H*0.7400));
    g.drawString("150\u00BA",(int)(L*0.6890000000000001),(int)(H*0.9070199999999999));
    g.drawString("-150\u00BA",(int)(L*0.2415),(int)(H*0.9070199999999999));
    g.drawString("180\u00BA",(int)(L*0.4706),(int)(H*0.9620));
    } else {
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(Color.red);
    g.setFont(new Font("Serif",Font.PLAIN,18));
    g.drawString("\u03c6",20,getSize().height-25);

    g.setFont(new Font("SansSerif",Font.PLAIN,11));
    g.setColor(Color.black);
    g.drawString("180\u00BA",(int)(L*0.4790),(int)(H*0.08000000000000002));         
    g.drawString("150\u00BA",(int)(L*0.6890000000000001),(int)(H*0.13628));
    g.drawString("210\u00BA",(int)(L*0.24150),(int)(H*0.11896000000000001));
    g.drawString("120\u00BA",(int)(L*0.86372),(int)(H*0.29000000000000004));
    g.drawString("240\u00BA",(int)(L*0.0600),(int)(H*0.2932));
    g.drawString("90\u00BA",(int)(3+L*0.9099999999999999),(int)(H*0.5210));
    g.drawString("270\u00BA",(int)(L*0.004999999999999949),(int)(H*0.5225));
    g.drawString("60\u00BA",(int)(L*0.8723799999999999),(int)(H*0.7400));
    g.drawString("300\u00BA",5+(int)(L*0.0600),(int)(H*0.7400));
    g.drawString("30\u00BA",(int)(L*0.6890000000000001),(int)(H*0.9070199999999999));  
    g.drawString("330\u00BA",(int)(L*0.24150),(int)(H*0.9070199999999999));  
    g.drawString("0\u00BA",(int)(L*0.4940),(int)(H*0.9620));          

    }

//-----------Red symbol scale here !!!!------------------------------
    if (is_theta_plane==true) {
    // --||line a 0 degrees||---------  
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(Color.white);
    g.drawLine((int)(L*0.5000),(int)(H*0.3000),(int)(L*0.5000),(int)(H*0.5000)-4);
    g.setColor(Color.red);
    g.drawLine((int)(L*0.5000-1),(int)(H*0.3000),(int)(L*0.5000-1),(int)(H*0.5000)-4);
    g.setColor(Color.black);
    g.drawLine((int)(L*0.5000+1),(int)(H*0.3000),(int)(L*0.5000+1),(int)(H*0.5000)-4);
    g.drawLine((int)(L*0.5000-1),(int)(H*0.3000),(int)(L*0.5000+1),(int)(H*0.3000));



    g.setColor(Color.white);
    g.drawLine((int)(L*0.5000),(int)(H*0.5000)+4,(int)(L*0.5000),(int)(H*0.7000));
    g.setColor(Color.red);
    g.drawLine((int)(L*0.5000-1),(int)(H*0.5000)+4,(int)(L*0.5000-1),(int)(H*0.7000));
    g.setColor(Color.black);
    g.drawLine((int)(L*0.5000+1),(int)(H*0.5000)+4,(int)(L*0.5000+1),(int)(H*0.7000));
    g.drawLine((int)(L*0.5000-1),(int)(H*0.7000),(int)(L*0.5000+1),(int)(H*0.7000));
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
    }
    else { //(is a phi plane)

    //
    // --||phi line at user-defined angle||---------  
         double rot,boffset;
         // The angle is shifted by -90° and the sine term is subtracted, because screen y grows
         // downward.
         rot=(phi-90.0);
         boffset=0.80;
         g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
         g.setColor(Color.yellow);

    // This line runs through the centre with a half length of 0.8·L/2. For example phi = 90 gives
    // rot = 0, a horizontal line from 0.1·L to 0.9·L.
    g.drawLine((int)(L/2.0*(1.0+boffset*Math.cos((rot)*Math.PI/180.0))),(int)(L/2.0*(1.0-boffset*Math.sin((rot)*Math.PI/180.0))),(int)(L/2.0*(1.0-boffset*Math.cos((rot)*Math.PI/180.0))),(int)(L/2.0*(1.0+boffset*Math.sin((rot)*Math.PI/180.0))));
         double size=0.025;

         g.setColor(Color.red);
         g.fillOval((int)(L*0.34-L*size/4.0)  ,(int)(H*0.5000-H*size/4.0) ,(int)(L*size),(int)(H*size));
         g.setColor(Color.green);
         g.fillOval((int)(L*0.66-L*size/4.0)  ,(int)(H*0.5000-H*size/4.0) ,(int)(L*size),(int)(H*size));

    // --yellow small rectangles representing endings of guns phi==0
         //=====coordinates for first polygon================P1
         g.setColor(Color.yellow);
         Polygon  polyg2 = new Polygon();
         // This quadrilateral spans angles rot-91° to rot-88.5°, between radii 0.63 and 0.85 of
         // L/2.
         polyg2.addPoint((int)(L/2.0*(1.0+0.63*Math.cos((rot-91.0)*Math.PI/180.0))),(int)(L/2.0*(1.0-0.63*Math.sin((rot-91.0)*Math.PI/180.0))));

         polyg2.addPoint((int)(L/2.0*(1.0+0.63*Math.cos((rot-88.5)*Math.PI/180.0))),(int)(L/2.0*(1.0-0.63*Math.sin((rot-88.5)*Math.PI/180.0))));
        
         polyg2.addPoint((int)(L/2.0*(1.0+0.85*Math.cos((rot-88.5)*Math.PI/180.0))),(int)(L/2.0*(1.0-0.85*Math.sin((rot-88.5)*Math.PI/180.0))));
         polyg2.addPoint((int)(L/2.0*(1.0+0.85*Math.cos((rot-91.0)*Math.PI/180.0))),(int)(L/2.0*(1.0-0.85*Math.sin((rot-91.0)*Math.PI/180.0))));
         g.fillPolygon(polyg2);

         //and the second one
         Polygon  polyg3 = new Polygon();
         // This triangle has its tip at radius 0.53 on rot-90° and its base at radius 0.65, from
         // rot-94° to rot-86°.
         polyg3.addPoint(((int)(L/2.0*(1.0+0.53*Math.cos((rot-90.0)*Math.PI/180.0)))),(int)(L/2.0*(1.0-0.53*Math.sin((rot-90.0)*Math.PI/180.0))));

         polyg3.addPoint((int)(L/2.0*(1.0+0.65*Math.cos((rot-94.0)*Math.PI/180.0))),  (int)(L/2.0*(1.0-0.65*Math.sin((rot-94.0)*Math.PI/180.0))));
        
         polyg3.addPoint((int)(L/2.0*(1.0+0.65*Math.cos((rot-86.0)*Math.PI/180.0))),  (int)(L/2.0*(1.0-0.65*Math.sin((rot-86.0)*Math.PI/180.0))));
         g.fillPolygon(polyg3);

    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);

    }
//-------------------END OF RED SYMBOL AND MESHES---------------------------

    if (is_theta_plane==true) {
     g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
     double limb=0.39;//0.30 small circle 0.40 big circle
     double step=2.0*Math.PI/360.0;
      g.setColor(Color.blue);

     for (int i=0; i<359; i++) {
       double phi_en=2.0*Math.PI*(i)/(360.0)-Math.PI/2.0;
 // notice phi in a polar plot is simply angle; no phi plane rotation appears there
       g.setColor(Color.blue);
       // Each step reads y[i+1] for i up to 358, so y needs at least 360 entries. The radius runs
       // from ymin at the centre to ymax at limb, as set by ignition or setYRange; the polar path
       // never calls ignition. Angles start at -π/2, so index 0 points straight up and larger
       // indices turn clockwise on screen. Each segment ends at the next sample's angle.
       g.drawLine((int)(L*(0.50+limb*(y[i]-ymin)/(ymax-ymin)*Math.cos(phi_en))),(int)(L*(0.5+limb*(y[i]-ymin)/(ymax-ymin)*Math.sin(phi_en))),(int)(L*(0.50+limb*(y[i+1]-ymin)/(ymax-ymin)*Math.cos(phi_en+step))),(int)(L*(0.5+limb*(y[i+1]-ymin)/(ymax-ymin)*Math.sin(phi_en+step))));
     }
     // connecting theta=0 with the end
      double phi_en=4.694935687864746;
      g.setColor(Color.blue);
      g.drawLine((int)(L*(0.50+limb*(y[359]-ymin)/(ymax-ymin)*Math.cos(phi_en))),(int)(L*(0.5+limb*(y[359]-ymin)/(ymax-ymin)*Math.sin(phi_en))),(int)(L*(0.50+limb*(y[0]-ymin)/(ymax-ymin)*Math.cos(phi_en+step))),(int)(L*(0.5+limb*(y[0]-ymin)/(ymax-ymin)*Math.sin(phi_en+step))));
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
         }
     else  { // is a phi plane
     g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
      double limb=0.39;//0.30 small circle 0.40 big circle
      g.setColor(Color.blue);
         // This loop reads y[i+1] for i up to 359, so y needs at least 361 entries, which is the
         // default NumPoints. Values are scaled by limb/ymax, so a sample equal to ymax lands at
         // 0.39·L from the centre.
         for (int i=0; i<360; i++) {
       double phi_en=2.0*Math.PI*(i)/360.0;
       g.setColor(Color.blue);
    g.drawLine((int)(L*(0.50+limb*y[i]/ymax*Math.cos(phi_en))),(int)(L*(0.5+limb*y[i]/ymax*Math.sin(phi_en))),(int)(L*(0.50+limb*y[i+1]/ymax*Math.cos(phi_en))),(int)(L*(0.5+limb*y[i+1]/ymax*Math.sin(phi_en))));
         }
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
     }

  }
  public void drawGraph( Graphics g) {

    // Clear previous contents and redraw graph
    g.clearRect( 0, 0,getSize().width, getSize().height );
    // ignition sets xx, yy, ymin, ymax and the X1..Y3 labels first, for plotZeroLine, drawTitle
    // and plotPoints.
    ignition();
    drawAxis(g);
    if (Should_Plot_Zero_Line==true){plotZeroLine(g);}
    drawTitle(g);
    drawTitle(g);
    plotPoints( g );

    if  (Should_Plot_Ref_Point==true) plotRefPoint(g);
  }


  protected void ignition() {
    int height =  getSize().height;
    int  width =  getSize().width;

    //--------------Set ranges--------------------------------

    if (IsYRangeMinSet==false) ymin=MaestroA.getMin(y);
    if (IsYRangeMaxSet==false) ymax=MaestroA.getMax(y);
    if (IsXRangeMaxSet==false) xmax=x[x.length-1];
    if (IsXRangeMinSet==false) xmin=x[0];

    // The data arrays are confined in place only when some limit is set by hand. In full auto mode
    // they are left untouched.
    if (IsYRangeMinSet==true || IsYRangeMaxSet==true) {MaestroA.confiner(y,ymax,ymin);}
    if (IsXRangeMinSet==true || IsXRangeMaxSet==true) {MaestroA.confiner(x,xmax,xmin);}
    // A flat range would give zero height. For example ymin = ymax = 3 or -3 becomes ymax = 7, and
    // an all-zero default y gives ymax = 1.
    if (ymin==ymax)  ymax=2.0*Math.abs(ymin)+1.0;

    // Convert all data to plot into plot coordinates:
    //  Compute and store all plot points into xx[i], yy[i]
    for(int i= 180; i<xx.length;i++) { 

        xx[i-180]=(int)MaestroA.mapper(x[i],width-RightMargin,LeftMargin,xmax,180);
        if(i<180)yy[i-180]=(int)MaestroA.mapper(y[i+180],TopSep,height-BottomSep,ymax,ymin);
        else if (i>=180)yy[i-180]=(int)MaestroA.mapper(y[i-180],TopSep,height-BottomSep,ymax,ymin);
    }

    X1="-90";
    X2="90";
    X3="|";

    Y1=""+(MaestroA.rounder(ymin,3));
    // Small maxima are scaled up and flag keeps the power of ten. For example ymax = 3.2e-6 gives
    // Y2 built from 3.2 and flag = 6. Anything from 1e230 up is shown as the infinity sign.
    if (ymax<1e+230) {
     // For ymax from 1e-3 upward, the label is the integer part plus one, so a rounded 2.4 shows
     // as "3.0".
     if (ymax>=1e-3){Y2=""+(double)((int)MaestroA.rounder(ymax,5)+1);flag=0;}
     else if (ymax>=1e-4 && ymax<1e-3){Y2=""+(MaestroA.rounder(ymax*1e+4,5));flag=4;}
     else if (ymax>=1e-5  && ymax<1e-4){Y2=""+MaestroA.rounder(ymax*1e+5,4);flag=5;}
     else if (ymax>=1e-6  && ymax<1e-5){Y2=""+MaestroA.rounder(ymax*1e+6,4);flag=6;}
     else if (ymax>=1e-7  && ymax<1e-6){Y2=""+MaestroA.rounder(ymax*1e+7,4);flag=7;}
     else if (ymax>=1e-8  && ymax<1e-7){Y2=""+MaestroA.rounder(ymax*1e+8,4);flag=8;}
     else if (ymax>=1e-9  && ymax<1e-8){Y2=""+MaestroA.rounder(ymax*1e+9,4);flag=9;}
     else if (ymax>=1e-10 && ymax<1e-9){Y2=""+MaestroA.rounder(ymax*1e+10,4);flag=10;}
     else if (ymax>=1e-11 && ymax<1e-10){Y2=""+MaestroA.rounder(ymax*1e+11,4);flag=11;}
     else if (ymax>=1e-12 && ymax<1e-11){Y2=""+MaestroA.rounder(ymax*1e+12,4);flag=12;}
     else if (ymax>=1e-13 && ymax<1e-12){Y2=""+MaestroA.rounder(ymax*1e+13,4);flag=13;}
     else if (ymax>=1e-14 && ymax<1e-13){Y2=""+MaestroA.rounder(ymax*1e+14,4);flag=14;}
     else if (ymax>=1e-15 && ymax<1e-14){Y2=""+MaestroA.rounder(ymax*1e+15,4);flag=15;}
     else if (ymax>=1e-16 && ymax<1e-15){Y2=""+MaestroA.rounder(ymax*1e+16,4);flag=16;}
     else if (ymax>=1e-17 && ymax<1e-16){Y2=""+MaestroA.rounder(ymax*1e+17,4);flag=17;}
     else if (ymax>=1e-18 && ymax<1e-17){Y2=""+MaestroA.rounder(ymax*1e+18,4);flag=18;}
     else if (ymax>=1e-19 && ymax<1e-18){Y2=""+MaestroA.rounder(ymax*1e+19,4);flag=19;}
     else if (ymax>=1e-20 && ymax<1e-19){Y2=""+MaestroA.rounder(ymax*1e+20,4);flag=20;}
     else if (ymax<1e-20){Y2=""+(ymax);flag=0;}
     }
     else {Y2="\u221e";flag=0;}

     Y3="_";
  }

  protected void plotZeroLine( Graphics g ){
    int ytemp;
    // The line is skipped when ymin and ymax are both nonzero with the same sign. If either one is
    // zero, the line is drawn.
    if((ymin*ymax)>0.0) return; // only if Y axis (0,0) is inside the plot

    // In order to use this method
    //  xmin, xmax, ymin, ymax must have been already computed
    FontMetrics fm = g.getFontMetrics(font1);
    g.setFont(font1);

    // This is the pixel row of y = 0 in the same TopSep to height-BottomSep mapping used for the
    // data.
    ytemp=(int)MaestroA.mapper(0.0,TopSep,getSize().height-BottomSep,ymax,ymin);
    g.setColor(Color.red);
    g.drawLine(LeftMargin,ytemp,getSize().width-RightMargin,ytemp);
    g.drawString("0", LeftMargin-fm.stringWidth("0"), ytemp+fm.getHeight()/3);

  }

  public synchronized void plotZeroLine(boolean torf){
    this.Should_Plot_Zero_Line=torf;
  }


  protected void plotRefPoint( Graphics g ){

    int idx;

    int Xref_point_pixel;
    int Yref_point_pixel;

    // The reference x is turned into an array index by linear interpolation. For example, with 361
    // points running from 0 to 360, xRef = 90 gives idx = 90. If x[0] equals the last x, the
    // division is infinite or NaN, and the int cast plus the clamps below keep idx in range.
    idx = (int)((NumPoints-1.0) * (xRef-x[0])/(x[x.length-1]-x[0]));

    // Clamped to 0..NumPoints-1 so that y[idx] below cannot go out of bounds for an xRef outside
    // the data.
    if (idx<0) idx=0;
    if (idx>=NumPoints) idx=NumPoints-1;

    Xref_point_pixel = (int)(MaestroA.mapper(xRef,getSize().width-RightMargin,LeftMargin,xmax/2,xmin));//-pi/2 to pi/2
    Yref_point_pixel = (int)(MaestroA.mapper(y[idx],TopSep,getSize().height-BottomSep,ymax,ymin));

     Graphics2D g2 = (Graphics2D)g;
     g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
  // The dot and its masking line are drawn only when state.frequency is positive, the same
  // condition plotPoints uses for the curve.
  if (state.frequency>0.0){
         g.setColor(Color.lightGray); //hide the reference_dot data line by the ref point
         // This overdraws in the background colour from the dot down to just past the x-axis.
         g.drawLine(Xref_point_pixel,Yref_point_pixel,Xref_point_pixel,getSize().height-BottomSep+5);

         g.setColor(Color.red);
         MaestroG.fillCircle(Xref_point_pixel,Yref_point_pixel,state.s6,g);
         g.setColor(Color.yellow);
         MaestroG.drawCircle(Xref_point_pixel,Yref_point_pixel,state.s6,g);

  }
       g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);

  }

  public synchronized void plotRefPoint(boolean torf){
    this.Should_Plot_Ref_Point=torf;
  }

  protected void plotPoints( Graphics g ) {

  int i;
  Graphics2D g2 = (Graphics2D)g;
  g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);

  g.setColor(Color.white);
  if (state.frequency>0.0){
    // The segments read xx[0..180] and yy[0..180], so ignition must have filled at least 181
    // entries. That needs NumPoints of at least 361.
    for (i=0;i<180;i++) g.drawLine(xx[i],yy[i],xx[i+1],yy[i+1]);
  }
  
  }

  protected void drawTitle( Graphics g ){

     Graphics2D g2 = (Graphics2D)g;
     g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);


    FontMetrics fm = g.getFontMetrics(font1);
    g.setFont(font1);
    g.setColor(Color.white);
    g.drawString(XLabel,(getSize().width-fm.stringWidth(XLabel))/2+state.s60,getSize().height-BottomSep+3*fm.getHeight()/2+state.s12);
    g.drawString(YLabel,LeftMargin-state.s30,getSize().height/2);

    g.setColor(Color.white);
    g.drawString(TITLE,getSize().width*70/100,TopSep/2-state.s3);


    if       (type==1){MaestroG.subscripterSymbolSup("| E (\u03b8) |",""," / | E (0) |","","",g,state.font14,getSize().width-state.s125,state.s16);}
    else if  (type==2){MaestroG.subscripterSymbolSup("| E (\u03b8) | \u00b2",""," / | E (0) | \u00b2","","",g,state.font14,getSize().width-state.s125,state.s16);}
    else if  (type==3){MaestroG.subscripter("| E",  "x", " |",g,state.font14,LeftMargin+state.s13,state.s16);}
    else if  (type==4){MaestroG.subscripter("| E",  "y", " |",g,state.font14,LeftMargin+state.s13,state.s16);}
    else if  (type==5){MaestroG.subscripter("| E",  "z", " |",g,state.font14,LeftMargin+state.s13,state.s16);}
    else if  (type==6){MaestroG.subscripterSymbol("| H",  "\u03c6", " |",g,state.font14,LeftMargin+state.s13,state.s16);}
    else if  (type==7){MaestroG.subscripter("| H",  "x", " |",g,state.font14,LeftMargin+state.s13,state.s16);}
    else if  (type==8){MaestroG.subscripter("| H",  "y", " |",g,state.font14,LeftMargin+state.s13,state.s16);}

    //------------[x-y] values below plot----------------
    g.setFont(font1);
    g.setColor(Color.yellow);
    g.drawString(X1,-state.s11+LeftMargin,getSize().height-BottomSep+3*fm.getHeight()/2);
    g.drawString(X2,-fm.stringWidth(X2) + getSize().width - RightMargin+state.s5,  getSize().height-BottomSep+3*fm.getHeight()/2);

    g.drawLine(LeftMargin,getSize().height-BottomSep, LeftMargin,getSize().height-BottomSep+state.s6);
    g.drawLine(LeftMargin + (getSize().width-RightMargin-LeftMargin)/2,getSize().height-BottomSep,LeftMargin +  (getSize().width-RightMargin-LeftMargin)/2,getSize().height-BottomSep+state.s6);
    g.drawLine(getSize().width-RightMargin,getSize().height-BottomSep, getSize().width-RightMargin,getSize().height-BottomSep+state.s6);

    //Ordinate values to the left of plot
    g.drawLine(LeftMargin - state.s6,getSize().height-BottomSep, LeftMargin, getSize().height-BottomSep);
    g.drawLine(LeftMargin - state.s6,TopSep, LeftMargin,TopSep);
    // This is a quarter of the plot height, so a 200-pixel plot gives step = 50. The dB and linear
    // labels below are fixed text at these rows and do not follow ymin or ymax.
    int step = (getSize().height-BottomSep-TopSep)/4;
    g.drawLine(LeftMargin - state.s6,TopSep+step, LeftMargin, TopSep+step);
    g.drawLine(LeftMargin - state.s6,TopSep+2*step, LeftMargin, TopSep+2*step);
    g.drawLine(LeftMargin - state.s6,TopSep+3*step, LeftMargin,TopSep+3*step);

    //meshlines
    g.setColor(new Color(150,150,150));
    g.drawLine(LeftMargin,TopSep, getSize().width-RightMargin,TopSep);
    g.drawLine(LeftMargin,TopSep+step, getSize().width-RightMargin, TopSep+step);
    g.drawLine(LeftMargin,TopSep+2*step, getSize().width-RightMargin, TopSep+2*step);
    g.drawLine(LeftMargin,TopSep+3*step, getSize().width-RightMargin,TopSep+3*step);


    g.setColor(Color.yellow);

    g.drawString("0",(getSize().width-RightMargin+LeftMargin-1)/2-state.s1,getSize().height-BottomSep+3*fm.getHeight()/2);
    g.drawString(Y1,15,getSize().height-BottomSep+state.s5);
  if (Is_dB==true){
    g.drawString("0.0",state.s25,TopSep+state.s5);
    g.drawString("-25.0",state.s15,TopSep+state.s5 + step   );
    g.drawString("-50.0",state.s15,TopSep+state.s5+2*step);
    g.drawString("-75.0",state.s15,TopSep+state.s5+3*step);
    g.drawString("[ dB ]",state.s15,TopSep-state.s20);
  }
  else {
    g.drawString("1.0" ,state.s15,TopSep+state.s5);
    g.drawString("0.75",state.s15,TopSep+state.s5 + step   );
    g.drawString("0.50",state.s15,TopSep+state.s5+2*step);
    g.drawString("0.25",state.s15,TopSep+state.s5+3*step);
  }


  }

  // Do a standard 1st quadrant plot of x,y  with an axis an arrows
  protected void drawAxis( Graphics g ) {

    // VPos is recomputed on each call, so the x-axis follows the current height.
    VPos  =  getSize().height-BottomSep;
    g.setColor(Color.yellow);
    g.drawLine( LeftMargin,TopSep-1, LeftMargin, getSize().height-BottomSep );
    g.drawLine( LeftMargin, VPos,      getSize().width-RightMargin+state.s10, VPos );

    // Draw arrows
      MaestroG.drawArrowScaled(getSize().width-RightMargin+state.s10,VPos,3,state.sfactor,g);

  }

  //************************************************************************
  // Set defaults
  //************************************************************************

  public final synchronized void setXLabel(String X) {
    XLabel = X;
  }

  public final synchronized void setYLabel(String X) {
    YLabel = X;
  }

  public final synchronized void setTitle(String X) {
    TITLE = X;
  }

  public final synchronized void setLabels(String T, String Y, String X) {
    TITLE  = T;
    YLabel = Y;
    XLabel = X;
  }

  // Method call to plot a graph by directly receiving the data points
  // IMPORTANT: the two arrays x[] y[] must have same dimension
  public void plot(double x[], double y[]) {
    // Received data

    if (NumPoints !=x.length ) {
      // The arrays are reallocated only when the length changes. Otherwise the old ones are
      // overwritten. y must be at least as long as x, or the copy throws
      // ArrayIndexOutOfBoundsException.
      NumPoints = x.length;
      this.x = new double[NumPoints];
      this.y = new double[NumPoints];
      this.xx = new int[NumPoints];
      this.yy = new int[NumPoints];
    }
    // store here the received values
    for(int i=0;i<NumPoints; i++) {this.x[i]=x[i];this.y[i]=y[i];}

    // repaint leads to update, which calls paint directly and redraws into the existing buffer.
    repaint();
  }

  public void setdB(boolean torf){this.Is_dB=torf;}
  //___
  public void setPolar(boolean torf){this.IsPolar=torf;}
  //___
  public void setPhiAngle(double phi_angle){this.phi_angle=phi_angle;}
  //___
  public void setType(int type){this.type=type;}
  //___
  public void setYRange(double ymax,double ymin){
                  // The arguments are in max-then-min order. Both limits become manual until
                  // setAuto is called.
                  this.IsYRangeMaxSet=true;
                  this.IsYRangeMinSet=true;
                  this.ymax=ymax;
                  this.ymin=ymin;
              }

  public void setYRangeMin(double val  ){this.IsYRangeMinSet=true;
                                        this.ymin=val;              }

  public void setYRangeMax(double val  ){this.IsYRangeMaxSet=true;
                                        this.ymax=val;              }
  //___
  public void setAuto(){
                  this.IsYRangeMaxSet=false;
                  this.IsYRangeMinSet=false;
                  this.IsXRangeMaxSet=false;
                  this.IsXRangeMinSet=false;
                  }
  //___                    
  public synchronized void setRefPoint(double val ){this.xRef=val;}

  /**
   * The default AWT update clears the canvas before calling paint. Skipping that step avoids
   * flicker, since paint copies a full offscreen image.
   */
  public void update(Graphics g) { 
    // By-pass default operation
    paint(g); 
  }

}
