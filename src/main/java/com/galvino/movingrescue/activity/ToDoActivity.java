/*
 * Shows a to-do list in one of two modes, chosen by an "isRent" intent extra: a rental list
 * adapter or a general one, each built on the presenter's auto-load listener. Loading restarts on
 * every resume and every swipe refresh. The presenter's result callbacks switch between the list
 * and an empty-state panel, and page time is logged on pause.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.ToDoListAdapter;
import com.galvino.movingrescue.adapter.ToDoRentListAdapter;
import com.galvino.movingrescue.bean.RentTodoListData;
import com.galvino.movingrescue.bean.ToDoData;
import com.galvino.movingrescue.presenter.ToDoPresenter;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IToDoView;
import com.galvino.movingrescue.view.customerview.MyListView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.SingleLogUtil;

import java.util.List;

/**
 * 待处理事项
 */
public class ToDoActivity extends BaseActivity<ToDoPresenter> implements IToDoView {

    @BindView(R.id.lv_todo)
    MyListView lvTodo;

    @BindView(R.id.tv_center_unexpected_subtitle)
    TextView tvCenterUnexpectedSubtitle;
    @BindView(R.id.iv_todo_unexpected_image)
    ImageView ivTodoUnexpectedImage;
    @BindView(R.id.ll_todo_unexpected)
    LinearLayout llTodoUnexpected;

    private ToDoListAdapter mAdapter;

    private ToDoRentListAdapter mRentAdapter;
    /**
     * Read once in afterCreate. It decides which adapter exists, and the other adapter stays null.
     */
    private boolean isRent;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_todo;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("待处理事项");
        if (getIntent() != null) {
            isRent = getIntent().getBooleanExtra("isRent", false);
        }
        // The presenter also gets the mode, so its results arrive on the matching pair of
        // callbacks below.
        mPresenter = new ToDoPresenter(this, isRent);
        if (isRent) {
            // The adapter takes the presenter's auto-load listener, so the presenter must be
            // created first.
            mRentAdapter = new ToDoRentListAdapter(this, mPresenter.getAutoLoadListener(), null);
            lvTodo.setAdapter(mRentAdapter);
        } else {
            mAdapter = new ToDoListAdapter(this, mPresenter.getAutoLoadListener(), null);
            lvTodo.setAdapter(mAdapter);

        }

        // Keeps the empty-state panel at least as tall as the window.
        llTodoUnexpected.setMinimumHeight(Utils.getWindowHeight(this));
    }


    @Override
    public void onResume() {
        super.onResume();
        if (isRent) {
            if (mRentAdapter != null) {
                mRentAdapter.startLoad();
            }
        } else {
            if (mAdapter != null) {
                mAdapter.startLoad();
            }
        }
    }


    @Override
    public void onSwipeRefresh() {
        if (isRent) {
            if (mRentAdapter != null) {
                mRentAdapter.startLoad();
            }
        } else {
            if (mAdapter != null) {
                mAdapter.startLoad();
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Logs this page view, using the startTime inherited from the base activity.
        SingleLogUtil.normalPage(getContext(), startTime, "pg1594177693", "待处理事项", null);

    }

    /**
     * A null or empty result shows the empty-state panel instead of the list; otherwise the list
     * is shown.
     */
    @Override
    public void onLoadTodoListSuccess(List<ToDoData.DataBean> result) {
        if (result == null || result.size() == 0) {
            llTodoUnexpected.setVisibility(View.VISIBLE);
            lvTodo.setVisibility(View.GONE);
        } else {
            llTodoUnexpected.setVisibility(View.GONE);
            lvTodo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failed load shows the same empty-state panel as an empty result.
     */
    @Override
    public void onLoadTodoListFailed() {
        llTodoUnexpected.setVisibility(View.VISIBLE);
        lvTodo.setVisibility(View.GONE);
    }

    /**
     * Same toggle as the general list, for rental mode.
     */
    @Override
    public void onLoadRentTodoListSuccess(List<RentTodoListData> result) {
        if (result == null || result.size() == 0) {
            llTodoUnexpected.setVisibility(View.VISIBLE);
            lvTodo.setVisibility(View.GONE);
        } else {
            llTodoUnexpected.setVisibility(View.GONE);
            lvTodo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadRentTodoListFailed() {
        llTodoUnexpected.setVisibility(View.VISIBLE);
        lvTodo.setVisibility(View.GONE);
    }
}
