/* MiMo ad SDK stand-in: a splash ad, shown in the container once loaded, that runs out after 3 s. */
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.*;

public class MMAdSplash extends StubAd {
    public interface SplashAdInteractionListener {
        void onAdShow();
        void onAdClicked();
        void onAdSkip();
        void onAdDismissed();
        void onError(MMAdError error);
    }

    public MMAdSplash(Context context, String positionId) { super(context, positionId); }

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        answer(config, listener::onError, () -> {
            show(0xffe65100, listener::onAdClicked, null);
            listener.onAdShow();
            new Handler(Looper.getMainLooper()).postDelayed(listener::onAdDismissed, 3000);
        });
    }
}
