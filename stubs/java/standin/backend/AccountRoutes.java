// Part of the stand-in for the app's own REST backend (see BackendServer): the endpoints of login, account and onboarding (certification).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(BackendServer b) {
        // Sets or changes the caller's login password (MD5 from the app); both entries must match.
        b.route("PUT", "user-center-api/users/store/password/setting", req -> {
            JsonObject user = b.user(req);
            String password = req.param("password");
            if (password == null || password.isEmpty() || !password.equals(req.param("passwordConfirm"))) {
                throw new BackendServer.Fail(400, "0", "密码不一致");
            }
            if (!user.get("id").getAsString().equals(req.param("userId"))) {
                throw new BackendServer.Fail(400, "0", "用户不匹配");
            }
            user.addProperty("passwordMd5", password.toLowerCase());
            JsonObject store = b.find("stores", "userId", user.get("id").getAsString());
            if (store != null) store.addProperty("hasSetPassword", true);
            return b.ok(new com.google.gson.JsonPrimitive(true));
        });
        // Cancels the caller's account: the user, its store and its sessions are gone.
        b.route("DELETE", "user-center-api/users/delete", req -> {
            JsonObject user = b.user(req);
            Integer id = user.get("id").getAsInt();
            b.table("users").remove(user);
            JsonObject store = b.find("stores", "userId", String.valueOf(id));
            if (store != null) b.table("stores").remove(store);
            b.accessTokens.values().removeIf(id::equals);
            b.refreshTokens.values().removeIf(id::equals);
            return b.ok(null);
        });
        // The caller's store certification changes of the current month, newest first.
        b.route("GET", "moon-store-web/tmp/moon/listCurrentMonLog", req -> {
            JsonObject store = b.storeOf(b.user(req));
            if (!store.has("id")) return b.list(new JsonArray());
            return b.list(thisMonth(b.where("accountStoreLogs", "storeId", store.get("id").getAsString())));
        });
        // One change record of the caller's store: the details as submitted and their audit.
        b.route("GET", "moon-store-web/tmp/moon/storeLog/{id}", req -> {
            JsonObject log = b.find("accountStoreLogs", "id", req.vars.get("id"));
            JsonObject store = b.storeOf(b.user(req));
            if (log == null || !store.has("id") || !log.get("storeId").getAsString().equals(store.get("id").getAsString())) {
                throw new BackendServer.Fail(404, "404", "没有该修改记录");
            }
            return b.ok(log);
        });
        // Changing the bound mobile: a code to the old mobile proves the caller holds it, then a code
        // to the new (unregistered) mobile binds that one.
        b.route("GET", "user-center-api/open/captcha/bind/{telephone}", req -> {
            String mobile = req.vars.get("telephone");
            if (b.find("users", "mobile", mobile) == null) throw new BackendServer.Fail(400, "0", "该手机号未注册");
            return sendCode(b, mobile);
        });
        b.route("PUT", "user-center-api/users/validate/telephone", req -> {
            JsonObject user = b.user(req);
            String mobile = user.get("mobile").getAsString();
            if (!mobile.equals(req.param("phone"))) throw new BackendServer.Fail(400, "0", "请输入当前绑定的手机号");
            checkCode(b, mobile, req.param("captcha"));
            user.addProperty("oldMobileVerified", true);
            return b.ok(new com.google.gson.JsonPrimitive(true));
        });
        b.route("GET", "moon-store-web/api/moon/captcha/{telephone}", req -> {
            b.user(req);
            String mobile = req.vars.get("telephone");
            if (!mobile.matches("1\\d{10}")) throw new BackendServer.Fail(400, "0", "手机号格式不正确");
            if (b.find("users", "mobile", mobile) != null) throw new BackendServer.Fail(400, "0", "该手机号已注册");
            return sendCode(b, mobile);
        });
        b.route("PUT", "moon-store-web/api/moon/changeMobile", req -> {
            JsonObject user = b.user(req);
            if (!user.has("oldMobileVerified")) throw new BackendServer.Fail(400, "0", "请先验证原手机号");
            String mobile = req.param("mobile");
            if (mobile == null || b.find("users", "mobile", mobile) != null) throw new BackendServer.Fail(400, "0", "该手机号已注册");
            checkCode(b, mobile, req.param("validateCode"));
            user.remove("oldMobileVerified");
            user.addProperty("mobile", mobile);
            Integer id = user.get("id").getAsInt();
            b.accessTokens.values().removeIf(id::equals);
            b.refreshTokens.values().removeIf(id::equals);
            return b.ok(new com.google.gson.JsonPrimitive("修改成功"));
        });
        // Enables fingerprint login of the caller on a device: a new touch id, which the device keeps
        // and later sends (encrypted) to log in with grant_type app_touch.
        b.route("POST", "user-center-api/users/setAppTouchId", req -> {
            JsonObject user = b.user(req);
            String deviceId = req.param("deviceId");
            if (deviceId == null || deviceId.isEmpty()) throw new BackendServer.Fail(400, "0", "设备号为空");
            JsonObject touch = null;
            for (JsonElement e : b.where("accountTouchIds", "userId", user.get("id").getAsString())) {
                if (e.getAsJsonObject().get("deviceId").getAsString().equals(deviceId)) touch = e.getAsJsonObject();
            }
            if (touch == null) {
                touch = new JsonObject();
                touch.addProperty("userId", user.get("id").getAsInt());
                touch.addProperty("deviceId", deviceId);
                b.table("accountTouchIds").add(touch);
            }
            String touchId = java.util.UUID.randomUUID().toString().replace("-", "");
            touch.addProperty("touchId", touchId);
            return b.ok(new com.google.gson.JsonPrimitive(touchId));
        });
        // The same for the caller's own service car (an independent service-car user); a month without
        // change records answers no list at all (data null).
        b.route("GET", "neptune-servicecar-web/tmp/car/listCurrentMonLog", req -> {
            JsonArray rows = thisMonth(b.where("accountCarLogs", "serviceCarId", serviceCarOf(b, b.user(req)).get("id").getAsString()));
            return rows.size() == 0 ? b.ok(null) : b.list(rows);
        });
        b.route("GET", "neptune-servicecar-web/tmp/car/carLog/{id}", req -> {
            JsonObject log = b.find("accountCarLogs", "id", req.vars.get("id"));
            JsonObject car = serviceCarOf(b, b.user(req));
            if (log == null || !log.get("serviceCarId").getAsString().equals(car.get("id").getAsString())) {
                throw new BackendServer.Fail(404, "404", "没有该修改记录");
            }
            return b.ok(log);
        });
        // "One car one code": the state of a service-car QR code for the scanning car (1 free, 2 bound
        // to this car, 3 unknown code, 4 bound to another car), and binding a free one to the car.
        b.route("GET", "moon-store-web/api/checkBind", req -> {
            JsonObject car = ownCar(b, b.user(req), req.param("serviceCarId"));
            JsonObject code = b.find("accountCarCodes", "code", String.valueOf(req.param("code")));
            JsonObject check = new JsonObject();
            if (code == null) {
                check.addProperty("type", 3);
                check.addProperty("msg", "无效的服务车码");
            } else if (!code.has("serviceCarId") || code.get("serviceCarId").isJsonNull()) {
                check.addProperty("type", 1);
            } else if (code.get("serviceCarId").getAsString().equals(car.get("id").getAsString())) {
                check.addProperty("type", 2);
                check.addProperty("carNumber", car.get("licensePlate").getAsString());
            } else {
                check.addProperty("type", 4);
                check.addProperty("msg", "该码已绑定其他服务车");
            }
            return b.ok(check);
        });
        b.route("POST", "moon-store-web/api/bindQRCode", req -> {
            JsonObject car = ownCar(b, b.user(req), req.param("serviceCarId"));
            JsonObject code = b.find("accountCarCodes", "code", String.valueOf(req.param("code")));
            if (code == null) throw new BackendServer.Fail(400, "0", "无效的服务车码");
            if (code.has("serviceCarId") && !code.get("serviceCarId").isJsonNull()) throw new BackendServer.Fail(400, "0", "该码已绑定服务车");
            code.addProperty("serviceCarId", car.get("id").getAsInt());
            return b.ok(new com.google.gson.JsonPrimitive(car.get("licensePlate").getAsString()));
        });
        // Service items offered on the platform: the flat list, and grouped by category for a business
        // type (1 a store, 0 a service car).
        b.route("GET", "mars-serving-web/api/mars/serviceItems", req -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : b.table("accountServiceItems")) {
                JsonObject item = new JsonObject();
                item.add("id", e.getAsJsonObject().get("id"));
                item.add("name", e.getAsJsonObject().get("name"));
                items.add(item);
            }
            return b.list(items);
        });
        b.route("GET", "mars-serving-web/api/mars/listServiceItemsForApp", req -> {
            String type = String.valueOf(req.param("businessType"));
            java.util.Map<String, JsonArray> byCategory = new java.util.LinkedHashMap<>();
            for (JsonElement e : b.table("accountServiceItems")) {
                JsonObject item = e.getAsJsonObject();
                if (!item.getAsJsonArray("businessTypes").toString().matches(".*\\b" + java.util.regex.Pattern.quote(type) + "\\b.*")) continue;
                JsonObject row = new JsonObject();
                row.add("id", item.get("id"));
                row.add("name", item.get("name"));
                row.add("categoryName", item.get("categoryName"));
                row.add("description", item.get("description"));
                byCategory.computeIfAbsent(item.get("categoryName").getAsString(), k -> new JsonArray()).add(row);
            }
            JsonArray groups = new JsonArray();
            byCategory.forEach((name, rows) -> {
                JsonObject group = new JsonObject();
                group.addProperty("categoryName", name);
                group.add("serviceItemVOList", rows);
                groups.add(group);
            });
            return b.list(groups);
        });
        // A file uploaded by a logged-in caller (multipart, one file part): kept and served back at the
        // address answered.
        b.route("POST", "scorpio-plugin/files/upload/{fileType}", req -> {
            JsonObject user = b.user(req);
            String type = String.valueOf(req.header("Content-Type"));
            int at = type.indexOf("boundary=");
            if (at < 0) throw new BackendServer.Fail(400, "0", "请选择文件");
            String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
            String body = new String(req.body, java.nio.charset.StandardCharsets.ISO_8859_1);
            int start = body.indexOf("filename=");
            if (start < 0) throw new BackendServer.Fail(400, "0", "请选择文件");
            int quote = body.indexOf('"', start + 10);
            String name = body.substring(start + 10, quote).replaceAll(".*[/\\\\]", "");
            int data = body.indexOf("\r\n\r\n", start) + 4;
            int end = body.indexOf("\r\n" + boundary, data);
            byte[] bytes = java.util.Arrays.copyOfRange(req.body, data, end);
            JsonObject file = new JsonObject();
            file.addProperty("id", b.nextId("accountFiles"));
            file.addProperty("userId", user.get("id").getAsInt());
            file.addProperty("fileType", req.vars.get("fileType"));
            file.addProperty("name", name);
            file.addProperty("data", java.util.Base64.getEncoder().encodeToString(bytes));
            b.table("accountFiles").add(file);
            JsonObject answer = new JsonObject();
            answer.addProperty("urlPath", baseOf(req) + "scorpio-plugin/files/" + file.get("id").getAsInt() + "/" + name);
            return b.ok(answer);
        });
        b.route("GET", "scorpio-plugin/files/{id}/{name}", req -> {
            JsonObject file = b.find("accountFiles", "id", req.vars.get("id"));
            if (file == null || !file.get("name").getAsString().equals(req.vars.get("name"))) {
                throw new BackendServer.Fail(404, "404", "文件不存在");
            }
            return new BackendServer.Res(200, java.util.Base64.getDecoder().decode(file.get("data").getAsString()));
        });
        // Store certification: a new user's first save creates the store (a draft unless finished,
        // then under review) and makes the user a store; the form of a certified store comes back as
        // saved; an update of a draft or refused store resubmits it, a finished one of a certified store
        // files a change (one of the month's changes, logged for review), a draft of it keeps the values.
        b.route("POST", "moon-store-web/api/moon/save", req -> {
            JsonObject user = b.user(req);
            if (!"UNAUTHORIZED".equals(user.get("userType").getAsString()) || b.find("stores", "userId", user.get("id").getAsString()) != null) {
                throw new BackendServer.Fail(400, "0", "该账号已认证");
            }
            JsonObject store = new JsonObject();
            store.addProperty("id", b.nextId("stores"));
            store.addProperty("userId", user.get("id").getAsInt());
            store.addProperty("welcomeMessage", "欢迎回来");
            store.addProperty("messageCount", 0);
            store.addProperty("orderCount", 0);
            store.addProperty("dayIncome", "0.00");
            store.addProperty("imageUrl", "");
            store.addProperty("hasSetPassword", !user.get("passwordMd5").getAsString().isEmpty());
            store.addProperty("praiseRate", 100);
            store.add("groupStores", new JsonArray());
            store.add("serviceCars", new JsonArray());
            store.addProperty("remainUpdateCount", 3);
            store.addProperty("totalUpdateCount", 3);
            fillStore(b, store, req.json.getAsJsonObject());
            b.table("stores").add(store);
            user.addProperty("userType", "STORE");
            JsonObject id = new JsonObject();
            id.add("id", store.get("id"));
            return b.ok(id);
        });
        b.route("PUT", "moon-store-web/api/moon/update", req -> {
            JsonObject form = req.json.getAsJsonObject();
            JsonObject store = ownStore(b, b.user(req), form.has("id") ? form.get("id").getAsString() : null);
            boolean finish = form.has("finish") && form.get("finish").getAsBoolean();
            if (finish && "SUCCESS".equals(store.getAsJsonObject("audit").get("auditStatus").getAsString())) {
                if (store.get("remainUpdateCount").getAsInt() <= 0) throw new BackendServer.Fail(400, "0", "本月修改次数已用完");
                if (store.get("submitAudit").getAsBoolean()) throw new BackendServer.Fail(400, "0", "修改信息审核中");
                fillStore(b, store, form);
                setAudit(store, "SUCCESS");
                store.addProperty("submitAudit", true);
                store.addProperty("remainUpdateCount", store.get("remainUpdateCount").getAsInt() - 1);
                JsonObject log = store.deepCopy();
                for (String field : new String[]{"userId", "userType", "isEnableRent", "audit", "submitAudit", "remainUpdateCount", "totalUpdateCount", "groupStores", "qrcode"}) log.remove(field);
                log.addProperty("id", b.nextId("accountStoreLogs"));
                log.add("storeId", store.get("id"));
                log.addProperty("auditStatus", "INIT");
                log.addProperty("auditDesc", "");
                log.addProperty("createDate", now());
                b.table("accountStoreLogs").add(log);
            } else {
                fillStore(b, store, form);
            }
            return b.ok(new com.google.gson.JsonPrimitive("修改成功"));
        });
        b.route("GET", "moon-store-web/api/moon/modifyStoreInfo", req -> {
            JsonObject info = ownStore(b, b.user(req), req.param("storeId")).deepCopy();
            info.add("storeId", info.get("id"));
            return b.ok(info);
        });
        // Service cars: a store's car (storeId given) is added to, changed in or deleted from the
        // caller's store; without a store the caller certifies as an independent service car (under
        // review), whose later updates resubmit a refused car or file a change of a certified one.
        b.route("POST", "neptune-servicecar-web/api/serviceCar", req -> {
            JsonObject user = b.user(req);
            JsonObject form = req.json.getAsJsonObject();
            JsonObject car = new JsonObject();
            car.addProperty("id", nextCarId(b));
            if (form.has("storeId") && !form.get("storeId").isJsonNull()) {
                JsonObject store = ownStore(b, user, form.get("storeId").getAsString());
                fillCar(b, car, form);
                store.getAsJsonArray("serviceCars").add(car);
                return b.ok(car.get("id"));
            }
            if (!"UNAUTHORIZED".equals(user.get("userType").getAsString()) || b.find("accountServiceCars", "userId", user.get("id").getAsString()) != null) {
                throw new BackendServer.Fail(400, "0", "该账号已认证");
            }
            car.addProperty("userId", user.get("id").getAsInt());
            car.addProperty("remainUpdateCount", 3);
            fillCar(b, car, form);
            car.addProperty("auditStatus", "INIT");
            car.addProperty("auditDesc", "");
            car.addProperty("submitAudit", true);
            b.table("accountServiceCars").add(car);
            user.addProperty("userType", "SOCIALIZED_SERVICE_CAR");
            return b.ok(car.get("id"));
        });
        b.route("PUT", "neptune-servicecar-web/api/update", req -> {
            JsonObject user = b.user(req);
            JsonObject form = req.json.getAsJsonObject();
            String id = form.has("id") && !form.get("id").isJsonNull() ? form.get("id").getAsString() : "";
            if (form.has("storeId") && !form.get("storeId").isJsonNull()) {
                fillCar(b, storeCar(ownStore(b, user, form.get("storeId").getAsString()), id), form);
                return b.ok(new com.google.gson.JsonPrimitive("修改成功"));
            }
            JsonObject car = serviceCarOf(b, user);
            if (!car.get("id").getAsString().equals(id)) throw new BackendServer.Fail(400, "0", "服务车不存在");
            if ("SUCCESS".equals(car.get("auditStatus").getAsString())) {
                if (car.get("remainUpdateCount").getAsInt() <= 0) throw new BackendServer.Fail(400, "0", "本月修改次数已用完");
                if (car.get("submitAudit").getAsBoolean()) throw new BackendServer.Fail(400, "0", "修改信息审核中");
                fillCar(b, car, form);
                car.addProperty("submitAudit", true);
                car.addProperty("remainUpdateCount", car.get("remainUpdateCount").getAsInt() - 1);
                JsonObject log = car.deepCopy();
                for (String field : new String[]{"userId", "submitAudit", "remainUpdateCount", "source"}) log.remove(field);
                log.addProperty("id", b.nextId("accountCarLogs"));
                log.add("serviceCarId", car.get("id"));
                log.addProperty("auditStatus", "INIT");
                log.addProperty("auditDesc", "");
                log.addProperty("createDate", now());
                b.table("accountCarLogs").add(log);
            } else {
                fillCar(b, car, form);
                car.addProperty("auditStatus", "INIT");
                car.addProperty("auditDesc", "");
            }
            return b.ok(new com.google.gson.JsonPrimitive("修改成功"));
        });
        b.route("GET", "neptune-servicecar-web/api/modifyCarInfo", req -> {
            JsonObject car = serviceCarOf(b, b.user(req));
            if (!car.get("id").getAsString().equals(req.param("carId"))) throw new BackendServer.Fail(400, "0", "服务车不存在");
            return b.ok(car);
        });
        b.route("DELETE", "neptune-servicecar-web/api/delete/{id}", req -> {
            JsonObject store = b.find("stores", "userId", b.user(req).get("id").getAsString());
            if (store == null) throw new BackendServer.Fail(400, "0", "服务车不存在");
            store.getAsJsonArray("serviceCars").remove(storeCar(store, req.vars.get("id")));
            return b.ok(new com.google.gson.JsonPrimitive("删除成功"));
        });
    }

    /** The caller's store; when an id is given it must be that store's. */
    private static JsonObject ownStore(BackendServer b, JsonObject user, String id) {
        JsonObject store = b.find("stores", "userId", user.get("id").getAsString());
        if (store == null || (id != null && !store.get("id").getAsString().equals(id))) {
            throw new BackendServer.Fail(400, "0", "门店不存在");
        }
        return store;
    }

    private static JsonObject storeCar(JsonObject store, String id) {
        if (store.has("serviceCars")) {
            for (JsonElement e : store.getAsJsonArray("serviceCars")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
            }
        }
        throw new BackendServer.Fail(400, "0", "服务车不存在");
    }

    /** A car id no store car or independent car has. */
    private static int nextCarId(BackendServer b) {
        int id = b.nextId("accountServiceCars");
        for (JsonElement e : b.table("stores")) {
            JsonObject store = e.getAsJsonObject();
            if (store.has("serviceCars")) {
                for (JsonElement car : store.getAsJsonArray("serviceCars")) id = Math.max(id, car.getAsJsonObject().get("id").getAsInt() + 1);
            }
        }
        return id;
    }

    /** The store's details from the certification form; a finished form goes to review, else stays a draft. */
    private static void fillStore(BackendServer b, JsonObject store, JsonObject form) {
        for (String field : new String[]{"name", "contact", "phone", "photo", "idCardPositive", "idCardBack", "businessLicense", "interfacePhone", "workStatus"}) {
            if (form.has(field)) store.add(field, form.get(field));
        }
        store.add("title", store.get("name"));
        JsonArray locations = new JsonArray();
        JsonObject place = null;
        if (form.has("locations")) {
            for (JsonElement e : form.getAsJsonArray("locations")) {
                if (e.isJsonNull()) continue;
                locations.add(e);
                // The address the user wrote or picked, else where the form was submitted.
                if (place == null || "SELFWRITE".equals(e.getAsJsonObject().get("source").getAsString())) place = e.getAsJsonObject();
            }
        }
        store.add("locations", locations);
        if (place != null) {
            store.add("location", place.get("location"));
            store.add("latitude", place.get("latitude"));
            store.add("longitude", place.get("longitude"));
        }
        serviceItems(b, store, form);
        if (!store.has("audit") || !"SUCCESS".equals(store.getAsJsonObject("audit").get("auditStatus").getAsString())) {
            boolean finish = form.has("finish") && form.get("finish").getAsBoolean();
            setAudit(store, finish ? "INIT" : "UNFINISHED");
            store.addProperty("submitAudit", finish);
        }
    }

    private static void setAudit(JsonObject store, String status) {
        JsonObject audit = new JsonObject();
        audit.addProperty("auditStatus", status);
        audit.addProperty("auditDesc", "");
        store.add("audit", audit);
        store.addProperty("auditStatus", status);
    }

    /** A service car's details from its form. */
    private static void fillCar(BackendServer b, JsonObject car, JsonObject form) {
        for (String field : new String[]{"licensePlate", "carBrandSort", "driverName", "driverPhone", "idCardNo", "carPositive", "carBack",
                "drivingLicensePositive", "drivingLicenseBack", "idCardPositive", "idCardBack", "interfacePhone", "location", "province",
                "city", "cityId", "district", "districtId", "latitude", "longitude", "source", "serviceRadius"}) {
            if (form.has(field)) car.add(field, form.get(field));
        }
        JsonObject radius = new JsonObject();
        int km = car.has("serviceRadius") ? car.get("serviceRadius").getAsInt() : 0;
        radius.addProperty("kilometre", String.valueOf(km));
        radius.addProperty("metre", km * 1000);
        car.add("serviceRadiusVO", radius);
        serviceItems(b, car, form);
    }

    /** serviceItems and serviceItemStr from the form's serviceItemIds, as the platform names them. */
    private static void serviceItems(BackendServer b, JsonObject record, JsonObject form) {
        if (!form.has("serviceItemIds") || form.get("serviceItemIds").isJsonNull()) return;
        JsonArray items = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (JsonElement id : form.getAsJsonArray("serviceItemIds")) {
            JsonObject item = b.find("accountServiceItems", "id", id.getAsString());
            if (item == null) throw new BackendServer.Fail(400, "0", "服务项目不存在");
            JsonObject chosen = new JsonObject();
            chosen.add("id", item.get("id"));
            chosen.add("name", item.get("name"));
            items.add(chosen);
            names.append(names.length() == 0 ? "" : ",").append(item.get("name").getAsString());
        }
        record.add("serviceItems", items);
        record.addProperty("serviceItemStr", names.toString());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The store as the app reads it, its QR code and business licence (files kept here) at the address the app reached the stand-in at. */
    static JsonObject withFileUrls(BackendServer.Req req, JsonObject store) {
        JsonObject shown = store.deepCopy();
        for (String field : new String[]{"qrcode", "businessLicense"}) {
            if (store.has(field) && !store.get(field).isJsonNull()) shown.add(field, MallRoutes.picture(req, store.get(field)));
        }
        return shown;
    }

    /** The address the app reached the stand-in at (its own server setting). */
    static String baseOf(BackendServer.Req req) {
        return "http://" + req.header("Host") + "/";
    }

    /** The service car of that id, which must be the caller's. */
    private static JsonObject ownCar(BackendServer b, JsonObject user, String serviceCarId) {
        JsonObject car = b.find("accountServiceCars", "id", String.valueOf(serviceCarId));
        if (car == null || !car.get("userId").getAsString().equals(user.get("id").getAsString())) {
            throw new BackendServer.Fail(400, "0", "请使用服务车账号扫码");
        }
        return car;
    }

    /** The caller's own service car. */
    private static JsonObject serviceCarOf(BackendServer b, JsonObject user) {
        JsonObject car = b.find("accountServiceCars", "userId", user.get("id").getAsString());
        if (car == null) throw new BackendServer.Fail(400, "0", "请先认证服务车");
        return car;
    }

    /** The records created this month (createDate "yyyy-MM-dd HH:mm:ss"), newest first. */
    private static JsonArray thisMonth(JsonArray rows) {
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        java.util.List<JsonElement> kept = new java.util.ArrayList<>();
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().get("createDate").getAsString().startsWith(month)) kept.add(e);
        }
        kept.sort((x, y) -> y.getAsJsonObject().get("createDate").getAsString()
                .compareTo(x.getAsJsonObject().get("createDate").getAsString()));
        JsonArray list = new JsonArray();
        kept.forEach(list::add);
        return list;
    }

    /** Sends (stores) a new six-digit code for the mobile: what the user reads off that phone. */
    private static BackendServer.Res sendCode(BackendServer b, String mobile) {
        String code = String.format("%06d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1000000));
        b.smsCodes.put(mobile, code);
        return b.ok(new com.google.gson.JsonPrimitive("发送成功"));
    }

    /** The MD5 the app sends must be that of the code last sent to the mobile; a code is used once. */
    private static void checkCode(BackendServer b, String mobile, String md5) {
        String sent = b.smsCodes.get(mobile);
        if (sent == null || md5 == null || !BackendServer.md5(sent).equalsIgnoreCase(md5)) {
            throw new BackendServer.Fail(400, "0", "验证码错误");
        }
        b.smsCodes.remove(mobile);
    }

    /**
     * The user of a fingerprint login (grant_type app_touch): touchId is the app's AES/ECB (zero
     * padded, Base64) encryption of "deviceId:touchId:time"; the touch id must be the one issued to
     * that device.
     */
    static Integer touchUserId(BackendServer b, String deviceId, String encrypted) {
        String[] parts = new String[0];
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(
                    "AES_KEY_16_BYTES".getBytes(java.nio.charset.StandardCharsets.UTF_8), "AES"));
            byte[] plain = cipher.doFinal(java.util.Base64.getMimeDecoder().decode(String.valueOf(encrypted)));
            parts = new String(plain, java.nio.charset.StandardCharsets.UTF_8).replace("\0", "").split(":");
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            // Unreadable: refused below.
        }
        if (parts.length == 3 && parts[0].equals(deviceId)) {
            for (JsonElement e : b.table("accountTouchIds")) {
                JsonObject touch = e.getAsJsonObject();
                if (touch.get("deviceId").getAsString().equals(deviceId) && touch.get("touchId").getAsString().equals(parts[1])) {
                    return touch.get("userId").getAsInt();
                }
            }
        }
        throw new BackendServer.Fail(400, "0", "指纹登录已失效，请使用其他方式登录");
    }
}
