/*
 * Binds the about screen to an AboutVm and a Skin: it shows the view model's version name in a
 * label, hands header data and skin to the included header binding, and wires three taps (header
 * back and two rows) to the view model. Setters and change callbacks set bits in dirtyFlags and
 * request a rebind; executeBindings takes and clears the bits under a lock and updates only the
 * views those bits affect, then runs the header binding.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class VersionBinding extends AboutBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  private final LinearLayout rootLayout;

  private final TextView labelView;

  private final LinearLayout firstLayout;

  private final LinearLayout secondLayout;

  private final IncludeHeaderCommonMvvm2Binding header;

  /**
   * Bit map: 0x1 view model, 0x2 vm.header, 0x4 skin, 0x8 full rebind; -1 means all set until
   * invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  private final View.OnClickListener firstCallback;

  private final View.OnClickListener secondCallback;

  private final View.OnClickListener thirdCallback;

  static {
    // Six binding slots: the root includes the header layout into slot 4, and the view with id
    // version_layout is mapped to slot 5.
    includes = new ViewDataBinding.IncludedLayouts(6);
    includes.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{4}, new int[]{R.layout.include_header_common_mvvm2});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.version_layout, 5);
  }

  public VersionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  private VersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for the view model and 1 for its header; bindings[5] is handed to
    // the superclass as a RelativeLayout.
    super(bindingComponent, root, 2
        , (RelativeLayout) bindings[5]
        );
    this.header = (com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) bindings[4];
    setContainedBinding(this.header);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelView = (android.widget.TextView) bindings[1];
    this.labelView.setTag(null);
    this.firstLayout = (android.widget.LinearLayout) bindings[2];
    this.firstLayout.setTag(null);
    this.secondLayout = (android.widget.LinearLayout) bindings[3];
    this.secondLayout.setTag(null);
    setRootTag(root);
    // The numbers 1, 2 and 3 are the klass values that _internalCallbackOnClick switches on.
    this.firstCallback = new OnClickListener(this, 1);
    this.secondCallback = new OnClickListener(this, 2);
    this.thirdCallback = new OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 is 0x8, and every mask in executeBindings includes it, so a full invalidate applies
      // everything.
      dirtyFlags = 8;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    boolean variableSet = true;
    // Ids 131 and 210 match those used by the password screen binding; other ids return false.
    if (131 == variableId) {
      setViewModel((com.quanonix.ticket.app.presenter.viewmodel.AboutVm) variable);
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
  public void setViewModel(@Nullable com.quanonix.ticket.app.presenter.viewmodel.AboutVm vm) {
    // Slot 0 now observes the new view model, dropping any observer on the previous one.
    updateRegistration(0, vm);
    this.viewModel = vm;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }

  @Override
  public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin skin) {
    // Skin has no observer; only this setter marks it dirty with 0x4.
    this.skin = skin;
    synchronized(this) {
      dirtyFlags |= 0x4L;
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
    // Slot 0 is the view model and slot 1 its HeaderVo; an unknown slot returns false and
    // schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.quanonix.ticket.app.presenter.viewmodel.AboutVm) object, fieldId);
      case 1 :
        return onChangeVmItem((com.quanonix.ticket.app.presenter.viewmodel.HeaderVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.quanonix.ticket.app.presenter.viewmodel.AboutVm vm, int fieldId) {
    // Only a whole-object notification, fieldId 0, counts; single property changes return false.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmItem(com.quanonix.ticket.app.presenter.viewmodel.HeaderVo vmItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing under the lock lets changes that arrive during binding start a new
      // pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.quanonix.ticket.app.presenter.viewmodel.AboutVm vm = this.viewModel;
    com.quanonix.ticket.app.presenter.viewmodel.HeaderVo vmItem = null;
    java.lang.String vmVersionName = null;
    com.quanonix.ticket.app.base.Skin skin = this.skin;

    // 0xb covers a new view model, a header change or a full rebind; these are the cases that
    // re-read vm.header.
    if ((dirtyFlags & 0xbL) != 0) {

        // The version name is a plain getter with no observer, so the label refreshes only when
        // the view model is replaced, notifies as a whole, or everything is invalidated; a header
        // change alone (0x2) skips it.
        if ((dirtyFlags & 0x9L) != 0 && vm != null) {
          // read vm.getVersionName()
          vmVersionName = vm.getVersionName();
        }

        if (vm != null) {
          // read vm.header
          vmItem = vm.header;
        }
        // Runs even with a null header so the old observer is removed when the view model or its
        // header goes away.
        updateRegistration(1, vmItem);
    }
    // Listeners depend on no variable and are attached only on a full rebind.
    if ((dirtyFlags & 0x8L) != 0) {

        this.header.setLeftClickListener(firstCallback);

        this.firstLayout.setOnClickListener(secondCallback);

        this.secondLayout.setOnClickListener(thirdCallback);
    }
    // 0xc covers a new skin or a full rebind.
    if ((dirtyFlags & 0xcL) != 0) {

        this.header.setSkin(skin);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        this.header.setHeader(vmItem);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        TextViewBindingAdapter.setText(this.labelView, vmVersionName);
    }
    // The header binding executes its pending work last, after receiving the listener, skin and
    // header above.
    executeBindingsOn(this.header);
  }

  @Override
  public final void _internalCallbackOnClick(int klass, android.view.View v) {
    // klass 1 is the header back button (clickBack), 2 the first row (openUserAgreement), 3 the
    // second row (openPrivacyPolicy); with no view model set, a tap does nothing.
    switch(klass) {
      case 1: {
        com.quanonix.ticket.app.presenter.viewmodel.AboutVm vm = this.viewModel;
        boolean vmJavaLangObjectNull = false;
        boolean vmJavaLangObjectNull1 = false;

        vmJavaLangObjectNull = (vm) != (null);
        vmJavaLangObjectNull1 = vmJavaLangObjectNull;
        if(vmJavaLangObjectNull1) {
          vm.clickBack();        }
        break;
      }
      case 2: {
        com.quanonix.ticket.app.presenter.viewmodel.AboutVm vm1 = this.viewModel;
        boolean vmJavaLangObjectNull2 = false;

        vmJavaLangObjectNull2 = (vm1) != (null);
        if(vmJavaLangObjectNull2) {
          vm1.openUserAgreement();        }
        break;
      }
      case 3: {
        com.quanonix.ticket.app.presenter.viewmodel.AboutVm vm2 = this.viewModel;
        boolean vmJavaLangObjectNull3 = false;

        vmJavaLangObjectNull3 = (vm2) != (null);
        if(vmJavaLangObjectNull3) {
          vm2.openPrivacyPolicy();        }
        break;
      }
    }
  }
}
