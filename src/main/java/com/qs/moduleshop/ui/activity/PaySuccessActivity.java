/*
 * Shows the payment-success screen: it supplies the layout, sets the title text and makes the
 * go-to-index view return to the main activity through ARouterCenter.
 */
package com.qs.moduleshop.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.arouter.ARouterCenter;
import com.qs.moduleshop.base.BaseActivity;

public class PaySuccessActivity extends BaseActivity {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_go_index)
    TextView tvGoIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initData() {
        tvTitle.setText("支付成功");
        tvGoIndex.setOnClickListener(view->{
            ARouterCenter.goMainActivity();
        });
    }
}
