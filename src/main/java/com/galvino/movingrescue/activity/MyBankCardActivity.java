/*
 * Lists the user's bank cards and links to the add-card screen. afterCreate shares one list
 * between this activity and MyBankCardAdapter, requests the cards, and registers an update
 * listener under the key "bankcardlist" that requests them again when notified. onDestroy removes
 * that listener by the same key. onBankcardsSuccess refills the shared list in place and refreshes
 * the adapter.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.MyBankCardAdapter;
import com.galvino.movingrescue.bean.BankCardData;
import com.galvino.movingrescue.presenter.MyBankCardPresenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IMyBankCardView;
import com.galvino.movingrescue.view.customerview.MyListView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.IUpdateView;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.UpdateView;

import java.util.ArrayList;
import java.util.List;

public class MyBankCardActivity extends BaseActivity<MyBankCardPresenter> implements IMyBankCardView {
    @BindView(R.id.listview)
    MyListView mListview;
    @BindView(R.id.rl_addbankcard)
    RelativeLayout mRlAddbankcard;
    /**
     * The adapter holds this same instance, so the list is changed in place and never reassigned.
     */
    private List<BankCardData> mBankCardDataList;
    private MyBankCardAdapter mMyBankCardAdapter;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("我的银行卡");
        // mBtnTitleCall belongs to BaseActivity; this screen makes it visible.
        mBtnTitleCall.setVisibility(View.VISIBLE);
        mRlAddbankcard.setOnClickListener(this);
        mBankCardDataList = new ArrayList<>();
        mPresenter = new MyBankCardPresenter(this);
        mMyBankCardAdapter = new MyBankCardAdapter(this, mBankCardDataList);
        mListview.setAdapter(mMyBankCardAdapter);
        mPresenter.sendBankcards();
        // The same key string is used in onDestroy to remove this listener, so the two must stay
        // equal.
        IUpdateViewManager.getInstance().registIUpdateView(new UpdateView("bankcardlist", new IUpdateView<String>() {
            @Override
            public void updateView(String data) {
                super.updateView(data);
                // The passed string is not used; an update only triggers a fresh request for the
                // card list.
                MyBankCardActivity.this.mPresenter.sendBankcards();
            }
        }));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.rl_addbankcard) {
            IntentUtil.starActivity(this, AddBankCardActivity.class);
        }
    }

    @Override
    public void onBankcardsSuccess(List<BankCardData> bankCardDataList) {
        // Clearing first means a null or empty result shows an empty list instead of the old
        // cards.
        mBankCardDataList.clear();
        if (bankCardDataList != null && bankCardDataList.size() > 0) {
            mBankCardDataList.addAll(bankCardDataList);
        }
        mMyBankCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in afterCreate, using its key.
        IUpdateViewManager.getInstance().unRegistIUpdateView("bankcardlist");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bank_card;
    }
}
