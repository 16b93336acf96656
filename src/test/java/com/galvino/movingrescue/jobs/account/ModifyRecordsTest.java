/*
 * Seeds two audit log rows for store 1704 dated today, one passed and one refused. It then opens
 * the change record list and the refused row's detail screen. log builds a row with the fields
 * these screens read. storeId, contact, phone, location and service items are fixed, so only id,
 * status, reason, date and name vary between rows.
 */
package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 25: 认证信息 › 点击查看修改记录 lists this month's changes of the store's certification details
 * (older ones are left out); a record opens with its audit result.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyRecordsTest {

    @Test
    public void listsThisMonthsChangesAndOpensOne() {
        // The date comes from the current day with fixed times, so both rows always fall within
        // the month the list shows, whenever the test runs.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Screens.backend().table("accountStoreLogs").add(log(17041, "SUCCESS", "", today + " 09:00:00", "拱墅轮胎专业店"));
        Screens.backend().table("accountStoreLogs").add(log(17042, "FAIL", "门头照片不清晰", today + " 10:00:00", "拱墅轮胎专业店(新)"));

        Screens app = AccountUser.loggedIn(AccountUser.CERTIFIED);
        app.tap("我的");
        app.tap("rl_authinfo");
        app.await("StoreInfoAuthActivity");
        app.waitFor("the audit status", () -> "信息认证成功!".equals(app.text("tv_auditstatus")));
        app.tap("tv_modify_record");
        app.await("ModifyRecordActivity");
        // The refused row's label is waited for before the list is counted, so the answer has
        // arrived and the adapter is filled.
        app.waitShown("不通过");
        ListView list = app.top().findViewById(R.id.lv_modify_record);
        assertEquals(2, list.getCount());

        // Tapping 不通过 opens the refused row, 17042. Its detail must show the failed status, the
        // reason with its 未通过原因: prefix, and the name from that row rather than the passed one.
        app.tap("不通过");
        app.await("ModifyRecordDetailActivity");
        app.waitFor("the record", () -> "审核失败".equals(app.text("tv_auditstatus")));
        assertEquals("未通过原因:门头照片不清晰", app.text("tv_auditstatus_reason"));
        assertEquals("拱墅轮胎专业店(新)", app.text("tv_store_name"));
    }

    /**
     * Returns a new object on each call, so the two rows added to the table share no state.
     */
    private static JsonObject log(int id, String status, String reason, String date, String name) {
        JsonObject log = new JsonObject();
        log.addProperty("id", id);
        log.addProperty("storeId", 1704);
        log.addProperty("auditStatus", status);
        log.addProperty("auditDesc", reason);
        log.addProperty("createDate", date);
        log.addProperty("name", name);
        log.addProperty("contact", "张师傅");
        log.addProperty("phone", AccountUser.CERTIFIED);
        log.addProperty("location", "杭州市示例路14号");
        log.addProperty("serviceItemStr", "补胎,换胎");
        log.addProperty("businessLicense", "");
        return log;
    }
}
