/*
 * Connects the five @BindView fields of HmsInstallScanActivity to views found by id, and clears
 * them again on unbind.
 */
package com.galvino.movingrescue.activity.scan;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class HmsInstallScanActivity_ViewBinding implements Unbinder {
    private HmsInstallScanActivity target;

    public HmsInstallScanActivity_ViewBinding(HmsInstallScanActivity target) {
        // With no source view given, it searches the activity window's decor view, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public HmsInstallScanActivity_ViewBinding(HmsInstallScanActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id and casts it to the given class; the quoted field
        // name appears in the exception if the view is missing.
        target.mEtOrdernum = Utils.findRequiredViewAsType(source, R.id.et_ordernum, "field 'mEtOrdernum'", EditText.class);
        target.mTvSubmitordernum = Utils.findRequiredViewAsType(source, R.id.tv_submitordernum, "field 'mTvSubmitordernum'", TextView.class);
        target.mFlScanScreen = Utils.findRequiredViewAsType(source, R.id.fl_install_scan_in_container, "field 'mFlScanScreen'", FrameLayout.class);
        target.mIvScanArea = Utils.findRequiredViewAsType(source, R.id.iv_install_scan_in_area, "field 'mIvScanArea'", ImageView.class);
        target.mIvFlush = Utils.findRequiredViewAsType(source, R.id.iv_install_scan_in_flush, "field 'mIvFlush'", ImageView.class);
    }

    @Override
    public void unbind() {
        HmsInstallScanActivity target = this.target;
        // A second unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtOrdernum = null;
        target.mTvSubmitordernum = null;
        target.mFlScanScreen = null;
        target.mIvScanArea = null;
        target.mIvFlush = null;
    }
}
