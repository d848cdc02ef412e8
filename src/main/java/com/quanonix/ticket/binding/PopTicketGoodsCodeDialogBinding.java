/*
 * Declares the four typed views of the goods-code dialog (close icon, bottom circle row, code info
 * block and code view pager) and the inflate and bind entry points for the
 * pop_ticket_goods_code_dialog layout. It holds no bindable values, so callers work with the views
 * directly after inflating. Overloads without a component pass DataBindingUtil's default component
 * to the overload that takes one.
 */
package com.quanonix.ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PopTicketGoodsCodeDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeIcon;

    @NonNull
    public final android.widget.LinearLayout bottomCircleLayout;

    @NonNull
    public final android.widget.RelativeLayout codeInfoLayout;

    @NonNull
    public final androidx.viewpager.widget.ViewPager codeViewPager;

    /**
     * The views are assigned once and are final, so they keep pointing at the views found when the
     * layout was mapped.
     */
    protected PopTicketGoodsCodeDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView closeIcon, android.widget.LinearLayout bottomCircleLayout, android.widget.RelativeLayout codeInfoLayout, androidx.viewpager.widget.ViewPager codeViewPager) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.bottomCircleLayout = bottomCircleLayout;
        this.codeInfoLayout = codeInfoLayout;
        this.codeViewPager = codeViewPager;
    }


    @NonNull
    public static PopTicketGoodsCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopTicketGoodsCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopTicketGoodsCodeDialogBinding>inflate(inflater, com.quanonix.ticket.R.layout.pop_ticket_goods_code_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopTicketGoodsCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopTicketGoodsCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return DataBindingUtil.<PopTicketGoodsCodeDialogBinding>inflate(inflater, com.quanonix.ticket.R.layout.pop_ticket_goods_code_dialog, null, false, bindingComponent);
    }
    public static PopTicketGoodsCodeDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopTicketGoodsCodeDialogBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from pop_ticket_goods_code_dialog.
        return (PopTicketGoodsCodeDialogBinding)bind(bindingComponent, view, com.quanonix.ticket.R.layout.pop_ticket_goods_code_dialog);
    }
}
