/*
 * Declares an empty Serializable type with no fields or methods.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class FleetManagementData implements Serializable{
}
