/*
 * Loads one page of order detail or inventory detail for business data, filtered by a time range,
 * a date-query value and a store, and delivers it to the bound detail view. Each of the two
 * methods builds its own observer and request object and starts the request at once; they share
 * only the view held by the base presenter. Both observers show a loading toast on subscribe and
 * dismiss it when data arrives. On error each first hands the throwable to ResponBodyUtil and then
 * calls its success callback with null, so the view must accept null there.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.BusinessDataInventoryDetailApi;
import com.galvino.movingrescue.api.BusinessDataOrderDetailApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BusinessDataInventoryDetailData;
import com.galvino.movingrescue.bean.BusinessDataOrderDetailData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IBusinessDataDetailView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * @describe 营业数据详情
 */
public class BusinessDataDetailPresenter extends IBasePresenter<IBusinessDataDetailView> {

    public BusinessDataDetailPresenter(IBusinessDataDetailView IView) {
        super(IView);
    }

    /**
     * Nothing here checks pageNum, pageSize or the time strings; they reach the API as given, and
     * storeId may be null.
     */
    public void getBalanceDataOrderDetail(String endTime, String startTime, String storeDataDateQuery,
                                          Integer storeId, int pageNum, int pageSize) {


        Observer<CommPojo<BusinessDataOrderDetailData>> commObserver = new
                Observer<CommPojo<BusinessDataOrderDetailData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoadingToast();
                    }

                    @Override
                    public void onNext(CommPojo<BusinessDataOrderDetailData> commPojo) {
                        mView.dismissLoadingDialog();
                        mView.onBusinessOrderDateDetailSuccess(commPojo.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponBodyUtil.handleError(mView, e);
                        // After an error the view gets null through its success callback, so its
                        // handler must treat null as a failed load, not as a page of data.
                        mView.onBusinessOrderDateDetailSuccess(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                };

        // Arguments follow the API constructor's order, with paging before storeDataDateQuery and
        // storeId, not this method's parameter order.
        BusinessDataOrderDetailApi businessDataOrderApi = new BusinessDataOrderDetailApi(this, endTime,
                startTime, pageNum, pageSize, storeDataDateQuery, storeId, commObserver);
        // Each call starts its own request and nothing disposes an earlier one, so quick repeat
        // calls can both deliver results.
        businessDataOrderApi.build().asynRequest();
    }

    /**
     * Same flow as the order detail load, for one page of inventory detail.
     */
    public void getBalanceDataInventoryDetail(String endTime, String startTime, String storeDataDateQuery,
                                              Integer storeId, int pageNum, int pageSize) {

        Observer<CommPojo<BusinessDataInventoryDetailData>> commObserver = new
                Observer<CommPojo<BusinessDataInventoryDetailData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showLoadingToast();
                    }

                    @Override
                    public void onNext(CommPojo<BusinessDataInventoryDetailData> commPojo) {
                        mView.dismissLoadingDialog();
                        mView.onBusinessInventoryDateDetailSuccess(commPojo.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponBodyUtil.handleError(mView, e);
                        // As in the order flow, null here marks a failed inventory load.
                        mView.onBusinessInventoryDateDetailSuccess(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                };

        BusinessDataInventoryDetailApi businessDataOrderApi = new BusinessDataInventoryDetailApi(this, endTime,
                startTime, pageNum, pageSize, storeDataDateQuery, storeId, commObserver);
        businessDataOrderApi.build().asynRequest();
    }
}
