/*
 * Checks the new-vehicle screen opened from a VTIS order being installed. The plate is entered
 * through the plate keyboard popup and a vehicle type is picked from a list dialog, which sets the
 * wheel count. Creating the vehicle must write a backend record tied to the order and go on to
 * tyre binding. A second test recreates the screen while the wheel dialog is open and checks that
 * the dialog opens again. Helpers wait out the screen's tap guard and find keys or rows by their
 * exact text.
 */
package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job 173: on a VTIS order being installed (2 terminals, 1 vehicle so far) the installer adds a vehicle:
 * enters its plate on the plate keyboard, picks the vehicle type (a gantry crane has a single wheel
 * layout), and creates it; the app goes on to bind its terminal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class VtisCreateVehicleTest {

    /**
     * Removes the created vehicle by its plate; the null check covers a run that failed before
     * creation and the rotation test, which creates nothing.
     */
    @After
    public void removeTheNewVehicle() {
        JsonObject added = Screens.backend().find("vtisCarriers", "carrierNo", "浙A88668");
        if (added != null) {
            Screens.backend().table("vtisCarriers").remove(added);
        }
    }

    @Test
    public void createsAVehicleOnTheOrder() {
        Screens app = openNewVehicle();

        app.tap("tv_carno");
        // The keyboard is a PopupWindow, so it is taken from the application's latest popup rather
        // than from the activity's views.
        PopupWindow keyboard = app.waitFor("the plate keyboard",
                () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // Seven keys: a province character, a letter and five digits.
        for (String key : new String[]{"浙", "A", "8", "8", "6", "6", "8"}) {
            press(app, keyboard.getContentView(), key);
        }
        View confirm = keyboard.getContentView().findViewById(R.id.confirm_btn);
        // Confirm stays disabled until the plate is complete, so waiting on it shows that every
        // key registered.
        app.waitFor("the plate complete", confirm::isEnabled);
        confirm.performClick();
        app.idle();
        assertEquals("浙A88668", app.text("tv_carno"));

        // The last tap was on the popup; this wait keeps the next tap from being dropped by the
        // screen's guard.
        idle500ms(app);
        app.tap("rl_card_type");
        // Returns null until the latest dialog is showing, then returns its list.
        ListView types = app.waitFor("the vehicle types", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? (ListView) d.findViewById(R.id.listView) : null;
        });
        View gantry = null;
        // Only children already laid out are checked, so the adapter position is the first visible
        // position plus the child index; the loop does not stop and clicks every match.
        for (int i = 0; i < types.getChildCount(); i++) {
            if (hasText(types.getChildAt(i), "龙门吊")) {
                gantry = types.getChildAt(i);
                types.performItemClick(gantry, types.getFirstVisiblePosition() + i, 0);
            }
        }
        // Fails if no visible row read 龙门吊.
        assertNotNull(gantry);
        app.idle();
        // Picking the type fills the wheel field; 2 is the value this type must produce.
        assertEquals("2", app.text("tv_wheel"));

        idle500ms(app);
        app.tap("bt_add_next");
        app.await("TyreBindingActivity");
        // Looked up by plate, since the backend gives the new vehicle an id the test does not
        // know.
        JsonObject vehicle = Screens.backend().find("vtisCarriers", "carrierNo", "浙A88668");
        assertNotNull(vehicle);
        // The record must carry the order's id and the type code picked in the dialog.
        assertEquals(702, vehicle.get("orderId").getAsInt());
        assertEquals(6, vehicle.get("carrierType").getAsInt());
        // The binding page must show the new plate, not the order's existing vehicle.
        app.waitFor("the new vehicle's binding page", () -> "车牌：  浙A88668".equals(app.text("tv_carrierNo")));
    }

    /** A rotation while the wheel positions are open keeps the new-vehicle screen; they open again. */
    @Test
    public void aRotationOnTheWheelPositionsKeepsTheScreen() {
        Screens app = openNewVehicle();
        app.tap("rl_car_wheel");
        app.waitShown("bt_sure_tyre");
        // recreate plays a configuration change such as a rotation.
        app.top().recreate();
        app.idle();
        // Checks that the new-vehicle screen is back on top after recreation.
        app.await("EstablishCarActivity");
        // Without this wait the second tap would fall inside the guard window and be ignored.
        idle500ms(app);
        app.tap("rl_car_wheel");
        app.waitShown("bt_sure_tyre");
    }

    /** From the VTIS orders, opens the order being installed and its 添加车辆. */
    private static Screens openNewVehicle() {
        Screens app = FleetUser.atVtisOrders();
        app.tap("待安装");
        app.tap("VT202612020002");
        app.await("VTISDetailActivity");
        app.waitShown("浙A55555");
        app.tap("bt_add_car");
        app.await("EstablishCarActivity");
        return app;
    }

    /** The screen ignores a second tap within 500 ms (double-tap guard). */
    private static void idle500ms(Screens app) {
        // Drains queued main-looper work before the real-time wait.
        for (int i = 0; i < 11; i++) {
            app.idle();
        }
        try {
            // 550 ms of real time is 50 ms past the 500 ms window; interruption is passed on by
            // restoring the flag.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Presses the key reading text on the plate keyboard. */
    private static void press(Screens app, View keyboard, String text) {
        // Polls until the key view exists, then touches it.
        app.touch(app.waitFor("key " + text, () -> findKey(keyboard.findViewById(R.id.keyboard_key_view), text)));
    }

    /**
     * Depth-first search, root included, for the first TextView whose text equals the given
     * string; returns null if none does.
     */
    private static View findKey(View v, String text) {
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findKey(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Reuses the key search to tell whether a list row holds the given text anywhere in its tree.
     */
    private static boolean hasText(View v, String text) {
        return findKey(v, text) != null;
    }
}
