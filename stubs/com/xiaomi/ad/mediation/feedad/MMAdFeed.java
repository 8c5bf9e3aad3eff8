/* MiMo ad SDK stand-in: loads a feed ad. */
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;

import com.xiaomi.ad.mediation.*;

import java.util.List;

public class MMAdFeed extends StubAd {
    public interface FeedAdListener {
        void onFeedAdLoaded(List<MMFeedAd> list);
        void onFeedAdLoadError(MMAdError error);
    }

    public MMAdFeed(Context context, String positionId) { super(context, positionId); }

    public void load(MMAdConfig config, FeedAdListener listener) {
        answer(config, listener::onFeedAdLoadError, () -> listener.onFeedAdLoaded(List.of(new MMFeedAd(this))));
    }
}
