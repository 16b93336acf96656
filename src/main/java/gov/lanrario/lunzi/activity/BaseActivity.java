/*
 * Abstract base for the app's screens, generic over a presenter that subclasses assign to
 * mPresenter. onCreate runs a fixed order: the beforeCreate hook, the framework create,
 * setContentView with getLayoutId, ButterKnife binding, registration with AppManager, an optional
 * swipe-refresh setup, and finally the afterCreate hook. Lifecycle events (resume, pause, save
 * state, destroy, pull-to-refresh) are forwarded to the presenter when one is set. Every launched
 * Intent is tagged with this screen's simple class name under "parent_url". onPause reads that
 * extra back to log the page with the time since onResume. It also offers title-bar wiring, HUD
 * toasts and loading dialogs, keyboard helpers and container-screen launches.
 */
package gov.lanrario.lunzi.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.huawei.hms.hmsscankit.RemoteView;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.obvirel.fancybutton.FancyButton;
import com.obvirel.kprogresshud.KProgressHUD;

import gov.lanrario.lunzi.R;
import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.util.AppManager;
import gov.lanrario.lunzi.util.Constant;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.Utils;
import gov.lanrario.lunzi.view.RefreshImmediatelySwipeToRefreshLayout;

/**
 * 父类
 *
 * @param <P> MVP 的 P
 */
public abstract class BaseActivity<P extends IBasePresenter> extends RxAppCompatActivity implements View.OnClickListener {

    /**
     * Bound to the looper of the thread that constructs the activity. Each handled message sends
     * what=111 again one second later, so once any message arrives the handler keeps ticking every
     * second until onDestroy clears its queue. delayedScan also posts here.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            this.sendEmptyMessageDelayed(111, 1000);
        }
    };
    /**
     * Never assigned in this class; subclasses set it. Every forwarding call null-checks it, so a
     * screen without a presenter still works.
     */
    public P mPresenter;
    /**
     * The four KProgressHUD* fields are shared by showSuccessToast and both showErrorToast
     * variants and are built only once. Whichever method builds them first fixes the
     * cancel-on-outside-touch setting for all later toasts: true when the success toast builds
     * them, false when the error toast does.
     */
    public View KProgressHUDView;
    public ImageView KProgressHUDImageView;
    public TextView KProgressHUDTextView;
    public KProgressHUD mKProgressHUD;
    /**
     * Shared by the three loading methods and built only once. The first caller fixes both the
     * layout (normal or black) and the cancellable flag. Later callers only change the text and
     * the image.
     */
    public View mLoadingKProgressHUDView;
    public ImageView mLoadingKProgressHUDImageView;
    public TextView mLoadingKProgressHUDTextView;
    public KProgressHUD mLoadingKProgressHUD;
    /**
     * Filled by findViewById in the title-bar helpers; each stays null when the current layout
     * lacks the matching id.
     */
    public TextView mTvTitlebarTitle;
    public RelativeLayout mRlTitle;
    public TextView mTvTitlebarRightTitle;
    public FancyButton mBtnTitleCall;
    /**
     * 标题栏返回按钮
     */
    private ImageView mIvTitlebarBack;
    protected static final String TAG = "BaseActivity";

    /**
     * Keys for Intent extras passed between screens; this class only defines them and does not
     * read them.
     */
    public static final String CLAIMS_SN = "claims_sn"; // claims_sn 理赔单sn号
    public static final String STORE_SERVICE_CAR = "store_service_car";//  所有维修订单 store代表是门店的订单
    public static final String SERVICE_CAR_ID = "service_car_id";// service_car 代表是客户的订单 int
    public static final String SERVICE_CAR_RECORD_ID = "service_car_record_id";// service_car_record 代表是客户详情的订单 int
    public static final String CLAIM_ID = "claim_id";// claim_id 理赔单  int
    public static final String EXPRESS_NO = "express_no";// 物流单号
    public static final String RECORD_ID = "record_id";
    public static final String STORE_ID = "store_id";
    public static final String EXTRAOBJ = "extraobj";
    public static final String EXTRESTR = "extrestr";
    /**
     * Reset on every onResume and passed to the page log in onPause as the start of the visible
     * period.
     */
    protected long startTime;
    /**
     * Holds the simple class name, not the app package, and is set in onCreate before any onPause
     * can read it.
     */
    private String packageName;
    /**
     * Null when the layout has no R.id.swipe_container; all callers go through
     * getSwipeRefreshLayout and null-check.
     */
    RefreshImmediatelySwipeToRefreshLayout mSwipeRefreshLayout;

    public P getPresenter() {
        return mPresenter;
    }

    /**
     * Resumes continuous scanning on the RemoteView after delayedTime milliseconds. The runnable
     * goes on mHandler, whose queue onDestroy empties, so a resume still pending at destruction
     * never runs.
     */
    protected void delayedScan(final RemoteView remoteView, int delayedTime) {
        if (mHandler != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (remoteView != null) {
                        remoteView.resumeContinuouslyScan();
                    }
                }
            }, delayedTime);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so overrides act before the framework restores state and
        // before any content view exists.
        beforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind and initSwipeRefreshView, since both
        // look up views in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Paired with finishActivity in onDestroy.
        AppManager.getAppManager().addActivity(this);
        packageName = getClass().getSimpleName();
        // SingleLogUtil.url is static, so it always holds the name of the most recently created
        // screen.
        SingleLogUtil.url = packageName;
        initSwipeRefreshView();
        afterCreate(savedInstanceState);
    }

    @Override
    public void startActivity(Intent intent) {
        // The started screen reads this extra in its onPause as its parent. For example, if screen
        // A starts screen B, B logs parent_url "A". startContainerActivity and openOhtherSchema
        // launch through this override too, so they are tagged as well.
        intent.putExtra("parent_url", getClass().getSimpleName());
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        intent.putExtra("parent_url", getClass().getSimpleName());
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens strUrl with ACTION_VIEW only if some activity can handle it. With no handler it
     * returns quietly. Any exception is swallowed, so the caller gets no signal either way.
     */
    protected void openOhtherSchema(String strUrl) {
        try {
            PackageManager packageManager = getPackageManager();
            Intent action = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
            List<ResolveInfo> list = packageManager.queryIntentActivities(action, 0);
            if (list.isEmpty()) {
                return;
            }
            startActivity(action);
        } catch (Exception e) {
        }

    }

    /************************SwipeRefreshLayout封装start*************************/

    /**
     * 获取BaseSwipeRefreshLayout，不一定有可能为null
     *
     * @return
     */
    protected RefreshImmediatelySwipeToRefreshLayout getSwipeRefreshLayout() {
        // Retries the lookup whenever the field is null. On a layout without swipe_container, each
        // call repeats findViewById and returns null.
        if (mSwipeRefreshLayout == null) {
            initSwipeRefreshView();
        }
        return mSwipeRefreshLayout;
    }

    public void enableSwipeRefresh() {
        if (getSwipeRefreshLayout() != null) {
            getSwipeRefreshLayout().setEnabled(true);
        }
    }

    public void disableSwipeRefresh() {
        if (getSwipeRefreshLayout() != null) {
            getSwipeRefreshLayout().setEnabled(false);
        }
    }

    /**
     * Installs four progress colors and a refresh listener, then enables the layout. The listener
     * forwards the pull to the presenter.
     */
    private void initSwipeRefreshView() {
        mSwipeRefreshLayout = (RefreshImmediatelySwipeToRefreshLayout) findViewById(R.id.swipe_container);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeResources(R.color.refreshProgressColorBlue,
                    R.color.refreshProgressColorRed,
                    R.color.refreshProgressColorYellow,
                    R.color.refreshProgressColorGreen);
            mSwipeRefreshLayout.setOnRefreshListener(() -> {
                if (mPresenter != null) {
                    mPresenter.onRefreshListener();
                }
                // Runs as soon as the presenter call returns, so the spinner stops even if the
                // presenter started an asynchronous load.
                mSwipeRefreshLayout.setRefreshing(false);//刷新结束
            });
            mSwipeRefreshLayout.setEnabled(true);
        }
    }
    /************************SwipeRefreshLayout封装end*************************/

    /**
     * -------------------------------------------titleBar----------------------------------------------------------
     */

    /**
     * 初始化标题栏
     */
    private void initTitleBar(String title) {
        // Each title-bar view is optional. The back and call views route their clicks to this
        // activity's onClick.
        mIvTitlebarBack = findViewById(R.id.iv_titlebar_back);
        mTvTitlebarTitle = findViewById(R.id.tv_titlebar_title);
        mBtnTitleCall = findViewById(R.id.btn_title_call);
        if (mIvTitlebarBack != null) {
            mIvTitlebarBack.setOnClickListener(this);
        }
        if (mTvTitlebarTitle != null) {
            mTvTitlebarTitle.setText(title);
        }
        if (mBtnTitleCall != null) {
            mBtnTitleCall.setOnClickListener(this);
        }

    }

    /**
     * 设置标题栏的背景，默认不做处理
     *
     * @param color
     */
    public void setTitleBarBackground(int color) {
    }

    /**
     * 设置标题栏
     *
     * @param title
     */
    public void setTitleBar(String title) {
        // Looks up the views again on every call, so calling it again updates the title and
        // re-attaches the listeners.
        initTitleBar(title);
    }

    /**
     * 设置右边的title名称以及点击事件
     *
     * @param title
     * @param onRightClickListenr
     */
    public void setRightTitle(String title, View.OnClickListener onRightClickListenr) {
        // A null or empty title hides the right-hand view. Otherwise the listener is set as given,
        // and a null listener clears any earlier one.
        mTvTitlebarRightTitle = (TextView) findViewById(R.id.tv_titlebar_title_right);
        if (mTvTitlebarRightTitle != null && !TextUtils.isEmpty(title)) {
            mTvTitlebarRightTitle.setVisibility(View.VISIBLE);
            mTvTitlebarRightTitle.setText(title);
            mTvTitlebarRightTitle.setOnClickListener(onRightClickListenr);
        } else if (mTvTitlebarRightTitle != null) {
            mTvTitlebarRightTitle.setVisibility(View.GONE);
        }

    }

    /**
     * 设置右边的title名称、颜色以及点击事件
     *
     * @param title
     * @param color
     * @param onRightClickListener
     */
    public void setRightTitleWithColor(String title, int color, View.OnClickListener onRightClickListener) {
        // The color argument is a color resource id, not a color value. Unlike setRightTitle, a
        // null listener leaves any earlier listener in place.
        mTvTitlebarRightTitle = findViewById(R.id.tv_titlebar_title_right);
        if (mTvTitlebarRightTitle != null && !TextUtils.isEmpty(title)) {
            mTvTitlebarRightTitle.setVisibility(View.VISIBLE);
            mTvTitlebarRightTitle.setText(title);
            mTvTitlebarRightTitle.setTextColor(getResources().getColor(color));
            if (onRightClickListener != null) {
                mTvTitlebarRightTitle.setOnClickListener(onRightClickListener);
            }
        } else if (mTvTitlebarRightTitle != null) {
            mTvTitlebarRightTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back and call ids are handled. Other views that use this activity as their
        // listener do nothing unless a subclass overrides onClick.
        if (v.getId() == R.id.iv_titlebar_back) {
            onClickTitleBarBack();
        } else if (v.getId() == R.id.btn_title_call) {
            onClickTitleBarCall();
        }
    }

    /**
     * 标题栏拨打电话
     */
    protected void onClickTitleBarCall() {
        // Opens the Unicorn service screen and then also hands a tel: URI to
        // Utils.openOhtherSchema. Hyphens are stripped from the number, so a number written
        // "12-34" becomes "tel:1234".
        ConsultSource source = new ConsultSource("", "我的", "custom information string");
        Unicorn.openServiceActivity(getContext(), "客服", source);
        Utils.openOhtherSchema(this, "tel:" + Constant.PHONE.replace("-", ""));
    }

    /**
     * 标题栏返回点击事件
     */
    protected void onClickTitleBarBack() {
        // Override this to intercept the back arrow; by default it behaves like the system back
        // key.
        onBackPressed();
    }

    //---------------------------------------------------------titleBar-------------------------------------------------------

    /**
     * View之前
     *
     * @param savedInstanceState
     */
    public void beforeCreate(Bundle savedInstanceState) {
    }

    /**
     * 初始化View
     */
    protected abstract int getLayoutId();

    /**
     * 初始化View之后加载数据
     */
    protected abstract void afterCreate(Bundle savedInstanceState);

    public RxAppCompatActivity getRxAppCompatActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    /**
     * startTime is reset after the presenter's onResume, so each visible stretch is timed
     * separately.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (mPresenter != null) {
            mPresenter.onResume();
        }
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if (mPresenter != null) {
            mPresenter.onPause();
        }
        // Only class names containing "Act" are logged, and PDFReaderActivity and
        // ProdStartActivity are skipped. parentUrl is null when this screen was launched by an
        // Intent without the extra.
        if (packageName.contains("Act")) {
            String parentUrl = getIntent().getStringExtra("parent_url");
            if ("PDFReaderActivity".equals(this.getClass().getSimpleName()) || "ProdStartActivity".equals(this.getClass().getSimpleName())) {
            } else {
                Log.e("Test", getClass().getSimpleName());
                SingleLogUtil.getInstance().onEventObject(startTime, packageName, parentUrl, "");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties mHandler's queue, which ends the 111 loop and drops pending delayedScan resumes.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        recycleBaseObject();
        AppManager.getAppManager().finishActivity(this);
    }

    /**
     * 父类的资源释放
     */
    private void recycleBaseObject() {
        // Nulling mKProgressHUD makes any pending scheduleDismiss runnable a no-op, since that
        // runnable runs on a separate handler this method does not clear.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
            mKProgressHUD = null;
        }
        if (mLoadingKProgressHUD != null) {
            mLoadingKProgressHUD.dismiss();
            mLoadingKProgressHUD = null;
        }
        // May run the swipe-layout lookup again if it was never found.
        if (getSwipeRefreshLayout() != null) {
            getSwipeRefreshLayout().setAcceptEvents(false);
        }
    }

    /**
     * 成功了使用Toast
     */
    public void showSuccessToast(String successStr) {
        // Sets the success icon and text on the shared toast HUD, shows it, and arms a two-second
        // dismiss.
        if (KProgressHUDView == null) {
            KProgressHUDView = LayoutInflater.from(BaseActivity.this).inflate(R.layout.view_kprogress_hud, null);
            KProgressHUDImageView = (ImageView) KProgressHUDView.findViewById(R.id.imageView);
            KProgressHUDTextView = (TextView) KProgressHUDView.findViewById(R.id.textView);
            mKProgressHUD = KProgressHUD.create(BaseActivity.this, false)
                    .setCancellable(true)
                    .setCanceledOnTouchOutside(true)
                    .setWindowColor(getResources().getColor(R.color.background_cc000000))
                    .setCustomView(KProgressHUDView);
        }
        KProgressHUDImageView.setImageResource(R.mipmap.ic_popup_dialog_success);
        KProgressHUDTextView.setText(successStr);
        mKProgressHUD.show();
        scheduleDismiss();
    }

    /**
     * 错误ToastUtil
     *
     * @param errorReason
     */
    public void showErrorToast(String errorReason) {
        // A null or empty reason shows nothing.
        if (!TextUtils.isEmpty(errorReason)) {
            showErrorToast(errorReason, R.mipmap.ic_popup_dialog_remind);
        }
    }

    /**
     * 错误ToastUtil
     */
    public void showErrorToast() {
        // Falls back to the R.string.load_error text.
        showErrorToast(getResources().getString(R.string.load_error));
    }

    /**
     * Shows the given icon and text on the same HUD the success toast uses.
     */
    public void showErrorToast(String errorReason, int mipmapRes) {
        if (KProgressHUDView == null) {
            KProgressHUDView = LayoutInflater.from(BaseActivity.this).inflate(R.layout.view_kprogress_hud, null);
            KProgressHUDImageView = (ImageView) KProgressHUDView.findViewById(R.id.imageView);
            KProgressHUDTextView = (TextView) KProgressHUDView.findViewById(R.id.textView);
            mKProgressHUD = KProgressHUD.create(BaseActivity.this, false)
                    .setCancellable(true)
                    .setCanceledOnTouchOutside(false)
                    .setWindowColor(getResources().getColor(R.color.background_cc000000))
                    .setCustomView(KProgressHUDView);
        }
        KProgressHUDImageView.setImageResource(mipmapRes);
        KProgressHUDTextView.setText(errorReason);
        mKProgressHUD.show();
        scheduleDismiss();
    }

    /**
     * 加载时间显示
     */
    public void showLoadingToast() {
        showLoadingToast(getResources().getString(R.string.network_loading));
    }

    /**
     * Posted to the UI thread, so it can be called from a background thread. It stops the swipe
     * spinner so only one indicator shows. If the dialog already exists it is dismissed first,
     * then shown again with the new text.
     */
    public void showLoadingToast(final String loadingStr) {
        runOnUiThread(() -> {
            if (getSwipeRefreshLayout() != null) {
                getSwipeRefreshLayout().setRefreshing(false);
            }
            if (mLoadingKProgressHUDView == null) {
                mLoadingKProgressHUDView = LayoutInflater.from(BaseActivity.this).inflate(R.layout.view_kprogress_hud_loading, null);
                mLoadingKProgressHUDImageView = (ImageView) mLoadingKProgressHUDView.findViewById(R.id.imageView);
                mLoadingKProgressHUDTextView = (TextView) mLoadingKProgressHUDView.findViewById(R.id.textView);
                mLoadingKProgressHUD = KProgressHUD.create(BaseActivity.this, false)
                        .setCancellable(true)
                        .setCanceledOnTouchOutside(false)
                        .setWindowColor(getResources().getColor(R.color.zhilunwhite))
                        .setCustomView(mLoadingKProgressHUDView);
            } else {
                if (mLoadingKProgressHUD.isShowing()) {
                    mLoadingKProgressHUD.dismiss();
                }
            }
            // Glide loads the R.drawable.ic_tyre image with the application context, so this load
            // is not tied to this activity's lifecycle.
            Glide.with(getApplicationContext()).load(R.drawable.ic_tyre).into(mLoadingKProgressHUDImageView);
            mLoadingKProgressHUDTextView.setText(loadingStr);
            mLoadingKProgressHUD.show();
        });
    }

    /**
     * 加载时间显示
     */
    public void showLoadingToast(final String loadingStr, boolean isCancel) {
        // Unlike the one-argument variant, this runs on the calling thread, so it must be called
        // on the main thread. isCancel only takes effect if this call builds the dialog, and a
        // dialog already showing is not dismissed first.
        if (getSwipeRefreshLayout() != null) {
            getSwipeRefreshLayout().setRefreshing(false);
        }
        if (mLoadingKProgressHUDView == null) {
            mLoadingKProgressHUDView = LayoutInflater.from(BaseActivity.this).inflate(R.layout.view_kprogress_hud_loading, null);
            mLoadingKProgressHUDImageView = (ImageView) mLoadingKProgressHUDView.findViewById(R.id.imageView);
            mLoadingKProgressHUDTextView = (TextView) mLoadingKProgressHUDView.findViewById(R.id.textView);
            mLoadingKProgressHUD = KProgressHUD.create(BaseActivity.this, false)
                    .setCancellable(isCancel)
                    .setCanceledOnTouchOutside(false)
                    .setWindowColor(getResources().getColor(R.color.zhilunwhite))
                    .setCustomView(mLoadingKProgressHUDView);
        }
        Glide.with(this).load(R.drawable.ic_tyre).into(mLoadingKProgressHUDImageView);
        mLoadingKProgressHUDTextView.setText(loadingStr);
        mLoadingKProgressHUD.show();
    }


    /**
     * 加载时间显示
     */
    public void showLoadingToastV2(final String loadingStr, boolean isCancel) {
        // Uses the black layout only when it builds the dialog. Otherwise it reuses whichever
        // loading dialog already exists.
        if (getSwipeRefreshLayout() != null) {
            getSwipeRefreshLayout().setRefreshing(false);
        }
        if (mLoadingKProgressHUDView == null) {
            mLoadingKProgressHUDView = LayoutInflater.from(BaseActivity.this).inflate(R.layout.view_kprogress_black_loading, null);
            mLoadingKProgressHUDImageView = (ImageView) mLoadingKProgressHUDView.findViewById(R.id.imageView);
            mLoadingKProgressHUDTextView = (TextView) mLoadingKProgressHUDView.findViewById(R.id.textView);
            mLoadingKProgressHUD = KProgressHUD.create(BaseActivity.this, false)
                    .setCancellable(isCancel)
                    .setCanceledOnTouchOutside(false)
                    .setWindowColor(getResources().getColor(R.color.zhilunwhite))
                    .setCustomView(mLoadingKProgressHUDView);
        }
        Glide.with(this).load(R.drawable.ic_tyre).into(mLoadingKProgressHUDImageView);
        mLoadingKProgressHUDTextView.setText(loadingStr);
        mLoadingKProgressHUD.show();
    }


    /**
     * 关闭加加载框
     */
    public void dismissLoadingDialog() {
        // Does nothing when no loading dialog has been built or none is showing.
        if (mLoadingKProgressHUD != null && mLoadingKProgressHUD.isShowing()) {
            mLoadingKProgressHUD.dismiss();
        }
    }

    /**
     * Each call posts its own two-second timer on a new Handler bound to the calling thread's
     * looper, and all timers act on the same HUD. For example, a toast shown at 0 ms sets a
     * dismiss for 2000 ms. A second toast shown at 1500 ms is closed by that first timer at 2000
     * ms, only 500 ms after it appeared.
     */
    private void scheduleDismiss() {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
                mKProgressHUD.dismiss();
            }
        }, 2000);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the presenter add its own state to the bundle.
        if (mPresenter != null) {
            mPresenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 隐藏键盘输入
     */
    public void closeInput() {
        // Needs a focused view for its window token; with no focus it does nothing.
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (manager != null && getCurrentFocus() != null) {
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 打开键盘输入
     */
    public void openInput() {

        // SHOW_IMPLICIT asks for the keyboard without forcing it, and nothing happens when no view
        // has focus.
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (manager != null && getCurrentFocus() != null) {
            manager.showSoftInput(getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 跳转容器页面
     */
    public void startContainerActivity(String className) {
        startContainerActivity(className, null);
    }

    /**
     * 跳转容器页面
     */
    public void startContainerActivity(String className, Bundle bundle) {
        // ContainerActivity receives the class name under "fragment" and, only when bundle is
        // non-null, the bundle under "bundle".
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("fragment", className);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        this.startActivity(intent);
    }

    /**
     * 跳转容器页面并等待返回结果
     *
     * @param className
     * @param bundle
     * @param requestCode
     */
    public void startContainerActivityForResult(String className, Bundle bundle, int requestCode) {
        // Same extras as startContainerActivity. The result comes back through onActivityResult
        // with requestCode.
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("fragment", className);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        this.startActivityForResult(intent, requestCode);
    }
}
