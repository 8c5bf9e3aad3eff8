/*
 * A self-rendered MiMo feed ad drawn from activity_native_lucency, which places it at the top of the screen, see-through.
 * NativeIconAd loads, draws, shows and hides it.
 */
package com.torlavio.sdk.ad.mimo.v2;

public class NativeLucencyAd extends NativeIconAd {
    public NativeLucencyAd() {
        name = "lucency";
    }
}
