/*
 * Fills the nine @BindView fields of HmsScanOutActivity from its layout and clears them on unbind.
 * Each lookup goes through findRequiredViewAsType, which fails at bind time if an id is absent or
 * its view has another type, so the activity can use these fields right after binding.
 */
package com.galvino.movingrescue.activity.scan;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.MyListView;

public class HmsScanOutActivity_ViewBinding implements Unbinder {
    private HmsScanOutActivity target;

    public HmsScanOutActivity_ViewBinding(HmsScanOutActivity target) {
        // Without an explicit root, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public HmsScanOutActivity_ViewBinding(HmsScanOutActivity target, View source) {
        this.target = target;

        target.mEtOrdernum = Utils.findRequiredViewAsType(source, R.id.et_ordernum, "field 'mEtOrdernum'", EditText.class);
        target.mTvSubmitordernum = Utils.findRequiredViewAsType(source, R.id.tv_submitordernum, "field 'mTvSubmitordernum'", TextView.class);
        target.mWaitOutLayout = Utils.findRequiredViewAsType(source, R.id.ll_wait_out_layout, "field 'mWaitOutLayout'", LinearLayout.class);
        target.mWaitOutListView = Utils.findRequiredViewAsType(source, R.id.lv_wait_out, "field 'mWaitOutListView'", MyListView.class);
        target.mAddCodeLayout = Utils.findRequiredViewAsType(source, R.id.ll_add_layout, "field 'mAddCodeLayout'", LinearLayout.class);
        target.mTvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'mTvScanTip'", TextView.class);
        target.mFlScanScreen = Utils.findRequiredViewAsType(source, R.id.fl_scan_out_container, "field 'mFlScanScreen'", FrameLayout.class);
        target.mIvScanArea = Utils.findRequiredViewAsType(source, R.id.iv_scan_out_area, "field 'mIvScanArea'", ImageView.class);
        target.mIvFlush = Utils.findRequiredViewAsType(source, R.id.iv_scan_out_flush, "field 'mIvFlush'", ImageView.class);
    }

    @Override
    public void unbind() {
        HmsScanOutActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity holds no view references after unbind.
        target.mEtOrdernum = null;
        target.mTvSubmitordernum = null;
        target.mWaitOutLayout = null;
        target.mWaitOutListView = null;
        target.mAddCodeLayout = null;
        target.mTvScanTip = null;
        target.mFlScanScreen = null;
        target.mIvScanArea = null;
        target.mIvFlush = null;
    }
}
