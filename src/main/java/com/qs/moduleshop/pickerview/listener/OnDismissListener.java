package com.qs.moduleshop.pickerview.listener;

/**
 * The argument is untyped, so implementers must check its type before casting.
 */
public interface OnDismissListener {
    /**
     * 在取消的时候调用
     *
     * @param o 对象
     */
    void onDismiss(Object o);
}
