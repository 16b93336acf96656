/*
 * Policy states, each storing a string equal to its constant name, which no code here reads.
 */
package com.galvino.movingrescue.enums;

/**
 * 保单状态
 *
 */
public enum InsuranceEnum {

    FAILURE("FAILURE"),
    SUCCESS( "SUCCESS"),
    CREATING( "CREATING"),
    UNKNOWN("UNKNOWN");

    private String policyStatus;

    InsuranceEnum(String policyStatus) {
        this.policyStatus = policyStatus;
    }

}
