/*
 * Supplies pages of claims to an auto-loading list fragment. The adapter takes a listener from
 * getAutoLoadListener, and its next-page calls go to loadData. loadData requests 10 claims for the
 * given page with the adapter's Boolean as the auditing filter and reports the result back through
 * addData. A swipe refresh runs the base behaviour, then asks the view to refresh.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.ClaimListApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ClaimAuditingParams;
import com.galvino.movingrescue.bean.ClaimData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IClaimAuditingFragmentView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ClaimAuditingPresenter extends IBaseFragmentPresenter<IClaimAuditingFragmentView> {

    public ClaimAuditingPresenter(IClaimAuditingFragmentView pView) {
        super(pView);
    }

    @Override
    public void onSwipeRefresh() {
        super.onSwipeRefresh();
        mView.onRefresh();
    }

    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Boolean> getAutoLoadListener() {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Boolean>() {
            @Override
            public void onLoadNextPage(int curPage, Boolean niubiParam, AutoLoadNextPageBasicAdapter mAdapter) {
                // The Boolean is auto-unboxed when passed on, so a null from the adapter would
                // throw NullPointerException.
                loadData(curPage, niubiParam, mAdapter);
            }
        };
    }

    /**
     * 加载更多
     *
     * @param curpage  当前分页数
     * @param niubiParam
     * @param mAdapter
     */
    private void loadData(final int curpage, boolean niubiParam, final AutoLoadNextPageBasicAdapter mAdapter) {
        final ClaimAuditingParams params = new ClaimAuditingParams();

        params.setAuditing(niubiParam);
        params.setPageSize(10);
        params.setPageNum(curpage);

        Observer<CommPojo<ClaimData>> observer = new Observer<CommPojo<ClaimData>>() {

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                // On error nothing is added; a 404 passes true as both first and last arguments,
                // and any other error passes false for both.
                mAdapter.addData(ResponBodyUtil.is404(e), null, params.getPageNum(), ResponBodyUtil.is404(e));
            }

            @Override
            public void onComplete() {
            }

            // No loading toast is shown on subscribe, yet onNext still calls dismissLoadingDialog.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommPojo<ClaimData> pojo) {
                mView.dismissLoadingDialog();

                // A missing payload or an empty list adds no items for the requested page and
                // passes true as the last argument.
                if (pojo.getData() == null) {
                    mAdapter.addData(true, null, curpage, true);
                } else if (pojo.getData().getList() != null && pojo.getData().getList().size() > 0) {
                    // The server's page number is used here, and the last argument is true below
                    // 10 items: 3 claims give true, 10 give false.
                    mAdapter.addData(true, pojo.getData().getList(), pojo.getData().getPageNum(), pojo.getData().getList().size() < 10 ? true : false);
                } else {
                    mAdapter.addData(true, null, curpage, true);
                }

            }

        };
        new ClaimListApi(this, params, observer).build().asynRequest();
    }
}
