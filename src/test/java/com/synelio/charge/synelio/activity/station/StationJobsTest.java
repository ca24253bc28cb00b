/*
 * Exercises the station-finding screens under Robolectric with a fixed screen size, the shared
 * JobTest helpers and StandInBackend's state, with the device fixed near the 西湖 station by a
 * system property. Most tests enter through home(), which opens MainActivity and returns its
 * HomeFragment, or through stationFromNearbyList(), which opens NearStationActivity and taps the
 * 西湖 row to reach StationDetailActivity. The filter and sort choices live in static MyApplication
 * fields that the @After method resets, and the chosen city and last fix are read back through
 * DbUtils.getBean(). Visibility checks combine seen() with wholeRows(), which counts list rows
 * that are not clipped, and these depend on the configured screen size. The CityCentres shadow
 * applies only to the test that names it in @Config.
 */
package com.synelio.charge.synelio.activity.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.synelio.charge.synelio.JobTest;
import com.synelio.charge.synelio.MainActivity;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.activity.power.ChargingActivity;
import com.synelio.charge.synelio.activity.search.CityPickerActivity;
import com.synelio.charge.synelio.activity.search.SearchActivity;
import com.synelio.charge.synelio.activity.user.cars.MyCarListActivity;
import com.synelio.charge.synelio.activity.user.conllection.ConllectionActivity;
import com.synelio.charge.synelio.main.HomeFragment;
import com.synelio.charge.synelio.main.StationListFragment;
import com.synelio.charge.synelio.main.custom.CustomsActivity;
import com.synelio.charge.synelio.modle.DbBean;
import com.synelio.charge.synelio.modle.MyApplication;
import com.synelio.charge.synelio.modle.beankt.BaseBean;
import com.synelio.charge.synelio.modle.beankt.StationListBean;
import com.synelio.charge.synelio.modle.function.DbUtils;
import com.synelio.charge.synelio.modle.https.KNetCallback;
import com.synelio.charge.synelio.modle.https.NetStationGunAndChargKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * Finding a station: the home map with the device's position, its markers,
 * the nearest stations, shortcuts, notices and running-charge bar; the station tab and the nearby
 * screen with their filters; search with its history; the city picker; favourites; a station's
 * details, guns, time-of-use prices and navigation. The device is in Hangzhou near the 西湖
 * station (the AMap location stand-in reads "synelio.location").
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StationJobsTest extends JobTest {

    /**
     * Station names as the backend state lists them; they are used to find rows by text and to
     * compare adapter data.
     */
    private static final String WEST_LAKE = "西湖文化广场充电站";
    private static final String RIVERSIDE = "钱江新城市民中心充电站";

    @Before
    public void inHangzhou() {
        standInHangzhou();
        // The value is given as latitude, longitude and city, separated by commas.
        System.setProperty("synelio.location", "30.27,120.16,杭州市");
    }

    /**
     * These filter and sort values are static, so a filter chosen in one test could otherwise stay
     * in effect for the next test in the same run; the location property is cleared for the same
     * reason.
     */
    @After
    public void noFilters() {
        System.clearProperty("synelio.location");
        MyApplication.sortSelect = 0;
        MyApplication.distanceResult = 100;
        MyApplication.screenResult = new ArrayList<>();
        MyApplication.parma = "";
    }

    /** The fix is stored, the map gets a marker per station and the sheet the nearest first (rows measured with real text sizes). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeMapShowsMyPositionAndTheNearestStations() throws Exception {
        // This fix lies nearer the 钱江 station than the default fix, which makes RIVERSIDE the
        // first row in the nearest list.
        System.setProperty("synelio.location", "30.2452,120.2101,杭州市");
        HomeFragment home = home();
        assertEquals(30.2452, DbUtils.getBean().getLatitude(), 1e-9);
        assertEquals("杭州市", DbUtils.getBean().getCity());
        // Three stations in the backend state give three markers.
        assertEquals("a marker for each station", 3, home.markerUtil2.getMap().size());
        List<StationListBean> nearest = home.adapterStations.getData();
        assertEquals(RIVERSIDE, nearest.get(0).getName());
        assertEquals(View.GONE, home.getView().findViewById(R.id.ll_main_map_tips).getVisibility());
        // With no charge running, the charging bar stays hidden.
        assertEquals("no charge runs", View.GONE, home.getView().findViewById(R.id.ll_main_map_charging).getVisibility());
        assertTrue("the map has no room", seen(home.getView().findViewById(R.id.mv_main_map)));

        // "更多" opens the sheet; its footer leads to the station tab
        View more = home.getView().findViewById(R.id.tv_main_map_custom_near_more);
        assertTrue("no 更多", seen(more));
        RecyclerView near = home.getView().findViewById(R.id.krv_main_map_custom_near);
        // Even the closed sheet must show at least one row that is not clipped; opening it must
        // raise that to more than one.
        assertTrue("the closed sheet shows no whole station", wholeRows(near) > 0);
        more.performClick();
        settle();
        assertTrue("the nearest stations are not seen", seen(withText(near, RIVERSIDE)));
        assertTrue("the open sheet shows less than two whole stations", wholeRows(near) > 1);
        // The list is scrolled to its end so that the footer row is laid out before it is checked
        // and clicked.
        near.scrollToPosition(near.getAdapter().getItemCount() - 1);
        settle();
        assertTrue("no footer to more stations", seen(home.adapterStations.getFooterLayout()));
        home.adapterStations.getFooterLayout().performClick();
        settle();
        boolean stationTab = false;
        for (Fragment f : home.requireActivity().getSupportFragmentManager().getFragments()) {
            // |= keeps the flag once any visible StationListFragment is found, so the order of the
            // fragments does not matter.
            stationTab |= f instanceof StationListFragment && f.isVisible();
        }
        assertTrue("the footer leads to no station tab", stationTab);
    }

    /** Position rule: a fix in another city than the chosen one keeps the chosen city and offers to switch. */
    @Test
    public void aFixElsewhereKeepsTheChosenCity() throws Exception {
        DbBean bean = DbUtils.getBean();
        // A chosen city of 上海市 is saved before home opens, while the fix from the @Before method
        // stays in 杭州市.
        bean.setCity("上海市");
        bean.save();
        HomeFragment home = home();
        assertEquals("上海市", DbUtils.getBean().getCity());
        assertTrue(texts(home.getView()).contains("定位显示您在杭州市"));
    }

    /** A tapped marker draws the route and opens the station's card with drive time and guns; ★ and the card work. */
    @Test
    public void markerTapPreviewsTheStation() throws Exception {
        HomeFragment home = home();
        AMap map = home.markerUtil2.getAMap();
        // The marker is added at the 西湖 station's coordinates; with object 1, the card that opens
        // is WEST_LAKE's, as asserted below.
        Marker marker = map.addMarker(new MarkerOptions().position(new LatLng(30.2779, 120.165)));
        marker.setObject(1);
        home.onMarkerClick(marker);
        settle();
        // A failed route plan would show this toast, so its absence and a non-null overlay both
        // count as a drawn route.
        assertFalse("the route failed", ShadowToast.showedToast("路线规划失败"));
        assertNotNull("no route drawn", home.drivingARouteOverlay);
        View card = home.getView().findViewById(R.id.in_main_map_station_detail);
        String shown = texts(card);
        assertTrue(shown, shown.contains(WEST_LAKE));
        assertTrue("no drive time: " + shown, shown.contains("驾车") && shown.contains("分钟"));
        assertTrue("the card is not seen", seen(withText(card, WEST_LAKE)));
        // The card's sheet is expanded so that the gun list is laid out on screen before it is
        // counted.
        BottomSheetBehavior.from((View) card.getParent()).setState(BottomSheetBehavior.STATE_EXPANDED);
        settle();
        RecyclerView guns = card.findViewById(R.id.krv_fra_main_map_station_detail_gun);
        assertTrue("the card shows no guns", seen(guns) && guns.getChildCount() > 0);

        card.findViewById(R.id.iv_fra_main_map_station_detail_info_collection).performClick();
        settle();
        // Tapping ★ favourites the station, with a toast.
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        card.findViewById(R.id.ll_fra_main_map_station_detail_info).performClick();
        Intent detail = started(StationDetailActivity.class);
        assertNotNull("the card opens no station", detail);
        assertEquals(WEST_LAKE, ((StationListBean) detail.getSerializableExtra("extra")).getName());
    }

    /** The shortcut row shows the default shortcuts and a shortcut opens its screen. */
    @Test
    public void shortcutOpensItsScreen() throws Exception {
        HomeFragment home = home();
        View row = home.getView().findViewById(R.id.ll_main_map_custom_custms);
        // texts() joins the texts with " | ", so this checks the default shortcuts and their
        // order.
        assertTrue(texts(row).startsWith("账户充值 | 我的发票 | 我的爱车 | 预约充电 | 自定义功能"));
        assertTrue("the shortcuts are not seen", seen(withText(row, "自定义功能")));
        clickRowOf(withText(row, "我的爱车"), row);
        assertNotNull("the shortcut opens nothing", started(MyCarListActivity.class));
    }

    /** Shortcuts chosen in the editor (at most three besides the fixed first) show on home. */
    @Test
    public void customisedShortcutsShowOnHome() throws Exception {
        HomeFragment home = home();
        View row = home.getView().findViewById(R.id.ll_main_map_custom_custms);
        clickRowOf(withText(row, "自定义功能"), row);
        Intent intent = started(CustomsActivity.class);
        assertNotNull("no editor", intent);
        CustomsActivity customs = open(CustomsActivity.class, intent);
        View screen = customs.getWindow().getDecorView();
        withText(screen, "编辑").performClick();
        settle();
        View mine = customs.findViewById(R.id.krv_custom_my);
        View others = customs.findViewById(R.id.krv_custom_screen);
        // Adding a fourth shortcut while three are chosen is refused with a toast; one chosen
        // shortcut is removed first, then the new one is added.
        clickRowOf(withText(others, "我的收藏"), others);
        assertEquals("只能添加三项!", ShadowToast.getTextOfLatestToast());
        clickRowOf(withText(mine, "预约充电"), mine);
        clickRowOf(withText(others, "我的收藏"), others);
        // "完成" ends editing; a fresh home() must show the new choice in place of the removed one.
        withText(screen, "完成").performClick();
        settle();

        String shortcuts = texts(home().getView().findViewById(R.id.ll_main_map_custom_custms));
        assertTrue(shortcuts, shortcuts.contains("我的收藏"));
        assertFalse(shortcuts, shortcuts.contains("预约充电"));
    }

    /** The notices scroll on home and open as a list. */
    @Test
    public void noticesScrollAndOpenAsAList() throws Exception {
        HomeFragment home = home();
        assertTrue(texts(home.getView()), texts(home.getView()).contains("演示环境"));
        home.getView().findViewById(R.id.ll_main_map_marquee).performClick();
        settle();
        Dialog notices = shownDialog();
        assertNotNull("no notice list", notices);
        assertTrue(texts(notices.getWindow().getDecorView()).contains("演示环境"));
    }

    /** A running charge shows as a bar on home, and the bar leads to the charge. */
    @Test
    public void runningChargeBarOpensTheCharge() throws Exception {
        List<String> answer = new ArrayList<>();
        // The charge is started through the network call itself and not through the gun screen;
        // the callback records a success so the test can check that exactly one start succeeded.
        NetStationGunAndChargKt.startGun2(false, "10010001", 1, "浙A12345", "", "",
                new KNetCallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(Call call, BaseBean<String> result) {
                        answer.add("started");
                    }
                });
        settle();
        assertEquals("the charge did not start", List.of("started"), answer);
        HomeFragment home = home();
        View bar = home.getView().findViewById(R.id.ll_main_map_charging);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The bar's text has two spaces before X1.
        assertTrue(texts(bar).contains("充电中  X1"));
        bar.performClick();
        settle();
        Intent charging = started(ChargingActivity.class);
        assertNotNull("the bar opens no charge", charging);
        assertEquals("10010001", charging.getStringExtra("gunCode"));
    }

    /** The station tab lists the stations around; a tag chosen in the filter narrows it. */
    @Test
    public void stationTabListsAndFilters() throws Exception {
        // The station tab is opened with extra 3, and the test settles twice before the list is
        // read.
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class).putExtra("extra", 3));
        main.findViewById(R.id.ll_main_new_stations).performClick();
        settle();
        settle();
        RecyclerView list = main.findViewById(R.id.krv_base_list);
        // names() reads the adapter data, so rows that are not yet laid out count as well.
        assertTrue(names(list).toString(), names(list).containsAll(List.of(WEST_LAKE, RIVERSIDE)));
        assertTrue("the list shows less than two whole stations", wholeRows(list) > 1);
        main.findViewById(R.id.iv_title_station_shai).performClick();
        settle();
        Dialog filter = shownDialog();
        assertNotNull("no filter", filter);
        // Ticking the 免费停车 tag and confirming leaves only the 西湖 station.
        rowOf(withText(filter.getWindow().getDecorView(), "免费停车")).performClick();
        filter.findViewById(R.id.tv_dialog_screen_station_ok).performClick();
        settle();
        assertEquals("the tag does not filter", List.of(WEST_LAKE), names(list));
    }

    /** The nearby screen lists the stations; a row opens the station with its guns. */
    @Test
    public void nearbyRowOpensTheStationWithItsGuns() throws Exception {
        StationDetailActivity detail = stationFromNearbyList();
        RecyclerView guns = detail.findViewById(R.id.krv_base_list);
        // the header row and the station's guns
        assertTrue("the station shows no guns", guns.getAdapter().getItemCount() > 1);
        // The station's address must be shown on its detail screen.
        assertTrue(texts(detail.getWindow().getDecorView()).contains("拱墅区中山北路 580 号地下二层"));
    }

    /** A keyword finds the station. */
    @Test
    public void keywordFindsTheStation() throws Exception {
        SearchActivity search = open(SearchActivity.class, new Intent(app, SearchActivity.class));
        ((EditText) search.findViewById(R.id.et_search)).setText("西湖");
        search.findViewById(R.id.tv_search_seek).performClick();
        settle();
        assertTrue("the search finds nothing",
                texts(search.getWindow().getDecorView()).contains(WEST_LAKE));

        // Search history: the station opened from the results is listed when the search opens again.
        withText(search.getWindow().getDecorView(), WEST_LAKE).performClick();
        settle();
        SearchActivity again = open(SearchActivity.class, new Intent(app, SearchActivity.class));
        assertTrue("the opened station is not in the history",
                texts(again.getWindow().getDecorView()).contains(WEST_LAKE));
    }

    /** A keyword that finds nothing says so and leads on to the nearby stations. */
    @Test
    public void keywordWithNoMatchLeadsToTheNearbyStations() throws Exception {
        SearchActivity search = open(SearchActivity.class, new Intent(app, SearchActivity.class));
        ((EditText) search.findViewById(R.id.et_search)).setText("不存在的站");
        search.findViewById(R.id.tv_search_seek).performClick();
        settle();
        View screen = search.getWindow().getDecorView();
        assertTrue("no no-result words", seen(withText(screen, "暂无电站")));
        View nearby = withText(screen, "附近电站");
        assertTrue("no way on to the nearby stations", seen(nearby));
        nearby.performClick();
        Intent intent = started(NearStationActivity.class);
        assertNotNull("the nearby stations do not open", intent);
        // The nearby screen is opened with the int extra 1 from the no-result path.
        assertEquals(1, intent.getIntExtra("extra", -1));
    }

    /** A hot city from the backend is picked; the lists then look there (none in 上海市). */
    @Test
    @Config(shadows = CityCentres.class)
    public void pickedCityIsUsedByTheLists() throws Exception {
        HomeFragment home = home();
        home.getView().findViewById(R.id.tv_main_map_custom_city).performClick();
        Intent intent = started(CityPickerActivity.class);
        assertNotNull("no city picker", intent);
        CityPickerActivity picker = open(CityPickerActivity.class, intent);
        // The hot cities are brought into view before 上海市 is looked up, because only laid-out rows
        // can be found by text.
        showHotCities(picker);
        View hot = withText(picker.getWindow().getDecorView(), "上海市");
        assertNotNull(texts(picker.getWindow().getDecorView()), hot);
        hot.performClick();
        settle();
        assertTrue("the picker stays open", picker.isFinishing());
        assertEquals("上海市", DbUtils.getBean().getCity());
        // The stored latitude 31.23 is the one CityCentres returns for 上海市.
        assertEquals(31.23, DbUtils.getBean().getLatitude(), 1e-9);

        NearStationActivity near = open(NearStationActivity.class, new Intent(app, NearStationActivity.class));
        // No station is near the new centre, so the nearby screen shows its empty message.
        assertTrue(texts(near.getWindow().getDecorView()).contains("该区域下暂无电站"));
    }

    /** City picker rule: a city the geocoder does not know leaves the picker open with a message. */
    @Test
    public void unknownCityIsNotStored() throws Exception {
        // This test runs without CityCentres, so the geocoder found here is expected not to
        // resolve 上海市; the picker must then stay open and keep 杭州市.
        CityPickerActivity picker = open(CityPickerActivity.class, new Intent(app, CityPickerActivity.class));
        showHotCities(picker);
        withText(picker.getWindow().getDecorView(), "上海市").performClick();
        settle();
        assertEquals("城市信息获取失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        assertEquals("杭州市", DbUtils.getBean().getCity());
    }

    /** A station starred on its page is listed in the favourites and can be removed there. */
    @Test
    public void favouritesAddListAndRemove() throws Exception {
        StationDetailActivity detail = stationFromNearbyList();
        // The station is starred from its detail footer; a fresh favourites screen must list it.
        detail.findViewById(R.id.ll_station_detail_foot_collection).performClick();
        settle();

        ConllectionActivity favourites = open(ConllectionActivity.class, new Intent(app, ConllectionActivity.class));
        View screen = favourites.getWindow().getDecorView();
        View name = withText(screen, WEST_LAKE);
        assertNotNull("the favourite is not listed", name);
        // A long press on the row opens a popup menu, whose delete entry asks for confirmation
        // before the favourite is removed.
        rowOf(name).performLongClick();
        settle();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertNotNull("no favourite menu", pop);
        pop.getContentView().findViewById(R.id.tv_pop_collect_del).performClick();
        settle();
        withText(shownDialog().getWindow().getDecorView(), "确定").performClick();
        settle();
        // withText returns null when no view shows the text, so null here means the row is gone.
        assertNull("the favourite stays", withText(screen, WEST_LAKE));
    }

    /** The station's time-of-use prices open from its page. */
    @Test
    public void timeOfUsePricesOfTheStation() throws Exception {
        StationDetailActivity detail = stationFromNearbyList();
        detail.findViewById(R.id.tv_fenggu).performClick();
        settle();
        Dialog prices = shownDialog();
        assertNotNull("no price table", prices);
        RecyclerView periods = prices.findViewById(R.id.krv_dialog_fengguping);
        // The price table must have an adapter holding more than one period.
        assertTrue("no periods", periods.getAdapter() != null && periods.getAdapter().getItemCount() > 1);
    }

    /** The station's address offers voice navigation, which hands the trip to the station on. */
    @Test
    public void addressNavigatesToTheStation() throws Exception {
        StationDetailActivity detail = stationFromNearbyList();
        detail.findViewById(R.id.ll_build_address).performClick();
        settle();
        Dialog choice = shownDialog();
        assertNotNull("no navigation choice", choice);
        View voice = withText(choice.getWindow().getDecorView(), "语音导航");
        assertNotNull("no voice navigation offered", voice);
        voice.performClick();
        settle();
        // getNextStartedActivity removes each intent it returns, so the loop skips other starts
        // until a VIEW intent is found or none are left.
        Intent trip = shadowOf(app).getNextStartedActivity();
        while (trip != null && !Intent.ACTION_VIEW.equals(trip.getAction())) trip = shadowOf(app).getNextStartedActivity();
        assertNotNull("no navigation started", trip);
        // The URI is decoded before the comparison, so the station name in the query is matched as
        // plain text whatever escaping was used.
        assertEquals("geo:30.2779,120.165?q=30.2779,120.165(" + WEST_LAKE + ")", Uri.decode(trip.getDataString()));
    }

    /** The platform geocoder of this device knows 上海市. */
    @Implements(Geocoder.class)
    public static class CityCentres {
        /**
         * Replaces the asynchronous getFromLocationName: a single address at 31.23, 121.47 is
         * returned for 上海市 only, and any other name gets an empty list.
         */
        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            Address centre = new Address(Locale.CHINA);
            centre.setLocality(name);
            centre.setLatitude(31.23);
            centre.setLongitude(121.47);
            listener.onGeocode(name.equals("上海市") ? List.of(centre) : Collections.emptyList());
        }
    }

    private HomeFragment home() throws InterruptedException {
        // The main screen is opened with extra 3 and settled before its fragments are searched; if
        // no HomeFragment is attached, the test fails.
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class).putExtra("extra", 3));
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no home map");
    }

    /**
     * Opens the nearby list, taps the 西湖 row, and checks that the detail intent carries that
     * station before opening it.
     */
    private StationDetailActivity stationFromNearbyList() throws InterruptedException {
        NearStationActivity near = open(NearStationActivity.class, new Intent(app, NearStationActivity.class));
        View name = withText(near.getWindow().getDecorView(), WEST_LAKE);
        assertNotNull("the nearby list shows no station", name);
        rowOf(name).performClick();
        settle();
        Intent detailIntent = started(StationDetailActivity.class);
        assertNotNull("the row opens no station", detailIntent);
        assertEquals(WEST_LAKE, ((StationListBean) detailIntent.getSerializableExtra("extra")).getName());
        return open(StationDetailActivity.class, detailIntent);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // The list's adapter must be a BaseQuickAdapter whose data items are StationListBean, or
        // the casts throw.
        for (Object row : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((StationListBean) row).getName());
        }
        return names;
    }

    /** The station rows of the list shown whole on the screen (not cut by the list, its sheet or the screen). */
    private static int wholeRows(RecyclerView list) {
        int whole = 0;
        Rect shown = new Rect();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            boolean station = row.findViewById(R.id.tv_item_station_near_name) != null;
            // Only rows with a station-name view are counted, so header and footer rows are
            // skipped. getGlobalVisibleRect gives false for a hidden row and otherwise gives the
            // visible part: a 120-pixel row with 40 pixels cut off gives a height of 80 and is not
            // counted.
            if (station && seen(row) && row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight()) whole++;
        }
        return whole;
    }

    /** Scrolls the city list to the hot cities, as the letter bar's "热门" does. */
    private static void showHotCities(CityPickerActivity picker) {
        ((RecyclerView) picker.findViewById(R.id.krv_all_city)).scrollToPosition(1);
        // The main looper is idled so that the scroll's layout runs before rows are looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The list row (or shortcut) the view sits in, below the list. */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /**
     * Like rowOf, but it stops at the child of the given container, so it also works for the
     * shortcut row, which is not a RecyclerView; it then clicks and settles.
     */
    private static void clickRowOf(View view, View list) throws InterruptedException {
        while (view.getParent() != list) view = (View) view.getParent();
        view.performClick();
        settle();
    }
}
