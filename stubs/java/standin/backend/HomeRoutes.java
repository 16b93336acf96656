// Part of the stand-in for the app's own REST backend (see BackendServer): the endpoints of main screen and home, customers and business data, store rights, policies and marketing.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private HomeRoutes() {
    }

    static void register(BackendServer b) {
        datesFromAge(b);

        // ---- home dashboard
        b.route("GET", "lynx-goods/api/order/reformOrderCount", req -> b.ok(operationData(b, storeId(b, req))));
        b.route("GET", "lynx-goods/open/homeAdList", req -> b.list(MallRoutes.withPicture(req, enabled(b.table("homeBanners")), "image")));
        b.route("GET", "lynx-goods/open/homeIconList", req -> {
            b.user(req);
            JsonArray icons = enabled(b.table("homeIcons"));
            sort(icons, "sort", false);
            return b.list(MallRoutes.withPicture(req, icons, "iconImg"));
        });
        b.route("GET", "lynx-goods/api/good/notice/noticeListOfAPP", req -> {
            b.user(req);
            JsonArray notices = copy(b.table("homeNotices"));
            sort(notices, "id", true);
            return b.shop(notices);
        });
        b.route("GET", "lynx-goods/api/good/notice/noticeList", req -> {
            b.user(req);
            JsonArray notices = b.where("homeNotices", "noticeType", req.param("noticeType"));
            JsonArray rows = copy(notices);
            sort(rows, "noticeCreateTime", true);
            return b.shop(b.page(rows, req));
        });
        b.route("GET", "ara-marketing/api/good/couponUser/couponPopup", req -> {
            // Coupons the platform gave the user pop up once: each popup names the platform coupon it handed out,
            // which the user holds in 卡包 (mallPlatformCoupons).
            JsonArray rows = new JsonArray();
            for (JsonElement e : popOnce(b, req, "homeCouponPopups")) {
                JsonObject popup = e.getAsJsonObject();
                JsonObject coupon = b.find("mallPlatformCoupons", "id", popup.get("couponId").getAsString());
                JsonObject row = new JsonObject();
                for (String k : new String[]{"couponName", "couponCondition", "couponType", "satisfyMoney"}) row.add(k, coupon.get(k));
                row.addProperty("endTimeDes", "有效期至：" + coupon.get("endTime").getAsString());
                row.add("couponCount", popup.get("couponCount"));
                rows.add(row);
            }
            return b.shop(rows);
        });
        b.route("GET", "ara-marketing/open/redReceive/upRedList", req -> {
            // Red packets received by the user pop up once, like coupons; a received packet's money goes to the
            // wallet (cash, or rebate when it is no cash packet).
            JsonArray fresh = popOnce(b, req, "homeRedPackets");
            for (JsonElement e : fresh) {
                JsonObject red = e.getAsJsonObject();
                boolean cash = red.get("redIsCash").getAsInt() == 1;
                JsonObject row = new JsonObject();
                row.addProperty("id", b.nextId("walletLedger"));
                row.add("userId", red.get("userId"));
                row.addProperty("cashType", cash ? "cash" : "return");
                row.addProperty("balanceType", cash ? "cash" : "return");
                row.addProperty("operationType", "INCREASE");
                row.addProperty("transType", "RED_PACKET");
                row.add("operationBalance", red.get("redMoney"));
                row.addProperty("operationTime", LocalDateTime.now().format(TIME));
                row.addProperty("reason", "平台红包");
                row.addProperty("remark", "平台红包");
                row.addProperty("serialNum", "RED" + red.get("redId").getAsString() + "-" + red.get("userId").getAsString());
                row.addProperty("operationStatus", "SUCCESS");
                b.table("walletLedger").add(row);
            }
            return b.shop(fresh);
        });
        b.route("GET", "moon-store-web/open/qs/store/{userId}", req -> {
            // The business managers serving the user's store.
            JsonObject user = b.user(req);
            if (!user.get("id").getAsString().equals(req.vars.get("userId"))) throw new BackendServer.Fail(400, "0", "用户信息不符");
            return b.shop(b.where("homeBusinessManagers", "storeUserId", req.vars.get("userId")));
        });
        b.route("POST", "ara-marketing/open/user/createUserToken", req -> {
            // An invite token names the inviting user on shared invite/coupon pages.
            JsonObject invite = new JsonObject();
            invite.addProperty("id", b.nextId("homeInviteTokens"));
            invite.addProperty("userId", b.user(req).get("id").getAsInt());
            invite.addProperty("inviteToken", java.util.UUID.randomUUID().toString().replace("-", ""));
            invite.addProperty("createTime", LocalDateTime.now().format(TIME));
            b.table("homeInviteTokens").add(invite);
            JsonObject data = new JsonObject();
            data.addProperty("inviteToken", invite.get("inviteToken").getAsString());
            return b.ok(data);
        });
        b.route("POST", "scorpio-plugin/voiceRecognition/voiceRecognitionUrlList", req -> {
            // What the user said, matched against the voice assistant's keywords: each match is a page to offer.
            b.user(req);
            String said = String.valueOf(req.param("content"));
            JsonArray pages = new JsonArray();
            for (JsonElement e : b.table("homeVoiceIntents")) {
                JsonObject intent = e.getAsJsonObject();
                if (!said.contains(intent.get("keyword").getAsString())) continue;
                JsonObject page = new JsonObject();
                page.addProperty("name", intent.get("name").getAsString());
                page.addProperty("url", intent.get("url").getAsString());
                pages.add(page);
            }
            JsonObject result = new JsonObject();
            result.addProperty("invoiceMessage", said);
            result.add("invoiceMessageVOList", pages);
            return b.ok(result);
        });
        b.route("GET", "user-center-api/yearReport/showIcon", req -> {
            JsonObject report = b.find("homeYearReports", "userId", b.user(req).get("id").getAsString());
            JsonObject bill = new JsonObject();
            bill.addProperty("showBtn", report != null && report.get("showBtn").getAsBoolean());
            bill.addProperty("url", report == null ? "" : report.get("url").getAsString());
            return b.ok(bill);
        });
        b.route("GET", "moon-store-web/api/moon/toDoList", req -> b.list(b.where("homeTodos", "storeId", String.valueOf(storeId(b, req)))));
        b.route("GET", "app/configs/messages", req -> b.ok(b.store.get("homeInsuranceConfig")));
        b.route("GET", "user-center-api/ads/app/getShowDlgList", req -> {
            // A popup is configured for all users or for the users it lists.
            int user = b.user(req).get("id").getAsInt();
            JsonArray dialogs = new JsonArray();
            for (JsonElement e : enabled(b.table("homeDialogs"))) {
                JsonObject d = e.getAsJsonObject();
                boolean forUser = !d.has("userIds");
                if (!forUser) for (JsonElement u : d.getAsJsonArray("userIds")) forUser |= u.getAsInt() == user;
                if (forUser) dialogs.add(d);
            }
            return b.ok(MallRoutes.withPicture(req, dialogs, "showDlgPicture"));
        });

        // ---- message center
        b.route("GET", "columba-message/apps/list", req -> {
            JsonArray mine = b.where("homeMessages", "userId", b.user(req).get("id").getAsString());
            JsonArray rows = copy(mine);
            sort(rows, "id", true);
            return b.ok(b.page(rows, req));
        });
        b.route("PUT", "columba-message/apps/read/{id}", req -> {
            JsonObject user = b.user(req);
            JsonObject message = b.find("homeMessages", "id", req.vars.get("id"));
            if (message == null || !message.get("userId").getAsString().equals(user.get("id").getAsString())) {
                throw new BackendServer.Fail(400, "0", "消息不存在");
            }
            message.addProperty("isRead", true);
            int unread = 0;
            for (JsonElement e : b.where("homeMessages", "userId", user.get("id").getAsString())) {
                if (!e.getAsJsonObject().get("isRead").getAsBoolean()) unread++;
            }
            // The home bell shows the store's unread count from moon/index.
            b.storeOf(user).addProperty("messageCount", unread);
            return b.ok(new com.google.gson.JsonPrimitive(unread));
        });

        // ---- customers
        b.route("GET", "lynx-goods/api/goods/storeCustomer/list", req -> b.ok(b.page(customers(b, req), req)));
        b.route("GET", "lynx-goods/api/goods/storeCustomer/detail", req -> {
            int store = storeId(b, req);
            JsonArray orders = new JsonArray();
            for (JsonObject o : ordersOf(b, store)) {
                if (!o.get("userId").getAsString().equals(req.param("userId"))) continue;
                JsonObject item = new JsonObject();
                item.addProperty("orderItemId", o.get("id").getAsInt());
                item.addProperty("quantity", o.get("quantity").getAsString());
                item.addProperty("title", o.get("title").getAsString());
                JsonArray items = new JsonArray();
                items.add(item);
                JsonObject order = new JsonObject();
                order.addProperty("buyTime", o.get("buyTime").getAsString());
                order.add("orderDetailInfo", items);
                orders.add(order);
            }
            sort(orders, "buyTime", true);
            return b.list(orders);
        });
        b.route("GET", "lynx-goods/api/goods/storeCustomer/detailSerial", req -> {
            JsonObject order = b.find("homeCustomerOrders", "id", req.param("orderItemId"));
            if (order == null || order.get("storeId").getAsInt() != storeId(b, req)) return b.list(new JsonArray());
            return b.list(order.getAsJsonArray("tyres"));
        });

        // ---- business data
        b.route("GET", "tarcy-data-analysis/api/store/getDeadline", req -> {
            b.user(req);
            JsonObject deadline = new JsonObject();
            deadline.addProperty("dateTime", LocalDate.now().atStartOfDay().format(TIME));
            return b.ok(deadline);
        });
        b.route("GET", "halley-order/order/count/getOrderReport", req -> {
            List<JsonObject> orders = serviceOrders(b, storeId(b, req));
            JsonObject report = new JsonObject();
            report.add("total", report(orders, null));
            report.add("moveService", report(orders, "MOVE"));
            report.add("storeService", report(orders, "STORE"));
            return b.ok(report);
        });

        // The detail routes first: the store routes' path variable would take "detail".
        b.route("GET", "tarcy-data-analysis/api/store/operate/data/detail", req -> {
            JsonObject store = ownStore(b, req, req.param("storeId"));
            String[][] columns = {{"storeOrderItemNum", "ORDER"}, {"storeBackItemNum", "RETURN_OUT"},
                    {"onlineQualityItemNum", "ONLINE_QUALITY"}, {"offlineQualityItemNum", "OFFLINE_QUALITY"}};
            return b.ok(b.page(detailRows(b, store, req, columns), req));
        });
        b.route("GET", "tarcy-data-analysis/api/store/stock/data/detail", req -> {
            JsonObject store = ownStore(b, req, req.param("storeId"));
            String[][] columns = {{"storeOnlineInNum", "ONLINE_IN"}, {"storeOfflineInNum", "OFFLINE_IN"},
                    {"sellOutNum", "SELL_OUT"}, {"returnOutNum", "RETURN_OUT"}};
            JsonArray rows = detailRows(b, store, req, columns);
            JsonObject data = new JsonObject();
            data.add("list", rows);
            data.addProperty("pages", 1);
            return b.ok(data);
        });
        b.route("GET", "tarcy-data-analysis/api/store/operate/data/{storeId}", req -> {
            // The tyres the store ordered, took into stock, sent back and claimed under warranty.
            JsonObject store = ownStore(b, req, req.vars.get("storeId"));
            List<JsonObject> records = businessRecords(b, store);
            JsonObject data = storeHeader(store);
            figures(data, records, "storeOrderItemNum", "ORDER");
            figures(data, records, "storeInItemNum", "ONLINE_IN", "OFFLINE_IN");
            figures(data, records, "storeBackItemNum", "RETURN_OUT");
            figures(data, records, "onlineQualityItemNum", "ONLINE_QUALITY");
            figures(data, records, "offlineQualityItemNum", "OFFLINE_QUALITY");
            figures(data, records, "qualityItemNum", "ONLINE_QUALITY", "OFFLINE_QUALITY");
            return b.ok(data);
        });
        b.route("GET", "tarcy-data-analysis/api/store/stock/data/{storeId}", req -> {
            // Stock in (platform tyres and offline ones) and out (sold, returned), and what is left.
            JsonObject store = ownStore(b, req, req.vars.get("storeId"));
            List<JsonObject> records = businessRecords(b, store);
            JsonObject data = storeHeader(store);
            String[][] kinds = {{"inNum", "ONLINE_IN", "OFFLINE_IN"}, {"outNum", "SELL_OUT", "RETURN_OUT"}, {"storeOnlineInNum", "ONLINE_IN"},
                    {"storeOfflineInNum", "OFFLINE_IN"}, {"sellOutNum", "SELL_OUT"}, {"returnOutNum", "RETURN_OUT"}};
            for (String[] k : kinds) {
                figures(data, records, k[0], java.util.Arrays.copyOfRange(k, 1, k.length));
            }
            data.addProperty("stock", data.get("inNum").getAsInt() - data.get("outNum").getAsInt());
            int lastMonthStock = 0, monthSend = 0, lastMonthSend = 0, quarterSend = 0;
            LocalDate month = LocalDate.now().withDayOfMonth(1);
            for (JsonObject r : records) {
                String kind = r.get("kind").getAsString();
                LocalDate day = date(r.get("time").getAsString());
                int num = r.get("num").getAsInt();
                if (day.isBefore(month) && kind.endsWith("_IN")) lastMonthStock += num;
                if (day.isBefore(month) && kind.endsWith("_OUT")) lastMonthStock -= num;
                if ("ORDER".equals(kind)) {
                    if (!day.isBefore(month)) monthSend += num;
                    else if (!day.isBefore(month.minusMonths(1))) lastMonthSend += num;
                    if (!day.isBefore(month.minusMonths(2))) quarterSend += num;
                }
            }
            // Ordered tyres the platform has not shipped yet, and shipped ones not yet taken into stock.
            int unsent = 0, shipped = 0, onlineIn = 0;
            for (JsonObject r : records) {
                String kind = r.get("kind").getAsString();
                if ("ORDER".equals(kind) && r.get("shipped").getAsBoolean()) shipped += r.get("num").getAsInt();
                else if ("ORDER".equals(kind)) unsent += r.get("num").getAsInt();
                if ("ONLINE_IN".equals(kind)) onlineIn += r.get("num").getAsInt();
            }
            data.addProperty("lastMonthStock", lastMonthStock);
            data.addProperty("monthSendNum", monthSend);
            data.addProperty("lastMonthSendNum", lastMonthSend);
            data.addProperty("quarterSendNum", quarterSend);
            data.addProperty("unreceiveNum", Math.max(0, shipped - onlineIn));
            data.addProperty("unsendNum", unsent);
            return b.ok(data);
        });
        b.route("GET", "taurus-pay/account/accountIncome", req -> {
            // The app names the store in userId: the rebates credited to it, by day and month.
            JsonObject store = ownStore(b, req, req.param("userId"));
            LocalDate today = LocalDate.now(), month = today.withDayOfMonth(1);
            double day = 0, lastDay = 0, monthAmount = 0, lastMonth = 0, total = 0;
            for (JsonObject r : businessRecords(b, store)) {
                if (!"REBATE".equals(r.get("kind").getAsString())) continue;
                LocalDate d = date(r.get("time").getAsString());
                double amount = r.get("amount").getAsDouble();
                total += amount;
                if (d.equals(today)) day += amount;
                else if (d.equals(today.minusDays(1))) lastDay += amount;
                if (d.withDayOfMonth(1).equals(month)) monthAmount += amount;
                else if (d.withDayOfMonth(1).equals(month.minusMonths(1))) lastMonth += amount;
            }
            JsonObject data = new JsonObject();
            data.addProperty("dayAmount", round(day));
            data.addProperty("dayRatio", percent(day, lastDay));
            data.addProperty("monthAmount", round(monthAmount));
            data.addProperty("monthRatio", percent(monthAmount, lastMonth));
            data.addProperty("totalAmount", round(total));
            return b.ok(data);
        });
        b.route("GET", "lynx-goods/api/store/stock/scanStockInfoQR", req -> {
            // A tyre's code (the last part of the scanned address): in the caller's stock, sold by it, or just the goods.
            JsonObject user = b.user(req);
            String url = String.valueOf(req.param("scanUrl"));
            String barcode = url.substring(url.lastIndexOf('/') + 1).trim();
            JsonObject code = b.find("tyreCodes", "barcode", barcode);
            if (code == null) throw new BackendServer.Fail(400, "0", "条码不存在，请核对后重试");
            JsonObject goods = b.find("tyreGoods", "skuId", code.get("skuId").getAsString());
            boolean mine = code.get("userId").getAsInt() == user.get("id").getAsInt();
            String state = code.get("state").getAsString();
            JsonObject data = new JsonObject();
            data.addProperty("tyreCode", barcode);
            data.addProperty("itemId", goods == null ? 0 : goods.get("itemId").getAsInt());
            data.addProperty("stockStatus", mine && "IN_STOCK".equals(state) ? "STOCK_IN" : mine && "OUT".equals(state) ? "STOCK_OUT" : "GOODS");
            data.addProperty("stockOutSn", code.has("stockOutSn") ? code.get("stockOutSn").getAsString() : "");
            return b.ok(data);
        });

        // ---- store rights, policies and marketing
        // A store that has not applied for the red (influencer) tyre store licence is "Unauthorized".
        for (JsonElement e : b.table("stores")) {
            if (!e.getAsJsonObject().has("teachStatus")) e.getAsJsonObject().addProperty("teachStatus", "Unauthorized");
        }
        b.route("PUT", "moon-store-web/api/moon/store/red/audit", req -> {
            JsonObject store = b.storeOf(b.user(req));
            if (!store.has("id") || !store.get("id").getAsString().equals(req.param("storeId"))) throw new BackendServer.Fail(400, "0", "门店信息不符");
            if (!"Unauthorized".equals(store.get("teachStatus").getAsString())) throw new BackendServer.Fail(400, "0", "您已提交过申请");
            store.addProperty("teachStatus", "Auditing");
            return b.ok(new com.google.gson.JsonPrimitive("申请已提交"));
        });
        b.route("GET", "moon-store-web/api/moon/myRights", req -> b.ok(rightsOf(b, storeId(b, req))));
        b.route("GET", "moon-store-web/api/moon/rightsDetail", req -> b.ok(rightsOf(b, storeId(b, req))));
        b.route("GET", "lynx-goods/api/good/listRightsItem", req -> {
            b.user(req);
            return b.list(b.table("homeRightsItems"));
        });
        b.route("POST", "moon-store-web/web/store/rights/pass", req -> {
            JsonObject rights = b.find("homeStoreRights", "storeId", String.valueOf(storeId(b, req)));
            if (rights == null || !(("WAIT_PASS".equals(rights.get("storeRightsStatus").getAsString()) || "CANCEL".equals(rights.get("storeRightsStatus").getAsString()))
                    && rights.get("storeSaleCount").getAsInt() >= rights.get("saleCount").getAsInt())) {
                throw new BackendServer.Fail(406, "406", "暂不满足开通条件");
            }
            rights.addProperty("storeRightsStatus", "PASSED");
            rights.addProperty("rightsTime", LocalDateTime.now().format(TIME));
            return b.ok(new com.google.gson.JsonPrimitive("开通成功"));
        });
        b.route("PUT", "moon-store-web/api/moon/updateStoreRightsStatus/{id}", req -> {
            // The app names the store here (its moon/index id).
            JsonObject rights = b.find("homeStoreRights", "storeId", req.vars.get("id"));
            if (rights == null || rights.get("storeId").getAsInt() != storeId(b, req)) throw new BackendServer.Fail(400, "0", "权益不存在");
            if (!"PASSED".equals(rights.get("storeRightsStatus").getAsString())) throw new BackendServer.Fail(400, "0", "权益未开通");
            rights.addProperty("storeRightsStatus", "CANCEL");
            rights.addProperty("rightsCancelTime", LocalDateTime.now().format(TIME));
            return b.ok(new com.google.gson.JsonPrimitive("已取消"));
        });
        b.route("GET", "taurus-pay/web/pay/rights/listForApp", req -> {
            JsonArray grants = b.where("homeRightsGrants", "storeId", String.valueOf(storeId(b, req)));
            double total = 0;
            for (JsonElement e : grants) total += e.getAsJsonObject().get("amount").getAsDouble();
            JsonArray rows = copy(grants);
            sort(rows, "operateTime", true);
            JsonObject page = b.page(rows, req);
            page.addProperty("totalRightsAmount", round(total));
            return b.ok(page);
        });
        b.route("GET", "moon-store-web/boundary/app/getBannerList", req -> {
            b.user(req);
            return b.list(MallRoutes.withPicture(req, enabled(b.table("homeRightsBanners")), "image"));
        });
        b.route("GET", "moon-store-web/boundary/app/showStoreBoundaryPopup", req -> {
            JsonObject boundary = b.find("homeStoreBoundaries", "storeId", String.valueOf(storeId(b, req)));
            if (boundary == null) throw new BackendServer.Fail(400, "0", "暂无地盘信息");
            JsonObject shown = boundary.deepCopy();
            shown.add("statusImageUrl", MallRoutes.picture(req, boundary.get("statusImageUrl")));
            return b.ok(shown);
        });
        b.route("PUT", "moon-store-web/boundary/app/applyStoreBoundary", req -> {
            int store = storeId(b, req);
            if (!String.valueOf(store).equals(req.param("storeId"))) throw new BackendServer.Fail(400, "0", "门店信息不符");
            JsonObject boundary = b.find("homeStoreBoundaries", "storeId", String.valueOf(store));
            if (boundary == null) throw new BackendServer.Fail(400, "0", "暂无地盘信息");
            if (!boundary.get("canApply").getAsBoolean()) {
                // A store that may not apply (any more) is refused in the answer's success flag.
                JsonObject refused = new JsonObject();
                refused.addProperty("success", false);
                refused.addProperty("code", "0");
                refused.addProperty("message", boundary.get("canApplyString").getAsString());
                return new BackendServer.Res(200, refused);
            }
            int sale = BackendServer.parseInt(req.param("saleCount"), -1), allSale = BackendServer.parseInt(req.param("allSaleCount"), -1);
            if (!offered(boundary.getAsJsonArray("saleList"), sale)) throw new BackendServer.Fail(400, "0", boundary.get("countEmptyErrorMessage").getAsString());
            if (!offered(boundary.getAsJsonArray("allSaleList"), allSale)) throw new BackendServer.Fail(400, "0", boundary.get("allCountEmptyErrorMessage").getAsString());
            JsonObject apply = new JsonObject();
            apply.addProperty("id", b.nextId("homeBoundaryApplications"));
            apply.addProperty("storeId", store);
            apply.addProperty("saleCount", sale);
            apply.addProperty("allSaleCount", allSale);
            apply.addProperty("description", String.valueOf(req.param("description")));
            apply.addProperty("createTime", LocalDateTime.now().format(TIME));
            b.table("homeBoundaryApplications").add(apply);
            boundary.addProperty("status", "WAIT");
            boundary.addProperty("statusString", "审核中");
            boundary.addProperty("buttonString", "审核中");
            // The status picture of a waiting application, a file the stand-in keeps.
            JsonObject waiting = b.find("accountFiles", "name", "boundary-wait.png");
            boundary.addProperty("statusImageUrl", "scorpio-plugin/files/" + waiting.get("id").getAsInt() + "/boundary-wait.png");
            boundary.addProperty("canApply", false);
            boundary.addProperty("canApplyString", "地盘申请审核中，请耐心等待");
            return b.ok(new com.google.gson.JsonPrimitive("提交成功"));
        });
        b.route("POST", "ara-marketing/api/lottery/checkLotteryShowV2", req -> {
            // A lottery shows when the order's goods take part in a running lottery, in the number it asks for.
            b.user(req);
            JsonArray items = req.json.isJsonArray() ? req.json.getAsJsonArray() : new JsonArray();
            JsonObject shown = null;
            for (JsonElement e : enabled(b.table("homeLotteries"))) {
                JsonObject lottery = e.getAsJsonObject();
                int counts = 0;
                for (JsonElement i : items) {
                    JsonObject item = i.getAsJsonObject();
                    for (JsonElement id : lottery.getAsJsonArray("itemIds")) {
                        if (item.has("itemId") && id.getAsInt() == item.get("itemId").getAsInt()) counts += item.get("counts").getAsInt();
                    }
                }
                if (shown == null && counts > 0 && counts >= lottery.get("minCounts").getAsInt()) shown = lottery;
            }
            JsonObject data = new JsonObject();
            data.addProperty("show", shown != null);
            data.add("img", MallRoutes.picture(req, shown == null ? null : shown.get("img")));
            data.addProperty("url", shown == null ? "" : shown.get("url").getAsString());
            return b.ok(data);
        });
        b.route("GET", "moon-store-web/boundary/app/getStoreBoundaryPolygon", req -> {
            int store = storeId(b, req);
            if (!String.valueOf(store).equals(req.param("storeId"))) throw new BackendServer.Fail(400, "0", "门店信息不符");
            return b.ok(b.find("homeStoreTerritories", "storeId", String.valueOf(store)));
        });
        b.route("GET", "moon-store-web/api/moon/myPolicyPlan", req -> {
            int store = storeId(b, req);
            JsonArray list = new JsonArray();
            for (JsonElement e : b.table("homePolicyPlans")) {
                JsonObject plan = e.getAsJsonObject().deepCopy();
                boolean joined = false;
                for (JsonElement m : plan.getAsJsonArray("memberStoreIds")) joined |= m.getAsInt() == store;
                plan.remove("memberStoreIds");
                plan.addProperty("policyPlan", joined);
                plan.add("policyCover", MallRoutes.picture(req, plan.get("policyCover")));
                plan.add("policyHeadImg", MallRoutes.picture(req, plan.get("policyHeadImg")));
                list.add(plan);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            JsonObject rights = rightsOf(b, store);
            data.add("storeRightsStatus", rights.get("storeRightsStatus"));
            return b.ok(data);
        });
        b.route("GET", "lynx-goods/api/good/store/goodsReturn/{policyId}", req -> {
            b.user(req);
            return b.list(b.where("homePolicyRebates", "policyId", req.vars.get("policyId")));
        });
        b.route("POST", "moon-store-web/web/storeGroup/addStoreGroupItem", req -> {
            JsonObject plan = planOf(b, req);
            JsonArray members = plan.getAsJsonArray("memberStoreIds");
            int store = storeId(b, req);
            for (JsonElement m : members) if (m.getAsInt() == store) throw new BackendServer.Fail(400, "0", "您已加入该计划");
            members.add(store);
            return b.ok(new com.google.gson.JsonPrimitive("加入成功"));
        });
        b.route("DELETE", "moon-store-web/web/storeGroup/deleteStore", req -> {
            JsonObject plan = planOf(b, req);
            JsonArray members = plan.getAsJsonArray("memberStoreIds");
            int store = storeId(b, req);
            for (int i = 0; i < members.size(); i++) {
                if (members.get(i).getAsInt() == store) {
                    members.remove(i);
                    return b.ok(new com.google.gson.JsonPrimitive("退出成功"));
                }
            }
            throw new BackendServer.Fail(400, "0", "您未加入该计划");
        });
    }

    // ---------------------------------------------------------------- home

    /** The user's records of a table not shown yet, marked as shown as they are delivered (they pop up once). */
    private static JsonArray popOnce(BackendServer b, BackendServer.Req req, String table) {
        JsonArray fresh = new JsonArray();
        for (JsonElement e : b.where(table, "userId", b.user(req).get("id").getAsString())) {
            JsonObject record = e.getAsJsonObject();
            if (record.get("popped").getAsBoolean()) continue;
            record.addProperty("popped", true);
            fresh.add(record);
        }
        return fresh;
    }

    private static int storeId(BackendServer b, BackendServer.Req req) {
        JsonObject store = b.storeOf(b.user(req));
        if (!store.has("id")) throw new BackendServer.Fail(400, "0", "门店信息不存在");
        return store.get("id").getAsInt();
    }

    private static List<JsonObject> serviceOrders(BackendServer b, int storeId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.where("homeServiceOrders", "storeId", String.valueOf(storeId))) rows.add(e.getAsJsonObject());
        return rows;
    }

    /** Today's and this month's service orders and income of the store, and its tyre sales. */
    private static JsonObject operationData(BackendServer b, int storeId) {
        List<JsonObject> orders = serviceOrders(b, storeId);
        LocalDate today = LocalDate.now();
        int todayCount = 0, monthCount = 0, moveCount = 0, storeCount = 0;
        double todayIncome = 0, monthIncome = 0;
        for (JsonObject o : orders) {
            LocalDate day = date(o.get("finishTime").getAsString());
            double amount = o.get("amount").getAsDouble();
            if (day.equals(today)) {
                todayCount++;
                todayIncome += amount;
            }
            if (day.withDayOfMonth(1).equals(today.withDayOfMonth(1))) {
                monthCount++;
                monthIncome += amount;
            }
            if ("MOVE".equals(o.get("mode").getAsString())) moveCount++;
            else storeCount++;
        }
        int tyresSold = 0;
        for (JsonObject o : ordersOf(b, storeId)) tyresSold += o.get("quantity").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("todayOrderNum", todayCount);
        data.addProperty("thisMonthOrderNum", monthCount);
        data.addProperty("todayIncome", round(todayIncome));
        data.addProperty("thisMonthIncome", round(monthIncome));
        data.addProperty("serviceOrderNum", moveCount);
        data.addProperty("installOrderNum", storeCount);
        data.addProperty("tyreSaleNum", tyresSold);
        data.addProperty("tyrePurchaseNUm", 0);
        return data;
    }

    /** Counts and income of the orders (of one service mode, or all) by day, month and in total, with change in percent. */
    private static JsonObject report(List<JsonObject> orders, String mode) {
        LocalDate today = LocalDate.now();
        LocalDate month = today.withDayOfMonth(1);
        int dayCount = 0, lastDayCount = 0, monthCount = 0, lastMonthCount = 0, totalCount = 0;
        double dayIncome = 0, lastDayIncome = 0, monthIncome = 0, lastMonthIncome = 0, totalIncome = 0;
        for (JsonObject o : orders) {
            if (mode != null && !mode.equals(o.get("mode").getAsString())) continue;
            LocalDate day = date(o.get("finishTime").getAsString());
            double amount = o.get("amount").getAsDouble();
            totalCount++;
            totalIncome += amount;
            if (day.equals(today)) {
                dayCount++;
                dayIncome += amount;
            } else if (day.equals(today.minusDays(1))) {
                lastDayCount++;
                lastDayIncome += amount;
            }
            if (day.withDayOfMonth(1).equals(month)) {
                monthCount++;
                monthIncome += amount;
            } else if (day.withDayOfMonth(1).equals(month.minusMonths(1))) {
                lastMonthCount++;
                lastMonthIncome += amount;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("dayCount", dayCount);
        r.addProperty("dayIncome", round(dayIncome));
        r.addProperty("dayPercent", percent(dayCount, lastDayCount));
        r.addProperty("dayIncomePercent", percent(dayIncome, lastDayIncome));
        r.addProperty("monthCount", monthCount);
        r.addProperty("monthIncome", round(monthIncome));
        r.addProperty("monthPercent", percent(monthCount, lastMonthCount));
        r.addProperty("monthIncomePercent", percent(monthIncome, lastMonthIncome));
        r.addProperty("totalCount", totalCount);
        r.addProperty("totalIncome", round(totalIncome));
        return r;
    }

    /** The store the app names (its moon/index id); only the caller's own. */
    private static JsonObject ownStore(BackendServer b, BackendServer.Req req, String id) {
        JsonObject store = b.storeOf(b.user(req));
        if (!store.has("id") || !store.get("id").getAsString().equals(id)) throw new BackendServer.Fail(400, "0", "门店信息不符");
        return store;
    }

    private static List<JsonObject> businessRecords(BackendServer b, JsonObject store) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.where("homeBusinessRecords", "storeId", store.get("id").getAsString())) rows.add(e.getAsJsonObject());
        return rows;
    }

    private static JsonObject storeHeader(JsonObject store) {
        JsonObject data = new JsonObject();
        data.addProperty("storeId", store.get("id").getAsInt());
        data.addProperty("storeName", store.has("name") ? store.get("name").getAsString() : "");
        data.addProperty("storePhone", store.get("phone").getAsString());
        data.addProperty("storePhoto", store.has("imageUrl") ? store.get("imageUrl").getAsString() : "");
        data.addProperty("storeUserName", store.has("contact") ? store.get("contact").getAsString() : "");
        return data;
    }

    /**
     * The total of the records of these kinds under name ("storeInItemNum"), today's and this month's as
     * dayStoreInItemNum / monthStoreInItemNum with their change against yesterday and last month in
     * percent (…Precent, as the app spells it), and yesterday's / last month's as lastDay… / lastMonth….
     */
    private static void figures(JsonObject data, List<JsonObject> records, String name, String... kinds) {
        LocalDate today = LocalDate.now(), month = today.withDayOfMonth(1);
        int total = 0, day = 0, lastDay = 0, monthNum = 0, lastMonth = 0;
        for (JsonObject r : records) {
            if (!java.util.Arrays.asList(kinds).contains(r.get("kind").getAsString())) continue;
            LocalDate d = date(r.get("time").getAsString());
            int num = r.get("num").getAsInt();
            total += num;
            if (d.equals(today)) day += num;
            else if (d.equals(today.minusDays(1))) lastDay += num;
            if (d.withDayOfMonth(1).equals(month)) monthNum += num;
            else if (d.withDayOfMonth(1).equals(month.minusMonths(1))) lastMonth += num;
        }
        String cap = name.substring(0, 1).toUpperCase() + name.substring(1);
        data.addProperty(name, total);
        data.addProperty("day" + cap, day);
        data.addProperty("day" + cap + "Precent", percent(day, lastDay));
        data.addProperty("month" + cap, monthNum);
        data.addProperty("month" + cap + "Precent", percent(monthNum, lastMonth));
        data.addProperty("lastDay" + cap, lastDay);
        data.addProperty("lastMonth" + cap, lastMonth);
    }

    /** One row per tyre (item title) of the records between startTime and endTime (yyyy-MM-dd, either may be absent), a column per kind. */
    private static JsonArray detailRows(BackendServer b, JsonObject store, BackendServer.Req req, String[][] columns) {
        String from = req.param("startTime"), to = req.param("endTime");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        List<JsonObject> records = businessRecords(b, store);
        records.sort(Comparator.comparing(r -> r.get("itemTitle").getAsString()));
        for (JsonObject r : records) {
            String day = r.get("time").getAsString().substring(0, 10);
            if (!within(day, from, to)) continue;
            for (String[] c : columns) {
                if (!c[1].equals(r.get("kind").getAsString())) continue;
                JsonObject row = rows.computeIfAbsent(r.get("itemTitle").getAsString(), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("itemTitle", k);
                    for (String[] col : columns) o.addProperty(col[0], "0");
                    return o;
                });
                row.addProperty(c[0], String.valueOf(Integer.parseInt(row.get(c[0]).getAsString()) + r.get("num").getAsInt()));
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : rows.values()) list.add(row);
        return list;
    }

    private static boolean offered(JsonArray list, int value) {
        if (list != null) for (JsonElement e : list) if (e.getAsJsonObject().get("value").getAsInt() == value) return true;
        return false;
    }

    private static double percent(double now, double before) {
        return before == 0 ? 0 : round((now - before) * 100 / before);
    }

    // ---------------------------------------------------------------- rights

    /** The store's exclusive-driver rights record, or one without a status when it has none. */
    private static JsonObject rightsOf(BackendServer b, int storeId) {
        JsonObject rights = b.find("homeStoreRights", "storeId", String.valueOf(storeId));
        if (rights != null) return rights;
        JsonObject none = new JsonObject();
        none.add("storeRightsStatus", com.google.gson.JsonNull.INSTANCE);
        none.addProperty("saleCount", 0);
        none.addProperty("storeSaleCount", 0);
        return none;
    }

    /** The policy plan (store group) that the request's group ids name. */
    private static JsonObject planOf(BackendServer b, BackendServer.Req req) {
        JsonObject plan = b.find("homePolicyPlans", "inviteStoreGroupId", req.param("inviteStoreGroupId"));
        if (plan == null) plan = b.find("homePolicyPlans", "participateStoreGroupId", req.param("participateStoreGroupId"));
        if (plan == null) throw new BackendServer.Fail(400, "0", "计划不存在");
        return plan;
    }

    // ---------------------------------------------------------------- customers

    private static List<JsonObject> ordersOf(BackendServer b, int storeId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.where("homeCustomerOrders", "storeId", String.valueOf(storeId))) rows.add(e.getAsJsonObject());
        return rows;
    }

    /** The store's customers built from its tyre sales, filtered and sorted as the query asks. */
    private static JsonArray customers(BackendServer b, BackendServer.Req req) {
        Map<String, JsonObject> byUser = new LinkedHashMap<>();
        LocalDate today = LocalDate.now();
        for (JsonObject o : ordersOf(b, storeId(b, req))) {
            String buyer = o.get("userId").getAsString();
            JsonObject c = byUser.get(buyer);
            if (c == null) {
                c = new JsonObject();
                c.addProperty("userId", o.get("userId").getAsInt());
                c.addProperty("name", o.get("name").getAsString());
                c.addProperty("phone", o.get("phone").getAsString());
                c.addProperty("license", o.get("license").getAsString());
                c.addProperty("customerType", o.get("customerType").getAsString());
                c.addProperty("regTime", o.get("regTime").getAsString());
                c.addProperty("buyCount", "0");
                c.addProperty("buyTime", o.get("buyTime").getAsString());
                c.add("tireInfo", new JsonArray());
                byUser.put(buyer, c);
            }
            c.addProperty("buyCount", String.valueOf(c.get("buyCount").getAsInt() + o.get("quantity").getAsInt()));
            if (o.get("buyTime").getAsString().compareTo(c.get("buyTime").getAsString()) > 0) c.addProperty("buyTime", o.get("buyTime").getAsString());
            c.getAsJsonArray("tireInfo").add(o.get("title").getAsString());
        }
        String type = req.param("customerType");
        int lastDay = BackendServer.parseInt(req.param("lastDay"), -1);
        int min = BackendServer.parseInt(req.param("buyMinCount"), Integer.MIN_VALUE);
        int max = BackendServer.parseInt(req.param("buyMaxCount"), Integer.MAX_VALUE);
        JsonArray rows = new JsonArray();
        for (JsonObject c : byUser.values()) {
            long days = ChronoUnit.DAYS.between(date(c.get("buyTime").getAsString()), today);
            c.addProperty("lastDay", String.valueOf(days));
            int count = c.get("buyCount").getAsInt();
            if (type != null && !type.isEmpty() && !"ALL".equals(type) && !type.equals(c.get("customerType").getAsString())) continue;
            if (lastDay >= 0 && days < lastDay) continue;
            if (count < min || count > max) continue;
            if (!within(c.get("buyTime").getAsString(), req.param("buyStartTime"), req.param("buyEndTime"))) continue;
            if (!within(c.get("regTime").getAsString(), req.param("regStartTime"), req.param("regEndTime"))) continue;
            rows.add(c);
        }
        String sortType = String.valueOf(req.param("sortType"));
        String field = sortType.startsWith("REG") ? "regTime" : "buyTime";
        boolean asc = sortType.endsWith("ASC");
        if (sortType.startsWith("DAY")) asc = !asc; // fewer days since the last purchase = a later purchase
        sort(rows, field, !asc);
        return rows;
    }

    private static boolean within(String time, String from, String to) {
        return (from == null || from.isEmpty() || time.compareTo(from) >= 0) && (to == null || to.isEmpty() || time.compareTo(to) <= 0);
    }

    // ---------------------------------------------------------------- helpers

    /**
     * Seed records carry their age in days ("daysAgo"); their dates are set from the day the stand-in
     * answers on: at its start, and again before the first answer of each new day (BackendServer.dispatch).
     */
    static void datesFromAge(BackendServer b) {
        LocalDate today = LocalDate.now();
        if (today.equals(b.datedOn)) return;
        b.datedOn = today;
        datesFromAge(b, today, "homeServiceOrders", "finishTime");
        datesFromAge(b, today, "homeCustomerOrders", "buyTime");
        datesFromAge(b, today, "homeMessages", "createDate");
        datesFromAge(b, today, "homeBusinessRecords", "time");
    }

    private static void datesFromAge(BackendServer b, LocalDate today, String table, String field) {
        for (JsonElement e : b.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("daysAgo")) {
                o.addProperty(field, today.atTime(10, 0).minusDays(o.get("daysAgo").getAsInt()).format(TIME));
            }
        }
    }

    private static LocalDate date(String time) {
        return LocalDate.parse(time.substring(0, 10));
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static JsonArray enabled(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("enabled") || o.get("enabled").getAsBoolean()) out.add(o);
        }
        return out;
    }

    private static JsonArray copy(JsonArray rows) {
        JsonArray out = new JsonArray();
        out.addAll(rows);
        return out;
    }

    /** Sorts rows in place by a field (numbers as numbers, else as text). */
    private static void sort(JsonArray rows, String field, boolean descending) {
        List<JsonElement> list = new ArrayList<>();
        rows.forEach(list::add);
        Comparator<JsonElement> c = (x, y) -> {
            JsonElement a = x.getAsJsonObject().get(field), z = y.getAsJsonObject().get(field);
            if (a == null || z == null) return 0;
            if (a.getAsJsonPrimitive().isNumber() && z.getAsJsonPrimitive().isNumber()) return Double.compare(a.getAsDouble(), z.getAsDouble());
            return a.getAsString().compareTo(z.getAsString());
        };
        list.sort(descending ? c.reversed() : c);
        while (rows.size() > 0) rows.remove(0);
        list.forEach(rows::add);
    }
}
