/*
 * Builds a fee-detail table once, while constructing, turning each DataBean's json map into one
 * TableRow appended to the supplied TableLayout. tableType "1" may give a row a leading 上门服务 block
 * or parentName cell, then a name-titled block that is filled with three-cell rows only for
 * gradient entries. Any other tableType either nests five-cell rows under a 上门服务 block or lays
 * four cells per level entry straight into the row. Cells come from getTextView, sized by layout
 * weight, and dip2px turns every dp size into pixels. The item and detail fields are rebuilt for
 * each bean and read only within that pass.
 */
package com.galvino.movingrescue.adapter.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.mine.VtisServiceFeeResult;

import gov.lanrario.lunzi.util.LanrarioNumberUtils;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.LogUtils;

import java.util.List;
import java.util.Map;

/**
 * 服务费明细表格构建
 */
public class VTISServiceFeeSecondAdapter {


    /**
     * The beans to render; init reads them once from the constructor, and nothing rebuilds the
     * table if the list changes later.
     */
    private List<VtisServiceFeeResult.DataBean> dataBeanList;

    private TableLayout tableLayoutView;

    /**
     * Hold the most recently inflated 上门服务 block and its nested table; each qualifying bean
     * replaces them, and the nested table is only written in the same pass that created it.
     */
    private LinearLayout itemLinearLayout;
    /**
     * Likewise the name-titled block from tableType "1"; its nested table receives the gradient
     * rows for the current bean only.
     */
    private LinearLayout detailLinearLayout;

    private TableLayout itemTableLayout;
    private TableLayout detailTableLayout;

    /**
     * Replaced before every nested row is added, so it only ever points to the last row built.
     */
    private TableRow detailRow;

    /**
     * Always overwritten by the constructor; "1" selects the first layout, and any other value,
     * null included, selects the second.
     */
    private String tableType = "1";
    /**
     * Used to inflate layouts, create TextViews and read the display density.
     */
    private AppCompatActivity mActivity;

    public VTISServiceFeeSecondAdapter(List<VtisServiceFeeResult.DataBean> dataBeanList, AppCompatActivity activity, TableLayout layout, String tableType) {
        mActivity = activity;
        this.dataBeanList = dataBeanList;
        this.tableLayoutView = layout;
        this.tableType = tableType;
        // The whole table is built inside the constructor, and nothing is cleared, so rows are
        // appended after any the layout already holds.
        init(this.dataBeanList, layout);
    }

    private void init(List<VtisServiceFeeResult.DataBean> dataBeanList, TableLayout tableLayout) {

        // Each bean yields exactly one outer row, whatever its contents.
        for (int i = 0; i < dataBeanList.size(); i++) {
            // getJson must return a Map; its fields are then cast to the types each branch
            // expects, so a mismatched type throws ClassCastException.
            Map json = (Map) dataBeanList.get(i).getJson();


            // Inflated with a null parent, so the XML root's layout params are dropped and
            // explicit full-width, wrap-height, horizontally centred params are set instead.
            TableRow row = (TableRow) mActivity.getLayoutInflater().inflate(R.layout.partial_table_row, null);
            TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            row.setLayoutParams(params);
            row.setDividerDrawable(MyApplication.myApplication.getApplicationContext().getDrawable(R.drawable.table_h_divider));

            if ("1".equals(tableType)) {

                String calc = (String) json.get("calc");
                String parentName = (String) json.get("parentName");
                List levelList = (List) json.get("level");

                String name = (String) json.get("name");

                LogUtils.e("方式二二： " + " calc = " + calc + "  ----  name = " + name + "parentName = " + parentName + "levelList = " +levelList+"  ----  ");


                // Only an unnamed entry gets a leading part: a normal entry under 上门服务 gets a
                // block with title, explanatory subtitle and nested table, another normal entry
                // gets a single parentName cell, and a gradient entry gets nothing here.
                if (LanrarioStringUtils.isEmpty(name)){
                    if ("normal".equals(calc)) {
                        if (parentName != null && parentName.contains("上门服务")) {


                            itemLinearLayout = (LinearLayout) mActivity.getLayoutInflater().inflate(R.layout.partial_linearlayout_row, null);
                            LinearLayout linearLayout_left = itemLinearLayout.findViewById(R.id.ll_left);
                            TextView title_tv = itemLinearLayout.findViewById(R.id.table_tv_high);
                            TextView sub_title_tv = itemLinearLayout.findViewById(R.id.table_tv_low);
                            itemTableLayout = itemLinearLayout.findViewById(R.id.tableLayout_view_second);

                            title_tv.setText("上门服务");
                            sub_title_tv.setPadding(dip2px(mActivity, 11f), 0, dip2px(mActivity, 11f), 0);
                            sub_title_tv.setText("(R指单程距离，通过地图导航显示确定的实际距离)");
                            TableRow.LayoutParams tableRowParams2 = new TableRow.LayoutParams(
                                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                            row.addView(itemLinearLayout, tableRowParams2);

                        } else {
                            // Padded 59dp each side; if a detail block follows, the row splits
                            // 0.70 to 1, so this cell takes about 0.70/1.70, roughly 41% of the
                            // width.
                            TextView textView_complete_title = getTextView(parentName, 0.70f);
                            textView_complete_title.setPadding(dip2px(mActivity, 59f), 0, dip2px(mActivity, 59f), 0);
                            row.addView(textView_complete_title);
                        }
                    } else if ("gradient".equals(calc)) {

                    }
                }
                // Whenever level is present, a second block titled with name and without subtitle
                // joins the same row; if the 上门服务 block was also added, both sit side by side with
                // equal weight 1.
                if (levelList != null){

                    detailLinearLayout = (LinearLayout) mActivity.getLayoutInflater().inflate(R.layout.partial_linearlayout_row, null);
                    TextView title_tv = detailLinearLayout.findViewById(R.id.table_tv_high);
                    TextView sub_title_tv = detailLinearLayout.findViewById(R.id.table_tv_low);
                    detailTableLayout = detailLinearLayout.findViewById(R.id.tableLayout_view_second);

                    title_tv.setText(LanrarioStringUtils.nullStrToEmpty(name));
                    sub_title_tv.setVisibility(View.GONE);

                    TableRow.LayoutParams tableRowParams2 = new TableRow.LayoutParams(
                            0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                    row.addView(detailLinearLayout, tableRowParams2);


                    for (int j = 0; j < levelList.size(); j++) {
                        Map item = (Map) levelList.get(j);


                        String unit = (String) item.get("unit");
                        // The cast requires money to be a Double or null; any other number type in
                        // the map throws ClassCastException.
                        Double money = (Double) item.get("money");

                        // 将元单位字段转换
                        String money_str = null;
                        if (money != null) {
                            money_str = LanrarioNumberUtils.doubleChange(money);
                        }
                        String levelName = (String) item.get("name");


                        // For gradient entries each level becomes its own three-cell row in the
                        // detail block; the weights 0.273, 0.19 and 0.245 total 0.708, so the name
                        // cell gets 0.273/0.708, about 39% of the width. Normal entries add no
                        // level rows here, leaving only the block title.
                        if ("gradient".equals(calc)) {

                            detailRow = (TableRow) mActivity.getLayoutInflater().inflate(R.layout.partial_table_row, null);
                            TableLayout.LayoutParams params2 = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                            params2.gravity = Gravity.CENTER_HORIZONTAL;
                            detailRow.setLayoutParams(params);
                            detailRow.setDividerDrawable(MyApplication.myApplication.getApplicationContext().getDrawable(R.drawable.table_h_divider));

                            detailRow.addView(getTextView(levelName, 0.273f));
                            detailRow.addView(getTextView(unit, 0.19f));
                            // A missing money shows 另算 in place of a formatted amount.
                            if (money == null) {
                                detailRow.addView(getTextView("另算", 0.245f));
                            } else {
                                detailRow.addView(getTextView(money_str, 0.245f));
                            }

                            detailTableLayout.addView(detailRow);


                        }
                        LogUtils.e("方式二：  unit = " + unit + "  ----  money = " + money_str);

                    }
                }





            } else {
                String calc = (String) json.get("calc");
                String parentName = (String) json.get("parentName");
                List levelList = (List) json.get("level");

                String name = (String) json.get("name");

                LogUtils.e("方式一： " + " calc = " + calc + "  ----  name = " + name + "parentName = " + parentName + "levelList = " +levelList+"  ----  ");

                if (levelList != null) {
                    // The block is inflated before the loop because the matching rows below go
                    // into itemTableLayout, which only this step sets for the current bean; both
                    // places apply the same calc and parentName test.
                    if ("normal".equals(calc) && parentName != null && parentName.contains("上门服务")) {
                        itemLinearLayout = (LinearLayout) mActivity.getLayoutInflater().inflate(R.layout.partial_linearlayout_row, null);
                        itemTableLayout = itemLinearLayout.findViewById(R.id.tableLayout_view_second);
                        ((TextView) itemLinearLayout.findViewById(R.id.table_tv_high)).setText("上门服务");
                        row.addView(itemLinearLayout, new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                    }

                    for (int j = 0; j < levelList.size(); j++) {
                        Map listItem = (Map) levelList.get(j);


                        String unit = (String) listItem.get("unit");
                        Object money = listItem.get("money");
                        String levelName = (String) listItem.get("name");

                        Object maxCount = listItem.get("maxCount");
                        Object minCount = listItem.get("minCount");
                        Object maxKm = listItem.get("maxKm");
                        Object minKm = listItem.get("minKm");


                        if ("normal".equals(calc)) {
                            if (parentName != null && parentName.contains("上门服务")) {



                                // Five cells whose weights add to 1.0 (0.36+0.11+0.21+0.11+0.21),
                                // so each takes exactly its weight as a share of the nested
                                // table's width.
                                detailRow = (TableRow) mActivity.getLayoutInflater().inflate(R.layout.partial_table_row, null);
                                TableLayout.LayoutParams params2 = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                                params2.gravity = Gravity.CENTER_HORIZONTAL;
                                detailRow.setLayoutParams(params);
                                detailRow.setDividerDrawable(MyApplication.myApplication.getApplicationContext().getDrawable(R.drawable.table_h_divider));


                                detailRow.addView(getTextView(levelName, 0.360f));
                                detailRow.addView(getTextView(unit, 0.110f));
                                detailRow.addView(getTextView(minKm, 0.21f));
                                detailRow.addView(getTextView(maxKm, 0.11f));
                                detailRow.addView(getTextView(money, 0.21f));
                                itemTableLayout.addView(detailRow);

                            } else {
                                // Outside the 上门服务 case each level entry appends four cells
                                // straight to the outer row, so two entries give eight cells side
                                // by side; each entry adds 0.64 of weight and width is shared by
                                // each cell's part of the total.
                                row.addView(getTextView(unit, 0.11f));
                                row.addView(getTextView(money, 0.21f));
                                row.addView(getTextView(maxCount, 0.11f));
                                row.addView(getTextView(minCount, 0.21f));
                            }
                        } else if ("gradient".equals(calc)) {

                        }
                        LogUtils.e("方式二：  unit = " + unit + "  ----  money = " + money);

                    }
                }
            }
            // Appended whatever branch ran, so an entry with no level list (and, for tableType
            // "1", a non-empty name) still leaves an empty row.
            tableLayout.addView(row);

        }
    }

    /**
     * 根据字符串数据/权重 获取TextView
     *
     * @param strValue 字符串数据
     * @param width    权重
     * @return textview
     */
    private TextView getTextView(Object strValue, float width) {
        TextView textView = new TextView(mActivity);
        textView.setTextColor(Color.parseColor("#333333"));
        // setTextSize reads the value as sp, so the dp-to-pixel result is scaled again: at density
        // 3, dip2px(4) is 12 and the text is set at 12sp.
        textView.setTextSize(dip2px(mActivity, 4));
        textView.setGravity(Gravity.CENTER);
        textView.setText(LanrarioStringUtils.emptyTostr(strValue));
        // Width 0 with a weight lets the TableRow hand out width by weight share; the 11dp top and
        // bottom margins below set the row spacing.
        TableRow.LayoutParams textViewLayoutParam = new TableRow.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT, width);
        textViewLayoutParam.setMargins(0, dip2px(mActivity, 11), 0, dip2px(mActivity, 11));
        textView.setLayoutParams(textViewLayoutParam);
        return textView;
    }

    /**
     * 根据字符串数据/权重 获取TextView
     *
     * @param strValue 字符串数据
     * @param width    权重
     * @return textview
     */
    private TextView getTextTitleView(Object strValue, float width) {
        TextView textView = new TextView(mActivity);
        textView.setTextColor(Color.parseColor("#3B71B4"));
        // Differs from getTextView only in blue text, size from dip2px(3) and 8dp vertical margins
        // instead of 11dp.
        textView.setTextSize(dip2px(mActivity, 3));
        textView.setGravity(Gravity.CENTER);
        textView.setText(LanrarioStringUtils.emptyTostr(strValue));

        TableRow.LayoutParams textViewLayoutParam = new TableRow.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT, width);
        textViewLayoutParam.setMargins(0, dip2px(mActivity, 8), 0, dip2px(mActivity, 8));
        textView.setLayoutParams(textViewLayoutParam);
        return textView;
    }

    /**
     * 根据字符串数据/权重/颜色 获取TextView
     *
     * @param strValue 字符串数据
     * @param width    权重
     * @param colorHex 文字颜色
     * @return textview
     */
    private TextView getTextView(Object strValue, float width, String colorHex) {
        TextView textView = new TextView(mActivity);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // colorHex must be a valid color such as #333333.
        textView.setTextColor(Color.parseColor(colorHex));
        textView.setTextSize(dip2px(mActivity, 2));
        textView.setGravity(Gravity.CENTER);
        textView.setText(LanrarioStringUtils.nullStrToEmpty(strValue));
        // Unlike the two-argument version, height is WRAP_CONTENT, text is smaller and the value
        // goes through nullStrToEmpty.
        TableRow.LayoutParams textViewLayoutParam = new TableRow.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, width);
        textViewLayoutParam.setMargins(0, dip2px(mActivity, 11), 0, dip2px(mActivity, 11));
        textView.setLayoutParams(textViewLayoutParam);
        return textView;
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 11dp at
        // density 2.75 gives 30.25 + 0.5 = 30.75, cast to 30; 3dp at density 1.5 gives 4.5 + 0.5 =
        // 5.0, cast to 5.
        return (int) (dpValue * scale + 0.5f);

    }


}
