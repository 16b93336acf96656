package com.galvino.movingrescue.bean;

import java.io.Serializable;

/**
 * 余额明细
 */
public class YueMingXiData implements Serializable {
}
