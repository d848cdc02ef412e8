/*
 * Supplies a ModifyPasswordRequest, either built from the new and old passwords or taken directly
 * from the caller.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.ModifyPasswordRequest;

public class ModifyPasswordMo {
    private ModifyPasswordRequest request;

    public ModifyPasswordMo(String newPassword, String oldPassword) {
        this.request = new ModifyPasswordRequest();
        this.request.newPassword = newPassword;
        this.request.oldPassword = oldPassword;
    }

    public ModifyPasswordMo(ModifyPasswordRequest modifyPasswordRequest) {
        // Stores the caller's object itself, so later changes to it show through getRequest.
        this.request = modifyPasswordRequest;
    }

    public ModifyPasswordRequest getRequest() {
        return this.request;
    }
}
