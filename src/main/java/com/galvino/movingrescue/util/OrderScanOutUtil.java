/*
 * Sets up order-detail TextViews for scan-based stock-out. It shows or hides a scan button and
 * opens the matching scan screen, shows a pickup code for container orders, and makes a contact
 * view dial the receiver. Each method works on the view and order it is given and keeps nothing
 * between calls.
 */
package com.galvino.movingrescue.util;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.activity.scan.HmsInstallScanActivity;
import com.galvino.movingrescue.activity.scan.HmsOrderScanOutActivity;

import gov.lanrario.lunzi.bean.ShangCityOrder;
import gov.lanrario.lunzi.util.LogUtils;

/**
 * description：引入开关扫描工具
 */
public class OrderScanOutUtil {


    /**
     * 设置扫码功能
     *
     * @param activity
     * @param tvScanOrder
     * @param shangCityOrder
     */
    public static void buildGettyreoutFunction(final Activity activity, TextView tvScanOrder, final ShangCityOrder shangCityOrder) {
        // Hidden when the app has no index data or its teach status is "Authorized"; only a
        // present status other than "Authorized" lets the later checks run.
        boolean teachStatus = (MyApplication.myApplication.getMoonIndexData() == null)
                ||"Authorized".equals(MyApplication.myApplication.getMoonIndexData().getTeachStatus());
        if (teachStatus) {
            //新功能开关保护
            tvScanOrder.setVisibility(View.GONE);
            return;
        }

        //非扫码呼叫的订单设置新功能不可见
        if (shangCityOrder.getPickUpCarUserId() == 0
                && shangCityOrder.getPickUpStoreUserId() == 0) {
            // Hidden when both pickup user ids are 0; one nonzero id is enough to keep going.
            tvScanOrder.setVisibility(View.GONE);
            return;
        }

        //出库数量等于产品数量时不可见
        if (shangCityOrder.getStockOutQuantity() == null ||
                shangCityOrder.getTotalQuantity() <= shangCityOrder.getStockOutQuantity()) {
            // A null stock-out count also hides the button: a total of 4 with 4 already out hides
            // it, and a total of 4 with 3 out shows it.
            tvScanOrder.setVisibility(View.GONE);
            return;
        }

        tvScanOrder.setVisibility(View.VISIBLE);
        tvScanOrder.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Container orders open stock-out scanning and others open install scanning; both
                // screens receive the order under "extraobj".
                if (shangCityOrder.isContainer()) {
                    //跳入扫码出库
                    LogUtils.d("跳入扫码出库");
                    IntentUtil.pushExtra(activity, HmsOrderScanOutActivity.class, "extraobj", shangCityOrder, -1);
                } else {
                    //跳入扫码安装
                    LogUtils.d("跳入扫码安装");
                    IntentUtil.pushExtra(activity, HmsInstallScanActivity.class, "extraobj", shangCityOrder, -1);
                }

            }
        });

    }


    /**
     * 设置扫码订单货单号
     *
     * @param tvOrderGoodCode
     * @param shangCityOrder
     */
    public static void buildOrderGoodsCodeFunction(TextView tvOrderGoodCode, ShangCityOrder shangCityOrder) {
        //非工程车的订单设置订单货单号不可见
        if (! shangCityOrder.isContainer()) {
            tvOrderGoodCode.setVisibility(View.GONE);
            return;
        }

        tvOrderGoodCode.setVisibility(View.VISIBLE);
        String pickCode = shangCityOrder.getPickCode();
        // The view was made visible above but is hidden again when the code is null, empty or only
        // whitespace.
        if (pickCode == null || pickCode.trim().equals("")) {
            tvOrderGoodCode.setVisibility(View.GONE);
            return;
        }
        //工程车的,且取货码不为空的
        tvOrderGoodCode.setText("取货码：" + pickCode);
    }

    public static void buildContactDriverFunction(final Activity activity, TextView tvContact, final ShangCityOrder shangCityOrder) {
        tvContact.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转电话拨号
                Utils.openOhtherSchema(activity,"tel:" + shangCityOrder.getReceivePhone() );
            }
        });
    }
}
