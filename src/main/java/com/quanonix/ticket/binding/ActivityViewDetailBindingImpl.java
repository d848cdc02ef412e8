/*
 * Concrete binding for the activity-detail screen, whose views are an AreaView background image, a
 * container holding a draw-coupons button, an included header and an included fail-and-refresh
 * panel. Setters and observable callbacks each set one bit in mDirtyFlags. executeBindings
 * snapshots and clears those bits, derives the button state, text, background URL and container
 * visibility from the detail object, and writes only to the views whose mask matches. It then
 * flushes both included bindings. Observable slots 0 and 1 watch fields of the current detail, 2
 * the view model, 3 the detail itself and 4 drawInfo; onFieldChange routes each to a helper that
 * sets that slot's bit.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.ActivityViewDetailVo;
import com.quanonix.ticket.app.presenter.vModel.DrawActivityInfoVo;
import com.quanonix.ticket.app.presenter.viewmodel.StateViewModel;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.common.widget.AreaView;

public class ActivityViewDetailBindingImpl extends ActivityActivityDetailBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   /**
    * Bits: 1 enabled field, 2 description field, 4 viewModel, 8 detail, 16 drawInfo, 32
    * menuListener, 64 title, 128 refreshListener, 256 backListener, 512 skin, 1024 full refresh,
    * which is part of every mask.
    */
   private long mDirtyFlags;
   @Nullable
   private final IncludeHeaderBackBinding headerBinding;
   @NonNull
   private final RelativeLayout rootLayout;
   @Nullable
   private final FailRefreshBinding failRefreshBinding;
   @NonNull
   private final Button drawCouponsButton;

   static {
      sIncludes = new ViewDataBinding.IncludedLayouts(6);
      // Slot 0 includes the header (slot 4) and the fail-refresh panel (slot 5); with
      // sViewsWithIds null, slots 1 to 3 are found only through the layout's binding tags.
      sIncludes.setIncludes(0, new String[]{"include_header_back", "include_mvvm_faill_refresh"}, new int[]{4, 5}, new int[]{R.layout.include_header_back, R.layout.include_mvvm_faill_refresh});
      sViewsWithIds = null;
   }

   public ActivityViewDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private ActivityViewDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 5 reserves observable slots 0 to 4, matching the cases in onFieldChange; slot 1 is the
      // AreaView and slot 2 the container.
      super(bindingComponent, root, 5, (AreaView)bindings[1], (LinearLayout)bindings[2]);
      this.mDirtyFlags = -1L;
      this.areaView.setTag(null);
      this.container.setTag(null);
      this.headerBinding = (IncludeHeaderBackBinding)bindings[4];
      this.setContainedBinding(this.headerBinding);
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.failRefreshBinding = (FailRefreshBinding)bindings[5];
      this.setContainedBinding(this.failRefreshBinding);
      this.drawCouponsButton = (Button)bindings[3];
      this.drawCouponsButton.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      View.OnClickListener menuListener = this.menuListener;
      StateViewModel viewModel = this.viewModel;
      String title = this.title;
      ActivityViewDetailVo detail = this.detail;
      View.OnClickListener refreshListener = this.refreshListener;
      View.OnClickListener backListener = this.backListener;
      Skin skin = this.skin;
      SkinStateList buttonSkin = null;
      boolean buttonEnabled;
      String buttonDesc;
      String bgImgUrl;
      int containerVisibility;
      // 1035 is 1|2|8|1024, so any change to the detail or to either of its watched fields enters
      // this block; each inner test then narrows the work to the values that need re-reading.
      if ((1035L & dirtyFlags) != 0L) {
         if ((dirtyFlags & 1033L) != 0L) {
            ObservableBoolean drawCouponsButtonEnabled;
            if (detail != null) {
               drawCouponsButtonEnabled = detail.drawCouponsButtonEnabled;
            } else {
               drawCouponsButtonEnabled = null;
            }

            // Re-pointed on each pass so that slot 0 watches the current detail's field, or null
            // when there is no detail.
            this.updateRegistration(0, drawCouponsButtonEnabled);
            if (drawCouponsButtonEnabled != null) {
               // Example: setting a detail whose enabled flag is true sets bit 8, so 1033 & 8 is
               // nonzero, this reads true and the button is enabled below; a later toggle only
               // sets bit 1 and reruns this branch alone.
               buttonEnabled = drawCouponsButtonEnabled.get();
            } else {
               buttonEnabled = false;
            }
         } else {
            buttonEnabled = false;
         }

         if ((dirtyFlags & 1034L) != 0L) {
            ObservableField<String> drawCouponsButtonDesc;
            if (detail != null) {
               drawCouponsButtonDesc = detail.drawCouponsButtonDesc;
            } else {
               drawCouponsButtonDesc = null;
            }

            this.updateRegistration(1, drawCouponsButtonDesc);
            if (drawCouponsButtonDesc != null) {
               buttonDesc = drawCouponsButtonDesc.get();
            } else {
               buttonDesc = null;
            }
         } else {
            buttonDesc = null;
         }

         // The background URL and the visibility depend on the detail reference, not on its
         // observable fields, so they are recomputed only on bit 8 or a full refresh.
         long detailDirty = dirtyFlags & 1032L;
         if (detailDirty != 0L) {
            boolean showDrawCouponsButton;
            if (detail != null) {
               bgImgUrl = detail.getBgImgUrl();
               showDrawCouponsButton = detail.showDrawCouponsButton();
            } else {
               bgImgUrl = null;
               showDrawCouponsButton = false;
            }

            if (detailDirty != 0L) {
               if (showDrawCouponsButton) {
                  dirtyFlags |= 4096L;
               } else {
                  dirtyFlags |= 2048L;
               }
            }

            // 0 = VISIBLE, 8 = GONE
            containerVisibility = showDrawCouponsButton ? 0 : 8;
         } else {
            bgImgUrl = null;
            // Defaults used when this block runs without bit 8; they are never applied, because
            // the view update below also requires 1032.
            containerVisibility = 0;
         }
      } else {
         // With neither the detail nor its fields dirty, these placeholders are set, but every
         // write that would use them is gated by a mask that is also zero.
         buttonDesc = null;
         bgImgUrl = null;
         containerVisibility = 0;
         buttonEnabled = false;
      }

      long refreshListenerDirty = dirtyFlags & 1152L;
      long backListenerDirty = dirtyFlags & 1280L;
      long skinDirty = dirtyFlags & 1536L;
      // buttonSkin stays null when skin is null, so setSkinBg then receives null.
      if (skinDirty != 0L && skin != null) {
         buttonSkin = skin.getSkinBtNextSelectorModule();
      }

      if ((dirtyFlags & 1032L) != 0L) {
         ViewBindingAdapters.setImgUrl(this.areaView, bgImgUrl);
         this.container.setVisibility(containerVisibility);
      }

      if ((1088L & dirtyFlags) != 0L) {
         this.headerBinding.setTitle(title);
      }

      if ((1056L & dirtyFlags) != 0L) {
         // menuListener drives the header's back click listener.
         this.headerBinding.setBackClickListener(menuListener);
      }

      if (skinDirty != 0L) {
         this.headerBinding.setSkin(skin);
         // The header skin and the coupon button background both update under the skin bit, 512.
         ViewBindingAdapters.setSkinBg(this.drawCouponsButton, buttonSkin);
      }

      if (backListenerDirty != 0L) {
         // backListener becomes the fail panel's retry listener, while refreshListener below
         // becomes the coupon button's click listener.
         this.failRefreshBinding.setRetryListener(backListener);
      }

      if ((1028L & dirtyFlags) != 0L) {
         // Bit 4 is set both by setViewModel and by the view model's own change callback, so the
         // panel is given the model again whenever the model notifies.
         this.failRefreshBinding.setViewModel(viewModel);
      }

      if ((dirtyFlags & 1033L) != 0L) {
         this.drawCouponsButton.setEnabled(buttonEnabled);
      }

      if (refreshListenerDirty != 0L) {
         this.drawCouponsButton.setOnClickListener(refreshListener);
      }

      if ((dirtyFlags & 1034L) != 0L) {
         TextViewBindingAdapter.setText(this.drawCouponsButton, buttonDesc);
      }

      // Runs the included bindings' pending work in this same pass, after their inputs have been
      // set above.
      executeBindingsOn(this.headerBinding);
      executeBindingsOn(this.failRefreshBinding);
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Replaces the flags with 1024 alone; since 1024 is in every mask, the next pass rewrites
         // every view.
         this.mDirtyFlags = 1024L;
      }

      this.headerBinding.invalidateAll();
      this.failRefreshBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.headerBinding.hasPendingBindings()) {
         return true;
      } else if (this.failRefreshBinding.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Called by the base class when a registered observable reports a change; returning true
      // asks it to schedule a rebind.
      boolean changed;
      switch(localFieldId) {
      case 0:
         changed = this.onChangeDetailButtonEnabled((ObservableBoolean)object, fieldId);
         break;
      case 1:
         changed = this.onChangeDetailButtonDesc((ObservableField<String>)object, fieldId);
         break;
      case 2:
         changed = this.onChangeViewModel((StateViewModel)object, fieldId);
         break;
      case 3:
         changed = this.onChangeDetail((ActivityViewDetailVo)object, fieldId);
         break;
      case 4:
         changed = this.onChangeDrawInfo((DrawActivityInfoVo)object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Each id matches the one its setter passes to notifyPropertyChanged; unknown ids return
      // false.
      if (80 == variableId) {
         this.setMenuListener((View.OnClickListener)variable);
         handled = true;
      } else if (100 == variableId) {
         this.setViewModel((StateViewModel)variable);
         handled = true;
      } else if (224 == variableId) {
         this.setTitle((String)variable);
         handled = true;
      } else if (216 == variableId) {
         this.setDetail((ActivityViewDetailVo)variable);
         handled = true;
      } else if (266 == variableId) {
         this.setRefreshListener((View.OnClickListener)variable);
         handled = true;
      } else if (18 == variableId) {
         this.setBackListener((View.OnClickListener)variable);
         handled = true;
      } else if (210 == variableId) {
         this.setSkin((Skin)variable);
         handled = true;
      } else if (255 == variableId) {
         this.setDrawInfo((DrawActivityInfoVo)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setMenuListener(@Nullable View.OnClickListener menuListener) {
      this.menuListener = menuListener;
      synchronized (this) {
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(80);
      super.requestRebind();
   }

   @Override
   public void setViewModel(@Nullable StateViewModel viewModel) {
      // Registers in slot 2 before storing, so later notifications from this model reach
      // onChangeViewModel; passing null drops the previous model's registration.
      this.updateRegistration(2, viewModel);
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(100);
      super.requestRebind();
   }

   @Override
   public void setTitle(@Nullable String title) {
      this.title = title;
      synchronized (this) {
         this.mDirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(224);
      super.requestRebind();
   }

   @Override
   public void setDetail(@Nullable ActivityViewDetailVo detail) {
      // Slot 3 makes notifications from the detail object itself set bit 8, which recomputes
      // everything derived from it.
      this.updateRegistration(3, detail);
      this.detail = detail;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(216);
      super.requestRebind();
   }

   @Override
   public void setRefreshListener(@Nullable View.OnClickListener refreshListener) {
      this.refreshListener = refreshListener;
      synchronized (this) {
         this.mDirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(266);
      super.requestRebind();
   }

   @Override
   public void setBackListener(@Nullable View.OnClickListener backListener) {
      this.backListener = backListener;
      synchronized (this) {
         this.mDirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(18);
      super.requestRebind();
   }

   @Override
   public void setSkin(@Nullable Skin skin) {
      this.skin = skin;
      synchronized (this) {
         this.mDirtyFlags |= 512L;
      }

      this.notifyPropertyChanged(210);
      super.requestRebind();
   }

   @Override
   public void setDrawInfo(@Nullable DrawActivityInfoVo drawInfo) {
      this.drawInfo = drawInfo;
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.headerBinding.setLifecycleOwner(owner);
      this.failRefreshBinding.setLifecycleOwner(owner);
   }

   private boolean onChangeDetailButtonEnabled(ObservableBoolean buttonEnabled, int fieldId) {
      // Only a notification with field id 0 counts; other ids return false and request no rebind.
      // Each of the helpers below follows the same pattern with its own slot's bit.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      }
   }

   private boolean onChangeDetailButtonDesc(ObservableField<String> buttonDesc, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      }
   }

   private boolean onChangeViewModel(StateViewModel viewModel, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      }
   }

   private boolean onChangeDetail(ActivityViewDetailVo detail, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
         }

         return true;
      }
   }

   private boolean onChangeDrawInfo(DrawActivityInfoVo drawInfo, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 16L;
         }

         return true;
      }
   }
}
