// Part of the stand-in for the app's own REST backend (see BackendServer): the endpoints of fleet business, VTIS smart-tyre installation, lease operations.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

final class FleetRoutes {

    private FleetRoutes() {
    }

    static void register(BackendServer b) {
        // ---- fleets (车队) of the caller's store
        b.route("GET", "user-center-api/api/motorcade/motorcades", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject f : fleetsOf(b, req)) {
                if ("SUCCESS".equals(str(f, "auditStatus"))) rows.add(f);
            }
            return b.ok(b.page(rows, req));
        });
        b.route("GET", "user-center-api/api/motorcade/motorcadeAuditList", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject f : fleetsOf(b, req)) rows.add(f);
            return b.ok(b.page(rows, req));
        });
        b.route("GET", "user-center-api/api/motorcade/motorcadeAuditInfo/{id}", req -> b.ok(fleet(b, req, req.vars.get("id"))));
        b.route("GET", "user-center-api/api/motorcade/getMotorcadeStatistics/{id}", req -> {
            JsonObject f = fleet(b, req, req.vars.get("id"));
            String id = str(f, "id");
            JsonObject s = new JsonObject();
            s.addProperty("carQuantity", b.where("fleetCars", "motorcadeId", id).size());
            s.addProperty("truckerQuantity", b.where("fleetTruckers", "motorcadeId", id).size());
            s.addProperty("orderOnlineQuantity", b.where("fleetOnlineOrders", "motorcadeId", id).size());
            JsonArray storeOrders = b.where("fleetStoreOrders", "motorcadeId", id);
            s.addProperty("orderOutlineQuantity", storeOrders.size());
            int notWritten = 0;
            for (JsonElement e : storeOrders) {
                if (str(e.getAsJsonObject(), "motorcadeMoney") == null) notWritten++;
            }
            s.addProperty("notWriteMoneyOrderQuantity", notWritten);
            s.addProperty("totalIncome", sum(b.where("fleetCollections", "motorcadeId", id), "money"));
            int unpaid = 0;
            for (JsonElement e : b.where("fleetSecurityOrders", "motorcadeId", id)) {
                if ("UNPAY".equals(str(e.getAsJsonObject(), "status"))) unpaid++;
            }
            s.addProperty("countUnpay", unpaid);
            return b.ok(s);
        });
        b.route("GET", "user-center-api/drivers/truckers/list", req -> {
            String id = str(fleet(b, req, req.param("motorcadeId")), "id");
            String keyword = req.param("keyword");
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("fleetTruckers", "motorcadeId", id)) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                if (!matches(keyword, t, "truckerName", "contactPhone")) continue;
                String userId = str(t, "userId");
                t.addProperty("orderNum", count(b.where("fleetOnlineOrders", "motorcadeId", id), "userId", userId));
                t.addProperty("offlineOrderNum", count(b.where("fleetStoreOrders", "motorcadeId", id), "userId", userId));
                rows.add(t);
            }
            return b.ok(b.page(rows, req));
        });
        b.route("GET", "user-center-api/app/car/carList", req -> {
            String id = str(fleet(b, req, req.param("motorcadeId")), "id");
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("fleetCars", "motorcadeId", id)) {
                if (matches(req.param("licensePlate"), e.getAsJsonObject(), "licensePlate")) rows.add(e);
            }
            return b.ok(b.page(rows, req));
        });
        b.route("GET", "lynx-goods/api/storeOrderController/listMotorcadeOnlineOrderPage", req -> {
            String id = str(fleet(b, req, req.param("motorcadeId")), "id");
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("fleetOnlineOrders", "motorcadeId", id)) {
                JsonObject o = e.getAsJsonObject();
                if (req.param("userId") != null && !req.param("userId").equals(str(o, "userId"))) continue;
                if (matches(req.param("msg"), o, "sn", "userName", "driverAccountNum")) rows.add(o);
            }
            return b.ok(b.page(rows, req));
        });
        b.route("GET", "lynx-goods/api/storeOrderController/listMotorcadeStoreOrderPage", req -> {
            String id = str(fleet(b, req, req.param("motorcadeId")), "id");
            String moneyFlag = req.param("moneyFlag");
            String month = req.param("createTime");
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("fleetStoreOrders", "motorcadeId", id)) {
                JsonObject o = e.getAsJsonObject();
                if (req.param("userId") != null && !req.param("userId").equals(str(o, "userId"))) continue;
                if (moneyFlag != null && Boolean.parseBoolean(moneyFlag) == (str(o, "motorcadeMoney") == null)) continue;
                if (month != null && !String.valueOf(str(o, "createTime")).startsWith(month)) continue;
                if (matches(req.param("msg"), o, "sn", "driverName", "driverPhone")) rows.add(o);
            }
            JsonObject page = b.page(rows, req);
            page.addProperty("totalOrderFee", sum(rows, "motorcadeMoney"));
            page.addProperty("totalCollectionFee", sum(b.where("fleetCollections", "motorcadeId", id), "money"));
            return b.ok(page);
        });
        b.route("PUT", "lynx-goods/api/storeOrderController/updateMotorcadeStoreOrderMoney", req -> {
            JsonObject o = b.find("fleetStoreOrders", "id", req.param("id"));
            if (o == null) throw new BackendServer.Fail(400, "0", "订单不存在");
            fleet(b, req, str(o, "motorcadeId"));
            o.addProperty("motorcadeMoney", money(req.param("moneyStr")).toPlainString());
            return b.ok(new JsonPrimitive("修改成功"));
        });
        // ---- fleet settings: credit period (账期) and the prices of the items the fleet may buy
        b.route("GET", "user-center-api/api/motorcade/getMotorcade", req -> b.ok(fleet(b, req, req.param("motorcadeId"))));
        b.route("PUT", "user-center-api/api/motorcade/editMotorcade", req -> {
            JsonObject edit = req.json.getAsJsonObject();
            JsonObject f = fleet(b, req, str(edit, "motorcadeId"));
            boolean enable = edit.get("motorcadeSecurityEnable").getAsBoolean();
            JsonArray items = edit.has("bigCustomPriceAddRequests") ? edit.getAsJsonArray("bigCustomPriceAddRequests") : new JsonArray();
            if (items.size() == 0) throw new BackendServer.Fail(400, "0", "请选择可售商品");
            if (enable && str(edit, "motorcadeSecurityDays") != null && edit.get("motorcadeSecurityDays").getAsInt() <= 0) {
                throw new BackendServer.Fail(400, "0", "请填写账期时间");
            }
            JsonArray sell = new JsonArray();
            for (JsonElement e : items) {
                JsonObject in = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                for (String k : new String[]{"itemId", "skuId", "title", "installPrice", "storeReturn", "securityDaysPrice"}) {
                    if (in.has(k)) item.add(k, in.get(k));
                }
                sell.add(item);
            }
            f.addProperty("motorcadeSecurityEnable", enable);
            f.addProperty("motorcadeSecurityDays", enable ? str(edit, "motorcadeSecurityDays") : null);
            f.add("sellItemForAppVO", sell);
            return b.ok(new JsonPrimitive("保存成功"));
        });
        // ---- deposit (保证金) orders of a fleet: unpaid ones count down to their pay deadline
        b.route("POST", "lynx-goods/company_group/security/listUnpaySecurity", req -> {
            String id = str(fleet(b, req, req.param("motorcadeId")), "id");
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("fleetSecurityOrders", "motorcadeId", id)) {
                JsonObject o = security(e.getAsJsonObject());
                if ("UNPAY".equals(str(o, "status")) && o.get("countDownStorePayEndtime").getAsLong() > 0) rows.add(o);
            }
            return b.ok(b.page(rows, req));
        });
        b.route("POST", "lynx-goods/company_group/security/listSecurity", req -> {
            String id = str(fleet(b, req, req.param("motorcadeId")), "id");
            String status = req.param("status");
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("fleetSecurityOrders", "motorcadeId", id)) {
                String st = str(e.getAsJsonObject(), "status");
                boolean history = "WORKING".equals(st) || "FINISH".equals(st) || "LOST".equals(st);
                if (history && (status == null || "ALL".equals(status) || status.equals(st))) rows.add(security(e.getAsJsonObject()));
            }
            return b.ok(b.page(rows, req));
        });
        b.route("GET", "lynx-goods/company_group/security/detail/{orderId}", req -> {
            JsonObject o = b.find("fleetSecurityOrders", "orderId", req.vars.get("orderId"));
            if (o == null) throw new BackendServer.Fail(400, "0", "订单不存在");
            fleet(b, req, str(o, "motorcadeId"));
            return b.ok(security(o));
        });
        b.route("PUT", "lynx-goods/api/miniOrder/cancelOrder", req -> {
            JsonObject o = b.find("fleetSecurityOrders", "orderId", req.param("id"));
            if (o == null || !String.valueOf(str(o, "orderSn")).equals(req.param("sn"))) throw new BackendServer.Fail(400, "0", "订单不存在");
            fleet(b, req, str(o, "motorcadeId"));
            if (!"UNPAY".equals(str(o, "status"))) throw new BackendServer.Fail(400, "0", "订单已支付或已取消");
            o.addProperty("status", "CANCEL");
            o.addProperty("lostReason", req.param("reason"));
            return b.ok(new JsonPrimitive("取消成功"));
        });
        // ---- payment collections (收款记录) of a fleet
        b.route("GET", "lynx-goods/api/motorcadeCollection/page", req -> {
            String id = str(fleet(b, req, req.param("motorcadeId")), "id");
            String month = req.param("createTime");
            JsonArray rows = new JsonArray();
            JsonArray all = b.where("fleetCollections", "motorcadeId", id);
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject c = all.get(i).getAsJsonObject();
                if (month == null || String.valueOf(str(c, "createTime")).startsWith(month)) rows.add(c);
            }
            JsonObject page = b.page(rows, req);
            page.addProperty("totalFee", sum(rows, "money"));
            return b.ok(page);
        });
        b.route("POST", "lynx-goods/api/motorcadeCollection/add", req -> {
            String id = str(fleet(b, req, req.param("motorcadeId")), "id");
            JsonObject c = new JsonObject();
            c.addProperty("id", b.nextId("fleetCollections"));
            c.addProperty("motorcadeId", Integer.parseInt(id));
            c.addProperty("money", money(req.param("moneyStr")));
            c.addProperty("remark", req.param("remark"));
            c.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            b.table("fleetCollections").add(c);
            return b.ok(new JsonPrimitive("添加成功"));
        });
        b.route("DELETE", "lynx-goods/api/motorcadeCollection/delete", req -> {
            JsonObject c = b.find("fleetCollections", "id", req.param("id"));
            if (c == null) throw new BackendServer.Fail(400, "0", "记录不存在");
            fleet(b, req, str(c, "motorcadeId"));
            b.table("fleetCollections").remove(c);
            return b.ok(new JsonPrimitive("删除成功"));
        });
    }

    // ---------------------------------------------------------------- helpers

    /** The fleets of the caller's store. */
    private static java.util.List<JsonObject> fleetsOf(BackendServer b, BackendServer.Req req) {
        String storeId = str(b.storeOf(b.user(req)), "id");
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : b.where("fleetMotorcades", "storeId", String.valueOf(storeId))) rows.add(e.getAsJsonObject());
        return rows;
    }

    /** One fleet of the caller's store, or a 400 "车队不存在". */
    private static JsonObject fleet(BackendServer b, BackendServer.Req req, String id) {
        for (JsonObject f : fleetsOf(b, req)) {
            if (String.valueOf(id).equals(str(f, "id"))) return f;
        }
        throw new BackendServer.Fail(400, "0", "车队不存在");
    }

    /** A deposit order as sent: with the seconds left until its pay deadline. */
    private static JsonObject security(JsonObject o) {
        JsonObject c = o.deepCopy();
        long left = 0;
        try {
            Date end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(String.valueOf(str(o, "storePayEndtime")));
            left = Math.max(0, (end.getTime() - System.currentTimeMillis()) / 1000);
        } catch (java.text.ParseException e) {
            left = 0;
        }
        c.addProperty("countDownStorePayEndtime", "UNPAY".equals(str(o, "status")) ? Math.min(left, Integer.MAX_VALUE) : 0);
        return c;
    }

    static String str(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? null : o.get(field).getAsString();
    }

    private static boolean matches(String keyword, JsonObject o, String... fields) {
        if (keyword == null || keyword.trim().isEmpty()) return true;
        for (String f : fields) {
            if (String.valueOf(str(o, f)).contains(keyword.trim())) return true;
        }
        return false;
    }

    private static int count(JsonArray rows, String field, String value) {
        int n = 0;
        for (JsonElement e : rows) {
            if (String.valueOf(value).equals(str(e.getAsJsonObject(), field))) n++;
        }
        return n;
    }

    private static BigDecimal sum(JsonArray rows, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : rows) {
            String v = str(e.getAsJsonObject(), field);
            if (v != null) total = total.add(new BigDecimal(v));
        }
        return total;
    }

    private static BigDecimal money(String text) {
        try {
            BigDecimal m = new BigDecimal(String.valueOf(text).trim());
            if (m.signum() < 0 || m.scale() > 2) throw new NumberFormatException();
            return m;
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail(400, "0", "金额格式不正确");
        }
    }
}
