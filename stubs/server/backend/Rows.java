// Helpers of the backend stand-in's wallet, invoice, car, profile and message handlers: records of
// the State's lists, numbers, money, dates, paging and the member's wallet.
package backend;

import static backend.StandInBackend.obj;
import static backend.StandInBackend.ok;
import static backend.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

final class Rows {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Rows() {}

    static State state() {
        return StandInBackend.state();
    }

    /** The records of that list that pass the test, in list order. */
    static List<JsonObject> records(String list, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state().list(list)) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** The records of that list whose field holds the logged-in member's id. */
    static List<JsonObject> mine(String list, String field, StandInBackend.Call call) {
        return records(list, r -> intOf(r, field) == memberId(call));
    }

    /** Newest first by that field (epoch milliseconds). */
    static List<JsonObject> newestFirst(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparingLong((JsonObject r) -> longOf(r, field)).reversed());
        return rows;
    }

    /**
     * The charging bills ("orders", kept by the charging area). Its tick(), when that area is in the
     * build, first brings running bills up to the clock and gives seeded finished ones their figures.
     */
    static List<JsonObject> bills() {
        try {
            Class.forName("backend.Charging").getDeclaredMethod("tick").invoke(null);
        } catch (ReflectiveOperationException notThere) {
            // the bills are read as they stand
        }
        return records("orders", b -> true);
    }

    /** Whether one of the member's charges is running. */
    static boolean charging(StandInBackend.Call call) {
        return bills().stream().anyMatch(b -> intOf(b, "memberId") == memberId(call) && !finished(b));
    }

    static boolean finished(JsonObject bill) {
        return text(bill, "status").equals("finished");
    }

    /** One page of rows: "page" is 1-based (0 counts as 1), "size" defaults to 10. */
    static JsonArray page(List<JsonObject> rows, StandInBackend.Call call) {
        int page = Math.max(1, intParam(call, 1, "page", "pageNum"));
        int size = Math.max(1, intParam(call, 10, "size", "pageSize"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) out.add(rows.get(i));
        return out;
    }

    /** {"status":1,"data":{"status":1,"rows":page,"data":page,"total":n}}: lists read from rows or data. */
    static JsonObject paged(List<JsonObject> rows, StandInBackend.Call call) {
        JsonArray page = page(rows, call);
        return ok(obj("status", 1, "rows", page, "data", page, "total", rows.size(), "msg", "", "message", ""));
    }

    /** {"status":1,"data":{"status":1,"data":data,"msg":message,"message":message}} */
    static JsonObject inner(int status, Object data, String message) {
        return ok(obj("status", status, "data", data, "msg", message, "message", message));
    }

    /** Result_1 inside the envelope: string status "1" done, "0" refused. */
    static JsonObject result(boolean done, String message) {
        return ok(obj("status", done ? "1" : "0", "message", message, "msg", message, "data", message,
                "diffTime", "", "stage", 0, "creditStatus", 0, "money", 0.0));
    }

    static int memberId(StandInBackend.Call call) {
        return call.member == null ? 0 : call.member.get("id").getAsInt();
    }

    static double num(JsonObject o, String field) {
        return parse(text(o, field));
    }

    static long longOf(JsonObject o, String field) {
        return (long) num(o, field);
    }

    static int intOf(JsonObject o, String field) {
        return (int) num(o, field);
    }

    static int intParam(StandInBackend.Call call, int otherwise, String... names) {
        String v = call.param(names).trim();
        return v.matches("-?\\d+") ? Integer.parseInt(v) : otherwise;
    }

    /** The number in the text, 0 when empty or not a number. */
    static double parse(String value) {
        try {
            return value.isBlank() ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round2(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** "12.30" */
    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** Local "yyyy-MM-dd HH:mm:ss" of epoch milliseconds. */
    static String dateTime(long millis) {
        return DATE_TIME.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    /** A code of the prefix, the local time to the second and the list's next number. */
    static String code(String prefix, String list) {
        return prefix + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(Instant.now().atZone(ZoneId.systemDefault()))
                + String.format(Locale.ROOT, "%06d", state().list(list).size() + 1);
    }

    static double wallet(JsonObject member, String field) {
        JsonObject w = member.has("wallet") ? member.getAsJsonObject("wallet") : null;
        return w == null || !w.has(field) ? 0 : w.get(field).getAsDouble();
    }

    static void addToWallet(JsonObject member, String field, double amount) {
        if (!member.has("wallet")) member.add("wallet", new JsonObject());
        member.getAsJsonObject("wallet").addProperty(field, round2(wallet(member, field) + amount));
    }

    /** Whether the list field (a JSON array of ids) holds the id. */
    static boolean holds(JsonObject o, String field, int id) {
        if (!o.has(field)) return false;
        for (JsonElement e : o.getAsJsonArray(field)) if (e.getAsInt() == id) return true;
        return false;
    }

    static void addTo(JsonObject o, String field, int id) {
        if (!o.has(field)) o.add(field, new JsonArray());
        if (!holds(o, field, id)) o.getAsJsonArray(field).add(id);
    }

    /** Ends every session of the member (the app then meets 401 and signs in again). */
    static void endSessions(JsonObject member) {
        int id = member.get("id").getAsInt();
        state().sessions.values().removeIf(v -> v == id);
    }
}
