package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One goods-filter condition: a property id and the chosen values. The id is a primitive long so
 * the callers' == comparisons compare values; int, Long and the String form are all accepted.
 */
public class PropsRequest implements Serializable {

    private long propId;
    private List<String> inputInfo;

    public long getPropId() {
        return propId;
    }

    public void setPropId(long propId) {
        this.propId = propId;
    }

    public void setPropId(String propId) {
        this.propId = Long.parseLong(propId);
    }

    public List<String> getInputInfo() {
        return inputInfo;
    }

    public void setInputInfo(List<String> inputInfo) {
        this.inputInfo = inputInfo;
    }
}
