package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertNull;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 42: home › 专属经理 lists the business managers serving this store. */
@RunWith(RobolectricTestRunner.class)
public class BusinessManagerTest {

    @Test
    public void listsTheStoresManagers() {
        Screens app = HomeSession.loggedInStore();
        app.tap("专属经理");
        app.await("YUNXINActivity");
        app.waitShown("业务经理 刘洋");
        assertNull(app.find("业务经理 孙倩"));
    }
}
