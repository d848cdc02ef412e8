/*
 * Binds the activity's title text, scroll container and toolbar fields from a root view and sets
 * them to null on unbind. A second unbind throws.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanonix.ticket.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
    private ArticleDetailActivity target;

    @UiThread
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
        // With no explicit root, the lookups search the whole window through its decor view. This
        // works only after the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
        this.target = target;
        
        target.title = Utils.findRequiredViewAsType(source, R.id.ihb_tv_name, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'content'", ScrollView.class);
        // Taken as a plain View, so the lookup checks only that the view is present, not its type.
        target.view = Utils.findRequiredView(source, R.id.toolbar, "field 'view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        target.title = null;
        target.content = null;
        target.view = null;
    }
}
