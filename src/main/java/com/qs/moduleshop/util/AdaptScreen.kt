package com.qs.moduleshop.util

import android.app.Activity
import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * Scales the activity's density so that the screen width spans sizeInPx design units (360 in
 * BaseActivity). It runs before setContentView, so the layout is inflated with the new density.
 */
fun adaptScreen4VerticalSlide(activity: Activity, sizeInPx: Int) {
    val args = AdaptScreenArgs()
    args.sizeInPx = sizeInPx
    args.isVerticalSlide = true
    adaptScreen(activity, args)
}

private fun adaptScreen(activity: Activity, args: AdaptScreenArgs) {
    if (args.sizeInPx <= 0) {
        return
    }
    val systemDm = Resources.getSystem().displayMetrics
    val activityDm = activity.resources.displayMetrics
    // Vertical slide screens fit the width; the others would fit the height.
    val base = if (args.isVerticalSlide) activityDm.widthPixels else activityDm.heightPixels
    if (base <= 0) {
        return
    }
    val density = base.toFloat() / args.sizeInPx
    // The font scale chosen by the user is kept.
    val fontScale = if (systemDm.density > 0) systemDm.scaledDensity / systemDm.density else 1f
    activityDm.density = density
    activityDm.scaledDensity = density * fontScale
    activityDm.densityDpi = (DisplayMetrics.DENSITY_DEFAULT * density).toInt()
}
