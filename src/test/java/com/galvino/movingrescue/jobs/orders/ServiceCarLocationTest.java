/*
 * Logs in as the driver and waits for the backend to hold a location row for service car 502. It
 * then checks the reported coordinates, and that the car's own record carries the same latitude.
 */
package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 51: a service car whose store tracks it reports where it is once the main screen starts. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCarLocationTest {

    @Test
    public void driverReportsHisPlace() {
        Screens app = OrderDesk.loggedIn(OrderDesk.DRIVER);
        // A null result means the row is not there yet, so waitFor keeps polling; the loop returns
        // the first matching row at once.
        JsonObject log = app.waitFor("the car's place on the server", () -> {
            for (JsonElement e : Screens.backend().where("serviceCarLocations", "serviceCarId", "502")) {
                return e.getAsJsonObject();
            }
            return null;
        });
        // Doubles are compared within 1e-6, so a stored 30.2500001 still matches 30.25.
        assertEquals(30.25, log.get("latitude").getAsDouble(), 1e-6);
        assertEquals(120.17, log.get("longitude").getAsDouble(), 1e-6);
        assertEquals(30.25, OrderDesk.record("orderServiceCars", "id", 502).get("latitude").getAsDouble(), 1e-6);
    }
}
