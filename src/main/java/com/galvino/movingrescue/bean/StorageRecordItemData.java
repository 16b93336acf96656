/*
 * An empty Serializable type with no fields or methods.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class StorageRecordItemData implements Serializable {
}
