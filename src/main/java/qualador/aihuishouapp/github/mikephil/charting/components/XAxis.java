/*
 * Stores where the x axis labels go. It is TOP until a is called and is read back through
 * getPosition.
 */
package qualador.aihuishouapp.github.mikephil.charting.components;

/**
 * The horizontal axis; its labels sit above or below the plot.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void a(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
