/*
 * Launcher configuration whose target class is LogActivity, built on the ActivityLauncher base
 * type.
 */
package com.quanonix.ticket.log;

import com.quanonix.ticket.common.intent.ActivityLauncher;

public final class LogActivityConfig extends ActivityLauncher<LogActivityConfig> {
    @Override
    protected Class<LogActivity> getTargetClass() {
        return LogActivity.class;
    }

}
