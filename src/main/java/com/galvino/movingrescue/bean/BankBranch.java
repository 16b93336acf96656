/*
 * Pairs a bank branch name with its branch number. Both are strings with getters and setters, so
 * the object can be filled by deserialization or built by callers. Holding the number as a String
 * keeps leading zeros.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class BankBranch implements Serializable {

    private String bankBranchName;
    private String bankBranchNo;

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public String getBankBranchNo() {
        return bankBranchNo;
    }

    public void setBankBranchNo(String bankBranchNo) {
        this.bankBranchNo = bankBranchNo;
    }
}
