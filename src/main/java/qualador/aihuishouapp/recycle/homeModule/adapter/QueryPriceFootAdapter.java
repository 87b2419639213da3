/*
 * Lists one summary row per property, showing the first option of each that is not flagged as
 * preferred, and hides the row when no such option exists. The row's selected state comes from the
 * property, not from the option. A tap on the question icon is forwarded with the row position to
 * the registered OnItemViewClickListener. Rows are reused through a holder kept in each view's
 * tag.
 */
package qualador.aihuishouapp.recycle.homeModule.adapter;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PropertyItem;
import qualador.aihuishouapp.recycle.homeModule.bean.inquiry.PropertyName;
import qualador.aihuishouapp.recycle.utils.Util;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class QueryPriceFootAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Held by reference from the constructor; null gives an empty list.
     */
    private List<PropertyName> propertyNames;

    private OnItemViewClickListener itemViewClickListener;

    public QueryPriceFootAdapter(Context context, List<PropertyName> propertyNames) {
        this.propertyNames = propertyNames;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return propertyNames == null ? 0 : propertyNames.size();
    }

    @Override
    public Object getItem(int position) {
        return getPropertyName(position);
    }

    public PropertyName getPropertyName(int position) {
        return propertyNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the property ids, not the positions.
        return propertyNames.get(position).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final int positionNew = position;
        ChildViewHolder childViewHolder = null;
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.activity_query_price_multi_child_item, parent, false);
            childViewHolder.icon = (ImageView) convertView.findViewById(R.id.iv_question);
            childViewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            childViewHolder.descView = (TextView) convertView.findViewById(R.id.tv_desc);
            childViewHolder.rootLayout = (LinearLayout) convertView.findViewById(R.id.ll_root);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Looked up on every bind; for example, values [preferred, not preferred] show the second
        // option, and all-preferred values hide the row.
        final PropertyItem property = findPreferredItem(getPropertyName(position));
        if (property == null) {
            childViewHolder.rootLayout.setVisibility(View.GONE);
            // Returns early and leaves the holder's text and listener from any earlier use, which
            // cannot be seen because the root is hidden.
            return convertView;
        } else {
            childViewHolder.rootLayout.setVisibility(View.VISIBLE);
        }
        // Uses the property's own flag, so the row is marked whenever the property is selected,
        // whichever option it shows.
        childViewHolder.rootLayout.setSelected(getPropertyName(position).isSelected());
        String proValue = property.getValue();
        if (!TextUtils.isEmpty(proValue)) {
            childViewHolder.nameView.setText(proValue);
        } else {
            childViewHolder.nameView.setText("");
        }

        // INVISIBLE keeps the icon's space when the option has neither images nor text.
        if (Util.isEmpty(property.getImgs()) && TextUtils.isEmpty(property.getText())) {
            childViewHolder.icon.setVisibility(View.INVISIBLE);
        } else {
            childViewHolder.icon.setVisibility(View.VISIBLE);
        }

        // Attached again on each call so a recycled row reports its current position.
        childViewHolder.icon.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                VdsAgent.onClick(this, v);
                if (itemViewClickListener != null) {
                    itemViewClickListener.onItemViewClick(positionNew);
                }
            }
        });
        return convertView;
    }

    // 返回第一个非优选的属性项
    public PropertyItem findPreferredItem(PropertyName propertyName) {
        if (propertyName != null && propertyName.getValues() != null) {
            List<PropertyItem> propertyItems = propertyName.getValues();
            for (PropertyItem propertyItem : propertyItems) {
                if (!propertyItem.isPreferred()) {
                    return propertyItem;
                }
            }
        }
        return null;
    }

    public void setItemViewClickListener(OnItemViewClickListener listener) {
        this.itemViewClickListener = listener;
    }


    private static class ChildViewHolder {
        ImageView icon;
        LinearLayout rootLayout;
        TextView nameView;
        TextView descView;
    }

    /**
     * Receives the adapter position of the row whose icon was tapped.
     */
    public interface OnItemViewClickListener {
        void onItemViewClick(int position);
    }
}
