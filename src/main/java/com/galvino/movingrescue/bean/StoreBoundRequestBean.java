/*
 * Request values carried in public fields: a description, a store id and two sale counts.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class StoreBoundRequestBean implements Serializable {
    public String description;
    public int storeId;
    public int allSaleCount;
    public int saleCount;
}
