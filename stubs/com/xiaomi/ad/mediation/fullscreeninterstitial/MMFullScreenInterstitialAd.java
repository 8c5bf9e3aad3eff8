/* MiMo ad SDK stand-in: a served interstitial, shown in a full-screen Dialog in the loader's activity. */
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import com.xiaomi.ad.mediation.StubAd;

public class MMFullScreenInterstitialAd extends StubAd {
    public interface FullScreenInterstitialAdInteractionListener {
        void onAdClicked();
        void onAdClosed();
    }

    MMFullScreenInterstitialAd(StubAd loader) { super(loader); }

    public void showAd(FullScreenInterstitialAdInteractionListener listener) { show(0xff6a1b9a, listener::onAdClicked, listener::onAdClosed); }
}
