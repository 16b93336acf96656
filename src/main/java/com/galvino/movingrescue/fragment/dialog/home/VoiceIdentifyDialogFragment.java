/*
 * Drives a voice-shortcut sheet. onCreateDialog binds the views and calls startRecord. startRecord
 * configures the caller's recognizer through setParam and starts it. The listener's callbacks then
 * animate waveView, show each partial result, and keep every fragment in a list that belongs to
 * that one startRecord call. When the final phrase is in, it either opens navigation itself or
 * goes to the presenter. guideGo then stores the suggestion list, which the two card clicks in
 * onViewClicked read later. Views must be bound before any recognizer callback runs, and onDestroy
 * stops the shared recognizer when the sheet goes away.
 */
package com.galvino.movingrescue.fragment.dialog.home;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.MyWalletActivity;
import com.galvino.movingrescue.activity.PasswordSettingAct;
import com.galvino.movingrescue.presenter.HomePresenter;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.Utils;
import com.qs.moduleshop.model.bean.VoiceResult;
import com.obvirel.fancybutton.FancyButton;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.event.Event;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.view.WaveView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Voice command sheet. Listening starts as soon as the dialog is built, and partial text is shown
 * while the user speaks. When the last result arrives, a phrase containing 密码 opens password settings
 * directly. Any other phrase goes to the presenter, and guideGo shows the suggestions that come
 * back.
 */
public class VoiceIdentifyDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_watch_rebate)
    TextView tvWatchRebate;
    @BindView(R.id.tv_buy_tyre)
    TextView tvBuyTyre;
    @BindView(R.id.tv_change_password)
    TextView tvChangePassword;
    @BindView(R.id.ll_say)
    LinearLayout llSay;
    @BindView(R.id.tv_show_say)
    TextView tvShowSay;
    @BindView(R.id.fb_pardon)
    FancyButton fbPardon;
    @BindView(R.id.fb_pardon2)
    FancyButton fb_pardon2;
    @BindView(R.id.ll_show_say_result)
    LinearLayout llShowSayResult;
    @BindView(R.id.waveView)
    WaveView waveView;
    @BindView(R.id.image_cancels)
    ImageView imageCancel;
    @BindView(R.id.cv_first)
    CardView cvFirst;
    @BindView(R.id.cv_second)
    CardView cvSecond;
    @BindView(R.id.tv_voice_first)
    TextView tvVoiceFirst;
    @BindView(R.id.tv_voice_second)
    TextView tvVoiceSecond;

    @BindView(R.id.ll_press_say)
    LinearLayout llPressSay;

    /**
     * Supplies the context for the dialog, inflation, colors and navigation. It is null when the
     * fragment was built through the no-arg constructor.
     */
    private AppCompatActivity mActivity;

    /**
     * The presenter and the recognizer both come from the caller and are shared. This class
     * configures and stops the recognizer but never creates it.
     */
    private HomePresenter mHomePresenter;
    private SpeechRecognizer mIat;
    /**
     * Read only by the recorder upload in initAudioRecorder. It stays "1" unless the constructor
     * supplies another value.
     */
    private String type = "1";
    private String mAudioFilePath;
    /**
     * Null until guideGo sets it. While it is null or too short, the card clicks fall back to
     * fixed destinations.
     */
    private List<VoiceResult.InvoiceMessageVOListBean> invoiceMessageVOList;

    public VoiceIdentifyDialogFragment() {
    }

    public VoiceIdentifyDialogFragment(AppCompatActivity activity, HomePresenter homePresenter, String type, SpeechRecognizer
            mIat) {
        this.mActivity = activity;
        this.mHomePresenter = homePresenter;
        this.type = type;
        this.mIat = mIat;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The no-arg path also leaves the presenter and the recognizer null, so instead of
        // building the sheet the fragment asks to be dismissed and returns a plain base dialog.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_fragment_voice_identify, null);
        ButterKnife.bind(this, rootView);
        dialog.setContentView(rootView);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        // Must come after ButterKnife.bind, because the recognizer callbacks write to waveView and
        // tvShowSay.
        startRecord();
        return dialog;
    }

    @OnClick({R.id.tv_watch_rebate, R.id.tv_buy_tyre, R.id.tv_change_password, R.id.image_cancels, R.id.cv_first, R.id.cv_second,
            R.id.fb_pardon, R.id.fb_pardon2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_watch_rebate:
                IntentUtil.starActivity(mActivity, MyWalletActivity.class);
                dismiss();
                break;
            case R.id.tv_buy_tyre:
                EventBus.getDefault().post(new Event.TabEvent(1));
                dismiss();
                break;
            case R.id.tv_change_password:

                // Same handling as a spoken 密码 in handlePhrase: the "extraobj" extra carries
                // whether a password has already been set, and missing index data only gives a
                // toast.
                if (MyApplication.myApplication.getMoonIndexData() != null) {
                    IntentUtil.pushExtra(mActivity, PasswordSettingAct.class, "extraobj", MyApplication.myApplication
                            .getMoonIndexData().isHasSetPassword(), -1);
                } else {
                    ToastUtils.showLong("数据异常");
                }

                dismiss();
                break;
            case R.id.image_cancels:
                dismiss();
                break;
            case R.id.cv_first:
                // Card one opens the first suggestion's URL once guideGo has stored at least one
                // suggestion. Otherwise it posts the same tab event as tv_buy_tyre.
                if (invoiceMessageVOList != null && invoiceMessageVOList.size() > 0) {
                    H5Utils.open(mActivity, invoiceMessageVOList.get(0).getUrl());
                } else {
                    EventBus.getDefault().post(new Event.TabEvent(1));
                }
                dismiss();
                break;
            case R.id.cv_second:
                // Card two needs at least two suggestions. For example, with a single stored
                // suggestion card one opens its URL, while card two opens the wallet as
                // tv_watch_rebate does.
                if (invoiceMessageVOList != null && invoiceMessageVOList.size() > 1) {
                    H5Utils.open(mActivity, invoiceMessageVOList.get(1).getUrl());
                } else {
                    IntentUtil.starActivity(mActivity, MyWalletActivity.class);
                }
                dismiss();
                break;
            case R.id.fb_pardon:
                // Full retry: it restores the listening layout that changeTextColor and guideGo
                // hid, then listens again. fb_pardon2 restarts listening without touching the
                // layout.
                llSay.setVisibility(View.VISIBLE);
                llPressSay.setVisibility(View.VISIBLE);
                llShowSayResult.setVisibility(View.GONE);
                tvShowSay.setVisibility(View.GONE);
                startRecord();
                break;
            case R.id.fb_pardon2:
                startRecord();
                break;
            default:
                break;
        }
    }

    /**
     * Switches the sheet from the wave to the text line and shows s with its keywords colored.
     * Only isText false forces the retry button visible here. On null or empty input it shows a
     * toast and returns, leaving the text line showing its earlier content.
     */
    public void changeTextColor(String s, boolean isText) {
        waveView.resetView();
        tvShowSay.setVisibility(View.VISIBLE);
        llSay.setVisibility(View.GONE);

        if (!isText) {
            fb_pardon2.setVisibility(View.VISIBLE);
        }

        if (s == null || s.length() == 0) {
            ToastUtils.showLong("识别失败,请重试");
            return;
        }

        // Cuts the text to its first 15 characters: a 20-character phrase keeps characters 0 to
        // 14, and a 15-character phrase is unchanged. Because the keyword checks below search the
        // cut string, a keyword beyond the 15th character is not colored.
        if (s.length() > 14) {
            s = s.substring(0, 15);
        }
        SpannableStringBuilder spanText = new SpannableStringBuilder(s);

        ForegroundColorSpan span = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.font_2483F9));
        ForegroundColorSpan span2 = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.color_07ae79));
        // Only a keyword's first occurrence is colored, and each keyword is two characters long,
        // hence index + 2. 钱包 and 抢单 share span2 through else-if, so at most one of them is
        // colored, with 钱包 checked first. 轮胎 uses its own span and is checked independently.
        if (s.contains("钱包")) {
            int index = s.indexOf("钱包");
            spanText.setSpan(span2, index, index + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (s.contains("抢单")) {
            int index = s.indexOf("抢单");
            spanText.setSpan(span2, index, index + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (s.contains("轮胎")) {
            int index = s.indexOf("轮胎");
            spanText.setSpan(span, index, index + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvShowSay.setText(spanText);
    }

    /**
     * 参数设置
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter("params", null);

        // 设置听写引擎
        mIat.setParameter("engine_type", "cloud");
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");

        // 设置语言区域
        mIat.setParameter("language", "zh_cn");

        mIat.setParameter("accent", "mandarin");

        LogUtils.e("last language:" + mIat.getParameter("language"));

        // 设置语音前端点静音超时时间
        mIat.setParameter("vad_bos", "3000");

        // 设置语音后端点静音检测时间
        mIat.setParameter("vad_eos", "2000");

        // 设置标点符号
        mIat.setParameter("asr_ptt", "1");

        // 设置音频格式和保存路径
        mIat.setParameter("audio_format", "wav");
        // Every listening session is given this same audio path under external storage.
        mIat.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    /**
     * Shared by all startRecord calls; it throttles the wave updates in onVolumeChanged.
     */
    int count = 0;

    private void startRecord() {
        // A new list for each startRecord call, captured by the listener, so a retry never sees
        // fragments from an earlier session.
        List<VoiceResults> recognizerResults = new ArrayList<>();

        setParam();

        mIat.startListening(new RecognizerListener() {
            @Override
            public void onVolumeChanged(int i, byte[] bytes) {
                // Only every third volume callback reaches the wave: count goes 1, 2, 3, then
                // resets to 0 and draws. The volume is scaled by 5, so a level of 6 draws as 30.
                count++;
                if (count > 2) {
                    count = 0;
                    waveView.upDataList(i * 5);
                }
            }

            @Override
            public void onBeginOfSpeech() {
                // Drops any fragments gathered before speech began in this session.
                recognizerResults.clear();
            }

            @Override
            public void onEndOfSpeech() {
                // The phrase is handled in onResult once the last result has arrived.
            }

            // Joins the w of every cw entry, in every ws of every stored fragment, in arrival
            // order. For example, fragments holding A, B and then C give "ABC".
            private void handlePhrase() {
                StringBuilder builder = new StringBuilder();


                for (VoiceResults results : recognizerResults) {
                    List<VoiceResults.WsBean> list = results.getWs();
                    if (list != null) {
                        for (VoiceResults.WsBean wsBean : list) {
                            List<VoiceResults.WsBean.CwBean> list2 = wsBean.getCw();
                            for (VoiceResults.WsBean.CwBean wBean : list2) {
                                builder.append(wBean.getW());
                            }
                        }
                    }
                }

                // The sheet is dismissed before navigating, following the same rule as the
                // tv_change_password button.
                if (builder.toString().contains("密码")) {
                    VoiceIdentifyDialogFragment.this.dismiss();
                    if (MyApplication.myApplication.getMoonIndexData() != null) {
                        IntentUtil.pushExtra(mActivity, PasswordSettingAct.class, "extraobj", MyApplication.myApplication
                                .getMoonIndexData().isHasSetPassword(), -1);
                    } else {
                        ToastUtils.showLong("数据异常");
                    }
                } else {
                    // Every other phrase goes to the presenter, including an empty string when
                    // nothing was recognized.
                    mHomePresenter.voiceRecognitionUrl(builder.toString());
                }
            }

            @Override
            public void onResult(RecognizerResult recognizerResult, boolean isLast) {
                // Each fragment is shown at once and replaces the displayed text. It is also
                // stored, so the whole phrase can be built once the last fragment arrives.
                String resultString = recognizerResult.getResultString();
                // Only this fragment's own words are shown, not the phrase built up so far.
                Gson gson = new Gson();
                VoiceResults voiceResults = gson.fromJson(resultString, VoiceResults.class);
                if (voiceResults != null) {
                    StringBuilder builder = new StringBuilder();

                    List<VoiceResults.WsBean> list = voiceResults.getWs();
                    if (list != null) {
                        for (VoiceResults.WsBean wsBean : list) {
                            List<VoiceResults.WsBean.CwBean> list2 = wsBean.getCw();
                            for (VoiceResults.WsBean.CwBean wBean : list2) {
                                builder.append(wBean.getW());
                            }
                        }
                    }
                    tvShowSay.setVisibility(View.VISIBLE);
                    llSay.setVisibility(View.GONE);
                    // The retry button stays hidden while text is still arriving.
                    fb_pardon2.setVisibility(View.GONE);
                    tvShowSay.setText(builder.toString());
                }

                // Stored before the isLast check, so handlePhrase also includes the final
                // fragment.
                recognizerResults.add(voiceResults);
                if (isLast) {
                    handlePhrase();
                }
            }

            @Override
            public void onError(SpeechError speechError) {
                // Only logs and toasts. The layout is left as it is, and the user retries with the
                // pardon buttons or closes the sheet.
                LogUtils.e(" speechError " + speechError.getErrorDescription());

                ToastUtils.showLong("识别失败,请重试");
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }
        });
    }

    private boolean stop = false;

    @Override
    public void onDestroy() {
        // Stops and cancels the shared recognizer so it does not keep recording after the dialog
        // is gone. A copy the system re-created was given none and closed itself.
        stop = true;

        Utils.cancel();
        if (mIat != null) {
            mIat.stopListening();
            mIat.cancel();
        }
        super.onDestroy();
    }

    /**
     * Shows the presenter's reply. The message goes through changeTextColor, and the first
     * suggestion's name fills card one. With two or more suggestions, card two is filled and the
     * retry button is hidden. With exactly one, the sheet closes and that suggestion's URL opens
     * directly.
     */
    public void guideGo(VoiceResult content) {
        String invoiceMessage = content.getInvoiceMessage();
        invoiceMessageVOList = content.getInvoiceMessageVOList();

        // Shown here, then hidden again below when a second suggestion exists.
        fb_pardon2.setVisibility(View.VISIBLE);

        changeTextColor(invoiceMessage, true);

        String title = LanrarioStringUtils.nullStrToEmpty(invoiceMessageVOList.get(0).getName());
        tvVoiceFirst.setText(title);
        llPressSay.setVisibility(View.GONE);
        llShowSayResult.setVisibility(View.VISIBLE);

        if (invoiceMessageVOList.size() > 1) {
            fb_pardon2.setVisibility(View.GONE);
            String title2 = LanrarioStringUtils.nullStrToEmpty(invoiceMessageVOList.get(1).getName());
            tvVoiceSecond.setText(title2);
        }

        if (invoiceMessageVOList.size() == 1) {
            dismiss();
            H5Utils.open(mActivity, invoiceMessageVOList.get(0).getUrl());
        }
    }

    /**
     * Sets up the recorder library for MP3 files under "<external storage>/record/". It uploads
     * each finished file through the presenter, and shows a short-recording toast when no file
     * exists.
     */
    private void initAudioRecorder() {
        RecordManager.getInstance().init(MyApplication.myApplication, false);
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);
        String recordDir = String.format(Locale.getDefault(), "%s/record/", Environment.getExternalStorageDirectory()
                .getAbsolutePath());
        RecordManager.getInstance().changeRecordDir(recordDir);
        RecordManager.getInstance().setRecordResultListener(result -> {
            if (result != null && result.exists()) {
                mAudioFilePath = result.getAbsolutePath();
                // The eight-digit yyyyMMdd string is split into its first six digits and its last
                // two, giving the key upload/audios/<yyyyMM>/<dd>/Android/<nanoTime><phone>.mp3.
                String uuid = new SimpleDateFormat("yyyyMMdd").format(new Date());
                String audioName = "/Android/" + System.nanoTime() + SpUtil.getInstance().getString("phone") + ".mp3";
                String audioKey = "upload/audios" + "/" + uuid.substring(0, 6) + "/" + uuid.substring(6, 8) + audioName;
                mHomePresenter.asyncPutAudio(audioKey, mAudioFilePath, type);
            } else {
                ToastUtils.showToast(MyApplication.myApplication.getApplicationContext(), "录音时间过短");
            }
        });
        // Sound-size updates are accepted and ignored.
        RecordManager.getInstance().setRecordSoundSizeListener(soundSize -> {
        });

    }

}
