/*
 * Declares an empty class with no fields or methods.
 */
package com.galvino.movingrescue.util;

public class ObserverUtil {

}
