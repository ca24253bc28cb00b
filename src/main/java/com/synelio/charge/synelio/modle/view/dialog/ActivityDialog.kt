/*
 * Shows a paged carousel of promotional activities, with one image page per ActionBean and a dot
 * indicator kept in step with the pager. All setup runs in the init block, and doWhat is left
 * empty. Tapping a page opens WbActivity, or LoginActivity when the activity requires a login the
 * user lacks. Closing posts a LiveEventBus event named closeAdDialog that every instance observes,
 * so closing one instance can also dismiss others still observing it. show only displays the
 * dialog over a few specific host activities.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.x
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.utils.setClick
import com.mo.lib.utils.showToast
import com.mo.lib.view.DotsView
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.h5.WbActivity
import com.synelio.charge.synelio.activity.login.LoginActivity
import com.synelio.charge.synelio.modle.beankt.ActionBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.utils.loadImage

/**
 * owner scopes the close-event observer; actionBean is passed straight to the adapter as its data
 * list and also sets the dot count; block runs before the close event is posted.
 */
class ActivityDialog(
    val owner: LifecycleOwner,
    val actionBean: MutableList<ActionBean>,
    val block: () -> Unit,
) : BaseDialog(R.layout.activity_action) {

    init {
        // The indicator is sized once here to the list length at construction time.
        val dotsView = findViewById<DotsView>(R.id.dv_guide).run {
            setSize(actionBean.size)
                .setWidthDp(7)
                .setMargins(9)
                .setDotBackground(R.drawable.selector_dot_guide)
                .getInitView()
        }

        findViewById<ViewPager2>(R.id.bvp_activity).also {
            it.adapter = object :
                BaseQuickAdapter<ActionBean, BaseViewHolder>(R.layout.item_image, actionBean) {
                override fun convert(holder: BaseViewHolder, item: ActionBean) {
                    holder.getView<ImageView>(R.id.iv_item_image).apply {
                        loadImage(
                            "https://img.example:9106/${item.homeImg}",
                            R.drawable.def_station,
                            R.drawable.def_station
                        )
                        setClick {
                            // When activityScenes equals this code, the bean itself is passed on;
                            // every other scene builds a URL string instead.
                            if (item.activityScenes == "994006") {
                                // isLogin is a string flag; only the exact value "1", together
                                // with a logged-out stored user, diverts to LoginActivity, which
                                // receives an empty bundle.
                                if (item.isLogin=="1"&&!DbUtils.getBean().isLogin) {
                                    showToast("请先登录特瓦特账号!")
                                    val context = x()
                                    context.startActivity(
                                        Intent(context, LoginActivity::class.java).putExtras(bundleOf())
                                    )
                                }else {
                                    // bundleOf accepts the bean only if ActionBean is Parcelable
                                    // or Serializable; otherwise it throws.
                                    val context = x()
                                    context.startActivity(
                                        Intent(context, WbActivity::class.java).putExtras(bundleOf("extra" to item))
                                    )
                                }
                            } else {
                                // Here "extra" carries a URL String rather than a bean, built from
                                // avtivityModel and activityCode; phoneNum is appended only when
                                // the stored user is logged in, so a logged-out user gets just the
                                // activityCode parameter.
                                val context = x()
                                context.startActivity(
                                    Intent(context, WbActivity::class.java).putExtras(
                                        bundleOf(
                                            "extra" to "https://h5.example:9100/${item.avtivityModel}?activityCode=${item.activityCode}" + if (DbUtils.getBean().isLogin) "&phoneNum=${DbUtils.getBean().phoneNum}" else ""
                                        )
                                    )
                                )
                            }
                        }
                    }
                }

            }
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps the highlighted dot equal to the current page index.
                    dotsView.selectChange(position)
                }
            })
        }

        findViewById<View>(R.id.iv_activity_cha).setClick {

            block() //执行你逻辑
            isShowAd = false
            // Every observer of this event dismisses its dialog, and this dialog observes it too,
            // so dismiss may run on it twice.
            LiveEventBus.get("closeAdDialog").post("closeAdDialog")
            dismiss()
        }
        LiveEventBus.get("closeAdDialog").observe(owner) {
            dismiss()
        }
    }

    /**
     * The dialog appears only when the host activity's class name contains one of these four
     * substrings; otherwise show returns without displaying anything, and the caller is not told.
     */
    override fun show() {
        val name = activity.componentName.className
        if (name.contains("ZxingActivity") || name.contains("MainActivity") || name.contains("SearchActivity") || name.contains(
                "NearStationActivity"
            )
        ) {
            super.show()
        }
    }



    override fun doWhat() {
    }

}
