/*
 * Shows a paged list whose loading is driven by the adapter. The activity gives the adapter the
 * presenter's auto-load listener and a parameter map, then starts loading once at creation and
 * again on each refresh.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.KaiPiaoLiShiAdapter;
import com.galvino.movingrescue.presenter.KaiPiaoLiShiPresenter;
import com.galvino.movingrescue.view.IKaiPiaoLiShiView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class KaiPiaoLiShiActivity extends BaseActivity<KaiPiaoLiShiPresenter> implements IKaiPiaoLiShiView {
    @BindView(R.id.lv_message)
    ListView mLvMessage;
    private KaiPiaoLiShiAdapter mKaiPiaoLiShiAdapter;
    private Map<String, Object> mParamsRequest = new HashMap<>();

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("开票历史");
        mPresenter = new KaiPiaoLiShiPresenter(this);
        // Page size 10 is the only parameter set here, and the adapter receives this same map.
        mParamsRequest.put("pageSize", 10);
        mKaiPiaoLiShiAdapter = new KaiPiaoLiShiAdapter(this, mPresenter.getAutoLoadListener(), mParamsRequest);
        // The empty layout is set before the adapter is attached to the list.
        mKaiPiaoLiShiAdapter.setEmptyViewResourceId(R.layout.empty_kaipiaolishi);
        mLvMessage.setAdapter(mKaiPiaoLiShiAdapter);
        mKaiPiaoLiShiAdapter.startLoad();
    }

    @Override
    public void onRefresh() {
        mKaiPiaoLiShiAdapter.startLoad();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kai_piao_li_shi;
    }
}
