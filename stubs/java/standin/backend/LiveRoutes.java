// Part of the stand-in for the app's own REST backend (see BackendServer): the live room's message list,
// shop coupons and activity views, and the IM signatures the chat logs in with.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class LiveRoutes {

    private LiveRoutes() {
    }

    static void register(BackendServer b) {
        // The IM signature of the caller's own IM account (the shop login's accId, "im" + user id):
        // a bare object {userSig}; a new signature replaces the caller's earlier one.
        b.route("GET", "columba-message/im/userSig", req -> {
            JsonObject user = b.user(req);
            String account = "im" + user.get("id").getAsInt();
            if (!account.equals(req.param("userId"))) throw new BackendServer.Fail(403, "403", "无权获取该账号的签名");
            JsonObject sig = b.find("imUserSigs", "userId", account);
            if (sig == null) {
                sig = new JsonObject();
                sig.addProperty("userId", account);
                b.table("imUserSigs").add(sig);
            }
            sig.addProperty("userSig", UUID.randomUUID().toString().replace("-", ""));
            JsonObject body = new JsonObject();
            body.add("userSig", sig.get("userSig"));
            return new BackendServer.Res(200, body);
        });
        // A room's messages (roomId is the room's palyId), oldest first; isAdminMsg=true keeps the
        // administrators' messages only.
        b.route("GET", "user-center-api/app/tencent_live/getMsgList", req -> {
            b.user(req);
            boolean adminOnly = "true".equals(req.param("isAdminMsg"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("liveMessages", "roomId", String.valueOf(req.param("roomId")))) {
                if (!adminOnly || e.getAsJsonObject().get("adminUser").getAsBoolean()) rows.add(e);
            }
            return b.list(rows);
        });
        // A view of an activity the host put into the room (its icon tapped).
        b.route("PUT", "user-center-api/app/tencent_live/liveActivity/touch", req -> {
            b.user(req);
            JsonObject activity = b.find("liveActivities", "id", String.valueOf(BackendServer.parseInt(req.param("activityId"), -1)));
            if (activity == null) throw new BackendServer.Fail(400, "0", "活动不存在");
            activity.addProperty("touches", activity.get("touches").getAsInt() + 1);
            return b.ok(activity.get("touches"));
        });
        // A store's coupon pushed into the room: one per viewer while the stock lasts.
        b.route("POST", "user-center-api/app/tencent_live/liveActivity/receiveShopCoupon", req -> {
            JsonObject user = b.user(req);
            JsonObject coupon = b.find("liveShopCoupons", "id", String.valueOf(BackendServer.parseInt(req.param("couponId"), -1)));
            if (coupon == null || !coupon.get("storeId").getAsString().equals(req.param("storeId"))) {
                throw new BackendServer.Fail(400, "0", "优惠券不存在");
            }
            for (JsonElement e : b.where("liveShopCouponClaims", "couponId", coupon.get("id").getAsString())) {
                if (e.getAsJsonObject().get("userId").getAsInt() == user.get("id").getAsInt()) throw new BackendServer.Fail(400, "0", "您已领取过该优惠券");
            }
            if (coupon.get("stock").getAsInt() <= 0) throw new BackendServer.Fail(400, "0", "优惠券已领完");
            coupon.addProperty("stock", coupon.get("stock").getAsInt() - 1);
            JsonObject claim = new JsonObject();
            claim.addProperty("id", b.nextId("liveShopCouponClaims"));
            claim.add("couponId", coupon.get("id"));
            claim.add("userId", user.get("id"));
            b.table("liveShopCouponClaims").add(claim);
            return b.ok(claim.get("id"));
        });
    }
}
