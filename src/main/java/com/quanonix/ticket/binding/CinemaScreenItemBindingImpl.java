/*
 * Keeps the cinema screen row's two TextViews in step with a NamedCount. setCinemaScreenVo stores
 * the value, ORs bit 0x1 into mDirtyFlags and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the flags, then writes the name and a parenthesised
 * count. Every read or write of mDirtyFlags happens inside synchronized(this).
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

import com.quanonix.ticket.app.presenter.vModel.NamedCount;

public class CinemaScreenItemBindingImpl extends CinemaScreenItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout container;

  /**
   * Starts with every bit set, so the row counts as pending from creation. The constructor's
   * invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public CinemaScreenItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
      @NonNull View view) {
    // Maps three view slots, read by the private constructor as follows: the LinearLayout root at
    // 0, nameText at 1 and countText at 2.
    this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  private CinemaScreenItemBindingImpl(DataBindingComponent dataBindingComponent, View view,
      Object[] bindings) {
    // No observable local fields are passed, and onFieldChange returns false for every input.
    super(dataBindingComponent, view, 0, (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.countText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(view);
    // Forces a full first pass even before any NamedCount is set, so the row starts out showing
    // "(0)" and a null name.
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
    // 310 is the only variable id accepted. Any other id returns false and changes nothing.
    if (310 == variableId) {
      setCinemaScreenVo((NamedCount) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setCinemaScreenVo(@Nullable NamedCount CinemaScreenVo) {
    this.cinemaScreenVo = CinemaScreenVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(310);
    // Setters only OR a bit into mDirtyFlags, so several calls made before the next pass are
    // applied together in one executeBindings.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and then zeroing under the lock means a setter that runs during this pass sets its
      // bit again and schedules another pass.
      mDirtyFlags = 0;
    }
    int cinemaScreenVoCount = 0;
    java.lang.String countLabel = null;
    com.quanonix.ticket.app.presenter.vModel.NamedCount cinemaScreenVo = this.cinemaScreenVo;
    java.lang.String cinemaScreenVoName = null;

    // Bit 0x1 (a new NamedCount) and bit 0x2 (a full invalidate) trigger the same work. With a
    // null NamedCount the count stays 0 and the name null, so the row shows "(0)". With count 12
    // and name "Hall 3" it shows "(12)" and "Hall 3".
    if ((dirtyFlags & 0x3L) != 0) {



            if (cinemaScreenVo != null) {
                // read cinemaScreenVo.count
                cinemaScreenVoCount = cinemaScreenVo.getCount();
                // read cinemaScreenVo.name
                cinemaScreenVoName = cinemaScreenVo.getName();
            }
        // read ("(") + (cinemaScreenVo.count)
        countLabel = ("(") + (cinemaScreenVoCount);
        // read ((("(") + (cinemaScreenVo.count)) + (")"))
        countLabel = (countLabel) + (")");
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.countText, countLabel);
        TextViewBindingAdapter.setText(this.nameText, cinemaScreenVoName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
