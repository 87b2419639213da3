/*
 * Adapts one AppProperty check item to a data-bound list row: its title, status text, icon glyph
 * and the colors for its test state. The getters read the held property each time they are called,
 * and setProperty swaps the property and calls notifyChange so every bound getter is read again.
 * Row clicks are forwarded to the hosting Context, which has to implement ItemClickListener.
 */
package com.qualador.official.phonechecksystem.business.home.viewmodel;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.annotation.ColorInt;
import android.view.View;

import com.qualador.official.phonechecksystem.model.AppProperty;
import com.qualador.official.phonechecksystem.util.StringUtils;

public class ItemPropertyViewModel extends BaseObservable {
    private Context context;
    private AppProperty property;

    public ItemPropertyViewModel(Context context, AppProperty property) {
        this.context = context;
        this.property = property;
    }

    @Bindable
    public String getTitle() {
        return property.getPropertyName();
    }

    @Bindable
    public String getStatusText() {
        // While the item reports loading, a fixed in-progress text replaces the formatted status
        // name.
        return property.getLoading() ? "检测中..." :
                StringUtils.format(property.getStatusName());
    }

    @Bindable
    public String getIconText() {
        // Five property names get fixed glyphs; any other name falls through to the hex code
        // stored on the SKU property.
        switch (property.getPropertyName()) {
            case "重力传感器":
                // The hex string is parsed in base 16 and narrowed to a char, so the icon text is
                // a single character with that code.
                return Character.toString((char) (int) Long.parseLong("e91d", 16));
            case "麦克风和喇叭":
                return Character.toString((char) (int) Long.parseLong("e912", 16));
            case "距离传感器":
                return Character.toString((char) (int) Long.parseLong("e913", 16));
            case "指南针":
                return Character.toString((char) (int) Long.parseLong("e91b", 16));
            case "GPS":
                return Character.toString((char) (int) Long.parseLong("e91c", 16));
            default:
                // With no SKU property, or no icon on it, a fixed fallback glyph is used; an icon
                // string that is not hex makes parseLong throw NumberFormatException.
                String unicode = property.getSkuProperty() == null ? null : property.getSkuProperty().getDisplayIcon();
                if (unicode == null) {
                    return Character.toString((char) (int) Long.parseLong("e90e", 16));
                }
                return Character.toString((char) (int) Long.parseLong(unicode, 16));
        }

    }

    /**
     * 测试状态: 0 默认, 1 通过, 其他为失败
     */
    @Bindable
    @ColorInt
    public Integer getIconColor() {
        // getTitleTextColor returns exactly this value, so the title shares the icon's default,
        // pass and fail colors.
        switch (property.getTestResult()) {
            case 0:
                return context.getResources().getColor(R.color.icon_default_color);
            case 1:
                return context.getResources().getColor(R.color.icon_pass_color);
            default:
                return context.getResources().getColor(R.color.icon_fail_color);
        }
    }

    /**
     * 测试状态: 0 默认, 1 通过, 其他为失败
     */
    @Bindable
    public Integer getTextColor() {
        // Differs from getIconColor only for a passed test, where the text takes the primary text
        // color instead of the pass color.
        switch (property.getTestResult()) {
            case 0:
                return context.getResources().getColor(R.color.icon_default_color);
            case 1:
                return context.getResources().getColor(R.color.primary_text_color);
            default:
                return context.getResources().getColor(R.color.icon_fail_color);
        }
    }

    /**
     * The row's right-hand text: the status line.
     */
    @Bindable
    public String getValue() {
        return getStatusText();
    }

    /**
     * The price question this item answers, shown only when it is not the item's own name.
     */
    @Bindable
    public String getSubtitle() {
        String skuName = property.getSkuProperty() == null ? null : property.getSkuProperty().getName();
        // Example: a SKU name equal to the title gives "", a missing SKU or SKU name gives "", and
        // any other SKU name is returned unchanged.
        return skuName == null || skuName.equals(property.getPropertyName()) ? "" : skuName;
    }

    @Bindable
    public Integer getTitleTextColor() {
        return getIconColor();
    }

    @Bindable
    public Integer getValueTextColor() {
        return getTextColor();
    }

    public void setProperty(AppProperty property) {
        this.property = property;
        // notifyChange marks every bindable property as changed, so the whole row refreshes at
        // once rather than field by field.
        notifyChange();
    }

    /**
     * The cast requires the Context given to the constructor to implement ItemClickListener; any
     * other Context throws ClassCastException here.
     */
    public void onItemClick(View view) {
        ((ItemClickListener) context).onItemClick(view, property);
    }


    public interface ItemClickListener {
        void onItemClick(View view, AppProperty property);
    }
}
