/*
 * Shows the information-authentication start screen, which offers two paths: registering a store
 * or registering a service car without a store. A tap on either button first checks that GPS is
 * on, and shows the location prompt if it is not. If GPS is on, the code checks a stored agreement
 * flag. When the flag is empty, an agreement dialog is shown, and confirming it saves the flag and
 * opens the matching add screen; otherwise the add screen opens directly and a click event is
 * logged. While the screen exists, an update callback registered under "informationAuthMain" can
 * close it, and the callback is removed in onDestroy.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.fragment.dialog.AgreeDialogFragment;
import com.galvino.movingrescue.presenter.InformationAuthMainPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IInformationAuthMainView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.IUpdateView;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.UpdateView;

/**
 * 信息认证首页
 */
public class InformationAuthMainActivity extends BaseActivity<InformationAuthMainPresenter> implements IInformationAuthMainView {


    @BindView(R.id.fl_store_certify)
    Button mStoreCertifyFl;
    @BindView(R.id.btn_car_certify)
    Button mCarCertifyBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_certify_main;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {

        // The presenter is assigned here, so it is bound to this view before any click handler
        // runs.
        mPresenter = new InformationAuthMainPresenter(this);
        SingleLogUtil.module = "首页";
        setTitleBar("信息认证");
        // When this callback fires, the screen closes. The key "informationAuthMain" must match
        // the one passed to unRegistIUpdateView in onDestroy, or the registration would outlive
        // the activity.
        IUpdateViewManager.getInstance().registIUpdateView(
                new UpdateView("informationAuthMain", new IUpdateView() {
                    @Override
                    public void updateView(Object object) {
                        super.updateView(object);
                        finish();
                    }
                }));
        mBtnTitleCall.setVisibility(View.VISIBLE);
    }

    /**
     * 按钮点击事件
     */
    @OnClick({R.id.fl_store_certify, R.id.btn_car_certify})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_car_certify) {// 我没有门店
            if (Utils.gpsIsOpen(this)) {
                // An empty "servicecaragree" value means the service-car agreement was never
                // confirmed. Once confirmed, the value "agree" makes later taps skip the dialog.
                // The click event is logged only on this direct path, not after a dialog
                // confirmation.
                if (TextUtils.isEmpty(SpUtil.getInstance().getString("servicecaragree"))) {
                    new AgreeDialogFragment(this, "服务车服务协议", Constant.DISCLAIMERSERVICECAR, new Callback() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            SpUtil.getInstance().setString("servicecaragree", "agree");
                            IntentUtil.starActivity(InformationAuthMainActivity.this, PersonalServiceCarAddActivity.class);
                        }
                    }).show(getSupportFragmentManager(), "AgreeDialogFragment");

                } else {
                    IntentUtil.starActivity(this, PersonalServiceCarAddActivity.class);
                    SingleLogUtil.getInstance().onEvent(this, true, "btn_car_certify", null, new String[]{"信息认证页面点击我没有门店"});
                }

            } else {
                // With GPS off, neither the agreement dialog nor navigation happens; the user only
                // gets the location prompt.
                Utils.openLocationPop(this);
            }
        } else if (id == R.id.fl_store_certify) {// 我有门店

            if (Utils.gpsIsOpen(this)) {
                // Uses the separate key "storeagree", so the store agreement and the service-car
                // agreement are each accepted on their own.
                if (TextUtils.isEmpty(SpUtil.getInstance().getString("storeagree"))) {
                    new AgreeDialogFragment(this, "门店服务协议", Constant.DISCLAIMERSTORE, new Callback() {
                        @Override
                        public void onConfirm() {
                            super.onConfirm();
                            SpUtil.getInstance().setString("storeagree", "agree");
                            IntentUtil.starActivity(InformationAuthMainActivity.this, StoreAddActivity.class);
                        }
                    }).show(getSupportFragmentManager(), "AgreeDialogFragment");

                } else {
                    IntentUtil.starActivity(this, StoreAddActivity.class);
                    SingleLogUtil.getInstance().onEvent(this, true, "fl_store_certify", null, new String[]{"信息认证页点击我有门店"});
                }
            } else {
                Utils.openLocationPop(this);
            }
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this screen first. FLAG_ACTIVITY_SINGLE_TOP then reuses
        // MainActivity if it is already on top of the task instead of stacking a new copy.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters with the same key used in afterCreate, so the manager no longer holds a
        // callback that would call finish on a destroyed activity.
        IUpdateViewManager.getInstance().unRegistIUpdateView("informationAuthMain");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to PermissionFastUtils so that permission requests made through it
        // receive their outcome.
        PermissionFastUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
