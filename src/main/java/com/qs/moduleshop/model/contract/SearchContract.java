/*
 * Pairs an empty Model with a View that receives string lists for getting and adding history, plus
 * an argument-free deleteSuccess signal.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;

import java.util.List;

public interface SearchContract {
    interface Model {

    }

    interface View extends IView {
        void getHistorySuccess(List<String> data);

        void addHistorySuccess(List<String> data);

        void deleteSuccess();
    }
}
