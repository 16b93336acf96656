package com.qs.moduleshop.pickerview.builder;

import android.content.Context;

import com.qs.moduleshop.pickerview.listener.OnOptionsSelectListener;
import com.qs.moduleshop.pickerview.view.OptionsPickerView;

/**
 * 条件选择器构建类: collects the options, then build() makes the picker.
 */
public class OptionsPickerBuilder {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public String textContentTitle = "";
    public int textColorCenter = 0xFF2A2A2A;
    public int textSizeContent = 18;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String textContentTitle) {
        this.textContentTitle = textContentTitle;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    /**
     * Text size of the wheel items, in sp.
     */
    public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
        this.textSizeContent = textSizeContent;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
