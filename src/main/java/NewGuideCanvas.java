/*
 * Draws a static diagram of a curved reflector on a canvas. It shows the frequency and aperture
 * readouts, the axes, a shaded θ wedge, an observation point with its field arrow, and d/2
 * dimension marks. The setters only store values under the object lock and do not repaint, so
 * callers must repaint to show a change. paint() renders everything into one reused off-screen
 * image through drawCanvas and draw3D, then copies that image to the screen. All positions are
 * offsets from the canvas size and the scaled lengths in NewGuide_State, so the drawing follows
 * resizes and the scale setting.
 */
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Arc2D;

/**
 * Draws the reflector diagram: frequency and aperture readouts, axes, the θ wedge, the observation
 * point and the d/2 dimension marks. Painting goes through an off-screen image.
 */
public class NewGuideCanvas extends Canvas implements MouseListener {

 private static final Color bgcolor2= new Color(255,255,250);
 private static final Color bgcolor= Color.white;
 /**
  * Margins are copied from the state's scaled lengths in the constructor; the drawing code
  * positions everything from the canvas size and state offsets instead.
  */
 private int LeftMargin,RightMargin,TopMargin,BottomMargin;
 private  Font labfont, symbfont,symbfont2,labfont2,labfont4,labfont3;
 /**
  * Layout points shared across one draw3D pass: it fills x[0..2] and y[0..1] at the start, and
  * later steps read them back.
  */
 private int [] x,y;
 /**
  * Physical inputs set from outside; of these, draw3D reads frequency and Aperture_lambda for the
  * readouts.
  */
 private double frequency,epsilon_r,epsilon_r0,mu_r,phase_velocity,
    phase_velocity0,Aperture_lambda;
 private double wavelength,radius_lambda;;
 private static final double epsilon0=8.8541878176e-12;
 private static final double mu0=1.25663706144e-6;
 private static final double light_velocity=3.0e8;
 private Image im;
 private Graphics buf;
 private boolean IsFocusOn,IsTopoOn;
 public boolean Is3D;
 NewGuide_State state;

 /**
  * Derives every font size and margin from the shared state, so all text scales with the state's
  * factors. It starts at 1 GHz in vacuum (εr = μr = 1), giving wavelength = 3e8 / 1e9 / √1 = 0.3
  * m.
  */
 public NewGuideCanvas(NewGuide_State mystate)
 { super();
   state=mystate;


     LeftMargin =state.s20;
     RightMargin =state.s10;
     TopMargin= state.s10;
     BottomMargin =state.s10;
     labfont=new Font( "SansSerif",Font.PLAIN, state.font10 );
     symbfont=new Font( "Serif",Font.PLAIN, state.font12 );
     symbfont2=new Font( "Serif",Font.PLAIN, state.font14 );
     labfont2=new Font( "Serif",Font.BOLD, state.font16 );
     labfont4=new Font( "Serif",Font.PLAIN, state.font12 );
     labfont3 =new Font( "SansSerif",Font.PLAIN, state.font12 );

     IsFocusOn=false;
     IsTopoOn=false;
	
	
     setBackground(bgcolor);
     x=new int[5];
     y=new int[5]; 
     this.addMouseListener(this);
	 // initialization of some parameters	
	 epsilon_r= 1.0; epsilon_r0=1.0;
	 mu_r=1.0;
 	 frequency=1.0e9;
 	 Aperture_lambda=0.5;
 	 radius_lambda=1.0e-5;
 	 Is3D=true;
     wavelength=light_velocity/frequency/Math.sqrt(epsilon_r);
  

 }

  public void drawCanvas(Graphics g) {
     // Switches the background from the constructor's white to the off-white bgcolor2 before
     // clearing.
     setBackground(bgcolor2);
    g.clearRect(0,0, this.getSize().width,this.getSize().height); 
    g.setColor(Color.black);
    draw3D(g);
  }

  /**
   * Draws a gray line and, for type 1, a black twin one pixel lower or, for type 2, one pixel to
   * the right, giving a shaded edge. Any other type leaves the gray line alone.
   */
  private void drawWire(int x1,int y1,int x2,int y2,int type,Graphics g)
  {
	  ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

    g.setColor(Color.gray);
    g.drawLine(x1,y1,x2,y2);
    if(type==1)
     {
      g.setColor(Color.black);
      g.drawLine(x1,y1+1,x2,y2+1);
     }
     else if(type==2)
     {
       g.setColor(Color.black);
       g.drawLine(x1+1,y1,x2+1,y2);
     }
  }

   /**
    * Fills a rectangle centred on (x, y) and edges it gray on the top and left and black on the
    * bottom and right, so it looks raised.
    */
   private void draw3DRect(int x,int y,int widthX,int heightY,Color col,
        Graphics g)
   {

     g.setColor(col);
     g.fillRect(x-widthX/2,y-heightY/2,widthX,heightY);

     g.setColor(Color.gray);
     g.drawLine(x-widthX/2,y-heightY/2,x+widthX/2,y-heightY/2);
     g.drawLine(x-widthX/2,y-heightY/2,x-widthX/2,y+heightY/2);
     g.setColor(Color.black);
     g.drawLine(x-widthX/2,y+heightY/2,x+widthX/2,y+heightY/2);
     g.drawLine(x+widthX/2,y-heightY/2,x+widthX/2,y+heightY/2);

     }

  /**
   * Same centring as draw3DRect, filled only with no edge lines.
   */
  private void drawRect(int x,int y,int widthX,int heightY,Color col,
    Graphics g)
  {

    g.setColor(col);
    g.fillRect(x-widthX/2,y-heightY/2,widthX,heightY);

  }

   /**
    * Fills a disc of radius r around (x, y) with a gray rim. A black arc one pixel outside runs
    * from 30° clockwise for 120° to -90°, shading the lower-right edge.
    */
   private void drawCircle(int x,int y,int r,Color col,Graphics g)
   {
     g.setColor(col);

     g.fillOval(x-r,y-r,2*r,2*r);
     g.setColor(Color.gray);
     g.drawOval(x-r,y-r,2*r,2*r);

     g.setColor(Color.black);
     g.drawArc(x-r-1,y-r-1,2*r+2,2*r+2,+30,-120);
    }





  /**
   * Redraws the whole diagram on every call, so nothing from an earlier frame survives. x[0] is
   * the vertical axis and wedge apex, x[1] sits s7 to its left, x[2] is the right end of the z
   * axis, y[1] is the canvas mid-height where the z axis runs, and y[0] is s20 above the bottom.
   */
  private void draw3D(Graphics g)

  {
	  Graphics2D g2 = (Graphics2D) g;
	  g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	  g.setColor(Color.black);

	  
    int JUNCTION_X,JUNCTION_Y,JUNCTION_HEIGHT,JUNCTION_WIDTH;
    int JUNCTION_X2,JUNCTION_Y2;
    double startangle,endangle;
    
    // initial values
    JUNCTION_X=  this.getSize().width/2 -state.s30 ;
    x[0]=JUNCTION_X;
    x[1]=JUNCTION_X - state.s7 ;
    x[2]=this.getSize().width  -state.s50;
    y[0]=this.getSize().height - state.s20;
    y[1]=this.getSize().height/2;


  g.clearRect(0,0, this.getSize().width-1,this.getSize().height-1); 

    // print frequency on canvas
    g.setColor(Color.black);
    Font myfont12=new Font( "SansSerif",Font.PLAIN, state.font12 );
    g.setFont(myfont12);

    int xstringindex=x[0]+state.s10;
    int ystringindex=this.getSize().height-state.s15;
    int myfontsize=state.font14;
    double temp;
    String stmp;
    // Picks the largest unit whose lower bound the frequency reaches; each lower bound is
    // inclusive. For example, 2.45e9 Hz falls in the GHz branch and shows 2.45. Frequencies of
    // 1e15 Hz and above also use the THz branch.
    if(frequency<1.0e3)
    { 
      temp=frequency; 
      stmp = "  =  " + MaestroA.rounder(temp,6)+"   [ Hz ]";
      MaestroG.special("","f",stmp,
        "",  g,myfontsize,xstringindex,ystringindex);  
    }
    else if(frequency<1.0e6 && frequency>=1.0e3)
    { 
      temp=frequency/1.0e3; 
      stmp = "  =  " + MaestroA.rounder(temp,6)+"   [ kHz ]";
      MaestroG.special("","f",stmp,
        "",  g,myfontsize,xstringindex,ystringindex);  

    }
    else if(frequency<1.0e9 && frequency>=1.0e6)
    { 
      temp=frequency/1.0e6; 
      stmp = "  =  " + MaestroA.rounder(temp,6)+"   [ MHz ]";
      MaestroG.special("","f",stmp,
        "",  g,myfontsize,xstringindex,ystringindex);  

    }
    else if(frequency<1.0e12 && frequency>=1.0e9)
    { 
      temp=frequency/1.0e9; 
      stmp = "  =  " + MaestroA.rounder(temp,6)+"   [ GHz ]";
      MaestroG.special("","f",stmp,
        "",  g,myfontsize,xstringindex,ystringindex);  

    }
    else if(frequency<1.0e15 && frequency>=1.0e12)
    { 
      temp=frequency/1.0e12; 
      stmp = "  =  " + MaestroA.rounder(temp,6)+"   [ THz ]";
      MaestroG.special("","f",stmp,
        "",  g,myfontsize,xstringindex,ystringindex);  
    }
    else 
    { 
      temp=frequency/1.0e12; 
      stmp = "  =  " + MaestroA.rounder(temp,6)+"   [ THz ]";
      MaestroG.special("","f",stmp,
        "",  g,myfontsize,xstringindex,ystringindex);  
    }

    // print the aperture d
    g.setFont(symbfont2);
    
 
     String  lambdasymb  = "\u03bb";

     g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
     g.setColor(Color.blue);
     g.setFont(new Font( "Serif",Font.ITALIC, state.font16 ));
    // The italic d is drawn first; the value string below starts at the same point, and its three
    // leading spaces leave room for the d.
    g.drawString("d",x[0]+state.s30, state.s25);    
     
    
     g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
     g.setFont(new Font( "Serif",Font.PLAIN, state.font16));
    g.drawString("   = "+MaestroA.rounder(Aperture_lambda,4)+"  "+lambdasymb,x[0]+state.s30, state.s25);    
   
 // The whole diagram below is drawn only while IsFocusOn is false; the constructor sets it false.
 if(IsFocusOn==false)
   {
     g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
     // now draw the JUNCTION area
     JUNCTION_X=x[0];
     JUNCTION_Y=y[1];
     JUNCTION_X2=x[1];
     JUNCTION_Y2=JUNCTION_Y;
     
     JUNCTION_HEIGHT=state.s25;
     JUNCTION_WIDTH=2*JUNCTION_HEIGHT;
     // AWT angles run counterclockwise from 3 o'clock, so a start of 0 with extent -30 sweeps
     // clockwise. The wedge opens 30° below the z axis, centred on the apex with radius
     // JUNCTION_HEIGHT.
     startangle=0;
     endangle= -30;  // in the negative sense


     
    
   g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   
   g.setColor(Color.cyan);
   
   g.fillArc(JUNCTION_X-JUNCTION_HEIGHT,JUNCTION_Y-JUNCTION_HEIGHT,
     JUNCTION_WIDTH,JUNCTION_WIDTH,(int) startangle,
     (int)endangle);
     g.setColor(Color.black);
     g.drawArc(JUNCTION_X-JUNCTION_HEIGHT,JUNCTION_Y-JUNCTION_HEIGHT,
       JUNCTION_WIDTH,JUNCTION_WIDTH,(int) startangle,
       (int)endangle);
   g.setColor(Color.blue);
   
   g.setFont(new Font( "Serif",Font.ITALIC, state.font18 ));
   g.drawString("\u03b8",x[0]+state.s40,y[1]+ state.s18);     
     
   
   //  draw sphere too
     g.setFont(myfont12);
 
     g.setColor(Color.black);

     
      // arc size and half of the aperture on screen
      int sx = state.s70, sy = state.s122, halfd = state.s75;
      // The thick arc covers 92° of the ellipse starting at 133°, roughly 133° to 225°, the left
      // side of the ellipse, drawn as the reflector curve to the left of the apex.
      MaestroG.drawArcThick(g,  JUNCTION_X2 - state.s20- state.s2  , 
        JUNCTION_Y - sy/2, sx, sy, 
      133, 92, state.s2, 
        Color.gray.brighter());	 	
        g.setColor(Color.white);
      // vertical offset of the short lines at the arc ends
      int tilt = 44*state.s100/100;
      // Short lines start at the arc's upper and lower ends and run s18 to the right and s30
      // further away from the axis.
      MaestroG.drawLineThick
        (g,JUNCTION_X2 - state.s20+ state.s7    , 
        JUNCTION_Y2 -tilt, 
        JUNCTION_X2 - state.s20 + state.s25  , 
        JUNCTION_Y2 -tilt-state.s30,  
        state.s2,Color.gray.brighter());   
      MaestroG.drawLineThick
        (g,JUNCTION_X2 - state.s20+ state.s7    , 
        JUNCTION_Y2 +tilt, 
        JUNCTION_X2 - state.s20 + state.s25  , 
        JUNCTION_Y2 +tilt+ state.s30,        state.s2,Color.gray.brighter());   
  
     g.setColor(Color.black);

  // Vertical axis through the apex from near the top down to y[0], with an upward arrowhead at its
  // top.
  g.drawLine(x[0],state.s20,x[0],y[0]);
  
  MaestroG.drawArrowScaled(x[0],state.s22,1,1.4*state.sfactor,g);
  g.drawLine(x[0],y[1],x[0],y[1]+ state.s15);
  
     
      // draw axes
   g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   g.setColor(Color.black);
   MaestroG.subscripterSymbol3B("r", "a", "", g,state.font16,
        x[0]-state.s26, state.s22);
   
        
   g.setColor(Color.black);
   MaestroG.subscripter("0", "", "", g,state.font16,
        x[1]- state.s10,JUNCTION_Y2 + state.s5);

        
   MaestroG.subscripter("z","","",g,state.font16,
        x[2] + state.s10, y[1]- state.s9  );
   


   MaestroG.subscripterSymbol3B("a","","",g,state.font16,
        x[1] - state.s15, JUNCTION_Y2-halfd+state.s5 );
   


// The z axis runs along y[1] from just right of x[1] to past x[2], ending in an arrowhead.
g.drawLine(x[1]+state.s2,y[1],x[2]+ state.s10,y[1]);

  MaestroG.drawArrowScaled(x[2]+ state.s8,y[1],3,1.4*state.sfactor,g);

   // Horizontal line from the reflector side to the vertical axis at the upper aperture edge, y[1]
   // − halfd.
   g.drawLine(x[1]+state.s2,JUNCTION_Y2-halfd,JUNCTION_X,JUNCTION_Y2-halfd);
      

   
      // Horizontal distance of the dimension line to the left of the apex.
      int radius_value=state.s70;
      g.setColor(Color.gray);
      // The dimension line spans the on-screen aperture, y[1]±halfd. Arrows point out to both ends
      // and in toward the centre, and the ticks mark the ends and the middle.
      g.drawLine(JUNCTION_X-radius_value,y[1]-halfd,
           JUNCTION_X-radius_value,y[1]+halfd);
      MaestroG.drawArrowScaled(JUNCTION_X-radius_value,
       y[1]-(halfd-state.s12),1,1.4*state.sfactor,g);
      MaestroG.drawArrowScaled(JUNCTION_X-radius_value,
       y[1]+(halfd-state.s12),2,1.4*state.sfactor,g);
      MaestroG.drawArrowScaled(JUNCTION_X-radius_value,
       y[1]-(state.s12),2,1.4*state.sfactor,g);
      MaestroG.drawArrowScaled(JUNCTION_X-radius_value,
       y[1]+(state.s12),1,1.4*state.sfactor,g);
      
      g.drawLine(JUNCTION_X-radius_value-state.s5,y[1],
          JUNCTION_X-radius_value+state.s5,y[1]);
      
      g.drawLine(JUNCTION_X-radius_value-state.s5,y[1]-halfd,
          JUNCTION_X-radius_value+state.s5,y[1]-halfd);
      g.drawLine(JUNCTION_X-radius_value-state.s5,y[1]+halfd,
          JUNCTION_X-radius_value+state.s5,y[1]+halfd);
      
      
   g.setColor(Color.blue);
    g.setFont(new Font( "Serif",Font.BOLD+Font.ITALIC, state.font16 ));
    // Each half of the dimension line is labelled as a stacked fraction: d, then "__" as the bar,
    // then 2 below. The labels sit at halfd/2 above and below the centre.
    g.drawString("d",JUNCTION_X-radius_value+state.s10,y[1]-halfd/2);
     g.setFont(new Font( "Serif",Font.BOLD,state.font14));
    g.drawString("__",JUNCTION_X-radius_value+state.s7,y[1]-halfd/2);
    g.setFont(new Font( "Serif",Font.BOLD,state.font16));
    g.drawString("2",JUNCTION_X-radius_value+state.s10,y[1]-halfd/2 + state.s16);
     

    g.setFont(new Font( "Serif",Font.BOLD+Font.ITALIC, state.font16 ));
    g.drawString("d",JUNCTION_X-radius_value+state.font10,y[1]+halfd/2);
    g.setFont(new Font( "Serif",Font.BOLD,state.font14));
    g.drawString("__",JUNCTION_X-radius_value+state.s7,y[1]+halfd/2);
      g.setFont(new Font( "Serif",Font.BOLD,state.font16));
    g.drawString("2",JUNCTION_X-radius_value+state.s10,y[1]+halfd/2+state.s14);

 
   g.setFont(new Font( "SansSerif",Font.BOLD, state.font15));
   g.setColor(Color.red);
   // The observation point lies s75 right of and s45 below the apex. The red segment from the apex
   // to it is the direction of observation.
   int pointX=x[0]+ state.s75  ;
   int pointY=y[1]+ state.s45;

   g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   g.drawLine(x[0],y[1],pointX,pointY);
   g.setColor(Color.red);
   // The arrow shaft runs down-left from the point, with two short barbs at its lower end forming
   // the head of the field vector.
   g.drawLine(pointX,pointY,pointX-state.s12,pointY +state.s20);
   g.drawLine(pointX-state.s12,pointY +state.s20,pointX-state.s10,pointY +state.s10);
   g.drawLine(pointX-state.s12,pointY +state.s20,pointX-state.s4,pointY +state.s13);
   
   MaestroG.subscripterSymbol("E","\u03b8","",g,state.font16,
        pointX, pointY+state.s20);
   g.setColor(Color.green);

   MaestroG.fillCircle(pointX,pointY,state.s6,g);
         g.setColor(Color.black);
   MaestroG.drawCircle(pointX,pointY,state.s6,g);
   // The buffer's Graphics is reused on the next paint with antialiasing left off here; draw3D
   // turns it back on at its start.
   g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
  
 } 
   
 
  }
 
  /**
   * Strokes an open Arc2D with the given thickness and colour, then resets the stroke to width 1
   * so later drawing is not thickened.
   */
  private void drawArcThick(Graphics graphics, double x, double y,
      double w, double h, double start, 
      double end, int thick, Color color) {
    Graphics2D g2 = (Graphics2D) graphics;
    g2.setPaint(color);
    g2.setStroke(new BasicStroke(thick));
	  g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2.draw(new Arc2D.Double(x, y, w, h, start, end,
                             Arc2D.OPEN));
    g2.setStroke(new BasicStroke(1));
  
  }  

  /**
   * Each setter only stores its value under the object lock; a caller has to trigger a repaint for
   * the change to show.
   */
  public synchronized void setFrequency(double frequency0)
  {
    frequency=frequency0;

  }
  public synchronized void setEpsilon(double eps)
  {
    epsilon_r=eps;
  }

   public synchronized void setEpsilon0(double eps)
  {
    epsilon_r0=eps;
  }

  public synchronized void setMu(double mu)
  {
    mu_r=mu;
  }

 public synchronized void set3D(boolean is3D)
  {
    Is3D=is3D;
  }


  public synchronized void setAntennaLength(double aperture)
  {
    Aperture_lambda=aperture;

  }

 public synchronized void setAntennaRadius(double radius)
  {
    radius_lambda=radius;

  }


 /**
  * The off-screen image is made at the canvas size at first paint, and reused for every later
  * paint until that size changes.
  */
 public void paint(Graphics g)
{
    if (MaestroG.needsNewImage(im, this)) {
      im = createImage(this.getSize().width, this.getSize().height);
      buf= im.getGraphics();
       drawCanvas(buf);


    }
    else{
       drawCanvas(buf);

    }
    g.drawImage(im, 0,0,null);
  }
  
   /**
    * Overrides update so AWT's default background clear is skipped; paint copies a fully drawn
    * image over everything, so the screen does not flicker.
    */
   public void update(Graphics g)
  {
    paint(g);
  }

 public void mouseClicked(MouseEvent evt){}
 public void mouseEntered(MouseEvent evt){}
 public void mouseExited(MouseEvent evt){}
 public void mousePressed(MouseEvent evt){}
 public void mouseReleased(MouseEvent evt){}


}
