/*
 * Static entry points that set up captcha support with a context and show a check for a named
 * scene, reporting through a NocaptchaCallBack. SESSION_ID holds the key string "sessionID".
 */
package com.quanonix.ticket.common.nocaptcha;

import android.app.Activity;
import android.content.Context;

public class NocaptchaManager {

    public static final String SESSION_ID = "sessionID";

    public static void init(final Context context){
    }

    public static void show(String scene, Context context, Activity activity, final NocaptchaCallBack noCaptchaCallBack){
    }
}
