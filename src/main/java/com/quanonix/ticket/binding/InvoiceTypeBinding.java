/*
 * Binds an invoice form to an InvoiceSelectViewModel in both directions. Observable fields fill
 * four inputs, a hint, four radio buttons, section visibility and two check icons, while typing
 * writes back into those fields and clicks call view model methods. Each setter or field change
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and updates only the views whose mask overlaps them. Bit 0x800 means a full bind
 * and is part of every mask, and only then are text watchers and click listeners attached. The
 * included header binding receives the title, the view model, the lifecycle owner, invalidation
 * and a share of each pass.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.viewmodel.InvoiceSelectViewModel;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class InvoiceTypeBinding extends InvoiceEditBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings that the root, slot 0, includes the back-header layout, whose binding is
     * placed at index 19 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions; mapBindings stores them at indices 20 and 21, and
     * the constructor passes them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views held only by this subclass; the remaining views come from the InvoiceEditBinding
     * constructor call.
     */
    @NonNull
    private final LinearLayout mobileLayout;
    @NonNull
    private final LinearLayout moicaLayout;
    @NonNull
    private final View emptyTypeView;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on; all are created
     * once in the constructor and attached during a full bind.
     */
    @Nullable
    private final View.OnClickListener moicaClickListener;
    @Nullable
    private final View.OnClickListener confirmClickListener;
    @Nullable
    private final View.OnClickListener companyClickListener;
    @Nullable
    private final View.OnClickListener emptyClickListener;
    @Nullable
    private final View.OnClickListener mobileClickListener;
    @Nullable
    private final View.OnClickListener giftClickListener;
    @Nullable
    private final View.OnClickListener personalClickListener;
    /**
     * Inverse binding for nameInput: copies the current text into vm.certificateCode and does
     * nothing when vm or that field is null. The next three listeners follow the same steps for
     * phoneInput to loveCode, emailInput to title and addressInput to uniformNumber.
     */
    private InverseBindingListener byteChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String string = TextViewBindingAdapter.getTextString(nameInput);
            InvoiceSelectViewModel viewModel = vm;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            boolean viewModelCertificateCodeJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                final ObservableField<String> certificateCode = viewModel.certificateCode;

                viewModelCertificateCodeJavaLangObjectNull = (certificateCode != null);
                if (viewModelCertificateCodeJavaLangObjectNull) {
                    // Setting the field notifies its slot 7 listener, so the next pass writes this
                    // same text back into nameInput through mask 0x881.
                    certificateCode.set(string);
                }
            }
        }
    };
    private InverseBindingListener forChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String string = TextViewBindingAdapter.getTextString(phoneInput);
            InvoiceSelectViewModel viewModel = vm;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            boolean viewModelLoveCodeJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                final ObservableField<String> loveCode = viewModel.loveCode;

                viewModelLoveCodeJavaLangObjectNull = (loveCode != null);
                if (viewModelLoveCodeJavaLangObjectNull) {
                    // loveCode sits in slot 5, so this write dirties bit 0x20 and refreshes
                    // phoneInput.
                    loveCode.set(string);
                }
            }
        }
    };
    private InverseBindingListener newChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String string = TextViewBindingAdapter.getTextString(emailInput);
            InvoiceSelectViewModel viewModel = vm;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            boolean viewModelTitleJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                final ObservableField<String> title = viewModel.title;

                viewModelTitleJavaLangObjectNull = (title != null);
                if (viewModelTitleJavaLangObjectNull) {
                    // vm.title sits in slot 6, separate from the header title set by setTitle.
                    title.set(string);
                }
            }
        }
    };
    private InverseBindingListener intChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String string = TextViewBindingAdapter.getTextString(addressInput);
            InvoiceSelectViewModel viewModel = vm;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            boolean viewModelUniformNumberJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                final ObservableField<String> uniformNumber = viewModel.uniformNumber;

                viewModelUniformNumberJavaLangObjectNull = (uniformNumber != null);
                if (viewModelUniformNumberJavaLangObjectNull) {
                    // uniformNumber sits in slot 9 and feeds addressInput through mask 0xa01.
                    uniformNumber.set(string);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    static {
        // Sized for the 22 view slots that mapBindings fills, index 0 being the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_back"}, new int[]{19}, new int[]{R.layout.include_mvvm_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_select_problem, 20);
        sViewsWithIds.put(R.id.textView, 21);
    }

    /**
     * mapBindings walks the inflated tree and returns a 22-element array laid out as the private
     * constructor indexes it.
     */
    public InvoiceTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped slot to its view type and hands most of them to the superclass; 10 is the
     * number of observable slots, 0 to 9, that onFieldChange dispatches.
     */
    private InvoiceTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[9]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[17]
                , (android.widget.Button) bindings[18]
                , (com.quanonix.ticket.binding.MvvmHeaderBackBinding) bindings[19]
                , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[15]
                , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[13]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[1]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioGroup) bindings[20]
                , (android.widget.TextView) bindings[21]
                );
        // Clears the layout tags that were used to locate these views during mapping.
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.addressInput.setTag(null);
        this.titleLayout.setTag(null);
        this.typeLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.buyerLayout.setTag(null);
        this.hintView.setTag(null);
        this.submitButton.setTag(null);
        this.mobileLayout = (android.widget.LinearLayout) bindings[12];
        this.mobileLayout.setTag(null);
        this.moicaLayout = (android.widget.LinearLayout) bindings[14];
        this.moicaLayout.setTag(null);
        this.emptyTypeView = (android.view.View) bindings[5];
        this.emptyTypeView.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.personalRadio.setTag(null);
        this.companyRadio.setTag(null);
        this.noneRadio.setTag(null);
        this.otherRadio.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        moicaClickListener = new OnClickListener(this, 6);
        // Ids 1 to 7 must match the cases in _internalCallbackOnClick; for example, id 7 routes
        // the submit button to submitInvoice.
        confirmClickListener = new OnClickListener(this, 7);
        companyClickListener = new OnClickListener(this, 4);
        emptyClickListener = new OnClickListener(this, 1);
        mobileClickListener = new OnClickListener(this, 5);
        giftClickListener = new OnClickListener(this, 2);
        personalClickListener = new OnClickListener(this, 3);
        // Replaces the initial all-ones flags with 0x800, scheduling the first full bind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x800; every mask in executeBindings contains 0x800, so one pass
     * re-reads every field. The header is invalidated as well before the rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }
    /**
     * Reports work while any local bit is set or the header still has its own bindings pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Variable id 131 goes to setVm and 224 to setTitle; any other id returns false, so the caller
     * learns that this layout does not use it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (131 == variableId) {
            setVm((InvoiceSelectViewModel) variable);
        }
        else if (224 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model in slot 0 so that whole-object notifications reach
     * onChangeViewModel. It then sets bit 0x1, which is in every view-model mask, and requests a
     * rebind. With null, executeBindings reads every field as null.
     */
    @Override
    public void setVm(@Nullable InvoiceSelectViewModel Vm) {
        updateRegistration(0, Vm);
        vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    /**
     * Sets bit 0x400, which only the 0xc00 mask checks, so a title change reaches the header text
     * alone.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included header observes under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a registration slot to its handler, and each handler sets bit 1 << slot. Slot 0 is vm,
     * 1 the header, 2 invoiceTips, 3 certificateHint, 4 accountType, 5 loveCode, 6 vm.title, 7
     * certificateCode, 8 invoiceType and 9 uniformNumber, per the updateRegistration calls.
     * Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((InvoiceSelectViewModel) object, fieldId);
            case 1 :
                return onChangeHeader((MvvmHeaderBackBinding) object, fieldId);
            case 2 :
                return onChangeInvoiceTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeTaxNumber((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeLoginType((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeAddress((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangePhone((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeContact((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeBuyerType((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeRemark((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, sets bit 0x1; notifications for single
     * properties return false and cause no rebind here.
     */
    private boolean onChangeViewModel(InvoiceSelectViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(MvvmHeaderBackBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds vm.invoiceTips; bit 0x4 reaches hintView through mask 0x805.
     */
    private boolean onChangeInvoiceTitle(ObservableField<String> InvoiceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds vm.certificateHint; bit 0x8 refreshes the nameInput hint through mask 0x809.
     */
    private boolean onChangeTaxNumber(ObservableField<String> TaxNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds vm.accountType; bit 0x10 drives both check icons through mask 0x811.
     */
    private boolean onChangeLoginType(ObservableField<String> LoginType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds vm.loveCode; bit 0x20 refreshes phoneInput through mask 0x821.
     */
    private boolean onChangeAddress(ObservableField<String> Address, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds vm.title; bit 0x40 refreshes emailInput through mask 0x841.
     */
    private boolean onChangePhone(ObservableField<String> Phone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds vm.certificateCode; bit 0x80 refreshes nameInput text through mask 0x881.
     */
    private boolean onChangeContact(ObservableField<String> Contact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds vm.invoiceType; bit 0x100 drives section visibility and radio checks through
     * mask 0x901.
     */
    private boolean onChangeBuyerType(ObservableField<String> BuyerType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds vm.uniformNumber; bit 0x200 refreshes addressInput through mask 0xa01.
     */
    private boolean onChangeRemark(ObservableField<String> Remark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives mid-pass sets fresh
     * bits for another pass instead of being lost. A field is read only when its mask matches, and
     * updateRegistration then moves that slot's listener to the current vm's field, or drops it
     * when vm is null. Defaults given to skipped values are never written, because each write
     * checks the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvoiceSelectViewModel vm = this.vm;
        String title = this.title;
        int vmInvoiceTypeCompanyVisibility = 0;
        String vmLoveCodeGet;
        String vmTitleGet;
        String vmCertificateCodeGet;
        int vmInvoiceTypePersonalVisibility;
        int vmInvoiceTypeGiftVisibility;
        String vmUniformNumberGet;
        boolean vmInvoiceTypeEmpty;
        String mobileIconText;
        int moicaIconColor;
        int mobileIconColor;
        String vmCertificateHintGet;
        String moicaIconText;
        boolean vmInvoiceTypeCompany;
        boolean vmInvoiceTypePersonal;
        int vmInvoiceTypeEmptyVisibility;
        String vmInvoiceTipsGet;
        boolean vmInvoiceTypeGift;

        // 0xbfd is the union of all view-model masks: 0x800, 0x1 and bits 0x4 through 0x200. A
        // title-only change, bit 0x400, skips this whole block.
        if ((dirtyFlags & 0xbfdL) != 0) {
            // Each mask is 0x800 for a full bind, 0x1 for a new vm, plus the field's own bit, here
            // 0x4 for invoiceTips.
            if ((dirtyFlags & 0x805L) != 0) {
                ObservableField<String> vmInvoiceTips;
                if (vm != null) {
                    vmInvoiceTips = vm.invoiceTips;
                } else {
                    vmInvoiceTips = null;
                }
                updateRegistration(2, vmInvoiceTips);
                if (vmInvoiceTips != null) {
                    vmInvoiceTipsGet = vmInvoiceTips.get();
                } else {
                    vmInvoiceTipsGet = null;
                }
            } else {
                vmInvoiceTipsGet = null;
            }
            if ((dirtyFlags & 0x809L) != 0) {
                ObservableField<String> vmCertificateHint;
                if (vm != null) {
                    vmCertificateHint = vm.certificateHint;
                } else {
                    vmCertificateHint = null;
                }
                updateRegistration(3, vmCertificateHint);
                if (vmCertificateHint != null) {
                    vmCertificateHintGet = vmCertificateHint.get();
                } else {
                    vmCertificateHintGet = null;
                }
            } else {
                vmCertificateHintGet = null;
            }
            // With accountType "MOBILE" the right icon gets iconf_wancheng and the select color,
            // and any other value, null included, gets iconf_round and the normal color. "MOICA"
            // drives the left icon the same way. One string cannot equal both, so at most one icon
            // shows as selected.
            long accountTypeFlags = dirtyFlags & 0x811L;
            if (accountTypeFlags != 0) {
                ObservableField<String> vmAccountType;
                if (vm != null) {
                    vmAccountType = vm.accountType;
                } else {
                    vmAccountType = null;
                }
                updateRegistration(4, vmAccountType);
                String vmAccountTypeGet;
                if (vmAccountType != null) {
                    vmAccountTypeGet = vmAccountType.get();
                } else {
                    vmAccountTypeGet = null;
                }
                boolean accountTypeMobile = "MOBILE".equals(vmAccountTypeGet);
                boolean accountTypeMoica = "MOICA".equals(vmAccountTypeGet);
                if (accountTypeFlags != 0) {
                    if (accountTypeMobile) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x811L) != 0) {
                    if (accountTypeMoica) {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x2000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x1000000L;
                    }
                }
                if (accountTypeMobile) {
                    mobileIconText = rightIcon.getResources().getString(R.string.iconf_wancheng);
                } else {
                    mobileIconText = rightIcon.getResources().getString(R.string.iconf_round);
                }
                if (accountTypeMobile) {
                    mobileIconColor = getColorFromResource(rightIcon, R.color.icon_check_status_select);
                } else {
                    mobileIconColor = getColorFromResource(rightIcon, R.color.icon_check_status_normal);
                }
                if (accountTypeMoica) {
                    moicaIconText = leftIcon.getResources().getString(R.string.iconf_wancheng);
                } else {
                    moicaIconText = leftIcon.getResources().getString(R.string.iconf_round);
                }
                if (accountTypeMoica) {
                    moicaIconColor = getColorFromResource(leftIcon, R.color.icon_check_status_select);
                } else {
                    moicaIconColor = getColorFromResource(leftIcon, R.color.icon_check_status_normal);
                }
            } else {
                moicaIconText = null;
                mobileIconText = null;
                moicaIconColor = 0;
                mobileIconColor = 0;
            }
            // Bit 0x20 or a full or vm change re-reads loveCode for phoneInput.
            if ((dirtyFlags & 0x821L) != 0) {
                ObservableField<String> vmLoveCode;
                if (vm != null) {
                    vmLoveCode = vm.loveCode;
                } else {
                    vmLoveCode = null;
                }
                updateRegistration(5, vmLoveCode);
                if (vmLoveCode != null) {
                    vmLoveCodeGet = vmLoveCode.get();
                } else {
                    vmLoveCodeGet = null;
                }
            } else {
                vmLoveCodeGet = null;
            }
            if ((dirtyFlags & 0x841L) != 0) {
                ObservableField<String> vmTitle;
                if (vm != null) {
                    vmTitle = vm.title;
                } else {
                    vmTitle = null;
                }
                updateRegistration(6, vmTitle);
                if (vmTitle != null) {
                    vmTitleGet = vmTitle.get();
                } else {
                    vmTitleGet = null;
                }
            } else {
                vmTitleGet = null;
            }
            if ((dirtyFlags & 0x881L) != 0) {
                ObservableField<String> vmCertificateCode;
                if (vm != null) {
                    vmCertificateCode = vm.certificateCode;
                } else {
                    vmCertificateCode = null;
                }
                updateRegistration(7, vmCertificateCode);
                if (vmCertificateCode != null) {
                    vmCertificateCodeGet = vmCertificateCode.get();
                } else {
                    vmCertificateCodeGet = null;
                }
            } else {
                vmCertificateCodeGet = null;
            }
            // Example: "COMPANY_INVOICE" makes typeLayout VISIBLE (0), hides contentLayout and
            // buyerLayout (8), checks only companyRadio and leaves emptyTypeView visible because
            // the value is not empty. Null, as when vm is null, matches no constant, so all three
            // sections hide and every radio is unchecked.
            long invoiceTypeFlags = dirtyFlags & 0x901L;
            if (invoiceTypeFlags != 0) {
                ObservableField<String> vmInvoiceType;
                if (vm != null) {
                    vmInvoiceType = vm.invoiceType;
                } else {
                    vmInvoiceType = null;
                }
                updateRegistration(8, vmInvoiceType);
                String vmInvoiceTypeGet;
                if (vmInvoiceType != null) {
                    vmInvoiceTypeGet = vmInvoiceType.get();
                } else {
                    vmInvoiceTypeGet = null;
                }
                vmInvoiceTypePersonal = "PERSONAL_INVOICE".equals(vmInvoiceTypeGet);
                vmInvoiceTypeCompany = "COMPANY_INVOICE".equals(vmInvoiceTypeGet);
                vmInvoiceTypeGift = "GIFT_INVOICE".equals(vmInvoiceTypeGet);
                vmInvoiceTypeEmpty = "".equals(vmInvoiceTypeGet);
                if (invoiceTypeFlags != 0) {
                    if (vmInvoiceTypePersonal) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x901L) != 0) {
                    if (vmInvoiceTypeCompany) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x901L) != 0) {
                    if (vmInvoiceTypeGift) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x901L) != 0) {
                    if (vmInvoiceTypeEmpty) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // 0 is View.VISIBLE, 8 is View.GONE
                vmInvoiceTypePersonalVisibility = vmInvoiceTypePersonal ? 0 : 8;
                vmInvoiceTypeCompanyVisibility = vmInvoiceTypeCompany ? 0 : 8;
                vmInvoiceTypeGiftVisibility = vmInvoiceTypeGift ? 0 : 8;
                // emptyTypeView is inverted: it is GONE only for the empty string and visible for
                // every other value, null included.
                if (vmInvoiceTypeEmpty) {
                    vmInvoiceTypeEmptyVisibility = 8;
                } else {
                    vmInvoiceTypeEmptyVisibility = 0;
                }
            } else {
                // These defaults are never applied, since the write block below uses the same
                // 0x901 mask.
                vmInvoiceTypeEmpty = false;
                vmInvoiceTypePersonal = false;
                vmInvoiceTypeCompany = false;
                vmInvoiceTypeGift = false;
                vmInvoiceTypePersonalVisibility = 0;
                vmInvoiceTypeGiftVisibility = 0;
                vmInvoiceTypeEmptyVisibility = 0;
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                ObservableField<String> vmUniformNumber;
                if (vm != null) {
                    vmUniformNumber = vm.uniformNumber;
                } else {
                    vmUniformNumber = null;
                }
                updateRegistration(9, vmUniformNumber);
                if (vmUniformNumber != null) {
                    vmUniformNumberGet = vmUniformNumber.get();
                } else {
                    vmUniformNumberGet = null;
                }
            } else {
                vmUniformNumberGet = null;
            }
        } else {
            vmInvoiceTipsGet = null;
            vmCertificateHintGet = null;
            vmUniformNumberGet = null;
            vmLoveCodeGet = null;
            vmTitleGet = null;
            vmCertificateCodeGet = null;
            moicaIconText = null;
            mobileIconText = null;
            vmInvoiceTypeCompanyVisibility = 0;
            vmInvoiceTypeEmptyVisibility = 0;
            vmInvoiceTypePersonal = false;
            vmInvoiceTypeCompany = false;
            vmInvoiceTypePersonalVisibility = 0;
            vmInvoiceTypeEmpty = false;
            vmInvoiceTypeGiftVisibility = 0;
            vmInvoiceTypeGift = false;
            moicaIconColor = 0;
            mobileIconColor = 0;
        }
        // 0xc00 is a full bind or setTitle; the header text is written only then.
        long titleFlags = dirtyFlags & 0xc00L;
        // The hint and the text of nameInput come from two separate fields with separate masks, so
        // one can change without touching the other.
        if ((dirtyFlags & 0x809L) != 0) {
            this.nameInput.setHint(vmCertificateHintGet);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, vmCertificateCodeGet);
        }
        // Only bit 0x800 attaches watchers and click listeners, so they are set once per
        // invalidateAll and not on every field change.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged) null;
            TextViewBindingAdapter.setTextWatcher(this.nameInput, beforeTextChanged, onTextChanged, afterTextChanged, byteChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, beforeTextChanged, onTextChanged, afterTextChanged, forChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, beforeTextChanged, onTextChanged, afterTextChanged, newChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, beforeTextChanged, onTextChanged, afterTextChanged, intChangeListener);
            this.submitButton.setOnClickListener(confirmClickListener);
            this.mobileLayout.setOnClickListener(mobileClickListener);
            this.moicaLayout.setOnClickListener(moicaClickListener);
            this.personalRadio.setOnClickListener(personalClickListener);
            this.companyRadio.setOnClickListener(companyClickListener);
            this.noneRadio.setOnClickListener(emptyClickListener);
            this.otherRadio.setOnClickListener(giftClickListener);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, vmLoveCodeGet);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, vmTitleGet);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, vmUniformNumberGet);
        }
        // All four visibilities and the four radio checks are written together, so the sections
        // and radios stay consistent with the same invoiceType value.
        if ((dirtyFlags & 0x901L) != 0) {
            this.typeLayout.setVisibility(vmInvoiceTypeCompanyVisibility);
            this.contentLayout.setVisibility(vmInvoiceTypePersonalVisibility);
            this.buyerLayout.setVisibility(vmInvoiceTypeGiftVisibility);
            this.emptyTypeView.setVisibility(vmInvoiceTypeEmptyVisibility);
            CompoundButtonBindingAdapter.setChecked(this.personalRadio, vmInvoiceTypePersonal);
            CompoundButtonBindingAdapter.setChecked(this.companyRadio, vmInvoiceTypeCompany);
            CompoundButtonBindingAdapter.setChecked(this.noneRadio, vmInvoiceTypeEmpty);
            CompoundButtonBindingAdapter.setChecked(this.otherRadio, vmInvoiceTypeGift);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, vmInvoiceTipsGet);
        }
        // Header text follows setTitle or a full bind, independent of the view model.
        if (titleFlags != 0) {
            this.headerBinding.setText(title);
        }
        // The header gets the same view model whenever it is replaced or a full bind runs.
        if ((dirtyFlags & 0x801L) != 0) {
            this.headerBinding.setVm(vm);
        }
        // Text and color of both icons are written as a group whenever accountType is re-read.
        if ((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.leftIcon, moicaIconText);
            this.leftIcon.setTextColor(moicaIconColor);
            TextViewBindingAdapter.setText(this.rightIcon, mobileIconText);
            this.rightIcon.setTextColor(mobileIconColor);
        }
        // Runs the header's pending bindings right after this layout's, within the same pass.
        executeBindingsOn(headerBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the id each OnClickListener was given. Ids 1 to 4, the none, gift,
        // personal and company radios, pass an invoice type string to updateInvoiceTips, ids 5 and
        // 6 pass "MOBILE" or "MOICA" to updateAccountType, and id 7 submits. A null vm makes every
        // click do nothing.
        switch(sourceId) {
            case 6:
            {
                InvoiceSelectViewModel vm = this.vm;
                if (vm != null) {
                    vm.updateAccountType("MOICA");
                }
                break;
            }
            case 7:
            {
                InvoiceSelectViewModel vm = this.vm;
                if (vm != null) {
                    vm.submitInvoice();
                }
                break;
            }
            case 4:
            {
                InvoiceSelectViewModel vm = this.vm;
                if (vm != null) {
                    vm.updateInvoiceTips("COMPANY_INVOICE");
                }
                break;
            }
            // The none radio passes the empty string, the value that executeBindings treats as the
            // empty invoice type.
            case 1:
            {
                InvoiceSelectViewModel vm = this.vm;
                if (vm != null) {
                    vm.updateInvoiceTips("");
                }
                break;
            }
            case 5:
            {
                InvoiceSelectViewModel vm = this.vm;
                if (vm != null) {
                    vm.updateAccountType("MOBILE");
                }
                break;
            }
            case 2:
            {
                InvoiceSelectViewModel vm = this.vm;
                if (vm != null) {
                    vm.updateInvoiceTips("GIFT_INVOICE");
                }
                break;
            }
            case 3:
            {
                InvoiceSelectViewModel vm = this.vm;
                if (vm != null) {
                    vm.updateInvoiceTips("PERSONAL_INVOICE");
                }
                break;
            }
            // Ids outside 1 to 7 are ignored.
            default:
                break;
        }
    }
}
