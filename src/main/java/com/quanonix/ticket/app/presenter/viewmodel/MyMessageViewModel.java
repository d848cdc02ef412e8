/*
 * Loads the user's messages through the account service each time the activity resumes. Each
 * result becomes a MessageVo in the observable list that the item layout binds to, and the empty
 * and loadingState flags are updated for the view. Every request is tagged with this view model's
 * hashCode, the same tag destroy passes to cancel. A loading dialog shown before the request is
 * dismissed on a cache hit, on success or on failure. Back reports an OK result through
 * activityResult.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.binding.model.ActivityResult;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MessageVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.remote.AccountApi;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyMessageViewModel extends ActivityViewModel {
    public ObservableField<ActivityResult> activityResult = new ObservableField<>(); // 结果
    public List<MessageVo> messages = new ObservableArrayList<>(); // 我的消息

    public final ItemBinding<MessageVo> itemBinding = ItemBinding.of(174, R.layout.listitem_my_message); // 子布局
    public ObservableBoolean empty = new ObservableBoolean(true);
    public StateViewModel loadingState = new StateViewModel();

    /**
     * May be null, which turns loadMessages into a no-op.
     */
    private AccountService messageService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountApi.class.getName()); // mtop请求

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume means returning to this screen fetches the list again.
        loadMessages();
    }

    /**
     * 加载消息
     */
    public void loadMessages() {
        if (null == messageService) {
            return;
        }

        // The hashCode tag is what destroy later uses to cancel this request.
        messageService.getMyMessages(hashCode(), new MtopResultListener() {
            @Override
            public void hitCache(boolean hitCache, Object returnObj) {
                // The cached object is cast, but handleCache ignores it and only dismisses the
                // loading dialog.
                handleCache(hitCache, (List<MyMessageMo>) returnObj);
            }

            @Override
            public void onSuccess(Object returnObj) {
                handleMessages((List<MyMessageMo>) returnObj);
            }

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoading(activity, activity.getResources().getString(R.string.loading_data), false);
            }

            public void handleCache(boolean hitCache, List<MyMessageMo> result) {
                DialogManager.getInstance().dismissLoading();
            }

            public void handleMessages(List<MyMessageMo> result) {
                // A null or empty result only sets empty to true; messages from an earlier load
                // stay in the list.
                if (null != result && result.size() > 0) {
                    List<MessageVo> msgs = new ArrayList<>();
                    for (final MyMessageMo msg : result) {
                        msgs.add(new MessageVo(msg));
                    }

                    // All items are converted first, so the bound list is touched only after
                    // conversion has finished.
                    messages.clear();
                    messages.addAll(msgs);
                    empty.set(false);
                } else {
                    empty.set(true);
                }

                DialogManager.getInstance().dismissLoading();
                // Reached on both branches, so every successful response resets loadingState
                // whether or not messages arrived.
                loadingState.setEmpty(false);
            }

            @Override
            public void onFail(int pErrorType, int pErrorSubType, String pErrorMsg) {
                DialogManager.getInstance().dismissLoading();
                // The error message and network error image go into loadingState, while the list
                // keeps what it showed before.
                ViewModelBinder.applyViewState(loadingState, pErrorMsg, true, true, R.mipmap.net_work_error);
            }
        });
    }

    @Override
    public void clickBack() {
        activityResult.set(new ActivityResult(Activity.RESULT_OK, new Intent()));
    }

    @Override
    public void destroy() {
        super.destroy();

        // Cancels any request still running under this instance's hashCode tag.
        messageService.cancel(hashCode());
    }

    public void refresh() {
        // Takes the same path as onResume, including the loading dialog.
        loadMessages();
    }
}
