/*
 * Drives a two-level inquiry list in which each group is a property question and its children are
 * the answer options, read directly from the PropertyName list given to setPropertyNames.
 * Selection state is stored on the PropertyItem objects themselves: selectChild marks one option
 * per group, and findSelectedItem reads it back to show a summary on collapsed groups. Clicks are
 * not handled here; they are forwarded with their group and option positions to the registered
 * OnRecyclerViewItemClickListener. Rows are reused through view holders kept as view tags, so
 * every bind resets each text and visibility that an earlier bind may have changed.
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
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class QueryPriceAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;
    /**
     * Starts as an empty list, but setPropertyNames may replace it with any list, including null,
     * which getGroupCount counts as zero groups.
     */
    private List<PropertyName> propertyNames = new ArrayList<>();
    /**
     * Text shown on the no-additional option in place of its tips; a null or empty value leaves
     * the tips as they are.
     */
    private String extraDesc;

    private OnRecyclerViewItemClickListener itemClickListener;

    public QueryPriceAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here; the list view
     * redraws only after notifyDataSetChanged.
     */
    public void setPropertyNames(List<PropertyName> propertyNames) {
        this.propertyNames = propertyNames;
    }

    public void setExtraDesc(String extraDesc) {
        this.extraDesc = extraDesc;
    }

    @Override
    public int getGroupCount() {
        return propertyNames == null ? 0 : propertyNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return propertyNames.get(groupPosition).getValues() == null ?
                0 :
                propertyNames.get(groupPosition).getValues().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getPropertyName(groupPosition);
    }

    public PropertyName getPropertyName(int groupPosition) {
        return propertyNames.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getPropertyItem(groupPosition, childPosition);
    }

    public PropertyItem getPropertyItem(int groupPosition, int childPosition) {
        // Casts each value to PropertyItem, so every entry in a group's values must be one.
        return (PropertyItem) propertyNames.get(groupPosition).getValues().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return propertyNames.get(groupPosition).getId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return ((PropertyItem) propertyNames.get(groupPosition).getValues().get(childPosition)).getId();
    }

    @Override
    public boolean hasStableIds() {
        // Ids are reported as not stable, so the list may not rely on the model ids above to match
        // rows across data changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isSelected, View convertView, ViewGroup parent) {
        // Copied into a final local so the click listeners created below can capture it.
        final int groupPositionNew = groupPosition;
        GroupViewHolder groupViewHolder = null;
        // A new row is inflated and its views cached in a holder tag only when no view is
        // recycled; otherwise the cached holder is reused.
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.activity_query_price_single_group_item, parent, false);
            groupViewHolder.questionIcon = (ImageView) convertView.findViewById(R.id.iv_question);
            groupViewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            groupViewHolder.numView = (TextView) convertView.findViewById(R.id.tv_num);
            groupViewHolder.selectedInfoLayout = (LinearLayout) convertView.findViewById(R.id.ll_selected_info);
            groupViewHolder.selectedNameView = (TextView) convertView.findViewById(R.id.tv_selected_name);
            groupViewHolder.shadowView = convertView.findViewById(R.id.view_shadow);
            groupViewHolder.groupLayout = (LinearLayout) convertView.findViewById(R.id.ll_group);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        PropertyName propertyName = propertyNames.get(groupPosition);

        groupViewHolder.nameView.setText(propertyName.getName());
        // Groups are numbered from 1, so position 0 shows as 1.
        groupViewHolder.numView.setText(String.valueOf(groupPosition + 1));

        PropertyItem selectedPropertyItem = findSelectedItem(propertyName);
        // The chosen answer is shown only while the group is collapsed and has a selected option;
        // for example, a collapsed group with a picked option shows it, while an expanded group or
        // one with no pick hides it.
        groupViewHolder.selectedInfoLayout.setVisibility((selectedPropertyItem != null && !isSelected) ? View.VISIBLE :
                View.GONE);
        if (selectedPropertyItem != null && !TextUtils.isEmpty(selectedPropertyItem.getValue())) {
            groupViewHolder.selectedNameView.setText(selectedPropertyItem.getValue());
        } else {
            // Cleared explicitly so a recycled view never keeps the previous group's answer.
            groupViewHolder.selectedNameView.setText("");
        }

        groupViewHolder.shadowView.setVisibility(isSelected ? View.GONE : View.VISIBLE);

        // The question icon appears only when the group is expanded and has images or help text.
        if ((!Util.isEmpty(propertyName.getImgs()) || !TextUtils.isEmpty(propertyName.getText())) && isSelected) {
            groupViewHolder.questionIcon.setVisibility(View.VISIBLE);
        } else {
            groupViewHolder.questionIcon.setVisibility(View.GONE);
        }

        groupViewHolder.groupLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                VdsAgent.onClick(this, v);
                // Checks the expanded flag captured when the row was last bound.
                if (isSelected) {
                    // 仅在未选中时响应点击
                    return;
                }
                if (itemClickListener != null) {
                    itemClickListener.onGroupClick(v, groupPositionNew);
                }
            }
        });
        // A tap on the icon reports the same onGroupClick as a tap on the row; the listener can
        // tell the two apart only by the view it receives.
        groupViewHolder.questionIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                VdsAgent.onClick(this, v);
                if (itemClickListener != null) {
                    itemClickListener.onGroupClick(v, groupPositionNew);
                }
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition,
                             int childPosition,
                             boolean isLastChild,
                             View convertView,
                             ViewGroup parent) {
        final int groupPositionNew = groupPosition;
        final int childPositionNew = childPosition;
        ChildViewHolder childViewHolder = null;
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.activity_query_price_single_child_item, parent, false);
            childViewHolder.icon = (ImageView) convertView.findViewById(R.id.iv_question);
            childViewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            childViewHolder.descView = (TextView) convertView.findViewById(R.id.tv_desc);
            childViewHolder.rootLayout = (LinearLayout) convertView.findViewById(R.id.ll_root);
            childViewHolder.arrow = (ImageView) convertView.findViewById(R.id.iv_arrow_right);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        PropertyItem property = (PropertyItem) propertyNames.get(groupPositionNew).getValues().get(childPositionNew);

        // Hidden or filtered options stay in the data but collapse to GONE, so child counts and
        // positions still include them.
        if (property.isVisible() && !property.isFiltered()) {
            childViewHolder.rootLayout.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.rootLayout.setVisibility(View.GONE);
        }
        // Mirrors the model flag that selectChild sets.
        childViewHolder.rootLayout.setSelected(property.isSelected());
        String proValue = property.getValue();
        if (!TextUtils.isEmpty(proValue)) {
            childViewHolder.nameView.setText(proValue);
        } else {
            childViewHolder.nameView.setText("");
        }

        // The tips are applied first, and the no-additional branch below may replace them with
        // extraDesc.
        if (!TextUtils.isEmpty(property.getTips())) {
            childViewHolder.descView.setVisibility(View.VISIBLE);
            childViewHolder.descView.setText(property.getTips());
        } else {
            childViewHolder.descView.setVisibility(View.GONE);
            childViewHolder.descView.setText("");
        }

        if (Util.isEmpty(property.getImgs()) && TextUtils.isEmpty(property.getText())) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            childViewHolder.icon.setVisibility(View.INVISIBLE);
        } else {
            childViewHolder.icon.setVisibility(View.VISIBLE);
        }

        // A new listener is attached on every bind, so a recycled view reports this option's
        // positions and not the ones it was first drawn with.
        childViewHolder.icon.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                VdsAgent.onClick(this, v);
                if (itemClickListener != null) {
                    itemClickListener.onChildClick(v, groupPositionNew, childPositionNew);
                }
            }
        });

        /**
         * 是否“无附加属性”分支项
         */
        boolean isNoAdditional = property.isNoAdditional();
        // The arrow is set in both branches because a recycled view may come from a no-additional
        // row.
        if (isNoAdditional) {
            // 右箭头
            childViewHolder.arrow.setVisibility(View.VISIBLE);
            // If extraDesc is empty, the tips set above remain.
            if (!TextUtils.isEmpty(extraDesc)) {
                // 设置描述字符串
                childViewHolder.descView.setVisibility(View.VISIBLE);
                childViewHolder.descView.setText(extraDesc);
            }
        } else {
            // 无右箭头
            childViewHolder.arrow.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Marks only the option at childPosition as selected and clears every other option in the
     * group; a childPosition outside the list clears them all. Only the model changes, so rows
     * redraw once the adapter is notified.
     */
    public void selectChild(int groupPosition, int childPosition) {
        List<PropertyItem> values = propertyNames.get(groupPosition).getValues();
        for (int i = 0; i < values.size(); i++) {
            values.get(i).setSelected(i == childPosition);
        }
    }

    public boolean isChildSelected(int groupPosition, int childPosition) {
        return ((PropertyItem) propertyNames.get(groupPosition).getValues().get(childPosition)).isSelected();
    }

    /**
     * Returns the first selected option in the group, or null when none is selected or the values
     * list is null; since selectChild keeps a single selection, that option is the chosen answer.
     */
    private PropertyItem findSelectedItem(PropertyName propertyName) {
        List<PropertyItem> propertyItems = propertyName.getValues();
        if (propertyItems != null) {
            for (PropertyItem propertyItem : propertyItems) {
                if (propertyItem.isSelected()) {
                    return propertyItem;
                }
            }
        }
        return null;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Receives forwarded clicks: onGroupClick for a collapsed group's row or its question icon,
     * and onChildClick for an option's question icon.
     */
    public interface OnRecyclerViewItemClickListener {
        void onGroupClick(View itemView, int position);

        void onChildClick(View itemView, int groupPosition, int childPotition);
    }

    /**
     * Caches the group row's views so they are looked up once for each inflated view.
     */
    private static class GroupViewHolder {
        LinearLayout groupLayout;
        TextView nameView;
        TextView numView;
        LinearLayout selectedInfoLayout;
        TextView selectedNameView;
        View shadowView;
        ImageView questionIcon;
    }

    private static class ChildViewHolder {
        ImageView icon;
        LinearLayout rootLayout;
        TextView nameView;
        TextView descView;
        ImageView arrow;
    }
}
