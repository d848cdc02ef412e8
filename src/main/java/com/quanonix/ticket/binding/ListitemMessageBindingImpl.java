/*
 * Concrete binding for the message row. It maps seven views out of the inflated hierarchy and
 * watches the bound FilmCommentVo for property changes. On each pass it copies the comment's
 * avatar URL, name, message, content and show time into the views, and shows or hides the content
 * text and the zanIcon. setComment and any whole-object change notified by the observed comment
 * set bit 0x1, and invalidateAll sets 0x8. executeBindings snapshots and clears the mask under the
 * lock, then writes the views when either bit is present.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;

public class ListitemMessageBindingImpl extends ListitemMessageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout contentLayout;
  @NonNull
  private final android.widget.TextView nameView;
  @NonNull
  private final android.widget.TextView timeView;
  @NonNull
  private final android.widget.TextView contentView;
  @NonNull
  private final com.norrerel.watlas.widget.widget.IconFontTextView zanIcon;
  @NonNull
  private final android.widget.TextView showTimeView;

  public ListitemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven tagged views are collected, and the private constructor reads them by index, with slot
    // 1 going to the public avatar field.
    this(bindingComponent, root,mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ListitemMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field, slot 0, which setComment fills with the current comment.
    super(bindingComponent, root, 1
        , (com.quanonix.ticket.common.widget.CircleImageView) bindings[1]
        );
    this.avatarView.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.nameView = (android.widget.TextView) bindings[2];
    this.nameView.setTag(null);
    this.timeView = (android.widget.TextView) bindings[3];
    this.timeView.setTag(null);
    this.contentView = (android.widget.TextView) bindings[4];
    this.contentView.setTag(null);
    this.zanIcon = (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[5];
    this.zanIcon.setTag(null);
    this.showTimeView = (android.widget.TextView) bindings[6];
    this.showTimeView.setTag(null);
    setRootTag(root);
    // Sets the all bit so the first pass fills the row. If no comment was set, the texts are empty
    // and both toggled views end up GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // Ids 257, 215 and 210 route to setComment, setCount and setSkin; any other id returns false.
    if (257 == variableId) {
      setComment((FilmCommentVo) variable);
    }
    else if (215 == variableId) {
      setCount((Integer) variable);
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
  public void setComment(@Nullable FilmCommentVo Comment) {
    // Moves observation from the previous comment to this one, or to none when null. Later
    // property changes on the new comment then reach onFieldChange with local field 0.
    updateRegistration(0, Comment);
    this.comment = Comment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable routes to setComment.
    notifyPropertyChanged(257);
    super.requestRebind();
  }
  @Override
  public void setCount(@Nullable Integer Count) {
    // Stored only: no dirty bit is set, and executeBindings never reads the count.
    this.likeCount = Count;
  }
  @Override
  public void setSkin(@Nullable Skin Skin) {
    // Stored only: the binding pass never reads the skin.
    this.skin = Skin;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the comment registered in setComment. Returning true tells the base class
    // that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onComentChange((FilmCommentVo) object, fieldId);
    }
    return false;
  }
  private boolean onComentChange(FilmCommentVo Comment, int fieldId) {
    // field id 0 means any property of the comment changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Any other field id returns false, so a notification for a single named property does not
    // trigger a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshots and clears the mask under the lock, so a change arriving mid-pass sets bits for
      // the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    boolean commentZanMessage = false;
    int commentZanMessageViewVISIBLEViewGONE = 0;
    boolean commentIsSubCommentMessage = false;
    java.lang.String nameViewAndroidTextCommentShowName = null;
    java.lang.String commentContent = null;
    java.lang.String commentShowTime = null;
    java.lang.String commentMessage = null;
    java.lang.String commentHeaderImageUrl = null;
    com.quanonix.ticket.app.presenter.vModel.FilmCommentVo comment = this.comment;
    int commentIsSubCommentMessageViewVISIBLEViewGONE = 0;

    // 0x9 joins the comment bit 0x1 and the all bit 0x8. For example, a whole-object change on the
    // comment sets 0x1, and 0x1 & 0x9 = 0x1, so all seven getters are read again.
    if ((dirtyFlags & 0x9L) != 0) {



            if (comment != null) {
                // read comment.showName
                nameViewAndroidTextCommentShowName = comment.getShowName();
                // read comment.content
                commentContent = comment.getContent();
                // read comment.isZanMessage()
                commentZanMessage = comment.isZanMessage();
                // read comment.isSubCommentMessage()
                commentIsSubCommentMessage = comment.isSubCommentMessage();
                // read comment.showTime
                commentShowTime = comment.getShowTime();
                // read comment.message
                commentMessage = comment.getMessage();
                // read comment.headerImageUrl
                commentHeaderImageUrl = comment.getHeaderImageUrl();
            }
        // The bits from 0x10 to 0x80 only note which branch was taken on the local copy; nothing
        // after this reads them.
        if((dirtyFlags & 0x9L) != 0) {
            if(commentZanMessage) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read comment.isZanMessage() ? View.VISIBLE : View.GONE
            commentZanMessageViewVISIBLEViewGONE = ((commentZanMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        if((dirtyFlags & 0x9L) != 0) {
            if(commentIsSubCommentMessage) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
            // read comment.isSubCommentMessage() ? View.VISIBLE : View.GONE
            commentIsSubCommentMessageViewVISIBLEViewGONE = ((commentIsSubCommentMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // The avatar URL goes to the app's setUserHeadImage adapter, and a null comment passes
        // null.
        com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setUserHeadImage(this.avatarView, commentHeaderImageUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameViewAndroidTextCommentShowName);
        // timeView receives the comment's message text, while showTimeView below receives
        // showTime.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, commentMessage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, commentContent);
        this.contentView.setVisibility(commentIsSubCommentMessageViewVISIBLEViewGONE);
        // The same isZanMessage flag both selects the zanIcon and makes it visible, so whenever
        // the icon is shown it is also selected.
        com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSelected(this.zanIcon, commentZanMessage);
        this.zanIcon.setVisibility(commentZanMessageViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTimeView, commentShowTime);
    }
  }
  // dirty flags: 0x1 comment, 0x8 all, 0x10/0x20 zan message false/true,
  // 0x40/0x80 sub-comment message false/true
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
