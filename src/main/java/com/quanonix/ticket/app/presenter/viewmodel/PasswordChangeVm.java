/*
 * Abstract base for password-change screens: it holds the bound old and new password fields and a
 * visibility toggle, and it checks the input before a subclass's submit. The toggle flips the eye
 * icon and sets the field's input type from that icon, so the two always change together.
 * checkPasswordValid runs a fixed order of checks, showing a toast for the first failure and
 * returning false. The length limits come from minLength and maxLength, which this class never
 * sets.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.BaseRequest;
import com.quanonix.ticket.common.util.AppHelper;

public abstract class PasswordChangeVm extends ActivityViewModel {

    /**
     * Starts at 129, matching the initial cannot-see icon; togglePasswordVisibility switches it
     * between 1 and 129.
     */
    public ObservableInt inputType = new ObservableInt(129);
    public int minLength;
    public int maxLength;
    public BaseRequest request;

    public ObservableField <String> oldPassword = new ObservableField <String>();
    public ObservableField <String> newPassword = new ObservableField <String>();
    public ObservableInt passwordVisibilityText = new ObservableInt(R.string.iconf_pass_cannot_see);
    public String title = TicketApplication.getStr(R.string.change_password);

    public void togglePasswordVisibility() {
        // The icon flips first and the input type is then derived from the new icon, so the field
        // and icon cannot drift apart.
        passwordVisibilityText.set(passwordVisibilityText.get() == R.string.iconf_pass_can_see
                ? R.string.iconf_pass_cannot_see : R.string.iconf_pass_can_see);
        inputType.set(passwordVisibilityText.get() == R.string.iconf_pass_can_see ? 1 : 129);
    }

    public abstract void submit();

    /**
     * Checks run in this order: old password present, new password present, alphanumeric, not a
     * run of serial digits, then length within minLength..maxLength.
     */
    public boolean checkPasswordValid() {
        AppHelper helper = AppHelper.getInstance();
        if (TextUtils.isEmpty(oldPassword.get())) {
            helper.showToastById(R.string.old_password_not_null);
            return false;
        }

        if (TextUtils.isEmpty(newPassword.get())) {
            helper.showToastById(R.string.new_password_not_null);
            return false;
        }

        if (!helper.isAlphanumeric(newPassword.get())) {
            helper.showToastById(R.string.password_type_fail);
            return false;
        }

        if (AppHelper.getInstance().isSerialDigits(newPassword.get())) {
            AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.pass_is_simple));
            return false;
        }

        int length = newPassword.get().length();
        if (length < minLength || length > maxLength) {
            // Equal limits give a single number; otherwise a range. Example: min 6, max 16 gives
            // "6~16"; min and max both 6 gives "6".
            String formater = maxLength == minLength ? String.valueOf(maxLength) : (minLength + "~" + maxLength);
            helper.showToastText(TicketBaseApplication.getStr(R.string.password_length_fail_format, formater));
            return false;
        }

        return true;
    }

}
