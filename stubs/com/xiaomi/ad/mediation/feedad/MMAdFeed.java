/* MiMo ad SDK stand-in: loads adCount feed ads. */
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;

import com.xiaomi.ad.mediation.*;

import java.util.ArrayList;
import java.util.List;

public class MMAdFeed extends StubAd {
    public interface FeedAdListener {
        void onFeedAdLoaded(List<MMFeedAd> list);
        void onFeedAdLoadError(MMAdError error);
    }

    public MMAdFeed(Context context, String positionId) { super(context, positionId); }

    public void load(MMAdConfig config, FeedAdListener listener) {
        answer(config, listener::onFeedAdLoadError, () -> {
            List<MMFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < config.adCount; i++) ads.add(new MMFeedAd(this));
            listener.onFeedAdLoaded(ads);
        });
    }
}
