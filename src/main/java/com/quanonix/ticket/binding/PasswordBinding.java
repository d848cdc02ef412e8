/*
 * Binds the member card password screen to a SetCardPasswordVm and a Skin. Setters and observable
 * change callbacks set bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under a lock, reads only the view model fields whose bits are set,
 * re-registers observers on the ObservableFields and HeaderVo it read, and writes text,
 * visibility, skin and header data to the views. Two click listeners route taps through
 * _internalCallbackOnClick to the view model, and the included header binding is invalidated,
 * given the lifecycle owner and executed together with this one.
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
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class PasswordBinding extends ActivityInitMemberCardPasswordBinding implements OnClickListener.Listener {
  /**
   * Five binding slots; the root at index 0 includes include_header_common_mvvm2, whose binding is
   * placed in slot 4.
   */
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  private final LinearLayout rootLayout;

  private final TextView titleView;

  private final TextView confirmView;

  private final IncludeHeaderCommonMvvm2Binding header;

  /**
   * Bit map: 0x1 view model, 0x2 vm.errorText, 0x4 vm.title, 0x8 vm.hint, 0x10 vm.header, 0x20
   * skin, 0x40 full rebind. It starts at -1 so every bit is set before invalidateAll first runs.
   */
  private long dirtyFlags = -1L;

  private final View.OnClickListener confirmCallback;

  private final View.OnClickListener backCallback;

  static {
    includes = new ViewDataBinding.IncludedLayouts(5);
    includes.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{4}, new int[]{R.layout.include_header_common_mvvm2});
    viewsWithIds = null;
  }

  public PasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into a 5-entry array: 0 root layout, 1 title view, 2
    // password input, 3 confirm view, 4 header binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  private PasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 5
        , (com.quanonix.ticket.common.widget.PasswordInputView) bindings[2]
        );
    // Clearing the tags removes the binding markers the layout left on these views.
    this.passwordInput.setTag(null);
    this.header = (com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) bindings[4];
    setContainedBinding(this.header);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (android.widget.TextView) bindings[1];
    this.titleView.setTag(null);
    this.confirmView = (android.widget.TextView) bindings[3];
    this.confirmView.setTag(null);
    setRootTag(root);
    // The numbers 1 and 2 are the klass values that _internalCallbackOnClick switches on.
    this.confirmCallback = new OnClickListener(this, 2);
    this.backCallback = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 64 is 0x40, and every mask tested in executeBindings includes that bit, so a full
      // invalidate runs every branch; for example 0x43 & 64 is nonzero.
      dirtyFlags = 64;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work exists if this binding has any dirty bit or the header binding still has
      // unapplied changes.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // variable ids: 131 is the view model, 210 the skin
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than 131 or 210, so the caller can tell the variable does not
    // belong to this layout.
    boolean variableSet = true;
    if (131 == variableId) {
      setViewModel((com.quanonix.ticket.app.presenter.viewmodel.SetCardPasswordVm) variable);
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
  public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.SetCardPasswordVm vm) {
    // Slot 0 now observes the new view model, and any observer on the previous one is dropped, so
    // its changes reach onFieldChange.
    updateRegistration(0, vm);
    this.viewModel = vm;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(131);
    // requestRebind schedules executeBindings for later rather than binding now, so several setter
    // calls are applied in one pass.
    super.requestRebind();
  }

  @Override
  public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin skin) {
    // Skin is not registered for changes; a new skin reaches the header only through this setter.
    this.skin = skin;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(210);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot: 0 view model, 1 errorText, 2 title, 3 hint, 4 header.
    // Returning true tells the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.quanonix.ticket.app.presenter.viewmodel.SetCardPasswordVm) object, fieldId);
      case 1 :
        return onChangeVmValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeVmHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeVmState((com.quanonix.ticket.app.presenter.viewmodel.HeaderVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.quanonix.ticket.app.presenter.viewmodel.SetCardPasswordVm vm, int fieldId) {
    // Only fieldId 0, a notification for the whole object, marks the view model dirty; a single
    // named property change returns false and changes nothing.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmValue(androidx.databinding.ObservableField<java.lang.String> vmValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> vmTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmHint(androidx.databinding.ObservableField<java.lang.String> vmHint, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmState(com.quanonix.ticket.app.presenter.viewmodel.HeaderVo vmState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving mid-bind sets fresh bits and
      // causes another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.quanonix.ticket.app.presenter.viewmodel.SetCardPasswordVm vm = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> vmValue = null;
    java.lang.String vmTitleGet = null;
    java.lang.String vmHintGet = null;
    com.quanonix.ticket.app.base.Skin skin = this.skin;
    int vmHintGetViewVISIBLEViewGONE = 0;
    boolean vmHintGetIsNull = false;
    androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
    com.quanonix.ticket.app.presenter.viewmodel.HeaderVo vmState = null;
    java.lang.String vmValueGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmHint = null;

    // 0x5f is the five view-model bits plus 0x40, so a skin-only change (0x20) skips reading the
    // view model.
    if ((dirtyFlags & 0x5fL) != 0) {


      if ((dirtyFlags & 0x43L) != 0) {

        if (vm != null) {
          // read vm.value
          vmValue = vm.errorText;
        }
        // Registration runs even when vmValue is null, which drops the observer on a previous
        // field once the view model or its field is gone.
        updateRegistration(1, vmValue);


        if (vmValue != null) {
          // read vm.value.get()
          vmValueGet = vmValue.get();
        }
      }
      if ((dirtyFlags & 0x45L) != 0) {

        if (vm != null) {
          // read vm.title
          vmTitle = vm.title;
        }
        updateRegistration(2, vmTitle);


        if (vmTitle != null) {
          // read vm.title.get()
          vmTitleGet = vmTitle.get();
        }
      }
      if ((dirtyFlags & 0x49L) != 0) {

        if (vm != null) {
          // read vm.hint
          vmHint = vm.hint;
        }
        updateRegistration(3, vmHint);


        if (vmHint != null) {
          // read vm.hint.get()
          vmHintGet = vmHint.get();
        }


        // read vm.hint.get() == null
        vmHintGetIsNull = (vmHintGet) == (null);
        // The chosen bit, 0x100 for a null hint and 0x80 otherwise, is set only in the local copy.
        if((dirtyFlags & 0x49L) != 0) {
          if(vmHintGetIsNull) {
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x80L;
          }
        }


        // read vm.hint.get() == null ? View.GONE : View.VISIBLE
        vmHintGetViewVISIBLEViewGONE = ((vmHintGetIsNull) ? (View.GONE) : (View.VISIBLE));
      }
      if ((dirtyFlags & 0x51L) != 0) {

        if (vm != null) {
          // read vm.header
          vmState = vm.header;
        }
        // The header object is registered so a whole-object change on it sets 0x10, then it is
        // passed to the header binding below.
        updateRegistration(4, vmState);
      }
    }

    if ((dirtyFlags & 0x43L) != 0) {

        // The password input's text comes from vm.errorText, not from a separate value field.
        TextViewBindingAdapter.setText(this.passwordInput, vmValueGet);
    }
    // The click listeners depend on no variable, so they are attached only on a full rebind.
    if ((dirtyFlags & 0x40L) != 0) {

        this.header.setLeftClickListener(backCallback);

        this.confirmView.setOnClickListener(confirmCallback);
    }
    // 0x60 covers a new skin or a full rebind.
    if ((dirtyFlags & 0x60L) != 0) {

        this.header.setSkin(skin);
    }
    if ((dirtyFlags & 0x51L) != 0) {

        this.header.setHeader(vmState);
    }
    if ((dirtyFlags & 0x45L) != 0) {

        TextViewBindingAdapter.setText(this.titleView, vmTitleGet);
    }
    if ((dirtyFlags & 0x49L) != 0) {

        // The confirm view shows the hint text and is hidden whenever the hint is null.
        TextViewBindingAdapter.setText(this.confirmView, vmHintGet);
        this.confirmView.setVisibility(vmHintGetViewVISIBLEViewGONE);
    }
    // Runs the header binding's pending work after the setters above have marked it dirty, so
    // header updates land in the same pass.
    executeBindingsOn(this.header);
  }

  @Override
  public final void _internalCallbackOnClick(int klass, android.view.View v) {
    // klass 1 is the header's left button and calls clickBack; klass 2 is the confirm view and
    // calls resetInput. With no view model set, a tap does nothing.
    switch(klass) {
      case 1: {
        com.quanonix.ticket.app.presenter.viewmodel.SetCardPasswordVm vm = this.viewModel;
        boolean vmJavaLangObjectNull = false;
        boolean vmJavaLangObjectNull1 = false;

        vmJavaLangObjectNull = (vm) != (null);
        vmJavaLangObjectNull1 = vmJavaLangObjectNull;
        if(vmJavaLangObjectNull1) {
          vm.clickBack();        }
        break;
      }
      case 2: {
        com.quanonix.ticket.app.presenter.viewmodel.SetCardPasswordVm vm1 = this.viewModel;
        boolean vmJavaLangObjectNull2 = false;

        vmJavaLangObjectNull2 = (vm1) != (null);
        if(vmJavaLangObjectNull2) {
          vm1.resetInput();        }
        break;
      }
    }
  }
}
