/* MiMo ad SDK stand-in: a served reward video, shown in a full-screen Dialog; closing it earns the reward. */
package com.xiaomi.ad.mediation.rewardvideoad;

import com.xiaomi.ad.mediation.StubAd;

public class MMRewardVideoAd extends StubAd {
    public interface RewardVideoAdInteractionListener {
        void onAdClicked();
        void onAdReward();
        void onAdClosed();
    }

    MMRewardVideoAd(StubAd loader) { super(loader); }

    public void showAd(RewardVideoAdInteractionListener listener) {
        show(0xff6a1b9a, listener::onAdClicked, () -> {
            listener.onAdReward();
            listener.onAdClosed();
        });
    }
}
