/*
 * Binds one customer row from a StoreCustomerOrderVO and opens that customer's detail screen when
 * the row is tapped. getInflateView inflates the row and binds the eight view fields with
 * ButterKnife, and bindData then fills them from the item at the given position.
 */
package com.galvino.movingrescue.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.CustomerDetailAct;
import com.galvino.movingrescue.bean.StoreCustomerOrderVOList.StoreCustomerOrderVO;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IMyCustomerView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class MyCustomerViewHolder extends BasicViewHolder<StoreCustomerOrderVO, IMyCustomerView> {
    @BindView(R.id.ly_item)
    LinearLayout mLyItem;
    @BindView(R.id.tv_buyTime)
    TextView mTvBuyTime;
    @BindView(R.id.iv_customerType)
    ImageView mIvCustomerType;
    @BindView(R.id.iv_newUser)
    ImageView mIvNewUser;
    @BindView(R.id.tv_tireInfo)
    TextView mTvTireInfo;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_lastDay)
    TextView mTvLastDay;
    @BindView(R.id.tv_regTime)
    TextView mTvRegTime;

    public MyCustomerViewHolder(BasicAdapter<StoreCustomerOrderVO, IMyCustomerView> adapter, IMyCustomerView my) {
        super(adapter, my);
    }

    @Override
    public View getInflateView() {
        View itemView = View.inflate(mIView.getContext(), R.layout.item_my_customer, null);
        ButterKnife.bind(this, itemView);
        return itemView;
    }

    @Override
    public void bindData(int position) {
        StoreCustomerOrderVO itemData = getItem(position);
        // An empty or null name is shown as asterisks.
        mTvName.setText(TextUtils.isEmpty(itemData.getName()) ? "***" : itemData.getName());
        // Only the exact string PLATFORM picks the first icon; any other value, null included,
        // picks the second.
        mIvCustomerType.setImageResource("PLATFORM".equals(itemData.getCustomerType()) ? R.drawable.zhilunpingtai : R.drawable.ziyou);
        // String concatenation turns a null registration time into the text "null" ahead of the
        // suffix.
        mTvRegTime.setText(itemData.getRegTime() + " 注册");
        mIvNewUser.setVisibility(itemData.isNewUser() ? View.VISIBLE : View.GONE);
        mTvBuyTime.setText(itemData.getBuyTime());
        // Each tire entry is followed by a newline, so ["A","B"] becomes "A\nB\n" with a trailing
        // newline. A null or empty list leaves the view empty.
        StringBuffer sb = new StringBuffer("");
        if (itemData.getTireInfo() != null && itemData.getTireInfo().size() > 0) {
            for (String s : itemData.getTireInfo()) {
                sb.append(s);
                sb.append("\n");
            }
        }
        mTvTireInfo.setText(sb.toString());
        mTvLastDay.setText(itemData.getLastDay() + "天");
        // The listener is replaced on each bind and passes the whole item, not an id, as the
        // extraobj extra, so the detail screen receives this row's data.
        mLyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), CustomerDetailAct.class, "extraobj", itemData, -1);
            }
        });
    }
}
