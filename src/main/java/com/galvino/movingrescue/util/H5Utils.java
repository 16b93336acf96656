/*
 * Builds an authenticated H5 link and routes it to a native screen, a Flutter page or the in-app
 * web view. open appends device, token and user query parameters read from SpUtil, SPUtils and the
 * application's MoonIndexData to the given URL. If the result starts with "obvirel", it dispatches
 * on the lowercased host. createUserToken fetches an invite token off the main thread and hands it
 * to a Callback on the main thread; two branches of open depend on it. startLiveBroadcast packs
 * the same stored identity values into extras for a live player screen.
 */
package com.galvino.movingrescue.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.activity.BillManagerActivity;
import com.galvino.movingrescue.activity.BusinessDataActivity;
import com.galvino.movingrescue.activity.InformationAuthMainActivity;
import com.galvino.movingrescue.activity.InstallOrderDetailActivity;
import com.galvino.movingrescue.activity.InvoiceQualificationActivity;
import com.galvino.movingrescue.activity.JsBridgeH5Activity;
import com.galvino.movingrescue.activity.MainActivity;
import com.galvino.movingrescue.activity.MessageListActivity;
import com.galvino.movingrescue.activity.MyEquityAct;
import com.galvino.movingrescue.activity.MyKuCunActivity;
import com.galvino.movingrescue.activity.MyWalletActivity;
import com.galvino.movingrescue.activity.OrderActivity;
import com.galvino.movingrescue.activity.OutStorageDetailActivity;
import com.galvino.movingrescue.activity.ReturnGoodsDesActivity;
import com.galvino.movingrescue.activity.ScrambleOrderDetailActivity;
import com.galvino.movingrescue.activity.SettingActivity;
import com.galvino.movingrescue.activity.ShopActivity;
import com.galvino.movingrescue.activity.StorageRecordActivity;
import com.galvino.movingrescue.activity.StoreCarManagerActivity;
import com.galvino.movingrescue.activity.StoreOrderDetailActivity;
import com.galvino.movingrescue.activity.TyreDetailActivity;
import com.galvino.movingrescue.activity.TyreOrderDetailActivity;
import com.galvino.movingrescue.activity.WaitBoudPayHistoryListAct;
import com.galvino.movingrescue.activity.YueBalanceActivity;
import com.galvino.movingrescue.activity.mine.VTISActivity;
import com.galvino.movingrescue.activity.scan.HmsScanActivity;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BJUrl;
import com.galvino.movingrescue.bean.EventBusModel;
import com.galvino.movingrescue.bean.InviteToken;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.bean.ReturnDataBean;
import com.galvino.movingrescue.hybrid.FlutterEngineAndChannel;
import com.galvino.movingrescue.manager.SingleManager;
import com.qs.moduleshop.ui.activity.CommodityDetailActivity;
import com.qs.moduleshop.ui.activity.LYBActivity;
import com.qs.moduleshop.ui.activity.MyCardBagActivity;
import com.qs.moduleshop.ui.activity.ShopDetailActivity;
import com.qs.moduleshop.util.SPUtils;
import com.qs.moduleshop.util.StartUtils;
import com.obvirel.media.player.liveplayer.superplayer.LiveBroadcastActivity;
import com.obvirel.media.player.liveplayer.superplayer.SuperPlayerActivity;

import gov.lanrario.lunzi.common.PhoneConfiguration;
import gov.lanrario.lunzi.event.Event;
import gov.lanrario.lunzi.util.AESUtil;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.util.encoders.Hex;
import org.greenrobot.eventbus.EventBus;

/**
 * H5 Jump
 */

public class H5Utils {

    /**
     * Entry point for every jump. It does nothing for a null or finishing activity or an empty
     * URL. Otherwise it decorates the URL with session parameters and starts exactly one
     * destination, or runs one async token request that starts one later; the rentSubsidy branch
     * may post an event instead.
     */
    public static void open(Activity activity, String url) {
        // Starting an activity from a finishing host is pointless, so the call bails out before
        // any preference reads.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(url)) return;
        // Screen size is taken from the application context rather than the passed activity,
        // formatted width*height, e.g. 1080 by 2340 pixels gives "1080*2340".
        DisplayMetrics metrics = MyApplication.myApplication.getApplicationContext().getResources().getDisplayMetrics();
        String screenSize = metrics.widthPixels + "*" + metrics.heightPixels;
        // Token, refresh token, phone and refresh time come from SpUtil, while userId comes from
        // the separate SPUtils class of the shop module.
        String tokenType = SpUtil.getInstance().getString("tokenType");
        String accessToken = SpUtil.getInstance().getString("accessToken");
        String userId = SPUtils.getInstance().getUserId();
        String addCarRefreshToken = SpUtil.getInstance().getString("addCarRefreshToken");
        String phone = SpUtil.getInstance().getString("phone");
        String updateTokenTime = SpUtil.getInstance().getString("updateTokenTime");
        // When no MoonIndexData is loaded, shopName, storeId and userType stay empty strings and
        // are still appended as empty parameters.
        MoonIndexData moonIndexData = MyApplication.myApplication.getMoonIndexData();
        String shopName = "";
        String storeId = "";
        String userType = "";
        if (moonIndexData != null) {
            String plainText = moonIndexData.getUserId() + "";
            shopName = moonIndexData.getName();
            userType = moonIndexData.getUserType().serialize();
            // storeId is the Bouncy Castle lowercase hex form of the AES ciphertext of the user ID
            // (not the store ID), so each cipher byte becomes two characters. It is later sent as
            // shopId.
            final AESUtil aesUtil = new AESUtil();
            final byte[] keyBytes = "AES_KEY_PLACEHOLDER".getBytes();
            final byte[] encryptedBytes = aesUtil.encrypt(plainText.getBytes(), keyBytes);
            storeId = new String(Hex.encode(encryptedBytes));
        }
        LogUtils.e(" url " + url);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(url);
        if (!url.contains("?")) {
            stringBuffer.append("?source=app_obvirel&osSystem=Android");
        } else {
            stringBuffer.append("&source=app_obvirel&osSystem=Android");

        }

        // The OS release is appended right after "osSystem=Android", giving e.g.
        // "osSystem=Android13". Values go in as-is without URL encoding, and a null String is
        // written as the text "null" by StringBuffer.append.
        String newUrl = stringBuffer.append(Build.VERSION.RELEASE)
                .append("&ppi=").append(screenSize)
                .append("&token_type=").append(tokenType)
                .append("&userId=").append(userId)
                .append("&token=").append(accessToken)
                .append("&access_token=").append(accessToken)
                .append("&user_mobile=").append(phone)
                .append("&refresh_token=").append(addCarRefreshToken)
                .append("&updateTokenTime=").append(updateTokenTime)
                .append("&userAgent=").append("Android")
                .append("&shopId=").append(storeId)
                .append("&shopName=").append(shopName)
                .append("&inviteToken=").append(accessToken)
                .append("&user_type=").append(userType)
                .toString();

        // Read before dispatch because only the tyreShop branch uses it.
        boolean isEnableRent = SpUtil.getInstance().getBoolean("isEnableRent");
        // Only a prefix check: any URL beginning with "obvirel" is parsed as a native route,
        // everything else opens in JsBridgeH5Activity. The parsed URL is the decorated one, so
        // both original and appended parameters are visible to getQueryParameter.
        if (newUrl.startsWith("obvirel")) {
            BJUrl bjUrl = new BJUrl(newUrl);
            // Read once up front; several branches reuse it, and it is null when the link carries
            // no id.
            String id = bjUrl.getQueryParameter("id");
            String openType = "";
            // A missing host leaves openType empty, which matches no branch and falls through to
            // the web view at the end.
            if (bjUrl.getHost() != null) {
                openType = bjUrl.getHost().toLowerCase();
            }
            // Each route name is lowercased before comparing with the lowercased host, so matching
            // ignores case, e.g. host "myWallet" becomes "mywallet" and equals
            // "myWallet".toLowerCase(). The first matching branch in this chain is the one that
            // runs.
            if ("rentCarManage".toLowerCase().equals(openType)) {
                Map<String, Object> params = new HashMap<>();
                params.put("type", "page");
                params.put("pageName", "obvirel://remindCenterPage");
                FlutterEngineAndChannel.startFlutter(activity, params);
            } else if ("shangchengorderlist".toLowerCase().equals(openType)) {//商城订单
                // Opens the order list on tab index 3, tags the log module, then notifies
                // IUpdateView listeners under the key "shangchengorderlist".
                IntentUtil.pushExtra(activity, OrderActivity.class, "position", 3, -1);
                SingleLogUtil.module = "订单";
                IUpdateViewManager.getInstance().notifyIUpdateView("shangchengorderlist", 0);
            } else if ("mallindex".toLowerCase().equals(openType)) {
                // Does not start an activity; it posts a TabEvent with index 2 for whatever
                // EventBus subscriber switches the main tabs.
                EventBus.getDefault().post(new Event.TabEvent(2));
            } else if ("tyreShop".toLowerCase().equals(openType)) {
                // The stored isEnableRent flag decides between opening ShopActivity and switching
                // to tab 1.
                if (isEnableRent) {
                    IntentUtil.starActivity(activity, ShopActivity.class);
                } else {
                    EventBus.getDefault().post(new Event.TabEvent(1));
                }
            } else if ("refundDetail".toLowerCase().equals(openType)) {//退货退货售后详情
                String returnId = bjUrl.getQueryParameter("id");
                String type = bjUrl.getQueryParameter("type");
                // Both id and type must parse; a missing value also ends here, since Long.valueOf
                // and Integer.valueOf throw NumberFormatException for null, and the user sees a
                // short toast instead of a crash.
                try {
                    StartUtils.goRefundDetailActivity(activity, Long.valueOf(returnId), Integer.valueOf(type));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("数据异常");
                }
            } else if ("vtisOrderList".toLowerCase().equals(openType)) {//VTIS订单
                IntentUtil.push(activity, VTISActivity.class, -1);
            } else if ("liveRoom".toLowerCase().equals(openType)) {//直播
                // id may be null or empty here, which makes startLiveBroadcast open the
                // broadcaster screen rather than a player.
                startLiveBroadcast(activity, id);
            } else if ("gooddetail".toLowerCase().equals(openType)) {
                // The id is passed as the raw String, unlike the order branches that parse it to a
                // number.
                IntentUtil.pushExtra(activity, TyreDetailActivity.class, "extraobj", id, -1);
            } else if ("goodorderdetail".toLowerCase().equals(openType)) {//轮胎 安装完成-订单详情-抢单进来
                try {
                    IntentUtil.pushExtra(activity, TyreOrderDetailActivity.class, "extraobj", Integer.parseInt(id), -1);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("数据异常");
                }
            } else if ("goodorderlist".toLowerCase().equals(openType)) {//轮胎抢单
                // Hands the whole decorated URL to MainActivity under "agreejump" for it to
                // interpret.
                IntentUtil.pushExtraStr(activity, MainActivity.class, "agreejump", newUrl, -1);
            } else if ("waitingOrderDetail".toLowerCase().equals(openType)) {//救援抢单
                // Only the literal "false" selects the store order screen; a missing or any other
                // isFromHome value opens the scramble order screen.
                String isFromHome = bjUrl.getQueryParameter("isFromHome");
                try {
                    if ("false".equals(isFromHome)) {
                        IntentUtil.pushExtra(activity, StoreOrderDetailActivity.class, "INTENT_KEY_ORDER_ID", Integer.valueOf(id), -1);
                    } else {
                        IntentUtil.pushExtra(activity, ScrambleOrderDetailActivity.class, "extrestr", Integer.valueOf(id), -1);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("数据异常");
                }
            } else if ("invitesignin".toLowerCase().equals(openType)) {//邀请有礼
                // Navigation here is asynchronous: the web view opens only after the token request
                // succeeds, and on failure only a toast appears.
                createUserToken(activity, new Callback() {
                    @Override
                    public void onTokenSuccess(String token) {
                        super.onTokenSuccess(token);
                        String inviteToken = bjUrl.getQueryParameter("url") + "&inviteToken=" + token + "&invitationTime=" + System.currentTimeMillis();
                        IntentUtil.pushExtra(activity, JsBridgeH5Activity.class, "extraobj", inviteToken, -1);
                    }
                });
            } else if ("receivecoupons".toLowerCase().equals(openType)) {//领取优惠券
                createUserToken(activity, new Callback() {
                    @Override
                    public void onTokenSuccess(String token) {
                        super.onTokenSuccess(token);
                        // Same as the invite flow but without the invitation timestamp.
                        String inviteToken = bjUrl.getQueryParameter("url") + "&inviteToken=" + token;
                        IntentUtil.pushExtra(activity, JsBridgeH5Activity.class, "extraobj", inviteToken, -1);
                    }
                });
            } else if ("mallindex".toLowerCase().equals(openType)) {//首页
                IntentUtil.pushExtraStr(activity, MainActivity.class, "agreejump", newUrl, -1);
            } else if ("stockoutDetail".toLowerCase().equals(openType)) {//出库详情
                // The sn value is passed as a String and may be null.
                String sn = bjUrl.getQueryParameter("sn");
                IntentUtil.pushExtra(activity, OutStorageDetailActivity.class, "extraobj", sn, -1);
            } else if ("618activity".toLowerCase().equals(openType)) {
                activity.startActivity(new Intent(activity, LYBActivity.class));
            } else if ("refundDetail".toLowerCase().equals(openType)) {//退换货售后详情
                String returnId = bjUrl.getQueryParameter("id");
                // Only the item return ID is set on the bean passed to ReturnGoodsDesActivity.
                ReturnDataBean returnDataBean = new ReturnDataBean();
                try {
                    returnDataBean.setItemReturnId(Integer.valueOf(returnId));
                    IntentUtil.pushExtra(activity, ReturnGoodsDesActivity.class, "returnData", returnDataBean, -1);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("数据异常");
                }
            } else if ("itemList".toLowerCase().equals(openType)) {//商品列表
                // Switches to tab 1 through EventBus, the same event tyreShop posts when renting
                // is off.
                EventBus.getDefault().post(new Event.TabEvent(1));
            } else if ("goodorderlist".toLowerCase().equals(openType)) {//订单列表
                IntentUtil.pushExtra(activity, OrderActivity.class, "position", 1, -1);
                SingleLogUtil.module = "订单";
            } else if ("goodOrderList".toLowerCase().equals(openType)) {//订单列表
                // Opens the order list with no position extra, leaving the tab choice to
                // OrderActivity.
                IntentUtil.starActivity(activity, OrderActivity.class);
            } else if ("orderGrabbingCenter".toLowerCase().equals(openType)) {//抢单
                EventBus.getDefault().post(new Event.TabEvent(2));
            } else if ("myWallet".toLowerCase().equals(openType)) {//我的钱包
                IntentUtil.starActivity(activity, MyWalletActivity.class);
            } else if ("myCoupons".toLowerCase().equals(openType)) {//卡券信息
                IntentUtil.starActivity(activity, MyCardBagActivity.class);
            } else if ("authentication".toLowerCase().equals(openType)) {//实名认证
                IntentUtil.starActivity(activity, InformationAuthMainActivity.class);
            } else if ("messageCenter".toLowerCase().equals(openType)) {//消息中心
                IntentUtil.starActivity(activity, MessageListActivity.class);
            } else if ("businessData".toLowerCase().equals(openType)) {//经营数据
                // Reads MoonIndexData again; if it is null nothing is started and the tap has no
                // visible effect.
                MoonIndexData indexData = MyApplication.myApplication.getMoonIndexData();
                if (indexData != null) {
                    Intent intent1 = new Intent(activity, BusinessDataActivity.class);
                    intent1.putExtra("storeId", indexData.getId());
                    activity.startActivity(intent1);
                }
            } else if ("setting".toLowerCase().equals(openType)) {//设置
                IntentUtil.starActivity(activity, SettingActivity.class);
            } else if ("myStock".toLowerCase().equals(openType)) {//我的库存
                // Inventory type "0" selects the stock view; the two record routes below reuse
                // StorageRecordActivity with "2" for outbound and "1" for inbound.
                IntentUtil.startExtraActivity(activity, MyKuCunActivity.class, "intent_key_inventory_type", "0");
            } else if ("stockOutRecord".toLowerCase().equals(openType)) {//出库记录
                IntentUtil.startExtraActivity(activity, StorageRecordActivity.class, "intent_key_record_type", "2");
            } else if ("stockInRecord".toLowerCase().equals(openType)) {//入库记录
                IntentUtil.startExtraActivity(activity, StorageRecordActivity.class, "intent_key_record_type", "1");
            } else if ("exclusiveRights".toLowerCase().equals(openType)) {//专属权益
                IntentUtil.push(activity, MyEquityAct.class, -1);
            } else if ("serviceCarManage".toLowerCase().equals(openType)) {//服务车管理
                IntentUtil.starActivity(activity, StoreCarManagerActivity.class);
            } else if ("increaseTicket".toLowerCase().equals(openType)) {//业务增票
                IntentUtil.starActivity(activity, InvoiceQualificationActivity.class);
            } else if ("ticketManager".toLowerCase().equals(openType)) {//开票管理
                IntentUtil.push(activity, BillManagerActivity.class, -1);
            } else if ("storeQrode".toLowerCase().equals(openType)) {//门店二维码
                IntentUtil.push(activity, HmsScanActivity.class, -1);
            } else if ("mallGoodsDetail".toLowerCase().equals(openType)) {//商城详情
                String productId = bjUrl.getQueryParameter("productId");
                try {
                    // A missing productId defaults to "0", so the detail screen opens with id 0; a
                    // non-numeric value shows the toast instead.
                    Long itomid = Long.valueOf(productId != null ? productId : "0");
                    Intent intent1 = new Intent(activity, CommodityDetailActivity.class);
                    intent1.putExtra("id", itomid);
                    activity.startActivity(intent1);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("数据异常");
                }
            } else if ("mallShopIndex".toLowerCase().equals(openType)) {//门店
                String storeIdStr = bjUrl.getQueryParameter("storeId");
                try {
                    // Same defaulting as the product branch: no storeId opens the shop page with
                    // id 0.
                    Long storeId1 = Long.valueOf(storeIdStr != null ? storeIdStr : "0");
                    Intent intent1 = new Intent(activity, ShopDetailActivity.class);
                    intent1.putExtra("id", storeId1);
                    activity.startActivity(intent1);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("数据异常");
                }
            } else if ("installdetail".toLowerCase().equals(openType)) {//安装完成-订单详情--安装抢单进来
                try {
                    IntentUtil.pushExtra(activity, InstallOrderDetailActivity.class, "extraobj", Integer.valueOf(id), -1);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("数据异常");
                }
            } else if ("securityFinish".toLowerCase().equals(openType)) {
                // motorcadeId is forwarded unparsed and may be null; flag 2 is fixed for this
                // route.
                String motorcadeId = bjUrl.getQueryParameter("motorcadeId");


                Intent intent1 = new Intent(activity, WaitBoudPayHistoryListAct.class);
                intent1.putExtra("extraobj", motorcadeId);
                intent1.putExtra("flag", 2);
                activity.startActivity(intent1);
            } else if ("myWalletCashDetail".toLowerCase().equals(openType)) {//我的钱包
                // YueBalanceActivity distinguishes the cash view ("cash") from the
                // returned-balance view ("return") by this extra.
                IntentUtil.pushExtra(activity, YueBalanceActivity.class, "extrestr", "cash", -1);
            } else if ("returnBalance".toLowerCase().equals(openType)) {
                IntentUtil.pushExtra(activity, YueBalanceActivity.class, "extrestr", "return", -1);
            } else if ("rentSubsidyStatusCheck".toLowerCase().equals(openType)
                    || "rentSubsidyDetail".toLowerCase().equals(openType)) {//补贴申领--车架实名
                // Both subsidy hosts share this branch; the query, not the host, decides which
                // Flutter page opens.
                String signFlag = bjUrl.getQueryParameter("signFlag");
                String alreadyCheck = bjUrl.getQueryParameter("alreadyCheck");
                // alreadyCheck equal to "0" posts EventBusModel code 1005 and returns without
                // opening any page.
                if (alreadyCheck != null && alreadyCheck.equals("0")) {
                    EventBus.getDefault().post(new EventBusModel<>(1005));
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("type", "page");
                // signFlag "1" opens the status check page; anything else, including missing,
                // opens the detail page.
                if (signFlag != null && "1".equals(signFlag)) {
                    params.put("pageName", "obvirel://rentSubsidyStatusCheck");
                } else {
                    params.put("pageName", "obvirel://rentSubsidyDetail");
                }
                FlutterEngineAndChannel.startFlutter(activity, params);
            } else if ("rentAppointmentOrder".toLowerCase().equals(openType)) {//预约跳转
                Map<String, Object> params = new HashMap<>();
                // carrierNo is put into the Flutter params even when null.
                String carrierNo = bjUrl.getQueryParameter("carrierNo");
                params.put("type", "page");
                params.put("pageName", "obvirel://rentAppointmentOrder");
                params.put("carrierNo", carrierNo);
                FlutterEngineAndChannel.startFlutter(activity, params);
            } else if ("quickaccessto".equals(openType)) {//快速入住
                Map<String, Object> params = new HashMap<>();
                String carrierNo = bjUrl.getQueryParameter("carrierNo");
                params.put("type", "page");
                params.put("pageName", "obvirel://quickaccessto");
                params.put("carrierNo", carrierNo);
                FlutterEngineAndChannel.startFlutter(activity, params);
            } else if ("monthaward".equals(openType)) {//月度奖励
                Map<String, Object> params = new HashMap<>();
                params.put("type", "page");
                params.put("pageName", "obvirel://monthAward");
                FlutterEngineAndChannel.startFlutter(activity, params);
            } else {
                // An obvirel host that matches no route still opens, as a web page with the full
                // decorated URL.
                IntentUtil.pushExtra(activity, JsBridgeH5Activity.class, "extraobj", newUrl, -1);
            }
        } else {
            // Plain web URLs go straight to the JS bridge web view with all appended parameters.
            IntentUtil.pushExtra(activity, JsBridgeH5Activity.class, "extraobj", newUrl, -1);
        }
    }


    /**
     * Requests an invite token from the API service. The request runs on the IO scheduler and
     * results arrive on the main thread, so the callback may start activities directly.
     */
    public static void createUserToken(Activity activity, Callback callback) {
        Observer<CommPojo<InviteToken>> observer = new Observer<CommPojo<InviteToken>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<InviteToken> value) {
                if (callback != null) {
                    // A null callback is allowed and simply drops the token.
                    callback.onTokenSuccess(value.getData().getInviteToken());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures only show a network toast on the given activity; the callback is not
                // invoked, so callers get no error signal.
                ToastUtils.showToast(activity, "网络连接失败，请检查你的网络设置");
            }

            @Override
            public void onComplete() {

            }
        };
        SingleManager.getApiServiceInstance().createUserToken().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Starts a live screen with the user's TIM account, signature, icon and store identity. The
     * empty-or-not state of id decides between broadcasting and watching.
     */
    public static void startLiveBroadcast(Activity activity, String id) {
        // TIM credentials and user ID come from SPUtils, the icon from SpUtil with "" as the
        // default.
        String account = SPUtils.getInstance().getKeyTimAccount();
        String userSig = SPUtils.getInstance().getKeyTimUsersig();
        String userIcon = SpUtil.getInstance().getString("iconUrl", "");
        String userId = SPUtils.getInstance().getUserId();
        int storeId = 0;
        String userName = "";
        String phone = "";
        String userType = "";
        // Without MoonIndexData the store fields default to 0 and empty strings rather than
        // blocking the launch.
        if (MyApplication.myApplication.getMoonIndexData() != null) {
            storeId = MyApplication.myApplication.getMoonIndexData().getId();
            userType = MyApplication.myApplication.getMoonIndexData().getUserType().serialize();
            userName = MyApplication.myApplication.getMoonIndexData().getName();
            phone = MyApplication.myApplication.getMoonIndexData().getPhone();
        }
        // An empty or null id means no room to join, so the broadcaster activity is opened.
        if (TextUtils.isEmpty(id)) {
            // The intent is built with the application context but started through the activity,
            // so it launches into the activity's task.
            Intent intent = new Intent(MyApplication.mApplication.getApplicationContext(), LiveBroadcastActivity.class);
            intent.putExtra("token", PhoneConfiguration.getInstance().headerToken);
            intent.putExtra("account", account);
            intent.putExtra("userSig", userSig);
            intent.putExtra("iconUrl", userIcon);
            // The store phone is sent twice, under "phone" and "userPhone".
            intent.putExtra("phone", phone);
            intent.putExtra("userId", userId);
            intent.putExtra("storeId", storeId);
            intent.putExtra("userName", userName);
            intent.putExtra("userType", userType);
            intent.putExtra("userPhone", phone);
            LogUtils.e("account  " + account);
            activity.startActivity(intent);
        } else {
            // A non-empty id opens the player for that room with the same identity extras.
            Intent intent = new Intent(MyApplication.mApplication.getApplicationContext(), SuperPlayerActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("token", PhoneConfiguration.getInstance().headerToken);
            intent.putExtra("account", account);
            intent.putExtra("userSig", userSig);
            intent.putExtra("iconUrl", userIcon);
            intent.putExtra("phone", phone);
            intent.putExtra("userId", userId);
            intent.putExtra("storeId", storeId);
            intent.putExtra("userName", userName);
            intent.putExtra("userType", userType);
            intent.putExtra("userPhone", phone);
            activity.startActivity(intent);
        }
    }
}
