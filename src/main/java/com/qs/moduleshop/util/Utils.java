/*
 * Static helpers for a shop module. They format price text and style its last two characters, and
 * use reflection to fit TabLayout tabs to their label width. They flatten cart, specification and
 * parameter models into header-then-child lists for grouped adapters. They also build a JSON
 * request body, read an asset file and parse it as a JSON array, and convert between specification
 * lists and comma-joined strings. The class holds no fields, so its methods share no state; each
 * returns a new value or updates the view it is given.
 */
package com.qs.moduleshop.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.CartItemsBean;
import com.qs.moduleshop.model.bean.CommodityDataGroupData;
import com.qs.moduleshop.model.bean.CommodityDetailBean;
import com.qs.moduleshop.model.bean.JsonBean;
import com.qs.moduleshop.model.bean.PosBean;
import com.qs.moduleshop.model.bean.ShoppingCarData;
import com.qs.moduleshop.model.bean.ShoppingCarGroupData;
import com.qs.moduleshop.model.bean.SpecificationValuesBean;

import gov.lanrario.lunzi.util.LanrarioDensityUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;

public class Utils {

    /**
     * Uses the pattern "#0.00" with DecimalFormat's default HALF_EVEN rounding, so 3.456 gives
     * "3.46" and 0.5 gives "0.50"; a null value gives "0.00".
     */
    public static String bigDecimalToTwo(BigDecimal bigDecimal) {
        if (bigDecimal != null) {
            DecimalFormat df = new DecimalFormat("#0.00");
            return df.format(bigDecimal);
        }
        return "0.00";

    }

    /**
     * A null or empty price gives "0". A price containing ".00" is cut at its first dot, so
     * "12.00" becomes "12". Other prices, such as "12.50", are returned unchanged.
     */
    public static String toIntOrDouble(String price) {

        if (!TextUtils.isEmpty(price)) {
            if (price.contains(".00")) {
                return price.substring(0, price.indexOf("."));
            }
        } else {
            return "0";
        }

        return price;
    }


    /**
     * Shrinks the last two characters to 70% size and colours them #FF6900, so in "12.50" only
     * "50" is styled. The content needs at least two characters; a shorter string makes the span
     * start negative and setSpan throws.
     */
    public static void setTextSpanable(TextView tv, String content) {
        SpannableString ss = new SpannableString(content);
        ss.setSpan(new RelativeSizeSpan(0.7f), content.length() - 2, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6900")), content.length() - 2, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }

    /**
     * Runs inside post() so the tabs have been laid out before their widths are read. Each tab
     * view's private "mTextView" field is read by reflection. Any exception, such as a missing
     * field or a failed cast, is printed and ends the loop, so tabs already handled keep their new
     * sizes. The padding argument is in dp and becomes the left and right margin in px.
     */
    public static void reflex(final TabLayout tabLayout, int padding) {
        //了解源码得知 线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(() -> {
            try {
                //拿到tabLayout的mTabStrip属性
                LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                int dp10 = LanrarioDensityUtils.dp2px(tabLayout.getContext(), padding);

                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View tabView = mTabStrip.getChildAt(i);

                    //拿到tabView的mTextView属性  tab的字数不固定一定用反射取mTextView
                    Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                    mTextViewField.setAccessible(true);

                    TextView mTextView = (TextView) mTextViewField.get(tabView);

                    // Clears the tab's own padding so the label width alone decides the tab width.
                    tabView.setPadding(0, 0, 0, 0);

                    //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                    int width = mTextView.getWidth();
                    // A width of 0 means the label has not been laid out yet. measure(0, 0) passes
                    // UNSPECIFIED specs, which yields the text's natural width.
                    if (width == 0) {
                        mTextView.measure(0, 0);
                        width = mTextView.getMeasuredWidth();
                    }

                    //设置tab左右间距  注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    // The tab becomes exactly as wide as its label and the margins add space
                    // outside it, so the indicator spans only the text.
                    params.width = width;
                    params.leftMargin = dp10;
                    params.rightMargin = dp10;
                    tabView.setLayoutParams(params);

                    tabView.invalidate();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Emits one header row per store, built from the true flag, the store name and the store id,
     * followed by one row per cart item. Two stores with 2 and 1 items give 5 rows: header, item,
     * item, header, item.
     */
    public static List<ShoppingCarGroupData> fitShoppingCarData(ShoppingCarData data) {
        List<ShoppingCarGroupData> list = new ArrayList<>();

        for (int i = 0; i < data.getMyCart().size(); i++) {
            ShoppingCarData.MyCartBean bean = data.getMyCart().get(i);
            list.add(new ShoppingCarGroupData(true, bean.getStoreName(), Long.valueOf(bean.getStoreId())));

            for (int j = 0; j < bean.getCartItems().size(); j++) {
                list.add(new ShoppingCarGroupData(bean.getCartItems().get(j)));
            }
        }
        return list;
    }

    /**
     * Inflating with a null parent means the root's layout_ attributes from XML are not applied.
     */
    public static View getEmptyView(Context context, String text) {
        View emptyView = LayoutInflater.from(context).inflate(R.layout.empty_view, null);
        TextView tv_text = emptyView.findViewById(R.id.tv_text);
        tv_text.setText(text);
        return emptyView;
    }


    /**
     * Builds the same header-then-items list as fitShoppingCarData.
     */
    public static List<ShoppingCarGroupData> fitGroupData(ShoppingCarData data) {
        List<ShoppingCarGroupData> list = new ArrayList<>();
        for (int i = 0; i < data.getMyCart().size(); i++) {
            ShoppingCarData.MyCartBean bean = data.getMyCart().get(i);
            list.add(new ShoppingCarGroupData(true, bean.getStoreName(), Long.valueOf(bean.getStoreId())));
            for (int j = 0; j < bean.getCartItems().size(); j++) {
                list.add(new ShoppingCarGroupData(bean.getCartItems().get(j)));
            }
        }
        return list;
    }

    /**
     * The ArrayList copy is shallow, so the entries lists still belong to productBean. Removing
     * unselected entries therefore also changes the product passed in. The inner loop runs
     * backwards so a removal does not shift indices it has yet to visit.
     */
    public static List<CommodityDetailBean.ProductBean.SpecificationItemsBean> fitData(CommodityDetailBean.ProductBean productBean) {
        List<CommodityDetailBean.ProductBean.SpecificationItemsBean> list = new ArrayList(productBean.getSpecificationItems());
        for (int i = 0; i < list.size(); i++) {
            for (int j = list.get(i).getEntries().size() - 1; j >= 0; j--) {
                if (!list.get(i).getEntries().get(j).isIsSelected()) {
                    list.get(i).getEntries().remove(j);
                }
            }
        }
        return list;
    }

    /**
     * Item i is matched only against specificationValues.get(i), so that list must be at least as
     * long as specificationItems and in the same order. Every match adds its entry position: with
     * entry ids [5, 7, 9] and value id 7, PosBean(1) is added.
     */
    public static List<PosBean> fitData(List<CommodityDetailBean.ProductBean.SpecificationItemsBean> specificationItems
            , List<SpecificationValuesBean> specificationValues) {
        List<PosBean> list = new ArrayList<>();
        for (int i = 0; i < specificationItems.size(); i++) {
            CommodityDetailBean.ProductBean.SpecificationItemsBean bean = specificationItems.get(i);
            for (int j = 0; j < bean.getEntries().size(); j++) {
                if (bean.getEntries().get(j).getId() == specificationValues.get(i).getId()) {
                    list.add(new PosBean(j));
                }
            }
        }
        return list;
    }

    /**
     * Serializes the map with Gson and wraps the text as a UTF-8 JSON request body.
     */
    public static RequestBody handleJson(Map<String, Object> requestMap) {
        Gson gson = new Gson();
        String strEntity = gson.toJson(requestMap);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
    }

    /**
     * Lines are appended without newline separators. On an IOException, whatever was read so far
     * is returned, possibly an empty string.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        //通过管理器打开文件并读取
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Converts each array element to a JsonBean through Gson. Any exception, such as invalid JSON
     * or a non-object element whose optJSONObject is null, ends parsing and returns the beans
     * gathered so far.
     */
    public static ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }



    /**
     * Joins each getValue() with commas and adds none at the end, so values "Red" and "XL" give
     * "Red,XL"; a null or empty list gives "".
     */
    public static String listToString(List<SpecificationValuesBean> list) {
        if (list == null || list.size() == 0)
            return "";
        StringBuilder sb = new StringBuilder();
        boolean flag = true;
        for (SpecificationValuesBean s : list) {
            if (flag) {
                flag = false;
            } else {
                sb.append(",");
            }
            sb.append(s.getValue());

        }
        return sb.toString();
    }

    /**
     * Reverses listToString and returns a mutable list; "" gives an empty list. String.split drops
     * trailing empty pieces, so "a,," gives just ["a"].
     */
    public static List<String> stringToList(String str){
        if (str.equals(""))
            return new ArrayList<String>();
        String[] s =str.split(",");
        return new ArrayList(Arrays.asList(s));
    }



    /**
     * Flattens parameter groups the same way as the cart: one header row per group name, then one
     * row per entry.
     */
    public static List<CommodityDataGroupData> getGroupData(CommodityDetailBean.ProductBean basicInfo) {
        List<CommodityDataGroupData> list = new ArrayList<>();
        for (int i = 0; i < basicInfo.getParameterValues().size(); i++) {
            CommodityDetailBean.ProductBean.ParameterValuesBean bean = basicInfo.getParameterValues().get(i);
            list.add(new CommodityDataGroupData(true, bean.getGroup()));
            for (int j = 0; j < bean.getEntries().size(); j++) {
                list.add(new CommodityDataGroupData(bean.getEntries().get(j)));
            }
        }
        return list;
    }


    /**
     * The cast truncates, so 1.5dp at density 1.5 (2.25px) gives 2.
     */
    public static int dp2px(float dpValue, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

}
