/*
 * Hosts three service-order tabs as a ViewPager with a header row of titles and underline views. A
 * header click and a swipe both end in the same highlight: clicks call setCurrentItem and update
 * the header directly, and the page-change listener does the same for swipes and logs an event per
 * tab. The presenter fetches the three order counts and reports them through onStatusOrderSuccess,
 * which writes them into the titles. Counts are requested on creation, on each onViewVisible once
 * index data exists, and on onRefreshStatueOrder.
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.ServiceViewPagerAdapter;
import com.galvino.movingrescue.enums.AccountAuditStatusEnum;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.ServicePresenter;
import com.galvino.movingrescue.view.IOrderView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.util.SingleLogUtil;

/**
 * 服务订单：处理中、已处理、已取消
 */
public class ServiceFragment extends BaseFragment<ServicePresenter> implements IOrderView {


  @BindView(R.id.rl_chuliing)
  RelativeLayout mRlChuLiIng;

  @BindView(R.id.rl_alreadchuli)
  RelativeLayout mRl_AlreadChuLi;

  @BindView(R.id.rl_cancel)
  RelativeLayout mRlCancel;

  @BindView(R.id.view_pager)
  ViewPager mViewPager;
  @BindView(R.id.tv_title1)
  TextView mTvTitle1;
  @BindView(R.id.line1)
  View mLine1;
  @BindView(R.id.tv_title2)
  TextView mTvTitle2;
  @BindView(R.id.line2)
  View mLine2;
  @BindView(R.id.tv_title3)
  TextView mTvTitle3;
  @BindView(R.id.line3)
  View mLine3;


  /**
   * Adapter over the child fragment manager. onViewVisible asks it for the current page fragment
   * so that fragment is told it is visible.
   */
  private ServiceViewPagerAdapter mOrderViewPagerAdapter;

  public static ServiceFragment newInstance() {
    ServiceFragment fragment = new ServiceFragment();
    Bundle arguments = new Bundle();
    fragment.setArguments(arguments);
    return fragment;
  }



  /**
   * Each click handler moves the pager and sets the header itself. When the page actually changes,
   * onPageSelected repeats the same highlight, which is harmless because both set the same state.
   */
  @OnClick(R.id.rl_chuliing)
  void onClickChuLiIng() {
    mViewPager.setCurrentItem(0);
    selectTab(mTvTitle1, mTvTitle2, mTvTitle3);
    selectTabLine(mLine1, mLine2, mLine3);
  }

  @OnClick(R.id.rl_alreadchuli)
  void onClickAlreadChuLi() {
    mViewPager.setCurrentItem(1);
    selectTab(mTvTitle2, mTvTitle1, mTvTitle3);
    selectTabLine(mLine2, mLine1, mLine3);
  }

  @OnClick(R.id.rl_cancel)
  void onCLickCancle() {
    mViewPager.setCurrentItem(2);
    selectTab(mTvTitle3, mTvTitle1, mTvTitle2);
    selectTabLine(mLine3, mLine1, mLine2);
  }

  /**
   * The first argument is the chosen tab and the other two are always cleared, so exactly one
   * title is selected after each call.
   */
  private void selectTab(TextView tvTab, TextView tvTab2, TextView tvTab3) {
    tvTab.setSelected(true);
    tvTab2.setSelected(false);
    tvTab3.setSelected(false);
  }

  private void selectTabLine(View view, View view2, View view3) {
    view.setVisibility(View.VISIBLE);
    // INVISIBLE rather than GONE keeps the space of the unselected lines, so the header does not
    // shift when the tab changes.
    view2.setVisibility(View.INVISIBLE);
    view3.setVisibility(View.INVISIBLE);
  }

  @Override
  protected void afterCreate(Bundle savedInstanceState) {
    mPresenter = new ServicePresenter(this);
    mOrderViewPagerAdapter = new ServiceViewPagerAdapter(getChildFragmentManager());
    mViewPager.setAdapter(mOrderViewPagerAdapter);

    // First count request; the titles keep their layout text until onStatusOrderSuccess answers.
    mPresenter.sendStatusOrder();
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Positions 0, 1 and 2 match the three headers in order; any other position changes
        // nothing and logs nothing.
        if (position == 0) {
          selectTab(mTvTitle1, mTvTitle2, mTvTitle3);
          selectTabLine(mLine1, mLine2, mLine3);
          SingleLogUtil.getInstance().onEvent(getBaseActivity(), true, "ServiceStatusFragment1", null, new String[]{"处理中"});
        } else if (position == 1) {
          selectTab(mTvTitle2, mTvTitle1, mTvTitle3);
          selectTabLine(mLine2, mLine1, mLine3);
          SingleLogUtil.getInstance().onEvent(getBaseActivity(), true, "ServiceStatusFragment2", null, new String[]{"已处理"});
        } else if (position == 2) {
          selectTab(mTvTitle3, mTvTitle1, mTvTitle2);
          selectTabLine(mLine3, mLine1, mLine2);
          SingleLogUtil.getInstance().onEvent(getBaseActivity(), true, "ServiceStatusFragment3", null, new String[]{"已取消"});
        }

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }


  /**
   * The counts arrive in cancelled, handled, in-progress order, the reverse of the tabs. For (2,
   * 5, 3) the titles read 处理中(3), 已处理(5), 已取消(2). Any exception while setting text is printed and
   * not rethrown.
   */
  @Override
  public void onStatusOrderSuccess(int cancellCount, int businessCount, int processCount) {
    try {
      mTvTitle1.setText("处理中(" + processCount + ")");
      mTvTitle2.setText("已处理(" + businessCount + ")");
      mTvTitle3.setText("已取消(" + cancellCount + ")");
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @Override
  public void onViewVisible() {
    super.onViewVisible();
    // Visibility can be reported before the layout exists; without a root view there is nothing to
    // update.
    if (rootView == null) {
      return;
    }
    // Counts are refreshed, and the current page is told it is visible, only once the application
    // holds index data.
    if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData() != null) {
      mPresenter.sendStatusOrder();
      if (mOrderViewPagerAdapter.getCutternFragment() != null) {
        mOrderViewPagerAdapter.getCutternFragment().onViewVisible();
      }
    }

  }

  @Override
  public void onRefreshStatueOrder() {
    mPresenter.sendStatusOrder();
    // When index data exists and its audit status is anything but SUCCESS, all three counts are
    // shown as zero right away.
    if(SingleManager.getLanrarioApplicationInstance().getMoonIndexData()!=null &&
        SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() != AccountAuditStatusEnum.SUCCESS){
      mTvTitle1.setText("处理中(0)");
      mTvTitle2.setText("已处理(0)");
      mTvTitle3.setText("已取消(0)");
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("ServiceFragment");
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("ServiceFragment");
  }

  @Override
  public int getLayoutResourceId() {
    return R.layout.service;
  }

}
