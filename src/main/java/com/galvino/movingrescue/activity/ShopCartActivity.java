/*
 * Shows the shopping cart as two lists of items grouped by warehouse number. Items whose
 * isStorePort flag is set go to the upper list, and their checked prices make up the total; all
 * other items go to a separate lower list. onResume asks the presenter for the cart, and
 * onCartListSuccess regroups the reply into the two field lists. It builds the adapters on the
 * first reply, only notifies them on later replies, and then recomputes the total. Deleting from a
 * group goes through the presenter and ends in a fresh fetch, while the settle button passes the
 * checked upper items to the order confirmation screen.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.cart.ShopCartAdapter;
import com.galvino.movingrescue.bean.CartItemsData;
import com.galvino.movingrescue.bean.CartItemsPackageData;
import com.galvino.movingrescue.bean.DeleteCartItemsParams;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.ShopCartPresenter;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IShopCartView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ShopCartActivity extends BaseActivity<ShopCartPresenter> implements IShopCartView {

    @BindView(R.id.listview)
    RecyclerView mListview;
    @BindView(R.id.tv_fuhao)
    TextView mTvFuhao;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_jiesuan)
    TextView mTvJiesuan;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.rl_choose)
    RelativeLayout mRlChoose;
    @BindView(R.id.viewline)
    View mViewline;
    @BindView(R.id.iv_all)
    ImageView mIvAll;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.shopcart_empty)
    View mShopCartEmpty;
    @BindView(R.id.ll_disable_shopcart)
    LinearLayout mLlDisableShopCart;
    @BindView(R.id.rv_disable_shopcart)
    RecyclerView mRvDisableShopCart;

    /**
     * Groups of isStorePort items, one per warehouse number, backing the upper list; this same
     * list object is cleared and refilled on each reply rather than replaced.
     */
    List<CartItemsPackageData> cartItemsPackageDataList = new ArrayList<>();
    /**
     * Groups of the remaining items, one per warehouse number, backing the lower list; they are
     * never counted in the price total.
     */
    List<CartItemsPackageData> cartItemsPackageExpiryDataList = new ArrayList<>();
    private ShopCartAdapter mShopCartAdapter;
    private ShopCartAdapter mShopCartDisableAdapter;
    /**
     * Flat item list from the last non-empty cart reply; checkout reads its checked items, and a
     * successful delete removes the deleted objects from it.
     */
    private List<CartItemsData> mCartItemsData;
    /**
     * Payload for the analytics events; it only ever holds an item list under the single key
     * CartItemsData.
     */
    private Map<String,Object> map ;
    private boolean mIsAllCheck;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_cart;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("购物车");
        mPresenter = new ShopCartPresenter(this);
        mTvJiesuan.setOnClickListener(this);
        mTvDelete.setOnClickListener(this);
        mIvAll.setOnClickListener(this);
        map = new HashMap<>();
        // Without a current location fix, location updates are started and the user is asked to
        // check the permission; the cart itself still loads in onResume.
        if (LocationManager.getInstance().getAMapLocation() == null) {
            SingleManager.getLocationManagerInstance().startLocation();
            ToastUtils.showToast(this, "无法获取当前位置信息，请查看是否开启手机位置权限");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The cart is fetched on every resume, so both lists and the total are rebuilt each time
        // the screen returns to the front.
        mPresenter.sendCartItems();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_jiesuan:
                // Only the checked items of the upper list go to the confirmation screen. The list can be empty, but
                // the button is disabled whenever the total shown is zero.
                if(mCartItemsData!=null&&mCartItemsData.size()>0){
                    // Checked items of the lower list are filtered out here, so only upper-list
                    // items ever reach the order screen.
                    List<CartItemsData> cartItemsDataList = new ArrayList<>();
                    for (CartItemsData cartItemsData : mCartItemsData) {
                        if(cartItemsData.isCheck() && cartItemsData.isStorePort()){
                            cartItemsDataList.add(cartItemsData);
                        }
                    }
                    Intent intent = new Intent(this, ConfirmTyreOrderActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("extraobj", (Serializable) cartItemsDataList);
                    bundle.putBoolean("intent_key_buynow", false);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // The event payload is replaced with just the selection sent to checkout
                    // before the click is logged.
                    map.clear();
                    map.put("CartItemsData", cartItemsDataList);
                    if(mShopCartAdapter!=null)
                    mShopCartAdapter.setWarehouseNum("");
                    SingleLogUtil.getInstance().onEventObject(this,true,"tv_jiesuan",map,new String[]{"购物车页面点击结算"});
                }
                break;

        }
    }

    @Override
    public void onCartListSuccess(List<CartItemsData> cartItemsDataList) {
        // Both group lists are emptied first, so that each reply replaces the groups of the last
        // reply instead of adding to them.
        cartItemsPackageDataList.clear();
        cartItemsPackageExpiryDataList.clear();
        // On a null or empty reply only the empty view is shown and the method returns;
        // mCartItemsData and the adapters keep their previous contents.
        if (cartItemsDataList == null || cartItemsDataList.size() <= 0) {
            mShopCartEmpty.setVisibility(View.VISIBLE);
            mRlContent.setVisibility(View.GONE);
            return;
        }
        mCartItemsData = cartItemsDataList;
        map.put("CartItemsData",cartItemsDataList);
        mShopCartEmpty.setVisibility(View.GONE);
        mRlContent.setVisibility(View.VISIBLE);
        // Each item joins the first group in its list whose warehouse number equals its own, or
        // starts a new group when none matches, so groups keep the order in which their warehouses
        // first appear in the reply.
        for (CartItemsData data : cartItemsDataList) {
            if (data.isStorePort()) {
                //仓口装商品
                if (cartItemsPackageDataList.size() > 0) {
                    boolean isHas = false;
                    for (int i = 0; i < cartItemsPackageDataList.size(); i++) {
                        if (cartItemsPackageDataList.get(i).getWarehouseNum().equals(data.getWarehouseNum())) {
                            isHas = true;
                            List<CartItemsData> cartItemsDatas = cartItemsPackageDataList.get(i).getCartItemDataList();
                            cartItemsDatas.add(data);
                            // A group's sale flag is recomputed on each addition and is true when
                            // any of its items is on sale; e.g. a group started by a non-sale item
                            // becomes sale once a sale item joins, since ksale is then 1.
                            int ksale=0;
                            for (CartItemsData cartItemsData : cartItemsDatas) {
                             if(cartItemsData.isSale()){
                                 ksale++;
                             }
                            }
                            cartItemsPackageDataList.get(i).setSale(ksale==0?false:true);
                            System.out.println("data isSale:"+ksale);
                            break;
                        }
                    }
                    if (!isHas) {
                        addNewShopCartItemPackageData(data, cartItemsPackageDataList);
                    }
                } else {
                    addNewShopCartItemPackageData(data, cartItemsPackageDataList);
                }
            } else {

                //快过期商品
                boolean isExp = false;
                if (cartItemsPackageExpiryDataList.size() > 0) {
                    for (int j = 0; j < cartItemsPackageExpiryDataList.size(); j++) {
                        if (cartItemsPackageExpiryDataList.get(j).getWarehouseNum().equals(data.getWarehouseNum())) {
                            isExp = true;
                            // Lower-list groups keep the sale flag of the item that started them;
                            // it is not recomputed when items join.
                            cartItemsPackageExpiryDataList.get(j).getCartItemDataList().add(data);
                            System.out.println("data start7 time:"+System.currentTimeMillis());
                            break;
                        }
                    }
                    if (!isExp) {
                        addNewShopCartItemPackageData(data, cartItemsPackageExpiryDataList);
                    }
                    } else {
                        addNewShopCartItemPackageData(data, cartItemsPackageExpiryDataList);
                    }
            }

        }
        mListview.setVisibility(cartItemsPackageDataList.size() > 0 ? View.VISIBLE : View.GONE);
        if (mShopCartAdapter == null) {
            // Adapters are built only on the first non-empty reply and are given the field lists
            // themselves; later replies refill those same lists and call notifyDataSetChanged.
            mShopCartAdapter = new ShopCartAdapter(this, cartItemsPackageDataList, false, new com.galvino.movingrescue.util.Callback() {
                @Override
                public void onDeleteWarehouse(CartItemsPackageData cartItemsPackageData) {
                    super.onDeleteWarehouse(cartItemsPackageData);
                    List<CartItemsData> cartItemsDatas = new ArrayList<>();
                    DeleteCartItemsParams deleteCartItemsParams = new DeleteCartItemsParams();
                    List<Integer> ids = new ArrayList<>();
                    for (CartItemsData cartItemsData : cartItemsPackageData.getCartItemDataList()) {
                        if (cartItemsData.isCheck()) {
                            ids.add(cartItemsData.getId());
                            cartItemsDatas.add(cartItemsData);
                        }
                    }
                    // Nothing is sent when no item in the group is checked. The ids and the item
                    // objects are passed together, so onDeleteCartItemSuccess can drop the objects
                    // from the cached list.
                    if(ids.size()==0){
                        ToastUtils.showToastWithBlackBg(ShopCartActivity.this,"请选择需要删除的商品");
                        return;
                    }
                    deleteCartItemsParams.setIds(ids);
                    mPresenter.sendDeleteCartItems(deleteCartItemsParams,cartItemsDatas);

                }
            });
            // The upper list reports that it cannot scroll vertically, so it never scrolls its own
            // rows.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mListview.setLayoutManager(layoutManager);
            mListview.setAdapter(mShopCartAdapter);
        } else {
            mShopCartAdapter.notifyDataSetChanged();
        }

        // Must run after the upper adapter exists, because notifyDataPrice reads the groups from
        // mShopCartAdapter and would fail on null.
        notifyDataPrice();
        mLlDisableShopCart.setVisibility(cartItemsPackageExpiryDataList.size() > 0 ? View.VISIBLE : View.GONE);
        //快过期商品
        if (mShopCartDisableAdapter == null) {
            // As in the upper list, the checked items are both sent as ids and passed on. Unlike
            // it, there is no check for an empty selection here.
            mShopCartDisableAdapter = new ShopCartAdapter(this, cartItemsPackageExpiryDataList, true, new com.galvino.movingrescue.util.Callback() {
                @Override
                public void onDeleteWarehouse(CartItemsPackageData cartItemsPackageData) {
                    super.onDeleteWarehouse(cartItemsPackageData);
                    List<CartItemsData> cartItemsDatas = new ArrayList<>();
                    DeleteCartItemsParams deleteCartItemsParams = new DeleteCartItemsParams();
                    List<Integer> ids = new ArrayList<>();
                    for (CartItemsData cartItemsData : cartItemsPackageData.getCartItemDataList()) {
                        if (cartItemsData.isCheck()) {
                            ids.add(cartItemsData.getId());
                            cartItemsDatas.add(cartItemsData);
                        }
                    }
                    deleteCartItemsParams.setIds(ids);
                    mPresenter.sendDeleteCartItems(deleteCartItemsParams,cartItemsDatas);

                }
            });
            mRvDisableShopCart.setAdapter(mShopCartDisableAdapter);

        }else {
            mShopCartDisableAdapter.notifyDataSetChanged();
        }
        if (cartItemsPackageDataList.size() == 0 && cartItemsPackageExpiryDataList.size() == 0) {
            mShopCartEmpty.setVisibility(View.VISIBLE);
            mRlContent.setVisibility(View.GONE);
        }

    }

    /**
     * Starts a group from one item by copying that item's warehouse number, name and sale flag;
     * the item stays the group's only entry until others with the same number arrive.
     */
    private void addNewShopCartItemPackageData(CartItemsData data, List<CartItemsPackageData> cartItemsPackageDataList) {
        CartItemsPackageData cartItemsPackageData = new CartItemsPackageData();
        cartItemsPackageData.setWarehouseNum(data.getWarehouseNum());
        cartItemsPackageData.setWarehouseName(data.getWarehouseName());
        cartItemsPackageData.setSale(data.isSale());
        List<CartItemsData> cartItemsDatas = new ArrayList<>();
        cartItemsDatas.add(data);
        cartItemsPackageData.setCartItemDataList(cartItemsDatas);
        cartItemsPackageDataList.add(cartItemsPackageData);
    }

    @Override
    public void onDeleteCartItemSuccess(List<CartItemsData> cartItemsDatas) {
        // The deleted objects are dropped from the cached flat list, and then the whole cart is
        // fetched again to rebuild both lists and the total.
        mCartItemsData.removeAll(cartItemsDatas);
        mPresenter.sendCartItems();
    }

    /**
     * Forwards a quantity change for one cart item id to the presenter; the activity keeps no
     * quantity state of its own.
     */
    public void sendUpdateQuantity(int id, int quantity) {

        mPresenter.sendUpdateQuantity(id, quantity);

    }


    /**
     * Sums price times quantity over the checked items of the upper adapter's groups only; e.g.
     * 299.50 x 2 plus 100 x 1 gives 699.00, which is shown with two decimals.
     */
    public void notifyDataPrice() {
        BigDecimal bigDecimalTotalNum = new BigDecimal(0);
        List<CartItemsPackageData> cartItemsPackageDatas = mShopCartAdapter.getCartItemsDataList();
        if (cartItemsPackageDatas != null && cartItemsPackageDatas.size() > 0) {
            for (CartItemsPackageData cartItemsPackageData : cartItemsPackageDatas) {
                List<CartItemsData> cartItemsDatas = cartItemsPackageData.getCartItemDataList();
                for (CartItemsData cartItemsData : cartItemsDatas) {
                    if (cartItemsData.isCheck()) {
                        bigDecimalTotalNum=bigDecimalTotalNum.add(cartItemsData.getPrice().multiply(new BigDecimal(cartItemsData.getQuantity())));
                    }
                }
            }
        }
        DecimalFormat df = new DecimalFormat("#0.00");
        Utils.setTextSpanable(mTvPrice,df.format(bigDecimalTotalNum.doubleValue()));
        // The button state comes from parsing the shown price back as a float, so it relies on
        // mTvPrice holding just the formatted number. A total of 0.00, which is what an empty
        // selection gives, greys out the button and disables it.
        mTvJiesuan.setBackgroundColor(Float.valueOf(mTvPrice.getText().toString()) == 0 ? getResources().getColor(R.color.line) : getResources().getColor(R.color.font_FFA411));
        mTvJiesuan.setEnabled(Float.valueOf(mTvPrice.getText().toString()) == 0 ? false : true);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The adapter's warehouse number is reset on leaving, as it is after checkout, and the
        // page view is logged with the base class's start time.
        if(mShopCartAdapter!=null){
            mShopCartAdapter.setWarehouseNum("");
        }
        SingleLogUtil.normalPage(this, startTime, "pg1585553451", "轮胎-我的轮胎购物车", null);
    }
}
