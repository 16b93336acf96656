/*
 * Shows the detail of one online claim. It reads a claim id from the launching intent, asks
 * ClaimDetailPresenter for the claim on every resume, and fills the screen when the presenter
 * calls back getClaimDetailSuccessful. While rendering, it stores the first picture or video URL
 * of each tyre section, plus the voice notes, in fields. The click handler later reads those
 * fields to open an image viewer, a fullscreen JzvdStd player or MyMediaPlayer playback. Voice
 * notes are fetched to a local path first, and their rows are revealed only when that path
 * arrives. When launched with flag 1, a right-title action builds a query string from the loaded
 * claim and opens a defect page through H5Utils.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.ClaimFlawAdapter;
import com.galvino.movingrescue.bean.ClaimInfoData;
import com.galvino.movingrescue.fragment.dialog.GuaranteeInformationDialogFragment;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.presenter.ClaimDetailPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.GlideUtils;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.ImageCache;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.MyMediaPlayer;
import com.galvino.movingrescue.view.IClaimDetailView;
import com.galvino.movingrescue.view.customerview.MyListView;
import com.obvirel.media.player.jiaoziplayer.Jzvd;
import com.obvirel.media.player.jiaoziplayer.JzvdStd;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 在线报案详情
 */
public class OnLineClaimDetailActivity extends BaseActivity<ClaimDetailPresenter>
        implements IClaimDetailView {


    /**
     * Shows the three-guarantees label, chosen from isThreeGuarantees() in
     * getClaimDetailSuccessful.
     */
    @BindView(R.id.tv_claim_detail_guarantee)
    TextView tvClaimDetailGuarantee;
    /**
     * Warranty row, set visible only when the loaded claim has quality-assurance data. Tapping it
     * opens GuaranteeInformationDialogFragment with that data.
     */
    @BindView(R.id.ll_claim_detail_check_warranty)
    LinearLayout llClaimDetailCheckWarranty;
    @BindView(R.id.tv_claim_detail_receiver)
    TextView tvClaimDetailReceiver;
    @BindView(R.id.tv_claim_detail_time)
    TextView tvClaimDetailTime;
    @BindView(R.id.tv_claim_detail_number)
    TextView tvClaimDetailNumber;
    @BindView(R.id.tv_claim_detail_figure)
    TextView tvClaimDetailFigure;
    /**
     * List of claim defects, given a new ClaimFlawAdapter from getClaimsDefects() whenever a load
     * returns a non-null list.
     */
    @BindView(R.id.lv_claim_detail_flaw)
    MyListView lvClaimDetailFlaw;
    @BindView(R.id.tv_claim_detail_status)
    TextView tvClaimDetailStatus;
    @BindView(R.id.tv_claim_detail_contact)
    TextView tvClaimDetailContact;
    @BindView(R.id.tv_claim_detail_address)
    TextView tvClaimDetailAddress;
    @BindView(R.id.tv_claim_detail_store)
    TextView tvClaimDetailStore;
    /**
     * Crown thumbnail: shows the first crown picture, or the initPic of the first crown video when
     * no picture is used.
     */
    @BindView(R.id.iv_claim_detail_crown)
    ImageView ivClaimDetailCrown;
    /**
     * Play overlay, made visible only in the crown-video case; its tap opens mClaimCrownVideoUrl.
     */
    @BindView(R.id.iv_claim_detail_crown_play)
    ImageView ivClaimDetailCrownPlay;
    @BindView(R.id.ll_claim_detail_crown)
    LinearLayout llClaimDetailCrown;
    @BindView(R.id.iv_claim_detail_sholder)
    ImageView ivClaimDetailSholder;
    @BindView(R.id.iv_claim_detail_sholder_play)
    ImageView ivClaimDetailSholderPlay;
    @BindView(R.id.ll_claim_detail_shoulder)
    LinearLayout llClaimDetailShoulder;
    @BindView(R.id.iv_claim_detail_audio_play)
    ImageView ivClaimDetailAudioPlay;
    @BindView(R.id.tv_claim_detail_audio_length)
    TextView tvClaimDetailAudioLength;
    /**
     * Tap target for the claim voice note; tapping it passes the note's icon and current URL to
     * playAudio.
     */
    @BindView(R.id.fl_claim_detail_audio)
    FrameLayout flClaimDetailAudio;
    /**
     * Claim voice row, made visible by downloadAudio once the local path for the claim voice comes
     * back.
     */
    @BindView(R.id.ll_claim_detail_audio)
    LinearLayout llClaimDetailAudio;
    @BindView(R.id.tv_claim_detail_remark)
    TextView tvClaimDetailRemark;
    @BindView(R.id.ll_claim_detail_remark)
    LinearLayout llClaimDetailRemark;
    @BindView(R.id.tracking_layout1)
    LinearLayout llTrackingLayout1;
    @BindView(R.id.iv_claim_detail_supplementary_crown)
    ImageView ivClaimDetailSupplementaryCrown;
    @BindView(R.id.iv_claim_detail_supplementary_crown_play)
    ImageView ivClaimDetailSupplementaryCrownPlay;
    @BindView(R.id.ll_claim_detail_supplementary_crown)
    LinearLayout llClaimDetailSupplementaryCrown;
    @BindView(R.id.iv_claim_detail_supplementary_shoulder)
    ImageView ivClaimDetailSupplementaryShoulder;
    @BindView(R.id.iv_claim_detail_supplementary_shoulder_play)
    ImageView ivClaimDetailSupplementaryShoulderPlay;
    @BindView(R.id.ll_claim_detail_supplementary_shoulder)
    LinearLayout llClaimDetailSupplementaryShoulder;
    @BindView(R.id.iv_claim_detail_supplementary_number)
    ImageView ivClaimDetailSupplementaryNumber;
    @BindView(R.id.iv_claim_detail_supplementary_number_play)
    ImageView ivClaimDetailSupplementaryNumberPlay;
    @BindView(R.id.ll_claim_detail_supplementary_number)
    LinearLayout llClaimDetailSupplementaryNumber;
    /**
     * First of three defect slots (0, 1, 2), each with a thumbnail, a play overlay and a
     * container. getClaimDetailSuccessful fills them from supplementary defect pictures first,
     * then videos, and hides any slot left with neither URL.
     */
    @BindView(R.id.iv_claim_detail_supplementary_defects0)
    ImageView ivClaimDetailAddDefects0;
    @BindView(R.id.iv_claim_detail_supplementary_defects0_play)
    ImageView ivClaimDetailAddDefectsPlay0;
    @BindView(R.id.rl_claim_detail_defects0)
    RelativeLayout rlClaimDetailDefects0;
    @BindView(R.id.iv_claim_detail_supplementary_defects1)
    ImageView ivClaimDetailAddDefects1;
    @BindView(R.id.iv_claim_detail_supplementary_defects1_play)
    ImageView ivClaimDetailAddDefectsPlay1;
    @BindView(R.id.rl_claim_detail_defects1)
    RelativeLayout rlClaimDetailDefects1;
    @BindView(R.id.iv_claim_detail_supplementary_defects2)
    ImageView ivClaimDetailAddDefects2;
    @BindView(R.id.iv_claim_detail_supplementary_defects2_play)
    ImageView ivClaimDetailAddDefectsPlay2;
    @BindView(R.id.rl_claim_detail_defects2)
    RelativeLayout rlClaimDetailDefects2;
    @BindView(R.id.ll_claim_detail_supplementary_defects)
    LinearLayout llClaimDetailAddDefects;
    /**
     * Container for all supplementary material, visible only when the claim has a non-empty
     * add-info time.
     */
    @BindView(R.id.ll_claim_detail_supplementary)
    LinearLayout llClaimDetailSupplementary;
    @BindView(R.id.tv_claim_detail_supplementary_information)
    TextView tvClaimDetailSupplementaryInformation;
    @BindView(R.id.tv_claim_detail_supplementary_audit_remark)
    TextView tvClaimDetailSupplementaryAuditRemark;
    @BindView(R.id.ll_claim_detail_supplementary_audit_remark)
    LinearLayout llClaimDetailSupplementaryAuditRemark;
    /**
     * Status tip; its text comes from the additional hints, the audit description or the
     * factory-confirmed defects text, depending on the claim state.
     */
    @BindView(R.id.tv_claim_detail_status_tip)
    TextView tvClaimDetailStatusTip;
    /**
     * Hidden when a claim that is not awaiting material has no defects description.
     */
    @BindView(R.id.ll_claim_detail_think_claim)
    LinearLayout llClaimDetailThinkClaim;
    @BindView(R.id.tv_claim_detail_supplementary_time)
    TextView tvClaimDetailSupplementaryTime;
    @BindView(R.id.tv_claim_detail_flaw)
    TextView tvClaimDetailFlaw;
    /**
     * Tap target for the supplementary voice note, handled like fl_claim_detail_audio but with
     * mClaimSupplementaryVoice.
     */
    @BindView(R.id.fl_claim_detail_supplementary_audio)
    FrameLayout flClaimDetailSupplementaryAudio;
    @BindView(R.id.iv_claim_detail_supplementary_audio_play)
    ImageView ivClaimDetailSupplementaryAudioPlay;
    @BindView(R.id.tv_claim_detail_supplementary_audio_length)
    TextView tvClaimDetailSupplementaryAudioLength;
    @BindView(R.id.ll_claim_detail_supplementary_audio)
    LinearLayout llClaimDetailSupplementaryAudio;
    @BindView(R.id.tv_claim_detail_supplementary_remark)
    TextView tvClaimDetailSupplementaryRemark;
    @BindView(R.id.ll_claim_detail_supplementary_remark)
    LinearLayout llClaimDetailSupplementaryRemark;
    /**
     * Claim id from the claim_id extra. It is reused to reload after a track commit and passed on
     * to the supplementary screen.
     */
    private int id;
    /**
     * Latest claim returned by the presenter. It is null until the first successful load, and the
     * H5 action and the warranty tap both check for that.
     */
    private ClaimInfoData mClaimInfoData;
    /**
     * The media URL fields below are written while rendering and read by onViewClicked; a null
     * field turns its tap into a no-op. In one render, each section writes either its image field
     * or its video field, because pictures take priority over videos.
     */
    private String mClaimCrownVideoUrl;
    private String mClaimCrownImageUrl;
    private String mClaimShoulderVideoUrl;
    private String mClaimShoulderImageUrl;
    private ClaimFlawAdapter mClaimDefectsAdapter;
    /**
     * Starts as the remote voice URL and is replaced with the local path when downloadAudio
     * finishes. playAudio uses whichever value is current.
     */
    private String mClaimRemarkVoice;
    private String mClaimAddCrownVideoUrl;
    private String mClaimAddSideImageUrl;
    private String mClaimAddSideVideoUrl;
    private String mClaimAddNoImageUrl;
    private String mClaimAddNoVideoUrl;
    private String mClaimAddCrownImageUrl;
    private String mClaimAddDefectsVideoUrl0;
    private String mClaimAddDefectsImageUrl0;
    private String mClaimAddDefectsVideoUrl1;
    private String mClaimAddDefectsImageUrl1;
    private String mClaimAddDefectsVideoUrl2;
    private String mClaimAddDefectsImageUrl2;
    /**
     * Supplementary voice note, with the same remote-then-local lifecycle as mClaimRemarkVoice.
     */
    private String mClaimSupplementaryVoice;


    /**
     * Sets the title and creates the presenter, which onResume then uses. The right-title defect
     * action is added only when the intent's flag extra is 1; a missing extra reads as 0, so no
     * action is added.
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.claim_detail));
        mPresenter = new ClaimDetailPresenter(this);
        if (getIntent() != null) {
            int flag = getIntent().getIntExtra("flag", 0);
            if (flag == 1) {
                // Parameters are gathered when the action is tapped, not when it is added, so they
                // reflect whatever claim has loaded by then. Before the first load, the bare
                // defect URL is opened.
                setRightTitle("病疵介绍", v -> {
                    String url = Constant.defectH5Url;
                    //	取h5需要的参数
                    boolean threeGuarantees = true;
                    String defectsPosition = "";
                    String defectName = "";
                    String tireTypes = "";
                    if (mClaimInfoData != null) {
                        List<ClaimInfoData.ClaimsDefectsBean> claimsDefects = mClaimInfoData.getClaimsDefects();
                        String auditStatus = mClaimInfoData.getAuditStatus();
                        if (auditStatus == null || auditStatus.equals("CLAIMS_REJECTED") || auditStatus.equals("CLAIMS_AUDITING")) {
                            threeGuarantees = false;
                        }
                        // The first structured defect is used when the list has entries. The
                        // comma-separated factory-confirmed description is the fallback only when
                        // the list is null or empty. A null first bean leaves the URL bare.
                        if (claimsDefects != null && claimsDefects.size() > 0) {
                            ClaimInfoData.ClaimsDefectsBean bean = claimsDefects.get(0);
                            if (bean != null) {
                                defectsPosition = bean.getDefectsPosition();
                                tireTypes = mClaimInfoData.getTireTypes();
                                defectName = bean.getName();
                                // Example: defect name A, any audit status other than the three
                                // excluded ones, position P and tyre types T give
                                // defectH5Url?defectName=A&threeGuarantees=true&defectsPosition=P&tireTypes=T.
                                url = Constant.defectH5Url + "?" + "defectName=" + defectName + "&" +
                                        "threeGuarantees=" + threeGuarantees + "&" +
                                        "defectsPosition=" + defectsPosition + "&" +
                                        "tireTypes=" + tireTypes;
                            }
                        } else {
                            String factoryConfirmDefectsDesc = mClaimInfoData.getFactoryConfirmDefectsDesc();
                            if (factoryConfirmDefectsDesc != null) {
                                // Only the first comma-separated name is used; for example, X,Y
                                // gives defectName X. In this branch the position comes from the
                                // claim itself rather than from a defect bean.
                                String[] names = factoryConfirmDefectsDesc.split(",");
                                if (names.length > 0) {
                                    defectName = names[0];
                                    defectsPosition = mClaimInfoData.getDefectsPosition();
                                    tireTypes = mClaimInfoData.getTireTypes();
                                    url += "?defectName=" + defectName + "&threeGuarantees=" +
                                            threeGuarantees + "&defectsPosition=" +
                                            defectsPosition + "&tireTypes=" + tireTypes;
                                }
                            }
                        }
                    }
                    // url is still the bare defectH5Url when no claim has loaded or neither source
                    // of a defect name is available.
                    H5Utils.open(OnLineClaimDetailActivity.this, url);
                });
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_claim_detail;
    }


    /**
     * Reloads the claim on every resume, so returning from the supplementary screen shows fresh
     * data. Without a claim_id extra nothing is requested and id stays 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getIntent() != null && getIntent().hasExtra("claim_id")) {
            id = getIntent().getIntExtra("claim_id", 0);
            mPresenter.getClaimDetail(id);
        }
    }


    /**
     * One handler for every bound tap target. Each media case acts only if its URL field was
     * filled while rendering. So, for a section shown from a video, tapping the thumbnail does
     * nothing while its play overlay opens the video.
     */
    @OnClick({R.id.ll_claim_detail_check_warranty, R.id.tv_claim_detail_supplementary_information,
            R.id.iv_claim_detail_crown_play, R.id.iv_claim_detail_crown,
            R.id.iv_claim_detail_sholder, R.id.iv_claim_detail_sholder_play,
            R.id.iv_claim_detail_audio_play, R.id.iv_claim_detail_supplementary_audio_play,
            R.id.fl_claim_detail_audio, R.id.iv_claim_detail_supplementary_crown,
            R.id.iv_claim_detail_supplementary_crown_play, R.id.iv_claim_detail_supplementary_shoulder,
            R.id.iv_claim_detail_supplementary_shoulder_play, R.id.iv_claim_detail_supplementary_number,
            R.id.iv_claim_detail_supplementary_number_play, R.id.iv_claim_detail_supplementary_defects0,
            R.id.iv_claim_detail_supplementary_defects0_play, R.id.iv_claim_detail_supplementary_defects1,
            R.id.iv_claim_detail_supplementary_defects1_play, R.id.iv_claim_detail_supplementary_defects2,
            R.id.iv_claim_detail_supplementary_defects2_play, R.id.fl_claim_detail_supplementary_audio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 质保信息
            case R.id.ll_claim_detail_check_warranty:
                // Both the loaded claim and its quality-assurance data must be present; the dialog
                // receives that data object directly.
                if (mClaimInfoData != null && mClaimInfoData.getQualityAssurance() != null) {
                    new GuaranteeInformationDialogFragment(OnLineClaimDetailActivity.this, mClaimInfoData.getQualityAssurance())
                            .show(getSupportFragmentManager(), "GuaranteeInformationDialogFragment");
                }
                break;
            // Image taps open the viewer only for sections rendered from a picture; the video
            // cases below use the play overlays instead.
            case R.id.iv_claim_detail_crown:
                if (mClaimCrownImageUrl != null) {
                    previewImage(mClaimCrownImageUrl);
                }
                break;
            case R.id.iv_claim_detail_crown_play:
                if (mClaimCrownVideoUrl != null) {
                    previewVideo(mClaimCrownVideoUrl);
                }
                break;
            case R.id.iv_claim_detail_sholder:
                if (mClaimShoulderImageUrl != null) {
                    previewImage(mClaimShoulderImageUrl);
                }
                break;
            case R.id.iv_claim_detail_sholder_play:
                if (mClaimShoulderVideoUrl != null) {
                    previewVideo(mClaimShoulderVideoUrl);
                }
                break;
            // The audio container, not the play icon, triggers playback; the icon view is handed
            // to MyMediaPlayer together with the URL.
            case R.id.fl_claim_detail_audio:
                if (mClaimRemarkVoice != null) {
                    playAudio(ivClaimDetailAudioPlay, mClaimRemarkVoice);
                }
                break;
            case R.id.iv_claim_detail_supplementary_crown:
                if (mClaimAddCrownImageUrl != null) {
                    previewImage(mClaimAddCrownImageUrl);
                }
                break;
            case R.id.iv_claim_detail_supplementary_crown_play:
                if (mClaimAddCrownVideoUrl != null) {
                    previewVideo(mClaimAddCrownVideoUrl);
                }
                break;
            case R.id.iv_claim_detail_supplementary_shoulder:
                if (mClaimAddSideImageUrl != null) {
                    previewImage(mClaimAddSideImageUrl);
                }
                break;
            case R.id.iv_claim_detail_supplementary_shoulder_play:
                if (mClaimAddSideVideoUrl != null) {
                    previewVideo(mClaimAddSideVideoUrl);
                }
                break;
            case R.id.iv_claim_detail_supplementary_number:
                if (mClaimAddNoImageUrl != null) {
                    previewImage(mClaimAddNoImageUrl);
                }
                break;
            case R.id.iv_claim_detail_supplementary_number_play:
                if (mClaimAddNoVideoUrl != null) {
                    previewVideo(mClaimAddNoVideoUrl);
                }
                break;
            // Defect slots 0 to 2 map one-to-one to the image and video URL fields with the same
            // index.
            case R.id.iv_claim_detail_supplementary_defects0:
                if (mClaimAddDefectsImageUrl0 != null) {
                    previewImage(mClaimAddDefectsImageUrl0);
                }
                break;
            case R.id.iv_claim_detail_supplementary_defects0_play:
                if (mClaimAddDefectsVideoUrl0 != null) {
                    previewVideo(mClaimAddDefectsVideoUrl0);
                }
                break;
            case R.id.iv_claim_detail_supplementary_defects1:
                if (mClaimAddDefectsImageUrl1 != null) {
                    previewImage(mClaimAddDefectsImageUrl1);
                }
                break;
            case R.id.iv_claim_detail_supplementary_defects1_play:
                if (mClaimAddDefectsVideoUrl1 != null) {
                    previewVideo(mClaimAddDefectsVideoUrl1);
                }
                break;
            case R.id.iv_claim_detail_supplementary_defects2:
                if (mClaimAddDefectsImageUrl2 != null) {
                    previewImage(mClaimAddDefectsImageUrl2);
                }
                break;
            case R.id.iv_claim_detail_supplementary_defects2_play:
                if (mClaimAddDefectsVideoUrl2 != null) {
                    previewVideo(mClaimAddDefectsVideoUrl2);
                }
                break;
            // Uses the supplementary voice field, which may already hold the local path written by
            // downloadAudio.
            case R.id.fl_claim_detail_supplementary_audio:
                if (mClaimSupplementaryVoice != null) {
                    playAudio(ivClaimDetailSupplementaryAudioPlay, mClaimSupplementaryVoice);
                }
                break;
            // 补充资料
            case R.id.tv_claim_detail_supplementary_information:
                // Opens the supplementary-information screen with this claim's id under claim_id;
                // -1 is the last argument IntentUtil.pushExtra takes.
                IntentUtil.pushExtra(OnLineClaimDetailActivity.this, ClaimSupplementaryInformationActivity.class,
                        "claim_id", id, -1);
                break;
        }
    }

    /**
     * Renders a loaded claim; null data leaves the screen and every field untouched. The
     * slot-hiding checks at the end read the defect URL fields set earlier in this method, so they
     * must stay last.
     */
    @Override
    public void getClaimDetailSuccessful(ClaimInfoData data) {
        if (data != null) {
            mClaimInfoData = data;
            tvClaimDetailStatus.setText(data.getAuditStatusMeaning());
            boolean isAdditional = mClaimInfoData.isAdditional();
            // storeShowOpinion is a nullable number. A value of 1 or 2 sets a red right-title
            // label with no click action; any other value leaves the title as it was.
            if (data.getStoreShowOpinion() != null) {
                if (data.getStoreShowOpinion() == 1) {
                    setRightTitleWithColor("是三包", R.color.font_EA2222, null);
                } else if (data.getStoreShowOpinion() == 2) {
                    setRightTitleWithColor("非三包", R.color.font_EA2222, null);
                }
            }
            // 是否需要补充资料
            if (isAdditional) {
                // A claim that needs more material shows the supplement button and the additional
                // hints in the highlight colour. In this branch the think-claim row is kept even
                // without a defects description.
                tvClaimDetailSupplementaryInformation.setVisibility(View.VISIBLE);
                tvClaimDetailStatusTip.setText(mClaimInfoData.getAdditionalHints());
                tvClaimDetailStatusTip.setTextColor(getResources().getColor(R.color.font_FFF008));
                if (mClaimInfoData.getDefectsDesc() != null) {
                    tvClaimDetailFlaw.setText(mClaimInfoData.getDefectsDesc());
                }
            } else {
                tvClaimDetailSupplementaryInformation.setVisibility(View.GONE);
                // Not awaiting material: an auditing claim uses the audit description as its tip,
                // and any other state uses the factory-confirmed defects text. In both cases a
                // missing defects description hides the think-claim row.
                if (TextUtils.equals("CLAIMS_AUDITING", mClaimInfoData.getAuditStatus())) {
                    if (mClaimInfoData.getDefectsDesc() != null) {
                        tvClaimDetailFlaw.setText(mClaimInfoData.getDefectsDesc());
                    } else {
                        llClaimDetailThinkClaim.setVisibility(View.GONE);
                    }
                    if (mClaimInfoData.getAuditDesc() != null) {
                        tvClaimDetailStatusTip.setText(mClaimInfoData.getAuditDesc());
                    }
                } else {
                    if (mClaimInfoData.getDefectsDesc() != null) {
                        tvClaimDetailFlaw.setText(mClaimInfoData.getDefectsDesc());
                    } else {
                        llClaimDetailThinkClaim.setVisibility(View.GONE);
                    }
                    if (mClaimInfoData.getFactoryConfirmDefectsDesc() != null) {
                        tvClaimDetailStatusTip.setText(mClaimInfoData.getFactoryConfirmDefectsDesc());
                    }
                }
            }
            // A null defect list keeps any adapter set by an earlier load; an empty list gives an
            // empty adapter.
            if (mClaimInfoData.getClaimsDefects() != null) {
                mClaimDefectsAdapter = new ClaimFlawAdapter(this, mClaimInfoData.getClaimsDefects());
                lvClaimDetailFlaw.setAdapter(mClaimDefectsAdapter);
            }
            tvClaimDetailNumber.setText(mClaimInfoData.getClaimsSn());
            tvClaimDetailReceiver.setText(mClaimInfoData.getApplicantName());
            if (mClaimInfoData.isThreeGuarantees()) {
                tvClaimDetailGuarantee.setText("是三包");
            } else {
                tvClaimDetailGuarantee.setText("非三包");
            }
            // Warranty row visibility follows the presence of quality-assurance data on each load,
            // matching the null check in the click handler.
            if (mClaimInfoData.getQualityAssurance() == null) {
                llClaimDetailCheckWarranty.setVisibility(View.GONE);
            } else {
                llClaimDetailCheckWarranty.setVisibility(View.VISIBLE);
            }
            tvClaimDetailTime.setText(mClaimInfoData.getInitiateClaimsTime());
            // Appending an empty string turns the depth value into text before it reaches setText.
            tvClaimDetailFigure.setText(mClaimInfoData.getDecorativePatternDepth() + "");
            if (mClaimInfoData.getAddInfoTime() != null) {
                tvClaimDetailSupplementaryTime.setText(mClaimInfoData.getAddInfoTime());
            }
            // Remark text and its row are shown only when a remark exists; otherwise the row is
            // hidden.
            if (mClaimInfoData.getRemark() != null) {
                tvClaimDetailRemark.setText(mClaimInfoData.getRemark());
                llClaimDetailRemark.setVisibility(View.VISIBLE);
            } else {
                llClaimDetailRemark.setVisibility(View.GONE);
            }
            // The voice length is shown with an apostrophe suffix, so a time length of 12 becomes
            // 12'. The download then starts, and its callback reveals the row.
            if (mClaimInfoData.getClaimsVoiceUrl() != null) {
                mClaimRemarkVoice = mClaimInfoData.getClaimsVoiceUrl().getUrl();
                tvClaimDetailAudioLength.setText(mClaimInfoData.getClaimsVoiceUrl().getTimeLength() + "'");
                downloadAudio(mClaimRemarkVoice);
            }
            if (mClaimInfoData.getAddInfoRemark() != null) {
                tvClaimDetailSupplementaryRemark.setText(mClaimInfoData.getAddInfoRemark());
                llClaimDetailSupplementaryRemark.setVisibility(View.VISIBLE);
            } else {
                llClaimDetailSupplementaryRemark.setVisibility(View.GONE);
            }
            // Same flow as the claim voice note, but it writes mClaimSupplementaryVoice and later
            // reveals the supplementary audio row.
            if (mClaimInfoData.getAddInfoVoice() != null) {
                mClaimSupplementaryVoice = mClaimInfoData.getAddInfoVoice().getUrl();
                tvClaimDetailSupplementaryAudioLength.setText(mClaimInfoData.getAddInfoVoice().getTimeLength() + "'");
                downloadAudio(mClaimSupplementaryVoice);
            }
            // The audit remark row is visible only when an audit remark exists.
            if (mClaimInfoData.getAuditRemark() != null) {
                llClaimDetailSupplementaryAuditRemark.setVisibility(View.VISIBLE);
                tvClaimDetailSupplementaryAuditRemark.setText(mClaimInfoData.getAuditRemark());
            } else {
                llClaimDetailSupplementaryAuditRemark.setVisibility(View.GONE);
            }
            // 胎冠
            if (mClaimInfoData.getCrownPictureUrls() == null && mClaimInfoData.getCrownVideoUrls() == null) {
                // The crown section is hidden only when both crown lists are null. Otherwise the
                // first picture is preferred and the first video is the fallback.
                llClaimDetailCrown.setVisibility(View.GONE);
            } else {
                if (mClaimInfoData.getCrownPictureUrls() != null && mClaimInfoData.getCrownPictureUrls().size() > 0) {
                    mClaimCrownImageUrl = mClaimInfoData.getCrownPictureUrls().get(0);
                    loadImage(mClaimCrownImageUrl, ivClaimDetailCrown);
                } else if (mClaimInfoData.getCrownVideoUrls() != null && mClaimInfoData.getCrownVideoUrls().size() > 0) {
                    // Video fallback: the URL is kept for the play overlay, the thumbnail shows
                    // the video's initPic, and the overlay is made visible.
                    mClaimCrownVideoUrl = mClaimInfoData.getCrownVideoUrls().get(0).getUrl();
                    loadImage(mClaimInfoData.getCrownVideoUrls().get(0).getInitPic(), ivClaimDetailCrown);
                    ivClaimDetailCrownPlay.setVisibility(View.VISIBLE);
                }
            }
            // 胎侧
            if (mClaimInfoData.getSidewallPictureUrls() == null && mClaimInfoData.getSidewallVideoUrls() == null) {
                // Sidewall follows the crown rule: hidden only when both lists are null, picture
                // first, video second.
                llClaimDetailShoulder.setVisibility(View.GONE);
            } else {
                if (mClaimInfoData.getSidewallPictureUrls() != null && mClaimInfoData.getSidewallPictureUrls().size() > 0) {
                    mClaimShoulderImageUrl = mClaimInfoData.getSidewallPictureUrls().get(0);
                    loadImage(mClaimShoulderImageUrl, ivClaimDetailSholder);
                } else if (mClaimInfoData.getSidewallVideoUrls() != null && mClaimInfoData.getSidewallVideoUrls().size() > 0) {
                    mClaimShoulderVideoUrl = mClaimInfoData.getSidewallVideoUrls().get(0).getUrl();
                    loadImage(mClaimInfoData.getSidewallVideoUrls().get(0).getInitPic(), ivClaimDetailSholder);
                    ivClaimDetailSholderPlay.setVisibility(View.VISIBLE);
                }
            }
            // 补充资料
            if (mClaimInfoData.getAddInfoTime() == null || TextUtils.isEmpty(mClaimInfoData.getAddInfoTime())) {
                // isEmpty also covers null, so the section appears only for a non-empty add-info
                // time.
                llClaimDetailSupplementary.setVisibility(View.GONE);
            } else {
                llClaimDetailSupplementary.setVisibility(View.VISIBLE);
                // 补充胎冠
                if ((mClaimInfoData.getAddInfoCrownPicture() == null || mClaimInfoData.getAddInfoCrownPicture().size() == 0)
                        && (mClaimInfoData.getAddInfoCrownVideo() == null || mClaimInfoData.getAddInfoCrownVideo().size() == 0)) {
                    // Unlike the main crown and sidewall sections, supplementary sections treat an
                    // empty list like null when deciding whether to hide.
                    llClaimDetailSupplementaryCrown.setVisibility(View.GONE);
                } else {
                    if (mClaimInfoData.getAddInfoCrownPicture() != null && mClaimInfoData.getAddInfoCrownPicture().size() > 0) {
                        mClaimAddCrownImageUrl = mClaimInfoData.getAddInfoCrownPicture().get(0);
                        loadImage(mClaimAddCrownImageUrl, ivClaimDetailSupplementaryCrown);
                    } else if (mClaimInfoData.getAddInfoCrownVideo() != null && mClaimInfoData.getAddInfoCrownVideo().size() > 0) {
                        mClaimAddCrownVideoUrl = mClaimInfoData.getAddInfoCrownVideo().get(0).getUrl();
                        loadImage(mClaimInfoData.getAddInfoCrownVideo().get(0).getInitPic(), ivClaimDetailSupplementaryCrown);
                        ivClaimDetailSupplementaryCrownPlay.setVisibility(View.VISIBLE);
                    }
                }
                // 补充胎侧
                if ((mClaimInfoData.getAddInfoSidewallPicture() == null || mClaimInfoData.getAddInfoSidewallPicture().size() == 0)
                        && (mClaimInfoData.getAddInfoSidewallVideo() == null || mClaimInfoData.getAddInfoSidewallVideo().size() == 0)) {
                    llClaimDetailSupplementaryShoulder.setVisibility(View.GONE);
                } else {
                    // Supplementary sidewall: the first picture is preferred; otherwise the first
                    // video's URL and initPic are used and its overlay is shown.
                    if (mClaimInfoData.getAddInfoSidewallPicture() != null && mClaimInfoData.getAddInfoSidewallPicture().size() > 0) {
                        mClaimAddSideImageUrl = mClaimInfoData.getAddInfoSidewallPicture().get(0);
                        loadImage(mClaimAddSideImageUrl, ivClaimDetailSupplementaryShoulder);
                    } else if (mClaimInfoData.getAddInfoSidewallVideo() != null && mClaimInfoData.getAddInfoSidewallVideo().size() > 0) {
                        mClaimAddSideVideoUrl = mClaimInfoData.getAddInfoSidewallVideo().get(0).getUrl();
                        loadImage(mClaimInfoData.getAddInfoSidewallVideo().get(0).getInitPic(), ivClaimDetailSupplementaryShoulder);
                        ivClaimDetailSupplementaryShoulderPlay.setVisibility(View.VISIBLE);
                    }
                }
                //补充胎号
                if ((mClaimInfoData.getCheckPictureUrls() == null || mClaimInfoData.getCheckPictureUrls().size() == 0)
                        && (mClaimInfoData.getAddInfoTyrenoVideo() == null || mClaimInfoData.getAddInfoTyrenoVideo().size() == 0)) {
                    // The tyre-number section takes its pictures from getCheckPictureUrls() and
                    // its video from getAddInfoTyrenoVideo().
                    llClaimDetailSupplementaryNumber.setVisibility(View.GONE);
                } else {
                    if (mClaimInfoData.getCheckPictureUrls() != null && mClaimInfoData.getCheckPictureUrls().size() > 0) {
                        mClaimAddNoImageUrl = mClaimInfoData.getCheckPictureUrls().get(0);
                        loadImage(mClaimAddNoImageUrl, ivClaimDetailSupplementaryNumber);
                    } else if (mClaimInfoData.getAddInfoTyrenoVideo() != null && mClaimInfoData.getAddInfoTyrenoVideo().size() > 0) {
                        mClaimAddNoVideoUrl = mClaimInfoData.getAddInfoTyrenoVideo().get(0).getUrl();
                        loadImage(mClaimInfoData.getAddInfoTyrenoVideo().get(0).getInitPic(), ivClaimDetailSupplementaryNumber);
                        ivClaimDetailSupplementaryNumberPlay.setVisibility(View.VISIBLE);
                    }
                }
                // 补充病疵
                if ((mClaimInfoData.getAddInfoDefectsPicture() == null || mClaimInfoData.getAddInfoDefectsPicture().size() == 0)
                        && (mClaimInfoData.getAddInfoDefectsVideo() == null || mClaimInfoData.getAddInfoDefectsVideo().size() == 0)) {
                    llClaimDetailAddDefects.setVisibility(View.GONE);
                } else {
                    if (mClaimInfoData.getAddInfoDefectsPicture() != null && mClaimInfoData.getAddInfoDefectsPicture().size() > 0) {
                        // Pictures fill slots from 0 upward and hide the play overlay of each slot
                        // they fill. Sizes 3 and 2 fill three and two slots. The last branch
                        // catches size 1 and also any count above 3, so 4 pictures fill slot 0
                        // only.
                        if (mClaimInfoData.getAddInfoDefectsPicture().size() == 3) {
                            mClaimAddDefectsImageUrl2 = mClaimInfoData.getAddInfoDefectsPicture().get(2);
                            loadImage(mClaimAddDefectsImageUrl2, ivClaimDetailAddDefects2);
                            ivClaimDetailAddDefectsPlay2.setVisibility(View.GONE);
                            mClaimAddDefectsImageUrl1 = mClaimInfoData.getAddInfoDefectsPicture().get(1);
                            loadImage(mClaimAddDefectsImageUrl1, ivClaimDetailAddDefects1);
                            ivClaimDetailAddDefectsPlay1.setVisibility(View.GONE);
                            mClaimAddDefectsImageUrl0 = mClaimInfoData.getAddInfoDefectsPicture().get(0);
                            loadImage(mClaimAddDefectsImageUrl0, ivClaimDetailAddDefects0);
                            ivClaimDetailAddDefectsPlay0.setVisibility(View.GONE);
                        } else if (mClaimInfoData.getAddInfoDefectsPicture().size() == 2) {
                            mClaimAddDefectsImageUrl1 = mClaimInfoData.getAddInfoDefectsPicture().get(1);
                            loadImage(mClaimAddDefectsImageUrl1, ivClaimDetailAddDefects1);
                            ivClaimDetailAddDefectsPlay1.setVisibility(View.GONE);
                            mClaimAddDefectsImageUrl0 = mClaimInfoData.getAddInfoDefectsPicture().get(0);
                            loadImage(mClaimAddDefectsImageUrl0, ivClaimDetailAddDefects0);
                            ivClaimDetailAddDefectsPlay0.setVisibility(View.GONE);
                        } else if (mClaimInfoData.getAddInfoDefectsPicture().size() >= 1) {
                            mClaimAddDefectsImageUrl0 = mClaimInfoData.getAddInfoDefectsPicture().get(0);
                            loadImage(mClaimAddDefectsImageUrl0, ivClaimDetailAddDefects0);
                            ivClaimDetailAddDefectsPlay0.setVisibility(View.GONE);
                        }
                    }
                    if (mClaimInfoData.getAddInfoDefectsVideo() != null && mClaimInfoData.getAddInfoDefectsVideo().size() > 0) {
                        // Videos start at the first slot whose play overlay is still visible,
                        // which is the first slot not taken by a picture. From slot 0, one to
                        // three videos are placed; from slot 1, one or two; from slot 2, one. Any
                        // other count, or a null entry, places no video.
                        if (ivClaimDetailAddDefectsPlay0.getVisibility() == View.VISIBLE) {
                            if (mClaimInfoData.getAddInfoDefectsVideo().size() == 1 && mClaimInfoData.getAddInfoDefectsVideo().get(0) != null) {
                                mClaimAddDefectsVideoUrl0 = mClaimInfoData.getAddInfoDefectsVideo().get(0).getUrl();
                                // A video slot keeps its URL for the play tap and shows the
                                // video's initPic as its thumbnail.
                                loadImage(mClaimInfoData.getAddInfoDefectsVideo().get(0).getInitPic(), ivClaimDetailAddDefects0);
                            } else if (mClaimInfoData.getAddInfoDefectsVideo().size() == 2 && mClaimInfoData.getAddInfoDefectsVideo().get(0) != null && mClaimInfoData.getAddInfoDefectsVideo().get(1) != null) {
                                mClaimAddDefectsVideoUrl0 = mClaimInfoData.getAddInfoDefectsVideo().get(0).getUrl();
                                loadImage(mClaimInfoData.getAddInfoDefectsVideo().get(0).getInitPic(), ivClaimDetailAddDefects0);
                                mClaimAddDefectsVideoUrl1 = mClaimInfoData.getAddInfoDefectsVideo().get(1).getUrl();
                                loadImage(mClaimInfoData.getAddInfoDefectsVideo().get(1).getInitPic(), ivClaimDetailAddDefects1);
                            } else if (mClaimInfoData.getAddInfoDefectsVideo().size() == 3 && mClaimInfoData.getAddInfoDefectsVideo().get(0) != null && mClaimInfoData.getAddInfoDefectsVideo().get(1) != null && mClaimInfoData.getAddInfoDefectsVideo().get(2) != null) {
                                mClaimAddDefectsVideoUrl0 = mClaimInfoData.getAddInfoDefectsVideo().get(0).getUrl();
                                loadImage(mClaimInfoData.getAddInfoDefectsVideo().get(0).getInitPic(), ivClaimDetailAddDefects0);
                                mClaimAddDefectsVideoUrl1 = mClaimInfoData.getAddInfoDefectsVideo().get(1).getUrl();
                                loadImage(mClaimInfoData.getAddInfoDefectsVideo().get(1).getInitPic(), ivClaimDetailAddDefects1);
                                mClaimAddDefectsVideoUrl2 = mClaimInfoData.getAddInfoDefectsVideo().get(2).getUrl();
                                loadImage(mClaimInfoData.getAddInfoDefectsVideo().get(2).getInitPic(), ivClaimDetailAddDefects2);
                            }
                        } else if (ivClaimDetailAddDefectsPlay1.getVisibility() == View.VISIBLE) {
                            // Start at slot 1. For example, one picture hides overlay 0, so if
                            // overlay 1 is still visible, two videos go to slots 1 and 2.
                            if (mClaimInfoData.getAddInfoDefectsVideo().size() == 1 && mClaimInfoData.getAddInfoDefectsVideo().get(0) != null) {
                                mClaimAddDefectsVideoUrl1 = mClaimInfoData.getAddInfoDefectsVideo().get(0).getUrl();
                                loadImage(mClaimInfoData.getAddInfoDefectsVideo().get(0).getInitPic(), ivClaimDetailAddDefects1);
                            } else if (mClaimInfoData.getAddInfoDefectsVideo().size() == 2 && mClaimInfoData.getAddInfoDefectsVideo().get(0) != null && mClaimInfoData.getAddInfoDefectsVideo().get(1) != null) {
                                mClaimAddDefectsVideoUrl1 = mClaimInfoData.getAddInfoDefectsVideo().get(0).getUrl();
                                loadImage(mClaimInfoData.getAddInfoDefectsVideo().get(0).getInitPic(), ivClaimDetailAddDefects1);
                                mClaimAddDefectsVideoUrl2 = mClaimInfoData.getAddInfoDefectsVideo().get(1).getUrl();
                                loadImage(mClaimInfoData.getAddInfoDefectsVideo().get(1).getInitPic(), ivClaimDetailAddDefects2);
                            }
                        } else if (ivClaimDetailAddDefectsPlay2.getVisibility() == View.VISIBLE) {
                            // Start at slot 2, reached only when overlays 0 and 1 are both hidden;
                            // a single video goes there.
                            if (mClaimInfoData.getAddInfoDefectsVideo().size() == 1 && mClaimInfoData.getAddInfoDefectsVideo().get(0) != null) {
                                mClaimAddDefectsVideoUrl2 = mClaimInfoData.getAddInfoDefectsVideo().get(0).getUrl();
                                loadImage(mClaimInfoData.getAddInfoDefectsVideo().get(0).getInitPic(), ivClaimDetailAddDefects2);
                            }
                        }
                    }
                }
            }
            // Runs on every load, even when the supplementary section is hidden: any slot with
            // neither an image nor a video URL is hidden.
            if (mClaimAddDefectsImageUrl0 == null && mClaimAddDefectsVideoUrl0 == null) {
                rlClaimDetailDefects0.setVisibility(View.GONE);
            }
            if (mClaimAddDefectsImageUrl1 == null && mClaimAddDefectsVideoUrl1 == null) {
                rlClaimDetailDefects1.setVisibility(View.GONE);
            }
            if (mClaimAddDefectsImageUrl2 == null && mClaimAddDefectsVideoUrl2 == null) {
                rlClaimDetailDefects2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Presenter callback for a track commit. Null asks the user to retry, exactly SUCCESS confirms
     * and reloads the claim by id, and any other string reports failure.
     */
    @Override
    public void commitTrackSuccessful(String success) {
        if (success == null) {
            ToastUtils.showToast(getContext(), "请重试");
        } else {
            if (success.equals("SUCCESS")) {
                ToastUtils.showToast(getContext(), "提交成功");
                mPresenter.getClaimDetail(id);
            } else {
                ToastUtils.showToast(getContext(), "提交失败 请重试");
            }
        }
    }


    private void trackingLayoutFunction() {
    }


    /**
     * Fetches a voice note through ImageCache with the service/adiuo/ argument. Matching the
     * original URL against each voice field lets one method serve both notes. The matching field
     * is swapped to the local path and its row is shown; if both fields hold the same URL, both
     * are updated.
     */
    private void downloadAudio(final String url) {
        ImageCache imageCache = new ImageCache(this);
        imageCache.onAdiusLoad(url, "service/adiuo/", new Callback() {
            @Override
            public void onResponsePath(final String audioPath) {
                super.onResponsePath(audioPath);
                // Views may only be changed on the main thread, so the field swap and visibility
                // changes are posted with runOnUiThread.
                runOnUiThread(() -> {
                    if (TextUtils.equals(url, mClaimRemarkVoice)) {
                        mClaimRemarkVoice = audioPath;
                        llClaimDetailAudio.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.equals(url, mClaimSupplementaryVoice)) {
                        mClaimSupplementaryVoice = audioPath;
                        llClaimDetailSupplementaryAudio.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }


    /**
     * Opens the URL in a fullscreen JzvdStd player with an empty title. Any exception is printed
     * and the tap otherwise has no effect.
     */
    private void previewVideo(String mClaimVideoUrl) {
        try {
            JzvdStd.startFullscreen(this, JzvdStd.class, mClaimVideoUrl, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every thumbnail, including video cover frames, goes through this one GlideUtils call.
     */
    private void loadImage(String url, ImageView imageView) {
        GlideUtils.loadCircle4Image(this, url, imageView);
    }

    /**
     * Shows one image in ViewPagerDialogFragment by wrapping the URL in a one-item list and
     * starting at index 0.
     */
    private void previewImage(String url) {
        new ViewPagerDialogFragment(OnLineClaimDetailActivity.this, Arrays.asList(url), 0).show(getSupportFragmentManager(),
                "ViewPagerDialogFragment");
    }

    /**
     * Gets a MyMediaPlayer bound to the given icon and this activity, then changes its play state
     * for the URL. That URL may be the local path written by downloadAudio.
     */
    private void playAudio(ImageView imAudio, String url) {
        MyMediaPlayer instance = MyMediaPlayer.getInitMediaPlayer(imAudio, OnLineClaimDetailActivity.this);
        // 改变播放状态
        instance.ChangePlayState(url);
    }

    /**
     * The video player gets the back press first; if Jzvd.backPress() reports it handled the
     * press, the activity stays. Otherwise a playing shared MyMediaPlayer.mediaPlayer is stopped
     * and released before normal back handling.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        if (MyMediaPlayer.mediaPlayer != null && MyMediaPlayer.mediaPlayer.isPlaying()) {
            MyMediaPlayer.mediaPlayer.stop();
            MyMediaPlayer.mediaPlayer.release();
            // The static field is cleared after release, so it never keeps pointing at a released
            // player.
            MyMediaPlayer.mediaPlayer = null;
        }
        super.onBackPressed();
    }

    /**
     * Releases every Jzvd video whenever the activity pauses, including when it opens another
     * screen such as the supplementary one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

}
