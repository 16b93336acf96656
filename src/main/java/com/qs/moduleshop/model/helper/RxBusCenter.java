/*
 * Holds the integer codes that identify choice results passed as events.
 */
package com.qs.moduleshop.model.helper;

/**
 * Description: RxBus事件码
 **/

public class RxBusCenter {
    /**
     * 选择发票类型id
     */
    public static final int CHOOSE_ID=10001;
    /**
     * 选择收货地址
     */
    public static final int CHOOSE_ADDRESS=10002;
    /**
     * 选择发票抬头
     */
    public static final int CHOOSE_BILL=10003;

    public static final int CHOOSE_BILL_2=10004;
    /**
     * Shares the value 10003 with CHOOSE_BILL, so a receiver comparing codes cannot tell these two
     * apart.
     */
    public static final int CHOOSE_BILL_3=CHOOSE_BILL;
}
