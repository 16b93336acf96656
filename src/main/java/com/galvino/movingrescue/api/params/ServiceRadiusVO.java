/*
 * Carries a kilometre value as text and a metre value as a BigDecimal, and the only constructor
 * requires both. Nothing here derives one value from the other, so each setter changes just its
 * own field.
 */
package com.galvino.movingrescue.api.params;

import java.io.Serializable;
import java.math.BigDecimal;

public class ServiceRadiusVO implements Serializable {
    private String kilometre;
    private BigDecimal metre;

    public ServiceRadiusVO(String kilometre, BigDecimal metre) {
        this.kilometre = kilometre;
        this.metre = metre;
    }

    public String getKilometre() {
        return kilometre;
    }

    public void setKilometre(String kilometre) {
        this.kilometre = kilometre;
    }

    public BigDecimal getMetre() {
        return metre;
    }

    public void setMetre(BigDecimal metre) {
        this.metre = metre;
    }
}
