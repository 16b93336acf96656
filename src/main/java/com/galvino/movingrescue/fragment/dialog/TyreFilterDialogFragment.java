/*
 * Shows a right-side panel for filtering tyres by brand and by property options. Brand ticks are
 * tracked live in mBrandIds as grid items are clicked. Property ticks stay as select flags on the
 * caller's AllPropData objects and are only gathered when Confirm is pressed. Confirm sends the
 * brand ids and one PropsRequest per property that has ticked options to the callback. Reset
 * clears every flag and sends empty lists. In both cases the panel then dismisses.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.TyreFilterAdapter;
import com.galvino.movingrescue.adapter.TyrePropAdapter;
import com.galvino.movingrescue.bean.AllBrandData;
import com.galvino.movingrescue.bean.AllPropData;
import com.galvino.movingrescue.bean.CustomerPropData;
import com.galvino.movingrescue.bean.PropsRequest;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.customerview.MyListView;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class TyreFilterDialogFragment extends BaseDialogFragment
{
    private String TAG = "TyreFilterDialogFragment";
    @BindView(R.id.tv_type_filter_reset)
    TextView tvTypeFilterReset;
    @BindView(R.id.tv_tyre_filter_confirm)
    TextView tvTyreFilterConfirm;
    @BindView(R.id.ll_tyre_filter_bottom)
    LinearLayout llTyreFilterBottom;
    @BindView(R.id.gv_tyre_filter_brand)
    GridView gvTyreFilterBrand;
    @BindView(R.id.mlv_tyre_prop)
    MyListView gvTyreFilterProp;
    private Activity mActivity;
    private List<AllBrandData> mBrandData;
    private List<AllPropData> mPropData;
    /**
     * Seeded in initData from the brands already flagged as selected, then changed by each grid
     * click.
     */
    private List<Integer> mBrandIds = new ArrayList<>();
    /**
     * Filled only on Confirm. Reset or the next initData empties it.
     */
    private List<PropsRequest> mPropIds = new ArrayList<>();
    private Callback mCallback;
    private Dialog dialog;

    /**
     * Either list may be null. Its section of the panel is then left without an adapter, and Reset
     * and Confirm skip it.
     */
    public TyreFilterDialogFragment(Activity pActivity,List<AllBrandData> pList,List<AllPropData> pPropData,Callback pCallback)
    {
        mActivity = pActivity;
        mCallback = pCallback;
        mBrandData = pList;
        mPropData = pPropData;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View lInflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_tyre_filter, null);
        ButterKnife.bind(this, lInflate);
        dialog.setContentView(lInflate);
        dialog.getWindow().setGravity(Gravity.RIGHT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Right gravity with the right-side animation makes the panel slide in from the right
        // edge. The MATCH_PARENT width set below is narrowed later in onResume.
        dialog.getWindow().setWindowAnimations(R.style.AnimRight);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(attributes);
        // initData uses the bound grid and list, so it has to run after the bind call.
        initData();

        return dialog;
    }

    private void initData()
    {
        if (mBrandData != null) {
            // Rebuilt each time the dialog is created, so brands already flagged as selected show
            // as chosen when the panel reopens. The 全部品牌 entry is never seeded.
            mBrandIds = new ArrayList<>();
            for (AllBrandData data : mBrandData) {
                if (!data.getName().equals("全部品牌")) {
                    if (data.isSelect()) {
                        mBrandIds.add(data.getId());
                    }
                }
            }
            Log.d(TAG, "mBrandIds" + mBrandIds.toArray().toString());
            // A click toggles the brand: an id already present is removed and an absent one is
            // added. For example, with [3, 7], clicking 7 gives [3] and clicking 5 gives [3, 5].
            // Removal goes through indexOf and remove(int), so it removes by position, not by the
            // Integer value. The 全部品牌 entry is only ever removed, never added.
            TyreFilterAdapter adapter = new TyreFilterAdapter(getActivity(), mBrandData, new Callback() {
                @Override
                public void onTyreFilterItemClickId(AllBrandData data) {
                    super.onTyreFilterItemClickId(data);
                    Log.d(TAG, data.getId() + "");
                    if (!data.getName().equals("全部品牌")) {
                        if (mBrandIds.contains(data.getId())) {
                            int index = mBrandIds.indexOf(data.getId());
                            mBrandIds.remove(index);
                        } else {
                            mBrandIds.add(data.getId());
                        }
                    } else {
                        if (mBrandIds.contains(data.getId())) {
                            int index = mBrandIds.indexOf(data.getId());
                            mBrandIds.remove(index);
                        }
                    }
                    Log.d(TAG, "mBrandIds" + mBrandIds.toString());

                }
            });
            // one row of 50dp for every three brands
            ViewGroup.LayoutParams layoutParams = gvTyreFilterBrand.getLayoutParams();
            // One row of 50dp for every three brands, rounded up. Seven brands give ceil(2.33) = 3
            // rows, so 150dp in pixels. Dividing by 3.0 keeps the fraction; integer division would
            // give 2 and cut off the last row.
            layoutParams.height = (int) (Math.ceil(mBrandData.size() / 3.0) * Utils.dip2px(mActivity, 50));
            gvTyreFilterBrand.setLayoutParams(layoutParams);
            gvTyreFilterBrand.setAdapter(adapter);
        }
        if (mPropData != null) {
            mPropIds = new ArrayList<>();
            // Property choices live in the flags on mPropData. Resetting this list only drops
            // requests built on an earlier Confirm.
            Log.d(TAG, "mPropIds" + mPropIds.toArray().toString());

            TyrePropAdapter adapter = new TyrePropAdapter(mActivity, mPropData);
            gvTyreFilterProp.setAdapter(adapter);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        // The width is the window width minus 50dp. For example, a 1080 px window where 50dp
        // converts to 150 px gives a 930 px panel, leaving a strip uncovered on the left. The cast
        // back is needed because getAttributes is read through the ViewGroup.LayoutParams type.
        params.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity,50);
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        // When a callback is present, it is told about every dismissal, including outside touches
        // and the back button, and then the fragment is dismissed as well.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                if (mCallback != null)
                {
                    mCallback.onDismiss();
                    dismiss();
                }
            }
        });
    }


    @OnClick({R.id.tv_type_filter_reset, R.id.tv_tyre_filter_confirm})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_type_filter_reset:
                // Flags are cleared in place on the caller's brand and property objects, so the
                // cleared state persists into later openings of the panel.
                if (mBrandData != null) {
                    for (AllBrandData data : mBrandData) {
                        data.setSelect(false);
                    }
                }
                if (mPropData != null) {
                    for(int i =0;i<mPropData.size();i++){
                        if(mPropData.get(i).getPropData() != null && mPropData.get(i).getPropData().size() > 0){
                            for(int j =0;j<mPropData.get(i).getPropData().size();j++){
                                mPropData.get(i).getPropData().get(j).setSelect(false);
                            }
                        }
                    }
                }
                mBrandIds.clear();
                mPropIds.clear();
                // The callback receives the two emptied lists. The same list instances stay as
                // this fragment's fields.
                mCallback.onTyreFilterIds(mBrandIds,mPropIds);
                dismiss();
                break;
            case R.id.tv_tyre_filter_confirm:
                // For each property, the names of its ticked options go into one PropsRequest with
                // that property's id. Only requests with at least one name are kept. For example,
                // a property with options A (ticked) and B gives a request holding just [A], while
                // a property with nothing ticked is left out.
                if(mPropData != null){
                    for(int i =0;i<mPropData.size();i++){
                        PropsRequest request = new PropsRequest();
                        List<String> strings = new ArrayList<>();
                        List<CustomerPropData> cudatomers = mPropData.get(i).getPropData();
                        if(cudatomers != null){
                            for(int j =0;j<cudatomers.size();j++){
                                if(cudatomers.get(j).isSelect()){
                                    strings.add(cudatomers.get(j).getName());
                                }
                            }
                        }
                        request.setInputInfo(strings);
                        request.setPropId(Long.valueOf(mPropData.get(i).getPropId()));
                        if(request.getInputInfo() != null && request.getInputInfo()   .size() >0){
                            mPropIds.add(request);
                        }
                    }
                }

                mCallback.onTyreFilterIds(mBrandIds,mPropIds);
                dismiss();
                break;
            default:
                break;
        }
    }

}
