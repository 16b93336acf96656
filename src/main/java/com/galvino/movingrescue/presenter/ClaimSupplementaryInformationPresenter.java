/*
 * Loads initial claim data, submits the claim form, and uploads image, audio, and video-plus-cover
 * files to object storage for a claim-supplement screen, reporting each outcome to the view.
 * Network calls go through API builders with RxJava observers, and their errors go to
 * ResponBodyUtil.handleError. Uploads use the storage client from OssManager with CRC64 checking.
 * On success the view gets a public URL made from a fixed prefix plus the object key, which is the
 * name passed in. The video upload is chained: the video goes first, and only its success starts
 * the cover-image upload, so the view hears once for the pair.
 */
package com.galvino.movingrescue.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvino.movingrescue.api.AddClaimApi;
import com.galvino.movingrescue.api.InitAddClaimApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.AddClaimParams;
import com.galvino.movingrescue.bean.InitAddClaimInfoData;
import com.galvino.movingrescue.manager.OssManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IClaimSupplementaryInformationView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Presenter bound to its view through the base class, which exposes it as mView to every callback
 * below.
 */
public class ClaimSupplementaryInformationPresenter extends IBasePresenter<IClaimSupplementaryInformationView> {

    public ClaimSupplementaryInformationPresenter(IClaimSupplementaryInformationView mView) {
        super(mView);
    }

    /**
     * Type codes passed back to the view with upload results: a single image reports TYPE_IMAGE,
     * while the video and cover pair reports TYPE_VIDEO.
     */
    private static final int TYPE_IMAGE = 1011;
    private static final int TYPE_VIDEO = 1012;


    /**
     * Fetches the initial data for the given claim; a null response or null data is dropped
     * silently, so the view gets no callback in that case.
     */
    public void initAddClaimData(int claimId) {
        Observer<CommPojo<InitAddClaimInfoData>> observer = new Observer<CommPojo<InitAddClaimInfoData>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommPojo<InitAddClaimInfoData> initAddClaimInfoDataCommPojo) {
                if (initAddClaimInfoDataCommPojo == null || initAddClaimInfoDataCommPojo.getData() == null) return;
                mView.getInitAddClaimSuccessful(initAddClaimInfoDataCommPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };
        new InitAddClaimApi(this, claimId, observer).build().asynRequest();
    }

    /**
     * Sends the claim form; the loading toast appears on subscribe and is dismissed on the first
     * response, which is reported as success without inspecting the returned string.
     */
    public void submitAddClaimData(AddClaimParams params) {
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> commPojo) {
                mView.dismissLoadingDialog();
                mView.onUploadAddClaimInfoSuccessful();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };
        new AddClaimApi(this, params, observer).build().asynRequest();
    }

    /**
     * Uploads one image under the key localImgName and, once done, passes the view the URL built
     * from that key together with TYPE_IMAGE.
     */
    public void asyncPutImage(String localImgName, String localFilePath) {
        mView.showLoadingToast();
        // 创建上传请求。
        PutObjectRequest put = new PutObjectRequest("zl-pub", localImgName, localFilePath);
        // With CRC64 enabled the storage SDK verifies the uploaded content against a checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        //异步上传
        new OssManager().getInstance().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                mView.dismissLoadingDialog();
                // The URL is the fixed media prefix followed by the object key, so the key a.jpg
                // yields the prefix plus a.jpg.
                mView.onUploadImageSuccessful("https://media.example/" + localImgName, TYPE_IMAGE);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                mView.dismissLoadingDialog();
                // If both exceptions are present, the service exception's text overwrites the
                // client one; if neither is present, the toast shows an empty string.
                String info = "";
                if (clientExcepion != null) {
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    info = serviceException.toString();
                }
                String finalInfo = info;
                // The storage callback is not tied to the main thread, so the toast is posted to
                // the activity's UI thread; finalInfo exists because the runnable needs an
                // effectively final copy.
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
     * First step of a two-step upload: sends the video and, on success, builds its URL and starts
     * the cover-image upload with it, so a failed video upload never uploads the image.
     */
    public void asyncPutVideoAndImg(String localImgName, String localImgFilePath, String localVideoName, String localVideoFilePath) {
        //视频
        PutObjectRequest put = new PutObjectRequest("zl-pub", localVideoName, localVideoFilePath);
        put.setCRC64(OSSRequest.CRC64Config.YES);
        //异步上传
        new OssManager().getInstance().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String videoUrl = "https://media.example/" + localVideoName;
                asyncPutVideoImg(localImgName, localImgFilePath, videoUrl);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                mView.dismissLoadingDialog();
                // Same error-text choice as the single image upload: a service exception wins over
                // a client exception.
                String info = "";
                if (clientExcepion != null) {
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    info = serviceException.toString();
                }
                String finalInfo = info;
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
     * Second step: uploads the cover image and reports the image URL and the earlier video URL to
     * the view together with TYPE_VIDEO.
     */
    public void asyncPutVideoImg(String localImgName, String localImgFilePath, String videoUrl) {
        PutObjectRequest put = new PutObjectRequest("zl-pub", localImgName, localImgFilePath);
        put.setCRC64(OSSRequest.CRC64Config.YES);
        //异步上传
        new OssManager().getInstance().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                mView.dismissLoadingDialog();
                mView.onUploadImageAndVideoSuccessful("https://media.example/" + localImgName, videoUrl, TYPE_VIDEO);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                mView.dismissLoadingDialog();
                String info = "";
                if (clientExcepion != null) {
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    info = serviceException.toString();
                }
                String finalInfo = info;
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
     * Same flow as the single image upload but for an audio file; the view receives only the URL
     * and no type code.
     */
    public void asyncPutAudio(String localAudioName, String localAudioFilePath) {
        mView.showLoadingToast();
        // 创建上传请求。
        PutObjectRequest put = new PutObjectRequest("zl-pub", localAudioName, localAudioFilePath);
        put.setCRC64(OSSRequest.CRC64Config.YES);
        //异步上传
        new OssManager().getInstance().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                mView.dismissLoadingDialog();
                mView.onUploadAudioSuccessful("https://media.example/" + localAudioName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                mView.dismissLoadingDialog();
                String info = "";
                if (clientExcepion != null) {
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    info = serviceException.toString();
                }
                String finalInfo = info;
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
