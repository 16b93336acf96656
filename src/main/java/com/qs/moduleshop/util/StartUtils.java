/*
 * Static launchers, each of which builds an Intent for one shop or chat activity, copies its
 * arguments into extras and starts it from the given Context. Every extra is stored under a fixed
 * string key, so the target activity has to read the same key and type. Several overloads fill in
 * defaults and delegate to one full version.
 */
package com.qs.moduleshop.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.qs.moduleshop.model.bean.OrderItemsBean;
import com.qs.moduleshop.ui.activity.CommodityDetailActivity;
import com.qs.moduleshop.ui.activity.ConfirmOrderActivity;
import com.qs.moduleshop.ui.activity.EvaluateActivity;
import com.qs.moduleshop.ui.activity.LogisticsInfoActivity;
import com.qs.moduleshop.ui.activity.MyAddressActivity;
import com.qs.moduleshop.ui.activity.MyBillActivity;
import com.qs.moduleshop.ui.activity.MyBillDetailActivity;
import com.qs.moduleshop.ui.activity.RefundDetailActivity;
import com.qs.moduleshop.ui.activity.RefundRequestActivity;
import com.qs.moduleshop.ui.activity.ShopDetailActivity;
import com.tencent.imsdk.TIMConversationType;
import com.obvirel.tuikit.modules.chat.base.ChatInfo;
import com.obvirel.tuikit.ui.ChatActivity;

import java.util.ArrayList;
import java.util.List;

public class StartUtils {
    /**
     * 跳转到店铺详情页面
     *
     * @param context
     * @param id
     */
    public static void goShopDetailActivity(Context context, long id) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        // The id is stored as a long extra, so it has to be read back with a long getter.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 跳转到商品详情页面
     *
     * @param context
     * @param id
     */
    public static void goCommodityDetailActivity(Context context, long id) {
        Intent intent = new Intent(context, CommodityDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void goConfirmOrderActivity(Context context, List<String> ids) {
        // Passes 0 for skuId and quantity, so only the id list carries data.
        goConfirmOrderActivity(context, 0, 0, ids);
    }

    public static void goConfirmOrderActivity(Context context, long goodsId, int number) {
        // Passes an empty id list, so the ids extra is never null on this path.
        goConfirmOrderActivity(context, goodsId, number, new ArrayList<>());
    }

    /**
     * 跳转到确认订单页面
     *
     * @param context
     */
    public static void goConfirmOrderActivity(Context context, long goodsId, int number, List<String> ids) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("skuId", goodsId);
        bundle.putInt("quantity", number);
        // ids is cast to ArrayList, so the caller's list has to be an ArrayList at runtime or this
        // throws ClassCastException.
        bundle.putStringArrayList("ids", (ArrayList<String>) ids);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 跳转到地址管理页面
     *
     * @param context
     */
    public static void goMyAddressActivity(Context context, int code) {
        Intent intent = new Intent(context, MyAddressActivity.class);
        // code is stored under the key type.
        intent.putExtra("type", code);
        context.startActivity(intent);
    }

    /**
     * 跳转到我的订单页面
     *
     * @param context
     */
    public static void goMyBillActivity(Context context, int type) {
        Intent intent = new Intent(context, MyBillActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 跳转到我的订单页面并传入订单id
     *
     * @param context
     * @param type
     * @param orderId
     */
    public static void goMyBillActivity(Context context, long orderId, int type) {
        Intent intent = new Intent(context, MyBillActivity.class);
        intent.putExtra("type", type);
        // Same as the one-argument overload plus the order id as a long extra.
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * 跳转到退货申请
     *
     * @param context
     * @param itemId        订单商品id
     * @param refundId      退款单id
     * @param refundType    退款类型
     * @param actualPayment 实付
     * @param actualRefund  订单可退款
     * @param userRefund    账户可退款
     * @param freight       运费
     */
    public static void goRefundRequestActivity(Context context, long itemId, int refundId, int refundType, double actualPayment,
                                               double actualRefund, double userRefund, double freight) {
        Intent intent = new Intent(context, RefundRequestActivity.class);
        // Several parameters go under different key names: refundId under type, actualRefund under
        // returnBalance, userRefund under withdrawalBalance and actualPayment under money; itemId
        // and freight use the keys id and freight.
        intent.putExtra("id", itemId);
        intent.putExtra("type", refundId);
        intent.putExtra("returnBalance", actualRefund);
        intent.putExtra("withdrawalBalance", userRefund);
        intent.putExtra("refundType", refundType);
        intent.putExtra("money", actualPayment);
        intent.putExtra("freight", freight);
        context.startActivity(intent);
    }

    /**
     * 跳转到订单详情页面
     */
    public static void goMyBillDetailActivity(Context context, long id) {
        Intent intent = new Intent(context, MyBillDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 跳转到物流详情页面
     */
    public static void goLogisticsInfoActivity(Context context, long id) {
        Intent intent = new Intent(context, LogisticsInfoActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 跳转到退货详情页面
     */
    public static void goRefundDetailActivity(Context context, long id, int type) {
        Intent intent = new Intent(context, RefundDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 跳转到评论页面
     */
    public static void goEvaluateActivity(Context context, List<OrderItemsBean> list) {
        Intent intent = new Intent(context, EvaluateActivity.class);
        // The list is cast to ArrayList, so it has to be an ArrayList at runtime, and
        // putParcelableArrayListExtra stores its elements as Parcelables.
        intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) list);
        context.startActivity(intent);
    }

    /**
     * 跳转到单聊页面
     */
    public static void goP2PSession(final Context context, final String userId, final String userName) {
        // Delegates unchanged to goC2CConversion with userId as the chat id.
        goC2CConversion(context, userId, userName);
    }

    /**
     * 跳转到IM单聊页面
     *
     * @param context  activity
     * @param chatId   用户账号
     */
    public static void goC2CConversion(Context context, String chatId, String userName) {
        ChatInfo chatInfo = new ChatInfo();
        // A one-to-one conversation whose id is the other party's account.
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(chatId);
        // A null or empty name falls back to the fixed label 客服.
        if (userName == null || userName.equals("")){
            chatInfo.setChatName("客服");
        }else {
            chatInfo.setChatName(userName);
        }
        Intent intent = new Intent(context,ChatActivity.class);
        // ChatActivity receives the whole ChatInfo under the key chatInfo.
        intent.putExtra("chatInfo", chatInfo);
        context.startActivity(intent);
    }
}
