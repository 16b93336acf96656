/*
 * Lets the account apply for the store authorization named in the title, and shows where the
 * application stands. The cached account data's teach status decides which of the apply and
 * in-review labels is visible. Tapping apply sends the account id to the presenter.
 * onRedAuditSuccess then swaps the labels and shows a confirmation dialog.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding4.view.RxView;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.fragment.dialog.BecomeRedStoreSuccessDialogFragment;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.BecomeRedStorePresenter;
import com.galvino.movingrescue.view.IBecomeRedStoreView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.SingleLogUtil;

import java.util.concurrent.TimeUnit;

public class BecomeRedStoreAct extends BaseActivity<BecomeRedStorePresenter> implements IBecomeRedStoreView{
    @BindView(R.id.tv_shenqing)
   TextView mTvShenQing;
    @BindView(R.id.tv_shenheing)
    TextView mTvShenHeing;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_become_redstore;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("申请网红轮胎店授权");
        mPresenter=new BecomeRedStorePresenter(this);
        // Makes the base activity's title-bar call button visible on this screen.
        mBtnTitleCall.setVisibility(View.VISIBLE);
        // Without cached data, neither label's visibility is changed, so both keep their layout
        // values. A status other than the two strings checked hides both.
        if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData() != null) {
            mTvShenQing.setVisibility("Unauthorized".equals(SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus())? View.VISIBLE:View.GONE);
            mTvShenHeing.setVisibility("Auditing".equals(SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getTeachStatus())? View.VISIBLE:View.GONE);
        }
        // throttleFirst passes the first click and drops others within 2 seconds. Taps at 0 s and
        // 1.5 s send one request; a tap at 2.5 s sends another.
        RxView.clicks(mTvShenQing).throttleFirst(2, TimeUnit.SECONDS).subscribe(new io.reactivex.rxjava3.functions.Consumer() {
            @Override
            public void accept(Object o) throws Throwable {
                // With no cached data, no request is sent, yet the click is still logged.
                if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData() != null) {
                    mPresenter.sendRedAudit(SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getId());
                }
                SingleLogUtil.getInstance().onEvent(BecomeRedStoreAct.this,true,"mTvShenQing",null,null);
            }
        });
    }

    @Override
    public void onRedAuditSuccess() {
        // Shows the in-review state locally without refetching account data.
        mTvShenQing.setVisibility(View.GONE);
        mTvShenHeing.setVisibility(View.VISIBLE);
        new BecomeRedStoreSuccessDialogFragment(this).show(getSupportFragmentManager(),"BecomeRedStoreSuccessDialogFragment");
    }
}
