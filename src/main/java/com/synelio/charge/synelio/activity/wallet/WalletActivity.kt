/*
 * Hosts the wallet screen and shows one of two account fragments in the f_wallet container. Both
 * fragments are built once with the activity and reused; initData shows the first, and taps on the
 * two tab views switch between them while setting the binding's isEnterpriceShow flag.
 */
package com.synelio.charge.synelio.activity.wallet

import android.view.View
import androidx.fragment.app.Fragment
import com.mo.lib.utils.changeFragments1
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.activity.wallet.account.AcountEnterpriceFragment
import com.synelio.charge.synelio.activity.wallet.account.AcountUserFragment
import com.synelio.charge.synelio.databinding.ActivityMyWalletBinding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.function.DbUtils
import com.synelio.charge.synelio.modle.view.KTitleView2
import com.xuexiang.xaop.annotation.SingleClick

class WalletActivity : BaseActivityLd<ActivityMyWalletBinding>() {
    /**
     * Order matters: index 0 is AcountUserFragment and 1 is AcountEnterpriceFragment, matching the
     * indices used in onClickView and initData.
     */
    var fragments =arrayOf<Fragment>(AcountUserFragment(),AcountEnterpriceFragment())

    override fun getTitleView(): View =
            KTitleView2(this)
                    .setMidleText("我的钱包")
                    .setBackgroundBlue()
                    .setShowStateView()

    override fun isImmerseBar(): Boolean {
        return true
    }

    @SingleClick
    override fun onClickView(view: View) {
        super.onClickView(view)
        when(view.id){
            R.id.ll_wallet_enterprice->{
                viewBinding.isEnterpriceShow=true
                changeFragments1(R.id.f_wallet,fragments,1)
            }
            R.id.ll_wallet_user->{
                viewBinding.isEnterpriceShow=false
                changeFragments1(R.id.f_wallet, fragments, 0)
            }
        }
    }

    override fun initData() {
        // isEnterprice comes from the locally stored bean and is separate from isEnterpriceShow,
        // which tracks the selected tab.
        viewBinding.isEnterprice=DbUtils.getBean().getEnterprice()
        changeFragments1(R.id.f_wallet, fragments, 0)
    }

}
