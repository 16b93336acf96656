/*
 * Renders one tyre product row with an image, a title, an HTML description, the current price and
 * a struck-through original price, and opens the product detail screen on tap. getInflateView
 * inflates the row and binds the annotated views, which bindData then fills from the item at the
 * given position. A tap first records an analytics event with the item's brand, category and item
 * ids and its full JSON. It then starts TyreDetailActivity with the item id and logs a button
 * event.
 */
package com.galvino.movingrescue.holder;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.TyreDetailActivity;
import com.galvino.movingrescue.bean.TyreData;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.ITyreView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TyreViewHolder extends BasicViewHolder<TyreData, ITyreView> {

    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_destription)
    TextView mTvDestription;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.ly_item)
    LinearLayout mLyItem;
    @BindView(R.id.tv_yuanjia)
    TextView mTvYuanJia;

    public TyreViewHolder(BasicAdapter<TyreData, ITyreView> adapter, ITyreView iView) {
        super(adapter, iView);
    }

    @Override
    public View getInflateView() {
        View view = View.inflate(mIView.getContext(), R.layout.item_tyre_tab, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {
        TyreData adapterData = getItem(position);

        // The lambda captures this position's item. Rebinding replaces the listener, so a recycled
        // row never opens a product it no longer shows.
        mLyItem.setOnClickListener(v -> {
            Map<String, Object> logObject = new HashMap<String, Object>();
            logObject.put("brandId", adapterData.getBrandId());
            logObject.put("categoryId", adapterData.getCategoryId());
            // The item id is sent as a one-element list under "itemId", while the brand and
            // category ids are sent as single values.
            List<Integer> itemIds = new ArrayList<>();
            itemIds.add(adapterData.getItemId());
            logObject.put("itemId", itemIds);
            SingleLogUtil.getInstance().onEventObject(mIView.getBaseActivity(), true, "mLyItem", logObject, new String[]{"商品详情", new Gson().toJson(adapterData)});

            IntentUtil.pushExtra(mIView.getBaseActivity(), TyreDetailActivity.class, "extraobj", adapterData.getItemId(), -1);
            SingleLogUtil.normalButton(mIView.getBaseActivity(), "pg1585532254", "轮胎列表", "bt1585532256", "轮胎列表", null);
        });

        // A null image URL becomes an empty string before loading. The ObjectKey is added to
        // Glide's cache key, so changing its string stops images cached under the old key from
        // being used.
        Glide.with(mIView.getContext())
                .load(LanrarioStringUtils.nullStrToEmpty(adapterData.getImage()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .signature(new ObjectKey("1.1.0"))  //加入本地版本号
                .into(mIvImg);

        mTvTitle.setText(LanrarioStringUtils.nullStrToEmpty(adapterData.getTitle()));
        // An empty advertisement clears the description. Otherwise its HTML markup is
        // rendered.
        if (!TextUtils.isEmpty(adapterData.getStoreAdvertisement())) {
            mTvDestription.setText(Html.fromHtml(adapterData.getStoreAdvertisement()));
        } else {
            mTvDestription.setText("");
        }
        // Always two decimals and at least one integer digit: 12.5 becomes "12.50" and 0.5 becomes
        // "0.50".
        DecimalFormat df = new DecimalFormat("#0.00");
        // Utils.setTextSpanable receives only the formatted number, and no currency sign is added
        // at this step.
        Utils.setTextSpanable(mTvPrice, df.format(adapterData.getPrice().doubleValue()));
        // With no original price the text is cleared. With one, a value of 199 shows as "¥199.00"
        // and is struck through.
        if(adapterData.getOldPrice() != null){
            mTvYuanJia.setText("¥" + df.format(adapterData.getOldPrice().doubleValue()));
            mTvYuanJia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }else{
            mTvYuanJia.setText("");
        }

    }
}
