/*
 * Binds one article row from an ArticleVo: an avatar image, a title text and an end-time text, and
 * forwards row taps to a listener with the current position. Each setter stores its value, ORs one
 * bit into mDirtyFlags under the lock and requests a rebind. A change reported by the observed
 * article itself reaches onFieldChange and sets the same article bit. executeBindings takes and
 * clears the bits, then updates only the views whose mask matches. Taps go through the stub built
 * in the constructor, which calls _internalCallbackOnClick and reads the listener and position at
 * tap time.
 */
package com.quanonix.ticket.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Binds one article row and routes row clicks through a generated click stub, so the row listener
 * is created once and reads the current position and listener only when a click happens.
 */
public class RecycleArticleItemBindingImpl extends RecycleArticleItemBinding implements OnClickListener.Listener{

    /**
     * Both statics are null because there are no included layouts and no untagged views with ids,
     * so mapBindings finds every bound view by its tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Built once with source id 1. Because only one stub exists, the callback never branches on
     * sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // views
    @NonNull
    private final android.widget.LinearLayout articleLayout;
    // dirty bits: 0x1 article, 0x2 position, 0x4 clickListener, 0x8 initial binding
    private long mDirtyFlags = -1L;

    public RecycleArticleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound views: the row layout at slot 0, then three children at
        // slots 1 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecycleArticleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the article (local id 0) is watched
        // for changes.
        super(bindingComponent, root, 1
            , (com.quanonix.ticket.common.widget.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is kept in a field of its own because the base class stores only the three child
        // views.
        this.articleLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared so the layout's binding tags do not stay on the views after mapping.
        this.articleLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        // setRootTag links the root view to this binding instance, so the binding can be found
        // again from the view.
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Marks only the initial-binding bit, 0x8. executeBindings then treats 0x8 as dirty for
        // the article views as well, because it tests them with the mask 0x9.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits rather than OR-ing them in. 0x8 alone
                // forces every branch, since each mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        // requestRebind only schedules executeBindings, so several setters called in a row share a
        // single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bits that drive no view, such as 0x2 after setPosition, still count as pending until the
        // next pass clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown id returns false, so the caller can see the variable was ignored. A value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (137 == variableId) {
            setPosition((Integer) variable);
        }
        else if (89 == variableId) {
            setClickListener((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
        }
        else if (125 == variableId) {
            setArticle((com.quanonix.ticket.app.presenter.vModel.ArticleVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Position feeds no view, and bit 0x2 matches no mask in executeBindings. The value only
        // matters when the stub reads it on a tap.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 137 is the same variable id that setVariable maps to the position.
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.quanonix.mvvm.adapter.listener.OnClickListener ClickListener) {
        // The listener is stored for the stub to read at tap time. Bit 0x4 selects no block in
        // executeBindings, so the rebind leaves the screen unchanged.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable com.quanonix.ticket.app.presenter.vModel.ArticleVo Article) {
        // Re-registers observation on the new article, so field changes on the old one stop
        // marking this binding dirty.
        updateRegistration(0, Article);
        this.article = Article;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x9, so the next pass rereads the name, image and end time
            // from the new article.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered, in setArticle. Any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((com.quanonix.ticket.app.presenter.vModel.ArticleVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 (the whole object) sets the article bit. Other field ids return false and
     * cause no rebind.
     */
    private boolean onChangeArticle(com.quanonix.ticket.app.presenter.vModel.ArticleVo Article, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class to schedule a rebind for the bit set just
                // above.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one lock so a change arriving during binding is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass works on one snapshot, even if a
        // setter runs during it.
        java.lang.Integer position = this.position;
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = this.clickListener;
        com.quanonix.ticket.app.presenter.vModel.ArticleVo article = this.article;

        java.lang.String endTimeFormatArticleEndTimeFormat = null;
        java.lang.String articleName = null;
        java.lang.String articleImg = null;

        // 0x9 is the article bit plus the initial bit. A change to position or the listener alone
        // (0x2 or 0x4) never reaches these views.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null article, all three values stay null, which clears the texts and
                // shows the placeholder image.
                if (article != null) {
                    // read article.endTimeFormat
                    endTimeFormatArticleEndTimeFormat = article.getEndTimeFormat();
                    // read article.articleName
                    articleName = article.getArticleName();
                    // read article.articleImg
                    articleImg = article.getArticleImg();
                }
        }
        // The click stub is attached once, on the initial pass. Later listener or position changes
        // take effect because the stub reads the fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.articleLayout.setOnClickListener(mCallback);
        }
        // Runs for an article change or the initial pass. Example: after setArticle(null), all
        // three values are null, so the texts are cleared and the avatar falls back to its
        // placeholder.
        if ((dirtyFlags & 0x9L) != 0) {

            // The same drawable serves as both the placeholder and the error image.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setImgUrlWithPlaceholders(this.avatarImage, articleImg, getDrawableFromResource(avatarImage, R.drawable.default_empty_article), getDrawableFromResource(avatarImage, R.drawable.default_empty_article));
            // The article name goes to titleText and the end-time text to timeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, articleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, endTimeFormatArticleEndTimeFormat);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        com.quanonix.mvvm.adapter.listener.OnClickListener clickListener = this.clickListener;
        // position
        java.lang.Integer position = this.position;



        // The listener and position are read again here instead of taken from the last pass, so a
        // listener set after binding is still used.
        boolean clickListenerJavaLangObjectNull = false;



        // A click with no listener set is ignored. The position passed on may be null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            // Example: with position 3 and a listener set, a tap calls onClick(3), even if
            // setPosition(3) ran after the last executeBindings.
            clickListener.onClick(position);
        }
    }

}
