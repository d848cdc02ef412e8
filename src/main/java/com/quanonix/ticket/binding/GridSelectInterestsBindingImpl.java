/*
 * Keeps the icon's text color in step with the item's Skin. setSkin stores the skin, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then uses the skin's theme color, or the
 * skinThemeColor resource when the skin or its color is null. No observable fields are watched, so
 * an update starts only from setSkin or invalidateAll.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public class GridSelectInterestsBindingImpl extends GridSelectInterestsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 0x1 means the skin changed and 0x2 means a full rebind. Bits 0x4, 0x8, 0x10 and 0x20 are
   * set only on the local copy inside executeBindings, to record which branch was taken.
   */
  private long mDirtyFlags = -1L;

  static {
    // Only these three views are looked up by id. The root (slot 0) and the icon (slot 1) are
    // found by tags, which gives the five slots passed to mapBindings.
    sViewsWithIds.put(R.id.iv_type, 2);
    sViewsWithIds.put(R.id.tv_type_name, 3);
    sViewsWithIds.put(R.id.cbox, 4);
  }

  public GridSelectInterestsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GridSelectInterestsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observer slots are used, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[4]
        , (IconFontTextView) bindings[1]
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    this.iconView.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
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
    // 210 is the id setSkin passes to notifyPropertyChanged. Any other id returns false.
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
    this.skin = Skin;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(210);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer skinSkinThemeColor = null;
    Skin skin = this.skin;
    int iconViewTextColor = 0;
    boolean skinIsNull;

    // Bit 0x4 marks a non-null skin and 0x8 a null one, so the color is read below only when a
    // skin is present.
    if ((dirtyFlags & 0x3L) != 0) {
      skinIsNull = (skin) == (null);
      if ((dirtyFlags & 0x3L) != 0) {
        if (skinIsNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
    }
    else {
      skinIsNull = false;
    }

    boolean skinThemeColorIsNull;
    if ((dirtyFlags & 0x4L) != 0) {
      if (skin != null) {
        skinSkinThemeColor = skin.getSkinThemeColor();
      }
      skinThemeColorIsNull = skinSkinThemeColor == null;
    }
    else {
      skinThemeColorIsNull = false;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // a missing skin falls back to the default theme color as well
      if (skinIsNull) {
        skinThemeColorIsNull = true;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        // Example: a skin whose getSkinThemeColor returns null sets 0x20, and the resource color
        // is used. A non-null color sets 0x10 instead and is unboxed below.
        if (skinThemeColorIsNull) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
    }
    else {
      skinThemeColorIsNull = false;
    }

    // This branch is taken with 0x10 only when the first read gave a non-null color. safeUnbox
    // maps a null Integer to 0, and the getter is called a second time here when the skin is
    // present.
    int skinSkinThemeColorValue = (dirtyFlags & 0x10L) != 0
        ? ViewDataBinding.safeUnbox(skin != null ? skin.getSkinThemeColor() : skinSkinThemeColor) : 0;

    if ((dirtyFlags & 0x3L) != 0) {
      // getColorFromResource resolves the color through the icon view.
      iconViewTextColor = skinThemeColorIsNull ? getColorFromResource(this.iconView, R.color.skinThemeColor) : skinSkinThemeColorValue;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.iconView.setTextColor(iconViewTextColor);
    }
  }
}
