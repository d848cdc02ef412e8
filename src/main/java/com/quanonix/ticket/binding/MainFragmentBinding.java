/*
 * Binds a view model's title and a skin's tab background colour onto a fragment host layout,
 * tracking which inputs changed in one bitmask. setVm, setSkin and the observable callbacks
 * reached through onFieldChange each OR a bit into mDirtyFlags under the object lock and then
 * request a rebind. executeBindings later copies the mask, clears it and updates only the views
 * whose inputs are marked. Bit 0x1 is the view model, 0x2 its title field, 0x4 the skin and 0x8 a
 * full invalidation, so the title path runs on 0xb and the skin path on 0xc.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.MainViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;

public class MainFragmentBinding extends MainMvvmBinding {

    /**
     * Passed to mapBindings as the include table; being null, only tagged views and the id-mapped
     * view below fill slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout_fragment_main view goes to binding slot 3, which the private constructor
        // casts to the FrameLayout handed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_fragment_main, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View spacerView;

    public MainFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: 0 is the root LinearLayout, 1 the spacer, 2 the
        // container passed as fragmentContainer, 3 the id-mapped frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }
    private MainFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local observable slots 0 (the view model) and 1 (its title field), the
        // ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[2]
            );
        this.fragmentContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spacerView = (View) bindings[1];
        this.spacerView.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings pass can reach
        // both the title and the skin views.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies in both 0xb and 0xc, so the next pass reruns
                // every branch whatever bits were set before.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is checked, as it holds no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unmatched ids return false so callers learn the variable was not applied to this layout.
        if (131 == variableId) {
            setVm((MainViewModel) variable);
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
    public void setVm(@Nullable MainViewModel viewModel) {
        // Moves the slot-0 listener to the new view model, or drops it on null, before storing it,
        // so later notifications reach onChangeMVm.
        updateRegistration(0, viewModel);
        this.mVm = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin skin) {
        // The skin is not registered as an observable, so changes inside it show only when setSkin
        // or invalidateAll runs again.
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; any other slot reports no
        // change and so causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMVm((MainViewModel) object, fieldId);
            case 1 :
                // Slot 1 is the title field registered during executeBindings.
                return onChangeMVmTitle((ObservableField<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMVm(MainViewModel vm, int fieldId) {
        // Only a whole-object notification, field id 0, marks the view model dirty; other property
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMVmTitle(ObservableField<Object> vmTitle, int fieldId) {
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
        // Copy-and-clear under the lock, so bits set by another thread during the view updates
        // below land in a fresh mask for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel vm = mVm;
        Skin skin = mSkin;
        ObservableField<Object> vmTitle = null;
        Object vmTitleGet = null;
        Integer skinTabBgColor = null;
        boolean skinNull = false;
        boolean skinTabBgColorNull = false;
        int spacerViewVisibility = 0;
        int skinTabBgColorValue = 0;
        int fragmentContainerBackgroundColor = 0;

        if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }
                // Re-registered on every title pass so slot 1 follows whichever title field the
                // current view model holds, or is cleared when there is none.
                updateRegistration(1, vmTitle);

                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
        }
        // The local 0x40 and 0x80 bits record whether a skin is present, so skin.tabBgColor is
        // read only when it is.
        if ((dirtyFlags & 0xcL) != 0) {
                // read skin == null
                skinNull = (skin) == (null);
            if ((dirtyFlags & 0xcL) != 0) {
                if (skinNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {
                if (skin != null) {
                    // read skin.tabBgColor
                    skinTabBgColor = skin.tabBgColor;
                }
                skinTabBgColorNull = (skinTabBgColor) == (null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (skinNull) {
                    // With no skin the colour counts as absent, which leads to the white fallback.
                    skinTabBgColorNull = true;
            }
            // 0x20/0x200: fall back to white, 0x10/0x100: use the skin tab colour
            if ((dirtyFlags & 0xcL) != 0) {
                if (skinTabBgColorNull) {
                        dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                }
            }

                // the spacer is only shown when no skin tab colour is set
                if (skinTabBgColorNull) {
                        // 0 is View.VISIBLE.
                        spacerViewVisibility = 0;
                }
                else {
                        spacerViewVisibility = View.GONE;
                }
        }

        // 0x10 is set only when the skin and its colour are both non-null, so the unboxed value is
        // the real colour.
        if ((dirtyFlags & 0x10L) != 0) {
                // read skin.tabBgColor, unboxed
                skinTabBgColorValue = ViewDataBinding.safeUnbox(((skin != null) ? (skin.tabBgColor) : (skinTabBgColor)));
        }
        // Example: a skin with tabBgColor 0xFF2196F3 sets 0x40, then 0x10, so the container gets
        // that colour and the spacer goes GONE; a null skin or null colour sets 0x20 and uses
        // R.color.white with the spacer visible.
        if ((dirtyFlags & 0xcL) != 0) {
                // read skin.tabBgColor == null ? @color/white : skin.tabBgColor
                fragmentContainerBackgroundColor = ((skinTabBgColorNull)?(getColorFromResource(this.fragmentContainer, R.color.white)):(skinTabBgColorValue));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // convertColorToDrawable wraps the int in a ColorDrawable before it is set as the
            // background.
            ViewBindingAdapter.setBackground(this.fragmentContainer, Converters.convertColorToDrawable(fragmentContainerBackgroundColor));
            this.spacerView.setVisibility(spacerViewVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The raw title value is passed on, and is null when the view model or its title field
            // is null.
            ViewBindingAdapters.bindTitle(this.rootLayout, vmTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
