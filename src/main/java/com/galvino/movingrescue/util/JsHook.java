/*
 * Bridges JavaScript running in a WebView to native actions. The page calls call with an action
 * name, a JSON parameter string and a callback id, and the work then runs on the bound activity's
 * UI thread, where the name picks one branch. Most branches open screens, dialogs or sharing from
 * that activity. getUserinfo and common instead build a JSON object and return it through loadUrl,
 * which runs a global callback function in the same WebView with the name and callback id so the
 * page can match the reply to its request. isWeixinAvilible is a separate static check of
 * installed packages.
 */
package com.galvino.movingrescue.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.activity.MainActivity;
import com.galvino.movingrescue.activity.TiXianPassActivity;
import com.galvino.movingrescue.activity.TyreDetailActivity;
import com.galvino.movingrescue.fragment.dialog.ShareDialogFragment;
import com.galvino.movingrescue.manager.LocationManager;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qs.moduleshop.ui.activity.CommodityDetailActivity;
import com.qs.moduleshop.ui.activity.MyCardBagActivity;
import com.qs.moduleshop.ui.activity.ShopDetailActivity;
import com.qs.moduleshop.util.SPUtils;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import gov.lanrario.lunzi.util.Base64Util;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the activity and WebView given at construction; call only touches them from inside
 * runOnUiThread.
 */
public class JsHook {
    private WebView mWebView;
    private AppCompatActivity mActivity;

    public JsHook(AppCompatActivity activity, WebView webView) {
        this.mActivity = activity;
        this.mWebView = webView;
    }

    /**
     * Invoked from JavaScript off the UI thread, so every action, including startActivity and
     * loadUrl, is posted to the activity's UI thread. The method returns before the action runs,
     * so exceptions inside it never reach the page. A name that matches no branch does nothing.
     */
    @JavascriptInterface
    public void call(final String name, final String params, final int callbackId) throws Exception {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    // If params is not a JSON object, jsonObject stays null. The toast,
                    // getUserinfo, common, home, tyrelist, callCustomerService and resetPassword
                    // branches never read it; the other branches throw and end in the outer catch.
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(params);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if ("intoGoodDetail".equals(name)) {
                        intoGoodDetail(jsonObject);
                    } else if ("toast".equals(name)) {
                        // Shows the raw params string, not a field parsed from it.
                        ToastUtils.showToast(mActivity, params);
                    } else if ("getUserinfo".equals(name)) {
                        //获取用户信息
                        JSONObject temobj = new JSONObject();

                        // The reply carries the stored user id, user type and token under
                        // upper-case keys.
                        temobj.put("USERID", SPUtils.getInstance().getUserId());
                        temobj.put("USERTYPE", SPUtils.getInstance().getUserType());
                        temobj.put("LOGINTOKEN", SPUtils.getInstance().getToken());


                        loadUrl(name, callbackId, temobj);
                    } else if ("common".equals(name)) {
                        JSONObject temobj =new JSONObject();
                        LocationManager locationManager = LocationManager.getInstance();
                        AMapLocation mapLocation = locationManager.getAMapLocation();
                        // Location fields are added only once a fix exists; without one the reply
                        // holds just the user and device fields. cityId comes from a static field
                        // on LocationManager, while districtId comes from the fix itself.
                        if (mapLocation != null) {
                            temobj.put("latitude", mapLocation.getLatitude());
                            temobj.put("longitude", mapLocation.getLongitude());
                            temobj.put("cityId", LocationManager.cityAdCode);
                            temobj.put("districtId", mapLocation.getAdCode());
                        }
                        String userID = SPUtils.getInstance().getUserId();
                        temobj.put("userId", userID);
                        temobj.put("userAgent","Android");
                        temobj.put("osSystem",Build.MODEL + " " + Build.VERSION.RELEASE);
                        temobj.put("appName", "示例应用");
                        // Appending to an empty string sends the version code as a JSON string,
                        // not a number.
                        temobj.put("versionCode",  Utils.getVersionCode(MyApplication.myApplication) + "");
                        temobj.put("deviceId",Utils.phoneImei(MyApplication.myApplication));
                        temobj.put("userPhone", SpUtil.getInstance().getString("phone"));
                        loadUrl(name, callbackId, temobj);
                    } else if ("intoShop".equals(name)) {
                        Intent intent = new Intent(mActivity, ShopDetailActivity.class);
                        // getLong throws when storeId is missing or not numeric, and the outer
                        // catch absorbs it.
                        intent.putExtra("id", jsonObject.getLong("storeId"));
                        mActivity.startActivity(intent);
                    } else if ("shareAnnualBill".equals(name)) {
                        String pic = jsonObject.getString("pic");
                        if (pic == null) {
                            ToastUtils.showToast(MyApplication.myApplication.getApplicationContext(), "信息有误");
                            return;
                        }
                        // Keeps only the text after the first comma, which drops a data-URI
                        // prefix: data:image/png;base64,AAAA becomes AAAA. With no comma, indexOf
                        // gives -1 and the whole string is kept.
                        pic = pic.substring(pic.indexOf(",") + 1, pic.length());
                        byte[] bytes = Base64Util.generateByte(pic);
                        // The dialog gets the decoded image bytes, with empty strings for the
                        // other three arguments.
                        ShareDialogFragment fragment = new ShareDialogFragment(mActivity, "", bytes, "", "");
                        fragment.show(mActivity.getSupportFragmentManager(), getClass().getSimpleName());
                    } else if ("mycoupon".equals(name)) {
                        //跳转到我的优惠券
                        IntentUtil.starActivity(mActivity, MyCardBagActivity.class);
                        // The card-bag screen is already started when type is read. A missing type
                        // key therefore still opens it but skips the finish; only type close also
                        // closes this activity.
                        String type = jsonObject.getString("type");
                        if (type != null && type.equals("close")) {
                            mActivity.finish();
                        }
                    } else if ("home".equals(name)) {
                        // 首页
                        Intent intent = new Intent(mActivity, MainActivity.class);
                        // Page index 0 goes to MainActivity, which then replaces this activity.
                        intent.putExtra("agreejump_page_index", 0);
                        if (mActivity != null) {
                            mActivity.startActivity(intent);
                            mActivity.finish();
                        }
                    } else if ("tyrelist".equals(name)) {
                        //跳转到轮胎
                        Intent intent = new Intent(mActivity, MainActivity.class);
                        // Reuses MainActivity with page index 1 plus the agreejump value, then
                        // finishes this activity.
                        intent.putExtra("agreejump", "obvirel://tyreShop");
                        intent.putExtra("agreejump_page_index", 1);
                        if (mActivity != null) {
                            mActivity.startActivity(intent);
                            mActivity.finish();
                        }

                    } else if ("tyredetail".equals(name)) {
                        //跳转到轮胎详情
                        String itemId = jsonObject.getString("itemId");
                        // Integer.valueOf throws NumberFormatException on a non-numeric itemId,
                        // and the outer catch absorbs it. The parsed id and -1 are passed on
                        // through IntentUtil.pushExtra.
                        IntentUtil.pushExtra(mActivity, TyreDetailActivity.class, "extraobj", Integer.valueOf(itemId), -1);

                    } else if ("callCustomerService".equals(name)) {
                        //客服

                        ConsultSource source = new ConsultSource(
                                "", "我的", "custom information string");
                        // Opens the Unicorn customer service screen with the consult source built
                        // above.
                        Unicorn.openServiceActivity(mActivity, "客服", source);
                    } else if ("resetPassword".equals(name)) {
                        Intent intent = new Intent(mActivity, TiXianPassActivity.class);
                        intent.putExtra("isFromH5", true);
                        mActivity.startActivity(intent);
                    } else if ("shareWeb".equals(name)) {
                        String title = jsonObject.getString("title");
                        String imageUrl = jsonObject.getString("imageUrl");
                        String url = jsonObject.getString("url");
                        // title is passed twice, as the title argument and again as the last
                        // argument.
                        ShareUtil.getInstance().sharePlatform(mActivity, SHARE_MEDIA.WEIXIN, url, title, imageUrl, title);

                    }
                } catch (Exception e) {
                    // Any failure in a branch is only printed, and the page gets no callback for
                    // that request.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Passes productId as a long extra named id; a missing key makes getLong throw JSONException
     * to the caller's catch.
     */
    private void intoGoodDetail(JSONObject jsonObject) throws JSONException {
        Intent intent = new Intent(mActivity, CommodityDetailActivity.class);
        intent.putExtra("id", jsonObject.getLong("productId"));
        mActivity.startActivity(intent);

    }

    /**
     * Replies by loading a javascript: URL that calls callback(name, callbackId, 'text'), with the
     * JSON text inside single quotes. With name common, id 3 and {"a":1}, it loads
     * javascript:callback('common',3,'{"a":1}'). Nothing is sent when no WebView is bound.
     */
    public void loadUrl(String name, int callbackId, Object params) {
        if (mWebView != null) {
            if (params instanceof JSONObject) {
                String param = ((JSONObject) params).toString();
                mWebView.loadUrl("javascript:callback('" + name + "'," + callbackId + ",'" + param + "')");
            } else {
                // Any other object goes in through string concatenation, so null becomes the text
                // null.
                mWebView.loadUrl("javascript:callback('" + name + "'," + callbackId + ",'" + params + "')");
            }
        }
    }

    /**
     * @return true 表示微信可用
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Walks every installed package and returns true on the first exact name match; flag 0
        // asks for no extra package details.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
}
