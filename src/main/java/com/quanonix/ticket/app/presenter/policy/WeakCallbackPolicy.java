/*
 * Base for member-card list policies that hold their callback weakly, so getCallback returns null
 * once the callback has been garbage-collected. Subclasses implement paging, loading and the apply
 * checks.
 */
package com.quanonix.ticket.app.presenter.policy;

import com.quanonix.ticket.app.presenter.policy.callback.MemberCardListCallBack;

import java.lang.ref.WeakReference;

/**
 * 以弱引用持有MemberCardListCallBack
 */

public abstract class WeakCallbackPolicy {
    private WeakReference<MemberCardListCallBack> callbackRef;

    public WeakCallbackPolicy(MemberCardListCallBack callBack){
        this.callbackRef = new WeakReference<MemberCardListCallBack>(callBack);
    }

    public MemberCardListCallBack getCallback() {

        if(callbackRef.get() != null) {
            return callbackRef.get();
        }

        return null;
    }

    /**
     * Call this last: after release, callbackRef is null, so getCallback can no longer be used.
     */
    public void release(){
        callbackRef.clear();
        callbackRef = null;
    }

    public abstract void setPageIndex(int pageIndex);

    public abstract void loadMemberCards();

    public abstract boolean canApply();

    public abstract boolean isLoading();

    public abstract int getCardCount();



}
