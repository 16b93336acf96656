/*
 * Drives the second claim-sheet screen: it uploads a voice recording to object storage and gives
 * the view a public address for it, submits a claim, and fetches defect positions for a picker.
 * Each method wraps one asynchronous call in the view's loading indicator and reports back only
 * through view callbacks. The methods share no state except the view held by the base presenter.
 */
package com.galvino.movingrescue.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvino.movingrescue.api.AddClaimsApi;
import com.galvino.movingrescue.api.DefectsByTypeApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.AddClaimsRequest;
import com.galvino.movingrescue.bean.AddClaimsResultVO;
import com.galvino.movingrescue.manager.OssManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.ILaunchClaimSheet2View;
import com.obvirel.pickerview.PickerAppDefectsPositionVO;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class LaunchClaimSheet2Presenter extends IBasePresenter<ILaunchClaimSheet2View> {

    public LaunchClaimSheet2Presenter(ILaunchClaimSheet2View iView) {
        super(iView);
    }


    /**
     * 上传音频文件
     *
     * @param fileName    文件名称
     * @param voiceFilePath 录音文件绝对路径
     */
    public void asyncPutVoice(String fileName, String voiceFilePath) {
        mView.showLoadingToast();
        // The object key is exactly the given file name, in the fixed bucket. Two uploads with the
        // same name therefore target the same key. The path names the local file whose bytes are
        // sent.
        PutObjectRequest put = new PutObjectRequest("zl-pub", fileName, voiceFilePath);
        // 可选：设置文件校验。
        put.setCRC64(OSSRequest.CRC64Config.YES);
        // getInstance is called on a newly created OssManager, and the upload runs on whatever
        // client that call returns.
        OssManager ossManager = new OssManager();
        ossManager.getInstance().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                mView.dismissLoadingDialog();
                // The address is built from the fixed bucket host plus the file name rather than
                // read from the result. It therefore names the same key used in the request above.
                mView.onVoiceUploadSuccess("https://zl-pub.oss-cn-hangzhou.aliyuncs.com/" + fileName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                mView.dismissLoadingDialog();
                // 请求异常信息
                String info1 = "", info2 = "";
                if (clientException != null) {
                    // 本地异常，如网络异常等
                    info1 = clientException.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    info2 = serviceException.toString();
                }
                // The service error text is used when there is one. The client error text is used
                // only when info2 is still empty. If both exceptions are null, the toast shows an
                // empty string.
                final String logInfo = (info2.equals("") ? info1 : info2);
                // The toast is posted to the activity's UI thread because this callback can arrive
                // on a background thread.
                mView.getRxAppCompatActivity().runOnUiThread(() -> mView.showErrorToast(logInfo));
            }
        });
    }

    /**
     * Submits the claim. The loading indicator appears on subscribe and is dismissed in onNext,
     * which hands only the data payload of the wrapper to the view. On error, the shared handler
     * reports the problem and the view is also told the submission failed.
     */
    public void sendAddClaims(AddClaimsRequest body) {
        Observer<CommPojo<AddClaimsResultVO>> observer = new Observer<CommPojo<AddClaimsResultVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<AddClaimsResultVO> commPojo) {
                mView.dismissLoadingDialog();
                mView.onAddClaimsSuccess(commPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                mView.onAddClaimsFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        new AddClaimsApi(this, body, observer).build().asynRequest();
    }

    /**
     * type and tireTypes go into the request. from is not sent; it is handed back to the view with
     * the result so the view can tell which caller asked for the list.
     */
    public void sendDefectsByType(boolean type,String tireTypes, int from) {
        Observer<CommListPojo<PickerAppDefectsPositionVO>> observer = new Observer<CommListPojo<PickerAppDefectsPositionVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<PickerAppDefectsPositionVO> commPojo) {
                mView.dismissLoadingDialog();
                mView.onDefectsByTypeSuccess(commPojo.getData(), from);
            }

            @Override
            public void onError(Throwable e) {
                // Unlike sendAddClaims, this method gives the view no separate failure callback
                // beyond the shared error handling.
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new DefectsByTypeApi(this, type,tireTypes, observer).build().asynRequest();
    }


}
