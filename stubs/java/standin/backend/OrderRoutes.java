// Part of the stand-in for the app's own REST backend (see BackendServer): the endpoints of rescue / service orders, pickup points and pickers, three-guarantee claims.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;

final class OrderRoutes {

    private OrderRoutes() {
    }

    static void register(BackendServer b) {
        // ------------------------------------------------------------ rescue / service orders
        b.route("GET", "halley-order/order/count/statusOrder", req -> {
            JsonObject user = b.user(req);
            int handle = 0, finish = 0, cancel = 0;
            for (JsonObject o : ordersOf(b, user)) {
                int group = group(o);
                if (group == 20) handle++;
                else if (group == 50) finish++;
                else cancel++;
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("handleNum", handle);
            counts.addProperty("finishNum", finish);
            counts.addProperty("cancelNum", cancel);
            return b.ok(counts);
        });
        b.route("GET", "halley-order/order/message/moving", req -> {
            JsonObject user = b.user(req);
            int status = BackendServer.parseInt(req.param("orderStatus"), 20);
            JsonArray rows = new JsonArray();
            for (JsonObject o : ordersOf(b, user)) {
                if (group(o) == status) rows.add(view(o, user));
            }
            return b.ok(b.page(rows, req));
        });
        b.route("PUT", "halley-order/order/receive/affirmance", req -> {
            JsonObject user = b.user(req);
            JsonObject o = ownOrder(b, user, req.param("orderId"));
            if (isStore(user) || !"ASSIGNED".equals(str(o, "state"))) throw new BackendServer.Fail(400, "0", "订单状态已变更，无法接单");
            o.addProperty("state", "PROCESS");
            o.addProperty("receiveCreateDate", now());
            return done();
        });
        b.route("PUT", "halley-order/order/receive/assignation", req -> {
            JsonObject user = b.user(req);
            JsonObject o = ownOrder(b, user, req.param("orderId"));
            JsonObject car = b.find("orderServiceCars", "id", String.valueOf(req.param("receiveCarId")));
            if (!isStore(user) || car == null || !str(car, "storeId").equals(str(b.storeOf(user), "id"))) {
                throw new BackendServer.Fail(400, "0", "请选择本店的服务车");
            }
            if (!"WORKING".equals(str(car, "workStatus"))) throw new BackendServer.Fail(400, "0", "该服务车休息中，不能分配");
            if (!"WAIT".equals(str(o, "state")) && !"ASSIGNED".equals(str(o, "state"))) {
                throw new BackendServer.Fail(400, "0", "订单状态已变更，无法分配");
            }
            o.addProperty("state", "ASSIGNED");
            o.addProperty("receiveCarId", car.get("id").getAsInt());
            o.addProperty("receiveUserName", str(car, "driverName"));
            o.addProperty("receivePhone", str(car, "driverPhone"));
            o.addProperty("assignDate", now());
            return done();
        });
        b.route("PUT", "halley-order/order/receive/cancel", req -> {
            JsonObject user = b.user(req);
            JsonObject o = ownOrder(b, user, req.param("orderId"));
            if (group(o) != 20) throw new BackendServer.Fail(400, "0", "订单已结束，无法取消");
            String reason = req.param("cancelDescription");
            if (reason == null || reason.trim().isEmpty()) throw new BackendServer.Fail(400, "0", "请选择取消原因");
            o.addProperty("state", "CANCEL");
            o.addProperty("cancelDescription", reason);
            o.addProperty("cancelDate", now());
            return done();
        });
        b.route("POST", "halley-order/order/work/message", req -> {
            JsonObject user = b.user(req);
            JsonObject o = ownOrder(b, user, req.param("orderId"));
            if (!"PROCESS".equals(str(o, "state"))) throw new BackendServer.Fail(400, "0", "订单当前状态不能完工");
            String photo = req.param("finishPhotoUrl");
            String video = req.param("finishVideoUrl");
            if ((photo == null || photo.isEmpty()) && (video == null || video.isEmpty())) {
                throw new BackendServer.Fail(400, "0", "请上传完工照片或视频");
            }
            o.addProperty("state", "FINISH");
            o.addProperty("finishPhotoUrl", photo);
            o.addProperty("finishVideoUrl", video);
            o.addProperty("completeDate", now());
            return done();
        });
        b.route("POST", "halley-order/order/message/getRoadFareByOrderId", req -> {
            JsonObject o = ownOrder(b, b.user(req), req.param("orderId"));
            JsonObject fares = new JsonObject();
            fares.addProperty("orderId", o.get("orderId").getAsInt());
            for (String f : new String[]{"roadFare", "bridgeFare", "otherFare"}) fares.addProperty(f, o.has(f) ? o.get(f).getAsInt() : 0);
            return b.ok(fares);
        });
        b.route("PUT", "halley-order/order/message/updateRoadFareByOrderId", req -> {
            JsonObject o = ownOrder(b, b.user(req), req.param("orderId"));
            if (!"UNPAID".equals(str(o, "state"))) throw new BackendServer.Fail(400, "0", "订单当前状态不能修改费用");
            java.math.BigDecimal total = o.get("carFeeAndOriginalAmount").getAsBigDecimal();
            for (String f : new String[]{"roadFare", "bridgeFare", "otherFare"}) {
                java.math.BigDecimal fare = new java.math.BigDecimal(req.param(f));
                if (fare.signum() < 0) throw new BackendServer.Fail(400, "0", "费用不能为负数");
                total = total.subtract(o.has(f) ? o.get(f).getAsBigDecimal() : java.math.BigDecimal.ZERO).add(fare);
                o.addProperty(f, fare);
            }
            o.addProperty("carFeeAndOriginalAmount", total);
            return b.ok(null);
        });
        b.route("POST", "halley-order/order/message/createVirtualTelphone", req -> {
            JsonObject user = b.user(req);
            String to = req.param("phoneTo");
            // From an order: its customer. From the customer list (phoneTo alone): a customer of the store.
            JsonObject o = req.param("orderId") == null ? null : ownOrder(b, user, req.param("orderId"));
            if (o != null && !str(o, "userPhone").equals(to)) throw new BackendServer.Fail(400, "0", "只能联系本订单的客户");
            if (o == null) {
                boolean mine = false;
                for (JsonElement e : b.where("homeCustomerOrders", "phone", String.valueOf(to))) mine |= str(e.getAsJsonObject(), "storeId").equals(str(b.storeOf(user), "id"));
                if (!mine) throw new BackendServer.Fail(400, "0", "只能联系本店的客户");
            }
            String orderId = o == null ? "" : str(o, "orderId");
            // One masked number per caller and order (or customer): the platform bridges it to the customer.
            for (JsonElement e : b.where("virtualNumbers", "phoneTo", to)) {
                JsonObject v = e.getAsJsonObject();
                if (str(v, "callerUserId").equals(str(user, "id")) && str(v, "orderId").equals(orderId)) return b.ok(v.get("virtualPhone"));
            }
            JsonObject v = new JsonObject();
            v.addProperty("id", b.nextId("virtualNumbers"));
            if (o != null) v.addProperty("orderId", o.get("orderId").getAsInt());
            v.addProperty("callerUserId", user.get("id").getAsInt());
            v.addProperty("callerPhone", str(user, "mobile"));
            v.addProperty("phoneTo", to);
            v.addProperty("virtualPhone", String.format("170%08d", 10000000 + v.get("id").getAsInt()));
            b.table("virtualNumbers").add(v);
            return b.ok(v.get("virtualPhone"));
        });
        b.route("GET", "mars-serving-web/api/mars/listItemsByRegion", req -> {
            b.user(req);
            // A car offers the items of its service list; a store offers them all, at the region's prices.
            String offered = null;
            if ("CAR".equals(req.param("type"))) {
                JsonObject car = b.find("orderServiceCars", "id", String.valueOf(req.param("id")));
                if (car == null) throw new BackendServer.Fail(400, "0", "服务车不存在");
                offered = str(car, "serviceItemStr");
            }
            JsonArray items = new JsonArray();
            for (JsonElement e : b.table("regionServiceItems")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                if (offered != null && !java.util.Arrays.asList(offered.split("、")).contains(str(item, "name"))) continue;
                item.addProperty("number", 0);
                items.add(item);
            }
            return b.list(items);
        });
        b.route("PUT", "halley-order/order/message/updateOrderServiceDetail", req -> {
            JsonObject o = ownOrder(b, b.user(req), req.param("orderId"));
            if (group(o) != 20) throw new BackendServer.Fail(400, "0", "订单已结束，不能修改服务");
            JsonArray chosen = new JsonArray();
            StringBuilder names = new StringBuilder();
            java.math.BigDecimal items = java.math.BigDecimal.ZERO;
            for (JsonElement e : req.json.getAsJsonObject().getAsJsonArray("insertServiceItemRequestList")) {
                int number = e.getAsJsonObject().get("number").getAsInt();
                if (number <= 0) continue;
                JsonObject item = b.find("regionServiceItems", "name", str(e.getAsJsonObject(), "name"));
                if (item == null) throw new BackendServer.Fail(400, "0", "服务项不存在");
                item = item.deepCopy();
                item.addProperty("number", number);
                chosen.add(item);
                items = items.add(item.getAsJsonObject("price").get("yuan").getAsBigDecimal().multiply(java.math.BigDecimal.valueOf(number)));
                names.append(names.length() > 0 ? "，" : "").append(str(item, "name")).append(" x").append(number);
            }
            if (chosen.size() == 0) throw new BackendServer.Fail(400, "0", "请选择服务项");
            java.math.BigDecimal total = items;
            if (o.has("outCarFeeAmount")) total = total.add(o.getAsJsonObject("outCarFeeAmount").get("yuan").getAsBigDecimal());
            for (String f : new String[]{"roadFare", "bridgeFare", "otherFare"}) {
                if (o.has(f)) total = total.add(o.get(f).getAsBigDecimal());
            }
            o.add("serviceItems", chosen);
            o.addProperty("serviceItemString", names.toString());
            o.addProperty("originalAmountString", items.toPlainString());
            o.addProperty("carFeeAndOriginalAmount", total);
            return b.ok(null);
        });
        b.route("GET", "neptune-servicecar-web/api/listServiceCarByStore", req -> {
            JsonObject user = b.user(req);
            JsonArray cars = new JsonArray();
            for (JsonElement e : b.where("orderServiceCars", "storeId", str(b.storeOf(user), "id"))) {
                JsonObject car = e.getAsJsonObject().deepCopy();
                // Only a car at work can be given an order.
                car.addProperty("assignation", "WORKING".equals(str(car, "workStatus")));
                cars.add(car);
            }
            return b.list(cars);
        });

        b.route("GET", "halley-order/order/message/waitingOrderDetail", req -> {
            b.user(req);
            JsonObject o = b.find("rescueOrders", "orderId", String.valueOf(req.param("orderId")));
            if (o == null || !"OPEN".equals(str(o, "state"))) throw new BackendServer.Fail(400, "0", "订单已被抢");
            JsonObject v = o.deepCopy();
            double km = metres(Double.parseDouble(req.param("receiveLat")), Double.parseDouble(req.param("receiveLng")),
                    o.get("lat").getAsDouble(), o.get("lng").getAsDouble()) / 1000;
            v.addProperty("awayFrom", Math.round(km * 100) / 100.0);
            return b.ok(v);
        });
        b.route("POST", "halley-order/order/receive", req -> {
            JsonObject user = b.user(req);
            JsonObject o = b.find("rescueOrders", "orderId", String.valueOf(req.param("orderId")));
            if (o == null || !"OPEN".equals(str(o, "state"))) throw new BackendServer.Fail(400, "0", "订单已被抢");
            if (isStore(user)) {
                o.addProperty("receiveShopId", b.storeOf(user).get("id").getAsInt());
                o.addProperty("state", "WAIT");
            } else {
                JsonObject car = b.find("orderServiceCars", "userId", str(user, "id"));
                if (car == null) throw new BackendServer.Fail(400, "0", "请先完成服务车认证");
                o.addProperty("receiveShopId", car.get("storeId").getAsInt());
                o.addProperty("receiveCarId", car.get("id").getAsInt());
                o.addProperty("receiveUserName", str(car, "driverName"));
                o.addProperty("receivePhone", str(car, "driverPhone"));
                o.addProperty("state", "PROCESS");
            }
            o.addProperty("awayFrom", Double.parseDouble(String.valueOf(req.param("awayFrom"))));
            o.addProperty("receiveCreateDate", now());
            return done();
        });
        b.route("GET", "neptune-servicecar-web/api/listServiceCarStatistics", req -> {
            JsonObject user = b.user(req);
            String today = now().substring(0, 10);
            JsonArray cars = new JsonArray();
            for (JsonElement e : b.where("orderServiceCars", "storeId", str(b.storeOf(user), "id"))) {
                JsonObject car = e.getAsJsonObject().deepCopy();
                int count = 0;
                for (JsonElement oe : b.where("rescueOrders", "receiveCarId", str(car, "id"))) {
                    count += str(oe.getAsJsonObject(), "createDate").startsWith(today) ? 1 : 0;
                }
                car.addProperty("todayOrderCount", String.valueOf(count));
                cars.add(car);
            }
            return b.list(cars);
        });

        b.route("PUT", "neptune-servicecar-web/api/updateWorkStatus", req -> {
            JsonObject user = b.user(req);
            String status = req.param("workStatusEnum");
            if (!"WORKING".equals(status) && !"UNWORK".equals(status)) throw new BackendServer.Fail(400, "0", "工作状态不正确");
            JsonObject store = b.find("stores", "userId", str(user, "id"));
            if (store == null) throw new BackendServer.Fail(400, "0", "请先完成认证");
            store.addProperty("workStatus", status);
            JsonObject car = b.find("orderServiceCars", "userId", str(user, "id"));
            if (car != null) car.addProperty("workStatus", status);
            return b.ok(new JsonPrimitive("修改成功"));
        });
        b.route("GET", "moon-store-web/api/moon/updateTyreInstallWorkStatus", req -> {
            JsonObject store = b.find("stores", "userId", str(b.user(req), "id"));
            if (store == null || !str(store, "id").equals(req.param("storeId"))) throw new BackendServer.Fail(400, "0", "门店不存在");
            String status = req.param("tyreInstallWorkStatus");
            if (!"true".equals(status) && !"false".equals(status)) throw new BackendServer.Fail(400, "0", "工作状态不正确");
            store.addProperty("tyreInstallWorkStatus", Boolean.parseBoolean(status));
            return b.ok(new JsonPrimitive("修改成功"));
        });

        b.route("GET", "app/configs/policyUrls", req -> {
            b.user(req);
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.table("insurancePolicyUrls")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.add("url", MallRoutes.picture(req, row.get("url")));
                rows.add(row);
            }
            return b.list(rows);
        });

        // ------------------------------------------------------------ service staff accident insurance
        b.route("GET", "api/orders/serviceCar", req -> {
            JsonObject user = b.user(req);
            JsonObject o = ownOrder(b, user, req.param("orderId"));
            JsonObject car = b.find("orderServiceCars", "id", str(o, "receiveCarId"));
            if (car == null) throw new BackendServer.Fail(400, "0", "订单尚未分配服务车");
            JsonObject v = new JsonObject();
            v.addProperty("orderId", o.get("orderId").getAsInt());
            v.addProperty("serviceCarId", car.get("id").getAsInt());
            v.addProperty("driverName", str(car, "driverName"));
            v.addProperty("idCardNo", str(car, "idCardNo"));
            return b.ok(v);
        });
        b.route("GET", "api/orders/policies/{id}", req -> {
            JsonObject o = ownOrder(b, b.user(req), req.vars.get("id"));
            JsonObject car = b.find("orderServiceCars", "id", str(o, "receiveCarId"));
            boolean insurable = car != null && !str(car, "idCardNo").isEmpty();
            int pay = o.has("payStatus") ? o.get("payStatus").getAsInt() : 0;
            // The staff accident policy of a call-out is taken out once the customer has paid, for a driver with ID on record.
            JsonObject p = new JsonObject();
            p.addProperty("orderId", str(o, "orderId"));
            p.addProperty("serviceCarAvailable", insurable);
            if (pay < 3 || pay > 5) {
                p.addProperty("policyStatus", "UNKNOWN");
            } else if (insurable) {
                p.addProperty("policyStatus", "SUCCESS");
                p.addProperty("policyNo", "PA" + str(o, "orderSn"));
                p.addProperty("policyUrl", AccountRoutes.baseOf(req) + "docs/insurance/policy-" + str(o, "orderSn") + ".pdf");
            } else {
                p.addProperty("policyStatus", "FAILURE");
                p.addProperty("reason", "服务人员身份信息不完整");
            }
            return b.ok(p);
        });
        b.route("PUT", "api/users/serviceCars/idCard", req -> {
            JsonObject user = b.user(req);
            JsonObject car = b.find("orderServiceCars", "id", String.valueOf(req.param("serviceCarId")));
            boolean own = car != null && (str(car, "userId").equals(str(user, "id"))
                    || (isStore(user) && str(car, "storeId").equals(str(b.storeOf(user), "id"))));
            if (!own) throw new BackendServer.Fail(400, "0", "服务车不存在");
            String no = req.param("idCardNo");
            String name = req.param("idCardName");
            if (no == null || !no.matches("\\d{17}[0-9Xx]|\\d{15}")) throw new BackendServer.Fail(400, "0", "身份证格式错误");
            if (name == null || name.trim().isEmpty()) throw new BackendServer.Fail(400, "0", "请填写姓名");
            car.addProperty("idCardNo", no);
            car.addProperty("idCardName", name.trim());
            return b.ok(new JsonPrimitive("更新成功"));
        });

        // ------------------------------------------------------------ SMS do-not-disturb hours
        b.route("GET", "halley-order/disturb/getConfig", req -> {
            JsonObject user = b.user(req);
            if (!str(user, "id").equals(req.param("userId"))) throw new BackendServer.Fail(400, "0", "无权查看");
            JsonObject c = b.find("disturbConfigs", "userId", str(user, "id"));
            if (c == null) {
                // Never set: an empty setting, which the screen shows as 00:00 to 00:00.
                c = new JsonObject();
                c.addProperty("userId", user.get("id").getAsInt());
            }
            return b.ok(c);
        });
        b.route("POST", "halley-order/disturb/addConfig", req -> {
            JsonObject user = b.user(req);
            if (b.find("disturbConfigs", "userId", str(user, "id")) != null) throw new BackendServer.Fail(400, "0", "已设置过免打扰时间");
            JsonObject c = new JsonObject();
            c.addProperty("id", b.nextId("disturbConfigs"));
            c.addProperty("userId", user.get("id").getAsInt());
            c.addProperty("phone", str(user, "mobile"));
            disturbTimes(c, req);
            b.table("disturbConfigs").add(c);
            return b.ok(null);
        });
        b.route("POST", "halley-order/disturb/editConfig", req -> {
            JsonObject user = b.user(req);
            JsonObject c = b.find("disturbConfigs", "id", String.valueOf(req.param("id")));
            if (c == null || !str(c, "userId").equals(str(user, "id"))) throw new BackendServer.Fail(400, "0", "免打扰设置不存在");
            disturbTimes(c, req);
            return b.ok(null);
        });

        // ------------------------------------------------------------ pickup points and pickers
        b.route("GET", "lynx-goods/api/good/price/list", req -> {
            b.user(req);
            return b.list(b.table("pickupPrices"));
        });
        b.route("PUT", "moon-store-web/api/pickup/point/personal/center/pickUpType", req -> {
            JsonObject store = b.find("stores", "userId", str(b.user(req), "id"));
            if (store == null) throw new BackendServer.Fail(400, "0", "请先完成门店认证");
            store.addProperty("pickUpProtocol", true);
            return b.ok(new JsonPrimitive("开通成功"));
        });
        b.route("GET", "moon-store-web/api/pickup/point/personal/center/pickUpPoint", req -> {
            JsonObject user = b.user(req);
            JsonObject current = null;
            for (JsonElement e : b.where("pickupApplications", "pickerUserId", str(user, "id"))) {
                JsonObject a = e.getAsJsonObject();
                int status = a.get("status").getAsInt();
                if (status <= 2 && (current == null || a.get("id").getAsInt() > current.get("id").getAsInt())) current = a;
            }
            return b.ok(current == null ? null : pickupView(current, false));
        });
        b.route("GET", "moon-store-web/api/pickup/point/personal/center/nearRedStore", req -> {
            JsonObject user = b.user(req);
            double lat = Double.parseDouble(req.param("latitude"));
            double lng = Double.parseDouble(req.param("longitude"));
            double range = Double.parseDouble(req.param("distance"));
            java.util.List<JsonObject> near = new java.util.ArrayList<>();
            for (JsonElement e : b.table("stores")) {
                JsonObject s = e.getAsJsonObject();
                if (!s.has("internetRedStore") || !s.get("internetRedStore").getAsBoolean() || str(s, "userId").equals(str(user, "id"))) continue;
                double metres = metres(lat, lng, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
                if (metres > range) continue;
                JsonObject v = s.deepCopy();
                v.addProperty("distance", Math.round(metres));
                near.add(v);
            }
            near.sort((x, y) -> Double.compare(x.get("distance").getAsDouble(), y.get("distance").getAsDouble()));
            JsonArray rows = new JsonArray();
            for (JsonObject v : near) rows.add(v);
            return b.list(rows);
        });
        b.route("POST", "moon-store-web/api/pickup/point/personal/center/save", req -> {
            JsonObject user = b.user(req);
            JsonObject point = b.find("stores", "id", String.valueOf(req.param("id")));
            if (point == null || !point.has("internetRedStore") || !point.get("internetRedStore").getAsBoolean()) {
                throw new BackendServer.Fail(400, "0", "该门店不是取货点");
            }
            for (JsonElement e : b.where("pickupApplications", "pickerUserId", str(user, "id"))) {
                int status = e.getAsJsonObject().get("status").getAsInt();
                if (status == 0 || status == 2) throw new BackendServer.Fail(400, "0", "您已有取货点，请先取消");
            }
            JsonObject own = b.storeOf(user);
            JsonObject car = b.find("orderServiceCars", "userId", str(user, "id"));
            JsonObject a = new JsonObject();
            a.addProperty("id", b.nextId("pickupApplications"));
            a.addProperty("pickerUserId", user.get("id").getAsInt());
            a.addProperty("pickerType", isStore(user) ? 3 : 5);
            a.addProperty("pickerName", car != null ? str(car, "driverName") : str(own, "name"));
            a.addProperty("pickerPhone", str(user, "mobile"));
            a.addProperty("storeName", str(own, "name"));
            a.addProperty("pickerLocation", str(own, "location"));
            a.addProperty("photo", str(own, "imageUrl"));
            a.addProperty("carNo", car != null ? str(car, "licensePlate") : "");
            a.add("serviceItemVOList", new JsonArray());
            a.addProperty("storeId", point.get("id").getAsInt());
            a.addProperty("pickUpPointStoreName", str(point, "name"));
            a.addProperty("pickUpPointContact", str(point, "contact"));
            a.addProperty("pickUpPointPhone", str(point, "phone"));
            a.addProperty("pickUpPointLocation", str(point, "location"));
            a.addProperty("pickUpPointStorePhoto", str(point, "photo"));
            a.addProperty("status", 0);
            a.addProperty("createTime", now());
            b.table("pickupApplications").add(a);
            pickupLog(b, a);
            return b.ok(new JsonPrimitive("申请已提交"));
        });
        b.route("PUT", "moon-store-web/api/pickup/point/personal/center/update", req -> {
            JsonObject user = b.user(req);
            JsonObject a = b.find("pickupApplications", "id", String.valueOf(req.param("id")));
            if (a == null || !str(a, "pickerUserId").equals(str(user, "id"))) throw new BackendServer.Fail(400, "0", "取货点申请不存在");
            int status = a.get("status").getAsInt();
            String to = req.param("status");
            if ("AGREE_SELF_CANCEL".equals(to) && status == 2) a.addProperty("status", 4);
            else if ("NOAGREE_SELF_CANCEL".equals(to) && status == 0) a.addProperty("status", 5);
            else throw new BackendServer.Fail(400, "0", "当前状态不能取消");
            pickupLog(b, a);
            return b.ok(new JsonPrimitive("已取消"));
        });
        b.route("GET", "moon-store-web/api/pickup/point/personal/center/logs", req -> {
            JsonArray rows = new JsonArray();
            JsonArray logs = b.where("pickupLogs", "pickerUserId", str(b.user(req), "id"));
            for (int i = logs.size() - 1; i >= 0; i--) rows.add(logs.get(i));
            return b.ok(b.page(rows, req));
        });
        b.route("GET", "moon-store-web/api/pickup/point/personal/center/list", req -> {
            JsonObject store = b.storeOf(b.user(req));
            boolean processed = "1".equals(req.param("data"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("pickupApplications", "storeId", str(store, "id"))) {
                JsonObject a = e.getAsJsonObject();
                if ((a.get("status").getAsInt() != 0) == processed) rows.add(pickupView(a, true));
            }
            return b.list(rows);
        });
        b.route("GET", "moon-store-web/api/pickup/point/personal/center/detail", req ->
                b.ok(pickupView(ownApplication(b, b.user(req), req.param("id")), true)));
        b.route("PUT", "moon-store-web/api/pickup/point/personal/center/dispose", req -> {
            JsonObject a = ownApplication(b, b.user(req), req.param("id"));
            int status = a.get("status").getAsInt();
            String to = req.param("status");
            if ("AGREE".equals(to) && status == 0) a.addProperty("status", 2);
            else if ("NOAGREE".equals(to) && status == 0) a.addProperty("status", 1);
            else if ("CANCEL".equals(to) && status == 2) a.addProperty("status", 3);
            else throw new BackendServer.Fail(400, "0", "取货方状态已变更");
            pickupLog(b, a);
            return b.ok(pickupView(a, true));
        });

        // ------------------------------------------------------------ three-guarantee claims
        b.route("POST", "lynx-goods/api/threeGuarantees/app/page", req -> {
            JsonObject store = b.storeOf(b.user(req));
            boolean auditing = "true".equals(req.param("auditing"));
            java.util.List<JsonObject> mine = new java.util.ArrayList<>();
            for (JsonElement e : b.where("guaranteeClaims", "storeId", str(store, "id"))) {
                JsonObject c = e.getAsJsonObject();
                if ("CLAIMS_AUDITING".equals(str(c, "auditStatus")) == auditing) mine.add(c);
            }
            mine.sort((x, y) -> str(y, "initiateClaimsTime").compareTo(str(x, "initiateClaimsTime")));
            JsonArray rows = new JsonArray();
            for (JsonObject c : mine) rows.add(c);
            return b.ok(b.page(rows, req));
        });
        b.route("GET", "lynx-goods/api/threeGuarantees/app/checkQualityAssurance", req -> {
            JsonObject store = b.storeOf(b.user(req));
            String sn = String.valueOf(req.param("sn")).trim();
            JsonObject w = null;
            for (JsonElement e : b.table("tyreWarranties")) {
                if (str(e.getAsJsonObject(), "sn").equalsIgnoreCase(sn)) w = e.getAsJsonObject();
            }
            if (w == null) throw new BackendServer.Fail(400, "0", "未查询到该轮胎的三包信息");
            JsonObject v = w.deepCopy();
            v.addProperty("isSameStore", str(w, "storeId").equals(str(store, "id")));
            return b.ok(v);
        });
        b.route("GET", "lynx-goods/api/threeGuarantees/app/addClaimsInfo/{id}", req -> {
            JsonObject c = ownClaim(b, b.user(req), req.vars.get("id"));
            JsonObject v = new JsonObject();
            for (String f : new String[]{"id", "claimsSn", "driverName", "addInfoRequestCrownText", "addInfoRequestTyrenoText",
                    "addInfoRequestSidewallText", "addInfoRequestDefectsText", "addInfoRequestRemarkText"}) {
                if (c.has(f)) v.add(f, c.get(f));
            }
            return b.ok(v);
        });
        b.route("PUT", "lynx-goods/api/threeGuarantees/app/addClaimsInfo", req -> {
            JsonObject c = ownClaim(b, b.user(req), req.param("id"));
            if (!c.has("additional") || !c.get("additional").getAsBoolean()) throw new BackendServer.Fail(400, "0", "该理赔单无需补充信息");
            JsonObject in = req.json.getAsJsonObject();
            String[][] asked = {{"addInfoRequestCrownText", "addInfoCrownPicture", "addInfoCrownVideo", "胎冠"},
                    {"addInfoRequestTyrenoText", "addInfoTyrenoPicture", "addInfoTyrenoVideo", "胎号"},
                    {"addInfoRequestSidewallText", "addInfoSidewallPicture", "addInfoSidewallVideo", "胎侧"},
                    {"addInfoRequestDefectsText", "addInfoDefectsPicture", "addInfoDefectsVideo", "病疵"}};
            for (String[] a : asked) {
                boolean given = (in.has(a[1]) && in.get(a[1]).isJsonArray() && in.getAsJsonArray(a[1]).size() > 0)
                        || (in.has(a[2]) && in.get(a[2]).isJsonArray() && in.getAsJsonArray(a[2]).size() > 0);
                if (c.has(a[0]) && !given) throw new BackendServer.Fail(400, "0", "请补充" + a[3] + "图片或视频");
            }
            boolean remark = in.has("addInfoRemark") && !in.get("addInfoRemark").isJsonNull() && !in.get("addInfoRemark").getAsString().trim().isEmpty();
            // A voice is one with a url (the app sends an empty voice with a text-only account).
            boolean voice = in.has("addInfoVoice") && in.get("addInfoVoice").isJsonObject() && in.getAsJsonObject("addInfoVoice").has("url")
                    && !in.getAsJsonObject("addInfoVoice").get("url").isJsonNull();
            if (!remark && !voice) throw new BackendServer.Fail(400, "0", "文字说明和语音至少提交一个");
            for (java.util.Map.Entry<String, JsonElement> e : in.entrySet()) {
                if (e.getKey().startsWith("addInfo") && !e.getValue().isJsonNull() && (voice || !"addInfoVoice".equals(e.getKey()))) c.add(e.getKey(), e.getValue());
            }
            c.addProperty("addInfoTime", now());
            c.addProperty("additional", false);
            c.addProperty("additionalHints", "");
            c.addProperty("auditStatusMeaning", "审核中");
            return b.ok(new JsonPrimitive("提交成功"));
        });
        b.route("GET", "lynx-goods/api/threeGuarantees/app/detail/{id}", req -> {
            return b.ok(ownClaim(b, b.user(req), req.vars.get("id")));
        });

        b.route("PUT", "lynx-goods/api/threeGuarantees/app/addClaims", req -> {
            JsonObject user = b.user(req);
            JsonObject store = b.storeOf(user);
            JsonObject in = req.json.isJsonObject() ? req.json.getAsJsonObject() : new JsonObject();
            JsonObject w = warranty(b, str(in, "sn"));
            if (w == null) throw new BackendServer.Fail(400, "0", "未查询到该轮胎的三包信息");
            if (!str(w, "storeId").equals(str(store, "id"))) throw new BackendServer.Fail(400, "0", "当前门店非购买门店！");
            for (JsonElement e : b.where("guaranteeClaims", "qualityAssuranceSn", str(w, "qualityAssuranceSn"))) {
                if ("CLAIMS_AUDITING".equals(str(e.getAsJsonObject(), "auditStatus"))) throw new BackendServer.Fail(400, "0", "该轮胎已有审核中的理赔单");
            }
            boolean offline = "OFFLINE".equals(str(w, "threeguaranteesMode"));
            if (offline && !(in.has("checkPictureUrls") && in.get("checkPictureUrls").isJsonArray() && in.getAsJsonArray("checkPictureUrls").size() > 0)) {
                throw new BackendServer.Fail(400, "0", "请上传胎号照片");
            }
            if (!offline && !(in.has("claimsDefects") && in.get("claimsDefects").isJsonArray() && in.getAsJsonArray("claimsDefects").size() > 0)) {
                throw new BackendServer.Fail(400, "0", "请选择病疵");
            }
            JsonObject c = new JsonObject();
            int id = b.nextId("guaranteeClaims");
            c.addProperty("id", id);
            c.addProperty("storeId", store.get("id").getAsInt());
            c.addProperty("claimsSn", "LP" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", id));
            c.addProperty("qualityAssuranceSn", str(w, "qualityAssuranceSn"));
            c.addProperty("applicantName", str(store, "name"));
            c.addProperty("driverName", str(w, "driverName"));
            c.addProperty("initiateClaimsTime", now());
            c.addProperty("auditStatus", "CLAIMS_AUDITING");
            c.addProperty("auditStatusMeaning", "审核中");
            c.addProperty("threeguaranteesMode", str(w, "threeguaranteesMode"));
            c.addProperty("additional", false);
            c.addProperty("additionalHints", "");
            c.addProperty("expressNo", "");
            c.addProperty("showExpressBtn", false);
            c.addProperty("tireTypes", str(w, "tireTypes"));
            // The defects chosen, by name and position, with their photos and videos.
            JsonArray defects = new JsonArray();
            StringBuilder names = new StringBuilder();
            if (in.has("claimsDefects") && in.get("claimsDefects").isJsonArray()) {
                for (JsonElement e : in.getAsJsonArray("claimsDefects")) {
                    JsonObject d = e.getAsJsonObject();
                    JsonObject known = defect(b, str(d, "defectsId"));
                    if (known == null) throw new BackendServer.Fail(400, "0", "病疵不存在");
                    JsonObject row = new JsonObject();
                    row.addProperty("name", str(known, "name"));
                    row.addProperty("defectsPosition", str(known, "defectsPositionName"));
                    row.add("pictureUrls", d.has("pictureUrls") ? d.get("pictureUrls") : new JsonArray());
                    row.add("videoUrls", d.has("videoUrls") ? d.get("videoUrls") : new JsonArray());
                    defects.add(row);
                    names.append(names.length() > 0 ? "、" : "").append(str(known, "defectsPositionName")).append(str(known, "name"));
                }
            }
            c.add("claimsDefects", defects);
            c.addProperty("defectsDesc", names.toString());
            for (String f : new String[]{"remark", "qrcode", "threeGuarantees", "decorativePatternDepth", "checkPictureUrls", "crownPictureUrls",
                    "crownVideoUrls", "sidewallPictureUrls", "sidewallVideoUrls", "claimsVoiceUrl"}) {
                if (in.has(f) && !in.get(f).isJsonNull()) c.add(f, in.get(f));
            }
            c.addProperty("auditDesc", "平台审核中，请耐心等待");
            b.table("guaranteeClaims").add(c);
            JsonObject result = new JsonObject();
            result.addProperty("id", id);
            result.addProperty("msg", "理赔单" + str(c, "claimsSn") + "已提交，请等待平台审核");
            return b.ok(result);
        });
        b.route("POST", "lynx-goods/api/threeGuarantees/app/checkQrcode", req -> {
            b.user(req);
            JsonObject w = warranty(b, req.param("sn"));
            if (w == null) throw new BackendServer.Fail(400, "0", "未查询到该轮胎的三包信息");
            // The QR code on the tyre must be the one the warranty was issued for.
            if (!str(w, "tyrecode").equalsIgnoreCase(String.valueOf(req.param("qrcode")).trim())) {
                throw new BackendServer.Fail(400, "0", "轮胎二维码与三包信息不符");
            }
            return b.ok(new JsonPrimitive(true));
        });
        b.route("GET", "lynx-goods/api/threeGuarantees/app/defects/{type}", req -> {
            // The defects of the tyre's type; a claim outside the warranty ("false") offers only those not needing it.
            b.user(req);
            boolean guaranteed = Boolean.parseBoolean(req.vars.get("type"));
            String tireType = String.valueOf(req.param("tireTypes"));
            java.util.Map<String, JsonObject> positions = new java.util.LinkedHashMap<>();
            for (JsonElement e : b.table("guaranteeDefects")) {
                JsonObject d = e.getAsJsonObject();
                if (!java.util.Arrays.asList(str(d, "tireTypes").split(",")).contains(tireType)) continue;
                if (!guaranteed && d.get("guaranteeOnly").getAsBoolean()) continue;
                JsonObject p = positions.computeIfAbsent(str(d, "defectsPositionName"), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("defectsPositionName", k);
                    o.add("defects", new JsonArray());
                    return o;
                });
                JsonObject v = new JsonObject();
                v.addProperty("id", d.get("id").getAsInt());
                v.addProperty("name", str(d, "name"));
                p.getAsJsonArray("defects").add(v);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject p : positions.values()) rows.add(p);
            return b.list(rows);
        });
        b.route("GET", "lynx-goods/api/threeguarantees/dept/saveExpressNo", req -> {
            JsonObject store = b.storeOf(b.user(req));
            JsonObject c = b.find("guaranteeClaims", "claimsSn", String.valueOf(req.param("claimsSn")));
            if (c == null || !str(c, "storeId").equals(str(store, "id"))) throw new BackendServer.Fail(400, "0", "理赔单不存在");
            String no = req.param("expressNo");
            if (no == null || no.trim().isEmpty()) throw new BackendServer.Fail(400, "0", "请输入物流单号");
            if (!c.has("showExpressBtn") || !c.get("showExpressBtn").getAsBoolean()) throw new BackendServer.Fail(400, "0", "该理赔单无需寄回胎体");
            c.addProperty("expressNo", no.trim());
            c.addProperty("expressTime", now());
            c.addProperty("showExpressBtn", false);
            return b.ok(new JsonPrimitive("SUCCESS"));
        });
        b.route("POST", "mars-serving-web/api/region/fee", req -> {
            b.user(req);
            // The price rules of the region the store is in: the district of the request, else the region around its place.
            String district = String.valueOf(req.param("districtId"));
            double lat = Double.parseDouble(req.param("latitude")), lng = Double.parseDouble(req.param("longitude"));
            JsonObject rule = null;
            for (JsonElement e : b.table("regionFeeRules")) {
                JsonObject r = e.getAsJsonObject();
                if (district.equals(str(r, "districtId")) || (rule == null
                        && metres(lat, lng, r.get("latitude").getAsDouble(), r.get("longitude").getAsDouble()) <= r.get("radiusKm").getAsDouble() * 1000)) rule = r;
            }
            if (rule == null) throw new BackendServer.Fail(400, "0", "当前区域暂未开通服务");
            JsonObject fee = new JsonObject();
            fee.addProperty("areaString", str(rule, "areaString"));
            fee.addProperty("pricingRuleComment", str(rule, "pricingRuleComment"));
            fee.add("itemFeeVOList", b.table("regionServiceItems").deepCopy());
            return b.ok(fee);
        });
        b.route("GET", "halley-order/order/message/waitOrderCount", req -> {
            // The orders waiting for the caller: a store's orders not yet given to a car, a car's orders not yet confirmed.
            JsonObject user = b.user(req);
            int count = 0;
            for (JsonObject o : ordersOf(b, user)) {
                if ((isStore(user) ? "WAIT" : "ASSIGNED").equals(str(o, "state"))) count++;
            }
            return b.ok(new JsonPrimitive(count));
        });
        b.route("PUT", "neptune-servicecar-web/api/saveLocationLog", req -> {
            JsonObject user = b.user(req);
            JsonObject car = b.find("orderServiceCars", "id", String.valueOf(req.param("id")));
            if (car == null || !str(car, "userId").equals(str(user, "id"))) throw new BackendServer.Fail(400, "0", "服务车不存在");
            double lat = Double.parseDouble(req.param("latitude")), lng = Double.parseDouble(req.param("longitude"));
            car.addProperty("latitude", lat);
            car.addProperty("longitude", lng);
            JsonObject log = new JsonObject();
            log.addProperty("id", b.nextId("serviceCarLocations"));
            log.addProperty("serviceCarId", car.get("id").getAsInt());
            log.addProperty("latitude", lat);
            log.addProperty("longitude", lng);
            log.addProperty("level", BackendServer.parseInt(req.param("level"), 0));
            log.addProperty("districtId", String.valueOf(req.param("districtId")));
            log.addProperty("createTime", now());
            b.table("serviceCarLocations").add(log);
            return b.ok(new JsonPrimitive("success"));
        });

        // Last of the halley-order/order/message/ routes: the path variable would take their names.
        b.route("GET", "halley-order/order/message/{id}", req -> {
            JsonObject user = b.user(req);
            return b.ok(view(ownOrder(b, user, req.vars.get("id")), user));
        });
    }

    private static void disturbTimes(JsonObject c, BackendServer.Req req) {
        String start = req.param("startTime"), end = req.param("endTime");
        if (start == null || end == null || !start.matches("\\d{1,2}:\\d{2}") || !end.matches("\\d{1,2}:\\d{2}")) {
            throw new BackendServer.Fail(400, "0", "请选择免打扰时间");
        }
        if (start.equals(end)) throw new BackendServer.Fail(400, "0", "开始时间不能等于结束时间");
        c.addProperty("startTime", start);
        c.addProperty("endTime", end);
    }

    private static JsonObject warranty(BackendServer b, String sn) {
        for (JsonElement e : b.table("tyreWarranties")) {
            if (str(e.getAsJsonObject(), "sn").equalsIgnoreCase(String.valueOf(sn).trim())) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject defect(BackendServer b, String id) {
        return b.find("guaranteeDefects", "id", id);
    }

    private static JsonObject ownClaim(BackendServer b, JsonObject user, String id) {
        JsonObject c = b.find("guaranteeClaims", "id", String.valueOf(id));
        if (c == null || !str(c, "storeId").equals(str(b.storeOf(user), "id"))) throw new BackendServer.Fail(400, "0", "理赔单不存在");
        return c;
    }

    // ---------------------------------------------------------------- pickup points

    /** An application as the picker (location of the pickup point) or the point's store (the picker's location) sees it. */
    private static JsonObject pickupView(JsonObject a, boolean forPoint) {
        JsonObject v = a.deepCopy();
        v.addProperty("location", str(a, forPoint ? "pickerLocation" : "pickUpPointLocation"));
        if (!forPoint) v.addProperty("photo", str(a, "pickUpPointStorePhoto"));
        return v;
    }

    private static JsonObject ownApplication(BackendServer b, JsonObject user, String id) {
        JsonObject a = b.find("pickupApplications", "id", String.valueOf(id));
        if (a == null || !str(a, "storeId").equals(str(b.storeOf(user), "id"))) throw new BackendServer.Fail(400, "0", "取货方申请不存在");
        return a;
    }

    private static void pickupLog(BackendServer b, JsonObject a) {
        String[] names = {"CONFIRM", "NOAGREE", "AGREE", "CANCEL", "AGREE_SELF_CANCEL", "NOAGREE_SELF_CANCEL"};
        JsonObject log = new JsonObject();
        log.addProperty("id", b.nextId("pickupLogs"));
        log.addProperty("pickerUserId", a.get("pickerUserId").getAsInt());
        log.addProperty("pickUpPointStoreName", str(a, "pickUpPointStoreName"));
        log.addProperty("pickUpPointLocation", str(a, "pickUpPointLocation"));
        log.addProperty("pickUpPointStorePhoto", str(a, "pickUpPointStorePhoto"));
        log.addProperty("status", names[a.get("status").getAsInt()]);
        log.addProperty("createTime", now());
        b.table("pickupLogs").add(log);
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    // ---------------------------------------------------------------- rescue orders

    private static boolean isStore(JsonObject user) {
        return "STORE".equals(str(user, "userType"));
    }

    /** The orders the caller works on: a store's orders, or the orders given to a service car. */
    private static java.util.List<JsonObject> ordersOf(BackendServer b, JsonObject user) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        JsonArray all;
        if (isStore(user)) {
            all = b.where("rescueOrders", "receiveShopId", str(b.storeOf(user), "id"));
        } else {
            JsonObject car = b.find("orderServiceCars", "userId", str(user, "id"));
            all = car == null ? new JsonArray() : b.where("rescueOrders", "receiveCarId", str(car, "id"));
        }
        for (JsonElement e : all) rows.add(e.getAsJsonObject());
        rows.sort((x, y) -> str(y, "createDate").compareTo(str(x, "createDate")));
        return rows;
    }

    private static JsonObject ownOrder(BackendServer b, JsonObject user, String id) {
        for (JsonObject o : ordersOf(b, user)) {
            if (str(o, "orderId").equals(String.valueOf(id))) return o;
        }
        throw new BackendServer.Fail(400, "0", "订单不存在");
    }

    /** The list an order is in: 20 in progress, 50 done, 0 cancelled. */
    private static int group(JsonObject o) {
        String state = str(o, "state");
        return "FINISH".equals(state) ? 50 : "CANCEL".equals(state) ? 0 : 20;
    }

    /** The order as the caller sees it, with the moving status that picks its texts and buttons and the list it is in. */
    private static JsonObject view(JsonObject o, JsonObject user) {
        JsonObject v = o.deepCopy();
        String state = str(o, "state");
        boolean shop = "SHOP".equals(str(o, "kind"));
        int status;
        if (isStore(user)) {
            switch (state) {
                case "WAIT": status = shop ? 8 : 5; break;
                case "ASSIGNED": status = shop ? 8 : 7; break;
                case "PROCESS": status = shop ? 8 : 6; break;
                case "UNPAID": status = shop ? 15 : 14; break;
                case "FINISH": status = shop ? 10 : 9; break;
                default: status = shop ? 12 : 11; break;
            }
        } else {
            switch (state) {
                case "WAIT":
                case "ASSIGNED": status = 1; break;
                case "PROCESS": status = 2; break;
                case "UNPAID": status = 13; break;
                case "FINISH": status = 3; break;
                default: status = 4; break;
            }
        }
        v.addProperty("movingStatus", status);
        v.addProperty("orderStatus", group(o));
        return v;
    }

    /** The body of the order actions the app reads as a plain string. */
    private static BackendServer.Res done() {
        return new BackendServer.Res(200, new JsonPrimitive("success"));
    }

    // ---------------------------------------------------------------- helpers

    static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
