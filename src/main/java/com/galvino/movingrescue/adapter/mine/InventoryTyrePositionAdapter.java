/*
 * Renders a vehicle's tyre layout as a list with one row per axle and fills each row with live
 * tyre readings. The constructor splits the comma-separated wheel string into per-axle codes, and
 * their count becomes the row count. getView resets a possibly recycled row, draws the axle image
 * and spare-tyre area by row position, and shows the wheel slots named by that axle's code. It
 * then scans the whole tyre list for entries on this axle or on the spare positions. For each
 * matched entry, getTyreStatus yields a status that picks the background drawable through switchBg
 * or switchSpaceTireBg and decides whether readings are written and highlighted.
 */
package com.galvino.movingrescue.adapter.mine;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.mine.VtisCarTyreResult;

import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.util.List;

public class InventoryTyrePositionAdapter extends BaseAdapter {

    private Activity mActivity;
    /**
     * Comma-separated per-axle wheel codes as passed in; the constructor copies its parts into
     * split.
     */
    private String selectWheel="";
    /**
     * Per-axle codes indexed by row position, preset to seven empty strings. The input may
     * therefore hold at most seven comma-separated parts, and an empty part leaves that axle's
     * slots hidden.
     */
    private final String[] split;
    private List<VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX> tyreCurrPosition;
    private final int color;
    /**
     * Row count. It stays 0 when selectWheel is null, which gives an empty list.
     */
    private int sizes;
    private final int white;
    private String thisRow;
    /**
     * Vehicle type selector. The value 6 makes every row use the plain axle image with the spare
     * area hidden; any other value selects the image by row position.
     */
    private int carTypePosition=-1;

    public InventoryTyrePositionAdapter(Activity activity, String selectWheel, List<VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX> tyreCurrPosition) {
        this.mActivity=activity;
        this.selectWheel=selectWheel;
        this.tyreCurrPosition=tyreCurrPosition;
        split = new String[]{ "", "", "","","","",""};
        if (selectWheel!=null){
            // This local split shadows the field, and its parts are copied one by one into
            // this.split. For "2,1,2", sizes becomes 3 and split holds "2", "1", "2" followed by
            // four empty strings. An empty selectWheel still yields one part, and so one row.
            String[] split = selectWheel.split(",");
            sizes = split.length;
            for (int i = 0; i < split.length; i++) {
                this.split[i] = split[i];
            }
        }

        // The highlight colour for alarmed readings and the white default that selectBg restores.
        // Both are parsed once here rather than on every row.
        color = Color.parseColor("#FFF32A");
        white = Color.parseColor("#FFFFFF");

    }

    @Override
    public int getCount() {
        // One row per parsed axle code.
        return sizes;
    }

    @Override
    public Object getItem(int i) {
        // Items carry no data beyond their position, so the position itself is returned.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Builds one axle row. The order matters: reset first, then the axle image, then wheel
     * visibility, then per-tyre data. Each later step only turns on or overwrites what the earlier
     * ones set.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        InventoryTyrePositionAdapter.ViewHolder viewHolder;
        // Rows are recycled through convertView. The holder is stored in the tag, so its view
        // lookups run only when a row is first inflated.
        if (convertView == null) {
            view = View.inflate(parent.getContext(), R.layout.item_inventory_tyre_position, null);
            viewHolder = new InventoryTyrePositionAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (InventoryTyrePositionAdapter.ViewHolder) view.getTag();
        }

        // A recycled row keeps the previous axle's backgrounds, colours and readings. Every slot
        // is therefore first set back to the unset drawable, "--" and white before this axle's
        // data is applied.
        selectBg(viewHolder, R.drawable.tyre_no_set, R.drawable.tyre_no_set, R.drawable.tyre_no_set, R.drawable.tyre_no_set);

        if (carTypePosition ==6){
            //该车型不显示备胎
            viewHolder.rlSpareTire.setVisibility(View.GONE);
            viewHolder.imageTop.setImageResource(R.drawable.axle);
        } else {

            int count = getCount();
            // With a single axle, the row uses the plain axle image and carries the spare area.
            if (count==1){
                viewHolder.rlSpareTire.setVisibility(View.VISIBLE);
                viewHolder.imageTop.setImageResource(R.drawable.axle);
            } else {
                // With several axles, the first row draws axle_down, the last draws axle_up with
                // the spare area, and the others draw axle_middle. For count 3, rows 0, 1 and 2
                // get down, middle and up, and only row 2 shows the spare.
                if (position==0){
                    viewHolder.imageTop.setImageResource(R.drawable.axle_down);
                    viewHolder.rlSpareTire.setVisibility(View.GONE);
                } else if (position==count-1){
                    //最后一条才有备胎
                    viewHolder.imageTop.setImageResource(R.drawable.axle_up);
                    viewHolder.rlSpareTire.setVisibility(View.VISIBLE);
                } else {
                    //有中间一条
                    viewHolder.rlSpareTire.setVisibility(View.GONE);
                    viewHolder.imageTop.setImageResource(R.drawable.axle_middle);
                }
            }
        }

        // A code of "1" shows only the Aa slots on both sides, "2" shows both Aa and Ab, and
        // anything else, including "", hides all four.
        initWheel(viewHolder, split[position]);

        // A null or empty tyre list leaves the row with the reset values.
        if (tyreCurrPosition!=null && tyreCurrPosition.size()>0){

            int size = tyreCurrPosition.size();

            for (int i = 0; i < size; i++) {

                VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX tyreCurrPositionBeanX = tyreCurrPosition.get(i);
                Integer axleNo = tyreCurrPositionBeanX.getAxleNo();
                String tyrePosition = tyreCurrPositionBeanX.getTyrePosition();

                // axleNo is 1-based while position is 0-based, so axle 2 lands on row 1. Spare
                // positions are excluded here and handled below whatever their axle, so they are
                // applied on every row, but only the row that shows the spare area makes them
                // visible.
                if ((axleNo-1)== position && !"L0001".equals(tyrePosition) && !"R0001".equals(tyrePosition)){
                    String side = tyreCurrPositionBeanX.getSide();
                    // Only five-character positions are mapped; other entries match the axle but
                    // change nothing.
                    if (!LanrarioStringUtils.isEmpty(tyrePosition) && tyrePosition.length() == 5) {
                        //获取最后两位数字 角标是3开始的
                        String slot = tyrePosition.substring(3, 5);
                        if ("L".equals(side)) {
                            if ("01".equals(slot)) {
                                // Left slot 01 writes to the tvPSecond/tvTSecond pair inside
                                // llLeftAa and sets the rlLeftAa background.
                                viewHolder.llLeftAa.setVisibility(View.VISIBLE);
                                Integer tyreStatus = getTyreStatus(tyreCurrPositionBeanX);
                                // Status 2 and null keep the "--" placeholders set during the
                                // reset; any other status shows pressure and temperature.
                                if (tyreStatus != null && tyreStatus != 2) {
                                    viewHolder.tvPSecond.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyrePressure()));
                                    viewHolder.tvTSecond.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyreTemp()));

                                    // Only statuses 3, 4 and 5 colour the text. Which of the two
                                    // texts turns depends on the alarm types, not on the status.
                                    if (tyreStatus == 4 || tyreStatus == 5||tyreStatus==3) {
                                        //报警 或漏气泄压
                                        changeTextColor(tyreCurrPositionBeanX, viewHolder.tvPSecond, viewHolder.tvTSecond);
                                    }

                                }
                                //设置图片
                                switchBg(viewHolder.rlLeftAa, tyreStatus);
                            } else if ("02".equals(slot)) {
                                // Left slot 02 uses the First pair inside llLeftBb and sets the
                                // rlLeftAb background.
                                viewHolder.llLeftBb.setVisibility(View.VISIBLE);
                                Integer tyreStatus = getTyreStatus(tyreCurrPositionBeanX);
                                if (tyreStatus != null && tyreStatus != 2) {
                                    viewHolder.tvPFirst.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyrePressure()));
                                    viewHolder.tvTFirst.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyreTemp()));
                                    if (tyreStatus == 4 || tyreStatus == 5||tyreStatus==3) {
                                        changeTextColor(tyreCurrPositionBeanX, viewHolder.tvPFirst, viewHolder.tvTFirst);
                                    }
                                }
                                //设置图片
                                switchBg(viewHolder.rlLeftAb, tyreStatus);
                            }
                        } else if ("R".equals(side)) {
                            // The right side mirrors the left: slot 01 uses the Third pair with
                            // rlRightAa, and slot 02 uses the Fourth pair with rlRightAb.
                            if ("01".equals(slot)) {
                                viewHolder.llRightAa.setVisibility(View.VISIBLE);
                                Integer tyreStatus = getTyreStatus(tyreCurrPositionBeanX);
                                if (tyreStatus != null && tyreStatus != 2) {
                                    viewHolder.tvPThird.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyrePressure()));
                                    viewHolder.tvTThird.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyreTemp()));
                                    if (tyreStatus == 4 || tyreStatus == 5||tyreStatus==3) {
                                        changeTextColor(tyreCurrPositionBeanX, viewHolder.tvPThird, viewHolder.tvTThird);
                                    }
                                }
                                //设置图片
                                switchBg(viewHolder.rlRightAa, tyreStatus);
                            } else if ("02".equals(slot)) {
                                viewHolder.llRightBb.setVisibility(View.VISIBLE);
                                Integer tyreStatus = getTyreStatus(tyreCurrPositionBeanX);
                                if (tyreStatus != null && tyreStatus != 2) {
                                    viewHolder.tvPFourth.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyrePressure()));
                                    viewHolder.tvTFourth.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyreTemp()));
                                    if (tyreStatus == 4 || tyreStatus == 5||tyreStatus==3) {
                                        changeTextColor(tyreCurrPositionBeanX, viewHolder.tvPFourth, viewHolder.tvTFourth);
                                    }
                                }
                                //设置图片
                                switchBg(viewHolder.rlRightAb, tyreStatus);
                            }
                        }
                    }
                } else if ("L0001".equals(tyrePosition)) {
                    // Spare entries use the spare drawables through switchSpaceTireBg, so a null
                    // status shows spare_tire_normal rather than an unset image.
                    viewHolder.llSpareTireFirst.setVisibility(View.VISIBLE);
                    Integer tyreStatus = getTyreStatus(tyreCurrPositionBeanX);
                    if (tyreStatus != null && tyreStatus != 2) {
                        viewHolder.tvStLeftP.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyrePressure()));
                        viewHolder.tvStLeftT.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyreTemp()));
                        if (tyreStatus == 4 || tyreStatus == 5||tyreStatus==3) {
                            changeTextColor(tyreCurrPositionBeanX, viewHolder.tvStLeftP, viewHolder.tvStLeftT);
                        }
                    }
                    //设置图片
                    switchSpaceTireBg(viewHolder.rlLeftSpareTire, tyreStatus);
                } else if ("R0001".equals(tyrePosition)) {
                    // The right spare is handled the same way, using the StRight text pair and
                    // rlRightSpareTire.
                    viewHolder.llSpareTireSecond.setVisibility(View.VISIBLE);
                    Integer tyreStatus = getTyreStatus(tyreCurrPositionBeanX);
                    if (tyreStatus != null && tyreStatus != 2) {
                        viewHolder.tvStRightP.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyrePressure()));
                        viewHolder.tvStRightT.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyreTemp()));
                        if (tyreStatus == 4 || tyreStatus == 5||tyreStatus==3) {
                            changeTextColor(tyreCurrPositionBeanX, viewHolder.tvStRightP, viewHolder.tvStRightT);
                        }
                    }
                    //设置图片
                    switchSpaceTireBg(viewHolder.rlRightSpareTire, tyreStatus);
                }
            }
        }

        viewHolder.rlLeftAb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });
        viewHolder.rlLeftAa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });
        viewHolder.rlRightAa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });
        viewHolder.rlRightAb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });
        viewHolder.rlLeftSpareTire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });
        viewHolder.rlRightSpareTire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });

        return view;
    }

    /**
     * Maps an axle code to slot visibility through selectVisit. Left and right always match, so
     * each axle shows 0, 2 or 4 wheels.
     */
    private void initWheel(InventoryTyrePositionAdapter.ViewHolder viewHolder, String split) {
        if ("1".equals(split)) {
            selectVisit(viewHolder, View.VISIBLE, View.GONE);
        } else if ("2".equals(split)) {
            selectVisit(viewHolder, View.VISIBLE, View.VISIBLE);
        } else {
            selectVisit(viewHolder, View.GONE, View.GONE);
        }
    }

    //状态
    private void selectVisit(InventoryTyrePositionAdapter.ViewHolder viewHolder, int one, int two) {
        // The one value drives both Aa slots, and the two value drives both Ab slots.
        viewHolder.rlLeftAa.setVisibility(one);
        viewHolder.rlLeftAb.setVisibility(two);
        viewHolder.rlRightAa.setVisibility(one);
        viewHolder.rlRightAb.setVisibility(two);
    }

    //默认背景
    private void selectBg(InventoryTyrePositionAdapter.ViewHolder viewHolder, int two, int one, int three, int four) {
        // Parameters are applied in the order left Ab, left Aa, right Aa, right Ab; getView passes
        // the same drawable for all four. This method also hides the four reading panels and puts
        // "--" in their texts, so a status without readings shows placeholders.
        viewHolder.rlLeftAb.setBackgroundResource(two);
        viewHolder.rlLeftAa.setBackgroundResource(one);
        viewHolder.rlRightAa.setBackgroundResource(three);
        viewHolder.rlRightAb.setBackgroundResource(four);

        viewHolder.llLeftAa.setVisibility(View.GONE);
        viewHolder.llLeftBb.setVisibility(View.GONE);
        viewHolder.llRightAa.setVisibility(View.GONE);
        viewHolder.llRightBb.setVisibility(View.GONE);

        viewHolder.tvPSecond.setText("--");
        viewHolder.tvTSecond.setText("--");
        viewHolder.tvPFirst.setText("--");
        viewHolder.tvTFirst.setText("--");
        viewHolder.tvPThird.setText("--");
        viewHolder.tvTThird.setText("--");
        viewHolder.tvPFourth.setText("--");
        viewHolder.tvTFourth.setText("--");

        // White is restored on all twelve reading texts, the spare ones included, because
        // changeTextColor only ever sets the highlight colour and never clears it.
        viewHolder.tvPSecond.setTextColor(white);
        viewHolder.tvTSecond.setTextColor(white);
        viewHolder.tvPFirst.setTextColor(white);
        viewHolder.tvTFirst.setTextColor(white);
        viewHolder.tvStRightP.setTextColor(white);
        viewHolder.tvStRightT.setTextColor(white);
        viewHolder.tvPThird.setTextColor(white);
        viewHolder.tvTThird.setTextColor(white);
        viewHolder.tvPFourth.setTextColor(white);
        viewHolder.tvTFourth.setTextColor(white);
        viewHolder.tvStLeftP.setTextColor(white);
        viewHolder.tvStLeftT.setTextColor(white);
    }

    /**
     * Holds a row's widgets so getView reaches them without repeated lookups. The fields stay
     * non-private so that InventoryTyrePositionAdapter$ViewHolder_ViewBinding, in the same
     * package, can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.image_top)
        ImageView imageTop;
        @BindView(R.id.rl_image)
        RelativeLayout rlImage;
        @BindView(R.id.tv_p_first)
        TextView tvPFirst;
        @BindView(R.id.tv_t_first)
        TextView tvTFirst;
        @BindView(R.id.ll_left_bb)
        LinearLayout llLeftBb;
        @BindView(R.id.rl_left_ab)
        RelativeLayout rlLeftAb;
        @BindView(R.id.tv_p_second)
        TextView tvPSecond;
        @BindView(R.id.tv_t_second)
        TextView tvTSecond;
        @BindView(R.id.ll_left_aa)
        LinearLayout llLeftAa;
        @BindView(R.id.rl_left_aa)
        RelativeLayout rlLeftAa;
        @BindView(R.id.tv_p_third)
        TextView tvPThird;
        @BindView(R.id.tv_t_third)
        TextView tvTThird;
        @BindView(R.id.ll_right_aa)
        LinearLayout llRightAa;
        @BindView(R.id.rl_right_aa)
        RelativeLayout rlRightAa;
        @BindView(R.id.tv_p_fourth)
        TextView tvPFourth;
        @BindView(R.id.tv_t_fourth)
        TextView tvTFourth;
        @BindView(R.id.ll_right_bb)
        LinearLayout llRightBb;
        @BindView(R.id.rl_right_ab)
        RelativeLayout rlRightAb;
        @BindView(R.id.rl_one)
        RelativeLayout rlOne;
        @BindView(R.id.tv_st_left_p)
        TextView tvStLeftP;
        @BindView(R.id.tv_st_left_t)
        TextView tvStLeftT;
        @BindView(R.id.ll_spare_tire_first)
        LinearLayout llSpareTireFirst;
        @BindView(R.id.rl_left_spare_tire)
        RelativeLayout rlLeftSpareTire;
        @BindView(R.id.tv_st_right_p)
        TextView tvStRightP;
        @BindView(R.id.tv_st_right_t)
        TextView tvStRightT;
        @BindView(R.id.ll_spare_tire_second)
        LinearLayout llSpareTireSecond;
        @BindView(R.id.rl_right_spare_tire)
        RelativeLayout rlRightSpareTire;
        @BindView(R.id.rl_spare_tire)
        RelativeLayout rlSpareTire;

        /**
         * ButterKnife.bind locates InventoryTyrePositionAdapter$ViewHolder_ViewBinding for this
         * class and runs its constructor against view, which fills every field.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**************下面是根据status、alarm更改颜色和背景***********/

    /**
     * 判断工况
     *
     * @return 工况
     */
    private Integer getTyreStatus(VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX tyreRealTimeData) {

        // Starts from the reported alarm flag and lets alarm entries raise it. Type 4 returns 5 at
        // once. Type 5 or 6 gives 4, or gives 5 and returns at once when pressure is at or beyond
        // either limit. Other types leave the value alone. Example: with flag 1, one type-5 alarm
        // and limits 600 and 900, a pressure of 650 yields 4 and a pressure of 900 yields 5.
        Integer alarmFlag = tyreRealTimeData.getAlarmFlag();
        List<VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX.AlarmsBeanX> alarms = tyreRealTimeData.getAlarms();

        if (alarms != null && alarms.size() > 0) {
            for (VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX.AlarmsBeanX alarmsBeanX : alarms) {
                Integer type = alarmsBeanX.getType();
                if (type != null) {
                    if (type == 4) {
                        return 5;
                    } else if (type == 5 || type == 6) {
                        alarmFlag = 4;
                        //胎压超出上下限为二级
                        if (tyreRealTimeData.getTyreMinPressure() >= tyreRealTimeData.getTyrePressure() || tyreRealTimeData.getTyrePressure() >= tyreRealTimeData.getTyreMaxPressure()) {
                            alarmFlag = 5;
                        }
                        // A type 5 or 6 alarm within limits does not stop the loop, so a later
                        // type-4 alarm or an out-of-limit entry can still raise the result to 5.
                        if (alarmFlag == 5) {
                            return alarmFlag;
                        }
                    }
                }
            }
        }
        // Without alarms, or with only other types, the result is the flag as reported, which may
        // be null; getView then leaves the readings as "--".
        return alarmFlag;
    }

    /**
     * 改变字体颜色
     *
     * @param tyreRealTimeData 实体类
     * @param tvP              胎压控件
     * @param tvT              胎温控件
     */
    private void changeTextColor(VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX tyreRealTimeData, TextView tvP, TextView tvT) {
        // Colours by alarm type rather than by status: type 4 highlights the temperature text, and
        // types 3, 5 and 6 highlight the pressure text. With several alarms, both texts can be
        // highlighted. Nothing here sets a text back to white, which is why selectBg resets them.
        List<VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX.AlarmsBeanX> alarms = tyreRealTimeData.getAlarms();
        //是否有报警信息,如果有就按报警类型改字体颜色
        if (alarms != null && alarms.size() > 0) {
            for (VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX.AlarmsBeanX alarmsBeanX : alarms) {
                Integer type = alarmsBeanX.getType();
                if (type != null) {
                    if (type == 4) {
                        tvT.setTextColor(color);
                    } else if (type == 5 || type == 6||type==3) {
                        tvP.setTextColor(color);
                    }
                }
            }
        }
    }

    /**
     * 切换背景色
     *
     * @param status 工况
     */
    private void switchBg(RelativeLayout textView, Integer status) {

        // Statuses 0 and 1 map to tyre_normal, 2 to tyre_p_abnormal, 3 to tyre_leak, and 4 and 5
        // to the first- and second-level drawables. Null and any other value fall back to
        // tyre_no_set.
        if (status == null)
            textView.setBackgroundResource(R.drawable.tyre_no_set);
        else
            switch (status) {
                case 0:
                case 1:
                    textView.setBackgroundResource(R.drawable.tyre_normal);//0/1 正常
                    break;
                case 4:
                    textView.setBackgroundResource(R.drawable.tyre_tp_first);//一级背景
                    break;
                case 5:
                    textView.setBackgroundResource(R.drawable.tyre_tp_second);//二级背景
                    break;
                case 2:
                    textView.setBackgroundResource(R.drawable.tyre_p_abnormal);
                    break;
                case 3://漏气
                    textView.setBackgroundResource(R.drawable.tyre_leak);
                    break;
                default:
                    textView.setBackgroundResource(R.drawable.tyre_no_set);//默认背景
                    break;
            }
    }

    /**
     * 切换背景色
     *
     * @param status 工况
     */
    private void switchSpaceTireBg(RelativeLayout textView, Integer status) {

        // Uses the same status mapping as switchBg but with the spare drawables. The one
        // difference is that null counts as normal, while an unknown value gives
        // spare_tire_no_set.
        if (status == null)
            textView.setBackgroundResource(R.drawable.spare_tire_normal);
        else
            switch (status) {
                case 0:
                case 1://normal
                    textView.setBackgroundResource(R.drawable.spare_tire_normal);
                    break;

                case 2:
                    textView.setBackgroundResource(R.drawable.spare_tire_p);
                    break;

                case 3://leak
                    textView.setBackgroundResource(R.drawable.spare_tire_leak);
                    break;

                case 4:
                    textView.setBackgroundResource(R.drawable.spare_tire_tp_first);//一级背景
                    break;

                case 5:
                    textView.setBackgroundResource(R.drawable.spare_tire_tp_second);//二级背景
                    break;

                default:
                    textView.setBackgroundResource(R.drawable.spare_tire_no_set);//默认背景
                    break;
            }
    }

}
