/*
 * View contract in which two failure callbacks pass an int code with a Throwable, and one finish
 * callback takes nothing.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IGuideView extends IBaseView{

    void onSettingRequestFaile(int failCode, Throwable e);

    void onCheckTokenFaile(int code, Throwable e);

    void onSettingRequestFinish();
}
