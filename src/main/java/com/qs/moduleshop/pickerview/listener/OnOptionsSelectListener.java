package com.qs.moduleshop.pickerview.listener;

import android.view.View;

/**
 * Carries the same three option indices plus a View, unlike the change listener.
 */
public interface OnOptionsSelectListener {
    /**
     * 选择器选择事件监听器接口
     *
     * @param options1 第一个选择项的位置
     * @param options2 第二个选择项的位置
     * @param options3 第三个选择项的位置
     * @param v        视图
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
