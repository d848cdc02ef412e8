/*
 * Holds process-wide state: the application, its context, one CompositeSwitcher and a background
 * HandlerThread named "Selvera". Dispatchers and the activity manager post their work to
 * getHandler(), so listener lists and the activity list are changed and walked on that one thread.
 * The lifecycle tracker drives setActive, which opens or closes the switcher only when the flag
 * flips.
 */
package com.ali.selvera.context;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.ali.selvera.switcher.CompositeSwitcher;

/**
 * {@link Application} Context Holder
 * 全局上下文，打开一个线程用于Handler运行(主要是Activity的增减，低内存分发回调)，外部不用手动释放
 */
public final class SelveraContext {

    private Application application;
    private Context context;
    private Handler handler;
    private boolean active=false;
    private final CompositeSwitcher switcher;
    private final HandlerThread handlerThread;

    /**
     * Starting the thread here, on the first getInstance, means getHandler always finds a running
     * thread to take a looper from.
     */
    private SelveraContext(){
        switcher = new CompositeSwitcher();
        handlerThread = new HandlerThread("Selvera");
        handlerThread.start();
    }

    public static SelveraContext getInstance(){
        return Holder.instance;
    }

    public Handler getHandler(){
        if(handler == null){
            handler = new Handler(handlerThread.getLooper());
        }
        return handler;
    }
    public Application getApplication(){
        return application;
    }

    public Context getContext(){
        return context;
    }

    public SelveraContext setContext(Context context) {
        this.context = context;
        return this;
    }

    public SelveraContext setApplication(Application application){
        this.application = application;
        return this;
    }

    public void setActive(boolean active){
        final boolean oldActive = this.active;
        this.active = active;
        // Repeated calls with the same value do nothing; for example, true, true, false gives one
        // open and one close.
        if(oldActive != this.active){
            if(active){
                switcher.open();
            }else{
                switcher.close();
            }
        }
    }

    public boolean isActive(){
        return active;
    }

    public CompositeSwitcher getSwitcher(){
        return  switcher;
    }

    private static class Holder{
        final static SelveraContext instance = new SelveraContext();
    }
}
