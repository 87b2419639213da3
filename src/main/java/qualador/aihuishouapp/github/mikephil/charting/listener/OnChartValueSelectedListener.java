/*
 * All four methods have empty or forwarding defaults, so a listener overrides only what it needs.
 * Overriding a long form without calling the short one leaves the short form unused.
 */
package qualador.aihuishouapp.github.mikephil.charting.listener;

import qualador.aihuishouapp.github.mikephil.charting.data.Entry;
import qualador.aihuishouapp.github.mikephil.charting.highlight.Highlight;

/**
 * Told when the user selects a point on the chart or clears the selection. Screens implement
 * either onValueSelected/onNothingSelected or their short forms a/h_; the long forms call the
 * short ones.
 */
public interface OnChartValueSelectedListener {

    default void onValueSelected(Entry e, Highlight h) {
        a(e, h);
    }

    default void onNothingSelected() {
        h_();
    }

    default void a(Entry e, Highlight h) {
    }

    default void h_() {
    }
}
