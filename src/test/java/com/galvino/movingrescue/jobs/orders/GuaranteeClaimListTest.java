/*
 * Checks that the store's claim list shows only its own claims: after login the under-audit tab
 * lists claim LP202612150001 among exactly two rows, then the audited tab shows LP202612010003 as
 * approved and under guarantee.
 */
package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.ListView;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.ClaimActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 134: the store lists its three-guarantee claims under audit and audited. */
@RunWith(RobolectricTestRunner.class)
public class GuaranteeClaimListTest {

    @Test
    public void storeSeesItsClaimsUnderAuditAndAudited() {
        // loggedIn first puts the order tables back to the seed, so the counts below hold whatever
        // earlier tests changed.
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        app.launch(ClaimActivity.class);
        OrderDesk.see(app, "LP202612150001");
        OrderDesk.see(app, "线上鉴定");
        // Its two claims under audit, not the other store's.
        assertEquals(2, ((ListView) app.waitShown("lv_claim_auditing_list")).getAdapter().getCount());
        app.tap("已审核");
        OrderDesk.see(app, "LP202612010003");
        OrderDesk.see(app, "审核通过");
        OrderDesk.see(app, "是三包");
        // A null here means no view shows the other store's audited claim.
        assertNull(app.find("LP202612050004"));
    }
}
