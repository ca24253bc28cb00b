/*
 * Paged list screen built on a fixed layout that holds a pull-to-refresh container and a
 * RecyclerView. initView binds that layout, creates the subclass adapter and routes refresh and
 * load-more gestures. Refresh resets mPage to 1 and load-more increments it, and both then call
 * the subclass's getList. The result is expected back in loadList, which checks mPage to decide
 * whether to replace or append the data. When getDiffUtil returns a callback, data updates go
 * through diffing; otherwise the adapter's plain set and add calls are used.
 */
package com.mo.lib.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener
import com.mo.lib.databinding.BaseListLayoutBinding
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast

abstract class BaseRvActivity<T> : BaseActivity(com.mo.lib.R.layout.base_list_layout) {
    lateinit var viewBinding: BaseListLayoutBinding
    var mPage = 1
        protected set
    protected var adapter: BaseQuickAdapter<T, BaseViewHolder>? = null

    /**
     * 空白页
     */
    open fun getEmptyLayout() = com.mo.lib.R.layout.base_empty
    /**
     * A fresh empty view is inflated on every read. It is passed to emptyViewInit with its image
     * and text views, either of which may be null if the layout lacks those ids, and a tap on it
     * calls emptyViewClick.
     */
    open val emptyView: View
        get() {
            val emptyView =
                LayoutInflater.from(this).inflate(getEmptyLayout(), viewBinding.krvBaseList, false)
            emptyViewInit(
                emptyView,
                emptyView.findViewById(com.mo.lib.R.id.iv_base_empty),
                emptyView.findViewById(com.mo.lib.R.id.tv_base_empty)
            )
            emptyView.setClick {
                emptyViewClick(it)
            }


            return emptyView
        }

    open fun loadList(list: MutableList<T>?) {
        if (mPage == 1) {
            loadingOver()
            if (list == null || list.isEmpty()) {
                adapter?.setEmptyView(emptyView)
                // With a diff callback the empty result goes through setDiffNewData. Without one,
                // setNewInstance clears the adapter directly.
                getDiffUtil()?.takeIf {
                    adapter != null
                }?.run {
                    adapter?.setDiffNewData(null)
                } ?: adapter?.setNewInstance(null)
                // An empty first page turns load-more off.
                viewBinding.ptrlBaseList.setCanLoadMore(false)
            } else {
                getDiffUtil()?.takeIf {
                    adapter != null
                }?.run {
                    adapter?.setDiffNewData(list)
                } ?: adapter?.setList(list)
                if (isRefresh()){
                    viewBinding.ptrlBaseList.setCanLoadMore(isRefresh())
                }
            }
            viewBinding.ptrlBaseList.r()
        } else {
            if (list == null || list.isEmpty()) {
                // An empty later page rolls the counter back. If page 3 comes back empty, mPage
                // returns to 2, so the next load-more asks for page 3 again.
                mPage--
                showToast("没有更多数据")
                viewBinding.ptrlBaseList.setCanLoadMore(false)
            } else {
                getDiffUtil()?.takeIf { adapter != null }?.run {
                    val currentList = adapter?.data
                    // setDiffNewData takes the whole list, so the current items are put in front
                    // of the new page. For example, 20 shown items plus 10 new ones give a 30-item
                    // list to diff.
                    list.addAll(0, currentList!!)
                    adapter?.setDiffNewData(list)
                } ?: adapter?.addData(list)
            }
            viewBinding.ptrlBaseList.q()
        }

    }


    override fun setContentView(view: View?) {
        super.setContentView(view)
    }

    open fun isVpParent(): Boolean = true

    open fun getDiffUtil(): DiffUtil.ItemCallback<T>? = null

    abstract fun creatAdaper(): BaseQuickAdapter<T, BaseViewHolder>

    open fun isRefresh(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        // super.onCreate has already inflated base_list_layout from the constructor's layout id,
        // so the first child of the content frame is that layout's root. The !! throws if bind
        // returns null.
        val contentView = findViewById<View>(android.R.id.content) as ViewGroup
        val rootView = contentView.getChildAt(0)
        viewBinding = DataBindingUtil.bind<BaseListLayoutBinding>(rootView)!!

        // Both refreshing and load-more start out enabled only when isRefresh returns true.
        viewBinding.ptrlBaseList.setCanRefresh(isRefresh())
        viewBinding.ptrlBaseList.setCanLoadMore(isRefresh())
        viewBinding.ptrlBaseList.setRefreshListener(object : BaseRefreshListener {
            override fun refresh() {
                setRefresh()
            }

            override fun loadMore() {
                // The page is advanced before getList so that getList can read the page it should
                // request. loadList undoes the step if that page turns out to be empty.
                mPage++
                getList()
            }
        })
        adapter = creatAdaper()
        // The diff callback is installed on the adapter before it is attached, so the
        // setDiffNewData paths in loadList always have it.
        getDiffUtil()?.let {
            adapter?.setDiffCallback(it)
        }
        viewBinding.krvBaseList.adapter = adapter
    }

    open fun isAutoRefresh(): Boolean = false

    override fun initData() {
        if (isAutoRefresh()) {
            viewBinding.ptrlBaseList.l()
        }
    }

    /**
     * Shows the loading dialog and restarts from page 1. loadList dismisses the dialog when page 1
     * arrives.
     */
    open fun setRefresh() {
        loadingShow()
        mPage = 1
        getList()
    }

    protected abstract fun getList()


    open fun emptyViewInit(
        emptyView: View, emptyImage: ImageView?, emptyText: TextView?
    ) {
    }

    /**
     * 空白页点击
     */
    open fun emptyViewClick(view: View?) {
        setRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, when isDestroyed is already true, so this call only makes
        // tempView clickable again.
        loadingOver()
    }
}
