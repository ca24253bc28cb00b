// Stands in for the backend's reservation endpoints: quote a gun that takes reservations, confirm
// it with a plate (the fee comes from the wallet), view, cancel, list by month and car.
package backend;

import static backend.Records.addToWallet;
import static backend.Records.dateTime;
import static backend.Records.distanceKm;
import static backend.Records.intOf;
import static backend.Records.longOf;
import static backend.Records.memberId;
import static backend.Records.month;
import static backend.Records.num;
import static backend.Records.page;
import static backend.Records.position;
import static backend.Records.records;
import static backend.Records.round;
import static backend.Records.wallet;
import static backend.StandInBackend.fail;
import static backend.StandInBackend.membersOnly;
import static backend.StandInBackend.obj;
import static backend.StandInBackend.ok;
import static backend.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A reservation ("reservations" record: id, billCode, userId, buildId, buildCode, gunId, gunCode,
 * parkCode, carNumber, status, createTime, holdEnd, completeTime, payMoney, payStatus, payType)
 * holds a free gun whose "reservation" is "1" for holdTime minutes; the seed's "reservationRules"
 * give the fee (reservationMoney, paid at confirmation and kept), holdTime, overTime and how many
 * reservations a member may make per station and day (timesPerDay). Status: 1 holding, 2 done (the
 * member started charging on the gun), 3 cancelled, 4 missed (hold time passed). Answers carry an
 * inner "code": 1 done, 2 balance too low, 0 refused ("message" tells why).
 */
final class Reservations {

    private Reservations() {}

    static void register() {
        membersOnly("reservation/addReservation", call -> {
            expire();
            JsonObject gun = Charging.gun(call.param("gunCode"));
            String why = refusal(call, gun);
            if (why != null) return answer(0, why, null);
            JsonObject s = Charging.station(gun);
            long holdEnd = System.currentTimeMillis() + rule("holdTime") * 60_000L;
            return answer(1, "", obj("buildAddress", text(s, "address"), "buildImgStr", text(s, "buildImgStr"),
                    "buildName", text(s, "name"), "endTime", dateTime(holdEnd), "floorName", text(gun, "floorName"),
                    "gunCode", text(gun, "code"), "gunPower", text(gun, "pilePower"), "holdTime", rule("holdTime"),
                    "overTime", rule("overTime"), "parkCode", text(gun, "carportCode"),
                    "reservationMoney", num(rules(), "reservationMoney"), "reservationNumber", timesLeft(call, s),
                    "buildCode", text(s, "code"), "carNumber", ""));
        });
        membersOnly("reservation/confirmReservation", call -> {
            expire();
            JsonObject gun = Charging.gun(call.param("gunCode"));
            String why = refusal(call, gun);
            String plate = call.param("carNumber", "plateNumber");
            if (why == null && !Charging.validPlate(plate)) why = "请输入正确的车牌号";
            if (why != null) return answer(0, why, null);
            double fee = num(rules(), "reservationMoney");
            if (wallet(call.member, "money") < fee) return answer(2, "账户余额不足，请充值后再预约", null);
            addToWallet(call.member, "money", -fee);
            long now = System.currentTimeMillis();
            int id = StandInBackend.state().nextId("reservations");
            String billCode = "YY" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                    + String.format(Locale.ROOT, "%04d", id);
            StandInBackend.state().list("reservations").add(obj("id", id, "billCode", billCode, "userId", memberId(call),
                    "buildId", intOf(gun, "buildId"), "buildCode", text(Charging.station(gun), "code"), "gunId", intOf(gun, "id"),
                    "gunCode", text(gun, "code"), "parkCode", text(gun, "carportCode"), "carNumber", plate, "status", 1,
                    "createTime", now, "holdEnd", now + rule("holdTime") * 60_000L, "completeTime", 0,
                    "payMoney", fee, "payStatus", 1, "payType", "余额支付"));
            return answer(1, "预约成功", billCode);
        });
        membersOnly("reservation/getReservationInfo", call -> {
            expire();
            JsonObject r = mine(call, call.param("billCode"));
            if (r == null) return fail("预约订单不存在");
            JsonObject s = Charging.station(r);
            JsonObject gun = StandInBackend.state().find("guns", "id", text(r, "gunId"));
            double[] at = position(call);
            return ok(obj("status", 1, "code", 1, "message", "", "data", obj(
                    "id", intOf(r, "id"), "billCode", text(r, "billCode"), "userId", intOf(r, "userId"),
                    "buildCode", text(r, "buildCode"), "buildName", text(s, "name"), "buildAddress", text(s, "address"),
                    "buildImgStr", text(s, "buildImgStr"), "latiude", text(s, "latiude"), "longitude", text(s, "longitude"),
                    "distance", at == null ? 0.0 : round(distanceKm(at[0], at[1], num(s, "latiude"), num(s, "longitude")), 2),
                    "carNumber", text(r, "carNumber"), "gunCode", text(r, "gunCode"), "parkCode", text(r, "parkCode"),
                    "gunPower", gun == null ? "" : text(gun, "pilePower"), "floorName", gun == null ? "" : text(gun, "floorName"),
                    "status", intOf(r, "status"), "startTime", dateTime(longOf(r, "createTime")),
                    "endTime", dateTime(longOf(r, "holdEnd")), "adviceTime", dateTime(longOf(r, "holdEnd")).substring(11, 16),
                    "completeTime", dateTime(longOf(r, "completeTime")), "payMoney", num(r, "payMoney"),
                    "payStatus", intOf(r, "payStatus"), "payType", text(r, "payType"),
                    "reservationNumber", timesLeft(call, s))));
        });
        membersOnly("reservation/cancelReservation", call -> {
            expire();
            JsonObject r = mine(call, call.param("billCode"));
            if (r == null || intOf(r, "status") != 1) return answer(0, "该预约订单不可取消", null);
            r.addProperty("status", 3);
            r.addProperty("completeTime", System.currentTimeMillis());
            return answer(1, "取消预约成功", null);
        });
        membersOnly("reservation/getReservationList", call -> {
            expire();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : mineIn(call, call.param("localMonth", "month"))) {
                if (!call.param("carNumber").isEmpty() && !text(r, "carNumber").equals(call.param("carNumber"))) continue;
                rows.add(obj("id", intOf(r, "id"), "billCode", text(r, "billCode"), "userId", intOf(r, "userId"),
                        "buildCode", text(r, "buildCode"), "buildName", text(Charging.station(r), "name"),
                        "buildAddress", text(Charging.station(r), "address"), "carNumber", text(r, "carNumber"),
                        "gunCode", text(r, "gunCode"), "parkCode", text(r, "parkCode"), "status", intOf(r, "status"),
                        "endTime", dateTime(longOf(r, "holdEnd")), "completeTime", dateTime(longOf(r, "completeTime")),
                        "payMoney", num(r, "payMoney")));
            }
            return ok(obj("status", 1, "code", 1, "data", page(rows, call), "total", rows.size()));
        });
        membersOnly("reservation/selectReservationPlateNumber", call -> {
            Set<String> plates = new LinkedHashSet<>();
            for (JsonObject r : mineIn(call, call.param("month", "localMonth"))) plates.add(text(r, "carNumber"));
            return ok(obj("status", 1, "code", 1, "data", plates));
        });
    }

    /** Holding reservations whose hold time has passed become missed (4). */
    static void expire() {
        long now = System.currentTimeMillis();
        for (JsonObject r : records(StandInBackend.state().list("reservations"))) {
            if (intOf(r, "status") == 1 && longOf(r, "holdEnd") <= now) r.addProperty("status", 4);
        }
    }

    /** The reservation holding that gun now, or null. */
    static JsonObject activeOnGun(int gunId) {
        long now = System.currentTimeMillis();
        for (JsonObject r : records(StandInBackend.state().list("reservations"))) {
            if (intOf(r, "gunId") == gunId && intOf(r, "status") == 1 && longOf(r, "holdEnd") > now) return r;
        }
        return null;
    }

    /** The member arrived and started charging on the reserved gun. */
    static void complete(JsonObject reservation) {
        reservation.addProperty("status", 2);
        reservation.addProperty("completeTime", System.currentTimeMillis());
    }

    private static String refusal(StandInBackend.Call call, JsonObject gun) {
        JsonObject s = gun == null ? null : Charging.station(gun);
        if (s == null || (!call.param("buildCode").isEmpty() && !text(s, "code").equals(call.param("buildCode")))) return "充电枪不存在";
        if (!text(gun, "reservation").equals("1")) return "该充电枪不支持预约";
        if (!Stations.free(gun)) return "该充电枪当前不可预约，请选择其他充电枪";
        for (JsonObject r : records(StandInBackend.state().list("reservations"))) {
            if (intOf(r, "userId") == memberId(call) && intOf(r, "status") == 1) return "您已有进行中的预约订单";
        }
        return timesLeft(call, s) <= 0 ? "您今日在该电站的预约次数已用完" : null;
    }

    /** Reservations the member may still make at that station today. */
    private static int timesLeft(StandInBackend.Call call, JsonObject station) {
        String today = LocalDate.now().toString();
        int made = 0;
        for (JsonObject r : records(StandInBackend.state().list("reservations"))) {
            if (intOf(r, "userId") == memberId(call) && text(r, "buildId").equals(text(station, "id"))
                    && dateTime(longOf(r, "createTime")).startsWith(today)) made++;
        }
        return Math.max(0, rule("timesPerDay") - made);
    }

    private static JsonObject mine(StandInBackend.Call call, String billCode) {
        JsonObject r = StandInBackend.state().find("reservations", "billCode", billCode);
        return r != null && intOf(r, "userId") == memberId(call) ? r : null;
    }

    /** The member's reservations made in that "yyyy-MM" month ("": all), newest first. */
    private static List<JsonObject> mineIn(StandInBackend.Call call, String month) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records(StandInBackend.state().list("reservations"))) {
            if (intOf(r, "userId") == memberId(call) && (month.isEmpty() || month(longOf(r, "createTime")).equals(month))) out.add(r);
        }
        out.sort(Comparator.comparingLong((JsonObject r) -> longOf(r, "createTime")).reversed());
        return out;
    }

    /** {"status":1,"data":{"status":…,"code":…,"message":…,"data":…}} */
    private static JsonObject answer(int code, String message, Object data) {
        return ok(obj("status", code == 1 ? 1 : 0, "code", code, "message", message, "msg", message, "data", data));
    }

    private static JsonObject rules() {
        return StandInBackend.state().object("reservationRules");
    }

    private static int rule(String name) {
        return intOf(rules(), name);
    }
}
