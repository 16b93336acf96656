package com.galvino.movingrescue.bean.mine;

import java.io.Serializable;

/**
 * The outer class has no fields and only scopes DataBean, which carries a count, an integer money
 * amount, a Float total, a path and an untyped json value.
 */
public class VtisServiceFeeResult implements Serializable {


    public static class DataBean implements Serializable {

        private Integer count;
        /**
         * Typed as Object, so callers must cast or inspect it, and setJson can replace it with any
         * value.
         */
        private Object json;
        private Integer money;
        private String path;
        /**
         * A Float, unlike the Integer money field; setTotalMoney accepts null.
         */
        private Float totalMoney;

        public Integer getCount() {
            return count;
        }

        public Object getJson() {
            return json;
        }

        public void setJson(Object json) {
            this.json = json;
        }

        public Integer getMoney() {
            return money;
        }

        public String getPath() {
            return path;
        }

        public Float getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(Float totalMoney) {
            this.totalMoney = totalMoney;
        }
    }
}
