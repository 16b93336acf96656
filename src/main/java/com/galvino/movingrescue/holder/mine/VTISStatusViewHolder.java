/*
 * Fills one row of a status list from a VtisListResult.ListBean and opens VTISDetailActivity when
 * the row is tapped. getInflateView inflates item_vtis_status and binds the annotated view fields,
 * and bindData then fills those fields for each position. The status label depends on a list-wide
 * mode read from VTISStatusAdapter: modes 1 and 2 show a fixed label, and mode 3 maps the item's
 * own state string. The mode is also written into the bean, so the detail screen receives it with
 * the item.
 */
package com.galvino.movingrescue.holder.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.mine.VTISDetailActivity;
import com.galvino.movingrescue.adapter.mine.VTISStatusAdapter;
import com.galvino.movingrescue.bean.mine.VtisListResult;
import com.galvino.movingrescue.util.GlideUtils;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.mine.VTISFragmentView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

public class VTISStatusViewHolder extends BasicViewHolder<VtisListResult.ListBean, VTISFragmentView> {


    @BindView(R.id.tv_sn)
    TextView tvSn;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_Status)
    TextView tvStatus;
    @BindView(R.id.ly_root)
    LinearLayout lyRoot;
    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_pt)
    TextView tvPt;
    @BindView(R.id.tv_xt_num)
    TextView tvXtNum;
    @BindView(R.id.tv_cgq_num)
    TextView tvCgqNum;
    @BindView(R.id.ll_item)
    LinearLayout llItem;

    public VTISStatusViewHolder(BasicAdapter<VtisListResult.ListBean, VTISFragmentView> adapter, VTISFragmentView iView) {
        super(adapter, iView);
    }

    @Override
    public View getInflateView() {
        // Inflating with a null parent gives a detached view; ButterKnife.bind must run here,
        // before bindData, because every @BindView field stays null until then.
        View itemView = View.inflate(mIView.getContext(), R.layout.item_vtis_status, null);
        ButterKnife.bind(this, itemView);
        return itemView;
    }

    @Override
    public void bindData(int position) {
        // The cast assumes this holder is only created by VTISStatusAdapter; any other
        // BasicAdapter would throw ClassCastException here.
        int statusText = ((VTISStatusAdapter) mAdapter).getmStatusText();
        VtisListResult.ListBean listBean = getItem(position);
        // A null item returns early, leaving the row showing whatever its views last held.
        if (listBean == null) return;
        if (statusText == 1) {
            tvStatus.setText("服务商确认");
            tvTime.setText(LanrarioStringUtils.nullStrToEmpty(listBean.getCreateTime()));
        } else if (statusText == 2) {
            tvStatus.setText("设备安装中");
            tvTime.setText(LanrarioStringUtils.nullStrToEmpty(listBean.getCreateTime()));
        } else if (statusText == 3) {
            tvTime.setText(LanrarioStringUtils.nullStrToEmpty(listBean.getCreateTime()));
            // Only the six listed states set a label; any other state, such as 5-1, leaves
            // tvStatus unchanged.
            switch (listBean.getState()) {
                case "6-1":
                    tvStatus.setText("客户验收");
                    break;
                case "7-1":
                    tvStatus.setText("运营验收");
                    break;
                case "8-1":
                    tvStatus.setText("费用结算");
                    break;
                case "8-3":
                    tvStatus.setText("付款完成");
                    break;
                case "99":
                    tvStatus.setText("订单取消");
                    break;
                case "100":
                    tvStatus.setText("订单完成");
                    break;
            }
        }
        tvNumber.setText(LanrarioStringUtils.nullStrToEmpty(listBean.getNo()));
        tvPt.setText(LanrarioStringUtils.nullStrToEmpty(listBean.getCompanyName()));
        tvXtNum.setText(LanrarioStringUtils.nullStrToEmpty(listBean.getDeviceNum()));
        tvCgqNum.setText(LanrarioStringUtils.nullStrToEmpty(listBean.getTpmsNum()));
        // Stores the list mode in the bean, so the object handed to the detail screen on tap
        // carries it; for example, an item shown in mode 3 arrives with 3.
        listBean.setStatesByStore(statusText);
        GlideUtils.loadImage(this.mIView.getContext(), "https://assets.example/upload/images/202004/23/Android/96368094566389017300000001.png", imageRight);
        // A new listener replaces the previous one on each bind, so a recycled row always opens
        // the item it currently shows.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.pushExtra(mIView.getBaseActivity(), VTISDetailActivity.class, "extraobj", listBean, 7);
            }
        });

    }
}
