/*
 * Displays a region's pricing rules. After the layout is inflated, it creates its presenter and
 * asks it for the region fee data. The presenter reports back through onSuccess, which fills the
 * area label, the rule comment and the list of item fees.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.JiJiaAdapter;
import com.galvino.movingrescue.bean.RegionFeeData;
import com.galvino.movingrescue.presenter.JiJiaRulePresenter;
import com.galvino.movingrescue.view.IJiJiaRuleView;
import com.galvino.movingrescue.view.customerview.MyListView;

import gov.lanrario.lunzi.activity.BaseActivity;

public class JiJiaRuleActivity extends BaseActivity<JiJiaRulePresenter> implements IJiJiaRuleView {
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.listview)
    MyListView mListview;
    @BindView(R.id.tv_pricingRuleComment)
    TextView mTvPricingRuleComment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ji_jia_rule;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("\u8ba1\u4ef7\u89c4\u5219");
        // The presenter must exist before sendRegionFee is called, because the request's result
        // comes back to this view through onSuccess.
        mPresenter = new JiJiaRulePresenter(this);
        mPresenter.sendRegionFee();
    }

    @Override
    public void onSuccess(RegionFeeData regionFeeData) {
        mTvArea.setText(regionFeeData.getAreaString());
        mTvPricingRuleComment.setText(regionFeeData.getPricingRuleComment());
        // Each call builds a fresh adapter from this response's item list and replaces the
        // previous one, so a repeated onSuccess shows only the latest data.
        JiJiaAdapter jiJiaAdapter = new JiJiaAdapter(regionFeeData.getItemFeeVOList());
        mListview.setAdapter(jiJiaAdapter);

    }
}
