package com.qs.moduleshop.pickerview.listener;

/**
 * Receives indices only; each must be mapped back to its own level's data.
 */
public interface OnOptionsSelectChangeListener {
    /**
     * 定义了选择项发生变化时的监听器
     *
     * @param options1 第一个选项索引
     * @param options2 第二个选项索引
     * @param options3 第三个选项索引
     */
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
