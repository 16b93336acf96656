/*
 * Full-screen, portrait-only screen that records one video with JCameraView and returns the result
 * to the caller. beforeCreate sets the window flags and orientation ahead of afterCreate, which
 * configures the save folder, recorder-only mode, quality and the listeners. When recording
 * succeeds, the first frame is saved to a file and both paths are returned with RECODEVIDEORESULT.
 * A camera error returns code 103 with an empty intent. The left button finishes without setting
 * any result.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.presenter.RecordVideoPresenter;
import com.galvino.movingrescue.view.IRecordVideoView;
import com.obvirel.media.camera.JCameraView;
import com.obvirel.media.camera.listener.ErrorListener;
import com.obvirel.media.camera.listener.JCameraListener;
import com.obvirel.media.camera.util.FileUtil;
import com.obvirel.tuikit.utils.TUIKitConstants;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.io.File;

public class RecordVideoAct extends BaseActivity<RecordVideoPresenter> implements IRecordVideoView  {
    /**
     * Keys for the result intent: VIDEOURL holds the recorded file's path and IMGURL holds the
     * saved first frame's path.
     */
    public static final String VIDEOURL= "videourl";
    public static final String IMGURL= "imgUrl";
    @BindView(R.id.jcameraview)
    JCameraView mJcameraview;
    /**
     * Result code for a successful recording, distinct from the 103 sent on camera error.
     */
    public static final int RECODEVIDEORESULT = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_video;
    }

    @Override
    public void beforeCreate(Bundle savedInstanceState) {
        super.beforeCreate(savedInstanceState);
        // 全屏并固定竖屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Recordings are written to a subfolder of the shared media directory.
        mJcameraview.setSaveVideoPath(TUIKitConstants.MEDIA_DIR + File.separator +"obvirel");
        // Recorder-only mode means captureSuccess below is left empty.
        mJcameraview.setFeatures(JCameraView.BUTTON_STATE_ONLY_RECORDER);
        mJcameraview.setMediaQuality(1600000);
        mJcameraview.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
                Log.i("CJT", "camera error");
                Intent intent = new Intent();
                // Code 103 with an empty intent tells the caller the camera failed, and the screen
                // closes.
                setResult(103, intent);
                finish();
            }

            @Override
            public void AudioPermissionError() {
                // A missing audio permission only shows a toast. The screen stays open.
                Toast.makeText(RecordVideoAct.this, "去设置里打开录音权限吧", Toast.LENGTH_SHORT).show();
            }
        });
        //JCameraView监听
        mJcameraview.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                // The first frame is written to a file so the caller gets a path rather than a
                // bitmap.
                String firstFramePath = FileUtil.saveBitmap("obvirel",firstFrame);
                Log.i("CJT", "url = " + url + ", Bitmap = " + firstFramePath);
                Intent intent = new Intent();
                intent.putExtra(VIDEOURL, url);
                intent.putExtra(IMGURL, firstFramePath);
                setResult(RECODEVIDEORESULT, intent);
                finish();
            }
        });
        // Closing here sets no result, so the caller receives the default cancelled result.
        mJcameraview.setLeftClickListener(() -> {
            finish();
        });
        mJcameraview.setRightClickListener(() -> {
        });
    }
}
