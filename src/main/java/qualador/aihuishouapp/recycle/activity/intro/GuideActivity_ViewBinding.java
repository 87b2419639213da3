/*
 * Binds GuideActivity's banner view to its mBanner field when constructed with the activity and
 * its root view. unbind sets the field to null and throws if it is called a second time.
 */
package qualador.aihuishouapp.recycle.activity.intro;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
    protected T target;

    @UiThread
    public GuideActivity_ViewBinding(T target, View source) {
        this.target = target;
        // Fails when the layout lacks this id or the view there is not a BGABanner.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mBanner'", BGABanner.class);
    }

    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mBanner = null;
        this.target = null;
    }
}
