/*
 * A time window with start and end as strings and a boxed id that may be null; nothing here parses
 * the times or checks their order.
 */
package com.galvino.movingrescue.bean.mine.setting;

import java.io.Serializable;

public class DisturbConfigResult implements Serializable {

    private String endTime;
    private Integer id;
    private String startTime;

    public String getEndTime() {
        return endTime;
    }

    public Integer getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }
}
