/*
 * Logs in the flagship store, grants the camera permission and launches the scanner, then feeds it
 * a scanned text through showCamera. The stock record screen must open with the tyre code as its
 * search extra, and its list must show the tyre's stock-in number and product name.
 */
package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.scan.HmsScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 49: the home scanner reads a tyre's code; a tyre in the store's stock opens its stock record, which lists its stock-in. */
@RunWith(RobolectricTestRunner.class)
public class ScanStockCodeTest {

    @Test
    public void tyreInStockOpensItsStockRecord() {
        Screens app = FlagshipStore.loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.launch(HmsScanActivity.class);
        app.showCamera("https://qr.example/t/TC14010001");
        Activity record = app.await("StorageRecordActivity");
        // The scanned text ends in /t/TC14010001, yet the extra holds only TC14010001, so the code
        // after the last path segment is what reaches the record screen.
        assertEquals("TC14010001", record.getIntent().getStringExtra("intent_key_record_search"));
        app.waitFor("the stock-in of the tyre", () -> "RK20261208103000".equals(app.text("tv_sn")));
        app.waitShown("米其林 205/55R16 91V 浩悦四代");
    }
}
