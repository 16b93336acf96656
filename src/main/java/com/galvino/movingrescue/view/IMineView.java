/*
 * Fragment view contract with nine callbacks that carry MoonIndexData, MyDataBean, a URL string,
 * CouponPopupData and RedPopupData lists, CreditStatusData, BalanceData and three int counts.
 * onMoonIndexFailed takes no arguments.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.BalanceData;
import com.galvino.movingrescue.bean.CreditStatusData;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.qs.moduleshop.model.bean.CouponPopupData;
import com.qs.moduleshop.model.bean.MyDataBean;
import com.qs.moduleshop.model.bean.RedPopupData;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

import java.util.List;

public interface IMineView extends IBaseFragmentView {
    void onMoonIndexSuccess(MoonIndexData moonIndexData);

    void getNumberSuccess(MyDataBean myDataBean);

    void getCertificateSuccess(String mUrl);

    void getCouponSuccess(List <CouponPopupData> list);

    void getCreditStatusSuccess(CreditStatusData creditStatusData);

    void getRedSuccess(List <RedPopupData> list);

    void onMoonIndexFailed();

    void onBalanceSuccess(BalanceData balanceData);

    /**
     * The three int counts arrive together in one call rather than wrapped in an object.
     */
    void onStatusOrderSuccess(int topPayments,int appealQuantity,int pickUpOrderNumber);
}
