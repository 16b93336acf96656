/*
 * Fills a bottom, full-width list with the display text of each sale range. A tap on a row closes
 * the dialog and reports that row's index. A tap on the background, back, or an outside touch only
 * closes it. The list view's layout is forced to wrap its rows so the sheet stays as short as its
 * content.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.StoreBoundaryPopupBean;
import com.galvino.movingrescue.util.Callback;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of sale-quantity ranges for the store-rights application; a tap reports the
 * position through onClickPostion and closes, a tap on the background only closes.
 */
public class EquitySallNumberDialogFragment extends BaseDialogFragment {

    @BindView(R.id.rl_bill_background)
    RelativeLayout rl_bill_background;
    @BindView(R.id.lv_select_sall_number)
    ListView mListView;

    private final Activity mActivity;
    private final List<StoreBoundaryPopupBean.SaleListBean> mData;
    private final Callback mCallback;

    public EquitySallNumberDialogFragment(Activity activity, List<StoreBoundaryPopupBean.SaleListBean> data, Callback callback) {
        mActivity = activity;
        // A null list becomes empty, so the loop below and the adapter still work and the sheet
        // shows no rows.
        mData = data == null ? new ArrayList<>() : data;
        mCallback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_equity_sall_number, null);
        ButterKnife.bind(this, contentView);
        // the list is as tall as its rows, whatever the layout asks for
        android.view.ViewGroup.LayoutParams lp = mListView.getLayoutParams();
        lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        // When the parent is a LinearLayout, clearing the weight stops it from stretching the list
        // beyond its wrapped height.
        if (lp instanceof android.widget.LinearLayout.LayoutParams) {
            ((android.widget.LinearLayout.LayoutParams) lp).weight = 0;
        }
        mListView.setLayoutParams(lp);
        List<String> names = new ArrayList<>();
        for (StoreBoundaryPopupBean.SaleListBean bean : mData) {
            // Rows follow mData order one to one, so the clicked position is also the index into
            // the caller's list.
            names.add(bean.getMeaning());
        }
        mListView.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, names));
        // The callback receives only the index; the caller maps it back to its own list.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onClickPostion(position);
            }
        });
        // The background closes the dialog without a callback, so the caller gets no position at
        // all.
        rl_bill_background.setOnClickListener(v -> dismiss());
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the dialog a
        // full-width sheet.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        return dialog;
    }
}
