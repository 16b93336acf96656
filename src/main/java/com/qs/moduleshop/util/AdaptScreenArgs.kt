/*
 * Mutable holder for a pixel size and a vertical-slide flag, which default to 0 and false.
 */
package com.qs.moduleshop.util

class AdaptScreenArgs {
    var sizeInPx: Int = 0
    var isVerticalSlide: Boolean = false
}
