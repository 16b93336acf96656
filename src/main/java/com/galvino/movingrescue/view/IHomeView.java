package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.CreditOverdueData;
import com.galvino.movingrescue.bean.HomeBannerData;
import com.galvino.movingrescue.bean.HomeOperationOrderData;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.bean.ToDoData;
import com.qs.moduleshop.model.bean.CouponPopupData;
import com.qs.moduleshop.model.bean.VoiceResult;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;
import gov.lanrario.lunzi.bean.NoticeBean;
import gov.lanrario.lunzi.data.custom.CustomItem;

import java.util.List;

public interface IHomeView extends IBaseFragmentView{
    void getHomeBannerList(List <HomeBannerData> homeBannerData);

    void onLoadTodoListSuccess(List <ToDoData.DataBean> dataBeanList);

    void loadNoticeDataSuccess(List <NoticeBean> lmList);

    void getHomeIconListSuccess(List <CustomItem> list);

    void getHomeOperationData(HomeOperationOrderData orderData);

    void onSwipeRefresh();

    /**
     * The MoonIndexData and the isRefresh flag arrive together, so the implementer reads both in
     * one call.
     */
    void onMoonIndexSuccess(MoonIndexData moonIndexData, boolean isRefresh);

    void getCouponSuccess(List<CouponPopupData> list);

    void getCreditRemindSuccess(CreditOverdueData creditOverdueData);

    /**
     * A success flag and a URL string come in a single call, so the implementer handles both
     * outcomes here.
     */
    void getBillMessage(boolean isSuccess,String url);

    void getRoomChargeContractStatus(boolean status);

    void onUploadAudioSuccessful(String mUrl);

    void voiceRecognitionUrlSuccess(VoiceResult data);
}
