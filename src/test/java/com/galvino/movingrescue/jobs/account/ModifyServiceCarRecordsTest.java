/*
 * Covers the service car's change record list in two states: with one refused row added for this
 * month, and with every row of this month removed from accountCarLogs. The second test edits the
 * backend's table in place. It keeps a deep copy and restores it in finally, and it swaps the
 * thread's uncaught exception handler to collect anything thrown while the empty answer is
 * handled. toRecords is the shared path to ModifyServiceCarRecordActivity. log builds a row for
 * service car 1709.
 */
package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 26: a service car's 认证信息 › 修改记录 lists this month's changes (older ones are left out); a
 * refused one opens with the reason.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyServiceCarRecordsTest {

    @Test
    public void listsThisMonthsChangesAndOpensOne() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // nextId supplies an id not already in the table, so the added row cannot collide with
        // seeded ones.
        Screens.backend().table("accountCarLogs").add(log(Screens.backend().nextId("accountCarLogs"), "FAIL", "行驶证照片不清晰", today + " 08:00:00"));

        Screens app = toRecords();
        app.waitShown("不通过");
        ListView list = app.top().findViewById(R.id.lv_modify_record);
        // Exactly one row is expected, the refused one just added.
        assertEquals(1, list.getCount());

        app.tap("不通过");
        app.await("ModifyServiceCarRecordDetailActivity");
        app.waitFor("the record", () -> "修改信息不通过".equals(app.text("tv_auditstatus")));
        assertEquals("行驶证照片不清晰", app.text("tv_auditstatus_reason"));
        assertEquals("浙A67891", app.text("tv_carno"));
    }

    /** A month without changes: the answer holds no list; the screen says so (on a phone, an exception on the main thread ends the app). */
    @Test
    public void aMonthWithoutChangesSaysThereAreNone() {
        JsonArray logs = Screens.backend().table("accountCarLogs");
        // The deep copy is unaffected by the removals below and is what the finally block puts
        // back.
        JsonArray kept = logs.deepCopy();
        // createDate strings start with yyyy-MM-dd, so a yyyy-MM prefix selects every row of the
        // current month.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        // Walking from the end keeps indices valid while removing. With three rows, removing index
        // 2 and then 1 never shifts index 0 before it is checked.
        for (int i = logs.size() - 1; i >= 0; i--) {
            if (logs.get(i).getAsJsonObject().get("createDate").getAsString().startsWith(month)) logs.remove(i);
        }
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Exceptions reaching this thread's handler are collected instead of ending the run, so
        // the test can assert that none occurred. The previous handler is put back in finally.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        try {
            Screens app = toRecords();
            app.quiet();
            app.waitShown("本月暂无修改记录");
            assertEquals(0, ((ListView) app.top().findViewById(R.id.lv_modify_record)).getCount());
            // An empty list prints as [], so any exception caught shows up in the failure message.
            assertEquals("[]", uncaught.toString());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
            while (logs.size() > 0) logs.remove(0);
            logs.addAll(kept);
        }
    }

    /** Logged in as the service car: 我的 › 认证信息 › 修改记录. */
    private static Screens toRecords() {
        // Logs in as the service car whose rows the log helper builds, so the list shows rows for
        // car 1709.
        Screens app = AccountUser.loggedIn(AccountUser.SERVICE_CAR);
        app.tap("我的");
        app.tap("rl_authinfo");
        app.await("PersonalServiceCarAuthActivity");
        app.tap("tv_modify_record");
        app.await("ModifyServiceCarRecordActivity");
        return app;
    }

    private static JsonObject log(int id, String status, String reason, String date) {
        JsonObject log = new JsonObject();
        log.addProperty("id", id);
        log.addProperty("serviceCarId", 1709);
        log.addProperty("auditStatus", status);
        log.addProperty("auditDesc", reason);
        log.addProperty("createDate", date);
        log.addProperty("licensePlate", "浙A67891");
        log.addProperty("carBrandSort", "五菱 荣光");
        log.addProperty("driverName", "王师傅");
        log.addProperty("driverPhone", AccountUser.SERVICE_CAR);
        log.addProperty("serviceItemStr", "补胎,搭电");
        log.addProperty("location", "杭州市余杭区示例路19号");
        return log;
    }
}
