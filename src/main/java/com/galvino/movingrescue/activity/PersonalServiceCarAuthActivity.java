/*
 * Shows a service car's certification record and lets the user view its photos, open the edit
 * screen or see the edit history. The presenter is created in afterCreate and asked for user info
 * there and again in each onResume. Its callback onUserinfoSuccess fills the views and stores the
 * returned car bean; for an approved record it also stores the remaining edit count and the
 * submitted flag. onClick later reads that stored state, so photo taps and edit actions depend on
 * a response having arrived first. The content layout stays hidden until a non-null car bean comes
 * back.
 */
package com.galvino.movingrescue.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.UserInfoData;
import com.galvino.movingrescue.fragment.dialog.ModifyRecordDialogFragment;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.presenter.PersonalServiceCarAuthPresenter;
import com.galvino.movingrescue.util.GlideOptionUtils;
import com.galvino.movingrescue.util.GlideRoundTransform;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IPersonalServiceCarAuthView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;

import java.util.Arrays;

public class PersonalServiceCarAuthActivity extends BaseActivity<PersonalServiceCarAuthPresenter> implements IPersonalServiceCarAuthView {

    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.btn_modifi)
    Button mBtnModifyImmediately;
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
    @BindView(R.id.tv_servicestr)
    TextView mTvServicestr;
    @BindView(R.id.tv_modify_information)
    TextView mTvModify;
    @BindView(R.id.tv_modify_record)
    TextView mTvModifyRecord;
    @BindView(R.id.tv_contact_id)
    TextView tvContactId;

    /**
     * Last car record received; onClick reads its photo URLs from it and passes it to the edit
     * screen. It stays null until the first non-null response.
     */
    private UserInfoData.StoreBean.ServiceCarsBean mServiceCarsBean;
    private int mServiceCarId;
    /**
     * The edit allowance and the pending-submission flag are copied only from SUCCESS responses.
     * Until then they keep Java's defaults of 0 and false, and the modify click checks them in
     * that order.
     */
    private int mRemainUpdataCount;
    private boolean mSubmitAudit;//是否已提交过修改
    /**
     * Text colors read from the status label in afterCreate, before this class sets any color.
     * Each response restores them, so red text from an earlier FAIL response does not remain.
     */
    private ColorStateList mDefaultAuditStatusColors;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_service_car_auth;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("认证信息");
        // mPresenter is assigned here, before the request below and before onResume uses it.
        mPresenter = new PersonalServiceCarAuthPresenter(this);
        mPresenter.sendUserinfoRequest();

        mRlContent.setVisibility(View.GONE);// 默认先隐藏，等到userinfo接口返回再显示
        mDefaultAuditStatusColors = mTvAuditstatus.getTextColors();
        mTvModify.setVisibility(View.GONE);
        // All eight clickable views route to this activity's onClick, which dispatches by view id.
        mBtnModifyImmediately.setOnClickListener(this);
        mIvCarpositive.setOnClickListener(this);
        mIvCarback.setOnClickListener(this);
        mIvDrivingLicensePositive.setOnClickListener(this);
        mIvDrivingLicenseBack.setOnClickListener(this);
        mIvIdCardPositive.setOnClickListener(this);
        mIvIdCardBack.setOnClickListener(this);
        mTvModify.setOnClickListener(this);
        mTvModifyRecord.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests fresh data on each resume, so returning from the edit screen shows the current
        // status and edit count.
        mPresenter.sendUserinfoRequest();
    }

    @Override
    public void onUserinfoSuccess(UserInfoData.StoreBean.ServiceCarsBean serviceCarsBean) {
        // A null bean changes nothing: the content stays hidden, or keeps showing the previous
        // record.
        if (serviceCarsBean != null) {
            mRlContent.setVisibility(View.VISIBLE);
            mServiceCarsBean = serviceCarsBean;
            mServiceCarId = serviceCarsBean.getId();
            // The status maps to three states: INIT gives the pending icon and text, SUCCESS gives
            // the approved ones, and any other value, null included, gives the failed ones. For
            // example, "FAIL" and an unexpected "REJECT" both show the failed icon, but only an
            // exact "FAIL" passes the red-text check below.
            mIvAuditstatus.setBackgroundResource("INIT".equals(mServiceCarsBean.getAuditStatus()) ? R.drawable.auditstatus_init : ("SUCCESS".equals(mServiceCarsBean.getAuditStatus()) ? R.drawable.auditstatus_success : R.drawable.auditstatus_fail));
            mTvAuditstatus.setText("INIT".equals(mServiceCarsBean.getAuditStatus()) ? "认证信息审核中，有问题请联系客服" : ("SUCCESS".equals(mServiceCarsBean.getAuditStatus()) ? "信息认证成功!" : "信息认证未通过，请修改后重新提交认证"));
            // The reason label and text color are reset first, so the layout from a previous FAIL
            // or SUCCESS response does not carry into this one.
            mTvAuditstatusReason.setVisibility(View.GONE);
            mTvAuditstatus.setTextColor(mDefaultAuditStatusColors);
            // FAIL shows red status text and the server's reason, and hides the modify entry and
            // makes it unclickable. The button at the end of this method becomes the way to edit.
            if ("FAIL".equals(mServiceCarsBean.getAuditStatus())) {
                mTvAuditstatus.setTextColor(getResources().getColor(R.color.font_E55953));
                mTvAuditstatusReason.setText("未通过原因：" + mServiceCarsBean.getAuditDesc());
                mTvAuditstatusReason.setVisibility(View.VISIBLE);
                mTvModify.setVisibility(View.GONE);
                mTvModify.setClickable(false);
            }
            // SUCCESS shows the modify entry and the history link, and reuses the reason label for
            // the monthly allowance; for example, a remaining count of 2 yields a message ending
            // in 2.
            if ("SUCCESS".equals(mServiceCarsBean.getAuditStatus())) {
                mTvModify.setVisibility(View.VISIBLE);
                mTvModify.setClickable(true);
                mTvModify.setBackgroundColor(getResources().getColor(R.color.background_ffa411));
                mTvModifyRecord.setVisibility(View.VISIBLE);
                mTvAuditstatusReason.setVisibility(View.VISIBLE);
                mRemainUpdataCount = mServiceCarsBean.getRemainUpdateCount();
                mSubmitAudit = mServiceCarsBean.isSubmitAudit();
                // The limit of 3 is fixed text; only the remaining count comes from the response.
                mTvAuditstatusReason.setText("每个自然月有3次修改机会，\n本月您还可以修改" + mRemainUpdataCount + "次。");
            }

            mTvCarno.setText(mServiceCarsBean.getLicensePlate());
            mTvCarModel.setText(mServiceCarsBean.getCarBrandSort());
            mTvName.setText(mServiceCarsBean.getDriverName());
            mTvContactPhone.setText(mServiceCarsBean.getDriverPhone());
            mTvServicestr.setText(mServiceCarsBean.getServiceItemStr());

            // Each photo URL gets a query asking the image host for a 100 by 100 fill-resized
            // thumbnail. The placeholder comes from GlideOptionUtils, DiskCacheStrategy.ALL keeps
            // both the source and the transformed image on disk, and GlideRoundTransform(4) rounds
            // the corners. The five loads below repeat this for the other photos.
            Glide.with(this).load(mServiceCarsBean.getCarPositive() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new GlideRoundTransform(4)))
                    .into(mIvCarpositive);
            Glide.with(this).load(mServiceCarsBean.getCarBack() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new GlideRoundTransform(4)))
                    .into(mIvCarback);
            Glide.with(this).load(mServiceCarsBean.getDrivingLicensePositive() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new GlideRoundTransform(4)))
                    .into(mIvDrivingLicensePositive);
            Glide.with(this).load(mServiceCarsBean.getDrivingLicenseBack() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new GlideRoundTransform(4)))
                    .into(mIvDrivingLicenseBack);
            Glide.with(this).load(mServiceCarsBean.getIdCardPositive() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new GlideRoundTransform(4)))
                    .into(mIvIdCardPositive);
            Glide.with(this).load(mServiceCarsBean.getIdCardBack() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new GlideRoundTransform(4)))
                    .into(mIvIdCardBack);

            mTvAddress.setText(mServiceCarsBean.getLocation());
            // Without a radius object the distance label keeps whatever it showed before; a
            // kilometre value of 5 displays as "5km".
            if (mServiceCarsBean.getServiceRadiusVO() != null) {
                mTvDistance.setText(mServiceCarsBean.getServiceRadiusVO().getKilometre() + "km");
            }
            mTvInvitePhone.setText(mServiceCarsBean.getInterfacePhone());

            tvContactId.setText(LanrarioStringUtils.nullStrToEmpty(mServiceCarsBean.getIdCardNo()));
            // The immediate-modify button is visible only for an exact "FAIL" status.
            mBtnModifyImmediately.setVisibility("FAIL".equals(mServiceCarsBean.getAuditStatus()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then this method dispatches by view id.
        super.onClick(v);
        if (v.getId() == R.id.btn_modifi) {
            // Opens the edit screen with the current car bean under the "extraobj" key.
            IntentUtil.pushExtra(this, PersonalServiceCarAddActivity.class,
                    "extraobj", mServiceCarsBean, -1);
        } else if (v.getId() == R.id.iv_carpositive) {
            // Each photo tap opens a one-page viewer at index 0 with the stored URL, without the
            // resize query added for the thumbnails.
            new ViewPagerDialogFragment(PersonalServiceCarAuthActivity.this, Arrays.asList(new String[]{mServiceCarsBean.getCarPositive()}), 0)
                    .show(getSupportFragmentManager(), "ViewPagerDialogFragment");
        } else if (v.getId() == R.id.iv_carback) {
            new ViewPagerDialogFragment(PersonalServiceCarAuthActivity.this, Arrays.asList(new String[]{mServiceCarsBean.getCarBack()}), 0)
                    .show(getSupportFragmentManager(), "ViewPagerDialogFragment");
        } else if (v.getId() == R.id.iv_drivingLicensepositive) {
            new ViewPagerDialogFragment(PersonalServiceCarAuthActivity.this, Arrays.asList(new String[]{mServiceCarsBean.getDrivingLicensePositive()}), 0)
                    .show(getSupportFragmentManager(), "ViewPagerDialogFragment");
        } else if (v.getId() == R.id.iv_drivinglicenseback) {
            new ViewPagerDialogFragment(PersonalServiceCarAuthActivity.this, Arrays.asList(new String[]{mServiceCarsBean.getDrivingLicenseBack()}), 0)
                    .show(getSupportFragmentManager(), "ViewPagerDialogFragment");
        } else if (v.getId() == R.id.iv_idcardpositive) {
            new ViewPagerDialogFragment(PersonalServiceCarAuthActivity.this, Arrays.asList(new String[]{mServiceCarsBean.getIdCardPositive()}), 0)
                    .show(getSupportFragmentManager(), "ViewPagerDialogFragment");
        } else if (v.getId() == R.id.iv_idcardback) {
            new ViewPagerDialogFragment(PersonalServiceCarAuthActivity.this, Arrays.asList(new String[]{mServiceCarsBean.getIdCardBack()}), 0)
                    .show(getSupportFragmentManager(), "ViewPagerDialogFragment");
        } else if (v.getId() == R.id.tv_modify_information) {
            // The checks run in order: no remaining edits, then a pending submission, then opening
            // the editor. For example, a count of 0 with a pending submission shows the no-edits
            // message, while a count of 2 with no pending submission logs the tap and opens the
            // edit screen.
            if (mRemainUpdataCount <= 0) {
                new ModifyRecordDialogFragment(PersonalServiceCarAuthActivity.this, getString(R.string.modify_record_nochange0))
                        .show(getSupportFragmentManager(), "StoreInfoAuthActivity");
            } else if (mSubmitAudit) {
                new ModifyRecordDialogFragment(PersonalServiceCarAuthActivity.this, getString(R.string.modify_record_nochange1))
                        .show(getSupportFragmentManager(), "StoreInfoAuthActivity");
            } else {
                // 埋点-修改信息按钮
                SingleLogUtil.getInstance().onEvent(this, true, "tv_modify_information", null, null);

                IntentUtil.pushExtra(this, PersonalServiceCarAddActivity.class,
                        "extraobj", mServiceCarsBean, -1);
            }
        } else if (v.getId() == R.id.tv_modify_record) {
            // Opens the modification history screen with no extras.
            IntentUtil.starActivity(this, ModifyServiceCarRecordActivity.class);
        }
    }
}
