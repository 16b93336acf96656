package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 204: a received order waits on 待评价; 评价 opens the review of its items, and a sent review is stored
 * for the product (with the score and text) and completes the order, whose every item is now reviewed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class ReviewOrderItemsTest {

    @Test
    public void reviewsTheItemOfAReceivedOrder() {
        Screens app = MallApp.loggedIn();
        // The shipped order has been received (job 199 confirms receipt).
        MallApp.record("mallOrders", "id", "602").addProperty("status", "RECEIVED");
        MallApp.toMallOrders(app);
        app.tap("待评价(1)");
        app.waitShown("已收货");
        app.tap("tv_evaluation");
        app.await("EvaluateActivity");
        app.waitShown("嘉实多 极护 5W-40 4L");
        app.type("editText", "物流快，包装完好");
        app.tap("提交评价");

        JsonObject review = app.waitFor("the review stored", () -> MallApp.record("mallReviews", "orderItemId", "6021"));
        assertEquals(8002, review.get("productId").getAsInt());
        assertEquals(5, review.get("score").getAsInt());
        assertEquals("物流快，包装完好", review.get("content").getAsString());
        assertEquals("COMPLETED", MallApp.record("mallOrders", "id", "602").get("status").getAsString());
        // The order list reloads behind the review: let it finish here, not inside the next test's start.
        app.quiet();
    }
}
