/*
 * Renders one customer purchase record as a row in a vertical timeline. The connector lines above
 * and below the marker depend on where the row sits in the list. The buy time is shown, and one
 * text line per ordered item is built at bind time. Tapping an item line hands that item's order
 * item id to an optional callback. getInflateView binds the view fields, so it must run before
 * bindData, and each bind rebuilds the item lines from scratch.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.StoreCustomerOrderDetailVO;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.view.ICustomerDetailView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class CustomerDetailViewHolder extends BasicViewHolder<StoreCustomerOrderDetailVO, ICustomerDetailView> {

    @BindView(R.id.line_top)
    View mLineTop;
    @BindView(R.id.view_circle)
    View mViewCircle;
    @BindView(R.id.line_bottom)
    View mLineBottom;
    @BindView(R.id.ly_content)
    LinearLayout mLyContent;
    @BindView(R.id.tv_buyTime)
    TextView mTvBuyTime;

    /**
     * Optional listener for item taps; when it is null, taps on item lines do nothing.
     */
    private Callback mCallback;

    public CustomerDetailViewHolder(BasicAdapter<StoreCustomerOrderDetailVO, ICustomerDetailView> adapter, ICustomerDetailView iView, Callback callback) {
        super(adapter, iView);
        mCallback = callback;
    }

    @Override
    public View getInflateView() {
        View view = View.inflate(mIView.getContext(), R.layout.item_customer_detail, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {
        StoreCustomerOrderDetailVO data = getItem(position);

        // Both lines are hidden first so that a reused row keeps no state from an earlier
        // position. For a three-row list, row 0 shows only the bottom line, row 1 shows both and
        // row 2 shows only the top. A one-row list takes the first branch and shows only the
        // bottom line.
        mLineTop.setVisibility(View.INVISIBLE);
        mLineBottom.setVisibility(View.INVISIBLE);
        if (position == 0){
            mLineBottom.setVisibility(View.VISIBLE);
        } else if (position == (getCount() - 1)){
            mLineTop.setVisibility(View.VISIBLE);
        } else {
            mLineBottom.setVisibility(View.VISIBLE);
            mLineTop.setVisibility(View.VISIBLE);
        }

        // The holder is reused across positions, so old item lines must be removed before new ones
        // are added or they would pile up.
        mLyContent.removeAllViews();
        mTvBuyTime.setText(data.getBuyTime());
        if (data.getOrderDetailInfo() != null && data.getOrderDetailInfo().size() > 0) {
            for (StoreCustomerOrderDetailVO.CustomerOrderDetailVO itemData : data.getOrderDetailInfo()) {
                TextView textView = new TextView(mIView.getContext());
                // Title and quantity are joined with two spaces and an asterisk, so title "A" with
                // quantity 2 shows "A  *2".
                textView.setText(itemData.getTitle() + "  *" + itemData.getQuantity());
                textView.setTextSize(14);
                textView.setTextColor(mIView.getContext().getResources().getColor(R.color.font_666666));
                // These padding values are raw pixels, not dp.
                textView.setPadding(0, 4, 0, 4);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCallback != null) {
                            // The item is captured by the listener when the row is bound, so the
                            // id sent is the one for this line at that bind.
                            mCallback.onClickPostion(itemData.getOrderItemId());
                        }
                    }
                });
                mLyContent.addView(textView);
            }
        }
    }
}
