/*
 * Shows a full-screen dialog with two four-column grids of feature items: the items flagged to
 * show on the home screen and the other enabled items. The constructor splits the caller's full
 * list into the two grid lists through initData. Each adapter's onReset callback reruns that split
 * and refreshes both grids, so both adapters keep working on the same list instances. The manage
 * button switches an editing mode that is pushed to both adapters through setManage, and leaving
 * that mode through the save path hands the home list and the full list to the caller's callback.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.CustomHomeAdapter;
import com.galvino.movingrescue.fragment.HomeFragment;
import com.galvino.movingrescue.item.RecyclerItemDecoration;
import com.galvino.movingrescue.item.SimpleItemTouchHelperCallback;
import com.galvino.movingrescue.util.Callback;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.data.custom.CustomItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @rootName MovingRescue
 * @package com.galvino.movingrescue.fragment.dialog
 * @describe 自定义功能
 */
public class CustomDialogFragment extends BaseDialogFragment {
    private TextView tvAllTag;
    private TextView tvHomeTag;
    /**
     * gvHome lists the items flagged for the home screen and is the only grid with touch handling;
     * gvAll lists the remaining enabled items.
     */
    private RecyclerView gvHome;
    private RecyclerView gvAll;

    private CustomHomeAdapter customHomeAdapter;
    private CustomHomeAdapter customAllAdapter;

    private Activity mActivity;
    private HomeFragment homeFragment;
    /**
     * Full item list exactly as the caller passed it, since it is assigned without copying. It is
     * handed to both adapters and to onSave, and every initData split reads from it.
     */
    private List<CustomItem> allData;
    /**
     * These two instances are created once and handed to the adapters; initData only clears and
     * refills them and never replaces them, so notifyDataSetChanged shows the new contents.
     */
    private List<CustomItem> homeIconData = new ArrayList<>();
    private List<CustomItem> allIconData = new ArrayList<>();
    private Callback callback;
    /**
     * True while the dialog is in editing mode; the manage button, the text close and the icon
     * close all change it.
     */
    private boolean isSetting = false;
    private ImageView ivClose;
    private TextView tvManage;
    private TextView tvTitle;
    private TextView tvClose;

    /**
     * With this constructor mActivity and allData stay null and initData never runs, so
     * onCreateDialog dismisses at once instead of building the grids.
     */
    public CustomDialogFragment() {
    }

    /**
     * Splits allData right away, so both grid lists are filled before the dialog is built.
     */
    public CustomDialogFragment(Activity activity, HomeFragment homeFragment, List<CustomItem> homeData, List<CustomItem> allData, Callback callback) {
        this.mActivity = activity;
        this.homeFragment = homeFragment;
        this.allData = allData;
        this.callback = callback;
        initData();
    }

    /**
     * Walks allData in order and refills both lists. An item is skipped when enabled is null or
     * false, when its id is -1, or when show is null. Otherwise show true sends it to the home
     * list and show false sends it to the other list. For example, A(enabled, show true),
     * B(enabled, show false) and C(enabled null) give home [A] and all [B].
     */
    private void initData() {
        homeIconData.clear();
        allIconData.clear();
        for (CustomItem item : allData) {
            if (item.getEnabled() == null || !item.getEnabled() || item.getId() == -1) {
                continue;
            }
            if (item.getShow() == null) {
                continue;
            }
            if (item.getShow()) {
                homeIconData.add(item);
            } else {
                allIconData.add(item);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A fragment recreated through the no-argument constructor has no activity reference, so
        // it dismisses itself and returns the base class's dialog instead of inflating views that
        // need mActivity.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog mDialog = new Dialog(mActivity, R.style.fragmentdialog);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.dialog_custom, null);
        gvHome = view.findViewById(R.id.gv_custom_home);
        // Four columns per row; with 9 home items the grid shows rows of 4, 4 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity.getApplicationContext(), 4);
        gvHome.setLayoutManager(gridLayoutManager);
        gvHome.setItemAnimator(new DefaultItemAnimator());
        gvHome.addItemDecoration(new RecyclerItemDecoration(10, 0));
        // The home adapter gets false for its boolean flag and the other adapter gets true. The
        // onReset callback re-splits allData and refreshes both grids, because an item moved out
        // of one grid must also appear in the other.
        customHomeAdapter = new CustomHomeAdapter(getActivity(), homeFragment, homeIconData, allData, false, new Callback() {
            @Override
            public void onReset() {
                super.onReset();
                initData();
                // The null checks cover an onReset that arrives before both adapter fields are
                // assigned.
                if (customHomeAdapter != null) {
                    customHomeAdapter.notifyDataSetChanged();
                }
                if (customAllAdapter != null) {
                    customAllAdapter.notifyDataSetChanged();
                }
            }
        });
        gvHome.setAdapter(customHomeAdapter);
        // ItemTouchHelper is attached only to the home grid, driven by the home adapter, so touch
        // gestures apply to home items only.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(customHomeAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(gvHome);

        gvAll = view.findViewById(R.id.gv_custom_all);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mActivity.getApplicationContext(), 4);
        gvAll.setLayoutManager(gridLayoutManager1);
        gvAll.setItemAnimator(new DefaultItemAnimator());
        gvAll.addItemDecoration(new RecyclerItemDecoration(10, 0));
        customAllAdapter = new CustomHomeAdapter(getActivity(), homeFragment, allIconData, allData, true, new Callback() {
            @Override
            public void onReset() {
                super.onReset();
                initData();
                if (customHomeAdapter != null) {
                    customHomeAdapter.notifyDataSetChanged();
                }
                if (customAllAdapter != null) {
                    customAllAdapter.notifyDataSetChanged();
                }
            }
        });
        gvAll.setAdapter(customAllAdapter);
        ivClose = view.findViewById(R.id.iv_custom_close);
        ivClose.setOnClickListener(v -> {
            // While editing, the icon turns off manage mode on both adapters and keeps the dialog
            // open; otherwise it dismisses the dialog.
            if (isSetting) {
                isSetting = false;
                customHomeAdapter.setManage(false);
                customAllAdapter.setManage(isSetting);
            } else {
                dismiss();
            }
        });
        tvClose = view.findViewById(R.id.tv_custom_close);
        // Cancels editing without saving. It restores the normal title, the button label and the
        // icons, and turns off manage mode on both adapters; onSave is not called.
        tvClose.setOnClickListener(v -> {
            tvClose.setVisibility(View.GONE);
            ivClose.setVisibility(View.VISIBLE);
            tvManage.setText("编辑");
            tvTitle.setText("功能中心");
            isSetting = false;
            customHomeAdapter.setManage(false);
            customAllAdapter.setManage(false);
        });
        tvManage = view.findViewById(R.id.tv_custom_management);
        tvTitle = view.findViewById(R.id.tv_custom_title);
        tvManage.setOnClickListener(v -> {
            // The button's label doubles as the mode flag. "编辑" means not editing, so a click
            // enters editing; any other label means editing, so a click saves and returns to
            // normal.
            if (tvManage.getText().equals("编辑")) {
                tvManage.setText("保存");
                tvTitle.setText("首页快捷功能编辑");
                ivClose.setVisibility(View.GONE);
                tvClose.setVisibility(View.VISIBLE);
                isSetting = true;
            } else {
                tvManage.setText("编辑");
                isSetting = false;
                tvTitle.setText("功能中心");
                ivClose.setVisibility(View.VISIBLE);
                tvClose.setVisibility(View.GONE);
                // The save path passes the current home list and the full list to the caller's
                // callback; both adapters then leave manage mode below.
                this.callback.onSave(homeIconData, allData);
            }
            // Runs after either branch, so both adapters always match isSetting.
            customHomeAdapter.setManage(isSetting);
            customAllAdapter.setManage(isSetting);
        });
        mDialog.setContentView(view);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        // Back press and outside touches are both blocked, so the dialog closes only through its
        // own buttons.
        setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        // A transparent window background with MATCH_PARENT width and height leaves the inflated
        // layout to draw the whole full-screen panel.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mDialog.getWindow().setAttributes(params);
        return mDialog;
    }
}
