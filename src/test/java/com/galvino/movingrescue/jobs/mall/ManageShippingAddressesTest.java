package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 208: Mine › settings › 收货地址: make another address the default, then edit its consignee. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class ManageShippingAddressesTest {

    @Test
    public void setsDefaultAndEditsAnAddress() {
        Screens app = MallApp.loggedIn();
        app.tap("我的");
        app.tap("rl_mine_setting");
        app.tap("rl_address_setting");
        app.await("MyAddressActivity");
        app.waitShown("张店长");

        MallApp.tapInRow(app, "李仓管", "cb_choose");
        app.waitFor("the new default stored", () -> MallApp.record("mallReceivers", "id", "302").get("isdefault").getAsBoolean());
        assertFalse(MallApp.record("mallReceivers", "id", "301").get("isdefault").getAsBoolean());

        MallApp.tapInRow(app, "李仓管", "tv_change");
        app.await("MyAddressEditActivity");
        app.type("et_name", "李主管");
        app.tap("tv_submit");
        app.await("MyAddressActivity");
        app.waitShown("李主管");
        assertEquals("李主管", MallApp.record("mallReceivers", "id", "302").get("peopleName").getAsString());
        assertTrue(MallApp.record("mallReceivers", "id", "302").get("isdefault").getAsBoolean());
    }
}
