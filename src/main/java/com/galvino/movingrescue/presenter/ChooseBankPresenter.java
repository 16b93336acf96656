/*
 * Loads the account's bank cards and searches banks by name, passing results to an
 * IChooseBankView. sendAccountCards merges the server's two card groups into one list with the top
 * cards first, and shows a loading toast while the request runs. sendSearchBankByName sends the
 * caller's name and page with a fixed value of 500, shows no loading indicator, and forwards the
 * list only when both the payload and its list are present. Errors from either request go to
 * ResponBodyUtil.handleError.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.AcountCardsApi;
import com.galvino.movingrescue.api.SearchCardsByNameApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.AccountCardsList;
import com.galvino.movingrescue.bean.SearchBankByNameList;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IChooseBankView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ChooseBankPresenter extends IBasePresenter<IChooseBankView> {

    public ChooseBankPresenter(IChooseBankView pView) {
        super(pView);
    }

    /**
     * 获取账户银行卡列表
     */
    public void sendAccountCards() {
        Observer<CommPojo<AccountCardsList>> observer = new Observer<CommPojo<AccountCardsList>>() {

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
            public void onNext(CommPojo<AccountCardsList> pojo) {
                mView.dismissLoadingDialog();

                // Appends moreCards onto the topCards list in place, so the view receives one
                // combined list; for example 2 top cards and 3 more cards give 5 entries in that
                // order.
                pojo.getData().getTopCards().addAll(pojo.getData().getMoreCards());

                mView.onAcountCardSuccess(pojo.getData().getTopCards());

            }

        };
        new AcountCardsApi(this, observer).build().asynRequest();
    }

    /**
     * 根据名称搜索银行卡列表
     */
    public void sendSearchBankByName(String name, int page) {
        Observer<CommPojo<SearchBankByNameList>> observer = new Observer<CommPojo<SearchBankByNameList>>() {

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }

            // No loading toast is shown here and onNext has no dismiss call, so the search runs
            // without a loading indicator.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<SearchBankByNameList> pojo) {

                // A null payload or a null list is ignored; the view then gets no callback at all.
                if (pojo.getData() != null && pojo.getData().getList() != null) {

                    mView.onSearchBankByNameSuccess(pojo.getData().getList());

                }

            }

        };
        // The 500 is fixed and goes after the caller's page number.
        new SearchCardsByNameApi(this, name, page, 500, observer).build().asynRequest();
    }
}
