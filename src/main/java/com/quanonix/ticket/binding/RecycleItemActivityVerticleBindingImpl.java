/*
 * Drives an activity item built from a DividerLinearLayout root, a MarkView and a name TextView,
 * updating them only for the values flagged dirty since the last pass. The setters mark 0x1 for
 * the ActivitySimpleVo, 0x2 for the click listener and 0x4 for the position, while invalidateAll
 * sets 0x8. Each then notifies its property id and requests a rebind. executeBindings hands the
 * short tag and the tag to the MarkView through MarkViewBindingAdapter, and the activity name to
 * the TextView. A single click callback on the root forwards the current position to the current
 * listener.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.ui.binding.MarkViewBindingAdapter;
import com.quanonix.ticket.app.ui.widget.DividerLinearLayout;
import com.quanonix.ticket.app.ui.widget.MarkView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class RecycleItemActivityVerticleBindingImpl extends RecycleItemActivityVerticleBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final DividerLinearLayout rootLayout;

  @NonNull
  private final MarkView markView;

  @NonNull
  private final TextView nameView;

  @Nullable
  private final View.OnClickListener clickCallback;

  /**
   * The constructor's invalidateAll overwrites this with 0x8 before the first pass.
   */
  private long mDirtyFlags = -1L;

  public RecycleItemActivityVerticleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views are mapped, read back as index 0 for the root, 1 for the MarkView and 2 for the
    // name view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RecycleItemActivityVerticleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares one watched local field, slot 0, which setActivityVo fills.
    super(bindingComponent, root, 1);
    this.rootLayout = (DividerLinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.markView = (MarkView)bindings[1];
    this.markView.setTag(null);
    this.nameView = (TextView)bindings[2];
    this.nameView.setTag(null);
    setRootTag(root);
    // Source id 1 comes back as sourceId when the root is clicked.
    this.clickCallback = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment clears any pending bits. 0x8 alone is enough because executeBindings
      // tests it in both the 0x8 and 0x9 masks.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true while any bit is set, including one set by a change that arrived during
      // executeBindings after the flags were cleared.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unrecognised ids return false without changing any field.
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
      // No branch in executeBindings reads 0x2; the listener is picked up at click time instead.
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
    // Moves the slot-0 registration to the new object, so its change notifications reach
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
      // Read-and-clear under the lock, so a setter running during the pass leaves its bit for the
      // next pass.
      mDirtyFlags = 0;
    }
    com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = mClickListener;
    Integer position = mPosition;
    ActivitySimpleVo activityVo = mActivityVo;

    java.lang.String subtitle = null;
    java.lang.String tag = null;
    java.lang.String shortActivityTag = null;
    // With activityVo null all three strings stay null, and null is what the views are given.
    if ((dirtyFlags & 0x9L) != 0) {

      if (activityVo != null) {
        subtitle = activityVo.getActivityName();
        tag = activityVo.getTag();
        shortActivityTag = activityVo.getShortActivityTag();
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {
          this.rootLayout.setOnClickListener(clickCallback);
    }
    // For example, a first pass has dirtyFlags 0x8, and 0x8 & 0x9 = 0x8, so the texts are set as
    // well as the listener. A later setActivityVo gives 0x1, which updates the texts and skips the
    // listener branch.
    if ((dirtyFlags & 0x9L) != 0) {
          MarkViewBindingAdapter.setMarkText(this.markView, shortActivityTag);
          MarkViewBindingAdapter.setMarkTag(this.markView, tag);
          TextViewBindingAdapter.setText(this.nameView, subtitle);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, @NonNull View view) {
        // A null listener makes the click a no-op; the position passed may be null if setPosition
        // was never called.
        com.quanonix.mvvm.adapter.listener.OnClickListener listener = mClickListener;
        Integer position = mPosition;
        boolean hasListener = listener != null;
        if (hasListener) {
          listener.onClick(position);
        }
  }
}
