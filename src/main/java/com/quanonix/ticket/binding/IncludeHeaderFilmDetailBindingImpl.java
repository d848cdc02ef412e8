/*
 * Concrete binding for include_header_film_detail. Each of its three variables has its own dirty
 * bit: click listener 0x1, title 0x2 and subtitle 0x4, plus bit 0x8 that invalidateAll sets. Each
 * setter stores the value, sets its bit, notifies the property id and requests a rebind.
 * executeBindings takes and clears the bits and updates only the text views whose masks match. The
 * back icon gets one forwarding callback, attached only on a full refresh, which reads
 * mClickListener at click time, so a listener set later works without rebinding the icon.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;

public class IncludeHeaderFilmDetailBindingImpl extends IncludeHeaderFilmDetailBinding implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

  /**
   * No included layouts, so mapBindings only resolves tagged views and the id lookup below.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The one view found by id fills slot 4; the four tagged views fill slots 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line_header_bottom, 4);
  }
  /**
   * Created once in the constructor and reused; it routes clicks back to _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public IncludeHeaderFilmDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * The slot order must match mapBindings: 0 is the root layout, 1 the back icon, 2 and 3 text
   * views, 4 the divider.
   */
  private IncludeHeaderFilmDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[1]
        , (android.view.View) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the binding markers that mapBindings has already read from these view tags.
    this.backIcon.setTag(null);
    this.headerLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
    // Must come after mCallback3 is created, because the first binding pass triggered here
    // attaches that callback to the back icon.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x8 remains, which both attaches the click callback and refreshes both text
        // views on the next pass.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether a variable change or a full refresh, counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id returns
    // false without storing anything.
    if (80 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (224 == variableId) {
      setTitle((String) variable);
    }
    else if (96 == variableId) {
      setSubtitle((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    // No mask in executeBindings tests bit 0x1, so this pass changes no view; clicks pick up the
    // new listener through the callback anyway.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Example: after construction the flags are 0x8, and setTitle makes them 0xA; the next pass
      // matches the 0xA mask, so one text view is updated, and the flags return to 0.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(224);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      // Bit 0x4 is part of the 0xC mask tested in executeBindings, so only the text view updated
      // under that mask is refreshed.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so setter calls made during this pass
    // schedule a new pass instead of being dropped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All three fields are read once, so the views in one pass see one consistent set of values.
    android.view.View.OnClickListener ClickListener = mClickListener;
    java.lang.String Title = mTitle;
    java.lang.String Subtitle = mSubtitle;

    // Only a full refresh re-attaches the callback; because it forwards to mClickListener,
    // listener changes do not need it.
    if ((dirtyFlags & 0x8L) != 0) {

        this.backIcon.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        TextViewBindingAdapter.setText(this.titleView, Subtitle);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        TextViewBindingAdapter.setText(this.subtitleView, Title);
    }
  }
  /**
   * sourceId is not checked because this binding has a single callback; the listener is read at
   * click time, and a null listener makes the click do nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // clickListener
    android.view.View.OnClickListener ClickListener = mClickListener;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;



    clickListenerJavaLangObjectNull = (ClickListener) != (null);
    if (clickListenerJavaLangObjectNull) {


        ClickListener.onClick(callbackArg_0);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, no field change ever marks this binding dirty.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): title
      flag 2 (0x4L): subtitle
      flag 3 (0x8L): null
    flag mapping end*/
}
