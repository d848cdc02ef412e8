/*
 * Binds an actor poster item: a LinearLayout root with a click callback, and a CircleImageView
 * that loads the bound image URL. The setters flag 0x1 for the click listener, 0x2 for the URL and
 * 0x4 for the position, and invalidateAll sets 0x8. executeBindings acts only on the bits it
 * finds. The image is reloaded when 0x2 or 0x8 is set, while the listener and position are read
 * only when the root is clicked. No value is observed for field changes, so values take effect
 * only through their setters.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.binding.MarkViewBindingAdapter;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class RecycleItemActorsPosterBindingImpl extends RecycleItemActorsPosterBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final CircleImageView avatarView;

  @Nullable
  private final View.OnClickListener clickCallback;

  /**
   * Replaced by 0x8 in the constructor's invalidateAll before any pass runs.
   */
  private long mDirtyFlags = -1L;

  public RecycleItemActorsPosterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two views are mapped: index 0 is the root layout and index 1 is the avatar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RecycleItemActorsPosterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no value has an observable registration, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
    );
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.avatarView = (CircleImageView)bindings[1];
    this.avatarView.setTag(null);
    setRootTag(root);
    this.clickCallback = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites pending bits with 0x8, which matches both the listener mask and the 0xa image
      // mask.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // These ids differ from the activity item bindings; each matches the notifyPropertyChanged id
    // in its setter. Unknown ids return false.
    if (61 == variableId) {
      setClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener)variable);
    } else if (276 == variableId) {
      setImageUrl((String) variable);
    } else if (249 == variableId) {
      setPosition((Integer)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      // 0x1 is not tested in executeBindings; the listener is read at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  public void setImageUrl(@Nullable String imageUrl) {
    this.mImageUrl = imageUrl;
    synchronized (this) {
      // 0x2 is part of the 0xa mask, so a new URL reloads the image on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(276);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer position) {
    this.mPosition = position;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(249);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Flags are taken and cleared under the lock; bits set during the pass wait for the next
      // one.
      mDirtyFlags = 0;
    }
    com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = mClickListener;
    java.lang.String imageUrl = mImageUrl;
    Integer position = mPosition;
    if ((dirtyFlags & 0x8L) != 0) {
          this.rootLayout.setOnClickListener(clickCallback);
    }
    // 0xa is 0x8 | 0x2. For example, setImageUrl alone gives 0x2 & 0xa = 0x2 and reloads the
    // image, while setPosition alone gives 0x4 & 0xa = 0 and skips it.
    if ((dirtyFlags & 0xaL) != 0) {
          // The same image_default2 drawable is passed for both drawable arguments.
          MarkViewBindingAdapter.loadImage(this.avatarView, imageUrl, getDrawableFromResource(this.avatarView, R.drawable.image_default2), getDrawableFromResource(this.avatarView, R.drawable.image_default2));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, @NonNull View view) {
        com.quanonix.mvvm.adapter.listener.OnClickListener listener = mClickListener;
        Integer position = mPosition;
        // Clicks with no listener are dropped; the position handed over is whatever was last set,
        // possibly null.
        boolean hasListener = listener != null;
        if (hasListener) {
          listener.onClick(position);
        }
  }
}
