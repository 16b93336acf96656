/*
 * Loads browsing history and deletes history entries. loadData flattens the server's grouped
 * history into one list of MyRecordGroupData, where each group becomes a header entry followed by
 * one entry per product; this is the shape the view receives. Deletion shows a loading indicator
 * cleared by doAfterTerminate and reports only success, while the list load shows none.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.CommodityRecordBean;
import com.qs.moduleshop.model.bean.MyRecordBean;
import com.qs.moduleshop.model.bean.MyRecordGroupData;
import com.qs.moduleshop.model.contract.MyRecordContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class MyRecordPresenter extends BasePresenter<MyRecordContract.View> {
    private Context mContext;

    public MyRecordPresenter(Context context) {
        mContext = context;
    }

    public void loadData() {
        addSubscribe(mApi.browsingHistoryList()
                .compose(RxUtil.<MyRecordBean>transformScheduler())
                .compose(RxUtil.<MyRecordBean>handleResult())
                .subscribeWith(new CommonSubscriber<MyRecordBean>(mView) {
                    @Override
                    public void onNext(MyRecordBean data) {
                        List<MyRecordGroupData> list = new ArrayList<>();
                        for (int i = 0; i < data.getBrowsingHistoryList().size(); i++) {
                            MyRecordBean.BrowsingHistoryListBean temp = data.getBrowsingHistoryList().get(i);
                            // The header entry holds the group's time. Two groups with two and one
                            // products give five entries: header, product, product, header,
                            // product.
                            list.add(new MyRecordGroupData(true, temp.getTime()));
                            // A group with no products still yields its header entry, with nothing
                            // after it.
                            for (int j = 0; j < temp.getGoodsList().size(); j++) {
                                CommodityRecordBean goods = temp.getGoodsList().get(j);
                                list.add(new MyRecordGroupData(goods));
                            }
                        }
                        mView.loadDataSuccess(list);
                    }
                }));
    }

    /**
     * The caller builds the body. This method does not reload the list itself; it only calls
     * deleteSuccess.
     */
    public void deleteRecord(RequestBody body) {
        showLoading(mContext);
        addSubscribe(mApi.deleteRecord(body)
                .compose(RxUtil.<Object>transformScheduler())
                .compose(RxUtil.<Object>handleResult())
                .doAfterTerminate(() -> MyRecordPresenter.this.dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.deleteSuccess();
                    }
                }));
    }
}
