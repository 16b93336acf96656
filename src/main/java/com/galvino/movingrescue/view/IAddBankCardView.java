/*
 * View contract for adding a bank card. It takes results for binding, card bank lookup, card
 * discern and card info, plus a call to start a captcha countdown.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.CardBankData;
import com.galvino.movingrescue.bean.CardsDiscernInfo;
import com.galvino.movingrescue.bean.CardsInfo;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IAddBankCardView extends IBaseView {
    void onBindBankCardSuccess();
    void onCardBankSuccess(CardBankData cardBankData);
    void onCardsDiscernSuccess(CardsDiscernInfo cardsDiscernInfo);
    void onCardsInfoSuccess(CardsInfo cardsInfo);
    void startCaptchaCountDown(int time);
}
