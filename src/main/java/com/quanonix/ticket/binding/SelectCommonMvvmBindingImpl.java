/*
 * Binds the common selection screen: it maps five view slots, holds five variables and three
 * observed sources, and pushes changes into a grid, a tips text and an included header. Setters
 * and observer callbacks each raise a bit in mDirtyFlags and request a rebind. executeBindings
 * reads and clears the bits under the lock and updates only the targets whose mask overlaps them.
 * The view model is observed through registration slot 0 for its tipText field and slot 1 for
 * itself; slot 0 is re-registered on each pass that matches 0x83.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.InterestSelectViewModel;

public class SelectCommonMvvmBindingImpl extends SelectCommonMvvmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root at 0, tips text at 1, grid at 2, header include at 3 and the
        // layout_select_top_tips view at 4, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_ensure_back"},
            new int[] {3},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_header_ensure_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_select_top_tips, 4);
    }

    public SelectCommonMvvmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectCommonMvvmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives registration slots 0 to 2, the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3            , (RelativeLayout) bindings[0]
            , (GridView) bindings[2]
            , (LinearLayout) bindings[4]
            , (MvvmHeaderEnsureBackBinding) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.gridView.setTag(null);
        this.tipsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-pass bit and overlaps every mask in executeBindings, so every
                // target is refreshed on the next pass.
                mDirtyFlags = 0x80L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header also counts as pending here.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids change nothing and return false, and a value of the wrong type throws
        // ClassCastException at its cast.
        if (131 == variableId) {
            setViewModel((InterestSelectViewModel) variable);
        }
        else if (224 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (99 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (213 == variableId) {
            setSelectedCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InterestSelectViewModel ViewModel) {
        // Registers the new view model in slot 1 so its whole-object notifications reach
        // onChangeViewModel and raise 0x2 again.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setSelectedCount(@Nullable Integer SelectedCount) {
        this.selectedCount = SelectedCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes with the same lifecycle owner.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by registration slot; each handler reacts only to field id 0, and
        // its true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((InterestSelectViewModel) object, fieldId);
            case 2 :
                return onChangeHeader((MvvmHeaderEnsureBackBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeViewModelHint(ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(InterestSelectViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(MvvmHeaderEnsureBackBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        InterestSelectViewModel viewModel = this.viewModel;
        // hint
        java.lang.String hint = this.hint;
        // title
        java.lang.String title = this.title;
        // skin
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        // selectedCount
        java.lang.Integer selectedCount = this.selectedCount;
        // viewModel.optionAdapter
        AdapterData vmOptionAdapter;
        // viewModel.tipText.get()
        java.lang.String viewModelTipTextGet;

        // 0x83 covers a tipText change (0x1), a new view model (0x2) and a full pass (0x80); the
        // text and adapter are read only in these cases.
        if ((dirtyFlags & 0x83L) != 0) {
                // read viewModel.tipText
                ObservableField<java.lang.String> viewModelTipText;
                if (viewModel != null) {
                    viewModelTipText = viewModel.tipText;
                } else {
                    viewModelTipText = null;
                }

                // Observes whichever tipText the current view model holds, so a later set on it
                // raises 0x1 through onChangeViewModelHint.
                updateRegistration(0, viewModelTipText);

                // With no view model or no tipText field, the text to show becomes null.
                viewModelTipTextGet = viewModelTipText != null ? viewModelTipText.get() : null;
                // A tipText-only change (flags 0x1) leaves the adapter null here, but the adapter
                // is applied only under the 0x82 mask below, which that case does not meet.
                vmOptionAdapter = (dirtyFlags & 0x82L) != 0 && viewModel != null ? viewModel.optionAdapter : null;
        } else {
                vmOptionAdapter = null;
                viewModelTipTextGet = null;
        }
        // layoutId
        int layoutId = (dirtyFlags & 0xc0L) != 0 ? ViewDataBinding.safeUnbox(selectedCount) : 0;

        if ((dirtyFlags & 0xc0L) != 0) {
            ListBindingAdapters.bindAdapterViewLayoutId(this.gridView, layoutId);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The grid's data and the header's view model are updated together whenever the view
            // model is replaced or a full pass runs.
            ListBindingAdapters.bindAdapterViewListData(this.gridView, vmOptionAdapter);
                    this.headerInclude.setVm(viewModel);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.headerInclude.setSubtitle(title);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.headerInclude.setTitle(hint);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.headerInclude.setSkin(skin);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // Uses the same 0x83 mask that read the text, so a null view model clears the shown
            // tips.
            TextViewBindingAdapter.setText(this.tipsText, viewModelTipTextGet);
        }
        // Runs the header's pending bindings at once so the values set above appear in this same
        // pass.
        executeBindingsOn(headerInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tipText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): headerInclude
        flag 3 (0x8L): hint
        flag 4 (0x10L): title
        flag 5 (0x20L): skin
        flag 6 (0x40L): selectedCount
        flag 7 (0x80L): null
    flag mapping end*/
}
