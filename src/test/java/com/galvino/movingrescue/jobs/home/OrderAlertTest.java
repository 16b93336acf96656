package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import com.galvino.movingrescue.MqttBroker;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.util.MqttConnect;
import com.galvino.movingrescue.util.SpUtil;

import java.nio.charset.StandardCharsets;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 50: with Debian's mosquitto as the broker, the main screen's client subscribes to SERVICE/&lt;userId&gt;;
 * a MOVING_ORDER event published there, as the platform sends it, plays the order alert and reloads Home.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderAlertTest {

    private Process broker;

    @After
    public void stopBroker() {
        if (broker != null) {
            broker.destroy();
        }
    }

    @Test
    public void movingOrderPlaysTheAlertAndReloadsHome() throws Exception {
        assertTrue("Debian's mosquitto must be installed (" + MqttBroker.MOSQUITTO + ")", MqttBroker.installed());
        broker = MqttBroker.start();
        Screens app = HomeSession.loggedInStore();
        app.waitFor("the app subscribed to its orders", OrderAlertTest::subscribed);
        MoonIndexData shown = MyApplication.myApplication.getMoonIndexData();

        alertPlaysForAMovingOrder(app);
        app.waitFor("Home reloaded", () -> MyApplication.myApplication.getMoonIndexData() != shown);
    }

    @Test
    public void alertArrivesWhenTheBrokerIsReachedOnlyAfterTheStart() throws Exception {
        assertTrue("Debian's mosquitto must be installed (" + MqttBroker.MOSQUITTO + ")", MqttBroker.installed());
        Screens app = HomeSession.loggedInStore();
        // The main screen's first connect finds no broker; the app keeps trying until it comes up.
        broker = MqttBroker.start();
        app.waitFor("the app subscribed to its orders", OrderAlertTest::subscribed);

        alertPlaysForAMovingOrder(app);
    }

    /** The platform publishes a MOVING_ORDER event on the store's topic, as it does; the app plays the order alert. */
    private static void alertPlaysForAMovingOrder(Screens app) throws Exception {
        MqttClient platform = new MqttClient("tcp://127.0.0.1:" + MqttBroker.PORT, "platform-" + System.nanoTime(), new MemoryPersistence());
        platform.connect();
        platform.publish("SERVICE/" + SpUtil.getInstance().getInt("userid"),
                "{\"operationType\":\"MOVING_ORDER\"}".getBytes(StandardCharsets.UTF_8), 1, false);
        platform.disconnect();
        platform.close();
        SoundPool sounds = ReflectionHelpers.getField(MyApplication.myApplication, "mSoundPool");
        app.waitFor("the order alert played", () -> shadowOf(sounds).wasResourcePlayed(R.raw.beep));
    }

    /** The app's client is connected and its connect thread (connect, then subscribe) has finished. */
    private static boolean subscribed() {
        MqttClient client = ReflectionHelpers.getStaticField(MqttConnect.class, "client");
        if (client == null || !client.isConnected()) {
            return false;
        }
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getName().endsWith("MqttConnect$MqttConnectThread") && t.isAlive()) {
                return false;
            }
        }
        return true;
    }
}
