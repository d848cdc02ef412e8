/*
 * Binds one article list row. A title text view shows the article's name, an image view shows the
 * article's image URL with a default drawable, and the row layout forwards clicks. Each setter
 * stores its value, sets a bit in mDirtyFlags, notifies property observers and requests a rebind.
 * The article is also observed through slot 0, so its own change notifications set the same bit.
 * executeBindings snapshots and clears the mask under the lock and updates only the views guarded
 * by the set bits. A click hands the current position to the current listener.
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
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.generated.callback.OnClickListener;

public class ArticleItemBindingImpl extends ArticleItemBinding implements OnClickListener.Listener {

    /**
     * Neither included layouts nor id-only views exist, so mapBindings finds only the tagged
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout articleItemLayout;
    @NonNull
    private final ImageView articleImage;
    @NonNull
    private final TextView articleTitle;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // status bit map
    private long mDirtyFlags = -1L;

    public ArticleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views. The private constructor reads them by index: 0 is the row
        // layout, 1 the image and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ArticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, which setArticle fills with
        // the article.
        super(bindingComponent, root, 1);
        this.articleItemLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared after lookup, and setRootTag then associates the root with
        // this binding.
        this.articleItemLayout.setTag(null);
        this.articleImage = (android.widget.ImageView) bindings[1];
        this.articleImage.setTag(null);
        this.articleTitle = (android.widget.TextView) bindings[2];
        this.articleTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // .dirtyFlags=8    hasPendingBinding=true
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole mask with 0x8, the full-refresh bit. Every guard in
            // executeBindings tests 0x8 or 0x9, so this single bit rebinds the title, the image
            // and the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings copies the mask and sets it to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 137, 89 and 125 are the same ids the setters below pass to notifyPropertyChanged. Any
        // other id returns false and leaves the binding unchanged.
        if (137 == variableId) {
            setPosition((Integer) variable);
        } else if (89 == variableId) {
            setListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        } else if (125 == variableId) {
            setArticle((ArticleVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // Position feeds no view guard. The click handler reads mPosition when the click
            // happens, so a new position takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // As with position, the listener is read only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setArticle(@Nullable ArticleVo article) {
        // Moves observable slot 0 from the previous article to this one, so onChangeArticle only
        // hears changes from the current article. A null article leaves the slot empty.
        updateRegistration(0, article);
        this.mArticle = article;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot. Any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((ArticleVo) object, fieldId);
        }
        return false;
    }

    // field id 0 means any property of the article changed
    private boolean onChangeArticle(ArticleVo Article, int fieldId) {
        // A notification for one specific field id returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared in one locked step, so a setter that runs during
            // binding sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String articleTitleRootimpl = null;
        com.quanonix.mvvm.adapter.listener.OnClickListener listener = null;
        Integer position = null;
        String articleGetImgUrlRootimpl = null;
        ArticleVo article = null;
        position = mPosition;
        listener = mListener;
        article = mArticle;

        // 0x9 is the article bit plus the full-refresh bit. With a null article both strings stay
        // null, so the title is cleared and loadImage receives a null URL.
        if ((dirtyFlags & 0x9L) != 0 && article != null) {
            // read article.articleName
            articleTitleRootimpl = article.getArticleName();
            // read article.imgUrl
            articleGetImgUrlRootimpl = article.getImgUrl();
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full refresh. It reads mListener and mPosition on
            // each click, so it never needs reattaching.
            this.articleItemLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Passes the image URL, or null, with default_article_img for both drawable arguments.
            com.quanonix.ticket.app.ui.binding.ImageBindingAdapter.loadImage(this.articleImage, articleGetImgUrlRootimpl,
                    getDrawableFromResource(articleImage,  R.drawable.default_article_img),
                    getDrawableFromResource(this.articleImage,  R.drawable.default_article_img));
            // A null title clears the text left over from a previously bound row.
            TextViewBindingAdapter.setText(this.articleTitle, articleTitleRootimpl);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.quanonix.mvvm.adapter.listener.OnClickListener listener = mListener;
        // position
        Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // With no listener the click does nothing. A null position is passed on as is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClick((position));
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
