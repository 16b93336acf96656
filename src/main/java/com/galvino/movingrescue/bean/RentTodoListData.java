/*
 * Holds one to-do entry with a car license, content, a process date and a type, all as Strings,
 * plus a boxed Integer id that may be null.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class RentTodoListData implements Serializable {

    private String carLicense;
    private String content;
    private Integer id;
    private String processDate;
    private String type;

    public String getCarLicense() {
        return carLicense;
    }

    public String getContent() {
        return content;
    }

    public Integer getId() {
        return id;
    }

    public String getProcessDate() {
        return processDate;
    }

    public String getType() {
        return type;
    }
}
