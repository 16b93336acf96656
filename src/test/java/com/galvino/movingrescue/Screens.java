package com.galvino.movingrescue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.galvino.movingrescue.activity.start.ChoiceAddressActivity;
import com.galvino.movingrescue.util.SpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendServer;

/**
 * Drives the app under Robolectric as a user and the system would: starts activities that the app
 * starts, ends those it finishes, taps and types on the views shown, and waits (bounded) for work
 * that comes back on the main looper, which Robolectric keeps paused. Shared by the tests and AppRun.
 */
public class Screens {

    /** Longest wait for one thing to happen. */
    static final long TIMEOUT_MS = 30_000;

    private static BackendServer backend;

    /** The last error handed to an observer of the app's, since the process started. */
    private static volatile String lastAppError;

    /** Rx tasks running now, counted by the schedule handler that freshProcess installs. */
    private static final java.util.concurrent.atomic.AtomicInteger RUNNING = new java.util.concurrent.atomic.AtomicInteger();
    /** The application of the test whose Rx task runs on this thread: what that task hands on belongs to it too. */
    private static final ThreadLocal<Application> TASK_OWNER = new ThreadLocal<>();

    /** The app's activities, bottom first, each with its state: 2 resumed, 1 paused, 0 stopped. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> state = new ArrayList<>();
    /** Screens opened (+) and ended (-), for the message of a failed wait. */
    private final List<String> history = new ArrayList<>();
    /** What the app handed to other apps (intents without a component), in order. */
    public final List<Intent> outside = new ArrayList<>();

    /** The backend stand-in on 127.0.0.1 in this JVM (one for all tests). */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return backend;
    }

    /**
     * Points the app at the server on 127.0.0.1:port through its own settings, as the start
     * screen's server fields do, and applies them as MyApplication.onCreate does on a start.
     */
    public static void pointAppAt(int port) {
        freshProcess();
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(ChoiceAddressActivity.SERVER_ADDRESS, "127.0.0.1")
                .putInt(ChoiceAddressActivity.SERVER_PORT, port)
                .commit();
        ChoiceAddressActivity.setEnvStr(SpUtil.getInstance().getInt("env", 3));
        routeBucketHost(port);
    }

    /**
     * The network as a device finds it: the public address that the app gives an uploaded picture
     * (https://BUCKET.oss-cn-hangzhou.aliyuncs.com/KEY) reaches the stand-in's bucket (/BUCKET/KEY on
     * 127.0.0.1:port), and so does an upload host the app names in the reserved .example domain
     * (https://uploads.example/KEY and the like: /KEY, which the stand-in serves by key); every other
     * https address goes where the JDK sends it. The JVM takes one handler factory, so the port is
     * kept as a system property.
     */
    private static void routeBucketHost(int port) {
        String bucketHost = ".oss-cn-hangzhou.aliyuncs.com";
        boolean routed = System.getProperty("bucket.port") != null;
        System.setProperty("bucket.port", String.valueOf(port));
        if (routed) {
            return;
        }
        try {
            java.net.URL jdkHttps = new java.net.URL("https://localhost/");
            java.net.URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new java.net.URLStreamHandler() {
                @Override
                protected java.net.URLConnection openConnection(java.net.URL u) throws IOException {
                    if (u.getHost().endsWith(bucketHost)) {
                        String bucket = u.getHost().substring(0, u.getHost().length() - bucketHost.length());
                        return new java.net.URL("http://127.0.0.1:" + System.getProperty("bucket.port") + "/" + bucket + u.getFile()).openConnection();
                    }
                    if (u.getHost().endsWith(".example")) {
                        return new java.net.URL("http://127.0.0.1:" + System.getProperty("bucket.port") + u.getFile()).openConnection();
                    }
                    // A URL made with the JDK's own https URL as context keeps the JDK's handler.
                    return new java.net.URL(jdkHttps, u.toExternalForm()).openConnection();
                }
            });
        } catch (java.net.MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Robolectric runs each test with a new Application in the same JVM, while the app keeps some
     * process-wide singletons (the application, the mall's preferences and HTTP client, the click
     * guards): reset them, as a new process starts without them.
     */
    public static void freshProcess() {
        clear(com.galvino.movingrescue.manager.SingleManager.class, "mLanrarioApplication");
        // The app's HTTP client (its call queue, connections and cache in the last test's directories).
        clear(com.galvino.movingrescue.manager.SingleManager.class, "mOkHttpClient");
        clear(com.galvino.movingrescue.manager.SingleManager.class, "mApiService");
        clear(com.qs.moduleshop.util.SPUtils.class, "spUtils");
        clear(com.qs.moduleshop.model.http.HttpModule.class, "instance");
        clear(com.qs.moduleshop.model.http.HttpModule.class, "instance1");
        clear(com.galvino.movingrescue.util.ClickUtil.class, "sLastClickTime");
        clear(com.galvino.movingrescue.util.ClickUtil.class, "sLastClickId");
        clear(com.luck.picture.lib.tools.DoubleUtils.class, "lastClickTime");
        // ButterKnife turns clicks off until the main looper runs once after a click.
        clear(butterknife.internal.DebouncingOnClickListener.class, "enabled");
        renew(com.galvino.movingrescue.manager.LocationManager.getInstance());
        clear(com.galvino.movingrescue.manager.UploadLocationManager.class, "mUploadLocationManager");
        clear(com.galvino.movingrescue.manager.UploadLocationManager.class, "mLocation");
        // The previous test's timers and pollers (Rx intervals of screens never closed) end with its process.
        io.reactivex.rxjava3.schedulers.Schedulers.shutdown();
        io.reactivex.rxjava3.schedulers.Schedulers.start();
        // Counts the Rx tasks running (the app's requests run as Rx tasks), so that a tap waits for the screen's loading.
        // A task handed on after its test's application is gone (a late answer to an ended test, also one handed on by
        // a task of that test still running) runs in no later test.
        RUNNING.set(0);
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setScheduleHandler(task -> {
            Application owner = TASK_OWNER.get() != null ? TASK_OWNER.get() : RuntimeEnvironment.getApplication();
            return () -> {
                if (owner == null || owner != RuntimeEnvironment.getApplication()) {
                    return;
                }
                RUNNING.incrementAndGet();
                Application outer = TASK_OWNER.get();
                TASK_OWNER.set(owner);
                try {
                    task.run();
                } finally {
                    TASK_OWNER.set(outer);
                    RUNNING.decrementAndGet();
                }
            };
        });
        // Notes the last error handed to one of the app's own observers (many of them show none), for a failed wait.
        lastAppError = null;
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setOnObservableSubscribe((source, observer) ->
                observer.getClass().getName().startsWith("io.reactivex") ? observer : new io.reactivex.rxjava3.core.Observer<Object>() {
                    @SuppressWarnings("unchecked")
                    private final io.reactivex.rxjava3.core.Observer<Object> app = (io.reactivex.rxjava3.core.Observer<Object>) observer;

                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                        app.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Object value) {
                        app.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        lastAppError = app.getClass().getName() + " <- " + e;
                        app.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        app.onComplete();
                    }
                });
        closeMqtt();
        // The event bus and the subscribers the last test's screens left registered on it.
        clear(org.greenrobot.eventbus.EventBus.class, "defaultInstance");
        // The IM hub: no one logged in, no conversations, groups or listeners.
        renew(com.tencent.imsdk.TIMManager.getInstance());
        // ARouter inits once a process and starts screens from the application it was given then.
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "mContext", RuntimeEnvironment.getApplication());
        // The app's Room database (home shortcuts and the user): a new process opens it anew.
        clear(gov.lanrario.lunzi.data.CenterDataBase.class, "instance");
        // The live room's request manager, with the listeners and the activity of the last test's room.
        clear(com.obvirel.media.player.liveplayer.server.VideoDataMgr.class, "instance");
        // The app's own activity stack and the screens registered for updates, both of the last test's screens.
        setStatic("gov.lanrario.lunzi.util.AppManager", "activityStack", new java.util.Stack<Activity>());
        clear(gov.lanrario.lunzi.util.IUpdateViewManager.class, "instance");
    }

    /** The app's HTTP calls running and waiting in its client, for the message of a failed wait. */
    private static String appCalls() {
        try {
            java.lang.reflect.Field f = com.galvino.movingrescue.manager.SingleManager.class.getDeclaredField("mOkHttpClient");
            f.setAccessible(true);
            okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) f.get(null);
            if (client == null) {
                return "none";
            }
            List<String> calls = new ArrayList<>();
            for (okhttp3.Call c : client.dispatcher().runningCalls()) {
                calls.add("running " + c.request().method() + " " + c.request().url().encodedPath());
            }
            for (okhttp3.Call c : client.dispatcher().queuedCalls()) {
                calls.add("queued " + c.request().method() + " " + c.request().url().encodedPath());
            }
            return calls.toString();
        } catch (ReflectiveOperationException e) {
            return String.valueOf(e);
        }
    }

    private static Object debounceOn() {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            return e;
        }
    }

    /** Gives a process-wide singleton the state a new instance of its class starts with. */
    private static void renew(Object single) {
        try {
            java.lang.reflect.Constructor<?> make = single.getClass().getDeclaredConstructor();
            make.setAccessible(true);
            Object fresh = make.newInstance();
            for (java.lang.reflect.Field f : single.getClass().getDeclaredFields()) {
                if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(single, f.get(fresh));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clear(Class<?> type, String staticField) {
        try {
            java.lang.reflect.Field f = type.getDeclaredField(staticField);
            f.setAccessible(true);
            if (f.getType() == boolean.class) {
                f.setBoolean(null, true);
            } else if (f.getType() == long.class) {
                f.setLong(null, 0L);
            } else if (f.getType() == int.class) {
                f.setInt(null, 0);
            } else {
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Grants location and puts the device at a place, as a phone with GPS on would be. */
    public static void putDeviceAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
    }

    // ---------------------------------------------------------------- the start chain

    /**
     * Points the app at the stand-in, starts it from its launcher, agrees to the privacy policy
     * and waits for the login screen.
     */
    public Activity startAtLoginScreen() {
        pointAppAt(backend().port());
        launch(com.galvino.movingrescue.activity.start.ProdStartActivity.class);
        waitShown("layout_app_policy");
        tap("tv_policy_agree");
        return await("LoginActivity");
    }

    /** On the login screen: switches to password login, fills it in, agrees and submits. */
    public void loginWithPassword(String mobile, String password) {
        tap("tv_login_password");
        type("et_login_phone_with_password", mobile);
        type("et_login_password", password);
        tap("cb_login_agreement");
        tap("btn_login");
    }

    // ---------------------------------------------------------------- activities

    public Activity launch(Class<? extends Activity> launcher) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), launcher);
        open(intent);
        idle();
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Waits until the given activity (simple class name) is on top, starting what the app starts. */
    public Activity await(String activityName) {
        return waitFor("screen " + activityName, () -> {
            Activity top = top();
            return top != null && !top.isFinishing() && top.getClass().getSimpleName().equals(activityName) ? top : null;
        });
    }

    private void open(Intent intent) {
        if (intent.getComponent() == null) {
            outside.add(intent);
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            return;
        }
        if (toRunning(intent, type)) {
            return;
        }
        int below = stack.size() - 1;
        if (below >= 0 && state.get(below) == 2) {
            stack.get(below).pause();
            state.set(below, 1);
        }
        history.add("+" + type.getSimpleName());
        stack.add(Robolectric.buildActivity(type, intent).setup());
        state.add(2);
        if (below >= 0 && state.get(below) == 1) {
            stack.get(below).stop();
            state.set(below, 0);
        }
    }

    /** Starts what the app asked to start and ends what it finished. */
    private void settle() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            open(next);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                if (state.get(i) == 2) {
                    c.pause();
                }
                if (state.get(i) >= 1) {
                    c.stop();
                }
                history.add("-" + c.get().getClass().getSimpleName());
                c.destroy();
                stack.remove(i);
                state.remove(i);
            }
        }
        int top = stack.size() - 1;
        if (top >= 0 && state.get(top) < 2) {
            if (state.get(top) == 0) {
                stack.get(top).restart();
            }
            stack.get(top).resume();
            state.set(top, 2);
        }
    }

    // ---------------------------------------------------------------- time

    /** Lets 50 ms of app time pass: runs what is due on the main looper, then starts/ends screens. */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        settle();
    }

    /**
     * Lets the app finish what it is loading, as a user waits for a screen to fill before touching it:
     * idles until no Rx task has run for a few turns of the main looper (at most 5 s, as some screens poll).
     */
    public void quiet() {
        long end = System.currentTimeMillis() + 5_000;
        for (int calm = 0; calm < 3 && System.currentTimeMillis() < end; ) {
            idle();
            calm = RUNNING.get() == 0 ? calm + 1 : 0;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** Idles until probe gives a non-null, non-false value, or fails after TIMEOUT_MS. */
    public <T> T waitFor(String what, Supplier<T> probe) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            idle();
            T value = probe.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                // The stand-in server changes its records under its own lock: a request that the probe saw half done
                // ends before the test reads on (a tyre in stock before its order's receipt, in the same request).
                synchronized (backend()) {
                    return value;
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + " (top: " + top() + ", dialogs: " + dialogs().size() + ", last toast: "
                        + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ", debounced clicks on: " + debounceOn() + ", screens: " + history
                        + ", requests: " + backend().recent() + ", Rx tasks running: " + RUNNING.get() + ", app calls: " + appCalls() + ", last error to the app: " + lastAppError + ")");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    // ---------------------------------------------------------------- views

    /** The showing dialogs of the top activity, oldest first. */
    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (d.isShowing() && d.getWindow() != null && c == top()) {
                shown.add(d);
            }
        }
        return shown;
    }

    /** The top activity's latest popup window (a keyboard, a sheet, a menu) while it shows. */
    private View popup() {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing() || popup.getContentView() == null) {
            return null;
        }
        Context c = popup.getContentView().getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c == top() ? popup.getContentView().getRootView() : null;
    }

    /** Top windows first: the top activity's popup, its showing dialogs, newest first, then the activity's. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        View popup = popup();
        if (popup != null) {
            roots.add(popup);
        }
        List<Dialog> dialogs = dialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            roots.add(dialogs.get(i).getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    /** A shown view by id name (R.id.name) or, failing that, a shown text view with that text. */
    public View find(String target) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(target, "id", RuntimeEnvironment.getApplication().getPackageName());
        for (View root : windows()) {
            View v = id != 0 ? root.findViewById(id) : null;
            if (v == null) {
                v = byText(root, target);
            }
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    private static View byText(View v, String text) {
        if (v instanceof TextView && !(v instanceof EditText) && text.equals(String.valueOf(((TextView) v).getText())) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public View waitShown(String target) {
        return waitFor(target + " shown", () -> find(target));
    }

    public String text(String target) {
        return String.valueOf(((TextView) waitShown(target)).getText());
    }

    /** Taps a shown, enabled view (or its nearest clickable parent, for a label). */
    public void tap(String target) {
        quiet();
        View v = waitFor(target + " shown and enabled", () -> {
            View found = find(target);
            return found != null && found.isEnabled() ? found : null;
        });
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        scrollIntoSight(v);
        v.performClick();
        idle();
    }

    /**
     * Taps a view as a finger does: a touch down and up at its centre on the screen, handed to its window
     * (activity, dialog or popup), so the touch lands on whatever is drawn there.
     */
    public void touch(View v) {
        quiet();
        scrollIntoSight(v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(now, now, action, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    /** Scrolls the view's scrolling parents until it is on screen, as a user does before tapping it. */
    public void scrollIntoSight(View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        idle();
    }

    /** Scrolls a list of the top screen, row by row, until a row showing the text is on screen. */
    public void scrollTo(String listIdName, String text) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(listIdName, "id", RuntimeEnvironment.getApplication().getPackageName());
        waitFor("rows in " + listIdName, () -> {
            android.widget.AdapterView<?> list = top().findViewById(id);
            return list != null && list.getCount() > 0;
        });
        android.widget.AdapterView<?> list = top().findViewById(id);
        for (int i = 0; i < list.getCount() && find(text) == null; i++) {
            list.setSelection(i);
            idle();
        }
    }

    /** Types text into a shown field, key by key. */
    public void type(String target, String text) {
        quiet();
        EditText field = (EditText) waitShown(target);
        field.requestFocus();
        field.getText().clear();
        for (char c : text.toCharArray()) {
            field.getText().append(c);
        }
        idle();
    }

    /** Presses the keyboard's action key (search, done, ...) on a shown field, as its imeOptions name it. */
    public void submit(String target) {
        quiet();
        TextView field = (TextView) waitShown(target);
        field.onEditorAction(field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        idle();
    }

    // ---------------------------------------------------------------- pictures

    /** Draws the top activity, any showing dialogs and its popup over it into dir/name.png. */
    public File shot(File dir, String name) throws IOException {
        idle();
        View decor = top().getWindow().getDecorView();
        int w = decor.getWidth(), h = decor.getHeight();
        if (w == 0 || h == 0) {
            android.util.DisplayMetrics dm = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
            w = dm.widthPixels;
            h = dm.heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A device draws frame after frame, each at its time: a first frame starts the views' pending animations
        // (as a list's layout animation fading its rows in), which have run their course when the screen is taken.
        for (int frame = 0; frame < 2; frame++) {
            if (frame == 1) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            for (View root : windows()) {
                Object attachInfo = org.robolectric.util.ReflectionHelpers.getField(root, "mAttachInfo");
                if (attachInfo != null) {
                    org.robolectric.util.ReflectionHelpers.setField(attachInfo, "mDrawingTime", android.os.SystemClock.uptimeMillis());
                }
                root.draw(canvas);
            }
        }
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (Dialog d : dialogs()) {
            View dv = d.getWindow().getDecorView();
            WindowManager.LayoutParams lp = d.getWindow().getAttributes();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
            }
            int gravity = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
            float x = (w - dv.getWidth()) / 2f;
            float y = gravity == Gravity.BOTTOM ? h - dv.getHeight() : gravity == Gravity.TOP ? 0 : (h - dv.getHeight()) / 2f;
            canvas.save();
            canvas.translate(x, y);
            dv.draw(canvas);
            canvas.restore();
        }
        View popup = popup();
        if (popup != null && popup.getLayoutParams() instanceof WindowManager.LayoutParams) {
            // Where the window manager puts it: its gravity and offsets on the screen.
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) popup.getLayoutParams();
            int across = Gravity.getAbsoluteGravity(lp.gravity, View.LAYOUT_DIRECTION_LTR) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int down = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
            float x = across == Gravity.CENTER_HORIZONTAL ? (w - popup.getWidth()) / 2f + lp.x : across == Gravity.RIGHT ? w - popup.getWidth() - lp.x : lp.x;
            float y = down == Gravity.CENTER_VERTICAL ? (h - popup.getHeight()) / 2f + lp.y : down == Gravity.BOTTOM ? h - popup.getHeight() - lp.y : lp.y;
            canvas.save();
            canvas.translate(x, y);
            popup.draw(canvas);
            canvas.restore();
        }
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // ---------------------------------------------------------------- launch modes

    /**
     * Hands an intent from outside the app (a push click, a browser or another app returning) to the
     * activity the system resolves it to from the manifest, as the system does.
     */
    public Activity deliver(Intent intent) {
        android.content.pm.ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (target == null) {
            throw new android.content.ActivityNotFoundException("No Activity found to handle " + intent);
        }
        open(new Intent(intent).setClassName(target.activityInfo.packageName, target.activityInfo.name));
        idle();
        return top();
    }

    /**
     * As the system does for a singleTask activity already running (or a singleTop one on top):
     * ends the activities above it, brings it back and hands it the intent through onNewIntent.
     * False when the intent needs a new instance.
     */
    private boolean toRunning(Intent intent, Class<? extends Activity> type) {
        int mode;
        try {
            mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
        int at = -1;
        for (int i = stack.size() - 1; i >= 0 && at < 0; i--) {
            if (stack.get(i).get().getClass() == type && !stack.get(i).get().isFinishing()) {
                at = i;
            }
        }
        boolean reuse = mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK || mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_INSTANCE
                || (mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP && at == stack.size() - 1);
        if (at < 0 || !reuse) {
            return false;
        }
        for (int i = stack.size() - 1; i > at; i--) {
            stack.get(i).get().finish();
            if (state.get(i) == 2) {
                stack.get(i).pause();
            }
            if (state.get(i) >= 1) {
                stack.get(i).stop();
            }
            stack.get(i).destroy();
            stack.remove(i);
            state.remove(i);
        }
        ActivityController<? extends Activity> running = stack.get(at);
        if (state.get(at) == 2) {
            running.pause();
        } else if (state.get(at) == 0) {
            running.restart();
        }
        running.newIntent(intent);
        running.resume();
        state.set(at, 2);
        return true;
    }

    /** The order-alert client (MqttConnect) and its broker connection go with the process. */
    private static void closeMqtt() {
        try {
            java.lang.reflect.Field client = com.galvino.movingrescue.util.MqttConnect.class.getDeclaredField("client");
            client.setAccessible(true);
            org.eclipse.paho.client.mqttv3.MqttClient running = (org.eclipse.paho.client.mqttv3.MqttClient) client.get(null);
            if (running != null) {
                try {
                    // A bounded wait: with none, paho waits forever for a broker that went away.
                    running.disconnectForcibly(0, 1000);
                    running.close(true);
                } catch (org.eclipse.paho.client.mqttv3.MqttException e) {
                    // already closed
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        clear(com.galvino.movingrescue.util.MqttConnect.class, "client");
        clear(com.galvino.movingrescue.util.MqttConnect.class, "instance");
    }

    // ---------------------------------------------------------------- chat

    /** In a shown chat (its input bar's field hinted 说点什么...), types a message and taps 发送. */
    public void say(String text) {
        EditText field = waitFor("chat input", () -> {
            for (View root : windows()) {
                View f = byHint(root, "说点什么...");
                if (f != null) {
                    return (EditText) f;
                }
            }
            return null;
        });
        field.setText(text);
        tap("发送");
    }

    private static View byHint(View v, String hint) {
        if (v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint())) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byHint(((ViewGroup) v).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The texts of a conversation's messages in the IM hub (text messages and live-room TEXT_MSG lines), oldest
     * first, each as "sender: text".
     */
    public List<String> imTexts(com.tencent.imsdk.TIMConversationType type, String peer) {
        List<String> texts = new ArrayList<>();
        boolean[] done = new boolean[1];
        com.tencent.imsdk.TIMManager.getInstance().getConversation(type, peer).getMessage(100, null,
                new com.tencent.imsdk.TIMValueCallBack<List<com.tencent.imsdk.TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                        done[0] = true;
                    }

                    @Override
                    public void onSuccess(List<com.tencent.imsdk.TIMMessage> msgs) {
                        for (int i = msgs.size() - 1; i >= 0; i--) {
                            for (int e = 0; e < msgs.get(i).getElementCount(); e++) {
                                com.tencent.imsdk.TIMElem elem = msgs.get(i).getElement(e);
                                if (elem instanceof com.tencent.imsdk.TIMTextElem) {
                                    texts.add(msgs.get(i).getSender() + ": " + ((com.tencent.imsdk.TIMTextElem) elem).getText());
                                } else if (elem instanceof com.tencent.imsdk.TIMCustomElem
                                        && "TEXT_MSG".equals(new String(((com.tencent.imsdk.TIMCustomElem) elem).getExt(), java.nio.charset.StandardCharsets.UTF_8))) {
                                    // A live room's chat line: a custom message carrying its text as "content".
                                    texts.add(msgs.get(i).getSender() + ": " + com.google.gson.JsonParser.parseString(new String(((com.tencent.imsdk.TIMCustomElem) elem).getData(),
                                            java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject().get("content").getAsString());
                                }
                            }
                        }
                        done[0] = true;
                    }
                });
        waitFor("IM history", () -> done[0] ? Boolean.TRUE : null);
        return texts;
    }

    /** Sets a static field of a class that is not public (for freshProcess). */
    private static void setStatic(String className, String staticField, Object value) {
        try {
            java.lang.reflect.Field f = Class.forName(className).getDeclaredField(staticField);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user switches to another app (a payment app, say) and back: the screen on top is stopped, then shown again. */
    public void leaveAndReturn() {
        ActivityController<? extends Activity> running = stack.get(stack.size() - 1);
        running.pause().stop();
        running.restart().resume();
        idle();
    }

    // ---------------------------------------------------------------- scanning

    /** Holds the code before the camera (the scan kit's RemoteView) of the scanning screen on top. */
    public void showCamera(String code) {
        waitFor("the camera seeing " + code,
                () -> camera(top().getWindow().getDecorView()).onScanned(new com.huawei.hms.ml.scan.HmsScan(code)));
    }

    private static com.huawei.hms.hmsscankit.RemoteView camera(View v) {
        if (v instanceof com.huawei.hms.hmsscankit.RemoteView) {
            return (com.huawei.hms.hmsscankit.RemoteView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                com.huawei.hms.hmsscankit.RemoteView found = camera(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
