/*
 * Plots the θ pattern from the shared state once, when the canvas is built, on a linear or dB
 * scale chosen by state.Is_dB. The y range and data series are taken from the state at that
 * moment.
 */
import java.awt.Color;

public class NewGuideGraphCanvasF  extends GraphCanvasC
{
 private static final Color bgcolor= Color.gray;
 private NewGuide_State state;

 public NewGuideGraphCanvasF(NewGuide_State mystate)

  {
   super(mystate);
   state=mystate;
   setBackground(bgcolor);
     
    if(!state.Is_dB)
   {
      setYRangeMax(MaestroA.getMax(state.ethetaM)  );
      setYRangeMin(0.0);
   }
   else
   {
     setYRangeMax(0.0);
     // The dB axis tops out at 0 and starts at the lower of the floor and the data minimum. With a
     // floor of −40 and a data minimum of −25, the axis starts at −40.
     setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin( state.ethetaM_dB )));
   }  
   plotZeroLine(false);
   plotRefPoint(true);
   setPhiAngle(0.0);
  
   setType(1);
   setLabels("","","\u03b8  [degrees]");
   setRefPoint(state.theta_angle);
 
    setPolar(false);
    setdB(state.Is_dB);
    if(!state.Is_dB)
      plot(state.x_polar,state.ethetaM);
    else plot(state.x_polar,state.ethetaM_dB);
  
 }

}
