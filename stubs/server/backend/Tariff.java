// Time-of-use prices of the backend stand-in's stations (seed list "prices", else the station's
// own flat prices), and what a charge at constant power delivers and costs through those periods.
package backend;

import static backend.Records.num;
import static backend.Records.records;
import static backend.State.text;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A station's day is cut into periods given as "HH:mm" ("24:00" ends the day) with a type ("1"
 * peak, "2" flat, "3" valley, "4" top), an electricity and a service price per kWh for everyone
 * ("elecPrice", "servicePrice") and for members ("storeElecPrice", "storeServicePrice"). Members
 * pay the member prices. Times are read in the JVM's zone.
 */
final class Tariff {

    static final String FULL = "电池已充满";
    static final String NO_MONEY = "账户余额不足";

    /** One period, in minutes of the day [start, end). */
    record Period(String type, int start, int end, double elecPrice, double servicePrice,
                  double storeElecPrice, double storeServicePrice) {

        double price() {
            return elecPrice + servicePrice;
        }

        double memberPrice() {
            return storeElecPrice + storeServicePrice;
        }

        /** "峰时", "平时", "谷时" or "尖时". */
        String name() {
            return switch (type) {
                case "1" -> "峰时";
                case "3" -> "谷时";
                case "4" -> "尖时";
                default -> "平时";
            };
        }

        String startText() {
            return clock(start);
        }

        String endText() {
            return clock(end);
        }
    }

    /** One stretch of a charge inside one period. */
    record Segment(Period period, long from, long to, double kwh) {
        double elecMoney() {
            return kwh * period.storeElecPrice();
        }

        double serviceMoney() {
            return kwh * period.storeServicePrice();
        }
    }

    /** What a charge delivered: its stretches, and when and why it ended by itself (stoppedAt ≥ 0). */
    static final class Walk {
        final List<Segment> segments = new ArrayList<>();
        double kwh;
        double elecMoney;
        double serviceMoney;
        long stoppedAt = -1;
        String stopReason = "";

        double money() {
            return elecMoney + serviceMoney;
        }
    }

    private Tariff() {}

    static List<Period> periods(JsonObject station) {
        List<Period> out = new ArrayList<>();
        for (JsonObject p : records(StandInBackend.state().list("prices"))) {
            if (!text(p, "buildId").equals(text(station, "id"))) continue;
            out.add(new Period(text(p, "type"), minutes(text(p, "startTime")), minutes(text(p, "endTime")),
                    num(p, "elecPrice"), num(p, "servicePrice"), num(p, "storeElecPrice"), num(p, "storeServicePrice")));
        }
        if (out.isEmpty()) {
            double service = num(station, "servicePrice");
            out.add(new Period(text(station, "elecType"), 0, 1440, num(station, "currentPrice") - service, service,
                    num(station, "storePrice") - service, service));
        }
        out.sort(Comparator.comparingInt(Period::start));
        return out;
    }

    /** The period in force at that instant (the last one where the seed leaves a gap). */
    static Period at(JsonObject station, long millis) {
        int minute = minuteOfDay(millis);
        List<Period> all = periods(station);
        for (Period p : all) if (p.start() <= minute && minute < p.end()) return p;
        return all.get(all.size() - 1);
    }

    /**
     * Walks a charge at constant power from start until the given instant. It ends by itself when
     * energyLimit kWh are delivered (battery full) or its member price reaches moneyLimit.
     */
    static Walk walk(JsonObject station, long start, long until, double powerKw, double energyLimit, double moneyLimit) {
        Walk w = new Walk();
        for (long t = start; t < until && powerKw > 0; ) {
            Period p = at(station, t);
            long end = Math.min(until, nextBoundary(station, t));
            double kwh = powerKw * (end - t) / 3_600_000.0;
            String reason = null;
            if (w.kwh + kwh >= energyLimit) {
                kwh = Math.max(0, energyLimit - w.kwh);
                reason = FULL;
            }
            if (p.memberPrice() > 0 && w.money() + kwh * p.memberPrice() >= moneyLimit) {
                kwh = Math.max(0, (moneyLimit - w.money()) / p.memberPrice());
                reason = NO_MONEY;
            }
            if (reason != null) end = t + Math.round(kwh / powerKw * 3_600_000.0);
            Segment s = new Segment(p, t, end, kwh);
            w.segments.add(s);
            w.kwh += kwh;
            w.elecMoney += s.elecMoney();
            w.serviceMoney += s.serviceMoney();
            if (reason != null) {
                w.stoppedAt = end;
                w.stopReason = reason;
                break;
            }
            t = end;
        }
        return w;
    }

    /** The next period start or end after that instant. */
    private static long nextBoundary(JsonObject station, long millis) {
        ZonedDateTime at = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault());
        int minute = at.getHour() * 60 + at.getMinute(), next = 1440;
        for (Period p : periods(station)) {
            if (p.start() > minute) next = Math.min(next, p.start());
            if (p.end() > minute) next = Math.min(next, p.end());
        }
        return at.toLocalDate().atStartOfDay(at.getZone()).plusMinutes(next).toInstant().toEpochMilli();
    }

    private static int minuteOfDay(long millis) {
        ZonedDateTime at = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault());
        return at.getHour() * 60 + at.getMinute();
    }

    private static int minutes(String clock) {
        String[] hm = clock.split(":");
        return Integer.parseInt(hm[0].trim()) * 60 + (hm.length > 1 ? Integer.parseInt(hm[1].trim()) : 0);
    }

    private static String clock(int minutes) {
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }
}
