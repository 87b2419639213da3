/*
 * Exposes to React Native a view manager under the JavaScript name "AhsViewGroup" that builds
 * RNViewOverflowLayout views in place of plain ReactViewGroup instances, keeping
 * ViewGroupManager's child handling.
 */
package qualador.aihuishouapp.recycle.rn.widget;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.views.view.ReactViewGroup;

public class ReactOverflowManager extends ViewGroupManager<ReactViewGroup> {
    private final static String OVERFLOW_MANAGER_NAME = "AhsViewGroup";


    @Override
    public String getName() {
        return OVERFLOW_MANAGER_NAME;
    }


    @Override
    protected ReactViewGroup createViewInstance(ThemedReactContext reactContext) {
        return new RNViewOverflowLayout(reactContext);
    }


}
