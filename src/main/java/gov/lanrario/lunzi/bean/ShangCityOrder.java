/*
 * Carries one order for the list and detail screens: identifiers, fees and balances, pickup and
 * delivery parties, an attached InvoiceVO, its goods lines, and the action flags. Outside code can
 * change only id, sn and payment, since only those have setters. Identity rests on the order
 * number sn alone through equals and hashCode, so two instances that differ in every other field
 * still count as the same order. The class and both nested types are Serializable, which also
 * requires the InvoiceVO and the runtime List to be serializable.
 */
package gov.lanrario.lunzi.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

/**
 * A mall or tyre order as the order list and detail screens show it: amounts, parties, delivery,
 * invoice and the buttons the server allows. Fees are decimal text ("12.50").
 */
public class ShangCityOrder implements Serializable {

    /**
     * Not used by equals or hashCode, so two objects with the same sn but different ids are equal.
     */
    private int id;
    private String sn;
    private String status;
    private String tradeSn;
    private String storeName;
    /**
     * Balance, increase and refund amounts are BigDecimal and may be null; compare them with
     * compareTo, because BigDecimal.equals also compares scale, so 1.0 and 1.00 are not equal.
     */
    private BigDecimal accountBalance;
    private String activityName;
    /**
     * Null when unset; check it before calling isCancelBtn or isPayBtn.
     */
    private ButtonsBean buttons;
    private String buyerRemark;
    private String cancelReason;
    private String cancelTime;
    /**
     * A primitive, so a missing value reads as 0 rather than null.
     */
    private int countDownSecond;
    private String createTime;
    private String discountFee;
    private String discountType;
    private String evaluateTime;
    private String finishTime;
    private String fixType;
    private BigDecimal increaseAmount;
    private String installLocation;
    private String installPeople;
    private InvoiceVO invoiceVO;
    private String motorcadeName;
    /**
     * May be null; every element must be Serializable for the order to serialize, and
     * OrderItemVOListBean is.
     */
    private List<OrderItemVOListBean> orderItemVOList;
    private String payTime;
    private String payType;
    private String payTypeStr;
    private String payment;
    private String pickCode;
    private String pickUpCarName;
    private String pickUpCarPhone;
    private int pickUpCarUserId;
    private String pickUpStoreName;
    private String pickUpStorePhone;
    private int pickUpStoreUserId;
    private String postFee;
    private String receiveAddress;
    private String receiveName;
    private String receivePhone;
    private String replenishmentType;
    private BigDecimal returnBalance;
    private BigDecimal returnDiscount;
    /**
     * Boxed, so this flag has three states: true, false and null; unboxing it into a boolean
     * throws NullPointerException when it is null.
     */
    private Boolean reviewEvaluatedButton;
    private String shippingMethod;
    /**
     * Boxed like reviewEvaluatedButton, so null stays distinct from a real 0.
     */
    private Integer stockOutQuantity;
    private String thirdSourceStr;
    private String totalFee;
    private int totalQuantity;
    /**
     * The primitive fields from here down default to false, or 0 for rentOrder, when never set.
     */
    private boolean applyInvoiceButton;
    private boolean container;
    private boolean invoiceRecordButton;
    private boolean isRete;
    private int rentOrder;
    private boolean showStockOut;
    private boolean showTelphone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getStatus() {
        return status;
    }

    public String getTradeSn() {
        return tradeSn;
    }

    public String getStoreName() {
        return storeName;
    }

    public BigDecimal getAccountBalance() {
        return accountBalance;
    }

    public String getActivityName() {
        return activityName;
    }

    public ButtonsBean getButtons() {
        return buttons;
    }

    public String getBuyerRemark() {
        return buyerRemark;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public int getCountDownSecond() {
        return countDownSecond;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDiscountFee() {
        return discountFee;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getFixType() {
        return fixType;
    }

    public BigDecimal getIncreaseAmount() {
        return increaseAmount;
    }

    public String getInstallLocation() {
        return installLocation;
    }

    public String getInstallPeople() {
        return installPeople;
    }

    public InvoiceVO getInvoiceVO() {
        return invoiceVO;
    }

    public String getMotorcadeName() {
        return motorcadeName;
    }

    public List<OrderItemVOListBean> getOrderItemVOList() {
        return orderItemVOList;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public String getPayment() {
        return payment;
    }

    /**
     * With setId and setSn, this is the only setter, so it is the only way this class offers to
     * change an order's amounts after it is built.
     */
    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getPickCode() {
        return pickCode;
    }

    public String getPickUpCarName() {
        return pickUpCarName;
    }

    public String getPickUpCarPhone() {
        return pickUpCarPhone;
    }

    public int getPickUpCarUserId() {
        return pickUpCarUserId;
    }

    public String getPickUpStoreName() {
        return pickUpStoreName;
    }

    public String getPickUpStorePhone() {
        return pickUpStorePhone;
    }

    public int getPickUpStoreUserId() {
        return pickUpStoreUserId;
    }

    public String getPostFee() {
        return postFee;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getReplenishmentType() {
        return replenishmentType;
    }

    public BigDecimal getReturnBalance() {
        return returnBalance;
    }

    public BigDecimal getReturnDiscount() {
        return returnDiscount;
    }

    public Boolean getReviewEvaluatedButton() {
        return reviewEvaluatedButton;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public Integer getStockOutQuantity() {
        return stockOutQuantity;
    }

    public String getThirdSourceStr() {
        return thirdSourceStr;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public boolean isApplyInvoiceButton() {
        return applyInvoiceButton;
    }

    public boolean isContainer() {
        return container;
    }

    public boolean isInvoiceRecordButton() {
        return invoiceRecordButton;
    }

    public boolean isIsRete() {
        return isRete;
    }

    public int isRentOrder() {
        return rentOrder;
    }

    public boolean isShowStockOut() {
        return showStockOut;
    }

    public boolean isShowTelphone() {
        return showTelphone;
    }

    /**
     * An order is the same order by its order number, so a list that drops repeats by equals and
     * hashCode lists it once.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance returns true before any field is read.
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
        // ShangCityOrder, even with the same sn.
        if (o == null || getClass() != o.getClass()) return false;
        // Objects.equals treats two null sn values as equal, so any two orders without a number
        // compare as the same order.
        return Objects.equals(sn, ((ShangCityOrder) o).sn);
    }

    @Override
    public int hashCode() {
        // Must stay in step with equals: hashing sn alone keeps equal orders in the same bucket,
        // and a null sn hashes to 0.
        return Objects.hashCode(sn);
    }

    /**
     * Which actions the order list offers for the order.
     */
    public static class ButtonsBean implements Serializable {
        /**
         * Both flags default to false when never set.
         */
        private boolean cancelBtn;
        private boolean payBtn;

        public boolean isCancelBtn() {
            return cancelBtn;
        }

        public boolean isPayBtn() {
            return payBtn;
        }
    }

    /**
     * One goods line of the order.
     */
    public static class OrderItemVOListBean implements Serializable {
        private int itemId;
        private String title;
        private String image;
        /**
         * Unit price as BigDecimal, unlike the order's fee text; it may be null.
         */
        private BigDecimal price;
        private int quantity;
        private int useClaimsRebateQuantity;

        public int getItemId() {
            return itemId;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getUseClaimsRebateQuantity() {
            return useClaimsRebateQuantity;
        }
    }
}
