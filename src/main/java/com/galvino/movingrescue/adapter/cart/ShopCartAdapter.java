/*
 * Binds a list of warehouse groups, each row holding a group header with a check mark, a name and
 * a delete action, plus a nested vertical list of its cart items driven by ShopCartItemAdapter.
 * The static warehouse number records which warehouse the current selection belongs to: tapping a
 * group or an item rewrites it, and a group tap is refused while a different warehouse is
 * recorded. Every check change ends by calling notifyDataPrice on the hosting ShopCartActivity, so
 * the activity passed in must be that class or the cast throws.
 */
package com.galvino.movingrescue.adapter.cart;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.ShopCartActivity;
import com.galvino.movingrescue.bean.CartItemsData;
import com.galvino.movingrescue.bean.CartItemsPackageData;
import com.galvino.movingrescue.util.Callback;

import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.List;

public class ShopCartAdapter extends RecyclerView.Adapter<ShopCartAdapter.ViewHolder> {

    private List<CartItemsPackageData> mCartItemsDataList;
    Activity mActivity;
    /**
     * Static, so every adapter instance and every nested item adapter built after a change sees
     * the same value; an empty string means no warehouse is selected.
     */
    public static String mWarehouseNum = "";
    /**
     * Each bind replaces it, so it refers to the child adapter of the last row bound or the last
     * group tapped.
     */
    private ShopCartItemAdapter shopCartItemAdapter;
    /**
     * Fixed per adapter: hides the group check, greys the warehouse name and is handed on to each
     * child adapter.
     */
    private boolean mIsDisabled;
    private Callback mCallback;

    public void setWarehouseNum(String warehouseNum) {
        mWarehouseNum = warehouseNum;
    }

    /**
     * Returns the list reference given to the constructor, so callers work on the same objects
     * this adapter binds.
     */
    public List<CartItemsPackageData> getCartItemsDataList() {
        return mCartItemsDataList;
    }

    public ShopCartAdapter(Activity activity, List<CartItemsPackageData> itemsDataList, boolean isDisabled, Callback callback) {
        mActivity = activity;
        mCartItemsDataList = itemsDataList;
        mIsDisabled = isDisabled;
        mCallback = callback;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_shopcart, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        CartItemsPackageData cartItemsData = mCartItemsDataList.get(position);

        // A new child adapter is built on every bind and given the current warehouse number, so
        // item rows reflect the selection at bind time.
        shopCartItemAdapter = new ShopCartItemAdapter(mActivity, cartItemsData.getCartItemDataList(), mIsDisabled, mWarehouseNum, new Callback() {
            @Override
            public void onShopCartItemCheck(CartItemsData cartItemsData1) {
                super.onShopCartItemCheck(cartItemsData1);
                LogUtils.d("mWarehouseNum13: " + mWarehouseNum);

                // Unchecking an item recomputes the warehouse from the first saleable item still
                // checked in this group, leaving it empty if none remain; checking an item simply
                // records that item's warehouse.
                if (cartItemsData1.isCheck() == false) {
                    mWarehouseNum = "";
                    List<CartItemsData> cartItemDataList = cartItemsData.getCartItemDataList();
                    for (int k = 0; k < cartItemDataList.size(); k++) {
                        if (cartItemDataList.get(k).isSale() && cartItemDataList.get(k).isCheck()) {
                            mWarehouseNum = cartItemDataList.get(k).getWarehouseNum();
                            break;
                        }
                    }
                } else {
                    mWarehouseNum = cartItemsData1.getWarehouseNum();
                }
                LogUtils.d("mWarehouseNum14: " + mWarehouseNum);

                // The group check follows its items: with 3 items and 2 checked, 2 is not 3 so the
                // group shows unchecked; an empty group gives 0 == 0 and is marked checked.
                int checkNum = 0;
                for (CartItemsData cartItemsData : cartItemsData.getCartItemDataList()) {
                    if (cartItemsData.isCheck()) {
                        checkNum++;
                    }
                }
                if (checkNum == cartItemsData.getCartItemDataList().size()) {// 全选
                    cartItemsData.setWarehouseCheck(true);
                    viewHolder.mIvCheck.setImageResource(R.drawable.pay_check_circle);
                } else {// 未全选
                    cartItemsData.setWarehouseCheck(false);
                    viewHolder.mIvCheck.setImageResource(R.drawable.uncheck_circle);
                }
                ((ShopCartActivity) mActivity).notifyDataPrice();
            }
        });
        // The same manager instance is reattached when a group tap rebuilds the child adapter
        // below.
        LinearLayoutManager recyclerviewManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        viewHolder.mRvItem.setLayoutManager(recyclerviewManager);
        viewHolder.mRvItem.setAdapter(shopCartItemAdapter);

        viewHolder.mIvCheck.setVisibility(mIsDisabled ? View.GONE : View.VISIBLE);
        // The name colour follows the same disabled flag as the check mark's visibility.
        viewHolder.mTvStore.setTextColor(mActivity.getResources().getColor(mIsDisabled ? R.color.color_999999 : R.color.color_333));

        // A null isStorePort counts as true. Handlers, check image and name are set in this
        // branch and cleared otherwise.
        if (cartItemsData.isStorePort() == null || cartItemsData.isStorePort()) {

            viewHolder.mIvCheck.setOnClickListener(view -> {
                // A group that is not for sale only shows a toast and changes nothing.
                if (!cartItemsData.isSale()) {
                    ToastUtils.showToast(mActivity, "该分仓下所有商品不可售！");
                } else {
                    LogUtils.d("mWarehouseNum10: " + mWarehouseNum);

                    // Refuses the tap when a different warehouse is already recorded; an empty
                    // value or this group's own warehouse lets it through, so a checked group can
                    // still be unchecked.
                    if (!mWarehouseNum.equals("") && !mWarehouseNum.equals(cartItemsData.getWarehouseNum())) {
                        ToastUtils.showToastWithBlackBg(mActivity, "多仓库轮胎不可一起下单");
                        return;
                    }

                    cartItemsData.setWarehouseCheck(cartItemsData.isWarehouseCheck() ? false : true);
                    viewHolder.mIvCheck.setImageResource(cartItemsData.isWarehouseCheck() ? R.drawable.pay_check_circle : R.drawable.uncheck_circle);
                    List<CartItemsData> cartItemDataList = cartItemsData.getCartItemDataList();
                    // The new group state is pushed only to saleable items; unsaleable items keep
                    // whatever check state they had.
                    for (int k = 0; k < cartItemDataList.size(); k++) {
                        if (cartItemDataList.get(k).isSale()) cartItemDataList.get(k).setCheck(cartItemsData.isWarehouseCheck());
                    }
                    if (cartItemsData.isWarehouseCheck()) {
                        mWarehouseNum = cartItemsData.getWarehouseNum();
                    } else {
                        mWarehouseNum = "";
                        // There is no break here, so the last saleable checked item decides the
                        // warehouse number.
                        for (int k = 0; k < cartItemDataList.size(); k++) {
                            if (cartItemDataList.get(k).isSale() && cartItemDataList.get(k).isCheck()) {
                                mWarehouseNum = cartItemDataList.get(k).getWarehouseNum();
                            }
                        }
                    }
                    LogUtils.d("mWarehouseNum12: " + mWarehouseNum);

                    // Rebuilding the child adapter makes the item rows show the new check states
                    // and the updated warehouse number; its callback repeats the same recompute,
                    // recount and price refresh as the one set at bind time.
                    shopCartItemAdapter = new ShopCartItemAdapter(mActivity, cartItemsData.getCartItemDataList(), mIsDisabled, mWarehouseNum, new Callback() {
                        @Override
                        public void onShopCartItemCheck(CartItemsData cartItemsData1) {
                            super.onShopCartItemCheck(cartItemsData1);
                            if (cartItemsData1.isCheck() == false) {
                                mWarehouseNum = "";
                                List<CartItemsData> cartItemDataList = cartItemsData.getCartItemDataList();
                                for (int k = 0; k < cartItemDataList.size(); k++) {
                                    if (cartItemDataList.get(k).isSale() && cartItemDataList.get(k).isCheck()) {
                                        mWarehouseNum = cartItemDataList.get(k).getWarehouseNum();
                                        break;
                                    }
                                }
                            } else {
                                mWarehouseNum = cartItemsData1.getWarehouseNum();
                            }
                            LogUtils.d("mWarehouseNum16: " + mWarehouseNum);

                            int checkNum = 0;
                            for (CartItemsData cartItemsData : cartItemsData.getCartItemDataList()) {
                                if (cartItemsData.isCheck()) {
                                    checkNum++;
                                }
                            }
                            if (checkNum == cartItemsData.getCartItemDataList().size()) {// 全选
                                cartItemsData.setWarehouseCheck(true);
                                viewHolder.mIvCheck.setImageResource(R.drawable.pay_check_circle);
                            } else {// 未全选
                                cartItemsData.setWarehouseCheck(false);
                                viewHolder.mIvCheck.setImageResource(R.drawable.uncheck_circle);
                            }
                            ((ShopCartActivity) mActivity).notifyDataPrice();
                        }
                    });
                    viewHolder.mRvItem.setLayoutManager(recyclerviewManager);
                    viewHolder.mRvItem.setAdapter(shopCartItemAdapter);

                    ((ShopCartActivity) mActivity).notifyDataPrice();
                }
            });
            // Unsaleable groups always show the grey mark, whatever their stored check state.
            if (!cartItemsData.isSale()) {
                viewHolder.mIvCheck.setImageResource(R.drawable.gray_no_check);
            } else {
                viewHolder.mIvCheck.setImageResource(cartItemsData.isWarehouseCheck()
                        ? R.drawable.pay_check_circle : R.drawable.uncheck_circle);
            }
            if (cartItemsData.getWarehouseName() != null) {
                viewHolder.mTvStore.setText(cartItemsData.getWarehouseName());
            } else {
                // Clearing the name matters because holders are recycled and would otherwise keep
                // the previous group's name.
                viewHolder.mTvStore.setText("");
            }

            // Deletion itself is left to the callback; the price is refreshed right after it
            // returns.
            viewHolder.mTvDelete.setOnClickListener(view -> {
                mCallback.onDeleteWarehouse(cartItemsData);
                ((ShopCartActivity) mActivity).notifyDataPrice();
            });
        } else {
            viewHolder.mIvCheck.setOnClickListener(null);
            viewHolder.mTvDelete.setOnClickListener(null);
            viewHolder.mIvCheck.setImageResource(R.drawable.uncheck_circle);
            viewHolder.mTvStore.setText("");
        }
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mCartItemsDataList == null ? 0 : mCartItemsDataList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id identifies a slot rather than a particular warehouse
        // group.
        return position;
    }

    /**
     * Caches the header views and the nested list of one group row so that binding needs no
     * repeated lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvCheck;
        private TextView mTvStore;
        private TextView mTvDelete;
        private TextView mTvDelivery;
        private RecyclerView mRvItem;


        public ViewHolder(View itemView) {
            super(itemView);

            mIvCheck = itemView.findViewById(R.id.iv_item_shopcart_check);
            mTvStore = itemView.findViewById(R.id.tv_item_shopcart_store);
            mTvDelivery = itemView.findViewById(R.id.tv_item_shopcart_delivery);
            mTvDelete = itemView.findViewById(R.id.tv_item_shopcart_delete);
            mRvItem = itemView.findViewById(R.id.rv_item_shopcart);
        }
    }


}
