/* A MiMo template ad at the top of the screen. NativeTempBannerAd loads, shows and hides it. */
package com.torlavio.sdk.ad.mimo.v2;

import android.view.Gravity;

public class NativeTempLucencyAd extends NativeTempBannerAd {
    public NativeTempLucencyAd() {
        gravity = Gravity.TOP;
    }
}
