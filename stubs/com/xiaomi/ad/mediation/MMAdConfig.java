/* MiMo ad SDK stand-in: an ad request. */
package com.xiaomi.ad.mediation;

import android.view.ViewGroup;

public class MMAdConfig {
    public int imageWidth, imageHeight, adCount = 1;
    public ViewGroup container;
}
