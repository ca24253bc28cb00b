/*
 * List fragment that wires a pull-to-refresh layout and a recycler view, and runs page-numbered
 * requests through getList and getMore. Subclasses pass the results back to loadList for page 1 or
 * loardMore for later pages, which fill the adapter, hide the loading dialog and finish the
 * refresh or load-more state. mPage is the shared page counter: requests read it and results move
 * it.
 */
package com.libs.newa.ui.frament;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.libs.R;
import com.libs.modle.adapter.KRecycleViewAdapter;
import com.mo.lib.listener.KNoDoubleClickListener;
import com.libs.modle.viewHolder.ViewHolder;
import com.libs.newa.view.pull_to_refresh.KHeadRefreshView;
import com.libs.newa.view.pull_to_refresh.KLoadMoreView;
import com.libs.newa.view.pull_to_refresh.KPullToRefreshLayout2;
import com.libs.newa.view.rv.KRecycleView;

import java.util.List;

public abstract class DbBaseListFragment<T> extends DbBaseFragment {

    /**
     * Next page to request once a first page has loaded; reset to 1 on every reload of page one.
     */
    protected int mPage = 1;
    protected LinearLayout ll_db_base_list_top;
    protected LinearLayout ll_db_base_list_bottom;
    protected FrameLayout fl_db_base_list;
    protected KPullToRefreshLayout2 kptrl2_db_base_list;
    protected KRecycleView krv_db_base_list;
    protected KRecycleViewAdapter<T> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.db_base_list_layout;
    }

    @Override
    protected void initViews(ViewHolder vh, Bundle extend) {
        ll_db_base_list_top = vh.getView(R.id.ll_db_base_list_top);
        fl_db_base_list = vh.getView(R.id.fl_db_base_list);
        kptrl2_db_base_list = vh.getView(R.id.kptrl2_db_base_list);
        krv_db_base_list = vh.getView(R.id.krv_db_base_list);
        ll_db_base_list_bottom = vh.getView(R.id.ll_db_base_list_bottom);
        kptrl2_db_base_list.setCanRefresh(isRefresh());
        // Load-more is enabled by the same isRefresh flag as pull-to-refresh.
        kptrl2_db_base_list.setCanLoadMore(isRefresh());
        kptrl2_db_base_list.setHeaderView(new KHeadRefreshView(getActivity()));
        kptrl2_db_base_list.setFooterView(new KLoadMoreView(getActivity()));
        kptrl2_db_base_list.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void loadMore() {//加载更多
                loading();
                // Passes the current page and then advances it: after page 1 loads mPage is 2, so
                // this requests page 2 and leaves mPage at 3.
                getMore(mPage++);

            }

            @Override
            public void refresh() {//刷新
                loading();
                mPage = 1;
                getList(mPage);
            }
        });
        //空状态
        if (getEmptyLayout() != 0) {
            kptrl2_db_base_list.setEmpty(getEmptyLayout());
        }
        //recycleView
        krv_db_base_list.setAdapter(mAdapter = getAdapter());
        if (isAutoRefresh()) {
            kptrl2_db_base_list.autoRefresh();
        }
    }

    protected void emptyViewClick(View v) {
        loading();
        mPage = 1;
        getList(mPage);
    }

    /**
     * 需要刷新
     * @return 默认是刷新的 可以根据需求 在页面覆盖此方法
     */
    protected boolean isRefresh() {
        return true;
    }

    /**
     * 空状态
     * @return 默认不存在空状态 可以根据需求 在页面覆盖此方法
     */
    protected int getEmptyLayout() {
        return 0;
    }

    protected boolean isAutoRefresh() {
        return false;
    }

    /**
     * 不在VP中时 页面显示时加载第一页数据
     */
    @Override
    protected void loadDataOnShow() {
        super.loadDataOnShow();
        // With isVpParent false this reloads page 1 on each resume and each time the fragment is
        // unhidden.
        if (!isVpParent()) {
            loading();
            mPage = 1;
            getList(mPage);
        }
    }

    /**
     * 在VP中时 页面可见时加载第一页数据
     */
    @Override
    protected void loadDataVp() {
        if (isVpParent()) {
            loading();
            mPage = 1;
            getList(mPage);
        }
    }

    /**
     * 加载数据
     * @param page 页码
     */
    protected abstract void getList(int page);

    /**
     * 加载数据 下一页
     * @param page 页码
     */
    protected abstract void getMore(int page);

    /**
     * 装载数据 第一页 page ==1
     */
    public void loadList(List<T> tList) {
        loadSuccess();
        if (tList == null || tList.size() == 0) {
            // View 2 of the layout serves as the empty state; its click listener is set again on
            // every empty result and reloads page 1 through emptyViewClick.
            kptrl2_db_base_list.showView(2);
            emptyViewInit(kptrl2_db_base_list.getView(2));
            kptrl2_db_base_list.getView(2).setOnClickListener(new KNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    emptyViewClick(v);
                }
            });
        } else {
            mAdapter.refreshView(tList);
            // Page 1 loaded, so mPage becomes 2, and load-more is re-enabled in case an earlier
            // empty page had turned it off.
            mPage++;
            kptrl2_db_base_list.showView(0);
            kptrl2_db_base_list.setCanLoadMore(isRefresh());
        }
        kptrl2_db_base_list.finishRefresh();

    }

    /**
     * 装载数据 下一页 page >1
     */
    public void loardMore(List<T> tList) {
        loadSuccess();
        if (tList == null || tList.size() == 0) {
            // Undoes the increment made in loadMore, so mPage again names the page that came back
            // empty: after requesting page 3 it goes from 4 to 3, and load-more stays off until a
            // first page loads.
            mPage--;
            showToast("没有更多数据");
            kptrl2_db_base_list.setCanLoadMore(false);
        } else {
            mAdapter.loadMore(tList);
        }
        kptrl2_db_base_list.finishLoadMore();
    }

    /**
     * 空状态的数据装载
     */
    protected void emptyViewInit(View emptyView) {

    }

    /**
     * 绑定的是否是VP
     * 为true时 由setUserVisibleHint触发加载
     */
    protected boolean isVpParent() {
        // Default true means loading is driven by loadDataVp, not loadDataOnShow.
        return true;
    }

    /**
     * 获取适配器
     * @return KRecycleViewAdapter
     */
    protected abstract KRecycleViewAdapter<T> getAdapter();

}
