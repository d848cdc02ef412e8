/*
 * Runs a config refresh on the TaskExecutor rather than on the caller's thread: updateConfig, then
 * notifyConfigChanged, then status "0", in that order.
 */
package com.alibaba.analytics.core.config;

import com.alibaba.analytics.utils.TaskExecutor;

public class ConfigRefreshTask extends BaseConfigTask{
    @Override
    public void refresh() {
        // This catch only covers failures in submitting the job; exceptions thrown inside run()
        // are outside it.
        try{
            TaskExecutor.getInstance().execute(new Runnable(){
                @Override
                public void run() {
                    ConfigRefreshTask.this.updateConfig();
                    ConfigRefreshTask.this.notifyConfigChanged();
                    BaseConfigTask.updateStatus("0");
                }
            });
        }catch(Throwable e){
            e.printStackTrace();
        }
    }
}
