/*
 * Connects the cinema detail layout to its views and keeps the included header in step with five
 * variables. Construction maps the root into a 21-slot view array, hands the slots to the
 * superclass in a fixed order, then calls invalidateAll. Each setter stores its value, sets one
 * bit of mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits and pushes only the flagged variables into the header, then runs the header's
 * own pending work. mDirtyFlags is shared between the setters and the binding pass, so every read
 * and write of it is synchronized.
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
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.HallTypeView;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public class CinemaDetailBindingImpl extends CinemaDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, holds one included layout, which lands in slot 3 of the mapped array. The
    // count 21 must equal the count passed to mapBindings in the public constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(0
        , new String[] {"include_mvvm_header_width_right_text"}
        , new int[] {3}
        , new int[] {R.layout.include_mvvm_header_width_right_text});
    // Views located by id get slots 4 through 20. Slots 1 and 2 have no entry here, yet the
    // constructor reads layoutBottom and layoutContent from them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_cinema_info, 4);
    sViewsWithIds.put(R.id.tv_cinema_name, 5);
    sViewsWithIds.put(R.id.view_hall_type, 6);
    sViewsWithIds.put(R.id.layout_cinema_adderss, 7);
    sViewsWithIds.put(R.id.ic_location, 8);
    sViewsWithIds.put(R.id.tv_cinema_address, 9);
    sViewsWithIds.put(R.id.ic_address_arrow_right, 10);
    sViewsWithIds.put(R.id.layout_cinema_phone, 11);
    sViewsWithIds.put(R.id.ic_phone, 12);
    sViewsWithIds.put(R.id.tv_phone, 13);
    sViewsWithIds.put(R.id.ic_phone_arrow_right, 14);
    sViewsWithIds.put(R.id.layout_announcement, 15);
    // This id feeds the tvCinemaAnnouncementHeader field through slot 16.
    sViewsWithIds.put(R.id.tv_cinema_announcement_header_one, 16);
    sViewsWithIds.put(R.id.layout_special_offer, 17);
    sViewsWithIds.put(R.id.layout_special, 18);
    sViewsWithIds.put(R.id.layout_refund_rule, 19);
    sViewsWithIds.put(R.id.tv_refund_rule, 20);
  }
  // views
  @NonNull
  private final RelativeLayout layoutRoot;
  @NonNull
  private final RelativeLayout layoutBottom;
  /**
   * The header binding is the only target of the five variables. executeBindings pushes each one
   * into it.
   */
  @Nullable
  private final MvvmHeaderWidthRightTextBinding includeHeaderRightText;

  /**
   * mapBindings walks the root and returns the filled slot array that the private constructor
   * unpacks.
   */
  public CinemaDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 21, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 0 local fields to the superclass, so no observable is registered and onFieldChange
   * never has a change to act on.
   */
  private CinemaDetailBindingImpl(DataBindingComponent component, View root, Object[] data) {
    super(component, root, 0
        , (IconFontTextView) data[10]
        , (IconFontTextView) data[8]
        , (IconFontTextView) data[12]
        , (IconFontTextView) data[14]
        , (LinearLayout) data[15]
        , (LinearLayout) data[7]
        , (LinearLayout) data[4]
        , (LinearLayout) data[11]
        , (LinearLayout) data[2]
        , (LinearLayout) data[19]
        , (LinearLayout) data[18]
        , (LinearLayout) data[17]
        , (TextView) data[9]
        , (TextView) data[16]
        , (TextView) data[5]
        , (TextView) data[13]
        , (TextView) data[20]
        , (HallTypeView) data[6]
        );
    // The tag is cleared once the view has been located, so it is not left on the view.
    this.layoutContent.setTag(null);
    this.includeHeaderRightText = (MvvmHeaderWidthRightTextBinding) data[3];
    // Registers the header as a child binding of this one.
    setContainedBinding(includeHeaderRightText);
    this.layoutRoot = (RelativeLayout) data[0];
    this.layoutRoot.setTag(null);
    this.layoutBottom = (RelativeLayout) data[1];
    this.layoutBottom.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding on that view returns it.
    setRootTag(root);
    // Called last so every field, including the header, is assigned before the first rebind is
    // requested. It also replaces the all-ones initial value of mDirtyFlags with 0x20.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment, not OR. Single-variable bits can be dropped because 0x20 matches every
      // mask tested in executeBindings.
      mDirtyFlags = 0x20L;
    }
    // The header is invalidated too, so its own views refresh in the same pass.
    includeHeaderRightText.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if any bit of this binding is set, or if the header still has work of its own.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeHeaderRightText.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Each id is the same one the matching setter passes to notifyPropertyChanged. An unknown id
    // returns false, and a value of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (80 == variableId) {
      setTitleClickListener((View.OnClickListener) variable);
    }
    else if (117 == variableId) {
      setRightClickListener((View.OnClickListener) variable);
    }
    else if (224 == variableId) {
      setRightText((String) variable);
    }
    else if (210 == variableId) {
      setSkin((Skin) variable);
    }
    else if (181 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleClickListener(@Nullable View.OnClickListener TitleClickListener) {
    this.mTitleClickListener = TitleClickListener;
    // Example: setting a title listener on a clean binding leaves mDirtyFlags at 0x1. Only the
    // 0x21 mask in executeBindings then matches.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change at once. The view update waits for the scheduled binding pass.
    notifyPropertyChanged(80);
    super.requestRebind();
  }
  @Override
  public void setRightClickListener(@Nullable View.OnClickListener RightClickListener) {
    this.mRightClickListener = RightClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }
  @Override
  public void setRightText(@Nullable String RightText) {
    this.mRightText = RightText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(224);
    super.requestRebind();
  }
  @Override
  public void setSkin(@Nullable Skin Skin) {
    this.mSkin = Skin;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(210);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(181);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The header does not inherit the owner, so it is forwarded explicitly.
    super.setLifecycleOwner(lifecycleOwner);
    includeHeaderRightText.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because the binding was built with 0 local fields, so there is nothing to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Read and clear together under the lock. A setter that runs after this point sets a fresh bit
    // for the next pass instead of having it wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Each field is read once into a local, so every push in this pass uses the same values.
    View.OnClickListener titleClickListener = mTitleClickListener;
    View.OnClickListener rightClickListener = mRightClickListener;
    String rightText = mRightText;
    Skin skin = mSkin;
    String title = mTitle;

    // forward each changed variable to the included header
    if ((dirtyFlags & 0x24L) != 0) {
      this.includeHeaderRightText.setRightText(rightText);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      this.includeHeaderRightText.setLeftListener(titleClickListener);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      this.includeHeaderRightText.setRightListener(rightClickListener);
    }
    // The title reaches the header as its left text.
    if ((dirtyFlags & 0x30L) != 0) {
      this.includeHeaderRightText.setLeftText(title);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.includeHeaderRightText.setSkin(skin);
    }
    // Runs the header's pending bindings now, so its views reflect these values in the same pass
    // rather than at its own later rebind.
    executeBindingsOn(includeHeaderRightText);
  }
  // dirty flag: bits 0-4 mark the five variables, bit 5 forces a full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
