/*
 * Fetches the user's bank cards for the view. sendBankcards builds an RxJava Observer and a
 * request map with ownerFlag set to false, then passes both with this presenter to BankcardsApi,
 * whose build().asynRequest() starts the call. The observer shows a loading toast on subscribe. On
 * success it dismisses the toast and forwards the card list, and failures go through
 * ResponBodyUtil.handleError.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.BankcardsApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.BankCardData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IMyBankCardView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class MyBankCardPresenter extends IBasePresenter<IMyBankCardView> {
    public MyBankCardPresenter(IMyBankCardView view) {
        super(view);
    }

    public void sendBankcards() {
        Observer observer = new Observer<CommListPojo<BankCardData>>() {
            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView,e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<BankCardData> pojo) {
                // The toast is dismissed before the list is handed over, so the view gets its data
                // with the indicator already gone.
                mView.dismissLoadingDialog();
                mView.onBankcardsSuccess(pojo.getData());
            }

            @Override
            public void onComplete() {
            }
        };

        // The request carries only ownerFlag, and this call always sends it as false.
        Map<String, Object> params = new HashMap<>();
        params.put("ownerFlag", false);

        new BankcardsApi(MyBankCardPresenter.this, params, observer).build().asynRequest();
    }
}
