/*
 * Fills the five view fields of ArticleDetailActivity.Tmp1VH from an inflated text-article
 * template and sets them back to null on unbind. The constructor does every lookup at once, so a
 * holder is either fully wired or construction fails. Unbind can succeed only once.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;

public class ArticleDetailActivity$Tmp1VH_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null value is what marks the bindings as
     * cleared.
     */
    private ArticleDetailActivity.Tmp1VH holder;

    @UiThread
    public ArticleDetailActivity$Tmp1VH_ViewBinding(ArticleDetailActivity.Tmp1VH holder, View source) {
        this.holder = holder;
        
        // Each lookup fails with an error naming the field if the id is absent or the view has
        // another type.
        holder.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        holder.tvAuthorLabel = Utils.findRequiredViewAsType(source, R.id.tv_author_label, "field 'tvAuthorLabel'", TextView.class);
        holder.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleDetailActivity.Tmp1VH holder = this.holder;
        if (holder == null) {
            // Reached on a second unbind, because the first one already set the holder reference
            // to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        
        holder.ivImg = null;
        holder.tvTitle = null;
        holder.tvAuthorLabel = null;
        holder.tvAuthor = null;
        holder.tvContent = null;
    }
}
