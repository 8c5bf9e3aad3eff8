/* MiMo ad SDK stand-in: loads a full-screen interstitial. */
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.*;

public class MMAdFullScreenInterstitial extends StubAd {
    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);
        void onFullScreenInterstitialAdLoadError(MMAdError error);
    }

    public MMAdFullScreenInterstitial(Context context, String positionId) { super(context, positionId); }

    public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
        answer(config, listener::onFullScreenInterstitialAdLoadError, () -> listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd(this)));
    }
}
