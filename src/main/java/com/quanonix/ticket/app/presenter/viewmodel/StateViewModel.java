/*
 * Each bindable field is paired with a setter that assigns the value and notifies the binding only
 * when the value actually changes. PointGiftViewModel drives this object through setEmpty and
 * through ViewModelBinder.applyViewState.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import androidx.databinding.Bindable;

import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.ObjectUtils;

/**
 * Bindable state of the placeholder shown when a page is empty or failed to load.
 */
public class StateViewModel extends ActivityViewModel {

    public StateViewModel() {
    }

    @Bindable
    public boolean enabled = true;

    @Bindable
    public String tip = TicketBaseApplication.getInstance().getString(R.string.check_net_work);

    @Bindable
    public boolean empty;

    @Bindable
    public int imageRes;

    @Bindable
    public boolean clickable;

    @Bindable
    public String message;

    @Bindable
    public boolean visible;

    /**
     * True while the page is (re)loading; bindings read it on a whole-object change.
     */
    public boolean loading;

    public void setEmpty(boolean empty) {
        // Every setter compares first, so setting the same value twice raises no notification.
        // Assigning the public fields directly skips notification altogether.
        if (this.empty != empty) {
            this.empty = empty;
            notifyPropertyChanged(106);
        }
    }

    public void setImageRes(int imageRes) {
        if (this.imageRes != imageRes) {
            this.imageRes = imageRes;
            notifyPropertyChanged(26);
        }
    }

    public void setClickable(boolean clickable) {
        if (this.clickable != clickable) {
            this.clickable = clickable;
            notifyPropertyChanged(264);
        }
    }

    public void setMessage(String message) {
        // Strings are compared with ObjectUtils.isEqual rather than by reference, so passing an
        // equal but distinct string raises no notification.
        if (!ObjectUtils.isEqual(this.message, message)) {
            this.message = message;
            notifyPropertyChanged(170);
        }
    }

    public void setTip(String tip) {
        if (!ObjectUtils.isEqual(this.tip, tip)) {
            this.tip = tip;
            notifyPropertyChanged(20);
        }
    }

    public void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            notifyPropertyChanged(292);
        }
    }

    public void setRefreshing(boolean refreshing) {
        if (this.loading != refreshing) {
            this.loading = refreshing;
            // This is the only setter that calls notifyChange instead of notifyPropertyChanged, so
            // every binding on the object refreshes, not only the ones that read loading.
            notifyChange();
        }
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            notifyPropertyChanged(234);
        }
    }
}
