// Stands in for the backend's car endpoints: the member's cars (list, counts, delete, model, stop
// SOC, pay account, limits), car brands and models, recommended plates, plate recognition from a
// photo, and the appeal against a plate bound by someone else.
package backend;

import static backend.Rows.bills;
import static backend.Rows.finished;
import static backend.Rows.inner;
import static backend.Rows.intOf;
import static backend.Rows.longOf;
import static backend.Rows.memberId;
import static backend.Rows.mine;
import static backend.Rows.newestFirst;
import static backend.Rows.num;
import static backend.Rows.page;
import static backend.Rows.parse;
import static backend.Rows.records;
import static backend.Rows.result;
import static backend.Rows.state;
import static backend.StandInBackend.fail;
import static backend.StandInBackend.membersOnly;
import static backend.StandInBackend.obj;
import static backend.StandInBackend.ok;
import static backend.StandInBackend.open;
import static backend.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Car records ("cars") keep the fields of the app's CarsBean; carPayType 2 is a personal car, 0 and
 * 1 an enterprise car paid from the personal or the enterprise account (only a member with an
 * enterprise name has enterprise cars; any other car is shown as personal). carInfoId names a
 * model of "carModels", whose brand and name are shown. Plate recognition does not read the
 * photo: the next upload is recognised as the plate given by {@link #recogniseNext} or, else, the
 * system property synelio.plate (each read once); without either it is not recognised.
 */
public final class Cars {

    private static final int PERSONAL = 2;
    private static String nextPlate;

    private Cars() {}

    /** The plate the next uploaded photo is recognised as (before the system property synelio.plate). */
    public static void recogniseNext(String plate) {
        nextPlate = plate;
    }

    static void register() {
        membersOnly("individualCar/findVipCarByMemberId", call -> {
            int type = Rows.intParam(call, 0, "dataType");
            List<JsonObject> cars = newestFirst(new ArrayList<>(mine("cars", "memId", call).stream()
                    .filter(c -> type == 0 || (type == 1) == !enterprise(c)).toList()), "createTime");
            JsonArray page = page(cars.stream().map(Cars::bean).toList(), call);
            return ok(obj("status", 1, "data", page, "rows", page, "total", cars.size(), "msg", ""));
        });
        membersOnly("individualCar/findMemCarCount", call -> {
            List<JsonObject> cars = mine("cars", "memId", call);
            long vip = cars.stream().filter(Cars::enterprise).count();
            return ok(obj("num", cars.size(), "total", cars.size() - vip, "vipNum", vip, "status", "1", "msg", ""));
        });
        membersOnly("individualCar/delete", call -> {
            JsonObject car = own(call, "id");
            if (car == null) return fail("未查询到车辆");
            if (enterprise(car)) return fail("企业车辆不可删除");
            state().list("cars").remove(car);
            return ok(true);
        });
        membersOnly("individualCar/choiceCarType", call -> {
            JsonObject car = own(call, "id");
            JsonObject model = state().find("carModels", "id", call.param("carInfoId"));
            if (car == null || model == null) return inner(0, "未查询到车辆或车型", "未查询到车辆或车型");
            car.addProperty("carInfoId", call.param("carInfoId"));
            car.addProperty("carBrand", brandName(model));
            car.addProperty("carTypes", text(model, "name"));
            car.addProperty("modifyTime", System.currentTimeMillis());
            return inner(1, "车型修改成功", "车型修改成功");
        });
        membersOnly("individualCar/editCarSoc", call -> {
            JsonObject car = byPlate(call, call.param("plateNumber"));
            if (car == null) return inner(0, "未查询到车辆", "未查询到车辆");
            String soc = call.param("soc").isBlank() ? "100" : call.param("soc").trim();
            car.addProperty("soc", soc);
            car.addProperty("elecThreshold", call.param("elecThreshold"));
            car.addProperty("socStatus", soc.equals("100") ? "0" : "1");
            car.addProperty("modifyTime", System.currentTimeMillis());
            return inner(1, "设置成功", "设置成功");
        });
        membersOnly("individualCar/editVipCarPayType", call -> {
            JsonObject car = own(call, "id");
            if (car == null || !enterprise(car)) return result(false, "非企业车辆，不能修改付款账户");
            boolean toEnterprise = !call.param("status").equals("0");
            car.addProperty("carPayType", toEnterprise ? 1 : 0);
            if (!toEnterprise) car.addProperty("payAccount", call.param("payAccount"));
            return result(true, "付款账户已修改为" + (toEnterprise ? "企业账户" : "个人账户"));
        });
        membersOnly("individualCar/editCarLimited", call -> {
            JsonObject car = own(call, "id");
            if (car == null) return inner(0, "未查询到车辆", "未查询到车辆");
            car.addProperty("carLimited", parse(call.param("money")));
            car.addProperty("carMaturity", 1);
            return inner(1, "设置成功", "设置成功");
        });
        open("sysCar/findCarBrand", call -> {
            String name = call.param("carName").trim();
            return inner(1, records("carBrands", b -> text(b, "name").contains(name)), "");
        });
        open("sysCar/findByBrand", call -> ok(records("carModels", m -> text(m, "carBrand").equals(call.param("carBrand")))
                .stream().map(m -> obj("id", intOf(m, "id"), "name", text(m, "name"), "carPayType", PERSONAL)).toList()));
        membersOnly("individualInfo/findIndRecommend", call -> {
            Set<String> plates = new LinkedHashSet<>();
            for (JsonObject b : newestFirst(new ArrayList<>(bills()), "startTime")) {
                String plate = text(b, "afterPlateNumber").isEmpty() ? text(b, "plateNumber") : text(b, "afterPlateNumber");
                if (intOf(b, "memberId") == memberId(call) && !plate.isEmpty() && byPlate(call, plate) == null) plates.add(plate);
            }
            return ok(obj("status", "1", "data", obj("plateRecommend", plates, "plateTypeRecommend", new JsonArray())));
        });
        membersOnly("individualBill/findMemCarById", call ->
                inner(1, mine("cars", "memId", call).stream().map(c -> text(c, "plateNumber")).toList(), ""));
        // The gun screen's plug-in-and-charge offer (UserCar): carCharType 12 for the member's car
        // with it on, 10 for the member's car with it off, 0 for a plate that is no car of theirs
        // yet; none for an enterprise car.
        membersOnly("icharge/findVipCar", call -> {
            JsonObject car = byPlate(call, call.param("plateNumber"));
            if (car != null && enterprise(car)) return inner(0, null, "企业车辆");
            int type = car == null ? 0 : text(car, "quickPayment").equals(Charging.AUTO_PAY_ON) ? 12 : 10;
            return inner(1, obj("carCharType", type, "carChargingElectric", 0, "carChargingAmount", 0), "");
        });
        membersOnly("discern/uploadDiscernFile", call -> {
            if (!call.files.containsKey("multipartFile") || call.param("serialno").isBlank()) return inner(0, "", "请上传车牌照片");
            String plate = nextPlate != null ? nextPlate : System.getProperty("synelio.plate");
            nextPlate = null;
            System.clearProperty("synelio.plate");
            if (plate != null) state().list("plateScans").add(obj("serialno", call.param("serialno"), "memberId", memberId(call),
                    "plateNumber", plate, "size", call.files.get("multipartFile").length));
            return inner(1, "", "上传成功");
        });
        membersOnly("discern/selectCarPlateBySerialno", call -> {
            JsonObject scan = state().find("plateScans", "serialno", call.param("serialno"));
            return scan == null ? inner(0, "", "未识别出车牌号") : inner(1, text(scan, "plateNumber"), "识别成功");
        });
        membersOnly("carComplaint/uploadDrivingLicense", call -> {
            if (!call.files.containsKey("file")) return fail("请上传行驶证照片");
            return obj("status", 1, "data", "img/license/" + memberId(call) + "_" + System.currentTimeMillis() + ".jpg", "msg", "上传成功");
        });
        membersOnly("carComplaint/save", call -> {
            String plate = call.param("plateNumber").trim();
            JsonObject bound = state().find("cars", "plateNumber", plate);
            String why = call.param("drivingLicenceOriginal").isBlank() ? "请上传行驶证照片"
                    : bound == null ? "该车牌未被绑定，可直接添加"
                    : intOf(bound, "memId") == memberId(call) ? "该车辆已在您的账户下"
                    : !records("carComplaints", c -> text(c, "plateNumber").equals(plate) && intOf(c, "memId") == memberId(call)
                            && text(c, "status").equals("pending")).isEmpty() ? "该车牌的申诉正在审核中" : null;
            if (why != null) return fail(why);
            state().list("carComplaints").add(obj("id", state().nextId("carComplaints"), "memId", memberId(call),
                    "plateNumber", plate, "name", call.param("name"), "phoneNum", call.param("phoneNum"),
                    "drivingLicence", call.param("drivingLicenceOriginal"), "carType", call.param("carType"),
                    "status", "pending", "createTime", System.currentTimeMillis()));
            return ok("申诉已提交，请等待审核");
        });
    }

    /** An enterprise car: its owner has an enterprise name and it is not marked personal. */
    static boolean enterprise(JsonObject car) {
        JsonObject owner = state().find("members", "id", text(car, "memId"));
        return owner != null && !text(owner, "enterpriseName").isEmpty() && intOf(car, "carPayType") != PERSONAL;
    }

    /** The brand logo's path on the image host. */
    static String logo(JsonObject car) {
        JsonObject model = state().find("carModels", "id", text(car, "carInfoId"));
        JsonObject brand = model != null ? state().find("carBrands", "car_brand", text(model, "carBrand"))
                : state().find("carBrands", "name", text(car, "carBrand"));
        return brand == null ? "" : "img/car/" + text(brand, "car_brand") + ".jpg";
    }

    /** CarsBean: the record with its model's brand and name, and the running charge of its plate. */
    private static JsonObject bean(JsonObject car) {
        JsonObject model = state().find("carModels", "id", text(car, "carInfoId"));
        JsonObject running = null;
        for (JsonObject b : bills()) if (!finished(b) && text(b, "plateNumber").equals(text(car, "plateNumber"))) running = b;
        return obj("id", intOf(car, "id"), "memId", intOf(car, "memId"), "plateNumber", text(car, "plateNumber"),
                "carBrand", model != null ? brandName(model) : text(car, "carBrand"),
                "carTypes", model != null ? text(model, "name") : text(car, "carTypes"),
                "carType", text(car, "carType"), "carPayType", enterprise(car) ? intOf(car, "carPayType") : PERSONAL,
                "quickPayment", text(car, "quickPayment"), "payAccount", text(car, "payAccount"),
                "creditStatus", text(car, "creditStatus").isEmpty() ? "0" : text(car, "creditStatus"), "url", logo(car),
                "carDeposit", num(car, "carDeposit"), "createTime", longOf(car, "createTime"), "modifyTime", longOf(car, "modifyTime"),
                "isDel", intOf(car, "isDel"), "status", text(car, "status"), "type", text(car, "type"), "isFlag", false,
                "socId", "0", "soc", text(car, "soc").isEmpty() ? "100" : text(car, "soc"), "elecThreshold", text(car, "elecThreshold"),
                "socStatus", text(car, "socStatus").isEmpty() ? "0" : text(car, "socStatus"),
                "billCode", running == null ? "" : text(running, "code"), "gunCode", running == null ? "" : text(running, "gunCode"),
                "userType", enterprise(car) ? "1" : "0", "chargeStatus", running == null ? "" : "1");
    }

    private static String brandName(JsonObject model) {
        JsonObject brand = state().find("carBrands", "car_brand", text(model, "carBrand"));
        return brand == null ? "" : text(brand, "name");
    }

    /** The member's car whose id is in that parameter, or null. */
    private static JsonObject own(StandInBackend.Call call, String param) {
        JsonObject car = state().find("cars", "id", call.param(param));
        return car != null && intOf(car, "memId") == memberId(call) ? car : null;
    }

    private static JsonObject byPlate(StandInBackend.Call call, String plate) {
        for (JsonObject c : mine("cars", "memId", call)) if (text(c, "plateNumber").equals(plate.trim())) return c;
        return null;
    }
}
