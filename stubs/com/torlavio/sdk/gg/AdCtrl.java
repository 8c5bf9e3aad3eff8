/* Stand-in for the MAR SDK host: the ad controller that a plug-in extends. initAd creates, sets up
 * and loads one ad for each type that has position IDs, with its first ID. */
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

    public void initAd() {
        for (AdEvent.InstType type : AdEvent.InstType.values()) {
            String[] ids;
            try {
                // Each type's list is the field named after it, such as bannerIdList.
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
