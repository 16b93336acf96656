/*
 * Lists ServiceItemVO entries, one row per item showing its name and its price in yuan. Rows are
 * reused through a Vh holder kept as the view tag.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.ServiceItemVO;

import java.util.List;

public class JiJiaAdapter extends BaseAdapter {

	/**
	 * Held by reference; getCount treats a null list as having no rows.
	 */
	private List<ServiceItemVO> mServiceItemVOList;
	public JiJiaAdapter(List<ServiceItemVO> serviceItemVOList) {
		this.mServiceItemVOList=serviceItemVOList;
	}
	
	@Override
	public int getCount() {
		return mServiceItemVOList==null?0:mServiceItemVOList.size();
	}

	@Override
	public Object getItem(int position) {
		return mServiceItemVOList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The row's item is read first; both branches below end with a holder for the view that is
		// returned.
		ServiceItemVO itemVO = mServiceItemVOList.get(position);
		Vh vh = null;
		if(convertView==null){
			convertView = View.inflate(parent.getContext(), R.layout.jijia_service_item, null);
			vh = new Vh();
			vh.tvName = (TextView) convertView.findViewById(R.id.tv_name);
			// The et_num view is held as a TextView, and only setText is called on it.
			vh.tvNum = (TextView) convertView.findViewById(R.id.et_num);
			convertView.setTag(vh);
		}else{
			vh = (Vh) convertView.getTag();
		}
		// Concatenating with an empty string turns the yuan value into text whatever its type; for
		// example, 12.5 becomes "12.5".
		vh.tvNum.setText(""+itemVO.getPrice().getYuan());
		vh.tvName.setText(itemVO.getName());
		
		return convertView;
	}

	/**
	 * Non-static inner class holding the two views looked up for one row.
	 */
	class Vh{
		TextView tvName;
		TextView tvNum;
	}

}
