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
        // ---- mall orders
        b.route("GET", "dervermember/order/orderListByUser", req -> {
            JsonObject user = shopUser(b, req);
            String status = req.param("status");
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("mallOrders", "userId", user.get("id").getAsString())) {
                JsonObject o = e.getAsJsonObject();
                if (status == null || status.isEmpty() || "ALL".equals(status) || status.equals(o.get("status").getAsString())) {
                    rows.add(orderView(b, o));
                }
            }
            int size = 10;
            int num = Math.max(1, BackendServer.parseInt(req.param("pageNumber"), 1));
            JsonArray list = new JsonArray();
            for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++) list.add(rows.get(i));
            JsonObject data = orderCounts(b, user);
            data.add("orderList", list);
            data.addProperty("totalPage", (rows.size() + size - 1) / size);
            return b.shop(data);
        });
        BackendServer.Handler counts = req -> b.shop(orderCounts(b, shopUser(b, req)));
        b.route("GET", "dervermember/order/orderCountByUser", counts);
        b.route("GET", "shop-center/dervermember/order/orderCountByUser", counts);
        b.route("POST", "dervermember/order/cancel", req -> {
            JsonObject o = order(b, req, req.param("orderId"));
            if (!"PENDING_PAYMENT".equals(o.get("status").getAsString())) throw new BackendServer.Fail(400, "0", "该订单不能取消");
            o.addProperty("status", "CANCELED");
            o.addProperty("cancelReason", BackendServer.parseInt(req.param("cancelReason"), 0));
            return b.shop(o.get("id"));
        });
        b.route("GET", "dervermember/order/receive", req -> {
            JsonObject o = order(b, req, req.param("orderId"));
            if (!"SHIPPED".equals(o.get("status").getAsString())) throw new BackendServer.Fail(400, "0", "该订单不能确认收货");
            o.addProperty("status", "RECEIVED");
            return b.shop(o.get("id"));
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

    /** One of the caller's mall orders. */
    private static JsonObject order(BackendServer b, BackendServer.Req req, String id) {
        JsonObject user = shopUser(b, req);
        JsonObject o = b.find("mallOrders", "id", String.valueOf(BackendServer.parseInt(id, -1)));
        if (o == null || !o.get("userId").getAsString().equals(user.get("id").getAsString())) {
            throw new BackendServer.Fail(400, "0", "订单不存在");
        }
        return o;
    }

    /** The numbers of the caller's orders in each state. */
    private static JsonObject orderCounts(BackendServer b, JsonObject user) {
        int[] n = new int[4];
        String[] states = {"PENDING_PAYMENT", "PENDING_SHIPMENT", "SHIPPED", "RECEIVED"};
        for (JsonElement e : b.where("mallOrders", "userId", user.get("id").getAsString())) {
            for (int i = 0; i < states.length; i++) {
                if (states[i].equals(e.getAsJsonObject().get("status").getAsString())) n[i]++;
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("pendingPaymentCount", n[0]);
        c.addProperty("pendingShipmentCount", n[1]);
        c.addProperty("shippedCount", n[2]);
        c.addProperty("receivedCount", n[3]);
        return c;
    }

    /** An order as the app reads it: its store, items and amounts computed from the products. */
    private static JsonObject orderView(BackendServer b, JsonObject o) {
        JsonObject v = new JsonObject();
        v.add("id", o.get("id"));
        v.add("sn", o.get("sn"));
        v.add("status", o.get("status"));
        v.add("freight", o.get("freight"));
        v.addProperty("type", "1");
        JsonObject store = b.find("mallStores", "id", o.get("storeId").getAsString());
        JsonObject s = new JsonObject();
        s.add("id", store.get("id"));
        s.add("name", store.get("name"));
        s.add("logo", store.get("logo"));
        v.add("store", s);
        JsonArray items = new JsonArray();
        double price = 0;
        int count = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = b.find("mallProducts", "skuId", line.get("skuId").getAsString());
            JsonObject item = new JsonObject();
            item.add("id", p.get("skuId"));
            item.add("name", p.get("name"));
            item.add("thumbnail", p.get("thumbnail"));
            item.add("price", p.get("price"));
            item.add("quantity", line.get("quantity"));
            item.add("status", o.get("status"));
            JsonArray spec = new JsonArray();
            spec.add(p.get("specification"));
            item.add("specifications", spec);
            items.add(item);
            price += p.get("price").getAsDouble() * line.get("quantity").getAsInt();
            count += line.get("quantity").getAsInt();
        }
        v.add("orderItems", items);
        v.addProperty("productNum", count);
        v.addProperty("price", price);
        double payable = price + o.get("freight").getAsDouble();
        v.addProperty("amountPayable", payable);
        v.addProperty("amountPaid", "PENDING_PAYMENT".equals(o.get("status").getAsString()) || "CANCELED".equals(o.get("status").getAsString()) ? 0 : payable);
        return v;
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
