/*
 * Gives the module's activities a shared setup: a portrait lock, screen adaptation, layout
 * inflation, ButterKnife binding, an optional back button and a loading dialog. Subclasses supply
 * getLayoutId and initData, and onCreate fixes the order in which these steps run. The navigation
 * helpers tag launched intents with this class's simple name as "parent_url". onPause reads that
 * extra back, with the time from onResume, and reports the visit to SingleLogUtil and
 * MobclickAgent.
 */
package com.qs.moduleshop.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.qs.moduleshop.R
import com.qs.moduleshop.util.adaptScreen4VerticalSlide
import com.umeng.analytics.MobclickAgent
import gov.lanrario.lunzi.util.SingleLogUtil
import me.yokeyword.fragmentation.SupportActivity

abstract class BaseActivity : SupportActivity() {
    protected lateinit var mContext: Context
    private var loadingDialog: Dialog? = null
    private var ivFinish: ImageView? = null
    private var mUnbind: Unbinder? = null
    protected var startTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // This runs before mContext is assigned, so an override must not read mContext, or the
        // lateinit access throws.
        fitSystem();
        adaptScreen4VerticalSlide(this, 360);
        // setContentView must come before ButterKnife.bind, because binding looks up views in the
        // inflated layout.
        setContentView(getLayoutId())
        mUnbind = ButterKnife.bind(this)
        mContext = this
        SingleLogUtil.url = this::class.java.simpleName
        // mContext is already set here, so showLoading and getIntent work from onViewCreated and
        // initData.
        onViewCreated()
        initToolbar()
        initData()
    }

    protected open fun fitSystem() {

    }

    protected abstract fun getLayoutId(): Int
    protected open fun onViewCreated() {}
    protected abstract fun initData()


    override fun onDestroy() {
        // Closes any open loading dialog as the activity is torn down, and does nothing when none
        // was created.
        dismissLoading()
        super.onDestroy()
        if (mUnbind != null) {
            mUnbind!!.unbind()
        }
    }

    /**
     * When a layout has no iv_back view, findViewById returns null, and that screen simply gets no
     * back handling.
     */
    private fun initToolbar() {
        ivFinish = findViewById(R.id.iv_back);
        if (ivFinish != null) {
            ivFinish!!.setOnClickListener { finish() }
        }
    }


    protected fun startActivityFinish(cls: Class<*>) {
        startActivity(getIntent(cls))
        finish()
    }

    /**
     * One dialog is reused across calls, but each call inflates a fresh dialog_loading view into
     * it; the user can cancel it by touching outside or pressing back.
     */
    protected fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = Dialog(mContext, R.style.CustomDialog)
        }
        val rootView =
            LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null)
        loadingDialog?.setContentView(rootView)
        loadingDialog?.setCanceledOnTouchOutside(true)
        loadingDialog?.setCancelable(true)
        loadingDialog?.show()
    }

    protected fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    protected fun startActivity(cls: Class<*>) {
        val target = getIntent(cls)
        // The launched activity's onPause reads this extra as its parent.
        target.putExtra("parent_url", this::class.java.simpleName)
        startActivity(target)
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        if(intent!=null)
        intent.putExtra("parent_url", this::class.java.simpleName)
        super.startActivityForResult(intent, requestCode)
    }

    protected fun getIntent(cls: Class<*>): Intent {
        return Intent(mContext, cls)
    }

    override fun onResume() {
        super.onResume()
        // Marks the start of the visible period that onPause reports.
        startTime = System.currentTimeMillis()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        //友盟参数
        val parentUrl = intent.getStringExtra("parent_url")
        SingleLogUtil.getInstance().onEventObject(startTime, this::class.java.simpleName, parentUrl, "")
        MobclickAgent.onPause(this)
    }
}
