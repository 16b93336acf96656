/*
 * Hosts four order pages in a NoScrolliewPager and keeps four header TextViews in step with it, so
 * that exactly one header is selected for the page shown: page 0 is mTvFuwuorder, 1 is
 * mTvAnzhuangorder, 2 is mTvShoporder and 3 is mTvShangChengOrder. The starting page comes from
 * the static mPosition that newInstance(int) sets. After that, header clicks and the
 * "goodorderlist" and "shangchengorderlist" keys registered with IUpdateViewManager switch pages.
 * The EventBus subscription is live only between onStart and onStop, and visibility and event
 * refreshes go to the adapter's cutternFragment. A click on mTvAnzhuangorder is refused while fast
 * mode is on.
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.OrderPageAdapter;
import com.galvino.movingrescue.bean.EventBusModel;
import com.galvino.movingrescue.enums.AccountAuditStatusEnum;
import com.galvino.movingrescue.fragment.dialog.InformationAuthDialogFragment;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.OrderNewPresenter;
import com.galvino.movingrescue.view.IOrderNewView;
import com.galvino.movingrescue.view.NoScrolliewPager;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.util.IUpdateView;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.UpdateView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment<OrderNewPresenter> implements IOrderNewView, View.OnClickListener {
    @BindView(R.id.tv_fuwuorder)
    TextView mTvFuwuorder;
    @BindView(R.id.tv_shoporder)
    TextView mTvShoporder;
    @BindView(R.id.tv_shangchengorder)
    TextView mTvShangChengOrder;
    @BindView(R.id.view_pager)
    NoScrolliewPager mViewPager;
    @BindView(R.id.tv_anzhuangorder)
    TextView mTvAnzhuangorder;
    @BindView(R.id.iv_order_back)
    ImageView mIvBack;

    /**
     * Created in afterCreate and null before that, which is why onViewVisible, updateShopOrderPage
     * and onGetMessage check it first.
     */
    private OrderPageAdapter mOrderPageAdapter;
    /**
     * Static, so every instance shares it. newInstance(int) writes it, afterCreate reads it, and
     * newInstance() leaves whatever an earlier call stored (0 if there was none).
     */
    private static int mPosition;
    private int pageIndex;//工单的tab Id

    /**
     * Does not touch mPosition, so this fragment opens on the page from the latest
     * newInstance(int) call, or on page 0 if there was none.
     */
    public static OrderFragment newInstance() {
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * The value is read only later, in afterCreate, so another newInstance(int) call in between
     * changes the page this fragment opens on.
     */
    public static OrderFragment newInstance(int position) {
        OrderFragment fragment = new OrderFragment();
        mPosition = position;
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void afterCreate(Bundle arguments) {
        mTvFuwuorder.setOnClickListener(this);
        mTvShoporder.setOnClickListener(this);
        mTvShangChengOrder.setOnClickListener(this);
        mTvAnzhuangorder.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mTvFuwuorder.setSelected(true);
        mTvAnzhuangorder.setSelected(false);
        mTvShoporder.setSelected(false);
        mTvShangChengOrder.setSelected(false);
        mOrderPageAdapter = new OrderPageAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mOrderPageAdapter);
        fragmentName = "ServiceFragment";
        // Lets another component jump this fragment to page 2 through the "goodorderlist" key.
        // onDestroy removes this registration and the next one by the same keys.
        IUpdateViewManager.getInstance().registIUpdateView(new UpdateView("goodorderlist", new IUpdateView() {
            @Override
            public void updateView(Object object) {
                super.updateView(object);
                onChangeTab(mTvShoporder, mTvFuwuorder, mTvAnzhuangorder, mTvShangChengOrder);
                mViewPager.setCurrentItem(2);
                fragmentName = "ShopFragment1";
            }
        }));
        IUpdateViewManager.getInstance().registIUpdateView(new UpdateView("shangchengorderlist", new IUpdateView() {
            @Override
            public void updateView(Object object) {
                super.updateView(object);
                onChangeTab(mTvShangChengOrder, mTvFuwuorder, mTvAnzhuangorder, mTvShoporder);
                mViewPager.setCurrentItem(3);
                fragmentName = "OrderFragment";
            }
        }));
        // Only 0, 1 and 2 have their own branch. For example, newInstance(2) selects mTvShoporder
        // and page 2, while newInstance(7) or newInstance(-1) falls to the else branch and shows
        // page 3.
        if (mPosition == 0) {
            onChangeTab(mTvFuwuorder, mTvAnzhuangorder, mTvShoporder, mTvShangChengOrder);
            mViewPager.setCurrentItem(0);
            fragmentName = "ServiceFragment1";
        } else if (mPosition == 1) {
            onChangeTab(mTvAnzhuangorder, mTvFuwuorder, mTvShoporder, mTvShangChengOrder);
            mViewPager.setCurrentItem(1);
            fragmentName = "InstallFragment1";
        } else if (mPosition == 2) {
            onChangeTab(mTvShoporder, mTvFuwuorder, mTvAnzhuangorder, mTvShangChengOrder);
            mViewPager.setCurrentItem(2);
            fragmentName = "ShopFragment1";
        } else {
            onChangeTab(mTvShangChengOrder, mTvFuwuorder, mTvAnzhuangorder, mTvShoporder);
            mViewPager.setCurrentItem(3);
            fragmentName = "OrderFragment";
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_order_back:
                getActivity().finish();
                break;
            case R.id.tv_shoporder:
                onChangeTab(mTvShoporder, mTvFuwuorder, mTvAnzhuangorder, mTvShangChengOrder);
                mViewPager.setCurrentItem(2);
                SingleLogUtil.getInstance().onEvent(getBaseActivity(), true, "tv_shoporder", null, new String[]{"轮胎订单"});
                upLog("ShopFragment1");
                break;
            case R.id.tv_fuwuorder:
                onChangeTab(mTvFuwuorder, mTvAnzhuangorder, mTvShoporder, mTvShangChengOrder);
                mViewPager.setCurrentItem(0);
                SingleLogUtil.getInstance().onEvent(getBaseActivity(), true, "tv_fuwuorder", null, new String[]{"服务订单"});
                upLog("ServiceFragment");
                break;
            case R.id.tv_anzhuangorder:
                // Returns before any state changes, so in fast mode the selected header and page
                // stay as they were.
                if (showFastModeWarning()) {
                    return;
                }
                onChangeTab(mTvAnzhuangorder, mTvFuwuorder, mTvShoporder, mTvShangChengOrder);
                mViewPager.setCurrentItem(1);
                SingleLogUtil.getInstance().onEvent(getBaseActivity(), true, "tv_anzhuangorder", null, new String[]{"安装订单"});
                upLog("InstallFragment");
                break;
            case R.id.tv_shangchengorder:
                onChangeTab(mTvShangChengOrder, mTvFuwuorder, mTvShoporder, mTvAnzhuangorder);
                mViewPager.setCurrentItem(3);
                SingleLogUtil.getInstance().onEvent(getBaseActivity(), true, "tv_shangchengorder", null, new String[]{"商城订单"});
                upLog("OrderFragment");
                break;
        }
    }

    /**
     * Reads the fast-mode flag from the shared index data. When the flag is set, it shows the
     * dialog with the fixed message and returns true so that the caller stops.
     */
    private boolean showFastModeWarning() {
        if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getFastModel()) {
            new InformationAuthDialogFragment(getActivity(), null, "极速模式下该模块不可用。", true).show(getFragmentManager(), "InformationAuthDialogFragment");
            return true;
        }
        return false;
    }

    /**
     * The first view becomes selected and the other three are cleared. Callers pass four different
     * views, so only one header stays selected.
     */
    private void onChangeTab(TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        textView2.setSelected(true);
        textView3.setSelected(false);
        textView4.setSelected(false);
        textView5.setSelected(false);
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
        if (mOrderPageAdapter != null && mOrderPageAdapter.cutternFragment != null) {
            mOrderPageAdapter.cutternFragment.onViewVisible();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IUpdateViewManager.getInstance().unRegistIUpdateView(new UpdateView("goodorderlist"));
        IUpdateViewManager.getInstance().unRegistIUpdateView(new UpdateView("shangchengorderlist"));
    }

    /**
     * Always stores id in pageIndex, but only id 1 reaches the adapter's updatePageIndex, and only
     * once the adapter exists. For example, id 0 is stored and changes nothing on screen.
     */
    public void updateShopOrderPage(int id) {
        pageIndex = id;
        if (id == 1) {
            if (mOrderPageAdapter != null) {
                mOrderPageAdapter.updatePageIndex(pageIndex);
            }
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.ordernew_fragment;
    }

    /**
     * Starts the analytics page that onPause ends, and records the resume time in startTime.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("OrderFragment");
        startTime = System.currentTimeMillis();

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrderFragment");
    }

    Long startTime;

    /**
     * Runs on the main thread and reacts only to code 1002. It logs the payload and passes it to
     * playSound, so the payload must be a String or the cast throws. It then refreshes the current
     * page only when index data exists and its audit status is SUCCESS.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusModel message) {
        if (message.getCode() == 1002) {
            LogUtils.e("message.getData()   " + message.getData());
            MyApplication.myApplication.playSound((String) message.getData());
            if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData() != null && SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == AccountAuditStatusEnum.SUCCESS) {
                if (mOrderPageAdapter != null && mOrderPageAdapter.cutternFragment != null) {
                    mOrderPageAdapter.cutternFragment.onViewVisible();
                }
            }
        }
    }

    /**
     * Registration here and unregistration in onStop mean onGetMessage only receives events posted
     * while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
