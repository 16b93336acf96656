/*
 * Supplies the goods rows of a live room to a list widget. Each row shows an image, a name, a
 * price and a buy button. Rows are recycled through a ViewHolder stored in the view's tag, and the
 * holder also remembers which item the row currently shows. Tapping the row or its button goes
 * through goShop. goShop logs the tap and reports it to VideoDataMgr, and the shared click flag
 * ignores further taps on every row until the request answers. The constructor keeps the caller's
 * list reference and does not copy it.
 */
package com.obvirel.media.player.liveplayer.superplayer.productAdapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obvirel.media.R;
import com.obvirel.media.player.liveplayer.bean.LiveGoodsListBean;
import com.obvirel.media.player.liveplayer.server.VideoDataMgr;
import com.obvirel.media.player.liveplayer.server.listener.CallBackListener;

import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.HashMap;
import java.util.List;

public class ProductListAdapter extends BaseAdapter {
    private AppCompatActivity mContext;
    private List<LiveGoodsListBean.DataBean> msgList;
    private String roomId;

    public ProductListAdapter(AppCompatActivity mContext, List<LiveGoodsListBean.DataBean> msgList, String roomId) {
        this.mContext = mContext;
        this.msgList = msgList;
        this.roomId = roomId;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows. getItem and getView do not check for null, so they rely
        // on never being asked for a row in that case.
        return msgList == null ? 0 : msgList.size();
    }

    @Override
    public LiveGoodsListBean.DataBean getItem(int position) {
        return msgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            //加载条目布局
            convertView = View.inflate(mContext, R.layout.item_shops, null);
            //viewHolder封装子View
            viewHolder = new ViewHolder();
            viewHolder.image_goods = (ImageView) convertView.findViewById(R.id.image_item_goods);
            viewHolder.tv_tyre_name = (TextView) convertView.findViewById(R.id.tv_tyre_item_name);
            viewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_item_price);
            viewHolder.bt_grab_at_once = (Button) convertView.findViewById(R.id.bt_item_grab_at_once);
            //将viewHolder绑在converView上
            convertView.setTag(viewHolder);
        } else {
            //直接复用
            viewHolder = (ViewHolder) convertView.getTag();
        }
        LiveGoodsListBean.DataBean item = msgList.get(position);
        // The current item is stored so a late callback re-enables the button from whatever item
        // the recycled row shows by then.
        viewHolder.item = item;
        // For a null item, the views and click listeners left over from the row's previous use
        // remain in place.
        if (item != null) {
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8));
            Glide.with(mContext).load(LanrarioStringUtils.nullStrToEmpty(item.getImageUrl())).apply(requestOptions).into(viewHolder.image_goods);
            viewHolder.tv_price.setText(LanrarioStringUtils.nullStrToEmpty(item.getPrice()));
            // Names longer than 30 UTF-16 units are cut to their first 30 plus "...". A 35-unit
            // name therefore shows 33 characters.
            if (item.getGoodsName() != null && item.getGoodsName().length() > 30) {
                viewHolder.tv_tyre_name.setText(item.getGoodsName().substring(0, 30) + "...");
            } else {
                viewHolder.tv_tyre_name.setText(LanrarioStringUtils.nullStrToEmpty(item.getGoodsName()));
            }
            // Only the exact string "YES" enables the row. Null, "yes" or any other value disables
            // both the button and the row.
            viewHolder.bt_grab_at_once.setEnabled("YES".equals(item.getEnable()));
            convertView.setEnabled("YES".equals(item.getEnable()));
            // The listeners are replaced on every bind, so each one captures the item now at this
            // position.
            viewHolder.bt_grab_at_once.setOnClickListener(view1 -> {
                goShop(viewHolder, item);
            });
            convertView.setOnClickListener(view -> {
                goShop(viewHolder, item);
            });
        }

        return convertView;
    }

    /**
     * The method is synchronized on the adapter, and the click check and set both happen inside
     * it.
     */
    private synchronized void goShop(ViewHolder viewHolder, LiveGoodsListBean.DataBean item) {
        // While a request is pending, taps on any row are ignored, not only taps on the row that
        // started it.
        if (click) return;
        HashMap<String, Object> sensorsMap = new HashMap<>();
        sensorsMap.put("roomId", String.valueOf(item.getRoomId()));
        // The analytics event carries the item's own roomId, not the roomId given to the adapter.
        SingleLogUtil.normalButton(mContext, "示例学院-直播详情", "pg1586482493", "bt1617345080", "商品列表", sensorsMap);
        click = true;
        // Only the tapped row's button is disabled. The other rows stay enabled but are blocked by
        // click.
        viewHolder.bt_grab_at_once.setEnabled(false);
        VideoDataMgr.getInstance(mContext).putGoodsTouch(item.getId(), item.getGoodsId(), item.getGoodsType(), mContext, new CallBackListener() {
            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtils.showLong(errorMsg);
                // The flag is reset on the UI thread. The button's state is recomputed from the
                // holder's current item, which can differ from the tapped item if the row was
                // recycled.
                mContext.runOnUiThread(() -> {
                    click = false;
                    viewHolder.bt_grab_at_once.setEnabled(viewHolder.item != null && "YES".equals(viewHolder.item.getEnable()));
                });
            }

            @Override
            public void onSuccess(String msg) {
                // Success shows no message. It only clears the flag and restores the button the
                // same way as a failure.
                mContext.runOnUiThread(() -> {
                    click = false;
                    viewHolder.bt_grab_at_once.setEnabled(viewHolder.item != null && "YES".equals(viewHolder.item.getEnable()));
                });
            }
        });
    }

    /**
     * One flag for the whole adapter, shared by all rows. It is set in goShop and cleared only
     * from the request callbacks.
     */
    boolean click = false;

    //自定义类ViewHolder，封装控件
    public static class ViewHolder {
        private TextView tv_tyre_name;
        private ImageView image_goods;
        private TextView tv_price;
        private Button bt_grab_at_once;
        /**
         * The item the row currently shows, overwritten on each getView. Callbacks read it to
         * decide whether to re-enable the button.
         */
        private LiveGoodsListBean.DataBean item;
    }

}
