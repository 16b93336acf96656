package gov.lanrario.lunzi.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import gov.lanrario.lunzi.App;

/**
 * Toasts. Any thread may call; the toast is shown on the main thread. Empty text shows nothing.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context mContext;

    public ToastUtils(Context context) {
        this.mContext = context == null ? null : context.getApplicationContext();
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    private static Context appContext(Context context) {
        if (context != null) {
            return context.getApplicationContext();
        }
        return App.mApplication;
    }

    private static void toast(Context context, final CharSequence text, final int duration) {
        if (LanrarioStringUtils.isEmpty(text)) {
            return;
        }
        final Context ctx = appContext(context);
        if (ctx == null) {
            return;
        }
        runOnMain(() -> Toast.makeText(ctx, text, duration).show());
    }

    public static void showToast(Context context, CharSequence text) {
        toast(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * Shown long when seconds is more than 2.
     */
    public static void showToast(Context context, String text, int seconds) {
        toast(context, text, seconds > 2 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void showShort(String text) {
        toast(null, text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        toast(null, text, Toast.LENGTH_LONG);
    }

    /**
     * Shown long when duration is more than 2000 ms.
     */
    public static void show(String text, int duration) {
        toast(null, text, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    /**
     * A centred toast with an icon above the text.
     */
    @SuppressWarnings("deprecation")
    public static void showSuccess(Context context, final String text, final int iconRes) {
        final Context ctx = appContext(context);
        if (ctx == null || LanrarioStringUtils.isEmpty(text)) {
            return;
        }
        runOnMain(() -> {
            int pad = LanrarioDensityUtils.dp2px(ctx, 16);
            LinearLayout layout = new LinearLayout(ctx);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(pad, pad, pad, pad);
            layout.setBackground(roundBackground(ctx));
            ImageView icon = new ImageView(ctx);
            icon.setImageResource(iconRes);
            layout.addView(icon);
            TextView textView = new TextView(ctx);
            textView.setTextColor(Color.WHITE);
            textView.setText(text);
            layout.addView(textView);
            Toast toast = new Toast(ctx);
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        });
    }

    /**
     * A centred toast of white text on a black background.
     */
    @SuppressWarnings("deprecation")
    public static void showToastWithBlackBg(Context context, final String text) {
        final Context ctx = appContext(context);
        if (ctx == null || LanrarioStringUtils.isEmpty(text)) {
            return;
        }
        runOnMain(() -> {
            int pad = LanrarioDensityUtils.dp2px(ctx, 12);
            TextView textView = new TextView(ctx);
            textView.setTextColor(Color.WHITE);
            textView.setPadding(pad, pad, pad, pad);
            textView.setBackground(roundBackground(ctx));
            textView.setText(text);
            Toast toast = new Toast(ctx);
            toast.setView(textView);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        });
    }

    private static GradientDrawable roundBackground(Context ctx) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(LanrarioDensityUtils.dp2px(ctx, 8));
        return background;
    }
}
