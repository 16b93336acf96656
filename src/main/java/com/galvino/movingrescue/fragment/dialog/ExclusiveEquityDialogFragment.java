/*
 * Shows a centred, full-width dialog with a close icon and a tappable hint text that switches
 * between a chosen and an unchosen icon. Each tap reports the new state through the Callback, so
 * the caller hears every change rather than one final answer. The Activity and Callback come from
 * the two-argument constructor. With the empty constructor, onCreateDialog uses getActivity()
 * instead, and toggles are not reported.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class ExclusiveEquityDialogFragment extends BaseDialogFragment{

    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_tishi)
    TextView mTvTishi;
    private Activity mActivity;
    private Callback mCallback;

    public ExclusiveEquityDialogFragment(Activity activity, Callback callback) {
        this.mActivity = activity;
        this.mCallback = callback;
    }

    public ExclusiveEquityDialogFragment() {
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Needed when the no-argument constructor was used, since mActivity is then unset.
        if (mActivity == null) {
            mActivity = getActivity();
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_exclusive_equity, null);
        // Binding must run before the listeners below are set, because it fills mIvClose and
        // mTvTishi.
        ButterKnife.bind(this, view);

        //设置透明度，和屏幕居中
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        // The back key can cancel the dialog, but a tap outside it cannot.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width fills the screen, and height follows the inflated content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

       // A one-element array lets the anonymous listener change the toggle state, since captured
       // locals must be effectively final. It starts unchosen and is rebuilt each time
       // onCreateDialog runs.
       final boolean[] flag = {false};
        mTvTishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag[0] = !flag[0];
                Drawable drawable;

                if (flag[0]) {
                    drawable = getResources().getDrawable(R.drawable.dialog_exclusive_equity_choose);
                } else {
                    drawable = getResources().getDrawable(R.drawable.dialog_exclusive_equity_normal);
                }

                // setCompoundDrawables draws nothing without bounds, so the drawable is first
                // sized to its minimum width and height.
                drawable.setBounds(0, 0,
                        drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvTishi.setCompoundDrawables(drawable,//这个是变量声明的左图
                        null,
                        null,
                        null);

                // Taps report alternately: the first sends "1" (chosen), the second "2", the third
                // "1" again. Nothing is sent when no callback was given.
                if (mCallback != null) {
                    if (flag[0]) {
                        mCallback.onConfirm("1");
                    } else {
                        mCallback.onConfirm("2");
                    }
                }

            }
        });


        return dialog;
    }

}
