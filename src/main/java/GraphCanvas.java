/*
 * Plots one curve of x-y samples on an AWT canvas, drawing into an offscreen image that is then
 * copied to the screen. Callers pass data through plot and may fix the y range or turn on a zero
 * line and a marked reference point. Each paint runs drawGraph, which first has ignition work out
 * bounds, pixel positions and number labels, then draws axes, optional zero line, labels, curve
 * and optional marker in that order. The setters only change fields, which take effect on the next
 * paint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

// This class draws a simple signal in the canvas
public class GraphCanvas extends Canvas
{
	protected static final Color bgcolor = new Color(216, 216, 191);
	/**
	 * Offscreen image and its graphics; paint creates both together, and every drawing step writes
	 * into buf.
	 */
	protected Image		im;
	protected Graphics	buf;
	protected int		LeftMargin;
	protected int		TopSep ;
	protected int		BottomSep ;
	protected int		RightMargin;
	protected int		VPos = 0;

	protected String	XLabel;
	protected String	YLabel;
	protected String	ZLabel;
	protected String	TITLE;

	protected String	X1;
	protected String	X2;
	protected String	X3;
	protected String	Y1;
	protected String	Y2;
	protected String	Y3;

	/**
	 * NumPoints is kept equal to the length of x, y, xx and yy, because plot reallocates all four
	 * together.
	 */
	protected int		NumPoints;
	protected double	x[];
	protected double	y[];
	protected double	ymin;
	protected double	ymax;
	protected double	xmin;
	protected double	xmax;

	/**
	 * Pixel coordinates of each sample, rebuilt from x and y by ignition on every paint.
	 */
	protected int		xx[];
	protected int		yy[];

	protected double	xRef = 0.0;

	protected boolean			Should_Plot_Zero_Line;
	protected boolean			Should_Plot_Ref_Point;

	protected boolean			IsDirectivity;
	/**
	 * While a flag is true, ignition keeps the stored bound instead of taking it from the data.
	 */
	protected boolean			IsYRangeMinSet;
	protected boolean			IsYRangeMaxSet;
	protected boolean			IsXRangeMinSet;
	protected boolean			IsXRangeMaxSet;
	protected boolean			IsWZero ;

	protected Font	font1;
	protected Font	font2;
	protected Font	font3;

	NewGuide_State state;

	public GraphCanvas(NewGuide_State state)
	{
		this.state = state;
		
		LeftMargin = state.s40;
		TopSep = state.s40;
		BottomSep = state.s40;
		RightMargin = state.s40;

		font1 = new Font("SansSerif", Font.PLAIN, state.font11);
		font2 = new Font("SansSerif", Font.PLAIN, state.font12);
		font3 = new Font("SansSerif", Font.PLAIN, state.font13);
		int i;

		setBackground(bgcolor);
		XLabel = "x-axis";
		YLabel = "y-axis";
		ZLabel = "";
		TITLE  = "Unknown Title";
		Y1 = " ";
		Y2 = " ";
		Y3 = " ";
		X1 = " ";
		X2 = " ";
		X3 = " ";

		// Default data is 1001 points, x from 0 to 1000 and y all zero, so the canvas shows a flat
		// line before plot is first called.
		NumPoints = 1001;
		x = new double[NumPoints];
		y = new double[NumPoints];
		xx = new int[NumPoints];
		yy = new int[NumPoints];
		for(i = 0; i < NumPoints; i++)
		{
			x[i] = i;
			y[i] = 0.0;
		}

		IsYRangeMinSet = false;
		IsYRangeMaxSet = false;
		IsXRangeMinSet = false;
		IsXRangeMaxSet = false;
		IsWZero = false;

		xRef = 0.0;
		Should_Plot_Zero_Line = false;
		Should_Plot_Ref_Point = false;

		IsDirectivity = true;
	}

	public void paint(Graphics g)
	{
		if (MaestroG.needsNewImage(im, this))
		{
			// The offscreen image is made at the canvas size, and made again when that size changes.
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			drawGraph(buf);
		}
		drawGraph(buf);
		g.drawImage(im, 0, 0, null);
	}

	/**
	 * Goes straight to paint instead of the default update, which clears the component first; the
	 * offscreen image already covers the whole area.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}

	public void drawGraph(Graphics g)
	{
	   g.clearRect(0, 0, getSize().width, getSize().height);
	   // Bounds, screen coordinates and the X1, Y1 and Y2 labels are recomputed on every paint,
	   // before plotZeroLine and drawTitle read them, so new data and size changes are picked up.
	   ignition();
	   // Later steps draw over earlier ones, so the curve lies above the zero line and the marker
	   // above the curve.
	   drawAxis(g);

	   if(Should_Plot_Zero_Line)
	   {
			plotZeroLine(g);
	   }
	   drawTitle(g);
	   plotPoints(g);

	   if(Should_Plot_Ref_Point)
	   {
			plotRefPoint(g);
	   }
	}

	protected void ignition()
	{
	   int height = getSize().height;
	   int width = getSize().width;
	   int i;


	   if(!IsYRangeMinSet){
		   ymin = MaestroA.getMin(y);
	   }

		if(!IsYRangeMaxSet){
		   ymax = MaestroA.getMax(y);
	   }

		if(!IsXRangeMaxSet){
		   xmax = x[x.length - 1];
	   }

		if(!IsXRangeMinSet){
		   xmin = x[0];
	   }

		if(IsYRangeMinSet|| IsYRangeMaxSet){
		   MaestroA.confiner(y, ymax, ymin);
	   }

		if(IsXRangeMinSet || IsXRangeMaxSet){
		   MaestroA.confiner(x, xmax, xmin);
	   }

		// A flat signal would give a zero-height range to map into, so the top is widened: ymin 3
		// gives ymax 7, ymin -3 gives 7 too, and the all-zero default gives 0 to 1.
		if(ymin == ymax){
		   ymax = 2.0 * Math.abs(ymin) + 1.0;
		}

		// xx.length equals NumPoints. Each x is mapped with the right edge paired with xmax and
		// the left margin with xmin; y pairs the top gap with ymax and the bottom edge with ymin,
		// so larger values sit higher.
		for (i = 0; i < xx.length; i++)
		{
		   xx[i] = (int)MaestroA.mapper(x[i], width - RightMargin, LeftMargin, xmax, xmin);
		   yy[i] = (int)MaestroA.mapper(y[i], TopSep, height - BottomSep,ymax,ymin);
		}

		// The x labels come from the first and last samples, not from xmin and xmax.
		X1 = ""+MaestroA.rounder(x[0],3);
		X2 = ""+MaestroA.rounder(x[x.length - 1],3);
		X3 = "|";

		Y1 = ""+MaestroA.rounder(ymin,3);
		Y2 = ""+MaestroA.rounder(ymax,3);
		Y3 = "_";
	}

	protected void plotZeroLine(Graphics g)
	{
		// The line is drawn only when the range touches or crosses zero: ymin -2, ymax 5 gives -10
		// and it is drawn; ymin 1, ymax 5 gives 5 and it is skipped.
		if(ymin*ymax > 0.0) {
			return;
		}

		FontMetrics fm = g.getFontMetrics(font1);
		g.setFont(font1);

		int	zeroPos = (int)MaestroA.mapper(0.0,TopSep,getSize().height-BottomSep,ymax,ymin);
		g.setColor(Color.red);
		g.drawLine(LeftMargin,zeroPos,getSize().width-RightMargin,zeroPos);
		int pos = fm.stringWidth("0");
		// The "0" ends at the left margin, and its baseline is pushed down a third of the font
		// height to sit level with the line.
		g.drawString("0", LeftMargin - pos, zeroPos + fm.getHeight() / 3);
	}

	synchronized
	public void plotZeroLine(boolean shouldPlot)
	{
		Should_Plot_Zero_Line = shouldPlot;
	}

	protected void plotRefPoint(Graphics g)
	{
		int amarkX = 0;
		int amarkY = 0;
		// Turns xRef into a sample index, assuming evenly spaced x: with 1001 points over 0 to
		// 1000, xRef 250 gives (1000 * 250) / 1000 = 250. Out-of-range results are clamped to the
		// first or last index below.
		int pos = (int)((NumPoints - 1) * (xRef - x[0]) / (x[x.length - 1] - x[0]));

		if(pos < 0)	{
			pos = 0;}

		if(pos >= NumPoints) {
			pos = NumPoints - 1;}

		amarkX = (int)MaestroA.mapper(xRef, getSize().width - RightMargin,LeftMargin, xmax, xmin);

		// Zero or negative samples put the marker on the x-axis instead of on the curve.
		if(y[pos] > 0.0){
			amarkY = (int)MaestroA.mapper(y[pos], TopSep, getSize().height - BottomSep,ymax, ymin);
		}
		else
		{
			amarkY = getSize().height - BottomSep;
		}

		g.setColor(Color.white);
		g.drawLine(amarkX, amarkY + state.s2, amarkX, getSize().height - BottomSep + state.s1);

		Graphics2D g2 = (Graphics2D)g;
		// Anti-aliasing is on only for the circle and then turned off, so the later axis and tick
		// lines stay sharp.
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(Color.red);
			MaestroG.fillCircle(amarkX, amarkY, state.s6, g);
			g.setColor(Color.white);
			MaestroG.drawCircle(amarkX, amarkY, state.s6,g);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
	}

	synchronized
	public void plotRefPoint(boolean shouldPlot)
	{
		Should_Plot_Ref_Point = shouldPlot;
	}

	protected void plotPoints(Graphics g)
	{
		int i;

		// anti-aliasing the lines
		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

			// Yellow when plot was last called with true, green otherwise.
			if(IsDirectivity){
				g.setColor(Color.yellow);
			}
			else{
				g.setColor(Color.green);
			}
			// Joins neighbouring points; with one or no points nothing is drawn.
			for(i = 0; i < NumPoints - 1; i++){
				g.drawLine(xx[i], yy[i], xx[i + 1], yy[i + 1]);
			}
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
	}

	protected void drawTitle(Graphics g)
	{
		Graphics2D g2 = (Graphics2D)g;

		// Metrics are taken from the font g holds on entry, and every later stringWidth uses them
		// even after setFont changes the font.
		FontMetrics fm = g.getFontMetrics();
		int pos = 0;

		// TOP SEP
				g.setColor(Color.white);
			  				int yPos = getSize().height - state.s15;
			  				int xPos = (2 * getSize().width / 3) -fm.stringWidth("ra");
			  				g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			  				MaestroG.subscripterSymbol3B("r","a","",g,state.font16,xPos,yPos);

			   g.setFont(font2);
			   g.drawString(YLabel, LeftMargin - state.s33, getSize().height / 2);
			   g.drawString(ZLabel, LeftMargin - state.s26, (getSize().height / 2) + state.s4);


				// TITLE
				g.setColor(Color.white);
					  g.drawString(TITLE, state.s20, 2*TopSep/5);


		// BOTTOM SEP
				g.setColor(Color.yellow);
			   g.setFont(font1);
				//Start value
			    g.drawString(X1, LeftMargin - state.s6, yPos - state.s5);

			   pos = fm.stringWidth(Y1);
			   // Y1 labels the bottom of the plot and Y2 the top; each ends near the left margin
			   // but never starts left of s4 minus s7.
			   g.drawString(Y1, Math.max(state.s4,LeftMargin - pos) - state.s7, getSize().height - BottomSep + state.s5);

				// End value
			   pos = fm.stringWidth(Y2);
			   g.drawString(Y2, Math.max(state.s4,LeftMargin - pos) - state.s7, TopSep + state.s4);

				// Bottom right axis label
			   g.setFont(font3);
			   pos = fm.stringWidth("a");
			   MaestroG.subscripterSymbol3B("a","","",g,state.font13,getSize().width - RightMargin-pos/2,yPos-state.s5);

			   // Three ticks below the x-axis at its left end, middle and right end, then two
			   // ticks left of the y-axis at the bottom and top of the plot.
			   g.drawLine(LeftMargin, getSize().height - BottomSep, LeftMargin, getSize().height - BottomSep + state.s6);
			   g.drawLine(LeftMargin + (getSize().width - RightMargin - LeftMargin) / 2, getSize().height - BottomSep, LeftMargin + (getSize().width - RightMargin - LeftMargin) / 2, getSize().height - BottomSep + state.s6);
			   g.drawLine(getSize().width - RightMargin, getSize().height - BottomSep, getSize().width - RightMargin, getSize().height - BottomSep + state.s6);
			   // Y-Axis
			   g.drawLine(LeftMargin - state.s6, getSize().height - BottomSep, LeftMargin, getSize().height - BottomSep);
			   g.drawLine(LeftMargin, TopSep, LeftMargin - state.s6, TopSep);
	}

	protected void drawAxis(Graphics g)
	{
		// VPos keeps the pixel row of the x-axis; both axes run s10 past the plot area to make
		// room for their arrowheads.
		VPos = getSize().height - BottomSep;
		//	y-axis
		g.setColor(Color.white);
		g.drawLine(LeftMargin, TopSep- state.s10, LeftMargin,getSize().height - BottomSep);
		MaestroG.drawArrowScaled(LeftMargin, TopSep - state.s6, 1,state.sfactor,g);

		//  x-axis
		g.drawLine(LeftMargin, VPos, getSize().width - RightMargin+state.s10, VPos);
		MaestroG.drawArrowScaled(getSize().width - RightMargin+ state.s8, VPos, 3,state.sfactor,g);
	}

	synchronized
	public final void setXLabel(String txt)
	{
		XLabel = txt;
	}

	synchronized
	public final void setYLabel(String txt)
	{
		YLabel = txt;
	}

	synchronized
	public final void setTitle(String txt)
	{
		TITLE = txt;
	}

	/**
	 * Sets all four texts at once; each is read on the next paint.
	 */
	synchronized
	public final void setLabels(String title, String yyLabel, String xxLabel,String zLabel)
	{
		TITLE = title;
		YLabel = yyLabel;
		XLabel = xxLabel;
		ZLabel = zLabel;
	}

	public void setWZero(boolean bValue)
	{
		IsWZero = bValue;
	}

	public void plot(double[] xxx, double[] yyy, boolean bValue)
	{
		IsDirectivity = bValue;
		// The arrays are reallocated only when the length changes; otherwise the old ones are
		// overwritten. yyy must be at least as long as xxx.
		if(NumPoints != xxx.length)
		{
			NumPoints = xxx.length;
			x = new double[NumPoints];
			y = new double[NumPoints];
			xx = new int[NumPoints];
			yy = new int[NumPoints];
		}
		int i;
		for(i = 0; i < NumPoints; i++)
		{
			x[i] = xxx[i];
			y[i] = yyy[i];
		}

		// Only schedules a repaint; bounds and pixel positions are worked out again in ignition
		// when it runs.
		repaint();
	}

	/**
	 * Fixes both y bounds, maximum first, until setAuto; no repaint is requested, so the change
	 * shows on the next paint.
	 */
	public void setYRange(double dYmax, double dYmin)
	{
		IsYRangeMaxSet = true;
		IsYRangeMinSet = true;
		ymax = dYmax;
		ymin = dYmin;
	}

	public void setYRangeMin(double dYmin)
	{
		IsYRangeMinSet = true;
		ymin = dYmin;
	}

	public void setYRangeMax(double dYmax)
	{
		IsYRangeMaxSet = true;
		ymax = dYmax;
	}

	/**
	 * Releases all four bounds, so the next ignition takes them again from the data.
	 */
	public void setAuto()
	{
		IsYRangeMaxSet = false;
		IsYRangeMinSet = false;
		IsXRangeMaxSet = false;
		IsXRangeMinSet = false;
	}

	/**
	 * Used only while the reference marker is turned on through plotRefPoint(true).
	 */
	synchronized
	public void setRefPoint(double dX)
	{
		xRef = dX;
	}

}
