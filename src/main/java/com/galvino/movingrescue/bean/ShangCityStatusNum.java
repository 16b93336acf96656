/*
 * Carries one count per status for a listing: waiting for audit, all, waiting for payment,
 * evaluation, confirmation or shipping, cancelled, installed and waiting for repair. Each count
 * has a plain getter and setter; only the audit count is boxed and given a null fallback.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class ShangCityStatusNum implements Serializable {
    /**
     * Boxed unlike the other counts, so the field holds null until a value is set.
     */
    private Integer waitAudit;// 待审核
    private int all;//全部
    private int waitPay;//待支付
    private int notEvaluated;//待评价
    private int waitConfirm;//待确认
    private int waitSend;//待发货
    private int cancel;//已取消
    private int installed;//已安装
    private int waitFix;//待修复

    /**
     * Maps null to 0: if waitAudit was never set, this returns 0 rather than null, so unboxing the
     * result into an int does not throw.
     */
    public Integer getWaitAudit() {
        return waitAudit == null ? 0 : waitAudit;
    }

    public void setWaitAudit(Integer waitAudit) {
        this.waitAudit = waitAudit;
    }

    public int getCancel() {
        return cancel;
    }

    public void setCancel(int cancel) {
        this.cancel = cancel;
    }

    public int getInstalled() {
        return installed;
    }

    public void setInstalled(int installed) {
        this.installed = installed;
    }

    public int getWaitFix() {
        return waitFix;
    }

    public void setWaitFix(int waitFix) {
        this.waitFix = waitFix;
    }

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public int getNotEvaluated() {
        return notEvaluated;
    }

    public void setNotEvaluated(int notEvaluated) {
        this.notEvaluated = notEvaluated;
    }

    public int getWaitConfirm() {
        return waitConfirm;
    }

    public void setWaitConfirm(int waitConfirm) {
        this.waitConfirm = waitConfirm;
    }

    public int getWaitPay() {
        return waitPay;
    }

    public void setWaitPay(int waitPay) {
        this.waitPay = waitPay;
    }

    public int getWaitSend() {
        return waitSend;
    }

    public void setWaitSend(int waitSend) {
        this.waitSend = waitSend;
    }
}
