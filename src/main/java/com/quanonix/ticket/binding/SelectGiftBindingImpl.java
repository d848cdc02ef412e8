/*
 * Shows an ObservableFieldsVo's title, subtitle and two boolean flags on the select-gift views,
 * and sends clicks on the title and the two side layouts to the current listeners. Setters and
 * field-change callbacks only set bits in dirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose bits were set. Bit
 * 0x100 means a full rebind, 0x1 to 0x8 mark the four observed fields, and 0x10 to 0x80 mark the
 * four variables.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.vModel.ObservableFieldsVo;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class SelectGiftBindingImpl extends SelectGiftBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id map is needed: every slot is found through its binding tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final View mboundView4;
  @NonNull
  private final TextView tvDescription;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public SelectGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: root LinearLayout 0, titleText 1, leftLayout 2, title TextView 3, divider View 4,
    // rightLayout 5, description 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SelectGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 observed slots, matching onFieldChange: 0 title, 1 loading, 2 selected, 3 subtitle.
    super(bindingComponent, root, 4
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[1]
        );
    // Clears the tags mapBindings used to locate each view, now that the views are held in fields.
    this.leftLayout.setTag(null);
    this.rightLayout.setTag(null);
    this.titleText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[3];
    this.mboundView1.setTag(null);
    this.mboundView4 = (View) bindings[4];
    this.mboundView4.setTag(null);
    this.tvDescription = (TextView) bindings[6];
    this.tvDescription.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    // Runs last, so the first binding pass finds every view and callback already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x100 is part of every mask tested in executeBindings (0x121, 0x122, 0x124, 0x126, 0x128).
      // One pass therefore sets every text and visibility and wires the click listeners.
      dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings clears the flags. Because the field starts at -1, it is
      // true from construction.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id here is the same one the matching setter passes to notifyPropertyChanged. Any other
    // id returns false.
    if (201 == variableId) {
      setFirstClickListener((android.view.View.OnClickListener) variable);
    }
    else if (252 == variableId) {
      setViewModel((ObservableFieldsVo) variable);
    }
    else if (49 == variableId) {
      setSecondClickListener((android.view.View.OnClickListener) variable);
    }
    else if (108 == variableId) {
      setThirdClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFirstClickListener(@Nullable android.view.View.OnClickListener firstClickListener) {
    this.mFirstClickListener = firstClickListener;
    synchronized(this) {
      // No mask in executeBindings contains 0x10, so this only schedules a pass. The new listener
      // still takes effect, because the click callback reads mFirstClickListener when the click
      // happens. The same holds for 0x40 and 0x80.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(201);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ObservableFieldsVo viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Every view-model mask includes 0x20. A new view model therefore re-reads all four fields
      // and moves all four observers to it.
      dirtyFlags |= 0x20L;
    }
    // Notifies observers of this binding's own variable, separately from the view rebind requested
    // next.
    notifyPropertyChanged(252);
    super.requestRebind();
  }
  @Override
  public void setSecondClickListener(@Nullable android.view.View.OnClickListener secondClickListener) {
    this.mSecondClickListener = secondClickListener;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setThirdClickListener(@Nullable android.view.View.OnClickListener thirdClickListener) {
    this.mThirdClickListener = thirdClickListener;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. A fieldId of 0 is what ObservableField
    // and ObservableBoolean send on set(), so only whole-value changes are handled.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelSecondVisible((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x1 matches only mask 0x121, so a title change rewrites just the title text.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x2 matches masks 0x122 and 0x126, so a loading change updates the left layout and the
        // root visibility.
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSecondVisible(ObservableBoolean ViewModelSecondVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x4 matches masks 0x124 and 0x126, so the right layout, the divider and the root
        // visibility are updated.
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // 0x8 matches only mask 0x128, which rewrites the description text.
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step. Changes that arrive during the pass set
      // fresh bits and trigger another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Takes local copies, so the whole pass works from one set of values even if a setter runs
    // meanwhile.
    android.view.View.OnClickListener firstClickListener = mFirstClickListener;
    ObservableFieldsVo viewModel = mViewModel;
    android.view.View.OnClickListener secondClickListener = mSecondClickListener;
    android.view.View.OnClickListener thirdClickListener = mThirdClickListener;
    java.lang.String viewModelTitleGet = null;
    int viewModelVisibleRightTOVISIBLEInt0 = 0;
    java.lang.String viewModelSubtitleGet = null;
    int viewModelSecondVisibleRightTOVISIBLELeftGONE = 0;
    boolean viewModelVisibleGet = false;
    ObservableBoolean viewModelSecondVisible = null;
    boolean viewModelSecondVisibleGet = false;
    int viewModelVisibleLeftTOVISIBLERightGONEViewModelSecondVisibleRightTOVISIBLELeftGONE = 0;

    // 0x12f is 0x100, 0x20 and 0xf combined: any change that needs a value read from the view
    // model.
    if ((dirtyFlags & 0x12fL) != 0) {
      if ((dirtyFlags & 0x121L) != 0) {
        ObservableField<String> viewModelTitle = null;
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.title;
        }
        // Moves the slot-0 observer to the current title field, or drops it when the field is
        // null. A null view model leaves viewModelTitleGet null, so the text is cleared.
        updateRegistration(0, viewModelTitle);
        if (viewModelTitle != null) {
          viewModelTitleGet = viewModelTitle.get();
        }
      }
      if ((dirtyFlags & 0x126L) != 0) {
        ObservableBoolean viewModelLoading = null;
        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.loading;
        }
        // Slot 1 observes the loading flag. With a null view model, viewModelVisibleGet stays
        // false.
        updateRegistration(1, viewModelLoading);
        if (viewModelLoading != null) {
          viewModelVisibleGet = viewModelLoading.get();
        }
        if((dirtyFlags & 0x126L) != 0) {
          if(viewModelVisibleGet) {
              // 0x400 and 0x200 record which branch of the loading condition applied. 0x200
              // triggers the extra read of selected below.
              dirtyFlags |= 0x400L;
          }
          else {
              dirtyFlags |= 0x200L;
          }
        }
        if((dirtyFlags & 0x122L) != 0) {
          if(viewModelVisibleGet) {
              dirtyFlags |= 0x1000L;
          }
          else {
              dirtyFlags |= 0x800L;
          }
        }
        // read viewModel.loading ? View.VISIBLE : View.GONE
        if ((dirtyFlags & 0x122L) != 0) {
          // Example: loading true gives VISIBLE for leftLayout; loading false gives GONE.
          viewModelVisibleRightTOVISIBLEInt0 = ((viewModelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
      }
      if ((dirtyFlags & 0x124L) != 0) {
        if (viewModel != null) {
          // read viewModel.secondVisible
          viewModelSecondVisible = viewModel.selected;
        }
        updateRegistration(2, viewModelSecondVisible);
        if (viewModelSecondVisible != null) {
          viewModelSecondVisibleGet = viewModelSecondVisible.get();
        }
        if((dirtyFlags & 0x124L) != 0) {
          if(viewModelSecondVisibleGet) {
              dirtyFlags |= 0x4000L;
          }
          else {
              dirtyFlags |= 0x2000L;
          }
        }
        // read viewModel.secondVisible.get() ? View.VISIBLE : View.GONE
        viewModelSecondVisibleRightTOVISIBLELeftGONE = ((viewModelSecondVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x128L) != 0) {
        ObservableField<String> viewModelSubtitle = null;
        if (viewModel != null) {
          // read viewModel.subtitle
          viewModelSubtitle = viewModel.subtitle;
        }
        updateRegistration(3, viewModelSubtitle);
        if (viewModelSubtitle != null) {
          viewModelSubtitleGet = viewModelSubtitle.get();
        }
      }
    }
    // when loading is false, secondVisible decides the root visibility
    if ((dirtyFlags & 0x200L) != 0) {
        // Covers a change to loading alone. Example: only bit 0x2 is dirty and loading becomes
        // false. The 0x124 block is skipped, 0x200 is set above, and this read supplies the
        // selected value that the root visibility needs.
        if (viewModel != null) {
            viewModelSecondVisible = viewModel.selected;
        }
        updateRegistration(2, viewModelSecondVisible);
        if (viewModelSecondVisible != null) {
            viewModelSecondVisibleGet = viewModelSecondVisible.get();
        }
        if((dirtyFlags & 0x124L) != 0) {
            if(viewModelSecondVisibleGet) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
        }
    }
    // Example: loading false and selected true gives VISIBLE; both false gives GONE, which hides
    // the whole section.
    if ((dirtyFlags & 0x126L) != 0) {
        // read viewModel.loading || viewModel.secondVisible ? View.VISIBLE : View.GONE
        viewModelVisibleLeftTOVISIBLERightGONEViewModelSecondVisibleRightTOVISIBLELeftGONE = ((viewModelVisibleGet || viewModelSecondVisibleGet) ? View.VISIBLE : View.GONE);
        if((dirtyFlags & 0x126L) != 0) {
            if(viewModelVisibleGet || viewModelSecondVisibleGet) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
    }

    // Listeners are set only on a full rebind, because the callback objects never change.
    if ((dirtyFlags & 0x100L) != 0) {
      this.leftLayout.setOnClickListener(mCallback2);
      this.rightLayout.setOnClickListener(mCallback3);
      this.titleText.setOnClickListener(mCallback1);
    }
    // Each view is written under the same mask that guarded the computation of its value, so only
    // values computed in this pass are applied.
    if ((dirtyFlags & 0x122L) != 0) {
      this.leftLayout.setVisibility(viewModelVisibleRightTOVISIBLEInt0);
    }
    if ((dirtyFlags & 0x124L) != 0) {
      this.rightLayout.setVisibility(viewModelSecondVisibleRightTOVISIBLELeftGONE);
      // The divider view mboundView4 is shown and hidden together with the right layout.
      this.mboundView4.setVisibility(viewModelSecondVisibleRightTOVISIBLELeftGONE);
    }
    if ((dirtyFlags & 0x126L) != 0) {
      this.mboundView0.setVisibility(viewModelVisibleLeftTOVISIBLERightGONEViewModelSecondVisibleRightTOVISIBLELeftGONE);
    }
    if ((dirtyFlags & 0x121L) != 0) {
      // The title string goes to the slot-3 TextView; titleText only carries the first click
      // callback.
      TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x128L) != 0) {
      TextViewBindingAdapter.setText(this.tvDescription, viewModelSubtitleGet);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id given to each callback in the constructor. A listener that is null when
    // the click happens means the click is ignored.
    switch(sourceId) {
      case 1: {
        // firstClickListener
        android.view.View.OnClickListener firstClickListener = mFirstClickListener;
        // firstClickListener != null
        boolean firstClickListenerJavaLangObjectNull = false;


        firstClickListenerJavaLangObjectNull = (firstClickListener) != (null);
        if (firstClickListenerJavaLangObjectNull) {




          firstClickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // secondClickListener
        android.view.View.OnClickListener secondClickListener = mSecondClickListener;
        // secondClickListener != null
        boolean secondClickListenerJavaLangObjectNull = false;


        secondClickListenerJavaLangObjectNull = (secondClickListener) != (null);
        if (secondClickListenerJavaLangObjectNull) {




          secondClickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        // thirdClickListener
        android.view.View.OnClickListener thirdClickListener = mThirdClickListener;
        // thirdClickListener != null
        boolean thirdClickListenerJavaLangObjectNull = false;


        thirdClickListenerJavaLangObjectNull = (thirdClickListener) != (null);
        if (thirdClickListenerJavaLangObjectNull) {




          thirdClickListener.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private long dirtyFlags = -1L;

}
