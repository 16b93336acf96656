/*
 * Catalogue of message business types, each pairing a numeric business id with a Chinese
 * description. The numeric id is the round-trip form: serialize returns it, deserialize resolves
 * it through parse(Integer), and the Gson annotations carry the same id as a string. The constants
 * are not declared in id order and the ids have gaps, so lookups scan values() and compare ids
 * instead of relying on position.
 */
package com.galvino.movingrescue.enums;

import com.google.gson.annotations.SerializedName;

import gov.lanrario.lunzi.base.interfaces.BaseTransformerEnum;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.io.Serializable;

/**
 * 消息业务id
 *
 */
public enum MessageBusinessEnum implements BaseTransformerEnum<MessageBusinessEnum, Integer>, Serializable {

    /**
     * Each annotation string equals the constant's own id, so JSON produced by Gson carries ids
     * such as "1" rather than names.
     */
    @SerializedName("1")
    AUDIT(1, "审核消息"), //审核消息
    @SerializedName("2")
    ROBBING(2, "抢单消息"),//抢单消息
    @SerializedName("3")
    SYSTEM_DISPATCH(3, "系统派单消息"),//系统派单消息
    @SerializedName("4")
    STORE_DISPATCH(4, "门店派单消息"),//门店派单消息
    @SerializedName("5")
    LOGIN_CAPTCHA(5, "登录验证码"),//登录验证码
    @SerializedName("6")
    BIND_MOBILE_CAPTCHA(6, "绑定手机验证码"),//绑定手机验证码
    @SerializedName("7")
    CHANGE_MOBILE_CAPTCHA(7, "更换手机验证码"),//更换手机验证码
    /**
     * Declared in the middle of the list but holds -1. It is also what both parse methods return
     * for input with no match, so a caller cannot tell an explicit -1 from an unrecognised id.
     */
    @SerializedName("-1")
    UNKNOWN(-1, "未知业务"),//未知
    @SerializedName("8")
    REGISTER_CAPTCHA(8, "注册验证码"),//注册验证码
    @SerializedName("9")
    STORE(9, "到店消息"),//到店消息
    @SerializedName("10")
    ORDER_EXCEPTION(10, "异常消息"),//异常消息
    @SerializedName("11")
    NOT_LOGIN(11, "未登录推送"),//未登录推送
    @SerializedName("12")
    FACTORY_BARCODE_ERROR(12, "工厂数据出现异常"),//工厂数据出现异常
    @SerializedName("13")
    CLAIM_AUDIT(13, "理赔审核消息"),//理赔审核消息
    @SerializedName("14")
    CLAIM_ADDITIONAL(14, "理赔补充信息消息"),//理赔补充信息消息
    @SerializedName("15")
    CLAIM_NEW(15,"新理赔消息"),//新理赔消息
    @SerializedName("16")
    CLAIM_NEW_ADDITIONAL(16,"理赔信息已补充消息"),//理赔信息已补充消息
    @SerializedName("17")
    CLAIM_NOT_IN_PROCESSING(17,"理赔单未处理消息"),//理赔单未处理消息
    @SerializedName("18")
    CLAIM_ALWAYS_NOT_IN_PROCESSING(18,"理赔单无人处理消息"),//理赔单无人处理消息
    @SerializedName("22")
    PICK_UP_POINT_APPLAY(22,"取货点申请"),//取货点申请
    @SerializedName("23")
    PICK_UP_POINT_CANCEL(23,"取货点取消"),//取货点
    @SerializedName("24")
    PICK_UP_POINT_CHANGE(24,"取货点变更"),//取货点
    @SerializedName("25")
    STOCK_INFO(25,"车队下单填写金额"),//车队下单填写金额
    @SerializedName("27")
    RUTURNGOODS(27,"退货通知"),//退货通知
    @SerializedName("34")
    REFUNDDETAIL(34,"订单退款详情"),//订单退款详情
    @SerializedName("35")
    BIG_CUSTOMER_ORDER_SECURITY_SETTLE(35, "订单结算消息"),//订单结算消息
    @SerializedName("39")
    INSTALL_DETAIL(39, "安装订单详情"),//安装详情
    @SerializedName("40")
    EXCLUSIVE_EQUITY_DES(40,"专属司机权益说明页面"),//专属司机权益说明页面
    @SerializedName("41")
    SMART_TYRE_ORDER_NOTIFY(41, "智慧系统安装订单消息"), // 智慧系统安装订单

    @SerializedName("48")
    SMART_TYRE_NONE(48, "后台三包理赔授权后"),
    @SerializedName("75")
    CANCEL_ORDER(75, "订单取消消息"),

    @SerializedName("85")
    Asset_Disposal(85, "资产处置调拨消息"),//资产处置调拨消息

    /**
     * Id 68 is declared after 85; declaration order has no effect on lookups.
     */
    @SerializedName("68")
    RENT_CARRIER_STATION(68, "租赁车辆进出场站推送");//租赁车辆进出场站推送

    private Integer value;
    private String desc;

    MessageBusinessEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * 获取实际值
     */
    @Override
    public Integer serialize() {
        return value;
    }

    /**
     * 解析实际值
     */
    @Override
    public MessageBusinessEnum deserialize(Integer integer) {
        return parse(integer);
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Matches constant names case-insensitively, not the numeric strings used in the Gson
     * annotations: parse("audit") gives AUDIT, but parse("1") gives UNKNOWN.
     */
    public static MessageBusinessEnum parse(String enumName) {
        for (MessageBusinessEnum messageBusinessEnum : values()) {
            if (messageBusinessEnum.toString().equalsIgnoreCase(LanrarioStringUtils.nullStrToEmpty(enumName))) {
                return messageBusinessEnum;
            }
        }
        return UNKNOWN;
    }

    /**
     * Ids are unique across the constants, so the first match is the only one. parse(75) gives
     * CANCEL_ORDER and parse(19) gives UNKNOWN; null also gives UNKNOWN because no id is null.
     */
    public static MessageBusinessEnum parse(Integer value) {
        for (MessageBusinessEnum messageBusinessEnum : values()) {
            Integer messageBusinessValue = messageBusinessEnum.value;
            if(messageBusinessValue == null && value == null || (messageBusinessValue!=null && messageBusinessValue.equals(value))){
                return messageBusinessEnum;
            }
        }
        return UNKNOWN;
    }
}
