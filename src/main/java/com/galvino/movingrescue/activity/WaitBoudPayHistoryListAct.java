/*
 * Shows a four-page history screen whose pages come from a pager adapter built with the motorcade
 * id from the launching intent. A row of four tabs, each made of a title, an underline and a
 * clickable container, mirrors the pager. Swiping reaches onPageSelected and tapping a tab reaches
 * onViewClicked, and both paths mark the matching title selected and show only its underline. The
 * view fields are filled by the matching binding class.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.WaitBoudPayHistoryListPagerAdapter;
import com.galvino.movingrescue.presenter.WaitBoudPayHistoryListPresenter;
import com.galvino.movingrescue.view.IWaitBoudPayHistoryListView;

import gov.lanrario.lunzi.activity.BaseActivity;

public class WaitBoudPayHistoryListAct extends BaseActivity<WaitBoudPayHistoryListPresenter> implements IWaitBoudPayHistoryListView {

    @BindView(R.id.tv_title1)
    TextView mTvTitle1;
    @BindView(R.id.line1)
    View mLine1;
    @BindView(R.id.rl_tab1)
    RelativeLayout mRlTab1;
    @BindView(R.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.rl_tab2)
    RelativeLayout mRlTab2;
    @BindView(R.id.tv_title3)
    TextView mTvTitle3;
    @BindView(R.id.line3)
    View mLine3;
    @BindView(R.id.rl_tab3)
    RelativeLayout mRlTab3;
    @BindView(R.id.tv_title4)
    TextView mTvTitle4;
    @BindView(R.id.line4)
    View mLine4;
    @BindView(R.id.rl_tab4)
    RelativeLayout mRlTab4;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private int motorcadeId;

    private WaitBoudPayHistoryListPagerAdapter mWaitBoudPayHistoryListPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_boud_pay_history_list;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("历史记录");

        // Falls back to 0 when the launcher supplied no "extraobj" int, and that value reaches the
        // pager adapter unchanged.
        motorcadeId = getIntent().getIntExtra("extraobj", 0);

        mWaitBoudPayHistoryListPagerAdapter = new WaitBoudPayHistoryListPagerAdapter(getSupportFragmentManager(), motorcadeId);
        mViewPager.setAdapter(mWaitBoudPayHistoryListPagerAdapter);
        // Keeps the tab row in step with swipes; the scroll callbacks stay empty because only the
        // settled page matters.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 to 3 are handled, one per tab, and any other position leaves
                // the tab styling unchanged. For example, settling on position 2 selects mTvTitle3
                // and shows mLine3 while the other three are cleared.
                if(position == 0) {
                    selectTab(mTvTitle1,mTvTitle2,mTvTitle3,mTvTitle4);
                    selectTabLine(mLine1,mLine2,mLine3,mLine4);
                } else if (position == 1) {
                    selectTab(mTvTitle2,mTvTitle1,mTvTitle3,mTvTitle4);
                    selectTabLine(mLine2,mLine1,mLine3,mLine4);
                }else if (position == 2) {
                    selectTab(mTvTitle3,mTvTitle1,mTvTitle2,mTvTitle4);
                    selectTabLine(mLine3,mLine1,mLine2,mLine4);
                }else if (position == 3) {
                    selectTab(mTvTitle4,mTvTitle1,mTvTitle2,mTvTitle3);
                    selectTabLine(mLine4,mLine1,mLine2,mLine3);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });
    }

    /**
     * Sets the selected state on the current title and clears it on the others, leaving the look
     * to the views' state-dependent resources. Callers must pass all four titles once each for
     * exactly one to end up selected.
     */
    private void selectTab(TextView curTab, TextView tab1, TextView tab2, TextView tab3) {
        curTab.setSelected(true);
        tab1.setSelected(false);
        tab2.setSelected(false);
        tab3.setSelected(false);
    }
    /**
     * Hides the other underlines with INVISIBLE rather than GONE, so they keep their space and the
     * tab row does not change size as the selection moves.
     */
    private void selectTabLine(View curLine, View line1, View line2, View line3) {
        curLine.setVisibility(View.VISIBLE);
        line1.setVisibility(View.INVISIBLE);
        line2.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.INVISIBLE);
    }

    /**
     * Each tab both switches the pager and styles itself directly. When the tapped page is already
     * current the pager reports no page change, so the direct calls are what keep the styling
     * applied.
     */
    @OnClick({R.id.rl_tab1, R.id.rl_tab2, R.id.rl_tab3, R.id.rl_tab4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_tab1:
                mViewPager.setCurrentItem(0);
                selectTab(mTvTitle1,mTvTitle2,mTvTitle3,mTvTitle4);
                selectTabLine(mLine1,mLine2,mLine3,mLine4);
                break;
            case R.id.rl_tab2:
                mViewPager.setCurrentItem(1);
                selectTab(mTvTitle2,mTvTitle1,mTvTitle3,mTvTitle4);
                selectTabLine(mLine2,mLine1,mLine3,mLine4);
                break;
            case R.id.rl_tab3:
                mViewPager.setCurrentItem(2);
                selectTab(mTvTitle3,mTvTitle1,mTvTitle2,mTvTitle4);
                selectTabLine(mLine3,mLine1,mLine2,mLine4);
                break;
            case R.id.rl_tab4:
                mViewPager.setCurrentItem(3);
                selectTab(mTvTitle4,mTvTitle1,mTvTitle2,mTvTitle3);
                selectTabLine(mLine4,mLine1,mLine2,mLine3);
                break;
        }
    }
}
