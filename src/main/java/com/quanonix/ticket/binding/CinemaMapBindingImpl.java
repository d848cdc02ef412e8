/*
 * Concrete binding for the cinema map layout. The static tables tell mapBindings to fill six
 * slots: slot 0 is the root, slot 1 the included back-header binding, and slots 2 to 5 the views
 * with ids, which the constructor hands to the parent. Each setter marks its variable in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the lock
 * and forwards only the changed values to the header binding as title, back click listener and
 * skin. The header is also invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps2d.MapView;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.MarqueeTextView;

public class CinemaMapBindingImpl extends CinemaMapBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 6 is the total slot count. The include record says the root in slot 0 contains an
    // include_header_back layout, whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {com.quanonix.ticket.R.layout.include_header_back});
    sViewsWithIds = new SparseIntArray();
    // Each id maps a view to its slot in the array the private constructor reads; for example
    // mapview_cinema goes to slot 2 and is cast to MapView.
    sViewsWithIds.put(com.quanonix.ticket.R.id.mapview_cinema, 2);
    sViewsWithIds.put(com.quanonix.ticket.R.id.layout_postion, 3);
    sViewsWithIds.put(com.quanonix.ticket.R.id.tv_position_tag, 4);
    sViewsWithIds.put(com.quanonix.ticket.R.id.tv_cinema_position, 5);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @Nullable
  private final IncludeHeaderBackBinding headerBinding;

  public CinemaMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CinemaMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (MapView) bindings[2]
        , (MarqueeTextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.headerBinding = (IncludeHeaderBackBinding) bindings[1];
    setContainedBinding(headerBinding);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pushes every variable to the header,
    // including nulls.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is flag 3, which every mask in executeBindings (0xa, 0x9, 0xc) contains, so
      // invalidation forwards title, listener and skin together.
      dirtyFlags = 0x8L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ids 80, 224 and 210 are the same ids the setters pass to notifyPropertyChanged. Any other
      // id returns false and changes nothing.
      if (80 == variableId) {
          setClickListener((View.OnClickListener) variable);
      }
      else if (224 == variableId) {
          setPositionText((String) variable);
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
  public void setSkin(@Nullable Skin skin) {
      this.skin = skin;
      synchronized(this) {
          // OR keeps flags that other setters set and that have not been executed yet.
          dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(210);
      super.requestRebind();
  }
  @Override
  public void setPositionText(@Nullable String positionText) {
      this.positionText = positionText;
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(224);
      super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
      this.clickListener = clickListener;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(80);
      super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter called during execution sets fresh
      // flags for the next pass instead of losing them.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String positionTextHeaderTitle = null;
    android.view.View.OnClickListener clickListenerHeaderBackClickListener = null;
    com.quanonix.ticket.app.base.Skin skin = null;
    java.lang.String positionText = null;
    android.view.View.OnClickListener clickListener = null;
    com.quanonix.ticket.app.base.Skin skinHeaderSkin = null;

    positionText = this.positionText;
    clickListener = this.clickListener;
    skin = this.skin;

    // 0xa is 0x2 or 0x8. For example, a lone setPositionText gives flags 0x2, so only the title is
    // forwarded and the listener and skin checks fail.
    if ((dirtyFlags & 0xaL) != 0) {
      positionTextHeaderTitle = positionText;
    }
    // 0x9 is the clickListener flag 0x1 or the invalidate flag 0x8.
    if ((dirtyFlags & 0x9L) != 0) {
      clickListenerHeaderBackClickListener = clickListener;
    }
    // 0xc is the skin flag 0x4 or the invalidate flag 0x8.
    if ((dirtyFlags & 0xcL) != 0) {
      skinHeaderSkin = skin;
    }
      if ((dirtyFlags & 0xaL) != 0) {
          headerBinding.setTitle(positionTextHeaderTitle);
      }
      if ((dirtyFlags & 0x9L) != 0) {
          headerBinding.setBackClickListener(clickListenerHeaderBackClickListener);
      }
      if ((dirtyFlags & 0xcL) != 0) {
          headerBinding.setSkin(skinHeaderSkin);
      }
    // Runs the header's pending bindings in this same pass, after its variables were set above.
    executeBindingsOn(headerBinding);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always false because the constructor registers no observable local fields.
      return false;
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): positionText
      flag 2 (0x4L): skin
      flag 3 (0x8L): null
    flag mapping end*/
}
