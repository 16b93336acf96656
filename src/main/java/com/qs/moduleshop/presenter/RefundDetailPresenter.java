/*
 * Backs the after-sale detail screen: it loads a refund record, submits follow-up refund
 * information and fetches the IM account of a store's service staff, passing each result to the
 * RefundDetailContract view. All three calls follow one pattern. Each shows a loading dialog on
 * mContext and runs the API observable through RxUtil's scheduler and result transformers. It then
 * dismisses the dialog after the stream ends and hands the subscription to addSubscribe.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.IMAccount;
import com.qs.moduleshop.model.bean.ReFundDetailData;
import com.qs.moduleshop.model.contract.RefundDetailContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

import okhttp3.RequestBody;

public class RefundDetailPresenter extends BasePresenter<RefundDetailContract.View> {

    private Context mContext;

    public RefundDetailPresenter(Context context) {
        this.mContext = context;
    }

    /**
     * 售后详情
     */
    public void orderRefundDetail(long id, int type) {
        showLoading(mContext);
        // Both id and type go to the API unchanged, and the parsed ReFundDetailData goes to
        // loadDataSuccess.
        addSubscribe(mApi.orderRefundDetail(id, type)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<ReFundDetailData>(mView) {
                    @Override
                    public void onNext(ReFundDetailData reFundDetailData) {
                        mView.loadDataSuccess(reFundDetailData);
                    }
                }));
    }

    /**
     * 填写售后信息
     */
    public void addOrderItemRefundGoods(RequestBody requestBody) {
        showLoading(mContext);
        // The caller builds the complete request body. The presenter adds nothing to it and only
        // signals addSuccess.
        addSubscribe(mApi.addOrderItemRefundGoods(requestBody)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        mView.addSuccess();
                    }
                }));
    }

    /**
     * 服务人员IM账号
     */
    public void serviceStaffAccid(long storeId) {
        showLoading(mContext);
        // storeId selects the store whose staff account is fetched, and the account object is
        // passed to the view as is.
        addSubscribe(mApi.serviceStaffAccid(storeId)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<IMAccount>(mView) {
                    @Override
                    public void onNext(IMAccount iMAccount) {
                        mView.getAccountSuccess(iMAccount);
                    }
                }));
    }

}
