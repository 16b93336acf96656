/*
 * Lets the user set a six-digit payment password after confirming an SMS code sent to the phone
 * number stored in SpUtil under "phone". Three text watchers re-check all three fields on every
 * keystroke: submit is enabled only when a code is present and both passwords are six characters
 * and equal, and the mismatch label shows only when both are six characters but differ. Clicks go
 * to the presenter. startCaptchaCountDown and onAccountPasswordSuccess are the ITiXianPassView
 * callbacks that lock the code button for a countdown and react to a saved password.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.fragment.dialog.TiXianPassSuccessDialogFragment;
import com.galvino.movingrescue.presenter.TiXianPassPresenter;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.ITiXianPassView;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.activity.BaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TiXianPassActivity extends BaseActivity<TiXianPassPresenter> implements ITiXianPassView {
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.btn_getcode)
    FancyButton mBtnGetcode;
    @BindView(R.id.et_pass1)
    EditText mEtPass1;
    @BindView(R.id.et_pass2)
    EditText mEtPass2;
    @BindView(R.id.tv_error)
    TextView mTvError;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_phonehint)
    TextView mTvPhoneHint;
    /**
     * Read once from the launching intent in afterCreate. It chooses between a dialog and
     * toast-and-close in onAccountPasswordSuccess, and stays false when the extra is absent.
     */
    Boolean isFromH5 = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tixian_pass;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.pay_password));
        // Must be set before the listeners below can fire, because onClick dereferences
        // mPresenter.
        mPresenter = new TiXianPassPresenter(this);
        // The same stored phone value is sent with both presenter requests in onClick.
        mTvPhoneHint.setText(Html.fromHtml("请确认手机<font color=#2483F9>" + SpUtil.getInstance().getString("phone") + "</font>可正常使用"));
        mBtnGetcode.setOnClickListener(this);
        // Starts disabled because every field is empty, and only the watchers' calls to
        // changeSubmitEnable can turn it on.
        mTvSubmit.setEnabled(false);
        mTvSubmit.setOnClickListener(this);
        if (getIntent() != null) {
            isFromH5 = getIntent().getBooleanExtra("isFromH5", false);
        }
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each watcher passes its own field's new text plus the current text of the other
                // two, so the check always sees all three fields.
                changeSubmitEnable(charSequence.toString(), mEtPass1.getText().toString(), mEtPass2.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mEtPass1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                changeSubmitEnable(mEtCode.getText().toString(), charSequence.toString(), mEtPass2.getText().toString());
                // Only the password watchers refresh the mismatch label, since the code field
                // plays no part in it.
                onError(charSequence.toString(),mEtPass2.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mEtPass2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                changeSubmitEnable(mEtCode.getText().toString(), mEtPass1.getText().toString(), charSequence.toString());
                onError(mEtPass1.getText().toString(),charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * For example, "123456" and "123457" show the label, while "12345" and "123457" hide it
     * because one entry is not yet six characters.
     */
    private void onError(String pass1, String pass2) {
        if (TextUtils.isEmpty(pass1) || TextUtils.isEmpty(pass2) || pass1.length() != 6 || pass2.length() != 6) {
            mTvError.setVisibility(View.INVISIBLE);
        } else {
            mTvError.setVisibility(!pass1.equals(pass2) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void changeSubmitEnable(String smsCode, String pass1, String pass2) {
        // For example, code "8" with "123456" twice enables submit, and clearing the code disables
        // it again.
        if (!TextUtils.isEmpty(smsCode) && !TextUtils.isEmpty(pass1) && !TextUtils.isEmpty(pass2) && pass1.length() == 6 && pass2.length() == 6 && pass1.equals(pass2)) {
            mTvSubmit.setEnabled(true);
        } else {
            mTvSubmit.setEnabled(false);
        }
    }

    @Override
    public void startCaptchaCountDown(int second) {
        //设置不可用
        mBtnGetcode.setEnabled(false);
        // 定时任务
        Flowable.intervalRange(0, second + 1, 0, 1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mBtnGetcode.setText((second - aLong) + "s后重发");
                    }
                }).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                //恢复状态
                mBtnGetcode.setText("获取验证码");
                // The button becomes usable again only after the last tick, so a second code
                // cannot be requested mid-countdown.
                mBtnGetcode.setEnabled(true);
            }
        }).subscribe();
    }

    @Override
    public void onAccountPasswordSuccess() {
        if (isFromH5){
            new TiXianPassSuccessDialogFragment(this).show(getSupportFragmentManager(),"TiXianPassSuccessDialogFragment");
        } else {
            Toast.makeText(this, "密码设置成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_getcode://验证码
                mPresenter.sendCaptchaTelephone(SpUtil.getInstance().getString("phone"));
                break;
            case R.id.tv_submit://设置密码
                // Only the second password is sent. It equals the first because submit is enabled
                // only when they match.
                mPresenter.sendAccountPassword(mEtCode.getText().toString(), mEtPass2.getText().toString(), SpUtil.getInstance().getString("phone"));
                break;
        }
    }
}
