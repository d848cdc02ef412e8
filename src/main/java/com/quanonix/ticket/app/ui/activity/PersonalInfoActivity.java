/*
 * Lets the user view and edit account details: an avatar picked from the album or camera and then
 * cropped and uploaded, two option lists chosen in dialogs, and a birthday chosen in a popup date
 * picker. onCreate assigns the binding before super, builds the view model, and then sets up
 * popups, option lists, the date picker, click handlers and animations in that order. Each chooser
 * opens only when viewModel.accountInfo is not empty. A fade on bgUnderPopView runs when a popup
 * opens and is reversed when it is dismissed. onActivityResult sends album and camera returns to
 * cropping, crop returns to upload, and other request codes to reloading account info.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.mvvm.adapter.BaseListViewAdapter;
import com.quanonix.mvvm.adapter.data.AdapterData;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.PreferenceAccessor;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.viewmodel.PersonalInfoViewModel;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.popwindow.BirthDaySelelctPopupWindow;
import com.quanonix.ticket.app.ui.widget.popwindow.CoverSelelctPopupWindow;
import com.quanonix.ticket.binding.ActivityPersonalInfoBinding;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.BitmapUtils;
import com.quanonix.ticket.common.util.CameraFiles;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.PermissionHelper;
import com.quanonix.ticket.common.widget.dialog.DialogOption;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 个人信息的activity
 */
public class PersonalInfoActivity extends TicketActivity<ActivityPersonalInfoBinding> {
    /**
     * Created in onCreate and returned by getVm; every chosen value is passed to it rather than
     * saved here.
     */
    private PersonalInfoViewModel viewModel;
    /**
     * 用户头像的Bitmap
     */
    private Bitmap avatarBitmap;
    /**
     * Taken from birthdayPopup in initViews, so it exists only after initViews runs; its date is
     * read when the popup's confirm button is pressed.
     */
    private DatePicker datePicker;
    /**
     * Holds the last "yyyy-MM-dd" string built from the picker and sent to the view model.
     */
    private String birthday;
    private BirthDaySelelctPopupWindow birthdayPopup;
    private CoverSelelctPopupWindow coverPopup;

    /**
     * Passed to the album pick, camera and crop intents and matched again in onActivityResult; the
     * camera permission request uses the separate code 2003.
     */
    public static final int REQUEST_ALBUM = 2000;               //相册
    public static final int REQUEST_CAMERA = 2001;              //相机
    public static final int REQUEST_CROP = 2002;                //裁剪

    //动画
    private Animation showAnimation;
    /**
     * Fades the dimmed background out; its end listener sets the view to GONE.
     */
    private Animation hideAnimation;

    /**
     * Parallel to genderItems: the item at index i is shown in the dialog and the value at index i
     * is sent, so both lists must keep the same length and order.
     */
    private List<String> genderValues;
    private List<DialogOption> genderItems;
    private Dialog genderDialog;
    /**
     * One adapter and data module are shared by both option dialogs; each show method replaces the
     * module's contents just before its dialog opens.
     */
    private BaseListViewAdapter listAdapter;
    private AdapterData<DialogOption> adapterModule;
    /**
     * Parallel to maritalStatusValues by index, in the same way as the gender lists.
     */
    private List<DialogOption> maritalStatusItems;
    private List<String> maritalStatusValues;
    private Dialog maritalStatusDialog;

    //Popup的回调
    private PopupWindow.OnDismissListener popupDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // Both popups share this listener; clearAnimation cancels a show fade that may still
            // be running before the hide fade starts.
            binding.bgUnderPopView.clearAnimation();
            binding.bgUnderPopView.startAnimation(hideAnimation);
        }
    };

    /**
     * Handles the avatar popup buttons. The popup is dismissed before the double-click check, so a
     * rapid second tap closes it without starting another pick.
     */
    private View.OnClickListener coverClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            coverPopup.dismiss();
            if (AppHelper.getInstance().isDoubleClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.btn_album:
                    // The picked image returns through onActivityResult with REQUEST_ALBUM and is
                    // sent to cropping.
                    BitmapUtils.pickImage(PersonalInfoActivity.this, REQUEST_ALBUM);
                    break;
                case R.id.btn_photo_graph:
                    // openCamera checks for a camera and for permission before taking a photo.
                    openCamera();
                    break;
            }
        }
    };

    /**
     * Handles a choice in the gender dialog; on either early return the dialog stays open.
     */
    private AdapterView.OnItemClickListener genderItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (AppHelper.getInstance().isDoubleClick()) {
                return;
            }
            //若当前的性别和dialog的List中的列表项不一样,则提交修改
            if (!AppHelper.getInstance().isEmpty(binding.nameText.getText()) &&
                    genderItems.get(position).equals(binding.nameText.getText())) {
                return;
            }
            // Shows the chosen label in nameText and sends the value at the same index, e.g.
            // position 1 shows gender_1 and sends "1". The dialog closes only after this update.
            binding.nameText.setText(genderItems.get(position).text);
            viewModel.updateVocation(genderValues.get(position));
            genderDialog.dismiss();
        }
    };

    /**
     * Handles the birthday popup buttons; the popup is closed first, and only ihttb_right submits
     * a date.
     */
    private View.OnClickListener birthdayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            birthdayPopup.dismiss();
            if (AppHelper.getInstance().isDoubleClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.ihttb_right:
                    //修改user个人信息的生日
                    Calendar calendar = Calendar.getInstance();
                    // getInstance supplies the current time of day and only year, month and day
                    // are replaced. DatePicker months start at zero, so year 1990, month 4, day 12
                    // is formatted to "1990-05-12".
                    calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    birthday = DateUtils.formatTimestampString(
                            String.valueOf(calendar.getTimeInMillis()), "yyyy-MM-dd");
                    if (!AppHelper.getInstance().isEmpty(birthday)) {
                        // An empty formatted string is not sent; otherwise the date goes to
                        // viewModel.updateNickname.
                        viewModel.updateNickname(birthday);
                    }
                    birthdayPopup.dismiss();
                    break;
            }
        }
    };

    /**
     * Handles a choice in the marital status dialog; on either early return the dialog stays open.
     */
    private AdapterView.OnItemClickListener maritalItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (AppHelper.getInstance().isDoubleClick()) {
                return;
            }
            //若当前的婚姻状况和dialog的List中的列表项不一样,则提交修改
            if (!AppHelper.getInstance().isEmpty(binding.emailText.getText()) &&
                    maritalStatusItems.get(position).equals(binding.emailText.getText())) {
                return;
            }
            // Shows the chosen label in emailText and sends the value at the same index, e.g.
            // position 2 shows status_married and sends "MARRIED".
            binding.emailText.setText(maritalStatusItems.get(position).text);
            viewModel.updateFavoriteTypes(maritalStatusValues.get(position));
            maritalStatusDialog.dismiss();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so it is already set while the base
        // class's onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info);
        super.onCreate(savedInstanceState);
        viewModel = new PersonalInfoViewModel(this);
        binding.setViewModel(viewModel);

        // initViews must come before initDatePicker, because it creates the popup from which
        // datePicker is taken.
        initViews();
        initOptionData();
        initDatePicker();
        setClickListeners();
        initAnimations();
    }

    @Override
    public BaseVM getVm() {
        return viewModel;
    }

    private void initViews() {
        binding.setTitle(getString(R.string.personal_info));
        coverPopup = new CoverSelelctPopupWindow(this, coverClickListener);
        coverPopup.setOnDismissListener(popupDismissListener);
        birthdayPopup = new BirthDaySelelctPopupWindow(this, birthdayClickListener);
        birthdayPopup.setOnDismissListener(popupDismissListener);
        // The picker belongs to the popup; it is initialised in initDatePicker and read in
        // birthdayClickListener.
        datePicker = birthdayPopup.getDatepickerBirthday();

        listAdapter = new BaseListViewAdapter(this, R.layout.list_item);
        // The module starts without data; showGenderDialog and showMaritalStatusDialog fill it
        // through replaceAll.
        adapterModule = new AdapterData<>(null, 192, 222);
        listAdapter.addAdapterMoudle(adapterModule);
    }

    /**
     * Builds the labels and values for both dialogs. Only the last DialogOption in each list is
     * built with true.
     */
    private void initOptionData() {
        genderItems = new ArrayList<>();
        genderItems.add(new DialogOption(getString(R.string.gender_0), false));
        genderItems.add(new DialogOption(getString(R.string.gender_1), true));
        genderValues = new ArrayList<>();
        genderValues.add("0");
        genderValues.add("1");

        maritalStatusItems = new ArrayList<>();
        maritalStatusItems.add(new DialogOption(getString(R.string.status_single), false));
        maritalStatusItems.add(new DialogOption(getString(R.string.status_inlove), false));
        maritalStatusItems.add(new DialogOption(getString(R.string.status_married), false));
        maritalStatusItems.add(new DialogOption(getString(R.string.status_parenthood), true));
        maritalStatusValues = new ArrayList<>();
        maritalStatusValues.add("SINGLE");
        maritalStatusValues.add("INLOVE");
        maritalStatusValues.add("MARRIED");
        maritalStatusValues.add("PARENTHOOD");
    }

    private void setClickListeners() {
        // Setting a listener makes rootLayout clickable, so taps on it are consumed with no
        // action.
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // nameLayout opens the gender dialog and saveLayout opens the marital status dialog.
        binding.nameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGenderDialog();
            }
        });

        binding.saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMaritalStatusDialog();
            }
        });
    }

    private void initDatePicker() {
        datePicker.setCalendarViewShown(false);
        Calendar calendar = Calendar.getInstance();
        // A stored birthday in milliseconds is used only when it is not empty and above -1;
        // otherwise the picker starts at today.
        if (!AppHelper.getInstance().isEmpty(viewModel.accountInfo.get().getBirthday()) &&
                viewModel.accountInfo.get().getBirthday() > -1) {
            calendar.setTimeInMillis(viewModel.accountInfo.get().getBirthday());
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                /* 当前时间 */
                Calendar nowCal = Calendar.getInstance();
                /* 选取的时间 */
                Calendar otherCal = Calendar.getInstance();
                otherCal.set(year, monthOfYear, dayOfMonth);
                // A date later than now is reset to today. Passing this keeps the same listener
                // attached, e.g. picking tomorrow snaps the picker back to today.
                if (otherCal.after(nowCal)) {
                    datePicker.init(nowCal.get(Calendar.YEAR), nowCal.get(Calendar.MONTH)
                            , nowCal.get(Calendar.DAY_OF_MONTH), this);
                }
            }
        });
    }

    private void initAnimations() {
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_show_half_second);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The view must be visible when the fade-in starts, or the fade-in would not be
                // seen.
                binding.bgUnderPopView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_hide_half_second);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding at the end, not at the start, lets the fade-out play before the view is
                // removed from layout.
                binding.bgUnderPopView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick or crop, is ignored for every
        // request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        //相册
        if (requestCode == REQUEST_ALBUM) {
            // An album result without a Uri shows a toast and does not start cropping.
            if (data.getData() == null) {
                AppHelper.getInstance().
                        showToast(this, getString(R.string.pic_not_valid));
            } else {
                AppHelper.getInstance().startCrop(this,
                        data.getData(), REQUEST_CROP, true);
            }
        }

        //拍照
        if (requestCode == REQUEST_CAMERA) {
            //获得原始图片
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at half width and height, so a 4000x3000 photo becomes 2000x1500, with a
            // quarter of the pixels.
            options.inSampleSize = 2;
            //将返回的图片保存到本地
            CameraFiles.scanMediaFile(this,
                    CameraFiles.saveBitmapToFile(
                            CameraFiles.createFile(CameraFiles.getPhotoDirectory() + "user_photo_raw.jpg"),
                            BitmapFactory.decodeFile(
                                    CameraFiles.getPhotoDirectory() + "user_photo_raw.jpg", options)));

            // The raw photo is decoded at reduced size, saved back to the same path and added to
            // the media scan. Cropping then starts from the Uri of getCropOutputFile.
            AppHelper.getInstance().startCrop(this,
                    Uri.fromFile(CameraFiles.getCropOutputFile()), REQUEST_CROP, true);
        }

        //裁剪图片
        if (requestCode == REQUEST_CROP) {
            // 如果这个avatarBitmap不为空，那么在解析新的图片的时候，要把这个avatarBitmap先回收掉。
            if (avatarBitmap != null && !avatarBitmap.isRecycled()) {
                // The previous avatar bitmap is recycled before it is replaced, so its pixel
                // memory is released before the new image is decoded.
                avatarBitmap.recycle();
            }
            // Loads the cropped temp file scaled to 120 by 120 bounds before encoding it.
            avatarBitmap = CameraFiles.loadScaledBitmap(CameraFiles.getPhotoDirectory()
                    + "user_photo_temp.jpg", 120F, 120F);
            //拿到转换之后的字节数组
            final byte[] bytes = CameraFiles.bitmapToBytes(avatarBitmap);
            // NO_WRAP keeps the Base64 text on one line; an empty result is not uploaded.
            final String s = Base64.encodeToString(bytes, Base64.NO_WRAP);
            if (!AppHelper.getInstance().isEmpty(s)) {
                viewModel.uploadHeadImage(s);
            }
            // The temp files are deleted whether or not an upload was started.
            CameraFiles.deleteTempFile();
        }

        if (requestCode == 5) {
            // Request 5 reads the city code saved in preferences and passes it to the view model.
            final String cityCode = PreferenceAccessor.getSelectCityCode();
            viewModel.onTextChanged(cityCode);
        }


        if (requestCode == 4) {
            // Requests 4, 6 and 7 show a loading dialog and then reload account info; request 2
            // reloads with no dialog.
            DialogManager.getInstance().showLoading(this, null, false);
            viewModel.loadAccountInfo();
        }

        //重新获取数据
        if (requestCode == 2) {
            viewModel.loadAccountInfo();
        }


        if (requestCode == 6) {
            DialogManager.getInstance().showLoading(this, null, false);
            viewModel.loadAccountInfo();
        }

        if (requestCode == 7) {
            DialogManager.getInstance().showLoading(this, null, false);
            viewModel.loadAccountInfo();
        }
    }

    /**
     * Shows the avatar popup at the bottom centre over the toolbar's root and fades in the
     * background, only when account info is not empty.
     */
    public void showCoverPopup() {
        if (AppHelper.getInstance().isDoubleClick()) {
            return;
        }
        if (!AppHelper.getInstance().isEmpty(viewModel.accountInfo.get())) {
            coverPopup.showAtLocation(binding.toolbar.rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            binding.bgUnderPopView.clearAnimation();
            binding.bgUnderPopView.startAnimation(showAnimation);
        }
    }

    public void showGenderDialog() {
        if (AppHelper.getInstance().isDoubleClick()) {
            return;
        }
        if (!AppHelper.getInstance().isEmpty(viewModel.accountInfo.get())) {
            // Loads the gender items into the shared adapter before the dialog is built; this
            // dialog uses a height of 208 dp converted to pixels.
            adapterModule.replaceAll(genderItems);
            genderDialog = DialogManager.getInstance().showTwoItemDialog(this,
                    TicketApplication.getStr(R.string.gender), genderItemClickListener,
                    listAdapter, AppHelper.getInstance().dipToPx(208, this));
        }
    }

    public void showBirthdayPopup() {
        if (AppHelper.getInstance().isDoubleClick()) {
            return;
        }
        if (!AppHelper.getInstance().isEmpty(viewModel.accountInfo.get())) {
            // Shown like the avatar popup, with the same background fade.
            birthdayPopup.showAtLocation(binding.toolbar.rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            binding.bgUnderPopView.clearAnimation();
            binding.bgUnderPopView.startAnimation(showAnimation);
        }
    }

    public void showMaritalStatusDialog() {
        if (AppHelper.getInstance().isDoubleClick()) {
            return;
        }
        if (!AppHelper.getInstance().isEmpty(viewModel.accountInfo.get())) {
            // Loads the marital items into the shared adapter; this dialog uses a height of 328
            // dp.
            adapterModule.replaceAll(maritalStatusItems);
            maritalStatusDialog = DialogManager.getInstance().showTwoItemDialog(this,
                    TicketApplication.getStr(R.string.marital_status), maritalItemClickListener,
                    listAdapter, AppHelper.getInstance().dipToPx(328, this));
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //相机权限申请成功之后调用拍照
        if (requestCode == 2003) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                AppHelper.getInstance().showToast(this, getString(R.string.user_permission_camera));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Recycles the avatar bitmap and closes any open popups or dialogs before super.onDestroy.
        if (avatarBitmap != null && !avatarBitmap.isRecycled()) {
            avatarBitmap.recycle();
        }
        dismissPopups();
        super.onDestroy();
    }

    public void dismissPopups() {
        // Each popup or dialog is checked for null, since the dialogs exist only after they are
        // first shown.
        if (coverPopup != null) coverPopup.dismiss();
        if (genderDialog != null) genderDialog.dismiss();
        if (birthdayPopup != null) birthdayPopup.dismiss();
        if (maritalStatusDialog != null) maritalStatusDialog.dismiss();
    }

    private void openCamera() {
        if (PermissionHelper.getInstance().hasCameraFeature()) {
            // A photo is taken only when requestCameraPermission returns true; otherwise the flow
            // continues in onRequestPermissionsResult.
            if (PermissionHelper.getInstance().requestCameraPermission(this, 2003)) {
                BitmapUtils.takePhoto(this, REQUEST_CAMERA);
            }
        } else {
            AppHelper.getInstance().showToastText(getString(R.string.user_no_camera));
        }
    }

    @Override
    public String getUTPageName() {
        // The fixed page name returned for this screen.
        return "UPDATE_PERSONAL_INFO_PAGE";
    }
}
