/*
 * Binds the film detail screen's layout to four variables: a click listener, a title, a subtitle
 * and a skin. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits, forwards the title, subtitle and listener to
 * the included header binding, and applies the skin to the buy area's background and to two text
 * colors. The included header binding is invalidated, checked for pending work and given the
 * lifecycle owner together with this one.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.skin.SkinStateList;

public class FilmDetailBindingImpl extends FilmDetailBinding {

    /**
     * Describes the single included layout: the header layout is included in the view at slot 0,
     * and its binding goes to slot 7 of the 34-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_film_detail"},
            new int[] {7},
            new int[] {R.layout.include_header_film_detail});
        // Maps view ids to slots 8 through 33 of the bindings array; slots 0 to 6 are not mapped
        // by id here, and slot 7 holds the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview_detail, 8);
        sViewsWithIds.put(R.id.afd_ll_edit_want_see, 9);
        sViewsWithIds.put(R.id.afd_ll_want_see, 10);
        sViewsWithIds.put(R.id.afd_iconf_want_see, 11);
        sViewsWithIds.put(R.id.afd_tv_want_see, 12);
        sViewsWithIds.put(R.id.afd_ll_edit_film_comment, 13);
        sViewsWithIds.put(R.id.afd_empty_show, 14);
        sViewsWithIds.put(R.id.ifr_error_img, 15);
        sViewsWithIds.put(R.id.layout_introduction, 16);
        sViewsWithIds.put(R.id.tv_plot, 17);
        sViewsWithIds.put(R.id.line_introduction_bottom, 18);
        sViewsWithIds.put(R.id.layout_actor_info, 19);
        sViewsWithIds.put(R.id.afd_actors_count, 20);
        sViewsWithIds.put(R.id.afd_actors_count_icon, 21);
        sViewsWithIds.put(R.id.tv_director, 22);
        sViewsWithIds.put(R.id.tv_leading_roles, 23);
        sViewsWithIds.put(R.id.afd_film_actor_image, 24);
        sViewsWithIds.put(R.id.line_actor_info_bottom, 25);
        sViewsWithIds.put(R.id.line_stgimgs_bottom, 26);
        sViewsWithIds.put(R.id.layout_comment_header, 27);
        sViewsWithIds.put(R.id.layout_comment, 28);
        sViewsWithIds.put(R.id.listview_comment, 29);
        sViewsWithIds.put(R.id.layout_no_comment_tips, 30);
        sViewsWithIds.put(R.id.tv_no_comment, 31);
        sViewsWithIds.put(R.id.layout_buy_ticket, 32);
        sViewsWithIds.put(R.id.line_above_buy_btn, 33);
    }
    // views
    @Nullable
    private final com.quanonix.ticket.binding.IncludeHeaderFilmDetailBinding mIncludeHeaderFilmDetail;
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Finds the 34 views of the inflated hierarchy with mapBindings, using the include and id
     * tables above, and hands the resulting array to the private constructor.
     */
    public FilmDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FilmDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are tracked, and casts each
        // slot to the view type the base class expects; a different view type in a slot makes the
        // cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.norrerel.watlas.widget.widget.IconFontTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[26]
            , (com.quanonix.ticket.app.ui.widget.ScrollListView) bindings[29]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.quanonix.ticket.app.ui.widget.CustomScrollView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (com.quanonix.ticket.common.widget.ExpandableTextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the views located by the mapping step; setRootTag then ties the root
        // to this binding, and invalidateAll schedules the first full bind.
        this.llPanel.setTag(null);
        this.rlGroup.setTag(null);
        this.mIncludeHeaderFilmDetail = (com.quanonix.ticket.binding.IncludeHeaderFilmDetailBinding) bindings[7];
        // Registers the header binding as a child of this binding so that the two rebind together.
        setContainedBinding(this.mIncludeHeaderFilmDetail);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.rlSection.setTag(null);
        this.afdHorderBuy.setTag(null);
        this.tvMoreInfo.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x10 rather than OR-ing it in; every mask in executeBindings
     * (0x11, 0x12, 0x14, 0x18) contains that bit, so the next pass refreshes all four variables,
     * and the header binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mIncludeHeaderFilmDetail.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's own dirty bits is set, or if the header
     * binding has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeHeaderFilmDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id to the matching setter; each id equals the one that setter passes
     * to notifyPropertyChanged. Any other id returns false and changes nothing, and a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean _isOk = true;
        if (80 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (224 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (210 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (96 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            _isOk = false;
        }
        return _isOk;
    }

    /**
     * Each setter stores its value and sets its own dirty bit under the lock (listener 0x1, title
     * 0x2, skin 0x4, subtitle 0x8). It then notifies observers and requests a rebind, so repeated
     * sets before a pass keep only the latest value.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the header binding so that both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mIncludeHeaderFilmDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock, so a setter called while this pass runs
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String title = mTitle;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String subtitle = mSubtitle;
        java.lang.Integer skinThemeColor = null;
        boolean useDefaultThemeColor = true;
        boolean skinNull;
        SkinStateList skinBtNextSelectorModule;

        // On a skin change, records the skin as bit 0x400 when it is null or 0x200 when it is
        // present, and fetches the button selector, which stays null when there is no skin.
        if ((dirtyFlags & 0x14L) != 0) {
            skinNull = skin == null;
            if ((dirtyFlags & 0x14L) != 0) {
                if (skinNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            skinBtNextSelectorModule = skin != null ? skin.getSkinBtNextSelectorModule() : null;
        }
        else {
            skinBtNextSelectorModule = null;
            skinNull = false;
        }

        boolean skinSkinThemeColorNull;
        // Reads the theme color only when a skin is present; the next block uses the result to
        // choose between the skin's color and the resource default.
        if ((dirtyFlags & 0x200L) != 0) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            }
            skinSkinThemeColorNull = skinThemeColor == null;
        }
        else {
            skinSkinThemeColorNull = false;
        }

        // without a skin or a skin theme color the default theme color is used
        if ((dirtyFlags & 0x14L) != 0) {
            // Trace: a null skin leaves useDefaultThemeColor true and sets 0x40|0x100, while a
            // skin whose theme color is non-null makes it false and sets 0x20|0x80.
            if (!skinNull) {
                useDefaultThemeColor = skinSkinThemeColorNull;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (useDefaultThemeColor) {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                }
            }
        }
        else {
            useDefaultThemeColor = false;
        }

        int themeColor;
        // 0xa0 is 0x20|0x80, which is set only when the skin's own color is used; safeUnbox turns
        // a null Integer into 0, and on the default path themeColor stays 0 and is not read.
        if ((dirtyFlags & 0xa0L) != 0) {
            themeColor = ViewDataBinding.safeUnbox(skin != null ? skin.getSkinThemeColor() : skinThemeColor);
        }
        else {
            themeColor = 0;
        }

        int directorTextColor;
        int releaseDateTextColor;
        // Both text views get the same color: on the default path, the skinThemeColor resource
        // resolved against each view; otherwise, the skin's color.
        if ((dirtyFlags & 0x14L) != 0) {
                directorTextColor = useDefaultThemeColor ? getColorFromResource(tvMoreInfo, R.color.skinThemeColor) : themeColor;
                releaseDateTextColor = useDefaultThemeColor ? getColorFromResource(tvTime, R.color.skinThemeColor) : themeColor;
        }
        else {
            directorTextColor = 0;
            releaseDateTextColor = 0;
        }
        // Pushes each header value only when its own bit or the full-invalidation bit is set.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mIncludeHeaderFilmDetail.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mIncludeHeaderFilmDetail.setTitle(title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mIncludeHeaderFilmDetail.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Applies the skin's selector as the buy area's background; with a null skin, a null
            // selector is passed.
            com.quanonix.ticket.app.ui.binding.ViewBindingAdapters.setSkinBg(this.afdHorderBuy, skinBtNextSelectorModule);
            this.tvMoreInfo.setTextColor(directorTextColor);
            this.tvTime.setTextColor(releaseDateTextColor);
        }
        // Lets the header binding run its own pending bindings as part of this pass.
        executeBindingsOn(mIncludeHeaderFilmDetail);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
