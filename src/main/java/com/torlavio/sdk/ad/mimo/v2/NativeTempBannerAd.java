/*
 * Shows one MiMo template ad in BannerAd's container at the bottom of the current activity; the
 * other template ads extend this class and set their own gravity.
 */
package com.torlavio.sdk.ad.mimo.v2;

import android.view.View;

import com.torlavio.sdk.MARSDK;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

public class NativeTempBannerAd extends BannerAd {
    private MMAdTemplate ad;
    private MMTemplateAd adObj;
    // Replaces BannerAd's doLoad and doShow.
    @Override
    protected void doLoad(String adId) {
        // No super call, so BannerAd never creates its banner loader; the template draws into
        // root, the container BannerAd.doInit placed by gravity.
        MMAdConfig mAdConfig = new MMAdConfig();
        mAdConfig.container = root;
        ad = new MMAdTemplate(MARSDK.getInstance().getContext(), adId);
        ad.onCreate();
        ad.load(mAdConfig, new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> list) {
                // Only the first template is kept; an empty list becomes a failed load, e.g.
                // "onTemplateAdLoaded ad list size:0".
                if(list.size() > 0){
                    adObj = list.get(0);
                    setAdEvent(adObj.generateTrackAd());
                    onLoad(true,null);
                }
                else onLoad(false,"onTemplateAdLoaded ad list size:"+list.size());
            }

            @Override
            public void onTemplateAdLoadError(MMAdError mmAdError) {
                onLoad(false,mmAdError.toString());
            }
        });
    }

    @Override
    protected void doShow() {
        // No super call either, so the show report and making root visible happen here; hiding is
        // BannerAd's doHide, which hides root again.
        onShow(true,null);
        root.setVisibility(View.VISIBLE);
        adObj.showAd(new MMTemplateAd.TemplateAdInteractionListener() {
            @Override
            public void onAdClicked() {
                onClick();
            }
        });
    }
}
