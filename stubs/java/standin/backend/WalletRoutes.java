// Part of the stand-in for the app's own REST backend (see BackendServer): the endpoints of wallet and bank cards, credit account, invoices.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class WalletRoutes {

    /** Withdrawal states in which the money is still on its way (shown as 提现中). */
    private static final List<String> PENDING = java.util.Arrays.asList("ready", "pass", "payment_processing");

    private WalletRoutes() {
    }

    static void register(BackendServer b) {
        invoices(b);
        credit(b);
        invoiceTitles(b);
        orderInvoices(b);
        // ------------------------------------------------------------ wallet
        b.route("GET", "taurus-pay/account/balance", req -> b.ok(balance(b, b.user(req))));
        b.route("GET", "taurus-pay/account/balance/details", req -> {
            JsonObject user = b.user(req);
            JsonArray rows = ledger(b, user, p(req, "cashType"), p(req, "operationType"), p(req, "transType"), p(req, "startDate"), p(req, "endDate"));
            return b.ok(b.page(rows, req));
        });
        b.route("POST", "taurus-pay/account/accountAmount", req -> {
            JsonObject user = b.user(req);
            BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
            for (JsonElement e : ledger(b, user, p(req, "cashType"), p(req, "operationType"), p(req, "transType"), p(req, "startDate"), p(req, "endDate"))) {
                JsonObject row = e.getAsJsonObject();
                if ("INCREASE".equalsIgnoreCase(s(row, "operationType"))) in = in.add(num(row, "operationBalance"));
                else out = out.add(num(row, "operationBalance"));
            }
            JsonObject sums = new JsonObject();
            sums.addProperty("increaseAmount", money(in));
            sums.addProperty("decreaseAmount", money(out));
            return b.ok(sums);
        });
        b.route("GET", "taurus-pay/account/transType", req -> {
            JsonArray types = new JsonArray();
            for (JsonElement e : b.table("walletTransTypes")) {
                JsonObject t = e.getAsJsonObject();
                if (matches(t, "cashType", p(req, "cashType")) && matches(t, "operationType", p(req, "operationType"))) {
                    JsonObject type = new JsonObject();
                    type.addProperty("name", s(t, "name"));
                    type.addProperty("type", s(t, "type"));
                    types.add(type);
                }
            }
            return b.list(types);
        });
        b.route("GET", "lynx-goods/web/itemsku/goodsReturnRule", req -> {
            b.user(req);
            return b.list(b.table("walletRebateRules"));
        });

        // ------------------------------------------------------------ withdrawal
        b.route("POST", "taurus-pay/finance/withdrawal/apply", req -> {
            JsonObject user = b.user(req);
            checkPayPassword(b, user, p(req, "password"));
            JsonObject card = card(b, user, p(req, "bankNo"));
            if (card == null) throw new BackendServer.Fail(400, "0", "请先绑定银行卡");
            BigDecimal amount;
            try {
                amount = new BigDecimal(p(req, "money")).setScale(2, RoundingMode.DOWN);
            } catch (RuntimeException e) {
                throw new BackendServer.Fail(400, "0", "提现金额不正确");
            }
            boolean rebate = !"WITHDRAWAL".equals(p(req, "withdrawalType"));
            JsonObject setting = b.store.getAsJsonObject("walletSettings");
            JsonObject bal = balance(b, user);
            BigDecimal max = num(bal, rebate ? "returnBalance" : "withdrawalBalance");
            BigDecimal min = new BigDecimal(s(setting, rebate ? "returnWithdrawalMin" : "balanceWithdrawalMin"));
            if (amount.compareTo(min) < 0) throw new BackendServer.Fail(400, "0", "提现金额须大于" + min);
            if (amount.compareTo(max) > 0) throw new BackendServer.Fail(400, "0", "提现金额超过最大可提现金额");
            BigDecimal rate = new BigDecimal(s(setting, rebate ? "returnServiceChargeRate" : "balanceServiceChargeRate"));
            BigDecimal fee = amount.multiply(rate).divide(new BigDecimal(100), 2, RoundingMode.CEILING);
            String now = now();
            JsonObject w = new JsonObject();
            w.addProperty("withdrawalId", "W" + System.currentTimeMillis() + b.nextId("walletWithdrawals"));
            w.addProperty("id", b.nextId("walletWithdrawals"));
            w.addProperty("userId", user.get("id").getAsInt());
            w.addProperty("withdrawalType", p(req, "withdrawalType"));
            w.addProperty("status", "ready");
            w.addProperty("bankNo", s(card, "bankCardNo"));
            w.addProperty("curMoney", amount);
            w.addProperty("serviceCharge", fee);
            w.addProperty("actuallyWithdrawalMoney", amount.subtract(fee));
            w.addProperty("createTime", now);
            w.addProperty("province", p(req, "province"));
            w.addProperty("city", p(req, "city"));
            w.addProperty("district", p(req, "district"));
            w.addProperty("bankBranchName", p(req, "bankBranchName"));
            w.addProperty("bankBranchNo", p(req, "bankBranchNo"));
            b.table("walletWithdrawals").add(w);
            JsonObject row = new JsonObject();
            row.addProperty("id", b.nextId("walletLedger"));
            row.addProperty("userId", user.get("id").getAsInt());
            row.addProperty("cashType", rebate ? "return" : "cash");
            row.addProperty("operationType", "DECREASE");
            row.addProperty("transType", "WITHDRAWAL");
            row.addProperty("reason", "提现");
            row.addProperty("operationBalance", amount);
            row.addProperty("serialNum", s(w, "withdrawalId"));
            row.addProperty("operationTime", now);
            row.addProperty("operationStatus", "SUCCESS");
            b.table("walletLedger").add(row);
            // The card used last is the one the next withdrawal offers, with the region given.
            card.addProperty("lastUsed", now);
            if (p(req, "provinceId") != null && !"0".equals(p(req, "provinceId"))) {
                for (String k : new String[]{"provinceId", "province", "cityId", "city", "districtId", "district", "bankBranchName", "bankBranchNo"}) {
                    card.addProperty(k, p(req, k));
                }
            }
            return b.ok(new com.google.gson.JsonPrimitive(s(w, "withdrawalId")));
        });
        b.route("GET", "taurus-pay/finance/withdrawal/details/page", req -> {
            JsonObject user = b.user(req);
            JsonArray rows = newestFirst(b.where("walletWithdrawals", "userId", user.get("id").getAsString()), "createTime");
            return b.ok(b.page(rows, req));
        });
        b.route("GET", "taurus-pay/finance/withdrawal/getWithdrawalAuditRecord", req -> {
            JsonObject user = b.user(req);
            JsonObject w = b.find("walletWithdrawals", "withdrawalId", String.valueOf(p(req, "withdrawalId")));
            if (w == null || w.get("userId").getAsInt() != user.get("id").getAsInt()) {
                throw new BackendServer.Fail(400, "0", "提现记录不存在");
            }
            return b.ok(w);
        });
        b.route("GET", "taurus-pay/finance/withdrawal/bank/branch", req -> {
            b.user(req);
            String key = p(req, "keyWords");
            String bank = p(req, "bankCodeId");
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.table("walletBankBranches")) {
                JsonObject o = e.getAsJsonObject();
                if ((key == null || s(o, "bankBranchName").contains(key)) && (bank == null || bank.equals(s(o, "bankCodeId")))) rows.add(o);
            }
            return b.ok(b.page(rows, req));
        });

        // ------------------------------------------------------------ payment password
        b.route("GET", "taurus-pay/account/captcha/{telephone}", req -> {
            JsonObject user = b.user(req);
            String tel = req.vars.get("telephone");
            if (!tel.equals(s(user, "mobile"))) throw new BackendServer.Fail(400, "0", "手机号与账号不一致");
            String code = String.format("%06d", new java.util.Random().nextInt(1000000));
            b.smsCodes.put(tel, code);
            System.out.println("Backend stand-in: wallet SMS code for " + tel + " is " + code);
            return b.ok(new com.google.gson.JsonPrimitive("发送成功"));
        });
        b.route("PUT", "taurus-pay/account/password", req -> {
            JsonObject user = b.user(req);
            String tel = s(user, "mobile");
            String sent = b.smsCodes.get(tel);
            if (sent == null || !BackendServer.md5(sent).equalsIgnoreCase(String.valueOf(p(req, "captcha")))) {
                throw new BackendServer.Fail(400, "0", "验证码错误");
            }
            String pass = p(req, "password");
            if (pass == null || !pass.matches("\\d{6}")) throw new BackendServer.Fail(400, "0", "支付密码须为6位数字");
            b.smsCodes.remove(tel);
            account(b, user).addProperty("payPasswordMd5", BackendServer.md5(pass));
            return b.ok(new JsonObject());
        });

        // ------------------------------------------------------------ bank cards
        // The region tree (province > city > district); without isChilds only the provinces.
        b.route("GET", "mars-serving-web/api/mars/listAarea", req -> {
            if ("true".equals(req.param("isChilds"))) return b.list(b.table("areas"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.table("areas")) {
                JsonObject province = e.getAsJsonObject().deepCopy();
                province.remove("childs");
                rows.add(province);
            }
            return b.list(rows);
        });
        b.route("GET", "taurus-pay/account/bankcards", req -> {
            JsonObject user = b.user(req);
            return b.list(b.where("walletCards", "userId", user.get("id").getAsString()));
        });
        b.route("GET", "taurus-pay/account/cards/info", req -> {
            JsonObject user = b.user(req);
            JsonObject holder = b.find("walletHolders", "userId", user.get("id").getAsString());
            JsonObject info = new JsonObject();
            info.addProperty("userName", holder == null ? null : s(holder, "userName"));
            info.addProperty("bindPhone", s(user, "mobile"));
            return b.ok(info);
        });
        b.route("GET", "taurus-pay/account/bankcards/{bankCardNo}", req -> {
            b.user(req);
            JsonObject bank = bankOf(b, req.vars.get("bankCardNo"));
            if (bank == null) throw new BackendServer.Fail(400, "0", "暂不支持该银行卡");
            JsonObject data = new JsonObject();
            data.addProperty("bankCodeId", s(bank, "codeId"));
            data.addProperty("bankName", s(bank, "bankName"));
            data.addProperty("cardType", s(bank, "cardType"));
            return b.ok(data);
        });
        b.route("GET", "taurus-pay/account/cards", req -> {
            b.user(req);
            JsonObject data = new JsonObject();
            JsonArray top = new JsonArray(), more = new JsonArray();
            for (JsonElement e : b.table("walletBanks")) {
                (e.getAsJsonObject().get("top").getAsBoolean() ? top : more).add(e);
            }
            data.add("topCards", top);
            data.add("moreCards", more);
            return b.ok(data);
        });
        b.route("GET", "taurus-pay/account/cards/name", req -> {
            b.user(req);
            String key = String.valueOf(p(req, "keyWord"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.table("walletBanks")) {
                if (s(e.getAsJsonObject(), "bankName").contains(key)) rows.add(e);
            }
            return b.ok(b.page(rows, req));
        });
        b.route("POST", "taurus-pay/account/card/binding/validation", req -> {
            JsonObject user = b.user(req);
            JsonObject holder = b.find("walletHolders", "userId", user.get("id").getAsString());
            String cardNo = p(req, "bankCardNo");
            JsonObject bank = bankOf(b, cardNo);
            if (bank == null || !s(bank, "codeId").equals(p(req, "bankCodeId"))) throw new BackendServer.Fail(400, "0", "暂不支持该银行卡");
            if (holder == null || !s(holder, "userName").equals(p(req, "holderName")) || !s(holder, "idCardNo").equalsIgnoreCase(String.valueOf(p(req, "idCardNo")))) {
                throw new BackendServer.Fail(400, "0", "持卡人信息与门店认证人不一致");
            }
            if (card(b, user, cardNo) != null) throw new BackendServer.Fail(400, "0", "该银行卡已绑定");
            String phone = p(req, "phone");
            String code = String.format("%06d", new java.util.Random().nextInt(1000000));
            b.smsCodes.put(phone, code);
            JsonObject pending = new JsonObject();
            pending.addProperty("userId", user.get("id").getAsInt());
            pending.addProperty("bankCardNo", cardNo);
            pending.addProperty("phone", phone);
            pending.addProperty("code", code);
            b.table("walletCardBindings").add(pending);
            System.out.println("Backend stand-in: card binding SMS code for " + phone + " is " + code);
            return b.ok(new com.google.gson.JsonPrimitive("发送成功"));
        });
        b.route("POST", "taurus-pay/account/card/binding", req -> {
            JsonObject user = b.user(req);
            String cardNo = p(req, "bankCardNo");
            JsonObject pending = null;
            for (JsonElement e : b.where("walletCardBindings", "bankCardNo", String.valueOf(cardNo))) {
                if (e.getAsJsonObject().get("userId").getAsInt() == user.get("id").getAsInt()) pending = e.getAsJsonObject();
            }
            if (pending == null || !s(pending, "code").equals(p(req, "code"))) throw new BackendServer.Fail(400, "0", "验证码错误");
            b.table("walletCardBindings").remove(pending);
            JsonObject bank = bankOf(b, cardNo);
            JsonObject card = new JsonObject();
            card.addProperty("id", b.nextId("walletCards"));
            card.addProperty("userId", user.get("id").getAsInt());
            card.addProperty("bankCardNo", cardNo);
            card.addProperty("bankName", s(bank, "bankName"));
            card.addProperty("cardType", s(bank, "cardType"));
            card.addProperty("bankCodeId", s(bank, "codeId"));
            card.addProperty("codeId", s(bank, "codeId"));
            card.addProperty("icon", s(bank, "icon"));
            card.addProperty("singlePay", s(bank, "singlePay"));
            card.addProperty("perTotalPay", s(bank, "perTotalPay"));
            card.addProperty("boundAt", now());
            b.table("walletCards").add(card);
            return b.ok(new com.google.gson.JsonPrimitive("绑定成功"));
        });
        b.route("POST", "taurus-pay/account/card/remove", req -> {
            JsonObject user = b.user(req);
            checkPayPassword(b, user, p(req, "password"));
            JsonObject card = card(b, user, p(req, "bankCardNo"));
            if (card == null) throw new BackendServer.Fail(400, "0", "银行卡不存在");
            b.table("walletCards").remove(card);
            return b.ok(new com.google.gson.JsonPrimitive("解绑成功"));
        });
    }

    // ---------------------------------------------------------------- credit (赊账)

    private static void credit(BackendServer b) {
        b.route("GET", "taurus-pay/api/creditStore/accountInfo", req -> {
            JsonObject user = b.user(req);
            JsonObject acc = b.find("creditAccounts", "userId", user.get("id").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("storeUserId", user.get("id").getAsInt());
            if (acc == null) {
                data.addProperty("statusAudit", "NOT_APPLY");
                return b.ok(data);
            }
            for (String k : new String[]{"statusAudit", "accountCycle", "tips", "paymentSwitch"}) data.add(k, acc.get(k));
            data.addProperty("banner", s(acc, "creditBanner"));
            JsonObject bill = currentBill(b, user);
            BigDecimal total = num(acc, "totalCreditLine");
            data.addProperty("totalCreditLine", total);
            data.addProperty("leftCreditLine", total.subtract(outstanding(b, user)));
            if (bill != null) {
                data.addProperty("billId", bill.get("id").getAsInt());
                data.addProperty("billSn", s(bill, "sn"));
                data.addProperty("billStatus", s(bill, "billStatus"));
                data.addProperty("accountPrice", owed(b, bill));
                data.addProperty("practicalAmount", owed(b, bill));
            }
            return b.ok(data);
        });
        b.route("GET", "taurus-pay/credit/bill/myBillDetail", req -> {
            JsonObject user = b.user(req);
            JsonObject acc = b.find("creditAccounts", "userId", user.get("id").getAsString());
            if (acc == null) throw new BackendServer.Fail(400, "0", "未开通赊账支付");
            JsonObject bill = currentBill(b, user);
            JsonObject data = new JsonObject();
            data.addProperty("title", bill == null ? null : s(bill, "month").substring(0, 4) + "年" + Integer.parseInt(s(bill, "month").substring(5)) + "月账单");
            data.addProperty("repaymentAmount", bill == null ? BigDecimal.ZERO : owed(b, bill));
            data.addProperty("available", num(acc, "totalCreditLine").subtract(outstanding(b, user)));
            data.addProperty("should", num(acc, "totalCreditLine"));
            data.addProperty("banner", s(acc, "creditBanner"));
            return b.ok(data);
        });
        // One tab per bill, newest first, after the tab of what is not billed yet (billId -1).
        b.route("GET", "taurus-pay/api/creditStoreAccount/myAccounts", req -> {
            JsonObject user = b.user(req);
            JsonArray tabs = new JsonArray();
            JsonObject unbilled = new JsonObject();
            unbilled.addProperty("billId", -1);
            unbilled.addProperty("title", "未出账单");
            tabs.add(unbilled);
            for (JsonElement e : newestFirst(b.where("creditBills", "userId", user.get("id").getAsString()), "month")) {
                JsonObject tab = new JsonObject();
                tab.addProperty("billId", e.getAsJsonObject().get("id").getAsInt());
                tab.addProperty("title", Integer.parseInt(s(e.getAsJsonObject(), "month").substring(5)) + "月");
                tabs.add(tab);
            }
            return b.list(tabs);
        });
        b.route("POST", "taurus-pay/web/credit/detail", req -> {
            JsonObject user = b.user(req);
            String id = p(req, "id");
            String type = p(req, "businessType");
            JsonObject bill = id == null || "-1".equals(id) ? null : b.find("creditBills", "id", id);
            if (bill != null && bill.get("userId").getAsInt() != user.get("id").getAsInt()) throw new BackendServer.Fail(400, "0", "账单不存在");
            JsonArray trans = new JsonArray();
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonElement e : newestFirst(b.where("creditTrans", "userId", user.get("id").getAsString()), "time")) {
                JsonObject t = e.getAsJsonObject();
                boolean inBill = bill == null ? s(t, "billId") == null : String.valueOf(bill.get("id").getAsInt()).equals(s(t, "billId"));
                if (inBill && (type == null || type.equals(s(t, "businessType")))) {
                    trans.add(t);
                    sum = sum.add(num(t, "operateAmount"));
                }
            }
            // Grouped by day, newest first.
            JsonArray days = new JsonArray();
            JsonObject day = null;
            for (JsonElement e : trans) {
                String date = s(e.getAsJsonObject(), "time").substring(0, 10);
                if (day == null || !date.equals(s(day, "date"))) {
                    day = new JsonObject();
                    day.addProperty("date", date);
                    day.add("dateList", new JsonArray());
                    days.add(day);
                }
                day.getAsJsonArray("dateList").add(e);
            }
            JsonObject data = new JsonObject();
            data.add("monthList", days);
            data.addProperty("billStatisticalAmount", sum);
            data.addProperty("billStatisticalCount", String.valueOf(trans.size()));
            // Not billed yet: what the store will owe once the orders are billed, over the month after its newest bill
            // (the current month when it has none).
            data.addProperty("accountPrice", sum);
            JsonArray bills = newestFirst(b.where("creditBills", "userId", user.get("id").getAsString()), "month");
            java.time.YearMonth open = bills.size() == 0 ? java.time.YearMonth.now() : java.time.YearMonth.parse(s(bills.get(0).getAsJsonObject(), "month")).plusMonths(1);
            java.time.format.DateTimeFormatter dots = java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd");
            data.addProperty("billStatisticalCycle", open.atDay(1).format(dots) + "-" + open.atEndOfMonth().format(dots));
            if (bill != null) {
                data.addProperty("sn", s(bill, "sn"));
                data.addProperty("month", String.valueOf(Integer.parseInt(s(bill, "month").substring(5))));
                data.addProperty("accountPrice", owed(b, bill));
                data.addProperty("accountStatus", s(bill, "billStatus"));
                data.addProperty("repayAccountDate", s(bill, "repayAccountDate"));
                data.addProperty("billStatisticalCycle", s(bill, "cycle"));
            }
            return b.ok(data);
        });
        // The caller's bills grouped by year, newest first.
        b.route("POST", "taurus-pay/web/credit/listHistory", req -> {
            JsonObject user = b.user(req);
            JsonArray years = new JsonArray();
            JsonObject year = null;
            for (JsonElement e : newestFirst(b.where("creditBills", "userId", user.get("id").getAsString()), "month")) {
                JsonObject bill = e.getAsJsonObject();
                String y = s(bill, "month").substring(0, 4);
                if (year == null || !y.equals(s(year, "year"))) {
                    year = new JsonObject();
                    year.addProperty("year", y);
                    year.add("list", new JsonArray());
                    years.add(year);
                }
                JsonObject m = new JsonObject();
                m.addProperty("id", bill.get("id").getAsInt());
                m.addProperty("month", String.valueOf(Integer.parseInt(s(bill, "month").substring(5))));
                m.addProperty("accountStatus", s(bill, "billStatus"));
                m.addProperty("accountStatusString", "PAID_OFF".equals(s(bill, "billStatus")) ? "已结清" : "OVERDUE".equals(s(bill, "billStatus")) ? "已逾期" : "待还款");
                m.addProperty("accountPrice", owed(b, bill));
                year.getAsJsonArray("list").add(m);
            }
            return b.list(years);
        });
        // Records the mail of the chosen bills; the mail itself goes out from the server.
        b.route("POST", "taurus-pay/web/credit/downLoadHistory", req -> {
            JsonObject user = b.user(req);
            String email = p(req, "email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new BackendServer.Fail(400, "0", "邮箱不符合规则");
            JsonArray ids = req.json.getAsJsonObject().getAsJsonArray("billIds");
            if (ids == null || ids.size() == 0) throw new BackendServer.Fail(400, "0", "请选择需要下载的账单");
            for (JsonElement id : ids) {
                JsonObject bill = b.find("creditBills", "id", id.getAsString());
                if (bill == null || bill.get("userId").getAsInt() != user.get("id").getAsInt()) throw new BackendServer.Fail(400, "0", "账单不存在");
            }
            JsonObject mail = new JsonObject();
            mail.addProperty("id", b.nextId("creditBillMails"));
            mail.addProperty("userId", user.get("id").getAsInt());
            mail.addProperty("email", email);
            mail.add("billIds", ids);
            mail.addProperty("sentAt", now());
            b.table("creditBillMails").add(mail);
            return b.ok(new com.google.gson.JsonPrimitive("发送成功"));
        });
        // Starts a repayment of a bill through a payment channel; the bill is only credited when the
        // channel reports the trade paid (the channels' stand-ins never do).
        b.route("GET", "lynx-goods/api/order/credit/repay", req -> {
            JsonObject user = b.user(req);
            JsonObject bill = b.find("creditBills", "sn", String.valueOf(p(req, "creditSn")));
            if (bill == null || bill.get("userId").getAsInt() != user.get("id").getAsInt()) throw new BackendServer.Fail(400, "0", "账单不存在");
            if (p(req, "password") != null) checkPayPassword(b, user, p(req, "password"));
            BigDecimal amount;
            try {
                amount = new BigDecimal(p(req, "creditAmount"));
            } catch (RuntimeException e) {
                throw new BackendServer.Fail(400, "0", "还款金额不正确");
            }
            if (amount.signum() <= 0 || amount.compareTo(owed(b, bill)) > 0) throw new BackendServer.Fail(400, "0", "还款金额不能超过待还金额");
            if (empty(p(req, "pluginId"))) throw new BackendServer.Fail(400, "0", "请选择支付方式");
            JsonObject trade = new JsonObject();
            trade.addProperty("outTradeNo", "CR" + System.currentTimeMillis() + b.nextId("creditRepayments"));
            trade.addProperty("id", b.nextId("creditRepayments"));
            trade.addProperty("userId", user.get("id").getAsInt());
            trade.addProperty("billId", bill.get("id").getAsInt());
            trade.addProperty("amount", cents(amount));
            trade.addProperty("payPlugin", p(req, "pluginId"));
            trade.addProperty("bankNo", p(req, "bankNo"));
            trade.addProperty("status", "WAIT");
            trade.addProperty("createTime", now());
            b.table("creditRepayments").add(trade);
            JsonObject data = new JsonObject();
            data.addProperty("outTradeNo", s(trade, "outTradeNo"));
            data.addProperty("message", "pay://" + s(trade, "payPlugin") + "/" + s(trade, "outTradeNo"));
            data.addProperty("payUrl", "pay://" + s(trade, "payPlugin") + "/" + s(trade, "outTradeNo"));
            return b.ok(data);
        });
        b.route("GET", "taurus-pay/api/creditStore/overdueProp", req -> {
            JsonObject user = b.user(req);
            for (JsonElement e : newestFirst(b.where("creditBills", "userId", user.get("id").getAsString()), "month")) {
                JsonObject bill = e.getAsJsonObject();
                if ("OVERDUE".equals(s(bill, "billStatus")) && owed(b, bill).signum() > 0) {
                    JsonObject data = new JsonObject();
                    data.addProperty("accountPrice", owed(b, bill));
                    data.addProperty("sn", s(bill, "sn"));
                    return b.ok(data);
                }
            }
            return b.ok(null);
        });
        b.route("POST", "user-center-api/contract/wap/userContractInfo", req -> {
            JsonObject user = b.user(req);
            JsonObject acc = b.find("creditAccounts", "userId", user.get("id").getAsString());
            if (acc == null) throw new BackendServer.Fail(400, "0", "未开通赊账支付");
            JsonObject data = new JsonObject();
            data.add("fileUrl", s(acc, "contractFileUrl") == null ? null : MallRoutes.picture(req, acc.get("contractFileUrl")));
            return b.ok(data);
        });
    }

    /** The newest bill of the user, or null. */
    private static JsonObject currentBill(BackendServer b, JsonObject user) {
        JsonArray bills = newestFirst(b.where("creditBills", "userId", user.get("id").getAsString()), "month");
        return bills.size() == 0 ? null : bills.get(0).getAsJsonObject();
    }

    /** What is still owed on a bill: its purchases less its repayments. */
    private static BigDecimal owed(BackendServer b, JsonObject bill) {
        BigDecimal owed = BigDecimal.ZERO;
        for (JsonElement e : b.where("creditTrans", "billId", String.valueOf(bill.get("id").getAsInt()))) {
            owed = owed.add(num(e.getAsJsonObject(), "operateAmount"));
        }
        return cents(owed);
    }

    /** All the user owes: every bill plus what is not billed yet. */
    private static BigDecimal outstanding(BackendServer b, JsonObject user) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : b.where("creditTrans", "userId", user.get("id").getAsString())) {
            sum = sum.add(num(e.getAsJsonObject(), "operateAmount"));
        }
        return cents(sum);
    }

    // ---------------------------------------------------------------- invoices

    private static void invoices(BackendServer b) {
        // Finished goods orders of the caller not yet in an invoice request.
        b.route("GET", "lynx-goods/api/invoice/orders", req -> {
            JsonObject user = b.user(req);
            JsonArray rows = new JsonArray();
            for (JsonElement e : newestFirst(b.where("invoiceOrders", "userId", user.get("id").getAsString()), "finishTime")) {
                if (s(e.getAsJsonObject(), "invoiceSn") == null) rows.add(e);
            }
            return b.list(rows);
        });
        b.route("POST", "lynx-goods/api/invoice/order/merge", req -> {
            JsonObject user = b.user(req);
            JsonArray sns = req.json.isJsonObject() && req.json.getAsJsonObject().has("orderSns")
                    ? req.json.getAsJsonObject().getAsJsonArray("orderSns") : new JsonArray();
            if (sns.size() == 0) throw new BackendServer.Fail(400, "0", "请选择要开票的订单");
            List<JsonObject> orders = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement sn : sns) {
                JsonObject o = b.find("invoiceOrders", "sn", sn.getAsString());
                if (o == null || o.get("userId").getAsInt() != user.get("id").getAsInt()) throw new BackendServer.Fail(400, "0", "订单不存在");
                if (!o.get("invoicable").getAsBoolean() || s(o, "invoiceSn") != null) throw new BackendServer.Fail(400, "0", "订单" + sn.getAsString() + "不可开票");
                orders.add(o);
                total = total.add(num(o, "invoicePrice"));
            }
            if (orders.size() > 1 && total.compareTo(new BigDecimal("99999.99")) > 0) {
                throw new BackendServer.Fail(400, "0", "多笔订单合计开票金额超过10万，请分开申请");
            }
            String invoiceSn = "IV" + System.currentTimeMillis() + b.nextId("invoiceRecords");
            JsonObject record = new JsonObject();
            record.addProperty("id", b.nextId("invoiceRecords"));
            record.addProperty("userId", user.get("id").getAsInt());
            record.addProperty("orderNo", invoiceSn);
            record.add("orderSns", sns);
            record.addProperty("price", cents(total));
            record.addProperty("status", "MERGED");
            record.addProperty("createTime", now());
            b.table("invoiceRecords").add(record);
            for (JsonObject o : orders) o.addProperty("invoiceSn", invoiceSn);
            JsonObject data = new JsonObject();
            data.addProperty("invoiceOrderSn", invoiceSn);
            return b.ok(data);
        });
        b.route("PUT", "lynx-goods/api/invoice/invoice", req -> {
            JsonObject user = b.user(req);
            JsonObject info = req.json.isJsonObject() ? req.json.getAsJsonObject().getAsJsonObject("invoiceInfoRequest") : null;
            JsonObject record = info == null ? null : ownRecord(b, user, s(info, "orderNo"));
            if (!"MERGED".equals(s(record, "status"))) throw new BackendServer.Fail(400, "0", "该发票已申请");
            String type = s(info, "invoiceType");
            if (empty(s(info, "buyerName"))) throw new BackendServer.Fail(400, "0", "请填写发票抬头");
            if (type != null && type.startsWith("ENTERPRISE") && !String.valueOf(s(info, "taxNum")).matches("[0-9A-Z]{15}|[0-9A-Z]{18}|[0-9A-Z]{20}")) {
                throw new BackendServer.Fail(400, "0", "请输入15或18或20位的纳税人识别号");
            }
            if ("ENTERPRISE_PAPER".equals(type)) {
                // A paper VAT invoice needs an approved qualification and a mailing address.
                JsonObject q = b.find("invoiceQualifications", "userId", user.get("id").getAsString());
                if (q == null || !"APPROVED".equals(s(q, "status"))) throw new BackendServer.Fail(400, "0", "增票资质未审核通过");
                if (empty(s(info, "receivePeople")) || empty(s(info, "receivePhone")) || empty(s(info, "receiveAddress")) || empty(s(info, "provinceId"))) {
                    throw new BackendServer.Fail(400, "0", "请完善发票寄送信息");
                }
                record.add("userInvoiceInfoApiVO", q.deepCopy());
                JsonObject receive = b.find("invoiceReceiveInfos", "userId", user.get("id").getAsString());
                if (receive == null) {
                    receive = new JsonObject();
                    receive.addProperty("userId", user.get("id").getAsInt());
                    b.table("invoiceReceiveInfos").add(receive);
                }
                for (String k : RECEIVE_FIELDS) receive.add(k, info.get(k));
            }
            for (String k : new String[]{"buyerName", "invoiceType", "taxNum", "address", "bankAccount", "bankType", "phone", "remark"}) {
                if (info.has(k) && !info.get(k).isJsonNull()) record.add(k, info.get(k));
            }
            for (String k : RECEIVE_FIELDS) {
                if (info.has(k) && !info.get(k).isJsonNull()) record.add(k, info.get(k));
            }
            record.addProperty("status", "APPLYING");
            record.addProperty("createTime", now());
            return b.ok(new com.google.gson.JsonPrimitive("申请成功"));
        });
        b.route("GET", "lynx-goods/api/invoice/history", req -> {
            JsonObject user = b.user(req);
            JsonArray rows = new JsonArray();
            for (JsonElement e : newestFirst(b.where("invoiceRecords", "userId", user.get("id").getAsString()), "createTime")) {
                if (!"MERGED".equals(s(e.getAsJsonObject(), "status"))) rows.add(e);
            }
            return b.ok(b.page(rows, req));
        });
        // An issued e-invoice as a web page (the record's invoiceUrl), opened by 查看发票 with the session in its query.
        b.route("GET", "invoice/{sn}", req -> {
            JsonObject record = b.find("invoiceRecords", "orderNo", req.vars.get("sn"));
            if (record == null || s(record, "invoiceUrl") == null) throw new BackendServer.Fail(404, "0", "发票不存在");
            req.exchange.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
            String page = "<html><head><meta charset=\"utf-8\"><title>电子发票</title></head><body><h3>电子发票 " + s(record, "orderNo") + "</h3>"
                    + "<p>购买方：" + s(record, "buyerName") + "</p><p>税号：" + s(record, "taxNum") + "</p>"
                    + "<p>价税合计：￥" + num(record, "price").setScale(2, RoundingMode.HALF_UP) + "</p><p>开票日期：" + s(record, "confirmTime") + "</p></body></html>";
            return new BackendServer.Res(200, page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        b.route("GET", "lynx-goods/api/invoice/user-invoice-record/{sn}", req -> {
            JsonObject user = b.user(req);
            JsonObject record = ownRecord(b, user, req.vars.get("sn"));
            if (record == null) throw new BackendServer.Fail(400, "0", "发票记录不存在");
            JsonObject data = record.deepCopy();
            if (s(record, "invoicePdfUrl") != null) data.add("invoicePdfUrl", MallRoutes.picture(req, record.get("invoicePdfUrl")));
            // The e-invoice page at the stand-in's own host and port, without the scheme (the app adds http://).
            if (s(record, "invoiceUrl") != null) data.addProperty("invoiceUrl", req.header("Host") + "/" + s(record, "invoiceUrl"));
            JsonArray list = new JsonArray();
            for (JsonElement sn : record.getAsJsonArray("orderSns")) {
                JsonObject o = b.find("invoiceOrders", "sn", sn.getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("id", o.get("id").getAsInt());
                item.addProperty("orderNo", s(o, "sn"));
                item.addProperty("totalFee", num(o, "invoicePrice"));
                item.addProperty("payment", num(o, "invoicePrice"));
                list.add(item);
            }
            data.add("orderList", list);
            data.addProperty("orderNums", String.valueOf(list.size()));
            return b.ok(data);
        });
        // Where the caller's paper invoices were mailed last.
        b.route("GET", "lynx-goods/api/invoice/receive-info", req -> {
            JsonObject user = b.user(req);
            return b.ok(b.find("invoiceReceiveInfos", "userId", user.get("id").getAsString()));
        });
        // The VAT qualification (增票资质) of the caller; null until filed.
        b.route("GET", "lynx-goods/api/invoice/user-invoice-info", req -> {
            JsonObject user = b.user(req);
            JsonObject q = b.find("invoiceQualifications", "userId", user.get("id").getAsString());
            if (q == null) return b.ok(q);
            JsonObject shown = q.deepCopy();
            shown.add("businessLicence", MallRoutes.picture(req, q.get("businessLicence")));
            return b.ok(shown);
        });
        b.route("POST", "lynx-goods/api/invoice/user-invoice-info", req -> {
            JsonObject user = b.user(req);
            JsonObject q = b.find("invoiceQualifications", "userId", user.get("id").getAsString());
            if (q != null && !"REJECTED".equals(s(q, "status"))) throw new BackendServer.Fail(400, "0", "增票资质审核中或已通过，无需重复提交");
            if (!String.valueOf(p(req, "taxNum")).matches("[0-9A-Z]{15}|[0-9A-Z]{18}|[0-9A-Z]{20}")) throw new BackendServer.Fail(400, "0", "请输入正确的纳税人识别号");
            for (String k : new String[]{"buyerName", "address", "phone", "bankType", "bankAccount", "businessLicence"}) {
                if (empty(p(req, k))) throw new BackendServer.Fail(400, "0", "请完善增票资质信息");
            }
            if (q == null) {
                q = new JsonObject();
                q.addProperty("userId", user.get("id").getAsInt());
                b.table("invoiceQualifications").add(q);
            }
            for (String k : new String[]{"buyerName", "taxNum", "address", "phone", "bankType", "bankAccount", "businessLicence"}) q.addProperty(k, p(req, k));
            q.addProperty("status", "AUDITING");
            q.addProperty("remark", (String) null);
            return b.ok(new com.google.gson.JsonPrimitive("提交成功"));
        });
        // The courier's trace of a paper invoice's parcel, newest first; status "0" is a good answer.
        b.route("GET", "lynx-goods/api/order/takeInvoiceLogisticsInfo", req -> {
            b.user(req);
            JsonObject parcel = b.find("invoiceLogistics", "expressNo", String.valueOf(p(req, "expressNo")));
            JsonObject data = new JsonObject();
            data.addProperty("status", "0");
            data.addProperty("msg", parcel == null ? "暂无物流信息" : "ok");
            data.add("list", parcel == null ? new JsonArray() : newestFirst(parcel.getAsJsonArray("traces"), "time"));
            return b.ok(data);
        });
        // Company titles used before by the caller whose name contains the text typed.
        b.route("GET", "lynx-goods/api/invoice/invoiceSimpleInfo", req -> {
            JsonObject user = b.user(req);
            String name = String.valueOf(p(req, "buyerName"));
            JsonArray rows = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonElement e : b.where("invoiceRecords", "userId", user.get("id").getAsString())) {
                JsonObject r = e.getAsJsonObject();
                String buyer = s(r, "buyerName");
                if (buyer != null && buyer.contains(name) && s(r, "taxNum") != null && !seen.contains(buyer)) {
                    seen.add(buyer);
                    JsonObject v = new JsonObject();
                    for (String k : new String[]{"buyerName", "taxNum", "address", "bankAccount", "bankType", "phone"}) v.addProperty(k, s(r, k));
                    rows.add(v);
                }
            }
            return b.list(rows);
        });
    }

    // ---------------------------------------------------------------- invoice titles (mall)

    private static final String[] TITLE_FIELDS = {"titleType", "invoiceTitle", "taxNumber", "bankName", "bankAccount", "companyAddr", "companyPhone", "isDefault"};

    private static void invoiceTitles(BackendServer b) {
        b.route("GET", "dervermember/invoices/invoiceslist", req -> {
            JsonObject user = shopUser(b, req);
            JsonObject data = new JsonObject();
            data.add("list", b.where("shopInvoiceTitles", "userId", user.get("id").getAsString()));
            return b.shop(data);
        });
        b.route("GET", "dervermember/invoices/invoiceDetail", req -> {
            JsonObject data = new JsonObject();
            data.add("invoic", ownTitle(b, shopUser(b, req), p(req, "id")));
            return b.shop(data);
        });
        b.route("POST", "dervermember/invoices/addInvoices", req -> {
            JsonObject user = shopUser(b, req);
            JsonObject title = new JsonObject();
            title.addProperty("id", b.nextId("shopInvoiceTitles"));
            title.addProperty("userId", user.get("id").getAsInt());
            fillTitle(b, user, title, req);
            b.table("shopInvoiceTitles").add(title);
            return b.shop(title);
        });
        b.route("POST", "dervermember/invoices/updateInvoices", req -> {
            JsonObject user = shopUser(b, req);
            JsonObject title = ownTitle(b, user, p(req, "id"));
            fillTitle(b, user, title, req);
            return b.shop(title);
        });
        b.route("GET", "dervermember/invoices/deleteInvoices", req -> {
            JsonObject user = shopUser(b, req);
            b.table("shopInvoiceTitles").remove(ownTitle(b, user, p(req, "invoicesId")));
            return b.shop(new com.google.gson.JsonPrimitive("删除成功"));
        });
        b.route("POST", "dervermember/invoices/updatDefault", req -> {
            JsonObject user = shopUser(b, req);
            JsonObject title = ownTitle(b, user, p(req, "invoicesId"));
            for (JsonElement e : b.where("shopInvoiceTitles", "userId", user.get("id").getAsString())) {
                e.getAsJsonObject().addProperty("isDefault", 0);
            }
            title.addProperty("isDefault", 1);
            return b.shop(title);
        });
    }

    /** Invoices asked for mall orders: one per order, with a copy of the title chosen. */
    private static void orderInvoices(BackendServer b) {
        b.route("GET", "dervermember/orderInvoices/orderInvoiceRepply", req -> {
            JsonObject user = shopUser(b, req);
            JsonObject order = ownMallOrder(b, user, p(req, "orderId"));
            if (!"RECEIVED".equals(s(order, "status")) && !"COMPLETED".equals(s(order, "status"))) {
                throw new BackendServer.Fail(400, "0", "订单完成后才能申请开票");
            }
            if (b.find("shopOrderInvoices", "orderId", s(order, "id")) != null) throw new BackendServer.Fail(400, "0", "该订单已申请开票");
            JsonObject title = ownTitle(b, user, p(req, "invoiceId"));
            JsonObject inv = new JsonObject();
            inv.addProperty("id", b.nextId("shopOrderInvoices"));
            inv.addProperty("orderId", order.get("id").getAsInt());
            inv.addProperty("userId", user.get("id").getAsInt());
            inv.addProperty("status", 1);
            inv.addProperty("totalManey", money(orderAmount(b, order).add(num(order, "freight"))));
            inv.addProperty("logisticsNumber", "");
            inv.addProperty("logisticsCompany", "");
            inv.add("invoices", title.deepCopy());
            inv.addProperty("createTime", now());
            b.table("shopOrderInvoices").add(inv);
            return b.shop(new com.google.gson.JsonPrimitive("申请成功"));
        });
        b.route("GET", "dervermember/orderInvoices/orderInvoiceDetail", req -> {
            JsonObject user = shopUser(b, req);
            JsonObject order = ownMallOrder(b, user, p(req, "orderId"));
            JsonObject inv = b.find("shopOrderInvoices", "orderId", s(order, "id"));
            if (inv == null) throw new BackendServer.Fail(400, "0", "该订单未申请开票");
            JsonObject store = b.find("mallStores", "id", s(order, "storeId"));
            JsonObject o = new JsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject product = b.find("mallProducts", "skuId", s(line, "skuId"));
                JsonObject item = new JsonObject();
                item.addProperty("id", line.get("skuId").getAsLong());
                item.addProperty("name", s(product, "name"));
                item.addProperty("thumbnail", s(product, "thumbnail"));
                item.add("price", product.get("price"));
                item.add("quantity", line.get("quantity"));
                JsonArray spec = new JsonArray();
                spec.add(product.get("specification"));
                item.add("specifications", spec);
                items.add(item);
            }
            BigDecimal amount = orderAmount(b, order);
            o.addProperty("amount", amount);
            o.addProperty("freight", num(order, "freight"));
            o.addProperty("amountPaid", amount.add(num(order, "freight")));
            o.addProperty("cardTicketDiscount", 0);
            o.addProperty("returnBalance", 0);
            o.addProperty("withdrawalBalance", 0);
            JsonObject st = new JsonObject();
            st.add("id", store.get("id"));
            st.add("name", store.get("name"));
            o.add("store", st);
            o.add("orderItems", items);
            JsonObject data = new JsonObject();
            data.addProperty("timeStr", s(inv, "createTime"));
            data.add("order", o);
            data.add("orderInvoices", inv);
            data.add("invoices", inv.get("invoices"));
            return b.shop(data);
        });
    }

    private static JsonObject ownMallOrder(BackendServer b, JsonObject user, String id) {
        JsonObject order = id == null ? null : b.find("mallOrders", "id", id);
        if (order == null || order.get("userId").getAsInt() != user.get("id").getAsInt()) throw new BackendServer.Fail(400, "0", "订单不存在");
        return order;
    }

    /** The goods total of a mall order: each line's product price times its quantity. */
    private static BigDecimal orderAmount(BackendServer b, JsonObject order) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject product = b.find("mallProducts", "skuId", s(line, "skuId"));
            sum = sum.add(num(product, "price").multiply(new BigDecimal(line.get("quantity").getAsInt())));
        }
        return cents(sum);
    }

    private static void fillTitle(BackendServer b, JsonObject user, JsonObject title, BackendServer.Req req) {
        if (empty(p(req, "invoiceTitle"))) throw new BackendServer.Fail(400, "0", "发票抬头不能为空");
        if ("2".equals(p(req, "titleType")) && !String.valueOf(p(req, "taxNumber")).matches("[0-9A-Z]{15}|[0-9A-Z]{18}|[0-9A-Z]{20}")) {
            throw new BackendServer.Fail(400, "0", "请输入正确的税号");
        }
        for (String k : TITLE_FIELDS) {
            String v = p(req, k);
            if (k.equals("titleType") || k.equals("isDefault")) title.addProperty(k, BackendServer.parseInt(v, 0));
            else title.addProperty(k, v == null ? "" : v);
        }
        if (title.get("isDefault").getAsInt() == 1) {
            for (JsonElement e : b.where("shopInvoiceTitles", "userId", user.get("id").getAsString())) {
                if (e.getAsJsonObject() != title) e.getAsJsonObject().addProperty("isDefault", 0);
            }
        }
    }

    private static JsonObject ownTitle(BackendServer b, JsonObject user, String id) {
        JsonObject title = id == null ? null : b.find("shopInvoiceTitles", "id", id);
        if (title == null || title.get("userId").getAsInt() != user.get("id").getAsInt()) throw new BackendServer.Fail(400, "0", "发票抬头不存在");
        return title;
    }

    /** The mall caller, from the LOGINTOKEN the shop login handed out. */
    private static JsonObject shopUser(BackendServer b, BackendServer.Req req) {
        String token = req.header("LOGINTOKEN");
        Integer id = token == null ? null : b.shopTokens.get(token);
        JsonObject user = id == null ? null : b.find("users", "id", String.valueOf(id));
        if (user == null) throw new BackendServer.Fail(401, "401", "请先登录");
        return user;
    }

    private static final String[] RECEIVE_FIELDS = {"receivePeople", "receivePhone", "receiveAddress", "province", "provinceId", "city", "cityId", "district", "districtId"};

    private static JsonObject ownRecord(BackendServer b, JsonObject user, String sn) {
        JsonObject record = sn == null ? null : b.find("invoiceRecords", "orderNo", sn);
        return record != null && record.get("userId").getAsInt() == user.get("id").getAsInt() ? record : null;
    }

    // ---------------------------------------------------------------- wallet helpers

    /** The balances of a user, computed from the ledger and the withdrawals in progress. */
    static JsonObject balance(BackendServer b, JsonObject user) {
        String id = user.get("id").getAsString();
        BigDecimal cash = BigDecimal.ZERO, recharge = BigDecimal.ZERO, rebate = BigDecimal.ZERO, pending = BigDecimal.ZERO;
        for (JsonElement e : b.where("walletLedger", "userId", id)) {
            JsonObject row = e.getAsJsonObject();
            BigDecimal v = num(row, "operationBalance");
            if ("DECREASE".equalsIgnoreCase(s(row, "operationType"))) v = v.negate();
            if ("return".equals(s(row, "cashType"))) {
                rebate = rebate.add(v);
            } else {
                cash = cash.add(v);
                if ("RECHARGE".equals(s(row, "transType"))) recharge = recharge.add(v);
            }
        }
        for (JsonElement e : b.where("walletWithdrawals", "userId", id)) {
            if (PENDING.contains(s(e.getAsJsonObject(), "status"))) pending = pending.add(num(e.getAsJsonObject(), "curMoney"));
        }
        recharge = recharge.min(cash).max(BigDecimal.ZERO);
        JsonObject data = new JsonObject();
        data.addProperty("balance", cents(cash.add(rebate)));
        data.addProperty("rechargeBalance", cents(recharge));
        data.addProperty("withdrawalBalance", cents(cash.subtract(recharge)));
        data.addProperty("returnBalance", cents(rebate));
        // What the rebate is worth on a tyre purchase: raised by the user's rebate increment activity, if any.
        JsonObject incr = rebateIncrement(b, user);
        data.addProperty("returnIncrementBalance", cents(incr == null ? rebate : rebate.multiply(num(incr, "rate"))));
        data.addProperty("cashWithdrawalBalance", cents(pending));
        JsonObject setting = b.store.getAsJsonObject("walletSettings");
        data.add("ectoolsWithdrawalSettingVO", setting);
        data.addProperty("cashDescription", s(setting, "cashDescription"));
        data.addProperty("description", s(setting, "description"));
        data.addProperty("passwordExist", account(b, user).has("payPasswordMd5"));
        data.add("lastPayBank", lastCard(b, user));
        return data;
    }

    /** The stored rebate increment activity open to the user (its `rate` raises the rebate on tyre purchases), or null. */
    static JsonObject rebateIncrement(BackendServer b, JsonObject user) {
        for (JsonElement e : b.table("rebateIncrements")) {
            if (e.getAsJsonObject().getAsJsonArray("userIds").contains(user.get("id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user's wallet account record (pay password), made on first use. */
    static JsonObject account(BackendServer b, JsonObject user) {
        JsonObject acc = b.find("walletAccounts", "userId", user.get("id").getAsString());
        if (acc == null) {
            acc = new JsonObject();
            acc.addProperty("userId", user.get("id").getAsInt());
            b.table("walletAccounts").add(acc);
        }
        return acc;
    }

    /** 400 with code 100031 when no pay password is set, 336601 when it does not match. */
    static void checkPayPassword(BackendServer b, JsonObject user, String password) {
        JsonObject acc = account(b, user);
        if (!acc.has("payPasswordMd5")) throw new BackendServer.Fail(400, "100031", "您还未设置支付密码，请先设置");
        if (password == null || !BackendServer.md5(password).equalsIgnoreCase(s(acc, "payPasswordMd5"))) {
            throw new BackendServer.Fail(400, "336601", "支付密码错误，请重新输入");
        }
    }

    /** The card last used to pay or withdraw, else the one bound last; null without cards. */
    private static JsonElement lastCard(BackendServer b, JsonObject user) {
        JsonObject best = null;
        for (JsonElement e : b.where("walletCards", "userId", user.get("id").getAsString())) {
            JsonObject c = e.getAsJsonObject();
            if (best == null || key(c).compareTo(key(best)) > 0) best = c;
        }
        return best == null ? com.google.gson.JsonNull.INSTANCE : best;
    }

    private static String key(JsonObject card) {
        return (card.has("lastUsed") ? "1" + s(card, "lastUsed") : "0" + String.valueOf(s(card, "boundAt")));
    }

    static JsonObject card(BackendServer b, JsonObject user, String cardNo) {
        for (JsonElement e : b.where("walletCards", "bankCardNo", String.valueOf(cardNo))) {
            if (e.getAsJsonObject().get("userId").getAsInt() == user.get("id").getAsInt()) return e.getAsJsonObject();
        }
        return null;
    }

    /** The bank of a card number, by the card's leading digits (BIN). */
    private static JsonObject bankOf(BackendServer b, String cardNo) {
        if (cardNo == null) return null;
        for (JsonElement e : b.table("walletBanks")) {
            for (JsonElement bin : e.getAsJsonObject().getAsJsonArray("bins")) {
                if (cardNo.startsWith(bin.getAsString())) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's ledger rows of one account, filtered by direction, type and date range, newest first. */
    private static JsonArray ledger(BackendServer b, JsonObject user, String cashType, String operationType, String transType, String start, String end) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : b.where("walletLedger", "userId", user.get("id").getAsString())) {
            JsonObject row = e.getAsJsonObject();
            String day = s(row, "operationTime").substring(0, 10);
            if (matches(row, "cashType", cashType) && matches(row, "operationType", operationType) && matches(row, "transType", transType)
                    && (empty(start) || day.compareTo(start) >= 0) && (empty(end) || day.compareTo(end) <= 0)) {
                rows.add(row);
            }
        }
        return newestFirst(rows, "operationTime");
    }

    // ---------------------------------------------------------------- small helpers

    static JsonArray newestFirst(JsonArray rows, String field) {
        List<JsonElement> list = new ArrayList<>();
        rows.forEach(list::add);
        list.sort((x, y) -> String.valueOf(s(y.getAsJsonObject(), field)).compareTo(String.valueOf(s(x.getAsJsonObject(), field))));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }

    /** A request value from query, form or JSON body; null when absent or JSON null. */
    static String p(BackendServer.Req req, String name) {
        if (req.json.isJsonObject()) {
            JsonElement v = req.json.getAsJsonObject().get(name);
            if (v != null && v.isJsonNull()) return req.form.containsKey(name) ? req.form.get(name) : req.query.get(name);
        }
        String v = req.param(name);
        return v == null || v.isEmpty() ? null : v;
    }

    static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }

    static BigDecimal num(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsBigDecimal() : BigDecimal.ZERO;
    }

    private static boolean matches(JsonObject o, String k, String wanted) {
        return empty(wanted) || wanted.equalsIgnoreCase(s(o, k));
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty() || "null".equals(v);
    }

    static BigDecimal cents(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
