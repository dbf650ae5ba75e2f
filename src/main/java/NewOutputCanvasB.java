import java.awt.Canvas;

/**
 * Second output canvas of NewGuideOutputPanel. It starts hidden, and the choice that would show it
 * is never added to the panel, so it only holds the shared state.
 */
class NewOutputCanvasB extends Canvas {

        NewGuide_State state;

        public NewOutputCanvasB(NewGuide_State s) {
                super();

                // The shared state is held by reference; this class overrides no painting.
                state = s;
        }
}
