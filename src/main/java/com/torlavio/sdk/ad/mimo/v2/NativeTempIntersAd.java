/* A MiMo template ad at the middle of the screen. NativeTempBannerAd loads, shows and hides it. */
package com.torlavio.sdk.ad.mimo.v2;

import android.view.Gravity;

public class NativeTempIntersAd extends NativeTempBannerAd {
    public NativeTempIntersAd() {
        gravity = Gravity.CENTER;
    }
}
