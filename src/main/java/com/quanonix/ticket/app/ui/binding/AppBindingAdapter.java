package com.quanonix.ticket.app.ui.binding;

import android.app.Activity;
import android.view.View;

import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;

/**
 * Binding adapter of the privilege selection screen: the detail of the tapped privilege or coupon.
 */
public class AppBindingAdapter {

    /**
     * A tapped privilege shows the privilege dialog, any other item the coupon dialog; null (the
     * reset before each tap) shows nothing.
     */
    public static void bindSelectedItem(View view, Object selectedItem) {
        // Only an Activity context can host the dialog. A view whose context is anything else
        // shows nothing.
        if (selectedItem == null || !(view.getContext() instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) view.getContext();
        if (selectedItem instanceof PrivilegeVo) {
            DialogManager.getInstance().showPrivilegeInfoDialog(activity, (PrivilegeVo) selectedItem);
        } else {
            // Anything that is not a PrivilegeVo goes to the coupon dialog.
            DialogManager.getInstance().showCouponInfoDialog(activity, selectedItem);
        }
    }
}
