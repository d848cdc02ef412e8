/*
 * Binds one recharge amount button. Its text and a selected icon come from the view model's amount
 * map entry for this button's amount, and the button counts as selected when the view model's
 * selected index equals that amount. Three observable slots are watched: 0 for the view model, 1
 * for its amount map and 2 for its selected index. Together with the amount setter these set dirty
 * bits 0x1, 0x2, 0x4 and 0x8, while 0x10 means a full refresh. executeBindings recomputes only the
 * values whose masks meet the pending bits, and a tap asks the view model to select this amount.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.viewmodel.MemberCardRechargeViewModel2;
import com.quanonix.ticket.app.presenter.vModel.TextFlag;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class RechargeAmountButtonBinding extends RechargeAmountBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  @NonNull
  private final android.widget.Button amountButton;

  @NonNull
  private final ImageView selectedIcon;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener clickListener;

  private long dirtyFlags = -1L;

  public RechargeAmountButtonBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RechargeAmountButtonBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 reserves three observable slots: 0 the view model, 1 its amount map, 2 its selected
    // index.
    super(bindingComponent, root, 3);
    // Mapped index 0 is the root layout, 1 the amount button and 2 the selected icon.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.amountButton = (android.widget.Button) bindings[1];
    this.amountButton.setTag(null);
    this.selectedIcon = (ImageView) bindings[2];
    this.selectedIcon.setTag(null);
    // listeners
    this.clickListener = new OnClickListener(this, 1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The refresh bit is in both masks 0x1b and 0x1d, so a refresh recomputes text, icon and
      // selection and attaches the click proxy.
      dirtyFlags = 0x10L;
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
    if (10 == variableId) {
      setViewModel((MemberCardRechargeViewModel2) variable);
    } else if (288 == variableId) {
      setAmount((Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MemberCardRechargeViewModel2 ViewModel) {
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setAmount(@Nullable Integer Amount) {
    // The amount is not observed, so only this setter sets bit 0x8. Both masks include that bit
    // because the amount keys the map lookup and is compared with the selected index.
    this.amount = Amount;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(288);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onViewModelChange((MemberCardRechargeViewModel2) object, fieldId);
      case 1:
        return onViewModelActivityMapChange((ObservableMap) object, fieldId);
      case 2:
        return onViewModelSelectedAmountIndexChange((ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onViewModelChange(MemberCardRechargeViewModel2 ViewModel, int fieldId) {
    // Accepts only field id 0, as do the other two handlers; any other id reports no change.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onViewModelActivityMapChange(
      ObservableMap<java.lang.Integer, TextFlag> ViewModelActivityMap,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onViewModelSelectedAmountIndexChange(
      ObservableInt ViewModelSelectedAmountIndex, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MemberCardRechargeViewModel2 viewModel = this.viewModel;
    java.lang.Integer amount = this.amount;
    ObservableMap<java.lang.Integer, TextFlag> viewModelActivityMap = null;
    java.lang.String viewModelActivityMapAmountGetText = null;
    boolean viewModelActivityMapAmountIsFlag = false;
    int viewModelActivityMapAmountGetFlagViewVISIBLEViewGONE = 0;
    int unboxedAmount = 0;
    boolean amountButtonSelected = false;
    ObservableInt viewModelSelectedAmountIndex = null;
    TextFlag viewModelActivityMapAmount1 = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // Mask 0x1b leaves out the selected index bit. A change to the index alone sets 0x4; 0x4 &
      // 0x1b is 0, so the text and icon are not recomputed.
      if ((dirtyFlags & 0x1bL) != 0) {
        // read viewModel.amountItems
        viewModelActivityMap = viewModel != null ? viewModel.amountItems : null;

        // Moves slot 1 to the map the view model holds now, so edits to that map set bit 0x2.
        updateRegistration(1, viewModelActivityMap);


        // A missing map or no entry for this amount leaves the entry null, which gives null text
        // and a false flag, so the icon becomes GONE.
        if (viewModelActivityMap != null) {
          // read viewModel.activity[amount]
          viewModelActivityMapAmount1 = viewModelActivityMap.get(amount);
        }
        // read viewModel.activity[amount].isFlag()
        viewModelActivityMapAmountIsFlag = viewModelActivityMapAmount1 != null ? viewModelActivityMapAmount1.isFlag() : false;
        // read viewModel.activity[amount].getText()
        viewModelActivityMapAmountGetText = viewModelActivityMapAmount1 != null ? viewModelActivityMapAmount1.getText() : null;


        if((dirtyFlags & 0x1bL) != 0) {
          if(viewModelActivityMapAmountIsFlag) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }


        // read viewModel.activity[amount].isFlag() ? View.VISIBLE : View.GONE
        viewModelActivityMapAmountGetFlagViewVISIBLEViewGONE = ((viewModelActivityMapAmountIsFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // Mask 0x1d leaves out the map bit, so map edits do not recompute selection.
      if ((dirtyFlags & 0x1dL) != 0) {
        // read viewModel.selectedAmountIndex
        viewModelSelectedAmountIndex = viewModel != null ? viewModel.selectedAmountIndex : null;

        // Slot 2 follows the current index object, so a later set on it sets bit 0x4.
        updateRegistration(2, viewModelSelectedAmountIndex);


        // A null amount unboxes to 0 and a missing index reads as 0, so when both are missing the
        // button is selected. Index 2 with amount 2 is selected; index 2 with amount 3 is not.
        unboxedAmount = ViewDataBinding.safeUnbox(amount);


        // read viewModel.selectedAmountIndex.get() == safeUnbox(amount)
        amountButtonSelected = (viewModelSelectedAmountIndex != null ? viewModelSelectedAmountIndex.get() : 0) == unboxedAmount;
      }
    }
    if ((dirtyFlags & 0x1bL) != 0) {
      TextViewBindingAdapter.setText(this.amountButton, viewModelActivityMapAmountGetText);
      this.selectedIcon.setVisibility(viewModelActivityMapAmountGetFlagViewVISIBLEViewGONE);
    }
    // Attached only on a full refresh; the proxy stays current because the callback reads the
    // amount and view model at tap time.
    if ((dirtyFlags & 0x10L) != 0) {
      this.amountButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
      com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSelected(this.amountButton, amountButtonSelected);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    java.lang.Integer amount = this.amount;
    MemberCardRechargeViewModel2 viewModel = this.viewModel;

    // With no view model the tap is ignored; the amount is passed as it is, null included.
    if (viewModel != null) {
      viewModel.selectAmount(amount);
    }
  }
}
