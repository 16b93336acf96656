/*
 * Shows the shopping cart as one flat list of store header rows, each followed by that store's
 * item rows, and keeps a set of selected item positions (ids) that drives the shown total,
 * deletion and checkout. Taps on headers, items and the select-all box flip check flags on the
 * rows, add or remove positions in ids, and recompute the total. Quantity changes, removal,
 * checkout and loading go through the presenter, which answers through the View callbacks. A
 * reload rebuilds list and clears ids, because the stored positions no longer match the new rows.
 * The same map object carries parameters to SingleLogUtil event logging from several handlers.
 */
package com.qs.moduleshop.ui.activity;

import android.content.Intent;
import android.util.ArraySet;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.CartItemsBean;
import com.qs.moduleshop.model.bean.ConfirmOrderData;
import com.qs.moduleshop.model.bean.ShoppingCarData;
import com.qs.moduleshop.model.bean.ShoppingCarGroupData;
import com.qs.moduleshop.model.contract.ShoppingCartContract;
import com.qs.moduleshop.presenter.ShoppingCartPresenter;
import com.qs.moduleshop.ui.adapter.ShopCarAdapter;
import com.qs.moduleshop.util.StartUtils;
import com.qs.moduleshop.util.Utils;

import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ShoppingCartActivity extends IActivity<ShoppingCartPresenter> implements ShoppingCartContract.View {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_delete)
    TextView tvDelete;
    @BindView(R2.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R2.id.tv_sure)
    TextView tvSure;
    @BindView(R2.id.cb_all_choose)
    CheckBox cbAllChoose;
    @BindView(R2.id.rv_list)
    RecyclerView recyclerView;

    /**
     * Flattened rows: a header row (isHeader) stands for a store and is followed by that store's
     * item rows, whose CartItemsBean sits in t. The indexes of this list are what ids stores.
     */
    private List<ShoppingCarGroupData> list = new ArrayList<>();
    private ShopCarAdapter adapter;

    @Override
    public void initPresenter() {
        mPresenter = new ShoppingCartPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void initData() {
        tvTitle.setText("购物车");
        // The adapter gets the same list instance that the handlers and callbacks change in place.
        adapter=new ShopCarAdapter(list);

          adapter.setEmptyView(Utils.getEmptyView(mContext, "暂无商品"));
          // The store icon opens that store's detail page. Any other child view counts as plus
          // when it is iv_add and as minus otherwise, and it only asks the presenter for the new
          // quantity; the row changes in modifySuccess.
          adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() ==R.id.iv_go_shop) {
                Intent intent = new Intent(mContext, ShopDetailActivity.class);
                intent.putExtra("id", list.get(position).getStoreId());
                startActivity(intent);
                map.put("id", list.get(position).getStoreId());
                SingleLogUtil.getInstance().onEventObject(mContext, true, "iv_go_shop", map,new String[]{"商家"});
            } else {
                CartItemsBean bean = list.get(position).t;
                int count = bean.getQuantity();
                // A buy limit of 0 means no limit. Example: with limit 3 and quantity 3, plus
                // shows the limit message, while minus still sends 2.
                if (bean.getBuyLimit() != 0 && bean.getBuyLimit() == count) {
                    if (view.getId() == R.id.iv_add) {
                        showErrorMsg("限购" + bean.getBuyLimit() + "件");
                        return;
                    }
                }
                if (view.getId() == R.id.iv_add) {
                    count++;
                } else {
                    count--;
                }
                mPresenter.modifyCarCommodity(bean.getSkuId(), count, position);
            }
        });

        // A row tap toggles the whole store group for a header or a single item otherwise.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (list.get(position).isHeader) {
                headCheckChange(position);
            } else {
                itemCheckChange(position);
            }
        });

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // Each selected sku id gets a leading comma and the first comma is then dropped: skus 11
        // and 12 give ",11,12" and then "11,12". deleteCharAt changes sb itself, so the logged
        // value has no leading comma either. Nothing is sent when nothing is selected.
        tvDelete.setOnClickListener(view -> {
            StringBuilder sb = new StringBuilder();
            for (int i : ids) {
                sb.append(",");
                sb.append(list.get(i).t.getSkuId());
            }
            if (sb.length() > 0) {
                mPresenter.removeCarCommodity(sb.deleteCharAt(0).toString());

                map.clear();
                map.put("skuIds", sb.toString());
                SingleLogUtil.getInstance().onEventObject(mContext, true, "moudle_tvDelete", map,new String[]{"删除"});
            }
        });
        cbAllChoose.setOnClickListener(view -> changeCheckAll(cbAllChoose.isChecked()));
        // Needs at least one selection. The presenter gets the item ids as strings, while the log
        // gets item and sku ids as Integer lists, so Integer.valueOf expects each item id to be
        // numeric.
        tvSure.setOnClickListener(view -> {
            if (ids.size() == 0) {
                ToastUtils.showShort("请选择要购买的商品");
                return;
            }
            List<String> list_1 = new ArrayList<>();
            List list_2 = new ArrayList<>();
            List list_3 = new ArrayList<>();
            for (int i : ids) {
                list_1.add(list.get(i).t.getItemId());

                list_3.add(Integer.valueOf(list.get(i).t.getItemId()));
                list_2.add(Integer.valueOf((int) list.get(i).t.getSkuId()));
            }
            mPresenter.buyCommodity(list_1);

            map.clear();
            map.put("itemId", list_3);
            map.put("skuId", list_2);
            SingleLogUtil.getInstance().onEventObject(mContext, true, "moudle_tvSure", map,new String[]{"结算"});
        });
        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_orange_light, R.color.holo_red_light, R.color.holo_green_light);
        refreshLayout.setOnRefreshListener(() -> mPresenter.loadData());
        mPresenter.loadData();
    }

    @Override
    public void loadDataSuccess(ShoppingCarData bean) {
        // Total and selections are reset before the rows are replaced, since old positions would
        // point at the wrong rows.
        refreshLayout.setRefreshing(false);
        tvOrderPrice.setText("\u00a50.00");
        ids.clear();
        list.clear();
        list.addAll(Utils.fitShoppingCarData(bean));
        adapter.setNewData(list);
    }

    @Override
    public void modifySuccess(int quantity, int position) {
        // The presenter passes back the quantity and the row position given to modifyCarCommodity.
        list.get(position).t.setQuantity(quantity);
        adapter.notifyItemChanged(position);
        changeChooseMoney();
    }

    @Override
    public void buySuccess(ConfirmOrderData bean) {
        // The item ids are read again from ids for the confirmation page; the returned bean is not
        // used here.
        List<String> strings = new ArrayList<>();
        for (int i : ids) {
            strings.add(list.get(i).t.getItemId());
        }
        StartUtils.goConfirmOrderActivity(mContext, strings);
    }

    @Override
    public void removeCarCommoditySuccess() {
        // The full reload after removal also clears ids and the total.
        mPresenter.loadData();
    }

    /**
     * Toggles a store header and applies its new state to every item row between it and the next
     * header. Unchecking also clears the select-all box.
     */
    private void headCheckChange(int position) {
        ShoppingCarGroupData groupData = list.get(position);
        groupData.setCheck(!groupData.isCheck());
        int behindHead = getBehindHead(position);
        if (groupData.isCheck()) {
            for (int i = position + 1; i < behindHead; i++) {
                list.get(i).t.setCheck(true);
                ids.add(i);
                changeChooseMoney();
            }

        } else {
            cbAllChoose.setChecked(false);
            for (int i = position + 1; i < behindHead; i++) {
                list.get(i).t.setCheck(false);
                removePos(i);
            }
        }
        adapter.setNewData(list);
    }

    /**
     * Toggles one item. When it becomes checked, its header is checked only if every item of that
     * store is now checked; when it is unchecked, both the header and the select-all box are
     * cleared.
     */
    private void itemCheckChange(int position) {
        CartItemsBean itemsBean = list.get(position).t;
        itemsBean.setCheck(!itemsBean.isCheck());
        if (itemsBean.isCheck()) {
            list.get(getFrontHead(position)).setCheck(isAllCheck(position));
            ids.add(position);
            changeChooseMoney();
        } else {
            cbAllChoose.setChecked(false);
            list.get(getFrontHead(position)).setCheck(false);
            removePos(position);
        }
        adapter.setNewData(list);
    }

    /**
     * Walks up from the row above position to the nearest header, so every item row needs a header
     * somewhere above it.
     */
    private int getFrontHead(int position) {
        int head = position - 1;
        while (true) {
            if (list.get(head).isHeader) {
                break;
            }
            head--;
        }
        return head;
    }

    /**
     * Returns the index of the first header after position, or list.size() when none follows.
     * Example: rows [H0, I1, I2, H3, I4] give 3 for position 0 or 1 and 5 for position 3, so a
     * group's items lie strictly between its header and this value.
     */
    private int getBehindHead(int position) {
        position = position + 1;
        int s = list.size();
        if (position >= s) {
            return position;
        }
        while (true) {
            if (list.get(position).isHeader) {
                break;
            }
            position++;
            if (position >= s) {
                break;
            }
        }
        return position;
    }

    /**
     * Checks only position's own group: for position 2 in [H0, I1, I2, H3] the range is 1 to 2.
     */
    private boolean isAllCheck(int position) {
        int behindHead = getBehindHead(position);
        position = getFrontHead(position) + 1;
        for (int i = position; i < behindHead; i++) {
            if (!list.get(i).t.isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Drops position from ids and recomputes the total only when it was present.
     */
    private void removePos(int position) {
        for (Iterator<Integer> it = ids.iterator(); it.hasNext(); ) {
            if (it.next() == position) {
                it.remove();
                changeChooseMoney();
                break;
            }
        }
    }

    /**
     * Rebuilds ids from scratch, so afterwards it holds either every item position or none,
     * matching the flags set on all rows.
     */
    private void changeCheckAll(boolean flag) {
        ids.clear();
        if (flag) {
            addAllPos();
        }
        for(int i=0;i<list.size();i++){
            ShoppingCarGroupData data = list.get(i);
            if (data.isHeader) {
                data.setCheck(flag);
            } else {
                data.t.setCheck(flag);
            }
        }
        changeChooseMoney();
        adapter.setNewData(list);
        map.clear();
        map.put("ShoppingCarGroupDataList", list);
        map.put("type",flag);
        SingleLogUtil.getInstance().onEventObject(mContext, true, "moudle_tvSure", map,new String[]{"全选"});
    }

    private void addAllPos() {
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isHeader) {
                ids.add(i);
            }
        }
    }

    /**
     * Sums price times quantity over the selected rows and shows two decimals: 12.5 × 2 plus 3 × 1
     * shows 28.00.
     */
    private void changeChooseMoney() {
        double count = 0;
        for (int i : ids) {
            count = count + (list.get(i).t.getPrice() * list.get(i).t.getQuantity());
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        tvOrderPrice.setText("\uffe5" + decimalFormat.format(count));
    }

    /**
     * Positions in list of the selected item rows. Because it is a set, adding a position twice
     * still counts it once in the total.
     */
    private Set<Integer> ids = new ArraySet<>();

    /**
     * Parameter map shared by the click handlers for SingleLogUtil events.
     */
    HashMap<String,Object> map=new HashMap<>();
}
