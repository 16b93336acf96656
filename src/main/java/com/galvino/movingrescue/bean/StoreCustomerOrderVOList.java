/*
 * Wraps a list of StoreCustomerOrderVO rows. Each row holds name, phone, license, counts and dates
 * as text, a list of tireInfo strings, an int userId and a newUser flag.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class StoreCustomerOrderVOList implements Serializable {

    private List<StoreCustomerOrderVO> list;

    public List<StoreCustomerOrderVO> getList() {
        return list;
    }

    public static class StoreCustomerOrderVO implements Serializable {

        /**
         * buyCount and lastDay are Strings, so any counting or comparing on them needs parsing
         * first.
         */
        private String buyCount;
        private String buyTime;
        private String customerType;
        private String lastDay;
        private String license;
        private String name;
        private String phone;
        private String regTime;
        /**
         * A list of plain strings; getTireInfo returns this same list, or null when it is unset.
         */
        private List<String> tireInfo;
        private int userId;
        /**
         * A primitive boolean read through isNewUser; it is false when unset.
         */
        private boolean newUser;

        public String getBuyCount() {
            return buyCount;
        }

        public String getBuyTime() {
            return buyTime;
        }

        public String getCustomerType() {
            return customerType;
        }

        public String getLastDay() {
            return lastDay;
        }

        public String getLicense() {
            return license;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getRegTime() {
            return regTime;
        }

        public List<String> getTireInfo() {
            return tireInfo;
        }

        public int getUserId() {
            return userId;
        }

        public boolean isNewUser() {
            return newUser;
        }
    }
}
