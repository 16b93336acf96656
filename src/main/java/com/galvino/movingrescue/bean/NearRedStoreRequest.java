/*
 * Declares no fields or methods, so instances carry no state of their own.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class NearRedStoreRequest implements Serializable {

}
