/*
 * Horizontal tab bar. setTabData copies a list of TabBean, rebuilds one inflated item per entry
 * inside an internal LinearLayout, and tags each item with its index. A click reads that tag. For
 * a new tab it calls setCurrentTab, which recolors titles and swaps selected and unselected icons
 * on every item, then plays a scale animation and reports onTabSelected. For the current tab it
 * reports onTabReselected. Building tabs applies no selection styling, so callers should call
 * setCurrentTab after setTabData.
 */
package qualador.aihuishouapp.recycle.widget;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.TabBean;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * <p>
 * 自定义的TabLayout
 */

public class CustomizeTabLayout extends FrameLayout {

    private Context context;
    /**
     * Internal list; setTabData clears and refills it, so later changes to the caller's list do
     * not reach it.
     */
    ArrayList<TabBean> tabs = new ArrayList<>();
    /**
     * Index of the selected tab. It starts at 0 and is not reset when tabs are rebuilt; clicks
     * compare against it to choose between select and reselect.
     */
    int currentTab;

    OnTabSelectListener tabListener;

    /**
     * TabLayout Container
     */
    private LinearLayout tabContainer;

    /**
     * Number of TabInfo
     */
    private int tabCount;

    public CustomizeTabLayout(Context context) {
        this(context, null);
    }

    public CustomizeTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomizeTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // The container is this view's only child and holds only tab items, so getChildAt(i) on it
        // matches tab index i.
        tabContainer = new LinearLayout(context);
        addView(tabContainer);
    }

    /**
     * @param dataList tab data
     */
    public void setTabData(ArrayList<TabBean> dataList) {
        // Null or empty input is ignored, and the existing tabs stay in place.
        if (dataList != null && dataList.size() != 0) {
            tabs.clear();
            tabs.addAll(dataList);
            refreshTabs();
        }
    }

    /**
     * rebuild TabLayout
     */
    private void refreshTabs() {
        // Old items are removed first, so repeated calls never duplicate tabs.
        tabContainer.removeAllViews();
        tabCount = tabs.size();
        View tabView;
        for (int i = 0; i < tabCount; i++) {
            tabView = View.inflate(context, R.layout.layout_tab_item, null);
            // The click handler reads this Integer back to get the clicked index.
            tabView.setTag(i);
            setupTab(i, tabView);
        }
    }

    /**
     * @param position pos
     * @param tabView  tabView
     */
    private void setupTab(final int position, final View tabView) {
        TextView textView = tabView.findViewById(R.id.tv_tab_title);
        ImageView selectedIcon = tabView.findViewById(R.id.iv_tab_select_icon);
        ImageView unselectedIcon = tabView.findViewById(R.id.iv_tab_unselect_icon);

        if (!TextUtils.isEmpty(tabs.get(position).getTitle())) {
            textView.setText(tabs.get(position).getTitle());
            textView.setVisibility(VISIBLE);
        } else {
            textView.setVisibility(GONE);
        }

        String unselectUrl = tabs.get(position).getUnSelectUrl();
        String selectUrl = tabs.get(position).getSelectUrl();
        // Remote images are used only when both URLs are present. Otherwise both icons come from
        // the bean's resource IDs, so a tab with only one URL shows resource icons.
        if (!TextUtils.isEmpty(unselectUrl) && !TextUtils.isEmpty(selectUrl)) {
            GlideLoadImageMananger.getInstance().loadImage(unselectedIcon, unselectUrl);
            GlideLoadImageMananger.getInstance().loadImage(selectedIcon, selectUrl);
        } else {
            unselectedIcon.setImageResource(tabs.get(position).getUnSelectIcon());
            selectedIcon.setImageResource(tabs.get(position).getSelectIcon());
        }

        tabView.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                VdsAgent.onClick(this, v);
                int newTab = (int) v.getTag();
                if (currentTab != newTab) {
                    // 点击不同的Tab，切换Tab，netTab赋值给currentTab
                    setCurrentTab(newTab);
                    // 动画效果
                    animateSelectedTab(v);
                    if (tabListener != null) {
                        // Tab切换之后的回调
                        tabListener.onTabSelected(newTab, tabs.get(position));
                    }
                } else {
                    // newTab和currentTab相等，说明点击了同一个Tab，然后相应重选的回调
                    if (tabListener != null) {
                        // 重选Tab的回调
                        tabListener.onTabReselected(newTab);
                    }
                }
            }
        });

        // 将一个tab添加到LinearLayout中，均匀分配宽度和高度
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        // Items are added in ascending index, so inserting at position keeps child order equal to
        // tab order.
        tabContainer.addView(tabView, position, lp);
    }


    /**
     * @param position Select tab pos
     */
    public void setCurrentTab(int position) {
        // Out-of-range positions are ignored, including any call made before setTabData, while
        // tabCount is 0.
        if (position >= tabCount || position < 0) {
            return;
        }
        currentTab = position;
        updateTabSelection(position);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < tabCount; ++i) {
            View tabView = tabContainer.getChildAt(i);
            TextView textView = tabView.findViewById(R.id.tv_tab_title);
            ImageView selectedIcon = tabView.findViewById(R.id.iv_tab_select_icon);
            ImageView unselectedIcon = tabView.findViewById(R.id.iv_tab_unselect_icon);
            boolean isSelected = i == position;
            // Selected titles get the opaque ARGB color 0xff333333 and the others 0xff999999.
            // Exactly one of each item's two icons is visible.
            textView.setTextColor(isSelected ? 0xff333333 : 0Xff999999);
            if (isSelected) {
                selectedIcon.setVisibility(View.VISIBLE);
                unselectedIcon.setVisibility(View.GONE);
            } else {
                selectedIcon.setVisibility(View.GONE);
                unselectedIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    public void animateSelectedTab(View view) {
        // Only items whose layout contains an iv_rv view animate: it scales from 80% to full size
        // on both axes over 200 ms.
        View imageView = view.findViewById(R.id.iv_rv);
        if (imageView != null) {
            ObjectAnimator scaleYAni = ObjectAnimator.ofFloat(imageView, "scaleY", 0.8f, 1f);
            ObjectAnimator scaleXAni = ObjectAnimator.ofFloat(imageView, "scaleX", 0.8f, 1f);
            AnimatorSet animatorSet1 = new AnimatorSet();
            animatorSet1.play(scaleYAni).with(scaleXAni);
            animatorSet1.setDuration(200L);
            animatorSet1.start();
        }
    }

    public void setTabListener(OnTabSelectListener tabListener) {
        this.tabListener = tabListener;
    }

    /**
     * Both callbacks come from item clicks. onTabSelected runs after setCurrentTab, so the bar
     * already shows the new selection.
     */
    public interface OnTabSelectListener {

        /**
         * 重选Tab的回调方法
         */
        void onTabReselected(int position);

        /**
         * Tab切换之后的回调方法
         */
        void onTabSelected(int position, TabBean tabBean);

    }
}
