/*
 * Upload results arrive as strings: one image URL, or a video URL together with a cover URL.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IPictureOrVideoView extends IBaseView {

    void onUploadImageSuccessful(String imageUrl);

    void onUploadVideoSuccessful(String videoUrl, String coverUrl);
}
