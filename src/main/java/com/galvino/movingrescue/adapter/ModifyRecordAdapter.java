/*
 * Lists a user's modification records, each showing an audit status label and a creation date.
 * Tapping a row opens ModifyRecordDetailActivity with the record's id, passed through IntentUtil
 * under the key "record_id".
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.ModifyRecordDetailActivity;
import com.galvino.movingrescue.bean.ModifyRecordData;
import com.galvino.movingrescue.util.IntentUtil;

import java.util.List;

/**
 * 修改记录适配器
 */
public class ModifyRecordAdapter extends BaseAdapter {
    private Activity mActivity;
    /**
     * Held by reference as given; a null list counts as empty in getCount().
     */
    private List<ModifyRecordData> mModifyRecordDataList;

    public ModifyRecordAdapter(Activity activity, List<ModifyRecordData> listTrades) {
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
        final ModifyRecordData modifyRecordData = mModifyRecordDataList.get(i);
        // Inflates a new row only when none is recycled, and keeps the found views in a holder in
        // the tag.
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
        // Maps the audit code to a label: INIT to 审核中 (under review), SUCCESS to 已通过 (approved),
        // FAIL to 不通过 (rejected) and UNFINISHED to 未完成 (unfinished). Any other code gives an empty
        // label. The status must be non-null, because switching on a null String throws
        // NullPointerException.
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

        // Copied into a final local so the click listener opens the record bound now, not whatever
        // the recycled row shows later.
        final int id = modifyRecordData.getId();
        holder.mRlModify.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts the detail screen with the id as the "record_id" extra, plus the trailing
                // -1 argument that IntentUtil takes.
                IntentUtil.pushExtra(mActivity, ModifyRecordDetailActivity.class, "record_id", id, -1);
            }
        });
        return view;
    }

    /**
     * Caches the row's container and two text views for reuse.
     */
    class ViewHolder {

        RelativeLayout mRlModify;
        TextView mTvStatus;
        TextView mTvTime;
    }
}
