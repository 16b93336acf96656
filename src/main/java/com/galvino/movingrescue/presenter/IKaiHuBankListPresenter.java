/*
 * Loads the bank branch list for IKaiHuBankListView by sending the search map through
 * BankBranchListApi and handing the list from the page to the view.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.BankBranchListApi;
import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BankBranch;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IKaiHuBankListView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class IKaiHuBankListPresenter extends IBasePresenter<IKaiHuBankListView> {
    public IKaiHuBankListPresenter(IKaiHuBankListView view) {
        super(view);
    }

    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>> getAutoLoadListener() {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>>() {
            @Override
            public void onLoadNextPage(final int pageIndex, Map<String, Object> searchKey, final AutoLoadNextPageBasicAdapter adapter) {

            }
        };
    }

    /**
     * searchKey is passed unchanged to BankBranchListApi. A response without data leaves the view
     * untouched, and errors go to ResponBodyUtil.handleError.
     */
    public void sendBankBranch(Map<String, Object> searchKey) {
        Observer<CommPojo<CommPageInfo<BankBranch>>> observer = new Observer<CommPojo<CommPageInfo<BankBranch>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<CommPageInfo<BankBranch>> commPageInfoPojo) {
                if (commPageInfoPojo.getData() != null) {
                    // Only the list from the page object is forwarded, so the view never sees the
                    // rest of the page information.
                    mView.onBankBranchSuccess(commPageInfoPojo.getData().getList());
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
        new BankBranchListApi(this, observer, searchKey).build().asynRequest();
    }
}
