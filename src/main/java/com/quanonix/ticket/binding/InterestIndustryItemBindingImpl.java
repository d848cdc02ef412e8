/*
 * Binds one interest-industry grid cell: a CheckBox whose checked state and text come from a
 * SelectParamVo and whose background and text colors come from a Skin. Setters record a dirty bit
 * and request a rebind. executeBindings snapshots and clears the bits, then updates only the
 * properties whose masks match. The SelectParamVo is observed through slot 0, so its own
 * notifications also dirty the cell. A tap calls the bound click listener with the bound position,
 * both read at tap time.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.SelectParamVo;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class InterestIndustryItemBindingImpl extends InterestIndustryItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // No view is looked up by id. Both views come from mapBindings' two-entry array, with the root
    // at 0 and the CheckBox at 1.
    viewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout container;

  @Nullable
  private final View.OnClickListener checkClickListener;

  /**
   * Bits: 0x1 means the vo was replaced, 0x2 the click listener was set, 0x4 the position, 0x8 the
   * skin, 0x10 vo field 123 changed, and 0x20 a full invalidation.
   */
  private long dirtyFlags = -1L;

  public InterestIndustryItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private InterestIndustryItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[1]
        );
    this.checkBox.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // listeners
    this.checkClickListener = new OnClickListener(this, 1);
    // Needed so the first pass sets the CheckBox's click listener, which only the 0x20 bit
    // installs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is part of every mask in executeBindings (0x31, 0x20, 0x21, 0x28), so one
      // invalidation rewrites the checked state, text, listener and skin.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 192, 315, 222 and 210 route to the four setters and match their notifyPropertyChanged
    // ids. An unknown id returns false.
    if (192 == variableId) {
      setInterestIndustryVo((SelectParamVo) variable);
    }
    else if (315 == variableId) {
      setClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
    }
    else if (222 == variableId) {
      setPosition((Integer) variable);
    }
    else if (210 == variableId) {
      setSkin((Skin) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInterestIndustryVo(@Nullable SelectParamVo InterestIndustryVo) {
    // Moves the observer from the previous vo to this one, so only the current object's
    // notifications reach onFieldChange.
    updateRegistration(0, InterestIndustryVo);
    this.interestIndustryVo = InterestIndustryVo;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(192);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      // No mask in executeBindings includes 0x2 or 0x4. The click callback reads the listener and
      // position when tapped, so changing either needs no view update.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(315);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.position = Position;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(222);
    super.requestRebind();
  }

  @Override
  public void setSkin(@Nullable Skin Skin) {
    this.skin = Skin;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(210);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onInterestIndustryVoChange((SelectParamVo) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 sets 0x1 like a new vo. Field 123 sets only 0x10, which refreshes the checked state
   * but not the name. Other ids return false and trigger nothing.
   */
  private boolean onInterestIndustryVoChange(SelectParamVo InterestIndustryVo, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
      case 123: {
        synchronized(this) {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.quanonix.ticket.app.presenter.vModel.SelectParamVo interestIndustryVo = this.interestIndustryVo;
    boolean interestIndustryVoSelected = false;
    com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = this.clickListener;
    java.lang.Integer position = this.position;
    com.quanonix.ticket.app.base.Skin skin = this.skin;
    com.quanonix.ticket.common.skin.SkinStateList skinSkinBtnSelectWhiteTextSelectorModule = null;
    java.lang.String interestIndustryVoGetName = null;
    com.quanonix.ticket.common.skin.SkinStateList skinSkinBgCircleCornerBtnSelectorModule = null;

    // Example: a field 123 change leaves only 0x10 set. 0x31 matches but 0x21 does not, so only
    // isChecked is read and applied, and getParamName is skipped.
    if ((dirtyFlags & 0x31L) != 0) {



        if (interestIndustryVo != null) {
          // read interestIndustryVo.selected
          interestIndustryVoSelected = interestIndustryVo.isChecked();
        }
      if((dirtyFlags & 0x21L) != 0) {
        if(interestIndustryVo != null) {
            // read interestIndustryVo.getName
            interestIndustryVoGetName = interestIndustryVo.getParamName();
        }
      }
    }
    if ((dirtyFlags & 0x28L) != 0) {



        // With a null skin both state lists stay null and are passed as null to setSkinBg and
        // setSkinTextColor.
        if (skin != null) {
          // read skin.getSkinBtnSelectWhiteTextSelectorModule
          skinSkinBtnSelectWhiteTextSelectorModule = skin.getSkinBtnSelectWhiteTextSelectorModule();
          // read skin.getSkinBgCircleCornerBtnSelectorModule
          skinSkinBgCircleCornerBtnSelectorModule = skin.getSkinBgCircleCornerBtnSelectorModule();
        }
    }
    // batch finished

    if ((dirtyFlags & 0x31L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.checkBox, interestIndustryVoSelected);
    }
    if ((dirtyFlags & 0x20L) != 0) {

      // checkClickListener is final, so it is attached once per full invalidation and never for
      // other changes.
      this.checkBox.setOnClickListener(checkClickListener);
    }
    if ((dirtyFlags & 0x21L) != 0) {

      TextViewBindingAdapter.setText(this.checkBox, interestIndustryVoGetName);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinBg(this.checkBox, skinSkinBgCircleCornerBtnSelectorModule);
      com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinTextColor(this.checkBox, skinSkinBtnSelectWhiteTextSelectorModule);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // position
    java.lang.Integer position = this.position;
    // clickListener
    com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = this.clickListener;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;



    // A null click listener makes the tap a no-op. The position is passed through unchanged, so it
    // may be null if none was set.
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {


        clickListener.onClick(position);
    }
  }
}
