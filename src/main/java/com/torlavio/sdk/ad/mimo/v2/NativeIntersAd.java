/* A MiMo feed ad in the middle of the screen. NativeIconAd loads, draws, shows and hides it. */
package com.torlavio.sdk.ad.mimo.v2;

import android.view.Gravity;

public class NativeIntersAd extends NativeIconAd {
    public NativeIntersAd() {
        name = "feed";
        gravity = Gravity.CENTER;
    }
}
