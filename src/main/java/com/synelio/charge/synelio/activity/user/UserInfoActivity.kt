/*
 * Shows and edits the logged-in member's profile: name, gender, birthday, avatar, phone and email.
 * initData sets up observers on the view model's member data and name string, then requests the
 * user info. The member observer fills the shared map with the server's fields. Later edits
 * overwrite entries in that map: the name on focus loss, the birthday picker, the gender dialog
 * and an uploaded avatar. The title bar's Save action sends the whole map to updateMember.
 * onResume separately refetches the member to refresh phone and email in the stored bean and on
 * screen.
 */
package com.synelio.charge.synelio.activity.user

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dylanc.longan.n
import com.dylanc.longan.x
import com.mo.lib.bean.JustStringBean
import com.mo.lib.ui.activity.BaseVbmActivity
import com.mo.lib.ui.dialog.BaseDialog
import com.synelio.charge.synelio.activity.user.PhoneTakeDialog2 as PhoneTakeDialog
import com.mo.lib.ui.dialog.doWhatMedia
import com.mo.lib.utils.isShowKeybord
import com.mo.lib.utils.showToast
import com.mo.lib.utils.data.hideString
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.startActivity
import com.mo.lib.utils.view.addInputFilterLimit
import com.mo.lib.utils.view.getInputFilterEmoji
import com.mo.lib.utils.view.getInputFilterLength
import com.mo.lib.utils.view.getInputFilterSpace
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.user.modifyPhone.ModifyPhoneActivity
import com.synelio.charge.synelio.activity.wallet.invoices.InvoicesMangerActivity
import com.synelio.charge.synelio.databinding.ActivityMemberInfoJBinding
import com.synelio.charge.synelio.modle.bean.MemberInfo
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.checkPhoneNumber
import com.synelio.charge.synelio.modle.https.findByIdNew
import com.synelio.charge.synelio.modle.https.updateMember
import com.synelio.charge.synelio.modle.https.uploadPhoto
import com.synelio.charge.synelio.modle.utils.CompressIQuality
import com.libs.utils.dataUtil.date.DateUtil
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.xuexiang.xaop.annotation.SingleClick
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import java.io.IOException
import java.util.Objects
import okhttp3.Call

class UserInfoActivity : BaseVbmActivity<ActivityMemberInfoJBinding, UserInfoViewModel2>() {

    /**
     * Null until member data arrives. It is then true only when the sex name equals "男", and false
     * otherwise, including when sex is missing. The gender dialog reads it to highlight the
     * current choice and resets it on selection.
     */
    var isSexNan: Boolean? = null
    private var isMakeLogo = false
    /**
     * Built on the first gender tap and reused after that, so a single dialog instance writes into
     * map.
     */
    private var sexDialog: BaseDialog? = null
    /**
     * Request body for updateMember. The member observer seeds it and each edit overwrites one
     * key, so fields the user never touched are sent back with their server values.
     */
    val map: MutableMap<String, Any> = HashMap()
    /**
     * Save first clears the name field's focus. The focus listener then copies the typed text into
     * nick1 before it is checked. An empty name stops with a toast; otherwise the name goes into
     * map and the map is submitted.
     */
    override fun getTitleView(): View {
        UltimateBarX.t(this).g(true).apply()

        val ktvBt = KTitleView2(this)

        return ktvBt.setMidleText("个人信息")
            .setRightText("保存", {
                viewBinding.etMemberName.clearFocus()
                if (nick1.isEmpty()) {
                    showToast("用户名不能为空")
                    return@setRightText
                }
                map["name"] = nick1
                loadingShow()
                updateMember(map, object : KNetCallback<BaseBean<Objects>>() {
                    override fun onSuccess(call: Call, result: BaseBean<Objects>) {
                        showToast("修改个人信息成功")
                        // Reloading runs the member observer again, which reseeds map, nick1 and
                        // the screen from the saved data.
                        viewModel.getUserInfo()
                    }

                    override fun onStatusZero(zeroMsg: String) {

                    }

                    // Hides the loading indicator in onComplete, which also receives the optional
                    // error e, rather than only in onSuccess.
                    override fun onComplete(call: Call, e: Throwable?) {
                        super.onComplete(call, e)
                        loadingOver()
                    }
                })
            })
    }

    override fun initData() {

        // Caps the name at 16 characters and adds space and emoji filters; these also apply to
        // text set in code.
        viewBinding.etMemberName.addInputFilterLimit(
            getInputFilterLength(16),
            getInputFilterSpace(true),
            getInputFilterEmoji(),
        )
        // While focused, the field shows the raw nick1 for editing. On losing focus the text is
        // stored back into nick1 and a display form goes to the userNick binding.
        viewBinding.etMemberName.setOnFocusChangeListener { view, focus ->
            if (focus) {
                viewBinding.etMemberName.setText(nick1)
                if (isEmpty(nick1)) return@setOnFocusChangeListener
                // Clamps the cursor to 16, the length filter's cap. A 20-character nick1 is cut to
                // 16 by the filter, so selecting at 20 would point past the text.
                viewBinding.etMemberName.setSelection(if (nick1.length > 16) 16 else nick1.length)
            } else {
                nick1 = viewBinding.etMemberName.text.toString()
                // An 11-character name may be a phone number and is then shown masked
                if (nick1.length == 11) {
                    checkPhoneNumber(nick1) {
                        // A callback result of 1 shows hideString(nick1, 4, 4); any other result
                        // shows the name as typed.
                        viewBinding.userNick = if (it == 1) hideString(nick1, 4, 4) else nick1
                    }

                } else {
                    viewBinding.userNick = nick1
                }

                isShowKeybord(viewBinding.etMemberName, focus)
            }
        }

        // Only the displayed nick and nickXing change here; map and nick1 are left as they are.
        // The value must be non-null or the !! throws.
        viewModel.getData(JustStringBean::class.java).observe(this) {
            nickXing = it.value!!
            viewBinding.userNick = nickXing
        }
        // Runs on every member load, the first and each reload after Save, and resets the whole
        // form from that data.
        viewModel.getData(MemberInfo.DataBean::class.java).observe(this) {
            Glide.with(this)
                .load(if (DbUtils.getBean().isLogin) "https://static.charger.example:9106/${DbUtils.getBean().logo}?${DateUtil.getM()}" else "")
                .apply(
                    RequestOptions
                        .circleCropTransform()
                        .circleCrop()
                        .error(R.drawable.def_user)
                )
                .into(viewBinding.ivDefaultPortrait)
            viewBinding.isEnterprice = DbUtils.getBean().getEnterprice()
            // The enterprise name is written only for enterprise members; the isEnterprice binding
            // decides how that row is shown.
            if (DbUtils.getBean().getEnterprice()) viewBinding.tvMemberEnterpriceName.text =
                DbUtils.getBean().getEnterpriceName()

            map["id"] = it.id
            map["name"] = it.name
            map["status"] = it.status.itemCode
            // The sex key is written only when the member has one, so a null sex leaves any
            // earlier map entry in place.
            it.sex?.also { it1 -> map["sex"] = it1.itemCode }
            map["address"] = it.address
            map["birthday"] = it.birthday
            // Falls back to the phone number when the name is empty or equals the phone. So a
            // member whose name was never changed is shown with the phone number as the name.
            nick1 =
                if (it.name == it.phoneNum || isEmpty(it.name)) it.phoneNum else it.name
            isSexNan = if (it.sex != null) "男".equals(it.sex.name, ignoreCase = true) else false

            viewBinding.ivMemberGender.setImageResource(if (isSexNan!!) R.drawable.sex_nan_2 else R.drawable.sex_nv_2)
            viewBinding.tvPhoneNum.text = hideString(it.phoneNum, 4, 4)
            viewBinding.tvMemberBirthday.text = it.birthdayString
            viewBinding.tvMailInfo.text =
                if (it.email.isEmpty()) "绑定邮箱" else it.email
        }
        // Called after both observers are registered so the response reaches them.
        viewModel.getUserInfo()

    }

    /**
     * Name being edited. The member observer and the focus listener write it, and Save reads it.
     */
    var nick1 = ""
    /**
     * doWhatMedia passes back a picked image path, and a file that cannot be decoded is ignored.
     * The bitmap is compressed with CompressIQuality.compressImageToSD(bit, 200) and uploaded. On
     * success only map["logo"] and the local preview change, so the server profile gets the new
     * logo only when Save is tapped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        doWhatMedia(
            this@UserInfoActivity,
            requestCode,
            resultCode,
            data
        ) { path ->
            val bit = BitmapFactory.decodeFile(path) ?: return@doWhatMedia
            loadingShow()
            uploadPhoto(
                CompressIQuality.compressImageToSD(bit, 200),
                object : KNetCallback<BaseBean<String>>() {
                    // This callback hides the loading indicator in onError and onSuccess rather
                    // than in onComplete.
                    override fun onError(call: Call, e: IOException) {
                        super.onError(call, e)
                        showToast("上传失败！")
                        loadingOver()
                    }

                    override fun onSuccess(call: Call, result: BaseBean<String>) {
                        map["logo"] = result.data
                        Glide.with(this@UserInfoActivity)
                            .load(bit)
                            .apply(
                                RequestOptions
                                    .circleCropTransform()
                                    .circleCrop()
                            )
                            .into(viewBinding.ivDefaultPortrait)
                        loadingOver()
                    }
                })

        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        super.onClickView(v)
        // Each case handles one view id; ids not listed do nothing beyond super.onClickView.
        when (v.id) {
            R.id.con_mail -> {
                // Requires member data to be loaded already; the !! throws if this row is tapped
                // before the first response.
                val it = viewModel.getData(MemberInfo.DataBean::class.java).value!!
                // With no email, BindMailActivity opens with extra 0. With an email,
                // VerificationCodeActivity opens with extra 1.
                if (it.email.isEmpty()) {
                    x().startActivity(
                        Intent(
                            x(),
                            BindMailActivity::class.java
                        ).putExtras(bundleOf("extra" to 0))
                    )
                } else {
                    x().startActivity(
                        Intent(
                            x(),
                            VerificationCodeActivity::class.java
                        ).putExtras(
                            bundleOf("extra" to 1)
                        )
                    )
                }
            }
            R.id.con_phone -> {
                x().startActivity(
                    Intent(
                        x(),
                        ModifyPhoneActivity::class.java
                    ).putExtras(
                        bundleOf()
                    )
                )
            }
            R.id.et_member_name -> {
                viewBinding.etMemberName.setFocusable(true)
            }
            R.id.rl_member_date -> {
                // The chosen date is shown and stored in map as date.time, milliseconds since the
                // epoch, replacing the server's birthday.
                val pvTime = TimePickerBuilder(this) { date, v ->
                    viewBinding.tvMemberBirthday.text = DateUtil.getString(date)
                    map["birthday"] = date.time
                }.b()
                pvTime.N("生日")
                pvTime.x()
            }
            R.id.rl_member_info_gender -> {
                // The built dialog is kept in sexDialog, so doWhat's listeners write to this
                // activity's map and isSexNan.
                if (sexDialog == null) sexDialog =
                    object : BaseDialog(R.layout.dialog_select_sex) {
                        override fun doWhat() {
                            val tvDialogSexNan = findViewById<TextView>(R.id.tv_dialog_sex_nan)
                            val tvDialogSexNv = findViewById<TextView>(R.id.tv_dialog_sex_nv)
                            // Highlights the current gender with the "#0025C2" color and the other
                            // with "#333333"; a null isSexNan highlights the second option.
                            if (isSexNan == true) {
                                tvDialogSexNan.setTextColor(n("#0025C2"))
                                tvDialogSexNv.setTextColor(n("#333333"))
                            } else {
                                tvDialogSexNan.setTextColor(n("#333333"))
                                tvDialogSexNv.setTextColor(n("#0025C2"))
                            }
                            findViewById<View>(R.id.ll_dialog_sex_nan).setOnClickListener {
                                tvDialogSexNan.setTextColor(n("#0025C2"))
                                tvDialogSexNv.setTextColor(n("#333333"))
                                viewBinding.ivMemberGender.setImageResource(R.drawable.sex_nan_2)
                                // Each option writes its own code under "sex" and updates the icon
                                // at once, but the server only sees it when Save is tapped.
                                map["sex"] = "980010"
                                isSexNan = true
                                dismiss()
                            }
                            findViewById<View>(R.id.ll_dialog_sex_nv).setOnClickListener {
                                tvDialogSexNan.setTextColor(n("#333333"))
                                tvDialogSexNv.setTextColor(n("#0025C2"))
                                viewBinding.ivMemberGender.setImageResource(R.drawable.sex_nv_2)
                                map["sex"] = "980011"
                                isSexNan = false
                                dismiss()
                            }

                        }
                    }
                sexDialog!!.show()
            }
            R.id.iv_add_portrait -> {
                // The picked image comes back through onActivityResult.
                PhoneTakeDialog(true).show()
            }
            R.id.rl_member_fapiao -> startActivity(InvoicesMangerActivity::class.java, -1)
            // Tapping the scroll area clears the name field's focus, which commits the typed name
            // into nick1.
            R.id.sv_member_info -> viewBinding.etMemberName.clearFocus()
        }
    }

    /**
     * Set only by the JustStringBean observer, which also shows it as the displayed nick.
     */
    private var nickXing = ""
    /**
     * Runs on every resume, including after returning from the phone or email screens. It copies
     * the fresh phone and email into the stored bean, saves it, then shows them with the phone
     * masked.
     */
    override fun onResume() {
        super.onResume()
        findByIdNew(object : KNetCallback<MemberInfo>() {
            override fun onSuccess(call: Call, memberInfo: MemberInfo) {
                val bean = DbUtils.getBean()
                bean.phoneNum = memberInfo.data.phoneNum
                bean.email = memberInfo.data.email
                bean.save()
                viewBinding.tvPhoneNum.text = hideString(bean.phoneNum, 4, 4)
                viewBinding.tvMailInfo.text =
                    if (bean.email.isEmpty()) "绑定邮箱" else bean.email
            }

            override fun onStatusZero(zeroMsg: String) {

            }
        })
    }
}
