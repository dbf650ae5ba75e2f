/*
 * Shows output in one of two canvases built over the shared state and placed at overlapping
 * bounds. The choice box c1 switches between them: "Antenna Data" shows rwocA and "Field Scanner"
 * shows rwocB. The constructor starts with rwocA visible and calls state.ignition() once both
 * canvases exist.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class NewGuideOutputPanel extends java.awt.Panel
                             implements ItemListener 
{ 
    NewGuide_State state;
    private static final Color bgcolor = new Color(236,236,221);
    private Font labfont,labfont2, titlefont,symbolfont;
    Label titlelabel; 
    public Choice c1;
    public NewOutputCanvasA rwocA;
    public NewOutputCanvasB rwocB;



  public NewGuideOutputPanel(NewGuide_State state){ 
    setLayout(null);
    this.state = state;
    this.setBackground(bgcolor);

// Definition of Fonts and Colors
   labfont  =   new Font("SansSerif", Font.PLAIN,  state.font10); 
   labfont2  =  new Font("SansSerif", Font.PLAIN,  state.font12); 
    titlefont =new Font("SansSerif", Font.BOLD,  state.font16); 
    symbolfont = new Font("Serif", Font.PLAIN,  state.font10); 

// Title of Panel

    titlelabel = new Label("Data",Label.LEFT); 
    titlelabel.setBounds(state.s200+state.s20,state.s10,state.s60,state.s25);
    titlelabel.setFont(titlefont);
    add(titlelabel);

// ChoiceBox
    c1= new Choice();
    c1.addItem(" Antenna Data ");
    c1.addItem(" Field Scanner ");
    c1.setBounds(state.s155,state.s8,state.s110,state.s15);
    c1.setBackground(bgcolor.brighter());

    rwocA = new NewOutputCanvasA(state);
    add(rwocA);  
    // rwocA and rwocB overlap, rwocA starting at s10 and rwocB at s30, so only one may be visible
    // at a time.
    rwocA.setBounds(state.s5,state.s10,state.s200+state.s80,state.s200+state.s35);
    rwocB = new NewOutputCanvasB(state);
    add(rwocB);  
    rwocB.setBounds(state.s5,state.s30,state.s200+state.s85,state.s200+state.s2);
    rwocA.setVisible(true);
    rwocB.setVisible(false);
    c1.addItemListener(this);
    state.ignition();
  }


  public void paint(Graphics g) {  
    // Bottom Border
    g.setColor(bgcolor.darker());
    // The panel gets the same two-pixel bevel as the input panel: darker strips at the bottom and
    // right, brighter at the top and left.
    g.fillRect(0,getSize().height-2,getSize().width,2);
    
    // Right Border
    g.fillRect(getSize().width-2,0,2,getSize().height);
    
    // Upper Border
    g.setColor(bgcolor.brighter());
    g.fillRect(0,0,2,getSize().height-1);
    
    // Left Border
    g.fillRect(0,0,getSize().width-2,2);

  }

  //-----------------------------------BEGIN ITEMSTATECHANGED-----------------------
  public void itemStateChanged(ItemEvent ie) {
    ItemSelectable is = ie.getItemSelectable();
    if (ie.getSource() == c1) {
      // The selected item is compared with the strings passed to addItem. The matching canvas is
      // shown and the other hidden, and any other selection leaves visibility unchanged.
      if  (is.getSelectedObjects()[0] == " Antenna Data ") {
         rwocA.setVisible(true);
         rwocB.setVisible(false);
      }
      else {
        if  (is.getSelectedObjects()[0] == " Field Scanner ")        {
         rwocA.setVisible(false);
         rwocB.setVisible(true);     
         }
        }
    }
  }

}
