// Stands in for the backend's message-centre endpoints: notices and system messages with their read
// state, the red points, events, an activity's share information, feedback, and parking-fee
// appeals on charging orders.
package backend;

import static backend.Rows.addTo;
import static backend.Rows.bills;
import static backend.Rows.finished;
import static backend.Rows.holds;
import static backend.Rows.intOf;
import static backend.Rows.longOf;
import static backend.Rows.memberId;
import static backend.Rows.mine;
import static backend.Rows.money;
import static backend.Rows.newestFirst;
import static backend.Rows.paged;
import static backend.Rows.parse;
import static backend.Rows.records;
import static backend.Rows.state;
import static backend.StandInBackend.fail;
import static backend.StandInBackend.membersOnly;
import static backend.StandInBackend.obj;
import static backend.StandInBackend.ok;
import static backend.StandInBackend.open;
import static backend.State.text;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Messages ("messages"): type 930010 system (memId -1, for everyone) or 930020 notice (for one
 * member); who has read or deleted one is kept in its "readBy" / "deletedBy" lists, and NewsBean
 * shows status "1" read, "0" unread. Listing unused coupons or red packets clears their red point.
 * Appeals ("appeals") keep AppealListBean2's fields; complaint_status 0 is pending.
 */
public final class Messages {

    private static final String SYSTEM = "930010", NOTICE = "930020";
    private static final String PHONE = "^1[3-9]\\d{9}$";

    private Messages() {}

    static void register() {
        membersOnly("individualInfo/findNewRedPoint", call -> ok(obj(
                "systemSmsRedPoint", String.valueOf(unread(call, SYSTEM)), "userSmsPoint", String.valueOf(unread(call, NOTICE)),
                "couponRedPoint", String.valueOf(mine("coupons", "memberId", call).stream()
                        .filter(c -> Wallet.couponStatus(c).equals("880010") && !text(c, "seen").equals("true")).count()),
                "redPackageRedPoint", String.valueOf(mine("redPackets", "memberId", call).stream()
                        .filter(p -> Wallet.packetState(p).equals("unused") && !text(p, "seen").equals("true")).count()))));
        membersOnly("appMessage/findMessageById", call -> paged(visible(call, call.param("messageType")).stream().map(m -> obj(
                "id", intOf(m, "id"), "memId", intOf(m, "memId"), "title", text(m, "title"), "content", text(m, "content"),
                "url", text(m, "url"), "billCode", text(m, "billCode"), "type", text(m, "type"),
                "status", holds(m, "readBy", memberId(call)) ? "1" : "0", "createTime", longOf(m, "createTime"),
                "modifyTime", longOf(m, "createTime"), "sendTime", longOf(m, "createTime"))).toList(), call));
        membersOnly("appMessage/savePoint", call -> {
            List<String> ids = Arrays.stream(call.param("messageId").split(",")).map(String::trim).filter(s -> !s.isEmpty()).toList();
            for (JsonObject m : visible(call, call.param("messageType"))) {
                if (ids.isEmpty() || ids.contains(text(m, "id"))) addTo(m, "readBy", memberId(call));
            }
            return ok("已读");
        });
        membersOnly("appMessage/deleteMessageByKey", call -> {
            JsonObject m = state().find("messages", "id", call.param("id"));
            if (m == null || intOf(m, "memId") != -1 && intOf(m, "memId") != memberId(call)) return fail("消息不存在");
            addTo(m, "deletedBy", memberId(call));
            return ok("删除成功");
        });
        membersOnly("individualAdvice/newAdvice", call -> {
            String content = call.param("content").trim();
            if (content.isEmpty()) return fail("请输入反馈内容");
            state().list("advices").add(obj("id", state().nextId("advices"), "memberId", memberId(call),
                    "phoneNum", call.param("phoneNum"), "content", content, "createTime", System.currentTimeMillis()));
            return ok("提交成功，感谢您的反馈");
        });

        // ---- events and sharing ----------------------------------------------------------------
        open("activity/findByCondationByApp", call ->
                paged(newestFirst(records("activities", a -> intOf(a, "viewStatus") == 1), "startTime"), call));
        open("activity/findActivityByTypeNew", call -> {
            String type = call.param("type"), code = call.param("activityCode");
            List<JsonObject> found = records("activities", a -> type.isEmpty()
                    ? text(a, "activityCode").equals(code) : text(a, "activityScenes").equals(type));
            return Rows.inner(1, found.isEmpty() ? obj() : found.get(0), found.isEmpty() ? "暂无分享活动" : "");
        });

        // ---- parking-fee appeals ---------------------------------------------------------------
        open("parkingComplaint/judgeParkingComplaintOpenOrClose", call -> ok(true));
        membersOnly("parkingComplaint/save", call -> {
            String code = call.param("billCode", "code").trim();
            JsonObject bill = null;
            for (JsonObject b : bills()) if (text(b, "code").equals(code) && intOf(b, "memberId") == memberId(call)) bill = b;
            double amount = parse(call.param("money", "complaintMoney"));
            String phone = call.param("phone", "phoneNum").trim();
            String why = bill == null || !finished(bill) ? "未查询到该充电订单"
                    : !records("appeals", a -> text(a, "bill_code").equals(code)).isEmpty() ? "该订单已申诉"
                    : amount <= 0 || amount > 9999.99 ? "请输入正确的停车费金额"
                    : !phone.matches(PHONE) ? "请输入正确的手机号" : null;
            if (why != null) return fail(why);
            JsonObject station = state().find("stations", "id", text(bill, "buildId"));
            long now = System.currentTimeMillis();
            state().list("appeals").add(obj("id", state().nextId("appeals"), "mem_id", memberId(call), "bill_code", code,
                    "complaint_money", amount, "phone_num", phone, "account_reason", call.param("remark"), "complaint_status", 0,
                    "return_money", money(0), "staff_reason", "", "account", "", "type", 0,
                    "build_name", station == null ? "" : text(station, "name"), "build_code", station == null ? "" : text(station, "code"),
                    "province", station == null ? "" : text(station, "province"), "gun_code", text(bill, "gunCode"),
                    "plate_number", text(bill, "plateNumber"), "charge_start_time", longOf(bill, "startTime"),
                    "charge_end_time", longOf(bill, "endTime"), "complaint_time", now, "create_time", now, "update_time", now));
            bill.addProperty("isGetComplaint", 1);
            return ok(null);
        });
        membersOnly("parkingComplaint/findByCondation", call -> paged(newestFirst(mine("appeals", "mem_id", call), "create_time"), call));
    }

    /** The member's messages of that type (all types when empty), not deleted by the member, newest first. */
    private static List<JsonObject> visible(StandInBackend.Call call, String type) {
        int me = memberId(call);
        return newestFirst(new ArrayList<>(records("messages", m -> (type.isEmpty() || text(m, "type").equals(type))
                && (intOf(m, "memId") == -1 || intOf(m, "memId") == me) && !holds(m, "deletedBy", me))), "createTime");
    }

    private static long unread(StandInBackend.Call call, String type) {
        return visible(call, type).stream().filter(m -> !holds(m, "readBy", memberId(call))).count();
    }
}
