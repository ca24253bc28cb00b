// Stands in for the backend's user-centre endpoints: the profile (nickname, sex, birthday, avatar),
// binding or changing the e-mail, changing the phone number, the multi-car switch, linked
// third-party accounts, unregistering, and the session keep-alive.
package backend;

import static backend.Rows.inner;
import static backend.Rows.memberId;
import static backend.Rows.state;
import static backend.Rows.wallet;
import static backend.StandInBackend.fail;
import static backend.StandInBackend.membersOnly;
import static backend.StandInBackend.obj;
import static backend.StandInBackend.ok;
import static backend.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Codes to an e-mail address or a phone are {@link Accounts#SMS_CODE} like every SMS code, kept per
 * address in the same place ({@code state().smsCodeSentTo(address)}). Changing the e-mail or the
 * phone first needs the old channel checked (change/checkMsg), which the member record keeps as
 * "changeVerified" (the sendType passed) until the change is made. A changed phone ends the
 * member's sessions.
 */
public final class Profile {

    private static final String PHONE = "^1[3-9]\\d{9}$", EMAIL = "^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$";
    private static final String[] LINK_TYPES = {"101050", "101051", "101052"};

    private Profile() {}

    static void register() {
        membersOnly("individualInfo/updateMember", call -> {
            JsonObject m = call.member;
            String name = call.param("name").trim();
            if (call.params.containsKey("name") && (name.isEmpty() || name.length() > 16)) return fail("昵称需为1-16个字符");
            if (!name.isEmpty()) m.addProperty("name", name);
            if (call.param("sex").matches("98001[01]")) m.addProperty("sex", call.param("sex"));
            if (call.param("birthday").matches("\\d+")) m.addProperty("birthday", call.param("birthday"));
            if (!call.param("logo").isBlank()) m.addProperty("logo", call.param("logo"));
            return ok(null);
        });
        membersOnly("individualInfo/uploadPhoto", call -> call.files.containsKey("file")
                ? ok("img/logo/" + memberId(call) + "_" + System.currentTimeMillis() + ".jpg") : fail("请选择头像图片"));

        // ---- e-mail and phone ------------------------------------------------------------------
        membersOnly("change/sendEmailAuto", call -> {
            String email = text(call.member, "email");
            if (email.isEmpty()) return inner(0, "您尚未绑定邮箱", "您尚未绑定邮箱");
            return send(email, "验证码已发送至" + email);
        });
        membersOnly("change/sendSms", call -> send(text(call.member, "phoneNum"), "验证码已发送"));
        membersOnly("change/sendEmail", call -> {
            String email = call.param("email").trim();
            JsonObject owner = state().find("members", "email", email);
            String why = !email.matches(EMAIL) ? "请输入正确的邮箱"
                    : owner == call.member ? "新邮箱不能与原邮箱相同"
                    : owner != null ? "该邮箱已被其他账号绑定" : null;
            return why != null ? inner(0, why, why) : send(email, "验证码已发送至" + email);
        });
        membersOnly("change/checkMsg", call -> {
            String sendType = call.param("sendType");
            String target = call.param("message").isBlank()
                    ? text(call.member, sendType.equals("110032") || sendType.equals("970014") ? "phoneNum" : "email")
                    : call.param("message").trim();
            boolean own = target.equals(text(call.member, "phoneNum")) || target.equals(text(call.member, "email"));
            boolean passed = own && codeMatches(target, call.param("checkCode"));
            if (passed) call.member.addProperty("changeVerified", sendType);
            return obj("status", 1, "data", passed, "msg", passed ? "验证成功" : "验证码错误");
        });
        membersOnly("change/bindingEmail", call -> {
            String email = call.param("email").trim();
            boolean changing = !text(call.member, "email").isEmpty();
            String why = changing && !text(call.member, "changeVerified").equals("110031") ? "请先验证原邮箱"
                    : !codeMatches(email, call.param("checkCode")) ? "验证码错误" : null;
            if (why != null) return ok(obj("status", 0, "msg", why));
            call.member.addProperty("email", email);
            call.member.remove("changeVerified");
            return ok(obj("status", 1, "msg", changing ? "邮箱修改成功" : "邮箱绑定成功"));
        });
        membersOnly("change/sendSmsChange", call -> {
            String why = newPhoneProblem(call.param("phone", "phoneNum").trim());
            return why != null ? inner(0, why, why) : send(call.param("phone", "phoneNum").trim(), "验证码已发送");
        });
        membersOnly("sms/sendVoice", call -> {
            String phone = call.param("phoneNum", "phone").trim();
            String why = call.param("type").equals("110034") ? newPhoneProblem(phone)
                    : !phone.equals(text(call.member, "phoneNum")) ? "手机号与当前账号不一致" : null;
            if (why != null) return fail(why);
            state().smsCodes.put(phone, Accounts.SMS_CODE);
            return obj("status", 1, "data", "语音验证码已发送", "msg", "语音验证码已发送");
        });
        membersOnly("change/changePhone", call -> {
            String phone = call.param("phone").trim();
            String verified = text(call.member, "changeVerified");
            String problem = newPhoneProblem(phone);
            String why = !verified.equals("110032") && !verified.equals("110035") ? "请先完成原手机号或邮箱验证"
                    : problem != null ? problem
                    : !codeMatches(phone, call.param("checkCode")) ? "验证码错误" : null;
            if (why != null) return ok(obj("status", 0, "msg", why));
            call.member.addProperty("phoneNum", phone);
            call.member.remove("changeVerified");
            Rows.endSessions(call.member);
            return ok(obj("status", 1, "msg", "手机号变更成功"));
        });

        // ---- settings --------------------------------------------------------------------------
        membersOnly("individualInfo/editManyCharge", call -> {
            if (Rows.charging(call)) return inner(0, "充电中无法操作", "充电中无法操作");
            boolean on = call.param("status").equals("1");
            call.member.addProperty("manySwitch", on ? "1" : "0");
            return inner(1, on ? "一户多充已开启" : "一户多充已关闭", "");
        });
        membersOnly("relation/findByMemId", call -> {
            JsonArray links = new JsonArray();
            for (String type : LINK_TYPES) {
                JsonObject r = relation(call, type);
                links.add(obj("appKey", r == null ? "" : text(r, "appKey"), "type", type, "status", r == null ? 0 : 1));
            }
            return inner(1, links, "");
        });
        membersOnly("relation/cancelRelation", call -> {
            JsonObject r = relation(call, call.param("type"));
            if (r == null) return inner(0, "未绑定该账号", "未绑定该账号");
            state().list("relations").remove(r);
            return inner(1, "解绑成功", "解绑成功");
        });
        membersOnly("cancellation/individualCancellation", call -> {
            String why = Rows.charging(call) ? "充电中无法注销"
                    : !text(call.member, "enterpriseName").isEmpty() ? "企业会员请先解除企业关联后再注销"
                    : wallet(call.member, "money") + wallet(call.member, "cashBackAccount") > 0 ? "账户余额不为0，请先退款" : null;
            if (why != null) return inner(0, false, why);
            call.member.addProperty("accountStatus", "cancelled");
            Rows.endSessions(call.member);
            return inner(1, true, "注销成功");
        });
        membersOnly("individualAuthority/keepAlive", call -> {
            call.member.addProperty("lastActive", System.currentTimeMillis());
            return ok(true);
        });
    }

    private static JsonObject send(String address, String message) {
        state().smsCodes.put(address, Accounts.SMS_CODE);
        return inner(1, message, message);
    }

    private static boolean codeMatches(String address, String code) {
        return !code.isBlank() && code.trim().equals(state().smsCodeSentTo(address));
    }

    private static String newPhoneProblem(String phone) {
        return !phone.matches(PHONE) ? "请输入正确的手机号" : state().memberByPhone(phone) != null ? "该手机号已注册" : null;
    }

    private static JsonObject relation(StandInBackend.Call call, String type) {
        for (JsonElement e : state().list("relations")) {
            JsonObject r = e.getAsJsonObject();
            if (text(r, "memberId").equals(String.valueOf(memberId(call))) && text(r, "type").equals(type)) return r;
        }
        return null;
    }
}
