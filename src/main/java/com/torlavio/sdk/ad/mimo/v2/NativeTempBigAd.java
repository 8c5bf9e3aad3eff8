/* A MiMo template ad at the middle of the screen. NativeTempBannerAd loads, shows and hides it. */
package com.torlavio.sdk.ad.mimo.v2;

import android.view.Gravity;

public class NativeTempBigAd extends NativeTempBannerAd {
    public NativeTempBigAd() {
        gravity = Gravity.CENTER;
    }
}
