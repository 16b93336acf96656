/*
 * Pairs a boxed Long id, which may be null, with a name.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class ServiceItemsData implements Serializable {

    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
