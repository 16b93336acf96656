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
        // Waits for the seed's first address row before any row is tapped.
        app.waitShown("张店长");

        // tapInRow climbs from the 李仓管 text to its RecyclerView row and clicks that row's own
        // cb_choose.
        MallApp.tapInRow(app, "李仓管", "cb_choose");
        app.waitFor("the new default stored", () -> MallApp.record("mallReceivers", "id", "302").get("isdefault").getAsBoolean());
        // Choosing 302 must clear 301's flag, so only one address stays the default.
        assertFalse(MallApp.record("mallReceivers", "id", "301").get("isdefault").getAsBoolean());

        MallApp.tapInRow(app, "李仓管", "tv_change");
        app.await("MyAddressEditActivity");
        app.type("et_name", "李主管");
        app.tap("tv_submit");
        app.await("MyAddressActivity");
        app.waitShown("李主管");
        assertEquals("李主管", MallApp.record("mallReceivers", "id", "302").get("peopleName").getAsString());
        // Editing the consignee keeps the address's default flag.
        assertTrue(MallApp.record("mallReceivers", "id", "302").get("isdefault").getAsBoolean());
    }

    /** Job 208: the default address deleted, the one left is made the default. */
    @Test
    public void deletesTheDefaultAndSetsAnother() {
        Screens app = MallApp.loggedIn();
        app.tap("我的");
        app.tap("rl_mine_setting");
        app.tap("rl_address_setting");
        app.await("MyAddressActivity");
        MallApp.tapInRow(app, "李仓管", "cb_choose");
        // Waits on the list's mark as well as the record, so the delete is tapped on a row that is
        // already shown as the default.
        app.waitFor("李仓管 shown as the default", () -> shownAsDefault(app, "李仓管"));
        MallApp.tapInRow(app, "李仓管", "tv_delete");
        // Both the stored record and the row on screen must be gone.
        app.waitFor("the address gone", () -> MallApp.record("mallReceivers", "id", "302") == null && app.find("李仓管") == null);

        // Only 张店长 is left, and it is chosen as the new default.
        MallApp.tapInRow(app, "张店长", "cb_choose");
        app.waitFor("the default stored", () -> MallApp.record("mallReceivers", "id", "301").get("isdefault").getAsBoolean());
        app.waitFor("张店长 shown as the default", () -> shownAsDefault(app, "张店长"));
    }

    /** The row with that name shows the default mark: its box is ticked and can't be unticked. */
    private static boolean shownAsDefault(Screens app, String name) {
        // Returns false rather than failing when the name is not shown, so that waitFor keeps
        // polling.
        android.view.View row = app.find(name);
        // Climbs until the view is a direct child of the RecyclerView, which is the row, or until
        // no parent is left.
        while (row != null && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        // A disabled cb_choose is the default mark, since the default's box cannot be unticked.
        return row != null && !row.findViewById(com.galvino.movingrescue.R.id.cb_choose).isEnabled();
    }

    /** Job 208: a new address takes its area from the area picker; the stand-in names the area. */
    @Test
    public void addsAnAddressWithItsArea() {
        Screens app = MallApp.loggedIn();
        app.tap("我的");
        app.tap("rl_mine_setting");
        app.tap("rl_address_setting");
        app.await("MyAddressActivity");
        app.tap("tv_add");
        app.await("MyAddressEditActivity");
        app.type("et_name", "王师傅");
        app.type("et_phone", "13700000007");
        app.type("et_address_detail", "文三路8号");
        app.tap("tv_address_choose");
        app.tap("确定");
        app.waitFor("the area chosen", () -> "浙江省杭州市上城区".equals(app.text("tv_address_choose")));
        app.tap("tv_submit");
        app.await("MyAddressActivity");
        app.waitShown("王师傅");
        com.google.gson.JsonObject added = MallApp.record("mallReceivers", "peopleName", "王师傅");
        // The stored area id and name must both come from the picked area.
        assertEquals(330102, added.get("areaId").getAsInt());
        assertEquals("浙江省杭州市上城区", added.get("areaName").getAsString());
    }
}
