/*
 * Holds the visibility flag and the text colour and size that the chart reads when drawing an axis
 * or the legend; subclasses add their own settings.
 */
package qualador.aihuishouapp.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * What every chart part shares: whether it is drawn, and its text colour and size.
 */
public abstract class ComponentBase {
    protected boolean enabled = true;
    /**
     * A packed ARGB colour, as built by Color.
     */
    protected int textColor = Color.BLACK;
    /** In dp. */
    protected float textSize = 10f;

    /**
     * Shows or hides this part.
     */
    public void c(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the colour of this part's labels.
     */
    public void c(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }
}
