/*
 * Builds a fixed-layout AWT panel of text fields and Swing sliders that edit antenna parameters in
 * a shared NewGuide_State. These are the aperture, illumination taper, frequency, permittivity,
 * radius and elevation angle. Each slider maps its integer position linearly onto a parameter's
 * min–max range, writes it straight into the state and echoes it into the paired text field. The
 * taper and theta sliders also call state.ignition() at once. Typed values take effect only on
 * Update, which clamps or defaults each field, brings the sliders into line, then calls ignition,
 * scanField and scan_coefficients in that order.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class NewGuideInputPanel extends java.awt.Panel
                             implements java.awt.event.ActionListener,
                             ChangeListener,
                             java.awt.event.ItemListener 
{ 
private NewGuide_State state;
//Appearance
  private static final Color bgcolor = new Color(236,236,221);
  private Font labfont,  labfont11,labfontB, labfont0,labfont2, normalfont;
  private Font labelfont,  labelfont2,  labelfont0,labelfontIT;


// Scrollbar limits
  public int ScrollMax=10000, ScrollMax2=1001, ScrollMax1=180, ScrollMax3=1000;
  /**
   * Inset in pixels copied from state.s10; it also seeds the first parameter row, whose y starts
   * at offset + s25.
   */
  public int offset;


// Labels
  private Label titlelabel, titlelabel2, lab1A, lab1, lab2, lab2_a,lab2_b, 
                lab2_c, lab2A, lab3, lab3b, lab3c, lab4, lab4A, lab6a, lab6b, 
                lab6c, labT, ulab1, ulab3, ulab2, ulab4, ulabT, Click;

// Text Fields 
  public TextField text1,  text2, text3, text4, text6, textT; 

// Sliders and buttons
  public JSlider slider1, slider2, slider3,sliderT, sliderT0;
  public Button b1, b2, b3,bupdate;

// Panels
  public Panel ps1, ps2;

// Choice
  Choice ch1, ch2;


// Constructor 
 public NewGuideInputPanel(NewGuide_State state) {

  setLayout(null);

 // Appearance
    setBackground(bgcolor);

 // Interface with state
    this.state = state;
    
 // Definition of fonts
    labfont  =  new Font("SansSerif", Font.PLAIN,  state.font12);
    labfont11 =  new Font("SansSerif", Font.PLAIN,  state.font11);
    labfontB  =  new Font("SansSerif", Font.BOLD,  state.font12);
    labfont0  =  new Font("SansSerif", Font.PLAIN,  state.font10);
    labfont2  = new Font("Serif", Font.PLAIN,  state.font14);
    normalfont= new Font("SansSerif", Font.PLAIN,  state.font14);
    labelfont= new Font("Serif", Font.ITALIC,  state.font14);
    labelfont2= new Font("Serif", Font.ITALIC,  state.font16);
    labelfont0= new Font("Serif", Font.ITALIC,  state.font12);
    labelfontIT=new Font("Serif", Font.ITALIC,  state.font18);

    offset = state.s10;

 // Definition of labels
    // title label   
    titlelabel = new Label("Set Antenna Parameters",Label.LEFT);        
    titlelabel.setFont(new Font("SansSerif", Font.BOLD, state.font13));

    titlelabel2 = new Label("Elevation Angle",Label.LEFT);        
    titlelabel2.setFont(labfont);


    // Aperture #1 label
    lab1A = new Label("Antenna Aperture",Label.LEFT);         
    lab1A.setFont(labfont);
    lab1A.setForeground(Color.red);

    Click = new Label("Click Update",Label.LEFT);         
    Click.setFont(labfontB);
    Click.setForeground(Color.red);


    // d Label   
    lab1 = new Label("d  = ",Label.RIGHT);             
    lab1.setFont(labelfont2);

    // Antenna Label #2
    lab2A = new Label("Illumination factor",Label.LEFT);        
    lab2A.setFont(labfont);
    lab2A.setForeground(Color.red);
    // Alpha Label  
    lab2 = new Label("\u03b1 ", Label.RIGHT);              
    lab2.setFont(labelfont2);
    lab2_c = new Label(" = ",Label.RIGHT);             
    lab2_c.setFont(labelfont2);


    // Epsilon Label #2
    lab3 = new Label("\u03b5", Label.RIGHT);              
    lab3.setFont(labelfont);
    lab3b = new Label("r", Label.LEFT);             
    lab3b.setFont(labelfont);
    lab3.setForeground(Color.black);
    lab3b.setForeground(Color.black);

    lab3c = new Label("=", Label.LEFT);             
    lab3c.setFont(labelfont);
    lab3c.setForeground(Color.black);



    // Frequency Antenna Label #2
    lab4A = new Label("Frequency",Label.LEFT);        
    lab4A.setFont(labfont);
    lab4A.setForeground(Color.red);
    // Frequency label    
    lab4 = new Label("f  = ",Label.RIGHT);           
    lab4.setFont(labelfont2);

    // Radius labels   
    lab6a = new Label("a", Label.RIGHT);              
    lab6a.setFont(labelfontIT);
    lab6b = new Label("Radius", Label.LEFT);             
    lab6b.setFont(labfont2);
    lab6c = new Label(" = ", Label.LEFT);             
    lab6c.setFont(labelfont);

    // Theta Angle   
    labT = new Label(" \u03b8  = ",Label.RIGHT);          
    labT.setFont(labelfont2);

  // Definition of text fields
    text1 = new TextField(""+state.a,8);                           
    text2 = new TextField(""+state.taper_parameter,8);                           
    text3 = new TextField(""+state.epsilon_r,8);                           
    text4 = new TextField(""+state.frequency,8);  
    text6 = new TextField(""+state.wire_radius,8);   
    text1.setFont(labfont);   
    text2.setFont(labfont);                  
    text3.setFont(labfont);    
    text4.setFont(labfont);                  
    text6.setFont(labfont);                  


    // Theta Text   
    textT = new TextField(""+(state.theta_angle-90.0),8);                  
    // textT, created just above, shows the elevation angle as theta_angle − 90, so a theta of 120
    // degrees appears as 30.
    textT.setFont(labfont);


    // Frequency Unit Measure Label 
    ulab4 = new Label(" [Hz]",Label.LEFT);    
    ulab4.setFont(labfont);

    // alpha Unit Measure Label #2 
    ulab2 = new Label(" [V/m]",Label.LEFT);      
    ulab2.setFont(labfont); 


    // Wavelength Unit Measure Labels 
    ulab1 = new Label("\u03bb",Label.LEFT);                 
    ulab1.setFont(labfont2);

    ulab3 = new Label("\u03bb",Label.LEFT);                 
    ulab3.setFont(labfont2);




    // Theta Unit Measure Label   
    ulabT = new Label(" [deg]",Label.LEFT);      
    ulabT.setFont(labfont);


    // Definition of Scrollbars 
    slider1 = new JSlider(JSlider.HORIZONTAL,0, ScrollMax+1,0);
    slider2 = new JSlider(JSlider.HORIZONTAL,0, ScrollMax+1,0);
    // The taper slider runs from 0 to 1001 and is read as position/(ScrollMax2−1), so each step is
    // 0.001. Its construction value of 500 corresponds to a taper of 0.5.
    slider3 = new JSlider(JSlider.HORIZONTAL,0, ScrollMax2,0);

    // Aperture
    slider1.setValue((int)((state.a-state.a_minimum)*ScrollMax/(state.a_maximum-state.a_minimum)));
    // Frequency
    slider2.setValue((int)((state.frequency-state.frequency_minimum)*ScrollMax/(state.frequency_maximum-state.frequency_minimum)));
    // Taper parameter
    slider3.setValue(500);

    // The coarse theta slider has ScrollMax1 (180) steps across the theta range, so a 0–180 degree
    // range gives one degree per step. The extra top position is again snapped to the maximum.
    sliderT   = new JSlider(JSlider.HORIZONTAL,0, ScrollMax1+1,0);

    // The int cast truncates, so the coarse knob sits on the whole step at or below the current
    // angle.
    sliderT.setValue((int)(((state.theta_angle-state.theta_minimum)*ScrollMax1/(state.theta_maximum-state.theta_minimum))));
    // The fine slider holds the fractional part of theta_angle in thousandths of a degree,
    // independent of the range. For a 0–180 range, 45.25 puts the coarse knob at 45 and the fine
    // knob at 250.
    sliderT0   = new JSlider(JSlider.HORIZONTAL,0, ScrollMax3+1,0);
    sliderT0.setValue((int)((state.theta_angle-(int)state.theta_angle)*ScrollMax3));

    // Definition of Button1
    b1= new Button("Range");                     
    b2= new Button("Range");   
    b3= new Button("Range");                  
    b1.setFont(labfont11); 
    b2.setFont(labfont11); 
    b1.setBackground(Color.white);
    b2.setBackground(Color.white);


    // Definition of Update button
    bupdate = new Button("Update");                     
    bupdate.setFont(labfont);
    bupdate.setBackground(Color.white);


   // Adding labels to panel
    add(titlelabel);

    add(titlelabel2);

    add(lab1);
    add(lab1A);

    // The "Click Update" label is added but hidden, so it takes no space until something makes it
    // visible.
    add(Click);Click.setVisible(false);
    add(lab2_c);
    add(lab2A);
    add(lab2);

    add(labT);
    add(lab4);
    add(lab4A);

   // Adding text fields to panel
    add(text1);                
    add(text2); 
    add(text3);               
    add(text4);  
    add(text6);                
    add(textT);

    add(ulab4);
    add(ulab2);
    add(ulab1);
    add(ulab3);

    add(ulabT);


   // Adding scrollbars to panel
    add(slider1);  
    add(slider2);              
    add(slider3);
    add(sliderT);
    add(sliderT0);

   // Adding buttons to panel
    add(b1);
    add(b2);
    add(bupdate); 

// Setting components location
   titlelabel.setBounds(offset,state.s5,state.s200,state.s18);


// Antenna Parameters
int y;
    // Rows are stacked by advancing y. Moving from a label row to its slider adds delta2 + s2, and
    // moving from one group to the next adds delta2 + 2*delta.
    y = offset +state.s25; 
    int delta = state.s5;
    int delta2 = state.s18;
    int delta3 = state.s15;



// Aperture Area

   // alpha Label #2
   lab2A.setBounds(state.s15,y-state.s3,state.s110,delta2);
    lab2.setBounds(state.s125,y-state.s3,state.s20,delta2);
    lab2_c.setBounds(state.s145,y-state.s3,state.s20,delta2);
   //alpha Text #2
    text2.setBounds(state.s170,y-state.s3 ,state.s80,delta2);
    // Each gray panel is one pixel larger on every side than the field it frames. It is added
    // after the field so that, by AWT's rule that earlier-added children are drawn on top, the
    // field covers its middle and only a thin border shows.
    Panel p2= new Panel();
    p2.setBackground(Color.gray);
    add(p2);
    p2.setBounds(state.s170-1,y-state.s3-1,state.s80+2,delta2+2);
    // Taper Slider
    y=y+delta2+state.s2;
    // On Mac the slider is narrowed by s28 and shifted right by s14, so it keeps the same center.
    // With unscaled sizes, the normal span is 80–276 and the Mac span is 94–262, both centered on
    // 178.
    if (state.IsMac){ slider3.setBounds(state.s80+state.s14,y+state.s2,state.s196-state.s28,delta3);}
    else {slider3.setBounds(state.s80,y+state.s2,state.s196,delta3);}

   // Aperture Label #1
    y=y+delta2+2*delta;
    lab1.setBounds(state.s120,y-state.s3,state.s45,delta2);
    lab1A.setBounds(state.s15,y-state.s3,state.s110,delta2);
    text1.setBounds(state.s170,y-state.s3,state.s80,delta2);
    ulab1.setBounds(state.s200+state.s55,y-state.s3,state.s35,delta2);
    Panel p1= new Panel();
    p1.setBackground(Color.gray);
    add(p1);
    p1.setBounds(state.s170-1,y-state.s3-1,state.s80+2,delta2+2);
    // Aperture Slider #1
    y=y+delta2+state.s2;
    if (state.IsMac){ slider1.setBounds(state.s80+state.s14,y+state.s2,state.s196-state.s28,delta3);}
    else {slider1.setBounds(state.s80,y+state.s2,state.s196,delta3);}
    b1.setBounds(state.s10,y,state.s60,state.s20);
    Panel p1b= new Panel();
    p1b.setBackground(Color.black);
    add(p1b);
    p1b.setBounds(state.s10-1,y-1,state.s60+2,state.s20+2);



// Frequency

    // Frequency Label #1 
    y=y+delta2+2*delta;
    lab4.setBounds(state.s115,y-state.s3,state.s50,delta2);
    lab4A.setBounds(state.s15,y-state.s3,state.s90,delta2);
    // Frequency Text #1
    text4.setBounds(state.s170,y-state.s3,state.s80,delta2);
    ulab4.setBounds(state.s250+state.s1,y-state.s3,state.s35,delta2);
    Panel p2b= new Panel();
    p2b.setBackground(Color.gray);
    add(p2b);
    p2b.setBounds(state.s170-1,y-state.s3-1,state.s80+2,delta2+2);
    // Frequency Slider #1
    y=y+delta2+state.s2;
    if (state.IsMac){ slider2.setBounds(state.s80+state.s14,y+state.s2,state.s196-state.s28,delta3);}
    else {slider2.setBounds(state.s80,y+state.s2,state.s196,delta3);}
    b2.setBounds(state.s10,y,state.s60,state.s20);
    Panel b2b= new Panel();
    b2b.setBackground(Color.black);
    add(b2b);
    b2b.setBounds(state.s10-1,y-1,state.s60+2,state.s20+2);



// Update Button
    y=y+delta2+delta;
    // The Update button gets two nested frames: a cyan panel one pixel wider on each side, then a
    // black one two pixels wider. They are added in that order so that the button, the cyan and
    // then the black stack from top to bottom.
    bupdate.setBounds(state.s80,y+state.s5, state.s196,delta2+state.s3);
    Panel bup= new Panel();
    bup.setBackground(Color.cyan);
    add(bup);
    bup.setBounds(state.s80-1,y+state.s5-1, state.s196+2,delta2+state.s3+2);
    Panel bupb= new Panel();
    bupb.setBackground(Color.black);
    add(bupb);
    bupb.setBounds(state.s80-2,y+state.s5-2, state.s196+4,delta2+state.s3+4);

    
 
//------------------------------------
 // Elevation Angle 

// Elevation angle label
    y=y+delta2+40*delta/10+state.s8;
    titlelabel2.setBounds(state.s10,y-state.s3,state.s100,state.s18);

   // Theta Label   
    labT.setBounds(state.s115,y-state.s3,state.s50,delta2);

 
   // Theta Text
    textT.setBounds(state.s170,y-state.s3,state.s80,delta2);
    ulabT.setBounds(state.s250+state.s1,y-state.s3,state.s40,delta2);

    Panel p5= new Panel();
    p5.setBackground(Color.gray);
    add(p5);
    p5.setBounds(state.s170-1,y-state.s3-1,state.s80+2,delta2+2);

    // Theta window Slider
    y=y+delta2; 
    if (state.IsMac){ sliderT.setBounds(state.s80+state.s14,y+state.s2,state.s196-state.s28,delta3);}
    else {sliderT.setBounds(state.s80,y+state.s2,state.s196,delta3);}
    // The fine theta slider sits one slider height plus s4 below the coarse one.
    y=y+delta3+state.s4; 
   // Theta fine Slider
    if (state.IsMac){ sliderT0.setBounds(state.s80+state.s14,y+state.s2,state.s196-state.s28,delta3);}
    else {sliderT0.setBounds(state.s80,y+state.s2,state.s196,delta3);}

//----------------------

// Adding listeners to action
  bupdate.addActionListener(this);                  
  slider1.addChangeListener(this);              
  slider2.addChangeListener(this);     
  slider3.addChangeListener(this);   
  sliderT0.addChangeListener(this);   
  sliderT.addChangeListener(this);   

}


  // Paint method implementation
  // Creates beautiful borders
  public void paint(Graphics g) {
     
    // Bottom Border
    g.setColor(bgcolor.darker());
    // Two-pixel strips form a bevel: darker at the bottom and right edges, brighter at the top and
    // left.
    g.fillRect(0,getSize().height-2,getSize().width,2);
    
    // Right Border
    g.fillRect(getSize().width-2,0,2,getSize().height);
    
    // Upper Border
    g.setColor(bgcolor.brighter());
    g.fillRect(0,0,2,getSize().height-1);
    
    // Left Border
    g.fillRect(0,0,getSize().width-2,2);

  

    // super.paint then draws the child components over the background and the bevel strips.
    g.setColor(Color.black);

  // the sliders are lightweight, so the panel draws them
  super.paint(g);

}//paint


  //----------------BEGIN ACTIONPERFORMED-----------------------------//
  public void actionPerformed(ActionEvent e) {
    // Fields are read in a fixed order: aperture, permittivity, radius, frequency, then taper.
    // Each one is parsed separately, so a bad entry in one field does not stop the others.
    if (e.getSource() == bupdate) {

    //Aperture
      try {
	// An in-range aperture is taken as typed. Values outside the range are clamped, and the text
	// and slider are reset to the limit. If the slider value changes, stateChanged fires, replaces
	// state.a with the slider's quantized value and rewrites text1, so the typed value is put back.
	if ( Double.valueOf(text1.getText()).doubleValue()<= state.a_maximum &&
           Double.valueOf(text1.getText()).doubleValue()>= state.a_minimum) {
	  
       	    state.a = Double.valueOf(text1.getText()).doubleValue();
            // The typed string is kept before slider1.setValue because that call can overwrite
            // both state.a and text1 through stateChanged. For a hypothetical 0–10 range, typing
            // 3.14159 moves the slider to 3141, which sets a to 3.141. The next line then restores
            // 3.14159.
            String typed = text1.getText();
            slider1.setValue((int)((state.a-state.a_minimum)*
                                  ScrollMax/(state.a_maximum-state.a_minimum)));
            state.a = Double.valueOf(typed).doubleValue(); text1.setText(typed);

	    }
         else {
	  // Above the maximum, the slider goes to ScrollMax, which stateChanged maps back to exactly
	  // a_maximum, so the state, text and knob agree.
	  if (Double.valueOf(text1.getText()).doubleValue()>state.a_maximum) {  
                state.a = state.a_maximum; 
                text1.setText(""+state.a_maximum);
                slider1.setValue(ScrollMax);
          }
          else {               
            if (Double.valueOf(text1.getText()).doubleValue()<state.a_minimum) { 
                state.a = state.a_minimum; 
                text1.setText(""+state.a_minimum);
                slider1.setValue(0);
            }
          }
        }
     }
     catch (NumberFormatException N) {
    	     // Unparsable text sets a, text1 and slider1 to the minimum.
    	     state.a=state.a_minimum;    
                text1.setText(""+state.a_minimum);
                slider1.setValue(0);
            }



    //Relative permittivity
       try {
	// Permittivity below 1 is raised to 1 and the text is rewritten. Unparsable text also gives 1,
	// but the text is left as typed. This field has no slider.
	if ( Double.valueOf(text3.getText()).doubleValue()>=1.0) {
	  
       	    state.epsilon_r = Double.valueOf(text3.getText()).doubleValue();
	    }
        else {              
                state.epsilon_r = 1.0; 
                text3.setText(""+state.epsilon_r);
            }
     }
     catch (NumberFormatException N) {
    	      state.epsilon_r = 1.0;    
            }

    //Radius
       try {
	// Zero and positive radii are taken as typed. A negative radius becomes 0.00001 and the text
	// shows it. Unparsable text sets 0.00001 without changing the text.
	if ( Double.valueOf(text6.getText()).doubleValue()>=0.0) {
	  
       	    state.wire_radius = Double.valueOf(text6.getText()).doubleValue();
	    }
	 else {  
	  if (Double.valueOf(text6.getText()).doubleValue()<0) {   
                state.wire_radius = 0.00001; 
                text6.setText(""+state.wire_radius);
          }
        }
     }
     catch (NumberFormatException N) {
    	     state.wire_radius = 0.00001;    
            }

    //Frequency
      try {
	// Frequency follows the same clamp-and-sync rule as the aperture, through slider2. Unparsable
	// text sets the frequency to its minimum.
	if ( Double.valueOf(text4.getText()).doubleValue()<= state.frequency_maximum &&
           Double.valueOf(text4.getText()).doubleValue()>= state.frequency_minimum) {
	  
       	    state.frequency = Double.valueOf(text4.getText()).doubleValue();
            String typed = text4.getText();
            // The same save-and-restore as for the aperture applies here: setting slider2 can
            // requantize state.frequency and text4 through stateChanged before the typed value is
            // put back.
            slider2.setValue((int)((state.frequency-state.frequency_minimum)*ScrollMax/(state.frequency_maximum-state.frequency_minimum)));
            state.frequency = Double.valueOf(typed).doubleValue(); text4.setText(typed);
	    }
         else {
	  if (Double.valueOf(text4.getText()).doubleValue()> state.frequency_maximum) {         
                state.frequency = state.frequency_maximum; 
                text4.setText(""+state.frequency_maximum);
                slider2.setValue(ScrollMax);
          }
          else {
            if (Double.valueOf(text4.getText()).doubleValue()< state.frequency_minimum) {   
                state.frequency = state.frequency_minimum; 
                text4.setText(""+state.frequency_minimum);
                slider2.setValue(0);
            }
          }
        }
     }
     catch (NumberFormatException N) {
    	     state.frequency=state.frequency_minimum;    
                text4.setText(""+state.frequency_minimum);
                slider2.setValue(0);
            }



// Taper parameter
try{if ( (Double.valueOf(text2.getText()).doubleValue())> 1) {
    state.taper_parameter=1;
    slider3.setValue(ScrollMax2-1);
    text2.setText("1.0");}
    else {
    if ( (Double.valueOf(text2.getText()).doubleValue())< 0) {
    state.taper_parameter=0;
    slider3.setValue(0);
    text2.setText("0.0");}
    else{
    state.taper_parameter= Double.valueOf(text2.getText()).doubleValue();
    slider3.setValue((int)((ScrollMax2-1)*(state.taper_parameter)));}
   }
  }
  catch (NumberFormatException N) {
      	   state.taper_parameter = 0.0;   
        }

    }//if



// -------------------- Updating all data  -----------------------

    repaint();
    // These recomputation calls sit outside the Update check, so they run for every action event
    // this panel receives, after all inputs have been stored.
    state.ignition();
    state.scanField();
    state.scan_coefficients();


}//action performed



  //----------------BEGIN STATE CHANGED --------------------------//

public void stateChanged(ChangeEvent e) {

 
  // A frequency position p below ScrollMax gives fmin + (fmax − fmin)·p/10000. With a hypothetical
  // 1–2 GHz range, p = 2500 gives 1.25 GHz. The snap-back setValue re-enters this method with p =
  // ScrollMax, which takes the same branch and sets the same value, so the recursion stops there.
  if (e.getSource() == slider2){
    if (slider2.getValue()>= ScrollMax){
    state.frequency =state.frequency_maximum;
    slider2.setValue((int)((state.frequency-state.frequency_minimum)*ScrollMax/(state.frequency_maximum-state.frequency_minimum)));
    }
    else{
    state.frequency = state.frequency_minimum + (state.frequency_maximum-state.frequency_minimum) * slider2.getValue()/ScrollMax; 
    }
  text4.setText(""+state.frequency);
  // Frequency and aperture moves only repaint; the state is not recomputed until Update calls
  // ignition.
  repaint();
  }

  else {
    // The aperture uses the same linear mapping as the frequency, with a_minimum and a_maximum.
    // The text shows the value passed through MaestroA.rounder with argument 7.
    if (e.getSource() == slider1){
       if (slider1.getValue()>= ScrollMax){
        state.a=state.a_maximum;
        slider1.setValue((int)(ScrollMax*(state.a-state.a_minimum)/(state.a_maximum-state.a_minimum)));
        }
       else{
         state.a=state.a_minimum + (state.a_maximum-state.a_minimum)*slider1.getValue()/ScrollMax;
    }
  text1.setText(""+MaestroA.rounder(state.a,7));
  repaint();
  }
  else{  
    if (e.getSource() == slider3){  
      // The taper is set directly from the position, for example 500/1000 = 0.5. Unlike frequency
      // and aperture, ignition runs immediately.
      state.taper_parameter = (double)(slider3.getValue())/(ScrollMax2-1);
      text2.setText(""+MaestroA.rounder(state.taper_parameter,7)); 
      repaint();
      state.ignition();
     }
      else{   
// change the theta angle
    if (e.getSource() == sliderT0) {
    if (sliderT.getValue()>= ScrollMax1){
    state.theta_angle =state.theta_maximum;
    sliderT.setValue((int)(ScrollMax1*(state.theta_angle-state.theta_minimum)/(state.theta_maximum-state.theta_minimum)));
    // At the top coarse position the angle is pinned to θmax and the fine knob is cleared.
    // Clearing it fires this handler again, which reaches the same result.
    sliderT0.setValue(0);
    }
    else{
    state.theta_angle = state.theta_minimum+(state.theta_maximum-state.theta_minimum)*sliderT.getValue()/ScrollMax1
                                  +(double)sliderT0.getValue()/ScrollMax3;
    }
  textT.setText(""+MaestroA.rounder(state.theta_angle-90.0,7));

  state.ignition();
  }
   else{  
// change the theta angle
    if (e.getSource() == sliderT) {
    // This is the same computation as the fine-slider branch, so either knob recomputes the angle
    // from both positions.
    if (sliderT.getValue()>= ScrollMax1){
    state.theta_angle =state.theta_maximum;
    sliderT.setValue((int)(ScrollMax1*(state.theta_angle-state.theta_minimum)/(state.theta_maximum-state.theta_minimum)));
    sliderT0.setValue(0);
    }
    else{
    state.theta_angle = state.theta_minimum+(state.theta_maximum-state.theta_minimum)*sliderT.getValue()/ScrollMax1
                                  +(double)sliderT0.getValue()/ScrollMax3;
    }
  textT.setText(""+MaestroA.rounder(state.theta_angle-90.0,7));

  state.ignition();

       }
   }
    }
    }//else
  }

}

/**
 * Required by the ItemListener interface; the body is empty, so item events reaching this panel do
 * nothing.
 */
public void itemStateChanged(ItemEvent e) {

}

}//class
