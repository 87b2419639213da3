/*
 * Turns off clipping for both children and padding right at construction, so child views can draw
 * past this group's edges and past its padding.
 */
package qualador.aihuishouapp.recycle.rn.widget;

import android.content.Context;

import com.facebook.react.views.view.ReactViewGroup;

/**
 * A React Native view group whose children may draw outside its bounds (overflow visible), which
 * plain RN views clip.
 */
public class RNViewOverflowLayout extends ReactViewGroup {

    public RNViewOverflowLayout(Context context) {
        super(context);
        setClipChildren(false);
        setClipToPadding(false);
    }
}
