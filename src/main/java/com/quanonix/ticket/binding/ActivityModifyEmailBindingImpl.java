/*
 * Concrete binding for activity_modify_email: it maps the inflated views into a slot array, then
 * forwards the five bindable values to the included header binding rather than to its own views.
 * Each setter stores its value, ORs one bit into mDirtyFlags, notifies the property id and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, pushes only
 * the changed values into the header, then runs the header's own pending bindings. Bit 32 is the
 * refresh-everything bit set by invalidateAll and is part of every mask, so a full refresh pushes
 * all five values.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityModifyEmailBindingImpl extends ActivityModifyEmailBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   /**
    * Bits: 1 clickListener, 2 secondaryClickListener, 4 title, 8 skin, 16 inputText, 32 full
    * refresh.
    */
   private long mDirtyFlags;
   @Nullable
   private final MvvmHeaderWidthRightTextBinding includeHeader;
   @NonNull
   private final RelativeLayout rootLayout;

   static {
      sIncludes = new ViewDataBinding.IncludedLayouts(3);
      // Slot 0 (the root) contains one include, whose binding lands in slot 1; the size 3 matches
      // the slot count passed to mapBindings below.
      sIncludes.setIncludes(0, new String[]{"include_mvvm_header_width_right_text"}, new int[]{1}, new int[]{R.layout.include_mvvm_header_width_right_text});
      sViewsWithIds = new SparseIntArray();
      // The email field has no binding expression, so it is found by id and stored in slot 2,
      // which the constructor casts to EditText.
      sViewsWithIds.put(R.id.edit_email, 2);
   }

   public ActivityModifyEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private ActivityModifyEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (EditText)bindings[2]);
      // -1 marks every bit dirty until invalidateAll, called at the end, narrows it to the refresh
      // bit.
      this.mDirtyFlags = -1L;
      this.includeHeader = (MvvmHeaderWidthRightTextBinding)bindings[1];
      // Registers the header as a child binding so it is executed and invalidated together with
      // this one.
      this.setContainedBinding(this.includeHeader);
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Snapshot and clear under the lock so that a setter running during this pass sets its bit
      // for the next pass instead of having it wiped.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      View.OnClickListener clickListener = this.clickListener;
      View.OnClickListener secondaryClickListener = this.secondaryClickListener;
      String title = this.title;
      Skin skin = this.skin;
      String inputText = this.inputText;
      // Each mask is one setter bit plus refresh bit 32, e.g. 33 = 1|32. After only setTitle,
      // dirtyFlags is 4: 36 & 4 is nonzero, so only the header's left text is updated, and every
      // other mask gives 0.
      long clickListenerDirty = 33L & dirtyFlags;
      long secondaryClickListenerDirty = 34L & dirtyFlags;
      long skinDirty = dirtyFlags & 40L;
      long inputTextDirty = dirtyFlags & 48L;
      if ((36L & dirtyFlags) != 0L) {
         this.includeHeader.setLeftText(title);
      }

      if (clickListenerDirty != 0L) {
         this.includeHeader.setLeftListener(clickListener);
      }

      if (secondaryClickListenerDirty != 0L) {
         this.includeHeader.setRightListener(secondaryClickListener);
      }

      if (inputTextDirty != 0L) {
         // The input text is shown as the header's right text; nothing here writes it into
         // editEmail.
         this.includeHeader.setRightText(inputText);
      }

      if (skinDirty != 0L) {
         this.includeHeader.setSkin(skin);
      }

      executeBindingsOn(this.includeHeader);
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs; pending individual bits can be dropped because 32 is in every
         // mask, so the next pass pushes all values anyway.
         this.mDirtyFlags = 32L;
      }

      this.includeHeader.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      // Pending if this binding has dirty bits or the included header still has its own.
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.includeHeader.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, since localFieldCount is 0, so there is never a field
      // change to react to.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id is left
      // unhandled and returns false, and a value of the wrong type makes the cast throw.
      if (80 == variableId) {
         this.setClickListener((View.OnClickListener)variable);
         handled = true;
      } else if (117 == variableId) {
         this.setSecondaryClickListener((View.OnClickListener)variable);
         handled = true;
      } else if (224 == variableId) {
         this.setTitle((String)variable);
         handled = true;
      } else if (210 == variableId) {
         this.setSkin((Skin)variable);
         handled = true;
      } else if (181 == variableId) {
         this.setInputText((String)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setClickListener(@Nullable View.OnClickListener clickListener) {
      this.clickListener = clickListener;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(80);
      super.requestRebind();
   }

   @Override
   public void setSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener) {
      this.secondaryClickListener = secondaryClickListener;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(117);
      super.requestRebind();
   }

   @Override
   public void setTitle(@Nullable String title) {
      this.title = title;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(224);
      super.requestRebind();
   }

   @Override
   public void setSkin(@Nullable Skin skin) {
      this.skin = skin;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(210);
      super.requestRebind();
   }

   @Override
   public void setInputText(@Nullable String inputText) {
      this.inputText = inputText;
      synchronized (this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(181);
      super.requestRebind();
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.includeHeader.setLifecycleOwner(owner);
   }
}
