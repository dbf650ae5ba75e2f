/*
 * Draws, once and in the constructor, a gray polar plot of the pattern arrays held in the shared
 * state. In linear mode the scale runs from zero up to the data maximum. In dB mode it runs from
 * zero down to whichever is lower, the state's dB floor or the data minimum.
 */
import java.awt.Color;

public class NewGuideGraphCanvasG extends GraphCanvasC {

  private static final Color bgcolor=Color.gray;
  private NewGuide_State state;


   public NewGuideGraphCanvasG(NewGuide_State state)
 {    
    super(state);
    this.state=state;
    setBackground(bgcolor);

    // Setting the ranges
    if (!state.Is_dB){
      setYRangeMax(MaestroA.getMax(state.ethetaM));
      setYRangeMin(0.0);} 
    else {
      setYRangeMax(0.0);
      setYRangeMin(Math.min(NewGuide_State.dB_floor,MaestroA.getMin(state.ethetaM_dB)));}

    //-----
    plotZeroLine(false);
    plotRefPoint(false);
    setPhiAngle((int)state.phi_angle);
    setType(1);
    setLabels("","","\u03b8  [degrees]");
    setPolar(true);
    setdB(state.Is_dB);
    if (!state.Is_dB) plot (state.x_polar,state.ethetaM);
    else plot(state.x_polar,state.ethetaM_dB);
 }
}
