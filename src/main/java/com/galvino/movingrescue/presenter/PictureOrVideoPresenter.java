/*
 * Uploads local files to the "media-bucket" OSS bucket through OssManager and reports public URLs
 * to the view. Each upload turns on CRC64 checking, and each success builds its URL by appending
 * the object name to a fixed prefix. Image upload is a single step. Video upload is chained: the
 * video goes up first, and only its success starts asyncPutVideoImg for the image, which then
 * reports both URLs together. Every failure shows one error toast through the activity's UI
 * thread.
 */
package com.galvino.movingrescue.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvino.movingrescue.manager.OssManager;
import com.galvino.movingrescue.view.IPictureOrVideoView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

public class PictureOrVideoPresenter extends IBasePresenter<IPictureOrVideoView> {

    public PictureOrVideoPresenter(IPictureOrVideoView view) {
        super(view);
    }

    /**
     * picName is the object key in the bucket and becomes the tail of the returned URL; localFile
     * is the path read from the device.
     */
    public void asyncPutImage(final String picName, String localFile) {
        mView.showLoadingToast();
        PutObjectRequest put = new PutObjectRequest("media-bucket", picName, localFile);
        // With CRC64 set to YES, the OSS SDK checks the uploaded data against a CRC64 checksum, so
        // a mismatch comes back through onFailure.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        new OssManager().getInstance().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                mView.dismissLoadingDialog();
                // The URL is plain string concatenation with no encoding. An object name "a/b.jpg"
                // yields the prefix followed by "a/b.jpg".
                String url = "https://media-bucket.storage.example/" + picName;
                mView.onUploadImageSuccessful(url);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                mView.dismissLoadingDialog();
                // Builds the message from whichever exception exists. The service exception
                // replaces the client text when both are present, and the message is an empty
                // string when neither is.
                String info = "";
                if (clientException != null) {
                    // 本地异常如网络异常等
                    info = clientException.toString();
                }
                final String finalInfo;
                if (serviceException != null) {
                    finalInfo = serviceException.toString();
                } else {
                    finalInfo = info;
                }
                // The toast is posted via runOnUiThread, so it shows on the UI thread whatever
                // thread the SDK callback runs on.
                mView.getRxAppCompatActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.showErrorToast(finalInfo);
                    }
                });
            }
        });
    }


    /**
     * The video is uploaded first; the image upload only starts after the video succeeds, so a
     * failed video never uploads the image.
     */
    public void asyncPutVideoAndImg(final String picName, final String picFile, final String videoName, String videoFile) {
        mView.showLoadingToast();
        PutObjectRequest put = new PutObjectRequest("media-bucket", videoName, videoFile);
        put.setCRC64(OSSRequest.CRC64Config.YES);
        new OssManager().getInstance().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The loading dialog is closed after the video step. The image step never shows it
                // again and closes it once more when it finishes.
                mView.dismissLoadingDialog();
                String url = "https://media-bucket.storage.example/" + videoName;
                // Passes the finished video URL along so the image step can report both at once.
                asyncPutVideoImg(picName, picFile, url);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // A video failure ends the chain here with an error toast; onUploadVideoSuccessful
                // is never called.
                mView.dismissLoadingDialog();
                String info = "";
                if (clientException != null) {
                    // 本地异常如网络异常等
                    info = clientException.toString();
                }
                final String finalInfo;
                if (serviceException != null) {
                    finalInfo = serviceException.toString();
                } else {
                    finalInfo = info;
                }
                mView.getRxAppCompatActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.showErrorToast(finalInfo);
                    }
                });
            }
        });
    }


    /**
     * Expects the video URL already built. On success it calls onUploadVideoSuccessful with the
     * image URL first and the video URL second.
     */
    public void asyncPutVideoImg(final String picName, String picFile, final String url) {
        PutObjectRequest put = new PutObjectRequest("media-bucket", picName, picFile);
        put.setCRC64(OSSRequest.CRC64Config.YES);
        new OssManager().getInstance().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                mView.dismissLoadingDialog();
                String imageUrl = "https://media-bucket.storage.example/" + picName;
                mView.onUploadVideoSuccessful(imageUrl, url);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // An image failure after a successful video leaves the video object in the bucket
                // but reports only the error toast.
                mView.dismissLoadingDialog();
                String info = "";
                if (clientException != null) {
                    // 本地异常如网络异常等
                    info = clientException.toString();
                }
                final String finalInfo;
                if (serviceException != null) {
                    finalInfo = serviceException.toString();
                } else {
                    finalInfo = info;
                }
                mView.getRxAppCompatActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.showErrorToast(finalInfo);
                    }
                });
            }
        });
    }

}
