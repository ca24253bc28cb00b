// Stands in for the backend's charging endpoints: a gun looked up by its code, the gun screen's
// preparation (last charge, plate check, balances, pay modes, plug-in-and-charge switch), start and
// stop, and the polls of a running charge. Charges are bills in the state's "orders" list whose
// figures grow with the clock.
package backend;

import static backend.Records.addToWallet;
import static backend.Records.dateTime;
import static backend.Records.energy;
import static backend.Records.intOf;
import static backend.Records.longOf;
import static backend.Records.memberId;
import static backend.Records.money;
import static backend.Records.num;
import static backend.Records.records;
import static backend.Records.round;
import static backend.Records.wallet;
import static backend.StandInBackend.fail;
import static backend.StandInBackend.membersOnly;
import static backend.StandInBackend.obj;
import static backend.StandInBackend.ok;
import static backend.StandInBackend.open;
import static backend.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A bill ("orders" record) holds code, memberId, gunId, gunCode, buildId, plateNumber, carPayType
 * (0 personal, 1 enterprise), power (kW), startSoc (%), capacity (kWh), startTime and endTime (epoch
 * ms, endTime 0 while running), status ("charging" or "finished"), stopReason, isAfterPlateNumber
 * (1 plate may be corrected, 2 corrected), afterPlateNumber, afterCreateTime, isGetCoupon. A
 * finished bill also holds its figures: elecSum (kWh), elecMoney, serviceMoney, costMoney, endSoc
 * and elePrice (one entry per price period it crossed).
 * <p>
 * A charge draws min(gun power, {@value #MAX_POWER_KW}) kW from {@value #START_SOC} % of a
 * {@value #BATTERY_KWH} kWh battery at the station's member prices. It ends by itself when the
 * battery is full or, for a personal charge, when its amount reaches the wallet's "money"; stopping
 * takes the amount from "money". Tests may move a running bill's startTime back to age it.
 */
public final class Charging {

    public static final double BATTERY_KWH = 60;
    public static final double START_SOC = 30;
    public static final double MAX_POWER_KW = 60;
    /** A personal start needs at least this much in the wallet's "money". */
    public static final double MIN_BALANCE = 5;

    static final String GUN_NORMAL = "120010";
    static final String IDLE = "120024";
    static final String CHARGING = "120026";
    static final String AUTO_PAY_ON = "910010";

    private static final String PLATE = "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领]"
            + "[A-HJ-NP-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳]$";

    private Charging() {}

    static void register() {
        open("device/findDetailByCode", call -> {
            JsonObject gun = gun(call.param("gunCode", "code"));
            return gun == null ? fail("电枪编号不存在") : ok(gunDetail(gun, call.member));
        });
        open("icharge/getChargeDataByGunCode", call -> {
            JsonObject gun = gun(call.param("gunCode"));
            if (gun == null) return fail("电枪编号不存在");
            JsonObject last = null;
            for (JsonObject b : bills()) {
                if (finished(b) && text(b, "gunId").equals(text(gun, "id"))
                        && (last == null || longOf(b, "endTime") > longOf(last, "endTime"))) last = b;
            }
            long minutes = last == null ? -1 : (System.currentTimeMillis() - longOf(last, "endTime")) / 60_000;
            String diffTime = minutes >= 0 && minutes < 10 ? "该枪" + minutes + "分钟前刚结束充电，请确认充电枪已重新插好" : "";
            return ok(obj("status", "1", "message", "", "msg", "请确认充电枪已插好，再点击开始充电", "data", "",
                    "diffTime", diffTime, "stage", 0, "creditStatus", 0, "money", 0.0));
        });
        membersOnly("icharge/checkDriverSignage", call -> ok(obj("status", 1, "data", "检测通过", "msg", "")));
        membersOnly("individual/startGun", call -> start(call, false));
        membersOnly("vip/vipStartGun", call -> start(call, true));
        membersOnly("individual/stopGunByApp", Charging::stop);
        membersOnly("vip/vipStopGunByApp", Charging::stop);
        membersOnly("icharge/checkCharingStatus", call -> ok(!running(memberId(call)).isEmpty()));
        membersOnly("device/selectChargeCountAndPlateNum", call -> {
            List<JsonObject> running = running(memberId(call));
            if (call.param("isHomePage").equals("0")) {
                return ok(running.isEmpty() ? noCharge() : chargingBean(running.get(0), running, call.member));
            }
            JsonObject bill = bill(call.param("billCode"), memberId(call));
            for (JsonObject b : running) {
                if (bill == null && (text(b, "gunCode").equals(call.param("gunCode"))
                        || text(b, "plateNumber").equals(call.param("plateNumber")))) bill = b;
            }
            return ok(bill == null ? noCharge() : chargingBean(bill, running, call.member));
        });
        membersOnly("device/selectAccountBalance", call -> {
            double usable = call.param("account").equals("0") || call.param("account").isEmpty()
                    ? wallet(call.member, "money") : wallet(call.member, "enterpriseMoney");
            double all = usable + wallet(call.member, "cashBackAccount");
            return ok(obj("status", 1, "data", money(usable), "usableMoney", money(usable),
                    "accountAndCashBackMoney", money(all)));
        });
        // Pay-later accounts are payment services the stand-in does not provide: none is authorised.
        membersOnly("creditPayment/getCreditPaymentType", call -> ok(obj("balancePayType", "BALANCE",
                "wechatPayType", "WECHAT_CREDIT", "aliPayPayType", "ALIPAY_CREDIT",
                "wechatPayStatus", 0, "aliPayStatus", 0, "msg", "")));
        open("check/checkPlateNumber", call -> validPlate(call.param("plateNumber", "number")) ? "1" : "0");
        membersOnly("individualCar/save", call -> {
            String plate = call.param("number", "plateNumber");
            JsonObject car = car(plate);
            if (!validPlate(plate)) return ok(result("0", "请输入正确的车牌号"));
            if (car != null && intOf(car, "memId") != memberId(call)) return ok(result("3", "该车牌已被其他用户绑定，如有疑问请申诉"));
            if (car != null) return ok(result("0", "该车辆已添加"));
            long now = System.currentTimeMillis();
            car = obj("id", StandInBackend.state().nextId("cars"), "memId", memberId(call), "plateNumber", plate,
                    "carType", call.param("carType"), "carInfoId", call.param("carInfoId"),
                    "quickPayment", call.param("quickPayment"), "payAccount", call.param("payAccount"),
                    "soc", call.param("soc").isEmpty() ? "100" : call.param("soc"), "elecThreshold", call.param("elecThreshold").isEmpty() ? "5000" : call.param("elecThreshold"),
                    "socStatus", call.param("soc").isEmpty() ? "0" : "1", "carBrand", "", "carTypes", "", "carPayType", 0,
                    "creditStatus", "0", "status", "", "type", "", "isDel", 0, "createTime", now, "modifyTime", now);
            StandInBackend.state().list("cars").add(car);
            return ok(result("1", "添加成功"));
        });
        membersOnly("individualCar/updateById", call -> {
            JsonObject car = car(call.param("number", "plateNumber"));
            if (car == null || intOf(car, "memId") != memberId(call)) return ok(result("0", "未查询到车辆"));
            String quickPayment = call.param("quickPayment");
            car.addProperty("quickPayment", quickPayment);
            car.addProperty("payAccount", quickPayment.equals(AUTO_PAY_ON) ? call.param("payAccount") : "");
            car.addProperty("modifyTime", System.currentTimeMillis());
            return ok(result("1", quickPayment.equals(AUTO_PAY_ON) ? "自动充电已开启" : "自动充电已关闭"));
        });
    }

    // ---- start / stop ---------------------------------------------------------------------------

    private static Object start(StandInBackend.Call call, boolean enterprise) {
        tick();
        Reservations.expire();
        JsonObject gun = gun(call.param("gunCode"));
        if (gun == null) return fail("电枪编号不存在");
        JsonObject station = station(gun);
        String plate = call.param("plateNumber");
        JsonObject reservation = Reservations.activeOnGun(intOf(gun, "id"));
        String why = !text(gun, "status").equals(GUN_NORMAL) || !text(gun, "superStatus").equals(GUN_NORMAL)
                || station == null || !text(station, "status").equals(GUN_NORMAL) ? "该设备维护中,请更换其他设备"
                : text(gun, "chargeStatus").equals(CHARGING) ? "该充电枪正在使用中，请更换其他充电枪"
                : !text(gun, "chargeStatus").equals(IDLE) ? "该充电枪维护中，请更换其他充电枪"
                : reservation != null && intOf(reservation, "userId") != memberId(call) ? "该充电枪已被预约，请更换其他充电枪"
                : !validPlate(plate) ? "请输入正确的车牌号"
                : records(StandInBackend.state().list("orders")).stream()
                        .anyMatch(b -> !finished(b) && text(b, "plateNumber").equals(plate)) ? "该车辆正在充电中"
                : enterprise && text(call.member, "enterpriseName").isEmpty() ? "您不是企业会员，请使用个人账户充电"
                : !enterprise && wallet(call.member, "money") < MIN_BALANCE ? "账户余额不足" + money(MIN_BALANCE) + "元，请充值后再试"
                : null;
        if (why != null) return fail(why);
        if (reservation != null) Reservations.complete(reservation);
        long now = System.currentTimeMillis();
        List<JsonObject> orders = records(StandInBackend.state().list("orders"));
        String code = "CD" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format(Locale.ROOT, "%06d", orders.size() + 1);
        StandInBackend.state().list("orders").add(obj("code", code, "memberId", memberId(call), "gunId", intOf(gun, "id"),
                "gunCode", text(gun, "code"), "buildId", intOf(gun, "buildId"), "plateNumber", plate,
                "carPayType", enterprise ? 1 : 0, "power", Math.min(num(gun, "pilePower"), MAX_POWER_KW),
                "startSoc", START_SOC, "capacity", BATTERY_KWH, "startTime", now, "endTime", 0, "status", "charging",
                "stopReason", "", "isAfterPlateNumber", 1, "afterPlateNumber", "", "afterCreateTime", "", "isGetCoupon", 0));
        gun.addProperty("chargeStatus", CHARGING);
        gun.addProperty("leftElecRate", String.valueOf((int) START_SOC));
        return ok(code);
    }

    /** Answers the app's bare-text type with {"status":1,"data":billCode} or {"status":0,"data":reason}. */
    private static Object stop(StandInBackend.Call call) {
        tick();
        for (JsonObject b : running(memberId(call))) {
            if (text(b, "gunCode").equalsIgnoreCase(call.param("gunCode").trim())) {
                close(b, System.currentTimeMillis(), "正常停止");
                return ok(text(b, "code"));
            }
        }
        return fail("该充电枪没有您正在进行的充电");
    }

    // ---- bills ----------------------------------------------------------------------------------

    /**
     * Brings the bills up to the clock: running charges that ended by themselves (battery full,
     * money spent) are closed at that moment, seeded finished bills get their figures.
     */
    static void tick() {
        long now = System.currentTimeMillis();
        for (JsonObject b : records(StandInBackend.state().list("orders"))) {
            if (finished(b)) {
                if (!b.has("costMoney")) writeFigures(b, walk(b, longOf(b, "endTime"), Double.MAX_VALUE), longOf(b, "endTime"));
                continue;
            }
            Tariff.Walk w = walk(b, now, moneyLimit(b));
            if (w.stoppedAt >= 0) close(b, w.stoppedAt, w.stopReason);
        }
    }

    /** All bills, brought up to the clock. */
    static List<JsonObject> bills() {
        tick();
        return records(StandInBackend.state().list("orders"));
    }

    /** The member's bill of that code, or null. */
    static JsonObject bill(String code, int memberId) {
        for (JsonObject b : bills()) if (text(b, "code").equals(code) && intOf(b, "memberId") == memberId) return b;
        return null;
    }

    /** The member's running charges, newest first. */
    static List<JsonObject> running(int memberId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : bills()) if (!finished(b) && intOf(b, "memberId") == memberId) out.add(b);
        out.sort(Comparator.comparingLong((JsonObject b) -> longOf(b, "startTime")).reversed());
        return out;
    }

    static boolean finished(JsonObject bill) {
        return text(bill, "status").equals("finished");
    }

    /** A finished bill as it is; a running one copied with its figures up to now. */
    static JsonObject figures(JsonObject bill) {
        if (finished(bill)) return bill;
        JsonObject copy = bill.deepCopy();
        long now = System.currentTimeMillis();
        writeFigures(copy, walk(bill, now, Double.MAX_VALUE), now);
        return copy;
    }

    /** Ends a charge: its figures, the gun freed, the amount taken from the wallet (personal). */
    static void close(JsonObject bill, long end, String reason) {
        writeFigures(bill, walk(bill, end, Double.MAX_VALUE), end);
        bill.addProperty("endTime", end);
        bill.addProperty("status", "finished");
        bill.addProperty("stopReason", reason);
        JsonObject gun = StandInBackend.state().find("guns", "id", text(bill, "gunId"));
        if (gun != null) {
            gun.addProperty("chargeStatus", IDLE);
            gun.addProperty("leftElecRate", "0");
        }
        JsonObject member = StandInBackend.state().find("members", "id", text(bill, "memberId"));
        if (member != null && intOf(bill, "carPayType") == 0) addToWallet(member, "money", -num(bill, "costMoney"));
    }

    private static Tariff.Walk walk(JsonObject bill, long until, double moneyLimit) {
        double energyLimit = num(bill, "capacity") * (100 - num(bill, "startSoc")) / 100;
        return Tariff.walk(station(bill), longOf(bill, "startTime"), until, num(bill, "power"), energyLimit, moneyLimit);
    }

    private static double moneyLimit(JsonObject bill) {
        if (intOf(bill, "carPayType") != 0) return Double.MAX_VALUE;
        return wallet(StandInBackend.state().find("members", "id", text(bill, "memberId")), "money");
    }

    private static void writeFigures(JsonObject bill, Tariff.Walk w, long end) {
        bill.addProperty("elecSum", round(w.kwh, 3));
        bill.addProperty("elecMoney", round(w.elecMoney, 2));
        bill.addProperty("serviceMoney", round(w.serviceMoney, 2));
        bill.addProperty("costMoney", round(round(w.elecMoney, 2) + round(w.serviceMoney, 2), 2));
        bill.addProperty("endSoc", round(num(bill, "startSoc") + w.kwh / num(bill, "capacity") * 100, 1));
        bill.addProperty("useTime", round((end - longOf(bill, "startTime")) / 60_000.0, 1));
        JsonArray bands = new JsonArray();
        for (Tariff.Segment s : w.segments) {
            Tariff.Period p = s.period();
            bands.add(obj("elec_total", money(s.kwh()), "elec_total3", energy(s.kwh()),
                    "start_time", dateTime(s.from()).substring(11, 16), "end_time", dateTime(s.to()).substring(11, 16),
                    "elec_start_time", s.from(), "elec_end_time", s.to(),
                    "elecPrice", money(p.storeElecPrice()), "servicePrice", money(p.storeServicePrice()),
                    "storeElecPrice", money(p.storeElecPrice()), "storeServicePrice", money(p.storeServicePrice()),
                    "elecAmount", money(s.elecMoney()), "serviceAmount", money(s.serviceMoney()),
                    "sumPrice", money(s.elecMoney() + s.serviceMoney()), "sumSingPrice", money(p.memberPrice()),
                    "carPayType", text(bill, "carPayType")));
        }
        bill.add("elePrice", bands);
    }

    // ---- answers --------------------------------------------------------------------------------

    /** ChargingBean of a bill: "isCharge" 1 running, 2 finished; carList = this bill, then the other running ones. */
    private static JsonObject chargingBean(JsonObject bill, List<JsonObject> running, JsonObject member) {
        JsonObject f = figures(bill);
        boolean on = !finished(bill);
        double soc = num(f, "endSoc"), power = on ? num(bill, "power") : 0, cost = num(f, "costMoney");
        boolean dc = num(bill, "power") > 7;
        int voltage = on ? (dc ? 350 + (int) soc : 220) : 0;
        long remaining = on ? Math.round((100 - soc) / 100 * num(bill, "capacity") / power * 3600) : 0;
        Tariff.Period p = Tariff.at(station(bill), on ? System.currentTimeMillis() : longOf(bill, "endTime") - 1);
        JsonArray cars = new JsonArray();
        List<JsonObject> list = new ArrayList<>(List.of(bill));
        for (JsonObject b : running) if (b != bill) list.add(b);
        for (JsonObject b : list) {
            JsonObject car = car(text(b, "plateNumber"));
            cars.add(obj("id", car == null ? cars.size() + 1 : intOf(car, "id"), "memId", intOf(b, "memberId"),
                    "plateNumber", text(b, "plateNumber"), "billCode", text(b, "code"), "gunCode", text(b, "gunCode"),
                    "carPayType", intOf(b, "carPayType"), "chargeStatus", finished(b) ? IDLE : CHARGING,
                    "carBrand", car == null ? "" : text(car, "carBrand"), "carTypes", car == null ? "" : text(car, "carTypes"),
                    "quickPayment", car == null ? "" : text(car, "quickPayment"), "payAccount", "", "creditStatus", "",
                    "url", "", "carType", "", "status", "", "type", "", "userType", "", "soc", "100", "socStatus", "0"));
        }
        return obj("msg", "", "outCurrent", voltage == 0 ? 0 : (int) Math.round(power * 1000 / voltage),
                "continueTime", num(f, "useTime"), "chargeCount", running.size(), "outVoltage", voltage,
                "elecPrice", money(p.price()), "storePrice", money(p.memberPrice()),
                "chargedAmount", money(cost), "chargedAmount3", energy(num(f, "elecSum")),
                "carPayType", text(bill, "carPayType"), "billCode", text(bill, "code"),
                "leftChargeTime", round(remaining / 60.0, 1), "plateNumber", text(bill, "plateNumber"),
                "elecType", p.name(), "gunCode", text(bill, "gunCode"), "isCharge", on ? "1" : "2",
                "leftElecRate", soc, "power", (int) Math.round(power), "beginTime", dateTime(longOf(bill, "startTime")),
                "accountMoney", money(wallet(member, "money") - (on ? cost : 0)), "status", 1, "chargeCost", money(cost),
                "reHour", String.valueOf(remaining / 3600), "reMinute", String.valueOf(remaining / 60 % 60),
                "reSecond", String.valueOf(remaining % 60), "carList", cars);
    }

    private static JsonObject noCharge() {
        return obj("msg", "", "outCurrent", 0, "continueTime", 0.0, "chargeCount", 0, "outVoltage", 0,
                "elecPrice", "0.00", "storePrice", "0.00", "chargedAmount", "0.00", "chargedAmount3", "0.000",
                "carPayType", "0", "billCode", "", "leftChargeTime", 0.0, "plateNumber", "", "elecType", "",
                "gunCode", "", "isCharge", "0", "leftElecRate", 0.0, "power", 0, "beginTime", "", "accountMoney", "0.00",
                "status", 0, "chargeCost", "0.00", "carList", new JsonArray());
    }

    /** GunDetailBean; plateNumberList suggests the member's car plates and the plates of their bills. */
    private static JsonObject gunDetail(JsonObject gun, JsonObject member) {
        tick();
        JsonObject station = station(gun);
        Tariff.Period p = Tariff.at(station, System.currentTimeMillis());
        Set<String> plates = new LinkedHashSet<>();
        if (member != null) {
            for (JsonObject c : records(StandInBackend.state().list("cars"))) {
                if (intOf(c, "memId") == intOf(member, "id")) plates.add(text(c, "plateNumber"));
            }
            for (JsonObject b : bills()) if (intOf(b, "memberId") == intOf(member, "id")) plates.add(text(b, "plateNumber"));
        }
        plates.remove("");
        String chargeStatus = text(gun, "chargeStatus");
        String tips = switch (chargeStatus) {
            case IDLE -> "";
            case CHARGING -> "该充电枪正在充电中，请更换其他充电枪";
            case "120025" -> "该充电枪正在升级，请稍后再试";
            default -> "该充电枪维护中，请更换其他充电枪";
        };
        return obj("superStatus", text(gun, "superStatus"), "images", text(station, "buildImgStr"),
                "buildName", text(station, "name"), "elecType", p.type(), "code", text(gun, "code"),
                "carportName", text(gun, "carportCode"), "description", text(gun, "description"),
                "currentPrice", money(p.price()), "storePrice", round(p.memberPrice(), 2), "plateNumber", "",
                "type", text(gun, "type"), "chargeStatus", chargeStatus, "carPayType", "0",
                "closeTime", text(station, "closeTime"), "id", intOf(gun, "id"), "floorName", text(gun, "floorName"),
                "openTime", text(station, "openTime"), "status", text(gun, "status"), "pilePower", text(gun, "pilePower"),
                "plateNumberList", plates, "buildId", text(gun, "buildId"), "tips", tips, "mssage", "",
                "resultString", "", "checkResult", 0, "fengGuTime", p.name() + " " + p.startText() + "-" + p.endText());
    }

    /** Result_1 as the car endpoints answer it. */
    private static JsonObject result(String status, String message) {
        return obj("status", status, "message", message, "msg", message, "data", message, "diffTime", "",
                "stage", 0, "creditStatus", 0, "money", 0.0);
    }

    // ---- look-ups -------------------------------------------------------------------------------

    /** The gun of that code (spaces trimmed, letters in any case), or null. */
    static JsonObject gun(String code) {
        for (JsonObject g : records(StandInBackend.state().list("guns"))) {
            if (text(g, "code").equalsIgnoreCase(code.trim())) return g;
        }
        return null;
    }

    /** The station of a gun, bill or reservation (its "buildId"). */
    static JsonObject station(JsonObject record) {
        return StandInBackend.state().find("stations", "id", text(record, "buildId"));
    }

    static JsonObject car(String plate) {
        return StandInBackend.state().find("cars", "plateNumber", plate);
    }

    static boolean validPlate(String plate) {
        return plate.matches(PLATE);
    }
}
