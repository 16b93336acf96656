/*
 * View contract for QR code check outcomes and an uploaded file's URL.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface ICheckTireView extends IBaseView {
    void onCheckQrcodeSuccess();
    void onCheckQrcodeFail();
    void onFileUpload(String videoUrl);
}
