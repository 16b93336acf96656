package com.galvino.movingrescue.jobs.media;

import com.amap.api.location.AMapLocation;
import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.hybrid.FlutterEngineAndChannel;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.manager.SingleManager;

import android.view.View;
import android.widget.AdapterView;

import java.lang.reflect.Field;

/** Starts the app as the store owner of the stand-in (13800000001) and brings them to the main screen. */
final class MediaSession {

    static final String STORE_MOBILE = "13800000001";

    private MediaSession() {
    }

    static Screens loggedInStore() {
        Screens app = new Screens();
        freshProcess();
        knownPosition();
        app.startAtLoginScreen();
        app.loginWithPassword(STORE_MOBILE, "123456");
        app.await("MainActivity");
        return app;
    }

    /**
     * Robolectric gives each test a new Application but keeps the JVM's statics: forget what an
     * earlier test's app left in them, as a new app process would (SingleManager's application,
     * the warmed-up Flutter engine and the receiver of its address picks).
     */
    private static void freshProcess() {
        try {
            Field application = SingleManager.class.getDeclaredField("mLanrarioApplication");
            application.setAccessible(true);
            application.set(null, null);
            Field picks = FlutterEngineAndChannel.class.getDeclaredField("locationBroadcast");
            picks.setAccessible(true);
            picks.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        FlutterEngineAndChannel.destroyEngine();
    }

    /** The phone already has a position (the app sends its district code with every request). */
    private static void knownPosition() {
        try {
            AMapLocation here = new AMapLocation("gps");
            here.setLatitude(30.25);
            here.setLongitude(120.17);
            here.setCity("杭州市");
            here.setAdCode("330102");
            here.setAddress("杭州市上城区示例路1号");
            Field current = LocationManager.class.getDeclaredField("currentAmapLocation");
            current.setAccessible(true);
            if (current.get(LocationManager.getInstance()) == null) {
                current.set(LocationManager.getInstance(), here);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the row of a list (AdapterView) that shows the text, as a finger on that row does. */
    static void tapListRow(Screens app, String text) {
        View v = app.waitShown(text);
        while (!(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        app.idle();
    }
}
