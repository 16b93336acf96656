/*
 * Shows a list of withdrawal records in one ListView, filled by an adapter that is driven by the
 * presenter's auto-load listener.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.TiXianMingXiAdapter;
import com.galvino.movingrescue.presenter.TiXianMingXiPresenter;
import com.galvino.movingrescue.view.ITiXianMingXiView;

import gov.lanrario.lunzi.activity.BaseActivity;

public class TiXianMingXiActivity extends BaseActivity<TiXianMingXiPresenter> implements ITiXianMingXiView {

    @BindView(R.id.lv_message)
    ListView mMessageLv;
    private TiXianMingXiAdapter mTiXianMingXiAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ti_xian_ming_xi;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("提现记录");
        // The presenter must exist before the adapter, which takes its auto-load listener.
        mPresenter = new TiXianMingXiPresenter(this);
        // Unlike the store-order screen, this adapter gets null in place of a parameter map, so no
        // query filters are passed.
        mTiXianMingXiAdapter = new TiXianMingXiAdapter(this, mPresenter.getAutoLoadListener(), null);
        mMessageLv.setAdapter(mTiXianMingXiAdapter);
        mTiXianMingXiAdapter.startLoad();

    }

}
