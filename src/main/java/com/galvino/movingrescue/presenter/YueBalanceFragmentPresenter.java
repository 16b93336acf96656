/*
 * Loads pages of wallet balance details for a list fragment and marks where each month begins. The
 * adapter asks for pages through the listener from getAutoLoadListener. loadData sends a
 * BalanceDetailsListApi request with the constructor's cash type and feeds the reply back into the
 * same adapter. Each non-empty page runs through sortBalanceDetailsData, which sets a month title
 * on entries that start a new month, and a swipe refresh is forwarded to the view.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.BalanceDetailsListApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BalanceDetailData;
import com.galvino.movingrescue.bean.BalanceDetailListData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IYueBalanceFragmentView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 钱包明细业务逻辑
 */
public class YueBalanceFragmentPresenter extends IBaseFragmentPresenter<IYueBalanceFragmentView>{

    /**
     * Cash type sent with every page request; it stays null when the one-argument constructor is
     * used.
     */
    private String mCashType;

    /**
     *下拉刷新
     * */
    @Override
    public void onSwipeRefresh() {
        // The base refresh handling runs before the view is told to refresh.
        super.onSwipeRefresh();
        mView.onRefresh();
    }

    public YueBalanceFragmentPresenter(IYueBalanceFragmentView mView, String cashType) {
        super(mView);
        this.mCashType = cashType;
    }

    public YueBalanceFragmentPresenter(IYueBalanceFragmentView mView) {
        super(mView);
    }

    /**
     * Each listener call loads the requested page number into the adapter that asked for it, so
     * replies are added to that same adapter.
     */
    public AutoLoadNextPageBasicAdapter.AutoLoadListener<String> getAutoLoadListener() {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<String>() {
            @Override
            public void onLoadNextPage(int pageNo, String s, AutoLoadNextPageBasicAdapter mAdapter) {
                // The adapter's extra string is passed on as the operation type.
                loadData(pageNo, mAdapter, s);
            }
        };
    }

    private void loadData(int pageNo, AutoLoadNextPageBasicAdapter mAdapter, String operationType) {
        Observer observer = new Observer<CommPojo<BalanceDetailListData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<BalanceDetailListData> pojo) {
                mView.dismissLoadingDialog();
                if (pojo.getData() != null && pojo.getData().getList() != null && pojo.getData().getList().size() != 0) {
                    if (pojo.getData().getList() != null && pojo.getData().getList().size() > 0) {
                        List<BalanceDetailData> dateOrderData = sortBalanceDetailsData(pojo.getData().getList());
                        // The last argument is true when fewer than 10 entries came back; for
                        // example, 7 entries give true and 10 give false. A missing or empty list
                        // is passed as null data with true.
                        mAdapter.addData(true, dateOrderData, pageNo, pojo.getData().getList().size() < 10);
                    } else {
                        mAdapter.addData(true, null, pageNo, true);
                    }
                } else {
                    mAdapter.addData(true, null, pageNo, true);
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                // A failed page is reported to the adapter as false, no data and false, after the
                // error has been shown.
                mAdapter.addData(false, null, pageNo, false);
            }

            @Override
            public void onComplete() {
            }
        };
        // Transaction type and the two range values are sent as null here, so only cash type,
        // operation type and page number carry values.
        new BalanceDetailsListApi(this, observer, mCashType, operationType, pageNo, null, null, null).build().asynRequest();
    }

    /**
     * Walks the page in its given order without reordering it. An entry gets a month title when it
     * is first or when its month differs from the previous entry's; for example, months A, A, B
     * give titles to the first and third entries. A parse failure is caught and printed, and the
     * list is returned with the titles set up to that point.
     */
    public synchronized List<BalanceDetailData> sortBalanceDetailsData(List<BalanceDetailData> list) {
        try {
            //为每个月份的第一条记录设置月份标题
            SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月");//初始化Format格式
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            for (int i = 0; i < list.size(); i++) {
                BalanceDetailData balanceDetailData = list.get(i);
                String month = monthFormat.format(dateFormat.parse(balanceDetailData.getOperationTime()));
                if (i == 0) {
                    balanceDetailData.setMonthTitle(month);
                } else {//不是第一个则检查前一个
                    String lastMonth = monthFormat.format(dateFormat.parse(list.get(i - 1).getOperationTime()));
                    if (!month.equals(lastMonth)) {//是否为同一个月份，是的话不做处理
                        balanceDetailData.setMonthTitle(month);
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }
}
