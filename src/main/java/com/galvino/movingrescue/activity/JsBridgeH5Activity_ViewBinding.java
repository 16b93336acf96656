/*
 * Binds the views of JsBridgeH5Activity's layout to that activity's fields and clears them again.
 * The constructor looks up each view by resource id and assigns it to the activity, and unbind
 * nulls the same fields. The one-argument constructor searches from the window's decor view, so it
 * has to run after the activity has set its content view.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.tencent.smtt.sdk.WebView;

public class JsBridgeH5Activity_ViewBinding implements Unbinder {
    private JsBridgeH5Activity target;

    public JsBridgeH5Activity_ViewBinding(JsBridgeH5Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JsBridgeH5Activity_ViewBinding(JsBridgeH5Activity target, View source) {
        this.target = target;

        // Each lookup is required: butterknife throws if the id is missing under source or if the
        // view is not of the given class, and the quoted field name appears in that error.
        target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'mTitleBar'", RelativeLayout.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.ll_activity_h5, "field 'mContent'", RelativeLayout.class);
        target.mH5Back = Utils.findRequiredViewAsType(source, R.id.iv_h5_back, "field 'mH5Back'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        JsBridgeH5Activity target = this.target;
        // Because target is nulled on the first call, a second unbind fails here with
        // IllegalStateException instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebview = null;
        target.mTitleBar = null;
        target.mContent = null;
        target.mH5Back = null;
        target.progressBar = null;
    }
}
