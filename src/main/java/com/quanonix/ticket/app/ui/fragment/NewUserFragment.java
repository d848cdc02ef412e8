/*
 * Hosts a MineViewModel in a data-bound layout through BaseFragment's hooks: initBinding inflates
 * and skins the layout, initVM and initLogic each create a MineViewModel, and setup binds whatever
 * vm holds at that point. On every resume the ViewModel's login toggle runs before the base
 * onResume.
 */
package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.R;
import com.quanonix.ticket.binding.FragmentUserNewBinding;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.viewmodel.MineViewModel;

public class NewUserFragment extends BaseFragment<FragmentUserNewBinding> {
    private MineViewModel vm;

    @Override
    protected void initBinding() {
        // Inflated with a null parent, so root layout params from the XML are not applied.
        binding = FragmentUserNewBinding.bind(getActivity().getLayoutInflater().inflate(
                R.layout.fragment_user_new, null));
        binding.setSkin(skin);
    }

    @Override
    protected void initVM() {
        vm = new MineViewModel();
    }

    @Override
    protected void initLogic() {
        // Builds a fresh ViewModel and gives it the host activity; whichever of initVM and
        // initLogic runs last decides which instance setup binds.
        vm = new MineViewModel();
        vm.setActivity(getActivity());
    }

    @Override
    protected void setup() {
        binding.setViewModel(vm);
    }

    @Override
    public boolean shouldSkipPage() {
        return true;
    }

    @Override
    public int getToolBarHeight() {
        // A dimension resource id, not a pixel value.
        return R.dimen.common_layout_height_zero;
    }

    @Override
    public int getToolBarId() {
        return R.id.fu_layout;
    }

    @Override
    public void onResume() {
        // Null-checked because vm is set only by the init hooks.
        if (vm != null) {
            vm.toggleLogin();
        }
        super.onResume();
    }
}
