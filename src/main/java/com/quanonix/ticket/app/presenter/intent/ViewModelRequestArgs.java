/*
 * Names a PasswordChangeVm subclass, ModifyPasswordViewModel by default, and a BaseRequest, both
 * marked @Required and carried by ViewModelRequestArgsMapper under "vmClz" and "req".
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.Required;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.viewmodel.ModifyPasswordViewModel;
import com.quanonix.ticket.app.presenter.viewmodel.PasswordChangeVm;
import com.quanonix.ticket.common.shawshank.BaseRequest;

@SmartIntent
public class ViewModelRequestArgs {
    @Required
    public Class<? extends PasswordChangeVm> vmClz = ModifyPasswordViewModel.class;

    @Required
    public BaseRequest req;
}
