/*
 * Binds a message row. setMessageVo stores the message, observes it, sets bit 0x1 and requests a
 * rebind. executeBindings later copies the message's title, content and publish date into the
 * three text views. invalidateAll sets bit 0x2 to force a full refresh, and a whole-object change
 * notification from the observed message sets 0x1 again. Every access to mDirtyFlags happens under
 * synchronized(this).
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.vModel.MessageVo;

public class MyMessageBindingImpl extends MyMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;

    public MyMessageBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Four views are mapped. The constructor below casts index 0 to the root container and
        // indices 1, 2 and 3 to the title, content and publish date.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private MyMessageBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The arguments follow the superclass constructor's order (content, title, date), not the
        // array order, hence indices 2, 1, 3.
        super(_bindingComponent, _root, 1
                , (TextView) _bindings[2]
                , (TextView) _bindings[1]
                , (TextView) _bindings[3]
        );
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        this.publishDateText.setTag(null);
        this.container = ((LinearLayout) _bindings[0]);
        this.container.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 alone. The 0x3 mask in executeBindings then refreshes all three texts
            // even when no message is set.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 174 is the same id that setMessageVo reports through notifyPropertyChanged. Other ids
        // return false.
        if (174 == variableId) {
            setMessageVo((com.quanonix.ticket.app.presenter.vModel.MessageVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageVo(@Nullable MessageVo messageVo) {
        // Registers the new message at observed slot 0, which onFieldChange maps back to
        // onChangeMessageVo.
        updateRegistration(0, messageVo);
        this.messageVo = messageVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageVo((MessageVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageVo(MessageVo MessageVo, int fieldId) {
        // Only field id 0, the whole-object notification, marks the message dirty.
        // Property-specific ids return false and cause no rebind.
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
        // Takes a snapshot and resets the bits under the lock, so bits set during this pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageVoTitle = null;
        java.lang.String messageVoContent = null;
        com.quanonix.ticket.app.presenter.vModel.MessageVo messageVo = this.messageVo;
        java.lang.String messageVoPublishDate1 = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null message the three strings stay null, and the texts are cleared
                // below.
                if (messageVo != null) {
                    // read messageVo.publishDate
                    messageVoPublishDate1 = messageVo.getPublishDate();
                    // read messageVo.title
                    messageVoTitle = messageVo.getTitle();
                    // read messageVo.content
                    messageVoContent = messageVo.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.contentText, messageVoContent);
            TextViewBindingAdapter.setText(this.titleText, messageVoTitle);
            TextViewBindingAdapter.setText(this.publishDateText, messageVoPublishDate1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageVo
        flag 1 (0x2L): null
    flag mapping end*/
}
