/*
 * Describes one order for the client: location and distance, identifiers and status codes, amounts
 * as doubles, strings and a BigDecimal, customer and receiving details, region ids, payment fields
 * and image, audio and service lists. Fields are filled one at a time through setters;
 * canTakeOrder derives a yes or no from the status code, and getRemark and getServiceItemString
 * return an empty string instead of null. Many fields are typed Object, so any value assigned is
 * kept as is and readers must check its type. toString prints only a subset of fields with raw
 * values.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class HomeOrderData implements Serializable {
    /**
     * Free-text address, returned exactly as it was set.
     */
    private String addr;
    /**
     * A double with no unit fixed here; it is stored and returned as given, with no rounding or
     * range check.
     */
    private double awayFrom;
    private String createDate;
    /**
     * lat and lng are floats with about seven significant digits; near 116 degrees the gap between
     * floats is about 0.0000076, so only about five decimal places survive.
     */
    private float lat;
    private float lng;
    /**
     * Integer wrapper, so it reads null until set, unlike the primitive orderStatus and userId,
     * which read 0.
     */
    private Integer orderId;
    private String orderSn;
    /**
     * Read by canTakeOrder, which compares it against one fixed code; an unset order holds 0 and
     * never matches.
     */
    private int orderStatus;
    /**
     * The same amount appears in three forms: this double, a preformatted string, and
     * carFeeAndOriginalAmount as a BigDecimal; each is set separately and none is recomputed from
     * another, so they can disagree if a caller updates only one.
     */
    private double originalAmount;
    private String originalAmountString;
    /**
     * BigDecimal keeps exact decimal digits, unlike the double fields; for example 0.1 plus 0.2 as
     * doubles gives 0.30000000000000004, while as BigDecimals it gives 0.3. Nothing here sums
     * carFare and originalAmount into it.
     */
    private BigDecimal carFeeAndOriginalAmount;
    private boolean shopOrder;
    /**
     * Primitive long, so an unset user id reads 0.
     */
    private long userId;
    private String userLicensePlate;
    private String userName;
    private String userPhone;
    /**
     * Backing field for getServiceItemString, which maps null to an empty string.
     */
    private String serviceItemString;
    private List<String> serviceList;
    /**
     * serviceList and imgList are stored by reference as passed, so later changes the caller makes
     * to the same list show through the getters.
     */
    private List<String> imgList;
    private String remark;
    private String audioRemark;

    private int carId;
    /**
     * Typed Object, like the date, fare, evaluation and several receive fields below, so any
     * assigned value, such as a number, string or map, is stored as is; callers need an instanceof
     * check before casting.
     */
    private Object receiveOrderStatus;
    private Object assignDate;
    private Object cancelDate;
    private Object bridgeFare;
    private String description;
    /**
     * carFare with carFareString, and preferentialAmount with preferentialAmountString, follow the
     * same pattern as originalAmount: number and display string are stored separately with no
     * check that they match.
     */
    private double carFare;
    private String carFareString;
    private String receiveImage;
    private Object evaluateLevel;
    private Object evaluation;
    private String receiveAddr;
    /**
     * Primitive flag, false until set; nothing here ties it to userPhone.
     */
    private boolean showTelphone;
    private String operatingUserName;
    private Object receiveLicensePlate;
    private Object otherFare;
    private Object receiveUserName;
    private Object roadFare;
    /**
     * Primitive int, so it reads 0 when never set, while receiveCarId beside it is an Object and
     * reads null.
     */
    private int receiveShopId;
    private Object receiveCarId;
    private Object receivePhone;
    private String priceDesc;
    /**
     * MoneyUnit and ServiceItemVO come from this same package; both references read null until
     * their setters run.
     */
    private MoneyUnit outCarFeeAmount;
    private List<ServiceItemVO> serviceItems;
    private Object closedDate;
    private Object completeDate;
    /**
     * Region ids are primitives defaulting to 0, so an unset id and an explicit 0 cannot be told
     * apart.
     */
    private int countyId;
    private int cityId;
    private int provinceId;
    private String payData;
    private String payWay;
    /**
     * payStatus, operatingType and movingStatus are raw int codes with no constants or checks
     * here, so any int is accepted; unset they read 0.
     */
    private int payStatus;
    private int operatingUserId;
    private int operatingType;
    private int movingStatus;
    private Object estimatedArrivalDate;
    private Object workAddr;
    private Object workLat;
    private Object worLng;
    private String outCarFareDesc;
    private double preferentialAmount;
    private Object carFarePreferential;
    private String preferentialAmountString;
    private String receiveCreateDate;

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getCountyId() {
        return countyId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayData() {
        return payData;
    }

    public void setPayData(String payData) {
        this.payData = payData;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public int getOperatingUserId() {
        return operatingUserId;
    }

    public void setOperatingUserId(int operatingUserId) {
        this.operatingUserId = operatingUserId;
    }

    public int getOperatingType() {
        return operatingType;
    }

    public void setOperatingType(int operatingType) {
        this.operatingType = operatingType;
    }

    public Object getReceiveOrderStatus() {
        return receiveOrderStatus;
    }

    public void setReceiveOrderStatus(Object receiveOrderStatus) {
        this.receiveOrderStatus = receiveOrderStatus;
    }

    public Object getEstimatedArrivalDate() {
        return estimatedArrivalDate;
    }

    public void setEstimatedArrivalDate(Object estimatedArrivalDate) {
        this.estimatedArrivalDate = estimatedArrivalDate;
    }

    public Object getWorkAddr() {
        return workAddr;
    }

    public void setWorkAddr(Object workAddr) {
        this.workAddr = workAddr;
    }

    public Object getWorkLat() {
        return workLat;
    }

    public void setWorkLat(Object workLat) {
        this.workLat = workLat;
    }

    public Object getWorLng() {
        return worLng;
    }

    public void setWorLng(Object worLng) {
        this.worLng = worLng;
    }

    public Object getCompleteDate() {
        return completeDate;
    }

    public void setCompleteDate(Object completeDate) {
        this.completeDate = completeDate;
    }

    public String getReceiveCreateDate() {
        return receiveCreateDate;
    }

    public void setReceiveCreateDate(String receiveCreateDate) {
        this.receiveCreateDate = receiveCreateDate;
    }

    public Object getAssignDate() {
        return assignDate;
    }

    public void setAssignDate(Object assignDate) {
        this.assignDate = assignDate;
    }

    public Object getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(Object cancelDate) {
        this.cancelDate = cancelDate;
    }

    public Object getClosedDate() {
        return closedDate;
    }

    public void setClosedDate(Object closedDate) {
        this.closedDate = closedDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getCarFare() {
        return carFare;
    }

    public void setCarFare(double carFare) {
        this.carFare = carFare;
    }

    public String getCarFareString() {
        return carFareString;
    }

    public void setCarFareString(String carFareString) {
        this.carFareString = carFareString;
    }

    public String getReceiveImage() {
        return receiveImage;
    }

    public void setReceiveImage(String receiveImage) {
        this.receiveImage = receiveImage;
    }

    public Object getEvaluateLevel() {
        return evaluateLevel;
    }

    public void setEvaluateLevel(Object evaluateLevel) {
        this.evaluateLevel = evaluateLevel;
    }

    public Object getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(Object evaluation) {
        this.evaluation = evaluation;
    }

    public String getReceiveAddr() {
        return receiveAddr;
    }

    public void setReceiveAddr(String receiveAddr) {
        this.receiveAddr = receiveAddr;
    }

    public boolean isShowTelphone() {
        return showTelphone;
    }

    public void setShowTelphone(boolean showTelphone) {
        this.showTelphone = showTelphone;
    }

    public String getOperatingUserName() {
        return operatingUserName;
    }

    public void setOperatingUserName(String operatingUserName) {
        this.operatingUserName = operatingUserName;
    }

    public Object getReceiveLicensePlate() {
        return receiveLicensePlate;
    }

    public void setReceiveLicensePlate(Object receiveLicensePlate) {
        this.receiveLicensePlate = receiveLicensePlate;
    }

    public double getPreferentialAmount() {
        return preferentialAmount;
    }

    public void setPreferentialAmount(double preferentialAmount) {
        this.preferentialAmount = preferentialAmount;
    }

    public Object getCarFarePreferential() {
        return carFarePreferential;
    }

    public void setCarFarePreferential(Object carFarePreferential) {
        this.carFarePreferential = carFarePreferential;
    }

    public String getPreferentialAmountString() {
        return preferentialAmountString;
    }

    public void setPreferentialAmountString(String preferentialAmountString) {
        this.preferentialAmountString = preferentialAmountString;
    }

    public Object getRoadFare() {
        return roadFare;
    }

    public void setRoadFare(Object roadFare) {
        this.roadFare = roadFare;
    }

    public Object getBridgeFare() {
        return bridgeFare;
    }

    public void setBridgeFare(Object bridgeFare) {
        this.bridgeFare = bridgeFare;
    }

    public Object getOtherFare() {
        return otherFare;
    }

    public void setOtherFare(Object otherFare) {
        this.otherFare = otherFare;
    }

    public Object getReceiveUserName() {
        return receiveUserName;
    }

    public void setReceiveUserName(Object receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    public int getReceiveShopId() {
        return receiveShopId;
    }

    public void setReceiveShopId(int receiveShopId) {
        this.receiveShopId = receiveShopId;
    }

    public Object getReceiveCarId() {
        return receiveCarId;
    }

    public void setReceiveCarId(Object receiveCarId) {
        this.receiveCarId = receiveCarId;
    }

    public Object getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(Object receivePhone) {
        this.receivePhone = receivePhone;
    }

    public int getMovingStatus() {
        return movingStatus;
    }

    public void setMovingStatus(int movingStatus) {
        this.movingStatus = movingStatus;
    }

    public String getOutCarFareDesc() {
        return outCarFareDesc;
    }

    public void setOutCarFareDesc(String outCarFareDesc) {
        this.outCarFareDesc = outCarFareDesc;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public MoneyUnit getOutCarFeeAmount() {
        return outCarFeeAmount;
    }

    public List<ServiceItemVO> getServiceItems() {
        return serviceItems;
    }

    public void setServiceItems(List<ServiceItemVO> serviceItems) {
        this.serviceItems = serviceItems;
    }

    public void setOutCarFeeAmount(MoneyUnit outCarFeeAmount) {
        this.outCarFeeAmount = outCarFeeAmount;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    /**
     * Never returns null: a null field yields "", and any other value comes back unchanged;
     * toString reads the field directly, so it still prints null in that case.
     */
    public String getServiceItemString() {
        return serviceItemString == null ? "" : serviceItemString;
    }

    public void setServiceItemString(String serviceItemString) {
        this.serviceItemString = serviceItemString;
    }

    public BigDecimal getCarFeeAndOriginalAmount() {
        return carFeeAndOriginalAmount;
    }

    public void setCarFeeAndOriginalAmount(BigDecimal carFeeAndOriginalAmount) {
        this.carFeeAndOriginalAmount = carFeeAndOriginalAmount;
    }

    public String getAudioRemark() {
        return audioRemark;
    }

    public void setAudioRemark(String audioRemark) {
        this.audioRemark = audioRemark;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAwayFrom(double awayFrom) {
        this.awayFrom = awayFrom;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public void setLng(float lng) {
        this.lng = lng;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOriginalAmount(double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setOriginalAmountString(String originalAmountString) {
        this.originalAmountString = originalAmountString;
    }

    public void setShopOrder(boolean shopOrder) {
        this.shopOrder = shopOrder;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserLicensePlate(String userLicensePlate) {
        this.userLicensePlate = userLicensePlate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setServiceList(List<String> serviceList) {
        this.serviceList = serviceList;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    /**
     * Same null-to-empty rule as getServiceItemString: after setRemark(null) this returns "" while
     * toString shows remark='null'.
     */
    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * True only when orderStatus is exactly 10; for example status 10 gives true, while 0 (unset)
     * or 20 gives false. The check reads no other field, such as payStatus or shopOrder.
     */
    public boolean canTakeOrder() {
        return orderStatus == 10;
    }


    public String getAddr() {
        return addr;
    }

    public double getAwayFrom() {
        return awayFrom;
    }

    public String getCreateDate() {
        return createDate;
    }

    public float getLat() {
        return lat;
    }

    public float getLng() {
        return lng;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public String getOriginalAmountString() {
        return originalAmountString;
    }

    public boolean isShopOrder() {
        return shopOrder;
    }


    public long getUserId() {
        return userId;
    }

    public String getUserLicensePlate() {
        return userLicensePlate;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public List<String> getServiceList() {
        return serviceList;
    }

    /**
     * Builds a brace-wrapped list of 25 of the fields, quoting string fields and printing null
     * references as null; payment, region, fare breakdown and most receive fields are left out, so
     * this output does not show the full state.
     */
    @Override
    public String toString() {
        return "{" +
                "addr='" + addr + '\'' +
                ", awayFrom=" + awayFrom +
                ", createDate='" + createDate + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", orderId=" + orderId +
                ", orderSn='" + orderSn + '\'' +
                ", orderStatus=" + orderStatus +
                ", originalAmount=" + originalAmount +
                ", originalAmountString='" + originalAmountString + '\'' +
                ", carFeeAndOriginalAmount=" + carFeeAndOriginalAmount +
                ", carId=" + carId +
                ", shopOrder=" + shopOrder +
                ", userId=" + userId +
                ", userLicensePlate='" + userLicensePlate + '\'' +
                ", userName='" + userName + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", serviceList=" + serviceList +
                ", imgList=" + imgList +
                ", remark='" + remark + '\'' +
                ", audioRemark='" + audioRemark + '\'' +
                ", serviceItemString='" + serviceItemString + '\'' +
                ", serviceItems=" + serviceItems +
                ", outCarFeeAmount=" + outCarFeeAmount +
                ", priceDesc='" + priceDesc + '\'' +
                '}';
    }
}
