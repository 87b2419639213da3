/*
 * Holds one style setting for the legend's forms. It is SQUARE until a is called and is read back
 * through getForm.
 */
package qualador.aihuishouapp.github.mikephil.charting.components;

/**
 * The key under the chart: one form and label per data set that has a label.
 */
public class Legend extends ComponentBase {

    public enum LegendForm {
        NONE, SQUARE, CIRCLE, LINE
    }

    private LegendForm form = LegendForm.SQUARE;

    /**
     * NONE hides the legend.
     */
    public void a(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }
}
