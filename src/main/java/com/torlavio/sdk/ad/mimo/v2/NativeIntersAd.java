/*
 * A self-rendered MiMo feed ad drawn from activity_native_inters, which places it at the middle of the screen.
 * NativeIconAd loads, draws, shows and hides it.
 */
package com.torlavio.sdk.ad.mimo.v2;

public class NativeIntersAd extends NativeIconAd {
    public NativeIntersAd() {
        name = "inters";
    }
}
