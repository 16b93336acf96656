/*
 * Shows one service car modification record: its audit status, car, driver and contact fields,
 * service address and radius, and six document photos. afterCreate reads the record id from the
 * intent, asks the presenter for the detail and hides the content area.
 * getModifyServiceCarRecrodDetailSuccess then fills the views and stores the record in
 * mServiceCarsBean. onClick reads that stored record to open a viewer for the tapped photo, so
 * photo taps rely on the detail having been delivered first.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.ModifyServiceCarRecordDetailData;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.presenter.ModifyServiceCarRecordDetailPresenter;
import com.galvino.movingrescue.util.GlideOptionUtils;
import com.galvino.movingrescue.util.GlideRoundTransform;
import com.galvino.movingrescue.view.IModifyServiceCarRecordDetailView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.util.Arrays;

public class ModifyServiceCarRecordDetailActivity extends BaseActivity<ModifyServiceCarRecordDetailPresenter> implements IModifyServiceCarRecordDetailView {
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.iv_auditstatus)
    ImageView mIvAuditstatus;

    @BindView(R.id.tv_auditstatus)
    TextView mTvAuditstatus;
    @BindView(R.id.tv_auditstatus_reason)
    TextView mTvAuditstatusReason;

    @BindView(R.id.tv_carno)
    TextView mTvCarno;

    @BindView(R.id.tv_car_model)
    TextView mTvCarModel;
    @BindView(R.id.tv_username)
    TextView mTvName;
    @BindView(R.id.tv_contact_phone)
    TextView mTvContactPhone;
    @BindView(R.id.iv_carpositive)
    ImageView mIvCarpositive;
    @BindView(R.id.iv_carback)
    ImageView mIvCarback;
    @BindView(R.id.iv_drivingLicensepositive)
    ImageView mIvDrivingLicensePositive;
    @BindView(R.id.iv_drivinglicenseback)
    ImageView mIvDrivingLicenseBack;
    @BindView(R.id.iv_idcardpositive)
    ImageView mIvIdCardPositive;
    @BindView(R.id.iv_idcardback)
    ImageView mIvIdCardBack;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_invite_phone)
    TextView mTvInvitePhone;
    /**
     * Starts at 0 and stays 0 if the intent carries no "service_car_record_id" extra. It is
     * replaced by the loaded record's own id once the detail arrives.
     */
    private int mServiceCarId;
    @BindView(R.id.tv_servicestr)
    TextView mTvServicestr;
    /**
     * Set only by the detail callback and read by onClick for the full image URLs.
     */
    private ModifyServiceCarRecordDetailData mServiceCarsBean;
    @BindView(R.id.ll_auditstatus_reason)
    LinearLayout llAuditstatusReason;
    @BindView(R.id.tv_contact_id)
    TextView tvContactId;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("认证信息");
        mPresenter = new ModifyServiceCarRecordDetailPresenter(this);
        // Both the null check and hasExtra guard the read; without the extra, the request below is
        // sent with id 0.
        if (getIntent() != null && getIntent().hasExtra("service_car_record_id")) {
            mServiceCarId = getIntent().getIntExtra("service_car_record_id", 0);
        }
        mPresenter.sendModifyRecordDetailRequest(mServiceCarId);
        // Only the detail callback makes the content area visible again, and only for a non-null
        // record.
        mRlContent.setVisibility(View.GONE);
        // All six photo views pass their clicks to onClick below, which tells them apart by view
        // id.
        mIvCarpositive.setOnClickListener(this);
        mIvCarback.setOnClickListener(this);
        mIvDrivingLicensePositive.setOnClickListener(this);
        mIvDrivingLicenseBack.setOnClickListener(this);
        mIvIdCardPositive.setOnClickListener(this);
        mIvIdCardBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Base class click handling runs first; then each branch matches exactly one photo id.
        super.onClick(v);
        if (v.getId() == R.id.iv_carpositive) {
            // Each branch passes a one-item list holding the raw URL, with start index 0. The
            // viewer therefore shows only the tapped photo, and without the resize query the
            // thumbnail uses.
            ViewPagerDialogFragment dialogFragment = new ViewPagerDialogFragment(this, Arrays.asList(new String[]{mServiceCarsBean.getCarPositive()}), 0);
            dialogFragment.show(getSupportFragmentManager(), "ViewPagerDialogFragment");
        } else if (v.getId() == R.id.iv_carback) {
            ViewPagerDialogFragment dialogFragment = new ViewPagerDialogFragment(this, Arrays.asList(new String[]{mServiceCarsBean.getCarBack()}), 0);
            dialogFragment.show(getSupportFragmentManager(), "ViewPagerDialogFragment");
        } else if (v.getId() == R.id.iv_drivingLicensepositive) {
            ViewPagerDialogFragment dialogFragment = new ViewPagerDialogFragment(this, Arrays.asList(new String[]{mServiceCarsBean.getDrivingLicensePositive()}), 0);
            dialogFragment.show(getSupportFragmentManager(), "ViewPagerDialogFragment");
        } else if (v.getId() == R.id.iv_drivinglicenseback) {
            ViewPagerDialogFragment dialogFragment = new ViewPagerDialogFragment(this, Arrays.asList(new String[]{mServiceCarsBean.getDrivingLicenseBack()}), 0);
            dialogFragment.show(getSupportFragmentManager(), "ViewPagerDialogFragment");
        } else if (v.getId() == R.id.iv_idcardpositive) {
            ViewPagerDialogFragment dialogFragment = new ViewPagerDialogFragment(this, Arrays.asList(new String[]{mServiceCarsBean.getIdCardPositive()}), 0);
            dialogFragment.show(getSupportFragmentManager(), "ViewPagerDialogFragment");
        } else if (v.getId() == R.id.iv_idcardback) {
            ViewPagerDialogFragment dialogFragment = new ViewPagerDialogFragment(this, Arrays.asList(new String[]{mServiceCarsBean.getIdCardBack()}), 0);
            dialogFragment.show(getSupportFragmentManager(), "ViewPagerDialogFragment");
        }
    }

    @Override
    public void getModifyServiceCarRecrodDetailSuccess(ModifyServiceCarRecordDetailData serviceCarsBean) {
        // A null record leaves the content area hidden and every field untouched.
        if (serviceCarsBean != null) {
            mRlContent.setVisibility(View.VISIBLE);
            mServiceCarsBean = serviceCarsBean;
            mServiceCarId = mServiceCarsBean.getId();
            // INIT and SUCCESS get their own icons; any other value, including null, gets the fail
            // icon.
            mIvAuditstatus.setBackgroundResource("INIT".equals(mServiceCarsBean.getAuditStatus()) ? R.drawable.auditstatus_init : "SUCCESS".equals(mServiceCarsBean.getAuditStatus()) ? R.drawable.auditstatus_success : R.drawable.auditstatus_fail);
            // The status text uses the same three-way choice, so any status that is neither INIT
            // nor SUCCESS reads as not passed.
            mTvAuditstatus.setText("INIT".equals(mServiceCarsBean.getAuditStatus()) ? "修改信息审核中" : "SUCCESS".equals(mServiceCarsBean.getAuditStatus()) ? "修改信息已通过" : "修改信息不通过");
            // Unlike the icon and text, the reason row needs the exact value FAIL. For example, a
            // status of REJECTED would show the fail icon and text but no reason row.
            boolean mLajiCode = "FAIL".equals(mServiceCarsBean.getAuditStatus());
            // Only a rejected modification shows the reason row
            if (mLajiCode) {
                // The red text colour is set only on this branch; the other branch sets no colour.
                mTvAuditstatus.setTextColor(getResources().getColor(R.color.font_E55953));
                llAuditstatusReason.setVisibility(View.VISIBLE);
                mTvAuditstatusReason.setText(serviceCarsBean.getAuditDesc());
            } else {
                llAuditstatusReason.setVisibility(View.GONE);
            }

            boolean auditStatus = "SUCCESS".equals(mServiceCarsBean.getAuditStatus());

            mTvCarno.setText(mServiceCarsBean.getLicensePlate());
            mTvCarModel.setText(mServiceCarsBean.getCarBrandSort());
            mTvName.setText(mServiceCarsBean.getDriverName());
            mTvContactPhone.setText(mServiceCarsBean.getDriverPhone());
            mTvServicestr.setText(mServiceCarsBean.getServiceItemStr());
            // Each photo appends a resize query, so a 100 by 100 fill-cropped image is fetched
            // instead of the full one. Corners are rounded by GlideRoundTransform(4), and
            // default_banner_background is passed to the basic request options.
            Glide.with(this)
                    .load(mServiceCarsBean.getCarPositive() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                            .transform(new GlideRoundTransform(4)))
                    .into(mIvCarpositive);
            Glide.with(this)
                    .load(mServiceCarsBean.getCarBack() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                            .transform(new GlideRoundTransform(4)))
                    .into(mIvCarback);
            Glide.with(this)
                    .load(mServiceCarsBean.getDrivingLicensePositive() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                            .transform(new GlideRoundTransform(4)))
                    .into(mIvDrivingLicensePositive);
            Glide.with(this)
                    .load(mServiceCarsBean.getDrivingLicenseBack() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                            .transform(new GlideRoundTransform(4)))
                    .into(mIvDrivingLicenseBack);
            Glide.with(this)
                    .load(mServiceCarsBean.getIdCardPositive() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                            .transform(new GlideRoundTransform(4)))
                    .into(mIvIdCardPositive);
            Glide.with(this)
                    .load(mServiceCarsBean.getIdCardBack() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background)
                            .transform(new GlideRoundTransform(4)))
                    .into(mIvIdCardBack);
            mTvAddress.setText(mServiceCarsBean.getLocation());
            // Without a radius object the distance view keeps its layout text; with kilometre 5 it
            // reads "5km".
            if (mServiceCarsBean.getServiceRadiusVO() != null) {
                mTvDistance.setText(mServiceCarsBean.getServiceRadiusVO().getKilometre() + "km");
            }
            // The ID number goes through nullStrToEmpty before display, unlike the other text
            // fields, which are set directly.
            tvContactId.setText(LanrarioStringUtils.nullStrToEmpty(mServiceCarsBean.getIdCardNo()));
            mTvInvitePhone.setText(mServiceCarsBean.getInterfacePhone());

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_service_car_record_detail;
    }
}
