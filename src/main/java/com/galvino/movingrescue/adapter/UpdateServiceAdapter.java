/*
 * Lists ServiceItemVO entries, each with a name/unit label, a count, and minus and plus buttons
 * that change that item's number in place. After every change the whole list goes to the
 * Callback's onShowMoneyOnPop, if a Callback was given.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.ServiceItemVO;
import com.galvino.movingrescue.util.Callback;

import java.util.List;

public class UpdateServiceAdapter extends BaseAdapter {
    private List<ServiceItemVO> mList;
    private Callback mCallback;

    public UpdateServiceAdapter(List<ServiceItemVO> mList, Callback mCallback) {
        this.mList = mList;
        this.mCallback = mCallback;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UpdateServiceVh updateServiceVh;
        // Both click listeners capture this element and change it directly, so new counts stay in
        // mList.
        final ServiceItemVO serviceVO = mList.get(position);
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.update_service_item,
                    null);
            updateServiceVh = new UpdateServiceVh();
            updateServiceVh.mIvLeft = convertView.findViewById(R.id.iv_left);
            updateServiceVh.mIvRight = convertView.findViewById(R.id.iv_right);
            updateServiceVh.mTvNum = convertView.findViewById(R.id.et_num);
            updateServiceVh.mTvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(updateServiceVh);
        } else {
            updateServiceVh = (UpdateServiceVh) convertView.getTag();
        }

        // For example, name Wash and unit time show as "Wash/time".
        updateServiceVh.mTvName.setText(serviceVO.getName() + "/" + serviceVO.getUnit());
        updateServiceVh.mTvNum.setText(serviceVO.getNumber() + "");
        // Listeners are set on every bind, replacing the previous item's listeners, so a recycled
        // row acts on the item it now shows.
        updateServiceVh.mIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count stops at zero: number 2 shows 1 and becomes 1, while number 0 keeps
                // showing "0" and stays unchanged.
                updateServiceVh.mTvNum.setText(serviceVO.getNumber() == 0 ? "0" :
                        (serviceVO.getNumber() - 1) + "");
                if ((serviceVO.getNumber() - 1 >= 0)) {
                    serviceVO.setNumber(serviceVO.getNumber() - 1);
                }
                if (mCallback != null) {
                    mCallback.onShowMoneyOnPop(mList);
                }
            }
        });
        updateServiceVh.mIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no upper bound; for example, 3 becomes 4.
                updateServiceVh.mTvNum.setText((serviceVO.getNumber() + 1) + "");
                serviceVO.setNumber(serviceVO.getNumber() + 1);
                if (mCallback != null) {
                    mCallback.onShowMoneyOnPop(mList);
                }
            }
        });
        return convertView;
    }


    /**
     * Row views are found once at inflation and kept in the view tag.
     */
    class UpdateServiceVh {
        TextView mTvNum;
        TextView mTvName;
        ImageView mIvLeft;
        ImageView mIvRight;
    }
}
