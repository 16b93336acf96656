/*
 * Fills one order row of the order center list with address, service item, user, license plate,
 * amount, price text and distance, and wires the row's actions. canTakeOrder switches the button
 * between an enabled take-order state and a disabled already-taken state, and also gates both
 * click handlers. Tapping the row opens ScrambleOrderDetailActivity with the order. Tapping the
 * button first shows a notice dialog, and only its confirm calls the center presenter's
 * scrambleOrder. A question area appears only when a price description exists, and it can open a
 * dialog with the out-car fare text.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.ScrambleOrderDetailActivity;
import com.galvino.movingrescue.adapter.CenterOrderListAdapter;
import com.galvino.movingrescue.bean.HomeOrderData;
import com.galvino.movingrescue.fragment.dialog.CommonDialog1Fragment;
import com.galvino.movingrescue.fragment.dialog.order.OrderDetailFragment;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.ICenterView;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.base.holder.BasicViewHolder;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;

public class CenterOrderListViewHolder extends BasicViewHolder<HomeOrderData, ICenterView> {

    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.tv_item)
    TextView mTvItem;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.tv_car_license)
    TextView mTvCarLicense;
    @BindView(R.id.tv_outCarFeeAmount)
    TextView mTvOutCarFeeAmount;

    @BindView(R.id.ly_goqiangdan)
    LinearLayout mLyGoqiangdan;
    @BindView(R.id.tv_originalAmountstring)
    TextView mTvOriginalAmountstring;
    @BindView(R.id.btn_take_order)
    FancyButton mBtnTakeOrder;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.image_question)
    ImageView imageQuestion;
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;

    /**
     * Same object as the manager given to super, kept with its concrete type.
     */
    CenterOrderListAdapter mAdapter;

    public CenterOrderListViewHolder(CenterOrderListAdapter manager, ICenterView iView) {
        super(manager, iView);
        mAdapter = manager;
    }

    @Override
    public View getInflateView() {
        View view = View.inflate(mIView.getContext(), R.layout.item_order_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int postion) {
        HomeOrderData homeOrderData = getItem(postion);

        mTvPosition.setText(LanrarioStringUtils.nullStrToEmpty(homeOrderData.getAddr()));
        mTvItem.setText(LanrarioStringUtils.nullStrToEmpty(homeOrderData.getServiceItemString()));
        mTvUsername.setText(LanrarioStringUtils.nullStrToEmpty(homeOrderData.getUserName()));
        mTvCarLicense.setText(LanrarioStringUtils.nullStrToEmpty(homeOrderData.getUserLicensePlate()));
        // getCarFeeAndOriginalAmount must not return null, because toString is called on it
        // directly; the text is prefixed with a yuan sign.
        mTvOriginalAmountstring.setText("¥" + homeOrderData.getCarFeeAndOriginalAmount().toString());
        mTvOutCarFeeAmount.setText(homeOrderData.getPriceDesc() != null ? homeOrderData.getPriceDesc() : "");

        // Each property changed in one branch is also set in the other, so a view bound earlier
        // keeps no stale state.
        if (!homeOrderData.canTakeOrder()) {
            mBtnTakeOrder.setEnabled(false);
            mBtnTakeOrder.setText(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.order_has_being_taked));
            mBtnTakeOrder.setTextSize(14);
            mTvDistance.setText("");
        } else {
            mBtnTakeOrder.setEnabled(true);
            mBtnTakeOrder.setText(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.scramble_order));
            mBtnTakeOrder.setTextSize(17);
            // Distance gets a km suffix only for orders that can be taken; taken orders show empty
            // text.
            mTvDistance.setText(homeOrderData.getAwayFrom() + "km");
        }


        mLyGoqiangdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again at click time against the captured order, so tapping a taken order
                // does nothing.
                if (homeOrderData.canTakeOrder()) {
                    SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "mLyGoqiangdan", null, "首页条目点击查看详情");
                    // Passes the order to the detail screen under the extra key extraobj.
                    IntentUtil.pushExtra(mIView.getBaseActivity(), ScrambleOrderDetailActivity.class, "extraobj", homeOrderData, -1);
                    SingleLogUtil.normalButton(mIView.getContext(), "pg1594177607", "抢单中心", "bt1594177675", "订单点击", null);
                }
            }
        });

        mBtnTakeOrder.setOnClickListener(v -> {
            if (homeOrderData.canTakeOrder()) {
                // The order is not scrambled here; only the dialog's onConfirm calls the
                // presenter, so closing the notice takes no order.
                new CommonDialog1Fragment(mIView.getRxAppCompatActivity(), "温馨提示",
                        "接单后请电话联系司机确认服务项目和价格,并确认司机完成支付后再出车前往服务地点,谢谢。", null, "我知道了  ", new Callback() {
                    @Override
                    public void onConfirm() {
                        mIView.getCenterPresenter().scrambleOrder(homeOrderData);
                        SingleLogUtil.getInstance().onEvent(mIView.getBaseActivity(), true, "mBtnTakeOrder", null, "首页点击抢单");
                    }
                }).show(mIView.getRxAppCompatActivity().getSupportFragmentManager(), "CommonDialog1Fragment");
                // This button event is logged when the dialog opens, whether or not it is later
                // confirmed.
                SingleLogUtil.normalButton(mIView.getContext(), "pg1594177607", "抢单中心", "bt1594177676", "抢单按钮", null);
            }

        });


        // The question row needs a price description, and its icon also needs an out-car fare
        // description; with price text set but fare text empty, the row shows without the icon and
        // tapping it does nothing.
        if (!LanrarioStringUtils.isEmpty(homeOrderData.getPriceDesc())) {
            if (LanrarioStringUtils.isEmpty(homeOrderData.getOutCarFareDesc())) {
                imageQuestion.setVisibility(View.GONE);
            } else {
                imageQuestion.setVisibility(View.VISIBLE);
            }
            llQuestion.setVisibility(View.VISIBLE);

            llQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same check as for the icon, so a tap opens the dialog only when the icon is
                    // visible.
                    if (!LanrarioStringUtils.isEmpty(homeOrderData.getOutCarFareDesc())) {
                        new OrderDetailFragment(mIView.getBaseActivity(), LanrarioStringUtils.nullStrToEmpty(homeOrderData.getOutCarFareDesc()))
                                .show(mIView.getBaseActivity().getSupportFragmentManager(), "OrderDetailFragment");
                    }
                }
            });
        } else {
            // Both are hidden when there is no price description, which resets rows previously
            // bound to an order that showed them.
            imageQuestion.setVisibility(View.GONE);
            llQuestion.setVisibility(View.GONE);
        }

    }

}
