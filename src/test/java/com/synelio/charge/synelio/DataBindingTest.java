package com.synelio.charge.synelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.synelio.charge.synelio.databinding.ActivityRelationPhoneBinding;
import com.synelio.charge.synelio.databinding.DiaOpenAutoBinding;
import com.synelio.charge.synelio.databinding.FragmentUesrBinding;
import com.synelio.charge.synelio.databinding.ItemEnterpriceBalabceListBinding;
import com.synelio.charge.synelio.modle.beankt.EnterpriceBalanceListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Layouts of each kind bound through DataBindingUtil, which finds their binding classes through the
 * app's mapper by the root tag, and a bound value read back from the views.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void activityLayoutShowsTheAgreementMark() {
        ActivityRelationPhoneBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_relation_phone);
        assertSame(activity.findViewById(R.id.et_empower_phone), binding.etEmpowerPhone);

        binding.setIsRead(true);
        binding.executePendingBindings();
        assertEquals(R.drawable.select_round_yes_1, shadowOf(binding.ivEmpowerRead.getDrawable()).getCreatedFromResId());
        binding.setIsRead(false);
        binding.executePendingBindings();
        assertEquals(R.drawable.select_round_no_1, shadowOf(binding.ivEmpowerRead.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void fragmentLayoutSwitchesBetweenCarDotsAndTip() {
        FragmentUesrBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_uesr, null, false);

        binding.setHasCars(false);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.krvActUserCarsDot.getVisibility());
        assertEquals(View.VISIBLE, binding.tvItemUserCarTips.getVisibility());
        binding.setHasCars(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.krvActUserCarsDot.getVisibility());
        assertEquals(View.GONE, binding.tvItemUserCarTips.getVisibility());
    }

    @Test
    public void listItemShowsItsBean() {
        View item = LayoutInflater.from(activity).inflate(R.layout.item_enterprice_balabce_list, null, false);
        ItemEnterpriceBalabceListBinding binding = DataBindingUtil.bind(item);

        binding.setBean(new EnterpriceBalanceListBean("品牌", "车型", 100.0, 20.0, 0, 80.0, "浙A12345", "",
                "", "", "", "", "", 0, "", 0, 0, 0, 0, 0));
        binding.executePendingBindings();
        assertEquals("品牌车型", binding.tvItemEnterpriceBalanceBrand.getText().toString());
        assertEquals("浙A12345", binding.tvItemEnterpriceBalanceNum.getText().toString());
    }

    @Test
    public void dialogLayoutColoursTheAgreement() {
        View dialog = LayoutInflater.from(activity).inflate(R.layout.dia_open_auto, null, false);
        DiaOpenAutoBinding binding = DataBindingUtil.bind(dialog.findViewById(R.id.ll_open_zhifu_diaolo));

        binding.setIsAgreement(true);
        binding.executePendingBindings();
        assertEquals(ContextCompat.getColor(activity, R.color.color_0025C2), binding.tvOpenAutoAgreement.getCurrentTextColor());
    }
}
