/*
 * Binds the city-selection screen's views to fields of the target activity and wires three
 * debounced click listeners to its handler methods, and unbind reverses all of it. The constructor
 * must run on the UI thread after the layout exists, because each lookup is required and throws if
 * the id is missing from source. The views that carry listeners are kept in private fields only so
 * unbind can detach them. unbind may run once, since it clears target at its end.
 */
package qualador.aihuishouapp.recycle.activity.cityselect;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.ui.SideBar;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CitySelectActivity_ViewBinding<T extends CitySelectActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener that forwards clicks to target.onClick().
   */
  private View backIconView;

  private View backLayoutView;

  /**
   * Holds the reload button, which has no field in the target; only a listener is attached to it.
   */
  private View reloadButtonView;

  @UiThread
  public CitySelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description is used in the thrown error's message if the view is absent or has
    // the wrong type.
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTV'", TextView.class);
    target.mSearchET = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchET'", EditText.class);
    target.mCountryLvcountryLV = Utils.findRequiredViewAsType(source, R.id.country_lvcountry, "field 'mCountryLvcountryLV'", ListView.class);
    target.mDialogCenterTV = Utils.findRequiredViewAsType(source, R.id.dialog_center, "field 'mDialogCenterTV'", TextView.class);
    target.mSidrbarSBAR = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'mSidrbarSBAR'", SideBar.class);
    // findRequiredView and castView are used separately here because the same view also needs a
    // listener, which findRequiredViewAsType would not return for reuse.
    view = Utils.findRequiredView(source, R.id.iv_back_icon, "field 'ivBackIcon' and method 'onClick'");
    target.ivBackIcon = Utils.castView(view, R.id.iv_back_icon, "field 'ivBackIcon'", ImageView.class);
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onBackClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.common_reload_btn_id, "method 'onReloadBtnClicked'");
    reloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReloadBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at the end, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTV = null;
    target.mSearchET = null;
    target.mCountryLvcountryLV = null;
    target.mDialogCenterTV = null;
    target.mSidrbarSBAR = null;
    target.ivBackIcon = null;
    target.rl_back = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that capture the activity.
    backIconView.setOnClickListener(null);
    backIconView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    reloadButtonView.setOnClickListener(null);
    reloadButtonView = null;

    this.target = null;
  }
}
