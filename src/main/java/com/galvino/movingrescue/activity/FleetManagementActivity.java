/*
 * Shows one fleet's details and counters and sends taps on them to the fleet's sub-screens.
 * afterCreate reads the fleet record from the launching intent and fills the header in
 * getFleetManagementDataSuccessful. That method ends by asking the presenter for the fleet's
 * counts, which are delivered through getFleetManagementNumbersSuccessful; it writes the counters
 * and switches the layout between store mode and the other mode. mData, mId and mFleetOrderType
 * are set during creation and read by the navigation methods, while mFleetManagementNumberData
 * stays null until the counts arrive.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.FleetAuditLoggingData;
import com.galvino.movingrescue.bean.FleetManagementNumberData;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.presenter.FleetManagementPresenter;
import com.galvino.movingrescue.util.GlideOptionUtils;
import com.galvino.movingrescue.util.GlideRoundTransform;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IFleetManagementView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.Arrays;
import java.util.List;

// 车队管理
public class FleetManagementActivity extends BaseActivity<FleetManagementPresenter> implements IFleetManagementView {

    @BindView(R.id.iv_fleet_business_license)ImageView ivFleetBusinessLicense;
    @BindView(R.id.tv_fleet_detail_charger)TextView tvFleetDetailCharger;
    @BindView(R.id.tv_fleet_detail_contact)TextView tvFleetDetailContact;
    @BindView(R.id.tv_fleet_detail_delivery)TextView tvFleetDetailDelivery;
    @BindView(R.id.tv_fleet_management_order)TextView tvFleetManagementOrder;
    @BindView(R.id.rl_fleet_management_filled_order)RelativeLayout rlFleetManagementFilledOrder;
    @BindView(R.id.tv_fleet_management_proceeds)TextView tvFleetManagementProceeds;
    @BindView(R.id.rl_fleet_management_proceeds)RelativeLayout rlFleetManagementProceeds;
    @BindView(R.id.tv_fleet_management_driver)TextView tvFleetManagementDriver;
    @BindView(R.id.tv_fleet_management_car)TextView tvFleetManagementCar;
    @BindView(R.id.tv_fleet_management_platform_order)TextView tvFleetManagementPlatformOrder;
    @BindView(R.id.tv_fleet_management_store_order)TextView tvFleetManagementStoreOrder;
    @BindView(R.id.tv_fleet_management_name)TextView tvFleetManagementName;
    @BindView(R.id.tv_fleet_no_business_license)TextView tvFleetNoBusinessLicense;
    @BindView(R.id.v_fleet_management_line) View vFleetManagementLine;
    @BindView(R.id.tv_fleet_explanation) TextView tvFleetExplanation;

    @BindView(R.id.rl_daizhifubaozhengjin) RelativeLayout mRlDaizhifubaozhengjin;

    @BindView(R.id.tv_daizhifubaozhengjinnum)TextView mTvDaizhifubaozhengjinnum;

    @BindView(R.id.iv_setting) ImageView mIvSetting;

    /**
     * Counts from the presenter; null until getFleetManagementNumbersSuccessful runs, and until
     * then gotoFleetStore and gotoFleetStoreWithoutWriting leave out the order-count extra.
     */
    private FleetManagementNumberData mFleetManagementNumberData;

    /**
     * Set only when the record has a business license; previewBusinessLicense passes this
     * unresized URL to the preview dialog, while the thumbnail uses a resized variant.
     */
    private String mBusinessLicenseUrl;

    /**
     * Fleet record taken from the launching intent; when it is absent the header stays unfilled
     * and no counts are requested.
     */
    private FleetAuditLoggingData mData;
    /**
     * Fleet id copied from mData; it stays 0 until getFleetManagementDataSuccessful runs, and the
     * navigation intents carry it.
     */
    private int mId;
    /**
     * Mode flag: 1 for a store fleet, 2 otherwise; it decides which order rows, divider,
     * explanation text and store-only rows are shown.
     */
    private int mFleetOrderType = 1;


    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.fleet_management));
        mPresenter = new FleetManagementPresenter(this);
        // Only the exact value "STORE" gives mode 1; a missing extra is null, so equals returns
        // false and the mode becomes 2, as does any other string.
        mFleetOrderType = "STORE".equals(getIntent().getStringExtra("trucker_store_fleet")) ? 1 : 2;
        if (getIntent() != null) {
            mData = (FleetAuditLoggingData) getIntent().getSerializableExtra("intent_key_fleet_management_id");
            // Fills the header straight from the intent record; the counts are requested at the
            // end of that call and handled in getFleetManagementNumbersSuccessful.
            getFleetManagementDataSuccessful();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fleet_management;
    }

    /**
     * Fills the header from mData, then stores the fleet id and requests that fleet's counters, so
     * it must run after mData is assigned. With no record it returns before mId is set, so mId
     * stays 0 and no counts are requested.
     */
    public void getFleetManagementDataSuccessful() {
        if (mData == null) {
            return;
        }
        //仅门店车队且启用保证金时显示
        mRlDaizhifubaozhengjin.setVisibility((mFleetOrderType == 1 && mData.isMotorcadeSecurityEnable()) ? View.VISIBLE: View.GONE);
        //车队名称
        tvFleetManagementName.setText(mData.getName());
        //责任人
        if (mData.getManager() == null) {
            tvFleetDetailCharger.setText("—");
        }else{
            tvFleetDetailCharger.setText(mData.getManager());
        }
        //电话
        tvFleetDetailContact.setText(mData.getContact());
        // 交货地点
        tvFleetDetailDelivery.setText(mData.getProvince() +mData.getCity() +
                mData.getDistrict() +mData.getLocation());
        //营业执照
        if (mData.getBusinessLicense() == null) {
            tvFleetNoBusinessLicense.setVisibility(View.VISIBLE);
            ivFleetBusinessLicense.setVisibility(View.GONE);
        } else {
            mBusinessLicenseUrl = mData.getBusinessLicense();
            tvFleetNoBusinessLicense.setVisibility(View.GONE);
            ivFleetBusinessLicense.setVisibility(View.VISIBLE);
            // Loads a 100 by 100 filled thumbnail by appending resize parameters to the license
            // URL, using the basic request options built around default_banner_background and a
            // GlideRoundTransform of 4.
            Glide.with(this)
                    .load(mBusinessLicenseUrl+"?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                            .transform(new GlideRoundTransform(4)))
                    .into(ivFleetBusinessLicense);

        }
        //车队ID
        mId = mData.getId();
        // Counters for this fleet id come back in getFleetManagementNumbersSuccessful.
        mPresenter.getFleetManagementNumber(mId);
    }

    @Override
    public void getFleetManagementNumbersSuccessful(final FleetManagementNumberData data) {
        mFleetManagementNumberData = data;
        tvFleetManagementOrder.setText(data.getNotWriteMoneyOrderQuantity() + "单");
        tvFleetManagementProceeds.setText("￥"+data.getTotalIncome());
        tvFleetManagementDriver.setText("司机管理 (" + data.getTruckerQuantity() + ")");
        tvFleetManagementCar.setText("车辆管理 (" + data.getCarQuantity() + ")");
        // The deposit count is written in both modes, although getFleetManagementDataSuccessful
        // may have hidden its row.
        mTvDaizhifubaozhengjinnum.setText(data.getCountUnpay()+"单");
        // Store mode shows both order rows with online and offline counts, the divider, the
        // unfilled-order and proceeds rows and the store explanation; the other mode shows one
        // order row with the online count and hides the rest.
        if (mFleetOrderType == 1) {
            vFleetManagementLine.setVisibility(View.VISIBLE);
            tvFleetManagementStoreOrder.setVisibility(View.VISIBLE);
            tvFleetManagementPlatformOrder.setText("平台订单管理 (" + data.getOrderOnlineQuantity() + ")");
            tvFleetManagementStoreOrder.setText("门店订单管理 (" + data.getOrderOutlineQuantity() + ")");
            tvFleetExplanation.setText(getString(R.string.fleet_management_store_explanation));
            rlFleetManagementFilledOrder.setVisibility(View.VISIBLE);
            rlFleetManagementProceeds.setVisibility(View.VISIBLE);
        } else {
            tvFleetManagementPlatformOrder.setText("订单管理 (" + data.getOrderOnlineQuantity() + ")");
            vFleetManagementLine.setVisibility(View.GONE);
            tvFleetManagementStoreOrder.setVisibility(View.GONE);
            tvFleetExplanation.setText(getString(R.string.fleet_management_platform_explanation));
            rlFleetManagementFilledOrder.setVisibility(View.GONE);
            rlFleetManagementProceeds.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for all nine clickable views; the binding class gives each of them a listener
     * that forwards the clicked view here.
     */
    @OnClick({R.id.iv_fleet_business_license, R.id.tv_fleet_management_driver,
            R.id.tv_fleet_management_car, R.id.tv_fleet_management_platform_order,
            R.id.tv_fleet_management_store_order,R.id.rl_fleet_management_filled_order,
            R.id.rl_fleet_management_proceeds,R.id.rl_daizhifubaozhengjin,R.id.iv_setting})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_fleet_business_license:
                previewBusinessLicense();
                break;
            case R.id.tv_fleet_management_driver:
                // The drivers screen gets the fleet id and, when a record exists, its source under
                // the same key this activity reads its own mode from.
                intent = new Intent(this,FleetManagementDriversActivity.class);
                intent.putExtra("motorcadeId", mId);
                if (mData != null) {
                    intent.putExtra("trucker_store_fleet",mData.getSource());
                }
                startActivity(intent);
                break;
            case R.id.tv_fleet_management_car:
                IntentUtil.pushExtra(this, FleetManagementCarsActivity.class, "motorcadeId", mId, -1);
                break;
            case R.id.tv_fleet_management_platform_order:
                gotoFleetPlatform();
                break;
            case R.id.tv_fleet_management_store_order:
                gotoFleetStore();
                break;
            case R.id.rl_fleet_management_filled_order:
                gotoFleetStoreWithoutWriting();
                break;
            case R.id.rl_fleet_management_proceeds:
                // The proceeds and deposit screens receive the fleet id under "extraobj", while
                // the drivers, cars, settings and platform screens receive it under "motorcadeId".
                IntentUtil.pushExtra(this, ShouKuanJiLuActivity.class, "extraobj", mId, -1);
                break;
            case R.id.rl_daizhifubaozhengjin: // 跳转到待支付保证金页面
                IntentUtil.pushExtra(this, WaitBoudPayListAct .class, "extraobj", mId, -1);
                break;
            case R.id.iv_setting://车队设置
                IntentUtil.pushExtra(this, FleetSettingAct.class, "motorcadeId",mId, -1);
                break;
        }
    }

    /**
     预览营业执照
     */
    private void previewBusinessLicense() {
        // Wraps the single full-size URL in a one-element list so the pager dialog opens on it at
        // index 0.
        List<String> data = Arrays.asList((mBusinessLicenseUrl));
        ViewPagerDialogFragment fragment = new ViewPagerDialogFragment(this, data, 0);
        fragment.show(getSupportFragmentManager(), "ViewPagerDialogFragment");
    }

    /**
     *跳转到店铺列表-未填写出款订单
     */
    private void gotoFleetStoreWithoutWriting() {
        Intent intent = new Intent(this, StoreOrderManagerActivity.class);
        intent.putExtra("extraobj", mId);
        if(null != mFleetManagementNumberData){
            intent.putExtra("NUMINTENTKEY",mFleetManagementNumberData.getOrderOutlineQuantity());//门店订单数量
        }
        intent.putExtra("type",111);
        startActivity(intent);
    }

    /**
     * 跳转到门店订单管理
     */
    private void gotoFleetStore() {
        Intent intent = new Intent(this, StoreOrderManagerActivity.class);
        intent.putExtra("extraobj", mId);
        if(null != mFleetManagementNumberData){
            intent.putExtra("NUMINTENTKEY",mFleetManagementNumberData.getOrderOutlineQuantity());//门店订单数量
        }
        startActivity(intent);
    }

    /**
     * 跳转到平台订单管理
     */
    private void gotoFleetPlatform() {
        // The platform order screen receives only the fleet id.
        Intent intent = new Intent(this, FleetManagementPlatformOrdersActivity.class);
        intent.putExtra("motorcadeId", mId);
        startActivity(intent);
    }

}
