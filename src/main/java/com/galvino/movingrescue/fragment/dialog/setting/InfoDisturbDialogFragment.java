/*
 * Presents a list of 24 whole-hour times at the bottom of the screen, from which the user picks a
 * start or end time. The caller passes the host Activity, a timeType that chooses the title, and a
 * Callback. Tapping an item sends the chosen text to the callback and closes the dialog. If no
 * Activity was supplied, the fragment dismisses itself instead.
 */
package com.galvino.movingrescue.fragment.dialog.setting;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.mine.ListAdapter;
import com.galvino.movingrescue.util.Callback;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

import java.util.ArrayList;

public class InfoDisturbDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.listView)
    ListView listView;
    private Activity mActivity;
    private Callback mCallback;
    /**
     * Defaults to "1"; the three-argument constructor overwrites it.
     */
    private String timeType = "1";

    public InfoDisturbDialogFragment() {
    }

    public InfoDisturbDialogFragment(Activity activity, String timeType, Callback callback) {
        this.mActivity = activity;
        this.mCallback = callback;
        this.timeType = timeType;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // mActivity is null when the no-argument constructor was used or when null was passed in;
        // the dialog then closes instead of showing a list.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        View contentView = mInflater.inflate(R.layout.dialog_list, null);
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);// back键是否可以被执行
        dialog.setCanceledOnTouchOutside(true);// 是否点击非dialog视图区域消失
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams mLayoutParams = dialog.getWindow().getAttributes();
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(mLayoutParams);

        // timeType "1" shows the start-time title and "2" shows the end-time title.
        if ("1".endsWith(timeType)) {
            tvText.setText("开始时间");
        } else if ("2".endsWith(timeType)) {
            tvText.setText("结束时间");
        }
        ArrayList<String> list = new ArrayList<>();
        // Runs for i from 1 to 24, so the list holds "1:00" through "24:00" and position 0 maps to
        // "1:00".
        for (int i = 1; i < 25; i++) {
            list.add(i + ":00");
        }
        listView.setAdapter(new ListAdapter(list));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, final int position, long id) {
                // Without a callback the selection is discarded, but the dialog still closes.
                if(mCallback!=null) {
                    mCallback.onConfirm(list.get(position));
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }

}
