/*
 * Attaches a ShopMapNewActivity to its inflated layout. The constructor looks up each view by
 * resource id, stores most of them in the activity's fields, and hooks a debounced click listener
 * onto twelve of them. Every one of those listeners forwards the clicked view to the activity's
 * single onClick method. The binding keeps its own references to the clicked views so that unbind
 * can detach those listeners later. Binding happens once, in the constructor, on the UI thread;
 * unbind can then succeed only once, after which both the activity's view fields and this object's
 * references are null.
 */
package qualador.aihuishouapp.recycle.activity.shop;

import qualador.aihuishouapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

public class ShopMapNewActivity_ViewBinding<T extends ShopMapNewActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in here and cleared by unbind; it becomes null after unbind,
   * and that null is what marks the binding as released.
   */
  protected T target;

  /**
   * Views that received a click listener, kept so unbind can remove the listener. This includes
   * views the activity has no field for: the back icon, the address row, the phone row, the
   * comment row and the map label.
   */
  private View shopImgView;
  private View shopTabView;
  private View mapTabView;
  private View selectThisView;
  private View selectNear1View;
  private View selectNear2View;
  private View selectNear3View;
  private View backIconView;
  private View shopAddressView;
  private View shopPhoneView;
  private View commentAllView;
  private View tvMapView;

  /**
   * Each lookup searches source by id. A required view that is absent or of the wrong type makes
   * the library throw, and the quoted description names the field or method that needed it, so the
   * layout must contain every id used here.
   */
  @UiThread
  public ShopMapNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbarId, "field 'ratingBar'", RatingBar.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.tvShopPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'tvUserCount'", TextView.class);
    target.tvUserRank = Utils.findRequiredViewAsType(source, R.id.user_rank, "field 'tvUserRank'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'tvOrderCount'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.user_comment, "field 'rvComment'", RecyclerView.class);
    target.tvNearShop1 = Utils.findRequiredViewAsType(source, R.id.tv_near_shop1, "field 'tvNearShop1'", TextView.class);
    target.tvNearShopDistance1 = Utils.findRequiredViewAsType(source, R.id.tv_near_shop_distance1, "field 'tvNearShopDistance1'", TextView.class);
    target.tvNearShopAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_near_shop_address1, "field 'tvNearShopAddress1'", TextView.class);
    target.tvNearShop2 = Utils.findRequiredViewAsType(source, R.id.tv_near_shop2, "field 'tvNearShop2'", TextView.class);
    target.tvNearShopDistance2 = Utils.findRequiredViewAsType(source, R.id.tv_near_shop_distance2, "field 'tvNearShopDistance2'", TextView.class);
    target.tvNearShopAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_near_shop_address2, "field 'tvNearShopAddress2'", TextView.class);
    target.tvNearShop3 = Utils.findRequiredViewAsType(source, R.id.tv_near_shop3, "field 'tvNearShop3'", TextView.class);
    target.tvNearShopDistance3 = Utils.findRequiredViewAsType(source, R.id.tv_near_shop_distance3, "field 'tvNearShopDistance3'", TextView.class);
    target.tvNearShopAddress3 = Utils.findRequiredViewAsType(source, R.id.tv_near_shop_address3, "field 'tvNearShopAddress3'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    View view;
    // A view that is both a field and a click target is fetched untyped first and then cast for
    // the field, so the same instance serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_shop_img, "field 'ivShopImg' and method 'onClick'");
    target.ivShopImg = Utils.castView(view, R.id.iv_shop_img, "field 'ivShopImg'", ImageView.class);
    shopImgView = view;
    // DebouncingOnClickListener drops any click made before the main thread has run the re-enable
    // posted by the previous click, so a fast double tap reaches onClick once. Every listener here
    // calls the same onClick, which must tell the views apart by the v it receives.
    shopImgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that only need a field, with no listener, take the typed lookup alone.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sc_group, "field 'scrollView'", NestedScrollView.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_tab, "field 'tvShopTab' and method 'onClick'");
    target.tvShopTab = Utils.castView(view, R.id.tv_shop_tab, "field 'tvShopTab'", TextView.class);
    shopTabView = view;
    shopTabView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map_tab, "field 'tvMapTab' and method 'onClick'");
    target.tvMapTab = Utils.castView(view, R.id.tv_map_tab, "field 'tvMapTab'", TextView.class);
    mapTabView = view;
    mapTabView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_this, "field 'tvSelectThis' and method 'onClick'");
    target.tvSelectThis = Utils.castView(view, R.id.tv_select_this, "field 'tvSelectThis'", TextView.class);
    selectThisView = view;
    selectThisView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_near1, "field 'tvSelectNear1' and method 'onClick'");
    target.tvSelectNear1 = Utils.castView(view, R.id.tv_select_near1, "field 'tvSelectNear1'", TextView.class);
    selectNear1View = view;
    selectNear1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_near2, "field 'tvSelectNear2' and method 'onClick'");
    target.tvSelectNear2 = Utils.castView(view, R.id.tv_select_near2, "field 'tvSelectNear2'", TextView.class);
    selectNear2View = view;
    selectNear2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_near3, "field 'tvSelectNear3' and method 'onClick'");
    target.tvSelectNear3 = Utils.castView(view, R.id.tv_select_near3, "field 'tvSelectNear3'", TextView.class);
    selectNear3View = view;
    selectNear3View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlNear1 = Utils.findRequiredViewAsType(source, R.id.rl_near1, "field 'rlNear1'", RelativeLayout.class);
    target.rlNear2 = Utils.findRequiredViewAsType(source, R.id.rl_near2, "field 'rlNear2'", RelativeLayout.class);
    target.rlNear3 = Utils.findRequiredViewAsType(source, R.id.rl_near3, "field 'rlNear3'", RelativeLayout.class);
    // From here on the views only carry a listener and the activity has no field for them, which
    // is why the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.iv_back_icon, "method 'onClick'");
    backIconView = view;
    backIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_address, "method 'onClick'");
    shopAddressView = view;
    shopAddressView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_phone, "method 'onClick'");
    shopPhoneView = view;
    shopPhoneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment_all, "method 'onClick'");
    commentAllView = view;
    commentAllView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map, "method 'onClick'");
    tvMapView = view;
    tvMapView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call finds target already null and throws instead of silently doing nothing, which
    // makes double unbinding visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references into the view tree, so the activity no
    // longer holds these views after unbinding.
    target.tvTitle = null;
    target.tvShopName = null;
    target.ratingBar = null;
    target.tvCommentNum = null;
    target.tvShopAddress = null;
    target.tvShopPhone = null;
    target.tvUserCount = null;
    target.tvUserRank = null;
    target.tvOrderCount = null;
    target.rvComment = null;
    target.tvNearShop1 = null;
    target.tvNearShopDistance1 = null;
    target.tvNearShopAddress1 = null;
    target.tvNearShop2 = null;
    target.tvNearShopDistance2 = null;
    target.tvNearShopAddress2 = null;
    target.tvNearShop3 = null;
    target.tvNearShopDistance3 = null;
    target.tvNearShopAddress3 = null;
    target.mMapView = null;
    target.ivShopImg = null;
    target.scrollView = null;
    target.llShop = null;
    target.llMap = null;
    target.tvShopTab = null;
    target.tvMapTab = null;
    target.tvSelectThis = null;
    target.tvSelectNear1 = null;
    target.tvSelectNear2 = null;
    target.tvSelectNear3 = null;
    target.rlNear1 = null;
    target.rlNear2 = null;
    target.rlNear3 = null;

    // Each view is first detached from its anonymous listener, which holds the target, and then
    // this object's reference to the view is dropped.
    shopImgView.setOnClickListener(null);
    shopImgView = null;
    shopTabView.setOnClickListener(null);
    shopTabView = null;
    mapTabView.setOnClickListener(null);
    mapTabView = null;
    selectThisView.setOnClickListener(null);
    selectThisView = null;
    selectNear1View.setOnClickListener(null);
    selectNear1View = null;
    selectNear2View.setOnClickListener(null);
    selectNear2View = null;
    selectNear3View.setOnClickListener(null);
    selectNear3View = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
    shopAddressView.setOnClickListener(null);
    shopAddressView = null;
    shopPhoneView.setOnClickListener(null);
    shopPhoneView = null;
    commentAllView.setOnClickListener(null);
    commentAllView = null;
    tvMapView.setOnClickListener(null);
    tvMapView = null;

    // Setting target to null here is the state that the check at the start of unbind detects on a
    // repeat call.
    this.target = null;
  }
}
