/*
 * Edits the invoice choice for an order and returns it to the calling activity. loadInvoiceInfo
 * copies a stored InvoiceInfo into bound fields, passing through updateInvoiceTips and
 * updateAccountType to set the tip and hint texts, and the user then edits those fields.
 * submitInvoice validates them for the selected invoice type, builds a fresh InvoiceInfo plus a
 * summary string, and finishes the activity with RESULT_OK carrying both. A failed check shows a
 * toast and returns, so the page stays open.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ObservableField;

import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.common.util.StringValidator;

public class InvoiceSelectViewModel extends ActivityViewModel {

    /**
     * 订单的发票信息
     */
    public ObservableField<String> invoiceType = new ObservableField<>("");
    /**
     * 爱心码
     */
    public ObservableField<String> loveCode = new ObservableField<>();
    /**
     * 统一编号
     */
    public ObservableField<String> uniformNumber = new ObservableField<>();
    /**
     * 抬头
     */
    public ObservableField<String> title = new ObservableField<>();

    /**
     * Decides which stored code fills certificateCode and which validator submitInvoice applies;
     * it starts as MOBILE, matching the initial hint.
     */
    public ObservableField<String> accountType = new ObservableField<>("MOBILE");
    /**
     * One input shared by the mobile barcode and the MOICA code; changing the account type
     * overwrites it only when the stored InvoiceInfo holds a value for the new type.
     */
    public ObservableField<String> certificateCode = new ObservableField<>();
    public ObservableField<String> certificateHint = new ObservableField<>(TicketBaseApplication.getStr(R.string.mobile_phone_bar_code_input_hint));

    /**
     * Starts with the no-invoice tip, which matches the initial empty invoiceType.
     */
    public ObservableField<String> invoiceTips = new ObservableField<>(TicketBaseApplication.getStr(R.string.no_information_invoice_tips));
    /**
     * 发票信息.
     */
    public InvoiceInfo invoiceInfo;

    /**
     * A null argument leaves every field untouched.
     */
    public void loadInvoiceInfo(InvoiceInfo invoiceInfo) {
        if (invoiceInfo == null) {
            return;
        }
        // Stored before updateAccountType runs, because that method reads the mobile or MOICA code
        // from this field.
        this.invoiceInfo = invoiceInfo;
        // Empty values are skipped, so the bound field keeps its current content rather than being
        // cleared.
        if (!StringUtils.isNullOrEmpty(invoiceInfo.getHandleMethod())) {
            updateInvoiceTips(invoiceInfo.getHandleMethod());
        }
        updateAccountType(invoiceInfo.getAccountType());
        if (!StringUtils.isNullOrEmpty(invoiceInfo.getLoveCode())) {
            loveCode.set(invoiceInfo.getLoveCode());
        }
        if (!StringUtils.isNullOrEmpty(invoiceInfo.getUniformNumber())) {
            uniformNumber.set(invoiceInfo.getUniformNumber());
        }
        if (!StringUtils.isNullOrEmpty(invoiceInfo.getTitle())) {
            title.set(invoiceInfo.getTitle());
        }
    }

    public void updateInvoiceTips(String invoiceTips) {
        invoiceType.set(invoiceTips);
        // The argument must not be null, since a switch on a null String throws
        // NullPointerException; an unknown value still becomes invoiceType but keeps the previous
        // tip text.
        switch (invoiceTips) {
            case "":
                this.invoiceTips.set(TicketBaseApplication.getStr(R.string.no_information_invoice_tips));
                break;
            case "GIFT_INVOICE":
                this.invoiceTips.set(TicketBaseApplication.getStr(R.string.love_code_invoice_tips));
                break;
            case "PERSONAL_INVOICE":
                this.invoiceTips.set(TicketBaseApplication.getStr(R.string.individual_households_tips));
                break;
            case "COMPANY_INVOICE":
                this.invoiceTips.set(TicketBaseApplication.getStr(R.string.company_households_tips));
                break;
            default:
                break;
        }
    }

    public void updateAccountType(String accountType) {
        // Null or empty leaves both accountType and the hint unchanged.
        if (StringUtils.isNullOrEmpty(accountType)) {
            return;
        }
        this.accountType.set(accountType);
        // Values other than MOBILE and MOICA are stored but change neither the hint nor
        // certificateCode.
        switch (accountType) {
            case "MOBILE":
                certificateHint.set(TicketBaseApplication.getStr(R.string.mobile_phone_bar_code_input_hint));
                if (null != invoiceInfo && !StringUtils.isNullOrEmpty(invoiceInfo.getMobileCode())) {
                    certificateCode.set(invoiceInfo.getMobileCode());
                }
                break;
            case "MOICA":
                certificateHint.set(TicketBaseApplication.getStr(R.string.person_certificate_input_hint));
                if (null != invoiceInfo && !StringUtils.isNullOrEmpty(invoiceInfo.getMoica())) {
                    certificateCode.set(invoiceInfo.getMoica());
                }
                break;
            default:
                break;
        }
    }

    public InvoiceSelectViewModel(Activity activity) {
        super(activity);
    }

    public void submitInvoice() {
        if (null == activity) {
            return;
        }

        Intent result = new Intent();


        // invoiceInfo is replaced before any check, so after a failed check it holds only the
        // handle method and whatever was set before the failing step, and the previously loaded
        // data is gone.
        invoiceInfo = new InvoiceInfo();
        invoiceInfo.setHandleMethod(invoiceType.get());
        StringBuilder sb = new StringBuilder();
        // invoiceType.get() must be non-null here. Each case appends a summary to sb; for
        // GIFT_INVOICE with loveCode " 1234 " that passes isValidLength, "1234" is stored and the
        // summary is the donated text followed by "-1234".
        switch (invoiceType.get()) {
            case "":
                sb.append(TicketBaseApplication.getStr(R.string.no_information_invoice));
                break;
            case "GIFT_INVOICE":
                String loveCode = this.loveCode.get();
                if (!StringUtils.isNullOrEmpty(loveCode) && StringValidator.isValidLength(loveCode.trim())) {
                    invoiceInfo.setLoveCode(loveCode.trim());
                    sb.append(TicketBaseApplication.getStr(R.string.donated));
                    sb.append("-" + invoiceInfo.getLoveCode());
                } else {
                    AppHelper.getInstance().showToast(activity, TicketBaseApplication.getStr(R.string.love_code_input_tips));
                    return;
                }
                break;
            case "PERSONAL_INVOICE":
                sb.append(TicketBaseApplication.getStr(R.string.personal));
                invoiceInfo.setAccountType(accountType.get());

                // Any account type other than MOBILE, MOICA included, takes the certificate branch
                // checked with isValidOrderNumber.
                if ("MOBILE".equals(accountType.get())) {
                    String mobileBarCode = certificateCode.get();
                    if (!StringUtils.isNullOrEmpty(mobileBarCode) && StringValidator.isValidPath(mobileBarCode.trim())) {
                        invoiceInfo.setMobileCode(mobileBarCode.trim());
                        sb.append("-" + TicketBaseApplication.getStr(R.string.mobile_phone_bar_code));
                        sb.append("(" + invoiceInfo.getMobileCode() + ")");
                    } else {
                        AppHelper.getInstance().showToast(activity, TicketBaseApplication.getStr(R.string.mobile_phone_bar_code_input_tips));
                        return;
                    }
                } else {
                    String moica = certificateCode.get();
                    if (!StringUtils.isNullOrEmpty(moica) && StringValidator.isValidOrderNumber(moica.trim())) {
                        invoiceInfo.setMoica(moica.trim());
                        sb.append("-" + TicketBaseApplication.getStr(R.string.person_certificate));
                        sb.append("(" + invoiceInfo.getMoica() + ")");
                    } else {
                        AppHelper.getInstance().showToast(activity, TicketBaseApplication.getStr(R.string.person_certificate_input_tips));
                        return;
                    }
                }
                break;
            case "COMPANY_INVOICE":
                String uniformNumber = this.uniformNumber.get();
                String title = this.title.get();
                // The number is checked before the title, so a bad number gives the number toast
                // even when the title is also empty; with number "12345678" and title "X" the
                // summary is the company text followed by "-12345678-X".
                if (!StringUtils.isNullOrEmpty(uniformNumber) && StringValidator.isEightDigits(uniformNumber.trim())) {
                    if (StringUtils.isNullOrEmpty(title)) {
                        AppHelper.getInstance().showToast(activity, TicketBaseApplication.getStr(R.string.uniform_coding_top_input_hint));
                        return;
                    }
                    invoiceInfo.setUniformNumber(uniformNumber.trim());
                    invoiceInfo.setTitle(title.trim());
                    sb.append(TicketBaseApplication.getStr(R.string.company));
                    sb.append("-" + invoiceInfo.getUniformNumber());
                    sb.append("-" + invoiceInfo.getTitle());
                } else {
                    AppHelper.getInstance().showToast(activity, TicketBaseApplication.getStr(R.string.uniform_coding_input_tips));
                    return;
                }
                break;
            // An unknown type yields an empty summary but still returns a result with only the
            // handle method set.
            default:
                break;
        }
        // Reached only when every check for the chosen type passed; the summary and the new
        // InvoiceInfo go back under the keys invoiceTips and invoiceInfo.
        result.putExtra("invoiceTips", sb.toString());
        result.putExtra("invoiceInfo", invoiceInfo);
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    @Override
    public void clickBack() {
        super.clickBack();
        // Runs after super.clickBack and closes the page; this method sets no result of its own.
        if (null == activity) {
            return;
        }
        activity.finish();
    }

}
