/*
 * Shows the screen for closing credit payment. It asks the presenter for configuration on start;
 * when getCreditFunctionConfig receives a file URL, it reveals a protocol row that opens that URL
 * in an external viewer. The close row opens an H5 page on the credit host, with the stored token
 * type and access token in the query. Both clicks and each pause are logged.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.CreditFunctionCloseData;
import com.galvino.movingrescue.presenter.CreditFunctionClosePresenter;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.ICreditFunctionCloseView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.common.EnvConfig;
import gov.lanrario.lunzi.util.SingleLogUtil;

/**
 * 赊账支付-关闭
 */

public class CreditFunctionCloseActivity extends BaseActivity<CreditFunctionClosePresenter> implements ICreditFunctionCloseView {

    @BindView(R.id.rl_credit_protocol)
    RelativeLayout rlCreditProtocol;

    /**
     * Set only by getCreditFunctionConfig, at the same time as the protocol row is made visible.
     */
    private String protocolUrl;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.credit_close));
        mPresenter = new CreditFunctionClosePresenter(this);
        mPresenter.getCreditFunction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_function_close;
    }

    @Override
    public void getCreditFunctionConfig(CreditFunctionCloseData data) {
        // A null reply or a null file URL leaves the row in its layout state and protocolUrl
        // unchanged.
        if (data != null && data.getFileUrl() != null) {
            rlCreditProtocol.setVisibility(View.VISIBLE);
            protocolUrl = data.getFileUrl();
        }
    }

    @OnClick({R.id.rl_credit_protocol,R.id.rl_close_credit_function})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_credit_protocol:
                Uri uri = Uri.parse(protocolUrl);
                // ACTION_VIEW lets the system choose an app that handles the parsed URI.
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                SingleLogUtil.normalButton(getContext(),"pg1600394257","赊账支付","bt1600394261","赊账支付三方协议", null);
                break;
            case R.id.rl_close_credit_function:
                // Builds the close URL from EnvConfig.CREDIT_HOST, a fixed path and two values
                // read from SpUtil. For example, tokenType "bearer" and accessToken "abc" give a
                // URL ending in close?token_type=bearer&access_token=abc.
                String stringBuffer = EnvConfig.CREDIT_HOST + "cpcn/h5/credit/store/close?token_type=" + SpUtil.getInstance().getString("tokenType")
                        + "&" + "access_token=" + SpUtil.getInstance().getString("accessToken");
                H5Utils.open(this, stringBuffer);
                SingleLogUtil.normalButton(getContext(),"pg1600394257","赊账支付","bt1600394260","关闭赊账支付", null);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        SingleLogUtil.normalPage(getContext(), startTime, "pg1600394257","赊账支付", null);
    }
}
