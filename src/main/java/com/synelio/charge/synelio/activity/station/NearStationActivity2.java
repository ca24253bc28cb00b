/*
 * Shows a paged list of nearby charging stations, filtered by type, radius and tags and gated on
 * location permission and GPS. The first load starts from initView through handleShortcut: after a
 * splash and two dialogs when the screen was opened with a shortcutId, otherwise at once. The
 * filter dialog reloads page 1 with new criteria. getList checks location before loadNearStations
 * builds the tag query and requests the first page, while getMore reuses that stored query and the
 * current filters for later pages.
 */
package com.synelio.charge.synelio.activity.station;

import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.libs.extend.TipsExtendKt;
import com.libs.modle.adapter.KRecycleViewAdapter;
import com.libs.modle.listener.clickListener.KNoDoubleClickListener;
import com.libs.modle.listener.clickListener.KOnItemClickListenerImpl;
import com.libs.modle.viewHolder.KRecycleViewHolder;
import com.libs.newa.ui.dialog.DialogCallBack;
import com.libs.newa.utils.ToActivityKt;
import com.libs.newa.view.rv.KRecycleView;
import com.libs.utils.dataUtil.StringUtil;
import com.libs.utils.temp.NetworkUtil;
import com.libs.utils.tipsUtil.LogUtil;
import com.synelio.charge.synelio.MainActivity;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.databinding.ItemNearBuild2Binding;
import com.synelio.charge.synelio.framework.navigation.NavigationHelper;
import com.synelio.charge.synelio.modle.base.TDbBaseListActivity;
import com.synelio.charge.synelio.modle.bean.BuildNearListBean;
import com.synelio.charge.synelio.modle.bean.NearBuildBeans;
import com.synelio.charge.synelio.modle.function.InvoiceTitleHelper;
import com.synelio.charge.synelio.modle.LabelAdapters;
import com.synelio.charge.synelio.modle.https.BuildApi;
import com.synelio.charge.synelio.modle.https.ResponseCallback;
import com.synelio.charge.synelio.modle.m.LocationCallback;
import com.synelio.charge.synelio.modle.m.LocationChecker;
import com.synelio.charge.synelio.modle.view.dialog.SplashDialog;
import com.synelio.charge.synelio.modle.view.dialog.ConfirmDialog;
import com.synelio.charge.synelio.modle.view.dialog.FilterDialog;
import com.synelio.charge.synelio.modle.view.dialog.ActivityDialogNew;

import java.util.ArrayList;
import java.util.List;

public class NearStationActivity2 extends TDbBaseListActivity<NearBuildBeans.DataBean> {

    /**
     * Station type filter, sent as a string. It is 0 until the filter dialog sets it.
     */
    public int selectedType = 0;
    private List<String> selectedTags = new ArrayList<>();
    private FilterDialog filterDialog;
    /**
     * Search radius, sent as a string. It is 100 until the filter dialog sets another value.
     */
    private int searchRadius = 100;
    /**
     * Comma-joined tags, rebuilt by loadNearStations and reused unchanged by getMore, so later
     * pages use the tags of the last first-page load.
     */
    String tagQuery = "";
    private String shortcutId;

    /**
     * With showGuide, the list loads only after the user confirms the first dialog and then the
     * GPS confirm of the second. Without it, the value from ToActivityKt.getDataInt is stored
     * through InvoiceTitleHelper and page 1 loads at once.
     */
    private void handleShortcut(boolean showGuide) {
        if (showGuide) {
            new ConfirmDialog(NearStationActivity2.this.getActivity()) {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    new ActivityDialogNew(NearStationActivity2.this.getActivity()) {
                        @Override
                        protected void onGpsConfirm() {
                            InvoiceTitleHelper.setDataInt(NearStationActivity2.this.getActivity(), ToActivityKt.getDataInt(NearStationActivity2.this.getActivity()));
                            NearStationActivity2.this.getList(1);
                        }
                    };
                }
            };
        } else {
            InvoiceTitleHelper.setDataInt(getActivity(), ToActivityKt.getDataInt(getActivity()));
            getList(1);
        }
    }

    @Override
    protected KRecycleViewAdapter<NearBuildBeans.DataBean> getAdapter() {
        return new KRecycleViewAdapter<NearBuildBeans.DataBean>(getActivity(), new ArrayList<>()) {
            @Override
            protected int getItemLayout(int viewType) {
                return R.layout.item_near_build2;
            }

            private void navigateToStation(NearBuildBeans.DataBean bean, View view) {
                NavigationHelper.navigate(NearStationActivity2.this.getActivity(), bean.getLatiude(), bean.getLongitude(), bean.getName());
            }

            @Override
            public void doWhat(KRecycleViewHolder holder, NearBuildBeans.DataBean bean, int viewType, int position, RecyclerView recyclerView) {
                // Binds the row layout to the bean, then gives the tag strip its own horizontal
                // label adapter built from the bean's label list.
                ItemNearBuild2Binding database = DataBindingUtil.bind(holder.itemView);
                database.setNearBuild(bean);
                KRecycleView krvNearBuild2Tags = (KRecycleView) holder.getView(R.id.krv_item_near_station_tags);
                krvNearBuild2Tags.setLayoutLinerHorizontal();
                krvNearBuild2Tags.setAdapter(LabelAdapters.createLabelAdapter(NearStationActivity2.this.getActivity(), bean.getBuildLabelList()));
                holder.getView(R.id.ll_item_near_build2_daohang).setOnClickListener(v -> navigateToStation(bean, v));
                holder.setItemClick(new KOnItemClickListenerImpl() {
                    @Override
                    public void onItemClick(View view, int i) {
                        super.onItemClick(view, i);
                        // Taps are dropped with a toast when offline, and rows whose status is the
                        // string "120011" open nothing; other rows open StationDetailActivity with
                        // the bean.
                        if (!NetworkUtil.isConnected()) {
                            TipsExtendKt.showToast("网络异常");
                            return;
                        }
                        if (bean.getStatus().equals("120011")) return;
                        ToActivityKt.toActivity(NearStationActivity2.this.getActivity(), StationDetailActivity.class, bean);
                    }
                });
            }
        };
    }

    @Override
    protected void getList(int pageNumber) {
        // Location state is checked first. Missing permission or disabled GPS shows a toast and
        // completes the load with null, while an invalid GPS time returns without loading
        // anything.
        LocationChecker.checkLocation(getActivity(), new LocationCallback() {
            @Override
            public void onLocationChecked(boolean hasLocationPermission, boolean isGpsEnabled, boolean isGpsTimeValid) {
                if (!hasLocationPermission) {
                    showToast("缺少定位权限，无法为您提供附近电站数据!");
                    loadList(null);
                    return;
                }
                if (!isGpsEnabled) {
                    showToast("未开启GPS，无法为您提供附近电站数据!");
                    loadList(null);
                    return;
                }
                if (!isGpsTimeValid) return;

                loadNearStations(pageNumber);
            }
        });
    }

    @Override
    protected void getMore(int pageNumber) {
        // Pages after the first skip the location check and the tag rebuild, and send the stored
        // tagQuery, radius and type. A failure passes null to loardMore.
        BuildApi.getNearBuilds(tagQuery, searchRadius + "", selectedType + "", "", pageNumber, new ResponseCallback<BuildNearListBean>() {
            @Override
            protected void onSuccess1(BuildNearListBean data) {
                loardMore(data.getData().getRows());
            }

            @Override
            public void onError(Throwable throwable, boolean isNetworkError) {
                super.onError(throwable, isNetworkError);
                loardMore(null);
            }
        });
    }

    @Override
    protected boolean isAutoRefresh() {
        // Returns false; the first load is started explicitly from handleShortcut in initView.
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        // A non-empty shortcutId decides both the splash-and-guide path here and the extra
        // navigation in onBackPressed.
        shortcutId = getIntent().getStringExtra("shortcutId");
        LogUtil.i(shortcutId);
        if (!StringUtil.isEmpty(shortcutId)) {
            new SplashDialog(getActivity()).setDialogListener(new DialogCallBack() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    super.onDismiss(dialog);
                    handleShortcut(true);
                }
            }).show();
        } else {
            handleShortcut(false);
        }

        getTitleView().setMidleText("附近电站").setRightSrc(R.mipmap.screen, 59, 14).setRightClickListener(new KNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // filterDialog is assigned a few lines below. It is read only when the title
                // button is clicked, after initView has finished.
                filterDialog.show();
            }
        });
        filterDialog = new FilterDialog(getActivity(), new FilterDialog.FilterListener() {
            @Override
            public void onFilterSelected(int type, int radius, List<String> tags) {
                selectedType = type;
                searchRadius = radius;
                selectedTags = tags;
                // mPage is reset to 1 before reloading, so paging restarts with the new criteria,
                // and getList checks location again first.
                getList(mPage = 1);
            }
        });
    }

    public void loadNearStations(int pageNumber) {
        // 构建查询参数
        tagQuery = "";
        // Each tag is followed by a comma, so the tags ["a", "b"] give "a,b,". With no tags, the
        // query stays empty.
        if (selectedTags != null && selectedTags.size() != 0) {
            for (int i = 0; i < selectedTags.size(); i++) {
                tagQuery += selectedTags.get(i) + ",";
            }
        }
        // 调用 API
        BuildApi.getNearBuilds(tagQuery, searchRadius + "", selectedType + "", "", pageNumber, new ResponseCallback<BuildNearListBean>() {
            @Override
            protected void onSuccess1(BuildNearListBean data) {
                loadList(data.getData().getRows());
            }

            @Override
            public void onError(Throwable throwable, boolean isNetworkError) {
                super.onError(throwable, isNetworkError);
                loadList(null);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened through a shortcut, leaving it also starts MainActivity.
        super.onBackPressed();
        if (!StringUtil.isEmpty(shortcutId)) {
            ToActivityKt.toActivity(getActivity(), MainActivity.class, true);
        }
    }
}
