/*
 * Builds each report row from one CheckItemsBean: the customer's value, the inspected value or a
 * fixed placeholder text, and a colour that marks disagreement. Whether a row can be tapped is
 * decided at bind time from that disagreement and from the callback. setGraphicDetailsCallBack
 * therefore only affects rows bound after it is called.
 */
package qualador.aihuishouapp.recycle.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.entity.InspectionBean;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * Rows of the inspection report: the property, what the customer chose and what the inspector
 * found. Rows that differ are marked red; with a callback set, tapping such a row opens its
 * picture detail.
 */
public class InspectionRecycleviewAdapter extends BaseQuickAdapter<InspectionBean.CheckItemsBean, BaseViewHolder> {

    /**
     * Told which row's pictures to show.
     */
    public interface GraphicDetailsCallBack {
        void doGraphicDetailsClick(String actualCheckTitle, InspectionBean.CheckItemsBean checkItemsBean);
    }

    /**
     * Null until set. While it is null, no row gets a click listener or the details icon.
     */
    private GraphicDetailsCallBack graphicDetailsCallBack;

    public InspectionRecycleviewAdapter(int layoutResId, List<InspectionBean.CheckItemsBean> data) {
        super(layoutResId, data);
    }

    public void setGraphicDetailsCallBack(GraphicDetailsCallBack graphicDetailsCallBack) {
        this.graphicDetailsCallBack = graphicDetailsCallBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, final InspectionBean.CheckItemsBean item) {
        helper.setText(R.id.tv_property_name, item.getPropertyName());
        helper.setText(R.id.tv_customer_value, item.getCustomerValue());
        // Unchecked items show the placeholder instead of getCheckValue, and the callback's title
        // is built from that same text.
        final String checkValue = item.isUncheckedItem() ? "未检测" : item.getCheckValue();
        helper.setText(R.id.tv_check_value, checkValue);

        // TextUtils.equals treats two nulls as equal, so a row with neither value counts as
        // matching. An unchecked item always counts as differing.
        boolean differs = item.isUncheckedItem() || !TextUtils.equals(item.getCustomerValue(), item.getCheckValue());
        helper.setTextColor(R.id.tv_check_value, differs ? Color.parseColor("#fc6232") : Color.parseColor("#333333"));
        boolean clickable = differs && graphicDetailsCallBack != null;
        helper.setVisible(R.id.iv_graphic_details, clickable);
        if (clickable) {
            // The listener captures this bind's checkValue and item, so a recycled row reports the
            // item it currently shows.
            helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    // Hands the tap to GrowingIO's tracking agent before the callback runs.
                    VdsAgent.onClick(this, v);
                    graphicDetailsCallBack.doGraphicDetailsClick("实际检测：" + checkValue, item);
                }
            });
        } else {
            // Rows are recycled, so a row that was clickable must lose its listener.
            helper.getConvertView().setOnClickListener(null);
            // setOnClickListener turns clickable on even for a null listener, so clickable is
            // switched off after it.
            helper.getConvertView().setClickable(false);
        }
    }
}
