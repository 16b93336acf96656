package com.galvino.movingrescue.util.ocr;

import android.app.Activity;
import android.graphics.Bitmap;

import com.huawei.hms.mlplugin.card.bcr.MLBcrCapture;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureConfig;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureFactory;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureResult;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCapture;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureConfig;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureFactory;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureResult;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.PermissionFastUtils;

import gov.lanrario.lunzi.util.ToastUtils;

/**
 * Set up OCR business, such as scanning to obtain ID card, bank card, or other cards
 * OCR-related commands
 */
public class OcrUtils {

    //銀行卡識別
    public static final int REQUEST_BANK_IDENTITY = 20;
    //身份證正面
    public static final int REQUEST_ID_IDENTITY = 21;
    //身份證照片
    public static final int REQUEST_ID_IDENTITY_BITMAP = 22;
    /**
     *  Set up OCR identity recognition, such as scanning to obtain ID cards, bank cards, or other types of cards.
     *
     * @param type   ID recognition type
     * @param activity
     * @param callback Recognition callback, control logic after successful recognition
     */
    public static void startIdentificationCertificate(int type, Activity activity, Callback callback) {
        // Without camera permission this returns silently; neither recognition nor the callback
        // runs.
        if(!PermissionFastUtils.getInstance().checkCameraPermissionsFunction(activity)){
            return;//if not grant required auth,auth()
        }
        // Only REQUEST_BANK_IDENTITY and REQUEST_ID_IDENTITY are handled here; any other type,
        // including REQUEST_ID_IDENTITY_BITMAP, does nothing.
        if (type == REQUEST_BANK_IDENTITY) {
            MLBcrCapture.Callback cb = new MLBcrCapture.Callback() {

                @Override
                public void onSuccess(MLBcrCaptureResult bankCardResult) {
                    // A null callback is allowed; the recognition result is then dropped.
                    if (callback != null) {
                        callback.onOcrScanResult(bankCardResult);
                    }
                }

                @Override
                public void onCanceled() {
                    // Cancel, failure and denial only show a toast; the caller's callback is never
                    // told.
                    ToastUtils.showLong("识别取消");
                }

                @Override
                public void onFailure(int retCode, android.graphics.Bitmap bitmap) {
                    ToastUtils.showLong("识别失败");
                }

                /**
                 * Callback when the user does not given a card identification permission .
                 */
                @Override
                public void onDenied() {
                    ToastUtils.showLong("识别被拒绝");
                }
            };
            MLBcrCaptureConfig config = new MLBcrCaptureConfig.Factory()
                    .setOrientation(0)
                    .setResultType(2)

                    .create();
            // A new capture object is built on every call, and nothing here keeps a reference to
            // it.
            MLBcrCapture bcrCapture = MLBcrCaptureFactory.getInstance().getBcrCapture(config);
            bcrCapture.captureFrame(activity, cb);
        } else if(type == REQUEST_ID_IDENTITY){
            // Configure the idCard recognition parameters.When front is set to true, detect the front side of the ID card, otherwise detect the back side of the ID card.
            MLCnIcrCaptureConfig config = new MLCnIcrCaptureConfig.Factory().setFront(true).create();
            // Get the idCard recognition detector from the factory.
            MLCnIcrCapture cnIcrCapture = MLCnIcrCaptureFactory.getInstance().getIcrCapture(config);
            // Create `MLCnIcrCapture.CallBack` and overwrite the `onSuccess` `onCanceled` `onFailure` `onDenied`.

            MLCnIcrCapture.CallBack callBack = new MLCnIcrCapture.CallBack() {
                @Override
                public void onSuccess(MLCnIcrCaptureResult iCnIcrCaptureResult) {
                    // Same null rule as the bank card path: no callback, no result delivered.
                    if (callback != null) callback.onOcrScanResult(iCnIcrCaptureResult);
                }
                @Override
                public void onCanceled() {
                    ToastUtils.showLong("识别取消");
                }
                @Override
                public void onFailure(int retCode, android.graphics.Bitmap bitmap) {
                    ToastUtils.showLong("识别失败");
                }
                /**
                 * Callback when the user does not given a card identification permission.
                 */
                @Override
                public void onDenied() {
                    ToastUtils.showLong("识别被拒绝");
                }
            };

            // Invoke the 'capture' method to scan the ID card.
            // 'activity' needs to be an instance of the activity,'com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureActivity'
            // cannot be set to its sub-class.
            cnIcrCapture.capture(callBack, activity);
        }

    }

    /**
     *  Set up OCR identity recognition, such as scanning to obtain ID cards, bank cards, or other types of cards.
     *  @param bitmap   image of the ID card to recognize
     *  @param activity
     *  @param callback Callback the recognition result
     */
    public static void startIdentificationCertificateByBitmap(Bitmap bitmap, Activity activity, Callback callback) {
        // The camera permission is checked even though recognition runs on the given bitmap;
        // without it the method returns with no callback.
        if(!PermissionFastUtils.getInstance().checkCameraPermissionsFunction(activity)){
            return;//if not grant required auth,auth()
        }
        // Configure the idCard recognition parameters.When front is set to true, detect the front side of the ID card, otherwise detect the back side of the ID card.
        MLCnIcrCaptureConfig config = new MLCnIcrCaptureConfig.Factory().setFront(true).create();
        // Get the idCard recognition detector from the factory.
        MLCnIcrCapture cnIcrCapture = MLCnIcrCaptureFactory.getInstance().getIcrCapture(config);
        // Create `MLCnIcrCapture.CallBack` and overwrite the `onSuccess` `onCanceled` `onFailure` `onDenied`.
        MLCnIcrCapture.CallBack callBack = new MLCnIcrCapture.CallBack() {
            @Override
            public void onSuccess(MLCnIcrCaptureResult iCnIcrCaptureResult) {
                // The result goes to the callback only when it is non-null.
                if (callback != null) callback.onOcrScanResult(iCnIcrCaptureResult);
            }
            @Override
            public void onCanceled() {
                // As in the capture flow, non-success outcomes only show a toast.
                ToastUtils.showLong("识别取消");
            }
            @Override
            public void onFailure(int retCode, android.graphics.Bitmap bitmap) {
                ToastUtils.showLong("识别失败");
            }
            /**
             * Callback when the user does not given a card identification permission.
             */
            @Override
            public void onDenied() {
                ToastUtils.showLong("识别被拒绝");
            }
        };
        // Invoke the 'captureImage' method to recognize the ID card in the bitmap.
        cnIcrCapture.captureImage(bitmap,callBack);
    }
}
