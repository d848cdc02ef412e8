/*
 * Binds a screen made of a header include and a ListView. The title, back listener and skin go to
 * the header, and the count goes to the ListView through
 * ListBindingAdapters.bindAdapterViewLayoutId. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then pushes only the values whose bits are
 * set and finally runs the header's own bindings. Nothing is observed, so only the setters and
 * invalidateAll cause work.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PointCinemaListBinding extends PointCinemaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root LinearLayout, 1 the ListView and 2 the header
        // include declared here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_width_right_text"},
            new int[] {2},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_header_width_right_text});
        // No view is bound by id alone, so the id map is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The header binding is used without null checks, so the layout must supply it.
     */
    @Nullable
    private final com.quanonix.ticket.binding.MvvmHeaderWidthRightTextBinding mboundView2;
    @NonNull
    private final android.widget.ListView mboundView1;

    public PointCinemaListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PointCinemaListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so nothing is registered for observation.
        super(bindingComponent, root, 0
            );
        this.mboundView2 = (com.quanonix.ticket.binding.MvvmHeaderWidthRightTextBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ListView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 262 routes to setCount. Any unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (80 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (224 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (262 == variableId) {
            setCount((java.lang.Integer) variable);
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
            // The bits are 0x1 for the listener, 0x2 for the title, 0x4 for the skin, 0x8 for the
            // count and 0x10 for a full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always returns false, because no observable was ever registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String title = mTitle;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        int countInt = 0;
        java.lang.Integer count = mCount;

        // safeUnbox turns a null count into 0. For example, setCount(null) sets 0x8, countInt
        // becomes 0, and bindAdapterViewLayoutId receives 0.
        if ((dirtyFlags & 0x18L) != 0) {
            countInt = ViewDataBinding.safeUnbox(count);
        }
        // Mask 0x12 fires on a title change or a full rebind; the title is shown as the header's
        // left text.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView2.setLeftText(title);
        }
        // The back listener becomes the header's left listener, under mask 0x11.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView2.setLeftListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView2.setSkin(skin);
        }
        // This uses the same mask as the unboxing above, so countInt is always computed before it
        // is used here.
        if ((dirtyFlags & 0x18L) != 0) {
            com.quanonix.mvvm.adapter.ListBindingAdapters.bindAdapterViewLayoutId(this.mboundView1, countInt);
        }
        // Runs the header's pending bindings in this same pass, after its new values are set.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
