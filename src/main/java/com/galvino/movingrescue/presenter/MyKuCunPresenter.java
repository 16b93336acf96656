/*
 * Serves two paged stock lists and a brand and spec lookup. getAutoLoadListener returns a lambda
 * that writes the requested page into the adapter's parameter map and calls loadData. loadData
 * chooses MyStockApi or GetInventortDetailApi from typeScene and feeds the result back into the
 * adapter. Every callback reads the page number back from that same map, so pageNum must stay an
 * Integer there. getBrandAndSpec is a separate one-shot request whose data reaches the view only
 * when present. Pull-to-refresh runs the base handler and then asks the view to refresh.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.GetInventortDetailApi;
import com.galvino.movingrescue.api.MyStockApi;
import com.galvino.movingrescue.api.StoreBrandSkuInfoApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.InOutRecordData;
import com.galvino.movingrescue.bean.MyStocksData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IMyKunCunView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class MyKuCunPresenter extends IBasePresenter<IMyKunCunView> {

    public MyKuCunPresenter(IMyKunCunView view) {
        super(view);
    }

    @Override
    public void onRefreshListener() {
        super.onRefreshListener();
        mView.onRefresh();
    }

    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>> getAutoLoadListener(String typeScene) {

        // The lambda captures typeScene, so each listener stays bound to one scene for every page
        // it loads.
        return (AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>>) (page, params, statusAwareAdapter) -> {

            params.put("pageNum", page);
            loadData(params, statusAwareAdapter, typeScene);
        };
    }

    /**
     * Callbacks take the page from params rather than from an argument, and the Integer cast
     * relies on the listener having stored an int under pageNum.
     */
    private void loadData(Map<String, Object> params, AutoLoadNextPageBasicAdapter mAdapter, String typeScene) {

        Observer<CommPojo<MyStocksData>> observer = new Observer<CommPojo<MyStocksData>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<MyStocksData> pojo) {

                if (pojo.getData() == null) {

                    // Missing data reports a total of 0 to the view and closes the list with a
                    // null page and true in both flag positions.
                    mView.onRequestComplete(0);
                    mAdapter.addData(true, null, (Integer) params.get("pageNum"), true);

                } else {

                    // An empty page ends the list without calling onRequestComplete, so the view's
                    // total is left as it was.
                    if (pojo.getData().getPageVO().getList() == null || pojo.getData().getPageVO().getList().size() <= 0) {

                        mAdapter.addData(true, null, (Integer) params.get("pageNum"), true);

                    } else {

                        // The total comes from getTotalNum, while the rows come from the nested
                        // page object. Fewer than 10 rows sets the last flag: 4 rows gives true,
                        // 10 gives false.
                        mView.onRequestComplete(pojo.getData().getTotalNum());
                        mAdapter.addData(true, pojo.getData().getPageVO().getList(), (Integer) params.get("pageNum"),
                                pojo.getData().getPageVO().getList().size() < 10);
                    }

                }

            }

            @Override
            public void onError(Throwable e) {

                ResponBodyUtil.handleError(mView, e);
                mAdapter.addData(ResponBodyUtil.is404(e), null, (Integer) params.get("pageNum"), ResponBodyUtil.is404(e));
            }

            @Override
            public void onComplete() {

            }
        };

        // "0": stock list, "1": inventory detail
        if ("0".equals(typeScene)) {

            // Both endpoints feed the same observer, so each must answer with the MyStocksData
            // shape.
            new MyStockApi(this, params, observer).build().asynRequest();

        } else if ("1".equals(typeScene)) {

            // When typeScene is neither "0" nor "1", no request is sent and the adapter gets no
            // addData call for that page.
            new GetInventortDetailApi(this, params, observer).build().asynRequest();
        }

    }

    public void getBrandAndSpec() {

        Observer<CommPojo<InOutRecordData>> observer = new Observer<CommPojo<InOutRecordData>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommPojo<InOutRecordData> pojo) {

                // A reply without data triggers no view callback at all.
                if (pojo.getData() != null) {
                    mView.onBrandAndSpecComplete(pojo.getData());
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

        new StoreBrandSkuInfoApi(this, observer).build().asynRequest();
    }

}
