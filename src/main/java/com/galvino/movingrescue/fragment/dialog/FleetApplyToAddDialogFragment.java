/*
 * Shows a bottom-anchored dialog that lists Items, each with a check circle, so the user can
 * toggle any number of them and then confirm or cancel. Selection is stored in each Items object
 * through setSelect, so it survives row recycling and is read back on confirm. Confirm dismisses
 * the dialog and hands the Callback a new list of the selected items in their original order.
 * Cancel only dismisses. The Activity, list and Callback come from the three-argument constructor;
 * with the empty one, onCreateDialog uses getActivity().
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.Items;
import com.galvino.movingrescue.util.Callback;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.view.DynamicHeightListView;

import java.util.ArrayList;
import java.util.List;

public class FleetApplyToAddDialogFragment extends BaseDialogFragment{


    @BindView(R.id.listview)
    DynamicHeightListView mListview;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_comfirm)
    TextView mTvComfirm;
    Callback mCallback;

    /**
     * MyAdapter shows this same list object and confirm scans it, so toggles made in rows change
     * what is confirmed.
     */
    List<Items> mList;

    private Activity mActivity;
    private MyAdapter mMyAdapter;

    public FleetApplyToAddDialogFragment(Activity activity, List<Items> itemsList, Callback callback) {
        this.mActivity = activity;
        this.mCallback = callback;
        this.mList = itemsList;
    }

    public FleetApplyToAddDialogFragment() {
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (mActivity == null) {
            mActivity = getActivity();
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popup_fleetsetting, null);
        ButterKnife.bind(this, view);

        //设置透明度，显示在屏幕底部
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // This is called on the fragment, not the dialog, so the back key does not dismiss it.
        // With the next line, only the two buttons close the dialog.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        // The adapter is created after binding because it is attached to mListview, which binding
        // fills.
        mMyAdapter = new MyAdapter();
        mListview.setAdapter(mMyAdapter);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallback != null) {
                    // A fresh list is built on each confirm. If nothing is selected, the callback
                    // still receives an empty list.
                    List<Items> list = new ArrayList<Items>();

                    for (Items item : mList) {
                        if (item.isSelect()) {
                            list.add(item);
                        }
                    }
                    mCallback.onConfirmItems(list);
                }
            }
        });

        return dialog;
    }


    /**
     * Reads mList directly from the enclosing fragment. Each row shows an item's title and a check
     * circle that reflects isSelect.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null or empty list gives zero rows.
            return (mList != null && mList.size() > 0) ? mList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Items items = mList.get(position);
            final MyViewHold viewHolder;
            // Rows are recycled. A new row is inflated, and its holder stored as the tag, only
            // when convertView is null; otherwise the stored holder is reused.
            if (convertView==null) {
                convertView=View.inflate(parent.getContext(), R.layout.item_choose_tuihuo_good,null);
                viewHolder = new MyViewHold(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (MyViewHold) convertView.getTag();
            }


            viewHolder.mTvDes.setText(items.getTitle());
            viewHolder.mIvReason.setImageDrawable(items.isSelect() ? getResources().getDrawable(R.drawable.pay_check_circle) : getResources().getDrawable(R.drawable.pay_uncheck_circle));
            // The listener is replaced on every bind, so a recycled row toggles the item now at
            // this position, not the one it showed before.
            viewHolder.mRlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle flips the item's own flag, then redraws only this row's icon. For
                    // example, an unselected item becomes selected and shows pay_check_circle.
                    items.setSelect(!items.isSelect());
                    viewHolder.mIvReason.setImageDrawable(items.isSelect() ? getResources().getDrawable(R.drawable.pay_check_circle) : getResources().getDrawable(R.drawable.pay_uncheck_circle));
                }
            });

            return convertView;
        }

        /**
         * Holds one row's views. The constructor binds them through ButterKnife, so getView can
         * reuse them through the row's tag.
         */
        class MyViewHold {

            @BindView(R.id.iv_reason)
            ImageView mIvReason;
            @BindView(R.id.tv_des)
            TextView mTvDes;
            @BindView(R.id.rl_item)
            RelativeLayout mRlItem;

            MyViewHold(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
