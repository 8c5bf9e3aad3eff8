/*
 * Shows the MiMo splash ad in a full-screen container of its own, under the position ID that
 * XiaomiAdCtrl.parseParams sets, and finishes when the splash is dismissed, skipped or fails, or at
 * once when no ID is set.
 */
package com.torlavio.sdk.ad.mimo;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class SplashAdActivity extends Activity {
    private static final String TAG = "MARSDK-AD";
    public static String splashPosId;
    private MMAdSplash ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TextUtils.isEmpty(splashPosId)) {
            finish();
            return;
        }
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        MMAdConfig mAdConfig = new MMAdConfig();
        mAdConfig.container = container;
        ad = new MMAdSplash(this, splashPosId);
        ad.onCreate();
        ad.load(mAdConfig, new MMAdSplash.SplashAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.e(TAG, "[splash] onAdShow");
            }

            @Override
            public void onAdClicked() {
                Log.e(TAG, "[splash] onAdClicked");
            }

            @Override
            public void onAdSkip() {
                finish();
            }

            @Override
            public void onAdDismissed() {
                Log.e(TAG, "[splash] onAdDismissed");
                finish();
            }

            @Override
            public void onError(MMAdError mmAdError) {
                Log.e(TAG, "[splash] onError mmAdError:" + mmAdError.toString());
                finish();
            }
        });
    }
}
