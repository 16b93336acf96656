/*
 * Shows the user's bills as tabs, one pager page per tab, with a link to the bill history.
 * afterCreate creates the presenter and asks it for the tab list. The presenter answers through
 * getCreditBillTabsSuccess, which builds titles and fragments and wires the tab bar, or through
 * getCreditBillTabsFailed. Both an empty answer and a failure switch to the no-data view. Page
 * views and button taps are reported through SingleLogUtil under a fixed page id.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.CreditBillActivityTabData;
import com.galvino.movingrescue.fragment.CreditBillFragment;
import com.galvino.movingrescue.presenter.CreditBillActivityPresenter;
import com.galvino.movingrescue.view.ICreditBillActivityView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.SingleLogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：我的账单
 */
public class CreditBillActivity extends BaseActivity<CreditBillActivityPresenter> implements ICreditBillActivityView {

    @BindView(R.id.tl_credit_bill)
    TabLayout tlCreditBill;
    @BindView(R.id.vp_credit_bill)
    ViewPager vpCreditBill;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_bill;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The presenter is assigned here, before the request below, which relies on it being
        // non-null.
        mPresenter = new CreditBillActivityPresenter(this);
        setTitleBar(getString(R.string.credit_bill));
        setRightTitle(getString(R.string.credit_bill_record), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CreditBillActivity.this, CreditBillRecordActivity.class);
                startActivity(intent);
                SingleLogUtil.normalButton(getContext(), "pg1584968600", "我的账单", "bt1584968601", "历史订单", null);
            }
        });

        // The reply arrives through one of the two view callbacks further down, not as a return
        // value.
        mPresenter.getCreditBillTabs();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the page view each time the screen pauses, using startTime supplied by
        // BaseActivity.
        SingleLogUtil.normalPage(getContext(), startTime, "pg1584968600", "我的账单", null);
    }

    @Override
    public void getCreditBillTabsSuccess(final List<CreditBillActivityTabData> data) {
        // A null or empty list is handled the same as a failure, hiding the tabs and pager and
        // showing the no-data layout.
        if (data != null && data.size() > 0) {
            showEmptyView(false);
            final List<String> tabs = new ArrayList<>();
            final List<Fragment> fragments = new ArrayList<>();

            // One title and one fragment are added for each entry, in the same loop, so index i of
            // tabs and of fragments always refer to the same bill.
            for (CreditBillActivityTabData tabData : data) {
                // 页签标题
                tabs.add(tabData.getTitle());
                // fragment
                CreditBillFragment fragment = CreditBillFragment.newInstance(tabData.getBillId());
                fragments.add(fragment);
            }
            // The adapter captures the two final lists and serves the fragments that were already
            // built, so its count, pages and titles all come from the same data.
            FragmentPagerAdapter adapter = new FragmentPagerAdapter(this.getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return tabs.get(position);
                }
            };
            vpCreditBill.setAdapter(adapter);
            // Tab labels are taken from getPageTitle at this point, so the adapter must be set on
            // the pager first.
            tlCreditBill.setupWithViewPager(vpCreditBill);
            tlCreditBill.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Runs when the user picks a tab. Positions 0 and 1 log their own button ids;
                    // every later position logs the third.
                    int position = tab.getPosition();
                    if (position == 0) {
                        SingleLogUtil.normalButton(getContext(), "pg1584968600", "我的账单", "bt1584968602", "应付账单", null);
                    } else if (position == 1) {
                        SingleLogUtil.normalButton(getContext(), "pg1584968600", "我的账单", "bt1584968603", "待付账单", null);
                    } else {
                        SingleLogUtil.normalButton(getContext(), "pg1584968600", "我的账单", "bt1584968604", "未入账", null);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } else {
            showEmptyView(true);
        }
    }

    @Override
    public void getCreditBillTabsFailed() {
        showEmptyView(true);
    }

    /**
     * Passing true hides the tab bar and pager and shows the no-data layout; passing false does
     * the reverse. The three views are never shown at the same time.
     */
    private void showEmptyView(Boolean showResult) {
        if (showResult) {
            tlCreditBill.setVisibility(View.GONE);
            vpCreditBill.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        } else {
            tlCreditBill.setVisibility(View.VISIBLE);
            vpCreditBill.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }
    }
}
