/*
 * Presenter for a paged list of collection records plus add and delete actions on it. An auto-load
 * adapter asks for each page through the listener from getAutoLoadListener, which calls loadData.
 * loadData writes the page number into the adapter's params map, requests MotorcadeCollectionApi,
 * shows the total fee on the view and feeds the page into the adapter. sendAdd and sendDelete show
 * a loading toast, send their request and tell the view on success. A refresh is passed on to the
 * view after the base handling.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.api.MotorcadeCollectionAddApi;
import com.galvino.movingrescue.api.MotorcadeCollectionApi;
import com.galvino.movingrescue.api.MotorcadeCollectionDeleteApi;
import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MotorcadeCollectionVO;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IShouKuanJiLuView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class ShouKuanJiLuPresenter extends IBasePresenter<IShouKuanJiLuView> {


    public ShouKuanJiLuPresenter(IShouKuanJiLuView view) {
        super(view);
    }

    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>> getAutoLoadListener() {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>>() {

            @Override
            public void onLoadNextPage(int page, Map<String, Object> params, AutoLoadNextPageBasicAdapter adapter) {
                // The adapter supplies both the page number and the params map, so its filters
                // travel with every page request.
                loadData(page, adapter, params);
            }
        };
    }

    private void loadData(final int page, final AutoLoadNextPageBasicAdapter mAdapter, Map<String, Object> params) {
        // The page number goes into the caller's own map under a key read from resources, so each
        // call replaces the previous page value in that shared map.
        params.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_page_number), page);
        Observer<CommPojo<CommPageInfo<MotorcadeCollectionVO>>> posResponseObserver = new Observer<CommPojo<CommPageInfo<MotorcadeCollectionVO>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<CommPageInfo<MotorcadeCollectionVO>> commPojo) {
                if (commPojo.getData() != null) {
                    // The total fee is shown whenever data is present, including when the page
                    // holds no items.
                    mView.onShowMoney(commPojo.getData().getTotalFee());
                }
                // getList() is called without a null check once data is non-null.
                if (commPojo.getData() != null && commPojo.getData().getList().size() > 0) {

                    // The last argument turns true when the page held fewer than 10 items: 7 items
                    // gives true, while exactly 10 gives false.
                    mAdapter.addData(true, commPojo.getData().getList(), page, commPojo.getData().getList().size() < 10);
                } else {
                    // A missing or empty page still takes the success form (first argument true),
                    // with a null list and the last flag true.
                    mAdapter.addData(true, null, page, true);
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                // The failure form uses false as the first argument and false as the last flag,
                // after the error has gone to the view.
                mAdapter.addData(false, null, page, false);
            }

            @Override
            public void onComplete() {

            }
        };

        MotorcadeCollectionApi consultRecordsApi = new MotorcadeCollectionApi(this, params, posResponseObserver);
        consultRecordsApi.build().asynRequest();
    }

    public void sendAdd(Map<String, Object> map) {
        Observer<CommPojo<String>> stringCommPojoObserver = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

                // The loading toast appears as soon as the request is subscribed, before any
                // response arrives.
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> stringCommPojo) {
                mView.dismissLoadingDialog();
                mView.onAddSuccess();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        // The caller's map is sent unchanged as the request parameters.
        MotorcadeCollectionAddApi motorcadecollectionaddapi = new MotorcadeCollectionAddApi(this, map, stringCommPojoObserver);
        motorcadecollectionaddapi.build().asynRequest();
    }

    public void sendDelete(int phId) {
        Observer<CommPojo<String>> stringCommPojoObserver = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> stringCommPojo) {
                mView.dismissLoadingDialog();
                mView.onDeleteByIdSuccess();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        // Only the record id goes to the delete request; the view learns of success through
        // onDeleteByIdSuccess.
        MotorcadeCollectionDeleteApi consultGuideRecordsApi = new MotorcadeCollectionDeleteApi(this, phId, stringCommPojoObserver);
        consultGuideRecordsApi.build().asynRequest();
    }
    @Override
       public void onRefreshListener() {
           // Base refresh handling runs first, then the view gets its own refresh callback.
           super.onRefreshListener();
          mView.onRefreshListener();
       }
}
