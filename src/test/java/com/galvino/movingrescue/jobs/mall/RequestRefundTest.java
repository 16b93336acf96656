package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 202: an order paid and not yet shipped offers 申请退款 in the mall order list; the request (reason and
 * note) is stored as a refund of the whole order for the amount paid, and the order offers no second one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class RequestRefundTest {

    @Test
    public void requestsARefundOfAnUnshippedOrder() {
        Screens app = filledRefundOfTheUnshippedOrder();
        app.tap("tv_submit");

        JsonObject refund = app.waitFor("the refund stored", () -> MallApp.record("mallRefunds", "orderId", "603"));
        assertEquals(1, refund.get("type").getAsInt());
        assertEquals(329.0, refund.get("amount").getAsDouble(), 0.001);
        assertEquals(1, refund.get("reason").getAsInt());
        assertEquals(1, refund.get("refundtype").getAsInt());
        assertEquals(1, refund.get("state").getAsInt());
        assertEquals("收货地址填错了", refund.get("content").getAsString());
        app.tap("确定");
        app.await("OrderActivity");
    }

    /** The unshipped order's detail offers 申请售后 too, for the whole order and the amount paid. */
    @Test
    public void theOrderDetailOffersTheRefund() {
        Screens app = MallApp.loggedIn();
        MallApp.toMallOrders(app);
        app.tap("待发货(1)");
        app.waitShown("等待发货");
        app.tap("佳通 205/55R16 舒适型轮胎");
        app.await("OrderDetailActivity");
        app.waitShown("M20261210003");
        app.tap("申请售后");
        app.await("RefundRequestActivity");
        app.waitFor("the amount", () -> "329.00".equals(app.text("tv_money")));
    }

    /** A double tap on 提交 sends the request once. */
    @Test
    public void aDoubleTapOnSubmitSendsOneRequest() {
        Screens app = filledRefundOfTheUnshippedOrder();
        View submit = app.waitShown("tv_submit");
        press(app, submit);
        press(app, submit);
        app.waitShown("确定");
        app.quiet();
        // A second request would be refused by the stand-in (已申请过退款).
        assertEquals(1, Screens.backend().recent().split("/addOrderItemRefund ").length - 1);
    }

    /** The refund form of the unshipped order, from its 申请退款 in the order list, with a reason and a note. */
    private static Screens filledRefundOfTheUnshippedOrder() {
        Screens app = MallApp.loggedIn();
        MallApp.toMallOrders(app);
        app.tap("待发货(1)");
        app.waitShown("等待发货");
        app.tap("tv_request_refund");
        app.await("RefundRequestActivity");
        app.waitFor("the amount", () -> "329.00".equals(app.text("tv_money")));
        app.tap("tv_choose_reason");
        app.tap("tv_sure");
        app.type("et_msg", "收货地址填错了");
        return app;
    }

    /** A finger's touch down and up on the view, without waiting for what the app is loading. */
    private static void press(Screens app, View v) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(now, now, action, v.getWidth() / 2f, v.getHeight() / 2f, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        app.idle();
    }
}
