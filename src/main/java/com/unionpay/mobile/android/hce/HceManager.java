package com.unionpay.mobile.android.hce;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Finds which HCE card apps answer: each card app that is not deleted is bound, and a bind that
 * has not connected within sendDelay ms counts as no answer. When every app has answered or timed
 * out, the listener gets a result bundle: code 0 with the answering packages as a JSON array, or
 * code 1 when none answered.
 */
public final class HceManager implements Handler.Callback {
    public static final String ACTION_HCE_SERVICE = "com.unionpay.mobile.android.hce.SERVICE";
    public static final String KEY_CODE = "resultCode";
    public static final String KEY_MESSAGE = "resultMsg";
    public static final String KEY_DATA = "resultData";

    public interface ResultListener {
        void onResult(Bundle result);
    }

    final Handler handler = new Handler(Looper.getMainLooper(), this);
    long sendDelay = 5000;
    int resultCode;
    String resultMessage;
    String resultData;

    private final Context context;
    private final ResultListener listener;
    private final Set<String> pending = new HashSet<>();
    private final List<String> answered = new ArrayList<>();

    public HceManager(Context context, ResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void start(List<CardAppInfo> apps) {
        for (CardAppInfo app : apps) {
            if (!app.isDeleted()) {
                pending.add(app.getPackageName());
                new DelayedSendThread(this, app.getPackageName(), app.getIssuer()).start();
            }
        }
        if (pending.isEmpty()) {
            finish();
        }
    }

    /** Binds the HCE service of a card app (runs on DelayedSendThread). */
    static void bindHceService(final HceManager manager, final String packageName, String issuer) {
        Intent intent = new Intent(ACTION_HCE_SERVICE);
        intent.setPackage(packageName);
        manager.context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                manager.handler.obtainMessage(2005, packageName).sendToTarget();
                manager.context.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }

    /** Clears the result once it has been packed for the listener. */
    static void clearResult(HceManager manager) {
        manager.resultCode = 0;
        manager.resultMessage = null;
        manager.resultData = null;
    }

    Bundle createResultBundle(int code, String message, String data) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CODE, code);
        bundle.putString(KEY_MESSAGE, message);
        bundle.putString(KEY_DATA, data);
        return bundle;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 2005:
                if (pending.remove(msg.obj)) {
                    answered.add((String) msg.obj);
                    checkDone();
                }
                return true;
            case 2006:
                if (pending.remove(msg.obj)) {
                    checkDone();
                }
                return true;
            case 2001:
                listener.onResult((Bundle) msg.obj);
                return true;
            default:
                return false;
        }
    }

    private void checkDone() {
        if (pending.isEmpty()) {
            finish();
        }
    }

    private void finish() {
        resultCode = answered.isEmpty() ? 1 : 0;
        resultMessage = answered.isEmpty() ? "no card app answered" : "ok";
        resultData = new JSONArray(answered).toString();
        new ResultNotifier(this).run();
    }
}
