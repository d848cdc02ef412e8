/*
 * Concrete binding for the member-card record row. It pulls five views out of the inflated
 * hierarchy and keeps a bit mask of what has changed. On each binding pass it copies the record's
 * tag, creation time and consumed balance into the text views, and hides the divider when the
 * record is the last one. setRecord sets bit 0x2 and invalidateAll sets 0x4. executeBindings
 * snapshots and clears the mask under the lock, then writes the views only when either bit was
 * set.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo;

public class ListitemMemberCardRecordBindingImpl extends ListitemMemberCardRecordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final View divider;

  public ListitemMemberCardRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans the root for five tagged views and returns them in an array that the
    // private constructor reads by index. Both static tables are null because the layout has no
    // includes and no id-only views.
    this(bindingComponent, root,mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListitemMemberCardRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields: the record is never registered for change notifications. Edits inside
    // an already bound record therefore appear only after setRecord or invalidateAll.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The layout's binding tags are needed only by mapBindings, so clearing them frees each view's
    // tag once the views are mapped.
    this.balanceView.setTag(null);
    this.dateView.setTag(null);
    this.tagView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.divider = (View) bindings[4];
    this.divider.setTag(null);
    // Tags the root with this binding so the library can find it again for the same view.
    setRootTag(root);
    // Marks everything dirty so the first pass runs even if setRecord is never called. In that
    // case the texts are set to null and the divider stays visible.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the single all bit 0x4, which executeBindings treats like
        // a record change.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any dirty bit remains, that is, between a setter or invalidateAll and the
        // next executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unrecognised id returns false, so callers of the generic setVariable path can tell the
    // variable does not belong to this layout.
    if (282 == variableId) {
      setPosition((Integer) variable);
    }
    else if (129 == variableId) {
      setRecord((MemberCardRecordVo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    // Stores only, with no dirty bit and no rebind, so a changed position alone never updates the
    // views.
    this.position = Position;
  }
  @Override
  public void setRecord(@Nullable MemberCardRecordVo Record) {
    this.record = Record;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that the record property changed, using the same id that
    // setVariable routes to setRecord.
    notifyPropertyChanged(129);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the snapshot and clears the mask under the lock. A setter running during the pass
      // then sets fresh bits for the next pass instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String recordRecordTag = null;
    java.lang.String balanceViewAndroidConsumeBalanceRecordConsumeBalance = null;
    java.lang.String dateViewAndroidCreateTimeRecordCreateTime = null;
    com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo record = this.record;
    int dateViewAndroidVisibilityIsLast0512VISIBLEGONEBalanceViewAVISIBLEGONETagViewAVISIBLEGONEDividerAVISIBLEGONERecordIsLast = 0;
    boolean recordIsLast = false;

    // 0x6 covers both the record bit 0x2 and the all bit 0x4. For example, after setRecord the
    // mask is 0x2, and 0x2 & 0x6 = 0x2, so the fields are read.
    if ((dirtyFlags & 0x6L) != 0) {



            // A null record leaves every text null and recordIsLast false, so the views get empty
            // text and a visible divider.
            if (record != null) {
                // read record.recordTag
                recordRecordTag = record.getRecordTag();
                // read record.createTime
                dateViewAndroidCreateTimeRecordCreateTime = record.getCreateTime();
                // read record.consumeBalance
                balanceViewAndroidConsumeBalanceRecordConsumeBalance = record.getConsumeBalance();
                // read record.isLast
                recordIsLast = record.isLast;
            }
        // The 0x8 and 0x10 bits only note which branch was taken on the local copy; nothing later
        // in the pass reads them.
        if((dirtyFlags & 0x6L) != 0) {
            if(recordIsLast) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // read record.isLast ? View.GONE : View.VISIBLE
            dateViewAndroidVisibilityIsLast0512VISIBLEGONEBalanceViewAVISIBLEGONETagViewAVISIBLEGONEDividerAVISIBLEGONERecordIsLast = ((recordIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceView, balanceViewAndroidConsumeBalanceRecordConsumeBalance);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateViewAndroidCreateTimeRecordCreateTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, recordRecordTag);
        // Only the divider's visibility depends on isLast; the three text views stay visible
        // whatever the record holds.
        this.divider.setVisibility(dateViewAndroidVisibilityIsLast0512VISIBLEGONEBalanceViewAVISIBLEGONETagViewAVISIBLEGONEDividerAVISIBLEGONERecordIsLast);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because this binding observes no fields.
    return false;
  }
  // dirty flags: 0x2 record, 0x4 all, 0x8/0x10 record.isLast false/true
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
