/*
 * Concrete binding for include_header_film that applies the bound Skin to three views. setSkin
 * stores the skin, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings later takes and clears those bits under the object lock. If either bit
 * is set, it reads bg_navi and the film-type selector module from the skin and hands them to
 * ViewBindingAdapters for the two buttons' text color and the container's image. No observable
 * fields are tracked, so only setSkin or invalidateAll causes work.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;

public class IncludeHeaderFilmBindingImpl extends IncludeHeaderFilmBinding {

  /**
   * No other layouts are included, so mapBindings gets nothing extra to inflate.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views found by id fill binding slots 3 to 5; the tagged views whose tags are cleared in the
    // constructor fill slots 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_location, 3);
    sViewsWithIds.put(R.id.btn_location, 4);
    sViewsWithIds.put(R.id.btn_film_mode, 5);
  }

  /**
   * Six slots: three tagged views plus the three id lookups registered in sViewsWithIds.
   */
  public IncludeHeaderFilmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private IncludeHeaderFilmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[1]
        , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[5]
        , (com.quanonix.ticket.app.ui.widget.marqueeTextViewEx.MarqueeTextViewEx) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        );
    // mapBindings has already used the binding markers stored in these views' tags, so the tags
    // are reset to null.
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.containerLayout.setTag(null);
    // Links this binding to the root view so it can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, leaving only the full-refresh bit set, which executeBindings
        // treats like a skin change.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a skin change or full refresh is still waiting for executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The same id that setSkin passes to notifyPropertyChanged; any other id is rejected with
    // false so the caller knows the variable is unknown here.
    if (210 == variableId) {
      setSkin((Skin) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSkin(@Nullable Skin Skin) {
    this.mSkin = Skin;
    synchronized(this) {
      // Example: right after construction the flags are 0x2, and setSkin makes them 0x3; the next
      // executeBindings sees 0x3 & 0x3 != 0, applies the skin and resets the flags to 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(210);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared inside the lock, so a setSkin that runs during this pass
    // sets a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String Skin_bgNavi = null;
    com.quanonix.ticket.common.skin.SkinStateList skinFilmTypeSelectorModule = null;
    com.quanonix.ticket.app.base.Skin Skin = mSkin;

    if ((dirtyFlags & 0x3L) != 0) {
            // With a null skin both values stay null and are still passed to the adapters below.
            if (Skin != null) {
            // read Skin.bg_navi
            Skin_bgNavi = Skin.bg_navi;
            // read Skin.skinFilmTypeSelectorModule
            skinFilmTypeSelectorModule = Skin.getSkinFilmTypeSelectorModule();
        }
    }
    // Same mask as above: a skin change or a full refresh restyles both buttons and the container
    // together.
    if ((dirtyFlags & 0x3L) != 0) {

        ViewBindingAdapters.setSkinTextColor(this.primaryButton, skinFilmTypeSelectorModule);
        ViewBindingAdapters.setSkinTextColor(this.secondaryButton, skinFilmTypeSelectorModule);
        ViewBindingAdapters.setSkinImage(this.containerLayout, Skin_bgNavi);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, since the local field count is 0, so no field change ever
    // forces a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Skin
      flag 1 (0x2L): null
    flag mapping end*/
}
