/*
 * Backs a personal-info screen. It seeds accountInfo from the account LoginManager holds, then
 * refreshes it from the account service; each successful refresh saves the account and copies head
 * image and nickname back into LoginManager. Real name, ID number and nickname edits go through a
 * confirm dialog before updatePersonalInfo sends them, while vocation and film types are sent
 * directly. A successful update or avatar upload reloads the account. Other actions start
 * components for a result, and destroy cancels pending calls through the hashCode tag each request
 * carries.
 */
package com.quanonix.ticket.app.presenter.viewmodel;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.ControlIntent;
import com.quanonix.ticket.app.presenter.intent.FinishArgsMapper;
import com.quanonix.ticket.app.presenter.intent.SelectTypeArgsMapper;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.activity.PersonalInfoActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.app.ui.widget.dialog.UpdateDialogInfoCallBack;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.UploadMediaMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.biz.requestMo.UploadMediaRequestMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.CinemaInfoService;
import com.quanonix.ticket.biz.remote.AccountApi;
import com.quanonix.ticket.biz.remote.MediaUploadApi;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.shawshank.EmptyMtopListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.factory.ComponentFactory;

public class PersonalInfoViewModel extends ActivityViewModel {

    /**
     * 模型
     */
    public HeaderVo titleModel = new HeaderVo(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), 8, null,
            TicketApplication.getStr(R.string.personal_info));
    /**
     * Replaced with a new AccountVo on each load rather than changed in place, which notifies
     * bound views.
     */
    public ObservableField<AccountVo> accountInfo = new ObservableField<AccountVo>();

    /**
     * 请求码
     */
    public static final int REQUEST_AUTH_STATUS = 3;

    public static final int REQUEST_ACCOUNT_CHECK = 2;

    public static final int REQUEST_EXTRA_INFO = 4;

    public static final int REQUEST_SAVE_ACCOUNT = 5;

    public static final int REQUEST_OPTIONS = 6;

    public static final int REQUEST_HEAD_IMAGE = 7;

    /**
     * 业务类
     */
    private AccountService accountService;

    /**
     * Bound to MediaUploadApi and used only for avatar uploads in uploadHeadImage.
     */
    private CinemaInfoService uploadService;

    /**
     * 初始化
     */
    public PersonalInfoViewModel(Activity activity) {
        super(activity);
        // Shows the locally held account at once, so the screen has data before the network reply
        // arrives.
        accountInfo.set(new AccountVo(LoginManager.getInstance().getAccount()));

        // Must run before loadAccountInfo, which calls accountService.
        initServices();
        loadAccountInfo();
    }

    /**
     * 初始化业务类
     */
    private void initServices() {
        accountService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(),
                AccountApi.class.getName());
        uploadService = (CinemaInfoService) ShawshankServiceManager.getSafeShawshankService(CinemaInfoService.class.getName(),
                MediaUploadApi.class.getName());
    }

    /**
     * 更新个人信息的相关属性
     */
    private void updatePersonalInfo(UpdateAccountInfoRequestMo params) {
        // Keeps a loading dialog up during the call. Success toasts and reloads the account;
        // failure shows the server message, or the generic update-failed text when that message is
        // empty.
        accountService.updateAccountExtend(hashCode(), params, new EmptyMtopListener<BaseMo>() {

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoading(activity, null, false);
            }

            @Override
            public void onSuccess(BaseMo data) {
                onSuccess0(data);
            }

            @Override
            public void onFail(int errorCode, int errorSubCode, String errorMsg) {

                DialogManager.getInstance().dismissLoading();

                if (!AppHelper.getInstance().isEmpty(errorMsg)) {
                    AppHelper.getInstance().showToast(activity, errorMsg);
                } else {
                    AppHelper.getInstance().showToast(activity,
                            TicketApplication.getStr(R.string.update_fail));
                }
            }

            public void onSuccess0(BaseMo data) {
                DialogManager.getInstance().dismissLoading();
                AppHelper.getInstance().showToast(activity,
                        TicketApplication.getStr(R.string.update_success));

                loadAccountInfo();

            }

        });
    }

    /**
     * 加载个人信息
     */
    public void loadAccountInfo() {
        // Shows no loading dialog of its own, but success and failure both dismiss one, which
        // closes the dialog an avatar upload leaves open. Cache hits are ignored, so only network
        // results change the screen.
        accountService.getAccount(hashCode(), new MtopResultListener<AccountMo>() {

            @Override
            public void onPreExecute() {

            }

            @Override
            public void hitCache(boolean cached, AccountMo data) {
                hitCache0(cached, data);
            }

            @Override
            public void onSuccess(AccountMo data) {
                onSuccess0(data);
            }

            @Override
            public void onFail(int errorCode, int errorSubCode, String errorMsg) {
                DialogManager.getInstance().dismissLoading();

                if (!AppHelper.getInstance().isEmpty(errorMsg)) {
                    AppHelper.getInstance().showToast(activity, errorMsg);
                }
                DialogManager.getInstance().dismissLoading();
            }

            public void hitCache0(boolean cached, AccountMo data) {

            }

            public void onSuccess0(AccountMo data) {
                // Saves the server copy, then copies head image and nickname from the new
                // AccountVo into LoginManager.
                accountInfo.set(new AccountVo(data));
                LoginManager.getInstance().saveAccount(data);
                LoginManager.getInstance().updateHeadImg(accountInfo.get().getHeadImgUrl());
                LoginManager.getInstance().updateNickname(accountInfo.get().getNickname());
                DialogManager.getInstance().dismissLoading();
            }

        });
    }

    /**
     * 上传头像
     */
    public void uploadHeadImage(String imagePath) {

        // The length passed is that of the path string itself.
        UploadMediaRequestMo params = new UploadMediaRequestMo(imagePath, (long) imagePath.length());

        // After a successful upload the loading dialog stays up until handleUploadResult either
        // reloads the account or dismisses it.
        uploadService.uploadMedia(hashCode(), params, new MtopResultListener<UploadMediaMo>() {

            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoading(activity, null, false);
            }

            @Override
            public void hitCache(boolean cached, UploadMediaMo data) {
                hitCache0(cached, data);
            }

            @Override
            public void onSuccess(UploadMediaMo data) {
                onSuccess0(data);
            }

            @Override
            public void onFail(int errorCode, int errorSubCode, String errorMsg) {
                DialogManager.getInstance().dismissLoading();
                if (!AppHelper.getInstance().isEmpty(errorMsg)) {
                    AppHelper.getInstance().showToast(activity, errorMsg);
                }
            }

            public void hitCache0(boolean cached, UploadMediaMo data) {

            }

            public void onSuccess0(UploadMediaMo data) {
                handleUploadResult(data);
            }
        });
    }

    /**
     * 修改相关信息时进行的二级提示
     */
    public void confirmUpdate(final UpdateAccountInfoRequestMo params) {

        // Only the right button sends the update; the left button's handler is empty.
        DialogManager.getInstance().showDialogWithBack(activity,
                TicketApplication.getStr(R.string.ensure_to_commit_personal_info),
                TicketApplication.getStr(R.string.cancel),
                TicketApplication.getStr(R.string.ensure), new SwitchLayoutCallBack() {
                    @Override
                    public void onClickLeft() {

                    }

                    @Override
                    public void onClickRight() {
                        updatePersonalInfo(params);
                    }
                }).show();
    }

    /**
     * 修改真实姓名
     */
    public void updateRealName(String realName) {
        // The three-argument request carries one non-null value in the slot for the field being
        // changed; ID number and nickname use the second and third slots.
        confirmUpdate(new UpdateAccountInfoRequestMo(realName, null, null));
    }

    /**
     * 身份证号码
     */
    public void updateIdCardNo(String idCardNo) {
        // An empty ID number skips the format check and still goes to the confirm dialog; a
        // non-empty one must pass isIdCard, or a toast ends the call.
        if (!StringUtils.isNullOrEmpty(idCardNo) && !AppHelper.getInstance().isIdCard(idCardNo)) {
            AppHelper.getInstance().showToastText(TicketApplication.getStr(R.string.id_card_is_error));
            return;
        }
        confirmUpdate(new UpdateAccountInfoRequestMo(null, idCardNo, null));

    }

    /**
     * 更新昵称
     */
    public void updateNickname(String nickName) {
        confirmUpdate(new UpdateAccountInfoRequestMo(null, null, nickName));
    }

    /**
     * 更新 职业
     */
    public void updateVocation(String vocation) {
        // Vocation and film-type changes use the six-argument request and skip the confirm dialog.
        UpdateAccountInfoRequestMo params = new UpdateAccountInfoRequestMo(null, null, vocation,
                null, null, null);

        updatePersonalInfo(params);
    }

    /**
     * 电影偏好
     */
    public void updateFavoriteTypes(String filmTypes) {
        UpdateAccountInfoRequestMo params = new UpdateAccountInfoRequestMo(null, null,
                null, null, filmTypes, null);
        updatePersonalInfo(params);
    }

    @Override
    public void destroy() {
        // Cancels pending account and upload calls using the same hashCode tag they were sent
        // with.
        accountService.cancel(hashCode());
        uploadService.cancel(hashCode());
    }

    public void openAvatarPicker() {
        ComponentFactory.createControlComponent()
                .params(ControlIntent.create().setNeedControl(false)
                        .setIsResetPassword(true))
                .start(activity);
    }

    /**
     * 账号编辑
     */
    public void checkAccountValid() {
        if (!AppHelper.getInstance().isEmpty(accountInfo.get())) {
            // The literal 2 equals REQUEST_ACCOUNT_CHECK.
            ComponentFactory.createAccountCheckComponent().startForResult(activity, 2);
        }
    }

    /**
     * 用户姓名编辑
     */
    public void editRealName() {
        // The input dialog opens only while no real name is stored, so an existing name cannot be
        // edited here; editIdCardNo applies the same rule to the ID number.
        if (!AppHelper.getInstance().isEmpty(accountInfo.get())
                && StringUtils.isNullOrEmpty(accountInfo.get().getRealName())) {
            DialogManager.getInstance().showInputCouponDialog(activity,
                    TicketApplication.getStr(R.string.name), TicketApplication.getStr(R.string.need_name),
                    new UpdateDialogInfoCallBack() {
                        @Override
                        public void updateInfo(String updateInfo) {
                            updateRealName(updateInfo);
                        }
                    });
        }
    }

    /**
     * 身份证号编辑
     */
    public void editIdCardNo() {
        if (!AppHelper.getInstance().isEmpty(accountInfo.get())
                && StringUtils.isNullOrEmpty(accountInfo.get().getIdCardNo())) {
            DialogManager.getInstance().showInputCouponDialog(activity,
                    TicketApplication.getStr(R.string.id_num),
                    TicketApplication.getStr(R.string.id_card_is_null),
                    new UpdateDialogInfoCallBack() {
                        @Override
                        public void updateInfo(String updateInfo) {
                            updateIdCardNo(updateInfo);
                        }
                    });
        }
    }

    public void onTextChanged(String editable) {
    }

    /**
     * 显示选择日期的相关信息
     */
    public void showBirthdayPicker() {
        // Opens the birthday popup only when the screen is a PersonalInfoActivity and the stored
        // birthday is zero or negative.
        if (!AppHelper.getInstance().isEmpty(activity) &&
                activity instanceof PersonalInfoActivity
                && accountInfo.get().getBirthday() <= 0) {

            ((PersonalInfoActivity) activity).showBirthdayPopup();
        }
    }

    /**
     * 显示选择职业的相关界面
     */
    public void loadVocationOptions() {
        if (!AppHelper.getInstance().isEmpty(accountInfo.get())) {
            // Vocation, film types and hobbies all return under the same REQUEST_OPTIONS code,
            // each with its current value preselected.
            ComponentFactory.createSelectTypeComponent()
                    .params(SelectTypeArgsMapper.create()
                            .setSelectType(1001)
                            .setSelectParams(accountInfo.get().getVocation()))
                    .startForResult(activity, REQUEST_OPTIONS);
        }
    }


    public boolean isNotEmpty(String vocation) {
        return !AppHelper.getInstance().isEmpty(vocation);
    }

    /**
     * 处理图片上传成功之后的相关结果
     */
    private void handleUploadResult(UploadMediaMo data) {
        // A non-empty mediaName triggers a reload, whose callbacks dismiss the loading dialog;
        // otherwise the dialog is dismissed here with no message.
        if (!AppHelper.getInstance().isEmpty(data.mediaName)) {
            loadAccountInfo();
        } else {
            DialogManager.getInstance().dismissLoading();
        }
    }

    public void saveAccountInfo() {
        if (!AppHelper.getInstance().isEmpty(accountInfo)) {

            // Starts city selection with all cities allowed and just-finish set; the result
            // returns under REQUEST_SAVE_ACCOUNT.
            ComponentFactory.createCitySelectComponent()
                    .params(FinishArgsMapper.create().setSelectAllCities(true).setJustFinish(true))
                    .startForResult(activity, REQUEST_SAVE_ACCOUNT);
        }

    }

    public void loadAuthStatus() {
        if (!AppHelper.getInstance().isEmpty(accountInfo)) {
            ComponentFactory.createAuthStatusComponent()
                    .startForResult(activity, REQUEST_AUTH_STATUS);
        }
    }

    /**
     * 加载相关的电影偏好
     */
    public void loadFavoriteTypes() {
        if (!AppHelper.getInstance().isEmpty(accountInfo.get())) {
            ComponentFactory.createSelectTypeComponent()
                    .params(SelectTypeArgsMapper.create()
                            .setSelectType(1003)
                            .setSelectParams(accountInfo.get().getFavoriteFilmTypes()))
                    .startForResult(activity, REQUEST_OPTIONS);
        }

    }

    /**
     * 加载相关的爱好
     */
    public void loadHobbies() {
        if (!AppHelper.getInstance().isEmpty(accountInfo.get())) {
            ComponentFactory.createSelectTypeComponent()
                    .params(SelectTypeArgsMapper.create()
                            .setSelectType(1002)
                            .setSelectParams(accountInfo.get().getHobby()))
                    .startForResult(activity, REQUEST_OPTIONS);
        }
    }
}
