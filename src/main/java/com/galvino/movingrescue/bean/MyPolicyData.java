/*
 * Wraps a list of ListBean entries, each describing one policy by text fields, ids and a
 * policyPlan flag. The outer class only holds the list; all the detail sits in the nested static
 * class.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class MyPolicyData implements Serializable {

    private List<MyPolicyData.ListBean> list;

    public List<MyPolicyData.ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String content;
        private int id;
        /**
         * Both group ids are boxed Integer and so may be null, while id is a primitive int that
         * reads 0 when unset.
         */
        private Integer inviteStoreGroupId;
        private Integer participateStoreGroupId;
        private String policyCover;
        private String policyHeadImg;
        private String policyName;
        private String protocolId;
        private String protocolName;
        /**
         * A primitive boolean, so an unset value reads false; its getter uses the is prefix.
         */
        private boolean policyPlan;

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public Integer getInviteStoreGroupId() {
            return inviteStoreGroupId;
        }

        public Integer getParticipateStoreGroupId() {
            return participateStoreGroupId;
        }

        public String getPolicyCover() {
            return policyCover;
        }

        public String getPolicyHeadImg() {
            return policyHeadImg;
        }

        public String getPolicyName() {
            return policyName;
        }

        public String getProtocolId() {
            return protocolId;
        }

        public String getProtocolName() {
            return protocolName;
        }

        public boolean isPolicyPlan() {
            return policyPlan;
        }
    }
}
