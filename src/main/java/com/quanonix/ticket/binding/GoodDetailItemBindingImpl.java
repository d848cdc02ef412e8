/*
 * Holds the four views that mapBindings finds in the goods detail row and copies one OrderGoodVO
 * into them. Calling setGood or invalidateAll ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes those flags, clears them under the lock, and acts only if bit 0x1 or
 * 0x2 was set. In that case it reads hasPrivilege, getPriceLabel and name from the good and pushes
 * them to the views. A null good hides the privilege label, sets both texts to null, and still
 * hands the null good to setSubCats.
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

import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.app.ui.widget.DividerLinearLayout;

public class GoodDetailItemBindingImpl extends GoodDetailItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final DividerLinearLayout priceLayout;
  @NonNull
  private final TextView nameText;
  @NonNull
  private final TextView priceLabelText;

  public GoodDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four is the number of views the layout tags, at indexes 0 to 3; no includes and no extra id
    // lookups are needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GoodDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 0 means no observable fields are tracked, so onFieldChange has nothing
    // to report.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        );
    // Clearing the tags removes the markers the library stored on the views while mapping them.
    this.privilegeText.setTag(null);
    this.priceLayout = (DividerLinearLayout) bindings[0];
    this.priceLayout.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    this.priceLabelText = (TextView) bindings[3];
    this.priceLabelText.setTag(null);
    setRootTag(root);
    // Forces a first pass so the views reflect the current good, even a null one, before any
    // setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough: 0x2 is the full-refresh bit, and every test in
        // executeBindings uses mask 0x3, which also covers the good bit.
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
    // Only this variable id maps to good; any other id returns false so the caller knows this
    // layout lacks it.
    if (192 == variableId) {
      setGood((OrderGoodVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGood(@Nullable OrderGoodVO good) {
    this.good = good;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(192);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a setGood that lands during this
      // pass sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once so the whole pass works on one good even if setGood runs meanwhile.
    OrderGoodVO good = this.good;
    boolean goodHasPrivilege = false;
    int privilegeTextVisibility = 0;
    java.lang.String goodPriceLabel = null;
    java.lang.String goodName = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (good != null) {
            // read good.hasPrivilege
            goodHasPrivilege = good.hasPrivilege();
            // read good.getPriceLabel()
            goodPriceLabel = good.getPriceLabel();
            // read good.name
            goodName = good.name;
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(goodHasPrivilege) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // Example: hasPrivilege true gives VISIBLE; false, or a null good, gives GONE so the label
        // takes no space.
        privilegeTextVisibility = goodHasPrivilege ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.privilegeText.setVisibility(privilegeTextVisibility);
      // The good is passed even when null, so setSubCats also sees the cleared state.
      ViewBindingAdapters.setSubCats(this.priceLayout, good);
      TextViewBindingAdapter.setText(this.nameText, goodName);
      TextViewBindingAdapter.setText(this.priceLabelText, goodPriceLabel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
