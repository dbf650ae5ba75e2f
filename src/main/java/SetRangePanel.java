/*
 * Shows a titled AWT form for entering an upper and a lower bound, each field with a unit label
 * beside it, plus an Update button. The constructor sizes every font from the shared
 * NewGuide_State, builds the labels and fields, and places each one through MaestroG.addComponent
 * on the panel's GridBagLayout, with the panel itself listening to the button. The stored bounds
 * start at 1 and 0. They change only through setMaximum and setMinimum, which also rewrite the
 * fields, or when Update parses both fields. Callers read them back with getMaximum and
 * getMinimum, and setBackg recolors the panel and its parts.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * An input panel to set a range by specifying a "maximum" and a "minimum" value.
 */

public class SetRangePanel extends Panel implements ActionListener {

    // Background color
    protected Color bgcolor = new Color(255, 255, 255);

    // Text field components
    protected TextField text1, text2;

    // Labels, to be used or not
    protected Label lab0, lab00, lab000;

    // Label for entry fields "maximum" and "minimum"
    protected Label lab1, lab2;
    private Label titlelabel;

    // Labels to display the unit
    private Label unitlabel1, unitlabel2;

    // Update button
    public Button b1;

    // Title, Unit, Maximum and Minimum
    protected String titulo = "Unknown Title";
    protected String unidade = "Unknown Unit";
    /**
     * Stored bounds, separate from the field text: typing in a field changes nothing here until
     * Update is pressed or a setter runs.
     */
    private double minimum, maximum;

    // Fonts used
    protected Font labfont = new Font("SansSerif", Font.PLAIN, 12);
    protected Font titlefont = new Font("SansSerif", Font.BOLD, 16);
    private Font normalfont = new Font("SansSerif", Font.PLAIN, 12);
    private Font symbolfont = new Font("Serif", Font.PLAIN, 12);
    private boolean setUnit = false;
    private boolean IsMilsOn = false;
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    /**
     * Shared state that supplies the scaled font sizes; the constructor reads it at once, so it
     * must not be null.
     */
    NewGuide_State state;

    /**
     * The unit string is given to two separate labels, one beside each entry field.
     */
    public SetRangePanel(String title, String unit, NewGuide_State state) {


        setLayout(gb);
        this.state = state;
        setBackground(bgcolor);

        // These replace the fixed 12 and 16 point fonts from the field initializers with sizes
        // taken from the state.
        labfont = new Font("SansSerif", Font.PLAIN, state.font12);
        titlefont = new Font("SansSerif", Font.BOLD, state.font16);
        normalfont = new Font("SansSerif", Font.PLAIN, state.font12);
        symbolfont = new Font("Serif", Font.PLAIN, state.font12);

        titlelabel = new Label(title, Label.CENTER);
        titlelabel.setFont(titlefont);
        unitlabel1 = new Label(unit, Label.CENTER);
        unitlabel1.setFont(labfont);
        unitlabel2 = new Label(unit, Label.CENTER);
        unitlabel2.setFont(labfont);

        lab1 = new Label("Maximum : ", Label.LEFT);
        lab1.setFont(labfont);
        lab2 = new Label("Minimum : ", Label.LEFT);
        lab2.setFont(labfont);

        // Three empty labels that take full-width rows between the title, the two entry rows and
        // the button; being protected, they can be filled with text later.
        lab0 = new Label("", Label.LEFT);
        lab0.setFont(labfont);
        lab00 = new Label("", Label.LEFT);
        lab00.setFont(labfont);
        lab000 = new Label("", Label.LEFT);
        lab000.setFont(labfont);

        // Each field is 8 columns wide and starts empty; the setters fill it.
        text1 = new TextField("", 8);
        text2 = new TextField("", 8);
        text1.setFont(labfont);
        text2.setFont(labfont);


        // Default maximum
        maximum = 1f;

        // Default minimum
        minimum = 0f;

        // Each placement has its own try block, so a failure is only printed and the remaining
        // components are still added.
        try {
            MaestroG.addComponent(this, titlelabel, 0, 0, 3, 1, 1, GridBagConstraints.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            MaestroG.addComponent(this, lab0, 0, 1, 3, 1, 1, GridBagConstraints.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            MaestroG.addComponent(this, lab1, 0, 2, 1, 1, 1, GridBagConstraints.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            MaestroG.addComponent(this, lab2, 0, 4, 1, 1, 1, GridBagConstraints.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            MaestroG.addComponent(this, text1, 1, 2, 1, 1, 1, GridBagConstraints.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            MaestroG.addComponent(this, lab00, 0, 3, 3, 1, 1, GridBagConstraints.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            MaestroG.addComponent(this, text2, 1, 4, 1, 1, 1, GridBagConstraints.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            MaestroG.addComponent(this, unitlabel1, 2, 2, 1, 1, 1, GridBagConstraints.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            MaestroG.addComponent(this, unitlabel2, 2, 4, 1, 1, 1, GridBagConstraints.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            MaestroG.addComponent(this, lab000, 0, 5, 3, 1, 1, GridBagConstraints.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        b1 = new Button("Update");
        b1.setBackground(bgcolor);
        b1.setFont(labfont);

        try {
            MaestroG.addComponent(this, b1, 0, 6, 3, 1, 1, GridBagConstraints.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without this registration, pressing Update would never reach actionPerformed, and the
        // bounds would keep their last set values.
        b1.addActionListener(this);

    }

    /**
     * Gets the minimum bound
     *
     * @return minimum value entered in the form.
     */
    public double getMinimum() {
        // Returns the last stored value, not whatever is currently typed in the field.
        return minimum;
    }

    /**
     * Gets the maximum bound
     *
     * @return maximum value entered in the form.
     */
    public double getMaximum() {
        return maximum;
    }

    /**
     * Sets the minimum value by updating the form field
     */
    synchronized public void setMinimum(double value) {
        minimum = value;
        // The field shows the double's string form; for example, 0.5 appears as "0.5" and 3
        // appears as "3.0".
        text2.setText("" + value);

    }

    synchronized public void setUnit(boolean value) {
        setUnit = value;
    }

    synchronized public void setMils(boolean value) {
        IsMilsOn = value;
    }

    /**
     * Sets the maximum value by updating the form field
     */

    synchronized public void setMaximum(double value) {
        maximum = value;
        // Unlike the Update path, this does not check the value against the minimum.
        text1.setText("" + value);

    }

    /**
     * Paints the background with a 3D border
     */
    public void paint(Graphics g) {
        // Fills the whole panel, then paints 2-pixel darker strips on the bottom and right and
        // brighter strips on the top and left, so the panel looks raised.
        g.setColor(bgcolor);
        g.fillRect(0, 0, getSize().width, getSize().height);
        g.setColor(bgcolor.darker());
        g.fillRect(0, getSize().height - 2, getSize().width, 2);
        g.fillRect(getSize().width - 2, 0, 2, getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0, 0, 2, getSize().height - 1);
        g.fillRect(0, 0, getSize().width - 2, 2);
        g.setColor(Color.black);

    }

    /**
     * Only the two text fields stay white; every other component takes the new color.
     */
    synchronized public void setBackg(Color b) {
        bgcolor = b;

        // The form fields are painted white instead of the bg color
        try {
            b1.setBackground(bgcolor);
            lab0.setBackground(bgcolor);
            lab00.setBackground(bgcolor);
            lab000.setBackground(bgcolor);
            lab1.setBackground(bgcolor);
            lab2.setBackground(bgcolor);
            text1.setBackground(Color.white);
            text2.setBackground(Color.white);
            titlelabel.setBackground(bgcolor);
            unitlabel1.setBackground(bgcolor);
            unitlabel2.setBackground(bgcolor);


        } catch (NullPointerException exception) {
            // We are not ready to receive bg color
        }

        // Repainting lets paint redraw the fill and the bevel in the new color.
        repaint();
    }

    public void actionPerformed(ActionEvent e) {
        // Manage update messages
        if (e.getSource() == b1) {
            try {

                // Double.valueOf accepts forms such as "2", "-1.5" or "1e3"; an empty or
                // non-numeric field throws NumberFormatException.
                maximum = Double.valueOf(text1.getText()).doubleValue();

                minimum = Double.valueOf(text2.getText()).doubleValue();

                // Forces maximum above the minimum. For example, max 2 and min 5 give max 1 + 2*5 =
                // 11, and min -5 gives 11 too. The text field is not rewritten here.
                if (maximum < minimum) {
                    maximum = 1f + 2 * Math.abs(minimum);
                }

            } catch (NumberFormatException exception) {
                // If either field fails to parse, both bounds return to 1 and 0, even when the
                // maximum had already parsed; the fields are rewritten as "1.0" and "0.0".
                maximum = 1;
                minimum = 0;
                text1.setText("" + maximum);
                text2.setText("" + minimum);
            }
        }
    }
}
