/*
 * Implements the settings binding by mapping the inflated layout into views and then applying its
 * four variables in executeBindings. Each setter stores its value, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings copies and clears those bits, then recomputes only the
 * expressions whose inputs changed. The view model is observed in slot 0 and its switchState in
 * slot 1, so a change of state updates the icon text and colour with no setter call. Row clicks
 * reach _internalCallbackOnClick through three callback ids, and the included header receives
 * skin, title and back listener.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.SwitchViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.norrerel.watlas.widget.widget.IconFontTextView;

/**
 * Implementing the callback listener interface lets each callback object report its source id back
 * into _internalCallbackOnClick.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The sixteen slots match the count passed to mapBindings; the included header layout sits
        // at slot 9 inside the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {9},
            new int[] {R.layout.include_header_back});
        // Views listed here have ids but no expressions of their own; mapBindings puts them at
        // slots 10 to 15, and the constructor casts them to rows and buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.as_clean_cache_layout, 10);
        sViewsWithIds.put(R.id.as_update_layout, 11);
        sViewsWithIds.put(R.id.as_problem_layout, 12);
        sViewsWithIds.put(R.id.layout_modify_pass, 13);
        sViewsWithIds.put(R.id.btn_seturl, 14);
        sViewsWithIds.put(R.id.btn_watlas_debug, 15);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // binding
    @Nullable
    private final IncludeHeaderBackBinding includeHeader;
    /**
     * These icons are private to this class and exist only to take the theme colour; the base
     * class does not expose them.
     */
    @NonNull
    private final IconFontTextView loginIcon;
    @NonNull
    private final IconFontTextView logoutIcon;
    @NonNull
    private final IconFontTextView arrowIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Callback ids 1, 3 and 2 are attached to the account, about and password rows, and the id
     * selects the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root once and fills a 16-entry array of views and the included
     * binding, which the private constructor then casts by index.
     */
    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observed objects: the view model in slot 0 and its switch
        // state in slot 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[12]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[3]
            , (LinearLayout) bindings[11]
            , (Button) bindings[8]
            , (Button) bindings[14]
            , (Button) bindings[15]
            , (LinearLayout) bindings[13]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, so they
        // are not left behind as view tags.
        this.accountLayout.setTag(null);
        this.aboutLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.openIcon.setTag(null);
        this.actionButton.setTag(null);
        // The header binding is registered as contained in this one, so it is driven by this
        // binding's passes.
        this.includeHeader = (IncludeHeaderBackBinding) bindings[9];
        setContainedBinding(includeHeader);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginIcon = (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[4];
        this.loginIcon.setTag(null);
        this.logoutIcon = (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[6];
        this.logoutIcon.setTag(null);
        this.arrowIcon = (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[7];
        this.arrowIcon.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find the binding from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first pass runs every branch, including the one that
        // attaches the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 is enough to redo all work: every test in executeBindings checks
                // either 0x20 itself or a bit that is only set after a 0x20-covered branch runs.
                mDirtyFlags = 0x20L;
        }
        // The header tracks its own dirty bits, so it has to be invalidated separately.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so a caller waiting for this binding to settle
        // also waits for the header.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false so the caller knows this layout lacks that variable. A known id with an object of
        // the wrong type throws ClassCastException.
        if (131 == variableId) {
            setViewModel((SwitchViewModel) variable);
        }
        else if (80 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (224 == variableId) {
            setTip((String) variable);
        }
        else if (210 == variableId) {
            setSkin((Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SwitchViewModel ViewModel) {
        // The view model is registered as observed slot 0 before it is stored, so later changes to
        // it arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The listener, tip and skin are stored without registration, so changes inside those
        // objects are not seen until their setter is called again.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setTip(@Nullable String Tip) {
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The header gets the same lifecycle owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((SwitchViewModel) object, fieldId);
            case 1 :
                return onOpenStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(SwitchViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets the view model bit; any other fieldId returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onOpenStateChanged(ObservableBoolean OpenState, int fieldId) {
        // Bit 0x2 falls within both the 0x33 and 0x23 masks, so a change of switch state
        // recomputes the icon's glyph and its colour.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works on one consistent set
        // of values even if a setter runs meanwhile.
        com.quanonix.ticket.app.presenter.viewmodel.SwitchViewModel viewModel = mViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String tip = mTip;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.Integer skinThemeColor = null;
        boolean viewModelOpenStateGet = false;
        java.lang.String viewModelOpenStateIconfOpenIconfClose = null;
        androidx.databinding.ObservableBoolean viewModelOpenState = null;
        boolean skinJavaLangObjectNull = false;
        SkinStateList skinSkinBtNextSelectorModule = null;
        boolean useDefaultThemeColor = false;
        int skinThemeColorValue = 0;
        int loginIconColor = 0;
        int logoutIconColor = 0;
        int arrowIconColor = 0;
        int openIconColor = 0;

        // 0x33 covers view model, switch state, skin and full rebind; skin is included because the
        // colour of openIcon depends on both the state and the skin.
        if ((dirtyFlags & 0x33L) != 0) {

                if (viewModel != null) {
                    // read viewModel.openState
                    viewModelOpenState = viewModel.switchState;
                }
                // Registering slot 1 on every pass moves observation to the switchState held by
                // the current view model.
                updateRegistration(1, viewModelOpenState);

                if (viewModelOpenState != null) {
                    // read viewModel.openState.get()
                    viewModelOpenStateGet = viewModelOpenState.get();
                }
            // 0x800 records state on and 0x400 state off; a null view model leaves the state
            // false, so it counts as off.
            if((dirtyFlags & 0x33L) != 0) {
                if(viewModelOpenStateGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // 0x2000 and 0x1000 record the same on/off choice for the glyph expression.
            if((dirtyFlags & 0x23L) != 0) {
                if(viewModelOpenStateGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // For example, state true gives the iconf_open string, while state false or a null
            // view model gives iconf_close.
            if((dirtyFlags & 0x23L) != 0) {
                // read viewModel.openState.get() ? @string/iconf_open : @string/iconf_close
                viewModelOpenStateIconfOpenIconfClose = ((viewModelOpenStateGet) ? (openIcon.getResources().getString(R.string.iconf_open)) : (openIcon.getResources().getString(R.string.iconf_close)));
            }
        }
        // A skin change or full rebind recomputes the skin null test and the action button's
        // selector.
        if ((dirtyFlags & 0x30L) != 0) {

                // read skin == null
                skinJavaLangObjectNull = (skin) == (null);
            // 0x830 adds the state-on bit, because the null test also decides openIcon's colour;
            // 0x8000 marks no skin and 0x4000 marks a skin whose colour must be read.
            if((dirtyFlags & 0x830L) != 0) {
                if(skinJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                if (skin != null) {
                    // read skin.skinBtNextSelectorModule
                    skinSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
        }
        // When only the state turned on, the skin branch above was skipped, so the null test is
        // repeated here for openIcon.
        if ((dirtyFlags & 0x800L) != 0) {

                // read skin == null
                skinJavaLangObjectNull = (skin) == (null);
            if((dirtyFlags & 0x830L) != 0) {
                if(skinJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // The theme colour is read only when a skin is present, and a skin with a null colour also
        // falls back to the resource colour.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (skin != null) {
                    // read skin.skinThemeColor
                    skinThemeColor = skin.getSkinThemeColor();
                }

                // read skin.skinThemeColor == null
                useDefaultThemeColor = (skinThemeColor) == (null);
        }
        // The branch bits set here, 0x80, 0x200 and 0x80000 for the resource colour or 0x40, 0x100
        // and 0x40000 for the skin colour, plus 0x20000 or 0x10000 for openIcon, choose each
        // icon's colour source below.
        if ((dirtyFlags & 0x830L) != 0) {
            // the default theme color is used when there is no skin or it has no theme color
            if(skinJavaLangObjectNull) {
                useDefaultThemeColor = true;
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(useDefaultThemeColor) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(useDefaultThemeColor) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        else {
            useDefaultThemeColor = false;
        }
        // 0x50140 gathers the skin-colour branch bits, so the colour is unboxed only if some icon
        // uses it; safeUnbox turns null into 0 instead of throwing.
        if ((dirtyFlags & 0x50140L) != 0) {
                // read safeUnbox(skin.skinThemeColor)
                skinThemeColorValue = ViewDataBinding.safeUnbox(((skin) != (null)) ? (skin.getSkinThemeColor()) : (skinThemeColor));
        }
        // All three row icons get the same colour, either the skinThemeColor resource or the
        // unboxed skin value.
        if ((dirtyFlags & 0x30L) != 0) {
                // read @color/skinThemeColor or skin.skinThemeColor
                loginIconColor = ((useDefaultThemeColor) ? (getColorFromResource(this.loginIcon, R.color.skinThemeColor)) : (skinThemeColorValue));
                logoutIconColor = ((useDefaultThemeColor) ? (getColorFromResource(this.logoutIcon, R.color.skinThemeColor)) : (skinThemeColorValue));
                arrowIconColor = ((useDefaultThemeColor) ? (getColorFromResource(this.arrowIcon, R.color.skinThemeColor)) : (skinThemeColorValue));
        }
        // With the state on, openIcon takes the theme colour by the same rule as the row icons.
        if ((dirtyFlags & 0x800L) != 0) {
                // read @color/skinThemeColor or skin.skinThemeColor
                openIconColor = ((useDefaultThemeColor) ? (getColorFromResource(this.openIcon, R.color.skinThemeColor)) : (skinThemeColorValue));
        }
        // With the state off, fourth_text overrides that colour. For example, state on with a skin
        // colour gives the skin colour, and state off gives fourth_text whatever the skin.
        if ((dirtyFlags & 0x33L) != 0) {
            if (!viewModelOpenStateGet) {
                // read @color/fourth_text
                openIconColor = getColorFromResource(this.openIcon, R.color.fourth_text);
            }
        }
        else {
            // When no 0x33 input changed, openIcon's colour is not applied below, so this 0 is
            // never used.
            openIconColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Callbacks are attached only on a full rebind; they read mViewModel when clicked, so
            // a later view model needs no reattaching.
            this.accountLayout.setOnClickListener(mCallback1);
            this.aboutLayout.setOnClickListener(mCallback3);
            this.passwordLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Applies the open or close glyph string chosen above.
            TextViewBindingAdapter.setText(this.openIcon, viewModelOpenStateIconfOpenIconfClose);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            this.openIcon.setTextColor(openIconColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // On a skin change, the action button background is restyled, the skin is passed to
            // the header, and the row icons are recoloured.
            ViewBindingAdapters.setSkinBg(this.actionButton, skinSkinBtNextSelectorModule);
            this.includeHeader.setSkin(skin);
            this.loginIcon.setTextColor(loginIconColor);
            this.logoutIcon.setTextColor(logoutIconColor);
            this.arrowIcon.setTextColor(arrowIconColor);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The tip becomes the header's title.
            this.includeHeader.setTitle(tip);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The screen-wide click listener becomes the header's back-click listener.
            this.includeHeader.setBackClickListener(clickListener);
        }
        // The header's pending bindings run in this same pass, after it has received skin, title
        // and listener above, so it shows them together.
        executeBindingsOn(includeHeader);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.SwitchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The view model is read at click time, so a click while no view model is set does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The account row calls toggle on the view model.
                    viewModel.toggle();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.SwitchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The about row calls unregisterListener, while the password row below calls
                    // registerListener; both are skipped when the view model is null.
                    viewModel.unregisterListener();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quanonix.ticket.app.presenter.viewmodel.SwitchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.registerListener();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 viewModel.openState, 0x4 clickListener, 0x8 tip,
    // 0x10 skin, 0x20 rebind all; higher bits record the branch taken by each expression
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
