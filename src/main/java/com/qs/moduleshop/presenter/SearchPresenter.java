/*
 * Keeps the search history for a SearchContract view. Entries live in an in-memory list, most
 * recent first, and are saved through SPUtils as one comma-joined string after each change. Call
 * getHistory first so the list holds the stored entries. Otherwise the first save replaces them
 * with only the keys added since construction.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.contract.SearchContract;
import com.qs.moduleshop.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchPresenter extends BasePresenter<SearchContract.View> {

    private Context mContext;
    private List<String> list = new ArrayList<>();
    private SPUtils spUtils;

    public SearchPresenter(Context context) {
        this.mContext = context;
        spUtils = SPUtils.getInstance();
    }

    /**
     * 获取搜索记录
     */
    public void getHistory() {
        list = stringToList(spUtils.getHistory());
        mView.getHistorySuccess(list);
    }

    /**
     * 增加history
     */
    public void addHistory(String key) {
        // Removing before inserting moves a repeated key to the front instead of storing it twice.
        // For example, [b, a] plus a gives [a, b].
        list.remove(key);
        list.add(0, key);
        saveHistory();
        mView.addHistorySuccess(list);
    }

    /**
     * 删除历史记录
     */
    public void deleteHistory() {
        list.clear();
        saveHistory();
        mView.deleteSuccess();
    }

    /**
     * 保存历史记录
     */
    private void saveHistory() {
        spUtils.setHistory(listToString(list));
    }

    /**
     * String导出为list
     */
    private static List<String> stringToList(String value) {
        // value must not be null, since equals is called on it. A key that contained a comma is
        // read back as separate entries.
        if (value.equals("")) {
            return new ArrayList<>();
        } else {
            String[] ss = value.split(",");
            return new ArrayList<>(Arrays.asList(ss));
        }
    }

    /**
     * list导出为string
     */
    private static String listToString(List<String> list) {
        if (list == null || list.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // flag skips the separator before the first item, so [a, b] becomes a,b.
        boolean flag = true;
        for (String s : list) {
            if (flag) {
                flag = false;
            } else {
                sb.append(",");
            }
            sb.append(s);
        }
        return sb.toString();
    }

}
