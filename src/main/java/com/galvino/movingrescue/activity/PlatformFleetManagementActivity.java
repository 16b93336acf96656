/*
 * Shows one fleet's details as seen by the platform. afterCreate reads a FleetAuditLoggingData
 * bean from the intent and passes it to getFleetManagementDataSuccessful. That method fills the
 * name, manager, contact, address and licence thumbnail, then asks the presenter for the fleet's
 * counts by id. The presenter answers through getFleetManagementNumbersSuccessful, which writes
 * the counts into the four labels. The click handler relies on mId, mData and mBusinessLicenseUrl,
 * which are set only while the page is being filled.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.FleetAuditLoggingData;
import com.galvino.movingrescue.bean.FleetManagementNumberData;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.presenter.PlatformFleetManagementPresenter;
import com.galvino.movingrescue.util.GlideOptionUtils;
import com.galvino.movingrescue.util.GlideRoundTransform;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IPlatformFleetManagementView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.Arrays;

/**
 * 平台视角查看车队管理
 */
public class PlatformFleetManagementActivity extends BaseActivity<PlatformFleetManagementPresenter> implements IPlatformFleetManagementView {
    @BindView(R.id.iv_fleet_business_license)
    ImageView ivFleetBusinessLicense;
    @BindView(R.id.tv_fleet_detail_charger)
    TextView tvFleetDetailCharger;
    @BindView(R.id.tv_fleet_detail_contact)
    TextView tvFleetDetailContact;
    @BindView(R.id.tv_fleet_detail_delivery)
    TextView tvFleetDetailDelivery;
    @BindView(R.id.tv_fleet_management_order)
    TextView tvFleetManagementOrder;
    @BindView(R.id.tv_fleet_management_driver)
    TextView tvFleetManagementDriver;
    @BindView(R.id.tv_fleet_management_car)
    TextView tvFleetManagementCar;
    @BindView(R.id.tv_fleet_management_platform_order)
    TextView tvFleetManagementPlatformOrder;
    @BindView(R.id.tv_fleet_management_name)
    TextView tvFleetManagementName;
    @BindView(R.id.tv_fleet_no_business_license)
    TextView tvFleetNoBusinessLicense;

    /**
     * Bean read from the intent. If it is null the page stays blank and no count request is sent.
     */
    private FleetAuditLoggingData mData;
    /**
     * Set only when the fleet has a licence image. The full-size preview opens this URL.
     */
    private String mBusinessLicenseUrl;
    /**
     * Fleet id taken from mData. Each sub-screen receives it under the "motorcadeId" extra.
     */
    private int mId;
    /**
     * Last counts delivered by the presenter.
     */
    private FleetManagementNumberData mFleetManagementNumberData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_platform_fleet_management;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.fleet_management));
        // Must be assigned before the fill call below, because that call uses mPresenter to
        // request the counts.
        mPresenter = new PlatformFleetManagementPresenter(this);
        if (getIntent() != null) {
            // Despite the key name, the extra holds the whole serialized bean. A missing extra
            // yields null, and the fill then returns at once.
            mData = (FleetAuditLoggingData) getIntent().getSerializableExtra("intent_key_fleet_management_id");
            getFleetManagementDataSuccessful();
        }
    }

    /**
     * 页面内容赋值
     */
    public void getFleetManagementDataSuccessful() {
        if (mData == null) {
            return;
        }
        tvFleetManagementName.setText(mData.getName());
        // Only a null manager shows the dash placeholder. An empty string is shown as empty.
        if (mData.getManager() == null) {
            tvFleetDetailCharger.setText("—");
        } else {
            tvFleetDetailCharger.setText(mData.getManager());
        }
        tvFleetDetailContact.setText(mData.getContact());
        // Province, city, district and location are joined in that order with no separator.
        tvFleetDetailDelivery.setText(mData.getProvince() + mData.getCity() + mData.getDistrict() + mData.getLocation());
        // With no licence the image is hidden and the "no licence" text is shown instead. This
        // also means the hidden image cannot be tapped to open a preview.
        if (mData.getBusinessLicense() == null) {
            tvFleetNoBusinessLicense.setVisibility(View.VISIBLE);
            ivFleetBusinessLicense.setVisibility(View.GONE);
        } else {
            mBusinessLicenseUrl = mData.getBusinessLicense();
            tvFleetNoBusinessLicense.setVisibility(View.GONE);
            ivFleetBusinessLicense.setVisibility(View.VISIBLE);
            // The query string asks the image server for a filled 100×100 resize. The default
            // banner drawable is the placeholder, and corners are rounded with radius 4.
            Glide.with(this).load(mBusinessLicenseUrl + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).transform(new GlideRoundTransform(4)))
                    .into(ivFleetBusinessLicense);
        }
        mId = mData.getId();
        // The counts arrive later, asynchronously, through getFleetManagementNumbersSuccessful.
        mPresenter.getFleetManagementNumber(mId);
    }

    /**
     * 获取成功
     *
     * @param fleetManagementNumberData 车队管理的数字
     */
    @Override
    public void getFleetManagementNumbersSuccessful(FleetManagementNumberData fleetManagementNumberData) {
        // Each count is wrapped in its label text. For example, truckerQuantity 5 gives "司机管理(5)",
        // and an unpaid-order quantity of 3 gives "3单".
        mFleetManagementNumberData = fleetManagementNumberData;
        tvFleetManagementOrder.setText(fleetManagementNumberData.getNotWriteMoneyOrderQuantity() + "单");
        tvFleetManagementDriver.setText("司机管理(" + fleetManagementNumberData.getTruckerQuantity() + ")");
        tvFleetManagementCar.setText("车辆管理(" + fleetManagementNumberData.getCarQuantity() + ")");
        tvFleetManagementPlatformOrder.setText("平台订单管理(" + fleetManagementNumberData.getOrderOnlineQuantity() + ")");
    }

    /**
     * One handler serves four views. The order-count label is not among them, so tapping it does
     * nothing.
     */
    @OnClick({R.id.iv_fleet_business_license, R.id.tv_fleet_management_driver, R.id.tv_fleet_management_car, R.id.tv_fleet_management_platform_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fleet_business_license:
                // The preview gets a one-item list holding the licence URL and opens at index 0.
                new ViewPagerDialogFragment(this, Arrays.asList(mBusinessLicenseUrl), 0).show(getSupportFragmentManager(), "ViewPagerDialogFragment");
                break;
            case R.id.tv_fleet_management_driver:
                Intent intent = new Intent(this, FleetManagementDriversActivity.class);
                intent.putExtra("motorcadeId", mId);
                // The driver screen also needs the bean's source value, so mData must be non-null
                // when this tap happens.
                intent.putExtra("trucker_store_fleet", mData.getSource());
                startActivity(intent);
                break;
            case R.id.tv_fleet_management_car:
                IntentUtil.pushExtra(this, FleetManagementCarsActivity.class, "motorcadeId", mId, -1);
                break;
            case R.id.tv_fleet_management_platform_order:
                // The platform-order screen receives only the fleet id.
                Intent intent2 = new Intent(this, FleetManagementPlatformOrdersActivity.class);
                intent2.putExtra("motorcadeId", mId);
                startActivity(intent2);
        }
    }
}
