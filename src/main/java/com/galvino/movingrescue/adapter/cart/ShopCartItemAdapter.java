/*
 * Binds each cart line of one shop into a row that shows either an active layout (image, title,
 * price, quantity editor, check mark) or a greyed invalid layout, used when the list is disabled
 * or the item's isStorePort flag is false. The plus and minus buttons, typed input and focus loss
 * all change quantity in the same order: update the bean, call
 * ShopCartActivity.sendUpdateQuantity, then call notifyDataPrice. Checking an item toggles its
 * flag and reports it through the Callback. The check is gated by the static
 * ShopCartAdapter.mWarehouseNum, which every instance shares, so that checked items come from one
 * warehouse.
 */
package com.galvino.movingrescue.adapter.cart;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.ShopCartActivity;
import com.galvino.movingrescue.bean.CartItemsData;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ShopCartItemAdapter extends RecyclerView.Adapter<ShopCartItemAdapter.ViewHolder> {
    private Activity mActivity;
    private List<CartItemsData> mCartItemsDataList;
    /**
     * When true, every row takes the invalid layout and the check mark is hidden.
     */
    private boolean mIsDisabled = false;//是否为失效组件
    private Callback mCallback;
    /**
     * Returns the live list, so callers see the quantity and check changes that the row listeners
     * write into its beans.
     */
    public List<CartItemsData> getCartItemsDataList() {
        return mCartItemsDataList;
    }

    public ShopCartItemAdapter(Activity mActivity, List<CartItemsData> cartItemsDataList,
                               boolean isDisabled, String shopId, Callback callback) {
        this.mActivity = mActivity;
        this.mCartItemsDataList = cartItemsDataList;
        this.mIsDisabled = isDisabled;
        this.mCallback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_item_shopcart, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final CartItemsData cartItemsData = mCartItemsDataList.get(position);
        // Hiding the divider only on the first row leaves dividers between rows and none above the
        // top.
        viewHolder.line.setVisibility(position==0?View.GONE:View.VISIBLE);//分割线
        viewHolder.mIvCheck.setVisibility(mIsDisabled ? View.GONE : View.VISIBLE);//多选框
        if (cartItemsData.isStorePort() && !mIsDisabled) {
            viewHolder.mLyYouXiao.setVisibility(View.VISIBLE);
            viewHolder.mLyShiXiao.setVisibility(View.GONE);
            // 商品pic
            String imagesStr = LanrarioStringUtils.nullStrToEmpty(
                    cartItemsData.getImage() + "?" + "x-oss-process=" + "image" + "/" + "resize,m_fill,h_100,w_100");
            // The URL carries an image-processing query that asks for a 100 by 100 fill resize
            // before Glide loads it.
            Glide.with(mActivity).load(imagesStr).into(viewHolder.mIvPic);

            //商品title
            viewHolder.mTvTitle.setText(LanrarioStringUtils.nullStrToEmpty(cartItemsData.getTitle()));
            //商品price
            if (cartItemsData.getPrice() != null) {
                // "#0.00" keeps at least one integer digit and exactly two decimals, so 5 shows as
                // "5.00" and 0.5 as "0.50".
                DecimalFormat df = new DecimalFormat("#0.00");
                Utils.setTextSpanable(viewHolder.mTvPrice, df.format(cartItemsData.getPrice().doubleValue()));
            } else {
                viewHolder.mTvPrice.setText("");
            }
            //商品number
            if (viewHolder.mWatcher != null) {
                // The previous binding's watcher must be detached before setText; otherwise
                // rebinding a recycled holder would fire it and write this item's quantity into
                // the item the holder showed before.
                viewHolder.mEtNum.removeTextChangedListener(viewHolder.mWatcher);
            }
            viewHolder.mEtNum.setText( "" + cartItemsData.getQuantity());
            // Items whose isSale is false get a read-only number instead of the editor, and the
            // buttons below ignore them too.
            if (cartItemsData.isSale()) {
                viewHolder.mEtNum.setVisibility(View.VISIBLE);
                viewHolder.mTvNum.setVisibility(View.GONE);
            } else {
                viewHolder.mEtNum.setVisibility(View.GONE);
                viewHolder.mTvNum.setVisibility(View.VISIBLE);
                viewHolder.mTvNum.setText( "" + cartItemsData.getQuantity());
            }


            // Acts only while the editor has focus, so setText from the buttons or from a rebind
            // while focus is elsewhere does not send an update.
            final TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (viewHolder.mEtNum.hasFocus()) {
                        // Replacing "0" with "1" re-enters this watcher while it is attached.
                        // Because the read below uses the field's current text, the stored
                        // quantity becomes 1, not 0, so typed input never goes below 1.
                        if ("0".equals(s.toString())) {
                            viewHolder.mEtNum.setText("1");
                        }
                        // Empty text sends nothing; the focus listener resets the field to 1 once
                        // focus leaves.
                        if (TextUtils.isEmpty(s.toString())) {
                            return;
                        }
                        cartItemsData.setQuantity(Integer.valueOf(viewHolder.mEtNum.getText().toString()));
                        if (mActivity instanceof ShopCartActivity) {
                            ((ShopCartActivity)mActivity).sendUpdateQuantity( cartItemsData.getId(), cartItemsData.getQuantity());
                        }
                        ((ShopCartActivity)mActivity).notifyDataPrice();
                        // Moves the cursor to the end of the digits after each accepted edit.
                        viewHolder.mEtNum.setSelection(viewHolder.mEtNum.getText().toString().length()); // 设置光标的位置
                    }
                }
            };

            // Kept on the holder so the next bind can detach it.
            viewHolder.mWatcher = watcher;
            // The focus listener only fires on a change of focus, so a row that is already focused
            // needs the watcher attached here.
            if (viewHolder.mEtNum.hasFocus()) {
                viewHolder.mEtNum.addTextChangedListener(watcher);
            }
            // Setting this listener replaces the previous bind's listener, so gaining focus
            // attaches only the current item's watcher and losing focus removes it.
            viewHolder.mEtNum.setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) { // 获取焦点
                    viewHolder.mEtNum.addTextChangedListener(watcher);
                } else { // 失去焦点
                    viewHolder.mEtNum.removeTextChangedListener(watcher);
                }
                // 当输入框里面的值为空，数量重置为1
                if (!hasFocus && TextUtils.isEmpty(viewHolder.mEtNum.getText().toString())) {
                    // On losing focus with an empty field, the field, the bean and the server
                    // update are all set to 1.
                    viewHolder.mEtNum.setText("1");
                    cartItemsData.setQuantity(1);
                    if (mActivity instanceof ShopCartActivity) {
                        ((ShopCartActivity)mActivity).sendUpdateQuantity( cartItemsData.getId(), Integer.parseInt(viewHolder.mEtNum.getText().toString()));
                    }
                    ((ShopCartActivity)mActivity).notifyDataPrice();

                }
            });

            // Decrements only sale items and stops at 1: a quantity of 3 becomes 2, and a quantity
            // of 1 does nothing.
            viewHolder.mIvLeft.setOnClickListener(view -> {
                if (!cartItemsData.isSale()) {
                    return;
                }
                int quantity = cartItemsData.getQuantity();
                if (quantity > 1) {
                    viewHolder.mEtNum.setText(""+ (quantity -1));
                    cartItemsData.setQuantity(quantity-1);
                    if (mActivity instanceof ShopCartActivity) {
                        ((ShopCartActivity)mActivity).sendUpdateQuantity( cartItemsData.getId(), cartItemsData.getQuantity());
                    }
                    ((ShopCartActivity)mActivity).notifyDataPrice();
                    SingleLogUtil.getInstance().onEvent(mActivity, true, "mIvLeft",null,null);
                    // Rebinds every row so the refreshed quantities and check icons are drawn from
                    // the beans.
                    this.notifyDataSetChanged();//刷新数据
                }
            });

            // This code sets no upper bound, so 4 becomes 5. The bean is updated first, and the
            // text is then taken from the new quantity.
            viewHolder.mIvRight.setOnClickListener(view -> {
                if (!cartItemsData.isSale()) {
                    return;
                }
                int quantity = cartItemsData.getQuantity();
                cartItemsData.setQuantity(quantity+ 1);
                viewHolder.mEtNum.setText(""+ cartItemsData.getQuantity());
                if (mActivity instanceof ShopCartActivity) {
                    ((ShopCartActivity)mActivity).sendUpdateQuantity( cartItemsData.getId(), cartItemsData.getQuantity());
                }
                ((ShopCartActivity)mActivity).notifyDataPrice();
                this.notifyDataSetChanged();//刷新数据
                SingleLogUtil.getInstance().onEvent(mActivity, true, "mIvRight",null,null);
            });

            //check  mWarehouseNum 取出所选项中的第一个 warehouseNum
            viewHolder.mIvCheck.setOnClickListener(view -> {
                // An empty mWarehouseNum accepts any item; otherwise the item must match it. For
                // example, with "W1" stored, an item from "W2" shows the toast and stays
                // unchanged.
                LogUtils.d("mWarehouseNum21: " + ShopCartAdapter.mWarehouseNum);
                if(cartItemsData.isSale()){
                    if(!ShopCartAdapter.mWarehouseNum.equals("")&&!ShopCartAdapter.mWarehouseNum.equals(cartItemsData.getWarehouseNum())){
                        ToastUtils.showToastWithBlackBg(mActivity, "多仓库轮胎不可一起下单");
                        return;
                    }
                    cartItemsData.setCheck(!cartItemsData.isCheck());
                    viewHolder.mIvCheck.setImageResource( cartItemsData.isCheck() ? R.drawable.pay_check_circle : R.drawable.uncheck_circle );
                    // Only checking an item records its warehouse; unchecking leaves the shared
                    // value as it was.
                    if(cartItemsData.isCheck()){
                        ShopCartAdapter.mWarehouseNum = cartItemsData.getWarehouseNum();
                    }
                    LogUtils.d("mWarehouseNum22: " + ShopCartAdapter.mWarehouseNum);
                    // Called after the icon and the shared warehouse are updated.
                    mCallback.onShopCartItemCheck(cartItemsData);
                }else{
                    ToastUtils.showToast(mActivity,"该商品不可售！");
                }

            });

            // The icon is set from bean state on every bind so recycled rows show the current
            // item: grey for non-sale items, otherwise checked or unchecked.
            if(!cartItemsData.isSale()){
                viewHolder.mIvCheck.setImageResource( R.drawable.gray_no_check);
            }else{
                viewHolder.mIvCheck.setImageResource( cartItemsData.isCheck() ? R.drawable.pay_check_circle : R.drawable.uncheck_circle );
            }
        } else {
            // The invalid layout loads the image URL without the resize query and shows the title
            // in grey.
            viewHolder.mLyYouXiao.setVisibility(View.GONE);
            viewHolder.mLyShiXiao.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(LanrarioStringUtils.nullStrToEmpty(cartItemsData.getImage())).into(viewHolder.mIvShixiaoPic);
            viewHolder.mTvShiXiaogoodtitle.setText(LanrarioStringUtils.nullStrToEmpty(cartItemsData.getTitle()));
            viewHolder.mTvShiXiaogoodtitle.setTextColor(mActivity.getResources().getColor(R.color.color_999999));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mCartItemsDataList == null ? 0 : mCartItemsDataList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the position, not the item, so moving an item changes its id.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvCheck ;
        private ImageView mIvPic ;
        private TextView mTvTitle ;
        private TextView mTvPrice ;
        private ImageView mIvLeft ;
        private EditText mEtNum ;
        private ImageView mIvRight ;
        private TextView mTvNum ;
        private LinearLayout mLyYouXiao;
        private LinearLayout mLyShiXiao;
        private ImageView mIvShixiaoPic;
        private TextView mTvShiXiaogoodtitle;
        private View line;
        /**
         * The watcher last created for this row's editor, kept so a rebind can remove it.
         */
        private TextWatcher mWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvCheck= itemView.findViewById(R.id.iv_check);
            mIvPic= itemView.findViewById(R.id.iv_pic);
            mTvTitle= itemView.findViewById(R.id.tv_title);
            mTvPrice= itemView.findViewById(R.id.tv_price);
            mIvLeft= itemView.findViewById(R.id.iv_left);
            mEtNum= itemView.findViewById(R.id.et_num);
            mIvRight= itemView.findViewById(R.id.iv_right);
            mTvNum= itemView.findViewById(R.id.tv_num);
            mLyYouXiao= itemView.findViewById(R.id.ly_youxiao);
            mLyShiXiao= itemView.findViewById(R.id.ly_shixiao);
            mIvShixiaoPic= itemView.findViewById(R.id.iv_shixiao_pic);
            mTvShiXiaogoodtitle= itemView.findViewById(R.id.tv_shixiaogoodtitle);
            line= itemView.findViewById(R.id.v_item_item_shopcart_line);

        }
    }
}
