/*
 * Tracks the activity in the foreground. When an activity resumes while none is tracked and the
 * user is logged in, it asks a service for orders about to begin, but only if that activity is the
 * main screen. A receiver for ACTION_RECEIVER, limited to this app, reads an order from the intent
 * and shows it in a dialog over the tracked activity. It skips this when a dialog is already open
 * or the cache already holds a value for the order's confirmation id. currentActivity and
 * orderInfoDialog are the state shared by the lifecycle callbacks and the receiver.
 */
package com.quanonix.ticket.app.base;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.widget.dialog.CustomDialogCallBack;
import com.quanonix.ticket.app.ui.widget.dialog.ShowOrderInfoDialog;
import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.common.cache.CacheStore;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.util.StringUtils;

public class ApplicationLifeListener {
  private Application application;
  private ShowOrderInfoDialog orderInfoDialog;
  public static final String TAG = "ApplicationLifeListener";
  public static final String EXTRA_ORDER = "OrderAboutBeginMo";
  public static final String ACTION_RECEIVER = "com.quanonix.ticket.app.RECEIVER";
  /**
   * Null while no activity is visible, for example at launch or after the app goes to the
   * background; onActivityResumed tests for exactly this.
   */
  private Activity currentActivity;
  private MsgReceiver msgReceiver;

  public ApplicationLifeListener(Application application) {
    this.application = application;
  }

  public void registerLifecycleCallbacks(){

    registerReceiver(application.getApplicationContext());

    application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity activity, Bundle bundle) {
      }

      @Override
      public void onActivityStarted(Activity activity) {
      }

      @Override
      public void onActivityResumed(Activity activity) {
        String name = activity.getClass().getSimpleName();
        // Moving between screens never reaches this, because the next activity resumes before the
        // previous one stops, so currentActivity stays set.
        if (currentActivity == null && LoginManager.getInstance().isLoggedIn()){
          if (isMainActivity(name)){
            startAboutBeginOrderService();
          }
        }
        currentActivity = activity;
      }

      @Override
      public void onActivityPaused(Activity activity) {
      }

      @Override
      public void onActivityStopped(Activity activity) {
        String name = activity.getClass().getSimpleName();
        // Only the tracked activity clears the field, so an older screen that stops after a newer
        // one resumed leaves the newer one tracked.
        if(activity == currentActivity){
          currentActivity = null;
        }
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

      }

      @Override
      public void onActivityDestroyed(Activity activity) {
      }
    });
  }

  public void startAboutBeginOrderService(){
    // setPackage pins the action-based intent to this app, which startService requires for service
    // intents on recent Android versions.
    application.startService(
            new Intent("com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER")
                    .putExtra("extra", "APP_GET_ABOUT_BEGIN_ORDER")
                    .setPackage(application.getPackageName()));
  }

  public void registerReceiver(Context context){
    msgReceiver = new MsgReceiver();
    IntentFilter iFilter = new IntentFilter();
    iFilter.addAction(ACTION_RECEIVER);
    context.registerReceiver(msgReceiver, iFilter, Context.RECEIVER_NOT_EXPORTED);
  }

  private void showOrderDialog(final Context context, final OrderAboutBeginMo orderInfo){
    orderInfoDialog = new ShowOrderInfoDialog(context);
    orderInfoDialog.setOrderInfo(orderInfo);

    orderInfoDialog.setCloseCallBack(new CustomDialogCallBack() {
      @Override
      public void close() {
        orderInfoDialog = null;
      }
    });
    orderInfoDialog.show();
  }

  public boolean isMainActivity(String name){
    boolean isMain = name.equals(NewMainActivity.class.getSimpleName());
    return isMain;
  }

  public class MsgReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      OrderAboutBeginMo orderInfo = (OrderAboutBeginMo)intent.getSerializableExtra(EXTRA_ORDER);
      boolean dialogNotShown = orderInfoDialog == null;
      boolean orderInfoNotNull = orderInfo != null;
      boolean confirmationIdNotNull = orderInfoNotNull && orderInfo.ticketInfo != null;
      // Despite its name, confirmationIdNotNull checks ticketInfo, and because of the && order
      // confirmationId is read only once ticketInfo is non-null. A non-empty cached string under
      // that id suppresses the dialog.
      boolean showOrderInfo = dialogNotShown && confirmationIdNotNull && StringUtils.isNullOrEmpty(CacheStore.getString(application.getApplicationContext(), orderInfo.ticketInfo.confirmationId));
      // currentActivity is null while the app is in the background, so orders broadcast then are
      // dropped, not queued.
      if (dialogNotShown && orderInfoNotNull && confirmationIdNotNull && showOrderInfo && currentActivity != null){
        showOrderDialog(currentActivity, orderInfo);
      }
    }
  }

}
