/*
 * Drives the add-bank-card screen through four requests. Each is built as an api object with this
 * presenter and an rxjava Observer, then run asynchronously. Results go back to IAddBankCardView:
 * the holder info, the bank for a card number, the start of the SMS countdown, and bind success.
 * Binding takes two steps. sendBindingValidation sends the card details and triggers an SMS code,
 * then sendBindBankCard sends the card number with that code. Every request but the bank lookup
 * shows a loading toast on subscribe, hides it on a response, and passes errors to
 * ResponBodyUtil.handleError.
 */
package com.galvino.movingrescue.presenter;

import android.text.TextUtils;

import com.galvino.movingrescue.api.BindingCardApi;
import com.galvino.movingrescue.api.BindingValidationApi;
import com.galvino.movingrescue.api.CardBankApi;
import com.galvino.movingrescue.api.CardsInfoApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CardBankData;
import com.galvino.movingrescue.bean.CardsInfo;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IAddBankCardView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe 添加银行卡: holder info, bank of a card number, SMS validation and binding.
 */
public class AddBankCardPresenter extends IBasePresenter<IAddBankCardView> {

    /** Seconds before another SMS code may be asked for. */
    private static final int CAPTCHA_SECONDS = 60;

    public AddBankCardPresenter(IAddBankCardView IView) {
        super(IView);
    }

    /** Holder name and bound phone of the certified store owner. */
    public void sendCardsInfo() {
        Observer<CommPojo<CardsInfo>> observer = new Observer<CommPojo<CardsInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Shown on subscribe, before the request goes out, so the screen shows loading for
                // the whole round trip.
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<CardsInfo> pojo) {
                // Dismissed before the null check, so a response without data still clears the
                // loading toast but tells the view nothing.
                mView.dismissLoadingDialog();
                if (pojo.getData() != null) {
                    mView.onCardsInfoSuccess(pojo.getData());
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
        new CardsInfoApi(this, observer).build().asynRequest();
    }

    /**
     * Bank and card type of the typed card number. Asked while the user types, so a failed lookup
     * is not reported.
     */
    public void getCardBank(String cardNo) {
        // A null or empty number sends nothing, so the view keeps whatever bank it showed last.
        if (TextUtils.isEmpty(cardNo)) {
            return;
        }
        Observer<CommPojo<CardBankData>> observer = new Observer<CommPojo<CardBankData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<CardBankData> pojo) {
                // The data is passed unchecked and may be null; the view must handle that.
                mView.onCardBankSuccess(pojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                // A failure is only printed, so the user sees no error and the view keeps its
                // previous bank.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        };
        new CardBankApi(this, cardNo, observer).build().asynRequest();
    }

    /** Registers the card and has an SMS code sent to the phone; starts the resend countdown. */
    public void sendBindingValidation(String bankName, String bankCardNo, String phone, String bankCodeId,
                                      String idCardNo, String holderName) {
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> pojo) {
                mView.dismissLoadingDialog();
                // The countdown starts only after the server answers. On an error no countdown
                // starts, so another code may be asked for at once.
                mView.startCaptchaCountDown(CAPTCHA_SECONDS);
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        // The arguments go into the map as given. HashMap keeps null values, so missing fields are
        // not filtered out here.
        Map<String, Object> params = new HashMap<>();
        params.put("bankName", bankName);
        params.put("bankCardNo", bankCardNo);
        params.put("phone", phone);
        params.put("bankCodeId", bankCodeId);
        params.put("idCardNo", idCardNo);
        params.put("holderName", holderName);
        new BindingValidationApi(this, params, observer).build().asynRequest();
    }

    /** Binds the card with the SMS code received. */
    public void sendBindBankCard(String bankCardNo, String code) {
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> pojo) {
                mView.dismissLoadingDialog();
                mView.onBindBankCardSuccess();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        // Only the card number and code are sent; the other details went with
        // sendBindingValidation, which must run first so an SMS code exists.
        Map<String, String> params = new HashMap<>();
        params.put("bankCardNo", bankCardNo);
        params.put("code", code);
        new BindingCardApi(this, params, observer).build().asynRequest();
    }
}
