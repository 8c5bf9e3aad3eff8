/* A MiMo feed ad at the top of the screen, see-through. NativeIconAd loads, draws, shows and hides it. */
package com.torlavio.sdk.ad.mimo.v2;

import android.view.Gravity;

public class NativeLucencyAd extends NativeIconAd {
    public NativeLucencyAd() {
        name = "lucency";
        gravity = Gravity.TOP;
    }
}
