package com.qs.moduleshop.util

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Reads a colour resource through the context's theme; Java sees this as BaseUtilKt.getResourcesColor.
 */
fun getResourcesColor(context: Context, colorRes: Int): Int {
    return ContextCompat.getColor(context, colorRes)
}
