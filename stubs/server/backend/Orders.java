// Stands in for the backend's charging-order endpoints: a member's finished bills by month, car or
// time window with the month's totals, a bill's detail, the latest bill, the plates of a month's
// bills, the post-charge activity reward and the correction of a bill's plate.
package backend;

import static backend.Records.addToWallet;
import static backend.Records.dateTime;
import static backend.Records.energy;
import static backend.Records.intOf;
import static backend.Records.longOf;
import static backend.Records.memberId;
import static backend.Records.money;
import static backend.Records.month;
import static backend.Records.num;
import static backend.Records.page;
import static backend.Records.parse;
import static backend.Records.records;
import static backend.Records.round;
import static backend.StandInBackend.fail;
import static backend.StandInBackend.membersOnly;
import static backend.StandInBackend.obj;
import static backend.StandInBackend.ok;
import static backend.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Bills are the "orders" records described in {@link Charging}. A bill's plate is its
 * afterPlateNumber once corrected. The month's totals take an electric car as saving
 * {@value #FUEL_YUAN_PER_KWH} yuan of fuel and {@value #CO2_KG_PER_KWH} kg of CO2 per kWh. The
 * post-charge reward is the cash-back (cashbackRate of the amount, into the wallet's
 * "cashBackAccount") of the live activity whose activityScenes is "994003", once per bill.
 */
final class Orders {

    static final double FUEL_YUAN_PER_KWH = 3.9;
    static final double CO2_KG_PER_KWH = 0.8;

    private Orders() {}

    static void register() {
        membersOnly("individualBill/findBillByMemberId", call -> {
            long from = (long) parse(call.param("startTime")), to = (long) parse(call.param("endTime"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : finished(call, call.param("month"), call.param("numberPlate"))) {
                long start = longOf(b, "startTime");
                // isGetComplaint=0 asks for the bills not appealed yet (the appeal marks its bill 1)
                if ((from == 0 || start >= from) && (to == 0 || start <= to)
                        && !(call.param("isGetComplaint").equals("0") && intOf(b, "isGetComplaint") == 1)) rows.add(listRecord(b));
            }
            return ok(obj("status", 1, "rows", page(rows, call), "total", rows.size()));
        });
        membersOnly("consume/getConsumption", call -> {
            double kwh = 0, cost = 0;
            List<JsonObject> bills = finished(call, call.param("month"), call.param("numberPlate"));
            for (JsonObject b : bills) {
                kwh += num(b, "elecSum");
                cost += num(b, "costMoney");
            }
            return ok(obj("billCharge", money(kwh), "billCharge3", energy(kwh), "billAmount", money(cost),
                    "fuelSaving", money(Math.max(0, kwh * FUEL_YUAN_PER_KWH - cost)),
                    "carbonEmission", money(kwh * CO2_KG_PER_KWH), "chargeCount", String.valueOf(bills.size())));
        });
        membersOnly("individualBill/findChargeByCode", Orders::billDetail);
        membersOnly("individualBill/findChargeDetailByCode", Orders::billDetail);
        membersOnly("individualBill/findLatelyBillByMemberId", call -> {
            List<JsonObject> bills = finished(call, "", "");
            return ok(bills.isEmpty() ? obj("plateNumber", "") : detail(bills.get(0)));
        });
        membersOnly("individualBill/selectBillPlateNumber", call -> {
            Set<String> plates = new LinkedHashSet<>();
            for (JsonObject b : finished(call, call.param("month"), "")) plates.add(plate(b));
            return ok(obj("status", 1, "data", String.join(",", plates), "plateNumberList", plates));
        });
        membersOnly("individualBill/getCouponByActivityContent", call -> {
            JsonObject bill = Charging.bill(call.param("billCode", "code"), memberId(call));
            JsonObject activity = null;
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
            for (JsonObject a : records(StandInBackend.state().list("activities"))) {
                if (text(a, "activityScenes").equals("994003") && num(a, "cashbackRate") > 0
                        && text(a, "endTime").compareTo(now) > 0) activity = a;
            }
            double cashBack = bill == null || activity == null ? 0 : round(num(bill, "costMoney") * num(activity, "cashbackRate"), 2);
            String why = bill == null || !Charging.finished(bill) ? "订单不存在"
                    : intOf(bill, "isGetCoupon") == 1 ? "该订单已领取过活动奖励"
                    : activity == null ? "暂无可参与的活动"
                    : cashBack <= 0 ? "订单金额为0，无法参与活动" : null;
            if (why != null) return ok(obj("status", 0, "msg", why, "message", why, "data", new JsonArray()));
            bill.addProperty("isGetCoupon", 1);
            addToWallet(call.member, "cashBackAccount", cashBack);
            JsonArray rewards = new JsonArray();
            rewards.add(obj("activityCode", text(activity, "activityCode"), "money", "", "redCouponId", "",
                    "activityTheme", text(activity, "activityTheme"), "costMoney", money(num(bill, "costMoney")),
                    "endTime", "", "receiveDeadline", "", "type", "", "useType", "", "usedTimestampName", "",
                    "usedTimestamp", "", "receiveType", "993022", "memId", String.valueOf(memberId(call)),
                    "cashbackMoney", money(cashBack), "giftsPicturesUrl", "", "avtivityModel", text(activity, "avtivityModel"),
                    "giftsName", ""));
            return ok(obj("status", 1, "msg", "领取成功", "message", "领取成功", "data", rewards));
        });
        membersOnly("individualBill/editAfterPlate", call -> {
            JsonObject bill = Charging.bill(call.param("code", "billCode"), memberId(call));
            String plate = call.param("plateNumber");
            String why = bill == null || !Charging.finished(bill) ? "订单不存在"
                    : !Charging.validPlate(plate) ? "请输入正确的车牌号"
                    : intOf(bill, "isAfterPlateNumber") != 1 ? "该订单车牌号已修改过，不能再次修改" : null;
            if (why != null) return ok(obj("status", 0, "msg", why, "message", why, "data", why));
            bill.addProperty("afterPlateNumber", plate);
            bill.addProperty("isAfterPlateNumber", 2);
            bill.addProperty("afterCreateTime", dateTime(System.currentTimeMillis()));
            return ok(obj("status", 1, "msg", "修改成功", "message", "修改成功", "data", "修改成功"));
        });
    }

    private static Object billDetail(StandInBackend.Call call) {
        JsonObject bill = Charging.bill(call.param("code", "billCode"), memberId(call));
        return bill == null ? fail("订单不存在") : ok(detail(bill));
    }

    /** The member's finished bills of that "yyyy-MM" month and plate ("": any), newest first. */
    private static List<JsonObject> finished(StandInBackend.Call call, String month, String plate) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : Charging.bills()) {
            if (Charging.finished(b) && intOf(b, "memberId") == memberId(call)
                    && (month.isEmpty() || month(longOf(b, "startTime")).equals(month))
                    && (plate.isEmpty() || plate(b).equals(plate))) out.add(b);
        }
        out.sort(Comparator.comparingLong((JsonObject b) -> longOf(b, "startTime")).reversed());
        return out;
    }

    private static String plate(JsonObject bill) {
        return text(bill, "afterPlateNumber").isEmpty() ? text(bill, "plateNumber") : text(bill, "afterPlateNumber");
    }

    /** ChargeBillListBean: elecPrice and servicePrice are the bill's amounts. */
    private static JsonObject listRecord(JsonObject b) {
        JsonObject s = Charging.station(b);
        JsonObject m = StandInBackend.state().find("members", "id", text(b, "memberId"));
        return obj("code", text(b, "code"), "parkPrice", 0, "elecPrice", num(b, "elecMoney"), "isGetCoupon", intOf(b, "isGetCoupon"),
                "buildId", text(b, "buildId"), "phoneNum", m == null ? "" : text(m, "phoneNum"),
                "plateNumber", text(b, "plateNumber"), "isGetRed", 0, "modifyTime", longOf(b, "endTime"),
                "province", text(s, "province"), "servicePrice", num(b, "serviceMoney"), "createTime", longOf(b, "startTime"),
                "elecSum", round(num(b, "elecSum"), 2), "elecSum3", num(b, "elecSum"), "name", text(s, "name"),
                "gunId", intOf(b, "gunId"), "saveMoney", 0.0, "startTime", longOf(b, "startTime"), "gunCode", text(b, "gunCode"),
                "endTime", longOf(b, "endTime"), "vipCode", "", "memberId", intOf(b, "memberId"),
                "carPayType", intOf(b, "carPayType"), "afterPlateNumber", text(b, "afterPlateNumber"));
    }

    /** ChargeDetailBillBean, with both the current-bill fields and the history fields filled. */
    private static JsonObject detail(JsonObject bill) {
        JsonObject b = Charging.figures(bill);
        JsonObject s = Charging.station(b);
        JsonObject gun = StandInBackend.state().find("guns", "id", text(b, "gunId"));
        long start = longOf(b, "startTime");
        long end = Charging.finished(b) ? longOf(b, "endTime") : System.currentTimeMillis();
        double cost = num(b, "costMoney"), paid = intOf(b, "carPayType") == 0 ? cost : 0;
        return obj("code", text(b, "code"), "billCode", text(b, "code"), "memberId", intOf(b, "memberId"),
                "name", text(s, "name"), "gunCode", text(b, "gunCode"), "parkCode", gun == null ? "" : text(gun, "carportCode"),
                "plateNumber", text(b, "plateNumber"), "afterPlateNumber", text(b, "afterPlateNumber"),
                "isAfterPlateNumber", intOf(b, "isAfterPlateNumber"), "afterCreateTime", text(b, "afterCreateTime"),
                "startTime", String.valueOf(start), "endTime", String.valueOf(end), "startTimeNew", start, "endTimeNew", end,
                "startTimeCharge", dateTime(start), "endTimeCharge", dateTime(end), "tempStartTime", dateTime(start),
                "tempEndTime", dateTime(end), "useTime", num(b, "useTime"),
                "elec_sum", round(num(b, "elecSum"), 2), "elecsum", money(num(b, "elecSum")), "elecSum3", energy(num(b, "elecSum")),
                "chargeMoney", cost, "price", cost, "costMoney", money(cost), "cashMoney", paid, "balancePay", paid,
                "activityMoney", "0.00", "redMoney", "0.00", "discountMoney", "0.00", "saveMoney", "0.00", "cashBackMoney", "0.00",
                "save_money", 0.0, "elecDeduct", "0", "serviceDeduct", 0.0, "cardPayMoney", "0.00", "creditPayMoney", "0.00",
                "couponId", 0, "redId", 0, "isGetRed", 0, "isGetCoupon", intOf(b, "isGetCoupon"), "integral", 0, "userLabel", 0,
                "grantType", 0, "vipCode", "", "activityAttribution", "", "activityScenes", "994003", "couponContent", new JsonArray(),
                "displayStopReason", Charging.finished(b) ? text(b, "stopReason") : "充电中",
                "endSoc", String.valueOf((int) num(b, "endSoc")), "status", Charging.finished(b) ? "2" : "1",
                "carPayType", intOf(b, "carPayType"), "elePrice", b.get("elePrice"));
    }
}
