/*
 * Lets the user take a photo or record a video in a full-screen camera view, saves it locally,
 * uploads it through the presenter and hands the uploaded path back to the caller. afterCreate
 * checks permissions and configures the camera; the capture and record callbacks store local paths
 * in fields that uploadPicture and uploadVideo then read, so each path must be set before its
 * upload call. The presenter reports completion through onUploadImageSuccessful or
 * onUploadVideoSuccessful, which put the returned paths in an Intent, set a result code and
 * finish. The granted flag decides when the camera may be resumed.
 */
package com.galvino.movingrescue.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.presenter.PictureOrVideoPresenter;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.IPictureOrVideoView;
import com.obvirel.media.camera.JCameraView;
import com.obvirel.media.camera.listener.ErrorListener;
import com.obvirel.media.camera.listener.JCameraListener;
import com.obvirel.media.camera.util.FileUtil;
import com.obvirel.tuikit.base.IUIKitCallBack;
import com.obvirel.tuikit.utils.TUIKitConstants;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LogUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 拍照或录像并上传
 */
public class PictureOrVideoActivity extends BaseActivity<PictureOrVideoPresenter> implements
        IPictureOrVideoView {

    /**
     * Result codes passed to setResult so the caller can tell a photo result from a video result;
     * the string constants below are the Intent extra keys for the returned paths.
     */
    public static int PICTURE_RESULT_CODE = 3344;
    public static int VIDEO_RESULT_CODE = 3345;

    public static String PICTURE_PATH = "picture_path";
    public static String VIDEO_PATH = "video_path";
    public static String VIDEO_FIRST_FRAME_PATH = "video_first_frame_path";

    /**
     * Static, so it is shared by every instance and outlives this activity; it is only invoked on
     * video success when the flutter extra was true.
     */
    public static IUIKitCallBack mCallBack;
    @BindView(R.id.jcv_picture_or_video)
    JCameraView mCamera;
    /**
     * True once all three permissions are held; onResume starts the camera only when it is set,
     * and onRequestPermissionsResult sets it and starts the camera itself after a grant.
     */
    private boolean granted = false;
    private String mPicturePath;
    private String mFirstFramePicturePath;
    private String mVideoPath;

    private boolean flutter;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mPresenter = new PictureOrVideoPresenter(this);
        getPermissions();
        //保存目录
        mCamera.setSaveVideoPath(TUIKitConstants.MEDIA_DIR + File.separator + "obvirel");
        //设置录像质量
        mCamera.setMediaQuality(1600000);
        mCamera.setTip(getString(R.string.picture_activity_camera_tip));
        flutter = getIntent().getBooleanExtra("flutter", false);
        // The media extra picks the mode: 1 allows recording only, 2 allows capture only, and any
        // other value, including a missing extra read as -1, enables both and keeps the tip set
        // just above.
        if (getIntent().getIntExtra("media", -1) == 1) {
            mCamera.setFeatures(JCameraView.BUTTON_STATE_ONLY_RECORDER);
            mCamera.setTip("长按录像");
        } else if (getIntent().getIntExtra("media", -1) == 2) {
            mCamera.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE);
            mCamera.setTip("点击拍照");
        } else {
            mCamera.setFeatures(JCameraView.BUTTON_STATE_BOTH);
        }

        // A camera error ends the activity with result code 103 and an empty Intent; an audio
        // permission error only shows a toast and leaves the camera open.
        mCamera.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
                Log.i("Camera", "camera error");
                Intent intent = new Intent();
                setResult(103, intent);
                finish();
            }

            @Override
            public void AudioPermissionError() {
                Toast.makeText(PictureOrVideoActivity.this, "请开启录音权限", Toast.LENGTH_SHORT).show();
            }
        });
        //JCameraView监听
        mCamera.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                String path = FileUtil.saveBitmap("obvirel", bitmap);
                // The saved path must be stored before uploadPicture runs, since that method reads
                // mPicturePath rather than taking an argument.
                mPicturePath = path;
                uploadPicture();

            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                // The first frame is saved as a separate image so it can be uploaded together with
                // the video; both fields are set before uploadVideo reads them.
                String firstFramePath = FileUtil.saveBitmap("obvirel", firstFrame);
                mFirstFramePicturePath = firstFramePath;
                mVideoPath = url;
                uploadVideo();
            }
        });
        //左边按钮点击事件
        mCamera.setLeftClickListener(() -> finish());
    }

    /**
     * Builds both remote keys from one nanoTime reading so the image and video names differ only
     * in extension; with yyyyMMdd split into its first six characters and last two, each key reads
     * upload/images or upload/videos, then /yyyyMM/dd/Android/, then nanoTime followed by the
     * value stored under "phone", ending in .png or .mp4.
     */
    private void uploadVideo() {
        String date = new SimpleDateFormat("yyyyMMdd").format(new Date());
        long nanoTime1 = System.nanoTime();
        String fileNamePic = "/Android/" + nanoTime1 + SpUtil.getInstance().getString("phone") + ".png";
        String fileNameVideo = "/Android/" + nanoTime1 + SpUtil.getInstance().getString("phone") + ".mp4";
        mPresenter.asyncPutVideoAndImg("upload/images/" + date.substring(0, 6) + "/" + date.substring(6, 8) + fileNamePic, mFirstFramePicturePath
                , "upload/videos/" + date.substring(0, 6) + "/" + date.substring(6, 8) + fileNameVideo, mVideoPath);
    }

    /**
     * Uses the same key layout as uploadVideo for a single image, upload/images/yyyyMM/dd/Android/
     * followed by nanoTime, the stored phone value and .png, and the presenter uploads the file at
     * mPicturePath under it.
     */
    private void uploadPicture() {
        String date = new SimpleDateFormat("yyyyMMdd").format(new Date());
        long nanoTime = System.nanoTime();
        String fileName = "/Android/" + nanoTime + SpUtil.getInstance().getString("phone") + ".png";
        LogUtils.e("拍照：" + fileName);
        mPresenter.asyncPutImage("upload/images/" + date.substring(0, 6) + "/" + date.substring(6, 8) + fileName, mPicturePath);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_or_video;
    }

    /**
     * 全屏并隐藏导航栏
     */
    @Override
    public void onStart() {
        super.onStart();
        // Reapplied on every start; from KitKat on, sticky immersive mode hides both the status
        // and navigation bars and lets them reappear only briefly after a swipe, while older
        // versions only hide the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(option);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Until permissions are granted the camera is not resumed here; onRequestPermissionsResult
        // does it once the user grants them.
        if (granted) {
            mCamera.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCamera.onPause();
    }

    /**
     * Request code that ties the request in getPermissions to its case in
     * onRequestPermissionsResult.
     */
    private final int GET_PERMISSION_REQUEST = 100; //权限申请自定义码

    private void getPermissions() {
        // Runtime checks exist only from Marshmallow on; older versions grant permissions at
        // install, so granted is set directly. If any of the three is missing, all three are
        // requested and the answer arrives later in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检测是否有写的权限
            int writePermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int recordPermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.RECORD_AUDIO);
            int cameraPermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA);
            if (writePermission == PackageManager.PERMISSION_GRANTED &&
                    recordPermission == PackageManager.PERMISSION_GRANTED &&
                    cameraPermission == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            } else {
                //没有权限，申请权限。
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                }, GET_PERMISSION_REQUEST);
                granted = false;
            }
        } else {
            granted = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case GET_PERMISSION_REQUEST:
                // grantResults follows the order of the requested array: storage write, audio
                // record, camera. Denying any one shows a toast and closes the activity; an empty
                // array leaves granted false and the camera paused.
                if (grantResults.length >= 1) {
                    int writeResult = grantResults[0];
                    //读写内存权限
                    boolean writeGranted = writeResult == PackageManager.PERMISSION_GRANTED;
                    int recordPermissionResult = grantResults[1];
                    boolean recordPermissionGranted = recordPermissionResult == PackageManager.PERMISSION_GRANTED;
                    int cameraPermissionResult = grantResults[2];
                    boolean cameraPermissionGranted = cameraPermissionResult == PackageManager.PERMISSION_GRANTED;

                    if (!writeGranted || !recordPermissionGranted || !cameraPermissionGranted) {
                        Toast.makeText(this, "请到设置-权限管理中开启", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        granted = true;
                        mCamera.onResume();
                    }
                }
                break;
        }
    }

    @Override
    public void onUploadImageSuccessful(String ossPicture) {
        LogUtils.e("ossPicture:" + ossPicture);
        Intent intent = new Intent();
        intent.putExtra(PICTURE_PATH, ossPicture);
        setResult(PICTURE_RESULT_CODE, intent);
        finish();
    }

    @Override
    public void onUploadVideoSuccessful(String ossFirstPicture, String ossVideo) {
        LogUtils.e("ossFirstPicture:" + ossFirstPicture);
        LogUtils.e("ossVideo:" + ossVideo);
        Intent intent = new Intent();
        intent.putExtra(VIDEO_PATH, ossVideo);
        intent.putExtra(VIDEO_FIRST_FRAME_PATH, ossFirstPicture);
        // When the flutter extra was set and a static callback is present, the same Intent is also
        // delivered to it; the activity result is set in either case.
        if (flutter && mCallBack != null) {
            mCallBack.onSuccess(intent);
        }
        setResult(VIDEO_RESULT_CODE, intent);
        finish();
    }

}
