/*
 * Groups three sets of service order figures, move service, store service and total, each a static
 * nested bean with the same ten fields: day, month and total counts and incomes, plus day and
 * month percent values for count and income. The outer object only holds references to the three
 * beans; these start null and are attached through the setters, so readers go outer getter, then
 * inner getter. Unlike the neighbouring beans, neither the outer class nor the nested ones
 * implement Serializable.
 */
package com.galvino.movingrescue.bean;

public class BusinessServicesOrderData {

    /**
     * All three references are null on a new object, so getMoveService().getDayCount() throws
     * NullPointerException until setMoveService has been given a bean.
     */
    private MoveServiceBean moveService;
    private StoreServiceBean storeService;
    private TotalBean total;

    public MoveServiceBean getMoveService() {
        return moveService;
    }

    public void setMoveService(MoveServiceBean moveService) {
        this.moveService = moveService;
    }

    public StoreServiceBean getStoreService() {
        return storeService;
    }

    public void setStoreService(StoreServiceBean storeService) {
        this.storeService = storeService;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    /**
     * TotalBean, StoreServiceBean and MoveServiceBean share field names and types but no
     * supertype, so they cannot be handled through one type, and a field added to one must be
     * copied to the others by hand. As static nested classes, they can be created without an outer
     * instance.
     */
    public static class TotalBean {

        /**
         * Counts are boxed Integer and default to null, not 0, so int n = getDayCount() on an
         * unset count throws NullPointerException.
         */
        private Integer dayCount;
        /**
         * Incomes are typed as the abstract Number, which may hold any subclass, such as Integer,
         * Double or BigDecimal; read them with doubleValue() or similar rather than casting to one
         * subtype, and expect null when unset.
         */
        private Number dayIncome;
        /**
         * Percent fields are primitive doubles defaulting to 0.0, so an unset percent looks like a
         * real zero, unlike the null-defaulting counts and incomes.
         */
        private double dayIncomePercent;
        private double dayPercent;
        private Integer monthCount;
        private Number monthIncome;
        private double monthIncomePercent;
        private double monthPercent;
        private Integer totalCount;
        private Number totalIncome;

        /**
         * The accessors store and return the Integer and Number references as given, with no
         * conversion or default.
         */
        public Integer getDayCount() {
            return dayCount;
        }

        public void setDayCount(Integer dayCount) {
            this.dayCount = dayCount;
        }

        public Number getDayIncome() {
            return dayIncome;
        }

        public void setDayIncome(Number dayIncome) {
            this.dayIncome = dayIncome;
        }

        public double getDayIncomePercent() {
            return dayIncomePercent;
        }

        public void setDayIncomePercent(double dayIncomePercent) {
            this.dayIncomePercent = dayIncomePercent;
        }

        public double getDayPercent() {
            return dayPercent;
        }

        public void setDayPercent(double dayPercent) {
            this.dayPercent = dayPercent;
        }

        public Integer getMonthCount() {
            return monthCount;
        }

        public void setMonthCount(Integer monthCount) {
            this.monthCount = monthCount;
        }

        public Number getMonthIncome() {
            return monthIncome;
        }

        public void setMonthIncome(Number monthIncome) {
            this.monthIncome = monthIncome;
        }

        public double getMonthIncomePercent() {
            return monthIncomePercent;
        }

        public void setMonthIncomePercent(double monthIncomePercent) {
            this.monthIncomePercent = monthIncomePercent;
        }

        public double getMonthPercent() {
            return monthPercent;
        }

        public void setMonthPercent(double monthPercent) {
            this.monthPercent = monthPercent;
        }

        public Integer getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public Number getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(Number totalIncome) {
            this.totalIncome = totalIncome;
        }
    }

    /**
     * The store service figures here are independent of TotalBean's; nothing recomputes the total
     * from this bean and MoveServiceBean.
     */
    public static class StoreServiceBean {

        private Integer dayCount;
        private Number dayIncome;
        private double dayIncomePercent;
        private double dayPercent;
        private Integer monthCount;
        private Number monthIncome;
        private double monthIncomePercent;
        private double monthPercent;
        private Integer totalCount;
        private Number totalIncome;

        public Integer getDayCount() {
            return dayCount;
        }

        public void setDayCount(Integer dayCount) {
            this.dayCount = dayCount;
        }

        public Number getDayIncome() {
            return dayIncome;
        }

        public void setDayIncome(Number dayIncome) {
            this.dayIncome = dayIncome;
        }

        public double getDayIncomePercent() {
            return dayIncomePercent;
        }

        public void setDayIncomePercent(double dayIncomePercent) {
            this.dayIncomePercent = dayIncomePercent;
        }

        public double getDayPercent() {
            return dayPercent;
        }

        public void setDayPercent(double dayPercent) {
            this.dayPercent = dayPercent;
        }

        public Integer getMonthCount() {
            return monthCount;
        }

        public void setMonthCount(Integer monthCount) {
            this.monthCount = monthCount;
        }

        public Number getMonthIncome() {
            return monthIncome;
        }

        public void setMonthIncome(Number monthIncome) {
            this.monthIncome = monthIncome;
        }

        public double getMonthIncomePercent() {
            return monthIncomePercent;
        }

        public void setMonthIncomePercent(double monthIncomePercent) {
            this.monthIncomePercent = monthIncomePercent;
        }

        public double getMonthPercent() {
            return monthPercent;
        }

        public void setMonthPercent(double monthPercent) {
            this.monthPercent = monthPercent;
        }

        public Integer getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public Number getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(Number totalIncome) {
            this.totalIncome = totalIncome;
        }
    }

    /**
     * Although its members match the other two, this is a distinct class, so its instances cannot
     * be passed where a TotalBean or StoreServiceBean is expected.
     */
    public static class MoveServiceBean {

        private Integer dayCount;
        private Number dayIncome;
        private double dayIncomePercent;
        private double dayPercent;
        private Integer monthCount;
        private Number monthIncome;
        private double monthIncomePercent;
        private double monthPercent;
        private Integer totalCount;
        private Number totalIncome;

        public Integer getDayCount() {
            return dayCount;
        }

        public void setDayCount(Integer dayCount) {
            this.dayCount = dayCount;
        }

        public Number getDayIncome() {
            return dayIncome;
        }

        public void setDayIncome(Number dayIncome) {
            this.dayIncome = dayIncome;
        }

        public double getDayIncomePercent() {
            return dayIncomePercent;
        }

        public void setDayIncomePercent(double dayIncomePercent) {
            this.dayIncomePercent = dayIncomePercent;
        }

        public double getDayPercent() {
            return dayPercent;
        }

        public void setDayPercent(double dayPercent) {
            this.dayPercent = dayPercent;
        }

        public Integer getMonthCount() {
            return monthCount;
        }

        public void setMonthCount(Integer monthCount) {
            this.monthCount = monthCount;
        }

        public Number getMonthIncome() {
            return monthIncome;
        }

        public void setMonthIncome(Number monthIncome) {
            this.monthIncome = monthIncome;
        }

        public double getMonthIncomePercent() {
            return monthIncomePercent;
        }

        public void setMonthIncomePercent(double monthIncomePercent) {
            this.monthIncomePercent = monthIncomePercent;
        }

        public double getMonthPercent() {
            return monthPercent;
        }

        public void setMonthPercent(double monthPercent) {
            this.monthPercent = monthPercent;
        }

        public Integer getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public Number getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(Number totalIncome) {
            this.totalIncome = totalIncome;
        }
    }
}
