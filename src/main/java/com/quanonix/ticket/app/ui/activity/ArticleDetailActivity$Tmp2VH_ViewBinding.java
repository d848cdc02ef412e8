/*
 * Wires the ten view fields of ArticleDetailActivity.Tmp2VH, the activity-article template, from a
 * given root view and releases them on unbind. The label and section-title views are bound next to
 * the value views, although the activity writes only the value views. The layout must therefore
 * contain every one of these ids, or construction fails. Unbind drops the holder reference before
 * it clears the fields, so a second call throws.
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

public class ArticleDetailActivity$Tmp2VH_ViewBinding implements Unbinder {
    private ArticleDetailActivity.Tmp2VH holder;

    @UiThread
    public ArticleDetailActivity$Tmp2VH_ViewBinding(ArticleDetailActivity.Tmp2VH holder, View source) {
        this.holder = holder;
        
        // iv_img and tv_title are the same ids the text template uses. Each template is its own
        // inflated tree, so the lookups don't clash.
        holder.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        holder.tvSloganLabel = Utils.findRequiredViewAsType(source, R.id.tv_slogan_label, "field 'tvSloganLabel'", TextView.class);
        holder.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
        holder.tvTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_time_label, "field 'tvTimeLabel'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        holder.tvIntroTitle = Utils.findRequiredViewAsType(source, R.id.tv_intro_title, "field 'tvIntroTitle'", TextView.class);
        holder.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
        holder.tvRulesTitle = Utils.findRequiredViewAsType(source, R.id.tv_rules_title, "field 'tvRulesTitle'", TextView.class);
        holder.tvRules = Utils.findRequiredViewAsType(source, R.id.tv_rules, "field 'tvRules'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets the field be set to null before the views are. A repeated call
        // then hits the null check and throws instead of clearing twice.
        ArticleDetailActivity.Tmp2VH holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        
        holder.ivImg = null;
        holder.tvTitle = null;
        holder.tvSloganLabel = null;
        holder.tvSlogan = null;
        holder.tvTimeLabel = null;
        holder.tvTime = null;
        holder.tvIntroTitle = null;
        holder.tvIntro = null;
        holder.tvRulesTitle = null;
        holder.tvRules = null;
    }
}
