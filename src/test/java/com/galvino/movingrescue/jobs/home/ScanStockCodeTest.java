package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.scan.HmsScanActivity;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 49: the home scanner reads a tyre's code; a tyre in the store's stock opens its stock record. */
@RunWith(RobolectricTestRunner.class)
public class ScanStockCodeTest {

    @Test
    public void tyreInStockOpensItsStockRecord() {
        Screens app = FlagshipStore.loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.launch(HmsScanActivity.class);
        app.waitFor("the camera seeing the tyre's code",
                () -> camera(app.top().getWindow().getDecorView()).onScanned(new HmsScan("https://qr.example/t/TC14010001")));
        Activity record = app.await("StorageRecordActivity");
        assertEquals("TC14010001", record.getIntent().getStringExtra("intent_key_record_search"));
    }

    private static RemoteView camera(View v) {
        if (v instanceof RemoteView) {
            return (RemoteView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RemoteView found = camera(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
