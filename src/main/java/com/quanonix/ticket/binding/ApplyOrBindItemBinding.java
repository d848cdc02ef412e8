/*
 * Binds the apply-or-bind layout by tracking changes in a dirty bit mask: 0x1 subtitle, 0x2 title,
 * 0x4 click listener and 0x8 full refresh. Setters store a value, set its bit and request a
 * rebind; executeBindings takes and clears the mask under the lock, then writes only the views
 * whose bits are set. Clicks pass through one fixed proxy that forwards to whichever listener is
 * current at click time.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.generated.callback.OnClickListener;

public class ApplyOrBindItemBinding extends ApplyOrBindBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener clickListener5;

  /**
   * All bits are set until the constructor's invalidateAll narrows the mask to the refresh bit.
   */
  private long dirtyFlags = -1L;

  public ApplyOrBindItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Of the three mapped views, index 0 is the root layout, 1 the address view and 2 the name
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ApplyOrBindItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[0]);
    this.nameView.setTag(null);
    this.addressView.setTag(null);
    this.rootView.setTag(null);
    // listeners
    clickListener5 = new OnClickListener(this, 1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the refresh bit is set, yet both text masks 0xa and 0x9 include it, so a refresh
      // rewrites both texts and attaches the click proxy.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false, telling the caller the variable does not belong to this layout.
    if (31 == variableId) {
      setSubtitle((String) variable);
    } else if (316 == variableId) {
      setTitle((String) variable);
    } else if (243 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.subtitle = Subtitle;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(316);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized (this) {
      // Bit 0x4 is not tested in executeBindings; a new listener takes effect because the proxy
      // reads this field on each click.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(243);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing in one locked step keeps bits set by a concurrent setter for the next
      // pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String subtitle = this.subtitle;
    java.lang.String title = this.title;
    android.view.View.OnClickListener clickListener = this.clickListener;

    // Mask 0xa is title plus refresh: after setTitle alone the mask is 0x2, so only the address
    // view is rewritten, with the title text.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.addressView, title);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.nameView, subtitle);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.nameView.setOnClickListener(clickListener5);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    android.view.View.OnClickListener clickListener = this.clickListener;
    // A null listener makes the tap a no-op.
    if (clickListener != null) {
      clickListener.onClick(callbackArg_0);
    }
  }
}
