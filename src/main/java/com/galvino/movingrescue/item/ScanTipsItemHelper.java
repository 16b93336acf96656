/*
 * Fills the scan screens' hint TextView with a fixed hint text and makes it visible, doing nothing
 * when the activity or view is null.
 */
package com.galvino.movingrescue.item;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * The hint under the scan frame of the stock-in / stock-out scan screens.
 */
public class ScanTipsItemHelper {

    private static final ScanTipsItemHelper INSTANCE = new ScanTipsItemHelper();

    private ScanTipsItemHelper() {
    }

    public static ScanTipsItemHelper getInstance() {
        return INSTANCE;
    }

    public void showTips(Activity activity, TextView tipView) {
        if (activity == null || tipView == null) {
            return;
        }
        tipView.setText("将轮胎条码/二维码放入框内即可自动扫描，扫不出时可点此手动输入");
        // The view is made visible here, so the layout may start it hidden or gone.
        tipView.setVisibility(View.VISIBLE);
    }
}
