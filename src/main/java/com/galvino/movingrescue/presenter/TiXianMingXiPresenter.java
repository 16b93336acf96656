/*
 * Loads a paged list of withdrawal detail records into an auto-loading adapter. The view takes the
 * listener from getAutoLoadListener and gives it to the adapter. When the adapter asks for a page,
 * the listener calls loadData, which sends the page number and a fixed page size of 20. The result
 * or the failure goes back into that same adapter. The presenter keeps no paging state of its own:
 * the page number arrives with the adapter's request and returns with the response.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.api.WithdrawalDetailPageApi;
import com.galvino.movingrescue.api.WithdrawalDetailsPage;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.EctoolsWithdrawalDetailsVO;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.ITiXianMingXiView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现明细
 */
public class TiXianMingXiPresenter extends IBasePresenter<ITiXianMingXiView> {


    public TiXianMingXiPresenter(ITiXianMingXiView view) {
        super(view);
    }

    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Object> getAutoLoadListener() {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Object>() {
            @Override
            public void onLoadNextPage(int nextPage, Object items, AutoLoadNextPageBasicAdapter mAdapter) {

                // The items argument is ignored; only the requested page number and the adapter
                // are passed on.
                loadData(nextPage,mAdapter);

            }
        };
    }


    /**
     * 提现明细
     */
    private void loadData(int nextPageNo, AutoLoadNextPageBasicAdapter mAdapter){
        Map<String,String> map = new HashMap<>();
        // Parameter names are read from string resources through the application instance, so the
        // request keys depend on those resource values.
        map.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_page_number),String.valueOf(nextPageNo));
        map.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_page_size),String.valueOf(20));

        Observer<CommPojo<WithdrawalDetailsPage>> observer = new Observer<CommPojo<WithdrawalDetailsPage>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<WithdrawalDetailsPage> models) {
                List<EctoolsWithdrawalDetailsVO> listsBeans = models.getData().getList();

                // The final flag is the inverse of hasNextPage. For example, page 3 with
                // hasNextPage false passes pageNum 3 and true. The page number reported in the
                // response is used here, not nextPageNo.
                mAdapter.addData(true,listsBeans,models.getData().getPageNum(),!models.getData().isHasNextPage());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView,e);
                // On failure the adapter gets a false success flag, no items, the page that was
                // asked for, and a final flag of false.
                mAdapter.addData(false,null,nextPageNo,false);
            }

            @Override
            public void onComplete() {

            }
        };
        new WithdrawalDetailPageApi(this,map,observer).build().asynRequest();
    }


}
