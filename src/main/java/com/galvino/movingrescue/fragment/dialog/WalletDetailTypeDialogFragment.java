/*
 * Shows a bottom sheet with a title, a tappable list and a cancel button. The constructor fixes
 * the list. onCreateDialog maps each entry to its name for an ArrayAdapter, and on a tap it looks
 * the entry up again by the same position to report it. The window is laid out full width along
 * the bottom inside onCreateDialog, so there is no onResume sizing here.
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
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.WalletDetailTypeData;
import com.galvino.movingrescue.util.Callback;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing filter choices (flow type, transaction type, brand, spec, tyre status).
 * Tapping one closes the sheet and reports its name and type (null type = all) through
 * onWalletDetailType.
 */
public class WalletDetailTypeDialogFragment extends BaseDialogFragment {

    private final Activity mActivity;
    private final List<WalletDetailTypeData> mData;
    private final Callback mCallback;

    public WalletDetailTypeDialogFragment(Activity activity, List<WalletDetailTypeData> data, Callback callback) {
        mActivity = activity;
        // A null list becomes an empty one, so the loop and the item lookup need no null checks;
        // the sheet then shows only the title and cancel.
        mData = data == null ? new ArrayList<>() : data;
        mCallback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_list_choose, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        ListView listView = contentView.findViewById(R.id.lv_list);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        // The layout's confirm button is hidden because choosing an item is itself the
        // confirmation.
        contentView.findViewById(R.id.tv_confirm).setVisibility(View.GONE);
        tvTitle.setText("请选择");
        // Names are added in the order of mData, so a list position is also an index into mData.
        List<String> names = new ArrayList<>();
        for (WalletDetailTypeData data : mData) {
            names.add(data.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_list_item_1, names) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextColor(Color.parseColor("#333333"));
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // dismiss is requested before the callback, so the listener receives the choice while
            // the sheet is already closing.
            dismiss();
            // The position comes from an adapter filled from mData, so it is in range as long as
            // the caller's list is not changed after construction.
            WalletDetailTypeData data = mData.get(position);
            if (mCallback != null) {
                mCallback.onWalletDetailType(data.getName(), data.getType());
            }
        });
        tvCancel.setOnClickListener(v -> dismiss());
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Bottom gravity, the AnimBottom animation, MATCH_PARENT width and WRAP_CONTENT height
        // make a full-width sheet only as tall as its content.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        return dialog;
    }
}
