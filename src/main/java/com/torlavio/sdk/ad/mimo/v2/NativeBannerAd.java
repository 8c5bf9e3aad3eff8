/*
 * A self-rendered MiMo feed ad drawn from activity_native_banner, which places it at the bottom of the screen.
 * NativeIconAd loads, draws, shows and hides it.
 */
package com.torlavio.sdk.ad.mimo.v2;

public class NativeBannerAd extends NativeIconAd {
    public NativeBannerAd() {
        name = "banner";
    }
}
