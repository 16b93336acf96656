/*
 * Displays a list of order detail items handed over by the caller rather than loaded here: the
 * list stored under "extraobj" goes straight to the adapter.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.KaiPiaoMoneyMingXiAdapter;
import com.galvino.movingrescue.bean.InvoiceOrderDetailVO;
import com.galvino.movingrescue.presenter.KaiPiaoMoneyMingXiPresenter;
import com.galvino.movingrescue.view.IKaiPiaoMoneyMingXiView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.List;

public class KaiPiaoMoneyMingXiActivity extends BaseActivity<KaiPiaoMoneyMingXiPresenter> implements IKaiPiaoMoneyMingXiView {
    @BindView(R.id.lv_message)
    ListView mLvMessage;
    private KaiPiaoMoneyMingXiAdapter mKaiPiaoMoneyMingXiAdapter;
    private List<InvoiceOrderDetailVO> mOrderList;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("开票金额明细");
        mPresenter = new KaiPiaoMoneyMingXiPresenter(this);
        // Unchecked cast of the serializable extra. If the caller sent no such extra,
        // getSerializableExtra returns null and that null is passed to the adapter.
        mOrderList = (List<InvoiceOrderDetailVO>) getIntent().getSerializableExtra("extraobj");
        mKaiPiaoMoneyMingXiAdapter = new KaiPiaoMoneyMingXiAdapter(mOrderList, this);
        mLvMessage.setAdapter(mKaiPiaoMoneyMingXiAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kai_piao_money_ming_xi;
    }
}
