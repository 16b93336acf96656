/*
 * Shows a service provider's certification details and its review state. Each onResume asks the
 * presenter created in afterCreate for user info, and the presenter answers through
 * onUserinfoSuccess, which stores the returned bean and counters in fields, sets the status banner
 * by audit status, loads thumbnails and builds one collapsible card per service car. onClick then
 * reads those stored fields to open full-size image dialogs, the edit screen or the modify-record
 * screen. The modify action is gated by the remaining-count and submitted flags from the last
 * response, so clicks before the first response see their defaults.
 */
package com.galvino.movingrescue.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.api.params.ServiceCarParams;
import com.galvino.movingrescue.bean.UserInfoData;
import com.galvino.movingrescue.fragment.dialog.ModifyRecordDialogFragment;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.presenter.StoreInfoAuthPresenter;
import com.galvino.movingrescue.util.GlideOptionUtils;
import com.galvino.movingrescue.util.GlideRoundTransform;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IStoreInfoAuthView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.view.AddViewsLinearLayout;

import java.util.Arrays;

/**
 * 服务商信息认证
 *
 */
public class StoreInfoAuthActivity extends BaseActivity<StoreInfoAuthPresenter> implements IStoreInfoAuthView {

    @BindView(R.id.ly_content)
    LinearLayout mLyContent;

    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.iv_auditstatus)
    ImageView mIvAuditstatus;

    // 是否已提交审核
    private boolean mSubmitAudit;
    // 审核状态文字的默认颜色
    private ColorStateList mDefaultStatusColor;
    @BindView(R.id.tv_auditstatus)
    TextView mTvAuditstatus;
    @BindView(R.id.tv_auditstatus_reason)
    TextView mTvAuditstatusReason;
    @BindView(R.id.btn_modifi)
    Button mBtnModifi;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.tv_contact_phone)
    TextView mTvContactPhone;
    @BindView(R.id.iv_idcardpositive)
    ImageView mIvIdcardpositive;
    @BindView(R.id.iv_idcardback)
    ImageView mIvIdcardback;
    @BindView(R.id.ly_businessLicense)
    LinearLayout mLyBusinessLicense;
    @BindView(R.id.iv_businessLicense)
    ImageView mIvBusinessLicense;
    @BindView(R.id.iv_photo)
    ImageView mIvPhoto;
    @BindView(R.id.tv_store_address)
    TextView mTvStoreAddress;
    @BindView(R.id.ll_service_car_list)
    AddViewsLinearLayout mLlServiceCarList;
    @BindView(R.id.tv_invite_phone)
    TextView mTvInvitePhone;
    /**
     * Shown only by the SUCCESS branch of onUserinfoSuccess; the other branches leave its
     * visibility as it was.
     */
    @BindView(R.id.tv_modify_information1)
    TextView mTvMofify;
    // 修改记录入口
    @BindView(R.id.tv_modify_record)
    TextView mTvModifyRecord;
    @BindView(R.id.tv_store_serviceStr)
    TextView mTvServiceStr;
    /**
     * Holds the inflated service car cards; it is emptied at the start of each response before the
     * cards are rebuilt.
     */
    @BindView(R.id.ly_cars)
    LinearLayout mLyCars;

    // 服务商id
    private int mStoreId;

    // 服务商信息
    private UserInfoData.StoreBean mStoreBean;

    // 总修改次数
    private int mTotalUpdateCount;
    // 剩余修改次数
    private int mRemainUpdateCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_info_auth;
    }

    @Override
    protected void afterCreate(Bundle state) {
        // The presenter must exist before onResume, which uses it to send the request.
        mPresenter = new StoreInfoAuthPresenter(this);

        setTitleBar("信息认证");
        mBtnTitleCall.setVisibility(View.VISIBLE);
        // Read here, before any branch recolors the text, so it holds the layout's own color.
        mDefaultStatusColor = mTvAuditstatus.getTextColors();
        mIvIdcardpositive.setOnClickListener(this);
        mIvIdcardback.setOnClickListener(this);
        mIvPhoto.setOnClickListener(this);
        mTvMofify.setVisibility(View.GONE);
        mTvMofify.setOnClickListener(this);
        mTvModifyRecord.setOnClickListener(this);
        mIvBusinessLicense.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting on every resume, not only on create, refreshes the page after returning from
        // the edit or record screens.
        mPresenter.sendUserinfoRequest();
    }

    @Override
    public void onUserinfoSuccess(UserInfoData.StoreBean storeBean) {
        // A null bean leaves every view and stored field as it was, including the scroll view's
        // visibility.
        if (null == storeBean) {
            return;
        } else {
            mStoreBean = storeBean;
            mScrollView.setVisibility(View.VISIBLE);
            mSubmitAudit = mStoreBean.isSubmitAudit();
            mRemainUpdateCount = mStoreBean.getRemainUpdateCount();

            mStoreId = mStoreBean.getId();

            // 提示信息使用
            mTotalUpdateCount = storeBean.getTotalUpdateCount();

            // Without this clear, each resume would append a second copy of every car card to the
            // container.
            mLyCars.removeAllViews();

            // With no audit object, no status branch runs and the modify button gets no click
            // listener in this call.
            if (null != mStoreBean.getAudit()) {
                if ("INIT".equals(mStoreBean.getAudit().getAuditStatus())) {
                    mIvAuditstatus.setImageResource(R.drawable.auditstatus_init);
                    mTvAuditstatus.setText("认证信息审核中，有问题请联系客服");
                    mTvAuditstatus.setTextColor(mDefaultStatusColor);
                    mTvAuditstatusReason.setVisibility(View.GONE);
                    mBtnModifi.setVisibility(View.GONE);
                } else if ("SUCCESS".equals(mStoreBean.getAudit().getAuditStatus())) {
                    mIvAuditstatus.setImageResource(R.drawable.auditstatus_success);
                    mTvAuditstatus.setText("信息认证成功!");
                    mTvAuditstatus.setTextColor(mDefaultStatusColor);
                    mTvAuditstatusReason.setVisibility(View.VISIBLE);
                    // With 3 total and 1 remaining, this reads as three chances per natural month
                    // and one left this month, split over two lines.
                    mTvAuditstatusReason.setText("每个自然月有" + mTotalUpdateCount + "次修改机会，\n" +
                            "本月您还可以修改" + mRemainUpdateCount + "次。");
                    mBtnModifi.setVisibility(View.GONE);
                    mTvMofify.setVisibility(View.VISIBLE);
                    mTvMofify.setBackgroundColor(getResources().getColor(R.color.background_ffa411));
                    mTvModifyRecord.setVisibility(View.VISIBLE);
                } else if ("UNFINISHED".equals(mStoreBean.getAudit().getAuditStatus())) {
                    mIvAuditstatus.setImageResource(R.drawable.auditstatus_fail);
                    mTvAuditstatus.setText("认证信息未提交, 请修改后重新提交认证");
                    mTvAuditstatus.setTextColor(getResources().getColor(R.color.font_E55953));
                    mTvAuditstatusReason.setVisibility(View.GONE);
                    mBtnModifi.setVisibility(View.VISIBLE);
                } else {
                    mIvAuditstatus.setImageResource(R.drawable.auditstatus_fail);
                    mTvAuditstatus.setText("信息认证未通过，请修改后重新提交认证");
                    mTvAuditstatus.setTextColor(getResources().getColor(R.color.font_E55953));
                    mTvAuditstatusReason.setText("未通过原因:" + mStoreBean.getAudit().getAuditDesc());
                    mTvAuditstatusReason.setVisibility(View.VISIBLE);
                    mBtnModifi.setVisibility(View.VISIBLE);
                }

                mBtnModifi.setOnClickListener(this);
            }

            //服务商信息
            mTvStoreName.setText(mStoreBean.getName());
            mTvUsername.setText(mStoreBean.getContact());
            mTvContactPhone.setText(mStoreBean.getPhone());
            mTvServiceStr.setText(mStoreBean.getServiceItemStr());

            // 图片加载
            Glide.with(this)
                    .load(mStoreBean.getIdCardPositive() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new GlideRoundTransform(4))).into(mIvIdcardpositive);

            Glide.with(this)
                    .load(mStoreBean.getIdCardBack() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new GlideRoundTransform(4))).into(mIvIdcardback);

            // An empty or null license URL hides the whole license row, and the load below is
            // skipped for it.
            mLyBusinessLicense.setVisibility(TextUtils.isEmpty(mStoreBean.getBusinessLicense()) ? View.GONE : View.VISIBLE);

            if (!TextUtils.isEmpty(mStoreBean.getBusinessLicense())) {
                Glide.with(this)
                        .load(mStoreBean.getBusinessLicense() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transform(new GlideRoundTransform(4))).into(mIvBusinessLicense);
            }

            Glide.with(this)
                    .load(mStoreBean.getPhoto() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new GlideRoundTransform(4))).into(mIvPhoto);

            mTvStoreAddress.setText(mStoreBean.getLocation());
            mTvInvitePhone.setText(mStoreBean.getInterfacePhone());

            // 服务车
            if (null != mStoreBean.getServiceCars() && mStoreBean.getServiceCars().size() > 0) {
                // Each car gets its own inflated item view, filled from that car's params and
                // added to the container in list order.
                for (int i = 0; i < mStoreBean.getServiceCars().size(); i++) {
                    ServiceCarParams params = mStoreBean.getServiceCars().get(i);
                    View view = View.inflate(this, R.layout.item_servicecar, null);
                    RelativeLayout ly_item_top = (RelativeLayout) view.findViewById(R.id.ly_item_top);
                    TextView tv_carnum =  (TextView) view.findViewById(R.id.tv_carnum);
                    ImageView iv_next =  (ImageView) view.findViewById(R.id.iv_next);
                    LinearLayout ly_item_content = (LinearLayout) view.findViewById(R.id.ly_item_content);
                    TextView tv_carno = (TextView) view.findViewById(R.id.tv_carno);
                    TextView tv_car_model = (TextView) view.findViewById(R.id.tv_car_model);
                    TextView tv_username = (TextView) view.findViewById(R.id.tv_username);
                    TextView tv_contact_phone = (TextView) view.findViewById(R.id.tv_contact_phone);
                    ImageView iv_carpositive = (ImageView) view.findViewById(R.id.iv_carpositive);
                    ImageView iv_carback = (ImageView) view.findViewById(R.id.iv_carback);
                    ImageView iv_drivinglicensepositive = (ImageView) view.findViewById(R.id.iv_drivinglicensepositive);
                    ImageView iv_drivinglicenseback = (ImageView) view.findViewById(R.id.iv_drivinglicenseback);
                    TextView tv_distance = (TextView) view.findViewById(R.id.tv_distance);
                    TextView tv_serviceitemstr = (TextView) view.findViewById(R.id.tv_serviceitemstr);
                    TextView tv_contact_id = (TextView) view.findViewById(R.id.tv_contact_id);

                    // Pads the 1-based index to two digits below ten: i=0 gives 01, i=8 gives 09,
                    // i=9 gives 10.
                    tv_carnum.setText("移动服务车" + (i<9 ? ("0"+ (i+1)) : ((i + 1) + "")));
                    tv_carno.setText(params.getLicensePlate());
                    tv_car_model.setText(params.getCarBrandSort());
                    tv_username.setText(params.getDriverName());
                    tv_contact_phone.setText(params.getDriverPhone());

                    Glide.with(this)
                            .load(params.getCarPositive() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                            .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .transform(new GlideRoundTransform(4))).into(iv_carpositive);
                    Glide.with(this)
                            .load(params.getCarBack() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                            .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .transform(new GlideRoundTransform(4))).into(iv_carback);
                    Glide.with(this)
                            .load(params.getDrivingLicensePositive() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                            .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .transform(new GlideRoundTransform(4))).into(iv_drivinglicensepositive);
                    Glide.with(this)
                            .load(params.getDrivingLicenseBack() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                            .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .transform(new GlideRoundTransform(4))).into(iv_drivinglicenseback);

                    // Each listener captures this iteration's params, so a tap opens only that
                    // car's image, as a one-item list starting at index 0.
                    iv_carpositive.setOnClickListener(v -> {
                        new ViewPagerDialogFragment(this, Arrays.asList(new String[]{params.getCarPositive()}), 0)
                                .show(getSupportFragmentManager(), "ViewPagerDialogFragment");
                    });

                    iv_carback.setOnClickListener(v -> {
                        new ViewPagerDialogFragment(this, Arrays.asList(new String[]{params.getCarBack()}), 0)
                                .show(getSupportFragmentManager(), "ViewPagerDialogFragment");
                    });

                    iv_drivinglicensepositive.setOnClickListener(v -> {
                        new ViewPagerDialogFragment(this, Arrays.asList(new String[]{params.getDrivingLicensePositive()}), 0)
                                .show(getSupportFragmentManager(), "ViewPagerDialogFragment");
                    });

                    iv_drivinglicenseback.setOnClickListener(v -> {
                        new ViewPagerDialogFragment(this, Arrays.asList(new String[]{params.getDrivingLicenseBack()}), 0)
                                .show(getSupportFragmentManager(), "ViewPagerDialogFragment");
                    });

                    // The ID number goes through nullStrToEmpty before setText, unlike the other
                    // text fields.
                    tv_contact_id.setText(LanrarioStringUtils.nullStrToEmpty(params.getIdCardNo()));
                    tv_serviceitemstr.setText(params.getServiceItemStr());

                    // Without a radius object the distance text keeps its layout default.
                    if (null != params.getServiceRadiusVO()) {
                        tv_distance.setText(params.getServiceRadiusVO().getKilometre() + "km");
                    }

                    // Picks the arrow from the content's starting visibility in the layout: right
                    // when collapsed, down when expanded.
                    iv_next.setImageResource(ly_item_content.getVisibility() == View.GONE ? R.drawable.item_car_next_right:R.drawable.item_car_next_bottom);
                    // 可伸缩布局
                    mLyCars.addView(view);
                    // Each tap on the header flips the content's visibility and swaps the arrow to
                    // match the new state, reading the old visibility before changing it.
                    ly_item_top.setOnClickListener(v -> {
                        iv_next.setImageResource(ly_item_content.getVisibility() == View.VISIBLE ? R.drawable.item_car_next_right:R.drawable.item_car_next_bottom);
                        ly_item_content.setVisibility(ly_item_content.getVisibility() == View.VISIBLE ? View.GONE:View.VISIBLE);
                        mLyCars.setVisibility(View.VISIBLE);
                    });
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The base class gets the click first; the branches below then act only on views
        // registered in this class.
        super.onClick(v);

        // Opens the edit screen with the last loaded bean under the extraobj key.
        if (v.getId() == R.id.btn_modifi) {
            // 修改或添加新的服务商
            IntentUtil.pushExtra(this, StoreAddActivity.class, "extraobj", mStoreBean, -1);
        } else if (v.getId() == R.id.iv_idcardpositive) {
            new ViewPagerDialogFragment(this, Arrays.asList(new String[]{mStoreBean.getIdCardPositive()}), 0)
                    .show(getSupportFragmentManager(), "ViewPagerDialogFragment");
        } else if (v.getId() == R.id.iv_idcardback) {
            new ViewPagerDialogFragment(this, Arrays.asList(new String[]{mStoreBean.getIdCardBack()}), 0)
                    .show(getSupportFragmentManager(), "ViewPagerDialogFragment");
        } else if (v.getId() == R.id.iv_photo) {
            new ViewPagerDialogFragment(this, Arrays.asList(new String[]{mStoreBean.getPhoto()}), 0)
                    .show(getSupportFragmentManager(), "ViewPagerDialogFragment");
        } else if (v.getId() == R.id.tv_modify_information1) {
            //修改服务商信息
            ModifyRecordDialogFragment fragment;
            // Checked in order: no remaining count shows the first notice, a pending submission
            // shows the second, and only otherwise can editing start.
            if (mRemainUpdateCount <= 0) {
                fragment = new ModifyRecordDialogFragment(this, getString(R.string.modify_record_nochange0));
                fragment.show(getSupportFragmentManager(), "StoreInfoAuthActivity");
            } else if (mSubmitAudit) {
                fragment = new ModifyRecordDialogFragment(this, getString(R.string.modify_record_nochange1));
                fragment.show(getSupportFragmentManager(), "StoreInfoAuthActivity");
            } else {
                // In the allowed case a notice is shown first, and the edit screen opens only
                // after its confirm button is pressed.
                fragment = new ModifyRecordDialogFragment(this, "如需变更服务车手机号码,\n请删除该服务车后添加。", null, null);
                fragment.setConfirmClickEvent("我知道了", v2 -> {
                    // Dismisses the dialog before starting the edit screen and logging the event
                    // with the bean serialized to JSON by Gson.
                    fragment.dismiss();
                    IntentUtil.pushExtra(this, StoreAddActivity.class, "extraobj", mStoreBean, -1);
                    SingleLogUtil.getInstance().onEvent(this, true, "tv_modify_store_information1", null, new String[]{"提交修改认证信息", new Gson().toJson(mStoreBean)});
                });
                fragment.show(getSupportFragmentManager(), "ModifyRecordDialogFragment");
            }
        } else if (v.getId() == R.id.tv_modify_record) {
            // 修改记录查看入口
            IntentUtil.starActivity(this, ModifyRecordActivity.class);
            // Logs a click event for opening the modify records.
            SingleLogUtil.getInstance().onEvent(this, true, "tv_modify_record", null, new String[]{"点击查看修改记录"});
        } else if (v.getId() == R.id.iv_businessLicense) {
            // Only reachable when the license row is visible, which needs a non-empty license URL.
            new ViewPagerDialogFragment(this, Arrays.asList(new String[]{mStoreBean.getBusinessLicense()}), 0)
                    .show(getSupportFragmentManager(), "ViewPagerDialogFragment");
        }
    }
}
