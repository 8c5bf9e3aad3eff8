/* MAR SDK host stand-in: the game's way to the plug-in controller's ads. */
package com.torlavio.sdk.gg;

public class MARGgPlatform {
    private static final MARGgPlatform instance = new MARGgPlatform();
    AdCtrl adCtrl;

    public static MARGgPlatform getInstance() { return instance; }

    public void hideBigNative() {
        AdInst ad = adCtrl.getAd(AdEvent.InstType.nativeBig);
        if (ad != null) ad.hide();
    }
}
