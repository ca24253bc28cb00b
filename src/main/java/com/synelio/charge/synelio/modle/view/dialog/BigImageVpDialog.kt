/*
 * Shows a list of image URLs full-screen in a swipeable pager, with a dot indicator kept in step
 * with the current page. The constructor sets up the pager, its adapter and the dots from
 * bannerList. doWhat then sets the dialog's scale, dismiss type and dim amount. The page-change
 * callback is the only link between the pager and the dots.
 */
package com.synelio.charge.synelio.modle.view.dialog

import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mo.lib.ui.dialog.BaseDialog
import com.mo.lib.ui.dialog.DismissType
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.view.DotsView
import com.mo.lib.view.viewpage.KViewPager2
import com.squareup.picasso.Picasso
import com.synelio.charge.synelio.R

class BigImageVpDialog(bannerList: List<String>) : BaseDialog(R.layout.dialog_big_image_vp) {

    init {
        val mVp2 = findViewById<KViewPager2>(R.id.vp2_dialog_big_image)
        val mDotsView = findViewById<DotsView>(R.id.dv_dialog_big_image)
        //设置一大两小效果的viewpager2
        mVp2.setVpOneBigTwoSmall(60, 12)
        // Each page selection moves the highlighted dot to the same index, so dot positions must
        // match adapter positions one-to-one.
        mVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mDotsView.selectChange(position)
            }

        })
        mVp2.setAdapter(object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image, bannerList.toMutableList()) {
            override fun convert(holder: BaseViewHolder, bean: String) {
                val iv = holder.getView<ImageView>(R.id.iv_item_image)
                // An empty URL shows the default drawable directly without calling Picasso. For a
                // non-empty URL the same drawable is used while loading and when loading fails.
                if (bean.isEmpty()) {
                    iv.setImageResource(R.drawable.def_station)
                } else {
                    Picasso.get()
                        .load(bean)
                        .placeholder(R.drawable.def_station)
                        .error(R.drawable.def_station)
                        .into(iv)
                }
            }
        })
        // The dot count equals bannerList.size, so an empty list gives no dots and no pages.
        mDotsView.setSize(bannerList.size).setWidthDp(5).setMargins(5)
            .setDotBackground(R.drawable.selector_dot_guide)
            .getInitView()
    }

    override fun doWhat() {
        //是否自定义大小，占父View的比例
        setDialogScale(1.0)
        setDismissType(DismissType.OTHER)
        //背景透明度
        setDimAmount(0.4)

    }


}
