/*
 * Keeps the point-goods detail screen in step with a MerchandiseDetailViewModel and a Skin.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes a snapshot of those bits, reads only the view-model values whose bits are set, writes
 * them to the views, and passes header and retry state to the two included bindings. Clicks on the
 * header's left button, the retry control and the exchange button return through
 * _internalCallbackOnClick, which calls the view model. Six observable slots are registered as
 * their owners are read: view model, merchandise, state view, price text, consume dialog and title
 * bar.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.skin.SkinStateList;

/**
 * Implements the click Listener interface so that all three click listeners can call back into one
 * method on this binding.
 */
public class ActivityPointGoodDetailBindingImpl extends ActivityPointGoodDetailBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two layouts included under the root (slot 0) and the binding-array slots, 10
     * and 11, that receive their bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 matches the size of the array filled by mapBindings: slots 0 to 9 hold tagged views,
        // 10 and 11 the includes, and 12 the buy-ticket container.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {10, 11},
            new int[] {R.layout.include_header_common_mvvm2,
                R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new android.util.SparseIntArray();
        // The buy-ticket container is found by its id rather than by a binding tag, and it lands
        // in slot 12.
        sViewsWithIds.put(R.id.layout_buy_ticket, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding for the included header; it receives the skin, the title-bar data and the back-click
     * callback.
     */
    @Nullable
    private final com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding mboundView1;
    /**
     * Binding for the included failure/retry layout; it receives the state view model and the
     * retry callback.
     */
    @Nullable
    private final com.quanonix.ticket.binding.FailRefreshBinding mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Exchange button; its text, background, selector skin and enabled state all come from the
     * view model and the skin.
     */
    @NonNull
    private final android.widget.Button mboundView91;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener forwards to _internalCallbackOnClick with its own source id, from 1 to 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityPointGoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 13-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPointGoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching localFieldId cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[12]
            );
        // Field names are offset by one from their array indices; for example, mboundView2 is slot
        // 1.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) bindings[10];
        // Links the included binding to this one, so its rebinds are driven from here.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.quanonix.ticket.binding.FailRefreshBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.ImageView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[4];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[5];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[6];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[7];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[8];
        this.mboundView9.setTag(null);
        this.mboundView91 = (android.widget.Button) bindings[9];
        this.mboundView91.setTag(null);
        // Tags the root with this binding, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind, which also attaches the three listeners created just above;
        // they must exist before this call. Without it, the views would show layout defaults until
        // some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 10 (0x400) is part of every mask tested in
                // executeBindings, so this bit alone refreshes every view.
                mDirtyFlags = 0x400L;
        }
        // The included bindings keep their own flags, so they must be invalidated separately.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock used for every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is also pending if either included binding has unapplied changes, because
        // executeBindings flushes them too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 131 routes to setViewModel and id 210 to setSkin. Any other id returns false, so a
        // generic caller can tell the variable was ignored.
        boolean variableSet = true;
        if (131 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.viewmodel.MerchandiseDetailViewModel) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.MerchandiseDetailViewModel ViewModel) {
        // Slot 0 observes the view model itself, so its property notifications reach
        // onChangeViewModel; registering a new object replaces the previous one in that slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every view-model mask in executeBindings, so a new view model
            // refreshes all values read from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        // Skin is not registered as observable, so the header and button update only when a new
        // Skin object is set, not when one changes internally.
        this.mSkin = Skin;
        synchronized(this) {
            // Bit 0x40 is tested only in the skin blocks, which reapply the header skin and the
            // button selector.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.viewmodel.MerchandiseDetailViewModel) object, fieldId);
            case 1 :
                return onChangeGoods((com.quanonix.ticket.app.presenter.vModel.MerchandiseVo) object, fieldId);
            case 2 :
                return onChangeBuyVm((com.quanonix.ticket.app.presenter.viewmodel.StateViewModel) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeContent((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 5 :
                return onChangeDataVm((com.quanonix.ticket.app.presenter.viewmodel.HeaderVo) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the catch-all change and marks the whole view model dirty. The other ids each
     * mark one property; for example, 319 sets 0x2, which the mapping lists as
     * viewModel.merchandise. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.viewmodel.MerchandiseDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 319) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the catch-all notification (fieldId 0) counts. A single-property notification from the
     * merchandise returns false and leaves the views unchanged.
     */
    private boolean onChangeGoods(com.quanonix.ticket.app.presenter.vModel.MerchandiseVo Goods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A catch-all change on the state view sets 0x4, which hands it to the retry binding again.
     */
    private boolean onChangeBuyVm(com.quanonix.ticket.app.presenter.viewmodel.StateViewModel BuyVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to priceText sets 0x8, which drives only the price TextView.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new consumeDialog value sets 0x10, which reruns showDialogForObject on the root.
     */
    private boolean onChangeContent(androidx.databinding.ObservableField<java.lang.Object> Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVm(com.quanonix.ticket.app.presenter.viewmodel.HeaderVo DataVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // mid-bind sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.viewmodel.MerchandiseDetailViewModel viewModel = mViewModel;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        // Locals start as null, false or 0. A skipped read branch also skips its view write,
        // because the writes below test the same masks.
        com.quanonix.ticket.app.presenter.vModel.MerchandiseVo goods = null;
        java.lang.String goodsName = null;
        java.lang.String goodsThumbnailImg = null;
        boolean goodsHasDesc = false;
        java.lang.Object contentObj = null;
        java.lang.String goodsNotice = null;
        boolean viewModelHasEnoughPoints = false;
        com.quanonix.ticket.app.presenter.viewmodel.StateViewModel buyVm = null;
        java.lang.String titleGet = null;
        boolean goodsHasNotice = false;
        android.graphics.drawable.Drawable viewModelButtonBackground = null;
        boolean viewModelMerchandiseEnabled = false;
        java.lang.String goodsDesc = null;
        com.quanonix.ticket.app.presenter.viewmodel.HeaderVo dataVm = null;
        java.lang.String viewModelButtonText = null;
        SkinStateList skinSkinBtNextSelectorModule = null;
        androidx.databinding.ObservableField<java.lang.String> title = null;
        android.text.Spanned goodsFormatedPoints = null;
        androidx.databinding.ObservableField<java.lang.Object> content = null;
        int goodsHasDescViewGONEGoodsHasDescViewVISIBLE = 0;
        int goodsHasNoticeViewGONEGoodsHasNoticeViewVISIBLE = 0;

        // 0x7bf covers flags 0 to 10 except skin (0x40), so a skin-only change skips every
        // view-model read.
        if ((dirtyFlags & 0x7bfL) != 0) {


            // 0x403 covers all, viewModel and merchandise. For example, after setViewModel the
            // snapshot holds 0x1; 0x1 & 0x403 is nonzero, so the goods fields are read again.
            if ((dirtyFlags & 0x403L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.merchandise
                        goods = viewModel.merchandise;
                    }
                    // Points slot 1 at the current merchandise, which may be null, so its later
                    // catch-all notifications reach onChangeGoods.
                    updateRegistration(1, goods);


                    // With no view model or no merchandise, every goods value stays null or false:
                    // the texts are set to null and both optional sections become GONE.
                    if (goods != null) {
                        // read Goods.name
                        goodsName = goods.getName();
                        // read Goods.hasNotice
                        goodsHasNotice = goods.getHasNotice();
                        // read Goods.notice
                        goodsNotice = goods.getNotice();
                        // read Goods.thumbnailImg
                        goodsThumbnailImg = goods.getThumbnailImg();
                        // read Goods.formatedPoints
                        goodsFormatedPoints = goods.getFormatedPoints();
                        // read Goods.desc
                        goodsDesc = goods.getDesc();
                        // read Goods.hasDesc
                        goodsHasDesc = goods.getHasDesc();
                    }
                if((dirtyFlags & 0x403L) != 0) {
                    if(goodsHasNotice) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x403L) != 0) {
                    if(goodsHasDesc) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read Goods.hasDesc ? View.VISIBLE : View.GONE
                goodsHasDescViewGONEGoodsHasDescViewVISIBLE = ((goodsHasDesc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Goods.hasNotice ? View.VISIBLE : View.GONE
                goodsHasNoticeViewGONEGoodsHasNoticeViewVISIBLE = ((goodsHasNotice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The state view is only registered here and handed to the included retry binding.
            if ((dirtyFlags & 0x405L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateView
                        buyVm = viewModel.stateView;
                    }
                    updateRegistration(2, buyVm);
            }
            // 0x481 rereads the background when the view model is replaced or notifies its
            // buttonBackground property.
            if ((dirtyFlags & 0x481L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonBackground
                        viewModelButtonBackground = viewModel.getButtonBackground();
                    }
            }
            // hasEnoughPoints is read first. Its result selects bit 0x10000 or 0x8000, and only
            // 0x10000 causes isMerchandiseEnabled to be read below.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasEnoughPoints()
                        viewModelHasEnoughPoints = viewModel.hasEnoughPoints();
                    }
                if((dirtyFlags & 0x501L) != 0) {
                    if(viewModelHasEnoughPoints) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // Registering priceText in slot 3 means a set on that field alone rebinds the price
            // text through flag 0x8.
            if ((dirtyFlags & 0x409L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        title = viewModel.priceText;
                    }
                    updateRegistration(3, title);


                    if (title != null) {
                        // read Title.get()
                        titleGet = title.get();
                    }
            }
            // consumeDialog holds an arbitrary object; its current value is passed to
            // showDialogForObject.
            if ((dirtyFlags & 0x411L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consumeDialog
                        content = viewModel.consumeDialog;
                    }
                    updateRegistration(4, content);


                    if (content != null) {
                        // read Content.get()
                        contentObj = content.get();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
            }
            // titleBar goes to the header binding, and slot 5 watches it for catch-all changes.
            if ((dirtyFlags & 0x421L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleBar
                        dataVm = viewModel.titleBar;
                    }
                    updateRegistration(5, dataVm);
            }
        }
        // Runs for a new Skin or a full refresh; a null skin leaves the selector null.
        if ((dirtyFlags & 0x440L) != 0) {

                if (skin != null) {
                    // read Skin.getSkinBtNextSelectorModule()
                    skinSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }

        // isMerchandiseEnabled is not called at all unless hasEnoughPoints was true in this pass.
        if (((dirtyFlags & 0x10000L) != 0)) {



                if (viewModel != null) {
                    // read viewModel.isMerchandiseEnabled()
                    viewModelMerchandiseEnabled = viewModel.isMerchandiseEnabled();
                }
        }

        boolean viewModelMerchandiseEnabledViewModelHasEnoughPoints = false;

        // The button is enabled only when both values hold. With hasEnoughPoints true and
        // isMerchandiseEnabled false the result is false; with hasEnoughPoints false it is false
        // without calling isMerchandiseEnabled.
        if ((dirtyFlags & 0x501L) != 0) {

                // read viewModel.hasEnoughPoints() ? viewModel.isMerchandiseEnabled() : false
                viewModelMerchandiseEnabledViewModelHasEnoughPoints = ((viewModelHasEnoughPoints) ? (viewModelMerchandiseEnabled) : (false));
        }
        // Listeners are attached only on a full refresh, because the final callback fields never
        // change after construction.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView1.setLeftClickListener(mCallback1);
            this.mboundView11.setRetryListener(mCallback2);
            this.mboundView91.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // The header receives the whole Skin, while the exchange button receives only its
            // next-button selector.
            this.mboundView1.setSkin(mSkin);
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinBg(this.mboundView91, skinSkinBtNextSelectorModule);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.mboundView1.setHeader(dataVm);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            this.mboundView11.setViewModel(buyVm);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // The same default_article_img drawable fills both placeholder arguments.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setImgUrlWithPlaceholders(this.mboundView2, goodsThumbnailImg,
                getDrawableFromResource(this.mboundView2, R.drawable.default_article_img),
                getDrawableFromResource(this.mboundView2, R.drawable.default_article_img));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsName);
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSpanned(this.mboundView4, goodsFormatedPoints);
            // GONE removes the description and notice blocks from the layout when their flags are
            // false.
            this.mboundView6.setVisibility(goodsHasDescViewGONEGoodsHasDescViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, goodsDesc);
            this.mboundView8.setVisibility(goodsHasNoticeViewGONEGoodsHasNoticeViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, goodsNotice);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            // Called on the root view whenever the dialog slot or its value changes, including
            // when the value is null.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.showDialogForObject(this.mboundView0, contentObj);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView91, viewModelButtonBackground);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.mboundView91.setEnabled(viewModelMerchandiseEnabledViewModelHasEnoughPoints);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView91, viewModelButtonText);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, titleGet);
        }
        // The included bindings apply their pending changes in the same pass, after this binding
        // has set their variables.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each listener in the constructor: 1 is header back, 2
        // is retry and 3 is the exchange button.
        switch(sourceId) {
            case 1: {
                com.quanonix.ticket.app.presenter.viewmodel.MerchandiseDetailViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives before a view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                com.quanonix.ticket.app.presenter.viewmodel.MerchandiseDetailViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.loadMerchandise();
                }
                break;
            }
            case 3: {
                com.quanonix.ticket.app.presenter.viewmodel.MerchandiseDetailViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onExchangeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.merchandise
        flag 2 (0x4L): viewModel.stateView
        flag 3 (0x8L): viewModel.priceText
        flag 4 (0x10L): viewModel.consumeDialog
        flag 5 (0x20L): viewModel.titleBar
        flag 6 (0x40L): skin
        flag 7 (0x80L): viewModel.buttonBackground
        flag 8 (0x100L): viewModel.hasEnoughPoints()
        flag 9 (0x200L): viewModel.buttonText
        flag 10 (0x400L): all
        flag 11 (0x800L): Goods.hasDesc false
        flag 12 (0x1000L): Goods.hasDesc true
        flag 13 (0x2000L): Goods.hasNotice false
        flag 14 (0x4000L): Goods.hasNotice true
        flag 15 (0x8000L): viewModel.hasEnoughPoints() false
        flag 16 (0x10000L): viewModel.hasEnoughPoints() true
    flag mapping end*/
}
