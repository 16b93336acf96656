/*
 * Shows the audit details of one fleet application: its review status, name, manager, contact,
 * address and business-license thumbnail. The fleet id comes from the launching intent, either
 * directly or from a serialized AddFleetRequest, and that request is drawn at once as under
 * review. Each onResume asks FleetAuditLoggingDetailPresenter for the record, and its success
 * callback redraws every field from the returned FleetAuditLoggingData. Tapping the thumbnail
 * opens the full image in a pager dialog, and after a failed audit a modify link hands the loaded
 * data to FleetApplyToAddActivity.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.AddFleetRequest;
import com.galvino.movingrescue.bean.FleetAuditLoggingData;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.presenter.FleetAuditLoggingDetailPresenter;
import com.galvino.movingrescue.util.GlideOptionUtils;
import com.galvino.movingrescue.util.GlideRoundTransform;
import com.galvino.movingrescue.view.IFleetAuditLoggingDetailView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.Arrays;

public class FleetAuditLoggingDetailActivity extends BaseActivity<FleetAuditLoggingDetailPresenter> implements IFleetAuditLoggingDetailView {

    @BindView(R.id.tv_fleet_detail_status)
    TextView tvFleetStatus;

    @BindView(R.id.tv_fleet_detail_status_nopass_reason)
    TextView tvFleetStatusNopassReason;

    @BindView(R.id.ll_fleet_detail_status_nopass)
    LinearLayout llFleetStatusNopass;

    @BindView(R.id.tv_fleet_detail_name)
    TextView tvFleetDetailName;

    @BindView(R.id.iv_fleet_detail_business_license)
    ImageView ivFleetBusinessLicense;

    @BindView(R.id.tv_fleet_detail_charger)
    TextView tvFleetDetailCharger;

    @BindView(R.id.tv_fleet_detail_contact)
    TextView tvFleetDetailContact;

    @BindView(R.id.tv_fleet_detail_delivery)
    TextView tvFleetDetailDelivery;

    @BindView(R.id.tv_fleet_detail_modify)
    TextView tvFleetDetailModify;

    @BindView(R.id.tv_fleet_detail_no_business_license)
    TextView tvFleetDetailNoBusinessLicense;

    /**
     * Fleet id sent to the presenter; it stays 0 when the intent carries neither the id extra nor
     * a request.
     */
    private int mId;

    private AddFleetRequest mRequest;

    /**
     * Last record from the presenter. The modify link is shown only in the FAIL branch, after this
     * has been set.
     */
    private FleetAuditLoggingData mData;

    /**
     * Unresized license URL opened by the thumbnail click; it stays null without a license, but
     * the thumbnail is then GONE.
     */
    private String mImageurl;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.fleet_audit_logging_detail));
        mPresenter = new FleetAuditLoggingDetailPresenter(this);
        if (getIntent() != null) {
            mId = getIntent().getIntExtra("intent_key_fleet_detail_id", 0);
            if (getIntent().getSerializableExtra("request") != null){
                mRequest = (AddFleetRequest) getIntent().getSerializableExtra("request");
                // The request's id overrides any id extra, and its fields are drawn at once so the
                // screen is filled before the server answers.
                mId = mRequest.getId();
                initData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so returning to this screen reloads the record; relies on
        // mPresenter having been set in afterCreate.
        mPresenter.getFleetAuditLoggingDetail(mId);
    }

    /**
     * Draws the caller's request as an application still under review: blue status, with the
     * rejection reason and modify link hidden.
     */
    private void initData() {
        tvFleetStatus.setTextColor(getResources().getColor(R.color.font_1980FD));
        tvFleetDetailModify.setVisibility(View.GONE);
        llFleetStatusNopass.setVisibility(View.GONE);
        tvFleetStatus.setText("审核中");
        tvFleetDetailName.setText(mRequest.getName());
        // A missing manager is shown as a dash, not left blank.
        if (mRequest.getManager() == null) {
            tvFleetDetailCharger.setText("—");
        } else {
            tvFleetDetailCharger.setText(mRequest.getManager());
        }
        tvFleetDetailContact.setText(mRequest.getContact());
        // Address parts are joined with no separator, so province, city, district and street run
        // together as one string.
        tvFleetDetailDelivery.setText(mRequest.getProvince() + mRequest.getCity() + mRequest.getDistrict() + mRequest.getLocation());
        if (mRequest.getBusinessLicense() == null) {
            tvFleetDetailNoBusinessLicense.setVisibility(View.VISIBLE);
            ivFleetBusinessLicense.setVisibility(View.GONE);
        } else {
            tvFleetDetailNoBusinessLicense.setVisibility(View.GONE);
            ivFleetBusinessLicense.setVisibility(View.VISIBLE);
            mImageurl = mRequest.getBusinessLicense();
            // The query string asks the image host for a 100x100 fill-cropped thumbnail with
            // corners rounded at radius 4; the default banner drawable is the fallback image.
            Glide.with(this)
                    .load(mImageurl + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                            .transform(new GlideRoundTransform(4)))
                    .into(ivFleetBusinessLicense);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fleet_audit_logging_detail;
    }

    @Override
    public void getFleetAuditLoggingDetailDataSuccessful(FleetAuditLoggingData data) {
        // Three status values set the color, text and visibility: INIT is under review in blue,
        // FAIL is rejected in red with the remark and modify link, SUCCESS is passed in green. Any
        // other value leaves the previous status display, for example the one drawn by initData.
        mData = data;
        if ("INIT".endsWith(mData.getAuditStatus())) {
            tvFleetStatus.setTextColor(getResources().getColor(R.color.font_1980FD));
            tvFleetDetailModify.setVisibility(View.GONE);
            llFleetStatusNopass.setVisibility(View.GONE);
            tvFleetStatus.setText("审核中");
        } else if ("FAIL".endsWith(mData.getAuditStatus())) {
            tvFleetStatus.setTextColor(getResources().getColor(R.color.font_DF1818));
            llFleetStatusNopass.setVisibility(View.VISIBLE);
            tvFleetDetailModify.setVisibility(View.VISIBLE);
            tvFleetStatus.setText("审核不通过");
            tvFleetStatusNopassReason.setText(mData.getAuditRemark());
        } else if ("SUCCESS".endsWith(mData.getAuditStatus())) {
            tvFleetStatus.setTextColor(getResources().getColor(R.color.font_25BE5B));
            llFleetStatusNopass.setVisibility(View.GONE);
            tvFleetDetailModify.setVisibility(View.GONE);
            tvFleetStatus.setText("审核通过");
        }
        // The remaining fields apply initData's rules to the server record and overwrite whatever
        // the intent request showed.
        tvFleetDetailName.setText(mData.getName());
        if (mData.getManager() == null) {
            tvFleetDetailCharger.setText("—");
        } else {
            tvFleetDetailCharger.setText(mData.getManager());
        }
        tvFleetDetailContact.setText(mData.getContact());
        tvFleetDetailDelivery.setText(mData.getProvince() + mData.getCity() + mData.getDistrict() + mData.getLocation());
        if (mData.getBusinessLicense() == null) {
            tvFleetDetailNoBusinessLicense.setVisibility(View.VISIBLE);
            ivFleetBusinessLicense.setVisibility(View.GONE);
        } else {
            tvFleetDetailNoBusinessLicense.setVisibility(View.GONE);
            ivFleetBusinessLicense.setVisibility(View.VISIBLE);
            mImageurl = mData.getBusinessLicense();
            Glide.with(this)
                    .load(mImageurl + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                            .transform(new GlideRoundTransform(4)))
                    .into(ivFleetBusinessLicense);
        }
    }


    @OnClick({R.id.tv_fleet_detail_modify, R.id.iv_fleet_detail_business_license})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fleet_detail_modify:
                Intent intent = new Intent(this, FleetApplyToAddActivity.class);
                // The add screen receives the whole rejected record as a serializable extra.
                intent.putExtra("fleet_audit_loggging_detail", mData);
                startActivity(intent);
                break;
            case R.id.iv_fleet_detail_business_license:
                // The pager gets a one-item list holding the unresized URL and opens at index 0.
                new ViewPagerDialogFragment(this, Arrays.asList(mImageurl), 0).show(getSupportFragmentManager(), "ViewPagerDialogFragment");
                break;
            default:
                break;
        }
    }

}
