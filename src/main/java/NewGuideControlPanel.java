/*
 * Builds a small control strip with null layout, placing every widget at absolute bounds scaled
 * from NewGuide_State. It paints its own pair of radio-style circles for choosing between
 * |E(θ)|/|E(0)| and F(θ). A click chooses a quantity from its x position alone, writing SelectE or
 * SelectE2 into the shared state and repainting to move the dot. Mouse clicks on the two labels
 * are forwarded to the panel so they select too. The Instructions and dB buttons get one-pixel and
 * three-pixel frames from colored panels placed behind them.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

public class NewGuideControlPanel extends Panel implements ActionListener,MouseListener
{
  private static final Color bgcolor= new Color(236,236,221);	
  Label lab1, lab2;
  public Label Etheta,Etheta2;
  public Button about;
  public Button DB;
  public Font labfont,normalfont,labelfont;
  public Panel pDB;

  public int x,y;
  public JRadioButton c1,c2;
  boolean cdB;
  NewGuide_State state;
 
  public NewGuideControlPanel(NewGuide_State mystate)

  {
    setLayout(null);
    state=mystate;
    labfont=new Font( "SansSerif",Font.PLAIN, state.s10);
    labelfont=new Font( "Serif",Font.PLAIN, state.s11);
    normalfont=new Font( "SansSerif",Font.PLAIN, state.s11);
    setBackground(bgcolor);
    about= new Button("Instructions");
    DB = new Button("dB");

    
     lab1= new Label("Set: ",Label.RIGHT);
      lab1.setFont(new Font( "SansSerif",Font.BOLD, state.font12));
     lab2= new Label("Select: ",Label.RIGHT);
      lab2.setFont(new Font( "SansSerif",Font.BOLD, state.font12));

      
     Etheta= new Label("|E(\u03b8)|/|E(0)|",Label.LEFT);
     Etheta2=new Label("F(\u03b8)",Label.LEFT);
   
      Etheta.setFont(labfont);
      Etheta2.setFont(labelfont);
     
      Etheta.setForeground(Color.black);
      Etheta2.setForeground(Color.black);

     Etheta.setBounds(state.s24,state.s8, state.s64,state.s20);
     Etheta2.setBounds(state.s115,state.s8,state.s35,state.s20);


     add(Etheta);
     add(Etheta2);

c1 = new JRadioButton("",true);
     c2 = new JRadioButton("F(\u03b8)",false);
ButtonGroup b= new ButtonGroup();
b.add(c1);
b.add(c2);
c1.setFont(labelfont);
c2.setFont(labelfont);


cdB=true;


    add(c1);
     add(c2);
     
     // These calls replace the fonts set on c1 and c2 just above.
     c1.setFont(new Font( "SansSerif",Font.PLAIN, state.font11));
     c2.setFont(new Font( "SansSerif",Font.PLAIN, state.font12));



   add(about);
   DB.setBounds(state.s155,state.s10, state.s40,state.s15);
    DB.setBackground(Color.white);
    DB.setForeground(Color.red);
    DB.setFont(labelfont);
    add(DB);
     // AWT paints components added earlier on top, so DB, added first, covers this red panel. The
     // panel is 3 pixels larger on every side and shows as a frame.
     pDB = new Panel();
    pDB.setBackground(Color.red);
    add(pDB);
    pDB.setBounds(state.s155-3,state.s10 -3, state.s40+6,state.s15+6);
    
     about.setBounds(state.s200+state.s8,state.s7, state.s80,state.s20);
   
   about.setFont(labfont);
    about.setBackground(Color.white);
       // Same layering as pDB: the black panel, added after the Instructions button, shows as a
       // one-pixel border around it.
       Panel p1 = new Panel();
      p1.setBackground(Color.black);
      add(p1);
      p1.setBounds(state.s200+state.s8-1,state.s7-1, 
       state.s80+2,state.s20+2);
 
   addMouseListener(this);
   // Each label is a window of its own and takes the clicks on its text. They are passed on to
   // this panel at its own coordinates, so a click on a choice's name selects it.
   MouseAdapter passOn=new MouseAdapter(){
     public void mouseClicked(MouseEvent evt){
       dispatchEvent(SwingUtilities.convertMouseEvent((Component)evt.getSource(),evt,NewGuideControlPanel.this));
     }
   };
   Etheta.addMouseListener(passOn);
   Etheta2.addMouseListener(passOn);
               
  DB.addActionListener(this);
 
      }

    /**
     * Draws a 2-pixel bevel, darker on the bottom and right and lighter on the top and left. Then
     * it draws the two choice circles at x = s15 and x = s100. The selected one gets an inner
     * filled dot of radius s5.
     */
    public void paint(Graphics g)
    {
      g.setColor(bgcolor.darker());
      g.fillRect(0,this.getSize().height-2,this.getSize().width,2);
      g.fillRect(this.getSize().width-2,0,2,this.getSize().height);
      g.setColor(bgcolor.brighter());
     
      g.fillRect(0,0,2,this.getSize().height-1);
      g.fillRect(0,0,this.getSize().width-2,2);

      int xa,ya,r;
     
       
      
       //eabs
       xa=state.s15;
       ya=state.s16;
       r=state.s12/1;
       
      Color mycolor=Color.black;  


    // When neither flag is set, no circles are drawn at all.
    if(state.SelectE)
    { g.setColor(Color.white);
      MaestroG.fillCircle(xa,ya,r,g);  
      g.setColor(mycolor);
      MaestroG.drawCircle(xa,ya,r,g);  
      g.setColor(mycolor);
      MaestroG.fillCircle(xa,ya,state.s5,g);  
  
       //edb
       xa=state.s100;
       r=state.s12;
      g.setColor(Color.white);
      MaestroG.fillCircle(xa,ya,r,g);  
      g.setColor(mycolor);

      MaestroG.drawCircle(xa,ya,r,g);    
    } 
    else if(state.SelectE2)
    {  
      //eabs
      xa=state.s15;
      ya=state.s16;
      r=state.s12; 
     
     g.setColor(Color.white);
     MaestroG.fillCircle(xa,ya,r,g);  
     g.setColor(mycolor);
     MaestroG.drawCircle(xa,ya,r,g);  
   

      //edb
      xa=state.s100;
      r=state.s12;
      g.setColor(Color.white);
      MaestroG.fillCircle(xa,ya,r,g);  
      g.setColor(mycolor);
      MaestroG.drawCircle(xa,ya,r,g);    
      g.setColor(mycolor);
      MaestroG.fillCircle(xa,ya,state.s5,g);        
     }
    
    }


public void actionPerformed(ActionEvent evt) {
     if(evt.getSource() == DB&& state.Is_dB==true)
     {
         
       
     }
     
    }
 /**
  * Selection depends only on the x coordinate. x in [0, s80] picks the first choice; x = s80
  * exactly goes there because that branch is tested first. x up to s135 picks the second, and
  * clicks further right change nothing.
  */
 public void mouseClicked(MouseEvent evt){
 x=evt.getX();
 y=evt.getY();
 

 if(x>=0 && x<=state.s80)
 { state.SelectE=true;
   state.SelectE2=false;
    repaint();
 }
 else if(x>=state.s80 && x<=state.s135)
 { state.SelectE=false;
   state.SelectE2=true;
    repaint();
 }

 }

  private void myEventHandler(MouseEvent evt)
  {

 }
 
 public void mouseEntered(MouseEvent evt){}
 public void mouseExited(MouseEvent evt){}
 public void mousePressed(MouseEvent evt){
     myEventHandler(evt);
 }
 public void mouseReleased(MouseEvent evt){}

}
