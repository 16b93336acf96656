/*
 * Screen where a user answers a claim's request for more evidence. It loads the request through
 * the presenter, shows only the sections the request asks for (tyre crown, tyre number, sidewall,
 * defects) with their text and voice notes, and lets the user fill each media slot with a picture
 * or a video, type a remark and record a voice note. A choice in the picker dialog comes back
 * through onActivityResult and is uploaded by the presenter. The upload callbacks file the remote
 * path into the slot held in mType and into mMap. Submit checks mMap against the visible sections
 * and sends an AddClaimParams built from it.
 */
package com.galvino.movingrescue.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.AddClaimParams;
import com.galvino.movingrescue.bean.InitAddClaimInfoData;
import com.galvino.movingrescue.fragment.dialog.CameraAndVideoAndAlbumDialogFragment;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.presenter.ClaimSupplementaryInformationPresenter;
import com.galvino.movingrescue.util.GlideUtils;
import com.galvino.movingrescue.util.ImageCache;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.MediaStoreMusic;
import com.galvino.movingrescue.util.MyMediaPlayer;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.IClaimSupplementaryInformationView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.obvirel.media.player.jiaoziplayer.Jzvd;
import com.obvirel.media.player.jiaoziplayer.JzvdStd;
import com.obvirel.tuikit.utils.TUIKitConstants;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.ToastUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Implements the view callbacks the presenter calls after loading the request, uploading media and
 * submitting. The inherited BaseActivity supplies mPresenter, the getLayoutId hook, setTitleBar
 * and the toast helpers used here.
 */
public class ClaimSupplementaryInformationActivity extends BaseActivity<ClaimSupplementaryInformationPresenter> implements IClaimSupplementaryInformationView {

    /**
     * ButterKnife binds these views from the layout named in getLayoutId. Each requested section
     * has a container whose visibility marks it as requested, a text remark, and a voice frame
     * with a play icon and a length label.
     */
    @BindView(R.id.tv_claim_add_number)
    TextView tvClaimAddNumber;
    @BindView(R.id.tv_claim_add_receiver)
    TextView tvClaimAddReceiver;
    @BindView(R.id.ll_claim_add_crown)
    LinearLayout llClaimAddCrown;
    @BindView(R.id.tv_claim_add_crown_remark)
    TextView tvClaimAddCrownRemark;
    @BindView(R.id.fl_claim_add_crown_audio)
    FrameLayout flClaimAddCrownAudio;
    @BindView(R.id.iv_claim_add_crown_audio_play)
    ImageView ivClaimAddCrownAudioPlay;
    @BindView(R.id.tv_claim_add_crown_audio_length)
    TextView tvClaimAddCrownAudioLength;
    @BindView(R.id.ll_claim_add_number)
    LinearLayout llClaimAddNumber;
    @BindView(R.id.tv_claim_add_number_remark)
    TextView tvClaimAddNumberRemark;
    @BindView(R.id.fl_claim_add_number_audio)
    FrameLayout flClaimAddNumberAudio;
    @BindView(R.id.iv_claim_add_number_audio_play)
    ImageView ivClaimAddNumberAudioPlay;
    @BindView(R.id.tv_claim_add_number_audio_length)
    TextView tvClaimAddNumberAudioLength;
    @BindView(R.id.ll_claim_add_side)
    LinearLayout llClaimAddSide;
    @BindView(R.id.tv_claim_add_side_remark)
    TextView tvClaimAddSideRemark;
    @BindView(R.id.fl_claim_add_side_audio)
    FrameLayout flClaimAddSideAudio;
    @BindView(R.id.iv_claim_add_side_audio_play)
    ImageView ivClaimAddSideAudioPlay;
    @BindView(R.id.tv_claim_add_side_audio_length)
    TextView tvClaimAddSideAudioLength;
    @BindView(R.id.ll_claim_add_defects)
    LinearLayout llClaimAddDefects;
    @BindView(R.id.tv_claim_add_defects_remark)
    TextView tvClaimAddDefectsRemark;
    @BindView(R.id.fl_claim_add_defects_audio)
    FrameLayout flClaimAddDefectsAudio;
    @BindView(R.id.iv_claim_add_defects_audio_play)
    ImageView ivClaimAddDefectsAudioPlay;
    @BindView(R.id.tv_claim_add_defects_audio_length)
    TextView tvClaimAddDefectsAudioLength;
    @BindView(R.id.tv_claim_add_remark)
    TextView tvClaimAddRemark;
    @BindView(R.id.fl_claim_add_remark_audio)
    FrameLayout flClaimAddRemarkAudio;
    @BindView(R.id.iv_claim_add_remark_audio_play)
    ImageView ivClaimAddRemarkAudioPlay;
    @BindView(R.id.tv_claim_add_remark_audio_length)
    TextView tvClaimAddRemarkAudioLength;
    /**
     * Press-and-hold target for recording the user's own voice note. It is hidden once a recording
     * file arrives and shown again when that note is deleted.
     */
    @BindView(R.id.fl_claim_add_recording)
    FrameLayout flClaimAddRecording;
    @BindView(R.id.ll_claim_add_audio)
    LinearLayout llClaimAddAudio;
    @BindView(R.id.iv_claim_add_recording)
    ImageView ivClaimAddRecording;
    /**
     * Background ring that rotates while a recording is in progress. startRecordingAnimation makes
     * it visible; the recording result listener hides it again.
     */
    @BindView(R.id.iv_claim_add_recording_bg)
    ImageView ivClaimAddRecordingBg;
    @BindView(R.id.fl_claim_add_supplementary_audio)
    FrameLayout flClaimAddSupplementaryAudio;
    @BindView(R.id.iv_claim_add_supplementary_audio_play)
    ImageView ivClaimAddSupplementaryAudioPlay;
    @BindView(R.id.tv_claim_add_supplementary_audio_length)
    TextView tvClaimAddSupplementaryAudioLength;
    /**
     * Delete control for the user's recorded note; it is visible only while a finished recording
     * is shown.
     */
    @BindView(R.id.iv_claim_add_delete_audio)
    ImageView ivClaimAddDeleteAudio;
    @BindView(R.id.et_claim_add_remark)
    EditText mEtInputRemark;
    @BindView(R.id.tv_claim_add_submit)
    TextView tvClaimAddSubmit;

    /**
     * Each media slot has three views. The *_null thumbnail shows a placeholder until an upload
     * lands. The delete button's visibility marks the slot as filled. The play icon's visibility
     * marks the content as a video rather than a picture.
     */
    @BindView(R.id.iv_claim_add_crown_null)
    ImageView ivClaimAddCrownNull;
    @BindView(R.id.ib_claim_add_crown_delete)
    ImageButton ibClaimAddCrownDelete;
    @BindView(R.id.iv_claim_add_number_null)
    ImageView ivClaimAddNumberNull;
    @BindView(R.id.ib_claim_add_number_delete)
    ImageButton ibClaimAddNumberDelete;
    @BindView(R.id.iv_claim_add_side_null)
    ImageView ivClaimAddSideNull;
    @BindView(R.id.ib_claim_add_side_delete)
    ImageButton ibClaimAddSideDelete;
    @BindView(R.id.iv_claim_add_defects_null0)
    ImageView ivClaimAddDefectsNull0;
    @BindView(R.id.ib_claim_add_defects_delete0)
    ImageButton ibClaimAddDefectsDelete0;
    @BindView(R.id.iv_claim_add_defects_null1)
    ImageView ivClaimAddDefectsNull1;
    @BindView(R.id.ib_claim_add_defects_delete1)
    ImageButton ibClaimAddDefectsDelete1;
    @BindView(R.id.iv_claim_add_defects_null2)
    ImageView ivClaimAddDefectsNull2;
    @BindView(R.id.ib_claim_add_defects_delete2)
    ImageButton ibClaimAddDefectsDelete2;
    @BindView(R.id.iv_claim_add_crown_video_play)
    ImageView mIvCrownPlay;
    @BindView(R.id.iv_claim_add_number_video_play)
    ImageView mIvNumberPlay;
    @BindView(R.id.iv_claim_add_side_video_play)
    ImageView mIvSidePlay;
    @BindView(R.id.iv_claim_add_defects_video_play0)
    ImageView mIvDefectsPlay0;
    @BindView(R.id.iv_claim_add_defects_video_play1)
    ImageView mIvDefectsPlay1;
    @BindView(R.id.iv_claim_add_defects_video_play2)
    ImageView mIvDefectsPlay2;
    @BindView(R.id.tv_claim_add_tip)
    TextView mTvTip;

    // 请求后台录入理赔相关数据后返回的实例对象
    private InitAddClaimInfoData mInitAddClaimInfoData;
    /**
     * Claim id taken from the claim_id extra and then replaced by the id the server returns.
     * Without the extra it stays 0 and no request data is fetched. It is sent with the submission
     * and passed to the detail screen afterwards.
     */
    private int id;

    /**
     * Request codes for activity results and the audio permission.
     */
    private static final int OPEN_ALBUM_REQUEST_CODE = 1007;
    private static final int OPEN_CAMERA_REQUEST_CODE = 1008;
    private static final int OPEN_VIDEO_REQUEST_CODE = 1009;
    /**
     * Used only as the request code for the RECORD_AUDIO permission, never as an activity result
     * code.
     */
    private static final int OPEN_AUDIO_REQUEST_CODE = 1010;
    /**
     * Built once in initView and shown again for every empty slot. Which slot it serves is tracked
     * by mType, not by the fragment.
     */
    private CameraAndVideoAndAlbumDialogFragment mChoiceResourcesFragment;

    // 添加的理赔补充数据参数实体
    private AddClaimParams mAddClaimParams;

    // 类型标识符 - 胎号、胎冠、胎侧、三个瑕疵
    private static final int mTypeNO = 1001;
    /**
     * Slot identifiers compared against mType in the two upload callbacks. Their values 1001 to
     * 1006 do not overlap the request codes (1007 to 1010) or TYPE_IMAGE/TYPE_VIDEO.
     */
    private static final int mTypeCrown = 1002;
    private static final int mTypeSide = 1003;
    private static final int mTypeDefects0 = 1004;
    private static final int mTypeDefects1 = 1005;
    private static final int mTypeDefects2 = 1006;
    /**
     * Slot whose picker was opened last in choiceOrPreviewResources. Upload callbacks route their
     * result by this field, not by anything passed to them, so a result lands in whichever slot
     * last opened the picker.
     */
    private int mType;

    // 语音播放地址
    private String mAudioFilePath; // 我的补充语音本地地址
    /**
     * These request voice fields first hold the remote URL from the init data. downloadAudio
     * replaces a field with the cached local path once its download succeeds, matching by the
     * value held before the swap.
     */
    private String mCrowAudioPath; // 胎冠语音地址
    private String mNoAudioPath; // 胎号语音地址
    private String mSideAudioPath; // 胎侧语音地址
    private String mFlawAudioPath; // 瑕疵语音地址
    private String mRemarkAudioPath; // 备注语音地址
    /**
     * Remote URL of the user's uploaded note. Submit reads the same value from mMap under the
     * mMyAudioUrl key, not this field.
     */
    private String mMyRemarkAudioPath; // 我的补充语音上传后的地址

    // 图片地址
    private String mCrowPicturePath; // 胎冠图片地址
    /**
     * Last uploaded remote picture URL per slot, read by choiceOrPreviewResources for preview.
     * Submission reads the mMap copies, and the delete buttons remove only the mMap entry.
     */
    private String mNoPicturePath; // 胎号图片地址
    private String mSidePicturePath; // 胎侧图片地址
    private String mFlawPicturePath0; // 瑕疵图片地址
    private String mFlawPicturePath1; // 瑕疵图片地址
    private String mFlawPicturePath2; // 瑕疵图片地址

    // 视频地址
    private String mCrowVideoPath; // 胎冠视频地址
    /**
     * Last uploaded remote video URL per slot, used for fullscreen preview. The matching mMap
     * *Video keys are what submission sends.
     */
    private String mNoVideoPath; // 胎号视频地址
    private String mSideVideoPath; // 胎侧视频地址
    private String mFlawVideoPath0; // 瑕疵视频地址
    private String mFlawVideoPath1; // 瑕疵视频地址
    private String mFlawVideoPath2; // 瑕疵视频地址

    /**
     * Rotation animation for the recording ring. It is null while none runs, so
     * stopRecordingAnimation can be called from several places without effect when idle.
     */
    private Animation mRotate; // 录音按钮 旋转动画对象
    /**
     * Set false when a press starts the recorder and back to true on release. Release calls stop
     * only while it is false, so a press refused by the permission check stops nothing.
     */
    private boolean mIsRecoderEnd = true; // 本次是否结束录制
    /**
     * Timer of the current press. It is kept so the next press can cancel it before starting its
     * own.
     */
    private CountDownTimer mCountDownTimer;

    // 用于判断显示图片还是视频的类型值
    private static final int TYPE_IMAGE = 1011;
    /**
     * Compared with the type passed into the upload callbacks to decide whether the slot's play
     * icon is shown. Any other value leaves the icon as it was.
     */
    private static final int TYPE_VIDEO = 1012;

    // 保存用户输入的值
    private HashMap<String, String> mMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_claim_supplementary_information;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The presenter is created before the init request, since getInitAddClaimSuccessful and
        // every upload path call into it. The init request is sent only when the claim_id extra is
        // present.
        setTitleBar("补充信息");
        mPresenter = new ClaimSupplementaryInformationPresenter(this);
        if (getIntent() != null) {
            if (getIntent().hasExtra("claim_id")) {
                id = getIntent().getIntExtra("claim_id", 0);
                mPresenter.initAddClaimData(id);
            }

        }
        // Must run before any slot is tapped, because choiceOrPreviewResources shows the fragment
        // created here.
        initView();
        // On API 23 and above the recorder and its touch listener are set up only once
        // RECORD_AUDIO is granted. Otherwise the request result arrives in
        // onRequestPermissionsResult, which does the setup then. Below API 23 setup happens
        // straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, OPEN_AUDIO_REQUEST_CODE);
            } else {
                initAudioRecorder();
                setAudioRecorder();
            }
        } else {
            initAudioRecorder();
            setAudioRecorder();
        }

    }

    private void initView() {
        // The picker sends the user's choice to mCallback, which opens the album, camera or video
        // recorder.
        mChoiceResourcesFragment = new CameraAndVideoAndAlbumDialogFragment(this, mCallback, 0);
    }

    @OnClick({R.id.fl_claim_add_crown_audio, R.id.ib_claim_add_crown_delete, R.id.iv_claim_add_crown_null,
            R.id.fl_claim_add_number_audio, R.id.ib_claim_add_number_delete, R.id.iv_claim_add_number_null,
            R.id.fl_claim_add_side_audio, R.id.ib_claim_add_side_delete, R.id.iv_claim_add_side_null,
            R.id.fl_claim_add_defects_audio, R.id.ib_claim_add_defects_delete0, R.id.iv_claim_add_defects_null0,
            R.id.ib_claim_add_defects_delete1, R.id.iv_claim_add_defects_null1, R.id.ib_claim_add_defects_delete2,
            R.id.iv_claim_add_defects_null2, R.id.fl_claim_add_remark_audio, R.id.fl_claim_add_supplementary_audio, R.id.iv_claim_add_delete_audio,
            R.id.tv_claim_add_submit, R.id.iv_claim_add_crown_video_play, R.id.iv_claim_add_number_video_play,
            R.id.iv_claim_add_side_video_play, R.id.iv_claim_add_defects_video_play0, R.id.iv_claim_add_defects_video_play1,
            R.id.iv_claim_add_defects_video_play2})
    public void onViewClicked(View view) {
        // Single dispatcher for all bound clicks. Voice frames play a note, delete buttons empty a
        // slot, thumbnails and play icons either preview or open the picker, and the submit button
        // checks and sends the data.
        switch (view.getId()) {
            case R.id.fl_claim_add_crown_audio: // 播放胎冠语音
                // playAudio ignores a null path. That happens before init data arrives or when a
                // section has no voice note.
                playAudio(ivClaimAddCrownAudioPlay, mCrowAudioPath);
                break;
            case R.id.fl_claim_add_number_audio: // 播放胎号语音
                playAudio(ivClaimAddNumberAudioPlay, mNoAudioPath);
                break;
            case R.id.fl_claim_add_side_audio: // 播放胎侧语音
                playAudio(ivClaimAddSideAudioPlay, mSideAudioPath);
                break;
            case R.id.fl_claim_add_defects_audio: // 播放瑕疵描述语音
                playAudio(ivClaimAddDefectsAudioPlay, mFlawAudioPath);
                break;
            case R.id.fl_claim_add_remark_audio: // 播放备注语音
                playAudio(ivClaimAddRemarkAudioPlay, mRemarkAudioPath);
                break;
            case R.id.fl_claim_add_supplementary_audio: // 点击播放我的语音补充
                // mAudioFilePath is the local recording, so the user's note plays even before its
                // upload finishes.
                playAudio(ivClaimAddSupplementaryAudioPlay, mAudioFilePath);
                break;
            case R.id.ib_claim_add_crown_delete: // 删除胎冠预览
                // A visible play icon means the slot holds a video, stored as a cover under the
                // *Picture key and a URL under the *Video key. Otherwise the slot holds a plain
                // picture under its path key. Example: after a crown video upload, mMap has
                // mTypeCrownPicture and mTypeCrownVideo, and both are removed here.
                if (mIvCrownPlay.getVisibility() == View.VISIBLE) {
                    mMap.remove("mTypeCrownPicture");
                    mMap.remove("mTypeCrownVideo");
                } else {
                    mMap.remove("mCrowPicturePath");
                }
                ibClaimAddCrownDelete.setVisibility(View.GONE);
                mIvCrownPlay.setVisibility(View.GONE);
                // Putting the placeholder back and hiding the delete button makes the next tap on
                // this slot open the picker instead of a preview.
                ivClaimAddCrownNull.setImageResource(R.drawable.defalut_phont_small);
                break;
            case R.id.ib_claim_add_number_delete: // 删除胎号预览
                if (mIvNumberPlay.getVisibility() == View.VISIBLE) {
                    mMap.remove("mTypeNoPicture");
                    mMap.remove("mTypeNoVideo");
                } else {
                    mMap.remove("mNoPicturePath");
                }
                ibClaimAddNumberDelete.setVisibility(View.GONE);
                mIvNumberPlay.setVisibility(View.GONE);
                ivClaimAddNumberNull.setImageResource(R.drawable.defalut_phont_small);
                break;
            case R.id.ib_claim_add_side_delete: // 删除胎侧预览

                // Same clearing rule as the crown slot: the play icon decides whether the video
                // keys or the picture key leave mMap.
                if (mIvSidePlay.getVisibility() == View.VISIBLE) {
                    mMap.remove("mTypeSidePicture");
                    mMap.remove("mTypeSideVideo");
                } else {
                    mMap.remove("mSidePicturePath");
                }

                ibClaimAddSideDelete.setVisibility(View.GONE);
                mIvSidePlay.setVisibility(View.GONE);
                ivClaimAddSideNull.setImageResource(R.drawable.defalut_phont_small);
                break;
            case R.id.ib_claim_add_defects_delete0: // 删除瑕疵预览 - 0
                // The three defect slots are cleared one by one with their own keys. Emptying one
                // leaves the other two untouched, and submit will then ask for the missing one.
                if (mIvDefectsPlay0.getVisibility() == View.VISIBLE) {
                    mMap.remove("mTypeDefects0Picture");
                    mMap.remove("mTypeDefects0Video");
                } else {
                    mMap.remove("mFlawPicturePath0");
                }

                ibClaimAddDefectsDelete0.setVisibility(View.GONE);
                mIvDefectsPlay0.setVisibility(View.GONE);
                ivClaimAddDefectsNull0.setImageResource(R.drawable.defalut_phont_small);
                break;
            case R.id.ib_claim_add_defects_delete1: // 删除瑕疵预览 - 1
                if (mIvDefectsPlay1.getVisibility() == View.VISIBLE) {
                    mMap.remove("mTypeDefects1Picture");
                    mMap.remove("mTypeDefects1Video");
                } else {
                    mMap.remove("mFlawPicturePath1");
                }

                ibClaimAddDefectsDelete1.setVisibility(View.GONE);
                mIvDefectsPlay1.setVisibility(View.GONE);
                ivClaimAddDefectsNull1.setImageResource(R.drawable.defalut_phont_small);
                break;
            case R.id.ib_claim_add_defects_delete2: // 删除瑕疵预览 - 2
                if (mIvDefectsPlay2.getVisibility() == View.VISIBLE) {
                    mMap.remove("mTypeDefects2Picture");
                    mMap.remove("mTypeDefects2Video");
                } else {
                    mMap.remove("mFlawPicturePath2");
                }

                ibClaimAddDefectsDelete2.setVisibility(View.GONE);
                mIvDefectsPlay2.setVisibility(View.GONE);
                ivClaimAddDefectsNull2.setImageResource(R.drawable.defalut_phont_small);
                break;
            case R.id.iv_claim_add_crown_video_play:
            case R.id.iv_claim_add_crown_null:
                // A tap on either the thumbnail or the play icon of a slot goes to the same
                // method, which decides between preview and picker from the slot's views.
                choiceOrPreviewResources(ibClaimAddCrownDelete, mIvCrownPlay, mCrowPicturePath, mCrowVideoPath, mTypeCrown);
                break;
            case R.id.iv_claim_add_number_video_play:
            case R.id.iv_claim_add_number_null:
                choiceOrPreviewResources(ibClaimAddNumberDelete, mIvNumberPlay, mNoPicturePath, mNoVideoPath, mTypeNO);
                break;
            case R.id.iv_claim_add_side_video_play:
            case R.id.iv_claim_add_side_null:
                choiceOrPreviewResources(ibClaimAddSideDelete, mIvSidePlay, mSidePicturePath, mSideVideoPath, mTypeSide);
                break;
            case R.id.iv_claim_add_defects_video_play0:
            case R.id.iv_claim_add_defects_null0:
                choiceOrPreviewResources(ibClaimAddDefectsDelete0, mIvDefectsPlay0, mFlawPicturePath0, mFlawVideoPath0, mTypeDefects0);
                break;
            case R.id.iv_claim_add_defects_video_play1:
            case R.id.iv_claim_add_defects_null1:
                choiceOrPreviewResources(ibClaimAddDefectsDelete1, mIvDefectsPlay1, mFlawPicturePath1, mFlawVideoPath1, mTypeDefects1);
                break;
            case R.id.iv_claim_add_defects_video_play2:
            case R.id.iv_claim_add_defects_null2:
                choiceOrPreviewResources(ibClaimAddDefectsDelete2, mIvDefectsPlay2, mFlawPicturePath2, mFlawVideoPath2, mTypeDefects2);
                break;
            case R.id.iv_claim_add_delete_audio: // 删除我的补充语音
                // Restores the record button and removes the uploaded URL and length, so submit
                // neither counts nor sends the note. mAudioFilePath is kept until the next
                // recording overwrites it.
                flClaimAddSupplementaryAudio.setVisibility(View.GONE);
                ivClaimAddDeleteAudio.setVisibility(View.GONE);
                flClaimAddRecording.setVisibility(View.VISIBLE);
                stopRecordingAnimation();
                mMap.remove("mMyAudioUrl");
                mMap.remove("mMyAudioLength");
                break;
            case R.id.tv_claim_add_submit: // 提交补充数据
                // Submit needs a text remark or an uploaded voice note. The voice note counts only
                // once its upload has put mMyAudioUrl into mMap, so pressing submit while that
                // upload is still running, with no text, is refused.
                String input_remark = mEtInputRemark.getText().toString().trim();

                String audio_remark = null;
                if (mMap.get("mMyAudioUrl") != null) {
                    audio_remark = mMap.get("mMyAudioUrl");
                }
                // Example: text made only of spaces trims to empty; with no mMyAudioUrl the toast
                // appears and nothing is sent.
                if ((input_remark == null && audio_remark == null) || (input_remark.isEmpty() && audio_remark == null)) {
                    ToastUtils.showToast(this, "文字说明和语音至少提交一个");
                    return;
                }

                // 判断上传胎冠、胎号、胎侧是否必须要添加图片
                if (llClaimAddCrown.getVisibility() == View.VISIBLE) {
                    // A visible section is required and accepts either its picture key or its
                    // video key. Sections left hidden because the request did not ask for them are
                    // not checked.
                    if (mMap.get("mCrowPicturePath") == null && mMap.get("mTypeCrownVideo") == null) {
                        ToastUtils.showToast(this, "请添加胎冠图片或视频");
                        return;
                    }
                }
                if (llClaimAddNumber.getVisibility() == View.VISIBLE) {
                    if (mMap.get("mNoPicturePath") == null && mMap.get("mTypeNoVideo") == null) {
                        ToastUtils.showToast(this, "请添加胎号图片或视频");
                        return;
                    }
                }
                if (llClaimAddSide.getVisibility() == View.VISIBLE) {
                    if (mMap.get("mSidePicturePath") == null && mMap.get("mTypeSideVideo") == null) {
                        ToastUtils.showToast(this, "请添加胎侧图片或视频");
                        return;
                    }
                }
                // 判断瑕疵必须传3张图片或视频
                if (llClaimAddDefects.getVisibility() == View.VISIBLE) {
                    // When the defects section is visible, all three slots must be filled. They
                    // are checked in order, so the toast names the first empty slot.
                    if (mMap.get("mFlawPicturePath0") == null && mMap.get("mTypeDefects0Video") == null) {
                        ToastUtils.showToast(this, "请添加第一张病疵图片或视频");
                        return;
                    } else if (mMap.get("mFlawPicturePath1") == null && mMap.get("mTypeDefects1Video") == null) {
                        ToastUtils.showToast(this, "请添加第二张病疵图片或视频");
                        return;
                    } else if (mMap.get("mFlawPicturePath2") == null && mMap.get("mTypeDefects2Video") == null) {
                        ToastUtils.showToast(this, "请添加第三张病疵图片或视频");
                        return;
                    }
                }

                // A fresh params object is built on each submit from mMap alone, so slots the user
                // deleted are absent from it.
                mAddClaimParams = new AddClaimParams();
                mAddClaimParams.setId(id);

                // 1.文字说明
                if (!input_remark.isEmpty()) {
                    mAddClaimParams.setAddInfoRemark(input_remark);
                }

                // 2.客户回复语音备注url
                AddClaimParams.AddInfoVoiceBean addInfoVoiceBean = new AddClaimParams.AddInfoVoiceBean();
                if (audio_remark != null) {
                    addInfoVoiceBean.setUrl(audio_remark);
                }
                if (mMap.get("mMyAudioLength") != null) {
                    // mMyAudioLength is the duration that onUploadAudioSuccessful stored as text.
                    // parseInt turns it back into a number and expects an integer string.
                    addInfoVoiceBean.setTimeLength(Integer.parseInt(mMap.get("mMyAudioLength")));
                }

                mAddClaimParams.setAddInfoVoice(addInfoVoiceBean);

                // 3.客户回复胎冠图片
                if (mMap.get("mCrowPicturePath") != null) { // 判断添加的是图片还是视频
                    // The crown picture goes out as a one-element list.
                    List<String> addInfoCrownPictureList = new ArrayList<>();
                    String mCrowPicturePath = mMap.get("mCrowPicturePath");
                    addInfoCrownPictureList.add(mCrowPicturePath);
                    mAddClaimParams.setAddInfoCrownPicture(addInfoCrownPictureList);
                }

                // 4.客户回复胎冠视频
                if (mMap.get("mTypeCrownPicture") != null && mMap.get("mTypeCrownVideo") != null) {
                    List<AddClaimParams.AddInfoCrownVideoBean> addInfoCrownVideoBeanList = new ArrayList<>();
                    AddClaimParams.AddInfoCrownVideoBean addInfoCrownVideoBean = new AddClaimParams.AddInfoCrownVideoBean();
                    addInfoCrownVideoBean.setInitPic(mMap.get("mTypeCrownPicture"));
                    addInfoCrownVideoBean.setUrl(mMap.get("mTypeCrownVideo"));
                    addInfoCrownVideoBeanList.add(addInfoCrownVideoBean);
                    mAddClaimParams.setAddInfoCrownVideo(addInfoCrownVideoBeanList);
                }


                // 5.客户胎号图片
                if (mMap.get("mNoPicturePath") != null) {
                    // Tyre-number picture sent as a one-element list under the tyreno field.
                    List<String> addInfoCrownPictureList = new ArrayList<>();
                    String mNoPicturePath = mMap.get("mNoPicturePath");
                    addInfoCrownPictureList.add(mNoPicturePath);
                    mAddClaimParams.setAddInfoTyrenoPicture(addInfoCrownPictureList);
                }
                // 5.客户胎号视频
                if (mMap.get("mTypeNoPicture") != null && mMap.get("mTypeNoVideo") != null) {
                    List<AddClaimParams.AddInfoTyrenoVideoBean> addInfoTyrenoVideoBeans = new ArrayList<>();
                    AddClaimParams.AddInfoTyrenoVideoBean addInfoTyrenoVideoBean = new AddClaimParams.AddInfoTyrenoVideoBean();
                    addInfoTyrenoVideoBean.setInitPic(mMap.get("mTypeNoPicture"));
                    addInfoTyrenoVideoBean.setUrl(mMap.get("mTypeNoVideo"));
                    addInfoTyrenoVideoBeans.add(addInfoTyrenoVideoBean);
                    mAddClaimParams.setAddInfoTyrenoVideo(addInfoTyrenoVideoBeans);
                }

                // 6.客户胎侧图片
                if (mMap.get("mSidePicturePath") != null) {
                    // Sidewall picture sent as a one-element list.
                    List<String> addInfoCrownPictureList = new ArrayList<>();
                    String mSidePicturePath = mMap.get("mSidePicturePath");
                    addInfoCrownPictureList.add(mSidePicturePath);
                    mAddClaimParams.setAddInfoSidewallPicture(addInfoCrownPictureList);
                }
                // 7.客户胎侧视频
                if (mMap.get("mTypeSidePicture") != null && mMap.get("mTypeSideVideo") != null) {
                    List<AddClaimParams.AddInfoSidewallVideoBean> addInfoSidewallVideoBeans = new ArrayList<>();
                    AddClaimParams.AddInfoSidewallVideoBean addInfoTyrenoVideoBean = new AddClaimParams.AddInfoSidewallVideoBean();
                    addInfoTyrenoVideoBean.setInitPic(mMap.get("mTypeSidePicture"));
                    addInfoTyrenoVideoBean.setUrl(mMap.get("mTypeSideVideo"));
                    addInfoSidewallVideoBeans.add(addInfoTyrenoVideoBean);
                    mAddClaimParams.setAddInfoSidewallVideo(addInfoSidewallVideoBeans);
                }
                // 8.客户瑕疵图片
                List<String> addInfoDefectsPictureList = new ArrayList<>();
                if (mMap.get("mFlawPicturePath0") != null) {
                    addInfoDefectsPictureList.add(mMap.get("mFlawPicturePath0"));
                }
                if (mMap.get("mFlawPicturePath1") != null) {
                    addInfoDefectsPictureList.add(mMap.get("mFlawPicturePath1"));
                }
                if (mMap.get("mFlawPicturePath2") != null) {
                    addInfoDefectsPictureList.add(mMap.get("mFlawPicturePath2"));
                }
                mAddClaimParams.setAddInfoDefectsPicture(addInfoDefectsPictureList);
                // 9.客户瑕疵视频
                List<AddClaimParams.AddInfoDefectsVideoBean> addInfoDefectsVideoBeans = new ArrayList<>();
                if (mMap.get("mTypeDefects0Picture") != null && mMap.get("mTypeDefects0Video") != null) {
                    AddClaimParams.AddInfoDefectsVideoBean addInfoDefectsVideoBean = new AddClaimParams.AddInfoDefectsVideoBean();
                    addInfoDefectsVideoBean.setInitPic(mMap.get("mTypeDefects0Picture"));
                    addInfoDefectsVideoBean.setUrl(mMap.get("mTypeDefects0Video"));
                    addInfoDefectsVideoBeans.add(addInfoDefectsVideoBean);
                }

                if (mMap.get("mTypeDefects1Picture") != null && mMap.get("mTypeDefects1Video") != null) {
                    AddClaimParams.AddInfoDefectsVideoBean addInfoDefectsVideoBean = new AddClaimParams.AddInfoDefectsVideoBean();
                    addInfoDefectsVideoBean.setInitPic(mMap.get("mTypeDefects1Picture"));
                    addInfoDefectsVideoBean.setUrl(mMap.get("mTypeDefects1Video"));
                    addInfoDefectsVideoBeans.add(addInfoDefectsVideoBean);
                }

                if (mMap.get("mTypeDefects2Picture") != null && mMap.get("mTypeDefects2Video") != null) {
                    AddClaimParams.AddInfoDefectsVideoBean addInfoDefectsVideoBean = new AddClaimParams.AddInfoDefectsVideoBean();
                    addInfoDefectsVideoBean.setInitPic(mMap.get("mTypeDefects2Picture"));
                    addInfoDefectsVideoBean.setUrl(mMap.get("mTypeDefects2Video"));
                    addInfoDefectsVideoBeans.add(addInfoDefectsVideoBean);
                }

                mAddClaimParams.setAddInfoDefectsVideo(addInfoDefectsVideoBeans);

                // The presenter sends the request; success comes back through
                // onUploadAddClaimInfoSuccessful.
                mPresenter.submitAddClaimData(mAddClaimParams);
                break;

            default:
                break;
        }

    }

    /**
     * 开始录音动画
     */
    private void startRecordingAnimation() {
        // 动画
        mRotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        // A new rotation is loaded from R.anim.rotate on each press. The linear interpolator keeps
        // the ring spinning at a steady speed, and the ring view is made visible before the
        // animation starts.
        LinearInterpolator lin = new LinearInterpolator();
        mRotate.setInterpolator(lin);
        if (mRotate != null) {
            ivClaimAddRecordingBg.setVisibility(View.VISIBLE);
            ivClaimAddRecordingBg.startAnimation(mRotate);//开始动画
        } else {
            ivClaimAddRecordingBg.setAnimation(mRotate);//开始动画
            ivClaimAddRecordingBg.startAnimation(mRotate);
        }
    }

    /**
     * 停止录音动画
     */
    private void stopRecordingAnimation() {
        // Clears the running animation from the ring and drops the object. The ring's visibility
        // is left to the recording result listener or the next press.
        if (mRotate != null) {
            ivClaimAddRecordingBg.clearAnimation();//结束动画
            mRotate.cancel();
            mRotate = null;
        }
    }

    /**
     * 初始化录音
     */
    private void initAudioRecorder() {
        //1、初始化
        RecordManager.getInstance().init(MyApplication.myApplication, false);

        //2、设置为mp3格式
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);

        // Recordings go to a record subfolder of the TUIKit media directory, in the MP3 format set
        // just above.
        String recoder_file_path = String.format(Locale.getDefault(), "%s/record/", TUIKitConstants.MEDIA_DIR);
        RecordManager.getInstance().changeRecordDir(recoder_file_path);
        //3.录音结果回调
        RecordManager.getInstance().setRecordResultListener(result -> {
            // The recorder hands back a file when recording stops. A null or missing file is
            // treated as too short: only the animation is stopped, and the record button stays in
            // place.
            if (result != null && result.exists()) {
                mAudioFilePath = result.getAbsolutePath();
                ivClaimAddRecordingBg.setVisibility(View.GONE);
                flClaimAddRecording.setVisibility(View.GONE);
                flClaimAddSupplementaryAudio.setVisibility(View.VISIBLE);
                ivClaimAddDeleteAudio.setVisibility(View.VISIBLE);
                // The length label shows the file's duration followed by an apostrophe, the same
                // form used for the request voice notes.
                tvClaimAddSupplementaryAudioLength.setText(MediaStoreMusic.getInstance(this).getMusicDuration(mAudioFilePath) + "'");
                // The object key is built from the yyyyMMdd string split into its first six and
                // last two characters, giving
                // upload/audios/yyyyMM/dd/Android/<nanoTime><phone>.mp3. The nanoTime part keeps
                // repeat recordings from sharing a name.
                String date = new SimpleDateFormat("yyyyMMdd").format(new Date());
                String fileName = "/Android/" + System.nanoTime() + SpUtil.getInstance().getString("phone") + ".mp3";
                mPresenter.asyncPutAudio("upload/audios/" + date.substring(0, 6) + "/" + date.substring(6, 8) + fileName, mAudioFilePath);
            } else {
                stopRecordingAnimation();
                ToastUtils.showToast(this, "录音时间过短");
            }
        });
    }

    /**
     * 长按录音
     */
    private void setAudioRecorder() {
        // Returning true consumes the gesture, so this frame keeps getting the release or cancel
        // event for the same press.
        flClaimAddRecording.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //正在录制我的语音板式,权限判断
                    if (PermissionFastUtils.getInstance().checkCameraRecoderPermissionsFunction(this)) {
                        mIsRecoderEnd = false;
                        RecordManager.getInstance().start();
                        startRecordingAnimation(); // 开始录音动画
                        startCountDown(); // 开始计时
                    }
                    break;
                case MotionEvent.ACTION_UP:
                // Release or cancel stops the animation and, if this press started a recording,
                // stops the recorder once. The recorder then delivers its file to the listener set
                // in initAudioRecorder.
                case MotionEvent.ACTION_CANCEL:  // 在user受到系统的一些干扰时可能触发此时间
                    try {
                        stopRecordingAnimation();
                        if (mIsRecoderEnd == false) {
                            mIsRecoderEnd = true;
                            RecordManager.getInstance().stop();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
            return true;
        });
    }

    /**
     * 开始计时，一分钟后自动结束录音
     */
    private void startCountDown() {
        // Caps a note at 60 seconds. Ticks are unused; onFinish stops the recorder if the press is
        // still held. Each press starts its own timer and cancels the previous one.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Stops only while the press is still marked active, so a note already ended by
                // release is not stopped here.
                if (mIsRecoderEnd == false) {
                    RecordManager.getInstance().stop();
                }
            }
        }.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the audio request is handled. On grant the recorder is set up now, since
        // afterCreate skipped it. On denial, a dialog offering to ask again appears only when
        // Android reports that a rationale should be shown. Otherwise nothing happens and
        // recording stays unset.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case OPEN_AUDIO_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initAudioRecorder();
                    setAudioRecorder();
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                        new AlertDialog.Builder(this)
                                .setMessage("您没有开通录音权限，暂时无法使用录音功能")
                                .setPositiveButton("确认", (dialog, which) -> ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, OPEN_AUDIO_REQUEST_CODE))
                                .setNegativeButton("取消", null)
                                .create().show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 播放语音
     */
    private void playAudio(ImageView view, String audioPath) {
        if (audioPath != null) {
            // Hands the note's path and its play icon to MyMediaPlayer, which handles the play
            // state for that view.
            MyMediaPlayer.getInitMediaPlayer(view, this).ChangePlayState(audioPath);
        }
    }

    /**
     * 预览图片
     *
     * @param imgUrl 图片路径
     */
    private void previewImage(String imgUrl) {
        if (imgUrl != null) {
            // A one-item pager that opens at index 0. A null URL shows nothing.
            ViewPagerDialogFragment vpdf = new ViewPagerDialogFragment(this, Arrays.asList(imgUrl), 0);
            vpdf.show(getSupportFragmentManager(), "ViewPagerDialogFragment");
        }
    }

    private void previewVideo(String videoPath) {
        // Opens JzvdStd fullscreen for the URL. Any exception is printed and the screen stays as
        // it was.
        if (videoPath != null) {
            try {
                JzvdStd.startFullscreen(this, JzvdStd.class, videoPath, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 查看视频或者图片以及添加图片
     */
    private void choiceOrPreviewResources(ImageButton ib, ImageView iv, String picture, String video, int type) {
        // mType is set only when the picker opens, because the upload callbacks read it.
        // A visible delete button means the slot already holds something; the play icon then tells
        // video from picture.
        if (ib.getVisibility() == View.VISIBLE) { // 预览图片或视频
            // Example: a crown slot holding a video has both views visible and mCrowVideoPath set,
            // so the video plays fullscreen. A picture slot has the play icon gone and previews
            // mCrowPicturePath. If the matching path is null, nothing happens.
            if (iv.getVisibility() == View.VISIBLE && video != null) { // 预览视频
                previewVideo(video);
            } else if (iv.getVisibility() == View.GONE && picture != null) { // 预览图片
                previewImage(picture);
            }
        } else { // 选择图片或视频
            mType = type;
            mChoiceResourcesFragment.show(getSupportFragmentManager(), "CameraAndVideoAndAlbumDialogFragment");
        }
    }

    // 上传或预览图片和视频选择的回调
    com.galvino.movingrescue.util.Callback mCallback = new com.galvino.movingrescue.util.Callback() {
        // Receives the picker dialog's choice. The album and camera branches check their
        // permission first and return without a message when it is missing. Results come back
        // through onActivityResult by request code.
        @Override
        public void onOpenAlbum(int code) {
            super.onOpenAlbum(code);
            if (!PermissionFastUtils.getInstance().checkExternalStoragePermissionsFunction(ClaimSupplementaryInformationActivity.this)) {
                return;
            }
            try {
                // Opens the system image picker on the external images collection. Any exception
                // while starting it is swallowed.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                ClaimSupplementaryInformationActivity.this.startActivityForResult(intent, OPEN_ALBUM_REQUEST_CODE);
            } catch (Exception e) {
            }
        }

        @Override
        public void onOpenCamera(int code) {
            super.onOpenCamera(code);
            if (!PermissionFastUtils.getInstance().checkCameraPermissionsFunction(ClaimSupplementaryInformationActivity.this)) {
                return;
            }
            // The camera goes through PictureSelector with cropping and compression at quality 80.
            // The chosen file is read from the result list in onActivityResult.
            PictureSelector.create(ClaimSupplementaryInformationActivity.this.getRxAppCompatActivity())
                    .openCamera(PictureMimeType.ofImage())    // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .enableCrop(true)
                    .compress(true)    // 是否压缩 true or false
                    .showCropFrame(true)
                    .cropCompressQuality(80)// int 裁剪压缩质量
                    .forResult(OPEN_CAMERA_REQUEST_CODE);
        }

        @Override
        public void onOpenVideo(int code) {
            super.onOpenVideo(code);
            // RecordVideoAct records a clip and returns with its own result code, carrying the
            // cover and video paths as extras.
            IntentUtil.push(ClaimSupplementaryInformationActivity.this, RecordVideoAct.class, OPEN_VIDEO_REQUEST_CODE);
        }
    };

    /**
     * onActivityResult 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three result paths, all ending in a presenter upload whose callback files the result
        // under the current mType. Results with any other code, including a cancelled picker, are
        // ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OPEN_ALBUM_REQUEST_CODE && resultCode == RESULT_OK) {
            // The picked content URI is turned into a file path. If that fails the user is asked
            // to try again and nothing is uploaded.
            String picturePath = getRealFilePathFromAlbum(this, data.getData());
            System.out.println("picturePath:" + picturePath);
            if (picturePath == null) {
                ToastUtils.showToast(this, "图片上传失败了 请重新上传吧");
                return;
            }
            try {
                // The picture is compressed before upload, then stored under
                // upload/images/yyyyMM/dd/Android/<nanoTime><phone>.png. A compression IOException
                // shows the same retry toast.
                File compressedImageFile = new Compressor(ClaimSupplementaryInformationActivity.this).compressToFile(new File(picturePath));
                if (compressedImageFile != null) {
                    String date = new SimpleDateFormat("yyyyMMdd").format(new Date());
                    String fileName = "/Android/" + System.nanoTime() + SpUtil.getInstance().getString("phone") + ".png";
                    mPresenter.asyncPutImage("upload/images/" + date.substring(0, 6) + "/" + date.substring(6, 8) + fileName, compressedImageFile.getAbsolutePath());
                } else {
                    showErrorToast("图片上传失败了 请重新上传吧");
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showToast(this, "图片上传失败了 请重新上传吧");
            }
        } else if (requestCode == OPEN_CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    String date = new SimpleDateFormat("yyyyMMdd").format(new Date());
                    String fileName = "/Android/" + System.nanoTime() + SpUtil.getInstance().getString("phone") + ".png";
                    // Uses the compressed file when PictureSelector produced one, otherwise the
                    // original path. Only the first selected item is uploaded.
                    mPresenter.asyncPutImage("upload/images/" + date.substring(0, 6) + "/" + date.substring(6, 8) + fileName, selectList.get(0).isCompressed() ?
                            selectList.get(0).getCompressPath() : selectList.get(0).getPath());
                } else {
                    showErrorToast("图片上传失败了 请重新上传吧");
                }
            }
        } else if (requestCode == OPEN_VIDEO_REQUEST_CODE && resultCode == RecordVideoAct.RECODEVIDEORESULT) { // 拍摄视频返回的 - 上传视频封面和视频地址
            // The video result uses RecordVideoAct's own result code, not RESULT_OK. Cover and
            // video share one nanoTime, so their names differ only in folder and extension, for
            // example images/.../<t><phone>.png and videos/.../<t><phone>.mp4.
            String coverPath = data.getStringExtra("imgUrl");
            String videoPath = data.getStringExtra("videourl");
            String date = new SimpleDateFormat("yyyyMMdd").format(new Date());
            long time = System.nanoTime();
            String picFileName = "/Android/" + time + SpUtil.getInstance().getString("phone") + ".png";
            String videoFileName = "/Android/" + time + SpUtil.getInstance().getString("phone") + ".mp4";
            showLoadingToast();
            mPresenter.asyncPutVideoAndImg("upload/images/" + date.substring(0, 6) + "/" + date.substring(6, 8) + picFileName, coverPath, "upload/videos/" + date.substring(0, 6) + "/" + date.substring(6, 8) + videoFileName, videoPath);
        }
    }

    /**
     * 根据URI获取实际路径
     *
     * @return the file path or null
     */
    public static String getRealFilePathFromAlbum(final Context context, final Uri uri) {
        // Resolves a picker URI to a file path. A null URI or an unrecognised scheme gives null. A
        // file URI or one with no scheme gives its path. A content URI reads the DATA column of
        // the first row, and gives null when there is no row or no such column.
        if (uri == null) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was read.
                cursor.close();
            }
        }
        return data;
    }

    @Override
    public void onUploadImageSuccessful(String path, int type) {
        // The slot is chosen from mType, not from the upload, so the result lands in whichever
        // slot last opened the picker. The field feeds preview, the mMap key feeds submission, and
        // type decides the play icon.
        switch (mType) {
            case mTypeNO:
                mNoPicturePath = path;
                showUploadImages(mNoPicturePath, ivClaimAddNumberNull, ibClaimAddNumberDelete, mIvNumberPlay, type);
                mMap.put("mNoPicturePath", mNoPicturePath);
                break;
            case mTypeCrown:
                mCrowPicturePath = path;
                showUploadImages(mCrowPicturePath, ivClaimAddCrownNull, ibClaimAddCrownDelete, mIvCrownPlay, type);
                mMap.put("mCrowPicturePath", mCrowPicturePath);
                break;
            case mTypeSide:
                mSidePicturePath = path;
                showUploadImages(mSidePicturePath, ivClaimAddSideNull, ibClaimAddSideDelete, mIvSidePlay, type);
                mMap.put("mSidePicturePath", mSidePicturePath);
                break;
            case mTypeDefects0:
                mFlawPicturePath0 = path;
                showUploadImages(mFlawPicturePath0, ivClaimAddDefectsNull0, ibClaimAddDefectsDelete0, mIvDefectsPlay0, type);
                mMap.put("mFlawPicturePath0", mFlawPicturePath0);
                break;
            case mTypeDefects1:
                mFlawPicturePath1 = path;
                showUploadImages(mFlawPicturePath1, ivClaimAddDefectsNull1, ibClaimAddDefectsDelete1, mIvDefectsPlay1, type);
                mMap.put("mFlawPicturePath1", mFlawPicturePath1);
                break;
            case mTypeDefects2:
                mFlawPicturePath2 = path;
                showUploadImages(mFlawPicturePath2, ivClaimAddDefectsNull2, ibClaimAddDefectsDelete2, mIvDefectsPlay2, type);
                mMap.put("mFlawPicturePath2", mFlawPicturePath2);
                break;
            default:
                break;
        }

    }

    @Override
    public void onUploadImageAndVideoSuccessful(String picturePath, String videoPath, int type) {
        // Stores the cover under the slot's *Picture key and the video URL under its *Video key.
        // The thumbnail shows the cover, and the play icon marks the slot as a video.
        switch (mType) {
            case mTypeNO:
                mNoVideoPath = videoPath;

                mMap.put("mTypeNoPicture", picturePath);
                mMap.put("mTypeNoVideo", mNoVideoPath);

                showUploadImages(picturePath, ivClaimAddNumberNull, ibClaimAddNumberDelete, mIvNumberPlay, type);
                break;
            case mTypeCrown:
                mCrowVideoPath = videoPath;

                mMap.put("mTypeCrownPicture", picturePath);
                mMap.put("mTypeCrownVideo", mCrowVideoPath);

                showUploadImages(picturePath, ivClaimAddCrownNull, ibClaimAddCrownDelete, mIvCrownPlay, type);
                break;
            case mTypeSide:
                mSideVideoPath = videoPath;

                mMap.put("mTypeSidePicture", picturePath);
                mMap.put("mTypeSideVideo", mSideVideoPath);

                showUploadImages(picturePath, ivClaimAddSideNull, ibClaimAddSideDelete, mIvSidePlay, type);
                break;
            case mTypeDefects0:
                mFlawVideoPath0 = videoPath;

                mMap.put("mTypeDefects0Picture", picturePath);
                mMap.put("mTypeDefects0Video", mFlawVideoPath0);

                showUploadImages(picturePath, ivClaimAddDefectsNull0, ibClaimAddDefectsDelete0, mIvDefectsPlay0, type);
                break;
            case mTypeDefects1:
                mFlawVideoPath1 = videoPath;

                mMap.put("mTypeDefects1Picture", picturePath);
                mMap.put("mTypeDefects1Video", mFlawVideoPath1);

                showUploadImages(picturePath, ivClaimAddDefectsNull1, ibClaimAddDefectsDelete1, mIvDefectsPlay1, type);
                break;
            case mTypeDefects2:
                mFlawVideoPath2 = videoPath;

                mMap.put("mTypeDefects2Picture", picturePath);
                mMap.put("mTypeDefects2Video", mFlawVideoPath2);

                showUploadImages(picturePath, ivClaimAddDefectsNull2, ibClaimAddDefectsDelete2, mIvDefectsPlay2, type);
                break;
            default:
                break;
        }
    }

    @Override
    public void onUploadAudioSuccessful(String audioUrl) {
        // The length comes from the local file, since mAudioFilePath still names the recording
        // just uploaded. Both keys are written together; submit reads the URL for its check and
        // the length for the voice bean.
        if (audioUrl != null) {
            mMyRemarkAudioPath = audioUrl;
            String length = MediaStoreMusic.getInstance(this).getMusicDuration(mAudioFilePath) + "";
            mMap.put("mMyAudioUrl", mMyRemarkAudioPath);
            mMap.put("mMyAudioLength", length);
        }
    }

    @Override
    public void getInitAddClaimSuccessful(InitAddClaimInfoData initAddClaimInfoData) {
        // A request section is shown when it has text or voice. Inside it, missing text hides the
        // label and a missing voice note hides the frame. A frame that does have a note is made
        // visible by downloadAudio once the file is cached.
        if (initAddClaimInfoData != null) {
            mInitAddClaimInfoData = initAddClaimInfoData;
            // The server's id replaces the one from the intent and is what submission and the
            // detail screen use.
            id = mInitAddClaimInfoData.getId();
            tvClaimAddNumber.setText(mInitAddClaimInfoData.getClaimsSn()); // 理赔单号
            tvClaimAddReceiver.setText(mInitAddClaimInfoData.getDriverName()); // 收货人

            // 判断控件是否显示
            // 1.客户胎冠备注
            if (mInitAddClaimInfoData.getAddInfoRequestCrownText() != null || mInitAddClaimInfoData.getAddInfoRequestCrownVoice() != null) {
                llClaimAddCrown.setVisibility(View.VISIBLE);
                if (mInitAddClaimInfoData.getAddInfoRequestCrownText() != null) { // 胎冠文字备注
                    tvClaimAddCrownRemark.setText(mInitAddClaimInfoData.getAddInfoRequestCrownText());
                } else {
                    tvClaimAddCrownRemark.setVisibility(View.GONE);
                }

                if (mInitAddClaimInfoData.getAddInfoRequestCrownVoice() != null) { // 胎冠语音备注
                    // The remote URL is kept in the field so downloadAudio's callback can match it
                    // and swap in the local path.
                    mCrowAudioPath = mInitAddClaimInfoData.getAddInfoRequestCrownVoice().getUrl();
                    downloadAudio(mCrowAudioPath);
                    // The length label is filled only for a positive length; zero or less leaves
                    // it as the layout set it.
                    if (mInitAddClaimInfoData.getAddInfoRequestCrownVoice().getTimeLength() > 0) {
                        tvClaimAddCrownAudioLength.setText(mInitAddClaimInfoData.getAddInfoRequestCrownVoice().getTimeLength() + "'");
                    }
                } else { // 不显示胎冠语音备注布局
                    flClaimAddCrownAudio.setVisibility(View.GONE);
                }
            }

            // 2.客户胎号备注
            if (mInitAddClaimInfoData.getAddInfoRequestTyrenoText() != null || mInitAddClaimInfoData.getAddInfoRequestTyrenoVoice() != null) {
                llClaimAddNumber.setVisibility(View.VISIBLE);
                if (mInitAddClaimInfoData.getAddInfoRequestTyrenoText() != null) { // 胎号文字备注
                    tvClaimAddNumberRemark.setText(mInitAddClaimInfoData.getAddInfoRequestTyrenoText());
                } else {
                    tvClaimAddNumberRemark.setVisibility(View.GONE);
                }

                if (mInitAddClaimInfoData.getAddInfoRequestTyrenoVoice() != null) { // 胎号语音备注
                    mNoAudioPath = mInitAddClaimInfoData.getAddInfoRequestTyrenoVoice().getUrl();
                    downloadAudio(mNoAudioPath);
                    if (mInitAddClaimInfoData.getAddInfoRequestTyrenoVoice().getTimeLength() > 0) {
                        tvClaimAddNumberAudioLength.setText(mInitAddClaimInfoData.getAddInfoRequestTyrenoVoice().getTimeLength() + "'");
                    }
                } else { // 不显示胎号语音备注布局
                    flClaimAddNumberAudio.setVisibility(View.GONE);
                }
            }

            // 3.客户胎侧备注
            if (mInitAddClaimInfoData.getAddInfoRequestSidewallText() != null || mInitAddClaimInfoData.getAddInfoRequestSidewallVoice() != null) {
                llClaimAddSide.setVisibility(View.VISIBLE);
                if (mInitAddClaimInfoData.getAddInfoRequestSidewallText() != null) { // 胎侧文字备注
                    tvClaimAddSideRemark.setText(mInitAddClaimInfoData.getAddInfoRequestSidewallText());
                } else {
                    tvClaimAddSideRemark.setVisibility(View.GONE);
                }

                if (mInitAddClaimInfoData.getAddInfoRequestSidewallVoice() != null) { // 胎侧语音备注
                    mSideAudioPath = mInitAddClaimInfoData.getAddInfoRequestSidewallVoice().getUrl();
                    downloadAudio(mSideAudioPath);
                    if (mInitAddClaimInfoData.getAddInfoRequestSidewallVoice().getTimeLength() > 0) {
                        tvClaimAddSideAudioLength.setText(mInitAddClaimInfoData.getAddInfoRequestSidewallVoice().getTimeLength() + "'");
                    }
                } else { // 不显示胎侧语音备注布局
                    flClaimAddSideAudio.setVisibility(View.GONE);
                }
            }

            // 4.客户补充瑕疵备注
            if (mInitAddClaimInfoData.getAddInfoRequestDefectsText() != null || mInitAddClaimInfoData.getAddInfoRequestDefectsVoice() != null) {
                llClaimAddDefects.setVisibility(View.VISIBLE);
                if (mInitAddClaimInfoData.getAddInfoRequestDefectsText() != null) { // 瑕疵描述
                    tvClaimAddDefectsRemark.setText(mInitAddClaimInfoData.getAddInfoRequestDefectsText());
                } else {
                    tvClaimAddDefectsRemark.setVisibility(View.GONE);
                }

                if (mInitAddClaimInfoData.getAddInfoRequestDefectsVoice() != null) { // 瑕疵语音备注
                    mFlawAudioPath = mInitAddClaimInfoData.getAddInfoRequestDefectsVoice().getUrl();
                    downloadAudio(mFlawAudioPath);
                    if (mInitAddClaimInfoData.getAddInfoRequestDefectsVoice().getTimeLength() > 0) {
                        tvClaimAddDefectsAudioLength.setText(mInitAddClaimInfoData.getAddInfoRequestDefectsVoice().getTimeLength() + "'");
                    }
                } else { // 不显示瑕疵语音布局
                    flClaimAddDefectsAudio.setVisibility(View.GONE);
                }
            }

            // 5.客户其他备注
            if (mInitAddClaimInfoData.getAddInfoRequestRemarkText() != null) { // 其他文字备注
                tvClaimAddRemark.setVisibility(View.VISIBLE);
                tvClaimAddRemark.setText(mInitAddClaimInfoData.getAddInfoRequestRemarkText());
            } else {
                tvClaimAddRemark.setVisibility(View.GONE);
            }

            // 其他语音备注
            if (mInitAddClaimInfoData.getAddInfoRequestRemarkVoice() != null) {
                // Same download-and-swap path as the section voice notes, matched through
                // mRemarkAudioPath.
                mRemarkAudioPath = mInitAddClaimInfoData.getAddInfoRequestRemarkVoice().getUrl();
                downloadAudio(mRemarkAudioPath);
                if (mInitAddClaimInfoData.getAddInfoRequestRemarkVoice().getTimeLength() > 0) {
                    tvClaimAddRemarkAudioLength.setText(mInitAddClaimInfoData.getAddInfoRequestRemarkVoice().getTimeLength() + "'");
                }
            } else {
                flClaimAddRemarkAudio.setVisibility(View.GONE);
            }

            // 各项都不需要补充时隐藏提示
            if (llClaimAddCrown.getVisibility() == View.GONE &&
                    llClaimAddNumber.getVisibility() == View.GONE &&
                    llClaimAddSide.getVisibility() == View.GONE &&
                    llClaimAddDefects.getVisibility() == View.GONE) {
                mTvTip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens OnLineClaimDetailActivity with claim_id set to the id used in the submission.
     */
    @Override
    public void onUploadAddClaimInfoSuccessful() {
        // 提交补充数据成功的回调
        IntentUtil.pushExtra(ClaimSupplementaryInformationActivity.this, OnLineClaimDetailActivity.class, "claim_id", id, -1);
    }

    /**
     * 显示上传后的图片，并按类型显示或隐藏播放按钮
     */
    private void showUploadImages(String path, ImageView iv, ImageButton ib, ImageView playImageView, int type) {
        // The work is posted with runOnUiThread, so the calling thread does not matter. A null
        // path or view skips everything.
        if (path != null && iv != null && ib != null) {
            runOnUiThread(() -> {
                GlideUtils.loadCircle4Image(this, path, iv);
                ib.setVisibility(View.VISIBLE);
                if (type == TYPE_IMAGE) {
                    playImageView.setVisibility(View.GONE);
                } else if (type == TYPE_VIDEO) {
                    playImageView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * 下载声音
     */
    private void downloadAudio(String path) {
        // Caches the remote note under service/adiuo/. On success, the callback compares the
        // original URL with each of the five voice fields, swaps every match for the local path
        // and shows that frame. Two sections sharing one URL are both updated.
        new ImageCache(this).onAdiusLoad(path, "service/adiuo/", new com.galvino.movingrescue.util.Callback() {
            @Override
            public void onResponsePath(String nativePath) {
                super.onResponsePath(nativePath);
                runOnUiThread(() -> {
                    // TextUtils.equals treats two nulls as equal and a null against a value as
                    // unequal, so a section without a voice note never matches a real URL.
                    if (TextUtils.equals(path, mCrowAudioPath)) { // 胎冠语音下载成功
                        mCrowAudioPath = nativePath;
                        flClaimAddCrownAudio.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.equals(path, mFlawAudioPath)) { // 瑕疵语音下载成功
                        mFlawAudioPath = nativePath;
                        flClaimAddDefectsAudio.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.equals(path, mNoAudioPath)) { // 胎号语音下载成功
                        mNoAudioPath = nativePath;
                        flClaimAddNumberAudio.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.equals(path, mSideAudioPath)) { // 胎侧语音下载成功
                        mSideAudioPath = nativePath;
                        flClaimAddSideAudio.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.equals(path, mRemarkAudioPath)) { // 备注语音下载成功
                        mRemarkAudioPath = nativePath;
                        flClaimAddRemarkAudio.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A fullscreen video takes the back press first. Otherwise a note that is playing is
        // stopped and released, and the shared static player is set to null before the screen
        // closes.
        if (Jzvd.backPress()) {
            return;
        }
        if (MyMediaPlayer.mediaPlayer != null && MyMediaPlayer.mediaPlayer.isPlaying()) {
            MyMediaPlayer.mediaPlayer.stop();
            MyMediaPlayer.mediaPlayer.release();
            MyMediaPlayer.mediaPlayer = null;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every JZ video player when the screen leaves the foreground, so no clip keeps
        // playing in the background.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any recording and detaches the result listener, so a late file cannot reach this
        // screen's views after it is destroyed. Then PictureSelector's cached images are deleted,
        // and any exception from that is printed.
        RecordManager.getInstance().stop();
        RecordManager.getInstance().setRecordResultListener(null);
        try { // 清除图片选择缓存数据
            PictureFileUtils.deleteCacheDirFile(ClaimSupplementaryInformationActivity.this, PictureMimeType.ofImage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
