/*
 * Shows a store's application status for the rights program and lets the user apply or open the
 * agreement. afterCreate sets the title and a customer-service call button, and onResume fetches
 * the status through the presenter. success keeps the returned bean and restyles the screen from
 * it. onViewClicked reads that stored bean to decide on a toast, no action, opening
 * StoreEquiltSecondActivity with the bean, or opening the agreement page.
 */
package com.galvino.movingrescue.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.StoreBoundaryPopupBean;
import com.galvino.movingrescue.presenter.mine.StoreEquityPresenter;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.GlideUtils;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.mine.StoreQuityView;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.common.EnvConfig;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.ToastUtils;

import org.apache.commons.lang.StringUtils;

/**
 * 增加门店权益
 */
public class StoreEquiltFirstActivity extends BaseActivity<StoreEquityPresenter> implements StoreQuityView {

    @BindView(R.id.btn_title_call)
    FancyButton mFancyButton;
    @BindView(R.id.bt_apple_equity)
    Button mAppleButton;
    @BindView(R.id.iv_statusImage)
    ImageView mStatusImage;
    @BindView(R.id.tv_apple_equity)
    TextView mTextView;
    /**
     * Time of the last accepted click, shared by both click targets; starting at 0 lets the first
     * click through.
     */
    long mPreClickTime = 0;
    /**
     * Last bean from success; while it is null the apply button only shows a refreshing toast.
     */
    StoreBoundaryPopupBean mBoundaryPopupBean;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // 1、设置title
        setTitleBar("网红胎授权门店权益申请");
        // 2、创建presenter
        mPresenter = new StoreEquityPresenter(this);
        // 3执行后续操作
        mFancyButton.setVisibility(View.VISIBLE);
        mFancyButton.getTextViewObject().setText("客服");
        mTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        mFancyButton.setOnClickListener(view -> {
            LogUtils.d("拨打电话功能");
            // Dashes are removed from Constant.PHONE before it is opened as a tel: URI.
            Utils.openOhtherSchema(this, "tel:" + Constant.PHONE.replace("-", ""));
        });
    }

    @Override
    public void onResume() {
        // The status is fetched on every resume, so it is requested again when the user comes back
        // from another screen.
        super.onResume();
        // 发送网络请求
        mPresenter.sendMyPolygonOptionApi();
    }

    @Override
    public void success(StoreBoundaryPopupBean bean) {
        // Stored even when null, which keeps the apply button in its refreshing state.
        mBoundaryPopupBean = bean;
        if (bean != null) {
            // 1. 上面图片类型
            String imageUrl = bean.getStatusImageUrl();
            // Each image or text is updated only when the bean supplies a non-empty value;
            // otherwise the current content stays.
            if (!TextUtils.isEmpty(imageUrl)) {
                GlideUtils.loadImage(this, imageUrl, mStatusImage);
            }

            // 2. 按钮文案
            String errorDesc = bean.getButtonString();
            if (!TextUtils.isEmpty(errorDesc)) {
                mAppleButton.setText(errorDesc);
            }

            // 4. 协议名称
            String agre = bean.getAgreementName();
            if (!TextUtils.isEmpty(agre)) {
                mTextView.setText(agre);
            }

            // 5. 按钮状态
            String status = bean.getStatus();
            // Shown first so an earlier GONE is undone; a null or unknown status hides it again,
            // and NO only turns the text red while keeping the current background.
            mAppleButton.setVisibility(View.VISIBLE);
            if (status == null) {
                mAppleButton.setVisibility(View.GONE);
            } else if (status.equals(StoreBoundaryPopupBean.BOUNDARY_STATUES.YES.toString())) {
                mAppleButton.setTextColor(Color.WHITE);
                mAppleButton.setBackground(getResources().getDrawable(R.drawable.add_store_bound_yes_btn_select));
            } else if (status.equals(StoreBoundaryPopupBean.BOUNDARY_STATUES.NO.toString())) {
                mAppleButton.setTextColor(Color.RED);
            } else if (status.equals(StoreBoundaryPopupBean.BOUNDARY_STATUES.WAIT.toString())) {
                mAppleButton.setTextColor(Color.WHITE);
                mAppleButton.setBackground(getResources().getDrawable(R.drawable.add_store_bound_wait_btn_select));
            } else {
                mAppleButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_equity;
    }

    @OnClick({R.id.bt_apple_equity, R.id.tv_apple_equity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_apple_equity:
                LogUtils.d("申请门店权益按钮");
                // Status checks come before the time check, so these toasts are not throttled and
                // do not move mPreClickTime.
                if (mBoundaryPopupBean == null || mBoundaryPopupBean.getStatus() == null) {
                    ToastUtils.showToast(this, "正在刷新 请稍后");
                    return;
                }
                String status = mBoundaryPopupBean.getStatus();
                // 如果开通
                if (status.equals(StoreBoundaryPopupBean.BOUNDARY_STATUES.YES.toString())) {
                    return;
                }
                // 如果在审核中
                if (status.equals(StoreBoundaryPopupBean.BOUNDARY_STATUES.WAIT.toString())) {
                    ToastUtils.showToast(this, "正在审核中");
                    return;
                }
                // 如果不可申请
                if (!mBoundaryPopupBean.isCanApply()) {
                    String str = mBoundaryPopupBean.getCanApplyString();
                    // Shows the server's reason, or a default message when that is empty.
                    ToastUtils.showToast(this, StringUtils.isEmpty(str) ? "您暂不可申请" : str);
                    return;
                }

                // 防重复点击
                long currentTimeMillis = System.currentTimeMillis();
                // Clicks under 1000 ms after the last accepted one are dropped, e.g. taps at t and
                // t+600 open the next screen once.
                if ((currentTimeMillis - mPreClickTime) < 1000) {
                    return;
                }
                mPreClickTime = currentTimeMillis;
                // 传值到下一个页面
                Intent intent = new Intent(this, StoreEquiltSecondActivity.class);
                intent.putExtra("boundaryPopupBean", mBoundaryPopupBean);
                startActivity(intent);
                break;
            case R.id.tv_apple_equity:
                LogUtils.d("门店权益协议按钮");
                // 防重复点击
                long currentTimeMillis2 = System.currentTimeMillis();
                // Uses the same mPreClickTime, so the agreement is also ignored within a second of
                // an accepted apply click.
                if ((currentTimeMillis2 - mPreClickTime) < 1000) {
                    return;
                }
                mPreClickTime = currentTimeMillis2;
                if (mBoundaryPopupBean != null) {
                    int id = mBoundaryPopupBean.getAgreementId();
                    // The agreement id becomes a query parameter, e.g. id 7 gives AGRE_HOST +
                    // "?id=7".
                    String url = EnvConfig.AGRE_HOST + "?id=" + id;
                    H5Utils.open(this, url);
                } else {
                    ToastUtils.showToast(this, "暂不可查看规则内容");
                }

                break;
            default:
                break;
        }
    }

}
