/*
 * Implements CommitSuccessBinding. mapBindings fills six slots: the root and button, the
 * back-header include at index 2, and three views found by id at indexes 3 to 5. Setters for the
 * click listener, title and skin set dirty bits and request a rebind. executeBindings then pushes
 * the skin to the button and header, and the title and back listener to the header. The button is
 * wired once to a callback that looks up the current click listener at click time, so that
 * listener can change without the button being rebound.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public class CommitSuccessTipsBindingImpl extends CommitSuccessBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The back-header include sits under the root (index 0), and its binding is stored at
        // index 2.
        INCLUDES.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {2},
            new int[] {R.layout.include_header_back});
        // Views that have ids but no bindings map to fixed indexes; the constructor passes index 4
        // as tipText, 5 as feedbackTipText and 3 as iconText.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_iconf_finish, 3);
        VIEWS_WITH_IDS.put(R.id.tv_commit_success_tip, 4);
        VIEWS_WITH_IDS.put(R.id.tv_feedback_tip, 5);
    }
    // 0x1: header, 0x2: click listener, 0x4: title, 0x8: skin, 0x10: rebind everything
    private long dirtyFlags = -1L;
    /**
     * The only callback, with source id 1, built once in the constructor and attached to the
     * button on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public CommitSuccessTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private CommitSuccessTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matched by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (Button) bindings[1]
            , (IncludeHeaderBackBinding) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (IconFontTextView) bindings[3]
            );
        // Only root and button have their tags cleared; setRootTag then tags the root with this
        // binding.
        this.root.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // dirtyFlags starts at -1, and this narrows it to 0x10 so the first pass wires the button
        // and sets every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone suffices because each mask in executeBindings (0x18, 0x10, 0x14,
                // 0x12) contains it.
                dirtyFlags = 0x10L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        boolean variableSet = true;
        // Routes by variable id to the typed setters; unknown ids return false, and a value of the
        // wrong type fails its cast.
        if (80 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (224 == variableId) {
            setTitle((java.lang.String) variable);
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x2 matches only mask 0x12, which hands the listener to the header's back button;
            // the main button needs no update because its callback reads mClickListener at click
            // time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: 0x4 & 0x18 and 0x4 & 0x10 are both 0, so only mask 0x14 matches and a pass
            // after setTitle updates just the header title.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // 0x8 matches only mask 0x18: the button background and the header skin.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((IncludeHeaderBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(IncludeHeaderBackBinding IncludeHeader, int fieldId) {
        // Only field id 0 dirties the binding; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set by setters during the pass are kept for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String title = mTitle;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        com.quanonix.ticket.common.skin.SkinStateList SkinBtNextSelectorModuleSkinStateList = null;

        // A null skin leaves the state list null, and it is still passed to setSkinBg.
        if ((dirtyFlags & 0x18L) != 0) {

                if (skin != null) {
                    // read skin.btNextSelectorModule
                    SkinBtNextSelectorModuleSkinStateList = skin.getSkinBtNextSelectorModule();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinBg(this.button, SkinBtNextSelectorModuleSkinStateList);
            this.includeHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.button.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeHeader.setTitle(title);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.includeHeader.setBackClickListener(clickListener);
        }
        // Flushes the header's bindings after its skin, title and back listener were set above.
        executeBindingsOn(includeHeader);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // With no click listener set the click is dropped; sourceId is not checked because only id
        // 1 exists.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

                clickListener.onClick(callbackArg_0);
        }
    }

}
