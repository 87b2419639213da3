/*
 * Tests the express types screen, which the recycle types screen opens from its courier form and
 * which hands its choice back under 1028. The tests follow that choice into the submitted order
 * and read the stored pick-up info and order detail from the backend. They cover sending the item
 * oneself, the region check on a courier pick-up, and a booked courier with its time slot.
 * openExpressTypes, returnChoice and submitOrder are called in that order, since each works on the
 * screen the one before it left open.
 */
package qualador.aihuishouapp.recycle.activity.recycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static qualador.aihuishouapp.recycle.activity.recycle.ExpressAddressLocationActivityTest.openTypes;
import static qualador.aihuishouapp.recycle.activity.recycle.ExpressAddressLocationActivityTest.view;
import static qualador.aihuishouapp.recycle.homeModule.activity.ProductRecycleActivityTest.pickRow;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.google.gson.JsonObject;

import chihane.jdaddressselector.BottomDialog;
import qualador.aihuishouapp.recycle.TradeBase;

public class ExpressTypeActivityTest extends TradeBase {

    /** The express types screen, opened by its label from the recycle types screen's express form. */
    private ExpressTypeActivity openExpressTypes(RecycleAllTypeActivity types) {
        // 快递回收 is selected first so that the form shows the 取件方式 row, which opens the screen.
        host.tapText("快递回收");
        host.tapText("取件方式");
        host.runUntil(a -> a instanceof ExpressTypeActivity, 5_000);
        return (ExpressTypeActivity) host.activity();
    }

    /** 提交 on the express types screen hands its choice back to the types screen. */
    private void returnChoice(ExpressTypeActivity express, RecycleAllTypeActivity types) {
        host.tapText("提交");
        // The screen closes itself on 提交. Its result is then handed to the types screen by
        // returnResult, as it would not arrive otherwise here.
        host.runUntil(a -> express.isFinishing() || express.isDestroyed(), 5_000);
        host.returnResult(express, types, 1028);
    }

    /** Submits the types screen's order with the contact 张三, stored at the price it showed; the stored order's number. */
    private String submitOrder(RecycleAllTypeActivity types) {
        host.settle(300, 2_000);
        // The price is read before submitting and compared with the stored amount. For example, a
        // form showing ￥1120 must be stored with amount 1120.
        String price = ((TextView) view(types.binding, "priceTextView")).getText().toString();
        types.binding.contactEdit.setText("张三");
        host.tapText("提交订单");
        host.runUntil(a -> a instanceof OrderSuccessActivity, 10_000);
        JsonObject order = host.call("GET", "order/getorderlist", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(price, "￥" + order.get("amount").getAsInt());
        return order.get("orderNo").getAsString();
    }

    /**
     * Tapped by their labels: the courier pick-up needs an address, its region row opens the region
     * picker, and choosing to send it oneself returns that choice to the types screen, whose order is
     * then stored as sent by the customer, without the Shanghai region's bonus, at the price it shows.
     */
    @Test
    public void sendingItOneselfIsTheChoiceSubmitted() {
        RecycleAllTypeActivity types = openTypes(host, "13800000204");
        ExpressTypeActivity express = openExpressTypes(types);
        // Settling lets the screen load before its labels are tapped.
        host.settle(500, 5_000);
        // Submitting the courier pick-up with no address is refused first for the detail address.
        host.tapText("提交");
        assertEquals("请填写详细地址", host.toast());
        host.tapText("请选择省市区");
        // The region row opens a BottomDialog. It is dismissed so that the test goes on with the
        // screen itself.
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        host.tapText("自己联系快递");
        returnChoice(express, types);
        // The types screen now names the self-send choice and reminds the user to fill in the
        // tracking number later.
        assertEquals("自己联系快递", types.binding.sfTitleView.getText().toString());
        assertEquals("寄出后，记得回来补填快递单号", types.binding.expressAddressView.getText().toString());

        String orderNo = submitOrder(types);
        host.waitForText("请将机器邮寄至旧机宝进行质检", 10_000);
        // No pick-up is booked for a self-sent order, and its detail carries no region bonus.
        assertEquals("未预约上门取件", host.call("GET", "order/express-pickup-info?orderNo=" + orderNo, null).get("message").getAsString());
        assertFalse(host.call("GET", "order/getorderdetail?orderNo=" + orderNo, null).toString().contains("区域加价"));
    }

    /** Opened without a region (no address1), a courier pick-up with only the detail address asks for the region. */
    @Test
    public void withoutARegionTheCourierPickupAsksForOne() {
        // Launched on its own with type 1 and no address1 extra, so the screen has no region.
        ExpressTypeActivity express = host.launch(host.intent(ExpressTypeActivity.class).putExtra("type", 1));
        host.settle(500, 5_000);
        ((TextView) view(express.binding, "inputEditText")).setText("南京东路1号");
        host.tapText("提交");
        assertEquals("请选择省市区", host.toast());
        // The screen stays open, so nothing was handed back.
        assertFalse(express.isFinishing());
    }

    /**
     * A courier booked on the express types screen, its pickup time picked in two columns (a day, then
     * one of its hours), is the one the order is stored with, and the form shows its slot alone and
     * the price with the region's bonus.
     */
    @Test
    public void theCourierBookedThereIsTheOneSubmitted() {
        RecycleAllTypeActivity types = openTypes(host, "13800000206");
        ExpressTypeActivity express = openExpressTypes(types);
        host.settle(500, 5_000);
        host.tapText("请选择省市区");
        // The region picker goes province, city, district. The municipality is picked twice, as
        // its own province and as its city.
        for (String region : new String[]{"上海", "上海", "黄浦区"}) {
            host.settle(300, 2_000);
            pickRow(region);
        }
        ((TextView) view(express.binding, "inputEditText")).setText("南京东路1号");
        // The pickup day is two days ahead: 2 × 24 × 3,600,000 = 172,800,000 ms added to now.
        Date day = new Date(System.currentTimeMillis() + 2 * 24 * 3600_000L);
        // dayText must match the day column's label exactly, weekday included, for tapText to find
        // it. The slot text joins it to the hour range with one space.
        String dayText = new SimpleDateFormat("MM月dd日 EEE", Locale.CHINA).format(day);
        String slot = dayText + " 15:00-17:00";
        view(express.binding, "expressLayout").performClick();
        host.tapText(dayText);
        host.tapText("15:00-17:00");
        // The chosen slot is written into expressText once both columns are picked.
        host.runUntil(a -> slot.equals(((TextView) view(express.binding, "expressText")).getText().toString()), 5_000);
        returnChoice(express, types);
        host.settle(300, 2_000);
        assertEquals(slot, types.binding.expressTimeView.getText().toString());
        // Both time views on the types screen show the slot alone.
        assertEquals(slot, ((TextView) view(types.binding, "expressTimeTextView")).getText().toString());

        String orderNo = submitOrder(types);
        JsonObject pickup = host.call("GET", "order/express-pickup-info?orderNo=" + orderNo, null).getAsJsonObject("data");
        assertEquals("黄浦区", pickup.get("districtName").getAsString());
        // The stored address is the region names run together with the detail: 上海 + 上海 + 黄浦区 +
        // 南京东路1号.
        assertEquals("上海上海黄浦区南京东路1号", pickup.get("address").getAsString());
        // The stored pickup time is the chosen day at the start of the slot, 15:00:00.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day) + " 15:00:00", pickup.get("pickupTime").getAsString());
        // Unlike the self-sent order, the booked courier keeps the region bonus.
        assertTrue(host.call("GET", "order/getorderdetail?orderNo=" + orderNo, null).toString().contains("区域加价"));
    }
}
