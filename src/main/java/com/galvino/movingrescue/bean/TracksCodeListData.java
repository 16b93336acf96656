/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class TracksCodeListData implements Serializable {

}
