/*
 * Lists stock items as multiple-choice rows in a full-width sheet anchored at the bottom. The
 * choice is stored in each item's own select flag rather than in the dialog. Checks are restored
 * from those flags on open and written back on every tap. Confirm builds a fresh list of the
 * flagged items and reports it only when the list is non-empty. Cancel, back or an outside touch
 * just close, and flags changed by taps stay as they are.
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
import com.galvino.movingrescue.bean.StockItemsVO;
import com.galvino.movingrescue.util.Callback;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet to pick the stock items to return (several at once). Confirm hands the picked items
 * to onConfirm(List) and closes; picking nothing only shows a hint.
 */
public class ChooseTuiHuoGoodDialogFragment extends BaseDialogFragment {

    private final Activity mActivity;
    /**
     * The caller's list is kept, not copied, so the select flags set here are visible to the
     * caller and reappear the next time a dialog is built on the same list.
     */
    private final List<StockItemsVO> mData;
    private final Callback mCallback;

    public ChooseTuiHuoGoodDialogFragment(Activity activity, List<StockItemsVO> data, Callback callback) {
        mActivity = activity;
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
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        tvTitle.setText("选择退货商品");
        List<String> rows = new ArrayList<>();
        for (StockItemsVO item : mData) {
            // Row label is the item title followed by its returnable stock; for example title A
            // and stock 3 give "A（可退3）". Row i always stands for mData.get(i).
            rows.add(item.getItemTitle() + "（可退" + item.getStock() + "）");
        }
        // In multiple-choice mode the ListView toggles a row's check itself before the item click
        // listener runs.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_list_item_multiple_choice, rows) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                // The multiple-choice row layout's root is a text view, so the cast holds; only
                // the text colour is changed.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(Color.parseColor("#333333"));
                return view;
            }
        };
        listView.setAdapter(adapter);
        // Restores each row's check from its item's flag, so earlier picks show as ticked.
        for (int i = 0; i < mData.size(); i++) {
            listView.setItemChecked(i, mData.get(i).isSelect());
        }
        // Runs after the ListView toggled the row, so it copies the new check state into the item.
        listView.setOnItemClickListener((parent, view, position, id) ->
                mData.get(position).setSelect(listView.isItemChecked(position)));
        tvCancel.setOnClickListener(v -> dismiss());
        // The selection comes from the item flags, not from the ListView, which works because
        // every tap wrote its flag through.
        tvConfirm.setOnClickListener(v -> {
            List<StockItemsVO> selected = new ArrayList<>();
            for (StockItemsVO item : mData) {
                if (item.isSelect()) {
                    selected.add(item);
                }
            }
            // With nothing picked, the dialog stays open and no callback runs.
            if (selected.isEmpty()) {
                ToastUtils.showToast(mActivity, "请选择退货商品");
                return;
            }
            // Dismiss first, then the callback receives a new list that holds the same item
            // objects.
            dismiss();
            if (mCallback != null) {
                mCallback.onConfirm(selected);
            }
        });
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Bottom gravity, a bottom animation and MATCH_PARENT width make the dialog a full-width
        // sheet; its height follows the content.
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
