/*
 * View contract for supplementing a claim. It receives the initial claim data, upload URLs for
 * images, image-video pairs and audio, and a final data-free success. The two image callbacks also
 * carry a position index.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.InitAddClaimInfoData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IClaimSupplementaryInformationView extends IBaseView {
    void getInitAddClaimSuccessful(InitAddClaimInfoData initAddClaimInfoData);

    void onUploadImageSuccessful(String imgUrl, int position);

    void onUploadImageAndVideoSuccessful(String imgUrl,String videoUrl ,int position);

    void onUploadAudioSuccessful(String audioUrl);

    void onUploadAddClaimInfoSuccessful();
}
