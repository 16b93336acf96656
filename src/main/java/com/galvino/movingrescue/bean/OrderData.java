/*
 * A serializable order record that carries status codes, amounts, dates, parties, media links and
 * service lists. Field meanings come from the code table in the header comment. Each member is a
 * getter and setter over a private field, with no validation and no links between fields. Many
 * String getters turn null into "". getAwayFrom and getCarFeeAndOriginalAmount turn a null
 * BigDecimal into zero, and the first of these stores that zero back into its field. The remaining
 * getters return fields as stored.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OrderData implements Serializable {

    /**
     * receiveOrderStatus : 订单完成状态:0-已下单(初始状态),1-已提交给救援车,2-已申请配件,3-已完成,4-已退款
     * orderId : 订单ID，全局唯一
     * originalAmount : 由机构指定的原始金额，单位为元
     * orderStatus : 订单状态: -1已经撤销\0已下单\1已支付\2收货确认中\3已收货\4退款中\5已退款\6等待付款'
     * audioRemark : 语音描述
     * estimatedArrivalDate : 预计到达时间
     * addr : 地址
     * description : 订单描述
     * movingStatus : 挪车状态:
     * operatingType : 操作类型:0-挪车工可以操作,1-机构可以操作
     * operatingUserId : 操作工ID
     * orderSn : 唯一性订单号
     * originalAmountString : 货币单位为元的原始金额
     * receiveCarId : 接车车ID
     * receiveUserName : 接车工
     * remark : 备注
     * priceDesc : 价格描述
     */

    private double lat;
    private double lng;
    private int orderId;
    /**
     * A double amount in yuan per the header. originalAmountString and carFeeAndOriginalAmount are
     * set independently, and nothing here derives one from another.
     */
    private double originalAmount;
    /**
     * Holds the integer codes listed in the header, from -1 for cancelled to 6 for awaiting
     * payment. The setter accepts any int.
     */
    private int orderStatus;
    /**
     * This field, userName, remark and priceDesc start as "", so a fresh instance returns "" for
     * them even before any setter runs.
     */
    private String userLicensePlate = "";
    private String userName = "";
    private String audioRemark;
    private String estimatedArrivalDate;
    private String addr;
    private String description;
    private String completeDate;
    /**
     * Starts as "", but getRemark has no null check, so setRemark(null) makes getRemark() return
     * null.
     */
    private String remark = "";
    private int movingStatus;
    private int operatingType;
    private int operatingUserId;
    private String orderSn;
    private String originalAmountString;
    private int receiveCarId;
    /**
     * Uses the 0 to 4 completion codes from the header. It is separate from orderStatus, and
     * neither is derived from the other.
     */
    private int receiveOrderStatus;
    private String receiveUserName;
    private boolean shopOrder;
    /**
     * The list fields imgList, serviceItems and serviceList stay null until set. Their getters
     * hand back the stored reference, so changes through it alter this object's list.
     */
    private List<String> imgList;
    private int userId;
    private String createDate;
    private String payDate;
    private String cancelDate;
    private String workAddr;
    private int countyId;
    private String userPhone;
    private String receivePhone;
    private int receiveShopId;
    private List<ServiceItemVO> serviceItems;
    private List<String> serviceList;
    /**
     * Declared without an initializer. getAwayFrom fills it with zero on first read if it is still
     * null.
     */
    private BigDecimal awayFrom ;
    private String operatingUserName;
    private MoneyUnit outCarFeeAmount;
    private String serviceItemString;
    private String priceDesc = "";
    private BigDecimal carFeeAndOriginalAmount;
    /**
     * Defaults to false.
     */
    private boolean showTelphone;
    //完成视频，完成图片地址
    private String finishPhotoUrl;
    private String finishVideoUrl;
    //第三方平台数据
    private boolean thirdPlatformFlag;
    //视频时间
    private Long finishVideoTime;
    //有无完成视频
    private Boolean isFinishVideo;

    private String outCarFareDesc;
    private String assignDate;
    //支付状态
    private int payStatus;

    /**
     * Returns "" for null. getCompleteDate, getDescription and getCancelDate follow the same rule.
     */
    public String getAssignDate() {
        return assignDate == null ? "" : assignDate;
    }

    public void setAssignDate(String assignDate) {
        this.assignDate = assignDate;
    }


    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCompleteDate() {
        return completeDate == null ? "" : completeDate;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCancelDate() {
        return cancelDate == null ? "" : cancelDate;
    }

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }

    public String getWorkAddr() {
        // Has no null check, so it may return null, unlike getAddr.
        return workAddr;
    }

    public void setWorkAddr(String workAddr) {
        this.workAddr = workAddr;
    }

    public String getOperatingUserName() {
        return operatingUserName == null ? "" : operatingUserName;
    }

    public void setOperatingUserName(String operatingUserName) {
        this.operatingUserName = operatingUserName;
    }

    /**
     * Reads receiveCreateDate, which is declared further down beside setReceiveCreateDate. It
     * returns "" when that field is null.
     */
    public String getReceiveCreateDate() {
        return receiveCreateDate == null ? "" : receiveCreateDate;
    }

    public String getPayDate() {
        // Returns null when unset, unlike getCreateDate and getCancelDate, which return "".
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }


    public int getCountyId() {
        return countyId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public List<ServiceItemVO> getServiceItems() {
        return serviceItems;
    }

    public void setServiceItems(List<ServiceItemVO> serviceItems) {
        this.serviceItems = serviceItems;
    }

    public int getReceiveShopId() {
        return receiveShopId;
    }

    public void setReceiveShopId(int receiveShopId) {
        this.receiveShopId = receiveShopId;
    }

    /**
     * Returned as stored, with no null substitution.
     */
    public MoneyUnit getOutCarFeeAmount() {
        return outCarFeeAmount;
    }

    public void setOutCarFeeAmount(MoneyUnit outCarFeeAmount) {
        this.outCarFeeAmount = outCarFeeAmount;
    }

    public BigDecimal getCarFeeAndOriginalAmount() {
        // A null field yields a new BigDecimal(0) on every call, but the field itself stays null.
        // This differs from getAwayFrom, which stores its zero.
        return carFeeAndOriginalAmount == null ? new BigDecimal(0) : carFeeAndOriginalAmount;
    }

    public void setCarFeeAndOriginalAmount(BigDecimal carFeeAndOriginalAmount) {
        this.carFeeAndOriginalAmount = carFeeAndOriginalAmount;
    }

    public String getServiceItemString() {
        return serviceItemString == null ? "" : serviceItemString;
    }

    public void setServiceItemString(String serviceItemString) {
        this.serviceItemString = serviceItemString;
    }


    private String receiveCreateDate;


    /**
     * Reading this getter can change the object: the first call on a null field stores
     * BigDecimal("0"), and every later call returns that same instance. A caller who later sets
     * null gets a fresh zero on the next read.
     */
    public BigDecimal getAwayFrom() {
        if (awayFrom == null) {
            awayFrom = new BigDecimal("0");
        }
        return awayFrom;
    }

    public void setAwayFrom(BigDecimal awayFrom) {
        this.awayFrom = awayFrom;
    }


    public void setReceiveCreateDate(String receiveCreateDate) {
        this.receiveCreateDate = receiveCreateDate;
    }



    public String getReceivePhone() {
        // May return null, whereas getUserPhone returns "" for a null field.
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public String getUserPhone() {
        return userPhone == null ? "" : userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public List<String> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<String> serviceList) {
        this.serviceList = serviceList;
    }

    public String getAudioRemark() {
        return audioRemark;
    }

    public void setAudioRemark(String audioRemark) {
        this.audioRemark = audioRemark;
    }

    public String getAddr() {
        return addr == null ? "" : addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getEstimatedArrivalDate() {
        // A date kept as an unparsed string and returned as stored, possibly null.
        return estimatedArrivalDate;
    }

    public void setEstimatedArrivalDate(String estimatedArrivalDate) {
        this.estimatedArrivalDate = estimatedArrivalDate;
    }


    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getMovingStatus() {
        return movingStatus;
    }

    public void setMovingStatus(int movingStatus) {
        this.movingStatus = movingStatus;
    }

    public int getOperatingType() {
        return operatingType;
    }

    public void setOperatingType(int operatingType) {
        this.operatingType = operatingType;
    }

    public int getOperatingUserId() {
        return operatingUserId;
    }

    public void setOperatingUserId(int operatingUserId) {
        this.operatingUserId = operatingUserId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Returned as stored, with no null substitution. originalAmount is not used to fill it.
     */
    public String getOriginalAmountString() {
        return originalAmountString;
    }

    public void setOriginalAmountString(String originalAmountString) {
        this.originalAmountString = originalAmountString;
    }

    public int getReceiveCarId() {
        return receiveCarId;
    }

    public void setReceiveCarId(int receiveCarId) {
        this.receiveCarId = receiveCarId;
    }

    public int getReceiveOrderStatus() {
        return receiveOrderStatus;
    }

    public void setReceiveOrderStatus(int receiveOrderStatus) {
        this.receiveOrderStatus = receiveOrderStatus;
    }

    /**
     * Returns "" for null. getUserLicensePlate and getUserName do the same, and those two start as
     * "" anyway.
     */
    public String getReceiveUserName() {
        return receiveUserName == null ? "" : receiveUserName;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    public boolean isShopOrder() {
        return shopOrder;
    }

    public void setShopOrder(boolean shopOrder) {
        this.shopOrder = shopOrder;
    }

    public String getUserLicensePlate() {
        return userLicensePlate == null ? "" : userLicensePlate;
    }

    public void setUserLicensePlate(String userLicensePlate) {
        this.userLicensePlate = userLicensePlate;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRemark() {
        // Unlike most String getters here, this returns the field as stored. It is "" only until
        // setRemark stores something else.
        return remark;
    }

    /**
     * The null check covers the case where setPriceDesc(null) replaced the initial "".
     */
    public String getPriceDesc() {
        return priceDesc == null ? "" : priceDesc;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public boolean isShowTelphone() {
        return showTelphone;
    }

    public void setShowTelphone(boolean showTelphone) {
        this.showTelphone = showTelphone;
    }

    /**
     * Both finish media URLs are returned as stored and may be null.
     */
    public String getFinishPhotoUrl() {
        return finishPhotoUrl;
    }

    public void setFinishPhotoUrl(String finishPhotoUrl) {
        this.finishPhotoUrl = finishPhotoUrl;
    }

    public String getFinishVideoUrl() {
        return finishVideoUrl;
    }

    public void setFinishVideoUrl(String finishVideoUrl) {
        this.finishVideoUrl = finishVideoUrl;
    }

    public boolean isThirdPlatformFlag() {
        return thirdPlatformFlag;
    }

    public void setThirdPlatformFlag(boolean thirdPlatformFlag) {
        this.thirdPlatformFlag = thirdPlatformFlag;
    }


    /**
     * Returns the wrapper as stored, which may be null.
     */
    public Long getFinishVideoTime() {
        return finishVideoTime;
    }

    public void setFinishVideoTime(Long finishVideoTime) {
        this.finishVideoTime = finishVideoTime;
    }

    public Boolean getFinishVideo() {
        return isFinishVideo;
    }

    public void setFinishVideo(Boolean finishVideo) {
        this.isFinishVideo = finishVideo;
    }

    public String getOutCarFareDesc() {
        return outCarFareDesc;
    }

    public void setOutCarFareDesc(String outCarFareDesc) {
        this.outCarFareDesc = outCarFareDesc;
    }

    /**
     * Returns 0 when the value was never set.
     */
    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }
}
