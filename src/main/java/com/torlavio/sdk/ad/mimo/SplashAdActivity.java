/*
 * Shows the MiMo splash ad under splashPosId, set by XiaomiAdCtrl.parseParams, in its own container;
 * finishes when it is dismissed, skipped or fails, or at once without an ID.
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

public class SplashAdActivity extends Activity implements MMAdSplash.SplashAdInteractionListener {
    /**
     * Read only in onCreate, so it must be set before the activity starts; null or an empty string
     * makes the activity finish without building any view.
     */
    public static String splashPosId;
    private MMAdSplash ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TextUtils.isEmpty(splashPosId)) {
            finish();
            // Returning here keeps the ad from being created for an activity that is already
            // finishing.
            return;
        }
        // The container is made here and becomes the whole content view, so the splash ad draws
        // inside this activity rather than over the game.
        MMAdConfig mAdConfig = new MMAdConfig();
        mAdConfig.container = new FrameLayout(this);
        setContentView(mAdConfig.container);
        ad = new MMAdSplash(this, splashPosId);
        // The ad's onCreate comes before load, the same order every ad class here keeps.
        ad.onCreate();
        // This activity is the listener: skip, dismiss and error each finish it, while a show only
        // logs and a tap does nothing.
        ad.load(mAdConfig, this);
    }

    @Override
    public void onAdShow() {
        Log.e("MARSDK-AD", "[splash] onAdShow");
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdSkip() {
        finish();
    }

    @Override
    public void onAdDismissed() {
        finish();
    }

    @Override
    public void onError(MMAdError mmAdError) {
        Log.e("MARSDK-AD", "[splash] onError mmAdError:" + mmAdError.toString());
        finish();
    }
}
