package gov.lanrario.lunzi.data.custom;

import java.util.List;

/**
 * One row of the `custom` table: the home shortcut list a user has arranged, kept per userId.
 * customItems is stored as JSON (CustomItemsConverter).
 */
public class CustomCenter {

    public Integer userId;

    public List<CustomItem> customItems;

    public CustomCenter(Integer userId, List<CustomItem> customItems) {
        this.userId = userId;
        this.customItems = customItems;
    }
}
