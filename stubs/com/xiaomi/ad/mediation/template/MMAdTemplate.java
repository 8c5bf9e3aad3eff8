/* MiMo ad SDK stand-in: loads a template ad. */
package com.xiaomi.ad.mediation.template;

import android.content.Context;

import com.xiaomi.ad.mediation.*;

import java.util.List;

public class MMAdTemplate extends StubAd {
    public interface TemplateAdListener {
        void onTemplateAdLoaded(List<MMTemplateAd> list);
        void onTemplateAdLoadError(MMAdError error);
    }

    public MMAdTemplate(Context context, String positionId) { super(context, positionId); }

    public void load(MMAdConfig config, TemplateAdListener listener) {
        answer(config, listener::onTemplateAdLoadError, () -> listener.onTemplateAdLoaded(List.of(new MMTemplateAd(this))));
    }
}
