/* MiMo ad SDK stand-in: loads a banner. */
package com.xiaomi.ad.mediation.bannerad;

import android.content.Context;

import com.xiaomi.ad.mediation.*;

import java.util.List;

public class MMAdBanner extends StubAd {
    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> list);
        void onBannerAdLoadError(MMAdError error);
    }

    public MMAdBanner(Context context, String positionId) { super(context, positionId); }

    public void load(MMAdConfig config, BannerAdListener listener) {
        answer(config, listener::onBannerAdLoadError, () -> listener.onBannerAdLoaded(List.of(new MMBannerAd(this))));
    }
}
