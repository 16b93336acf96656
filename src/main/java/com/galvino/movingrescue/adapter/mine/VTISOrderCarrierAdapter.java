/*
 * Lists the carriers of an order, each row showing the carrier number and either the install time
 * or a fixed not-finished label. Only unfinished carriers can be used: a tap opens
 * InstallInfoActivity with the carrierId, and a long press asks for confirmation before handing
 * the bean to the presenter's deleteCarrier. Rows are recycled through a holder whose fields are
 * bound by ButterKnife.
 */
package com.galvino.movingrescue.adapter.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.mine.InstallInfoActivity;
import com.galvino.movingrescue.bean.mine.VtisDetailResult;
import com.galvino.movingrescue.fragment.dialog.CommonDialog1Fragment;
import com.galvino.movingrescue.presenter.mine.VTISDetailPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;

import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.util.List;

public class VTISOrderCarrierAdapter extends BaseAdapter {
    AppCompatActivity activity;
    /**
     * Used as passed in; getItem and getView index it directly.
     */
    List<VtisDetailResult.OrderCarrierInfoVOSBean> orderCarrierInfoVOS;
    private VTISDetailPresenter mPresenter;


    public VTISOrderCarrierAdapter(AppCompatActivity activity, List<VtisDetailResult.OrderCarrierInfoVOSBean> orderCarrierInfoVOS, VTISDetailPresenter mPresenter) {
        this.orderCarrierInfoVOS = orderCarrierInfoVOS;
        this.activity = activity;
        this.mPresenter = mPresenter;
    }



    @Override
    public int getCount() {
        return orderCarrierInfoVOS == null ? 0 : orderCarrierInfoVOS.size();
    }

    @Override
    public Object getItem(int position) {
        return orderCarrierInfoVOS.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final  VtisDetailResult.OrderCarrierInfoVOSBean  orderCarrierInfoVOSBean=orderCarrierInfoVOS.get(position);
        if(convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_order_carrier, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null bean skips every update below, so the row keeps whatever it last showed.
        if (orderCarrierInfoVOSBean!=null){
            holder.tvCarrierNo.setText(LanrarioStringUtils.nullStrToEmpty(orderCarrierInfoVOSBean.getCarrierNo()));
            if (LanrarioStringUtils.isEmpty(orderCarrierInfoVOSBean.getFinishDate())) {
                holder.tvMountDate.setText("未完成安装");
            } else {
                holder.tvMountDate.setText("安装时间: "+LanrarioStringUtils.nullStrToEmpty(orderCarrierInfoVOSBean.getFinishDate()));
            }

            // An empty finish date means the install is not finished. The same test decides both
            // the label above and whether the row reacts to touch.
            if (LanrarioStringUtils.isEmpty(orderCarrierInfoVOSBean.getFinishDate())) {
                holder.imageNext.setVisibility(View.VISIBLE);

                // Returning true consumes the long press, so the click listener does not also
                // fire.
                holder.llCreateCarInfo.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        // Confirming only calls the presenter; the list in this adapter is not
                        // changed here.
                        CommonDialog1Fragment commonDialogFragment = new CommonDialog1Fragment(activity, "提示", "确定删除车辆" + LanrarioStringUtils.nullStrToEmpty(orderCarrierInfoVOSBean.getCarrierNo()) + "？", "取消", "确认", new Callback() {
                            @Override
                            public void onConfirm() {
                                super.onConfirm();
                                mPresenter.deleteCarrier(orderCarrierInfoVOSBean);
                            }
                        });

                        commonDialogFragment.show(activity.getSupportFragmentManager(), "CommonDialog1Fragment");


                        return true;
                    }
                });
                holder.llCreateCarInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activity != null) {
                            IntentUtil.pushExtra(activity, InstallInfoActivity.class, "carrierId", orderCarrierInfoVOSBean.getCarrierId(), -1);
                        }
                    }
                });
            } else {
                // A recycled row may still carry the listeners of an unfinished carrier, so they
                // are cleared here.
                holder.imageNext.setVisibility(View.GONE);
                holder.llCreateCarInfo.setOnClickListener(null);
                holder.llCreateCarInfo.setOnLongClickListener(null);
            }
        }

        return convertView;
    }
    /**
     * The fields are filled by ButterKnife.bind in the constructor and are left non-private so the
     * binding class can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.rl_license_plate)
        RelativeLayout rlLicensePlate;
        @BindView(R.id.tv_mountDate)
        TextView tvMountDate;
        @BindView(R.id.tv_carrierNo)
        TextView tvCarrierNo;
        @BindView(R.id.ll_create_carInfo)
        RelativeLayout llCreateCarInfo;
        @BindView(R.id.image_next)
        ImageView imageNext;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
