/*
 * Drives the shop home screen: loadData requests the index data with argument 2 and then page 1 of
 * the shop group list, and getMoreList fetches later pages of that same list. Each request goes
 * through the scheduler and result-handling transformers and is registered with addSubscribe, and
 * only its success value is handed to the matching mView callback. The group list queries read the
 * stored latitude, longitude, cityId and districtId each time they are built. temporaryBeas
 * separately posts a TemporaryBean as a JSON body, and its response is not passed on.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.Api;
import com.qs.moduleshop.model.bean.IndexShopBean;
import com.qs.moduleshop.model.bean.IndexShopListBean;
import com.qs.moduleshop.model.contract.ShopContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.model.http.HttpModule;
import com.qs.moduleshop.util.RxUtil;

import gov.lanrario.lunzi.activity.TemporaryBean;
import gov.lanrario.lunzi.util.MCache;
import gov.lanrario.lunzi.util.SpUtilCommon;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShopPresenter extends BasePresenter<ShopContract.View> implements ShopContract.Model {
    private Context mContext;
    protected Api mApi1;

    /**
     * The context is kept for the SpUtilCommon and MCache lookups. mApi1 is taken from
     * HttpModule.getInstance(context, true).getServer1() here, while every request in this class
     * goes through the inherited mApi.
     */
    public ShopPresenter(Context context) {
        this.mContext = context;
        mApi1 = HttpModule.getInstance(mContext, true).getServer1();
    }

    /**
     * Both requests are started without waiting for each other, so loadDataSuccess and
     * getListSuccess can reach the view in either order.
     */
    public void loadData() {
        getCarNumber();
        addSubscribe(mApi.getIndexShopData(2)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<IndexShopBean>(mView) {
                    @Override
                    public void onNext(IndexShopBean indexShopBean) {
                        mView.loadDataSuccess(indexShopBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base CommonSubscriber error handling runs, so the view gets no
                        // separate failure callback for the index data.
                        super.onError(e);
                    }
                }));

        getList();
    }

    public void getCarNumber() {
    }

    /**
     * Always asks for page 1 with list type 3. The location values are read from preferences when
     * the call is built, so a location saved later only takes effect on the next call.
     */
    public void getList() {
        MCache.get(mContext);
        addSubscribe(mApi.getIndexShopGroupList(3, 1, SpUtilCommon.getInstance().getFloat(mContext, "Latitude")
                        , SpUtilCommon.getInstance().getFloat(mContext, "Longitude")
                        , SpUtilCommon.getInstance().getString(mContext, "cityId")
                        , SpUtilCommon.getInstance().getString(mContext, "districtId")
                )
                        .compose(RxUtil.transformScheduler())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<IndexShopListBean>(mView) {
                            @Override
                            public void onNext(IndexShopListBean indexShopListBean) {
                                mView.getListSuccess(indexShopListBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        }));
    }

    /**
     * Same query as getList except for the page number. The caller owns the page counter; this
     * method neither checks nor advances it.
     */
    public void getMoreList(int pageIndex) {
        addSubscribe(mApi.getIndexShopGroupList(3, pageIndex, SpUtilCommon.getInstance().getFloat(mContext, "Latitude")
                        , SpUtilCommon.getInstance().getFloat(mContext, "Longitude")
                        , SpUtilCommon.getInstance().getString(mContext, "cityId")
                        , SpUtilCommon.getInstance().getString(mContext, "districtId")
                )
                        .compose(RxUtil.transformScheduler())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<IndexShopListBean>(mView) {
                            @Override
                            public void onNext(IndexShopListBean indexShopListBean) {
                                mView.getMoreListSuccess(indexShopListBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // After the shared error handling, the view is also told that this
                                // page failed so it can reset its load-more state.
                                mView.getMoreListFail();
                            }
                        }));
    }

    /**
     * Gson serializes the bean into a request body marked as UTF-8 JSON. A successful response is
     * ignored, and errors reach only CommonSubscriber.
     */
    public void temporaryBeas(TemporaryBean temporaryBean) {
        addSubscribe(mApi.upDataNewSingleLog(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(temporaryBean)))
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object object) {

                    }
                }));
    }
}
