/*
 * Keeps the article detail icon's colour and click handling, plus the included back-header, in
 * step with the skin, title and click listener. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the lock and pushes
 * only the affected values into the icon and the header, whose own bindings run last. The header
 * binding is also invalidated, given the lifecycle owner and checked for pending work together
 * with this one.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.InterceptedScrollView;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class ArticleDetailBindingImpl2 extends ArticleDetailBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  @Nullable
  private final IncludeHeaderBackBinding mboundView1;

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Bits: 0x1 click listener, 0x2 title, 0x4 skin, 0x8 full refresh; 0x10/0x20 and 0x40/0x80 are
   * only set on the local copy inside executeBindings to record branch choices. Starting at -1
   * keeps everything pending until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes( 0, new String[] {"include_header_back"}, new int[] {2}, new int[] {R.layout.include_header_back});

    sViewsWithIds = new SparseIntArray();
    // The scroll view carries only an id, so it is found through this map into slot 3; slot 2
    // holds the included header from the line above.
    sViewsWithIds.put(R.id.layout_content, 3);
  }

  public ArticleDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ArticleDetailBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
            (InterceptedScrollView) bindings[3], (IconFontTextView) bindings[1]
            );
    this.iconView.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (IncludeHeaderBackBinding) bindings[2];
    setContainedBinding(this.mboundView1);

          setRootTag(root);
    // The callback with id 1 routes icon clicks to _internalCallbackOnClick.
    this.mCallback1 = new OnClickListener(this, 1);
          invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigns rather than ORs, since the full-refresh bit is part of every mask that
          // executeBindings tests.
          mDirtyFlags = 0x8L;
    }
    this.mboundView1.invalidateAll();
        requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (this.mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id matches the one the corresponding setter passes to notifyPropertyChanged; any other
    // id returns false.
    if (80 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (224 == variableId) {
      setTitle((String) variable);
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
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(224);
    super.requestRebind();
  }

  @Override
  public void setSkin(@Nullable Skin Skin) {
    this.skin = Skin;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(210);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a setter called while bindings run sets a fresh bit and
      // triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.String title = this.title;
    com.quanonix.ticket.app.base.Skin skin = this.skin;
    java.lang.Integer skinThemeColorGetVa = null;
    boolean skinThemeColorGetVaNull = false;
    int IntValue = 0;
    boolean skinIsNull = false;
    int themeTextColor = 0;
    boolean useDefaultThemeColor = false;

    // 0xc is skin or full refresh; a title-only change (0x2) skips all colour work.
    if (((dirtyFlags & 0xcL) != 0)) {
            if (skin == null) {
                skinIsNull = true;
            } else {
                skinIsNull = false;
            }
        if((dirtyFlags & 0xcL) != 0) {
            if(skinIsNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }

        if ((dirtyFlags & 0x40L) != 0) {

                if (skin != null) {
                    // read skin.getSkinThemeColor()
                        skinThemeColorGetVa = skin.getSkinThemeColor();
                }
            skinThemeColorGetVaNull = (skinThemeColorGetVa == null);
        }

        if ((dirtyFlags & 0xcL) != 0) {
                // the default theme color applies when there is no skin or it has no theme color
                useDefaultThemeColor = (skinIsNull) ? true : skinThemeColorGetVaNull;
            if((dirtyFlags & 0xcL) != 0) {
                if(useDefaultThemeColor) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                if (skin != null) {
                    // read skin.getSkinThemeColor()
                    skinThemeColorGetVa = skin.getSkinThemeColor();
                }

                // Example: a non-null skin whose getSkinThemeColor returns a non-null value takes
                // 0x40 then 0x10, and that value is unboxed here to become the icon's text colour.
                IntValue = safeUnbox(skinThemeColorGetVa);
        }

        if ((dirtyFlags & 0xcL) != 0) {
                if(useDefaultThemeColor) {

                    // Reached when the skin is null or returns a null theme colour.
                    themeTextColor = getColorFromResource(iconView, R.color.skinThemeColor);
                } else {

                    themeTextColor = IntValue;
                }
        }
        if (((dirtyFlags & 0xcL)) != 0) {

            this.iconView.setTextColor(themeTextColor);
            // The header receives the same skin, null included, on every skin or full-refresh
            // pass.
            this.mboundView1.setSkin(skin);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on full refresh, because the callback object never changes and reads the
            // current listener when a click arrives.
            this.iconView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setTitle(title);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setBackClickListener(clickListener);
        }
    // Runs after the header has been given skin, title and listener, so its bindings see the new
    // values in the same pass.
    executeBindingsOn(this.mboundView1);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // A click while no listener is set does nothing.
        if (clickListenerJavaLangObjectNull) {

            clickListener.onClick(callbackArg_0);
        }
  }
}
