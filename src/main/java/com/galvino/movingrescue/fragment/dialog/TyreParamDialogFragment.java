/*
 * Bottom-sheet dialog that lists a tyre item's attribute beans through TyreAttributeAdapter in a
 * DynamicHeightListView; its confirm text only closes the dialog. onCreateDialog falls back to the
 * host activity and an empty list when the constructor fields are unset, then builds and places
 * the dialog before attaching the adapter.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.TyreAttributeAdapter;
import com.galvino.movingrescue.bean.GoodItemIdData;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.view.DynamicHeightListView;

import java.util.ArrayList;
import java.util.List;

public class TyreParamDialogFragment extends BaseDialogFragment{

    @BindView(R.id.tv_comfirm)
    TextView mTvComfirm;
    @BindView(R.id.listview)
    DynamicHeightListView mListview;
    private Activity mActivity;

    private List<GoodItemIdData.ItemPropVOSBean> mItemPropVOSBeans;

    /**
     * Used by the framework when re-creating the fragment; the activity then comes from the host
     * and the attribute list starts empty.
     */
    public TyreParamDialogFragment() {
    }

    /**
     * The activity and the attribute list live only in these fields.
     */
    public TyreParamDialogFragment(Activity activity, List<GoodItemIdData.ItemPropVOSBean> itemPropVOSBeans) {
        mActivity = activity;
        mItemPropVOSBeans = itemPropVOSBeans;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (mActivity == null) {
            mActivity = getActivity();
        }
        if (mItemPropVOSBeans == null) {
            // An empty list gives the adapter a non-null list, so the dialog opens with no rows.
            mItemPropVOSBeans = new ArrayList<>();
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.tyre_param_dialog, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //点击空白处可以点击消失
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        //设置动画效果
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Full screen width and content height, anchored to the bottom by the earlier setGravity.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        mTvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The adapter gets the host activity from getActivity(), not the mActivity field.
        mListview.setAdapter(new TyreAttributeAdapter(mItemPropVOSBeans, getActivity()));

        return dialog;
    }
}
