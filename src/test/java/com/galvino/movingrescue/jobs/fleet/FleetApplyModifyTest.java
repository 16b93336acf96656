/*
 * Walks a refused fleet application from the audit log into its edit form, supplies the missing
 * licence photo through the camera path, picks a sellable item and resubmits. It then reads the
 * backend record to confirm each change. The test changes the seeded record 303 in place, so the
 * instance fields keep a deep copy and the After method writes every seeded key back, leaving the
 * refused state for later tests.
 */
package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.jobs.orders.OssPhotos;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs 160 and 222: the store modifies the fleet application the audit refused (安运快递车队): the empty
 * licence slot opens the photo chooser, the new licence photo is uploaded, a sellable item is chosen
 * from the store's service items, and the application goes back to audit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class FleetApplyModifyTest {

    private final JsonObject fleet = Screens.backend().find("fleetMotorcades", "id", "303");
    /**
     * The copy is taken at construction, before the test runs, so it holds the seeded values; a
     * plain reference would change along with the record.
     */
    private final JsonObject seed = fleet.deepCopy();

    @After
    public void backToSeed() {
        for (String k : seed.keySet()) fleet.add(k, seed.get(k));
    }

    @Test
    public void refusedFleetIsModifiedAndGoesBackToAudit() throws Exception {
        FleetUser.cameraAllowed();
        Screens app = FleetUser.atFleetList();
        app.tap("审核记录");
        app.await("FleetAuditLoggingActivity");
        app.tap("安运快递车队");
        app.await("FleetAuditLoggingDetailActivity");
        app.waitShown("营业执照不清晰");
        app.tap("tv_fleet_detail_modify");
        Activity form = app.await("FleetApplyToAddActivity");
        assertEquals("安运快递车队", app.text("et_fleet_apply_add_name"));
        // No delete button on the licence slot means the form opened without a licence photo,
        // which is why tapping the slot below opens the chooser.
        assertNull(app.find("ib_fleet_business_license_del"));

        app.tap("iv_fleet_apply_add_business_license");
        // The upload count is read before the photo is taken, giving awaitUpload a baseline to
        // wait past.
        int before = OssPhotos.uploads();
        OssPhotos.takePhoto(app, form, "tv_opencamera", "licence.png");
        OssPhotos.awaitUpload(app, before);
        app.waitShown("ib_fleet_business_license_del");

        app.tap("ly_choosegood");
        app.tap("动平衡");
        app.tap("tv_comfirm");
        app.waitFor("the chosen item", () -> "动平衡".equals(app.text("tv_goodsname")));
        app.tap("cb_fleet_apply_add_agreement_state");
        app.tap("提交");
        app.await("FleetAuditLoggingDetailActivity");
        assertEquals("INIT", fleet.get("auditStatus").getAsString());
        assertEquals("动平衡", fleet.getAsJsonArray("sellItemForAppVO").get(0).getAsJsonObject().get("title").getAsString());
        assertEquals(true, fleet.get("businessLicense").getAsString().endsWith(".png"));
        app.waitShown("审核中");
    }
}
