// Part of the stand-in for the app's own REST backend (see BackendServer): the endpoints of the parts mall (moduleshop) and live broadcasts.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MallRoutes {

    private MallRoutes() {
    }

    static void register(BackendServer b) {
        // ---- mall home
        b.route("GET", "dervermember/banner/driverList", req -> {
            shopUser(b, req);
            JsonObject home = new JsonObject();
            JsonArray banners = new JsonArray();
            for (JsonElement e : b.table("mallBanners")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject banner = new JsonObject();
                banner.add("img", s.get("img"));
                banner.add("jumpType", s.get("jumpType"));
                banner.add("jumpUrl", s.get("jumpUrl"));
                banner.add("store", target(s.get("storeId").getAsLong()));
                banner.add("product", target(s.get("productId").getAsLong()));
                banners.add(banner);
            }
            home.add("bannerList", banners);
            JsonArray tabs = new JsonArray();
            for (JsonElement e : b.where("mallCategories", "parentId", "0")) {
                tabs.add(e);
            }
            home.add("productCategorys", tabs);
            JsonArray entrances = new JsonArray();
            for (JsonElement e : b.table("mallStores")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject entrance = new JsonObject();
                entrance.add("entranceStoreId", s.get("id"));
                entrance.add("entranceStoreName", s.get("name"));
                entrance.add("entrancePicPath", s.get("logo"));
                entrances.add(entrance);
            }
            home.add("list", entrances);
            return b.shop(home);
        });
        b.route("GET", "dervermember/product_category/rootProductCategories", req -> {
            shopUser(b, req);
            int size = Math.max(1, BackendServer.parseInt(req.param("pageSize"), 3));
            int num = Math.max(1, BackendServer.parseInt(req.param("pageNum"), 1));
            JsonArray roots = b.where("mallCategories", "parentId", "0");
            JsonArray groups = new JsonArray();
            for (int i = (num - 1) * size; i < Math.min(roots.size(), num * size); i++) {
                JsonObject root = roots.get(i).getAsJsonObject();
                JsonObject group = new JsonObject();
                group.add("name", root.get("name"));
                JsonArray products = new JsonArray();
                for (JsonElement p : b.table("mallProducts")) {
                    if (rootOf(b, p.getAsJsonObject().get("categoryId").getAsLong()) == root.get("id").getAsLong()) {
                        products.add(product(p.getAsJsonObject()));
                    }
                }
                group.add("productList", products);
                groups.add(group);
            }
            JsonObject page = new JsonObject();
            page.add("productCategorys", groups);
            page.addProperty("totalPage", (roots.size() + size - 1) / size);
            return b.shop(page);
        });

        // ---- shipping addresses
        b.route("GET", "dervermember/receiver/receiverlist", req -> {
            JsonObject data = new JsonObject();
            data.add("list", b.where("mallReceivers", "userId", shopUser(b, req).get("id").getAsString()));
            return b.shop(data);
        });
        b.route("POST", "dervermember/receiver/addReceiver", req -> {
            JsonObject user = shopUser(b, req);
            JsonObject r = new JsonObject();
            r.addProperty("id", b.nextId("mallReceivers"));
            r.add("userId", user.get("id"));
            fillReceiver(r, req);
            r.addProperty("isdefault", b.where("mallReceivers", "userId", user.get("id").getAsString()).size() == 0);
            b.table("mallReceivers").add(r);
            return b.shop(r.get("id"));
        });
        b.route("POST", "dervermember/receiver/updateReceiver", req -> {
            JsonObject r = receiver(b, req, req.param("id"));
            fillReceiver(r, req);
            return b.shop(r.get("id"));
        });
        b.route("POST", "dervermember/receiver/updatDefault", req -> {
            JsonObject r = receiver(b, req, req.param("receiverId"));
            for (JsonElement e : b.where("mallReceivers", "userId", r.get("userId").getAsString())) {
                e.getAsJsonObject().addProperty("isdefault", e == r);
            }
            return b.shop(r.get("id"));
        });
        b.route("POST", "dervermember/receiver/deletereceiver", req -> {
            JsonObject r = receiver(b, req, req.param("receiverId"));
            b.table("mallReceivers").remove(r);
            return b.shop(r.get("id"));
        });

        // ---- shopping cart
        b.route("GET", "dervermember/cart/get_current", req -> {
            JsonObject user = shopUser(b, req);
            JsonArray groups = new JsonArray();
            int count = 0;
            double total = 0;
            for (JsonElement e : b.table("mallStores")) {
                JsonObject store = e.getAsJsonObject();
                JsonArray items = new JsonArray();
                for (JsonElement c : b.where("mallCarts", "userId", user.get("id").getAsString())) {
                    JsonObject line = c.getAsJsonObject();
                    JsonObject p = b.find("mallProducts", "skuId", line.get("skuId").getAsString());
                    if (p == null || p.get("storeId").getAsLong() != store.get("id").getAsLong()) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("itemId", line.get("skuId").getAsString());
                    item.add("skuId", p.get("skuId"));
                    item.add("skuName", p.get("name"));
                    item.add("quantity", line.get("quantity"));
                    item.add("price", p.get("price"));
                    item.addProperty("subtotal", p.get("price").getAsDouble() * line.get("quantity").getAsInt());
                    item.add("skuThumbnail", p.get("thumbnail"));
                    JsonArray spec = new JsonArray();
                    spec.add(p.get("specification"));
                    item.add("specificationValues", spec);
                    item.add("buyLimit", p.get("buyLimit"));
                    items.add(item);
                    count += line.get("quantity").getAsInt();
                    total += item.get("subtotal").getAsDouble();
                }
                if (items.size() == 0) continue;
                JsonObject group = new JsonObject();
                group.add("storeName", store.get("name"));
                group.add("storeId", store.get("id"));
                group.add("cartItems", items);
                groups.add(group);
            }
            JsonObject data = new JsonObject();
            data.add("myCart", groups);
            data.addProperty("currentCartSize", count);
            data.addProperty("effectivePrice", total);
            return b.shop(data);
        });
        b.route("POST", "dervermember/cart/addCart", req -> {
            JsonObject user = shopUser(b, req);
            JsonObject p = sku(b, req.param("skuId"));
            JsonObject line = cartLine(b, user, p);
            int quantity = BackendServer.parseInt(req.param("quantity"), 1) + (line == null ? 0 : line.get("quantity").getAsInt());
            checkQuantity(p, quantity);
            if (line == null) {
                line = new JsonObject();
                line.add("userId", user.get("id"));
                line.add("skuId", p.get("skuId"));
                b.table("mallCarts").add(line);
            }
            line.addProperty("quantity", quantity);
            return b.shop(line);
        });
        b.route("POST", "dervermember/cart/modify", req -> {
            JsonObject user = shopUser(b, req);
            JsonObject p = sku(b, req.param("skuId"));
            JsonObject line = cartLine(b, user, p);
            if (line == null) throw new BackendServer.Fail(400, "0", "购物车中没有该商品");
            int quantity = BackendServer.parseInt(req.param("quantity"), 0);
            if (quantity < 1) throw new BackendServer.Fail(400, "0", "数量不能小于1");
            checkQuantity(p, quantity);
            line.addProperty("quantity", quantity);
            return b.shop(line);
        });
        b.route("POST", "dervermember/cart/remove", req -> {
            JsonObject user = shopUser(b, req);
            int removed = 0;
            for (String skuId : String.valueOf(req.param("skuIds")).split(",")) {
                JsonObject p = b.find("mallProducts", "skuId", skuId.trim());
                JsonObject line = p == null ? null : cartLine(b, user, p);
                if (line != null) {
                    b.table("mallCarts").remove(line);
                    removed++;
                }
            }
            return b.shop(new com.google.gson.JsonPrimitive(removed));
        });
    }

    /** The mall user, from the LOGINTOKEN the shop login handed out. */
    static JsonObject shopUser(BackendServer b, BackendServer.Req req) {
        String token = req.header("LOGINTOKEN");
        Integer id = token == null ? null : b.shopTokens.get(token);
        if (id == null) throw new BackendServer.Fail(401, "401", "登录已失效，请重新登录");
        return b.userById(id);
    }

    private static JsonObject target(long id) {
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        return t;
    }

    private static long rootOf(BackendServer b, long categoryId) {
        JsonObject c = b.find("mallCategories", "id", String.valueOf(categoryId));
        while (c != null && c.get("parentId").getAsLong() != 0) {
            c = b.find("mallCategories", "id", c.get("parentId").getAsString());
        }
        return c == null ? 0 : c.get("id").getAsLong();
    }

    private static JsonObject product(JsonObject p) {
        JsonObject o = new JsonObject();
        o.add("id", p.get("id"));
        o.add("name", p.get("name"));
        o.add("thumbnail", p.get("thumbnail"));
        o.add("price", p.get("price"));
        return o;
    }

    private static void fillReceiver(JsonObject r, BackendServer.Req req) {
        String name = req.param("consignee");
        String phone = req.param("phone");
        String address = req.param("address");
        if (name == null || name.isEmpty() || address == null || address.isEmpty()) {
            throw new BackendServer.Fail(400, "0", "收货人和详细地址不能为空");
        }
        if (phone == null || !phone.matches("1\\d{10}")) throw new BackendServer.Fail(400, "0", "手机号格式不正确");
        r.addProperty("peopleName", name);
        r.addProperty("phone", phone);
        r.addProperty("address", address);
        String areaId = req.param("areaId");
        if (areaId != null && !areaId.equals(String.valueOf(r.has("areaId") ? r.get("areaId").getAsInt() : -1))) {
            r.addProperty("areaId", BackendServer.parseInt(areaId, 0));
            r.addProperty("areaName", "");
        }
    }

    /** One of the caller's addresses. */
    private static JsonObject receiver(BackendServer b, BackendServer.Req req, String id) {
        JsonObject user = shopUser(b, req);
        JsonObject r = b.find("mallReceivers", "id", String.valueOf(BackendServer.parseInt(id, -1)));
        if (r == null || !r.get("userId").getAsString().equals(user.get("id").getAsString())) {
            throw new BackendServer.Fail(400, "0", "收货地址不存在");
        }
        return r;
    }

    private static JsonObject sku(BackendServer b, String skuId) {
        JsonObject p = b.find("mallProducts", "skuId", String.valueOf(BackendServer.parseInt(skuId, -1)));
        if (p == null) throw new BackendServer.Fail(400, "0", "商品不存在");
        return p;
    }

    private static JsonObject cartLine(BackendServer b, JsonObject user, JsonObject p) {
        for (JsonElement e : b.where("mallCarts", "userId", user.get("id").getAsString())) {
            if (e.getAsJsonObject().get("skuId").getAsLong() == p.get("skuId").getAsLong()) return e.getAsJsonObject();
        }
        return null;
    }

    private static void checkQuantity(JsonObject p, int quantity) {
        int limit = p.get("buyLimit").getAsInt();
        if (limit > 0 && quantity > limit) throw new BackendServer.Fail(400, "0", "限购" + limit + "件");
        if (quantity > p.get("stock").getAsInt()) throw new BackendServer.Fail(400, "0", "库存不足");
    }
}
