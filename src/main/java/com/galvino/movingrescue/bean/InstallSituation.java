/*
 * Pairs a title with two Long counts, actual and expected stock-in, as a serializable holder whose
 * accessors read and write the fields directly.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class InstallSituation implements Serializable {
    /**
     * Boxed Long, so it stays null until set; unboxing it into a long while null throws a
     * NullPointerException.
     */
    private Long actualStockIn;
    private Long shouldStockIn;
    private String title;

    public Long getActualStockIn() {
        return actualStockIn;
    }

    public void setActualStockIn(Long actualStockIn) {
        this.actualStockIn = actualStockIn;
    }

    public Long getShouldStockIn() {
        return shouldStockIn;
    }

    public void setShouldStockIn(Long shouldStockIn) {
        this.shouldStockIn = shouldStockIn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
