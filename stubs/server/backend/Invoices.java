// Stands in for the backend's invoice endpoints: invoice titles per member, the charging orders
// still to invoice, the fees of chosen orders, e-invoice applications with their history and
// orders, and the non-member invoice found by plate and merchant order number.
package backend;

import static backend.Rows.bills;
import static backend.Rows.code;
import static backend.Rows.finished;
import static backend.Rows.intOf;
import static backend.Rows.longOf;
import static backend.Rows.memberId;
import static backend.Rows.mine;
import static backend.Rows.money;
import static backend.Rows.newestFirst;
import static backend.Rows.num;
import static backend.Rows.page;
import static backend.Rows.paged;
import static backend.Rows.result;
import static backend.Rows.round2;
import static backend.Rows.state;
import static backend.StandInBackend.fail;
import static backend.StandInBackend.membersOnly;
import static backend.StandInBackend.obj;
import static backend.StandInBackend.ok;
import static backend.StandInBackend.open;
import static backend.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Titles ("invoiceTitles"): titleType 202010 personal / 202020 company, status 109020 marks the
 * member's default (the first title becomes it, and another one when it is deleted). An
 * application ("invoices") is issued at once (status 108030) and writes its code into each order's
 * "invoiceCode", so invoiced orders leave the list of orders to invoice. "from" 1 invoices the
 * member's charging orders ("orders"), 2 the visitor orders ("visitorOrders") found by plate and
 * merchant order number.
 */
public final class Invoices {

    private static final String DEFAULT = "109020", NOT_DEFAULT = "109010", ISSUED = "108030";
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Invoices() {}

    static void register() {
        membersOnly("titleInfo/findInvoiceTitleById", call -> {
            JsonArray found = new JsonArray();
            titles(call).stream().filter(t -> text(t, "status").equals(DEFAULT)).forEach(found::add);
            return ok(obj("status", found.isEmpty() ? "0" : "1", "total", found.size(), "rows", found, "message", found));
        });
        membersOnly("titleInfo/selctALLTitleByMemId", call -> {
            List<JsonObject> titles = titles(call);
            return ok(obj("status", "1", "total", titles.size(), "rows", page(titles, call), "message", new JsonArray()));
        });
        membersOnly("titleInfo/saveInvoiceTitle", call -> saveTitle(call, null));
        membersOnly("titleInfo/updateTitleById", call -> {
            JsonObject title = title(call);
            return title == null ? result(false, "未查询到发票抬头") : saveTitle(call, title);
        });
        membersOnly("titleInfo/updateTitleStatusById", call -> {
            JsonObject title = title(call);
            if (title == null) return result(false, "未查询到发票抬头");
            titles(call).forEach(t -> t.addProperty("status", t == title ? DEFAULT : NOT_DEFAULT));
            return result(true, "已设为默认抬头");
        });
        membersOnly("titleInfo/deleteInvoiceTitleByKey", call -> {
            JsonObject title = title(call);
            if (title == null) return result(false, "未查询到发票抬头");
            state().list("invoiceTitles").remove(title);
            List<JsonObject> left = titles(call);
            if (text(title, "status").equals(DEFAULT) && !left.isEmpty()) left.get(0).addProperty("status", DEFAULT);
            return result(true, "删除成功");
        });
        open("apply/getInvoiceThreshold", call -> {
            JsonObject limits = state().object("invoiceThreshold");
            return ok(obj("minFee", num(limits, "minFee"), "maxFee", num(limits, "maxFee"), "message", "", "status", "1"));
        });
        membersOnly("individualBill/findByMemberIdAndPage", call -> {
            List<JsonObject> due = newestFirst(new ArrayList<>(bills().stream().filter(b -> intOf(b, "memberId") == memberId(call)
                    && finished(b) && text(b, "invoiceCode").isEmpty() && num(b, "costMoney") > 0).toList()), "startTime");
            return paged(due.stream().map(Invoices::orderRecord).toList(), call);
        });
        membersOnly("individualBill/selectFeeByBillCodeList", call -> {
            List<JsonObject> orders = orders(call);
            if (orders == null) return fail("订单不存在或已开票");
            double[] sum = sums(orders);
            return ok(obj("elecSumPrice", money(sum[0]), "serviceSumPrice", money(sum[1]), "discountSumPrice", money(0),
                    "elecSum", money(sum[2]), "status", "1"));
        });
        membersOnly("apply/saveInvoiceRecordBy", call -> {
            List<JsonObject> orders = orders(call);
            JsonObject title = state().find("invoiceTitles", "id", call.param("titleId"));
            JsonObject limits = state().object("invoiceThreshold");
            double[] sum = orders == null ? null : sums(orders);
            String why = orders == null ? "订单不存在或已开票"
                    : title == null || intOf(title, "memId") != memberId(call) ? "请选择发票抬头"
                    : sum[0] + sum[1] < num(limits, "minFee") || sum[0] + sum[1] > num(limits, "maxFee")
                            ? "开票金额需在" + money(num(limits, "minFee")) + "～" + money(num(limits, "maxFee")) + "元之间" : null;
            if (why != null) return result(false, why);
            long now = System.currentTimeMillis();
            String code = code("FP", "invoices");
            JsonArray codes = new JsonArray();
            for (JsonObject o : orders) {
                o.addProperty("invoiceCode", code);
                codes.add(text(o, o.has("orderId") ? "orderId" : "code"));
            }
            state().list("invoices").add(obj("id", state().nextId("invoices"), "code", code, "mem_id", memberId(call),
                    "mem_type", from(call), "titleid", intOf(title, "id"), "title_type", text(title, "titleType"),
                    "company", text(title, "company"), "identi_number", text(title, "identiNumber"), "email", text(title, "email"),
                    "elec_price", round2(sum[0]), "service_price", round2(sum[1]), "discount_sum", 0.0, "elec_sum", round2(sum[2]),
                    "cardPayMoney", 0.0, "occupy_money", 0.0, "execut_count", orders.size(), "type", call.param("type"),
                    "status", ISSUED, "err_message", "", "invoice_url", "https://static.charging.example:9106/invoice/" + code + ".pdf",
                    "create_time", now, "modify_time", now, "billCodes", codes));
            return result(true, "开票申请已提交，发票将发送至" + text(title, "email"));
        });
        membersOnly("apply/selectInvoiceRecordByMemId", call ->
                paged(newestFirst(mine("invoices", "mem_id", call), "create_time"), call));
        membersOnly("individualBill/selectBillByInvoiceCode", call -> {
            JsonObject invoice = state().find("invoices", "code", call.param("invoiceCode"));
            if (invoice == null || intOf(invoice, "mem_id") != memberId(call)) return paged(List.of(), call);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement c : invoice.getAsJsonArray("billCodes")) {
                JsonObject o = text(invoice, "mem_type").equals("2") ? state().find("visitorOrders", "orderId", c.getAsString())
                        : state().find("orders", "code", c.getAsString());
                if (o != null) rows.add(text(invoice, "mem_type").equals("2") ? visitorRecord(o) : orderRecord(o));
            }
            return paged(rows, call);
        });
        membersOnly("notMembers/getVistorByOrderId", call -> {
            JsonObject o = state().find("visitorOrders", "orderId", call.param("merchant", "orderId").trim());
            if (o == null || !text(o, "plateNumber").equals(call.param("plateNumber").trim())) return fail("未查询到该订单，请核对车牌号和商户订单号");
            if (!text(o, "invoiceCode").isEmpty()) return fail("该订单已开票");
            JsonObject order = o.deepCopy();
            order.remove("invoiceCode");
            return ok(obj("status", "1", "expire", 30, "data", order));
        });
    }

    private static List<JsonObject> titles(StandInBackend.Call call) {
        return mine("invoiceTitles", "memId", call);
    }

    private static JsonObject title(StandInBackend.Call call) {
        JsonObject t = state().find("invoiceTitles", "id", call.param("id"));
        return t != null && intOf(t, "memId") == memberId(call) ? t : null;
    }

    private static JsonObject saveTitle(StandInBackend.Call call, JsonObject title) {
        boolean company = call.param("titleType").equals("202020");
        String why = call.param("company").isBlank() ? "请输入发票抬头"
                : !call.param("email").matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$") ? "请输入正确的邮箱"
                : company && call.param("identiNumber").isBlank() ? "请输入纳税人识别号" : null;
        if (why != null) return result(false, why);
        long now = System.currentTimeMillis();
        if (title == null) {
            title = obj("id", state().nextId("invoiceTitles"), "memId", memberId(call), "createTime", now,
                    "status", titles(call).isEmpty() ? DEFAULT : NOT_DEFAULT);
            state().list("invoiceTitles").add(title);
        }
        for (String field : new String[] {"titleType", "company", "identiNumber", "phoneNum", "email", "address", "bank", "bankNumber"}) {
            title.addProperty(field, call.param(field));
        }
        title.addProperty("modifyTime", now);
        return result(true, "保存成功");
    }

    private static String from(StandInBackend.Call call) {
        return call.param("from").equals("2") ? "2" : "1";
    }

    /** The orders named in BillCodes ("c1,c2,"), or null when one is unknown, not the member's or invoiced. */
    private static List<JsonObject> orders(StandInBackend.Call call) {
        boolean visitor = from(call).equals("2");
        List<JsonObject> orders = new ArrayList<>();
        if (!visitor) bills();
        for (String code : call.param("BillCodes", "billCodes").split(",")) {
            if (code.isBlank()) continue;
            JsonObject o = visitor ? state().find("visitorOrders", "orderId", code.trim()) : state().find("orders", "code", code.trim());
            if (o == null || !text(o, "invoiceCode").isEmpty()
                    || !visitor && (intOf(o, "memberId") != memberId(call) || !finished(o))) return null;
            orders.add(o);
        }
        return orders.isEmpty() ? null : orders;
    }

    /** Electricity money, service money and kWh of the orders (member or visitor). */
    private static double[] sums(List<JsonObject> orders) {
        double[] sum = new double[3];
        for (JsonObject o : orders) {
            sum[0] += num(o, "elecMoney");
            sum[1] += num(o, "serviceMoney");
            sum[2] += num(o, o.has("orderId") ? "electQuantity" : "elecSum");
        }
        return sum;
    }

    /** OrderListForInvoiceBean of a member's charging order. */
    private static JsonObject orderRecord(JsonObject b) {
        JsonObject s = state().find("stations", "id", text(b, "buildId"));
        JsonObject m = state().find("members", "id", text(b, "memberId"));
        String plate = text(b, "afterPlateNumber").isEmpty() ? text(b, "plateNumber") : text(b, "afterPlateNumber");
        return obj("code", text(b, "code"), "order_id", text(b, "code"), "elecPrice", num(b, "elecMoney"),
                "servicePrice", num(b, "serviceMoney"), "parkPrice", 0.0, "save_money", 0.0, "cardPayMoney", "0.00",
                "sumPrice", num(b, "costMoney"), "invoiceMoney", num(b, "costMoney"), "elecSum", round2(num(b, "elecSum")),
                "elecSum3", num(b, "elecSum"), "elect_quantity", round2(num(b, "elecSum")), "elect_quantity3", num(b, "elecSum"),
                "buildId", intOf(b, "buildId"), "name", s == null ? "" : text(s, "name"), "address", s == null ? "" : text(s, "address"),
                "province", s == null ? "" : text(s, "province"), "gunId", intOf(b, "gunId"), "gunCode", text(b, "gunCode"),
                "memberId", intOf(b, "memberId"), "phoneNum", m == null ? "" : text(m, "phoneNum"), "plateNumber", plate,
                "startTime", longOf(b, "startTime"), "endTime", longOf(b, "endTime"), "start_time", longOf(b, "startTime"),
                "end_time", longOf(b, "endTime"), "createTime", longOf(b, "startTime"), "modifyTime", longOf(b, "endTime"),
                "isGetCoupon", intOf(b, "isGetCoupon"), "isGetRed", 0, "isSelect", false);
    }

    /** OrderListForInvoiceBean of a visitor order (the non-member field names; code is the gun's). */
    private static JsonObject visitorRecord(JsonObject o) {
        long start = millis(text(o, "startTime")), end = millis(text(o, "endTime"));
        JsonObject s = state().find("stations", "id", text(o, "buildId"));
        return obj("code", text(o, "gunId"), "order_id", text(o, "orderId"), "elecPrice", num(o, "elecMoney"),
                "servicePrice", num(o, "serviceMoney"), "parkPrice", 0.0, "save_money", 0.0, "cardPayMoney", "0.00",
                "sumPrice", num(o, "payMoney"), "invoiceMoney", num(o, "payMoney"), "elecSum", num(o, "electQuantity"),
                "elecSum3", num(o, "electQuantity"), "elect_quantity", num(o, "electQuantity"), "elect_quantity3", num(o, "electQuantity"),
                "buildId", intOf(o, "buildId"), "name", text(o, "name"), "address", s == null ? "" : text(s, "address"), "province", "", "gunId", 0,
                "gunCode", text(o, "gunId"), "memberId", 0, "phoneNum", "", "plateNumber", text(o, "plateNumber"),
                "startTime", start, "endTime", end, "start_time", start, "end_time", end, "createTime", start, "modifyTime", end,
                "isGetCoupon", 0, "isGetRed", 0, "isSelect", false);
    }

    private static long millis(String dateTime) {
        return LocalDateTime.parse(dateTime, DATE_TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
