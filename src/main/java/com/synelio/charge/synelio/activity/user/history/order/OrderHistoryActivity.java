/*
 * Hosts a single HistoryChargeFragment in a pager screen titled 订单记录, returning true from both
 * isTransparent and isStatusBarDark.
 */
package com.synelio.charge.synelio.activity.user.history.order;

import androidx.fragment.app.Fragment;

import com.libs.newa.ui.activity.DbBaseVpActivity;

import java.util.ArrayList;

public class OrderHistoryActivity extends DbBaseVpActivity {

    @Override
    protected ArrayList<Fragment> getFragments() {
        return new ArrayList<Fragment>() {
            {
                add(new HistoryChargeFragment());
            }
        };
    }

    @Override
    protected ArrayList<String> getTitleList() {
        // The title list stays empty even though one fragment is supplied, so no page titles are
        // provided.
        return new ArrayList<String>() {
        };
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public boolean isStatusBarDark() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        getTitleView().setMidleText("订单记录");
    }
}
