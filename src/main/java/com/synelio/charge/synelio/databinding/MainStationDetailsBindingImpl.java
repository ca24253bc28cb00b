/*
 * Fills the station-details card from one station record. setNearBuild, or setVariable with id 46,
 * stores the record, sets a dirty bit and asks for a rebind. executeBindings later reads and
 * clears the bits under the lock and pushes the record's name, address, count, logo and building
 * flag into the views. Bit 0x1 means the record changed and 0x2 means everything must be redrawn;
 * either bit refreshes every view, since all of them read the same record.
 */
package com.synelio.charge.synelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.libs.newa.view.rv.KRecycleView;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.bean.NearBuildBeans;
import com.synelio.charge.synelio.modle.function.KBindingAdapter;

public class MainStationDetailsBindingImpl extends MainStationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no binding expressions; mapBindings puts them in slots 7 to 10
        // of the bindings array so the constructor can pass them on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_main_station_detail_navigation_time, 7);
        sViewsWithIds.put(R.id.krv_main_station_detail_tags, 8);
        sViewsWithIds.put(R.id.tv_main_station_detail_money, 9);
        sViewsWithIds.put(R.id.ll_main_station_detail_navigation, 10);
    }

    @NonNull
    private final ImageView mLogo;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MainStationDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slots 0 to 6 hold views with expressions and slots
        // 7 to 10 hold the id-only views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    private MainStationDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[0],
                (ImageView) bindings[5],
                (KRecycleView) bindings[8],
                (ImageView) bindings[10],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (ImageView) bindings[2]
        );
        // The tags that mapBindings used to find these views are cleared once the views are
        // captured.
        this.containerLayout.setTag(null);
        this.stationImage.setTag(null);
        // Slot 1 is kept as a private field here rather than passed to the base class, so only
        // executeBindings writes to it.
        this.mLogo = (ImageView) bindings[1];
        this.mLogo.setTag(null);
        this.priceText.setTag(null);
        this.distanceText.setTag(null);
        this.chargeText.setTag(null);
        this.closeImage.setTag(null);
        setRootTag(root);
        // Schedules the first bind even if setNearBuild is never called; with a null record that
        // bind hides the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 46 is the id of the nearBuild variable. Any other id returns false so the caller knows it
        // was not handled here.
        if (46 == variableId) {
            setNearBuild((NearBuildBeans.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNearBuild(@Nullable NearBuildBeans.DataBean nearBuild) {
        this.mNearBuild = nearBuild;
        // Synchronized because executeBindings reads and clears the same field under the same
        // lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observed fields, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a setNearBuild that arrives
            // during binding sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NearBuildBeans.DataBean nearBuild = mNearBuild;
        Boolean nearBuildBuilding = null;
        String nearBuildLogo = null;
        String nearBuildName = null;
        String nearBuildAbleCount = null;
        String nearBuildAddress = null;
        int nearBuildNullViewGoneViewVisible = 0;
        int buildingViewGoneViewVisible = 0;
        int buildingViewVisibleViewGone = 0;

        // 0x3 covers both 0x1 and 0x2; after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2,
        // so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {

            if (nearBuild != null) {
                nearBuildName = nearBuild.getName();
                nearBuildLogo = nearBuild.getLogo();
                nearBuildAbleCount = nearBuild.getAbleCount();
                nearBuildBuilding = nearBuild.isBuilding();
                nearBuildAddress = nearBuild.getAddress();
            }
            boolean nearBuildIsNull = nearBuild == null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= nearBuildIsNull ? 0x80L : 0x40L;
            }
            // safeUnbox turns a null Boolean, from a null record or a missing flag, into false.
            boolean building = ViewDataBinding.safeUnbox(nearBuildBuilding);
            nearBuildNullViewGoneViewVisible = nearBuildIsNull ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= building ? (0x8L | 0x20L) : (0x4L | 0x10L);
            }
            // stationImage and closeImage get opposite values: building true gives GONE and
            // VISIBLE, false gives VISIBLE and GONE, so exactly one of the two shows.
            buildingViewGoneViewVisible = building ? View.GONE : View.VISIBLE;
            buildingViewVisibleViewGone = building ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.containerLayout.setVisibility(nearBuildNullViewGoneViewVisible);
            this.stationImage.setVisibility(buildingViewGoneViewVisible);
            KBindingAdapter.loadImage(this.mLogo, nearBuildLogo, AppCompatResources.getDrawable(this.mLogo.getContext(), R.drawable.def_station),
                    AppCompatResources.getDrawable(this.mLogo.getContext(), R.drawable.def_station));
            // By the code, priceText shows the address, distanceText the able count and chargeText
            // the name; a null record passes null to all three.
            TextViewBindingAdapter.setText(this.priceText, nearBuildAddress);
            TextViewBindingAdapter.setText(this.distanceText, nearBuildAbleCount);
            TextViewBindingAdapter.setText(this.chargeText, nearBuildName);
            this.closeImage.setVisibility(buildingViewVisibleViewGone);
        }
    }
}
