package com.obvirel.pickerview;

/**
 * One defect that can be picked in a defect position (server JSON: id, name).
 */
public class PickerDefectsVO {
    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
