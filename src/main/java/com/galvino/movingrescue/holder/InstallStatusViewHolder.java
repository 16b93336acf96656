/*
 * Renders one order row in an install-status list. bindData reads the ShangCityOrder at the given
 * position and fills the row's views, showing or hiding optional sections, and wires click
 * listeners that open the detail, shipping-progress or scan-out screens or pass the order id back
 * to the view interface. ButterKnife assigns the view fields when getInflateView inflates the
 * layout, so that must run before bindData. The status text and the button bar's visibility come
 * from the owning adapter, and a pickup-party suffix depends on the application-wide index data.
 */
package com.galvino.movingrescue.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.InstallOrderDetailActivity;
import com.galvino.movingrescue.activity.WarehouseDeliveryProgressActivity;
import com.galvino.movingrescue.activity.scan.HmsInstallSaoMaOutKuActivity;
import com.galvino.movingrescue.adapter.InstallStatusAdapter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.OrderScanOutUtil;
import com.galvino.movingrescue.view.IInstatllStatusView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;
import gov.lanrario.lunzi.bean.ShangCityOrder;
import gov.lanrario.lunzi.util.SingleLogUtil;

public class InstallStatusViewHolder extends BasicViewHolder<ShangCityOrder, IInstatllStatusView> {

    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.ly_installs)
    LinearLayout mLyInstalls;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_contactdriver)
    TextView mTvContactdriver;
    @BindView(R.id.tv_installsituation)
    TextView mTvInstallsituation;
    @BindView(R.id.ly_btn)
    LinearLayout mLyBtn;
    @BindView(R.id.ly_root)
    LinearLayout mLyRoot;
    @BindView(R.id.tv_displayStatus)
    TextView mTvDisplayStatus;
    @BindView(R.id.tv_receiveName)
    TextView mTvReceiveName;
    @BindView(R.id.tv_gettyreout)
    TextView mTvGettyreout;
    @BindView(R.id.ly_peisongfangshi)
    LinearLayout mLyPeisongfangshi;
    @BindView(R.id.ly_cheduiname)
    LinearLayout mLyCheduiname;
    @BindView(R.id.tv_motorcadeName)
    TextView mTvMotorcadeName;
    @BindView(R.id.tv_shippingMethod)
    TextView mTvShippingMethod;
    @BindView(R.id.tv_goods_code)
    TextView mTvGoodesCode;
    @BindView(R.id.tv_shipping_progress)
    TextView mTvShippingProgress;
    @BindView(R.id.tv_scanchuku)
    TextView mTvScanchuku;

    @BindView(R.id.ly_qudao)
    LinearLayout mLyQudao;
    @BindView(R.id.tv_channel)
    TextView mTvChannel;
    @BindView(R.id.iv_channel)
    ImageView mIvChannel;


    public InstallStatusViewHolder(BasicAdapter<ShangCityOrder, IInstatllStatusView> adapter, IInstatllStatusView iView) {
        super(adapter, iView);
    }

    @Override
    public View getInflateView() {
        // Inflated with no parent. ButterKnife.bind then fills every @BindView field and fails if
        // the layout lacks one of the ids.
        View view = View.inflate(mIView.getContext(), R.layout.item_install_status, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {
        final ShangCityOrder item = getItem(position);
        mTvSn.setText("订单编号:" + item.getSn());
        // The cast requires the owning adapter to be an InstallStatusAdapter. The status text
        // comes from the adapter, not from the order, so every row shows the same status.
        mTvDisplayStatus.setText(((InstallStatusAdapter) mAdapter).getStatusText());
        // 设置按钮，描述
        StringBuffer sb = new StringBuffer();
        // "ARRIVAL" and "MOVE" get their own labels, and any other fix type, null included, gets
        // the fleet-service label. Calling equals on the literal keeps a null fix type from
        // throwing.
        sb.append("ARRIVAL".equals(item.getFixType()) ? "到店安装" : "MOVE".equals(item.getFixType()) ? "移动服务" : "车队服务");
        // Hidden first so a reused row starts without this button; buildGettyreoutFunction further
        // down is handed the view and the order.
        mTvGettyreout.setVisibility(View.GONE);
        //设置描述，
        mTvDes.setText(sb);

        //渠道信息
        if (item.getThirdSourceStr() != null && !TextUtils.isEmpty(item.getThirdSourceStr())) {
            mLyQudao.setVisibility(View.VISIBLE);
            mTvChannel.setText(item.getThirdSourceStr());
            if ("知轮平台".equals(item.getThirdSourceStr())) {
                mIvChannel.setVisibility(View.GONE);
                // Drops any click listener a reused row may still carry, for this one source
                // value.
                mLyQudao.setOnClickListener(null);
            } else {
                mIvChannel.setVisibility(View.GONE);
            }

        } else {
            mLyQudao.setVisibility(View.GONE);
        }
        //订单列表上面展示取送货信息
        if (MyApplication.myApplication.getMoonIndexData() != null) {
            //安装人员
            if ("Authorized".equals(MyApplication.myApplication.getMoonIndexData().getTeachStatus())) {

                // Entered only when at least one pickup user id is non-zero. The car name is used
                // only when the store id is 0, otherwise the store name: store 0 and car 42 gives
                // the car name, while store 7 and car 42 gives the store name.
                if (item.getPickUpStoreUserId() != 0 || item.getPickUpCarUserId() != 0) {
                    String name;
                    if (item.getPickUpStoreUserId() == 0 && item.getPickUpCarUserId() != 0) {
                        name = item.getPickUpCarName();
                    } else {
                        name = item.getPickUpStoreName();
                    }
                    sb.append("(取货方:" + name + ")");
                    // Set again because setText keeps its own copy of the buffer's text, so
                    // appending to sb alone would not change what is shown.
                    mTvDes.setText(sb);
                }
            }
        }

        mTvDes.setVisibility(TextUtils.isEmpty(mTvDes.getText()) ? View.GONE : View.VISIBLE);
        OrderScanOutUtil.buildGettyreoutFunction(mIView.getBaseActivity(), mTvGettyreout, item);
        OrderScanOutUtil.buildOrderGoodsCodeFunction(mTvGoodesCode, item);
        OrderScanOutUtil.buildContactDriverFunction(mIView.getBaseActivity(), mTvContactdriver, item);
        // The scan-out button follows the order's own flag, not the adapter.
        mTvScanchuku.setVisibility(item.isShowStockOut() ? View.VISIBLE : View.GONE);
        //车队信息
        mLyCheduiname.setVisibility(TextUtils.isEmpty(item.getMotorcadeName()) ? View.GONE : View.VISIBLE);
        // An empty or null motorcade name hides the whole row containing it.
        mTvMotorcadeName.setText(item.getMotorcadeName());
        //配送
        mLyPeisongfangshi.setVisibility(TextUtils.isEmpty(item.getShippingMethod()) ? View.GONE : View.VISIBLE);
        //查看分仓配送进度   只有分仓配送才显示此功能
        mTvShippingProgress.setVisibility(TextUtils.equals("分仓配送", item.getShippingMethod()) ? View.VISIBLE : View.GONE);
        // TextUtils.equals also accepts a null shipping method, which just hides the progress
        // link.
        mTvShippingMethod.setText(item.getShippingMethod());
        //按钮控制
        mLyBtn.setVisibility(((InstallStatusAdapter) mAdapter).isShow() ? View.VISIBLE : View.GONE);
        //安装商品列表
        // Cleared before re-adding so a reused row does not keep products from earlier binds, also
        // when this order has none.
        mLyInstalls.removeAllViews();
        // Each product inflates a fresh item_install view, and the container was emptied above.
        if (item.getOrderItemVOList() != null && item.getOrderItemVOList().size() > 0) {
            for (ShangCityOrder.OrderItemVOListBean bean : item.getOrderItemVOList()) {
                View view = View.inflate(mIView.getContext(), R.layout.item_install, null);
                ImageView imageView = view.findViewById(R.id.iv_img);
                TextView title = view.findViewById(R.id.tv_title);
                TextView quantity = view.findViewById(R.id.tv_quantity);
                title.setText(bean.getTitle());
                // The x-oss-process query asks the image host for a 100 by 100 fill-resized
                // thumbnail instead of the full image.
                Glide.with(mIView.getContext()).load(bean.getImage() + "?x-oss-process=image/resize,m_fill,h_100,w_100").into(imageView);
                if (bean.getUseClaimsRebateQuantity() > 0) {
                    // Quantity 4 with 1 claims-rebate tyre shows "x4(理赔胎X1)". A rebate count of 0
                    // or less shows just "x4".
                    quantity.setText("x" + bean.getQuantity() + ("(理赔胎X" + bean.getUseClaimsRebateQuantity() + ")"));
                } else {
                    quantity.setText("x" + bean.getQuantity());
                }
                mLyInstalls.addView(view);
            }
        }

        //收货人信息
        mTvReceiveName.setText(item.getReceiveName() + "          " + item.getReceivePhone());

        //点击跳转详情
        mLyRoot.setOnClickListener(view -> {
            // Opens the order detail with the order id under "extraobj", then logs the tap with
            // SingleLogUtil.
            IntentUtil.pushExtra(mIView.getBaseActivity(), InstallOrderDetailActivity.class, "extraobj", item.getId(), -1);
            SingleLogUtil.getInstance().onEvent(mIView.getRxAppCompatActivity(), true, "mTvinstallStuts_toDetail", null, new String[]{"安装订单详情"});
        });

        //点击安装情况
        mTvInstallsituation.setOnClickListener(view -> {
            // Handling is left to the view interface, which receives only the order id.
            mIView.onClickInstallInfo(item.getId());
            SingleLogUtil.getInstance().onEvent(mIView.getRxAppCompatActivity(), true, "mTvInstallsituation", null, new String[]{"安装情况"});
        });

        //查看分仓配送进度
        mTvShippingProgress.setOnClickListener(view -> {
            SingleLogUtil.getInstance().onEvent(mIView.getRxAppCompatActivity(), true, "mTvShippingProgress", null, new String[]{"查看分仓配送进度"});
            // Logs first, then opens the progress screen with the order id.
            IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), WarehouseDeliveryProgressActivity.class, "extraobj",
                    item.getId(), -1);
        });
        // 扫码出库
        mTvScanchuku.setOnClickListener(view -> {
            // Unlike the other screens, the scan-out screen receives the whole order object, not
            // just its id.
            IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), HmsInstallSaoMaOutKuActivity.class, "extraobj", item, -1);

        });
    }

}
