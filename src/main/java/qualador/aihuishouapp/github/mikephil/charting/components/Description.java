package qualador.aihuishouapp.github.mikephil.charting.components;

/**
 * The chart's description label. The app only switches it off, so it carries no text.
 */
public class Description extends ComponentBase {
}
