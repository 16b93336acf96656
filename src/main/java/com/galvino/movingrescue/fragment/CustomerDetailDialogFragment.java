/*
 * Shows a centred, cancelable dialog that lists tire records, each row giving the assurance number
 * and serial number of one TireInfoVO. onCreateDialog builds the dialog from the activity and list
 * supplied to the two-argument constructor, binds the ListView through ButterKnife and attaches an
 * inline adapter over that list. onResume then widens the dialog window to the screen width less
 * 50dp. Both methods read mActivity, so the dialog is only built when the fragment was created
 * with an activity.
 */
package com.galvino.movingrescue.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.TireInfoVO;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

import java.util.List;

/**
 * 描述: 获取货主详情 列表
 */

public class CustomerDetailDialogFragment extends BaseDialogFragment {

    /**
     * Host activity used for the dialog theme, inflation and width measurements; it stays null
     * when the no-argument constructor is used.
     */
    private Activity mActivity;
    /**
     * Rows shown by the adapter; getCount reads its size, so it has to be non-null once the dialog
     * is built.
     */
    private List<TireInfoVO> mTireInfoVOSList;
    @BindView(R.id.lv_listview)
     ListView mLvListview;

    public CustomerDetailDialogFragment() {
    }

    /**
     * Keeps the activity and list in fields rather than fragment arguments, so only an instance
     * built through this constructor has them.
     */
    public CustomerDetailDialogFragment(Activity activity, List<TireInfoVO> tireInfoVOSList) {
        this.mActivity = activity;
        this.mTireInfoVOSList = tireInfoVOSList;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity there is nothing to inflate against, so the fragment dismisses
        // itself and hands back the base dialog instead of the custom one.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog c_Dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View v_Dialog = LayoutInflater.from(mActivity).inflate(R.layout.dialog_customer_detail, null);
        // Binding must happen before the adapter is set below, because it is what fills
        // mLvListview from the inflated view.
        ButterKnife.bind(this, v_Dialog);
        c_Dialog.setContentView(v_Dialog);

        // Back press and a touch outside the window both close the dialog.
        c_Dialog.setCancelable(true);
        c_Dialog.setCanceledOnTouchOutside(true);

        // 设置Dialog位置
        Window dialogWindow = c_Dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        /*********************************** ListView加载数据 **********************************/
        mLvListview.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return mTireInfoVOSList.size();
            }

            @Override
            public Object getItem(int position) {
                return mTireInfoVOSList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            // Reuses the recycled row when ListView passes one and recovers its holder from the
            // view tag, so findViewById runs only once per inflated row.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TireInfoVO tireInfoVO = mTireInfoVOSList.get(position);
                final ViewHolder viewHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mActivity).inflate(
                            R.layout.item_customer_detail_dialog, parent, false);
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                viewHolder.mTvAssuranceNo.setText(tireInfoVO.getAssuranceNo());
                viewHolder.mTvSerialNo.setText(tireInfoVO.getSerialNo());
                return convertView;
            }

            // Caches the two TextViews of a row so that rebinding a recycled row only sets text.
            class ViewHolder {
                TextView mTvAssuranceNo;
                TextView mTvSerialNo;

                ViewHolder(View root) {
                    mTvAssuranceNo = root.findViewById(R.id.tv_assuranceNo);
                    mTvSerialNo = root.findViewById(R.id.tv_serialNo);
                }
            }

        });

        return c_Dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs in onResume because the dialog window exists by then, and its width can only be
        // changed through its layout attributes.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        int with = Utils.getWindowWidth(mActivity);  // 对话框宽度 = 手机宽 - 两边间距左右各25 = 手机宽 - 50dp
        // Width is the window width minus 50dp converted to pixels; if the window is 1080px wide
        // and the conversion gives 150px, the dialog becomes 930px wide, leaving a margin on each
        // side.
        params.width = with - Utils.dip2px(mActivity, 50.0F);
        getDialog().getWindow().setAttributes(params);
    }

}
