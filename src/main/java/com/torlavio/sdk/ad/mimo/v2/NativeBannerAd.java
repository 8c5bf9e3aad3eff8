/* A MiMo feed ad at the bottom of the screen. NativeIconAd loads, draws, shows and hides it. */
package com.torlavio.sdk.ad.mimo.v2;

import android.view.Gravity;

public class NativeBannerAd extends NativeIconAd {
    public NativeBannerAd() {
        name = "feed";
        gravity = Gravity.BOTTOM;
    }
}
