/*
 * Wraps the live player's HTTP endpoints as asynchronous OkHttp calls made through one shared
 * instance. Each public request method builds a URL, a form body or a Gson-serialized JSON body
 * for a Const endpoint, enqueues it on the static client, and returns at once. The outcome arrives
 * later on OkHttp's callback thread. It goes either to the listener held in a field, set
 * beforehand through its setter, or to a CallBackListener passed with the call. Several non-2xx
 * paths go through checkToken, which on HTTP 401 shows a re-login prompt on the stored activity's
 * UI thread.
 */
package com.obvirel.media.player.liveplayer.server;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.obvirel.media.player.liveplayer.bean.AdminMsgListBean;
import com.obvirel.media.player.liveplayer.bean.BindUserBean;
import com.obvirel.media.player.liveplayer.bean.LiveBroadcastInfoBean;
import com.obvirel.media.player.liveplayer.bean.LiveBroadcastListBean;
import com.obvirel.media.player.liveplayer.bean.LiveGoodsListBean;
import com.obvirel.media.player.liveplayer.bean.ShopEventBean;
import com.obvirel.media.player.liveplayer.bean.ThumbInfoBean;
import com.obvirel.media.player.liveplayer.okhttp.CustomOkHttpClient;
import com.obvirel.media.player.liveplayer.server.listener.AdminMsgListener;
import com.obvirel.media.player.liveplayer.server.listener.CallBackListener;
import com.obvirel.media.player.liveplayer.server.listener.LiveGoodsListListener;
import com.obvirel.tuikit.interactive.CareerPenCommon;
import com.obvirel.tuikit.utils.NetWorkUtils;

import gov.lanrario.lunzi.util.LanrarioSPUtils;
import gov.lanrario.lunzi.util.ToastUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every callback runs on an OkHttp worker thread rather than the main thread, so listener code
 * that touches views has to switch threads itself.
 */
public class VideoDataMgr {

    private final String TAG = "VideoDataMgr";

    /**
     * Receives room-detail results; the field is read only when a response arrives, so replacing
     * or clearing it between request and response changes who is notified.
     */
    private LiveBroadcasInfoistener liveBroadcasInfoistener;

    private ThumbInfoistener thumbInfoistener;

    private BindUserListener bindUserListener;

    private LiveBroadcastListListener liveListListener;

    /**
     * Created on the first getInstance call and reused by every later one, so all callers share
     * the listener fields below.
     */
    private static VideoDataMgr instance;

    /**
     * Replaced on every getInstance call; each request uses whichever client is stored at the
     * moment the request method runs.
     */
    private static OkHttpClient okHttpClient;

    /**
     * Used for preference writes and for posting to the UI thread in checkToken; overwritten by
     * every getInstance call, so a callback uses the latest activity, not the one current when its
     * request was made.
     */
    private AppCompatActivity context;

    private ReportListener mReportListener;

    private AdminMsgListener adminMsgListener;

    private LiveGoodsListListener liveGoodsListListener;

    public LiveGoodsListListener getLiveGoodsListListener() {
        return liveGoodsListListener;
    }

    public void setLiveGoodsListListener(LiveGoodsListListener liveGoodsListListener) {
        this.liveGoodsListListener = liveGoodsListListener;
    }

    public AdminMsgListener getAdminMsgListener() {
        return adminMsgListener;
    }

    public void setAdminMsgListener(AdminMsgListener adminMsgListener) {
        this.adminMsgListener = adminMsgListener;
    }

    public void setBindUserListener(BindUserListener bindUserListener) {
        this.bindUserListener = bindUserListener;
    }

    /**
     * Private so instances come only from getInstance.
     */
    private VideoDataMgr(AppCompatActivity context) {
        this.context = context;
    }

    public void setThumbInfoistener(ThumbInfoistener thumbInfoistener) {
        this.thumbInfoistener = thumbInfoistener;
    }

    /**
     * The network check only shows a toast and never blocks. The singleton holds the most recent
     * activity passed. The shared client is also
     * rebuilt from each caller's context on every call.
     */
    public static VideoDataMgr getInstance(AppCompatActivity context) {
        if (!NetWorkUtils.IsNetWorkEnable(context)) {
            ToastUtils.showLong("网络异常请接查您的网络配置");
        }
        if (instance == null) {
            instance = new VideoDataMgr(context);
        }
        instance.context = context;
        okHttpClient = CustomOkHttpClient.providerOkHttpClient(context);
        return instance;
    }

    public void setLiveListListener(LiveBroadcastListListener liveListListener) {
        this.liveListListener = liveListListener;
    }

    public void setLiveBroadcasInfoistener(LiveBroadcasInfoistener liveBroadcasInfoistener) {
        this.liveBroadcasInfoistener = liveBroadcasInfoistener;

    }

    /**
     * Code 1 stands for transport or parse failures on this path, while any other value is the
     * HTTP status of a non-2xx reply.
     */
    private void notifygetLiveListError(int code) {
        if (liveListListener != null) {
            liveListListener.onFail(code);
        }
    }

    public void setReportListener(ReportListener listener) {
        this.mReportListener = listener;
    }

    /**
     * Long.parseLong throws NumberFormatException on the caller's thread for a non-numeric roomId,
     * before anything is sent. Transport failures are ignored, and only a 2xx status reaches
     * mReportListener.
     */
    public void report(String roomId, String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("roomId", Long.parseLong(roomId));
        map.put("reportContent", content);
        // Because the id is put as a Long, Gson writes it as a JSON number, so roomId "42" is sent
        // as 42, not as the string "42".
        Request builder = new Request.Builder().url(Const.VIDEO_REPORT).post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map))).build();
        okHttpClient.newCall(builder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The connection is released first; isSuccessful only inspects the status code,
                // which stays readable after close.
                response.close();
                if (response.isSuccessful()) {
                    if (mReportListener != null) {
                        mReportListener.onSuccess();
                        // The confirmation toast is shown only when a report listener is
                        // registered.
                        ToastUtils.showShort("提交成功");
                    }
                }
            }
        });
    }

    private void notifyLiveListSuccess(LiveBroadcastListBean bean) {
        if (liveListListener != null) {
            liveListListener.onSuccess(bean);
        }
    }

    /**
     * pageNum, pageSize and platform are appended without encoding, so Const.VIDEO_LIST must
     * already end in "?" or "&". For example, "1", "20" and "p" append
     * pageNum=1&pageSize=20&platform=p.
     */
    public void videoList(String pageNum, String pageSize, String platform) {
        String url = Const.VIDEO_LIST;
        url = url + "pageNum=" + pageNum + "&pageSize=" + pageSize + "&platform=" + platform;
        Request builder = new Request.Builder().url(url).get().build();
        okHttpClient.newCall(builder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                notifygetLiveListError(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it, so the body can be consumed
                    // only once.
                    String body = response.body().string();
                    LiveBroadcastListBean bean = null;
                    try {
                        bean = new Gson().fromJson(body, LiveBroadcastListBean.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    // A JSON syntax error or a body Gson maps to null both leave bean null and end
                    // as listener code 1.
                    if (bean != null) {
                        notifyLiveListSuccess(bean);
                    } else {
                        notifygetLiveListError(1);
                    }
                } else {
                    // No checkToken here, so a 401 reaches the live-list listener only as a status
                    // code, without a re-login prompt.
                    notifygetLiveListError(response.code());
                }
            }
        });
    }

    private void notifygetLiveInfoError(int code, String msg) {
        if (liveBroadcasInfoistener != null) {
            liveBroadcasInfoistener.onFail(code, msg);
        }
    }

    /**
     * Only the inner data object is handed over, never the envelope with its code and message.
     */
    private void notifyLiveInfoSuccess(LiveBroadcastInfoBean.DataBean bean) {
        if (liveBroadcasInfoistener != null) {
            liveBroadcasInfoistener.onSuccess(bean);
        }
    }

    public void liveBrodcastInfo(String roomId, String pwd) {
        // Query values other than the password are appended without encoding. The constant must end where a parameter can
        // follow, e.g. "…?id=123&password=abc". When pwd is null, the password parameter is left
        // out entirely.
        String url = Const.VIDEO_DITAILS;
        url = url + "id=" + roomId;
        if (pwd != null) {
            try {
                url = url + "&password=" + URLEncoder.encode(pwd, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                url = url + "&password=" + pwd;
            }
        }
        Request builder = new Request.Builder().url(url).get().build();
        okHttpClient.newCall(builder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                notifygetLiveInfoError(1, "请求异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // On a 2xx status, the password is saved under "PASSWORD" + roomId (room 42 gives
                // key PASSWORD42) after the callbacks, whether parsing worked or not; a null pwd
                // is stored as null.
                if (response.isSuccessful()) {
                    String body = response.body().string();
                    LiveBroadcastInfoBean bean = null;
                    try {
                        bean = new Gson().fromJson(body, LiveBroadcastInfoBean.class);
                    } catch (JsonSyntaxException e) {
                        // A parse error reports failure here; bean stays null, so no success
                        // callback follows.
                        notifygetLiveInfoError(1, "请求异常");
                        e.printStackTrace();
                    }
                    if (bean != null) {
                        notifyLiveInfoSuccess(bean.getData());
                    }
                    LanrarioSPUtils.put(context, "PASSWORD" + roomId, pwd);
                } else {
                    // Error statuses may still carry a JSON envelope, and its application code
                    // decides the outcome.
                    String body = response.body().string();
                    try {
                        LiveBroadcastInfoBean bean = new Gson().fromJson(body, LiveBroadcastInfoBean.class);
                        if (bean != null) {
                            String code = bean.getCode();
                            // Code 4068 maps to listener code 2 and 4069 to code 3, each with the
                            // server's message. Any other code delivers the data as a success
                            // despite the failing HTTP status.
                            if ("4068".equals(code)) {
                                notifygetLiveInfoError(2, bean.getMessage());
                            } else if ("4069".equals(code)) {
                                notifygetLiveInfoError(3, bean.getMessage());
                            } else {
                                notifyLiveInfoSuccess(bean.getData());
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        // Only a parse failure reports the raw HTTP status; a body that Gson maps
                        // to null produces no callback at all.
                        notifygetLiveInfoError(response.code(), "请求异常");
                    }
                }
            }
        });
    }

    private void notifygetThumbError(int code) {
        if (thumbInfoistener != null) {
            thumbInfoistener.onFail(code);
        }
    }

    private void notifyThumbSuccess(ThumbInfoBean thumb) {
        if (thumbInfoistener != null) {
            thumbInfoistener.onSuccess(thumb);
        }
    }

    /**
     * Sends the id as a form-encoded PUT body, and on success passes the whole parsed
     * ThumbInfoBean to the listener rather than just its data.
     */
    public void getThumb(String id) {
        String url = Const.VIDEO_THUMB;
        FormBody body = new FormBody.Builder()
                .add("id", id)
                .build();
        Request builder = new Request.Builder().url(url).put(body).build();
        okHttpClient.newCall(builder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                notifygetThumbError(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String body = response.body().string();
                    ThumbInfoBean bean = null;
                    try {
                        bean = new Gson().fromJson(body, ThumbInfoBean.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    if (bean != null) {
                        notifyThumbSuccess(bean);
                    } else {
                        notifygetThumbError(1);
                    }
                } else {
                    // checkToken closes the response and, for a 401, prompts re-login. The
                    // listener still gets the status code afterwards, 401 included.
                    checkToken(response);
                    notifygetThumbError(response.code());
                }
            }
        });
    }

    private void notifygetBindUserError(int code) {
        if (bindUserListener != null) {
            bindUserListener.onFail(code);
        }
    }

    private void notifyBindUserSuccess(BindUserBean.DataBean bean) {
        if (bindUserListener != null) {
            bindUserListener.onSuccess(bean);
        }
    }

    /**
     * Gson serializes the caller's map into the JSON POST body, so its keys become the request
     * fields. Only the reply's inner data object reaches the bind-user listener.
     */
    public void getBindUser(HashMap<String, Object> hashMap) {
        Request builder = new Request.Builder().url(Const.VIDEO_BINDUER).post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap))).build();
        okHttpClient.newCall(builder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                notifygetBindUserError(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String body = response.body().string();
                    if (body != null) {
                        BindUserBean bean = null;
                        try {
                            bean = new Gson().fromJson(body, BindUserBean.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        if (bean != null) {
                            notifyBindUserSuccess(bean.getData());
                        } else {
                            notifygetBindUserError(1);
                        }
                    }
                } else {
                    checkToken(response);
                    notifygetBindUserError(response.code());
                }
            }
        });
    }

    private void notifygetAdminMsgList(int code) {
        if (adminMsgListener != null) {
            adminMsgListener.onFail(code);
        }
    }

    private void notifyAdminMsgList(AdminMsgListBean bean) {
        if (adminMsgListener != null) {
            adminMsgListener.onSuccess(bean);
        }
    }

    /**
     * isAdminMsg=true is fixed in the query, so this always asks for admin messages; roomId is
     * appended unencoded after a leading "?" or "&" that Const.VIDEO_MSG_LIST must supply.
     */
    public void getAdminMsgList(String roomId) {
        String url = Const.VIDEO_MSG_LIST;
        url = url + "roomId=" + roomId + "&isAdminMsg=true";
        Request builder = new Request.Builder().url(url).get().build();
        okHttpClient.newCall(builder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                notifygetAdminMsgList(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String body = response.body().string();
                    AdminMsgListBean bean = null;
                    try {
                        bean = new Gson().fromJson(body, AdminMsgListBean.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    if (bean != null) {
                        notifyAdminMsgList(bean);
                    } else {
                        notifygetAdminMsgList(1);
                    }
                } else {
                    checkToken(response);
                    notifygetAdminMsgList(response.code());
                }
            }
        });
    }

    private void notifygetLiveGoodsList(int code) {
        if (liveGoodsListListener != null) {
            liveGoodsListListener.onFail(code);
        }
    }

    private void notifyLiveGoodsListSuccess(LiveGoodsListBean bean) {
        if (liveGoodsListListener != null) {
            liveGoodsListListener.onSuccess(bean);
        }
    }

    /**
     * Unlike the other listener-based calls, the whole response handling sits in one try, so a
     * read error or malformed JSON ends as listener code 1 instead of propagating out of the
     * callback.
     */
    public void getLiveGoodsList(String roomId) {
        String url = Const.VIDEO_LIVE_GOODS_LIST;
        url = url + "roomId=" + roomId;
        Request builder = new Request.Builder().url(url).get().build();
        okHttpClient.newCall(builder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                notifygetLiveGoodsList(1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.isSuccessful()) {
                        String body = response.body().string();
                        LiveGoodsListBean bean = new Gson().fromJson(body, LiveGoodsListBean.class);
                        if (bean != null) {
                            notifyLiveGoodsListSuccess(bean);
                        } else {
                            notifygetLiveGoodsList(1);
                        }
                    } else {
                        checkToken(response);
                        // A 401 is left to checkToken's re-login prompt and does not also notify
                        // the listener; other error statuses pass their code through.
                        if (response.code() != 401) {
                            notifygetLiveGoodsList(response.code());
                        }
                    }
                } catch (JsonSyntaxException | IOException e) {
                    notifygetLiveGoodsList(1);
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The goods id goes both into the query string and into the form body. The context parameter
     * hides the field of the same name, so on success the share hook gets the activity passed
     * here, not the singleton's latest one.
     */
    public void putGoodsTouch(int goodsId, int id, String type, AppCompatActivity context, CallBackListener callBackListener) {
        String url = Const.VIDEO_LIVE_TOUCH;
        url = url + "goodId=" + goodsId;
        FormBody body = new FormBody.Builder()
                .add("goodId", String.valueOf(goodsId))
                .build();
        Request builder = new Request.Builder().url(url).put(body).build();
        okHttpClient.newCall(builder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callBackListener != null) {
                    callBackListener.onFail(1, e.toString());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    response.close();
                    // On success, in order: the share hook fires with type and id as text and the
                    // tag "live_go_shop", a ShopEventBean is posted to the default EventBus for
                    // its subscribers, then the caller gets onSuccess(null).
                    CareerPenCommon.getInstance().getInShareCallBack().onShare(context, null, type, String.valueOf(id), "live_go_shop");
                    EventBus.getDefault().post(new ShopEventBean());
                    if (callBackListener != null) {
                        callBackListener.onSuccess(null);
                    }
                } else {
                    // The two-argument checkToken reports the server's message through the
                    // callback, except on 401, where only the re-login prompt runs.
                    checkToken(response, callBackListener);
                }
            }
        });
    }

    /**
     * The call's result is never reported: the activity id is sent in both query and form body,
     * failures are ignored, and the response is closed only to free its connection.
     */
    public void putActivityTouch(String id) {
        String url = Const.VIDEO_ACTIVITY_TOUCH;
        url = url + "activityId=" + id;
        FormBody body = new FormBody.Builder()
                .add("activityId", id)
                .build();
        Request builder = new Request.Builder().url(url).put(body).build();
        okHttpClient.newCall(builder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    /**
     * The raw response body string goes to onSuccess, leaving parsing to the caller; non-2xx
     * handling and its message come from the two-argument checkToken.
     */
    public void receiveCoupon(HashMap<String, Object> hashMap, CallBackListener callBackListener) {
        Request builder = new Request.Builder().url(Const.VIDEO_RECEIVE_COUPON).post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap))).build();
        okHttpClient.newCall(builder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callBackListener != null) {
                    callBackListener.onFail(1, e.toString());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String body = response.body().string();
                    if (body != null) {
                        if (callBackListener != null) {
                            callBackListener.onSuccess(body);
                        }
                    }
                } else {
                    checkToken(response, callBackListener);
                }
            }
        });
    }

    /**
     * Same flow as receiveCoupon, aimed at the shop coupon endpoint: the map becomes the JSON body
     * and the raw reply text goes to onSuccess.
     */
    public void receiveShopCoupon(HashMap<String, Object> hashMap, CallBackListener callBackListener) {
        Request builder = new Request.Builder().url(Const.VIDEO_RECEIVE_SHOP_COUPON).post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap))).build();
        okHttpClient.newCall(builder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callBackListener != null) {
                    callBackListener.onFail(1, e.toString());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String body = response.body().string();
                    if (body != null) {
                        if (callBackListener != null) {
                            callBackListener.onSuccess(body);
                        }
                    }
                } else {
                    checkToken(response, callBackListener);
                }
            }
        });
    }

    /**
     * Same request and callback pattern as the coupon calls, posting the map as JSON to the
     * red-packet endpoint and returning the raw reply text.
     */
    public void assignRedPackets(HashMap<String, Object> hashMap, CallBackListener callBackListener) {
        Request builder = new Request.Builder().url(Const.VIDEO_ASSIGN_RED_PACKETS).post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap))).build();
        okHttpClient.newCall(builder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callBackListener != null) {
                    callBackListener.onFail(1, e.toString());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String body = response.body().string();
                    if (body != null) {
                        if (callBackListener != null) {
                            callBackListener.onSuccess(body);
                        }
                    }
                } else {
                    checkToken(response, callBackListener);
                }
            }
        });
    }

    /**
     * Reads the "userSig" string from a JSON object reply, so {"userSig":"abc"} yields "abc".
     * Transport errors, non-2xx statuses, a non-object reply and a missing field all end as
     * onFail(1, ...) with the same message.
     */
    public void getUserSig(String userId, CallBackListener callBackListener) {
        String url = Const.VIDEO_GET_USERSIG;
        url = url + "userId=" + userId;
        Request builder = new Request.Builder().url(url).get().build();
        okHttpClient.newCall(builder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callBackListener != null) {
                    callBackListener.onFail(1, "服务异常");
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful()) {
                        String body = response.body().string();
                        JsonParser jsonParserTemp = new JsonParser();
                        JsonObject jsonData = jsonParserTemp.parse(body).getAsJsonObject();
                        String userSin = jsonData.get("userSig").getAsString();
                        if (callBackListener != null) {
                            callBackListener.onSuccess(userSin);
                        }
                    } else {
                        if (callBackListener != null) {
                            callBackListener.onFail(1, "服务异常");
                        }
                    }
                } catch (RuntimeException | IOException e) {
                    e.printStackTrace();
                    if (callBackListener != null) {
                        callBackListener.onFail(1, "服务异常");
                    }
                }
            }
        });
    }

    /**
     * Sends openId and roomId as a form PUT. Both outcomes are discarded, and closing the response
     * lets its connection be reused.
     */
    public void heart(String openId, String roomId) {
        String url = Const.VIDEO_HEART;
        FormBody body = new FormBody.Builder()
                .add("openId", openId)
                .add("roomId", roomId)
                .build();
        Request builder = new Request.Builder().url(url).put(body).build();
        okHttpClient.newCall(builder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    /**
     * Fluent wrapper over org.json's JSONObject: each put adds or replaces one key and returns
     * this for chaining, and build returns the compact JSON text, e.g. put("a", 1).put("b", "x")
     * gives text like {"a":1,"b":"x"}.
     */
    private class JsonBuilder {
        private JSONObject obj;

        JsonBuilder() {
            obj = new JSONObject();
        }

        public JsonBuilder put(String key, int val) throws JSONException {
            obj.put(key, val);
            return this;
        }

        public JsonBuilder put(String key, long val) throws JSONException {
            obj.put(key, val);
            return this;
        }

        public JsonBuilder put(String key, double val) throws JSONException {
            obj.put(key, val);
            return this;
        }

        public JsonBuilder put(String key, String val) throws JSONException {
            obj.put(key, val);
            return this;
        }

        public JsonBuilder put(String key, JSONObject val) throws JSONException {
            obj.put(key, val);
            return this;
        }

        public String build() {
            return obj.toString();
        }
    }

    /**
     * 去重新登录
     *
     * @param response
     */
    private void checkToken(Response response) {
        // The response is closed first for every status, so callers must read any body before
        // calling this. Only a 401 triggers the prompt, which is posted to the activity's UI
        // thread because this runs on an OkHttp thread.
        response.close();
        if (response.code() == 401) {
            // With no stored activity, a 401 passes without any prompt.
            if (context != null) {
                context.runOnUiThread(() -> {
                    ToastUtils.showLong("您的账号在其他终端登录（若非您的授权，请及时修改密码）或登录已过期，请重新登录。");
                    // The share hook with tag "check_token" and empty strings is the route by
                    // which a 401 asks the host app to handle re-login.
                    CareerPenCommon.getInstance().getInShareCallBack().onShare(context, ""
                            , "", "", "check_token");
                });

            }
        }
    }

    /**
     * 去重新登录
     *
     * @param response
     * @param callBackListener
     */
    private void checkToken(Response response, CallBackListener callBackListener) {
        // On 401 the re-login prompt runs and the callback is not notified. Any other status reads
        // the body for a "message" field and reports it as onFail(1, message).
        if (response.code() == 401) {
            response.close();
            if (context != null) {
                context.runOnUiThread(() -> {
                    ToastUtils.showLong("您的账号在其他终端登录（若非您的授权，请及时修改密码）或登录已过期，请重新登录。");
                    CareerPenCommon.getInstance().getInShareCallBack().onShare(context, ""
                            , "", "", "check_token");
                });
            }
        } else {
            // This default survives when the body can't be read, isn't a JSON object, or lacks
            // "message", because each of those throws into the catch below.
            String message = "请求异常";
            try {
                String body = response.body().string();
                JsonParser jsonParserTemp = new JsonParser();
                JsonObject jsonData = jsonParserTemp.parse(body).getAsJsonObject();
                message = jsonData.get("message").getAsString();
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
            }
            if (callBackListener != null) {
                callBackListener.onFail(1, message);
            }
        }
    }

    /**
     * Clears five listener fields, so responses to requests already in flight find null and notify
     * no one; the live-list and report listeners are kept.
     */
    public void removeListener() {
        this.liveBroadcasInfoistener = null;
        this.thumbInfoistener = null;
        this.bindUserListener = null;
        this.adminMsgListener = null;
        this.liveGoodsListListener = null;
    }
}
