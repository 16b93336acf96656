package gov.lanrario.lunzi.data.custom;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Room type converter for CustomCenter.customItems: the list is kept as one JSON text column.
 */
public class CustomItemsConverter {

    private static final Gson GSON = new Gson();

    public static String fromCustomItems(List<CustomItem> items) {
        return items == null ? null : GSON.toJson(items);
    }

    public static List<CustomItem> toCustomItems(String json) {
        if (json == null) {
            return null;
        }
        return GSON.fromJson(json, new TypeToken<List<CustomItem>>() {
        }.getType());
    }
}
