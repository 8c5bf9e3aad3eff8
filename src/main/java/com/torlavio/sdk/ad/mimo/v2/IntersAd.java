/*
 * Shows one MiMo full-screen interstitial over the current activity; closing it hides the ad.
 */
package com.torlavio.sdk.ad.mimo.v2;

import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.ad.mimo.XiaomiAdInst;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class IntersAd extends XiaomiAdInst {
    private MMAdFullScreenInterstitial ad;
    /**
     * Set only when a load succeeds, so show must follow a successful load.
     */
    private MMFullScreenInterstitialAd adObj;
    @Override
    protected void doLoad(String adId) {
        super.doLoad(adId);
        ad = new MMAdFullScreenInterstitial(MARSDK.getInstance().getContext(), adId);
        ad.onCreate();
        // The request has no container, so the interstitial is shown full screen rather than
        // inside the game's layout.
        ad.load(new MMAdConfig(), new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmAd) {
                adObj = mmAd;
                setAdEvent(adObj.generateTrackAd());
                onLoad(true,null);
            }

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                onLoad(false,mmAdError.toString());
            }
        });
    }

    @Override
    protected void doShow() {
        super.doShow();
        onShow(true,null);
        adObj.showAd(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdClicked() {
                onClick();
            }

            @Override
            public void onAdClosed() {
                // Going through hide() rather than onHide() runs doHide, so a close by the user is
                // reported exactly as a hide asked for by the game.
                hide();
            }
        });
    }

    @Override
    protected void doHide() {
        // Only reports the hide; the full-screen ad itself is closed by the user through
        // onAdClosed.
        super.doHide();
        onHide();
    }
}
