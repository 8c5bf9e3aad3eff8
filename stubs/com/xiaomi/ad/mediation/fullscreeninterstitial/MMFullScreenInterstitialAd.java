/* MiMo ad SDK stand-in: a served interstitial, shown in a full-screen Dialog. */
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;

import com.xiaomi.ad.mediation.StubAd;

public class MMFullScreenInterstitialAd extends StubAd {
    public interface FullScreenInterstitialAdInteractionListener {
        void onAdClicked(MMFullScreenInterstitialAd ad);
        void onAdClosed(MMFullScreenInterstitialAd ad);
    }

    private FullScreenInterstitialAdInteractionListener listener;

    MMFullScreenInterstitialAd(StubAd loader) { super(loader); }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) { this.listener = listener; }

    public void showAd(Activity activity) { show(0xff6a1b9a, () -> listener.onAdClicked(this), () -> listener.onAdClosed(this)); }
}
