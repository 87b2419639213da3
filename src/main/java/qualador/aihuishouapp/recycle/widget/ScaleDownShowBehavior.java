/*
 * Adds no behaviour to BottomSheetBehavior. The two-argument constructor is the one layout
 * inflation calls when app:layout_behavior names this class, so it has to stay.
 */
package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bottom-sheet behaviour of the store list on the store map, named in the layout through
 * app:layout_behavior; the screen sets its peek height and follows its state.
 */
public class ScaleDownShowBehavior<V extends View> extends BottomSheetBehavior<V> {

    public ScaleDownShowBehavior() {
        super();
    }

    public ScaleDownShowBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
