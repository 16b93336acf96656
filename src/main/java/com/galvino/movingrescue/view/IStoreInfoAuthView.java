/*
 * Delivers one UserInfoData.StoreBean to the implementation through onUserinfoSuccess.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.UserInfoData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IStoreInfoAuthView extends IBaseView {
    void onUserinfoSuccess(UserInfoData.StoreBean storeBeans);
}
