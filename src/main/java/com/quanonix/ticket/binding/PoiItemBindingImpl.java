/*
 * Fills one point-of-interest row: setModel stores a PoiItemVo, marks dirty bit 1 and requests a
 * rebind. executeBindings then reads the first photo URL, the title, the distance text and the
 * snippet and pushes them into the image and three text views. Nothing observable is registered,
 * so the row refreshes only through setModel or invalidateAll.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PoiItemVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;

public class PoiItemBindingImpl extends PoiItemBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = null;
   @NonNull
   private final LinearLayout container;
   @NonNull
   private final ImageView giftImage;
   /**
    * Bit 1 marks a new model and bit 2 a full rebind; the -1 start value is replaced by
    * invalidateAll in the constructor.
    */
   private long mDirtyFlags = -1L;
   @NonNull
   private final TextView priceView;
   @NonNull
   private final TextView stockView;
   @NonNull
   private final TextView titleView;

   public PoiItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private PoiItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local fields: no observable is tracked, which is why onFieldChange returns false.
      super(bindingComponent, root, 0);
      // bindings has five slots filled by mapBindings from the layout's tagged views, indices 0 to
      // 4.
      this.container = (LinearLayout)bindings[0];
      this.container.setTag((Object)null);
      this.giftImage = (ImageView)bindings[1];
      this.giftImage.setTag((Object)null);
      this.titleView = (TextView)bindings[2];
      this.titleView.setTag((Object)null);
      this.priceView = (TextView)bindings[3];
      this.priceView.setTag((Object)null);
      this.stockView = (TextView)bindings[4];
      this.stockView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 2 on its own still passes the mask 3 in executeBindings, so every view is
         // refreshed.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // 192 is the id setModel sends to notifyPropertyChanged; this layout uses no other variable.
      if (192 == variableId) {
         this.setModel((PoiItemVo)variable);
      } else {
         return false;
      }

      return true;
   }

   @Override
   public void setModel(@Nullable PoiItemVo Model) {
      this.model = Model;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(192);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0L;
      String photoUrl = null;
      String title = null;
      String desc = null;
      String snippet = null;
      synchronized(this) {
         // Flags are copied and cleared under the lock, so changes that arrive during the pass
         // schedule another one.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      PoiItemVo model = this.model;
      if ((dirtyFlags & 3L) != 0L) {
         String[] photoUrls = null;
         // A null model leaves every value null, so the row's texts are cleared and the image gets
         // a null URL.
         if (model != null) {
            photoUrls = model.getPhotoUrls();
            title = model.getTitle();
            desc = model.getDistanceText();
            snippet = model.getSnippet();
         }

         if (photoUrls != null) {
            // getFromArray returns null for an out-of-range index, so an empty photo array gives a
            // null URL instead of an exception.
            photoUrl = getFromArray(photoUrls, 0);
         }
      }

      if ((dirtyFlags & 3L) != 0L) {
    	  // The same gift_default drawable is passed for both placeholder arguments.
    	  ViewBindingAdapters.setImgUrlWithPlaceholders(this.giftImage, photoUrl, getDrawableFromResource(this.giftImage, R.drawable.gift_default), getDrawableFromResource(this.giftImage, R.drawable.gift_default));
         TextViewBindingAdapter.setText(this.titleView, title);
         // The snippet goes into priceView and the distance text into stockView.
         TextViewBindingAdapter.setText(this.priceView, snippet);
         TextViewBindingAdapter.setText(this.stockView, desc);
      }
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false because no observable fields were registered.
      return false;
   }
}
