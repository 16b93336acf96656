/*
 * Builds a non-cancelable message dialog with an optional title, an optional cancel button, a
 * confirm button, and an optional sample image that opens a picture viewer. The constructors store
 * the texts, a Callback and the sample flag, then inflate the views. The chained setters put
 * listeners straight on those views and store replacement texts. onCreateDialog applies whichever
 * texts win and wires the default buttons, each of which dismisses the dialog before calling the
 * Callback. onResume sizes the window from the screen, making it taller when the sample is shown.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

import java.util.Arrays;

/**
 * Views are inflated in every constructor given an activity, so the setters below can touch them
 * before show(). A copy the system re-creates with the empty one closes itself.
 * Values stored by the setters (the "0" fields) take precedence over the constructor's.
 */
public class ModifyRecordDialogFragment extends BaseDialogFragment {

    private String mContent;
    private Activity mActivity;
    private String mConfirm;
    private String mCancel;
    /**
     * mConfirm0 and mCancel0 become non-null only after a setter has put its own listener on that
     * button, so onCreateDialog leaves that listener in place.
     */
    private String mConfirm0;
    private String mContent0;
    private String mCancel0;
    private String mTitle;
    private TextView tvConfirm;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvTitle;
    private View view;
    /**
     * Optional; both default button listeners check it for null before calling it.
     */
    private Callback mCallback;
    /**
     * Decides whether the sample image is visible and which height onResume uses.
     */
    private boolean mSample;
    private ImageView ivSample;

    public ModifyRecordDialogFragment() {
    }

    public ModifyRecordDialogFragment(Activity activity, String content) {
        this.mActivity = activity;
        this.mContent = content;
        initView();
    }
    public ModifyRecordDialogFragment(Activity activity, String content, String confirm) {
        this.mActivity = activity;
        this.mContent = content;
        this.mConfirm = confirm;
        initView();
    }
    public ModifyRecordDialogFragment(Activity activity, String content, String confirm, String cancel) {
        this.mActivity = activity;
        this.mContent = content;
        this.mConfirm = confirm;
        this.mCancel = cancel;
        initView();
    }

    public ModifyRecordDialogFragment(Activity activity, String content, String confirm, String cancel, Callback callback) {
        this.mActivity = activity;
        this.mContent = content;
        this.mConfirm = confirm;
        this.mCancel = cancel;
        this.mCallback = callback;
        initView();
    }
    public ModifyRecordDialogFragment(Activity activity, String title, String content, String confirm, String cancel, Callback callback) {
        this.mActivity = activity;
        this.mTitle =title;
        this.mContent = content;
        this.mConfirm = confirm;
        this.mCancel = cancel;
        this.mCallback = callback;
        initView();
    }

    public ModifyRecordDialogFragment(Activity activity, String title, String content, String confirm, String cancel, boolean sample, Callback callback) {
        this.mActivity = activity;
        this.mTitle =title;
        this.mContent = content;
        this.mConfirm = confirm;
        this.mCancel = cancel;
        this.mCallback = callback;
        this.mSample = sample;
        initView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        final Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);

        if (mContent0 != null) {
            tvContent.setText(mContent0);
        } else if (mContent != null) {
            // Content that starts with this fixed prefix is replaced entirely by a built-in HTML
            // version showing one phrase in bold red. Any other text passed after the prefix is
            // dropped.
            if (mContent.startsWith("拍照轮胎胎号必须清晰可见")) {
                tvContent.setText(Html.fromHtml("拍照<font color='red'><b>轮胎胎号</b></font>必须清晰可见，否则会影响轮胎三包。" ));
            } else {
                tvContent.setText(mContent);
            }
        }
        if (mTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(mTitle);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        // A setter-supplied confirm only sets the text here. The setter's listener stays, so the
        // dialog is neither dismissed nor reported to the Callback unless that listener does it.
        if (mConfirm0 != null) {
            tvConfirm.setText(mConfirm0);
        }
        else {
            // dismiss runs before onConfirm, so the callback runs while the dialog is already
            // closing.
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (mCallback != null) {
                        mCallback.onConfirm();
                    }
                }
            });
            if (mConfirm != null) {
                tvConfirm.setText(mConfirm);
            }
        }

         // The cancel button is shown only when some cancel text exists. This also re-shows a
         // button hidden by setConfirmGravity if a cancel text was given.
         if (mCancel0 != null) {
             tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(mCancel0);
        } else if (mCancel != null) {
             tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(mCancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (mCallback != null) {
                        mCallback.onCancel();
                    }
                }
            });
        } else {
             tvCancel.setVisibility(View.GONE);
        }

        if (mSample) {
            ivSample.setVisibility(View.VISIBLE);
        } else {
            ivSample.setVisibility(View.GONE);
        }

        ivSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens ViewPagerDialogFragment with the single entry "tyre_sample" at position 0,
                // using this fragment's manager.
                new ViewPagerDialogFragment(mActivity, Arrays.asList("tyre_sample"), 0).show(getFragmentManager(), "ViewPagerDialogFragment");
            }
        });

        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // setCancelable is called on the fragment, which applies it to its dialog. Together with
        // the next line, neither back press nor an outside touch closes the dialog; only the
        // buttons do.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }

    /**
     * Needs mActivity already set, so every constructor assigns its fields before calling this.
     * Cancel starts hidden, and onCreateDialog decides later whether to show it.
     */
    private void initView() {
        view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_modify_record, null);
        tvConfirm = view.findViewById(R.id.tv_custom_confirm);
        tvContent = view.findViewById(R.id.tv_custom_content);
        tvCancel = view.findViewById(R.id.tv_custom_cancel);
        tvTitle = view.findViewById(R.id.tv_custom_title);
        ivSample = view.findViewById(R.id.iv_tyre_sample);

        tvCancel.setVisibility(View.GONE);

        if (mSample) {
            ivSample.setVisibility(View.VISIBLE);
        } else {
            ivSample.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the confirm listener at once and stores the resource label, which onCreateDialog
     * shows instead of the constructor text. A null listener changes nothing. This only works on
     * an instance built with an activity, since the views come from initView.
     */
    public ModifyRecordDialogFragment setConfirmClickEvent(int strId, View.OnClickListener listener) {
        if (listener != null) {
            tvConfirm.setOnClickListener(listener);
            mConfirm0 = mActivity.getString(strId);
        }
        return this;
    }

    /**
     * Same as above, but both title and listener must be non-null or nothing changes.
     */
    public ModifyRecordDialogFragment setConfirmClickEvent(CharSequence title, View.OnClickListener listener) {
        if (title != null && listener != null) {
            tvConfirm.setOnClickListener(listener);
            mConfirm0 = title.toString();
        }
        return this;
    }

    /**
     * A non-null mCancel0 makes onCreateDialog show the cancel button even when the constructor
     * got no cancel text. It also skips the default Callback listener.
     */
    public ModifyRecordDialogFragment setCancelClickEvent(int strId, View.OnClickListener listener) {
        if (listener != null) {
            tvCancel.setOnClickListener(listener);
            mCancel0 = mActivity.getString(strId);
        }
        return this;
    }
    public ModifyRecordDialogFragment setCancelClickEvent(CharSequence title, View.OnClickListener listener) {
        if (title != null && listener != null) {
            mCancel0 = title.toString();
            tvCancel.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * There is no null check here, unlike the CharSequence version. The stored text wins over the
     * constructor content, including the HTML prefix case.
     */
    public ModifyRecordDialogFragment setContent(int strId) {
        mContent0 = mActivity.getString(strId);
        return this;
    }

    public ModifyRecordDialogFragment setContent(CharSequence title) {
        if (title != null) {
            mContent0 = title.toString();
        }
        return this;
    }

    /**
     * Hides cancel and stretches confirm across the full width, then aligns its text. Any value
     * other than LEFT, CENTER or RIGHT keeps the layout's own gravity.
     */
    public ModifyRecordDialogFragment setConfirmGravity(int gravity) {
        tvCancel.setVisibility(View.GONE);
        tvConfirm.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        switch (gravity) {
            case Gravity.LEFT:
                tvConfirm.setGravity(Gravity.LEFT);
                break;
            case Gravity.CENTER:
                tvConfirm.setGravity(Gravity.CENTER);
                break;
            case Gravity.RIGHT:
                tvConfirm.setGravity(Gravity.RIGHT);
                break;
        }
        return this;
    }
    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams p = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
        // The width is the window width minus Utils.dip2px(mActivity, 100). The height is the
        // window height divided by 2.5 with the sample, otherwise by 5, so a height of 1920 gives
        // 768 or 384. The int cast truncates the fraction.
        p.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 100);
        if (mSample) {
            p.height = (int) (Utils.getWindowHeight(mActivity) / 2.5);
        } else {
            p.height = Utils.getWindowHeight(mActivity) / 5;
        }
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) p);
    }
}
