/*
 * Draws a read-only panel of wavelength, antenna size, angle, field ratio, directivity and beam
 * width values taken from the shared NewGuide_State. Drawing goes to an offscreen image, and the
 * finished image is then copied to the screen. paint decides whether that image must be rebuilt
 * and then calls drawCanvas, which repaints every row from the current state values. update and
 * clear both end up in paint, so a redraw always reflects the state at that moment.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

import org.apache.commons.math3.complex.Complex;

class NewOutputCanvasA extends Canvas {

        /**
         * These fonts are rebuilt on every drawCanvas call from the state's font sizes, so a
         * change to those sizes appears on the next repaint.
         */
        private Font normalfont, normalfont2, subfont, symbolfont;

        public String string_field, unit_field;

        int x, y;

        public Complex field;

        public double fieldfar;

        /**
         * Supplies every displayed value and the scaled sizes (s4, s5, s8, s14, s15, s25, font10
         * to font14), and is read again on every draw.
         */
        NewGuide_State state;

        public NewOutputCanvasA(NewGuide_State s) {
                super();

                state = s;
        }

        private Image im;

        /**
         * Graphics of im, kept between paints so drawCanvas can redraw into the same buffer; it is
         * replaced together with im.
         */
        private Graphics buf;

        /**
         * The offscreen image is created at the size the canvas has on its first paint, and again
         * when that size changes; other paints redraw into that same buffer before copying it out.
         */
        public void paint(Graphics g) {
                if (MaestroG.needsNewImage(im, this)) {
                        im = this.createImage(this.getSize().width,
                                        this.getSize().height);
                        buf = im.getGraphics();
                        drawCanvas(buf);
                }
                else
                        drawCanvas(buf);
                // Copies the whole finished buffer in one call, so partly drawn rows never reach
                // the screen.
                g.drawImage(im, 0, 0, null);

        }

        /**
         * Calling paint directly skips AWT's default background clear; drawCanvas fills the whole
         * area anyway, so clearing first would only add a flash.
         */
        public void update(Graphics g) {
                paint(g);
        }

        /**
         * Clears the on-screen area and disposes the Graphics it obtained itself, then asks for a
         * repaint, which redraws the buffer from state.
         */
        public void clear() {
                Graphics g = getGraphics();
                g.clearRect(0, 0, this.getSize().width,
                                this.getSize().height);
                g.dispose();
                repaint();
        }

        /**
         * Lays rows out top-down, advancing starty by dy = s14 + s4 per row; for example, with s14
         * = 14 and s4 = 4 each row sits 18 pixels below the last.
         */
        public void drawCanvas(Graphics g) {

                normalfont = new Font("SansSerif", Font.PLAIN, state.font12);
                normalfont2 = new Font("SansSerif", Font.PLAIN, state.font14);
                subfont = new Font("SansSerif", Font.PLAIN, state.font10);
                symbolfont = new Font("Serif", Font.PLAIN, state.font12);

                Graphics2D g2 = (Graphics2D) g;

                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                RenderingHints.VALUE_ANTIALIAS_ON);

                Color bkcolor = new Color(236,236,221);

                int startx;
                int starty;



                startx = state.s25;
                starty = state.s15;

                int dy = state.s14+state.s4;
                String lambda = "\u03bb";



                g.setFont(normalfont);

                g.setColor(bkcolor);
                // Fills the whole canvas first because the buffer is reused and would otherwise
                // keep the previous frame's text.
                g.fillRect(0, 0, this.getSize().width, this.getSize().height);

                g.setColor(Color.blue.darker());
                g.drawString("Wavelength", startx, starty);
                starty = starty + dy;

                g.setColor(Color.black);
                g.setFont(new Font("Serif", Font.PLAIN, state.font14));
                g.drawString(lambda, startx, starty);
                g.setFont(new Font("SansSerif", Font.PLAIN, state.font12));
                // The leading spaces leave room for the λ drawn just before in a different font at
                // the same x.
                g.drawString("   =  " + MaestroA.rounder(state.wavelength, 8) + "  [ m ]", startx, starty);
                starty = starty + dy;


                g.setColor(Color.blue.darker());
                g.setFont(new Font("SansSerif", Font.PLAIN, state.font12));
                g.drawString("Antenna Aperture", startx, starty);

                starty = starty + dy;

                g.setColor(Color.black);

                g.setFont(new Font("Serif", Font.ITALIC, state.font14));
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
                g.drawString("d", startx, starty);
                g.setFont(new Font("SansSerif", Font.PLAIN, state.font12));

                // Shows the aperture both in wavelengths and in metres as a × wavelength; for
                // example, a = 2 with wavelength 0.5 gives 1 m.
                g.drawString("   =  "
                                + MaestroA.rounder(state.a, 8) + "  " + lambda + "  =  "
                                + MaestroA.rounder(state.a * state.wavelength, 8) + "  [ m ]", startx + state.s5,
                                starty);

                // Moves down less than a full row so the separator line sits between the aperture
                // row and the angle row.
                starty = starty + (dy-state.s8);

                g.setColor(Color.gray);
                // The separator spans the canvas width with an s5 margin on each side.
                g.drawLine(state.s5, starty, this.getSize().width - state.s5, starty);

                starty = starty + dy;

                g.setColor(Color.black);
                g.setFont(new Font("Serif", Font.ITALIC, state.font14));
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
                g.drawString("\u03b8 ", startx, starty);
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
                g.setFont(new Font("SansSerif", Font.PLAIN, state.font12));
                // Displays theta_angle shifted by 90, so a stored 90 appears as 0 º.
                g.drawString("     =  "+MaestroA.rounder(state.theta_angle-90,6)+" \u00ba",
                                startx, starty);

                starty = starty + dy;
                g.setColor(Color.blue.darker());
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
                MaestroG.subscripterSymbolSup("| E (\u03b8) |",""," / | E (0) |","","",g,state.font14,startx,starty);

                g.setFont(new Font("SansSerif", Font.PLAIN, state.font12));
                // Adds 3 unscaled pixels below the symbol heading drawn by subscripterSymbolSup.
                starty = starty + dy+3;
                g.setColor(Color.black);
                g.drawString("     =  "+MaestroA.rounder((state.ethetaS),8)+"  =  "+MaestroA.rounder(state.ethetaS_dB,4)+" dB",
                                startx, starty);


                starty = starty + dy;
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
                g.setColor(Color.blue.darker());
                MaestroG.subscripterSymbolSup("F(\u03b8)  =  | E (\u03b8) |","","\u00b2 / | E (0) |","","\u00b2",g,state.font14,startx,starty);

                g.setColor(Color.black);
                g.setFont(new Font("SansSerif", Font.PLAIN, state.font12));

                starty = starty + dy;
                // Values of 10000 or more are rounded to 2 places instead of 8, which keeps this
                // line shorter.
                if (state.ethetaS2 < 10000) {
                        g.drawString("     =  "
                                        + MaestroA.rounder(state.ethetaS2, 8) + "  =  " + MaestroA.rounder(state.ethetaS_dB, 4)+" dB",
                                        startx, starty);
                }
                else {
                        g.drawString("     =  "
                                        + MaestroA.rounder(state.ethetaS2, 2) + "  =  " + MaestroA.rounder(state.ethetaS_dB, 4)+" dB",
                                        startx, starty);
                }

                starty = starty + dy;
                g.setColor(Color.red.darker());
                g.setFont(new Font("SansSerif", Font.PLAIN, state.font12));

                g.drawString("Directivity  =  " + MaestroA.rounder(state.Directivity, 6),
                                startx, starty);
                g.setColor(Color.black);

                starty = starty + dy;
                g.setColor(Color.blue.darker());
                g.setFont(new Font("SansSerif", Font.PLAIN, state.font12));
                // The beam width is rounded to two decimal places and shown with a degree sign.
                g.drawString("Beam width  =  " + MaestroA.rounder(state.BeamWidth,2)+ "\u00b0",
                                startx, starty);


        }

}
