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
        // ---- applying to add a fleet, or modifying one the audit refused: it goes (back) to audit
        b.route("POST", "user-center-api/api/motorcade/motorcade", req -> {
            JsonObject f = new JsonObject();
            f.addProperty("id", b.nextId("fleetMotorcades"));
            f.addProperty("storeId", Integer.parseInt(str(b.storeOf(b.user(req)), "id")));
            fillFleet(f, req.json.getAsJsonObject());
            b.table("fleetMotorcades").add(f);
            return b.ok(f.get("id"));
        });
        b.route("PUT", "user-center-api/api/motorcade/motorcade", req -> {
            JsonObject f = fleet(b, req, str(req.json.getAsJsonObject(), "id"));
            if ("SUCCESS".equals(str(f, "auditStatus"))) throw new BackendServer.Fail(400, "0", "审核通过的车队请在车队设置中修改");
            fillFleet(f, req.json.getAsJsonObject());
            return b.ok(new JsonPrimitive("修改成功"));
        });
        // ---- rent assets: inventory by licence plate, binding a tyre sensor to the vehicle
        b.route("GET", "moon-store-web/api/rent/assetInventory/check", req -> {
            JsonObject asset = rentAsset(b, req, req.param("licensePlate"));
            JsonObject d = new JsonObject();
            d.addProperty("exists", asset != null);
            d.addProperty("msg", asset != null ? "车辆" + str(asset, "licensePlate") + "在租赁资产中" : "未找到车牌" + req.param("licensePlate") + "的租赁资产");
            d.addProperty("isInventory", asset != null && b.find("rentAssetInventories", "assetId", str(asset, "id")) != null);
            return b.ok(d);
        });
        b.route("POST", "moon-store-web/api/rent/assetInventory/submit", req -> {
            JsonObject asset = rentAsset(b, req, req.param("licensePlate"));
            if (asset == null) throw new BackendServer.Fail(400, "0", "车辆不存在");
            JsonObject row = new JsonObject();
            row.addProperty("id", b.nextId("rentAssetInventories"));
            row.add("assetId", asset.get("id"));
            for (String k : new String[]{"remark", "remarkUrl", "deviceSn", "mileageKm"}) row.add(k, req.json.getAsJsonObject().get(k));
            row.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            b.table("rentAssetInventories").add(row);
            return b.ok(new JsonPrimitive("车辆" + str(asset, "licensePlate") + "盘点成功"));
        });
        b.route("PUT", "moon-store-web/api/rent/assetInventory/bindSander", req -> {
            JsonObject q = req.json.getAsJsonObject();
            JsonObject asset = rentAsset(b, req, str(q, "licensePlate"));
            if (asset == null) throw new BackendServer.Fail(400, "0", "车辆不存在");
            String sensor = String.valueOf(str(q, "sanderNo")).trim();
            JsonObject other = b.find("rentAssets", "sanderNo", sensor);
            boolean confirmed = q.has("secondConfirm") && q.get("secondConfirm").getAsBoolean();
            JsonObject d = new JsonObject();
            if (!confirmed && other != null && other != asset) {
                d.addProperty("secondConfirm", true);
                d.addProperty("msg", "传感器" + sensor + "已绑定车辆" + str(other, "licensePlate") + "，是否改绑到" + str(asset, "licensePlate") + "？");
                return b.ok(d);
            }
            if (!confirmed && str(asset, "sanderNo") != null && !sensor.equals(str(asset, "sanderNo"))) {
                d.addProperty("secondConfirm", true);
                d.addProperty("msg", "车辆" + str(asset, "licensePlate") + "已绑定传感器" + str(asset, "sanderNo") + "，是否替换？");
                return b.ok(d);
            }
            if (other != null) other.add("sanderNo", com.google.gson.JsonNull.INSTANCE);
            asset.addProperty("sanderNo", sensor);
            d.addProperty("secondConfirm", false);
            d.addProperty("msg", "车辆" + str(asset, "licensePlate") + "已绑定传感器" + sensor);
            return b.ok(d);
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
            JsonObject page = b.page(rows, req);
            page.addProperty("totalFee", sum(rows, "securityFee"));
            return b.ok(page);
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

        // ---- VTIS smart-tyre install orders of the caller's store
        b.route("GET", "virgo-smarttyre/mountOrder/store", req -> {
            String storeId = str(b.storeOf(b.user(req)), "id");
            int tab = BackendServer.parseInt(req.param("statesByStore"), 1);
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("vtisOrders", "storeId", String.valueOf(storeId))) {
                if (vtisTab(str(e.getAsJsonObject(), "state")) == tab) rows.add(vtisRow(e.getAsJsonObject()));
            }
            int size = Math.max(1, BackendServer.parseInt(req.param("pageSize"), 10));
            int from = (Math.max(1, BackendServer.parseInt(req.param("currentPage"), 1)) - 1) * size;
            JsonArray list = new JsonArray();
            for (int i = from; i < Math.min(rows.size(), from + size); i++) list.add(rows.get(i));
            JsonObject page = new JsonObject();
            page.add("list", list);
            return b.ok(page);
        });
        b.route("GET", "virgo-smarttyre/mountOrder/store/view/{orderId}", req -> {
            JsonObject o = vtisOrder(b, req, req.vars.get("orderId"));
            JsonObject d = o.deepCopy();
            JsonArray carriers = new JsonArray();
            for (JsonElement e : b.where("vtisCarriers", "orderId", str(o, "id"))) {
                JsonObject c = e.getAsJsonObject();
                JsonObject v = new JsonObject();
                v.add("carrierId", c.get("id"));
                v.add("carrierNo", c.get("carrierNo"));
                v.add("finishDate", c.has("finishDate") ? c.get("finishDate") : null);
                carriers.add(v);
            }
            d.add("orderCarrierInfoVOS", carriers);
            // The price standard of the fee items, grouped by item, as the fee table reads it.
            JsonObject priced = new JsonObject();
            for (JsonElement e : b.table("vtisFeeItems")) {
                JsonObject group = new JsonObject();
                group.add(str(e.getAsJsonObject(), "path"), com.google.gson.JsonParser.parseString(str(e.getAsJsonObject(), "json")));
                priced.add(str(e.getAsJsonObject(), "path"), group);
            }
            d.addProperty("serverPricedList", priced.toString());
            return b.ok(d);
        });
        b.route("PUT", "virgo-smarttyre/mountOrder/store/reply", req -> {
            JsonObject o = vtisOrder(b, req, req.param("id"));
            if (vtisTab(str(o, "state")) != 1) throw new BackendServer.Fail(400, "0", "订单已处理");
            boolean accept = "1".equals(req.param("state"));
            o.addProperty("state", accept ? "5-1" : "4-2");
            vtisLog(o, "4-1", accept ? 1 : 0, req.param("remark"));
            return b.ok(null);
        });
        b.route("PUT", "virgo-smarttyre/mountCarrier/finishMount", req -> {
            JsonObject o = vtisOrder(b, req, req.param("orderId"));
            if (vtisTab(str(o, "state")) != 2) throw new BackendServer.Fail(400, "0", "订单不在安装中");
            for (JsonElement e : b.where("vtisCarriers", "orderId", str(o, "id"))) {
                if (str(e.getAsJsonObject(), "finishDate") == null) throw new BackendServer.Fail(400, "0", "还有车辆未完成安装");
            }
            o.addProperty("state", "6-1");
            vtisLog(o, "5-1", 1, req.param("remark"));
            return b.ok(null);
        });
        b.route("DELETE", "virgo-smarttyre/mountCarrier/{carrierId}", req -> {
            JsonObject c = b.find("vtisCarriers", "id", req.vars.get("carrierId"));
            if (c == null) throw new BackendServer.Fail(400, "0", "车辆不存在");
            vtisOrder(b, req, str(c, "orderId"));
            if (str(c, "finishDate") != null) throw new BackendServer.Fail(400, "0", "已完成安装的车辆不能删除");
            b.table("vtisCarriers").remove(c);
            return b.ok(null);
        });
        b.route("POST", "virgo-smarttyre/mountCarrier", req -> {
            JsonObject in = req.json.getAsJsonObject();
            JsonObject o = vtisOrder(b, req, str(in, "orderId"));
            if (vtisTab(str(o, "state")) != 2) throw new BackendServer.Fail(400, "0", "订单不在安装中");
            JsonArray carriers = b.where("vtisCarriers", "orderId", str(o, "id"));
            if (carriers.size() >= o.get("deviceNum").getAsInt()) throw new BackendServer.Fail(400, "0", "车辆数已达终端数");
            for (JsonElement e : carriers) {
                if (String.valueOf(str(in, "carrierNo")).equals(str(e.getAsJsonObject(), "carrierNo"))) {
                    throw new BackendServer.Fail(400, "0", "该车辆已创建");
                }
            }
            JsonObject c = new JsonObject();
            int id = b.nextId("vtisCarriers");
            c.addProperty("id", id);
            c.add("orderId", o.get("id"));
            for (String k : new String[]{"carrierNo", "carrierType", "tyrePosition", "totalKm", "axleNumHeadTrailer", "axleNumOfTrailer"}) {
                if (in.has(k)) c.add(k, in.get(k));
            }
            c.add("finishDate", com.google.gson.JsonNull.INSTANCE);
            c.addProperty("remark", "");
            c.add("photos", new JsonArray());
            for (String k : new String[]{"deviceState", "tpmsState", "gpsState", "entryInfoState", "receiveState"}) c.addProperty(k, 0);
            b.table("vtisCarriers").add(c);
            return b.ok(new JsonPrimitive(id));
        });
        b.route("POST", "virgo-smarttyre/mountCarrier/binding", req -> {
            JsonObject c = vtisCarrier(b, req, req.param("carrierId"));
            String imei = req.param("imei");
            if (imei == null || !imei.matches("\\d{6,19}")) throw new BackendServer.Fail(400, "0", "终端编码格式不正确");
            JsonObject other = b.find("vtisCarriers", "imei", imei);
            if (other != null && other != c) throw new BackendServer.Fail(400, "0", "该终端已绑定车辆" + str(other, "carrierNo"));
            c.addProperty("imei", Long.parseLong(imei));
            c.addProperty("deviceState", 1);
            return b.ok(null);
        });
        b.route("GET", "virgo-smarttyre/mountCarrier/{carrierId}", req -> {
            JsonObject c = vtisCarrier(b, req, req.vars.get("carrierId"));
            JsonObject info = new JsonObject();
            for (String k : new String[]{"carrierNo", "remark", "rimSize", "tyreCount", "deviceState", "tpmsState", "gpsState",
                    "entryInfoState", "receiveState", "photos"}) {
                if (c.has(k)) info.add(k, c.get(k));
            }
            JsonObject carrier = new JsonObject();
            carrier.add("carrierNo", c.get("carrierNo"));
            if (c.has("carrierType")) carrier.add("carrierType", c.get("carrierType"));
            if (c.has("tyrePosition")) carrier.add("tyrePosition", c.get("tyrePosition"));
            boolean bound = str(c, "imei") != null;
            carrier.addProperty("bandStatus", bound ? 1 : 2);
            if (bound) carrier.add("imei", c.get("imei"));
            JsonArray tyres = new JsonArray();
            for (JsonElement e : b.where("vtisTyres", "carrierId", str(c, "id"))) {
                JsonObject t = e.getAsJsonObject(), p = new JsonObject();
                p.add("tyreId", t.get("id"));
                p.add("carrierId", t.get("carrierId"));
                p.add("tyrePosition", t.get("tyrePosition"));
                // A position code is side + axle (two digits) + slot, e.g. L0102; spares are L0001/R0001.
                String pos = str(t, "tyrePosition");
                if (pos != null && pos.length() == 5) {
                    p.addProperty("side", pos.substring(0, 1));
                    p.addProperty("axleNo", Integer.parseInt(pos.substring(1, 3)));
                }
                p.add("tyreMaxPressure", t.get("tyreMaxPressure"));
                p.add("tyreMinPressure", t.get("tyreMinPressure"));
                tyres.add(p);
            }
            carrier.add("tyreCurrPosition", tyres);
            JsonArray monitors = new JsonArray();
            if (c.has("monitors")) {
                for (JsonElement m : c.getAsJsonArray("monitors")) {
                    JsonObject a = new JsonObject();
                    a.add("accessoryId", m);
                    monitors.add(a);
                }
            }
            carrier.add("accessoryBandInfoVOs", monitors);
            JsonObject d = new JsonObject();
            d.add("carrier", carrier);
            d.add("orderCarrierInfoVO", info);
            return b.ok(d);
        });
        // ---- a vehicle's terminal, monitors and tyres
        b.route("DELETE", "virgo-smarttyre/mountCarrier/disbandment", req -> {
            JsonObject c = vtisCarrier(b, req, req.param("carrierId"));
            if (str(c, "imei") == null || !str(c, "imei").equals(req.param("imei"))) throw new BackendServer.Fail(400, "0", "该终端未绑定此车辆");
            c.remove("imei");
            c.addProperty("deviceState", 0);
            return b.ok(null);
        });
        b.route("PUT", "virgo-smarttyre/mountCarrier/monitors", req -> {
            JsonObject c = vtisCarrier(b, req, req.param("carrierId"));
            String monitor = String.valueOf(req.param("monitor")).trim();
            if (monitor.isEmpty() || "null".equals(monitor)) throw new BackendServer.Fail(400, "0", "请输入中继器编号");
            for (JsonElement e : b.table("vtisCarriers")) {
                JsonObject o = e.getAsJsonObject();
                if (o != c && o.has("monitors") && o.getAsJsonArray("monitors").contains(new JsonPrimitive(monitor))) throw new BackendServer.Fail(400, "0", "该中继器已绑定车辆" + str(o, "carrierNo"));
            }
            if (!c.has("monitors")) c.add("monitors", new JsonArray());
            if (!c.getAsJsonArray("monitors").contains(new JsonPrimitive(monitor))) c.getAsJsonArray("monitors").add(monitor);
            return b.ok(null);
        });
        b.route("DELETE", "virgo-smarttyre/mountCarrier/monitors", req -> {
            JsonObject c = vtisCarrier(b, req, req.param("carrierId"));
            if (!c.has("monitors") || !c.getAsJsonArray("monitors").remove(new JsonPrimitive(String.valueOf(req.param("monitor"))))) throw new BackendServer.Fail(400, "0", "该中继器未绑定此车辆");
            return b.ok(null);
        });
        b.route("POST", "virgo-smarttyre/mountCarrier/tyre/checkTyreNo", req -> {
            String no = String.valueOf(req.param("tyreNo")).trim();
            JsonObject t = b.find("vtisTyres", "tyreNo", no);
            if (t != null && str(t, "carrierId") != null) throw new BackendServer.Fail(400, "0", "轮胎" + no + "已安装在车辆" + str(vtisCarrier(b, req, str(t, "carrierId")), "carrierNo") + "上");
            // The tyre's record as the tyre screens show and send it back: a number not yet known is a new tyre
            // with the default thresholds, which 保存 (PUT mountCarrier/tyre by its number) stores.
            JsonObject d = t != null ? t.deepCopy() : vtisTyreDefaults(b);
            if (t != null) d.add("tyreId", t.get("id"));
            d.addProperty("tyreNo", no);
            return b.ok(d);
        });
        b.route("POST", "virgo-smarttyre/mountCarrier/tyre/register", req -> {
            JsonObject q = req.json.getAsJsonObject();
            JsonObject c = vtisCarrier(b, req, str(q, "carrierId"));
            String position = str(q, "tyrePosition"), no = str(q, "tyreNo");
            if (position == null || no == null || no.trim().isEmpty()) throw new BackendServer.Fail(400, "0", "请填写轮胎编号");
            for (JsonElement e : b.where("vtisTyres", "carrierId", str(c, "id"))) {
                if (position.equals(str(e.getAsJsonObject(), "tyrePosition"))) throw new BackendServer.Fail(400, "0", "该轮位已有轮胎");
            }
            JsonObject t = b.find("vtisTyres", "tyreNo", no.trim());
            if (t != null && str(t, "carrierId") != null) throw new BackendServer.Fail(400, "0", "轮胎" + no + "已安装在其他车辆上");
            if (t == null) t = newVtisTyre(b);
            for (String k : new String[]{"tyreNo", "tyrePosition", "tyreTpms", "tyreNew", "tyrePhoto", "tyreTreadDepth", "currentTreadDepth"}) {
                if (q.has(k)) t.add(k, q.get(k));
            }
            t.add("carrierId", c.get("id"));
            t.add("carrierNo", c.get("carrierNo"));
            return b.ok(null);
        });
        b.route("GET", "virgo-smarttyre/mountCarrier/tyre/type/all/params", req -> {
            b.user(req);
            return b.ok(b.store.get("vtisTyreParams"));
        });
        b.route("GET", "virgo-smarttyre/mountCarrier/tyre/{carrierId}/{tyreId}", req -> {
            JsonObject t = vtisTyre(b, req, req.vars.get("tyreId"));
            if (!req.vars.get("carrierId").equals(str(t, "carrierId"))) throw new BackendServer.Fail(400, "0", "轮胎不在此车辆上");
            JsonObject d = t.deepCopy();
            d.add("tyreId", t.get("id"));
            return b.ok(d);
        });
        b.route("PUT", "virgo-smarttyre/mountCarrier/tyre", req -> {
            JsonObject q = req.json.getAsJsonObject();
            String no = str(q, "tyreNo");
            JsonObject t;
            if (str(q, "tyreId") != null || no == null || no.trim().isEmpty()) {
                t = vtisTyre(b, req, str(q, "tyreId"));
            } else {
                // A tyre named by its number alone (as checkTyreNo answers a new one): the tyre of that number, a new one if none has it.
                JsonObject known = b.find("vtisTyres", "tyreNo", no);
                t = known != null ? vtisTyre(b, req, str(known, "id")) : newVtisTyre(b);
            }
            JsonObject same = no == null ? null : b.find("vtisTyres", "tyreNo", no);
            if (same != null && same != t) throw new BackendServer.Fail(400, "0", "轮胎编号" + no + "已存在");
            for (String k : new String[]{"tyreNo", "tyreSelfNo", "brandName", "tyreSpec", "tyreTread", "tyreLevel", "tyreSource", "totalKm",
                    "tyreMaxTemp", "tyreStandardBias", "tyreMinPressure", "tyreMaxPressure", "tyreStandardPressure"}) {
                if (q.has(k)) t.add(k, q.get(k));
            }
            return b.ok(null);
        });
        b.route("DELETE", "virgo-smarttyre/mountCarrier/tyre/{tyreId}/tpms", req -> {
            JsonObject t = vtisTyre(b, req, req.vars.get("tyreId"));
            if (str(t, "tyreTpms") == null) throw new BackendServer.Fail(400, "0", "该轮胎未绑定传感器");
            t.add("tyreTpms", com.google.gson.JsonNull.INSTANCE);
            return b.ok(null);
        });
        b.route("PUT", "virgo-smarttyre/mountCarrier/tyre/{tyreId}/unload", req -> {
            JsonObject t = vtisTyre(b, req, req.vars.get("tyreId"));
            t.add("carrierId", com.google.gson.JsonNull.INSTANCE);
            t.add("carrierNo", com.google.gson.JsonNull.INSTANCE);
            t.add("tyrePosition", com.google.gson.JsonNull.INSTANCE);
            t.addProperty("unloadFlag", req.param("unloadFlag"));
            return b.ok(null);
        });
        // ---- installation photos of a vehicle
        b.route("POST", "virgo-smarttyre/mountCarrier/photo/upload", req -> {
            JsonObject q = req.json.getAsJsonObject();
            JsonObject c = vtisCarrier(b, req, str(q, "carrierId"));
            if (str(q, "url") == null || str(q, "url").isEmpty()) throw new BackendServer.Fail(400, "0", "请先上传照片");
            int id = 1;
            for (JsonElement e : b.table("vtisCarriers")) {
                if (e.getAsJsonObject().has("photos")) {
                    for (JsonElement p : e.getAsJsonObject().getAsJsonArray("photos")) id = Math.max(id, p.getAsJsonObject().get("id").getAsInt() + 1);
                }
            }
            JsonObject photo = new JsonObject();
            photo.addProperty("id", id);
            photo.add("type", q.get("type"));
            photo.add("url", q.get("url"));
            if (!c.has("photos")) c.add("photos", new JsonArray());
            c.getAsJsonArray("photos").add(photo);
            return b.ok(new JsonPrimitive(id));
        });
        b.route("DELETE", "virgo-smarttyre/mountCarrier/photo/{id}", req -> {
            for (JsonElement e : b.table("vtisCarriers")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.has("photos")) continue;
                for (JsonElement p : c.getAsJsonArray("photos")) {
                    if (req.vars.get("id").equals(str(p.getAsJsonObject(), "id"))) {
                        vtisCarrier(b, req, str(c, "id"));
                        c.getAsJsonArray("photos").remove(p);
                        return b.ok(null);
                    }
                }
            }
            throw new BackendServer.Fail(400, "0", "照片不存在");
        });
        b.route("PUT", "virgo-smarttyre/mountCarrier/finishMountCarrier", req -> {
            JsonObject c = vtisCarrier(b, req, req.param("carrierId"));
            if (str(c, "finishDate") != null) throw new BackendServer.Fail(400, "0", "该车辆已完成安装");
            for (String k : new String[]{"deviceState", "tpmsState", "gpsState", "entryInfoState", "receiveState"}) {
                if (!"1".equals(str(c, k))) throw new BackendServer.Fail(400, "0", "请先完成全部安装项");
            }
            c.addProperty("remark", req.param("remark"));
            c.addProperty("finishDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return b.ok(null);
        });
        b.route("GET", "virgo-smarttyre/mountOrder/cost/{orderId}", req -> {
            JsonObject o = vtisOrder(b, req, req.vars.get("orderId"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.table("vtisFeeItems")) {
                JsonObject item = e.getAsJsonObject();
                // Each fee item is charged per unit the order counts under its countField (devices, sensors, tyres).
                int count = BackendServer.parseInt(str(o, str(item, "countField")), 0);
                if (count == 0) continue;
                JsonObject row = new JsonObject();
                row.add("path", item.get("path"));
                row.add("json", item.get("json"));
                row.add("money", item.get("money"));
                row.addProperty("count", count);
                row.addProperty("totalMoney", item.get("money").getAsInt() * count);
                rows.add(row);
            }
            return b.list(rows);
        });

        // ---- lease (rent-mode) home of a rent station: its icons, counts and open work orders
        b.route("GET", "moon-store-web/api/moon/stationIndex", req -> {
            JsonObject store = b.storeOf(b.user(req));
            JsonObject station = b.find("leaseStations", "storeId", str(store, "id"));
            if (station == null) throw new BackendServer.Fail(400, "0", "该门店未开通租赁服务");
            JsonObject d = station.deepCopy();
            d.addProperty("storeName", str(store, "name"));
            // The icons' pictures are files the stand-in keeps, at the address the app reached the stand-in at.
            for (String icons : new String[]{"icons", "quickFinderIcons"}) {
                d.add(icons, MallRoutes.withPicture(req, d.getAsJsonArray(icons), "iconImg"));
            }
            int notify = 0;
            for (JsonElement e : b.where("leaseReminders", "storeId", str(store, "id"))) {
                if (!e.getAsJsonObject().get("read").getAsBoolean()) notify++;
            }
            d.addProperty("notifyMsgCount", notify);
            JsonArray todos = b.where("leaseTodos", "storeId", str(store, "id"));
            d.addProperty("serviceInProcessCount", todos.size());
            return b.ok(d);
        });
        b.route("GET", "fleet-rent/api/rent/maintenance/storeProcessOrder", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("leaseTodos", "storeId", str(b.storeOf(b.user(req)), "id"))) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.remove("storeId");
                rows.add(t);
            }
            return b.list(rows);
        });
        b.route("POST", "moon-store-web/roomCharge/signOrViewRoomChargeContract", req -> {
            JsonObject store = b.storeOf(b.user(req));
            JsonObject contract = b.find("leaseRoomChargeContracts", "storeId", str(store, "id"));
            if (contract == null) throw new BackendServer.Fail(400, "0", "该门店暂无房租补贴");
            JsonObject d = new JsonObject();
            boolean signed = contract.get("signed").getAsBoolean();
            d.addProperty("toSignFlag", !signed);
            d.addProperty("toSignContractUrl", signed ? null : str(contract, "signUrl"));
            d.addProperty("fileUrl", signed ? str(contract, "fileUrl") : null);
            d.add("levelId", contract.get("levelId"));
            d.addProperty("changeLevelFlag", false);
            return b.ok(d);
        });
    }

    // ---------------------------------------------------------------- helpers

    /** The rent asset of the caller's store with this licence plate, or null. */
    private static JsonObject rentAsset(BackendServer b, BackendServer.Req req, String plate) {
        String storeId = str(b.storeOf(b.user(req)), "id");
        for (JsonElement e : b.where("rentAssets", "licensePlate", String.valueOf(plate).trim().toUpperCase())) {
            if (String.valueOf(storeId).equals(str(e.getAsJsonObject(), "storeId"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The service items a store may sell to fleets in the caller's city (those without a city are sold everywhere). */
    static BackendServer.Res iteams(BackendServer b, BackendServer.Req req) {
        b.user(req);
        JsonArray rows = new JsonArray();
        for (JsonElement e : b.table("fleetItems")) {
            String city = str(e.getAsJsonObject(), "cityId");
            if (city == null || city.equals(req.param("cityId"))) rows.add(e);
        }
        return b.list(rows);
    }

    /** A fleet application's fields from the form, checked as the audit needs them; the fleet awaits audit. */
    private static void fillFleet(JsonObject f, JsonObject in) {
        for (String k : new String[]{"name", "businessLicense", "contact", "location"}) {
            if (str(in, k) == null || str(in, k).trim().isEmpty()) throw new BackendServer.Fail(400, "0", "请完整填写车队信息");
        }
        if (!str(in, "contact").matches("1\\d{10}")) throw new BackendServer.Fail(400, "0", "请输入正确格式的手机号");
        JsonArray items = in.has("bigCustomPriceAddRequests") && in.get("bigCustomPriceAddRequests").isJsonArray() ? in.getAsJsonArray("bigCustomPriceAddRequests") : new JsonArray();
        if (items.size() == 0) throw new BackendServer.Fail(400, "0", "请选择可售商品");
        for (String k : new String[]{"name", "businessLicense", "contact", "location", "manager", "province", "provinceId", "city", "cityId",
                "district", "districtId", "source"}) {
            f.add(k, in.has(k) ? in.get(k) : com.google.gson.JsonNull.INSTANCE);
        }
        boolean enable = in.has("motorcadeSecurityEnable") && in.get("motorcadeSecurityEnable").getAsBoolean();
        f.addProperty("motorcadeSecurityEnable", enable);
        f.addProperty("motorcadeSecurityDays", enable ? str(in, "motorcadeSecurityDays") : null);
        JsonArray sell = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = new JsonObject();
            for (String k : new String[]{"itemId", "skuId", "title", "installPrice", "storeReturn", "securityDaysPrice"}) {
                if (e.getAsJsonObject().has(k)) item.add(k, e.getAsJsonObject().get(k));
            }
            sell.add(item);
        }
        f.add("sellItemForAppVO", sell);
        f.addProperty("auditStatus", "INIT");
        f.add("auditRemark", com.google.gson.JsonNull.INSTANCE);
    }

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

    /** The tab a VTIS order is listed under: 1 to confirm, 2 installing, 3 installed/closed, 0 none. */
    private static int vtisTab(String state) {
        if ("4-1".equals(state)) return 1;
        if ("5-1".equals(state)) return 2;
        if (state != null && state.matches("6-1|7-1|8-1|8-3|99|100")) return 3;
        return 0;
    }

    private static JsonObject vtisRow(JsonObject o) {
        JsonObject r = new JsonObject();
        for (String k : new String[]{"id", "no", "companyName", "createTime", "deviceNum", "tpmsNum", "state", "storeId",
                "clientLang", "clientLat", "clientRemark"}) {
            if (o.has(k)) r.add(k, o.get(k));
        }
        r.addProperty("statesByStore", vtisTab(str(o, "state")));
        return r;
    }

    /** One VTIS order of the caller's store. */
    private static JsonObject vtisOrder(BackendServer b, BackendServer.Req req, String id) {
        JsonObject o = b.find("vtisOrders", "id", String.valueOf(id));
        if (o == null || !String.valueOf(str(b.storeOf(b.user(req)), "id")).equals(str(o, "storeId"))) {
            throw new BackendServer.Fail(400, "0", "订单不存在");
        }
        return o;
    }

    /** One vehicle of a VTIS order of the caller's store. */
    private static JsonObject vtisCarrier(BackendServer b, BackendServer.Req req, String id) {
        JsonObject c = b.find("vtisCarriers", "id", String.valueOf(id));
        if (c == null) throw new BackendServer.Fail(400, "0", "车辆不存在");
        vtisOrder(b, req, str(c, "orderId"));
        return c;
    }

    /** The default thresholds of a tyre. */
    private static JsonObject vtisTyreDefaults(BackendServer b) {
        JsonObject t = new JsonObject();
        for (String k : new String[]{"tyreMaxTempDef", "tyreStandardBiasDef", "tyreMinPressureDef", "tyreMaxPressureDef", "tyreStandardPressureDef"}) {
            t.add(k, b.table("vtisTyreDefaults").size() > 0 ? b.table("vtisTyreDefaults").get(0).getAsJsonObject().get(k) : null);
        }
        return t;
    }

    /** A tyre not known before, on no vehicle yet, with the default thresholds. */
    private static JsonObject newVtisTyre(BackendServer b) {
        JsonObject t = vtisTyreDefaults(b);
        t.addProperty("id", b.nextId("vtisTyres"));
        b.table("vtisTyres").add(t);
        return t;
    }

    /** One tyre on a vehicle of the caller's store (or unloaded from one). */
    private static JsonObject vtisTyre(BackendServer b, BackendServer.Req req, String id) {
        JsonObject t = b.find("vtisTyres", "id", String.valueOf(id));
        if (t == null) throw new BackendServer.Fail(400, "0", "轮胎不存在");
        if (str(t, "carrierId") != null) vtisCarrier(b, req, str(t, "carrierId"));
        return t;
    }

    private static void vtisLog(JsonObject o, String orderState, int state, String remark) {
        if (!o.has("auditLogVO") || !o.get("auditLogVO").isJsonArray()) o.add("auditLogVO", new JsonArray());
        JsonObject log = new JsonObject();
        log.addProperty("type", 1);
        log.addProperty("orderState", orderState);
        log.addProperty("state", state);
        log.addProperty("remark", remark);
        log.addProperty("userName", "门店");
        log.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        o.getAsJsonArray("auditLogVO").add(log);
    }

    /**
     * Starts paying a deposit order through a pay channel (the cashier sends it to the order pay
     * endpoint); the order stays unpaid until the channel reports the trade paid.
     */
    static BackendServer.Res payDeposit(BackendServer b, BackendServer.Req req, JsonObject o) {
        fleet(b, req, str(o, "motorcadeId"));
        if (!"UNPAY".equals(str(o, "status"))) throw new BackendServer.Fail(400, "0", "订单状态已变更，无需支付");
        String plugin = String.valueOf(req.param("pluginId"));
        if (b.find("tyrePayPlugins", "payPlugin", plugin) == null) throw new BackendServer.Fail(400, "0", "不支持的支付方式");
        JsonObject trade = new JsonObject();
        trade.addProperty("outTradeNo", "S" + System.currentTimeMillis() + str(o, "orderId"));
        trade.addProperty("orderId", str(o, "orderId"));
        trade.addProperty("payPlugin", plugin);
        trade.addProperty("amount", str(o, "securityFee"));
        trade.addProperty("status", "WAIT");
        b.table("fleetSecurityTrades").add(trade);
        JsonObject data = new JsonObject();
        data.addProperty("outTradeNo", str(trade, "outTradeNo"));
        data.addProperty("message", "pay://" + plugin + "/" + str(trade, "outTradeNo"));
        data.addProperty("payUrl", "pay://" + plugin + "/" + str(trade, "outTradeNo"));
        return b.ok(data);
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
