/*
 * Lets the user pick a privilege for a payment. The pay info comes from the launching intent, and
 * its privileges fill the adapter; a tap selects the tapped item and clears the rest.
 * submitPrivileges returns the pay info to the caller as the activity result. ensure starts the
 * bind-card screen, and a successful bind sends a refresh request back to the caller instead.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.PaymentIntentMapper;
import com.quanonix.ticket.app.presenter.intent.PaymentParams;
import com.quanonix.ticket.app.presenter.intent.booking.CouponIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.intent.ActivityResultBuilder;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.HashMap;

public class PrivilegeViewModel extends ActivityViewModel {
    /**
     * Matches the bind-card result in onActivityResult.
     */
    static final int REQUEST_CODE = 1024;
    public HeaderVo toolbar;
    public AdapterData<PrivilegeVo> adapter;
    public ObservableField<String> bindTip = new ObservableField<>();
    public ObservableInt selectedIndex = new ObservableInt(-100);
    /**
     * Read once from the flavor config; it also decides the toolbar action text.
     */
    public ObservableBoolean canBindCard = new ObservableBoolean(AppConfig.flavorConfig.memberCardbindable());

    PaymentParams privilegeData;
    CinemaVo cinema;
    public HashMap<String, Integer> layoutMap;
    public StateViewModel emptyState;

    public PrivilegeViewModel(Activity activity) {
        // The activity is attached with setActivity, and privilegeData.payInfo must be non-null
        // because it is read directly below.
        setActivity(activity);
        privilegeData = PaymentIntentMapper.extractParamsFromIntent(activity.getIntent());
        cinema = PreferenceAccessor.getCinemaVo();

        // Maps the PrivilegeVo class name to its row layout.
        layoutMap = new HashMap<>(1);
        layoutMap.put(PrivilegeVo.class.getName(), R.layout.recycle_item_yun_privilege);
        initAdapter();
        initTitle();
        emptyState = new StateViewModel();
        // Two or more privileges hide the empty view; a null list, or one with zero or one entry,
        // shows the no-privilege state.
        if (privilegeData.payInfo.getPrivileges() != null && privilegeData.payInfo.getPrivileges().size() > 1) {
            emptyState.setEmpty(false);
        } else {
            ViewModelBinder.applyViewState(emptyState, TicketBaseApplication.getStr(R.string.no_privilege_currently), false, true, R.mipmap.empty_coupon);
            emptyState.setEmpty(true);
        }
    }

    private void initTitle() {
        // The action text stays null when binding is off, so the header gets no action.
        String actionText = null;

        if (canBindCard.get()) {
            actionText = TicketApplication.getStr(R.string.bind_now);
        }

        toolbar = new HeaderVo(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                0,
                actionText, TicketApplication.getStr(R.string.select_privilege));
    }

    private void initAdapter() {
        ObservableArrayList<PrivilegeVo> list = new ObservableArrayList<>();
        // A missing privilege list leaves the adapter empty.
        if (privilegeData.payInfo.getPrivileges() != null) {
            list.addAll(privilegeData.payInfo.getPrivileges());
        }
        SparseArray<OnClickListener> clickListeners = new SparseArray<>();
        // itemClickListener is a field initializer, which Java runs before this constructor body,
        // so it is already set here.
        clickListeners.append(25, itemClickListener);
        adapter = new AdapterData<>(list, 192, 288);
        adapter.setClickListeners(clickListeners);
        adapter.enableDiff = false;
    }

    OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(int index) {
            selectItem(index);
        }
    };

    @Override
    public void ensure() {
        ComponentFactory.bindMemberCard().startForResult(activity, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the bind-card screen started in ensure is handled.
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK) {
            return;
        }

        // Returns needRefresh to the caller so it can refresh after the new card is bound.
        ActivityResultBuilder.create()
                .setKeyMapper(
                        CouponIntentBuilder.create().setNeedRefresh(true)
                )
                .finishWithResult(activity);

        activity.finish();
    }

    public void submitPrivileges() {
        // Hands the pay info back; the selection flags live on the PrivilegeVo objects it holds,
        // since the adapter list was filled with those same objects.
        ActivityResultBuilder.create()
                .setKeyMapper(
                        CouponIntentBuilder.create().setPayInfo(privilegeData.payInfo)
                )
                .finishWithResult(activity);
    }

    void selectItem(int index) {
        // Sets selected on every item, true only at index; e.g. 3 items and index 1 give false,
        // true, false, and an index outside the list clears all of them.
        int count = adapter.items.size();
        for (int i = 0; i < count; i++) {
            adapter.items.get(i).selected.set(i == index);
        }
    }
}
