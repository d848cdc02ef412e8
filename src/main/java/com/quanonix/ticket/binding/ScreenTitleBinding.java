/*
 * Binds one screen-name String to the nameText view of a layout whose root is a LinearLayout.
 * setScreenName stores the value in the inherited screenName field, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings then takes and clears the
 * flags under the object lock. It copies the name into nameText whenever either bit was set.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ScreenTitleBinding extends ScreenCinemaBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout container;

  private long mDirtyFlags = -1L;

  public ScreenTitleBinding(@Nullable DataBindingComponent dataBindingComponent,
      @NonNull View view) {
    // Maps two view slots: the root LinearLayout at 0 and nameText at 1.
    this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
  }

  private ScreenTitleBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
    // Registers no observable local fields, and onFieldChange returns false for every input.
    super(dataBindingComponent, view, 0, (android.widget.TextView) bindings[1]
        );
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.nameText.setTag(null);
    setRootTag(view);
    // Marks everything dirty, so the first pass writes nameText even when no name was set. This
    // leaves the view with null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only variable id 289 is accepted. Other ids return false and leave the state untouched.
    if (289 == variableId) {
      setScreenName((String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setScreenName(@Nullable String ScreenName) {
    this.screenName = ScreenName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(289);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String screenName = this.screenName;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null name is passed through unchanged, with no fallback text.
        TextViewBindingAdapter.setText(this.nameText, screenName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
