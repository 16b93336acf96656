/*
 * Drives the wallet detail screen: paged balance entries narrowed by from, to and transType
 * values, income and expense totals, and the list of transaction types. Page requests come through
 * the listener from getAutoLoadListener. That listener also records the operation type that
 * getBalanceTransType later sends, so the type list follows the last page requested. Replies from
 * BalanceDetailsListApi, BalanceIncomeAndExpandApi and BalanceTransTypeApi go back to the
 * IYueBalanceView, with a loader shown on subscribe and dismissed on a response.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.BalanceDetailsListApi;
import com.galvino.movingrescue.api.BalanceIncomeAndExpandApi;
import com.galvino.movingrescue.api.BalanceTransTypeApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BalanceDetailData;
import com.galvino.movingrescue.bean.BalanceDetailListData;
import com.galvino.movingrescue.bean.WalletDetailIncomeAndExpandData;
import com.galvino.movingrescue.bean.WalletDetailIncomeAndExpandParams;
import com.galvino.movingrescue.bean.WalletDetailTypeData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IYueBalanceView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 钱包明细业务逻辑
 */
public class YueBalancePresenter extends IBasePresenter<IYueBalanceView>{

    /**
     * Cash type sent with page and transaction-type requests; it is null when the one-argument
     * constructor is used.
     */
    private String mCashType;

    public YueBalancePresenter(IYueBalanceView mView, String cashType) {
        super(mView);
        this.mCashType = cashType;
    }

    public YueBalancePresenter(IYueBalanceView mView) {
        super(mView);
    }

    /**
     * from, to and transType are captured when the listener is made, so changing these filters
     * needs a new listener handed to the adapter.
     */
    public AutoLoadNextPageBasicAdapter.AutoLoadListener<String> getAutoLoadListener(String from,String to,String transType) {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<String>() {
            @Override
            public void onLoadNextPage(int pageNo, String s, AutoLoadNextPageBasicAdapter mAdapter) {
                // Stored before the load so that a later getBalanceTransType call sends the
                // operation type of the most recent page request.
                mOperationType = s;
                loadData(pageNo, mAdapter, s,from,to,transType);
            }
        };
    }

    private void loadData(int pageNo, AutoLoadNextPageBasicAdapter mAdapter, String operationType,String from,String to,String transType) {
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
                        // Passes true as the last argument when the page holds fewer than 10
                        // entries (7 gives true, 10 gives false). A missing or empty list is
                        // passed as null with true.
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
                // A failed page leaves the adapter with false, null and false after the error has
                // been shown.
                mAdapter.addData(false, null, pageNo, false);
            }

            @Override
            public void onComplete() {
            }
        };
        // Every filter is sent in this request: cash type, operation type, page number, transType,
        // from and to.
        BalanceDetailsListApi balanceDetailsListApi = new BalanceDetailsListApi(this, observer, mCashType, operationType, pageNo, transType, from, to);
        balanceDetailsListApi.build().asynRequest();
    }


    /**
     * Keeps the page order and only sets month titles. The first entry, and every entry whose
     * month differs from the one before it, gets a title; for example, months A, A, B give titles
     * to entries one and three. A parse failure is printed, and the partly titled list is
     * returned.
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


    public void getBalanceIncomeAndExpand(WalletDetailIncomeAndExpandParams params){
        Observer observer = new Observer<CommPojo<WalletDetailIncomeAndExpandData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<WalletDetailIncomeAndExpandData> pojo) {
                mView.dismissLoadingDialog();
                // The response data goes to the view unchecked, so a null data field is passed to
                // onBalanceIncomeAndExpandSuccess as it is.
                mView. onBalanceIncomeAndExpandSuccess(pojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };
        BalanceIncomeAndExpandApi api = new BalanceIncomeAndExpandApi(this,params, observer);
        api.build().asynRequest();
    }
    /**
     * 获取操作类型
     * */
    private String mOperationType;
    /**
     * Sends the constructor's cash type together with mOperationType, which stays null until the
     * auto-load listener has requested at least one page.
     */
    public void getBalanceTransType(){
        Observer observer = new Observer<CommListPojo<WalletDetailTypeData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<WalletDetailTypeData> pojo) {
                mView.dismissLoadingDialog();
                // The type list is passed to the view without a null check.
                mView. onBalanceTransTypeSuccess(pojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };
        BalanceTransTypeApi balanceTransTypeApi = new BalanceTransTypeApi(this,mCashType, mOperationType,observer);
        balanceTransTypeApi.build().asynRequest();
    }

}
