/*
 * Binds one row of a message list and routes a tap on that row to the screen or event that matches
 * the message's business type. getInflateView inflates the row and binds the view fields, so it
 * must run before bindData, which reads them. bindData shows the title, body, time and read state,
 * then installs click listeners; row 0 shows a header with merchant and customer-service entries
 * instead of a message. A row tap first marks the message read through the view's presenter, then
 * branches on the business enum, reading ids or URLs from the message's JSON params, and finally
 * logs the tap unless a branch returned early.
 */
package com.galvino.movingrescue.holder;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.CarOrderDetailActivity;
import com.galvino.movingrescue.activity.ExclusiveEquityDesAct;
import com.galvino.movingrescue.activity.InstallOrderDetailActivity;
import com.galvino.movingrescue.activity.OnLineClaimDetailActivity;
import com.galvino.movingrescue.activity.OutStorageDetailActivity;
import com.galvino.movingrescue.activity.PersonalServiceCarAuthActivity;
import com.galvino.movingrescue.activity.PickUpSettingActivity;
import com.galvino.movingrescue.activity.ReturnGoodsDesActivity;
import com.galvino.movingrescue.activity.ShangHuMessageActivity;
import com.galvino.movingrescue.activity.StoreInfoAuthActivity;
import com.galvino.movingrescue.activity.StoreOrderDetailActivity;
import com.galvino.movingrescue.activity.TyreOrderDetailActivity;
import com.galvino.movingrescue.activity.WaitBoudPayHistoryListAct;
import com.galvino.movingrescue.activity.mine.VTISActivity;
import com.galvino.movingrescue.activity.scan.HmsScanActivity;
import com.galvino.movingrescue.bean.MessageData;
import com.galvino.movingrescue.bean.ReturnDataBean;
import com.galvino.movingrescue.enums.MessageBusinessEnum;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.hybrid.FlutterEngineAndChannel;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.IMessageListView;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qs.moduleshop.util.StartUtils;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;
import gov.lanrario.lunzi.event.Event;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generic over the row data and the list's view interface; mIView, from the base class, supplies
 * the context, the activity and the presenter that every step below uses.
 */
public class MessageListViewHolder extends BasicViewHolder<MessageData, IMessageListView> {

    /**
     * These fields are filled by ButterKnife.bind in getInflateView and stay null until that call.
     */
    @BindView(R.id.tv_type)
    TextView mTypeTv;
    @BindView(R.id.tv_time)
    TextView mTimeTv;
    @BindView(R.id.tv_content)
    TextView mContentTv;
    @BindView(R.id.ly_item)
    LinearLayout mLyItem;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.ly_mes)
    LinearLayout mLyMes;
    /**
     * The merchant and customer-service entries belong to the header layout, which only row 0
     * shows.
     */
    @BindView(R.id.rl_shanghu)
    RelativeLayout mRlShangHu;
    @BindView(R.id.rl_kefu)
    RelativeLayout mRlKeFu;
    /**
     * The count badge is shown only when the message data sets isHasKeFuMes.
     */
    @BindView(R.id.tv_count)
    TextView mTvCount;

    public MessageListViewHolder(BasicAdapter<MessageData, IMessageListView> adapter, IMessageListView iView) {
        super(adapter, iView);
    }

    @Override
    public View getInflateView() {
        // The row is inflated without a parent, and binding it right away is what makes the
        // annotated fields usable in bindData.
        View itemView = View.inflate(mIView.getContext(), R.layout.item_message_list, null);
        ButterKnife.bind(this, itemView);
        return itemView;
    }

    @Override
    public void bindData(int position) {
        // A missing business type is replaced by UNKNOWN on the item itself, so later comparisons
        // always see a non-null enum. An untyped message therefore falls through to the final url
        // branch of the click handler.
        MessageData itemData = getItem(position);
        if (itemData.getBusiness() == null) {
            itemData.setBusiness(MessageBusinessEnum.UNKNOWN);
        }
        // Row 0 hides the message item and shows the header, so the item at position 0 is still
        // fetched but never displayed as a message.
        mLyItem.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        mLyMes.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        mTvCount.setVisibility(itemData.isHasKeFuMes ? View.VISIBLE : View.GONE);

        // Any exception during binding is only printed, which can leave the row partly bound.
        try {
            //读取消息记录
            String jsonStr = SpUtil.getInstance().getString("readmessage");
            // The read flag on the message decides the icon and the title color; the stored record
            // in jsonStr separately decides the body color below.
            boolean b = itemData.isRead();

            mTypeTv.setText(itemData.getBusinessName());

            mContentTv.setText(LanrarioStringUtils.nullStrToEmpty(itemData.getMsg()));


            // Both branches set the text and the visibility, so neither result depends on the
            // view's earlier state; an empty or null date hides the time view.
            String message = itemData.getCreateDate();
            if (StringUtils.isEmpty(message)) {
                mTimeTv.setText("");
                mTimeTv.setVisibility(View.GONE);
            } else {
                mTimeTv.setText(message);
                mTimeTv.setVisibility(View.VISIBLE);
            }

            if (b) {
                mIvLogo.setImageDrawable(mIView.getContext().getResources().getDrawable(R.mipmap.message_read_icon));
                mTypeTv.setTextColor(Color.parseColor("#999999"));
            } else {
                mIvLogo.setImageDrawable(mIView.getContext().getResources().getDrawable(R.mipmap.message_noread_icon));
                mTypeTv.setTextColor(Color.parseColor("#333333"));

            }

            try {

                JSONObject obStr = new JSONObject(jsonStr);
                // The stored record is a JSON object keyed by "id_" plus the message id, so
                // message 42 looks up "id_42". A missing key or an unparsable record throws
                // JSONException, and the catch sets the darker color; a key holding zero or less
                // leaves the color unchanged.
                long nId = obStr.getLong("id_" + itemData.getId());
                if (nId > 0) {
                    mContentTv.setTextColor(Color.parseColor("#999999"));
                }
            } catch (org.json.JSONException ex) {

                mContentTv.setTextColor(Color.parseColor("#666666"));
                ex.printStackTrace();
            }

            // Listeners are reassigned on every bind and replace the earlier ones, so each lambda
            // captures this bind's itemData.
            mRlShangHu.setOnClickListener(v -> {
                IntentUtil.push(mIView.getRxAppCompatActivity(), ShangHuMessageActivity.class, -1);

                SingleLogUtil.getInstance().onEvent(mIView.getRxAppCompatActivity(),
                        true, "mRlShangHu", null, "消息列表页面点击商户信息");
            });
            mRlKeFu.setOnClickListener(v -> {
                ConsultSource source = new ConsultSource("", "我的", "custom information string");
                Unicorn.openServiceActivity(mIView.getRxAppCompatActivity(), "客服", source);
                SingleLogUtil.getInstance().onEvent(mIView.getRxAppCompatActivity(),
                        true, "mRlKeFu", null, "消息列表页面点击客服信息");
            });
            mLyItem.setOnClickListener(v -> {

                // Marking the message read happens before routing, so it still runs when a branch
                // below finds unusable params and opens nothing.
                mIView.getMessageListPresenter().setMessageRead(itemData);


                //审核消息 跳转到认证信息
                if (itemData.getBusiness() == MessageBusinessEnum.AUDIT) {
                    // Socialized service car users get the personal vehicle verification screen,
                    // and everyone else gets the store verification screen. The first path returns
                    // early and so skips the tap log at the end; the second path does not.
                    if (UserTypeEnum.SOCIALIZED_SERVICE_CAR ==
                            SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType()) {
                        IntentUtil.starActivity(mIView.getRxAppCompatActivity(), PersonalServiceCarAuthActivity.class);
                        return;
                    } else {
                        IntentUtil.starActivity(mIView.getRxAppCompatActivity(), StoreInfoAuthActivity.class);
                    }
                } else if (itemData.getBusiness() == MessageBusinessEnum.Asset_Disposal) {
                    // The url key is required. Params without it, or params that are not a JSON
                    // object, throw JSONException, which is printed, and no event is posted.
                    try {
                        JSONObject extraObj = new JSONObject(LanrarioStringUtils.nullStrToEmpty(itemData.getParams()));
                        long messageId = itemData.getId();
                        String url = extraObj.getString("url");
                        // Nothing is opened here directly: the url and this message's id go out on
                        // EventBus, and the navigation is left to the event's subscribers.
                        EventBus.getDefault().post(new Event.AssetDisposalListEvent(url, messageId));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (itemData.getBusiness() == MessageBusinessEnum.SYSTEM_DISPATCH || MessageBusinessEnum.STORE_DISPATCH == itemData.getBusiness()) {
                    // Gson returns null for null params, and the check below covers that case and
                    // a missing id; both return before the log. The id is read with getAsInt, so
                    // it must fit in an int.
                    JsonObject extraObj = new Gson().fromJson(itemData.getParams(),
                            JsonObject.class);
                    if (extraObj == null || !extraObj.has("id")) {
                        return;
                    }

                    // Store users get the store order detail, and the two service car user types
                    // get the car order detail. Any other user type opens nothing but still
                    // reaches the log.
                    if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() ==
                            UserTypeEnum.STORE) {
                        IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), StoreOrderDetailActivity.class, "INTENT_KEY_ORDER_ID", extraObj.get("id").getAsInt(), -1);

                    } else if (UserTypeEnum.STORE_SERVICE_CAR == SingleManager.getLanrarioApplicationInstance().
                            getMoonIndexData().getUserType() || UserTypeEnum.SOCIALIZED_SERVICE_CAR ==
                            SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType()) {
                        IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), CarOrderDetailActivity.class, "INTENT_KEY_ORDER_ID", extraObj.get("id").getAsInt(), -1);

                    }
                } else if (itemData.getBusiness() == MessageBusinessEnum.CLAIM_ADDITIONAL
                        || itemData.getBusiness() == MessageBusinessEnum.CLAIM_AUDIT) {
                    // Null params skip this branch entirely. A params object without an integer id
                    // throws, the exception is printed, and nothing opens.
                    if (itemData.getParams() != null) {

                        try {
                            JSONObject extraObj = new JSONObject(itemData.getParams());
                            int id = extraObj.getInt("id");
                            IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), OnLineClaimDetailActivity.class, "claim_id", id, -1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (itemData.getBusiness() == MessageBusinessEnum.PICK_UP_POINT_APPLAY
                        || itemData.getBusiness() == MessageBusinessEnum.PICK_UP_POINT_CANCEL || itemData.getBusiness() == MessageBusinessEnum.PICK_UP_POINT_CHANGE) {
                    //跳转提货点设置页面
                    IntentUtil.starActivity(mIView.getRxAppCompatActivity(), PickUpSettingActivity.class);

                } else if (itemData.getBusiness() == MessageBusinessEnum.STOCK_INFO) {
                    if (itemData.getParams() != null) {

                        try {
                            // The sn is passed on as a string under the extraobj key; a missing sn
                            // throws and opens nothing.
                            JSONObject extraObj = new JSONObject(itemData.getParams());
                            String sn = extraObj.getString("sn");
                            IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), OutStorageDetailActivity.class, "extraobj", sn, -1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (itemData.getBusiness() == MessageBusinessEnum.RUTURNGOODS) {
                    try {
                        JSONObject extraObj = new JSONObject(LanrarioStringUtils.nullStrToEmpty(itemData.getParams()));
                        // getString coerces a numeric id to text, and Integer.valueOf parses it
                        // back: {"id":57} gives "57" and then 57. A non-numeric id shows a short
                        // toast and opens nothing.
                        String itemReturnId = extraObj.getString("id");
                        ReturnDataBean returnDataBean = new ReturnDataBean();
                        try {
                            returnDataBean.setItemReturnId(Integer.valueOf(itemReturnId));
                            IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), ReturnGoodsDesActivity.class, "returnData", returnDataBean, -1);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            ToastUtils.showShort("数据异常");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (MessageBusinessEnum.REFUNDDETAIL == itemData.getBusiness()) {
                    try {
                        // This branch catches every Exception, so any failure from null or
                        // malformed params, or from a missing id or type, is printed and nothing
                        // opens.
                        JSONObject extraObj = new JSONObject(itemData.getParams());
                        long refoundid = extraObj.getLong("id");
                        int type = extraObj.getInt("type");
                        StartUtils.goRefundDetailActivity(mIView.getRxAppCompatActivity(), refoundid, type);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (MessageBusinessEnum.BIG_CUSTOMER_ORDER_SECURITY_SETTLE == itemData.getBusiness()) {
                    try {
                        JSONObject extraObj = new JSONObject(LanrarioStringUtils.nullStrToEmpty(itemData.getParams()));
                        String motorcadeId = extraObj.getString("motorcadeId");

                        // An explicit Intent is built here, unlike the other branches, and it
                        // carries two extras: the motorcadeId string under extraobj and the
                        // integer flag 2.
                        Intent intent = new Intent(mIView.getRxAppCompatActivity(), WaitBoudPayHistoryListAct.class);
                        intent.putExtra("extraobj", motorcadeId);
                        intent.putExtra("flag", 2);
                        mIView.getRxAppCompatActivity().startActivity(intent);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (MessageBusinessEnum.INSTALL_DETAIL == itemData.getBusiness()) {
                    try {
                        JSONObject extraObj = new JSONObject(LanrarioStringUtils.nullStrToEmpty(itemData.getParams()));
                        // The id key must hold an integer. The same rule applies in the
                        // CANCEL_ORDER branch, and both pass the id under extraobj.
                        int orderId = extraObj.getInt("id");
                        IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), InstallOrderDetailActivity.class, "extraobj", orderId, -1);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (MessageBusinessEnum.EXCLUSIVE_EQUITY_DES == itemData.getBusiness()) {
                    IntentUtil.push(mIView.getRxAppCompatActivity(), ExclusiveEquityDesAct.class, -1);
                } else if (MessageBusinessEnum.SMART_TYRE_ORDER_NOTIFY == itemData.getBusiness()) {
                    IntentUtil.push(mIView.getRxAppCompatActivity(), VTISActivity.class, -1);
                } else if (MessageBusinessEnum.SMART_TYRE_NONE == itemData.getBusiness()) { //跳转扫一扫
                    // A request is made when either permission is denied. The scanner opens
                    // directly only when both are granted. After a request the user has to tap
                    // again, because this path returns without scanning.
                    if (ContextCompat.checkSelfPermission(mIView.getRxAppCompatActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(mIView.getRxAppCompatActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(mIView.getRxAppCompatActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        return;
                    }
                    IntentUtil.push(mIView.getRxAppCompatActivity(), HmsScanActivity.class, -1);
                } else if (MessageBusinessEnum.RENT_CARRIER_STATION == itemData.getBusiness()) { // 租用项目消息跳转
                    try {
                        JSONObject extraObj = new JSONObject(LanrarioStringUtils.nullStrToEmpty(itemData.getParams()));
                        Map<String, Object> mp = new HashMap<>();
                        mp.put("type", "page");
                        mp.put("pageName", "obvirel://rentAppointmentOrder");
                        // carrierNo is copied into the Flutter page map as whatever JSON value it
                        // holds; a missing key throws, and no page opens.
                        mp.put("carrierNo", extraObj.get("carrierNo"));
                        FlutterEngineAndChannel.startFlutter(mIView.getRxAppCompatActivity(), mp);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (MessageBusinessEnum.CANCEL_ORDER == itemData.getBusiness()) { // 进入取消订单详情
                    try {
                        JSONObject extraObj = new JSONObject(LanrarioStringUtils.nullStrToEmpty(itemData.getParams()));
                        int orderId = extraObj.getInt("id");
                        IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), TyreOrderDetailActivity.class, "extraobj", orderId, -1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Every other business type, UNKNOWN included, is routed by the url in params.
                    // Five known values become events or a Flutter page and return before the log;
                    // any other url goes to H5Utils.
                    try {
                        JSONObject extraObj = new JSONObject(LanrarioStringUtils.nullStrToEmpty(itemData.getParams()));
                        // getString throws when url is absent, so a message without a url ends in
                        // the catch below and shows a toast.
                        String url = extraObj.getString("url");
                        if (StringUtils.isNotEmpty(url) && url.equals("obvirel://specApprovalDetail")) { //审批跳转详情
                            // The approval id is read as an int from the id key; a missing or
                            // non-integer id throws into the catch and shows a toast.
                            int messageId = extraObj.getInt("id");
                            EventBus.getDefault().post(new Event.PushApprovalDetailEvent(url, messageId));
                            return;
                        } else if (StringUtils.isNotEmpty(url) && url.equals("obvirel://rentAssetDisposal")) { //跳转资产处置列表
                            // This posts the same event type as the Asset_Disposal branch, but
                            // with a null message id.
                            EventBus.getDefault().post(new Event.AssetDisposalListEvent(url, null));
                            return;
                        } else if (StringUtils.isNotEmpty(url) && url.equals("obvirel://rentInspectionRecord")) { // 我的巡检 点击跳转到详情
                            // inspectionId must be an integer, and a failure here also ends in the
                            // toast catch.
                            int inspectionId = extraObj.getInt("inspectionId");
                            EventBus.getDefault().post(new Event.PushInspectionRecordEvent(url, inspectionId));
                            return;
                        }else if (StringUtils.isNotEmpty(url) && url.equals("obvirel://quickaccessto")){
                            String carrierNo = extraObj.getString("carrierNo");
                            EventBus.getDefault().post(new Event.PushEvent(url, carrierNo, ""));
                            return;
                        }
                        // 进入租用的预定订单详情
                        else if (StringUtils.isNotEmpty(url) && url.equals("obvirel://rentAppointmentOrder")) {
                            Map<String, Object> mp = new HashMap<>();
                            mp.put("type", "page");
                            mp.put("pageName", "obvirel://rentAppointmentOrder");
                            // This page gets bookOrderId and orderType as required strings, where
                            // the RENT_CARRIER_STATION branch passes carrierNo to the same page
                            // name.
                            mp.put("bookOrderId", extraObj.getString("bookOrderId"));
                            mp.put("orderType", extraObj.getString("orderType"));
                            FlutterEngineAndChannel.startFlutter(mIView.getRxAppCompatActivity(), mp);
                            return;
                        }
                        // Any url not matched above is handed to H5Utils, after which the tap is
                        // logged.
                        H5Utils.open(mIView.getRxAppCompatActivity(), url);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The exception text is shown when it has any, and a fixed fallback
                        // message is shown otherwise.
                        if (StringUtils.isNotEmpty(e.getMessage())) {
                            ToastUtils.showLong(e.getMessage());
                        } else {
                            ToastUtils.showLong("暂时不可查看详情");
                        }
                    }
                }
                // Only branches that don't return reach this line, including those whose JSON
                // parsing failed; the whole message is serialized with Gson into the log entry.
                SingleLogUtil.getInstance().onEvent(mIView.getRxAppCompatActivity(),
                        true, "mLyItem", null, "轮胎订单详情", new Gson().toJson(itemData));
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
