/*
 * Binds the level purchase screen: a SelectLevelViewModel, a title string and a Skin are pushed
 * into a notice checkbox icon, a confirm view, a price text field, a submit button, a tips text
 * and an included back-header binding. Setters and observable-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits and
 * refreshes only the views whose mask overlaps them. The view model's observable fields are
 * registered as local fields 2 to 5 during executeBindings, so their changes come back through
 * onFieldChange. Clicks on the icon, confirm view and submit button are routed by source id
 * through _internalCallbackOnClick, and edits to the price field flow back into totalPrice.
 */
package com.quanonix.ticket.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.mvvm.binding.NavigationBindingAdapters;
import com.quanonix.mvvm.binding.model.ActivityResult;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.viewmodel.SelectLevelViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.app.ui.widget.ScrollGridView;
import com.quanonix.ticket.app.ui.widget.ScrollListView;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Extends ActivityBuyLevelBinding, whose constructor receives the container, grid, list, header
 * binding and tips view. It implements the click callback interface so the three OnClickListener
 * instances can call back with their ids.
 */
public class LevelSelectBinding extends ActivityBuyLevelBinding implements OnClickListener.Listener {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @Nullable
   private final View.OnClickListener confirmClickListener;
   @Nullable
   private final View.OnClickListener iconClickListener;
   @NonNull
   private final IconFontTextView iconView;
   // Writes edited text back into the view model's total price field.
   private InverseBindingListener inverseTextListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         // Runs when the price field's text changes; the text is dropped when no view model or no
         // totalPrice field is set.
         String value = TextViewBindingAdapter.getTextString(LevelSelectBinding.this.inputView);
         int vmNull = 0;
         SelectLevelViewModel viewModel = LevelSelectBinding.this.mViewModel;
         if (viewModel != null) {
            vmNull = 1;
         }

         if (vmNull != 0) {
            ObservableField<String> totalPrice = viewModel.totalPrice;
            if (totalPrice != null) {
               totalPrice.set(value);
            }
         }

      }
   };
   @NonNull
   private final TextView inputView;
   /**
    * Starts at -1 until the constructor's invalidateAll replaces it with the full-rebind bit 256.
    * Bits 1, 2, 4, 8, 16, 32, 64 and 128 mark the view model, header, noticeRead, levelDesc,
    * activityResult, totalPrice, title and skin in that order.
    */
   private long mDirtyFlags = -1L;
   @Nullable
   private final View.OnClickListener submitClickListener;
   @NonNull
   private final Button submitButton;
   @NonNull
   private final TextView confirmView;

   static {
      // The back header layout is included under the root at slot 0, and its binding lands in slot
      // 6 of the bindings array.
      sIncludes.setIncludes(0, new String[]{"include_mvvm_header_back"}, new int[]{6}, new int[]{R.layout.include_mvvm_header_back});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.gridview_level_for_sale, 7);
      sViewsWithIds.put(R.id.listview_level_optional_time, 8);
   }

   public LevelSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }

   private LevelSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Six local fields are reserved, matching the ids 0 to 5 handled in onFieldChange.
      super(bindingComponent, root, 6, (LinearLayout)bindings[0], (ScrollGridView)bindings[7], (ScrollListView)bindings[8], (MvvmHeaderBackBinding)bindings[6], (TextView)bindings[1]);
      // Each mapped view's tag is cleared after the view is taken from the array, because
      // mapBindings has already used the tags to find the views.
      this.levelContainer.setTag((Object)null);
      this.iconView = (IconFontTextView)bindings[2];
      this.iconView.setTag((Object)null);
      this.confirmView = (TextView)bindings[3];
      this.confirmView.setTag((Object)null);
      this.inputView = (TextView)bindings[4];
      this.inputView.setTag((Object)null);
      this.submitButton = (Button)bindings[5];
      this.submitButton.setTag((Object)null);
      this.tipsView.setTag((Object)null);
      this.setRootTag(root);
      // The ids 1, 2 and 3 given here are the source ids that _internalCallbackOnClick switches
      // on.
      this.iconClickListener = new OnClickListener(this, 1);
      this.submitClickListener = new OnClickListener(this, 3);
      this.confirmClickListener = new OnClickListener(this, 2);
      // Ends with a full rebind request, so the first executeBindings refreshes every view.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigned rather than OR-ed: bit 256 is part of every mask in executeBindings, so any
         // bits it overwrites are refreshed anyway.
         this.mDirtyFlags = 256L;
      }

      // The included header binding is invalidated too, so both rebind in full.
      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included header also counts as pending for this binding.
      return this.toolbar.hasPendingBindings();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Each id matched here is the one its setter passes to notifyPropertyChanged. Any other id
      // returns false, telling the caller that this layout does not use the variable.
      if (131 == variableId) {
         this.setViewModel((SelectLevelViewModel)variable);
      } else if (224 == variableId) {
         this.setTitle((String)variable);
      } else {
         if (210 != variableId) {
            return false;
         }

         this.setSkin((Skin)variable);
      }

      return true;
   }

   @Override
   public void setViewModel(@Nullable SelectLevelViewModel ViewModel) {
      // Registers the view model as local field 0, so its whole-object change notifications reach
      // onChangeViewModel; a null view model drops the earlier registration.
      this.updateRegistration(0, ViewModel);
      this.mViewModel = ViewModel;
      synchronized(this) {
         // Bit 1 is in masks 261, 265, 273, 289 and 257, so every derived value, the activity
         // result and the toolbar's view model are reread.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(131);
      super.requestRebind();
   }

   @Override
   public void setTitle(@Nullable String Title) {
      this.mTitle = Title;
      synchronized(this) {
         // Bit 64 only affects mask 320, which sets the toolbar text.
         this.mDirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(224);
      super.requestRebind();
   }

   @Override
   public void setSkin(@Nullable Skin Skin) {
      this.mSkin = Skin;
      synchronized(this) {
         // Bit 128 only affects mask 384: the submit button's background selector and the
         // toolbar's skin.
         this.mDirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(210);
      super.requestRebind();
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwarded so the included header observes with the same owner.
      this.toolbar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field ids follow the updateRegistration calls: 0 is the view model, 2 noticeRead, 3
      // levelDesc, 4 activityResult and 5 totalPrice, while 1 maps to the header binding.
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModel((SelectLevelViewModel)object, fieldId);
      case 1:
         return this.onChangeHeader((MvvmHeaderBackBinding)object, fieldId);
      case 2:
         return this.onChangeSelected((ObservableBoolean)object, fieldId);
      case 3:
         return this.onChangeInputText((ObservableField)object, fieldId);
      case 4:
         return this.onChangeStatus((ObservableField<ActivityResult>)object, fieldId);
      case 5:
         return this.onChangeLabel((ObservableField)object, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeViewModel(SelectLevelViewModel ViewModel, int fieldId) {
      // Only field id 0, which data binding sends for a change of the whole object, marks the view
      // model dirty; notifications for single properties return false.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   private boolean onChangeHeader(MvvmHeaderBackBinding Header, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            // Sets bit 2 for the header; the header's own pending bindings run through
            // executeBindingsOn at the end of executeBindings.
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
   }

   /**
    * Local field 2 holds noticeRead; bit 4 refreshes the notice icon's glyph and color.
    */
   private boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
   }

   /**
    * Local field 3 is registered in executeBindings to the view model's levelDesc, so bit 8 makes
    * the tips text reread.
    */
   private boolean onChangeInputText(ObservableField<String> InputText, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
   }

   /**
    * Bit 16 causes activityResult to be reread and passed to finishWithResult again.
    */
   private boolean onChangeStatus(ObservableField<ActivityResult> Status, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      }
   }

   /**
    * Local field 5 is registered to totalPrice, so bit 32 makes executeBindings reread it and
    * reset the price field's text.
    */
   private boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      }
   }

   @Override
   protected void executeBindings() {
      long flag = 0L;
      int iconViewTextColorR = 0;
      String iconViewTextS = null;
      String levelDescText = null;
      String totalPriceText = null;
      ActivityResult flagObj = null;
      synchronized(this) {
         // Flags are copied and cleared under the lock, so a change that arrives while views are
         // being updated sets fresh bits and schedules another pass instead of being lost.
         flag = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Variables are read once into locals so the whole pass works from one set of values.
      SelectLevelViewModel vm = this.mViewModel;
      String title = this.mTitle;
      Skin skin = this.mSkin;
      // Only the view model and its observable fields are read in this block.
      if ((flag & 317L) != 0L) {
         // Mask 261 is bits 256, 4 and 1: a full rebind, a noticeRead change or a new view model.
         long selected = flag & 261L;
         if (selected != 0L) {
            ObservableBoolean status = null;
            if (vm != null) {
               status = vm.noticeRead;
            }

            // Re-registering on every pass moves local field 2 to the current view model's field,
            // or drops it when there is none.
            this.updateRegistration(2, status);
            // With no view model or no noticeRead field, the notice counts as unchecked.
            boolean label = false;
            if (status != null) {
               label = status.get();
            }

            if (selected != 0L) {
               if (label) {
                  flag |= 1024L | 4096L;
               } else {
                  flag |= 512L | 2048L;
               }
            }

            // Example: noticeRead true gives the iconf_trash_color color and the
            // iconf_fangxinggouxuankuang string; false gives t2 and the
            // iconf_fangxinggouxuankuangkong string.
            iconViewTextColorR = getColorFromResource(this.iconView, label ? R.color.iconf_trash_color : R.color.t2);
            Resources r = this.iconView.getResources();
            iconViewTextS = r.getString(label ? R.string.iconf_fangxinggouxuankuang : R.string.iconf_fangxinggouxuankuangkong);
         }

         // Mask 265 (bits 256, 8 and 1) rereads levelDesc for the tips view.
         if ((flag & 265L) != 0L) {
            ObservableField<String> levelDesc = null;
            if (vm != null) {
               levelDesc = vm.levelDesc;
            }

            this.updateRegistration(3, levelDesc);
            if (levelDesc != null) {
               levelDescText = levelDesc.get();
            }
         }

         // Mask 273 (bits 256, 16 and 1) rereads activityResult.
         if ((flag & 273L) != 0L) {
            ObservableField<ActivityResult> status = null;
            if (vm != null) {
               status = vm.activityResult;
            }

            this.updateRegistration(4, status);
            if (status != null) {
               flagObj = status.get();
            }
         }

         // Mask 289 (bits 256, 32 and 1) rereads totalPrice for the price field.
         if ((flag & 289L) != 0L) {
            ObservableField<String> inputText = null;
            if (vm != null) {
               inputText = vm.totalPrice;
            }

            this.updateRegistration(5, inputText);
            if (inputText != null) {
               totalPriceText = inputText.get();
            }
         }
      }
      
      // Mask 320 is bits 256 and 64 for the title; mask 384 is bits 256 and 128 for the skin.
      long dirty = flag & 320L;
      long skinBg = flag & 384L;
      SkinStateList selector = null;
      // A null skin leaves the selector null, and that null is still passed to setSkinBg.
      if (skinBg != 0L && skin != null) {
         selector = skin.getSkinBtNextSelectorModule();
      }

      if ((flag & 273L) != 0L) {
    	  // Runs on the first full bind and whenever activityResult or the view model changes,
    	  // passing the current value, which may be null.
    	  NavigationBindingAdapters.finishWithResult(this.levelContainer, flagObj);
      }

      // Bit 256 is set only on a full rebind, when listeners are attached once.
      if ((flag & 256L) != 0L) {
         this.iconView.setOnClickListener(this.iconClickListener);
         this.confirmView.setOnClickListener(this.confirmClickListener);
         // Only the inverse listener is set, so edits to the price field are written back to
         // totalPrice through inverseTextListener.
         TextViewBindingAdapter.setTextWatcher(this.inputView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.inverseTextListener);
         this.submitButton.setOnClickListener(this.submitClickListener);
      }

      if ((flag & 261L) != 0L) {
         TextViewBindingAdapter.setText(this.iconView, iconViewTextS);
         this.iconView.setTextColor(iconViewTextColorR);
      }

      if ((flag & 289L) != 0L) {
         TextViewBindingAdapter.setText(this.inputView, totalPriceText);
      }

      if (skinBg != 0L) {
         ViewBindingAdapters.setSkinBg(this.submitButton, selector);
         this.toolbar.setSkin(skin);
      }

      if (dirty != 0L) {
         this.toolbar.setText(title);
      }

      if ((flag & 257L) != 0L) {
         // The toolbar receives the view model on a full bind or when the view model is replaced.
         this.toolbar.setVm(vm);
      }

      if ((flag & 265L) != 0L) {
         TextViewBindingAdapter.setText(this.tipsView, levelDescText);
      }

      // Runs the header binding's pending work now, after this pass has pushed the skin, title and
      // view model into it.
      this.executeBindingsOn(this.toolbar);
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      // Selected is reused: first as the icon's source id 1, then as a flag for whether a view
      // model is set.
      int Selected = 1;
      SelectLevelViewModel vm;
      // Source 1 is the icon view and calls toggleNotice, 2 is the confirm view and calls
      // showPurchaseNotice, and 3 is the submit button and calls checkPurchaseAndShowPay. Any
      // other id, and any click without a view model, does nothing.
      if (sourceId != Selected) {
         if (sourceId != 2) {
            if (sourceId != 3) {
               return;
            } else {
               vm = this.mViewModel;
               if (vm != null) {
                  Selected = 1;
               } else {
                  Selected = 0;
               }

               if (Selected != 0) {
                  vm.checkPurchaseAndShowPay();
               }

               return;
            }
         } else {
            vm = this.mViewModel;
            if (vm != null) {
               Selected = 1;
            } else {
               Selected = 0;
            }

            if (Selected != 0) {
               vm.showPurchaseNotice();
            }

            return;
         }
      } else {
         vm = this.mViewModel;
         if (vm == null) {
            Selected = 0;
         }

         if (Selected != 0) {
            vm.toggleNotice();
         }

      }
   }

}
