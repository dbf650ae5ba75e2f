/*
 * Draws a framed header that shows a title string and a red line of formula text with an image
 * symbol placed inside it. The constructor stores the texts and the shared state, then loads the
 * symbol image and scales it by the state's factor. paint draws an outer raised bevel and an inner
 * sunken one, fills the inside, then draws the title. It then asks MaestroG.special4 to lay out
 * the formula pieces and draws the image at the x position that call returns.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class TitlePanel extends Panel {

//	 Background color
    private static final Color bgcolor = new Color(236, 236, 221);

    String titulo = "Unknown Title";

    String titulo2 = "Unknown Title";

    NewGuide_State state;
    /**
     * Scaled copy of the symbol image; paint reads its height, so it has to be loaded before the
     * first paint.
     */
    private BufferedImage greater_or_equal;

    public TitlePanel() {

    }

    /**
     * The state is assigned before getImages runs because the scaling reads state.sfactor.
     */
    public TitlePanel(String string, String string2, NewGuide_State state) {
        super();

        this.state = state;
        titulo = string;
        titulo2 = string2;
        getImages();

    }

    private void getImages() {
        // Loads the symbol image and scales it by the state's scale factor
        try {
            BufferedImage img = ImageIO.read(this.getClass().getResource("greater_or_equal.png"));
            // The cast truncates the size: with sfactor 1.25, a 15-pixel height becomes 18.75 and
            // then 18.
            int scaleX = (int) (state.sfactor * img.getWidth());
            int scaleY = (int) (state.sfactor * img.getHeight());
            // The target has no alpha channel, so any transparent pixels of the source end up over
            // the image's initial black.
            this.greater_or_equal = new BufferedImage(scaleX, scaleY, BufferedImage.TYPE_INT_RGB);
            Graphics2D g2d = greater_or_equal.createGraphics();
            g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            // Source and destination rectangles both cover whole images, so the full source is
            // stretched to the scaled size.
            g2d.drawImage(img, 0, 0, scaleX, scaleY, 0, 0, img.getWidth(), img.getHeight(), null);
            g2d.dispose();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Paint the component
     */
    public void paint(Graphics g) {


        // Paints background
        g.setColor(Color.gray);
        g.fillRect(0, 0, getSize().width - 1, getSize().height - 1);

        // Paints 3D borders
        g.setColor(Color.black);
        g.drawLine(0, getSize().height - 1, getSize().width - 1,
                getSize().height - 1);
        g.drawLine(getSize().width - 1, 0, getSize().width - 1,
                getSize().height - 1);
        g.setColor(Color.white);
        g.drawLine(0, 0, getSize().width - 1, 0);
        g.drawLine(0, 0, 0, getSize().height - 1);
        g.setColor(Color.black);
        // These lines sit 5 pixels in, with black on the top and left and white on the bottom and
        // right, the reverse of the outer lines, so the frame reads as a groove.
        g.drawLine(5, 5, getSize().width - 6, 5);
        g.drawLine(5, 5, 5, getSize().height - 6);
        g.setColor(Color.white);
        g.drawLine(5, getSize().height - 5, getSize().width - 5,
                getSize().height - 5);
        g.drawLine(getSize().width - 5, 5, getSize().width - 5,
                getSize().height - 5);

        // Fills in
        g.setColor(bgcolor);
        // Fills only the area inside the inner bevel, so the borders stay visible.
        g.fillRect(6, 6, getSize().width - 11, getSize().height - 11);

        Graphics2D g2 = (Graphics2D) g;

        // Smooth contours
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);

        g.setFont(new Font("SansSerif", Font.BOLD, state.font11));
        g.setColor(Color.black);
        g.drawString(titulo, state.s15, state.s18);

        g.setFont(new Font("SansSerif", Font.BOLD, state.font12));
        g.setColor(Color.red.darker());
        String parameter1 ="Large Parabolic Reflector ( ";
        String variable1 = "d";
        String sign = " - ";
        String variable2 = "2 \u03bb";
        String parameter2 = " )";
        
        // The image below is drawn at the x value this call returns, on the same baseline, the
        // height minus s8.
        int xSign = MaestroG.special4(parameter1, variable1 , sign, variable2, parameter2, g,state.font12, state.s40, getSize().height - state.s8);
        
        // The bottom of the image is aligned to the same baseline, over the sign, where the text
        // put it.
        g.drawImage(greater_or_equal,xSign, getSize().height - state.s8-greater_or_equal.getHeight(), this);
        
        // Restore default antialiasing
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_OFF);
    }
}
