/*
 * Runs a paged list screen over a data-bound layout holding a pull-to-refresh container and a
 * list. onCreateView binds the layout, then initView wires the refresh listener, creates the
 * adapter and attaches an optional diff callback. The subclass's getList fetches page mPage and
 * hands the result to loadList. For page 1, loadList replaces the data or shows an empty view. For
 * later pages it appends items, or it rolls mPage back when a page comes back empty. isVpParent
 * decides whether the pager hook or the show hook triggers refresh.
 */
package com.mo.lib.ui.fragment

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
import com.mo.lib.R
import com.mo.lib.databinding.BaseListLayoutBinding
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast

abstract class BaseRvFragment<T> : BaseFragment() {

    lateinit var viewBinding: BaseListLayoutBinding
    /**
     * One-based page number read by getList. It goes up before each load-more fetch and comes back
     * down when that page returns nothing.
     */
    protected var mPage = 1
    protected var adapter: BaseQuickAdapter<T, BaseViewHolder>? = null
    abstract fun creatAdaper(): BaseQuickAdapter<T, BaseViewHolder>
    /**
     * True makes loadDataVp refresh. False makes loadDataOnShow refresh instead.
     */
    open fun isVpParent(): Boolean = true
    /**
     * Read again on every loadList call, so it should return the same non-null or null answer each
     * time. Non-null switches all updates to setDiffNewData.
     */
    open fun getDiffUtil(): DiffUtil.ItemCallback<T>? = null
    open fun isAutoRefresh() = false
    /**
     * Gates pull-to-refresh and load-more together in initView, and re-enables load-more after a
     * non-empty first page.
     */
    open fun isRefresh() = false
    open fun emptyViewClick(view: View?) {
        setRefresh()
    }

    open fun getEmptyLayout() = R.layout.base_empty

    /**
     * A new empty view is inflated on each call. Passing the list as parent without attaching lets
     * its layout params resolve.
     */
    open fun getEmptyView(): View {
        val view = LayoutInflater.from(activity).inflate(getEmptyLayout(), viewBinding.krvBaseList, false)
        emptyViewInit(
            view,
            view.findViewById(R.id.iv_base_empty),
            view.findViewById(R.id.tv_base_empty)
        )
        view.setClick { emptyViewClick(it) }
        return view
    }

    open fun emptyViewInit(emptyView: View, imageView: ImageView?, textView: TextView?) {

    }

    override fun initView(bundle: Bundle?) {
        viewBinding.ptrlBaseList.setCanRefresh(isRefresh())
        viewBinding.ptrlBaseList.setCanLoadMore(isRefresh())
        viewBinding.ptrlBaseList.setRefreshListener(object : BaseRefreshListener {
            // The page is incremented before getList so that getList reads the next page number.
            override fun loadMore() {
                mPage++
                getList()
            }

            override fun refresh() {
                setRefresh()
            }
        })
        adapter = creatAdaper()
        getDiffUtil()?.apply {
            adapter?.setDiffCallback(this)
        }
        viewBinding.krvBaseList.setAdapter(adapter)
        if (isAutoRefresh()) {
            viewBinding.ptrlBaseList.l()
        }
    }

    /**
     * Shows the loading dialog and resets to page 1, so the next loadList takes the replace
     * branch.
     */
    open fun setRefresh() {
        loadingShow()
        mPage = 1
        getList()
    }

    protected abstract fun getList()

    override fun loadDataOnShow() {
        super.loadDataOnShow()
        if (!isVpParent()) {
            setRefresh()
        }
    }

    override fun loadDataVp() {
        if (isVpParent()) {
            setRefresh()
        }
    }

    /**
     * Expects the subclass to call it with the result for the current mPage. For example, with
     * mPage at 3 and an empty list, mPage returns to 2, a toast is shown and load-more is turned
     * off.
     */
    open fun loadList(list: MutableList<T>?) {
        if (mPage == 1) {
            loadingOver()
            if (list.isNullOrEmpty()) {
                adapter?.setEmptyView(getEmptyView())
                if (getDiffUtil() != null && adapter != null) {
                    adapter!!.setDiffNewData(null)
                } else {
                    adapter?.setNewInstance(null)
                }
                // An empty first page turns load-more off. Only a later non-empty first page with
                // isRefresh true turns it back on.
                viewBinding.ptrlBaseList.setCanLoadMore(false)
            } else {
                if (getDiffUtil() != null && adapter != null) {
                    adapter!!.setDiffNewData(list)
                } else {
                    adapter?.setList(list)
                }
                if (isRefresh()) {
                    viewBinding.ptrlBaseList.setCanLoadMore(isRefresh())
                }
            }
            viewBinding.ptrlBaseList.r();
        } else {
            if (list.isNullOrEmpty()) {
                mPage--
                showToast("没有更多数据")
                viewBinding.ptrlBaseList.setCanLoadMore(false)
            } else {
                if (getDiffUtil() != null) {
                    // The existing items are inserted at the front of the caller's list, which is
                    // then diffed as the whole data set. For example, 20 shown items plus 10 new
                    // items become a 30-item list.
                    list.addAll(0, adapter?.data!!)
                    adapter!!.setDiffNewData(list)
                } else {
                    adapter?.addData(list)
                }
            }
            viewBinding.ptrlBaseList.q();
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        viewBinding = DataBindingUtil.bind(inflater.inflate(R.layout.base_list_layout, container, false))!!
        return viewBinding.root
    }

    override fun onPause() {
        super.onPause()
        loadingOver()
    }

}
