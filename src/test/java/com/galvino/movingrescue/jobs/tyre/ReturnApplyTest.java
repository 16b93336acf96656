package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.ListView;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.TuiHuoApplyAct;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 129: the store applies to return tyres of its stock: picks a reason and a spec, types how many
 * (more than can be returned keeps 提交 off), submits and reads the result, then opens the new return.
 * The return records hide their 申请退货 button on both pages (first commit), so the test starts on the
 * application screen after logging in. Photos are not added (album/camera picker).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class ReturnApplyTest {

    private JsonObject created;

    @After
    public void dropTheReturn() {
        if (created != null) Screens.backend().table("tyreReturns").remove(created);
    }

    @Test
    public void applicationIsStored() {
        int before = Screens.backend().table("tyreReturns").size();
        Screens app = TyreShopUser.loggedIn();
        app.top().startActivity(new Intent(app.top(), TuiHuoApplyAct.class));
        app.idle();
        app.await("TuiHuoApplyAct");

        app.tap("rl_reason");
        // 取消 closes the reasons without choosing one.
        app.tap("tv_cancel");
        assertNull(app.find("库存数据与实际不符"));
        app.tap("rl_reason");
        app.tap("库存数据与实际不符");
        assertEquals("库存数据与实际不符", app.text("tv_reason"));

        app.tap("rl_goodandnum");
        ListView specs = (ListView) app.waitShown("lv_list");
        int row = app.waitFor("the spec in stock", () -> {
            for (int i = 0; i < specs.getChildCount(); i++) {
                if (String.valueOf(specs.getItemAtPosition(i)).startsWith("普利司通 225/45R17 94W potenza（可退")) return i;
            }
            return null;
        });
        specs.performItemClick(specs.getChildAt(row), row, row);
        app.tap("tv_confirm");
        app.waitShown("et_tuihuonum");
        assertEquals("普利司通 225/45R17 94W potenza", app.text("tv_itemTitle"));
        int stock = Integer.parseInt(app.text("tv_stock"));

        app.type("et_tuihuonum", String.valueOf(stock + 1));
        assertFalse(app.find("tv_submit").isEnabled());
        app.type("et_tuihuonum", "1");
        app.type("et_returnDesc", "盘点少一条");
        app.tap("tv_submit");
        app.await("TuiHuoApplySucAct");
        assertEquals("退货申请已提交，请等待平台审核", app.text("tv_resultMsg"));
        assertEquals(before + 1, Screens.backend().table("tyreReturns").size());
        for (JsonElement e : Screens.backend().table("tyreReturns")) created = e.getAsJsonObject();
        assertEquals("库存数据与实际不符", created.get("returnReason").getAsString());
        assertEquals("盘点少一条", created.get("returnDesc").getAsString());
        assertEquals(1, created.getAsJsonArray("items").get(0).getAsJsonObject().get("num").getAsInt());

        app.tap("tv_complete");
        app.await("ReturnGoodsDesActivity");
        app.waitShown("待审核");
    }
}
