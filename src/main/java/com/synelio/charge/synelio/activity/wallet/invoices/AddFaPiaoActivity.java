/*
 * Collects an invoice title in either personal or company mode, checks it, and submits it through
 * InvoiceApi2.addInvoiceTitle. initContent reads the intent extras, and when the
 * "InvoicesMangerActivity" extra is "17" it prefills every field and picks the mode from
 * "titleType". Taps on the two mode images flip isGeren and show or hide the company-only rows.
 * onTitleRightClick copies the fields into the String members, runs the checks for the current
 * mode, then calls submitInvoice. The title button kept in v is disabled while a request is
 * pending, and is enabled again by the error and status-0 callbacks and by onResume.
 */
package com.synelio.charge.synelio.activity.wallet.invoices;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.libs.newa.utils.ToActivityKt;
import com.libs.utils.dataUtil.RegexUtil;
import com.libs.utils.dataUtil.StringUtil;
import com.libs.utils.tipsUtil.LogUtil;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.base.TBaseActivity;
import com.synelio.charge.synelio.modle.bean.AddFaPBean;
import com.synelio.charge.synelio.modle.bean.FaPiaoMangerBean;
import com.synelio.charge.synelio.modle.function.UserManager;
import com.synelio.charge.synelio.modle.https.ResponseCallback;
import com.synelio.charge.synelio.modle.https.api.InvoiceApi2;

import org.xutils.view.annotation.ViewInject;

/**
 * Implements OnClickListener only for the two mode images, im_geren and im_gongsi; onClick ignores
 * any other view id.
 */
public class AddFaPiaoActivity extends TBaseActivity implements View.OnClickListener{


    @ViewInject(R.id.et_fapiao_taitou)
    private EditText et_fp_taitou;
    @ViewInject(R.id.et_nashuiren_code)
    private EditText et_nsr_code;
    @ViewInject(R.id.et_address)
    private EditText et_address;
    /**
     * Phone field used in company mode; submitInvoice sends it when isGeren is false.
     */
    @ViewInject(R.id.et_phone_number)
    private EditText et_phone;
    /**
     * Phone field used in personal mode; it is checked and sent when isGeren is true.
     */
    @ViewInject(R.id.et_phone_number1)
    private EditText et_phone1;
    @ViewInject(R.id.et_bank_name)
    private EditText et_bank_name;
    @ViewInject(R.id.et_bank_count)
    private EditText et_bank_count;
    //email
    @ViewInject(R.id.et_mail)
    private EditText et_email;

    /**
     * Together with im_geren this works as a two-way selector: every mode switch sets one
     * background to select_agreement_yes and the other to select_agreement_no.
     */
    @ViewInject(R.id.im_gongsi)
    private ImageView im_gongsi;
    @ViewInject(R.id.im_geren)
    private ImageView im_geren;

    @ViewInject(R.id.ll_nashui_code)
    private LinearLayout ll_nashuicode;

    @ViewInject(R.id.ll_address)
    private LinearLayout ll_address;

    @ViewInject(R.id.ll_bankcount1)
    private LinearLayout ll_bankcount;

    @ViewInject(R.id.ll_bank1)
    private LinearLayout ll_bankname;

    @ViewInject(R.id.ll_phone_num)
    private LinearLayout ll_phone;

    @ViewInject(R.id.ll_phone_num1)
    private LinearLayout ll_phone2;

    /**
     * Each divider is shown or hidden with its row: line1 with the taxpayer row, line2 with
     * address, line3 with the personal phone row, line4 with the company phone row, line5 with
     * bank name.
     */
    @ViewInject(R.id.v_line_fapiao_1)
    private View line1;
    @ViewInject(R.id.v_line_fapiao_2)
    private View line2;
    @ViewInject(R.id.v_line_fapiao_3)
    private View line3;
    @ViewInject(R.id.v_line_fapiao_4)
    private View line4;
    @ViewInject(R.id.v_line_fapiao_5)
    private View line5;

    private String recordMoney;
    private String billCodes;
    /**
     * These snapshots are filled by onTitleRightClick just before validation and read by
     * submitInvoice, so they always hold the values from the latest save tap.
     */
    private String taxpayerCode;
    private String address;
    private String phone;
    private String phone2;
    private String bankAccount;
    private String bankName;
    private String email;
    private String invoiceTitle;
    // true for a personal invoice title, false for a company one
    private boolean isGeren=true;


    private String memberId;
    /**
     * Null when the screen is opened for a new title. It is passed to addInvoiceTitle together
     * with recordId, which is 0 when the "id" extra is absent.
     */
    private String invoicesMangerType;
    private int recordId;
    // 1 when opened from the charging invoice screen
    private int fromChargingInvoice;
    // title bar button that triggered the save, disabled while submitting
    private View v;
    private String unusedValue;

    @Override
    protected void getData() {

    }


    @Override
    protected int getMainLayoutId() {
        return R.layout.activity_add_fa_piao;
    }

    @Override
    protected void initContent(View view) {

        // Labels the title bar's right button, whose tap reaches onTitleRightClick.
        title.setRightText("\u4fdd\u5b58");
        im_geren.setBackgroundResource(R.drawable.select_agreement_yes);

        Intent intent = getIntent();
        // Only used in edit mode, where it is compared with equals. Edit mode therefore needs the
        // "titleType" extra, because a null value would throw there.
        String recordType = intent.getStringExtra("titleType");
        recordMoney = intent.getStringExtra("recordmoney");
        billCodes=intent.getStringExtra("BillCodes");
        String bank=intent.getStringExtra("bank");
        String bankNumber=intent.getStringExtra("bankNumber");
        String phoneNum=intent.getStringExtra("phoneNum");
        String company=intent.getStringExtra("company");
        String email=intent.getStringExtra("email");
        String address=intent.getStringExtra("address");
        recordId=intent.getIntExtra("id",0);
        fromChargingInvoice=intent.getIntExtra("comefromChargingInvoiceActivity",0);
        String identiNumber=intent.getStringExtra("identiNumber");
        invoicesMangerType=intent.getStringExtra("InvoicesMangerActivity");

        // There are three outcomes: a null extra gives the new-title heading; "17" gives the edit
        // heading and prefills the fields; any other value gives the new-title heading without
        // prefill.
        if(invoicesMangerType==null){
            title.setMidleText("\u65b0\u589e\u53d1\u7968\u62ac\u5934");
        }else {
            if(invoicesMangerType.equals("17")){

             title.setMidleText("\u7f16\u8f91\u53d1\u7968\u62ac\u5934");
                et_phone.setText(phoneNum);
                // The one phone extra goes into both phone fields, so whichever mode is shown
                // already has it.
                et_phone1.setText(phoneNum);
                et_email.setText(email);
                et_fp_taitou.setText(company);
                et_bank_name.setText(bank);
                et_bank_count.setText(bankNumber);
                et_address.setText(address);
                et_nsr_code.setText(identiNumber);

                // If titleType matches neither code, the fields stay prefilled but the mode
                // remains the default personal one (isGeren true).
                if(recordType.equals("202010")){
                    isGeren=true;

                    // This is the same visibility set as the im_geren branch of onClick. Keep the
                    // two in step when rows change.
                    ll_phone.setVisibility(View.GONE);
                    line4.setVisibility(View.GONE);
                    ll_phone2.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.VISIBLE);

                    ll_address.setVisibility(View.GONE);
                    line2.setVisibility(View.GONE);
                    ll_bankname.setVisibility(View.GONE);
                    line5.setVisibility(View.GONE);
                    ll_bankcount.setVisibility(View.GONE);
                    ll_nashuicode.setVisibility(View.GONE);
                    line1.setVisibility(View.GONE);

                    im_geren.setBackgroundResource(R.drawable.select_agreement_yes);
                    im_gongsi.setBackgroundResource(R.drawable.select_agreement_no);

                }else if(recordType.equals("202020")){
                    ll_phone.setVisibility(View.VISIBLE);
                    line4.setVisibility(View.VISIBLE);
                    ll_phone2.setVisibility(View.GONE);
                    line3.setVisibility(View.GONE);
                    isGeren=false;
                    im_geren.setBackgroundResource(R.drawable.select_agreement_no);
                    im_gongsi.setBackgroundResource(R.drawable.select_agreement_yes);

                    ll_address.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    ll_bankname.setVisibility(View.VISIBLE);
                    line5.setVisibility(View.VISIBLE);
                    ll_bankcount.setVisibility(View.VISIBLE);
                    ll_nashuicode.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.VISIBLE);


                }

            }else {
                title.setMidleText("\u65b0\u589e\u53d1\u7968\u62ac\u5934");
            }
        }




        // The login check runs before the member id is read from UserManager.
        checkLogin();
        memberId = UserManager.getUserInfo().getMember();
        im_geren.setOnClickListener(this);
        im_gongsi.setOnClickListener(this);
        loadSuccess();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_geren:
                // Personal mode keeps only the title, personal phone and email rows visible.
                isGeren=true;
                ll_address.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);

                ll_phone.setVisibility(View.GONE);
                line4.setVisibility(View.GONE);
                ll_phone2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.VISIBLE);

                ll_bankname.setVisibility(View.GONE);
                line5.setVisibility(View.GONE);
                ll_bankcount.setVisibility(View.GONE);
                ll_nashuicode.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);

                im_geren.setBackgroundResource(R.drawable.select_agreement_yes);
                im_gongsi.setBackgroundResource(R.drawable.select_agreement_no);
                break;
            case R.id.im_gongsi:
                // Company mode shows every row and hides the personal phone row.
                isGeren=false;
                im_geren.setBackgroundResource(R.drawable.select_agreement_no);
                im_gongsi.setBackgroundResource(R.drawable.select_agreement_yes);


                ll_phone.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
                ll_phone2.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);

                ll_address.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
                ll_bankname.setVisibility(View.VISIBLE);
                line5.setVisibility(View.VISIBLE);
                ll_bankcount.setVisibility(View.VISIBLE);
                ll_nashuicode.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);

                break;
            default:
                break;

        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // v stays null until the first save tap. Enabling it here covers paths where no callback
        // does, such as a successful second request in the charging flow.
        if (v!=null){
            v.setClickable(true);
        }
    }

    @Override
    protected void onTitleRightClick(View v2) {
        super.onTitleRightClick(v2);
        // Stores the button so submitInvoice and its callbacks can toggle it. submitInvoice
        // dereferences v, so it must only be reached from here.
        v=v2;
        // Phone, second phone, title and email are trimmed, but address, bank fields and taxpayer
        // code are not. Spaces in those count toward their checks.
        phone = et_phone.getText().toString().trim();
        phone2=et_phone1.getText().toString().trim();
        address = et_address.getText().toString();
        LogUtil.i(address.length()+"");
        Log.i("dddddddddd",address.length()+"");
        bankAccount = et_bank_count.getText().toString();
        bankName = et_bank_name.getText().toString();
        taxpayerCode = et_nsr_code.getText().toString();
        invoiceTitle = et_fp_taitou.getText().toString().trim();
        email = et_email.getText().toString().trim();
        // The length comes from the untrimmed code. For example, an 18-character code typed with a
        // trailing space has length 19 and is rejected.
        int cunt=taxpayerCode.length();

        // The checks run in order, and the first failure shows a toast and stops. Personal mode
        // needs a title and a valid email. A phone is optional, but if given it must be at least 7
        // characters. Taxpayer code, address and bank fields are not checked.
        if (isGeren) {
            if (StringUtil.isEmpty(invoiceTitle)) {
                showToast("\u53d1\u7968\u62ac\u5934\u4e0d\u80fd\u4e3a\u7a7a");
            }  else if (!StringUtil.isEmpty(phone2) && (phone2.length() < 7)) {
                showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u7535\u8bdd\u53f7\u7801");
            } else if (StringUtil.isEmpty(email)) {
                showToast("\u7535\u5b50\u90ae\u7bb1\u4e0d\u80fd\u4e3a\u7a7a");
            } else if (!RegexUtil.isEmail(email)) {
                showToast("\u7535\u5b50\u90ae\u7bb1\u683c\u5f0f\u4e0d\u5408\u6cd5");
            }else {
                submitInvoice();
            }

        } else {
            // Company mode also needs a taxpayer code. The phone, if given, must be at least 7
            // characters, and the bank account, if given, must pass RegexUtil.isBankNumber; then
            // the email checks run as in personal mode.
            if (StringUtil.isEmpty(invoiceTitle)) {
                showToast("\u53d1\u7968\u62ac\u5934\u4e0d\u80fd\u4e3a\u7a7a");
            } else if (StringUtil.isEmpty(taxpayerCode)) {
                showToast("\u7eb3\u7a0e\u4eba\u8bc6\u522b\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
            } else {
                // taxpayer identification numbers are 15, 18 or 20 characters long
                boolean flag= cunt == 15 | cunt==18 | cunt==20;
                // A 16-character code gives flag false, so only this toast is shown and nothing is
                // submitted.
                if(!flag){
                    showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u7eb3\u7a0e\u4eba\u8bc6\u522b\u53f7");
                }

                else if(!StringUtil.isEmpty(phone) && (phone.length() < 7)){
                    showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u7535\u8bdd\u53f7\u7801");
                } else if(!StringUtil.isEmpty(bankAccount) && !RegexUtil.isBankNumber(bankAccount)) {
                    showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u94f6\u884c\u5361\u53f7");
                }
            else if (StringUtil.isEmpty(email)) {
                    showToast("\u7535\u5b50\u90ae\u7bb1\u4e0d\u80fd\u4e3a\u7a7a");
                } else if (!RegexUtil.isEmail(email)) {
                    showToast("\u7535\u5b50\u90ae\u7bb1\u683c\u5f0f\u4e0d\u5408\u6cd5");
                } else {
                    submitInvoice();
                }

            }
        }

    }
    private void submitInvoice(){
        // Disabling the button blocks repeat submissions while the request is pending.
        v.setClickable(false);

        // Personal mode sends phone2 and company mode sends phone, the field each mode shows. The
        // other fields are sent whatever the mode, including hidden ones.
        InvoiceApi2.addInvoiceTitle(invoicesMangerType, recordId, isGeren, isGeren?phone2:phone, invoiceTitle, taxpayerCode, email, address, bankName, bankAccount, new ResponseCallback<AddFaPBean>() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // A failed request shows a toast and enables the button again, so the user can
                // retry with the same field values.
                showToast("\u65b0\u589e\u53d1\u7968\u62ac\u5934\u5931\u8d25\uff01");
                v.setClickable(true);
            }

            @Override
            protected void onStatus0(String msg) {
                super.onStatus0(msg);
                // A status-0 reply keeps the screen open and enables the button again, leaving the
                // reply's message to the base callback.
                v.setClickable(true);
            }

            @Override
            protected void onSuccess1(AddFaPBean bean) {
                // The message text comes from the server response and is shown whatever path
                // follows.
                String s=bean.getData().getMessage();
                showToast(s);
                // When opened from the charging invoice flow, the title list is fetched again, and
                // the first entry of the returned list is handed to MyInvoivesActivity. Otherwise
                // this screen just closes.
                if(fromChargingInvoice==1){

                    InvoiceApi2.getInvoiceTitles(new ResponseCallback<FaPiaoMangerBean>() {
                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    super.onError(ex, isOnCallback);
                                    // Only a failure of the refetch enables the button here; on
                                    // success the button is left disabled until onResume.
                                    v.setClickable(true);
                                }

                                @Override
                                protected void onSuccess1(FaPiaoMangerBean bean) {
                                    // Takes the first title in the refetched list, so the list
                                    // must not be empty at this point.
                                    ToActivityKt.toActivity(mActivity, MyInvoivesActivity.class, bean.getData().getMessage().get(0), true);
                                }
                            });
                }else {
                    // Outside the charging flow, a successful save simply closes the screen.
                    finishActivity(mActivity);
                }

            }
        });

    }

}
