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
        // The same for the caller's own service car (an independent service-car user).
        b.route("GET", "neptune-servicecar-web/tmp/car/listCurrentMonLog", req ->
                b.list(thisMonth(b.where("accountCarLogs", "serviceCarId", serviceCarOf(b, b.user(req)).get("id").getAsString()))));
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
