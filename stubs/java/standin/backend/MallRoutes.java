// Part of the stand-in for the app's own REST backend (see BackendServer): the endpoints of the parts mall (moduleshop) and live broadcasts.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class MallRoutes {

    private MallRoutes() {
    }

    static void register(BackendServer b) {
        // ---- mall home
        shopRoute(b, "GET", "dervermember/banner/driverList", req -> {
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
        shopRoute(b, "GET", "dervermember/product_category/rootProductCategories", req -> {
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
        shopRoute(b, "GET", "dervermember/receiver/receiverlist", req -> {
            JsonObject data = new JsonObject();
            data.add("list", b.where("mallReceivers", "userId", shopUser(b, req).get("id").getAsString()));
            return b.shop(data);
        });
        shopRoute(b, "POST", "dervermember/receiver/addReceiver", req -> {
            JsonObject user = shopUser(b, req);
            JsonObject r = new JsonObject();
            r.addProperty("id", b.nextId("mallReceivers"));
            r.add("userId", user.get("id"));
            fillReceiver(b, r, req);
            r.addProperty("isdefault", b.where("mallReceivers", "userId", user.get("id").getAsString()).size() == 0);
            b.table("mallReceivers").add(r);
            return b.shop(r.get("id"));
        });
        shopRoute(b, "POST", "dervermember/receiver/updateReceiver", req -> {
            JsonObject r = receiver(b, req, req.param("id"));
            fillReceiver(b, r, req);
            return b.shop(r.get("id"));
        });
        shopRoute(b, "POST", "dervermember/receiver/updatDefault", req -> {
            JsonObject r = receiver(b, req, req.param("receiverId"));
            for (JsonElement e : b.where("mallReceivers", "userId", r.get("userId").getAsString())) {
                e.getAsJsonObject().addProperty("isdefault", e == r);
            }
            return b.shop(r.get("id"));
        });
        shopRoute(b, "POST", "dervermember/receiver/deletereceiver", req -> {
            JsonObject r = receiver(b, req, req.param("receiverId"));
            b.table("mallReceivers").remove(r);
            return b.shop(r.get("id"));
        });

        // ---- shopping cart
        shopRoute(b, "GET", "dervermember/cart/get_current", req -> {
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
        shopRoute(b, "POST", "dervermember/cart/addCart", req -> {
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
        shopRoute(b, "POST", "dervermember/cart/modify", req -> {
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
        shopRoute(b, "POST", "dervermember/cart/remove", req -> {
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
        shopRoute(b, "GET", "dervermember/order/orderListByUser", req -> {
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
        shopRoute(b, "GET", "dervermember/order/orderCountByUser", counts);
        shopRoute(b, "GET", "shop-center/dervermember/order/orderCountByUser", counts);
        shopRoute(b, "POST", "dervermember/order/cancel", req -> {
            JsonObject o = order(b, req, req.param("orderId"));
            if (!"PENDING_PAYMENT".equals(o.get("status").getAsString())) throw new BackendServer.Fail(400, "0", "该订单不能取消");
            o.addProperty("status", "CANCELED");
            o.addProperty("cancelReason", BackendServer.parseInt(req.param("cancelReason"), 0));
            // The balances it spent go back; a coupon comes back once none of the orders it was used on stands.
            JsonObject user = shopUser(b, req);
            if (WalletRoutes.num(o, "returnBalance").signum() > 0) ledger(b, user, "return", WalletRoutes.num(o, "returnBalance").negate(), o);
            if (WalletRoutes.num(o, "withdrawalBalance").signum() > 0) ledger(b, user, "cash", WalletRoutes.num(o, "withdrawalBalance").negate(), o);
            for (JsonElement e : b.where("mallCouponRecords", "userId", user.get("id").getAsString())) {
                JsonObject record = e.getAsJsonObject();
                if (!record.has("orderIds") || !record.getAsJsonArray("orderIds").contains(o.get("id"))) continue;
                boolean standing = false;
                for (JsonElement id : record.getAsJsonArray("orderIds")) {
                    standing |= !"CANCELED".equals(b.find("mallOrders", "id", id.getAsString()).get("status").getAsString());
                }
                if (!standing) {
                    record.addProperty("used", false);
                    record.remove("orderIds");
                }
            }
            return b.shop(o.get("id"));
        });
        shopRoute(b, "GET", "dervermember/order/receive", req -> {
            JsonObject o = order(b, req, req.param("orderId"));
            if (!"SHIPPED".equals(o.get("status").getAsString())) throw new BackendServer.Fail(400, "0", "该订单不能确认收货");
            o.addProperty("status", "RECEIVED");
            return b.shop(o.get("id"));
        });
        // ---- live broadcasts
        b.route("GET", "user-center-api/app/tencent_live/liveRooms/page", req -> {
            b.user(req);
            JsonArray rooms = b.where("liveRooms", "platform", String.valueOf(req.param("platform")));
            JsonObject page = b.page(rooms, req);
            JsonObject data = new JsonObject();
            data.add("total", page.get("total"));
            data.add("list", page.get("list"));
            return b.ok(data);
        });
        // ---- favourites
        shopRoute(b, "GET", "dervermember/product_favorite/favoriteList", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("mallFavorites", "userId", shopUser(b, req).get("id").getAsString())) {
                JsonObject f = e.getAsJsonObject();
                JsonObject p = "product".equals(f.get("type").getAsString()) ? b.find("mallProducts", "id", f.get("targetId").getAsString()) : null;
                if (p == null) continue;
                JsonObject row = new JsonObject();
                row.add("id", f.get("id"));
                row.add("productId", p.get("id"));
                row.add("name", p.get("name"));
                row.addProperty("price", String.format("%.2f", p.get("price").getAsDouble()));
                row.add("theml", p.get("thumbnail"));
                row.addProperty("status", p.get("stock").getAsInt() > 0);
                rows.add(row);
            }
            return b.shop(rows);
        });
        shopRoute(b, "GET", "dervermember/store_favorite/favoriteList", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("mallFavorites", "userId", shopUser(b, req).get("id").getAsString())) {
                JsonObject f = e.getAsJsonObject();
                JsonObject s = "store".equals(f.get("type").getAsString()) ? b.find("mallStores", "id", f.get("targetId").getAsString()) : null;
                if (s == null) continue;
                JsonObject row = new JsonObject();
                row.add("storeId", s.get("id"));
                row.add("name", s.get("name"));
                row.add("logo", s.get("logo"));
                row.add("score", s.get("score"));
                rows.add(row);
            }
            return b.shop(rows);
        });
        shopRoute(b, "POST", "dervermember/store_favorite/delete", req -> {
            String user = shopUser(b, req).get("id").getAsString();
            if ("3".equals(req.param("type"))) {
                int gone = 0;
                for (String id : String.valueOf(req.param("ids")).split(",")) {
                    JsonObject h = b.find("mallBrowsing", "id", id.trim());
                    if (h != null && h.get("userId").getAsString().equals(user)) {
                        b.table("mallBrowsing").remove(h);
                        gone++;
                    }
                }
                return b.shop(new com.google.gson.JsonPrimitive(gone));
            }
            if (!"1".equals(req.param("type"))) throw new BackendServer.Fail(400, "0", "不支持的删除类型");
            int removed = 0;
            for (String id : String.valueOf(req.param("ids")).split(",")) {
                JsonObject f = b.find("mallFavorites", "id", id.trim());
                if (f != null && f.get("userId").getAsString().equals(user) && "product".equals(f.get("type").getAsString())) {
                    b.table("mallFavorites").remove(f);
                    removed++;
                }
            }
            return b.shop(new com.google.gson.JsonPrimitive(removed));
        });
        // ---- product page
        shopRoute(b, "GET", "dervermember/product/productDetail", req -> {
            JsonObject user = shopUser(b, req);
            JsonObject p = b.find("mallProducts", "id", String.valueOf(BackendServer.parseInt(req.param("productId"), -1)));
            if (p == null) throw new BackendServer.Fail(400, "0", "商品不存在或已下架");
            JsonObject d = new JsonObject();
            d.add("id", p.get("id"));
            d.add("name", p.get("name"));
            d.add("caption", p.get("caption"));
            d.addProperty("price", String.format("%.2f", p.get("price").getAsDouble()));
            d.addProperty("marketPrice", String.format("%.2f", p.get("marketPrice").getAsDouble()));
            d.addProperty("introduction", "<p>" + p.get("caption").getAsString() + "</p>");
            d.addProperty("buyLimit", 0);
            d.addProperty("clearCache", false);
            boolean favourite = false;
            for (JsonElement e : b.where("mallFavorites", "userId", user.get("id").getAsString())) {
                JsonObject f = e.getAsJsonObject();
                favourite |= "product".equals(f.get("type").getAsString()) && f.get("targetId").getAsLong() == p.get("id").getAsLong();
            }
            d.addProperty("ifFavorite", favourite);
            JsonObject store = b.find("mallStores", "id", p.get("storeId").getAsString());
            JsonObject s = new JsonObject();
            s.add("id", store.get("id"));
            s.add("name", store.get("name"));
            s.add("logo", store.get("logo"));
            s.add("score", store.get("score"));
            d.add("store", s);
            JsonObject value = new JsonObject();
            value.addProperty("id", 1);
            value.add("value", p.get("specification"));
            JsonArray values = new JsonArray();
            values.add(value);
            JsonObject sku = new JsonObject();
            sku.add("id", p.get("skuId"));
            sku.add("price", d.get("price"));
            sku.add("marketPrice", d.get("marketPrice"));
            sku.add("thumbnail", p.get("thumbnail"));
            sku.add("availableStock", p.get("stock"));
            sku.add("buyLimit", p.get("buyLimit"));
            sku.add("specificationValues", values);
            d.add("defaultSku", sku);
            JsonArray skus = new JsonArray();
            skus.add(sku);
            d.add("skus", skus);
            JsonArray storeCoupons = new JsonArray();
            JsonArray platformCoupons = new JsonArray();
            for (JsonElement e : b.table("mallCoupons")) {
                JsonObject c = e.getAsJsonObject();
                if (text(c, "endTime").compareTo(java.time.LocalDate.now().toString()) < 0) continue;
                if (c.get("storeId").getAsLong() == p.get("storeId").getAsLong()) storeCoupons.add(couponName(c));
                if (c.get("storeId").getAsLong() == 0) platformCoupons.add(couponName(c));
            }
            d.add("adminCouponInfo", platformCoupons);
            d.add("cardTicketsInfo", storeCoupons);
            JsonObject image = new JsonObject();
            image.add("thumbnail", p.get("thumbnail"));
            JsonArray images = new JsonArray();
            images.add(image);
            d.add("productImages", images);
            d.add("parameterValues", p.has("parameterValues") ? p.get("parameterValues") : new JsonArray());
            JsonObject entry = new JsonObject();
            entry.addProperty("id", 1);
            entry.add("value", p.get("specification"));
            entry.addProperty("isSelected", true);
            JsonArray entries = new JsonArray();
            entries.add(entry);
            JsonObject item = new JsonObject();
            item.addProperty("name", "规格");
            item.add("entries", entries);
            JsonArray items = new JsonArray();
            items.add(item);
            d.add("specificationItems", items);
            JsonObject shipping = new JsonObject();
            shipping.addProperty("id", 1);
            shipping.addProperty("name", "快递");
            shipping.addProperty("fee", 0);
            JsonArray shippings = new JsonArray();
            shippings.add(shipping);
            d.add("suportShippingMethods", shippings);
            JsonObject data = new JsonObject();
            data.add("product", d);
            return b.shop(data);
        });
        // ---- checkout: the lines confirmed last are kept per user until the orders are created
        shopRoute(b, "POST", "dervermember/buy/makeSureOrders", req -> {
            JsonObject user = shopUser(b, req);
            JsonObject checkout = b.find("mallCheckouts", "userId", user.get("id").getAsString());
            JsonObject obj = req.json.isJsonObject() ? req.json.getAsJsonObject() : new JsonObject();
            JsonArray lines = new JsonArray();
            if (obj.has("cartItemIds")) {
                for (JsonElement id : obj.getAsJsonArray("cartItemIds")) {
                    JsonObject line = cartLine(b, user, sku(b, id.getAsString()));
                    if (line == null) throw new BackendServer.Fail(400, "0", "购物车中没有该商品");
                    JsonObject l = line.deepCopy();
                    l.addProperty("fromCart", true);
                    lines.add(l);
                }
            } else if (obj.has("skuId") && BackendServer.parseInt(req.param("skuId"), 0) > 0) {
                JsonObject p = sku(b, req.param("skuId"));
                int quantity = BackendServer.parseInt(req.param("quantity"), 1);
                checkQuantity(p, quantity);
                JsonObject l = new JsonObject();
                l.add("skuId", p.get("skuId"));
                l.addProperty("quantity", quantity);
                l.addProperty("fromCart", false);
                lines.add(l);
            } else if (checkout != null) {
                lines = checkout.getAsJsonArray("lines");
            }
            if (lines.size() == 0) throw new BackendServer.Fail(400, "0", "请选择要购买的商品");
            if (checkout == null) {
                checkout = new JsonObject();
                checkout.add("userId", user.get("id"));
                b.table("mallCheckouts").add(checkout);
            }
            checkout.add("lines", lines);
            JsonObject receiver = null;
            if (req.param("receiverId") != null) {
                receiver = receiver(b, req, req.param("receiverId"));
            } else {
                for (JsonElement e : b.where("mallReceivers", "userId", user.get("id").getAsString())) {
                    if (receiver == null || e.getAsJsonObject().get("isdefault").getAsBoolean()) receiver = e.getAsJsonObject();
                }
            }
            JsonObject data = new JsonObject();
            if (receiver != null) {
                checkout.add("receiverId", receiver.get("id"));
                JsonObject r = new JsonObject();
                r.add("id", receiver.get("id"));
                r.add("consignee", receiver.get("peopleName"));
                r.add("areaname", receiver.get("areaName"));
                r.add("address", receiver.get("address"));
                r.add("phone", receiver.get("phone"));
                r.add("isDefault", receiver.get("isdefault"));
                data.add("defaultReceiver", r);
            }
            // The order as it stands with what the screen preselects: each store's best coupon, the best platform coupon.
            JsonObject priced = priced(b, user, lines, null, 0, true);
            JsonArray orders = new JsonArray();
            double price = 0;
            for (JsonElement e : priced.getAsJsonArray("orders")) {
                JsonObject po = e.getAsJsonObject();
                JsonObject draft = new JsonObject();
                draft.add("storeId", po.get("storeId"));
                draft.add("freight", po.get("freight"));
                draft.add("items", po.get("lines"));
                draft.addProperty("status", "PENDING_PAYMENT");
                draft.add("id", new com.google.gson.JsonPrimitive(0));
                draft.addProperty("sn", "");
                JsonObject v = orderView(b, draft);
                JsonObject o = new JsonObject();
                o.add("store", v.get("store"));
                o.add("orderItems", v.get("orderItems"));
                o.add("productNum", v.get("productNum"));
                o.add("amount", po.get("orderPrice"));
                o.addProperty("price", WalletRoutes.money(po.get("goods").getAsBigDecimal().add(po.get("freight").getAsBigDecimal())));
                o.add("amountPayable", po.get("orderPrice"));
                o.add("freight", po.get("freight"));
                o.add("cardTicketDiscount", po.get("cardTicketDiscount"));
                o.add("promoteSalesMoney", po.get("cardTicketDiscount"));
                o.add("suportShippingMethods", shippingMethods());
                o.add("cardTickets", po.get("cardTickets"));
                orders.add(o);
                price += v.get("amountPayable").getAsDouble();
            }
            data.add("orders", orders);
            data.add("amountPayable", priced.get("totalPrice"));
            data.addProperty("price", price);
            // The balances the order may spend: the user's wallet (see WalletRoutes).
            JsonObject wallet = WalletRoutes.balance(b, user);
            data.add("availableBalance", wallet.get("balance"));
            data.add("returnBalance", wallet.get("returnBalance"));
            data.add("withdrawalBalance", wallet.get("withdrawalBalance"));
            data.add("adminCoupons", priced.get("adminCoupons"));
            data.addProperty("skuId", lines.size() == 1 && !lines.get(0).getAsJsonObject().get("fromCart").getAsBoolean()
                    ? lines.get(0).getAsJsonObject().get("skuId").getAsLong() : 0);
            return b.shop(data);
        });
        // The prices of the checkout for the coupons and shipping chosen (the balances the screen takes off itself).
        shopRoute(b, "POST", "dervermember/buy/caculate", req -> {
            JsonObject user = shopUser(b, req);
            JsonObject checkout = b.find("mallCheckouts", "userId", user.get("id").getAsString());
            if (checkout == null) throw new BackendServer.Fail(400, "0", "请重新确认订单");
            JsonObject q = req.json.isJsonObject() ? req.json.getAsJsonObject() : new JsonObject();
            JsonObject priced = priced(b, user, checkout.getAsJsonArray("lines"), choices(q), WalletRoutes.num(q, "adminCardTicketId").longValue(), false);
            JsonArray prices = new JsonArray();
            for (JsonElement e : priced.getAsJsonArray("orders")) {
                JsonObject row = new JsonObject();
                row.add("storeId", e.getAsJsonObject().get("storeId"));
                row.addProperty("orderPrice", WalletRoutes.money(e.getAsJsonObject().get("orderPrice").getAsBigDecimal()));
                prices.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalPrice", WalletRoutes.money(priced.get("totalPrice").getAsBigDecimal()));
            data.add("orderPrice", prices);
            data.add("adminCoupons", priced.get("adminCoupons"));
            return b.shop(data);
        });
        // One order a store, with the coupons and shipping chosen and the balances spent (the rebate first).
        shopRoute(b, "POST", "dervermember/buy/create", req -> {
            JsonObject user = shopUser(b, req);
            JsonObject checkout = b.find("mallCheckouts", "userId", user.get("id").getAsString());
            if (checkout == null) throw new BackendServer.Fail(400, "0", "请重新确认订单");
            JsonObject receiver = receiver(b, req, req.param("receiverId"));
            JsonObject q = req.json.getAsJsonObject();
            for (JsonElement l : checkout.getAsJsonArray("lines")) {
                JsonObject p = b.find("mallProducts", "skuId", l.getAsJsonObject().get("skuId").getAsString());
                if (l.getAsJsonObject().get("quantity").getAsInt() > p.get("stock").getAsInt()) throw new BackendServer.Fail(400, "0", p.get("name").getAsString() + " 库存不足");
            }
            JsonObject priced = priced(b, user, checkout.getAsJsonArray("lines"), choices(q), WalletRoutes.num(q, "adminCardTicketId").longValue(), false);
            JsonObject wallet = WalletRoutes.balance(b, user);
            BigDecimal rebate = WalletRoutes.num(q, "returnBalance");
            BigDecimal cash = WalletRoutes.num(q, "withdrawalBalance");
            if (rebate.signum() < 0 || cash.signum() < 0 || rebate.compareTo(WalletRoutes.num(wallet, "returnBalance")) > 0
                    || cash.compareTo(WalletRoutes.num(wallet, "withdrawalBalance")) > 0) throw new BackendServer.Fail(400, "0", "账户余额不足");
            if (rebate.add(cash).compareTo(priced.get("totalPrice").getAsBigDecimal()) > 0) throw new BackendServer.Fail(400, "0", "抵扣金额超过订单金额");
            JsonArray sns = new JsonArray();
            JsonArray adminOrders = new JsonArray();
            for (JsonElement e : priced.getAsJsonArray("orders")) {
                JsonObject po = e.getAsJsonObject();
                JsonArray items = new JsonArray();
                for (JsonElement l : po.getAsJsonArray("lines")) {
                    JsonObject line = l.getAsJsonObject();
                    JsonObject p = b.find("mallProducts", "skuId", line.get("skuId").getAsString());
                    JsonObject item = new JsonObject();
                    item.addProperty("id", nextItemId(b) + items.size());
                    item.add("skuId", line.get("skuId"));
                    item.add("quantity", line.get("quantity"));
                    items.add(item);
                    p.addProperty("stock", p.get("stock").getAsInt() - line.get("quantity").getAsInt());
                    if (line.get("fromCart").getAsBoolean()) {
                        JsonObject inCart = cartLine(b, user, p);
                        if (inCart != null) b.table("mallCarts").remove(inCart);
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", b.nextId("mallOrders"));
                o.add("userId", user.get("id"));
                o.addProperty("sn", "M" + System.currentTimeMillis() + o.get("id").getAsInt());
                o.addProperty("status", "PENDING_PAYMENT");
                o.add("storeId", po.get("storeId"));
                o.add("receiverId", receiver.get("id"));
                o.addProperty("createDate", WalletRoutes.now());
                o.add("freight", po.get("freight"));
                o.add("shippingMethodName", po.get("shippingMethodName"));
                o.add("cardTicketDiscount", po.get("cardTicketDiscount"));
                o.add("adminCardTicketDiscount", po.get("adminCardTicketDiscount"));
                // What the order leaves to pay takes the rebate first, then the cash balance.
                BigDecimal due = po.get("orderPrice").getAsBigDecimal().subtract(po.get("adminCardTicketDiscount").getAsBigDecimal());
                BigDecimal fromRebate = rebate.min(due);
                rebate = rebate.subtract(fromRebate);
                BigDecimal fromCash = cash.min(due.subtract(fromRebate));
                cash = cash.subtract(fromCash);
                o.addProperty("returnBalance", fromRebate);
                o.addProperty("withdrawalBalance", fromCash);
                o.add("items", items);
                b.table("mallOrders").add(o);
                if (fromRebate.signum() > 0) ledger(b, user, "return", fromRebate, o);
                if (fromCash.signum() > 0) ledger(b, user, "cash", fromCash, o);
                if (po.has("cardTicketRecordId")) useCoupon(b, po.get("cardTicketRecordId"), o.get("id"));
                adminOrders.add(o.get("id"));
                sns.add(o.get("id").getAsString());
            }
            if (priced.has("adminRecordId")) {
                for (JsonElement id : adminOrders) useCoupon(b, priced.get("adminRecordId"), id);
            }
            b.table("mallCheckouts").remove(checkout);
            if (sns.size() == 0) throw new BackendServer.Fail(400, "0", "请重新确认订单");
            JsonObject data = new JsonObject();
            data.add("orderSns", sns);
            return b.shop(data);
        });
        shopRoute(b, "POST", "dervermember/buy/getPaySn", req -> {
            JsonObject user = shopUser(b, req);
            JsonObject pay = new JsonObject();
            pay.addProperty("id", b.nextId("mallPays"));
            pay.add("userId", user.get("id"));
            pay.addProperty("sn", "P" + System.currentTimeMillis() + pay.get("id").getAsInt());
            JsonArray ids = new JsonArray();
            BigDecimal money = BigDecimal.ZERO;
            for (JsonElement id : req.json.getAsJsonObject().getAsJsonArray("orderIds")) {
                // Confirming an order sends the new order ids; the order list and detail send the order sn.
                JsonObject bySn = b.find("mallOrders", "sn", id.getAsString());
                JsonObject o = order(b, req, bySn == null ? id.getAsString() : bySn.get("id").getAsString());
                if (!"PENDING_PAYMENT".equals(o.get("status").getAsString())) throw new BackendServer.Fail(400, "0", "订单不是待付款状态");
                money = money.add(orderView(b, o).get("amountPayable").getAsBigDecimal());
                ids.add(o.get("id"));
            }
            pay.add("orderIds", ids);
            pay.addProperty("allMoney", money);
            pay.addProperty("paid", false);
            b.table("mallPays").add(pay);
            JsonObject data = new JsonObject();
            data.add("sn", pay.get("sn"));
            data.add("allMoney", pay.get("allMoney"));
            return b.shop(data);
        });
        // The cashier pays a pay number (getPaySn). Like the other orders' pay requests: a credit payment,
        // its pay password checked, the backend settles itself (the orders become paid); every other
        // plugin's trade waits for its payment channel. notify/result reports the trade's status.
        shopRoute(b, "POST", "dervermember/buy/payOfApp", req -> {
            JsonObject user = shopUser(b, req);
            JsonObject q = req.json.getAsJsonObject();
            JsonObject pay = b.find("mallPays", "sn", text(q, "sn"));
            if (pay == null || pay.get("userId").getAsInt() != user.get("id").getAsInt()) throw new BackendServer.Fail(400, "0", "订单不存在");
            if (pay.get("paid").getAsBoolean()) throw new BackendServer.Fail(400, "0", "订单状态已变更，无需支付");
            String plugin = text(q, "pluginId");
            if (!"zjPayPluginV2".equals(plugin) && b.find("tyrePayPlugins", "payPlugin", plugin) == null) throw new BackendServer.Fail(400, "0", "不支持的支付方式");
            boolean settled = "creditPayPluginV2".equals(plugin);
            if (settled) WalletRoutes.checkPayPassword(b, user, q.has("password") ? text(q, "password") : null);
            JsonObject trade = new JsonObject();
            trade.addProperty("outTradeNo", "P" + System.currentTimeMillis() + pay.get("id").getAsInt());
            trade.add("paySn", pay.get("sn"));
            trade.addProperty("payPlugin", plugin);
            trade.add("amount", pay.get("allMoney"));
            trade.addProperty("status", settled ? "PAID" : "WAIT");
            b.table("tyreTrades").add(trade);
            if (settled) {
                pay.addProperty("paid", true);
                for (JsonElement id : pay.getAsJsonArray("orderIds")) {
                    JsonObject o = b.find("mallOrders", "id", id.getAsString());
                    o.addProperty("status", "PENDING_SHIPMENT");
                    o.addProperty("payDate", WalletRoutes.now());
                    o.add("paySn", pay.get("sn"));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("message", "pay://" + plugin + "/" + trade.get("outTradeNo").getAsString());
            data.add("outTradeNo", trade.get("outTradeNo"));
            return b.shop(data);
        });
        shopRoute(b, "GET", "dervermember/order/orderDetail", req -> {
            JsonObject o = order(b, req, req.param("orderId"));
            JsonObject v = orderView(b, o);
            JsonObject r = o.has("receiverId") ? b.find("mallReceivers", "id", o.get("receiverId").getAsString()) : null;
            v.addProperty("consignee", r == null ? "" : r.get("peopleName").getAsString());
            v.addProperty("phone", r == null ? "" : r.get("phone").getAsString());
            v.addProperty("areaName", r == null ? "" : r.get("areaName").getAsString());
            v.addProperty("address", r == null ? "" : r.get("address").getAsString());
            v.addProperty("memo", "");
            v.addProperty("shippingMethodName", text(o, "shippingMethodName"));
            JsonArray payments = new JsonArray();
            if (o.has("paySn")) {
                JsonObject pay = new JsonObject();
                pay.add("sn", o.get("paySn"));
                payments.add(pay);
            }
            v.add("orderPayments", payments);
            JsonArray shippings = new JsonArray();
            if (o.has("trackingNo")) {
                JsonObject shipping = new JsonObject();
                shipping.add("trackingNo", o.get("trackingNo"));
                shippings.add(shipping);
            }
            v.add("orderShippings", shippings);
            JsonObject logs = new JsonObject();
            logs.addProperty("CREATE", text(o, "createDate"));
            logs.addProperty("PAYMENT", text(o, "payDate"));
            logs.addProperty("SHIPPING", text(o, "shipDate"));
            for (String k : new String[]{"RECEIVE", "COMPLETE", "REVIEW", "CANCEL", "RETURNS", "REFUNDS"}) logs.addProperty(k, "");
            JsonObject detail = new JsonObject();
            detail.add("order", v);
            detail.addProperty("amountPayable", String.format("%.2f", v.get("amountPayable").getAsDouble()));
            detail.add("logs", logs);
            JsonObject data = new JsonObject();
            data.add("detail", detail);
            return b.shop(data);
        });
        // ---- coupon center
        shopRoute(b, "GET", "dervermember/cardTicket/couponCenter", req -> {
            JsonObject user = shopUser(b, req);
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.table("mallCoupons")) {
                JsonObject c = e.getAsJsonObject();
                if (req.param("storeId") != null && !req.param("storeId").equals(c.get("storeId").getAsString())) continue;
                if (text(c, "endTime").compareTo(java.time.LocalDate.now().toString()) < 0) continue;
                JsonObject store = b.find("mallStores", "id", c.get("storeId").getAsString());
                int mine = claims(b, c, user.get("id").getAsString());
                JsonObject row = new JsonObject();
                row.add("cardId", c.get("id"));
                row.add("storeId", c.get("storeId"));
                row.addProperty("storeName", store == null ? "平台通用" : store.get("name").getAsString());
                row.add("money", c.get("money"));
                row.add("condition", c.get("condition"));
                row.add("scope", c.get("scope"));
                row.addProperty("receive", mine > 0 ? 1 : 0);
                row.addProperty("canReceive", mine < c.get("perUser").getAsInt() && claims(b, c, null) < c.get("total").getAsInt() ? 1 : 0);
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("couponCenterList", rows);
            return b.shop(data);
        });
        shopRoute(b, "GET", "dervermember/cardTicket/receiveCardTicket", req -> {
            JsonObject user = shopUser(b, req);
            JsonObject c = b.find("mallCoupons", "id", String.valueOf(BackendServer.parseInt(req.param("cardId"), -1)));
            return b.shop(claim(b, user, c).get("id"));
        });
        // ---- search
        shopRoute(b, "GET", "dervermember/product_category/searchProduct", req -> {
            shopUser(b, req);
            String keyWord = req.param("keyWord");
            long category = BackendServer.parseInt(req.param("productCategoryId"), 0);
            long son = BackendServer.parseInt(req.param("sonProductCategoryId"), 0);
            long brand = BackendServer.parseInt(req.param("brandId"), 0);
            long storeId = BackendServer.parseInt(req.param("storeId"), 0);
            java.util.List<JsonObject> found = new java.util.ArrayList<>();
            for (JsonElement e : b.table("mallProducts")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject c = b.find("mallCategories", "id", p.get("categoryId").getAsString());
                if (keyWord != null && !keyWord.isEmpty() && !p.get("name").getAsString().contains(keyWord)
                        && !p.get("caption").getAsString().contains(keyWord)
                        && (c == null || !c.get("name").getAsString().contains(keyWord))) continue;
                if (category > 0 && rootOf(b, p.get("categoryId").getAsLong()) != category) continue;
                if (son > 0 && p.get("categoryId").getAsLong() != son) continue;
                if (brand > 0 && p.get("brandId").getAsLong() != brand) continue;
                if (storeId > 0 && p.get("storeId").getAsLong() != storeId) continue;
                found.add(p);
            }
            int order = BackendServer.parseInt(req.param("orderType"), 0);
            if (order == 1) found.sort((x, y) -> Double.compare(x.get("price").getAsDouble(), y.get("price").getAsDouble()));
            if (order == 2) found.sort((x, y) -> Double.compare(y.get("price").getAsDouble(), x.get("price").getAsDouble()));
            int size = Math.max(1, BackendServer.parseInt(req.param("pageSize"), 10));
            int num = Math.max(1, BackendServer.parseInt(req.param("pageNumber"), 1));
            JsonArray list = new JsonArray();
            for (int i = (num - 1) * size; i < Math.min(found.size(), num * size); i++) {
                JsonObject row = product(found.get(i));
                row.addProperty("price", String.format("%.2f", found.get(i).get("price").getAsDouble()));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("totalPage", (found.size() + size - 1) / size);
            return b.shop(data);
        });
        shopRoute(b, "GET", "member/promoteActivity/activityList", req -> {
            shopUser(b, req);
            JsonObject data = new JsonObject();
            for (String type : new String[]{"spike", "groupBuy", "fullReduce"}) {
                JsonArray rows = new JsonArray();
                for (JsonElement e : b.where("mallPromotions", "type", type)) {
                    JsonObject a = e.getAsJsonObject();
                    JsonObject p = b.find("mallProducts", "id", a.get("productId").getAsString());
                    if (p == null) continue;
                    JsonObject o = new JsonObject();
                    o.add("product_id", p.get("id"));
                    o.add("sku_id", p.get("skuId"));
                    o.add("product_name", p.get("name"));
                    o.add("sku_name", p.get("specification"));
                    o.add("picture", p.get("thumbnail"));
                    o.addProperty("price", String.format("%.2f", p.get("price").getAsDouble()));
                    o.add("activity_price", a.get("activityPrice"));
                    o.add("sold_count", a.get("soldCount"));
                    o.add("discountInfo", a.get("discountInfo"));
                    rows.add(o);
                }
                data.add(type, rows);
            }
            return b.shop(data);
        });
        shopRoute(b, "GET", "dervermember/logistics/logisticsInfo", req -> {
            String user = shopUser(b, req).get("id").getAsString();
            JsonObject o = b.find("mallOrders", "id", String.valueOf(BackendServer.parseInt(req.param("orderId"), -1)));
            if (o == null || !o.get("userId").getAsString().equals(user)) throw new BackendServer.Fail(400, "0", "订单不存在");
            JsonArray shippings = new JsonArray();
            if (o.has("trackingNo")) {
                int num = 0;
                JsonArray urls = new JsonArray();
                for (JsonElement e : o.getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    num += item.get("quantity").getAsInt();
                    JsonObject p = b.find("mallProducts", "skuId", item.get("skuId").getAsString());
                    if (p != null) urls.add(p.get("thumbnail"));
                }
                JsonObject s = new JsonObject();
                s.add("deliveryCorp", o.get("shippingMethodName"));
                s.add("trackingNo", o.get("trackingNo"));
                s.addProperty("productNum", String.valueOf(num));
                s.add("productUrls", urls);
                shippings.add(s);
            }
            JsonObject data = new JsonObject();
            data.add("orderShippings", shippings);
            return b.shop(data);
        });
        shopRoute(b, "GET", "dervermember/browsinghistory/browsingHistoryList", req -> {
            String user = shopUser(b, req).get("id").getAsString();
            java.util.TreeMap<String, JsonArray> days = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
            for (JsonElement e : b.where("mallBrowsing", "userId", user)) {
                JsonObject h = e.getAsJsonObject();
                JsonObject p = b.find("mallProducts", "id", h.get("productId").getAsString());
                if (p == null) continue;
                JsonObject g = new JsonObject();
                g.add("id", h.get("id"));
                g.add("productId", p.get("id"));
                g.add("productName", p.get("name"));
                g.addProperty("productPrice", String.format("%.2f", p.get("price").getAsDouble()));
                g.add("thumbnail", p.get("thumbnail"));
                g.addProperty("productIsactive", p.get("stock").getAsInt() > 0);
                days.computeIfAbsent(h.get("viewedAt").getAsString(), k -> new JsonArray()).add(g);
            }
            JsonArray rows = new JsonArray();
            for (java.util.Map.Entry<String, JsonArray> d : days.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("time", d.getKey());
                row.addProperty("timeOrder", Long.parseLong(d.getKey().replace("-", "")));
                row.add("goodsList", d.getValue());
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("browsingHistoryList", rows);
            return b.shop(data);
        });
        // ---- refunds
        shopRoute(b, "GET", "dervermember/order/orderRefundDetail", req -> {
            String user = shopUser(b, req).get("id").getAsString();
            JsonObject r = refundOf(b, user, req.param("id"), req.param("type"));
            JsonObject o = b.find("mallOrders", "id", r.get("orderId").getAsString());
            JsonArray items = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject p = b.find("mallProducts", "skuId", item.get("skuId").getAsString());
                if (p == null) continue;
                JsonObject row = new JsonObject();
                row.add("name", p.get("name"));
                row.add("img", p.get("thumbnail"));
                row.addProperty("quantity", item.get("quantity").getAsString());
                row.add("specifications", p.get("specification"));
                items.add(row);
            }
            JsonObject refund = new JsonObject();
            for (String f : new String[]{"id", "sn", "amount", "quantity", "reason", "refundtype", "state", "refusedcontent"}) refund.add(f, r.get(f));
            JsonObject data = new JsonObject();
            data.add("time", r.get("createDate"));
            data.add("newOrderRefundType", r.get("refundtype"));
            data.add("orderRefunds", refund);
            if (r.has("trackingNo")) {
                JsonObject ret = new JsonObject();
                ret.add("deliveryCorp", r.get("deliveryCorp"));
                ret.add("trackingNo", r.get("trackingNo"));
                data.add("orderReturns", ret);
            }
            data.add("orderRefundsItemss", items);
            return b.shop(data);
        });
        shopRoute(b, "POST", "dervermember/order/addOrderItemRefundGoods", req -> {
            String user = shopUser(b, req).get("id").getAsString();
            JsonObject r = refundOf(b, user, req.param("id"), req.param("type"));
            if (!r.get("id").getAsString().equals(req.param("orderRefundId"))) throw new BackendServer.Fail(400, "0", "退款单不存在");
            if (r.get("state").getAsInt() != 3 || r.has("trackingNo")) throw new BackendServer.Fail(400, "0", "当前状态不能填写退货物流");
            String no = req.param("trackingNo");
            String corp = req.param("deliveryCorp");
            if (no == null || no.trim().isEmpty() || corp == null || corp.trim().isEmpty()) throw new BackendServer.Fail(400, "0", "请输入快递信息");
            r.addProperty("trackingNo", no.trim());
            r.addProperty("deliveryCorp", corp.trim());
            return b.shop(r.get("id"));
        });
        // ---- more categories
        shopRoute(b, "GET", "dervermember/product_category/productCategories", req -> {
            shopUser(b, req);
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("mallCategories", "parentId", "0")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("id", c.get("id").getAsString());
                row.add("name", c.get("name"));
                row.add("imgUrl", c.get("imgUrl"));
                row.addProperty("choose", false);
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("productCategorys", rows);
            return b.shop(data);
        });
        shopRoute(b, "GET", "dervermember/product_category/sonProductCategories", req -> {
            shopUser(b, req);
            return b.shop(underCategory(b, req, "mallCategories", "parentId", "productCategoryId", "productCategoryName"));
        });
        shopRoute(b, "GET", "dervermember/product_category/brandsByProductCategoryId", req -> {
            shopUser(b, req);
            return b.shop(underCategory(b, req, "mallBrands", "categoryId", "id", "name"));
        });
        // ---- store page
        shopRoute(b, "GET", "dervermember/store/storeDetail", req -> {
            String user = shopUser(b, req).get("id").getAsString();
            JsonObject s = b.find("mallStores", "id", String.valueOf(BackendServer.parseInt(req.param("id"), -1)));
            if (s == null) throw new BackendServer.Fail(400, "0", "店铺不存在");
            JsonObject store = new JsonObject();
            store.add("id", s.get("id"));
            store.add("name", s.get("name"));
            store.add("logo", s.get("logo"));
            store.add("score", s.get("score"));
            store.addProperty("ifFavorite", storeFavorite(b, user, s.get("id").getAsString()) != null);
            JsonObject data = new JsonObject();
            data.add("store", store);
            return b.shop(data);
        });
        shopRoute(b, "GET", "dervermember/store/storeProductDetail", req -> {
            shopUser(b, req);
            String storeId = String.valueOf(BackendServer.parseInt(req.param("id"), -1));
            JsonObject s = b.find("mallStores", "id", storeId);
            if (s == null) throw new BackendServer.Fail(400, "0", "店铺不存在");
            JsonArray tickets = new JsonArray();
            for (JsonElement e : b.where("mallCoupons", "storeId", storeId)) {
                JsonObject c = e.getAsJsonObject();
                if (text(c, "endTime").compareTo(java.time.LocalDate.now().toString()) < 0) continue;
                JsonObject t = new JsonObject();
                t.add("id", c.get("id"));
                t.add("cardTicketId", c.get("id"));
                t.addProperty("cardTicketSum", c.get("money").getAsDouble());
                t.addProperty("cardTicketUpmoney", c.get("condition").getAsDouble());
                t.addProperty("cardTicketType", c.get("condition").getAsDouble() > 0 ? 0 : 1);
                t.add("cardTicketStartTime", c.get("startTime"));
                t.add("cardTicketEndTime", c.get("endTime"));
                tickets.add(t);
            }
            JsonObject data = new JsonObject();
            data.add("bannerList", new JsonArray());
            data.add("recommendedList", new JsonArray());
            data.add("cardTicketList", tickets);
            data.add("accid", s.get("accid"));
            return b.shop(data);
        });
        shopRoute(b, "GET", "dervermember/store/storeProducts", req -> {
            shopUser(b, req);
            JsonArray found = new JsonArray();
            for (JsonElement e : b.where("mallProducts", "storeId", String.valueOf(BackendServer.parseInt(req.param("storeId"), -1)))) {
                JsonObject p = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("id", p.get("id"));
                row.add("name", p.get("name"));
                row.addProperty("price", String.format("%.2f", p.get("price").getAsDouble()));
                row.add("thumbnail", p.get("thumbnail"));
                found.add(row);
            }
            return b.shop(page(req, found, "allProductList", "totalPage"));
        });
        shopRoute(b, "GET", "dervermember/store_favorite/addStoreFavorite", req -> {
            JsonObject user = shopUser(b, req);
            String storeId = String.valueOf(BackendServer.parseInt(req.param("id"), -1));
            if (b.find("mallStores", "id", storeId) == null) throw new BackendServer.Fail(400, "0", "店铺不存在");
            JsonObject f = storeFavorite(b, user.get("id").getAsString(), storeId);
            if ("1".equals(req.param("type")) && f == null) {
                f = new JsonObject();
                f.addProperty("id", b.nextId("mallFavorites"));
                f.add("userId", user.get("id"));
                f.addProperty("type", "store");
                f.addProperty("targetId", Long.parseLong(storeId));
                b.table("mallFavorites").add(f);
            } else if ("0".equals(req.param("type")) && f != null) {
                b.table("mallFavorites").remove(f);
            }
            return b.shop(new com.google.gson.JsonPrimitive(true));
        });
        shopRoute(b, "GET", "dervermember/customerService/serviceStaffAccid", req -> {
            shopUser(b, req);
            JsonObject s = b.find("mallStores", "id", String.valueOf(BackendServer.parseInt(req.param("storeId"), -1)));
            if (s == null) throw new BackendServer.Fail(400, "0", "店铺不存在");
            JsonObject data = new JsonObject();
            data.add("accid", s.get("accid"));
            return b.shop(data);
        });
        shopRoute(b, "GET", "dervermember/brand/brandListByCategoryIds", req -> {
            shopUser(b, req);
            JsonArray groups = new JsonArray();
            for (JsonElement e : b.where("mallCategories", "parentId", "0")) {
                JsonObject c = e.getAsJsonObject();
                JsonArray brands = new JsonArray();
                for (JsonElement br : b.table("mallBrands")) {
                    if (rootOf(b, br.getAsJsonObject().get("categoryId").getAsLong()) != c.get("id").getAsLong()) continue;
                    JsonObject brand = br.getAsJsonObject().deepCopy();
                    brand.add("logo", picture(req, brand.get("logo")));
                    brands.add(brand);
                }
                JsonObject g = new JsonObject();
                g.add("id", c.get("id"));
                g.add("name", c.get("name"));
                g.addProperty("choose", false);
                g.add("brands", brands);
                groups.add(g);
            }
            JsonObject page = b.page(groups, req);
            JsonObject data = new JsonObject();
            data.add("productCategorys", page.get("list"));
            data.add("totalPage", page.get("pages"));
            return b.shop(data);
        });
        // ---- store search, brand pages, reviews, product favourites, coupons, refunds, reviews, uploads
        shopRoute(b, "GET", "dervermember/store/searchStore", req -> {
            shopUser(b, req);
            String keyword = req.param("keyword");
            JsonArray found = new JsonArray();
            for (JsonElement e : b.table("mallStores")) {
                JsonObject s = e.getAsJsonObject();
                if (keyword != null && !keyword.isEmpty() && !s.get("name").getAsString().contains(keyword)) continue;
                JsonObject row = new JsonObject();
                row.add("id", s.get("id"));
                row.add("name", s.get("name"));
                row.add("logo", s.get("logo"));
                row.add("score", s.get("score"));
                JsonArray images = new JsonArray();
                for (JsonElement p : b.where("mallProducts", "storeId", s.get("id").getAsString())) {
                    if (images.size() == 3) break;
                    JsonObject image = new JsonObject();
                    image.add("image", p.getAsJsonObject().get("thumbnail"));
                    images.add(image);
                }
                row.add("storeAdImages", images);
                found.add(row);
            }
            return b.shop(page(req, found, "storeList", "totalPage"));
        });
        shopRoute(b, "GET", "dervermember/product_category/brandsByProductCategoryIdAndPage", req -> {
            shopUser(b, req);
            long category = BackendServer.parseInt(req.param("productCategoryId"), -1);
            JsonArray found = new JsonArray();
            for (JsonElement e : b.table("mallBrands")) {
                JsonObject br = e.getAsJsonObject();
                if (rootOf(b, br.get("categoryId").getAsLong()) != category) continue;
                JsonObject row = new JsonObject();
                row.add("id", br.get("id"));
                row.add("logo", picture(req, br.get("logo")));
                row.addProperty("choose", false);
                found.add(row);
            }
            return b.shop(page(req, found, "brandList", "totalpage"));
        });
        shopRoute(b, "GET", "dervermember/product/productReviews", req -> {
            shopUser(b, req);
            JsonArray reviews = b.where("mallReviews", "productId", String.valueOf(BackendServer.parseInt(req.param("productId"), -1)));
            double sum = 0;
            for (JsonElement e : reviews) sum += e.getAsJsonObject().get("score").getAsDouble();
            int size = 10;
            int num = Math.max(1, BackendServer.parseInt(req.param("pageNumber"), 1));
            JsonArray list = new JsonArray();
            for (int i = (num - 1) * size; i < Math.min(reviews.size(), num * size); i++) {
                JsonObject r = reviews.get(i).getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("userName", r.get("userName"));
                row.add("creatime", r.get("createDate"));
                row.add("content", r.get("content"));
                row.addProperty("score", r.get("score").getAsString());
                row.add("imgUrls", r.get("imgUrls"));
                JsonArray spec = new JsonArray();
                spec.add(r.get("specification"));
                row.add("specifications", spec);
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("gradedP", reviews.size() == 0 ? 0 : Math.round(sum / reviews.size() * 10) / 10.0);
            data.addProperty("productReviewSize", String.valueOf(reviews.size()));
            data.addProperty("reviewTootalPage", (reviews.size() + size - 1) / size);
            data.add("productReviews", list);
            return b.shop(data);
        });
        shopRoute(b, "GET", "dervermember/product_favorite/addProductFavorite", req -> {
            JsonObject user = shopUser(b, req);
            String productId = String.valueOf(BackendServer.parseInt(req.param("id"), -1));
            if (b.find("mallProducts", "id", productId) == null) throw new BackendServer.Fail(400, "0", "商品不存在或已下架");
            JsonObject f = null;
            for (JsonElement e : b.where("mallFavorites", "userId", user.get("id").getAsString())) {
                JsonObject o = e.getAsJsonObject();
                if ("product".equals(o.get("type").getAsString()) && o.get("targetId").getAsString().equals(productId)) f = o;
            }
            if ("1".equals(req.param("type")) && f == null) {
                f = new JsonObject();
                f.addProperty("id", b.nextId("mallFavorites"));
                f.add("userId", user.get("id"));
                f.addProperty("type", "product");
                f.addProperty("targetId", Long.parseLong(productId));
                b.table("mallFavorites").add(f);
            } else if ("0".equals(req.param("type")) && f != null) {
                b.table("mallFavorites").remove(f);
            }
            return b.shop(new com.google.gson.JsonPrimitive(true));
        });
        shopRoute(b, "GET", "dervermember/cardTicket/cardTicketReceive", req -> {
            JsonObject user = shopUser(b, req);
            JsonObject c = b.find("mallCoupons", "id", String.valueOf(BackendServer.parseInt(req.param("cardTicketId"), -1)));
            return b.shop(claim(b, user, c).get("id"));
        });
        shopRoute(b, "GET", "dervermember/cardTicket/myCardTicketList", req -> {
            JsonObject user = shopUser(b, req);
            JsonArray groups = new JsonArray();
            // The stores' coupons by store, then the platform's own (store 0) as one more group.
            JsonObject platform = new JsonObject();
            platform.addProperty("id", 0);
            platform.addProperty("name", "平台通用");
            platform.addProperty("logo", "");
            JsonArray stores = b.table("mallStores").deepCopy();
            stores.add(platform);
            for (JsonElement e : stores) {
                JsonObject store = e.getAsJsonObject();
                JsonArray records = new JsonArray();
                for (JsonElement r : b.where("mallCouponRecords", "userId", user.get("id").getAsString())) {
                    JsonObject record = r.getAsJsonObject();
                    JsonObject c = b.find("mallCoupons", "id", record.get("couponId").getAsString());
                    if (c == null || !c.get("storeId").getAsString().equals(store.get("id").getAsString()) || !couponValid(c, record)) continue;
                    JsonObject row = new JsonObject();
                    row.add("cardTicketId", c.get("id"));
                    row.add("cardTicketRecordId", record.get("id"));
                    row.addProperty("cardTicketName", couponName(c));
                    row.add("cardTicketStartTime", c.get("startTime"));
                    row.add("cardTicketEndTime", c.get("endTime"));
                    row.add("cardTicketUseScope", c.get("scope"));
                    row.add("storeId", c.get("storeId"));
                    row.addProperty("cardTicketType", 1);
                    row.addProperty("lastDays", java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(),
                            java.time.LocalDate.parse(c.get("endTime").getAsString().substring(0, 10))));
                    row.add("cardTicketUpmoney", c.get("condition"));
                    row.add("cardTicketSum", c.get("money"));
                    records.add(row);
                }
                if (records.size() == 0) continue;
                JsonObject group = new JsonObject();
                group.add("logo", store.get("logo"));
                group.add("storeName", store.get("name"));
                group.add("storeId", store.get("id"));
                group.add("cardTicketRecordList", records);
                groups.add(group);
            }
            JsonObject data = new JsonObject();
            data.add("cardTicketRecordMap", groups);
            return b.shop(data);
        });
        shopRoute(b, "GET", "dervermember/cardTicket/invalidCardList", req -> {
            JsonObject user = shopUser(b, req);
            JsonArray rows = new JsonArray();
            for (JsonElement r : b.where("mallCouponRecords", "userId", user.get("id").getAsString())) {
                JsonObject record = r.getAsJsonObject();
                JsonObject c = b.find("mallCoupons", "id", record.get("couponId").getAsString());
                if (c == null || couponValid(c, record)) continue;
                JsonObject row = new JsonObject();
                row.add("storeId", c.get("storeId"));
                row.addProperty("cardTicketName", couponName(c));
                row.add("money", c.get("money"));
                row.add("condition", c.get("condition"));
                row.add("endTime", c.get("endTime"));
                row.add("scope", c.get("scope"));
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("invalidCardList", rows);
            return b.shop(data);
        });
        shopRoute(b, "GET", "dervermember/cardTicket/cardProductList", req -> {
            shopUser(b, req);
            JsonObject c = b.find("mallCoupons", "id", String.valueOf(BackendServer.parseInt(req.param("cardId"), -1)));
            if (c == null) throw new BackendServer.Fail(400, "0", "优惠券不存在");
            JsonObject store = b.find("mallStores", "id", c.get("storeId").getAsString());
            JsonArray products = new JsonArray();
            for (JsonElement e : b.where("mallProducts", "storeId", c.get("storeId").getAsString())) {
                JsonObject p = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("productId", p.get("id"));
                row.add("productName", p.get("name"));
                row.addProperty("price", String.format("%.2f", p.get("price").getAsDouble()));
                JsonObject image = new JsonObject();
                image.add("thumbnail", p.get("thumbnail"));
                row.add("productImage", image);
                products.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("storeName", store == null ? "平台通用" : store.get("name").getAsString());
            data.addProperty("logo", store == null ? "" : store.get("logo").getAsString());
            data.add("condition", c.get("condition"));
            data.add("endTime", c.get("endTime"));
            data.add("cardProductList", products);
            return b.shop(data);
        });
        b.route("GET", "ara-marketing/api/good/couponUser/findApiCouponList", req -> {
            JsonObject user = b.user(req);
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("mallPlatformCoupons", "userId", user.get("id").getAsString())) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("used").getAsBoolean() || c.get("endTime").getAsString().compareTo(java.time.LocalDate.now().toString()) < 0) continue;
                JsonObject row = c.deepCopy();
                row.addProperty("endTimeDes", "有效期至：" + c.get("endTime").getAsString());
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", b.page(rows, req).get("list"));
            return b.shop(data);
        });
        shopRoute(b, "POST", "common/file/upload3", req -> {
            shopUser(b, req);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"")
                    .matcher(new String(req.body, java.nio.charset.StandardCharsets.ISO_8859_1));
            if (!m.find() || req.body.length == 0) throw new BackendServer.Fail(400, "0", "请选择要上传的图片");
            JsonObject file = new JsonObject();
            file.addProperty("id", b.nextId("mallUploads"));
            file.addProperty("name", m.group(1));
            file.addProperty("size", req.body.length);
            file.addProperty("path", "upload/mall/" + file.get("id").getAsInt() + "/" + m.group(1));
            b.table("mallUploads").add(file);
            JsonObject url = new JsonObject();
            url.add("path", file.get("path"));
            JsonObject data = new JsonObject();
            data.add("url", url);
            return b.shop(data);
        });
        shopRoute(b, "POST", "dervermember/order/addOrderItemRefund", req -> {
            JsonObject user = shopUser(b, req);
            String type = String.valueOf(BackendServer.parseInt(req.param("type"), 0));
            JsonObject o = null;
            JsonObject line = null;
            if ("1".equals(type)) {
                o = order(b, req, req.param("id"));
            } else if ("2".equals(type)) {
                for (JsonElement e : b.where("mallOrders", "userId", user.get("id").getAsString())) {
                    for (JsonElement l : e.getAsJsonObject().getAsJsonArray("items")) {
                        if (itemId(l.getAsJsonObject()).equals(String.valueOf(BackendServer.parseInt(req.param("id"), -1)))) {
                            o = e.getAsJsonObject();
                            line = l.getAsJsonObject();
                        }
                    }
                }
                if (o == null) throw new BackendServer.Fail(400, "0", "订单商品不存在");
            } else {
                throw new BackendServer.Fail(400, "0", "不支持的退款类型");
            }
            String status = o.get("status").getAsString();
            if ("PENDING_PAYMENT".equals(status) || "CANCELED".equals(status)) throw new BackendServer.Fail(400, "0", "该订单不能申请退款");
            for (JsonElement e : b.where("mallRefunds", "orderId", o.get("id").getAsString())) {
                JsonObject r = e.getAsJsonObject();
                if ("1".equals(r.get("type").getAsString()) || "1".equals(type) || r.get("targetId").getAsString().equals(req.param("id"))) {
                    throw new BackendServer.Fail(400, "0", "已申请过退款");
                }
            }
            JsonObject v = orderView(b, o);
            double amount;
            int quantity = 0;
            if (line != null) {
                JsonObject p = b.find("mallProducts", "skuId", line.get("skuId").getAsString());
                quantity = line.get("quantity").getAsInt();
                amount = p.get("price").getAsDouble() * quantity;
            } else {
                quantity = v.get("productNum").getAsInt();
                amount = v.get("amountPaid").getAsDouble() - ("PENDING_SHIPMENT".equals(status) ? 0 : o.get("freight").getAsDouble());
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", b.nextId("mallRefunds"));
            r.add("userId", user.get("id"));
            r.add("orderId", o.get("id"));
            r.addProperty("targetId", Long.parseLong(line == null ? o.get("id").getAsString() : itemId(line)));
            r.addProperty("type", Integer.parseInt(type));
            r.addProperty("sn", "R" + System.currentTimeMillis() + r.get("id").getAsInt());
            r.addProperty("amount", amount);
            r.addProperty("quantity", quantity);
            r.addProperty("reason", BackendServer.parseInt(req.param("refundReason"), 0));
            r.addProperty("refundtype", BackendServer.parseInt(req.param("refundType"), 1));
            r.addProperty("state", 1);
            r.addProperty("refusedcontent", "");
            r.addProperty("content", String.valueOf(req.param("content")));
            r.addProperty("imgUrl", req.param("imgUrl") == null ? "" : req.param("imgUrl"));
            r.addProperty("createDate", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            b.table("mallRefunds").add(r);
            return b.shop(r.get("id"));
        });
        shopRoute(b, "POST", "dervermember/order/addOrderItemReview", req -> {
            JsonObject user = shopUser(b, req);
            String id = String.valueOf(BackendServer.parseInt(req.param("orderItemId"), -1));
            JsonObject o = null;
            JsonObject line = null;
            for (JsonElement e : b.where("mallOrders", "userId", user.get("id").getAsString())) {
                for (JsonElement l : e.getAsJsonObject().getAsJsonArray("items")) {
                    if (itemId(l.getAsJsonObject()).equals(id)) {
                        o = e.getAsJsonObject();
                        line = l.getAsJsonObject();
                    }
                }
            }
            if (o == null) throw new BackendServer.Fail(400, "0", "订单商品不存在");
            if (!"RECEIVED".equals(o.get("status").getAsString())) throw new BackendServer.Fail(400, "0", "收货后才能评价");
            if (b.find("mallReviews", "orderItemId", id) != null) throw new BackendServer.Fail(400, "0", "该商品已评价");
            String content = req.param("content");
            if (content == null || content.trim().isEmpty()) throw new BackendServer.Fail(400, "0", "请输入评价内容");
            int score = BackendServer.parseInt(req.param("score"), 0);
            if (score < 1 || score > 5) throw new BackendServer.Fail(400, "0", "评分应为1到5星");
            JsonObject p = b.find("mallProducts", "skuId", line.get("skuId").getAsString());
            String mobile = user.get("mobile").getAsString();
            JsonObject r = new JsonObject();
            r.addProperty("id", b.nextId("mallReviews"));
            r.add("userId", user.get("id"));
            r.addProperty("userName", mobile.substring(0, 3) + "****" + mobile.substring(7));
            r.add("productId", p.get("id"));
            r.addProperty("orderItemId", Long.parseLong(id));
            r.addProperty("score", score);
            r.addProperty("content", content.trim());
            r.addProperty("imgUrls", req.param("imgUrl") == null ? "" : req.param("imgUrl"));
            r.add("specification", p.get("specification"));
            r.addProperty("createDate", java.time.LocalDate.now().toString());
            b.table("mallReviews").add(r);
            // An order whose every item is reviewed is complete.
            boolean all = true;
            for (JsonElement l : o.getAsJsonArray("items")) all &= b.find("mallReviews", "orderItemId", itemId(l.getAsJsonObject())) != null;
            if (all) o.addProperty("status", "COMPLETED");
            return b.shop(r.get("id"));
        });
        // ---- live room (SuperPlayerActivity)
        b.route("GET", "user-center-api/app/tencent_live/getLiveRoomById", req -> {
            b.user(req);
            JsonObject room = b.find("liveRooms", "id", String.valueOf(BackendServer.parseInt(req.param("id"), -1)));
            if (room == null) throw new BackendServer.Fail(400, "400", "直播间不存在");
            String pwd = text(room, "password");
            if (!pwd.isEmpty() && !pwd.equals(req.param("password"))) {
                throw req.param("password") == null ? new BackendServer.Fail(400, "4068", "请输入直播间密码")
                        : new BackendServer.Fail(400, "4069", "密码错误");
            }
            JsonObject data = room.deepCopy();
            data.remove("password");
            return b.ok(data);
        });
        b.route("POST", "user-center-api/app/live_room_user/bindUser", req -> {
            b.user(req);
            JsonObject room = b.find("liveRooms", "id", String.valueOf(BackendServer.parseInt(req.param("roomId"), -1)));
            if (room == null) throw new BackendServer.Fail(400, "400", "直播间不存在");
            room.addProperty("views", room.get("views").getAsInt() + 1);
            JsonObject viewer = req.json.getAsJsonObject().deepCopy();
            viewer.addProperty("id", b.nextId("liveViewers"));
            viewer.addProperty("openId", "open-" + viewer.get("id").getAsInt());
            b.table("liveViewers").add(viewer);
            JsonObject data = new JsonObject();
            data.add("openId", viewer.get("openId"));
            return b.ok(data);
        });
        b.route("PUT", "user-center-api/app/tencent_live/thumb", req -> {
            b.user(req);
            JsonObject room = b.find("liveRooms", "palyId", req.param("id"));
            if (room == null) throw new BackendServer.Fail(400, "400", "直播间不存在");
            room.addProperty("thumb", room.get("thumb").getAsInt() + 1);
            return b.ok(room.get("thumb"));
        });
        b.route("PUT", "user-center-api/app/tencent_live/heartBeat", req -> {
            b.user(req);
            JsonObject viewer = b.find("liveViewers", "openId", req.param("openId"));
            if (viewer != null) viewer.addProperty("lastBeat", System.currentTimeMillis());
            return b.ok(null);
        });
        b.route("GET", "user-center-api/app/tencent_live/liveGoods/list", req -> {
            b.user(req);
            return b.ok(b.where("liveGoods", "roomId", String.valueOf(BackendServer.parseInt(req.param("roomId"), -1))));
        });
        b.route("POST", "user-center-api/app/live_room_user/report", req -> {
            JsonObject user = b.user(req);
            JsonObject report = new JsonObject();
            report.addProperty("id", b.nextId("liveReports"));
            report.addProperty("roomId", req.param("roomId"));
            report.addProperty("reportContent", req.param("reportContent"));
            report.add("userId", user.get("id"));
            b.table("liveReports").add(report);
            return b.ok(report.get("id"));
        });
        b.route("POST", "user-center-api/app/tencent_live/liveActivity/receiveRedPackets", req -> {
            JsonObject user = b.user(req);
            JsonObject red = b.find("liveRedPackets", "id", String.valueOf(BackendServer.parseInt(req.param("redId"), -1)));
            if (red == null) throw new BackendServer.Fail(400, "0", "红包不存在");
            for (JsonElement e : b.where("liveRedClaims", "redId", red.get("id").getAsString())) {
                if (e.getAsJsonObject().get("userId").getAsInt() == user.get("id").getAsInt()) throw new BackendServer.Fail(400, "0", "您已领取过该红包");
            }
            if (red.get("count").getAsInt() <= 0) throw new BackendServer.Fail(400, "0", "红包已抢完");
            red.addProperty("count", red.get("count").getAsInt() - 1);
            JsonObject claim = new JsonObject();
            claim.addProperty("id", b.nextId("liveRedClaims"));
            claim.add("redId", red.get("id"));
            claim.add("userId", user.get("id"));
            claim.add("redMoney", red.get("redMoney"));
            b.table("liveRedClaims").add(claim);
            JsonObject data = new JsonObject();
            data.add("redIsCash", red.get("redIsCash"));
            data.add("redMoney", red.get("redMoney"));
            return b.ok(data);
        });
        b.route("POST", "ara-marketing/live/market/receiveCoupon", req -> {
            JsonObject user = b.user(req);
            JsonObject coupon = b.find("liveCoupons", "id", String.valueOf(BackendServer.parseInt(req.param("couponId"), -1)));
            if (coupon == null) throw new BackendServer.Fail(400, "0", "优惠券不存在");
            for (JsonElement e : b.where("liveCouponClaims", "couponId", coupon.get("id").getAsString())) {
                if (e.getAsJsonObject().get("userId").getAsInt() == user.get("id").getAsInt()) throw new BackendServer.Fail(400, "0", "您已领取过该优惠券");
            }
            if (coupon.get("stock").getAsInt() <= 0) throw new BackendServer.Fail(400, "0", "优惠券已领完");
            coupon.addProperty("stock", coupon.get("stock").getAsInt() - 1);
            JsonObject claim = new JsonObject();
            claim.addProperty("id", b.nextId("liveCouponClaims"));
            claim.add("couponId", coupon.get("id"));
            claim.add("userId", user.get("id"));
            claim.addProperty("thirdSource", req.param("thirdSource"));
            b.table("liveCouponClaims").add(claim);
            return b.ok(claim.get("id"));
        });
        b.route("PUT", "user-center-api/app/tencent_live/liveGoods/touch", req -> {
            b.user(req);
            JsonObject goods = b.find("liveGoods", "id", String.valueOf(BackendServer.parseInt(req.param("goodId"), -1)));
            if (goods == null || !"YES".equals(text(goods, "enable"))) throw new BackendServer.Fail(400, "0", "商品已下架");
            goods.addProperty("touches", goods.get("touches").getAsInt() + 1);
            return b.ok(null);
        });

        // ---- ARouter navigation: a platform coupon's 查看订单 looks up the tyre order it was used on by its sn
        b.route("GET", "lynx-goods/api/order/{sn}", req -> {
            JsonObject user = b.user(req);
            JsonObject order = b.find("tyreOrders", "sn", req.vars.get("sn"));
            if (order == null || order.get("userId").getAsInt() != user.get("id").getAsInt()) throw new BackendServer.Fail(400, "0", "订单不存在");
            JsonObject data = new JsonObject();
            data.add("id", order.get("id"));
            return b.shop(data);
        });
    }

    /**
     * A mall endpoint: the mall reads a refusal from the HttpResponse envelope (HTTP 200 with its
     * own code and message), so business errors are answered that way; 401 stays an HTTP 401.
     */
    private static void shopRoute(BackendServer b, String method, String path, BackendServer.Handler handler) {
        b.route(method, path, req -> {
            try {
                return handler.handle(req);
            } catch (BackendServer.Fail f) {
                if (f.status == 401) throw f;
                JsonObject body = new JsonObject();
                body.addProperty("code", f.status);
                body.addProperty("message", f.getMessage());
                body.add("data", com.google.gson.JsonNull.INSTANCE);
                return new BackendServer.Res(200, body);
            }
        });
    }

    /** The mall user, from the LOGINTOKEN the shop login handed out. */
    static JsonObject shopUser(BackendServer b, BackendServer.Req req) {
        String token = req.header("LOGINTOKEN");
        Integer id = token == null ? null : b.shopTokens.get(token);
        if (id == null) throw new BackendServer.Fail(401, "401", "登录已失效，请重新登录");
        return b.userById(id);
    }

    private static JsonObject storeFavorite(BackendServer b, String userId, String storeId) {
        for (JsonElement e : b.where("mallFavorites", "userId", userId)) {
            JsonObject f = e.getAsJsonObject();
            if ("store".equals(f.get("type").getAsString()) && f.get("targetId").getAsString().equals(storeId)) return f;
        }
        return null;
    }

    /** The caller's refund of an order (type 1) or order item (type 2). */
    private static JsonObject refundOf(BackendServer b, String user, String id, String type) {
        for (JsonElement e : b.where("mallRefunds", "userId", user)) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("targetId").getAsString().equals(String.valueOf(id)) && r.get("type").getAsString().equals(String.valueOf(type))) return r;
        }
        throw new BackendServer.Fail(400, "0", "退款单不存在");
    }

    /** The id of an order's line: its own id, or (lines stored before lines had ids) its sku. */
    private static String itemId(JsonObject line) {
        return (line.has("id") ? line.get("id") : line.get("skuId")).getAsString();
    }

    /** As `list`, the rows of a table whose field is the query's productCategoryId, each with its id and name under the names given. */
    private static JsonObject underCategory(BackendServer b, BackendServer.Req req, String table, String field, String idName, String nameName) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : b.where(table, field, String.valueOf(BackendServer.parseInt(req.param("productCategoryId"), -1)))) {
            JsonObject c = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add(idName, c.get("id"));
            row.add(nameName, c.get("name"));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", rows);
        return data;
    }

    /** The query's page of the rows (pageNumber from 1, pageSize 10 unless given) under listKey, with the number of pages under totalKey. */
    private static JsonObject page(BackendServer.Req req, JsonArray rows, String listKey, String totalKey) {
        int size = Math.max(1, BackendServer.parseInt(req.param("pageSize"), 10));
        int num = Math.max(1, BackendServer.parseInt(req.param("pageNumber"), 1));
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++) list.add(rows.get(i));
        JsonObject data = new JsonObject();
        data.add(listKey, list);
        data.addProperty(totalKey, (rows.size() + size - 1) / size);
        return data;
    }

    /** The shipping methods a store offers. */
    private static JsonArray shippingMethods() {
        JsonObject shipping = new JsonObject();
        shipping.addProperty("id", 1);
        shipping.addProperty("name", "快递");
        shipping.addProperty("fee", "0");
        JsonArray shippings = new JsonArray();
        shippings.add(shipping);
        return shippings;
    }

    /** The choice of each store in a checkout request (storeTicketShippings: storeId, cardTicketId, shippingMethodId), by store id; the first for a store counts. */
    private static java.util.Map<String, JsonObject> choices(JsonObject q) {
        java.util.Map<String, JsonObject> choices = new java.util.HashMap<>();
        if (q.has("storeTicketShippings") && q.get("storeTicketShippings").isJsonArray()) {
            for (JsonElement e : q.getAsJsonArray("storeTicketShippings")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("storeId")) choices.putIfAbsent(c.get("storeId").getAsString(), c);
            }
        }
        return choices;
    }

    /**
     * The prices of a checkout's lines: per store (in the stores' order) its lines, goods, the freight of the
     * shipping method chosen (else the first), the store coupons its goods meet, the one chosen (a coupon id of
     * its choice; with preselect, the largest) and the price it leaves (orderPrice); then the platform coupons
     * that the goods left after the store coupons meet, the one chosen (adminCouponId; with preselect, the
     * largest), shared over the orders by their goods left (adminCardTicketDiscount), and the total.
     */
    private static JsonObject priced(BackendServer b, JsonObject user, JsonArray lines, java.util.Map<String, JsonObject> choices, long adminCouponId, boolean preselect) {
        JsonArray orders = new JsonArray();
        BigDecimal left = BigDecimal.ZERO;
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : b.table("mallStores")) {
            JsonObject store = e.getAsJsonObject();
            JsonArray mine = new JsonArray();
            BigDecimal goods = BigDecimal.ZERO;
            for (JsonElement l : lines) {
                JsonObject p = b.find("mallProducts", "skuId", l.getAsJsonObject().get("skuId").getAsString());
                if (p.get("storeId").getAsLong() != store.get("id").getAsLong()) continue;
                mine.add(l);
                goods = goods.add(p.get("price").getAsBigDecimal().multiply(new BigDecimal(l.getAsJsonObject().get("quantity").getAsInt())));
            }
            if (mine.size() == 0) continue;
            JsonObject choice = choices == null ? null : choices.get(store.get("id").getAsString());
            JsonObject method = shippingMethods().get(0).getAsJsonObject();
            for (JsonElement m : shippingMethods()) {
                if (choice != null && choice.has("shippingMethodId") && m.getAsJsonObject().get("id").getAsString().equals(choice.get("shippingMethodId").getAsString())) method = m.getAsJsonObject();
            }
            java.util.List<JsonObject[]> held = held(b, user, store.get("id").getAsLong(), goods);
            JsonArray tickets = new JsonArray();
            for (JsonObject[] h : held) tickets.add(offerTicket(h[0], h[1]));
            JsonObject[] chosen = preselect && !held.isEmpty() ? held.get(0) : null;
            String ticket = choice == null || !choice.has("cardTicketId") || choice.get("cardTicketId").isJsonNull() ? "" : choice.get("cardTicketId").getAsString();
            if (!preselect && !ticket.isEmpty() && !"0".equals(ticket)) {
                for (JsonObject[] h : held) {
                    if (h[1].get("id").getAsString().equals(ticket)) chosen = h;
                }
                if (chosen == null) throw new BackendServer.Fail(400, "0", store.get("name").getAsString() + "的优惠券不可用");
            }
            BigDecimal discount = chosen == null ? BigDecimal.ZERO : chosen[1].get("money").getAsBigDecimal().min(goods);
            BigDecimal freight = new BigDecimal(method.get("fee").getAsString());
            JsonObject o = new JsonObject();
            o.add("storeId", store.get("id"));
            o.add("lines", mine);
            o.addProperty("goods", goods);
            o.addProperty("freight", freight);
            o.add("shippingMethodName", method.get("name"));
            o.add("cardTickets", tickets);
            if (chosen != null) o.add("cardTicketRecordId", chosen[0].get("id"));
            o.addProperty("cardTicketDiscount", WalletRoutes.cents(discount));
            o.addProperty("orderPrice", WalletRoutes.cents(goods.add(freight).subtract(discount)));
            orders.add(o);
            left = left.add(goods.subtract(discount));
            total = total.add(goods.add(freight).subtract(discount));
        }
        java.util.List<JsonObject[]> held = held(b, user, 0, left);
        JsonArray adminCoupons = new JsonArray();
        for (JsonObject[] h : held) adminCoupons.add(adminCoupon(h[0], h[1]));
        JsonObject[] chosen = preselect && !held.isEmpty() ? held.get(0) : null;
        if (!preselect && adminCouponId != 0) {
            for (JsonObject[] h : held) {
                if (h[1].get("id").getAsLong() == adminCouponId) chosen = h;
            }
            if (chosen == null) throw new BackendServer.Fail(400, "0", "平台优惠券不可用");
        }
        BigDecimal discount = chosen == null ? BigDecimal.ZERO : chosen[1].get("money").getAsBigDecimal().min(left);
        BigDecimal shared = BigDecimal.ZERO;
        for (int i = 0; i < orders.size(); i++) {
            JsonObject o = orders.get(i).getAsJsonObject();
            BigDecimal share = i == orders.size() - 1 ? discount.subtract(shared) : left.signum() == 0 ? BigDecimal.ZERO
                    : discount.multiply(o.get("goods").getAsBigDecimal().subtract(o.get("cardTicketDiscount").getAsBigDecimal())).divide(left, 2, RoundingMode.HALF_UP);
            shared = shared.add(share);
            o.addProperty("adminCardTicketDiscount", share);
        }
        JsonObject priced = new JsonObject();
        priced.add("orders", orders);
        priced.add("adminCoupons", adminCoupons);
        if (chosen != null) priced.add("adminRecordId", chosen[0].get("id"));
        priced.addProperty("totalPrice", WalletRoutes.cents(total.subtract(discount)));
        return priced;
    }

    /** The caller's coupons of a store (0: the platform's), valid and unused, that the amount meets: one record of each coupon, the largest first. */
    private static java.util.List<JsonObject[]> held(BackendServer b, JsonObject user, long storeId, BigDecimal amount) {
        java.util.List<JsonObject[]> held = new java.util.ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement e : b.where("mallCouponRecords", "userId", user.get("id").getAsString())) {
            JsonObject record = e.getAsJsonObject();
            JsonObject c = b.find("mallCoupons", "id", record.get("couponId").getAsString());
            if (c == null || c.get("storeId").getAsLong() != storeId || !couponValid(c, record)) continue;
            if (c.get("condition").getAsBigDecimal().compareTo(amount) > 0 || !seen.add(c.get("id").getAsString())) continue;
            held.add(new JsonObject[]{record, c});
        }
        held.sort((x, y) -> y[1].get("money").getAsBigDecimal().compareTo(x[1].get("money").getAsBigDecimal()));
        return held;
    }

    /** A store coupon the user holds, as the confirm screen lists it. */
    private static JsonObject offerTicket(JsonObject record, JsonObject c) {
        JsonObject t = new JsonObject();
        t.add("id", record.get("id"));
        t.add("cardTicketId", c.get("id"));
        t.addProperty("cardTicketName", couponName(c));
        t.addProperty("cardTicketScope", 1);
        t.addProperty("cardTicketType", c.get("condition").getAsDouble() > 0 ? 0 : 1);
        t.addProperty("cardTicketNum", c.get("money").getAsBigDecimal().intValue());
        t.add("cardTicketStartTime", c.get("startTime"));
        t.add("cardTicketEndTime", c.get("endTime"));
        t.add("cardTicketLimitNum", c.get("perUser"));
        t.addProperty("cardTicketSum", c.get("money").getAsString());
        t.addProperty("cardTicketUpmoney", c.get("condition").getAsString());
        t.addProperty("canUse", true);
        return t;
    }

    /** A platform coupon the user holds, as the confirm screen lists it. */
    private static JsonObject adminCoupon(JsonObject record, JsonObject c) {
        JsonObject a = new JsonObject();
        a.add("id", record.get("id"));
        a.add("cardTicketId", c.get("id"));
        a.addProperty("cardTicketName", couponName(c));
        a.addProperty("adminCouponInfo", "平台通用 " + couponName(c));
        a.addProperty("cardTicketDiscount", c.get("money").getAsString());
        a.addProperty("cardTicketFullAmount", c.get("condition").getAsString());
        return a;
    }

    /** A coupon record spent on an order (a platform coupon on each order of its checkout). */
    private static void useCoupon(BackendServer b, JsonElement recordId, JsonElement orderId) {
        JsonObject record = b.find("mallCouponRecords", "id", recordId.getAsString());
        record.addProperty("used", true);
        if (!record.has("orderIds")) record.add("orderIds", new JsonArray());
        record.getAsJsonArray("orderIds").add(orderId);
    }

    /** A wallet ledger row (see WalletRoutes) of a mall order: a balance spent on it, or (negative) given back. */
    private static void ledger(BackendServer b, JsonObject user, String cashType, BigDecimal amount, JsonObject order) {
        JsonObject row = new JsonObject();
        row.addProperty("id", b.nextId("walletLedger"));
        row.add("userId", user.get("id"));
        row.addProperty("cashType", cashType);
        row.addProperty("operationType", amount.signum() > 0 ? "DECREASE" : "INCREASE");
        row.addProperty("transType", amount.signum() > 0 ? "CONSUME" : "REFUND");
        row.addProperty("reason", amount.signum() > 0 ? "商城订单消费" : "商城订单取消退回");
        row.add("remark", order.get("sn"));
        row.addProperty("operationBalance", amount.abs());
        row.add("serialNum", order.get("sn"));
        row.addProperty("operationTime", WalletRoutes.now());
        row.addProperty("operationStatus", "SUCCESS");
        row.addProperty("balanceType", cashType);
        b.table("walletLedger").add(row);
    }

    /** A file the stand-in keeps (a picture under scorpio-plugin/files/, a document under docs/), at the address the app reached the stand-in at. */
    static JsonElement picture(BackendServer.Req req, JsonElement path) {
        String p = path == null || path.isJsonNull() ? "" : path.getAsString();
        return new com.google.gson.JsonPrimitive(p.isEmpty() || p.startsWith("http") ? p : AccountRoutes.baseOf(req) + p);
    }

    /** Copies of the rows with their picture (a file the stand-in keeps) at the address the app reached the stand-in at. */
    static JsonArray withPicture(BackendServer.Req req, JsonArray rows, String field) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.add(field, MallRoutes.picture(req, o.get(field)));
            out.add(o);
        }
        return out;
    }

    /** A coupon claimed by the user, within the coupon's limits. */
    private static JsonObject claim(BackendServer b, JsonObject user, JsonObject c) {
        if (c == null) throw new BackendServer.Fail(400, "0", "优惠券不存在");
        if (claims(b, c, null) >= c.get("total").getAsInt()) throw new BackendServer.Fail(400, "0", "优惠券已领完");
        if (claims(b, c, user.get("id").getAsString()) >= c.get("perUser").getAsInt()) throw new BackendServer.Fail(400, "0", "已达领取上限");
        JsonObject record = new JsonObject();
        record.addProperty("id", b.nextId("mallCouponRecords"));
        record.add("userId", user.get("id"));
        record.add("couponId", c.get("id"));
        b.table("mallCouponRecords").add(record);
        return record;
    }

    /** A claimed coupon is valid while unused and not past its end date. */
    private static boolean couponValid(JsonObject c, JsonObject record) {
        boolean used = record.has("used") && record.get("used").getAsBoolean();
        return !used && text(c, "endTime").compareTo(java.time.LocalDate.now().toString()) >= 0;
    }

    private static String couponName(JsonObject c) {
        return c.get("condition").getAsDouble() > 0 ? "满" + c.get("condition").getAsString() + "减" + c.get("money").getAsString()
                : "无门槛减" + c.get("money").getAsString();
    }

    private static long nextItemId(BackendServer b) {
        long max = 0;
        for (JsonElement e : b.table("mallOrders")) {
            for (JsonElement l : e.getAsJsonObject().getAsJsonArray("items")) max = Math.max(max, Long.parseLong(itemId(l.getAsJsonObject())));
        }
        return max + 1;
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

    private static void fillReceiver(BackendServer b, JsonObject r, BackendServer.Req req) {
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
            // The area's full name, from the area and its parents (province, city, district).
            String name2 = "";
            for (JsonObject a = b.find("mallAreas", "id", areaId); a != null; a = b.find("mallAreas", "id", a.get("parentId").getAsString())) {
                name2 = a.get("name").getAsString() + name2;
            }
            if (name2.isEmpty()) throw new BackendServer.Fail(400, "0", "请选择所在地区");
            r.addProperty("areaName", name2);
        }
    }

    /** How many of a coupon were claimed, by one user or (null) by all. */
    private static int claims(BackendServer b, JsonObject coupon, String userId) {
        int n = 0;
        for (JsonElement e : b.where("mallCouponRecords", "couponId", coupon.get("id").getAsString())) {
            if (userId == null || userId.equals(e.getAsJsonObject().get("userId").getAsString())) n++;
        }
        return n;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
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
            item.addProperty("id", Long.parseLong(itemId(line)));
            item.add("name", p.get("name"));
            item.add("thumbnail", p.get("thumbnail"));
            item.add("price", p.get("price"));
            item.add("quantity", line.get("quantity"));
            item.add("status", o.get("status"));
            JsonArray spec = new JsonArray();
            spec.add(p.get("specification"));
            item.add("specifications", spec);
            item.addProperty("refundstate", refundState(b, o, itemId(line)));
            items.add(item);
            price += p.get("price").getAsDouble() * line.get("quantity").getAsInt();
            count += line.get("quantity").getAsInt();
        }
        v.add("orderItems", items);
        v.addProperty("productNum", count);
        v.addProperty("price", price);
        // The coupons and balances the order was placed with (see buy/create) leave what is paid at the cashier.
        String[] off = {"cardTicketDiscount", "adminCardTicketDiscount", "returnBalance", "withdrawalBalance"};
        BigDecimal payable = BigDecimal.valueOf(price).add(WalletRoutes.num(o, "freight"));
        for (String f : off) {
            v.addProperty(f, WalletRoutes.num(o, f));
            payable = payable.subtract(WalletRoutes.num(o, f));
        }
        v.addProperty("amountPayable", WalletRoutes.cents(payable));
        v.addProperty("amountPaid", "PENDING_PAYMENT".equals(o.get("status").getAsString()) || "CANCELED".equals(o.get("status").getAsString()) ? BigDecimal.ZERO : WalletRoutes.cents(payable));
        // A paid order offers a refund until the whole order is refunded (one refund of the order or of every item).
        boolean all = true;
        for (JsonElement e : items) all &= e.getAsJsonObject().get("refundstate").getAsInt() != 0;
        v.addProperty("isAllRefund", all ? 1 : 0);
        v.addProperty("ifentranceOpen", v.get("amountPaid").getAsDouble() > 0 && !all);
        v.addProperty("showRefundButton", v.get("amountPaid").getAsDouble() > 0 && !all);
        // A received order can still ask for an invoice; an order with an invoice asked shows its details instead.
        v.addProperty("ifentranceOpenTwo", "RECEIVED".equals(o.get("status").getAsString()));
        v.addProperty("ifmakeinvoice", b.find("shopOrderInvoices", "orderId", o.get("id").getAsString()) != null);
        return v;
    }

    /**
     * The refund state of an order's line as the order screens read it (0 none, 1 and 2 in progress, 3 refunded,
     * 4 refused), from the state of the refund that covers it (its own or the whole order's) as the refund page
     * reads it (1 asked, 2 agreed, 3 agreed and waiting for the returned goods, 4 refunded, 5 refused).
     */
    private static int refundState(BackendServer b, JsonObject o, String itemId) {
        for (JsonElement e : b.where("mallRefunds", "orderId", o.get("id").getAsString())) {
            JsonObject r = e.getAsJsonObject();
            if ("1".equals(r.get("type").getAsString()) || r.get("targetId").getAsString().equals(itemId)) return new int[]{0, 1, 2, 2, 3, 4}[r.get("state").getAsInt()];
        }
        return 0;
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
