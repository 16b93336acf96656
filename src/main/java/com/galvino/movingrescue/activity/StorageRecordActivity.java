/*
 * Shows a two-page pager of storage records, entry records on page 0 and exit records on page 1,
 * with two header labels acting as tabs. afterCreate reads the record type and search key from the
 * launching intent, installs the adapter and then picks the starting page. onViewClicked later
 * keeps the labels' selected state and the current page in step, and logs each tab tap.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.fragment.EnterStorageRecordFragment;
import com.galvino.movingrescue.fragment.OutStorageRecordFragment;
import com.galvino.movingrescue.presenter.StorageRecordPresenter;
import com.galvino.movingrescue.view.IStorageRecordView;
import com.galvino.movingrescue.view.NoScrolliewPager;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.SingleLogUtil;

/**
 * 入库出库记录。
 * intent_key_record_type 为 "1" 时显示第一页：入库记录，否则显示第二页：出库记录；
 * intent_key_record_search 传给入库记录页。
 */
public class StorageRecordActivity extends BaseActivity<StorageRecordPresenter> implements IStorageRecordView {


    @BindView(R.id.iv_storage_record_back)
    ImageView mIvStorageRecordBack;
    @BindView(R.id.tv_enter_storage_record)
    TextView mTvEnterStorageRecord;
    @BindView(R.id.tv_out_storage_record)
    TextView mTvOutStorageRecord;
    @BindView(R.id.view_pager_record)
    NoScrolliewPager mViewPagerRecord;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storage_record;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Either extra may be absent. A null type falls through to the else branch below, so the
        // exit page is shown by default.
        String type = getIntent().getStringExtra("intent_key_record_type");
        String searchKey = getIntent().getStringExtra("intent_key_record_search");
        // The adapter builds pages on demand. Only the entry page receives the search key; the
        // exit page is always built with null and 0.
        mViewPagerRecord.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return EnterStorageRecordFragment.newInstance(searchKey);
                }
                return OutStorageRecordFragment.newInstance(null, 0);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // The adapter is set first so setCurrentItem has pages to move to. TextUtils.equals
        // accepts null, so any type other than exactly "1" selects page 1, for example "2" or a
        // missing extra.
        if (TextUtils.equals(type, "1")) {
            mTvEnterStorageRecord.setSelected(true);
            mTvOutStorageRecord.setSelected(false);
            mViewPagerRecord.setCurrentItem(0);
        } else {
            mTvEnterStorageRecord.setSelected(false);
            mTvOutStorageRecord.setSelected(true);
            mViewPagerRecord.setCurrentItem(1);
        }
    }

    //入库|出库
    @OnClick({R.id.iv_storage_record_back, R.id.tv_enter_storage_record, R.id.tv_out_storage_record})
    public void onViewClicked(View view) {
        // Each tab branch flips both labels so exactly one is selected, moves the pager to the
        // matching page, and records an event named after the tapped view's id with a fixed label.
        switch (view.getId()) {
            case R.id.iv_storage_record_back:
                finish();
                break;
            case R.id.tv_enter_storage_record:
                mTvEnterStorageRecord.setSelected(true);
                mTvOutStorageRecord.setSelected(false);
                mViewPagerRecord.setCurrentItem(0);
                SingleLogUtil.getInstance().onEvent(this, true, "tv_enter_storage_record",
                        null, new String[]{"点击查看入库记录"});
                break;
            case R.id.tv_out_storage_record:
                mTvEnterStorageRecord.setSelected(false);
                mTvOutStorageRecord.setSelected(true);
                mViewPagerRecord.setCurrentItem(1);
                SingleLogUtil.getInstance().onEvent(this, true, "tv_out_storage_record",
                        null, new String[]{"点击查看出库记录"});
                break;
            default:
                break;
        }
    }
}
