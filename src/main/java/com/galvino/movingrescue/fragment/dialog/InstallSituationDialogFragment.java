/*
 * Bottom panel dialog listing install-situation rows, each with a title, an expected count and an
 * actual count, plus a confirm text that closes it. The activity and list come from the
 * constructor. onCreateDialog binds the views through ButterKnife, installs an anonymous adapter
 * that reads the list whenever rows are drawn, and then styles the window to slide in from the
 * bottom at full width.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.InstallSituation;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.view.DynamicHeightListView;

import java.util.List;

public class InstallSituationDialogFragment extends BaseDialogFragment {
    @BindView(R.id.listview)
    DynamicHeightListView mListview;
    @BindView(R.id.tv_comfirm)
    TextView mTvComfirm;
    private Activity mActivity;
    /**
     * Shared with the adapter, which reads it in getCount, getItem and getView; a null list gives
     * an empty list view.
     */
    private List<InstallSituation> mInstallSituationList;

    Unbinder unbinder;

    public InstallSituationDialogFragment(Activity activity, List<InstallSituation> installSituationList) {
        this.mActivity = activity;
        this.mInstallSituationList = installSituationList;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_installsituation, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);//这一步是把列表视图加载到弹框中

        mListview.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // A null list counts as zero rows, so the list view never asks getView for an
                // item.
                return mInstallSituationList == null ? 0 : mInstallSituationList.size();
            }

            @Override
            public Object getItem(int position) {
                return mInstallSituationList.get(position);
            }

            @Override
            public long getItemId(int position) {
                // Row ids are just the positions, so they carry no identity across list changes.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                final InstallSituation installSituation =  mInstallSituationList.get(position);
                InstallVh vh;
                // Rows are recycled: a new row inflates item_installsituation_pop and caches its
                // three TextViews in an InstallVh tag, while a recycled convertView reuses the tag
                // and skips findViewById.
                if (convertView == null) {
                    convertView = View.inflate(parent.getContext(), R.layout.item_installsituation_pop, null);
                    vh = new InstallVh();
                    vh.tvName = convertView.findViewById(R.id.tv_name);
                    vh.tvyingNum = convertView.findViewById(R.id.tv_yinginstallnum);
                    vh.tvAlreadyNum = convertView.findViewById(R.id.tv_alreadyinstallnum);
                    convertView.setTag(vh);
                } else {
                    vh = (InstallVh) convertView.getTag();
                }
                // Every field is set on each call, recycled rows included, so no text from a
                // previous item stays behind; the counts are turned into strings with toString
                // before setText.
                vh.tvAlreadyNum.setText(installSituation.getActualStockIn().toString());
                vh.tvyingNum.setText(installSituation.getShouldStockIn().toString());
                vh.tvName.setText(installSituation.getTitle());
                return convertView;
            }

            class InstallVh {
                TextView tvName, tvyingNum, tvAlreadyNum;
            }
        });

        mTvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Window localWindow = dialog.getWindow();
        // Bottom gravity, the AnimBottom window animation, a transparent background and a
        // MATCH_PARENT width with WRAP_CONTENT height make the dialog a full-width panel on the
        // bottom edge; back press and outside touch both cancel it.
        localWindow.setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

}
