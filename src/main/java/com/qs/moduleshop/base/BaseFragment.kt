/*
 * Gives the module's fragments a shared setup: the layout is inflated into mView and ButterKnife
 * is bound to it. Subclass work in initData runs once the host activity has been created. The
 * attached context is kept as both mContext and mActivity for the navigation helpers and the
 * loading dialog. ButterKnife bindings live from onViewCreated to onDestroyView.
 */
package com.qs.moduleshop.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.Unbinder
import com.qs.moduleshop.R
import gov.lanrario.lunzi.util.SingleLogUtil

abstract class BaseFragment : Fragment() {

    protected lateinit var mView: View
    private var mUnbind: Unbinder? = null
    protected lateinit var mContext: Context
    private var loadingDialog: Dialog? = null
    protected lateinit var mActivity: Activity
    protected var startTime: Long = 0
    private var packageName: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This throws ClassCastException if the host context is not an Activity;
        // startActivityFinish relies on mActivity.
        mActivity = context as Activity
        this.mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent, and on every view creation the simple class name
        // is assigned to SingleLogUtil.url.
        mView = inflater.inflate(getLayoutId(), null)
        packageName = this::class.java.simpleName
        SingleLogUtil.url = packageName

        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bindings are made here and released in onDestroyView, so they are valid only while the
        // view exists.
        mUnbind = ButterKnife.bind(this, view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView and onViewCreated, so mView and the bindings are ready for
        // initData.
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mUnbind != null) {
            mUnbind!!.unbind()
        }
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun initData()

    protected fun startActivity(cls: Class<*>) {
        startActivity(getIntent(cls))
    }

    protected fun startActivityFinish(cls: Class<*>) {
        startActivity(getIntent(cls))
        // Finishes the host activity, not only this fragment.
        mActivity.finish()
    }

    private fun getIntent(cls: Class<*>): Intent {
        return Intent(mContext, cls)
    }

    /**
     * Works like BaseActivity's dialog: one instance per fragment, with a fresh dialog_loading
     * view on each call.
     */
    protected fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = Dialog(mContext, R.style.CustomDialog)
        }
        val rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null)
        loadingDialog!!.setContentView(rootView)
        loadingDialog!!.setCanceledOnTouchOutside(true)
        loadingDialog!!.setCancelable(true)
        loadingDialog!!.show()
    }

    protected fun dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()

    }

}
