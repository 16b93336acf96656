package com.qs.moduleshop.pickerview.adapter;

/**
 * 滚轮适配器
 */
public interface WheelAdapter<T> {
    /**
     * 获取适配器项目的数量
     *
     * @return 项目的数量
     */
    int getItemsCount();

    /**
     * 根据索引获取项目
     *
     * @param index 索引
     * @return 项目
     */
    T getItem(int index);

    /**
     * 获取给定项目的索引
     *
     * @param o 项目
     * @return 索引
     */
    int indexOf(T o);
}
