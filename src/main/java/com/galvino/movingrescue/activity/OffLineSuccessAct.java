/*
 * Shows the result of a submitted offline claim, read from the "extraobj" intent extra as an
 * AddClaimsResultVO. With no result it shows a toast and closes itself after 1.2 seconds.
 * Otherwise it shows the result message and finishes any open OffLineLiPeiAct so the entry form
 * cannot be returned to. A right-title action then opens OffLineClaimDetailActivity with the
 * result id, and because back is ignored that action is the way out.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.AddClaimsResultVO;
import com.galvino.movingrescue.presenter.OffLineSuccessPresenter;
import com.galvino.movingrescue.view.IOffLineSuccessView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.AppManager;
import gov.lanrario.lunzi.util.ToastUtils;

/**
 *  线下理赔单
 */
public class OffLineSuccessAct extends BaseActivity<OffLineSuccessPresenter> implements IOffLineSuccessView {

    @BindView(R.id.tv_msg)
    TextView mTvMsg;

    private AddClaimsResultVO mAddClaimsResultVO;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_off_line_success;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("理赔单提交成功");
        mAddClaimsResultVO = (AddClaimsResultVO) getIntent().getSerializableExtra("extraobj");
        if (mAddClaimsResultVO == null) {
            ToastUtils.showLong("暂无详情状态");
            // The finish is posted to the main looper with a 1200 ms delay so the toast appears
            // before the page closes.
            new Handler(Looper.getMainLooper()).postDelayed(() -> finish(), 1200);

        } else {
            mTvMsg.setText(mAddClaimsResultVO.getMsg());
            // The entry screen is finished only when AppManager reports an instance of it.
            if (AppManager.getAppManager().isHasClass(OffLineLiPeiAct.class)) {
                AppManager.getAppManager().finishActivity(OffLineLiPeiAct.class);
            }
            setRightTitle("完成", view -> {
                Intent intent = new Intent(this, OffLineClaimDetailActivity.class);
                // The detail page receives the result id as "claim_id", and this page finishes
                // right after, so the detail page takes its place.
                intent.putExtra("claim_id", mAddClaimsResultVO.getId());
                startActivity(intent);
                finish();
            });
        }

    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this page
    }
}
