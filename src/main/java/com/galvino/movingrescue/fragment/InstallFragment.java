/*
 * Shows install and repair orders as three tabs over a ViewPager whose pages come from
 * InstallViewPagerAdapter, with a header row of title, underline and clickable area for each tab.
 * Tapping a header only moves the pager. The page-change listener then highlights that header and
 * logs an analytics event. Order counts are requested through the presenter's sendStatusOrder, at
 * creation, on visibility and whenever a child page calls onRefreshStatueInstall, and they come
 * back through onInstallStatusSuccess, which writes them into the three titles.
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.InstallViewPagerAdapter;
import com.galvino.movingrescue.presenter.InstallPresenter;
import com.galvino.movingrescue.view.IInstallView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.util.SingleLogUtil;

/**
 * 安装维修
 *
 */
public class InstallFragment extends BaseFragment<InstallPresenter> implements IInstallView, View.OnClickListener {

    /**
     * Each tab owns a title, an underline and a clickable row: title1/line1/rl_waitinstall go with
     * page 0, the "2" views with page 1 and the "3" views with page 2.
     */
    @BindView(R.id.tv_title1)
    TextView mTvTitle1;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.rl_waitinstall)
    RelativeLayout mRlWaitinstall;
    @BindView(R.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.rl_alreadyinstall)
    RelativeLayout mRlAlreadyinstall;
    @BindView(R.id.tv_title3)
    TextView mTvTitle3;
    @BindView(R.id.line3)
    View mLine3;
    @BindView(R.id.rl_cancel)
    RelativeLayout mRlCancel;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Kept as a field so onViewVisible can reach the page currently shown.
     */
    private InstallViewPagerAdapter mInstallViewPagerAdapter;

    public static InstallFragment newInstance() {
        return new InstallFragment();
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The presenter must exist before sendStatusOrder runs below and before onViewVisible or
        // onRefreshStatueInstall can use it.
        mPresenter = new InstallPresenter(this);
        mInstallViewPagerAdapter = new InstallViewPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mInstallViewPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The first argument to selectTab and selectTabLine is the tab being selected. For
                // example, i == 1 selects title2 and shows line2, and both other tabs are cleared.
                // Any index other than 0 to 2 changes nothing.
                if (i == 0) {
                    selectTab(mTvTitle1, mTvTitle2, mTvTitle3);
                    selectTabLine(mLine1, mLine2, mLine3);
                    // An event is logged on every page selection, whether it came from a swipe or
                    // a header tap.
                    SingleLogUtil.getInstance().onEvent(getBaseActivity(), true, "rl_install_waitinstall", null, new String[]{"待安装"});
                } else if (i == 1) {
                    selectTab(mTvTitle2, mTvTitle1, mTvTitle3);
                    selectTabLine(mLine2, mLine1, mLine3);
                    SingleLogUtil.getInstance().onEvent(getBaseActivity(), true, "rl_install_alreadyinstall", null, new String[]{"\u5DF2\u5B89\u88C5"});
                } else if (i == 2) {
                    selectTab(mTvTitle3, mTvTitle1, mTvTitle2);
                    selectTabLine(mLine3, mLine1, mLine2);
                    SingleLogUtil.getInstance().onEvent(getBaseActivity(), true, "rl_install_cancel", null, new String[]{"\u5DF2\u53D6\u6D88"});
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // All three rows share the single onClick below, which tells them apart by view id.
        mRlWaitinstall.setOnClickListener(this);
        mRlAlreadyinstall.setOnClickListener(this);
        mRlCancel.setOnClickListener(this);

        // Asks for the first counts. The titles keep their layout text until
        // onInstallStatusSuccess fills them.
        mPresenter.sendStatusOrder();
    }


    @Override
    public void onViewVisible() {
        super.onViewVisible();
        // A null rootView means the view has not been built yet, so neither the presenter nor the
        // pager is ready to use.
        if (rootView != null) {
            mPresenter.sendStatusOrder();
            // Visibility is passed on only to the page the adapter reports as current, so the
            // other pages do not reload here.
            if (mInstallViewPagerAdapter != null && mInstallViewPagerAdapter.getCutternFragment() != null) {
                mInstallViewPagerAdapter.getCutternFragment().onViewVisible();
            }
        }
    }


    /**
     * Leaves exactly one title selected. The argument order decides which one.
     */
    private void selectTab(TextView textView1, TextView textView2, TextView textView3) {
        textView1.setSelected(true);
        textView2.setSelected(false);
        textView3.setSelected(false);
    }

    /**
     * INVISIBLE rather than GONE keeps the space of the hidden underlines, so the header layout
     * does not shift between tabs.
     */
    private void selectTabLine(View view1, View view2, View view3) {
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.INVISIBLE);
        view3.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.instatll_fragment;
    }

    /**
     * Formats each count into its title. For example, wait = 3 gives "待安装(3)". If unbind has
     * already cleared the views, the resulting exception is caught and printed instead of
     * crashing.
     */
    @Override
    public void onInstallStatusSuccess(int wait, int already, int cancel) {
        try {
            mTvTitle1.setText("待安装(" + wait + ")");
            mTvTitle2.setText("已安装(" + already + ")");
            mTvTitle3.setText("已取消(" + cancel + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the child list pages after they reload, so the counts stay in step with the lists.
     */
    public void onRefreshStatueInstall() {
        mPresenter.sendStatusOrder();
    }

    @Override
    public void onClick(View v) {
        // Maps each row id to its page index. The highlighting then follows through
        // onPageSelected.
        switch (v.getId()) {
            case R.id.rl_waitinstall:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.rl_alreadyinstall:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.rl_cancel:
                mViewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the analytics page time covers the span while this
        // fragment is resumed.
        MobclickAgent.onPageStart("InstallFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("InstallFragment");
    }
}
