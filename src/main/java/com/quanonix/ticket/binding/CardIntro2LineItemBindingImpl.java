/*
 * Pushes the intro item's text and count into its two text views. setCount and setText each set a
 * dirty bit and request a rebind, and executeBindings updates only the views whose bit, or the
 * full-refresh bit, is set.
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

import com.quanonix.ticket.R;

public class CardIntro2LineItemBindingImpl extends CardIntro2LineItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * 0x1 count, 0x2 text, 0x4 full refresh; -1 keeps everything pending until invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  static  {
    sViewsWithIds = new SparseIntArray();
    // The divider has only an id, so it is located through this map into slot 3; the root, count
    // view and text view are the tagged slots 0, 1 and 2.
    sViewsWithIds.put(R.id.v_line, 3);
  }

  public CardIntro2LineItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CardIntro2LineItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
            (TextView) bindings[2], (TextView) bindings[1], (View) bindings[3]
            );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Tags only served to locate views during mapping, so they are cleared once each view is
    // stored.
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    this.countView.setTag(null);

          setRootTag(root);
          invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Replaces the bits with the full-refresh bit alone, which both masks in executeBindings
          // include.
          mDirtyFlags = 0x4L;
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
    // Each id matches the one its setter passes to notifyPropertyChanged; any other id returns
    // false.
    if (178 == variableId) {
      setCount((Integer) variable);
    }
    else if (134 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setCount(@Nullable Integer Count) {
    this.count = Count;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(178);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable String Text) {
    this.text = Text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(134);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under the lock lets a setter that runs during binding
      // schedule another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.Integer count = this.count;
    java.lang.String text = this.text;
    int countValue = 0;

    if ((dirtyFlags & 0x5L) != 0) {
        countValue = safeUnbox(count);
    }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setText alone leaves dirtyFlags at 0x2; 0x2 & 0x6 is non-zero so the text
            // is applied, while 0x2 & 0x5 is zero so the count view is left untouched.
            TextViewBindingAdapter.setText(this.textView, text);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // the count is shown as a string resource id
            this.countView.setText(countValue);
        }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
  }
}
