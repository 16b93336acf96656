/*
 * Shows the user's browsing history as a two-column staggered grid grouped under header rows, and
 * lets the user select and delete entries. The presenter delivers a flat list in which each header
 * row is followed by its item rows; list holds it, and ids holds the list positions of checked
 * items. Header and item clicks keep header checks, item checks and ids in step. The delete button
 * turns those positions into record ids for the presenter, and each successful delete or exit from
 * manage mode clears ids and reloads.
 */
package com.qs.moduleshop.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.util.ArraySet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.CommodityRecordBean;
import com.qs.moduleshop.model.bean.MyRecordGroupData;
import com.qs.moduleshop.model.contract.MyRecordContract;
import com.qs.moduleshop.presenter.MyRecordPresenter;
import com.qs.moduleshop.ui.adapter.MyRecordAdapter;
import com.qs.moduleshop.util.Utils;

import gov.lanrario.lunzi.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MyRecordActivity extends IActivity<MyRecordPresenter> implements MyRecordContract.View {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_number)
    TextView tvNumber;
    @BindView(R2.id.tv_delete)
    TextView tvDelete;
    @BindView(R2.id.fl_delete)
    FrameLayout flDelete;

    /**
     * Holds positions into list, not record ids, so they are valid only until list is replaced;
     * the code clears the set before each reload request. Because it is a set, re-adding a checked
     * position does not change the count.
     */
    private Set<Integer> ids = new ArraySet<>();
    private List<MyRecordGroupData> list = new ArrayList<>();
    private MyRecordAdapter adapter;
    private boolean isChoose = false;

    @Override
    public void initPresenter() {
        mPresenter = new MyRecordPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_record;
    }

    @Override
    public void initData() {
        tvTitle.setText("我的足迹");
        tvRight.setText("管理");
        changeChooseNumber();
        tvRight.setOnClickListener(v -> {
            if (isChoose) {
                changeListType(false);
                tvRight.setText("管理");
                flDelete.setVisibility(View.GONE);
                ids.clear();
                changeChooseNumber();
                mPresenter.loadData();
            } else {
                changeListType(true);
                tvRight.setText("完成");
                flDelete.setVisibility(View.VISIBLE);
            }
            isChoose = !isChoose;
        });
        // Builds a comma-led string of record ids in the set's iteration order, then drops the
        // first character. For example, checked positions holding ids 10 and 11 give ",10,11",
        // then "10,11". With nothing selected, no request is sent. Type 3 travels with the ids in
        // the JSON body.
        tvDelete.setOnClickListener(v -> {
            StringBuilder stringBuilder = new StringBuilder();
            for (int pos : ids) {
                stringBuilder.append(",").append(list.get(pos).t.getId());
            }
            if (stringBuilder.length() > 0) {
                Map<String, Object> map = new HashMap<>();
                map.put("ids", stringBuilder.deleteCharAt(0).toString());
                map.put("type", 3);
                mPresenter.deleteRecord(Utils.handleJson(map));
            }
        });
        adapter = new MyRecordAdapter(list);
        // In manage mode, a header click toggles its whole group and an item click toggles just
        // that item. Outside manage mode, only item rows react, opening the product detail screen
        // keyed by productId.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (isChoose) {
                if (list.get(position).isHeader) {

                    headCheckChange(position);
                } else {
                    itemCheckChange(position);
                }
            } else {
                if (!list.get(position).isHeader) {
                    Intent intent = new Intent(mContext, CommodityDetailActivity.class);
                    intent.putExtra("id", list.get(position).t.getProductId());
                    startActivity(intent);
                }
            }
        });
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        mPresenter.loadData();
    }

    /**
     * Re-applies the current manage mode so the fresh rows carry the same choose flag as the
     * screen.
     */
    @Override
    public void loadDataSuccess(List<MyRecordGroupData> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.setNewData(this.list);
        changeListType(isChoose);
    }

    @Override
    public void deleteSuccess() {
        ToastUtils.showShort("删除成功");
        ids.clear();
        changeChooseNumber();
        mPresenter.loadData();
    }

    /**
     * Sets every item between this header and the next header (or the list end) to the header's
     * new check state, adding or removing their positions. For example, a header at 0 with the
     * next header at 4 covers items 1 to 3.
     */
    private void headCheckChange(int headPosition) {
        MyRecordGroupData data = list.get(headPosition);
        data.changeCheck();
        int next = getBehindHead(headPosition);
        if (data.isCheck()) {
            for (int i = headPosition + 1; i < next; i++) {
                list.get(i).t.setCheck(true);
                ids.add(i);
                changeChooseNumber();
            }
        } else {
            for (int i = headPosition + 1; i < next; i++) {
                list.get(i).t.setCheck(false);
                removePos(i);
            }
        }
        adapter.setNewData(list);
    }

    /**
     * After toggling, a checked item checks its header only when all its siblings are also checked
     * (isAllCheck); an unchecked item always unchecks its header.
     */
    private void itemCheckChange(int position) {
        CommodityRecordBean bean = list.get(position).t;
        bean.changeCheck();
        if (bean.isCheck()) {
            list.get(getFrontHead(position)).setCheck(isAllCheck(position));
            ids.add(position);
            changeChooseNumber();
        } else {
            list.get(getFrontHead(position)).setCheck(false);
            removePos(position);
        }
        adapter.setNewData(list);
    }

    /**
     * Walks back to the nearest header. A header must exist before position, or the index drops
     * below zero.
     */
    private int getFrontHead(int position) {
        int i = position - 1;
        while (!list.get(i).isHeader) {
            i--;
        }
        return i;
    }

    /**
     * Returns the index of the next header after position, or list.size() when none follows; for
     * example, with 5 rows and position 4 it returns 5 at once. Callers use the result as an
     * exclusive loop bound.
     */
    private int getBehindHead(int position) {
        int i = position + 1;
        int size = list.size();
        if (i >= size) {
            return i;
        }
        while (!list.get(i).isHeader) {
            i++;
            if (i >= size) {
                break;
            }
        }
        return i;
    }

    /**
     * True when every item between the enclosing headers is checked, including the one at
     * position.
     */
    private boolean isAllCheck(int position) {
        int next = getBehindHead(position);
        int front = getFrontHead(position);
        for (int i = front + 1; i < next; i++) {
            if (!list.get(i).t.isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes the first matching position and refreshes the counter only when a match was found.
     * The Integer is unboxed, so values are compared, not references.
     */
    private void removePos(int pos) {
        Iterator<Integer> iterator = ids.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == pos) {
                iterator.remove();
                changeChooseNumber();
                return;
            }
        }
    }

    /**
     * The count is ids.size(), so it reflects checked items only, never headers.
     */
    private void changeChooseNumber() {
        String str = "已选择<font color=\"#ff3232\">" + ids.size() + "</font>则内容";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvNumber.setText(Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvNumber.setText(Html.fromHtml(str));
        }
    }

    /**
     * Pushes the choose flag onto header rows and item beans alike, then hands the list back to
     * the adapter to redraw.
     */
    private void changeListType(boolean bl) {
        for (int i = 0; i < list.size(); i++) {
            MyRecordGroupData data = list.get(i);
            if (data.isHeader) {
                data.setChoose(bl);
            } else {
                data.t.setChoose(bl);
            }
        }
        adapter.setNewData(list);
    }
}
