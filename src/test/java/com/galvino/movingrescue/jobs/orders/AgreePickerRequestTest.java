package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.PickUpSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 153 and 154: the red store sees the pending picker request of a service car and agrees to it. */
@RunWith(RobolectricTestRunner.class)
public class AgreePickerRequestTest {

    @Test
    public void redStoreAgreesToServiceCar() {
        Screens app = OrderDesk.loggedIn("13800001301");
        app.launch(PickUpSettingActivity.class);
        OrderDesk.see(app, "王师傅");
        app.tap("ll_item_pickup_setting");
        app.await("PickUpSettingDetailActivity");
        OrderDesk.see(app, "待处理");
        OrderDesk.see(app, "浙A·S5021");
        app.tap("tv_pickup_detail_agree");
        // Agreeing asks for confirmation first, which is tapped by its button text.
        app.tap("确定");
        OrderDesk.see(app, "已添加");
        // The screen's 已添加 is also checked against the stored application: id 1 must now hold
        // status 2.
        assertEquals(2, OrderDesk.record("pickupApplications", "id", 1).get("status").getAsInt());
    }
}
