/*
 * Keeps an activity item's views in step with its bound values by recording each change as a bit
 * in mDirtyFlags and redrawing only the affected views in executeBindings. Bit 0x1 marks the
 * ActivitySimpleVo, 0x2 the click listener, 0x4 the position and 0x8 a full refresh. Each setter
 * sets its bit, notifies its property id and requests a rebind. The constructor maps three views
 * from the root, creates one click callback and calls invalidateAll, so the first pass attaches
 * the listener and fills both texts. Clicks on the root go through _internalCallbackOnClick, which
 * reads the listener and position current at click time.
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

import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class RecycleItemActivityBindingImpl extends RecycleItemActivityBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView titleView;

  @NonNull
  private final TextView subtitleView;

  @Nullable
  private final View.OnClickListener clickCallback;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
   * pass runs.
   */
  private long mDirtyFlags = -1L;

  public RecycleItemActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 3 views, matching the indices 0 to 2 read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RecycleItemActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is watched: slot 0, the ActivitySimpleVo registered in setActivityVo.
    super(bindingComponent, root, 1);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView)bindings[1];
    this.titleView.setTag(null);
    this.subtitleView = (TextView)bindings[2];
    this.subtitleView.setTag(null);
    setRootTag(root);
    // The source id 1 is handed back as sourceId in _internalCallbackOnClick.
    this.clickCallback = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of OR-ing, so earlier bits are dropped. 0x8 alone still triggers every
      // update, because executeBindings tests it in both of its masks.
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
    // Each known id is routed to its setter and true is returned; any other id leaves state
    // untouched and returns false.
    if (315 == variableId) {
      setClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener)variable);
    } else if (205 == variableId) {
      setPosition((Integer)variable);
    } else if (39 == variableId) {
      setActivityVo((ActivitySimpleVo)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized (this) {
      // Only 0x2 is set, and executeBindings has no branch for it. A new listener takes effect
      // because the click callback reads mClickListener when the click happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(315);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer position) {
    this.mPosition = position;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(205);
    super.requestRebind();
  }

  @Override
  public void setActivityVo(@Nullable ActivitySimpleVo activityVo) {
    // Registers the new object in local slot 0, so its change notifications arrive in
    // onFieldChange.
    updateRegistration(0, activityVo);
    this.mActivityVo = activityVo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onChangeActivityVo((ActivitySimpleVo) object, fieldId);
    }
    return false;
  }

  private boolean onChangeActivityVo(ActivitySimpleVo activityVo, int fieldId) {
    // 0 is the id for "all properties changed"
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so a change made while the pass runs is kept
      // for the next one.
      mDirtyFlags = 0;
    }
    com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = mClickListener;
    Integer position = mPosition;
    ActivitySimpleVo activityVo = mActivityVo;

    java.lang.String subtitle = null;
    java.lang.String tag = null;
    java.lang.String shortActivityTag = null;
    // 0x9 covers the data bit and the full-refresh bit. For example, after setActivityVo alone
    // dirtyFlags is 0x1, and 0x1 & 0x9 is nonzero, so the texts are rebuilt while the listener
    // branch is skipped.
    if ((dirtyFlags & 0x9L) != 0) {

      if (activityVo != null) {
        subtitle = activityVo.getActivityName();
        tag = activityVo.getTag();
        shortActivityTag = activityVo.getShortActivityTag();
      }
      // The title joins the short tag and the tag with " | "; for example, "A" and "B" give "A |
      // B".
      tag = (shortActivityTag + " | " + tag);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Runs only on a full refresh, since the callback object never changes after construction.
      rootLayout.setOnClickListener(clickCallback);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, tag);
      TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, @NonNull View view) {
    // Fields are read at click time, so a position or listener set after binding is used without a
    // rebind. With no listener the click does nothing.
    Integer position = mPosition;
    com.quanonix.mvvm.adapter.listener.OnClickListener listener = mClickListener;
    boolean hasListener = listener != null;
    if (hasListener) {
      listener.onClick(position);
    }
  }
}
