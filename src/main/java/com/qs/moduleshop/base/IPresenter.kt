/*
 * Presenter lifecycle contract, parameterized by the IView type it attaches to.
 */
package com.qs.moduleshop.base

interface IPresenter<T : IView> {
    fun onCreate()
    fun attachView(view: T)
    fun onDestroy()
}
