/*
 * Runs the first-launch guide: four pages in a ViewPager2, each with an image, a title and a
 * description, plus a dot indicator that follows the selected page. The image list, titles and
 * contexts are matched by position, so all three must keep the same length and order. Any click
 * routed to onClickView stores the first-install flag as false, registers three launcher shortcuts
 * and opens MainActivity.
 */
package com.synelio.charge.synelio.activity.login

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.x
import com.mo.lib.utils.ShortcutUtil
import com.synelio.charge.synelio.MainActivity
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.ActGuideBinding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.function.MmkvHelper

class GuidePagesActivity : BaseActivityLd<ActGuideBinding>(){

    /**
     * Indexed by page position in convert, so the order must follow the guide images.
     */
    private val titles = arrayListOf("自动充电", "免停车费", "车位充足", "一户多充")
    private val contexts = arrayListOf(
        "注册用户可享受插枪即自动开启充电的服务，\n舍弃找码、扫码等繁琐流程",
        "用户只需支付电费和服务费，充电时段内产生的\n停车费自动免除，出停车场享受自动放行服务",
        "超大型充电站，设备多、车位足 \n随来随充，无需等待，打造全新充电体验",
        "全新充电体验，同一账户可同时为多辆车充电，\n互不干扰，节省您的等待时间！"
    )

    override fun initData() {
        viewBinding.dvGuide
            .setSize(4)
            .setWidthDp(7)
            .setMargins(9)
            .setDotBackground(R.drawable.selector_dot_guide)
            .getInitView()

        viewBinding.vp2Guide.adapter = object:BaseQuickAdapter<Int,BaseViewHolder>(R.layout.item_guide, arrayListOf(R.mipmap.guide_1,R.mipmap.guide_2,R.mipmap.guide_3,R.mipmap.guide_4)){
            override fun convert(holder: BaseViewHolder, item: Int) {
                holder.getView<ImageView>(R.id.iv_item_guide).setImageResource(item)
                // layoutPosition indexes both text lists, so page 2 shows titles[2] and
                // contexts[2] beside guide_3.
                holder.getView<TextView>(R.id.tv_item_guide_title).text = titles[holder.layoutPosition]
                holder.getView<TextView>(R.id.tv_item_guide_content).text = contexts[holder.layoutPosition]
            }
        }
        viewBinding.vp2Guide.registerOnPageChangeCallback(object:ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // isLast is true only for index 3, the last of the four pages; the dot indicator
                // moves to the same position.
                viewBinding.isLast = position == 3
                viewBinding.dvGuide.selectChange(position)
            }
        })
        // With a limit of 4, every page stays alive, so none is rebuilt while swiping.
        viewBinding.vp2Guide.offscreenPageLimit = 4
    }

    override fun onClickView(v: View) {
        super.onClickView(v)
        // The flag is written before the shortcuts and navigation.
        MmkvHelper.putFistInstall(false)

        // Builds three shortcuts with ids 3, 2 and 1, each opening its own splash activity, and
        // creates them together in the final createShortcut call.
        ShortcutUtil(applicationContext)
            .setId("3")
            .setmIconId(R.mipmap.shortcut_near)
            .setmShortLabel("附近电站")
            .setmLongLabel("附近电站")
            .setmClass(SplashNearActivity::class.java)
            .added()

            .setId("2")
            .setmIconId(R.mipmap.shortcut_charging)
            .setmShortLabel("扫码充电")
            .setmLongLabel("扫码充电")
            .setmClass(SplashZingActivity::class.java)
            .added()

            .setId("1")
            .setmIconId(R.mipmap.shortcut_seach)
            .setmShortLabel("电站搜索")
            .setmLongLabel("电站搜索")
            .setmClass(SplashSearchActivity::class.java)
            .added()

            .createShortcut()

        val context = x()
        context.startActivity(Intent(context, MainActivity::class.java).putExtras(bundleOf()))
        x().finish()
    }
}
