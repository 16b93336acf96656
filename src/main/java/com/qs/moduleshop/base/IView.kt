/*
 * Base view contract: every view must be able to show an error message.
 */
package com.qs.moduleshop.base

interface IView {
    fun showErrorMsg(msg: String)
}
