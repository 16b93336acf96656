package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 131: from the launcher, 我的 › 库存 › the stock list's footer link › return records › the return's
 * detail, the store scans (types) the returned tyres' codes and takes them out of stock; a tyre that is
 * not part of the return is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnScanOutTest {

    private JsonObject r;

    @After
    public void dropTheReturn() {
        TyreShopUser.drop(r);
    }

    @Test
    public void returnedTyresLeaveStock() {
        r = TyreShopUser.approvedReturn("2026-12-15 11:00:00");
        String id = r.get("itemReturnId").getAsString();
        Screens app = TyreShopUser.atReturnRecords();
        app.tap("2026-12-15 11:00:00");
        app.await("ReturnGoodsDesActivity");
        app.waitShown("待退货出库");
        app.tap("退货扫码出库");
        app.await("HmsReturnGoodsScanOutActivity");
        app.type("et_ordernum", "TC11030001");
        app.tap("添加");
        app.waitShown("该轮胎不在库存中，无法出库");
        app.type("et_ordernum", "RC" + id + "01");
        app.tap("添加");
        app.waitShown("已扫   1条");
        app.type("et_ordernum", "RC" + id + "02");
        app.tap("添加");
        app.waitShown("已扫   2条");
        app.tap("确认出库");
        app.await("OutStorageDetailActivity");
        app.waitShown("退货出库");
        assertEquals("RETURNED", Screens.backend().find("tyreCodes", "barcode", "RC" + id + "01").get("state").getAsString());
        assertEquals("待分仓收货", r.getAsJsonObject("buttVO").get("statusDesc").getAsString());
    }
}
