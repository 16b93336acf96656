/*
 * Opens 我的地盘 from the logged-in store's home and reads the markers on the map screen. The wait
 * keeps polling while the marker list is empty, because the lambda returns null then. The first
 * marker must be titled 你的门店 and sit at latitude 30.25 and longitude 120.17, each checked within
 * 1e-6.
 */
package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertEquals;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 147: home › 我的地盘 puts the store and its territory on the map. */
@RunWith(RobolectricTestRunner.class)
public class TerritoryMapTest {

    @Test
    public void marksTheStoreOnTheMap() {
        Screens app = HomeSession.loggedInStore();
        app.tap("我的地盘");
        MapView map = app.await("MyDiPanActivity").findViewById(R.id.map_my_dipan);
        List<Marker> markers = app.waitFor("store marker", () -> map.getMap().getMapScreenMarkers().isEmpty() ? null : map.getMap().getMapScreenMarkers());
        assertEquals("你的门店", markers.get(0).getTitle());
        assertEquals(30.25, markers.get(0).getPosition().latitude, 1e-6);
        assertEquals(120.17, markers.get(0).getPosition().longitude, 1e-6);
    }
}
