// Part of the stand-in for the app's own REST backend (see BackendServer): the endpoints of tyre purchasing and tyre orders, payment (cashier), inventory, stock-in/out and returns.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class TyreRoutes {

    private TyreRoutes() {
    }

    static void register(BackendServer b) {
        // ---- tyre shop: goods list, brands, props
        b.route("GET", "lynx-goods/web/prop/listAllProp", req -> b.list(b.table("tyreProps")));
        b.route("GET", "lynx-goods/api/good/categoryAndBrand/brandListApp", req -> b.list(b.table("tyreBrands")));
        b.route("POST", "lynx-goods/api/good/indexV3", req -> {
            JsonObject user = b.user(req);
            JsonObject q = req.json.isJsonObject() ? req.json.getAsJsonObject() : new JsonObject();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.table("tyreGoods")) {
                JsonObject g = e.getAsJsonObject();
                if (q.has("brandIds") && q.get("brandIds").isJsonArray() && q.getAsJsonArray("brandIds").size() > 0
                        && !q.getAsJsonArray("brandIds").contains(g.get("brandId"))) continue;
                if (!matchesProps(g, q)) continue;
                rows.add(g);
            }
            int sortType = q.has("sortType") && !q.get("sortType").isJsonNull() ? q.get("sortType").getAsInt() : -1;
            if (sortType == 0) rows.sort(Comparator.comparingInt((JsonObject g) -> g.get("sale").getAsInt()).reversed());
            if (sortType == 1) rows.sort(Comparator.comparingInt((JsonObject g) -> g.get("praise").getAsInt()).reversed());
            if (sortType == 2) {
                Comparator<JsonObject> byPrice = Comparator.comparingDouble(g -> g.get("price").getAsDouble());
                rows.sort("desc".equals(q.has("orderType") && !q.get("orderType").isJsonNull() ? q.get("orderType").getAsString() : "") ? byPrice.reversed() : byPrice);
            }
            JsonArray items = new JsonArray();
            for (JsonObject g : rows) items.add(g);
            JsonObject data = new JsonObject();
            data.add("ads", new JsonArray());
            data.addProperty("cartNum", cartCount(b, user));
            data.add("newItems", items);
            return b.ok(data);
        });
    }

    /** A goods record matches when, for each requested prop, its value is one of the chosen ones. */
    private static boolean matchesProps(JsonObject g, JsonObject q) {
        if (!q.has("props") || !q.get("props").isJsonArray()) return true;
        for (JsonElement p : q.getAsJsonArray("props")) {
            JsonObject prop = p.getAsJsonObject();
            JsonArray chosen = prop.has("inputInfo") && prop.get("inputInfo").isJsonArray() ? prop.getAsJsonArray("inputInfo") : new JsonArray();
            if (chosen.size() == 0) continue;
            JsonElement value = g.getAsJsonObject("props").get(prop.get("propId").getAsString());
            if (value == null || !chosen.contains(value)) return false;
        }
        return true;
    }

    private static int cartCount(BackendServer b, JsonObject user) {
        int n = 0;
        for (JsonElement e : b.where("tyreCart", "userId", user.get("id").getAsString())) n += e.getAsJsonObject().get("quantity").getAsInt();
        return n;
    }
}
