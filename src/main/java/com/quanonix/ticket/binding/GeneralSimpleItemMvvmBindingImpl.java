/*
 * Shows one CheckItemVo as a row: its text in a description view, its value in a title view, and a
 * divider that hides when the item is selected. setItem stores the item, sets bit 0x1 and requests
 * a rebind, while invalidateAll sets 0x4 for a full refresh. executeBindings takes and clears the
 * bits under the lock. When either bit is set, it reads the item's fields once and writes all four
 * view properties.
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

import com.quanonix.ticket.app.presenter.vModel.CheckItemVo;

public class GeneralSimpleItemMvvmBindingImpl extends GeneralSimpleItemMvvmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView descriptionView;

  private long mDirtyFlags = -1L;

  public GeneralSimpleItemMvvmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Index 0 is the root LinearLayout, 1 the description, 2 the title and 3 the divider, all
    // found by binding tag since no ids are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GeneralSimpleItemMvvmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (View) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.descriptionView = (TextView) bindings[1];
    this.descriptionView.setTag(null);
    this.titleView.setTag(null);
    this.dividerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 206 selects the item and 245 the count; any other id returns false.
    if (206 == variableId) {
        setItem((CheckItemVo) variable);
    }
    else if (245 == variableId) {
        setCount((Integer) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CheckItemVo Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(206);
    super.requestRebind();
  }

  @Override
  public void setCount(@Nullable Integer Count) {
    // Only the field changes; unlike setItem, no dirty bit, notification or rebind follows.
    this.count = Count;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
    }
    CheckItemVo item = this.item;
    java.lang.String itemValue = null;
    int titleVisibility = 0;
    java.lang.String itemText = null;
    int dividerVisibility = 0;

    // Mask 0x5 is item-or-refresh.
    if ((dirtyFlags & 0x5L) != 0) {
      boolean itemSelected = false;
      boolean itemValueEmpty = false;

      // With a null item both texts are cleared and both views stay visible, since selected and
      // value-empty default to false.
      if (item != null) {
        itemValue = item.value;
        itemSelected = item.selected;
        itemValueEmpty = item.isValueEmpty();
        itemText = item.text;
      }

      if ((dirtyFlags & 0x5L) != 0) {
        if (itemSelected) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (itemValueEmpty) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }

      // 8 is View.GONE and 0 View.VISIBLE. For example, a selected item with an empty value hides
      // both the divider and the title, leaving only the description text.
      dividerVisibility = itemSelected ? 8 : 0;
      if (itemValueEmpty) {
        titleVisibility = 8;
      }
    }

    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.descriptionView, itemText);
      // The title view shows the item's value and is hidden when isValueEmpty returns true, even
      // though its text is still set.
      TextViewBindingAdapter.setText(this.titleView, itemValue);
      this.titleView.setVisibility(titleVisibility);
      this.dividerView.setVisibility(dividerVisibility);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
