/*
 * Renders a service-fee table into a caller-supplied TableLayout, doing all of its work inside the
 * constructor. The first DataBean supplies the header labels, and each later DataBean becomes one
 * data row whose cells come from that bean's json map. tableType picks between two row layouts:
 * exactly "1" gives a layout with level and price columns, and any other value gives one with
 * unit, price, count and total columns. Some rows embed an inflated block holding a nested
 * TableLayout. The fields keep that nested table so the level loop later in the same iteration can
 * append sub-rows to it.
 */
package com.galvino.movingrescue.adapter.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.mine.VtisServiceFeeResult;

import gov.lanrario.lunzi.util.LanrarioNumberUtils;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.LogUtils;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Has no public methods, so all rendering happens once during construction and the instance keeps
 * nothing the caller can read back.
 */
public class VTISServiceFeeAdapter {
    private AppCompatActivity mActivity;
    private TableLayout tableLayoutView;
    /**
     * Outer wrappers inflated for data rows: the first for a type-1 row whose parentName contains
     * 上门服务, the second for a type-1 gradient row, and the third for a gradient row of the other
     * type. Each is overwritten by the next row that needs one.
     */
    private LinearLayout linearLayoutParent,linearLayoutParent2,linearLayoutParent3;
    /**
     * Nested tables found inside those wrappers, which the level loops fill with sub-rows. A row
     * with a non-empty name never assigns them, so its level loop uses whatever table an earlier
     * row left, or null.
     */
    private TableLayout tableLayoutViewSecond, tableLayoutViewSecond2,tableLayoutViewSecond3;
    private List<VtisServiceFeeResult.DataBean> dataBeanList;
    /**
     * Only the exact string "1" selects the first layout; any other value, including null, falls
     * to the second because "1".equals(null) is false.
     */
    private String tableType = "1";
    /**
     * Sub-rows for the nested tables; they are recreated for every level, and only the latest one
     * is held.
     */
    private TableRow tablerow2,tablerow3;

    /**
     * dataBeanList must be non-null, and its first element must carry a List<String> json. The
     * header step has no try, so a NullPointerException or ClassCastException there propagates out
     * of this constructor.
     */
    public VTISServiceFeeAdapter(List<VtisServiceFeeResult.DataBean> dataBeanList,
                                 AppCompatActivity mActivity, TableLayout tableLayoutView, String tableType) {
        this.mActivity = mActivity;
        this.dataBeanList = dataBeanList;
        this.tableLayoutView = tableLayoutView;
        this.tableType = tableType;
        init(dataBeanList,tableLayoutView);
    }

    /**
     * An empty list adds nothing. Otherwise index 0 always becomes the header row, and every later
     * index becomes one appended row, unless the setup block below fails.
     */
    private void init(List<VtisServiceFeeResult.DataBean> dataBeanList,TableLayout tableLayoutView){
        for (int i = 0; i < dataBeanList.size(); i++) {
            if (i == 0) {/*两张表格的标题行*/
                // The header's column count decides the cell weights, and data rows reuse the same
                // weights so their columns line up under the labels.
                List<String> json = (List<String>) dataBeanList.get(i).getJson();
                TableRow tableRow = new TableRow(mActivity);
                TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                tableRow.setLayoutParams(layoutParams);
                tableRow.setBackgroundColor(Color.parseColor("#E4F0FF"));
                // Cells are created with width 0, so weights act as shares. With size 3 the first
                // column gets 0.7/(0.7+0.13+0.17), which is 70% of the row width.
                int size = json.size();
                for (int j = 0; j < size; j++) {
                    String jsonName = json.get(j);
                    if (size == 3) {
                        if (j == 0) {
                            TextView textView = getTextTitleView(jsonName, 0.7f);
                            // At density 2.0, dip2px turns the 59 dp side padding into 118 px on
                            // each side, matching the padding used for type-1 labels below.
                            textView.setPadding(dip2px(mActivity, 59), 0, dip2px(mActivity, 59), 0);
                            tableRow.addView(textView);
                        }else if (j == 1) {
                            tableRow.addView(getTextTitleView(jsonName, 0.13f));
                        } else {
                            tableRow.addView(getTextTitleView(jsonName, 0.17f));
                        }
                    }else if (size == 5) {
                        if (j == 0) {
                            tableRow.addView(getTextTitleView(jsonName, 0.46f));
                        }else if (j == 1) {
                            tableRow.addView(getTextTitleView(jsonName, 0.11f));
                        }else if (j == 2) {
                            tableRow.addView(getTextTitleView(jsonName, 0.21f));
                        }else if (j == 3) {
                            tableRow.addView(getTextTitleView(jsonName, 0.11f));
                        } else {
                            tableRow.addView(getTextTitleView(jsonName, 0.21f));
                        }
                    } else {
                        // With any other column count, the first column takes 0.4 and the rest
                        // split 0.6 equally. For size 4 each of the three gets 0.15, giving 1.0 in
                        // total; for size 1 only the 0.4 column exists.
                        if (j == 0) {
                            tableRow.addView(getTextTitleView(jsonName, 0.4f));
                        } else {
                            tableRow.addView(getTextTitleView(jsonName, ((1f / size) * 0.6f)));
                        }
                    }
                }
                tableLayoutView.addView(tableRow);
            } else {
                VtisServiceFeeResult.DataBean dataBeanListName;
                Map<String, Object> json;
                TableRow tableRow;
                TableLayout.LayoutParams layoutParams;
                // If fetching, casting or inflating fails, the method returns at once. This row
                // and every later row are skipped, while rows already added stay in the table.
                try {
                    dataBeanListName = dataBeanList.get(i);
                    json = (Map<String, Object>) dataBeanListName.getJson();
                    tableRow = (TableRow) mActivity.getLayoutInflater().inflate(R.layout.partial_table_row, null);
                    layoutParams = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    tableRow.setLayoutParams(layoutParams);
                    // The divider is loaded through the application context rather than the
                    // activity.
                    tableRow.setDividerDrawable(MyApplication.myApplication.getApplicationContext().getDrawable(R.drawable.table_h_divider));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if ("1".equals(tableType)) {/*方式一*/
                    try {
                        String calc = (String) json.get("calc");
                        String parentName = (String) json.get("parentName");
                        List<Map<String, Object>> levelList = (List<Map<String, Object>>) json.get("level");
                        String name = (String) json.get("name");
                        LogUtils.e("方式一：  calc = " + calc + "  ----  name = " + name + "parentName = " + parentName + "levelList = " + levelList + "  ----  ");
                        // Only rows with an empty name get a leading label or block. Rows with a
                        // name get only their level cells, or nothing.
                        boolean empty = LanrarioStringUtils.isEmpty(name);
                        if (empty) {
                            if ("normal".equals(calc)) {
                                // A 上门服务 parent gets a block with two fixed labels above a nested
                                // table. The level loop below fills that table with one distance
                                // row per level.
                                if (parentName != null && parentName.contains("上门服务")) {
                                    linearLayoutParent = (LinearLayout) mActivity.getLayoutInflater().inflate(R.layout.partial_linearlayout_row, null);
                                    LinearLayout leftLinearLayout = (LinearLayout) linearLayoutParent.findViewById(R.id.ll_left);
                                    TextView textViewHigh = (TextView) linearLayoutParent.findViewById(R.id.table_tv_high);
                                    TextView textViewLow = (TextView) linearLayoutParent.findViewById(R.id.table_tv_low);
                                    tableLayoutViewSecond = (TableLayout) linearLayoutParent.findViewById(R.id.tableLayout_view_second);
                                    textViewHigh.setText("上门服务");
                                    textViewLow.setPadding(dip2px(mActivity, 11), 0, dip2px(mActivity, 11), 0);
                                    textViewLow.setText("(R指单程距离，通过地图导航显示确定的实际距离)");
                                    // Width 0 with weight 1 lets the block take the row's whole
                                    // width. The block is the only cell this branch adds to the
                                    // outer row, because the levels go into the nested table.
                                    TableRow.LayoutParams paramsLinear = new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
                                    tableRow.addView(linearLayoutParent, paramsLinear);
                                } else {
                                    // Other normal rows start with a label whose weight and 59 dp
                                    // padding repeat the first column of the three-column header.
                                    TextView textView = getTextView(parentName, 0.7f);
                                    textView.setPadding(dip2px(mActivity, 59), 0, dip2px(mActivity, 59), 0);
                                    tableRow.addView(textView);
                                }
                            } else if ("gradient".equals(calc)) {/*渐进式*/
                                linearLayoutParent2 = (LinearLayout) mActivity.getLayoutInflater().inflate(R.layout.partial_linearlayout_row, null);
                                TextView textViewHigh = (TextView) linearLayoutParent2.findViewById(R.id.table_tv_high);
                                TextView textViewLow = (TextView) linearLayoutParent2.findViewById(R.id.table_tv_low);
                                tableLayoutViewSecond2 = (TableLayout) linearLayoutParent2.findViewById(R.id.tableLayout_view_second);
                                textViewHigh.setText("轮胎拆装");
                                textViewLow.setPadding(dip2px(mActivity, 11), 0, dip2px(mActivity, 11), 0);
                                textViewLow.setText("(工程机械、特种设备除外)");
                                TableRow.LayoutParams paramsLinear = new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
                                tableRow.addView(linearLayoutParent2, paramsLinear);
                            }
                        }
                        // Gradient levels are never drawn here; they are passed to the second
                        // adapter in the else branch below.
                        if (levelList != null && !"gradient".equals(calc)) {/*显示级别数据*/
                            for (int j = 0; j < levelList.size(); j++) {
                                String unit = (String) levelList.get(j).get("unit");
                                String max = null;
                                // Money is read as a Double, which is how Gson stores JSON numbers
                                // inside a Map. A missing key leaves max null.
                                Double money = (Double) levelList.get(j).get("money");
                                if (money != null) {
                                    max = LanrarioNumberUtils.doubleChange(money);
                                }
                                if ("normal".equals(calc)) {
                                    if (parentName != null && parentName.contains("上门服务")) {//第一层：级别、路程、金额
                                        Double minKm = (Double) levelList.get(j).get("minKm");/*路程*/
                                        Double maxKm = (Double) levelList.get(j).get("maxKm");
                                        // Each level becomes a separate sub-row in the nested
                                        // table instead of extra cells in the outer row.
                                        tablerow2 = (TableRow) mActivity.getLayoutInflater().inflate(R.layout.partial_table_row, null);
                                        TableLayout.LayoutParams layoutParams2 = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                                        layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
                                        tablerow2.setLayoutParams(layoutParams);
                                        tablerow2.setDividerDrawable(MyApplication.myApplication.getApplicationContext().getDrawable(R.drawable.table_h_divider));
                                        String min = "";
                                        String max2 = "";
                                        // Null and zero bounds are both dropped. minKm null with
                                        // maxKm 10 gives R, then ≤, the formatted 10 and km; with
                                        // both missing, road is just R.
                                        if (minKm != null && minKm != 0) {
                                            min = LanrarioNumberUtils.doubleChange(minKm) + "km<";
                                        }
                                        if (maxKm != null && maxKm != 0) {
                                            max2 = "≤" + LanrarioNumberUtils.doubleChange(maxKm) + "km";
                                        }
                                        String road = min + "R" + max2;
                                        tablerow2.addView(getTextView(road, 0.575f));
                                        tablerow2.addView(getTextView(unit, 0.19f));
                                        // When money is absent, the fixed text 另算 is shown in
                                        // place of a price.
                                        if (money == null){
                                            tablerow2.addView(getTextView("另算", 0.245f));
                                        } else {
                                            tablerow2.addView(getTextView(max, 0.245f));
                                        }
                                        // tableLayoutViewSecond is whatever was last assigned. If
                                        // no row assigned it, this throws NullPointerException,
                                        // and the catch ends the row with the sub-rows added so
                                        // far.
                                        tableLayoutViewSecond.addView(tablerow2);
                                    } else {//单独的级别与金额
                                        // Each level appends a unit cell and a price cell, so two
                                        // levels make the row a label plus four cells. These
                                        // weights follow the three-column header.
                                        tableRow.addView(getTextView(unit, 0.13f));
                                        tableRow.addView(getTextView(max, 0.17f));
                                    }
                                }
                                LogUtils.e("方式二：  unit = " + unit + "  ----  money = " + max);
                            }
                        } else if ("gradient".equals(calc) && levelList != null){
                            // The level list, this row's nested table and the same tableType are
                            // handed to VTISServiceFeeSecondAdapter, and the outer row receives no
                            // level cells.
                            new VTISServiceFeeSecondAdapter((List) levelList, mActivity, tableLayoutViewSecond2, tableType);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {/*方式二*/
                    try {
                        String calc = (String) json.get("calc");
                        String parentName = (String) json.get("parentName");
                        List<Map<String, Object>> levelList = (List<Map<String, Object>>) json.get("level");
                        String name = (String) json.get("name");
                        // Row-level money, count and total are read once here and reused for every
                        // level below.
                        Integer money = dataBeanListName.getMoney();
                        Float totalMoney = dataBeanListName.getTotalMoney();
                        String totalMoney2 = null;
                        if (totalMoney != null) {
                            totalMoney2 = LanrarioNumberUtils.floatChange(totalMoney);
                        }
                        Integer count = dataBeanListName.getCount();
                        LogUtils.e("方式二：  calc = " + calc + "  ----  name = " + name + "parentName = " + parentName + "totalMoney2 = " + totalMoney2 + "  ----  ");
                        boolean empty = LanrarioStringUtils.isEmpty(name);
                        if (empty) {
                            if ("normal".equals(calc)) {/*类型标签：普通的*/
                                if (parentName != null && parentName.contains("上门服务")) {
                                    // A 上门服务 row shows as a single line with its total. Its levels
                                    // are only logged in the loop below.
                                    tableRow.addView(getTextView(parentName, 0.81f));
                                    tableRow.addView(getTextView(totalMoney2, 0.192f));
                                } else {
                                    TextView textView = getTextView(parentName, 0.46f);
                                    textView.setPadding(dip2px(mActivity, 13), 0, dip2px(mActivity, 13), 0);
                                    tableRow.addView(textView);
                                }
                            } else if ("gradient".equals(calc)) {/*类型标签：渐进式*/
                                // The gradient block uses its own layout with one label, and the
                                // loop further down fills its nested table.
                                linearLayoutParent3 = (LinearLayout) mActivity.getLayoutInflater().inflate(R.layout.partial_linearlayout_row2, null);
                                TextView textViewHigh = (TextView) linearLayoutParent3.findViewById(R.id.table_tv_high);
                                tableLayoutViewSecond3 = (TableLayout) linearLayoutParent3.findViewById(R.id.tableLayout_view_second);
                                textViewHigh.setPadding(dip2px(mActivity, 5), 0, dip2px(mActivity, 5), 0);
                                textViewHigh.setText("轮胎拆装");
                                TableRow.LayoutParams paramsLinear = new TableRow.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
                                tableRow.addView(linearLayoutParent3, paramsLinear);
                            }else if ("allMoney".equals(calc)){
                                tableRow.addView(getTextView(parentName, 0.81f));
                                tableRow.addView(getTextView(totalMoney2, 0.192f,"#FF6911"));
                            }else if ("onlyTotal".equals(calc)){
                                tableRow.addView(getTextView(parentName, 0.81f));
                                tableRow.addView(getTextView(totalMoney2, 0.192f));
                            }
                        }
                        // Every level adds the same money, count and total, and only the unit
                        // changes. With two levels, those three values appear twice in the row.
                        if (levelList != null && "normal".equals(calc)) {/*显示级别数据*/
                            for (int j = 0; j < levelList.size(); j++) {
                                String unit = (String) levelList.get(j).get("unit");
                                if (parentName != null && parentName.contains("上门服务")) {
                                    LogUtils.e("上门服务2");
                                }else{
                                    tableRow.addView(getTextView(unit, 0.11f));
                                    tableRow.addView(getTextView(money, 0.21f));
                                    tableRow.addView(getTextView(count, 0.11f));
                                    tableRow.addView(getTextView(totalMoney2, 0.21f));
                                }
                            }
                        } else if (levelList != null && "gradient".equals(calc)){/*渐进式明细*/
                            for (int j = 0; j < levelList.size(); j++) {
                                // Each element must be a DataBean at runtime. A Map here throws
                                // ClassCastException, which is caught below and stops the
                                // remaining gradient sub-rows.
                                VtisServiceFeeResult.DataBean dataBean = (VtisServiceFeeResult.DataBean) (Object) levelList.get(j);
                                Float totalMoney3 = dataBean.getTotalMoney();
                                String totalMoneyOne = null;
                                if (totalMoney3 != null) {
                                    totalMoneyOne = LanrarioNumberUtils.floatChange(totalMoney3);
                                }
                                Integer money3 = dataBean.getMoney();
                                // count is unboxed to int, so a null count throws
                                // NullPointerException and stops the loop.
                                int count3 = dataBean.getCount();
                                String path = dataBean.getPath();
                                String json3 = (String) dataBean.getJson();
                                // The stored json is Java-escaped text, and it is unescaped before
                                // Gson parses it.
                                json3 = StringEscapeUtils.unescapeJava(json3);/*转义处理*/
                                int length = path.length();
                                /*路径的倒数第二个字符为级别下标*/
                                String path3 = path.substring(length - 2, length - 1);
                                Gson gson = new Gson();
                                // Gson maps JSON objects to Map and arrays to List, so level is a
                                // list of maps indexed by the digit above.
                                Map<String, Object> map = gson.fromJson(json3, Map.class);
                                List<Map<String, Object>> levelList3 = (List<Map<String, Object>>) map.get("level");
                                String name3 = (String) map.get("name");
                                // An index past the end of the level list throws
                                // IndexOutOfBoundsException, caught below.
                                Map<String, Object> mapName = levelList3.get(Integer.valueOf(path3));
                                tablerow3 = (TableRow) mActivity.getLayoutInflater().inflate(R.layout.partial_table_row, null);
                                TableLayout.LayoutParams layoutParams2 = new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                                layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
                                tablerow3.setLayoutParams(layoutParams);
                                tablerow3.setDividerDrawable(MyApplication.myApplication.getApplicationContext().getDrawable(R.drawable.table_h_divider));
                                // A lone sub-row uses the 25 dp margin cells and a first weight of
                                // 0.364 instead of 0.36.
                                if (levelList.size() == 1){/*一条数据时上下边距大一点*/
                                    tablerow3.addView(getTextViewOneSize(name3 + mapName.get("name"), 0.364f));
                                    tablerow3.addView(getTextViewOneSize(mapName.get("unit"), 0.11f));
                                    tablerow3.addView(getTextViewOneSize(money3, 0.21f));
                                    tablerow3.addView(getTextViewOneSize(count3, 0.11f));
                                    tablerow3.addView(getTextViewOneSize(totalMoneyOne, 0.21f));
                                } else {
                                    tablerow3.addView(getTextView(name3 + mapName.get("name"), 0.36f));
                                    tablerow3.addView(getTextView(mapName.get("unit"), 0.11f));
                                    tablerow3.addView(getTextView(money3, 0.21f));
                                    tablerow3.addView(getTextView(count3, 0.11f));
                                    tablerow3.addView(getTextView(totalMoneyOne, 0.21f));
                                }
                                tableLayoutViewSecond3.addView(tablerow3);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Every data row that passed setup is appended, even if cell building stopped
                // early.
                tableLayoutView.addView(tableRow);
            }
        }
    }

    /**
     * The width is 0 and the weight sets the share. MATCH_PARENT height keeps a row's cells the
     * same height, with 11 dp margins above and below.
     */
    private TextView getTextView(Object text, float weight) {
        /*给表格的每一列设置颜色、字体大小与位置*/
        TextView textView = new TextView(mActivity);
        textView.setTextColor(Color.parseColor("#333333"));
        // setTextSize takes sp, so the pixel count from dip2px is used as sp; at density 2.0 the
        // size becomes 8.
        textView.setTextSize(dip2px(mActivity, 4));
        textView.setGravity(Gravity.CENTER);
        // Accepts any Object, so Integer, int and String cell values all go through emptyTostr
        // before display.
        textView.setText(LanrarioStringUtils.emptyTostr(text));
        TableRow.LayoutParams params = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight);
        params.setMargins(0, dip2px(mActivity, 11), 0, dip2px(mActivity, 11));
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Header cells differ from data cells only in text colour and in their 8 dp vertical margins.
     */
    private TextView getTextTitleView(Object text, float weight) {
        /*给表格的每一列设置颜色、字体大小与位置*/
        TextView textView = new TextView(mActivity);
        textView.setTextColor(Color.parseColor("#3B71B4"));
        textView.setTextSize(dip2px(mActivity, 4));
        textView.setGravity(Gravity.CENTER);
        textView.setText(LanrarioStringUtils.emptyTostr(text));
        TableRow.LayoutParams params = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight);
        params.setMargins(0, dip2px(mActivity, 8), 0, dip2px(mActivity, 8));
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Height is WRAP_CONTENT here, unlike the other cell builders. colorStr must be a format
     * Color.parseColor accepts, or it throws IllegalArgumentException.
     */
    private TextView getTextView(Object text, float weight, String colorStr) {
        /*给表格的每一列设置颜色、字体大小与位置*/
        TextView textView = new TextView(mActivity);
        textView.setTextColor(Color.parseColor(colorStr));
        textView.setTextSize(dip2px(mActivity, 4));
        textView.setGravity(Gravity.CENTER);
        textView.setText(LanrarioStringUtils.emptyTostr(text));
        TableRow.LayoutParams params = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight);
        params.setMargins(0, dip2px(mActivity, 11), 0, dip2px(mActivity, 11));
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Same as getTextView but with 25 dp vertical margins, used when a gradient table has a single
     * sub-row.
     */
    private TextView getTextViewOneSize(Object text, float weight) {
        /*给表格的每一列设置颜色、字体大小与位置*/
        TextView textView = new TextView(mActivity);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(dip2px(mActivity, 4));
        textView.setGravity(Gravity.CENTER);
        textView.setText(LanrarioStringUtils.emptyTostr(text));
        TableRow.LayoutParams params = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight);
        params.setMargins(0, dip2px(mActivity, 25), 0, dip2px(mActivity, 25));
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Adding 0.5 before truncation rounds positive results to the nearest pixel: 11 dp at density
     * 1.5 is 16.5 + 0.5 = 17. A negative input truncates toward zero, so -1 dp at density 1 gives
     * 0.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
