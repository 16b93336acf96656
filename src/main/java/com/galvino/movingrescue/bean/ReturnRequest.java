/*
 * Collects the input for a return: a description, a list of image strings, a list of
 * ItemReturnRequest entries and a reason id. Each field is stored and returned as given, with no
 * checks.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class ReturnRequest implements Serializable {
    private String returnDesc;
    private List<String> returnImg;
    private List<ItemReturnRequest> returnItems;
    /**
     * A primitive int, so a request whose reason was never set carries 0 rather than null.
     */
    private int returnReasonId;

    public String getReturnDesc() {
        return returnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public List<String> getReturnImg() {
        return returnImg;
    }

    public void setReturnImg(List<String> returnImg) {
        this.returnImg = returnImg;
    }

    public List<ItemReturnRequest> getReturnItems() {
        return returnItems;
    }

    public void setReturnItems(List<ItemReturnRequest> returnItems) {
        this.returnItems = returnItems;
    }

    public int getReturnReasonId() {
        return returnReasonId;
    }

    public void setReturnReasonId(int returnReasonId) {
        this.returnReasonId = returnReasonId;
    }
}
