/*
 * Activity for the business data inventory detail screen, typed to its presenter and view
 * interface. It supplies only its layout; afterCreate adds no setup of its own.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.presenter.BusinessDataInventoryDetailPresenter;
import com.galvino.movingrescue.view.IBusinessDataInventoryDetailView;

import gov.lanrario.lunzi.activity.BaseActivity;

/***
 * 经营数据(库存明细)
 */
public class BusinessDataInventoryDetailActivity extends BaseActivity<BusinessDataInventoryDetailPresenter> implements IBusinessDataInventoryDetailView {

    @Override
    protected void afterCreate(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        // Layout that the base activity inflates for this screen.
        return R.layout.activity_business_data_inventory_detail;
    }
}
