// Helpers the backend stand-in's area handlers share: numbers read from records and requests,
// rounding, paging, dates and the distance between two positions.
package backend;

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
import java.util.List;
import java.util.Locale;

final class Records {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");
    private static final double EARTH_RADIUS_KM = 6371.0088;

    private Records() {}

    /** The field as a number, 0 when absent, null, empty or not a number. */
    static double num(JsonObject o, String field) {
        return parse(text(o, field));
    }

    static long longOf(JsonObject o, String field) {
        return (long) num(o, field);
    }

    static int intOf(JsonObject o, String field) {
        return (int) num(o, field);
    }

    /** The first of the request parameters that was sent, as a number, else the default. */
    static int intParam(StandInBackend.Call call, int otherwise, String... names) {
        String v = call.param(names);
        return v.matches("-?\\d+") ? Integer.parseInt(v) : otherwise;
    }

    static double parse(String value) {
        try {
            return value.isEmpty() ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    /** "12.30" */
    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** "12.345" */
    static String energy(double value) {
        return String.format(Locale.ROOT, "%.3f", value);
    }

    /** Local "yyyy-MM-dd HH:mm:ss" of epoch milliseconds ("" for 0). */
    static String dateTime(long millis) {
        return millis == 0 ? "" : DATE_TIME.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    /** Local "yyyy-MM" of epoch milliseconds. */
    static String month(long millis) {
        return MONTH.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    /** The records of a list, as objects. */
    static List<JsonObject> records(JsonArray list) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : list) all.add(e.getAsJsonObject());
        return all;
    }

    /** One page (1-based "page", "size" default 10) of the rows. */
    static JsonArray page(List<JsonObject> rows, StandInBackend.Call call) {
        int page = Math.max(1, intParam(call, 1, "page", "pageNum"));
        int size = Math.max(1, intParam(call, 10, "size", "pageSize", "rows"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) out.add(rows.get(i));
        return out;
    }

    /** The logged-in member's id, or 0. */
    static int memberId(StandInBackend.Call call) {
        return call.member == null ? 0 : call.member.get("id").getAsInt();
    }

    /**
     * The position the request sent ("latitude", "longitude"), or null when it sent none or 0,0
     * (the app's "not located yet").
     */
    static double[] position(StandInBackend.Call call) {
        double lat = parse(call.param("latitude", "lat")), lng = parse(call.param("longitude", "lng", "lon"));
        return lat == 0 && lng == 0 ? null : new double[] {lat, lng};
    }

    /** Great-circle distance in km by the haversine formula. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** The member's wallet figure ("money", "cashBackAccount", ...), 0 when absent. */
    static double wallet(JsonObject member, String field) {
        return member != null && member.has("wallet") ? num(member.getAsJsonObject("wallet"), field) : 0;
    }

    static void addToWallet(JsonObject member, String field, double amount) {
        if (!member.has("wallet")) member.add("wallet", new JsonObject());
        member.getAsJsonObject("wallet").addProperty(field, round(wallet(member, field) + amount, 2));
    }
}
