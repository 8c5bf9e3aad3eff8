/*
 * A self-rendered MiMo feed ad drawn from activity_native_big, which places it in the middle of the
 * screen. NativeIconAd loads, draws, shows and hides it.
 */
package com.torlavio.sdk.ad.mimo.v2;

public class NativeBigAd extends NativeIconAd {
    /**
     * Set by a tap and cleared when the ad hides; while it is set, XiaomiAdCtrl hides the ad when
     * the game's activity resumes.
     */
    public static boolean clicked = false;

    public NativeBigAd() {
        name = "big";
    }

    @Override
    protected void onClick() {
        super.onClick();
        clicked = true;
    }

    @Override
    protected void doHide() {
        super.doHide();
        clicked = false;
    }
}
