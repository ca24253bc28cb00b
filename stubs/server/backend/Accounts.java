// Stands in for the backend's account endpoints: phone checks, picture and SMS codes, sign-up,
// sign-in (password, SMS code, third party, one-tap), passwords, logout, the member record, and the
// start-up calls (version check, launch activities, roll messages).
package backend;

import static backend.StandInBackend.fail;
import static backend.StandInBackend.membersOnly;
import static backend.StandInBackend.obj;
import static backend.StandInBackend.ok;
import static backend.StandInBackend.open;
import static backend.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.synelio.charge.synelio.BuildConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HexFormat;
import java.util.Locale;
import java.util.UUID;

/**
 * Every SMS code the stand-in sends is {@link #SMS_CODE} (also readable per phone through
 * {@code StandInBackend.state().smsCodeSentTo(phone)}); every picture code shows {@link #PIC_CODE}.
 * A code is only accepted for a phone it was sent to, and stays valid after use.
 */
public final class Accounts {

    /** The seed's demo member: phone and plain password (the seed holds its MD5). */
    public static final String DEMO_PHONE = "13900000001";
    public static final String DEMO_PASSWORD = "demo1234";
    public static final String SMS_CODE = "123456";
    public static final String PIC_CODE = "2468";

    private static final String PHONE = "^1[3-9]\\d{9}$";

    private Accounts() {}

    static void register() {
        open("util/check/checkPhoneNumber", call -> {
            String phone = call.param("phoneNumber", "phoneNum", "phone");
            return phone.isEmpty() ? "-1" : phone.matches(PHONE) ? "1" : "0";
        });
        open("individualInfo/checkRegistration", call -> {
            JsonObject m = state().memberByPhone(call.param("phoneNum", "phoneNumber", "phone"));
            if (m == null) return ok(obj("status", 1, "data", true, "message", "该手机号未注册", "errMessage", ""));
            String why = cancelled(m) ? "该手机号已注销" : "该手机号已注册";
            return ok(obj("status", 1, "data", false, "message", "", "errMessage", why));
        });
        open("individualInfo/generatePicCode", call -> {
            state().picCodes.remove(call.param("encryptionCode"));
            String key = UUID.randomUUID().toString().replace("-", "");
            state().picCodes.put(key, PIC_CODE);
            return ok(obj("status", 1, "data", obj("status", 1,
                    "captcha", PicCodeImage.pngBase64(PIC_CODE), "encryptionCode", key)));
        });
        open("individualInfo/sendSmsGeneratePicCode", call -> {
            String phone = call.param("phoneNum", "phoneNumber", "phone");
            String answer = state().picCodes.remove(call.param("encryptionCode", "picKey", "key"));
            String why = !phone.matches(PHONE) ? "手机号格式错误"
                    : answer == null ? "图形验证码已失效，请重新获取"
                    : !answer.equalsIgnoreCase(call.param("picCode", "code", "captcha")) ? "图形验证码错误"
                    : state().memberByPhone(phone) != null ? "该手机号已注册" : null;
            if (why != null) return ok(obj("status", 0, "code", 0, "message", why, "msg", why, "data", why));
            state().smsCodes.put(phone, SMS_CODE);
            return ok(obj("status", 1, "code", 1, "message", "验证码已发送", "msg", "验证码已发送", "data", "验证码已发送"));
        });
        open("individualInfo/sendSmsNoPicCode", call -> {
            String phone = call.param("phoneNum", "phoneNumber", "phone");
            String type = call.param("type", "sendType");
            JsonObject m = state().memberByPhone(phone);
            String why = !phone.matches(PHONE) ? "手机号格式错误"
                    : type.equals("970010") && m != null ? "该手机号已注册"
                    : (type.equals("970013") || type.equals("970014")) && m == null ? "该手机号未注册" : null;
            if (why != null) return ok(obj("status", 0, "msg", why, "data", why));
            state().smsCodes.put(phone, SMS_CODE);
            return ok(obj("status", 1, "msg", "验证码已发送", "data", "验证码已发送"));
        });
        open("individualInfo/checkSmsCode", call -> {
            String phone = call.param("phoneNum", "phoneNumber", "phone");
            String type = call.param("sendType", "type");
            JsonObject m = state().memberByPhone(phone);
            String why = !smsCodeMatches(phone, call.param("smsCode", "code", "checkCode")) ? "验证码错误"
                    : type.equals("970010") && m != null ? "该手机号已注册"
                    : (type.equals("970013") || type.equals("970014")) && m == null ? "该手机号未注册"
                    : type.equals("970013") && cancelled(m) ? "该账号已注销" : null;
            if (why != null) return ok(obj("status", -1, "data", why, "msg", why));
            String key = UUID.randomUUID().toString().replace("-", "");
            state().pwdKeys.put(phone, key);
            return ok(obj("status", 1, "data", "验证成功", "msg", "验证成功", "pwdKey", base64(key)));
        });
        open("individualInfo/memberRegistrationBySms", call -> {
            String phone = call.param("phoneNum", "phoneNumber", "phone");
            if (!smsCodeMatches(phone, call.param("smsCode", "code", "checkCode"))) return fail("验证码错误");
            if (state().memberByPhone(phone) != null) return fail("该手机号已注册");
            newMember(phone, "");
            return ok("注册成功");
        });
        open("individualAuthority/login", call -> {
            JsonObject m = state().memberByPhone(call.param("phoneNum", "phoneNumber", "account", "phone"));
            if (m != null && !passwordMatches(m, call.param("password", "passWord", "pwd"))) return fail("账号或密码错误");
            return signIn(m);
        });
        open("individualAuthority/loginBySmsCode", call -> {
            String phone = call.param("phoneNum", "phoneNumber", "phone");
            if (!smsCodeMatches(phone, call.param("smsCode", "code", "checkCode"))) return fail("验证码错误");
            return signIn(state().memberByPhone(phone));
        });
        // One-tap sign-in: the token stands for the phone number the carrier's check vouched for.
        open("UmOauth/loginByPhoneCheck", call -> {
            String phone = call.param("token");
            return phone.matches(PHONE) ? signIn(state().memberByPhone(phone)) : fail("本机号码校验失败");
        });
        open("relation/checkBindStatus", call -> relation(call.param("appKey", "uid"), call.param("type")) != null
                ? ok(obj("status", 1, "data", "已绑定"))
                : ok(obj("status", 0, "data", "该账号未绑定手机号")));
        open("relation/bindApp", call -> {
            String phone = call.param("phoneNum", "phoneNumber", "phone");
            JsonObject m = state().memberByPhone(phone);
            if (m == null) {
                m = newMember(phone, call.param("name"));
                m.addProperty("logo", call.param("photo"));
                if (!call.param("sex").isEmpty()) m.addProperty("sex", call.param("sex"));
            } else if (cancelled(m)) {
                return ok(obj("status", -1, "data", "该手机号已注销"));
            }
            String appKey = call.param("appKey", "uid"), type = call.param("type");
            JsonObject old = relation(appKey, type);
            if (old != null) state().list("relations").remove(old);
            state().list("relations").add(obj("appKey", appKey, "type", type, "memberId", m.get("id"),
                    "name", call.param("name"), "photo", call.param("photo")));
            return ok(obj("status", 1, "data", "绑定成功"));
        });
        open("individualAuthority/loginByApp", call -> {
            JsonObject r = relation(call.param("appKey", "uid"), call.param("type"));
            return r == null ? fail("该账号未绑定手机号") : signIn(state().find("members", "id", text(r, "memberId")));
        });
        open("individualInfo/resetLoginPswBySms", call -> {
            JsonObject m = state().memberByPhone(call.param("phoneNumber", "phoneNum", "phone"));
            if (m == null) return fail("该手机号未注册");
            String key = state().pwdKeys.get(text(m, "phoneNum"));
            String smsCode = call.param("smsCode");
            boolean allowed = key != null && (key.equals(call.param("pwdKey")) || base64(key).equals(smsCode))
                    || smsCodeMatches(text(m, "phoneNum"), smsCode);
            if (!allowed) return fail("验证信息已失效，请重新获取验证码");
            m.addProperty("password", md5Of(call.param("password", "newPass", "passWord")));
            return ok("密码设置成功");
        });
        membersOnly("individualInfo/editMemPass", call -> {
            if (!passwordMatches(call.member, call.param("oldPass"))) return fail("原密码错误");
            call.member.addProperty("password", md5Of(call.param("newPass")));
            return ok(obj("status", "1", "message", "密码修改成功", "msg", "密码修改成功", "data", "密码修改成功"));
        });
        membersOnly("individualAuthority/logout", call -> {
            state().sessions.remove(call.token);
            return ok(true);
        });
        membersOnly("individualAuthority/loginJudge", call ->
                ok(obj("status", 1, "data", passwordMatches(call.member, call.param("password", "passWord", "pwd")))));
        membersOnly("individualInfo/findMemberById", call -> ok(memberBean(call.member)));
        membersOnly("individualInfo/findById", call -> obj("status", 1, "data", memberInfo(call.member)));
        open("appEdition/checkAppEdtion", call -> {
            JsonObject edition = state().object("appEdition").deepCopy();
            String app = call.param("edition", "versionName", "version", "appVersion");
            boolean newer = compareVersions(text(edition, "edition"), app.isEmpty() ? BuildConfig.VERSION_NAME : app) > 0;
            edition.addProperty("isNew", newer ? "0" : "1");
            return ok(edition);
        });
        open("activity/findActivityByIsShowNew", call -> {
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
            JsonArray shown = new JsonArray();
            for (JsonElement e : state().list("activities")) {
                JsonObject a = e.getAsJsonObject();
                if (text(a, "homeShow").equals("1") && text(a, "endTime").compareTo(now) > 0) shown.add(a);
            }
            return ok(obj("status", 1, "data", shown, "total", shown.size()));
        });
        open("rollMessage/getAppRollMessage", call -> {
            JsonObject bean = state().object("switches").deepCopy();
            bean.add("rows", state().list("rollMessages"));
            bean.addProperty("total", state().list("rollMessages").size());
            return ok(bean);
        });
    }

    /**
     * Makes the stand-in offer that version as the newest; forced hides the app's "later" button.
     * The app's own version is BuildConfig.VERSION_NAME unless the request names one.
     */
    public static void publishEdition(String edition, boolean forced) {
        JsonObject e = state().object("appEdition");
        e.addProperty("edition", edition);
        e.addProperty("compatibility", forced ? "0" : "1");
    }

    private static State state() {
        return StandInBackend.state();
    }

    /** PersonLogin: a new session's token (Base64, as the app decodes it) and the member record. */
    private static JsonObject signIn(JsonObject m) {
        if (m == null) return fail("该手机号未注册");
        if (cancelled(m)) return fail("该账号已注销");
        if (text(m, "accountStatus").equals("frozen")) return fail("该账户已被冻结，请联系客服！");
        String token = state().openSession(m);
        return ok(obj("appT", base64(token), "status", "1", "msg", "登录成功", "data", loginRecord(m)));
    }

    private static JsonObject newMember(String phone, String name) {
        JsonObject m = obj("id", state().nextId("members"), "phoneNum", phone, "password", "",
                "name", name.isEmpty() ? "用户" + phone.substring(Math.max(0, phone.length() - 4)) : name,
                "logo", "", "email", "", "enterpriseName", "", "sex", "980010", "birthday", "",
                "registTime", System.currentTimeMillis(), "manySwitch", "0", "autoIdent", "0", "accountStatus", "normal",
                "wallet", obj("money", 0.0, "cashBackAccount", 0.0, "redMoney", 0.0, "couponMoney", 0.0, "discountMoney", 0.0));
        state().list("members").add(m);
        return m;
    }

    /** The member as PersonLogin.DataBean reads it (the enterprise name travels as "address"). */
    private static JsonObject loginRecord(JsonObject m) {
        return obj("id", m.get("id").getAsInt(), "phoneNum", text(m, "phoneNum"), "name", text(m, "name"),
                "password", text(m, "password"), "logo", text(m, "logo"), "email", text(m, "email"),
                "address", text(m, "enterpriseName"), "money", String.format(Locale.ROOT, "%.2f", wallet(m, "money")),
                "registTime", m.get("registTime").getAsLong(), "modifyTime", m.get("registTime").getAsLong(),
                "birthday", text(m, "birthday").isEmpty() ? 0L : Long.parseLong(text(m, "birthday")),
                "sex", sex(m), "status", accountStatus(m));
    }

    /** The member as beankt.MemberBean reads it (findMemberById). */
    private static JsonObject memberBean(JsonObject m) {
        return obj("id", m.get("id").getAsInt(), "phoneNum", text(m, "phoneNum"), "name", text(m, "name"),
                "password", text(m, "password"), "payPassword", "", "logo", text(m, "logo"), "email", text(m, "email"),
                "address", text(m, "enterpriseName"), "vipName", text(m, "enterpriseName"),
                "registTime", text(m, "registTime"), "modifyTime", m.get("registTime").getAsLong(),
                "birthday", text(m, "birthday"), "sex", Integer.parseInt(text(m, "sex")), "identityCard", "", "userCode", "",
                "money", String.format(Locale.ROOT, "%.2f", wallet(m, "money")), "status", text(m, "accountStatus"),
                "manySwitch", text(m, "manySwitch"), "autoIdent", text(m, "autoIdent"),
                "redMoney", wallet(m, "redMoney"), "couponMoney", wallet(m, "couponMoney"),
                "discountMoney", wallet(m, "discountMoney"));
    }

    /** The member as bean.MemberInfo.DataBean reads it (findById). */
    private static JsonObject memberInfo(JsonObject m) {
        return obj("id", m.get("id").getAsInt(), "phoneNum", text(m, "phoneNum"), "name", text(m, "name"),
                "password", text(m, "password"), "payPassword", "", "logo", text(m, "logo"), "email", text(m, "email"),
                "address", text(m, "enterpriseName"), "birthday", text(m, "birthday"),
                "registTime", m.get("registTime").getAsLong(), "modifyTime", m.get("registTime").getAsLong(),
                "money", wallet(m, "money"), "cashAccount", wallet(m, "money"),
                "cashBackAccount", wallet(m, "cashBackAccount"), "sex", sex(m), "status", accountStatus(m));
    }

    private static JsonObject sex(JsonObject m) {
        String code = text(m, "sex");
        return obj("itemCode", code, "name", code.equals("980011") ? "女" : "男", "status", 1);
    }

    private static JsonObject accountStatus(JsonObject m) {
        String status = text(m, "accountStatus");
        return obj("itemCode", status, "name", switch (status) {
            case "frozen" -> "冻结";
            case "cancelled" -> "注销";
            default -> "正常";
        }, "status", 1);
    }

    private static double wallet(JsonObject m, String field) {
        JsonElement e = m.has("wallet") ? m.getAsJsonObject("wallet").get(field) : null;
        return e == null ? 0.0 : e.getAsDouble();
    }

    private static boolean cancelled(JsonObject m) {
        return m != null && text(m, "accountStatus").equals("cancelled");
    }

    private static JsonObject relation(String appKey, String type) {
        for (JsonElement e : state().list("relations")) {
            JsonObject r = e.getAsJsonObject();
            if (text(r, "appKey").equals(appKey) && (type.isEmpty() || text(r, "type").equals(type))) return r;
        }
        return null;
    }

    private static boolean smsCodeMatches(String phone, String code) {
        return !code.isEmpty() && code.equals(state().smsCodeSentTo(phone));
    }

    /** The app sends the upper-case MD5 hex of the password; a plain password is hashed first. */
    private static boolean passwordMatches(JsonObject m, String sent) {
        String stored = text(m, "password");
        return !stored.isEmpty() && !sent.isEmpty() && stored.equalsIgnoreCase(md5Of(sent));
    }

    /** Upper-case MD5 hex of the value, or the value itself when it already is an MD5 hex. */
    private static String md5Of(String value) {
        if (value.matches("[0-9a-fA-F]{32}")) return value.toUpperCase(Locale.ROOT);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().withUpperCase().formatHex(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Compares dotted versions part by part as numbers ("4.10.0" is newer than "4.9.2"). */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }
}
