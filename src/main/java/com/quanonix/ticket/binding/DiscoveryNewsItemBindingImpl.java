/*
 * Binds one discovery news row: a root LinearLayout, an article image, an article name and an
 * included empty-placeholder layout. Setters record values and raise bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, then updates only the views whose
 * inputs changed. When the ArticleVo has no article id, the placeholder is shown and the image
 * hidden. A root click goes through a callback object to _internalCallbackOnClick, which hands the
 * current position to the listener.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanonix.ticket.R;

public class DiscoveryNewsItemBindingImpl extends DiscoveryNewsItemBinding  implements com.quanonix.ticket.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; slot 0, the root, includes include_empty_discovery_item, and that
        // layout's binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_empty_discovery_item"},
            new int[] {3},
            new int[] {R.layout.include_empty_discovery_item});
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 ArticleVo, 0x2 position, 0x4 listener, 0x8 full refresh. Starting at -1 marks
     * everything dirty until invalidateAll in the constructor sets it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final EmptyDiscoveryItemBinding emptyItem;
    @NonNull
    private final android.widget.ImageView articleImage;
    @NonNull
    private final android.widget.TextView articleName;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mRootClickListener;

    public DiscoveryNewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-element array: 0 root, 1 image, 2 name, 3
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiscoveryNewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0; updateRegistration and onFieldChange use it for the
        // ArticleVo.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyItem = (EmptyDiscoveryItemBinding) bindings[3];
        // Registers the included binding as a child; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings then forward to it explicitly.
        setContainedBinding(this.emptyItem);
        this.articleImage = (android.widget.ImageView) bindings[1];
        this.articleImage.setTag(null);
        this.articleName = (android.widget.TextView) bindings[2];
        this.articleName.setTag(null);
        setRootTag(root);
        // listeners
        mRootClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes both masks used in
                // executeBindings (0x9 and 0x8).
                mDirtyFlags = 0x8L;
        }
        emptyItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so callers waiting for bindings also
        // wait for the placeholder.
        if (emptyItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are the BR constants for position, listener and articleVo; any other id returns
        // false, so the caller knows this layout lacks that variable.
        if (137 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (89 == variableId) {
            setListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (125 == variableId) {
            setArticleVo((com.quanonix.ticket.app.presenter.vModel.ArticleVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No view shows position, and no mask in executeBindings includes 0x2, so this bit
            // alone changes nothing on screen; the value is read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setArticleVo(@Nullable com.quanonix.ticket.app.presenter.vModel.ArticleVo ArticleVo) {
        // Moves observation slot 0 to the new object, so later property changes on it come back
        // through onFieldChange.
        updateRegistration(0, ArticleVo);
        this.mArticleVo = ArticleVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticleVo((com.quanonix.ticket.app.presenter.vModel.ArticleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticleVo(com.quanonix.ticket.app.presenter.vModel.ArticleVo ArticleVo, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the all-properties id sent by notifyChange; any other property id
            // returns false and leaves the row unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter running during binding leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = this.mPosition;
        com.quanonix.mvvm.adapter.listener.OnClickListener listener = this.mListener;
        com.quanonix.ticket.app.presenter.vModel.ArticleVo articleVo = this.mArticleVo;

        int emptyItemVisibility = 0;
        java.lang.String articleVoArticleId = null;
        int articleImageVisibility = 0;
        java.lang.String articleVoArticleName = null;
        java.lang.String articleVoImgUrl = null;
        boolean articleVoArticleIdNull = false;
        boolean articleVoArticleIdNull1 = false;

        // Runs on an ArticleVo change or a full refresh. After setArticleVo the flags are 0x1, and
        // 0x1 & 0x9 is nonzero; after setPosition alone, 0x2 & 0x9 is zero and the block is
        // skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: a null ArticleVo or a null id gives placeholder VISIBLE and image GONE; any
            // non-null id gives image VISIBLE and placeholder GONE.
            if (articleVo != null) {
                // read articleVo.articleId
                articleVoArticleId = articleVo.getArticleId();
                // read articleVo.imgUrl
                articleVoImgUrl = articleVo.getImgUrl();
                // read articleVo.articleName
                articleVoArticleName = articleVo.getArticleName();
            }
            // read articleVo.articleId == null
            articleVoArticleIdNull = (articleVoArticleId) == (null);
            // read articleVo.articleId != null
            articleVoArticleIdNull1 = (articleVoArticleId) != (null);
            // Bits 0x10 to 0x80 record which side of each id test was taken; they are set on the
            // local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(articleVoArticleIdNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(articleVoArticleIdNull1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read articleVo.articleId == null ? View.VISIBLE : View.GONE
                emptyItemVisibility = articleVoArticleIdNull ? View.VISIBLE : View.GONE;
                // read articleVo.articleId != null ? View.VISIBLE : View.GONE
                articleImageVisibility = articleVoArticleIdNull1 ? View.VISIBLE : View.GONE;
        }
        // 0x8 comes from the initial -1 and from invalidateAll, so the click listener, placeholder
        // title and icon are set on the first pass and after a full refresh, not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mRootClickListener);
            this.emptyItem.setTitle(getRoot().getResources().getString(R.string.wait_more_articles));
            this.emptyItem.setIcon(getDrawableFromResource(getRoot(), R.drawable.default_empty_article));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.emptyItem.setVisibility(emptyItemVisibility);
            this.articleImage.setVisibility(articleImageVisibility);
            // The same default_article_img drawable is passed for both drawable arguments.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setImgUrlWithPlaceholders(this.articleImage, articleVoImgUrl, getDrawableFromResource(this.articleImage, R.drawable.default_article_img), getDrawableFromResource(this.articleImage, R.drawable.default_article_img));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleName, articleVoArticleName);
        }
        // Runs the included binding's pending updates now, so the values handed to it above are
        // applied in this pass.
        executeBindingsOn(emptyItem);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.quanonix.mvvm.adapter.listener.OnClickListener listener = this.mListener;
        // position
        java.lang.Integer position = this.mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Position is forwarded as is, possibly null; with no listener the click is dropped.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onClick(position);
        }
    }
}
