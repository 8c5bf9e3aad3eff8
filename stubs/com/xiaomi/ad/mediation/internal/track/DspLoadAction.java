/* MiMo ad SDK stand-in: a served ad's tracking data. */
package com.xiaomi.ad.mediation.internal.track;

public class DspLoadAction {
    public static class DspAd {
        public String ecpm;
    }
}
