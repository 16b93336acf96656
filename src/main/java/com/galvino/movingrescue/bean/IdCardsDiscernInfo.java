/*
 * An empty Serializable class with no fields or methods, so an instance carries no state.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class IdCardsDiscernInfo implements Serializable {

}
