/*
 * Binds one stock-in record to a list row: header text, a status badge with matching text colours,
 * an optional pickup line, and one nested block per item listing its barcodes. getInflateView
 * inflates the row, binds the annotated fields through ButterKnife and saves each text view's
 * layout colour list. bindData runs per position and overwrites that state, using the saved
 * colours to undo tinting left by an earlier record when the row is reused. The pickup label
 * depends on the constructor's type and on the current user's type from MyApplication index data.
 * Rows whose voidStatus is not 0 open OutStorageDetailActivity when an item's code list is tapped.
 */
package com.galvino.movingrescue.holder;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.OutStorageDetailActivity;
import com.galvino.movingrescue.bean.StockInListPage;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IOutStorageRecordFragmentView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class OutStorageRecordHolder extends BasicViewHolder<StockInListPage.StockIn, IOutStorageRecordFragmentView> {

    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.tv_createTime)
    TextView mTvCreateTime;
    @BindView(R.id.tv_operName)
    TextView mTvOperName;
    @BindView(R.id.ly_group)
    LinearLayout mLyGroup;
    @BindView(R.id.rl_item)
    RelativeLayout mRlItem;
    @BindView(R.id.iv_invalid)
    ImageView mIvInvalid;
    @BindView(R.id.tv_pickup_point_hint)
    TextView mTvPickupPointHint;
    @BindView(R.id.tv_pickup_point)
    TextView mTvPickupPoint;
    @BindView(R.id.ll_pickup_point)
    LinearLayout mLlPickupPoint;

    /**
     * List variant passed in by the creator. Only the value 2 makes the pickup row visible at the
     * start of bindData.
     */
    private int mType;

    /**
     * Text colours read from the freshly inflated layout. bindData uses them to restore rows that
     * an earlier record tinted.
     */
    private ColorStateList mSnColors;
    private ColorStateList mCreateTimeColors;
    private ColorStateList mOperNameColors;
    private ColorStateList mPickupPointColors;

    public OutStorageRecordHolder(BasicAdapter<StockInListPage.StockIn, IOutStorageRecordFragmentView> adapter, IOutStorageRecordFragmentView iView, int type) {
        super(adapter, iView);
        mType = type;
    }


    /**
     * Must run before bindData, because the bound fields and the saved colours are only set here.
     */
    @Override
    public View getInflateView() {
        View view = View.inflate(mIView.getContext(), R.layout.item_storage_record, null);
        ButterKnife.bind(this, view);
        mSnColors = mTvSn.getTextColors();
        mCreateTimeColors = mTvCreateTime.getTextColors();
        mOperNameColors = mTvOperName.getTextColors();
        mPickupPointColors = mTvPickupPoint.getTextColors();
        return view;
    }


    @Override
    public void bindData(int position) {
        StockInListPage.StockIn stockIn = getItem(position);
        mTvSn.setText(stockIn.getSn());
        mTvCreateTime.setText(stockIn.getCreateTime());
        mTvOperName.setText(stockIn.getOperName());
        // Set first so the user-type checks below can still hide the row when the record has no
        // picker or pickup point name.
        if (mType == 2) {
            mLlPickupPoint.setVisibility(View.VISIBLE);
        } else {
            mLlPickupPoint.setVisibility(View.GONE);
        }
        int voidStatus = stockIn.getVoidStatus();
        int stageInType = stockIn.getStockInType();
        // voidStatus 0 takes priority over stock-in type: such a record shows the ic_invalid badge
        // and greys all four texts even when its type is 3.
        if (voidStatus == 0) {
            //作废
            mIvInvalid.setVisibility(View.VISIBLE);
            mIvInvalid.setImageDrawable(mIView.getContext().getResources().getDrawable(R.drawable.ic_invalid));
            mTvSn.setTextColor(mIView.getContext().getResources().getColor(R.color.font_999999));
            mTvCreateTime.setTextColor(mIView.getContext().getResources().getColor(R.color.font_999999));
            mTvOperName.setTextColor(mIView.getContext().getResources().getColor(R.color.font_999999));
            mTvPickupPoint.setTextColor(mIView.getContext().getResources().getColor(R.color.font_999999));
        } else if(stageInType == 3){
            //线下采购
            mIvInvalid.setVisibility(View.VISIBLE);
            // Stock-in type 3 uses the offline_caigou badge, font_666666 text, and a separate
            // colour for the create time.
            mIvInvalid.setImageDrawable(mIView.getContext().getResources().getDrawable(R.mipmap.offline_caigou));
            mTvSn.setTextColor(mIView.getContext().getResources().getColor(R.color.font_666666));
            mTvCreateTime.setTextColor(mIView.getContext().getResources().getColor(R.color.font_FF2F5FD0));
            mTvOperName.setTextColor(mIView.getContext().getResources().getColor(R.color.font_666666));
            mTvPickupPoint.setTextColor(mIView.getContext().getResources().getColor(R.color.font_666666));

        }else {
            // Text colours go back to the layout defaults in this branch.
            mIvInvalid.setVisibility(View.GONE);
            // Restoring the saved colour lists is needed because the row may be reused after a
            // voided or type-3 record set explicit colours.
            mTvSn.setTextColor(mSnColors);
            mTvCreateTime.setTextColor(mCreateTimeColors);
            mTvOperName.setTextColor(mOperNameColors);
            mTvPickupPoint.setTextColor(mPickupPointColors);

        }

        // Without index data the method stops here, so neither the pickup line nor the item group
        // below is updated for this position.
        if(MyApplication.myApplication.getMoonIndexData()==null)return;

        // An authorized store user sees the picker name under the first hint text. Other store and
        // store-service-car users see the pickup point name. In both cases a null name hides the
        // row.
        if(("Authorized".equals(MyApplication.myApplication.getMoonIndexData().getTeachStatus()))
                && MyApplication.myApplication.getMoonIndexData().getUserType() == UserTypeEnum.STORE){
            //已授权门店采购
            if(stockIn.getPickerName()==null){
                mLlPickupPoint.setVisibility(View.GONE);
            }else {
                mTvPickupPointHint.setText("取货方:");
                mTvPickupPoint.setText(stockIn.getPickerName());
            }

        }else if(MyApplication.myApplication.getMoonIndexData().getUserType() == UserTypeEnum.STORE
        || (MyApplication.myApplication.getMoonIndexData().getUserType() == UserTypeEnum.STORE_SERVICE_CAR)){
            if(stockIn.getPickUpPointName()==null){
                mLlPickupPoint.setVisibility(View.GONE);
            }else {
                mTvPickupPointHint.setText("取货点:");
                mTvPickupPoint.setText(stockIn.getPickUpPointName());
            }

        }

        // This check is separate from the if/else above, so it runs after it. Socialized service
        // car users get the same pickup point display as the plain store branch.
        if(MyApplication.myApplication.getMoonIndexData().getUserType() == UserTypeEnum.SOCIALIZED_SERVICE_CAR){
            if(stockIn.getPickUpPointName()==null){
                mLlPickupPoint.setVisibility(View.GONE);
            }else {
                mTvPickupPointHint.setText("取货点:");
                mTvPickupPoint.setText(stockIn.getPickUpPointName());
            }
        }
        // Clears the children left by the previous binding before rebuilding. Because of the empty
        // check just after, a record with no items shows an empty group.
        mLyGroup.removeAllViews();
        // Null or empty items return after the group is cleared.
        if (stockIn.getItems() == null || stockIn.getItems().size() <= 0)
            return;
        // Each item inflates its own item_record_tracks view holding a title, a quantity and a
        // code list, and these views are added to mLyGroup in list order.
        for (int i = 0; i < stockIn.getItems().size(); i++) {
            StockInListPage.StockIn.ItemsBean itemsBean = stockIn.getItems().get(i);
            View view = View.inflate(mIView.getContext(), R.layout.item_record_tracks, null);
            TextView tv_itemTitle = (TextView) view.findViewById(R.id.tv_itemTitle);
            TextView tv_quantity = (TextView) view.findViewById(R.id.tv_quantity);
            LinearLayout ly_code_list = (LinearLayout) view.findViewById(R.id.ly_code_list);
            tv_itemTitle.setText(itemsBean.getItemTitle());
            // The quantity is shown with a unit suffix, so a quantity of 4 renders as 4条.
            tv_quantity.setText(itemsBean.getQuantity() + "条");
            if (voidStatus == 0) {
                tv_itemTitle.setTextColor(mIView.getContext().getResources().getColor(R.color.font_999999));
                tv_quantity.setTextColor(mIView.getContext().getResources().getColor(R.color.font_999999));
            }

            // One item_code row is added per barcode. A null barcode leaves that row's code text
            // as it was laid out.
            if (itemsBean.getBarcodes() != null && itemsBean.getBarcodes().size() > 0) {
                for (int j = 0; j < itemsBean.getBarcodes().size(); j++) {

                    String barcodeName = itemsBean.getBarcodes().get(j);//正在出库二维码
                    View itemCode = View.inflate(mIView.getContext(), R.layout.item_code, null);
                    TextView tv_code = (TextView) itemCode.findViewById(R.id.tv_code);
                    TextView tv_tyre = (TextView) itemCode.findViewById(R.id.tv_tyre);

                    if (barcodeName != null) {
                        tv_code.setText(barcodeName);//二维码赋值
                    }
                    // Tyre codes come from barcodeOrderList, matched to the barcodes by the same
                    // index j. They are set only when the list, the entry and its tyre code are
                    // all non-null.
                    if (itemsBean.getBarcodeOrderList() != null && itemsBean.getBarcodeOrderList().get(j) != null && itemsBean.getBarcodeOrderList().get(j).getTyrecode() != null) {
                        tv_tyre.setText(itemsBean.getBarcodeOrderList().get(j).getTyrecode());//轮胎码赋值
                    }

                    ly_code_list.addView(itemCode);
                    if (voidStatus == 0) {
                        tv_code.setTextColor(mIView.getContext().getResources().getColor(R.color.font_999999));
                    }
                }
            }
            // Voided records get a code list that ignores taps; all other records open the detail
            // screen.
            if (voidStatus == 0) {
                ly_code_list.setClickable(false);
            } else {

                ly_code_list.setClickable(true);
                ly_code_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the record's sn under the key extraobj. The listener captures
                        // stockIn, so a tap uses the record that was bound when the listener was
                        // created.
                        IntentUtil.pushExtra(mIView.getBaseActivity(), OutStorageDetailActivity.class, "extraobj", stockIn.getSn(),-1);

                    }
                });

            }

            mLyGroup.addView(view);
        }

    }
}
