/*
 * Fills a goods group row with the group's name and type name. setGoods stores the group, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2 for a full refresh. executeBindings
 * reads and clears the bits under the lock and, if either is set, writes both strings, so every
 * pass updates both views together.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.vModel.GoodGroupVo;

public class GoodsGroupItemBindingImpl extends GoodsGroupItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView subtitleView;

  private long mDirtyFlags = -1L;

  public GoodsGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 tagged views: index 0 is the root LinearLayout, 1 the name and 2 the subtitle, which this
    // class keeps privately for the type name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GoodsGroupItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleView = (TextView) bindings[2];
    this.subtitleView.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 261 is the goods variable id; any other id returns false.
    if (261 == variableId) {
        setGoods((GoodGroupVo) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGoods(@Nullable GoodGroupVo Goods) {
    this.goods = Goods;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(261);
    // The update is only scheduled here; the views change when executeBindings runs.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
    }
    GoodGroupVo goods = this.goods;
    java.lang.String goodsTypeName = null;
    java.lang.String goodsName = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null group leaves both strings null, which clears both text views.
      if (goods != null) {
        // read goods.getName
        goodsName = goods.getName();
        // read goods.getTypeName
        goodsTypeName = goods.getTypeName();
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, goodsTypeName);
      TextViewBindingAdapter.setText(this.nameView, goodsName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so there is no change to handle.
    return false;
  }
}
