/*
 * Builds integer-keyed lookup tables of message strings, row layouts and a target activity class,
 * then passes them with the saved state and launching Intent to a CouponAddViewModel, which gets
 * this activity through setActivity. onCreate builds the tables before constructing the view
 * model. It assigns both the view model and the binding before the superclass onCreate runs. A
 * permission result for request code 2003 either calls the view model's startScan or shows a
 * toast.
 */
package com.quanonix.ticket.app.ui.activity;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.viewmodel.CouponAddViewModel;
import com.quanonix.ticket.binding.ActivityCouponLayoutBinding;
import com.quanonix.ticket.common.util.AppHelper;

public class CouponAddActivity extends TicketActivity<ActivityCouponLayoutBinding> {

    private CouponAddViewModel viewModel;
    /**
     * Keyed by integer code; holds one entry, code 3 mapped to BarcodeActivity.
     */
    private SparseArray<Class<?>> activityTargets;
    private SparseArray<String> messages;
    /**
     * Maps codes 2001 and 2002 to the two adapter row layouts; filled in initStrings.
     */
    private SparseArray<Integer> layoutIds;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both tables must exist before the view model constructor below, which takes them as
        // arguments.
        initActivityTargets();

        initStrings();

        viewModel = new CouponAddViewModel(savedInstanceState, getIntent(), activityTargets, messages, layoutIds);
        viewModel.setActivity(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_layout);
        super.onCreate(savedInstanceState);

        // A coupon type of 0 leaves the binding's coupon count at its layout default.
        if(viewModel.getCouponType() != 0){
            binding.setCouponCount(viewModel.getCouponType());
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        binding.setViewModel(viewModel);
    }


    /**
     * Despite its name, also builds layoutIds.
     */
    private void initStrings(){
        messages = new SparseArray<>();
        // SparseArray.append accepts keys in any order; an out-of-order key such as 104 after 108
        // is inserted at its sorted position.
        messages.append(103, getString(R.string.empty_coupon));
        messages.append(108, getString(R.string.coupon_cant_use));
        messages.append(104, getString(R.string.has_coupon));
        messages.append(105, getString(R.string.illegalValue));
        messages.append(106, getString(R.string.get_coupon));
        messages.append(107, getString(R.string.get_coupon_fail));

        messages.append(116, getString(R.string.add_vou));

        messages.append(113, getString(R.string.online_coupon_empty));
        messages.append(115, getString(R.string.online_coupon_cant_use));
        messages.append(114, getString(R.string.has_online_coupon));
        messages.append(111, getString(R.string.check_online_coupon));
        messages.append(112, getString(R.string.get_online_coupon_fail));
        messages.append(117, getString(R.string.add_online_coupon));


        layoutIds = new SparseArray<>();
        layoutIds.append(2001, R.layout.adapter_coupon);
        layoutIds.append(2002, R.layout.adapter_online_coupon_layout);
    }

    private void initActivityTargets() {
        activityTargets = new SparseArray<>();
        activityTargets.append(3, BarcodeActivity.class);
    }

    @Override
    public BaseVM getVm() {
        return viewModel;

    }

    @Override
    public void onPause() {
        AppHelper.getInstance().hideKeyboard(this);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 2003){
            // PackageManager.PERMISSION_GRANTED is 0; an empty result array, as when the request
            // is interrupted, falls to the toast branch.
            if(grantResults.length > 0 && grantResults[0] == 0){
                // 跳转
                viewModel.startScan();
            } else {
                AppHelper.getInstance().showToast(this, getString(R.string.user_permission_camera));
            }
        }
    }
}
