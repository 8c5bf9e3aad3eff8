/* MiMo ad SDK stand-in: its start settings, which the stand-in does not use. */
package com.xiaomi.ad.mediation.mimonew;

public class MIMOAdSdkConfig {
    public static class Builder {
        public Builder setDebug(boolean debug) { return this; }

        public MIMOAdSdkConfig build() { return new MIMOAdSdkConfig(); }
    }
}
