/*
 * Drives a paged claim-list fragment and lets the user submit a tracking number for a claim. The
 * fragment's auto-load adapter takes a listener from getAutoLoadListener, and each next-page call
 * goes through loadData. loadData asks ClaimListApi for 10 claims filtered by the Boolean the
 * adapter supplies, then feeds the outcome back through the adapter's addData. A swipe refresh
 * runs the base behaviour and then tells the view to refresh. commitTrackingNumber posts the claim
 * id and tracking number and hands the returned string, or null, to the view.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.ClaimListApi;
import com.galvino.movingrescue.api.CommitTrackingApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ClaimAuditingParams;
import com.galvino.movingrescue.bean.ClaimData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IClaimAuditedFragmentView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ClaimAuditedPresenter extends IBaseFragmentPresenter<IClaimAuditedFragmentView> {


    public ClaimAuditedPresenter(IClaimAuditedFragmentView pView) {
        super(pView);
    }

    @Override
    public void onSwipeRefresh() {
        super.onSwipeRefresh();
        // Base refresh handling runs first, then the view reloads itself.
        mView.onRefresh();
    }

    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Boolean> getAutoLoadListener() {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Boolean>() {
            @Override
            public void onLoadNextPage(int curPage, Boolean niubiParam, AutoLoadNextPageBasicAdapter mAdapter) {
                // The Boolean is auto-unboxed here, so the adapter must supply a non-null value or
                // this call throws NullPointerException.
                loadData(curPage, niubiParam, mAdapter);
            }
        };
    }

    /**
     * 上传追踪单号
     *
     * @param claimId        ClaimId
     * @param trackingNumber 追踪单号
     */
    public void commitTrackingNumber(String claimId, String trackingNumber) {
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> pojo) {
                mView.dismissLoadingDialog();
                if (pojo != null && pojo.getData() != null) {
                    mView.commitTrackSuccessful(pojo.getData());
                } else {
                    // An empty response still counts as success; the view receives null and must
                    // handle it.
                    mView.commitTrackSuccessful(null);
                }
            }

        };
        new CommitTrackingApi(this, claimId, trackingNumber, observer).build().asynRequest();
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
        // The page size of 10 is also the threshold used below to decide whether this was the last
        // page.
        params.setPageSize(10);
        params.setPageNum(curpage);

        Observer<CommPojo<ClaimData>> observer = new Observer<CommPojo<ClaimData>>() {


            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                // No items are added on failure; is404(e) fills both the first and last arguments,
                // so a 404 passes true for both and any other error passes false for both, with
                // the requested page number.
                mAdapter.addData(ResponBodyUtil.is404(e), null, params.getPageNum(), ResponBodyUtil.is404(e));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<ClaimData> pojo) {
                mView.dismissLoadingDialog();

                // Three outcomes: no payload and an empty list both add nothing for the requested
                // page with the last argument true, while a non-empty list is added under the page
                // number the server reports.
                if (pojo.getData() == null) {
                    mAdapter.addData(true, null, curpage, true);
                } else if (pojo.getData().getList() != null && pojo.getData().getList().size() > 0) {
                    // The last argument is true when fewer than 10 claims came back: 7 claims give
                    // true, exactly 10 give false.
                    mAdapter.addData(true, pojo.getData().getList(), pojo.getData().getPageNum(), pojo.getData().getList().size() < 10 ? true : false);
                } else {
                    mAdapter.addData(true, null, curpage, true);
                }

            }

        };
        new ClaimListApi(this, params, observer).build().asynRequest();
    }

}
