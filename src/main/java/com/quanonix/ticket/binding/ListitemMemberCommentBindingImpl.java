/*
 * Binds the member comment row so that four text views follow the skin's comment selector.
 * setSkin, reached directly or through setVariable, sets bit 0x1, and a full invalidate sets 0x2.
 * On either bit, executeBindings clears the flags, reads the selector once and applies it to
 * textName, textDate, iconLike and iconReply. No observable is registered, so onFieldChange always
 * returns false.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.ViewBindingAdapters;
import com.quanonix.ticket.common.skin.SkinStateList;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.norrerel.watlas.widget.widget.IconFontTextView;

public class ListitemMemberCommentBindingImpl extends CommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        // Gives slots 5 to 11 to views found by id. Slots 0 to 4 hold the root and the four views
        // whose tags the constructor clears.
        sparseIds.put(R.id.ic_member_avatar, 5);
        sparseIds.put(R.id.layout_member_header, 6);
        sparseIds.put(R.id.tv_nickname, 7);
        sparseIds.put(R.id.rb_film_rating, 8);
        sparseIds.put(R.id.tv_content, 9);
        sparseIds.put(R.id.tv_create_time, 10);
        sparseIds.put(R.id.ll_icon_like, 11);
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;
    // variables
    private long dirtyFlags = -1L;

    public ListitemMemberCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the 12 view slots from root before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sparseIds));
    }


    private ListitemMemberCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[11]
                , (RatingBar) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (IconFontTextView) bindings[3]
                , (IconFontTextView) bindings[1]
                , (TextView) bindings[7]
        );
        // Clears the tags that mapBindings used to find these views.
        this.textName.setTag(null);
        this.textDate.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.iconLike.setTag(null);
        this.iconReply.setTag(null);
        setRootTag(root);
        // Schedules a first pass that applies the selector even if setSkin is never called; with
        // no skin, the views get a null selector.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, which mask 0x3 in executeBindings includes.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (210 == variableId) {
            setSkin((Skin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSkin(@Nullable Skin skin) {
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Skin skin = this.skin;
        // Mask 0x3 fires on either a skin change or a full refresh, so both paths apply the same
        // four calls.
        if ((dirtyFlags & 0x3L) != 0) {
            // read skin.skinTvCommentSelector
            SkinStateList skinTvCommentSelectorSkin = null;
            skinTvCommentSelectorSkin = skin != null ? skin.getSkinTvCommentSelector() : null;

            ViewBindingAdapters.setSkinTextColor(this.textName, skinTvCommentSelectorSkin);
            ViewBindingAdapters.setSkinTextColor(this.textDate, skinTvCommentSelectorSkin);
            ViewBindingAdapters.setSkinTextColor(this.iconLike, skinTvCommentSelectorSkin);
            ViewBindingAdapters.setSkinTextColor(this.iconReply, skinTvCommentSelectorSkin);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
