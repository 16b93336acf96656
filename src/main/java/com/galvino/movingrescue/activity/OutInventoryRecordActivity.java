/*
 * Shows the outbound-storage record list by adding OutStorageRecordFragment to a single container.
 * The order number comes from the "extrestr" extra and stays null when that extra is absent, while
 * "pageFlag" defaults to 0. Both go to the fragment's factory.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.fragment.OutStorageRecordFragment;

import gov.lanrario.lunzi.activity.BaseActivity;

/**
 * 出库记录界面
 */
public class OutInventoryRecordActivity extends BaseActivity {

    @BindView(R.id.tl_fragment_container)
    FrameLayout tlFragmentContainer;

    private String  mOrderSn;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_out_inventory_record;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.out_storage_record));
        if(getIntent().hasExtra("extrestr")){
            mOrderSn = getIntent().getStringExtra("extrestr");

        }
        int pageFlag =getIntent().getIntExtra("pageFlag",0);

        // The fragment is added only when savedInstanceState is null, so recreation reuses the one
        // the fragment manager restores instead of adding a duplicate.
        if (savedInstanceState == null) {
            OutStorageRecordFragment storageRecordFragment =OutStorageRecordFragment.newInstance(mOrderSn,pageFlag);
            getSupportFragmentManager().beginTransaction().add(R.id.tl_fragment_container,storageRecordFragment).commit();
        }





    }
}
