/*
 * Base activity for a pager screen of fragments with an optional tab strip. initView finds the tab
 * strip, the pager and the top and bottom slots. initData then builds a fragment pager adapter
 * from the subclass's fragments and titles. initData depends on initView having run first, because
 * it uses the views found there.
 */
package com.libs.newa.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.libs.R;
import com.mo.lib.adapter.KFragmentPagerAdapter;
import com.libs.view.viewPage.CustomViewPager;

import java.util.ArrayList;

public abstract class DbBaseVpActivity extends FwBaseActionActity {
 protected   ArrayList<String> mTitleList;
 protected   SlidingTabLayout mSlidingTabLayout;
 protected   CustomViewPager mViewPager;
 protected   ArrayList<Fragment> mFragments;
 protected    LinearLayout mAddTop;
 protected   LinearLayout mAddBottom;


    @Override
    public int getLayoutId() {
        return R.layout.act_base_viewpage;
    }

    @Override
    public void initData() {
        mTitleList=getTitleList();
        // With no titles the tab strip is hidden, the adapter receives null titles and the strip is not bound to the pager.
        if (mTitleList==null||mTitleList.size()==0){
            mSlidingTabLayout.setVisibility(View.GONE);
            mTitleList=null;
        }else {
            mSlidingTabLayout.setVisibility(View.VISIBLE);
        }
        // mFragments is captured from getFragments while the adapter is built.
        mViewPager.setAdapter(new KFragmentPagerAdapter(getSupportFragmentManager(),mFragments=getFragments(),mTitleList));
        // Keeps up to two pages on each side of the current one alive rather than destroying them.
        mViewPager.setOffscreenPageLimit(2);
        // The strip is bound only after setAdapter, so the pager already has its pages when the
        // tabs read them.
        if (mTitleList != null) mSlidingTabLayout.setViewPager(mViewPager);

    }

     protected abstract ArrayList<Fragment> getFragments();

     protected abstract ArrayList<String> getTitleList();

    @Override
    public void initView() {
        mSlidingTabLayout=findViewById(R.id.stl_baser_vp);
        mViewPager=findViewById(R.id.vp_baser_vp);
        mAddTop=findViewById(R.id.ll_baser_vp_top);
        mAddBottom=findViewById(R.id.ll_baser_vp_bottom);
    }
    public void setSlidingEnable(boolean isNoScroll){
      // The flag goes to setNoScroll unchanged.
      mViewPager.setNoScroll(isNoScroll);
    }



}
