/*
 * Extends IBaseView with success and failure pairs for a work-status update and a touch-id query,
 * plus an update-data result, a tyre-install failure notice and a MoonIndexData result. Only the
 * work-status success passes the resulting boolean; its failure method passes nothing.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.bean.UpdateData;

import gov.lanrario.lunzi.base.classes.IBaseView;

/**
 * 设置界面的View接口
 */
public interface ISettingView extends IBaseView {
    /**
     * 更新版本成功
     * @param updateData
     */
    void onUpdateSuccess(UpdateData updateData);
    /**
     * 更新工作状态成功
     */
    void updateWorkStatusSuccess(boolean isIsworking);
    /**
     * 输出胎胎安装工作状态错误提示
     */
    void updateTyreInstallWorkStatusFailed();

    /**
     * 查询得到指纹id支持的方法
     * @param touchId
     */
    void getTouchIdSuccess(String touchId);

    /**
     * 查询得到指纹支持的回调
     */
    void getTouchIdFailed();

    /**
     * 更新工作状态错误提示
     */
    void updateWorkStatusFailed();

    /**
     * Receives a MoonIndexData object, and unlike the status callbacks it has no paired failure
     * method.
     */
    void onMoonIndexSuccess(MoonIndexData data);
}
