/*
 * Describes one property: its id and name, raw input strings, input item beans, and a list of
 * CustomerPropData choices. The choice list is the only field with a setter, so callers can
 * replace it, for example with entries built from inputInfo, while the other fields stay as
 * deserialized.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class AllPropData implements Serializable {

    private List<String> inputInfo;
    private List<AllPropItemData> inputInfoList;
    private List<CustomerPropData> propData;
    private int propId;
    private String propName;

    public List<String> getInputInfo() {
        return inputInfo;
    }

    public List<AllPropItemData> getInputInfoList() {
        return inputInfoList;
    }

    public List<CustomerPropData> getPropData() {
        return propData;
    }

    /**
     * Replaces the reference, not the contents; the list passed in is held directly.
     */
    public void setPropData(List<CustomerPropData> propData) {
        this.propData = propData;
    }

    public int getPropId() {
        return propId;
    }

    public String getPropName() {
        return propName;
    }
}
