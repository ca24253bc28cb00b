package com.synelio.charge.synelio.activity.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.synelio.charge.synelio.JobTest;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.activity.search.SearchActivity;
import com.synelio.charge.synelio.modle.DbBean;
import com.synelio.charge.synelio.modle.beankt.StationListBean;
import com.synelio.charge.synelio.modle.function.DbUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Finding a station: the nearby list shows the stations around the stored position, a row opens
 * the station with its guns, and a keyword search finds it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StationJobsTest extends JobTest {

    @Before
    public void inHangzhou() {
        DbBean bean = DbUtils.getBean();
        bean.setCity("杭州市");
        bean.setLatitude(30.27);
        bean.setLongitude(120.16);
        bean.save();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION");
    }

    @Test
    public void nearbyRowOpensTheStationWithItsGuns() throws Exception {
        NearStationActivity near = open(NearStationActivity.class, new Intent(app, NearStationActivity.class));
        View name = withText(near.getWindow().getDecorView(), "西湖文化广场充电站");
        assertNotNull("the nearby list shows no station", name);
        View row = name;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        settle();
        Intent detailIntent = started(StationDetailActivity.class);
        assertNotNull("the row opens no station", detailIntent);
        assertEquals("西湖文化广场充电站", ((StationListBean) detailIntent.getSerializableExtra("extra")).getName());

        StationDetailActivity detail = open(StationDetailActivity.class, detailIntent);
        RecyclerView guns = detail.findViewById(R.id.krv_base_list);
        // the header row and the station's guns
        assertTrue("the station shows no guns", guns.getAdapter().getItemCount() > 1);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("拱墅区中山北路 580 号地下二层"));
    }

    @Test
    public void keywordFindsTheStation() throws Exception {
        SearchActivity search = open(SearchActivity.class, new Intent(app, SearchActivity.class));
        ((EditText) search.findViewById(R.id.et_search)).setText("西湖");
        search.findViewById(R.id.tv_search_seek).performClick();
        settle();
        assertTrue("the search finds nothing",
                texts(search.getWindow().getDecorView()).contains("西湖文化广场充电站"));
    }
}
