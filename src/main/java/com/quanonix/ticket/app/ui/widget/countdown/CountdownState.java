/*
 * Observable holder of a countdown text and a ready flag for data binding; each setter notifies
 * observers only when the value actually changes.
 */
package com.quanonix.ticket.app.ui.widget.countdown;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.quanonix.ticket.common.util.ObjectUtils;

public class CountdownState extends BaseObservable {
    /**
     * Shows the full 15:00 until a tick replaces it.
     */
    private String time = "15:00";
    private boolean ready;

    @Bindable
    public String getTime() {
        return time;
    }

    @Bindable
    public boolean getReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        // The equality check skips notification for a repeated value, so bound views are not
        // refreshed needlessly.
        if (this.ready != ready) {
            this.ready = ready;
            notifyPropertyChanged(62);
        }
    }

    public void setTime(String time) {
        if (!ObjectUtils.isEqual(this.time, time)) {
            this.time = time;
            notifyPropertyChanged(65);
        }
    }
}
