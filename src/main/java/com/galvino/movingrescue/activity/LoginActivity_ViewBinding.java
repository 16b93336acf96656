/*
 * Connects LoginActivity's view fields to the views in its layout, and later detaches them. The
 * constructors look up each view by resource id under a root view and write it straight into the
 * activity's field, so those fields must be reachable from this package. unbind then sets each of
 * those same fields back to null and drops the activity reference. It may be called only once.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;
import com.obvirel.filplayout.FlipLayout;
import com.obvirel.typertextview.TyperTextView;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between binding and unbind. Null means the bindings were already cleared,
     * which is how a second unbind call is detected.
     */
    private LoginActivity target;

    /**
     * Uses the window's decor view as the search root, so the whole activity hierarchy is
     * searched. The layout must already be set on the window, or the required lookups fail.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call throws IllegalStateException when the id is missing under
     * source or the view is not of the given class, and the quoted field text appears in that
     * message. One absent id aborts the whole constructor: fields assigned before it stay set and
     * later ones are left untouched.
     */
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // Both buttons are looked up as FancyButton, so the layout must declare that class for
        // these ids.
        target.mBtnGetCode = Utils
            .findRequiredViewAsType(source, R.id.btn_getcode_login, "field 'mBtnGetCode'",
                FancyButton.class);
        target.mLoginBtn = Utils
            .findRequiredViewAsType(source, R.id.btn_login, "field 'mLoginBtn'",
                FancyButton.class);
        target.mtvLoginAgreement = Utils.findRequiredViewAsType(source, R.id.tv_login_agreement, "field 'mtvLoginAgreement'", TextView.class);
        // This view is cast as a CheckBox, so any other widget type under this id fails the bind.
        target.mtvLoginCheckBoxt = Utils.findRequiredViewAsType(source, R.id.cb_login_agreement, "field 'mtvLoginCheckBoxt'", CheckBox.class);
        target.mtvLoginProAgreement = Utils.findRequiredViewAsType(source, R.id.tv_login_pro, "field 'mtvLoginProAgreement'", TextView.class);
        target.mTvLoginAgree = Utils.findRequiredViewAsType(source, R.id.tv_login_agree, "field 'mTvLoginAgree'", TextView.class);
        target.mTvLoginCall = Utils.findRequiredViewAsType(source, R.id.tv_login_call, "field 'mTvLoginCall'", TextView.class);
        target.mEtLoginPhone = Utils
                .findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtLoginPhone'",
                        EditText.class);
        target.mEtLoginCode = Utils.findRequiredViewAsType(source, R.id.et_logincode, "field 'mEtLoginCode'", EditText.class);

        target.mFlServicePhone = Utils.findRequiredViewAsType(source, R.id.fl_service_phone, "field 'mFlServicePhone'", FrameLayout.class);
        target.mTvPasslogin =Utils.findRequiredViewAsType(source, R.id.tv_login_password, "field 'mTvPasslogin'", TextView.class);
        target.mTvLoginCode =Utils.findRequiredViewAsType(source, R.id.tv_login_code, "field 'mTvLoginCode'", TextView.class);

        target.mCodeProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_getcode_login, "field 'mCodeProgressBar'", ProgressBar.class);
        target.mSubmitProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_submit_login, "field 'mSubmitProgressBar'", ProgressBar.class);
        target.mErrorLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mErrorLinearLayout'", LinearLayout.class);
        target.mErrorText = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'mErrorText'", TextView.class);
        // A second phone EditText, bound apart from mEtLoginPhone. Both must be present, because
        // every lookup here is required.
        target.mEtLoginPhoneWithPassword = Utils.findRequiredViewAsType(source, R.id.et_login_phone_with_password, "field 'mEtLoginPhoneWithPassword'", EditText.class);
        target.mEtLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtLoginPassword'", EditText.class);
        target.mLlLoginWithCode = Utils.findRequiredViewAsType(source, R.id.ll_login_with_code, "field 'mLlLoginWithCode'", LinearLayout.class);
        target.mLlLoginWithPassword = Utils.findRequiredViewAsType(source, R.id.ll_login_with_password, "field 'mLlLoginWithPassword'", LinearLayout.class);
        // Both switch containers must be FlipLayout and mTtvWelcome a TyperTextView in the layout,
        // or the cast check throws.
        target.mFlSwitch = Utils.findRequiredViewAsType(source, R.id.fl_login_switch, "field 'mFlSwitch'", FlipLayout.class);

        target.mFlLoginButtonSwitch = Utils.findRequiredViewAsType(source, R.id.fl_login_button_switch, "field 'mFlLoginButtonSwitch'", FlipLayout.class);
        target.mTtvWelcome = Utils.findRequiredViewAsType(source, R.id.ttv_welcome, "field 'mTtvWelcome'", TyperTextView.class);

        target.llProtocol = Utils.findRequiredViewAsType(source, R.id.ll_login_protocol, "field 'llProtocol'", LinearLayout.class);
        target.tvCounter1 = Utils.findRequiredViewAsType(source, R.id.tv_login_counter1, "field 'tvCounter1'", TextView.class);
        target.tvCounter2 = Utils.findRequiredViewAsType(source, R.id.tv_login_counter2, "field 'tvCounter2'", TextView.class);
        target.tvLoginSwitch = Utils.findRequiredViewAsType(source, R.id.tv_login_button, "field 'tvLoginSwitch'", TextView.class);
        target.tvLoginFinger = Utils.findRequiredViewAsType(source, R.id.tv_login_finger, "field 'tvLoginFinger'", TextView.class);
        target.llLoginWithFinger = Utils.findRequiredViewAsType(source, R.id.ll_login_with_finger, "field 'llLoginWithFinger'", LinearLayout.class);

    }

    /**
     * Reads the target into a local and clears the field before nulling views, so a repeated call
     * sees null and throws instead of running again.
     */
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        // Nulls the same fields the constructor set, so the activity no longer holds the views.
        // Any code that reads these fields after unbind gets null.
        target.mBtnGetCode = null;
        target.mLoginBtn = null;
        target.mtvLoginAgreement = null;
        target.mtvLoginCheckBoxt = null;
        target.mtvLoginProAgreement = null;
        target.mTvLoginAgree = null;
        target.mTvLoginCall = null;
        target.mEtLoginPhone = null;
        target.mEtLoginCode = null;

        target.mFlServicePhone = null;
        target.mTvPasslogin = null;
        target.mTvLoginCode = null;

        target.mCodeProgressBar = null;
        target.mSubmitProgressBar = null;
        target.mErrorLinearLayout = null;
        target.mErrorText = null;

        target.mEtLoginPhoneWithPassword = null;
        target.mEtLoginPassword = null;

        target.mLlLoginWithCode = null;
        target.mLlLoginWithPassword = null;

        target.mFlSwitch = null;
        target.mFlLoginButtonSwitch = null;

        target.mTtvWelcome = null;

        target.llProtocol = null;
        target.tvCounter1 = null;
        target.tvCounter2 = null;
        target.tvLoginSwitch = null;
        target.tvLoginFinger = null;
        target.llLoginWithFinger = null;

    }
}
