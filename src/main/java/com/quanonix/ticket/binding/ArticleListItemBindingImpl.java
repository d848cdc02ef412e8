/*
 * Binds one list row showing up to two articles side by side from an ArticleExPair: the left half
 * from its first item and the right half from its second. Setters and observed-field callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock and refreshes only the halves whose bits are set. Each half's
 * ArticleExVo is registered as an observed field during binding, so its property changes come back
 * through onFieldChange. Taps on either half reach _internalCallbackOnClick with source id 1
 * (left) or 2 (right) and are forwarded to the pair's clickListener.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two per-half click listeners built in the constructor
 * can call back into this binding with their source ids.
 */
public class ArticleListItemBindingImpl extends ArticleTabListItemTwoColumnBinding implements OnClickListener.Listener {

    /**
     * Both tables are null: the layout includes no other layouts, and every bound view is found
     * through its binding tag rather than by view id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout leftLayout;
    @NonNull
    private final android.widget.TextView rightTimeLabel;
    @NonNull
    private final android.widget.TextView leftTypeLabel;
    @NonNull
    private final android.widget.TextView leftTimeLabel;
    @NonNull
    private final android.widget.RelativeLayout rightLayout;
    @NonNull
    private final android.widget.TextView rightTypeLabel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rightClickListener;
    /**
     * Both click listeners are created once in the constructor. They read the current pair at
     * click time, so replacing the pair needs no re-attachment.
     */
    @Nullable
    private final android.view.View.OnClickListener leftClickListener;

    /**
     * mapBindings walks the inflated view tree and fills an 11-slot array, indexed as the private
     * constructor expects: slot 0 is the LinearLayout and slot 10 the right time label.
     */
    public ArticleListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ArticleListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the left ArticleExVo and slot 1
        // for the right one, matching the cases in onFieldChange. Binding slots 2, 4, 7 and 9 go
        // to the base class as the left image, left text, right image and right text views.
        super(bindingComponent, root, 2
            , (com.quanonix.ticket.app.ui.widget.StampImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.quanonix.ticket.app.ui.widget.StampImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Each captured view has its tag cleared, removing the binding marker that mapBindings
        // used to find it.
        this.leftImageView.setTag(null);
        this.leftTextView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftLayout = (android.widget.RelativeLayout) bindings[1];
        this.leftLayout.setTag(null);
        this.rightTimeLabel = (android.widget.TextView) bindings[10];
        this.rightTimeLabel.setTag(null);
        this.leftTypeLabel = (android.widget.TextView) bindings[3];
        this.leftTypeLabel.setTag(null);
        this.leftTimeLabel = (android.widget.TextView) bindings[5];
        this.leftTimeLabel.setTag(null);
        this.rightLayout = (android.widget.RelativeLayout) bindings[6];
        this.rightLayout.setTag(null);
        this.rightTypeLabel = (android.widget.TextView) bindings[8];
        this.rightTypeLabel.setTag(null);
        this.rightImageView.setTag(null);
        this.rightTextView.setTag(null);
        setRootTag(root);
        // listeners
        rightClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 2);
        leftClickListener = new com.quanonix.ticket.generated.callback.OnClickListener(this, 1);
        // Starting from only the 0x8 bit makes the first executeBindings bind both halves and
        // attach the listeners, because 0x8 is part of the 0xd and 0xe masks and is also tested on
        // its own.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bits, since 0x8 alone already selects every update
            // block in executeBindings.
            mDirtyFlags = 0x8L;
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
        // 192 is the same id that setPair passes to notifyPropertyChanged. Any other id returns
        // false, so the caller can tell the variable is not part of this layout.
        if (192 == variableId) {
            setPair((com.quanonix.ticket.app.presenter.vModel.ArticleExPair) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPair(@Nullable com.quanonix.ticket.app.presenter.vModel.ArticleExPair Pair) {
        // The pair is stored before bit 0x4 is set, so a rebind triggered by that bit reads the
        // new value. The pair itself is not observed; only its first and second items are
        // registered, inside executeBindings.
        this.article = Pair;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(192);
        // requestRebind schedules a pass rather than running executeBindings now, so several
        // setter calls in a row can share one pass.
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the registration slots that executeBindings uses for the left and
        // right ArticleExVo; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLeftArticle((com.quanonix.ticket.app.presenter.vModel.ArticleExVo) object, fieldId);
            case 1 :
                return onChangeRightArticle((com.quanonix.ticket.app.presenter.vModel.ArticleExVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftArticle(com.quanonix.ticket.app.presenter.vModel.ArticleExVo LeftArticle, int fieldId) {
        // field id 0 stands for any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the left bit is set, so the next pass refreshes the left half alone. A
                    // change reported with a specific property id returns false and marks nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightArticle(com.quanonix.ticket.app.presenter.vModel.ArticleExVo RightArticle, int fieldId) {
        // field id 0 stands for any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Same as the left side, but it marks bit 0x2, so only the right half is
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pair is read once into a local, so both halves and their registrations come from the
        // same snapshot.
        com.quanonix.ticket.app.presenter.vModel.ArticleExPair article = ArticleListItemBindingImpl.this.article;
        java.lang.String articleRightTimeLabel = null;
        java.lang.String articleRightTitleImg = null;
        com.quanonix.ticket.app.presenter.vModel.ArticleExVo articleRight = null;
        com.quanonix.ticket.app.presenter.vModel.ArticleExVo articleLeft = null;
        int androidCbindingviewAndroidVisibilityRightLayoutPLeftVisibleGoneVal = 0;
        java.lang.String articleRightTitle = null;
        int articleRightTypeNameAndroidCbindingviewAndroidVisibilityRightTypelLeftGoneVa = 0;
        java.lang.String articleLeftTimeLabel = null;
        int androidCbindingviewAndroidVisibilityLeftTypeLabelS = 0;
        java.lang.String articleLeftTypeName = null;
        java.lang.String articleLeftTitle = null;
        boolean androidCbindingtextUtilsIsEmptyRightTypeName = false;
        java.lang.String articleRightTypeName = null;
        java.lang.String articleLeftTitleImg = null;
        boolean androidCbindingtextUtilsIsEmptyLeftTypeName = false;

        // 0xf covers bits 0–3: left item, right item, pair and invalidate-all.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is left item (0x1), pair (0x4) or invalidate-all (0x8). For example, a
                // property change on the left item sets only 0x1, so this block runs and the 0xe
                // block below is skipped, while setPair sets 0x4 and both blocks run.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (article != null) {
                        // read article.first
                        articleLeft = article.first;
                    }
                    // Registering slot 0 on each left pass moves observation to the current first
                    // item, so changes to a replaced item no longer reach onChangeLeftArticle;
                    // with a null pair or a null first item, null is registered.
                    updateRegistration(0, articleLeft);

                    // With no left item every string stays null, and TextUtils.isEmpty treats null
                    // as empty. The type label then becomes GONE, and the title, type and time
                    // texts are set to null.
                    if (articleLeft != null) {
                        // read article.first.title
                        articleLeftTitle = articleLeft.getTitle();
                        // read article.first.typeName
                        articleLeftTypeName = articleLeft.getTypeName();
                        // read article.first.titleImg
                        articleLeftTitleImg = articleLeft.getTitleImg();
                        // read article.first.timeLabel
                        articleLeftTimeLabel = articleLeft.getTimeLabel();
                    }


                    // read TextUtils.isEmpty(article.first.typeName)
                    androidCbindingtextUtilsIsEmptyLeftTypeName = android.text.TextUtils.isEmpty(articleLeftTypeName);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(androidCbindingtextUtilsIsEmptyLeftTypeName) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }



                        // read TextUtils.isEmpty(article.first.typeName) ? View.GONE : View.VISIBLE
                        androidCbindingviewAndroidVisibilityLeftTypeLabelS = androidCbindingtextUtilsIsEmptyLeftTypeName ? android.view.View.GONE : android.view.View.VISIBLE;
                }


                // 0xe is right item (0x2), pair (0x4) or invalidate-all (0x8), so a change to the
                // left item alone leaves the right views untouched.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (article != null) {
                        // read article.second
                        articleRight = article.second;
                    }
                    updateRegistration(1, articleRight);

                    // A null second item makes the whole right layout INVISIBLE rather than GONE,
                    // so it keeps its space in the row. For example, a pair holding only a first
                    // article shows it on the left next to an empty right area.
                    if (articleRight != null) {
                        // read article.second.title
                        articleRightTitle = articleRight.getTitle();
                        // read article.second.timeLabel
                        articleRightTimeLabel = articleRight.getTimeLabel();
                        // read article.second.titleImg
                        articleRightTitleImg = articleRight.getTitleImg();
                        // read article.second.typeName
                        articleRightTypeName = articleRight.getTypeName();
                    }


                    if((dirtyFlags & 0xeL) != 0) {
                        if(articleRight != null) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }



                        // read (article.second != null) ? View.VISIBLE : View.INVISIBLE
                        androidCbindingviewAndroidVisibilityRightLayoutPLeftVisibleGoneVal = articleRight != null ? android.view.View.VISIBLE : android.view.View.INVISIBLE;


                    // read TextUtils.isEmpty(article.second.typeName)
                    androidCbindingtextUtilsIsEmptyRightTypeName = android.text.TextUtils.isEmpty(articleRightTypeName);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidCbindingtextUtilsIsEmptyRightTypeName) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }



                        // read TextUtils.isEmpty(article.second.typeName) ? View.GONE : View.VISIBLE
                        articleRightTypeNameAndroidCbindingviewAndroidVisibilityRightTypelLeftGoneVa = androidCbindingtextUtilsIsEmptyRightTypeName ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // The image adapter receives the title image URL plus the default_article_img drawable
            // twice, once for each placeholder argument.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setImgUrlWithPlaceholders(this.leftImageView, articleLeftTitleImg, getDrawableFromResource(leftImageView, R.drawable.default_article_img), getDrawableFromResource(leftImageView, R.drawable.default_article_img));
            TextViewBindingAdapter.setText(this.leftTextView, articleLeftTitle);
            TextViewBindingAdapter.setText(this.leftTypeLabel, articleLeftTypeName);
            this.leftTypeLabel.setVisibility(androidCbindingviewAndroidVisibilityLeftTypeLabelS);
            TextViewBindingAdapter.setText(this.leftTimeLabel, articleLeftTimeLabel);
        }
        // Only invalidateAll sets 0x8, so the click listeners are attached on the first pass and
        // after a full invalidation, never on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.leftLayout.setOnClickListener(leftClickListener);
            this.rightLayout.setOnClickListener(rightClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.rightTimeLabel, articleRightTimeLabel);
            this.rightLayout.setVisibility(androidCbindingviewAndroidVisibilityRightLayoutPLeftVisibleGoneVal);
            TextViewBindingAdapter.setText(this.rightTypeLabel, articleRightTypeName);
            this.rightTypeLabel.setVisibility(articleRightTypeNameAndroidCbindingviewAndroidVisibilityRightTypelLeftGoneVa);
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setImgUrlWithPlaceholders(this.rightImageView, articleRightTitleImg, getDrawableFromResource(rightImageView, R.drawable.default_article_img), getDrawableFromResource(rightImageView, R.drawable.default_article_img));
            TextViewBindingAdapter.setText(this.rightTextView, articleRightTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for the left layout and
        // 2 for the right.
        switch(sourceId) {
            case 1: {
                // localize variables
                // article
                com.quanonix.ticket.app.presenter.vModel.ArticleExPair article = ArticleListItemBindingImpl.this.article;
                // article != null
                boolean articleJavaLangObjectNull = false;
                // article.clickListener
                com.quanonix.ticket.app.presenter.vModel.ArticleExPair.ArticleClicked articleClickListener = null;
                // article.clickListener != null
                boolean articleClickListenerJavaLangObjectNull = false;
                // article.first
                com.quanonix.ticket.app.presenter.vModel.ArticleExVo articleLeft = null;



                articleJavaLangObjectNull = (article) != (null);
                if (articleJavaLangObjectNull) {


                    articleClickListener = article.clickListener;
                    articleLeft = article.first;

                    articleClickListenerJavaLangObjectNull = (articleClickListener) != (null);
                    if (articleClickListenerJavaLangObjectNull) {




                        articleClickListener.articleClicked(articleLeft);
                    }
                }
                break;
            }
            case 2: {
                // localize variables
                // article
                com.quanonix.ticket.app.presenter.vModel.ArticleExPair article = ArticleListItemBindingImpl.this.article;
                // article != null
                boolean articleJavaLangObjectNull = false;
                // article.clickListener
                com.quanonix.ticket.app.presenter.vModel.ArticleExPair.ArticleClicked articleClickListener = null;
                // article.clickListener != null
                boolean articleClickListenerJavaLangObjectNull = false;
                // article.second
                com.quanonix.ticket.app.presenter.vModel.ArticleExVo articleRight = null;



                articleJavaLangObjectNull = (article) != (null);
                if (articleJavaLangObjectNull) {


                    articleClickListener = article.clickListener;
                    // article.second may be null here, and it is passed to articleClicked as it
                    // is.
                    articleRight = article.second;

                    articleClickListenerJavaLangObjectNull = (articleClickListener) != (null);
                    if (articleClickListenerJavaLangObjectNull) {




                        articleClickListener.articleClicked(articleRight);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): article.first
        flag 1 (0x2L): article.second
        flag 2 (0x4L): article
        flag 3 (0x8L): null
        flag 4 (0x10L): article.second.typeName not empty
        flag 5 (0x20L): article.second.typeName empty
        flag 6 (0x40L): article.second == null
        flag 7 (0x80L): article.second != null
        flag 8 (0x100L): article.first.typeName not empty
        flag 9 (0x200L): article.first.typeName empty
    flag mapping end*/
}
