package com.galvino.movingrescue.jobs.orders;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.insurance.LifeAccidentInsuranceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 69: the driver reads the documents of the staff accident insurance. */
@RunWith(RobolectricTestRunner.class)
public class AccidentInsuranceDocumentsTest {

    @Test
    public void driverOpensPolicyDocument() {
        Screens app = OrderDesk.loggedIn(OrderDesk.DRIVER);
        app.launch(LifeAccidentInsuranceActivity.class);
        OrderDesk.see(app, "人身意外险条款");
        OrderDesk.see(app, "投保须知");
        app.tap("人身意外险条款");
        app.await("X5FileWebViewActivity");
    }
}
