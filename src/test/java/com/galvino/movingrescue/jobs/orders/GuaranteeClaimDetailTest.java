package com.galvino.movingrescue.jobs.orders;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.ClaimActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 138: the store opens a claim under audit from its list and reads the detail. */
@RunWith(RobolectricTestRunner.class)
public class GuaranteeClaimDetailTest {

    @Test
    public void storeReadsClaimDetail() {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        app.launch(ClaimActivity.class);
        OrderDesk.see(app, "LP202612150001");
        app.tap("tv_claim_check_detail");
        app.await("OnLineClaimDetailActivity");
        OrderDesk.see(app, "LP202612150001");
        OrderDesk.see(app, "审核中");
        OrderDesk.see(app, "胎冠鼓包");
        OrderDesk.see(app, "平台审核中，请耐心等待");
        OrderDesk.see(app, "高速行驶后发现胎冠鼓包");
        OrderDesk.see(app, "是三包");
    }
}
