/*
 * Lists addresses, deletes one and marks one as the default, passing the list position back to the
 * view so it can update the matching row. Each call that changes data builds its own map holding
 * only receiverId, so no keys carry over between requests.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.MyAddressBean;
import com.qs.moduleshop.model.contract.MyAddressContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;
import com.qs.moduleshop.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class MyAddressPresenter extends BasePresenter<MyAddressContract.View> {
    private Context mContext;

    public MyAddressPresenter(Context context) {
        mContext = context;
    }

    /**
     * Shows no loading dialog; the whole list arrives in one MyAddressBean.
     */
    public void loadData() {
        addSubscribe(mApi.getAddressList()
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MyAddressBean>(mView) {
                    @Override
                    public void onNext(MyAddressBean data) {
                        mView.loadDataSuccess(data);
                    }
                }));
    }

    /**
     * position is never sent to the server; the callback keeps it and returns it, so a call with
     * position 2 ends in deleteSuccess(2).
     */
    public void deleteAddress(long id, int position) {
        showLoading(mContext);
        Map<String, Object> map = new HashMap<>();
        map.put("receiverId", id);
        addSubscribe(mApi.deleteAddress(Utils.handleJson(map))
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.deleteSuccess(position);
                    }
                }));
    }

    /**
     * Same request shape as deleteAddress, a JSON object with only receiverId, sent to the
     * default-address endpoint; setDefaultSuccess gets the position back in the same way.
     */
    public void defaultAddress(long id, int position) {
        showLoading(mContext);
        Map<String, Object> map = new HashMap<>();
        map.put("receiverId", id);
        addSubscribe(mApi.updateDefaultAddress(Utils.handleJson(map))
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.setDefaultSuccess(position);
                    }
                }));
    }
}
