/*
 * Backs a fragment that lists install orders page by page and can show one order's install
 * situation in a dialog. The paging listener it hands out loads each requested page through
 * MyInstallListApi. It then pushes the rows into the adapter, with flags that tell the adapter
 * whether the load worked and whether more pages remain. A swipe refresh runs the base class
 * handling first and then asks the view to refresh.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.InstallInfoByIdApi;
import com.galvino.movingrescue.api.MyInstallListApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.InstallSituation;
import com.galvino.movingrescue.bean.MyInstallListData;
import com.galvino.movingrescue.fragment.dialog.InstallSituationDialogFragment;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IInstatllStatusView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;
import gov.lanrario.lunzi.bean.ShangCityOrder;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class InstallStatusPresenter extends IBaseFragmentPresenter<IInstatllStatusView> {


    @Override
    public void onSwipeRefresh() {
        super.onSwipeRefresh();
        mView.onRefresh();
    }

    public InstallStatusPresenter(IInstatllStatusView iView) {
        super(iView);
    }

    /**
     * Each call creates a new listener. The adapter calls it with the page number and a parameter
     * map for every page it needs.
     */
    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>> getAutoLoadListener() {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>>() {

            @Override
            public void onLoadNextPage(final int page, Map<String, Object> loadParams,
                                       final AutoLoadNextPageBasicAdapter adapter) {
                // The page number is written into the caller's map, so one map carries both the
                // filters and the current page to MyInstallListApi.
                loadParams.put("pageNum", page);
                Observer<CommPojo<MyInstallListData>> shangcityOrderObserver = new Observer<CommPojo<MyInstallListData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only the first page shows the loading toast; later pages load without
                        // it.
                        if (page == 1) {
                            mView.showLoadingToast();
                        }
                    }

                    @Override
                    public void onNext(CommPojo<MyInstallListData> commPojo) {
                        mView.dismissLoadingDialog();
                        if (commPojo.getData() != null
                                && commPojo.getData().getList().size() > 0) {
                            List<ShangCityOrder> shangCityOrders = commPojo.getData().getList();
                            // A page with fewer than 10 rows is treated as the last one. For
                            // example, 7 rows on page 3 are added and loading stops, while exactly
                            // 10 rows leaves further loading on.
                            adapter.addData(true, shangCityOrders, page, shangCityOrders.size() < 10);
                        } else {
                            // A missing or empty page is still reported as a success with no rows,
                            // and it marks the end of the list.
                            adapter.addData(true, null, page, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponBodyUtil.handleError(mView, e);
                        // On failure the adapter gets an unsuccessful result for this page with
                        // the end flag false, so the list is not marked as finished.
                        adapter.addData(false, null, page, false);
                    }

                    @Override
                    public void onComplete() {

                    }
                };
                MyInstallListApi api = new MyInstallListApi(InstallStatusPresenter.this, loadParams, shangcityOrderObserver);
                api.build().asynRequest();
            }
        };
    }
    /**
     * Shows an order's install-situation records in a dialog attached to the view's base activity.
     * Nothing appears when the list is null or empty.
     */
    public void sendInstallInfoById(int orderId) {
        Observer<CommListPojo<InstallSituation>> shangcityOrderObserver = new Observer<CommListPojo<InstallSituation>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<InstallSituation> commPojo) {
                mView.dismissLoadingDialog();
                if (commPojo.getData() != null && commPojo.getData().size() > 0) {
                    InstallSituationDialogFragment fragment = new InstallSituationDialogFragment(mView.getBaseActivity(), commPojo.getData());
                    fragment.show(mView.getBaseActivity().getSupportFragmentManager(), "InstallSituationDialogFragment");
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
        InstallInfoByIdApi api = new InstallInfoByIdApi(this, orderId, shangcityOrderObserver);
        api.build().asynRequest();
    }
}
