/*
 * Shows a full-width popup that lists the buyer names of a list of InvoiceSimpleVO items and
 * reports the row the user taps. The constructor inflates the layout and makes a tap on the
 * background view close the popup. It then hands the list to the inner adapter. Each row's tap
 * listener closes the popup and passes that row's item to the Callback.
 */
package com.galvino.movingrescue.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.InvoiceSimpleVO;
import com.galvino.movingrescue.util.Callback;

import java.util.List;

/**
 * 类描述：公司名称PopupWindow
 *
 */
public class CompanyPopupWindow extends PopupWindow {
    private Activity mActivity;
    private ListView mCompanyListview;
    private CompanyAdapter mCompanyAdapter;
    private View mView;
    private List<InvoiceSimpleVO> mData;
    private Callback mCallback;

    /**
     * Both this class and the adapter keep the caller's list reference rather than a copy, so the
     * same list object backs the rows.
     */
    public CompanyPopupWindow(List<InvoiceSimpleVO> data, Activity activity, Context mContext, Callback callback) {
        super(mContext);
        this.mActivity = activity;
        this.mCallback = callback;
        this.mData = data;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // The popup is left unfocusable, so the window underneath keeps key input;
        // MoneyPopupWindow does the opposite.
        setFocusable(false);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_company, null, false);
        setContentView(contentView);
        mView = contentView.findViewById(R.id.view_bg);
        mCompanyListview  = contentView.findViewById(R.id.company_listview);
        // A background drawable must be present for outside touches to close a PopupWindow. A
        // transparent one lets the layout's own background show.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A tap on the view_bg area only closes the popup and never reaches the callback.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mCompanyAdapter = new CompanyAdapter(mData);
        mCompanyListview.setAdapter(mCompanyAdapter);
    }

    /**
     * Feeds the list to the ListView. It reads mActivity and mCallback from the enclosing popup,
     * so it only works as an inner instance.
     */
    class CompanyAdapter extends BaseAdapter {
        private List<InvoiceSimpleVO> mData;

        public CompanyAdapter(List<InvoiceSimpleVO> mData) {
            this.mData = mData;
        }
        @Override
        public int getCount() {
            // A null list shows as an empty list instead of throwing.
            return mData != null ? mData.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the id, so an id follows the position, not the item.
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            final InvoiceSimpleVO invoiceSimpleVO = mData.get(position);
            VH vh;
            // A recycled row keeps its VH holder in the view tag, which skips the inflate and the
            // findViewById on rebinding.
            if (view == null) {
                view = View.inflate(mActivity, R.layout.company_item, null);
                vh = new VH();
                vh.mTvTitle = view.findViewById(R.id.tv_title);
                view.setTag(vh);
            } else {
                vh = (VH) view.getTag();
            }
            vh.mTvTitle.setText(invoiceSimpleVO.getBuyerName());
            // The listener is set again on every bind, so a recycled row reports the item now at
            // its position, captured in the final local.
            vh.mTvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a callback, a tap does nothing and the popup stays open.
                    if (mCallback == null) {
                        return;
                    }
                    // The popup is closed before the callback runs, so the callback acts after the
                    // popup has begun closing.
                    dismiss();
                    mCallback.onClickCompany(invoiceSimpleVO);
                }
            });
            return view;
        }

        class VH {
            TextView mTvTitle;

        }
    }
}
