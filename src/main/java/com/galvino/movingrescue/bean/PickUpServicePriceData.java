/*
 * Holds a price listing under a title: platform and self prices as text, plus a list of named
 * policy prices, each in its own PolicyPricesBean.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class PickUpServicePriceData implements Serializable {

    private String platformPrice;
    /**
     * The policy prices sit in a list, so any number of them, including none, can accompany the
     * two fixed prices.
     */
    private List<PolicyPricesBean> policyPrices;
    private String selfPrice;
    private String title;

    public String getPlatformPrice() {
        return platformPrice;
    }

    public List<PolicyPricesBean> getPolicyPrices() {
        return policyPrices;
    }

    public String getSelfPrice() {
        return selfPrice;
    }

    public String getTitle() {
        return title;
    }

    public static class PolicyPricesBean implements Serializable {

        private String policyName;
        private String policyPrice;

        public String getPolicyName() {
            return policyName;
        }

        public String getPolicyPrice() {
            return policyPrice;
        }
    }
}
