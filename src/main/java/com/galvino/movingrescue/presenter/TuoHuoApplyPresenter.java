package com.galvino.movingrescue.presenter;

/**
 * 退货申请
 */
public class TuoHuoApplyPresenter {

}
