/*
 * Ties a request to the Shawshank that sends it and drives the wait for login. needLogin puts the
 * wrapper in the shared waiting queue and starts a login that reports back through
 * ShawshankLoginHandler. The handler then calls retryRequest, onSessionExpired or onLoginCancal.
 * Each of these first removes the wrapper from the queue and stops there if the Shawshank was
 * canceled. retryCount allows one resend triggered by login.
 */
package com.prisaro.movie.shawshank;

import com.prisaro.mcopsdk.xstate.XState;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;
import com.prisaro.movie.shawshank.utils.ShawshankUtil;

import mtopsdk.mtop.domain.MtopResponse;

public class ShawshankRequestWrapper {
  public ShawshankRequest request;
  public Shawshank shawshank;
  public ShawshankAsyncTask task;

  /**
   * Starts at 1, and retryRequest lowers it to 0, so a resent request that hits an expired session
   * again is no longer queued for login.
   */
  private int retryCount = 1;//trigger after an session-expired


  public ShawshankRequestWrapper(ShawshankRequest request, Shawshank shawshank){
    this.request = request;
    this.shawshank = shawshank;
  }

  public void retryRequest() {
    ShawshankWaitingRequestQueue.removeFromQueue(this);
    if(shawshank.isCanceled()){
      return;
    }
    retryCount --;
    //reset lark session id
    if(request.request instanceof  ShawshankBaseRequest)
      ((ShawshankBaseRequest) request.request).larkSid = XState.getSessionId();
    shawshank.asyncRequest(request);
  }

  public void onSessionExpired() {
    ShawshankWaitingRequestQueue.removeFromQueue(this);
    if(shawshank.isCanceled()){
      return;
    }
    if (request.listener != null) {
      ShawshankResponse response = new ShawshankResponse();
      response.response = new MtopResponse("FAIL_SYS_SESSION_EXPIRED", getMsg(R.string.login_expired));
      response.resultCode = ShawshankResponse.RESULT_CODE_SESSION_EXPIRED;
      request.listener.onFail(response);
    }
    // A task is only finished in the cancel manager when one was attached to this wrapper.
    if(task != null){
      shawshank.getCancelTaskManager().onTaskFinish(task);
    }
  }

  public void onLoginCancal() {
    ShawshankWaitingRequestQueue.removeFromQueue(this);
    if(shawshank.isCanceled()){
      return;
    }
    // Reports the failure with the session-expired error string but with a distinct cancel result
    // code, so listeners can tell the two apart.
    if(request.listener != null){
      ShawshankResponse response = new ShawshankResponse();
      response.response = new MtopResponse("FAIL_SYS_SESSION_EXPIRED",
              getMsg(R.string.login_cancal));
      response.resultCode = ShawshankResponse.RESULT_CODE_SESSION_CANCAL;
      request.listener.onFail(response);
    }
    if(task != null){
      shawshank.getCancelTaskManager().onTaskFinish(task);
    }

  }

  public boolean needLogin() {
    return needLogin(true);
  }

  public boolean needLogin(boolean checkSession) {
    // Example: login is required, retryCount is 1 and checkSession is true. A valid session
    // returns false and the request goes ahead; an invalid one queues this wrapper, starts the
    // login and returns true. Passing false skips the session check.
    if(ShawshankUtil.isNeedLogin(request) && retryCount > 0
            && (!checkSession || !ShawshankSDK.getLoginCallback().isSessionValid())
        ) {
      //need login
      ShawshankWaitingRequestQueue.addToQueue(this);
      ShawshankSDK.getLoginCallback().login(request.showLoginUI, ShawshankLoginHandler.instance());
      return true;
    } else{
      return false;
    }

  }

  public String getMsg(int resId) {
    // Returns an empty string instead of failing when the SDK has no context.
    return ShawshankSDK.getContext()==null?"":ShawshankSDK.getContext().getString(resId);
  }
}
