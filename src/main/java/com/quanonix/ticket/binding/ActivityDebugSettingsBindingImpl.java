/*
 * Binds the debug-settings screen. It maps its views once by slot index and stores five bindable
 * values: two click listeners, a hint string, adapter data and an integer. Each setter marks a bit
 * in mDirtyFlags and requests a rebind, and executeBindings later pushes only the changed values
 * into the included header and the history list. A save-button click goes through mCallback1 into
 * _internalCallbackOnClick, which forwards it to the right click listener. The nested header
 * binding is invalidated, checked for pending work and given the lifecycle owner along with this
 * one.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

public class ActivityDebugSettingsBindingImpl extends ModifyUrlBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) holds one include, the include_header_back layout, whose binding is
        // placed in slot 3 of the 15-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"include_header_back"},
            new int[] {3}, new int[] {R.layout.include_header_back});
        // Plain ids are mapped to slots 4 to 14, so mapBindings puts each found view where the
        // constructor's casts expect it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amu_c, 4);
        sViewsWithIds.put(R.id.amu_scm, 5);
        sViewsWithIds.put(R.id.amu_h, 6);
        sViewsWithIds.put(R.id.amu_b, 7);
        sViewsWithIds.put(R.id.amu_rg_env, 8);
        sViewsWithIds.put(R.id.amu_rb_env_test, 9);
        sViewsWithIds.put(R.id.amu_rb_env_prepare, 10);
        sViewsWithIds.put(R.id.amu_rb_env_online, 11);
        sViewsWithIds.put(R.id.amu_can_use, 12);
        sViewsWithIds.put(R.id.amu_use_scm, 13);
        sViewsWithIds.put(R.id.amu_use_h5_debug, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button saveButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root once and fills a 15-entry array: slots 0 to 2 from the layout's own
     * views, slot 3 from the include and slots 4 to 14 from sViewsWithIds.
     */
    public ActivityDebugSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDebugSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the included header, which
        // onFieldChange observes. Each cast must match the slot numbers set in the static block.
        super(bindingComponent, root, 1
            , (com.quanonix.ticket.binding.IncludeHeaderBackBinding) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ListView) bindings[2]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[13]
            );
        this.listHistory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton = (android.widget.Button) bindings[1];
        this.saveButton.setTag(null);
        // setRootTag ties this binding to root, so a later bind on the same view can find it
        // again.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones initial mDirtyFlags with 0x40 and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, because 0x40 alone is enough: every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated as well, so it also rebinds all of its values.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true while this binding or the nested header still has changes that
            // executeBindings has not applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and stores nothing. A value of the wrong type for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
            if (80 == variableId) {
                setLeftClickListener((android.view.View.OnClickListener) variable);
            }
            else if (224 == variableId) {
                setHint((java.lang.String) variable);
            }
            else if (87 == variableId) {
                setAdapterItem((com.quanonix.mvvm.adapter.data.AdapterData) variable);
            }
            else if (193 == variableId) {
                setInputType((java.lang.Integer) variable);
            }
            else if (309 == variableId) {
                setRightClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLeftClickListener(@Nullable android.view.View.OnClickListener LeftClickListener) {
        // Each setter runs in the same order: store the value, set its dirty bit under the lock,
        // notify with the variable id, then request a rebind.
        this.leftClickListener = LeftClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setAdapterItem(@Nullable com.quanonix.mvvm.adapter.data.AdapterData AdapterItem) {
        this.adapterItem = AdapterItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setInputType(@Nullable java.lang.Integer InputType) {
        this.inputType = InputType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    @Override
    public void setRightClickListener(@Nullable android.view.View.OnClickListener RightClickListener) {
        this.rightClickListener = RightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included header, is observed; any other local field reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.binding.IncludeHeaderBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.binding.IncludeHeaderBackBinding ViewModel, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every check below uses one snapshot.
        android.view.View.OnClickListener leftClickListener = this.leftClickListener;
        java.lang.String hint = this.hint;
        com.quanonix.mvvm.adapter.data.AdapterData adapterItem = this.adapterItem;
        java.lang.Integer inputType = this.inputType;
        android.view.View.OnClickListener rightClickListener = this.rightClickListener;

        int inputTypeJavaLangIntegerUnboxed = 0;

        // Each mask is one variable's bit plus 0x40. For example, after only setHint, dirtyFlags
        // is 0x4: 0x4 & 0x44 is nonzero, so the title updates, while 0x4 & 0x42 is 0, so the back
        // listener is skipped.
        if ((dirtyFlags & 0x44L) != 0) {
                includeHeader.setTitle(hint);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                includeHeader.setBackClickListener(leftClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                    // safeUnbox turns a null inputType into 0 before it is passed as the list's
                    // layout id.
                    inputTypeJavaLangIntegerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(inputType);

                com.quanonix.mvvm.adapter.ListBindingAdapters.bindAdapterViewLayoutId(listHistory, inputTypeJavaLangIntegerUnboxed);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                com.quanonix.mvvm.adapter.ListBindingAdapters.bindAdapterViewListData(listHistory, adapterItem);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // mCallback1 is final and never replaced, so it is attached only on a full rebind.
            this.saveButton.setOnClickListener(mCallback1);
        }
        // This runs the header's pending bindings now, so the values set above reach its views in
        // this same pass.
        executeBindingsOn(includeHeader);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener rightClickListener = this.rightClickListener;

        // rightClickListener != null
        boolean rightClickListenerJavaLangObjectNull = false;

        // sourceId is not checked. A click that arrives while rightClickListener is null is
        // dropped.
        rightClickListenerJavaLangObjectNull = (rightClickListener) != (null);
        if (rightClickListenerJavaLangObjectNull) {

            rightClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHeader
        flag 1 (0x2L): leftClickListener
        flag 2 (0x4L): hint
        flag 3 (0x8L): adapterItem
        flag 4 (0x10L): inputType
        flag 5 (0x20L): rightClickListener
        flag 6 (0x40L): full rebind
    flag mapping end*/
}
