/*
 * Displays the live weather held in LocationManager.mWeatherliveData: a full-screen detail popup,
 * plus helpers that fill single TextViews and pick an icon or a home background image from the
 * Chinese weather description. The eager singleton owns one PopupWindow and a main-looper Handler.
 * showWeatherliveDetailPop closes any earlier popup, fills the new layout through
 * setWeatherFunction and setWeatherImage, shows it, and schedules a six-hour auto-dismiss that the
 * dismiss listener cancels. Each helper reads the data when called and leaves views as they are
 * when no data is loaded.
 */
package com.galvino.movingrescue.manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvino.movingrescue.R;

public class WeatherliveManager {

    /**
     * Built when the class loads, so getInstance needs no lock.
     */
    private static final WeatherliveManager ourInstance = new WeatherliveManager();

    public static WeatherliveManager getInstance() {
        return ourInstance;
    }

    /**
     * The latest popup; it is kept after dismissal, so calls after the first always find it
     * non-null.
     */
    private PopupWindow mPopupWindow;
    /**
     * Bound to the main looper, so the timed dismiss runs on the UI thread; the timer is the only
     * thing posted here, which lets removeCallbacksAndMessages(null) clear it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private WeatherliveManager() {
    }

    /**
     * Call on the UI thread with a view that is attached to a window, since the popup is inflated
     * and shown directly from here.
     */
    public void showWeatherliveDetailPop(View view, Context context) {
        if (mPopupWindow != null || view == null){
            // The pending timer is removed before the old popup closes; otherwise it would later
            // dismiss the new popup, because it reads the field rather than the popup it was
            // posted for.
            mHandler.removeCallbacksAndMessages(null);
            mPopupWindow.dismiss();
        }
        // Inflated without a parent; the PopupWindow's MATCH_PARENT size sets the final bounds.
        View layout = View.inflate(context, R.layout.weather_live_layout, null);
        mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        FrameLayout frameLayout = layout.findViewById(R.id.wh_de_bg);
        // Fields are filled once, from whatever data is loaded at this moment; the popup does not
        // refresh while it is open.
        setWeatherFunction(layout, context);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.popwin_from_right_anim_style);
        // Outside touches close the popup and are consumed; returning false for all other touches
        // lets them reach the content.
        mPopupWindow.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                return true;
            }
            return false;
        });

        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        });

        // Every path that closes the popup (outside touch, background tap, timer or replacement)
        // clears the handler, so no timer outlives its popup.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mHandler.removeCallbacksAndMessages(null);
            }
        });

        // Placed at offset 0,0 with no gravity, at the window's top-left; view only supplies the
        // window to attach to.
        mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        // 6 * 60 * 60 * 1000 = 21,600,000 ms, so a popup still open after six hours closes itself.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }
        }, 6 * 60 * 60 * 1000);

    }

    /**
     * Fills the popup labels; with no data loaded, the labels keep their layout text and the icon
     * is not set.
     */
    public void setWeatherFunction(View view, Context context) {
        LocationManager.WeatherliveData data = SingleManager.getLocationManagerInstance().mWeatherliveData;
        TextView tvLocation = view.findViewById(R.id.tv_wh_de_location);
        TextView tvTime = view.findViewById(R.id.tv_wh_de_time);
        TextView tvTemper = view.findViewById(R.id.tv_wh_de_temper);
        TextView tvWeather = view.findViewById(R.id.tv_wh_de_wther);
        TextView tvWindPower = view.findViewById(R.id.tv_wh_de_wind_power);
        TextView tvHumidity = view.findViewById(R.id.tv_wh_de_humidity);
        ImageView ivWeatherImage = view.findViewById(R.id.iv_wh_de);
        if (data != null) {
            tvLocation.setText(data.lCity);
            // For a value shaped yyyy-MM-dd HH:mm:ss, characters 10 to 15 are the space followed
            // by HH:mm, so the label reads " HH:mm 更新"; any value shorter than 16 characters is
            // shown whole.
            if (data.lReportTime != null && data.lReportTime.length() >= 16) {
                // 21:20
                tvTime.setText(data.lReportTime.substring(10, 16) + " 更新");
            } else {
                tvTime.setText(data.lReportTime + " 更新");
            }

            // Values are shown as received, with only the unit added.
            tvTemper.setText(data.lTemperature + "℃");
            tvWeather.setText(data.lWeather);
            // 西南风2级
            tvWindPower.setText(data.lWindDirection + "风" + data.lWindPower + "级");

            // 湿度 45%
            tvHumidity.setText("湿度 " + data.lHumidity + "%");
            // setWeatherImage reads the shared data again itself rather than taking data from
            // here.
            setWeatherImage(view.getContext(), ivWeatherImage);
        }
    }

    /**
     * Writes only the temperature followed by ℃; when no data is loaded, the text is left
     * unchanged.
     */
    public void setWeatherTemperText(TextView textView) {
        LocationManager.WeatherliveData data = SingleManager.getLocationManagerInstance().mWeatherliveData;
        if (data == null){
            return;
        }
        textView.setText(data.lTemperature + "℃");
    }
    /**
     * Returns the shared data as it is, null included.
     */
    public LocationManager.WeatherliveData getWeatherData(){
        return  SingleManager.getLocationManagerInstance().mWeatherliveData;
    }

    /**
     * Works like setWeatherTemperText, but shows the weather description instead.
     */
    public void setWeatherText(TextView textView) {
        LocationManager.WeatherliveData data = SingleManager.getLocationManagerInstance().mWeatherliveData;
        if (data == null){
            return;
        }
        textView.setText(data.lWeather);
    }


    /**
     * Branches are tried from the top and the first match wins, mixing exact matches with contains
     * tests. For example, "多云转阴" contains 多云 and gets wh_duoyun before the 阴 test is reached,
     * while "小雨-中雨" equals an entry of the rain list and gets wh_zhongyu rather than wh_xiaoyu.
     */
    public void setWeatherImage(Context context, ImageView ivWeatherImage) {
        LocationManager.WeatherliveData data = SingleManager.getLocationManagerInstance().mWeatherliveData;
        if (data == null){
            return;
        }
        String lWeather = data.lWeather;
        // A missing description leaves the current image unchanged.
        if (lWeather == null){
            return;
        }
        if (lWeather.equals("晴")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.wh_qing));
        } else if (lWeather.contains("多云")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.wh_duoyun));
        } else if (lWeather.contains("阴")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.wh_yin));
        } else if (lWeather.equals("阵雨") || lWeather.equals("中雨") || lWeather.equals("小雨-中雨") || lWeather.equals("雨")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.wh_zhongyu));
        } else if (lWeather.equals("雷阵雨")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.wh_leizhenyu));
        } else if (lWeather.equals("大雨") || lWeather.equals("中雨-大雨")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.wh_dayu));
        } else if (lWeather.contains("暴雨")) {

            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.wh_dayu));
        } else if (lWeather.equals("雨夹雪") || lWeather.equals("冻雨") || lWeather.equals("弱高吹雪")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.wh_yujiaxue));
        } else if (lWeather.equals("小雨")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.wh_xiaoyu));
        } else if (lWeather.equals("小雪")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.wh_xiaoxue));
        } else if (lWeather.equals("阵雪") || lWeather.equals("中雪") || lWeather.equals("小雪-中雪")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.wh_zhongxue));
        } else if (lWeather.equals("大雪") || lWeather.equals("暴雪") || lWeather.equals("中雪-大雪") || lWeather.equals("大雪-暴雪")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.wh_daxue));
        } else if (lWeather.equals("雾")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.wh_wu));
        } else if (lWeather.equals("沙尘暴") || lWeather.equals("浮尘") || lWeather.equals("扬沙")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.wh_shachenbao));
        } else if (lWeather.equals("强沙尘暴") || lWeather.equals("飑")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.wh_shachenbao));
        } else if (lWeather.equals("龙卷风")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.wh_feng));
        } else if (lWeather.contains("霾")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.wh_wumai));
        } else if (lWeather.contains("冰雹")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.wh_bingbao));
        } else if (lWeather.contains("闪电")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.wh_shandian));
        } else {
            // Any description not listed above, such as a phrase the data source adds later, shows
            // wh_what.
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.wh_what));
        }
    }


    /**
     * Runs the same tests in the same order as setWeatherImage, but with fewer images. Rain,
     * thunder and lightning use home_wh_yu; snow, sleet and hail use home_wh_xue; fog, tornado and
     * haze use home_wh_wumai; cloudy and overcast use home_wh_yin. A new description needs to go
     * into both methods at the same position to keep the icon and the background matching.
     */
    public void setWeatherBackground(Context context, ImageView ivWeatherImage) {
        LocationManager.WeatherliveData data = SingleManager.getLocationManagerInstance().mWeatherliveData;
        if (data == null){
            return;
        }
        String lWeather = data.lWeather;
        // A missing description leaves the current background unchanged.
        if (lWeather == null){
            return;
        }

        if (lWeather.equals("晴")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_wh_qing));
        } else if (lWeather.contains("多云")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_wh_yin));
        } else if (lWeather.contains("阴")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_wh_yin));
        } else if (lWeather.equals("阵雨") || lWeather.equals("中雨") || lWeather.equals("小雨-中雨") || lWeather.equals("雨")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_wh_yu));
        } else if (lWeather.equals("雷阵雨")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_wh_yu));
        } else if (lWeather.equals("大雨") || lWeather.equals("中雨-大雨")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_wh_yu));
        } else if (lWeather.contains("暴雨")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_wh_yu));
        } else if (lWeather.equals("雨夹雪") || lWeather.equals("冻雨") || lWeather.equals("弱高吹雪")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_wh_xue));
        } else if (lWeather.equals("小雨")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_wh_yu));
        } else if (lWeather.equals("小雪")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_wh_xue));
        } else if (lWeather.equals("阵雪") || lWeather.equals("中雪") || lWeather.equals("小雪-中雪")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_wh_xue));
        } else if (lWeather.equals("大雪") || lWeather.equals("暴雪") || lWeather.equals("中雪-大雪") || lWeather.equals("大雪-暴雪")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_wh_xue));
        } else if (lWeather.equals("雾")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_wh_wumai));
        } else if (lWeather.equals("沙尘暴") || lWeather.equals("浮尘") || lWeather.equals("扬沙")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_wh_sachenbao));
        } else if (lWeather.equals("强沙尘暴") || lWeather.equals("飑")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_wh_sachenbao));
        } else if (lWeather.equals("龙卷风")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_wh_wumai));
        } else if (lWeather.contains("霾")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_wh_wumai));
        } else if (lWeather.contains("冰雹")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_wh_xue));
        } else if (lWeather.contains("闪电")) {
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_wh_yu));
        } else {
            // Unmatched descriptions fall back to the same background as 晴, not to a separate
            // placeholder as in setWeatherImage.
            ivWeatherImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_wh_qing));
        }
    }
}
