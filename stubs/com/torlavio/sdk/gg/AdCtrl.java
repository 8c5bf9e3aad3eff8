/* MAR SDK host stand-in: the ad controller that the plug-in extends. */
package com.torlavio.sdk.gg;

import java.util.EnumMap;
import java.util.Map;

public abstract class AdCtrl {
    public String[] bannerIdList, intersIdList, videoIdList, intersVideoIdList, nativeIntersIdList, nativeBigIdList,
            nativeBannerIdList, floatIconIdList, nativeLucencyIdList, nativeSplashIdList, nativeTmpBannerIdList,
            nativeTmpBigIdList, nativeTmpIntersIdList, nativeTmpLucencyIdList;
    private final Map<AdEvent.InstType, AdInst> ads = new EnumMap<>(AdEvent.InstType.class);

    protected AdCtrl() { MARGgPlatform.getInstance().adCtrl = this; }

    protected abstract AdInst genAd(AdEvent.InstType type);

    public AdInst getAd(AdEvent.InstType type) { return ads.get(type); }

    /** Loads an ad for each type with IDs in the list named after it, with the first ID. */
    public void initAd() {
        for (AdEvent.InstType type : AdEvent.InstType.values()) {
            String[] ids;
            try {
                ids = (String[]) AdCtrl.class.getField(type + "IdList").get(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            AdInst ad = ids == null ? null : genAd(type);
            if (ad == null) continue;
            ad.type = type;
            ads.put(type, ad);
            ad.init();
            ad.load(ids[0]);
        }
    }
}
