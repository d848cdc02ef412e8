/*
 * Binds one privilege tag row: the tag's name goes into a text view, rootView is hidden for the
 * last tag, and clicks on the container pass the current position to the click listener. The
 * PrivilegeTagVo itself is observed as local field 0, so its change notifications mark the row
 * dirty just as a new tag does. Setters and that callback set bits in mDirtyFlags. executeBindings
 * takes and clears them and touches views only for the tag bit or the full-invalidation bit.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeTagVo;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class PrivilegeTagItemBinding extends PrivilegeTagBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.ic_jiantou to slot 3, so mapBindings finds the icon by id. Unlike the other three
     * views, its tag is not reset below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ic_jiantou, 3);
    }

    // views
    @NonNull
    private final TextView nameText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Collects four views, slots 0 to 3, which the private constructor hands out by index.
     */
    public PrivilegeTagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PrivilegeTagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, held for the observed PrivilegeTagVo.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[3]
        );
        this.rootView.setTag(null);
        this.container.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, so the first pass fills the name and visibility and attaches the click
        // listener; that pass is the only place it is attached.
        invalidateAll();
    }

    /**
     * Bits: 0x1 means the tag was set or changed, 0x2 position, 0x4 click listener, 0x8 full
     * invalidation. Only 0x1 and 0x8 lead to any view change.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids other than the three handled return false. A value of the wrong type for a known id
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (192 == variableId) {
            setPrivilegeTag((PrivilegeTagVo) variable);
        } else if (288 == variableId) {
            setPosition((Integer) variable);
        } else if (207 == variableId) {
            setClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrivilegeTag(@Nullable PrivilegeTagVo PrivilegeTag) {
        // Registration comes before the field is stored and moves the watch from the old tag to
        // the new one. A null tag stops the watching.
        updateRegistration(0, PrivilegeTag);
        this.privilegeTag = PrivilegeTag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    /**
     * Only local field 0 exists. Any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePrivilegeTag((PrivilegeTagVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangePrivilegeTag(PrivilegeTagVo PrivilegeTag, int fieldId) {
        // Only a change reported with field id 0 marks the tag dirty. A notification carrying any
        // other field id returns false and causes no redraw.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a new tag with isLast true gives mask 0x1, which passes the 0x9 test, so rootView
     * goes GONE and the name is set. A lone setPosition gives 0x2, which passes neither 0x9 nor
     * 0x8, so no view changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set during this pass are kept for another
        // rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String privilegeTagName = null;
        boolean privilegeTagIsLast = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPrivilegeTagName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIntHiddenPrivilegeTagIsLast = false;
        int androidxDatabindingViewDataBindingSafeUnboxIntHiddenPrivilegeTagIsLastNull = 0;
        PrivilegeTagVo privilegeTag = this.privilegeTag;
        Integer position = this.position;
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = this.clickListener;


        if ((dirtyFlags & 0x9L) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {
                // A null tag leaves isLast false and the name null, so rootView is VISIBLE and the
                // text is set to null.
                if (privilegeTag != null) {
                    // read privilegeTag.isLast
                    privilegeTagIsLast = privilegeTag.getIsLast();
                    // read privilegeTag.name
                    privilegeTagName = privilegeTag.getName();
                }
                // Bits 0x10 and 0x20 only record the branch taken, on this pass's local copy.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (privilegeTagIsLast) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                androidxDatabindingViewDataBindingSafeUnboxPrivilegeTagName = privilegeTagName;
                androidxDatabindingViewDataBindingSafeUnboxIntHiddenPrivilegeTagIsLast = privilegeTagIsLast;
                // the separator is hidden after the last tag
                androidxDatabindingViewDataBindingSafeUnboxIntHiddenPrivilegeTagIsLastNull = androidxDatabindingViewDataBindingSafeUnboxIntHiddenPrivilegeTagIsLast ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.rootView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIntHiddenPrivilegeTagIsLastNull);
            TextViewBindingAdapter.setText(this.nameText, androidxDatabindingViewDataBindingSafeUnboxPrivilegeTagName);
        }
        // The listener object never changes, so it is attached only on a full invalidation. The
        // user listener is looked up at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(itemClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // OnClickListener clickListener
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = this.clickListener;
        // Integer position
        Integer position = this.position;


        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;


        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // clickListener != null
        if (clickListenerJavaLangObjectNull) {
            // sourceId is not checked because only one callback exists. Position goes through as
            // stored, even when null, and with no listener the click does nothing.
            clickListener.onClick(position);
        }
    }
}
