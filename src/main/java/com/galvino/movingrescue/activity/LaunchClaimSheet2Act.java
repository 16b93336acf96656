/*
 * Runs a claim form for a tyre. The user picks one of two opinion toggles, chooses one or two
 * defects from a two-column picker, fills photo-or-video slots, may record a voice note, enters a
 * pattern depth and submits. Images and videos are uploaded to OSS directly from here, and each
 * finished upload writes full URLs into mMap under a slot key; mWhere, set when a slot's source is
 * chosen, decides which slot a result lands in. The presenter fetches defect lists, uploads the
 * voice file and posts the claim, replying through the ILaunchClaimSheet2View callbacks.
 * onChangeSubmitStatus runs after every change to decide whether submit is enabled, and
 * onSubmitData turns mMap and the other fields into an AddClaimsRequest.
 */
package com.galvino.movingrescue.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.AddClaimsDefectsRequest;
import com.galvino.movingrescue.bean.AddClaimsRequest;
import com.galvino.movingrescue.bean.AddClaimsResultVO;
import com.galvino.movingrescue.bean.CheckQualityAssuranceVO;
import com.galvino.movingrescue.bean.VideoVO;
import com.galvino.movingrescue.fragment.dialog.CameraAndVideoAndAlbumDialogFragment;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.manager.OssManager;
import com.galvino.movingrescue.presenter.LaunchClaimSheet2Presenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.GlideUtils;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.MediaStoreMusic;
import com.galvino.movingrescue.util.MyMediaPlayer;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.ILaunchClaimSheet2View;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.obvirel.media.player.jiaoziplayer.Jzvd;
import com.obvirel.media.player.jiaoziplayer.JzvdStdAutoCompleteAfterFullscreen;
import com.obvirel.pickerview.MyOptionsPickerView;
import com.obvirel.pickerview.PickerAppDefectsPositionVO;
import com.obvirel.pickerview.PickerDefectsVO;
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
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Screen state lives in fields shared by click handlers, picker listeners and OSS callbacks.
 * Upload callbacks switch to the UI thread through runOnUiThread before they touch views or mMap.
 */
public class LaunchClaimSheet2Act extends BaseActivity<LaunchClaimSheet2Presenter> implements ILaunchClaimSheet2View {
    /**
     * Intent extra key for a scanned code. When present, afterCreate stores it in mQrcode and
     * onSubmitData sends it with the claim.
     */
    public static final String INTENT_QRCODE = "intent_qrcode";
    /**
     * Slot keys used both as mMap keys and as values of mWhere. A PICTURE key holds an image URL,
     * or a video's thumbnail URL, and the matching VIDEO key holds the video URL for the same
     * slot.
     */
    private static final String TAIGUANPICTURE = "taiguanpicture";
    private static final String TAIGUANVIDEO = "taiguanvideo";
    private static final String TAIJIANPICTURE = "taijianpicture";
    private static final String TAIJIANVIDEO = "taijianvideo";
    /**
     * BC1 keys belong to the first defect block and BC2 keys to the optional second block, each
     * with two slots.
     */
    private static final String BC1PICTURE1 = "bc1picture1";
    private static final String BC1PICTURE2 = "bc1picture2";
    private static final String BC2PICTURE1 = "bc2picture1";
    private static final String BC2PICTURE2 = "bc2picture2";
    private static final String BC1VIDEO1 = "bc1video1";
    private static final String BC1VIDEO2 = "bc1video2";
    private static final String BC2VIDEO1 = "bc2video1";
    private static final String BC2VIDEO2 = "bc2video2";
    /**
     * Example images loaded from fixed URLs in afterCreate; onClick opens them full size.
     */
    @BindView(R.id.iv_shili1)
    ImageView mIvShili1;
    @BindView(R.id.iv_shili2)
    ImageView mIvShili2;
    //是否是3包
    @BindView(R.id.tv_issanbao)
    TextView mTvIsSanBao;
    /**
     * Pairs with mTvIsSanBao as a two-way toggle held in each view's selected state. One of them
     * must be selected before defects or first-block media can be chosen, and mTvIsSanBao's state
     * is sent as the threeGuarantees flag.
     */
    @BindView(R.id.tv_notsanbao)
    TextView mTvNotSanBao;
    //病斑1
    @BindView(R.id.ly_bingci1)
    LinearLayout mLyBingCi1;
    //轮胎上2
    @BindView(R.id.iv_taiguan)
    ImageView mIvTaiGuan;
    /**
     * Each delete icon doubles as the slot's filled flag. When visible, a tap on the slot shows
     * the media; when gone, a tap opens the source chooser.
     */
    @BindView(R.id.iv_taiguan_del)
    ImageView mIvTaiGuanDel;
    @BindView(R.id.iv_taijian)
    ImageView mIvTaiJian;
    @BindView(R.id.iv_taijian_del)
    ImageView mIvTaiJianDel;
    /**
     * Play overlays. A visible overlay tells the tap handler that the slot holds a video rather
     * than a still.
     */
    @BindView(R.id.iv_taiguanvideo)
    ImageView mIvTaiGuanVideo;
    @BindView(R.id.iv_taijianvideo)
    ImageView mIvTaiJianVideo;
    //提交按钮
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Pattern depth. Every edit reruns onChangeSubmitStatus, and onSubmitData refuses text that
     * does not parse as a number.
     */
    @BindView(R.id.et_decorativePatternDepth)
    EditText mEtDecorativePatternDepth;
    @BindView(R.id.ly_addbingci)
    LinearLayout mLyAddBingCi;
    /**
     * Holds the defect blocks. A child count of exactly 2 is read as "second defect block present"
     * by onSubmitData and onChangeSubmitStatus.
     */
    @BindView(R.id.ly_defect_root)
    LinearLayout mLyDefectRoot;
    /**
     * Shown only when a check photo URL arrives with the "extrestr" extra.
     */
    @BindView(R.id.rl_claim_had_photo)
    RelativeLayout mRlHadPhoto;
    @BindView(R.id.iv_claim_tyre_sample)
    ImageView mIvTyreSample;
    @BindView(R.id.iv_claim_tyre_photo)
    ImageView mIvTyrePhoto;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_tyrecheckdes)
    TextView mTvTyreCheckDes;
    // 语音播放
    @BindView(R.id.rl_playaudio)
    RelativeLayout mRlPlayAudio;
    // 开始录音
    @BindView(R.id.rl_recodevoice)
    RelativeLayout mRlRecodeVoice;
    @BindView(R.id.tv_seeimg)
    TextView mTvSeeimg;
    @BindView(R.id.rl_disease)
    RelativeLayout rlDisease;
    @BindView(R.id.tv_audio_length)
    TextView mTvAudioLength;
    @BindView(R.id.iv_audio_play)
    ImageView mIvAudioPlay;
    //删除录音
    @BindView(R.id.iv_del_audio)
    ImageView mIvDelAudio;
    @BindView(R.id.ly_audio)
    LinearLayout mLyAudio;
    /**
     * Rotating image shown while recording; startRecoreAnim and stopRecordAnim show and hide it.
     */
    @BindView(R.id.iv_recorevoice_progress)
    ImageView mIvRecoreVoiceProgress;

    /**
     * Views of the second defect block, found in the inflated item_defect layout when the add row
     * is tapped. They stay null until then, which is why the reset code in onClick null-checks the
     * label views.
     */
    private LinearLayout mLyBingCi2;
    /**
     * Slot codes passed to CameraAndVideoAndAlbumDialogFragment and handed back to mCallback,
     * which maps each code to a PICTURE or VIDEO key.
     */
    public int mTaiGuanWhere = 1;
    public int mTaiJianWhere = 2;
    public int mBC1TaiGuan1Where = 3;
    public int mBC1TaiGuan2Where = 4;
    public int mBC2TaiGuan1Where = 5;
    public int mBC2TaiGuan2Where = 6;
    /**
     * Uploaded media by slot key, holding full URLs. onChangeSubmitStatus and onSubmitData only
     * test which keys are present, and every delete action removes both keys of its slot.
     */
    private Map<String, String> mMap = new HashMap<>();
    /**
     * Slot key of the pick in progress. Upload callbacks read it only when they complete, so a new
     * pick started before an upload finishes sends that upload's result to the newer slot.
     */
    private String mWhere = "";
    /**
     * Request codes that onActivityResult uses to tell album, camera and recorded-video results
     * apart.
     */
    private int OPENALBUM_REQUESTCODE = 1;
    private int OPENCAMERA_REQUESTCODE = 2;
    private int OPENVIDEOREQUESTCODE = 3;
    /**
     * First defect block views, found by id in initView.
     */
    private ImageView mIvBC1pic1;
    private ImageView mIvBC1Del1;
    private ImageView mIvBC1videoplay1;
    private ImageView mIvBC1pic2;
    private ImageView mIvBC1Del2;
    private ImageView mIvBC1videoplay2;
    private TextView mTvBcTitle;
    private TextView mTvBc1NamePre;
    private TextView mTvBc1NameAfter;
    private ImageView mIvBc2Videoplay2;
    private ImageView mIvBc2Pic2;
    private ImageView mIvBc2Del2;

    private ImageView mIvBc2Videoplay1;
    private ImageView mIvBc2Pic1;
    private ImageView mIvBc2Del1;
    private ImageView mIvDeleteDefect;
    private TextView mTvBcTitle2;
    private TextView mTvBc2NameAfter;
    private TextView mTvB2NamePre;
    //病症1的id
    private Integer mDefectsId1;
    //病症2的id
    private Integer mDefectsId2;
    /**
     * Passed in under "extraobj". It supplies the tire types for defect queries and the sn sent
     * with the claim, and it is used without a null check.
     */
    private CheckQualityAssuranceVO mCheckQualityAssuranceVO;
    /**
     * Position lists returned by the presenter for block 1 (type 1) and block 2 (type 2); each
     * picker reads its list back when a choice is made.
     */
    private List<PickerAppDefectsPositionVO> mPickerAppDefects1PostionVoList;
    private List<PickerAppDefectsPositionVO> mPickerAppDefects2PostionVoList;
    /**
     * One picker field, reused by whichever defect block opened the picker last.
     */
    private MyOptionsPickerView<String> twoPicker;
    private Animation mAnimation;
    private CameraAndVideoAndAlbumDialogFragment mCameraAndVideoAndAlbumDialogFragment;
    /**
     * Local path of the last recording. Playback and duration use it; it is set to null when the
     * recording is deleted.
     */
    private String mAudioFilePath;
    /**
     * Caps a recording at 60 seconds; it is replaced on each press and cancelled on release.
     */
    private CountDownTimer countDownTimer;
    /**
     * Check photo URL from the "extrestr" extra. When not empty it is sent as the single check
     * picture.
     */
    private String mFileUrl;
    private String mQrcode;
    /**
     * Set only after the voice upload succeeds, so a recording adds voice data to the claim only
     * once this field is set.
     */
    private String mVoiceUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch_claim_sheet2;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Sets the title; the right-hand title action opens an H5 page at a fixed constant URL.
        setTitleBar("发起理赔单");
        setRightTitle("病疵介绍", v -> H5Utils.open(this, Constant.defectH5Url));
        mPresenter = new LaunchClaimSheet2Presenter(this);
        mCheckQualityAssuranceVO = (CheckQualityAssuranceVO) getIntent().getSerializableExtra("extraobj");

        // With a check photo supplied, shows its thumbnail and makes both the sample and the photo
        // tappable for full-size viewing.
        if (getIntent().hasExtra("extrestr")) {
            mFileUrl = getIntent().getStringExtra("extrestr");
            mRlHadPhoto.setVisibility(View.VISIBLE);
            GlideUtils.loadCircle4Image(this, mFileUrl, mIvTyrePhoto);
            mIvTyreSample.setOnClickListener(this);
            mIvTyrePhoto.setOnClickListener(this);
            mTvTyreCheckDes.setText("已拍照");
        }
        // With a scanned code, this status text replaces the photo one, because it is set later.
        if (getIntent().hasExtra(INTENT_QRCODE)) {
            mQrcode = getIntent().getStringExtra(INTENT_QRCODE);
            mTvTyreCheckDes.setText("已核对通过");
        }
        // initView must run before initListener, which registers clicks on the first-block views
        // that initView finds; in the other order those fields are null.
        initView();
        initListener();
        initRecord();
        GlideUtils.loadCircle4Image(this, Constant.crownDemoPictureUrl, mIvShili1);
        GlideUtils.loadCircle4Image(this, Constant.sidewallDemoPictureUrl, mIvShili2);
    }

    /**
     * Wires the views present at start. Second-block views get their own lambdas when that block
     * is inflated.
     */
    private void initListener() {
        mEtDecorativePatternDepth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rerun on every character change so the submit button tracks whether the depth is
                // empty.
                onChangeSubmitStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Each of these is routed through onClick(View), which switches on the view id.
        mIvShili1.setOnClickListener(this);
        mIvShili2.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        mTvIsSanBao.setOnClickListener(this);
        mTvNotSanBao.setOnClickListener(this);
        mLyBingCi1.setOnClickListener(this);
        mIvTaiGuan.setOnClickListener(this);
        mIvTaiGuanDel.setOnClickListener(this);
        mIvTaiJian.setOnClickListener(this);
        mIvTaiJianDel.setOnClickListener(this);
        mIvBC1pic1.setOnClickListener(this);
        mIvBC1Del1.setOnClickListener(this);
        mIvBC1pic2.setOnClickListener(this);
        mIvBC1Del2.setOnClickListener(this);
        mLyAddBingCi.setOnClickListener(this);
        mLyDefectRoot.setOnClickListener(this);
        mIvDelAudio.setOnClickListener(this);
        mRlPlayAudio.setOnClickListener(this);
    }

    /**
     * False from the moment a press starts recording until release, cancel or the recorder's
     * result. It guards the stop calls in the touch and timer handlers.
     */
    private boolean mIsRecoderEnd = true;

    /**
     * Receives the chooser dialog's choice. Each method turns the slot code into the matching key
     * in mWhere, checks a permission, then starts the album, the camera or the video recorder;
     * results come back through onActivityResult.
     */
    Callback mCallback = new Callback() {
        @Override
        public void onOpenAlbum(int where) {
            super.onOpenAlbum(where);
            // A code outside the six known ones leaves mWhere as it was.
            if (where == mTaiGuanWhere) {
                mWhere = TAIGUANPICTURE;
            } else if (where == mTaiJianWhere) {
                mWhere = TAIJIANPICTURE;
            } else if (where == mBC1TaiGuan1Where) {
                mWhere = BC1PICTURE1;
            } else if (where == mBC1TaiGuan2Where) {
                mWhere = BC1PICTURE2;
            } else if (where == mBC2TaiGuan1Where) {
                mWhere = BC2PICTURE1;
            } else if (where == mBC2TaiGuan2Where) {
                mWhere = BC2PICTURE2;
            }
            // mWhere is already set at this point. If storage permission is missing the method
            // returns, and the user must choose a source again once permission is granted.
            if (!PermissionFastUtils.getInstance().checkExternalStoragePermissionsFunction(LaunchClaimSheet2Act.this)) {
                return;
            }
            try {
                // Opens the image gallery with ACTION_PICK under OPENALBUM_REQUESTCODE. Any
                // exception from starting it is swallowed, so nothing happens if no app handles
                // the intent.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                /**
                 * 如果限制上传到服务器的图片类型时可以直接写如:"image/jpeg 、 image/png等的类型"
                 * 所有类型则写 "image/*"
                 */
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, OPENALBUM_REQUESTCODE);
            } catch (Exception e) {
            }
        }

        @Override
        public void onOpenCamera(int where) {
            super.onOpenCamera(where);
            if (where == mTaiGuanWhere) {
                mWhere = TAIGUANPICTURE;
            } else if (where == mTaiJianWhere) {
                mWhere = TAIJIANPICTURE;
            } else if (where == mBC1TaiGuan1Where) {
                mWhere = BC1PICTURE1;
            } else if (where == mBC1TaiGuan2Where) {
                mWhere = BC1PICTURE2;
            } else if (where == mBC2TaiGuan1Where) {
                mWhere = BC2PICTURE1;
            } else if (where == mBC2TaiGuan2Where) {
                mWhere = BC2PICTURE2;
            }
            if (!PermissionFastUtils.getInstance().checkExternalStoragePermissionsFunction(LaunchClaimSheet2Act.this)) {
                return;
            }
            // Opens the PictureSelector camera for an image with cropping and compression at
            // quality 80. The result arrives under OPENCAMERA_REQUESTCODE.
            PictureSelector.create(getRxAppCompatActivity())
                    .openCamera(PictureMimeType.ofImage())
                    .enableCrop(true)
                    .compress(true)
                    .showCropFrame(true)
                    .cropCompressQuality(80)// 剪裁质量
                    .forResult(OPENCAMERA_REQUESTCODE);//结果回调onActivityResult code
        }

        @Override
        public void onOpenVideo(int where) {
            super.onOpenVideo(where);
            if (where == mTaiGuanWhere) {
                mWhere = TAIGUANVIDEO;
            } else if (where == mTaiJianWhere) {
                mWhere = TAIJIANVIDEO;
            } else if (where == mBC1TaiGuan1Where) {
                mWhere = BC1VIDEO1;
            } else if (where == mBC1TaiGuan2Where) {
                mWhere = BC1VIDEO2;
            } else if (where == mBC2TaiGuan1Where) {
                mWhere = BC2VIDEO1;
            } else if (where == mBC2TaiGuan2Where) {
                mWhere = BC2VIDEO2;
            }
            // Video needs the camera and recording permission rather than storage permission.
            if (!PermissionFastUtils.getInstance().checkCameraRecoderPermissionsFunction(LaunchClaimSheet2Act.this)) {
                return;
            }
            // RecordVideoAct returns local image and video paths, which onActivityResult uploads
            // as a pair.
            IntentUtil.push(LaunchClaimSheet2Act.this, RecordVideoAct.class, OPENVIDEOREQUESTCODE);
        }
    };

    /**
     * Configures the shared RecordManager for MP3 output in a record directory, registers the
     * result listener that uploads finished recordings, and makes the record button press-to-talk.
     */
    private void initRecord() {
        RecordManager.getInstance().init(MyApplication.myApplication, false);
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);
        String recordDir = "";
        try {
            // The directory is built from TUIKit's download directory; if that throws
            // NullPointerException, a fixed app-files path is used instead.
            recordDir = String.format(Locale.getDefault(),
                    "%s/record/", TUIKitConstants.RECORD_DOWNLOAD_DIR);
        } catch (NullPointerException e) {
            recordDir = String.format(Locale.getDefault(),
                    "%s/record/", "/data/user/0/com.galvino.movingrescue/files/file/download/record" +
                            "/download/");
        }
        RecordManager.getInstance().changeRecordDir(recordDir);
        // Runs when the recorder finishes, whether release, cancel, the 60 second timer or onStop
        // stopped it.
        RecordManager.getInstance().setRecordResultListener(result -> {
            mIsRecoderEnd = true;
            mAudioFilePath = result == null ? null : result.getAbsolutePath();
            // A null result, a missing file or a zero duration counts as too short: the record
            // button comes back and a toast is shown instead of an upload.
            if (result == null
                    || !result.exists()
                    || (MediaStoreMusic.getInstance(LaunchClaimSheet2Act.this).getMusicDuration(mAudioFilePath) == 0)) {
                stopRecordAnim();
                mRlRecodeVoice.setVisibility(View.VISIBLE);
                ToastUtils.showToast(LaunchClaimSheet2Act.this, "录音时间过短");
                return;
            }
            // Object key is upload/voice/<first six chars of yyyyMMdd>/<last two
            // chars>/Android/<nanoTime><stored phone>.mp3, so year-month and day become separate
            // folders and nanoTime keeps names apart.
            String nowStr = new SimpleDateFormat("yyyyMMdd").format(new Date());
            String videoDir = "/Android/" + System.nanoTime() + SpUtil.getInstance().getString("phone") + ".mp3";
            // The presenter uploads the file; success arrives in onVoiceUploadSuccess, which
            // stores the URL and swaps the button for the playback row.
            mPresenter.asyncPutVoice("upload/voice/" + nowStr.substring(0, 6) + "/" + nowStr.substring(6, 8) + videoDir,
                    mAudioFilePath);
        });
        //开始录音
        mRlRecodeVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Press starts recording, release stops it, and cancel stops it without bringing
                // the button back.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Without permission the press is consumed but nothing starts; the
                        // following release then finds mIsRecoderEnd still true and stops nothing.
                        if (!PermissionFastUtils.getInstance().checkCameraRecoderPermissionsFunction(LaunchClaimSheet2Act.this)) {
                            return true;
                        }
                        // Marked as running before start so release and the timer know a stop is
                        // needed.
                        mIsRecoderEnd = false;
                        RecordManager.getInstance().start();
                        startRecoreAnim();
                        startCountDown();
                        break;
                    // On release the animation stops, which also hides the record button. If still
                    // recording, the button is shown again and the recorder is stopped; the
                    // outcome then comes through the result listener.
                    case MotionEvent.ACTION_UP:
                        try {
                            stopRecordAnim();
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            if (!mIsRecoderEnd) {
                                mRlRecodeVoice.setVisibility(View.VISIBLE);
                                mIsRecoderEnd = true;
                                RecordManager.getInstance().stop();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Same as release except the button is not shown again here; the result
                    // listener shows it only when the recording is rejected as too short.
                    case MotionEvent.ACTION_CANCEL:
                        try {
                            stopRecordAnim();
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            if (!mIsRecoderEnd) {
                                mIsRecoderEnd = true;
                                RecordManager.getInstance().stop();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
                // Consuming every event keeps this view receiving the release and cancel for the
                // press it started.
                return true;
            }
        });
    }

    /**
     * Finds the first defect block's views by id. These ids repeat in item_defect, which is why
     * the second block is searched inside its own inflated view.
     */
    private void initView() {
        mTvBc1NamePre = (TextView) findViewById(R.id.tv_bcname_pre);
        mTvBc1NameAfter = (TextView) findViewById(R.id.tv_bcname_after);
        mIvBC1pic1 = (ImageView) findViewById(R.id.iv_bc1pic1);
        mIvBC1Del1 = (ImageView) findViewById(R.id.iv_bc1del1);
        mTvBcTitle = (TextView) findViewById(R.id.tv_bctitle);
        mIvBC1videoplay1 = (ImageView) findViewById(R.id.iv_bc1videoplay1);
        mIvBC1pic2 = (ImageView) findViewById(R.id.iv_bc1pic2);
        mIvBC1Del2 = (ImageView) findViewById(R.id.iv_bc1del2);
        mIvBC1videoplay2 = (ImageView) findViewById(R.id.iv_bc1videoplay2);
    }

    /**
     * Replaces any earlier timer with a 60 second one whose ticks are unused. On finish it stops
     * the recorder if still running, so a single press records at most about 60 seconds.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (!mIsRecoderEnd) {
                    RecordManager.getInstance().stop();
                }
            }
        }.start();
    }

    /**
     * 停止语音动画
     */
    private void stopRecordAnim() {
        // Acts only while an animation exists, so a second call after release or cancel does
        // nothing. It hides both the record button and the progress image.
        if (mAnimation != null) {
            mIvRecoreVoiceProgress.clearAnimation();
            // 取消动画 释放动画资源
            mAnimation.cancel();
            mAnimation = null;
            mRlRecodeVoice.setVisibility(View.GONE);
            mIvRecoreVoiceProgress.setVisibility(View.GONE);
        }
    }

    /**
     * 开始语音动画
     */
    private void startRecoreAnim() {
        // 加载语音波形动画
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        // A linear interpolator keeps the rotation at a steady speed.
        LinearInterpolator lir = new LinearInterpolator();
        mAnimation.setInterpolator(lir);
        mIvRecoreVoiceProgress.setVisibility(View.VISIBLE);
        mIvRecoreVoiceProgress.setAnimation(mAnimation);
    }

    /**
     * Central click handler. The first-block slots check the opinion toggle first; the second
     * block's views use lambdas set in the ly_addbingci case instead.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_shili1:
                // Shows one image in ViewPagerDialogFragment starting at index 0.
                new ViewPagerDialogFragment(this, Arrays.asList(Constant.crownDemoPictureUrl), 0).show(getSupportFragmentManager(), "ViewPagerDialogFragment");
                break;
            case R.id.iv_shili2:
                new ViewPagerDialogFragment(this, Arrays.asList(Constant.sidewallDemoPictureUrl), 0).show(getSupportFragmentManager(), "ViewPagerDialogFragment");
                break;
            case R.id.iv_claim_tyre_sample:
                new ViewPagerDialogFragment(this, Arrays.asList("tyre_sample"), 0).show(getSupportFragmentManager(), "ViewPagerDialogFragment");
                break;
            case R.id.iv_claim_tyre_photo:
                // Shows the check photo passed in through "extrestr".
                new ViewPagerDialogFragment(this, Arrays.asList(mFileUrl), 0).show(getSupportFragmentManager(), "ViewPagerDialogFragment");
                break;
            case R.id.rl_playaudio:
                //播放录音
                MyMediaPlayer.getInitMediaPlayer(mIvAudioPlay, this).ChangePlayState(mAudioFilePath);
                break;
            // Deleting the voice clears both URL and path so onSubmitData omits voice, brings the
            // record button back and stops playback.
            case R.id.iv_del_audio:
                mVoiceUrl = null;
                mAudioFilePath = null;
                mRlRecodeVoice.setVisibility(View.VISIBLE);
                mLyAudio.setVisibility(View.GONE);
                MyMediaPlayer.getInitMediaPlayer(mIvAudioPlay, this).stopVoice();
                break;
            // Choosing an option clears both defect selections and labels, because
            // sendDefectsByType receives this toggle and may return a different defect list.
            // Uploaded media stays in mMap.
            case R.id.tv_issanbao:
                mTvBc1NamePre.setText("请选择");
                mTvBc1NameAfter.setText("请选择");
                if (mTvB2NamePre != null)
                    mTvB2NamePre.setText("请选择");
                if (mTvBc2NameAfter != null)
                    mTvBc2NameAfter.setText("请选择");
                mDefectsId1 = null;
                mDefectsId2 = null;
                mTvBcTitle.setText("病疵照片或视频:");
                if (mTvBcTitle2 != null)
                    mTvBcTitle2.setText("病疵照片或视频:");
                mTvIsSanBao.setSelected(true);
                mTvNotSanBao.setSelected(false);
                mTvIsSanBao.setTextColor(getResources().getColor(R.color.white));
                mTvNotSanBao.setTextColor(getResources().getColor(R.color.font_333333));
                onChangeSubmitStatus();
                break;
            case R.id.tv_notsanbao:
                mTvBc1NamePre.setText("请选择");
                mTvBc1NameAfter.setText("请选择");
                if (mTvB2NamePre != null)
                    mTvB2NamePre.setText("请选择");
                if (mTvBc2NameAfter != null)
                    mTvBc2NameAfter.setText("请选择");
                mTvBcTitle.setText("病疵照片或视频:");
                if (mTvBcTitle2 != null)
                    mTvBcTitle2.setText("病疵照片或视频:");
                mDefectsId1 = null;
                mDefectsId2 = null;

                mTvIsSanBao.setSelected(false);
                mTvNotSanBao.setSelected(true);
                mTvIsSanBao.setTextColor(getResources().getColor(R.color.font_333333));
                mTvNotSanBao.setTextColor(getResources().getColor(R.color.white));
                onChangeSubmitStatus();
                break;
            // Requests defect positions for block 1 (type 1); the reply arrives in
            // onDefectsByTypeSuccess, which opens the picker.
            case R.id.ly_bingci1:
                if (!mTvIsSanBao.isSelected() && !mTvNotSanBao.isSelected()) {
                    showErrorToast("请先选择门店意见");
                    return;
                }
                mPresenter.sendDefectsByType(mTvIsSanBao.isSelected(), mCheckQualityAssuranceVO.getTireTypes(), 1);
                break;
            // The opinion toggle is checked here, so the second block's own picker and slots do
            // not check it again.
            case R.id.ly_addbingci:
                if (!mTvIsSanBao.isSelected() && !mTvNotSanBao.isSelected()) {
                    showErrorToast("请先选择门店意见");
                    return;
                }
                //添加第二个病疵
                View inflate = View.inflate(this, R.layout.item_defect, null);
                // item_defect reuses the first block's ids, so the lookups go through the inflated
                // view, not the activity.
                mTvBcTitle2 = inflate.findViewById(R.id.tv_bctitle);
                mTvB2NamePre = inflate.findViewById(R.id.tv_bcname_pre);
                mTvBc2NameAfter = inflate.findViewById(R.id.tv_bcname_after);
                mLyBingCi2 = inflate.findViewById(R.id.ly_bingci1);
                mIvDeleteDefect = inflate.findViewById(R.id.iv_deletedefect);
                mIvBc2Pic1 = inflate.findViewById(R.id.iv_bc1pic1);
                mIvBc2Del1 = inflate.findViewById(R.id.iv_bc1del1);
                mIvBc2Videoplay1 = inflate.findViewById(R.id.iv_bc1videoplay1);
                mIvBc2Pic2 = inflate.findViewById(R.id.iv_bc1pic2);
                mIvBc2Del2 = inflate.findViewById(R.id.iv_bc1del2);
                mIvBc2Videoplay2 = inflate.findViewById(R.id.iv_bc1videoplay2);
                // Requests defect positions with type 2 so the reply opens the second block's
                // picker.
                mLyBingCi2.setOnClickListener(v1 -> {
                    mPresenter.sendDefectsByType(mTvIsSanBao.isSelected(), mCheckQualityAssuranceVO.getTireTypes(), 2);
                });
                // A visible delete icon means the slot is filled. A visible play overlay then
                // opens the fullscreen player with the thumbnail and video URLs; otherwise the
                // image opens in the viewer. An empty slot opens the chooser with the slot code.
                mIvBc2Pic1.setOnClickListener(v2 -> {
                    if (mIvBc2Del1.getVisibility() == View.VISIBLE) {
                        if (mIvBc2Videoplay1.getVisibility() == View.VISIBLE) {
                            try {
                                Jzvd.startCustomerFullscreen(this, new JzvdStdAutoCompleteAfterFullscreen(LaunchClaimSheet2Act.this, mMap.get(BC2PICTURE1)), mMap.get(BC2VIDEO1), "");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            new ViewPagerDialogFragment(LaunchClaimSheet2Act.this, Arrays.asList(mMap.get(BC2PICTURE1)), 0).show(getSupportFragmentManager(), "ViewPagerDialogFragment");
                        }
                    } else {
                        mCameraAndVideoAndAlbumDialogFragment = new CameraAndVideoAndAlbumDialogFragment(LaunchClaimSheet2Act.this, mCallback, mBC2TaiGuan1Where);
                        mCameraAndVideoAndAlbumDialogFragment.show(getSupportFragmentManager(), "CameraAndVideoAndAlbumDialogFragment");
                    }
                });
                // Clears both keys of the slot, hides the icons, restores the add image and
                // rechecks submit.
                mIvBc2Del1.setOnClickListener(v3 -> {
                    mMap.remove(BC2PICTURE1);
                    mMap.remove(BC2VIDEO1);
                    mIvBc2Del1.setVisibility(View.GONE);
                    mIvBc2Videoplay1.setVisibility(View.GONE);
                    mIvBc2Pic1.setImageDrawable(getResources().getDrawable(R.drawable.addpic));
                    onChangeSubmitStatus();
                });
                mIvBc2Pic2.setOnClickListener(v4 -> {
                    if (mIvBc2Del2.getVisibility() == View.VISIBLE) {
                        if (mIvBc2Videoplay2.getVisibility() == View.VISIBLE) {
                            try {
                                Jzvd.startCustomerFullscreen(this, new JzvdStdAutoCompleteAfterFullscreen(LaunchClaimSheet2Act.this, mMap.get(BC2PICTURE2)), mMap.get(BC2VIDEO2), "");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            new ViewPagerDialogFragment(LaunchClaimSheet2Act.this, Arrays.asList(mMap.get(BC2PICTURE2)), 0).show(getSupportFragmentManager(), "ViewPagerDialogFragment");
                        }
                    } else {
                        mCameraAndVideoAndAlbumDialogFragment = new CameraAndVideoAndAlbumDialogFragment(LaunchClaimSheet2Act.this, mCallback, mBC2TaiGuan2Where);
                        mCameraAndVideoAndAlbumDialogFragment.show(getSupportFragmentManager(), "CameraAndVideoAndAlbumDialogFragment");
                    }
                });
                mIvBc2Del2.setOnClickListener(v5 -> {
                    mMap.remove(BC2PICTURE2);
                    mMap.remove(BC2VIDEO2);
                    mIvBc2Del2.setVisibility(View.GONE);
                    mIvBc2Videoplay2.setVisibility(View.GONE);
                    mIvBc2Pic2.setImageDrawable(getResources().getDrawable(R.drawable.addpic));
                    onChangeSubmitStatus();
                });
                // Removing the block drops the child count below 2, shows the add row again and
                // clears the BC2 keys and mDefectsId2, so neither the submit check nor the request
                // looks at the second block afterwards.
                mIvDeleteDefect.setVisibility(View.VISIBLE);
                mIvDeleteDefect.setOnClickListener(v6 -> {
                    mLyDefectRoot.removeView(inflate);
                    mLyAddBingCi.setVisibility(View.VISIBLE);
                    mMap.remove(BC2PICTURE1);
                    mMap.remove(BC2PICTURE2);
                    mMap.remove(BC2VIDEO1);
                    mMap.remove(BC2VIDEO2);
                    mDefectsId2 = null;
                    onChangeSubmitStatus();
                });
                // Adding the block hides the add row, so at most two defect blocks exist.
                // onChangeSubmitStatus now requires the new block's defect and pictures.
                mLyDefectRoot.addView(inflate);
                mLyAddBingCi.setVisibility(View.GONE);
                onChangeSubmitStatus();
                break;
            // Same view-or-pick logic as the other slots; this chooser call passes an extra true
            // argument that the BC slots do not pass.
            case R.id.iv_taiguan:
                if (mIvTaiGuanDel.getVisibility() == View.VISIBLE) {
                    if (mIvTaiGuanVideo.getVisibility() == View.VISIBLE) {
                        try {
                            Jzvd.startCustomerFullscreen(this, new JzvdStdAutoCompleteAfterFullscreen(LaunchClaimSheet2Act.this, mMap.get(TAIGUANPICTURE)), mMap.get(TAIGUANVIDEO), "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        new ViewPagerDialogFragment(LaunchClaimSheet2Act.this, Arrays.asList(mMap.get(TAIGUANPICTURE)), 0).show(getSupportFragmentManager(), "ViewPagerDialogFragment");
                    }
                } else {
                    mCameraAndVideoAndAlbumDialogFragment = new CameraAndVideoAndAlbumDialogFragment(LaunchClaimSheet2Act.this, mCallback, mTaiGuanWhere, true);
                    mCameraAndVideoAndAlbumDialogFragment.show(getSupportFragmentManager(), "CameraAndVideoAndAlbumDialogFragment");
                }

                break;
            // Clearing both keys means a following tap opens the chooser again.
            case R.id.iv_taiguan_del:
                mMap.remove(TAIGUANPICTURE);
                mMap.remove(TAIGUANVIDEO);
                mIvTaiGuanDel.setVisibility(View.GONE);
                mIvTaiGuanVideo.setVisibility(View.GONE);
                mIvTaiGuan.setImageDrawable(getResources().getDrawable(R.drawable.addpic));
                onChangeSubmitStatus();
                break;
            case R.id.iv_taijian:
                if (mIvTaiJianDel.getVisibility() == View.VISIBLE) {
                    if (mIvTaiJianVideo.getVisibility() == View.VISIBLE) {
                        try {
                            Jzvd.startCustomerFullscreen(this, new JzvdStdAutoCompleteAfterFullscreen(LaunchClaimSheet2Act.this, mMap.get(TAIJIANPICTURE)), mMap.get(TAIJIANVIDEO), "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        new ViewPagerDialogFragment(LaunchClaimSheet2Act.this, Arrays.asList(mMap.get(TAIJIANPICTURE)), 0).show(getSupportFragmentManager(), "ViewPagerDialogFragment");
                    }
                } else {
                    mCameraAndVideoAndAlbumDialogFragment = new CameraAndVideoAndAlbumDialogFragment(LaunchClaimSheet2Act.this, mCallback, mTaiJianWhere, true);
                    mCameraAndVideoAndAlbumDialogFragment.show(getSupportFragmentManager(), "CameraAndVideoAndAlbumDialogFragment");
                }

                break;
            case R.id.iv_taijian_del:
                mMap.remove(TAIJIANPICTURE);
                mMap.remove(TAIJIANVIDEO);
                mIvTaiJianDel.setVisibility(View.GONE);
                mIvTaiJianVideo.setVisibility(View.GONE);
                mIvTaiJian.setImageDrawable(getResources().getDrawable(R.drawable.addpic));
                onChangeSubmitStatus();
                break;
            // The first block's slots need an opinion choice before any pick or view.
            case R.id.iv_bc1pic1:
                if (!mTvIsSanBao.isSelected() && !mTvNotSanBao.isSelected()) {
                    showErrorToast("请先选择门店意见");
                    return;
                }
                if (mIvBC1Del1.getVisibility() == View.VISIBLE) {
                    if (mIvBC1videoplay1.getVisibility() == View.VISIBLE) {
                        try {
                            Jzvd.startCustomerFullscreen(this, new JzvdStdAutoCompleteAfterFullscreen(LaunchClaimSheet2Act.this, mMap.get(BC1PICTURE1)), mMap.get(BC1VIDEO1), "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        new ViewPagerDialogFragment(LaunchClaimSheet2Act.this, Arrays.asList(mMap.get(BC1PICTURE1)), 0).show(getSupportFragmentManager(), "ViewPagerDialogFragment");
                    }
                } else {
                    mCameraAndVideoAndAlbumDialogFragment = new CameraAndVideoAndAlbumDialogFragment(LaunchClaimSheet2Act.this, mCallback, mBC1TaiGuan1Where);
                    mCameraAndVideoAndAlbumDialogFragment.show(getSupportFragmentManager(), "CameraAndVideoAndAlbumDialogFragment");
                }
                break;
            case R.id.iv_bc1del1:
                mMap.remove(BC1PICTURE1);
                mMap.remove(BC1VIDEO1);
                mIvBC1Del1.setVisibility(View.GONE);
                mIvBC1videoplay1.setVisibility(View.GONE);
                mIvBC1pic1.setImageDrawable(getResources().getDrawable(R.drawable.addpic));
                onChangeSubmitStatus();
                break;
            case R.id.iv_bc1pic2:
                if (!mTvIsSanBao.isSelected() && !mTvNotSanBao.isSelected()) {
                    showErrorToast("请先选择门店意见");
                    return;
                }
                if (mIvBC1Del2.getVisibility() == View.VISIBLE) {
                    if (mIvBC1videoplay2.getVisibility() == View.VISIBLE) {
                        try {
                            Jzvd.startCustomerFullscreen(this, new JzvdStdAutoCompleteAfterFullscreen(LaunchClaimSheet2Act.this, mMap.get(BC1PICTURE2)), mMap.get(BC1VIDEO2), "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        new ViewPagerDialogFragment(LaunchClaimSheet2Act.this, Arrays.asList(mMap.get(BC1PICTURE2)), 0).show(getSupportFragmentManager(), "ViewPagerDialogFragment");
                    }
                } else {
                    mCameraAndVideoAndAlbumDialogFragment = new CameraAndVideoAndAlbumDialogFragment(LaunchClaimSheet2Act.this, mCallback, mBC1TaiGuan2Where);
                    mCameraAndVideoAndAlbumDialogFragment.show(getSupportFragmentManager(), "CameraAndVideoAndAlbumDialogFragment");
                }

                break;
            case R.id.iv_bc1del2:
                mMap.remove(BC1PICTURE2);
                mMap.remove(BC1VIDEO2);
                mIvBC1Del2.setVisibility(View.GONE);
                mIvBC1videoplay2.setVisibility(View.GONE);
                mIvBC1pic2.setImageDrawable(getResources().getDrawable(R.drawable.addpic));
                onChangeSubmitStatus();
                break;
            case R.id.tv_submit:
                onSubmitData();
                break;
        }
    }

    /**
     * Builds the request from mMap and the form fields, validates the depth last, then sends it
     * and disables submit.
     */
    private void onSubmitData() {
        //1.构建数据结构
        AddClaimsRequest addClaimsRequest = new AddClaimsRequest();
        //轮胎核对图片
        if (!TextUtils.isEmpty(mFileUrl)) {
            // The check photo goes as a one-element list only when one was passed in.
            addClaimsRequest.setCheckPictureUrls(Arrays.asList(mFileUrl));
        }
        //病症
        List<AddClaimsDefectsRequest> list = new ArrayList<>();
        //(1)病症1
        AddClaimsDefectsRequest addClaimsDefectsRequest1 = new AddClaimsDefectsRequest();
        addClaimsDefectsRequest1.setDefectsId(mDefectsId1);

        List<String> pictureUrls1 = new ArrayList<>();
        List<VideoVO> videos1 = new ArrayList<>();
        // A video upload also stores its thumbnail under the PICTURE key, so a video slot becomes
        // one VideoVO with that thumbnail. A plain URL is added only when the slot has no video.
        // Example: slot 1 video and slot 2 photo give one VideoVO and one picture URL.
        if (mMap.containsKey(BC1VIDEO1)) {
            VideoVO videoVO = new VideoVO();
            videoVO.setUrl(mMap.get(BC1VIDEO1));
            videoVO.setInitPic(mMap.get(BC1PICTURE1));
            videos1.add(videoVO);
        } else if (mMap.containsKey(BC1PICTURE1)) {
            pictureUrls1.add(mMap.get(BC1PICTURE1));
        }
        if (mMap.containsKey(BC1VIDEO2)) {
            VideoVO videoVO = new VideoVO();
            videoVO.setUrl(mMap.get(BC1VIDEO2));
            videoVO.setInitPic(mMap.get(BC1PICTURE2));
            videos1.add(videoVO);
        } else if (mMap.containsKey(BC1PICTURE2)) {
            pictureUrls1.add(mMap.get(BC1PICTURE2));
        }
        // Empty lists are sent as null, not as empty arrays.
        addClaimsDefectsRequest1.setPictureUrls(pictureUrls1.size() > 0 ? pictureUrls1 : null);
        addClaimsDefectsRequest1.setVideoUrls(videos1.size() > 0 ? videos1 : null);
        list.add(addClaimsDefectsRequest1);

        //(2)判断是否有病症2
        if (mLyDefectRoot.getChildCount() == 2) {
            AddClaimsDefectsRequest addClaimsDefectsRequest2 = new AddClaimsDefectsRequest();
            addClaimsDefectsRequest2.setDefectsId(mDefectsId2);

            List<String> pictureUrls2 = new ArrayList<>();
            List<VideoVO> videos2 = new ArrayList<>();
            if (mMap.containsKey(BC2VIDEO1)) {
                VideoVO videoVO = new VideoVO();
                videoVO.setUrl(mMap.get(BC2VIDEO1));
                videoVO.setInitPic(mMap.get(BC2PICTURE1));
                videos2.add(videoVO);
            } else if (mMap.containsKey(BC2PICTURE1)) {
                pictureUrls2.add(mMap.get(BC2PICTURE1));
            }
            if (mMap.containsKey(BC2VIDEO2)) {
                VideoVO videoVO = new VideoVO();
                videoVO.setUrl(mMap.get(BC2VIDEO2));
                videoVO.setInitPic(mMap.get(BC2PICTURE2));
                videos2.add(videoVO);
            } else if (mMap.containsKey(BC2PICTURE2)) {
                pictureUrls2.add(mMap.get(BC2PICTURE2));
            }
            addClaimsDefectsRequest2.setPictureUrls(pictureUrls2.size() > 0 ? pictureUrls2 : null);
            addClaimsDefectsRequest2.setVideoUrls(videos2.size() > 0 ? videos2 : null);
            list.add(addClaimsDefectsRequest2);
        }
        addClaimsRequest.setClaimsDefects(list);
        //(3)语音留言
        if (!TextUtils.isEmpty(mVoiceUrl)) {
            VideoVO videoVO = new VideoVO();
            videoVO.setUrl(mVoiceUrl);
            videoVO.setTimeLength(MediaStoreMusic.getInstance(this).getMusicDuration(mAudioFilePath));
            addClaimsRequest.setClaimsVoiceUrl(videoVO);
        }
        //(4)轮胎上图
        if (mMap.containsKey(TAIGUANVIDEO)) {
            VideoVO videoVO = new VideoVO();
            videoVO.setInitPic(mMap.get(TAIGUANPICTURE));
            videoVO.setUrl(mMap.get(TAIGUANVIDEO));
            addClaimsRequest.setCrownVideoUrls(Arrays.asList(videoVO));
        } else if (mMap.containsKey(TAIGUANPICTURE)) {
            addClaimsRequest.setCrownPictureUrls(Arrays.asList(mMap.get(TAIGUANPICTURE)));
        }
        //(5)胎检图
        if (mMap.containsKey(TAIJIANVIDEO)) {
            VideoVO videoVO = new VideoVO();
            videoVO.setInitPic(mMap.get(TAIJIANPICTURE));
            videoVO.setUrl(mMap.get(TAIJIANVIDEO));
            addClaimsRequest.setSidewallVideoUrls(Arrays.asList(videoVO));
        } else if (mMap.containsKey(TAIJIANPICTURE)) {
            addClaimsRequest.setSidewallPictureUrls(Arrays.asList(mMap.get(TAIJIANPICTURE)));
        }
        //(6)花纹深度
        Pattern pattern = Pattern.compile("^-?\\d+(\\.\\d+)?$");
        Matcher isNum = pattern.matcher(mEtDecorativePatternDepth.getText().toString());
        if (!isNum.matches()) {
            ToastUtils.showToast(this, "花纹深度只能输入数字!");
            return;
        }
        addClaimsRequest.setDecorativePatternDepth(Double.parseDouble(mEtDecorativePatternDepth.getText().toString()));
        //(7)扫码的轮胎上传二维码
        if (!TextUtils.isEmpty(mQrcode)) {
            addClaimsRequest.setQrcode(mQrcode);
        }
        //(8)备注
        if (!TextUtils.isEmpty(mEtRemark.getText().toString())) {
            addClaimsRequest.setRemark(mEtRemark.getText().toString());
        }
        // The sn comes from the object passed in, and the threeGuarantees flag is the selected
        // state of mTvIsSanBao.
        addClaimsRequest.setSn(mCheckQualityAssuranceVO.getSn());
        addClaimsRequest.setThreeGuarantees(mTvIsSanBao.isSelected());
        mPresenter.sendAddClaims(addClaimsRequest);
        // Disabled after sending; onAddClaimsFailed enables it again and onAddClaimsSuccess leaves
        // it disabled.
        mTvSubmit.setEnabled(false);
    }

    /**
     * Turns each media result into an OSS upload whose completion fills the slot named by mWhere.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // One nanoTime serves both keys so the thumbnail and the video share a name stem and
        // differ only in folder and extension.
        if (requestCode == OPENVIDEOREQUESTCODE && resultCode == RecordVideoAct.RECODEVIDEORESULT) {
            String imgUrl = data.getStringExtra("imgUrl");
            String videourl = data.getStringExtra("videourl");
            String nowStr = new SimpleDateFormat("yyyyMMdd").format(new Date());
            long nanoTime = System.nanoTime();
            String imgDir = "/Android/" + nanoTime + SpUtil.getInstance().getString("phone") + ".png";
            String videoDir = "/Android/" + nanoTime + SpUtil.getInstance().getString("phone") + ".mp4";
            showLoadingToast();
            // The first pair is the thumbnail key and path, the second the video key and path;
            // asyncPutVideoAndImg uploads the second pair first.
            asyncPutVideoAndImg("upload/images/" + nowStr.substring(0, 6) + "/" + nowStr.substring(6, 8) + imgDir, imgUrl,
                    "upload/videos/" + nowStr.substring(0, 6) + "/" + nowStr.substring(6, 8) + videoDir, videourl);
        } else if (requestCode == OPENCAMERA_REQUESTCODE && resultCode == RESULT_OK) {
            //图片、视频、音频选择结果回调
            if (data != null) {
                // Only the first selected item is used, preferring the compressed file when
                // PictureSelector made one.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    String nowStr = new SimpleDateFormat("yyyyMMdd").format(new Date());
                    String iconDir = "/Android/" + System.nanoTime() + SpUtil.getInstance().getString("phone") + ".png";
                    String iconUrl = "upload/images/" + nowStr.substring(0, 6) + "/" + nowStr.substring(6, 8) + iconDir;
                    String filePath = selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).getPath();
                    asyncPutImage(iconUrl, filePath);
                } else {
                    showErrorToast("图片上传失败了 请重新上传吧");
                }
            }
        } else if (requestCode == OPENALBUM_REQUESTCODE && resultCode == RESULT_OK) {
            // Converts the gallery URI to a file path; a path that cannot be resolved aborts with
            // an error toast.
            String realFilePathFromAlbum = getRealFilePathFromAlbum(this, data.getData());
            if (realFilePathFromAlbum == null) {
                showErrorToast("图片上传失败了 请重新上传吧");
                return;
            }
            // The album image is compressed with Compressor before upload; an IOException shows
            // the failure toast instead.
            Compressor compressor = new Compressor(this);
            try {
                File file = compressor.compressToFile(new File(realFilePathFromAlbum));
                if (file != null) {
                    String nowStr = new SimpleDateFormat("yyyyMMdd").format(new Date());
                    String iconDir = "/Android/" + System.nanoTime() + SpUtil.getInstance().getString("phone") + ".png";
                    String iconUrl = "upload/images/" + nowStr.substring(0, 6) + "/" + nowStr.substring(6, 8) + iconDir;
                    asyncPutImage(iconUrl, file.getAbsolutePath());
                } else {
                    showErrorToast("图片上传失败了 请重新上传吧");
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showToast(this, "图片上传失败了 请重新上传吧");
            }

        }
    }

    /**
     * Resolves a URI to a filesystem path. Null gives null; no scheme or file scheme gives the URI
     * path; content scheme reads the DATA column; any other scheme gives null.
     */
    public static String getRealFilePathFromAlbum(Context context, Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // An empty cursor or a missing DATA column leaves the result null. The cursor is
            // closed whenever one was returned.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }


    /**
     * Uploads the object named by the third and fourth arguments, then on success chains
     * asyncPutVideoImg with the first pair and that upload's full URL. If this step fails the
     * chain stops and no slot changes.
     */
    public void asyncPutVideoAndImg(String videoUrl, String videoLocalUrl, String vidpic, String vidpicLocalUrl) {
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("zl-pub", vidpic, vidpicLocalUrl);
        // Asks OSS to check the upload with a CRC64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        OSS oss = new OssManager().getInstance();
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Switches to the UI thread before starting the second upload.
                runOnUiThread(() -> {
                    asyncPutVideoImg(videoUrl, videoLocalUrl, "https://bucket.oss.example/" + vidpic);
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                dismissLoadingDialog();
                // When both exceptions are present, the service exception's text wins because it
                // is assigned last.
                String info = "";
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    info = serviceException.toString();
                }
                String finalInfo = info;
                runOnUiThread(() -> {
                    showErrorToast(finalInfo);
                });
            }
        });
    }

    /**
     * Second step of a video pick. It uploads the thumbnail, then fills the slot named by mWhere:
     * the VIDEO key gets the URL passed in from the first step, and the PICTURE key gets the base
     * URL plus this upload's key.
     */
    public void asyncPutVideoImg(String videoUrl, String localUrl, String url) {
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("zl-pub", videoUrl, localUrl);
        put.setCRC64(OSSRequest.CRC64Config.YES);
        OSS oss = new OssManager().getInstance();
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                dismissLoadingDialog();
                // 上传成功
                runOnUiThread(() -> {
                    // Only the six VIDEO keys match here; any other mWhere leaves every slot
                    // unchanged.
                    if (mWhere == TAIGUANVIDEO) {
                        GlideUtils.loadCircle4Image(LaunchClaimSheet2Act.this, "https://bucket.oss.example/" + videoUrl, mIvTaiGuan);
                        mIvTaiGuanVideo.setVisibility(View.VISIBLE);
                        mIvTaiGuanDel.setVisibility(View.VISIBLE);
                        mMap.put(TAIGUANVIDEO, url);
                        mMap.put(TAIGUANPICTURE, "https://bucket.oss.example/" + videoUrl);
                    } else if (mWhere == TAIJIANVIDEO) {
                        GlideUtils.loadCircle4Image(LaunchClaimSheet2Act.this, "https://bucket.oss.example/" + videoUrl, mIvTaiJian);
                        mIvTaiJianVideo.setVisibility(View.VISIBLE);
                        mIvTaiJianDel.setVisibility(View.VISIBLE);
                        mMap.put(TAIJIANVIDEO, url);
                        mMap.put(TAIJIANPICTURE, "https://bucket.oss.example/" + videoUrl);
                    } else if (mWhere == BC1VIDEO1) {
                        GlideUtils.loadCircle4Image(LaunchClaimSheet2Act.this, "https://bucket.oss.example/" + videoUrl, mIvBC1pic1);
                        mIvBC1videoplay1.setVisibility(View.VISIBLE);
                        mIvBC1Del1.setVisibility(View.VISIBLE);
                        mMap.put(BC1VIDEO1, url);
                        mMap.put(BC1PICTURE1, "https://bucket.oss.example/" + videoUrl);
                    } else if (mWhere == BC1VIDEO2) {
                        GlideUtils.loadCircle4Image(LaunchClaimSheet2Act.this, "https://bucket.oss.example/" + videoUrl, mIvBC1pic2);
                        mIvBC1videoplay2.setVisibility(View.VISIBLE);
                        mIvBC1Del2.setVisibility(View.VISIBLE);
                        mMap.put(BC1VIDEO2, url);
                        mMap.put(BC1PICTURE2, "https://bucket.oss.example/" + videoUrl);
                    } else if (mWhere == BC2VIDEO1) {
                        GlideUtils.loadCircle4Image(LaunchClaimSheet2Act.this, "https://bucket.oss.example/" + videoUrl, mIvBc2Pic1);
                        mIvBc2Videoplay1.setVisibility(View.VISIBLE);
                        mIvBc2Del1.setVisibility(View.VISIBLE);
                        mMap.put(BC2VIDEO1, url);
                        mMap.put(BC2PICTURE1, "https://bucket.oss.example/" + videoUrl);
                    } else if (mWhere == BC2VIDEO2) {
                        GlideUtils.loadCircle4Image(LaunchClaimSheet2Act.this, "https://bucket.oss.example/" + videoUrl, mIvBc2Pic2);
                        mIvBc2Videoplay2.setVisibility(View.VISIBLE);
                        mIvBc2Del2.setVisibility(View.VISIBLE);
                        mMap.put(BC2VIDEO2, url);
                        mMap.put(BC2PICTURE2, "https://bucket.oss.example/" + videoUrl);
                    }
                    // Rechecked after every fill because the submit rule tests the PICTURE keys
                    // that video uploads also write.
                    onChangeSubmitStatus();
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                dismissLoadingDialog();
                String info = "";
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    info = serviceException.toString();
                }
                String finalInfo = info;
                runOnUiThread(() -> {
                    showErrorToast(finalInfo);
                });
            }
        });
    }

    /**
     * Uploads one still image and fills the PICTURE key named by mWhere, hiding the play overlay
     * so taps open the image viewer. The loading dialog shown here is dismissed on either outcome.
     */
    public void asyncPutImage(String picurl, String localUrl) {
        showLoadingToast();
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("zl-pub", picurl, localUrl);
        put.setCRC64(OSSRequest.CRC64Config.YES);
        OSS oss = new OssManager().getInstance();
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                dismissLoadingDialog();
                // 上传成功
                runOnUiThread(() -> {
                    if (mWhere == TAIGUANPICTURE) {
                        GlideUtils.loadCircle4Image(LaunchClaimSheet2Act.this, "https://bucket.oss.example/" + picurl, mIvTaiGuan);
                        mMap.put(TAIGUANPICTURE, "https://bucket.oss.example/" + picurl);
                        mIvTaiGuanDel.setVisibility(View.VISIBLE);
                        mIvTaiGuanVideo.setVisibility(View.GONE);
                    } else if (mWhere == TAIJIANPICTURE) {
                        GlideUtils.loadCircle4Image(LaunchClaimSheet2Act.this, "https://bucket.oss.example/" + picurl, mIvTaiJian);
                        mMap.put(TAIJIANPICTURE, "https://bucket.oss.example/" + picurl);
                        mIvTaiJianDel.setVisibility(View.VISIBLE);
                        mIvTaiJianVideo.setVisibility(View.GONE);
                    } else if (mWhere == BC1PICTURE1) {
                        GlideUtils.loadCircle4Image(LaunchClaimSheet2Act.this, "https://bucket.oss.example/" + picurl, mIvBC1pic1);
                        mMap.put(BC1PICTURE1, "https://bucket.oss.example/" + picurl);
                        mIvBC1Del1.setVisibility(View.VISIBLE);
                        mIvBC1videoplay1.setVisibility(View.GONE);
                    } else if (mWhere == BC1PICTURE2) {
                        GlideUtils.loadCircle4Image(LaunchClaimSheet2Act.this, "https://bucket.oss.example/" + picurl, mIvBC1pic2);
                        mMap.put(BC1PICTURE2, "https://bucket.oss.example/" + picurl);
                        mIvBC1Del2.setVisibility(View.VISIBLE);
                        mIvBC1videoplay2.setVisibility(View.GONE);
                    } else if (mWhere == BC2PICTURE1) {
                        GlideUtils.loadCircle4Image(LaunchClaimSheet2Act.this, "https://bucket.oss.example/" + picurl, mIvBc2Pic1);
                        mMap.put(BC2PICTURE1, "https://bucket.oss.example/" + picurl);
                        mIvBc2Del1.setVisibility(View.VISIBLE);
                        mIvBc2Videoplay1.setVisibility(View.GONE);
                    } else if (mWhere == BC2PICTURE2) {
                        GlideUtils.loadCircle4Image(LaunchClaimSheet2Act.this, "https://bucket.oss.example/" + picurl, mIvBc2Pic2);
                        mMap.put(BC2PICTURE2, "https://bucket.oss.example/" + picurl);
                        mIvBc2Del2.setVisibility(View.VISIBLE);
                        mIvBc2Videoplay2.setVisibility(View.GONE);
                    }
                    onChangeSubmitStatus();
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                dismissLoadingDialog();
                String info = "";
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    info = serviceException.toString();
                }
                String finalInfo = info;
                // Unlike the other failure handlers, this toast is called without runOnUiThread.
                showErrorToast(finalInfo);
            }
        });
    }

    /**
     * Back first closes a fullscreen video if one is open, and only otherwise leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Pauses any recording and releases players whenever the screen loses focus.
     */
    @Override
    protected void onPause() {
        super.onPause();
        RecordManager.getInstance().pause();
        Jzvd.releaseAllVideos();
    }

    /**
     * Stopping here makes the recorder report a result, which the listener uploads or rejects as
     * too short.
     */
    @Override
    public void onStop() {
        super.onStop();
        RecordManager.getInstance().stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        RecordManager.getInstance().resume();
    }

    /**
     * Clears the shared RecordManager's listener so it no longer calls into this activity, then
     * deletes PictureSelector's cache; errors there are only printed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RecordManager.getInstance().setRecordResultListener(null);
        //删除缓存
        try {
            PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofAll());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves submit disabled, opens the success screen with the result under "extraobj" and
     * finishes this screen.
     */
    @Override
    public void onAddClaimsSuccess(AddClaimsResultVO addClaimsResultVO) {
        mTvSubmit.setEnabled(false);
        IntentUtil.pushExtra(this, ClaimSheetSubmitSuccessAct.class, "extraobj", addClaimsResultVO, -1);
        finish();
    }

    /**
     * Enables submit again so the user can retry after a failed claim post.
     */
    @Override
    public void onAddClaimsFailed() {
        mTvSubmit.setEnabled(true);
    }

    /**
     * Stores the uploaded URL, hides the record button and shows the playback row with the
     * duration followed by an apostrophe.
     */
    @Override
    public void onVoiceUploadSuccess(String url) {
        runOnUiThread(() -> {
            //语音上传成功
            mVoiceUrl = url;
            mRlRecodeVoice.setVisibility(View.GONE);
            mLyAudio.setVisibility(View.VISIBLE);
            mTvAudioLength.setText(MediaStoreMusic.getInstance(this).getMusicDuration(mAudioFilePath) + "'");
        });
    }

    /**
     * The type given to sendDefectsByType comes back here: 1 fills block 1's list and picker, 2
     * fills block 2's.
     */
    @Override
    public void onDefectsByTypeSuccess(List<PickerAppDefectsPositionVO> list, int type) {
        if (type == 1) {
            mPickerAppDefects1PostionVoList = list;
            onShowBC1Dialog();
        } else if (type == 2) {
            mPickerAppDefects2PostionVoList = list;
            onShowBC2Dialog();
        }

    }

    /**
     * The first column lists every position; the second is seeded from the first position's
     * defects, and the full list is passed so the picker can refill it. The selection starts at
     * 0,0.
     */
    private void onShowBC2Dialog() {
        twoPicker = new MyOptionsPickerView<String>(this);
        ArrayList<String> options1Items = new ArrayList<>();
        ArrayList<String> options2Items = new ArrayList<>();
        for (PickerAppDefectsPositionVO mPickerAppDefects2PostionVo : mPickerAppDefects2PostionVoList) {
            options1Items.add(mPickerAppDefects2PostionVo.getDefectsPositionName());
        }
        PickerAppDefectsPositionVO pickerAppDefectsPositionVO = mPickerAppDefects2PostionVoList.get(0);
        if (pickerAppDefectsPositionVO.getDefects() != null && pickerAppDefectsPositionVO.getDefects().size() > 0) {
            for (PickerDefectsVO mPickerDefect : pickerAppDefectsPositionVO.getDefects()) {
                options2Items.add(mPickerDefect.getName());
            }
        }
        twoPicker.setCustomerPicker(options1Items, options2Items, mPickerAppDefects2PostionVoList, true);
        twoPicker.setTitle("病疵");
        twoPicker.setCyclic(false, false, false);
        twoPicker.setSelectOptions(0, 0);
        // Maps the chosen names back to an id. The labelled break leaves both loops on a match;
        // the plain break stops after the matching position even without a matching defect,
        // leaving mDefectsId2 unchanged.
        twoPicker.setOnoptionsSelectListener((options1, options2, options3) -> {
            O1:
            for (PickerAppDefectsPositionVO pickerAppDefectsPositionVO1 : mPickerAppDefects2PostionVoList) {
                if (options1.equals(pickerAppDefectsPositionVO1.getDefectsPositionName())) {
                    for (PickerDefectsVO pickerDefectsVO : pickerAppDefectsPositionVO1.getDefects()) {
                        if (pickerDefectsVO.getName().equals(options2)) {
                            //这里说明找到了
                            mDefectsId2 = pickerDefectsVO.getId();
                            break O1;
                        }
                    }
                    break;
                }
            }
            // The two blocks may not pick the same defect. A duplicate resets block 2's labels,
            // clears mDefectsId2 and shows a toast.
            if (mDefectsId1 == null) {
                //说明第一个病疵还没有选择
                mTvB2NamePre.setText(options1);
                mTvBc2NameAfter.setText(options2);
                mTvBcTitle2.setText(options2 + "照片或视频:");
                onChangeSubmitStatus();
            } else if (!mDefectsId1.equals(mDefectsId2)) {
                //并且和上个病症不一样
                mTvB2NamePre.setText(options1);
                mTvBc2NameAfter.setText(options2);
                mTvBcTitle2.setText(options2 + "照片或视频:");
                onChangeSubmitStatus();
            } else {
                mTvB2NamePre.setText("病疵部位");
                mTvBc2NameAfter.setText("病疵");
                mTvBcTitle2.setText("病疵照片或视频:");
                mDefectsId2 = null;
                onChangeSubmitStatus();
                ToastUtils.showToast(this, "该病疵已经选择");
            }
        });
        twoPicker.show();
    }

    /**
     * Mirror of onShowBC2Dialog for the first block, writing mDefectsId1 and the first block's
     * labels.
     */
    private void onShowBC1Dialog() {
        twoPicker = new MyOptionsPickerView<String>(this);
        ArrayList<String> options1Items = new ArrayList<>();
        ArrayList<String> options2Items = new ArrayList<>();
        for (PickerAppDefectsPositionVO mPickerAppDefects1PostionVo : mPickerAppDefects1PostionVoList) {
            options1Items.add(mPickerAppDefects1PostionVo.getDefectsPositionName());
        }
        PickerAppDefectsPositionVO pickerAppDefectsPositionVO = mPickerAppDefects1PostionVoList.get(0);
        if (pickerAppDefectsPositionVO.getDefects() != null && pickerAppDefectsPositionVO.getDefects().size() > 0) {
            for (PickerDefectsVO mPickerDefect : pickerAppDefectsPositionVO.getDefects()) {
                options2Items.add(mPickerDefect.getName());
            }
        }
        twoPicker.setCustomerPicker(options1Items, options2Items, mPickerAppDefects1PostionVoList, true);
        twoPicker.setTitle("病疵");
        twoPicker.setCyclic(false, false, false);
        twoPicker.setSelectOptions(0, 0);
        twoPicker.setOnoptionsSelectListener((options1, options2, options3) -> {
            O1:
            for (PickerAppDefectsPositionVO pickerAppDefectsPositionVO1 : mPickerAppDefects1PostionVoList) {
                if (options1.equals(pickerAppDefectsPositionVO1.getDefectsPositionName())) {
                    for (PickerDefectsVO pickerDefectsVO : pickerAppDefectsPositionVO1.getDefects()) {
                        if (pickerDefectsVO.getName().equals(options2)) {
                            //这里说明找到了
                            mDefectsId1 = pickerDefectsVO.getId();
                            break O1;
                        }
                    }
                    break;
                }
            }
            // Example: block 2 holds id 7. Picking id 7 here sets mDefectsId1 to 7, finds it equal
            // and resets it to null with a toast; picking id 9 keeps it.
            if (mDefectsId2 == null) {
                //说明第二个都没有值
                mTvBc1NamePre.setText(options1);
                mTvBc1NameAfter.setText(options2);
                mTvBcTitle.setText(options2 + "照片或视频:");
                onChangeSubmitStatus();
            } else if (!mDefectsId2.equals(mDefectsId1)) {
                mTvBc1NamePre.setText(options1);
                mTvBc1NameAfter.setText(options2);
                mTvBcTitle.setText(options2 + "照片或视频:");
                onChangeSubmitStatus();
            } else {
                mTvBc1NamePre.setText("病疵部位");
                mTvBc1NameAfter.setText("病疵");
                mTvBcTitle.setText("病疵照片或视频:");
                mDefectsId1 = null;
                onChangeSubmitStatus();
                ToastUtils.showToast(this, "该病疵已经选择");
            }
        });
        twoPicker.show();

    }

    /**
     * Submit is enabled only with an opinion, a non-empty depth, both TAIGUAN and TAIJIAN
     * pictures, a first defect and both of its pictures. When the second block is present, its
     * defect and both its pictures are needed too. Video slots qualify because video uploads also
     * store PICTURE keys.
     */
    private void onChangeSubmitStatus() {
        boolean isEnable = (mTvIsSanBao.isSelected() || mTvNotSanBao.isSelected())
                && !TextUtils.isEmpty(mEtDecorativePatternDepth.getText().toString())
                && mMap.containsKey(TAIGUANPICTURE)
                && mMap.containsKey(TAIJIANPICTURE)
                //第一个病症只能是必填
                && (mDefectsId1 != null)
                && mMap.containsKey(BC1PICTURE1)
                && mMap.containsKey(BC1PICTURE2)
                &&
                ((mLyDefectRoot.getChildCount() != 2)
                        || (mDefectsId2 != null && mMap.containsKey(BC2PICTURE1) && mMap.containsKey(BC2PICTURE2)));
        mTvSubmit.setEnabled(isEnable);
    }

    /**
     * Forwards permission results to PermissionFastUtils. Nothing here resumes the pick that was
     * interrupted, so the user must start it again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionFastUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
