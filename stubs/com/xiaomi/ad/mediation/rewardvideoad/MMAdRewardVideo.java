/* MiMo ad SDK stand-in: loads a reward video. */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.*;

public class MMAdRewardVideo extends StubAd {
    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd ad);
        void onRewardVideoAdLoadError(MMAdError error);
    }

    public MMAdRewardVideo(Context context, String positionId) { super(context, positionId); }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        answer(config, listener::onRewardVideoAdLoadError, () -> listener.onRewardVideoAdLoaded(new MMRewardVideoAd(this)));
    }
}
