package com.obvirel.pickerview;

import java.util.List;

/**
 * A tyre position with the defects that can be picked there (server JSON: defectsPositionName,
 * defects).
 */
public class PickerAppDefectsPositionVO {
    private String defectsPositionName;
    private List<PickerDefectsVO> defects;

    public String getDefectsPositionName() {
        return defectsPositionName;
    }

    public List<PickerDefectsVO> getDefects() {
        return defects;
    }
}
