/*
 * Lists the user's modification records. afterCreate sets the title, builds the presenter and asks
 * it for records. The answer comes back through getModifyRecordSuccess, which builds a
 * ModifyRecordAdapter over the returned list and swaps the no-data block for the list tip.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.ModifyRecordAdapter;
import com.galvino.movingrescue.bean.ModifyRecordData;
import com.galvino.movingrescue.presenter.ModifyRecordPresenter;
import com.galvino.movingrescue.view.IModifyRecordView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ModifyRecordActivity extends BaseActivity<ModifyRecordPresenter> implements
        IModifyRecordView {

    @BindView(R.id.lv_modify_record)
    ListView mLvModifyRecord;
    @BindView(R.id.tv_modify_show_tip)
    TextView mTvShowTip;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;

    private List<ModifyRecordData> mModifyRecordList;
    private ModifyRecordAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_record;
    }

    @Override
    protected void afterCreate(Bundle bundle) {
        setTitleBar(getString(R.string.modify_record));
        // The presenter must exist before the request on the next line uses it.
        mPresenter = new ModifyRecordPresenter(this);
        mPresenter.getModifyRecord();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void getModifyRecordSuccess(List<ModifyRecordData> list) {
        // Reset first, so a null or empty answer leaves an empty list instead of the previous one.
        // In that case the views keep their layout visibility and no adapter is set.
        mModifyRecordList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            mTvShowTip.setVisibility(View.VISIBLE);
            mLlNoData.setVisibility(View.GONE);
            // The field and the adapter get the caller's list object itself; no copy is made here.
            mModifyRecordList = list;
            mAdapter = new ModifyRecordAdapter(this, mModifyRecordList);
            mLvModifyRecord.setAdapter(mAdapter);
        }
    }
}
