/*
 * The only added method delivers one nested UserInfoData.StoreBean.ServiceCarsBean to the
 * implementation through onUserinfoSuccess.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.UserInfoData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IPersonalServiceCarAuthView extends IBaseView {
    void onUserinfoSuccess(UserInfoData.StoreBean.ServiceCarsBean serviceCarsBean);
}
