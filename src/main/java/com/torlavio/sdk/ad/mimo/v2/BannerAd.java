/*
 * Shows one MiMo banner in a container at the bottom of the activity; template ads extend it for the container.
 */
package com.torlavio.sdk.ad.mimo.v2;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torlavio.sdk.MARSDK;
import com.torlavio.sdk.ad.mimo.XiaomiAdInst;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannerad.MMAdBanner;
import com.xiaomi.ad.mediation.bannerad.MMBannerAd;

import java.util.List;

public class BannerAd extends XiaomiAdInst {
    private MMAdBanner ad;
    /**
     * Created in doInit, so init must come before load or show; subclasses reuse it as their
     * container.
     */
    protected ViewGroup root;
    private MMBannerAd adObj;
    /**
     * Read in doInit, which runs after construction, so a subclass sets its own gravity in its
     * constructor.
     */
    protected int gravity = Gravity.BOTTOM;
    @Override
    protected void doInit() {
        super.doInit();
        Activity activity = MARSDK.getInstance().getContext();
        root = new FrameLayout(activity);
        // addContentView lays the container over the existing content, full width and as tall as
        // its ad, placed by gravity.
        activity.addContentView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        // Hidden until doShow, so a loaded ad is not seen before the game asks for it.
        root.setVisibility(View.GONE);
    }

    @Override
    protected void doLoad(String adId) {
        super.doLoad(adId);
        MMAdConfig mAdConfig = new MMAdConfig();
        mAdConfig.container = root;
        ad = new MMAdBanner(MARSDK.getInstance().getContext(), adId);
        ad.onCreate();
        ad.load(mAdConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoaded(List<MMBannerAd> list) {
                // Only the first banner is kept; an empty list is reported as a failed load, e.g.
                // "onBannerAdLoaded ad list size:0".
                if(list.size() > 0){
                    adObj = list.get(0);
                    // The tracking data gives the ad event its ecpm before the load is reported.
                    setAdEvent(adObj.generateTrackAd());
                    onLoad(true,null);
                }
                else onLoad(false,"onBannerAdLoaded ad list size:"+list.size());
            }

            @Override
            public void onBannerAdLoadError(MMAdError mmAdError) {
                onLoad(false,mmAdError.toString());
            }
        });
    }

    @Override
    protected void doShow() {
        super.doShow();
        onShow(true,null);
        root.setVisibility(View.VISIBLE);
        // adObj is set only by a successful load, so show must follow one.
        adObj.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdClick() {
                onClick();
            }
        });
    }

    @Override
    protected void doHide() {
        super.doHide();
        onHide();
        // Hiding only hides the container; the banner view stays in it for the next show.
        root.setVisibility(View.GONE);
    }
}
