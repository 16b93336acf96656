/*
 * Carries the list of cart row ids to delete. The list is stored as given, so duplicates or an
 * empty list pass through unchanged.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class DeleteCartItemsParams implements Serializable {

    private List<Integer> ids;

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
