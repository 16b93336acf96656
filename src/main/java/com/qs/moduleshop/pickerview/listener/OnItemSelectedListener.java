package com.qs.moduleshop.pickerview.listener;

/**
 * Reports only an index; the selected item must be looked up separately.
 */
public interface OnItemSelectedListener {
    /**
     * 定义了滚轮选择的项目选中监听器。
     *
     * @param index 选择的项目的索引
     */
    void onItemSelected(int index);
}
