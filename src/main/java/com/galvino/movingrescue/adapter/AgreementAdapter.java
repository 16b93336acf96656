/*
 * Lists agreement titles, one row per ProtocolData showing getName. Every row except the last has
 * a divider under it. Rows are recycled through a ViewHolder kept in the view tag. The list
 * reference is held as given and read on each call.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.ProtocolData;

import java.util.List;

public class AgreementAdapter extends BaseAdapter {

    private List<ProtocolData> mAgreementTitles;
    private Activity mActivity;

    public AgreementAdapter(Activity activity, List<ProtocolData> agreementTitles) {
        this.mActivity = activity;
        this.mAgreementTitles = agreementTitles;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows. getItem and getView are only reached for positions below
        // this count.
        return mAgreementTitles == null ? 0 : mAgreementTitles.size();
    }

    @Override
    public Object getItem(int position) {
        return mAgreementTitles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated without attaching it to the parent, bound once, and tagged with
        // its holder so later reuse skips the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_protocol, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvProtocolTitle.setText(mAgreementTitles.get(position).getName());
        // With 3 titles, rows 0 and 1 show the divider and row 2 hides it. Both branches set
        // visibility because a recycled view may come from another position.
        if (position == mAgreementTitles.size() - 1) {
            viewHolder.vLine.setVisibility(View.GONE);
        } else {
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_protocol_title)
        TextView tvProtocolTitle;
        @BindView(R.id.rl_protocol)
        RelativeLayout rlProtocol;
        @BindView(R.id.v_protocol_line)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
