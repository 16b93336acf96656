package com.galvino.movingrescue.jobs.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.amap.api.services.core.AMapServiceData;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.AddressPickActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 227: the address picker searches places by keyword, the user picks one of the results and
 * confirms; the pick goes back as the screen's result and as the `LocatiopnBroadcast` broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class PickAddressOnMapTest {

    @Test
    public void picksASearchedPlace() {
        AMapServiceData.POIS.add(place("B001", "文三路90号东部软件园", "杭州市西湖区文三路90号", 30.2779, 120.1341));
        AMapServiceData.POIS.add(place("B002", "文三路电子市场", "杭州市西湖区文三路259号", 30.2775, 120.1265));
        AMapServiceData.POIS.add(place("B003", "城站火车站", "杭州市上城区环城东路1号", 30.2440, 120.1823));

        Screens app = MediaSession.loggedInStore();
        Activity picker = app.launch(AddressPickActivity.class);
        app.type("et_address", "文三路");
        app.waitShown("文三路电子市场");
        assertEquals(null, app.find("城站火车站"));
        app.tap("文三路电子市场");
        app.tap("btn_confirm");
        app.waitFor("the picker closed", picker::isFinishing);

        PoiItem result = shadowOf(picker).getResultIntent().getParcelableExtra("extraobj");
        assertEquals("B002", result.getPoiId());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent broadcast = sent.get(sent.size() - 1);
        assertEquals("LocatiopnBroadcast", broadcast.getAction());
        assertEquals("文三路电子市场", ((PoiItem) broadcast.getParcelableExtra("data")).getTitle());
    }

    private static PoiItem place(String id, String title, String snippet, double lat, double lng) {
        PoiItem poi = new PoiItem(id, new LatLonPoint(lat, lng), title, snippet);
        poi.setTypeCode("120000");
        poi.setCityName("杭州市");
        poi.setCityCode("0571");
        return poi;
    }

    @After
    public void clearPlaces() {
        AMapServiceData.clear();
    }
}
