package com.galvino.movingrescue.holder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.CarOrderDetailActivity;
import com.galvino.movingrescue.activity.InstallOrderDetailActivity;
import com.galvino.movingrescue.activity.OffLineClaimDetailActivity;
import com.galvino.movingrescue.activity.OnLineClaimDetailActivity;
import com.galvino.movingrescue.activity.StoreOrderDetailActivity;
import com.galvino.movingrescue.activity.TyreOrderDetailActivity;
import com.galvino.movingrescue.adapter.ToDoListAdapter;
import com.galvino.movingrescue.adapter.ToDoListItemAdapter;
import com.galvino.movingrescue.bean.ToDoData;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IToDoView;
import com.galvino.movingrescue.view.customerview.MyListView;
import com.qs.moduleshop.ui.activity.OrderDetailActivity;

import gov.lanrario.lunzi.base.holder.BasicViewHolder;
import gov.lanrario.lunzi.util.SingleLogUtil;

/**
 * 待办事项的item
 */

public class ToDoListViewHolder extends BasicViewHolder<ToDoData.DataBean, IToDoView> {
    @BindView(R.id.iv_todo_icon)
    ImageView ivTodoIcon;
    @BindView(R.id.tv_todo_content)
    TextView tvTodoContent;
    @BindView(R.id.tv_todo_author)
    TextView tvTodoAuthor;
    @BindView(R.id.tv_todo_tip)
    TextView tvTodoTip;
    @BindView(R.id.tv_todo_title)
    TextView tvTodoTitle;
    @BindView(R.id.tv_todo_fee_num)
    TextView tvTodoFeeNum;
    @BindView(R.id.tv_todo_fee_point)
    TextView tvTodoFeePoint;
    @BindView(R.id.tv_todo_fee_tip)
    TextView tvTodoFeeTip;
    @BindView(R.id.ll_todo_fee)
    LinearLayout llTodoFee;
    @BindView(R.id.mtv_todo_list)
    MyListView mtvTodoList;
    @BindView(R.id.ll_todo_item)
    LinearLayout llTodoItem;
    @BindView(R.id.v_todo_bottom)
    View vTodoBottom;
    //选择的哪一个
    private String mTodoType;
    /**
     * Typed reference to the same adapter that is passed to the base constructor.
     */
    ToDoListAdapter mAdapter;
    //每一种事项对应的ID值
    private int mId;
    //三包的理赔这里需要进行进行判断
    private String threeguaranteesMode;

    public ToDoListViewHolder(ToDoListAdapter adapter, IToDoView iView) {
        super(adapter, iView);
        mAdapter = adapter;
    }

    @Override
    public View getInflateView() {
        View inflate = View.inflate(mIView.getContext(), R.layout.item_todo, null);
        // Besides the @BindView fields, this binding also attaches onViewClicked to ll_todo_item.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void bindData(int position) {
        // Type and id are copied into fields because the click handler receives no position; a
        // recycled holder overwrites them on each rebind.
        ToDoData.DataBean dataBean = getItem(position);
        mTodoType = dataBean.getType();
        mId = dataBean.getId();
        // The fee block, bottom view and fee tip are first reset to visible, because a
        // THREE_GUARANTEES item hides them; without this reset, a recycled holder would keep them
        // hidden for an order row.
        llTodoFee.setVisibility(View.VISIBLE);
        vTodoBottom.setVisibility(View.VISIBLE);
        tvTodoFeeTip.setVisibility(View.VISIBLE);
        // Each order branch splits the fee's string form at its first dot. For "128.5", the number
        // view gets "128" and the point view gets ".5"; for "200", the point view is hidden and
        // the number view shows "200".
        if ("SERVICE_ORDER".equals(mTodoType)) {
            //道路救援
            ivTodoIcon.setImageResource(R.drawable.wait_service_order);
            String price = String.valueOf(dataBean.getServiceOrderModel().getTotalFee());
            if (price.contains(".")) {
                tvTodoFeePoint.setVisibility(View.VISIBLE);
                tvTodoFeeNum.setText(price.substring(0, price.indexOf(".")));
                tvTodoFeePoint.setText(price.substring(price.indexOf(".")));
            } else {
                tvTodoFeePoint.setVisibility(View.GONE);
                tvTodoFeeNum.setText(price);
            }
            // Road-rescue rows show the service item and the name plus license in text views and
            // hide the nested list, unlike the three order types below.
            tvTodoContent.setText(dataBean.getServiceOrderModel().getServiceItem());
            tvTodoAuthor.setText(dataBean.getServiceOrderModel().getName() + "    " + dataBean.getServiceOrderModel().getLicense());

            tvTodoContent.setVisibility(View.VISIBLE);
            tvTodoAuthor.setVisibility(View.VISIBLE);
            mtvTodoList.setVisibility(View.GONE);
        } else if ("INSTALL_ORDER".equals(mTodoType)) {
            //装胎订单
            ivTodoIcon.setImageResource(R.drawable.wait_install_order);
            String price = String.valueOf(dataBean.getInstallOrderModel().getTotalFee());
            if (price.contains(".")) {
                tvTodoFeePoint.setVisibility(View.VISIBLE);
                tvTodoFeeNum.setText(price.substring(0, price.indexOf(".")));
                tvTodoFeePoint.setText(price.substring(price.indexOf(".")));
            } else {
                tvTodoFeePoint.setVisibility(View.GONE);
                tvTodoFeeNum.setText(price);
            }
            tvTodoContent.setVisibility(View.GONE);
            tvTodoAuthor.setVisibility(View.GONE);
            mtvTodoList.setVisibility(View.VISIBLE);
            mtvTodoList.setAdapter(new ToDoListItemAdapter(mIView.getRxAppCompatActivity(), "INSTALL_ORDER", dataBean));
        } else if ("GOODS_ORDER".equals(mTodoType)) {
            //台胎
            ivTodoIcon.setImageResource(R.drawable.wait_tyre_order);
            String price = String.valueOf(dataBean.getTyreOrderModel().getTotalFee());
            if (price.contains(".")) {
                tvTodoFeePoint.setVisibility(View.VISIBLE);
                tvTodoFeeNum.setText(price.substring(0, price.indexOf(".")));
                tvTodoFeePoint.setText(price.substring(price.indexOf(".")));
            } else {
                tvTodoFeePoint.setVisibility(View.GONE);
                tvTodoFeeNum.setText(price);
            }
            tvTodoContent.setVisibility(View.GONE);
            tvTodoAuthor.setVisibility(View.GONE);
            mtvTodoList.setVisibility(View.VISIBLE);
            mtvTodoList.setAdapter(new ToDoListItemAdapter(mIView.getRxAppCompatActivity(), "GOODS_ORDER", dataBean));
        } else if ("MALL_ORDER".equals(mTodoType)) {
            //商城订单
            ivTodoIcon.setImageResource(R.drawable.wait_shop_order);
            String price = String.valueOf(dataBean.getMallOrderModel().getTotalFee());
            if (price.contains(".")) {
                tvTodoFeePoint.setVisibility(View.VISIBLE);
                tvTodoFeeNum.setText(price.substring(0, price.indexOf(".")));
                tvTodoFeePoint.setText(price.substring(price.indexOf(".")));
            } else {
                tvTodoFeePoint.setVisibility(View.GONE);
                tvTodoFeeNum.setText(price);
            }
            tvTodoContent.setVisibility(View.GONE);
            tvTodoAuthor.setVisibility(View.GONE);
            mtvTodoList.setVisibility(View.VISIBLE);
            mtvTodoList.setAdapter(new ToDoListItemAdapter(mIView.getRxAppCompatActivity(), "MALL_ORDER", dataBean));
        } else if ("THREE_GUARANTEES".equals(mTodoType)) {
            //三包的理赔
            ivTodoIcon.setImageResource(R.drawable.wait_claim);
            // The claim mode is kept for onViewClicked; this branch always sets it before any
            // click on a claim can read it.
            threeguaranteesMode = dataBean.getGuranteeModel().getThreeguaranteesMode();
            tvTodoContent.setVisibility(View.VISIBLE);
            tvTodoContent.setText(dataBean.getGuranteeModel().getTitle());
            tvTodoAuthor.setVisibility(View.VISIBLE);
            // Serial number and tyre code appear on two lines of the author view.
            tvTodoAuthor.setText("条码   " + dataBean.getGuranteeModel().getSerialNum() + "\n胎号  " + dataBean.getGuranteeModel().getTyreCode());
            mtvTodoList.setVisibility(View.GONE);

            // Claims show no fee, so the fee block, bottom view and fee tip are hidden; the reset
            // at the top of bindData restores them for the next order row.
            llTodoFee.setVisibility(View.GONE);
            vTodoBottom.setVisibility(View.GONE);
            tvTodoFeeTip.setVisibility(View.GONE);
        }

        // These two texts are set for every type; for a type that matches no branch, only they
        // change, and the icon, fee and body keep whatever the previous bind left.
        tvTodoTip.setText(dataBean.getStatusMeaning());
        tvTodoTitle.setText(dataBean.getTypeMeaning());
    }


    /**
     * Fires for a tap anywhere on the item: it logs a button event, then dispatches on the type
     * saved by bindData.
     */
    @OnClick(R.id.ll_todo_item)
    public void onViewClicked() {
        //这里需要根据状态分别进行跳转至不同的订单详情或者是跳转至 需要到对应的 展示不同的页面进行操作
        //点击订单的埋点数据
        SingleLogUtil.normalButton(mIView.getContext(), "pg1594177693", "待处理事项",
                "bt1594177746", "处理事项点击", null);

        // Road-rescue orders open a screen chosen by the user type from getMoonIndexData: STORE
        // opens StoreOrderDetailActivity, STORE_SERVICE_CAR and SOCIALIZED_SERVICE_CAR open
        // CarOrderDetailActivity, and any other user type opens nothing.
        if ("SERVICE_ORDER".equals(mTodoType)) {
            //根据身份跳转至道路救援的订单详情
            if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() == UserTypeEnum.STORE) {
                //店铺身份
                IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), StoreOrderDetailActivity.class,
                        "INTENT_KEY_ORDER_ID", mId, -1);
            } else if ((UserTypeEnum.STORE_SERVICE_CAR == SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() ||
                    (UserTypeEnum.SOCIALIZED_SERVICE_CAR == SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType()))) {
                //店铺车辆或者是社会化服务车辆
                //跳转至道路救援的订单详情
                IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), CarOrderDetailActivity.class,
                        "INTENT_KEY_ORDER_ID", mId, -1);
            }
        } else if ("INSTALL_ORDER".equals(mTodoType)) {
            //装胎的
            IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), InstallOrderDetailActivity.class, "extraobj",
                    mId, -1);

        } else if ("GOODS_ORDER".equals(mTodoType)) {
            //台胎
            IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), TyreOrderDetailActivity.class,
                    "extraobj", mId, -1);
        } else if ("MALL_ORDER".equals(mTodoType)) {
            //商城订单
            Intent intent = new Intent(mIView.getRxAppCompatActivity(), OrderDetailActivity.class);
            // The id is widened to a long extra, so the receiver must read "id" with a long
            // getter; getLongExtra would not return an int extra stored under the same key.
            intent.putExtra("id", (long) mId);// 跳转至商城订单详情页面
            mIView.getRxAppCompatActivity().startActivity(intent);
        } else if ("THREE_GUARANTEES".equals(mTodoType)) {
            //三包审核的详细页面

            if (threeguaranteesMode != null && "OFFLINE".equals(threeguaranteesMode)) {
                //离线理赔的详情页面
                Intent intent = new Intent(mIView.getRxAppCompatActivity(), OffLineClaimDetailActivity.class);
                // Only a mode exactly equal to "OFFLINE" opens the offline claim screen; null or
                // any other mode falls through to the online screen. Both screens receive the id
                // as an int under "claim_id".
                intent.putExtra("claim_id", mId);
                mIView.getRxAppCompatActivity().startActivity(intent);
            } else {
                Intent intent = new Intent(mIView.getRxAppCompatActivity(), OnLineClaimDetailActivity.class);
                intent.putExtra("claim_id", mId);
                mIView.getRxAppCompatActivity().startActivity(intent);
            }
        }
    }

}
