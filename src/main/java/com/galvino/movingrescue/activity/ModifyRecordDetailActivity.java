/*
 * Shows one modification record: its audit result, store details, document thumbnails and a
 * collapsible block for each service car. afterCreate reads the int extra "record_id" and passes
 * it to the presenter, which delivers the data through onUserinfoSuccess. That callback stores the
 * record in mBean and fills the views. onClick reads mBean to open the full image of the tapped ID
 * card or photo, so those taps depend on a record having arrived first. Thumbnails load each
 * stored URL with a 100 by 100 fill-resize query appended, while the dialogs get the bare URL.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.api.params.ServiceCarParams;
import com.galvino.movingrescue.bean.ModifyRecordDetailData;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.presenter.ModifyRecordDetailPresenter;
import com.galvino.movingrescue.util.GlideOptionUtils;
import com.galvino.movingrescue.util.GlideRoundTransform;
import com.galvino.movingrescue.view.IModifyRecordDetailView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.view.AddViewsLinearLayout;

import java.util.Arrays;

public class ModifyRecordDetailActivity extends BaseActivity<ModifyRecordDetailPresenter> implements IModifyRecordDetailView {

    @BindView(R.id.iv_auditstatus)
    ImageView mIvAuditstatus;
    @BindView(R.id.tv_auditstatus)
    TextView mTvAuditstatus;
    @BindView(R.id.tv_auditstatus_reason)
    TextView mTvAuditstatusReason;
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
    @BindView(R.id.iv_photo)
    ImageView mIvPhoto;
    @BindView(R.id.tv_store_address)
    TextView mTvStoreAddress;
    @BindView(R.id.tv_invite_phone)
    TextView mTvInvitePhone;
    @BindView(R.id.ll_service_car_list)
    AddViewsLinearLayout mLlServiceCarList;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.ly_content)
    LinearLayout mLyContent;
    @BindView(R.id.ly_cars)
    LinearLayout mLyCars;

    @BindView(R.id.tv_store_serviceStr)
    TextView mTvServiceStr;
    @BindView(R.id.iv_businessLicense)
    ImageView mIvBusinessLicense;
    @BindView(R.id.ly_businessLicense)
    LinearLayout mLyBusinessLicense;

    /**
     * Holds the record from the latest non-null callback; it stays null until the first one
     * arrives.
     */
    private ModifyRecordDetailData mBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_record_detail;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mPresenter = new ModifyRecordDetailPresenter(this);
        setTitleBar("信息认证");
        // mBtnTitleCall comes from BaseActivity; this screen makes it visible.
        mBtnTitleCall.setVisibility(View.VISIBLE);
        // These three image views send taps to onClick below.
        mIvIdcardpositive.setOnClickListener(this);
        mIvIdcardback.setOnClickListener(this);
        mIvPhoto.setOnClickListener(this);
        // Without the extra no request is sent, and the screen keeps its layout state.
        if (getIntent() != null && getIntent().hasExtra("record_id")) {
            int record_id = getIntent().getIntExtra("record_id", 0);
            mPresenter.sendModifyRecordDetailRequest(record_id);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first. The checks below match only the three image ids registered
        // in afterCreate.
        super.onClick(v);

        if (v.getId() == R.id.iv_idcardpositive) {
            // Each branch wraps one URL in a one-item list and opens the dialog at index 0, using
            // the URL without the resize query.
            new ViewPagerDialogFragment(this, Arrays.asList(mBean.getIdCardPositive()), 0).show(getSupportFragmentManager(), "ViewPagerDialogFragment");
        } else if (v.getId() == R.id.iv_idcardback) {
            new ViewPagerDialogFragment(this, Arrays.asList(mBean.getIdCardBack()), 0).show(getSupportFragmentManager(), "ViewPagerDialogFragment");
        } else if (v.getId() == R.id.iv_photo) {
            new ViewPagerDialogFragment(this, Arrays.asList(mBean.getPhoto()), 0).show(getSupportFragmentManager(), "ViewPagerDialogFragment");
        }
    }

    @Override
    public void onUserinfoSuccess(ModifyRecordDetailData bean) {
        // A null record is ignored and leaves whatever was shown before.
        if (bean != null) {
            mBean = bean;
            mScrollView.setVisibility(View.VISIBLE);
            // Clearing the car container first keeps a repeated callback from stacking a second
            // copy of every car item.
            mLyCars.removeAllViews();
            // With no status, the icon, status text and reason line keep their current state.
            if (mBean.getAuditStatus() != null) {
                // INIT and SUCCESS hide the reason line. UNFINISHED and any other string show the
                // failure icon and text, plus a reason built from auditDesc.
                if ("INIT".equals(mBean.getAuditStatus())) {//待审核
                    mIvAuditstatus.setImageResource(R.drawable.auditstatus_init);
                    mTvAuditstatus.setText(getString(R.string.modify_record_detail_auditing));
                    mTvAuditstatusReason.setVisibility(View.GONE);
                } else if ("SUCCESS".equals(mBean.getAuditStatus())) {//审核成功
                    mIvAuditstatus.setImageResource(R.drawable.auditstatus_success);
                    mTvAuditstatus.setText(getString(R.string.modify_record_detail_success));
                    mTvAuditstatusReason.setVisibility(View.GONE);
                } else if ("UNFINISHED".equals(mBean.getAuditStatus())) {//审核失败
                    mIvAuditstatus.setImageResource(R.drawable.auditstatus_fail);
                    mTvAuditstatus.setText(getString(R.string.modify_record_detail_failed));
                    // String concatenation turns a null auditDesc into the text null after the
                    // prefix.
                    mTvAuditstatusReason.setText("未通过原因:" + mBean.getAuditDesc());
                    mTvAuditstatusReason.setVisibility(View.VISIBLE);
                } else {
                    mIvAuditstatus.setImageResource(R.drawable.auditstatus_fail);
                    mTvAuditstatus.setText(getString(R.string.modify_record_detail_failed));
                    mTvAuditstatusReason.setText("未通过原因:" + mBean.getAuditDesc());
                    mTvAuditstatusReason.setVisibility(View.VISIBLE);
                }
            }
            // The record's text values go into the views unchanged; TextView.setText with null
            // shows an empty text.
            mTvStoreName.setText(mBean.getName());
            mTvUsername.setText(mBean.getContact());
            mTvContactPhone.setText(mBean.getPhone());

            mTvServiceStr.setText(mBean.getServiceItemStr());

            // For example, a stored URL ending in a.jpg is loaded as
            // a.jpg?x-oss-process=image/resize,m_fill,h_100,w_100. The basic options are built
            // around default_banner_background, with GlideRoundTransform(4) applied on top.
            Glide.with(this).load(mBean.getIdCardPositive() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).transform(new GlideRoundTransform(4)))
                    .into(mIvIdcardpositive);

            Glide.with(this).load(mBean.getIdCardBack() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).transform(new GlideRoundTransform(4)))
                    .into(mIvIdcardback);

            // The license row is hidden when the URL is null or empty. In that case no load is
            // started, so no request is built from a missing URL.
            mLyBusinessLicense.setVisibility(TextUtils.isEmpty(mBean.getBusinessLicense()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(mBean.getBusinessLicense())) {
                Glide.with(this).load(mBean.getBusinessLicense() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).transform(new GlideRoundTransform(4)))
                        .into(mIvBusinessLicense);
            }

            Glide.with(this).load(mBean.getPhoto() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).transform(new GlideRoundTransform(4)))
                    .into(mIvPhoto);

            mTvStoreAddress.setText(mBean.getLocation());

            mTvInvitePhone.setText(mBean.getInterfacePhone());

            // Each car gets a freshly inflated item_servicecar view, which is filled and appended
            // to mLyCars in list order.
            if (mBean.getServiceCars() != null && mBean.getServiceCars().size() > 0) {
                for (int i = 0; i < mBean.getServiceCars().size(); i++) {
                    ServiceCarParams serviceCarParams = mBean.getServiceCars().get(i);
                    // The view is inflated with no parent; addView attaches it further down.
                    View itemCar = View.inflate(this, R.layout.item_servicecar, null);
                    RelativeLayout lyItemTop = itemCar.findViewById(R.id.ly_item_top);
                    TextView tvCarnum = itemCar.findViewById(R.id.tv_carnum);
                    ImageView ivNext = itemCar.findViewById(R.id.iv_next);
                    LinearLayout lyItemContent = itemCar.findViewById(R.id.ly_item_content);
                    TextView tvCarno = itemCar.findViewById(R.id.tv_carno);
                    TextView tvCarModel = itemCar.findViewById(R.id.tv_car_model);
                    TextView tvUsername = itemCar.findViewById(R.id.tv_username);
                    TextView tvContactPhone = itemCar.findViewById(R.id.tv_contact_phone);
                    ImageView ivCarpositive = itemCar.findViewById(R.id.iv_carpositive);
                    ImageView ivCarback = itemCar.findViewById(R.id.iv_carback);
                    ImageView ivDrivinglicensepositive = itemCar.findViewById(R.id.iv_drivinglicensepositive);
                    ImageView ivDrivinglicenseback = itemCar.findViewById(R.id.iv_drivinglicenseback);
                    TextView tvDistance = itemCar.findViewById(R.id.tv_distance);
                    TextView tvServiceItemStr = itemCar.findViewById(R.id.tv_serviceitemstr);
                    // Numbers are 1-based and padded to two digits: i = 0 gives 01, i = 8 gives 09
                    // and i = 9 gives 10.
                    tvCarnum.setText("移动服务车" + (i < 9 ? "0" + (i + 1) : (i + 1) + ""));
                    tvCarno.setText(serviceCarParams.getLicensePlate());
                    tvCarModel.setText(serviceCarParams.getCarBrandSort());
                    tvUsername.setText(serviceCarParams.getDriverName());
                    tvContactPhone.setText(serviceCarParams.getDriverPhone());
                    Glide.with(this).load(serviceCarParams.getCarPositive() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                            .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).transform(new GlideRoundTransform(4)))
                            .into(ivCarpositive);
                    Glide.with(this).load(serviceCarParams.getCarBack() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                            .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).transform(new GlideRoundTransform(4)))
                            .into(ivCarback);
                    Glide.with(this).load(serviceCarParams.getDrivingLicensePositive() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                            .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).transform(new GlideRoundTransform(4)))
                            .into(ivDrivinglicensepositive);
                    Glide.with(this).load(serviceCarParams.getDrivingLicenseBack() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                            .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.default_banner_background).transform(new GlideRoundTransform(4)))
                            .into(ivDrivinglicenseback);
                    // Each lambda captures this iteration's serviceCarParams, so a tap opens that
                    // car's own image rather than the last car's.
                    ivCarpositive.setOnClickListener(v -> new ViewPagerDialogFragment(this, Arrays.asList(serviceCarParams.getCarPositive()), 0).show(getSupportFragmentManager(), "ViewPagerDialogFragment"));
                    ivCarback.setOnClickListener(v -> new ViewPagerDialogFragment(this, Arrays.asList(serviceCarParams.getCarBack()), 0).show(getSupportFragmentManager(), "ViewPagerDialogFragment"));
                    ivDrivinglicensepositive.setOnClickListener(v -> new ViewPagerDialogFragment(this, Arrays.asList(serviceCarParams.getDrivingLicensePositive()), 0).show(getSupportFragmentManager(), "ViewPagerDialogFragment"));
                    ivDrivinglicenseback.setOnClickListener(v -> new ViewPagerDialogFragment(this, Arrays.asList(serviceCarParams.getDrivingLicenseBack()), 0).show(getSupportFragmentManager(), "ViewPagerDialogFragment"));
                    tvServiceItemStr.setText(serviceCarParams.getServiceItemStr());
                    // Without a radius object the distance text keeps its layout value. Otherwise
                    // the kilometres get km appended, so a value of 5 shows as 5km.
                    if (serviceCarParams.getServiceRadiusVO() != null) {
                        tvDistance.setText(serviceCarParams.getServiceRadiusVO().getKilometre() + "km");
                    }

                    // The starting arrow follows the layout's content visibility:
                    // item_car_next_right when collapsed, item_car_next_bottom when open.
                    ivNext.setImageResource(lyItemContent.getVisibility() == View.GONE ? R.drawable.item_car_next_right : R.drawable.item_car_next_bottom);
                    mLyCars.addView(itemCar);
                    // Tapping the header toggles the content. The arrow is chosen from the
                    // visibility before it flips: an open item gets the right arrow and is hidden,
                    // and a hidden one gets the bottom arrow and is shown. Swapping the two lines
                    // would pair each state with the wrong arrow.
                    lyItemTop.setOnClickListener(v -> {
                        ivNext.setImageResource(lyItemContent.getVisibility() == View.VISIBLE ? R.drawable.item_car_next_right : R.drawable.item_car_next_bottom);
                        lyItemContent.setVisibility(lyItemContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    });
                }
            }


        }
    }
}
