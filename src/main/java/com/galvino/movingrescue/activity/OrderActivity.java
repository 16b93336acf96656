/*
 * Hosts OrderFragment in one container and passes it the "position" intent extra, which defaults
 * to 1 when absent.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.fragment.OrderFragment;

import gov.lanrario.lunzi.activity.BaseActivity;

/**
 * 订单列表
 */
public class OrderActivity extends BaseActivity {
    @BindView(R.id.fl_order_container)
    FrameLayout flOrderContainer;

    private int mPosition = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }



    @Override
    protected void afterCreate(Bundle savedInstanceState) {

        if (getIntent()!=null){
            mPosition =getIntent().getIntExtra("position",1);
        }

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, so this check keeps a second copy from stacking on top.
        if (savedInstanceState == null) {
            OrderFragment orderFragment= OrderFragment.newInstance(mPosition);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_order_container, orderFragment).commit();
        }


    }


}
