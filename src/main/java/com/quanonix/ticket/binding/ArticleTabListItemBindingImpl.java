/*
 * Fills one article list row from an ArticleExVo: title, type name and time label text, an image
 * loaded from the article's title image URL with a default placeholder, and a divider hidden for
 * the last article. Setting the article, or a whole-object change on it, sets a dirty bit and
 * requests a rebind. executeBindings then takes the bits and rewrites all five views in one pass.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;

public class ArticleTabListItemBindingImpl extends ArticleTabListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView typeView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.view.View dividerView;
    /**
     * Bit 0x1 marks an article change and 0x2 a full invalidation; it starts at -1, but the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ArticleTabListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 image, 2 title, 3 type, 4 time, 5 divider; there are no includes
        // and no views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ArticleTabListItemBindingImpl(DataBindingComponent bindingComponent, View root
    , Object[] bindings) {
        // One observed field, the article under local id 0; the title view is passed up because
        // the abstract parent exposes it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.typeView = (android.widget.TextView) bindings[3];
        this.typeView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[4];
        this.timeView.setTag(null);
        this.dividerView = (android.view.View) bindings[5];
        this.dividerView.setTag(null);
        this.titleView.setTag(null);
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
        // 192 is the id setArticle passes to notifyPropertyChanged; any other id returns false.
        if (192 == variableId) {
            setArticle((com.quanonix.ticket.app.presenter.vModel.ArticleExVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.quanonix.ticket.app.presenter.vModel.ArticleExVo Article) {
        // Moves observation to the new article so its whole-object notifications reach
        // onChangeArticle.
        updateRegistration(0, Article);
        this.article = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((com.quanonix.ticket.app.presenter.vModel.ArticleExVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticle(com.quanonix.ticket.app.presenter.vModel.ArticleExVo Article, int fieldId) {
        // Only field id 0 marks the row dirty; notifications naming a single property return false
        // and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewAndroidDrawableDrawableDefaultArticleImgImageViewAndroidDrawableDrawableDefaultArticleImg = null;
        java.lang.String articleTitleImg = null;
        boolean articleLast = false;
        java.lang.String articleTitle = null;
        java.lang.String articleTypeName = null;
        int articleLastVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewAndroidDrawableDrawableDefaultArticleImgImageView = null;
        com.quanonix.ticket.app.presenter.vModel.ArticleExVo article = this.article;
        java.lang.String articleTimeLabel = null;

        // Either change bit (0x1 or 0x2) rebinds all views together. With a null article the texts
        // are null, last stays false and the divider stays visible.
        if ((dirtyFlags & 0x3L) != 0) {



                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.titleImg
                    articleTitleImg = article.getTitleImg();
                    // read article.last
                    articleLast = article.isLast();
                    // read article.timeLabel
                    articleTimeLabel = article.getTimeLabel();
                    // read article.typeName
                    articleTypeName = article.getTypeName();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(articleLast) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {

                        // read article.last ? View.GONE : View.VISIBLE
                        articleLastVISIBLEViewGONE = ((articleLast) ? (View.GONE) : (View.VISIBLE));
                }


                // read getDrawableFromResource(imageView, R.drawable.default_article_img)
                viewAndroidDrawableDrawableDefaultArticleImgImageView = getDrawableFromResource(imageView, R.drawable.default_article_img);
                // read getDrawableFromResource(imageView, R.drawable.default_article_img)
                viewAndroidDrawableDrawableDefaultArticleImgImageViewAndroidDrawableDrawableDefaultArticleImg = getDrawableFromResource(imageView, R.drawable.default_article_img);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setImgUrlWithPlaceholders(this.imageView, articleTitleImg, viewAndroidDrawableDrawableDefaultArticleImgImageView, viewAndroidDrawableDrawableDefaultArticleImgImageViewAndroidDrawableDrawableDefaultArticleImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, articleTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, articleTimeLabel);
            // For example, an article whose isLast() is true gets GONE here, removing the divider
            // under the final row; every other row shows it.
            this.dividerView.setVisibility(articleLastVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, articleTitle);
        }
    }
}
