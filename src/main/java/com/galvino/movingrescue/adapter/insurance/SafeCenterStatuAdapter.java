/*
 * Shows each string of an array as one row of text in a RecyclerView, and colours every row the
 * same way according to one insurance status. Rows are inflated from item_safe_center, and each
 * holder keeps its text view. Changing the status redraws all rows, while replacing the array only
 * updates the stored reference.
 */
package com.galvino.movingrescue.adapter.insurance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.enums.InsuranceEnum;

import gov.lanrario.lunzi.util.LanrarioStringUtils;

public class SafeCenterStatuAdapter extends RecyclerView.Adapter<SafeCenterStatuAdapter.ConfirmOrderCouponDetailViewHolder> {

	private final Context mContext;
	private String[] carouseList;
	private final LayoutInflater mLayoutInflater;
	private InsuranceEnum insuranceEnum;

	public SafeCenterStatuAdapter(Context context, String[] reserveOrderInfos, InsuranceEnum insuranceEnum) {
		mContext = context;
		carouseList = reserveOrderInfos;
		mLayoutInflater = LayoutInflater.from(mContext);
		this.insuranceEnum = insuranceEnum;
	}

	/**
	 * Swaps the backing array without notifying the RecyclerView; rows read from it the next time
	 * they bind.
	 */
	public void setCarouseList(String[] carouseList) {
		this.carouseList = carouseList;
	}

	/**
	 * Redraws every row, because the status colour applies to all rows at once.
	 */
	public void setInsuranceEnum(InsuranceEnum insuranceEnum) {
		this.insuranceEnum = insuranceEnum;
		notifyDataSetChanged();
	}

	@Override
	public ConfirmOrderCouponDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ConfirmOrderCouponDetailViewHolder(mLayoutInflater.inflate(R.layout.item_safe_center, parent, false));
	}

	@Override
	public void onBindViewHolder(ConfirmOrderCouponDetailViewHolder holder, int position) {
		// The position is always below the array length, because getItemCount reports that length.
		String data = carouseList[position];
		holder.mTvText.setText(LanrarioStringUtils.nullStrToEmpty(data));
		// With a null status, or a status outside the three handled cases, the text keeps the
		// colour it had before, which may come from a recycled row.
		if (null != insuranceEnum) {
			switch (insuranceEnum) {
				case FAILURE:
					holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.insurance_fail));
					break;
				case SUCCESS:
					holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.insurance_success));
					break;
				case CREATING:
					holder.mTvText.setTextColor(mContext.getResources().getColor(R.color.insurance_creating));
					break;
			}
		}

	}

	@Override
	public int getItemCount() {
		// A null array yields zero rows, so onBindViewHolder is never reached with it.
		return carouseList == null ? 0 : carouseList.length;
	}

	/**
	 * Holds the text view so it is looked up once per inflated row instead of on every bind.
	 */
	static class ConfirmOrderCouponDetailViewHolder extends RecyclerView.ViewHolder {
		private TextView  mTvText;

		ConfirmOrderCouponDetailViewHolder(View itemView) {
			super(itemView);
			mTvText = itemView.findViewById(R.id.tv_text);
		}

	}

}
