package com.huawei.hms.dialog;

import android.content.Context;

import com.huawei.hms.util.ResourceUtil;

/**
 * Abstract class of BindFailDialog
 * <p>
 *     Shows the bind-failure title and no message.
 * </p>
 */
public abstract class BindFailDialog extends BaseDialog {


    @Override
    protected String getTitle(Context context) {
        // The title is looked up by resource name at runtime, not through a compiled resource ID.
        return ResourceUtil.getString("hms_bindfaildlg_title");
    }

    @Override
    protected String getMessage(Context context) {
        // A null message means the dialog shows only the title.
        return null;
    }
}
