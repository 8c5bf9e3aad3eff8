/* A MiMo feed ad in the middle of the screen. NativeIconAd loads, draws, shows and hides it. */
package com.torlavio.sdk.ad.mimo.v2;

import android.view.Gravity;

public class NativeBigAd extends NativeIconAd {
    // Set by a tap, cleared on hide; XiaomiAdCtrl hides the ad on resume while it is set.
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
