/*
 * Lists the modification records of service cars. It reuses the item_modify_record row layout, so
 * each row shows an audit status label and a creation date. Tapping a row opens
 * ModifyServiceCarRecordDetailActivity with the record id as the "service_car_record_id" extra.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.ModifyServiceCarRecordDetailActivity;
import com.galvino.movingrescue.bean.ModifyServiceCarRecordData;
import com.galvino.movingrescue.util.IntentUtil;

import java.util.List;

/**
 * 服务车修改记录适配器
 */
public class ModifyServiceCarRecordAdapter extends BaseAdapter {
    private Activity mActivity;
    /**
     * Held by reference as given; a null list makes getCount() return 0.
     */
    private List<ModifyServiceCarRecordData> mModifyRecordDataList;

    public ModifyServiceCarRecordAdapter(Activity activity, List<ModifyServiceCarRecordData> listTrades) {
        mActivity = activity;
        mModifyRecordDataList = listTrades;
    }

    @Override
    public int getCount() {
        return mModifyRecordDataList == null ? 0 : mModifyRecordDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mModifyRecordDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        final ModifyServiceCarRecordData modifyRecordData = mModifyRecordDataList.get(i);
        // Views are looked up only for newly inflated rows. Recycled rows take the holder back
        // from the tag.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_modify_record, null);
            holder = new ViewHolder();

            holder.mRlModify = view.findViewById(R.id.rl_modify_record);
            holder.mTvStatus = view.findViewById(R.id.tv_modify_record_status);
            holder.mTvTime = view.findViewById(R.id.tv_modify_record_time);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        String auditStatusText;
        String auditStatus = modifyRecordData.getAuditStatus();
        // Same code-to-label mapping as the general record list: INIT is under review, SUCCESS
        // approved, FAIL rejected and UNFINISHED unfinished, with an empty label for anything
        // else. A null status throws, because switch on a String dereferences it.
        switch (auditStatus) {
            case "INIT":
                auditStatusText = "审核中";
                break;
            case "SUCCESS":
                auditStatusText = "已通过";
                break;
            case "FAIL":
                auditStatusText = "不通过";
                break;
            case "UNFINISHED":
                auditStatusText = "未完成";
                break;
            default:
                auditStatusText = "";
                break;
        }
        holder.mTvStatus.setText(auditStatusText);
        holder.mTvTime.setText(modifyRecordData.getCreateDate());

        // Captured as a final local so the lambda sends the id of the record bound in this call.
        final int id = modifyRecordData.getId();
        // The extra key here differs from the general record list, so the detail screen must read
        // "service_car_record_id".
        holder.mRlModify.setOnClickListener(view1 -> IntentUtil.pushExtra(mActivity, ModifyServiceCarRecordDetailActivity.class, "service_car_record_id", id, -1));
        return view;
    }

    class ViewHolder {

        RelativeLayout mRlModify;
        TextView mTvStatus;
        TextView mTvTime;
    }
}
