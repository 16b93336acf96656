/*
 * Screen for setting up a pickup point that shows either an application panel or a two-tab
 * settings view, depending on whether the user has already agreed to the pickup protocol. On
 * creation it picks the title from the stock flag, creates the presenter and asks it for the
 * service price list. The presenter reports back through getPickUpServicesPricesSuccessful and
 * dredgePickUpPointSuccessful. Clicks on the agreement, open and price views all go through
 * onViewClicked, and a successful open swaps the application panel for the settings view.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.ClaimViewPagerAdapter;
import com.galvino.movingrescue.bean.PickUpServicePriceData;
import com.galvino.movingrescue.fragment.PickUpSettingPendingFragment;
import com.galvino.movingrescue.fragment.PickUpSettingProcessedFragment;
import com.galvino.movingrescue.fragment.dialog.PickUpPriceDialogFragment;
import com.galvino.movingrescue.presenter.PickUpSettingPresenter;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.view.IPickUpSettingView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 取货点设置
 */
public class PickUpSettingActivity extends BaseActivity<PickUpSettingPresenter> implements IPickUpSettingView {

    /**
     * PickUpSettingActivity_ViewBinding assigns these view fields directly from the layout, so
     * they must stay non-private and keep these ids.
     */
    @BindView(R.id.tl_pickup_setting_tablayout)
    TabLayout mTablayout;
    @BindView(R.id.vp_pickup_setting_viewpager)
    ViewPager mViewpager;
    @BindView(R.id.ll_pickup_setting)
    LinearLayout llPickupSetting;
    @BindView(R.id.cb_pickup_setting_agreement_state)
    CheckBox cbPickupSettingAgreementState;
    @BindView(R.id.tv_pickup_setting_agreement)
    TextView tvPickupSettingAgreement;
    @BindView(R.id.tv_pickup_setting_open)
    TextView tvPickupSettingOpen;
    @BindView(R.id.tv_pickup_setting_price)
    TextView tvPickupSettingPrice;
    @BindView(R.id.rl_pickup_setting_apply)
    RelativeLayout mRlApply;
    @BindView(R.id.iv_agreement_bg)
    ImageView mIvAgreementBg;
    @BindView(R.id.tv_seefuwuprice)
    TextView mTvSeefuwuprice;
    private PickUpSettingProcessedFragment mProcessedFragment;
    private PickUpSettingPendingFragment mPendingFragment;
    //标题
    private String[] mTabTitle = {"待处理", "已处理"};
    //tab的Fragment
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Holds the price list from the presenter and stays null until
     * getPickUpServicesPricesSuccessful runs; the price dialog gets whatever this holds at click
     * time.
     */
    private List<PickUpServicePriceData> mPrices;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pickup_setting;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        //根据是否支持库存开通取货点 状态来更改标题
        if (MyApplication.myApplication.getMoonIndexData().isPickUpPointStock()) {
            setTitleBar("取货方");
        } else {
            setTitleBar("取货点");
        }
        // The presenter has to exist before the price request below and before any open click,
        // because both call it.
        mPresenter = new PickUpSettingPresenter(this);
        //调用接口 获取价格表
        mPresenter.getPickUpServicesPrices();
        //根据是否已经同意协议 加载不同的界面
        if (!MyApplication.myApplication.getMoonIndexData().isPickUpProtocol()) {
            // This branch shows only the application panel and does not touch llPickupSetting;
            // that view is switched on later by dredgePickUpPointSuccessful.
            mRlApply.setVisibility(View.VISIBLE);
            Glide.with(this).load(Constant.BACKGROUNDPICTURE).into(mIvAgreementBg);
        } else {
            //如果同意了协议 就显示设置界面
            llPickupSetting.setVisibility(View.VISIBLE);
        }
        //填充 tab 和 viewpager 的数据
        initData();
    }

    /**
     * Builds the tab pages by adding the pending fragment and then the processed fragment, so
     * position 0 pairs with mTabTitle[0] and position 1 with mTabTitle[1]. It then sets the
     * adapter on the pager and links the tab layout to the pager, so tab taps and swipes stay in
     * step.
     */
    private void initData() {
        mProcessedFragment = PickUpSettingProcessedFragment.newInstance();
        mPendingFragment = PickUpSettingPendingFragment.newInstance();
        // Both fragments are added together or not at all, so the list never ends up with one page
        // against two titles.
        if (mProcessedFragment != null && mPendingFragment != null) {
            mFragments.add(mPendingFragment);
            mFragments.add(mProcessedFragment);
        }
        ClaimViewPagerAdapter adapter = new ClaimViewPagerAdapter(
                getSupportFragmentManager(), mTabTitle, mFragments);
        mViewpager.setAdapter(adapter);
        mTablayout.setupWithViewPager(mViewpager);
    }

    @OnClick({R.id.tv_pickup_setting_agreement, R.id.tv_pickup_setting_open, R.id.tv_seefuwuprice,
            R.id.tv_pickup_setting_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pickup_setting_agreement:
                H5Utils.open(this, Constant.PICKUP_AGREEMENT);
                //统计事件Id：tv_pickup_setting_agreement
                SingleLogUtil.getInstance().onEvent(this, true, "tv_pickup_setting_agreement",
                        null, null);
                break;
            case R.id.tv_pickup_setting_open:
                // If the agreement box is not ticked, a toast is shown and the method returns, so
                // neither the open request nor its analytics event is sent.
                if (!cbPickupSettingAgreementState.isChecked()) {
                    ToastUtils.showToast(this, "您还没有同意《示例公司网红轮胎取货点服务协议》");
                    return;
                }
                //请求接口 开通取货点
                mPresenter.dredgePickUpPoint();
                //统计事件Id：tv_pickup_setting_open
                SingleLogUtil.getInstance().onEvent(this, true, "tv_pickup_setting_open",
                        null, new String[]{"确认申请开通"});
                break;
            // Both price views open the same dialog and pass the current mPrices.
            case R.id.tv_pickup_setting_price:
            case R.id.tv_seefuwuprice:
                PickUpPriceDialogFragment pickUpPriceDialogFragment = new PickUpPriceDialogFragment(this, getString(R.string.pickup_price_list),
                        mPrices);
                pickUpPriceDialogFragment.show(getSupportFragmentManager(),
                        "PickUpPriceDialogFragment");
                //统计事件Id：tv_pickup_setting_price
                SingleLogUtil.getInstance().onEvent(this, true, "tv_pickup_setting_price",
                        null, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void getPickUpServicesPricesSuccessful(List<PickUpServicePriceData> mPrices) {
        this.mPrices = mPrices;
    }

    @Override
    public void dredgePickUpPointSuccessful() {
        // Leaves the screen in the same state afterCreate shows when the protocol flag is already
        // set: application panel hidden, settings view shown.
        mRlApply.setVisibility(View.GONE);
        llPickupSetting.setVisibility(View.VISIBLE);
        ToastUtils.showToast(this, "已开通成功");
    }
}
