/*
 * Checks that each tab of the VTIS order list shows exactly one seeded order, reading the order
 * numbers from each tab's list adapter rather than from on-screen text. listed scans the top
 * activity's fragments for a VITSFragment whose "typePosition" argument equals the tab and whose
 * view exists. VtisOrderActionsTest reuses listed to find an accepted order.
 */
package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.bean.mine.VtisListResult;
import com.galvino.movingrescue.fragment.mine.VITSFragment;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 171: Mine › VTIS安装 lists the store's install orders under 待确认 / 待安装 / 已安装. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class VtisInstallOrdersTest {

    @Test
    public void ordersListedByTab() {
        Screens app = FleetUser.atVtisOrders();
        app.waitShown("顺达物流有限公司");
        app.waitShown("服务商确认");
        // The list fills only once the orders load, so the count is polled before the first number
        // is read.
        app.waitFor("the orders to confirm", () -> listed(app, 1).size() == 1);
        assertEquals("VT202612010001", listed(app, 1).get(0));
        // A width above zero shows the tab label was laid out with room, not squeezed to nothing.
        assertTrue("the tab 待安装 has room for its title", app.find("待安装").getWidth() > 0);
        app.tap("待安装");
        app.waitShown("设备安装中");
        app.waitFor("the orders being installed", () -> listed(app, 2).size() == 1);
        assertEquals("VT202612020002", listed(app, 2).get(0));
        app.tap("已安装");
        app.waitShown("订单完成");
        app.waitFor("the installed orders", () -> listed(app, 3).size() == 1);
        assertEquals("VT202611150003", listed(app, 3).get(0));
    }

    /** Order numbers listed on one tab (1 to confirm, 2 installing, 3 installed). */
    static List<String> listed(Screens app, int tab) {
        List<String> numbers = new ArrayList<>();
        // Only fragments of the top activity are searched, and a tab whose view is not created yet
        // adds nothing, so an empty result can mean either no orders or a tab not yet built.
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof VITSFragment && f.getArguments().getInt("typePosition") == tab && f.getView() != null) {
                ListView list = f.getView().findViewById(com.galvino.movingrescue.R.id.listView);
                BasicAdapter<?, ?> adapter = (BasicAdapter<?, ?>) list.getAdapter();
                // Counts only what getRealDataCount reports; a null adapter ends the loop at once
                // and leaves the tab empty.
                for (int i = 0; adapter != null && i < adapter.getRealDataCount(); i++) {
                    // Each item is cast to ListBean, and getNo gives the order number compared in
                    // the tests.
                    numbers.add(((VtisListResult.ListBean) adapter.getItem(i)).getNo());
                }
            }
        }
        // Numbers from every matching fragment are appended in fragment-manager order.
        return numbers;
    }
}
