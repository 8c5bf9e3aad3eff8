/* MiMo ad SDK stand-in: a served template ad, rendered in the request's container. */
package com.xiaomi.ad.mediation.template;

import com.xiaomi.ad.mediation.StubAd;

public class MMTemplateAd extends StubAd {
    public interface TemplateAdInteractionListener {
        void onAdClicked();
    }

    MMTemplateAd(StubAd loader) { super(loader); }

    public void showAd(TemplateAdInteractionListener listener) { show(0xff00695c, listener::onAdClicked, null); }
}
