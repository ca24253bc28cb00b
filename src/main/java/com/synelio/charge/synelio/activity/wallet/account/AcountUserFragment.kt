package com.synelio.charge.synelio.activity.wallet.account

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.dylanc.longan.n
import com.dylanc.longan.x
import com.mo.lib.adapter.KFragmentPagerAdapter
import com.mo.lib.listener.KOnPageChangeListener
import com.mo.lib.liveeventbus.LiveEventBus
import com.mo.lib.ui.fragment.BaseVbFragment
import com.mo.lib.utils.SpannableStringUtil
import com.mo.lib.utils.data.getStringLimitSize
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.setClick
import com.mo.lib.utils.setSize
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.user.setting.unregst.UnRegstVerfictionActivity
import com.synelio.charge.synelio.activity.wallet.RechargeActivity
import com.synelio.charge.synelio.activity.wallet.card.BindCardActivity
import com.synelio.charge.synelio.activity.wallet.card.CardAcountActivity
import com.synelio.charge.synelio.databinding.FraAcountUserBinding
import com.synelio.charge.synelio.modle.bean.MemberInfo
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CardBalanceBean
import com.synelio.charge.synelio.modle.beankt.QuotaBean
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.findByIdNew
import com.synelio.charge.synelio.modle.https.findQuotaById
import com.synelio.charge.synelio.modle.https.getCardAccount
import com.synelio.charge.synelio.modle.https.checkCharingStatus2
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.utils.BannerUtils
import okhttp3.Call

/**
 * Shows a swipeable banner of account pages above a pager of three record lists. The banner reads
 * three nullable fields that fill in asynchronously: beanAcount from an event bus, beanCard from a
 * request, and beanQuota from a request in initView. beanAcount and beanCard are each followed by
 * notifyDataSetChanged, so pages bound before the data arrived are bound again.
 */
class AcountUserFragment  : BaseVbFragment<FraAcountUserBinding>() {


    /**
     * The order here sets the page indices used elsewhere: consume is 0, recharge is 1 and refund
     * is 2, which the tab clicks in initView pass to setCurrentItem. Reordering this list without
     * changing those indices would open the wrong tab.
     */
    private fun getFragments(): List<Fragment> {
        return object : ArrayList<Fragment>() {
            init {
                add(RecordConsumeFragment())
                add(RecordRechargeFragment())
                add(RecordRefundFragment())
            }
        }
    }

    /**
     * This stays null until the first "findByIdNew" event arrives. Until then, type-1 pages keep
     * their layout's default texts, and the refund click returns without doing anything.
     */
    var beanAcount:MemberInfo.DataBean?=null
    var beanQuota:QuotaBean.QuotaActiveBean?=null
    var beanCard:CardBalanceBean?=null
    val adapterBanner: BaseBannerAdapter<Int> = object : BaseBannerAdapter<Int>() {
        // The view type is the list entry itself, not its position. For example, the list [1, 2,
        // 3] gives types 1, 2 and 3, which getLayoutId and bindData both switch on.
        override fun getViewType(position: Int): Int = mList[position]
        override fun getLayoutId(viewType: Int): Int {

            // Any type other than 1 or 2 falls to item_acount_user_2, including the quota page's
            // type 3.
            return when (viewType) {
                1 -> R.layout.item_acount_user_1
                2 -> R.layout.item_acount_user_card
                else -> R.layout.item_acount_user_2
            }

        }

        // Click listeners are set on every bind, whether or not the bean for that page has loaded.
        // Text fields are written only when the matching bean is non-null.
        override fun bindData(holder: BaseViewHolder<Int>?, type: Int?, position: Int, pageSize: Int) {
            when(type){
                1->{

                    beanAcount?.let {
                        holder?.b<TextView>(R.id.tv_item_acount_user_balance)?.text=it.moneyStr
                        holder?.b<TextView>(R.id.tv_item_acount_user_balancet_can_refund_money)?.text=it.moneyStr2
                        holder?.b<TextView>(R.id.tv_item_acount_user_balance_can_return_money)?.text=
                            it.cashBackAccountStr

                    }
                    holder?.b<LinearLayout>(R.id.ll_item_acount_user_balance_recharge)?.let {
                        it.setClick {
                            val context = x()
                            context.startActivity(Intent(context, RechargeActivity::class.java).putExtras(bundleOf()))
                        }
                    }


                    holder?.b<ImageView>(R.id.iv_item_acount_user_balance_refund)?.let {
                        // 余额退款
                        it.setClick {
                            // Refund is checked at click time, in this order: charging status,
                            // then a loaded account, then a positive balance, then a stored
                            // password. For example, a balance of 0 shows a toast and never reads
                            // the password.
                            checkCharingStatus2 {
                                if (it) {
                                    showToast("充电中无法操作!")
                                    return@checkCharingStatus2
                                }else{

                                    // The account is read again inside the callback rather than
                                    // captured at bind time. This makes the check use the latest
                                    // event value, and a missing account ends the flow silently.
                                    val acount = beanAcount ?: return@checkCharingStatus2
                                    if (acount.money <= 0) {

                                        showToast("无可退余额，如有疑问请联系客服!")
                                    } else {
                                        // The verification screen opens only when
                                        // DbUtils.getBean().pw is not empty by isEmpty. It
                                        // receives "extra" = 2; otherwise a toast is shown
                                        // instead.
                                        if (!isEmpty(
                                                DbUtils.getBean().pw)) {
                                            val context = x()
                                            context.startActivity(
                                                Intent(context, UnRegstVerfictionActivity::class.java)
                                                    .putExtras(bundleOf("extra" to 2))
                                            )
                                        } else {
                                            showToast("未设置登录密码，无法申请退款")
                                        }
                                    }



                                }

                            }

                        }
                    }
                }
                2->{
                    // The card count is inserted into a fixed label. For example, allCount 3 puts
                    // 3 into the text.
                    beanCard?.let {
                        holder?.b<TextView>(R.id.tv_item_acount_user_2_balance)?.text=it.money.getStringLimitSize(2)
                        holder?.b<TextView>(R.id.tv_item_acount_user_2_time)?.text="充值卡数量：${it.allCount}张"
                    }

                    //绑定
                    holder?.b<ImageView>(R.id.iv_item_acount_user_card_bind)?.let {
                        it.setClick {
                            val context = x()
                            context.startActivity(Intent(context, BindCardActivity::class.java).putExtras(bundleOf()))
                        }
                    }
                    holder?.b<LinearLayout>(R.id.ll_item_acount_user_card_info)?.let {
                        it.setClick {
                            val context = x()
                            context.startActivity(Intent(context, CardAcountActivity::class.java).putExtras(bundleOf()))
                        }
                    }


                }
                // The quota page has three formatted lines, each built from two spans with their
                // own text sizes and written straight into the holder's views.
                3->{
                    beanQuota?.let {
                        holder?.b<TextView>(R.id.tv_item_acount_user_2_balance)?.text=it.quotaResidue.getStringLimitSize()
                        SpannableStringUtil().add("到期时间："){
                            setSize(13)
                        }.add(if (it.configActiveStyle==1) "无限制" else it.expireTime
                        ){
                            setSize(13)
                        }.inToView(holder!!.b<TextView>(R.id.tv_item_acount_user_2_time)!!)
                        SpannableStringUtil().add("限定额度(度)："){
                            setSize(11)
                        }.add((if (it.quotaGrant>99999) "99999.00+" else it.quotaGrant.getStringLimitSize())
                        ){
                            setSize(12)
                        }.inToView(holder.b<TextView>(R.id.tv_item_acount_user_2_limit)!!)

                        SpannableStringUtil().add("已用额度(度)："){
                            setSize(11)
                        }.add(if (it.quotaUsed>99999) "99999.00+" else it.quotaUsed.getStringLimitSize()
                        ){
                            setSize(12)
                        }.inToView(holder.b<TextView>(R.id.tv_item_acount_user_2_used)!!)
                    }

                }

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The dot indicator is configured here, but its dot count is set only later, from the
        // quota response.
        viewBinding.dvAcountUser.setWidthDp(7).setMargins(9)
            .setDotBackground(R.drawable.selector_dot_guide)

        viewBinding.bvpAcountUser
            .Q(false)
            .p0(40, 55)
            .j0(BannerUtils.a(10f))
            .R(0)
            .O(adapterBanner)
            .b0(0)
            .W(BannerUtils.a(2f))
            .V(n("#C7C7C7"), n("#295FDD"))
            .d0(8)
            .I(object :ViewPager2.OnPageChangeCallback(){
                // This keeps the dot indicator in step with the banner by passing each selected
                // banner position to selectChange.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewBinding.dvAcountUser.selectChange(position)
                }
            })

        // This starts at 0 to match the record pager's first page, the consume list.
        viewBinding.selectPostion=0
        // The banner's page list is chosen once, from this response. When quotaActive is 1,
        // beanQuota is stored first, then [1, 2, 3] is passed with three dots; otherwise [1, 2] is
        // passed with two dots. Only onSuccess is overridden here, and it is the only place in
        // this class that passes a page list to the banner.
        findQuotaById(object : KNetCallback<BaseBean<QuotaBean>>() {
            override fun onSuccess(call: Call, result: BaseBean<QuotaBean>) {
                if (result.data.quotaActive==1){
                    beanQuota = result.data.quotaAccount
                    viewBinding.bvpAcountUser.k(mutableListOf(1, 2, 3))
                    viewBinding.dvAcountUser.setSize(3).getInitView()
                }else{
                    viewBinding.bvpAcountUser.k(mutableListOf(1, 2))
                    viewBinding.dvAcountUser.setSize(2).getInitView()
                }

            }
        })
        // The observer is tied to this fragment's lifecycle. Each event replaces beanAcount, even
        // with null, and rebinds the banner so the balance texts refresh. The event key matches
        // the name of the request started in loadDataOnShow.
        LiveEventBus.get("findByIdNew", MemberInfo::class.java)
            .observe(this@AcountUserFragment, Observer<MemberInfo?> {
                beanAcount = it?.data
                adapterBanner.notifyDataSetChanged()
            })


        // Swiping updates selectPostion through the listener below, and tab clicks set
        // selectPostion and the page together. Either way, selectPostion and the current page hold
        // the same index.
        viewBinding.vp2Wallet.offscreenPageLimit = 1
        viewBinding.vp2Wallet.adapter = KFragmentPagerAdapter(childFragmentManager, getFragments())
        viewBinding.vp2Wallet.addOnPageChangeListener(object : KOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewBinding.selectPostion = position
            }
        })
        // The indices 0, 1 and 2 in these handlers must follow the order of getFragments.
        viewBinding.llAcountUserConsume.setClick {
            viewBinding.selectPostion = 0
            viewBinding.vp2Wallet.setCurrentItem(0)
        }
        viewBinding.llAcountUserRecharge.setClick {
            viewBinding.selectPostion = 1
            viewBinding.vp2Wallet.setCurrentItem(1)
        }
        viewBinding.llAcountUserRefund.setClick {
            viewBinding.selectPostion = 2
            viewBinding.vp2Wallet.setCurrentItem(2)
        }

    }

    /**
     * Each show requests member info and card balance again and jumps the banner back to page 0
     * without animation. The quota page list is not refreshed here; it is set only in initView.
     */
    override fun loadDataOnShow() {
        super.loadDataOnShow()
        findByIdNew(null)
        viewBinding.bvpAcountUser.setCurrentItem(0, false)
        getCardAccount(object :KNetCallback<BaseBean<CardBalanceBean>>(){
            override fun onSuccess(call: Call, result: BaseBean<CardBalanceBean>) {
                // The card balance is stored before notifyDataSetChanged, so the type-2 page
                // rebinds with the new money and count.
                beanCard=result.data
                adapterBanner.notifyDataSetChanged()
            }

        })

    }


}
