/*
 * Carries three evaluation counts (refined, total and with images) as ints with plain accessors.
 * Being primitives, they read 0 until set, so an unset count cannot be told from a real zero.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class ItemEvaluatedForMiniAppVO implements Serializable {

    private int allEvaluatedRefinedCount;
    private int allEvaluatedCount;
    private int allEvaluatedImageCount;


    public int getAllEvaluatedRefinedCount() {
        return allEvaluatedRefinedCount;
    }

    public void setAllEvaluatedRefinedCount(int allEvaluatedRefinedCount) {
        this.allEvaluatedRefinedCount = allEvaluatedRefinedCount;
    }

    public int getAllEvaluatedCount() {
        return allEvaluatedCount;
    }

    public void setAllEvaluatedCount(int allEvaluatedCount) {
        this.allEvaluatedCount = allEvaluatedCount;
    }

    public int getAllEvaluatedImageCount() {
        return allEvaluatedImageCount;
    }

    public void setAllEvaluatedImageCount(int allEvaluatedImageCount) {
        this.allEvaluatedImageCount = allEvaluatedImageCount;
    }

}
