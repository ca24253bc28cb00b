/*
 * Base activity for a paged list screen using KRecycleViewAdapter. It inflates a shared layout
 * holding top and bottom slots, a pull-to-refresh container and a RecyclerView. It wires the
 * refresh and load-more gestures to the abstract getList and getMore; a subclass fetches there and
 * hands the results back through loadList or loardMore. mPage is the page cursor shared by all of
 * these steps.
 */
package com.libs.newa.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.libs.R;
import com.libs.databinding.DbBaseListLayoutBinding;
import com.libs.modle.adapter.KRecycleViewAdapter;
import com.mo.lib.listener.KNoDoubleClickListener;
import com.libs.newa.view.pull_to_refresh.KHeadRefreshView;
import com.libs.newa.view.pull_to_refresh.KLoadMoreView;
import com.libs.newa.view.pull_to_refresh.KPullToRefreshLayout2;
import com.libs.newa.view.rv.KRecycleViewUtils;
import com.libs.newa.view_model.BaseViewModel;

import java.util.List;

public abstract class DbBaseListActivity<T> extends DbBaseActivity<DbBaseListLayoutBinding, BaseViewModel> {
    protected int mPage = 1;
    protected LinearLayout ll_db_base_list_top;
    protected FrameLayout fl_db_base_list;
    protected KPullToRefreshLayout2 kptrl2_db_base_list;
    protected RecyclerView krv_db_base_list;
    protected LinearLayout ll_db_base_list_bottom;
    protected KRecycleViewAdapter<T> mAdapter;

    @Override
    public ViewModel getVM() {
        return null;
    }

    @Override
    public void initData() {

    }

    protected  void  emptyViewClick(View v){
        loading();
        mPage = 1;
        getList(mPage);
    }


    protected void emptyViewInit(View view) {

    }

    protected boolean isAutoRefresh() {

        return false;
    }

    protected abstract KRecycleViewAdapter<T> getAdapter();


    @Override
    public int getLayoutId() {
        return R.layout.db_base_list_layout;
    }

    @Override
    public void initView() {
        super.initView();
        ll_db_base_list_top = findViewById(R.id.ll_db_base_list_top);
        fl_db_base_list = findViewById(R.id.fl_db_base_list);
        kptrl2_db_base_list = findViewById(R.id.kptrl2_db_base_list);
        krv_db_base_list = findViewById(R.id.krv_db_base_list);
        ll_db_base_list_bottom = findViewById(R.id.ll_db_base_list_bottom);

        // isRefresh gates both gestures, so a subclass that keeps the default false gets neither
        // pull-down refresh nor load-more.
        kptrl2_db_base_list.setCanRefresh(isRefresh());
        kptrl2_db_base_list.setCanLoadMore(isRefresh());//默认是false
        kptrl2_db_base_list.setHeaderView(new KHeadRefreshView(getActivity()));

        kptrl2_db_base_list.setFooterView(new KLoadMoreView(getActivity()));
        kptrl2_db_base_list.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                loading();
                mPage = 1;
                getList(mPage);
            }

            @Override
            public void loadMore() {
                loading();
                // Post-increment: after a first load has left mPage at 2, this requests page 2 and
                // leaves mPage at 3, ready for the next gesture.
                getMore(mPage++);
            }
        });

        if (getEmptyLayout() != 0) {
            kptrl2_db_base_list.setEmpty(getEmptyLayout());
        }
        // mAdapter is assigned only here, so loadList and loardMore must not run before initView.
        krv_db_base_list.setAdapter(mAdapter = getAdapter());  //设置adapter


        if (isAutoRefresh()) {
            kptrl2_db_base_list.autoRefresh();  //第一次加载
        }

    }

    protected int getEmptyLayout() {
        return 0;
    }

    //是否要刷新控件
    protected boolean isRefresh() {

        return false;
    }

    public int getScollYDistance() {
        return KRecycleViewUtils.getScollYDistance(krv_db_base_list);
    }

    /**
     * 加载列表数据
     */
    public void loadList(List<T> list) {
        loadSuccess();
        // Null and empty both count as no data. Index 2 of the container is the empty view and
        // index 0 is the list.
        if (list == null || list.size() == 0) {
            //没有数据的时候显示空布局
            kptrl2_db_base_list.showView(2);
            emptyViewInit(kptrl2_db_base_list.getView(2));
            // View.setOnClickListener replaces any earlier listener, so repeated empty results do
            // not stack retry handlers. Each tap resets to page 1 and calls getList again.
            kptrl2_db_base_list.getView(2).setOnClickListener(new KNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    emptyViewClick(v);
                }
            });
        } else {
            // refreshView receives the whole list for the first page.
            mAdapter.refreshView(list);
            // Advances past the page just shown: a refresh of page 1 leaves mPage at 2 for the
            // next load-more.
            mPage++;
            kptrl2_db_base_list.showView(0);
            // Turns load-more back on (if isRefresh allows it), since an earlier empty load-more
            // may have switched it off.
            kptrl2_db_base_list.setCanLoadMore(isRefresh());
        }
        //结束刷新
        kptrl2_db_base_list.finishRefresh();
    }

    /**
     * 加载更多数据
     */

    public void loardMore(List<T> list) {
        loadSuccess();
        if (list != null && list.size() != 0) {
            mAdapter.loadMore(list);
        } else {
            // Undoes the post-increment made in loadMore: with mPage at 3 after page 2 was
            // requested, an empty page 2 brings it back to 2, so the next attempt asks for page 2
            // again.
            mPage--;
            showToast("没有更多数据");
            kptrl2_db_base_list.setCanLoadMore(false);

        }
        //结束加载更多
        kptrl2_db_base_list.finishLoadMore();
    }

    //用于下拉刷新
    protected abstract void getList(int page);

    //用于上拉加载
    protected abstract void getMore(int page);


}
