package com.qs.moduleshop.util

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.qs.moduleshop.base.BaseActivity

/**
 * Lets a screen draw under a transparent status bar, for pages whose toolbar fades in on scroll.
 * Called from fitSystem(), before setContentView.
 */
object SystemFit {

    fun fitSystem(activity: BaseActivity) {
        val window = activity.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
}
