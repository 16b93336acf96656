/*
 * Fills a list with one row per vehicle axle and shows the tyre-pressure sensor readings for each
 * wheel slot. The constructor splits a comma-separated wheel string: the number of entries is the
 * row count, and each entry decides whether an axle shows one pair of wheel slots ("1"), two pairs
 * ("2") or none. For each row, getView first resets the recycled view and picks the axle image. It
 * then scans every sensor record, places matching ones into the left or right inner or outer slot,
 * or into a spare slot, and colours them through getTyreStatus, switchBg, switchSpaceTireBg and
 * changeTextColor. Each slot's click listener captures the record found for it and calls
 * showDialog. showDialog either opens sensor binding for an empty slot or offers detail, unload,
 * unbind and rebind actions through the presenter.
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
import com.galvino.movingrescue.activity.mine.TyreBindingActivity;
import com.galvino.movingrescue.activity.mine.TyreInfoActivity;
import com.galvino.movingrescue.bean.mine.VtisCarTyreResult;
import com.galvino.movingrescue.dialog.DialogUtil;
import com.galvino.movingrescue.presenter.mine.TyreBindingPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;

import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.util.List;

public class TyreBindingAdapter extends BaseAdapter {

    /**
     * Row count returned by getCount; it stays 0 when selectWheel is null, so the list is then
     * empty.
     */
    private int sizes;
    /**
     * Per-axle wheel types indexed by row position, with seven slots; slots past the parsed
     * entries keep a value that is neither "1" nor "2", so initWheel hides all of their wheels.
     */
    private final String[] split;
    private String selectWheel = "";
    /**
     * Highlight colour that changeTextColor gives to alarming pressure or temperature text; it is
     * parsed once here and not on every bind.
     */
    private final int color;
    private String[] wheelInfo;
    private String thisRow;
    private int carrierId;
    private Activity mActivity;
    /**
     * Vehicle type code; the value 6 forces the plain axle image with no spare area on every row,
     * and the code is also copied into a record before its detail screen opens.
     */
    private int carTypePosition = -1;
    private TyreBindingPresenter tyreBindingPresenter;
    /**
     * Sensor records for the whole vehicle; getView scans all of them for every row it binds.
     */
    private List<VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX> tyreCurrPosition;
    /**
     * Default text colour that selectBg restores, so alarm colours from a recycled row do not
     * carry over.
     */
    private final int white;


    /**
     * selectWheel gives one wheel type per axle, in axle order; for example "2,1" gives two rows,
     * the first with both pairs of wheel slots and the second with one pair.
     */
    public TyreBindingAdapter(Activity activity, TyreBindingPresenter tyreBindingPresenter, int carrierId, int carTypePosition, String selectWheel, List<VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX> tyreCurrPosition) {
        this.tyreBindingPresenter = tyreBindingPresenter;
        this.carrierId = carrierId;
        this.mActivity = activity;
        this.carTypePosition = carTypePosition;
        this.selectWheel = selectWheel;
        this.tyreCurrPosition = tyreCurrPosition;
        split = new String[]{"", "", "", "", "", "", ""};
        if (selectWheel != null) {
            // String.split drops trailing empty entries, so "1,2," yields two rows, not three.
            String[] split1 = selectWheel.split(",");
            // The count comes from the parsed entries, not from the fixed length of split.
            sizes = split1.length;
            for (int i = 0; i < split1.length; i++) {
                split[i] = split1[i];
            }
        }
        color = Color.parseColor("#FFF32A");
        white = Color.WHITE;
    }


    @Override
    public int getCount() {
        // Size comes only from selectWheel; tyreCurrPosition has no effect on how many rows
        // appear.
        return sizes;
    }

    @Override
    public Object getItem(int i) {
        // Rows have no backing object, so the position itself serves as both item and id.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        if (convertView == null) {
            // Inflated without a parent; the holder is kept as the view's tag so that recycled
            // views can reuse their lookups.
            view = View.inflate(parent.getContext(), R.layout.item_tyre_bind_wheel, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        // Recycled rows keep the previous row's text, colours and visibility, so every slot is
        // reset first to the "not set" background, hidden readings, "--" text and white text.
        selectBg(viewHolder, R.drawable.tyre_no_set, R.drawable.tyre_no_set, R.drawable.tyre_no_set, R.drawable.tyre_no_set);
        // Vehicle type 6 always shows the plain axle image and no spare area, whatever the row
        // count.
        if (carTypePosition == 6) {
            viewHolder.rlSpareTire.setVisibility(View.GONE);
            viewHolder.imageTop.setImageResource(R.drawable.axle);
        } else if (getCount() == 1) {
            // A lone row is both first and last axle, so it takes the plain axle image and also
            // shows the spare area.
            viewHolder.rlSpareTire.setVisibility(View.VISIBLE);
            viewHolder.imageTop.setImageResource(R.drawable.axle);
        } else {
            // With several rows the first axle uses the downward image, the last uses the upward
            // image and holds the spare area, and the others use the middle image; for example,
            // with 3 rows, position 0 is down, 1 is middle and 2 is up with the spare.
            if (position == 0) {
                viewHolder.imageTop.setImageResource(R.drawable.axle_down);
                viewHolder.rlSpareTire.setVisibility(View.GONE);
            } else if (position == getCount() - 1) {
                viewHolder.imageTop.setImageResource(R.drawable.axle_up);
                viewHolder.rlSpareTire.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rlSpareTire.setVisibility(View.GONE);
                viewHolder.imageTop.setImageResource(R.drawable.axle_middle);
            }
        }
        // Captured here because the click listeners below pass this row's wheel type on to
        // showDialog.
        final String wheelType = split[position];
        // Visibility of the four wheel slots must be set before the loop, which fills only slots
        // that have a matching record.
        initWheel(viewHolder, wheelType);
        // 左A传感器
        VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX leftAa = null;
        boolean leftAase = false;
        // 左B传感器
        VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX leftBb = null;
        boolean leftBbse = false;
        // 右A传感器
        VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX rightAa = null;
        boolean rightAase = false;
        // 右B传感器
        VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX rightBb = null;
        boolean rightBbse = false;
        // 左备胎
        VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX leftEDle = null;
        boolean leftEDlee = false;
        // 右备胎
        VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX rightEDle = null;
        boolean rightEDlee = false;

        // Each A/B flag marks a slot that has a record; when several records match the same slot,
        // the last one in the list wins, both for the display and for the captured record.
        if (tyreCurrPosition != null && tyreCurrPosition.size() > 0) {
            final int size = tyreCurrPosition.size();
            for (int i = 0; i < size; i++) {
                final VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX tyreCurrPositionBeanX = tyreCurrPosition.get(i);
                final int axleNo = tyreCurrPositionBeanX.getAxleNo();
                // A record belongs to this row when axleNo minus one equals position, because
                // axles count from 1 and rows from 0; the codes L0001 and R0001 are excluded there
                // and treated as spare slots on any row.
                final String tyrePosition1 = tyreCurrPositionBeanX.getTyrePosition();
                // 是否是该位置的传感器原数据 - 避免备胎和轮胎位置重复
                if (axleNo - 1 == position && !"L0001".equals(tyrePosition1) && !"R0001".equals(tyrePosition1)) {
                    String side = tyreCurrPositionBeanX.getSide();
                    String s = "";
                    // 胎位长度为5
                    if (!LanrarioStringUtils.isEmpty(tyrePosition1) && tyrePosition1.length() == 5) {
                        // Characters 3 and 4 of a five-character code choose the slot, while the
                        // side comes from getSide; for example, side "L" with "L0102" gives "02",
                        // the left B slot, and codes of any other length are ignored.
                        s = tyrePosition1.substring(3, 5);
                        // 是否是左
                        if ("L".equals(side)) {
                            // 如果是左A
                            if ("01".equals(s)) {
                                // Slot mapping: left A uses the Second text views and rlLeftAa,
                                // left B uses First and rlLeftAb, right A uses Third and
                                // rlRightAa, and right B uses Fourth and rlRightAb.
                                viewHolder.llLeftAa.setVisibility(View.VISIBLE);
                                Integer tyreStatus = getTyreStatus(tyreCurrPositionBeanX);
                                // A null status or status 2 leaves the "--" text from selectBg;
                                // statuses 3, 4 and 5 also colour the alarming reading.
                                if (tyreStatus != null && tyreStatus != 2) {
                                    // 设置气压和温度
                                    viewHolder.tvPSecond.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyrePressure()));
                                    viewHolder.tvTSecond.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyreTemp()));
                                    // 是否报警
                                    if (tyreStatus == 4 || tyreStatus == 5 || tyreStatus == 3) {
                                        changeTextColor(tyreCurrPositionBeanX, viewHolder.tvPSecond, viewHolder.tvTSecond);
                                    }
                                }
                                // The background is set even for a null status, which switchBg
                                // shows as the "not set" image.
                                switchBg(viewHolder.rlLeftAa, tyreStatus);
                                // Marks the slot as bound, so a click opens the operations menu
                                // instead of sensor binding.
                                leftAase = true;
                                leftAa = tyreCurrPositionBeanX;
                                // 如果是左B
                            } else if ("02".equals(s)) {
                                // Left B slot on the same axle, using the First text views.
                                viewHolder.llLeftBb.setVisibility(View.VISIBLE);
                                Integer tyreStatus = getTyreStatus(tyreCurrPositionBeanX);
                                if (tyreStatus != null && tyreStatus != 2) {
                                    // 设置气压和温度
                                    viewHolder.tvPFirst.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyrePressure()));
                                    viewHolder.tvTFirst.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyreTemp()));
                                    // 是否报警
                                    if (tyreStatus == 4 || tyreStatus == 5 || tyreStatus == 3) {
                                        changeTextColor(tyreCurrPositionBeanX, viewHolder.tvPFirst, viewHolder.tvTFirst);
                                    }
                                }
                                switchBg(viewHolder.rlLeftAb, tyreStatus);
                                leftBbse = true;
                                leftBb = tyreCurrPositionBeanX;
                            }
                        } else if ("R".equals(side)) {// 是否是右
                            // 如果是右A
                            if ("01".equals(s)) {
                                // Right-side slots follow the same steps, using the Third (A) and
                                // Fourth (B) views.
                                viewHolder.llRightAa.setVisibility(View.VISIBLE);
                                Integer tyreStatus = getTyreStatus(tyreCurrPositionBeanX);
                                if (tyreStatus != null && tyreStatus != 2) {
                                    // 设置气压和温度
                                    viewHolder.tvPThird.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyrePressure()));
                                    viewHolder.tvTThird.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyreTemp()));
                                    // 是否报警
                                    if (tyreStatus == 4 || tyreStatus == 5 || tyreStatus == 3) {
                                        changeTextColor(tyreCurrPositionBeanX, viewHolder.tvPThird, viewHolder.tvTThird);
                                    }
                                }
                                switchBg(viewHolder.rlRightAa, tyreStatus);
                                rightAase = true;
                                rightAa = tyreCurrPositionBeanX;
                                // 如果是右B
                            } else if ("02".equals(s)) {
                                viewHolder.llRightBb.setVisibility(View.VISIBLE);
                                Integer tyreStatus = getTyreStatus(tyreCurrPositionBeanX);
                                if (tyreStatus != null && tyreStatus != 2) {
                                    // 设置气压和温度
                                    viewHolder.tvPFourth.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyrePressure()));
                                    viewHolder.tvTFourth.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyreTemp()));
                                    // 是否报警
                                    if (tyreStatus == 4 || tyreStatus == 5 || tyreStatus == 3) {
                                        changeTextColor(tyreCurrPositionBeanX, viewHolder.tvPFourth, viewHolder.tvTFourth);
                                    }
                                }
                                switchBg(viewHolder.rlRightAb, tyreStatus);
                                rightBbse = true;
                                rightBb = tyreCurrPositionBeanX;
                            }
                        }
                    }
                } else if ("L0001".equals(tyrePosition1)) {
                    // 如果是左备胎传感器
                    viewHolder.llSpareTireFirst.setVisibility(View.VISIBLE);
                    // Left spare record; it is matched on every row whatever its axleNo, but its
                    // area is visible only where getView showed the spare container.
                    Integer tyreStatus = getTyreStatus(tyreCurrPositionBeanX);
                    if (tyreStatus != null && tyreStatus != 2) {
                        // 设置气压和温度
                        viewHolder.tvStLeftP.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyrePressure()));
                        viewHolder.tvStLeftT.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyreTemp()));
                        // 是否报警
                        if (tyreStatus == 4 || tyreStatus == 5 || tyreStatus == 3) {
                            changeTextColor(tyreCurrPositionBeanX, viewHolder.tvStLeftP, viewHolder.tvStLeftT);
                        }
                    }
                    // Spare slots use their own image set, whose null case differs from
                    // switchBg's.
                    switchSpaceTireBg(viewHolder.rlLeftSpareTire, tyreStatus);
                    leftEDlee = true;
                    leftEDle = tyreCurrPositionBeanX;
                } else if ("R0001".equals(tyrePosition1)){
                    // 如果是右备胎传感器
                    viewHolder.llSpareTireSecond.setVisibility(View.VISIBLE);
                    // Right spare record, handled like the left one with the second spare views.
                    Integer tyreStatus = getTyreStatus(tyreCurrPositionBeanX);
                    if (tyreStatus != null && tyreStatus != 2) {
                        // 设置气压和温度
                        viewHolder.tvStRightP.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyrePressure()));
                        viewHolder.tvStRightT.setText(LanrarioStringUtils.emptyTostr(tyreCurrPositionBeanX.getTyreTemp()));
                        // 是否报警
                        if (tyreStatus == 4 || tyreStatus == 5 || tyreStatus == 3) {
                            changeTextColor(tyreCurrPositionBeanX, viewHolder.tvStRightP, viewHolder.tvStRightT);
                        }
                    }
                    switchSpaceTireBg(viewHolder.rlRightSpareTire, tyreStatus);
                    rightEDlee = true;
                    rightEDle = tyreCurrPositionBeanX;
                }
            }
        }
        // The anonymous click listeners below can only capture final locals, so each record and
        // flag is copied once here.
        final VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX finalLeftAa = leftAa;
        final boolean finalLeftAase = leftAase;
        final VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX finalLeftBb = leftBb;
        final boolean finalLeftBbse = leftBbse;
        final VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX finalRightAa = rightAa;
        final boolean finalRightAase = rightAase;
        final VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX finalRightBb = rightBb;
        final boolean finalRightBbse = rightBbse;
        // 左B
        viewHolder.rlLeftAb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the slot code from the row; for example, position 0 gives "L0102" and
                // position 2 gives "L0302".
                final String s = "L0" + (position + 1) + "02";
                showDialog(s, finalLeftBb, finalLeftBbse, wheelType);
            }
        });
        // 左A
        viewHolder.rlLeftAa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String s1 = "L0" + (position + 1) + "01";
                showDialog(s1, finalLeftAa, finalLeftAase , wheelType);
            }
        });
        // 右A
        viewHolder.rlRightAa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String s = "R0" + (position + 1) + "01";
                showDialog(s, finalRightAa, finalRightAase, wheelType);
            }
        });
        // 右B
        viewHolder.rlRightAb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String s = "R0" + (position + 1) + "02";
                showDialog(s, finalRightBb, finalRightBbse, wheelType);
            }
        });
        // 左备胎
        final boolean finalLeftEDlee = leftEDlee;
        // Spare slots use fixed codes, independent of the row position.
        final VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX finalLeftEDle = leftEDle;
        viewHolder.rlLeftSpareTire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each spare click passes the spare record found in this row's scan, or null with
                // a false flag.
                showDialog("L0001", finalLeftEDle, finalLeftEDlee, wheelType);
            }
        });
        // 右备胎
        final boolean finalRightEDlee = rightEDlee;
        final VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX finalRightEDle = rightEDle;
        viewHolder.rlRightSpareTire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("R0001", finalRightEDle, finalRightEDlee, wheelType);
            }
        });
        return view;
    }

    // 判断四个轮子哪种显示
    private void initWheel(ViewHolder viewHolder, String wheelType) {
        // "1" shows only the A slots on each side, "2" shows both A and B, and anything else hides
        // all four.
        if ("1".equals(wheelType)) {
            selectVisit(viewHolder, View.VISIBLE, View.GONE);
        } else if ("2".equals(wheelType)) {
            selectVisit(viewHolder, View.VISIBLE, View.VISIBLE);
        } else {
            selectVisit(viewHolder, View.GONE, View.GONE);
        }
    }

    // 判断隐藏或显示谁是几轮
    private void selectVisit(ViewHolder viewHolder, int one, int two) {
        // one applies to both A slots and two to both B slots, so the two sides always stay
        // symmetric.
        viewHolder.rlLeftAa.setVisibility(one);
        viewHolder.rlLeftAb.setVisibility(two);
        viewHolder.rlRightAa.setVisibility(one);
        viewHolder.rlRightAb.setVisibility(two);
    }

    /**
     * Besides setting the four backgrounds, it hides every wheel reading, sets wheel texts to "--"
     * and makes all twelve reading texts white, including the spare readings.
     */
    private void selectBg(ViewHolder viewHolder, int rlLeftAbbg, int rlLeftAabg, int rlRightAabg, int rlRightAbbg) {
        viewHolder.rlLeftAb.setBackgroundResource(rlLeftAbbg);
        viewHolder.rlLeftAa.setBackgroundResource(rlLeftAabg);
        viewHolder.rlRightAa.setBackgroundResource(rlRightAabg);
        viewHolder.rlRightAb.setBackgroundResource(rlRightAbbg);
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
     * Starts from the record's alarm flag and lets alarm entries override it; with no alarms, the
     * flag is returned unchanged, which may be null.
     */
    private Integer getTyreStatus(VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX tyreCurrPositionBeanX) {
        Integer alarmFlag = tyreCurrPositionBeanX.getAlarmFlag();
        final List<VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX.AlarmsBeanX> alarms = tyreCurrPositionBeanX.getAlarms();
        if (alarms != null && alarms.size() > 0) {
            for (final VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX.AlarmsBeanX alarm : alarms) {
                final Integer type = alarm.getType();
                // Entries without a type are skipped, not treated as errors.
                if (type == null) {
                    continue;
                }
                // A type 4 alarm ends the scan at once with status 5.
                if (type == 4) {
                    return 5;
                } else if (type == 5 || type == 6) {
                    // For types 5 and 6, a pressure strictly between min and max gives 4,
                    // otherwise 5; for example, with min 2.0 and max 3.5, a pressure of 3.0 gives
                    // 4, while 3.5 or 3.8 gives 5.
                    alarmFlag = tyreCurrPositionBeanX.getTyreMinPressure() < tyreCurrPositionBeanX.getTyrePressure()
                            && tyreCurrPositionBeanX.getTyrePressure() < tyreCurrPositionBeanX.getTyreMaxPressure() ? 4 : 5;

                    // A 5 stops the scan; a 4 lets later entries raise it to 5 or return 5 through
                    // type 4.
                    if (alarmFlag == 5) {
                        break;
                    }
                }
            }
        }
        return alarmFlag;
    }

    // 改变报警字体颜色
    private void changeTextColor(VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX tyreCurrPositionBeanX, TextView tvP, TextView tvT) {
        // Colours each reading separately: type 4 highlights the temperature, and types 3, 5 and 6
        // highlight the pressure, so both may turn yellow.
        final List<VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX.AlarmsBeanX> alarms = tyreCurrPositionBeanX.getAlarms();
        if (alarms != null && alarms.size() > 0) {
            for (final VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX.AlarmsBeanX alarm : alarms) {
                final Integer type = alarm.getType();
                if (type == null) {
                    continue;
                }
                if (type == 4) {
                    tvT.setTextColor(color);
                } else if (type == 5 || type == 6 || type == 3) {
                    tvP.setTextColor(color);
                }
            }
        }
    }

    // 更换背景
    private void switchBg(RelativeLayout layout, Integer corlor) {
        // Maps the status from getTyreStatus to a wheel image; null means there is no status, so
        // the slot shows as not set.
        if (corlor == null) {
            layout.setBackgroundResource(R.drawable.tyre_no_set);
            return;
        }
        switch (corlor) {
            case 3:// 漏气
                layout.setBackgroundResource(R.drawable.tyre_leak);
                break;
            case 4:
                layout.setBackgroundResource(R.drawable.tyre_tp_first);
                break;
            case 5:
                layout.setBackgroundResource(R.drawable.tyre_tp_second);
                break;
            // Status 2 still gets its own background, although getView shows no readings for it.
            case 2:
                layout.setBackgroundResource(R.drawable.tyre_p_abnormal);
                break;
            case 0: // 正常
            case 1:
                layout.setBackgroundResource(R.drawable.tyre_normal);
                break;
            // Any unlisted status, negative or above 5, falls back to the "not set" image.
            default:// 未安装
                layout.setBackgroundResource(R.drawable.tyre_no_set);
        }
    }

    // 更换备胎背景
    private void switchSpaceTireBg(RelativeLayout layout, Integer corlor) {
        // Unlike the wheel version, a null status here shows the normal spare image, and only
        // unlisted codes show "not set".
        if (corlor == null) {
            layout.setBackgroundResource(R.drawable.spare_tire_normal);
            return;
        }
        switch (corlor) {
            case 3:// 漏气
                layout.setBackgroundResource(R.drawable.spare_tire_leak);
                break;
            case 4:
                layout.setBackgroundResource(R.drawable.spare_tire_tp_first);
                break;
            case 5:
                layout.setBackgroundResource(R.drawable.spare_tire_tp_second);
                break;
            case 2:
                layout.setBackgroundResource(R.drawable.spare_tire_p);
                break;
            case 0: // 正常
            case 1:
                layout.setBackgroundResource(R.drawable.spare_tire_normal);
                break;
            default:// 未安装
                layout.setBackgroundResource(R.drawable.spare_tire_no_set);
        }
    }

    /**
     * Field names and ids must match the generated binding class, which fills and clears these
     * fields.
     */
    static class ViewHolder {
        @BindView(R.id.rl_one)
        RelativeLayout rlOne;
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
        @BindView(R.id.tv_st_left_p)
        TextView tvStLeftP;
        @BindView(R.id.tv_st_left_t)
        TextView tvStLeftT;

        ViewHolder(View view) {
            // Fills every annotated field from the row view; the binder it returns is not kept, so
            // these fields are never unbound here.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 轮胎位置点击:未绑定时直接绑定传感器,已绑定时弹出操作选项
     */
    private void showDialog(final String tyrePositon, final VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX tyreCurrPositionBeanX,
                            boolean sure, final String wheelType) {
        // The record counts only when its flag is set; otherwise the slot is treated as empty.
        final VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX tyre = sure ? tyreCurrPositionBeanX : null;
        if (tyre == null) {
            // Empty slot: opens sensor binding with mode "" and no tyre, and its callback does
            // nothing.
            TyreBindingActivity.tyreSensor(mActivity, tyrePositon, carrierId, "", tyreBindingPresenter, null, new Callback() {
                @Override
                public void onConfirm(String s) {

                }
            });
        } else {
            // Bound slot: the chosen action arrives as a string key in onConfirm.
            DialogUtil.tyreOperate(mActivity, new Callback() {

                @Override
                public void onConfirm(String s) {
                    // The record the slot captured is used for every action, so the actions apply
                    // to the data from the last getView call.
                    final VtisCarTyreResult.CarrierBean.TyreCurrPositionBeanX finalTyre = tyre;
                    switch (s) {
                        case "tyre_one":
                            // Details: the vehicle type is written into the record before it is
                            // passed on.
                            finalTyre.setCarrierType(carTypePosition);
                            // The change option is enabled only for non-spare slots on single-pair
                            // axles.
                            if (!"L0001".equals(tyrePositon) && !"R0001".equals(tyrePositon) && "1".equals(wheelType)) {
                                finalTyre.setShowChage(true);
                            }
                            try {
                                // Any failure from starting the detail screen is only printed, and
                                // the menu simply closes.
                                IntentUtil.pushExtra(mActivity, TyreInfoActivity.class, "extraobj", finalTyre, -1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case "tyre_two":
                            DialogUtil.setTyreService(mActivity, "1", new Callback() {
                                @Override
                                public void onClickPostion(int pos) {
                                    // Unload: the position picked in the service dialog goes to
                                    // the presenter with the tyre and carrier ids.
                                    tyreBindingPresenter.tyreUnload(finalTyre.getTyreId(), carrierId, pos, false);
                                }
                            });
                            break;
                        case "tyre_three":
                            DialogUtil.setTyreService(mActivity, "2", new Callback() {
                                @Override
                                public void onClickPostion(int pos) {
                                    // Unbind sensor: the same picker result is passed with the
                                    // tyre and carrier ids.
                                    tyreBindingPresenter.unBindingTyreTpms(finalTyre.getTyreId(), carrierId, pos);
                                }
                            });
                            break;
                        case "tyre_four":
                            // Rebind: opens sensor binding in mode "1" for this record, and the
                            // data it returns is sent as an update for this tyre.
                            TyreBindingActivity.tyreSensor(mActivity, tyrePositon, carrierId, "1", tyreBindingPresenter, finalTyre, new Callback() {
                                @Override
                                public void onConfirm(String data) {
                                    tyreBindingPresenter.upTyreInfo(carrierId, finalTyre.getTyreId(), data);
                                }
                            });
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }
}
