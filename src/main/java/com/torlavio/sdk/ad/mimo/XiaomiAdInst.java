/*
 * Base class for MiMo ad instances that fills the shared AdEvent from a loaded ad's tracking data.
 * It tags the plugin as "xiaomi" and parses the ad's ecpm string into a double. Missing data or a
 * parse failure is logged, never thrown.
 */
package com.torlavio.sdk.ad.mimo;

import com.torlavio.sdk.SDKTools;
import com.torlavio.sdk.gg.AdEvent;
import com.torlavio.sdk.gg.AdInst;
import com.torlavio.sdk.log.Log;
import com.xiaomi.ad.mediation.internal.track.DspLoadAction;

public   class XiaomiAdInst extends AdInst {
    public void setAdEvent(DspLoadAction.DspAd dspAd) {
        try {
            AdEvent adEvent = super.genAdEvent();
            adEvent.adPlugName = "xiaomi";
            if (dspAd != null) {
                if (!SDKTools.isNullOrEmpty(dspAd.ecpm)) {
                    adEvent.ecpm = Double.parseDouble(dspAd.ecpm);
                } else {
                    Log.e("MARSDK-AD", "setAdEvent ecpm is null");
                }

            }else Log.e("MARSDK-AD","setAdEvent dspAd is null");
        }catch (Exception ex){
            Log.e("MARSDK-AD", "setAdEvent Exception："+ex);
        }
    }
}
