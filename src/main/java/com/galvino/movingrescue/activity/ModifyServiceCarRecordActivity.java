/*
 * Shows the list of service car modification records. afterCreate creates the presenter and asks
 * it for the records. The presenter answers through getModifyServiceCarRecordSuccess. For a
 * non-empty list, that method puts the list into a new ModifyServiceCarRecordAdapter on the
 * ListView, shows the tip and hides the no-data layout.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.ModifyServiceCarRecordAdapter;
import com.galvino.movingrescue.bean.ModifyServiceCarRecordData;
import com.galvino.movingrescue.presenter.ModifyServiceCarRecordPresenter;
import com.galvino.movingrescue.view.IModifyServiceCarRecordView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ModifyServiceCarRecordActivity extends BaseActivity<ModifyServiceCarRecordPresenter> implements IModifyServiceCarRecordView {
    @BindView(R.id.lv_modify_record)
    ListView mLvModifyRecord;
    @BindView(R.id.tv_modify_show_tip)
    TextView mTvShowTip;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    /**
     * Holds the same list object the adapter was built with, not a copy, since the incoming list
     * is assigned directly.
     */
    private List<ModifyServiceCarRecordData> mModifyRecordList;
    private ModifyServiceCarRecordAdapter mAdapter;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.modify_record));
        // The presenter is built with this view before the request, so the result can be reported
        // back here.
        mPresenter = new ModifyServiceCarRecordPresenter(this);
        mPresenter.getModifyServiceCarRecord();
    }

    @Override
    public void getModifyServiceCarRecordSuccess(List<ModifyServiceCarRecordData> list) {
        // Reset to empty first. For a null or empty result it stays empty, and the tip and no-data
        // views keep whatever visibility the layout gave them.
        mModifyRecordList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            mTvShowTip.setVisibility(View.VISIBLE);
            mLlNoData.setVisibility(View.GONE);
            mModifyRecordList = list;
            // A fresh adapter is built on each successful call rather than an old one being
            // refreshed.
            mAdapter = new ModifyServiceCarRecordAdapter(this, mModifyRecordList);
            mLvModifyRecord.setAdapter(mAdapter);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_record;
    }
}
