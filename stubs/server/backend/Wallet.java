// Stands in for the backend's wallet endpoints: balance and refundable amount, refunds and their
// records, recharge records, limits and promotions, recharge orders (the payment services are not
// rebuilt: an order stays unpaid), prepaid recharge cards, partner quota, enterprise vehicles'
// balances, coupons and red packets.
package backend;

import static backend.Rows.addToWallet;
import static backend.Rows.code;
import static backend.Rows.dateTime;
import static backend.Rows.inner;
import static backend.Rows.intOf;
import static backend.Rows.intParam;
import static backend.Rows.memberId;
import static backend.Rows.mine;
import static backend.Rows.money;
import static backend.Rows.newestFirst;
import static backend.Rows.num;
import static backend.Rows.page;
import static backend.Rows.paged;
import static backend.Rows.parse;
import static backend.Rows.records;
import static backend.Rows.round2;
import static backend.Rows.state;
import static backend.Rows.wallet;
import static backend.StandInBackend.fail;
import static backend.StandInBackend.membersOnly;
import static backend.StandInBackend.obj;
import static backend.StandInBackend.ok;
import static backend.StandInBackend.open;
import static backend.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The balance is the member's wallet "money" (recharged, refundable) plus "cashBackAccount"
 * (rewards, not refundable). A refund is paid out at once ("退款成功") along the paid recharge
 * orders, newest first, and taken from "money"; a refund made while unregistering (type 1) also
 * cancels the account. Recharge orders ("rechargeOrders") are made "unpaid"; {@link
 * #settleRecharge} does what the payment service's notice would do. Cards: status 1 usable, 2
 * frozen, 5 expired, 6 used up; the seed's unbound cards carry their plain password.
 */
public final class Wallet {

    private static final String COUPON_UNUSED = "880010", COUPON_USED = "880011", COUPON_EXPIRED = "880012";

    private Wallet() {}

    static void register() {
        membersOnly("refund/findBalanceInfo", call -> {
            double refundable = wallet(call.member, "money"), all = refundable + wallet(call.member, "cashBackAccount");
            String flag = all <= 0 ? "0" : all > refundable ? "1" : "2";
            return ok(obj("flag", flag, "htmlFlag", "1", "balanceMoney", round2(all), "refundMoney", round2(refundable), "whatCome", 0));
        });
        membersOnly("refund/individualRefund", call ->
                refund(call, parse(call.param("refundMoney")), true, call.param("type").equals("1")));
        membersOnly("refund/submitRefundSubit", call -> {
            if (call.param("refundAccount").isBlank() || call.param("collectionName").isBlank()) {
                return inner(0, false, "请填写收款账户和收款人");
            }
            return refund(call, parse(call.param("applyRefundMoney", "refundMoney")), false, call.param("type").equals("1"));
        });
        membersOnly("refund/newIndividualRefundRecord", call -> {
            List<JsonObject> rows = newestFirst(mine("refunds", "memberId", call), "createTime");
            return paged(rows.stream().map(r -> obj("refundId", intOf(r, "refundId"), "refundMoney", num(r, "refundMoney"),
                    "factRefundMoney", num(r, "factRefundMoney"), "refundStatus", text(r, "refundStatus"),
                    "refundTime", text(r, "refundTime"), "channel", text(r, "channel"), "isSingle", intOf(r, "isSingle"))).toList(), call);
        });
        membersOnly("refund/newIndividualRefundDetails", call -> {
            JsonObject r = state().find("refunds", "refundId", call.param("refundId", "id"));
            if (r == null || intOf(r, "memberId") != memberId(call)) return fail("未查询到退款记录");
            return ok(obj("totalRefundAmount", num(r, "factRefundMoney"), "refundDetailList", r.get("details")));
        });
        membersOnly("individualInfo/getIndividualMoneyByAndroid", call -> ok(obj("status", "1", "message", "", "msg", "",
                "data", money(wallet(call.member, "money")), "diffTime", "", "stage", 0, "creditStatus", 0,
                "money", round2(wallet(call.member, "money")))));
        membersOnly("individualInfo/findQuotaById", call -> call.member.has("quota")
                ? ok(obj("quotaActive", 1, "quotaAccount", quota(call.member.getAsJsonObject("quota"))))
                : ok(obj("quotaActive", 0, "quotaAccount", null)));
        membersOnly("individualInfo/findPayHisByMemberId", call -> {
            List<JsonObject> paid = newestFirst(records("rechargeOrders",
                    o -> intOf(o, "memberId") == memberId(call) && text(o, "status").equals("paid")), "createTime");
            return paged(paid.stream().map(Wallet::rechargeRecord).toList(), call);
        });

        // ---- recharge ------------------------------------------------------------------------
        open("recharge/selectRechargeLimit", call -> ok(obj("status", 1, "msg", "", "data", state().object("rechargeLimits"))));
        membersOnly("activity/rechargeJudgeActivity", call -> {
            double amount = parse(call.param("rechargeMoney", "money"));
            JsonArray offers = new JsonArray();
            for (JsonObject a : records("rechargeActivities", a -> amount >= num(a, "minMoney"))) {
                offers.add(obj("id", intOf(a, "id"), "activityCode", text(a, "activityCode"),
                        "activityTheme", text(a, "activityTheme"), "avtivityModel", text(a, "avtivityModel")));
            }
            return ok(obj("status", 1, "msg", "", "data", offers));
        });
        // The digital-RMB sub-wallet is a bank's service the stand-in does not provide.
        membersOnly("individualInfo/judgeSubWallet", call -> ok(obj("isSubWallet", false)));
        membersOnly("individualInfo/findESubWalletInfo", call -> ok(obj("total", 0, "rows", new JsonArray())));
        membersOnly("eWalletPay/subEWalletPayForOutterV2", call -> fail("数字人民币支付暂不可用"));
        membersOnly("alipayV3/apppay/getcfg", call -> {
            JsonObject order = rechargeOrder(call, parse(call.param("fee")), "201210");
            if (order == null) return fail(limitMessage());
            // An order string for Alipay's app payment is signed and carries sign and sign_type;
            // this one carries neither.
            return ok("app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + text(order, "orderId")
                    + "&total_amount=" + money(num(order, "money")) + "&subject=账户充值");
        });
        membersOnly("wxpayV3/appPay/getcfg", call -> {
            JsonObject order = rechargeOrder(call, parse(call.param("fee")) / 100, "201215");
            if (order == null) return fail(limitMessage());
            String nonce = UUID.randomUUID().toString().replace("-", "");
            // WeChat Pay's app payment takes a prepayid issued by WeChat and a sign over these
            // fields; here the prepay id is built from the order number and the sign is empty.
            return ok(obj("appid", "stand-in-app", "partnerid", "stand-in-merchant", "prepayid", "wx" + text(order, "orderId"),
                    "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "package", "Sign=WXPay", "packageX", "Sign=WXPay", "sign", ""));
        });
        // Pay-later authorisation is a payment service the stand-in does not provide.
        membersOnly("credit/creditAgree", call -> fail("先用后付服务暂未开通"));

        // ---- prepaid recharge cards ------------------------------------------------------------
        membersOnly("card/bind", call -> {
            JsonObject card = state().find("cards", "cardCode", call.param("cardCode").trim());
            String why = card == null || !passwordMatches(text(card, "password"), call.param("cardPasswordMd5", "password"))
                    ? "卡号或密码错误"
                    : intOf(card, "memId") != 0 ? "该卡已被绑定"
                    : cardStatus(card) != 1 ? "该卡不可用" : null;
            if (why != null) return ok(obj("code", 1, "message", why));
            card.addProperty("memId", memberId(call));
            card.addProperty("bindTime", System.currentTimeMillis());
            return ok(obj("code", 0, "message", "绑定成功"));
        });
        membersOnly("card/getCardAccount", call -> {
            List<JsonObject> cards = mine("cards", "memId", call);
            int usable = 0;
            double balance = 0;
            for (JsonObject c : cards) {
                if (cardStatus(c) == 1) {
                    usable++;
                    balance += num(c, "money");
                }
            }
            return ok(obj("allCount", cards.size(), "money", round2(balance), "usable", usable, "unusable", cards.size() - usable));
        });
        membersOnly("card/getCardInfo", call -> {
            boolean usable = call.param("status").equals("1");
            List<JsonObject> cards = mine("cards", "memId", call).stream().filter(c -> (cardStatus(c) == 1) == usable)
                    .map(c -> obj("cardCode", text(c, "cardCode"), "cardStatus", cardStatus(c), "effectTime", text(c, "effectTime"),
                            "expireTime", text(c, "expireTime"), "faceMoney", num(c, "faceMoney"), "money", num(c, "money"))).toList();
            return ok(page(cards, call));
        });
        membersOnly("card/getUsageRecord", call -> {
            JsonObject card = state().find("cards", "cardCode", call.param("cardCode"));
            if (card == null || intOf(card, "memId") != memberId(call)) return ok(new JsonArray());
            return ok(page(records("cardUsage", u -> text(u, "cardCode").equals(text(card, "cardCode"))), call));
        });

        // ---- enterprise ------------------------------------------------------------------------
        membersOnly("individualInfo/findVipStaffCar", call -> {
            JsonObject m = call.member;
            if (text(m, "enterpriseName").isEmpty()) return ok(obj("total", 0, "staff", obj(), "rows", new JsonArray()));
            JsonObject staff = m.has("staff") ? m.getAsJsonObject("staff").deepCopy() : new JsonObject();
            staff.addProperty("staffMoneySurplus", money(num(staff, "staffLimited") - num(staff, "useMoney")));
            List<JsonObject> cars = records("cars", c -> intOf(c, "memId") == memberId(call) && Cars.enterprise(c));
            List<JsonObject> rows = cars.stream().map(c -> {
                JsonObject row = obj("carBrand", text(c, "carBrand"), "carType", text(c, "carTypes"),
                        "carLimited", num(c, "carLimited"), "moneyConsume", num(c, "moneyConsume"), "carMaturity", intOf(c, "carMaturity"),
                        "moneySurplus", round2(num(c, "carLimited") - num(c, "moneyConsume")), "lcarPlate", text(c, "plateNumber"),
                        "url", Cars.logo(c), "vipScanCharge", 1, "vipAutoCharge", 1, "vipPlateCharge", 1);
                // The row reads the reset period's type as a number; the summary holds its unit's name.
                staff.entrySet().stream().filter(e -> !e.getKey().equals("staffResetPeriodType"))
                        .forEach(e -> row.add(e.getKey(), e.getValue()));
                return row;
            }).toList();
            return ok(obj("total", rows.size(), "staff", staff, "rows", page(rows, call)));
        });

        // ---- coupons and red packets -----------------------------------------------------------
        membersOnly("coupon/findByCondationAnother", call -> {
            List<String> wanted = List.of(call.param("statusStr").split(","));
            List<JsonObject> rows = newestFirst(new ArrayList<>(mine("coupons", "memberId", call).stream()
                    .filter(c -> wanted.contains(couponStatus(c)) || call.param("statusStr").isEmpty()).toList()), "endTime");
            if (wanted.contains(COUPON_UNUSED)) rows.forEach(c -> c.addProperty("seen", true));
            return paged(rows.stream().map(c -> {
                JsonObject shown = c.deepCopy();
                shown.addProperty("status", couponStatus(c));
                return shown;
            }).toList(), call);
        });
        membersOnly("redEnvelope/findUnusedRedPackageByMemberId", call -> redPackets(call, "unused"));
        membersOnly("redEnvelope/findUsedList", call -> redPackets(call, "used"));
        membersOnly("redEnvelope/findOverdueList", call -> redPackets(call, "overdue"));
    }

    /**
     * Marks a recharge order paid and credits the wallet, as the payment service's notice would;
     * returns false when there is no unpaid order of that number.
     */
    public static boolean settleRecharge(String orderId) {
        JsonObject order = state().find("rechargeOrders", "orderId", orderId);
        if (order == null || !text(order, "status").equals("unpaid")) return false;
        JsonObject member = state().find("members", "id", text(order, "memberId"));
        order.addProperty("status", "paid");
        addToWallet(member, "money", num(order, "money"));
        return true;
    }

    // ---- refunds --------------------------------------------------------------------------------

    private static JsonObject refund(StandInBackend.Call call, double amount, boolean automatic, boolean unregister) {
        double refundable = wallet(call.member, "money");
        String why = Rows.charging(call) ? "充电中无法退款" : amount <= 0 ? "没有可退余额"
                : round2(amount) > round2(refundable) ? "退款金额超出可退金额" : null;
        if (why != null) return inner(0, false, why);
        long now = System.currentTimeMillis();
        JsonArray details = new JsonArray();
        double left = round2(amount);
        List<JsonObject> paid = newestFirst(records("rechargeOrders",
                o -> intOf(o, "memberId") == memberId(call) && text(o, "status").equals("paid")), "createTime");
        for (JsonObject o : paid) {
            double part = round2(Math.min(left, num(o, "money") - num(o, "refunded")));
            if (part <= 0) continue;
            o.addProperty("refunded", round2(num(o, "refunded") + part));
            details.add(detail(details.size() + 1, part, channelName(text(o, "channel")), text(o, "orderId"), text(o, "channel"), now));
            left = round2(left - part);
            if (left <= 0) break;
        }
        if (left > 0) details.add(detail(details.size() + 1, left, "账户余额", "", "", now));
        int refundId = state().nextId("refunds");
        state().list("refunds").add(obj("id", refundId, "refundId", refundId, "memberId", memberId(call), "refundMoney", round2(amount),
                "factRefundMoney", round2(amount), "refundStatus", automatic ? "退款成功" : "退款审核中",
                "refundTime", dateTime(now), "createTime", now,
                "channel", automatic ? (details.size() == 1 ? text(details.get(0).getAsJsonObject(), "channel") : "原路退回") : "人工退款",
                "isSingle", details.size() == 1 || !automatic ? 1 : 0, "details", details,
                "refundAccount", call.param("refundAccount"), "collectionName", call.param("collectionName"),
                "refundReason", call.param("refundReason")));
        addToWallet(call.member, "money", -amount);
        if (unregister) {
            call.member.addProperty("accountStatus", "cancelled");
            Rows.endSessions(call.member);
        }
        return inner(1, true, automatic ? "退款处理中" : "提交成功");
    }

    private static JsonObject detail(int recordId, double amount, String channel, String orderId, String payType, long now) {
        return obj("recordId", recordId, "appReturnMoney", amount, "factReturnMoney", amount, "channel", channel,
                "orderId", orderId, "payType", payType, "refundTime", dateTime(now), "returnMessage", "退款成功", "status", "退款成功");
    }

    private static String channelName(String itemCode) {
        return switch (itemCode) {
            case "201210", "201211" -> "支付宝";
            case "201215", "201216", "201217" -> "微信";
            case "201218" -> "银联";
            default -> "其他";
        };
    }

    // ---- recharge -------------------------------------------------------------------------------

    /** A new unpaid recharge order of that amount, or null when the amount is outside the limits. */
    private static JsonObject rechargeOrder(StandInBackend.Call call, double amount, String channel) {
        JsonObject limits = state().object("rechargeLimits");
        if (amount < num(limits, "rechargeMinFee") || amount > num(limits, "rechargeMaxFee")) return null;
        JsonObject order = obj("id", state().nextId("rechargeOrders"), "orderId", code("RC", "rechargeOrders"),
                "memberId", memberId(call), "money", round2(amount), "channel", channel, "status", "unpaid",
                "activityId", intParam(call, 0, "activityId"), "refunded", 0.0, "createTime", System.currentTimeMillis());
        state().list("rechargeOrders").add(order);
        return order;
    }

    private static String limitMessage() {
        JsonObject limits = state().object("rechargeLimits");
        return "充值金额需在" + text(limits, "rechargeMinFee") + "~" + text(limits, "rechargeMaxFee") + "元之间";
    }

    private static JsonObject rechargeRecord(JsonObject o) {
        JsonObject channel = obj("dictCode", "rechargeChannel", "itemCode", text(o, "channel"), "name", channelName(text(o, "channel")),
                "status", 1, "description", "", "sequence", "", "createTime", 0, "modifyTime", 0);
        return obj("id", intOf(o, "id"), "memberId", intOf(o, "memberId"), "notify_id", intOf(o, "id"), "orderId", text(o, "orderId"),
                "transactionId", text(o, "orderId"), "money", num(o, "money"), "createTime", Rows.longOf(o, "createTime"),
                "activityId", intOf(o, "activityId"), "rechargePosition", channel, "channel", channel);
    }

    private static JsonObject quota(JsonObject q) {
        return obj("configName", text(q, "configName"), "expireTime", text(q, "expireTime"), "quotaUsed", num(q, "quotaUsed"),
                "customPhone", text(q, "customPhone"), "quotaResidue", round2(num(q, "quotaGrant") - num(q, "quotaUsed")),
                "configActiveStyle", intOf(q, "configActiveStyle"), "quotaGrant", num(q, "quotaGrant"));
    }

    // ---- cards ----------------------------------------------------------------------------------

    /** The stored status, or 5 when a usable card's expiry date has passed, 6 when it is used up. */
    private static int cardStatus(JsonObject card) {
        int status = intOf(card, "cardStatus");
        if (status != 1) return status;
        if (LocalDate.parse(text(card, "expireTime")).isBefore(LocalDate.now())) return 5;
        return num(card, "money") <= 0 ? 6 : 1;
    }

    /**
     * The app sends the card password through a hash of its upper-cased text; the stand-in takes
     * the plain text or its MD5, SHA-1 or SHA-256 hex (either case).
     */
    private static boolean passwordMatches(String plain, String sent) {
        String upper = plain.toUpperCase(Locale.ROOT);
        if (sent.equals(plain) || sent.equals(upper)) return true;
        for (String algorithm : new String[] {"MD5", "SHA-1", "SHA-256"}) {
            if (sent.equalsIgnoreCase(hex(algorithm, upper)) || sent.equalsIgnoreCase(hex(algorithm, plain))) return true;
        }
        return false;
    }

    private static String hex(String algorithm, String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- coupons and red packets ----------------------------------------------------------------

    /** The stored status, or expired when an unused coupon's end time has passed. */
    static String couponStatus(JsonObject coupon) {
        String status = text(coupon, "status");
        boolean unused = status.equals(COUPON_UNUSED) || status.equals("880014");
        return unused && Rows.longOf(coupon, "endTime") < System.currentTimeMillis() ? COUPON_EXPIRED : status;
    }

    /** "unused", "used" or "overdue" (an unused packet past its end time is overdue). */
    static String packetState(JsonObject packet) {
        String state = text(packet, "status");
        return state.equals("unused") && Rows.longOf(packet, "endTime") < System.currentTimeMillis() ? "overdue" : state;
    }

    /** RedPacketBean1: the member's totals per state and one page of the packets in that state. */
    private static JsonObject redPackets(StandInBackend.Call call, String wanted) {
        double unused = 0, used = 0, overdue = 0, listed = 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : mine("redPackets", "memberId", call)) {
            String state = packetState(p);
            switch (state) {
                case "unused" -> unused += num(p, "money") - num(p, "factMoney");
                case "used" -> used += num(p, "factMoney");
                default -> overdue += num(p, "money") - num(p, "factMoney");
            }
            if (!state.equals(wanted)) continue;
            if (wanted.equals("unused")) p.addProperty("seen", true);
            listed += num(p, "money");
            long left = (Rows.longOf(p, "endTime") - System.currentTimeMillis()) / 86_400_000L;
            JsonObject shown = p.deepCopy();
            shown.addProperty("remainTime", Math.max(0, left));
            rows.add(shown);
        }
        newestFirst(rows, "endTime");
        return ok(obj("unuse", money(unused), "used", money(used), "overdue", money(overdue), "sumMoney", round2(listed),
                "total", rows.size(), "selectPosition", 0, "rows", page(rows, call)));
    }
}
