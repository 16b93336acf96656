/*
 * Shows a list of messages whose loading runs through a presenter and an adapter. afterCreate
 * builds the presenter, hands its auto-load listener to the adapter, and attaches the adapter to
 * the bound list. The interface methods return both objects, and each resume or refresh restarts
 * the adapter's load.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.MessageListAdapter;
import com.galvino.movingrescue.presenter.MessageListPresenter;
import com.galvino.movingrescue.view.IMessageListView;

import gov.lanrario.lunzi.activity.BaseActivity;

public class MessageListActivity extends BaseActivity<MessageListPresenter> implements IMessageListView {

    @BindView(R.id.lv_message)
    ListView mMessageLv;
    MessageListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("消息列表");
        mPresenter = new MessageListPresenter(this);
        // The adapter must be built after mPresenter is assigned, since it takes the presenter's
        // listener. mMessageLv must already be bound at this point.
        adapter = new MessageListAdapter(this, mPresenter.getAutoLoadListener(), null);
        mMessageLv.setAdapter(adapter);
        adapter.setEmptyViewResourceId(R.layout.empty_message);

    }

    @Override
    public MessageListPresenter getMessageListPresenter() {
        return mPresenter;
    }

    @Override
    public MessageListAdapter getMesssageListAdapter() {
        return adapter;
    }

    @Override
    public void clearProcessDialog() {
        dismissLoadingDialog();
    }

    /**
     * Reloads without showing the loading toast. The null check skips the reload if afterCreate
     * has not yet created the adapter.
     */
    @Override
    public void onRefresh() {
        if (adapter != null) {
            adapter.startLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows a loading toast and restarts the load on every resume, not only the first one.
        if (adapter!=null){
            showLoadingToast();
            adapter.startLoad();
        }
    }
}
