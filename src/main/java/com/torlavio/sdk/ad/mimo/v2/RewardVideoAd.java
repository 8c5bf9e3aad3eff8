/*
 * Shows one MiMo reward video over the current activity, reports the reward, and hides the ad when
 * it closes.
 */
package com.torlavio.sdk.ad.mimo.v2;

import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.ad.mimo.XiaomiAdInst;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class RewardVideoAd extends XiaomiAdInst {
    private MMAdRewardVideo ad;
    /**
     * Set only by a successful load, which show depends on.
     */
    private MMRewardVideoAd adObj;
    @Override
    protected void doLoad(String adId) {
        super.doLoad(adId);
        ad = new MMAdRewardVideo(MARSDK.getInstance().getContext(), adId);
        ad.onCreate();
        // No container in the request, so the video plays full screen.
        ad.load(new MMAdConfig(), new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmAd) {
                adObj = mmAd;
                setAdEvent(adObj.generateTrackAd());
                onLoad(true,null);
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                onLoad(false,mmAdError.toString());
            }
        });
    }

    @Override
    protected void doShow() {
        super.doShow();
        onShow(true,null);
        // The listener reports in the order the user acts: a tap, then the reward, then the close,
        // giving events "click", "reward", "hide" after "show true".
        adObj.showAd(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdClicked() {
                onClick();
            }

            @Override
            public void onAdReward() {
                onReward();
            }

            @Override
            public void onAdClosed() {
                // hide() runs doHide, so closing the video reports the hide.
                hide();
            }
        });
    }

    @Override
    protected void doHide() {
        super.doHide();
        onHide();
    }
}
