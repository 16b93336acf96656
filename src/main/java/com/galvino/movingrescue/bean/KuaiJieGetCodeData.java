/*
 * An empty Serializable class with no fields or methods, so an instance holds no state.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class KuaiJieGetCodeData implements Serializable {

}
