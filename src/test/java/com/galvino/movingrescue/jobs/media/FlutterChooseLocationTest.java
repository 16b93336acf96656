package com.galvino.movingrescue.jobs.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.amap.api.services.core.AMapServiceData;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.hybrid.FlutterEngineAndChannel;
import com.zlw.main.recorderlib.RecordManager;

import gov.lanrario.lunzi.activity.BaseActivity;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 235 and 242: a Flutter page asks the app, on channel `com.zhilunkeji.message.channel`, to
 * choose a work address near a point; the app opens its address picker there, the user picks a
 * place, and the pick (sent by the `LocatiopnBroadcast` broadcast) comes back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterChooseLocationTest {

    @Test
    public void pickedAddressIsAnsweredToTheFlutterPage() {
        AMapServiceData.POIS.add(place("B101", "东部软件园", "文三路90号", 30.2779, 120.1341));
        AMapServiceData.POIS.add(place("B102", "文三数字生活街区", "文三路259号", 30.2775, 120.1265));

        Screens app = MediaSession.loggedInStore();
        Map<String, Object> ask = new HashMap<>();
        ask.put("type", "chooseLocation");
        ask.put("lat", 30.2779);
        ask.put("lng", 120.1341);
        AtomicReference<Object> answer = new AtomicReference<>();
        // What the Dart program of the Flutter page sends.
        FlutterEngineCache.getInstance().get(FlutterEngineAndChannel.ENGINE_ID).getDartExecutor().getDartSide()
                .send("com.zhilunkeji.message.channel", StandardMessageCodec.INSTANCE.encodeMessage(ask),
                        reply -> answer.set(StandardMessageCodec.INSTANCE.decodeMessage(reply)));

        app.await("AddressPickActivity");
        app.tap("文三数字生活街区");
        app.tap("btn_confirm");
        Map<?, ?> result = (Map<?, ?>) ((Map<?, ?>) app.waitFor("the page's answer", answer::get)).get("jsonResult");
        assertNotNull(result);
        assertEquals(330106, result.get("districtId"));
        assertEquals("浙江省杭州市西湖区文三数字生活街区文三路259号", result.get("location"));
        assertEquals(30.2775, (Double) result.get("latitude"), 1e-9);
        assertEquals(120.1265, (Double) result.get("longitude"), 1e-9);
    }

    /** Job 235: the page starts a voice recording, then cancels it; it is answered "stop" once and the app keeps running. */
    @Test
    public void cancelledRecordingIsAnsweredOnce() {
        Screens app = MediaSession.loggedInStore();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int uploads = Screens.backend().table("ossObjects").size();
        Map<String, Object> ask = new HashMap<>();
        ask.put("type", "record");
        ask.put("status", "start");
        AtomicReference<Object> answer = new AtomicReference<>();
        FlutterEngineCache.getInstance().get(FlutterEngineAndChannel.ENGINE_ID).getDartExecutor().getDartSide()
                .send("com.zhilunkeji.message.channel", StandardMessageCodec.INSTANCE.encodeMessage(ask), null);
        app.idle();
        RecordManager.getInstance().feed(new byte[3200]);
        ask.put("status", "cancel");
        FlutterEngineCache.getInstance().get(FlutterEngineAndChannel.ENGINE_ID).getDartExecutor().getDartSide()
                .send("com.zhilunkeji.message.channel", StandardMessageCodec.INSTANCE.encodeMessage(ask),
                        reply -> answer.set(StandardMessageCodec.INSTANCE.decodeMessage(reply)));

        assertEquals("stop", ((Map<?, ?>) app.waitFor("the page's answer", answer::get)).get("type"));
        // The recorder still hands over what it heard, and the app uploads it.
        app.waitFor("the upload done", () -> Screens.backend().table("ossObjects").size() > uploads
                && !((BaseActivity<?>) app.top()).mLoadingKProgressHUD.isShowing());
        app.quiet();
        app.await("MainActivity");
    }

    private static PoiItem place(String id, String title, String snippet, double lat, double lng) {
        PoiItem poi = new PoiItem(id, new LatLonPoint(lat, lng), title, snippet);
        poi.setTypeCode("120000");
        poi.setProvinceName("浙江省");
        poi.setCityName("杭州市");
        poi.setCityCode("0571");
        poi.setAdName("西湖区");
        poi.setAdCode("330106");
        return poi;
    }

    @After
    public void clearPlaces() {
        AMapServiceData.clear();
    }
}
