/*
 * View contract with three result callbacks: a list of HomeBannerData, a MyPolicyData object, and
 * a StoreRightsVO, the same type that IExclusiveEquityView.onMyRights receives.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.HomeBannerData;
import com.galvino.movingrescue.bean.MyPolicyData;
import com.galvino.movingrescue.bean.StoreRightsVO;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IMyEquityView extends IBaseView{
    void onMyRightsBannerSuccess(List<HomeBannerData> bannerData);

    void onMyPolicySuccess(MyPolicyData myPolicyData);

    void onMyRightsSuccess(StoreRightsVO storeRightsVO);
}
