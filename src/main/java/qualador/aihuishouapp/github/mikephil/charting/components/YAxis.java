package qualador.aihuishouapp.github.mikephil.charting.components;

/**
 * A vertical axis. The chart has one on each side; the left one sets the value range.
 */
public class YAxis extends AxisBase {
}
