/*
 * Backs a push-notification switch: switchState is read once from the stored push setting at
 * construction, and toggle flips it and writes the new value back through PushAlarmHelper.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;

import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.app.presenter.format.PushAlarmHelper;
import com.quanonix.ticket.factory.ComponentFactory;

/**
 * 开关
 */
public class SwitchViewModel extends ActivityViewModel {


    public ObservableBoolean switchState = new ObservableBoolean(PushAlarmHelper.isPushEnabled());

    public SwitchViewModel(Activity activity) {
        super(activity);
    }

    /**
     * 切换开关状态
     */
    public void toggle() {
        // The state is changed before saving, so setPushEnabled receives the new value.
        if (switchState.get()) {
            switchState.set(false);
        } else {
            switchState.set(true);
        }
        PushAlarmHelper.setPushEnabled(activity, switchState.get());
    }

    public void registerListener() {
        ComponentFactory.pushSwitchComponent().listen(activity);
    }

    public void unregisterListener() {
        ComponentFactory.pushSwitchComponent().listen(activity);
    }
}
