/*
 * Picks the activity to finish from a creation-ordered list: none below two entries, the first of
 * exactly two, otherwise the second, so A, B, C yields B.
 */
package com.ali.selvera.core;

import com.ali.selvera.core.lowmem.ISelveraActivityWrapperFetcher;
import com.ali.selvera.wrapper.ActivityWrapper;

import java.util.List;

/**
 * 内存紧张时返回需要强制关闭的Activity
 */
public class TargetActivityFetcher implements ISelveraActivityWrapperFetcher {
    @Override
    public ActivityWrapper getTargetActivityWrapper(List<ActivityWrapper> activityWrappers) {
        if(activityWrappers.size() < 2){
            return null;
        }else if(activityWrappers.size() == 2){
            return activityWrappers.get(0);
        }else {
            return activityWrappers.get(1);
        }
    }
}
