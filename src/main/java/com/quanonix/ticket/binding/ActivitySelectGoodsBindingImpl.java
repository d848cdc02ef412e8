/*
 * Concrete binding for the goods-selection screen. It locates the layout's views and three nested
 * bindings, watches observable parts of a GoodSelectionViewModel, and copies their values into
 * text, enabled state, visibility, list data and nested-binding inputs. Setters and change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits, recomputes only the values whose bits are set, writes them to the views,
 * then runs the nested bindings. Click listeners are attached once on a full refresh and read the
 * current view model at click time, so replacing the view model needs no rewiring.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.mvvm.adapter.ListBindingAdapters;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.viewmodel.GoodSelectionViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.presenter.vModel.GoodCategoryVo;
import com.quanonix.ticket.app.ui.widget.countdown.CountdownState;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class ActivitySelectGoodsBindingImpl extends ActivitySelectGoodsBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // mapBindings fills 20 slots. Slot 0 is the root and includes the header layout into slot 11.
    // Slot 1 includes the countdown and fail-refresh layouts into slots 12 and 13. sViewsWithIds
    // maps six view ids onto slots 14 to 19. These slot numbers must match the indexes the private
    // constructor casts.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(1, 
            new String[]{"include_time_count_layout_mvvm", "include_mvvm_faill_refresh"},
            new int[]{12, 13},
            new int[] {R.layout.include_time_count_layout_mvvm,
                R.layout.include_mvvm_faill_refresh});
    sIncludes.setIncludes(0, 
            new String[]{"include_header_common_mvvm2"},
            new int[]{11},
            new int[] {R.layout.include_header_common_mvvm2});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.asg_good_list_recycleview, 14);
    sViewsWithIds.put(R.id.apl_line_footer_bottom, 15);
    sViewsWithIds.put(R.id.aglm_pos_buy_lay, 16);
    sViewsWithIds.put(R.id.summary_container, 17);
    sViewsWithIds.put(R.id.summaryView, 18);
    sViewsWithIds.put(R.id.selected_goods, 19);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final RelativeLayout headerLayout;
  @NonNull
  private final TextView title;
  @Nullable
  private final FailRefreshBinding includeFailRefresh;
  @NonNull
  private final RelativeLayout clickableLayout;
  @NonNull
  private final TextView tipText1;
  @NonNull
  private final TextView tipText2;
  @NonNull
  private final TextView errorText;
  @NonNull
  private final View closeButton;
  @NonNull
  private final IconFontTextView iconText;
  // click listeners
  @Nullable
  private final View.OnClickListener mCallback5;
  @Nullable
  private final View.OnClickListener mCallback6;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback4;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;

  public ActivitySelectGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns the slot array, which the private
    // constructor turns into typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivitySelectGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 9 here is the count of observable registration slots, 0 to 8, that onFieldChange
    // dispatches on.
    super(bindingComponent, root, 9
        , (Button) bindings[7]
        , (LinearLayout) bindings[16]
        , (View) bindings[15]
        , (IncludeHeaderCommonMvvm2Binding) bindings[11]
        , (TimeCountMvvmBinding) bindings[12]
        , (RecyclerView) bindings[14]
        , (RecyclerView) bindings[2]
        , (ExpandableListView) bindings[19]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[18]
        );
    // Views taken from slots 0 to 10 have their tag cleared after mapping; the id-mapped views in
    // slots 14 to 19 and the nested bindings in slots 11 to 13 are left as they are.
    this.confirmButton.setTag(null);
    this.categoryList.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.headerLayout = (RelativeLayout) bindings[1];
    this.headerLayout.setTag(null);
    this.title = (TextView) bindings[10];
    this.title.setTag(null);
    this.includeFailRefresh = (FailRefreshBinding) bindings[13];
    // The fail-refresh binding is registered as a child here, just as the header and countdown
    // bindings are in the parent constructor.
    setContainedBinding(this.includeFailRefresh);
    this.clickableLayout = (RelativeLayout) bindings[3];
    this.clickableLayout.setTag(null);
    this.tipText1 = (TextView) bindings[4];
    this.tipText1.setTag(null);
    this.tipText2 = (TextView) bindings[5];
    this.tipText2.setTag(null);
    this.errorText = (TextView) bindings[6];
    this.errorText.setTag(null);
    this.closeButton = (View) bindings[8];
    this.closeButton.setTag(null);
    this.iconText = (IconFontTextView) bindings[9];
    this.iconText.setTag(null);
    // Links the root view to this binding so the binding can later be looked up from the view.
    setRootTag(root);
    // listeners
    mCallback5 = new OnClickListener(this, 5);
    // Each listener carries its own id (1 to 6); a click comes back through
    // _internalCallbackOnClick with that id.
    mCallback6 = new OnClickListener(this, 6);
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    // Must run after the callbacks exist, because the full-refresh pass it requests is the one
    // that attaches them to the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-refresh bit 0x8000, which every mask in executeBindings includes, so
        // one pass recomputes and writes everything. In the constructor this replaces the all-ones
        // value from the field initializer.
        mDirtyFlags = 0x8000L;
    }
    headerBinding.invalidateAll();
    timeCountBinding.invalidateAll();
    // The nested bindings are invalidated as well, so a full refresh also reaches the header,
    // countdown and fail-refresh layouts.
    includeFailRefresh.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if any own dirty bit is set or any nested binding has pending work. The
   * lock only covers the read of mDirtyFlags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    if (timeCountBinding.hasPendingBindings()) {
        return true;
    }
    if (includeFailRefresh.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Routes each known variable id to its typed setter and returns true. Any other id changes
   * nothing and returns false. A value of the wrong type for a known id throws ClassCastException,
   * and a null for the int variable throws NullPointerException on unboxing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (131 == variableId) {
        setViewModel((GoodSelectionViewModel) variable);
      }
      else if (52 == variableId) {
        setSelectedCategory((Integer) variable);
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
  public void setViewModel(@Nullable GoodSelectionViewModel ViewModel) {
    // Slot 0 watches the view model itself, so its property notifications arrive in
    // onChangeViewModel. Passing a new object moves the listener from the old view model to the
    // new one.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 belongs to every mask that reads the view model, so a new view model refreshes all
      // of its derived values on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }

  @Override
  public void setSelectedCategory(int selectedCategory) {
    // The selected category is a plain int that is not observed. Its bit 0x200 drives only the
    // bindRecyclerLayoutId call on categoryList.
    this.selectedCategory = selectedCategory;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public void setSkin(@Nullable Skin Skin) {
    // The skin is not registered for change notifications, so only a new setSkin call sets 0x400
    // and reaches headerBinding.setSkin.
    this.skin = Skin;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(210);
    super.requestRebind();
  }

  /**
   * Hands the same lifecycle owner to all three nested bindings, so they observe with the same
   * owner as this binding.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    timeCountBinding.setLifecycleOwner(lifecycleOwner);
    includeFailRefresh.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Maps a change on registration slot localFieldId to its handler. Each handler returns true only
   * when it marked a dirty bit; unknown slots return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((GoodSelectionViewModel) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeHeaderBinding((IncludeHeaderCommonMvvm2Binding) object, fieldId);
      case 3 :
        return onChangeTimeCountBinding((TimeCountMvvmBinding) object, fieldId);
      case 4 :
        return onChangeAdapter((CountdownState) object, fieldId);
      case 5 :
        return onChangeViewModelGoodCategories((ObservableField<AdapterData<GoodCategoryVo>>) object, fieldId);
      case 6 :
        return onChangeHeaderView((CommonHeaderContract.View) object, fieldId);
      case 7 :
        return onChangeViewModelFailState((StateViewModel) object, fieldId);
      case 8 :
        return onChangeViewModelEmpty((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 marks the whole view model dirty with 0x1. Each other recognised property id sets a
   * bit that, besides the outer 0xf9f3 check, only one write mask covers, so just that value is
   * recomputed. For example, 148 sets 0x800, which only the 0x8801 mask reads, so only the two
   * selected-count texts change.
   */
  private boolean onChangeViewModel(GoodSelectionViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 148) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == 280) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    else if (fieldId == 6) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    else if (fieldId == 179) {
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  /**
   * These single-object handlers react only to fieldId 0 on the object they watch. Each sets one
   * bit, for example 0x2 for the summary text, 0x20 for category data and 0x100 for hasSelection.
   */
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderBinding(IncludeHeaderCommonMvvm2Binding HeaderBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTimeCountBinding(TimeCountMvvmBinding TimeCountBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAdapter(CountdownState Adapter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGoodCategories(ObservableField<AdapterData<GoodCategoryVo>> ViewModelGoodCategories, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderView(CommonHeaderContract.View HeaderView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFailState(StateViewModel ViewModelFailState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmpty(ObservableBoolean ViewModelEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and clears them under the lock. Changes that arrive while this
    // pass runs set fresh bits and cause another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Values are read once into locals, so the whole pass sees one view model. With a null view
    // model every derived value keeps its default, so confirmButton is disabled and its text is
    // cleared.
    GoodSelectionViewModel viewModel = this.viewModel;
    AdapterData<GoodCategoryVo> viewModelGoodCategoriesGet = null;
    java.lang.String viewModelTitleGet = null;
    boolean viewModelCanCheckout = false;
    int viewModelHasSelectionGetViewVISIBLEViewGONE = 0;
    int selectedCategory = this.selectedCategory;
    java.lang.String viewModelSummaryPageStringSelectedCount = null;
    java.lang.String viewModelSummaryPageStringSelectError = null;
    ObservableField<java.lang.String> viewModelSummaryText = null;
    CommonHeaderContract.View viewModelHeaderView = null;
    Skin skin = this.skin;
    java.lang.String viewModelNextButtonText = null;
    ObservableBoolean viewModelHasSelection = null;
    boolean viewModelHasSelectionGet = false;
    ObservableField<AdapterData<GoodCategoryVo>> viewModelGoodCategories = null;
    StateViewModel viewModelFailState = null;
    CountdownState viewModelAdapter = null;

    // 0xf9f3 is the union of every mask that reads the view model. It leaves out 0x200 and 0x400
    // (selected category and skin, read from fields), so a pass triggered only by those skips all
    // view-model reads.
    if ((dirtyFlags & 0xf9f3L) != 0) {
        // Each block below runs on a new view model (0x1), on a full refresh (0x8000) or on its
        // own bit; here that bit is 0x4000, set by property id 179.
        if ((dirtyFlags & 0xc001L) != 0) {
            if(viewModel != null) {
                viewModelCanCheckout = viewModel.canCheckout();
            }
        }
        if ((dirtyFlags & 0x8003L) != 0) {
            if(viewModel != null) {
                // read viewModel.summaryText
                viewModelSummaryText = viewModel.summaryText;
            }
            // Slot 1 is re-registered on every recompute so the listener follows the current
            // summaryText object. With a null view model, null is passed and the old field is no
            // longer watched.
            updateRegistration(1, viewModelSummaryText);

            if (viewModelSummaryText != null) {
                // read viewModel.summaryText.get()
                viewModelTitleGet = viewModelSummaryText.get();
            }
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            if(viewModel != null) {
                // read viewModel.nextButtonText
                viewModelNextButtonText = viewModel.getNextButtonText();
            }
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            if(viewModel != null) {
                // read viewModel.seatSummary
                viewModelSummaryPageStringSelectError = viewModel.getSeatSummary();
            }
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            if(viewModel != null) {
                // read viewModel.countDownState
                viewModelAdapter = viewModel.countDownState;
            }
            // Only slots 1 and 4 to 8 are re-registered. Values fetched through getters (button
            // text, seat summary, selected count, canCheckout) change only through the view
            // model's own property notifications.
            updateRegistration(4, viewModelAdapter);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            if(viewModel != null) {
                // read viewModel.categoryAdapter
                viewModelGoodCategories = viewModel.categoryAdapter;
            }
            updateRegistration(5, viewModelGoodCategories);

            if (viewModelGoodCategories != null) {
                // read viewModel.categoryAdapter.get()
                viewModelGoodCategoriesGet = viewModelGoodCategories.get();
            }
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            if(viewModel != null) {
                // read viewModel.getSelectedCountText()
                viewModelSummaryPageStringSelectedCount = viewModel.getSelectedCountText();
            }
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            if(viewModel != null) {
                // read viewModel.headerView
                viewModelHeaderView = viewModel.headerView;
            }
            updateRegistration(6, viewModelHeaderView);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            if(viewModel != null) {
                // read viewModel.failState
                viewModelFailState = viewModel.progressState;
            }
            updateRegistration(7, viewModelFailState);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            if(viewModel != null) {
                // read viewModel.hasSelection
                viewModelHasSelection = viewModel.hasSelection;
            }
            updateRegistration(8, viewModelHasSelection);

            if (viewModelHasSelection != null) {
                // read viewModel.hasSelection.get()
                viewModelHasSelectionGet = viewModelHasSelection.get();
            }
            if((dirtyFlags & 0x8101L) != 0) {
                if(viewModelHasSelectionGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // A null hasSelection leaves the flag false, so tipText1 and tipText2 become GONE.
                // If hasSelection.get() returns true, both become View.VISIBLE.
                if (viewModelHasSelectionGet) {
                    viewModelHasSelectionGetViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    viewModelHasSelectionGetViewVISIBLEViewGONE = View.GONE;
                }
        }
    }

    // Listeners are attached only on a full refresh. They hold no data, because each callback
    // reads this.viewModel when clicked.
    if ((dirtyFlags & 0x8000L) != 0) {

        this.confirmButton.setOnClickListener(mCallback4);
        this.headerBinding.setLeftClickListener(mCallback1);
        this.includeFailRefresh.setRetryListener(mCallback2);
        this.clickableLayout.setOnClickListener(mCallback3);
        this.closeButton.setOnClickListener(mCallback5);
        this.iconText.setOnClickListener(mCallback6);
    }
    // Each write uses the same mask that computed its value, so a view is touched only when its
    // source changed or on a full refresh.
    if ((dirtyFlags & 0xa001L) != 0) {

        TextViewBindingAdapter.setText(this.confirmButton, viewModelNextButtonText);
    }
    if ((dirtyFlags & 0xc001L) != 0) {

        this.confirmButton.setEnabled(viewModelCanCheckout);
    }
    if ((dirtyFlags & 0x8400L) != 0) {

        this.headerBinding.setSkin(skin);
    }
    if ((dirtyFlags & 0x8041L) != 0) {

        this.headerBinding.setHeader(viewModelHeaderView);
    }
    if ((dirtyFlags & 0x8011L) != 0) {

        this.timeCountBinding.setModel(viewModelAdapter);
    }
    // selectedCategory goes straight to bindRecyclerLayoutId for categoryList, while the category
    // data from categoryAdapter.get() goes through bindRecyclerListData under its own bit 0x20.
    if ((dirtyFlags & 0x8200L) != 0) {

        ListBindingAdapters.bindRecyclerLayoutId(this.categoryList, selectedCategory);
    }
    if ((dirtyFlags & 0x8021L) != 0) {

        ListBindingAdapters.bindRecyclerListData(this.categoryList, viewModelGoodCategoriesGet);
    }
    // title shows summaryText's current content. It is rewritten on 0x2 when that field's value
    // changes, or on 0x1 when the view model itself changes.
    if ((dirtyFlags & 0x8003L) != 0) {

        TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x8081L) != 0) {

        this.includeFailRefresh.setViewModel(viewModelFailState);
    }
    // Both tip texts get the same getSelectedCountText() string, and below they get the same
    // visibility.
    if ((dirtyFlags & 0x8801L) != 0) {

        TextViewBindingAdapter.setText(this.tipText1, viewModelSummaryPageStringSelectedCount);
        TextViewBindingAdapter.setText(this.tipText2, viewModelSummaryPageStringSelectedCount);
    }
    if ((dirtyFlags & 0x8101L) != 0) {

        this.tipText1.setVisibility(viewModelHasSelectionGetViewVISIBLEViewGONE);
        this.tipText2.setVisibility(viewModelHasSelectionGetViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x9001L) != 0) {

        TextViewBindingAdapter.setText(this.errorText, viewModelSummaryPageStringSelectError);
    }
    // Nested bindings run last, after this pass has handed them their new skin, header, countdown
    // model and fail state, so they bind with the values set above.
    executeBindingsOn(headerBinding);
    executeBindingsOn(timeCountBinding);
    executeBindingsOn(includeFailRefresh);
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Ids 1 to 6 come from the constructor's listeners. Id 1 is the header back action and calls
    // clickBack. Id 2 is retry and calls loadGoods. Id 4 is confirmButton and calls submitOrder.
    // Ids 3, 5 and 6 (clickableLayout, closeButton, iconText) all call toggleSummaryPanel. With no
    // view model set, a click does nothing.
    boolean listenerViewModelNotNull = false;
    GoodSelectionViewModel listenerViewModel = this.viewModel;
    switch(sourceId) {
      case 5: {
        // viewModel not null
        listenerViewModelNotNull = listenerViewModel != null;
        if (listenerViewModelNotNull) {
          // viewModel.toggleSummaryPanel()
          listenerViewModel.toggleSummaryPanel();
        }
        break;
      }
      case 6: {
        // viewModel not null
        listenerViewModelNotNull = listenerViewModel != null;
        if (listenerViewModelNotNull) {
          // viewModel.toggleSummaryPanel()
          listenerViewModel.toggleSummaryPanel();
        }
        break;
      }
      case 3: {
        // viewModel not null
        listenerViewModelNotNull = listenerViewModel != null;
        if (listenerViewModelNotNull) {
          // viewModel.toggleSummaryPanel()
          listenerViewModel.toggleSummaryPanel();
        }
        break;
      }
      case 4: {
        // viewModel not null
        listenerViewModelNotNull = listenerViewModel != null;
        if (listenerViewModelNotNull) {
          // viewModel.submitOrder()
          listenerViewModel.submitOrder();
        }
        break;
      }
      case 1: {
        // viewModel not null
        listenerViewModelNotNull = listenerViewModel != null;
        if (listenerViewModelNotNull) {
          // viewModel.clickBack()
          listenerViewModel.clickBack();
        }
        break;
      }
      case 2: {
        // viewModel not null
        listenerViewModelNotNull = listenerViewModel != null;
        if (listenerViewModelNotNull) {
          // viewModel.loadGoods()
          listenerViewModel.loadGoods();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
