/*
 * Hosts the shop order tabs: a ViewPager of five pages fed by ShopFragmentPageAdapter, with
 * PagerSlidingTab titles taken from mIntegerStringMap, whose keys are the page positions.
 * afterCreate fills the map with zero counts and asks ShopPresenter for the real counts.
 * onOrderNumSuccess rewrites the titles, redraws the tabs and moves the pager to the position it
 * receives. Counts are also requested on becoming visible, through refreshShopStatus and through
 * the "shop" key in IUpdateViewManager. Tab selections and page time are logged through
 * SingleLogUtil and MobclickAgent.
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.ShopFragmentPageAdapter;
import com.galvino.movingrescue.bean.ShangCityStatusNum;
import com.galvino.movingrescue.presenter.ShopPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.view.IShopView;
import com.galvino.movingrescue.view.customerview.PagerSlidingTab;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.util.IUpdateView;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.UpdateView;

import java.util.LinkedHashMap;

public class ShopFragment extends BaseFragment<ShopPresenter> implements IShopView {

    @BindView(R.id.pager_sliding_tab)
    PagerSlidingTab mPagerSlidingTab;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private ShopFragmentPageAdapter mShopFragmentPageAdapter;
    /**
     * Puts with an existing key replace the title in place, so the LinkedHashMap keeps the order 0
     * to 4.
     */
    private LinkedHashMap<Integer, String> mIntegerStringMap;
    /**
     * Set in onResume and read in onPause to log how long the page was shown.
     */
    Long startTime ;
    public static ShopFragment newInstance() {
        ShopFragment fragment = new ShopFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mPresenter = new ShopPresenter(this);
        mPagerSlidingTab.setShowPic(false);
        // A tap on a tab moves the pager with animation; a selected page moves it without
        // animation and logs one button event per position.
        mPagerSlidingTab.setOnPageSelectedLister(new Callback() {
            @Override
            public void setOnClickListener(int position) {
                super.setOnClickListener(position);
                mViewpager.setCurrentItem(position);
            }

            @Override
            public void setPageSelected(int position) {
                super.setPageSelected(position);
                if (mViewpager != null) {
                    mViewpager.setCurrentItem(position, false);
                    if (position == 0) {
                        SingleLogUtil.normalButton(getBaseActivity(), "pg1585795222", "轮胎-轮胎订单列表", "bt1585795246", "待付款" , null);
                    }else if (position == 1) {
                        SingleLogUtil.normalButton(getBaseActivity(), "pg1585795222", "轮胎-轮胎订单列表", "bt1585795250", "待发货", null);
                    }else if (position == 2) {
                        // The title at index 2 is matched by its prefix, since it carries a count suffix.
                        if (mIntegerStringMap.get(2).startsWith("待收款")) {
                            // Until the first count response, index 2 still holds the initial 待收款
                            // title, so this branch is logged. After onOrderNumSuccess the title
                            // starts with 待收货 and the else branch is used.
                            SingleLogUtil.normalButton(getBaseActivity(), "pg1585795222", "轮胎-轮胎订单列表", "bt1585795251", "待收款" , null);
                        }else {
                            SingleLogUtil.normalButton(getBaseActivity(), "pg1585795222", "轮胎-轮胎订单列表", "bt1585795252", "待收货" , null);
                        }
                    }else if (position == 3) {
                        SingleLogUtil.normalButton(getBaseActivity(), "pg1585795222", "轮胎-轮胎订单列表", "bt1585795248", "待评价" , null);
                    }else if (position == 4) {
                        SingleLogUtil.normalButton(getBaseActivity(), "pg1585795222", "轮胎-轮胎订单列表", "bt1585795249", "全部" , null);
                    }
                }
            }
        });
        mIntegerStringMap = new LinkedHashMap<Integer, String>();
        mIntegerStringMap.put(0, "待付款(0)");
        mIntegerStringMap.put(1, "待发货(0)");
        mIntegerStringMap.put(2, "待收款(0)");
        mIntegerStringMap.put(3, "待评价(0)");
        mIntegerStringMap.put(4, "全部");
        mShopFragmentPageAdapter = new ShopFragmentPageAdapter(getChildFragmentManager(), mIntegerStringMap);
        mViewpager.setAdapter(mShopFragmentPageAdapter);
        mPagerSlidingTab.setViewPager(mViewpager);
        //请求订单数量
        mPresenter.sendOrderCount(0);
        // A true payload also jumps to page 4, the 全部 tab.
        IUpdateViewManager.getInstance().registIUpdateView(new UpdateView<Boolean>("shop", new IUpdateView<Boolean>() {
            @Override
            public void updateView(Boolean data) {
                mPresenter.sendOrderCount(0);
                if (data) {
                    mViewpager.setCurrentItem(4);
                }
            }
        }));
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.shop_fragment;
    }

    @Override
    public void onOrderNumSuccess(ShangCityStatusNum shangCityStatusNum, int position) {
        //更新tab标题上的数量
        mIntegerStringMap.put(0, "待付款(" + shangCityStatusNum.getWaitPay() + ")");
        mIntegerStringMap.put(1, "待发货(" + shangCityStatusNum.getWaitSend() + ")");
        // Index 2 changes here from the initial 待收款 title to 待收货. For example, getWaitConfirm() of
        // 3 gives "待收货(3)", and 全部 gains a count as well.
        mIntegerStringMap.put(2, "待收货(" + shangCityStatusNum.getWaitConfirm() + ")");
        mIntegerStringMap.put(3, "待评价(" + shangCityStatusNum.getNotEvaluated() + ")");
        mIntegerStringMap.put(4, "全部(" + shangCityStatusNum.getAll() + ")");
        if (mPagerSlidingTab != null) {
            mPagerSlidingTab.notifyDataSetChanged();
        }
        // If moving the pager throws, the exception is printed and the new titles stay.
        try {
            mViewpager.setCurrentItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The string passed here must match the "shop" key used when registering in afterCreate.
        IUpdateViewManager.getInstance().unRegistIUpdateView("shop");
    }


    @Override
    public void onViewVisible() {
        super.onViewVisible();
        if (rootView == null) {
            return;
        }
        // Forwards visibility to the page the adapter currently holds, then refreshes the counts
        // with position 0.
        if (((ShopFragmentPageAdapter) mViewpager.getAdapter()).getCutternShopStatusFragment() != null) {
            ((ShopFragmentPageAdapter) mViewpager.getAdapter()).getCutternShopStatusFragment().onViewVisible();
        }
        mPresenter.sendOrderCount(0);
    }

    public void refreshShopStatus(int position) {
        // Skipped while mPresenter is still null, as before afterCreate sets it.
        if (mPresenter != null) {
            mPresenter.sendOrderCount(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
        // The concatenation gives "ShopFragment1", the same name onPause ends.
        MobclickAgent.onPageStart("ShopFragment"+1); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ShopFragment"+1);

        // Logs the time since startTime was set in onResume.
        SingleLogUtil.normalPage(getBaseActivity(), startTime, "pg1585795222", "轮胎-轮胎订单列表"  , null);

    }
}
