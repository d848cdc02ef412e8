/*
 * A single main-looper Handler that turns login outcomes into actions on every request waiting for
 * login. Each listener callback only posts a message, so an outcome reported on any thread is
 * handled on the main thread. handleMessage takes a snapshot of the shared waiting queue and calls
 * retryRequest, onSessionExpired or onLoginCancal on each wrapper.
 */
package com.prisaro.movie.shawshank;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

public class ShawshankLoginHandler extends Handler implements ShawshankLoginListener {

  public static final String TAG = ShawshankLoginHandler.class.getSimpleName();

  private static ShawshankLoginHandler instance;
  private static final int MSG_RETRY = 1;
  private static final int MSG_SESSION_EXPIRED = 2;
  private static final int MSG_LOGIN_CANCEL = 3;

  private ShawshankLoginHandler(Looper looper) {
    super(looper);
  }

  /**
   * Synchronized so that concurrent first calls create only one instance.
   */
  public static synchronized ShawshankLoginHandler instance() {
    if (instance == null) {
      instance = new ShawshankLoginHandler(Looper.getMainLooper());
    }
    return instance;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case MSG_RETRY:
        // getRequestQueue returns a copy. Each retryRequest removes its wrapper from the shared
        // list, and a copy keeps that removal from shifting indices and skipping wrappers during
        // this loop.
        ArrayList<ShawshankRequestWrapper> waitingQueue = ShawshankWaitingRequestQueue.getRequestQueue();
        for (int i = 0; i < waitingQueue.size(); i++) {
          waitingQueue.get(i).retryRequest();
        }
        break;
      case MSG_SESSION_EXPIRED:
        ArrayList<ShawshankRequestWrapper> queue = ShawshankWaitingRequestQueue.getRequestQueue();
        for (int i = 0; i < queue.size(); i++) {
          queue.get(i).onSessionExpired();
        }
        break;
      case MSG_LOGIN_CANCEL:
        ArrayList<ShawshankRequestWrapper> requests = ShawshankWaitingRequestQueue.getRequestQueue();
        for (int i = 0; i < requests.size(); i++) {
          requests.get(i).onLoginCancal();
        }
        break;
    }
  }

  /**
   * Login succeeded, so every waiting request is sent again.
   */
  @Override
  public void onLoginSuccess() {
    sendEmptyMessage(MSG_RETRY);
  }

  /**
   * Login failed, so every waiting request is failed as session-expired.
   */
  @Override
  public void onLoginFail() {
    sendEmptyMessage(MSG_SESSION_EXPIRED);
  }

  @Override
  public void onLoginCancel() {
    sendEmptyMessage(MSG_LOGIN_CANCEL);
  }
}
