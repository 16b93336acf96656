package com.galvino.movingrescue.bean;

import java.io.Serializable;

/**
 * 信用付 请求还款参数
 */

public class CreditRepaymentParams implements Serializable{
}
