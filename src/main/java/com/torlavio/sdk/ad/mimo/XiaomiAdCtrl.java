/*
 * Configures and starts the MiMo ad SDK for the MAR ad layer through one shared instance.
 * parseParams must run first: it reads the app credentials and the semicolon-separated position ID
 * lists from SDKParams, and init then uses those values when it starts MiMoNewSdk. init queues
 * InitListener callbacks until the SDK reports success or failure. It also installs an SDK
 * listener and an activity callback. genAd turns each ad type the base controller asks for into a
 * concrete MiMo ad instance.
 */
package com.torlavio.sdk.ad.mimo;

import android.util.Log;

import com.torlavio.sdk.ActivityCallbackAdapter;
import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.SDKParams;
import com.torlavio.sdk.ad.mimo.v2.BannerAd;
import com.torlavio.sdk.ad.mimo.v2.IntersAd;
import com.torlavio.sdk.ad.mimo.v2.IntersVideoAd;
import com.torlavio.sdk.ad.mimo.v2.NativeBannerAd;
import com.torlavio.sdk.ad.mimo.v2.NativeBigAd;
import com.torlavio.sdk.ad.mimo.v2.NativeIconAd;
import com.torlavio.sdk.ad.mimo.v2.NativeIntersAd;
import com.torlavio.sdk.ad.mimo.v2.NativeLucencyAd;
import com.torlavio.sdk.ad.mimo.v2.NativeTempBannerAd;
import com.torlavio.sdk.ad.mimo.v2.NativeTempBigAd;
import com.torlavio.sdk.ad.mimo.v2.NativeTempIntersAd;
import com.torlavio.sdk.ad.mimo.v2.NativeTempLucencyAd;
import com.torlavio.sdk.ad.mimo.v2.RewardVideoAd;
import com.torlavio.sdk.base.IMARSDKListener;
import com.torlavio.sdk.gg.AdCtrl;
import com.torlavio.sdk.gg.AdEvent;
import com.torlavio.sdk.gg.AdInst;
import com.torlavio.sdk.gg.MARGgPlatform;
import com.torlavio.sdk.verify.UToken;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import java.util.ArrayList;
import java.util.List;

/**
 *     Xiaomi AD
 */
public class XiaomiAdCtrl extends AdCtrl{
    /**
     * Every caller gets this one eagerly created instance, so configuration and init state are
     * shared across the whole process.
     */
    public static XiaomiAdCtrl Inst(){return inst;}
    private final static XiaomiAdCtrl inst = new XiaomiAdCtrl();
    private static final String TAG = "MARSDK-AdXiaomi";
    private  String appID,appName,splashId;
    private boolean debugMode,notch_rendering;


    /**
     * isInit means init has started, not that it has finished, so a second init call made before
     * the SDK answers is queued instead of starting the SDK again.
     */
    private boolean isInit = false;
    /**
     * Becomes true only in the SDK success callback.
     */
    private boolean initSuccess = false;
    /**
     * Callbacks waiting for the SDK result. Entries are removed only on failure, and every queued
     * entry is notified on success or failure, with null entries skipped.
     */
    private List<InitListener> initListenerList = new ArrayList<>();
    public interface InitListener{
        void init(boolean success);
    }
    /**
     * Must be called before init, because init reads appID, appName and debugMode. Each position
     * key holds one or more IDs joined by ';', so "111;222" becomes {"111","222"}. A missing or
     * empty value leaves the matching list as it was.
     */
    public void parseParams(SDKParams sdkParams){
        appID = sdkParams.getString("MIMO_AD_APP_ID");
        appName = sdkParams.getString("MIMO_AD_APP_NAME");
        debugMode = sdkParams.getBoolean("MIMO_AD_DEBUG_MODE");
        // Defaults to true when the key is absent, whereas debugMode is read directly.
        notch_rendering = sdkParams.contains("NOTCH_RENDERING") ? sdkParams.getBoolean("NOTCH_RENDERING") : true;
        splashId = sdkParams.getString("MIMO_AD_SPLASH_POS_ID");
        // The splash activity gets its ID through this static field rather than through a
        // reference to this controller.
        SplashAdActivity.splashPosId = splashId;
        String tempId;
        tempId = sdkParams.getString("MIMO_AD_BANNER_POS_ID");
        if(tempId != null && tempId.compareTo("") != 0){
            bannerIdList = tempId.split(";");
        }
        tempId = sdkParams.getString("MIMO_AD_POPUP_POS_ID");
        if(tempId != null && tempId.compareTo("") != 0){
            intersIdList = tempId.split(";");
        }
        tempId = sdkParams.getString("MIMO_AD_VIDEO_POS_ID");
        if(tempId != null && tempId.compareTo("") != 0){
            videoIdList = tempId.split(";");
        }
        // 插屏视频的独立ID
        tempId = sdkParams.contains("MIMO_AD_INTER_VIDEO_POS_ID") ? sdkParams.getString("MIMO_AD_INTER_VIDEO_POS_ID") : "";
        if(tempId != null && tempId.compareTo("") != 0){
            intersVideoIdList = tempId.split(";");
        }
        // 原生的独立ID，下面未配置的原生ID默认使用它
        tempId = sdkParams.contains("MIMO_AD_NATIVE_POS_ID") ? sdkParams.getString("MIMO_AD_NATIVE_POS_ID") : "";
        // Kept as the fallback for the native banner, icon, lucency and splash keys below. The
        // native big and template keys fall back to an empty string instead, so their lists stay
        // unset when those keys are absent.
        String nativeId = tempId;
        if(tempId != null && tempId.compareTo("") != 0){
            nativeIntersIdList = tempId.split(";");
        }
        // 原生Big的独立ID
        tempId = sdkParams.contains("MIMO_AD_NATIVE_BIG_POS_ID") ? sdkParams.getString("MIMO_AD_NATIVE_BIG_POS_ID") : "";
        if(tempId != null && tempId.compareTo("") != 0){
            nativeBigIdList = tempId.split(";");
        }
        // 原生banner的独立ID
        tempId = sdkParams.contains("MIMO_AD_NATIVE_BANNER_POS_ID") ? sdkParams.getString("MIMO_AD_NATIVE_BANNER_POS_ID") : nativeId;
        if(tempId != null && tempId.compareTo("") != 0){
            nativeBannerIdList = tempId.split(";");
        }
        // 原生icon的独立ID
        tempId = sdkParams.contains("MIMO_AD_FLOAT_ICON_ID") ? sdkParams.getString("MIMO_AD_FLOAT_ICON_ID") : nativeId;
        if(tempId != null && tempId.compareTo("") != 0){
            floatIconIdList = tempId.split(";");
        }
        // 原生悬浮banner的独立ID
        tempId = sdkParams.contains("MIMO_AD_NATIVE_LUCENCY_ID") ? sdkParams.getString("MIMO_AD_NATIVE_LUCENCY_ID") : nativeId;
        if(tempId != null && tempId.compareTo("") != 0){
            nativeLucencyIdList = tempId.split(";");
        }
        // 原生开屏的独立ID
        tempId = sdkParams.contains("MIMO_AD_NATIVE_SPLASH_ID") ? sdkParams.getString("MIMO_AD_NATIVE_SPLASH_ID") : nativeId;
        if(tempId != null && tempId.compareTo("") != 0){
            nativeSplashIdList = tempId.split(";");
        }
        tempId = sdkParams.contains("MIMO_AD_NATIVE_TEMP_BANNERID") ? sdkParams.getString("MIMO_AD_NATIVE_TEMP_BANNERID") : "";
        if(tempId != null && tempId.compareTo("") != 0){
            nativeTmpBannerIdList = tempId.split(";");
        }
        tempId = sdkParams.contains("MIMO_AD_NATIVE_TEMP_BIGID") ? sdkParams.getString("MIMO_AD_NATIVE_TEMP_BIGID") : "";
        if(tempId != null && tempId.compareTo("") != 0){
            nativeTmpBigIdList = tempId.split(";");
        }
        tempId = sdkParams.contains("MIMO_AD_NATIVE_TEMP_POPUPID") ? sdkParams.getString("MIMO_AD_NATIVE_TEMP_POPUPID") : "";
        if(tempId != null && tempId.compareTo("") != 0){
            nativeTmpIntersIdList = tempId.split(";");
        }
        tempId = sdkParams.contains("MIMO_AD_NATIVE_TEMP_LUCENCYID") ? sdkParams.getString("MIMO_AD_NATIVE_TEMP_LUCENCYID") : "";
        if(tempId != null && tempId.compareTo("") != 0){
            nativeTmpLucencyIdList = tempId.split(";");
        }
    }

    @Override
    protected AdInst genAd(AdEvent.InstType type) {
        // Types not listed here return null, so the caller must cope with types that have no MiMo
        // implementation.
        switch(type){
            case banner: return new BannerAd();
            case inters: return new IntersAd();
            case video: return new RewardVideoAd();
            case nativeInters: return new NativeIntersAd();
            case nativeBig: return new NativeBigAd();
            case nativeBanner: return new NativeBannerAd();
            case floatIcon: return new NativeIconAd();
            case nativeLucency: return new NativeLucencyAd();
            case nativeTmpBig: return new NativeTempBigAd();
            case nativeTmpBanner: return new NativeTempBannerAd();
            case nativeTmpInters: return new NativeTempIntersAd();
            case nativeTmpLucency: return new NativeTempLucencyAd();
            case intersVideo: return new IntersVideoAd();
        }
        return null;
    }
    //init
    public void init(final InitListener callback){
        // On a repeat call after init has started, success is reported at once if it is already
        // known; otherwise the callback is queued until the SDK responds.
        if (isInit) {
            if(callback != null) {
                if (initSuccess) callback.init(true);
                else {
                    initListenerList.add(callback);
                }
            }
            return;
        }
        // The first caller's callback is queued before the SDK starts, so the success or failure
        // loop reaches it. A null callback is stored but skipped later.
        initListenerList.add(callback);
        isInit = true;
        Log.e(TAG, "AdCtrl init");
        MIMOAdSdkConfig adSdkConfig = new MIMOAdSdkConfig.Builder()
                .setDebug(debugMode)
                .build();
        // The SDK starts with the application context, and its result arrives asynchronously
        // through the listener below.
        MiMoNewSdk.init(MARSDK.getInstance().getApplication(), appID, appName, adSdkConfig, new IMediationConfigInitListener(){
            @Override
            public void onSuccess() {
                initSuccess = true;
                for(XiaomiAdCtrl.InitListener listener : initListenerList){
                    if(listener != null){
                        listener.init(true);
                    }
                }
                Log.e(TAG, "ad sdk init success");
            }

            @Override
            public void onFailed(int code) {
                initSuccess = false;
                // A later init call starts the SDK again, and only its callbacks hear that answer.
                isInit = false;
                List<InitListener> waiting = new ArrayList<>(initListenerList);
                initListenerList.clear();
                for(XiaomiAdCtrl.InitListener listener : waiting){
                    if(listener != null){
                        listener.init(false);
                    }
                }
                Log.e(TAG, "ad sdk init failed:" + code);
            }
        });

        // Replaces the MARSDK listener with one that reacts only to onResult; every other callback
        // is empty.
        MARSDK.getInstance().setSDKListener(new IMARSDKListener() {
            @Override
            public void onLoginResult(String result) {

            }

            @Override
            public void onPayResult(int code, String pid) {

            }

            @Override
            public void onSwitchAccount(String uid) {

            }

            @Override
            public void onAuthResult(UToken authInst) {

            }

            @Override
            public void onLogout() {

            }

            @Override
            public void onResult(int code, String result) {
                // When result code 61 arrives, initAd runs on the main thread.
                if(code == 61){
                    MARSDK.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            initAd();
                        }
                    });
                }
            }

            @Override
            public void onRedeemResult(String result) {

            }
        });

        // On every activity resume, the big native ad is hidden through the platform if
        // NativeBigAd.clicked is set.
        MARSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter(){
            @Override
            public void onResume() {
                super.onResume();
                if(NativeBigAd.clicked){
                    MARGgPlatform.getInstance().hideBigNative();//显示后处理点击事件
                }
            }

        });
    }

    /**
     * Returns the splash position ID read by parseParams, or null until parseParams has run.
     */
    public String getSplashPosID(){return splashId;}
}
