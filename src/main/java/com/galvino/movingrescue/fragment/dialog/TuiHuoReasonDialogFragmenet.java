/*
 * Shows a bottom-anchored sheet that lists return reasons, marks the one the caller passed in as
 * current, and reports the tapped reason through the callback. The constructor only stores its
 * inputs. onCreateDialog builds the window, binds the views and sets up the adapter over the
 * caller's list. Tapping a row dismisses the sheet and then hands that row's reason to the
 * callback. The cancel text only dismisses.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.ReturnReasonAppVO;
import com.galvino.movingrescue.util.Callback;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.view.DynamicHeightListView;

import java.util.List;

public class TuiHuoReasonDialogFragmenet extends BaseDialogFragment
{
    @BindView(R.id.listview)
    DynamicHeightListView mListview;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    private Activity mActivity;
    private List<ReturnReasonAppVO> mList;
    private MyAdapter mMyAdapter;
    private ReturnReasonAppVO mReturnReasonAppVO;
    private Callback mCallback;
    private String msg = "距离、时间、服务内容、价格等因素无法达成一致";

    /**
     * The list is read by the adapter's getCount, so a null list throws once the list view asks
     * for its size. A null current reason just leaves every row unmarked.
     */
    public TuiHuoReasonDialogFragmenet(Activity pActivity, ReturnReasonAppVO pReturnReasonAppVO,Callback pCallback, List<ReturnReasonAppVO> pList)
    {
        mActivity = pActivity;
        mCallback = pCallback;
        mList = pList;
        mReturnReasonAppVO = pReturnReasonAppVO;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        final Dialog lDialog = new Dialog(mActivity, R.style.fragmentdialog);
        View lInflate = LayoutInflater.from(mActivity).inflate(R.layout.popup_tuihuo_reason, null);
        ButterKnife.bind(this, lInflate);
        lDialog.setContentView(lInflate);
        lDialog.getWindow().setGravity(Gravity.BOTTOM);
        lDialog.setCancelable(true);
        lDialog.setCanceledOnTouchOutside(true);
        lDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        // A fully transparent colour replaces the default window background, so only the inflated
        // layout is drawn.
        lDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = lDialog.getWindow().getAttributes();
        // Full screen width with wrapped height, together with bottom gravity, makes the dialog a
        // sheet rising from the bottom edge.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lDialog.getWindow().setAttributes(attributes);

        // The adapter keeps the same list instance, so changes the caller makes to that list show
        // up on the next redraw.
        mMyAdapter = new MyAdapter(mList);
        mListview.setAdapter(mMyAdapter);
        mTvCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        return lDialog;
    }


    private void setSelectBtn(ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4) {
        iv1.setImageResource(R.drawable.ic_auth_address_choose);
        iv2.setImageResource(R.drawable.radio_normal);
        iv3.setImageResource(R.drawable.radio_normal);
        iv4.setImageResource(R.drawable.radio_normal);
    }


    /**
     * A non-static inner class, so rows can read the fragment's current reason and callback and
     * call its dismiss and getResources.
     */
    class MyAdapter extends BaseAdapter
    {

        class MyViewHold
        {
            @BindView(R.id.tv_des)
            TextView mTvDes;
            @BindView(R.id.iv_reason)
            ImageView mIvReason;
            @BindView(R.id.ly_item)
            LinearLayout mLyItem;
            MyViewHold(View view)
            {
                ButterKnife.bind(this,view);
            }
        }

        private List<ReturnReasonAppVO> mList;

        public MyAdapter(List<ReturnReasonAppVO> pList)
        {
            mList = pList;
        }

        @Override
        public int getCount()
        {
            return mList.size();
        }

        @Override
        public Object getItem(int position)
        {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            // The position is used as the id, so ids are not stable if the list is reordered.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {

            MyViewHold lHold;
            final ReturnReasonAppVO lR = mList.get(position);
            // A new row is inflated and its holder kept as the tag. A recycled row reuses the
            // holder stored on it.
            if (convertView == null)
            {
                convertView = View.inflate(parent.getContext(), R.layout.item_tuihuo_reason, null);
                lHold = new MyViewHold(convertView);
                convertView.setTag(lHold);
            }
            else
            {
                lHold = (MyViewHold) convertView.getTag();
            }
            lHold.mTvDes.setText(lR.getReason());
            // The icon is reset to unchosen first, because a recycled row may still show the
            // chosen icon from the position it last displayed.
            lHold.mIvReason.setImageDrawable(getResources().getDrawable(R.drawable.ic_auth_address_nochoose));

            // mark the reason that is currently chosen
            if (mReturnReasonAppVO != null)
            {
                // The current reason and this row are matched by comparing their getId values with
                // ==.
                lHold.mIvReason.setImageDrawable(mReturnReasonAppVO.getId() == lR.getId() ? getResources().getDrawable(R.drawable.ic_auth_address_choose) : getResources().getDrawable(R.drawable.ic_auth_address_nochoose));
            }

            // The listener is replaced on every bind, so the click always delivers the reason at
            // this row's current position, not the one the view was first built for.
            lHold.mLyItem.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The sheet is dismissed before the callback runs. With no callback, a tap
                    // only closes the sheet.
                    dismiss();
                    if (mCallback != null) {
                        mCallback.onConfirm(lR);
                    }
                }
            });

            return convertView;
        }
    }
}
