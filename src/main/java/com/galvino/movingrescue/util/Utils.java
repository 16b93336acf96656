/*
 * Static helpers used across the app. Money helpers pass every input through toBigDecimal and fall
 * back to zero text when it gives null. The intent helpers catch ActivityNotFoundException, and
 * callPhone falls back to dialling the real number. isFastClick keeps one app-wide tap time in a
 * static field. timer keeps at most one pending one-shot in sTimerDisposable, which timer and
 * cancel both replace.
 */
package com.galvino.movingrescue.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvino.movingrescue.api.CreateVirtualTelphoneApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BalanceData;
import com.galvino.movingrescue.fragment.dialog.CommonDialog1Fragment;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import gov.lanrario.lunzi.activity.TemporaryBean;
import gov.lanrario.lunzi.contract.FinalBasePresenter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Helpers of the app layer: money formatting, screen sizes, dialling and other schemes, order
 * status texts and a one-shot timer.
 */
public class Utils {

    /**
     * Index equals the digit, so CN_DIGITS[3] is "三".
     */
    private static final String[] CN_DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * One shared time for every caller of isFastClick, whatever was tapped.
     */
    private static long sLastClickTime;
    private static Disposable sTimerDisposable;

    // ---------------------------------------------------------------- numbers and money

    /** Two decimals, rounded half up; null gives "0.00". */
    public static String bigDecimalToTwo(BigDecimal value) {
        if (value == null) {
            return "0.00";
        }
        // HALF_UP: 2.345 gives "2.35"; toPlainString avoids exponent notation.
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Same as {@link #bigDecimalToTwo(BigDecimal)} for a number or a numeric string. */
    public static String bigDecimalToTwo(Object value) {
        // Unparsable text becomes null and so gives "0.00".
        return bigDecimalToTwo(toBigDecimal(value));
    }

    /** Two decimals with trailing zeros dropped, e.g. 3.50 gives "3.5" and 2.00 gives "2". */
    public static String bigdescToStrTwo(BigDecimal value) {
        if (value == null) {
            return "0";
        }
        // stripTrailingZeros alone could give "1E+2" for 100; toPlainString keeps "100".
        return value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String formatDouble1(String value) {
        BigDecimal decimal = toBigDecimal(value);
        if (decimal == null) {
            return "0.0";
        }
        // 2.25 gives "2.3" and "abc" gives "0.0".
        return decimal.setScale(1, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatDouble2(Object value) {
        BigDecimal decimal = toBigDecimal(value);
        if (decimal == null) {
            return "0.00";
        }
        // DecimalFormat rounds HALF_EVEN by default, so 2.345 gives "2.34" here but "2.35" from
        // bigDecimalToTwo.
        return new DecimalFormat("#0.00").format(decimal);
    }

    /**
     * Numbers go through toString(), so a Double 0.1 becomes exactly 0.1 rather than its binary
     * expansion.
     */
    private static BigDecimal toBigDecimal(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        try {
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Chinese numeral for 1..99, e.g. 1 gives "一", 12 gives "十二", 30 gives "三十". */
    public static String numToStr10(int num) {
        // Outside 0..99 the plain decimal text is returned, e.g. 120 gives "120"; 0 gives "零".
        if (num < 0 || num > 99) {
            return String.valueOf(num);
        }
        if (num < 10) {
            return CN_DIGITS[num];
        }
        int tens = num / 10;
        int units = num % 10;
        StringBuilder sb = new StringBuilder();
        // A tens digit of 1 is left out: 10 gives "十" and 15 gives "十五", while 25 gives "二十五".
        if (tens > 1) {
            sb.append(CN_DIGITS[tens]);
        }
        sb.append("十");
        if (units > 0) {
            sb.append(CN_DIGITS[units]);
        }
        return sb.toString();
    }

    /** Balance amounts the server left out become zero, so screens can add and compare them. */
    public static BalanceData getBalanceData(BalanceData data) {
        // Fills the same object in place and returns it.
        if (data == null) {
            return null;
        }
        if (data.getRechargeBalance() == null) {
            data.setRechargeBalance(BigDecimal.ZERO);
        }
        if (data.getBalance() == null) {
            data.setBalance(BigDecimal.ZERO);
        }
        if (data.getCashWithdrawalBalance() == null) {
            data.setCashWithdrawalBalance(BigDecimal.ZERO);
        }
        if (data.getWithdrawalBalance() == null) {
            data.setWithdrawalBalance(BigDecimal.ZERO);
        }
        if (data.getReturnBalance() == null) {
            data.setReturnBalance(BigDecimal.ZERO);
        }
        if (data.getReturnIncrementBalance() == null) {
            data.setReturnIncrementBalance(BigDecimal.ZERO);
        }
        return data;
    }

    public static String getCutternTime() {
        // Local time of the device at the moment of the call.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    // ---------------------------------------------------------------- checks

    /**
     * Double-tap guard: true when the tap may act (500 ms or more since the last tap that acted),
     * false for a repeat within 500 ms. Callers act only when it returns true.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // A tap inside the window does not move sLastClickTime, so the window counts from the last
        // accepted tap.
        if (now - sLastClickTime < 500) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }

    /** 15-digit or 18-digit mainland id number (last character may be X). */
    public static boolean isIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return false;
        }
        // Either 15 digits or 17 digits plus a digit or X/x; the input is trimmed first and no
        // checksum is verified.
        return Pattern.matches("^\\d{15}$|^\\d{17}[0-9Xx]$", idCard.trim());
    }

    public static boolean isMobileNO(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        // 11 digits starting with 1 and then 3 to 9.
        return Pattern.matches("^1[3-9]\\d{9}$", mobile.trim());
    }

    public static boolean gpsIsOpen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        // True when either the GPS or the network location provider is on.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean isWeixinAvilible(Context context, IWXAPI api) {
        // Only the api decides; context is not used.
        return api != null && api.isWXAppInstalled();
    }

    // ---------------------------------------------------------------- device and screen

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 1.5dp at
        // density 3.0 gives 5.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dip2px(Context context, int dpValue) {
        return dip2px(context, (float) dpValue);
    }

    public static int getWindowWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getWindowHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looked up by name in the platform's resources; 0 when the dimension is not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static String getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionCode as text; "0" when the package cannot be found.
            return String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    /** A stable id of this device (Android id). */
    public static String phoneImei(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Never returns null, only "" when the setting is missing.
        return id == null ? "" : id;
    }

    public static void copyText(Activity activity, String label, String text) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(label, text));
            // The toast shows only when the clipboard service was available.
            gov.lanrario.lunzi.util.ToastUtils.showToast(activity, "已复制");
        }
    }

    // ---------------------------------------------------------------- intents

    /** Opens a scheme such as tel:, obvirel:// or http(s); does nothing when no app handles it. */
    public static void openOhtherSchema(Activity activity, String schema) {
        if (activity == null || TextUtils.isEmpty(schema)) {
            return;
        }
        Intent intent;
        if (schema.startsWith("tel:")) {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse(schema));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schema));
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for a virtual number between this store and phoneTo on the order and dials
     * it; when that fails the real number is dialled.
     */
    public static void callPhone(String phoneTo, int orderId, Activity activity, FinalBasePresenter presenter) {
        // Request keys are "phoneTo" and "orderId".
        Map<String, Object> params = new HashMap<>();
        params.put("phoneTo", phoneTo);
        params.put("orderId", orderId);
        new CreateVirtualTelphoneApi(presenter, params, new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommPojo<String> response) {
                String number = response == null ? null : response.getData();
                // A null response or empty data falls back to the real number.
                openOhtherSchema(activity, "tel:" + (TextUtils.isEmpty(number) ? phoneTo : number));
            }

            @Override
            public void onError(Throwable e) {
                openOhtherSchema(activity, "tel:" + phoneTo);
            }

            @Override
            public void onComplete() {
            }
        }).build().asynRequest();
    }

    /** Hands a request record to whoever uploads logs (posted on EventBus). */
    public static void callPhone2(TemporaryBean bean) {
        // Reaches whatever is subscribed for TemporaryBean on the default EventBus.
        EventBus.getDefault().post(bean);
    }

    /** Asks to switch location on and opens the location settings on confirm. */
    public static void openLocationPop(AppCompatActivity activity) {
        new CommonDialog1Fragment(activity, "提示", "请打开手机定位服务后再试", "取消", "去设置", new Callback() {
            @Override
            public void onConfirm() {
                try {
                    // Caught because some devices have no activity for the location settings
                    // screen.
                    activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }).show(activity.getSupportFragmentManager(), "openLocationPop");
    }

    // ---------------------------------------------------------------- texts

    /** Price with the decimals drawn smaller than the integer part. */
    public static void setTextSpanable(TextView textView, String price) {
        if (price == null) {
            price = "";
        }
        SpannableString span = new SpannableString(price);
        // Everything from the first dot is drawn at 70%: in "12.50" the part ".50" is smaller.
        int dot = price.indexOf('.');
        if (dot >= 0) {
            span.setSpan(new RelativeSizeSpan(0.7f), dot, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }

    /** Text of a tyre order status; a replenishment order gets a prefix. */
    public static void setTextByOrderState(TextView textView, Object status, boolean replenishment) {
        String text;
        // toString() lets enums and strings both match; null gives "".
        String value = status == null ? "" : status.toString();
        switch (value) {
            case "WAIT_PAY":
                text = "待付款";
                break;
            case "PAYING":
                text = "支付确认中";
                break;
            case "WAIT_AUDIT":
                text = "待审核";
                break;
            case "WAIT_SEND":
                text = "待发货";
                break;
            case "WAIT_CONFIRM":
                text = "待收货";
                break;
            case "WAIT_FIX":
                text = "待安装";
                break;
            case "INSTALLED":
                text = "已安装";
                break;
            case "FINISHED":
                text = "已完成";
                break;
            case "CANCEL":
                text = "已取消";
                break;
            case "LOSE_CLOSE":
                text = "已关闭";
                break;
            default:
                // Unknown states are shown as received.
                text = value;
                break;
        }
        // With replenishment a null status shows just the "补货单 " prefix.
        textView.setText(replenishment ? "补货单 " + text : text);
    }

    // ---------------------------------------------------------------- timer

    /** Calls callback.onConfirm() once after the delay, on the main thread; see {@link #cancel()}. */
    public static void timer(long milliseconds, Callback callback) {
        // Cancelling first keeps at most one pending timer, so a new call replaces the old one.
        cancel();
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored here so that cancel() can dispose the timer before it fires.
                        sTimerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Clears sTimerDisposable once the single tick has been delivered.
                        cancel();
                    }
                });
    }

    public static void cancel() {
        if (sTimerDisposable != null && !sTimerDisposable.isDisposed()) {
            sTimerDisposable.dispose();
        }
        // Nulling lets the next timer start from a clean state even if the timer had already
        // finished.
        sTimerDisposable = null;
    }
}
