package com.galvino.movingrescue.jobs.tyre;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

/** The store owner of the tyre seed (13800001201, an authorised store), standing in Hangzhou with location allowed, logged in through the app. */
final class TyreShopUser {

    static final String MOBILE = "13800001201";
    static final String USER_ID = "1201";

    private TyreShopUser() {
    }

    /** Grants location and puts the device at the store, as a phone with GPS on would be. */
    static void atTheStore() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.2741);
        here.setLongitude(120.1551);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** The user's cart lines as the backend stand-in keeps them. */
    static JsonArray cart() {
        return Screens.backend().where("tyreCart", "userId", USER_ID);
    }

    /** Empties the user's cart in the backend stand-in (tests share one backend). */
    static void emptyCart() {
        for (JsonElement line : cart()) {
            Screens.backend().table("tyreCart").remove(line);
        }
    }

    /** Puts a line in the user's cart in the backend stand-in, as an earlier visit to the shop would have. */
    static void inCart(int itemId, int quantity) {
        JsonObject goods = Screens.backend().find("tyreGoods", "itemId", String.valueOf(itemId));
        JsonObject line = new JsonObject();
        line.addProperty("id", Screens.backend().nextId("tyreCart"));
        line.addProperty("userId", Integer.parseInt(USER_ID));
        line.addProperty("itemId", itemId);
        line.addProperty("skuId", goods.get("skuId").getAsString());
        line.addProperty("quantity", quantity);
        Screens.backend().table("tyreCart").add(line);
    }

    /** Starts the app, logs in by password and waits for the main screen. */
    static Screens loggedIn() {
        atTheStore();
        Screens app = new Screens();
        app.startAtLoginScreen();
        app.loginWithPassword(MOBILE, "123456");
        app.await("MainActivity");
        return app;
    }
}
