package com.galvino.movingrescue.jobs.fleet;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.util.H5Utils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 187: the rent-subsidy link (obvirel://rentSubsidyStatusCheck, as a banner or message opens it) asks
 * the backend whether the room-charge contract is signed: unsigned, the user confirms the dialog and the
 * Flutter real-name check opens; signed, the subsidy detail opens straight away.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class LeaseRentSubsidyTest {

    private static JsonObject contract() {
        return Screens.backend().find("leaseRoomChargeContracts", "storeId", "5901");
    }

    @After
    public void unsigned() {
        contract().addProperty("signed", false);
    }

    @Test
    public void unsignedContractAsksToSignFirst() {
        Screens app = FleetUser.atLeaseHome();
        FleetUser.DartPage dart = FleetUser.DartPage.ofWarmEngine(app);
        H5Utils.open(app.top(), "obvirel://rentSubsidyStatusCheck?alreadyCheck=0");
        app.tap("tv_rent_confirm");
        dart.awaitPage(app, "obvirel://rentSubsidyStatusCheck");
        app.await("FlutterActivity");
    }

    @Test
    public void signedContractOpensTheDetail() {
        contract().addProperty("signed", true);
        Screens app = FleetUser.atLeaseHome();
        FleetUser.DartPage dart = FleetUser.DartPage.ofWarmEngine(app);
        H5Utils.open(app.top(), "obvirel://rentSubsidyStatusCheck?alreadyCheck=0");
        dart.awaitPage(app, "obvirel://rentSubsidyDetail");
        app.await("FlutterActivity");
    }
}
