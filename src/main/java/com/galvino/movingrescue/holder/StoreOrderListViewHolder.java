/*
 * Renders one store-order row in a motorcade list: bindData fills the creation time, driver name
 * and phone, motorcade name and amount from the item at a position, and sets three click handlers.
 * getInflateView must run first, because it inflates the row layout and binds the annotated
 * TextViews that bindData writes to. Exactly one of the amount view and the write-money prompt is
 * visible, depending on whether the order already has a motorcade money value. Both open a
 * WriteMoneyDialogFragment whose confirmed amount goes to the view's onClickWriteMoney with the
 * order id, and the detail link opens OutStorageDetailActivity with the order sn.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.OutStorageDetailActivity;
import com.galvino.movingrescue.bean.MotorcadeStoreOrderVO;
import com.galvino.movingrescue.fragment.dialog.WriteMoneyDialogFragment;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IStoreOrderManagerView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class StoreOrderListViewHolder extends BasicViewHolder<MotorcadeStoreOrderVO, IStoreOrderManagerView> {
    @BindView(R.id.tv_writemoney)
    TextView mTvWriteMoney;
    @BindView(R.id.tv_createTime)
    TextView mTvCreateTime;
    @BindView(R.id.tv_driverName)
    TextView mTvDriverName;
    @BindView(R.id.tv_motorcadeName)
    TextView mTvMotorcadeName;
    @BindView(R.id.tv_motorcadeMoney)
    TextView mTvMotorcadeMoney;
    @BindView(R.id.tv_seedetail)
    TextView tvSeedetail;

    public StoreOrderListViewHolder(BasicAdapter<MotorcadeStoreOrderVO, IStoreOrderManagerView> adapter, IStoreOrderManagerView iView) {
        super(adapter, iView);
    }

    @Override
    public View getInflateView() {
        // The row is inflated with a null root, and ButterKnife.bind must follow before bindData
        // runs, or every @BindView field stays null.
        View inflate = View.inflate(mIView.getContext(), R.layout.item_storeorder, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void bindData(int position) {
        MotorcadeStoreOrderVO motorcadeStoreOrderVO = getItem(position);
        mTvCreateTime.setText(motorcadeStoreOrderVO.getCreateTime());
        // Name and phone share one TextView, separated by five spaces; a null value from either
        // getter appears as the text "null" through string concatenation.
        mTvDriverName.setText(motorcadeStoreOrderVO.getDriverName() + "     " + motorcadeStoreOrderVO.getDriverPhone());
        mTvMotorcadeName.setText(motorcadeStoreOrderVO.getMotorcadeName());
        // A null motorcade money shows the write-money prompt and hides the amount view; the next
        // line applies the opposite rule, so exactly one of the two is visible.
        mTvWriteMoney.setVisibility(motorcadeStoreOrderVO.getMotorcadeMoney() == null ? View.VISIBLE : View.GONE);
        mTvMotorcadeMoney.setVisibility(motorcadeStoreOrderVO.getMotorcadeMoney() == null ? View.GONE : View.VISIBLE);
        // The text is set even when the amount is null; in that case the view was just hidden, so
        // the concatenated "￥null" is not shown.
        mTvMotorcadeMoney.setText("￥" + motorcadeStoreOrderVO.getMotorcadeMoney());
        mTvMotorcadeMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is seeded with the current amount so it can be edited; on confirm,
                // the order id and the entered string are passed to the view's onClickWriteMoney.
                WriteMoneyDialogFragment writeMoneyDialogFragment = new WriteMoneyDialogFragment(mIView.getRxAppCompatActivity(), motorcadeStoreOrderVO.getMotorcadeMoney(), new Callback() {
                    @Override
                    public void onConfirm(String money) {
                        super.onConfirm(money);
                        mIView.onClickWriteMoney(motorcadeStoreOrderVO.getId(), money);
                    }
                });
                writeMoneyDialogFragment.show(mIView.getRxAppCompatActivity().getSupportFragmentManager(), "IKnowDialogFrament");
            }
        });
        mTvWriteMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same dialog as the amount click, but seeded with null, because this
                // prompt is only visible when the order has no amount.
                WriteMoneyDialogFragment writeMoneyDialogFragment = new WriteMoneyDialogFragment(mIView.getRxAppCompatActivity(), null, new Callback() {
                    @Override
                    public void onConfirm(String money) {
                        super.onConfirm(money);
                        mIView.onClickWriteMoney(motorcadeStoreOrderVO.getId(), money);
                    }
                });
                writeMoneyDialogFragment.show(mIView.getRxAppCompatActivity().getSupportFragmentManager(), "IKnowDialogFrament");
            }
        });
        tvSeedetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The out-storage detail is keyed by the order sn, not its id, under the
                // "extraobj" key.
                IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), OutStorageDetailActivity.class,
                        "extraobj", motorcadeStoreOrderVO.getSn(), -1);
                //-1不带请求码
            }
        });

    }
}
