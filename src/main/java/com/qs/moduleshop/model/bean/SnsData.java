/*
 * Pairs an sn string with an allMoney double. getSn returns an empty string when sn is null.
 */
package com.qs.moduleshop.model.bean;

public class SnsData {
	private String sn;
	private double allMoney;

	public String getSn() {
		return sn == null ? "" : sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public double getAllMoney() {
		return allMoney;
	}

	public void setAllMoney(double allMoney) {
		this.allMoney = allMoney;
	}
}
