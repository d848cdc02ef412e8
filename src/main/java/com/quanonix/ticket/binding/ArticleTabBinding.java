/*
 * Binds a presenter view and a skin to a header made of a banner and four catalog entries, each an
 * icon plus a title. Setters and property-change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them, reads the
 * presenter view and skin, and writes only the views whose bits are set. Bit 0x1 is a new or
 * wholly changed view, 0x2 a new skin, 0x4, 0x8 and 0x10 come from three presenter fields, and
 * 0x20 is a full invalidation. Taps on the four catalog layouts come back through
 * _internalCallbackOnClick, which passes the matching catalog to the presenter's logic.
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

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.ArticleTabContract;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.NewsTabVo;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.norrerel.watlas.widget.widget.IconFontTextView;
import com.quanonix.ticket.common.widget.banner.BannerView;
import com.quanonix.ticket.generated.callback.OnClickListener;

import java.util.List;

public class ArticleTabBinding extends ArticleTabHeaderBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings has no included layouts or extra id lookups to
     * resolve and fills the 14 slots from the layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout catalogBar;
    @NonNull
    private final TextView thirdCatalogTitle;
    @NonNull
    private final LinearLayout fourthCatalogLayout;
    @NonNull
    private final IconFontTextView fourthCatalogIcon;
    @NonNull
    private final TextView fourthCatalogTitle;
    /**
     * The first to fourth catalog slots match list indices 0 to 3, both in executeBindings and in
     * the click handler.
     */
    @NonNull
    private final LinearLayout firstCatalogLayout;
    @NonNull
    private final IconFontTextView firstCatalogIcon;
    @NonNull
    private final TextView firstCatalogTitle;
    @NonNull
    private final LinearLayout secondCatalogLayout;
    @NonNull
    private final IconFontTextView secondCatalogIcon;
    @NonNull
    private final TextView secondCatalogTitle;
    @NonNull
    private final LinearLayout thirdCatalogLayout;
    @NonNull
    private final IconFontTextView thirdCatalogIcon;
    // listeners
    @Nullable
    private final View.OnClickListener fourthCatalogListener;
    /**
     * Each listener is created once in the constructor and attached to its layout only on a full
     * rebind (bit 0x20).
     */
    @Nullable
    private final View.OnClickListener firstCatalogListener;
    @Nullable
    private final View.OnClickListener secondCatalogListener;
    @Nullable
    private final View.OnClickListener thirdCatalogListener;

    /**
     * The root is scanned into 14 slots, indices 0 to 13, which the private constructor casts into
     * fields. A view of another type at an index throws ClassCastException there.
     */
    public ArticleTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ArticleTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The banner at index 1 goes to the superclass, which stores it as bannerView. The other
        // 13 indices are cast here.
        super(bindingComponent, root, 1
                , (BannerView) bindings[1]
        );
        // Each mapped view's tag is cleared so the tag used to find it during mapping does not
        // stay on the view.
        this.bannerView.setTag(null);
        this.catalogBar = (LinearLayout) bindings[0];
        this.catalogBar.setTag(null);
        this.thirdCatalogTitle = (TextView) bindings[10];
        this.thirdCatalogTitle.setTag(null);
        this.fourthCatalogLayout = (LinearLayout) bindings[11];
        this.fourthCatalogLayout.setTag(null);
        this.fourthCatalogIcon = (IconFontTextView) bindings[12];
        this.fourthCatalogIcon.setTag(null);
        this.fourthCatalogTitle = (TextView) bindings[13];
        this.fourthCatalogTitle.setTag(null);
        this.firstCatalogLayout = (LinearLayout) bindings[2];
        this.firstCatalogLayout.setTag(null);
        this.firstCatalogIcon = (IconFontTextView) bindings[3];
        this.firstCatalogIcon.setTag(null);
        this.firstCatalogTitle = (TextView) bindings[4];
        this.firstCatalogTitle.setTag(null);
        this.secondCatalogLayout = (LinearLayout) bindings[5];
        this.secondCatalogLayout.setTag(null);
        this.secondCatalogIcon = (IconFontTextView) bindings[6];
        this.secondCatalogIcon.setTag(null);
        this.secondCatalogTitle = (TextView) bindings[7];
        this.secondCatalogTitle.setTag(null);
        this.thirdCatalogLayout = (LinearLayout) bindings[8];
        this.thirdCatalogLayout.setTag(null);
        this.thirdCatalogIcon = (IconFontTextView) bindings[9];
        this.thirdCatalogIcon.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        this.fourthCatalogListener = new OnClickListener(this, 4);
        this.firstCatalogListener = new OnClickListener(this, 1);
        this.secondCatalogListener = new OnClickListener(this, 2);
        this.thirdCatalogListener = new OnClickListener(this, 3);
        // Marks a full rebind so the first executeBindings fills every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone passes every mask that executeBindings tests
                // directly (0x3d, 0x29, 0x31, 0x25, 0x22, 0x20), so it covers any bits that were
                // pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full invalidation, counts as pending work until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same ids that setView and setSkin pass to notifyPropertyChanged. It
        // returns false for any other id, so the caller knows the variable is not part of this
        // layout. A value of the wrong type for a known id throws ClassCastException at the cast.
        if (131 == variableId) {
            setView((ArticleTabContract.View) variable);
        }
        else if (210 == variableId) {
            setSkin((Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable ArticleTabContract.View View) {
        // Moves the change listener from any earlier view to this one under local field id 0, so
        // its later property changes arrive in onFieldChange case 0.
        updateRegistration(0, View);
        this.view = View;
        synchronized(this) {
            // Bit 0x1 passes every presenter mask, so a new view refreshes banners, catalogs and
            // banner visibility. It does not meet 0x22, so icon colors are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable Skin Skin) {
        // The skin is not registered for changes. A change inside the same Skin object is only
        // picked up after another setSkin or a full invalidation.
        this.skin = Skin;
        synchronized(this) {
            // Bit 0x2 is only tested by the 0x22 masks, so it reruns just the icon color steps.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter view registered in setView, is observed. Returning
        // false for anything else requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterView((ArticleTabContract.View) object, fieldId);
        }
        return false;
    }

    // maps property changes of the presenter view to dirty flags
    private boolean onChangePresenterView(ArticleTabContract.View PresenterView, int fieldId) {
        // Field id 0 sets the same bit as a new view, so every presenter-driven step reruns. Each
        // of the three other ids sets a narrower bit that executeBindings tests on its own.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 290) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs while views are being
        // written then marks new bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view and skin are read once for the whole pass. The click handler reads the view
        // again at tap time.
        ArticleTabContract.View presenterView = this.view;
        Skin skin = ArticleTabBinding.this.skin;
        Integer skinThemeColor = null;
        BannerView.OnPageClickListener pageListener = null;
        List<AdVo> banners = null;
        NewsTabVo firstCatalog = null;
        NewsTabVo secondCatalog = null;
        NewsTabVo thirdCatalog = null;
        NewsTabVo fourthCatalog = null;
        String firstCatalogTitleText = null;
        String secondCatalogTitleText = null;
        String thirdCatalogTitleText = null;
        String fourthCatalogTitleText = null;
        int firstCatalogIconRes = 0;
        int secondCatalogIconRes = 0;
        int thirdCatalogIconRes = 0;
        int fourthCatalogIconRes = 0;
        int bannerVisibility = 0;
        boolean skinIsNull = false;
        boolean useDefaultColor = false;
        int themeColor = 0;
        int firstCatalogIconColor = 0;
        int secondCatalogIconColor = 0;
        int thirdCatalogIconColor = 0;
        int fourthCatalogIconColor = 0;

        // 0x3d is the union of the presenter bits (0x1, 0x4, 0x8, 0x10) and the full-rebind bit
        // 0x20. None of the steps inside run for a skin-only change.
        if ((dirtyFlags & 0x3dL) != 0) {

                if ((dirtyFlags & 0x29L) != 0) {
                    // With no presenter view the banner list and page listener stay null, and they
                    // are still passed on to setBanners below.
                    if (presenterView != null) {
                        pageListener = presenterView.getPageListener();
                        banners = presenterView.getBanners();
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    List<NewsTabVo> catalogs = null;
                    if (presenterView != null) {
                        catalogs = presenterView.getCatalogs();
                    }

                    // getFromList returns null for an index past the end. A list of two catalogs
                    // therefore leaves the third and fourth null, with null titles and icon
                    // resource 0, which setIconText turns into empty text.
                    if(catalogs != null) {
                        thirdCatalog = getFromList(catalogs, 2);
                        secondCatalog = getFromList(catalogs, 1);
                        fourthCatalog = getFromList(catalogs, 3);
                        firstCatalog = getFromList(catalogs, 0);
                    }

                    if(thirdCatalog != null) {
                        thirdCatalogTitleText = thirdCatalog.title;
                        thirdCatalogIconRes = thirdCatalog.iconRes;
                    }

                    if(secondCatalog != null) {
                        secondCatalogTitleText = secondCatalog.title;
                        secondCatalogIconRes = secondCatalog.iconRes;
                    }

                    if(fourthCatalog != null) {
                        fourthCatalogTitleText = fourthCatalog.title;
                        fourthCatalogIconRes = fourthCatalog.iconRes;
                    }

                    if(firstCatalog != null) {
                        firstCatalogTitleText = firstCatalog.title;
                        firstCatalogIconRes = firstCatalog.iconRes;
                    }
                }
                // A null presenter view leaves hasBanners false, so the banner gets GONE and takes
                // no space in the layout.
                if ((dirtyFlags & 0x25L) != 0) {
                    boolean hasBanners = false;
                    if (presenterView != null) {
                        hasBanners = presenterView.isHasBanners();
                    }
                    if(hasBanners) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }

                    bannerVisibility = ((hasBanners) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // Bit 0x20000 marks a null skin and 0x10000 a present one. Only 0x10000 leads to
                // reading the skin's theme color below.
                skinIsNull = (skin == null);
                if(skinIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if(skin != null){
                skinThemeColor = skin.getSkinThemeColor();
            }
            // A skin whose theme color is null is handled the same as no skin at all.
            useDefaultColor = (skinThemeColor == null);
        }
        // fall back to the default theme color when there is no skin color
        if ((dirtyFlags & 0x22L) != 0) {
            // With a null skin the 0x10000 step above did not run, so useDefaultColor would still
            // be false; this forces it true.
            if(skinIsNull) {
                    useDefaultColor = true;
            }
            // The default branch sets 0x80, 0x200, 0x2000 and 0x8000, none of which meet 0x5140,
            // so the theme color is not unboxed. The other branch sets exactly the four bits that
            // make up 0x5140.
            if(useDefaultColor) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 0x5140L) != 0) {
                if(skin != null){
                    skinThemeColor = skin.getSkinThemeColor();
                }
                // safeUnbox turns a null Integer into 0, but on this path the color is already
                // known to be non-null. Example: a skin color of 0xFF336699 becomes themeColor
                // 0xFF336699 for all four icons.
                themeColor = ViewDataBinding.safeUnbox(skinThemeColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // getColorFromResource resolves the default through each icon's own context. So with
            // no skin, or a skin without a color, every icon gets R.color.skinThemeColor.
            firstCatalogIconColor = ((useDefaultColor) ? (getColorFromResource(firstCatalogIcon, R.color.skinThemeColor)) : (themeColor));
            secondCatalogIconColor = ((useDefaultColor) ? (getColorFromResource(secondCatalogIcon, R.color.skinThemeColor)) : (themeColor));
            fourthCatalogIconColor = ((useDefaultColor) ? (getColorFromResource(fourthCatalogIcon, R.color.skinThemeColor)) : (themeColor));
            thirdCatalogIconColor = ((useDefaultColor) ? (getColorFromResource(thirdCatalogIcon, R.color.skinThemeColor)) : (themeColor));
        }

        // Banner visibility and banner data are written under separate masks, so a change to one
        // presenter field does not redo the other.
        if ((dirtyFlags & 0x25L) != 0) {
            this.bannerView.setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // When there is no presenter view, the null banner list and null listener are passed
            // through as they are.
            ViewBindingAdapters.setBanners(this.bannerView, banners, pageListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // All four slots are rewritten together. A shorter list therefore clears the slots
            // past its end instead of leaving stale titles and icons.
            TextViewBindingAdapter.setText(this.thirdCatalogTitle, thirdCatalogTitleText);
            setIconText(this.fourthCatalogIcon, fourthCatalogIconRes);
            TextViewBindingAdapter.setText(this.fourthCatalogTitle, fourthCatalogTitleText);
            setIconText(this.firstCatalogIcon, firstCatalogIconRes);
            TextViewBindingAdapter.setText(this.firstCatalogTitle, firstCatalogTitleText);
            setIconText(this.secondCatalogIcon, secondCatalogIconRes);
            TextViewBindingAdapter.setText(this.secondCatalogTitle, secondCatalogTitleText);
            setIconText(this.thirdCatalogIcon, thirdCatalogIconRes);
        }
        // Only a full rebind carries 0x20, so the listeners are attached on the first pass and
        // after invalidateAll, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.fourthCatalogLayout.setOnClickListener(fourthCatalogListener);

            this.firstCatalogLayout.setOnClickListener(firstCatalogListener);

            this.secondCatalogLayout.setOnClickListener(secondCatalogListener);

            this.thirdCatalogLayout.setOnClickListener(thirdCatalogListener);

        }
        // Icon colors follow only the skin (0x2) and full rebinds. Titles and icon glyphs follow
        // the catalogs.
        if ((dirtyFlags & 0x22L) != 0) {
            this.fourthCatalogIcon.setTextColor(fourthCatalogIconColor);
            this.firstCatalogIcon.setTextColor(firstCatalogIconColor);
            this.secondCatalogIcon.setTextColor(secondCatalogIconColor);
            this.thirdCatalogIcon.setTextColor(thirdCatalogIconColor);
        }
    }
    // an icon resource of 0 means no catalog, so the icon text is cleared
    private static void setIconText(TextView iconView, int iconRes) {
        // setText(int) loads iconRes as a string resource, so the catalog's icon value is taken as
        // a string id holding the glyph.
        if (iconRes != 0) {
            iconView.setText(iconRes);
        } else {
            iconView.setText(null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads the presenter view, its logic and its catalog list at tap time rather
        // than using what was last bound. If any of them is null, it does nothing.
        switch(sourceId) {
            case 1: {
                ArticleTabContract.View presenterView1 = this.view;
                // presenterView != null
                boolean presenterViewJavaLangObjectNull1 = (presenterView1) != (null);
                if (presenterViewJavaLangObjectNull1) {
                    ArticleTabContract.Logic logic = presenterView1.getLogic();
                    // logic != null
                    boolean logicJavaLangObjectNull = (logic) != (null);
                    if (logicJavaLangObjectNull) {
                        List<NewsTabVo> presenterViewCatalogs = presenterView1.getCatalogs();
                        // presenterView.Catalogs != null
                        boolean presenterViewCatalogsJavaLangObjectNull = (presenterViewCatalogs) != (null);
                        if (presenterViewCatalogsJavaLangObjectNull) {
                            // If the list is shorter than this slot, getFromList yields null and
                            // clickCatelog receives null.
                            NewsTabVo presenterViewCatalogs3 = getFromList(presenterViewCatalogs, 0);
                            logic.clickCatelog(presenterViewCatalogs3);
                        }
                    }
                }
                break;
            }
            case 2: {
                ArticleTabContract.View presenterView1 = this.view;
                // presenterView != null
                boolean presenterViewJavaLangObjectNull1 = (presenterView1) != (null);
                if (presenterViewJavaLangObjectNull1) {
                    ArticleTabContract.Logic logic = presenterView1.getLogic();
                    // logic != null
                    boolean logicJavaLangObjectNull = (logic) != (null);
                    if (logicJavaLangObjectNull) {
                        List<NewsTabVo> presenterViewCatalogs = presenterView1.getCatalogs();
                        // presenterView.Catalogs != null
                        boolean presenterViewCatalogsJavaLangObjectNull = (presenterViewCatalogs) != (null);
                        if (presenterViewCatalogsJavaLangObjectNull) {
                            // Same lookup as the first case, for the second layout and index 1.
                            NewsTabVo presenterViewCatalogs3 = getFromList(presenterViewCatalogs, 1);
                            logic.clickCatelog(presenterViewCatalogs3);
                        }
                    }
                }
                break;
            }
            case 3: {
                ArticleTabContract.View presenterView1 = this.view;
                // presenterView != null
                boolean presenterViewJavaLangObjectNull1 = (presenterView1) != (null);
                if (presenterViewJavaLangObjectNull1) {
                    ArticleTabContract.Logic logic = presenterView1.getLogic();
                    // logic != null
                    boolean logicJavaLangObjectNull = (logic) != (null);
                    if (logicJavaLangObjectNull) {
                        List<NewsTabVo> presenterViewCatalogs = presenterView1.getCatalogs();
                        // presenterView.Catalogs != null
                        boolean presenterViewCatalogsJavaLangObjectNull = (presenterViewCatalogs) != (null);
                        if (presenterViewCatalogsJavaLangObjectNull) {
                            // Same lookup for the third layout and index 2.
                            NewsTabVo presenterViewCatalogs3 = getFromList(presenterViewCatalogs, 2);
                            logic.clickCatelog(presenterViewCatalogs3);
                        }
                    }
                }
                break;
            }
            case 4: {
                ArticleTabContract.View presenterView1 = this.view;
                // presenterView != null
                boolean presenterViewJavaLangObjectNull1 = (presenterView1) != (null);
                if (presenterViewJavaLangObjectNull1) {
                    ArticleTabContract.Logic logic = presenterView1.getLogic();
                    // logic != null
                    boolean logicJavaLangObjectNull = (logic) != (null);
                    if (logicJavaLangObjectNull) {
                        List<NewsTabVo> presenterViewCatalogs = presenterView1.getCatalogs();
                        // presenterView.Catalogs != null
                        boolean presenterViewCatalogsJavaLangObjectNull = (presenterViewCatalogs) != (null);
                        if (presenterViewCatalogsJavaLangObjectNull) {
                            // The fourth layout reads index 3, the last of the four slots.
                            NewsTabVo presenterViewCatalogs3 = getFromList(presenterViewCatalogs, 3);
                            logic.clickCatelog(presenterViewCatalogs3);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
