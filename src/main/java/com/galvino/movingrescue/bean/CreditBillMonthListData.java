/*
 * Read-only credit bill view with three levels. The top level holds the bill's totals, cycle,
 * status, repayment date and serial. monthList groups entries by date. Each group's dateList holds
 * the individual operations with amount, type, content, remark, time and a URL schema string.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class CreditBillMonthListData implements Serializable {

    /**
     * Boxed Double, like billStatisticalAmount, so a missing value is null and unboxing it throws.
     * Binary doubles can show sums such as 0.1 + 0.2 as 0.30000000000000004, so format or round
     * before display.
     */
    private Double accountPrice;
    private String accountStatus;
    private Double billStatisticalAmount;
    /**
     * The count, cycle, month and date fields are Strings and must be parsed before arithmetic or
     * date comparison.
     */
    private String billStatisticalCount;
    private String billStatisticalCycle;
    private String month;
    private List<CreditBillMonthListData.MonthListBean> monthList;
    private String repayAccountDate;
    private String sn;

    public Double getAccountPrice() {
        return accountPrice;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public Double getBillStatisticalAmount() {
        return billStatisticalAmount;
    }

    public String getBillStatisticalCount() {
        return billStatisticalCount;
    }

    public String getBillStatisticalCycle() {
        return billStatisticalCycle;
    }

    public String getMonth() {
        return month;
    }

    public List<CreditBillMonthListData.MonthListBean> getMonthList() {
        return monthList;
    }

    public String getRepayAccountDate() {
        return repayAccountDate;
    }

    public String getSn() {
        return sn;
    }

    /**
     * One dated group; its dateList is null when the data omits it, so check before iterating.
     */
    public static class MonthListBean implements Serializable {

        private String date;
        private List<CreditBillMonthListData.MonthListBean.DateListBean> dateList;

        public String getDate() {
            return date;
        }

        public List<CreditBillMonthListData.MonthListBean.DateListBean> getDateList() {
            return dateList;
        }

        /**
         * A single operation within a date group.
         */
        public static class DateListBean implements Serializable {

            private String associatedURLSchema;
            private String businessType;
            private String content;
            /**
             * Primitive int, so the amount carries no fractional part and reads 0 when absent.
             */
            private int operateAmount;
            private String remark;
            private String time;

            public String getAssociatedURLSchema() {
                return associatedURLSchema;
            }

            public String getBusinessType() {
                return businessType;
            }

            public String getContent() {
                return content;
            }

            public int getOperateAmount() {
                return operateAmount;
            }

            public String getRemark() {
                return remark;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
