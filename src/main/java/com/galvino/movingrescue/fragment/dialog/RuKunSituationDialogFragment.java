/*
 * Shows a bottom dialog that lists InstallSituation entries, one row per entry with a title, the
 * should-stock-in value and the actual-stock-in value. The constructor stores the activity and the
 * list. onCreateDialog inflates and binds the layout, installs an anonymous BaseAdapter over that
 * list on the DynamicHeightListView, and sets the confirm text to dismiss. The activity is used
 * directly for the Dialog and for inflation, so the fragment must be built with a non-null
 * activity.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.annotation.SuppressLint;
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
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.InstallSituation;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.view.DynamicHeightListView;

import java.util.List;

@SuppressLint("ValidFragment")
public class RuKunSituationDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_comfirm)
    TextView mTvComfirm;
    @BindView(R.id.listview)
    DynamicHeightListView mListview;
    Unbinder unbinder;
    private Activity mActivity;
    private List<InstallSituation> mInstallSituationList;

    /**
     * The list is kept by reference, and the adapter reads it each time it is asked for a count or
     * a row.
     */
    public RuKunSituationDialogFragment(Activity activity,List<InstallSituation> list){
        this.mActivity = activity;
        this.mInstallSituationList = list;
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_rukunsituation, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        //设置listview的值
        mListview.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero rows, so the dialog opens with an empty list and the
                // list-reading methods are not reached.
                return mInstallSituationList == null ? 0 : mInstallSituationList.size();
            }

            @Override
            public Object getItem(int position) {
                return mInstallSituationList.get(position);
            }

            @Override
            public long getItemId(int position) {
                // Row ids are the positions themselves.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                InstallSituation installSituation = mInstallSituationList.get(position);
                InstallVh installVh;
                // A recycled row already carries its InstallVh in its tag, so the three
                // findViewById lookups run only when a row is first inflated.
                if (convertView == null) {
                    convertView = View.inflate(parent.getContext(), R.layout.item_installsituation_pop, null);
                    installVh = new InstallVh();
                    installVh.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                    installVh.tvyingNum = (TextView) convertView.findViewById(R.id.tv_yinginstallnum);
                    installVh.tvAlreadyNum = (TextView) convertView.findViewById(R.id.tv_alreadyinstallnum);
                    convertView.setTag(installVh);
                } else {
                    installVh = (InstallVh) convertView.getTag();
                }
                // Both values are turned into text with toString, so each entry must return
                // non-null objects for them.
                installVh.tvAlreadyNum.setText(installSituation.getActualStockIn().toString());
                installVh.tvyingNum.setText(installSituation.getShouldStockIn().toString());
                installVh.tvName.setText(installSituation.getTitle());
                return convertView;
            }

            // Holds the three text views of one row so that recycled rows can be refilled without
            // searching the view tree again.
            class InstallVh{
                TextView tvName;
                TextView tvyingNum;
                TextView tvAlreadyNum;
            }
        });
        mTvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The window is anchored at the bottom with full width and content height, and uses the
        // AnimBottom window animation.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(wl);

        return dialog;
    }


}
