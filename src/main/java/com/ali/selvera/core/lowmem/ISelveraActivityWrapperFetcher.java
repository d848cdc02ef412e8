/*
 * Lets a caller pick one ActivityWrapper out of a list of candidates.
 */
package com.ali.selvera.core.lowmem;

import com.ali.selvera.wrapper.ActivityWrapper;

import java.util.List;

public interface ISelveraActivityWrapperFetcher {
    ActivityWrapper getTargetActivityWrapper(List<ActivityWrapper> list);
}
