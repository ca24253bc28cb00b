package com.synelio.charge.synelio.activity.user.setting

import android.os.Bundle
import android.view.View
import com.dylanc.longan.e
import com.dylanc.longan.h
import com.dylanc.longan.n
import com.dylanc.longan.startActivity
import com.mo.lib.ui.activity.BaseVbActivity
import com.mo.lib.ui.dialog.BaseIosDialog
import com.mo.lib.utils.KSpan
import com.mo.lib.utils.MmkvUtils
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.setClick
import com.mo.lib.utils.setColor
import com.mo.lib.utils.showToast
import com.mo.lib.utils.toDial
import com.mo.lib.utils.data.isEmpty
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.h5.WbActivity
import com.synelio.charge.synelio.activity.user.setting.unregst.UnRegstTipsActivity
import com.synelio.charge.synelio.databinding.ActivityAboutUsBinding
import com.synelio.charge.synelio.modle.config.KConstant
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.utils.setStatusBarDark
import com.libs.utils.dataUtil.date.DateUtil
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.xuexiang.xaop.annotation.SingleClick

class AboutUsActivity : BaseVbActivity<ActivityAboutUsBinding>() {

    override fun getTitleView(): View =
        KTitleView2(this).setMidleText("关于我们")

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setStatusBarDark()
        viewBinding.tvAboutPhoneNumber.text = KConstant.PHONE_NUMBER_CUSTOM_SERVICE
        SpannableStringUtil()
            .add("京ICP备16021198号-6A") {
                setColor(n("#0025C2"))
                setClick(object :
                    KSpan("https://beian.miit.gov.cn/#/Integrated/recordQuery") {})
            }
            .add("\n版本号V ${e().packageManager.getPackageInfo(e().packageName, 0).versionName} \nCopyright © 2015-${DateUtil.getString("y")}")
            .inToView(viewBinding.tvVer)
        // The removal row stays GONE unless the cancelSwitch flag decodes as true.
        viewBinding.llAboutUsUnregist.visibility =
            if (!MmkvUtils.decodeBoolean("cancelSwitch")) View.GONE else View.VISIBLE
    }

    override fun initData() {}

    /**
     * Clicks are routed by view id; a view with no matching branch gets only the base handler.
     */
    @SingleClick(800)
    override fun onClickView(view: View) {
        super.onClickView(view)
        when (view.id) {
            R.id.rl_public -> {
                "示例公众号".h().let { showToast("内容已复制到剪切板") }
            }
            R.id.rl_phone -> {
                toDial(KConstant.PHONE_NUMBER_CUSTOM_SERVICE)
            }
            R.id.rl_website -> {
                startActivity<WbActivity>("extra" to "http://www.charging-brand.example/")
            }
            R.id.ll_about_us_unregist -> {
                // Removal needs a login password: an empty pw ends with a toast, and an enterprise
                // member gets a dialog asking to unbind first. Only a non-enterprise user with a
                // password reaches UnRegstTipsActivity.
                if (!DbUtils.getBean().pw.isEmpty()) {
                    if (DbUtils.getBean().enterprice!!) {
                        BaseIosDialog().setMsg("请先将企业会员解绑!").setRightTextView("确定").show()
                    } else {
                        startActivity<UnRegstTipsActivity>()
                    }
                } else {
                    showToast("未设置登录密码，无法注销账户")
                }
            }
        }
    }
}
