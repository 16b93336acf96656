/*
 * Waiting screen shown while an order is taken out of storage, with a rotating frame image as its
 * only motion. It reads a ShangCityOrder from the "extraobj" extra, hides the back arrow, and
 * turns the right title text into a close button. Both that button and the back key open
 * InstallOrderDetailActivity with the order id. They also broadcast "scan_page_out_finish" so
 * pages listening for it can close.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.presenter.InstallScanPresent;

import gov.lanrario.lunzi.activity.BaseScanOutActivity;
import gov.lanrario.lunzi.bean.ShangCityOrder;

/**
 * 出库中
 */

public class OrderScanOutIngActivity extends BaseScanOutActivity<InstallScanPresent> {

    /**
     * 右上角按钮
     */
    @BindView(R.id.tv_titlebar_title_right)
    TextView mTabBarRightTextView;

    /**
     * 左上角返回按钮
     */
    @BindView(R.id.iv_titlebar_back)
    ImageView mBackImageView;

    /**
     * 旋转的信号框
     */
    @BindView(R.id.iv_scan_out_rote)
    ImageView mRoteBordeImageView;

    private ShangCityOrder mShangCityOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_scan_out_ing_layout;
    }

    /**
     * 出库中
     *
     * @param savedInstanceState
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Kept so that toOrderDetailePage can pass the order id on to the detail page.
        mShangCityOrder = (ShangCityOrder) getIntent().getSerializableExtra("extraobj");
        setTitleBar("出库中");
        mBackImageView.setVisibility(View.GONE);
        mTabBarRightTextView.setVisibility(View.VISIBLE);
        mTabBarRightTextView.setText("关闭");
        mTabBarRightTextView.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                toOrderDetailePage();
            }
        });

        buildRotateAnimation();

    }

    /**
     * 打开订单详情并通知扫码页面关闭
     */
    private void toOrderDetailePage (){
      Intent intent = new Intent(this, InstallOrderDetailActivity.class);
      intent.putExtra("extraobj", mShangCityOrder.getId());
      startActivity(intent);
        // The broadcast carries only an action, so any receiver registered for
        // "scan_page_out_finish" gets it.
        Intent intentCall = new Intent();
        intentCall.setAction("scan_page_out_finish");
        sendBroadcast(intentCall);
    }

    private void buildRotateAnimation() {
        // The pivot is the view's centre (0.5, 0.5 relative to itself). One pass sweeps from -50
        // to 329 degrees, 379 degrees in all, over 10 seconds at constant speed, about 38 degrees
        // a second.
        RotateAnimation animation = new RotateAnimation(
                -50, 329, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(10000);
        // Integer.MAX_VALUE repeats make the spin effectively endless; setFillAfter keeps the end
        // angle if the animation ever stops.
        animation.setRepeatCount(Integer.MAX_VALUE);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        mRoteBordeImageView.startAnimation(animation);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Back runs the same path as the close button instead of simply finishing the page.
     */
    @Override
    public void onBackPressed() {
        toOrderDetailePage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //清除动画
        mRoteBordeImageView.clearAnimation();
    }
}
