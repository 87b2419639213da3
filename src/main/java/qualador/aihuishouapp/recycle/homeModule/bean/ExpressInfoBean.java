/*
 * Holds the four details of a courier pickup, all set at once by the only constructor and
 * changeable one by one through setters. SubmitInfoBody stores one of these and, when it is
 * non-null, puts the object itself into its map under the expressInfo key.
 */
package qualador.aihuishouapp.recycle.homeModule.bean;

import java.io.Serializable;

/**
 * 快递上门信息体
 */
public class ExpressInfoBean implements Serializable {
    String expressRegionId;//省市区id逗号分隔
    String expressPickupDate;//上门时间
    String expressAddress;//上门地址
    int expressCoopId;//快递合作方ID

    /**
     * With no no-argument constructor, every instance starts with all four values from the caller,
     * though the strings may still be null.
     */
    public ExpressInfoBean(String expressRegionId, String expressPickupDate, String expressAddress, int expressCoopId) {
        this.expressRegionId = expressRegionId;
        this.expressPickupDate = expressPickupDate;
        this.expressAddress = expressAddress;
        this.expressCoopId = expressCoopId;
    }

    public String getExpressRegionId() {
        return expressRegionId;
    }

    public void setExpressRegionId(String expressRegionId) {
        this.expressRegionId = expressRegionId;
    }

    public String getExpressPickupDate() {
        return expressPickupDate;
    }

    public void setExpressPickupDate(String expressPickupDate) {
        this.expressPickupDate = expressPickupDate;
    }

    public String getExpressAddress() {
        return expressAddress;
    }

    public void setExpressAddress(String expressAddress) {
        this.expressAddress = expressAddress;
    }

    public int getExpressCoopId() {
        return expressCoopId;
    }

    public void setExpressCoopId(int expressCoopId) {
        this.expressCoopId = expressCoopId;
    }
}
