/* MiMo ad SDK stand-in: a served reward video, shown in a full-screen Dialog; closing it earns the reward. */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.xiaomi.ad.mediation.StubAd;

public class MMRewardVideoAd extends StubAd {
    public interface RewardVideoAdInteractionListener {
        void onAdClicked(MMRewardVideoAd ad);
        void onAdReward(MMRewardVideoAd ad);
        void onAdClosed(MMRewardVideoAd ad);
    }

    private RewardVideoAdInteractionListener listener;

    MMRewardVideoAd(StubAd loader) { super(loader); }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) { this.listener = listener; }

    public void showAd(Activity activity) {
        show(0xff6a1b9a, () -> listener.onAdClicked(this), () -> {
            listener.onAdReward(this);
            listener.onAdClosed(this);
        });
    }
}
