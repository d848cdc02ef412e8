package com.quanonix.ticket.biz.model.extend;

import java.io.Serializable;

/**
 * apply result model for h5 (member fill information and apply card)
 * 
 * 
 */
public class H5ApplyCardResultModel implements Serializable {
    /**
     * Holds only the outcome of the member's card application; no reason or error detail travels
     * with it.
     */
    public boolean applyCardResult; // true is success
                                    // false is fail

    public H5ApplyCardResultModel(boolean applyCardResult) {
        this.applyCardResult = applyCardResult;
    }
}
