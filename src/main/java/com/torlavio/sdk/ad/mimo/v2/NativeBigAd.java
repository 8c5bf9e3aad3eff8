/*
 * A self-rendered MiMo feed ad in the middle of the screen. NativeIconAd loads, draws, shows and hides it.
 */
package com.torlavio.sdk.ad.mimo.v2;

import android.view.Gravity;

public class NativeBigAd extends NativeIconAd {
    /** Set by a tap and cleared on hide; while set, XiaomiAdCtrl hides the ad when the game resumes. */
    public static boolean clicked = false;

    public NativeBigAd() {
        name = "feed";
        gravity = Gravity.CENTER;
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
