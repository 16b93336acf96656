/*
 * Builds a fee table and hands its rows, with the TableLayout and a type flag, to
 * VTISServiceFeeAdapter. When the intent carries an "extraobj" string, the escaped JSON price
 * standard is parsed into rows at once. Otherwise the presenter is asked for the order's costs,
 * and the rows are built in getCostSuccess. In both cases rows collect in data in display order.
 * Items under tyreDisassembly gather in data2 and fold into one "gradient" row. The header bean
 * made from list goes in at index 0 last.
 */
package com.galvino.movingrescue.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.mine.VTISServiceFeeAdapter;
import com.galvino.movingrescue.bean.mine.VtisServiceFeeResult;
import com.galvino.movingrescue.presenter.mine.ServiceFeePresenter;
import com.galvino.movingrescue.view.mine.ServiceFeeView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringEscapeUtils;

public class ServiceFeeActivity extends BaseActivity<ServiceFeePresenter> implements ServiceFeeView {

    @BindView(R.id.tableLayout_view)
    TableLayout tableLayoutView;

    @BindView(R.id.ll_remark)
    LinearLayout llRemark;

    private String serverPrice;
    private String serverPricedList;
    /**
     * "1" for the price-standard table, "2" for the order-cost table; passed to the adapter.
     */
    private String type;
    private VtisServiceFeeResult.DataBean dataBean;
    private int orderId;
    /**
     * Rows in display order; the header row is inserted at index 0 only after every item row is
     * added.
     */
    private List<VtisServiceFeeResult.DataBean> data;
    private VtisServiceFeeResult.DataBean dataTitle;
    /**
     * Header labels: three columns for type "1", with two more (quantity and total) appended for
     * type "2".
     */
    private ArrayList<String> list;
    /**
     * Buffer of tyre disassembly items that become the level list of a single gradient row.
     */
    private List<VtisServiceFeeResult.DataBean> data2;
    private Map<String, Object> maps;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mPresenter = new ServiceFeePresenter(this);
        initData();
    }

    private void initData() {
        serverPricedList = (String) getIntent().getSerializableExtra("extraobj");
        orderId = getIntent().getIntExtra("orderId", 0);
        data = new ArrayList<>();
        data2 = new ArrayList<>();
        dataTitle = new VtisServiceFeeResult.DataBean();
        type = "1";
        list = new ArrayList<>();
        list.add("基础服务项目");
        list.add("单位");
        list.add("单价(元)");
        if (serverPricedList != null) {
            //轮胎服务费
            type = "1";
            setTitleBar("轮胎智慧系统产品服务费用标准");
            llRemark.setVisibility(View.VISIBLE);

            try {
                // Java escape sequences in the extra are turned back into characters so Gson
                // parses plain JSON; each top-level value is read as an object of items.
                serverPrice = StringEscapeUtils.unescapeJava(serverPricedList);
                String keyLevel2;
                Map<String, Object> map2;
                Map<String, Object> map = new Gson().fromJson(serverPrice, Map.class);
                Set set;
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    // Each top-level value is serialized and parsed again so its entries can be
                    // walked as a map, e.g. {"tyreDisassembly":{"a":...,"b":...}} yields entries a
                    // and b.
                    map2 = new Gson().fromJson(new Gson().toJson(entry.getValue()), Map.class);
                    String keyLevel1 = entry.getKey();
                    set = map2.entrySet();
                    for (Object aSet : set) {
                        Map.Entry entryLevel2 = (Map.Entry) aSet;
                        keyLevel2 = (String) entryLevel2.getKey();
                        System.out.println("key2= " + keyLevel2 + " and value2= "
                                + entryLevel2.getValue());
                        // A new bean is made for every item. A tyre group's summary row gets its
                        // own bean.
                        dataBean = new VtisServiceFeeResult.DataBean();
                        //如果当前是轮胎拆装
                        if ("tyreDisassembly".equals(keyLevel1)) {
                            VtisServiceFeeResult.DataBean tyreBean = new VtisServiceFeeResult.DataBean();
                            tyreBean.setJson(entryLevel2.getValue());
                            data2.add(tyreBean);
                        } else {
                            dataBean.setJson(entryLevel2.getValue());
                            data.add(dataBean);
                        }
                    }
                    //轮胎拆装最后处理
                    if ("tyreDisassembly".equals(keyLevel1)) {
                        maps = new HashMap<>();
                        maps.put("calc", "gradient");
                        maps.put("level",data2);
                        maps.put("name", "");
                        maps.put("parentName","轮胎拆装");
                        dataBean = new VtisServiceFeeResult.DataBean();
                        dataBean.setJson(maps);
                        data.add(dataBean);
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            dataTitle.setJson(list);
            data.add(0, dataTitle);
            new VTISServiceFeeAdapter(data, this, tableLayoutView, type);
        } else {
            llRemark.setVisibility(View.GONE);
            setTitleBar("服务费用合计");
            type = "2";
            list.add("数量");
            list.add("合计(元)");
            // Type "2" rows are built in getCostSuccess from the returned cost list.
            mPresenter.getCost(orderId);
        }
    }

    @Override
    public void getCostSuccess(final List<VtisServiceFeeResult.DataBean> list) {
        try {
            float sumAll = 0;
            Gson gson = new Gson();
            Map<String, Object> map;
            String caleStr;
            VtisServiceFeeResult.DataBean dataBean;
            boolean flag = false;
            for (int i = 0; i < list.size(); i++) {
                dataBean = list.get(i);
                Float totalMoney = dataBean.getTotalMoney();
                if (totalMoney != null) {
                    // Every item with a total counts, tyre items included, so the grand total also
                    // covers rows folded into gradient rows.
                    sumAll += totalMoney;
                }
                caleStr = (String) dataBean.getJson();
                map = gson.fromJson(caleStr, Map.class);
                // A run of consecutive tyre items is buffered and emitted as one gradient row just
                // before the next non-tyre item; only non-tyre rows get their json replaced by the
                // parsed map.
                if (dataBean.getPath().contains("tyreDisassembly")) {
                    data2.add(dataBean);
                    flag = true;
                } else {
                    if (flag) {
                        VtisServiceFeeResult.DataBean gradientBean = new VtisServiceFeeResult.DataBean();
                        maps = new HashMap<>();
                        maps.put("calc", "gradient");
                        maps.put("level", data2);
                        maps.put("name", "");
                        maps.put("parentName","轮胎拆装");
                        gradientBean.setJson(maps);
                        data.add(gradientBean);
                        // A fresh list is needed because the gradient row just added keeps a
                        // reference to the old one.
                        data2 = new ArrayList<>();
                        flag = false;
                    }
                    dataBean.setJson(map);
                    data.add(dataBean);
                }
            }
            dataTitle.setJson(this.list);
            data.add(0, dataTitle);
            // Trace: items A(10), T1(5), T2(5), B(20) give rows header, A, gradient[T1,T2], B,
            // then this allMoney row with total 40.
            map = new HashMap<>();
            map.put("calc", "allMoney");
            map.put("level", new ArrayList<>());
            map.put("name", "");
            map.put("parentName", "合计");
            dataBean = new VtisServiceFeeResult.DataBean();
            dataBean.setTotalMoney(sumAll);
            dataBean.setJson(map);
            data.add(dataBean);
            new VTISServiceFeeAdapter(data, this, tableLayoutView, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_fee;
    }
}
