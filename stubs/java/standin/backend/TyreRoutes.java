// Part of the stand-in for the app's own REST backend (see BackendServer): the endpoints of tyre purchasing and tyre orders, payment (cashier), inventory, stock-in/out and returns.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Comparator;
import java.util.List;

final class TyreRoutes {

    private TyreRoutes() {
    }

    static void register(BackendServer b) {
        // ---- tyre shop: goods list, brands, props
        b.route("GET", "lynx-goods/web/prop/listAllProp", req -> b.list(b.table("tyreProps")));
        b.route("GET", "lynx-goods/api/good/categoryAndBrand/brandListApp", req -> b.list(b.table("tyreBrands")));
        b.route("POST", "lynx-goods/api/good/indexV3", req -> {
            JsonObject user = b.user(req);
            JsonObject q = req.json.isJsonObject() ? req.json.getAsJsonObject() : new JsonObject();
            // A keyword (the app then sends nothing else) is looked for in the title, which names the brand, size and model;
            // both are compared without "/" and spaces, so "205 55 R16", "20555R16" and "205/55R16" find the same size.
            String keyWord = q.has("keyWord") && !q.get("keyWord").isJsonNull() ? q.get("keyWord").getAsString().replaceAll("[/\\s]", "").toUpperCase() : "";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.table("tyreGoods")) {
                JsonObject g = e.getAsJsonObject();
                if (!g.get("title").getAsString().replaceAll("[/\\s]", "").toUpperCase().contains(keyWord)) continue;
                if (q.has("brandIds") && q.get("brandIds").isJsonArray() && q.getAsJsonArray("brandIds").size() > 0
                        && !q.getAsJsonArray("brandIds").contains(g.get("brandId"))) continue;
                if (!matchesProps(g, q)) continue;
                rows.add(g);
            }
            int sortType = q.has("sortType") && !q.get("sortType").isJsonNull() ? q.get("sortType").getAsInt() : -1;
            if (sortType == 0) rows.sort(Comparator.comparingInt((JsonObject g) -> g.get("sale").getAsInt()).reversed());
            if (sortType == 1) rows.sort(Comparator.comparingInt((JsonObject g) -> g.get("praise").getAsInt()).reversed());
            if (sortType == 2) {
                Comparator<JsonObject> byPrice = Comparator.comparingDouble(g -> g.get("price").getAsDouble());
                rows.sort("desc".equals(q.has("orderType") && !q.get("orderType").isJsonNull() ? q.get("orderType").getAsString() : "") ? byPrice.reversed() : byPrice);
            }
            JsonArray items = new JsonArray();
            for (JsonObject g : rows) items.add(g);
            JsonObject data = new JsonObject();
            data.add("ads", new JsonArray());
            data.addProperty("cartNum", cartCount(b, user));
            data.add("newItems", items);
            return b.ok(data);
        });
        // ---- tyre detail and cart
        b.route("GET", "lynx-goods/api/good/iteams", req -> FleetRoutes.iteams(b, req));
        b.route("GET", "lynx-goods/api/good/{itemId}", req -> {
            b.user(req);
            JsonObject g = goods(b, req.vars.get("itemId"));
            JsonObject data = new JsonObject();
            data.add("itemDetailVO", detailVO(g));
            JsonArray images = new JsonArray();
            JsonObject image = new JsonObject();
            image.addProperty("image", g.get("image").getAsString());
            images.add(image);
            data.add("itemImageVOS", images);
            JsonArray props = new JsonArray();
            for (JsonElement e : b.table("tyreProps")) {
                JsonObject prop = e.getAsJsonObject();
                JsonElement value = g.getAsJsonObject("props").get(prop.get("propId").getAsString());
                if (value == null) continue;
                JsonObject row = new JsonObject();
                row.addProperty("name", prop.get("propName").getAsString());
                row.addProperty("propValue", value.getAsString());
                props.add(row);
            }
            data.add("itemPropVOS", props);
            JsonArray reviews = b.where("tyreReviews", "itemId", g.get("itemId").getAsString());
            data.addProperty("allEvaluatedCount", String.valueOf(reviews.size()));
            if (reviews.size() > 0) data.add("itemEvaluatedVO", reviews.get(reviews.size() - 1));
            return b.ok(data);
        });
        b.route("GET", "lynx-goods/item/{itemId}", req -> {
            b.user(req);
            JsonArray rows = new JsonArray();
            rows.add(detailVO(goods(b, req.vars.get("itemId"))));
            return b.list(rows);
        });
        b.route("GET", "lynx-goods/api/itemEvaluated/evaluatedCount", req -> {
            JsonArray reviews = b.where("tyreReviews", "itemId", String.valueOf(req.param("itemId")));
            int images = 0, refined = 0;
            for (JsonElement e : reviews) {
                JsonObject r = e.getAsJsonObject();
                if (r.has("imageUrl") && !r.get("imageUrl").getAsString().isEmpty()) images++;
                if (r.has("refined") && r.get("refined").getAsBoolean()) refined++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("allEvaluatedCount", reviews.size());
            data.addProperty("allEvaluatedImageCount", images);
            data.addProperty("allEvaluatedRefinedCount", refined);
            return b.ok(data);
        });
        b.route("GET", "lynx-goods/cart/quantity", req -> b.ok(new com.google.gson.JsonPrimitive(cartCount(b, b.user(req)))));
        b.route("POST", "lynx-goods/cart/items", req -> {
            JsonObject user = b.user(req);
            JsonObject q = req.json.getAsJsonObject();
            JsonObject g = goods(b, q.get("itemId").getAsString());
            int quantity = q.has("quantity") && !q.get("quantity").isJsonNull() ? q.get("quantity").getAsInt() : 1;
            if (quantity < 1) throw new BackendServer.Fail(400, "0", "购买数量至少为1");
            JsonObject line = null;
            for (JsonElement e : b.where("tyreCart", "userId", user.get("id").getAsString())) {
                if (e.getAsJsonObject().get("skuId").getAsString().equals(g.get("skuId").getAsString())) line = e.getAsJsonObject();
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("id", b.nextId("tyreCart"));
                line.addProperty("userId", user.get("id").getAsInt());
                line.addProperty("itemId", g.get("itemId").getAsInt());
                line.addProperty("skuId", g.get("skuId").getAsString());
                line.addProperty("quantity", 0);
                b.table("tyreCart").add(line);
            }
            line.addProperty("quantity", line.get("quantity").getAsInt() + quantity);
            return b.ok(new com.google.gson.JsonPrimitive(line.get("id").getAsInt()));
        });
        b.route("GET", "lynx-goods/cart/items", req -> {
            JsonObject user = b.user(req);
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("tyreCart", "userId", user.get("id").getAsString())) {
                JsonObject line = e.getAsJsonObject();
                JsonObject g = goods(b, line.get("itemId").getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("id", line.get("id").getAsInt());
                row.addProperty("itemId", g.get("itemId").getAsInt());
                row.addProperty("skuId", g.get("skuId").getAsString());
                row.addProperty("title", g.get("title").getAsString());
                row.addProperty("image", g.get("image").getAsString());
                row.add("price", g.get("price"));
                row.add("itemPrice", g.get("price"));
                row.addProperty("quantity", line.get("quantity").getAsInt());
                row.addProperty("sale", true);
                row.addProperty("storePort", true);
                row.addProperty("warehouseNum", "W01");
                row.addProperty("warehouseName", "杭州中心仓");
                row.addProperty("check", false);
                rows.add(row);
            }
            return b.list(rows);
        });
        b.route("PUT", "lynx-goods/cart/{id}/quantity/{quantity}", req -> {
            JsonObject line = ownCartLine(b, b.user(req), req.vars.get("id"));
            int quantity = BackendServer.parseInt(req.vars.get("quantity"), 0);
            if (quantity < 1) throw new BackendServer.Fail(400, "0", "购买数量至少为1");
            line.addProperty("quantity", quantity);
            return b.ok(new com.google.gson.JsonPrimitive("success"));
        });
        b.route("DELETE", "lynx-goods/cart/items", req -> {
            JsonObject user = b.user(req);
            for (JsonElement id : req.json.getAsJsonObject().getAsJsonArray("ids")) {
                b.table("tyreCart").remove(ownCartLine(b, user, id.getAsString()));
            }
            return b.ok(new com.google.gson.JsonPrimitive("success"));
        });

        // ---- confirm and create an order
        b.route("POST", "moon-store-web/api/moon/platformOrderCheck", req -> {
            // A store of a cooperation platform may pay through the platform and may be barred from discounts (store record).
            JsonObject store = b.storeOf(b.user(req));
            JsonObject data = new JsonObject();
            data.addProperty("unifyPay", store.has("unifyPay") && store.get("unifyPay").getAsBoolean());
            data.addProperty("useDiscount", !store.has("useDiscount") || store.get("useDiscount").getAsBoolean());
            return b.ok(data);
        });
        b.route("POST", "ara-marketing/web/activity/getDiscountActivities", req -> {
            JsonObject user = b.user(req);
            JsonObject q = req.json.getAsJsonObject();
            BigDecimal orderMoney = q.has("orderMoney") && !q.get("orderMoney").isJsonNull() ? q.get("orderMoney").getAsBigDecimal() : BigDecimal.ZERO;
            JsonArray goods = q.has("goods") && q.get("goods").isJsonArray() ? q.getAsJsonArray("goods") : new JsonArray();
            // The user's unused coupons, the usable ones first, the largest usable discount flagged most.
            List<JsonObject> usable = new ArrayList<>(), unusable = new ArrayList<>();
            for (JsonElement e : b.where("tyreCoupons", "userId", user.get("id").getAsString())) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("usedOrderSn")) continue;
                JsonObject row = c.deepCopy();
                row.addProperty("canUse", appliesTo(c, orderMoney, goods));
                row.addProperty("most", false);
                (row.get("canUse").getAsBoolean() ? usable : unusable).add(row);
            }
            usable.sort(Comparator.comparing((JsonObject c) -> c.get("discountedPrice").getAsBigDecimal()).reversed());
            if (!usable.isEmpty()) usable.get(0).addProperty("most", true);
            JsonArray coupons = new JsonArray();
            for (JsonObject c : usable) coupons.add(c);
            for (JsonObject c : unusable) coupons.add(c);
            JsonObject data = new JsonObject();
            data.add("coupons", coupons);
            JsonObject activity = activityFor(b, user, orderMoney, goods);
            data.addProperty("hasActivity", activity != null);
            if (activity != null) data.add("activity", activity);
            return b.ok(data);
        });
        b.route("POST", "ara-marketing/web/rebateRecord/getIncrRangeByRebateAmount", req -> {
            JsonObject user = b.user(req);
            JsonObject q = req.json.getAsJsonObject();
            BigDecimal amount = q.has("orderAmount") && !q.get("orderAmount").isJsonNull() ? q.get("orderAmount").getAsBigDecimal() : BigDecimal.ZERO;
            // The rebate the order can use: the user's stored rebate balance, raised by a rebate increment
            // activity of the user (the platform pays the raise), up to the order amount.
            BigDecimal[] used = rebateUse(b, user, amount);
            JsonObject data = new JsonObject();
            data.add("activityDisCountAmount", new com.google.gson.JsonPrimitive(used[1]));
            data.add("userDisCountAmount", new com.google.gson.JsonPrimitive(used[0]));
            JsonObject incr = WalletRoutes.rebateIncrement(b, user);
            if (incr != null) data.add("incrementActivityVO", incr);
            return b.ok(data);
        });
        b.route("POST", "taurus-pay/payments/fq/calculate", req -> {
            BigDecimal amount = new BigDecimal(String.valueOf(req.param("payAmount") == null ? "0" : req.param("payAmount")));
            return b.list(instalments(amount));
        });
        b.route("POST", "lynx-goods/api/order/order", req -> {
            JsonObject user = b.user(req);
            JsonObject q = req.json.getAsJsonObject();
            JsonArray items = q.has("itemList") && q.get("itemList").isJsonArray() ? q.getAsJsonArray("itemList") : new JsonArray();
            if (items.size() == 0) throw new BackendServer.Fail(400, "0", "请选择要购买的商品");
            JsonArray lines = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            int count = 0;
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject();
                JsonObject g = goods(b, it.get("itemId").getAsString());
                int quantity = it.get("quantity").getAsInt();
                if (quantity < 1) throw new BackendServer.Fail(400, "0", "购买数量至少为1");
                JsonObject line = new JsonObject();
                line.addProperty("itemId", g.get("itemId").getAsInt());
                line.addProperty("skuId", g.get("skuId").getAsString());
                line.addProperty("title", g.get("title").getAsString());
                line.addProperty("image", g.get("image").getAsString());
                line.add("price", g.get("price"));
                line.addProperty("quantity", quantity);
                line.addProperty("useClaimsRebateQuantity", 0);
                lines.add(line);
                total = total.add(g.get("price").getAsBigDecimal().multiply(new BigDecimal(quantity)));
                count += quantity;
            }
            // The activity or coupon chosen (stored records that still apply), then the rebate balance
            // (with its increment), then the cash balance, as the confirm screen counts them.
            JsonArray goodsAsked = new JsonArray();
            for (JsonElement e : lines) {
                JsonObject g = new JsonObject();
                g.add("id", e.getAsJsonObject().get("itemId"));
                goodsAsked.add(g);
            }
            BigDecimal discount = BigDecimal.ZERO;
            JsonObject activity = q.has("activityRequest") && q.get("activityRequest").isJsonObject() ? activityFor(b, user, total, goodsAsked) : null;
            if (activity != null) discount = discount.add(activity.get("discountedPrice").getAsBigDecimal());
            JsonObject coupon = null;
            if (q.has("couponRequest") && q.get("couponRequest").isJsonObject() && q.getAsJsonObject("couponRequest").has("couponUseId")) {
                coupon = b.find("tyreCoupons", "couponUseId", q.getAsJsonObject("couponRequest").get("couponUseId").getAsString());
                if (coupon == null || coupon.get("userId").getAsInt() != user.get("id").getAsInt() || coupon.has("usedOrderSn")
                        || !appliesTo(coupon, total, goodsAsked)) throw new BackendServer.Fail(400, "0", "优惠券不可用");
                discount = discount.add(coupon.get("discountedPrice").getAsBigDecimal());
            }
            discount = discount.min(total);
            BigDecimal rebateUsed = BigDecimal.ZERO, increment = BigDecimal.ZERO;
            if (q.has("useReturn") && q.get("useReturn").getAsBoolean()) {
                BigDecimal[] used = rebateUse(b, user, total.subtract(discount));
                rebateUsed = used[0];
                increment = used[1];
            }
            BigDecimal balanceUsed = BigDecimal.ZERO;
            if (q.has("useBalanceV2") && q.get("useBalanceV2").getAsBoolean()) {
                JsonElement cash = WalletRoutes.balance(b, user).get("withdrawalBalance");
                BigDecimal available = cash == null || cash.isJsonNull() ? BigDecimal.ZERO : cash.getAsBigDecimal();
                balanceUsed = available.min(total.subtract(discount).subtract(rebateUsed).subtract(increment)).max(BigDecimal.ZERO);
            }
            BigDecimal due = total.subtract(discount).subtract(rebateUsed).subtract(increment).subtract(balanceUsed);
            JsonObject order = new JsonObject();
            int id = b.nextId("tyreOrders");
            order.addProperty("id", id);
            order.addProperty("sn", "T" + System.currentTimeMillis() + id);
            order.addProperty("userId", user.get("id").getAsInt());
            order.addProperty("storeName", b.storeOf(user).has("name") ? b.storeOf(user).get("name").getAsString() : "");
            order.addProperty("createTime", now());
            order.addProperty("createdAt", System.currentTimeMillis());
            order.add("orderItemVOList", lines);
            order.addProperty("totalQuantity", count);
            order.addProperty("totalFee", money(total));
            order.addProperty("postFee", "0.00");
            order.addProperty("discountFee", money(discount));
            order.add("accountBalance", new com.google.gson.JsonPrimitive(balanceUsed));
            order.add("returnBalance", new com.google.gson.JsonPrimitive(rebateUsed));
            order.add("increaseAmount", new com.google.gson.JsonPrimitive(increment));
            if (coupon != null) order.addProperty("couponUseId", coupon.get("couponUseId").getAsString());
            if (activity != null) order.addProperty("activityId", activity.get("id").getAsInt());
            order.addProperty("payment", money(due));
            order.addProperty("buyerRemark", q.has("buyerRemark") && !q.get("buyerRemark").isJsonNull() ? q.get("buyerRemark").getAsString() : "");
            for (String k : new String[]{"receiveName", "receivePhone", "receiveAddress"}) {
                order.addProperty(k, q.has(k) && !q.get(k).isJsonNull() ? q.get(k).getAsString() : "");
            }
            order.addProperty("evaluated", false);
            b.table("tyreOrders").add(order);
            if (balanceUsed.signum() > 0) ledger(b, user, balanceUsed, order.get("sn").getAsString());
            if (rebateUsed.signum() > 0) ledger(b, user, rebateUsed, order.get("sn").getAsString()).addProperty("cashType", "return");
            if (coupon != null) coupon.addProperty("usedOrderSn", order.get("sn").getAsString());
            if (due.signum() == 0) {
                paid(order, "BALANCE", "余额支付");
            } else {
                order.addProperty("status", "WAIT_PAY");
            }
            if (!(q.has("buyNow") && q.get("buyNow").getAsBoolean())) {
                for (JsonElement e : items) {
                    JsonObject it = e.getAsJsonObject();
                    for (JsonElement c : b.where("tyreCart", "userId", user.get("id").getAsString())) {
                        if (c.getAsJsonObject().get("skuId").getAsString().equals(goods(b, it.get("itemId").getAsString()).get("skuId").getAsString())) {
                            b.table("tyreCart").remove(c);
                        }
                    }
                }
            }
            return b.ok(view(order));
        });

        // ---- tyre orders
        b.route("GET", "lynx-goods/api/order/orderCount", req -> {
            JsonObject user = b.user(req);
            int all = 0, waitPay = 0, waitSend = 0, waitConfirm = 0, notEvaluated = 0, cancel = 0, installed = 0, waitFix = 0;
            for (JsonElement e : b.where("tyreOrders", "userId", user.get("id").getAsString())) {
                if (!ofType(e.getAsJsonObject(), req.param("orderType"))) continue;
                String status = e.getAsJsonObject().get("status").getAsString();
                all++;
                if ("INSTALLED".equals(status)) installed++;
                if ("WAIT_FIX".equals(status)) waitFix++;
                if ("WAIT_PAY".equals(status)) waitPay++;
                if ("WAIT_SEND".equals(status)) waitSend++;
                if ("WAIT_CONFIRM".equals(status)) waitConfirm++;
                if ("CANCEL".equals(status)) cancel++;
                if (isNotEvaluated(e.getAsJsonObject())) notEvaluated++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("all", all);
            data.addProperty("waitPay", waitPay);
            data.addProperty("waitSend", waitSend);
            data.addProperty("waitConfirm", waitConfirm);
            data.addProperty("notEvaluated", notEvaluated);
            data.addProperty("cancel", cancel);
            data.addProperty("installed", installed);
            data.addProperty("waitFix", waitFix);
            data.addProperty("waitAudit", 0);
            return b.ok(data);
        });
        b.route("GET", "lynx-goods/api/order/myOrderList", req -> {
            JsonObject user = b.user(req);
            String status = req.param("status");
            JsonArray rows = new JsonArray();
            JsonArray mine = b.where("tyreOrders", "userId", user.get("id").getAsString());
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject o = mine.get(i).getAsJsonObject();
                if (!ofType(o, req.param("orderType"))) continue;
                if (status == null || "ALL".equals(status) || status.equals(o.get("status").getAsString())
                        || ("NOT_EVALUATED".equals(status) && isNotEvaluated(o))) {
                    rows.add(view(o));
                }
            }
            return b.ok(b.page(rows, req));
        });
        b.route("GET", "lynx-goods/api/order/orderInfo/{id}", req -> b.ok(view(ownOrder(b, b.user(req), req.vars.get("id")))));
        b.route("PUT", "lynx-goods/api/order/cancelOrder", req -> {
            JsonObject order = ownOrder(b, b.user(req), req.param("id"));
            if (!"WAIT_PAY".equals(order.get("status").getAsString())) throw new BackendServer.Fail(400, "0", "订单当前状态不可取消");
            order.addProperty("status", "CANCEL");
            order.addProperty("cancelReason", req.param("reason"));
            order.addProperty("cancelTime", now());
            BigDecimal used = order.get("accountBalance").getAsBigDecimal();
            if (used.signum() > 0) ledger(b, b.user(req), used.negate(), order.get("sn").getAsString());
            BigDecimal rebate = order.get("returnBalance").getAsBigDecimal();
            if (rebate.signum() > 0) ledger(b, b.user(req), rebate.negate(), order.get("sn").getAsString()).addProperty("cashType", "return");
            JsonObject coupon = order.has("couponUseId") ? b.find("tyreCoupons", "couponUseId", order.get("couponUseId").getAsString()) : null;
            if (coupon != null) coupon.remove("usedOrderSn");
            return b.ok(new com.google.gson.JsonPrimitive("success"));
        });

        // ---- cashier
        b.route("POST", "taurus-pay/payments/plugins", req -> {
            JsonObject user = b.user(req);
            JsonObject q = req.json.isJsonObject() ? req.json.getAsJsonObject() : new JsonObject();
            double amount = q.has("payAmount") ? q.get("payAmount").getAsDouble() : 0;
            // A credit bill is repaid without an order number, and never on credit.
            boolean repayment = !q.has("orderSn") || q.get("orderSn").isJsonNull();
            JsonArray rows = new JsonArray();
            // Quick pay: one entry for each bank card the user has bound.
            for (JsonElement c : b.where("walletCards", "userId", user.get("id").getAsString())) {
                JsonObject card = c.getAsJsonObject();
                String no = card.get("bankCardNo").getAsString();
                JsonObject p = new JsonObject();
                p.addProperty("payPlugin", "zjPayPluginV2");
                p.addProperty("payName", card.get("bankName").getAsString()); // the cashier adds the card's last four digits
                p.addProperty("picture", card.has("icon") ? card.get("icon").getAsString() : "");
                p.addProperty("remark", "快捷支付");
                p.addProperty("defaulted", false);
                p.addProperty("ceiling", 50000);
                p.addProperty("bankNo", no);
                p.addProperty("telephone", user.get("mobile").getAsString());
                p.add("fqVOS", new JsonArray());
                rows.add(p);
            }
            for (JsonElement e : b.table("tyrePayPlugins")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("ceiling").getAsInt() > 0 && amount > p.get("ceiling").getAsInt()) continue;
                if (repayment && "creditPayPluginV2".equals(p.get("payPlugin").getAsString())) continue;
                if ("aliPayPluginHuabeiV2".equals(p.get("payPlugin").getAsString())) {
                    p = p.deepCopy();
                    p.add("fqVOS", instalments(new BigDecimal(String.valueOf(amount))));
                }
                // A picture kept by the stand-in is answered at its full address.
                if (p.get("picture").getAsString().startsWith("scorpio-plugin/")) {
                    p = p.deepCopy();
                    p.addProperty("picture", AccountRoutes.baseOf(req) + p.get("picture").getAsString());
                }
                rows.add(p);
            }
            return b.list(rows);
        });
        b.route("GET", "lynx-goods/api/order/pay/{orderId}", req -> {
            JsonObject user = b.user(req);
            JsonObject deposit = b.find("fleetSecurityOrders", "orderId", req.vars.get("orderId"));
            if (deposit != null) return FleetRoutes.payDeposit(b, req, deposit);
            JsonObject order = ownOrder(b, user, req.vars.get("orderId"));
            if (!"WAIT_PAY".equals(order.get("status").getAsString())) throw new BackendServer.Fail(400, "0", "订单状态已变更，无需支付");
            String plugin = String.valueOf(req.param("pluginId"));
            boolean quick = "zjPayPluginV2".equals(plugin);
            if (!quick && b.find("tyrePayPlugins", "payPlugin", plugin) == null) throw new BackendServer.Fail(400, "0", "不支持的支付方式");
            if ("creditPayPluginV2".equals(plugin)) WalletRoutes.checkPayPassword(b, user, req.param("password"));
            // Quick pay charges a card the user has bound; with the SMS code sent for it (pay/{orderId}/code)
            // the backend settles the trade itself, without one it waits for the bank channel (CPCN).
            boolean settled = "creditPayPluginV2".equals(plugin);
            if (quick) {
                if (WalletRoutes.card(b, user, req.param("bankNo")) == null) throw new BackendServer.Fail(400, "0", "请先绑定银行卡");
                String code = req.param("validCode");
                if (code != null) {
                    if (!code.equals(b.smsCodes.get(user.get("mobile").getAsString()))) throw new BackendServer.Fail(400, "0", "验证码错误");
                    b.smsCodes.remove(user.get("mobile").getAsString());
                    settled = true;
                }
            }
            JsonObject trade = new JsonObject();
            trade.addProperty("outTradeNo", "P" + System.currentTimeMillis() + order.get("id").getAsInt());
            trade.addProperty("orderId", order.get("id").getAsInt());
            trade.addProperty("payPlugin", plugin);
            trade.addProperty("amount", order.get("payment").getAsString());
            // Trades wait for the payment channel (Alipay, WeChat, CPCN) to report them paid; a credit
            // payment, its pay password checked, and a quick pay with its SMS code the backend settles itself.
            trade.addProperty("status", settled ? "PAID" : "WAIT");
            if (quick) trade.addProperty("bankNo", req.param("bankNo"));
            b.table("tyreTrades").add(trade);
            if (settled) paid(order, quick ? "QUICK" : "CREDIT", quick ? "快捷支付" : "赊账支付");
            JsonObject data = new JsonObject();
            data.addProperty("outTradeNo", trade.get("outTradeNo").getAsString());
            data.addProperty("message", "pay://" + plugin + "/" + trade.get("outTradeNo").getAsString());
            data.addProperty("payUrl", "pay://" + plugin + "/" + trade.get("outTradeNo").getAsString());
            return b.ok(data);
        });
        b.route("GET", "lynx-goods/api/order/pay/{orderId}/code", req -> {
            JsonObject user = b.user(req);
            JsonObject order = ownOrder(b, user, req.vars.get("orderId"));
            if (!"WAIT_PAY".equals(order.get("status").getAsString())) throw new BackendServer.Fail(400, "0", "订单状态已变更，无需支付");
            if (WalletRoutes.card(b, user, req.param("bankNo")) == null) throw new BackendServer.Fail(400, "0", "请先绑定银行卡");
            b.smsCodes.put(user.get("mobile").getAsString(), String.format("%06d", new java.util.Random().nextInt(1000000)));
            return b.ok(new JsonObject());
        });
        b.route("GET", "taurus-pay/payments/notify/result/{sn}/{transCode}", req -> {
            b.user(req);
            JsonObject trade = b.find("tyreTrades", "outTradeNo", req.vars.get("sn"));
            boolean paid = trade != null && "PAID".equals(trade.get("status").getAsString());
            JsonObject body = new JsonObject();
            body.addProperty("success", paid);
            body.addProperty("code", paid ? "200" : "0");
            body.addProperty("message", paid ? "支付成功" : "未支付");
            body.addProperty("data", paid ? "SUCCESS" : "WAIT");
            return new BackendServer.Res(200, body);
        });
        // ---- stock-in by scanning tyre codes
        b.route("GET", "lynx-goods/api/store/stockIn/unStockInSku", req -> {
            JsonObject user = b.user(req);
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("tyreCodes", "userId", user.get("id").getAsString())) {
                JsonObject code = e.getAsJsonObject();
                if (!"SHIPPED".equals(code.get("state").getAsString())) continue;
                // For an order's stock-in, only the tyres shipped for that order.
                String orderSn = req.param("orderSn");
                if (orderSn != null && !orderSn.isEmpty() && !orderSn.equals(code.has("orderSn") ? code.get("orderSn").getAsString() : "")) continue;
                JsonObject g = b.find("tyreGoods", "skuId", code.get("skuId").getAsString());
                JsonObject row = null;
                for (JsonElement r : rows) {
                    if (r.getAsJsonObject().get("skuId").getAsInt() == code.get("skuId").getAsInt()) row = r.getAsJsonObject();
                }
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("skuId", code.get("skuId").getAsInt());
                    row.addProperty("itemSn", g.get("itemId").getAsString());
                    row.addProperty("itemTitle", g.get("title").getAsString());
                    row.addProperty("title", g.get("title").getAsString());
                    row.addProperty("num", 0);
                    row.addProperty("scanNum", 0);
                    row.addProperty("hadScan", 0);
                    rows.add(row);
                }
                row.addProperty("num", row.get("num").getAsInt() + 1);
            }
            return b.list(rows);
        });
        b.route("POST", "lynx-goods/api/store/stockIn/checkCode", req -> {
            JsonObject code = ownCode(b, b.user(req), req.param("qrCode"));
            if (!"SHIPPED".equals(code.get("state").getAsString())) throw new BackendServer.Fail(400, "0", "该轮胎已入库，请勿重复扫码");
            return b.ok(codeData(b, code));
        });
        b.route("POST", "lynx-goods/api/store/stockIn/submit", req -> {
            JsonObject user = b.user(req);
            if (!req.json.isJsonArray() || req.json.getAsJsonArray().size() == 0) throw new BackendServer.Fail(400, "0", "请先扫码添加轮胎");
            List<JsonObject> codes = new ArrayList<>();
            for (JsonElement e : req.json.getAsJsonArray()) {
                JsonObject code = ownCode(b, user, e.getAsJsonObject().get("barcode").getAsString());
                if (!"SHIPPED".equals(code.get("state").getAsString())) throw new BackendServer.Fail(400, "0", "轮胎" + code.get("barcode").getAsString() + "已入库");
                codes.add(code);
            }
            for (JsonObject code : codes) {
                code.addProperty("state", "IN_STOCK");
                code.addProperty("stockInTime", now());
            }
            return b.ok(new com.google.gson.JsonPrimitive(codes.size()));
        });
        // ---- stock-out (sale) by scanning tyre codes
        b.route("POST", "lynx-goods/api/store/stockOut/checkCode", req -> {
            JsonObject code = ownCode(b, b.user(req), req.param("qrCode"));
            if (!"IN_STOCK".equals(code.get("state").getAsString())) throw new BackendServer.Fail(400, "0", "该轮胎不在库存中，无法出库");
            return b.ok(codeData(b, code));
        });
        b.route("POST", "lynx-goods/api/store/stockOut/submit", req -> {
            JsonObject user = b.user(req);
            if (!req.json.isJsonArray() || req.json.getAsJsonArray().size() == 0) throw new BackendServer.Fail(400, "0", "请先扫码添加轮胎");
            List<JsonObject> codes = new ArrayList<>();
            for (JsonElement e : req.json.getAsJsonArray()) {
                JsonObject code = ownCode(b, user, e.getAsJsonObject().get("barcode").getAsString());
                if (!"IN_STOCK".equals(code.get("state").getAsString())) throw new BackendServer.Fail(400, "0", "轮胎" + code.get("barcode").getAsString() + "不在库存中");
                codes.add(code);
            }
            return b.ok(stockOut(b, user, null, codes));
        });
        b.route("GET", "lynx-goods/api/store/stockOut/detail/{sn}", req -> {
            JsonObject record = b.find("tyreStockOuts", "sn", req.vars.get("sn"));
            if (record == null || record.get("userId").getAsInt() != b.user(req).get("id").getAsInt()) throw new BackendServer.Fail(400, "0", "出库单不存在");
            return b.ok(stockOutView(b, req, record));
        });
        // A new pickup code for a stock-out: the old one stops being valid.
        b.route("POST", "lynx-goods/api/store/stockOut/createStockOuQrcode", req -> {
            JsonObject record = ownStockOut(b, b.user(req), req.param("sn"));
            if (!record.has("qrcode") || record.get("qrcode").getAsString().isEmpty()) throw new BackendServer.Fail(400, "0", "退货出库单无取货码");
            int version = record.has("qrcodeVersion") ? record.get("qrcodeVersion").getAsInt() + 1 : 1;
            record.addProperty("qrcodeVersion", version);
            record.addProperty("qrcode", pickupCodePicture(b, record, record.get("sn").getAsString() + "-" + version));
            return b.ok(MallRoutes.picture(req, record.get("qrcode")));
        });
        // The driver who takes the goods of a stock-out: the record's own, else the fleet store order's of the same number,
        // else the receiver of the order it is for.
        b.route("GET", "lynx-goods/api/assurance/cards/driverInfo", req -> {
            JsonObject record = ownStockOut(b, b.user(req), req.param("sn"));
            JsonObject fleetOrder = b.find("fleetStoreOrders", "sn", record.get("sn").getAsString());
            JsonObject order = record.has("orderSn") ? b.find("tyreOrders", "sn", record.get("orderSn").getAsString()) : null;
            JsonObject data = new JsonObject();
            for (String k : new String[]{"driverName", "driverPhone", "carLicense"}) {
                String received = k.replace("driver", "receive");
                if (record.has(k)) data.add(k, record.get(k));
                else if (fleetOrder != null && fleetOrder.has(k)) data.add(k, fleetOrder.get(k));
                else if (order != null && order.has(received)) data.add(k, order.get(received));
            }
            data.addProperty("disabledPolling", true);
            return b.ok(data);
        });
        // ---- stock-in and stock-out records by month: a stock-in is the tyres stocked in at one time
        b.route("GET", "lynx-goods/api/store/stockIn/searchMonth", req -> {
            JsonObject user = b.user(req);
            java.util.TreeSet<String> months = new java.util.TreeSet<>(java.util.Collections.reverseOrder());
            for (JsonObject in : stockIns(b, user)) months.add(in.get("createTime").getAsString().substring(0, 7));
            for (JsonElement e : b.where("tyreStockOuts", "userId", user.get("id").getAsString())) months.add(e.getAsJsonObject().get("createTime").getAsString().substring(0, 7));
            JsonArray rows = new JsonArray();
            for (String m : months) {
                JsonObject row = new JsonObject();
                row.addProperty("show", m.substring(0, 4) + "年" + m.substring(5) + "月");
                row.addProperty("value", m);
                rows.add(row);
            }
            return b.list(rows);
        });
        b.route("GET", "lynx-goods/api/store/stockIn/page", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject in : stockIns(b, b.user(req))) {
                if (inMonthWithCode(in, req)) rows.add(in);
            }
            return b.ok(b.page(rows, req));
        });
        b.route("GET", "lynx-goods/api/store/stockOut/page", req -> {
            JsonArray mine = b.where("tyreStockOuts", "userId", b.user(req).get("id").getAsString());
            JsonArray rows = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject out = mine.get(i).getAsJsonObject();
                if (inMonthWithCode(out, req) && (req.param("orderSn") == null || req.param("orderSn").equals(out.get("sn").getAsString()))) rows.add(stockOutView(b, req, out));
            }
            return b.ok(b.page(rows, req));
        });
        // ---- brands and specs of the tyres the caller has had delivered (the stock filter)
        b.route("POST", "lynx-goods/api/good/categoryAndBrand/storeBrandSkuInfo", req -> {
            JsonObject user = b.user(req);
            JsonArray brands = new JsonArray(), items = new JsonArray();
            for (JsonElement e : b.table("tyreGoods")) {
                JsonObject g = e.getAsJsonObject();
                boolean mine = false;
                for (JsonElement c : b.where("tyreCodes", "skuId", g.get("skuId").getAsString())) {
                    if (c.getAsJsonObject().get("userId").getAsInt() == user.get("id").getAsInt()) mine = true;
                }
                if (!mine) continue;
                JsonObject brand = b.find("tyreBrands", "id", g.get("brandId").getAsString());
                JsonObject bv = new JsonObject();
                bv.addProperty("id", g.get("brandId").getAsString());
                bv.addProperty("name", brand != null && brand.has("name") ? brand.get("name").getAsString() : g.get("brandId").getAsString());
                if (!brands.contains(bv)) brands.add(bv);
                JsonObject iv = new JsonObject();
                iv.addProperty("brandId", g.get("brandId").getAsString());
                iv.addProperty("itemId", g.get("skuId").getAsString());
                iv.addProperty("itemName", g.get("title").getAsString());
                items.add(iv);
            }
            JsonObject data = new JsonObject();
            data.add("brandList", brands);
            data.add("itemList", items);
            return b.ok(data);
        });
        // ---- one return: its detail, where to mail the invoice, the invoice's courier
        b.route("GET", "lynx-goods/api/good/appItemReturn/itemReturn/{id}", req -> b.ok(ownReturn(b, b.user(req), req.vars.get("id"))));
        b.route("GET", "lynx-goods/api/good/appItemReturn/itemReturnInvoice/{id}", req -> {
            JsonObject r = ownReturn(b, b.user(req), req.vars.get("id"));
            JsonObject data = new JsonObject();
            data.add("receiveAddr", r.get("receiveAddr"));
            data.add("receiver", r.get("receiver"));
            JsonArray explain = new JsonArray();
            explain.add("发票金额须与退货金额一致：" + r.get("refundFee").getAsString() + "元");
            data.add("invoiceExplain", explain);
            JsonArray nums = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject(), n = new JsonObject();
                n.add("skuId", it.get("skuId"));
                n.add("itemTitle", it.get("itemTitle"));
                n.add("returnInvoiceQuantity", it.get("returnItemQuantity"));
                nums.add(n);
            }
            data.add("returnInvoiceNums", nums);
            return b.ok(data);
        });
        b.route("POST", "lynx-goods/api/good/appItemReturn/invoiceLogistics", req -> {
            JsonObject r = ownReturn(b, b.user(req), req.param("itemReturnId"));
            String express = req.param("express"), expressNo = req.param("expressNo");
            if (express == null || express.trim().isEmpty() || expressNo == null || expressNo.trim().isEmpty()) throw new BackendServer.Fail(400, "0", "请填写快递公司和快递单号");
            if (!r.getAsJsonObject("buttVO").get("showExpressButton").getAsBoolean()) throw new BackendServer.Fail(400, "0", "发票物流已提交");
            JsonObject invoice = new JsonObject();
            invoice.addProperty("invoiceStatus", "发票已寄出");
            invoice.addProperty("express", express.trim());
            invoice.addProperty("expressNo", expressNo.trim());
            invoice.addProperty("expressTime", now());
            r.add("invoiceDetail", invoice);
            r.getAsJsonObject("buttVO").addProperty("showExpressButton", false);
            return b.ok(new com.google.gson.JsonPrimitive("提交成功"));
        });
        // ---- scanning a return's tyres out of stock
        b.route("GET", "lynx-goods/api/good/appItemReturn/itemReturnSkuNum/{id}", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : ownReturn(b, b.user(req), req.vars.get("id")).getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject(), row = new JsonObject();
                JsonObject g = b.find("tyreGoods", "skuId", it.get("skuId").getAsString());
                row.add("skuId", it.get("skuId"));
                row.add("itemTitle", it.get("itemTitle"));
                row.add("title", it.get("itemTitle"));
                row.addProperty("itemSn", g == null ? "" : g.get("itemId").getAsString());
                row.add("num", it.get("returnItemQuantity"));
                row.addProperty("scanNum", 0);
                row.addProperty("hadScan", 0);
                rows.add(row);
            }
            return b.list(rows);
        });
        b.route("POST", "lynx-goods/api/store/stockOut/checkReturnCode", req -> {
            JsonObject user = b.user(req);
            JsonObject r = ownReturn(b, user, req.param("orderId"));
            JsonObject code = ownCode(b, user, req.param("qrCode"));
            if (!"IN_STOCK".equals(code.get("state").getAsString())) throw new BackendServer.Fail(400, "0", "该轮胎不在库存中，无法出库");
            if (returnLine(r, code) == null) throw new BackendServer.Fail(400, "0", "该轮胎不在本次退货商品中");
            return b.ok(codeData(b, code));
        });
        b.route("POST", "lynx-goods/api/store/stockOut/submitReturnItem", req -> {
            JsonObject user = b.user(req);
            JsonObject q = req.json.getAsJsonObject();
            JsonObject r = ownReturn(b, user, q.get("orderId").getAsString());
            if (!r.getAsJsonObject("buttVO").get("showScanButton").getAsBoolean()) throw new BackendServer.Fail(400, "0", "该退货单已出库");
            List<JsonObject> codes = new ArrayList<>();
            java.util.Map<String, Integer> perSku = new java.util.HashMap<>();
            for (JsonElement e : q.getAsJsonArray("scancodeRequest")) {
                JsonObject code = ownCode(b, user, e.getAsJsonObject().get("barcode").getAsString());
                if (!"IN_STOCK".equals(code.get("state").getAsString()) || returnLine(r, code) == null) throw new BackendServer.Fail(400, "0", "轮胎" + code.get("barcode").getAsString() + "不可退货出库");
                if (!codes.contains(code)) codes.add(code);
                perSku.merge(code.get("skuId").getAsString(), 1, Integer::sum);
            }
            for (JsonElement e : r.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                if (perSku.getOrDefault(it.get("skuId").getAsString(), 0) != it.get("returnItemQuantity").getAsInt()) throw new BackendServer.Fail(400, "0", it.get("itemTitle").getAsString() + "需扫码" + it.get("returnItemQuantity").getAsInt() + "条");
            }
            JsonObject record = new JsonObject();
            int id = b.nextId("tyreStockOuts");
            record.addProperty("id", id);
            record.addProperty("sn", "CK" + System.currentTimeMillis() + id);
            record.addProperty("userId", user.get("id").getAsInt());
            record.addProperty("createTime", now());
            record.addProperty("operName", user.get("mobile").getAsString());
            record.addProperty("qrcode", "");
            JsonArray items = new JsonArray(), barcodes = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject(), item = new JsonObject();
                item.add("itemTitle", it.get("itemTitle"));
                item.add("barcodes", new JsonArray());
                for (JsonObject code : codes) {
                    if (code.get("skuId").getAsInt() == it.get("skuId").getAsInt()) item.getAsJsonArray("barcodes").add(code.get("barcode").getAsString());
                }
                item.addProperty("quantity", String.valueOf(item.getAsJsonArray("barcodes").size()));
                items.add(item);
            }
            for (JsonObject code : codes) {
                code.addProperty("state", "RETURNED");
                code.addProperty("stockOutSn", record.get("sn").getAsString());
                barcodes.add(code.get("barcode").getAsString());
            }
            record.add("items", items);
            record.addProperty("fastStockOut", false);
            record.addProperty("qasBindOrderFlag", false);
            record.addProperty("qualityAssurance", false);
            b.table("tyreStockOuts").add(record);
            JsonObject stockOut = new JsonObject();
            stockOut.addProperty("scanTime", now());
            stockOut.add("barcodes", barcodes);
            stockOut.addProperty("warehouseStatus", "待分仓收货");
            r.add("stockOut", stockOut);
            r.getAsJsonObject("buttVO").addProperty("showScanButton", false);
            r.getAsJsonObject("buttVO").addProperty("statusDesc", "待分仓收货");
            return b.ok(record);
        });
        // ---- stock detail: the caller's tyres in stock of one SKU, filtered by code keyword
        b.route("GET", "lynx-goods/api/store/stock/stock/detail", req -> {
            JsonObject user = b.user(req);
            String keyword = req.param("keyword"), status = req.param("tyreStatus");
            JsonArray rows = new JsonArray();
            for (JsonElement c : b.where("tyreCodes", "skuId", String.valueOf(req.param("skuId")))) {
                JsonObject code = c.getAsJsonObject();
                if (code.get("userId").getAsInt() != user.get("id").getAsInt() || !"IN_STOCK".equals(code.get("state").getAsString())) continue;
                if (keyword != null && !code.get("barcode").getAsString().contains(keyword)) continue;
                if (status != null && !"1".equals(status)) continue;
                JsonObject row = new JsonObject();
                row.add("barcode", code.get("barcode"));
                row.add("tyrecode", code.get("barcode"));
                row.addProperty("tyreStatus", 1);
                row.add("stockInTime", code.get("stockInTime"));
                rows.add(row);
            }
            return b.ok(b.page(rows, req));
        });
        // ---- applying to return tyres of the caller's stock: reasons, specs in stock, their invoicing, the application
        b.route("GET", "lynx-goods/api/good/appItemReturn/returnReason", req -> {
            b.user(req);
            return b.list(b.table("tyreReturnReasons"));
        });
        b.route("GET", "lynx-goods/api/good/appItemReturn/stockItems", req -> {
            JsonObject user = b.user(req);
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.table("tyreGoods")) {
                JsonObject g = e.getAsJsonObject();
                int stock = returnable(b, user, g.get("skuId").getAsInt(), false);
                if (stock == 0) continue;
                JsonObject row = new JsonObject();
                row.add("itemTitle", g.get("title"));
                row.add("skuId", g.get("skuId"));
                row.addProperty("stock", stock);
                rows.add(row);
            }
            return b.list(rows);
        });
        b.route("GET", "lynx-goods/api/good/appItemReturn/unApplyInvoiceItems", req -> {
            JsonObject user = b.user(req);
            JsonArray items = new JsonArray(), tips = new JsonArray();
            for (String pair : String.valueOf(req.exchange.getRequestURI().getRawQuery()).split("&")) {
                if (!pair.startsWith("skuIds=")) continue;
                JsonObject g = b.find("tyreGoods", "skuId", java.net.URLDecoder.decode(pair.substring(7), java.nio.charset.StandardCharsets.UTF_8));
                if (g == null) throw new BackendServer.Fail(400, "0", "商品不存在");
                int stock = returnable(b, user, g.get("skuId").getAsInt(), false), unInvoiced = returnable(b, user, g.get("skuId").getAsInt(), true);
                JsonObject row = new JsonObject();
                row.add("itemTitle", g.get("title"));
                row.add("skuId", g.get("skuId"));
                row.addProperty("stock", stock);
                row.addProperty("unApplyInvoiceuCount", unInvoiced);
                items.add(row);
                if (stock > unInvoiced) tips.add(g.get("title").getAsString() + "：退货超过" + unInvoiced + "条时，须寄回超出部分的发票");
            }
            JsonObject data = new JsonObject();
            data.add("items", items);
            data.add("friendshipTips", tips);
            return b.ok(data);
        });
        b.route("PUT", "lynx-goods/api/good/appItemReturn/return", req -> {
            JsonObject user = b.user(req);
            JsonObject q = req.json.getAsJsonObject();
            JsonObject reason = b.find("tyreReturnReasons", "id", q.has("returnReasonId") ? q.get("returnReasonId").getAsString() : null);
            if (reason == null) throw new BackendServer.Fail(400, "0", "请选择退货原因");
            if (!q.has("returnItems") || q.getAsJsonArray("returnItems").size() == 0) throw new BackendServer.Fail(400, "0", "请选择退货商品");
            int id = 3001;
            for (JsonElement e : b.table("tyreReturns")) id = Math.max(id, e.getAsJsonObject().get("itemReturnId").getAsInt() + 1);
            JsonObject warehouse = b.table("tyreReturnWarehouses").get(0).getAsJsonObject();
            JsonArray items = new JsonArray(), nums = new JsonArray();
            BigDecimal fee = BigDecimal.ZERO;
            boolean returnInvoice = false;
            for (JsonElement e : q.getAsJsonArray("returnItems")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject g = b.find("tyreGoods", "skuId", line.get("skuId").getAsString());
                if (g == null) throw new BackendServer.Fail(400, "0", "商品不存在");
                int num = line.get("num").getAsInt(), stock = returnable(b, user, g.get("skuId").getAsInt(), false);
                if (num <= 0 || num > stock) throw new BackendServer.Fail(400, "0", g.get("title").getAsString() + "可退" + stock + "条");
                int invoiceBack = Math.max(0, num - returnable(b, user, g.get("skuId").getAsInt(), true));
                returnInvoice |= invoiceBack > 0;
                fee = fee.add(g.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(num)));
                JsonObject item = new JsonObject();
                item.add("itemTitle", g.get("title"));
                item.add("skuId", g.get("skuId"));
                item.addProperty("returnItemQuantity", num);
                item.addProperty("num", num);
                item.addProperty("returnInvoiceQuantity", invoiceBack);
                item.addProperty("unReturnInvoiceQuantity", invoiceBack);
                items.add(item);
                if (invoiceBack > 0) {
                    JsonObject n = new JsonObject();
                    n.add("itemTitle", g.get("title"));
                    n.add("skuId", g.get("skuId"));
                    n.addProperty("returnInvoiceQuantity", invoiceBack);
                    nums.add(n);
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("itemReturnId", id);
            r.addProperty("itemReturnSn", "RT" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", id % 10000));
            r.addProperty("userId", user.get("id").getAsInt());
            r.addProperty("sourceEnum", "RETURN_FROM_STOCK");
            r.addProperty("createTime", now());
            r.addProperty("refundFee", fee.setScale(2, RoundingMode.HALF_UP).toPlainString());
            JsonObject butt = new JsonObject();
            butt.addProperty("statusDesc", "待审核");
            butt.addProperty("statusColor", "#ff9900");
            butt.addProperty("showExpressButton", false);
            butt.addProperty("showScanButton", false);
            r.add("buttVO", butt);
            r.add("returnReasonId", reason.get("id"));
            r.add("returnReason", reason.get("reason"));
            r.addProperty("returnDesc", q.has("returnDesc") && !q.get("returnDesc").isJsonNull() ? q.get("returnDesc").getAsString() : "");
            if (q.has("returnImg")) r.add("returnImg", q.get("returnImg"));
            r.add("receiver", warehouse.get("receiver"));
            r.add("receiveAddr", warehouse.get("receiveAddr"));
            r.add("items", items);
            b.table("tyreReturns").add(r);
            JsonObject data = new JsonObject();
            data.addProperty("itemReturnId", id);
            data.add("receiver", warehouse.get("receiver"));
            data.add("receiveAddr", warehouse.get("receiveAddr"));
            data.addProperty("resultMsg", "退货申请已提交，请等待平台审核");
            data.addProperty("returnInvoice", returnInvoice);
            JsonArray explain = new JsonArray();
            if (returnInvoice) explain.add("发票金额须与退货金额一致：" + r.get("refundFee").getAsString() + "元");
            data.add("invoiceExplain", explain);
            data.add("returnInvoiceNums", nums);
            return b.ok(data);
        });
        // ---- return records of the caller, of one source (returned from stock / other), newest first
        b.route("GET", "lynx-goods/api/good/appItemReturn/listItemsReturn", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.where("tyreReturns", "userId", b.user(req).get("id").getAsString())) {
                if (String.valueOf(req.param("sourceEnum")).equals(e.getAsJsonObject().get("sourceEnum").getAsString())) rows.add(e);
            }
            JsonArray sorted = new JsonArray();
            for (int i = rows.size() - 1; i >= 0; i--) sorted.add(rows.get(i));
            return b.ok(b.page(sorted, req));
        });
        // ---- pickup-point stock: the lines the caller's pickup point holds, by brand/spec, with their total
        b.route("GET", "moon-store-web/api/pickup/point/pickUpPoint/stock", req -> {
            String skuId = req.param("skuId"), brandId = req.param("brandId");
            JsonArray rows = new JsonArray();
            int total = 0;
            for (JsonElement e : b.where("tyrePickupStock", "userId", b.user(req).get("id").getAsString())) {
                JsonObject line = e.getAsJsonObject();
                JsonObject g = b.find("tyreGoods", "skuId", line.get("skuId").getAsString());
                if (skuId != null && !skuId.equals(g.get("skuId").getAsString())) continue;
                if (brandId != null && !brandId.equals(g.get("brandId").getAsString())) continue;
                JsonObject row = line.deepCopy();
                row.add("title", g.get("title"));
                row.addProperty("has", true);
                rows.add(row);
                total += line.get("stock").getAsInt();
            }
            JsonObject data = new JsonObject();
            data.add("pageVO", b.page(rows, req));
            data.addProperty("totalNum", total);
            return b.ok(data);
        });
        // ---- my stock: per SKU, the tyres in stock and those delivered but not yet stocked in
        b.route("GET", "lynx-goods/api/store/stock/app/myStock", req -> {
            JsonObject user = b.user(req);
            String skuId = req.param("skuId"), brandId = req.param("brandId"), codeStr = req.param("codeStr");
            JsonArray rows = new JsonArray();
            int total = 0;
            for (JsonElement e : b.table("tyreGoods")) {
                JsonObject g = e.getAsJsonObject();
                if (skuId != null && !skuId.equals(g.get("skuId").getAsString())) continue;
                if (brandId != null && !brandId.equals(g.get("brandId").getAsString())) continue;
                int inStock = 0, shipped = 0;
                boolean codeMatch = codeStr == null || codeStr.isEmpty();
                for (JsonElement c : b.where("tyreCodes", "skuId", g.get("skuId").getAsString())) {
                    JsonObject code = c.getAsJsonObject();
                    if (code.get("userId").getAsInt() != user.get("id").getAsInt()) continue;
                    String state = code.get("state").getAsString();
                    if ("IN_STOCK".equals(state)) inStock++;
                    if ("SHIPPED".equals(state)) shipped++;
                    if (!codeMatch && "IN_STOCK".equals(state) && code.get("barcode").getAsString().contains(codeStr)) codeMatch = true;
                }
                if (inStock + shipped == 0 || !codeMatch) continue;
                JsonObject row = new JsonObject();
                row.addProperty("skuId", g.get("skuId").getAsInt());
                row.addProperty("title", g.get("title").getAsString());
                row.addProperty("stock", String.valueOf(inStock));
                row.addProperty("unStockInNum", String.valueOf(shipped));
                row.addProperty("unWareHouseNum", "0");
                row.addProperty("lendNum", 0);
                row.addProperty("has", inStock > 0);
                rows.add(row);
                total += inStock;
            }
            // Specs with tyres in stock come first.
            JsonArray sorted = new JsonArray();
            for (JsonElement r : rows) if (r.getAsJsonObject().get("has").getAsBoolean()) sorted.add(r);
            for (JsonElement r : rows) if (!r.getAsJsonObject().get("has").getAsBoolean()) sorted.add(r);
            JsonObject data = new JsonObject();
            data.add("pageVO", b.page(sorted, req));
            data.addProperty("totalNum", total);
            return b.ok(data);
        });
        // ---- tyre reviews: the item's reviews, filtered (with media / refined), newest first
        b.route("GET", "lynx-goods/api/itemEvaluated/evaluatedList", req -> {
            JsonArray rows = new JsonArray();
            JsonArray reviews = b.where("tyreReviews", "itemId", String.valueOf(req.param("itemId")));
            for (int i = reviews.size() - 1; i >= 0; i--) {
                JsonObject r = reviews.get(i).getAsJsonObject();
                if ("true".equals(req.param("isImage")) && r.get("imageUrl").getAsString().isEmpty()) continue;
                if ("true".equals(req.param("refined")) && !r.get("refined").getAsBoolean()) continue;
                rows.add(r);
            }
            return b.ok(b.page(rows, req));
        });
        b.route("GET", "lynx-goods/api/itemEvaluated/evaluated", req -> {
            for (JsonElement e : b.where("tyreReviews", "orderSn", String.valueOf(req.param("orderSn")))) {
                if (e.getAsJsonObject().get("itemId").getAsString().equals(req.param("itemId"))) return b.ok(e);
            }
            throw new BackendServer.Fail(400, "0", "评价不存在");
        });
        // The goods lines of the caller's order that a review is written for.
        b.route("GET", "lynx-goods/api/itemEvaluated/toEvaluatedPage", req -> {
            JsonObject order = ownOrderBySn(b, b.user(req), req.param("orderSn"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("orderItemVOList")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String k : new String[]{"itemId", "skuId", "title", "image", "price", "quantity"}) row.add(k, line.get(k));
                rows.add(row);
            }
            return b.list(rows);
        });
        b.route("POST", "lynx-goods/api/itemEvaluated/addEvaluatedForMiniAndAPP", req -> {
            JsonObject user = b.user(req);
            JsonObject q = req.json.getAsJsonObject();
            JsonObject order = ownOrderBySn(b, user, q.get("orderSn").getAsString());
            if (!isNotEvaluated(order)) throw new BackendServer.Fail(400, "0", "该订单不可评价");
            for (JsonElement e : q.getAsJsonArray("miniAppRequests")) {
                JsonObject it = e.getAsJsonObject();
                int levels = it.has("levels") ? it.get("levels").getAsInt() : 0;
                if (levels < 1 || levels > 5) throw new BackendServer.Fail(400, "0", "请为商品打分");
                JsonObject r = new JsonObject();
                r.addProperty("evaluatedId", b.nextId("tyreReviews"));
                r.addProperty("id", r.get("evaluatedId").getAsInt());
                r.addProperty("itemId", it.get("itemId").getAsInt());
                r.addProperty("orderSn", order.get("sn").getAsString());
                r.addProperty("userPhone", maskPhone(user.get("mobile").getAsString()));
                r.addProperty("content", it.has("content") && !it.get("content").isJsonNull() ? it.get("content").getAsString() : "");
                r.addProperty("imageUrl", it.has("imageUrl") && !it.get("imageUrl").isJsonNull() ? it.get("imageUrl").getAsString().replaceAll(",$", "") : "");
                r.addProperty("levels", levels);
                r.addProperty("refined", false);
                r.addProperty("review", false);
                r.addProperty("createDate", now());
                r.addProperty("completeDate", now().substring(0, 10));
                r.add("itemReviewEvaluateds", new JsonArray());
                b.table("tyreReviews").add(r);
            }
            order.addProperty("evaluated", true);
            return b.ok(new com.google.gson.JsonPrimitive("success"));
        });
        // A follow-up review, added to the order's earlier review of each item.
        b.route("POST", "lynx-goods/api/itemEvaluated/reviewEvaluated", req -> {
            JsonObject q = req.json.getAsJsonObject();
            JsonObject order = ownOrderBySn(b, b.user(req), q.get("orderSn").getAsString());
            for (JsonElement e : q.getAsJsonArray("reviewEvaluatedRequestList")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject review = null;
                for (JsonElement r : b.where("tyreReviews", "orderSn", order.get("sn").getAsString())) {
                    if (r.getAsJsonObject().get("itemId").getAsInt() == it.get("itemId").getAsInt()) review = r.getAsJsonObject();
                }
                if (review == null) throw new BackendServer.Fail(400, "0", "请先评价再追评");
                JsonObject add = new JsonObject();
                add.addProperty("id", review.getAsJsonArray("itemReviewEvaluateds").size() + 1);
                add.addProperty("evaluatedId", review.get("evaluatedId").getAsInt());
                add.addProperty("reviewEvaluatedContent", it.has("reviewEvaluatedContent") ? it.get("reviewEvaluatedContent").getAsString() : "");
                add.addProperty("reviewEvaluatedUrl", it.has("reviewEvaluatedUrl") && !it.get("reviewEvaluatedUrl").isJsonNull() ? it.get("reviewEvaluatedUrl").getAsString().replaceAll(",$", "") : "");
                add.addProperty("createDate", now());
                add.addProperty("days", 0);
                add.addProperty("visibleStatus", "VISIBLE");
                review.getAsJsonArray("itemReviewEvaluateds").add(add);
                review.addProperty("review", true);
            }
            order.addProperty("reviewed", true);
            return b.ok(new com.google.gson.JsonPrimitive("success"));
        });

        // ---- stock-in of a received order: per goods line, how many were to come and how many are in
        b.route("GET", "lynx-goods/api/order/stockIn/{orderId}", req -> {
            JsonObject order = ownOrder(b, b.user(req), req.vars.get("orderId"));
            return b.list(lineCounts(b, order, "IN_STOCK", "shouldStockIn", "actualStockIn"));
        });
        b.route("POST", "lynx-goods/api/store/stockIn/order/submit", req -> {
            JsonObject user = b.user(req);
            if (!req.json.isJsonArray() || req.json.getAsJsonArray().size() == 0) throw new BackendServer.Fail(400, "0", "请先扫码添加轮胎");
            List<JsonObject> codes = new ArrayList<>();
            JsonObject order = null;
            for (JsonElement e : req.json.getAsJsonArray()) {
                JsonObject it = e.getAsJsonObject();
                order = ownOrderBySn(b, user, it.has("orderSn") ? it.get("orderSn").getAsString() : null);
                JsonObject code = ownCode(b, user, it.get("barcode").getAsString());
                if (!order.get("sn").getAsString().equals(code.has("orderSn") ? code.get("orderSn").getAsString() : "")) throw new BackendServer.Fail(400, "0", "轮胎" + code.get("barcode").getAsString() + "不属于该订单");
                if (!"SHIPPED".equals(code.get("state").getAsString())) throw new BackendServer.Fail(400, "0", "轮胎" + code.get("barcode").getAsString() + "已入库");
                codes.add(code);
            }
            for (JsonObject code : codes) {
                code.addProperty("state", "IN_STOCK");
                code.addProperty("stockInTime", now());
            }
            // All tyres of the order in stock: the order is received.
            boolean all = true;
            for (JsonElement c : b.where("tyreCodes", "orderSn", order.get("sn").getAsString())) {
                if ("SHIPPED".equals(c.getAsJsonObject().get("state").getAsString())) all = false;
            }
            if (all && "WAIT_CONFIRM".equals(order.get("status").getAsString())) {
                order.addProperty("status", "FINISHED");
                order.addProperty("finishTime", now());
            }
            return b.ok(new com.google.gson.JsonPrimitive("success"));
        });

        // ---- install orders: what was installed, and the warehouse delivery steps
        b.route("GET", "lynx-goods/api/order/installInfo/{orderId}", req -> {
            JsonObject order = ownOrder(b, b.user(req), req.vars.get("orderId"));
            return b.list(lineCounts(b, order, "OUT", "shouldStockIn", "actualStockIn"));
        });
        b.route("GET", "lynx-goods/api/order/orderTracking", req -> {
            JsonObject order = ownOrder(b, b.user(req), req.param("orderId"));
            return b.list(order.has("tracking") ? order.getAsJsonArray("tracking") : new JsonArray());
        });
        // ---- scan-out of an install order's tyres (the store's own stock, or a picker's)
        b.route("GET", "lynx-goods/api/store/stockOut/stockOut/{orderSn}", req -> {
            JsonObject order = ownOrderBySn(b, b.user(req), req.vars.get("orderSn"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : lineCounts(b, order, "OUT", "num", "hadScan")) {
                JsonObject row = e.getAsJsonObject();
                row.addProperty("num", row.get("num").getAsInt() - row.get("hadScan").getAsInt());
                row.addProperty("hadScan", 0);
                row.addProperty("scanNum", 0);
                row.add("itemTitle", row.get("title"));
                rows.add(row);
            }
            return b.list(rows);
        });
        for (String kind : new String[]{"fix", "picker"}) {
            b.route("POST", "lynx-goods/api/store/stockOut/" + kind + "/checkCode", req -> {
                JsonObject user = b.user(req);
                JsonObject order = ownOrder(b, user, req.param("orderId"));
                JsonObject code = ownCode(b, user, req.param("qrCode"));
                checkOutCode(b, order, code);
                return b.ok(codeData(b, code));
            });
        }
        for (String path : new String[]{"fix/submit", "pickTireCodeRequest/submit"}) {
            b.route("POST", "lynx-goods/api/store/stockOut/" + path, req -> {
                JsonObject user = b.user(req);
                JsonObject q = req.json.getAsJsonObject();
                JsonObject order = ownOrder(b, user, q.get("orderId").getAsString());
                JsonArray scanned = q.has("scancodeRequest") && q.get("scancodeRequest").isJsonArray() ? q.getAsJsonArray("scancodeRequest") : new JsonArray();
                if (scanned.size() == 0) throw new BackendServer.Fail(400, "0", "请先扫码添加轮胎");
                List<JsonObject> codes = new ArrayList<>();
                for (JsonElement e : scanned) {
                    JsonObject code = ownCode(b, user, e.getAsJsonObject().get("barcode").getAsString());
                    checkOutCode(b, order, code);
                    codes.add(code);
                }
                return b.ok(stockOutForOrder(b, user, order, codes));
            });
        }
        // ---- smart container: the QR of the container holding the order's tyres opens it; confirm takes them out
        b.route("GET", "lynx-goods/container/mobile/check", req -> {
            JsonObject user = b.user(req);
            JsonObject order = ownOrderBySn(b, user, req.param("orderSn"));
            JsonObject box = b.find("tyreContainers", "qrCode", String.valueOf(req.param("qrCodeMessage")));
            if (box == null || !order.get("sn").getAsString().equals(box.get("orderSn").getAsString())) throw new BackendServer.Fail(400, "0", "该货柜中没有此订单的轮胎");
            box.addProperty("checkedBy", user.get("id").getAsInt());
            return containerReply(b);
        });
        b.route("POST", "lynx-goods/container/mobile/confirm", req -> {
            JsonObject user = b.user(req);
            JsonObject order = ownOrderBySn(b, user, req.param("orderSn"));
            JsonObject box = b.find("tyreContainers", "orderSn", order.get("sn").getAsString());
            if (box == null || !box.get("containerNo").getAsString().equals(req.param("storeUserId")) || !box.has("checkedBy") || box.get("checkedBy").getAsInt() != user.get("id").getAsInt()) throw new BackendServer.Fail(400, "0", "请先扫描货柜二维码");
            List<JsonObject> codes = new ArrayList<>();
            for (JsonElement c : b.where("tyreCodes", "containerQr", box.get("qrCode").getAsString())) {
                if ("IN_STOCK".equals(c.getAsJsonObject().get("state").getAsString())) codes.add(c.getAsJsonObject());
            }
            if (codes.isEmpty()) throw new BackendServer.Fail(400, "0", "货柜中的轮胎已取出");
            stockOutForOrder(b, user, order, codes);
            return containerReply(b);
        });

        // ---- enterprise bank transfer: the platform's receiving account, and the user's transfer
        // notice (a trade that waits for the bank to confirm the money)
        b.route("GET", "lynx-goods/api/order/company/receive", req -> {
            b.user(req);
            return b.ok(b.table("companyReceive").get(0));
        });
        b.route("POST", "lynx-goods/api/order/savePayment", req -> {
            JsonObject user = b.user(req);
            JsonObject q = req.json.getAsJsonObject();
            String transNo = q.has("transNo") && !q.get("transNo").isJsonNull() ? q.get("transNo").getAsString() : "";
            JsonObject order = null;
            for (JsonElement e : b.where("tyreOrders", "userId", user.get("id").getAsString())) {
                JsonObject o = e.getAsJsonObject();
                if (transNo.equals(o.get("sn").getAsString()) || (o.has("tradeSn") && transNo.equals(o.get("tradeSn").getAsString()))) order = o;
            }
            if (order == null) throw new BackendServer.Fail(400, "0", "订单不存在");
            if (!"WAIT_PAY".equals(order.get("status").getAsString())) throw new BackendServer.Fail(400, "0", "订单状态已变更，无需支付");
            JsonObject trade = new JsonObject();
            trade.addProperty("outTradeNo", "E" + System.currentTimeMillis() + order.get("id").getAsInt());
            trade.addProperty("orderId", order.get("id").getAsInt());
            trade.addProperty("payPlugin", "zjReplacePayPluginV2");
            trade.addProperty("amount", order.get("payment").getAsString());
            trade.addProperty("mobile", q.has("mobile") && !q.get("mobile").isJsonNull() ? q.get("mobile").getAsString() : "");
            trade.addProperty("memo", q.has("memo") && !q.get("memo").isJsonNull() ? q.get("memo").getAsString() : "");
            // The transfer is paid only once the bank reports the money in.
            trade.addProperty("status", "WAIT");
            b.table("tyreTrades").add(trade);
            JsonObject data = new JsonObject();
            data.addProperty("outTradeNo", trade.get("outTradeNo").getAsString());
            data.addProperty("payUrl", "pay://zjReplacePayPluginV2/" + trade.get("outTradeNo").getAsString());
            return b.ok(data);
        });
    }

    /**
     * The container routes' success reply: the app reads their body as a plain string (no envelope
     * class) and then takes `data` out of it, which must be "success".
     */
    private static BackendServer.Res containerReply(BackendServer b) {
        return new BackendServer.Res(200, new com.google.gson.JsonPrimitive(b.ok(new com.google.gson.JsonPrimitive("success")).body.toString()));
    }

    private static JsonObject ownStockOut(BackendServer b, JsonObject user, String sn) {
        JsonObject record = b.find("tyreStockOuts", "sn", String.valueOf(sn));
        if (record == null || record.get("userId").getAsInt() != user.get("id").getAsInt()) throw new BackendServer.Fail(400, "0", "出库单不存在");
        return record;
    }

    /** A pickup code's picture, kept as a file of the stock-out's store that the stand-in serves: its path (a dark square). */
    private static String pickupCodePicture(BackendServer b, JsonObject record, String name) {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(100, 100, java.awt.image.BufferedImage.TYPE_BYTE_GRAY), "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        JsonObject file = new JsonObject();
        file.addProperty("id", b.nextId("accountFiles"));
        file.add("userId", record.get("userId"));
        file.addProperty("fileType", "IMAGE");
        file.addProperty("name", "qrcode-" + name + ".png");
        file.addProperty("data", java.util.Base64.getEncoder().encodeToString(png.toByteArray()));
        b.table("accountFiles").add(file);
        return "scorpio-plugin/files/" + file.get("id").getAsInt() + "/" + file.get("name").getAsString();
    }

    /** A stock-out as sent, its pickup code at its full address: one sold to a fleet driver carries the fleet store order's id, fleet and amount. */
    private static JsonObject stockOutView(BackendServer b, BackendServer.Req req, JsonObject record) {
        JsonObject fleetOrder = b.find("fleetStoreOrders", "sn", record.get("sn").getAsString());
        JsonObject o = record.deepCopy();
        if (o.has("qrcode")) o.add("qrcode", MallRoutes.picture(req, o.get("qrcode")));
        // A stock-out stays valid (voidStatus 1) unless it was voided (0).
        if (!o.has("voidStatus")) o.addProperty("voidStatus", 1);
        if (fleetOrder == null) return o;
        o.add("id", fleetOrder.get("id"));
        o.add("motorcadeId", fleetOrder.get("motorcadeId"));
        o.add("motorcadeName", fleetOrder.get("motorcadeName"));
        o.add("motorcadeMoney", fleetOrder.get("motorcadeMoney"));
        o.addProperty("qualityAssurance", true);
        return o;
    }

    /** The caller's stock-ins, newest first: the tyres stocked in at the same time make one, per spec. */
    private static List<JsonObject> stockIns(BackendServer b, JsonObject user) {
        java.util.TreeMap<String, JsonObject> byTime = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (JsonElement c : b.where("tyreCodes", "userId", user.get("id").getAsString())) {
            JsonObject code = c.getAsJsonObject();
            if (!code.has("stockInTime")) continue;
            String time = code.get("stockInTime").getAsString();
            JsonObject in = byTime.get(time);
            if (in == null) {
                in = new JsonObject();
                in.addProperty("createTime", time);
                in.addProperty("sn", "RK" + time.replaceAll("\\D", ""));
                in.addProperty("id", BackendServer.parseInt(time.replaceAll("\\D", "").substring(4), 0));
                in.addProperty("operName", user.get("mobile").getAsString());
                in.addProperty("stockInType", 1);
                in.addProperty("voidStatus", 1);
                in.add("items", new JsonArray());
                byTime.put(time, in);
            }
            JsonObject g = b.find("tyreGoods", "skuId", code.get("skuId").getAsString());
            JsonObject item = null;
            for (JsonElement i : in.getAsJsonArray("items")) {
                if (i.getAsJsonObject().get("skuId").getAsInt() == code.get("skuId").getAsInt()) item = i.getAsJsonObject();
            }
            if (item == null) {
                item = new JsonObject();
                item.addProperty("skuId", code.get("skuId").getAsInt());
                item.addProperty("itemTitle", g.get("title").getAsString());
                item.add("barcodes", new JsonArray());
                in.getAsJsonArray("items").add(item);
            }
            item.getAsJsonArray("barcodes").add(code.get("barcode").getAsString());
            item.add("tyrecodes", item.get("barcodes"));
            item.addProperty("quantity", item.getAsJsonArray("barcodes").size());
        }
        return new ArrayList<>(byTime.values());
    }

    /** Whether a stock-in/out record is of the month asked for (yearMonth "yyyy-MM") and holds the code asked for. */
    private static boolean inMonthWithCode(JsonObject record, BackendServer.Req req) {
        String month = req.param("yearMonth"), barcode = req.param("barcode");
        if (month != null && !month.isEmpty() && !record.get("createTime").getAsString().startsWith(month)) return false;
        if (barcode == null || barcode.trim().isEmpty()) return true;
        for (JsonElement i : record.getAsJsonArray("items")) {
            for (JsonElement c : i.getAsJsonObject().getAsJsonArray("barcodes")) {
                if (c.getAsString().contains(barcode.trim())) return true;
            }
        }
        return false;
    }

    private static JsonObject ownReturn(BackendServer b, JsonObject user, String id) {
        JsonObject r = b.find("tyreReturns", "itemReturnId", String.valueOf(id));
        if (r == null || r.get("userId").getAsInt() != user.get("id").getAsInt()) throw new BackendServer.Fail(400, "0", "退货单不存在");
        return r;
    }

    /** The return's line of the code's spec, or null. */
    private static JsonObject returnLine(JsonObject r, JsonObject code) {
        for (JsonElement e : r.getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("skuId").getAsInt() == code.get("skuId").getAsInt()) return e.getAsJsonObject();
        }
        return null;
    }

    /** A tyre code of the caller's store (codes of tyres delivered to it); 400 when unknown. */
    /**
     * How many tyres of a SKU the user may still apply to return: those in stock less those in returns not yet
     * scanned out (of those, with unInvoiced, only the tyres whose purchase was never invoiced).
     */
    private static int returnable(BackendServer b, JsonObject user, int skuId, boolean unInvoiced) {
        int n = 0;
        for (JsonElement c : b.where("tyreCodes", "skuId", String.valueOf(skuId))) {
            JsonObject code = c.getAsJsonObject();
            if (code.get("userId").getAsInt() == user.get("id").getAsInt() && "IN_STOCK".equals(code.get("state").getAsString())
                    && !(unInvoiced && code.has("invoiced") && code.get("invoiced").getAsBoolean())) n++;
        }
        for (JsonElement e : b.where("tyreReturns", "userId", user.get("id").getAsString())) {
            JsonObject r = e.getAsJsonObject();
            if (r.has("stockOut")) continue;
            for (JsonElement i : r.getAsJsonArray("items")) {
                if (i.getAsJsonObject().get("skuId").getAsInt() == skuId) n -= i.getAsJsonObject().get("returnItemQuantity").getAsInt();
            }
        }
        return Math.max(0, n);
    }

    private static JsonObject ownCode(BackendServer b, JsonObject user, String barcode) {
        JsonObject code = b.find("tyreCodes", "barcode", String.valueOf(barcode).trim());
        if (code == null || code.get("userId").getAsInt() != user.get("id").getAsInt()) throw new BackendServer.Fail(400, "0", "条码不存在，请核对后重试");
        return code;
    }

    private static JsonObject codeData(BackendServer b, JsonObject code) {
        JsonObject g = b.find("tyreGoods", "skuId", code.get("skuId").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("barcode", code.get("barcode").getAsString());
        data.addProperty("qrcode", code.get("barcode").getAsString());
        data.addProperty("tyrecode", code.get("barcode").getAsString());
        data.addProperty("skuId", code.get("skuId").getAsInt());
        data.addProperty("itemSn", g.get("itemId").getAsString());
        data.addProperty("itemTitle", g.get("title").getAsString());
        data.addProperty("math", "1");
        data.addProperty("fastStockIn", false);
        data.addProperty("fastStockOut", false);
        data.addProperty("offlineStockIn", false);
        return data;
    }

    private static JsonObject goods(BackendServer b, String itemId) {
        JsonObject g = b.find("tyreGoods", "itemId", String.valueOf(itemId));
        if (g == null) throw new BackendServer.Fail(400, "0", "商品不存在或已下架");
        return g;
    }

    private static JsonObject detailVO(JsonObject g) {
        JsonObject vo = new JsonObject();
        vo.addProperty("id", g.get("skuId").getAsInt());
        vo.addProperty("itemId", g.get("itemId").getAsInt());
        vo.addProperty("skuId", g.get("skuId").getAsString());
        for (String k : new String[]{"title", "subTitle", "storeSubTitle", "image", "detail"}) vo.add(k, g.get(k));
        vo.add("price", g.get("price"));
        vo.add("oldPrice", g.get("oldPrice"));
        vo.addProperty("sale", true);
        vo.addProperty("addCartOrBuy", true);
        vo.addProperty("shopDisplayCopy", "");
        return vo;
    }

    private static JsonObject ownCartLine(BackendServer b, JsonObject user, String id) {
        JsonObject line = b.find("tyreCart", "id", String.valueOf(id));
        if (line == null || line.get("userId").getAsInt() != user.get("id").getAsInt()) throw new BackendServer.Fail(400, "0", "购物车商品不存在");
        return line;
    }

    private static JsonObject ownOrder(BackendServer b, JsonObject user, String id) {
        JsonObject order = b.find("tyreOrders", "id", String.valueOf(id));
        if (order == null || order.get("userId").getAsInt() != user.get("id").getAsInt()) throw new BackendServer.Fail(400, "0", "订单不存在");
        return order;
    }

    private static JsonObject ownOrderBySn(BackendServer b, JsonObject user, String sn) {
        JsonObject order = b.find("tyreOrders", "sn", String.valueOf(sn));
        if (order == null || order.get("userId").getAsInt() != user.get("id").getAsInt()) throw new BackendServer.Fail(400, "0", "订单不存在");
        return order;
    }

    /** Per goods line of the order: its title and skuId, the quantity, and how many of the order's tyre codes are in the state. */
    private static JsonArray lineCounts(BackendServer b, JsonObject order, String state, String totalKey, String doneKey) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("orderItemVOList")) {
            JsonObject line = e.getAsJsonObject();
            int done = 0;
            for (JsonElement c : b.where("tyreCodes", "skuId", line.get("skuId").getAsString())) {
                JsonObject code = c.getAsJsonObject();
                String codeOrder = "OUT".equals(state) ? "stockOutOrderSn" : "orderSn";
                if (code.has(codeOrder) && order.get("sn").getAsString().equals(code.get(codeOrder).getAsString()) && state.equals(code.get("state").getAsString())) done++;
            }
            JsonObject row = new JsonObject();
            row.addProperty("skuId", line.get("skuId").getAsInt());
            row.add("title", line.get("title"));
            row.addProperty(totalKey, line.get("quantity").getAsInt());
            row.addProperty(doneKey, done);
            rows.add(row);
        }
        return rows;
    }

    /** A code may leave stock for an order when it is in stock and of a spec the order still needs. */
    private static void checkOutCode(BackendServer b, JsonObject order, JsonObject code) {
        if (!"IN_STOCK".equals(code.get("state").getAsString())) throw new BackendServer.Fail(400, "0", "轮胎" + code.get("barcode").getAsString() + "不在库存中");
        for (JsonElement e : lineCounts(b, order, "OUT", "num", "hadScan")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("skuId").getAsInt() == code.get("skuId").getAsInt()) {
                if (row.get("hadScan").getAsInt() >= row.get("num").getAsInt()) throw new BackendServer.Fail(400, "0", "该规格轮胎已扫够");
                return;
            }
        }
        throw new BackendServer.Fail(400, "0", "该轮胎规格与订单不符");
    }

    /** Takes the codes out of stock and records the stock-out; orderSn names the order it is for, or is null. */
    private static JsonObject stockOut(BackendServer b, JsonObject user, String orderSn, List<JsonObject> codes) {
        JsonObject record = new JsonObject();
        int id = b.nextId("tyreStockOuts");
        record.addProperty("id", id);
        record.addProperty("sn", "CK" + System.currentTimeMillis() + id);
        record.addProperty("userId", user.get("id").getAsInt());
        if (orderSn != null) record.addProperty("orderSn", orderSn);
        // Its pickup code, as the seeded stock-outs have (a return's stock-out has none).
        record.addProperty("qrcode", pickupCodePicture(b, record, record.get("sn").getAsString()));
        record.addProperty("createTime", now());
        record.addProperty("operName", user.get("mobile").getAsString());
        JsonArray items = new JsonArray();
        for (JsonObject code : codes) {
            code.addProperty("state", "OUT");
            code.addProperty("stockOutSn", record.get("sn").getAsString());
            if (orderSn != null) code.addProperty("stockOutOrderSn", orderSn);
            JsonObject g = b.find("tyreGoods", "skuId", code.get("skuId").getAsString());
            JsonObject item = null;
            for (JsonElement i : items) {
                if (i.getAsJsonObject().get("itemTitle").getAsString().equals(g.get("title").getAsString())) item = i.getAsJsonObject();
            }
            if (item == null) {
                item = new JsonObject();
                item.addProperty("itemTitle", g.get("title").getAsString());
                item.add("barcodes", new JsonArray());
                items.add(item);
            }
            item.getAsJsonArray("barcodes").add(code.get("barcode").getAsString());
            item.addProperty("quantity", String.valueOf(item.getAsJsonArray("barcodes").size()));
        }
        record.add("items", items);
        record.addProperty("fastStockOut", false);
        record.addProperty("qasBindOrderFlag", false);
        record.addProperty("qualityAssurance", false);
        b.table("tyreStockOuts").add(record);
        return record;
    }

    /** Takes the codes out of stock for the order, records the stock-out and counts it on the order. */
    private static JsonObject stockOutForOrder(BackendServer b, JsonObject user, JsonObject order, List<JsonObject> codes) {
        JsonObject record = stockOut(b, user, order.get("sn").getAsString(), codes);
        int out = (order.has("stockOutQuantity") ? order.get("stockOutQuantity").getAsInt() : 0) + codes.size();
        order.addProperty("stockOutQuantity", out);
        if (out >= order.get("totalQuantity").getAsInt() && "WAIT_FIX".equals(order.get("status").getAsString())) {
            order.addProperty("status", "INSTALLED");
            order.addProperty("finishTime", now());
        }
        return record;
    }

    /** A coupon or activity applies when the order reaches its threshold and holds one of its goods (none listed: all goods). */
    private static boolean appliesTo(JsonObject offer, BigDecimal orderMoney, JsonArray goods) {
        if (orderMoney.compareTo(offer.get("satisfyMoney").getAsBigDecimal()) < 0) return false;
        JsonArray only = offer.has("canUseGoods") ? offer.getAsJsonArray("canUseGoods") : new JsonArray();
        if (only.size() == 0) return true;
        for (JsonElement g : goods) {
            if (g.getAsJsonObject().has("id") && only.contains(g.getAsJsonObject().get("id"))) return true;
        }
        return false;
    }

    /** The first stored discount activity open to the user that applies to the order, as the app reads it (HuoDong). */
    private static JsonObject activityFor(BackendServer b, JsonObject user, BigDecimal orderMoney, JsonArray goods) {
        for (JsonElement e : b.table("tyreActivities")) {
            JsonObject a = e.getAsJsonObject();
            if (a.getAsJsonArray("userIds").contains(user.get("id")) && appliesTo(a, orderMoney, goods)) {
                JsonObject view = new JsonObject();
                for (String k : new String[]{"id", "name", "activityContent", "discountedPrice", "canUseGoods"}) view.add(k, a.get(k));
                return view;
            }
        }
        return null;
    }

    /**
     * The rebate an order of the amount spends: {rebate taken from the balance, increment the platform
     * adds}. With an increment rate r the balance covers up to balance x r of the amount.
     */
    private static BigDecimal[] rebateUse(BackendServer b, JsonObject user, BigDecimal amount) {
        BigDecimal balance = WalletRoutes.balance(b, user).get("returnBalance").getAsBigDecimal().max(BigDecimal.ZERO);
        JsonObject incr = WalletRoutes.rebateIncrement(b, user);
        BigDecimal rate = incr == null ? BigDecimal.ONE : incr.get("rate").getAsBigDecimal();
        BigDecimal covered = balance.multiply(rate).min(amount.max(BigDecimal.ZERO)).setScale(2, RoundingMode.DOWN);
        BigDecimal taken = covered.divide(rate, 2, RoundingMode.UP).min(balance);
        return new BigDecimal[]{taken, covered.subtract(taken)};
    }

    /** Huabei instalments of an amount: 3, 6 or 12 terms at 0.6% a term. */
    private static JsonArray instalments(BigDecimal amount) {
        JsonArray rows = new JsonArray();
        for (int n : new int[]{3, 6, 12}) {
            BigDecimal fee = amount.multiply(new BigDecimal("0.006")).multiply(new BigDecimal(n)).setScale(2, RoundingMode.HALF_UP);
            JsonObject row = new JsonObject();
            row.addProperty("fqNum", n);
            row.add("perAmount", new com.google.gson.JsonPrimitive(amount.add(fee).divide(new BigDecimal(n), 2, RoundingMode.HALF_UP)));
            row.add("perFee", new com.google.gson.JsonPrimitive(fee.divide(new BigDecimal(n), 2, RoundingMode.HALF_UP)));
            row.addProperty("select", false);
            rows.add(row);
        }
        return rows;
    }

    private static String maskPhone(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    /** Install orders are asked for by their order type; the tyre order lists hold the others. */
    private static boolean ofType(JsonObject order, String orderType) {
        String type = order.has("orderType") ? order.get("orderType").getAsString() : "";
        return "INSTALL_ORDER".equals(orderType) ? "INSTALL_ORDER".equals(type) : !"INSTALL_ORDER".equals(type);
    }

    private static boolean isNotEvaluated(JsonObject order) {
        return "FINISHED".equals(order.get("status").getAsString()) && !order.get("evaluated").getAsBoolean();
    }

    /** The order as the app reads it: buttons and the payment countdown follow its status. */
    private static JsonObject view(JsonObject order) {
        JsonObject o = order.deepCopy();
        boolean waitPay = "WAIT_PAY".equals(o.get("status").getAsString());
        JsonObject buttons = new JsonObject();
        buttons.addProperty("payBtn", waitPay);
        buttons.addProperty("cancelBtn", waitPay);
        o.add("buttons", buttons);
        long left = 30 * 60 - (System.currentTimeMillis() - o.get("createdAt").getAsLong()) / 1000;
        o.addProperty("countDownSecond", waitPay ? (int) Math.max(0, left) : 0);
        boolean finished = "FINISHED".equals(o.get("status").getAsString());
        o.addProperty("reviewEvaluatedButton", finished && o.get("evaluated").getAsBoolean() && !(o.has("reviewed") && o.get("reviewed").getAsBoolean()));
        o.addProperty("applyInvoiceButton", false);
        o.addProperty("invoiceRecordButton", false);
        o.addProperty("isRete", o.get("evaluated").getAsBoolean());
        if (!o.has("rentOrder")) o.addProperty("rentOrder", 0);
        int out = o.has("stockOutQuantity") ? o.get("stockOutQuantity").getAsInt() : 0;
        if (!o.has("stockOutQuantity")) o.addProperty("stockOutQuantity", 0);
        o.addProperty("showStockOut", "WAIT_FIX".equals(o.get("status").getAsString()) && out < o.get("totalQuantity").getAsInt());
        if (!o.has("increaseAmount")) o.addProperty("increaseAmount", 0);
        // The rebate the order spent, stored as returnBalance, is what the detail reads as returnDiscount.
        if (!o.has("returnDiscount")) o.add("returnDiscount", o.has("returnBalance") ? o.get("returnBalance") : new com.google.gson.JsonPrimitive(0));
        if (!o.has("tradeSn")) o.addProperty("tradeSn", o.get("sn").getAsString());
        return o;
    }

    private static void paid(JsonObject order, String payType, String payTypeStr) {
        order.addProperty("status", "WAIT_SEND");
        order.addProperty("payTime", now());
        order.addProperty("payType", payType);
        order.addProperty("payTypeStr", payTypeStr);
    }

    /** A wallet ledger row (see WalletRoutes): the balance spent on an order, or given back (negative). */
    private static JsonObject ledger(BackendServer b, JsonObject user, BigDecimal amount, String sn) {
        JsonObject row = new JsonObject();
        row.addProperty("id", b.nextId("walletLedger"));
        row.addProperty("userId", user.get("id").getAsInt());
        row.addProperty("cashType", "cash");
        row.addProperty("operationType", amount.signum() > 0 ? "DECREASE" : "INCREASE");
        row.addProperty("transType", amount.signum() > 0 ? "CONSUME" : "REFUND");
        row.addProperty("reason", amount.signum() > 0 ? "轮胎订单消费" : "轮胎订单取消退回");
        row.addProperty("remark", sn);
        row.add("operationBalance", new com.google.gson.JsonPrimitive(amount.abs()));
        row.addProperty("serialNum", sn);
        row.addProperty("operationTime", now());
        row.addProperty("operationStatus", "SUCCESS");
        row.addProperty("balanceType", "cash");
        b.table("walletLedger").add(row);
        return row;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A goods record matches when, for each requested prop, its value is one of the chosen ones. */
    private static boolean matchesProps(JsonObject g, JsonObject q) {
        if (!q.has("props") || !q.get("props").isJsonArray()) return true;
        for (JsonElement p : q.getAsJsonArray("props")) {
            JsonObject prop = p.getAsJsonObject();
            JsonArray chosen = prop.has("inputInfo") && prop.get("inputInfo").isJsonArray() ? prop.getAsJsonArray("inputInfo") : new JsonArray();
            if (chosen.size() == 0) continue;
            JsonElement value = g.getAsJsonObject("props").get(prop.get("propId").getAsString());
            if (value == null || !chosen.contains(value)) return false;
        }
        return true;
    }

    private static int cartCount(BackendServer b, JsonObject user) {
        int n = 0;
        for (JsonElement e : b.where("tyreCart", "userId", user.get("id").getAsString())) n += e.getAsJsonObject().get("quantity").getAsInt();
        return n;
    }
}
