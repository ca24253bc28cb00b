/*
 * A search screen with two fragment areas: fl_search2 switches between a history fragment and a
 * nearby fragment, and fl_search2_search overlays a single result fragment once a search is
 * submitted. After the permission dialog's callback runs, the history fragment is added and
 * reports whether it has data, and showPart then styles the two tabs and picks which fragment is
 * visible. The keyboard search key and the search button both require location permission and
 * non-empty text, then pass the trimmed text to the result fragment, adding it only once.
 * currentTabIndex and changeFragments share the tab state, so the index must always name the
 * fragment currently shown, because that is the one hidden on the next switch.
 */
package com.synelio.charge.synelio.activity.search

import android.app.Activity
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.libs.extend.closeSoftKeyboard
import com.libs.extend.setViewTouchExpand
import com.libs.modle.listener.textListener.KOnTextChangedListener
import com.libs.newa.utils.toActivity
import com.libs.utils.ResUtil
import com.libs.utils.appUtils.activityUtil.ActivitysUtil
import com.libs.utils.dataUtil.StringUtil
import com.libs.utils.tipsUtil.LogUtil
import com.libs.view.title_view.KTitleView
import com.synelio.charge.synelio.MainActivity
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.DialogHelper
import com.synelio.charge.synelio.modle.base.TDbBaseActivity
import com.synelio.charge.synelio.modle.view.dialog.ActivityDialogNew
import com.synelio.charge.synelio.modle.view.dialog.UpVersionDialog
import kotlinx.android.synthetic.main.activity_search2.*

class SearchActivity3 : TDbBaseActivity<ViewDataBinding, SearchViewModel>() {

    // Index into fragmens of the fragment last shown in fl_search2; it starts at 0 to match the
    // history fragment that addDeftFragment adds first.
    var currentTabIndex = 0/*当前Fragment的index*/
    private var shortcutId: String? = null
    var dataInt = 0
    var selectType = 0

    var fl_search2_search: FrameLayout? = null
    // Index 0 is history and index 1 is nearby; the nearby fragment is added lazily by
    // changeFragments the first time it is needed.
    val fragmens: ArrayList<Fragment> = arrayListOf<Fragment>(SearchHistroyFragment(), SearchNearFragment())
    // Holds one result fragment, and the same instance serves every search.
    val fragmens2: ArrayList<Fragment> = arrayListOf<Fragment>(SearchResultFragment())

    // Set after the first search so the result fragment is added only once; later searches just
    // call search on it.
    var isAddSearchFragment = false

    override fun getLayoutId(): Int {
        return R.layout.activity_search2
    }

    override fun getKTitleView(): KTitleView? {
        return null
    }

    override fun getVM(): ViewModel {
        return SearchViewModel()
    }

    override fun isTransparent(): Boolean {
        return true
    }

    override fun initData() {
    }

    @RequiresApi(29)
    override fun initView() {
        super.initView()

        val iv_search_back2 = findViewById<View>(R.id.iv_search_back2)
        iv_search_back2.setViewTouchExpand()
        fl_search2_search = findViewById(R.id.fl_search2_search)

        // Clearing the text hides the result overlay, but typing does not reopen it; only a
        // submitted search does.
        val searchEdit = findViewById<EditText>(R.id.et_search)
        searchEdit.addTextChangedListener(object : KOnTextChangedListener() {

            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (s.toString().isEmpty()) {
                    fl_search2_search?.visibility = View.GONE
                }

            }
        })

        // Applies the same checks as the search button in onNoDoubleClick; returning true consumes
        // the search action, and false leaves other IME actions unhandled.
        searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!XXPermissions.isGranted(
                        activity,
                        Permission.ACCESS_FINE_LOCATION,
                        Permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    showToast("缺少定位权限，无法为您提供搜索服务！")
                    return@setOnEditorActionListener true
                }
                if (searchEdit?.text.toString().isEmpty()) {
                    showToast("请输入充电站或者商圈名称")
                    return@setOnEditorActionListener true
                }
                fl_search2_search?.visibility = View.VISIBLE
                // On the first search, search is called before the add transaction for this
                // fragment is even built.
                val fragment0 = fragmens2[0] as SearchResultFragment
                fragment0.search(searchEdit?.text.toString().trim())
                if (!isAddSearchFragment) {
                    addFragment(R.id.fl_search2_search, fragmens2[0], true)
                    isAddSearchFragment = true
                }
                return@setOnEditorActionListener true
            }
            false
        }
        // A non-empty value makes onBackPressed reopen MainActivity.
        shortcutId = intent.getStringExtra("shortcutId")
        LogUtil.i(shortcutId)

        // The default fragment is added only inside this callback, so fl_search2 stays empty until
        // the callback runs.
        DialogHelper.showPermissionDialog(activity,"") {
            addDeftFragment()
        }

    }

    // The callback is set before the fragment is added so the history report maps to showPart(1)
    // when history exists or showPart(0) to fall back to nearby.
    private fun addDeftFragment() {
        // 加载数据
        (fragmens[0] as SearchHistroyFragment).setCallBack(object : HistoryCallBack {
            override fun callBack(hasData: Boolean) {
                showPart(if (hasData) 1 else 0)
            }

        })
        addFragment(R.id.fl_search2, fragmens[0], true)
    }

    // A layout id of 0 skips the transaction; no isAdded check is made, so callers must add each
    // fragment only once.
    fun addFragment(fragmentLayoutId: Int, fragment: Fragment, isShow: Boolean) {
        if (fragmentLayoutId != 0) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(fragmentLayoutId, fragment)
            if (isShow)
                transaction.show(fragment)
            transaction.commit()
        }

    }

    // Example: with currentTabIndex 0 and index 1 with nearby not yet added, history is hidden,
    // nearby is added, and 1 is returned; a repeated call with 1 only reassigns the index.
    fun changeFragments(fragmentLayoutId: Int, fragments: ArrayList<Fragment>, index: Int): Int {
        if (currentTabIndex != index) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(fragments[currentTabIndex])
            if (!fragments[index].isAdded) {
                transaction.add(fragmentLayoutId, fragments[index])
            } else {
                transaction.show(fragments[index])
            }

            transaction.commit()
        }
        currentTabIndex = index
        return currentTabIndex
    }

    // super.onBackPressed finishes this screen first; for a launch with a shortcutId, any
    // MainActivity is then finished and a new one started.
    override fun onBackPressed() {
        super.onBackPressed()
        if (!StringUtil.isEmpty(shortcutId)) {
            ActivitysUtil.finishActivity(MainActivity::class.java)
            activity.toActivity(MainActivity::class.java, true)
        }
    }

    // The soft keyboard is closed on every click, before the view id is checked.
    override fun onNoDoubleClick(v: View?) {
        super.onNoDoubleClick(v)
        closeSoftKeyboard(et_search)
        when (v?.id) {
            R.id.iv_search_back2 -> {  //返回
                onBackPressed()
            }
            R.id.tv_act_search_click -> {   //搜索
                if (!XXPermissions.isGranted(
                        activity,
                        Permission.ACCESS_FINE_LOCATION,
                        Permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    showToast("缺少定位权限，无法为您提供搜索服务！")
                    return
                }

                if (et_search?.text.toString().isEmpty()) {
                    showToast("请输入充电站或者商圈名称")
                    return
                }
                fl_search2_search?.visibility = View.VISIBLE
                val fragment0 = fragmens2[0] as SearchResultFragment
                fragment0.search(et_search?.text.toString().trim())
                if (!isAddSearchFragment) {
                    addFragment(R.id.fl_search2_search, fragmens2[0], true)
                    isAddSearchFragment = true
                }


            }
            R.id.tv_act_search_his -> {  //搜索历史
                changeFragments(R.id.fl_search2, fragmens, 0)
                showPart(2)
            }
            R.id.tv_act_search_near -> {  //附近
                // Tapping nearby while it is already visible refreshes it instead of switching
                // tabs.
                if (fragmens[1].isVisible) {
                    (fragmens[1] as SearchNearFragment).refresh()
                } else {
                    showPart(3)
                    changeFragments(R.id.fl_search2, fragmens, 1)
                }
            }
        }
    }


    // Clearing the text on every resume fires afterTextChanged with empty text, which hides the
    // result overlay.
    override fun onResume() {
        super.onResume()
        et_search.setText("")
    }


    // Types 0 and 1 come from the history callback and switch fragments themselves; types 2 and 3
    // only restyle the tabs, because their callers switch fragments.
    private fun showPart(type: Int) {
        when (type) {
            0 -> {   // 没有历史的情况
                tv_act_search_his.visibility = View.GONE

                tv_act_search_near.background =
                    ResUtil.getDrawable(R.drawable.corner_4_stroke_0025c2_solid_ffffff)
                tv_act_search_near.setTextColor(ResUtil.getColor("#0025c2"))
                changeFragments(R.id.fl_search2, fragmens, 1)
            }

            1 -> {   //有的时候
                tv_act_search_his.visibility = View.VISIBLE
                tv_act_search_his.background =
                    ResUtil.getDrawable(R.drawable.corner_4_stroke_0025c2_solid_ffffff)
                tv_act_search_his.setTextColor(ResUtil.getColor("#0025c2"))

                tv_act_search_near.background =
                    ResUtil.getDrawable(R.drawable.corner_11_solid_ffffff_stroke_1_ffd3d3d3)
                tv_act_search_near.setTextColor(ResUtil.getColor("#999999"))
                // isHidden becomes true only after changeFragments has hidden history, for example
                // after the user visited nearby.
                if (fragmens[0].isHidden) {
                    changeFragments(R.id.fl_search2, fragmens, 0)
                }
            }

            2 -> {  //历史
                tv_act_search_his.background =
                    ResUtil.getDrawable(R.drawable.corner_4_stroke_0025c2_solid_ffffff)
                tv_act_search_his.setTextColor(ResUtil.getColor("#0025c2"))

                tv_act_search_near.background =
                    ResUtil.getDrawable(R.drawable.corner_11_solid_ffffff_stroke_1_ffd3d3d3)
                tv_act_search_near.setTextColor(ResUtil.getColor("#999999"))
            }

            3 -> {  //附近
                tv_act_search_his.background =
                    ResUtil.getDrawable(R.drawable.corner_11_solid_ffffff_stroke_1_ffd3d3d3)
                tv_act_search_his.setTextColor(ResUtil.getColor("#999999"))

                tv_act_search_near.background =
                    ResUtil.getDrawable(R.drawable.corner_4_stroke_0025c2_solid_ffffff)
                tv_act_search_near.setTextColor(ResUtil.getColor("#0025c2"))
            }
        }


    }


    // When checked is true, the update dialog opens and its callback chain ends in
    // addDeftFragment; when false, the default fragment is added directly.
    private fun toCheckUp(checked: Boolean) {
        if (checked) {
            UpVersionCheckDialog(activity)
        } else {
            addDeftFragment()
        }
    }

    // It is an inner class, so it can pass the outer activity to the next dialog once the parent
    // callback has run.
    private inner class UpVersionCheckDialog(
        activity: Activity
    ) : UpVersionDialog(
        activity
    ) {
        override fun callBack() {
            super.callBack()

            CheckUpActivityDialog(this@SearchActivity3, this@SearchActivity3.activity)
        }
    }

    // This class is not inner, so it keeps an explicit reference to the activity in order to reach
    // addDeftFragment.
    private class CheckUpActivityDialog(
        private val searchActivity: SearchActivity3,
        activity: Activity
    ) : ActivityDialogNew(activity) {

        override fun callBack() {
            searchActivity.addDeftFragment()
        }
    }


}
