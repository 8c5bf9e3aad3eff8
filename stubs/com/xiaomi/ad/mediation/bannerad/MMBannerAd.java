/* MiMo ad SDK stand-in: a served banner, shown in the request's container. */
package com.xiaomi.ad.mediation.bannerad;

import com.xiaomi.ad.mediation.StubAd;

public class MMBannerAd extends StubAd {
    public interface AdBannerActionListener {
        void onAdClick();
    }

    MMBannerAd(StubAd loader) { super(loader); }

    public void show(AdBannerActionListener listener) { show(0xff1565c0, listener::onAdClick, null); }
}
