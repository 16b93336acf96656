package com.qs.moduleshop.pickerview.interfaces;

/**
 * 选择器视图数据接口，用于返回子类中的数据
 */

public interface IPickerViewData {
    /**
     * 获取选择器的显示文本
     *
     * @return 选择器的显示文本
     */
    String getPickerViewText();
}
