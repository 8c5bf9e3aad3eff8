/* MAR SDK host stand-in: the game activity, the host callbacks and the main thread. */
package com.torlavio.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.torlavio.sdk.base.IMARSDKListener;

public class MARSDK {
    private static final MARSDK instance = new MARSDK();
    private Activity context;
    private IMARSDKListener listener;
    private ActivityCallbackAdapter activityCallback;

    public static MARSDK getInstance() { return instance; }

    public void init(Activity activity) { context = activity; }

    public Activity getContext() { return context; }

    public Application getApplication() { return context.getApplication(); }

    public void setSDKListener(IMARSDKListener listener) { this.listener = listener; }

    public void onResult(int code, String msg) {
        if (listener != null) listener.onResult(code, msg);
    }

    public void runOnMainThread(Runnable runnable) { new Handler(Looper.getMainLooper()).post(runnable); }

    public void setActivityCallback(ActivityCallbackAdapter callback) { activityCallback = callback; }

    public void onResume() {
        if (activityCallback != null) activityCallback.onResume();
    }
}
