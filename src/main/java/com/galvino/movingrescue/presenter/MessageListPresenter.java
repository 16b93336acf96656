/*
 * Drives a paged message list and the marking of messages as read. The adapter's auto-load
 * listener calls loadData with a page number, and each page of 20 is fetched and appended. Page 1
 * gets an empty placeholder item at its front. setMessageRead reports a message to the server,
 * then records its id in a JSON object stored in SpUtil under "readmessage", refreshes the list
 * adapter and notifies the view registered as "home".
 */
package com.galvino.movingrescue.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.api.LoadMessageListApi;
import com.galvino.movingrescue.api.MessageReadApi;
import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MessageData;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.IMessageListView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.util.IUpdateViewManager;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageListPresenter extends IBasePresenter<IMessageListView> {

    public MessageListPresenter(IMessageListView mView) {
        super(mView);
    }

    /**
     * Saves nothing, so no list state is kept by this presenter across recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Object> getAutoLoadListener() {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Object>() {
            @Override
            public void onLoadNextPage(int page, Object item, AutoLoadNextPageBasicAdapter mAdapter) {
                // Every page request, the first included, arrives here from the adapter.
                loadData(page, mAdapter);
            }
        };
    }

    @Override
    public void onRefreshListener() {
        // Only delegates to the view; no request is started here.
        mView.onRefresh();
    }

    private void loadData(int page, AutoLoadNextPageBasicAdapter mAdapter) {
        Map<String, String> params = new HashMap<>();
        // Parameter names come from string resources; the page size is fixed at 20.
        params.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_page_number), String.valueOf(page));
        params.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_page_size), String.valueOf(20));
        Observer<CommPojo<CommPageInfo<MessageData>>> observer = new Observer<CommPojo<CommPageInfo<MessageData>>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<CommPageInfo<MessageData>> commPojoCommPageInfo) {
                mView.clearProcessDialog();
                List<MessageData> mlist = commPojoCommPageInfo.getData().getList();

                // On page 1 an empty MessageData is inserted at index 0, so the adapter gets one
                // extra item: 20 messages become 21, and a null list becomes a list holding just
                // that item.
                if (page == 1) {
                    MessageData empty = new MessageData();
                    if (mlist == null) {
                        mlist = new ArrayList<>();
                    }
                    mlist.add(0, empty);
                }

                // The page number comes from the response rather than the requested page, and the
                // last flag is the inverse of hasNextPage.
                mAdapter.addData(true, mlist, commPojoCommPageInfo.getData().getPageNum(), !commPojoCommPageInfo.getData().isHasNextPage());
            }

            @Override
            public void onError(Throwable e) {
                mView.clearProcessDialog();
                ResponBodyUtil.handleError(mView, e);
                // On a 404 both flags are true and no data is added; any other error passes false
                // for both with the requested page.
                mAdapter.addData(ResponBodyUtil.is404(e), null, page, ResponBodyUtil.is404(e));
            }

            @Override
            public void onComplete() {

            }
        };
        LoadMessageListApi mApi = new LoadMessageListApi(this, observer, params);
        mApi.build().asynRequest();
    }

    public void setMessageRead(MessageData bean) {

        Observer<CommPojo<Integer>> observer = new Observer<CommPojo<Integer>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommPojo<Integer> commPojo) {
                try {
                    // The first read id creates the JSON object, later ones parse the stored
                    // string and add to it. Keys are "id_" plus the id, so id 7 is stored as
                    // "id_7": 7, and marking it twice overwrites one entry instead of adding
                    // another.
                    if (TextUtils.isEmpty(SpUtil.getInstance().getString("readmessage"))) {
                        JSONObject temp = new JSONObject();
                        temp.put("id_" + bean.getId(), bean.getId());
                        SpUtil.getInstance().setString("readmessage", temp.toString());
                    } else {
                        JSONObject temp = new JSONObject(SpUtil.getInstance().getString("readmessage"));
                        temp.put("id_" + bean.getId(), bean.getId());
                        SpUtil.getInstance().setString("readmessage", temp.toString());
                    }
                    // The adapter is refreshed and the view registered under "home" is notified
                    // with null data; a malformed stored string skips both via the JSONException
                    // catch.
                    mView.getMesssageListAdapter().notifyDataSetChanged();
                    String symbol="home";
                    IUpdateViewManager.getInstance().notifyIUpdateView(symbol,null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };

        MessageReadApi messageReadApi = new MessageReadApi(this, observer, bean);
        messageReadApi.build().asynRequest();


    }
}
