/*
 * Fills the confirm header. The title and subtitle texts go to two text views, and the back button
 * and subtitle view both take their text color from the skin. Clicks on those two views call
 * clickBack or ensure on the current vm. Setters mark 0x1 for vm, 0x2 for title, 0x4 for subtitle
 * and 0x8 for skin, and request a rebind; invalidateAll marks 0x10, the full rebind.
 * executeBindings consumes the bits under the lock and recomputes only the affected views, while
 * vm is not observed and is read only on click.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

public class MvvmHeaderEnsureBackBindingImpl extends MvvmHeaderEnsureBackBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * -1 marks everything pending until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * The views are held here rather than in the base class, in the slot order mapBindings
     * produced.
     */
    @NonNull
    private final android.widget.RelativeLayout container;
    @NonNull
    private final com.norrerel.watlas.widget.widget.IconFontTextView backButton;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;
    /**
     * Both listeners are built with this as their Listener, one with id 1 and one with id 2.
     * _internalCallbackOnClick switches on that id to choose clickBack or ensure.
     */
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener ensureClickListener;

    public MvvmHeaderEnsureBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private MvvmHeaderEnsureBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 gives no observable slot, so changes inside vm or skin are not tracked
        // and only the setters trigger rebinds.
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root container, 1 the back button, 2 the title and 3 the subtitle view.
        // Each tag is cleared after mapBindings has used it.
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.backButton = (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[1];
        this.backButton.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        ensureClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so it alone redoes all views and
                // attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 131, 224, 99 or 210 returns false, and a value of the wrong type makes
        // the cast throw.
        if (131 == variableId) {
            setVm((com.quanonix.mvvm.BaseVM) variable);
        }
        else if (224 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (99 == variableId) {
            setSubtitle((java.lang.String) variable);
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
    public void setVm(@Nullable com.quanonix.mvvm.BaseVM Vm) {
        // The vm gets bit 0x1, but no mask in executeBindings tests it, since the vm is only read
        // on click.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        // 0x8 is in mask 0x18, so a new skin recomputes both text colors.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every slot reports no change.
        switch (localFieldId) {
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
        com.quanonix.mvvm.BaseVM VM = vm;
        java.lang.String Title = title;
        java.lang.String Subtitle = subtitle;
        // The skin is copied once into the local Skin, and the null checks below test that local.
        java.lang.Integer skinSkinThemeColor = null;
        com.quanonix.ticket.app.base.Skin Skin = skin;
        boolean skinJavaLangObjectNull = false;
        boolean skinThemeColorJavaLangObjectNull = false;
        boolean skinThemeColorJavaLangObjectNullSkinNull = false;
        int safeUnboxSkinThemeColor = 0;
        int backButtonViewColorSkinThemeColorTypedValueSkinThemeColor = 0;
        int subtitleViewColorSkinThemeColorSkinNullSubtitleViewColorSkinThemeColorTypedValueSkinThemeColor = 0;


        // Bits 0x400 and 0x200 record whether the skin is null; 0x200 gates reading its color.
        if ((dirtyFlags & 0x18L) != 0) {

                // read Skin == null
                skinJavaLangObjectNull = (Skin) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(skinJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Only a non-null skin reaches this point, though its color may still be null.
        if ((dirtyFlags & 0x200L) != 0) {

                if (Skin != null) {
                    // read Skin.skinThemeColor
                    skinSkinThemeColor = Skin.getSkinThemeColor();
                }


                // read Skin.skinThemeColor == null
                skinThemeColorJavaLangObjectNull = (skinSkinThemeColor) == (null);
        }
        // The fallback case sets 0x40 and 0x100, and the skin-color case sets 0x20 and 0x80. Only
        // the latter pair, tested as 0xa0, leads to unboxing.
        if ((dirtyFlags & 0x18L) != 0) {

                // read Skin == null ? true : Skin.skinThemeColor == null
                skinThemeColorJavaLangObjectNullSkinNull = (skinJavaLangObjectNull) ? (true) : (skinThemeColorJavaLangObjectNull);
            if((dirtyFlags & 0x18L) != 0) {
                if(skinThemeColorJavaLangObjectNullSkinNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Reached only with a non-null skin and color, so the color is read again and unboxed with
        // no null present.
        if ((dirtyFlags & 0xa0L) != 0) {
                // read safeUnbox(Skin != null ? Skin.skinThemeColor : null)
                safeUnboxSkinThemeColor = androidx.databinding.ViewDataBinding.safeUnbox(((Skin) != (null)) ? (Skin.getSkinThemeColor()) : (skinSkinThemeColor));
        }

        // With no skin, or a skin whose color is null, each view resolves R.color.skinThemeColor
        // against itself. A skin color of 0xFF2196F3 is used as it is for both views.
        if ((dirtyFlags & 0x18L) != 0) {
                // fall back to the resource color when there is no skin color
                subtitleViewColorSkinThemeColorSkinNullSubtitleViewColorSkinThemeColorTypedValueSkinThemeColor = ((skinThemeColorJavaLangObjectNullSkinNull) ? (getColorFromResource(subtitleView, R.color.skinThemeColor)) : (safeUnboxSkinThemeColor));
                backButtonViewColorSkinThemeColorTypedValueSkinThemeColor = ((skinThemeColorJavaLangObjectNullSkinNull) ? (getColorFromResource(backButton, R.color.skinThemeColor)) : (safeUnboxSkinThemeColor));
        }
        // The listeners never change, so they are attached only on the full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.backButton.setOnClickListener(backClickListener);
            this.subtitleView.setOnClickListener(ensureClickListener);
        }
        // The subtitle view, whose clicks call ensure, gets the same color as the back button.
        if ((dirtyFlags & 0x18L) != 0) {

            this.backButton.setTextColor(backButtonViewColorSkinThemeColorTypedValueSkinThemeColor);
            this.subtitleView.setTextColor(subtitleViewColorSkinThemeColorSkinNullSubtitleViewColorSkinThemeColorTypedValueSkinThemeColor);
        }
        // 0x12 means the title changed or a full rebind; 0x14 below means the subtitle changed or
        // a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, Title);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, Subtitle);
        }
    }
    // Listener Stub Implementations
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor: 1 for the back button and 2 for
        // the subtitle view. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // VM
                com.quanonix.mvvm.BaseVM VM = vm;
                // VM != null
                boolean VMJavaLangObjectNull = false;



                // vm is read at click time, and with no vm the back click does nothing.
                VMJavaLangObjectNull = (VM) != (null);
                if (VMJavaLangObjectNull) {




                    VM.clickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // VM
                com.quanonix.mvvm.BaseVM VM = vm;
                // VM != null
                boolean VMJavaLangObjectNull = false;



                // The confirm click works the same way: a null vm means ensure is not called.
                VMJavaLangObjectNull = (VM) != (null);
                if (VMJavaLangObjectNull) {




                    VM.ensure();
                }
                break;
            }
        }
    }
}
