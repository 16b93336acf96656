package com.galvino.movingrescue.jobs.fleet;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 177: an installed VTIS order's 服务费用 shows the fee table, priced per device and sensor, with its total. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class VtisServiceFeeTest {

    @Test
    public void installedOrderShowsFeeTableAndTotal() {
        Screens app = FleetUser.atVtisOrders();
        app.tap("已安装");
        app.tap("VT202611150003");
        app.await("VTISDetailActivity");
        app.waitFor("the order's detail", () -> "赵总".equals(app.text("tv_clientName")));
        app.tap("rl_service_fee");
        app.await("ServiceFeeActivity");
        app.waitShown("智能终端安装");
        app.waitShown("胎压传感器安装");
        // 1 terminal at 120 and 10 sensors at 15 each.
        app.waitShown("150");
        app.waitShown("合计");
        app.waitShown("270");
    }
}
