// Stands in for the backend's station endpoints: the map markers, the nearby list (filtered,
// sorted, paged, with distances from the position sent), search, station details and their guns,
// time-of-use prices, station tags, hot cities, favourites and the home shortcuts of a member; and
// AMap's driving-route web service, which the app asks for a station's distance and drive time.
package backend;

import static backend.Records.distanceKm;
import static backend.Records.intOf;
import static backend.Records.longOf;
import static backend.Records.memberId;
import static backend.Records.num;
import static backend.Records.page;
import static backend.Records.parse;
import static backend.Records.position;
import static backend.Records.records;
import static backend.Records.round;
import static backend.StandInBackend.membersOnly;
import static backend.StandInBackend.obj;
import static backend.StandInBackend.ok;
import static backend.StandInBackend.open;
import static backend.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The nearby list (selectNearbyBuildAndPage) reads: "param" tags that must all be on the station
 * ("A,B,"), "distance" the radius in km (anything not a number: no radius), "sort" 0 nearest, 1
 * cheapest member price, 2 most free guns, "component" a keyword found in name or address,
 * "sourceType" 1 only stations with a gun that takes reservations, "cityCode" a city name ("" or
 * "中国": all), "latitude"/"longitude" the position (0,0: unknown, no distance), "page"/"size".
 * Prices shown are those of the period in force ({@link Tariff}); counts come from the guns.
 * Favourites are "collects" records (id, memberId, buildId, isTop 1 or 2 pinned, createTime).
 */
final class Stations {

    /** Average speed of a drive in town, for the route's time. */
    private static final double DRIVING_KMH = 30;

    private Stations() {}

    static void register() {
        open("device/findBuildInfo", call -> {
            JsonArray all = new JsonArray();
            for (JsonObject s : stations()) all.add(station(s, position(call), call.member));
            return ok(all);
        });
        open("device/selectNearbyBuildAndPage", call -> {
            double[] at = position(call);
            List<String> tags = Arrays.stream(call.param("param").split(",")).map(String::trim).filter(t -> !t.isEmpty()).toList();
            String keyword = call.param("component").trim().toLowerCase(Locale.ROOT);
            String city = call.param("cityCode").replace("市", "").trim();
            double radius = call.param("distance").matches("\\d+(\\.\\d+)?") ? parse(call.param("distance")) : -1;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : stations()) {
                JsonObject r = station(s, at, call.member);
                Set<String> labels = new LinkedHashSet<>();
                for (JsonElement l : s.getAsJsonArray("buildLabelList")) labels.add(text(l.getAsJsonObject(), "labelContent"));
                boolean keep = labels.containsAll(tags)
                        && (keyword.isEmpty() || (text(s, "name") + text(s, "address")).toLowerCase(Locale.ROOT).contains(keyword))
                        && (city.isEmpty() || city.equals("中国") || text(s, "city").contains(city))
                        && (radius < 0 || at == null || num(r, "distance") <= radius)
                        && (!call.param("sourceType").equals("1") || guns(s).stream().anyMatch(g -> text(g, "reservation").equals("1")));
                if (keep) rows.add(r);
            }
            Comparator<JsonObject> nearest = Comparator.comparingDouble(r -> at == null ? intOf(r, "id") : num(r, "distance"));
            rows.sort(switch (call.param("sort")) {
                case "1" -> Comparator.comparingDouble((JsonObject r) -> num(r, "storePrice")).thenComparing(nearest);
                case "2" -> Comparator.comparingInt((JsonObject r) -> -intOf(r, "ableCount")).thenComparing(nearest);
                default -> nearest;
            });
            return ok(obj("status", 1, "rows", page(rows, call), "total", rows.size()));
        });
        open("device/findBuildDetails", call -> {
            JsonArray found = new JsonArray();
            for (String id : call.param("buildIds", "buildId").split(",")) {
                JsonObject s = StandInBackend.state().find("stations", "id", id.trim());
                if (s != null) found.add(station(s, position(call), call.member));
            }
            return ok(found);
        });
        open("device/findByBuildIdAndPage", call -> {
            JsonObject s = StandInBackend.state().find("stations", "id", call.param("buildId"));
            if (s == null) return StandInBackend.fail("电站不存在");
            JsonObject r = station(s, null, call.member);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : guns(s)) rows.add(gunRecord(g, s));
            return ok(obj("buildName", text(s, "name"), "buildCode", text(s, "code"), "buildType", text(s, "type"),
                    "buildStatus", text(s, "status"), "ableCount", intOf(r, "ableCount"), "allCount", intOf(r, "allCount"),
                    "expectChargeNum", intOf(r, "expectChargeNum"), "isCollect", collect(memberId(call), intOf(s, "id")) == null ? 0 : 1,
                    "resultList", page(rows, call), "total", rows.size()));
        });
        open("device/findBuildElecDetails", call -> {
            JsonObject s = call.param("buildId").isEmpty() ? null : StandInBackend.state().find("stations", "id", call.param("buildId"));
            if (s == null && Charging.gun(call.param("gunCode")) != null) s = Charging.station(Charging.gun(call.param("gunCode")));
            if (s == null) return StandInBackend.fail("暂无峰谷电价数据");
            Tariff.Period now = Tariff.at(s, System.currentTimeMillis());
            JsonArray table = new JsonArray();
            int i = 1;
            for (Tariff.Period p : Tariff.periods(s)) {
                table.add(obj("id", i++, "buildId", intOf(s, "id"), "build", text(s, "name"), "type", p.type(),
                        "startTime", p.startText(), "endTime", p.endText(), "createTime", 0, "modifyTime", 0,
                        "price", Records.money(p.price()), "elecPrice", round(p.elecPrice(), 4), "storePrice", round(p.memberPrice(), 4),
                        "storeElecPriceNew", round(p.storeElecPrice(), 4), "elecPriceNew", round(p.elecPrice(), 4),
                        "storeServicePriceNew", round(p.storeServicePrice(), 4), "servicePriceNew", round(p.servicePrice(), 4),
                        "currentTimeStamp", p.equals(now) ? 2 : 1));
            }
            return ok(table);
        });
        open("device/selectLabelContent", call -> {
            Set<String> labels = new LinkedHashSet<>();
            for (JsonObject s : stations()) {
                for (JsonElement l : s.getAsJsonArray("buildLabelList")) labels.add(text(l.getAsJsonObject(), "labelContent"));
            }
            JsonArray contents = new JsonArray();
            for (String l : labels) contents.add(obj("labelContent", l, "selectd", "0"));
            JsonArray groups = new JsonArray();
            groups.add(obj("title", "电站标签", "labelContentList", contents));
            return ok(obj("status", 1, "data", groups));
        });
        open("device/selectHotCity", call -> {
            JsonArray cities = new JsonArray();
            for (JsonElement e : StandInBackend.state().list("hotCities")) {
                String city = e.getAsString();
                long count = stations().stream().filter(s -> text(s, "city").equals(city)).count();
                cities.add(obj("city", city, "num", count, "cityName", city));
            }
            return ok(obj("status", 1, "data", cities));
        });
        // AMap's driving-route web service (drivingQuery): one path from origin to destination
        // ("longitude,latitude"), its length in metres from the coordinates and its time at
        // DRIVING_KMH.
        open("direction/driving", call -> {
            String[] from = call.param("origin").split(","), to = call.param("destination").split(",");
            double km = distanceKm(parse(from[1]), parse(from[0]), parse(to[1]), parse(to[0]));
            JsonArray paths = new JsonArray();
            // AMap measures each path along the roads and takes its time from traffic, with real
            // tolls and traffic-light counts; here the single path always reports "0" for tolls,
            // toll distance, restriction and traffic lights.
            paths.add(obj("distance", String.valueOf(Math.round(km * 1000)), "duration", String.valueOf(Math.round(km / DRIVING_KMH * 3600)),
                    "strategy", "速度最快", "tolls", "0", "toll_distance", "0", "restriction", "0", "traffic_lights", "0"));
            return obj("status", "1", "info", "OK", "route", obj("origin", call.param("origin"),
                    "destination", call.param("destination"), "paths", paths));
        });
        membersOnly("collect/insertCollect", call -> {
            int buildId = (int) parse(call.param("buildId"));
            if (StandInBackend.state().find("stations", "id", buildId) == null) return inner(0, "电站不存在");
            if (collect(memberId(call), buildId) != null) return inner(1, "已收藏");
            StandInBackend.state().list("collects").add(obj("id", StandInBackend.state().nextId("collects"),
                    "memberId", memberId(call), "buildId", buildId, "isTop", 1,
                    "collectUser", call.param("collectUser"), "collectSource", call.param("collectSource"),
                    "createTime", System.currentTimeMillis()));
            return inner(1, "收藏成功");
        });
        membersOnly("collect/deleteCollectById", call -> {
            JsonObject c = collect(memberId(call), (int) parse(call.param("buildId")));
            if (c != null) StandInBackend.state().list("collects").remove(c);
            return inner(1, "取消收藏成功");
        });
        membersOnly("collect/updateCollectById", call -> {
            JsonObject c = StandInBackend.state().find("collects", "id", call.param("id"));
            if (c == null || intOf(c, "memberId") != memberId(call)) return inner(0, "收藏不存在");
            boolean pin = call.param("isTop").equals("2");
            c.addProperty("isTop", pin ? 2 : 1);
            return inner(1, pin ? "置顶成功" : "取消置顶成功");
        });
        membersOnly("collect/selectCollectAndPage", call -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject c : records(StandInBackend.state().list("collects"))) if (intOf(c, "memberId") == memberId(call)) mine.add(c);
            mine.sort(Comparator.comparingInt((JsonObject c) -> -intOf(c, "isTop")).thenComparing(c -> -longOf(c, "createTime")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : mine) {
                JsonObject s = StandInBackend.state().find("stations", "id", text(c, "buildId"));
                if (s != null) rows.add(station(s, position(call), call.member));
            }
            return ok(obj("status", 1, "rows", page(rows, call), "total", rows.size()));
        });
        membersOnly("custom/saveMemAppCustom", call -> {
            call.member.addProperty("memAppCustom", call.param("memAppCustom"));
            return ok("保存成功");
        });
        membersOnly("custom/selectMemAppCustomByMemId", call -> {
            JsonArray list = new JsonArray();
            for (String type : text(call.member, "memAppCustom").split(",")) {
                if (type.trim().matches("\\d+")) list.add(obj("customType", Integer.parseInt(type.trim())));
            }
            return ok(obj("status", 1, "customList", list));
        });
    }

    /**
     * StationListBean of a station: prices of the period in force (for an open station), free,
     * all and soon-full gun counts, "distance" in km from the position when it is known, and the
     * member's favourite ("collectId", "isTop").
     */
    static JsonObject station(JsonObject s, double[] at, JsonObject member) {
        Charging.tick();
        JsonObject r = s.deepCopy();
        if (text(s, "status").equals(Charging.GUN_NORMAL)) {
            Tariff.Period p = Tariff.at(s, System.currentTimeMillis());
            r.addProperty("currentPrice", round(p.price(), 4));
            r.addProperty("storePrice", round(p.memberPrice(), 4));
            r.addProperty("servicePrice", round(p.storeServicePrice(), 4));
            r.addProperty("elecType", p.type());
        }
        int able = 0, soonFull = 0;
        List<JsonObject> guns = guns(s);
        for (JsonObject g : guns) {
            JsonObject shown = gunRecord(g, s);
            if (free(g)) able++;
            if (text(g, "chargeStatus").equals(Charging.CHARGING) && num(shown, "leftElecRate") >= 90) soonFull++;
        }
        r.addProperty("ableCount", able);
        r.addProperty("allCount", guns.size());
        r.addProperty("expectChargeNum", soonFull);
        if (at != null) r.addProperty("distance", round(distanceKm(at[0], at[1], num(s, "latiude"), num(s, "longitude")), 2));
        JsonObject c = member == null ? null : collect(intOf(member, "id"), intOf(s, "id"));
        r.addProperty("collectId", c == null ? 0 : intOf(c, "id"));
        r.addProperty("isTop", c == null ? 1 : intOf(c, "isTop"));
        return r;
    }

    /** GunInfoListBean: a charging gun shows its charge's state of charge and remaining time. */
    private static JsonObject gunRecord(JsonObject g, JsonObject s) {
        double soc = num(g, "leftElecRate"), power = Math.min(num(g, "pilePower"), Charging.MAX_POWER_KW);
        for (JsonObject b : records(StandInBackend.state().list("orders"))) {
            if (!Charging.finished(b) && text(b, "gunId").equals(text(g, "id"))) {
                JsonObject f = Charging.figures(b);
                soc = num(f, "endSoc");
                power = num(b, "power");
            }
        }
        long minutes = Math.round((100 - soc) / 100 * Charging.BATTERY_KWH / Math.max(power, 1) * 60);
        boolean charging = text(g, "chargeStatus").equals(Charging.CHARGING);
        JsonArray gunLabels = new JsonArray();
        gunLabels.add(obj("labelContent", text(g, "type"), "lableColor", "#0025C2", "lableOrder", 1));
        gunLabels.add(obj("labelContent", text(g, "pilePower") + "kW", "lableColor", "#48BB8D", "lableOrder", 2));
        return obj("id", intOf(g, "id"), "code", text(g, "code"), "buildCode", text(s, "code"), "images", "",
                "carportCode", text(g, "carportCode"), "description", text(g, "description"), "floorName", text(g, "floorName"),
                "type", text(g, "type"), "status", text(g, "status"), "chargeStatus", text(g, "chargeStatus"),
                "leftElecRate", charging ? String.valueOf((int) soc) : "0", "reservation", text(g, "reservation"),
                "buildLabelList", s.get("buildLabelList"), "gunLabelList", gunLabels,
                "expectChargeNum", charging && soc >= 90 ? 1 : 0,
                "reHour", charging ? String.valueOf(minutes / 60) : "0", "reMinute", charging ? String.valueOf(minutes % 60) : "0");
    }

    /** Idle, in service and not held by a reservation. */
    static boolean free(JsonObject g) {
        return text(g, "status").equals(Charging.GUN_NORMAL) && text(g, "superStatus").equals(Charging.GUN_NORMAL)
                && text(g, "chargeStatus").equals(Charging.IDLE) && Reservations.activeOnGun(intOf(g, "id")) == null;
    }

    static List<JsonObject> guns(JsonObject station) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : records(StandInBackend.state().list("guns"))) if (text(g, "buildId").equals(text(station, "id"))) out.add(g);
        out.sort(Comparator.comparingInt(g -> intOf(g, "id")));
        return out;
    }

    private static List<JsonObject> stations() {
        return records(StandInBackend.state().list("stations"));
    }

    private static JsonObject collect(int memberId, int buildId) {
        for (JsonObject c : records(StandInBackend.state().list("collects"))) {
            if (intOf(c, "memberId") == memberId && intOf(c, "buildId") == buildId) return c;
        }
        return null;
    }

    /** {"status":1,"data":{"status":…,"msg":…}} as BaseBean<BaseBean<String>> reads it. */
    private static JsonObject inner(int status, String message) {
        return ok(obj("status", status, "msg", message, "message", message, "data", message));
    }
}
