/*
 * Holds one line of a device test list: which check it is, its display name and sort position,
 * whether the device supports it, and the result and selection state gathered during testing.
 * App-run checks are built from a JSON key that fills in order, name and support, while other
 * items take the given text as their name only. Instances travel between Android components as
 * Parcelables, and a descending sort by order relies on compareTo.
 */
package com.qualador.official.phonechecksystem.model;

import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.qualador.official.phonechecksystem.entity.SkuPropertyEntity;
import com.qualador.official.phonechecksystem.util.PackageUtils;

import lombok.Data;

@Data
public class AppProperty implements Parcelable, Comparable {
    private String jsonKey;
    private int testResult = 0;
    private int order;
    private String propertyName = "";
    private String statusName = "";
    private SkuPropertyEntity skuProperty;
    /**
     * Starts at Integer.MIN_VALUE, and reset puts it back to that value.
     */
    private int selectedId = Integer.MIN_VALUE;
    private boolean testByApp;
    private boolean selectByApp;
    /**
     * Stays true until applyJsonKey finds a missing system feature. An unsupported item gets
     * result 3, and reset leaves that result in place.
     */
    private boolean support = true;
    private boolean loading;
    private boolean lastOne;

    /**
     * The key is stored and mapped only when testByApp is true. Otherwise jsonKey stays null,
     * order stays 0 and the given text becomes the display name.
     */
    public AppProperty(String jsonKey, boolean testByApp) {
        this.testByApp = testByApp;
        if (testByApp) {
            this.jsonKey = jsonKey;
            applyJsonKey();
        } else {
            propertyName = jsonKey;
        }

    }

    /**
     * 根据 jsonKey 设置排序、名称和是否支持
     */
    private void applyJsonKey() {
        if (TextUtils.isEmpty(jsonKey)) return;

        // Unknown keys reach the default branch, which leaves order 0, an empty name and support
        // true.
        switch (jsonKey) {
            case "TouchScreen":
                order = 10;
                propertyName = "屏幕触摸";
                break;
            case "Screen":
                order = 20;
                propertyName = "屏幕显示";
                break;
            case "MainCamera":
                order = 30;
                propertyName = "后置摄像头";
                support = PackageUtils.hasSystemFeature(PackageManager.FEATURE_CAMERA);//是否支持
                break;
            case "FrontCamera":
                order = 40;
                propertyName = "前置摄像头";
                support = PackageUtils.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
                break;
            case "Telephony":
                order = 50;
                propertyName = "通话功能";
                support = PackageUtils.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
                if (!support) {
                    setTestResult(3);
                }
                break;
            case "PSensor":
                order = 60;
                propertyName = "距离传感器";
                support = PackageUtils.hasSystemFeature(PackageManager.FEATURE_SENSOR_PROXIMITY);
                break;
            case "MicAndSpeaker":
                order = 70;
                propertyName = "麦克风和喇叭";
                break;
            case "WIFI":
                order = 80;
                propertyName = "无线功能";
                support = PackageUtils.hasSystemFeature(PackageManager.FEATURE_WIFI);
                break;
            default:
                break;
        }
        if (!support) {
            setTestResult(3);
        }
    }

    /**
     * 需要由用户选择结果
     */
    public boolean needsUserSelection() {
        // An unsupported item always needs a choice. A supported one needs it only if it is not
        // app-tested and selectByApp is set; for example, testByApp false with selectByApp true
        // gives true.
        return !support || (!testByApp && selectByApp);
    }

    public void setTestResult(int testResult) {
        this.testResult = testResult;
    }

    /**
     * 重置测试结果与选择状态
     */
    public void reset() {
        if (support) {
            setTestResult(0);
        }
        statusName = "";
        selectedId = Integer.MIN_VALUE;
        selectByApp = false;
        loading = false;
    }

    @Override
    public int compareTo(@NonNull Object object) {
        // Subtracts this item's order from the other's, so higher orders sort first. This item at
        // 10 against another at 50 returns 40, which places this item after the other.
        return ((AppProperty) object).order - order;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor must read these values in exactly this order and with the same types,
     * with support last, so adding a field means changing both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.jsonKey);
        dest.writeInt(this.testResult);
        dest.writeInt(this.order);
        dest.writeString(this.propertyName);
        dest.writeString(this.statusName);
        dest.writeParcelable(this.skuProperty, flags);
        dest.writeInt(this.selectedId);
        dest.writeByte(this.testByApp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selectByApp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.loading ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lastOne ? (byte) 1 : (byte) 0);
        dest.writeByte(this.support ? (byte) 1 : (byte) 0);
    }

    protected AppProperty(Parcel in) {
        this.jsonKey = in.readString();
        this.testResult = in.readInt();
        this.order = in.readInt();
        this.propertyName = in.readString();
        this.statusName = in.readString();
        // The class loader of SkuPropertyEntity is passed so the nested Parcelable can be rebuilt.
        this.skuProperty = in.readParcelable(SkuPropertyEntity.class.getClassLoader());
        this.selectedId = in.readInt();
        this.testByApp = in.readByte() != 0;
        this.selectByApp = in.readByte() != 0;
        this.loading = in.readByte() != 0;
        this.lastOne = in.readByte() != 0;
        this.support = in.readByte() != 0;
    }

    public static final Creator<AppProperty> CREATOR = new Creator<AppProperty>() {
        @Override
        public AppProperty createFromParcel(Parcel source) {
            return new AppProperty(source);
        }

        @Override
        public AppProperty[] newArray(int size) {
            return new AppProperty[size];
        }
    };
}
