/*
 * Splits a money amount into three BigDecimal parts: yuan, jiao and fen. Nothing here converts
 * between them, so each part is set separately and stays null until then.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class MoneyUnit implements Serializable {
    private BigDecimal yuan;
    private BigDecimal jiao;
    private BigDecimal fen;

    public BigDecimal getFen() {
        return fen;
    }

    public void setFen(BigDecimal fen) {
        this.fen = fen;
    }

    public BigDecimal getJiao() {
        return jiao;
    }

    public void setJiao(BigDecimal jiao) {
        this.jiao = jiao;
    }

    public BigDecimal getYuan() {
        return yuan;
    }

    public void setYuan(BigDecimal yuan) {
        this.yuan = yuan;
    }
}
