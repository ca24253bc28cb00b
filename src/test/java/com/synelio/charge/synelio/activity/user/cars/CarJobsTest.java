/*
 * Robolectric tests that drive the car screens through taps, the plate keyboard and dialogs, then
 * check the toasts, the screens that open and the records held in StandInBackend state. Each test
 * that needs a car first adds it through the add screen, so no test depends on another's data.
 * After each tap that leads to a request, settle() runs before anything is asserted. The private
 * helpers at the end find a list card, a stored car, a tab position or a brand and model by the
 * text shown, so the tests never depend on row positions.
 */
package com.synelio.charge.synelio.activity.user.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mo.lib.utils.CameraHelper;
import com.synelio.charge.synelio.JobTest;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.beankt.CarsBean;
import com.synelio.charge.synelio.modle.view.dialog.OpenAutoChargeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.StandInBackend;

/**
 * My cars: the list with its auto-charge switch and delete, adding a car by the plate keyboard or a
 * photo of the plate, choosing its brand and model, editing its settings, and appealing a plate
 * another member has bound. The demo member starts with no car; 浙A88888 is bound by another member.
 */
@RunWith(RobolectricTestRunner.class)
public class CarJobsTest extends JobTest {

    /**
     * Runs before each test: it reports a camera to the package manager and grants the camera and
     * picture permissions, so the photo flows in the add and appeal tests reach the camera.
     */
    @Before
    public void cameraAndPictures() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // Both the older storage permission and the newer image-reading one are granted, so either
        // check on the device side passes.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** The list shows the car, the switch turns auto-charge off and on, delete (confirmed) removes it. */
    @Test
    public void listSwitchesAutoChargeAndDeletes() throws Exception {
        // The car is added through the add screen first, since the list can only show what the
        // backend has stored.
        AddCarActivity add = openAddCar();
        typePlate(add, "浙A10001");
        // The auto-charge tick is set before saving, so the car is stored with quickPayment
        // 910010, the same value it has again after auto-charge is switched back on.
        add.findViewById(R.id.im_add_car_input_ck).performClick();
        settle();
        add.findViewById(R.id.btn_add_car_sure).performClick();
        settle();
        assertEquals("910010", car("浙A10001").get("quickPayment").getAsString());

        MyCarListActivity list = open(MyCarListActivity.class, new Intent(app, MyCarListActivity.class));
        // card() finds the row by its plate text; it is looked up again after every change below
        // rather than kept, so each check reads the row the list shows at that moment.
        View card = card(list, "浙A10001");
        assertNotNull("the list shows no car", card);
        card.findViewById(R.id.ll_item_car_my_auto).performClick();
        settle();
        assertEquals("自动充电已关闭", ShadowToast.getTextOfLatestToast());
        // Switching auto-charge off changes the stored quickPayment from 910010 to 910020.
        assertEquals("910020", car("浙A10001").get("quickPayment").getAsString());

        // on again: the auto-charge terms are agreed to in the dialog
        card(list, "浙A10001").findViewById(R.id.ll_item_car_my_auto).performClick();
        settle();
        // Turning auto-charge on shows the terms dialog rather than switching at once; the cast
        // fails the test if another dialog is shown.
        OpenAutoChargeDialog terms = (OpenAutoChargeDialog) shownDialog();
        assertNotNull("no auto-charge terms", terms);
        // The agreement is ticked before 同意 (tvOpenAutoYes) is tapped, as a user would do it.
        terms.getVb().ivOpenAutoAgreement.performClick();
        terms.getVb().tvOpenAutoYes.performClick();
        settle();
        assertEquals("自动充电已开启", ShadowToast.getTextOfLatestToast());
        assertEquals("910010", car("浙A10001").get("quickPayment").getAsString());

        card(list, "浙A10001").findViewById(R.id.iv_item_car_my_del).performClick();
        settle();
        Dialog confirm = shownDialog();
        assertNotNull("no delete confirmation", confirm);
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确定删除爱车？"));
        // Delete only takes effect after the confirmation's 确定 button is tapped.
        withText(confirm.getWindow().getDecorView(), "确定").performClick();
        settle();
        assertNull("the car is still stored", car("浙A10001"));
        assertNull("the list still shows the car", card(list, "浙A10001"));
        // Once the last car is gone, the list shows its empty-state text.
        assertTrue(texts(list.getWindow().getDecorView()).contains("您尚未添加爱车"));
    }

    /** The car list for an enterprise member: the 全部 / 个人车辆 / 企业车辆 tabs are seen side by side in one row, with their counts and the add entry on first open. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void enterpriseTabsSitInARow() throws Exception {
        // The qualifier on this test fixes a phone-sized screen of 411 by 891 dp, so the row
        // layout of the tabs is checked at that width.
        signInAs("13900000002");
        MyCarListActivity list = open(MyCarListActivity.class, new Intent(app, MyCarListActivity.class));
        // tab() returns each tab's on-screen {x, y}; it checks only the start of the label, since
        // the counts in brackets may arrive later.
        int[] all = tab(list, R.id.tv_bar_car_table_all, "全部(2)"), mine = tab(list, R.id.tv_bar_car_table_num, "个人车辆(1)"),
                firm = tab(list, R.id.tv_bar_car_table_enpterprice, "企业车辆(1)");
        assertTrue("the add entry is hidden on first open", seen(list.findViewById(R.id.ll_item_my_car_bottom)));
        // One row means all three tabs share the same y, and x grows from 全部 to 个人车辆 to 企业车辆.
        assertTrue("the tabs do not stand in one row", all[1] == mine[1] && mine[1] == firm[1]
                && all[0] < mine[0] && mine[0] < firm[0]);
    }

    /**
     * From the list's "add" bar, a photo of the plate is read into the plate field, the plate
     * keyboard corrects it, and the saved car shows in the list.
     */
    @Test
    public void addsACarByPhotoAndPlateKeyboard() throws Exception {
        MyCarListActivity list = open(MyCarListActivity.class, new Intent(app, MyCarListActivity.class));
        list.findViewById(R.id.ll_item_my_car_bottom).performClick();
        // started() gives the intent the list fired for the add screen, and the screen is then
        // opened from that same intent.
        Intent addIntent = started(AddCarActivity.class);
        assertNotNull("the add bar opens no add screen", addIntent);
        AddCarActivity add = open(AddCarActivity.class, addIntent);

        add.findViewById(R.id.iv_add_car_num_pic).performClick();
        settle();
        Dialog choose = shownDialog();
        assertNotNull("no photo choice", choose);
        // The camera is handed a blank 320 by 120 picture, and the backend is told which plate to
        // read next, so the plate that comes back is 浙A12345 whatever the picture holds.
        CameraHelper.setPicture(Bitmap.createBitmap(320, 120, Bitmap.Config.ARGB_8888));
        backend.Cars.recogniseNext("浙A12345");
        choose.findViewById(R.id.btn_take_photo).performClick();
        settle();
        Dialog camera = shownDialog();
        assertNotNull("the camera does not open", camera);
        // video_record works as the shutter: after it, the taken picture is shown for review, and
        // iv_camera_pic_save sends it on to be read.
        camera.findViewById(R.id.video_record).performClick();
        assertTrue("the taken picture is not shown", camera.findViewById(R.id.rl_camera_pic).isShown());
        camera.findViewById(R.id.iv_camera_pic_save).performClick();
        settle();
        settle();
        EditText plate = add.findViewById(R.id.et_add_car_num);
        assertEquals("the photo's plate is not read", "浙A12345", plate.getText().toString());

        // the last two characters corrected on the plate keyboard
        add.getKkm().showKeyboard();
        // Each -5 key deletes one character: 浙A12345 loses 45, then 6 and 7 make it 浙A12367.
        add.getKkm().sendKey(-5);
        add.getKkm().sendKey(-5);
        add.getKkm().sendKey('6');
        add.getKkm().sendKey('7');
        assertEquals("浙A12367", plate.getText().toString());
        add.findViewById(R.id.btn_add_car_sure).performClick();
        settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // A successful add closes the add screen.
        assertTrue(add.isFinishing());

        MyCarListActivity again = open(MyCarListActivity.class, new Intent(app, MyCarListActivity.class));
        assertNotNull("the list does not show the new car", card(again, "浙A12367"));
    }

    /** The brand list, its models, and the chosen model shown on the add screen and stored. */
    @Test
    public void choosesBrandAndModel() throws Exception {
        AddCarActivity add = openAddCar();
        add.findViewById(R.id.ll_add_car_select_type).performClick();
        Intent brandsIntent = started(SelectCarBrandListActivity.class);
        assertNotNull("no brand list opens", brandsIntent);
        // The add screen passes extra 0 to the brand list, the value openAddCar() gave it.
        assertEquals(0, brandsIntent.getIntExtra("extra", -1));
        chooseModel(open(SelectCarBrandListActivity.class, brandsIntent), "启航", "E7");
        // The add screen shows the choice as "brand - model", while the list card at the end shows
        // "brand model".
        assertEquals("启航 - E7", ((android.widget.TextView) add.findViewById(R.id.tv_car_brand)).getText().toString());

        typePlate(add, "浙A10003");
        add.findViewById(R.id.btn_add_car_sure).performClick();
        settle();
        MyCarListActivity list = open(MyCarListActivity.class, new Intent(app, MyCarListActivity.class));
        assertTrue(texts(card(list, "浙A10003")).contains("启航 E7"));
    }

    /** From the car's card, the model and the SOC stop value are changed and saved. */
    @Test
    public void editsACarsSettings() throws Exception {
        AddCarActivity add = openAddCar();
        typePlate(add, "浙A10004");
        add.findViewById(R.id.btn_add_car_sure).performClick();
        settle();
        MyCarListActivity list = open(MyCarListActivity.class, new Intent(app, MyCarListActivity.class));
        card(list, "浙A10004").findViewById(R.id.iv_item_car_my_edit).performClick();
        Intent detailIntent = started(CarDetailsActivity.class);
        assertNotNull("the card opens no car settings", detailIntent);
        // The card's edit button passes the whole car as a serializable CarsBean under "extra".
        assertEquals("浙A10004", ((CarsBean) detailIntent.getSerializableExtra("extra")).getPlateNumber());
        CarDetailsActivity detail = open(CarDetailsActivity.class, detailIntent);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("浙A10004"));
        // The 个人/企业 payment choice stays hidden for a car owned by a member.
        assertFalse("a personal car offers 个人/企业", detail.findViewById(R.id.ll_car_details_pay_type_user).isShown());

        detail.findViewById(R.id.rl_car_details_type).performClick();
        Intent brandsIntent = started(SelectCarBrandListActivity.class);
        assertNotNull("no brand list opens", brandsIntent);
        chooseModel(open(SelectCarBrandListActivity.class, brandsIntent), "远行", "S1");
        // A new model is saved as soon as it is chosen, with its own toast, before the Save button
        // is tapped.
        assertEquals("车型修改成功", ShadowToast.getTextOfLatestToast());

        SeekBar soc = detail.findViewById(R.id.iss_view_soc);
        // The SeekBar's listener is called directly with 80 and fromUser true, as a drag to 80
        // would report it.
        shadowOf(soc).getOnSeekBarChangeListener().onProgressChanged(soc, 80, true);
        detail.findViewById(R.id.btn_car_detail_save).performClick();
        settle();
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        JsonObject stored = car("浙A10004");
        assertEquals("80", stored.get("soc").getAsString());
        // Setting a SOC stop value stores soc 80 together with socStatus 1.
        assertEquals("1", stored.get("socStatus").getAsString());

        MyCarListActivity again = open(MyCarListActivity.class, new Intent(app, MyCarListActivity.class));
        String shown = texts(card(again, "浙A10004"));
        assertTrue(shown, shown.contains("远行 S1") && shown.contains("80%"));
    }

    /**
     * A plate bound by another member leads from the add screen to the appeal; the appeal needs
     * the licence photo, then is filed and closes the add screen.
     */
    @Test
    public void appealsAPlateBoundBySomeoneElse() throws Exception {
        AddCarActivity add = openAddCar();
        typePlate(add, "浙A88888");
        add.findViewById(R.id.btn_add_car_sure).performClick();
        settle();
        Dialog taken = shownDialog();
        assertNotNull("no answer for a plate bound by someone else", taken);
        assertTrue(texts(taken.getWindow().getDecorView()).contains("该车牌已被其他用户绑定"));
        // The 申诉 button on the "plate bound by another member" dialog leads to the appeal screen
        // for that plate.
        withText(taken.getWindow().getDecorView(), "申诉").performClick();
        Intent appealIntent = started(CarNumAppealActivity.class);
        assertNotNull("no appeal screen opens", appealIntent);
        CarNumAppealActivity appeal = open(CarNumAppealActivity.class, appealIntent);
        assertTrue(texts(appeal.getWindow().getDecorView()).contains("浙A88888"));

        // Submitting before any licence photo is added is refused with a toast, and nothing is
        // filed.
        appeal.findViewById(R.id.ll_appeal_car_num_go).performClick();
        settle();
        assertEquals("请上传驾驶证正本", ShadowToast.getTextOfLatestToast());

        appeal.findViewById(R.id.iv_appeal_car_num_img).performClick();
        settle();
        shownDialog().findViewById(R.id.btn_take_photo).performClick();
        settle();
        // Unlike the add screen's in-app camera dialog, the appeal asks the camera app for a photo
        // and waits for its result.
        ShadowActivity.IntentForResult camera = shadowOf(appeal).getNextStartedActivityForResult();
        assertNotNull("the camera app is not asked for a photo", camera);
        // The result carries the picture as a Bitmap under "data", the way a camera app returns a
        // small photo.
        shadowOf(appeal).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888)));
        settle();
        appeal.findViewById(R.id.ll_appeal_car_num_go).performClick();
        settle();
        // Exactly one complaint is stored once the photo is present.
        assertEquals(1, StandInBackend.state().list("carComplaints").size());
        Dialog done = shownDialog();
        assertNotNull("no appeal success", done);
        assertNotNull(done.findViewById(R.id.ll_appeal_ok));
        // Filing the appeal also closes the add screen that led to it.
        assertTrue("the add screen stays open", add.isFinishing());
    }

    /** The add screen's checks: no plate, a malformed plate, and a plate already in the account. */
    @Test
    public void addRefusesMissingWrongAndDoublePlates() throws Exception {
        AddCarActivity add = openAddCar();
        // The save button is tapped with the plate field empty.
        add.findViewById(R.id.btn_add_car_sure).performClick();
        settle();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());

        // "ABC" has no province character, so it is refused as a malformed plate, and the add
        // screen stays open.
        typePlate(add, "ABC");
        add.findViewById(R.id.btn_add_car_sure).performClick();
        settle();
        assertEquals("请输入正确车牌号！", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        AddCarActivity first = openAddCar();
        typePlate(first, "浙A10006");
        first.findViewById(R.id.btn_add_car_sure).performClick();
        settle();
        // A second add screen tries the same plate, which the first one has already stored.
        AddCarActivity second = openAddCar();
        typePlate(second, "浙A10006");
        second.findViewById(R.id.btn_add_car_sure).performClick();
        settle();
        assertEquals("该车辆已添加", ShadowToast.getTextOfLatestToast());
        assertFalse(second.isFinishing());
    }

    /**
     * Opens the add screen with extra 0, the value the add screen then forwards to the brand list.
     */
    private AddCarActivity openAddCar() throws InterruptedException {
        return open(AddCarActivity.class, new Intent(app, AddCarActivity.class).putExtra("extra", 0));
    }

    /** Types the plate on the add screen's plate keyboard, after clearing the field. */
    private static void typePlate(AddCarActivity add, String plate) {
        // The field is cleared first, so text left from earlier typing is not joined to the new
        // plate.
        add.findViewById(R.id.iv_add_car_num_clean).performClick();
        // Each code point becomes one key, so a Chinese province character is one key press just
        // like a letter or digit.
        plate.codePoints().forEach(add.getKkm()::sendKey);
        assertEquals(plate, ((EditText) add.findViewById(R.id.et_add_car_num)).getText().toString());
    }

    /** Taps the brand, then the model in the models it shows. */
    private static void chooseModel(SelectCarBrandListActivity brands, String brand, String model) throws InterruptedException {
        // withText() finds the view that shows the brand name; the loop below climbs from it to
        // the RecyclerView's row, so the tap reaches the row's own click listener.
        View row = withText(brands.getWindow().getDecorView(), brand);
        assertNotNull("the brand list shows no " + brand, row);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        settle();
        View modelRow = withText(brands.getWindow().getDecorView(), model);
        assertNotNull("the brand shows no model " + model, modelRow);
        while (!(modelRow.getParent() instanceof RecyclerView)) modelRow = (View) modelRow.getParent();
        modelRow.performClick();
        settle();
        // Choosing a model closes the brand list and returns the choice to the screen that opened
        // it.
        assertTrue(brands.isFinishing());
    }

    /** Where the seen tab of that id stands; its word comes first (the counts follow when they arrive). */
    private static int[] tab(MyCarListActivity list, int id, String word) {
        android.widget.TextView tab = list.findViewById(id);
        // The tab must be seen, and its label only needs to start with the word, because the count
        // in brackets may be filled in later.
        assertTrue(word + " is not seen", seen(tab) && tab.getText().toString().startsWith(word));
        int[] at = new int[2];
        // getLocationOnScreen writes x into at[0] and y into at[1].
        tab.getLocationOnScreen(at);
        return at;
    }

    /** The list card of that plate, or null. */
    private static View card(MyCarListActivity list, String plate) {
        // null when no view shows the plate, so tests can assert that a car is gone.
        View text = withText(list.getWindow().getDecorView(), plate);
        if (text == null) return null;
        while (!(text.getParent() instanceof RecyclerView)) text = (View) text.getParent();
        return text;
    }

    /** The demo member's stored car of that plate, or null. */
    private static JsonObject car(String plate) {
        // Looks in the backend's "cars" records for the one whose plateNumber equals the plate;
        // the tests treat no match as null.
        return StandInBackend.state().find("cars", "plateNumber", plate);
    }
}
