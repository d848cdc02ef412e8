/*
 * Binds an article's header and its optional film section to the views of the
 * article_detail_header layout, and routes taps on the film panel to the contract's logic. setView
 * stores the contract and raises a dirty bit, and onFieldChange turns change notices from the
 * contract, its article or the article's film into more bits. executeBindings later takes and
 * clears those bits under the lock, reads only the values the bits call for and pushes them into
 * the views. The article and film are re-registered for observation on every pass, so notices
 * follow whichever objects the contract currently returns.
 */
package com.quanonix.ticket.binding;

import android.text.Spanned;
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
import com.quanonix.ticket.app.presenter.contract.ArticleDetailContract;
import com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the callback built in the constructor with this instance
 * and the id 1 can reach _internalCallbackOnClick.
 */
public class ArticleDetailHeaderBindingImpl extends ArticleDetailHeaderBinding implements OnClickListener.Listener {

    /**
     * Null here means mapBindings gets no table of included layouts or id-only views to consult.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView commentText;
    @NonNull
    private final View separatorTop;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView authorText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final View separatorBottom;
    @NonNull
    private final LinearLayout detailLayout;
    @NonNull
    private final ImageView posterImage;
    @NonNull
    private final TextView filmNameText;
    // listeners
    @Nullable
    private final View.OnClickListener callback;

    /**
     * mapBindings walks the root hierarchy and fills an array of 12 slots; the private constructor
     * below fixes which index becomes which view.
     */
    public ArticleDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root LinearLayout and indices 1 to 11 the other views; the 3 passed up is the
     * number of observation slots onFieldChange handles (0 contract, 1 film, 2 article).
     */
    private ArticleDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (TextView) bindings[9]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // Each mapped view's tag is cleared once the view is held in a field, so the lookup tags
        // do not stay on the views.
        this.actorsText.setTag(null);
        this.headerLayout.setTag(null);
        this.headerImage.setTag(null);
        this.commentText = (TextView) bindings[10];
        this.commentText.setTag(null);
        this.separatorTop = (View) bindings[11];
        this.separatorTop.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.authorText = (TextView) bindings[3];
        this.authorText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        this.separatorBottom = (View) bindings[5];
        this.separatorBottom.setTag(null);
        this.detailLayout = (LinearLayout) bindings[6];
        this.detailLayout.setTag(null);
        this.posterImage = (ImageView) bindings[7];
        this.posterImage.setTag(null);
        this.filmNameText = (TextView) bindings[8];
        this.filmNameText.setTag(null);
        // Marks the root as belonging to this binding, so a later lookup of the binding from that
        // root can find it.
        setRootTag(root);
        // listeners
        callback = new OnClickListener(this, 1);
        // Starts with everything dirty, so the first executeBindings fills all views and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x10 alone matches every mask in executeBindings, so
                // any older bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; there are no included bindings to
            // ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 131 is the only variable id this layout accepts; any other id returns false so the
        // caller knows the variable was not applied.
        if (131 == variableId) {
            setView((ArticleDetailContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable ArticleDetailContract.View View) {
        // Moves observation slot 0 to the new contract before storing it, so notices from a
        // previous contract stop reaching onFieldChange.
        updateRegistration(0, View);
        this.view = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1, set just above, matches the 0x19, 0x17 and 0x15 masks, so every view section
        // except the click listener is refreshed on the next pass.
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot given to updateRegistration; returning true tells the base
        // class a rebind is needed, false drops the notice.
        switch (localFieldId) {
            case 0 :
                return onChangeView((ArticleDetailContract.View) object, fieldId);
            case 1 :
                return onChangeFilm((FilmSimpleVo) object, fieldId);
            case 2 :
                return onChangeArticle((ArticleInfoExVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeView(ArticleDetailContract.View View, int fieldId) {
        // fieldId 0 means the whole contract changed; 318 sets bit 0x8, which only the 0x19 mask
        // (header image) matches, and 125 sets bit 0x4, which refreshes the article texts and the
        // film section.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 318) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilm(FilmSimpleVo Vo, int fieldId) {
        // Only a whole-object notice counts; bit 0x2 falls in the 0x17 mask but not in 0x15, so
        // the film section is rebound while the title, author and content are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArticle(ArticleInfoExVo Vo, int fieldId) {
        // A whole-object article notice sets 0x4, which lies in both the 0x17 and 0x15 masks, so
        // the text and film views are refreshed together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that lands while views are
        // being set raises fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int filmVisibility = 0;
        ArticleDetailContract.View vo = view;
        java.lang.String filmComment = null;
        java.lang.String filmPoster = null;
        java.lang.String voImgUrl = null;
        Spanned articleSpannedContent = null;
        java.lang.String filmActors = null;
        java.lang.String articleAuthor = null;
        java.lang.String articleTitle = null;
        java.lang.String filmName = null;
        ArticleInfoExVo voArticle = null;
        FilmSimpleVo articleFilm = null;

        // 0x1f covers bits 0 to 4; values are read from the contract only when at least one of
        // them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after notice 318 the bits are 0x8, which matches 0x19 but neither 0x17 nor
            // 0x15, so only the image URL is read and only headerImage is set.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vo != null) {
                        // read vo.imgUrl
                        voImgUrl = vo.getImgUrl();
                    }
            }
            if ((dirtyFlags & 0x17L) != 0) {


                    if (vo != null) {
                        // read vo.article
                        voArticle = vo.getArticle();
                    }
                    // Registered even when voArticle is null, so slot 2 always tracks the article
                    // the contract holds now.
                    updateRegistration(2, voArticle);


                if ((dirtyFlags & 0x15L) != 0) {



                        // With a null article the title, author and content stay null, and null is
                        // what their setters receive.
                        if (voArticle != null) {
                            // read vo.article.Author
                            articleAuthor = voArticle.getAuthor();
                            // read vo.article.Title
                            articleTitle = voArticle.getTitle();
                            // read vo.article.SpannedContent
                            articleSpannedContent = voArticle.getSpannedContent();
                        }
                }


                    if (voArticle != null) {
                        // read vo.article.film
                        articleFilm = voArticle.getFilm();
                    }
                    // Slot 1 follows the film of the current article, or nothing when there is no
                    // article or no film.
                    updateRegistration(1, articleFilm);

                    // read vo.article.film == null
                    boolean articleFilmNull = articleFilm == null;
                    if((dirtyFlags & 0x17L) != 0) {
                        if(articleFilmNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // the film section is hidden when the article has no film
                        if (articleFilmNull) {
                            filmVisibility = android.widget.LinearLayout.GONE;
                        }
                        else {
                            filmVisibility = android.widget.LinearLayout.VISIBLE;
                        }
                if ((dirtyFlags & 0x17L) != 0) {



                        // With no film the four strings stay null, and the whole film section is
                        // set GONE below.
                        if (articleFilm != null) {
                            // read vo.article.film.Comment
                            filmComment = articleFilm.getComment();
                            // read vo.article.film.Poster
                            filmPoster = articleFilm.getPoster();
                            // read vo.article.film.Actors
                            filmActors = articleFilm.getActors();
                            // read vo.article.film.FilmName
                            filmName = articleFilm.getFilmName();
                        }
            }
                }
        }
        // Both separators and detailLayout share filmVisibility, so they appear and vanish
        // together; the poster gets default_article_img for both drawable arguments.
        if ((dirtyFlags & 0x17L) != 0) {

            TextViewBindingAdapter.setText(this.actorsText, filmActors);
            TextViewBindingAdapter.setText(this.commentText, filmComment);
            this.separatorTop.setVisibility(filmVisibility);
            this.separatorBottom.setVisibility(filmVisibility);
            this.detailLayout.setVisibility(filmVisibility);
            ViewBindingAdapters.setImgUrlWithPlaceholders(this.posterImage, filmPoster, getDrawableFromResource(posterImage, R.drawable.default_article_img), getDrawableFromResource(posterImage, R.drawable.default_article_img));
            TextViewBindingAdapter.setText(this.filmNameText, filmName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // headerImage depends only on the contract's image URL, not on the article, and also
            // gets default_article_img for both drawable arguments.
            ViewBindingAdapters.setImgUrlWithPlaceholders(this.headerImage, voImgUrl, getDrawableFromResource(headerImage, R.drawable.default_article_img), getDrawableFromResource(headerImage, R.drawable.default_article_img));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, articleTitle);
            TextViewBindingAdapter.setText(this.authorText, articleAuthor);
            ViewBindingAdapters.setSpanned(this.contentText, articleSpannedContent);
        }
        // Only invalidateAll sets 0x10, so the listener is attached on the first pass and after
        // full invalidations, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.detailLayout.setOnClickListener(callback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean voNotNull = false;
        // view.logic != null
        boolean voLogicNotNull = false;
        // view
        ArticleDetailContract.View vo = view;
        // view.article != null
        boolean voArticleNotNull = false;
        // view.logic
        ArticleDetailContract.Logic voLogic = null;
        // view.article.film
        FilmSimpleVo articleFilm = null;
        // view.article
        ArticleInfoExVo voArticle = null;



        // Nothing happens unless the contract, its logic and its article are all present; the film
        // is not checked, so goFilm receives null when the article has no film.
        voNotNull = (vo) != (null);
        if (voNotNull) {


            voLogic = vo.getLogic();
            voLogicNotNull = (voLogic) != (null);
            if (voLogicNotNull) {


                voArticle = vo.getArticle();
                voArticleNotNull = (voArticle) != (null);
                if (voArticleNotNull) {


                    articleFilm = voArticle.getFilm();
                    voLogic.goFilm(articleFilm);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): vo.article.film
        flag 2 (0x4L): vo.article
        flag 3 (0x8L): vo.imgUrl
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): vo.article.film != null
        flag 6 (0x40L): vo.article.film == null
    flag mapping end*/
}
