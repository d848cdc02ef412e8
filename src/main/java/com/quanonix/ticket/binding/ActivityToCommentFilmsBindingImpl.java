/*
 * Binds the comment-films screen: a container holding a header include, the film list and a
 * retry-on-failure include. Setters and change callbacks from watched objects only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, pushes just
 * the affected values into the list and the two nested bindings, then runs their own pending
 * bindings. Clicks on the header's left button, the retry button and list rows go back through
 * numbered callback objects to the current view model, if one is set.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.CommentFilmsViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.HeaderVo;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.generated.callback.OnClickListener;
import com.quanonix.ticket.generated.callback.OnItemClickListener;

public class ActivityToCommentFilmsBindingImpl extends ActivityToCommentFilmsBinding implements OnClickListener.Listener, OnItemClickListener.Listener {

  /**
   * The root at index 0 hosts two included layouts, which go into slots 2 and 3 of the four-slot
   * array built in the constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
        new int[] {2, 3},
        new int[] {R.layout.include_header_common_mvvm2,
            R.layout.include_mvvm_faill_refresh});
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout container;

  @Nullable
  private final com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding mboundView0;

  @Nullable
  private final com.quanonix.ticket.binding.FailRefreshBinding mboundView01;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  @Nullable
  private final android.widget.AdapterView.OnItemClickListener mCallback3;

  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  /**
   * Bits: 0x1 view model, 0x2 its emptyState, 0x4 its titleBar, 0x8 skin, 0x10 position, 0x20 full
   * refresh. The field starts with all bits set; the constructor's invalidateAll then replaces it
   * with 0x20, which every mask in executeBindings includes.
   */
  private long mDirtyFlags = -1L;

  public ActivityToCommentFilmsBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    // mapBindings fills four slots: 0 container, 1 commentList, 2 header include, 3 fail-refresh
    // include.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityToCommentFilmsBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // Three watched slots: 0 the view model, 1 its emptyState, 2 its titleBar, matching the cases
    // in onFieldChange.
    super(_bindingComponent, _root, 3
        , (android.widget.ListView) bindings[1]
        );
    this.commentList.setTag(null);
    this.mboundView0 = (com.quanonix.ticket.binding.IncludeHeaderCommonMvvm2Binding) bindings[2];
    setContainedBinding(this.mboundView0);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.mboundView01 = (com.quanonix.ticket.binding.FailRefreshBinding) bindings[3];
    setContainedBinding(this.mboundView01);
    setRootTag(_root);
    // listeners
    this.mCallback1 = new OnClickListener(this, 1);
    this.mCallback3 = new OnItemClickListener(this, 3);
    this.mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Plain assignment rather than OR drops any narrower pending bits, because 0x20 already
    // selects every block in executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    // The includes keep their own dirty state, so they are invalidated separately.
    mboundView0.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding first, then each include; pending work in either include counts as
        // pending here.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than the three this layout declares returns false, so the caller knows the
    // value was not applied.
    boolean variableSet = true;
    if (131 == variableId) {
      setViewModel((CommentFilmsViewModel) variable);
    }
    else if (210 == variableId) {
      setSkin((Skin) variable);
    }
    else if (213 == variableId) {
      setPosition((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CommentFilmsViewModel ViewModel) {
    // Moves the change listener from the previous view model to the new one, so its later
    // notifications arrive through onFieldChange slot 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // Only 0x10 is set, and only the 0x30 block reads it, so just the list's layout-id binding
    // reruns.
    notifyPropertyChanged(213);
    super.requestRebind();
  }

  @Override
  public void setSkin(@Nullable Skin Skin) {
    this.mSkin = Skin;
    synchronized(this) {
      // Example: with only 0x8 pending, every mask in executeBindings misses except 0x28, so only
      // the header's skin is updated.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(210);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on to both includes so they observe with the same lifecycle.
    mboundView0.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was given to updateRegistration; unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((CommentFilmsViewModel) object, fieldId);
      case 1 :
        return onChangeListViewModel((StateViewModel) object, fieldId);
      case 2 :
        return onChangeInfoViewModel((HeaderVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(CommentFilmsViewModel ViewModel, int fieldId) {
    // Only fieldId 0 marks the object dirty; a change reported under any other property id returns
    // false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListViewModel(StateViewModel ListViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInfoViewModel(HeaderVo InfoViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and cleared under the lock, so bits set while the rest of this method runs
    // trigger a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int postionInt0R1 = 0;
    com.quanonix.mvvm.adapter.data.AdapterData viewModelFilmAdapter = null;
    com.quanonix.ticket.app.base.Skin skin = mSkin;
    com.quanonix.ticket.app.presenter.viewmodel.CommentFilmsViewModel viewModel = mViewModel;
    com.quanonix.ticket.app.presenter.viewmodel.StateViewModel viewModelEmptyState = null;
    java.lang.Integer postion = mPosition;
    com.quanonix.ticket.app.presenter.viewmodel.HeaderVo viewModelTitleBar = null;

    // 0x23 covers the view model, emptyState or a full refresh; calling updateRegistration again
    // moves the watcher to the current emptyState, or drops it when that is null.
    if ((dirtyFlags & 0x23L) != 0) {



            if (viewModel != null) {
                // read viewModel.emptyState
                viewModelEmptyState = viewModel.emptyState;

            }
            updateRegistration(1, viewModelEmptyState);
    }
    // safeUnbox turns a null position into 0, so a cleared position binds 0 as the layout id.
    if ((dirtyFlags & 0x30L) != 0) {



        // read ViewDataBinding.safeUnbox(postion)
        postionInt0R1 = ViewDataBinding.safeUnbox(postion);
    }
    // 0x25 covers the view model, titleBar or a full refresh; the title bar is watched again in
    // slot 2.
    if ((dirtyFlags & 0x25L) != 0) {

            if (viewModel != null) {
                // read viewModel.titleBar
                viewModelTitleBar = viewModel.titleBar;
            }
            updateRegistration(2, viewModelTitleBar);
    }
    // filmAdapter is read but not watched, so replacing only that field causes no rebind unless
    // the view model itself reports a change.
    if ((dirtyFlags & 0x21L) != 0) {



            if (viewModel != null) {
                // read viewModel.filmAdapter
                viewModelFilmAdapter = viewModel.filmAdapter;
            }
    }
    // The callback objects never change, so listeners are attached only on a full refresh.
    if ((dirtyFlags & 0x20L) != 0) {

        this.commentList.setOnItemClickListener(mCallback3);
        this.mboundView0.setLeftClickListener(mCallback1);
        this.mboundView01.setRetryListener(mCallback2);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        ListBindingAdapters.bindAdapterViewLayoutId(this.commentList, postionInt0R1);
    }
    if ((dirtyFlags & 0x21L) != 0) {

        ListBindingAdapters.bindAdapterViewListData(this.commentList, viewModelFilmAdapter);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        this.mboundView0.setHeader(viewModelTitleBar);
    }
    if ((dirtyFlags & 0x28L) != 0) {

        this.mboundView0.setSkin(skin);
    }
    // Example: an emptyState change sets 0x2, which 0x23 catches, so the fail-refresh include gets
    // the new state while the header and list stay untouched.
    if ((dirtyFlags & 0x23L) != 0) {

        this.mboundView01.setViewModel(viewModelEmptyState);
    }
    // Runs the includes' own pending bindings in this same pass, after their inputs were set
    // above.
    executeBindingsOn(this.mboundView0);
    executeBindingsOn(this.mboundView01);
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // sourceId 1 is the header's left button and 2 is the retry button; with no view model set,
    // the click is ignored.
    if (sourceId == 1) {
      com.quanonix.ticket.app.presenter.viewmodel.CommentFilmsViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;


      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModel.clickBack();
      }
    }
    else if (sourceId == 2) {
      com.quanonix.ticket.app.presenter.viewmodel.CommentFilmsViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;


      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModel.loadFilms();
      }
    }
  }
  @Override
  public final void _internalCallbackOnItemClick(int sourceId, android.widget.AdapterView parent, android.view.View view, int position,
      long id) {
    // Only one item listener exists, so sourceId is not checked; position is the tapped row's
    // index in the list.
    com.quanonix.ticket.app.presenter.viewmodel.CommentFilmsViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.openComment(position);
    }
  }
}
