/*
 * Plots state.DVector against state.leng, labelled as antenna illumination, on a y range from 0 to
 * state.DVMax, with a reference marker at state.a.
 */
import java.awt.Color;

public class NewGuideGraphCanvasDir  extends GraphCanvas
{

 private NewGuide_State state;
 public NewGuideGraphCanvasDir(NewGuide_State mystate)

  {
   super(mystate);
   state=mystate;
   setBackground(Color.gray);
   setYRangeMax(state.DVMax);
   setYRangeMin(0.0);
   plotZeroLine(false);
   plotRefPoint(true);
   setLabels("Antenna illumination","","","");
   setRefPoint(state.a);
   plot(state.leng,state.DVector,state.IsDirectivity);
  
 }

}
